/*
 * Menu and toolbar actions for the HWP editor's Edit group, each a nested actor class that either
 * runs directly or adjusts an HncParameterSet before the base actor executes it. The underline and
 * strikeout actors share a small state through app properties 57, 58, 60 and 71: colors and shapes
 * picked once are saved there and reused when the effect is later switched on. The find view, the
 * find dialog and the find-and-replace dialog run in the same order: preExecute disables their
 * buttons, the base execute runs, and postExecute re-enables them and then either scrolls to the
 * match or asks whether to wrap and search again. Undo/redo list actors and the keyboard lock
 * actor override run and request a redraw.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.UndoRedoCtrl;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.spellchecker.AbstractSpellingViewManager;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.editor.hwplib.dialog.FindDlg;
import com.lordedor.office.hwp.editor.hwplib.dialog.FindReplaceDlg;
import com.lordedor.office.hwp.editor.hwplib.findview.HwpFindViewManager;
import com.lordedor.office.hwp.editor.hwplib.spelling.SpellingViewManager;
import com.lordedor.office.hwp.editor.hwplib.updater.HwpUpdater;
import com.rallario.sdk.suitelib.R;

/**
 * 편집 관련 메뉴 액터.
 */
public class EditActor {
    /**
     * Turns the row picked in an UndoRedoCtrl into a doUndo call on the HWP app, then asks the
     * activity to refresh the view.
     */
    public class UndoListActor extends HwpCmdActor {

        @Override
        public boolean run(Context context, Command command, IControl control) {
            UndoRedoCtrl ctrl = (UndoRedoCtrl) control;
            // A null control or an index of -1 returns false before the document is touched.
            if(ctrl == null) return false;

            int nSelectedIdx = ctrl.getSelectedIndex();
            if(nSelectedIdx == -1)
                return false;

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            if (activity == null) return false;

            // The index is zero-based and one is added, so picking the first row (index 0) calls
            // doUndo(1) and the third row calls doUndo(3).
            activity.getHwpApp().doUndo(nSelectedIdx + 1);
            // The view is refreshed with no delay because the document has just changed underneath
            // it.
            activity.delayedUpdateView(0);
            return true;
        }

    }

    /**
     * Same as UndoListActor, except that the selected index plus one goes to doRedo.
     */
    public class RedoListActor extends HwpCmdActor {

        @Override
        public boolean run(Context context, Command command, IControl control) {
            UndoRedoCtrl ctrl = (UndoRedoCtrl) control;
            if(ctrl == null) return false;

            int nSelectedIdx = ctrl.getSelectedIndex();
            if(nSelectedIdx == -1)
                return false;

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            if(activity == null) return false;

            // Picking index 1 gives doRedo(2).
            activity.getHwpApp().doRedo(nSelectedIdx + 1);
            activity.delayedUpdateView(0);
            return true;
        }
    }

    /**
     * Several actors here, like this one, are empty subclasses: all their behavior comes from
     * HwpCmdActor or HwpDlgActor, and the class only gives the action its own type.
     */
    public class CutActor extends HwpCmdActor
    {
    }

    public class CopyActor extends HwpCmdActor
    {
    }

    public class PasteActor extends HwpCmdActor
    {
    }

    public class SpecialPasteDlgActor extends HwpDlgActor
    {
    }
    public class DeleteActor extends HwpCmdActor
    {
    }

    public class DeleteCtrlMarkDlgActor extends HwpDlgActor
    {
    }

    public class CopyPropertyActor extends HwpCmdActor
    {
    }

    public class PastePropertyActor extends HwpCmdActor
    {
    }

    public class SelectAllActor extends HwpCmdActor
    {
        @Override
        public void postExecute(Boolean succeed) {
            super.postExecute(succeed);
            mActivity.hideCaret();
        }
    }

    public class GotoDlgActor extends HwpDlgActor
    {
        @Override
        public void postExecute(Boolean succeed) {
            super.postExecute(succeed);
            if(succeed) mActivity.scrollToSelectionPos();
        }
    }

    public class FontSizeIncActor extends HwpCmdActor {}

    public class FontSizeDecActor extends HwpCmdActor {}

    public class SuperscriptActor extends HwpCmdActor {}

    public class SubscriptActor extends HwpCmdActor {}

    /**
     * Sets item 16433 from the index picked in a combo box, after first restoring 16438 and 16439
     * from the saved properties when 16433 is zero.
     */
    public class UnderlineTypeActor extends HwpCmdActor {

        /**
         * Maps combo index to the value written into 16433: index 0 gives 0, 1 gives 1, and 2
         * gives 3. The index must stay between 0 and 2.
         */
        private final int type_tbl[] = {0, 1, 3};
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet parameterSet) {
            Combo combo = (Combo) control;
            if(combo == null) return;

            // underline is off: fill in the stored shape and color first
            if(parameterSet.getUInt(16433) == 0){
                parameterSet.setUInt(16438, 6, mActivity.getHwpApp().getProperty(60));
                parameterSet.setUInt(16439, 8, mActivity.getHwpApp().getProperty(57));
            }
            // With index 2, the set gets 16433 = 3. With index 0 it gets 0, so the fill-in step
            // above runs but 16433 is written back as zero.
            int nIndex = combo.getSelectedIndex();
            parameterSet.setUInt(16433, 6, type_tbl[nIndex]);
        }
    }

    /**
     * Writes the picked color into item 16439 and saves it as property 57, so the type and list
     * actors reuse the same color when they switch underlining on.
     */
    public class UnderlineColorActor extends HwpCmdActor {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet parameterSet) {
            // underline is off: turn it on with the stored shape
            if(parameterSet.getUInt(16433) == 0){
                parameterSet.setUInt(16433, 6, 1);
                parameterSet.setUInt(16438, 6, mActivity.getHwpApp().getProperty(60));
            }
            // When the control is not a ColorPickerCtrl, only the switch-on step above runs and
            // the color items are left alone.
            if(control instanceof ColorPickerCtrl) {
                int color =  ColorConverter.packColor(ActionUtil.getPickedColor((ColorPickerCtrl) control));
                parameterSet.setUInt(16439, 8, color);
                mActivity.getHwpApp().setProperty(57, color);
            }
        }
    }

    /**
     * Applies the row picked in the underline list as item 16438 and saves it as property 60,
     * switching 16433 on first if it was zero.
     */
    public class UnderlineListActor extends HwpCmdActor {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet parameterSet) {

            List list = (List) control;
            if(list == null) return;

            int nIndex = list.getSelectedIndex();

            // underline is off: turn it on with the stored shape and color
            if(parameterSet.getUInt(16433) == 0) {
                parameterSet.setUInt(16433, 6, 1);
                parameterSet.setUInt(16438, 6, mActivity.getHwpApp().getProperty(60));
                parameterSet.setUInt(16439, 8, mActivity.getHwpApp().getProperty(57));
            }

            // This runs after the zero-branch, so the picked index always wins over the value just
            // restored from property 60. For example, index 4 leaves 16438 = 4 and property 60 =
            // 4.
            parameterSet.setUInt(16438, 6, nIndex);
            mActivity.getHwpApp().setProperty(60, nIndex);
            // Clears the list's selection after it has been read, so the list does not keep
            // showing a choice of its own.
            list.setSelectedIndex(-1);
        }
    }

    /**
     * Works like UnderlineColorActor on the strikeout items 16443, 16452 and 16453, saving the
     * color as property 58 instead of 57.
     */
    public class StrikeOutColorActor extends HwpCmdActor {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet parameterSet) {
            // strikeout is off: turn it on with the stored shape
            if(parameterSet.getUInt(16443) == 0){
                parameterSet.setUInt(16443, 6, 1);
                parameterSet.setUInt(16452, 6, mActivity.getHwpApp().getProperty(71));
            }
            if(control instanceof ColorPickerCtrl) {
                int color =  ColorConverter.packColor(ActionUtil.getPickedColor((ColorPickerCtrl) control));
                parameterSet.setUInt(16453, 8, color);
                // StrikeOutListActor reads property 58 back when it switches strikeout on.
                mActivity.getHwpApp().setProperty(58, color);
            }
        }
    }

    /**
     * Works like UnderlineListActor on the strikeout items, saving the picked row as property 71.
     */
    public class StrikeOutListActor extends HwpCmdActor {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet parameterSet) {

            List list = (List) control;
            if(list == null) return;

            int nIndex = list.getSelectedIndex();

            // strikeout is off: turn it on with the stored shape and color
            if(parameterSet.getUInt(16443) == 0){
                parameterSet.setUInt(16443, 6, 1);
                parameterSet.setUInt(16452, 6, mActivity.getHwpApp().getProperty(71));
                parameterSet.setUInt(16453, 8, mActivity.getHwpApp().getProperty(58));
            }

            // Overwrites the 16452 value restored above. Index 2 gives 16452 = 2 and property 71 =
            // 2.
            parameterSet.setUInt(16452, 6, nIndex);
            mActivity.getHwpApp().setProperty(71, nIndex);
            list.setSelectedIndex(-1);
        }
    }

    /**
     * Writes 0 into 16443, the value the other strikeout actors test for before switching it on,
     * and leaves the saved properties unchanged.
     */
    public class StrikeOutNoneActor extends HwpCmdActor {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet parameterSet) {
            parameterSet.setUInt(16443, 6, 0);
        }
    }

    public class IntersectSelectionActor extends HwpCmdActor {}

    /**
     * Opens the find bar inside the menu bar's expand area and runs find or replace commands from
     * it. It shows a yes/no wrap-around prompt when nothing is found.
     */
    public class FindViewActor extends HwpCmdActor {
        /**
         * Stays null until modifySet runs. preExecute and postExecute dereference it, so modifySet
         * has to come first.
         */
        private HwpFindViewManager mFinderViewManager;

        public HwpFindViewManager getFinderViewManager() {
            return mFinderViewManager;
        }

        /**
         * isFirstExecute belongs to the instance, so only the first execute call of each actor
         * object is skipped. isReplaceAction is set in preExecute and again in postExecute, and
         * the message box listener reads it.
         */
        private boolean isFirstExecute = true;
        private boolean isReplaceAction = false;
        /**
         * Returned by getIgnoreCommand.
         */
        private final int COMMAND_SELECTION_CHANGED = 524288;

        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet parameterSet) {
            // Takes the activity from FrameEngine again on each call instead of relying on the
            // inherited value.
            this.mActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            // Builds a new manager on every call, replacing the one getFinderViewManager returned
            // before.
            mFinderViewManager = new HwpFindViewManager(mActivity, this);
            if (command.getName().equals("FindReplaceView")) {
                mFinderViewManager.setFindMode(true);
            } else {
                mFinderViewManager.setFindMode(false);
            }

            // When HwpUpdater reports action 33809 as disabled, the manager's toggle mode is
            // turned off.
            if (!HwpUpdater.isEnabled(33809))
                mFinderViewManager.setToggleModeEnabled(false);
            // Folds the workspace and clears the menu bar's prearranged button before the find
            // view is attached, so only the find view is shown as expanded.
            Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
            if (ws.getFolding() != true) ws.setFolding(true);
            Button btn = (Button) FrameEngine.getInstance().getFrame().getMenuBar().getPrearrangedSelectedControl();
            if (btn != null) {
                if (btn.isSelected() == true) {
                    btn.setSelected(false);
                }
            }
            // Attaches the new view and shows it as expand view 0. SpellingViewActor uses slot 1.
            FrameEngine.getInstance().getFrame().getMenuBar().attachExpandView((IControl) mFinderViewManager.getView());
            FrameEngine.getInstance().getFrame().getMenuBar().showExpandView(0);

            // A main-looper Handler is used so that the edit box and the input method are touched
            // on the UI thread.
            Handler lHandle = new Handler(Looper.getMainLooper());
            // The runnable runs 1000 ms later, once the find view is ready.
            lHandle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The manager is read through the getter when the runnable fires, not when
                        // it is posted.
                        final IView view = (IControl) getFinderViewManager().getView();
                        Edit edit = (Edit) view.findById(FrameEngine.getInstance().getStringManager().getIdByString(view.getViewContext(), "{IDD_FIND_IDC_FIND_EDIT}"));

                        // The box gets plain text input and focus before any text is put into it,
                        // then the soft keyboard is requested for it below.
                        edit.setInputType(InputType.TYPE_CLASS_TEXT);
                        edit.requestFocus();
                        edit.setFocusable(true);

                        // prefill the search box with the first line of the selection
                        if(mActivity.getHwpView().getViewNative().getSelectionType() == 1)
                        {
                            String selectedStr = mActivity.getHwpView().getSelectionText();
                            if(selectedStr != null) {
                                // Only the part before the first newline is kept, so a selection
                                // of "abc\ndef" puts "abc" in the box.
                                int findLineSepPos = selectedStr.indexOf("\n");
                                if(findLineSepPos != -1) {
                                    selectedStr = selectedStr.substring(0, findLineSepPos);
                                }

                                // A line longer than 200 characters is cut to its first 200.
                                // Shorter lines are used whole.
                                String textToBeShown = (selectedStr.length() > 200) ? selectedStr.substring(0, 200) : selectedStr;

                                edit.setText(textToBeShown);
                                edit.selectAll();
                            }
                        }

                        InputMethodManager imm = (InputMethodManager) view.getViewContext().getSystemService(
                                view.getViewContext().INPUT_METHOD_SERVICE);
                        imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                    } catch (Exception e) {
                        // Any exception inside the delayed task is printed and dropped, so a
                        // missing view or edit box stops only the prefill and keyboard steps.
                        e.printStackTrace();
                    }
                }
            }, 1000);
        }

        @Override
        public boolean execute(HncParameterSet parameterSet) {
            // Every later call goes straight to the base execute.
            if (isFirstExecute) {
                isFirstExecute = false; // the first execute call is skipped
                return false;
            }
            return super.execute(parameterSet);
        }

        @Override
        public void preExecute() {
            // Buttons stay disabled for the whole run and are re-enabled at the start of the
            // post-step, whatever the result.
            mFinderViewManager.setControlsEnabled(false);
            // 33809: replace, 33810: replace all
            isReplaceAction = mAid == 33809
                    || mAid == 33810;

            // Plain searches prepare the search and report a selection change before the base
            // step. Replace actions skip both and also the search-rect update afterwards.
            if (!isReplaceAction) {
                mActivity.getHwpView().prepareSearch();
                mActivity.onHwpSelectionChanged();
            }
            super.preExecute();

            if (!isReplaceAction) mActivity.getHwpView().updateSearchRect();
        }

        @Override
        public void postExecute(Boolean succeed) {
            super.postExecute(succeed);
            // Computed again from mAid so the value matches the action that just finished.
            isReplaceAction = mAid == 33809
                    || mAid == 33810;
            mFinderViewManager.setControlsEnabled(true);
            if(succeed) {
                mActivity.scrollToSelectionPos();
                mActivity.hideCaret();
                mFinderViewManager.hideKeyboard();
            } else {
                // The failure branch chooses a wrap action and a prompt from mAid: 33826 or a
                // replace action gives 33674 with the find-first text, 33827 gives 33675 with the
                // find-last text, and any other aid shows nothing.
                int moveAid = 0;
                String msg = null;
                if(mAid == 33826
                        || isReplaceAction
                ) {
                    moveAid = 33674;
                    msg = mActivity.getString(R.string.IDS_FNR_NOTFOUND) + "\n";
                    msg += mActivity.getString(R.string.IDS_FNR_FIND_FIRST);

                } else if(mAid == 33827) {
                    moveAid = 33675;
                    msg = mActivity.getString(R.string.IDS_FNR_NOTFOUND) + "\n";
                    msg += mActivity.getString(R.string.IDS_FNR_FIND_LAST);
                }
                if(msg != null) {
                    // The caption is the find-replace title for replace actions and the find title
                    // otherwise.
                    MessageBox.Builder msgbox_builder = new MessageBox.Builder(
                            mActivity, FrameEngine.getInstance().getFrame(),
                            MessageBox.MessageBoxCategory.YesNoCategory,
                            MessageBox.MessageBoxIconType.QuestionType,
                            mActivity.getString((isReplaceAction)?R.string.Hwp___Group1___ActionGroup1___IDD_FIND_REPLACE_CAPTION:R.string.Hwp___Group1___ActionGroup1___IDD_FIND_CAPTION),
                            msg);
                    final int finalMoveAid = moveAid;
                    msgbox_builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(MessageBoxButton button,
                                                  MessageBox.MessageBoxButtonType buttonType) {
                            // mAid and isReplaceAction are read when the user presses the button,
                            // not when the box was built. Yes runs the wrap action, then repeats
                            // the replace or replace-all, or for searches toggles the manager's
                            // mode.
                            if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                                mActivity.executeAction(finalMoveAid);
                                if (isReplaceAction) {
                                    if (mAid == 33809) {
                                        mFinderViewManager.replace();
                                    } else {
                                        mFinderViewManager.replaceAll();
                                    }
                                } else {
                                    mFinderViewManager.toggleMode();
                                }
                            }
                        }
                    });
                    msgbox_builder.show();
                }
            }
        }

        @Override
        public int getIgnoreCommand() {
            // Hands the base actor the fixed value held in COMMAND_SELECTION_CHANGED.
            return COMMAND_SELECTION_CHANGED;
        }
    }

    /**
     * Adds nothing. The command name "FindReplaceView", checked in modifySet, is what puts the
     * manager in find mode.
     */
    public class FindReplaceViewActor extends FindViewActor {};

    public class SortDlgActor extends HwpDlgActor
    {
    }
    public class BlockSumDlgActor extends HwpDlgActor
    {
    }
    public class BlockAverageDlgActor extends HwpDlgActor
    {
    }
    public class MakeTOCDlgActor extends HwpDlgActor
    {
    }

    public class SpellingDlgActor extends HwpDlgActor
    {
    }

    /**
     * Builds a SpellingViewManager and shows its view in the menu bar's expand area, after the
     * same folding and button-clearing steps used by the find view.
     */
    public class SpellingViewActor extends HwpCmdActor {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet parameterSet) {
            this.mActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            AbstractSpellingViewManager spellingViewManager = new SpellingViewManager(mActivity, this);
            Workspace pcWork = FrameEngine.getInstance().getFrame().getWorkspace();
            if (pcWork.getFolding() != true) pcWork.setFolding(true);
            Button btn = (Button) FrameEngine.getInstance().getFrame().getMenuBar().getPrearrangedSelectedControl();
            if (btn != null) {
                if (btn.isSelected() == true) {
                    btn.setSelected(false);
                }
            }
            MenuBar m_menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
            // Unlike FindViewActor, this path checks the menu bar for null and leaves the view
            // unattached when it is missing.
            if (m_menuBar != null) {
                m_menuBar.attachExpandView((IControl) spellingViewManager.getSpellingView());
                m_menuBar.showExpandView(1);
            }
        }
    }

    public class ShapeCopyPasteDlgActor extends HwpDlgActor
    {
    }

    /**
     * Find-and-replace dialog actor. Its post-step offers to wrap the search, in the same way as
     * FindDlgActor.
     */
    public class FindReplaceDlgActor extends HwpDlgActor {
        @Override
        public boolean init(Context context, Command command) {
            // Only delegates to the base init.
            return super.init(context, command);
        }

        /**
         * Points the actor at a different FindReplaceDlg, which later casts of mDialog then use.
         */
        public void resetDlgInstance(FindReplaceDlg dlg) {
            mDialog = dlg;
        }

        @Override
        public HncParameterSet getDefault() {
            // Takes the base defaults and removes item 16384 before they are used.
            HncParameterSet ps = super.getDefault();
            ps.removeItem(16384);
            return ps;
        }

        @Override
        public void postExecute(Boolean succeed) {
            super.postExecute(succeed);
            // mDialog is cast to FindReplaceDlg here and in preExecute, so it has to be that type
            // whenever this actor runs.
            FindReplaceDlg dlg = (FindReplaceDlg)mDialog;
            dlg.enableButtons(true);
            if(succeed) {
                mActivity.scrollToSelectionPos();
                dlg.hideKeypad();
            } else {
                // Forward searches offer action 33674 with the find-first text and backward
                // searches offer 33675 with the find-last text. Choosing yes runs that action and
                // then dlg.findRepeat.
                int moveAid = 0;
                String msg = null;

                if(dlg.isForward()) {
                    msg = mActivity.getString(R.string.IDS_FNR_NOTFOUND) + "\n";
                    msg += mActivity.getString(R.string.IDS_FNR_FIND_FIRST);
                    moveAid = 33674;
                } else if(dlg.isBackward()) {
                    msg = mActivity.getString(R.string.IDS_FNR_NOTFOUND) + "\n";
                    msg += mActivity.getString(R.string.IDS_FNR_FIND_LAST);
                    moveAid = 33675;
                }
                if(msg != null) {
                    MessageBox.Builder msgbox_builder = new MessageBox.Builder(
                            mActivity, FrameEngine.getInstance().getFrame(),
                            MessageBox.MessageBoxCategory.YesNoCategory,
                            MessageBox.MessageBoxIconType.QuestionType,
                            mActivity.getString(R.string.Hwp___Group1___ActionGroup1___IDD_FIND_REPLACE_CAPTION),
                            msg);
                    final int finalMoveAid = moveAid;
                    msgbox_builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
                            if(buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                                mActivity.executeAction(finalMoveAid);
                                dlg.findRepeat();
                            }
                        }
                    });
                    msgbox_builder.show();
                } else if(dlg.isAllDoc()) {
                    msg = mActivity.getString(R.string.IDS_FNR_NOTFOUND);
                    mActivity.showMessageBox(msg);
                }
            }
        }

        @Override
        public void preExecute() {
            ((FindReplaceDlg)mDialog).enableButtons(false);
            // Buttons are disabled before the base step, and the search rect is updated after it
            // so it reflects the result.
            super.preExecute();
            mActivity.getHwpView().updateSearchRect();
        }
    }

    /**
     * Find-only dialog actor. It mirrors FindReplaceDlgActor but also hides the caret on success
     * and uses the find caption.
     */
    public class FindDlgActor extends HwpDlgActor {

        @Override
        public void postExecute(Boolean succeed) {
            super.postExecute(succeed);
            FindDlg dlg = (FindDlg)mDialog;
            dlg.enableButtons(true);
            if(succeed) {
                mActivity.scrollToSelectionPos();
                mActivity.hideCaret();
                dlg.hideKeypad();
            } else {
                int moveAid = 0;
                String msg = null;

                if(dlg.isForward()) {
                    msg = mActivity.getString(R.string.IDS_FNR_NOTFOUND) + "\n";
                    msg += mActivity.getString(R.string.IDS_FNR_FIND_FIRST);
                    moveAid = 33674;
                } else if(dlg.isBackward()) {
                    msg = mActivity.getString(R.string.IDS_FNR_NOTFOUND) + "\n";
                    msg += mActivity.getString(R.string.IDS_FNR_FIND_LAST);
                    moveAid = 33675;
                }
                if(msg != null) {
                    MessageBox.Builder msgbox_builder = new MessageBox.Builder(
                            mActivity, FrameEngine.getInstance().getFrame(),
                            MessageBox.MessageBoxCategory.YesNoCategory,
                            MessageBox.MessageBoxIconType.QuestionType,
                            mActivity.getString(R.string.Hwp___Group1___ActionGroup1___IDD_FIND_CAPTION),
                            msg);
                    final int finalMoveAid = moveAid;
                    msgbox_builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
                            if(buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                                mActivity.executeAction(finalMoveAid);
                                dlg.findRepeat();
                            }
                        }
                    });

                    msgbox_builder.show();
                } else if(dlg.isAllDoc()) {
                    msg = mActivity.getString(R.string.IDS_FNR_NOTFOUND);
                    mActivity.showMessageBox(msg);
                }
            }
        }

        @Override
        public void preExecute() {
            ((FindDlg)mDialog).enableButtons(false);
            // Unlike the replace dialog, the search is prepared before the base pre-step runs.
            mActivity.getHwpView().prepareSearch();
            super.preExecute();
            mActivity.getHwpView().updateSearchRect();
        }
    }

    /**
     * Toggles the frame's keyboard lock and then refreshes the view, returning false when there is
     * no frame.
     */
    public class KeyboardLockActor extends HwpCmdActor {
        @Override
        public boolean run(Context context, Command command, IControl control) {
            if (FrameEngine.getInstance().getFrame() == null) {
                return false;
            }

            FrameEngine.getInstance().getFrame().onClickKeyboardLock();

            // If the activity is null the lock has already been toggled, but the call returns
            // false and no refresh is made.
            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            if (activity == null) return false;

            activity.delayedUpdateView(0);
            return true;
        }
    }
}
