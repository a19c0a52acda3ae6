/*
 * Builds two tables of key bindings, one for editing and one for viewing. Each binding pairs an
 * Android meta-state mask and key code with an action name, and each table is handed to the
 * shortcut manager of the FrameEngine singleton. The two static methods share no state: each
 * creates its own map, fills it, then registers it. The viewing table reads a copy-prevention flag
 * from the frame activity, so it can only be built once that activity exists and is an HWrite.
 */
package com.lordedor.office.hwrite.editor.hwritelib.shortcut;

import android.view.KeyEvent;

import com.lordedor.androidpc.common.frame.data.ShortCutMap;
import com.lordedor.androidpc.common.frame.data.ShortCutMapDefine;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;

/**
 * Holds only static methods; extending ShortCutMapDefine lets them call the SHORTCUT_MAP, SHORTCUT
 * and SHORTCUT_ADD helpers without qualification.
 */
public abstract class DefaultShortCutMaps extends ShortCutMapDefine {
	/**
	 * Registers the editing bindings: cursor movement, selection, file dialogs, clipboard, undo
	 * and redo, formatting, alignment and a few hardware keys. Each SHORTCUT call passes the
	 * modifier mask, the key code, the action name and null, meaning no follow-up shortcut.
	 */
	public static void registerEditShortcuts() {
		ShortCutMap map = SHORTCUT_MAP(1);
		{
			// A mask of 0 means no modifier, so these bind the bare arrow keys; the Shift, Ctrl
			// and Shift+Ctrl variants below use the same key codes and differ only in the mask.
			SHORTCUT_ADD(map, SHORTCUT(0,             KeyEvent.KEYCODE_DPAD_LEFT,      "Left",               null));
			SHORTCUT_ADD(map, SHORTCUT(0,             KeyEvent.KEYCODE_DPAD_RIGHT,     "Right",              null));
			SHORTCUT_ADD(map, SHORTCUT(0,             KeyEvent.KEYCODE_DPAD_DOWN,      "Down",               null));
			SHORTCUT_ADD(map, SHORTCUT(0,             KeyEvent.KEYCODE_DPAD_UP,        "Up",                 null));

			// The edit map binds Ctrl with all four arrows, but the up and down pair is added
			// further down, after the Shift+Ctrl group.
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_DPAD_LEFT,      "LeftWithControl",     null));
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_DPAD_RIGHT,     "RightWithControl",    null));

			// META_SHIFT_ON|META_CTRL_ON sets both bits, so these entries need Shift and Ctrl held
			// together; either modifier alone matches a different entry.
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_SHIFT_ON|KeyEvent.META_CTRL_ON,  KeyEvent.KEYCODE_DPAD_LEFT,         "LeftWithShiftControl",         null));
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_SHIFT_ON|KeyEvent.META_CTRL_ON,  KeyEvent.KEYCODE_DPAD_RIGHT,        "RightWithShiftControl",        null));
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_SHIFT_ON|KeyEvent.META_CTRL_ON,  KeyEvent.KEYCODE_DPAD_DOWN,         "DownWithShiftControl",         null));
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_SHIFT_ON|KeyEvent.META_CTRL_ON,  KeyEvent.KEYCODE_DPAD_UP,           "UpWithShiftControl",           null));

			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_DPAD_DOWN,      "DownWithControl",     null));
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_DPAD_UP,        "UpWithControl",       null));

			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_MOVE_HOME, "Home", null));
			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_MOVE_END, "End", null));

			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_PAGE_UP, "PageUp", null));
			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_PAGE_DOWN, "PageDown", null));

			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_PAGE_UP, "PageUpWithControl", null));
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_PAGE_DOWN, "PageDownWithControl", null));
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_MOVE_HOME, "HomeWithControl", null));
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_MOVE_END, "EndWithControl", null));
			// Backspace and forward delete are two key codes bound to the same "Delete" action
			// name.
			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_DEL, "Delete", null)); // Backspace Key
			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_FORWARD_DEL, "Delete", null)); // Delete Key

			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_F12, "OpenDlg", null));							// Control + F12
			// SaveDlg is bound twice, with the flag true on Ctrl+S and false on Shift+F12; Cut,
			// Copy, Paste and PrintDlg follow the same pattern for their alternate keys.
			SHORTCUT_ADD(map, true, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_S, "SaveDlg", null));							// Control + S
			SHORTCUT_ADD(map, false, SHORTCUT(KeyEvent.META_SHIFT_ON, KeyEvent.KEYCODE_F12, "SaveDlg", null));							// Shift + F12
			// F12 with no modifier opens SaveAsDlg, while Ctrl+F12 and Shift+F12 above reach other
			// dialogs, so the modifier mask alone tells the three apart.
			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_F12, "SaveAsDlg", null));

			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_F4, "CloseDocument", null));					// Control + F4
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_W, "CloseDocument", null));				// Control + W

			SHORTCUT_ADD(map, true, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_P, "PrintDlg", null));					// Control + P
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_Z, "Undo", null));						// Control + Z
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_Y, "Redo", null));						// Control + Y
			//Control + X, Shift + Delete
			SHORTCUT_ADD(map, true, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_X, "Cut", null));
			SHORTCUT_ADD(map, false, SHORTCUT(KeyEvent.META_SHIFT_ON, KeyEvent.KEYCODE_FORWARD_DEL, "Cut", null));
			//Control + C
			SHORTCUT_ADD(map, true, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_C, "Copy", null));
			SHORTCUT_ADD(map, false, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_INSERT, "Copy", null));						// Control + Insert
			//Control + V
			SHORTCUT_ADD(map, true, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_V, "Paste", null));
			// The literal 1 equals KeyEvent.META_SHIFT_ON, which matches the Shift + Insert note.
			SHORTCUT_ADD(map, false, SHORTCUT(1, KeyEvent.KEYCODE_INSERT, "Paste", null));						// Shift + Insert

			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_A, "SelectAll", null));					// Control + A
			// These selection entries also pass 1 as the mask, the value of META_SHIFT_ON, so each
			// means the key with Shift held.
			SHORTCUT_ADD(map, SHORTCUT(1, KeyEvent.KEYCODE_DPAD_LEFT, 	"LeftWithShift", null));					// Shift + Left
			SHORTCUT_ADD(map, SHORTCUT(1, KeyEvent.KEYCODE_DPAD_RIGHT, "RightWithShift", null));				// Shift + Right
			SHORTCUT_ADD(map, SHORTCUT(1, KeyEvent.KEYCODE_DPAD_DOWN, "DownWithShift", null));					// Shift + Down
			SHORTCUT_ADD(map, SHORTCUT(1, KeyEvent.KEYCODE_DPAD_UP, "UpWithShift", null));					// Shift + Up
			SHORTCUT_ADD(map, SHORTCUT(1, KeyEvent.KEYCODE_MOVE_HOME, "HomeWithShift", null));					// Shift + Home
			SHORTCUT_ADD(map, SHORTCUT(1, KeyEvent.KEYCODE_MOVE_END, "EndWithShift", null));					// Shift + End


			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_F, "FindDlg", null));					// Control + F
			SHORTCUT_ADD(map, true, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_H, "FindReplaceDlg", null));					// Control + H
			// In this map Ctrl+G opens GoToDlg directly; the view map uses Ctrl+G only as the
			// first key of two-key zoom and toggle bindings.
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_G, "GoToDlg", null));					// Control + G
			//Shift + Control + C
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_SHIFT_ON|KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_C, "CopyProperty", null));
			SHORTCUT_ADD(map, true, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_ENTER, "BreakPage", null));			// Control + ENTER
			// The mask names META_ALT_LEFT_ON rather than META_ALT_ON, so only the left Alt bit
			// appears in these Ctrl+Alt entries.
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON|KeyEvent.META_ALT_LEFT_ON, KeyEvent.KEYCODE_F, "InsertFootnote", null));			// Control + Alt + F
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON|KeyEvent.META_ALT_LEFT_ON, KeyEvent.KEYCODE_D, "InsertEndnote", null));			// Control + Alt + D
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_K, "HyperlinkDlg", null));				// Control + K
			// FontDlg has two bindings, Ctrl+D and Shift+Ctrl+F; Ctrl+F alone stays bound to
			// FindDlg.
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_D, "FontDlg", null));					// Control + D
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_SHIFT_ON|KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_F, "FontDlg", null));			// Shift + Control + F
			SHORTCUT_ADD(map, true, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_RIGHT_BRACKET, "FontSizeInc", null));					// Control + ]
			SHORTCUT_ADD(map, true, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_LEFT_BRACKET, "FontSizeDec", null));					// Control + [
			SHORTCUT_ADD(map, true, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_U, "Underline", null));				// Control + U
			SHORTCUT_ADD(map, true, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_B, "Bold", null));				// Control + B
			SHORTCUT_ADD(map, true, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_I, "Italic", null));				// Control + I
			// Control + J, L, R, E => justify, left, right, center (alignment)
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_J, "ParaBoth", null));			// Control + J
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_L, "ParaLeft", null));				// Control + L
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_R, "ParaRight", null));				// Control + R
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_E, "ParaCenter", null));				// Control + E
			// The extra Shift bit keeps this apart from Ctrl+J, which is bound to ParaBoth.
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_SHIFT_ON|KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_J, "ParaDistribution", null));			// Shift + Control + J

			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_F1, "HelpDlg", null));						// Key F1 (menu Help)
			// The Android BACK key and the keyboard ESC key get separate action names, so each can
			// be handled on its own.
			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_BACK, "BackKey", null));						// Hardkey BACK KEY (Back)
			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_ESCAPE, "EscapeKey", null));					// Hardkey ESC KEY (ESC)
		}

		// Registration happens only after every entry is added; each call builds a new map object
		// and passes it to the manager.
		FrameEngine.getInstance().getShortCutManager().add(map);
	}

	/**
	 * Registers the viewing bindings: zoom, document info, print, search and navigation, with
	 * Select All and Copy chosen by the copy-prevention setting. It needs FrameEngine's frame
	 * activity to be an HWrite when called.
	 */
	public static void registerViewShortcuts() {
		ShortCutMap map = SHORTCUT_MAP(1);
		{
			// Mask 1 is META_SHIFT_ON, so zooming needs Shift with the numeric keypad plus or
			// minus key.
			SHORTCUT_ADD(map, SHORTCUT(1, KeyEvent.KEYCODE_NUMPAD_ADD, "ZoomInc", null));
			SHORTCUT_ADD(map, SHORTCUT(1, KeyEvent.KEYCODE_NUMPAD_SUBTRACT, "ZoomDec", null));
			// This entry has no action of its own and nests a second SHORTCUT as its fourth
			// argument: Ctrl+G is the first key and Q, with no modifier, carries "Zoom100". The
			// next three entries share the same Ctrl+G first key with W, T and C.
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_G, null, SHORTCUT(0, KeyEvent.KEYCODE_Q, "Zoom100", null)));
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_G, null, SHORTCUT(0, KeyEvent.KEYCODE_W, "ZoomWidth", null)));
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_G, null, SHORTCUT(0, KeyEvent.KEYCODE_T, "ToggleParagraph", null)));
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_G, null, SHORTCUT(0, KeyEvent.KEYCODE_C, "ToggleFormatSymbol", null)));

			// Alt+G opens GoToDlg here, because Ctrl+G already serves as the first key of the
			// two-key bindings above.
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_ALT_LEFT_ON, KeyEvent.KEYCODE_G, "GoToDlg", null));			// Alt + G , go to shortcut
			SHORTCUT_ADD(map, false, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_Q, null, SHORTCUT(0, KeyEvent.KEYCODE_I, "DocInfoDlg", null)));
			SHORTCUT_ADD(map, true, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_Q, null, SHORTCUT(0, KeyEvent.KEYCODE_D, "DocInfoDlg", null)));
			// Documents that prevent copying register Select All and Copy without an action
			if (((HWrite) FrameEngine.getInstance().getFrameActivity()).isPreventCopyNPaste()) {
				// A null action name with a null follow-up keeps the key combination in the map
				// without naming any action to run.
				SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_A, null, null));
				SHORTCUT_ADD(map, true, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_C, null, null));
				SHORTCUT_ADD(map, false, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_INSERT, null, null));
			} else {
				SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_A, "SelectAll", null));									// Control + A
				SHORTCUT_ADD(map, true, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_C, "Copy", null));						// Control + C
				SHORTCUT_ADD(map, false, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_INSERT, "Copy", null));	// Control + Insert
			}
			// PrintDlg is bound to Ctrl+P with the flag true and to Alt+P with the flag false, the
			// same pairing used for the other alternate bindings.
			SHORTCUT_ADD(map, true, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_P, "PrintDlg", null));					// Control + P
			SHORTCUT_ADD(map, false, SHORTCUT(KeyEvent.META_ALT_LEFT_ON, KeyEvent.KEYCODE_P, "PrintDlg", null));		// Alt + P


			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_MOVE_HOME, "Home", null));
			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_MOVE_END, "End", null));
			SHORTCUT_ADD(map, SHORTCUT(1, KeyEvent.KEYCODE_MOVE_HOME, "HomeWithShift", null));
			SHORTCUT_ADD(map, SHORTCUT(1, KeyEvent.KEYCODE_MOVE_END, "EndWithShift", null));

			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_MOVE_HOME, "HomeWithControl", null));
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_MOVE_END, "EndWithControl", null));

			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_PAGE_UP, "PageUpWithControl", null));
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_PAGE_DOWN, "PageDownWithControl", null));

			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_PAGE_UP, "PageUp", null));
			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_PAGE_DOWN, "PageDown", null));

			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_DPAD_LEFT,  "Left", null));				// Left
			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_DPAD_UP,    "Up", null));					// Up
			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_DPAD_RIGHT, "Right", null));				// Right
			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_DPAD_DOWN,  "Down", null));				// Down

			SHORTCUT_ADD(map, SHORTCUT(1, KeyEvent.KEYCODE_DPAD_LEFT,  "LeftWithShift", null));				// Left
			SHORTCUT_ADD(map, SHORTCUT(1, KeyEvent.KEYCODE_DPAD_UP,    "UpWithShift", null));					// Up
			SHORTCUT_ADD(map, SHORTCUT(1, KeyEvent.KEYCODE_DPAD_RIGHT, "RightWithShift", null));				// Right
			SHORTCUT_ADD(map, SHORTCUT(1, KeyEvent.KEYCODE_DPAD_DOWN,  "DownWithShift", null));				// Down

			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_DPAD_LEFT,  "LeftWithControl", null));				// Left
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_DPAD_UP,    "UpWithControl", null));					// Up
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_DPAD_RIGHT, "RightWithControl", null));				// Right
			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_DPAD_DOWN,  "DownWithControl", null));				// Down

			SHORTCUT_ADD(map, SHORTCUT(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_F, "FindDlg", null));					// Control + F
			// F2 with no modifier is a second binding for FindDlg next to Ctrl+F; the edit map
			// binds only Ctrl+F.
			SHORTCUT_ADD(map, SHORTCUT(0, KeyEvent.KEYCODE_F2, "FindDlg", null));					// F2
		}

		// As in the edit method, the filled map is passed to the shortcut manager only after all
		// entries, including the conditional clipboard ones, have been added.
		FrameEngine.getInstance().getShortCutManager().add(map);
	}
}
