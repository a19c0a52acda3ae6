/*
 * Keeps view-related toolbar and menu controls of the spreadsheet editor in step with the open
 * document. Each inner class extends HclUpdater or HclBaseUpdater and overrides checkEnable or
 * beforeCheckEnable to decide whether a control is enabled, or modifyUI to set a button's checked
 * state, a caption or a combo selection. They read state through the inherited mActivity field, or
 * through the frame activity fetched from FrameEngine, and then its mHclViewLayout, which exposes
 * doc, app and hclView. Several modifyUI methods switch a Button into toggle mode before setting
 * its checked state.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

/**
 * Holds no state of its own; the updaters are non-static inner classes, so each one must be
 * created through a ViewActor instance.
 */
public class ViewActor {

    public class InsertShapeListUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl control, int flags) {
            // A missing document disables the control outright, before protection or selection are
            // looked at.
            HclDoc doc = mActivity.mHclViewLayout.doc;
            if (doc == null) {
                return false;
            }

            // 셀보호여부 체크
            if (doc.getEnableSheetProtection() || doc.isEditingMode()) { // 셀 보호 상태일 때
                return false;
            }

            // A selection of zero or several sheets disables shape insertion; for example, two
            // grouped sheets give 2 and return false.
            if (doc.getSelectedSheets() != 1) {
                return false;
            }

            return true;
        }

    }

    /**
     * Fills the recent-shapes list from the activity's stored recent entries, resolving each entry
     * to an item in one of the shape category lists.
     */
    public class InsertShapeLinearUpdater extends HclBaseUpdater {
        /**
         * Category numbers run from 1 to 8 and map in this order, so category n uses idList[n -
         * 1]; reordering this array changes which list every stored entry points into.
         */
        private int[] idList = { R.id.IDC_LineShapeListContainer, R.id.IDC_RectShapeListContainer,
                R.id.IDC_BaseShapeListContainer, R.id.IDC_BlockArrowShapeListContainer,
                R.id.IDC_MathShapeListContainer, R.id.IDC_FlowChartShapeListContainer,
                R.id.IDC_StarShapeListContainer, R.id.IDC_CalloutShapeListContainer };

        @Override
        public void modifyUI(IControl control, int flags) {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity != null) {
                ArrayList<Integer> listIndex = activity.getRecentShapeList();
                if (listIndex == null)
                    return;

                LinearPanel panel = (LinearPanel) control;
                if (panel != null) {
                    ListContainer listContainer = null;
                    // The first child may be wrapped in a nested LinearPanel; the container
                    // holding the recent list is then that panel's first child.
                    if (panel.getAt(0) instanceof LinearPanel) {
                        listContainer = (ListContainer) ((LinearPanel) panel
                                .getAt(0)).getAt(0);
                    } else {
                        listContainer = (ListContainer) panel.getAt(0);
                    }

                    if (listContainer != null) {
                        RecentList rlist = (RecentList) listContainer
                                .getBodyPanel().getAt(0);
                        if (rlist != null) {
                            // Fills only an empty recent list, so repeated UI refreshes do not add
                            // the same entries again.
                            if (rlist.getItemCount() <= 0) {
                                rlist.clear();
                                // Walks the stored entries from last to first, so the last stored
                                // entry is the first one added.
                                for (int i = listIndex.size(); i > 0; i--) {
                                    // 값 = (목록 번호 * 100) + 목록 내 항목 번호
                                    int idx = listIndex.get(i - 1);
                                    // Worked example: a stored value of 305 gives indexTmp 3 and
                                    // indexSub 5, which after the decrement below selects
                                    // idList[2] and item 5 of that container's list.
                                    int indexTmp = idx / 100;
                                    int indexSub = idx % 100;
                                    // Bounds are checked against the panel's child count before
                                    // the decrement; any invalid entry breaks the loop, so the
                                    // remaining older entries are skipped rather than only the bad
                                    // one.
                                    if (panel.getCount() <= indexTmp) {
                                        break;
                                    }
                                    // Values below 100 give category 0, which becomes -1 here and
                                    // stops the loop.
                                    indexTmp--;
                                    if (indexTmp < 0)
                                        break;

                                    ListContainer container = (ListContainer) panel
                                            .findById(idList[indexTmp]);
                                    if (container == null)
                                        break;

                                    List list = (List) container
                                            .getBodyPanel().getAt(0);
                                    if (list == null) {
                                        // A category body may not have built its list yet;
                                        // creating the child elements and reading again gives it a
                                        // chance to exist before giving up.
                                        container.createChildElements();
                                        list = (List) container.getBodyPanel()
                                                .getAt(0);
                                        if (list == null) {
                                            break;
                                        }
                                    }
                                    // A sub index at or past the list's item count ends the loop
                                    // as well.
                                    if (list.getCount() <= indexSub) {
                                        break;
                                    }
                                    rlist.add(list, indexSub);
                                }
                                // Index -1 leaves no recent entry shown as selected after the
                                // refill.
                                rlist.setSelectedIndex(-1);
                            }
                        }
                    }
                }

            }
        }

    }

    public class NormalViewUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int flags) {
            if (mActivity == null)
                return;

            boolean bNormal = mActivity.mHclViewLayout.doc.getViewMode(53648);

            // Toggle mode is switched on first so that the checked state set below is shown; view
            // mode 53648 supplies that state.
            Button button = (Button) control;
            if (!button.getToggle())
                button.setToggle(true);

            button.setChecked(bNormal);
        }

    }

    public class ToggleSelectCellRowUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int flags) {
            // Checked state comes from application property 19 cast to Boolean; the column variant
            // below does the same with property 20.
            Boolean bSelectCellRow = (Boolean) mActivity.mHclViewLayout.app
                    .getProperty(19);

            Button button = (Button) control;
            if (!button.getToggle())
                button.setToggle(true);

            button.setChecked(bSelectCellRow);
        }
    }

    public class ToggleSelectCellColUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int flags) {
            Boolean bSelectCellCol = (Boolean) mActivity.mHclViewLayout.app
                    .getProperty(20);

            Button button = (Button) control;
            if (!button.getToggle())
                button.setToggle(true);

            button.setChecked(bSelectCellCol);
        }
    }

    public class ToggleSelectCellRowColMenuUIUpdater extends HclBaseUpdater {
        /**
         * Disables the control when there is no control or activity, or when the view reports no
         * open document; otherwise the base class decides.
         */
        @Override
        public boolean beforeCheckEnable(IControl control, int flags) {
            if (control == null || mActivity == null)
                return false;

            if (!mActivity.mHclViewLayout.hclView.isOpened()) {
                return false;
            }

            return super.beforeCheckEnable(control, flags);
        }
    }

    public class ToggleRowColHeaderUpdater extends HclBaseUpdater {
        @Override
        public void modifyUI(IControl control, int flags) {
            Button button = (Button) control;
            if (!button.getToggle())
                button.setToggle(true);
            HclView view = mActivity.mHclViewLayout.hclView;
            // The header counts as shown unless both sizes are zero; for example, width 0 and
            // height 20 still gives checked.
            boolean isShowRowColHeader = view.mRowHeaderWidth == 0 && view.mColHeaderHeight == 0 ? false : true;
            button.setChecked(isShowRowColHeader);
        }

    }

    public class ShowHideGroupMenuUIUpdater extends HclBaseUpdater {
        @Override
        public boolean beforeCheckEnable(IControl control, int flags) {
            if (control == null || mActivity == null)
                return false;

            if (!mActivity.mHclViewLayout.hclView.isOpened()) {
                return false;
            }

            return super.beforeCheckEnable(control, flags);
        }

    }

    /**
     * Enables the dictionary command only when there is text to look up: the selected text while
     * the text editor is active, or the active cell's text when exactly one cell is selected.
     */
    public class DictionaryUpdater extends HclUpdater {
        @Override
        public boolean checkEnable(IControl control, int flags) {
            if (control == null)
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null) {
                return false;
            }

            boolean bChecked = false;
            String exString = "";
            if ( activity.mHclViewLayout.getTextEditView().isActivated() ) {
                exString = activity.mHclViewLayout.getTextEditView().getSelectionText();
            } else if (activity.mHclViewLayout.doc.isSingleCellSelected()) { // 셀을 선택한 경우
                exString = activity.mHclViewLayout.getHclView().getActivedCellText();
            } else { //범위선택의 경우는 동작하지 않는다!!!
                return false;
            }

            // A null text becomes empty and the rest is trimmed, so a selection of only spaces
            // leaves the command disabled.
            exString = exString == null ? "" : exString.trim();
            if (exString.length() >= 1) {
                bChecked = true;
            }
            return bChecked;
        }
    }

    public class ShareTextUpdater extends HclUpdater {
        @Override
        public boolean checkEnable(IControl control, int flags) {
            if (control == null)
                return false;

            if (FrameEngine.getInstance() == null) {
                return false;
            }

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null) {
                return false;
            }

            boolean bChecked = false;
            boolean bActivate = activity.mHclViewLayout.getTextEditView().isActivated();
            // Text is looked for only while editing or when a single range is selected; in every
            // other case the method returns false.
            if ( bActivate || activity.mHclViewLayout.doc.isSingleRangeSelected() ) {
                String copyString = "";
                if ( bActivate ) {
                    copyString = activity.mHclViewLayout.getTextEditView().getSelectionText();
                } else if (activity.mHclViewLayout.doc.isSingleCellSelected()) { // 셀을 선택한 경우
                    copyString = activity.mHclViewLayout.getHclView().getActivedCellText();
                } else {
                    // 연산(수식바)영역이 포커스이면 활성화
                    String statusValue = activity.mHclViewLayout.doc.getStatusValue(55741);
                    boolean bFormulaBar = ( null != statusValue && !statusValue.isEmpty() );
                    if ( bFormulaBar ) {
                        return true;
                    }
                    // Otherwise the text comes from the document's cell text for the selected
                    // range.
                    copyString = activity.mHclViewLayout.doc.getCellText();
                }

                copyString = copyString == null ? "" : copyString.trim();
                if (copyString.length() >= 1) {
                    bChecked = true;
                }
            }
            return bChecked;
        }
    }

    public class ZoomIncUpdater extends HclUpdater {

    }

    public class ZoomDecUpdater extends HclUpdater {

    }


    public class ZoomDlgUpdater extends HclUpdater {
    }

    public class ZoomComboUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl icontrol, int flags) {
            if (mActivity != null && mActivity.mHclViewLayout != null) {
                // The action is created for this updater's own id; a null action leaves the combo
                // unchanged.
                HclAppAction action = mActivity.mHclViewLayout
                        .createAction(mAid);
                if (action != null) {
                    HncParameterSet ps = new HncParameterSet(action.getSetId());
                    action.isDefault(ps);
                    action.release();
                    // The zoom value is read from item 16385 of the parameter set after
                    // isDefault(ps) and release() have run.
                    int nCurZoom = ps.getInt(16385);

                    String szCaption = "";
                    // Right-to-left locales put the percent sign first: a zoom of 150 gives
                    // "%150", otherwise "150%".
                    if ( mActivity.mHclViewLayout.hclView.isLocaleRtoL() ) {
                        szCaption = "%" + Integer.valueOf(nCurZoom).toString();
                    } else {
                        szCaption = Integer.valueOf(nCurZoom).toString() + "%";
                    }

                    Combo combo = (Combo) icontrol;
                    // 현재 선택 항목과 다를 경우에만 설정
                    if (szCaption != combo.getCurItem()) {
                        // Selection is made by caption text, so the caption must match the combo
                        // item format exactly, including where the percent sign sits.
                        combo.setSelectedByCaption(szCaption);
                    }
                }
            }
        }

    }

    public class ToggleRefCellUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int flags) {
            if (mActivity == null)
                return;

            // Checked state comes from application property 21.
            Boolean bChecked = (Boolean) mActivity.mHclViewLayout.app
                    .getProperty(21);
            Button button = (Button) control;
            if (!button.getToggle())
                button.setToggle(true);
            button.setChecked(bChecked);
        }
    }

    public class ToggleCellLineUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int flags) {
            if (mActivity == null)
                return;

            // Checked state follows the grid-line visibility reported by the application.
            boolean bGridLines = mActivity.mHclViewLayout.app.GetGridLinesVisible();
            Button button = (Button) control;
            if (!button.getToggle())
                button.setToggle(true);
            button.setChecked(bGridLines);
        }
    }

    /**
     * 틀고정
     */
    public class View_FixUpdater extends HclBaseUpdater {

        @Override
        public boolean checkEnable(IControl control, int flags) {
            // The base class rule is applied first; the extra rule below can only turn an enabled
            // control off, never enable it.
            boolean bCheckEnable = false;
            bCheckEnable = super.checkEnable(control, flags);
            if(true == bCheckEnable) {
                mActivity.mHclViewLayout.hclView.getActiveCellName();

                // a1셀이고 틀고정 취소인경우.
                if((!mActivity.mHclViewLayout.hclView.isViewFix())
                        && (mActivity.mHclViewLayout.hclView.getActiveCellName().equals("A1"))) {
                    bCheckEnable = false;
                }
            }

            return bCheckEnable;
        }

        @Override
        public void modifyUI(IControl control, int flags) {
            // Reassigns the shared mActivity field from the frame engine, so later calls on this
            // updater, including checkEnable, use the same activity.
            mActivity = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (mActivity == null) {
                return;
            }

            // The caption offers unfreezing when panes are frozen and freezing otherwise.
            if(mActivity.mHclViewLayout.hclView.isViewFix()) {
                ((Button)control).setCaption(mActivity.getResources().getString(R.string.IDS_View_UnFix));
            } else {
                ((Button)control).setCaption(mActivity.getResources().getString(R.string.IDS_View_Fix));
            }

        }


    }

    public class PageBreakPreViewUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int flags) {
            if (mActivity == null)
                return;

            // Checked state comes from view mode 53649.
            boolean bPageBreakPreView = mActivity.mHclViewLayout.doc.getViewMode(53649);
            Button button = (Button) control;
            if (!button.getToggle())
                button.setToggle(true);
            button.setChecked(bPageBreakPreView);
        }
    }

    public class BackGroundDlgUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int flags) {

            // Refreshes the shared mActivity from the frame engine before it is used.
            mActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (mActivity == null)
                return;

            HclDoc doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;
            // The caption offers the background dialog when the sheet has no picture and deletion
            // when it has one.
            if(doc.isSetSheetPicture() == false) {

                ((Button)control).setCaption(mActivity.getResources().getString(R.string.IDS_BackGroundDlg));
            } else {
                ((Button)control).setCaption(mActivity.getResources().getString(R.string.IDS_BackGround_Delete));
            }
        }

    }

    public class QuickFormulaUpdater extends HclUpdater {
        @Override
        public boolean checkEnable(IControl control, int flags) {
            boolean bChecked = false;
            if (control == null)
                return bChecked;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null) {
                return bChecked;
            }

            // Enabled only when status value 55741 is non-null and non-empty, the same value that
            // makes ShareTextUpdater enable itself.
            String szFormula = activity.mHclViewLayout.doc.getStatusValue(55741);
            boolean bNoneFormulaSelect = (szFormula == null || szFormula.isEmpty());
            if (bNoneFormulaSelect)
                return bChecked;

            bChecked = true;

            return bChecked;
        }
    }

    public class Status_BarUpdater extends HclUpdater {
        @Override
        public boolean checkEnable(IControl control, int flags) {
            if (control == null)
                return false;

            // The default flag is 4096; a control whose command is "MultiSelect" uses 1028
            // instead.
            int flag = 4096;
            if (control.getCommand() != null
                    && control.getCommand().compareTo("MultiSelect") == 0) {
                flag = 1028;
            }

            // Range-pick mode blocks the control unless the flag has bit 4 set: 4096 & 4 is 0, so
            // it is blocked, while 1028 & 4 is 4, so "MultiSelect" stays enabled.
            if (((flag & 4) == 0) && checkPickRangeMode()) {
                return false;
            }

            // A null activity yields true; otherwise the application's flag check decides.
            if (mActivity == null
                    || mActivity.mHclViewLayout.app.checkFlagEnabled(flag, 0)) {
                return true;
            }

            return false;
        }

        @Override
        public void modifyUI(IControl control, int flags) {
            Button button = (Button) control;
            if (!button.getToggle())
                button.setToggle(true);
            // Checked exactly when the frame's status bar reports View.VISIBLE.
            boolean bChecked = FrameEngine.getInstance().getFrame()
                    .getStatusBar()
                    .getControlVisible() == View.VISIBLE ? true : false;
            button.setChecked(bChecked);
        }
    }

    public class ToggleEquationUpdater extends HclUpdater {
        @Override
        public boolean checkEnable(IControl control, int flags) {
            if (control == null)
                return false;

            // Same enable rule as the status bar updater, including the "MultiSelect" flag and the
            // range-pick check.
            int flag = 4096;
            if (control.getCommand() != null
                    && control.getCommand().compareTo("MultiSelect") == 0) {
                flag = 1028;
            }

            if (((flag & 4) == 0) && checkPickRangeMode()) {
                return false;
            }

            if (mActivity == null
                    || mActivity.mHclViewLayout.app.checkFlagEnabled(flag, 0)) {
                return true;
            }

            return false;
        }

        @Override
        public void modifyUI(IControl control, int flags) {
            Button button = (Button) control;
            if (!button.getToggle())
                button.setToggle(true);
            boolean bChecked = false;

            View eqView = mActivity.mHclViewLayout.getEqView();
            // With no equation view the method returns after toggle mode is set, leaving the
            // checked state as it was.
            if (eqView == null) {
                return;
            }

            bChecked = eqView.getVisibility() == View.VISIBLE ? true : false;
            button.setChecked(bChecked);
        }
    }
}
