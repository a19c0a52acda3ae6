/*
 * Carries out the editor's format commands as Actor subclasses. Each actor takes the HWrite or
 * AbstractWriteActivity from its control or context, gets the WriteInterface and calls one native
 * editing method with the document id. Most edits go through WriteAsyncTaskUtils.runBlockingTask,
 * which takes a background runnable for the native call and an optional main-thread runnable for
 * view refreshes; live previews and a few simple actors call the native layer directly on the
 * calling thread. The static helpers keep HWrite's recent bullet and numbering id lists capped at
 * eight entries. The static fields mLastTextColor and ColumnApplyTo carry a choice made by one
 * actor over to another. The run(IControl) path serves toolbar controls, while run(Context,
 * Command) does real work only in some actors, and most of those do nothing in print-preview or
 * freedraw mode.
 */
package com.lordedor.office.hwrite.editor.hwritelib.actor;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.IFontCombo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.FontListUtil;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.HWriteGestureEventHandler;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.BulletsNumberingDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.ColumnOptionDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.FontDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.InsertSymbolDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.ParaDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.SetupSectionDlg;
import com.lordedor.office.hwrite.editor.hwritelib.utils.WriteAsyncTaskUtils;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.RunFormatStatus;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.ui.TableFormatStatus;
import com.tf.thinkdroid.write.ni.util.WriteEditorUtil;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.ArrayList;

/**
 * Description : Format menu actors.
 */
public class FormatActor {

	/**
	 * Last color chosen in the color picker. TextColorListActor writes it inside its background
	 * task and TextColorActor reapplies it later without the picker. It stays Color.RED until a
	 * color is picked, and a value of 1 is passed on as the auto-color flag.
	 */
	public static int mLastTextColor = Color.RED;
	/**
	 * Apply-to scope used by every WsColumn actor. Only WsColumnApplyToComboActor sets it, to a
	 * value from 0 to 4 taken from the combo caption. Because it is static, all instances share
	 * it, and it stays 0 until that combo has run once.
	 */
	public static int ColumnApplyTo;
	/**
	 * Moves a bullet id to the end of the document's recent-bullets list, keeping at most eight
	 * entries; id 0 is never stored. For example, with eight entries that do not hold 9, adding 9
	 * drops index 0 and appends 9. With 9 already at index 3, that entry is removed and 9 is
	 * appended again, so the size stays the same.
	 */
	public static void addBulletTplc(int nTplc, HWrite docContext) {
		ArrayList<Integer> recentBulletsList = docContext.getBulletTplcList();

		// nBullets is the size before any duplicate removal; it only matters for the trim below,
		// which runs only when no duplicate was found, so it is still the current size there.
		int nBullets = recentBulletsList.size();
        boolean bDup = false;
        if(nBullets > 0) {
            for(int i=0; i<nBullets; i++) {
            	if(nTplc == recentBulletsList.get(i)) {
            		bDup = true;
            		// The break right after remove keeps the index loop from reading past the
            		// shortened list, and only the first match is taken out.
            		recentBulletsList.remove(i);
            		break;
            	}
            }
        }
        // No trim for id 0, because 0 is never appended, and none for a duplicate, whose removal
        // has already made room for the re-append.
        if(bDup == false && nTplc != 0 && nBullets >= 8) {
        	recentBulletsList.remove(0);
        }
        if(nTplc != 0) {
        	recentBulletsList.add(Integer.valueOf(nTplc));
        }
	}

	/**
	 * Records a newly defined user bullet. Every stored id is raised by one, the list is trimmed
	 * if full, id 1 is appended and HWrite's user-defined bullet count goes up. For example, [1,
	 * 5] becomes [2, 6, 1]. This matches getBulletType, which also adds the user-defined count to
	 * every library bullet id.
	 */
	public static void addBulletTplcInUser(HWrite docContext) {
		ArrayList<Integer> recentBulletsList = docContext.getBulletTplcList();

		int i;
		int nBullets = recentBulletsList.size();

		if(nBullets > 0) {
			int tplc;
			nBullets = recentBulletsList.size();
			// Each id is changed in place with set, so this loop keeps the list's order and size.
			for(i=0; i<nBullets; i++) {
				tplc = recentBulletsList.get(i).intValue();
				tplc++;
				recentBulletsList.set(i, Integer.valueOf(tplc));
			}
		}

		// nBullets still holds the size before the append, so a full list of eight loses its
		// oldest entry and ends at eight again after id 1 is added.
		if(nBullets >= 8) {
			recentBulletsList.remove(0);
		}
		recentBulletsList.add(Integer.valueOf(1));
		docContext.addUserDefinedBulletCnt();
	}

	/**
	 * Moves a numbering id to the end of the recent-numbering list, removing the first earlier
	 * copy so the id appears once there.
	 */
	public static void addNumberingTplc(int nTplc, HWrite docContext) {
		ArrayList<Integer> recentNumberingList = docContext.getNumberingTplcList();

		int nNumberings = recentNumberingList.size();
		// Only the first match is removed, and the loop stops at once, so removing inside the
		// index loop never skips or overruns an element.
		if(nNumberings > 0) {
            for(int i=0; i<nNumberings; i++) {
            	if(nTplc == recentNumberingList.get(i)) {
            		recentNumberingList.remove(i);
            		break;
            	}
            }
		}
		// The size is read again after any duplicate was removed, so only a list still holding 8
		// or more loses index 0. For example, 8 entries including the id become 7, then 8 after
		// the append.
		if(recentNumberingList.size() >= 8) {
			recentNumberingList.remove(0);
		}
		// Id 0 is never stored. The trim above does not look at the id, however, so a call with 0
		// on a list of eight still drops index 0.
		if(nTplc != 0) {
			recentNumberingList.add(Integer.valueOf(nTplc));
		}
	}

	/**
	 * Applies an alignment value from 0 to 3 (3 comes from the justify actor) to the current
	 * selection. For selection type 202 it reads the table format status and changes either the
	 * table's horizontal alignment, when mTablePosition is set, or the paragraph alignment held in
	 * that status. It then writes the status back with changeTableProperties. Any other selection
	 * type goes straight to changeParagraphAlign. The result is always true.
	 */
	private static boolean changeAlignDependOnSelectionType(HWrite docContext, int align) {
		WriteInterface tfWriteInterface = docContext.getWriteInterface();
		int nType = tfWriteInterface.getSelectionType(docContext.getDocId());
	    if (nType == 202) {
	        TableFormatStatus mTblStatus = new TableFormatStatus();
	        tfWriteInterface.getTableFormatStatus(docContext.getDocId(), mTblStatus);
	        if (mTblStatus.mTablePosition) { // Table ALign
	        	// Values 0, 1 and 2 pass through unchanged, while 3 and any other value become 0,
	        	// so justify on a positioned table gives hAlign 0.
	        	switch (align) {
				case 0:
					mTblStatus.mHAlign = 0;
					break;
				case 1:
					mTblStatus.mHAlign = 1;
					break;
				case 2:
					mTblStatus.mHAlign = 2;
					break;
				case 3:
					mTblStatus.mHAlign = 0;
					break;
				default:
					mTblStatus.mHAlign = 0;
					break;
				}
	        } else { // Paragraph Align
	        	// Here only 3 is replaced, by 0; 0, 1, 2 and any other value are passed on as
	        	// given.
	        	if (align == 3)
	        		mTblStatus.mAlign = 0; // left
	        	else
	        		mTblStatus.mAlign = align;
	        }
	        tfWriteInterface.changeTableProperties(docContext.getDocId(), mTblStatus);
	    } else {
	    	changeParagraphAlign(docContext, align);
	    }
		return true;
	}

	/**
	 * Sends the alignment with the document type and id straight to the native layer and never
	 * looks at tables. The command paths of the four paragraph-alignment actors call this
	 * directly.
	 */
	private static boolean changeParagraphAlign(HWrite docContext, int align) {
		WriteInterface tfWriteInterface = docContext.getWriteInterface();
		tfWriteInterface.changeParagraphAlign(docContext.getDocType(), docContext.getDocId(), align);
		return true;
	}

	/**
	 * Sets the column layout by calling changeColumns with 1 inside a background blocking task;
	 * the four Column actors below differ only in passing 2, 3, 4 and 5. preview and the command
	 * path return false, so only a Button control can drive these actors.
	 */
	public class ColumnOneActor extends Actor {

		@Override
		public boolean run(IControl control) {
			// The control must be a Button whose context is an HWrite; any other type throws
			// ClassCastException here.
			final HWrite activity = (HWrite) ((Button) control).getContext();

			Runnable doBackground = new Runnable() {
				@Override
				public void run() {
					final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
					nativeLibInterface.changeColumns(activity.getDocId(), 1);
				}
			};

			// Nothing has to follow on the main thread, so null is passed as the follow-up
			// runnable.
			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			return true;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Same as ColumnOneActor, passing 2 to changeColumns.
	 */
	public class ColumnTwoActor extends Actor {

		@Override
		public boolean run(IControl control) {
			final HWrite activity = (HWrite) ((Button) control).getContext();

			Runnable doBackground = new Runnable() {
				@Override
				public void run() {
					final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
					nativeLibInterface.changeColumns(activity.getDocId(), 2);
				}
			};

			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			return true;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Same as ColumnOneActor, passing 3 to changeColumns.
	 */
	public class ColumnThreeActor extends Actor {

		@Override
		public boolean run(IControl control) {
			final HWrite activity = (HWrite) ((Button) control).getContext();

			Runnable doBackground = new Runnable() {
				@Override
				public void run() {
					final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
					nativeLibInterface.changeColumns(activity.getDocId(), 3);
				}
			};

			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			return true;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Same as ColumnOneActor, passing 4 to changeColumns.
	 */
	public class ColumnLeftActor extends Actor {

		@Override
		public boolean run(IControl control) {
			final HWrite activity = (HWrite) ((Button) control).getContext();

			Runnable doBackground = new Runnable() {
				@Override
				public void run() {
					final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
					nativeLibInterface.changeColumns(activity.getDocId(), 4);
				}
			};

			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			return true;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Same as ColumnOneActor, passing 5 to changeColumns.
	 */
	public class ColumnRightActor extends Actor {

		@Override
		public boolean run(IControl control) {
			final HWrite activity = (HWrite) ((Button) control).getContext();

			Runnable doBackground = new Runnable() {
				@Override
				public void run() {
					final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
					nativeLibInterface.changeColumns(activity.getDocId(), 5);
				}
			};

			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			return true;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Inserts a page break only when the selection type is 206. Any other selection type returns
	 * false without touching the document, and the native result of insertPageBreak becomes the
	 * actor's result.
	 */
	public class BreakPageActor extends Actor {
		private boolean doBreakPage(Context context) {
			final AbstractWriteActivity activity = (AbstractWriteActivity) context;
			boolean bRet = false;
			final WriteInterface tfWriteInterface = activity.getWriteInterface();
			int nType = tfWriteInterface.getSelectionType(activity.getDocId());
			if (nType == 206) {
				bRet = tfWriteInterface.insertPageBreak(activity.getDocId());
			}
			return bRet;
		}
		@Override
		public boolean run(IControl control) {
			Button btn = (Button) control;
			return doBreakPage(btn.getContext());
		}

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		/**
		 * The command path runs only when the editor is in neither print preview nor freedraw
		 * mode; otherwise it returns false.
		 */
		@Override
		public boolean run(Context context, Command command) {
			HWrite activity = (HWrite) context;
			if (!activity.isPrintPreviewMode && !activity.getWriteView().isFreedrawMode()) {
				return doBreakPage(context);
			}
			return false;
		}
	}

	/**
	 * Reapplies a numbering from the recent list. The view id of the selected child is used as the
	 * numbering id for applyNumberingLibrary with kind 2. addNumberingTplc then moves that id to
	 * the end of the recent list. The actor returns false even after applying.
	 */
	public class RecentNumberingListActor extends Actor {

		@Override
		public boolean run(IControl control) {
			List numberingList = (List) control;
			HWrite docContext = (HWrite) numberingList.getContext();

			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			View child = numberingList.getChildAt(numberingList.getSelectedIndex());
			int id = child.getId();
			tfWriteInterface.applyNumberingLibrary(docContext.getDocId(), 2, id);
			addNumberingTplc(id, docContext);
			return false;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Applies a numbering format picked from a List, a ListCombo or any other control, always with
	 * kind 2, and records the id as recently used.
	 */
	public class NumberingListActor extends Actor {

		/**
		 * Maps a 1-based gallery position to a numbering id. Positions 1 to 5 and 8 map to
		 * themselves, 6 and 7 are swapped, and 0 or any other value gives 0. For example, position
		 * 6 yields id 7.
		 */
		private int getNumberingType(int index) {
			int nType = 0;

			switch(index) {
			case 1:
				nType = 1;
				break;
			case 2:
				nType = 2;
				break;
			case 3:
				nType = 3;
				break;
			case 4:
				nType = 4;
				break;
			case 5:
				nType = 5;
				break;
			case 6:
				nType = 7;
				break;
			case 7:
				nType = 6;
				break;
			case 8:
				nType = 8;
				break;
			}

			return nType;
		}

		@Override
		public boolean run(IControl control) {
			HWrite docContext = (HWrite) control.getViewContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();

			// With several shapes selected, nothing is applied and false is returned before the
			// format status is read.
			if(tfWriteInterface.isShapeHandlerMultiSelected(docContext.getDocId())) {
				return false;
			}

			// Refreshes the HWrite's own FormatStatus object from the native side before the
			// numbering is changed.
			FormatStatus fStatus = docContext.getFormatStatus();
			tfWriteInterface.updateFormatStatus(docContext.getDocId(), fStatus);

			int nDocNumberingType;
			int index;
			if(control instanceof List) {
				List numberingList = (List) control;

				index = numberingList.getSelectedIndex();
				// In workspace containers the index is shifted by one.
				if (numberingList.getContainerType() == Attribute.ContainerType.WorkspaceItem || numberingList.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
					index++;
				}
				// For example, a workspace list reporting index 5 becomes position 6 and id 7,
				// while an ordinary list with index 5 gives id 5.
				nDocNumberingType = getNumberingType(index);
			} else if (control instanceof ListCombo) {
				ListCombo list = (ListCombo) control;
				index = list.getSelectedIndex(); // 0 ~ n
				// The +1 turns the combo's 0-based index into the 1-based position
				// getNumberingType expects, so the first combo item gives id 1.
				index = index + 1;
				nDocNumberingType = getNumberingType(index);
			} else {
				// Any other control applies position 1, id 1; a Button is also shown checked.
				index = 1;
				nDocNumberingType = getNumberingType(index);
				if (control instanceof Button) {
					Button btn = (Button) control;
					btn.setChecked(true);
				}
			}
			tfWriteInterface.applyNumberingLibrary(docContext.getDocId(), 2, nDocNumberingType);
			// The id is recorded after applying; addNumberingTplc skips storing 0 but may still
			// trim the list.
			addNumberingTplc(nDocNumberingType, docContext);
			return false;
		}

		/**
		 * Live preview works for List controls only. The hovered position comes from the preview's
		 * LParam and gets the same workspace shift, then is applied to the document at once on the
		 * calling thread. It is also pushed into the recent-numbering list, so previewing changes
		 * that list too. Other controls return false.
		 */
		@Override
		public boolean preview(LivePreviewData param) {
			if (param.getControl() instanceof List) {
				HWrite docContext = (HWrite) param.getControl().getViewContext();
				WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();

				List bulletList = (List) param.getControl();
				int index = (int) param.getLParam();
				// In workspace containers the index is shifted by one.
				if (bulletList.getContainerType() == Attribute.ContainerType.WorkspaceItem
						|| bulletList.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
					index++;
				}
				int nDocNumberingType = getNumberingType(index);
				tfWriteInterface.applyNumberingLibrary(docContext.getDocId(), 2, nDocNumberingType);
				addNumberingTplc(nDocNumberingType, docContext);
				return true;
			}
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Applies a bullet style from a List, a head Button or a ListCombo with kind 0, refreshes the
	 * sibling head buttons when the first head is used, and records the id in the recent-bullets
	 * list.
	 */
	public class BulletsListActor extends Actor {

		/**
		 * Maps a gallery position to a bullet id, adding HWrite's user-defined bullet count to
		 * each library entry. Position 0 gives 0, 1 gives 1+count, 2 gives 4+count, 3 gives
		 * 2+count, and any other value gives 0. For example, with two user bullets, position 2
		 * gives 6.
		 */
		public int getBulletType(int index, HWrite docContext) {
			int nUserDefinedBulletCnt = docContext.getUserDefinedBulletCnt();
			int nDocNumberingType = 0;
			switch(index) {
			case 0:
				nDocNumberingType = 0;
				break;
			case 1:
				nDocNumberingType = 1 + nUserDefinedBulletCnt;
				break;
			case 2:
				nDocNumberingType = 4 + nUserDefinedBulletCnt;
				break;
			case 3:
				nDocNumberingType = 2 + nUserDefinedBulletCnt;
				break;
			}
			return nDocNumberingType;
		}

		@Override
		public boolean run(IControl control) {
			HWrite docContext = (HWrite) control.getViewContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			FormatStatus fStatus = docContext.getFormatStatus();
			// Unlike NumberingListActor, this refreshes the format status before the
			// multi-selection check, so the status is refreshed even when the actor then returns
			// false.
			tfWriteInterface.updateFormatStatus(docContext.getDocId(), fStatus);

			if(tfWriteInterface.isShapeHandlerMultiSelected(docContext.getDocId())) {
				return false;
			}

			int nDocNumberingType;
			int index;
			if(control instanceof List) {
				List bulletList = (List) control;
				index = bulletList.getSelectedIndex();
				// In workspace containers the index is shifted by one.
				if (bulletList.getContainerType() == Attribute.ContainerType.WorkspaceItem || bulletList.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
					index++;
				}
				nDocNumberingType = getBulletType(index, docContext);
			} else if(control instanceof Button) {
				Button btn = (Button) control;
				// Only HEAD_1 and HEAD_2 are recognised. Any other button id leaves -1, which
				// getBulletType turns into id 0.
				index = -1;
				if (btn.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
					index = 0;
				} else if (btn.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
					index = 1;
				}
				btn.setChecked(true);
				nDocNumberingType = getBulletType(index, docContext);
			} else {
				// A control that is neither a List nor a Button is taken to be a ListCombo; any
				// other type throws ClassCastException.
				ListCombo list = (ListCombo) control;
				index = list.getSelectedIndex(); // 0 ~ n
				// The +1 makes the combo's first item position 1, so a combo never selects
				// position 0.
				index = index + 1;
				nDocNumberingType = getBulletType(index, docContext);
			}
			tfWriteInterface.applyNumberingLibrary(docContext.getDocId(), 0, nDocNumberingType);

			// Refresh the other buttons of the group.
			if (index == 0 && control instanceof Button){
				Button btn = (Button) control;
				// The button's parent must be a LinearPanelImpl whose owner Panel holds the head
				// controls. Each control there other than this one, compared by reference, gets
				// updateView with code 999.
				LinearPanel.LinearPanelImpl head = (LinearPanel.LinearPanelImpl) btn.getParent();
				Panel ctrl = head.getOwner();
				int cnt = ctrl.getCount();
				for (int i = 0; i < cnt; i++) {
					IControl pIctl = ctrl.getAt(i);
					if ( pIctl != control ) {
						pIctl.getUpdater().updateView(pIctl, 999);
					}
				}
			}

			// The id is recorded after the refresh; addBulletTplc ignores 0, so choosing position
			// 0 leaves the list unchanged.
			addBulletTplc(nDocNumberingType, docContext);
			return false;
		}

		/**
		 * Same preview scheme as NumberingListActor: List only, LParam as position, the same
		 * workspace shift, applied at once with kind 0 and recorded in the recent-bullets list.
		 */
		@Override
		public boolean preview(LivePreviewData param) {
			if (param.getControl() instanceof List) {
				HWrite docContext = (HWrite) param.getControl().getViewContext();
				WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
				List bulletList = (List) param.getControl();
				int index = (int) param.getLParam();
				// In workspace containers the index is shifted by one.
				if (bulletList.getContainerType() == Attribute.ContainerType.WorkspaceItem || bulletList.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
					index++;
				}
				int nDocNumberingType = getBulletType(index, docContext);
				tfWriteInterface.applyNumberingLibrary(docContext.getDocId(), 0, nDocNumberingType);
				addBulletTplc(nDocNumberingType, docContext);
				return true;
			}
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Applies the bullet whose id is the view id of the selected child in the recent-bullets list,
	 * using kind 0. addBulletTplc then moves that id to the end of the list. The actor returns
	 * false.
	 */
	public class RecentBulletsListActor extends Actor {
		@Override
		public boolean run(IControl control) {
			List bulletsList = (List) control;
			HWrite docContext = (HWrite) bulletsList.getContext();

			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();

			View child = bulletsList.getChildAt(bulletsList.getSelectedIndex());
			int id = child.getId();

			tfWriteInterface.applyNumberingLibrary(docContext.getDocId(), 0, id);

			addBulletTplc(id, docContext);
			return false;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Applies a multilevel list with kind 4 from a List or a head Button. Unlike the other list
	 * actors, it records nothing in a recent list and does no workspace index shift.
	 */
	public class MultiLevelListActor extends Actor {

		/**
		 * Maps position 0 to 0, 1 to 3, 2 to 4 and 3 to 1; other positions, including -1, give 0.
		 */
		private int getMultiLevelType(int index) {
			int nType = 0;

			switch(index) {
			case 0:
				nType = 0;
				break;
			case 1:
				nType = 3;
				break;
			case 2:
				nType = 4;
				break;
			case 3:
				nType = 1;
				break;
			}

			return nType;
		}

		@Override
		public boolean run(IControl control) {

			HWrite docContext = (HWrite) control.getViewContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			FormatStatus fStatus = docContext.getFormatStatus();
			tfWriteInterface.updateFormatStatus(docContext.getDocId(), fStatus);

			if(tfWriteInterface.isShapeHandlerMultiSelected(docContext.getDocId())) {
				return false;
			}

			int nDocNumberingType;
			int nType;
			if(control instanceof List) {
				List numberingList = (List) control;
				nType = numberingList.getSelectedIndex();
				nDocNumberingType = getMultiLevelType(nType);
			} else {
				int index = 0;
				Button btn = (Button) control;
				if (btn.getId() == R.id.IDC_LIST_CONTROL_HEAD_0) {
					index = 0;
				} else if (btn.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
					index = 1;
				} else if (btn.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
					index = 2;
				} else if (btn.getId() == R.id.IDC_LIST_CONTROL_HEAD_3) {
					index = 3;
				}
				btn.setChecked(true);
				nType = index;
				nDocNumberingType = getMultiLevelType(nType);
			}
			tfWriteInterface.applyNumberingLibrary(docContext.getDocId(), 4, nDocNumberingType);

			// Refresh the other buttons of the group.
			if (control instanceof Button && nType == 0) {
				Button btn = (Button) control;
				// As in BulletsListActor, the parent must be a LinearPanelImpl. Only a button with
				// position 0 triggers the refresh, and the loop skips this button by reference.
				LinearPanel.LinearPanelImpl head = (LinearPanel.LinearPanelImpl) btn.getParent();
				Panel ctrl = head.getOwner();
				int cnt = ctrl.getCount();
				for (int i = 0; i < cnt; i++) {
					IControl pIctl = ctrl.getAt(i);
					if ( pIctl != control ) {
						pIctl.getUpdater().updateView(pIctl, 999);
					}
				}
			}
			return false;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Opens BulletsNumberingDlg, passing this actor to the dialog's show method.
	 */
	public class ParaNumberDlgActor extends DlgActor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run() {
			BulletsNumberingDlg dlg = new BulletsNumberingDlg();
			dlg.show(this);
			return true;
		}

		/**
		 * Calls the inherited init with the control and refreshes the control's view with code 0
		 * before the dialog is opened.
		 */
		@Override
		public boolean run(IControl control) {
			init(control);
			control.updateView(0);
			return run();
		}

		/**
		 * The command path hands the context and command to the DlgActor base and opens the dialog
		 * only outside print preview and freedraw mode; otherwise it returns false.
		 */
		@Override
        public boolean run(Context context, Command command) {
			HWrite tfContext = (HWrite) context;
			if (!tfContext.isPrintPreviewMode && !tfContext.getWriteView().isFreedrawMode()) {
				super.run(context, command);
				return run();
			} else {
				return false;
			}
        }

	}

	/**
	 * Sets the paragraph style by name from a style List or Combo, with live preview.
	 */
	public class WriteStyleListActor extends Actor {

		/**
		 * Positions 0 to 5 map to the names Normal, heading 1, heading 2, heading 3, Title and
		 * Subtitle. Any other position, including -1, falls back to Normal.
		 */
		public String getStyleName(int index) {
			String styleName = "Normal";
			switch(index) {
			case 0:
				styleName = "Normal";
				break;
			case 1:
				styleName = "heading 1";
				break;
			case 2:
				styleName = "heading 2";
				break;
			case 3:
				styleName = "heading 3";
				break;
			case 4:
				styleName = "Title";
				break;
			case 5:
				styleName = "Subtitle";
				break;
			}

			return styleName;
		}

		@Override
		public boolean run(IControl control) {
			final HWrite docContext = (HWrite) control.getViewContext();
			// Without a view context, run returns false before any native call.
			if (docContext == null) {
				return false;
			}
			final WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();

			// styleName is assigned once in each branch and is final so the background runnable
			// can capture it.
			final String styleName;

			int index;

			if(control instanceof List) {
				List styleList = (List) control;
				index = styleList.getSelectedIndex();
				styleName = getStyleName(index);
			} else {
				// Any non-List control is taken to be a Combo.
				Combo styleCombo = (Combo) control;
				index = styleCombo.getSelectedIndex();
				styleName = getStyleName(index);
			}

			Runnable doBackground = new Runnable() {
				@Override
				public void run() {
					tfWriteInterface.changeParagraphStyle(docContext.getDocId(), styleName);
				}
			};

			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(docContext, null, doBackground, doMainThread);

			return true;
		}

		/**
		 * The preview takes the activity from FrameEngine rather than from the control, uses
		 * LParam as the style position, changes the style at once on the calling thread and always
		 * returns true.
		 */
		@Override
		public boolean preview(LivePreviewData param) {
			HWrite docContext = (HWrite) FrameEngine.getInstance().getFrameActivity();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();

			tfWriteInterface.changeParagraphStyle(docContext.getDocId(), getStyleName((int) param.getLParam()));

			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Applies the Normal style in a background blocking task and returns false. Its preview
	 * applies the same style at once on the calling thread and returns true. The five Style actors
	 * below follow this pattern with their own fixed names.
	 */
	public class StyleNormalActor extends Actor {

		@Override
		public boolean run(IControl control) {
			final HWrite activity = (HWrite)((Button)control).getContext();

			Runnable doBackground = new Runnable() {
				@Override
				public void run() {
					final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
					nativeLibInterface.changeParagraphStyle(activity.getDocId(), "Normal");
				}
			};

			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			return false;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			HWrite author = (HWrite) ((Button)param.getControl()).getContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			tfWriteInterface.changeParagraphStyle(author.getDocId(), "Normal");
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Same as StyleNormalActor with the style name heading 1.
	 */
	public class StyleHeading1Actor extends Actor {

		@Override
		public boolean run(IControl control) {
			final HWrite activity = (HWrite) ((Button) control).getContext();

			Runnable doBackground = new Runnable() {

				@Override
				public void run() {
					final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
					nativeLibInterface.changeParagraphStyle(activity.getDocId(), "heading 1");
				}
			};

			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			return false;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			HWrite author = (HWrite) ((Button)param.getControl()).getContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			tfWriteInterface.changeParagraphStyle(author.getDocId(), "heading 1");
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Same as StyleNormalActor with the style name heading 2.
	 */
	public class StyleHeading2Actor extends Actor {

		@Override
		public boolean run(IControl control) {
			final HWrite activity = (HWrite) ((Button) control).getContext();

			Runnable doBackground = new Runnable() {

				@Override
				public void run() {
					final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
					nativeLibInterface.changeParagraphStyle(activity.getDocId(), "heading 2");
				}
			};

			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			return false;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			HWrite author = (HWrite) ((Button)param.getControl()).getContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			tfWriteInterface.changeParagraphStyle(author.getDocId(), "heading 2");
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Same as StyleNormalActor with the style name heading 3.
	 */
	public class StyleHeading3Actor extends Actor {

		@Override
		public boolean run(IControl control) {
			final HWrite activity = (HWrite) ((Button) control).getContext();

			Runnable doBackground = new Runnable() {
				@Override
				public void run() {
					final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
					nativeLibInterface.changeParagraphStyle(activity.getDocId(), "heading 3");
				}
			};

			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			return false;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			HWrite author = (HWrite) ((Button)param.getControl()).getContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			tfWriteInterface.changeParagraphStyle(author.getDocId(), "heading 3");
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Same as StyleNormalActor with the style name Title.
	 */
	public class StyleTitleActor extends Actor {

		@Override
		public boolean run(IControl control) {
			final HWrite activity = (HWrite) ((Button) control).getContext();

			Runnable doBackground = new Runnable() {
				@Override
				public void run() {
					final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
					nativeLibInterface.changeParagraphStyle(activity.getDocId(), "Title");
				}
			};

			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			return false;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			HWrite author = (HWrite) ((Button)param.getControl()).getContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			tfWriteInterface.changeParagraphStyle(author.getDocId(), "Title");
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Same as StyleNormalActor with the style name Subtitle.
	 */
	public class StyleSubtitleActor extends Actor {

		@Override
		public boolean run(IControl control) {
			final HWrite activity = (HWrite) ((Button) control).getContext();

			Runnable doBackground = new Runnable() {
				@Override
				public void run() {
					final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
					nativeLibInterface.changeParagraphStyle(activity.getDocId(), "Subtitle");
				}
			};

			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			return false;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			HWrite author = (HWrite) ((Button)param.getControl()).getContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			tfWriteInterface.changeParagraphStyle(author.getDocId(), "Subtitle");
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}
	
	/**
	 * Opens ParaDlg; run() itself applies no checks, so any gating happens in the command path.
	 */
	public class ParaDlgActor extends DlgActor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run() {
			ParaDlg dlg = new ParaDlg();
			dlg.show(this);
			return true;
		}

		@Override
        public boolean run(Context context, Command command) {
			HWrite tfContext = (HWrite) context;
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			// The command path needs all of these: not print preview, not freedraw, and either an
			// empty shape handler or a textbox in the write view. Only then are the context and
			// command handed to the base and the dialog opened.
			if (!tfContext.isPrintPreviewMode && !tfContext.getWriteView().isFreedrawMode() &&
					(tfWriteInterface.isShapeHandlerEmpty(tfContext.getDocId())||WriteEditorUtil.hasTextbox(tfContext.getWriteView()))) {
				super.run(context, command);
				return run();
			} else {
				return false;
			}
        }

	}

	/**
	 * Switches the frame's workspace to index 1 and redraws it; preview and the command path
	 * return false.
	 */
	public class ObjectPropertyDlgActor extends Actor {

		@Override
		public boolean run(IControl control) {
			FrameEngine.getInstance().getFrame().getWorkspace().setSelectIndex(1);
			FrameEngine.getInstance().getFrame().getWorkspace().invalidateView();
			return true;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}	}

	/**
	 * Opens FontDlg; the command path uses the same gate as ParaDlgActor.
	 */
	public class FontDlgActor extends DlgActor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run() {
			FontDlg dlg = new FontDlg();
			dlg.show(this);
			return true;
		}

		@Override
        public boolean run(Context context, Command command) {
			HWrite tfContext = (HWrite) context;
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			if (!tfContext.isPrintPreviewMode && !tfContext.getWriteView().isFreedrawMode() &&
					(tfWriteInterface.isShapeHandlerEmpty(tfContext.getDocId())||WriteEditorUtil.hasTextbox(tfContext.getWriteView()))) {
				super.run(context, command);
				return run();
			} else {
				return false;
			}
        }
	}

	/**
	 * Shows an AlertDialog on the button's context with the literal message "BulletDlg" and no
	 * buttons.
	 */
	public class BulletDlgActor extends Actor {

		@Override
		public boolean run(IControl control) {
			AlertDialog.Builder bulletDlg = new AlertDialog.Builder(((Button) control).getContext());
			bulletDlg.setMessage("BulletDlg");
			bulletDlg.show();
			return true;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Opens InsertSymbolDlg built on the DlgActor context, calling show with false as the second
	 * argument; returns false.
	 */
	public class InsertCustomBulletActor extends DlgActor {
		@Override
		public boolean preview(LivePreviewData param) {

			return false;
		}

		@Override
		public boolean run() {
			InsertSymbolDlg customBullet = new InsertSymbolDlg(getContext());
			customBullet.show(this, false);
			return false;
		}
	}

	/**
	 * Opens ColumnOptionDlg and returns false. SetupColumnsDlgActor opens the same dialog but
	 * returns true.
	 */
	public class ColumnOptionDlgActor extends DlgActor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run() {
			ColumnOptionDlg dlg = new ColumnOptionDlg();
			dlg.show(this);
			return false;
		}
	}

	/**
	 * Opens ColumnOptionDlg like ColumnOptionDlgActor, returning true instead of false.
	 */
	public class SetupColumnsDlgActor extends DlgActor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run() {
			ColumnOptionDlg setupColumnsDlg = new ColumnOptionDlg();
			setupColumnsDlg.show(this);
			return true;
		}
	}
	
	/**
	 * Opens SetupSectionDlg and returns false.
	 */
	public class SetupSectionActor extends DlgActor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run() {
			new SetupSectionDlg().show(this);
			return false;
		}
	}

	/**
	 * Indents the current paragraph in a background blocking task while the caret view is switched
	 * off.
	 */
	public class IndentActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}
		
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
		
		@Override
		public boolean run(IControl control) {
			Context ctx = ((Button)control).getContext();
			if(ctx instanceof HWrite) {
				final HWrite context = (HWrite)ctx;
				
				// The caret view is switched off before the native indent and back on only in the
				// main-thread runnable, which also updates the editor view. These two steps belong
				// together; without the main-thread runnable the caret would stay off.
				final Caret caret = context.getWriteEditorView().getCaret();
				caret.setUseCaretView( false );
				
				Runnable doBackground = new Runnable() {
					@Override
					public void run() {
						final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
						nativeLibInterface.indent(context.getDocType(), context.getDocId());
					}
				};
				
				Runnable doMainThread = new Runnable() {
					@Override
					public void run() {
						caret.setUseCaretView( true );
						context.getWriteEditorView().update();
					}
				};
				
				WriteAsyncTaskUtils.runBlockingTask(context, null, doBackground, doMainThread);
			}
			// True is returned even when the context is not an HWrite and nothing was done.
			return true;
		}	
	}
	
	/**
	 * Mirror of IndentActor that calls outdent, with the same caret switch-off before the
	 * background task and restore on the main thread.
	 */
	public class OutdentActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}
		
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
		
		@Override
		public boolean run(IControl control) {
			Context ctx = ((Button)control).getContext();
			if(ctx instanceof HWrite) {
				final HWrite context = (HWrite)ctx;
					
					final Caret caret = context.getWriteEditorView().getCaret();
					caret.setUseCaretView( false );
				
					Runnable doBackground = new Runnable() {
						@Override
						public void run() {
							final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
							nativeLibInterface.outdent(context.getDocType(), context.getDocId());
						}
					};
					
					Runnable doMainThread = new Runnable() {
						@Override
						public void run() {
							caret.setUseCaretView( true );
							context.getWriteEditorView().update();
						}
					};
					
					WriteAsyncTaskUtils.runBlockingTask(context, null, doBackground, doMainThread);
			}
			
			return true;
		}	
	}
	
	/**
	 * Calls changeParagraphSpacingLine with the value 240 and a trailing 0 in a background
	 * blocking task. Its run returns false and does not check the story type.
	 */
	public class LineSpacing1Actor extends Actor {
			
		@Override
		public boolean run(IControl control) {
			final HWrite activity = (HWrite) ((Button) control).getContext();

			Runnable doBackground = new Runnable() {
			@Override
				public void run() {
					final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
					nativeLibInterface.changeParagraphSpacingLine(activity.getDocType(), activity.getDocId(), 240, 0);
				}
			};

			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			
			return false;
		}
		
		/**
		 * Preview refuses story types 5 and 6 and otherwise changes the spacing at once on the
		 * calling thread.
		 */
		@Override
		public boolean preview(LivePreviewData param) {
			HWrite activity = (HWrite) ((Button)param.getControl()).getContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			int nType = tfWriteInterface.getStoryType(activity.getDocId());
			if(nType == 5 || nType == 6) {
				return false;
			}
			
			tfWriteInterface.changeParagraphSpacingLine(activity.getDocType(), activity.getDocId(), 240, 0);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			
			return false;
		}
	}	

	/**
	 * Uses the value 276. Unlike the other spacing actors, its run also refuses story types 5 and
	 * 6 before scheduling, and it returns true when the task is scheduled.
	 */
	public class LineSpacing1_15Actor extends Actor {
		
		@Override
		public boolean run(IControl control) {
			final HWrite activity = (HWrite) ((Button) control).getContext();
			final WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			int nType = tfWriteInterface.getStoryType(activity.getDocId());
			if(nType == 5 || nType == 6) {
				return false;
			}

			Runnable doBackground = new Runnable() {
			@Override
				public void run() {
					tfWriteInterface.changeParagraphSpacingLine(activity.getDocType(), activity.getDocId(), 276, 0);
				}
			};

			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			
			return true;
		}
		
		@Override
		public boolean preview(LivePreviewData param) {
			HWrite activity = (HWrite) ((Button)param.getControl()).getContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			int nType = tfWriteInterface.getStoryType(activity.getDocId());
			if(nType == 5 || nType == 6) {
				return false;
			}
			
			tfWriteInterface.changeParagraphSpacingLine(activity.getDocType(), activity.getDocId(), 276, 0);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			
			return false;
		}
	}
	
	/**
	 * Same as LineSpacing1Actor with the value 360.
	 */
	public class LineSpacing1_5Actor extends Actor {
			
		@Override
		public boolean run(IControl control) {
			final HWrite activity = (HWrite) ((Button) control).getContext();

			Runnable doBackground = new Runnable() {
			@Override
				public void run() {
					final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
					nativeLibInterface.changeParagraphSpacingLine(activity.getDocType(), activity.getDocId(), 360, 0);
				}
			};

			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			
			return false;
		}
		
		@Override
		public boolean preview(LivePreviewData param) {
			HWrite activity = (HWrite) ((Button)param.getControl()).getContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			int nType = tfWriteInterface.getStoryType(activity.getDocId());
			if(nType == 5 || nType == 6) {
				return false;
			}
			
			tfWriteInterface.changeParagraphSpacingLine(activity.getDocType(), activity.getDocId(), 360, 0);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			
			return false;
		}
	}
	
	/**
	 * Same as LineSpacing1Actor with the value 480.
	 */
	public class LineSpacing2Actor extends Actor {
			
		@Override
		public boolean run(IControl control) {
			final HWrite activity = (HWrite) ((Button) control).getContext();

			Runnable doBackground = new Runnable() {
			@Override
				public void run() {
					final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
					nativeLibInterface.changeParagraphSpacingLine(activity.getDocType(), activity.getDocId(), 480, 0);
				}
			};

			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			
			return false;
		}
		
		@Override
		public boolean preview(LivePreviewData param) {
			HWrite activity = (HWrite) ((Button)param.getControl()).getContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			int nType = tfWriteInterface.getStoryType(activity.getDocId());
			if(nType == 5 || nType == 6) {
				return false;
			}
			
			tfWriteInterface.changeParagraphSpacingLine(activity.getDocType(), activity.getDocId(), 480, 0);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			
			return false;
		}
	}
	
	/**
	 * Same as LineSpacing1Actor with the value 600.
	 */
	public class LineSpacing2_5Actor extends Actor {
			
		@Override
		public boolean run(IControl control) {
			final HWrite activity = (HWrite) ((Button) control).getContext();

			Runnable doBackground = new Runnable() {
			@Override
				public void run() {
					final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
					nativeLibInterface.changeParagraphSpacingLine(activity.getDocType(), activity.getDocId(), 600, 0);
				}
			};

			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			
			return false;
		}
		
		@Override
		public boolean preview(LivePreviewData param) {
			HWrite activity = (HWrite) ((Button)param.getControl()).getContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			int nType = tfWriteInterface.getStoryType(activity.getDocId());
			if(nType == 5 || nType == 6) {
				return false;
			}
			
			tfWriteInterface.changeParagraphSpacingLine(activity.getDocType(), activity.getDocId(), 600, 0);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			
			return false;
		}
	}
	
	/**
	 * Same as LineSpacing1Actor with the value 720.
	 */
	public class LineSpacing3Actor extends Actor {
			
		@Override
		public boolean run(IControl control) {
			final HWrite activity = (HWrite) ((Button) control).getContext();

			Runnable doBackground = new Runnable() {
			@Override
				public void run() {
					final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
					nativeLibInterface.changeParagraphSpacingLine(activity.getDocType(), activity.getDocId(), 720, 0);
				}
			};

			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			
			return false;
		}
		
		@Override
		public boolean preview(LivePreviewData param) {
			HWrite activity = (HWrite) ((Button)param.getControl()).getContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			int nType = tfWriteInterface.getStoryType(activity.getDocId());
			if(nType == 5 || nType == 6) {
				return false;
			}
			
			tfWriteInterface.changeParagraphSpacingLine(activity.getDocType(), activity.getDocId(), 720, 0);
			return true;			
		}

		@Override
		public boolean run(Context context, Command command) {
			
			return false;
		}
	}
	
	/** 글자 크기 */
	public class FontSizeComboActor extends Actor {
							
		/**
		 * Live preview for the editable size combo: the item at LParam is parsed as a float and
		 * applied at once on the calling thread; a null item returns false.
		 */
		@Override
		public boolean preview(LivePreviewData param) {
			EditCombo comboCtrl = (EditCombo) param.getControl();
			HWrite act = (HWrite) comboCtrl.getViewContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			
			String selection = comboCtrl.getItem((int)param.getLParam());
			if(selection != null) {
				tfWriteInterface.changeFontSize(act.getDocType(), act.getDocId(), Float.parseFloat(selection));
				return true;
			}
			return false;
		}

		/**
		 * Applies the combo's current text as a font size in a background blocking task. When the
		 * text is out of range or not a number, it restores the caption to the current size
		 * instead.
		 */
		@Override
		public boolean run(IControl control) {
			final EditCombo comboCtrl = (EditCombo) control;
			final HWrite activity = (HWrite) comboCtrl.getViewContext();
			final WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			
			final String selection = comboCtrl.getCurItem();
			
			RunFormatStatus runCurrentStatus = new RunFormatStatus();
			
			tfWriteInterface.getRunFormatStatus(activity.getDocId(), runCurrentStatus);
			// The current run size is rounded up to one decimal for the caption; for example,
			// 10.53 gives ceil(105.3) = 106 and so 10.6.
			float currentFontSize = (float)(Math.ceil(runCurrentStatus.fontSize * 10) / 10.0);
			
			try{
				// Accepted sizes run from 1.0 to 1638.0 inclusive. Input such as 0.5 or 2000 puts
				// the current size back in the combo and leaves the document unchanged.
				if(Float.parseFloat(selection) > 1638.0f||Float.parseFloat(selection) < 1.0f) {
					currentFontSize = (float)(Math.ceil(runCurrentStatus.fontSize * 10) / 10.0);
					comboCtrl.setSelectedByCaption(Float.toString(currentFontSize));
				} else {
					if(selection != null) {
						Runnable doBackground = new Runnable() {
							@Override
							public void run() {
								tfWriteInterface.changeFontSize(activity.getDocType(), activity.getDocId(), Float.parseFloat(selection));				
							}
						};
						
						Runnable doMainThread = null;
						
						WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
					}
				}
			}catch(Exception e) {
				// Any exception, such as a NumberFormatException from text like "abc", also puts
				// the current size back in the caption.
				comboCtrl.setSelectedByCaption(Float.toString(currentFontSize));
			}
			
			return true;		
		}

		@Override
		public boolean run(Context context, Command command) {
			
			return false;
		}
	}
	
	public class FontSizeSpinActor extends Actor {

		/**
		 * Spin version of the size actor. Preview parses the spin's current string and applies it
		 * at once; run uses the same 1.0 to 1638.0 range and the same caption restore.
		 */
		@Override
		public boolean preview(LivePreviewData param) {
		
			Spin comboCtrl = (Spin) param.getControl();
			HWrite act = (HWrite) comboCtrl.getViewContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			
			String selection = comboCtrl.getCurString();
			if(selection != null) {
				tfWriteInterface.changeFontSize(act.getDocType(), act.getDocId(), Float.parseFloat(selection));
				return true;
			}
			return  false;
		}

		@Override
		public boolean run(IControl control) {
			final Spin comboCtrl = (Spin) control;
			final HWrite activity = (HWrite) comboCtrl.getViewContext();
			final WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			
			RunFormatStatus runCurrentStatus = new RunFormatStatus();
			tfWriteInterface.getRunFormatStatus(activity.getDocId(), runCurrentStatus);
			float currentFontSize = (float)(Math.ceil(runCurrentStatus.fontSize * 10) / 10.0);
			
			try {
				// The spin value is boxed into a final Float so the runnable below can capture it.
				final Float selection = (float) comboCtrl.getCur();
				
				if(selection > 1638.0f ||selection < 1.0f ) {
					comboCtrl.setCur(Float.toString(currentFontSize));
				} else {
					ShapeInfo activeShapeInfo = tfWriteInterface.getActiveShapeInfo(activity.getDocId());
					// When the active shape has a textbox, the size is applied at once on the
					// calling thread; otherwise it goes through a background blocking task.
					if(activeShapeInfo != null && activeShapeInfo.mHasTextbox) {
						tfWriteInterface.changeFontSize(activity.getDocType(), activity.getDocId(), selection);
					} else {
						Runnable doBackground = new Runnable() {
							@Override
							public void run() {
								tfWriteInterface.changeFontSize(activity.getDocType(), activity.getDocId(), selection);				
							}
						};
						
						Runnable doMainThread = null;
						
						WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
					}
				}
			} catch (Exception e) {
				comboCtrl.setCur(Float.toString(currentFontSize));
			}
			
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			
			return false;
		}
		
	}
	
	/** 글꼴 */
	public class FaceNameFontListComboActor extends Actor {

		/**
		 * Preview applies the hovered font name from the font combo at once; a null item returns
		 * false.
		 */
		@Override
		public boolean preview(LivePreviewData param) {
			IFontCombo comboCtrl = (IFontCombo) param.getControl();
			HWrite act = (HWrite) comboCtrl.getViewContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			
			String selection = comboCtrl.getItem((int)param.getLParam());
			if(selection != null) {
				tfWriteInterface.changeFontName(act.getDocType(), act.getDocId(), selection);
				return true;
			}
			return false;
		}

		/**
		 * Applies a font only when the combo text matches an available font name, ignoring case.
		 * When nothing matches, it puts the current font back in the combo.
		 */
		@Override
		public boolean run(IControl control) {
			
			if(control == null) {
				return false;
			}
			
			final IFontCombo comboCtrl = (IFontCombo) control;
			final HWrite activity = (HWrite) comboCtrl.getViewContext();
			final WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			
			final String addedFont = comboCtrl.getCurItem();
			final ArrayList<String> list = (ArrayList<String>)FontListUtil.getAvailableFontList(activity);
			
			// The list's spelling is applied, not the typed text, so typing "arial" applies
			// "Arial" if that is how the available list holds it. The first match schedules the
			// change and returns true.
			for(final String fontName: list) {
				// Compare to make sure if user add available FontName.
				if(fontName.compareToIgnoreCase(addedFont) == 0) {
					Runnable doBackground = new Runnable() {
						@Override
						public void run() {
							tfWriteInterface.changeFontName(activity.getDocType(), activity.getDocId(), fontName);				
						}
					};
					
					Runnable doMainThread = null;
					
					WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			
					return true;
				}
			}

			// With no match, the HWrite's format status is refreshed and the combo shows the
			// current font, or an empty caption when the status has no name.
			final FormatStatus fStatus = activity.getFormatStatus();
			tfWriteInterface.updateFormatStatus(activity.getDocId(), fStatus);
			
			String str = fStatus.fontName;
			
			if( str == null) {
				comboCtrl.setSelectedByCaption("");
			} else {
				comboCtrl.setSelectedByCaption(str);
			}
			
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			
			return false;
		}
		
	}
	
	/**
	 * Changes the font from a plain Combo; preview takes the hovered item by LParam and applies it
	 * at once.
	 */
	public class FaceNameComboActor extends Actor {
		
		@Override
		public boolean preview(LivePreviewData param) {
			Combo comboCtrl = (Combo) param.getControl();
			HWrite act = (HWrite) comboCtrl.getContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			
			String selection = comboCtrl.getItem((int)param.getLParam());
			if(selection != null) {
				tfWriteInterface.changeFontName(act.getDocType(), act.getDocId(), selection);
				return true;
			}
			return false;
		}

		@Override
		public boolean run(IControl control) {
			final Combo faceNameCombo = (Combo) control;
			final HWrite activity = (HWrite)faceNameCombo.getContext();
						
			Runnable doBackground = new Runnable() {
				@Override
				public void run() {
					final WriteInterface nativeLibInterface = (WriteInterface)NativeInterface.getInstance();
					// The selected item is read inside the background runnable, and a null
					// selection changes nothing.
					String fontName = (String) faceNameCombo.getSelectedItem();
					if(fontName != null) {
						nativeLibInterface.changeFontName(activity.getDocType(), activity.getDocId(), fontName);				
					}
				}
			};

			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			
			return true;		
		}

		@Override
		public boolean run(Context context, Command command) {
			
			return false;
		}
		
	}
	
	/** 글자 색 선택 */
	public class TextColorListActor extends Actor {

		/**
		 * Preview treats LParam as the color, with 1 passed on as the auto-color flag. It applies
		 * the color at once and refreshes the update manager with code 1 when there is one. It
		 * returns true even when the context is not an HWrite.
		 */
		@Override
		public boolean preview(LivePreviewData param) {
			ColorPickerCtrl clrPicker = (ColorPickerCtrl) param.getControl();
			
			Context ctx = clrPicker.getViewContext();
			if(ctx instanceof HWrite) {
				HWrite action = (HWrite)ctx;
				WriteInterface affact = (WriteInterface)NativeInterface.getInstance();
				int nReturnVal = (int)param.getLParam();
				boolean isAutoColor = (nReturnVal == 1);
				
				affact.changeFontColor(action.getDocType(), action.getDocId(), isAutoColor, nReturnVal);
				if(action.getUpdateManager() != null) {
					action.getUpdateManager().updateView(1);
				}
			}
			return true;
		}

		/**
		 * Applies the picker's color in a background task, then refreshes views with code 1 in the
		 * main-thread runnable.
		 */
		@Override
		public boolean run(IControl control) {
			
			final ColorPickerCtrl colorPicker = (ColorPickerCtrl) control;

			Context ctx = colorPicker.getViewContext();
			
			if(ctx instanceof HWrite) {
				final HWrite context = (HWrite)ctx;
				Runnable doBackground = new Runnable() {
					@Override
					public void run() {
						WriteInterface affact = (WriteInterface)NativeInterface.getInstance();
						int nReturnVal = colorPicker.getColor();
						boolean isAutoColor = (nReturnVal == 1);
						
						// The chosen color is kept in the shared mLastTextColor so TextColorActor
						// can apply it again without the picker.
						mLastTextColor = nReturnVal;
						
						affact.changeFontColor(context.getDocType(), context.getDocId(), isAutoColor, nReturnVal);
					}
				};
				
				Runnable doMainThread = new Runnable() {
					@Override
					public void run() {
						if(context.getUpdateManager() != null) {
							context.getUpdateManager().updateView(1);
						}
					}
				};
				
				WriteAsyncTaskUtils.runBlockingTask(context, null, doBackground, doMainThread);
			}
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			
			return false;
		}
		
	}
	
	/**
	 * Applies mLastTextColor again, reading it when the background runnable runs. It uses the same
	 * auto-color rule (1 means auto) and the same code-1 view refresh as TextColorListActor.
	 */
	public class TextColorActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(IControl control) {			
			Context ctx = control.getViewContext();
			
			if (ctx instanceof HWrite) {
				final HWrite context = (HWrite)ctx;
				Runnable doBackground = new Runnable() {
					@Override
					public void run() {
						WriteInterface affact = (WriteInterface)NativeInterface.getInstance();
						
						boolean isAutoColor = (mLastTextColor == 1);
						
						affact.changeFontColor(context.getDocType(), context.getDocId(), isAutoColor, mLastTextColor);
					}
				};
				
				Runnable doMainThread = new Runnable() {
					@Override
					public void run() {
						if(context.getUpdateManager() != null) {
							context.getUpdateManager().updateView(1);
						}
					}
				};
				
				WriteAsyncTaskUtils.runBlockingTask(context, null, doBackground, doMainThread);
			}
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			
			return false;
		}
		
	}
	
	/**
	 * Left alignment, with right-to-left handling on the control path.
	 */
	public class ParaLeftActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			final HWrite writeContext = (HWrite) ((Button) control).getContext();
			FormatStatus formatStatus = writeContext.getWriteStatusManager().getFormatStatus();
			// bidi is read on the calling thread and captured as a final int, so the background
			// runnable uses the value from the time run was called.
			final int bidi = formatStatus.bidi;
			Runnable doBackground = new Runnable() {
				@Override
				public void run() {
					int isRtlLocale = (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL)?1:0;
					int align;
					// With bidi 0 and an RTL system layout, left is sent as value 2; every other
					// combination sends 0.
					if(bidi==0 && isRtlLocale!=0){
						align = 2;
					} else {
						align = 0;
					}
					changeAlignDependOnSelectionType(writeContext, align);
				}
			};

			
			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(writeContext, null, doBackground, doMainThread);
			return true;
		}

		/**
		 * The command path skips bidi and table handling and sends 0 straight to
		 * changeParagraphAlign, only outside print preview and freedraw; it returns false.
		 */
		@Override
		public boolean run(Context context, Command command) {
			
			final HWrite docContext = (HWrite) context;
			if (!docContext.isPrintPreviewMode && !docContext.getWriteView().isFreedrawMode()) {
				Runnable doBackground = new Runnable() {
					@Override
					public void run() {
						changeParagraphAlign(docContext, 0);
					}
				};
				
				Runnable doMainThread = null;
				
				WriteAsyncTaskUtils.runBlockingTask(docContext, null, doBackground, doMainThread);
			}
			return false;
		}
		
	}
	
	/**
	 * Center sends 1: through the selection-aware path for controls and through
	 * changeParagraphAlign for commands.
	 */
	public class ParaCenterActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			final HWrite writeContext = (HWrite) ((Button) control).getContext();

			Runnable doBackground = new Runnable() {
				@Override
				public void run() {
					changeAlignDependOnSelectionType(writeContext, 1);
				}
			};

			
			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(writeContext, null, doBackground, doMainThread);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			
			final HWrite docContext = (HWrite) context;
			if (!docContext.isPrintPreviewMode && !docContext.getWriteView().isFreedrawMode()) {
				Runnable doBackground = new Runnable() {
					@Override
					public void run() {
						changeParagraphAlign(docContext, 1);
					}
				};
				
				Runnable doMainThread = null;
				
				WriteAsyncTaskUtils.runBlockingTask(docContext, null, doBackground, doMainThread);
			}
			return false;
		}
		
	}
	
	/**
	 * Right alignment, the mirror of ParaLeftActor.
	 */
	public class ParaRightActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			final HWrite writeContext = (HWrite) ((Button) control).getContext();
			FormatStatus formatStatus = writeContext.getWriteStatusManager().getFormatStatus();
			final int bidi = formatStatus.bidi;

			Runnable doBackground = new Runnable() {
				@Override
				public void run() {
					int isRtlLocale = (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL)?1:0;
					int align;
					// The ternary binds more loosely than &&, so the test reads bidi != 0 ? false
					// : isRtlLocale != 0. With bidi nonzero, or with bidi 0 and a left-to-right
					// layout, value 2 is sent; only bidi 0 with an RTL layout sends 0.
					if(!(bidi!=0? false:true && isRtlLocale!=0)){
						align = 2;
					} else {
						align = 0;
					}
					changeAlignDependOnSelectionType(writeContext, align);
				}
			};

			
			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(writeContext, null, doBackground, doMainThread);
			return true;
		}

		/**
		 * The command path always sends 2 to changeParagraphAlign, without bidi or table handling.
		 */
		@Override
		public boolean run(Context context, Command command) {
			
			final HWrite docContext = (HWrite) context;
			if (!docContext.isPrintPreviewMode && !docContext.getWriteView().isFreedrawMode()) {
				Runnable doBackground = new Runnable() {
					@Override
					public void run() {
						changeParagraphAlign(docContext, 2);
					}
				};
				
				Runnable doMainThread = null;
				
				WriteAsyncTaskUtils.runBlockingTask(docContext, null, doBackground, doMainThread);
			}
			return false;

		}
		
	}
	
	/**
	 * Justify sends 3. On a table selection, changeAlignDependOnSelectionType turns 3 into 0,
	 * while the command path passes 3 straight to changeParagraphAlign.
	 */
	public class ParaJustifyActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			final HWrite writeContext = (HWrite) ((Button) control).getContext();

			Runnable doBackground = new Runnable() {
				@Override
				public void run() {
					changeAlignDependOnSelectionType(writeContext, 3);
				}
			};

			
			Runnable doMainThread = null;

			WriteAsyncTaskUtils.runBlockingTask(writeContext, null, doBackground, doMainThread);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			
			final HWrite docContext = (HWrite) context;
			if (!docContext.isPrintPreviewMode && !docContext.getWriteView().isFreedrawMode()) {
				Runnable doBackground = new Runnable() {
					@Override
					public void run() {
						changeParagraphAlign(docContext, 3);
					}
				};
				
				Runnable doMainThread = null;
				
				WriteAsyncTaskUtils.runBlockingTask(docContext, null, doBackground, doMainThread);
			}
			return false;
		}
		
	}
	
	

	/**
	 * Toggles underline using the underline type shared in EditActor.mUnderlineType.
	 */
	public class UnderlineActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}
		
		private void runImpl(Context context, IControl control) {
			if (context instanceof HWrite) {
				final HWrite activity = (HWrite)context;
				Runnable doBackground = new Runnable() {
					@Override
					public void run() {
						final WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
						final FormatStatus fStatus = activity.getFormatStatus();
						writeInterface.updateFormatStatus(activity.getDocId(), fStatus);
						
						int underlineType = EditActor.mUnderlineType;
						int oldType = fStatus.underlineType;
						// When the text has no underline (0 or -1), the stored type is applied,
						// and a stored 0 or -1 is first replaced by 2 and written back. When the
						// text already has the stored type, 0 removes it. A different existing
						// type is replaced by the stored one. For example, stored 2 on plain text
						// applies 2, and a second press on that text applies 0.
						if (oldType == 0 || oldType == -1) {
							if (underlineType == 0 || underlineType == -1) {
								underlineType = EditActor.mUnderlineType = 2;
							}
						} else {
							if (oldType == underlineType) {
								underlineType = 0;
							}
						}
						
						// The current underline color flag and value are passed back so only the
						// type changes.
						writeInterface.changeUnderline(activity.getDocType(), activity.getDocId(), underlineType, fStatus.underlineColorFlag, fStatus.underlineColorValue);
					}
				};
				
				Runnable doMainThread = null;
				
				WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			}				
	    }
		@Override
		public boolean run(IControl control) {
			Context ctx = ((Button)control).getContext();
			runImpl(ctx, control);
			return true;
		}
		/**
		 * The command path runs the same toggle only outside print preview and freedraw, and
		 * returns false.
		 */
		@Override
		public boolean run(Context context, Command command) {
			final HWrite docContext = (HWrite) context;
			if (!docContext.isPrintPreviewMode && !docContext.getWriteView().isFreedrawMode()) {
				runImpl(context, null);
			}
			return false;
		}
	}
	
	public class ItalicActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}
		
		private void runImpl(Context context, IControl control) {
			if (context instanceof HWrite) {
				final HWrite activity = (HWrite)context;
				
				Runnable doBackground = new Runnable() {
					@Override
					public void run() {
						final WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
						final FormatStatus fStatus = activity.getFormatStatus();
						writeInterface.updateFormatStatus(activity.getDocId(), fStatus);
						// A fresh format status decides the toggle: italic 1 turns italic off, and
						// any other value turns it on.
						int nItalic = 0;
						if(fStatus.italic == 1) {
							nItalic = 0;
						} else {
							nItalic = 1;
						}
						writeInterface.changeItalic(activity.getDocType(), activity.getDocId(), nItalic!=0);
					}
				};
				
				Runnable doMainThread = null;
				
				WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			}				
	    }
		
		@Override
		public boolean run(IControl control) {
			Context ctx = ((Button)control).getContext();
			runImpl(ctx, control);
			return true;
		}
		
		@Override
        public boolean run(Context context, Command command) {
			final HWrite docContext = (HWrite) context;
			if (!docContext.isPrintPreviewMode && !docContext.getWriteView().isFreedrawMode()) {
				runImpl(context, null);
			}
            return false;
        }
	}
	
	/**
	 * Toggles bold with the same rule as ItalicActor: bold 1 turns it off, any other value turns
	 * it on; the command path is gated the same way.
	 */
	public class BoldActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}
		
		private void runImpl(Context context, IControl control) {
			if (context instanceof HWrite) {
				final HWrite activity = (HWrite)context;
				
				Runnable doBackground = new Runnable() {
					@Override
					public void run() {
						final WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
						final FormatStatus fStatus = activity.getFormatStatus();
						writeInterface.updateFormatStatus(activity.getDocId(), fStatus);
						int nBold = 0;
						if(fStatus.bold == 1) 
							nBold = 0;
						else
							nBold = 1;
							
						writeInterface.changeBold(activity.getDocType(), activity.getDocId(), nBold!=0);
					}
				};
				
				Runnable doMainThread = null;
				
				WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			}				
	    }
		
		@Override
		public boolean run(IControl control) {
			Context ctx = ((Button)control).getContext();
			runImpl(ctx, control);
			return true;
		}
		
		@Override
        public boolean run(Context context, Command command) {
			final HWrite docContext = (HWrite) context;
			if (!docContext.isPrintPreviewMode && !docContext.getWriteView().isFreedrawMode()) {
				runImpl(context, null);
			}
            return false;
        }
	}
	
	/**
	 * Toggles strikethrough with the same rule, from controls only; the command path returns
	 * false.
	 */
	public class StrikeOutActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context ctx = ((Button)control).getContext();
			if(ctx instanceof HWrite) {
				final HWrite activity = (HWrite)ctx;
				
				Runnable doBackground = new Runnable() {
					@Override
					public void run() {
						final WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
						final FormatStatus fStatus = activity.getFormatStatus();
						writeInterface.updateFormatStatus(activity.getDocId(), fStatus);
						boolean nStrike = false;
						if(fStatus.strike == 1) 
							nStrike = false;
						else
							nStrike = true;
							
						writeInterface.changeStrike(activity.getDocType(), activity.getDocId(), nStrike);
					}
				};
				
				Runnable doMainThread = null;
				
				WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			}				
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			
			return false;
		}
	}
	
	/**
	 * Toggles text shadow with the same rule, from controls only; the command path returns false.
	 */
	public class TextShadowActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context ctx = ((Button)control).getContext();
			if(ctx instanceof HWrite) {
				final HWrite activity = (HWrite)ctx;
				
				Runnable doBackground = new Runnable() {
					@Override
					public void run() {
						final WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
						final FormatStatus fStatus = activity.getFormatStatus();
						writeInterface.updateFormatStatus(activity.getDocId(), fStatus);
						boolean nShadow = false;
						if(fStatus.shadow == 1) 
							nShadow = false;
						else
							nShadow = true;
							
						writeInterface.changeShadow(activity.getDocType(), activity.getDocId(), nShadow);
					}
				};
				
				Runnable doMainThread = null;
				
				WriteAsyncTaskUtils.runBlockingTask(activity, null, doBackground, doMainThread);
			}				
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			
			return false;
		}
	}

	
	/**
	 * Sets one column through changeColumnProperties on the calling thread, keeping the current
	 * separator-line flag and using the shared ColumnApplyTo scope, with false as the last
	 * argument. The Two, Three, Left and Right variants below pass 2, 3, 4 and 5 the same way.
	 */
	public class WsColumnOneActor extends Actor {

		@Override
		public boolean run(IControl control) {
			Button ctrl = (Button) control;
			HWrite activity = (HWrite) ctrl.getViewContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			
			// A new FormatStatus is filled here rather than the HWrite's, and only its separator
			// field is read.
			FormatStatus fStatus = new FormatStatus();
			tfWriteInterface.updateFormatStatus(activity.getDocId(), fStatus);
			
			// sep equal to 1 keeps the separator line on; any other value sends false.
			boolean bLine = fStatus.sep == 1;
			
			tfWriteInterface.changeColumnProperties(activity.getDocId(), 1, bLine, ColumnApplyTo, false);
			return false;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}
	
	public class WsColumnTwoActor extends Actor {

		@Override
		public boolean run(IControl control) {
			Button ctrl = (Button) control;
			HWrite activity = (HWrite) ctrl.getViewContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			
			FormatStatus fStatus = new FormatStatus();
			tfWriteInterface.updateFormatStatus(activity.getDocId(), fStatus);
			
			boolean bLine = fStatus.sep == 1;

			tfWriteInterface.changeColumnProperties(activity.getDocId(), 2, bLine, ColumnApplyTo, false);
			return false;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}
	
	public class WsColumnThreeActor extends Actor {

		@Override
		public boolean run(IControl control) {
			Button ctrl = (Button) control;
			HWrite activity = (HWrite) ctrl.getViewContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			
			FormatStatus fStatus = new FormatStatus();
			tfWriteInterface.updateFormatStatus(activity.getDocId(), fStatus);
			
			boolean bLine = fStatus.sep == 1;

			tfWriteInterface.changeColumnProperties(activity.getDocId(), 3, bLine, ColumnApplyTo, false);
			return false;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}
	
	public class WsColumnLeftActor extends Actor {

		@Override
		public boolean run(IControl control) {
			Button ctrl = (Button) control;
			HWrite activity = (HWrite) ctrl.getViewContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			
			FormatStatus fStatus = new FormatStatus();
			tfWriteInterface.updateFormatStatus(activity.getDocId(), fStatus);
			
			boolean bLine = fStatus.sep == 1;

			tfWriteInterface.changeColumnProperties(activity.getDocId(), 4, bLine, ColumnApplyTo, false);
			return false;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}
	
	public class WsColumnRightActor extends Actor {

		@Override
		public boolean run(IControl control) {
			Button ctrl = (Button) control;
			HWrite activity = (HWrite) ctrl.getViewContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			
			FormatStatus fStatus = new FormatStatus();
			tfWriteInterface.updateFormatStatus(activity.getDocId(), fStatus);
			
			boolean bLine = fStatus.sep == 1;

			tfWriteInterface.changeColumnProperties(activity.getDocId(), 5, bLine, ColumnApplyTo, false);
			return false;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}
	
	/**
	 * Toggles the separator line between columns. sep 1 sends false and any other value sends
	 * true, while the column count from fStatus.cols is kept.
	 */
	public class WsColumnLineBitweenActor extends Actor {

		@Override
		public boolean run(IControl control) {
			Button ctrl = (Button) control;
			HWrite activity = (HWrite) ctrl.getViewContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			
			FormatStatus fStatus = new FormatStatus();
			tfWriteInterface.updateFormatStatus(activity.getDocId(), fStatus);
			
			boolean bLine = fStatus.sep != 1;

			tfWriteInterface.changeColumnProperties(activity.getDocId(), fStatus.cols, bLine, ColumnApplyTo, false);
			return false;
		}

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}
	
	
	/**
	 * Turns the apply-to combo's caption into the shared ColumnApplyTo scope.
	 */
	public class WsColumnApplyToComboActor extends Actor {

		/**
		 * Captions are compared with the localized resource strings: whole document gives 4, this
		 * point forward 1, selected text 2, this section 0 and selected sections 3. A caption
		 * matching none gives 0.
		 */
		private int getApplyIndex(Context context, String key) {
			Resources r = context.getResources();
			String applyWholeDocument = r.getString(R.string.IDS_ApplyWholeDocument);
			String applyThisPointForward = r.getString(R.string.IDS_ApplyThisPointForward);
			String applySelectedText = r.getString(R.string.IDS_ApplySelectedText);
			String applyThisSection = r.getString(R.string.IDS_ApplyThisSection);
			String applySelectedSections = r.getString(R.string.IDS_ApplySelectedSections);
			
			int index = 0;
			if(key.equals(applyWholeDocument)) {
				index = 4;
			} else if(key.equals(applyThisPointForward)) {
				index = 1;
			} else if(key.equals(applySelectedText)) {
				index = 2;
			} else if(key.equals(applyThisSection)) {
				index = 0;
			} else if(key.equals(applySelectedSections)) {
				index = 3;
			}
			
			return index;
		}
		
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(IControl ctrl) {
			Combo control = (Combo) ctrl;
			String key;
			// With no selection, the first combo item is used as the key.
			if (control.getSelectedItem() == null) {
				key = control.getItem(0).toString();
			} else {
				key = control.getSelectedItem().toString();
			}
			
			if (key != null) {
				Context context = control.getContext();
				// The index goes into the static field, so the next WsColumn actor, in any
				// instance, applies its columns with this scope.
				ColumnApplyTo = getApplyIndex(context, key);
			}
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}
	
	/**
	 * Inserts a next-page section break from a button or a command, with the same checks on both
	 * paths and no print-preview gate.
	 */
	public class SectionBreakNextPageActor extends Actor {

		private boolean runImpl(Context context) {
			HWrite wContext = (HWrite) context;
			WriteInterface tfWriteInterface = wContext.getWriteInterface();
			
			// Nothing is inserted when canEditTable reports true. Otherwise the selection type
			// must be 206 and the story type 0, or false is returned.
			boolean bInTable = tfWriteInterface.canEditTable(wContext.getDocId());
			if (bInTable) {
				return false;
			}
			
			if(tfWriteInterface.getSelectionType(wContext.getDocId()) == 206 
					&& tfWriteInterface.getStoryType(wContext.getDocId()) == 0) {
				tfWriteInterface.insertNextPageSectionBreak(wContext.getDocId());
				return true;
			}
			return false;
		}
		
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = ((Button)control).getContext();
			return runImpl(context);
		}

		@Override
		public boolean run(Context context, Command command) {
			return runImpl(context);
		}
	}
	
	/**
	 * Inserts a same-page section break without selection checks; the command path returns false.
	 */
	public class SectionBreakContinuousActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
		@Override
		public boolean run(IControl control) {
			Context context = ((Button)control).getContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			tfWriteInterface.insertSamePageSectionBreak(((AbstractWriteActivity)context).getDocId());
			
			// After the insert, when the default shared preference "write_pref_key_show_all_marks"
			// is true (default false), setDisplayFormattingMarks is called with 64.
			SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences((HWrite)context);
			boolean bDisplayFormatMarks = setting.getBoolean("write_pref_key_show_all_marks", false);
			if(bDisplayFormatMarks) {
				tfWriteInterface.setDisplayFormattingMarks(((HWrite)context).getDocId(), 64);
			}
			
			return true;
		}		
	}
	
	/**
	 * Inserts an even-page section break without checks; the command path returns false.
	 */
	public class SectionBreakEvenPageActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
		@Override
		public boolean run(IControl control) {
			Context context = ((Button)control).getContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			tfWriteInterface.insertEvenPageSectionBreak(((AbstractWriteActivity)context).getDocId());
			return true;
		}		
	}
	
	/**
	 * Inserts an odd-page section break without checks; the command path returns false.
	 */
	public class SectionBreakOddPageActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
		@Override
		public boolean run(IControl control) {
			Context context = ((Button)control).getContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			tfWriteInterface.insertOddPageSectionBreak(((AbstractWriteActivity)context).getDocId());
			return true;
		}		
	}
	
	/**
	 * Helper shared by the header and footer page-number actors; it is not an Actor itself.
	 */
	public class PageNumber {
		/**
		 * Positions 1 to 5 map to format codes 7, 3, 2, 45 and 44. Position 0, -1 and any other
		 * value give 4.
		 */
		private int getNumberFormat(int index) {
			int nFormatType = 4;
			switch(index) {
			case 1:
				nFormatType = 7;
				break;
			case 2:
				nFormatType = 3;
				break;
			case 3:
				nFormatType = 2;
				break;
			case 4:
				nFormatType = 45;
				break;
			case 5:
				nFormatType = 44;
				break;
			}
			
			return nFormatType;
		}
		public void insertPageNum(boolean header, IControl control){
			List list = (List) control;
			Context context = list.getContext();
			WriteInterface hander = (WriteInterface) NativeInterface.getInstance();
			
			// The selected index is read before the list selection is cleared with -1. In the
			// reverse order the read would always give -1 and so format 4.
			int fmt = getNumberFormat(list.getSelectedIndex());
			list.setSelectedIndex(-1);

			hander.applyPageNumber(((AbstractWriteActivity)context).getDocId(), header, fmt, true, 1);
		}
	}
	
	/**
	 * Inserts a page number in the header. First, the active gesture handler, which must be an
	 * HWriteGestureEventHandler, is told to show the header/footer toolbox.
	 */
	public class HeaderPageNumberListActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			HWrite docContext = (HWrite) control.getViewContext();
			((HWriteGestureEventHandler) docContext.getEventController().getActiveHandler()).setShowHdrFtrToolBox(true);

			PageNumber pageNum = new PageNumber();
			pageNum.insertPageNum(true, control);

			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Inserts a page number in the footer without changing the toolbox; returns false.
	 */
	public class FooterPageNumberListActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(IControl control) {

			PageNumber pageNum = new PageNumber();

			pageNum.insertPageNum(false, control);

			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}
	
	/**
	 * Leaves header/footer editing with enableHeaderFooter(docId, false, true), only when the
	 * context is an AbstractWriteActivity; returns true either way.
	 */
	public class CloseHeaderFooterActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = ((Button)control).getContext();
			if(context instanceof AbstractWriteActivity) {
				AbstractWriteActivity activity = (AbstractWriteActivity)context;
				WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
				tfWriteInterface.enableHeaderFooter(activity.getDocId(), false, true);
			}
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Enters header editing with enableHeaderFooter(docId, true, true), then switches the toolbox
	 * with changeToolBox(true, true).
	 */
	public class MoveHeaderActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			HWrite context = (HWrite) ((Button)control).getContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			tfWriteInterface.enableHeaderFooter(context.getDocId(), true, true);
			context.changeToolBox(true, true);
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Same as MoveHeaderActor, passing false as the third argument of enableHeaderFooter.
	 */
	public class MoveFooterActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			HWrite context = (HWrite) ((Button)control).getContext();
			WriteInterface tfWriteInterface = (WriteInterface)NativeInterface.getInstance();
			tfWriteInterface.enableHeaderFooter(context.getDocId(), true, false);
			context.changeToolBox(true, true);
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}
	
	/**
	 * Calls changeParagraphDropCap with 1 on the button's document and returns false.
	 */
	public class ParaDecoBodyActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			AbstractWriteActivity activity = (AbstractWriteActivity) ((Button)control).getContext();
			WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
			int nDocId = activity.getDocId();
			writeInterface.changeParagraphDropCap(nDocId, 1);
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}
	
	/**
	 * Calls changeParagraphDropCap with 2 on the button's document and returns false.
	 */
	public class ParaDecoSpaceActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			AbstractWriteActivity activity = (AbstractWriteActivity) ((Button)control).getContext();
			WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
			int nDocId = activity.getDocId();
			writeInterface.changeParagraphDropCap(nDocId, 2);
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}
	
	/**
	 * Calls changeParagraphDropCap with 0 on the button's document and returns false.
	 */
	public class NoParaDecoActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			AbstractWriteActivity activity = (AbstractWriteActivity) ((Button)control).getContext();
			WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
			int nDocId = activity.getDocId();
			writeInterface.changeParagraphDropCap(nDocId, 0);
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}
}
