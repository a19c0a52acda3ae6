/*
 * Shows a paragraph-shape dialog that edits an HncParameterSet. init() takes the context and
 * default set from the actor and loads the layout, getControls() binds every widget field, and
 * show() runs initControl() to copy the set's items into the widgets before displaying the dialog.
 * The listeners wired in addListener() keep the radio groups exclusive and remember a line-spacing
 * value for each spacing type. The OK handler converts each widget back and writes it into the
 * same set, which then goes either to a parent StyleDlg through applyChangePara or to
 * actor.execute. initControl() uses the widget fields, so getControls() must have run before
 * show().
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.HwpLayoutInfo;
import com.lordedor.office.hwp.UnitConverter;
import com.rallario.sdk.suitelib.R;

public class ParaShapeDlg extends HwpDialog {
    private Button okBtn;
    private Button cancelBtn;
    private Button iddSectionBtn;

    private ListView paraTabListView;
    private ListView deleteTabListView;

    private Button alignmentMixedBtn;
    private Button alignmentLeftBtn;
    private Button alignmentCenterBtn;
    private Button alignmentRightBtn;
    private Button alignmentBalanceBtn;

    private Spin marginLeftSpin;
    private Spin marginRightSpin;

    private Radio indentNormalRadio;
    private Radio indentPositiveRadio;
    private Radio indentNegativeRadio;
    private Spin indentSpin;

    private Radio headingingNoneRadio;
    private Radio outlineRadio;
    private Radio numberingRadio;
    private Radio bulletRadio;
    private Label headingLabel;
    private Combo headingLevelCombo;

    private Radio tabAlignmentLeftRadio;
    private Radio tabAlignmentRightRadio;
    private Radio tabAlignmentCenterRadio;
    private Radio tabAlignmentDecimalRadio;

    private Combo lineSpacingCombo;
    private Spin lineSpacingSpin;
    private Spin prevSpacingSpin;
    private Spin nextSpacingSpin;

    private Check SnapToGridCheck;

    private Combo breakKorCombo;
    private Combo breakEngCombo;

    private Spin condenseSpin;

    private Check keepWidoworphanCheck;
    private Check keepWithNextCheck;
    private Check keepParaCheck;
    private Check pageBreakbeforeCheck;
    private Check fontLineHeightCheck;

    private Check squeezeCheck;
    private Check autoSpaceEasianEngCheck;
    private Check autoSpaceEasianNumCheck;

    private Combo verticalAlignCombo;

    /**
     * Holds one remembered line-spacing value for each lineSpacingCombo index, seeded in
     * initControl() with 160, 16, 6 and 16. Index 0 holds a percentage and the others hold points.
     * The combo listener reloads the spin from this array and the spin listener stores edits into
     * it, so switching to another type and back keeps what the user typed.
     */
    private double[] lineSpacingValue;

    /**
     * Holds the alignment buttons in the order mixed, left, right, center, balance. Each button's
     * position equals the value initControl() reads for it from item 16391 and the value the OK
     * handler writes back, so reordering breaks that round trip. The array is built in
     * initControl(), so show() must run before any alignment click or OK.
     */
    private Button[] alignBtns;
    /**
     * Holds the layout height after roundHundredths. It is the line-spacing spin maximum for every
     * type except index 0, and the default before/after spacing limit.
     */
    private Integer layoutHeight;

    private HwpAction action;

    /**
     * Makes the five alignment buttons act as one group. The clicked button is checked and takes
     * keyboard focus; every other button in alignBtns is unchecked and loses focus.
     */
    private View.OnClickListener alignClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for(int i = 0; i < alignBtns.length; i++) {
                if (alignBtns[i] == v) {
                    alignBtns[i].setChecked(true);
                    alignBtns[i].setKeyboardFocus(true);
                } else {
                    alignBtns[i].setChecked(false);
                    alignBtns[i].setKeyboardFocus(false);
                }
            }
        }
    };

    /**
     * Despite its name, this listener serves the three indent radios. Checking one clears the
     * other two. Normal also resets the indent spin to 0 and disables it, while positive and
     * negative enable it, because the radio carries the sign and the spin holds only the
     * magnitude. Uncheck events are ignored, so the clears this listener makes do nothing further.
     */
    private CompoundButton.OnCheckedChangeListener alignCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked) {
                if (buttonView == ControlUtil.toView(indentNormalRadio)) {
                    indentPositiveRadio.setControlChecked(false);
                    indentNegativeRadio.setControlChecked(false);
                    indentSpin.setCur(0);
                    indentSpin.setControlEnabled(false);
                } else if (buttonView == ControlUtil.toView(indentPositiveRadio)) {
                    indentNormalRadio.setControlChecked(false);
                    indentNegativeRadio.setControlChecked(false);
                    indentSpin.setControlEnabled(true);
                } else if (buttonView == ControlUtil.toView(indentNegativeRadio)) {
                    indentNormalRadio.setControlChecked(false);
                    indentPositiveRadio.setControlChecked(false);
                    indentSpin.setControlEnabled(true);
                }
            }
        }
    };

    /**
     * Keeps the four heading radios exclusive. It enables the level label and combo only for
     * outline and numbering, the two types whose level the OK handler stores in item 16403.
     */
    private CompoundButton.OnCheckedChangeListener headingCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked) {
                if (ControlUtil.toView(headingingNoneRadio) == buttonView) {
                    outlineRadio.setControlChecked(false);
                    numberingRadio.setControlChecked(false);
                    bulletRadio.setControlChecked(false);
                    headingLevelCombo.setEnabled(false);
                    headingLabel.setControlEnabled(false);
                } else if (ControlUtil.toView(outlineRadio) == buttonView) {
                    headingingNoneRadio.setControlChecked(false);
                    numberingRadio.setControlChecked(false);
                    bulletRadio.setControlChecked(false);
                    headingLabel.setControlEnabled(true);
                    headingLevelCombo.setEnabled(true);
                } else if (ControlUtil.toView(numberingRadio) == buttonView) {
                    headingingNoneRadio.setControlChecked(false);
                    outlineRadio.setControlChecked(false);
                    bulletRadio.setControlChecked(false);
                    headingLabel.setControlEnabled(true);
                    headingLevelCombo.setEnabled(true);
                } else if (ControlUtil.toView(bulletRadio) == buttonView) {
                    headingingNoneRadio.setControlChecked(false);
                    numberingRadio.setControlChecked(false);
                    outlineRadio.setControlChecked(false);
                    headingLabel.setControlEnabled(false);
                    headingLevelCombo.setEnabled(false);
                }
                // Any choice other than none gets a level selected: if the combo has no selection
                // (index below 0), it is set to 0, so outline or numbering chosen here always has
                // a level for OK to write. This also runs for bullet, even though that choice
                // disables the combo.
                if (ControlUtil.toView(headingingNoneRadio) != buttonView && headingLevelCombo.getSelectedIndex() < 0) {
                    headingLevelCombo.setSelectedIndex(0);
                }
            }
        }
    };

    /**
     * Keeps the four tab-alignment radios mutually exclusive; initControl() starts the group with
     * left checked.
     */
    private CompoundButton.OnCheckedChangeListener tabAlignmentCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked) {
                if (ControlUtil.toView(tabAlignmentLeftRadio) == buttonView) {
                    tabAlignmentRightRadio.setControlChecked(false);
                    tabAlignmentCenterRadio.setControlChecked(false);
                    tabAlignmentDecimalRadio.setControlChecked(false);
                } else if (ControlUtil.toView(tabAlignmentRightRadio) == buttonView) {
                    tabAlignmentLeftRadio.setControlChecked(false);
                    tabAlignmentCenterRadio.setControlChecked(false);
                    tabAlignmentDecimalRadio.setControlChecked(false);
                } else if (ControlUtil.toView(tabAlignmentCenterRadio) == buttonView) {
                    tabAlignmentLeftRadio.setControlChecked(false);
                    tabAlignmentRightRadio.setControlChecked(false);
                    tabAlignmentDecimalRadio.setControlChecked(false);
                } else if (ControlUtil.toView(tabAlignmentDecimalRadio) == buttonView) {
                    tabAlignmentLeftRadio.setControlChecked(false);
                    tabAlignmentRightRadio.setControlChecked(false);
                    tabAlignmentCenterRadio.setControlChecked(false);
                }
            }
        }
    };

    /**
     * onClickOwnCloseButton returns false for every close-button click. When the dialog closes,
     * the parent StyleDlg hidden by setParentDlg() is made visible again; with no parent, nothing
     * happens.
     */
    private Dialog.IDialogListener dialogListener = new Dialog.IDialogListener() {
        @Override
        public boolean onClickOwnCloseButton(Dialog dialog) {
            return false;
        }

        @Override
        public void onCloseDialog(Dialog dialog) {
            if(styleDlg != null) {
                styleDlg.dialog.getContentView().setControlVisible(View.VISIBLE);
            }
        }
    };

    /**
     * Points to the parent style dialog and is null when this dialog was opened on its own. The OK
     * handler uses it to choose between applyChangePara and actor.execute.
     */
    private StyleDlg styleDlg = null;

    // Fills the controls from the paragraph shape items (ids 16384..16413) of the parameter set.
    private void initControl() {
        // Each block reads an item only when itemExists reports it. A missing item leaves its spin
        // in do-not-care state or its combo without a selection, and the OK handler skips an item
        // that was absent while its widget still shows that state. Values in document units pass
        // through UnitConverter.roundHundredths and shiftRight1, and the OK handler reverses this
        // with scaleBy100 and shiftLeft1.
        paraTabListView.setSelectMode(1);

        // The tab list header gets two captions read from string resources.
        String leftMenuStr = context.getResources().getString(
                R.string.Hwp___Group1___ActionGroup1___IDD_HEADER_FOOTER_IDC_STATIC_LOCATION);
        String rightMenuStr = context.getResources().getString(
                R.string.Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_LIST_HEADER_CATEGORY);
        String[] topHeaderString = {leftMenuStr, rightMenuStr};
        paraTabListView.setTopHeaderData(topHeaderString);

        // Item 16391 picks the alignment button: 1 is left, 2 right, 3 center, 4 balance, and 0 or
        // any other value is mixed. For example, a stored 3 checks alignmentCenterBtn, which sits
        // at index 3 of alignBtns, so OK writes 3 back unchanged. An unknown 7 comes back as 0.
        if(set.itemExists(16391)) {
            int align = set.getUInt(16391);
            switch (align) {
                case 0:
                default:
                    alignmentMixedBtn.setChecked(true);
                    break;
                case 1:
                    alignmentLeftBtn.setChecked(true);
                    break;
                case 2:
                    alignmentRightBtn.setChecked(true);
                    break;
                case 3:
                    alignmentCenterBtn.setChecked(true);
                    break;
                case 4:
                    alignmentBalanceBtn.setChecked(true);
                    break;
            }
        }

        alignBtns = new Button[] { alignmentMixedBtn, alignmentLeftBtn, alignmentRightBtn,
                alignmentCenterBtn, alignmentBalanceBtn };

        // Left is the starting tab alignment each time the dialog is filled.
        tabAlignmentLeftRadio.setControlChecked(true);

        HwpLayoutInfo layoutInfo = actor.mActivity.getHwpView().getHwpLayoutInfo();
        // Stored on the instance because the line-spacing combo listener reuses it as the point
        // maximum.
        layoutHeight = UnitConverter.roundHundredths(layoutInfo.height);

        int nSelectType  = actor.mActivity.getHwpView().getSelectionType();
        Integer maxHeight = layoutHeight;
        int nListType = actor.mActivity.getHwpView().getListType();
        // When getListType() returns 1 or getSelectionType() returns 16, the before/after spacing
        // spins get the converted Integer.MAX_VALUE as their limit instead of the layout height.
        if( (nListType == 1) || (nSelectType == 16) )
            maxHeight = UnitConverter.roundHundredths(Integer.MAX_VALUE);
        // Sets the margin and indent limit: the span from layoutInfo.cols to layoutInfo.cole, less
        // scaleBy100(10), converted with roundHundredths. Margins may go as far negative as
        // positive, so their range is -maxWidth to maxWidth.
        Integer maxWidth = UnitConverter.roundHundredths(layoutInfo.cole - layoutInfo.cols - UnitConverter.scaleBy100(10));
        double maxHeightAsDouble = maxHeight;
        double maxWidthAsDouble = maxWidth;
        double minWidthAsDouble = -1.0 * maxWidthAsDouble;
        marginLeftSpin.setMin(minWidthAsDouble);
        marginLeftSpin.setMax(maxWidthAsDouble);
        marginLeftSpin.setUnit(Attribute.Unit.Point);

        // Stored margins are halved after conversion by an arithmetic shift that drops the low
        // bit. For example, a converted 7 shows as 3 and a converted -7 as -4. OK turns a shown 3
        // back into shiftLeft1(scaleBy100(3)).
        if(set.itemExists(16384)) {
            Integer margin = UnitConverter.roundHundredths(set.getInt(16384));
            margin = shiftRight1(margin);
            marginLeftSpin.setCur(margin);
        } else {
            // With no item, the spin shows do-not-care. OK then writes item 16384 only if the spin
            // has left that state.
            marginLeftSpin.setDoNotCare(true);
        }

        marginRightSpin.setMin(minWidthAsDouble);
        marginRightSpin.setMax(maxWidthAsDouble);
        marginRightSpin.setUnit(Attribute.Unit.Point);

        // The right margin follows the same read, halve and do-not-care path as the left margin,
        // using item 16385.
        if(set.itemExists(16385)) {
            Integer margin = UnitConverter.roundHundredths(set.getInt(16385));
            margin = shiftRight1(margin);
            marginRightSpin.setCur(margin);
        } else {
            marginRightSpin.setDoNotCare(true);
        }

        // The indent spin holds only a magnitude from 0 to maxWidth; the sign of item 16386
        // selects the positive or negative radio. For example, a converted and halved -12 checks
        // negative and shows 12, and OK multiplies 12 by -1 again before writing. Zero checks
        // normal and disables the spin.
        indentSpin.setMin(0.0);
        indentSpin.setMax(maxWidthAsDouble);
        indentSpin.setUnit(Attribute.Unit.Point);

        if(set.itemExists(16386)) {
            int indent = UnitConverter.roundHundredths(set.getInt(16386));
            indent = shiftRight1(indent);
            Integer curIndent = indent;
            if (indent > 0) {
                indentPositiveRadio.setControlChecked(true);
            } else if (indent < 0) {
                indentNegativeRadio.setControlChecked(true);
                curIndent = -1 * indent;
            } else {
                indentNormalRadio.setControlChecked(true);
                indentSpin.setDoNotCare(true);
                indentSpin.setControlEnabled(false);
            }
            indentSpin.setCur(curIndent);
        } else {
            // With no indent item, none of the three radios is checked here, so OK writes item
            // 16386 only if the user picks one.
            indentSpin.setDoNotCare(true);
            indentSpin.setControlEnabled(false);
        }


        // Sets the default remembered spacing for each type before the set is read. Only the entry
        // for the stored type is replaced below, so the other types keep these defaults when the
        // user switches.
        lineSpacingValue = new double[] {160, 16, 6, 16};
        lineSpacingSpin.setMin(0.0);
        // lineSpacingType stays -1 when item 16389 is absent. That clears the combo selection and
        // leaves the spin's maximum and unit unset here.
        int lineSpacingType = -1;
        if(set.itemExists(16389)) {
            lineSpacingType = set.getUInt(16389);
        }
        lineSpacingCombo.setSelectedIndex(lineSpacingType);

        // Type 0 is shown as a percentage up to 500; every other type is shown in points up to
        // layoutHeight.
        if(lineSpacingType == 0) {
            lineSpacingSpin.setMax(500.0);
            lineSpacingSpin.setUnit(Attribute.Unit.Percentage);
        } else if(lineSpacingType != -1) {
            lineSpacingSpin.setMax(layoutHeight);
            lineSpacingSpin.setUnit(Attribute.Unit.Point);
        }

        // Item 16390 is read raw for type 0. Other types are converted and halved by integer
        // division, so a converted 25 shows as 12. For those types, OK reverses this with
        // scaleBy100 times 2, and it writes type 0 unchanged.
        if(set.itemExists(16390)) {
            int curTempValue = set.getUInt(16390);
            Integer lineSpacingValueInt = 0;
            if (lineSpacingType != 0) {
                int intValue = UnitConverter.roundHundredths(curTempValue);
                lineSpacingValueInt = intValue / 2;
            } else {
                lineSpacingValueInt = curTempValue;
            }
            lineSpacingValue[lineSpacingType] = lineSpacingValueInt;
            lineSpacingSpin.setCur(lineSpacingValue[lineSpacingType]);
        }

        // Before and after spacing run from 0 to maxHeight and are halved like the margins. Their
        // unit is set only when the item exists.
        prevSpacingSpin.setMin(0.0);
        prevSpacingSpin.setMax(maxHeightAsDouble);
        if(set.itemExists(16387)) {
            Integer prevSpacing = UnitConverter.roundHundredths(set.getInt(16387));
            prevSpacing = shiftRight1(prevSpacing);
            prevSpacingSpin.setCur(prevSpacing);
            prevSpacingSpin.setUnit(Attribute.Unit.Point);
        }

        nextSpacingSpin.setMin(0.0);
        nextSpacingSpin.setMax(maxHeightAsDouble);
        if(set.itemExists(16388)) {
            Integer nextSpacing = UnitConverter.roundHundredths(set.getInt(16388));
            nextSpacing = shiftRight1(nextSpacing);
            nextSpacingSpin.setCur(nextSpacing);
            nextSpacingSpin.setUnit(Attribute.Unit.Point);
        }

        // Each check below is turned on only when its item exists and is nonzero; a zero or
        // missing item leaves the check as loaded.
        if(set.itemExists(16394) && set.getUInt(16394) != 0) {
            SnapToGridCheck.setControlChecked(1);
        }

        // The line-break combos take the stored value directly as the selected index.
        if(set.itemExists(16393)) {
            Integer breakKor = set.getUInt(16393);
            breakKorCombo.setSelectedIndex(breakKor);
        }

        if(set.itemExists(16392)) {
            Integer breakEng = set.getUInt(16392);
            breakEngCombo.setSelectedIndex(breakEng);
        }

        // The set stores condensing as 100 minus the spin value. A stored 20 shows as 80 percent,
        // and OK writes 100 - 80 = 20 back. The spin range of 25 to 100 covers stored values 0 to
        // 75, and the min, max and unit are set only when the item exists.
        if(set.itemExists(16395)) {
            int condense = set.getUInt(16395);
            condense = 100 - condense;
            condenseSpin.setMin(25.0);
            condenseSpin.setMax(100.0);
            condenseSpin.setCur(condense);
            condenseSpin.setUnit(Attribute.Unit.Percentage);
        } else {
            condenseSpin.setDoNotCare(true);
        }

        // The heading level in item 16403 is read only for types 1 and 2, the outline and
        // numbering radios, which are also the only types for which OK writes a level. A type
        // above 3 checks no radio.
        if(set.itemExists(16402)) {
            int heading = set.getUInt(16402);
            if((heading == 1 || heading == 2) && set.itemExists(16403)) {
                headingLevelCombo.setSelectedIndex(set.getUInt(16403));
            }

            switch (heading) {
                case 0:
                    headingingNoneRadio.setControlChecked(true);
                    break;
                case 1:
                    outlineRadio.setControlChecked(true);
                    break;
                case 2:
                    numberingRadio.setControlChecked(true);
                    break;
                case 3:
                    bulletRadio.setControlChecked(true);
                    break;
            }
        }

        if(set.itemExists(16396) && set.getUInt(16396) != 0) {
            keepWidoworphanCheck.setControlChecked(1);
        }

        if(set.itemExists(16397) && set.getUInt(16397) != 0) {
            keepWithNextCheck.setControlChecked(1);
        }

        if(set.itemExists(16398) && set.getUInt(16398) != 0) {
            keepParaCheck.setControlChecked(1);
        }

        if(set.itemExists(16399) && set.getUInt(16399) != 0) {
            pageBreakbeforeCheck.setControlChecked(1);
        }

        if(set.itemExists(16401) && set.getUInt(16401) != 0) {
            fontLineHeightCheck.setControlChecked(1);
        }

        if(set.itemExists(16411) && set.getUInt(16411) != 0) {
            squeezeCheck.setControlChecked(1);
        }

        if(set.itemExists(16412) && set.getUInt(16412) != 0) {
            autoSpaceEasianEngCheck.setControlChecked(1);
        }

        if(set.itemExists(16413) && set.getUInt(16413) != 0) {
            autoSpaceEasianNumCheck.setControlChecked(1);
        }

        // An absent vertical-align item clears the combo selection to -1, which makes OK skip item
        // 16400.
        if(set.itemExists(16400)) {
            verticalAlignCombo.setSelectedIndex(set.getUInt(16400));
        } else {
            verticalAlignCombo.setSelectedIndex(-1);
        }
    }

    /**
     * Doubles a value for the set; OK uses it for margins, indent and before/after spacing to
     * reverse shiftRight1. Magnitudes of 2^30 or more wrap past the int range.
     */
    private int shiftLeft1(int value) {
        return value << 1;
    }

    /**
     * Halves with an arithmetic shift, which rounds toward negative infinity: 7 gives 3 and -7
     * gives -4.
     */
    private int shiftRight1(int value) {
        return value >> 1;
    }

    /**
     * Registers the handlers on the bound controls. The OK handler is the only place that writes
     * into set. Each item is written when it already existed in the set or when its widget now
     * holds a definite value, so items the dialog never filled stay absent.
     */
    @Override
    public void addListener() {
        // OK(확인) 버튼 클릭
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index of the checked button is the stored alignment value. If several are
                // checked, the last one wins; if none is checked, item 16391 keeps its old value.
                for(int i = 0 ; i < alignBtns.length; ++i) {
                    if(alignBtns[i].getChecked())
                        set.setUInt(16391, 6, i);
                }

                Double value = marginLeftSpin.getCur();
                Double value2 = marginRightSpin.getCur();

                // Spin values are truncated by intValue() before scaleBy100 and doubling, so a
                // left margin of 3.7 writes shiftLeft1(scaleBy100(3)).
                if(set.itemExists(16384) || !marginLeftSpin.getDoNotCare()) {
                    set.setInt(16384, 4, shiftLeft1(UnitConverter.scaleBy100(value.intValue())));
                }

                if(set.itemExists(16385) || !marginRightSpin.getDoNotCare()) {
                    set.setInt(16385, 4, shiftLeft1(UnitConverter.scaleBy100(value2.intValue())));
                }

                int index = lineSpacingCombo.getSelectedIndex();

                // With no selection, the index is -1. The item is then skipped if it was absent,
                // but written as -1 if it existed.
                if(set.itemExists(16389) || index >= 0) {
                    set.setInt(16389, 4, index);
                }

                // The spacing unit follows the combo index at OK time, not the type originally
                // read. Index 0 writes the spin value as is, while any other index is scaled and
                // doubled.
                if(set.itemExists(16390) || !lineSpacingSpin.getDoNotCare()) {
                    value = lineSpacingSpin.getCur();
                    if(index == 0) {
                        set.setInt(16390, 4, value.intValue());
                    } else {
                        set.setInt(16390, 4, UnitConverter.scaleBy100(value.intValue()) * 2);
                    }
                }

                if(set.itemExists(16387) || !prevSpacingSpin.getDoNotCare()) {
                    value = prevSpacingSpin.getCur();
                    set.setInt(16387, 4, shiftLeft1(UnitConverter.scaleBy100(value.intValue())));
                }

                if(set.itemExists(16388) || !nextSpacingSpin.getDoNotCare()) {
                    value = nextSpacingSpin.getCur();
                    set.setInt(16388, 4, shiftLeft1(UnitConverter.scaleBy100(value.intValue())));
                }

                // Check state 1 writes 1 and any other state writes 0. State 3 skips the write
                // only when the item was absent.
                if(set.itemExists(16394) || SnapToGridCheck.getControlChecked() != 3) {
                    set.setInt(16394, 2, SnapToGridCheck.getControlChecked() == 1 ? 1 : 0);
                }

                // Indent is written when the item existed or a radio is checked. Normal forces 0
                // whatever the spin shows, and negative flips the spin's magnitude. For example,
                // spin 12 with negative gives shiftLeft1(scaleBy100(-12)).
                if(set.itemExists(16386) || indentNormalRadio.getControlChecked()
                        || indentNegativeRadio.getControlChecked() || indentPositiveRadio.getControlChecked()) {
                    value = 0.0;
                    if(!indentNormalRadio.getControlChecked()) {
                        value = indentSpin.getCur();
                        if(indentNegativeRadio.getControlChecked())
                            value = value * -1;
                    }

                    set.setInt(16386, 4, shiftLeft1(UnitConverter.scaleBy100(value.intValue())));
                }

                if(set.itemExists(16393) || breakKorCombo.getSelectedIndex() >= 0) {
                    set.setUInt(16393, 2, breakKorCombo.getSelectedIndex());
                }

                if(set.itemExists(16392) || breakEngCombo.getSelectedIndex() >= 0) {
                    set.setUInt(16392, 2, breakEngCombo.getSelectedIndex());
                }

                if(set.itemExists(16395) || !condenseSpin.getDoNotCare()) {
                    // Turns the spin value back into the stored form by subtracting it from 100.
                    // intValue() then truncates, so 80.6 writes 19.
                    Double condenseValue = 100 - condenseSpin.getCur();
                    set.setUInt(16395, 2, condenseValue.intValue());
                }

                if (set.itemExists(16402) || headingingNoneRadio.getControlChecked()
                        || outlineRadio.getControlChecked() || numberingRadio.getControlChecked()
                        || bulletRadio.getControlChecked()) {
                    // Outline and numbering write their type along with the combo's level in item
                    // 16403. Bullet and none write their type and remove 16403, so no earlier
                    // level stays in the set.
                    if(outlineRadio.getControlChecked()) {
                        set.setUInt(16402, 6, 1);
                        set.setUInt(16403, 6, headingLevelCombo.getSelectedIndex());
                    } else if(numberingRadio.getControlChecked()) {
                        set.setUInt(16402, 6, 2);
                        set.setUInt(16403, 6, headingLevelCombo.getSelectedIndex());
                    } else if(bulletRadio.getControlChecked()) {
                        set.setUInt(16402, 6, 3);
                        set.removeItem(16403);
                    } else if(headingingNoneRadio.getControlChecked()) {
                        set.setUInt(16402, 6, 0);
                        set.removeItem(16403);
                    }
                }

                // The remaining checks follow the snap-to-grid rule: state 1 writes 1, other
                // states write 0, and state 3 with no item skips the write.
                if(set.itemExists(16396) || keepWidoworphanCheck.getControlChecked() != 3) {
                    set.setUInt(16396, 6, keepWidoworphanCheck.getControlChecked() == 1 ? 1 : 0);
                }

                if(set.itemExists(16397) || keepWithNextCheck.getControlChecked() != 3) {
                    set.setUInt(16397, 6, keepWithNextCheck.getControlChecked() == 1 ? 1 : 0);
                }

                if(set.itemExists(16398) || keepParaCheck.getControlChecked() != 3) {
                    set.setUInt(16398, 6, keepParaCheck.getControlChecked() == 1 ? 1 : 0);
                }

                if(set.itemExists(16399) || pageBreakbeforeCheck.getControlChecked() != 3) {
                    set.setUInt(16399, 6, pageBreakbeforeCheck.getControlChecked() == 1 ? 1 : 0);
                }

                if(set.itemExists(16401) || fontLineHeightCheck.getControlChecked() != 3) {
                    set.setUInt(16401, 6, fontLineHeightCheck.getControlChecked() == 1 ? 1 : 0);
                }

                if(set.itemExists(16411) || squeezeCheck.getControlChecked() != 3) {
                    set.setUInt(16411, 6, squeezeCheck.getControlChecked() == 1 ? 1 : 0);
                }

                if(set.itemExists(16412) || autoSpaceEasianEngCheck.getControlChecked() != 3) {
                    set.setUInt(16412, 6, autoSpaceEasianEngCheck.getControlChecked() == 1 ? 1 : 0);
                }

                if(set.itemExists(16413) || autoSpaceEasianNumCheck.getControlChecked() != 3) {
                    set.setUInt(16413, 6, autoSpaceEasianNumCheck.getControlChecked() == 1 ? 1 : 0);
                }

                // Vertical alignment writes the combo index directly.
                if(set.itemExists(16400) || verticalAlignCombo.getSelectedIndex() >= 0) {
                    set.setUInt(16400, 6, verticalAlignCombo.getSelectedIndex());
                }

                // Inside a style dialog, the parent is shown again and receives the edited set
                // through applyChangePara. Otherwise actor.execute applies it. Both paths dismiss
                // this dialog.
                if(styleDlg != null) {
                    styleDlg.dialog.getContentView().setControlVisible(View.VISIBLE);
                    styleDlg.applyChangePara(set);
                    dialog.dismiss();
                } else {
                    actor.execute(set);
                    dialog.dismiss();
                }
            }
        });

        // Cancel(취소) 버튼 클릭
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        iddSectionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an IDDSectionDlg on the same actor without dismissing this dialog.
                new IDDSectionDlg().show(actor);
            }
        });

        lineSpacingCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                // When the spacing type changes, the spin reloads the value remembered for that
                // type, and its unit and maximum switch to match: percentage up to 500 for index
                // 0, points up to layoutHeight otherwise. An empty selection changes nothing.
                int index = lineSpacingCombo.getSelectedIndex();
                if(index < 0)
                    return;

                lineSpacingSpin.setCur(lineSpacingValue[index]);
                if(index == 0) {
                    lineSpacingSpin.setUnit(Attribute.Unit.Percentage);
                    lineSpacingSpin.setMax(500);
                } else {
                    lineSpacingSpin.setUnit(Attribute.Unit.Point);
                    lineSpacingSpin.setMax(layoutHeight);
                }
            }

            @Override
            public void onNothingSelected(AdapterView parent) {
            }
        });

        lineSpacingSpin.setChangeValueListener(new Spin.OnChangeValueListener() {
            @Override
            public boolean onChangeValue(Spin spin, double preValue, double curValue) {
                // Records every change into lineSpacingValue under the current combo index. The
                // range check keeps index -1, or anything past the four slots, away from the
                // array. The method returns true for every change.
                int index = lineSpacingCombo.getSelectedIndex();

                if(index >= 0 && index < 4 && lineSpacingValue != null)
                    lineSpacingValue[lineSpacingCombo.getSelectedIndex()] = curValue;
                return true;
            }
        });

        alignmentMixedBtn.setOnClickListener(alignClickListener);
        alignmentLeftBtn.setOnClickListener(alignClickListener);
        alignmentCenterBtn.setOnClickListener(alignClickListener);
        alignmentRightBtn.setOnClickListener(alignClickListener);
        alignmentBalanceBtn.setOnClickListener(alignClickListener);

        // The indent radios share alignCheckedListener, which keeps them exclusive and toggles the
        // indent spin.
        indentNormalRadio.setOnCheckedChangeListener(alignCheckedListener);
        indentNegativeRadio.setOnCheckedChangeListener(alignCheckedListener);
        indentPositiveRadio.setOnCheckedChangeListener(alignCheckedListener);

        headingingNoneRadio.setOnCheckedChangeListener(headingCheckedListener);
        outlineRadio.setOnCheckedChangeListener(headingCheckedListener);
        numberingRadio.setOnCheckedChangeListener(headingCheckedListener);
        bulletRadio.setOnCheckedChangeListener(headingCheckedListener);

        tabAlignmentLeftRadio.setOnCheckedChangeListener(tabAlignmentCheckedListener);
        tabAlignmentRightRadio.setOnCheckedChangeListener(tabAlignmentCheckedListener);
        tabAlignmentCenterRadio.setOnCheckedChangeListener(tabAlignmentCheckedListener);
        tabAlignmentDecimalRadio.setOnCheckedChangeListener(tabAlignmentCheckedListener);

        // Lets a closing dialog restore the hidden parent StyleDlg.
        dialog.setDialogListener(dialogListener);
    }

    @Override
    public void getControls() {
        // Dialog 공통
        okBtn = (Button) findById(R.id.IDC_Ok);
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        cancelBtn = (Button) findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);

        iddSectionBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_BUTTON_DEFAULT_TAB_INTERVAL}");
        iddSectionBtn.setContainerType(Attribute.ContainerType.Dialog);

        paraTabListView = (ListView) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_PARA_TAB_LIST_STATIC}");
        // Both tab lists drop their left padding while keeping top, right and bottom.
        paraTabListView.setControlPadding(0, paraTabListView.getControlPaddingTop(), paraTabListView.getControlPaddingRight(), paraTabListView.getControlPaddingBottom());
        deleteTabListView = (ListView) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_STATIC_DELETE_TAB}");
        deleteTabListView.setControlPadding(0, deleteTabListView.getControlPaddingTop(), deleteTabListView.getControlPaddingRight(), deleteTabListView.getControlPaddingBottom());

        alignmentMixedBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_RADIO_ALIGNMENT_MIXED}");
        alignmentMixedBtn.setContainerType(Attribute.ContainerType.Dialog);

        alignmentLeftBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_RADIO_ALIGNMENT_LEFT}");
        alignmentLeftBtn.setContainerType(Attribute.ContainerType.Dialog);

        alignmentCenterBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_RADIO_ALIGNMENT_CENTER}");
        alignmentCenterBtn.setContainerType(Attribute.ContainerType.Dialog);

        alignmentRightBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_RADIO_ALIGNMENT_RIGHT}");
        alignmentRightBtn.setContainerType(Attribute.ContainerType.Dialog);

        alignmentBalanceBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_RADIO_ALIGNMENT_BALANCE}");
        alignmentBalanceBtn.setContainerType(Attribute.ContainerType.Dialog);

        marginLeftSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_LEFT_MARGIN}");
        marginRightSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_RIGHT_MARGIN}");

        indentNormalRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_INDENT_NORMAL}");
        indentNormalRadio.setContainerType(Attribute.ContainerType.Dialog);

        indentPositiveRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_INDENT_POSITIVE}");
        indentPositiveRadio.setContainerType(Attribute.ContainerType.Dialog);

        indentNegativeRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_INDENT_NEGATIVE}");
        indentNegativeRadio.setContainerType(Attribute.ContainerType.Dialog);

        indentSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_INDENT_STATIC}");
        indentSpin.setContainerType(Attribute.ContainerType.Dialog);

        headingingNoneRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_RADIO_HEADING_NONE}");
        headingingNoneRadio.setContainerType(Attribute.ContainerType.Dialog);

        outlineRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_RADIO_HEADING_OUTLINENUM}");
        outlineRadio.setContainerType(Attribute.ContainerType.Dialog);

        numberingRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_RADIO_HEADING_NUM}");
        numberingRadio.setContainerType(Attribute.ContainerType.Dialog);

        bulletRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_RADIO_HEADING_BULLET}");
        bulletRadio.setContainerType(Attribute.ContainerType.Dialog);

        headingLabel = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_STATIC_OUTLINE_PARA_LEVEL}");
        headingLevelCombo = (Combo) findById(R.id.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_STATIC_OUTLINE_PARA_COMBO);
        headingLevelCombo.setContainerType(Attribute.ContainerType.Dialog);

        tabAlignmentLeftRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_RADIO_TAB_ALIGNMENT_LEFT}");
        tabAlignmentLeftRadio.setContainerType(Attribute.ContainerType.Dialog);

        tabAlignmentRightRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_RADIO_TAB_ALIGNMENT_RIGHT}");
        tabAlignmentRightRadio.setContainerType(Attribute.ContainerType.Dialog);

        tabAlignmentCenterRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_RADIO_TAB_ALIGNMENT_CENTER}");
        tabAlignmentCenterRadio.setContainerType(Attribute.ContainerType.Dialog);

        tabAlignmentDecimalRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_TAB_IDC_RADIO_TAB_ALIGNMENT_DECIMAL}");
        tabAlignmentDecimalRadio.setContainerType(Attribute.ContainerType.Dialog);

        lineSpacingCombo = (Combo) findById(R.id.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINESPACING_COMBO);
        lineSpacingSpin = (Spin) findById(R.id.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINESPACING_SPIN);

        prevSpacingSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_PARA_PREV_SPACING}");
        nextSpacingSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_PARA_NEXT_SPACING}");

        SnapToGridCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_CHECK_SNAP_TO_GRID}");

        breakKorCombo = (Combo) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINEBREAKKOR_STATIC}");
        breakEngCombo = (Combo) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINEBREAKENG_STATIC}");

        condenseSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_STATIC_CONDENSE}");

        keepWidoworphanCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_KEEP_WIDOWORPHAN_LINE}");
        keepWithNextCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_KEEP_WITH_NEXT}");
        keepParaCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_KEEP_PARAGRAPH}");
        pageBreakbeforeCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_PAGE_BREAK_BEFORE}");
        fontLineHeightCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_FONT_LINE_HEIGHT}");

        squeezeCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_SQUEEZE}");
        autoSpaceEasianEngCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_AUTO_SPACE_EASIAN_ENG}");
        autoSpaceEasianNumCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_AUTO_SPACE_EASIAN_NUM}");

        verticalAlignCombo = (Combo) findById(R.id.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_PARA_VERTICALALIGN_COMBO);
    }

    @Override
    public void init() {
        // Takes the context and default parameter set from actor, then loads the layout registered
        // as hwp_paragraph_dlg. Because it replaces set, a set passed to setParameter() before
        // this call is overwritten.
        this.context = actor.getContext();
        this.set = actor.getDefault();

        dialog = Loader.getInstance().loadDialog(context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_paragraph_dlg"));
    }

    /**
     * Replaces the parameter set that show() reads and OK writes; it must be called before show()
     * to change the values shown.
     */
    public void setParameter(HncParameterSet set) {
        this.set = set;
    }

    /**
     * Makes this dialog a child of a style dialog: it takes the parent's context and actor and
     * hides the parent's content until OK or close makes it visible again. The action argument is
     * only stored.
     */
    public void setParentDlg(StyleDlg parent, HwpAction action) {
        this.styleDlg = parent;
        this.action = action;
        this.context = parent.context;
        this.actor = parent.actor;
        parent.dialog.getContentView().setControlVisible(View.GONE);
    }

    /**
     * Fills the controls from set on each call, then centers the dialog on the frame. When loading
     * produced no dialog, only the filling happens.
     */
    @Override
    public void show() {
        initControl();
        if(dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }
}
