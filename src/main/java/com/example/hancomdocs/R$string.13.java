package com.example.hancomdocs;

/**
 * Holds one public static int per string key, and nothing else. The class is final, so it cannot
 * be subclassed, and it declares no constructor, so Java supplies a public no-argument one. The
 * fields are static but not final, so the compiler cannot inline their values into callers. Every
 * use reads the field at run time, which means a changed value reaches callers without recompiling
 * them. The binary name R$string is also the binary name a nested class string inside a class R in
 * this package would get, so the two cannot exist in one build.
 */
public final class R$string {
    /**
     * Each field holds 0 until some code assigns it, and any read before that assignment sees 0.
     * Java gives no happens-before guarantee for plain writes made after class initialization. A
     * thread that assigns these fields later can leave other threads seeing 0 or an older value.
     */
    public static int IDS_Animation_Effect_VerticalHighlight;
    public static int IDS_Animation_Effect_Wave;
    public static int IDS_Animation_Effect_Wedge;
    public static int IDS_Animation_Effect_Wheel;
    public static int IDS_Animation_Effect_Whip;
    public static int IDS_Animation_Effect_Wipe;
    public static int IDS_Animation_Effect_Zigzag;
    public static int IDS_Animation_Effect_Zoom;
    public static int IDS_Animation_Effect_ZoomInOut;
    public static int IDS_Animation_Propertie_Down;
    public static int IDS_Animation_Propertie_Horizontal;
    public static int IDS_Animation_Propertie_InFromScreenCenter;
    public static int IDS_Animation_Propertie_Inside;
    public static int IDS_Animation_Propertie_Inside_2;
    public static int IDS_Animation_Propertie_Left;
    public static int IDS_Animation_Propertie_LowerLeft;
    public static int IDS_Animation_Propertie_LowerRight;
    public static int IDS_Animation_Propertie_Outside;
    public static int IDS_Animation_Propertie_OutsideBottomScreen;
    public static int IDS_Animation_Propertie_Outside_2;
    public static int IDS_Animation_Propertie_Right;
    public static int IDS_Animation_Propertie_Side;
    public static int IDS_Animation_Propertie_SlightlyInside;
    public static int IDS_Animation_Propertie_SlightlyOutside;
    /**
     * The SpinCombo entries share one prefix. Code that matches on the prefix
     * "IDS_Animation_Propertie_SpinCombo_" gets exactly Automatic, Slide and Tap from this class.
     */
    public static int IDS_Animation_Propertie_SpinCombo_Automatic;
    public static int IDS_Animation_Propertie_SpinCombo_Slide;
    public static int IDS_Animation_Propertie_SpinCombo_Tap;
    /**
     * The Spoke numbers are 1, 2, 3, 4 and 8, with no field for 5, 6 or 7. A lookup built from a
     * spoke count outside this set finds no field.
     */
    public static int IDS_Animation_Propertie_Spoke1;
    public static int IDS_Animation_Propertie_Spoke2;
    public static int IDS_Animation_Propertie_Spoke3;
    public static int IDS_Animation_Propertie_Spoke4;
    public static int IDS_Animation_Propertie_Spoke8;
    public static int IDS_Animation_Propertie_Up;
    public static int IDS_Animation_Propertie_UpperLeft;
    public static int IDS_Animation_Propertie_UpperRight;
    public static int IDS_Animation_Propertie_Vertical;
    public static int IDS_Animation_Type_Appear;
    public static int IDS_Animation_Type_Emphasis;
    public static int IDS_Animation_Type_Exit;
    public static int IDS_Animation_Type_MotionPaths;
    public static int IDS_Annotation;
    public static int IDS_AppTitle;
    public static int IDS_Apply;
    public static int IDS_ApplyFunctionNameDlg;
    public static int IDS_ApplySelectedSections;
    public static int IDS_ApplySelectedText;
    public static int IDS_ApplyTableOption;
    public static int IDS_ApplyThisPointForward;
    public static int IDS_ApplyThisSection;
    public static int IDS_ApplyThisSectionAllExceptFirstPage;
    public static int IDS_ApplyThisSectionFirstPageOnly;
    public static int IDS_ApplyTo;
    public static int IDS_ApplyWholeDocument;
    public static int IDS_Applying;
    public static int IDS_Arabic;
    public static int IDS_ArabicHijri;
    public static int IDS_ArabicUmAlQura;
    public static int IDS_AreaByRows;
    public static int IDS_AreaByText;
    public static int IDS_AreaOfCircle;
    public static int IDS_Around;
    public static int IDS_ArrayInput;
    public static int IDS_ArrowStyleList;
    public static int IDS_Arrows;
    public static int IDS_Asap;
    public static int IDS_AscendingSort;
    public static int IDS_AsianCharacters;
    public static int IDS_AskFindFromDocEnd;
    public static int IDS_AskFindFromDocStart;
    public static int IDS_AskToCleanMasterAtSave;
    public static int IDS_AskToResetMaster;
    public static int IDS_AskToSave;
    public static int IDS_AttachTextBox;
    public static int IDS_Author;
    public static int IDS_Auto;
    public static int IDS_AutoDataFilter;
    public static int IDS_AutoDataFilterRecalc;
    public static int IDS_AutoFillContentDlg;
    public static int IDS_AutoSaveAlways;
    public static int IDS_AutoSaveForRecovery;
    public static int IDS_AutoSaveProgress_Message;
    public static int IDS_AutoSaveWhenIdle;
    public static int IDS_AutoSave_MessageBox_Msg;
    public static int IDS_AutoSave_MessageBox_No;
    public static int IDS_AutoSave_MessageBox_Title;
    public static int IDS_AutoSave_MessageBox_Yes;
    public static int IDS_AutoSave_Title;
    public static int IDS_AutomaticallyResizeToFitContents;
    public static int IDS_Autosaved_Message;
    public static int IDS_AvailableFormats;
    public static int IDS_AvailableValueRange;
    public static int IDS_BUBBLE_ERRORMSG;
    /**
     * The three BULLETSHAPE series (ATTR, CHAR, NAME) each run from 1 to 17 with no zero padding.
     * Text sort order therefore puts ATTR10 through ATTR17 before ATTR2. Code that builds a field
     * name from an index must match this form: index 5 gives "IDS_BULLETSHAPE_ATTR5", not
     * "IDS_BULLETSHAPE_ATTR05".
     */
    public static int IDS_BULLETSHAPE_ATTR1;
    public static int IDS_BULLETSHAPE_ATTR10;
    public static int IDS_BULLETSHAPE_ATTR11;
    public static int IDS_BULLETSHAPE_ATTR12;
    public static int IDS_BULLETSHAPE_ATTR13;
    public static int IDS_BULLETSHAPE_ATTR14;
    public static int IDS_BULLETSHAPE_ATTR15;
    public static int IDS_BULLETSHAPE_ATTR16;
    public static int IDS_BULLETSHAPE_ATTR17;
    public static int IDS_BULLETSHAPE_ATTR2;
    public static int IDS_BULLETSHAPE_ATTR3;
    public static int IDS_BULLETSHAPE_ATTR4;
    public static int IDS_BULLETSHAPE_ATTR5;
    public static int IDS_BULLETSHAPE_ATTR6;
    public static int IDS_BULLETSHAPE_ATTR7;
    public static int IDS_BULLETSHAPE_ATTR8;
    public static int IDS_BULLETSHAPE_ATTR9;
    /**
     * Same numbering as the ATTR series, 1 to 17 with no padding. A new entry 18 must be added to
     * ATTR, CHAR and NAME alike, or an index that is valid for one series will have no field in
     * another.
     */
    public static int IDS_BULLETSHAPE_CHAR1;
    public static int IDS_BULLETSHAPE_CHAR10;
    public static int IDS_BULLETSHAPE_CHAR11;
    public static int IDS_BULLETSHAPE_CHAR12;
    public static int IDS_BULLETSHAPE_CHAR13;
    public static int IDS_BULLETSHAPE_CHAR14;
    public static int IDS_BULLETSHAPE_CHAR15;
    public static int IDS_BULLETSHAPE_CHAR16;
    public static int IDS_BULLETSHAPE_CHAR17;
    public static int IDS_BULLETSHAPE_CHAR2;
    public static int IDS_BULLETSHAPE_CHAR3;
    public static int IDS_BULLETSHAPE_CHAR4;
    public static int IDS_BULLETSHAPE_CHAR5;
    public static int IDS_BULLETSHAPE_CHAR6;
    public static int IDS_BULLETSHAPE_CHAR7;
    public static int IDS_BULLETSHAPE_CHAR8;
    public static int IDS_BULLETSHAPE_CHAR9;
    /**
     * DEFAULT, NONE, QUANTITY and USER sit outside the numbered run, so a loop over the numbered
     * entries must not count on them.
     */
    public static int IDS_BULLETSHAPE_DEFAULT;
    public static int IDS_BULLETSHAPE_NAME1;
    public static int IDS_BULLETSHAPE_NAME10;
    public static int IDS_BULLETSHAPE_NAME11;
    public static int IDS_BULLETSHAPE_NAME12;
    public static int IDS_BULLETSHAPE_NAME13;
    public static int IDS_BULLETSHAPE_NAME14;
    public static int IDS_BULLETSHAPE_NAME15;
    public static int IDS_BULLETSHAPE_NAME16;
    public static int IDS_BULLETSHAPE_NAME17;
    public static int IDS_BULLETSHAPE_NAME2;
    public static int IDS_BULLETSHAPE_NAME3;
    public static int IDS_BULLETSHAPE_NAME4;
    public static int IDS_BULLETSHAPE_NAME5;
    public static int IDS_BULLETSHAPE_NAME6;
    public static int IDS_BULLETSHAPE_NAME7;
    public static int IDS_BULLETSHAPE_NAME8;
    public static int IDS_BULLETSHAPE_NAME9;
    public static int IDS_BULLETSHAPE_NONE;
    public static int IDS_BULLETSHAPE_QUANTITY;
    public static int IDS_BULLETSHAPE_USER;
    /**
     * IDS_BackGroundDlg and IDS_BackgroundDlg differ only in letter case. Java identifiers are
     * case-sensitive, so they are two separate fields with separate values. Renaming either one to
     * match the other would be a duplicate declaration and would not compile.
     */
    public static int IDS_BackGroundDlg;
    public static int IDS_BackGround_Delete;
    public static int IDS_Background;
    public static int IDS_BackgroundDlg;
    public static int IDS_BackgroundWs;
    public static int IDS_BalloonAlways;
    public static int IDS_BalloonDisabled;
    public static int IDS_BalloonForMemoAndFormatting;
    public static int IDS_Balloons;
    public static int IDS_BalloonsMargin;
    public static int IDS_BandedColumn;
    public static int IDS_BandedRows;
    public static int IDS_Bar;
    public static int IDS_BaseShape;
    /**
     * This series is zero-padded to two digits, 01 to 50, unlike the BULLETSHAPE series. Index 5
     * maps to "IDS_BaseShape05" and index 50 to "IDS_BaseShape50". Going past 99 would need a
     * third digit and would break the fixed-width pattern.
     */
    public static int IDS_BaseShape01;
    public static int IDS_BaseShape02;
    public static int IDS_BaseShape03;
    public static int IDS_BaseShape04;
    public static int IDS_BaseShape05;
    public static int IDS_BaseShape06;
    public static int IDS_BaseShape07;
    public static int IDS_BaseShape08;
    public static int IDS_BaseShape09;
    public static int IDS_BaseShape10;
    public static int IDS_BaseShape11;
    public static int IDS_BaseShape12;
    public static int IDS_BaseShape13;
    public static int IDS_BaseShape14;
    public static int IDS_BaseShape15;
    public static int IDS_BaseShape16;
    public static int IDS_BaseShape17;
    public static int IDS_BaseShape18;
    public static int IDS_BaseShape19;
    public static int IDS_BaseShape20;
    public static int IDS_BaseShape21;
    public static int IDS_BaseShape22;
    public static int IDS_BaseShape23;
    public static int IDS_BaseShape24;
    public static int IDS_BaseShape25;
    public static int IDS_BaseShape26;
    public static int IDS_BaseShape27;
    public static int IDS_BaseShape28;
    public static int IDS_BaseShape29;
    public static int IDS_BaseShape30;
    public static int IDS_BaseShape31;
    public static int IDS_BaseShape32;
    public static int IDS_BaseShape33;
    public static int IDS_BaseShape34;
    public static int IDS_BaseShape35;
    public static int IDS_BaseShape36;
    public static int IDS_BaseShape37;
    public static int IDS_BaseShape38;
    public static int IDS_BaseShape39;
    public static int IDS_BaseShape40;
    public static int IDS_BaseShape41;
    public static int IDS_BaseShape42;
    public static int IDS_BaseShape43;
    public static int IDS_BaseShape44;
    public static int IDS_BaseShape45;
    public static int IDS_BaseShape46;
    public static int IDS_BaseShape47;
    public static int IDS_BaseShape48;
    public static int IDS_BaseShape49;
    public static int IDS_BaseShape50;
    public static int IDS_BaselineDots;
    public static int IDS_Basic;
    public static int IDS_BasicArea;
    public static int IDS_BasicLine;
    public static int IDS_BasicMath;
    public static int IDS_BasicOperators;
    public static int IDS_BasicShape;
    public static int IDS_BeforePara;
    public static int IDS_BehindText;
    public static int IDS_Below;
    public static int IDS_BentConnection;
    public static int IDS_Bevel_Angle;
    public static int IDS_Bevel_CirCle;
    public static int IDS_Bevel_CoolSlant;
    public static int IDS_Bevel_RelaxedInset;
    public static int IDS_Bevel_SoftRound;
    public static int IDS_BinomialCoefficient;
    public static int IDS_BinomialTheorem;
    public static int IDS_Black;
    /**
     * Zero-padded to two digits, 01 to 32. Index 7 maps to "IDS_BlockArrow07".
     * IDS_BlockArrowShape, declared after the run, is not part of the numbered sequence.
     */
    public static int IDS_BlockArrow01;
    public static int IDS_BlockArrow02;
    public static int IDS_BlockArrow03;
    public static int IDS_BlockArrow04;
    public static int IDS_BlockArrow05;
    public static int IDS_BlockArrow06;
    public static int IDS_BlockArrow07;
    public static int IDS_BlockArrow08;
    public static int IDS_BlockArrow09;
    public static int IDS_BlockArrow10;
    public static int IDS_BlockArrow11;
    public static int IDS_BlockArrow12;
    public static int IDS_BlockArrow13;
    public static int IDS_BlockArrow14;
    public static int IDS_BlockArrow15;
    public static int IDS_BlockArrow16;
    public static int IDS_BlockArrow17;
    public static int IDS_BlockArrow18;
    public static int IDS_BlockArrow19;
    public static int IDS_BlockArrow20;
    public static int IDS_BlockArrow21;
    public static int IDS_BlockArrow22;
    public static int IDS_BlockArrow23;
    public static int IDS_BlockArrow24;
    public static int IDS_BlockArrow25;
    public static int IDS_BlockArrow26;
    public static int IDS_BlockArrow27;
    public static int IDS_BlockArrow28;
    public static int IDS_BlockArrow29;
    public static int IDS_BlockArrow30;
    public static int IDS_BlockArrow31;
    public static int IDS_BlockArrow32;
    public static int IDS_BlockArrowShape;
    public static int IDS_BlockAverage;
    public static int IDS_BlockAverageDlg;
    public static int IDS_BlockCalculation;
    public static int IDS_BlockFormula;
    public static int IDS_BlockProduct;
    public static int IDS_BlockSum;
    public static int IDS_BlockSumDlg;
    public static int IDS_Blue;
    public static int IDS_BlueGreen;
    public static int IDS_Bold;
    public static int IDS_BookLayout;
    public static int IDS_Bookmark;
    public static int IDS_BookmarkDlg;
    public static int IDS_BookmarkInIE;
    public static int IDS_BookmarkName;
    public static int IDS_BorderAndShadingOptions;
    public static int IDS_BorderArt;
    public static int IDS_BorderWidth;
    public static int IDS_Borders;
    public static int IDS_BordersAndShading;
    public static int IDS_BordersAndShadingDlg;
    public static int IDS_BordersDlg;
    public static int IDS_BothSides;
    public static int IDS_Bottom;
    public static int IDS_BottomChartLegend;
    public static int IDS_Box;
    public static int IDS_BoxedFormulaExample;
    public static int IDS_BoxedFormulaWithPlaceholder;
    public static int IDS_BoxedFormulas;
    public static int IDS_Bracket;
    public static int IDS_BracketsWithSeparators;
    public static int IDS_Break;
    public static int IDS_BreakColumn;
    public static int IDS_BreakColumns;
    public static int IDS_BreakPage;
    public static int IDS_BreakSection;
    public static int IDS_Breve;
    public static int IDS_Bright;
    public static int IDS_BrightGradationBrushList;
    public static int IDS_BrightnessList;
    public static int IDS_Browse;
    public static int IDS_BrowseDlgTitle;
    public static int IDS_Bubble;
    public static int IDS_BuiltIn;
    public static int IDS_Bulgarian;
    public static int IDS_Bullet;
    public static int IDS_BulletDlg;
    public static int IDS_BulletStyle;
    public static int IDS_BulletsAndNumbering;
    public static int IDS_BulletsNone;
    public static int IDS_Burmese;
    public static int IDS_By;
    public static int IDS_ByAuthor;
    /**
     * Upper-case groups such as IDS_COMMON_ and IDS_CS_ sort before mixed-case names like
     * IDS_CalcAll because upper-case letters come first in Unicode order. That is why they appear
     * here between IDS_ByAuthor and IDS_CalcAll.
     */
    public static int IDS_CHECK_FUNC_CHANGE;
    public static int IDS_COMMON_AnimationControl_SelectList;
    public static int IDS_COMMON_AnimationControl_TimeRuler_Second;
    public static int IDS_COMMON_AnimationControl_ToolTip_End;
    public static int IDS_COMMON_AnimationControl_ToolTip_Start;
    public static int IDS_COMMON_AnimationControl_UnselectList;
    public static int IDS_COMMON_AnimationControl_ZoomIn;
    public static int IDS_COMMON_AnimationControl_ZoomOut;
    public static int IDS_COMMON_COLORPICKER_PALETTE;
    public static int IDS_COMMON_COLORPICKER_SPECTRUM;
    public static int IDS_COMMON_FontListCombo_BasicFont;
    public static int IDS_COMMON_FontListCombo_More;
    public static int IDS_COMMON_FontListCombo_RecentFont;
    public static int IDS_COMMON_TABLE_AND;
    public static int IDS_COMMON_TABLE_COLUMN;
    public static int IDS_COMMON_TABLE_ROW;
    public static int IDS_CS_TYPEFACE_BODY;
    public static int IDS_CS_TYPEFACE_TITLE;
    public static int IDS_CalcAll;
    public static int IDS_CalcFormulaDlg;
    public static int IDS_CalcImmediately;
    public static int IDS_CalcType;
    public static int IDS_CalcTypeAuto;
    public static int IDS_CalcTypeManual;
    public static int IDS_CalendarType;
    /**
     * Zero-padded to two digits, 01 to 16. The unnumbered IDS_CalloutShape follows
     * IDS_CalloutShape16 instead of preceding it, so declaration order is not strictly
     * alphabetical.
     */
    public static int IDS_CalloutShape01;
    public static int IDS_CalloutShape02;
    public static int IDS_CalloutShape03;
    public static int IDS_CalloutShape04;
    public static int IDS_CalloutShape05;
    public static int IDS_CalloutShape06;
    public static int IDS_CalloutShape07;
    public static int IDS_CalloutShape08;
    public static int IDS_CalloutShape09;
    public static int IDS_CalloutShape10;
    public static int IDS_CalloutShape11;
    public static int IDS_CalloutShape12;
    public static int IDS_CalloutShape13;
    public static int IDS_CalloutShape14;
    public static int IDS_CalloutShape15;
    public static int IDS_CalloutShape16;
    /**
     * Class.getDeclaredFields does not promise declaration order, and this list is not fully
     * sorted anyway. No code should infer a field's meaning or number from its position here.
     */
    public static int IDS_CalloutShape;
    public static int IDS_Camera;
    public static int IDS_CameraPicture;
    public static int IDS_CameraVideo;
    public static int IDS_Cancel;
    public static int IDS_CancelHideCol;
    public static int IDS_CancelHideRow;
    public static int IDS_CancelHideSheetDlg;
    public static int IDS_CannotCreatePDF;
    public static int IDS_CannotSaveReadOnlyFileUnderTheSameName;
    public static int IDS_CaptionPosBottom;
    public static int IDS_CaptionPosLeftBottom;
    public static int IDS_CaptionPosLeftCenter;
    public static int IDS_CaptionPosLeftTop;
    public static int IDS_CaptionPosRightBottom;
    public static int IDS_CaptionPosRightCenter;
    public static int IDS_CaptionPosRightTop;
    public static int IDS_CaptionPosTop;
    public static int IDS_Caption_Make_WordShop;
    public static int IDS_Case;
    public static int IDS_CasesAndStacks;
    public static int IDS_CasesExample;
    public static int IDS_CasesThreeConditions;
    public static int IDS_CasesTwoConditions;
    public static int IDS_Cell;
    public static int IDS_CellAlignmentBottomCenter;
    public static int IDS_CellAlignmentBottomLeft;
    public static int IDS_CellAlignmentBottomRight;
    public static int IDS_CellAlignmentCenter;
    public static int IDS_CellAlignmentCenterLeft;
    public static int IDS_CellAlignmentCenterRight;
    public static int IDS_CellAlignmentTopCenter;
    public static int IDS_CellAlignmentTopLeft;
    public static int IDS_CellAlignmentTopRight;
    public static int IDS_CellBackground;
    public static int IDS_CellBorder;
    public static int IDS_CellBorderAll;
    public static int IDS_CellBorderBottom;
    public static int IDS_CellBorderBottomDouble;
    public static int IDS_CellBorderBottomThick;
    public static int IDS_CellBorderColorList;
    public static int IDS_CellBorderCross;
    public static int IDS_CellBorderDefaultColor;
    public static int IDS_CellBorderHInside;
    public static int IDS_CellBorderLeft;
    public static int IDS_CellBorderNone;
    public static int IDS_CellBorderOutline;
    public static int IDS_CellBorderOutlineThick;
    public static int IDS_CellBorderRight;
    public static int IDS_CellBorderStyleList;
    public static int IDS_CellBorderTopBottom;
    public static int IDS_CellBorderTopBottomDouble;
    public static int IDS_CellBorderTopBottomThick;
    public static int IDS_CellBorderVInside;
    public static int IDS_CellBorderWidthList;
    public static int IDS_CellBright;
    public static int IDS_CellColor;
    public static int IDS_CellDark;
    public static int IDS_CellFill;
    public static int IDS_CellFillBiAlign;
    public static int IDS_CellFillBlank;
    public static int IDS_CellFillColor;
    public static int IDS_CellFillCopyCell;
    public static int IDS_CellFillDataSeries;
    public static int IDS_CellFillDays;
    public static int IDS_CellFillDown;
    public static int IDS_CellFillFormatting;
    public static int IDS_CellFillGrowthTrend;
    public static int IDS_CellFillLeft;
    public static int IDS_CellFillLinearTrend;
    public static int IDS_CellFillMonths;
    public static int IDS_CellFillRight;
    public static int IDS_CellFillSeriesDlg;
    public static int IDS_CellFillSheetGroupDlg;
    public static int IDS_CellFillUp;
    public static int IDS_CellFillWeekdays;
    public static int IDS_CellFillWithoutFormatting;
    public static int IDS_CellFillYears;
    public static int IDS_CellFormat;
    public static int IDS_CellFormatAccount;
    public static int IDS_CellFormatComma;
    public static int IDS_CellFormatCommaStyle;
    public static int IDS_CellFormatCurrency;
    public static int IDS_CellFormatDate;
    public static int IDS_CellFormatExponent;
    public static int IDS_CellFormatFraction;
    public static int IDS_CellFormatGeneral;
    public static int IDS_CellFormatLongDate;
    public static int IDS_CellFormatNumber;
    public static int IDS_CellFormatPercent;
    public static int IDS_CellFormatPercentStyle;
    public static int IDS_CellFormatText;
    public static int IDS_CellFormatTime;
    public static int IDS_CellHatchList;
    public static int IDS_CellHeightEqual;
    public static int IDS_CellLuminanceList;
    public static int IDS_CellMargins;
    public static int IDS_CellOptions;
    public static int IDS_CellStyleDlg;
    public static int IDS_CellWidthEqual;
    public static int IDS_CellsHide;
    public static int IDS_Center;
    public static int IDS_CenterChartTitle;
    public static int IDS_ChangeAccept;
    public static int IDS_ChangeAnimation;
    public static int IDS_ChangeCaption;
    public static int IDS_ChangeCase;
    public static int IDS_ChangeCaseDlg;
    public static int IDS_ChangeChartRowCol;
    public static int IDS_ChangeCheckRead;
    public static int IDS_ChangeCheckWrite;
    public static int IDS_ChangeChineseToKorean;
    public static int IDS_ChangeFontDlg;
    public static int IDS_ChangeKoreanToChinese;
    public static int IDS_ChangeKoreanToChineseDlg;
    public static int IDS_ChangeMasterName;
    public static int IDS_ChangePasswdChange;
    public static int IDS_ChangePasswdConfirm;
    public static int IDS_ChangePasswdCur;
    public static int IDS_ChangePasswdDelete;
    public static int IDS_ChangePasswdNew;
    public static int IDS_ChangeRefType;
    public static int IDS_ChangeReject;
    public static int IDS_ChangeRowCol;
    public static int IDS_ChangeSavePicture;
    public static int IDS_ChangeShapeList;
    public static int IDS_ChangeStatic;
    public static int IDS_ChangeText;
    public static int IDS_ChangeToKoreanDlg;
    /**
     * IDS_ChangeTrackingOptionDlg and IDS_ChangeTrackingOptionsDlg differ by one letter and are
     * separate fields. Code must name the exact one it means.
     */
    public static int IDS_ChangeTrackingOptionDlg;
    public static int IDS_ChangeTrackingOptionsDlg;
}
