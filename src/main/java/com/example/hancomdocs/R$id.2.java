package com.example.hancomdocs;

/**
 * Each field holds an Android resource id for a view id; the name is what layouts and code refer
 * to. The value splits into bytes as 0xPPTTEEEE: package 0x7f (the application), type 0x0a (shared
 * by every field here), then a 16-bit entry index. The resource build assigns these values and can
 * renumber them whenever an id is added, removed or renamed, so never store them in saved data or
 * copy the hex literals into other code. Look them up through these fields instead.
 */
public final class R$id {
    /**
     * Worked example: 0x7f0a0305 has entry index 0x0305 = 773. The block runs without gaps from
     * here to 0x7f0a0461 (index 1121), which is 1121 - 773 + 1 = 349 ids, one per field.
     */
    public static int IDC_FooterTypeEven = 0x7f0a0305;
    public static int IDC_FooterTypeOdd = 0x7f0a0306;
    public static int IDC_Format_NumberToText = 0x7f0a0307;
    public static int IDC_Format_TextToNumber = 0x7f0a0308;
    public static int IDC_Fractions = 0x7f0a0309;
    public static int IDC_FreeDrawColorButton = 0x7f0a030a;
    public static int IDC_FreeDrawEmptyBrush = 0x7f0a030b;
    public static int IDC_FreeDrawOutlineColorButton = 0x7f0a030c;
    public static int IDC_FreeDrawOutlineSolidPenList = 0x7f0a030d;
    public static int IDC_FreeDrawPenWidth = 0x7f0a030e;
    public static int IDC_FreeDrawSolidBrushList = 0x7f0a030f;
    public static int IDC_FreeDraw_Close = 0x7f0a0310;
    public static int IDC_FreeDraw_Redo = 0x7f0a0311;
    public static int IDC_FreeDraw_Undo = 0x7f0a0312;
    public static int IDC_GOAL_SEEK_CHANGECELL = 0x7f0a0313;
    public static int IDC_GOAL_SEEK_SETCELL = 0x7f0a0314;
    public static int IDC_GOAL_SEEK_TOVALUE = 0x7f0a0315;
    public static int IDC_GOTOREFERENCE = 0x7f0a0316;
    public static int IDC_GOTO_LIST = 0x7f0a0317;
    public static int IDC_GOTO_OPTION = 0x7f0a0318;
    public static int IDC_GROUP_ITEM = 0x7f0a0319;
    public static int IDC_GROUP_PageMargin = 0x7f0a031a;
    public static int IDC_GSEEK_CELL_FIND = 0x7f0a031b;
    public static int IDC_GSEEK_DONT_FIND = 0x7f0a031c;
    public static int IDC_GeneralEquation = 0x7f0a031d;
    public static int IDC_GreekLowercase = 0x7f0a031e;
    public static int IDC_GreekSymbols = 0x7f0a031f;
    public static int IDC_GreekUppercase = 0x7f0a0320;
    public static int IDC_HYPERLINK_EDIT_EXPLAIN = 0x7f0a0321;
    public static int IDC_HYPERLINK_LIST = 0x7f0a0322;
    public static int IDC_HanjaInputType = 0x7f0a0323;
    public static int IDC_HeaderTypeBoth = 0x7f0a0324;
    public static int IDC_HeaderTypeEven = 0x7f0a0325;
    public static int IDC_HeaderTypeOdd = 0x7f0a0326;
    public static int IDC_HightContrast = 0x7f0a0327;
    public static int IDC_HorizBarChart = 0x7f0a0328;
    public static int IDC_HyperlinkDlg = 0x7f0a0329;
    public static int IDC_IncreaseShadingList = 0x7f0a032a;
    public static int IDC_InnerShadow = 0x7f0a032b;
    public static int IDC_InsertEquationToText = 0x7f0a032c;
    public static int IDC_InsertMemo = 0x7f0a032d;
    public static int IDC_InsertShapeLinear = 0x7f0a032e;
    public static int IDC_InsertWS = 0x7f0a032f;
    public static int IDC_InsertWS_Tab = 0x7f0a0330;
    public static int IDC_Integrals = 0x7f0a0331;
    public static int IDC_KEYWORDS = 0x7f0a0332;
    public static int IDC_LABEL_AboutTerms = 0x7f0a0333;
    public static int IDC_LABEL_Address = 0x7f0a0334;
    public static int IDC_LABEL_AddressTextToDisplay = 0x7f0a0335;
    public static int IDC_LABEL_AuthorAndInitial = 0x7f0a0336;
    public static int IDC_LABEL_CalendarType = 0x7f0a0337;
    public static int IDC_LABEL_ChangedLinePrev = 0x7f0a0338;
    public static int IDC_LABEL_CurrentDocTextToDisplay = 0x7f0a0339;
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
    public static int IDC_LABEL_USER = 0x7f0a034b;
    public static int IDC_LABEL_UnderlineColor = 0x7f0a034c;
    public static int IDC_LABEL_WaterMarkColor = 0x7f0a034d;
    public static int IDC_LABEL_WaterMarkFont = 0x7f0a034e;
    public static int IDC_LABEL_WaterMarkLayout = 0x7f0a034f;
    public static int IDC_LABEL_WaterMarkScale = 0x7f0a0350;
    public static int IDC_LABEL_WaterMarkSize = 0x7f0a0351;
    public static int IDC_LABEL_WaterMarkText = 0x7f0a0352;
    public static int IDC_LASTPRINT = 0x7f0a0353;
    public static int IDC_LASTSAVE = 0x7f0a0354;
    public static int IDC_LINEAR_ADD = 0x7f0a0355;
    public static int IDC_LINEAR_CurrentDocument = 0x7f0a0356;
    public static int IDC_LINEAR_Email = 0x7f0a0357;
    public static int IDC_LINEAR_MANAGE = 0x7f0a0358;
    public static int IDC_LINEAR_RecentBulletsPanel = 0x7f0a0359;
    public static int IDC_LINEAR_RecentNumberingPanel = 0x7f0a035a;
    public static int IDC_LINEAR_WebAddress = 0x7f0a035b;
    public static int IDC_LISTCOMBO_BulletList = 0x7f0a035c;
    public static int IDC_LISTCOMBO_NumberingList = 0x7f0a035d;
    public static int IDC_LISTCOMBO_OutlineNumberList = 0x7f0a035e;
    public static int IDC_LIST_ALLREF = 0x7f0a035f;
    public static int IDC_LIST_AvailableFormats = 0x7f0a0360;
    public static int IDC_LIST_BookmarkInIE = 0x7f0a0361;
    public static int IDC_LIST_BookmarkList = 0x7f0a0362;
    public static int IDC_LIST_Bullets = 0x7f0a0363;
    public static int IDC_LIST_CD_CONVERTFUNCTIONLIST = 0x7f0a0364;
    /**
     * These seven header ids are consecutive (0x7f0a0365 to 0x7f0a036b) only because their names
     * sort next to each other. A new id whose name falls between them would shift the later ones.
     * Code that computes HEAD_n as HEAD_0 + n therefore depends on the generated numbering rather
     * than on the names.
     */
    public static int IDC_LIST_CONTROL_HEAD_0 = 0x7f0a0365;
    public static int IDC_LIST_CONTROL_HEAD_1 = 0x7f0a0366;
    public static int IDC_LIST_CONTROL_HEAD_2 = 0x7f0a0367;
    public static int IDC_LIST_CONTROL_HEAD_3 = 0x7f0a0368;
    public static int IDC_LIST_CONTROL_HEAD_4 = 0x7f0a0369;
    public static int IDC_LIST_CONTROL_HEAD_5 = 0x7f0a036a;
    public static int IDC_LIST_CONTROL_HEAD_6 = 0x7f0a036b;
    public static int IDC_LIST_CommentList = 0x7f0a036c;
    public static int IDC_LIST_FUNC_GROUP = 0x7f0a036d;
    public static int IDC_LIST_FUNC_NAME = 0x7f0a036e;
    public static int IDC_LIST_Goto = 0x7f0a036f;
    public static int IDC_LIST_HYPERLINK = 0x7f0a0370;
    public static int IDC_LIST_IDIOMIME = 0x7f0a0371;
    public static int IDC_LIST_LineType = 0x7f0a0372;
    public static int IDC_LIST_LineWeight = 0x7f0a0373;
    public static int IDC_LIST_LinkTarget = 0x7f0a0374;
    public static int IDC_LIST_NAME = 0x7f0a0375;
    public static int IDC_LIST_Numbering = 0x7f0a0376;
    public static int IDC_LIST_PARANUM_BULLET = 0x7f0a0377;
    public static int IDC_LIST_PARANUM_FORMAT = 0x7f0a0378;
    public static int IDC_LIST_PT = 0x7f0a0379;
    public static int IDC_LIST_PageBorderLineType = 0x7f0a037a;
    public static int IDC_LIST_PageBorderWidth = 0x7f0a037b;
    public static int IDC_LIST_RecentBullets = 0x7f0a037c;
    public static int IDC_LIST_RecentEmail = 0x7f0a037d;
    public static int IDC_LIST_RecentNumbering = 0x7f0a037e;
    public static int IDC_LIST_SERIES = 0x7f0a037f;
    public static int IDC_LIST_SHEET = 0x7f0a0380;
    public static int IDC_LIST_SHEET_HIDDEN = 0x7f0a0381;
    public static int IDC_LIST_STYLE = 0x7f0a0382;
    public static int IDC_LIST_SUMMERY = 0x7f0a0383;
    public static int IDC_LIST_ShowAllMemoList = 0x7f0a0384;
    public static int IDC_LIST_UNIT = 0x7f0a0385;
    public static int IDC_LIST_UnderlineList = 0x7f0a0386;
    public static int IDC_LIST_VALIDATE = 0x7f0a0387;
    /**
     * Entries are ordered by plain character comparison, and uppercase letters sort before
     * lowercase. That is why every IDC_LIST_ name comes before IDC_LangFaceNameFontListCombo, even
     * though this does not look alphabetical to a reader. Values rise by one in exactly this
     * order.
     */
    public static int IDC_LangFaceNameFontListCombo = 0x7f0a0388;
    public static int IDC_LangListCombo = 0x7f0a0389;
    public static int IDC_LayoutBody = 0x7f0a038a;
    public static int IDC_LayoutBodyContents = 0x7f0a038b;
    public static int IDC_LayoutBodyContents_Ws = 0x7f0a038c;
    public static int IDC_LayoutBody_Ws = 0x7f0a038d;
    public static int IDC_LayoutContents = 0x7f0a038e;
    public static int IDC_LayoutContents_Ws = 0x7f0a038f;
    public static int IDC_LayoutEtc = 0x7f0a0390;
    public static int IDC_LayoutEtc_Ws = 0x7f0a0391;
    public static int IDC_Left = 0x7f0a0392;
    public static int IDC_License_ProductId = 0x7f0a0393;
    public static int IDC_Limits = 0x7f0a0394;
    public static int IDC_LineChart = 0x7f0a0395;
    public static int IDC_LineShape = 0x7f0a0396;
    public static int IDC_LineShapeListContainer = 0x7f0a0397;
    public static int IDC_List_UniCode_Symbol = 0x7f0a0398;
    public static int IDC_List_User_Symbol = 0x7f0a0399;
    public static int IDC_LocalFaceName = 0x7f0a039a;
    public static int IDC_LowContrast = 0x7f0a039b;
    public static int IDC_MathShape = 0x7f0a039c;
    public static int IDC_MathShapeListContainer = 0x7f0a039d;
    public static int IDC_Matrix = 0x7f0a039e;
    public static int IDC_MatrixAddDel = 0x7f0a039f;
    public static int IDC_MixChartColorList = 0x7f0a03a0;
    public static int IDC_NAME_APPLY_LIST = 0x7f0a03a1;
    public static int IDC_NameInputType = 0x7f0a03a2;
    public static int IDC_None = 0x7f0a03a3;
    public static int IDC_NumStatus = 0x7f0a03a4;
    public static int IDC_NumberOfColumnsSpin = 0x7f0a03a5;
    public static int IDC_NumberOfRowsSpin = 0x7f0a03a6;
    public static int IDC_Ok = 0x7f0a03a7;
    public static int IDC_OpenHyperlink = 0x7f0a03a8;
    public static int IDC_OperationalSymbols = 0x7f0a03a9;
    public static int IDC_OtherSymbols = 0x7f0a03aa;
    public static int IDC_OuterShadow = 0x7f0a03ab;
    public static int IDC_OutlineLevel = 0x7f0a03ac;
    public static int IDC_PARAM_EDIT_CD_INPUTTARGET = 0x7f0a03ad;
    public static int IDC_PARAM_EDIT_CD_RANGE = 0x7f0a03ae;
    public static int IDC_PASSWD_CONFIRM = 0x7f0a03af;
    public static int IDC_PASSWD_NEW = 0x7f0a03b0;
    public static int IDC_PASSWD_R_CONFIRM = 0x7f0a03b1;
    public static int IDC_PASSWD_R_CUR = 0x7f0a03b2;
    public static int IDC_PASSWD_R_NEW = 0x7f0a03b3;
    public static int IDC_PASSWD_W_CONFIRM = 0x7f0a03b4;
    public static int IDC_PASSWD_W_CUR = 0x7f0a03b5;
    public static int IDC_PASSWD_W_NEW = 0x7f0a03b6;
    public static int IDC_PICKRANGEEDIT = 0x7f0a03b7;
    public static int IDC_PICKRANGEEDIT_BUTTON = 0x7f0a03b8;
    public static int IDC_PICKRANGEEDIT_PICK = 0x7f0a03b9;
    public static int IDC_PICK_RANGE_EDIT_CTRL = 0x7f0a03ba;
    public static int IDC_PICK_RANGE_EDIT_OK = 0x7f0a03bb;
    public static int IDC_PT_EDIT = 0x7f0a03bc;
    public static int IDC_PT_FUNCTION_LIST = 0x7f0a03bd;
    public static int IDC_PageMargin = 0x7f0a03be;
    public static int IDC_PageMarginTab = 0x7f0a03bf;
    public static int IDC_PageNumPosBottomCenter = 0x7f0a03c0;
    public static int IDC_PageNumPosBottomLeft = 0x7f0a03c1;
    public static int IDC_PageNumPosBottomRight = 0x7f0a03c2;
    public static int IDC_PageNumPosFormat = 0x7f0a03c3;
    public static int IDC_PageNumPosInsideBottom = 0x7f0a03c4;
    public static int IDC_PageNumPosInsideTop = 0x7f0a03c5;
    public static int IDC_PageNumPosNone = 0x7f0a03c6;
    public static int IDC_PageNumPosOutsideBottom = 0x7f0a03c7;
    public static int IDC_PageNumPosOutsideTop = 0x7f0a03c8;
    public static int IDC_PageNumPosSideChar = 0x7f0a03c9;
    public static int IDC_PageNumPosTopCenter = 0x7f0a03ca;
    public static int IDC_PageNumPosTopLeft = 0x7f0a03cb;
    public static int IDC_PageNumPosTopRight = 0x7f0a03cc;
    public static int IDC_ParaBeforeText = 0x7f0a03cd;
    public static int IDC_ParaFirstLine = 0x7f0a03ce;
    public static int IDC_ParaIndentationType = 0x7f0a03cf;
    public static int IDC_ParaIndentationTypeNegative = 0x7f0a03d0;
    public static int IDC_ParaIndentationTypeNormal = 0x7f0a03d1;
    public static int IDC_ParaIndentationTypePositive = 0x7f0a03d2;
    public static int IDC_ParaLineSpacing = 0x7f0a03d3;
    public static int IDC_ParaLineSpacingType = 0x7f0a03d4;
    public static int IDC_ParaShapeStartNumber = 0x7f0a03d5;
    public static int IDC_ParaValue = 0x7f0a03d6;
    public static int IDC_Parenthesis = 0x7f0a03d7;
    public static int IDC_PerspectiveShadow = 0x7f0a03d8;
    public static int IDC_PieChart = 0x7f0a03d9;
    public static int IDC_PrintPreviewClose = 0x7f0a03da;
    public static int IDC_PrintPreviewNextPage = 0x7f0a03db;
    public static int IDC_PrintPreviewPrevPage = 0x7f0a03dc;
    public static int IDC_PrintPreviewPrint = 0x7f0a03dd;
    public static int IDC_RADIO_AbsoluteHeight = 0x7f0a03de;
    public static int IDC_RADIO_AbsoluteWidth = 0x7f0a03df;
    public static int IDC_RADIO_AlignmentCenter = 0x7f0a03e0;
    public static int IDC_RADIO_AlignmentLeft = 0x7f0a03e1;
    public static int IDC_RADIO_AlignmentRight = 0x7f0a03e2;
    public static int IDC_RADIO_BarAlignment = 0x7f0a03e3;
    public static int IDC_RADIO_BookLayout = 0x7f0a03e4;
    public static int IDC_RADIO_CenterAlignment = 0x7f0a03e5;
    public static int IDC_RADIO_ContinueFromPreviousList = 0x7f0a03e6;
    public static int IDC_RADIO_ContinueFromPreviousSection = 0x7f0a03e7;
    public static int IDC_RADIO_CurrentDocument = 0x7f0a03e8;
    public static int IDC_RADIO_DIR_DOWN = 0x7f0a03e9;
    public static int IDC_RADIO_DIR_LEFT = 0x7f0a03ea;
    public static int IDC_RADIO_DIR_RIGHT = 0x7f0a03eb;
    public static int IDC_RADIO_DIR_UP = 0x7f0a03ec;
    public static int IDC_RADIO_DecimalAlignment = 0x7f0a03ed;
    /**
     * The three Dpi radio ids happen to increase with the number in the name (150, 300, 600). That
     * holds only because the names sort that way as text, not because the ids encode the
     * resolution.
     */
    public static int IDC_RADIO_Dpi150 = 0x7f0a03ee;
    public static int IDC_RADIO_Dpi300 = 0x7f0a03ef;
    public static int IDC_RADIO_Dpi600 = 0x7f0a03f0;
    public static int IDC_RADIO_EmailWebAddress = 0x7f0a03f1;
    public static int IDC_RADIO_HorizontalAbsolutePosition = 0x7f0a03f2;
    public static int IDC_RADIO_HorizontalAlignment = 0x7f0a03f3;
    public static int IDC_RADIO_HorizontalRelativePosition = 0x7f0a03f4;
    /**
     * Leader1 through Leader5 are consecutive here for the same reason, because of name ordering.
     * Treat each one as an independent id, not as a base plus an offset.
     */
    public static int IDC_RADIO_Leader1 = 0x7f0a03f5;
    public static int IDC_RADIO_Leader2 = 0x7f0a03f6;
    public static int IDC_RADIO_Leader3 = 0x7f0a03f7;
    public static int IDC_RADIO_Leader4 = 0x7f0a03f8;
    public static int IDC_RADIO_Leader5 = 0x7f0a03f9;
    public static int IDC_RADIO_LeftAlignment = 0x7f0a03fa;
    public static int IDC_RADIO_Location = 0x7f0a03fb;
    /**
     * IDC_RADIO_NAME and IDC_RADIO_Name differ only in letter case but are separate resources with
     * separate ids (0x7f0a03fc and 0x7f0a03fd). Looking one up case-insensitively, or merging
     * them, would point both controls at the same view.
     */
    public static int IDC_RADIO_NAME = 0x7f0a03fc;
    public static int IDC_RADIO_Name = 0x7f0a03fd;
    public static int IDC_RADIO_NoWaterMark = 0x7f0a03fe;
    public static int IDC_RADIO_NumberFormatStartAt = 0x7f0a03ff;
    public static int IDC_RADIO_NumberingContinuous = 0x7f0a0400;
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
    public static int IDC_RADIO_RestartEachPage = 0x7f0a040b;
    public static int IDC_RADIO_RestartEachSection = 0x7f0a040c;
    public static int IDC_RADIO_RightAlignment = 0x7f0a040d;
    public static int IDC_RADIO_SHEET = 0x7f0a040e;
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
     * The zoom radio ids follow string order, not numeric order. Zoom10, Zoom100, Zoom200 come
     * before Zoom25, Zoom50, Zoom75, so 0x7f0a041e to 0x7f0a0423 do not rise with the zoom
     * percentage. A comparison of ids must not stand in for a comparison of zoom levels.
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
    public static int IDC_RANGEEDIT_FORMULA = 0x7f0a0427;
    public static int IDC_REVNUM = 0x7f0a0428;
    /**
     * IDC_Radicals sorts after every IDC_RADIO_ entry because uppercase 'A' is less than lowercase
     * 'a'. For the same reason the IDC_Radio_ group follows it rather than joining the IDC_RADIO_
     * group above.
     */
    public static int IDC_Radicals = 0x7f0a0429;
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
    public static int IDC_Redo = 0x7f0a0436;
    public static int IDC_ReduceShadingList = 0x7f0a0437;
    public static int IDC_RegisterSerial = 0x7f0a0438;
    public static int IDC_RemoveHyperlink = 0x7f0a0439;
    public static int IDC_ResetConnection = 0x7f0a043a;
    public static int IDC_Revision = 0x7f0a043b;
    public static int IDC_Right = 0x7f0a043c;
    public static int IDC_SAVEDBY = 0x7f0a043d;
    public static int IDC_SCROLL_DATEFORM = 0x7f0a043e;
    public static int IDC_SCROLL_HYPERLINK = 0x7f0a043f;
    public static int IDC_SCROLL_SHEET = 0x7f0a0440;
    /**
     * The IDC_SPIN_ ids in this part are a separate naming group from the IDC_RADIO_ and
     * IDC_Radio_ ids. Sharing a prefix says nothing about the widget type at runtime, so check the
     * view actually found under the id.
     */
    public static int IDC_SPIN_AbsoluteHeight = 0x7f0a0441;
    public static int IDC_SPIN_AbsoluteWidth = 0x7f0a0442;
    public static int IDC_SPIN_AutoSaveAlways = 0x7f0a0443;
    public static int IDC_SPIN_AutoSaveWhenIdle = 0x7f0a0444;
    public static int IDC_SPIN_BorderMarginBottom = 0x7f0a0445;
    public static int IDC_SPIN_BorderMarginLeft = 0x7f0a0446;
    public static int IDC_SPIN_BorderMarginRight = 0x7f0a0447;
    public static int IDC_SPIN_BorderMarginTop = 0x7f0a0448;
    public static int IDC_SPIN_BottomMargin = 0x7f0a0449;
    public static int IDC_SPIN_CellPreferredWidth = 0x7f0a044a;
    public static int IDC_SPIN_CellSpacing = 0x7f0a044b;
    public static int IDC_SPIN_ColumnPreferredWidth = 0x7f0a044c;
    public static int IDC_SPIN_ColumnSpacing1 = 0x7f0a044d;
    public static int IDC_SPIN_ColumnSpacing2 = 0x7f0a044e;
    public static int IDC_SPIN_ColumnSpacing3 = 0x7f0a044f;
    public static int IDC_SPIN_ColumnWidth1 = 0x7f0a0450;
    public static int IDC_SPIN_ColumnWidth2 = 0x7f0a0451;
    public static int IDC_SPIN_ColumnWidth3 = 0x7f0a0452;
    public static int IDC_SPIN_DefaultTabStops = 0x7f0a0453;
    public static int IDC_SPIN_DistanceFromBottom = 0x7f0a0454;
    public static int IDC_SPIN_DistanceFromLeft = 0x7f0a0455;
    public static int IDC_SPIN_DistanceFromRight = 0x7f0a0456;
    public static int IDC_SPIN_DistanceFromText = 0x7f0a0457;
    public static int IDC_SPIN_DistanceFromTop = 0x7f0a0458;
    public static int IDC_SPIN_FirstLineBy = 0x7f0a0459;
    public static int IDC_SPIN_FontKerning = 0x7f0a045a;
    public static int IDC_SPIN_FontPosition = 0x7f0a045b;
    public static int IDC_SPIN_FontScale = 0x7f0a045c;
    public static int IDC_SPIN_FontSize = 0x7f0a045d;
    public static int IDC_SPIN_FontSpacing = 0x7f0a045e;
    public static int IDC_SPIN_Footer = 0x7f0a045f;
    public static int IDC_SPIN_Gutter = 0x7f0a0460;
    /**
     * This is the highest id in this block (entry index 0x0461). Any id added after it gets the
     * next index only if its name sorts last; otherwise everything after its position moves up by
     * one.
     */
    public static int IDC_SPIN_Header = 0x7f0a0461;
}
