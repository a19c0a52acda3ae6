/*
 * Builds the editor's key bindings as numbered maps and hands them to the shortcut manager reached
 * through FrameEngine.getInstance(). registerShortCutMaps empties that manager first, then builds
 * eight maps, numbered 0, 1, 2, 3, 6, 7, 8 and 9, one after another. Each map is created by
 * SHORTCUT_MAP, filled by SHORTCUT_ADD calls and only then passed to add. Each binding is built by
 * SHORTCUT from two numbers, a command name and an optional nested SHORTCUT. When the name is
 * null, the nested entry carries the command, so the binding takes two steps.
 */
package com.lordedor.office.hwp.editor.hwplib.shortcut;

import com.lordedor.androidpc.common.frame.data.ShortCutMap;
import com.lordedor.androidpc.common.frame.data.ShortCutMapDefine;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;

/**
 * 앱에 공통적으로 등록되는 단축키를 생성해주는 클래스
 */
public abstract class ShortCutMapRegistry extends ShortCutMapDefine {

	/**
	 * 모드별 단축키 map 추가
	 */
	public static void registerShortCutMaps() {
		// This runs before any map is added, so the maps added below do not join ones left by an
		// earlier call. The call must stay first: moved after an add, it would throw that map
		// away.
		FrameEngine.getInstance().getShortCutManager().clear();

		// One local variable is reused for every map. Each map is fully built and added before the
		// variable is pointed at the next SHORTCUT_MAP result, so no map is changed after it is
		// handed over.
		ShortCutMap map = null;
		// Map 0 is the largest set. In every SHORTCUT call the second number is shared across a
		// group of related commands, and the first number picks the variant. '\0' is the char with
		// value 0, so the plain variant of each group passes 0.
		map = SHORTCUT_MAP(0);
		// Key 21 gets six variants. The first values combine by addition: 4097 = 4096 + 1 turns
		// MovePrevWord into MoveSelPrevWord, just as 1 turns MoveLeft into MoveSelLeft. 17 = 16 +
		// 1, and 4112 = 4096 + 16.
		SHORTCUT_ADD(map, SHORTCUT('\0', 21, "MoveLeft", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 21, "MoveSelLeft", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 21, "MovePrevWord", null));
		SHORTCUT_ADD(map, SHORTCUT(17, 21, "MovePrevWordExceptBreak", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 21, "MoveSelPrevWord", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 21, "MovePrevColumn", null));

		// This mirrors the key 21 group with key 22, using the same six first values in the same
		// order, so each Prev command here has a Next counterpart.
		SHORTCUT_ADD(map, SHORTCUT('\0', 22, "MoveRight", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 22, "MoveSelRight", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 22, "MoveNextWord", null));
		SHORTCUT_ADD(map, SHORTCUT(17, 22, "MoveNextWordExceptBreak", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 22, "MoveSelNextWord", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 22, "MoveNextColumn", null));

		// Key 28 only gets the 4096 and 4097 variants, the word-end move and its selecting form,
		// following the same +1 pattern.
		SHORTCUT_ADD(map, SHORTCUT(4096, 28, "MoveWordEnd", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 28, "MoveSelWordEnd", null));

		// Keys 19 and 20 get four variants each here. Their 16 and 17 forms are bound further
		// down, to MoveScrollUp/Down and EditParaUp/Down.
		SHORTCUT_ADD(map, SHORTCUT('\0', 19, "MoveUp", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 19, "MoveSelUp", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 19, "MovePrevParaBegin", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 19, "MoveSelPrevParaBegin", null));

		SHORTCUT_ADD(map, SHORTCUT('\0', 20, "MoveDown", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 20, "MoveSelDown", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 20, "MoveNextParaBegin", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 20, "MoveSelNextParaBegin", null));

		// These take the first value 16 with keys 122 and 123. The 0, 1 and 4096 forms of the same
		// keys are bound just below to line-begin, line-end and view moves.
		SHORTCUT_ADD(map, SHORTCUT(16, 122, "MoveParaBegin", null));
		SHORTCUT_ADD(map, SHORTCUT(16, 123, "MoveParaEnd", null));

		// Keys 92 and 93 each get six variants: 0, 1, 4096, 4097, 16 and 17. Each pair of
		// neighbours differs by 1 between the plain and Sel forms, for example 16 MovePageUp and
		// 17 MoveSelPageUp.
		SHORTCUT_ADD(map, SHORTCUT('\0', 92, "MoveViewUp", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 92, "MoveSelViewUp", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 92, "MoveTopLevelBegin", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 92, "MoveSelTopLevelBegin", null));
		SHORTCUT_ADD(map, SHORTCUT(16, 92, "MovePageUp", null));
		SHORTCUT_ADD(map, SHORTCUT(17, 92, "MoveSelPageUp", null));

		SHORTCUT_ADD(map, SHORTCUT('\0', 93, "MoveViewDown", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 93, "MoveSelViewDown", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 93, "MoveTopLevelEnd", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 93, "MoveSelTopLevelEnd", null));
		SHORTCUT_ADD(map, SHORTCUT(16, 93, "MovePageDown", null));
		SHORTCUT_ADD(map, SHORTCUT(17, 93, "MoveSelPageDown", null));

		// Key 122 and key 123 each have three forms here. Together with the 16 forms above, they
		// have four bindings each in this map.
		SHORTCUT_ADD(map, SHORTCUT('\0', 122, "MoveLineBegin", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 122, "MoveSelLineBegin", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 122, "MoveViewBegin", null));

		SHORTCUT_ADD(map, SHORTCUT('\0', 123, "MoveLineEnd", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 123, "MoveSelLineEnd", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 123, "MoveViewEnd", null));

		// The 16 variants of the four keys from the arrow groups scroll instead of moving the
		// caret. Map 6 binds these same four pairs to table cell moves.
		SHORTCUT_ADD(map, SHORTCUT(16, 21, "MoveScrollPrev", null));
		SHORTCUT_ADD(map, SHORTCUT(16, 22, "MoveScrollNext", null));
		SHORTCUT_ADD(map, SHORTCUT(16, 19, "MoveScrollUp", null));
		SHORTCUT_ADD(map, SHORTCUT(16, 20, "MoveScrollDown", null));

		// Key 66 gets six bindings in this map: 0 and 1 here, and 4096, 4097, 4112 and 17 for the
		// break commands near the end of map 0.
		SHORTCUT_ADD(map, SHORTCUT('\0', 66, "InsertParaBreak", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 66, "InsertLineBreak", null));

		// Keys 112 and 67 get their 0 forms here. Their 4096 forms, bound just below, act on whole
		// words.
		SHORTCUT_ADD(map, SHORTCUT('\0', 112, "Delete", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 67, "DeleteBack", null));

		// DeleteWord is bound twice, on keys 48 and 112 with the same first value 4096. Either
		// pair reaches the same command name.
		SHORTCUT_ADD(map, SHORTCUT(4096, 53, "DeleteLine", null));
		SHORTCUT_ADD(map, SHORTCUT(16, 53, "DeleteLineCurEnd", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 48, "DeleteWord", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 112, "DeleteWord", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 67, "DeleteWordBack", null));

		SHORTCUT_ADD(map, SHORTCUT('\0', 124, "ToggleOverrite", null));

		// (1, 111) maps to MoveCloseEx here, while map 7 binds the same pair to MoveClose.
		SHORTCUT_ADD(map, SHORTCUT('\0', 111, "Cancel", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 33, "Erase", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 111, "MoveCloseEx", null));

		SHORTCUT_ADD(map, SHORTCUT('\0', 133, "Select", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 134, "SelectColumn", null));

		// The 0 and 1 forms of key 61 are bound here. Map 8 binds 0, 1, 4096 and 4097 on key 61
		// again, to tab and table commands.
		SHORTCUT_ADD(map, SHORTCUT('\0', 61, "RightShiftBlock", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 67, "LeftShiftBlock", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 61, "ParaShapeIndentAtCaret", null));

		// This is a two-step binding. The outer SHORTCUT has a null command and carries a nested
		// SHORTCUT as its fourth argument. All eight color entries below share the outer pair
		// (4096, 41) and differ only in the inner key and command name.
		SHORTCUT_ADD(map, SHORTCUT(4096, 41, null,
				SHORTCUT('\0', 39, "TextColorBlack", null)));

		SHORTCUT_ADD(map, SHORTCUT(4096, 41, null,
				SHORTCUT('\0', 46, "TextColorRed", null)));

		SHORTCUT_ADD(map, SHORTCUT(4096, 41, null,
				SHORTCUT('\0', 30, "TextColorBlue", null)));

		SHORTCUT_ADD(map, SHORTCUT(4096, 41, null,
				SHORTCUT('\0', 32, "TextColorViolet", null)));

		SHORTCUT_ADD(map, SHORTCUT(4096, 41, null,
				SHORTCUT('\0', 35, "TextColorGreen", null)));

		SHORTCUT_ADD(map, SHORTCUT(4096, 41, null,
				SHORTCUT('\0', 53, "TextColorYellow", null)));

		SHORTCUT_ADD(map, SHORTCUT(4096, 41, null,
				SHORTCUT('\0', 31, "TextColorBluish", null)));

		SHORTCUT_ADD(map, SHORTCUT(4096, 41, null,
				SHORTCUT('\0', 51, "TextColorWhite", null)));

		// (1, 140) opens the context popup. The 4096 form of key 140 is bound to InsertSymbolDlg
		// further down.
		SHORTCUT_ADD(map, SHORTCUT(1, 140, "PopupContext", null));

		// These three space and hyphen inserts use three different first values: 4097, 4112 and
		// 16. Keys 69 and 62 have no other bindings in this map.
		SHORTCUT_ADD(map, SHORTCUT(4097, 69, "InsertSoftHypen", null));

		SHORTCUT_ADD(map, SHORTCUT(4112, 62, "InsertNonBreakingSpace", null));

		SHORTCUT_ADD(map, SHORTCUT(16, 62, "InsertFixedWidthSpace", null));

		SHORTCUT_ADD(map, SHORTCUT('\0', 141, "SelectCtrlReverse", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 141, "SelectCtrlFront", null));

		// ToHanjaDlg is reachable from two keys, 139 and 212, both with first value 0.
		SHORTCUT_ADD(map, SHORTCUT('\0', 139, "ToHanjaDlg", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 212, "ToHanjaDlg", null));

		// 17 = 16 + 1, so these sit next to the 16-based MoveScrollUp/Down bindings on the same
		// keys 19 and 20.
		SHORTCUT_ADD(map, SHORTCUT(17, 19, "EditParaUp", null));
		SHORTCUT_ADD(map, SHORTCUT(17, 20, "EditParaDown", null));

		// The ten quick-mark inserts share the outer pair (4096, 39). Mark n uses inner key n + 7,
		// so InsertQuickMark3 takes inner key 10 and InsertQuickMark9 takes 16.
		SHORTCUT_ADD(map, SHORTCUT(4096, 39, null,
				SHORTCUT('\0', 7, "InsertQuickMark0", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 39, null,
				SHORTCUT('\0', 8, "InsertQuickMark1", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 39, null,
				SHORTCUT('\0', 9, "InsertQuickMark2", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 39, null,
				SHORTCUT('\0', 10, "InsertQuickMark3", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 39, null,
				SHORTCUT('\0', 11, "InsertQuickMark4", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 39, null,
				SHORTCUT('\0', 12, "InsertQuickMark5", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 39, null,
				SHORTCUT('\0', 13, "InsertQuickMark6", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 39, null,
				SHORTCUT('\0', 14, "InsertQuickMark7", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 39, null,
				SHORTCUT('\0', 15, "InsertQuickMark8", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 39, null,
				SHORTCUT('\0', 16, "InsertQuickMark9", null)));
		// The move commands reuse inner keys 7 to 16 with the same numbering as the inserts. Only
		// the outer pair differs, (4096, 45) instead of (4096, 39), so that key alone separates
		// inserting a mark from jumping to it.
		SHORTCUT_ADD(map, SHORTCUT(4096, 45, null,
				SHORTCUT('\0', 7, "MoveQuickMark0", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 45, null,
				SHORTCUT('\0', 8, "MoveQuickMark1", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 45, null,
				SHORTCUT('\0', 9, "MoveQuickMark2", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 45, null,
				SHORTCUT('\0', 10, "MoveQuickMark3", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 45, null,
				SHORTCUT('\0', 11, "MoveQuickMark4", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 45, null,
				SHORTCUT('\0', 12, "MoveQuickMark5", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 45, null,
				SHORTCUT('\0', 13, "MoveQuickMark6", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 45, null,
				SHORTCUT('\0', 14, "MoveQuickMark7", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 45, null,
				SHORTCUT('\0', 15, "MoveQuickMark8", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 45, null,
				SHORTCUT('\0', 16, "MoveQuickMark9", null)));

		// Hyperlink forward and back also hang off (4096, 45), with inner keys 46 and 30. Neither
		// key is used by any other entry under that prefix.
		SHORTCUT_ADD(map, SHORTCUT(4096, 45, null,
				SHORTCUT('\0', 46, "HyperlinkForward", null)));

		SHORTCUT_ADD(map, SHORTCUT(4096, 45, null,
				SHORTCUT('\0', 30, "HyperlinkBackward", null)));

		// SaveDlg and PrintDlg each get two bindings, with first values 4096 and 16 on the same
		// key. SaveAsDlg only has the 16 form on key 50.
		SHORTCUT_ADD(map, SHORTCUT(4096, 47, "SaveDlg", null));
		SHORTCUT_ADD(map, SHORTCUT(16, 47, "SaveDlg", null));
		SHORTCUT_ADD(map, SHORTCUT(16, 50, "SaveAsDlg", null));

		// DocInfoDlg can be reached through two inner keys, 37 and 32, under the same (4096, 45)
		// prefix.
		SHORTCUT_ADD(map, SHORTCUT(4096, 45, null,
				SHORTCUT('\0', 37, "DocInfoDlg", null)));

		SHORTCUT_ADD(map, SHORTCUT(4096, 45, null,
				SHORTCUT('\0', 32, "DocInfoDlg", null)));

		SHORTCUT_ADD(map, SHORTCUT(4096, 44, "PrintDlg", null));
		SHORTCUT_ADD(map, SHORTCUT(16, 44, "PrintDlg", null));

		// Key 134 is bound with 4096 to CloseDocument, and its 0 form to SelectColumn earlier in
		// this map.
		SHORTCUT_ADD(map, SHORTCUT('\0', 131, "HelpDlg", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 134, "CloseDocument", null));

		// Redo's 4097 is Undo's 4096 plus 1 on the same key 54. Cut and Paste each have a second
		// binding with first value 1, on keys 112 and 124.
		SHORTCUT_ADD(map, SHORTCUT(4096, 54, "Undo", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 54, "Redo", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 52, "Cut", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 112, "Cut", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 31, "Copy", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 50, "Paste", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 124, "Paste", null));
		// CopyProperty uses 16 on key 31, where plain Copy uses 4096 on that same key.
		SHORTCUT_ADD(map, SHORTCUT(16, 31, "CopyProperty", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 29, "SelectAll", null));

		// FindDlg has three bindings: a two-step entry under (4096, 45), the direct pair (4096,
		// 34) and (0, 132). FindReplaceDlg follows the same pattern with inner key 29, (4096, 36)
		// and (4096, 132).
		SHORTCUT_ADD(map, SHORTCUT(4096, 45, null,
				SHORTCUT('\0', 34, "FindDlg", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 34, "FindDlg", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 132, "FindDlg", null));

		SHORTCUT_ADD(map, SHORTCUT(4096, 45, null,
				SHORTCUT('\0', 29, "FindReplaceDlg", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 36, "FindReplaceDlg", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 132, "FindReplaceDlg", null));

		SHORTCUT_ADD(map, SHORTCUT(16, 35, "GotoDlg", null));

		SHORTCUT_ADD(map, SHORTCUT('\0', 138, "SpellingDlg", null));

		// The forward repeat is a direct binding, while the reverse one below needs the (4096, 45)
		// prefix followed by the same key 40.
		SHORTCUT_ADD(map, SHORTCUT(4096, 40, "RepeatLastFind", null));

		SHORTCUT_ADD(map, SHORTCUT(4096, 45, null,
				SHORTCUT('\0', 40, "RepeatLastFindReverse", null)));

		// The six view and zoom entries below share the outer pair (4096, 35), with inner keys 48,
		// 31, 40, 45, 44 and 51. The two direct zoom bindings sit between them.
		SHORTCUT_ADD(map, SHORTCUT(4096, 35, null,
				SHORTCUT('\0', 48, "ViewOptionParaMark", null)));

		SHORTCUT_ADD(map, SHORTCUT(4096, 35, null,
				SHORTCUT('\0', 31, "ViewOptionCtrlMark", null)));

		// Zoom uses first value 1 with keys 157 and 156. The 4096 forms of those keys are bound
		// below to NumberBulletLevelUp on 156 and NumberBulletLevelDown on 157.
		SHORTCUT_ADD(map, SHORTCUT(1, 157, "ZoomInc", null));

		SHORTCUT_ADD(map, SHORTCUT(1, 156, "ZoomDec", null));

		SHORTCUT_ADD(map, SHORTCUT(4096, 35, null,
				SHORTCUT('\0', 40, "ViewOptionPaper", null)));

		SHORTCUT_ADD(map, SHORTCUT(4096, 35, null,
				SHORTCUT('\0', 45, "ZoomNormal", null)));

		SHORTCUT_ADD(map, SHORTCUT(4096, 35, null,
				SHORTCUT('\0', 44, "ZoomFitPage", null)));

		SHORTCUT_ADD(map, SHORTCUT(4096, 35, null,
				SHORTCUT('\0', 51, "ZoomFitWidth", null)));

		SHORTCUT_ADD(map, SHORTCUT(4096, 140, "InsertSymbolDlg", null));

		// The date and time entries reuse the (4096, 39) prefix of the quick-mark inserts. Their
		// inner keys 32, 31 and 34 lie outside the 7 to 16 range the marks use.
		SHORTCUT_ADD(map, SHORTCUT(4096, 39, null,
				SHORTCUT('\0', 32, "InsertStringDateTime", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 39, null,
				SHORTCUT('\0', 31, "InsertFieldDateTime", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 39, null,
				SHORTCUT('\0', 34, "InputDateStyleDlg", null)));

		// The insert entries below share the outer pair (4096, 42). Map 6 repeats the same table,
		// note, picture, text box and caption entries with the same inner keys.
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 48, "InsertTableDlg", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 42, "InsertFootNote", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 33, "InsertEndNote", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 37, "InsertPictureDlg", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 30, "InsertHorizTextBox", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 31, "AttachCaption", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 39, null,
				SHORTCUT('\0', 30, "BookmarkDlg", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 39, null,
				SHORTCUT('\0', 36, "HyperlinkDlg", null)));

		// InsertEquation is the one entry under (4096, 42) here whose inner key, 41, map 6 does
		// not repeat.
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 41, "InsertEquation", null)));

		// Both shape dialogs use first value 16, on keys 40 and 48. Those keys' 4096 forms are
		// RepeatLastFind and DeleteWord.
		SHORTCUT_ADD(map, SHORTCUT(16, 40, "CharShapeDlg", null));

		SHORTCUT_ADD(map, SHORTCUT(16, 48, "ParaShapeDlg", null));

		SHORTCUT_ADD(map, SHORTCUT(4096, 39, null,
				SHORTCUT('\0', 42, "ParaNumberBulletDlg", null)));

		SHORTCUT_ADD(map, SHORTCUT('\0', 136, "StyleDlg", null));

		// Key 124 carries five bindings in this map: 0 ToggleOverrite, 1 Paste, 4097 NumberBullet,
		// 17 NewParaNumber and 4096 PutOutlineNumber.
		SHORTCUT_ADD(map, SHORTCUT(4097, 124, "NumberBullet", null));
		SHORTCUT_ADD(map, SHORTCUT(17, 124, "NewParaNumber", null));

		SHORTCUT_ADD(map, SHORTCUT(4097, 112, "SymbolBullet", null));

		SHORTCUT_ADD(map, SHORTCUT(4096, 156, "NumberBulletLevelUp", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 157, "NumberBulletLevelDown", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 39, null,
				SHORTCUT('\0', 43, "OutlineNumberDlg", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 124, "PutOutlineNumber", null));

		// Font size increase and decrease each have two bindings: a 17 form on keys 33 and 46, and
		// a 4096 form on keys 72 and 71.
		SHORTCUT_ADD(map, SHORTCUT(17, 33, "FontSizeInc", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 72, "FontSizeInc", null));

		SHORTCUT_ADD(map, SHORTCUT(17, 46, "FontSizeDec", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 71, "FontSizeDec", null));

		// These character shape commands all use first value 17, on keys 51, 42, 39 and 38.
		SHORTCUT_ADD(map, SHORTCUT(17, 51, "CharShapeSpacingIncrease", null));
		SHORTCUT_ADD(map, SHORTCUT(17, 42, "CharShapeSpacingDecrease", null));
		SHORTCUT_ADD(map, SHORTCUT(17, 39, "CharShapeWidthIncrease", null));
		SHORTCUT_ADD(map, SHORTCUT(17, 38, "CharShapeWidthDecrease", null));
		// Underline, Bold and Italic are each bound twice on one key, once with 17 and once with
		// 4096.
		SHORTCUT_ADD(map, SHORTCUT(17, 49, "Underline", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 49, "Underline", null));
		SHORTCUT_ADD(map, SHORTCUT(17, 30, "Bold", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 30, "Bold", null));
		SHORTCUT_ADD(map, SHORTCUT(17, 37, "Italic", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 37, "Italic", null));
		SHORTCUT_ADD(map, SHORTCUT(17, 44, "CharShapeSuperscript", null));
		SHORTCUT_ADD(map, SHORTCUT(17, 47, "CharShapeSubscript", null));
		SHORTCUT_ADD(map, SHORTCUT(17, 31, "CharShapeNormal", null));

		// Each of the four margin commands gets two bindings: 4112 with keys 135 to 138, and 4097
		// with keys 33, 35, 32 and 34. The indent commands follow the same two-binding pattern
		// with 4096 and 4097.
		SHORTCUT_ADD(map, SHORTCUT(4112, 135, "DecreaseLeftMargin", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 136, "IncreaseLeftMargin", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 137, "IncreaseRightMargin", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 138, "DecreaseRightMargin", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 33, "DecreaseLeftMargin", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 35, "IncreaseLeftMargin", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 32, "IncreaseRightMargin", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 34, "DecreaseRightMargin", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 135, "ParaShapeIndentNegative", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 43, "ParaShapeIndentNegative", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 136, "ParaShapeIndentPositive", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 37, "ParaShapeIndentPositive", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 137, "IncreaseMargin", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 138, "DecreaseMargin", null));

		// Line spacing up and down each get a 17 binding and a 4097 binding on different keys.
		SHORTCUT_ADD(map, SHORTCUT(17, 54, "ParaShapeIncreaseLinespacing", null));
		SHORTCUT_ADD(map, SHORTCUT(17, 29, "ParaShapeDecreaseLinespacing", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 51, "ParaShapeIncreaseLinespacing", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 45, "ParaShapeDecreaseLinespacing", null));

		// All five paragraph alignments use first value 4097 and differ only by key.
		SHORTCUT_ADD(map, SHORTCUT(4097, 41, "ParaJustify", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 40, "ParaLeft", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 46, "ParaRight", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 31, "ParaCenter", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 48, "ParaFit", null));

		// StyleShortcut1 to 9 use keys 8 to 16, so shortcut n takes key n + 7, for example
		// StyleShortcut4 on key 11. StyleShortcut10 wraps around to key 7.
		SHORTCUT_ADD(map, SHORTCUT(4096, 8, "StyleShortcut1", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 9, "StyleShortcut2", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 10, "StyleShortcut3", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 11, "StyleShortcut4", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 12, "StyleShortcut5", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 13, "StyleShortcut6", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 14, "StyleShortcut7", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 15, "StyleShortcut8", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 16, "StyleShortcut9", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 7, "StyleShortcut10", null));

		// The same ten style shortcuts are bound again with 4112, on the same keys, so each has
		// two bindings.
		SHORTCUT_ADD(map, SHORTCUT(4112, 8, "StyleShortcut1", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 9, "StyleShortcut2", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 10, "StyleShortcut3", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 11, "StyleShortcut4", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 12, "StyleShortcut5", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 13, "StyleShortcut6", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 14, "StyleShortcut7", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 15, "StyleShortcut8", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 16, "StyleShortcut9", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 7, "StyleShortcut10", null));

		SHORTCUT_ADD(map, SHORTCUT(17, 34, "NextFaceName", null));
		SHORTCUT_ADD(map, SHORTCUT(17, 35, "PrevFaceName", null));

		// (0, 137) opens page setup, while 137's 4112 and 4096 forms adjust margins.
		SHORTCUT_ADD(map, SHORTCUT('\0', 137, "PageSetupDlg", null));

		// These three page and section dialogs are two-step entries under (4096, 42). Map 6
		// repeats them with the same inner keys.
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 36, "HeaderFooterDlg", null)));

		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 44, "PageNumPosDlg", null)));

		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 35, "SectionDlg", null)));
		// InsertPageBreak has two bindings, keys 66 and 38. The remaining 66 forms split the break
		// kinds by first value: 4097 column, 4112 column definition and 17 section.
		SHORTCUT_ADD(map, SHORTCUT(4096, 66, "InsertPageBreak", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 38, "InsertPageBreak", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 66, "InsertColumnBreak", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 66, "InsertColDefBreak", null));
		SHORTCUT_ADD(map, SHORTCUT(17, 66, "InsertSectionBreak", null));

		// The map is handed to the manager only after every binding is in it. The variable is then
		// reassigned and never used to change map 0 again.
		FrameEngine.getInstance().getShortCutManager().add(map);

		// Map 1 has two bindings. (4096, 124) is Copy here, while map 0 binds the same pair to
		// PutOutlineNumber.
		map = SHORTCUT_MAP(1);
		SHORTCUT_ADD(map, SHORTCUT(4096, 124, "Copy", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 29, "SuperSubScript", null));
		FrameEngine.getInstance().getShortCutManager().add(map);

		/////// 그리기 개체
		map = SHORTCUT_MAP(2);
		// In map 2 the arrow-group keys resize with first value 1 and move with 0. Map 0 binds the
		// same pairs to MoveSel* and Move* caret moves.
		SHORTCUT_ADD(map, SHORTCUT(1, 22, "ShapeResizeRight", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 21, "ShapeResizeLeft", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 19, "ShapeResizeUp", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 20, "ShapeResizeDown", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 22, "ShapeMoveRight", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 21, "ShapeMoveLeft", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 19, "ShapeMoveUp", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 20, "ShapeMoveDown", null));
		// (0, 66) opens text box editing here rather than inserting a paragraph break as in map 0.
		// (0, 44) opens the object property dialog.
		SHORTCUT_ADD(map, SHORTCUT('\0', 66, "ShapeTextboxEdit", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 44, "ObjectPropertyDlg", null));
		// First value 1 with keys 92 and 93 sets drawing order, and with keys 122 and 123 sets
		// text wrap. In map 0 these same pairs select.
		SHORTCUT_ADD(map, SHORTCUT(1, 92, "OrderFirst", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 93, "OrderLast", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 35, "Group", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 49, "Ungroup", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 122, "InFrontOfText", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 123, "BehindText", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 40, "LinePropertyDlg", null));
		// Copy on (4096, 124) is bound again in this map, as it is in maps 1, 3 and 7.
		SHORTCUT_ADD(map, SHORTCUT(4096, 124, "Copy", null));
		FrameEngine.getInstance().getShortCutManager().add(map);

		// Map 3 has three bindings. (0, 44) opens the cell property dialog here, where map 2 opens
		// the object property dialog.
		map = SHORTCUT_MAP(3);
		SHORTCUT_ADD(map, SHORTCUT('\0', 135, "ShapeTableSelCell", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 44, "TableCellPropertyDlg", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 124, "Copy", null));
		FrameEngine.getInstance().getShortCutManager().add(map);

		// Map 6 uses key 135 for cell blocks, with 0 and 1 forms.
		map = SHORTCUT_MAP(6);
		SHORTCUT_ADD(map, SHORTCUT('\0', 135, "TableCellBlock", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 135, "TableCellBlockStrictAbs", null));
		// The 16 forms of the four arrow-group keys move between cells here, where map 0 scrolls.
		// The 4112 forms resize the table, where map 0 moves by column.
		SHORTCUT_ADD(map, SHORTCUT(16, 21, "TableMoveLeftCell", null));
		SHORTCUT_ADD(map, SHORTCUT(16, 22, "TableMoveRightCell", null));
		SHORTCUT_ADD(map, SHORTCUT(16, 19, "TableMoveUpperCell", null));
		SHORTCUT_ADD(map, SHORTCUT(16, 20, "TableMoveLowerCell", null));
		// Key 124 and key 112 with first value 16 add and remove rows. Neither pair is bound in
		// map 0.
		SHORTCUT_ADD(map, SHORTCUT(16, 124, "TableAppendRow", null));
		SHORTCUT_ADD(map, SHORTCUT(16, 112, "TableSubtractRow", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 21, "TableResizeLeft", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 22, "TableResizeRight", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 19, "TableResizeUp", null));
		SHORTCUT_ADD(map, SHORTCUT(4112, 20, "TableResizeDown", null));
		// SplitTable and MergeTable, with inner keys 29 and 54, are the entries under (4096, 42)
		// found only in this map. The rest below repeat map 0's entries.
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 29, "SplitTable", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 54, "MergeTable", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 48, "InsertTableDlg", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 42, "InsertFootNote", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 33, "InsertEndNote", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 37, "InsertPictureDlg", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 30, "InsertHorizTextBox", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 31, "AttachCaption", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 36, "HeaderFooterDlg", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 44, "PageNumPosDlg", null)));
		SHORTCUT_ADD(map, SHORTCUT(4096, 42, null,
				SHORTCUT('\0', 35, "SectionDlg", null)));
		// (4096, 66) inserts a row here, where map 0 binds it to InsertPageBreak.
		SHORTCUT_ADD(map, SHORTCUT(4096, 66, "InsertRowNext", null));
		// The six row and column formulas all use 4097 and differ only by key: 36, 50, 38, 30, 39
		// and 42.
		SHORTCUT_ADD(map, SHORTCUT(4097, 36, "HorizSum", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 50, "VertSum", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 38, "HorizAverage", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 30, "VertAverage", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 39, "HorizProduct", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 42, "VertProduct", null));
		// RemoveRow is bound twice, on the (4096, 67) and (4096, 112) pairs that map 0 uses for
		// DeleteWordBack and DeleteWord.
		SHORTCUT_ADD(map, SHORTCUT(4096, 67, "RemoveRow", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 112, "RemoveRow", null));
		FrameEngine.getInstance().getShortCutManager().add(map);

		// Map 7 binds TableCellBlockStrict to both keys 133 and 135 with first value 0. 137 and
		// 138 extend the block by column and by row.
		map = SHORTCUT_MAP(7);
		SHORTCUT_ADD(map, SHORTCUT('\0', 133, "TableCellBlockStrict", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 135, "TableCellBlockStrict", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 137, "TableCellBlockCol", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 138, "TableCellBlockRow", null));
		// Plain keys move between cells in this map. Keys 122 and 123 go to the column's begin and
		// end, and 92 and 93 move by page.
		SHORTCUT_ADD(map, SHORTCUT('\0', 21, "TableMoveLeftCell", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 22, "TableMoveRightCell", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 19, "TableMoveUpperCell", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 20, "TableMoveLowerCell", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 122, "TableMoveColBegin", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 123, "TableMoveColEnd", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 92, "TableMovePageUp", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 93, "TableMovePageDown", null));
		// The arrow-group keys resize in three ways, chosen by first value: 1 resizes a cell, 16 a
		// line and 4096 the table.
		SHORTCUT_ADD(map, SHORTCUT(1, 21, "TableResizeCellLeft", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 22, "TableResizeCellRight", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 19, "TableResizeCellUp", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 20, "TableResizeCellDown", null));
		SHORTCUT_ADD(map, SHORTCUT(16, 21, "TableResizeLineLeft", null));
		SHORTCUT_ADD(map, SHORTCUT(16, 22, "TableResizeLineRight", null));
		SHORTCUT_ADD(map, SHORTCUT(16, 19, "TableResizeLineUp", null));
		SHORTCUT_ADD(map, SHORTCUT(16, 20, "TableResizeLineDown", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 21, "TableResizeLeft", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 22, "TableResizeRight", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 19, "TableResizeUp", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 20, "TableResizeDown", null));
		// TableDeleteCell is bound twice, on (4096, 33) and (0, 112). The row commands after it
		// repeat map 6's pairs.
		SHORTCUT_ADD(map, SHORTCUT(4096, 33, "TableDeleteCell", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 112, "TableDeleteCell", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 66, "InsertRowNext", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 67, "RemoveRow", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 112, "RemoveRow", null));
		// (1, 111) is MoveClose in this map, while map 0 binds it to MoveCloseEx.
		SHORTCUT_ADD(map, SHORTCUT(1, 111, "MoveClose", null));
		// These cell commands all use first value 0, on keys 36, 51, 41, 47, 44 and 29.
		SHORTCUT_ADD(map, SHORTCUT('\0', 36, "AlignCellVertSpaceEqual", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 51, "AlignCellHorizSpaceEqual", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 41, "MergeCell", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 47, "SplitCell", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 44, "TableCellPropertyDlg", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 29, "TableAutoFill", null));
		// (0, 66) cancels in this map, where map 0 inserts a paragraph break and map 2 starts text
		// box editing.
		SHORTCUT_ADD(map, SHORTCUT('\0', 66, "Cancel", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 124, "Copy", null));
		// The block formulas use 4097 on keys 47, 29 and 44, none of which are used by map 6's
		// 4097 formula set.
		SHORTCUT_ADD(map, SHORTCUT(4097, 47, "BlockSum", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 29, "BlockAverage", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 44, "BlockProduct", null));
		FrameEngine.getInstance().getShortCutManager().add(map);

		/////// TAB
		map = SHORTCUT_MAP(8);
		// Map 8 binds four forms of key 61: 0 and 1 move forward and back between cells, 4096
		// inserts a tab and 4097 indents at the caret.
		SHORTCUT_ADD(map, SHORTCUT('\0', 61, "TableMoveRightCellAppend", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 61, "TableMoveLeftCell", null));
		SHORTCUT_ADD(map, SHORTCUT(4096, 61, "InsertTab", null));
		SHORTCUT_ADD(map, SHORTCUT(4097, 61, "ParaShapeIndentAtCaret", null));
		FrameEngine.getInstance().getShortCutManager().add(map);

		/////// 수식
		map = SHORTCUT_MAP(9);
		// Map 9 routes the keys used for caret moves and editing in map 0 to equation commands,
		// all with first value 0 except EqTabPrev.
		SHORTCUT_ADD(map, SHORTCUT('\0', 21, "EqLeft", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 22, "EqRight", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 19, "EqUp", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 20, "EqDown", null));
		// 0 and 1 on key 61 step to the next and previous equation slot, the same plain versus 1
		// pairing as map 8.
		SHORTCUT_ADD(map, SHORTCUT('\0', 61, "EqTabNext", null));
		SHORTCUT_ADD(map, SHORTCUT(1, 61, "EqTabPrev", null));
		// Keys 112, 67, 122, 123 and 66 keep the same roles as in map 0, delete, back, home, end
		// and enter, but reach the Eq commands here.
		SHORTCUT_ADD(map, SHORTCUT('\0', 112, "EqDel", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 67, "EqBack", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 122, "EqHome", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 123, "EqEnd", null));
		SHORTCUT_ADD(map, SHORTCUT('\0', 66, "EqEnter", null));
		// This last add finishes registration, and nothing else is added after it.
		FrameEngine.getInstance().getShortCutManager().add(map);
	}
}
