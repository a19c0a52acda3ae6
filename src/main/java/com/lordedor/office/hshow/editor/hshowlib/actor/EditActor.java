/*
 * Groups the edit-menu command handlers of the slide editor as inner actor classes, each a
 * subclass of HslCmdActor or HslDlgActor. Some only switch on asynchronous execution in their
 * constructor, some add nothing, and the rest override run to do the work themselves. The usual
 * path casts the control's view context to HShow, creates an action wrapper by id, fills an
 * HncParameterSet, runs the action, releases the wrapper and then refreshes the view or toolbar.
 * The inner classes are not static, so each one is built through an EditActor instance.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.UndoRedoCtrl;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.view.AbstractFinderViewManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.dlg.SpellingDlg;
import com.lordedor.office.hshow.editor.hshowlib.view.SpellingViewManager;

/**
 * 
 *         편집 메뉴에 대한 Actor 클래스 존재 여부가 중요, 기능이 동작할 수 도록 뷰와 모델이 연결만 되면 된다.
 * 
 *         Undo, Redo 기타 등등...
 * 
 */
public class EditActor {
	/**
	 * Holds no state; it only serves as the outer instance the non-static inner actors need.
	 */
	public EditActor() {
	}

	public class UndoActor extends HslCmdActor {
		public UndoActor() {
			super();
			// No run is overridden, so the command runs through HslCmdActor's inherited behaviour,
			// flagged here as asynchronous.
			setAsyncActor(true);
		}
	}

	public class RedoActor extends HslCmdActor {
		public RedoActor() {
			super();
			setAsyncActor(true);
		}
	}

	/**
	 * Undoes several steps at once: the selected row of the UndoRedoCtrl gives the count, so
	 * picking the third row (index 2) sends a count of 3.
	 */
	public class UndoListActor extends HslCmdActor {
		public boolean run(IControl ctrl) {
			boolean result = false;

			// Casting null succeeds in Java, so a null control reaches this check and returns
			// false instead of throwing.
			UndoRedoCtrl listCtrl = (UndoRedoCtrl) ctrl;
			if (listCtrl == null) {
				return false;
			}

			Context context = ctrl.getViewContext();
			if (context == null) {
				return false;
			}

			// The view context must be an HShow; any other Context makes this cast throw
			// ClassCastException.
			HShow vw = (HShow) context;

			int selIndex = listCtrl.getSelectedIndex();
			// An index of -1 means no row is selected, so there is nothing to undo.
			if (selIndex == -1) {
				return false;
			}

			selIndex++; // 0-base->1-base 로 전환

			// The wrapper is not passed to the execute call below; it is held across that call and
			// released afterwards, and a null wrapper aborts before any parameter set is built.
			HslActionWrapper undoAction = vw
					.createAction(32934);
			if (undoAction == null) {
				return false;
			}

			// undo count parameter
			int id = 28672;
			int type = 4;
			HncParameterSet EditUndoCountParamSet = new HncParameterSet(
					12360);

			EditUndoCountParamSet.setInt(id, type, selIndex);

			// The result is whatever the asynchronous execute call reports, and the wrapper is
			// released whether that result is true or false.
			result = vw.ExecuteActionByAsyncTask(
					32934, EditUndoCountParamSet,
					1);
			vw.releaseAction(undoAction);

			return result;
		}
	}

	/**
	 * Mirrors UndoListActor step for step, using the redo action id, so selecting row index 0
	 * redoes one step.
	 */
	public class RedoListActor extends HslCmdActor {
		public boolean run(IControl ctrl) {
			boolean result = false;

			UndoRedoCtrl listCtrl = (UndoRedoCtrl) ctrl;
			if (listCtrl == null) {
				return false;
			}

			Context context = ctrl.getViewContext();
			if (context == null) {
				return false;
			}

			HShow vw = (HShow) context;
			int selIndex = listCtrl.getSelectedIndex();
			if (selIndex == -1) {
				return false;
			}
			selIndex++; // 0-base->1-base 로 전환

			HslActionWrapper redoAction = vw
					.createAction(32935);
			if (redoAction == null) {
				return false;
			}

			// redo count parameter
			int id = 28672;
			int type = 4;

			HncParameterSet EditRedoCountParamSet = new HncParameterSet(
					12360);

			EditRedoCountParamSet.setInt(id, type, selIndex);

			result = vw.ExecuteActionByAsyncTask(
					32935, EditRedoCountParamSet,
					1);
			vw.releaseAction(redoAction);
			return result;

		}
	}

	public class CopyActor extends HslCmdActor {
		public CopyActor() {
			super();
			setAsyncActor(true);
		}
	}

	public class PasteActor extends HslCmdActor {
		public PasteActor() {
			super();
			setAsyncActor(true);
		}
	}
	
	public class PasteToImageActor extends HslCmdActor {
		public PasteToImageActor() {
			super();
			setAsyncActor(true);
		}
	}

	/**
	 * Unlike Copy and Paste, no constructor sets the asynchronous flag, so the inherited default
	 * applies.
	 */
	public class CutActor extends HslCmdActor {
	}

	public class CopyPropertyActor extends HslCmdActor {
		public CopyPropertyActor() {
			super();
			setAsyncActor(true);
		}
	}

	public class PastePropertyActor extends HslCmdActor {
	}

	public class DeleteActor extends HslCmdActor{
	}

	public class SpellingDlgActor extends HslDlgActor {
		public boolean run(IControl ctrl) {
			// init must run before the dialog is shown, because the dialog receives this actor and
			// reads its state.
			init(ctrl);
			SpellingDlg dlg = new SpellingDlg();
			dlg.show(this);

			return true;
		}
	}

	public class SpellingViewActor extends HslCmdActor {
		
		public boolean run(IControl ctrl) {
			
			// Takes the activity from FrameEngine rather than from the control, and also stores it
			// in the inherited mActivity field.
			HShow activity = mActivity = (HShow) FrameEngine.getInstance().getFrameActivity();
			SpellingViewManager spellingViewManager = new SpellingViewManager(activity, this);
			
			IView view = spellingViewManager.getSpellingView();
			// The spelling view is also a control, which the menu bar needs in order to attach it.
			IControl ctrl1 = (IControl) view;
			
			MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
			if (menuBar != null) {
				menuBar.attachExpandView(ctrl1);
				// The view is attached first and then shown at expand index 1; with no menu bar
				// the view is built but never shown.
				menuBar.showExpandView(1);
			}

			Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
			if (workspace != null) {
				// The workspace is folded even when no menu bar exists, and run returns true in
				// every case.
				workspace.setFolding(true);
			}
			
			return true;
		}
	}

	public class FindDlgActor extends HslDlgActor {
	}

	/**
	 * Reads mActivity without a null check, so it must already be set before run is called.
	 */
	public class FindViewActor extends HslDlgActor {
		public boolean run(IControl ctrl) {
			IView view = mActivity.getFinderViewManager().getView();
			if(view != null) {
				// The command name picks the mode: exactly "FindView" sets find mode false, and
				// any other command, such as FindReplaceViewActor's, sets it true.
				if(ctrl.getCommand().equals("FindView")){
					mActivity.getFinderViewManager().setFindMode(false);
				}else{
					mActivity.getFinderViewManager().setFindMode(true);
				}
			}

			FrameEngine.getInstance().getFrame().getMenuBar().attachExpandView((IControl) view);
			FrameEngine.getInstance().getFrame().getMenuBar().showExpandView(0);

			// The posted runnable runs on the main thread, which the focus and keyboard calls
			// below need.
			Handler mHandler = new Handler(Looper.getMainLooper());
			// The runnable runs 1000 ms later, once the find view is ready.
			mHandler.postDelayed(
					new Runnable() {
						public void run() {
							try {
								AbstractFinderViewManager manager = mActivity.getFinderViewManager();

								IView findView = manager.getView();
								IControl ctr = (IControl)findView;
								// Resolves the find edit box's numeric id from its string key in
								// the find view's context.
								int editCtrlId = FrameEngine.getInstance()
										.getStringManager()
										.getIdByString(
												findView.getViewContext(),
												"{IDD_FIND_IDC_FIND_EDIT}");
								Edit editCtrl = (Edit) ctr
										.findById(editCtrlId);

								// Forces a plain-text input type before focusing so the soft
								// keyboard shows a text layout.
								editCtrl.setInputType(InputType.TYPE_CLASS_TEXT);

								editCtrl.requestFocus();
								editCtrl.setFocusable(true);
								editCtrl.setDefaultFocusHighlightEnabled(false);
								InputMethodManager imm = (InputMethodManager) findView
										.getViewContext().getSystemService(
												Context.INPUT_METHOD_SERVICE);
								// SHOW_IMPLICIT asks for the keyboard without forcing it; the
								// button state is updated only after focus and keyboard are
								// handled.
								imm.showSoftInput(editCtrl,
										InputMethodManager.SHOW_IMPLICIT);

								manager.updateButtonState();
							} catch (Exception e) {
								// Any failure, such as a missing edit box, is printed and
								// swallowed, and run has already returned true by then.
								e.printStackTrace();
							}
						}
					}, 1000);

			return true;
		}
	}

	/**
	 * Inherits run unchanged; its command name is not "FindView", so it opens the shared finder
	 * view with find mode true.
	 */
	public class FindReplaceViewActor extends FindViewActor {
		
	}
	
	public class FindReplaceDlgActor extends HslDlgActor {
	}

	public class DeleteMemoActor extends HslCmdActor {
	}

	public class RemoveSlideActor extends HslCmdActor {
	}

	public class DuplicateActor extends HslCmdActor {
	}

	public class OriginSlideActor extends HslCmdActor {
	}

	/**
	 * Applies the selected layout to the master whose list was clicked, sending both indices in
	 * one parameter set.
	 */
	public class ThemeLayoutListActor extends HslCmdActor {
		public boolean run(IControl ctrl) {
			List listCtrl = (List) ctrl;
			if (listCtrl == null) {
				return false;
			}
			Context context = ctrl.getViewContext();
			if (context == null) {
				return false;
			}
			HShow vw = (HShow) context;
			Control listContainer = ListContainer
					.getParentListContainer(listCtrl);
			if (listContainer == null) {
				return false;
			}
			// masterIndex
			LinearPanel beforePanel = (LinearPanel) listContainer
					.getParentView();
			if (beforePanel == null) {
				return false;
			}
			int i;
			// The master index is the list container's position among its parent panel's children;
			// if the container is absent, i ends equal to the child count.
			for (i = 0; i < beforePanel.getCount(); i++) {
				if (listContainer == beforePanel.getAt(i))
					break;
			}
			// Rejects a position beyond the number of masters, for example i = 3 when only three
			// masters exist.
			if (i >= vw.getMasterCount()) {
				return false;
			}

			int masterIndex = i;
			int selIndex = listCtrl.getSelectedIndex();
			// Exactly one selected layout is required; the index read above is used only after
			// this check passes.
			if (listCtrl.getSelectedCount() != 1) {
				return false;
			}
			HslActionWrapper ChangeColorableEffectAction = vw.createAction(34173);
			if (ChangeColorableEffectAction == null) {
				return false;
			}
			HncParameterSet taskParam = new HncParameterSet(
					12289);
			// master index
			int id = 28672;
			int type = 9;
			// Both entries use type 9: id 28672 carries the master index and id 28673 the layout
			// index.
			taskParam.setInt(id, type, masterIndex);

			// selected layout index
			id = 28673;
			type = 9;
			taskParam.setInt(id, type, selIndex);

			// Runs synchronously, unlike the undo and redo list actors, and the wrapper is
			// released before the result is returned.
			boolean result = ChangeColorableEffectAction.runAction(taskParam);
			vw.releaseAction(ChangeColorableEffectAction);

			return result;
		}
	}
	public class SelectAllActor extends HslCmdActor {
		
		public boolean run(IControl ctrl) {
			boolean result = false;
			Context context = ctrl.getViewContext();
			if (context == null) {
				return result;
			}
			HShow vw = (HShow) context;
			
			// Both branches run the same action; while text is being edited, the text context menu
			// is popped up before it.
			if (vw.isTextEditing()) {
				vw.popupTextContextMenu();
				result = vw.executeAction(32942);
			} else {
				result = vw.executeAction(32942);
			}
			return result;
		}
	}
	
	public class FontSizeIncActor extends HslCmdActor {
		public boolean run(IControl ctrl) {
			boolean result = false;
			Context context = ctrl.getViewContext();
			if (context == null) {
				return false;
			}

			HShow vw = (HShow) context;

			FrameEngine engine = FrameEngine.getInstance();
			if (engine == null) {
				return false;
			}

			float fontSize = -1;
			// Chart text and other content store the size differently: chart text as an int under
			// 28674, other text as a float under 16395 in set 619.
			if (vw.isChartTextProperty()) {

				// read the current chart text properties
				HslActionWrapper getChartProp = vw.createAction(45806);

				HncParameterSet getChartPropPset = new HncParameterSet(getChartProp.getSetId());
				// isDefault fills the parameter set with the current chart properties, and the
				// wrapper is released straight after reading them.
				getChartProp.isDefault(getChartPropPset);
				getChartProp.release();

				fontSize = getChartPropPset.getInt(28674);
				// A size of zero or less means none could be read, so the inherited run handles
				// the command instead.
				if (fontSize <= 0) {
					result = super.run(ctrl);

				} else if (fontSize < 1.0f || fontSize >= 3000.0f) {
					return false;
				} else {
					fontSize += 1.0f;

					HslActionWrapper action = vw.createAction(33582);
					if (action != null) {
						HncParameterSet pset = new HncParameterSet(action.getSetId());
						pset.setInt(28674, 4, (int) fontSize);
						result = action.runAction(pset);
						action.release();
					} else {
						return false;
					}
				}
			} else {

				HncParameterSet parameterSet = new HncParameterSet(619);
				vw.getSelectedContentsProperties(parameterSet);

				// If the item is missing, fontSize stays -1 and the inherited run path below is
				// taken.
				if (parameterSet.itemExists(16395)) {
					fontSize = parameterSet.getFloat(16395);
				}

				if (fontSize <= 0) {
					result = super.run(ctrl);

				} else if (fontSize < 1 || fontSize >= 500) {
					return false;
				} else {
					fontSize += 1;

					HslActionWrapper ChangeTextHeightAction = vw.createAction(33868);
					if (ChangeTextHeightAction == null) {
						return false;
					}

					HncParameterSet taskParam = new HncParameterSet(
							619);

					int id = 16395;
					int type = 10;
					taskParam.setFloat(id, type, fontSize);

					result = ChangeTextHeightAction.runAction(taskParam);
					vw.releaseAction(ChangeTextHeightAction);
				}
			}

			// On success the toolbar font-size combo is synced by caption; for example 13 becomes
			// "13.0" through Float.toString.
			if (result) {
				int id = engine.getStringManager().getIdByString(vw, "{IDS_FontSizeCombo}");
				// Returns false if the combo cannot be found, even though the size change has
				// already been applied.
				if (id <= 0) {
					return false;
				}
				Frame frame = vw.getMainFrame();
				if (frame == null) {
					return false;
				}
				if (frame.getToolBar() == null) {
					return false;
				}
				IControl findCtrl = (IControl) frame.getToolBar().findById(id);
				if (findCtrl == null) {
					return false;
				}

				EditCombo editCombo = (EditCombo) findCtrl;
				String item = Float.toString(fontSize);
				editCombo.setSelectedByCaption(item);
			}
			return result;
		}
	}

	public class FontSizeDecActor extends HslCmdActor {
		public boolean run(IControl ctrl) {
			boolean result = false;
			Context context = ctrl.getViewContext();
			if (context == null) {
				return false;
			}

			HShow vw = (HShow) context;

			FrameEngine engine = FrameEngine.getInstance();
			if (engine == null) {
				return false;
			}

			float fontSize = -1;
			if (vw.isChartTextProperty()) {

				// read the current chart text properties
				HslActionWrapper getChartProp = vw.createAction(45806);

				HncParameterSet getChartPropPset = new HncParameterSet(
						getChartProp.getSetId());
				getChartProp.isDefault(getChartPropPset);
				getChartProp.release();

				fontSize = getChartPropPset.getInt(28674);
				if (fontSize <= 0) {
					result = super.run(ctrl);
				} else if (fontSize <= 1 || fontSize > 500) {
					return false;
				} else {
					fontSize -= 1;

					HslActionWrapper action = vw.createAction(33582);
					if (action != null) {
						HncParameterSet pset = new HncParameterSet(action.getSetId());
						pset.setInt(28674, 4, (int) fontSize);
						result = action.runAction(pset);
						action.release();
					} else {
						return false;
					}
				}
			} else {

				HncParameterSet parameterSet = new HncParameterSet(
						619);
				vw.getSelectedContentsProperties(parameterSet);

				if (parameterSet.itemExists(16395)) {
					fontSize = parameterSet.getFloat(16395);
				}

				if (fontSize <= 0) {
					result = super.run(ctrl);

				} else if (fontSize <= 1 || fontSize > 500) {
					return false;
				} else {
					fontSize -= 1;

					HslActionWrapper ChangeTextHeightAction = vw.createAction(33868);
					if (ChangeTextHeightAction == null) {
						return false;
					}

					HncParameterSet taskParam = new HncParameterSet(
							619);

					int id = 16395;
					int type = 10;
					taskParam.setFloat(id, type, fontSize);
					result = ChangeTextHeightAction.runAction(taskParam);
					vw.releaseAction(ChangeTextHeightAction);
				}
			}

			if (result) {
				int id = engine.getStringManager().getIdByString(vw, "{IDS_FontSizeCombo}");
				if (id <= 0) {
					return false;
				}
				Frame frame = vw.getMainFrame();
				if (frame == null) {
					return false;
				}
				if (frame.getToolBar() == null) {
					return false;
				}
				IControl findCtrl = (IControl) frame.getToolBar().findById(id);
				if (findCtrl == null) {
					return false;
				}

				EditCombo editCombo = (EditCombo) findCtrl;
				String item = Float.toString(fontSize);
				editCombo.setSelectedByCaption(item);
				// Unlike FontSizeIncActor, the view is also refreshed after the combo is synced.
				vw.HslUpdateView(2);
			}

			return result;
		}
	}

	public class IntersectSelectionActor extends HslCmdActor {
		public boolean run(IControl ctrl) {
			
			Context context = ctrl.getViewContext();
			if (context == null) {
				return false;
			}
			
			HShow vw = (HShow) context;
			
			// Toggles intersect selection through a frame group UI action called with zero
			// arguments.
			boolean result = vw.ExecuteFrameGroupUIAction(45575, 0 ,0);
			// Page moving is turned off while intersect selection is active; this runs even if the
			// action failed.
			vw.setEnablePageMove(!vw.isIntersectSelection());
			
			return result;
		}
	}
	
	public class NormalFontActor extends HslCmdActor{
	}

	/**
	 * Both run overloads call runAction, so triggering from a control or from a Command behaves
	 * the same.
	 */
	public class ParaBothActor extends HslCmdActor {
		public boolean run(IControl pCtrl) {
			Context context = pCtrl.getViewContext();
			if (context == null) {
				return false;
			}

			return runAction(context);
		}

		public boolean runAction(Context context) {
			boolean result = false;
			if (context == null) {
				return result;
			}
			HShow vw = (HShow) context;

			// Checks that the action is enabled before creating the wrapper, so a disabled action
			// returns false without allocating one.
			if(!vw.isActionEnabledByHslActionId(33864)){
				return false;
			}
			
			HslActionWrapper wrapper = vw
					.createAction(33864);
			if (wrapper == null) {
				return false;
			}

			HncParameterSet pset = new HncParameterSet(
					624);

			// justified alignment
			pset.setInt(16385,
					5,
					256);


			result = wrapper.runAction(pset);
			
			vw.releaseAction(wrapper);
			
			// The view is refreshed whether or not the action succeeded.
			vw.HslUpdateView(2);
			return result;
		}

		public boolean run(Context context, Command cmd) {
			return runAction(context);
		}
	}

	/**
	 * Same flow as ParaBothActor but sends 512 instead of 256 under item 16385; here runAction is
	 * private.
	 */
	public class ParaDistributionActor extends HslCmdActor {
		public boolean run(IControl pCtrl) {
			Context context = pCtrl.getViewContext();
			if (context == null) {
				return false;
			}
			return runAction(context);
		}

		private boolean runAction(Context context) {
			if (context == null) {
				return false;
			}
			HShow vw = (HShow) context;

			if(!vw.isActionEnabledByHslActionId(33864)){
				return false;
			}

			HslActionWrapper wrapper = vw
					.createAction(33864);
			if (wrapper == null) {
				return false;
			}

			HncParameterSet pset = new HncParameterSet(
					624);
			// distributed alignment
			pset.setInt(
					16385,
					5,
					512);
			
			boolean res = wrapper.runAction(pset);
			vw.releaseAction(wrapper);

			vw.HslUpdateView(2); 
			return res;
		}

		public boolean run(Context context, Command cmd) {
			return runAction(context);
		}
	}
	
	public class SuperscriptActor extends HslCmdActor {
		public boolean run(IControl ctrl) {
			// Only a successful toggle triggers the refresh; a null context after success still
			// yields false.
			boolean result = super.run(ctrl);
			if (result) {
				Context context = ctrl.getViewContext();
				if (context != null) {
					HShow vw = (HShow) context;
					vw.HslUpdateView(2);
				} else {
					return false;
				}
			}			
			return result;
		}
		
		public boolean run(Context context, Command cmd) {
			boolean result = super.run(context, cmd);
			if (result) {
				if (context != null) {
					HShow vw = (HShow) context;
					vw.HslUpdateView(2);
				} else {
					return false;
				}
			}			
			return result;
		}
	}

	/**
	 * Mirrors SuperscriptActor: the inherited command runs first, then the view is refreshed on
	 * success.
	 */
	public class SubscriptActor extends HslCmdActor {
		public boolean run(IControl ctrl) {
			boolean result = super.run(ctrl);
			if (result) {
				Context context = ctrl.getViewContext();
				if (context != null) {
					HShow vw = (HShow) context;
					vw.HslUpdateView(2);
				} else {
					return false;
				}
			}
			return result;
		}
		
		public boolean run(Context context, Command cmd) {
			boolean result = super.run(context, cmd);
			if (result) {
				if (context != null) {
					HShow vw = (HShow) context;
					vw.HslUpdateView(2);
				} else {
					return false;
				}
			}			
			return result;
		}
	}
	public class ActiveOleObjectActor extends HslCmdActor {
		public boolean run(IControl ctrl) {
			// The cast comes before the null check, so a null context returns false; otherwise the
			// result is always true.
			HShow vw = (HShow)ctrl.getViewContext();
			if (vw == null) {
				return false;
			}
			vw.onActiveOleObject();
			return true;
		}
	}
	/**
	 * Like the other empty actors, this one relies entirely on HslCmdActor's inherited behaviour.
	 */
	public class TextFontFormatListActor extends HslCmdActor{
	}

	public class TextAlignListActor extends HslCmdActor{
	}
}
