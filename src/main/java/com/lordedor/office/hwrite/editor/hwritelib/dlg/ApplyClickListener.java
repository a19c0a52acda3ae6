/*
 * Turns the font dialog's control states into a run-format change when OK is clicked. onClick
 * first fills the shared RunFormatStatus, the same object FontDlg read the current selection into,
 * from the spins, combos, color buttons and toggle buttons. It then reads a fresh RunFormatStatus
 * from WriteInterface as the baseline and resets each field that matches it to its unchanged
 * marker: -1, or -32768 for spacing and position. Only when isUndefined returns false does it run
 * ChangeRunFormatRunnable through WriteAsyncTaskUtils.runBlockingTask, with
 * StopMemoryMonitorRunnable passed alongside. The dialog is dismissed either way.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.FontListCombo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.EditActor;
import com.lordedor.office.hwrite.editor.hwritelib.utils.WriteAsyncTaskUtils;
import com.tf.common.util.UnitConverter;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.RunFormatStatus;

public class ApplyClickListener implements View.OnClickListener {
    /**
     * Holds the selection state that FontDlg's listeners keep updated (scale caption, spacing and
     * position direction, underline index, emphasis, color flag); it is read when OK is clicked,
     * not when this listener is built.
     */
    public final FontDlg fontDlg;
    public final FontListCombo fontNameCombo;
    /**
     * Filled in place by onClick and read later by ChangeRunFormatRunnable through this field, so
     * the runnable sees the values after unchanged fields have been masked.
     */
    public final RunFormatStatus status;
    public final Spin fontSizeSpin;
    /**
     * Tells which end of the scale caption holds the percent sign: FontDlg builds "%120" in
     * right-to-left layout and "120%" otherwise.
     */
    public final boolean isRtl;
    public final Spin fontSpacingSpin;
    public final Spin fontPositionSpin;
    public final ColorButton fontColorButton;
    public final ColorButton underlineColorButton;
    public final Combo emphasisCombo;
    public final Button boldButton;
    public final Button italicButton;
    public final Button strikeButton;
    public final Button doubleStrikeButton;
    public final Button smallCapsButton;
    public final Button allCapsButton;
    public final Button shadowButton;
    public final Button outlineButton;
    public final Button engraveButton;
    public final Button embossButton;
    public final Button subscriptButton;
    public final Button superscriptButton;
    public final WriteInterface writeInterface;
    /**
     * Used for the reads in onClick; ChangeRunFormatRunnable asks write for the document id again
     * when it runs.
     */
    public final int docId;
    public final HWrite write;
    public final Dialog dialog;

    /**
     * Only stores references; every control is read later, when onClick runs.
     */
    public ApplyClickListener(FontDlg fontDlg2, FontListCombo fontNameCombo2, RunFormatStatus status2,
            Spin fontSizeSpin2, boolean isRtl2, Spin fontSpacingSpin2, Spin fontPositionSpin2, ColorButton fontColorButton2,
            ColorButton underlineColorButton2, Combo emphasisCombo2, Button boldButton2, Button italicButton2, Button strikeButton2,
            Button doubleStrikeButton2, Button smallCapsButton2, Button allCapsButton2, Button shadowButton2,
            Button outlineButton2, Button engraveButton2, Button embossButton2, Button subscriptButton2,
            Button superscriptButton2, WriteInterface writeInterface2, int docId2, HWrite write2, Dialog dialog2) {
        this.fontDlg = fontDlg2;
        this.fontNameCombo = fontNameCombo2;
        this.status = status2;
        this.fontSizeSpin = fontSizeSpin2;
        this.isRtl = isRtl2;
        this.fontSpacingSpin = fontSpacingSpin2;
        this.fontPositionSpin = fontPositionSpin2;
        this.fontColorButton = fontColorButton2;
        this.underlineColorButton = underlineColorButton2;
        this.emphasisCombo = emphasisCombo2;
        this.boldButton = boldButton2;
        this.italicButton = italicButton2;
        this.strikeButton = strikeButton2;
        this.doubleStrikeButton = doubleStrikeButton2;
        this.smallCapsButton = smallCapsButton2;
        this.allCapsButton = allCapsButton2;
        this.shadowButton = shadowButton2;
        this.outlineButton = outlineButton2;
        this.engraveButton = engraveButton2;
        this.embossButton = embossButton2;
        this.subscriptButton = subscriptButton2;
        this.superscriptButton = superscriptButton2;
        this.writeInterface = writeInterface2;
        this.docId = docId2;
        this.write = write2;
        this.dialog = dialog2;
    }

    @Override
        public void onClick(View v) {

        // font name
        if (fontNameCombo.getSelectedItem().toString() != "") {
            status.fontName = (String) fontNameCombo.getSelectedItem();
        }
        else {
            status.fontName = null;
        }

        // font size
        if (!fontSizeSpin.getDoNotCare()) {
            // A do-not-care spin, which FontDlg sets when fontSizeDecidable was not 1, skips this
            // block and leaves the size fields as read when the dialog opened.
            status.fontSizeDecidable = 1;
            status.fontSize = (float) fontSizeSpin.getCur();
        }

        // text scale
        if (fontDlg.mSelectedFontScale != "") {
            float scale = 0;
            // In right-to-left layout the caption "%120" loses its first character, otherwise
            // "120%" loses its last; either way 120 is parsed and stored as the integer width.
            if (isRtl) {
                scale = Float.valueOf(fontDlg.mSelectedFontScale.substring(1, fontDlg.mSelectedFontScale.length())).floatValue();
            }
            else {
                scale = Float.valueOf(fontDlg.mSelectedFontScale.substring(0, fontDlg.mSelectedFontScale.length() - 1)).floatValue();
            }
            status.width = (int) scale;
        }

        // char spacing
        if (!fontSpacingSpin.getDoNotCare()) {
            // The spin shows only a magnitude; the sign comes from mIsIncreaseSpacing, which is
            // true for Expanded and false for Condensed.
            int cur = (int) UnitConverter.convertUnit(1, (float)fontSpacingSpin.getCur(), 0);
            // A do-not-care spin has already skipped this whole block, so spacing then keeps the
            // value read at open.
            if (!(fontDlg.mSelectedFontSpacing == null)) {
                if (fontDlg.mIsIncreaseSpacing) {
                    status.spacing = cur;
                } else {
                    status.spacing = cur * -1;
                }
            }
        }

        // char position
        if (!(fontDlg.mSelectedFontPosition == null || fontDlg.mSelectedFontPosition.length() == 0)) {
            // The spin value is written back into fontDlg.mFontPosition before conversion. The
            // block is skipped when the caption is empty, which FontDlg sets when the position
            // read at open was -32768.
            fontDlg.mFontPosition = (int)fontPositionSpin.getCur();
            if (fontDlg.mIsIncreasePosition) {
                status.position = (int) UnitConverter.convertUnit(1, (float)fontDlg.mFontPosition, 0);

            } else {
                status.position = (int) UnitConverter.convertUnit(1, (float)fontDlg.mFontPosition, 0) * -1;
            }
        }

        // font color
        int pickerColor = fontColorButton.getColor();

        // For default color settings
        status.colorFlag = fontDlg.mColorFlag;
        // The flag copied just above is -1 unless the font color picker was used, in which case
        // FontDlg set it to 0; the button's color is copied either way.
        status.colorValue = pickerColor;

        // Underline Color Compare
        int uPickerColor = underlineColorButton.getColor();

        // underline color
        // Translate selected index into constant
        int underType = fontDlg.getUnderlineType(fontDlg.mUnderlineType);
        // mUnderlineType is a list index, with -1 for None, and getUnderlineType maps it to a type
        // code: index 0 gives 2, and -1 gives 0. The code is also stored in the static
        // EditActor.mUnderlineType before any comparison, so it is kept even when nothing is
        // applied.
        status.underlineType = underType;
        if (uPickerColor == 1) {
            status.underlineColorFlag = uPickerColor;
        } else {
            status.underlineColorValue = uPickerColor;
            status.underlineColorFlag = 0;
        }

        // keep underline type
        EditActor.mUnderlineType = underType;

        // emphasismark
        if (emphasisCombo.getSelectedItem().toString() != "") {
            status.emphasis = fontDlg.mSelectedEmphasis;
        }

        // bold italic button
        if (boldButton.getChecked()) {
            // A checked button writes 1; an unchecked one writes 0, unless the value read at open
            // was -1, which stays -1 so an untouched mixed value remains undetermined. The same
            // rule holds for every toggle below.
            status.bold = 1;
        }
        else {
            status.bold = (status.bold == -1) ? -1
                    : 0;
        }
        if (italicButton.getChecked()) {
            status.italic = 1;
        }
        else {
            status.italic = (status.italic == -1) ? -1
                    : 0;
        }

        // strike through
        if (strikeButton.getChecked()) {
            status.strike = 1;
        }
        else {
            status.strike = (status.strike == -1) ? -1
                    : 0;
        }

        // doublestrike through
        if (doubleStrikeButton.getChecked()) {
            status.doubleStrike = 1;
        }
        else {
            status.doubleStrike = (status.doubleStrike == -1) ? -1
                    : 0;
        }

        // small caps
        if (smallCapsButton.getChecked()) {
            status.smallCaps = 1;
        }
        else {
            status.smallCaps = (status.smallCaps == -1) ? -1
                    : 0;
        }

        // all caps
        if (allCapsButton.getChecked()) {
            status.allCaps = 1;
        }
        else {
            status.allCaps = (status.allCaps == -1) ? -1
                    : 0;
        }

        // Shadow
        if (shadowButton.getChecked()) {
            status.shadow = 1;
        }
        else {
            status.shadow = (status.shadow == -1) ? -1
                    : 0;
        }

        // Outline
        if (outlineButton.getChecked()) {
            status.outline = 1;
        }
        else {
            status.outline = (status.outline == -1) ? -1
                    : 0;
        }

        // Engrave
        if (engraveButton.getChecked()) {
            status.imprint = 1;
        }
        else {
            status.imprint = (status.imprint == -1) ? -1
                    : 0;
        }

        // Emboss
        if (embossButton.getChecked()) {
            status.emboss = 1;
        }
        else {
            status.emboss = (status.emboss == -1) ? -1
                    : 0;
        }

        // vert align: 0 none, 1 superscript, 2 subscript
        status.vertAlign = status.vertAlign == -1 ? -1
                : 0;

        // vertAlign was first reset to 0, or kept at -1, and is then overwritten by a checked
        // button. Superscript is tested last, so it wins if both are checked, although FontDlg's
        // click listeners uncheck the other button of the pair.
        if (subscriptButton.getChecked()) {
            status.vertAlign = 2;
        }
        if (superscriptButton.getChecked()) {
            status.vertAlign = 1;
        }

        // add for direct
        final RunFormatStatus rfs = new RunFormatStatus();
        // A second read of the current run format serves as the baseline: any field equal to it
        // counts as unchanged. status cannot serve as the baseline because it has just been
        // overwritten above.
        writeInterface.getRunFormatStatus(docId, rfs);

        // a newly chosen font is applied through its font indices
        if (status.fontName == null // check new font.
                || status.fontName.equals(rfs.fontName)) {

            // A null name, or one equal to the current font, is cleared so that no font change is
            // sent.
            status.fontName = null;
        }
        else {
            // A different name is resolved once through getFontIndex and set in the eaFontIndex
            // and hansiFontIndex slots with their flags; csFontIndex is set too only when the
            // system layout is right-to-left.
            final boolean isRTL = LayoutDirectionUtil
                    .getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL;
            int fontIndex = 0;
            fontIndex = writeInterface.getFontIndex(docId, status.fontName);
            status.eaFontIndex = fontIndex;
            status.bEaFontIndex = true;
            status.hansiFontIndex = fontIndex;
            status.bHansiFontIndex = true;
            if (isRTL) {
                status.csFontIndex = fontIndex;
                status.bCsFontIndex = true;
            }
        }

        // Repeats the test above; by now the name is already null or different from the baseline,
        // so this line leaves it as it is.
        status.fontName = (status.fontName == null // check new font.
                || status.fontName.equals(rfs.fontName)) ? null : status.fontName;

        // From here on, each field equal to the baseline becomes its unchanged marker. For
        // example, bold 1 against a baseline of 1 becomes -1, while bold 0 against 1 stays 0.
        status.fontSizeDecidable = (status.fontSizeDecidable == rfs.fontSizeDecidable) ? -1
                : status.fontSizeDecidable;

        // set defalt value when it does not changed
        status.fontSize = (status.fontSize == rfs.fontSize) ? -1 : status.fontSize;

        // text scale
        status.width = (status.width == rfs.width) ? -1 : status.width;

        // char spacing
        status.spacing = (status.spacing == rfs.spacing) ? -32768
                : status.spacing;

        // Position
        status.position = (status.position == rfs.position) ? -32768 : status.position;

        // Spacing and position, masked just above, use -32768 as their marker; underline type and
        // the fields below use -1.
        status.underlineType = (status.underlineType == rfs.underlineType) ? -1
                : status.underlineType;
        // When both flags are 0, the color value alone decides: an equal value gives -1 and a
        // different value keeps 0. Otherwise an equal value still gives -1, and only a differing
        // value falls through to comparing the flags.
        if (status.underlineColorFlag == 0 && rfs.underlineColorFlag == 0) {
            if(status.underlineColorValue == rfs.underlineColorValue) {
                status.underlineColorFlag = -1;
            }
            else {
                status.underlineColorFlag = 0;
            }
        }
        else if(status.underlineColorValue == rfs.underlineColorValue) {
            status.underlineColorFlag = -1;
        }
        else {
            status.underlineColorFlag = (status.underlineColorFlag == rfs.underlineColorFlag) ? -1 : status.underlineColorFlag;
        }

        status.emphasis = (status.emphasis == rfs.emphasis) ? -1 : status.emphasis;
        status.bold = (status.bold == rfs.bold) ? -1 : status.bold;
        status.italic = (status.italic == rfs.italic) ? -1 : status.italic;
        status.strike = (status.strike == rfs.strike) ? -1 : status.strike;
        status.doubleStrike = (status.doubleStrike == rfs.doubleStrike) ? -1
                : status.doubleStrike;
        status.smallCaps = (status.smallCaps == rfs.smallCaps) ? -1
                : status.smallCaps;
        status.allCaps = (status.allCaps == rfs.allCaps) ? -1 : status.allCaps;

        status.shadow = (status.shadow == rfs.shadow) ? -1 : status.shadow;
        status.outline = (status.outline == rfs.outline) ? -1 : status.outline;
        status.imprint = (status.imprint == rfs.imprint) ? -1 : status.imprint;
        status.emboss = (status.emboss == rfs.emboss) ? -1 : status.emboss;

        status.vertAlign = (status.vertAlign == rfs.vertAlign) ? -1
                : status.vertAlign;

        // When isUndefined returns true nothing is sent to the document, but the dialog still
        // closes below.
        if (!status.isUndefined()) {
            Runnable runnable = new ChangeRunFormatRunnable(this);
            Runnable stopRunnable = new StopMemoryMonitorRunnable(this);
            // runBlockingTask receives write, null, the format-change task and the memory-monitor
            // stop task; the change task reads status through this listener.
            WriteAsyncTaskUtils.runBlockingTask(write, null, runnable, stopRunnable);
        }

        dialog.dismiss();
    }
}
