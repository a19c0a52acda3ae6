/*
 * Drives the table and cell property dialog of the HWP editor over one parameter set taken from
 * the actor. init reads that set, checks whether a non-empty cell item set (532) is present,
 * writes a sheet type into 28927 and loads the layout. getControls binds the widgets, addListener
 * wires the handlers, and show fills the table tab and, in cell mode, the cell tab from the set.
 * While the dialog is open, the listeners only keep enable and check states consistent; OK copies
 * widget values back through saveTableProperty and saveCellProperty and passes the set to
 * actor.execute.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.UnitConverter;
import com.rallario.sdk.suitelib.R;

/**
 * Uses the inherited actor, context, set and dialog fields throughout; set is the single parameter
 * set that is both read and written.
 */
public class TableCellPropertyDlg extends HwpDialog {
    /**
     * Break types stored under 16896: initTableTab reads them to check one of the three page-break
     * buttons and saveTableProperty writes them back.
     */
    private final int HWPTABLE_BREAK_NONE = 0;
    private final int HWPTABLE_BREAK_TABLE = 1;
    private final int HWPTABLE_BREAK_CELL = 2;

    private final int HWPSO_SIDE_LEFT = 0;
    private final int HWPSO_SIDE_RIGHT = 1;

    /**
     * Text-direction values under 16384 in the cell item set: NORMAL when vertical text is off,
     * VERTICAL when it is on with the lie-down button, VERTICAL_ALL when it is on with the stand
     * button.
     */
    private final int HWPTDIR_NORMAL = 0;
    private final int HWPTDIR_VERTICAL = 1;
    private final int HWPTDIR_VERTICAL_ALL = 2;

    /**
     * True only when 532 exists and holds at least one item; it decides whether the cell tab is
     * shown, filled and saved, and lets initCellTab and saveCellProperty read 532 without a null
     * check.
     */
    private boolean isCellTab;

    /**
     * Sheet types that init writes to 28927 and that the IS_*_SHEET helpers compare, to pick where
     * the separator-line values are stored.
     */
    private final int HWP_PROPSHEET_TYPE_TABLE = 3;
    private final int HWP_PROPSHEET_TYPE_CELL_BORDER = 4;
    private final int HWP_PROPSHEET_TYPE_TABLE_BORDER = 5;
    private final int HWP_PROPSHEET_TYPE_TABLE_TABLE_BORDER = 6;

    /**
     * Copy of 28927 taken at the start of initTableTab; saveTableProperty reuses it, so show must
     * have run before OK is pressed.
     */
    private int sheetType;

    //tab
    private Tab mTab;

    // button
    private Button okBtn;
    private Button cancelBtn;
    private Button pageBreakCellBtn;
    private Button pageBreakTableBtn;
    private Button pageBreakNoneBtn;
    private Check chkRepeatHeader;
    private Check chkCellSeparateLine;
    private Label lineTypeBtnLabel;
    private Button lineTypeBtn;
    /**
     * The lineType and lineWidth lists supply the indexes saved for the separator line; lineColor
     * only feeds lineColorBtn through colorControlListener, and the button's colour is what gets
     * saved.
     */
    private List lineType;
    private Label lineWidthBtnLabel;
    private Button lineWidthBtn;
    private List lineWidth;
    private Label lineColorBtnLabel;
    private ColorButton lineColorBtn;
    private ColorPickerCtrl lineColor;
    private Spin leftMarginAll;
    private Spin rightMarginAll;
    private Spin topMarginAll;
    private Spin bottomMarginAll;
    private Check chkApplyCellSize;
    private Spin cellWidth;
    private Spin cellHeight;
    private Label cellWidthLabel;
    private Label cellHeightLabel;
    private Check chkInnerCellMargin;
    private Spin leftMargin;
    private Spin rightMargin;
    private Spin topMargin;
    private Spin bottomMargin;
    private Label leftMarginLabel;
    private Label rightMarginLabel;
    private Label topMarginLabel;
    private Label bottomMarginLabel;
    private Button cellTopAlign;
    private Button cellCenterAlign;
    private Button cellBottomAlign;
    private Check chkCellSqueeze;
    private Check chkCellProtect;
    private Check chkCellHeader;
    private Check chkVerticalText;
    private Button latinLieDown;
    private Button latinStand;

    /**
     * Decides whether the page-break buttons start enabled. It returns false when 16384 or 16398
     * in the set is nonzero, or when item set 24578 exists with 16896 equal to 0 or 1. For
     * example, 16896 = 2 in that item set with both top-level values zero yields true, and a
     * missing 24578 does not block breaking.
     */
    private boolean canBreakOnPage() {
        if(set.getUInt(16384) > 0) return false;
        if(set.getUInt(16398) > 0) return false;

        HncParameterSet paramSet = set.getItemSet(24578);
        if (paramSet != null) {
            int browCellType = paramSet.getUInt(16896);
            switch (browCellType) {
                case 0:
                case 1:
                    return false;
            }
        }
        return true;
    }

    // check state 1 means checked
    private void enableBreakCellSeparate(boolean enable) {
        // Enables the separator-line checkbox with the flag, but enables its type, width and
        // colour buttons and labels only when the flag is true and the box is checked. With false,
        // all of them are disabled whatever the check state. Callers re-run it whenever the break
        // choice or the loaded check state changes.
        chkCellSeparateLine.setControlEnabled(enable);
        boolean checked = false;
        if (enable) {
            checked = chkCellSeparateLine.getControlChecked() == 1;
        }
        lineTypeBtn.setEnabled(checked);
        lineWidthBtn.setEnabled(checked);
        lineColorBtn.setEnabled(checked);
        lineTypeBtnLabel.setControlEnabled(checked);
        lineWidthBtnLabel.setControlEnabled(checked);
        lineColorBtnLabel.setControlEnabled(checked);
    }

    /**
     * Makes the three page-break buttons act as a radio group: all are cleared, then only the
     * clicked one is checked. Breaking per cell enables both repeat header and the separator-line
     * controls; per table enables repeat header but disables separator lines; no break disables
     * both.
     */
    private View.OnClickListener pageBreakOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            pageBreakCellBtn.setChecked(false);
            pageBreakTableBtn.setChecked(false);
            pageBreakNoneBtn.setChecked(false);

            if (v == pageBreakCellBtn) {
                pageBreakCellBtn.setChecked(true);
                pageBreakTableBtn.setChecked(false);
                pageBreakNoneBtn.setChecked(false);

                chkRepeatHeader.setControlEnabled(true);
                enableBreakCellSeparate(true);
            } else if (v == pageBreakTableBtn) {
                pageBreakCellBtn.setChecked(false);
                pageBreakTableBtn.setChecked(true);
                pageBreakNoneBtn.setChecked(false);

                chkRepeatHeader.setControlEnabled(true);
                enableBreakCellSeparate(false);
            } else if (v == pageBreakNoneBtn) {
                pageBreakCellBtn.setChecked(false);
                pageBreakTableBtn.setChecked(false);
                pageBreakNoneBtn.setChecked(true);

                chkRepeatHeader.setControlEnabled(false);
                enableBreakCellSeparate(false);
            }
        }
    };

    /**
     * Mirrors the separator-line checkbox onto its type, width and colour buttons and labels:
     * state 1 enables them and any other state disables them.
     */
    private Check.OnCheckedListener cellSeparateOnCheckedListener = new Check.OnCheckedListener() {
        @Override
        public boolean onCheckedChanged(Check picker, int state) {
            if (state == 1) {
                lineTypeBtnLabel.setControlEnabled(true);
                lineTypeBtn.setEnabled(true);
                lineWidthBtnLabel.setControlEnabled(true);
                lineWidthBtn.setEnabled(true);
                lineColorBtnLabel.setControlEnabled(true);
                lineColorBtn.setEnabled(true);
            } else {
                lineTypeBtnLabel.setControlEnabled(false);
                lineTypeBtn.setEnabled(false);
                lineWidthBtnLabel.setControlEnabled(false);
                lineWidthBtn.setEnabled(false);
                lineColorBtnLabel.setControlEnabled(false);
                lineColorBtn.setEnabled(false);
            }
            return false;
        }
    };

    /**
     * When the user picks a line type, presets a matching width index. Programmatic changes, a
     * cleared selection (-1) and width lists of 12 or fewer items are ignored. Types 1 to 6 select
     * width 0, type 7 width 3, type 8 width 7, types 9 and 10 width 9, and type 11 width 12. Type
     * 0 and types above 11 leave the width as is. The count guard keeps index 12 in range, since
     * that index needs at least 13 items.
     */
    private List.OnSelectionChangedListener lineTypeSelectedListener = new List.OnSelectionChangedListener() {
        @Override
        public boolean onSelectionChanged(List list, int i, boolean isUserInteraction) {
            if (!isUserInteraction || i == -1 || lineWidth.getItemCount() <= 12) return false;

            if (i > 0 && i < 7) {
                lineWidth.setSelectedIndex(0);
            } else if (i == 7) {
                lineWidth.setSelectedIndex(3);
            } else if (i == 8) {
                lineWidth.setSelectedIndex(7);
            } else if (i > 8 && i < 11) {
                lineWidth.setSelectedIndex(9);
            } else if (i == 11) {
                lineWidth.setSelectedIndex(12);
            }
            return false;
        }

        @Override
        public void onRightClick(List list, int i) {

        }
    };

    /**
     * On a colour pick from the separator-line picker, copies the colour to lineColorBtn, redraws
     * it and closes the popup; picks from any other picker are ignored.
     */
    private IControlListener colorControlListener = new IControlListener() {
        @Override
        public void doActor(String controlId, IControl control) {
            ColorPickerCtrl colorPicker = (ColorPickerCtrl) control;
            int color = colorPicker.getColor();
            if (colorPicker == lineColor) {
                lineColorBtn.setColor(color);
                lineColorBtn.invalidateView();

                FrameEngine.getInstance().closePopup();
            }
        }
    };

    /**
     * Enables the cell width and height spins and their labels only while the apply-size box is in
     * state 1.
     */
    private Check.OnCheckedListener applyCellSizeOnCheckedListener = new Check.OnCheckedListener() {
        @Override
        public boolean onCheckedChanged(Check picker, int state) {
            if(state == 1) {
                cellWidthLabel.setControlEnabled(true);
                cellHeightLabel.setControlEnabled(true);
                cellWidth.setControlEnabled(true);
                cellHeight.setControlEnabled(true);
            } else {
                cellWidthLabel.setControlEnabled(false);
                cellHeightLabel.setControlEnabled(false);
                cellWidth.setControlEnabled(false);
                cellHeight.setControlEnabled(false);
            }
            return false;
        }
    };

    /**
     * Enables the four inner-margin spins and their labels only while the inner-margin box is
     * checked.
     */
    private Check.OnCheckedListener innerCellMarginOnCheckedListener = new Check.OnCheckedListener() {
        @Override
        public boolean onCheckedChanged(Check picker, int state) {
            if (state == 1) {
                leftMarginLabel.setControlEnabled(true);
                rightMarginLabel.setControlEnabled(true);
                topMarginLabel.setControlEnabled(true);
                bottomMarginLabel.setControlEnabled(true);
                leftMargin.setControlEnabled(true);
                rightMargin.setControlEnabled(true);
                topMargin.setControlEnabled(true);
                bottomMargin.setControlEnabled(true);
            } else {
                leftMarginLabel.setControlEnabled(false);
                rightMarginLabel.setControlEnabled(false);
                topMarginLabel.setControlEnabled(false);
                bottomMarginLabel.setControlEnabled(false);
                leftMargin.setControlEnabled(false);
                rightMargin.setControlEnabled(false);
                topMargin.setControlEnabled(false);
                bottomMargin.setControlEnabled(false);
            }
            return false;
        }
    };

    /**
     * Radio behaviour for vertical cell alignment: all three buttons are cleared, then the clicked
     * one is checked, and saveCellProperty writes its position as 0, 1 or 2.
     */
    private View.OnClickListener cellAlignOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cellTopAlign.setChecked(false);
            cellBottomAlign.setChecked(false);
            cellCenterAlign.setChecked(false);

            if (v == cellTopAlign) {
                cellTopAlign.setChecked(true);
                cellCenterAlign.setChecked(false);
                cellBottomAlign.setChecked(false);
            } else if (v == cellCenterAlign) {
                cellTopAlign.setChecked(false);
                cellCenterAlign.setChecked(true);
                cellBottomAlign.setChecked(false);
            } else if (v == cellBottomAlign) {
                cellTopAlign.setChecked(false);
                cellCenterAlign.setChecked(false);
                cellBottomAlign.setChecked(true);
            }
        }
    };

    /**
     * Enables the two Latin-orientation buttons only while vertical text is checked; their checked
     * state is kept either way.
     */
    private Check.OnCheckedListener verticalTextOnCheckedListener = new Check.OnCheckedListener() {
        @Override
        public boolean onCheckedChanged(Check picker, int state) {
            if(state == 1) {
                latinLieDown.setEnabled(true);
                latinStand.setEnabled(true);
            } else {
                latinLieDown.setEnabled(false);
                latinStand.setEnabled(false);
            }
            return false;
        }
    };

    /**
     * Keeps lie-down and stand mutually exclusive; saveCellProperty treats anything but lie-down
     * as stand.
     */
    private View.OnClickListener latinOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            latinLieDown.setChecked(false);
            latinStand.setChecked(false);

            if (v == latinLieDown) {
                latinLieDown.setChecked(true);
            } else if (v == latinStand) {
                latinStand.setChecked(true);
            }
        }
    };

    @Override
    public void init() {
        // Context and set are taken from the actor before anything else, since every later step
        // reads or writes this set.
        context = actor.getContext();
        set = actor.getDefault();

        HncParameterSet cellItemSet = set.getItemSet(532);
        isCellTab = (cellItemSet != null && cellItemSet.getItemCount() > 0);

        // 28927 holds the property sheet type
        if(isCellTab) {
            // Cell mode records TABLE (3) and table-only mode TABLE_TABLE_BORDER (6); both make
            // initTableTab and saveTableProperty use item set 24582 for the separator line.
            set.setUInt(28927, 6, HWP_PROPSHEET_TYPE_TABLE);
        } else {
            set.setUInt(28927, 6, HWP_PROPSHEET_TYPE_TABLE_TABLE_BORDER);
        }

        // The layout is loaded here, so getControls can find widgets only after init has run.
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_table_cell_property_dlg.xml"));
    }

    /**
     * Fills every widget field, some by string key and some by resource id; addListener and show
     * dereference these fields, so this must run before them.
     */
    @Override
    public void getControls() {
        //tab
        mTab = (Tab) findById("{Hwp___Group3___ActionGroup3___IDD_SHEET_TABLE_CELL_PROPERTY_CAPTION}");

        //button
        okBtn = (Button) findById("{Hwp___Group3___ActionGroup3___IDD_SHEET_TABLE_CELL_PROPERTY_IDOK}");
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        cancelBtn = (Button) findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
        pageBreakCellBtn = (Button) findById("{Hwp___Group3___ActionGroup3___IDC_BUTTON_PAGE_BREAK_CELL}");
        pageBreakTableBtn = (Button) findById("{Hwp___Group3___ActionGroup3___IDC_BUTTON_PAGE_BREAK_TABLE}");
        pageBreakNoneBtn = (Button) findById("{Hwp___Group3___ActionGroup3___IDC_BUTTON_PAGE_BREAK_NONE}");
        chkRepeatHeader = (Check) findById("{Hwp___Group3___ActionGroup3___IDC_CHECK_REPEAT_HEADER}");
        chkCellSeparateLine = (Check) findById("{Hwp___Group3___ActionGroup3___IDC_CHECK_BREAK_CELL_SEPARATE_LINE}");
        lineTypeBtnLabel = (Label) findById("{Hwp___Group3___ActionGroup3___IDC_STATIC_BREAK_CELL_SEPARATE_LINE_TYPE}");
        lineTypeBtn = (Button) findById(R.id.Hwp___Group3___ActionGroup3___IDC_BREAK_CELL_SEPARATE_LINE_TYPE);
        lineType = (List) findById(R.id.IDC_LIST_LineType);
        lineWidthBtnLabel = (Label) findById("{Hwp___Group3___ActionGroup3___IDC_STATIC_BREAK_CELL_SEPARATE_LINE_WIDTH}");
        lineWidthBtn = (Button) findById(R.id.Hwp___Group3___ActionGroup3___IDC_BREAK_CELL_SEPARATE_LINE_WIDTH);
        lineWidth = (List) findById(R.id.IDC_LIST_LineWeight);
        lineColorBtnLabel = (Label) findById("{Hwp___Group3___ActionGroup3___IDC_STATIC_BREAK_CELL_SEPARATE_LINE_COLOR}");
        lineColorBtn = (ColorButton) findById(R.id.Hwp___Group3___ActionGroup3___IDC_BREAK_CELL_SEPARATE_LINE_COLOR);
        lineColor = (ColorPickerCtrl) findById(R.id.Hwp___Group3___ActionGroup3___IDC_BREAK_CELL_COLORPICKCTRL_LineColor);
        leftMarginAll = (Spin) findById(R.id.Hwp___Group3___ActionGroup3___IDC_SPIN_MARGIN_LEFT);
        rightMarginAll = (Spin) findById(R.id.Hwp___Group3___ActionGroup3___IDC_SPIN_MARGIN_RIGHT);
        topMarginAll = (Spin) findById(R.id.Hwp___Group3___ActionGroup3___IDC_SPIN_MARGIN_TOP);
        bottomMarginAll = (Spin) findById(R.id.Hwp___Group3___ActionGroup3___IDC_SPIN_MARGIN_BOTTOM);
        chkApplyCellSize = (Check) findById("{Hwp___Group3___ActionGroup3___IDC_CHECK_APPLY_SIZE}");
        cellWidth = (Spin) findById(R.id.Hwp___Group3___ActionGroup3___IDC_SPIN_WIDTH);
        cellHeight = (Spin) findById(R.id.Hwp___Group3___ActionGroup3___IDC_SPIN_HEIGHT);
        cellWidthLabel = (Label) findById("{Hwp___Group3___ActionGroup3___IDC_STATIC_WIDTH}");
        cellHeightLabel = (Label) findById("{Hwp___Group3___ActionGroup3___IDC_STATIC_HEIGHT}");
        chkInnerCellMargin = (Check) findById("{Hwp___Group3___ActionGroup3___IDC_CHECK_HAS_MARGIN}");
        leftMargin = (Spin) findById(R.id.Hwp___Group3___ActionGroup3___IDC_SPIN_CELL_MARGIN_LEFT);
        rightMargin = (Spin) findById(R.id.Hwp___Group3___ActionGroup3___IDC_SPIN_CELL_MARGIN_RIGHT);
        topMargin = (Spin) findById(R.id.Hwp___Group3___ActionGroup3___IDC_SPIN_CELL_MARGIN_TOP);
        bottomMargin = (Spin) findById(R.id.Hwp___Group3___ActionGroup3___IDC_SPIN_CELL_MARGIN_BOTTOM);
        leftMarginLabel = (Label) findById("{Hwp___Group3___ActionGroup3___IDC_STATIC_CELL_MARGIN_LEFT}");
        rightMarginLabel = (Label) findById("{Hwp___Group3___ActionGroup3___IDC_STATIC_CELL_MARGIN_RIGHT}");
        topMarginLabel = (Label) findById("{Hwp___Group3___ActionGroup3___IDC_STATIC_CELL_MARGIN_TOP}");
        bottomMarginLabel = (Label) findById("{Hwp___Group3___ActionGroup3___IDC_STATIC_CELL_MARGIN_BOTTOM}");
        cellTopAlign = (Button) findById("{Hwp___Group3___ActionGroup3___IDC_BUTTON_CELL_ALIGN_TOP}");
        cellCenterAlign = (Button) findById("{Hwp___Group3___ActionGroup3___IDC_BUTTON_CELL_ALIGN_CENTER}");
        cellBottomAlign = (Button) findById("{Hwp___Group3___ActionGroup3___IDC_BUTTON_CELL_ALIGN_BOTTOM}");
        chkCellSqueeze = (Check) findById("{Hwp___Group3___ActionGroup3___IDC_CHECK_SQUEEZE}");
        chkCellProtect = (Check) findById("{Hwp___Group3___ActionGroup3___IDC_CHECK_PROTECTED}");
        chkCellHeader = (Check) findById("{Hwp___Group3___ActionGroup3___IDC_CHECK_HEADER}");
        chkVerticalText = (Check) findById("{Hwp___Group3___ActionGroup3___IDC_CHECK_TEXT_DIRECTION}");
        latinLieDown = (Button) findById("{Hwp___Group3___ActionGroup3___IDC_BUTTON_LATIN_LIE_DOWN}");
        latinStand = (Button) findById("{Hwp___Group3___ActionGroup3___IDC_BUTTON_LATIN_STAND}");
    }

    @Override
    public void addListener() {
        // Writes table values first and cell values only in cell mode, then hands the same set to
        // actor.execute before closing, so execute sees every value written.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTableProperty();
                if (isCellTab) {
                    saveCellProperty();
                }

                actor.execute(set);
                dialog.dismiss();
            }
        });
        // Closes without calling actor.execute, so widget edits are never copied into the set.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // One shared listener serves each radio-like group and tells buttons apart by the clicked
        // view.
        pageBreakCellBtn.setOnClickListener(pageBreakOnClickListener);
        pageBreakTableBtn.setOnClickListener(pageBreakOnClickListener);
        pageBreakNoneBtn.setOnClickListener(pageBreakOnClickListener);
        chkCellSeparateLine.setOnCheckedListener(cellSeparateOnCheckedListener);
        lineType.setSelectListener(lineTypeSelectedListener);
        lineColor.setControlListener(colorControlListener);
        chkApplyCellSize.setOnCheckedListener(applyCellSizeOnCheckedListener);
        chkInnerCellMargin.setOnCheckedListener(innerCellMarginOnCheckedListener);
        cellTopAlign.setOnClickListener(cellAlignOnClickListener);
        cellCenterAlign.setOnClickListener(cellAlignOnClickListener);
        cellBottomAlign.setOnClickListener(cellAlignOnClickListener);
        chkVerticalText.setOnCheckedListener(verticalTextOnCheckedListener);
        latinLieDown.setOnClickListener(latinOnClickListener);
        latinStand.setOnClickListener(latinOnClickListener);
    }

    @Override
    public void show() {
        // Widgets are refilled from the set before the popup appears, centred on the frame with no
        // offset.
        initControl();
        if (dialog != null) dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }

    private void initControl() {
        // In cell mode, tab 1 is shown and selected. Otherwise the title switches to the table
        // caption when that string is non-empty, and tab 1 is hidden and detached, so only the
        // table tab remains.
        if(isCellTab) {
            mTab.setVisibleTabItem(1, true);
            mTab.setSelectTabIndex(1);
        } else {
            String title = actor.mActivity.getResources().getString(R.string.Hwp___Group3___ActionGroup3___IDD_SHEET_TABLE_PROPERTY_CAPTION);
            if(title != null && title.length() > 0) {
                dialog.setTitle(title);
            }
            mTab.setVisibleTabItem(1, false);
            mTab.detachTabItemByIndex(1);
        }
        // The table tab is always filled; the cell tab only in cell mode, where 532 is known to
        // exist.
        initTableTab();
        if(isCellTab) initCellTab();
    }

    private void initTableTab() {
        sheetType = set.getUInt(28927);
        // Outer margin spins range from 0 to 50 with two decimals and are filled from 16899 to
        // 16902 (left, right, top, bottom), converted from HWP units.
        leftMarginAll.setMin(0.0);
        leftMarginAll.setMax(50.0);
        leftMarginAll.setDecimal(2);
        rightMarginAll.setMin(0.0);
        rightMarginAll.setMax(50.0);
        rightMarginAll.setDecimal(2);
        topMarginAll.setMin(0.0);
        topMarginAll.setMax(50.0);
        topMarginAll.setDecimal(2);
        bottomMarginAll.setMin(0.0);
        bottomMarginAll.setMax(50.0);
        bottomMarginAll.setDecimal(2);
        int margin = set.getInt(16899);
        leftMarginAll.setCur(UnitConverter.hwpUnitToMmFloat(margin));
        margin = set.getInt(16900);
        rightMarginAll.setCur(UnitConverter.hwpUnitToMmFloat(margin));
        margin = set.getInt(16901);
        topMarginAll.setCur(UnitConverter.hwpUnitToMmFloat(margin));
        margin = set.getInt(16902);
        bottomMarginAll.setCur(UnitConverter.hwpUnitToMmFloat(margin));

        // The three buttons share one enable state, which later code reads through
        // pageBreakCellBtn alone.
        boolean enable = canBreakOnPage();
        pageBreakTableBtn.setEnabled(enable);
        pageBreakCellBtn.setEnabled(enable);
        pageBreakNoneBtn.setEnabled(enable);

        // Starting defaults before the stored values are applied: repeat header gets state 3, and
        // both it and the separator controls are enabled. The branches below narrow these.
        chkRepeatHeader.setControlChecked(3);
        chkRepeatHeader.setControlEnabled(true);
        enableBreakCellSeparate(true);

        pageBreakCellBtn.setChecked(false);
        pageBreakTableBtn.setChecked(false);
        pageBreakNoneBtn.setChecked(false);
        // With 16896 absent, no break button is checked, yet nBreakType stays CELL, so the
        // repeat-header box is not disabled below for that reason. A stored value outside 0 to 2
        // likewise checks no button and is not treated as NONE.
        int nBreakType = HWPTABLE_BREAK_CELL;
        if (set.itemExists(16896)) {
            nBreakType = set.getUInt(16896);
            switch (nBreakType) {
                case HWPTABLE_BREAK_NONE:
                    pageBreakNoneBtn.setChecked(true);
                    break;
                case HWPTABLE_BREAK_TABLE:
                    pageBreakTableBtn.setChecked(true);
                    break;
                case HWPTABLE_BREAK_CELL:
                    pageBreakCellBtn.setChecked(true);
                    break;
            }
        }

        // When the app supports page breaks, repeat header takes 16897 (1 is checked, anything
        // else unchecked) and is disabled together with the separator controls if breaking is
        // blocked or set to none. When unsupported, every break control is disabled, so
        // saveTableProperty also skips writing 16896 and 16897.
        if (isSupportPageBreak()) {
            if (set.itemExists(16897)) {
                int hasHeading = set.getUInt(16897);
                chkRepeatHeader.setControlChecked(hasHeading == 1 ? 1 : 2);
            }

            if (!pageBreakCellBtn.isEnabled() || nBreakType == HWPTABLE_BREAK_NONE) {
                chkRepeatHeader.setControlEnabled(false);
                enableBreakCellSeparate(false);
            }
        } else {
            pageBreakCellBtn.setEnabled(false);
            pageBreakTableBtn.setEnabled(false);
            pageBreakNoneBtn.setEnabled(false);

            chkRepeatHeader.setControlEnabled(false);
            enableBreakCellSeparate(false);
        }

        // Separator values come from the set itself for the table-border sheet, or from item set
        // 24582 for the other two types; if neither applies or 24582 is missing, the separator
        // widgets keep their layout defaults.
        HncParameterSet itemSet = null;
        if (IS_TABLEBORDER_SHEET()) {
            itemSet = set;
        } else if (IS_TABLETABLEBORDER_SHEET() || IS_TABLE_SHEET()) {
            itemSet = set.getItemSet(24582);
        }

        if (itemSet != null) {
            int useSeparate = 0;
            if (itemSet.itemExists(16505)) {
                useSeparate = itemSet.getUInt(16505);
            }

            // An absent type or width stays -1 and an absent colour uses a fixed packed default;
            // these values are passed to the widgets unchanged.
            int nLineType = -1;
            if (itemSet.itemExists(16498)) {
                nLineType = itemSet.getUInt(16498);
            }

            int nWidth = -1;
            if (itemSet.itemExists(16499)) {
                nWidth = itemSet.getUInt(16499);
            }

            int lineColorInt = -16777216;
            if (itemSet.itemExists(16500)) {
                lineColorInt = itemSet.getUInt(16500);
            }

            chkCellSeparateLine.setControlChecked((useSeparate == 1) ? 1 : 2);
            // Runs after the checkbox state is loaded, so the line buttons follow it, and enables
            // them only when breaking per cell is both allowed and chosen.
            enableBreakCellSeparate(pageBreakCellBtn.isEnabled() && pageBreakCellBtn.getChecked());

            lineType.setSelectedIndex(nLineType);
            lineWidth.setSelectedIndex(nWidth);
            // Stored colours are packed; unpackColor converts them for the button and picker, and
            // saveTableProperty packs the button colour back.
            lineColorBtn.setColor(ColorConverter.unpackColor(lineColorInt));
            lineColor.setColor(ColorConverter.unpackColor(lineColorInt));
        }
    }

    private void initCellTab() {
        // Cell size spins range from 0 to 300 and margin spins from 0 to 50, each with two
        // decimals.
        cellWidth.setMin(0.0);
        cellWidth.setMax(300.0);
        cellWidth.setDecimal(2);
        cellHeight.setMin(0.0);
        cellHeight.setMax(300.0);
        cellHeight.setDecimal(2);
        leftMargin.setMin(0.0);
        leftMargin.setMax(50.0);
        leftMargin.setDecimal(2);
        rightMargin.setMin(0.0);
        rightMargin.setMax(50.0);
        rightMargin.setDecimal(2);
        topMargin.setMin(0.0);
        topMargin.setMax(50.0);
        topMargin.setDecimal(2);
        bottomMargin.setMin(0.0);
        bottomMargin.setMax(50.0);
        bottomMargin.setDecimal(2);

        HncParameterSet itemSet = set.getItemSet(532);

        boolean enableSize = true;
        // A nonzero 16398 in the set disables the apply-size box; the same key also blocks page
        // breaking in canBreakOnPage.
        if(set.itemExists(16398) && set.getUInt(16398) != 0) {
            enableSize = false;
        }
        chkApplyCellSize.setControlEnabled(enableSize);

        // Width and height come from 16899 and 16900 of the cell item set, the same keys that hold
        // the outer table margins in the top-level set.
        int size = itemSet.getInt(16899);
        cellWidth.setCur(UnitConverter.hwpUnitToMmFloat(size));
        size = itemSet.getInt(16900);
        cellHeight.setCur(UnitConverter.hwpUnitToMmFloat(size));
        // The size controls start disabled. Only the apply-size checkbox's listener turns them on,
        // when the box is loaded from 28684 as checked or the user checks it.
        cellWidthLabel.setControlEnabled(false);
        cellHeightLabel.setControlEnabled(false);
        cellWidth.setControlEnabled(false);
        cellHeight.setControlEnabled(false);
        // Without 28684 the box keeps its layout state, and saveCellProperty also writes 28684
        // only when it already exists.
        if(set.itemExists(28684)) {
            chkApplyCellSize.setControlChecked((set.getUInt(28684) == 1) ? 1 : 2);
        }

        // The box is checked only when 16896 equals 1; in the unchecked case the spins are
        // disabled directly here rather than through the listener.
        if (itemSet.getUInt(16896) == 1) {
            chkInnerCellMargin.setControlChecked(1);
        } else {
            chkInnerCellMargin.setControlChecked(2);
            leftMarginLabel.setControlEnabled(false);
            rightMarginLabel.setControlEnabled(false);
            topMarginLabel.setControlEnabled(false);
            bottomMarginLabel.setControlEnabled(false);
            leftMargin.setControlEnabled(false);
            rightMargin.setControlEnabled(false);
            topMargin.setControlEnabled(false);
            bottomMargin.setControlEnabled(false);
        }

        // The spins are filled in top, bottom, left, right order from 16389, 16390, 16387 and
        // 16388, the same keys saveCellProperty writes.
        int margin = itemSet.getInt(16389);
        topMargin.setCur(UnitConverter.hwpUnitToMmFloat(margin));
        margin = itemSet.getInt(16390);
        bottomMargin.setCur(UnitConverter.hwpUnitToMmFloat(margin));
        margin = itemSet.getInt(16387);
        leftMargin.setCur(UnitConverter.hwpUnitToMmFloat(margin));
        margin = itemSet.getInt(16388);
        rightMargin.setCur(UnitConverter.hwpUnitToMmFloat(margin));

        cellTopAlign.setChecked(false);
        cellCenterAlign.setChecked(false);
        cellBottomAlign.setChecked(false);
        // Values 0, 1 and 2 check top, centre and bottom; any other value leaves all three
        // unchecked, and saving then writes 0.
        int nAlign = itemSet.getUInt(16386);
        if (nAlign == 0) {
            cellTopAlign.setChecked(true);
        } else if (nAlign == 1) {
            cellCenterAlign.setChecked(true);
        } else if (nAlign == 2) {
            cellBottomAlign.setChecked(true);
        }

        // The header box is enabled only when 28688 exists and equals 1, but its checked state is
        // still loaded from 16898 either way.
        boolean enableHeader = false;
        if (set.itemExists(28688) && set.getUInt(28688) == 1) {
            enableHeader = true;
        }
        chkCellHeader.setControlEnabled(enableHeader);

        int attrValue = itemSet.getUInt(16897);
        chkCellProtect.setControlChecked((attrValue == 1) ? 1 : 2);
        attrValue = itemSet.getUInt(16898);
        chkCellHeader.setControlChecked((attrValue == 1) ? 1 : 2);
        attrValue = itemSet.getUInt(16385);
        chkCellSqueeze.setControlChecked((attrValue == 1) ? 1 : 2);

        // Value 1 checks vertical text with lie-down, and 2 with stand. Value 0 unchecks vertical
        // text, checks lie-down and disables both buttons. A missing key does the same to the
        // buttons but leaves the checkbox as laid out, and any other value changes nothing.
        if (itemSet.itemExists(16384)) {
            attrValue = itemSet.getUInt(16384);
            if (attrValue == 1) {
                chkVerticalText.setControlChecked(1);
                latinLieDown.setChecked(true);
            } else if (attrValue == 2) {
                chkVerticalText.setControlChecked(1);
                latinStand.setChecked(true);
            } else if(attrValue == HWPTDIR_NORMAL) {
                chkVerticalText.setControlChecked(2);
                latinLieDown.setChecked(true);
                latinLieDown.setEnabled(false);
                latinStand.setEnabled(false);
            }
        } else {
            latinLieDown.setChecked(true);
            latinLieDown.setEnabled(false);
            latinStand.setEnabled(false);
        }
    }

    /**
     * Writes the outer margins back into 16899 to 16902 in HWP units. Break type and repeat header
     * are written only when their controls are enabled, so values the dialog blocked stay as they
     * were loaded.
     */
    private void saveTableProperty() {
        double tableMargin = leftMarginAll.getCur();
        set.setInt(16899, 4, UnitConverter.floatToHwpUnit((float) tableMargin));

        tableMargin = rightMarginAll.getCur();
        set.setInt(16900, 4, UnitConverter.floatToHwpUnit((float) tableMargin));

        tableMargin = topMarginAll.getCur();
        set.setInt(16901, 4, UnitConverter.floatToHwpUnit((float) tableMargin));

        tableMargin = bottomMarginAll.getCur();
        set.setInt(16902, 4, UnitConverter.floatToHwpUnit((float) tableMargin));

        // If none of the three buttons is checked, the type stays NONE.
        if (pageBreakCellBtn.isEnabled()) {
            int nBreakType = HWPTABLE_BREAK_NONE;
            if (pageBreakCellBtn.getChecked()) {
                nBreakType = HWPTABLE_BREAK_CELL;
            } else if (pageBreakTableBtn.getChecked()) {
                nBreakType = HWPTABLE_BREAK_TABLE;
            } else if (pageBreakNoneBtn.getChecked()) {
                nBreakType = HWPTABLE_BREAK_NONE;
            }

            set.setUInt(16896, 6, nBreakType);
        }

        // Checked (state 1) maps to 1; any other state, including the initial 3, maps to 0.
        if (chkRepeatHeader.getControlEnabled()) {
            set.setUInt(16897, 6, (chkRepeatHeader.getControlChecked() == 1) ? 1 : 0);
        }

        // Uses the same target choice as initTableTab, so values return to where they were read.
        // The separator check, type index, width index and packed colour are saved even while the
        // line controls are disabled.
        HncParameterSet itemSet = null;
        if (IS_TABLEBORDER_SHEET()) {
            itemSet = set;
        } else if (IS_TABLETABLEBORDER_SHEET() || IS_TABLE_SHEET()) {
            itemSet = set.getItemSet(24582);
        }

        if (itemSet != null) {
            int useSeparateLine = (chkCellSeparateLine.getControlChecked() == 1) ? 1 : 0;
            itemSet.setUInt(16505, 6, useSeparateLine);
            itemSet.setUInt(16498, 7, lineType.getSelectedIndex());
            itemSet.setUInt(16499, 7, lineWidth.getSelectedIndex());

            int color = ColorConverter.packColor(lineColorBtn.getColor());
            itemSet.setUInt(16500, 8, color);
        }
    }

    /**
     * Runs only in cell mode, so 532 exists. Every cell value is written unconditionally except
     * 28684, which is written only when already present.
     */
    private void saveCellProperty()
    {
        HncParameterSet itemSet = set.getItemSet(532);

        itemSet.setInt(16899, 4, UnitConverter.floatToHwpUnit((float) cellWidth.getCur()));
        itemSet.setInt(16900, 4, UnitConverter.floatToHwpUnit((float) cellHeight.getCur()));
        if(set.itemExists(28684)) {
            set.setUInt(28684, 6, (chkApplyCellSize.getControlChecked() == 1) ? 1 : 0);
        }
        itemSet.setUInt(16896, 6, (chkInnerCellMargin.getControlChecked() == 1) ? 1 : 0);
        itemSet.setInt(16389, 4, UnitConverter.floatToHwpUnit((float) topMargin.getCur()));
        itemSet.setInt(16390, 4, UnitConverter.floatToHwpUnit((float) bottomMargin.getCur()));
        itemSet.setInt(16387, 4, UnitConverter.floatToHwpUnit((float) leftMargin.getCur()));
        itemSet.setInt(16388, 4, UnitConverter.floatToHwpUnit((float) rightMargin.getCur()));

        // With no alignment button checked, 0 (top) is written, matching the loader.
        int nAlign = 0;
        if(cellTopAlign.getChecked()) {
            nAlign = 0;
        } else if(cellCenterAlign.getChecked()) {
            nAlign = 1;
        } else if(cellBottomAlign.getChecked()) {
            nAlign = 2;
        }

        itemSet.setUInt(16386, 6, nAlign);
        itemSet.setUInt(16897, 6, (chkCellProtect.getControlChecked() == 1) ? 1 : 0);
        itemSet.setUInt(16898, 6, (chkCellHeader.getControlChecked() == 1) ? 1 : 0);
        itemSet.setUInt(16385, 6, (chkCellSqueeze.getControlChecked() == 1) ? 1 : 0);

        // Vertical text on writes VERTICAL for lie-down and VERTICAL_ALL otherwise, and off writes
        // NORMAL, so a loaded 0, 1 or 2 round-trips unchanged.
        if(chkVerticalText.getControlChecked() == 1) {
            if(latinLieDown.getChecked()) {
                itemSet.setUInt(16384, 9, HWPTDIR_VERTICAL);
            } else {
                itemSet.setUInt(16384, 9, HWPTDIR_VERTICAL_ALL);
            }
        } else {
            itemSet.setUInt(16384, 9, HWPTDIR_NORMAL);
        }
    }

    /**
     * The three helpers compare sheetType, read from 28927, with the sheet-type constants.
     */
    private boolean IS_TABLEBORDER_SHEET() {
        return sheetType == HWP_PROPSHEET_TYPE_TABLE_BORDER;
    }
    private boolean IS_TABLETABLEBORDER_SHEET() {
        return sheetType == HWP_PROPSHEET_TYPE_TABLE_TABLE_BORDER;
    }
    private boolean IS_TABLE_SHEET() {
        return sheetType == HWP_PROPSHEET_TYPE_TABLE;
    }
    /**
     * Asks the host app whether page breaking is supported; initTableTab disables every break
     * control when it is not.
     */
    private boolean isSupportPageBreak() {
        return actor.mActivity.getHwpApp().isSupportPageBreak();
    }
}
