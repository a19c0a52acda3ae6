/*
 * Builds the editor's default keyboard bindings and installs them in the shortcut manager reached
 * through the FrameEngine singleton. A single static method first calls clear() on that manager.
 * It then fills one ShortCutMap for each id 0, 1, 2, 3, 6, 7, 8 and 9 in turn, and passes each
 * finished map to add() before the shared local variable is pointed at the next one. Each entry
 * pairs a modifier mask and a key code with a command name string. Some entries have no command of
 * their own and instead wrap a nested entry, so that one leading chord can be paired with several
 * second keys.
 */
package com.lordedor.office.hwp.editor.hwplib.shortcut;

import com.lordedor.androidpc.common.frame.data.ShortCutMap;
import com.lordedor.androidpc.common.frame.data.ShortCutMapDefine;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;

/**
 * The class is abstract and declares only a static method, so it is never instantiated. It extends
 * ShortCutMapDefine so that the unqualified SHORTCUT_MAP, SHORTCUT and SHORTCUT_ADD calls, made
 * from a static context, resolve to static members inherited from that class.
 */
public abstract class DefaultShortCuts extends ShortCutMapDefine {
    /**
     * Each call starts with clear() and then adds eight maps in the order 0, 1, 2, 3, 6, 7, 8, 9.
     * One local variable is reused for every map, so each map must be passed to add() before the
     * variable is reassigned. Any new map has to follow the same pattern: SHORTCUT_MAP, then
     * SHORTCUT_ADD calls, then add().
     */
    public static void registerDefaultShortCuts() {
		// This runs before any add() in this method, so whatever clear() removes can never include
		// the maps built below. Moving it later would change that.
		FrameEngine.getInstance().getShortCutManager().clear();
		
		// Modifiers are KeyEvent meta state flags (1 = Shift, 16 = left Alt, 4096 = Ctrl),
		// keys are KeyEvent key codes.
		ShortCutMap shortcutMap;
		/**
		 * 0. 일반 글 편집 워드 프로세서 상태
		 */
		shortcutMap = SHORTCUT_MAP(0);
		
		// 커서 이동, 이동 범위 선택
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,		21,		"MoveLeft",				  null));
		// Mask 1 is Shift alone. Throughout this block the Shift form of a key is the selecting
		// variant of the plain move: MoveLeft on (0, 21) becomes MoveSelLeft on (1, 21).
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,		21,		"MoveSelLeft",			  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,	21,		"MovePrevWord",           null));
		// 17 is 16 | 1, that is, left Alt plus Shift. Key 21 with this mask gives
		// MovePrevWordExceptBreak, which is a separate command from MovePrevWord on Ctrl (4096)
		// alone.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,		21,		"MovePrevWordExceptBreak", null));
		// 4097 is 4096 | 1, that is, Ctrl plus Shift. It gives the selecting form of the Ctrl word
		// move above, in the same way that Shift selects for the plain move.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,	21,		"MoveSelPrevWord",        null));
		// 4112 is 4096 | 16, that is, Ctrl plus left Alt. With keys 21 and 22 it moves by column
		// rather than by word.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112,	21,		"MovePrevColumn",         null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,		22,		"MoveRight",			  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,		22,		"MoveSelRight",			  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,	22,		"MoveNextWord",           null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,		22,		"MoveNextWordExceptBreak", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,	22,		"MoveSelNextWord",        null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112,	22,		"MoveNextColumn",         null));
		// Key 28 is bound only with Ctrl (4096) and Ctrl+Shift (4097). An unmodified 28 has no
		// entry in map 0.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,	28,		"MoveWordEnd",            null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,	28,		"MoveSelWordEnd",         null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,		19,		"MoveUp",				  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,		19,		"MoveSelUp",			  null));
		// With Ctrl, keys 19 and 20 jump between paragraph starts instead of moving one line.
		// Ctrl+Shift on the next line selects across that same range.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,	19,		"MovePrevParaBegin",      null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,	19,		"MoveSelPrevParaBegin",   null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,		20,		"MoveDown",				  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,		20,		"MoveSelDown",			  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,	20,		"MoveNextParaBegin",      null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,	20,		"MoveSelNextParaBegin",   null));
		
		// The modifier chooses the scope for keys 122 and 123. Alt (16) gives paragraph begin and
		// end, no modifier gives line begin and end, and Ctrl gives view begin and end, as the
		// entries further down show.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16,		122,	"MoveParaBegin",          null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16,		123,	"MoveParaEnd",            null));
		
		// Keys 92 and 93 are each bound under six masks: 0 (view), 1 (select view), 4096 (top
		// level), 4097 (select top level), 16 (page) and 17 (select page).
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,		92,		"MoveViewUp",			  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,		92,		"MoveSelViewUp",		  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,	92,		"MoveTopLevelBegin",      null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,	92,		"MoveSelTopLevelBegin",   null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16,		92,		"MovePageUp",             null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,		92,		"MoveSelPageUp",          null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,		93,		"MoveViewDown",		      null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,		93,		"MoveSelViewDown",	      null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,	93,		"MoveTopLevelEnd",        null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,	93,		"MoveSelTopLevelEnd",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16,		93,		"MovePageDown",           null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,		93,		"MoveSelPageDown",        null));
		// Unlike 92 and 93, keys 122 and 123 have no Ctrl+Shift (4097) entry in map 0. That chord
		// therefore names no command here.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,		122,	"MoveLineBegin",		  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,		122,	"MoveSelLineBegin",	      null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,	122,	"MoveViewBegin",          null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,		123,	"MoveLineEnd",            null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,		123,	"MoveSelLineEnd",         null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,	123,	"MoveViewEnd",            null));
		
		// Alt with the four arrow-style keys scrolls in this map. The same chords name
		// TableMove…Cell commands in map 6 and TableResizeLine… commands in map 7, so one chord
		// can mean different commands depending on which map is looked up.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16,		21,		"MoveScrollPrev",		  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16,		22,		"MoveScrollNext",		  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16,		19,		"MoveScrollUp",			  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16,		20,		"MoveScrollDown",		  null));
		
		// 문자 입력
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,		66,		"InsertParaBreak",		  null));
		// Shift turns key 66 from a paragraph break into a line break. Further down, key 66 with
		// 4096, 4097, 4112 and 17 gives the page, column, column-definition and section breaks.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,		66,		"InsertLineBreak",		  null));
		
		// 문자 삭제
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,		112,	"Delete",			      null));
		// Key 67 deletes backward with no modifier and removes a whole word backward with Ctrl.
		// Key 112 does the same in the forward direction.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,		67,		"DeleteBack",             null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,	53,		"DeleteLine",             null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16,		53,		"DeleteLineCurEnd",       null));
		// DeleteWord can be reached through two separate chords, Ctrl with 48 and Ctrl with 112.
		// Each chord is its own entry, so remapping one leaves the other in place.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,	48,		"DeleteWord",             null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,	112,	"DeleteWord",             null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,	67,		"DeleteWordBack",         null));
		
		// Key 124 carries six different commands in map 0. It toggles with no modifier and is
		// Paste with Shift. With Ctrl it is PutOutlineNumber, with Ctrl+Shift NumberBullet and
		// with Alt+Shift NewParaNumber.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,		124,	"ToggleOverrite",		  null));
		// Key 111 cancels with no modifier, and Shift+111 gives MoveCloseEx. In map 7, Shift+111
		// names MoveClose instead.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,		111,	"Cancel",                 null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,	33,		"Erase",                  null));
		// MoveCloseEx shares key 111 with Cancel and differs only in the Shift bit, so mask 1
		// alone decides between the two commands.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,		111,	"MoveCloseEx",            null));
		
		// Keys 133 and 134 start a selection with no modifier. Ctrl+134 is bound further down to
		// CloseDocument, so the Ctrl bit decides between selecting and closing the document.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,		133,	"Select",                 null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,		134,	"SelectColumn",           null));
		// Key 61 shifts a block right with no modifier, but LeftShiftBlock is on Shift+67.
		// Shift+61 is bound instead to ParaShapeIndentAtCaret.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,		61,		"RightShiftBlock",	      null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,		67,		"LeftShiftBlock",	      null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,		61,		"ParaShapeIndentAtCaret", null));
		
		// 글자 색
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 41,		null,
				SHORTCUT(0, 39,       "TextColorBlack",            null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 41,		null,
				SHORTCUT(0, 46,       "TextColorRed",              null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 41,		null,
				SHORTCUT(0, 30,       "TextColorBlue",             null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 41,		null,
				SHORTCUT(0, 32,       "TextColorViolet",           null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 41,		null,
				SHORTCUT(0, 35,       "TextColorGreen",            null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 41,		null,
				SHORTCUT(0, 53,       "TextColorYellow",           null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 41,		null,
				SHORTCUT(0, 31,       "TextColorBluish",           null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 41,		null,
				SHORTCUT(0, 51,       "TextColorWhite",            null)));
		
		// Key 140 opens the context popup with Shift. With Ctrl it opens InsertSymbolDlg, bound in
		// the Insert Menu group.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,	140,   "PopupContext"         , null));
		
		// 유니코드 특수 코드 입력 단축키
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,	69,   "InsertSoftHypen"         , null));
		// Key 62 carries two commands that differ only in the Ctrl bit: 4112 gives the
		// non-breaking space and 16 gives the fixed-width space.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112,	62,   "InsertNonBreakingSpace"  , null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16,	62,   "InsertFixedWidthSpace"   , null));
		
		// Key 141 walks controls in one direction with no modifier and in the other with Shift.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,		141, "SelectCtrlReverse"    , null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,		141, "SelectCtrlFront"      , null));
		
		// ToHanjaDlg is bound to two unmodified keys, 139 and 212, as separate entries.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 139, "ToHanjaDlg", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 212, "ToHanjaDlg", null));
		
		// Alt+Shift (17) with keys 19 and 20 moves a paragraph. Plain Alt (16) with the same keys
		// scrolls, so only the Shift bit separates the two commands.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17, 19, "EditParaUp", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17, 20, "EditParaDown", null));
		
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 39, null,
				SHORTCUT(0, 7,	"InsertQuickMark0", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 39, null,
				SHORTCUT(0, 8,	"InsertQuickMark1", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 39, null,
				SHORTCUT(0, 9,	"InsertQuickMark2", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 39, null,
				SHORTCUT(0, 10,	"InsertQuickMark3", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 39, null,
				SHORTCUT(0, 11,	"InsertQuickMark4", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 39, null,
				SHORTCUT(0, 12,	"InsertQuickMark5", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 39, null,
				SHORTCUT(0, 13,	"InsertQuickMark6", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 39, null,
				SHORTCUT(0, 14,	"InsertQuickMark7", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 39, null,
				SHORTCUT(0, 15,	"InsertQuickMark8", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 39, null,
				SHORTCUT(0, 16,	"InsertQuickMark9", null)));
		
		// The same 7 + n rule applies under leading chord Ctrl+45 to move to a mark. That chord
		// also leads the hyperlink, DocInfoDlg, FindView, FindReplaceView and
		// RepeatLastFindReverse entries. Across all of them the second keys 7 to 16, 46, 30, 37,
		// 32, 34, 29 and 40 never repeat.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 45,	null,
				SHORTCUT(0, 7,	"MoveQuickMark0", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 45,	null,
				SHORTCUT(0, 8,	"MoveQuickMark1", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 45,	null,
				SHORTCUT(0, 9,	"MoveQuickMark2", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 45,	null,
				SHORTCUT(0, 10,	"MoveQuickMark3", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 45,	null,
				SHORTCUT(0, 11,	"MoveQuickMark4", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 45,	null,
				SHORTCUT(0, 12,	"MoveQuickMark5", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 45,	null,
				SHORTCUT(0, 13,	"MoveQuickMark6", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 45,	null,
				SHORTCUT(0, 14,	"MoveQuickMark7", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 45,	null,
				SHORTCUT(0, 15,    "MoveQuickMark8", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 45,	null,
				SHORTCUT(0, 16,    "MoveQuickMark9", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 45,	null,
				SHORTCUT(0, 46,    "HyperlinkForward", null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 45,	null,
				SHORTCUT(0, 30,    "HyperlinkBackward", null)));
		
		/**
		 * File Menu
		 */
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,       47,          "SaveDlg",                null));
		// Save and Print can each be reached with either Ctrl or Alt on the same key, 47 and 44
		// respectively. Each form is a separate entry.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16,         47,          "SaveDlg",                null));
		// SaveAsDlg has only the Alt form on key 50. Ctrl+50 is bound to Paste in the Edit Menu
		// group.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16,         50,          "SaveAsDlg",              null));
		// DocInfoDlg can be reached through two second keys, 37 and 32, under the same leading
		// chord Ctrl+45.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 45,		null,
				SHORTCUT(0, 37,"DocInfoDlg",			null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 45,		null,
				SHORTCUT(0, 32,		"DocInfoDlg",		null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,	44,	"PrintDlg", 	null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16,	44,	"PrintDlg",	null));
		
		// Keys 131 and 134 are unmodified and Ctrl respectively. Plain 134 was bound earlier to
		// SelectColumn, so the Ctrl bit keeps CloseDocument apart from it.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,	131,	"HelpDlg",	null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,	134,	"CloseDocument",	null));
		
		/**
		 * Edit Menu
		 */
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,       54,          "Undo",                   null));
		// Redo is the Ctrl+Shift (4097) form of key 54, whose Ctrl form is Undo. Only the Shift
		// bit separates the two commands.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,       54,          "Redo",                   null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,       52,          "Cut",                    null));
		// Cut and Paste also have Shift forms on keys 112 and 124. Ctrl+124 is Copy in maps 1, 2,
		// 3 and 7, but in map 0 it is PutOutlineNumber.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,          112,         "Cut",                    null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,       31,          "Copy",                   null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,       50,          "Paste",                  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,          124,         "Paste",                  null));
		// Key 31 gives Copy with Ctrl and CopyProperty with Alt.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16,         31,          "CopyProperty",           null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,       29,          "SelectAll",              null));
		// FindView can be reached three ways: Ctrl+45 then 34, Ctrl+34, and unmodified 132.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 45,		null,
				SHORTCUT(0, 34,"FindView",			null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,       34,          "FindView",               null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,          132,         "FindView",               null));
		// FindReplaceView is likewise reachable three ways: Ctrl+45 then 29, Ctrl+36, and
		// Ctrl+132.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 45,		null,
				SHORTCUT(0, 29,"FindReplaceView",	null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,       36,          "FindReplaceView",        null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,       132,         "FindReplaceView",        null));
		// Alt+35 opens GotoDlg, while Ctrl+35 serves as the leading chord for the View Menu
		// entries below.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16,         35,          "GotoDlg",                null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,          138,         "SpellingView",           null));
		
		// RepeatLastFind is on Ctrl+40. Its reverse uses the same 40 as a second key after
		// Ctrl+45.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,       40,          "RepeatLastFind",         null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 45,		null,
				SHORTCUT(0, 40,"RepeatLastFindReverse",null)));
		
		/**
		 * View Menu
		 */
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 35,		null,
				SHORTCUT(0, 48,		"ViewOptionParaMark",   null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 35,		null,
				SHORTCUT(0, 31,       "ViewOptionCtrlMark",   null)));
		
		// Keys 157 and 156 zoom with Shift. With Ctrl the same keys change the bullet level in the
		// Lists group.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,		157,    "ZoomInc",              null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,		156,    "ZoomDec",              null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 35,		null,
				SHORTCUT(0, 40,		"ViewOptionPaper",      null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 35,		null,
				SHORTCUT(0, 45,		"ZoomNormal",           null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 35,		null,
				SHORTCUT(0, 44,		"ZoomFitPage",          null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 35,		null,
				SHORTCUT(0, 51,		"ZoomFitWidth",         null)));
		
		/**
		 * Insert Menu
		 */
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,       140,        "InsertSymbolDlg",        null));
		// Ctrl+39 also leads the date/time, bookmark and hyperlink entries. Their second keys 32,
		// 31, 30 and 36 lie outside the 7 to 16 range used for quick marks, so these pairs do not
		// collide with them.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 39, null,
				SHORTCUT(0, 32,		"InsertStringDateTime", null)));
		
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 39, null,
				SHORTCUT(0, 31,		"InsertFieldDateTime", null)));
		
		// Ctrl+42 leads seven insert entries with second keys 48, 42, 33, 37, 30, 31 and 41. Map 6
		// repeats six of these pairs, all but InsertEquation.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 42, null,
				SHORTCUT(0, 48,		"InsertTableDlg",      null)));
		
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 42, null,
				SHORTCUT(0, 42,		"InsertFootNote",       null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 42, null,
				SHORTCUT(0, 33,		"InsertEndNote",        null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 42, null,
				SHORTCUT(0, 37,		"InsertPictureDlg",     null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 42, null,
				SHORTCUT(0, 30,		"InsertHorizTextBox",   null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 42,		null,
				SHORTCUT(0, 31,		"AttachCaption",        null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 39,		null,
				SHORTCUT(0, 30,			"BookmarkDlg",   null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 39,		null,
				SHORTCUT(0, 36,			"HyperlinkDlg",   null)));
		// InsertEquation uses second key 41 under Ctrl+42. This pair exists only in map 0.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 42,		null,
				SHORTCUT(0, 41,			"InsertEquation",   null)));
		
		/**
		 * Lists
		 */
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,    124,      "NumberBullet",          null));
		// Key 124 gives NumberBullet with Ctrl+Shift, NewParaNumber with Alt+Shift and
		// PutOutlineNumber with Ctrl, so the three list commands differ only in their modifier
		// bits.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,      124,      "NewParaNumber",         null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,    112,      "SymbolBullet",          null));
		// Ctrl with 156 and 157 moves the list level, whereas Shift with the same keys zooms.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,    156,      "NumberBulletLevelUp",   null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,    157,      "NumberBulletLevelDown", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,    124,      "PutOutlineNumber",      null));
		
		/**
		 * Format
		 */
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,      33,       "FontSizeInc",           null));
		// Each font-size change has two chords: Alt+Shift with 33 or Ctrl with 72 for increase,
		// and Alt+Shift with 46 or Ctrl with 71 for decrease.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,    72,       "FontSizeInc",           null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,      46,       "FontSizeDec",           null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,    71,       "FontSizeDec",           null));
		
		// Character spacing and width use Alt+Shift (17) with keys 51 and 42 for spacing and 39
		// and 38 for width.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,      51,       "CharShapeSpacingIncrease", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,      42,       "CharShapeSpacingDecrease", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,      39,       "CharShapeWidthIncrease",  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,      38,       "CharShapeWidthDecrease",  null));
		
		// Underline, Bold and Italic are each bound under both Alt+Shift (17) and Ctrl (4096), on
		// keys 49, 30 and 37.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,      49,       "Underline",             null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,    49,       "Underline",             null));
		
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,      30,       "Bold",                  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,    30,       "Bold",                  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,      37,       "Italic",                null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,    37,       "Italic",                null));
		// Superscript, subscript and normal have only the Alt+Shift form, on keys 44, 47 and 31.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,      44,       "CharShapeSuperscript",  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,      47,       "CharShapeSubscript",    null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,      31,       "CharShapeNormal",       null));
		
		// Margins are changed by Ctrl+Alt with keys 135 to 138, or by Ctrl+Shift with keys 33, 35,
		// 32 and 34. Both sets map to the same four commands in the same order.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112,    135,      "DecreaseLeftMargin",    null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112,    136,      "IncreaseLeftMargin",    null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112,    137,      "IncreaseRightMargin",   null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112,    138,      "DecreaseRightMargin",   null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,    33,       "DecreaseLeftMargin",    null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,    35,       "IncreaseLeftMargin",    null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,    32,       "IncreaseRightMargin",   null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,    34,       "DecreaseRightMargin",   null));
		
		// Ctrl alone on keys 135 and 136 changes the indent, where Ctrl+Alt on them changes the
		// left margin. Ctrl+Shift with 43 and 37 gives a second route to the indent commands.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,    135,      "ParaShapeIndentNegative", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,    43,       "ParaShapeIndentNegative", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,    136,      "ParaShapeIndentPositive", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,    37,       "ParaShapeIndentPositive", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,    137,      "IncreaseMargin", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096,    138,      "DecreaseMargin", null));
		
		// Line spacing has two chord sets: Alt+Shift with 54 and 29, and Ctrl+Shift with 51 and
		// 45.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,      54,       "ParaShapeIncreaseLinespacing", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17,      29,       "ParaShapeDecreaseLinespacing", null));
		
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,    51,       "ParaShapeIncreaseLinespacing", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,    45,       "ParaShapeDecreaseLinespacing", null));
		
		// All five alignment commands use Ctrl+Shift (4097), differing only in key: 41, 40, 46, 31
		// and 48.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,    41,       "ParaJustify",           null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,    40,       "ParaLeft",              null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,    46,       "ParaRight",             null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,    31,       "ParaCenter",            null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097,    48,       "ParaFit",               null));
		
		// 스타일 단축키
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 8,		"StyleShortcut1",     null));
		// Ctrl with keys 8 to 16 selects style shortcuts 1 to 9, and key 7 selects style 10. Style
		// n for n from 1 to 9 is on key n + 7, so key 12 gives StyleShortcut5.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 9,		"StyleShortcut2",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 10,	"StyleShortcut3",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 11,	"StyleShortcut4",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 12,	"StyleShortcut5",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 13,	"StyleShortcut6",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 14,	"StyleShortcut7",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 15,	"StyleShortcut8",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 16,	"StyleShortcut9",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 7,		"StyleShortcut10",    null));
		
		// The same ten style bindings are repeated under Ctrl+Alt (4112), following the same n + 7
		// rule.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112, 8,		"StyleShortcut1",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112, 9,		"StyleShortcut2",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112, 10,	"StyleShortcut3",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112, 11,	"StyleShortcut4",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112, 12,	"StyleShortcut5",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112, 13,	"StyleShortcut6",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112, 14,	"StyleShortcut7",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112, 15,	"StyleShortcut8",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112, 16,	"StyleShortcut9",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112, 7,		"StyleShortcut10",    null));
		
		// Alt+Shift with 34 and 35 steps the face name forward and backward.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17, 34,          "NextFaceName",          null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17, 35,          "PrevFaceName",          null));
		
		// InsertPageBreak is bound to two keys, Ctrl+66 and Ctrl+38.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 66,		"InsertPageBreak",           null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 38,		"InsertPageBreak",           null));
		// The remaining break commands all reuse key 66, separated by mask: 4097 column, 4112
		// column definition and 17 section.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097, 66,		"InsertColumnBreak",         null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112, 66,		"InsertColDefBreak",    null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(17, 66,		"InsertSectionBreak",   null));
		
		// Map 0 has to be added here because the next line points shortcutMap at a new map.
		FrameEngine.getInstance().getShortCutManager().add(shortcutMap);
		
		// Map 1 holds just two entries and carries no heading comment. Ctrl+124 is Copy here,
		// although in map 0 it is PutOutlineNumber.
		shortcutMap = SHORTCUT_MAP(1);
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 124,		"Copy",   null));
		// Ctrl+Alt (4112) with key 29 gives SuperSubScript. Ctrl alone with key 29 is SelectAll in
		// map 0.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112, 29,		"SuperSubScript",   null));
		FrameEngine.getInstance().getShortCutManager().add(shortcutMap);
		
		
		/**
		 * 2. 개체 선택 상태
		 */
		shortcutMap = SHORTCUT_MAP(2);
		// In map 2 the arrow-style keys act on the selected object: Shift resizes it and no
		// modifier moves it. These are the same chords that move the cursor in map 0.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,	22, "ShapeResizeRight",	  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,	21,  "ShapeResizeLeft",	  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,	19,    "ShapeResizeUp",	      null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,	20,  "ShapeResizeDown",	  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,	22, "ShapeMoveRight",	  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,	21,  "ShapeMoveLeft",		  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,	19,    "ShapeMoveUp",		      null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,	20,  "ShapeMoveDown",		  null));
		// Map 2 binds unmodified keys 35, 49, 40 and 44 to object commands. None of map 0's own
		// entries, as opposed to its nested ones, pairs these keys with mask 0.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,	66, "ShapeTextboxEdit",	  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,	44,   "ObjectPropertyDlg",   null));
		// Shift on keys 92 and 93 reorders the object, and Shift on 122 and 123 places it in front
		// of or behind the text.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,	92,   "OrderFirst",         null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,	93,   "OrderLast",          null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,	35,   "Group",                 null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,	49,   "Ungroup",               null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,	122,   "InFrontOfText",         null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1,	123,   "BehindText",            null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0,	40,     "LinePropertyDlg",  null));
		// Ctrl+124 as Copy is added separately to maps 1, 2, 3 and 7, so changing it means editing
		// every one of those entries.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 124,		"Copy",        null));
		
		FrameEngine.getInstance().getShortCutManager().add(shortcutMap);
		
		
		shortcutMap = SHORTCUT_MAP(3);
		// Map 3 binds unmodified 135 to ShapeTableSelCell. The same chord names TableCellBlock in
		// map 6 and TableCellBlockStrict in map 7.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 135, "ShapeTableSelCell",     null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 124,		"Copy",  null));
		FrameEngine.getInstance().getShortCutManager().add(shortcutMap);
		
		// Map 6 entries name table commands. Here Alt with the arrow-style keys moves between
		// cells instead of scrolling, and Ctrl+Alt resizes.
		shortcutMap = SHORTCUT_MAP(6);
		// Key 135 gives a cell block with no modifier and the strict absolute variant with Shift.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 135, "TableCellBlock",      null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1, 135, "TableCellBlockStrictAbs",null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16, 21, "TableMoveLeftCell", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16, 22, "TableMoveRightCell", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16, 19, "TableMoveUpperCell", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16, 20, "TableMoveLowerCell",null));
		// Alt with 124 appends a row and Alt with 112 subtracts one.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16, 124, "TableAppendRow", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16, 112, "TableSubtractRow", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112, 21, "TableResizeLeft", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112, 22, "TableResizeRight", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112, 19, "TableResizeUp", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4112, 20, "TableResizeDown",null));
		
		// Ctrl+42 leads SplitTable and MergeTable on second keys 29 and 54, which are not used
		// under this chord in map 0.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 42,		null,
				SHORTCUT(0, 29, "SplitTable",	null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 42,		null,
				SHORTCUT(0, 54, "MergeTable",	null)));
		// These six pairs repeat map 0's Ctrl+42 entries so the chords also exist in map 6.
		// Changing one copy does not change the other.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 42, null,
				SHORTCUT(0, 48,		"InsertTableDlg",      null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 42, null,
				SHORTCUT(0, 42,		"InsertFootNote",       null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 42, null,
				SHORTCUT(0, 33,		"InsertEndNote",        null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 42, null,
				SHORTCUT(0, 37,		"InsertPictureDlg",     null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 42, null,
				SHORTCUT(0, 30,		"InsertHorizTextBox",   null)));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 42,		null,
				SHORTCUT(0, 31,		"AttachCaption",        null)));
		// Ctrl+66 is InsertRowNext in this map, whereas in map 0 the same chord is
		// InsertPageBreak.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 66, "InsertRowNext", null));
		// Ctrl+Shift entries compute row results on keys 36, 38 and 39 and column results on keys
		// 50, 30 and 42.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097, 36, "HorizSum", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097, 50, "VertSum", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097, 38, "HorizAverage", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097, 30, "VertAverage", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097, 39, "HorizProduct", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097, 42, "VertProduct", null));
		// Ctrl with 67 or 112 removes a row in this map. In map 0 the same chords delete a word.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 67, "RemoveRow", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 112, "RemoveRow", null));
		
		FrameEngine.getInstance().getShortCutManager().add(shortcutMap);
		
		shortcutMap = SHORTCUT_MAP(7);
		// Map 7 binds both 133 and 135 to TableCellBlockStrict, and binds 137 and 138 to column
		// and row blocks.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 133, "TableCellBlockStrict",  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 135, "TableCellBlockStrict",  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 137, "TableCellBlockCol",   null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 138, "TableCellBlockRow",   null));
		// In map 7 the mask picks the action for the arrow-style keys: no modifier moves by cell,
		// Shift resizes the cell, Alt resizes the line and Ctrl resizes the table.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 21, "TableMoveLeftCell", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 22, "TableMoveRightCell", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 19, "TableMoveUpperCell", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 20, "TableMoveLowerCell", null));
		// Keys 122, 123, 92 and 93 become column and page moves inside the table here. In map 0
		// they are line and view moves.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 122, "TableMoveColBegin", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 123, "TableMoveColEnd", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 92, "TableMovePageUp", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 93, "TableMovePageDown", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1, 21, "TableResizeCellLeft", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1, 22, "TableResizeCellRight", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1, 19, "TableResizeCellUp", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1, 20, "TableResizeCellDown", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16, 21, "TableResizeLineLeft", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16, 22, "TableResizeLineRight", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16, 19, "TableResizeLineUp", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(16, 20, "TableResizeLineDown", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 21, "TableResizeLeft", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 22, "TableResizeRight", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 19, "TableResizeUp", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 20, "TableResizeDown",null));
		// TableDeleteCell has two chords, Ctrl+33 and unmodified 112.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 33, "TableDeleteCell", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 112, "TableDeleteCell", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 66, "InsertRowNext", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 67, "RemoveRow", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 112, "RemoveRow", null));
		// Shift+111 names MoveClose here, whereas in map 0 it names MoveCloseEx.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1, 111, "MoveClose", null));
		// Unmodified keys 36, 51, 41, 47 and 29 act on the selected cells in this map.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 36, "AlignCellVertSpaceEqual", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 51, "AlignCellHorizSpaceEqual", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 41, "MergeCell", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 47, "SplitCell", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 29, "TableAutoFill", null));
		// Unmodified 66 is Cancel in map 7, not a paragraph break as in map 0.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 66, "Cancel", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 124, "Copy", null));
		// Ctrl+Shift with 47, 29 and 44 computes block results. These keys differ from the row and
		// column keys used in map 6.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097, 47, "BlockSum", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097, 29, "BlockAverage", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097, 44, "BlockProduct", null));
		
		// Map 7 must be added before the variable is reused for map 8.
		FrameEngine.getInstance().getShortCutManager().add(shortcutMap);
		
		
		shortcutMap = SHORTCUT_MAP(8);
		// Every entry in map 8 uses key 61, under masks 0, 1, 4096 and 4097. Ctrl+Shift gives
		// ParaShapeIndentAtCaret, which map 0 puts on Shift alone.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 61,    "TableMoveRightCellAppend", null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1, 61,	"TableMoveLeftCell",	null));
		// Ctrl+61 inserts a tab in this map, because unmodified 61 here moves to the next cell
		// instead.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4096, 61,	"InsertTab",	null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(4097, 61,    "ParaShapeIndentAtCaret",	null));
		FrameEngine.getInstance().getShortCutManager().add(shortcutMap);
		
		/**
		 * 9. 수식 편집 상태
		 */
		shortcutMap = SHORTCUT_MAP(9);
		// Map 9 uses unmodified keys for every entry except Shift+61 (EqTabPrev). Cursor keys,
		// deletion, Home/End-style moves and key 66 are all rebound to equation commands.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 21, "EqLeft",              null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 22, "EqRight",            null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 19, "EqUp",                  null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 20, "EqDown",              null));
		// Key 61 steps forward with no modifier and backward with Shift, the same pairing map 8
		// uses for cells.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 61, "EqTabNext",            null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(1, 61, "EqTabPrev",           null));
		// Keys 112 and 67 delete forward and backward here, the same keys that map 0 uses for
		// Delete and DeleteBack.
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 112, "EqDel",             null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 67, "EqBack",         null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 122, "EqHome",              null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 123, "EqEnd",                null));
		SHORTCUT_ADD(shortcutMap, SHORTCUT(0, 66, "EqEnter",            null));
		// This is the last add(). Map 9 is complete at this point and nothing is registered after
		// it.
		FrameEngine.getInstance().getShortCutManager().add(shortcutMap);
	}
}
