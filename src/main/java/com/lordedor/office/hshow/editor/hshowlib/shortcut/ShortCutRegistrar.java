/*
 * Builds the keyboard shortcut tables for the presentation editor and hands them to the shortcut
 * manager held by the FrameEngine singleton. There are two static entry points, one for view mode
 * and one for edit mode. Each builds maps numbered 1, 5, 6 and 7 in that order and adds each to
 * the manager once it is filled. Every entry pairs a meta-state mask from KeyEvent and a key code
 * with a command name string; the fourth SHORTCUT argument is null throughout. View mode alone
 * reads the activity, to check its copy-prevention flag.
 */
package com.lordedor.office.hshow.editor.hshowlib.shortcut;

import android.view.KeyEvent;

import com.lordedor.androidpc.common.frame.data.ShortCutMap;
import com.lordedor.androidpc.common.frame.data.ShortCutMapDefine;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

/**
 * The static helpers SHORTCUT_MAP, SHORTCUT and SHORTCUT_ADD are inherited from ShortCutMapDefine
 * and called unqualified. The class has only static methods, so nothing creates an instance of it.
 */
public abstract class ShortCutRegistrar extends ShortCutMapDefine
{
    /**
     * Precondition: the frame activity must be an HShow, or the cast below throws
     * ClassCastException. If getFrameActivity returns null the cast still succeeds, and the first
     * isPreventCopyNPaste call throws NullPointerException.
     */
    public static void registerViewShortcuts()
	{
		// One variable is reused for every map, so each map must be passed to the manager before
		// the variable is given the next SHORTCUT_MAP.
		ShortCutMap tmpMap;

		HShow pro = (HShow)FrameEngine.getInstance().getFrameActivity();

		tmpMap = SHORTCUT_MAP(1);
		/***************************** 메뉴 단축키 *****************************/
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_F1, "HelpDlg", null));

		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_P, "PrintDlg", null));
        // Both branches register Ctrl+C and Ctrl+A, so the key combinations exist in map 1 whether
        // or not copying is allowed. Only the command name differs: Copy and SelectAll, or null.
        if (!pro.isPreventCopyNPaste()) {
			SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_C, "Copy", null));
			SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_A, "SelectAll", null));
        } else {
			// Copy and select-all keys are swallowed without a command
			SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_C, null, null));
			SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_A, null, null));
		}
		// The same copy-prevention rule is applied inline to Ctrl+Insert. The flag is queried
		// again rather than reused from the branch above, so any change to the rule has to be made
		// in both places.
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_INSERT, pro.isPreventCopyNPaste() ? null : "Copy", null));

		// Ctrl+F for the find dialog is bound whatever the copy-prevention flag says.
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_F, "FindDlg", null));

		/***************************** Zoom *****************************/
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_PLUS, "ZoomInc", null));
		// Zoom keys use the Shift mask with the PLUS and MINUS key codes.
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_MINUS, "ZoomDec", null));


		// F5 appears twice in this map and is told apart only by the mask. Mask 0 gives ViewShow,
		// and META_SHIFT_ON (Shift+F5) gives ShowCurrent.
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_F5, "ViewShow", null));
		// Shift+PageUp and Shift+PageDown map to OrderFirst and OrderLast. The unmodified PageUp
		// and PageDown in map 5 go to GotoPrevious and GotoNext instead.
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_PAGE_UP, "OrderFirst", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_PAGE_DOWN, "OrderLast", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_F5, "ShowCurrent", null));

		// Map 1 is handed over only after every entry is added, including both copy-prevention
		// choices.
		FrameEngine.getInstance().getShortCutManager().add(tmpMap);

		// Map 5 binds several keys to each command: six keys to GotoNext, five to GotoPrevious and
		// Escape to QuitRunShow. The same block is repeated in registerEditShortcuts, so a change
		// here has to be mirrored there.
		tmpMap = SHORTCUT_MAP(5);


		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_N, "GotoNext", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_ENTER, "GotoNext", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_PAGE_DOWN, "GotoNext", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_DPAD_RIGHT, "GotoNext", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_DPAD_DOWN, "GotoNext", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_SPACE, "GotoNext", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_P, "GotoPrevious", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_PAGE_UP, "GotoPrevious", null));
		// Android's KEYCODE_DEL is the Backspace key; the Delete key is KEYCODE_FORWARD_DEL.
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_DEL, "GotoPrevious", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_DPAD_LEFT, "GotoPrevious", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_DPAD_UP, "GotoPrevious", null));

		// Only a bare Escape is bound here. In edit mode, Shift+Escape in map 1 is bound to
		// CloseMaster.
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_ESCAPE, "QuitRunShow", null));
		FrameEngine.getInstance().getShortCutManager().add(tmpMap);

		// In view mode, maps 6 and 7 are created and added to the manager with no entries.
		tmpMap = SHORTCUT_MAP(6);
		FrameEngine.getInstance().getShortCutManager().add(tmpMap);

		tmpMap = SHORTCUT_MAP(7);
		FrameEngine.getInstance().getShortCutManager().add(tmpMap);

	}

	/**
	 * Unlike view mode, this method never reads the activity, so there is no HShow cast and no
	 * copy-prevention check. Copy, Cut, Paste and SelectAll are always bound.
	 */
	public static void registerEditShortcuts()
	{
		ShortCutMap tmpMap;

		tmpMap = SHORTCUT_MAP(1);
		/***************************** 메뉴 단축키 *****************************/
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_F1, "HelpDlg", null));

		// Ctrl+S saves and a bare F12 opens save-as. Ctrl+S is bound again to SplitCell in map 7.
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_S, "SaveDlg", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_F12, "SaveAsDlg", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_F4, "CloseDocument", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_P, "PrintDlg", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_Z, "Undo", null));
		// Undo has two bindings: Ctrl+Z and Backspace with the left-Alt flag set.
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DEL, "Undo", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_Y, "Redo", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_V, "Paste", null));
		// Shift+Insert for Paste, Shift+Forward Delete for Cut and Ctrl+Insert for Copy sit
		// alongside the Ctrl+V, Ctrl+X and Ctrl+C bindings.
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_INSERT, "Paste", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_X, "Cut", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_FORWARD_DEL, "Cut", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_C, "Copy", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_INSERT, "Copy", null));
		// Masks are combined with bitwise OR. META_CTRL_ON | META_SHIFT_ON with C gives
		// CopyProperty, while META_CTRL_ON alone with C gives Copy.
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_C, "CopyProperty", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_V, "PasteProperty", null));
        // Forward Delete is split three ways by its mask. A bare press gives Delete, Shift gives
        // Cut, and Ctrl gives RemoveRow in maps 6 and 7.
        SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_FORWARD_DEL, "Delete", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_A, "SelectAll", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_D, "Duplicate", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_F, "FindDlg", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_H, "FindReplaceDlg", null));

		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_F5, "ViewShow", null));
		// Shift+Escape is bound here; the bare Escape in map 5 is bound to QuitRunShow.
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_ESCAPE, "CloseMaster", null));

		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_T, "FontParaDlg", null));
		// The font-size and spacing commands use Shift plus left Alt with a letter key.
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON | KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_E, "FontSizeInc", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON | KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_R, "FontSizeDec", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_B, "Bold", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_I, "Italic", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_U, "Underline", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON | KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_P, "UpFont", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON | KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_S, "DownFont", null));
		// WideSpace and NarrowSpace each have two combinations: one with Shift plus left Alt, one
		// with Ctrl plus Shift.
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON | KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_Z, "WideSpace", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_Q, "WideSpace", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON | KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_A, "NarrowSpace", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_W, "NarrowSpace", null));

		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_L, "ParaLeft", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_E, "ParaCenter", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_R, "ParaRight", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_J, "ParaBoth", null));
		// Shift plus left Alt with the left and right arrows gives Outdent and Indent.
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON | KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DPAD_LEFT, "Outdent", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON | KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DPAD_RIGHT, "Indent", null));

		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_M, "InsertSlide", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_D, "DuplicateSlide", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_PAGE_UP, "OrderFirst", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_PAGE_DOWN, "OrderLast", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_G, "Group", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_G, "Ungroup", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_K, "HyperlinkDlg", null));
		// Tab and Shift+Tab are bound to the same command names again in map 6.
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_TAB, "Tab", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_TAB, "ShiftTab", null));

		// The bare function keys F2, F3, F7 and F9 are bound in this map. F7 is bound again in map
		// 7 to a cell command.
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_F2, "ExitEditText", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_F9, "ToHanjaDlg", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_F10, "InsertSymbolDlg", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_F5, "ShowCurrent", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_F7, "SpellingDlg", null));

		// Command names are passed as strings exactly as written, here LastWorkExcute.
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_F3, "LastWorkExcute", null));
		FrameEngine.getInstance().getShortCutManager().add(tmpMap);


		// This map has the same entries as map 5 in registerViewShortcuts.
		tmpMap = SHORTCUT_MAP(5);


		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_N, "GotoNext", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_ENTER, "GotoNext", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_PAGE_DOWN, "GotoNext", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_DPAD_RIGHT, "GotoNext", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_DPAD_DOWN, "GotoNext", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_SPACE, "GotoNext", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_P, "GotoPrevious", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_PAGE_UP, "GotoPrevious", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_DEL, "GotoPrevious", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_DPAD_LEFT, "GotoPrevious", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_DPAD_UP, "GotoPrevious", null));

		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_ESCAPE, "QuitRunShow", null));
		FrameEngine.getInstance().getShortCutManager().add(tmpMap);


		// Map 6 holds cell commands. A bare F4 gives SelectCell here, while Ctrl+F4 in map 1 gives
		// CloseDocument.
		tmpMap = SHORTCUT_MAP(6);
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_F4, "SelectCell", null));

		// The four arrow-key families in maps 6 and 7 differ only by mask. Alt gives MoveCell*,
		// Ctrl+Alt gives ForcedResize*, and Ctrl gives Up, Left, Down and Right. In map 7 a bare
		// arrow gives MoveCellBlock*. For example, Ctrl+Alt+Up carries META_CTRL_ON |
		// META_ALT_LEFT_ON and maps to ForcedResizeDecHehght.
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DPAD_UP, "MoveCellTop", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DPAD_LEFT, "MoveCellLeft", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DPAD_DOWN, "MoveCellBottom", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DPAD_RIGHT, "MoveCellRight", null));

		// These four resize command strings appear again, spelled the same way, at the end of map
		// 7's resize block.
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON | KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DPAD_UP, "ForcedResizeDecHehght", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON | KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DPAD_LEFT, "ForcedResizeDecWidth", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON | KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DPAD_DOWN, "ForcedResizeIncHehght", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON | KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DPAD_RIGHT, "ForcedResizeINcWidth", null));


		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_DPAD_UP, "Up", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_DPAD_LEFT, "Left", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_DPAD_DOWN, "Down", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_DPAD_RIGHT, "Right", null));

		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_TAB, "Tab", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_SHIFT_ON,KeyEvent.KEYCODE_TAB, "ShiftTab", null));

		// Ctrl+Enter inserts a row. Ctrl+Backspace and Ctrl+Forward Delete both map to RemoveRow.
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_ENTER, "InsertRowNext", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_DEL, "RemoveRow", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_FORWARD_DEL, "RemoveRow", null));
		FrameEngine.getInstance().getShortCutManager().add(tmpMap);


		// Map 7 repeats the resize, Ctrl-arrow, Alt-arrow and row bindings of map 6, and adds the
		// cell-block commands. Ctrl+H and Ctrl+S here map to AlignCellVertSpaceEqual and
		// SplitCell, while map 1 binds the same combinations to FindReplaceDlg and SaveDlg. Which
		// binding applies is decided by the manager, not in this class.
		tmpMap = SHORTCUT_MAP(7);

		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_DPAD_UP, "MoveCellBlockUp", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_DPAD_LEFT, "MoveCellBlockLeft", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_DPAD_DOWN, "MoveCellBlockDown", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_DPAD_RIGHT, "MoveCellBlockRight", null));

		// The bare F4 and F7 keys are bound differently across the maps. F4 is SelectCell in map 6
		// and SelectCellBlockExt here. F7 is SpellingDlg in map 1 and SelectAllColCell here.
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_F4, "SelectCellBlockExt", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_F7, "SelectAllColCell", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_F8, "SelectAllRowCell", null));
		// A bare Enter gives EditCurrentCell here, while map 5 binds it to GotoNext.
		SHORTCUT_ADD(tmpMap,SHORTCUT(0,KeyEvent.KEYCODE_ENTER, "EditCurrentCell", null));

		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON | KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DPAD_UP, "ForcedResizeDecHehght", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON | KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DPAD_LEFT, "ForcedResizeDecWidth", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON | KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DPAD_DOWN, "ForcedResizeIncHehght", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON | KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DPAD_RIGHT, "ForcedResizeINcWidth", null));


		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_DPAD_UP, "Up", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_DPAD_LEFT, "Left", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_DPAD_DOWN, "Down", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_DPAD_RIGHT, "Right", null));

		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DPAD_UP, "MoveCellTop", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DPAD_LEFT, "MoveCellLeft", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DPAD_DOWN, "MoveCellBottom", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_ALT_LEFT_ON,KeyEvent.KEYCODE_DPAD_RIGHT, "MoveCellRight", null));

		// Ctrl+W is bound here to AlignCellHorizSpaceEqual. Ctrl+Shift+W, with the extra Shift
		// bit, gives NarrowSpace in map 1.
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_H, "AlignCellVertSpaceEqual", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_W, "AlignCellHorizSpaceEqual", null));

		// Ctrl+M gives MergeCell here, while map 1 binds it to InsertSlide.
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_M, "MergeCell", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_S, "SplitCell", null));

		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_ENTER, "InsertRowNext", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_DEL, "RemoveRow", null));
		SHORTCUT_ADD(tmpMap,SHORTCUT(KeyEvent.META_CTRL_ON,KeyEvent.KEYCODE_FORWARD_DEL, "RemoveRow", null));
		// Map 7 is the last to be added. Both methods add their maps in the same order: 1, 5, 6,
		// 7.
		FrameEngine.getInstance().getShortCutManager().add(tmpMap);
	}
}
