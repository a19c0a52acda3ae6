/*
 * Groups the spreadsheet's data-menu actors as inner classes. Many only extend HclDlgActor or
 * HclCmdActor and add nothing, and several override run and preview just to return false. The rest
 * reach the frame activity through the FrameEngine singleton, cast it to HCell, and work with its
 * view layout's doc and hclView. The popup actors load a context-menu layout with Loader, find a
 * control by resource id, and fill it from the view. They then show the popup through the
 * PopupManager, and a list selection is written back to the doc. The pivot grouping actor either
 * opens a follow-up dialog command or adjusts and executes its parameter set.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAutoFilterData;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.view.TableTitleInputTextView;
import com.lordedor.office.service.hcell.MiniViewInfo;
import com.rallario.sdk.suitelib.R;

/**
 * The actors are non-static inner classes, so creating one needs an enclosing DataActor instance.
 */
public class DataActor {

	// 정렬
	public class DataSortDlgActor extends HclDlgActor {
	}

	// 피벗테이블
	public class PivotTableWSActor extends Actor {
		/**
		 * Each override here returns false and does nothing, so this actor handles no control,
		 * command or preview itself.
		 */
		@Override
		public boolean run(IControl control) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData liveData) {
			return false;
		}
	}

	public class PivotTableDlgActor extends HclDlgActor {
		/**
		 * Only delegates to HclDlgActor's run, so it behaves as if not overridden.
		 */
		@Override
		public boolean run(IControl control) {
			return super.run(control);
		}
	}

	public class PivotTableGroupActor extends HclCmdActor {
		/**
		 * Compared with the unsigned parameter read under key 16389; on a match the actor opens a
		 * grouping dialog instead of executing.
		 */
		protected final int NUMBER_GROUP_MODE = 2;

		@Override
		public boolean run(Context context, Command command, IControl control) {

			// The action id comes from the command name through the actor map; a missing entry
			// logs and returns false before init runs.
			String className = command.getName();
			mAid = (Integer) getCmdActorMap().get(className);
			if (mAid == null) {
				Log.d("App", "CmdActor::run : CmdActorMap에서 찾지 못했습니다. Command 명 : " + className);
				return false;
			}

			// init must succeed before getDefault supplies the parameter set.
			if (init() == false) {
				Log.d("App", "CmdActor::run : init 실패. command 명 : " + className);
				return false;
			}

			HncParameterSet pSet = getDefault();
			if (NUMBER_GROUP_MODE == pSet.getUInt(16389)) {
				Command nextCommand;
				// The int parameter under key 16391 picks the dialog: exactly 128 finds
				// PivotTableNumGroupDlg, any other value finds PivotTableDateNumGroupDlg. An
				// unregistered command returns false.
				if (pSet.getInt(16391) == 128) {
					nextCommand = FrameEngine.getInstance().getCommandManager()
							.find("PivotTableNumGroupDlg");
					if (nextCommand == null) {
						return false;
					}
				} else {
					nextCommand = FrameEngine.getInstance().getCommandManager()
							.find("PivotTableDateNumGroupDlg");
					if (nextCommand == null) {
						return false;
					}
				}
				// The follow-up command runs through the actor manager against the frame activity,
				// and true is returned without calling execute, so this path applies no action
				// itself.
				FrameEngine
						.getInstance()
						.getCommandManager()
						.getActorManager()
						.run(FrameEngine.getInstance().getFrameActivity(),
								nextCommand);

				return true;
			}

			// Outside number-group mode the set is adjusted from the inputs and executed, and
			// execute's result is returned.
			modifySet(context, command, control, pSet);

			return execute(pSet);
		}
	}

	/**
	 * Adds nothing to HclCmdActor; likewise the auto filter actor below.
	 */
	public class PivotTableRefreshActor extends HclCmdActor {
	}
	
	// 자동필터
	
	public class AutoDataFilterActor extends HclCmdActor {
	}

	public class AutoDataFilterRecalcActor extends HclCmdActor {

		@Override
		public boolean run(IControl control) {
			// Stores the activity in the inherited mActivity field before reading its layout.
			mActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			HclDoc hcldoc = mActivity.mHclViewLayout.doc;
			// Only the filter at index 0 of the active sheet is used; with none, nothing happens.
			HclAutoFilterData filterData = hcldoc.getAutoFilterData(hcldoc.getActiveSheet(), 0);

			if (filterData != null) {
				// Applies action 54185 to the filter, then redraws the whole view so the result
				// shows.
				filterData.doAction(54185, 0);
				mActivity.mHclViewLayout.hclView.invalidateAll();
			}
			// Returns false whether or not a filter was found.
			return false;
		}
	}

	// 데이터 유효성
	public class DataMiniWndActor extends Actor {
		/**
		 * Doc and view are taken once, at construction, from the current frame activity and are
		 * not refreshed later.
		 */
		HclDoc mDoc;
		HclView mView;

		Popup mPopup;
		LinearPanel mTopLinear;
		Edit mTitleEdit;
		Edit mExpEdit;

		int moveEventX = 0;
		int moveEventY = 0;
		int downEventX = 0;
		int downEventY = 0;
		int lastSides = 0;
		int sides = 0;

		public DataMiniWndActor() {
			mDoc = ((HCell) (FrameEngine.getInstance().getFrameActivity())).mHclViewLayout.doc;
			mView = ((HCell) (FrameEngine.getInstance().getFrameActivity())).mHclViewLayout.hclView;
		}

		public int getResId(Context context, String strID) {
			return FrameEngine.getInstance().getStringManager().getIdByString(context, strID);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData liveData) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return false;
		}

		/**
		 * Replaces the activity's stored MiniViewInfo with one built from the two texts and the
		 * rectangle; ShowMiniWnd reads it, so this must be called first.
		 */
		public void SetSubText(Context context, String txt, String txt2, int left, int top, int width, int height) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity.mMiniViewInfo != null) {
				activity.mMiniViewInfo = null;
			}

			MiniViewInfo miniviewinfo = new MiniViewInfo(txt, txt2, left, top, width, height);
			activity.mMiniViewInfo = miniviewinfo;
		}

		public void ShowMiniWnd(Context context) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			// With no info stored by SetSubText, nothing is shown.
			if (activity.mMiniViewInfo == null) {
				return;
			}
			PopupManager pm = FrameEngine.getInstance().getPopupManager();

			// Each call loads a fresh popup and overwrites mPopup, mTopLinear and both edit
			// fields.
			mPopup = Loader.getInstance().loadContextMenu(null, context,
					FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPathAutoFoundByUIType(context,
							"menu_hcell_context_data_validateminewnd.xml"),
					FrameEngine.getInstance().getFrame().getPopupManager());
			mTopLinear = (LinearPanel) mPopup.getAttachedTopControl();

			mTitleEdit = (Edit) mTopLinear.findById(R.id.IDC_EDIT_TITLE);
			mExpEdit = (Edit) mTopLinear.findById(R.id.IDC_EDIT_EXPLAIN);

			// Each edit is sized to its text's bound width so the popup fits the title and
			// explanation.
			mTitleEdit.setEditText(activity.mMiniViewInfo.title);
			mTitleEdit.setControlWidth(mTitleEdit.getTextBoundWidth());

			mExpEdit.setEditText(activity.mMiniViewInfo.explanation);
			mExpEdit.setControlWidth(mExpEdit.getTextBoundWidth());

			mTopLinear.setBackgroundColor(ContextCompat.getColor(context, R.color.hcl_dataActor_topLinear));

			// Keyboard handling is turned off for the popup before it is requested.
			mPopup.setDisableKeyboardProc(true);
			// The stored left and top are shifted by the view's header sizes: column header height
			// is added to left, row header width to top.
			pm.requestContextMenu(FrameEngine.getInstance().getFrame().getView(), mPopup,
					activity.mMiniViewInfo.left + mView.mColHeaderHeight, activity.mMiniViewInfo.top + mView.mRowHeaderWidth);
		}
	}

	public class DataValidateDVListActor extends Actor {
		HclDoc mDoc;
		HclView mView;

		Popup mPopup;
		List mList;
		LinearPanel mTopLinear;

		/**
		 * Used as the list height when there are more than 8 items.
		 */
		public final int nListHeight = 160;

		public DataValidateDVListActor() {
			mView = ((HCell) (FrameEngine.getInstance().getFrameActivity())).mHclViewLayout.hclView;
			mDoc = ((HCell) (FrameEngine.getInstance().getFrameActivity())).mHclViewLayout.doc;
		}

		public int getResId(Context context, String strID) {
			return FrameEngine.getInstance().getStringManager().getIdByString(context, strID);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData liveData) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return false;
		}

		/**
		 * Shows nothing when the app's isPaymentUser check is false; the items come from the
		 * view's showDVListItems, and the list width matches the active selection rectangle.
		 */
		public void showDVRect(Context context, int width, int height, int x, int y) {

			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity.mHclViewLayout.app.isPaymentUser() == false) {
				return;
			}
			String[] ListItems = activity.mHclViewLayout.hclView.showDVListItems();
			PopupManager pm = FrameEngine.getInstance().getPopupManager();

			mPopup = Loader.getInstance().loadContextMenu(null, context,
					FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPathAutoFoundByUIType(context,
							"menu_hcell_context_data_validatelist.xml"),
					FrameEngine.getInstance().getFrame().getPopupManager());
			mTopLinear = (LinearPanel) mPopup.getAttachedTopControl();

			mList = (List) mTopLinear.findById(R.id.IDC_LIST_VALIDATE);

			Rect selrect;
			selrect = activity.mHclViewLayout.hclView.getActivedSelectionRect();

			// Clears whatever the loaded list already holds before filling it.
			mList.removeItemAll();

			// Long lists get a fixed height, short ones size to their content
			if (ListItems.length > 8) {
				mList.setControlHeight(nListHeight);
			} else {
				mList.setControlHeight(-1);
			}

			for (int i = 0; i < ListItems.length; i++) {
				Label item = new Label(context, mList.getSkin());
				item.setCaption(ListItems[i]);
				mList.addItem(item);
			}
			mList.setControlWidth(selrect.width());
			mList.setContainerType(Attribute.ContainerType.Popup);
			mList.setSelectListener(new List.OnSelectionChangedListener() {

				@Override
				public boolean onSelectionChanged(List list, int index, boolean isChecked) {
					// Reads the item at the list's selected index rather than the callback's
					// index; a null item leaves the doc unchanged, otherwise its caption is
					// stored.
					List.IListItem item = mList.getListItem(mList.getSelectedIndex());
					if (item != null)
						mDoc.setDVListItem(item.getCaption());

					return false;
				}

				@Override
				public void onRightClick(List list, int index) {

				}
			});

			// The width and height arguments act as the popup's x and y, with y pushed down by the
			// row header width.
			pm.requestContextMenu(FrameEngine.getInstance().getFrame().getView(), mPopup, width,
					height + mView.mRowHeaderWidth);
		}
	}

	/**
	 * This and the next two pivot dialog actors add nothing to HclDlgActor.
	 */
	public class PivotTableFieldSettingDlgActor extends HclDlgActor {
	}

	public class PivotTableDataFieldSettingDlgActor extends HclDlgActor {
	}

	public class PivotTableOptionDlgActor extends HclDlgActor {
	}
	
	// 스마트 테이블
	public class SmartTableToRangeActor extends HclCmdActor implements
	HCell.ActionCallback{
	
	/**
	 * Runs the action through the activity's executeAction, passing this actor as the
	 * ActionCallback so the activity can report back.
	 */
	@Override
	 public boolean execute(HncParameterSet ps){
		return ((HCell) (FrameEngine.getInstance()
                .getFrameActivity())).executeAction(mAid, ps, this, true);
		}
	
	@Override
	public boolean isCancelable(){
		return false;
	}
	
	@Override
	public void onCancelAction() {
		
	}
	
	/**
	 * After the action finishes, refreshes toolbar state with updaterToolbarState(false); returns
	 * quietly if the activity or view is missing.
	 */
	@Override
	public void onFinishAction() {
		HCell activity = (HCell) (FrameEngine.getInstance().getFrameActivity());
        if (activity == null) {
            return;
        }

        HclView hclview = activity.mHclViewLayout.hclView;
        if (hclview == null) {
            return;
        }

        hclview.updaterToolbarState(false);
        
    }
	}

	/**
	 * This and the other smart-table option actors up to the name actor add nothing to
	 * HclCmdActor.
	 */
	public class SmartTableHeaderRowActor extends HclCmdActor {
	}

	public class SmartTableSumRowActor extends HclCmdActor {
	}

	public class SmartTableFirstColActor extends HclCmdActor {
	}

	public class SmartTableLastColActor extends HclCmdActor {
	}

	public class SmartTableStripeColActor extends HclCmdActor {
	}

	public class SmartTableStripeRowActor extends HclCmdActor {
	}
	
	public class SmartTableNameActor extends Actor{
		
		@Override
		public boolean run(IControl control) {
			// Only a Button control opens the table-title dialog, built on the control's view
			// context; every path returns false.
			if ( control instanceof Button) {
				TableTitleInputTextView dialog = new TableTitleInputTextView(control.getViewContext());
				dialog.show();
				return false;
			}
			return false;
		}

		@Override
		public boolean preview(LivePreviewData liveData) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	public class SmartTableSummeryListActor extends Actor {
		/**
		 * As with the validation list, doc and view are fixed at construction.
		 */
		HclDoc mDoc;
		HclView mView;

		Popup mPopup;
		List mList;
		LinearPanel mTopLinear;

		public SmartTableSummeryListActor() {
			mView = ((HCell) (FrameEngine.getInstance().getFrameActivity())).mHclViewLayout.hclView;
			mDoc = ((HCell) (FrameEngine.getInstance().getFrameActivity())).mHclViewLayout.doc;
		}

		public int getResId(Context context, String strID) {
			return FrameEngine.getInstance().getStringManager().getIdByString(context, strID);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData liveData) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return false;
		}

		/**
		 * Fills the list from the view's ShowSTListItems with no height rule, and stores the
		 * selected index, not the caption, in the doc.
		 */
		public void showSTRect(Context context, int width, int height, int x, int y) {

			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			String[] ListItems = activity.mHclViewLayout.hclView.ShowSTListItems();
			PopupManager pm = FrameEngine.getInstance().getPopupManager();

			mPopup = Loader.getInstance().loadContextMenu(null, context,
					FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPathAutoFoundByUIType(context,
							"menu_hcell_context_data_smarttablesummerylist.xml"),
					FrameEngine.getInstance().getFrame().getPopupManager());
			mTopLinear = (LinearPanel) mPopup.getAttachedTopControl();

			mList = (List) mTopLinear.findById(R.id.IDC_LIST_SUMMERY);

			Rect selrect;
			selrect = activity.mHclViewLayout.hclView.getActivedSelectionRect();

			mList.removeItemAll();

			for (int i = 0; i < ListItems.length; i++) {
				Label item = new Label(context, mList.getSkin());
				item.setCaption(ListItems[i]);
				mList.addItem(item);
			}
			mList.setControlWidth(selrect.width());
			mList.setContainerType(Attribute.ContainerType.Popup);
			mList.setSelectListener(new List.OnSelectionChangedListener() {

				@Override
				public boolean onSelectionChanged(List list, int index, boolean isChecked) {
					mDoc.setSTListItem(mList.getSelectedIndex());
					return false;
				}

				@Override
				public void onRightClick(List list, int index) {

				}
			});

			// The popup's x comes from width and its y from y plus the row header width.
			pm.requestContextMenu(FrameEngine.getInstance().getFrame().getView(), mPopup, width,
					y + mView.mRowHeaderWidth);
		}
	}

	public class DataSmartTableResizeDlgActor extends HclDlgActor {
	}

	// 기타 데이터
	public class ManageFunctionNameDlgActor extends Actor {
		@Override
		public boolean run(IControl control) {
			// A null activity returns false before the control is touched.
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}

			// A null control casts to a null button and returns false.
			Button button = (Button) control;
			if (button == null) {
				return false;
			}

			Context vct = button.getContext();
			// Loads the dialog layout through the button's context; a null result returns false,
			// otherwise it is shown centred on the frame and true is returned.
			Dialog dlg = Loader.getInstance().loadDialog(vct,
					FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(vct,
							"dlg_hcell___hclactionbase___actionbase___idd_name_manage_.xml"));
			if (dlg == null) {
				return false;
			}

			dlg.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData liveData) {
			return false;
		}
	}

	/**
	 * These dialog actors add nothing and take all behaviour from HclDlgActor.
	 */
	public class DataMergeDlgActor extends HclDlgActor {}
	public class SplitTextDlgActor extends HclDlgActor {}
	public class DataScenarioDlgActor extends HclDlgActor {}
	public class DataSmartTableDlgActor extends HclDlgActor {}
	public class DataDuplicationDlgActor extends HclDlgActor {}
	public class MergeTextDlgActor extends HclDlgActor {}
}
