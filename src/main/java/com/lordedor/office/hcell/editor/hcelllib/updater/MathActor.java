/*
 * Decides whether formula and calculation commands are enabled, and shows their current state. The
 * nested updaters read the document and app through mActivity.mHclViewLayout. The
 * beforeCheckEnable overrides reject controls during pick-range mode unless the control's command
 * is "MultiSelect", then ask the app about a flag value. The checkEnable overrides reject a closed
 * document, an object selection, or editing mode. The modifyUI overrides mirror the recalculation
 * mode, the formula visibility, or the recent-function history onto buttons, a combo or a list.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.office.hcell.HclDoc;

import java.util.ArrayList;

public class MathActor {

    /**
     * Range-mode gate for the define-function-name dialog menu.
     */
    public class DefineFunctionNameDlgMenuUpdater extends HclBaseUpdater {

        @Override
        public boolean beforeCheckEnable(IControl control, int index) {

            if (control == null) {
                return false;
            }

            // The default flag has bit 4 clear, so pick-range mode rejects the control unless the
            // "MultiSelect" command switches the flag to 1028.
            int rangEnableFlag = 1183760;

            boolean multi = control.getCommand() != null && control.getCommand().compareTo("MultiSelect") == 0;
            if (multi) {
                rangEnableFlag = 1028;
            }

            if ((rangEnableFlag & 4) == 0 && checkPickRangeMode()) {
                return false;
            }

            // Unlike the insert updaters, this reports enabled when there is no activity;
            // otherwise the app's flag check decides.
            return mActivity == null || mActivity.mHclViewLayout.app.checkFlagEnabled(rangEnableFlag, 1);
        }


    }

    /**
     * Gates the function list menu with a range-mode check and then a document check.
     */
    public class FunctionListMenuUpdater extends HclBaseUpdater {

        @Override
        public boolean beforeCheckEnable(IControl control, int index) {

            if (control == null) {
                return false;
            }

            // This default also has bit 4 clear, so only "MultiSelect" controls bypass the
            // pick-range test.
            int rangEnableFlag = 4325376;

            boolean multi = control.getCommand() != null && control.getCommand().compareTo("MultiSelect") == 0;
            if (multi) {
                rangEnableFlag = 1028;
            }


            if ((rangEnableFlag & 4) == 0 && checkPickRangeMode()) {
                return false;
            }

            return mActivity == null || mActivity.mHclViewLayout.app.checkFlagEnabled(rangEnableFlag, 1);
        }

        /**
         * Does not call the base checkEnable; the result depends only on an open document and the
         * object-selection state.
         */
        @Override
        public boolean checkEnable(IControl control, int index) {

            if (mActivity == null) {
                return false;
            }

            final HclDoc doc = mActivity.mHclViewLayout.doc;

            //문서가 열리지 않았다면, 사용할 수 없다.
            if (doc == null) {
                return false;
            } else if (doc.isObjectSelected(-1, false)) {
                return false;
            }
            return true;
        }
    }

    /**
     * The function-category updaters have empty bodies and rely entirely on HclBaseUpdater.
     */
    public class DatabaseFunctionListUpdater extends HclBaseUpdater {

    }

    public class ScienceFunctionListUpdater extends HclBaseUpdater {

    }

    public class InformationFunctionListUpdater extends HclBaseUpdater {

    }

    public class StatisticFunctionListUpdater extends HclBaseUpdater {

    }

    public class TrigonometricFunctionListUpdater extends HclBaseUpdater {

    }

    public class MathFunctionListUpdater extends HclBaseUpdater {

    }

    public class DateTimeFunctionListUpdater extends HclBaseUpdater {

    }

    public class LogicalFunctionListUpdater extends HclBaseUpdater {

    }

    public class SearchFunctionListUpdater extends HclBaseUpdater {

    }

    public class StringFunctionListUpdater extends HclBaseUpdater {

    }

    public class FinanceFunctionListUpdater extends HclBaseUpdater {

    }

    public class FunctionListUpdater extends HclBaseUpdater {


    }

    /**
     * Inherits the range-mode beforeCheckEnable and repeats the parent's document and
     * object-selection checkEnable.
     */
    public class FunctionListMenuPUIUpdater extends FunctionListMenuUpdater {

        public FunctionListMenuPUIUpdater() {
        }

        @Override
        public boolean checkEnable(IControl control, int index) {
            if (mActivity == null) {
                return false;
            }

            final HclDoc doc = mActivity.mHclViewLayout.doc;

            //문서가 열리지 않았다면, 사용할 수 없다.
            if (doc == null) {
                return false;
            } else if (doc.isObjectSelected(-1, false)) {
                return false;
            }
            return true;
        }

    }

    /**
     * Gates the calculation-type menu: the flag check first, then the document state.
     */
    public class CalcTypeMenuUpdater extends HclBaseUpdater {

        @Override
        public boolean beforeCheckEnable(IControl control, int index) {

            if (control == null) {
                return false;
            }
            int rangEnableFlag = 4096;
            boolean multi = control.getCommand() != null && control.getCommand().compareTo("MultiSelect") == 0;
            if (multi) {
                rangEnableFlag = 1028;
            }

            if ((rangEnableFlag & 4) == 0 && checkPickRangeMode()) {
                return false;
            }

            return mActivity == null || mActivity.mHclViewLayout.app.checkFlagEnabled(rangEnableFlag, 1);
        }

        /**
         * Also rejects editing mode, unlike the function list menu.
         */
        @Override
        public boolean checkEnable(IControl control, int index) {

            if (mActivity == null) {
                return false;
            }

            final HclDoc doc = mActivity.mHclViewLayout.doc;

            // 문서가 열리지 않았다면, 사용할 수 없다.
            if (doc == null) {
                return false;
            } else if (doc.isObjectSelected(-1, false)) { // 객체 선택 상태 일때 사용할 수 없다.
                return false;
            } else if (doc.isEditingMode()) { // 물음표 없는 특정 연산 모드일 때, 사용할 수 없다.
                return false;
            }

            return true;
        }

    }


    /**
     * Checks the automatic-calculation button while automatic recalculation is on.
     */
    public class CalcTypeAutoUpdater extends HclUpdater {

        @Override
        public void modifyUI(IControl control, int index) {
            // 여기서 메뉴아이콘 변경
            boolean bAuto = mActivity.mHclViewLayout.doc.getAutomaticRecalc();
            final Button button = (Button) control;
            // Makes the button a toggle before setting it, so the checked state can be shown.
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            button.setChecked(bAuto);
        }
    }

    /**
     * The checked state is the inverse of the automatic button's, so exactly one of the two
     * buttons shows as checked.
     */
    public class CalcTypeManualUpdater extends HclUpdater {

        @Override
        public void modifyUI(IControl control, int index) {
            // 여기서 메뉴아이콘 변경
            boolean bAuto = mActivity.mHclViewLayout.doc.getAutomaticRecalc();
            final Button button = (Button) control;
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            button.setChecked(!bAuto);
        }
    }

    /**
     * Keeps a combo in line with the recalculation mode, enabling it only for an open document
     * with no object selected and no editing mode.
     */
    public class CalcTypeComboUpdater extends HclUpdater {


        @Override
        public boolean checkEnable(IControl control, int index) {

            if (mActivity == null) {
                return false;
            }

            final HclDoc doc = mActivity.mHclViewLayout.doc;

            // 문서가 열리지 않았다면, 사용할 수 없다.
            if (doc == null) {
                return false;
            } else if (doc.isObjectSelected(-1, false)) { // 객체 선택 상태 일때 사용할 수 없다.
                return false;
            } else if (doc.isEditingMode()) { // 물음표 없는 특정 연산 모드일 때, 사용할 수 없다.
                return false;
            }
            return true;
        }

        @Override
        public void modifyUI(IControl control, int index) {
            //현재 설정된값 표시
            int bAuto = 0;
            // Automatic sets bAuto to 1, and 1 ^ 1 selects index 0; manual gives 0 ^ 1, which
            // selects index 1.
            if(mActivity.mHclViewLayout.doc.getAutomaticRecalc() == true)
                bAuto = 1;
            ((Combo)control).setSelectedIndex(bAuto ^ 1);
        }

    }

    public class FunctionAutoSumUpdater extends HclUpdater {

        @Override
        public boolean initUpdateView(IControl control, int index) {
            // Enables the control before delegating, so the base initUpdateView sees it enabled
            // and its result is returned.
            control.setControlEnabled(true);
            return super.initUpdateView(control, index);
        }
    }

    /**
     * The AutoSum dialog is available only with an open document, no editing mode and no object
     * selected.
     */
    public class FunctionAutoSumDlgUpdater extends HclUpdater {

        @Override
        public boolean checkEnable(IControl control, int index) {

            if (mActivity == null) {
                return false;
            }

            final HclDoc doc = mActivity.mHclViewLayout.doc;

            // 문서가 열리지 않았다면, 사용할 수 없다.
            if (doc == null) {
                return false;
            } else if (doc.isEditingMode()) { // 물음표 없는 특정 연산 모드일 때, 사용할 수 없다.
                return false;
            } else if (doc.isObjectSelected(-1, false)) { // 객체 선택 상태 일때 사용할 수 없다.
                return false;
            }
            return true;
        }

    }

    /**
     * Checks the formula-view button while the app reports that formulas are visible.
     */
    public class ViewEquationUpdater extends HclUpdater {

        @Override
        public void modifyUI(IControl control, int index) {

            boolean bFormula = mActivity.mHclViewLayout.app.GetFormulasVisible();

            final Button button = (Button) control;
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            button.setChecked(bFormula);
        }
    }

    public class RecentFunctionListUpdater extends HclUpdater {

        @Override
        public boolean checkEnable(IControl control, int index) {
            // Always enabled, whatever the document state.
            return true;

        }

        @Override
        public void modifyUI(IControl control, int index) {

            if (mActivity == null) {
                return;
            }

            List listCtrl = (List) control;

            // The recent function names come from the equation view.
            ArrayList<String> list = mActivity.mHclViewLayout.getEqView().getFuncList();

            // The list is cleared before the empty test, so an empty history leaves the control
            // empty.
            listCtrl.removeItemAll();

            if (list.isEmpty()) {
                return;
            }

            Label label = null;

            final HclDoc doc = mActivity.mHclViewLayout.doc;

            int i = 0;

            // The loop stops one short of the end and converts each of those names through the
            // document.
            for (; i < list.size() - 1; i++) {
                label = new Label(listCtrl.getContext(), listCtrl.getSkin());
                label.setCaption(doc.convertFuncName(list.get(i), false));
                listCtrl.addItem(label);
            }

            // After the loop, i is the last position, and that entry is added with its caption as
            // stored.
            label = new Label(listCtrl.getContext(), listCtrl.getSkin());
            label.setCaption(list.get(i));
            listCtrl.addItem(label);
        }
    }
}
