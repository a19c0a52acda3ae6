package com.rallario.sdk.suitelib;

/**
 * Holds one int view ID per name. The fields are static but not final, so the compiler does not
 * inline them and they are not constant expressions. A switch on a view ID cannot use them as case
 * labels, so matching has to be done with if/else against the field. Any code in the process can
 * also assign to them, and every later read, in any class, sees the new value. Nothing should
 * write to them.
 */
public final class R$id {
	/**
	 * Each ID follows the Android 0xPPTTEEEE resource layout: 0x7f in the top byte, then the type
	 * byte 0x0a shared by every field in this class, then a 16-bit entry index. For this first
	 * field the entry is 0x0429, which is 1065.
	 */
	public static int IDC_Radicals = 0x7f0a0429;

	/**
	 * Entries rise by exactly one per field, in the sorted order of the names. A name added or
	 * removed earlier in that order would shift the value of every field after it. Refer to the
	 * field, never to its number, and do not persist the number anywhere that has to outlive a
	 * build.
	 */
	public static int IDC_Radio_EvenPages = 0x7f0a042A;

	public static int IDC_Radio_FirstPages = 0x7f0a042B;

	public static int IDC_Radio_Footer = 0x7f0a042C;

	public static int IDC_Radio_Header = 0x7f0a042D;

	public static int IDC_Radio_InsertEntireColumn = 0x7f0a042E;

	public static int IDC_Radio_InsertEntireRow = 0x7f0a042F;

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

	public static int IDC_ResetConnection = 0x7f0a043A;

	public static int IDC_Revision = 0x7f0a043B;

	public static int IDC_Right = 0x7f0a043C;

	public static int IDC_SAVEDBY = 0x7f0a043D;

	public static int IDC_SCROLL_DATEFORM = 0x7f0a043E;

	public static int IDC_SCROLL_HYPERLINK = 0x7f0a043F;

	public static int IDC_SCROLL_SHEET = 0x7f0a0440;

	public static int IDC_SPIN_AbsoluteHeight = 0x7f0a0441;

	public static int IDC_SPIN_AbsoluteWidth = 0x7f0a0442;

	public static int IDC_SPIN_AutoSaveAlways = 0x7f0a0443;

	public static int IDC_SPIN_AutoSaveWhenIdle = 0x7f0a0444;

	public static int IDC_SPIN_BorderMarginBottom = 0x7f0a0445;

	public static int IDC_SPIN_BorderMarginLeft = 0x7f0a0446;

	public static int IDC_SPIN_BorderMarginRight = 0x7f0a0447;

	public static int IDC_SPIN_BorderMarginTop = 0x7f0a0448;

	public static int IDC_SPIN_BottomMargin = 0x7f0a0449;

	public static int IDC_SPIN_CellPreferredWidth = 0x7f0a044A;

	public static int IDC_SPIN_CellSpacing = 0x7f0a044B;

	public static int IDC_SPIN_ColumnPreferredWidth = 0x7f0a044C;

	public static int IDC_SPIN_ColumnSpacing1 = 0x7f0a044D;

	public static int IDC_SPIN_ColumnSpacing2 = 0x7f0a044E;

	public static int IDC_SPIN_ColumnSpacing3 = 0x7f0a044F;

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

	public static int IDC_SPIN_FontKerning = 0x7f0a045A;

	public static int IDC_SPIN_FontPosition = 0x7f0a045B;

	public static int IDC_SPIN_FontScale = 0x7f0a045C;

	public static int IDC_SPIN_FontSize = 0x7f0a045D;

	public static int IDC_SPIN_FontSpacing = 0x7f0a045E;

	public static int IDC_SPIN_Footer = 0x7f0a045F;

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
	public static int IDC_SPIN_LineNumberStartAt = 0x7f0a046A;
	public static int IDC_SPIN_LineSpacing = 0x7f0a046B;
	public static int IDC_SPIN_LinesToDrop = 0x7f0a046C;
	public static int IDC_SPIN_Lotation = 0x7f0a046D;
	/**
	 * MarginBottom here and Margin_Bottom four entries below are separate IDs (0x7f0a046E and
	 * 0x7f0a0472), and so is BottomMargin at 0x7f0a0449. A lookup with one will not find a view
	 * tagged with another. The same holds for the Left, Right and Top variants.
	 */
	public static int IDC_SPIN_MarginBottom = 0x7f0a046E;
	public static int IDC_SPIN_MarginLeft = 0x7f0a046F;
	public static int IDC_SPIN_MarginRight = 0x7f0a0470;
	public static int IDC_SPIN_MarginTop = 0x7f0a0471;
	public static int IDC_SPIN_Margin_Bottom = 0x7f0a0472;
	public static int IDC_SPIN_Margin_Footer = 0x7f0a0473;
	public static int IDC_SPIN_Margin_Header = 0x7f0a0474;
	public static int IDC_SPIN_Margin_Left = 0x7f0a0475;
	public static int IDC_SPIN_Margin_Right = 0x7f0a0476;
	public static int IDC_SPIN_Margin_Top = 0x7f0a0477;
	public static int IDC_SPIN_NumberFormatStartAt = 0x7f0a0478;
	public static int IDC_SPIN_NumberOfParagraphColumns = 0x7f0a0479;
	public static int IDC_SPIN_PAGE_ZOOM = 0x7f0a047A;
	public static int IDC_SPIN_PaperHeight = 0x7f0a047B;
	public static int IDC_SPIN_PaperWidth = 0x7f0a047C;
	/**
	 * ParaAfter and ParaAfterPara are two distinct IDs, one entry apart, as are ParaBefore and
	 * ParaBeforePara below. The shared prefix does not make either one stand for the other.
	 */
	public static int IDC_SPIN_ParaAfter = 0x7f0a047D;
	public static int IDC_SPIN_ParaAfterPara = 0x7f0a047E;
	public static int IDC_SPIN_ParaBefore = 0x7f0a047F;
	public static int IDC_SPIN_ParaBeforePara = 0x7f0a0480;
	public static int IDC_SPIN_ParaLineSpacing = 0x7f0a0481;
	public static int IDC_SPIN_PreferredWidth = 0x7f0a0482;
	public static int IDC_SPIN_RelativeHeight = 0x7f0a0483;
	public static int IDC_SPIN_RelativeWidth = 0x7f0a0484;
	public static int IDC_SPIN_RightMargin = 0x7f0a0485;
	public static int IDC_SPIN_RowSpecifyHeight = 0x7f0a0486;
	public static int IDC_SPIN_START_NUMBER = 0x7f0a0487;
	public static int IDC_SPIN_ScaleHeight = 0x7f0a0488;
	public static int IDC_SPIN_ScaleWidth = 0x7f0a0489;
	public static int IDC_SPIN_SetValueTo = 0x7f0a048A;
	public static int IDC_SPIN_TablePreferredWidth = 0x7f0a048B;
	public static int IDC_SPIN_TopMargin = 0x7f0a048C;
	public static int IDC_SPIN_USER = 0x7f0a048D;
	public static int IDC_SPIN_VerticalAbsolutePosition = 0x7f0a048E;
	public static int IDC_SPIN_VerticalRelativePosition = 0x7f0a048F;
	public static int IDC_SPIN_ZoomPercent = 0x7f0a0490;
	public static int IDC_SPLIT_TEXT_DLG_PREVIEW = 0x7f0a0491;
	public static int IDC_STATIC_FNR_FIND = 0x7f0a0492;
	public static int IDC_STATIC_FNR_LOOKIN = 0x7f0a0493;
	public static int IDC_STATIC_FNR_REPLACE = 0x7f0a0494;
	public static int IDC_STATIC_FNR_SCOPE = 0x7f0a0495;
	public static int IDC_STATIC_FNR_SEARCHBY = 0x7f0a0496;
	public static int IDC_STATIC_FUNCTION = 0x7f0a0497;
	public static int IDC_STATIC_IDIOMIME = 0x7f0a0498;
	public static int IDC_STATIC_OPEN_WRITE = 0x7f0a0499;
	public static int IDC_STATIC_OPEN_WRITE_ASK = 0x7f0a049A;
	public static int IDC_STATISTICS_STATIC = 0x7f0a049B;
	/**
	 * The numbered fields sit in consecutive entries, from STATIC_1 at 0x7f0a049C through STATIC_8
	 * at 0x7f0a04A3. That follows only from name order. A STATIC_10 would sort between STATIC_1
	 * and STATIC_2 and push STATIC_2 and the rest up by one. Iterating with an array of the fields
	 * keeps working after such a change, while base-plus-offset arithmetic does not.
	 */
	public static int IDC_STATISTICS_STATIC_1 = 0x7f0a049C;
	public static int IDC_STATISTICS_STATIC_2 = 0x7f0a049D;
	public static int IDC_STATISTICS_STATIC_3 = 0x7f0a049E;
	public static int IDC_STATISTICS_STATIC_4 = 0x7f0a049F;
	public static int IDC_STATISTICS_STATIC_5 = 0x7f0a04A0;
	public static int IDC_STATISTICS_STATIC_6 = 0x7f0a04A1;
	public static int IDC_STATISTICS_STATIC_7 = 0x7f0a04A2;
	public static int IDC_STATISTICS_STATIC_8 = 0x7f0a04A3;
	public static int IDC_STC_CELLEDIT_TITLE = 0x7f0a04A4;
	public static int IDC_STC_EDIT_TITLE = 0x7f0a04A5;
	public static int IDC_STC_FIND = 0x7f0a04A6;
	public static int IDC_STC_MAILADDR = 0x7f0a04A7;
	public static int IDC_STC_MAIL_SUBJECT = 0x7f0a04A8;
	public static int IDC_STC_SELECTINSHEET = 0x7f0a04A9;
	public static int IDC_SUBJECT = 0x7f0a04AA;
	public static int IDC_SUBTOTAL_ITEM = 0x7f0a04AB;
	public static int IDC_SUMMARY_STATIC = 0x7f0a04AC;
	public static int IDC_SUMMARY_STATIC_1 = 0x7f0a04AD;
	public static int IDC_SUMMARY_STATIC_2 = 0x7f0a04AE;
	public static int IDC_SUMMARY_STATIC_3 = 0x7f0a04AF;
	public static int IDC_SUMMARY_STATIC_4 = 0x7f0a04B0;
	public static int IDC_SUMMARY_STATIC_5 = 0x7f0a04B1;
	public static int IDC_SUMMARY_STATIC_6 = 0x7f0a04B2;
	/**
	 * The order is by character code, so upper-case letters sort before lower-case ones. That is
	 * why IDC_SUMMARY_STATIC_6 at 0x7f0a04B2 is followed directly by IDC_ScatterChart at
	 * 0x7f0a04B3, and why the all-caps SPIN names share one run with the mixed-case ones.
	 */
	public static int IDC_ScatterChart = 0x7f0a04B3;
	public static int IDC_SegmentEdit = 0x7f0a04B4;
	public static int IDC_SelectCountry = 0x7f0a04B5;
	public static int IDC_Select_linear = 0x7f0a04B6;
	public static int IDC_Select_list = 0x7f0a04B7;
	public static int IDC_SetSymbols = 0x7f0a04B8;
	public static int IDC_ShapeColorButton = 0x7f0a04B9;
	public static int IDC_ShapeWS_Chart_DataLabel = 0x7f0a04BA;
	public static int IDC_ShapeWS_Tab = 0x7f0a04BB;
	public static int IDC_ShapeWS_Tab_Chart = 0x7f0a04BC;
	public static int IDC_ShapeWS_Tab_ChartText = 0x7f0a04BD;
	public static int IDC_ShapeWS_Tab_Style = 0x7f0a04BE;
	public static int IDC_Shape_WS_Drawing_Panel = 0x7f0a04BF;
	public static int IDC_ShowAllMemo = 0x7f0a04C0;
	public static int IDC_ShowHideMemo = 0x7f0a04C1;
	public static int IDC_SingleChartColorList = 0x7f0a04C2;
	public static int IDC_SizeChangeForLargeScreen = 0x7f0a04C3;
	public static int IDC_SlidePageInfo = 0x7f0a04C4;
	public static int IDC_Sparkline = 0x7f0a04C5;
	public static int IDC_SpinNumberOfColWidthDecrease = 0x7f0a04C6;
	public static int IDC_SpinNumberOfColWidthIncrease = 0x7f0a04C7;
	public static int IDC_SpinNumberOfRowsHeightDecrease = 0x7f0a04C8;
	public static int IDC_SpinNumberOfRowsHeightIncrease = 0x7f0a04C9;
	public static int IDC_StarShape = 0x7f0a04CA;
	public static int IDC_StarShapeListContainer = 0x7f0a04CB;
	public static int IDC_Status = 0x7f0a04CC;
	public static int IDC_StrikeOut = 0x7f0a04CD;
	public static int IDC_Subscript = 0x7f0a04CE;
	public static int IDC_Sum = 0x7f0a04CF;
	public static int IDC_Superscript = 0x7f0a04D0;
	public static int IDC_SymbolCtrl_Recent_Symbol = 0x7f0a04D1;
	public static int IDC_SymbolCtrl_UniCode_Symbol = 0x7f0a04D2;
	public static int IDC_SymbolCtrl_User_Symbol = 0x7f0a04D3;
	public static int IDC_TABITEM_Copyright = 0x7f0a04D4;
	public static int IDC_TABITEM_WriteCopyright = 0x7f0a04D5;
	public static int IDC_TAB_BulletsAndNumbering = 0x7f0a04D6;
	public static int IDC_TAB_CHART_DATA_SOURCE = 0x7f0a04D7;
	public static int IDC_TEMPLATE = 0x7f0a04D8;
	public static int IDC_TITLE = 0x7f0a04D9;
	public static int IDC_TREE_LocationInThisDocument = 0x7f0a04DA;
	public static int IDC_TTS_Next = 0x7f0a04DB;
	public static int IDC_TTS_PlayAndPause = 0x7f0a04DC;
	public static int IDC_TTS_Previous = 0x7f0a04DD;
	public static int IDC_Tab_Symbol = 0x7f0a04DE;
	public static int IDC_TableBorderList = 0x7f0a04DF;
	public static int IDC_TableStyleListGroup1 = 0x7f0a04E0;
	public static int IDC_TableStyleListGroup2 = 0x7f0a04E1;
	public static int IDC_TableStyleListGroup3 = 0x7f0a04E2;
	public static int IDC_TableStyleListGroup4 = 0x7f0a04E3;
	public static int IDC_TableStyleListGroup5 = 0x7f0a04E4;
	public static int IDC_TextBrightGradationBrushList = 0x7f0a04E5;
	public static int IDC_TextColorButton = 0x7f0a04E6;
	public static int IDC_TextDarkGradationBrushList = 0x7f0a04E7;
	public static int IDC_TextInnerShadow = 0x7f0a04E8;
	public static int IDC_TextOuterShadow = 0x7f0a04E9;
	public static int IDC_TextPerspectiveShadow = 0x7f0a04EA;
	public static int IDC_TextShadow = 0x7f0a04EB;
	public static int IDC_TextToSpeechClose = 0x7f0a04EC;
	public static int IDC_TextTransformFollowPathList = 0x7f0a04ED;
	public static int IDC_TextTransformWarpList = 0x7f0a04EE;
	public static int IDC_ThemeName = 0x7f0a04EF;
	public static int IDC_Toc_General = 0x7f0a04F0;
	public static int IDC_Toc_OutlineLevels = 0x7f0a04F1;
	public static int IDC_Toc_RightAlignPageNumbers = 0x7f0a04F2;
	public static int IDC_Toc_ShowLevels = 0x7f0a04F3;
	public static int IDC_Toc_ShowPageNumbers = 0x7f0a04F4;
	public static int IDC_Toc_TabLeader = 0x7f0a04F5;
	public static int IDC_Toc_TabType = 0x7f0a04F6;
	public static int IDC_Toc_TableOfContents = 0x7f0a04F7;
	public static int IDC_Toc_UpdatePageNumbersOnly = 0x7f0a04F8;
	/**
	 * Names are matched exactly as written here, including their spelling. A reference spelled any
	 * other way fails to compile rather than quietly resolving to a different view.
	 */
	public static int IDC_TranstionDuration = 0x7f0a04F9;
	public static int IDC_TranstionSubType = 0x7f0a04FA;
	public static int IDC_USE_FUNCTION = 0x7f0a04FB;
	public static int IDC_UnderLineTypeButton = 0x7f0a04FC;
	public static int IDC_UnderLineTypeList = 0x7f0a04FD;
	public static int IDC_Underline = 0x7f0a04FE;
	public static int IDC_Undo = 0x7f0a04FF;
	public static int IDC_VACUUM = 0x7f0a0500;
	public static int IDC_VACUUM_VERT = 0x7f0a0501;
	public static int IDC_VertBarChart = 0x7f0a0502;
	public static int IDC_WIZARD1 = 0x7f0a0503;
	public static int IDC_WIZARD2A = 0x7f0a0504;
	public static int IDC_WIZARD2B = 0x7f0a0505;
	public static int IDC_WIZARD3 = 0x7f0a0506;
	public static int IDC_WS_3DFieldOfView = 0x7f0a0507;
	public static int IDC_WS_3DRotationX = 0x7f0a0508;
	public static int IDC_WS_3DRotationY = 0x7f0a0509;
	public static int IDC_WS_3DRotationZ = 0x7f0a050A;
	public static int IDC_WS_ARROW_END_SIZE = 0x7f0a050B;
	public static int IDC_WS_ARROW_END_TYPE = 0x7f0a050C;
	public static int IDC_WS_ARROW_START_SIZE = 0x7f0a050D;
	public static int IDC_WS_ARROW_START_TYPE = 0x7f0a050E;
	public static int IDC_WS_AlignmentBoth = 0x7f0a050F;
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
	public static int IDC_WS_ArtEffectCombo = 0x7f0a051A;
	public static int IDC_WS_ArtTransparency = 0x7f0a051B;
	public static int IDC_WS_ArtTransparencyPair = 0x7f0a051C;
	public static int IDC_WS_AxisCrosses_Value = 0x7f0a051D;
	public static int IDC_WS_AxisCrosses_ValueReverse = 0x7f0a051E;
	public static int IDC_WS_AxisDisplayUnit = 0x7f0a051F;
	public static int IDC_WS_AxisLabelDistance = 0x7f0a0520;
	public static int IDC_WS_AxisLabelInterval = 0x7f0a0521;
	public static int IDC_WS_AxisLabelIntervalValue = 0x7f0a0522;
	public static int IDC_WS_AxisLabelPosition = 0x7f0a0523;
	public static int IDC_WS_AxisLogBase = 0x7f0a0524;
	public static int IDC_WS_AxisLogScale = 0x7f0a0525;
	public static int IDC_WS_AxisMajor = 0x7f0a0526;
	public static int IDC_WS_AxisMajorAuto = 0x7f0a0527;
	public static int IDC_WS_AxisMaximum = 0x7f0a0528;
	public static int IDC_WS_AxisMaximumAuto = 0x7f0a0529;
	public static int IDC_WS_AxisMinor = 0x7f0a052A;
	public static int IDC_WS_AxisMinorAuto = 0x7f0a052B;
	public static int IDC_WS_AxisMinumum = 0x7f0a052C;
	public static int IDC_WS_AxisMinumumAuto = 0x7f0a052D;
	public static int IDC_WS_AxisTickIntervalValue = 0x7f0a052E;
	public static int IDC_WS_AxisTickMajor = 0x7f0a052F;
	public static int IDC_WS_AxisTickMinor = 0x7f0a0530;
	public static int IDC_WS_BG_ApplyAll = 0x7f0a0531;
	public static int IDC_WS_BG_BlackWhite = 0x7f0a0532;
	public static int IDC_WS_BG_Brightness = 0x7f0a0533;
	public static int IDC_WS_BG_BrightnessList = 0x7f0a0534;
	public static int IDC_WS_BG_BrightnessListCombo = 0x7f0a0535;
	public static int IDC_WS_BG_BrightnessSlider = 0x7f0a0536;
	public static int IDC_WS_BG_COLOR_TEMPERATUR = 0x7f0a0537;
	public static int IDC_WS_BG_Contrast = 0x7f0a0538;
	public static int IDC_WS_BG_ContrastListCombo = 0x7f0a0539;
	public static int IDC_WS_BG_ContrastSlider = 0x7f0a053A;
	public static int IDC_WS_BG_Crop_Bottom = 0x7f0a053B;
	public static int IDC_WS_BG_Crop_Left = 0x7f0a053C;
	public static int IDC_WS_BG_Crop_Right = 0x7f0a053D;
	public static int IDC_WS_BG_Crop_Top = 0x7f0a053E;
	public static int IDC_WS_BG_DarknessList = 0x7f0a053F;
	public static int IDC_WS_BG_EffectPictureRecolorList = 0x7f0a0540;
	public static int IDC_WS_BG_EmptyBrush = 0x7f0a0541;
	public static int IDC_WS_BG_EmptyBrushPage = 0x7f0a0542;
	public static int IDC_WS_BG_GradationAlpha = 0x7f0a0543;
	public static int IDC_WS_BG_GradationControl = 0x7f0a0544;
	public static int IDC_WS_BG_GradationDirection = 0x7f0a0545;
	public static int IDC_WS_BG_GradationDirectionOwnerDraw = 0x7f0a0546;
	public static int IDC_WS_BG_GradationPosition = 0x7f0a0547;
	public static int IDC_WS_BG_GradationStyleLinear = 0x7f0a0548;
	public static int IDC_WS_BG_GradationStyleRadial = 0x7f0a0549;
	public static int IDC_WS_BG_GradationStyleRectangular = 0x7f0a054A;
	public static int IDC_WS_BG_GradientAngle = 0x7f0a054B;
	public static int IDC_WS_BG_GradientBrush = 0x7f0a054C;
	public static int IDC_WS_BG_GradientBrushPage = 0x7f0a054D;
	public static int IDC_WS_BG_GradientColorButton = 0x7f0a054E;
	public static int IDC_WS_BG_GradientColorPicker = 0x7f0a054F;
	public static int IDC_WS_BG_Grayscale = 0x7f0a0550;
	public static int IDC_WS_BG_HighContrastList = 0x7f0a0551;
	public static int IDC_WS_BG_ImageBrush = 0x7f0a0552;
	public static int IDC_WS_BG_ImageBrushPage = 0x7f0a0553;
	public static int IDC_WS_BG_ImageTileMode = 0x7f0a0554;
	public static int IDC_WS_BG_LowContrastList = 0x7f0a0555;
	public static int IDC_WS_BG_No_ImageEffects = 0x7f0a0556;
	public static int IDC_WS_BG_SATURATION = 0x7f0a0557;
	public static int IDC_WS_BG_SOFTEN = 0x7f0a0558;
	public static int IDC_WS_BG_Sepia = 0x7f0a0559;
	public static int IDC_WS_BG_ShapeColorButton = 0x7f0a055A;
	public static int IDC_WS_BG_ShapeColorPicker = 0x7f0a055B;
	public static int IDC_WS_BG_SolidBrush = 0x7f0a055C;
	public static int IDC_WS_BG_SolidBrushPage = 0x7f0a055D;
	public static int IDC_WS_BG_TransparentSlider = 0x7f0a055E;
	public static int IDC_WS_BTN_Bottom = 0x7f0a055F;
	public static int IDC_WS_BTN_Char_AccountLine = 0x7f0a0560;
	public static int IDC_WS_BTN_Char_Bold = 0x7f0a0561;
	public static int IDC_WS_BTN_Char_Emboss = 0x7f0a0562;
	public static int IDC_WS_BTN_Char_Engrave = 0x7f0a0563;
	public static int IDC_WS_BTN_Char_Italic = 0x7f0a0564;
	public static int IDC_WS_BTN_Char_Normal = 0x7f0a0565;
	public static int IDC_WS_BTN_Char_OutLine = 0x7f0a0566;
	public static int IDC_WS_BTN_Char_Shadow = 0x7f0a0567;
	public static int IDC_WS_BTN_Char_StrickOut = 0x7f0a0568;
	public static int IDC_WS_BTN_Char_SubScript = 0x7f0a0569;
	public static int IDC_WS_BTN_Char_SuperScript = 0x7f0a056A;
	public static int IDC_WS_BTN_Char_UnderLine = 0x7f0a056B;
	public static int IDC_WS_BTN_CustomAdd = 0x7f0a056C;
	public static int IDC_WS_BTN_DiagDown = 0x7f0a056D;
	public static int IDC_WS_BTN_DiagUp = 0x7f0a056E;
	public static int IDC_WS_BTN_Hinside = 0x7f0a056F;
	/**
	 * This last field's entry is 0x0570, which is 1392. The class therefore covers entries 1065 to
	 * 1392: 328 IDs with none skipped and none repeated.
	 */
	public static int IDC_WS_BTN_Inside = 0x7f0a0570;
}
