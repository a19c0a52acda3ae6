package com.example.hancomdocs;

/**
 * Each field maps one name to a fixed int ID. None of the fields are final, so javac treats none
 * of them as compile-time constants. Callers read the value at run time instead of copying it into
 * their own class files. That also means none of them can be used as a case label in a switch
 * statement, so comparisons against them must use if/else. Assigning to any field at run time
 * changes the ID every later reader sees.
 */
public final class R$id {
    /**
     * Values rise by exactly one per line in declaration order, with no gaps. This field is
     * 0x7f0a0462, the next is 0x7f0a0463, and the last field is 0x7f0a05ae. That covers 0x5ae -
     * 0x462 + 1 = 333 entries. Declaration order follows plain character-code order of the names,
     * so inserting or renaming one entry shifts the value of every entry after it.
     */
    public static int IDC_SPIN_HorizontalAbsolutePosition=0x7f0a0462;
    public static int IDC_SPIN_HorizontalRelativePosition=0x7f0a0463;
    public static int IDC_SPIN_IndentFromLeft=0x7f0a0464;
    public static int IDC_SPIN_IndentationLeft=0x7f0a0465;
    public static int IDC_SPIN_IndentationRight=0x7f0a0466;
    /**
     * IDC_SPIN_LeftMargin, IDC_SPIN_MarginLeft and IDC_SPIN_Margin_Left are three distinct IDs
     * with different values. The same holds for IDC_SPIN_IndentFromLeft and
     * IDC_SPIN_IndentationLeft. Pick the exact spelling, because a lookup with a near-miss name
     * still compiles and returns some other control.
     */
    public static int IDC_SPIN_LeftMargin=0x7f0a0467;
    public static int IDC_SPIN_LineNumberCountBy=0x7f0a0468;
    public static int IDC_SPIN_LineNumberFromText=0x7f0a0469;
    public static int IDC_SPIN_LineNumberStartAt=0x7f0a046a;
    public static int IDC_SPIN_LineSpacing=0x7f0a046b;
    public static int IDC_SPIN_LinesToDrop=0x7f0a046c;
    public static int IDC_SPIN_Lotation=0x7f0a046d;
    /**
     * IDC_SPIN_MarginBottom (0x7f0a046e) and IDC_SPIN_Margin_Bottom (0x7f0a0472) differ only by an
     * underscore, and they are not interchangeable.
     */
    public static int IDC_SPIN_MarginBottom=0x7f0a046e;
    public static int IDC_SPIN_MarginLeft=0x7f0a046f;
    public static int IDC_SPIN_MarginRight=0x7f0a0470;
    public static int IDC_SPIN_MarginTop=0x7f0a0471;
    /**
     * Only the underscored Margin_ group has Header and Footer entries alongside its four sides.
     */
    public static int IDC_SPIN_Margin_Bottom=0x7f0a0472;
    public static int IDC_SPIN_Margin_Footer=0x7f0a0473;
    public static int IDC_SPIN_Margin_Header=0x7f0a0474;
    public static int IDC_SPIN_Margin_Left=0x7f0a0475;
    public static int IDC_SPIN_Margin_Right=0x7f0a0476;
    public static int IDC_SPIN_Margin_Top=0x7f0a0477;
    public static int IDC_SPIN_NumberFormatStartAt=0x7f0a0478;
    public static int IDC_SPIN_NumberOfParagraphColumns=0x7f0a0479;
    public static int IDC_SPIN_PAGE_ZOOM=0x7f0a047a;
    public static int IDC_SPIN_PaperHeight=0x7f0a047b;
    public static int IDC_SPIN_PaperWidth=0x7f0a047c;
    public static int IDC_SPIN_ParaAfter=0x7f0a047d;
    public static int IDC_SPIN_ParaAfterPara=0x7f0a047e;
    public static int IDC_SPIN_ParaBefore=0x7f0a047f;
    public static int IDC_SPIN_ParaBeforePara=0x7f0a0480;
    public static int IDC_SPIN_ParaLineSpacing=0x7f0a0481;
    public static int IDC_SPIN_PreferredWidth=0x7f0a0482;
    public static int IDC_SPIN_RelativeHeight=0x7f0a0483;
    public static int IDC_SPIN_RelativeWidth=0x7f0a0484;
    public static int IDC_SPIN_RightMargin=0x7f0a0485;
    public static int IDC_SPIN_RowSpecifyHeight=0x7f0a0486;
    public static int IDC_SPIN_START_NUMBER=0x7f0a0487;
    public static int IDC_SPIN_ScaleHeight=0x7f0a0488;
    public static int IDC_SPIN_ScaleWidth=0x7f0a0489;
    public static int IDC_SPIN_SetValueTo=0x7f0a048a;
    public static int IDC_SPIN_TablePreferredWidth=0x7f0a048b;
    public static int IDC_SPIN_TopMargin=0x7f0a048c;
    public static int IDC_SPIN_USER=0x7f0a048d;
    public static int IDC_SPIN_VerticalAbsolutePosition=0x7f0a048e;
    public static int IDC_SPIN_VerticalRelativePosition=0x7f0a048f;
    public static int IDC_SPIN_ZoomPercent=0x7f0a0490;
    public static int IDC_SPLIT_TEXT_DLG_PREVIEW=0x7f0a0491;
    public static int IDC_STATIC_FNR_FIND=0x7f0a0492;
    public static int IDC_STATIC_FNR_LOOKIN=0x7f0a0493;
    public static int IDC_STATIC_FNR_REPLACE=0x7f0a0494;
    public static int IDC_STATIC_FNR_SCOPE=0x7f0a0495;
    public static int IDC_STATIC_FNR_SEARCHBY=0x7f0a0496;
    public static int IDC_STATIC_FUNCTION=0x7f0a0497;
    public static int IDC_STATIC_IDIOMIME=0x7f0a0498;
    public static int IDC_STATIC_OPEN_WRITE=0x7f0a0499;
    public static int IDC_STATIC_OPEN_WRITE_ASK=0x7f0a049a;
    public static int IDC_STATISTICS_STATIC=0x7f0a049b;
    /**
     * The numbered entries sit directly after their unnumbered base, so suffix n equals the base
     * plus n. For example, IDC_STATISTICS_STATIC is 0x7f0a049b and IDC_STATISTICS_STATIC_8 is
     * 0x7f0a04a3. This only holds while the suffixes stay single digits. A name ending in _10
     * would sort between _1 and _2 and break the base-plus-n relation.
     */
    public static int IDC_STATISTICS_STATIC_1=0x7f0a049c;
    public static int IDC_STATISTICS_STATIC_2=0x7f0a049d;
    public static int IDC_STATISTICS_STATIC_3=0x7f0a049e;
    public static int IDC_STATISTICS_STATIC_4=0x7f0a049f;
    public static int IDC_STATISTICS_STATIC_5=0x7f0a04a0;
    public static int IDC_STATISTICS_STATIC_6=0x7f0a04a1;
    public static int IDC_STATISTICS_STATIC_7=0x7f0a04a2;
    public static int IDC_STATISTICS_STATIC_8=0x7f0a04a3;
    public static int IDC_STC_CELLEDIT_TITLE=0x7f0a04a4;
    public static int IDC_STC_EDIT_TITLE=0x7f0a04a5;
    public static int IDC_STC_FIND=0x7f0a04a6;
    public static int IDC_STC_MAILADDR=0x7f0a04a7;
    public static int IDC_STC_MAIL_SUBJECT=0x7f0a04a8;
    public static int IDC_STC_SELECTINSHEET=0x7f0a04a9;
    public static int IDC_SUBJECT=0x7f0a04aa;
    public static int IDC_SUBTOTAL_ITEM=0x7f0a04ab;
    public static int IDC_SUMMARY_STATIC=0x7f0a04ac;
    /**
     * Same layout as the statistics block: IDC_SUMMARY_STATIC is 0x7f0a04ac and
     * IDC_SUMMARY_STATIC_6 is 0x7f0a04b2, six above it.
     */
    public static int IDC_SUMMARY_STATIC_1=0x7f0a04ad;
    public static int IDC_SUMMARY_STATIC_2=0x7f0a04ae;
    public static int IDC_SUMMARY_STATIC_3=0x7f0a04af;
    public static int IDC_SUMMARY_STATIC_4=0x7f0a04b0;
    public static int IDC_SUMMARY_STATIC_5=0x7f0a04b1;
    public static int IDC_SUMMARY_STATIC_6=0x7f0a04b2;
    /**
     * Mixed-case names come after all-caps ones because uppercase letters have lower character
     * codes than lowercase. That is why IDC_ScatterChart follows IDC_SUMMARY_STATIC_6 rather than
     * sitting near IDC_SCAN-style names.
     */
    public static int IDC_ScatterChart=0x7f0a04b3;
    public static int IDC_SegmentEdit=0x7f0a04b4;
    public static int IDC_SelectCountry=0x7f0a04b5;
    public static int IDC_Select_linear=0x7f0a04b6;
    public static int IDC_Select_list=0x7f0a04b7;
    public static int IDC_SetSymbols=0x7f0a04b8;
    public static int IDC_ShapeColorButton=0x7f0a04b9;
    public static int IDC_ShapeWS_Chart_DataLabel=0x7f0a04ba;
    public static int IDC_ShapeWS_Tab=0x7f0a04bb;
    public static int IDC_ShapeWS_Tab_Chart=0x7f0a04bc;
    public static int IDC_ShapeWS_Tab_ChartText=0x7f0a04bd;
    public static int IDC_ShapeWS_Tab_Style=0x7f0a04be;
    public static int IDC_Shape_WS_Drawing_Panel=0x7f0a04bf;
    public static int IDC_ShowAllMemo=0x7f0a04c0;
    public static int IDC_ShowHideMemo=0x7f0a04c1;
    public static int IDC_SingleChartColorList=0x7f0a04c2;
    public static int IDC_SizeChangeForLargeScreen=0x7f0a04c3;
    public static int IDC_SlidePageInfo=0x7f0a04c4;
    public static int IDC_Sparkline=0x7f0a04c5;
    public static int IDC_SpinNumberOfColWidthDecrease=0x7f0a04c6;
    public static int IDC_SpinNumberOfColWidthIncrease=0x7f0a04c7;
    public static int IDC_SpinNumberOfRowsHeightDecrease=0x7f0a04c8;
    public static int IDC_SpinNumberOfRowsHeightIncrease=0x7f0a04c9;
    public static int IDC_StarShape=0x7f0a04ca;
    public static int IDC_StarShapeListContainer=0x7f0a04cb;
    public static int IDC_Status=0x7f0a04cc;
    public static int IDC_StrikeOut=0x7f0a04cd;
    public static int IDC_Subscript=0x7f0a04ce;
    public static int IDC_Sum=0x7f0a04cf;
    public static int IDC_Superscript=0x7f0a04d0;
    public static int IDC_SymbolCtrl_Recent_Symbol=0x7f0a04d1;
    public static int IDC_SymbolCtrl_UniCode_Symbol=0x7f0a04d2;
    public static int IDC_SymbolCtrl_User_Symbol=0x7f0a04d3;
    /**
     * The same ordering puts IDC_TABITEM_Copyright after IDC_SymbolCtrl_User_Symbol, and
     * IDC_Tab_Symbol (0x7f0a04de) well after IDC_TAB_CHART_DATA_SOURCE (0x7f0a04d7).
     */
    public static int IDC_TABITEM_Copyright=0x7f0a04d4;
    public static int IDC_TABITEM_WriteCopyright=0x7f0a04d5;
    public static int IDC_TAB_BulletsAndNumbering=0x7f0a04d6;
    public static int IDC_TAB_CHART_DATA_SOURCE=0x7f0a04d7;
    public static int IDC_TEMPLATE=0x7f0a04d8;
    public static int IDC_TITLE=0x7f0a04d9;
    public static int IDC_TREE_LocationInThisDocument=0x7f0a04da;
    public static int IDC_TTS_Next=0x7f0a04db;
    public static int IDC_TTS_PlayAndPause=0x7f0a04dc;
    public static int IDC_TTS_Previous=0x7f0a04dd;
    public static int IDC_Tab_Symbol=0x7f0a04de;
    public static int IDC_TableBorderList=0x7f0a04df;
    public static int IDC_TableStyleListGroup1=0x7f0a04e0;
    public static int IDC_TableStyleListGroup2=0x7f0a04e1;
    public static int IDC_TableStyleListGroup3=0x7f0a04e2;
    public static int IDC_TableStyleListGroup4=0x7f0a04e3;
    public static int IDC_TableStyleListGroup5=0x7f0a04e4;
    public static int IDC_TextBrightGradationBrushList=0x7f0a04e5;
    public static int IDC_TextColorButton=0x7f0a04e6;
    public static int IDC_TextDarkGradationBrushList=0x7f0a04e7;
    public static int IDC_TextInnerShadow=0x7f0a04e8;
    public static int IDC_TextOuterShadow=0x7f0a04e9;
    public static int IDC_TextPerspectiveShadow=0x7f0a04ea;
    public static int IDC_TextShadow=0x7f0a04eb;
    public static int IDC_TextToSpeechClose=0x7f0a04ec;
    public static int IDC_TextTransformFollowPathList=0x7f0a04ed;
    public static int IDC_TextTransformWarpList=0x7f0a04ee;
    public static int IDC_ThemeName=0x7f0a04ef;
    public static int IDC_Toc_General=0x7f0a04f0;
    public static int IDC_Toc_OutlineLevels=0x7f0a04f1;
    public static int IDC_Toc_RightAlignPageNumbers=0x7f0a04f2;
    public static int IDC_Toc_ShowLevels=0x7f0a04f3;
    public static int IDC_Toc_ShowPageNumbers=0x7f0a04f4;
    public static int IDC_Toc_TabLeader=0x7f0a04f5;
    public static int IDC_Toc_TabType=0x7f0a04f6;
    public static int IDC_Toc_TableOfContents=0x7f0a04f7;
    public static int IDC_Toc_UpdatePageNumbersOnly=0x7f0a04f8;
    public static int IDC_TranstionDuration=0x7f0a04f9;
    public static int IDC_TranstionSubType=0x7f0a04fa;
    public static int IDC_USE_FUNCTION=0x7f0a04fb;
    public static int IDC_UnderLineTypeButton=0x7f0a04fc;
    public static int IDC_UnderLineTypeList=0x7f0a04fd;
    public static int IDC_Underline=0x7f0a04fe;
    public static int IDC_Undo=0x7f0a04ff;
    public static int IDC_VACUUM=0x7f0a0500;
    public static int IDC_VACUUM_VERT=0x7f0a0501;
    public static int IDC_VertBarChart=0x7f0a0502;
    public static int IDC_WIZARD1=0x7f0a0503;
    public static int IDC_WIZARD2A=0x7f0a0504;
    public static int IDC_WIZARD2B=0x7f0a0505;
    public static int IDC_WIZARD3=0x7f0a0506;
    public static int IDC_WS_3DFieldOfView=0x7f0a0507;
    public static int IDC_WS_3DRotationX=0x7f0a0508;
    public static int IDC_WS_3DRotationY=0x7f0a0509;
    public static int IDC_WS_3DRotationZ=0x7f0a050a;
    public static int IDC_WS_ARROW_END_SIZE=0x7f0a050b;
    public static int IDC_WS_ARROW_END_TYPE=0x7f0a050c;
    public static int IDC_WS_ARROW_START_SIZE=0x7f0a050d;
    public static int IDC_WS_ARROW_START_TYPE=0x7f0a050e;
    /**
     * IDC_WS_AlignmentBoth follows the IDC_WS_ARROW_ block because 'R' sorts before 'l'.
     */
    public static int IDC_WS_AlignmentBoth=0x7f0a050f;
    public static int IDC_WS_AlignmentBottom=0x7f0a0510;
    public static int IDC_WS_AlignmentBottomCenterd=0x7f0a0511;
    public static int IDC_WS_AlignmentCenter=0x7f0a0512;
    public static int IDC_WS_AlignmentDistribution=0x7f0a0513;
    public static int IDC_WS_AlignmentLeft=0x7f0a0514;
    public static int IDC_WS_AlignmentMid=0x7f0a0515;
    public static int IDC_WS_AlignmentMidCentered=0x7f0a0516;
    public static int IDC_WS_AlignmentRight=0x7f0a0517;
    public static int IDC_WS_AlignmentTop=0x7f0a0518;
    public static int IDC_WS_AlignmentTopCentered=0x7f0a0519;
    public static int IDC_WS_ArtEffectCombo=0x7f0a051a;
    public static int IDC_WS_ArtTransparency=0x7f0a051b;
    public static int IDC_WS_ArtTransparencyPair=0x7f0a051c;
    public static int IDC_WS_AxisCrosses_Value=0x7f0a051d;
    public static int IDC_WS_AxisCrosses_ValueReverse=0x7f0a051e;
    public static int IDC_WS_AxisDisplayUnit=0x7f0a051f;
    public static int IDC_WS_AxisLabelDistance=0x7f0a0520;
    public static int IDC_WS_AxisLabelInterval=0x7f0a0521;
    public static int IDC_WS_AxisLabelIntervalValue=0x7f0a0522;
    public static int IDC_WS_AxisLabelPosition=0x7f0a0523;
    public static int IDC_WS_AxisLogBase=0x7f0a0524;
    public static int IDC_WS_AxisLogScale=0x7f0a0525;
    public static int IDC_WS_AxisMajor=0x7f0a0526;
    public static int IDC_WS_AxisMajorAuto=0x7f0a0527;
    public static int IDC_WS_AxisMaximum=0x7f0a0528;
    public static int IDC_WS_AxisMaximumAuto=0x7f0a0529;
    public static int IDC_WS_AxisMinor=0x7f0a052a;
    public static int IDC_WS_AxisMinorAuto=0x7f0a052b;
    /**
     * IDC_WS_AxisMinumum and IDC_WS_AxisMinumumAuto are spelled as shown. Code that refers to them
     * must use this exact spelling, unlike their Maximum counterparts above.
     */
    public static int IDC_WS_AxisMinumum=0x7f0a052c;
    public static int IDC_WS_AxisMinumumAuto=0x7f0a052d;
    public static int IDC_WS_AxisTickIntervalValue=0x7f0a052e;
    public static int IDC_WS_AxisTickMajor=0x7f0a052f;
    public static int IDC_WS_AxisTickMinor=0x7f0a0530;
    public static int IDC_WS_BG_ApplyAll=0x7f0a0531;
    public static int IDC_WS_BG_BlackWhite=0x7f0a0532;
    public static int IDC_WS_BG_Brightness=0x7f0a0533;
    public static int IDC_WS_BG_BrightnessList=0x7f0a0534;
    public static int IDC_WS_BG_BrightnessListCombo=0x7f0a0535;
    public static int IDC_WS_BG_BrightnessSlider=0x7f0a0536;
    public static int IDC_WS_BG_COLOR_TEMPERATUR=0x7f0a0537;
    public static int IDC_WS_BG_Contrast=0x7f0a0538;
    public static int IDC_WS_BG_ContrastListCombo=0x7f0a0539;
    public static int IDC_WS_BG_ContrastSlider=0x7f0a053a;
    public static int IDC_WS_BG_Crop_Bottom=0x7f0a053b;
    public static int IDC_WS_BG_Crop_Left=0x7f0a053c;
    public static int IDC_WS_BG_Crop_Right=0x7f0a053d;
    public static int IDC_WS_BG_Crop_Top=0x7f0a053e;
    public static int IDC_WS_BG_DarknessList=0x7f0a053f;
    public static int IDC_WS_BG_EffectPictureRecolorList=0x7f0a0540;
    public static int IDC_WS_BG_EmptyBrush=0x7f0a0541;
    public static int IDC_WS_BG_EmptyBrushPage=0x7f0a0542;
    public static int IDC_WS_BG_GradationAlpha=0x7f0a0543;
    public static int IDC_WS_BG_GradationControl=0x7f0a0544;
    public static int IDC_WS_BG_GradationDirection=0x7f0a0545;
    public static int IDC_WS_BG_GradationDirectionOwnerDraw=0x7f0a0546;
    public static int IDC_WS_BG_GradationPosition=0x7f0a0547;
    public static int IDC_WS_BG_GradationStyleLinear=0x7f0a0548;
    public static int IDC_WS_BG_GradationStyleRadial=0x7f0a0549;
    public static int IDC_WS_BG_GradationStyleRectangular=0x7f0a054a;
    public static int IDC_WS_BG_GradientAngle=0x7f0a054b;
    public static int IDC_WS_BG_GradientBrush=0x7f0a054c;
    public static int IDC_WS_BG_GradientBrushPage=0x7f0a054d;
    public static int IDC_WS_BG_GradientColorButton=0x7f0a054e;
    public static int IDC_WS_BG_GradientColorPicker=0x7f0a054f;
    public static int IDC_WS_BG_Grayscale=0x7f0a0550;
    public static int IDC_WS_BG_HighContrastList=0x7f0a0551;
    public static int IDC_WS_BG_ImageBrush=0x7f0a0552;
    public static int IDC_WS_BG_ImageBrushPage=0x7f0a0553;
    public static int IDC_WS_BG_ImageTileMode=0x7f0a0554;
    public static int IDC_WS_BG_LowContrastList=0x7f0a0555;
    public static int IDC_WS_BG_No_ImageEffects=0x7f0a0556;
    public static int IDC_WS_BG_SATURATION=0x7f0a0557;
    public static int IDC_WS_BG_SOFTEN=0x7f0a0558;
    public static int IDC_WS_BG_Sepia=0x7f0a0559;
    public static int IDC_WS_BG_ShapeColorButton=0x7f0a055a;
    public static int IDC_WS_BG_ShapeColorPicker=0x7f0a055b;
    public static int IDC_WS_BG_SolidBrush=0x7f0a055c;
    public static int IDC_WS_BG_SolidBrushPage=0x7f0a055d;
    public static int IDC_WS_BG_TransparentSlider=0x7f0a055e;
    public static int IDC_WS_BTN_Bottom=0x7f0a055f;
    public static int IDC_WS_BTN_Char_AccountLine=0x7f0a0560;
    public static int IDC_WS_BTN_Char_Bold=0x7f0a0561;
    public static int IDC_WS_BTN_Char_Emboss=0x7f0a0562;
    public static int IDC_WS_BTN_Char_Engrave=0x7f0a0563;
    public static int IDC_WS_BTN_Char_Italic=0x7f0a0564;
    public static int IDC_WS_BTN_Char_Normal=0x7f0a0565;
    public static int IDC_WS_BTN_Char_OutLine=0x7f0a0566;
    public static int IDC_WS_BTN_Char_Shadow=0x7f0a0567;
    public static int IDC_WS_BTN_Char_StrickOut=0x7f0a0568;
    public static int IDC_WS_BTN_Char_SubScript=0x7f0a0569;
    public static int IDC_WS_BTN_Char_SuperScript=0x7f0a056a;
    public static int IDC_WS_BTN_Char_UnderLine=0x7f0a056b;
    public static int IDC_WS_BTN_CustomAdd=0x7f0a056c;
    public static int IDC_WS_BTN_DiagDown=0x7f0a056d;
    public static int IDC_WS_BTN_DiagUp=0x7f0a056e;
    public static int IDC_WS_BTN_Hinside=0x7f0a056f;
    public static int IDC_WS_BTN_Inside=0x7f0a0570;
    public static int IDC_WS_BTN_Left=0x7f0a0571;
    public static int IDC_WS_BTN_None=0x7f0a0572;
    public static int IDC_WS_BTN_NonePattern=0x7f0a0573;
    public static int IDC_WS_BTN_NormalColor=0x7f0a0574;
    public static int IDC_WS_BTN_OutLine=0x7f0a0575;
    public static int IDC_WS_BTN_Right=0x7f0a0576;
    public static int IDC_WS_BTN_TextBackNoColor=0x7f0a0577;
    public static int IDC_WS_BTN_Top=0x7f0a0578;
    public static int IDC_WS_BTN_VBottom=0x7f0a0579;
    public static int IDC_WS_BTN_VCenter=0x7f0a057a;
    public static int IDC_WS_BTN_VTop=0x7f0a057b;
    public static int IDC_WS_BTN_Vinside=0x7f0a057c;
    /**
     * The linear direction set runs 1 to 8 (0x7f0a057d to 0x7f0a0584). The radial and rectangular
     * sets below each run only 1 to 5. A loop that assumes the same count for all three styles
     * would step into the next group's IDs.
     */
    public static int IDC_WS_BackgroundGradientLinearDirection1=0x7f0a057d;
    public static int IDC_WS_BackgroundGradientLinearDirection2=0x7f0a057e;
    public static int IDC_WS_BackgroundGradientLinearDirection3=0x7f0a057f;
    public static int IDC_WS_BackgroundGradientLinearDirection4=0x7f0a0580;
    public static int IDC_WS_BackgroundGradientLinearDirection5=0x7f0a0581;
    public static int IDC_WS_BackgroundGradientLinearDirection6=0x7f0a0582;
    public static int IDC_WS_BackgroundGradientLinearDirection7=0x7f0a0583;
    public static int IDC_WS_BackgroundGradientLinearDirection8=0x7f0a0584;
    /**
     * Radial Direction1 is 0x7f0a0585, exactly one past linear Direction8. Any index arithmetic
     * across the two sets therefore lands on a valid but unrelated control.
     */
    public static int IDC_WS_BackgroundGradientRadialDirection1=0x7f0a0585;
    public static int IDC_WS_BackgroundGradientRadialDirection2=0x7f0a0586;
    public static int IDC_WS_BackgroundGradientRadialDirection3=0x7f0a0587;
    public static int IDC_WS_BackgroundGradientRadialDirection4=0x7f0a0588;
    public static int IDC_WS_BackgroundGradientRadialDirection5=0x7f0a0589;
    public static int IDC_WS_BackgroundGradientRectangularDirection1=0x7f0a058a;
    public static int IDC_WS_BackgroundGradientRectangularDirection2=0x7f0a058b;
    public static int IDC_WS_BackgroundGradientRectangularDirection3=0x7f0a058c;
    public static int IDC_WS_BackgroundGradientRectangularDirection4=0x7f0a058d;
    public static int IDC_WS_BackgroundGradientRectangularDirection5=0x7f0a058e;
    public static int IDC_WS_BeginArrowSize=0x7f0a058f;
    public static int IDC_WS_BeginArrowSizeButton=0x7f0a0590;
    public static int IDC_WS_BeginArrowStyle=0x7f0a0591;
    public static int IDC_WS_BeginArrowStyleButton=0x7f0a0592;
    public static int IDC_WS_BlackWhite=0x7f0a0593;
    public static int IDC_WS_BlurRadius=0x7f0a0594;
    public static int IDC_WS_BlurRadiusPair=0x7f0a0595;
    public static int IDC_WS_BorderLineType=0x7f0a0596;
    public static int IDC_WS_BorderPreset=0x7f0a0597;
    public static int IDC_WS_BorderType=0x7f0a0598;
    public static int IDC_WS_Brightness=0x7f0a0599;
    public static int IDC_WS_BrightnessSlider=0x7f0a059a;
    public static int IDC_WS_CHECK_NonePattern=0x7f0a059b;
    /**
     * Most COLORBTN entries have a COLORPICKER entry with the same suffix, ten IDs later. For
     * example, COLORBTN_AccountLine is 0x7f0a059c and COLORPICKER_AccountLine is 0x7f0a05a6. The
     * border pair breaks the naming match: COLORBTN_BorderColor pairs with COLORPICKER_Border, so
     * deriving one name from the other by string replacement fails for that pair.
     */
    public static int IDC_WS_COLORBTN_AccountLine=0x7f0a059c;
    public static int IDC_WS_COLORBTN_BackPattern=0x7f0a059d;
    public static int IDC_WS_COLORBTN_BorderColor=0x7f0a059e;
    public static int IDC_WS_COLORBTN_GradientFirst=0x7f0a059f;
    public static int IDC_WS_COLORBTN_GradientSecond=0x7f0a05a0;
    public static int IDC_WS_COLORBTN_Pattern=0x7f0a05a1;
    public static int IDC_WS_COLORBTN_StrikeOut=0x7f0a05a2;
    public static int IDC_WS_COLORBTN_TextBackColor=0x7f0a05a3;
    public static int IDC_WS_COLORBTN_TextColor=0x7f0a05a4;
    public static int IDC_WS_COLORBTN_UnderLine=0x7f0a05a5;
    public static int IDC_WS_COLORPICKER_AccountLine=0x7f0a05a6;
    public static int IDC_WS_COLORPICKER_BackPattern=0x7f0a05a7;
    /**
     * This is the picker counterpart of IDC_WS_COLORBTN_BorderColor, despite the shorter suffix.
     */
    public static int IDC_WS_COLORPICKER_Border=0x7f0a05a8;
    public static int IDC_WS_COLORPICKER_GradientFirst=0x7f0a05a9;
    public static int IDC_WS_COLORPICKER_GradientSecond=0x7f0a05aa;
    public static int IDC_WS_COLORPICKER_Pattern=0x7f0a05ab;
    public static int IDC_WS_COLORPICKER_StrikeOut=0x7f0a05ac;
    public static int IDC_WS_COLORPICKER_TextBackColor=0x7f0a05ad;
    public static int IDC_WS_COLORPICKER_TextColor=0x7f0a05ae;
}
