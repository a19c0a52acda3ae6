/*
 * Holds one flat table of named int values as public static fields of a single final class with no
 * methods, so other code uses it only by reading, or assigning, a field by name. Every value has
 * the upper sixteen bits 0x7f0a and its own distinct lower half. The values rise in the same order
 * as the field names sort by character code: digits first, then uppercase letters, then the
 * underscore, then lowercase letters. The fields are not final, so they are not constant
 * expressions and cannot be case labels in a switch. Every read fetches the field's current value,
 * any code can overwrite a field, and nothing here keeps neighbouring fields in step after such a
 * write.
 */
package com.rallario.sdk.hwordlib;

/**
 * Declared final with no constructor, so it cannot be extended and has only the implicit
 * no-argument constructor; an instance holds nothing, since every member is static. The fields are
 * neither final nor volatile, so a value assigned on one thread has no guaranteed visibility to
 * readers on another thread without outside synchronization.
 */
public final class R$id {
    /**
     * BOTTOM_END and BOTTOM_START are adjacent, 0x7f0a0006 and 0x7f0a0007, with END the lower
     * because 'E' sorts before 'S'; TOP_END and TOP_START further down follow the same rule.
     * 0x7f0a0006 is also the smallest value in the table, so it is the lower bound for any range
     * test over these fields.
     */
    public static int BOTTOM_END = 0x7f0a0006;
    public static int BOTTOM_START = 0x7f0a0007;
    /**
     * The values jump from 0x7f0a0007 to 0x7f0a000a, so no field here holds the low halves 0x0008
     * and 0x0009, and stepping by one from a known field can land on a value that names nothing.
     * These four triple-underscore names form a consecutive run, 0x000a through 0x000d.
     */
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDC_STATIC_HANJA1 = 0x7f0a000a;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_CUSTOM_GRID = 0x7f0a000b;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC__CHART_TEXT_COLORPICK_SOLID_PICKER = 0x7f0a000c;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_DIAGRAM_TEXT_TREE1 = 0x7f0a000d;
    /**
     * These four sit at 0x006e through 0x0071 after a jump from 0x000d, in name order: BASIC_LIST1
     * is 0x006e, BASIC_LIST2 0x006f, SHARE_LIST1 0x0070 and SHARE_LIST2 0x0071. So SHARE_LIST1
     * minus BASIC_LIST1 is 2, not 1.
     */
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_BASIC_LIST1 = 0x7f0a006e;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_BASIC_LIST2 = 0x7f0a006f;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_SHARE_LIST1 = 0x7f0a0070;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_SHARE_LIST2 = 0x7f0a0071;
    /**
     * Eleven consecutive values, 0x009d to 0x00a7, share this long prefix. The six
     * IDD_SPELL_CONFIG names take 0x009d to 0x00a2 and the five IDD_SPELL_MAIN names take 0x00a3
     * to 0x00a7, only because 'C' sorts before 'M'.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_COMBO_LANG = 0x7f0a009d;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_SPLDIC_USER_DIC_LIST = 0x7f0a009e;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_SPLDIC_USER_WORD_EDIT = 0x7f0a009f;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_ADD = 0x7f0a00a0;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_DEL = 0x7f0a00a1;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_SAVE = 0x7f0a00a2;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_ERRORWORD = 0x7f0a00a3;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_REPLACEWORD = 0x7f0a00a4;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SPELL_STATUS_ICON = 0x7f0a00a5;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SPELL_STATUS_STR = 0x7f0a00a6;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_WORDLIST = 0x7f0a00a7;
    /**
     * The digit '3' sorts before every letter, which is why IDC_3dOblique, IDC_3dParallel and
     * IDC_3dPerspective (0x00e5 to 0x00e7) lead the IDC_ names. IDC_AboutImage then skips to
     * 0x00ea, leaving 0x00e8 and 0x00e9 unnamed.
     */
    public static int IDC_3dOblique = 0x7f0a00e5;
    public static int IDC_3dParallel = 0x7f0a00e6;
    public static int IDC_3dPerspective = 0x7f0a00e7;
    public static int IDC_AboutImage = 0x7f0a00ea;
    public static int IDC_AboutTerms = 0x7f0a00eb;
    public static int IDC_AllShadow = 0x7f0a00ec;
    /**
     * The 112 IDC_BUTTON_ fields lie between 0x010f (AddBookmark) and 0x018d
     * (WrappingTopAndBottom), a span of 127 values. Fifteen values inside that span belong to no
     * field: 0x011d, 0x011e, 0x0124, 0x0134 to 0x0138, 0x0144, 0x0155, 0x0159 to 0x015b, 0x0168
     * and 0x016f. A loop from the first button to the last in steps of one therefore meets values
     * that name nothing.
     */
    public static int IDC_BUTTON_AddBookmark = 0x7f0a010f;
    public static int IDC_BUTTON_AlignmentCenter = 0x7f0a0110;
    public static int IDC_BUTTON_AlignmentDistribute = 0x7f0a0111;
    public static int IDC_BUTTON_AlignmentJustify = 0x7f0a0112;
    public static int IDC_BUTTON_AlignmentLeft = 0x7f0a0113;
    public static int IDC_BUTTON_AlignmentRight = 0x7f0a0114;
    public static int IDC_BUTTON_AllCaps = 0x7f0a0115;
    public static int IDC_BUTTON_Apply = 0x7f0a0116;
    public static int IDC_BUTTON_Bold = 0x7f0a0117;
    public static int IDC_BUTTON_BordersAndShadingDlg = 0x7f0a0118;
    public static int IDC_BUTTON_BordersDlg = 0x7f0a0119;
    public static int IDC_BUTTON_BulletFontDlg = 0x7f0a011a;
    public static int IDC_BUTTON_BulletPictureDlg = 0x7f0a011b;
    public static int IDC_BUTTON_BulletSymbolDlg = 0x7f0a011c;
    public static int IDC_BUTTON_CellOptionsDlg = 0x7f0a011f;
    public static int IDC_BUTTON_ChangedLineColor = 0x7f0a0120;
    public static int IDC_BUTTON_Clear = 0x7f0a0121;
    public static int IDC_BUTTON_ClearAll = 0x7f0a0122;
    public static int IDC_BUTTON_Continuous = 0x7f0a0123;
    public static int IDC_BUTTON_Defalut = 0x7f0a0125;
    public static int IDC_BUTTON_DeleteBookmark = 0x7f0a0126;
    public static int IDC_BUTTON_DeleteColor = 0x7f0a0127;
    public static int IDC_BUTTON_DeletedCellColor = 0x7f0a0128;
    public static int IDC_BUTTON_DoubleStrikethrough = 0x7f0a0129;
    public static int IDC_BUTTON_DroppedDropCap = 0x7f0a012a;
    public static int IDC_BUTTON_Emboss = 0x7f0a012b;
    public static int IDC_BUTTON_Engrave = 0x7f0a012c;
    public static int IDC_BUTTON_EvenPage = 0x7f0a012d;
    public static int IDC_BUTTON_FindNext = 0x7f0a012e;
    public static int IDC_BUTTON_FindPrevious = 0x7f0a012f;
    /**
     * Button and colour-picker fields that share a suffix are not a fixed distance apart.
     * FontColor is 0x0130 here and 0x01ed as IDC_COLORPICKER_FontColor, a difference of 0xbd.
     * ChangedLineColor differs by 0xc9 (0x0120 and 0x01e9), and DeleteColor differs by 0xc3
     * (0x0127 and 0x01ea). Each partner has to be named directly.
     */
    public static int IDC_BUTTON_FontColor = 0x7f0a0130;
    public static int IDC_BUTTON_FormattingColor = 0x7f0a0131;
    public static int IDC_BUTTON_GoTo = 0x7f0a0132;
    public static int IDC_BUTTON_Http = 0x7f0a0133;
    public static int IDC_BUTTON_ImportBullet = 0x7f0a0139;
    public static int IDC_BUTTON_InsertedCellColor = 0x7f0a013a;
    public static int IDC_BUTTON_InsertionColor = 0x7f0a013b;
    public static int IDC_BUTTON_Italic = 0x7f0a013c;
    public static int IDC_BUTTON_Landscape = 0x7f0a013d;
    public static int IDC_BUTTON_LeftColumn = 0x7f0a013e;
    public static int IDC_BUTTON_LineNumbersDlg = 0x7f0a013f;
    /**
     * The four line-spacing buttons are consecutive, 0x0140 to 0x0143, in text order LineSpacing1,
     * LineSpacing1_5, LineSpacing2, LineSpacing3. Here value order matches numeric order only
     * because the shorter name is a prefix of the longer one and '1' sorts before '2'. The zoom
     * radios further down show that this is not a general rule.
     */
    public static int IDC_BUTTON_LineSpacing1 = 0x7f0a0140;
    public static int IDC_BUTTON_LineSpacing1_5 = 0x7f0a0141;
    public static int IDC_BUTTON_LineSpacing2 = 0x7f0a0142;
    public static int IDC_BUTTON_LineSpacing3 = 0x7f0a0143;
    public static int IDC_BUTTON_MailTo = 0x7f0a0145;
    public static int IDC_BUTTON_MarginDropCap = 0x7f0a0146;
    public static int IDC_BUTTON_MemoColor = 0x7f0a0147;
    public static int IDC_BUTTON_MergedCellColor = 0x7f0a0148;
    public static int IDC_BUTTON_Next = 0x7f0a0149;
    public static int IDC_BUTTON_NextColumn = 0x7f0a014a;
    public static int IDC_BUTTON_NextComment = 0x7f0a014b;
    public static int IDC_BUTTON_NextPage = 0x7f0a014c;
    public static int IDC_BUTTON_NextRow = 0x7f0a014d;
    /**
     * The NoneColor fields run 0x014e to 0x0151 (DeletedCell, InsertCell, MergedCell, SplitCell).
     * The matching *CellColor buttons are scattered at 0x0128, 0x013a, 0x0148 and 0x0175, so no
     * single offset maps a cell-colour button to its NoneColor partner; for example 0x014e minus
     * 0x0128 is 0x26, but 0x014f minus 0x013a is 0x15.
     */
    public static int IDC_BUTTON_NoneColorDeletedCell = 0x7f0a014e;
    public static int IDC_BUTTON_NoneColorInsertCell = 0x7f0a014f;
    public static int IDC_BUTTON_NoneColorMergedCell = 0x7f0a0150;
    public static int IDC_BUTTON_NoneColorSplitCell = 0x7f0a0151;
    public static int IDC_BUTTON_NoneDropCap = 0x7f0a0152;
    public static int IDC_BUTTON_Normal = 0x7f0a0153;
    public static int IDC_BUTTON_NumberFormatDlg = 0x7f0a0154;
    public static int IDC_BUTTON_OddPage = 0x7f0a0156;
    public static int IDC_BUTTON_OneColumn = 0x7f0a0157;
    public static int IDC_BUTTON_Outline = 0x7f0a0158;
    /**
     * The four PageBorder buttons are consecutive, 0x015c to 0x015f (Box, LineType, None, Width).
     * IDC_LIST_PageBorderLineType and IDC_LIST_PageBorderWidth reuse two of these suffixes at
     * 0x037a and 0x037b. They sit 0x021d and 0x021c above their button namesakes, so even these
     * two pairs do not share one offset.
     */
    public static int IDC_BUTTON_PageBorderBox = 0x7f0a015c;
    public static int IDC_BUTTON_PageBorderLineType = 0x7f0a015d;
    public static int IDC_BUTTON_PageBorderNone = 0x7f0a015e;
    public static int IDC_BUTTON_PageBorderWidth = 0x7f0a015f;
    public static int IDC_BUTTON_PasswordChange = 0x7f0a0160;
    public static int IDC_BUTTON_Portrait = 0x7f0a0161;
    public static int IDC_BUTTON_PrevComment = 0x7f0a0162;
    public static int IDC_BUTTON_Previous = 0x7f0a0163;
    public static int IDC_BUTTON_PreviousColumn = 0x7f0a0164;
    public static int IDC_BUTTON_PreviousRow = 0x7f0a0165;
    public static int IDC_BUTTON_Print = 0x7f0a0166;
    public static int IDC_BUTTON_PrintOptionsDlg = 0x7f0a0167;
    public static int IDC_BUTTON_ReadOnlyMode = 0x7f0a0169;
    public static int IDC_BUTTON_RegisterSerial = 0x7f0a016a;
    public static int IDC_BUTTON_Replace = 0x7f0a016b;
    public static int IDC_BUTTON_ReplaceAll = 0x7f0a016c;
    public static int IDC_BUTTON_ResetSize = 0x7f0a016d;
    public static int IDC_BUTTON_RightColumn = 0x7f0a016e;
    /**
     * From SelectWaterMarkPicture at 0x0170 the run has no hole for thirty fields, through
     * WrappingTopAndBottom at 0x018d, and then carries straight on into IDC_BaseShape at 0x018e.
     * The last button and the first non-button field are adjacent values.
     */
    public static int IDC_BUTTON_SelectWaterMarkPicture = 0x7f0a0170;
    public static int IDC_BUTTON_Set = 0x7f0a0171;
    public static int IDC_BUTTON_SetAsDefault = 0x7f0a0172;
    public static int IDC_BUTTON_Shadow = 0x7f0a0173;
    public static int IDC_BUTTON_SmallCaps = 0x7f0a0174;
    public static int IDC_BUTTON_SplitCellColor = 0x7f0a0175;
    public static int IDC_BUTTON_Strikethrough = 0x7f0a0176;
    public static int IDC_BUTTON_Subscript = 0x7f0a0177;
    public static int IDC_BUTTON_Superscript = 0x7f0a0178;
    public static int IDC_BUTTON_TabDlg = 0x7f0a0179;
    public static int IDC_BUTTON_TableOptionsDlg = 0x7f0a017a;
    public static int IDC_BUTTON_TextEffects = 0x7f0a017b;
    public static int IDC_BUTTON_TextPositioning = 0x7f0a017c;
    public static int IDC_BUTTON_TextWrappingAround = 0x7f0a017d;
    public static int IDC_BUTTON_TextWrappingNone = 0x7f0a017e;
    public static int IDC_BUTTON_ThreeColumn = 0x7f0a017f;
    public static int IDC_BUTTON_TwoColumn = 0x7f0a0180;
    public static int IDC_BUTTON_UnderlineColor = 0x7f0a0181;
    public static int IDC_BUTTON_UnderlineNone = 0x7f0a0182;
    public static int IDC_BUTTON_VerticalAlignmentBottom = 0x7f0a0183;
    public static int IDC_BUTTON_VerticalAlignmentCenter = 0x7f0a0184;
    public static int IDC_BUTTON_VerticalAlignmentTop = 0x7f0a0185;
    public static int IDC_BUTTON_WaterMarkColor = 0x7f0a0186;
    /**
     * The seven Wrapping buttons are consecutive from 0x0187 to 0x018d in name order: BehindText,
     * InFrontOfText, InLineWithText, Square, Through, Tight, TopAndBottom. Their values therefore
     * rank nothing, and 'Th' sorting before 'Ti' and 'To' is what puts Through ahead of Tight.
     */
    public static int IDC_BUTTON_WrappingBehindText = 0x7f0a0187;
    public static int IDC_BUTTON_WrappingInFrontOfText = 0x7f0a0188;
    public static int IDC_BUTTON_WrappingInLineWithText = 0x7f0a0189;
    public static int IDC_BUTTON_WrappingSquare = 0x7f0a018a;
    public static int IDC_BUTTON_WrappingThrough = 0x7f0a018b;
    public static int IDC_BUTTON_WrappingTight = 0x7f0a018c;
    public static int IDC_BUTTON_WrappingTopAndBottom = 0x7f0a018d;
    /**
     * Each shape field is followed directly by its ListContainer field: IDC_BaseShape is 0x018e
     * and IDC_BaseShapeListContainer 0x018f, and BlockArrow is 0x0190 and 0x0191. Callout
     * (0x0248/0x0249), ExecuteButton (0x02ee/0x02ef), FlowChart (0x02f8/0x02f9), Line
     * (0x0396/0x0397), Math (0x039c/0x039d), Rect (0x0434/0x0435) and Star (0x04ca/0x04cb) pair
     * the same way. Each container name extends its shape name, and nothing sorts between the two.
     */
    public static int IDC_BaseShape = 0x7f0a018e;
    public static int IDC_BaseShapeListContainer = 0x7f0a018f;
    public static int IDC_BlockArrowShape = 0x7f0a0190;
    public static int IDC_BlockArrowShapeListContainer = 0x7f0a0191;
    /**
     * IDC_BrightGradationBrushList is 0x0193, leaving 0x0192 unnamed. Its Dark counterpart is far
     * off at 0x0276, and the Text versions sit at 0x04e5 and 0x04e7, so Bright and Dark are never
     * adjacent in value.
     */
    public static int IDC_BrightGradationBrushList = 0x7f0a0193;
    /**
     * IDC_Button_ with a lowercase 'utton' sorts after IDC_BrightGradationBrushList ('r' before
     * 'u') and well after the uppercase IDC_BUTTON_ run. These five fields (0x0194 to 0x0198) are
     * therefore a separate run, and the two spellings name different fields with different values.
     */
    public static int IDC_Button_ApplyToCell = 0x7f0a0194;
    public static int IDC_Button_ApplyToPara = 0x7f0a0195;
    public static int IDC_Button_ApplyToTable = 0x7f0a0196;
    public static int IDC_Button_ApplyToText = 0x7f0a0197;
    public static int IDC_Button_DeleteShading = 0x7f0a0198;
    /**
     * The 51 IDC_CHECK_ fields begin at 0x01a4, after eleven unnamed values (0x0199 to 0x01a3),
     * and end at 0x01dd. Holes at 0x01b5 to 0x01b7, 0x01b9 and 0x01c5 to 0x01c7 spread them over
     * 58 values.
     */
    public static int IDC_CHECK_AddLineNumbering = 0x7f0a01a4;
    public static int IDC_CHECK_AdvanceValue = 0x7f0a01a5;
    public static int IDC_CHECK_AlignPageBorder = 0x7f0a01a6;
    public static int IDC_CHECK_AllowCellSpacing = 0x7f0a01a7;
    public static int IDC_CHECK_AllowOverlap = 0x7f0a01a8;
    public static int IDC_CHECK_AllowRowToBreakAcrossPages = 0x7f0a01a9;
    public static int IDC_CHECK_AlwaysDisplayInFront = 0x7f0a01aa;
    /**
     * AutoSaveAlways and AutoSaveWhenIdle (0x01ab, 0x01ac) have IDC_SPIN_ namesakes at 0x0443 and
     * 0x0444, 0x0298 above them in both cases. That distance holds only for these two pairs.
     * CellPreferredWidth differs by 0x029d (0x01ad and 0x044a), and RowSpecifyHeight differs by
     * 0x02b9 (0x01cd and 0x0486).
     */
    public static int IDC_CHECK_AutoSaveAlways = 0x7f0a01ab;
    public static int IDC_CHECK_AutoSaveWhenIdle = 0x7f0a01ac;
    public static int IDC_CHECK_CellPreferredWidth = 0x7f0a01ad;
    public static int IDC_CHECK_ChangeCheckRead = 0x7f0a01ae;
    public static int IDC_CHECK_ChangeCheckWrite = 0x7f0a01af;
    public static int IDC_CHECK_ColumnPreferredWidth = 0x7f0a01b0;
    public static int IDC_CHECK_CreateBackupCopy = 0x7f0a01b1;
    public static int IDC_CHECK_DifferentFirstPage = 0x7f0a01b2;
    public static int IDC_CHECK_DifferentOddAndEven = 0x7f0a01b3;
    public static int IDC_CHECK_EqualColumnWidth = 0x7f0a01b4;
    public static int IDC_CHECK_FindWholeWordsOnly = 0x7f0a01b8;
    public static int IDC_CHECK_HiddenBookmarks = 0x7f0a01ba;
    public static int IDC_CHECK_IncludeChapterNumber = 0x7f0a01bb;
    public static int IDC_CHECK_IncludeOfficeDotComContent = 0x7f0a01bc;
    public static int IDC_CHECK_IncludeTextBoxAndNotesCount = 0x7f0a01bd;
    public static int IDC_CHECK_InitEncoding = 0x7f0a01be;
    public static int IDC_CHECK_LayoutInTableCell = 0x7f0a01bf;
    public static int IDC_CHECK_LineBetween = 0x7f0a01c0;
    public static int IDC_CHECK_LockAnchor = 0x7f0a01c1;
    public static int IDC_CHECK_LockAspectRatio = 0x7f0a01c2;
    public static int IDC_CHECK_MatchCase = 0x7f0a01c3;
    public static int IDC_CHECK_MoveObjectWithText = 0x7f0a01c4;
    /**
     * ReadPasswordChange and ReadPasswordDelete exist both here (0x01c8, 0x01c9) and as radios
     * (0x0407, 0x0408), and the WritePassword pair likewise (0x01dc, 0x01dd here, 0x041c, 0x041d
     * there). Only the prefix tells each pair apart. In all four pairs Change is one below Delete.
     */
    public static int IDC_CHECK_ReadPasswordChange = 0x7f0a01c8;
    public static int IDC_CHECK_ReadPasswordDelete = 0x7f0a01c9;
    public static int IDC_CHECK_RelativeToOriginalPictureSize = 0x7f0a01ca;
    public static int IDC_CHECK_RemoveCropArea = 0x7f0a01cb;
    public static int IDC_CHECK_RepeatAsHeaderRowAtTheTopOpEachPage = 0x7f0a01cc;
    public static int IDC_CHECK_RowSpecifyHeight = 0x7f0a01cd;
    public static int IDC_CHECK_SameAsTheWholeTable = 0x7f0a01ce;
    public static int IDC_CHECK_SaveAsScreen = 0x7f0a01cf;
    public static int IDC_CHECK_ShowAllEditingMarks = 0x7f0a01d0;
    public static int IDC_CHECK_ShowConnectLine = 0x7f0a01d1;
    public static int IDC_CHECK_ShowObjectLocationSizeAngle = 0x7f0a01d2;
    public static int IDC_CHECK_StartNewColumn = 0x7f0a01d3;
    public static int IDC_CHECK_SuppressEndnotes = 0x7f0a01d4;
    public static int IDC_CHECK_SurroundFooter = 0x7f0a01d5;
    public static int IDC_CHECK_SurroundHeader = 0x7f0a01d6;
    public static int IDC_CHECK_TablePreferredWidth = 0x7f0a01d7;
    public static int IDC_CHECK_TrackFormatting = 0x7f0a01d8;
    public static int IDC_CHECK_UseFullWidthCharacters = 0x7f0a01d9;
    public static int IDC_CHECK_WaterMarkSemitransparent = 0x7f0a01da;
    public static int IDC_CHECK_WaterMarkWashout = 0x7f0a01db;
    public static int IDC_CHECK_WritePasswordChange = 0x7f0a01dc;
    public static int IDC_CHECK_WritePasswordDelete = 0x7f0a01dd;
    /**
     * Two prefixes share this run. IDC_COLORBUTTON_PageBorderColor and IDC_COLORBUTTON_Shading
     * (0x01e7, 0x01e8) come first because 'B' sorts before 'P'. The IDC_COLORPICKER_ fields follow
     * from 0x01e9 to 0x01f8, with holes at 0x01ec and 0x01f1. PageBorderColor and Shading appear
     * under both prefixes, 13 apart in each case: 0x01e7 against 0x01f4, and 0x01e8 against
     * 0x01f5.
     */
    public static int IDC_COLORBUTTON_PageBorderColor = 0x7f0a01e7;
    public static int IDC_COLORBUTTON_Shading = 0x7f0a01e8;
    public static int IDC_COLORPICKER_ChangedLineColor = 0x7f0a01e9;
    public static int IDC_COLORPICKER_DeleteColor = 0x7f0a01ea;
    public static int IDC_COLORPICKER_DeletedCellColor = 0x7f0a01eb;
    public static int IDC_COLORPICKER_FontColor = 0x7f0a01ed;
    public static int IDC_COLORPICKER_FormattingColor = 0x7f0a01ee;
    public static int IDC_COLORPICKER_InsertedCellColor = 0x7f0a01ef;
    public static int IDC_COLORPICKER_InsertionColor = 0x7f0a01f0;
    public static int IDC_COLORPICKER_MemoColor = 0x7f0a01f2;
    public static int IDC_COLORPICKER_MergedCellColor = 0x7f0a01f3;
    public static int IDC_COLORPICKER_PageBorderColor = 0x7f0a01f4;
    public static int IDC_COLORPICKER_Shading = 0x7f0a01f5;
    public static int IDC_COLORPICKER_SplitCellColor = 0x7f0a01f6;
    public static int IDC_COLORPICKER_UnderlineColor = 0x7f0a01f7;
    public static int IDC_COLORPICKER_WaterMarkColor = 0x7f0a01f8;
    /**
     * The 66 IDC_COMBO_ fields lie between 0x01f9 (AbsolutePositionBelow) and 0x0244
     * (WaterMarkText), spread over 76 values. The ten holes are 0x01fa, 0x0200, 0x0201, 0x0205,
     * 0x020b, 0x0210, 0x0216, 0x0221, 0x022a and 0x0235.
     */
    public static int IDC_COMBO_AbsolutePositionBelow = 0x7f0a01f9;
    public static int IDC_COMBO_BalloonMargin = 0x7f0a01fb;
    public static int IDC_COMBO_BookLayout = 0x7f0a01fc;
    public static int IDC_COMBO_BookLayoutRelativeTo = 0x7f0a01fd;
    public static int IDC_COMBO_BorderMarginMeasureFrom = 0x7f0a01fe;
    public static int IDC_COMBO_BulletAlignment = 0x7f0a01ff;
    public static int IDC_COMBO_CalendarType = 0x7f0a0202;
    public static int IDC_COMBO_CellWidthMeasureIn = 0x7f0a0203;
    /**
     * ChangedLine (0x0204) and ChangedLine_ColorOption (0x0206) are two apart, with 0x0205
     * unnamed. Delete (0x020a, 0x020c), Formatting (0x0215, 0x0217) and Insertion (0x0220, 0x0222)
     * pair with their _ColorOption fields at the same distance of two. Memo_ColorOption (0x0227)
     * and the Cell _ColorOption fields have no plain combo of the same base name in this table.
     */
    public static int IDC_COMBO_ChangedLine = 0x7f0a0204;
    public static int IDC_COMBO_ChangedLine_ColorOption = 0x7f0a0206;
    public static int IDC_COMBO_ChapterStartsWithStyle = 0x7f0a0207;
    public static int IDC_COMBO_ColumnApplyTo = 0x7f0a0208;
    public static int IDC_COMBO_ColumnWidthMeasureIn = 0x7f0a0209;
    public static int IDC_COMBO_Delete = 0x7f0a020a;
    public static int IDC_COMBO_Delete_ColorOption = 0x7f0a020c;
    public static int IDC_COMBO_DeletedCell_ColorOption = 0x7f0a020d;
    public static int IDC_COMBO_DropCapFont = 0x7f0a020e;
    public static int IDC_COMBO_EmphasisMark = 0x7f0a020f;
    /**
     * FirstLine (0x0211) shares its start with IDC_SPIN_FirstLineBy (0x0459). FontPosition,
     * FontScale and FontSpacing (0x0212 to 0x0214) have IDC_SPIN_ namesakes at 0x045b, 0x045c and
     * 0x045e. The shift is 0x0249 for Position and Scale but 0x024a for Spacing, because
     * IDC_SPIN_FontSize at 0x045d falls between them.
     */
    public static int IDC_COMBO_FirstLine = 0x7f0a0211;
    public static int IDC_COMBO_FontPosition = 0x7f0a0212;
    public static int IDC_COMBO_FontScale = 0x7f0a0213;
    public static int IDC_COMBO_FontSpacing = 0x7f0a0214;
    public static int IDC_COMBO_Formatting = 0x7f0a0215;
    public static int IDC_COMBO_Formatting_ColorOption = 0x7f0a0217;
    public static int IDC_COMBO_Goto_Bookmark = 0x7f0a0218;
    public static int IDC_COMBO_Gutter = 0x7f0a0219;
    public static int IDC_COMBO_HighlightingOption = 0x7f0a021a;
    public static int IDC_COMBO_HorizontalAlignment = 0x7f0a021b;
    public static int IDC_COMBO_HorizontalAlignmentRelativeTo = 0x7f0a021c;
    public static int IDC_COMBO_HorizontalRelativeRelativeTo = 0x7f0a021d;
    public static int IDC_COMBO_HorizontalToTheRightOf = 0x7f0a021e;
    public static int IDC_COMBO_InsertedCell_ColorOption = 0x7f0a021f;
    public static int IDC_COMBO_Insertion = 0x7f0a0220;
    public static int IDC_COMBO_Insertion_ColorOption = 0x7f0a0222;
    public static int IDC_COMBO_Language = 0x7f0a0223;
    public static int IDC_COMBO_LayoutApplyTo = 0x7f0a0224;
    /**
     * LineSpacing appears as this combo (0x0225), as IDC_SPIN_LineSpacing (0x046b) and in the four
     * IDC_BUTTON_LineSpacing fields (0x0140 to 0x0143). All six values are distinct, so a test
     * against one of them never matches another.
     */
    public static int IDC_COMBO_LineSpacing = 0x7f0a0225;
    public static int IDC_COMBO_MarginApplyTo = 0x7f0a0226;
    public static int IDC_COMBO_Memo_ColorOption = 0x7f0a0227;
    public static int IDC_COMBO_MergedCell_ColorOption = 0x7f0a0228;
    public static int IDC_COMBO_MultiplePages = 0x7f0a0229;
    public static int IDC_COMBO_NumberFormat = 0x7f0a022b;
    public static int IDC_COMBO_NumberFormatAlignment = 0x7f0a022c;
    public static int IDC_COMBO_NumberFormatUseSeparator = 0x7f0a022d;
    public static int IDC_COMBO_NumberStyle = 0x7f0a022e;
    public static int IDC_COMBO_PageBorderApplyTo = 0x7f0a022f;
    public static int IDC_COMBO_PaperApplyTo = 0x7f0a0230;
    public static int IDC_COMBO_PaperSize = 0x7f0a0231;
    public static int IDC_COMBO_RelativeWidthRelativeTo = 0x7f0a0232;
    /**
     * This combo's name ends in RowHeight (0x0233). The spin and check that share the rest of that
     * wording are both named RowSpecifyHeight, at 0x0486 and 0x01cd, so matching on the suffix
     * alone will not pair the combo with them.
     */
    public static int IDC_COMBO_RowHeight = 0x7f0a0233;
    /**
     * The name begins IDC_COMBO_SPIN_, so it sorts among the combos at 0x0234, not in the
     * IDC_SPIN_ run. A prefix search over IDC_SPIN_ names will not find it, and its value is
     * unrelated to IDC_SPIN_RelativeHeight at 0x0483.
     */
    public static int IDC_COMBO_SPIN_RelativeHeightRelativeTo = 0x7f0a0234;
    public static int IDC_COMBO_SearchDirection = 0x7f0a0236;
    public static int IDC_COMBO_SectionStart = 0x7f0a0237;
    public static int IDC_COMBO_SelectLanguage = 0x7f0a0238;
    public static int IDC_COMBO_Spelling_Suggestion = 0x7f0a0239;
    public static int IDC_COMBO_SplitCell_ColorOption = 0x7f0a023a;
    public static int IDC_COMBO_TableWidthMeasureIn = 0x7f0a023b;
    public static int IDC_COMBO_TargetCombo = 0x7f0a023c;
    public static int IDC_COMBO_UnderlineStyle = 0x7f0a023d;
    public static int IDC_COMBO_UseBalloons = 0x7f0a023e;
    public static int IDC_COMBO_VerticalAlignment = 0x7f0a023f;
    public static int IDC_COMBO_VerticalAlignmentRelativeTo = 0x7f0a0240;
    public static int IDC_COMBO_VerticalRelativeRelativeTo = 0x7f0a0241;
    /**
     * WaterMarkScale, WaterMarkSize and WaterMarkText are the last three combos (0x0242 to
     * 0x0244). IDC_EDIT_WaterMarkText (0x02da) and IDC_LABEL_WaterMarkText (0x0352) carry the same
     * suffix with values of their own, so only the prefix separates the three.
     */
    public static int IDC_COMBO_WaterMarkScale = 0x7f0a0242;
    public static int IDC_COMBO_WaterMarkSize = 0x7f0a0243;
    public static int IDC_COMBO_WaterMarkText = 0x7f0a0244;
    public static int IDC_CalloutShape = 0x7f0a0248;
    public static int IDC_CalloutShapeListContainer = 0x7f0a0249;
    /**
     * The short IDC_ names are scattered by their first letter after IDC_: Cancel 0x024a, Center
     * 0x0257, Close 0x0259, Desc 0x0282, Left 0x0392, None 0x03a3, Ok 0x03a7, Right 0x043c. Left,
     * Center and Right are not adjacent, and Ok and Cancel are 0x015d apart.
     */
    public static int IDC_Cancel = 0x7f0a024a;
    public static int IDC_Center = 0x7f0a0257;
    public static int IDC_Close = 0x7f0a0259;
    public static int IDC_DarkGradationBrushList = 0x7f0a0276;
    public static int IDC_Desc = 0x7f0a0282;
    public static int IDC_DrawObjectContainer = 0x7f0a0284;
    /**
     * The IDC_EDIT_ fields span 0x0287 to 0x02da. The four BorderMargin edits run 0x0289 to 0x028c
     * in the order Bottom, Left, Right, Top, the same order and spacing as
     * IDC_SPIN_BorderMarginBottom to Top at 0x0445 to 0x0448. Within these two runs, edit plus
     * 0x01bc gives the matching spin; for example 0x028a plus 0x01bc is 0x0446, which is Left.
     */
    public static int IDC_EDIT_Address = 0x7f0a0287;
    public static int IDC_EDIT_BookmarkName = 0x7f0a0288;
    public static int IDC_EDIT_BorderMarginBottom = 0x7f0a0289;
    public static int IDC_EDIT_BorderMarginLeft = 0x7f0a028a;
    public static int IDC_EDIT_BorderMarginRight = 0x7f0a028b;
    public static int IDC_EDIT_BorderMarginTop = 0x7f0a028c;
    /**
     * The six change-password edits run 0x0291 to 0x0296 in name order within each set:
     * ChangeReadPasswdConfirm 0x0291, Cur 0x0292, New 0x0293, then the same three for Write at
     * 0x0294 to 0x0296. Confirm, not Cur, is the lowest value of each triple.
     */
    public static int IDC_EDIT_ChangeReadPasswdConfirm = 0x7f0a0291;
    public static int IDC_EDIT_ChangeReadPasswdCur = 0x7f0a0292;
    public static int IDC_EDIT_ChangeReadPasswdNew = 0x7f0a0293;
    public static int IDC_EDIT_ChangeWritePasswdConfirm = 0x7f0a0294;
    public static int IDC_EDIT_ChangeWritePasswdCur = 0x7f0a0295;
    public static int IDC_EDIT_ChangeWritePasswdNew = 0x7f0a0296;
    public static int IDC_EDIT_Comment = 0x7f0a0297;
    public static int IDC_EDIT_CurrentDocTextToDisplay = 0x7f0a0298;
    /**
     * The eight Document edits run 0x02a1 to 0x02a8: Author, LastModified, LastModifiedBy,
     * Location, Password, Size, Title, Type. LastModified takes 0x02a2, ahead of LastModifiedBy at
     * 0x02a3, because it is a prefix of that name.
     */
    public static int IDC_EDIT_DocumentAuthor = 0x7f0a02a1;
    public static int IDC_EDIT_DocumentLastModified = 0x7f0a02a2;
    public static int IDC_EDIT_DocumentLastModifiedBy = 0x7f0a02a3;
    public static int IDC_EDIT_DocumentLocation = 0x7f0a02a4;
    public static int IDC_EDIT_DocumentPassword = 0x7f0a02a5;
    public static int IDC_EDIT_DocumentSize = 0x7f0a02a6;
    public static int IDC_EDIT_DocumentTitle = 0x7f0a02a7;
    public static int IDC_EDIT_DocumentType = 0x7f0a02a8;
    public static int IDC_EDIT_Email = 0x7f0a02ac;
    public static int IDC_EDIT_FindWhat = 0x7f0a02b1;
    public static int IDC_EDIT_GoToExample = 0x7f0a02b2;
    public static int IDC_EDIT_Goto = 0x7f0a02b3;
    /**
     * NewPassword, NewPasswordConfirm, NumberFormat and Object_FilePath are consecutive (0x02be to
     * 0x02c1). After a hole of nine values, PasswordCheck, PasswordConfirm, PasswordConfirmHelp
     * and PrintPages take 0x02cb to 0x02ce. IDC_LABEL_PasswordConfirm is a separate field at
     * 0x0347.
     */
    public static int IDC_EDIT_NewPassword = 0x7f0a02be;
    public static int IDC_EDIT_NewPasswordConfirm = 0x7f0a02bf;
    public static int IDC_EDIT_NumberFormat = 0x7f0a02c0;
    public static int IDC_EDIT_Object_FilePath = 0x7f0a02c1;
    public static int IDC_EDIT_PasswordCheck = 0x7f0a02cb;
    public static int IDC_EDIT_PasswordConfirm = 0x7f0a02cc;
    public static int IDC_EDIT_PasswordConfirmHelp = 0x7f0a02cd;
    public static int IDC_EDIT_PrintPages = 0x7f0a02ce;
    public static int IDC_EDIT_ReplaceWith = 0x7f0a02d1;
    /**
     * IDC_EDIT_ReplaceWith (0x02d1) and IDC_EDIT_Spelling_ReplaceWidth (0x02d5) are separate
     * fields four apart. Neither equals IDC_COMBO_Spelling_Suggestion at 0x0239, so code handling
     * these three must name each one.
     */
    public static int IDC_EDIT_Spelling_ReplaceWidth = 0x7f0a02d5;
    public static int IDC_EDIT_TabStopPosition = 0x7f0a02d7;
    public static int IDC_EDIT_TextSearch = 0x7f0a02d8;
    public static int IDC_EDIT_TextToDisplay = 0x7f0a02d9;
    public static int IDC_EDIT_WaterMarkText = 0x7f0a02da;
    /**
     * IDC_EditToolBox_InsertTable and IDC_EditWS_Tab (0x02e2, 0x02e3) sort after every IDC_EDIT_
     * name because lowercase 'd' follows uppercase 'D'. IDC_Edit_UniCode_Symbol and
     * IDC_Edit_User_Symbol follow at 0x02e5 and 0x02e6. The same two suffixes recur under
     * IDC_List_ (0x0398, 0x0399) and IDC_SymbolCtrl_ (0x04d2, 0x04d3).
     */
    public static int IDC_EditToolBox_InsertTable = 0x7f0a02e2;
    public static int IDC_EditWS_Tab = 0x7f0a02e3;
    public static int IDC_Edit_UniCode_Symbol = 0x7f0a02e5;
    public static int IDC_Edit_User_Symbol = 0x7f0a02e6;
    public static int IDC_EtcChart = 0x7f0a02ed;
    public static int IDC_ExecuteButtonShape = 0x7f0a02ee;
    public static int IDC_ExecuteButtonShapeListContainer = 0x7f0a02ef;
    /**
     * IDC_FINDREPLACE (0x02f1) precedes the two IDC_FONTLISTCOMBO_ fields (0x02f2, 0x02f3) because
     * 'I' sorts before 'O'. IDC_FaceNameFontListCombo comes after them at 0x02f6, since uppercase
     * 'O' sorts before lowercase 'a'.
     */
    public static int IDC_FINDREPLACE = 0x7f0a02f1;
    public static int IDC_FONTLISTCOMBO_Font = 0x7f0a02f2;
    public static int IDC_FONTLISTCOMBO_WaterMarkFont = 0x7f0a02f3;
    public static int IDC_FaceNameFontListCombo = 0x7f0a02f6;
    public static int IDC_FlowChartShape = 0x7f0a02f8;
    public static int IDC_FlowChartShapeListContainer = 0x7f0a02f9;
    /**
     * The three FreeDraw fields are consecutive in the order Close, Redo, Undo (0x0310 to 0x0312).
     * The lowercase freedrawredo and freedrawundo (0x0937, 0x0938) and fs_freedraw_imgbtn_redo and
     * _undo (0x093a, 0x093b) are further pairs with values of their own, so each redo or undo name
     * has to be matched separately.
     */
    public static int IDC_FreeDraw_Close = 0x7f0a0310;
    public static int IDC_FreeDraw_Redo = 0x7f0a0311;
    public static int IDC_FreeDraw_Undo = 0x7f0a0312;
    public static int IDC_HanjaInputType = 0x7f0a0323;
    public static int IDC_HorizBarChart = 0x7f0a0328;
    public static int IDC_InnerShadow = 0x7f0a032b;
    public static int IDC_InsertShapeLinear = 0x7f0a032e;
    public static int IDC_InsertWS_Tab = 0x7f0a0330;
    /**
     * The 31 IDC_LABEL_ fields span 0x0333 to 0x0352 with a single hole at 0x034b, between
     * StartNumberPreview (0x034a) and UnderlineColor (0x034c). The six WaterMark labels after it
     * run 0x034d to 0x0352 without a gap.
     */
    public static int IDC_LABEL_AboutTerms = 0x7f0a0333;
    public static int IDC_LABEL_Address = 0x7f0a0334;
    public static int IDC_LABEL_AddressTextToDisplay = 0x7f0a0335;
    public static int IDC_LABEL_AuthorAndInitial = 0x7f0a0336;
    public static int IDC_LABEL_CalendarType = 0x7f0a0337;
    public static int IDC_LABEL_ChangedLinePrev = 0x7f0a0338;
    public static int IDC_LABEL_CurrentDocTextToDisplay = 0x7f0a0339;
    /**
     * The eight Doc count labels sit at 0x033a to 0x0341 in name order: AsianWords, CharNoSpaces,
     * CharWithSpaces, Lines, NonAsianWords, Pages, Paragraphs, Words. So the Asian and NonAsian
     * word counts are four apart, and the plain words count comes last.
     */
    public static int IDC_LABEL_DocAsianWordsCount = 0x7f0a033a;
    public static int IDC_LABEL_DocCharNoSpacesCount = 0x7f0a033b;
    public static int IDC_LABEL_DocCharWithSpacesCount = 0x7f0a033c;
    public static int IDC_LABEL_DocLinesCount = 0x7f0a033d;
    public static int IDC_LABEL_DocNonAsianWordsCount = 0x7f0a033e;
    public static int IDC_LABEL_DocPagesCount = 0x7f0a033f;
    public static int IDC_LABEL_DocParagraphsCount = 0x7f0a0340;
    public static int IDC_LABEL_DocWordsCount = 0x7f0a0341;
    public static int IDC_LABEL_Goto = 0x7f0a0342;
    public static int IDC_LABEL_LocationInThisDocument = 0x7f0a0343;
    public static int IDC_LABEL_NumberFormatExample = 0x7f0a0344;
    public static int IDC_LABEL_OriginalHeight = 0x7f0a0345;
    public static int IDC_LABEL_OriginalWidth = 0x7f0a0346;
    public static int IDC_LABEL_PasswordConfirm = 0x7f0a0347;
    public static int IDC_LABEL_ProgramVersion = 0x7f0a0348;
    public static int IDC_LABEL_SelectWaterMarkPicture = 0x7f0a0349;
    public static int IDC_LABEL_StartNumberPreview = 0x7f0a034a;
    public static int IDC_LABEL_UnderlineColor = 0x7f0a034c;
    public static int IDC_LABEL_WaterMarkColor = 0x7f0a034d;
    public static int IDC_LABEL_WaterMarkFont = 0x7f0a034e;
    public static int IDC_LABEL_WaterMarkLayout = 0x7f0a034f;
    public static int IDC_LABEL_WaterMarkScale = 0x7f0a0350;
    public static int IDC_LABEL_WaterMarkSize = 0x7f0a0351;
    public static int IDC_LABEL_WaterMarkText = 0x7f0a0352;
    /**
     * The five IDC_LINEAR_ fields have one hole, at 0x0358. CurrentDocument and Email take 0x0356
     * and 0x0357, then RecentBulletsPanel, RecentNumberingPanel and WebAddress take 0x0359 to
     * 0x035b.
     */
    public static int IDC_LINEAR_CurrentDocument = 0x7f0a0356;
    public static int IDC_LINEAR_Email = 0x7f0a0357;
    public static int IDC_LINEAR_RecentBulletsPanel = 0x7f0a0359;
    public static int IDC_LINEAR_RecentNumberingPanel = 0x7f0a035a;
    public static int IDC_LINEAR_WebAddress = 0x7f0a035b;
    public static int IDC_LIST_AvailableFormats = 0x7f0a0360;
    public static int IDC_LIST_BookmarkInIE = 0x7f0a0361;
    public static int IDC_LIST_BookmarkList = 0x7f0a0362;
    public static int IDC_LIST_Bullets = 0x7f0a0363;
    /**
     * HEAD_0 to HEAD_6 are seven consecutive values, 0x0365 to 0x036b. Because each suffix is a
     * single digit, text order matches numeric order here, so HEAD_0 + n equals HEAD_n for n from
     * 0 to 6; for example HEAD_0 + 4 = 0x0369 = HEAD_4. HEAD_0 + 7 is 0x036c, which is
     * IDC_LIST_CommentList, not another header.
     */
    public static int IDC_LIST_CONTROL_HEAD_0 = 0x7f0a0365;
    public static int IDC_LIST_CONTROL_HEAD_1 = 0x7f0a0366;
    public static int IDC_LIST_CONTROL_HEAD_2 = 0x7f0a0367;
    public static int IDC_LIST_CONTROL_HEAD_3 = 0x7f0a0368;
    public static int IDC_LIST_CONTROL_HEAD_4 = 0x7f0a0369;
    public static int IDC_LIST_CONTROL_HEAD_5 = 0x7f0a036a;
    public static int IDC_LIST_CONTROL_HEAD_6 = 0x7f0a036b;
    public static int IDC_LIST_CommentList = 0x7f0a036c;
    /**
     * From 0x0360 to 0x0386 the IDC_LIST_ values are not dense. After CommentList (0x036c), holes
     * fall at 0x036d and 0x036e, 0x0370 to 0x0373, 0x0375, 0x0377 to 0x0379, 0x037f to 0x0383 and
     * 0x0385.
     */
    public static int IDC_LIST_Goto = 0x7f0a036f;
    public static int IDC_LIST_LinkTarget = 0x7f0a0374;
    public static int IDC_LIST_Numbering = 0x7f0a0376;
    public static int IDC_LIST_PageBorderLineType = 0x7f0a037a;
    public static int IDC_LIST_PageBorderWidth = 0x7f0a037b;
    /**
     * RecentBullets, RecentEmail and RecentNumbering are adjacent (0x037c to 0x037e). The
     * IDC_LINEAR_RecentBulletsPanel and RecentNumberingPanel fields are 0x0023 and 0x0024 below,
     * at 0x0359 and 0x035a, so a list value plus or minus one never reaches a panel.
     */
    public static int IDC_LIST_RecentBullets = 0x7f0a037c;
    public static int IDC_LIST_RecentEmail = 0x7f0a037d;
    public static int IDC_LIST_RecentNumbering = 0x7f0a037e;
    public static int IDC_LIST_ShowAllMemoList = 0x7f0a0384;
    public static int IDC_LIST_UnderlineList = 0x7f0a0386;
    public static int IDC_Left = 0x7f0a0392;
    public static int IDC_License_ProductId = 0x7f0a0393;
    public static int IDC_LineChart = 0x7f0a0395;
    public static int IDC_LineShape = 0x7f0a0396;
    public static int IDC_LineShapeListContainer = 0x7f0a0397;
    public static int IDC_List_UniCode_Symbol = 0x7f0a0398;
    public static int IDC_List_User_Symbol = 0x7f0a0399;
    public static int IDC_MathShape = 0x7f0a039c;
    public static int IDC_MathShapeListContainer = 0x7f0a039d;
    public static int IDC_MixChartColorList = 0x7f0a03a0;
    public static int IDC_NameInputType = 0x7f0a03a2;
    public static int IDC_None = 0x7f0a03a3;
    /**
     * IDC_NumStatus (0x03a4) sorts before IDC_NumberOfColumnsSpin and IDC_NumberOfRowsSpin
     * (0x03a5, 0x03a6) because uppercase 'S' comes before lowercase 'b'. IDC_Status, at 0x04cc, is
     * a different field 0x0128 higher.
     */
    public static int IDC_NumStatus = 0x7f0a03a4;
    public static int IDC_NumberOfColumnsSpin = 0x7f0a03a5;
    public static int IDC_NumberOfRowsSpin = 0x7f0a03a6;
    public static int IDC_Ok = 0x7f0a03a7;
    public static int IDC_OuterShadow = 0x7f0a03ab;
    public static int IDC_OutlineLevel = 0x7f0a03ac;
    public static int IDC_PerspectiveShadow = 0x7f0a03d8;
    public static int IDC_PieChart = 0x7f0a03d9;
    public static int IDC_PrintPreviewClose = 0x7f0a03da;
    public static int IDC_PrintPreviewPrint = 0x7f0a03dd;
    /**
     * The 67 uppercase IDC_RADIO_ fields span 0x03de to 0x0426, 73 values in all, with holes at
     * 0x03e9 to 0x03ec, 0x03fc and 0x040e. The mixed-case IDC_Radio_ fields form a separate run
     * from 0x042a.
     */
    public static int IDC_RADIO_AbsoluteHeight = 0x7f0a03de;
    public static int IDC_RADIO_AbsoluteWidth = 0x7f0a03df;
    /**
     * AlignmentCenter, AlignmentLeft and AlignmentRight form a run (0x03e0 to 0x03e2). The radios
     * with the word order reversed are scattered: BarAlignment 0x03e3, CenterAlignment 0x03e5,
     * DecimalAlignment 0x03ed, LeftAlignment 0x03fa, RightAlignment 0x040d. Only the first three
     * can be reached from one another by adding one.
     */
    public static int IDC_RADIO_AlignmentCenter = 0x7f0a03e0;
    public static int IDC_RADIO_AlignmentLeft = 0x7f0a03e1;
    public static int IDC_RADIO_AlignmentRight = 0x7f0a03e2;
    public static int IDC_RADIO_BarAlignment = 0x7f0a03e3;
    public static int IDC_RADIO_BookLayout = 0x7f0a03e4;
    public static int IDC_RADIO_CenterAlignment = 0x7f0a03e5;
    public static int IDC_RADIO_ContinueFromPreviousList = 0x7f0a03e6;
    public static int IDC_RADIO_ContinueFromPreviousSection = 0x7f0a03e7;
    public static int IDC_RADIO_CurrentDocument = 0x7f0a03e8;
    public static int IDC_RADIO_DecimalAlignment = 0x7f0a03ed;
    /**
     * Dpi150, Dpi300 and Dpi600 are consecutive (0x03ee to 0x03f0) and sort in numeric order
     * because all three suffixes have three digits. The values do not hold the numbers themselves
     * (0x03ee is not 150), so any resolution must be mapped from each field explicitly.
     */
    public static int IDC_RADIO_Dpi150 = 0x7f0a03ee;
    public static int IDC_RADIO_Dpi300 = 0x7f0a03ef;
    public static int IDC_RADIO_Dpi600 = 0x7f0a03f0;
    public static int IDC_RADIO_EmailWebAddress = 0x7f0a03f1;
    public static int IDC_RADIO_HorizontalAbsolutePosition = 0x7f0a03f2;
    public static int IDC_RADIO_HorizontalAlignment = 0x7f0a03f3;
    public static int IDC_RADIO_HorizontalRelativePosition = 0x7f0a03f4;
    /**
     * Leader1 to Leader5 are consecutive, 0x03f5 to 0x03f9, so Leader1 + (k - 1) gives Leaderk for
     * k from 1 to 5; for example Leader1 + 3 = 0x03f8 = Leader4. Leader1 + 5 is 0x03fa, which is
     * IDC_RADIO_LeftAlignment.
     */
    public static int IDC_RADIO_Leader1 = 0x7f0a03f5;
    public static int IDC_RADIO_Leader2 = 0x7f0a03f6;
    public static int IDC_RADIO_Leader3 = 0x7f0a03f7;
    public static int IDC_RADIO_Leader4 = 0x7f0a03f8;
    public static int IDC_RADIO_Leader5 = 0x7f0a03f9;
    public static int IDC_RADIO_LeftAlignment = 0x7f0a03fa;
    public static int IDC_RADIO_Location = 0x7f0a03fb;
    public static int IDC_RADIO_Name = 0x7f0a03fd;
    public static int IDC_RADIO_NoWaterMark = 0x7f0a03fe;
    public static int IDC_RADIO_NumberFormatStartAt = 0x7f0a03ff;
    public static int IDC_RADIO_NumberingContinuous = 0x7f0a0400;
    /**
     * ParaLeftToRight and ParaRightToLeft (0x0401, 0x0402) are an adjacent pair, and so are
     * TableLeftToRight and TableRightToLeft (0x0410, 0x0411); in both, LeftToRight is the lower
     * value. The lowercase leftToRight (0x09c2) and rightToLeft (0x0adc) are different fields, far
     * from both pairs.
     */
    public static int IDC_RADIO_ParaLeftToRight = 0x7f0a0401;
    public static int IDC_RADIO_ParaRightToLeft = 0x7f0a0402;
    public static int IDC_RADIO_PictureWaterMark = 0x7f0a0403;
    public static int IDC_RADIO_PrintAll = 0x7f0a0404;
    public static int IDC_RADIO_PrintCurrentPage = 0x7f0a0405;
    public static int IDC_RADIO_PrintPages = 0x7f0a0406;
    public static int IDC_RADIO_ReadPasswordChange = 0x7f0a0407;
    public static int IDC_RADIO_ReadPasswordDelete = 0x7f0a0408;
    public static int IDC_RADIO_RelativeHeight = 0x7f0a0409;
    public static int IDC_RADIO_RelativeWidth = 0x7f0a040a;
    /**
     * RestartEachPage and RestartEachSection are adjacent (0x040b, 0x040c). StartNewList is
     * separated from them by RightAlignment at 0x040d and a hole at 0x040e.
     * ContinueFromPreviousList and ContinueFromPreviousSection sit much lower, at 0x03e6 and
     * 0x03e7.
     */
    public static int IDC_RADIO_RestartEachPage = 0x7f0a040b;
    public static int IDC_RADIO_RestartEachSection = 0x7f0a040c;
    public static int IDC_RADIO_RightAlignment = 0x7f0a040d;
    public static int IDC_RADIO_StartNewList = 0x7f0a040f;
    public static int IDC_RADIO_TableLeftToRight = 0x7f0a0410;
    public static int IDC_RADIO_TableRightToLeft = 0x7f0a0411;
    public static int IDC_RADIO_TextWaterMark = 0x7f0a0412;
    public static int IDC_RADIO_VerticalAbsolutePosition = 0x7f0a0413;
    public static int IDC_RADIO_VerticalAlignment = 0x7f0a0414;
    public static int IDC_RADIO_VerticalRelativePosition = 0x7f0a0415;
    public static int IDC_RADIO_WaterMarkDiagonal = 0x7f0a0416;
    public static int IDC_RADIO_WaterMarkHorizontal = 0x7f0a0417;
    public static int IDC_RADIO_WrapTextBothSides = 0x7f0a0418;
    public static int IDC_RADIO_WrapTextLargestOnly = 0x7f0a0419;
    public static int IDC_RADIO_WrapTextLeftOnly = 0x7f0a041a;
    public static int IDC_RADIO_WrapTextRightOnly = 0x7f0a041b;
    public static int IDC_RADIO_WritePasswordChange = 0x7f0a041c;
    public static int IDC_RADIO_WritePasswordDelete = 0x7f0a041d;
    /**
     * The zoom radios run 0x041e to 0x0426 in text order, not numeric order: Zoom10 0x041e,
     * Zoom100 0x041f, Zoom200 0x0420, Zoom25 0x0421, Zoom50 0x0422, Zoom75 0x0423, then
     * ZoomCustom, ZoomPageFit and ZoomPageWidth. Sorting these fields by value puts 100 and 200
     * before 25, so no arithmetic on a percentage yields the right radio.
     */
    public static int IDC_RADIO_Zoom10 = 0x7f0a041e;
    public static int IDC_RADIO_Zoom100 = 0x7f0a041f;
    public static int IDC_RADIO_Zoom200 = 0x7f0a0420;
    public static int IDC_RADIO_Zoom25 = 0x7f0a0421;
    public static int IDC_RADIO_Zoom50 = 0x7f0a0422;
    public static int IDC_RADIO_Zoom75 = 0x7f0a0423;
    public static int IDC_RADIO_ZoomCustom = 0x7f0a0424;
    public static int IDC_RADIO_ZoomPageFit = 0x7f0a0425;
    public static int IDC_RADIO_ZoomPageWidth = 0x7f0a0426;
    /**
     * The mixed-case IDC_Radio_ fields run 0x042a to 0x0432 without a hole: EvenPages, FirstPages,
     * Footer, Header, InsertEntireColumn, InsertEntireRow, OddPages, ShiftCellsDown,
     * ShiftCellsRight. EvenPages and OddPages are six apart. IDC_BUTTON_EvenPage and
     * IDC_BUTTON_OddPage (0x012d, 0x0156) use the singular and have values of their own.
     */
    public static int IDC_Radio_EvenPages = 0x7f0a042a;
    public static int IDC_Radio_FirstPages = 0x7f0a042b;
    public static int IDC_Radio_Footer = 0x7f0a042c;
    public static int IDC_Radio_Header = 0x7f0a042d;
    public static int IDC_Radio_InsertEntireColumn = 0x7f0a042e;
    public static int IDC_Radio_InsertEntireRow = 0x7f0a042f;
    public static int IDC_Radio_OddPages = 0x7f0a0430;
    public static int IDC_Radio_ShiftCellsDown = 0x7f0a0431;
    public static int IDC_Radio_ShiftCellsRight = 0x7f0a0432;
    public static int IDC_RecentShape = 0x7f0a0433;
    public static int IDC_RectShape = 0x7f0a0434;
    public static int IDC_RectShapeListContainer = 0x7f0a0435;
    public static int IDC_RegisterSerial = 0x7f0a0438;
    public static int IDC_Right = 0x7f0a043c;
    /**
     * The 67 IDC_SPIN_ fields span 0x0441 (AbsoluteHeight) to 0x0490 (ZoomPercent), 80 values in
     * all. The 13 holes are 0x045a, 0x0472 to 0x0477, 0x047a, 0x047e, 0x0480, 0x0481, 0x0487 and
     * 0x048d.
     */
    public static int IDC_SPIN_AbsoluteHeight = 0x7f0a0441;
    public static int IDC_SPIN_AbsoluteWidth = 0x7f0a0442;
    public static int IDC_SPIN_AutoSaveAlways = 0x7f0a0443;
    public static int IDC_SPIN_AutoSaveWhenIdle = 0x7f0a0444;
    public static int IDC_SPIN_BorderMarginBottom = 0x7f0a0445;
    public static int IDC_SPIN_BorderMarginLeft = 0x7f0a0446;
    public static int IDC_SPIN_BorderMarginRight = 0x7f0a0447;
    public static int IDC_SPIN_BorderMarginTop = 0x7f0a0448;
    /**
     * The page margins appear twice. BottomMargin, LeftMargin, RightMargin and TopMargin are
     * scattered (0x0449, 0x0467, 0x0485, 0x048c) because the side word comes first. MarginBottom,
     * MarginLeft, MarginRight and MarginTop are consecutive at 0x046e to 0x0471. The two sets are
     * different fields, and no value in one equals any value in the other.
     */
    public static int IDC_SPIN_BottomMargin = 0x7f0a0449;
    public static int IDC_SPIN_CellPreferredWidth = 0x7f0a044a;
    public static int IDC_SPIN_CellSpacing = 0x7f0a044b;
    public static int IDC_SPIN_ColumnPreferredWidth = 0x7f0a044c;
    /**
     * ColumnSpacing1 to 3 (0x044d to 0x044f) are followed directly by ColumnWidth1 to 3 (0x0450 to
     * 0x0452). So ColumnWidthk is ColumnSpacing1 + 3 + (k - 1), and ColumnSpacingk is ColumnWidthk
     * minus 3. For k = 2: 0x044d + 4 = 0x0451, which is ColumnWidth2.
     */
    public static int IDC_SPIN_ColumnSpacing1 = 0x7f0a044d;
    public static int IDC_SPIN_ColumnSpacing2 = 0x7f0a044e;
    public static int IDC_SPIN_ColumnSpacing3 = 0x7f0a044f;
    public static int IDC_SPIN_ColumnWidth1 = 0x7f0a0450;
    public static int IDC_SPIN_ColumnWidth2 = 0x7f0a0451;
    public static int IDC_SPIN_ColumnWidth3 = 0x7f0a0452;
    public static int IDC_SPIN_DefaultTabStops = 0x7f0a0453;
    /**
     * The DistanceFrom fields run 0x0454 to 0x0458 in the order Bottom, Left, Right, Text, Top.
     * Text sorts between Right and Top, so DistanceFromTop is DistanceFromBottom + 4, not + 3.
     */
    public static int IDC_SPIN_DistanceFromBottom = 0x7f0a0454;
    public static int IDC_SPIN_DistanceFromLeft = 0x7f0a0455;
    public static int IDC_SPIN_DistanceFromRight = 0x7f0a0456;
    public static int IDC_SPIN_DistanceFromText = 0x7f0a0457;
    public static int IDC_SPIN_DistanceFromTop = 0x7f0a0458;
    public static int IDC_SPIN_FirstLineBy = 0x7f0a0459;
    public static int IDC_SPIN_FontPosition = 0x7f0a045b;
    public static int IDC_SPIN_FontScale = 0x7f0a045c;
    public static int IDC_SPIN_FontSize = 0x7f0a045d;
    public static int IDC_SPIN_FontSpacing = 0x7f0a045e;
    public static int IDC_SPIN_Footer = 0x7f0a045f;
    public static int IDC_SPIN_Gutter = 0x7f0a0460;
    public static int IDC_SPIN_Header = 0x7f0a0461;
    public static int IDC_SPIN_HorizontalAbsolutePosition = 0x7f0a0462;
    public static int IDC_SPIN_HorizontalRelativePosition = 0x7f0a0463;
    public static int IDC_SPIN_IndentFromLeft = 0x7f0a0464;
    public static int IDC_SPIN_IndentationLeft = 0x7f0a0465;
    public static int IDC_SPIN_IndentationRight = 0x7f0a0466;
    public static int IDC_SPIN_LeftMargin = 0x7f0a0467;
    public static int IDC_SPIN_LineNumberCountBy = 0x7f0a0468;
    public static int IDC_SPIN_LineNumberFromText = 0x7f0a0469;
    public static int IDC_SPIN_LineNumberStartAt = 0x7f0a046a;
    public static int IDC_SPIN_LineSpacing = 0x7f0a046b;
    public static int IDC_SPIN_LinesToDrop = 0x7f0a046c;
    public static int IDC_SPIN_Lotation = 0x7f0a046d;
    public static int IDC_SPIN_MarginBottom = 0x7f0a046e;
    public static int IDC_SPIN_MarginLeft = 0x7f0a046f;
    public static int IDC_SPIN_MarginRight = 0x7f0a0470;
    public static int IDC_SPIN_MarginTop = 0x7f0a0471;
    public static int IDC_SPIN_NumberFormatStartAt = 0x7f0a0478;
    public static int IDC_SPIN_NumberOfParagraphColumns = 0x7f0a0479;
    public static int IDC_SPIN_PaperHeight = 0x7f0a047b;
    public static int IDC_SPIN_PaperWidth = 0x7f0a047c;
    /**
     * ParaAfter is 0x047d and ParaBefore is 0x047f, two apart with 0x047e unnamed. Both come after
     * PaperHeight and PaperWidth (0x047b, 0x047c) because 'Pap' sorts before 'Par'.
     */
    public static int IDC_SPIN_ParaAfter = 0x7f0a047d;
    public static int IDC_SPIN_ParaBefore = 0x7f0a047f;
    /**
     * PreferredWidth (0x0482) is one of four preferred-width spins, with CellPreferredWidth
     * (0x044a), ColumnPreferredWidth (0x044c) and TablePreferredWidth (0x048b). Only the last
     * three have IDC_CHECK_ fields of the same suffix.
     */
    public static int IDC_SPIN_PreferredWidth = 0x7f0a0482;
    public static int IDC_SPIN_RelativeHeight = 0x7f0a0483;
    public static int IDC_SPIN_RelativeWidth = 0x7f0a0484;
    public static int IDC_SPIN_RightMargin = 0x7f0a0485;
    public static int IDC_SPIN_RowSpecifyHeight = 0x7f0a0486;
    /**
     * ScaleHeight and ScaleWidth are 0x0488 and 0x0489, with 0x0487 unnamed after
     * RowSpecifyHeight. RelativeHeight and RelativeWidth (0x0483, 0x0484) and AbsoluteHeight and
     * AbsoluteWidth (0x0441, 0x0442) are the other height and width pairs, and in each of the
     * three pairs Height is one below Width.
     */
    public static int IDC_SPIN_ScaleHeight = 0x7f0a0488;
    public static int IDC_SPIN_ScaleWidth = 0x7f0a0489;
    public static int IDC_SPIN_SetValueTo = 0x7f0a048a;
    public static int IDC_SPIN_TablePreferredWidth = 0x7f0a048b;
    public static int IDC_SPIN_TopMargin = 0x7f0a048c;
    public static int IDC_SPIN_VerticalAbsolutePosition = 0x7f0a048e;
    public static int IDC_SPIN_VerticalRelativePosition = 0x7f0a048f;
    public static int IDC_SPIN_ZoomPercent = 0x7f0a0490;
    /**
     * IDC_ScatterChart at 0x04b3 comes after a jump from ZoomPercent at 0x0490. The chart fields
     * are spread through the table: IDC_EtcChart 0x02ed, IDC_HorizBarChart 0x0328, IDC_LineChart
     * 0x0395, IDC_PieChart 0x03d9, IDC_VertBarChart 0x0502. No range test over values selects them
     * as a group.
     */
    public static int IDC_ScatterChart = 0x7f0a04b3;
    /**
     * The five IDC_ShapeWS_ fields are consecutive (0x04ba to 0x04be). IDC_ShapeWS_Tab at 0x04bb
     * shares its last word with IDC_EditWS_Tab (0x02e3) and IDC_InsertWS_Tab (0x0330), but all
     * three values differ.
     */
    public static int IDC_ShapeWS_Chart_DataLabel = 0x7f0a04ba;
    public static int IDC_ShapeWS_Tab = 0x7f0a04bb;
    public static int IDC_ShapeWS_Tab_Chart = 0x7f0a04bc;
    public static int IDC_ShapeWS_Tab_ChartText = 0x7f0a04bd;
    public static int IDC_ShapeWS_Tab_Style = 0x7f0a04be;
    public static int IDC_SingleChartColorList = 0x7f0a04c2;
    public static int IDC_StarShape = 0x7f0a04ca;
    public static int IDC_StarShapeListContainer = 0x7f0a04cb;
    public static int IDC_Status = 0x7f0a04cc;
    /**
     * The three SymbolCtrl fields run 0x04d1 to 0x04d3 (Recent, UniCode, User). IDC_Tab_Symbol is
     * eleven values higher, at 0x04de.
     */
    public static int IDC_SymbolCtrl_Recent_Symbol = 0x7f0a04d1;
    public static int IDC_SymbolCtrl_UniCode_Symbol = 0x7f0a04d2;
    public static int IDC_SymbolCtrl_User_Symbol = 0x7f0a04d3;
    public static int IDC_TABITEM_WriteCopyright = 0x7f0a04d5;
    public static int IDC_TAB_BulletsAndNumbering = 0x7f0a04d6;
    public static int IDC_TREE_LocationInThisDocument = 0x7f0a04da;
    /**
     * The three IDC_TTS_ fields are consecutive in the order Next, PlayAndPause, Previous (0x04db
     * to 0x04dd). The write_text_to_speech buttons near the end of the table run close, next,
     * play, prev (0x0c33 to 0x0c36). In both groups the order comes from the names, so next sits
     * below previous.
     */
    public static int IDC_TTS_Next = 0x7f0a04db;
    public static int IDC_TTS_PlayAndPause = 0x7f0a04dc;
    public static int IDC_TTS_Previous = 0x7f0a04dd;
    public static int IDC_Tab_Symbol = 0x7f0a04de;
    /**
     * TableStyleListGroup1 to Group5 are consecutive, 0x04e0 to 0x04e4, so Group1 + (k - 1) gives
     * Groupk for k from 1 to 5. Group1 + 5 is 0x04e5, which is IDC_TextBrightGradationBrushList.
     */
    public static int IDC_TableStyleListGroup1 = 0x7f0a04e0;
    public static int IDC_TableStyleListGroup2 = 0x7f0a04e1;
    public static int IDC_TableStyleListGroup3 = 0x7f0a04e2;
    public static int IDC_TableStyleListGroup4 = 0x7f0a04e3;
    public static int IDC_TableStyleListGroup5 = 0x7f0a04e4;
    /**
     * IDC_TextInnerShadow, IDC_TextOuterShadow and IDC_TextPerspectiveShadow (0x04e8 to 0x04ea)
     * reuse the words of IDC_InnerShadow (0x032b), IDC_OuterShadow (0x03ab) and
     * IDC_PerspectiveShadow (0x03d8). The distances are 0x01bd, 0x013e and 0x0112, so no single
     * offset turns one set into the other.
     */
    public static int IDC_TextBrightGradationBrushList = 0x7f0a04e5;
    public static int IDC_TextDarkGradationBrushList = 0x7f0a04e7;
    public static int IDC_TextInnerShadow = 0x7f0a04e8;
    public static int IDC_TextOuterShadow = 0x7f0a04e9;
    public static int IDC_TextPerspectiveShadow = 0x7f0a04ea;
    public static int IDC_TextToSpeechClose = 0x7f0a04ec;
    public static int IDC_TextTransformFollowPathList = 0x7f0a04ed;
    public static int IDC_TextTransformWarpList = 0x7f0a04ee;
    /**
     * The nine IDC_Toc_ fields run 0x04f0 to 0x04f8 without a hole, from General to
     * UpdatePageNumbersOnly. The value 0x04ef just before them belongs to no field.
     */
    public static int IDC_Toc_General = 0x7f0a04f0;
    public static int IDC_Toc_OutlineLevels = 0x7f0a04f1;
    public static int IDC_Toc_RightAlignPageNumbers = 0x7f0a04f2;
    public static int IDC_Toc_ShowLevels = 0x7f0a04f3;
    public static int IDC_Toc_ShowPageNumbers = 0x7f0a04f4;
    public static int IDC_Toc_TabLeader = 0x7f0a04f5;
    public static int IDC_Toc_TabType = 0x7f0a04f6;
    public static int IDC_Toc_TableOfContents = 0x7f0a04f7;
    public static int IDC_Toc_UpdatePageNumbersOnly = 0x7f0a04f8;
    public static int IDC_VertBarChart = 0x7f0a0502;
    /**
     * 3DFieldOfView and the three rotation fields are consecutive (0x0507 to 0x050a), so RotationX
     * + 1 is RotationY and RotationX + 2 is RotationZ. From here the IDC_WS_ values have no hole
     * up to AxisTickMinor at 0x0530. They then jump to BeginArrowSize at 0x058f, leaving 94 values
     * (0x0531 to 0x058e) unnamed.
     */
    public static int IDC_WS_3DFieldOfView = 0x7f0a0507;
    public static int IDC_WS_3DRotationX = 0x7f0a0508;
    public static int IDC_WS_3DRotationY = 0x7f0a0509;
    public static int IDC_WS_3DRotationZ = 0x7f0a050a;
    /**
     * ARROW_END_SIZE, ARROW_END_TYPE, ARROW_START_SIZE and ARROW_START_TYPE (0x050b to 0x050e)
     * have GRADIENTPEN_ twins at 0x05e0 to 0x05e3, a constant 0x00d5 above. DASH_STYLE (0x05c5)
     * and GRADIENTPEN_DASH_STYLE (0x05e4) are only 0x001f apart, so that shift does not carry over
     * to the dash fields.
     */
    public static int IDC_WS_ARROW_END_SIZE = 0x7f0a050b;
    public static int IDC_WS_ARROW_END_TYPE = 0x7f0a050c;
    public static int IDC_WS_ARROW_START_SIZE = 0x7f0a050d;
    public static int IDC_WS_ARROW_START_TYPE = 0x7f0a050e;
    /**
     * The eleven alignment fields run 0x050f to 0x0519 in name order. Each Centered variant is its
     * base plus one: Bottom and BottomCenterd are 0x0510 and 0x0511, Mid and MidCentered 0x0515
     * and 0x0516, Top and TopCentered 0x0518 and 0x0519.
     */
    public static int IDC_WS_AlignmentBoth = 0x7f0a050f;
    public static int IDC_WS_AlignmentBottom = 0x7f0a0510;
    public static int IDC_WS_AlignmentBottomCenterd = 0x7f0a0511;
    public static int IDC_WS_AlignmentCenter = 0x7f0a0512;
    public static int IDC_WS_AlignmentDistribution = 0x7f0a0513;
    public static int IDC_WS_AlignmentLeft = 0x7f0a0514;
    public static int IDC_WS_AlignmentMid = 0x7f0a0515;
    public static int IDC_WS_AlignmentMidCentered = 0x7f0a0516;
    public static int IDC_WS_AlignmentRight = 0x7f0a0517;
    public static int IDC_WS_AlignmentTop = 0x7f0a0518;
    public static int IDC_WS_AlignmentTopCentered = 0x7f0a0519;
    /**
     * ArtTransparency (0x051b) and ArtTransparencyPair (0x051c) are adjacent. Every *Pair field in
     * this table follows the same base-plus-one rule: BlurRadius 0x0594/0x0595,
     * GlowEdgesSmoothness 0x05ed/0x05ee, PatchworkRadius 0x067f/0x0680, PatchworkSize
     * 0x0681/0x0682, SketchSize 0x06d8/0x06d9, SoftPortraitSoftness 0x06dc/0x06dd and
     * SoftPortraitWarmth 0x06de/0x06df.
     */
    public static int IDC_WS_ArtEffectCombo = 0x7f0a051a;
    public static int IDC_WS_ArtTransparency = 0x7f0a051b;
    public static int IDC_WS_ArtTransparencyPair = 0x7f0a051c;
    public static int IDC_WS_AxisCrosses_Value = 0x7f0a051d;
    public static int IDC_WS_AxisCrosses_ValueReverse = 0x7f0a051e;
    public static int IDC_WS_AxisDisplayUnit = 0x7f0a051f;
    public static int IDC_WS_AxisLabelDistance = 0x7f0a0520;
    public static int IDC_WS_AxisLabelInterval = 0x7f0a0521;
    public static int IDC_WS_AxisLabelIntervalValue = 0x7f0a0522;
    public static int IDC_WS_AxisLabelPosition = 0x7f0a0523;
    public static int IDC_WS_AxisLogBase = 0x7f0a0524;
    public static int IDC_WS_AxisLogScale = 0x7f0a0525;
    /**
     * Each axis setting is followed directly by its Auto field: AxisMajor 0x0526 and AxisMajorAuto
     * 0x0527, AxisMaximum 0x0528 and 0x0529, AxisMinor 0x052a and 0x052b, AxisMinumum 0x052c and
     * 0x052d. So base + 1 is always the Auto field within these four pairs.
     */
    public static int IDC_WS_AxisMajor = 0x7f0a0526;
    public static int IDC_WS_AxisMajorAuto = 0x7f0a0527;
    public static int IDC_WS_AxisMaximum = 0x7f0a0528;
    public static int IDC_WS_AxisMaximumAuto = 0x7f0a0529;
    public static int IDC_WS_AxisMinor = 0x7f0a052a;
    public static int IDC_WS_AxisMinorAuto = 0x7f0a052b;
    public static int IDC_WS_AxisMinumum = 0x7f0a052c;
    public static int IDC_WS_AxisMinumumAuto = 0x7f0a052d;
    public static int IDC_WS_AxisTickIntervalValue = 0x7f0a052e;
    public static int IDC_WS_AxisTickMajor = 0x7f0a052f;
    public static int IDC_WS_AxisTickMinor = 0x7f0a0530;
    /**
     * The Begin and End arrow fields come as value and button pairs, with the button one above:
     * BeginArrowSize 0x058f and 0x0590, BeginArrowStyle 0x0591 and 0x0592, EndArrowSize 0x05d9 and
     * 0x05da, EndArrowStyle 0x05db and 0x05dc. The End set is 0x004a above the Begin set, and all
     * eight are distinct from the ARROW_START_* and ARROW_END_* fields.
     */
    public static int IDC_WS_BeginArrowSize = 0x7f0a058f;
    public static int IDC_WS_BeginArrowSizeButton = 0x7f0a0590;
    public static int IDC_WS_BeginArrowStyle = 0x7f0a0591;
    public static int IDC_WS_BeginArrowStyleButton = 0x7f0a0592;
    public static int IDC_WS_BlackWhite = 0x7f0a0593;
    public static int IDC_WS_BlurRadius = 0x7f0a0594;
    public static int IDC_WS_BlurRadiusPair = 0x7f0a0595;
    /**
     * Brightness and BrightnessSlider are adjacent (0x0599, 0x059a), as are Contrast and
     * ContrastSlider (0x05bf, 0x05c0). Between BrightnessSlider and ChartPage at 0x05ba lie 31
     * unnamed values.
     */
    public static int IDC_WS_Brightness = 0x7f0a0599;
    public static int IDC_WS_BrightnessSlider = 0x7f0a059a;
    public static int IDC_WS_ChartPage = 0x7f0a05ba;
    public static int IDC_WS_ChartStyleHeader = 0x7f0a05bb;
    public static int IDC_WS_ColorTemperature = 0x7f0a05bc;
    /**
     * CompoundType and CompoundTypeButton (0x05bd, 0x05be), JoinType and JoinTypeButton (0x0603,
     * 0x0604), GradationDirection and its Button (0x05f1, 0x05f2) and GradationPreset and its
     * Button (0x05f4, 0x05f5) each follow the plus-one rule. GradationDirectionOwnerDraw (0x05f3)
     * comes after the button, so GradationDirection + 2 is the owner-draw field.
     */
    public static int IDC_WS_CompoundType = 0x7f0a05bd;
    public static int IDC_WS_CompoundTypeButton = 0x7f0a05be;
    public static int IDC_WS_Contrast = 0x7f0a05bf;
    public static int IDC_WS_ContrastSlider = 0x7f0a05c0;
    /**
     * The crop fields run Bottom, Left, Right, Top at 0x05c1 to 0x05c4, the same alphabetical side
     * order as the margin runs. Walking them in any other order means naming each field.
     */
    public static int IDC_WS_Crop_Bottom = 0x7f0a05c1;
    public static int IDC_WS_Crop_Left = 0x7f0a05c2;
    public static int IDC_WS_Crop_Right = 0x7f0a05c3;
    public static int IDC_WS_Crop_Top = 0x7f0a05c4;
    public static int IDC_WS_DASH_STYLE = 0x7f0a05c5;
    public static int IDC_WS_DataLabelAxisPage = 0x7f0a05c6;
    /**
     * The five DataLabelContains fields are consecutive, 0x05c7 to 0x05cb (BubbleSize,
     * CategoryName, Percent, SeriesName, Value). DataLabelAxisPage sits directly before them at
     * 0x05c6.
     */
    public static int IDC_WS_DataLabelContains_BubbleSize = 0x7f0a05c7;
    public static int IDC_WS_DataLabelContains_CategoryName = 0x7f0a05c8;
    public static int IDC_WS_DataLabelContains_Percent = 0x7f0a05c9;
    public static int IDC_WS_DataLabelContains_SeriesName = 0x7f0a05ca;
    public static int IDC_WS_DataLabelContains_Value = 0x7f0a05cb;
    public static int IDC_WS_DepthColorButton = 0x7f0a05cc;
    public static int IDC_WS_Do_Not_Change = 0x7f0a05ce;
    public static int IDC_WS_DrawTableButton = 0x7f0a05cf;
    /**
     * Five Effect*Combo fields fall within 0x05d2 to 0x05d7: Bevel 0x05d2, Neon 0x05d3, Reflection
     * 0x05d5, Shadow 0x05d6, SoftEdge 0x05d7. EffectPictureRecolorList at 0x05d4 sits among them,
     * so the combos are not one unbroken run.
     */
    public static int IDC_WS_EffectBevelCombo = 0x7f0a05d2;
    public static int IDC_WS_EffectNeonCombo = 0x7f0a05d3;
    public static int IDC_WS_EffectPictureRecolorList = 0x7f0a05d4;
    public static int IDC_WS_EffectReflectionCombo = 0x7f0a05d5;
    public static int IDC_WS_EffectShadowCombo = 0x7f0a05d6;
    public static int IDC_WS_EffectSoftEdgeCombo = 0x7f0a05d7;
    public static int IDC_WS_EmptyOutline = 0x7f0a05d8;
    public static int IDC_WS_EndArrowSize = 0x7f0a05d9;
    public static int IDC_WS_EndArrowSizeButton = 0x7f0a05da;
    public static int IDC_WS_EndArrowStyle = 0x7f0a05db;
    public static int IDC_WS_EndArrowStyleButton = 0x7f0a05dc;
    public static int IDC_WS_EraseTableButton = 0x7f0a05dd;
    public static int IDC_WS_FillGradientPresetList = 0x7f0a05de;
    public static int IDC_WS_FillTextureList = 0x7f0a05df;
    public static int IDC_WS_GRADIENTPEN_ARROW_END_SIZE = 0x7f0a05e0;
    public static int IDC_WS_GRADIENTPEN_ARROW_END_TYPE = 0x7f0a05e1;
    public static int IDC_WS_GRADIENTPEN_ARROW_START_SIZE = 0x7f0a05e2;
    public static int IDC_WS_GRADIENTPEN_ARROW_START_TYPE = 0x7f0a05e3;
    public static int IDC_WS_GRADIENTPEN_DASH_STYLE = 0x7f0a05e4;
    /**
     * Gallery at 0x05eb follows six unnamed values (0x05e5 to 0x05ea). From there the run has no
     * hole up to HatchBackgroundColorButton at 0x05fa. After it, 0x05fb and 0x05fc are unnamed, so
     * HatchForegroundColorButton at 0x05fd is three above the background button.
     */
    public static int IDC_WS_Gallery = 0x7f0a05eb;
    public static int IDC_WS_GlowColorButton = 0x7f0a05ec;
    public static int IDC_WS_GlowEdgesSmoothness = 0x7f0a05ed;
    public static int IDC_WS_GlowEdgesSmoothnessPair = 0x7f0a05ee;
    public static int IDC_WS_GlowList = 0x7f0a05ef;
    public static int IDC_WS_GradationControl = 0x7f0a05f0;
    public static int IDC_WS_GradationDirection = 0x7f0a05f1;
    public static int IDC_WS_GradationDirectionButton = 0x7f0a05f2;
    public static int IDC_WS_GradationDirectionOwnerDraw = 0x7f0a05f3;
    public static int IDC_WS_GradationPreset = 0x7f0a05f4;
    public static int IDC_WS_GradationPresetButton = 0x7f0a05f5;
    public static int IDC_WS_GradationStyleRadial = 0x7f0a05f6;
    public static int IDC_WS_GradationStyleRectangular = 0x7f0a05f7;
    public static int IDC_WS_GradientAngle = 0x7f0a05f8;
    public static int IDC_WS_Grayscale = 0x7f0a05f9;
    public static int IDC_WS_HatchBackgroundColorButton = 0x7f0a05fa;
    public static int IDC_WS_HatchForegroundColorButton = 0x7f0a05fd;
    public static int IDC_WS_HatchPresetList = 0x7f0a05fe;
    public static int IDC_WS_Height = 0x7f0a0600;
    public static int IDC_WS_HorizontalAxisPage = 0x7f0a0601;
    public static int IDC_WS_Horizontal_Position = 0x7f0a0602;
    public static int IDC_WS_JoinType = 0x7f0a0603;
    public static int IDC_WS_JoinTypeButton = 0x7f0a0604;
    /**
     * LegendAxisPage at 0x062d follows 40 unnamed values (0x0605 to 0x062c). The six legend
     * positions run 0x062e to 0x0633 as Bottom, Left, Overlay, Right, Top, TopRight. The
     * act_chart_option_menu_legend_ fields near 0x07a5 use a different set of words and have their
     * own values.
     */
    public static int IDC_WS_LegendAxisPage = 0x7f0a062d;
    public static int IDC_WS_LegendPosition_Bottom = 0x7f0a062e;
    public static int IDC_WS_LegendPosition_Left = 0x7f0a062f;
    public static int IDC_WS_LegendPosition_Overlay = 0x7f0a0630;
    public static int IDC_WS_LegendPosition_Right = 0x7f0a0631;
    public static int IDC_WS_LegendPosition_Top = 0x7f0a0632;
    public static int IDC_WS_LegendPosition_TopRight = 0x7f0a0633;
    public static int IDC_WS_Lock_Aspect_Ratio = 0x7f0a0634;
    public static int IDC_WS_Move_And_Resize = 0x7f0a0635;
    public static int IDC_WS_Move_Only = 0x7f0a0636;
    /**
     * NeonAlpha (0x0637) and Neon_Alpha (0x063b) are distinct fields, as are NeonSize (0x063a) and
     * Neon_Size (0x063c). The names differ only by the underscore, which sorts after every
     * uppercase letter, so the underscore forms come after NeonSize. Reading one in place of the
     * other gives a value four or two away.
     */
    public static int IDC_WS_NeonAlpha = 0x7f0a0637;
    public static int IDC_WS_NeonColorList = 0x7f0a0638;
    public static int IDC_WS_NeonPresetList = 0x7f0a0639;
    public static int IDC_WS_NeonSize = 0x7f0a063a;
    public static int IDC_WS_Neon_Alpha = 0x7f0a063b;
    public static int IDC_WS_Neon_Size = 0x7f0a063c;
    public static int IDC_WS_NoNeon = 0x7f0a063d;
    public static int IDC_WS_NoReflection = 0x7f0a063e;
    /**
     * The three object gradation slider fields (0x063f to 0x0641) are followed, without a hole, by
     * eight linear, five radial and five rectangular direction fields at 0x0642 to 0x0653.
     * LinearDirection1 + (k - 1) gives LinearDirectionk for k from 1 to 8. RadialDirection1 is
     * LinearDirection1 + 8 = 0x064a, and RectangularDirection1 is LinearDirection1 + 13 = 0x064f.
     */
    public static int IDC_WS_ObjectGradationSlider = 0x7f0a063f;
    public static int IDC_WS_ObjectGradationSliderAdd = 0x7f0a0640;
    public static int IDC_WS_ObjectGradationSliderDelete = 0x7f0a0641;
    public static int IDC_WS_ObjectGradientLinearDirection1 = 0x7f0a0642;
    public static int IDC_WS_ObjectGradientLinearDirection2 = 0x7f0a0643;
    public static int IDC_WS_ObjectGradientLinearDirection3 = 0x7f0a0644;
    public static int IDC_WS_ObjectGradientLinearDirection4 = 0x7f0a0645;
    public static int IDC_WS_ObjectGradientLinearDirection5 = 0x7f0a0646;
    public static int IDC_WS_ObjectGradientLinearDirection6 = 0x7f0a0647;
    public static int IDC_WS_ObjectGradientLinearDirection7 = 0x7f0a0648;
    public static int IDC_WS_ObjectGradientLinearDirection8 = 0x7f0a0649;
    public static int IDC_WS_ObjectGradientRadialDirection1 = 0x7f0a064a;
    public static int IDC_WS_ObjectGradientRadialDirection2 = 0x7f0a064b;
    public static int IDC_WS_ObjectGradientRadialDirection3 = 0x7f0a064c;
    public static int IDC_WS_ObjectGradientRadialDirection4 = 0x7f0a064d;
    public static int IDC_WS_ObjectGradientRadialDirection5 = 0x7f0a064e;
    public static int IDC_WS_ObjectGradientRectangularDirection1 = 0x7f0a064f;
    public static int IDC_WS_ObjectGradientRectangularDirection2 = 0x7f0a0650;
    public static int IDC_WS_ObjectGradientRectangularDirection3 = 0x7f0a0651;
    public static int IDC_WS_ObjectGradientRectangularDirection4 = 0x7f0a0652;
    public static int IDC_WS_ObjectGradientRectangularDirection5 = 0x7f0a0653;
    /**
     * OrderBack, OrderFirst, OrderFront and OrderLast (0x0654 to 0x0657) follow name order. The
     * values encode no stacking order: Back and Front are two apart, with First between them.
     */
    public static int IDC_WS_OrderBack = 0x7f0a0654;
    public static int IDC_WS_OrderFirst = 0x7f0a0655;
    public static int IDC_WS_OrderFront = 0x7f0a0656;
    public static int IDC_WS_OrderLast = 0x7f0a0657;
    /**
     * IDC_WS_OriginalHeight and IDC_WS_OriginalWidth (0x0658, 0x0659) are separate from
     * IDC_LABEL_OriginalHeight and IDC_LABEL_OriginalWidth (0x0345, 0x0346). Both pairs put Height
     * one below Width, 0x0313 apart.
     */
    public static int IDC_WS_OriginalHeight = 0x7f0a0658;
    public static int IDC_WS_OriginalWidth = 0x7f0a0659;
    public static int IDC_WS_OutlineAlphSpin = 0x7f0a065a;
    public static int IDC_WS_OutlineColorPicker = 0x7f0a065b;
    public static int IDC_WS_OutlineDashStyleList = 0x7f0a065c;
    public static int IDC_WS_OutlineDashTypeList = 0x7f0a065d;
    public static int IDC_WS_OutlineGradationDirection = 0x7f0a065e;
    public static int IDC_WS_OutlineGradationDirectionOwnerDraw = 0x7f0a065f;
    public static int IDC_WS_OutlineGradationSlider = 0x7f0a0660;
    public static int IDC_WS_OutlineGradationSliderAdd = 0x7f0a0661;
    public static int IDC_WS_OutlineGradationSliderDelete = 0x7f0a0662;
    public static int IDC_WS_OutlineGradientAngle = 0x7f0a0663;
    /**
     * The outline block breaks the object block's spacing. Linear 1 to 8 take 0x0664 to 0x066b,
     * OutlineGradientPresetList takes 0x066c, then Radial 1 to 5 take 0x066d to 0x0671 and
     * Rectangular 1 to 5 take 0x0672 to 0x0676. Here RadialDirection1 is LinearDirection1 + 9, one
     * more than in the object block, because the preset list sorts between 'Linear' and 'Radial'.
     */
    public static int IDC_WS_OutlineGradientLinearDirection1 = 0x7f0a0664;
    public static int IDC_WS_OutlineGradientLinearDirection2 = 0x7f0a0665;
    public static int IDC_WS_OutlineGradientLinearDirection3 = 0x7f0a0666;
    public static int IDC_WS_OutlineGradientLinearDirection4 = 0x7f0a0667;
    public static int IDC_WS_OutlineGradientLinearDirection5 = 0x7f0a0668;
    public static int IDC_WS_OutlineGradientLinearDirection6 = 0x7f0a0669;
    public static int IDC_WS_OutlineGradientLinearDirection7 = 0x7f0a066a;
    public static int IDC_WS_OutlineGradientLinearDirection8 = 0x7f0a066b;
    public static int IDC_WS_OutlineGradientPresetList = 0x7f0a066c;
    public static int IDC_WS_OutlineGradientRadialDirection1 = 0x7f0a066d;
    public static int IDC_WS_OutlineGradientRadialDirection2 = 0x7f0a066e;
    public static int IDC_WS_OutlineGradientRadialDirection3 = 0x7f0a066f;
    public static int IDC_WS_OutlineGradientRadialDirection4 = 0x7f0a0670;
    public static int IDC_WS_OutlineGradientRadialDirection5 = 0x7f0a0671;
    public static int IDC_WS_OutlineGradientRectangularDirection1 = 0x7f0a0672;
    public static int IDC_WS_OutlineGradientRectangularDirection2 = 0x7f0a0673;
    public static int IDC_WS_OutlineGradientRectangularDirection3 = 0x7f0a0674;
    public static int IDC_WS_OutlineGradientRectangularDirection4 = 0x7f0a0675;
    public static int IDC_WS_OutlineGradientRectangularDirection5 = 0x7f0a0676;
    /**
     * The outline pen caps and joins are consecutive: Cap1 to Cap3 at 0x0677 to 0x0679 and Join1
     * to Join3 at 0x067a to 0x067c, so Joink is Capk + 3. The plain PenCap and PenJoin fields
     * (0x0684 to 0x0689) and the TextOutline ones (0x0733 to 0x0738) repeat this layout.
     */
    public static int IDC_WS_OutlinePenCap1 = 0x7f0a0677;
    public static int IDC_WS_OutlinePenCap2 = 0x7f0a0678;
    public static int IDC_WS_OutlinePenCap3 = 0x7f0a0679;
    public static int IDC_WS_OutlinePenJoin1 = 0x7f0a067a;
    public static int IDC_WS_OutlinePenJoin2 = 0x7f0a067b;
    public static int IDC_WS_OutlinePenJoin3 = 0x7f0a067c;
    public static int IDC_WS_OutlineTransparentSlider = 0x7f0a067d;
    public static int IDC_WS_OutlineWidthSpin = 0x7f0a067e;
    public static int IDC_WS_PatchworkRadius = 0x7f0a067f;
    public static int IDC_WS_PatchworkRadiusPair = 0x7f0a0680;
    public static int IDC_WS_PatchworkSize = 0x7f0a0681;
    public static int IDC_WS_PatchworkSizePair = 0x7f0a0682;
    /**
     * PenCap1 is 0x0684, not 0x0683. The value after PatchworkSizePair (0x0682) names no field,
     * and it is the only hole between LegendAxisPage at 0x062d and PenJoin3 at 0x0689.
     */
    public static int IDC_WS_PenCap1 = 0x7f0a0684;
    public static int IDC_WS_PenCap2 = 0x7f0a0685;
    public static int IDC_WS_PenCap3 = 0x7f0a0686;
    public static int IDC_WS_PenJoin1 = 0x7f0a0687;
    public static int IDC_WS_PenJoin2 = 0x7f0a0688;
    public static int IDC_WS_PenJoin3 = 0x7f0a0689;
    /**
     * Print_Object at 0x068b follows a hole at 0x068a. The run continues to Rotation at 0x0693 and
     * then jumps to Saturation at 0x06a2, leaving fourteen values (0x0694 to 0x06a1) unnamed.
     */
    public static int IDC_WS_Print_Object = 0x7f0a068b;
    public static int IDC_WS_RecolorDuotoneList = 0x7f0a068c;
    public static int IDC_WS_ReflectionList = 0x7f0a068d;
    /**
     * The four reflection parameters are consecutive: Alpha, Blur, Distance, Size at 0x068e to
     * 0x0691. TextEffectReflectionDistance and TextEffectReflectionSize (0x06f6, 0x06f7) sit
     * exactly 0x0066 above their namesakes here.
     */
    public static int IDC_WS_Reflection_Alpha = 0x7f0a068e;
    public static int IDC_WS_Reflection_Blur = 0x7f0a068f;
    public static int IDC_WS_Reflection_Distance = 0x7f0a0690;
    public static int IDC_WS_Reflection_Size = 0x7f0a0691;
    public static int IDC_WS_Relative_Original_Picture_Size = 0x7f0a0692;
    public static int IDC_WS_Rotation = 0x7f0a0693;
    public static int IDC_WS_Saturation = 0x7f0a06a2;
    public static int IDC_WS_Sepia = 0x7f0a06a3;
    /**
     * The series fields have no hole from Series_Angle at 0x06a4 to Series_SplitValues at 0x06c2.
     * SplitValue1 to SplitValue3 take 0x06bf to 0x06c1, and SplitValues follows directly at
     * 0x06c2, so SplitValue1 + 3 lands on the plural field rather than on a fourth value.
     */
    public static int IDC_WS_Series_Angle = 0x7f0a06a4;
    public static int IDC_WS_Series_Bubble_Negative = 0x7f0a06a5;
    public static int IDC_WS_Series_Bubble_Scale = 0x7f0a06a6;
    public static int IDC_WS_Series_Explosion = 0x7f0a06a7;
    /**
     * The seven FormatData fields are consecutive (0x06a8 to 0x06ae): 3DBar, 3DShape, Bar, Bubble,
     * Marker, Pie, PieOfPie. Digits sort before letters, so the 3D variants come first, and
     * PieOfPie follows Pie because Pie is its prefix.
     */
    public static int IDC_WS_Series_FormatData3DBar = 0x7f0a06a8;
    public static int IDC_WS_Series_FormatData3DShape = 0x7f0a06a9;
    public static int IDC_WS_Series_FormatDataBar = 0x7f0a06aa;
    public static int IDC_WS_Series_FormatDataBubble = 0x7f0a06ab;
    public static int IDC_WS_Series_FormatDataMarker = 0x7f0a06ac;
    public static int IDC_WS_Series_FormatDataPie = 0x7f0a06ad;
    public static int IDC_WS_Series_FormatDataPieOfPie = 0x7f0a06ae;
    /**
     * Series_Gap, Series_GapDepth and Series_GapWidth are consecutive (0x06af to 0x06b1). The bare
     * name is lowest because it is a prefix of the other two.
     */
    public static int IDC_WS_Series_Gap = 0x7f0a06af;
    public static int IDC_WS_Series_GapDepth = 0x7f0a06b0;
    public static int IDC_WS_Series_GapWidth = 0x7f0a06b1;
    public static int IDC_WS_Series_HoleSize = 0x7f0a06b2;
    /**
     * Marker_Auto, Marker_Format and Marker_Size take 0x06b3 to 0x06b5. Series_FormatDataMarker at
     * 0x06ac is a different field, seven values lower.
     */
    public static int IDC_WS_Series_Marker_Auto = 0x7f0a06b3;
    public static int IDC_WS_Series_Marker_Format = 0x7f0a06b4;
    public static int IDC_WS_Series_Marker_Size = 0x7f0a06b5;
    public static int IDC_WS_Series_Overlap = 0x7f0a06b6;
    public static int IDC_WS_Series_Page = 0x7f0a06b7;
    /**
     * PrimaryAxis (0x06b8) and SecondaryAxis (0x06ba) are two apart because Series_SecondSize
     * sorts between them at 0x06b9: uppercase 'S' comes before lowercase 'a'.
     */
    public static int IDC_WS_Series_PrimaryAxis = 0x7f0a06b8;
    public static int IDC_WS_Series_SecondSize = 0x7f0a06b9;
    public static int IDC_WS_Series_SecondaryAxis = 0x7f0a06ba;
    public static int IDC_WS_Series_SeriesOn = 0x7f0a06bb;
    public static int IDC_WS_Series_SplitPercent = 0x7f0a06bc;
    public static int IDC_WS_Series_SplitPosition = 0x7f0a06bd;
    public static int IDC_WS_Series_SplitSeriesBy = 0x7f0a06be;
    public static int IDC_WS_Series_SplitValue1 = 0x7f0a06bf;
    public static int IDC_WS_Series_SplitValue2 = 0x7f0a06c0;
    public static int IDC_WS_Series_SplitValue3 = 0x7f0a06c1;
    public static int IDC_WS_Series_SplitValues = 0x7f0a06c2;
    public static int IDC_WS_ShadowColorButton = 0x7f0a06c3;
    public static int IDC_WS_ShadowColorList = 0x7f0a06c4;
    /**
     * The six shape shadow parameters run Angle, Blur, Distance, Size, Skew, Transparency at
     * 0x06c5 to 0x06ca. The TextEffectShadow fields use the same six words at 0x06f8 to 0x06fd, so
     * within these two runs each text field is its shape namesake plus 0x0033.
     */
    public static int IDC_WS_Shadow_Angle = 0x7f0a06c5;
    public static int IDC_WS_Shadow_Blur = 0x7f0a06c6;
    public static int IDC_WS_Shadow_Distance = 0x7f0a06c7;
    public static int IDC_WS_Shadow_Size = 0x7f0a06c8;
    public static int IDC_WS_Shadow_Skew = 0x7f0a06c9;
    public static int IDC_WS_Shadow_Transparency = 0x7f0a06ca;
    /**
     * ShapeAlpha through Shape_TextAlignmentGroup run 0x06cb to 0x06d4 with no hole.
     * Shape_TextAlignmentGroup sorts after ShapeTransparentSlider because '_' follows every
     * uppercase letter. IDC_WS_Table_TextAlignmentGroup is a separate field at 0x06f0.
     */
    public static int IDC_WS_ShapeAlpha = 0x7f0a06cb;
    public static int IDC_WS_ShapeColorPicker = 0x7f0a06cc;
    public static int IDC_WS_ShapeGlowList = 0x7f0a06cd;
    public static int IDC_WS_ShapeReflectionList = 0x7f0a06ce;
    public static int IDC_WS_ShapeShadowList = 0x7f0a06cf;
    public static int IDC_WS_ShapeSoftEdgeList = 0x7f0a06d0;
    public static int IDC_WS_ShapeStyleHeader = 0x7f0a06d1;
    public static int IDC_WS_ShapeStyleList = 0x7f0a06d2;
    public static int IDC_WS_ShapeTransparentSlider = 0x7f0a06d3;
    public static int IDC_WS_Shape_TextAlignmentGroup = 0x7f0a06d4;
    public static int IDC_WS_SharpenSoften = 0x7f0a06d5;
    public static int IDC_WS_SketchSize = 0x7f0a06d8;
    public static int IDC_WS_SketchSizePair = 0x7f0a06d9;
    /**
     * SoftEdgeList (0x06da) and SoftEdge_Size (0x06db) are adjacent. ShapeSoftEdgeList (0x06d0)
     * and EffectSoftEdgeCombo (0x05d7) are different fields whose names also contain SoftEdge.
     */
    public static int IDC_WS_SoftEdgeList = 0x7f0a06da;
    public static int IDC_WS_SoftEdge_Size = 0x7f0a06db;
    public static int IDC_WS_SoftPortraitSoftness = 0x7f0a06dc;
    public static int IDC_WS_SoftPortraitSoftnessPair = 0x7f0a06dd;
    public static int IDC_WS_SoftPortraitWarmth = 0x7f0a06de;
    public static int IDC_WS_SoftPortraitWarmthPair = 0x7f0a06df;
    public static int IDC_WS_SolidOutline = 0x7f0a06e0;
    /**
     * The four Style fields run StyleChartPage, StyleList, StylePicturePage, StyleShpaePage at
     * 0x06e2 to 0x06e5, so StyleList sits inside the page run. TableStylePage is at 0x06ef, after
     * eight unnamed values (0x06e6 to 0x06ed) and TableStyleHeader.
     */
    public static int IDC_WS_StyleChartPage = 0x7f0a06e2;
    public static int IDC_WS_StyleList = 0x7f0a06e3;
    public static int IDC_WS_StylePicturePage = 0x7f0a06e4;
    public static int IDC_WS_StyleShpaePage = 0x7f0a06e5;
    /**
     * From TableStyleHeader at 0x06ee through TextSymbolBulletList at 0x073c, 79 IDC_WS_ fields
     * follow one another without a hole.
     */
    public static int IDC_WS_TableStyleHeader = 0x7f0a06ee;
    public static int IDC_WS_TableStylePage = 0x7f0a06ef;
    public static int IDC_WS_Table_TextAlignmentGroup = 0x7f0a06f0;
    /**
     * The TextEffect run places InnerShadow, NeonAlpha, NeonSize, OuterShadow and
     * PerspectiveShadow at 0x06f1 to 0x06f5 by name. The three shadow kinds are therefore not
     * adjacent here, unlike IDC_TextInnerShadow to IDC_TextPerspectiveShadow at 0x04e8 to 0x04ea.
     */
    public static int IDC_WS_TextEffectInnerShadow = 0x7f0a06f1;
    public static int IDC_WS_TextEffectNeonAlpha = 0x7f0a06f2;
    public static int IDC_WS_TextEffectNeonSize = 0x7f0a06f3;
    public static int IDC_WS_TextEffectOuterShadow = 0x7f0a06f4;
    public static int IDC_WS_TextEffectPerspectiveShadow = 0x7f0a06f5;
    public static int IDC_WS_TextEffectReflectionDistance = 0x7f0a06f6;
    public static int IDC_WS_TextEffectReflectionSize = 0x7f0a06f7;
    public static int IDC_WS_TextEffectShadowAngle = 0x7f0a06f8;
    public static int IDC_WS_TextEffectShadowBlur = 0x7f0a06f9;
    public static int IDC_WS_TextEffectShadowDistance = 0x7f0a06fa;
    public static int IDC_WS_TextEffectShadowSize = 0x7f0a06fb;
    public static int IDC_WS_TextEffectShadowSkew = 0x7f0a06fc;
    public static int IDC_WS_TextEffectShadowTransparency = 0x7f0a06fd;
    public static int IDC_WS_TextFillColorPicker = 0x7f0a06fe;
    /**
     * The text fill block has the outline block's layout. Slider, Add and Delete take 0x06ff to
     * 0x0701, and Linear 1 to 8 take 0x0702 to 0x0709. The preset list takes 0x070a, Radial 1 to 5
     * take 0x070b to 0x070f, and Rectangular 1 to 5 take 0x0710 to 0x0714. RadialDirection1 is
     * again LinearDirection1 + 9.
     */
    public static int IDC_WS_TextFillGradationSlider = 0x7f0a06ff;
    public static int IDC_WS_TextFillGradationSliderAdd = 0x7f0a0700;
    public static int IDC_WS_TextFillGradationSliderDelete = 0x7f0a0701;
    public static int IDC_WS_TextFillGradientLinearDirection1 = 0x7f0a0702;
    public static int IDC_WS_TextFillGradientLinearDirection2 = 0x7f0a0703;
    public static int IDC_WS_TextFillGradientLinearDirection3 = 0x7f0a0704;
    public static int IDC_WS_TextFillGradientLinearDirection4 = 0x7f0a0705;
    public static int IDC_WS_TextFillGradientLinearDirection5 = 0x7f0a0706;
    public static int IDC_WS_TextFillGradientLinearDirection6 = 0x7f0a0707;
    public static int IDC_WS_TextFillGradientLinearDirection7 = 0x7f0a0708;
    public static int IDC_WS_TextFillGradientLinearDirection8 = 0x7f0a0709;
    public static int IDC_WS_TextFillGradientPresetList = 0x7f0a070a;
    public static int IDC_WS_TextFillGradientRadialDirection1 = 0x7f0a070b;
    public static int IDC_WS_TextFillGradientRadialDirection2 = 0x7f0a070c;
    public static int IDC_WS_TextFillGradientRadialDirection3 = 0x7f0a070d;
    public static int IDC_WS_TextFillGradientRadialDirection4 = 0x7f0a070e;
    public static int IDC_WS_TextFillGradientRadialDirection5 = 0x7f0a070f;
    public static int IDC_WS_TextFillGradientRectangularDirection1 = 0x7f0a0710;
    public static int IDC_WS_TextFillGradientRectangularDirection2 = 0x7f0a0711;
    public static int IDC_WS_TextFillGradientRectangularDirection3 = 0x7f0a0712;
    public static int IDC_WS_TextFillGradientRectangularDirection4 = 0x7f0a0713;
    public static int IDC_WS_TextFillGradientRectangularDirection5 = 0x7f0a0714;
    public static int IDC_WS_TextFillTextureList = 0x7f0a0715;
    public static int IDC_WS_TextFillTransparentSlider = 0x7f0a0716;
    /**
     * TextHatchBackgroundColorButton and TextHatchForegroundColorButton are adjacent (0x0717,
     * 0x0718), so Background + 1 reaches Foreground here but not for the shape hatch pair. The
     * text hatch preset list follows at 0x0719.
     */
    public static int IDC_WS_TextHatchBackgroundColorButton = 0x7f0a0717;
    public static int IDC_WS_TextHatchForegroundColorButton = 0x7f0a0718;
    public static int IDC_WS_TextHatchPresetList = 0x7f0a0719;
    /**
     * The three text bullet lists are not adjacent: TextNumberBulletList at 0x071a,
     * TextPictureBulletList at 0x073a and TextSymbolBulletList at 0x073c. The whole text outline
     * block and TextPropertyTab lie between them.
     */
    public static int IDC_WS_TextNumberBulletList = 0x7f0a071a;
    public static int IDC_WS_TextOutlineColorPicker = 0x7f0a071b;
    public static int IDC_WS_TextOutlineDashTypeList = 0x7f0a071c;
    public static int IDC_WS_TextOutlineGradationSlider = 0x7f0a071d;
    public static int IDC_WS_TextOutlineGradationSliderAdd = 0x7f0a071e;
    public static int IDC_WS_TextOutlineGradationSliderDelete = 0x7f0a071f;
    /**
     * The text outline block repeats the same layout: Linear 1 to 8 at 0x0720 to 0x0727, preset
     * list 0x0728, Radial 1 to 5 at 0x0729 to 0x072d and Rectangular 1 to 5 at 0x072e to 0x0732.
     * Its LinearDirection1 is the text fill LinearDirection1 + 0x1e, and the outline
     * LinearDirection1 + 0xbc. So a base plus an index works within a block, and a fixed shift
     * works between these three blocks.
     */
    public static int IDC_WS_TextOutlineGradientLinearDirection1 = 0x7f0a0720;
    public static int IDC_WS_TextOutlineGradientLinearDirection2 = 0x7f0a0721;
    public static int IDC_WS_TextOutlineGradientLinearDirection3 = 0x7f0a0722;
    public static int IDC_WS_TextOutlineGradientLinearDirection4 = 0x7f0a0723;
    public static int IDC_WS_TextOutlineGradientLinearDirection5 = 0x7f0a0724;
    public static int IDC_WS_TextOutlineGradientLinearDirection6 = 0x7f0a0725;
    public static int IDC_WS_TextOutlineGradientLinearDirection7 = 0x7f0a0726;
    public static int IDC_WS_TextOutlineGradientLinearDirection8 = 0x7f0a0727;
    public static int IDC_WS_TextOutlineGradientPresetList = 0x7f0a0728;
    public static int IDC_WS_TextOutlineGradientRadialDirection1 = 0x7f0a0729;
    public static int IDC_WS_TextOutlineGradientRadialDirection2 = 0x7f0a072a;
    public static int IDC_WS_TextOutlineGradientRadialDirection3 = 0x7f0a072b;
    public static int IDC_WS_TextOutlineGradientRadialDirection4 = 0x7f0a072c;
    public static int IDC_WS_TextOutlineGradientRadialDirection5 = 0x7f0a072d;
    public static int IDC_WS_TextOutlineGradientRectangularDirection1 = 0x7f0a072e;
    public static int IDC_WS_TextOutlineGradientRectangularDirection2 = 0x7f0a072f;
    public static int IDC_WS_TextOutlineGradientRectangularDirection3 = 0x7f0a0730;
    public static int IDC_WS_TextOutlineGradientRectangularDirection4 = 0x7f0a0731;
    public static int IDC_WS_TextOutlineGradientRectangularDirection5 = 0x7f0a0732;
    public static int IDC_WS_TextOutlinePenCap1 = 0x7f0a0733;
    public static int IDC_WS_TextOutlinePenCap2 = 0x7f0a0734;
    public static int IDC_WS_TextOutlinePenCap3 = 0x7f0a0735;
    public static int IDC_WS_TextOutlinePenJoin1 = 0x7f0a0736;
    public static int IDC_WS_TextOutlinePenJoin2 = 0x7f0a0737;
    public static int IDC_WS_TextOutlinePenJoin3 = 0x7f0a0738;
    public static int IDC_WS_TextOutlineTransparentSlider = 0x7f0a0739;
    public static int IDC_WS_TextPictureBulletList = 0x7f0a073a;
    public static int IDC_WS_TextPropertyTab = 0x7f0a073b;
    public static int IDC_WS_TextSymbolBulletList = 0x7f0a073c;
    /**
     * VerticalAxisPage (0x0741) and Vertical_Position (0x0742) sit 0x0140 above HorizontalAxisPage
     * (0x0601) and Horizontal_Position (0x0602). IDC_WS_Width (0x0743) and IDC_WS_Height (0x0600)
     * are 0x0143 apart, so this shift holds only for the two axis and position pairs.
     */
    public static int IDC_WS_VerticalAxisPage = 0x7f0a0741;
    public static int IDC_WS_Vertical_Position = 0x7f0a0742;
    public static int IDC_WS_Width = 0x7f0a0743;
    /**
     * IDC_WriteCopyright, IDC_WriteCopyrightTitle and IDC_WriteVersion run 0x0745 to 0x0747.
     * IDC_TABITEM_WriteCopyright is a separate field at 0x04d5, 0x0270 lower.
     */
    public static int IDC_WriteCopyright = 0x7f0a0745;
    public static int IDC_WriteCopyrightTitle = 0x7f0a0746;
    public static int IDC_WriteVersion = 0x7f0a0747;
    public static int IDC_ZoomCombo = 0x7f0a0748;
    /**
     * IDS_HanjaList (0x074f) is the only IDS_ name, and it sorts after every IDC_ name because 'S'
     * follows 'C'. IDC_HanjaInputType is a separate field at 0x0323.
     */
    public static int IDS_HanjaList = 0x7f0a074f;
    /**
     * The remaining all-caps names have holes between them: NO_DEBUG at 0x0762, SHOW_ALL,
     * SHOW_PATH and SHOW_PROGRESS consecutive at 0x0767 to 0x0769, then TOP_END and TOP_START at
     * 0x076d and 0x076e.
     */
    public static int NO_DEBUG = 0x7f0a0762;
    public static int SHOW_ALL = 0x7f0a0767;
    public static int SHOW_PATH = 0x7f0a0768;
    public static int SHOW_PROGRESS = 0x7f0a0769;
    public static int TOP_END = 0x7f0a076d;
    public static int TOP_START = 0x7f0a076e;
    /**
     * Lowercase names begin here at 0x0772, so every field whose name starts with a lowercase
     * letter has a higher value than every field starting with an uppercase one. The seven
     * about_link fields are consecutive (0x0772 to 0x0778), with the bare about_link first because
     * it is a prefix of the rest.
     */
    public static int about_link = 0x7f0a0772;
    public static int about_link_about = 0x7f0a0773;
    public static int about_link_acknowledgement = 0x7f0a0774;
    public static int about_link_help = 0x7f0a0775;
    public static int about_link_privacy = 0x7f0a0776;
    public static int about_link_support = 0x7f0a0777;
    public static int about_link_terms = 0x7f0a0778;
    /**
     * Opposite names are placed purely by spelling. above (0x0779) and below (0x0823) are far
     * apart, and so are antiClockwise (0x07f5), clockwise (0x0878) and counterclockwise (0x0897).
     * dragAnticlockwise and dragClockwise, at 0x08bf and 0x08c0, are adjacent only because both
     * start with 'drag'.
     */
    public static int above = 0x7f0a0779;
    public static int accelerate = 0x7f0a077a;
    public static int accessibility_action_clickable_span = 0x7f0a077b;
    /**
     * The 32 custom action fields fill 0x077c to 0x079b with no hole, but in text order, not
     * numeric order. _0 and _1 are 0x077c and 0x077d, _10 to _19 are 0x077e to 0x0787, _2 is
     * 0x0788, _20 to _29 are 0x0789 to 0x0792, _3 is 0x0793, _30 and _31 are 0x0794 and 0x0795,
     * and _4 to _9 are 0x0796 to 0x079b. So accessibility_custom_action_0 + 2 is _10, not _2, and
     * an index must go through a table of the fields.
     */
    public static int accessibility_custom_action_0 = 0x7f0a077c;
    public static int accessibility_custom_action_1 = 0x7f0a077d;
    public static int accessibility_custom_action_10 = 0x7f0a077e;
    public static int accessibility_custom_action_11 = 0x7f0a077f;
    public static int accessibility_custom_action_12 = 0x7f0a0780;
    public static int accessibility_custom_action_13 = 0x7f0a0781;
    public static int accessibility_custom_action_14 = 0x7f0a0782;
    public static int accessibility_custom_action_15 = 0x7f0a0783;
    public static int accessibility_custom_action_16 = 0x7f0a0784;
    public static int accessibility_custom_action_17 = 0x7f0a0785;
    public static int accessibility_custom_action_18 = 0x7f0a0786;
    public static int accessibility_custom_action_19 = 0x7f0a0787;
    public static int accessibility_custom_action_2 = 0x7f0a0788;
    public static int accessibility_custom_action_20 = 0x7f0a0789;
    public static int accessibility_custom_action_21 = 0x7f0a078a;
    public static int accessibility_custom_action_22 = 0x7f0a078b;
    public static int accessibility_custom_action_23 = 0x7f0a078c;
    public static int accessibility_custom_action_24 = 0x7f0a078d;
    public static int accessibility_custom_action_25 = 0x7f0a078e;
    public static int accessibility_custom_action_26 = 0x7f0a078f;
    public static int accessibility_custom_action_27 = 0x7f0a0790;
    public static int accessibility_custom_action_28 = 0x7f0a0791;
    public static int accessibility_custom_action_29 = 0x7f0a0792;
    public static int accessibility_custom_action_3 = 0x7f0a0793;
    public static int accessibility_custom_action_30 = 0x7f0a0794;
    public static int accessibility_custom_action_31 = 0x7f0a0795;
    public static int accessibility_custom_action_4 = 0x7f0a0796;
    public static int accessibility_custom_action_5 = 0x7f0a0797;
    public static int accessibility_custom_action_6 = 0x7f0a0798;
    public static int accessibility_custom_action_7 = 0x7f0a0799;
    public static int accessibility_custom_action_8 = 0x7f0a079a;
    public static int accessibility_custom_action_9 = 0x7f0a079b;
    /**
     * The act_axes_option_menu fields (0x079c to 0x07a3) and the act_chart fields up to
     * act_insert_chart (0x07a4 to 0x07b7) form one run of 28 values with no hole. Within it,
     * horizontal_axis_title (0x079c) comes before show_horizontal_axis (0x079d) because 'h' sorts
     * before 's'.
     */
    public static int act_axes_option_menu_horizontal_axis_title = 0x7f0a079c;
    public static int act_axes_option_menu_show_horizontal_axis = 0x7f0a079d;
    public static int act_axes_option_menu_show_horizontal_major_gridlines = 0x7f0a079e;
    public static int act_axes_option_menu_show_horizontal_minor_gridlines = 0x7f0a079f;
    public static int act_axes_option_menu_show_vertical_axis = 0x7f0a07a0;
    public static int act_axes_option_menu_show_vertical_major_gridlines = 0x7f0a07a1;
    public static int act_axes_option_menu_show_vertical_minor_gridlines = 0x7f0a07a2;
    public static int act_axes_option_menu_vertical_axis_title = 0x7f0a07a3;
    public static int act_chart_edit_data = 0x7f0a07a4;
    /**
     * The seven legend options are consecutive (0x07a5 to 0x07ab) in the order bottom, corner,
     * group, left, none, right, top. legend_none sits mid-run at 0x07a9, so neither the first nor
     * the last value marks the absence of a legend.
     */
    public static int act_chart_option_menu_legend_bottom = 0x7f0a07a5;
    public static int act_chart_option_menu_legend_corner = 0x7f0a07a6;
    public static int act_chart_option_menu_legend_group = 0x7f0a07a7;
    public static int act_chart_option_menu_legend_left = 0x7f0a07a8;
    public static int act_chart_option_menu_legend_none = 0x7f0a07a9;
    public static int act_chart_option_menu_legend_right = 0x7f0a07aa;
    public static int act_chart_option_menu_legend_top = 0x7f0a07ab;
    public static int act_chart_option_menu_show_border = 0x7f0a07ac;
    /**
     * show_percentage, show_series_name, show_x_value and show_y_value are consecutive (0x07ad to
     * 0x07b0), directly after show_border at 0x07ac, so show_x_value + 1 is show_y_value.
     */
    public static int act_chart_option_menu_show_percentage = 0x7f0a07ad;
    public static int act_chart_option_menu_show_series_name = 0x7f0a07ae;
    public static int act_chart_option_menu_show_x_value = 0x7f0a07af;
    public static int act_chart_option_menu_show_y_value = 0x7f0a07b0;
    public static int act_chart_option_menu_title = 0x7f0a07b1;
    public static int act_chart_property = 0x7f0a07b2;
    public static int act_chart_property_menu = 0x7f0a07b3;
    public static int act_chart_style = 0x7f0a07b4;
    public static int act_chart_switch_row_column = 0x7f0a07b5;
    public static int act_chart_type = 0x7f0a07b6;
    public static int act_insert_chart = 0x7f0a07b7;
    /**
     * actionDown, actionDownUp and actionUp (0x07b9 to 0x07bb) come before the action_ names
     * because 'D' and 'U' sort before '_'. A hole at 0x07b8 separates them from act_insert_chart.
     */
    public static int actionDown = 0x7f0a07b9;
    public static int actionDownUp = 0x7f0a07ba;
    public static int actionUp = 0x7f0a07bb;
    /**
     * The seven action_bar fields run 0x07bc to 0x07c2. After them, holes fall at 0x07c3, 0x07c7,
     * 0x07c8, 0x07cf and 0x07d0. action_mode_bar and action_mode_bar_stub are adjacent (0x07cc,
     * 0x07cd), as are design_menu_item_action_area and its _stub (0x08aa, 0x08ab).
     */
    public static int action_bar = 0x7f0a07bc;
    public static int action_bar_activity_content = 0x7f0a07bd;
    public static int action_bar_container = 0x7f0a07be;
    public static int action_bar_root = 0x7f0a07bf;
    public static int action_bar_spinner = 0x7f0a07c0;
    public static int action_bar_subtitle = 0x7f0a07c1;
    public static int action_bar_title = 0x7f0a07c2;
    public static int action_container = 0x7f0a07c4;
    public static int action_context_bar = 0x7f0a07c5;
    public static int action_divider = 0x7f0a07c6;
    public static int action_image = 0x7f0a07c9;
    public static int action_menu_divider = 0x7f0a07ca;
    public static int action_menu_presenter = 0x7f0a07cb;
    public static int action_mode_bar = 0x7f0a07cc;
    public static int action_mode_bar_stub = 0x7f0a07cd;
    public static int action_mode_close_button = 0x7f0a07ce;
    public static int action_text = 0x7f0a07d1;
    public static int actions = 0x7f0a07d2;
    public static int activity_chooser_view_content = 0x7f0a07d3;
    /**
     * add at 0x07e0 follows activity_chooser_view_content (0x07d3) after twelve unnamed values,
     * and alertTitle jumps again to 0x07e9. Holes among the lowercase names range from one value
     * to over a hundred.
     */
    public static int add = 0x7f0a07e0;
    public static int alertTitle = 0x7f0a07e9;
    public static int aligned = 0x7f0a07ea;
    public static int allStates = 0x7f0a07ec;
    /**
     * animateToEnd and animateToStart are adjacent (0x07f3, 0x07f4), as are autoCompleteToEnd and
     * autoCompleteToStart (0x0811, 0x0812), jumpToEnd and jumpToStart (0x09b9, 0x09ba) and
     * neverCompleteToEnd and neverCompleteToStart (0x0a6d, 0x0a6e). In each of these pairs, End is
     * one below Start.
     */
    public static int animateToEnd = 0x7f0a07f3;
    public static int animateToStart = 0x7f0a07f4;
    public static int antiClockwise = 0x7f0a07f5;
    public static int anticipate = 0x7f0a07f6;
    public static int arc = 0x7f0a080c;
    public static int asConfigured = 0x7f0a080d;
    public static int async = 0x7f0a080e;
    public static int auto = 0x7f0a080f;
    public static int autoComplete = 0x7f0a0810;
    public static int autoCompleteToEnd = 0x7f0a0811;
    public static int autoCompleteToStart = 0x7f0a0812;
    public static int axisRelative = 0x7f0a0815;
    public static int barrier = 0x7f0a081f;
    public static int baseline = 0x7f0a0820;
    public static int below = 0x7f0a0823;
    public static int bestChoice = 0x7f0a0824;
    public static int blocking = 0x7f0a0825;
    public static int bottom = 0x7f0a0827;
    public static int bounce = 0x7f0a0829;
    public static int buttonPanel = 0x7f0a084f;
    /**
     * The ten calc_act fields (0x0855 to 0x085e) follow text order. The distribute group is
     * horizontally_chart, list_item_chart, vertically_chart. The align group is bottom, center,
     * left, list_item, middle, right, top. list_item lands among the direction words in both
     * groups, so neither group has its list entry at either end.
     */
    public static int calc_act_format_shape_distribute_horizontally_chart = 0x7f0a0855;
    public static int calc_act_format_shape_distribute_list_item_chart = 0x7f0a0856;
    public static int calc_act_format_shape_distribute_vertically_chart = 0x7f0a0857;
    public static int calc_act_multi_selection_align_bottom_chart = 0x7f0a0858;
    public static int calc_act_multi_selection_align_center_chart = 0x7f0a0859;
    public static int calc_act_multi_selection_align_left_chart = 0x7f0a085a;
    public static int calc_act_multi_selection_align_list_item_chart = 0x7f0a085b;
    public static int calc_act_multi_selection_align_middle_chart = 0x7f0a085c;
    public static int calc_act_multi_selection_align_right_chart = 0x7f0a085d;
    public static int calc_act_multi_selection_align_top_chart = 0x7f0a085e;
    public static int callMeasure = 0x7f0a085f;
    public static int cancel_button = 0x7f0a0862;
    public static int carryVelocity = 0x7f0a0865;
    /**
     * center, centerCrop and centerInside are consecutive (0x0866 to 0x0868). fitCenter, fitEnd
     * and fitStart (0x0921 to 0x0923) and fitXY (0x0925) form another group, with a hole at
     * 0x0924, so fitStart + 1 is not fitXY.
     */
    public static int center = 0x7f0a0866;
    public static int centerCrop = 0x7f0a0867;
    public static int centerInside = 0x7f0a0868;
    public static int chain = 0x7f0a086b;
    public static int chain2 = 0x7f0a086c;
    public static int chart_ui_title_edit_view_indent = 0x7f0a086e;
    public static int chart_ui_title_edit_view_ok = 0x7f0a086f;
    public static int checkbox = 0x7f0a0870;
    public static int checked = 0x7f0a0872;
    public static int chronometer = 0x7f0a0873;
    public static int circle_center = 0x7f0a0874;
    public static int clear_text = 0x7f0a0875;
    public static int clockwise = 0x7f0a0878;
    public static int closest = 0x7f0a087b;
    /**
     * common_action_back, common_action_ok and common_action_preview_attach are consecutive at
     * 0x087f to 0x0881. IDC_Ok (0x03a7) and chart_ui_title_edit_view_ok (0x086f) also end in ok
     * but are separate values.
     */
    public static int common_action_back = 0x7f0a087f;
    public static int common_action_ok = 0x7f0a0880;
    public static int common_action_preview_attach = 0x7f0a0881;
    public static int compress = 0x7f0a0884;
    public static int confirm_button = 0x7f0a0886;
    public static int constraint = 0x7f0a0887;
    public static int container = 0x7f0a0889;
    public static int content = 0x7f0a088b;
    public static int contentPanel = 0x7f0a088c;
    public static int contiguous = 0x7f0a0892;
    public static int continuousVelocity = 0x7f0a0894;
    public static int coordinator = 0x7f0a0895;
    public static int cos = 0x7f0a0896;
    public static int counterclockwise = 0x7f0a0897;
    public static int cradle = 0x7f0a0898;
    public static int currentState = 0x7f0a0899;
    public static int custom = 0x7f0a089a;
    public static int customPanel = 0x7f0a089b;
    public static int cut = 0x7f0a089d;
    public static int date_picker_actions = 0x7f0a089f;
    public static int decelerate = 0x7f0a08a0;
    public static int decelerateAndComplete = 0x7f0a08a1;
    public static int decor_content_parent = 0x7f0a08a2;
    public static int default_activity_button = 0x7f0a08a3;
    public static int deltaRelative = 0x7f0a08a4;
    public static int design_bottom_sheet = 0x7f0a08a9;
    public static int design_menu_item_action_area = 0x7f0a08aa;
    public static int design_menu_item_action_area_stub = 0x7f0a08ab;
    public static int design_menu_item_text = 0x7f0a08ac;
    public static int design_navigation_view = 0x7f0a08ad;
    public static int dialog_button = 0x7f0a08af;
    public static int disjoint = 0x7f0a08bc;
    /**
     * The eight drag directions run 0x08bf to 0x08c6 in text order: dragAnticlockwise,
     * dragClockwise, dragDown, dragEnd, dragLeft, dragRight, dragStart, dragUp. Opposites are
     * scattered within the run; for example dragDown is 0x08c1 and dragUp is 0x08c6.
     */
    public static int dragAnticlockwise = 0x7f0a08bf;
    public static int dragClockwise = 0x7f0a08c0;
    public static int dragDown = 0x7f0a08c1;
    public static int dragEnd = 0x7f0a08c2;
    public static int dragLeft = 0x7f0a08c3;
    public static int dragRight = 0x7f0a08c4;
    public static int dragStart = 0x7f0a08c5;
    public static int dragUp = 0x7f0a08c6;
    public static int dropdown_menu = 0x7f0a08c7;
    /**
     * easeIn, easeInOut and easeOut are consecutive (0x08c8 to 0x08ca). easeInOut falls between
     * the other two because easeIn is its prefix.
     */
    public static int easeIn = 0x7f0a08c8;
    public static int easeInOut = 0x7f0a08c9;
    public static int easeOut = 0x7f0a08ca;
    /**
     * east (0x08cb), north (0x0a77), south (0x0b16) and west (0x0c0d) are far apart. Their values
     * rise in the alphabetical order e, n, s, w, not in compass order.
     */
    public static int east = 0x7f0a08cb;
    public static int edge = 0x7f0a08cc;
    public static int edit_query = 0x7f0a08cd;
    public static int edit_text_id = 0x7f0a08ce;
    public static int elastic = 0x7f0a08cf;
    public static int embed = 0x7f0a08d1;
    public static int end = 0x7f0a08d2;
    public static int endToStart = 0x7f0a08d3;
    public static int expand_activities_button = 0x7f0a0909;
    public static int expanded_menu = 0x7f0a090a;
    public static int fade = 0x7f0a090b;
    public static int fill = 0x7f0a090e;
    public static int filled = 0x7f0a0911;
    /**
     * The ten findview fields run 0x0912 to 0x091b with no hole: buttons, find_textview, message,
     * next_btn, option_1, option_2, option_btn, prev_btn, replace_btn, replace_textview. option_1
     * + 1 is option_2, and option_btn follows them because digits sort before letters.
     */
    public static int findview_buttons = 0x7f0a0912;
    public static int findview_find_textview = 0x7f0a0913;
    public static int findview_message = 0x7f0a0914;
    public static int findview_next_btn = 0x7f0a0915;
    public static int findview_option_1 = 0x7f0a0916;
    public static int findview_option_2 = 0x7f0a0917;
    public static int findview_option_btn = 0x7f0a0918;
    public static int findview_prev_btn = 0x7f0a0919;
    public static int findview_replace_btn = 0x7f0a091a;
    public static int findview_replace_textview = 0x7f0a091b;
    public static int fitCenter = 0x7f0a0921;
    public static int fitEnd = 0x7f0a0922;
    public static int fitStart = 0x7f0a0923;
    public static int fitXY = 0x7f0a0925;
    public static int fixed = 0x7f0a0926;
    public static int flip = 0x7f0a0929;
    public static int floating = 0x7f0a092a;
    public static int forever = 0x7f0a092b;
    public static int fragment_container_view_tag = 0x7f0a092f;
    /**
     * The eight freedraw fields are consecutive (0x0931 to 0x0938). freedrawnext and
     * freedrawprevious take 0x0935 and 0x0936, and freedrawredo and freedrawundo close the run at
     * 0x0937 and 0x0938.
     */
    public static int freedrawdetectshape = 0x7f0a0931;
    public static int freedraweraser = 0x7f0a0932;
    public static int freedraweraserall = 0x7f0a0933;
    public static int freedrawhandorpen = 0x7f0a0934;
    public static int freedrawnext = 0x7f0a0935;
    public static int freedrawprevious = 0x7f0a0936;
    public static int freedrawredo = 0x7f0a0937;
    public static int freedrawundo = 0x7f0a0938;
    public static int frost = 0x7f0a0939;
    public static int fs_freedraw_imgbtn_redo = 0x7f0a093a;
    public static int fs_freedraw_imgbtn_undo = 0x7f0a093b;
    public static int fullscreen_header = 0x7f0a093c;
    public static int ghost_view = 0x7f0a0943;
    public static int ghost_view_holder = 0x7f0a0944;
    public static int gone = 0x7f0a0946;
    /**
     * The nine gridcontrol fields (0x0949 to 0x0951) put every act_ name before the action_ names,
     * since '_' sorts before 'i'. So action_exit and action_line take the last two values, 0x0950
     * and 0x0951.
     */
    public static int gridcontrol_act_clear_editbox = 0x7f0a0949;
    public static int gridcontrol_act_delete_all = 0x7f0a094a;
    public static int gridcontrol_act_delete_column = 0x7f0a094b;
    public static int gridcontrol_act_delete_row = 0x7f0a094c;
    public static int gridcontrol_act_input_cell_data = 0x7f0a094d;
    public static int gridcontrol_act_insert_column = 0x7f0a094e;
    public static int gridcontrol_act_insert_row = 0x7f0a094f;
    public static int gridcontrol_action_exit = 0x7f0a0950;
    public static int gridcontrol_action_line = 0x7f0a0951;
    public static int group_divider = 0x7f0a0952;
    public static int header_title = 0x7f0a095d;
    public static int hide_ime_id = 0x7f0a095f;
    public static int home = 0x7f0a0962;
    public static int honorRequest = 0x7f0a0964;
    public static int horizontal = 0x7f0a0965;
    public static int horizontal_only = 0x7f0a0966;
    /**
     * The eight hwrite_viewer_menu fields are consecutive (0x0968 to 0x096f): DocumentInformation,
     * FindDlg, HWriteAbout, HomePage, Preview, PrintDlg, SendFileDlg, ZoomDlg. HWriteAbout
     * precedes HomePage because uppercase 'W' sorts before lowercase 'o'.
     */
    public static int hwrite_viewer_menu_DocumentInformation = 0x7f0a0968;
    public static int hwrite_viewer_menu_FindDlg = 0x7f0a0969;
    public static int hwrite_viewer_menu_HWriteAbout = 0x7f0a096a;
    public static int hwrite_viewer_menu_HomePage = 0x7f0a096b;
    public static int hwrite_viewer_menu_Preview = 0x7f0a096c;
    public static int hwrite_viewer_menu_PrintDlg = 0x7f0a096d;
    public static int hwrite_viewer_menu_SendFileDlg = 0x7f0a096e;
    public static int hwrite_viewer_menu_ZoomDlg = 0x7f0a096f;
    public static int icon = 0x7f0a0999;
    public static int icon_group = 0x7f0a099b;
    public static int ignore = 0x7f0a099e;
    public static int ignoreRequest = 0x7f0a099f;
    public static int image = 0x7f0a09a0;
    public static int immediateStop = 0x7f0a09a5;
    public static int included = 0x7f0a09a6;
    public static int indeterminate = 0x7f0a09a7;
    public static int info = 0x7f0a09a9;
    public static int insert_chart_view_id = 0x7f0a09aa;
    public static int invisible = 0x7f0a09b0;
    public static int inward = 0x7f0a09b1;
    public static int italic = 0x7f0a09b3;
    public static int item_touch_helper_previous_elevation = 0x7f0a09b4;
    public static int jumpToEnd = 0x7f0a09b9;
    public static int jumpToStart = 0x7f0a09ba;
    public static int labeled = 0x7f0a09bf;
    public static int layout = 0x7f0a09c0;
    public static int left = 0x7f0a09c1;
    public static int leftToRight = 0x7f0a09c2;
    public static int legacy = 0x7f0a09c3;
    /**
     * line1 (0x09fd) and line3 (0x09fe) are adjacent, so line1 + 1 is line3.
     */
    public static int line1 = 0x7f0a09fd;
    public static int line3 = 0x7f0a09fe;
    public static int linear = 0x7f0a09ff;
    public static int listMode = 0x7f0a0a02;
    public static int list_item = 0x7f0a0a04;
    public static int m3_side_sheet = 0x7f0a0a0a;
    public static int marquee = 0x7f0a0a0c;
    public static int masked = 0x7f0a0a0d;
    public static int match_constraint = 0x7f0a0a0e;
    public static int match_parent = 0x7f0a0a0f;
    /**
     * The material_clock fields (0x0a10 to 0x0a17) and the material hour, minute and time-picker
     * fields after them form one run with no hole up to material_value_index at 0x0a23.
     * material_hour_text_input (0x0a18) and material_minute_text_input (0x0a1b) are three apart
     * because material_hour_tv and material_label sort between them.
     */
    public static int material_clock_display = 0x7f0a0a10;
    public static int material_clock_display_and_toggle = 0x7f0a0a11;
    public static int material_clock_face = 0x7f0a0a12;
    public static int material_clock_hand = 0x7f0a0a13;
    public static int material_clock_level = 0x7f0a0a14;
    public static int material_clock_period_am_button = 0x7f0a0a15;
    public static int material_clock_period_pm_button = 0x7f0a0a16;
    public static int material_clock_period_toggle = 0x7f0a0a17;
    public static int material_hour_text_input = 0x7f0a0a18;
    public static int material_hour_tv = 0x7f0a0a19;
    public static int material_label = 0x7f0a0a1a;
    public static int material_minute_text_input = 0x7f0a0a1b;
    public static int material_minute_tv = 0x7f0a0a1c;
    public static int material_textinput_timepicker = 0x7f0a0a1d;
    public static int material_timepicker_cancel_button = 0x7f0a0a1e;
    public static int material_timepicker_container = 0x7f0a0a1f;
    public static int material_timepicker_mode_button = 0x7f0a0a20;
    public static int material_timepicker_ok_button = 0x7f0a0a21;
    public static int material_timepicker_view = 0x7f0a0a22;
    public static int material_value_index = 0x7f0a0a23;
    public static int matrix = 0x7f0a0a24;
    public static int menu_extra_action_1 = 0x7f0a0a2b;
    public static int message = 0x7f0a0a33;
    public static int middle = 0x7f0a0a37;
    public static int mini = 0x7f0a0a38;
    public static int month_grid = 0x7f0a0a3c;
    public static int month_navigation_bar = 0x7f0a0a3d;
    public static int month_navigation_fragment_toggle = 0x7f0a0a3e;
    public static int month_navigation_next = 0x7f0a0a3f;
    public static int month_navigation_previous = 0x7f0a0a40;
    public static int month_title = 0x7f0a0a41;
    public static int motion_base = 0x7f0a0a42;
    /**
     * The mtrl_ fields form a dense run of 23 values, 0x0a47 to 0x0a5d. The eight mtrl_calendar
     * names take 0x0a48 to 0x0a4f. mtrl_picker_text_input_range_end (0x0a5a) sits one below
     * range_start (0x0a5b) because 'e' sorts before 's'.
     */
    public static int mtrl_anchor_parent = 0x7f0a0a47;
    public static int mtrl_calendar_day_selector_frame = 0x7f0a0a48;
    public static int mtrl_calendar_days_of_week = 0x7f0a0a49;
    public static int mtrl_calendar_frame = 0x7f0a0a4a;
    public static int mtrl_calendar_main_pane = 0x7f0a0a4b;
    public static int mtrl_calendar_months = 0x7f0a0a4c;
    public static int mtrl_calendar_selection_frame = 0x7f0a0a4d;
    public static int mtrl_calendar_text_input_frame = 0x7f0a0a4e;
    public static int mtrl_calendar_year_selector_frame = 0x7f0a0a4f;
    public static int mtrl_card_checked_layer_id = 0x7f0a0a50;
    public static int mtrl_child_content_container = 0x7f0a0a51;
    public static int mtrl_internal_children_alpha_tag = 0x7f0a0a52;
    public static int mtrl_motion_snapshot_view = 0x7f0a0a53;
    public static int mtrl_picker_fullscreen = 0x7f0a0a54;
    public static int mtrl_picker_header = 0x7f0a0a55;
    public static int mtrl_picker_header_selection_text = 0x7f0a0a56;
    public static int mtrl_picker_header_title_and_selection = 0x7f0a0a57;
    public static int mtrl_picker_header_toggle = 0x7f0a0a58;
    public static int mtrl_picker_text_input_date = 0x7f0a0a59;
    public static int mtrl_picker_text_input_range_end = 0x7f0a0a5a;
    public static int mtrl_picker_text_input_range_start = 0x7f0a0a5b;
    public static int mtrl_picker_title_text = 0x7f0a0a5c;
    public static int mtrl_view_tag_bottom_padding = 0x7f0a0a5d;
    public static int multiply = 0x7f0a0a5e;
    /**
     * The six navigation_bar_item fields run 0x0a65 to 0x0a6a, and navigation_header_container
     * follows at 0x0a6b. large_label_view and small_label_view are adjacent at 0x0a69 and 0x0a6a.
     */
    public static int navigation_bar_item_active_indicator_view = 0x7f0a0a65;
    public static int navigation_bar_item_icon_container = 0x7f0a0a66;
    public static int navigation_bar_item_icon_view = 0x7f0a0a67;
    public static int navigation_bar_item_labels_group = 0x7f0a0a68;
    public static int navigation_bar_item_large_label_view = 0x7f0a0a69;
    public static int navigation_bar_item_small_label_view = 0x7f0a0a6a;
    public static int navigation_header_container = 0x7f0a0a6b;
    public static int neverCompleteToEnd = 0x7f0a0a6d;
    public static int neverCompleteToStart = 0x7f0a0a6e;
    public static int noState = 0x7f0a0a74;
    public static int none = 0x7f0a0a75;
    public static int normal = 0x7f0a0a76;
    public static int north = 0x7f0a0a77;
    public static int notification_background = 0x7f0a0a78;
    public static int notification_main_column = 0x7f0a0a79;
    public static int notification_main_column_container = 0x7f0a0a7a;
    public static int off = 0x7f0a0a7b;
    public static int on = 0x7f0a0a80;
    /**
     * open_search_bar_text_view (0x0a83) comes before the thirteen open_search_view fields (0x0a84
     * to 0x0a90) because 'bar' sorts before 'view'. That run has no hole, so for example
     * open_search_view_root + 1 is open_search_view_scrim.
     */
    public static int open_search_bar_text_view = 0x7f0a0a83;
    public static int open_search_view_background = 0x7f0a0a84;
    public static int open_search_view_clear_button = 0x7f0a0a85;
    public static int open_search_view_content_container = 0x7f0a0a86;
    public static int open_search_view_divider = 0x7f0a0a87;
    public static int open_search_view_dummy_toolbar = 0x7f0a0a88;
    public static int open_search_view_edit_text = 0x7f0a0a89;
    public static int open_search_view_header_container = 0x7f0a0a8a;
    public static int open_search_view_root = 0x7f0a0a8b;
    public static int open_search_view_scrim = 0x7f0a0a8c;
    public static int open_search_view_search_prefix = 0x7f0a0a8d;
    public static int open_search_view_status_bar_spacer = 0x7f0a0a8e;
    public static int open_search_view_toolbar = 0x7f0a0a8f;
    public static int open_search_view_toolbar_container = 0x7f0a0a90;
    public static int outline = 0x7f0a0a92;
    public static int outward = 0x7f0a0a93;
    public static int overshoot = 0x7f0a0a94;
    public static int packed = 0x7f0a0a97;
    public static int parallax = 0x7f0a0a9a;
    public static int parent = 0x7f0a0a9b;
    public static int parentPanel = 0x7f0a0a9c;
    public static int parentRelative = 0x7f0a0a9d;
    public static int parent_matrix = 0x7f0a0a9e;
    public static int password_toggle = 0x7f0a0a9f;
    public static int path = 0x7f0a0aa0;
    public static int pathRelative = 0x7f0a0aa1;
    public static int percent = 0x7f0a0aab;
    public static int pin = 0x7f0a0ab0;
    public static int position = 0x7f0a0ab2;
    public static int postLayout = 0x7f0a0ab3;
    public static int pressed = 0x7f0a0ab7;
    /**
     * progress_circular and progress_horizontal are adjacent, at 0x0ac2 and 0x0ac3.
     */
    public static int progress_circular = 0x7f0a0ac2;
    public static int progress_horizontal = 0x7f0a0ac3;
    public static int radio = 0x7f0a0ac8;
    public static int rectangles = 0x7f0a0acf;
    public static int report_drawn = 0x7f0a0ad4;
    public static int reverseSawtooth = 0x7f0a0ad7;
    public static int right = 0x7f0a0adb;
    public static int rightToLeft = 0x7f0a0adc;
    public static int right_icon = 0x7f0a0add;
    public static int right_side = 0x7f0a0ade;
    public static int rounded = 0x7f0a0adf;
    public static int row_index_key = 0x7f0a0ae0;
    public static int save_non_transition_alpha = 0x7f0a0ae2;
    public static int save_overlay_view = 0x7f0a0ae3;
    public static int sawtooth = 0x7f0a0ae4;
    public static int scale = 0x7f0a0ae5;
    public static int screen = 0x7f0a0ae6;
    /**
     * The eight scribblepad_action fields run 0x0ae7 to 0x0aee with no hole: delete, done, exit,
     * fill_color, format, fullscreen, line_color, switch_input_mode. fill_color and line_color are
     * therefore three apart.
     */
    public static int scribblepad_action_delete = 0x7f0a0ae7;
    public static int scribblepad_action_done = 0x7f0a0ae8;
    public static int scribblepad_action_exit = 0x7f0a0ae9;
    public static int scribblepad_action_fill_color = 0x7f0a0aea;
    public static int scribblepad_action_format = 0x7f0a0aeb;
    public static int scribblepad_action_fullscreen = 0x7f0a0aec;
    public static int scribblepad_action_line_color = 0x7f0a0aed;
    public static int scribblepad_action_switch_input_mode = 0x7f0a0aee;
    public static int scrollIndicatorDown = 0x7f0a0af0;
    public static int scrollIndicatorUp = 0x7f0a0af1;
    public static int scrollView = 0x7f0a0af2;
    public static int scrollable = 0x7f0a0af3;
    /**
     * The ten search_ fields are consecutive from search_badge (0x0af4) to search_voice_btn
     * (0x0afd), directly after scrollable at 0x0af3. search_close_btn and search_go_btn are two
     * apart because search_edit_frame sorts between them.
     */
    public static int search_badge = 0x7f0a0af4;
    public static int search_bar = 0x7f0a0af5;
    public static int search_button = 0x7f0a0af6;
    public static int search_close_btn = 0x7f0a0af7;
    public static int search_edit_frame = 0x7f0a0af8;
    public static int search_go_btn = 0x7f0a0af9;
    public static int search_mag_icon = 0x7f0a0afa;
    public static int search_plate = 0x7f0a0afb;
    public static int search_src_text = 0x7f0a0afc;
    public static int search_voice_btn = 0x7f0a0afd;
    public static int select_dialog_listview = 0x7f0a0b01;
    public static int selected = 0x7f0a0b02;
    public static int selection_type = 0x7f0a0b03;
    /**
     * sharedValueSet and sharedValueUnset are adjacent, at 0x0b05 and 0x0b06, with Set the lower.
     */
    public static int sharedValueSet = 0x7f0a0b05;
    public static int sharedValueUnset = 0x7f0a0b06;
    public static int shortcut = 0x7f0a0b07;
    public static int sin = 0x7f0a0b0d;
    public static int skipped = 0x7f0a0b0f;
    public static int slide = 0x7f0a0b10;
    public static int snackbar_action = 0x7f0a0b11;
    public static int snackbar_text = 0x7f0a0b12;
    public static int south = 0x7f0a0b16;
    /**
     * The nine sp_act_freedraw fields (0x0b17 to 0x0b1f), the ten other sp_ fields (0x0b20 to
     * 0x0b29) and spacer (0x0b2a) form one run. line_thickness, line_thickness_decrease and
     * line_thickness_increase take 0x0b19 to 0x0b1b, with the bare name first.
     */
    public static int sp_act_freedraw_highlighter = 0x7f0a0b17;
    public static int sp_act_freedraw_line_color = 0x7f0a0b18;
    public static int sp_act_freedraw_line_thickness = 0x7f0a0b19;
    public static int sp_act_freedraw_line_thickness_decrease = 0x7f0a0b1a;
    public static int sp_act_freedraw_line_thickness_increase = 0x7f0a0b1b;
    public static int sp_act_freedraw_pen = 0x7f0a0b1c;
    public static int sp_act_freedraw_pen_style_group = 0x7f0a0b1d;
    public static int sp_act_freedraw_perview = 0x7f0a0b1e;
    public static int sp_act_freedraw_signpen = 0x7f0a0b1f;
    public static int sp_colorchooser_wrapping_layout = 0x7f0a0b20;
    public static int sp_depthcaption_backbutton = 0x7f0a0b21;
    public static int sp_depthcaption_okbutton = 0x7f0a0b22;
    /**
     * sp_docked_region (0x0b23) and sp_undocked_region (0x0b28) are five apart. The sp_listitem,
     * sp_org and sp_tab_bar fields sort between 'd' and 'u' and fill the gap.
     */
    public static int sp_docked_region = 0x7f0a0b23;
    public static int sp_listitem_delbtn_wrapping_layout = 0x7f0a0b24;
    public static int sp_org_content = 0x7f0a0b25;
    public static int sp_tab_bar = 0x7f0a0b26;
    public static int sp_tab_bar_content = 0x7f0a0b27;
    public static int sp_undocked_region = 0x7f0a0b28;
    public static int sp_wrapping_layout = 0x7f0a0b29;
    public static int spacer = 0x7f0a0b2a;
    public static int special_effects_controller_view_tag = 0x7f0a0b2b;
    public static int spline = 0x7f0a0b31;
    public static int split_action_bar = 0x7f0a0b32;
    public static int spread = 0x7f0a0b33;
    public static int spread_inside = 0x7f0a0b34;
    public static int spring = 0x7f0a0b35;
    public static int square = 0x7f0a0b36;
    /**
     * src_atop, src_in and src_over are consecutive, 0x0b37 to 0x0b39.
     */
    public static int src_atop = 0x7f0a0b37;
    public static int src_in = 0x7f0a0b38;
    public static int src_over = 0x7f0a0b39;
    public static int standard = 0x7f0a0b3a;
    /**
     * start, startHorizontal, startToEnd and startVertical (0x0b3b to 0x0b3e) are followed
     * directly by staticLayout and staticPostLayout (0x0b3f, 0x0b40), since 'r' sorts before 't'.
     * startToEnd and endToStart (0x08d3) are separate fields.
     */
    public static int start = 0x7f0a0b3b;
    public static int startHorizontal = 0x7f0a0b3c;
    public static int startToEnd = 0x7f0a0b3d;
    public static int startVertical = 0x7f0a0b3e;
    public static int staticLayout = 0x7f0a0b3f;
    public static int staticPostLayout = 0x7f0a0b40;
    public static int stop = 0x7f0a0b45;
    public static int stretch = 0x7f0a0b46;
    public static int submenuarrow = 0x7f0a0b47;
    public static int submit_area = 0x7f0a0b48;
    public static int tabMode = 0x7f0a0b4d;
    /**
     * The 13 tag_ fields span 0x0b4e to 0x0b5c, 15 values, with holes at 0x0b52 and 0x0b58. So
     * tag_accessibility_pane_title (0x0b51) and tag_on_apply_window_listener (0x0b53) are two
     * apart.
     */
    public static int tag_accessibility_actions = 0x7f0a0b4e;
    public static int tag_accessibility_clickable_spans = 0x7f0a0b4f;
    public static int tag_accessibility_heading = 0x7f0a0b50;
    public static int tag_accessibility_pane_title = 0x7f0a0b51;
    public static int tag_on_apply_window_listener = 0x7f0a0b53;
    public static int tag_on_receive_content_listener = 0x7f0a0b54;
    public static int tag_on_receive_content_mime_types = 0x7f0a0b55;
    public static int tag_screen_reader_focusable = 0x7f0a0b56;
    public static int tag_state_description = 0x7f0a0b57;
    public static int tag_transition_group = 0x7f0a0b59;
    public static int tag_unhandled_key_event_manager = 0x7f0a0b5a;
    public static int tag_unhandled_key_listeners = 0x7f0a0b5b;
    public static int tag_window_insets_animation_callback = 0x7f0a0b5c;
    /**
     * text (0x0b5d) and text2 (0x0b5e) are adjacent. 0x0b5f is unnamed, and textSpacerNoButtons
     * follows at 0x0b60.
     */
    public static int text = 0x7f0a0b5d;
    public static int text2 = 0x7f0a0b5e;
    public static int textSpacerNoButtons = 0x7f0a0b60;
    public static int textSpacerNoTitle = 0x7f0a0b61;
    /**
     * The three text_input icons (0x0b65 to 0x0b67: end, error, start) and the six textinput_
     * fields (0x0b68 to 0x0b6d) form one run. text_input_ sorts first because '_' comes before
     * 'i'.
     */
    public static int text_input_end_icon = 0x7f0a0b65;
    public static int text_input_error_icon = 0x7f0a0b66;
    public static int text_input_start_icon = 0x7f0a0b67;
    public static int textinput_counter = 0x7f0a0b68;
    public static int textinput_error = 0x7f0a0b69;
    public static int textinput_helper_text = 0x7f0a0b6a;
    public static int textinput_placeholder = 0x7f0a0b6b;
    public static int textinput_prefix_text = 0x7f0a0b6c;
    public static int textinput_suffix_text = 0x7f0a0b6d;
    /**
     * time at 0x0bdd follows 111 unnamed values after textinput_suffix_text at 0x0b6d, the largest
     * hole anywhere in the table.
     */
    public static int time = 0x7f0a0bdd;
    public static int title = 0x7f0a0bdf;
    public static int titleDividerNoCustom = 0x7f0a0be0;
    public static int title_template = 0x7f0a0be7;
    public static int top = 0x7f0a0bea;
    public static int topPanel = 0x7f0a0beb;
    public static int touch_outside = 0x7f0a0bed;
    /**
     * The five transition_ fields are consecutive (0x0bf0 to 0x0bf4). touch_outside precedes them
     * at 0x0bed, with 0x0bee and 0x0bef unnamed.
     */
    public static int transition_current_scene = 0x7f0a0bf0;
    public static int transition_layout_save = 0x7f0a0bf1;
    public static int transition_position = 0x7f0a0bf2;
    public static int transition_scene_layoutid_cache = 0x7f0a0bf3;
    public static int transition_transform = 0x7f0a0bf4;
    public static int triangle = 0x7f0a0bf5;
    public static int unchecked = 0x7f0a0bf8;
    public static int uniform = 0x7f0a0bf9;
    public static int unlabeled = 0x7f0a0bfa;
    public static int up = 0x7f0a0bfb;
    public static int vertical = 0x7f0a0bfd;
    public static int vertical_only = 0x7f0a0bfe;
    public static int view_offset_helper = 0x7f0a0c00;
    public static int view_transition = 0x7f0a0c01;
    /**
     * The four view_tree fields are lifecycle_owner 0x0c03, on_back_pressed_dispatcher_owner
     * 0x0c05, saved_state_registry_owner 0x0c06 and view_model_store_owner 0x0c07. The value
     * 0x0c04 between the first two is unnamed, so they are not one dense run.
     */
    public static int view_tree_lifecycle_owner = 0x7f0a0c03;
    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0c05;
    public static int view_tree_saved_state_registry_owner = 0x7f0a0c06;
    public static int view_tree_view_model_store_owner = 0x7f0a0c07;
    public static int visible = 0x7f0a0c08;
    public static int visible_removing_fragment_view_tag = 0x7f0a0c09;
    public static int west = 0x7f0a0c0d;
    public static int with_icon = 0x7f0a0c12;
    public static int withinBounds = 0x7f0a0c13;
    public static int wrap = 0x7f0a0c14;
    public static int wrap_content = 0x7f0a0c15;
    public static int wrap_content_constrained = 0x7f0a0c16;
    /**
     * The write_control fields run from container (0x0c19) to zoom_stub (0x0c25) with one hole, at
     * 0x0c22. find, fullscreen, goto and zoom each have a _stub exactly one above (0x0c1b/0x0c1c,
     * 0x0c1d/0x0c1e, 0x0c1f/0x0c20, 0x0c24/0x0c25). thumbnail (0x0c23) stands alone between the
     * hole and zoom.
     */
    public static int write_attach = 0x7f0a0c18;
    public static int write_control_container = 0x7f0a0c19;
    public static int write_control_container_forImage = 0x7f0a0c1a;
    public static int write_control_find = 0x7f0a0c1b;
    public static int write_control_find_stub = 0x7f0a0c1c;
    public static int write_control_fullscreen = 0x7f0a0c1d;
    public static int write_control_fullscreen_stub = 0x7f0a0c1e;
    public static int write_control_goto = 0x7f0a0c1f;
    public static int write_control_goto_stub = 0x7f0a0c20;
    public static int write_control_rootview = 0x7f0a0c21;
    public static int write_control_thumbnail = 0x7f0a0c23;
    public static int write_control_zoom = 0x7f0a0c24;
    public static int write_control_zoom_stub = 0x7f0a0c25;
    /**
     * write_menu_goto and write_menu_zoom (0x0c28, 0x0c29) are distinct from write_control_goto
     * (0x0c1f), write_control_zoom (0x0c24), IDC_EDIT_Goto, IDC_LIST_Goto and IDC_ZoomCombo. Every
     * goto or zoom name has its own value.
     */
    public static int write_menu_goto = 0x7f0a0c28;
    public static int write_menu_zoom = 0x7f0a0c29;
    public static int write_scroll_view = 0x7f0a0c31;
    /**
     * write_text_to_speech_button_view (0x0c32) heads the five speech fields because button_view
     * sorts before close, next, play and prev, which take 0x0c33 to 0x0c36.
     */
    public static int write_text_to_speech_button_view = 0x7f0a0c32;
    public static int write_text_to_speech_close_button = 0x7f0a0c33;
    public static int write_text_to_speech_next_button = 0x7f0a0c34;
    public static int write_text_to_speech_play_button = 0x7f0a0c35;
    public static int write_text_to_speech_prev_button = 0x7f0a0c36;
    /**
     * x_left (0x0c39) and x_right (0x0c3a) are the last two fields, and x_right holds the largest
     * value. The lower sixteen bits of every field therefore fall between 6 and 3130, so 1564
     * fields share 3125 possible low values, and about half the range names nothing.
     */
    public static int x_left = 0x7f0a0c39;
    public static int x_right = 0x7f0a0c3a;
}
