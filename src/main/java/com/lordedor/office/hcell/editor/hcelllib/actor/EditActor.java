/*
 * Holds the spreadsheet editor's edit-menu command actors as inner classes that share this
 * object's toolbox flag and its go-to parameter helper. Several actors fetch the current HCell
 * activity from FrameEngine. They send the command either to the active in-cell text editor or to
 * the view layout's actions, then refresh the view or toolbar. Undo and redo create an
 * HclAppAction, execute it with the incoming parameter set and release it afterwards. The go-to
 * actors only fill a parameter set through Find_Goto_ModifySet, while the find and spelling actors
 * attach a manager's panel into the menu bar's expand area.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.UndoRedoCtrl;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.spellchecker.AbstractSpellingViewManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.view.FindReplaceViewManager;
import com.lordedor.office.hcell.editor.hcelllib.view.SpellingViewManager;

public class EditActor {
	static boolean hasClipboard;
	static boolean isRegisterClipboardListener;
	/**
	 * Read once when this object is constructed, from the current frame skin. UndoActor and
	 * RedoActor use it to choose between showing the tab bar item and refreshing the view's
	 * toolbar state.
	 */
	boolean isToolBox100 = FrameEngine.getInstance().getFrame().getSkin().isToolBoxUI();
	
	public EditActor() {
	}

	/**
	 * Writes seven integer entries into the set, all derived from the two arguments; a null set
	 * leaves nothing written. For example, option 1 with target 2 gives 16386 and 16387 = 1, 16388
	 * and 16389 = 0, 16390 = 1, 16391 = 1 and 16385 = 2.
	 */
	public void Find_Goto_ModifySet(HncParameterSet set, int nGotoOptionType,
			int nGotoTargetType) {

		if (set == null)
			return;

		// Options 1 and 2 share these two flags; any other value, including the -1 passed by
		// Find_Goto_CommentsActor, writes 0.
		set.setInt(
				16386, 
				5,
				(nGotoOptionType == 1 || nGotoOptionType == 2) ? 1 : 0);

		set.setInt(
				16387, 
				5,
				(nGotoOptionType == 1 || nGotoOptionType == 2) ? 1 : 0);

		set.setInt(
				16388,
				5,
				(nGotoOptionType == 2) ? 1 : 0);

		set.setInt(
				16389,
				5,
				(nGotoOptionType == 2) ? 1 : 0);

		// This flag is inverted: only option 3 clears it, and the actors below never pass 3, so
		// they always write 1 here.
		set.setInt(
				16390,
				5,
				(nGotoOptionType == 3) ? 0 : 1);

		// Cleared only for option 4, which Find_Goto_ConditionalFormatActor passes.
		set.setInt(
				16391,
				5,
				(nGotoOptionType != 4) ? 1 : 0);

		// The target type is stored unchanged, under a different second argument (7) than the
		// option flags (5).
		set.setInt(
				16385,
				7,
				nGotoTargetType);
	}

	public class UndoActor extends HclCmdActor {
		@Override
		public boolean execute(HncParameterSet set) {
			// While a cell is being edited, undo is handled by the text editor alone, and false is
			// returned so no document action runs.
			if (mActivity.mHclViewLayout.hclView.isEditing()) {
				mActivity.mHclViewLayout.getTextEditView().undo();
				return false;
			}
			
			HclAppAction appAction = mActivity.mHclViewLayout.createAction(mAid);
			if (appAction == null) return false;
			
			
			// The selection state is captured before the action runs, so the toolbar decision
			// below reflects the state prior to the undo.
			boolean wasSelect = mActivity.mHclViewLayout.textEditView.isSelection();
			boolean result = appAction.execute(set);
			boolean isSmartTable = mActivity.mHclViewLayout.hclView.IsSmartTableSelected();
			
			if (result) {
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(0);
				// After a successful undo the toolbar is refreshed unless a smart table is
				// selected without a prior selection. With both a selection and a smart table in
				// toolbox mode, showTabBarItem runs twice.
				if (wasSelect || !isSmartTable) {
					if (isToolBox100) {
						mActivity.showTabBarItem();
					} else {
						mActivity.mHclViewLayout.hclView.updaterToolbarState(false);
					}
				}
				if (isSmartTable) {
					mActivity.showTabBarItem();
					mActivity.ShowMenuInWorkspacePanel(null);
				}
			}
			// Reached for both outcomes once an action was created, so every created action is
			// released.
			appAction.release();
			return result;
		}
	}

	public class RedoActor extends HclCmdActor {
		@Override
		public boolean execute(HncParameterSet set) {
			// Mirrors UndoActor, returning false after a text-editor redo.
			if (mActivity.mHclViewLayout.hclView.isEditing()) {
				mActivity.mHclViewLayout.getTextEditView().redo();
				return false;
			}
			
			HclAppAction appAction = mActivity.mHclViewLayout.createAction(mAid);
			if (appAction == null) return false;
			boolean retValue = appAction.execute(set);
			// Unlike UndoActor, the selection and smart-table state are read after the action has
			// run.
			boolean wasSelect = mActivity.mHclViewLayout.textEditView.isSelection();
			boolean isSmartTable = mActivity.mHclViewLayout.hclView.IsSmartTableSelected();
			if (retValue) {
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(0);
				if (wasSelect || !isSmartTable) {
					if (isToolBox100) {
						mActivity.showTabBarItem();
					} else {
						mActivity.mHclViewLayout.hclView.updaterToolbarState(false);
					}
				}
				if (isSmartTable) {
					mActivity.showTabBarItem();
					mActivity.ShowMenuInWorkspacePanel(null);
				}
			}
			appAction.release();

			return retValue;
		}
	}

	public class CutActor extends HclCmdActor {
	}

	public class CopyActor extends HclCmdActor {
	}

	public class PasteActor extends HclCmdActor {
	}

	public class PasteImageActor extends HclCmdActor {
	}

	public class SpecialPasteDlgActor extends HclDlgActor {
	}

	public class InsertPasteCellsDlgActor extends HclDlgActor {
	}

	public class DeleteAllActor extends HclCmdActor {
	}

	public class DeleteFormatActor extends HclCmdActor {
	}

	public class DeleteValueActor extends HclCmdActor {
	}

	public class DeleteMemoActor extends HclCmdActor {
	}

	public class CopyPropertyActor extends HclCmdActor {
	}

	public class PastePropertyActor extends HclCmdActor {
	}

	public class RemoveDlgActor extends HclDlgActor {
	}

	public class FindDlgActor extends HclDlgActor {
	}

	public class FindReplaceDlgActor extends HclDlgActor {
	}

	public class SpellingDlgActor extends HclDlgActor {
	}

	public class SpellingViewActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			// Reassigns the inherited activity field from the frame before building the manager
			// that receives it.
			mActivity = (HCell) FrameEngine.getInstance().getFrameActivity();

			// A new manager is built on every run, and its spelling view is attached to expand
			// slot 1. A missing menu bar or workspace is skipped rather than failing the command.
			AbstractSpellingViewManager spelling = new SpellingViewManager(
					mActivity, this);
			
			MenuBar menubar = FrameEngine.getInstance().getFrame().getMenuBar();
			if(menubar!=null) {							
				menubar.attachExpandView((IControl) spelling.getSpellingView());
				menubar.showExpandView(1);
			}
			Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
			if(workspace!=null) {
				workspace.setFolding(true);
			}
			
            return true;
        }
	}

	public class SelectAllActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			// Both entry points share the no-argument run, so the result does not depend on the
			// control or command passed in.
			return run();
		}

		@Override
		public boolean run(Context context, Command command) {
			return run();
		}

		public boolean run() {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			// False only when no activity exists; otherwise the command reports true whichever
			// branch runs.
			if (activity == null) return false;
			
			if (activity.mHclViewLayout.getTextEditView().isActivated()) {
				activity.mHclViewLayout.getTextEditView().selectAllText();
			} else {
				activity.mHclViewLayout.executeAction(53585);
			}

			return true;
		}
	}

	public class IntersectSelectionActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) return false;
			
			// Page movement is switched off only for the duration of the frame group action and
			// turned back on whatever its result.
			activity.setEnablePageMove(false);
			boolean isSuccess = activity.mHclViewLayout.executeFrameGroupAction(45575, 0, 0);
			if (isSuccess) {
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(0);
				activity.mHclViewLayout.hclView.invalidateAll();
			}
			activity.setEnablePageMove(true);
			return isSuccess;
		}
	}

	public class RemoveSheetActor extends HclDlgActor {
	}

	public class RedoListActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) return false;
			
			// A null control makes the cast yield null, which the next check turns into false.
			UndoRedoCtrl undoRedoCtrl = (UndoRedoCtrl) control;
			if (undoRedoCtrl == null) return false;
			
			int index = undoRedoCtrl.getSelectedIndex();
			// An index of -1 means no entry is selected in the list, so nothing is replayed.
			if (index == -1) {
				return false;
			}
			
			// Replays up to the chosen list entry; the first argument, 53506 here and 53505 in
			// UndoListActor, is the only difference between the two list actors.
			activity.mHclViewLayout.doc.runUndoRedoItem(53506, index);
			return true;
		}
	}

	public class UndoListActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) return false;
			
			UndoRedoCtrl undoRedoCtrl = (UndoRedoCtrl) control;
			if (undoRedoCtrl == null) return false;
			
			int index = undoRedoCtrl.getSelectedIndex();
			if (index == -1) {
				return false;
			}
			
			activity.mHclViewLayout.doc.runUndoRedoItem(53505, index);
			return true;
		}
	}

	/**
	 * Extends Actor directly, so it has none of the HclCmdActor behaviour the other actors
	 * inherit.
	 */
	public class EditModeActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			// Succeeds only for controls hosted in a ModuleActivity; the command-based run and
			// preview always report false.
			if (control.getViewContext()instanceof ModuleActivity) {
				return true;
			}
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class FontSizeIncActor extends HclCmdActor {
	}

	public class FontSizeDecActor extends HclCmdActor {
	}

	public class DeleteActor extends HclCmdActor {
	}

	public class FunctionAutoSumDlgActor extends HclDlgActor {
	}

	public class CellFillSheetGroupDlgActor extends HclDlgActor {
	}

	public class ShortCutDeleteActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			return run();
		}

		@Override
		public boolean run(Context context, Command command) {
			return run();
		}

		public boolean run() {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) return false;
			
			// The checks run in priority order: forward delete in the active text editor, then
			// removal of a selected shape, then clearing a selected cell. If none applies, nothing
			// happens and true is still returned.
			if (activity.mHclViewLayout.getTextEditView().isActivated()) {
				activity.mHclViewLayout.getTextEditView().deleteForward();
			} else if (activity.mHclViewLayout.getHclView().isSelectedObject()) {
				activity.mHclViewLayout.doc.removeShape();
			} else if (activity.mHclViewLayout.getHclView().IsCellSelected()) {
				executeDeleteValue();
			}
			return true;
		}

		private void executeDeleteValue() {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) return;
			
			HclAppAction appAction = activity.mHclViewLayout.createAction(53555);
			if (appAction == null) return;
			
			// The set is built with the action's own set id and passed through its execute before
			// release. The same set is then handed to activity.executeAction, which runs only
			// while the layout reports action 53555 enabled.
			HncParameterSet set = new HncParameterSet(appAction.getSetId());
			appAction.execute(set);
			appAction.release();
			
			if (activity.mHclViewLayout.isActionEnabled(53555)) {
				activity.executeAction(53555, set, null, true);
			}
		}

	}

	public class ShortcutF4Actor extends HclCmdActor {
		@Override
		public boolean run(Context context, Command command) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) return false;
			
			// While editing, the key goes to the editor's changeEditorAbsRel. Otherwise it re-runs
			// the "Redo" command through the actor manager and returns false only if that command
			// cannot be found.
			if (activity.mHclViewLayout.getTextEditView().isActivated())
				activity.mHclViewLayout.getTextEditView().changeEditorAbsRel();
			else {
				Command redoCommand = FrameEngine.getInstance().getCommandManager().find("Redo");
				if (redoCommand == null) return false;
				FrameEngine.getInstance().getCommandManager().getActorManager()
				.run(FrameEngine.getInstance().getFrameActivity(), redoCommand);
			}
			return true;
		}
	}

	public class Find_Goto_CommentsActor extends HclCmdActor {
		private int m_nGotoOptionType;

		@Override
		public void modifySet(Context context, Command command,
				IControl control, HncParameterSet set) {

			HCell mActivity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (mActivity == null)
				return;

			m_nGotoOptionType = 0;
			// Passes option -1, which clears the first four flags and sets 16390 and 16391 to 1,
			// with target 0.
			Find_Goto_ModifySet(set, -1, 0);
		}
	}

	public class Find_Goto_FormulaActor extends HclCmdActor {
		private int m_nGotoOptionType;

		@Override
		public void modifySet(Context context, Command command,
				IControl control, HncParameterSet set) {

			HCell mActivity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (mActivity == null)
				return;

			m_nGotoOptionType = 3;
			// Option 2 sets all four leading flags to 1, and 16390 and 16391 are also 1, with
			// target 3.
			Find_Goto_ModifySet(set, 2, 3);
		}
	}

	
	public class Find_Goto_ConditionalFormatActor extends HclCmdActor {
		private int m_nGotoOptionType;

		@Override
		public void modifySet(Context context, Command command,
				IControl control, HncParameterSet set) {

			HCell mActivity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (mActivity == null)
				return;

			m_nGotoOptionType = 13;
			// Option 4 clears the first four flags and 16391, leaving only 16390 = 1, with target
			// 13.
			Find_Goto_ModifySet(set, 4, 13);
		}
	}
	
	public class Find_Goto_ConstantActor extends HclCmdActor {
		private int m_nGotoOptionType;

		@Override
		public void modifySet(Context context, Command command,
				IControl control, HncParameterSet set) {

			HCell mActivity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (mActivity == null)
				return;

			m_nGotoOptionType = 2;
			// Option 1 sets 16386 and 16387 but not 16388 and 16389, with target 2.
			Find_Goto_ModifySet(set, 1, 2);
		}
	}

	public class Find_GotoSpecialDlgActor extends HclDlgActor {
	}

	/**
	 * Declares no members, so it runs FindViewActor's run. A control whose command is not
	 * "FindView" gets find mode true.
	 */
	public class FindReplaceViewActor extends FindViewActor {
	}

	public class FindViewActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			mActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			// The manager is cached on the activity and created only on the first run, so later
			// runs reuse the same panel. It is attached to expand slot 0, where spelling uses slot
			// 1.
			FindReplaceViewManager finder = mActivity.getFinderViewManager();
			if (finder == null) {
				finder = new FindReplaceViewManager(mActivity);
				mActivity.setFinderViewManager(finder);
			}

			// Only the exact "FindView" command passes false to setFindMode; every other command
			// passes true.
			if (control.getCommand().equals("FindView")) {
				finder.setFindMode(false);
			} else {
				finder.setFindMode(true);
			}
			FrameEngine.getInstance().getFrame().getMenuBar().attachExpandView((IControl) finder.getView());
			FrameEngine.getInstance().getFrame().getMenuBar().showExpandView(0);


			// Focus the find edit field and show the soft keyboard.
			new Handler(Looper.getMainLooper()).postDelayed(
					new Runnable() {
						@Override
						public void run() {
							// The runnable fires 1000 ms later on the main looper and fetches the
							// manager from the activity again. Any exception from the lookup,
							// casts or focus calls is caught and printed, so a failure there
							// leaves the panel shown without keyboard focus.
							try {
								IView finderView = (IControl) mActivity.getFinderViewManager().getView();
								Edit editFind = (Edit) finderView.findById(FrameEngine.getInstance().getStringManager().getIdByString(finderView.getViewContext(), "{IDD_FIND_IDC_FIND_EDIT}"));
								editFind.setInputType(1);
								editFind.requestFocus();
								editFind.setFocusable(true);
								editFind.setDefaultFocusHighlightEnabled(false);
								((InputMethodManager)finderView.getViewContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editFind, InputMethodManager.SHOW_IMPLICIT);

							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					},
					1000);

			return true;
		}
	}

}
