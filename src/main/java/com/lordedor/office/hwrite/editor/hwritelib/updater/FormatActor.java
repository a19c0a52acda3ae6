/*
 * Turns the Word editor's state into the look of command controls. Each nested IUpdater's
 * updateView first finds the HWrite activity through the control's view context. Toggle and combo
 * updaters then read the FormatStatus that refreshedStatus has just asked the engine to refill,
 * and show one of its fields. Enable updaters follow one of three rules: an editable document with
 * a text selection, an editable document with an editable table, or, for page commands, an
 * editable document but only when the static flag or a forced update allows it. The updaters are
 * inner, non-static classes, so each one is created through a FormatActor instance.
 */
package com.lordedor.office.hwrite.editor.hwritelib.updater;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.IFontCombo;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;

/**
 * Updaters of the format commands: they show the format of the selection (toggles for character
 * formats, paragraph alignment and columns, the font and size combos) from the FormatStatus the
 * engine fills, and enable the commands that need an editable text selection, an editable table,
 * or (page commands) an editable document.
 */
public class FormatActor {

    /** Paragraph alignments of FormatStatus.align. */
    private static final int ALIGN_LEFT = 0;
    /**
     * The four paragraph updaters compare FormatStatus.align with ==, so an align value outside 0
     * to 3 leaves all four alignment buttons unchecked.
     */
    private static final int ALIGN_RIGHT = 1;
    private static final int ALIGN_CENTER = 2;
    private static final int ALIGN_JUSTIFY = 3;

    /** FormatStatus.cols of the two uneven column layouts. */
    private static final int COLUMNS_LEFT = 4;
    /**
     * Together with COLUMNS_LEFT, these extend the plain counts 1, 2 and 3 that the column
     * updaters test directly. Within each set of column updaters, cols values 1 to 5 therefore
     * check exactly one toggle, and any other value checks none.
     */
    private static final int COLUMNS_RIGHT = 5;

    /** Selection type of a text selection (or caret). */
    private static final int SELECTION_TEXT = 206;

    /**
     * Page commands (headers, footers, page numbers, margins, breaks, sections) update only when
     * this is set, as after a page change, or when the view is forced to update.
     */
    public static boolean isPageUpdaterUnconditional;

    /**
     * Returns null when the control's view context is not the HWrite activity. Every updater
     * checks for this before doing anything, so in that case the control keeps its current state.
     */
    private static HWrite getHWrite(IControl control) {
        Context context = control.getViewContext();
        return context instanceof HWrite ? (HWrite) context : null;
    }

    /**
     * The format of the selection, refreshed from the engine; null outside the Word editor.
     */
    private static FormatStatus refreshedStatus(IControl control) {
        // A missing FormatStatus is treated like being outside the editor, so the engine is not
        // called until HWrite holds a status object.
        HWrite hwrite = getHWrite(control);
        if (hwrite == null || hwrite.getFormatStatus() == null) {
            return null;
        }
        FormatStatus status = hwrite.getFormatStatus();
        // The engine is handed the FormatStatus that HWrite keeps and is asked to fill it for the
        // current document id. The same shared object is then returned. Each toggle or combo
        // update therefore makes its own engine call and sees the latest selection, not a cached
        // copy.
        hwrite.getWriteInterface().updateFormatStatus(hwrite.getDocId(), status);
        return status;
    }

    /**
     * Controls that are not a Button are ignored, so a widget of another kind that is wired to a
     * toggle updater keeps its state.
     */
    private static void setChecked(IControl control, boolean checked) {
        if (control instanceof Button) {
            Button button = (Button) control;
            // The first call switches a plain button into toggle mode. Later calls find
            // getToggle() already true and skip this step. The checked state is set only after the
            // button is a toggle.
            if (!button.getToggle()) {
                button.setToggle(true);
            }
            button.setChecked(checked);
        }
    }

    /**
     * Read-only mode or freedraw mode in the write view disables every command that calls this,
     * whatever the selection is.
     */
    private static boolean isEditable(HWrite hwrite) {
        return !hwrite.isReadOnlyMode() && !hwrite.getWriteView().isFreedrawMode();
    }

    /**
     * Only the selection type equal to SELECTION_TEXT counts. Any other type that the engine
     * reports for this document disables the text commands.
     */
    private static boolean isTextSelection(HWrite hwrite) {
        return hwrite.getWriteInterface().getSelectionType(hwrite.getDocId()) == SELECTION_TEXT;
    }

    /**
     * Whole sizes without a fraction ("11"), others with one digit ("10.5").
     */
    private static String formatFontSize(float size) {
        // For example, 11.0f equals (int) 11, so the caption is "11" with no ".0".
        if (size == (int) size) {
            return Integer.toString((int) size);
        }
        // Rounds to one decimal. 10.5f gives round(105.0)=105, then 105/10f=10.5, which prints as
        // "10.5". 10.25f gives round(102.5)=103, which prints as "10.3". 11.96f gives 120/10f and
        // prints as "12.0".
        return String.valueOf(Math.round(size * 10) / 10f);
    }

    /**
     * Checked only for bold == 1; any other value leaves it unchecked. The what argument is
     * ignored, so the status is refreshed on every call.
     */
    public class BoldUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                setChecked(control, status.bold == 1);
            }
        }
    }

    /**
     * Enabled only for an editable document with a text selection. Because && short-circuits, the
     * engine is not asked for the selection type when the document is not editable.
     */
    public class BreakColumnUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    /**
     * Uses the same text-selection rule as BreakColumnUpdater. BreakPageUpdater instead follows
     * the page rule and needs no text selection.
     */
    public class BreakColumnsUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class BreakPageUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            // Unless the static flag is set or this view is forced to update, the control is left
            // as it was. Its enabled state then reflects the last update that passed this test,
            // even if read-only or freedraw mode has changed since.
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    /**
     * Follows the page rule. The selection type is never checked, so once an update passes the
     * gate the command is enabled for any selection in an editable document.
     */
    public class BreakSectionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    /**
     * Text-selection rule: in freedraw mode the dialog is disabled even when the document is not
     * read-only.
     */
    public class BulletDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    /**
     * Text-selection rule; the list contents are not read here, only whether the list can be used.
     */
    public class BulletsListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    /**
     * Table rule: canEditTable for the current document id is asked only when the document is
     * editable, because && short-circuits.
     */
    public class CancelHideColUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                control.setControlEnabled(isEditable(hwrite) && hwrite.getWriteInterface().canEditTable(hwrite.getDocId()));
            }
        }
    }

    /**
     * Same table rule as CancelHideColUpdater. The engine decides per document, so no row state is
     * read here.
     */
    public class CancelHideRowUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                control.setControlEnabled(isEditable(hwrite) && hwrite.getWriteInterface().canEditTable(hwrite.getDocId()));
            }
        }
    }

    public class ChartFontListComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            // A null font name, or a control that is not an IFontCombo, leaves the combo's
            // selection unchanged. Otherwise the combo entry whose caption matches the font name
            // is selected.
            if (status != null && status.fontName != null && control instanceof IFontCombo) {
                ((IFontCombo) control).setSelectedByCaption(status.fontName);
            }
        }
    }

    /**
     * Page rule: only editability is checked, not whether a header or footer is currently open.
     */
    public class CloseHeaderFooterUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    /**
     * Table rule: in a read-only document it is disabled even when the caret is in a table.
     */
    public class ColWidthAutoFitUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                control.setControlEnabled(isEditable(hwrite) && hwrite.getWriteInterface().canEditTable(hwrite.getDocId()));
            }
        }
    }

    /**
     * Table rule, the same test as the other column width and row height commands.
     */
    public class ColWidthDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                control.setControlEnabled(isEditable(hwrite) && hwrite.getWriteInterface().canEditTable(hwrite.getDocId()));
            }
        }
    }

    /**
     * Table rule; the amount of any width change is not looked at here.
     */
    public class ColWidthIncDecDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                control.setControlEnabled(isEditable(hwrite) && hwrite.getWriteInterface().canEditTable(hwrite.getDocId()));
            }
        }
    }

    /**
     * Table rule; it only enables or disables, and never reads a width from FormatStatus.
     */
    public class ColWidthStandardDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                control.setControlEnabled(isEditable(hwrite) && hwrite.getWriteInterface().canEditTable(hwrite.getDocId()));
            }
        }
    }

    public class ColumnLeftUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Checked for cols == 4 (COLUMNS_LEFT), the same test that WsColumnLeftUpdater
                // makes, so both controls agree.
                setChecked(control, status.cols == COLUMNS_LEFT);
            }
        }
    }

    /**
     * Page rule: the column list is enabled by editability alone, not by the current column count.
     */
    public class ColumnListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    public class ColumnOneUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // A cols value of 0 leaves this and every other column toggle unchecked.
                setChecked(control, status.cols == 1);
            }
        }
    }

    /**
     * Page rule, shared with ColumnListUpdater and SetupColumnsDlgUpdater.
     */
    public class ColumnOptionDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    public class ColumnRightUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Checked for cols == 5 (COLUMNS_RIGHT), the other uneven layout.
                setChecked(control, status.cols == COLUMNS_RIGHT);
            }
        }
    }

    public class ColumnThreeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Checked only for exactly three columns; a count above 3 other than 4 or 5 checks
                // no column toggle.
                setChecked(control, status.cols == 3);
            }
        }
    }

    public class ColumnTwoUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Checked for exactly two even columns; the uneven layouts 4 and 5 do not count as
                // two here.
                setChecked(control, status.cols == 2);
            }
        }
    }

    public class DblStrikeOutUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Reads doubleStrike, a separate field from strike, so this toggle and the
                // StrikeOutUpdater toggle can both be checked if the engine sets both fields to 1.
                setChecked(control, status.doubleStrike == 1);
            }
        }
    }

    public class EmbossUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Checked only when emboss == 1, and only on a Button control.
                setChecked(control, status.emboss == 1);
            }
        }
    }

    public class FaceNameComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            // Same caption match as ChartFontListComboUpdater, so every font combo shows the same
            // font for a selection.
            if (status != null && status.fontName != null && control instanceof IFontCombo) {
                ((IFontCombo) control).setSelectedByCaption(status.fontName);
            }
        }
    }

    public class FaceNameFontListComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            // A third font combo with the same test; a font name that is missing from the combo
            // list is passed on as it stands.
            if (status != null && status.fontName != null && control instanceof IFontCombo) {
                ((IFontCombo) control).setSelectedByCaption(status.fontName);
            }
        }
    }

    public class FontDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule: the font dialog cannot open while anything other than text
                // is selected.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class FontParaDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule, the same as for the plain font dialog.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class FontSizeComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            // A size of zero or below, or a control that is not an EditCombo, leaves the combo
            // text unchanged. A size of 10.5 selects the caption "10.5", and 12.0 selects "12".
            if (status != null && status.fontSize > 0 && control instanceof EditCombo) {
                ((EditCombo) control).setSelectedByCaption(formatFontSize(status.fontSize));
            }
        }
    }

    public class FontSizeSpinUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            // Same test and formatting as FontSizeComboUpdater, so the spin control and the combo
            // show the same caption.
            if (status != null && status.fontSize > 0 && control instanceof EditCombo) {
                ((EditCombo) control).setSelectedByCaption(formatFontSize(status.fontSize));
            }
        }
    }

    public class FooterListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                // Page rule; footer commands share the gate with header commands.
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    public class FooterPageNumberListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                // Page rule; the page number setting itself is not read here.
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    public class HeaderListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                // Page rule, so header commands can stay enabled or disabled from an earlier
                // update until the next forced or page-triggered update.
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    public class HeaderPageNumberListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                // Page rule, matching FooterPageNumberListUpdater.
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    public class HideColUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Table rule: hiding a column needs an editable table in an editable document.
                control.setControlEnabled(isEditable(hwrite) && hwrite.getWriteInterface().canEditTable(hwrite.getDocId()));
            }
        }
    }

    public class HideRowUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Table rule, the same test as HideColUpdater.
                control.setControlEnabled(isEditable(hwrite) && hwrite.getWriteInterface().canEditTable(hwrite.getDocId()));
            }
        }
    }

    public class IndentUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule; the current indent is not read, so there is no upper limit
                // check here.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class InsertCustomBulletUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule, shared with the other bullet commands.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class ItalicUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Checked only when italic == 1; a control that is not a Button is left alone.
                setChecked(control, status.italic == 1);
            }
        }
    }

    public class LineSpacing1Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule. The current spacing is not read here, so these spacing
                // controls are only enabled or disabled, never checked.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class LineSpacing1_15Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Same rule as LineSpacing1Updater.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class LineSpacing1_5Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Same rule as the other line-spacing updaters.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class LineSpacing2Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Same rule; double spacing is not marked as the current value.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class LineSpacing2_5Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Same rule as the other spacing entries.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class LineSpacing3Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Same rule; this is the last of the six spacing entries.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class MarginListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                // Page rule: margins can change only in an editable document and after a page
                // change or a forced update.
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    public class MoveFooterUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                // Page rule, shared with MoveHeaderUpdater.
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    public class MoveHeaderUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                // Page rule; no check is made that a header exists.
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    public class MultiLevelListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule for the multilevel list.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class NoParaDecoUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule; this updater only enables or disables the command.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class NumberBulletDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule for the number and bullet dialog.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class NumberBulletListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule for the number and bullet list.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class NumberBulletUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule for the single number and bullet command.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class NumberingListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Uses the text-selection rule even though it is an object property command, so it
                // is disabled unless the selection type is SELECTION_TEXT.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class ObjectPropertyDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule, paired with IndentUpdater so that both move together.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class OutdentUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class PageNumberListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                // Page rule, shared with the header and footer page number lists.
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    public class ParaCenterUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Checked for align == ALIGN_CENTER (2).
                setChecked(control, status.align == ALIGN_CENTER);
            }
        }
    }

    public class ParaDecoBodyUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule for the paragraph decoration body.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class ParaDecoSpaceUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule; the spacing value is not shown here.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class ParaDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule for the paragraph dialog.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class ParaJustifyUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Checked for align == ALIGN_JUSTIFY (3).
                setChecked(control, status.align == ALIGN_JUSTIFY);
            }
        }
    }

    public class ParaLeftUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Checked for align == ALIGN_LEFT (0), so an align of zero, which is what a
                // numeric field holds before it is set, checks this button.
                setChecked(control, status.align == ALIGN_LEFT);
            }
        }
    }

    public class ParaNumberDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule for the paragraph numbering dialog.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class ParaRightUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Checked for align == ALIGN_RIGHT (1).
                setChecked(control, status.align == ALIGN_RIGHT);
            }
        }
    }

    public class PictureBulletListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule for picture bullets.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class RecentBulletsListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule; no check is made on whether any recent bullets exist.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class RecentNumberingListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule; no check is made on whether any recent numbering exists.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class RowHeightAutoFitUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Table rule for automatic row height.
                control.setControlEnabled(isEditable(hwrite) && hwrite.getWriteInterface().canEditTable(hwrite.getDocId()));
            }
        }
    }

    public class RowHeightDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Table rule for the row height dialog.
                control.setControlEnabled(isEditable(hwrite) && hwrite.getWriteInterface().canEditTable(hwrite.getDocId()));
            }
        }
    }

    public class RowHeightIncDecDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Table rule; the step of the change is not checked here.
                control.setControlEnabled(isEditable(hwrite) && hwrite.getWriteInterface().canEditTable(hwrite.getDocId()));
            }
        }
    }

    public class SectionBreakContinuousUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                // Page rule, shared by all four section break kinds.
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    public class SectionBreakEvenPageUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                // Page rule; no check is made on whether the page is odd or even.
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    public class SectionBreakNextPageUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                // Page rule, the same as the other section breaks.
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    public class SectionBreakOddPageUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                // Page rule, the last of the section break kinds.
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    public class SetKumimojiUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class SetupColumnsDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                // Page rule for the columns setup dialog.
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    public class SetupSectionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                // Page rule for section setup.
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    public class StrikeOutUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Checked only when strike == 1; double strike is shown by DblStrikeOutUpdater.
                setChecked(control, status.strike == 1);
            }
        }
    }

    public class StyleHeading1Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule; the current style is not shown as checked.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class StyleHeading2Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule, the same as the other heading styles.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class StyleHeading3Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule for the third heading style.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class StyleNormalUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule for the normal style.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class StyleSubtitleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule for the subtitle style.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class StyleTitleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule for the title style.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class SymbolBulletDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule for the symbol bullet dialog.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class SymbolBulletListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule for the symbol bullet list.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class SymbolBulletUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule for the single symbol bullet command.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class TextColorListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule; the current color is not read from FormatStatus.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class TextColorUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule, matching TextColorListUpdater.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class TextShadowUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Checked only when shadow == 1.
                setChecked(control, status.shadow == 1);
            }
        }
    }

    public class UnderlineUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Either field can check the button. For example, underline 0 with underlineType 2
                // is checked, while underline 0 with underlineType 0 is unchecked.
                setChecked(control, status.underline == 1 || status.underlineType > 0);
            }
        }
    }

    public class WriteStyleDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule for the style dialog.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class WriteStyleListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null) {
                // Text-selection rule for the style list.
                control.setControlEnabled(isEditable(hwrite) && isTextSelection(hwrite));
            }
        }
    }

    public class WsColumnApplyToComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            HWrite hwrite = getHWrite(control);
            if (hwrite != null && (isPageUpdaterUnconditional || what == UpdaterHelper.FORCE_UPDATE_THIS_VIEW)) {
                // Page rule: the combo is enabled by editability alone, and the scope it would
                // apply to is not checked.
                control.setControlEnabled(isEditable(hwrite));
            }
        }
    }

    public class WsColumnLeftUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Same cols == COLUMNS_LEFT test as ColumnLeftUpdater.
                setChecked(control, status.cols == COLUMNS_LEFT);
            }
        }
    }

    public class WsColumnLineBitweenUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Checked only when sep == 1; it is independent of the column count, so it can be
                // checked even with one column.
                setChecked(control, status.sep == 1);
            }
        }
    }

    public class WsColumnOneUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Same test as ColumnOneUpdater, checked for cols == 1.
                setChecked(control, status.cols == 1);
            }
        }
    }

    public class WsColumnRightUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Same cols == COLUMNS_RIGHT test as ColumnRightUpdater.
                setChecked(control, status.cols == COLUMNS_RIGHT);
            }
        }
    }

    public class WsColumnThreeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Checked for exactly three columns.
                setChecked(control, status.cols == 3);
            }
        }
    }

    public class WsColumnTwoUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int what) {
            FormatStatus status = refreshedStatus(control);
            if (status != null) {
                // Checked for exactly two columns; values 4 and 5 are shown by the left and right
                // toggles instead.
                setChecked(control, status.cols == 2);
            }
        }
    }
}
