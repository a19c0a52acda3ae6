/*
 * Translates between Android key codes and display names, and between meta-state bit masks and
 * '+'-joined modifier names, for showing shortcuts as text. A static initializer fills a
 * SparseArray from key code to name once, when the class loads. getKeyName reads that table by
 * key, getKeyCode scans it by value, and getMetaName walks the bits of a mask against a fixed
 * 32-entry name array indexed by bit position. Every member is static, and the table is only
 * written by the initializer.
 */
package com.lordedor.androidpc.common.frame.data;

import android.util.SparseArray;
import android.view.KeyEvent;

public class ShortCutKeyCode {
	/**
	 * short cut key code name
	 */
	private static final SparseArray<String> SHORTCUT_KEYCODE_NAMES = new SparseArray<String>();
	
	/**
	 * short cut meta name
	 */
	private static final String SHORTCUT_META_NAMES[] = new String[] {
			"Shift", "Alt", "Sym", "Function", "Alt(Left)", "Alt(Right)", "Shift(Left)", "Shift(Right)",
			"Caps Lock", "Alt Lock", "Sym Lock",
			"0x00000800",
			"Ctrl", "Ctrl(Left)", "Ctrl(Right)",
			"0x00008000",
			"META_META_ON", "META_META_LEFT_ON", "META_META_RIGHT_ON",
			"0x00080000",
			"META_CAPS_LOCK_ON", "META_NUM_LOCK_ON", "META_SCROLL_LOCK_ON",
			"0x00800000", "0x01000000", "0x02000000", "0x04000000", "0x08000000", "0x10000000",
			"0x20000000", "0x40000000", "0x80000000",
	};
	
	static {
		
		// Static initializers run in textual order, so SHORTCUT_KEYCODE_NAMES is already assigned
		// here; moving this block above that field declaration would make every append call throw
		// a NullPointerException during class loading.
		shortCutKeyCodeNames();
	}

	/**
	 * gets key code
	 * 
	 * @param name
	 * @return key code, or 0 if the name is unknown
	 */
	public static int getKeyCode(String name) {
		// The table is keyed by code, so a name lookup must scan every value. SparseArray keeps
		// its keys in ascending order, so when several codes share a name ("A", "Delete", "Ctrl",
		// "Home", "Num -", "Mute", the digits) the smallest of those codes is the one returned.
		for (int i = 0; i < SHORTCUT_KEYCODE_NAMES.size(); i++) {
			// compareTo returning 0 means an exact, case-sensitive match, so "a" does not find
			// "A"; a null name throws NullPointerException on the first comparison.
			if (name.compareTo(SHORTCUT_KEYCODE_NAMES.valueAt(i)) == 0) {
				return SHORTCUT_KEYCODE_NAMES.keyAt(i);
			}
		}

		// 0 is KeyEvent.KEYCODE_UNKNOWN, which has no entry in the table, so it serves as the
		// not-found result.
		return 0;
	}

	/**
	 * gets key name
	 * 
	 * @param keyCode
	 * @return key name, or the key code as text if unknown
	 */
	public static String getKeyName(int keyCode) {
		// Direct lookup by code; SparseArray.get gives null when the code has no entry.
		String keyName = SHORTCUT_KEYCODE_NAMES.get(keyCode);
		if (keyName != null) {
			return keyName;
		}
		// A code with no name comes back as its decimal digits, so the result is never null; for
		// example, 9999 yields "9999".
		return Integer.toString(keyCode);
	}

	/**
	 * gets meta state name
	 * 
	 * @param metaState
	 * @return names of the set meta bits joined with '+'
	 */
	public static String getMetaName(int metaState) {
		// An empty mask returns the literal "0" rather than an empty string.
		if (metaState == 0) {
			return "0";
		} else {
			StringBuilder nameBuilder = null;
			int index = 0;

			// Consumes the mask one bit at a time from the lowest. index is the current bit
			// position and also the position in SHORTCUT_META_NAMES, which has 32 entries, one for
			// each int bit, so index stays in range.
			while (metaState != 0) {
				boolean isSet = (metaState & 1) != 0;
				// The unsigned shift fills with zeros, so a mask with bit 31 set (a negative int)
				// still reaches 0 within 32 steps; a signed shift would copy the sign bit in and
				// the loop would never end.
				metaState = metaState >>> 1;

				if (isSet) {
					// Bits without a modifier name map to their own mask value written in hex; for
					// example, bit 11 gives "0x00000800".
					String metaName = SHORTCUT_META_NAMES[index];

					if (nameBuilder == null) {
						// If the first set bit is also the last one, its name is returned at once
						// with no builder; for example, mask 2 is 0 after its only set bit and
						// yields "Alt".
						if (metaState == 0) {
							return metaName;
						}

						// The builder is created only when a second set bit is still ahead.
						nameBuilder = new StringBuilder(metaName);
					} else {
						// Later set bits are appended after '+'. For example, mask 5 (bits 0 and
						// 2) starts the builder with "Shift", then appends "+Sym", giving
						// "Shift+Sym".
						nameBuilder.append('+');
						nameBuilder.append(metaName);
					}
				}

				index++;
			}

			// nameBuilder is non-null here, because reaching this line means at least two bits
			// were set; a mask with a single bit returned inside the loop.
			return nameBuilder.toString();
		}
	}

	/**
	 * make key code name array
	 */
	private static void shortCutKeyCodeNames() {
		// SparseArray.append is a fast path for a key larger than any already present and
		// otherwise behaves like put. The entries may therefore come in any code order, and a
		// repeated key would replace the earlier name.
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_SOFT_LEFT, "SOFT_LEFT");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_SOFT_RIGHT, "SOFT_RIGHT");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_HOME, "Home");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BACK, "Back");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_CALL, "Call");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_ENDCALL, "End Call");
		// Top-row digits; the numeric-pad digits further down reuse these same names, so a name
		// alone does not tell the two apart.
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_0, "0");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_1, "1");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_2, "2");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_3, "3");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_4, "4");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_5, "5");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_6, "6");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_7, "7");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_8, "8");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_9, "9");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_STAR, "*");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_POUND, "#");
		// The four directional-pad keys are named with escaped characters rather than words, so
		// getKeyCode needs those exact characters to find them.
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_DPAD_UP, "\u2191");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_DPAD_DOWN, "\u2193");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_DPAD_LEFT, "\u2190");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_DPAD_RIGHT, "\u2192");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_DPAD_CENTER, "DPAD_CENTER");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_VOLUME_UP, "Volume Up");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_VOLUME_DOWN, "Volume Down");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_POWER, "Power");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_CAMERA, "Camera");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_CLEAR, "Clear");
		// Letter keys use single uppercase letters; the gamepad buttons A, B, C, X, Y and Z below
		// reuse the same text.
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_A, "A");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_B, "B");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_C, "C");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_D, "D");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_E, "E");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_F, "F");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_G, "G");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_H, "H");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_I, "I");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_J, "J");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_K, "K");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_L, "L");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_M, "M");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_N, "N");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_O, "O");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_P, "P");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_Q, "Q");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_R, "R");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_S, "S");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_T, "T");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_U, "U");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_V, "V");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_W, "W");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_X, "X");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_Y, "Y");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_Z, "Z");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_COMMA, ",");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_PERIOD, ".");
		// The left and right Alt and Shift keys use the same text as the matching entries of
		// SHORTCUT_META_NAMES, so a key name and a meta name can read alike.
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_ALT_LEFT, "Alt(Left)");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_ALT_RIGHT, "Alt(Right)");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_SHIFT_LEFT, "Shift(Left)");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_SHIFT_RIGHT, "Shift(Right)");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_TAB, "Tab");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_SPACE, "SpaceBar");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_SYM, "Symbol");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_EXPLORER, "Explorer");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_ENVELOPE, "Envelope");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_ENTER, "Enter");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_DEL, "Delete");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_GRAVE, "`");
		// KEYCODE_MINUS is named "Num -", the same text as KEYCODE_NUMPAD_SUBTRACT below, so
		// getKeyCode("Num -") resolves to the smaller of the two codes.
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_MINUS, "Num -");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_EQUALS, "=");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_LEFT_BRACKET, "[");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_RIGHT_BRACKET, "]");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BACKSLASH, "\\");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_SEMICOLON, ";");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_APOSTROPHE, "'");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_SLASH, "/");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_AT, "@");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUM, "Num");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_HEADSETHOOK, "Headset Hook");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_FOCUS, "Camera Focus");
		// "Num +" is shared with KEYCODE_NUMPAD_ADD below, with the same lookup outcome as "Num
		// -".
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_PLUS, "Num +");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_MENU, "Menu");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NOTIFICATION, "Notification");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_SEARCH, "Search");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, "Play/Pause");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_MEDIA_STOP, "Stop");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_MEDIA_NEXT, "Next");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_MEDIA_PREVIOUS, "Previous");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_MEDIA_REWIND, "Rewind");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, "Fast Forward");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_MUTE, "Mute");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_PAGE_UP, "Page Up");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_PAGE_DOWN, "Page Down");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_PICTSYMBOLS, "Picture Symbols");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_SWITCH_CHARSET, "Switch Charset");
		// Gamepad letter buttons reuse the letter-key names, so getKeyCode("A") returns the lower
		// of KEYCODE_A and KEYCODE_BUTTON_A.
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_A, "A");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_B, "B");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_C, "C");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_X, "X");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_Y, "Y");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_Z, "Z");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_L1, "L1");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_R1, "R1");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_L2, "L2");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_R2, "R2");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_THUMBL, "Left Thumb");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_THUMBR, "Right Thumb");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_START, "Start");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_SELECT, "Select");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_MODE, "Mode");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_ESCAPE, "Esc");
		// Shares "Delete" with KEYCODE_DEL, so both delete keys print alike and the name finds
		// only the smaller code.
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_FORWARD_DEL, "Delete");
		// Both Ctrl keys are named plain "Ctrl", unlike Alt and Shift, which carry their side, so
		// getKeyName does not distinguish left from right here.
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_CTRL_LEFT, "Ctrl");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_CTRL_RIGHT, "Ctrl");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_CAPS_LOCK, "Caps Lock");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_SCROLL_LOCK, "Scroll Lock");
		// Both Meta keys share one name, just as the Ctrl keys do.
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_META_LEFT, "Meta");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_META_RIGHT, "Meta");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_FUNCTION, "Function");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_SYSRQ, "SysRq");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BREAK, "Pause Break");
		// KEYCODE_MOVE_HOME reuses "Home", which is already given to KEYCODE_HOME near the top.
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_MOVE_HOME, "Home");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_MOVE_END, "End");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_INSERT, "Insert");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_FORWARD, "Forward");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_MEDIA_PLAY, "Play");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_MEDIA_PAUSE, "Pause");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_MEDIA_CLOSE, "Close");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_MEDIA_EJECT, "Eject");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_MEDIA_RECORD, "Record");
		// Function keys F1 to F12, each with a unique name, so these round-trip through getKeyName
		// and getKeyCode.
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_F1, "F1");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_F2, "F2");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_F3, "F3");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_F4, "F4");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_F5, "F5");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_F6, "F6");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_F7, "F7");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_F8, "F8");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_F9, "F9");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_F10, "F10");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_F11, "F11");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_F12, "F12");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUM_LOCK, "Num Lock");
		// Numeric-pad digits carry no "Num" prefix, unlike the other pad keys, so they share names
		// with the top-row digits.
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_0, "0");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_1, "1");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_2, "2");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_3, "3");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_4, "4");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_5, "5");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_6, "6");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_7, "7");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_8, "8");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_9, "9");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_DIVIDE, "Num /");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_MULTIPLY, "Num *");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_SUBTRACT, "Num -");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_ADD, "Num +");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_DOT, "Num .");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_COMMA, "Num ,");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_ENTER, "Num Enter");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_EQUALS, "Num =");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_LEFT_PAREN, "(");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_NUMPAD_RIGHT_PAREN, ")");
		// KEYCODE_VOLUME_MUTE is named "Mute", the same as KEYCODE_MUTE above.
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_VOLUME_MUTE, "Mute");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_INFO, "Info");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_CHANNEL_UP, "Channel up");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_CHANNEL_DOWN, "Channel down");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_ZOOM_IN, "Zoom in");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_ZOOM_OUT, "Zoom out");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_TV, "TV");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_WINDOW, "Window");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_GUIDE, "Guide");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_DVR, "DVR");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BOOKMARK, "Bookmark");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_CAPTIONS, "Toggle captions");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_SETTINGS, "Settings");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_TV_POWER, "TV power");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_TV_INPUT, "TV input");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_STB_INPUT, "Set-top-box input");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_STB_POWER, "Set-top-box power");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_AVR_POWER, "A/V Receiver power");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_AVR_INPUT, "A/V Receiver input");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_PROG_RED, "Red");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_PROG_GREEN, "Green");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_PROG_YELLOW, "Yellow");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_PROG_BLUE, "Blue");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_APP_SWITCH, "App switch");
		// Numbered buttons carry a '#' prefix. Because matching is exact, "#1" and "#"
		// (KEYCODE_POUND) stay distinct.
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_1, "#1");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_2, "#2");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_3, "#3");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_4, "#4");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_5, "#5");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_6, "#6");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_7, "#7");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_8, "#8");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_9, "#9");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_10, "#10");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_11, "#11");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_12, "#12");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_13, "#13");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_14, "#14");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_15, "#15");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_BUTTON_16, "#16");
		// Last entries. A code appended anywhere in this method is named by getKeyName and
		// findable by getKeyCode with no other change.
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_LANGUAGE_SWITCH, "Language Switch");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_MANNER_MODE, "Manner Mode");
		SHORTCUT_KEYCODE_NAMES.append(KeyEvent.KEYCODE_3D_MODE, "3D Mode");
	}

	
}
