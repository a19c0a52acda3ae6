/*
 * Builds the spreadsheet editor's keyboard shortcut table and installs it in the frame engine's
 * shortcut manager. Each entry pairs two numbers with a command name, and the entries are
 * collected in one map that is added to the manager only once it is complete. One method installs
 * the full table. The other installs eighteen of its entries, and three of those lose their
 * command when the running HCell activity forbids copy and paste. Both methods empty the manager
 * first, so whichever ran last decides the active set.
 */
package com.lordedor.office.hcell.editor.hcelllib.shortcut;

import com.lordedor.androidpc.common.frame.data.ShortCutMap;
import com.lordedor.androidpc.common.frame.data.ShortCutMapDefine;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

/**
 * 키보드 단축키 처리와 관련된 데이터를 등록하는 class.<br>
 */
public abstract class ShortCutRegistry extends ShortCutMapDefine {

    /**
     * shortcut manager에 default shortcut 들을 등록한다.
     */
    public static void registerDefaultShortCuts() {
        // Clearing before adding drops any set installed earlier by either method, instead of
        // merging it with this one.
        FrameEngine.getInstance().getShortCutManager().clear();

        // Entries gather in this local map and reach the manager only at the final add.
        ShortCutMap cur = SHORTCUT_MAP(1);
        // No number pair is listed twice in this method. Several commands are reached through two
        // pairs, among them Copy, Cut, Paste, GotoDlg, InsertSheet, Bold, Italic and Underline.
        SHORTCUT_ADD(cur, SHORTCUT(4096, 69, "DeleteCells", null));
        SHORTCUT_ADD(cur, SHORTCUT(1, 62, "SelectExRow", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 62, "SelectExCol", null));
        SHORTCUT_ADD(cur, SHORTCUT(4112, 19, "RowHeightDec", null));
        SHORTCUT_ADD(cur, SHORTCUT(4112, 20, "RowHeightInc", null));
        SHORTCUT_ADD(cur, SHORTCUT(4112, 21, "ColWidthDec", null));
        SHORTCUT_ADD(cur, SHORTCUT(4112, 22, "ColWidthInc", null));
        SHORTCUT_ADD(cur, SHORTCUT(16, 92, "MovePageLeft", null));
        SHORTCUT_ADD(cur, SHORTCUT(16, 93, "MovePageRight", null));
        SHORTCUT_ADD(cur, SHORTCUT(0, 131, "HelpDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 47, "SaveDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(0, 142, "SaveAsDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 134, "CloseDocument", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 44, "PrintDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 31, "Copy", null));
        // This is the second pair for Copy. The restricted set keeps both (4096, 31) and (4096,
        // 124) and blanks them together when copying is forbidden.
        SHORTCUT_ADD(cur, SHORTCUT(4096, 124, "Copy", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 54, "Undo", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 53, "Redo", null));
        SHORTCUT_ADD(cur, SHORTCUT(0, 134, "ShortcutF4", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 52, "Cut", null));
        // Second number 112 appears here with first number 1 for Cut, with 0 for ShortCutDelete
        // and with 4097 for ToggleBullet, so only the first number separates these commands.
        SHORTCUT_ADD(cur, SHORTCUT(1, 112, "Cut", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 50, "Paste", null));
        SHORTCUT_ADD(cur, SHORTCUT(1, 124, "Paste", null));
        // SpecialPasteDlg, InsertPasteCellsDlg and Paste share second number 50 and differ only in
        // their first number (4112, 4097 and 4096). Changing one of those first numbers can make
        // it land on another entry's pair.
        SHORTCUT_ADD(cur, SHORTCUT(4112, 50, "SpecialPasteDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 50, "InsertPasteCellsDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 29, "SelectAll", null));
        SHORTCUT_ADD(cur, SHORTCUT(16, 74, "SelectVisibleOnly", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 32, "CellFillDown", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 46, "CellFillRight", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 33, "DeleteAll", null));
        SHORTCUT_ADD(cur, SHORTCUT(0, 112, "ShortCutDelete", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 34, "FindDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(1, 134, "RepeatLastFind", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 36, "FindReplaceDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 35, "GotoDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(0, 135, "GotoDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(0, 137, "SpellingDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(1, 157, "ZoomInc", null));
        SHORTCUT_ADD(cur, SHORTCUT(1, 156, "ZoomDec", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 61, "NextSheet", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 70, "InsertCellDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(17, 131, "InsertSheet", null));
        SHORTCUT_ADD(cur, SHORTCUT(1, 141, "InsertSheet", null));
        SHORTCUT_ADD(cur, SHORTCUT(1, 132, "InsertMemo", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 39, "HyperlinkDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 140, "InsertSymbolDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 74, "InputShortcutDate", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 74, "InputShortcutTime", null));

        // for cell format
        SHORTCUT_ADD(cur, SHORTCUT(4096, 8, "ShowCellFormatWs", null));
        // Bold, Italic and Underline each get two pairs. Their second numbers 9, 10 and 11 under
        // 4096 reappear under 4097 in the number-format block below, bound to different commands.
        SHORTCUT_ADD(cur, SHORTCUT(4096, 30, "Bold", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 9, "Bold", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 37, "Italic", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 10, "Italic", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 49, "Underline", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 11, "Underline", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 12, "StrikeOut", null));
        SHORTCUT_ADD(cur, SHORTCUT(17, 44, "CharShapeSuperscript", null));
        SHORTCUT_ADD(cur, SHORTCUT(17, 47, "CharShapeSubscript", null));
        SHORTCUT_ADD(cur, SHORTCUT(17, 31, "CharShapeNormal", null));
        SHORTCUT_ADD(cur, SHORTCUT(17, 51, "SpacingIncrease", null));
        SHORTCUT_ADD(cur, SHORTCUT(17, 42, "SpacingDecrease", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 40, "ParaLeft", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 46, "ParaRight", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 31, "ParaCenter", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 48, "ParaShapeAlignFit", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 124, "ToggleParaNumber", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 112, "ToggleBullet", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 16, "HideRow", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 16, "CancelHideRow", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 7, "HideCol", null));
        SHORTCUT_ADD(cur, SHORTCUT(16, 75, "CellStyleDlg", null));

        // These eight entries take consecutive second numbers 8 through 15, all under first number
        // 4097. Numbers 8 to 12 are also used with 4096 above, so the first number is what tells
        // the two blocks apart.
        SHORTCUT_ADD(cur, SHORTCUT(4097, 8, "CellFormatCommaStyle", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 9, "CellFormatTime", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 10, "CellFormatDate", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 11, "CellFormatCurrency", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 12, "CellFormatPercentStyle", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 13, "FormatCellExponent", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 14, "CellBorder_10", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 15, "SelectDataRange", null));

        SHORTCUT_ADD(cur, SHORTCUT(1, 133, "FunctionDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 133, "DefineFunctionNameDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 68, "ViewEquation", null));
        SHORTCUT_ADD(cur, SHORTCUT(1, 139, "CalcImmediately", null));
        SHORTCUT_ADD(cur, SHORTCUT(0, 139, "CalcAll", null));
        // These use the same second numbers as MovePageLeft and MovePageRight (92 and 93) but
        // first number 1 instead of 16, so they are separate bindings.
        SHORTCUT_ADD(cur, SHORTCUT(1, 92, "OrderFirst", null));
        SHORTCUT_ADD(cur, SHORTCUT(1, 93, "OrderLast", null));
        SHORTCUT_ADD(cur, SHORTCUT(1, 140, "QuickMenu", null));

        SHORTCUT_ADD(cur, SHORTCUT(4096, 66, "MultipleInput", null));
        SHORTCUT_ADD(cur, SHORTCUT(4097, 66, "ArrayInput", null));

        // Only this single map is added, so every default binding lives in it.
        FrameEngine.getInstance().getShortCutManager().add(cur);
    }

    /**
     * 제한된 단축키 집합만 shortcut manager에 등록한다.
     */
    public static void registerRestrictedShortCuts() {
        // As in the full set, clearing first means this call replaces the full table rather than
        // trimming it in place.
        FrameEngine.getInstance().getShortCutManager().clear();

        // Each pair below also appears in the full set with the same command. Only the three
        // copy-related pairs may lose their command here.
        ShortCutMap cur = SHORTCUT_MAP(1);
        SHORTCUT_ADD(cur, SHORTCUT(16, 92, "MovePageLeft", null));
        SHORTCUT_ADD(cur, SHORTCUT(16, 93, "MovePageRight", null));
        // The cast requires the frame activity to be an HCell, otherwise a ClassCastException is
        // thrown. The flag is read only here, so a later change to it takes effect only when this
        // method runs again.
        if (((HCell) FrameEngine.getInstance().getFrameActivity()).isPreventCopyNPaste()) {
            // 복사가 금지된 경우 키를 아무 동작 없이 등록한다
            SHORTCUT_ADD(cur, SHORTCUT(4096, 31, null, null));
            // The SelectAll pair (4096, 29) is blanked together with the two Copy pairs.
            SHORTCUT_ADD(cur, SHORTCUT(4096, 29, null, null));
            SHORTCUT_ADD(cur, SHORTCUT(4096, 124, null, null));
        } else {
            // These are the same three pairs that the branch above registers without a command, so
            // the pairs stay in the map either way and only their command differs.
            SHORTCUT_ADD(cur, SHORTCUT(4096, 31, "Copy", null));
            SHORTCUT_ADD(cur, SHORTCUT(4096, 29, "SelectAll", null));
            SHORTCUT_ADD(cur, SHORTCUT(4096, 124, "Copy", null));
        }
        // From here on the list is the same whatever the flag says. It adds thirteen more entries
        // for printing, undo and redo, find and replace, goto, spelling, zoom and moving to the
        // next sheet.
        SHORTCUT_ADD(cur, SHORTCUT(4096, 44, "PrintDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 54, "Undo", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 53, "Redo", null));
        SHORTCUT_ADD(cur, SHORTCUT(16, 74, "SelectVisibleOnly", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 34, "FindDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(1, 134, "RepeatLastFind", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 36, "FindReplaceDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 35, "GotoDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(0, 135, "GotoDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(0, 137, "SpellingDlg", null));
        SHORTCUT_ADD(cur, SHORTCUT(1, 157, "ZoomInc", null));
        SHORTCUT_ADD(cur, SHORTCUT(1, 156, "ZoomDec", null));
        SHORTCUT_ADD(cur, SHORTCUT(4096, 61, "NextSheet", null));

        // The restricted map is handed to the manager in one call, just like the full one.
        FrameEngine.getInstance().getShortCutManager().add(cur);
    }
}
