package com.rallario.sdk.hshowlib;

/**
 * Maps names to the int IDs used to look up string resources. The fields are static but not final,
 * so Java does not treat them as constant variables. Callers therefore read each value at run time
 * instead of copying it into their own class files, and no field here can serve as a switch case
 * label. Because they are public and non-final, any code may also reassign one, and every lookup
 * made afterwards resolves to the new value.
 */
public final class R$string {

	//{{HShow
	public static int HShow_web_video_label = 2131953325;
	public static int HShow_web_video_desc = 2131953324;
	/**
	 * In this dialog's fields the values also follow the alphabetical order of the names.
	 * IDC_CHECK_KEEP_SCREEN is 2131953259, IDC_CHECK_REPEATESC 2131953260 and
	 * IDC_CHECK_SHOW_PRESENTATOR 2131953261. A single value changed by hand would break that run
	 * and could land on a neighbour's number.
	 */
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC = 2131953275;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_1 = 2131953276;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_19 = 2131953281;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_20 = 2131953283;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_21 = 2131953284;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_RADIO_ALL = 2131953264;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_2 = 2131953282;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_RADIO_RANGE = 2131953266;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_RADIO_CONFIGSHOW = 2131953265;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_7 = 2131953286;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_16 = 2131953278;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_8 = 2131953287;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_17 = 2131953279;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_18 = 2131953280;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_SHOW_PRESENTATOR = 2131953261;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_STAMP1FIXRATE = 2131953262;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_NOSMALL = 2131953270;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_YESSMALL = 2131953274;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_UPSMALL = 2131953272;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_DOWNSMALL = 2131953268;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_STAMP2FIXRATE = 2131953263;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_14 = 2131953277;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_NO = 2131953269;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_YES = 2131953273;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_UP = 2131953271;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_DOWN = 2131953267;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_REPEATESC = 2131953260;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_5 = 2131953285;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_KEEP_SCREEN = 2131953259;
	public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_CAPTION = 2131953288;
	public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_STATIC = 2131953291;
	public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_CHECK_ROWS = 2131953290;
	public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_CHECK_COLS = 2131953289;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___STRINGTABLE_IDS_INVALID_PAGE = 2131953318;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_VERT = 2131953317;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_HORZ = 2131953296;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_COLOR = 2131953292;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_COLOR_COLOR = 2131953294;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_COLOR_GRAYSCALE = 2131953295;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_COLOR_BW = 2131953293;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_8 = 2131953314;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_FROM = 2131953307;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_2 = 2131953312;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_TO = 2131953309;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_PAGE = 2131953308;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_P0 = 2131953315;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_P1 = 2131953316;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_CURRENT = 2131953306;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_ALL = 2131953305;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_FIT = 2131953298;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_BORDER = 2131953297;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_HIDDEN = 2131953299;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_INK = 2131953300;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_MEMO = 2131953301;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_10 = 2131953310;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_TARGET_SLIDE = 2131953304;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_4 = 2131953313;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_12 = 2131953311;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_TARGET_HANDOUT = 2131953302;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_TARGET_NOTE = 2131953303;
	public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_CAPTION = 2131953319;
	public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_1 = 2131953320;
	public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_3 = 2131953321;
	public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_6 = 2131953322;
	public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_7 = 2131953323;
	//}}


	//{{HCell
	public static int Hcell_IDS_AppTitle = 2131953326;
	/**
	 * Declared under the HCell group, yet numbered in the same band as the other IDC_ and IDD_
	 * fields. Its value 2131956876 is far from the 2131953326 just above it, so a field's
	 * neighbours in the file say nothing about its value.
	 */
	public static int IDC_Edit_Toolbox = 2131956876;
	//}}

	
	//{{HWord
	public static int Hword_IDS_AppTitle = 2131953347;
	public static int IDD_FIND_IDC_ALLWORDFORMS = 2131956894;
	public static int IDD_FIND_IDC_FIND_EDIT = 2131956895;
	public static int IDD_FIND_IDC_MATCHCASE = 2131956896;
	public static int IDD_FIND_IDC_OPTIONS = 2131956898;
	public static int IDD_FIND_IDC_REPLACE = 2131956900;
	public static int IDD_FIND_IDC_REPLACE_EDIT = 2131956902;
	public static int IDD_FIND_IDC_TO_FIND_MODE = 2131956903;
	public static int IDD_FIND_IDC_TO_REPLACE_MODE = 2131956904;
	public static int IDD_FIND_IDC_WHOLEWORDONLY = 2131956905;
	public static int IDD_FIND_IDC_NEXT_FIND = 2131956897;
	public static int IDD_FIND_IDC_PREV_FIND = 2131956899;
	public static int IDD_FIND_IDC_REPLACE_ALL = 2131956901;

	/**
	 * The app-title values run in the alphabetical order of their names across groups.
	 * Hshow_IDS_AppTitle is 2131953346, Hword_IDS_AppTitle 2131953347 and Hwp_IDS_AppTitle
	 * 2131953348. The group marker this field sits under has no bearing on its number.
	 */
	public static int Hwp_IDS_AppTitle = 2131953348;

	//}}
	
	
	//{{Hwp___Group1___ActionGroup1_
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK1 = 2131954042;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK2 = 2131954043;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK3 = 2131954044;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK4 = 2131954045;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK7 = 2131954046;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK8 = 2131954047;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_MSGBOX_TITLE = 2131954050;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_MSGBOX_BODY = 2131954049;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USERWORD_STATIC = 2131954052;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK9 = 2131954048;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_TITLE = 2131954058;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_BODY = 2131954054;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_BTN_YES = 2131954057;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_BTN_NO = 2131954056;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPELLER_MAIN_REPLACEWORD_STATIC = 2131954059;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_YELLOW = 2131954070;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_BLUE = 2131954068;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPELLER_MAIN_WORDLIST_STATIC = 2131954060;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERTALL = 2131954063;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_BODY2 = 2131954055;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_RED = 2131954069;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_CAPTION = 2131954041;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_STATIC_LANGUAGE = 2131954051;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_INSERTDIC = 2131954064;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_PASS = 2131954065;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT = 2131954062;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SKIPALL = 2131954067;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SKIP = 2131954066;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CLOSE = 2131954061;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_CAPTION = 2131954053;
	/**
	 * These names lack the Hwp___Group1___ActionGroup1___ prefix used in the rest of this group.
	 * Their values, 2131956906 to 2131956910, lie in the same band as the other IDD_ fields, and
	 * callers reach them only by the names exactly as written.
	 */
	public static int IDD_SPELL_DIC_IDC_SPLDIC_USERSAVE = 2131956909;
	public static int IDD_SPELL_DIC_IDC_SPLDIC_OPTIONS = 2131956906;
	public static int IDD_SPELL_DIC_IDC_SPLDIC_USE_ENGLISH = 2131956910;
	public static int IDD_SPELL_DIC_IDC_SPLDIC_USERDEL = 2131956907;
	public static int IDD_SPELL_DIC_IDC_SPLDIC_USERINSERT = 2131956908;
	//}}
	
	
	//{{Hshow
	public static int Hshow_IDS_AppTitle = 2131953346;
	//}}
	
	
	//{{3D
	public static int IDS_3D_Rotation = 2131956918; 
	//}}
	
	
	//{{Animation
	public static int IDS_AnimationDlg_ContinueApplying = 2131957021;
	public static int IDS_AnimationDlg_Type = 2131957028;
	public static int IDS_AnimationDlg_Preview = 2131957023;
	public static int IDS_AnimationDlg_PreviewCaption = 2131957024;
	public static int IDS_AnimationDlg_PreviewCaption1 = 2131957025;
	public static int IDS_AnimationDlg_Title_Change = 2131957027;
	public static int IDS_AnimationDlg_Title_Add = 2131957026;
	public static int IDS_AnimationDlg_Cancel = 2131957020;
	public static int IDS_AnimationDlg_Ok = 2131957022;
	public static int IDS_Animation_Effect_6PointStar = 2131957074;
	public static int IDS_Animation_Category_StraightAndCurvedPaths = 2131957069;
	public static int IDS_Animation_Category_ModerateEffect = 2131957067;
	public static int IDS_Animation_Effect_BasicSwivel = 2131957081;
	public static int IDS_Animation_Effect_Bean = 2131957082;
	public static int IDS_Animation_Effect_ArcLeft = 2131957078;
	public static int IDS_Animation_Effect_Appear = 2131957076;
	public static int IDS_Animation_Effect_Blinds = 2131957084;
	public static int IDS_Animation_Effect_Blast = 2131957083;
	public static int IDS_Animation_Effect_Blink = 2131957085;
	public static int IDS_Animation_Effect_ArcDown = 2131957077;
	public static int IDS_Animation_Category_BasicPath = 2131957065;
	/**
	 * Lookups bind to this exact identifier as spelled. Renaming it means changing every reference
	 * in the same step, or the code that uses it stops compiling.
	 */
	public static int IDS_Animation_Cateogry_BasicEffect = 2131957071;
	public static int IDS_Animation_Effect_5PointStar = 2131957073;
	public static int IDS_Animation_Effect_4PointStar = 2131957072;
	public static int IDS_Animation_Category_SubtleEffect = 2131957070;
	public static int IDS_Animation_Effect_ArcRight = 2131957079;
	public static int IDS_Animation_Effect_ArcUp = 2131957080;
	public static int IDS_Animation_Effect_8PointStar = 2131957075;
	
	
	public static int IDS_AnimationOptionDlg_StartSettings = 2131957057;
	public static int IDS_AnimationOptionDlg_AutoplayAfter = 2131957030;
	public static int IDS_AnimationOptionDlg_Repeat_4 = 2131957049;
	public static int IDS_AnimationOptionDlg_Repeat_5 = 2131957050;
	public static int IDS_AnimationOptionDlg_Repeat_None = 2131957051;
	public static int IDS_AnimationOptionDlg_Repeat_2 = 2131957047;
	public static int IDS_AnimationOptionDlg_Repeat_3 = 2131957048;
	public static int IDS_AnimationOptionDlg_OtherSounds = 2131957037;
	public static int IDS_AnimationOptionDlg_NoSoundEffect = 2131957036;
	public static int IDS_AnimationOptionDlg_Sound = 2131957054;
	public static int IDS_AnimationOptionDlg_Enhancements = 2131957034;
	public static int IDS_AnimationOptionDlg_AttachedShapes = 2131957029;
	public static int IDS_AnimationOptionDlg_RewindPlaying = 2131957053;
	public static int IDS_AnimationOptionDlg_StopPlayingSounds = 2131957058;
	public static int IDS_AnimationOptionDlg_Effects = 2131957033;
	public static int IDS_AnimationOptionDlg_DelayBetweenLetters = 2131957031;
	public static int IDS_AnimationOptionDlg_Unit_All = 2131957062;
	public static int IDS_AnimationOptionDlg_Unit_Char = 2131957063;
	public static int IDS_AnimationOptionDlg_Unit_Word = 2131957064;
	public static int IDS_AnimationOptionDlg_GroupText = 2131957035;
	public static int IDS_AnimationOptionDlg_ParaUnit_AsAWhole = 2131957039;
	public static int IDS_AnimationOptionDlg_ParaUnit_AllAtOnce = 2131957038;
	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_1 = 2131957040;
	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_2 = 2131957041;
	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_3 = 2131957042;
	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_4 = 2131957043;
	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_5 = 2131957044;
	public static int IDS_AnimationOptionDlg_DelayBetweenWords = 2131957032;
	public static int IDS_AnimationOptionDlg_Repeat = 2131957045;
	/**
	 * Within this group the values follow the names sorted as text, not as numbers. Repeat_10 is
	 * 2131957046, one below Repeat_2 at 2131957047, because "10" sorts before "2". Code that
	 * derives a repeat count from an ID must not assume the values rise with the count.
	 */
	public static int IDS_AnimationOptionDlg_Repeat_10 = 2131957046;
	public static int IDS_AnimationOptionDlg_Timing = 2131957061;
	
	public static int IDS_AnimationOptionDlg_StartOnTap = 2131957055;
	public static int IDS_AnimationOptionDlg_StartOnTapOf = 2131957056;
	public static int IDS_AnimationOptionDlg_ReverseOrder = 2131957052;
	public static int IDS_AnimationOptionDlg_TextAnimation = 2131957059;
	public static int IDS_AnimationOptionDlg_TextAnimationLabel = 2131957060;
	
	public static int IDS_Animation_Category_ExcitingEffect = 2131957066;
	public static int IDS_Animation_Category_OtherPaths = 2131957068;
	//}}
	
	
	//{{AnimationControl
	public static int IDS_AnimationControl_List_GroupList_Hide = 2131957018;
	public static int IDS_AnimationControl_List_GroupList_Show = 2131957019;
	//}}
	
	
	//{{AboutDlg
	public static int IDS_AboutDlg = 2131956925;
	//}}
	
	
	//{{AddUsefulSentenceDlg
	public static int IDS_AddUsefulSentenceDlg = 2131956975;
	//}}
	
	
	//{{Align
	public static int IDS_AlignMiddle = 2131956989;
	public static int IDS_AlignHorizSpaceEqual = 2131956987;
	public static int IDS_AlignBottomCenterd = 2131956981;
	public static int IDS_AlignCenter = 2131956986;
	public static int IDS_AlignStyleTop = 2131956995;
	public static int IDS_AlignVertSpaceEqual = 2131957000;
	public static int IDS_AlignBottom = 2131956980;
	public static int IDS_AlignMiddleCenterd = 2131956990;
	public static int IDS_AlignTop = 2131956998;
	public static int IDS_AlignTopCenterd = 2131956999;
	public static int IDS_AlignLeft = 2131956988;
	public static int IDS_AlignStyleBottom = 2131956993;
	public static int IDS_AlignStyleMiddle = 2131956994;
	public static int IDS_AlignRight = 2131956992;
	public static int IDS_AlignCell = 2131956983;
	public static int IDS_AlignCellHorizSpaceEqual = 2131956984;
	public static int IDS_AlignCellVertSpaceEqual = 2131956985;
	//}}
	
	
	//{{AddAnimation
	public static int IDS_AddAnimation = 2131956972;
	//}}
	

	//{{All_Type_File
	public static int IDS_All_Type_File = 2131957012;
	//}}


	//{{ActiveOleObject
	public static int IDS_ActiveOleFileErrorMsg = 2131956968;
	public static int IDS_ActiveOleObject = 2131956969;
	//}}
	

	//{{IDC_Equation_ToolBox
	public static int IDC_Equation_ToolBox = 2131956877;
	//}}
	
	
	//{{IDC_Wordshop_Toolbox
	public static int IDC_Wordshop_Toolbox = 2131956893;
	//}}
};
