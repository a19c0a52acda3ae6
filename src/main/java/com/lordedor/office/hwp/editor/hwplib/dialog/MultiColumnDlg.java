/*
 * Edits a document's multi-column layout through a dialog: the column count, equal or individual
 * widths and gaps, the column-kind and layout radios, an optional separator line with style,
 * weight and color, and the range the setting applies to. show() runs initControl, which reads the
 * parameter set from actor.getDefault() and the page width from the layout info, fills
 * m_pWidthGapTbl and pushes the values into the controls. The OK button runs onOK, which writes
 * the control values and the table back into that same set and passes it to actor.execute. Widths
 * and gaps live in m_pWidthGapTbl in page units, but the set stores them either as one shared gap
 * or as ratios of 32768. Handlers that rebuild several controls wrap their work in
 * lockChangeNotify/unlockChangeNotify, so any change handler reached while the lock is held
 * returns early.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.hwp.HwpLayoutInfo;
import com.lordedor.office.hwp.UnitConverter;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

/**
 * Holds the dialog's widgets and a per-column width/gap table. The spin rows show only the first
 * three columns of the table, and the distribution helpers keep the remaining entries consistent
 * with the page width.
 */
public class MultiColumnDlg extends HwpDialog {

    /**
     * One column's width and the gap that follows it, in the same units as the page width. The
     * last used column keeps a gap of 0. Widths are doubles, so fractional values are possible
     * until controlWidth truncates them.
     */
    public class WidthGap {
        public double width;
        public double gap;
    }

    final private int HWPCOL_MAX_COUNT = 256;
    /**
     * Column count being edited, taken from the count spin, a preset button or the set. Every
     * layout helper below reads it to decide how many table entries and spin rows are live.
     */
    private int m_nColumn = 0;

    /**
     * Ratio base for the stored width/gap array: a stored value r means r/32768 of the page width.
     * For example, a 10000-unit column on a 40000-unit page is stored as 8192.
     */
    private int HWPCOL_RATIO_BASE = 32768;

    /**
     * Widgets resolved in getControls.
     */
    private GroupBox m_cGroupBox;
    private Spin m_cSpinColumnNumber;
    private Check m_cCheckInsertLine;
    private Radio m_cColumn;
    private Radio m_cBalanceColumn;
    private Radio m_cParallelColumn;
    private Radio m_cColdefLayoutLeft;
    private Radio m_cColdefLayoutRight;
    private Radio m_cColdefLayoutMirror;
    private List m_cLineStyle;
    private Button m_cLineStyleBtn;
    private Label m_cLineStyleLabel;
    private Button m_cLineWeightButton;
    private List m_cLineWeight;
    private Label m_cLineWeightLabel;
    private ColorButton m_cLineColorButton;
    private ColorPickerCtrl m_cLineColorPicker;
    private Label m_cLineColorLabel;
    private Combo m_cApplyTo;
    private Label m_cPreview;

    /**
     * Row spins for columns 1 to 3: each width and the gap after it, loaded from m_pWidthGapTbl.
     */
    private Label m_cWidth;
    private Label m_cGap;
    private Label m_cStaticNumber_1;
    private Label m_cStaticNumber_2;
    private Label m_cStaticNumber_3;
    private Spin spinwidth_1;
    private Spin spinGap_1;
    private Spin spinwidth_2;
    private Spin spinGap_2;
    private Spin spinwidth_3;
    private Spin spinGap_3;
    private Check m_cSameSize;

    private Button m_cPreSetupColumn_one;
    private Button m_cPreSetupColumn_two;
    private Button m_cPreSetupColumn_three;
    private Button m_cPreSetupColumn_left;
    private Button m_cPreSetupColumn_right;

    private Button okBtn;
    private Button cancelBtn;

    /**
     * Sized to m_nMaxColumn. Its entries are created only by updateMulitColumnWidthGap(false), so
     * the table must be loaded before any helper indexes it.
     */
    private WidthGap m_pWidthGapTbl[];
    /**
     * Upper bound for the count spin and for the table length, computed in initWidthGapTable. It
     * is 0 when no page width was known, and that case disables the spin.
     */
    private int m_nMaxColumn;
    private int m_nApplytoClass;
    private int m_nApplyTo;
    /**
     * Clamp limits used by controlWidth. m_nMaxWidth is recomputed by setMultiColumnRange for the
     * current count and same-size state.
     */
    private int m_nMinWidth;
    private int m_nMaxWidth;
    private int m_nMinGap;

    private int m_nMaxGap;
    private int m_nDocHeight;
    private int m_nDocWidth;

    /**
     * Modes shared by controlWidth and controlGap. The same numbers also select sumWidthGap modes,
     * so passing MODIFY_SET to sumWidthGap sums gaps only.
     */
    final private int MODIFY_ADD = 0;
    final private int MODIFY_COMPARE_ADD = 1;
    final private int MODIFY_SET = 2;

    /**
     * Preset buttons in the fixed order one, two, three, left, right. enableMultiColumn,
     * defaultWidthGap and the preview address them by these indices.
     */
    private ArrayList<Button> m_cPreSetupColumn = new ArrayList<Button>();

    /**
     * Number of apply-to strings, and the number of low bits of m_nApplytoClass that are examined.
     */
    private int MC_APPLYTO_NITEMS = 11;

    private boolean initList;

    private BitmapDrawable drawable;
    private Bitmap bitmap;

    /**
     * Copies the color chosen in the popup picker onto the line color button, which is what onOK
     * reads, repaints the button and closes the popup.
     */
    private IControlListener colorControlListener = new IControlListener() {

        @Override
        public void doActor(String cmd, IControl ctrl) {
            int selectedColor = ((ColorPickerCtrl) ctrl).getColor();
            m_cLineColorButton.setColor(selectedColor);
            m_cLineColorButton.invalidateView();

            FrameEngine.getInstance().closePopup();

        }
    };

    /**
     * Shared by the separator-line check and the same-size check. It compares the sender with each
     * field to pick a branch and always returns false.
     */
    private Check.OnCheckedListener checkedListener = new Check.OnCheckedListener() {
        @Override
        public boolean onCheckedChanged(Check ctrl, int checked) {
            if (ctrl == m_cCheckInsertLine) {
                // When the line is switched on, empty selections get defaults (the first style,
                // opaque black), so onOK has values to write.
                if (checked == 1) {
                    int indexLineStyle = m_cLineStyle.getSelectedIndex();
                    if (indexLineStyle == -1) {
                        m_cLineStyle.setSelectedIndex(0);
                    }
                    int indexLineWeight = m_cLineWeight.getSelectedIndex();
                    int indexLineColor = m_cLineColorPicker.getColor();
                    if (indexLineColor == -1) {
                        m_cLineColorPicker.setColor(0xFF000000);
                    }
                }
                // Runs for both states, so the style, weight and color controls follow the check.
                enableMultiColumn();
                updateMultiColumnPreview();
            } else if (ctrl == m_cSameSize) {
                applySameSizeChange();
            }
            return false;
        }

        // Returns at once while another handler holds the lock. Otherwise it re-enables the rows
        // for the new same-size state and recomputes the spin limits without loading values
        // (bUpdate false). It then equalizes the table, pushes it into the spins and updates the
        // preset check; the preview is refreshed only after unlocking.
        public final void applySameSizeChange() {
            if (isLockedChangeNotify()) {
                return;
            }
            lockChangeNotify();
            enableMultiColumn();
            setMultiColumnRange(false, true);
            equalizeColumns();
            presetColumnButton();
            unlockChangeNotify();
            updateMultiColumnPreview();
        }

        // Does nothing when the same-size check is in state 2 or there is at most one column.
        // Otherwise every gap takes column 0's gap, the space left after all gaps is split evenly
        // over the widths, and modifyColumnWidthGap absorbs any remainder. Example: a 30000 page
        // with 3 columns and a gap of 1200 has 2400 of gaps, leaving 27600, so each width is 9200
        // and the total already matches.
        public final void equalizeColumns() {
            boolean bSameSize = (m_cSameSize.getControlChecked() == 2) ? true : false;
            if (bSameSize || m_nColumn <= 1) {
                return;
            }
            // Column 0's gap becomes the shared gap; the int cast drops any fraction.
            long holdGap1 = (int) (m_pWidthGapTbl[0].gap);
            controlGap(0, m_nColumn - 1, holdGap1, MODIFY_SET);
            // MODIFY_SET (2) selects the gap-only sum here, so iMinDiff is the room left for the
            // widths.
            long iMinDiff = (long) (m_nDocWidth
                    - sumWidthGap(m_nColumn - 1, MODIFY_SET));
            controlWidth(0, m_nColumn, (iMinDiff / m_nColumn), MODIFY_SET,
                    iMinDiff >= 0);
            modifyColumnWidthGap(m_nColumn, false, true);
            syncSpinValues();
        }

        // Writes table entries 0 to 2 into the three spin rows. Spins in the don't-care state are
        // left alone, except the first width spin, which is always written.
        public final void syncSpinValues() {
            spinwidth_1.setCur(m_pWidthGapTbl[0].width);
            if (!spinGap_1.getDoNotCare())
                spinGap_1.setCur(m_pWidthGapTbl[0].gap);

            if (!spinwidth_2.getDoNotCare())
                spinwidth_2.setCur(m_pWidthGapTbl[1].width);
            if (!spinGap_2.getDoNotCare())
                spinGap_2.setCur(m_pWidthGapTbl[1].gap);

            if (!spinwidth_3.getDoNotCare())
                spinwidth_3.setCur(m_pWidthGapTbl[2].width);
            if (!spinGap_3.getDoNotCare())
                spinGap_3.setCur(m_pWidthGapTbl[2].gap);
        }
    };

    /**
     * Clears all five preset buttons first, then checks the clicked one before calling
     * setPresetMode. The order matters because defaultWidthGap reads the left and right buttons'
     * checked state to choose a 1:2 split.
     */
    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (Button button : m_cPreSetupColumn) {
                button.setChecked(false);
                button.setKeyboardFocus(false);
            }

            if (v == m_cPreSetupColumn_one) {
                m_cPreSetupColumn_one.setChecked(true);
                setPresetMode(1, true);
            }
            // Two and three pass true, so setPresetMode puts same size in state 1; left and right
            // pass false, which gives state 2.
            if (v == m_cPreSetupColumn_two) {
                m_cPreSetupColumn_two.setChecked(true);
                setPresetMode(2, true);
            }
            if (v == m_cPreSetupColumn_three) {
                m_cPreSetupColumn_three.setChecked(true);
                setPresetMode(3, true);
            }
            // Left and right both request two unequal columns. Which column is wide is decided in
            // defaultWidthGap from whichever of the two buttons is checked.
            if (v == m_cPreSetupColumn_left) {
                m_cPreSetupColumn_left.setChecked(true);
                setPresetMode(2, false);
            }
            if (v == m_cPreSetupColumn_right) {
                m_cPreSetupColumn_right.setChecked(true);
                setPresetMode(2, false);
            }
        }
    };

    /**
     * Forwards count-spin changes to onChangeEditColumnNumber once initControl has attached it;
     * returns false.
     */
    private Spin.OnChangeValueListener spinOnChangeValueListener = new Spin.OnChangeValueListener() {
        @Override
        public boolean onChangeValue(Spin spinctrl, double oldvalue, double newvalue) {
            onChangeEditColumnNumber();
            return false;
        }
    };


    /**
     * Takes the context and the parameter set from the actor and loads the dialog layout from
     * hwp_multicolumn_dlg.xml. That set is the object initControl later reads and onOK writes.
     */
    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();
        dialog = Loader.getInstance().loadDialog(context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,
                        "hwp_multicolumn_dlg.xml"));
    }

    /**
     * Looks up every widget by resource id or bracketed string id. It registers the five preset
     * buttons in the fixed order that the rest of the code uses as indices.
     */
    @Override
    public void getControls() {
        okBtn = (Button) findById(R.id.IDC_Ok);
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        cancelBtn = (Button) findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
        m_cSpinColumnNumber = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_STATIC_TWOSIDE_TOP}");
        m_cSameSize = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_CHECK_SAME_SIZE}");
        m_cCheckInsertLine = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_CHECK_SEPARATION}");
        m_cColumn = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_RADIO_COLUMN}");
        m_cBalanceColumn = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_RADIO_BALANCECOLUMN}");
        m_cParallelColumn = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_RADIO_PARALLELCOLUMN}");
        m_cColdefLayoutLeft = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_RADIO_COLDEF_LAYOUT_LEFT}");
        m_cColdefLayoutRight = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_RADIO_COLDEF_LAYOUT_RIGHT}");
        m_cColdefLayoutMirror = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_RADIO_COLDEF_LAYOUT_MIRROR}");
        m_cLineStyle = (List) findById(R.id.IDC_LIST_LineType);
        m_cLineStyleBtn = (Button) findById(R.id.Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_STATIC_5);
        m_cLineStyleLabel = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_STATIC_LINE_STYLE}");
        m_cLineWeightButton = (Button) findById(R.id.IDC_BUTTON_LineWeight);
        m_cLineWeight = (List) findById(R.id.IDC_LIST_LineWeight);
        m_cLineWeightLabel = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_STATIC_LINE_WEIGHT}");
        m_cLineColorButton = (ColorButton) findById(R.id.IDC_COLORBUTTON_LineColor);
        m_cLineColorPicker = (ColorPickerCtrl) findById(R.id.IDC_COLORPICKER_LineColor);
        m_cLineColorLabel = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_STATIC_LINE_COLOR}");
        m_cWidth = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_COLUMNS_WIDTH_STATIC}");
        m_cGap = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_COLUMNS_GAP_STATIC}");
        m_cStaticNumber_1 = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_STATIC_NUM_1}");
        m_cStaticNumber_2 = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_STATIC_NUM_2}");
        m_cStaticNumber_3 = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_STATIC_NUM_3}");
        spinwidth_1 = (Spin) findById("{IDC_COMBOSPIN_WIDTH_1}");
        spinGap_1 = (Spin) findById("{IDC_COMBOSPIN_GAP_1}");
        spinwidth_2 = (Spin) findById("{IDC_COMBOSPIN_WIDTH_2}");
        spinGap_2 = (Spin) findById("{IDC_COMBOSPIN_GAP_2}");
        spinwidth_3 = (Spin) findById("{IDC_COMBOSPIN_WIDTH_3}");
        spinGap_3 = (Spin) findById("{IDC_COMBOSPIN_GAP_3}");
        m_cPreSetupColumn_one = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_RADIO_PRESET_ONE}");
        m_cPreSetupColumn_two = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_RADIO_PRESET_TWO}");
        m_cPreSetupColumn_three = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_RADIO_PRESET_THREE}");
        m_cPreSetupColumn_left = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_RADIO_PRESET_LEFT}");
        m_cPreSetupColumn_right = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_RADIO_PRESET_RIGHT}");
        m_cPreSetupColumn.add(m_cPreSetupColumn_one);
        m_cPreSetupColumn.add(m_cPreSetupColumn_two);
        m_cPreSetupColumn.add(m_cPreSetupColumn_three);
        m_cPreSetupColumn.add(m_cPreSetupColumn_left);
        m_cPreSetupColumn.add(m_cPreSetupColumn_right);
        m_cApplyTo = (Combo) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_COLUMNS_APPLYTO_STATIC}");
        m_cPreview = (Label) findById(R.id.Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_STATIC_7);
        m_cGroupBox = (GroupBox) findById("{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_COLUMNS_WIDTHNGAP_STATIC}");
    }

    @Override
    public void addListener() {
        // OK writes the settings into set and executes them before dismissing. Cancel only
        // dismisses, so set is left unwritten.
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                MultiColumnDlg.this.onOK();
                dialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        m_cPreSetupColumn_one.setOnClickListener(buttonClickListener);
        m_cPreSetupColumn_two.setOnClickListener(buttonClickListener);
        m_cPreSetupColumn_three.setOnClickListener(buttonClickListener);
        m_cPreSetupColumn_left.setOnClickListener(buttonClickListener);
        m_cPreSetupColumn_right.setOnClickListener(buttonClickListener);
        m_cCheckInsertLine.setOnCheckedListener(checkedListener);
        m_cLineColorPicker.setControlListener(colorControlListener);
        m_cSameSize.setOnCheckedListener(checkedListener);

        m_cLineStyle.setContainerType(Attribute.ContainerType.Dialog);
        // Picking a line style also picks a matching weight: styles 8 to 10 select weight entry 9,
        // style 11 selects entry 12, and any other style selects entry 1. The popup then closes.
        m_cLineStyle.setControlListener(new IControlListener() {
            @Override
            public void doActor(String cmd, IControl ctrl) {
                int lineTypeIndex = ((List) ctrl).getSelectedIndex();
                int lineWeightIndex = 1;
                switch (lineTypeIndex) {
                case 8:
                case 9:
                case 10:
                    lineWeightIndex = 9;
                    break;
                case 11:
                    lineWeightIndex = 12;
                    break;
                default:
                    lineWeightIndex = 1;
                }
                m_cLineWeight.setSelectedIndex(lineWeightIndex);
                FrameEngine.getInstance().closePopup();
            }
        });
    }

    /**
     * initControl runs before the dialog appears, so every control reflects the current set.
     * Nothing is shown if loading left dialog null.
     */
    @Override
    public void show() {
        initControl();
        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Reacts to the count spin. A count of 0 is treated as 1. Under the lock it rebuilds the row
     * states, the limits and the default widths and gaps (setMultiColumnRange with bDefault true),
     * then updates the preset check, so any manual widths are replaced. It returns at once if
     * called while another handler holds the lock.
     */
    public void onChangeEditColumnNumber() {
        if (isLockedChangeNotify())
            return;

        m_nColumn = (int) m_cSpinColumnNumber.getCur();
        if (m_nColumn == 0) {
            m_nColumn = 1;
        }
        lockChangeNotify();
        enableMultiColumn();
        setMultiColumnRange(true, true);
        presetColumnButton();
        unlockChangeNotify();
        updateMultiColumnPreview();
    }

    /**
     * Writes the dialog state into set and hands it to actor.execute. The width/gap table goes in
     * through updateMulitColumnWidthGap(true). Item 16387 becomes 1 only when the same-size check
     * is in state 1.
     */
    public void onOK() {
        updateMulitColumnWidthGap(true);
        updateList(false);

        set.setInt(16386, 4, (int) m_cSpinColumnNumber.getCur());
        set.setUInt(16387, 6, (m_cSameSize.getControlChecked() == 1) ? 1 : 0);
        set.setInt(16393, 4, ColorConverter.packColor(m_cLineColorButton.getColor()));
        set.setInt(16385, 6, ControlUtil.getSelectedRadioIndex(m_cColumn));
        set.setInt(16390, 6, ControlUtil.getSelectedRadioIndex(m_cColdefLayoutLeft));

        int checked = m_cCheckInsertLine.getControlChecked();

        // Line items are written only when the check is enabled and not in state 3. Otherwise all
        // three line items are removed, including the color item written just above.
        if (m_cCheckInsertLine.getControlEnabled() && checked != 3) {
            // An unchecked line writes style 0, which initControl reads back as no line. A missing
            // selection (-1) removes the item instead.
            int indexLineStyle = (checked == 1) ? m_cLineStyle.getSelectedIndex() : 0;
            if (indexLineStyle != -1) {
                set.setUInt(16391, 6, indexLineStyle);
            } else {
                set.removeItem(16391);
            }

            int indexLineWeight = m_cLineWeight.getSelectedIndex();
            // The weight is kept only when both the style and the weight have valid selections.
            if ((indexLineStyle != -1 && indexLineWeight != -1)) {
                set.setUInt(16392, 6, indexLineWeight);
            } else {
                set.removeItem(16392);
            }
        } else {
            set.removeItem(16391);
            set.removeItem(16392);
            set.removeItem(16393);
        }

        // The list position is mapped back to its bit number in m_nApplytoClass before writing.
        // With no selection, item 28674 is left as it was.
        int indexApplyTo = m_cApplyTo.getSelectedIndex();
        m_nApplyTo = indexApplyTo;
        if (indexApplyTo != -1) {
            set.setUInt(28674, 6, convApplyTo2List(indexApplyTo, false));
        }

        updateMulitColumnWidthGap(true);

        // The set passed on is the one initControl read, now updated.
        actor.execute(set);
    }

    /**
     * Sets the count from a preset and, for more than one column, puts same size in state 1
     * (isTwoSides) or state 2. The spin is updated under the lock, so any change handler it fires
     * returns early. Rows, limits and default widths are then rebuilt through setMultiColumnRange
     * and defaultWidthGap, and the preview refreshes after unlocking.
     */
    public void setPresetMode(int numberOfColums, boolean isTwoSides) {
        if (isLockedChangeNotify())
            return;

        lockChangeNotify();

        m_nColumn = numberOfColums;
        if (m_nColumn > 1) {
            m_cSameSize.setControlChecked(isTwoSides ? 1 : 2);
        }
        m_cSpinColumnNumber.setCur(m_nColumn);
        m_cSpinColumnNumber.invalidateView();
        enableMultiColumn();
        setMultiColumnRange(true, true);
        unlockChangeNotify();

        updateMultiColumnPreview();
    }

    /**
     * Hides the width-and-gap group box; initControl calls this first.
     */
    private void hiddenControl() {
        m_cGroupBox.setControlVisible(View.GONE);
    }

    /**
     * Loads the dialog from set in stages. First come the page size, table allocation, spin range,
     * table fill and a first enable/limits pass; then the captions and each control's value from
     * set; then the apply-to list and a second locked pass, once m_nColumn holds the loaded count.
     * The spin listener is attached last, after every setCur made here.
     */
    private void initControl() {
        hiddenControl();

        // The page width comes from the current view's layout info; every width and gap value is
        // in its units.
        HwpLayoutInfo layoutInfo = actor.mActivity.getHwpView().getHwpLayoutInfo();
        m_nDocWidth = layoutInfo.width;
        m_nDocHeight = layoutInfo.height;

        // Must run before updateMulitColumnWidthGap, which returns early when the table is null or
        // m_nMaxColumn is 0.
        initWidthGapTable();

        initMultiColumnDlg();
        updateMulitColumnWidthGap(false);
        {
            enableMultiColumn();
            setMultiColumnRange(true, false);

            // When same size cannot be edited (one column or fewer, as set by enableMultiColumn),
            // its state is set to 1.
            if (!m_cSameSize.getControlEnabled()) {
                m_cSameSize.setControlChecked(1);
            }

            // With action 53898 enabled but not checked, the left/right preset captions and layout
            // captions switch to the top/bottom strings.
            if (((HwpApcActivity) context).isEnabledAction(53898)
                    && !((HwpApcActivity) context).isCheckedAction(53898)) {
                m_cPreSetupColumn_left.setCaption(context.getResources().getString(
                        R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_MULTICOLUMN_PRESET_TOP));
                m_cPreSetupColumn_right.setCaption(context.getResources().getString(
                        R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_MULTICOLUMN_PRESET_BOTTOM));

                m_cColdefLayoutLeft.setCaption(context.getResources().getString(
                        R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_MULTICOLUMN_LAYOUT_TOP));
                m_cColdefLayoutRight.setCaption(context.getResources().getString(
                        R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_MULTICOLUMN_LAYOUT_BOTTOM));
            }
        }
        // m_nApplytoClass is read only further down, so while it is still 0 this call adds no
        // items; the later call fills the list.
        updateList(true);
        m_cSpinColumnNumber.setDoNotCare(false);

        m_cSpinColumnNumber.setCur(set.getInt(16386));
        m_nColumn = (int) m_cSpinColumnNumber.getCur();

        // The check goes to state 1 when item 16387 is 1 and to state 2 for any other value.
        m_cSameSize.setControlChecked(set.getUInt(16387) == 1 ? 1 : 2);

        m_cLineColorPicker.setColor(ColorConverter.unpackColor(set.getInt(16393)));
        m_cLineColorButton.setColor(ColorConverter.unpackColor(set.getInt(16393)));
        ControlUtil.setSelectedRadio(m_cColumn, set.getInt(16385));
        ControlUtil.setSelectedRadio(m_cColdefLayoutLeft, set.getInt(16390));

        // A missing style item becomes -1. Style 0 and a missing item both mean no separator line,
        // which matches onOK writing 0 for an unchecked line.
        int indexLineStyle = set.itemExists(16391)
                ? set.getUInt(16391)
                : -1;
        m_cCheckInsertLine.setControlChecked((indexLineStyle > 0) ? 1 : 2);
        if (indexLineStyle > 0) {
            m_cLineStyle.setSelectedIndex(indexLineStyle);
        } else {
            m_cLineStyle.setSelectedIndex(-1);
        }

        int indexLineWeight = -1;
        if (indexLineStyle > 0) {
            if (set.itemExists(16392)) {
                indexLineWeight = set.getUInt(16392);
            }
        }
        // The weight is restored only when there is a line; otherwise the list is left with no
        // selection (-1).
        m_cLineWeight.setSelectedIndex(indexLineWeight);

        if (set.itemExists(28673)) {
            m_nApplytoClass = set.getUInt(28673);
        }

        updateList(true);

        // The stored bit number is converted to a list position. Without item 28674, the first
        // entry is selected.
        if (set.itemExists(28674)) {
            m_nApplyTo = convApplyTo2List(set.getUInt(28674), true);
            m_cApplyTo.setSelectedIndex(m_nApplyTo);
        } else {
            m_nApplyTo = 0;
            m_cApplyTo.setSelectedIndex(0);
        }

        // Second pass, now with the loaded m_nColumn. bDefault false keeps the widths read from
        // set instead of replacing them with defaults.
        lockChangeNotify();
        enableMultiColumn();
        setMultiColumnRange(true, false);
        presetColumnButton();
        unlockChangeNotify();
        updateMultiColumnPreview();
        // Rebuilds the table from set once more; the spins keep the values pushed by the pass
        // above.
        updateMulitColumnWidthGap(false);

        // Attached only here, after all the setCur calls made during loading.
        m_cSpinColumnNumber.setChangeValueListener(spinOnChangeValueListener);
    }

    /**
     * Limits the count spin to 1..m_nMaxColumn when the page width is known. With neither a width
     * nor a maximum, the spin is disabled and put in the don't-care state. Always returns true.
     */
    private boolean initMultiColumnDlg() {
        if (m_nDocWidth != 0) {
            m_cSpinColumnNumber.setMin(1);
            m_cSpinColumnNumber.setMax(m_nMaxColumn);
        }

        if (m_nMaxColumn == 0 && m_nDocWidth == 0) {
            m_cSpinColumnNumber.setControlEnabled(false);
            m_cSpinColumnNumber.setDoNotCare(true);
        }
        return true;
    }

    /**
     * Derives limits from the page width: a minimum width of UnitConverter.toHwpUnit(10), a
     * minimum gap of 0, and a column cap of page width divided by minimum width, kept between 1
     * and 256. For a page 45.5 times the minimum width, the cap is 45. The array is allocated with
     * empty entries. With a page width of 0, nothing here runs.
     */
    private void initWidthGapTable() {
        if (m_nDocWidth != 0) {
            m_nMinWidth = UnitConverter.toHwpUnit(10);
            m_nMinGap = 0;
            m_nMaxWidth = m_nDocWidth;
            m_nMaxGap = 0;
            m_nMaxColumn = Math.min(256, Math.max(1, m_nDocWidth / m_nMinWidth));
            m_pWidthGapTbl = new WidthGap[m_nMaxColumn];
        }
    }

    /**
     * Sets the enable and don't-care states of every control from m_nColumn and the two checks.
     * The kind and layout radios are disabled only at exactly one column, where the first radio of
     * each group is forced on. With same size checked, only the first width and gap spins stay
     * editable. A gap spin is live only when its column is not the last one, so gap 2 needs three
     * columns and gap 3 needs more than three.
     */
    private void enableMultiColumn() {

        boolean bControlCheckInsertLine = (m_cCheckInsertLine.getControlChecked() == 1) ? true
                : false;
        boolean bSameSizeEnable;
        boolean bSameSizeChecked;
        boolean optionsEnable;
        boolean bNumToggle = false;
        // Above one column the count spin leaves the don't-care state; at a count of 0 it enters
        // it.
        if (m_nColumn > 1) {
            bSameSizeChecked = (m_cSameSize.getControlChecked() == 1) ? true : false;
            if (m_cSpinColumnNumber.getDoNotCare())
                m_cSpinColumnNumber.setDoNotCare(false);
            optionsEnable = true;
            bSameSizeEnable = true;
        } else {
            if (m_nColumn == 0 && !m_cSpinColumnNumber.getDoNotCare()) {
                m_cSpinColumnNumber.setDoNotCare(true);
            }
            if (m_nColumn != 1) {
                optionsEnable = true;
            } else {
                if (!m_cColumn.getControlChecked()) {
                    m_cColumn.setControlChecked(true);
                }
                if (!m_cColdefLayoutLeft.getControlChecked()) {
                    m_cColdefLayoutLeft.setControlChecked(true);
                }
                optionsEnable = false;
            }
            bSameSizeChecked = false;
            bSameSizeEnable = false;
        }

        m_cColumn.setControlEnabled(optionsEnable);
        m_cBalanceColumn.setControlEnabled(optionsEnable);
        m_cParallelColumn.setControlEnabled(optionsEnable);
        m_cColdefLayoutLeft.setControlEnabled(optionsEnable);
        m_cColdefLayoutRight.setControlEnabled(optionsEnable);
        m_cColdefLayoutMirror.setControlEnabled(optionsEnable);
        // Separator style, weight and color follow the line check alone, whatever the column
        // count.
        m_cLineStyleBtn.setEnabled(bControlCheckInsertLine);
        m_cLineStyleLabel.setControlEnabled(bControlCheckInsertLine);
        m_cLineWeightButton.setEnabled(bControlCheckInsertLine);
        m_cLineWeightLabel.setControlEnabled(bControlCheckInsertLine);
        m_cLineColorButton.setEnabled(bControlCheckInsertLine);
        m_cLineColorLabel.setControlEnabled(bControlCheckInsertLine);

        // "Enable" flags drive setControlEnabled, "DoNotCare" flags the spins' don't-care state
        boolean bGap1DoNotCare = !bSameSizeChecked;
        boolean bWidth1Enable = (m_nColumn == 1) ? false : true;
        boolean bGap1Enable, bWidth2Enable, bWidth2DoNotCare;
        boolean bGap2Enable, bGap2DoNotCare = true;
        boolean bWidth3Enable, bWidth3DoNotCare;
        boolean bGap3Enable, bGap3DoNotCare;

        if (m_nColumn >= 2) {
            m_cWidth.setControlEnabled(true);
            m_cGap.setControlEnabled(true);
        } else {
            m_cWidth.setControlEnabled(false);
            m_cGap.setControlEnabled(false);
        }

        // From two columns on, gap 1 is enabled and width 2 leaves don't-care; width 2 is editable
        // only without same size.
        if (m_nColumn >= 2) {
            bGap1Enable = true;
            bWidth2DoNotCare = false;
            bWidth2Enable = !bSameSizeChecked;
            bGap1DoNotCare = false;
        } else {
            bWidth2DoNotCare = true;
            bWidth2Enable = false;
            bGap1Enable = bSameSizeChecked;
        }

        if (m_nColumn >= 3) {
            bWidth3Enable = !bSameSizeChecked;
            bGap2Enable = !bSameSizeChecked;
            bGap2DoNotCare = false;
            bWidth3DoNotCare = false;
        } else {
            bWidth3DoNotCare = true;
            bWidth3Enable = false;
            bGap2Enable = false;
        }

        if (m_nColumn > 3) {
            bGap3Enable = !bSameSizeChecked;
            bGap3DoNotCare = false;
        } else {
            bGap3Enable = false;
            bGap3DoNotCare = true;
        }
        // Above three columns all three row labels are numbered. Otherwise a row beyond the count
        // gets an empty label.
        bNumToggle = (m_nColumn > 3);
        if (bNumToggle == false) {
            ((Label.LabelImpl) m_cStaticNumber_1.getNativeWidget()).setText("1:");
            ((Label.LabelImpl) m_cStaticNumber_2.getNativeWidget()).setText(!bWidth2DoNotCare ? "2:" : "");
            ((Label.LabelImpl) m_cStaticNumber_3.getNativeWidget()).setText(!bWidth3DoNotCare ? "3:" : "");
        } else {
            String strText = String.format("%d:", 1);
            ((Label.LabelImpl) m_cStaticNumber_1.getNativeWidget()).setText(strText);
            strText = String.format("%d:", 2);
            ((Label.LabelImpl) m_cStaticNumber_2.getNativeWidget()).setText(strText);
            strText = String.format("%d:", 3);
            ((Label.LabelImpl) m_cStaticNumber_3.getNativeWidget()).setText(strText);


            if ((m_nColumn - 3) == 0) {
                bGap3Enable = false;
                bGap3DoNotCare = true;
            }
        }

        m_cStaticNumber_1.setControlEnabled(bWidth1Enable);
        spinwidth_1.setControlEnabled(bWidth1Enable);
        if (spinwidth_1.getDoNotCare()) {
            spinwidth_1.setDoNotCare(false);
        }

        spinGap_1.setControlEnabled(bGap1Enable);
        if (bGap1DoNotCare != spinGap_1.getDoNotCare()) {
            spinGap_1.setDoNotCare(bGap1DoNotCare);
        }

        m_cStaticNumber_2.setControlEnabled(bWidth2Enable);
        spinwidth_2.setControlEnabled(bWidth2Enable);
        if (bWidth2DoNotCare != spinwidth_2.getDoNotCare()) {
            spinwidth_2.setDoNotCare(bWidth2DoNotCare);
        }

        spinGap_2.setControlEnabled(bGap2Enable);
        if (bGap2DoNotCare != spinGap_2.getDoNotCare()) {
            spinGap_2.setDoNotCare(bGap2DoNotCare);
        }

        m_cStaticNumber_3.setControlEnabled(bWidth3Enable);
        spinwidth_3.setControlEnabled(bWidth3Enable);
        if (bWidth3DoNotCare != spinwidth_3.getDoNotCare()) {
            spinwidth_3.setDoNotCare(bWidth3DoNotCare);
        }

        spinGap_3.setControlEnabled(bGap3Enable);
        if (bGap3DoNotCare != spinGap_3.getDoNotCare()) {
            spinGap_3.setDoNotCare(bGap3DoNotCare);
        }

        spinGap_1.invalidateView();
        spinGap_2.invalidateView();
        spinGap_3.invalidateView();

        spinwidth_1.invalidateView();
        spinwidth_2.invalidateView();
        spinwidth_3.invalidateView();

        // Same size is editable only above one column.
        m_cSameSize.setControlEnabled(bSameSizeEnable);

        // Recomputes the preset enables when m_nMaxColumn is below 3 or the three button is
        // disabled: two, left and right need a cap of at least 2 columns, and three needs 3.
        if (m_nMaxColumn < 3 || (m_nMaxColumn > 2 && !m_cPreSetupColumn.get(2).isEnabled())) {
            boolean bThreeEnable = (m_nMaxColumn >= 3);
            boolean bTwoEnable = (m_nMaxColumn >= 2);
            m_cPreSetupColumn.get(1).setEnabled(bTwoEnable);
            m_cPreSetupColumn.get(2).setEnabled(bThreeEnable);
            m_cPreSetupColumn.get(3).setEnabled(bTwoEnable);
            m_cPreSetupColumn.get(4).setEnabled(bTwoEnable);
        }

        m_cPreSetupColumn.get(0).setChecked((m_nColumn == 1));

        // At two columns the two button is checked only when neither left nor right is, so an
        // unequal preset survives this pass.
        if (m_nColumn == 2) {
            if (m_cPreSetupColumn.get(3).getChecked() == false && m_cPreSetupColumn.get(4).getChecked() == false)
                m_cPreSetupColumn.get(1).setChecked(true);
        } else {
            m_cPreSetupColumn.get(1).setChecked(false);
            m_cPreSetupColumn.get(3).setChecked(false);
            m_cPreSetupColumn.get(4).setChecked(false);
        }

        m_cPreSetupColumn.get(2).setChecked((m_nColumn == 3));

    }

    /**
     * Makes the first nColumn entries add up to the page width in two passes. The difference is
     * split evenly (integer division) over the widths when bWidthF is true, otherwise over the
     * non-zero gaps; whatever difference remains then goes to the other kind. With bSameSize the
     * total is computed from column 0 alone (sum mode 3), and a share that rounds to 0 ends the
     * method. Without it, a difference smaller than nColumn goes wholly to the last width, or in
     * the second pass to the last gap if that gap is non-zero. Example: a 30001 page with three
     * 9000 widths and 1500 gaps has a difference of 1 and a share of 0, so the last width becomes
     * 9001.
     */
    private void modifyColumnWidthGap(int nColumn, boolean bWidthF, boolean bSameSize) {
        long iMinDiff = (long) (m_nDocWidth
                - sumWidthGap(nColumn, bSameSize ? 3 : MODIFY_ADD));
        if (iMinDiff == 0) {
            return;
        }
        long delta;
        // A count of 0 gives a share of 0 instead of dividing by zero.
        if (nColumn == 0) {
            delta = 0;
        } else {
            delta = iMinDiff / nColumn;
        }

        if (!bSameSize || delta != 0) {
            if (delta != 0) {
                if (bWidthF) {
                    controlWidth(0, nColumn, delta, MODIFY_ADD, true);
                } else {
                    controlGap(0, nColumn - 1, delta, MODIFY_ADD);
                }
            } else if (!bSameSize) {
                controlWidth(nColumn - 1, nColumn, iMinDiff, MODIFY_ADD, true);
                return;
            }

            // Recomputed because clamping and int truncation in the first pass can leave part of
            // the difference.
            iMinDiff = (long) ((long) m_nDocWidth - sumWidthGap(nColumn, bSameSize ? 3 : MODIFY_ADD));

            if (iMinDiff != 0) {
                delta = (iMinDiff / nColumn);
                if (bSameSize && delta == 0) {
                    return;
                } else {
                    if (delta != 0) {
                        if (bWidthF) {
                            controlGap(0, nColumn - 1, delta, MODIFY_ADD);
                        } else {
                            controlWidth(0, nColumn, delta, MODIFY_ADD, true);
                        }
                    } else {
                        if (!bSameSize) {
                            controlGap(nColumn - 2, nColumn - 1, iMinDiff, MODIFY_ADD);
                        }
                    }
                }
            }
        }
        return;
    }

    /**
     * Fills the table with default widths and gaps when m_nColumn is above 1. The base gap is
     * UnitConverter.toHwpUnit(8), divided by the number of gaps when there are more than two
     * columns. The rest of the page is split evenly, or 1:2 when the left or right preset is
     * checked at two columns. Example: a 30000 page with a gap of 1000 gives two equal columns of
     * 14500, while the left preset gives 9666.67 and 19333.33.
     */
    private void defaultWidthGap() {
        if (m_nColumn > 1) {
            double ratio = 0;
            int sel = 0;
            if (m_nColumn == 2) {
                if (m_cPreSetupColumn.get(3).getChecked()) {
                    sel = 1;
                } else if (m_cPreSetupColumn.get(4).getChecked()) {
                    sel = 2;
                }
            }

            double gap;
            double rsize;

            gap = UnitConverter.toHwpUnit(8);
            if (m_nColumn > 2)
                gap /= (m_nColumn - 1);

            if (gap < m_nMinGap)
                gap = m_nMinGap;

            rsize = (m_nDocWidth - ((m_nColumn - 1) * gap));

            double size1, size2;
            if (sel != 0) {
                double tempSize;
                ratio = 3.0;

                tempSize = rsize / ratio;
                size1 = tempSize;
                size2 = rsize - tempSize;
            } else {
                ratio = m_nColumn;
                size1 = rsize / ratio;
                size2 = 0;
            }

            // If the narrow width falls below the minimum, the gap is shrunk so the columns fit at
            // minimum width. If even that gap would be negative, the gap becomes 0 and the narrow
            // column takes the minimum width, with the wide column taking the rest.
            if (size1 < m_nMinWidth) {

                gap = ((double) ((m_nDocWidth) - (m_nMinWidth * m_nColumn)) / (m_nColumn - 1));

                if (gap < m_nMinGap) {
                    if (sel != 0)
                        size2 = m_nDocWidth - m_nMinWidth;
                    size1 = m_nMinWidth;
                    gap = 0;
                } else {
                    rsize = (m_nDocWidth - ((m_nColumn - 1) * gap));
                    if (sel != 0) {
                        ratio = 3.0;
                        size1 = (rsize / ratio);
                        size2 = (rsize - size1);
                    } else {
                        size1 = (rsize / m_nColumn);
                    }
                }
            }

            // Left (sel 1) puts the narrow column first; right (sel 2) puts it second.
            if (sel == 1) {
                m_pWidthGapTbl[0].width = size1;
                m_pWidthGapTbl[0].gap = gap;
                m_pWidthGapTbl[1].width = size2;
            } else if (sel == 2) {
                m_pWidthGapTbl[0].width = size2;
                m_pWidthGapTbl[0].gap = gap;
                m_pWidthGapTbl[1].width = size1;
            } else {
                for (int i = 0; i < m_nColumn; i++) {
                    m_pWidthGapTbl[i].width = size1;
                    m_pWidthGapTbl[i].gap = gap;
                }
            }

            // The last used column's gap is set to 0.
            if (m_nColumn > 1)
                m_pWidthGapTbl[m_nColumn - 1].gap = 0;
        }
    }

    /**
     * At two columns, chooses the preset check from the two width spins. If the second width is
     * about twice the first, left is checked; if the first is about twice the second, right is
     * checked; anything else checks two. The tolerance is m_double_AMERROR either way, so widths
     * of 9000 and 18000 check left. At three columns the three button is checked; other counts
     * change nothing.
     */
    private void presetColumnButton() {
        if (m_nColumn == 2) {
            int size1 = (int) spinwidth_1.getCur();
            int size2 = (int) spinwidth_2.getCur();
            int sel = 0;

            if (size1 * 2 - m_double_AMERROR < size2 && size2 < size1 * 2 + m_double_AMERROR) {
                sel = 3;
            } else if (size2 * 2 - m_double_AMERROR < size1 && size1 < size2 * 2 + m_double_AMERROR) {
                sel = 4;
            } else if (size1 - m_double_AMERROR < size2 && size2 < size1 + m_double_AMERROR) {
                sel = 1;
            }

            m_cPreSetupColumn.get(1).setChecked(sel != 3 && sel != 4);
            m_cPreSetupColumn.get(3).setChecked(sel == 3);
            m_cPreSetupColumn.get(4).setChecked(sel != 4 ? false : true);

        } else if (m_nColumn == 3) {
            m_cPreSetupColumn.get(2).setChecked(true);
        }
    }

    /**
     * Sets the min/max limits of the width and gap spins. With bUpdate it also loads the table
     * into the spins, running defaultWidthGap first when bDefault is true. At one column or fewer,
     * the first width spin is pinned to the page width. Example: a 30000 page with a minimum width
     * of 1000 and three columns gives a max width of 28000, or 10000 with same size, and a max gap
     * of 27000.
     */
    private void setMultiColumnRange(boolean bUpdate, boolean bDefault) {
        int nMinSize;
        int nMaxSize;
        int nMaxGap;
        boolean bSameSize = false;

        if (m_nColumn <= 1) {
            spinwidth_1.setMin(m_nDocWidth);
            spinwidth_1.setMax(m_nDocWidth);
            spinwidth_1.setCur(m_nDocWidth);
            return;
        }

        // Same size counts only while its check is enabled and in state 1.
        bSameSize = (m_cSameSize.getControlEnabled() && (m_cSameSize.getControlChecked() == 1))
                ? true
                : false;

        nMinSize = m_nMinWidth;

        // Without same size, one column may grow until the others sit at minimum width. With same
        // size, each column gets an even share, raised to the minimum if it falls below it.
        if (!bSameSize)
            nMaxSize = (int) (m_nDocWidth - ((m_nColumn - 1) * nMinSize));
        else
            nMaxSize = (m_nDocWidth / m_nColumn);

        nMaxSize = (nMinSize > nMaxSize) ? nMinSize : nMaxSize;
        // Stored for controlWidth's clamp.
        m_nMaxWidth = nMaxSize;

        nMaxGap = !bSameSize ? (m_nDocWidth - (m_nColumn * nMinSize))
                : (m_nDocWidth - (m_nColumn * nMinSize));
        if (nMaxGap < 0) {
            nMaxGap = 0;
        }
        m_nMaxGap = nMaxGap;

        spinwidth_1.setMin(nMinSize);
        spinwidth_1.setMax(nMaxSize);

        spinGap_1.setMin(0);
        spinGap_1.setMax(nMaxGap);

        if (m_nColumn >= 2) {
            spinwidth_2.setMin(nMinSize);
            spinwidth_2.setMax(nMaxSize);

            spinGap_2.setMin(0);
            spinGap_2.setMax(nMaxGap);
        }

        if (m_nColumn >= 3) {
            spinwidth_3.setMin(nMinSize);
            spinwidth_3.setMax(nMaxSize);

            spinGap_3.setMin(0);
            spinGap_3.setMax(nMaxGap);
        }

        // Spins in the don't-care state keep their display; the first width spin is always
        // written.
        if (bUpdate) {
            if (bDefault) {
                defaultWidthGap();
            }
            spinwidth_1.setCur(m_pWidthGapTbl[0].width);

            if (!spinGap_1.getDoNotCare()) {
                spinGap_1.setCur(m_pWidthGapTbl[0].gap);
            }
            if (m_nColumn >= 2) {
                if (!spinwidth_2.getDoNotCare()) {
                    spinwidth_2.setCur(m_pWidthGapTbl[1].width);
                }
                if (!spinGap_2.getDoNotCare()) {
                    spinGap_2.setCur(m_pWidthGapTbl[1].gap);
                }
            }

            if (m_nColumn >= 3) {
                if (!spinwidth_3.getDoNotCare()) {
                    spinwidth_3.setCur(m_pWidthGapTbl[2].width);
                }
                if (!spinGap_3.getDoNotCare()) {
                    spinGap_3.setCur(m_pWidthGapTbl[2].gap);
                }
            }
        }
    }

    /**
     * Totals part of the table. Mode 0 adds nCount widths and the nCount-1 gaps between them; mode
     * 1 adds only widths; mode 2 adds the gaps of the first nCount entries; mode 3 assumes every
     * column equals column 0. Any other mode gives 0. Mode 3 example: width 9000, gap 1500 and
     * three columns give 30000.
     */
    private double sumWidthGap(int nCount, int mode) {
        double size = 0;
        switch (mode) {
        default:
            break;
        case 0:
            for (int i = 0; i < nCount; i++) {
                size += m_pWidthGapTbl[i].width;
                if (i + 1 < nCount)
                    size += m_pWidthGapTbl[i].gap;
            }
            break;
        case 1:
            for (int i = 0; i < nCount; i++)
                size += m_pWidthGapTbl[i].width;
            break;
        case 2:
            for (int i = 0; i < nCount; i++)
                size += m_pWidthGapTbl[i].gap;
            break;
        case 3:
            if (nCount > 1) {
                size += (m_pWidthGapTbl[0].width * nCount + (m_pWidthGapTbl[0].gap * (nCount - 1)));
            } else {
                size += m_pWidthGapTbl[0].width;
            }
            break;
        }

        return size;
    }

    /**
     * Adjusts the widths of entries from through to-1. MODIFY_ADD adds delta; mode 1 adds it only
     * to widths below the maximum (bControl true) or above the minimum (bControl false);
     * MODIFY_SET assigns delta. Each result is clamped to m_nMinWidth..m_nMaxWidth and truncated
     * to int, so 27900 plus 500 with a maximum of 28000 becomes 28000.
     */
    private void controlWidth(int from, int to, long delta, int mode, boolean bControl) {
        switch (mode) {
        case MODIFY_ADD:
            for (int i = from; i < to; i++) {
                double size = m_pWidthGapTbl[i].width + delta;
                size = Math.min(Math.max(size, (long) m_nMinWidth), (long) m_nMaxWidth);
                m_pWidthGapTbl[i].width = (int) size;
            }
            break;
        case 1:
            for (int i = from; i < to; i++) {
                if ((bControl && m_pWidthGapTbl[i].width < m_nMaxWidth)
                        || (!bControl && m_pWidthGapTbl[i].width > m_nMinWidth)) {

                    double size = m_pWidthGapTbl[i].width + delta;
                    size = Math.min(Math.max(size, (long) m_nMinWidth), (long) m_nMaxWidth);
                    m_pWidthGapTbl[i].width = (int) size;
                }

            }
            break;
        case 2:
            for (int i = from; i < to; i++) {
                m_pWidthGapTbl[i].width = (int) Math
                        .min(Math.max(delta, (long) m_nMinWidth), (long) m_nMaxWidth);
            }
            break;
        }
    }

    /**
     * Adjusts the gaps of entries from through to-1. Mode 0 adds delta only to non-zero gaps, so a
     * last-column gap of 0 stays 0; mode 2 assigns delta. Results are kept at 0 or above and
     * truncated to int; any other mode changes nothing.
     */
    private void controlGap(int from, int to, long delta, int mode) {
        switch (mode) {
        case 0:
            for (int i = from; i < to; i++) {
                if (m_pWidthGapTbl[i].gap != 0) {
                    long size = (long) (m_pWidthGapTbl[i].gap + delta);
                    size = Math.max(0, size);
                    m_pWidthGapTbl[i].gap = (int) size;
                }
            }
            break;
        case 2:
            for (int i = from; i < to; i++) {
                m_pWidthGapTbl[i].gap = (int) Math.max(0, delta);
            }
            break;
        }
    }

    /**
     * Builds the apply-to list only when bInit is true; with false it does nothing.
     */
    private void updateList(boolean bInit) {
        if (bInit) {
            initApplyToList();
        }

    }

    /**
     * Adds one string per set bit among the low 11 bits of m_nApplytoClass, in bit order, so each
     * list position counts set bits. convApplyTo2List relies on that order.
     */
    private void initApplyToList() {
        int applyToList[] = { R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_SELECTED_COLUMN,
                R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_SELECTED_STRING,
                R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_CURRENT_COLUMN,
                R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_WHOLE_FRAME,
                R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_SELECTED_CELL,
                R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_CURRENT_SECTION,
                R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_WHOLE_DOCUMENT,
                R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_CURRENT_CELL,
                R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_NEW_PAGE,
                R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_NEW_COLUMN,
                R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_ALL_CELL };

        if (m_nApplytoClass != 0) {
            for (int i = 0; i < MC_APPLYTO_NITEMS; i++) {
                if ((m_nApplytoClass & (1 << i)) != 0) {
                    String temStr = context.getResources().getString((int) applyToList[i]);
                    m_cApplyTo.addItem(temStr);
                }
            }
        }
    }

    /**
     * Moves the table between set and memory. Reading (bWrite false) recreates all m_nMaxColumn
     * entries and fills them for the stored count: from one shared gap in same-size mode,
     * otherwise from the ratio array 16389. A stored count above m_nMaxColumn leaves every entry
     * at zero. Writing stores either column 0's gap or a ratio array of width/gap pairs followed
     * by a final width.
     */
    private void updateMulitColumnWidthGap(boolean bWrite) {
        double space, rt;
        double ratio;

        if (m_pWidthGapTbl == null || m_nMaxColumn == 0)
            return;

        if (!bWrite) {
            m_pWidthGapTbl = new WidthGap[m_nMaxColumn];
            for (int i = 0; i < m_nMaxColumn; i++) {
                m_pWidthGapTbl[i] = new WidthGap();
            }

            int temp = set.getUInt(16386);
            if (m_nMaxColumn < temp)
                return;

            // When item 16387 is non-zero, width = (page - gap * (count - 1)) / count; for
            // example, a 30000 page with a gap of 1500 and 3 columns gives 9000. Entries before
            // the last copy both width and gap, and the last entry gets the width with a gap of 0.
            if (set.getUInt(16387) != 0) {
                m_pWidthGapTbl[0].width = m_nDocWidth;

                if (temp > 0) {
                    if (temp > 1) {
                        m_pWidthGapTbl[0].gap = set.getInt(16388);
                        space = m_pWidthGapTbl[0].gap * (temp - 1);
                        m_pWidthGapTbl[0].width = rt = (m_pWidthGapTbl[0].width - space);
                        rt /= temp;
                        m_pWidthGapTbl[0].width = rt;
                    }

                    int i = 1;
                    while (i < (temp - 1)) {
                        m_pWidthGapTbl[i].width = m_pWidthGapTbl[0].width;
                        m_pWidthGapTbl[i].gap = m_pWidthGapTbl[0].gap;
                        i++;
                    }

                    if (m_nMaxColumn > i) {
                        m_pWidthGapTbl[i].width = m_pWidthGapTbl[0].width;
                    }
                }
                modifyColumnWidthGap(temp, false, true);
            } else {
                // The ratio array holds width/gap pairs for every column except the last, each
                // scaled by page / 32768. The last width is the page minus their sum, kept at 0 or
                // above.
                HncParameterArray pWidthRatioPara = set.getItemArray(16389);

                if (pWidthRatioPara != null && temp > 0) {
                    double sum = 0;
                    for (int i = 0; i < temp - 1; i++) {
                        m_pWidthGapTbl[i].width = pWidthRatioPara.getInt(i * 2);
                        m_pWidthGapTbl[i].width = (m_nDocWidth * m_pWidthGapTbl[i].width / HWPCOL_RATIO_BASE);

                        sum += m_pWidthGapTbl[i].width;

                        m_pWidthGapTbl[i].gap = pWidthRatioPara.getInt(i * 2 + 1);
                        m_pWidthGapTbl[i].gap = (m_nDocWidth * m_pWidthGapTbl[i].gap / HWPCOL_RATIO_BASE);
                        sum += m_pWidthGapTbl[i].gap;
                    }

                    ratio = Math.max(0, m_nDocWidth - sum);
                    m_pWidthGapTbl[temp - 1].width = ratio;
                    // Widths first, then gaps, absorb any leftover from the ratio scaling.
                    modifyColumnWidthGap(temp, true, false);
                }
            }
        } else {
            int temp = m_nColumn;
            if (m_cSameSize.getControlChecked() == 1) {
                if (temp > 0) {
                    // Same size stores only the gap; the widths are rebuilt from it on the next
                    // read.
                    set.setInt(16388, 4, (int) m_pWidthGapTbl[0].gap);
                }
            } else {
                // An existing ratio array is resized to count * 2 - 1 entries, or a new one is
                // created; if resizing fails, nothing is written.
                HncParameterArray pWidthRatioPara = set.getItemArray(16389);
                if (pWidthRatioPara == null) {
                    pWidthRatioPara = new HncParameterArray((temp * 2 - 1));
                } else if (!pWidthRatioPara.setCount(temp * 2 - 1))
                    return;

                double sum = 0;
                for (int i = 0; i < temp - 1; i++) {
                    rt = m_pWidthGapTbl[i].width;
                    // Each entry is value * 32768 / page, stored truncated, while sum keeps the
                    // unrounded value, and the last width is 32768 minus that sum. Example: a
                    // 40000 page with widths of 19000 and a gap of 2000 stores 15564, 1638, 15564.
                    rt = ((rt * HWPCOL_RATIO_BASE) / m_nDocWidth);
                    pWidthRatioPara.setInt(i * 2, 4, (int) rt);
                    sum += rt;

                    rt = m_pWidthGapTbl[i].gap;
                    rt = ((rt * HWPCOL_RATIO_BASE) / m_nDocWidth);
                    pWidthRatioPara.setInt(i * 2 + 1, 4, (int) rt);
                    sum += rt;
                }
                ratio = Math.max(0, HWPCOL_RATIO_BASE - sum);
                pWidthRatioPara.setInt(((temp - 1) * 2), 4, (int) ratio);
                set.setItemArray(16389, pWidthRatioPara);
            }
        }

    }

    /**
     * Shows the image for the first checked preset button in list order. With none checked, the
     * index reaches 5 and the hwp_multicolumn_more image is used. That is the case above three
     * columns, where enableMultiColumn clears every preset.
     */
    private void updateMultiColumnPreview() {
        int index = 0;
        for (Button button : m_cPreSetupColumn) {
            if (button.getChecked())
                break;
            index++;
        }
        switch (index) {
        case 0:
            m_cPreview.setBitmap((ActionUtil.loadBitmap(context, R.drawable.hwp_multicolumn_one)));
            break;
        case 1:
            m_cPreview.setBitmap((ActionUtil.loadBitmap(context, R.drawable.hwp_multicolumn_two)));
            break;
        case 2:
            m_cPreview.setBitmap((ActionUtil.loadBitmap(context, R.drawable.hwp_multicolumn_three)));
            break;
        case 3:
            m_cPreview.setBitmap((ActionUtil.loadBitmap(context, R.drawable.hwp_multicolumn_left)));
            break;
        case 4:
            m_cPreview.setBitmap((ActionUtil.loadBitmap(context, R.drawable.hwp_multicolumn_right)));
            break;
        default:
            m_cPreview.setBitmap((ActionUtil.loadBitmap(context, R.drawable.hwp_multicolumn_more)));
            break;
        }
        m_cPreview.invalidateView();
    }

    /**
     * Tolerance for the width comparisons in presetColumnButton.
     */
    private double m_double_AMERROR = UnitConverter.floatToHwpUnit(0.1f);
    /**
     * Nesting counter for the change lock. Each lockChangeNotify must be paired with one
     * unlockChangeNotify, and any non-zero count makes the guarded handlers return.
     */
    private int m_nLockCount = 0;

    private boolean isLockedChangeNotify() {
        return m_nLockCount != 0;
    }

    private void lockChangeNotify() {
        m_nLockCount++;
    }

    private void unlockChangeNotify() {
        m_nLockCount--;
    }

    /**
     * Maps between a bit number of m_nApplytoClass (raw) and its position in the apply-to list,
     * which holds only the set bits. Example with bits 0, 1 and 3 set: raw 3 maps to position 2,
     * and position 2 maps back to raw 3. A raw value whose bit is not set returns the count of set
     * bits; a position beyond the list returns nData unchanged.
     */
    private int convApplyTo2List(int nData, boolean bRaw2List) {
        int nIndex = 0;
        int bits;
        if (bRaw2List == true) {
            for (int i = 0; i < MC_APPLYTO_NITEMS; i++) {
                bits = (m_nApplytoClass & (1 << i));
                if (bits != 0) {
                    if (nData == i) {
                        return nIndex;
                    }
                    nIndex++;
                }
            }
            return nIndex;
        } else {
            for (int i = 0; i < MC_APPLYTO_NITEMS; i++) {
                bits = (m_nApplytoClass & (1 << i));
                if (bits != 0) {
                    if (nData == nIndex) {
                        return i;
                    }
                    nIndex++;
                }
            }
        }
        return nData;
    }
}
