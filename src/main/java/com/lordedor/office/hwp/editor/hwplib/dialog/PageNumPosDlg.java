/*
 * Lets the user choose where a page number goes, its number format, a side-character check and a
 * start number, moving these values between the dialog controls and the actor's default parameter
 * set. init loads the set and the dialog layout. show calls initControl, which wires the eleven
 * position choices and fills each control from the set through the update methods called with
 * false. The OK handler calls the same update methods with true to write the controls back into
 * the set, passes the set to actor.execute and dismisses the dialog. The chosen position index
 * lives in a static field, so it carries over between dialog instances.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class PageNumPosDlg extends HwpDialog {
    private Combo mPgnFormatCombo;

    private Check mPgnPosSideCheck;
    private Button mPgnPosTopLeftBtn;
    private Button mPgnPosTopCenterBtn;
    private Button mPgnPosTopRightBtn;

    private Button mPgnPosBottomLeftBtn;
    private Button mPgnPosBottomCenterBtn;
    private Button mPgnPosBottomRightBtn;

    private Button mPgnPosInsideTopBtn;
    private Button mPgnPosInsideBottomBtn;
    private Button mPgnPosOutsideTopBtn;
    private Button mPgnPosOutsideBottomBtn;
    private Radio mPgnPosNoneRadio;

    /**
     * Indexed by the position number 0 to 10 that is stored in item 16389. Slot 0 stays null
     * because position 0 is the none radio, which is handled as a separate control.
     */
    private Button[] mPgnPosBtns;

    /**
     * Static, so the last chosen position carries into the next dialog; when the set has no item
     * 16389, updateNumPos keeps this earlier value instead of resetting it.
     */
    private static int mPosSelNum = 0;

    private Button mOkBtn;
    private Button mCancelBtn;

    private Edit mPgnPosEdit;

    private Spin mPgnPosNewNumberSpin;

    /**
     * Ten position buttons plus the none choice at index 0.
     */
    private static final int PGN_POS_SIZE = 11;

    public PageNumPosDlg() {
    }

    /**
     * Lowest start number allowed when the format table value is 0; every other format uses
     * START_NUMBER_MIN.
     */
    private final int START_PAGENUM_MIN = 0;
    private final int START_NUMBER_MIN = 1;
    private final int START_NUMBER_MAX = 65535;

    /**
     * Maps a combo index to the number type stored in item 16384; for example, index 5 stores 8,
     * and loading 8 selects index 5. The values are distinct, so the reverse lookup finds at most
     * one index.
     */
    private final int[] format_tbl = {
            0,
            1,
            2,
            3,
            4,
            8,
            13,
            15,
            16
    };

    /**
     * Fills mPgnPosBtns before any update call, because updateNumPos(false) and the click listener
     * index into it. It then sets defaults, which the update calls with false overwrite where the
     * set holds a value.
     */
    private void initControl() {
        mPgnPosBtns = new Button[PGN_POS_SIZE];
        mPgnPosBtns[0] = null;
        mPgnPosBtns[1] = mPgnPosTopLeftBtn;
        mPgnPosBtns[2] = mPgnPosTopCenterBtn;
        mPgnPosBtns[3] = mPgnPosTopRightBtn;
        mPgnPosBtns[4] = mPgnPosBottomLeftBtn;
        mPgnPosBtns[5] = mPgnPosBottomCenterBtn;
        mPgnPosBtns[6] = mPgnPosBottomRightBtn;
        mPgnPosBtns[7] = mPgnPosOutsideTopBtn;
        mPgnPosBtns[8] = mPgnPosOutsideBottomBtn;
        mPgnPosBtns[9] = mPgnPosInsideTopBtn;
        mPgnPosBtns[10] = mPgnPosInsideBottomBtn;

        mPgnPosNoneRadio.setOnClickListener(pgnPosClickListener);
        mPgnPosTopLeftBtn.setOnClickListener(pgnPosClickListener);

        mPgnPosTopLeftBtn.setOnClickListener(pgnPosClickListener);
        mPgnPosTopCenterBtn.setOnClickListener(pgnPosClickListener);
        mPgnPosTopRightBtn.setOnClickListener(pgnPosClickListener);

        mPgnPosBottomLeftBtn.setOnClickListener(pgnPosClickListener);
        mPgnPosBottomCenterBtn.setOnClickListener(pgnPosClickListener);
        mPgnPosBottomRightBtn.setOnClickListener(pgnPosClickListener);

        mPgnPosOutsideTopBtn.setOnClickListener(pgnPosClickListener);
        mPgnPosOutsideBottomBtn.setOnClickListener(pgnPosClickListener);
        mPgnPosInsideTopBtn.setOnClickListener(pgnPosClickListener);
        mPgnPosInsideBottomBtn.setOnClickListener(pgnPosClickListener);

        // The format index 0 and check state 1 stay only when the set lacks the matching item,
        // while updateNewNumber(false) reads item 16390 without an existence check and always
        // replaces the spin value.
        mPgnFormatCombo.setSelectedIndex(0);

        mPgnPosSideCheck.setControlChecked(1);

        mPgnPosNewNumberSpin.setMin(START_PAGENUM_MIN);
        mPgnPosNewNumberSpin.setMax(START_NUMBER_MAX);
        mPgnPosNewNumberSpin.setCur(0);
        updateSideChar(false);
        updateNumPos(false);
        updateNumFormat(false);

        updateNewNumber(false);
        mPgnPosEdit.setText(context.getResources().getString(R.string.Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDC_STATIC_3));
    }

    /**
     * With true, writes the table value for the selected combo index into item 16384; with false,
     * finds the table index whose value equals the stored number type and selects it.
     */
    private void updateNumFormat(boolean dataToDlg) {
        if (dataToDlg) {
            // With no selection (-1) the number type in set is left as it is.
            int select = mPgnFormatCombo.getSelectedIndex();
            if (select >= 0) {
                int numtype = format_tbl[select];
                set.setInt(16384, 6, numtype);
            }

        } else {
            // Stays -1 when the item is missing or holds a value absent from format_tbl, and then
            // -1 is passed to setSelectedIndex.
            int numtype = -1;
            if (set.itemExists(16384)) {
                numtype = set.getUInt(16384);
            }

            int select = -1;
            for (int i = 0; i < format_tbl.length; i++) {
                if (format_tbl[i] == numtype)
                    select = i;
            }

            mPgnFormatCombo.setSelectedIndex(select);
        }
    }

    /**
     * With true, stores mPosSelNum in item 16389 through the identity table, so position i is
     * stored as i; with false, reads the item into mPosSelNum and checks the matching control.
     */
    private void updateNumPos(boolean dataToDlg) {
        int[] num_pos_tbl = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

        if (dataToDlg) {
            set.setUInt(16389, 5, num_pos_tbl[mPosSelNum]);
        } else {
            if (set.itemExists(16389)) {
                mPosSelNum = set.getUInt(16389);
            }

            // Position 0 checks the none radio, 1 to 10 check the button at that index, and any
            // other value checks nothing.
            if (mPosSelNum == 0) mPgnPosNoneRadio.setControlChecked(true);
            else {
                for (int i = 0; i < PGN_POS_SIZE; i++) {
                    if (mPosSelNum == i) {
                        mPgnPosBtns[mPosSelNum].setChecked(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * With true, stores 45 in item 16388 when the check state is 1 and 0 otherwise; with false,
     * maps a stored 45 back to state 1 and any other value to state 2, and leaves the check alone
     * when the item is missing.
     */
    private void updateSideChar(boolean dataToDlg) {
        if (dataToDlg) {
            int state = mPgnPosSideCheck.getControlChecked();
            int chTemp = 0;

            if (state == 1)
                chTemp = 45;

            set.setInt(16388, 7, chTemp);
        } else {
            if (set.itemExists(16388)) {
                int state = 1;
                if (set.getInt(16388) != 45)
                    state = 2;

                mPgnPosSideCheck.setControlChecked(state);
            }
        }
    }

    /**
     * Keeps the position choices mutually exclusive: the clicked control is checked and, for a
     * button, given keyboard focus, every other button is cleared, and mPosSelNum records the
     * index, which is 0 for the none radio.
     */
    private View.OnClickListener pgnPosClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The radio is compared through ControlUtil.toView, while the buttons in the loop
            // below are compared directly with the clicked view.
            if (ControlUtil.toView(mPgnPosNoneRadio) == v) {
                mPgnPosNoneRadio.setControlChecked(true);
                mPosSelNum = 0;
            } else {
                mPgnPosNoneRadio.setControlChecked(false);
            }

            // Starts at 1 because slot 0 is null.
            for (int i = 1; i < PGN_POS_SIZE; i++) {
                if (mPgnPosBtns[i] == v) {
                    mPgnPosBtns[i].setChecked(true);
                    mPgnPosBtns[i].setKeyboardFocus(true);
                    mPosSelNum = i;

                } else {
                    mPgnPosBtns[i].setChecked(false);
                    mPgnPosBtns[i].setKeyboardFocus(false);
                }
            }
        }
    };

    @Override
    public void addListener() {
        // Changing the format adjusts the start-number spin's minimum for the newly chosen number
        // type.
        mPgnFormatCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                int select = mPgnFormatCombo.getSelectedIndex();
                int numType = format_tbl[select];
                updateNewNumberSpin(numType);
            }

            @Override
            public void onNothingSelected(AdapterView parent) {

            }
        });

        // Writes the controls into the set in the same order initControl read them, then executes
        // the actor with the set before dismissing.
        mOkBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                updateSideChar(true);
                updateNumPos(true);
                updateNumFormat(true);
                updateNewNumber(true);

                actor.execute(set);
                dialog.dismiss();
            }
        });

        mCancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Looks up each control by its layout id and marks it as a dialog container; initControl and
     * addListener dereference these fields, so they must be assigned first.
     */
    @Override
    public void getControls() {
        mOkBtn = (Button) findById("{Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDOK}");
        mOkBtn.setContainerType(Attribute.ContainerType.Dialog);

        mCancelBtn = (Button) findById(R.id.IDC_Cancel);
        mCancelBtn.setContainerType(Attribute.ContainerType.Dialog);

        mPgnPosTopLeftBtn = (Button) findById("{Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDC_PGNPOS_TOP_LEFT}");
        mPgnPosTopLeftBtn.setContainerType(Attribute.ContainerType.Dialog);

        mPgnPosTopCenterBtn = (Button) findById("{Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDC_PGNPOS_TOP_CENTER}");
        mPgnPosTopCenterBtn.setContainerType(Attribute.ContainerType.Dialog);

        mPgnPosTopRightBtn = (Button) findById("{Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDC_PGNPOS_TOP_RIGHT}");
        mPgnPosTopRightBtn.setContainerType(Attribute.ContainerType.Dialog);

        mPgnPosInsideTopBtn = (Button) findById("{Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDC_PGNPOS_INSIDE_TOP}");
        mPgnPosInsideTopBtn.setContainerType(Attribute.ContainerType.Dialog);

        mPgnPosOutsideTopBtn = (Button) findById("{Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDC_PGNPOS_OUTSIDE_TOP}");
        mPgnPosOutsideTopBtn.setContainerType(Attribute.ContainerType.Dialog);

        mPgnPosBottomLeftBtn = (Button) findById("{Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDC_PGNPOS_BOTTOM_LEFT}");
        mPgnPosBottomLeftBtn.setContainerType(Attribute.ContainerType.Dialog);

        mPgnPosBottomCenterBtn = (Button) findById("{Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDC_PGNPOS_BOTTOM_CENTER}");
        mPgnPosBottomCenterBtn.setContainerType(Attribute.ContainerType.Dialog);

        mPgnPosBottomRightBtn = (Button) findById("{Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDC_PGNPOS_BOTTOM_RIGHT}");
        mPgnPosBottomRightBtn.setContainerType(Attribute.ContainerType.Dialog);

        mPgnPosInsideBottomBtn = (Button) findById("{Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDC_PGNPOS_INSIDE_BOTTOM}");
        mPgnPosInsideBottomBtn.setContainerType(Attribute.ContainerType.Dialog);

        mPgnPosOutsideBottomBtn = (Button) findById("{Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDC_PGNPOS_OUTSIDE_BOTTOM}");
        mPgnPosOutsideBottomBtn.setContainerType(Attribute.ContainerType.Dialog);

        mPgnPosNoneRadio = (Radio) findById("{Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDC_PGNPOS_NONE}");
        mPgnPosNoneRadio.setContainerType(Attribute.ContainerType.Dialog);

        mPgnFormatCombo = (Combo) findById("{Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDC_STATIC_PGN_FORMAT}");
        mPgnFormatCombo.setContainerType(Attribute.ContainerType.Dialog);

        mPgnPosSideCheck = (Check) findById("{Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDC_PGNPOS_SIDE_CHAR}");
        mPgnPosSideCheck.setContainerType(Attribute.ContainerType.Dialog);

        mPgnPosEdit = (Edit) findById("{Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDC_STATIC_3}");
        mPgnPosEdit.setContainerType(Attribute.ContainerType.Dialog);

        mPgnPosNewNumberSpin = (Spin) findById("{Hwp___Group2___ActionGroup2___IDD_NEW_NUMBER_IDC_STATIC_NEWNUM_START}");
        mPgnPosNewNumberSpin.setContainerType(Attribute.ContainerType.Dialog);
    }

    /**
     * With true, writes the spin's current value into item 16390; with false, sets the spin from
     * that item.
     */
    public void updateNewNumber(boolean dataToDlg) {
        if (dataToDlg)
            set.setUInt(16390, 7, (int) mPgnPosNewNumberSpin.getCur());
        else
            mPgnPosNewNumberSpin.setCur(set.getUInt(16390));
    }

    /**
     * The minimum is 0 for number type 0 and 1 for any other type, and a current value below the
     * new minimum is raised to it: for example, value 0 with type 8 becomes 1. The view is then
     * redrawn so the change shows at once.
     */
    public void updateNewNumberSpin(int numType) {
        int curVal = (int) mPgnPosNewNumberSpin.getCur();
        int minVal;
        if (numType == 0) {
            mPgnPosNewNumberSpin.setMin(START_PAGENUM_MIN);
            minVal = START_PAGENUM_MIN;
        } else {
            mPgnPosNewNumberSpin.setMin(START_NUMBER_MIN);
            minVal = START_NUMBER_MIN;
        }

        if (curVal < minVal) {
            mPgnPosNewNumberSpin.setCur(minVal);
        }
        mPgnPosNewNumberSpin.invalidateView();
    }

    /**
     * Takes the parameter set from actor.getDefault, then loads the dialog from the
     * hwp_page_num_pos_dlg.xml layout.
     */
    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();

        // Replaces the actor's context, so the layout is loaded against the frame activity.
        context = FrameEngine.getInstance().getFrameActivity();
        dialog = Loader.getInstance().loadDialog(context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_page_num_pos_dlg.xml"));
    }

    /**
     * Controls are reset and refilled on each show, so reopening reflects the current set and the
     * static position.
     */
    @Override
    public void show() {
        initControl();

        // The controls are already initialized at this point even when loadDialog returned null
        // and nothing is shown.
        if (dialog != null)
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }
}
