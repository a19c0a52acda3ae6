package com.rallario.sdk.hshowlib;

/**
 * Holds the resource IDs of this library's string entries, one static int per entry. The fields
 * are not final, so their values are not compile-time constants. They cannot be used as case
 * labels in a switch statement, and any code that reads them gets whatever value is stored at run
 * time. Pass a field to Context.getString or Resources.getString to get the text; the int itself
 * is only a key.
 */
public final class R$string {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: a package byte, a type byte
     * and a 16-bit entry index. Here 2131958507 minus 2130706432 (0x7F000000) leaves 1252075, so
     * the ID is 0x7F131AEB: package 0x7F, type 0x13, entry 0x1AEB. Every field in this class
     * shares the 0x7F13 prefix, so only the low 16 bits differ between them.
     */
    public static int IDS_HanShowAboutDlg = 2131958507;
    public static int IDS_LordedorOffice = 2131958508;
    public static int IDS_LordedorOffice2014Theme = 2131958509;
    public static int IDS_LordedorOffice2015Theme = 2131958510;
    public static int IDS_HandoutDirection = 2131958511;
    public static int IDS_HandoutDirectionHoriz = 2131958512;
    public static int IDS_HandoutDirectionVert = 2131958513;
    public static int IDS_HandoutMaster = 2131958514;
    public static int IDS_HandoutSlideCount = 2131958515;
    public static int IDS_HangeulDate = 2131958516;
    public static int IDS_HangeulHanja = 2131958517;
    public static int IDS_HangeulHanjaDate = 2131958518;
    /**
     * Values are not contiguous. IDS_HangeulHanjaDate is 2131958518 and this one is 2131958520.
     * Never derive one ID by adding an offset to another; always name the field.
     */
    public static int IDS_HanjaDate = 2131958520;
    public static int IDS_HanjaHangeul = 2131958521;
    public static int IDS_HanjaHangeulDate = 2131958522;
    public static int IDS_HanjaNamesList = 2131958523;
    public static int IDS_HeaderFooter = 2131958527;
    public static int IDS_HeaderFooterDlg = 2131958529;
    public static int IDS_HeaderList = 2131958534;
    public static int IDS_HelpDlg = 2131958538;
    public static int IDS_HideCol = 2131958540;
    public static int IDS_HideRow = 2131958543;
    public static int IDS_HideSlide = 2131958545;
    public static int IDS_HighContrastList = 2131958546;
    /**
     * Fields are listed ignoring case, but the values rise in plain character-code order, where
     * capital letters sort before lower case. That is why IDS_HShowEditor_TransitionItem_53
     * (2131958493) and IDS_HYPERLINK_URL_ERROR (2131958505) are smaller than IDS_HanShowAboutDlg
     * (2131958507) above them. Comparing two IDs says nothing about where their fields appear in
     * this list.
     */
    public static int IDS_HShowEditor_TransitionItem_53 = 2131958493;
    public static int IDS_HShowEditor_TransitionItem_54 = 2131958494;
    public static int IDS_HShowEditor_TransitionItem_55 = 2131958495;
    /**
     * Numeric suffixes are sorted as text, so _6 comes after _55 and takes the next value,
     * 2131958496. Code looping over transition item numbers cannot map a number to its ID by
     * arithmetic.
     */
    public static int IDS_HShowEditor_TransitionItem_6 = 2131958496;
    public static int IDS_HShowEditor_TransitionItem_7 = 2131958497;
    public static int IDS_HShowEditor_TransitionItem_8 = 2131958498;
    public static int IDS_HShowEditor_TransitionItem_9 = 2131958499;
    public static int IDS_HShowMessageBoxTitle = 2131958500;
    public static int IDS_HShowNewDocumentName = 2131958501;
    public static int IDS_HYPERLINK_URL_ERROR = 2131958505;
    public static int IDS_HomeDlg = 2131958552;
    /**
     * The unsuffixed name sorts before its numbered variants, so IDS_HorizBarChart (2131958555)
     * sits just below IDS_HorizBarChart01 (2131958556). It is a separate entry, not a variant
     * numbered zero.
     */
    public static int IDS_HorizBarChart = 2131958555;
    /**
     * The variants 01 to 15 are zero-padded, so text order matches numeric order and the values
     * run one apart from 2131958556 to 2131958570. A new variant needs the same padding to land in
     * numeric order; an unpadded name would sort elsewhere.
     */
    public static int IDS_HorizBarChart01 = 2131958556;
    public static int IDS_HorizBarChart02 = 2131958557;
    public static int IDS_HorizBarChart03 = 2131958558;
    public static int IDS_HorizBarChart04 = 2131958559;
    public static int IDS_HorizBarChart05 = 2131958560;
    public static int IDS_HorizBarChart06 = 2131958561;
    public static int IDS_HorizBarChart07 = 2131958562;
    public static int IDS_HorizBarChart08 = 2131958563;
    public static int IDS_HorizBarChart09 = 2131958564;
    public static int IDS_HorizBarChart10 = 2131958565;
    public static int IDS_HorizBarChart11 = 2131958566;
    public static int IDS_HorizBarChart12 = 2131958567;
    public static int IDS_HorizBarChart13 = 2131958568;
    public static int IDS_HorizBarChart14 = 2131958569;
    public static int IDS_HorizBarChart15 = 2131958570;
    public static int IDS_HorizChartAssistGrid = 2131958571;
    public static int IDS_HorizChartAxis = 2131958572;
    public static int IDS_HorizChartAxisTitle = 2131958573;
    public static int IDS_HorizChartAxisTitleDlg = 2131958574;
    public static int IDS_HorizChartGrid = 2131958575;
    public static int IDS_Horizontal_Position = 2131958580;
    public static int IDS_HyperlinkDlg = 2131958680;
    public static int IDS_INSERT_AUDIO_TITLE = 2131958683;
    public static int IDS_ImageEffectDuotone = 2131958691;
    public static int IDS_Indent = 2131958705;
    public static int IDS_InduceEditor = 2131958710;
    public static int IDS_InnerShadow = 2131958712;
    public static int IDS_InputType = 2131958718;
    public static int IDS_Insert = 2131958719;
    public static int IDS_InsertAudioDlg = 2131958721;
    public static int IDS_InsertChartList = 2131958730;
    public static int IDS_InsertCol = 2131958732;
    public static int IDS_InsertColNext = 2131958734;
    public static int IDS_InsertColPrev = 2131958735;
    public static int IDS_InsertFreeDraw = 2131958762;
    public static int IDS_InsertHeaderFooter = 2131958763;
    public static int IDS_InsertHorizTextBox = 2131958764;
    public static int IDS_InsertMasterLayout = 2131958770;
    public static int IDS_InsertMasterLayoutList = 2131958771;
    public static int IDS_InsertMemo = 2131958772;
    public static int IDS_InsertOleDlg = 2131958776;
    public static int IDS_InsertPictureMadangDlg = 2131958778;
    public static int IDS_InsertPictureVideoWs = 2131958779;
    public static int IDS_InsertPoint = 2131958780;
    public static int IDS_InsertRow = 2131958784;
    public static int IDS_InsertRowCol = 2131958785;
    public static int IDS_InsertRowNext = 2131958786;
    public static int IDS_InsertRowPrev = 2131958787;
    public static int IDS_InsertShapeList = 2131958789;
    public static int IDS_InsertSlide = 2131958792;
    public static int IDS_InsertSlideMaster = 2131958793;
    public static int IDS_InsertSymbolDlg = 2131958795;
    public static int IDS_InsertTableDlg = 2131958796;
    public static int IDS_InsertTextBox = 2131958799;
    public static int IDS_InsertVertTextBox = 2131958803;
    public static int IDS_InsertWebVideoDlg = 2131958804;
    public static int IDS_InsertWordshopList = 2131958805;
    public static int IDS_IntersectSelection = 2131958811;
    public static int IDS_InvalidPasswordTooltip = 2131958813;
    public static int IDS_Italic = 2131958831;
    public static int IDS_Japanese = 2131958832;
    public static int IDS_Join_Type = 2131958834;
    public static int IDS_KeepMaster = 2131958835;
    public static int IDS_KeyboardLock = 2131958838;
    public static int IDS_Korean = 2131958840;
    public static int IDS_LATIN_TYPEFACE_BODY = 2131958842;
    public static int IDS_LATIN_TYPEFACE_TITLE = 2131958843;
    public static int IDS_Landscape = 2131958844;
    public static int IDS_LanguageFaceName = 2131958847;
    public static int IDS_LanguageSpacing = 2131958848;
    public static int IDS_LastModified = 2131958855;
    /**
     * IDS_Layout01 to IDS_Layout25 hold 2131958860 to 2131958884, one apart. That spacing follows
     * only from name order, so look each one up by field rather than by offset from IDS_Layout01.
     */
    public static int IDS_Layout01 = 2131958860;
    public static int IDS_Layout02 = 2131958861;
    public static int IDS_Layout03 = 2131958862;
    public static int IDS_Layout04 = 2131958863;
    public static int IDS_Layout05 = 2131958864;
    public static int IDS_Layout06 = 2131958865;
    public static int IDS_Layout07 = 2131958866;
    public static int IDS_Layout08 = 2131958867;
    public static int IDS_Layout09 = 2131958868;
    public static int IDS_Layout10 = 2131958869;
    public static int IDS_Layout11 = 2131958870;
    public static int IDS_Layout12 = 2131958871;
    public static int IDS_Layout13 = 2131958872;
    public static int IDS_Layout14 = 2131958873;
    public static int IDS_Layout15 = 2131958874;
    public static int IDS_Layout16 = 2131958875;
    public static int IDS_Layout17 = 2131958876;
    public static int IDS_Layout18 = 2131958877;
    public static int IDS_Layout19 = 2131958878;
    public static int IDS_Layout20 = 2131958879;
    public static int IDS_Layout21 = 2131958880;
    public static int IDS_Layout22 = 2131958881;
    public static int IDS_Layout23 = 2131958882;
    public static int IDS_Layout24 = 2131958883;
    public static int IDS_Layout25 = 2131958884;
    public static int IDS_LayoutBody = 2131958885;
    public static int IDS_LayoutBodyContents = 2131958886;
    public static int IDS_LayoutContents = 2131958887;
    public static int IDS_LayoutEtc = 2131958888;
    public static int IDS_LayoutWs = 2131958890;
    public static int IDS_LeftChartLegend = 2131958898;
    public static int IDS_LetterSpaceToDec = 2131958906;
    public static int IDS_LetterSpaceToInc = 2131958907;
    /**
     * IDS_LineChart (2131958914) is the entry just below IDS_LineChart01, in the same way as the
     * bar chart group. Indexing the numbered series from the base entry would be off by one.
     */
    public static int IDS_LineChart = 2131958914;
    public static int IDS_LineChart01 = 2131958915;
    public static int IDS_LineChart02 = 2131958916;
    public static int IDS_LineChart03 = 2131958917;
    public static int IDS_LineChart04 = 2131958918;
    public static int IDS_LineChart05 = 2131958919;
    public static int IDS_LineChart06 = 2131958920;
    public static int IDS_LineChart07 = 2131958921;
    public static int IDS_LineChart08 = 2131958922;
    public static int IDS_LineChart09 = 2131958923;
    public static int IDS_LineChart10 = 2131958924;
    public static int IDS_LineChart11 = 2131958925;
    public static int IDS_LineChart12 = 2131958926;
    public static int IDS_LineChart13 = 2131958927;
    public static int IDS_LineColor = 2131958928;
    public static int IDS_LinePoint = 2131958932;
    public static int IDS_LineSegment = 2131958933;
    public static int IDS_LineShape = 2131958934;
    public static int IDS_LineShape01 = 2131958935;
    public static int IDS_LineShape02 = 2131958936;
    public static int IDS_LineShape03 = 2131958937;
    public static int IDS_LineShape04 = 2131958938;
    public static int IDS_LineShape05 = 2131958939;
    public static int IDS_LineShape06 = 2131958940;
    public static int IDS_LineShape07 = 2131958941;
    public static int IDS_LineShape08 = 2131958942;
    public static int IDS_LineShape09 = 2131958943;
    public static int IDS_LineShape10 = 2131958944;
    public static int IDS_LineShape11 = 2131958945;
    public static int IDS_LineShape12 = 2131958946;
    public static int IDS_LineSpaceList = 2131958947;
    public static int IDS_LocalFaceName = 2131958965;
    public static int IDS_Location = 2131958966;
    public static int IDS_LowContrastList = 2131958978;
    public static int IDS_MAJOR_EA_TYPEFACE = 2131958980;
    public static int IDS_MAJOR_LATIN_TYPEFACE = 2131958981;
    public static int IDS_MESSAGE_CLIPBOARD_TOO_LARGE = 2131958982;
    public static int IDS_MESSAGE_LOAD_PAGE = 2131958985;
    public static int IDS_MESSAGE_SAVE_WARNING = 2131958986;
    public static int IDS_MESSAGE_SAVE_WARNING_PPT = 2131958987;
    public static int IDS_MINOR_EA_TYPEFACE = 2131958988;
    public static int IDS_MINOR_LATIN_TYPEFACE = 2131958989;
    public static int IDS_MarginList = 2131959003;
    public static int IDS_Master = 2131959019;
    public static int IDS_MasterLayoutDlg = 2131959020;
    public static int IDS_MathShape = 2131959025;
    public static int IDS_MathShape01 = 2131959026;
    public static int IDS_MathShape02 = 2131959027;
    public static int IDS_MathShape03 = 2131959028;
    public static int IDS_MathShape04 = 2131959029;
    public static int IDS_MathShape05 = 2131959030;
    public static int IDS_MathShape06 = 2131959031;
    public static int IDS_MediaSetupDlg = 2131959039;
    public static int IDS_MediaUnmountedMsg = 2131959040;
    public static int IDS_Menu_ViewShow = 2131959046;
    public static int IDS_Menubar_FileMenu = 2131959047;
    public static int IDS_MergeCell = 2131959049;
    public static int IDS_MessageBoxTitle = 2131959055;
    public static int IDS_MixChartColorList = 2131959059;
    public static int IDS_More = 2131959060;
    public static int IDS_MoveFooter = 2131959063;
    public static int IDS_MoveHeader = 2131959064;
    public static int IDS_MsgNoResult = 2131959075;
    public static int IDS_MsgOutOfMemory = 2131959076;
    public static int IDS_MsgSavedToCloud = 2131959077;
    public static int IDS_MsgSelectPaidFeatures = 2131959078;
    public static int IDS_MsgUpgradeNetfficePro = 2131959079;
    public static int IDS_Msg_AskToSaveAndOpenFile = 2131959080;
    public static int IDS_Msg_Fail_Save = 2131959081;
    public static int IDS_MultiSelection = 2131959091;
    public static int IDS_Multimedia = 2131959092;
    public static int IDS_NaskaDRMFileMsg = 2131959101;
    public static int IDS_Neon_Color = 2131959103;
    public static int IDS_NetfficeUpgrade = 2131959104;
    public static int IDS_New = 2131959107;
    public static int IDS_NextMemo = 2131959118;
    public static int IDS_NoBrightness = 2131959122;
    public static int IDS_NoContrast = 2131959125;
    public static int IDS_NoLine = 2131959126;
    public static int IDS_NoPictureCorrections = 2131959130;
    public static int IDS_NoRecolor = 2131959131;
    public static int IDS_NoShapeBevel = 2131959133;
    public static int IDS_NoShapeGlow = 2131959134;
    public static int IDS_NoShapeReflection = 2131959135;
    public static int IDS_NoShapeShadow = 2131959137;
    public static int IDS_NoShapeSoftEdge = 2131959138;
    public static int IDS_NoTableStyle = 2131959139;
    public static int IDS_NoTextEffect = 2131959140;
    public static int IDS_None = 2131959144;
    public static int IDS_NoneChartDataLabel = 2131959145;
    public static int IDS_NoneChartLegend = 2131959146;
    public static int IDS_NoneChartTitle = 2131959147;
    public static int IDS_NoteDirection = 2131959155;
    public static int IDS_NoteDirectionHoriz = 2131959156;
    public static int IDS_NoteDirectionVert = 2131959157;
    public static int IDS_NoteMaster = 2131959158;
    public static int IDS_NoteText_Hint = 2131959159;
    public static int IDS_NumberBullet = 2131959166;
    public static int IDS_NumberBulletList = 2131959169;
    public static int IDS_ObjectAlignMode = 2131959217;
    public static int IDS_ObjectMsg = 2131959219;
    public static int IDS_ObjectPropertyDlg = 2131959220;
    public static int IDS_ObjectPropertyWs = 2131959221;
    public static int IDS_ObjectViewError = 2131959222;
    public static int IDS_Ok = 2131959226;
    public static int IDS_Ole_File_Name = 2131959228;
    public static int IDS_OnlyHanjaName = 2131959232;
    public static int IDS_OpenDlg = 2131959235;
    public static int IDS_OpenDocument = 2131959236;
    public static int IDS_OpenHyperlink = 2131959237;
    public static int IDS_OpenPathSegment = 2131959241;
    public static int IDS_OpenTaskBackPressToastMessage = 2131959242;
    public static int IDS_OrderBack = 2131959250;
    public static int IDS_OrderBackStr = 2131959251;
    public static int IDS_OrderFirst = 2131959252;
    public static int IDS_OrderFirstStr = 2131959253;
    public static int IDS_OrderFront = 2131959254;
    public static int IDS_OrderFrontStr = 2131959255;
    public static int IDS_OrderLast = 2131959256;
    public static int IDS_OrderLastStr = 2131959257;
    public static int IDS_OriginPicture = 2131959259;
    public static int IDS_OriginSlide = 2131959260;
    public static int IDS_OriginSlideBackground = 2131959261;
    public static int IDS_Others = 2131959270;
    public static int IDS_Outdent = 2131959271;
    public static int IDS_OuterShadow = 2131959272;
    public static int IDS_OutlineCollapse = 2131959274;
    public static int IDS_OutlineColor = 2131959275;
    public static int IDS_OutlineExpand = 2131959276;
    public static int IDS_OutlineMoveDown = 2131959278;
    public static int IDS_OutlineMoveUp = 2131959279;
    public static int IDS_OutlineRemoveSlide = 2131959281;
    public static int IDS_OutlineShowTextFormatting = 2131959282;
    public static int IDS_Page = 2131959342;
    public static int IDS_PageAlignMode = 2131959343;
    public static int IDS_PageDirection = 2131959347;
    public static int IDS_PageNumberList = 2131959381;
    public static int IDS_Page_ForHwp = 2131959388;
    public static int IDS_Page_Setup_Dlg = 2131959389;
    public static int IDS_ParaAfterPara = 2131959402;
    public static int IDS_ParaAlign = 2131959403;
    public static int IDS_ParaAlignment = 2131959404;
    public static int IDS_ParaBeforePara = 2131959406;
    public static int IDS_ParaBeforeText = 2131959407;
    public static int IDS_ParaBoth = 2131959408;
    public static int IDS_ParaCenter = 2131959409;
    public static int IDS_ParaDistribution = 2131959413;
    public static int IDS_ParaDivision = 2131959415;
    public static int IDS_ParaDlg = 2131959416;
    public static int IDS_ParaFirstLine = 2131959417;
    public static int IDS_ParaHorizontal = 2131959419;
    public static int IDS_ParaIndent = 2131959420;
    public static int IDS_ParaLeft = 2131959423;
    public static int IDS_ParaLineSpacing = 2131959425;
    public static int IDS_ParaNumber = 2131959426;
    public static int IDS_ParaNumberDlg = 2131959428;
    public static int IDS_ParaRight = 2131959429;
    public static int IDS_ParaSpacing = 2131959434;
    public static int IDS_ParaTyppography = 2131959436;
    public static int IDS_ParaTyppography_Opt1 = 2131959437;
    public static int IDS_ParaTyppography_Opt2 = 2131959438;
    public static int IDS_ParaTyppography_Opt3 = 2131959439;
    public static int IDS_ParaValue = 2131959440;
    public static int IDS_ParaVertical = 2131959441;
    public static int IDS_Para_BulletsAndNumbering = 2131959444;
    public static int IDS_Para_Line = 2131959445;
    public static int IDS_ParagraphStyles = 2131959453;
    public static int IDS_Paste = 2131959464;
    public static int IDS_PasteProperty = 2131959470;
    public static int IDS_PasteToImage = 2131959472;
    public static int IDS_PasteValue = 2131959473;
    public static int IDS_PatternBrushList = 2131959474;
    public static int IDS_PenWidthStyleList = 2131959476;
    public static int IDS_PercentageNegative10 = 2131959478;
    public static int IDS_PercentageNegative20 = 2131959479;
    public static int IDS_PercentageNegative30 = 2131959480;
    public static int IDS_PercentageNegative40 = 2131959481;
    /**
     * IDS_PercentageNegative5 sorts after Negative40 because its suffix is unpadded, which gives
     * it 2131959482, between the 40 and 50 entries. The Positive series repeats the pattern, with
     * Positive5 at 2131959489.
     */
    public static int IDS_PercentageNegative5 = 2131959482;
    public static int IDS_PercentageNegative50 = 2131959483;
    public static int IDS_PercentageNegative60 = 2131959484;
    public static int IDS_PercentagePositive10 = 2131959485;
    public static int IDS_PercentagePositive20 = 2131959486;
    public static int IDS_PercentagePositive30 = 2131959487;
    public static int IDS_PercentagePositive40 = 2131959488;
    public static int IDS_PercentagePositive5 = 2131959489;
    public static int IDS_PercentagePositive50 = 2131959490;
    public static int IDS_PercentagePositive60 = 2131959491;
    public static int IDS_PerspectiveShadow = 2131959492;
    public static int IDS_Picture = 2131959494;
    public static int IDS_PictureBorderStyleList = 2131959496;
    public static int IDS_PictureBorderStyleNone = 2131959497;
    public static int IDS_PictureCompressDlg = 2131959501;
    public static int IDS_PictureCorrections = 2131959502;
    public static int IDS_PictureEffect = 2131959503;
    /**
     * The PictureStyle suffixes are unpadded, so the order runs 1, 10 to 19, 2, 20 to 29, 3, 30,
     * then 4 to 9. IDS_PictureStyle1 is 2131959506 but IDS_PictureStyle2 is 2131959517, eleven
     * higher. Computing base plus n minus one therefore returns the wrong entry for every style
     * past 1; n = 2, for example, gives 2131959507, which is IDS_PictureStyle10.
     */
    public static int IDS_PictureStyle1 = 2131959506;
    public static int IDS_PictureStyle10 = 2131959507;
    public static int IDS_PictureStyle11 = 2131959508;
    public static int IDS_PictureStyle12 = 2131959509;
    public static int IDS_PictureStyle13 = 2131959510;
    public static int IDS_PictureStyle14 = 2131959511;
    public static int IDS_PictureStyle15 = 2131959512;
    public static int IDS_PictureStyle16 = 2131959513;
    public static int IDS_PictureStyle17 = 2131959514;
    public static int IDS_PictureStyle18 = 2131959515;
    public static int IDS_PictureStyle19 = 2131959516;
    /**
     * Here the 2 sits after 19 and before 20, as text order dictates. Any table that pairs style
     * numbers with these IDs has to list the fields by name, not rely on declaration position.
     */
    public static int IDS_PictureStyle2 = 2131959517;
    public static int IDS_PictureStyle20 = 2131959518;
    public static int IDS_PictureStyle21 = 2131959519;
    public static int IDS_PictureStyle22 = 2131959520;
    public static int IDS_PictureStyle23 = 2131959521;
    public static int IDS_PictureStyle24 = 2131959522;
    public static int IDS_PictureStyle25 = 2131959523;
    public static int IDS_PictureStyle26 = 2131959524;
    public static int IDS_PictureStyle27 = 2131959525;
    public static int IDS_PictureStyle28 = 2131959526;
    public static int IDS_PictureStyle29 = 2131959527;
    /**
     * The same text ordering places 3 after 29 and before 30, and the block 4 to 9 comes last at
     * 2131959530 to 2131959535.
     */
    public static int IDS_PictureStyle3 = 2131959528;
    public static int IDS_PictureStyle30 = 2131959529;
    public static int IDS_PictureStyle4 = 2131959530;
    public static int IDS_PictureStyle5 = 2131959531;
    public static int IDS_PictureStyle6 = 2131959532;
    public static int IDS_PictureStyle7 = 2131959533;
    public static int IDS_PictureStyle8 = 2131959534;
    public static int IDS_PictureStyle9 = 2131959535;
    public static int IDS_PictureWs = 2131959538;
    public static int IDS_PieChart = 2131959541;
    public static int IDS_PieChart01 = 2131959542;
    public static int IDS_PieChart02 = 2131959543;
    public static int IDS_PieChart03 = 2131959544;
    public static int IDS_PieChart04 = 2131959545;
    public static int IDS_PieChart05 = 2131959546;
    public static int IDS_PieChart06 = 2131959547;
    public static int IDS_PieChart07 = 2131959548;
    public static int IDS_PieChart08 = 2131959549;
    public static int IDS_Portrait = 2131959566;
    public static int IDS_Portuguese = 2131959567;
    public static int IDS_PptType = 2131959580;
    public static int IDS_Presenter_Notetext_Hint = 2131959584;
    public static int IDS_PresentorCheck_MessageBox_Msg = 2131959585;
    public static int IDS_PrevMemo = 2131959589;
    public static int IDS_Preview = 2131959591;
    public static int IDS_PreviewClose = 2131959592;
    public static int IDS_PreviewColorModeAuto = 2131959593;
    public static int IDS_PreviewColorModeBW = 2131959594;
    public static int IDS_PreviewColorModeGray = 2131959595;
    public static int IDS_PreviewGotoNextPage = 2131959596;
    public static int IDS_PreviewGotoPrevPage = 2131959597;
    public static int IDS_PreviewHandoutPrintOrder = 2131959598;
    public static int IDS_PreviewLandscape = 2131959599;
    public static int IDS_PreviewOptions = 2131959601;
    public static int IDS_PreviewOrderHorizontal = 2131959602;
    public static int IDS_PreviewOrderVertical = 2131959603;
    public static int IDS_PreviewPortrait = 2131959604;
    public static int IDS_PreviewPrint = 2131959606;
}
