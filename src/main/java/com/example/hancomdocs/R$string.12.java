package com.example.hancomdocs;

// Integer resource identifiers for string entries.
public final class R$string {

	/**
	 * These fields are not final, so each holds 0 until something assigns it, and a read made
	 * earlier returns 0 without error. Since they are not compile-time constants, callers read the
	 * current value at each use rather than a copy fixed at compile time. For the same reason they
	 * cannot serve as switch case labels; compare them with if/else instead.
	 */
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_PAGE;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_PARA;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_COLDEF;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_TWOSIDE_LEFT;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_TWOSIDE_RIGHT;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_LEFT_PAGE;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_RIGHT_PAGE;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_EVEN_PAGE;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_PAGEINFO;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_OVER;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_LINEINFO;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_VIEWTYPE;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_CONTROLINFO;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_YES;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_VIEW_ZOOM_FIT_WIDTH;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_VIEW_ZOOM_FIT_PAGE;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_VIEW_ZOOM_CUSTOM;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_USERTYPE_PAPER_DELETE;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_REPFONT_LOAD_ERR;

	/**
	 * Any code in the program can reassign a field here, since each one is public and static. The
	 * change is then seen by every later reader of that field, not only by the code that assigned
	 * it.
	 */
	public static int Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_PRODUCT_INFO_CAPTION;

	public static int Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_VERSION_CAPTION;

	public static int Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_LICENSE_CAPTION;

	public static int Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_DLG_CAPTION;

	/**
	 * The four vertical-alignment entries are separate fields. CENTER, DOWN, FONT and UP carry no
	 * ordering between their values, so code must not step from one to another by arithmetic.
	 */
	public static int Hwp___UnifiedRes___UnifiedResource___STRINGTABLE_IDS_ALIGNMENT_VER_CENTER;

	public static int Hwp___UnifiedRes___UnifiedResource___STRINGTABLE_IDS_ALIGNMENT_VER_DOWN;
	public static int Hwp___UnifiedRes___UnifiedResource___STRINGTABLE_IDS_ALIGNMENT_VER_FONT;
	public static int Hwp___UnifiedRes___UnifiedResource___STRINGTABLE_IDS_ALIGNMENT_VER_UP;
	/**
	 * Entries named IDD_..._IDC_... are still plain int fields of this string class, with the same
	 * type and lifetime as every IDS_ entry. The prefix is part of the name and carries no
	 * separate meaning at runtime.
	 */
	public static int IDD_FIND_IDC_FIND_EDIT;
	public static int IDD_FIND_IDC_MATCHCASE;
	public static int IDD_FIND_IDC_OPTIONS;
	public static int IDD_FIND_IDC_PREV_FIND;
	public static int IDD_FIND_IDC_NEXT_FIND;
	public static int IDD_FIND_IDC_WHOLEWORDONLY;
	public static int IDD_FIND_IDC_REPLACE_EDIT;
	public static int IDD_FIND_IDC_TO_FIND_MODE;
	public static int IDD_FIND_IDC_TO_REPLACE_MODE;
	public static int IDD_FIND_IDC_REPLACE;
	public static int IDD_FIND_IDC_REPLACE_ALL;
	public static int IDD_FIND_IDC_ALLWORDFORMS;
	public static int IDD_SPELL_DIC_IDC_SPLDIC_USERINSERT;
	public static int IDD_SPELL_DIC_IDC_SPLDIC_OPTIONS;
	public static int IDD_SPELL_DIC_IDC_SPLDIC_USERDEL;
	public static int IDD_SPELL_DIC_IDC_SPLDIC_USERSAVE;
	public static int IDD_SPELL_DIC_IDC_SPLDIC_USE_ENGLISH;
	/**
	 * IDC_PARAM_VALUE1 to VALUE5 and IDC_PARAM_HEADER1 to HEADER5 are numbered only in their
	 * names. Nothing here makes their values consecutive, so code that walks them must list each
	 * field explicitly and not add an offset to the first.
	 */
	public static int IDC_FUNC_NAME;
	public static int IDC_FUNC_SEARCH;
	public static int IDC_PARAM_VALUE1;
	public static int IDC_PARAM_VALUE2;
	public static int IDC_PARAM_VALUE3;
	public static int IDC_PARAM_VALUE4;
	public static int IDC_PARAM_VALUE5;
	public static int IDC_PARAM_HEADER1;
	public static int IDC_PARAM_HEADER2;
	public static int IDC_PARAM_HEADER3;
	public static int IDC_PARAM_HEADER4;
	public static int IDC_PARAM_HEADER5;
	/**
	 * The GAP and WIDTH fields follow the same rule. The suffixes 1 to 3 appear only in the names,
	 * and the values assigned to them can be in any order.
	 */
	public static int IDC_COMBOSPIN_GAP_1;
	public static int IDC_COMBOSPIN_GAP_2;
	public static int IDC_COMBOSPIN_GAP_3;
	public static int IDC_COMBOSPIN_WIDTH_1;
	public static int IDC_COMBOSPIN_WIDTH_2;
	public static int IDC_COMBOSPIN_WIDTH_3;
	public static int IDC_PARAM_PREVIEW;
	public static int IDC_PARAM_INFO1;
	public static int IDC_PARAM_INFO2;
	public static int IDC_Edit_Toolbox;
	public static int IDC_Equation_ToolBox;
	public static int IDC_Wordshop_Toolbox;
	/**
	 * Declaration order in this class says nothing about the values. Each field is assigned on its
	 * own, so two fields may end up with equal values unless whatever assigns them keeps them
	 * distinct.
	 */
	public static int IDS_ABC_With_Overbar;

	public static int IDS_Accent;

	public static int IDS_Acute;

	/**
	 * The matrix entries are listed out of any size order, running 3x3 down to 1x2. A lookup keyed
	 * by dimensions has to name each field itself, and it finds no field for a size that is not
	 * declared, such as 1x1.
	 */
	public static int IDS_3x3EmptyMatrix;

	public static int IDS_3x2EmptyMatrix;

	public static int IDS_3x1EmptyMatrix;

	public static int IDS_3x3IdentityMatrix;

	public static int IDS_2x3EmptyMatrix;

	public static int IDS_2x2EmptyMatrix;

	public static int IDS_2x1EmptyMatrix;

	public static int IDS_2x2IdentityMatrix;

	public static int IDS_1x3EmptyMatrix;

	public static int IDS_1x2EmptyMatrix;

	public static int IDS_3D;

	public static int IDS_3D_Rotation;

	public static int IDS_Alignment;

	public static int IDS_AlignmentDistribute;

	public static int IDS_AlignmentCenter;

	public static int IDS_AlignmentJustify;

	public static int IDS_AlignmentLeft;

	public static int IDS_AlignmentRight;

	public static int IDS_Absolute;

	public static int IDS_AboutDlg;

	public static int IDS_AllFiles;

	public static int IDS_All;

	public static int IDS_AllReviewers;

	public static int IDS_AllText;

	public static int IDS_Accept;

	public static int IDS_AcceptChange;

	public static int IDS_AcceptAndMove;

	public static int IDS_AcceptAllChangesInDoc;

	public static int IDS_AcceptAllChangesShown;

	public static int IDS_AllCaps;

	public static int IDS_ActionFontName;

	public static int IDS_ActionFontSize;

	public static int IDS_ActionLineWidth;

	public static int IDS_ActionLineColor;

	public static int IDS_ActionLineSpacing;

	public static int IDS_ActionReplaceAll;

	public static int IDS_ActionNoWatermark;

	public static int IDS_ActionFillColor;

	public static int IDS_ActionPictureWatermark;

	public static int IDS_ActionInsertTable;

	public static int IDS_ActionInsertPicture;

	public static int IDS_ActionInsertChart;

	public static int IDS_ActionInsertText;

	public static int IDS_ActionInsertAutoShape;

	public static int IDS_ActionGradientFill;

	public static int IDS_ActionTextWatermark;

	public static int IDS_ActionBevel;

	public static int IDS_ActionCompressPicture;

	public static int IDS_ActionGradientLine;

	public static int IDS_ActionAllCaps;

	public static int IDS_ActionSmallCaps;

	public static int IDS_ActionInsertHyperlink;

	public static int IDS_ActionResetPicture;

	public static int IDS_ActionWrappingStyle;

	public static int IDS_ActionAlignObject;

	public static int IDS_ActionObjectMoveSize;

	public static int IDS_ActionEmphasisMark;

	public static int IDS_ActionParagraphDirection;

	public static int IDS_ActionTableProperties;

	public static int IDS_ActionTableCopyMoveSize;

	public static int IDS_ActionPicture;

	public static int IDS_ActionScript;

	public static int IDS_ActionSelectShape;

	public static int IDS_ActiveOleFileErrorMsg;

	public static int IDS_AddText;

	public static int IDS_AddLineNumbering;

	public static int IDS_Add;

	public static int IDS_AddAnimation;

	public static int IDS_AddUsefulSentenceDlg;

	public static int IDS_AdvancedDataFilterDlg;

	public static int IDS_AlignToPage;

	public static int IDS_AlignStyleBottom;

	public static int IDS_AlignStyleTop;

	public static int IDS_AlignStyleMiddle;

	public static int IDS_AlignToMargin;

	public static int IDS_AlignTop;

	public static int IDS_AlignBottom;

	public static int IDS_AlignLeft;

	public static int IDS_AlignRight;

	public static int IDS_AlignMiddle;

	public static int IDS_AlignCenter;

	public static int IDS_AlignHorizSpaceEqual;

	public static int IDS_AlignVertSpaceEqual;

	public static int IDS_AlignPageBorder;

	public static int IDS_AlignCell;

	public static int IDS_AlignTopCenterd;

	public static int IDS_AlignBottomCenterd;

	public static int IDS_AlignMiddleCenterd;

	public static int IDS_AlignCellHorizSpaceEqual;

	public static int IDS_AlignCellVertSpaceEqual;

	public static int IDS_AlignCatalog;

	public static int IDS_AllowOverlap;

	public static int IDS_ActiveOleObject;

	public static int IDS_AbsolutePosition;

	public static int IDS_All_Word_Type_File;

	public static int IDS_All_Type_File;

	public static int IDS_AfterPara;

	public static int IDS_Address;

	public static int IDS_AdvanceValue;

	public static int IDS_AlwaysDisplayInFront;

	public static int IDS_AllowSpacingBetweenCells;

	public static int IDS_AllowRowToBreakAcrossPages;

	public static int IDS_Accounting_Underline_Color;

	public static int IDS_AUTOSAVE_NOTIFY_SAVE;

	/**
	 * Each animation effect has exactly one field. Code that builds a field name from parts must
	 * match the declared names character for character, including their existing spelling, or the
	 * lookup finds nothing.
	 */
	public static int IDS_Animation_Effect_Appear;

	public static int IDS_Animation_Effect_Blinds;

	public static int IDS_Animation_Effect_Box;

	public static int IDS_Animation_Effect_Checkerboard;

	public static int IDS_Animation_Effect_Circle;

	public static int IDS_Animation_Effect_Diamond;

	public static int IDS_Animation_Effect_Disappear;

	public static int IDS_Animation_Effect_Dissolve;

	public static int IDS_Animation_Effect_Fade;

	public static int IDS_Animation_Effect_Flicker;

	public static int IDS_Animation_Effect_Flip;

	public static int IDS_Animation_Effect_Glide;

	public static int IDS_Animation_Effect_Huge;

	public static int IDS_Animation_Effect_Neutron;

	public static int IDS_Animation_Effect_Plus;

	public static int IDS_Animation_Effect_RandomEffects;

	public static int IDS_Animation_Effect_Spin;

	public static int IDS_Animation_Effect_Stretch;

	public static int IDS_Animation_Effect_Strips;

	public static int IDS_Animation_Effect_Custom;

	public static int IDS_Animation_Category_BasicPath;

	public static int IDS_Animation_Category_StraightAndCurvedPaths;

	public static int IDS_Animation_Category_OtherPaths;

	public static int IDS_Animation_Cateogry_BasicEffect;

	public static int IDS_Animation_Category_SubtleEffect;

	public static int IDS_Animation_Category_ModerateEffect;

	public static int IDS_Animation_Category_ExcitingEffect;

	public static int IDS_Animation_Effect_StyleEmphasis;

	public static int IDS_Animation_Effect_Down;

	public static int IDS_Animation_Effect_ArcDown;

	public static int IDS_Animation_Effect_ArcLeft;

	public static int IDS_Animation_Effect_ArcRight;

	public static int IDS_Animation_Effect_ArcUp;

	public static int IDS_Animation_Effect_BasicSwivel;

	public static int IDS_Animation_Effect_Bean;

	public static int IDS_Animation_Effect_Blast;

	public static int IDS_Animation_Effect_Bounce;

	public static int IDS_Animation_Effect_Boomerang;

	public static int IDS_Animation_Effect_CircularSaw;

	public static int IDS_Animation_Effect_CircularFlight1;

	public static int IDS_Animation_Effect_CircularFlight2;

	public static int IDS_Animation_Effect_Credits;

	public static int IDS_Animation_Effect_CurveDown;

	public static int IDS_Animation_Effect_CurveUp;

	public static int IDS_Animation_Effect_CurvedSquare;

	public static int IDS_Animation_Effect_CurvedStar;

	public static int IDS_Animation_Effect_CurvedX;

	public static int IDS_Animation_Effect_CurvyLeft;

	public static int IDS_Animation_Effect_CurvyRight;

	public static int IDS_Animation_Effect_Drop;

	public static int IDS_Animation_Effect_Left;

	public static int IDS_Animation_Effect_EqualTriangle;

	public static int IDS_Animation_Effect_Figuare8Four;

	public static int IDS_Animation_Effect_Football;

	public static int IDS_Animation_Effect_Funnel;

	public static int IDS_Animation_Effect_Heartbeat;

	public static int IDS_Animation_Effect_Heart;

	public static int IDS_Animation_Effect_Hexagon;

	public static int IDS_Animation_Effect_HorizontalFigure8;

	public static int IDS_Animation_Effect_InvertedSquare;

	public static int IDS_Animation_Effect_InvertedTriangle;

	public static int IDS_Animation_Effect_LoopDeLoop;

	public static int IDS_Animation_Effect_Octagon;

	public static int IDS_Animation_Effect_Parallelogram;

	public static int IDS_Animation_Effect_Peanut;

	public static int IDS_Animation_Effect_Pentagon;

	public static int IDS_Animation_Effect_CrescentMoon;

	public static int IDS_Animation_Effect_Right;

	public static int IDS_Animation_Effect_RightTrangle;

	public static int IDS_Animation_Effect_SineWave;

	public static int IDS_Animation_Effect_SCurve1;

	public static int IDS_Animation_Effect_SCurve2;

	public static int IDS_Animation_Effect_Spring;

	public static int IDS_Animation_Effect_Square;

	public static int IDS_Animation_Effect_Teardrop;

	public static int IDS_Animation_Effect_Trapezoid;

	public static int IDS_Animation_Effect_TurnUp;

	public static int IDS_Animation_Effect_TurnDown;

	public static int IDS_Animation_Effect_TurnDownRight;

	public static int IDS_Animation_Effect_TurnUpRight;

	public static int IDS_Animation_Effect_Up;

	public static int IDS_Animation_Effect_VerticalFigure8;

	public static int IDS_Animation_Effect_VShape;

	public static int IDS_Animation_Effect_ColorTypewriter;

	public static int IDS_Animation_Effect_Compress;

	public static int IDS_Animation_Effect_Contract;

	public static int IDS_Animation_Effect_CurtainCall;

	public static int IDS_Animation_Effect_Expand;

	public static int IDS_Animation_Effect_DisappearSlowly;

	public static int IDS_Animation_Effect_Swivel;

	public static int IDS_Animation_Effect_4PointStar;

	public static int IDS_Animation_Effect_5PointStar;

	public static int IDS_Animation_Effect_6PointStar;

	public static int IDS_Animation_Effect_8PointStar;

	public static int IDS_Animation_Effect_Grow;

	public static int IDS_Animation_Effect_Lighten;

	public static int IDS_Animation_Effect_Darken;

	public static int IDS_Animation_Effect_Desaturate;

	public static int IDS_Animation_Effect_DimmedFlyOut;

	public static int IDS_Animation_Effect_FadedFlyIn;

	public static int IDS_Animation_Effect_FlashBulb;

	public static int IDS_Animation_Effect_ChangeFont;

	public static int IDS_Animation_Effect_ChangeFontSize;

	public static int IDS_Animation_Effect_ChangeFontStyle;

	public static int IDS_Animation_Effect_Pinwheel;

	public static int IDS_Animation_Effect_Thread;

	public static int IDS_Animation_Effect_Embossing;

	public static int IDS_Animation_Effect_BrushColor;

	public static int IDS_Animation_Effect_ContrastingColor;

	public static int IDS_Animation_Effect_ComplementaryColor1;

	public static int IDS_Animation_Effect_ColorBlend;

	public static int IDS_Animation_Effect_ComplementaryColor2;

	public static int IDS_Animation_Effect_ColorWave;

	public static int IDS_Animation_Effect_BoldFlash;

	public static int IDS_Animation_Effect_Blink;

	public static int IDS_Animation_Effect_BoldReveal;

	public static int IDS_Animation_Effect_FontColor;

	public static int IDS_Animation_Effect_Upfold;

	public static int IDS_Animation_Effect_DecayingWave;

	public static int IDS_Animation_Effect_DesaturateInReverse;

	public static int IDS_Animation_Effect_Underline;

	public static int IDS_Animation_Effect_RandomBars;

	public static int IDS_Animation_Effect_BrightenedFlyIn;

	public static int IDS_Animation_Effect_GroveWidthClor;

	public static int IDS_Animation_Effect_CenterRevolve;

	public static int IDS_Animation_Effect_SplitHorizontally;

	public static int IDS_Animation_Effect_SplitVertically;

	public static int IDS_Animation_Effect_Tiny;

	public static int IDS_Animation_Effect_PeekIn;

	public static int IDS_Animation_Effect_RiseUp;

	public static int IDS_Animation_Effect_Sliding;

	public static int IDS_Animation_Effect_FlashOnce;

	public static int IDS_Animation_Effect_Spinner;

	public static int IDS_Animation_Effect_StairsDown;

	public static int IDS_Animation_Effect_Teeter;

	public static int IDS_Animation_Effect_FadedDisappear;

	public static int IDS_Animation_Effect_FlyIn;

	public static int IDS_Animation_Effect_FlyOut;

	public static int IDS_Animation_Effect_FillColor;

	public static int IDS_Animation_Effect_Magnify;

	public static int IDS_Animation_Effect_BounceLeft;

	public static int IDS_Animation_Effect_BounceRight;

	public static int IDS_Animation_Effect_FloatUp;

	public static int IDS_Animation_Effect_FloatDown;

	public static int IDS_Animation_Effect_SpiralRight;

	public static int IDS_Animation_Effect_SpiralIn;

	public static int IDS_Animation_Effect_SpiralOut;

	public static int IDS_Animation_Effect_LineColor;

	public static int IDS_Animation_Effect_GrowTurn;

	public static int IDS_Animation_Effect_LightSpeed;

	public static int IDS_Animation_Effect_SpiralLeft;

	public static int IDS_Animation_Effect_Swoosh;

	public static int IDS_Animation_Effect_Collapse;

	public static int IDS_Animation_Effect_DiagonalDownRight;

	public static int IDS_Animation_Effect_DiagonalUpRight;

	public static int IDS_Animation_Effect_EaseIn;

	public static int IDS_Animation_Effect_PointyStar;

	public static int IDS_Animation_Effect_Shrink;

	public static int IDS_Animation_Effect_Transparency;

	public static int IDS_AnimationDlg_ContinueApplying;

	public static int IDS_AnimationDlg_Ok;

	public static int IDS_AnimationDlg_Cancel;

	public static int IDS_AnimationDlg_Title_Add;

	public static int IDS_AnimationDlg_Title_Change;

	public static int IDS_AnimationDlg_Type;

	public static int IDS_AnimationDlg_Preview;

	public static int IDS_AnimationDlg_PreviewCaption;

	public static int IDS_AnimationDlg_PreviewCaption1;

	public static int IDS_AnimationControl_List_GroupList_Hide;

	public static int IDS_AnimationControl_List_GroupList_Show;

	public static int IDS_AnimationOptionDlg_Effects;

	public static int IDS_AnimationOptionDlg_Sound;

	public static int IDS_AnimationOptionDlg_TextAnimation;

	public static int IDS_AnimationOptionDlg_TextAnimationLabel;

	public static int IDS_AnimationOptionDlg_StartSettings;

	public static int IDS_AnimationOptionDlg_ReverseOrder;

	public static int IDS_AnimationOptionDlg_StartOnTap;

	public static int IDS_AnimationOptionDlg_Timing;

	public static int IDS_AnimationOptionDlg_Enhancements;

	public static int IDS_AnimationOptionDlg_Repeat;

	public static int IDS_AnimationOptionDlg_RewindPlaying;

	public static int IDS_AnimationOptionDlg_StartOnTapOf;

	/**
	 * Levels 1 to 5 each have a field, and there is none past 5. A level taken from a document
	 * must be limited to this range, or handled apart, before it is mapped to one of these
	 * entries.
	 */
	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_1;

	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_2;

	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_3;

	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_4;

	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_5;

	public static int IDS_AnimationOptionDlg_ParaUnit_AsAWhole;

	public static int IDS_AnimationOptionDlg_ParaUnit_AllAtOnce;

	public static int IDS_AnimationOptionDlg_GroupText;

	/**
	 * Only None, 2, 3, 4, 5 and 10 have entries. Any other repeat count has no matching field, so
	 * a mapping from a count must handle such values itself.
	 */
	public static int IDS_AnimationOptionDlg_Repeat_None;

	public static int IDS_AnimationOptionDlg_Repeat_2;

	public static int IDS_AnimationOptionDlg_Repeat_3;

	public static int IDS_AnimationOptionDlg_Repeat_4;

	public static int IDS_AnimationOptionDlg_Repeat_5;

	public static int IDS_AnimationOptionDlg_Repeat_10;

	public static int IDS_AnimationOptionDlg_DelayBetweenLetters;

	public static int IDS_AnimationOptionDlg_DelayBetweenWords;

	/**
	 * Word, Char and All are the three unit entries. Each is a separate field with no shared base
	 * value, so choosing among them needs an explicit mapping.
	 */
	public static int IDS_AnimationOptionDlg_Unit_Word;

	public static int IDS_AnimationOptionDlg_Unit_Char;

	public static int IDS_AnimationOptionDlg_Unit_All;

	public static int IDS_AnimationOptionDlg_AutoplayAfter;

	public static int IDS_AnimationOptionDlg_AttachedShapes;

	public static int IDS_AnimationOptionDlg_NoSoundEffect;

	public static int IDS_AnimationOptionDlg_OtherSounds;

	public static int IDS_AnimationOptionDlg_StopPlayingSounds;

}
