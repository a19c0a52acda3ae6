package com.example.hancomdocs;

/**
 * Static integer resource identifiers for the document editor's property and format
 * controls (combo boxes, spin buttons, lists, tabs, and sliders).
 */
public final class R$id {
    
    /**
     * Every field here is public static but not final, so none is a compile-time constant. javac
     * does not inline these values into callers: each use reads the field at run time, and no
     * field can serve as a switch case label.
     */
    public static int IDC_WS_COLORPICKER_UnderLine=0x7f0a05af;
    public static int IDC_WS_COMBO_Char_FaceName=0x7f0a05b0;
    public static int IDC_WS_COMBO_Currency_Symbol=0x7f0a05b1;
    public static int IDC_WS_COMBO_Format_Category=0x7f0a05b2;
    public static int IDC_WS_COMBO_Horizontal_Align=0x7f0a05b3;
    public static int IDC_WS_COMBO_Symbol=0x7f0a05b4;
    public static int IDC_WS_COMBO_UnderLine_Type=0x7f0a05b5;
    public static int IDC_WS_COMBO_Vertical_Align=0x7f0a05b6;
    /**
     * This name follows COMBO_Vertical_Align because lower-case 'l' comes after every capital
     * letter; the sort is by character code, not case-insensitive.
     */
    public static int IDC_WS_COMBO_locale=0x7f0a05b7;
    public static int IDC_WS_CellAlignButton1=0x7f0a05b8;
    public static int IDC_WS_CellAlignButton2=0x7f0a05b9;
    public static int IDC_WS_ChartPage=0x7f0a05ba;
    public static int IDC_WS_ChartStyleHeader=0x7f0a05bb;
    public static int IDC_WS_ColorTemperature=0x7f0a05bc;
    public static int IDC_WS_CompoundType=0x7f0a05bd;
    public static int IDC_WS_CompoundTypeButton=0x7f0a05be;
    public static int IDC_WS_Contrast=0x7f0a05bf;
    public static int IDC_WS_ContrastSlider=0x7f0a05c0;
    public static int IDC_WS_Crop_Bottom=0x7f0a05c1;
    public static int IDC_WS_Crop_Left=0x7f0a05c2;
    public static int IDC_WS_Crop_Right=0x7f0a05c3;
    public static int IDC_WS_Crop_Top=0x7f0a05c4;
    public static int IDC_WS_DASH_STYLE=0x7f0a05c5;
    public static int IDC_WS_DataLabelAxisPage=0x7f0a05c6;
    public static int IDC_WS_DataLabelContains_BubbleSize=0x7f0a05c7;
    public static int IDC_WS_DataLabelContains_CategoryName=0x7f0a05c8;
    public static int IDC_WS_DataLabelContains_Percent=0x7f0a05c9;
    public static int IDC_WS_DataLabelContains_SeriesName=0x7f0a05ca;
    public static int IDC_WS_DataLabelContains_Value=0x7f0a05cb;
    public static int IDC_WS_DepthColorButton=0x7f0a05cc;
    public static int IDC_WS_Design_sub=0x7f0a05cd;
    public static int IDC_WS_Do_Not_Change=0x7f0a05ce;
    public static int IDC_WS_DrawTableButton=0x7f0a05cf;
    public static int IDC_WS_EDIT_General_Description=0x7f0a05d0;
    public static int IDC_WS_EDIT_Userformat=0x7f0a05d1;
    public static int IDC_WS_EffectBevelCombo=0x7f0a05d2;
    public static int IDC_WS_EffectNeonCombo=0x7f0a05d3;
    public static int IDC_WS_EffectPictureRecolorList=0x7f0a05d4;
    public static int IDC_WS_EffectReflectionCombo=0x7f0a05d5;
    public static int IDC_WS_EffectShadowCombo=0x7f0a05d6;
    public static int IDC_WS_EffectSoftEdgeCombo=0x7f0a05d7;
    public static int IDC_WS_EmptyOutline=0x7f0a05d8;
    public static int IDC_WS_EndArrowSize=0x7f0a05d9;
    public static int IDC_WS_EndArrowSizeButton=0x7f0a05da;
    public static int IDC_WS_EndArrowStyle=0x7f0a05db;
    public static int IDC_WS_EndArrowStyleButton=0x7f0a05dc;
    public static int IDC_WS_EraseTableButton=0x7f0a05dd;
    public static int IDC_WS_FillGradientPresetList=0x7f0a05de;
    public static int IDC_WS_FillTextureList=0x7f0a05df;
    public static int IDC_WS_GRADIENTPEN_ARROW_END_SIZE=0x7f0a05e0;
    public static int IDC_WS_GRADIENTPEN_ARROW_END_TYPE=0x7f0a05e1;
    public static int IDC_WS_GRADIENTPEN_ARROW_START_SIZE=0x7f0a05e2;
    public static int IDC_WS_GRADIENTPEN_ARROW_START_TYPE=0x7f0a05e3;
    public static int IDC_WS_GRADIENTPEN_DASH_STYLE=0x7f0a05e4;
    public static int IDC_WS_GROUP_AccountUnderline=0x7f0a05e5;
    public static int IDC_WS_GROUP_Align_text=0x7f0a05e6;
    public static int IDC_WS_GROUP_Cancelline=0x7f0a05e7;
    public static int IDC_WS_GROUP_Properties=0x7f0a05e8;
    public static int IDC_WS_GROUP_Setting=0x7f0a05e9;
    public static int IDC_WS_GROUP_Underline=0x7f0a05ea;
    public static int IDC_WS_Gallery=0x7f0a05eb;
    public static int IDC_WS_GlowColorButton=0x7f0a05ec;
    public static int IDC_WS_GlowEdgesSmoothness=0x7f0a05ed;
    public static int IDC_WS_GlowEdgesSmoothnessPair=0x7f0a05ee;
    public static int IDC_WS_GlowList=0x7f0a05ef;
    public static int IDC_WS_GradationControl=0x7f0a05f0;
    public static int IDC_WS_GradationDirection=0x7f0a05f1;
    public static int IDC_WS_GradationDirectionButton=0x7f0a05f2;
    public static int IDC_WS_GradationDirectionOwnerDraw=0x7f0a05f3;
    public static int IDC_WS_GradationPreset=0x7f0a05f4;
    public static int IDC_WS_GradationPresetButton=0x7f0a05f5;
    public static int IDC_WS_GradationStyleRadial=0x7f0a05f6;
    public static int IDC_WS_GradationStyleRectangular=0x7f0a05f7;
    public static int IDC_WS_GradientAngle=0x7f0a05f8;
    public static int IDC_WS_Grayscale=0x7f0a05f9;
    public static int IDC_WS_HatchBackgroundColorButton=0x7f0a05fa;
    public static int IDC_WS_HatchColor=0x7f0a05fb;
    public static int IDC_WS_HatchColorList=0x7f0a05fc;
    public static int IDC_WS_HatchForegroundColorButton=0x7f0a05fd;
    public static int IDC_WS_HatchPresetList=0x7f0a05fe;
    public static int IDC_WS_HatchStyleList=0x7f0a05ff;
    /**
     * Worked example: Height is the 82nd field, so its value is 0x7f0a05af + 81 (0x51) =
     * 0x7f0a0600.
     */
    public static int IDC_WS_Height=0x7f0a0600;
    public static int IDC_WS_HorizontalAxisPage=0x7f0a0601;
    public static int IDC_WS_Horizontal_Position=0x7f0a0602;
    public static int IDC_WS_JoinType=0x7f0a0603;
    public static int IDC_WS_JoinTypeButton=0x7f0a0604;
    public static int IDC_WS_LABEL_Locale_Date=0x7f0a0605;
    public static int IDC_WS_LABEL_Locale_Time=0x7f0a0606;
    public static int IDC_WS_LINEAR_Account=0x7f0a0607;
    public static int IDC_WS_LINEAR_Currency=0x7f0a0608;
    public static int IDC_WS_LINEAR_Currency_Symbol=0x7f0a0609;
    public static int IDC_WS_LINEAR_Date=0x7f0a060a;
    public static int IDC_WS_LINEAR_Date_Type=0x7f0a060b;
    public static int IDC_WS_LINEAR_Etc=0x7f0a060c;
    public static int IDC_WS_LINEAR_Exponent=0x7f0a060d;
    public static int IDC_WS_LINEAR_Format=0x7f0a060e;
    public static int IDC_WS_LINEAR_FormatContainer=0x7f0a060f;
    public static int IDC_WS_LINEAR_Fraction=0x7f0a0610;
    public static int IDC_WS_LINEAR_Fraction_Point=0x7f0a0611;
    public static int IDC_WS_LINEAR_Fraction_Type=0x7f0a0612;
    public static int IDC_WS_LINEAR_General=0x7f0a0613;
    public static int IDC_WS_LINEAR_Locale=0x7f0a0614;
    public static int IDC_WS_LINEAR_Minus=0x7f0a0615;
    public static int IDC_WS_LINEAR_Number=0x7f0a0616;
    public static int IDC_WS_LINEAR_Other_Type=0x7f0a0617;
    public static int IDC_WS_LINEAR_Percent=0x7f0a0618;
    public static int IDC_WS_LINEAR_String=0x7f0a0619;
    public static int IDC_WS_LINEAR_Time=0x7f0a061a;
    public static int IDC_WS_LINEAR_Time_Type=0x7f0a061b;
    public static int IDC_WS_LINEAR_UserDefine=0x7f0a061c;
    public static int IDC_WS_LINEAR_UserFormat_Type=0x7f0a061d;
    public static int IDC_WS_LIST_Account_StrikeOut_Shape=0x7f0a061e;
    public static int IDC_WS_LIST_BorderStyle=0x7f0a061f;
    public static int IDC_WS_LIST_CancleLine_StrikeOut_Shape=0x7f0a0620;
    public static int IDC_WS_LIST_Currency_Minus=0x7f0a0621;
    public static int IDC_WS_LIST_Date_Type=0x7f0a0622;
    public static int IDC_WS_LIST_Format_Category=0x7f0a0623;
    public static int IDC_WS_LIST_Fraction_Type=0x7f0a0624;
    public static int IDC_WS_LIST_Gradient=0x7f0a0625;
    public static int IDC_WS_LIST_Minus=0x7f0a0626;
    public static int IDC_WS_LIST_Number_Minus=0x7f0a0627;
    public static int IDC_WS_LIST_Other_Type=0x7f0a0628;
    public static int IDC_WS_LIST_Pattern=0x7f0a0629;
    public static int IDC_WS_LIST_Time_Type=0x7f0a062a;
    public static int IDC_WS_LIST_UnderLine_Shape=0x7f0a062b;
    public static int IDC_WS_LIST_UserFormat_Type=0x7f0a062c;
    /**
     * The LIST_ names come before LegendAxisPage for the same reason, since capital 'I' in LIST
     * sorts ahead of lower-case 'e' in Legend.
     */
    public static int IDC_WS_LegendAxisPage=0x7f0a062d;
    public static int IDC_WS_LegendPosition_Bottom=0x7f0a062e;
    public static int IDC_WS_LegendPosition_Left=0x7f0a062f;
    public static int IDC_WS_LegendPosition_Overlay=0x7f0a0630;
    public static int IDC_WS_LegendPosition_Right=0x7f0a0631;
    public static int IDC_WS_LegendPosition_Top=0x7f0a0632;
    public static int IDC_WS_LegendPosition_TopRight=0x7f0a0633;
    public static int IDC_WS_Lock_Aspect_Ratio=0x7f0a0634;
    public static int IDC_WS_Move_And_Resize=0x7f0a0635;
    public static int IDC_WS_Move_Only=0x7f0a0636;
    /**
     * NeonAlpha and Neon_Alpha, like NeonSize and Neon_Size, are separate fields with separate
     * values, not aliases. Using one where the other is meant addresses a different control.
     */
    public static int IDC_WS_NeonAlpha=0x7f0a0637;
    public static int IDC_WS_NeonColorList=0x7f0a0638;
    public static int IDC_WS_NeonPresetList=0x7f0a0639;
    public static int IDC_WS_NeonSize=0x7f0a063a;
    public static int IDC_WS_Neon_Alpha=0x7f0a063b;
    public static int IDC_WS_Neon_Size=0x7f0a063c;
    public static int IDC_WS_NoNeon=0x7f0a063d;
    public static int IDC_WS_NoReflection=0x7f0a063e;
    public static int IDC_WS_ObjectGradationSlider=0x7f0a063f;
    public static int IDC_WS_ObjectGradationSliderAdd=0x7f0a0640;
    public static int IDC_WS_ObjectGradationSliderDelete=0x7f0a0641;
    /**
     * Linear directions 1 to 8 take 0x7f0a0642 to 0x7f0a0649, then radial 1 to 5 and rectangular 1
     * to 5 follow with no gap. Direction1 + (n - 1) gives direction n only within one set; one
     * step past linear 8 (0x7f0a0642 + 8 = 0x7f0a064a) is radial 1.
     */
    public static int IDC_WS_ObjectGradientLinearDirection1=0x7f0a0642;
    public static int IDC_WS_ObjectGradientLinearDirection2=0x7f0a0643;
    public static int IDC_WS_ObjectGradientLinearDirection3=0x7f0a0644;
    public static int IDC_WS_ObjectGradientLinearDirection4=0x7f0a0645;
    public static int IDC_WS_ObjectGradientLinearDirection5=0x7f0a0646;
    public static int IDC_WS_ObjectGradientLinearDirection6=0x7f0a0647;
    public static int IDC_WS_ObjectGradientLinearDirection7=0x7f0a0648;
    public static int IDC_WS_ObjectGradientLinearDirection8=0x7f0a0649;
    public static int IDC_WS_ObjectGradientRadialDirection1=0x7f0a064a;
    public static int IDC_WS_ObjectGradientRadialDirection2=0x7f0a064b;
    public static int IDC_WS_ObjectGradientRadialDirection3=0x7f0a064c;
    public static int IDC_WS_ObjectGradientRadialDirection4=0x7f0a064d;
    public static int IDC_WS_ObjectGradientRadialDirection5=0x7f0a064e;
    public static int IDC_WS_ObjectGradientRectangularDirection1=0x7f0a064f;
    public static int IDC_WS_ObjectGradientRectangularDirection2=0x7f0a0650;
    public static int IDC_WS_ObjectGradientRectangularDirection3=0x7f0a0651;
    public static int IDC_WS_ObjectGradientRectangularDirection4=0x7f0a0652;
    public static int IDC_WS_ObjectGradientRectangularDirection5=0x7f0a0653;
    public static int IDC_WS_OrderBack=0x7f0a0654;
    public static int IDC_WS_OrderFirst=0x7f0a0655;
    public static int IDC_WS_OrderFront=0x7f0a0656;
    public static int IDC_WS_OrderLast=0x7f0a0657;
    public static int IDC_WS_OriginalHeight=0x7f0a0658;
    public static int IDC_WS_OriginalWidth=0x7f0a0659;
    public static int IDC_WS_OutlineAlphSpin=0x7f0a065a;
    public static int IDC_WS_OutlineColorPicker=0x7f0a065b;
    public static int IDC_WS_OutlineDashStyleList=0x7f0a065c;
    public static int IDC_WS_OutlineDashTypeList=0x7f0a065d;
    public static int IDC_WS_OutlineGradationDirection=0x7f0a065e;
    public static int IDC_WS_OutlineGradationDirectionOwnerDraw=0x7f0a065f;
    public static int IDC_WS_OutlineGradationSlider=0x7f0a0660;
    public static int IDC_WS_OutlineGradationSliderAdd=0x7f0a0661;
    public static int IDC_WS_OutlineGradationSliderDelete=0x7f0a0662;
    public static int IDC_WS_OutlineGradientAngle=0x7f0a0663;
    /**
     * The outline sets differ from the object sets above. OutlineGradientPresetList (0x7f0a066c)
     * sorts between linear 8 and radial 1, so linear 8 + 1 is the preset list, not a direction.
     */
    public static int IDC_WS_OutlineGradientLinearDirection1=0x7f0a0664;
    public static int IDC_WS_OutlineGradientLinearDirection2=0x7f0a0665;
    public static int IDC_WS_OutlineGradientLinearDirection3=0x7f0a0666;
    public static int IDC_WS_OutlineGradientLinearDirection4=0x7f0a0667;
    public static int IDC_WS_OutlineGradientLinearDirection5=0x7f0a0668;
    public static int IDC_WS_OutlineGradientLinearDirection6=0x7f0a0669;
    public static int IDC_WS_OutlineGradientLinearDirection7=0x7f0a066a;
    public static int IDC_WS_OutlineGradientLinearDirection8=0x7f0a066b;
    public static int IDC_WS_OutlineGradientPresetList=0x7f0a066c;
    public static int IDC_WS_OutlineGradientRadialDirection1=0x7f0a066d;
    public static int IDC_WS_OutlineGradientRadialDirection2=0x7f0a066e;
    public static int IDC_WS_OutlineGradientRadialDirection3=0x7f0a066f;
    public static int IDC_WS_OutlineGradientRadialDirection4=0x7f0a0670;
    public static int IDC_WS_OutlineGradientRadialDirection5=0x7f0a0671;
    public static int IDC_WS_OutlineGradientRectangularDirection1=0x7f0a0672;
    public static int IDC_WS_OutlineGradientRectangularDirection2=0x7f0a0673;
    public static int IDC_WS_OutlineGradientRectangularDirection3=0x7f0a0674;
    public static int IDC_WS_OutlineGradientRectangularDirection4=0x7f0a0675;
    public static int IDC_WS_OutlineGradientRectangularDirection5=0x7f0a0676;
    /**
     * OutlinePenCap1 to 3 and OutlinePenJoin1 to 3 are separate from PenCap1 to 3 and PenJoin1 to
     * 3 further down. For example, OutlinePenCap1 is 0x7f0a0677 while PenCap1 is 0x7f0a0684.
     */
    public static int IDC_WS_OutlinePenCap1=0x7f0a0677;
    public static int IDC_WS_OutlinePenCap2=0x7f0a0678;
    public static int IDC_WS_OutlinePenCap3=0x7f0a0679;
    public static int IDC_WS_OutlinePenJoin1=0x7f0a067a;
    public static int IDC_WS_OutlinePenJoin2=0x7f0a067b;
    public static int IDC_WS_OutlinePenJoin3=0x7f0a067c;
    public static int IDC_WS_OutlineTransparentSlider=0x7f0a067d;
    public static int IDC_WS_OutlineWidthSpin=0x7f0a067e;
    public static int IDC_WS_PatchworkRadius=0x7f0a067f;
    public static int IDC_WS_PatchworkRadiusPair=0x7f0a0680;
    public static int IDC_WS_PatchworkSize=0x7f0a0681;
    public static int IDC_WS_PatchworkSizePair=0x7f0a0682;
    public static int IDC_WS_PatternNoColorBtn=0x7f0a0683;
    public static int IDC_WS_PenCap1=0x7f0a0684;
    public static int IDC_WS_PenCap2=0x7f0a0685;
    public static int IDC_WS_PenCap3=0x7f0a0686;
    public static int IDC_WS_PenJoin1=0x7f0a0687;
    public static int IDC_WS_PenJoin2=0x7f0a0688;
    public static int IDC_WS_PenJoin3=0x7f0a0689;
    public static int IDC_WS_PenWidthSpin=0x7f0a068a;
    public static int IDC_WS_Print_Object=0x7f0a068b;
    public static int IDC_WS_RecolorDuotoneList=0x7f0a068c;
    public static int IDC_WS_ReflectionList=0x7f0a068d;
    public static int IDC_WS_Reflection_Alpha=0x7f0a068e;
    public static int IDC_WS_Reflection_Blur=0x7f0a068f;
    public static int IDC_WS_Reflection_Distance=0x7f0a0690;
    public static int IDC_WS_Reflection_Size=0x7f0a0691;
    public static int IDC_WS_Relative_Original_Picture_Size=0x7f0a0692;
    public static int IDC_WS_Rotation=0x7f0a0693;
    public static int IDC_WS_SPIN_Account_Point=0x7f0a0694;
    public static int IDC_WS_SPIN_Char_OffSet=0x7f0a0695;
    public static int IDC_WS_SPIN_Char_Ratio=0x7f0a0696;
    public static int IDC_WS_SPIN_Char_Size=0x7f0a0697;
    public static int IDC_WS_SPIN_Char_Spacing=0x7f0a0698;
    public static int IDC_WS_SPIN_Char_SubSize=0x7f0a0699;
    public static int IDC_WS_SPIN_Currency_Point=0x7f0a069a;
    public static int IDC_WS_SPIN_Exponent_Point=0x7f0a069b;
    public static int IDC_WS_SPIN_Indent=0x7f0a069c;
    public static int IDC_WS_SPIN_Left_Margin=0x7f0a069d;
    public static int IDC_WS_SPIN_Number_Point=0x7f0a069e;
    public static int IDC_WS_SPIN_Percent_Point=0x7f0a069f;
    public static int IDC_WS_SPIN_Right_Margin=0x7f0a06a0;
    /**
     * SPIN_fraction_Point sorts last among the SPIN_ names only because of its lower-case 'f'. A
     * capitalised name would sit after SPIN_Exponent_Point instead.
     */
    public static int IDC_WS_SPIN_fraction_Point=0x7f0a06a1;
    public static int IDC_WS_Saturation=0x7f0a06a2;
    public static int IDC_WS_Sepia=0x7f0a06a3;
    public static int IDC_WS_Series_Angle=0x7f0a06a4;
    public static int IDC_WS_Series_Bubble_Negative=0x7f0a06a5;
    public static int IDC_WS_Series_Bubble_Scale=0x7f0a06a6;
    public static int IDC_WS_Series_Explosion=0x7f0a06a7;
    public static int IDC_WS_Series_FormatData3DBar=0x7f0a06a8;
    public static int IDC_WS_Series_FormatData3DShape=0x7f0a06a9;
    public static int IDC_WS_Series_FormatDataBar=0x7f0a06aa;
    public static int IDC_WS_Series_FormatDataBubble=0x7f0a06ab;
    public static int IDC_WS_Series_FormatDataMarker=0x7f0a06ac;
    public static int IDC_WS_Series_FormatDataPie=0x7f0a06ad;
    public static int IDC_WS_Series_FormatDataPieOfPie=0x7f0a06ae;
    public static int IDC_WS_Series_Gap=0x7f0a06af;
    public static int IDC_WS_Series_GapDepth=0x7f0a06b0;
    public static int IDC_WS_Series_GapWidth=0x7f0a06b1;
    public static int IDC_WS_Series_HoleSize=0x7f0a06b2;
    public static int IDC_WS_Series_Marker_Auto=0x7f0a06b3;
    public static int IDC_WS_Series_Marker_Format=0x7f0a06b4;
    public static int IDC_WS_Series_Marker_Size=0x7f0a06b5;
    public static int IDC_WS_Series_Overlap=0x7f0a06b6;
    public static int IDC_WS_Series_Page=0x7f0a06b7;
    public static int IDC_WS_Series_PrimaryAxis=0x7f0a06b8;
    public static int IDC_WS_Series_SecondSize=0x7f0a06b9;
    public static int IDC_WS_Series_SecondaryAxis=0x7f0a06ba;
    public static int IDC_WS_Series_SeriesOn=0x7f0a06bb;
    public static int IDC_WS_Series_SplitPercent=0x7f0a06bc;
    public static int IDC_WS_Series_SplitPosition=0x7f0a06bd;
    public static int IDC_WS_Series_SplitSeriesBy=0x7f0a06be;
    public static int IDC_WS_Series_SplitValue1=0x7f0a06bf;
    public static int IDC_WS_Series_SplitValue2=0x7f0a06c0;
    public static int IDC_WS_Series_SplitValue3=0x7f0a06c1;
    public static int IDC_WS_Series_SplitValues=0x7f0a06c2;
    public static int IDC_WS_ShadowColorButton=0x7f0a06c3;
    public static int IDC_WS_ShadowColorList=0x7f0a06c4;
    public static int IDC_WS_Shadow_Angle=0x7f0a06c5;
    public static int IDC_WS_Shadow_Blur=0x7f0a06c6;
    public static int IDC_WS_Shadow_Distance=0x7f0a06c7;
    public static int IDC_WS_Shadow_Size=0x7f0a06c8;
    public static int IDC_WS_Shadow_Skew=0x7f0a06c9;
    public static int IDC_WS_Shadow_Transparency=0x7f0a06ca;
    public static int IDC_WS_ShapeAlpha=0x7f0a06cb;
    public static int IDC_WS_ShapeColorPicker=0x7f0a06cc;
    public static int IDC_WS_ShapeGlowList=0x7f0a06cd;
    public static int IDC_WS_ShapeReflectionList=0x7f0a06ce;
    public static int IDC_WS_ShapeShadowList=0x7f0a06cf;
    public static int IDC_WS_ShapeSoftEdgeList=0x7f0a06d0;
    public static int IDC_WS_ShapeStyleHeader=0x7f0a06d1;
    public static int IDC_WS_ShapeStyleList=0x7f0a06d2;
    public static int IDC_WS_ShapeTransparentSlider=0x7f0a06d3;
    public static int IDC_WS_Shape_TextAlignmentGroup=0x7f0a06d4;
    public static int IDC_WS_SharpenSoften=0x7f0a06d5;
    public static int IDC_WS_ShowAlignButton1=0x7f0a06d6;
    public static int IDC_WS_ShowAlignButton2=0x7f0a06d7;
    public static int IDC_WS_SketchSize=0x7f0a06d8;
    public static int IDC_WS_SketchSizePair=0x7f0a06d9;
    public static int IDC_WS_SoftEdgeList=0x7f0a06da;
    public static int IDC_WS_SoftEdge_Size=0x7f0a06db;
    public static int IDC_WS_SoftPortraitSoftness=0x7f0a06dc;
    public static int IDC_WS_SoftPortraitSoftnessPair=0x7f0a06dd;
    public static int IDC_WS_SoftPortraitWarmth=0x7f0a06de;
    public static int IDC_WS_SoftPortraitWarmthPair=0x7f0a06df;
    public static int IDC_WS_SolidOutline=0x7f0a06e0;
    public static int IDC_WS_SolidPenAlpha=0x7f0a06e1;
    public static int IDC_WS_StyleChartPage=0x7f0a06e2;
    public static int IDC_WS_StyleList=0x7f0a06e3;
    public static int IDC_WS_StylePicturePage=0x7f0a06e4;
    /**
     * Names here are referenced exactly as written, including this one, CancleLine and
     * OutlineAlphSpin. Any reference spelled differently does not compile against this class.
     */
    public static int IDC_WS_StyleShpaePage=0x7f0a06e5;
    public static int IDC_WS_TABITEM_Align=0x7f0a06e6;
    public static int IDC_WS_TABITEM_Border=0x7f0a06e7;
    public static int IDC_WS_TABITEM_Fill=0x7f0a06e8;
    public static int IDC_WS_TABITEM_Font=0x7f0a06e9;
    public static int IDC_WS_TABITEM_Number_Format=0x7f0a06ea;
    public static int IDC_WS_TABITEM_Protect=0x7f0a06eb;
    public static int IDC_WS_TAB_Cell_Property=0x7f0a06ec;
    public static int IDC_WS_TAB_PivotTable=0x7f0a06ed;
    public static int IDC_WS_TableStyleHeader=0x7f0a06ee;
    public static int IDC_WS_TableStylePage=0x7f0a06ef;
    public static int IDC_WS_Table_TextAlignmentGroup=0x7f0a06f0;
    public static int IDC_WS_TextEffectInnerShadow=0x7f0a06f1;
    public static int IDC_WS_TextEffectNeonAlpha=0x7f0a06f2;
    /**
     * Last field: 0x7f0a05af + 324 = 0x7f0a06f3, which closes the run of 325 ids.
     */
    public static int IDC_WS_TextEffectNeonSize=0x7f0a06f3;
}
