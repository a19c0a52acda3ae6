package com.example.hancomdocs;

/*
 * Resource identifier constants for views and dialog controls.
 */
public final class R$id {
    /**
     * Every field is static but not final, so none is a compile-time constant. None can serve as a
     * case label in a switch, and each read fetches the field's current value rather than a copy
     * fixed into the calling code.
     */
    public static int AD_SIZE_300x250 = 0x7f0a0000;
    public static int AD_SIZE_320x100 = 0x7f0a0001;
    public static int AD_SIZE_320x50 = 0x7f0a0002;
    public static int AD_SIZE_728x90 = 0x7f0a0003;
    public static int ALT = 0x7f0a0004;
    public static int BOOK_PROTECT_NEW = 0x7f0a0005;
    public static int BOTTOM_END = 0x7f0a0006;
    public static int BOTTOM_START = 0x7f0a0007;
    public static int CTRL = 0x7f0a0008;
    /**
     * The order is by character code, with uppercase before lowercase, not case-insensitive.
     * CellSelectionInfo therefore comes after CTRL, because 'T' (0x54) sorts before 'e' (0x65).
     * Look for a name in that order.
     */
    public static int CellSelectionInfo = 0x7f0a0009;
    /**
     * Names must be written exactly as declared, including the triple underscores and the letter
     * case. The HncAtlExt segment here and the hncATLExt segment on the next line are different
     * text, and only the full name compiles.
     */
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDC_STATIC_HANJA1 = 0x7f0a000a;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_CUSTOM_GRID = 0x7f0a000b;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC__CHART_TEXT_COLORPICK_SOLID_PICKER = 0x7f0a000c;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_DIAGRAM_TEXT_TREE1 = 0x7f0a000d;
    public static int DeleteInHncEdit = 0x7f0a000e;
    public static int FUNCTION = 0x7f0a000f;
    public static int GOAL_SEEK = 0x7f0a0010;
    public static int GOOD_RESULT = 0x7f0a0011;
    public static int HCell_Context_Autofilter_IDC_TREE_LIST = 0x7f0a0012;
    public static int HCell_Context_PivotField_IDC_CMB_FIELD = 0x7f0a0013;
    public static int HCell_Context_PivotField_IDC_TREE_LIST = 0x7f0a0014;
    public static int HCell_Context_PivotField_IDS_FIELD = 0x7f0a0015;
    public static int HCell_Context_PivotField_IDS_MULTI_SELECT = 0x7f0a0016;
    public static int HCell_Context_PivotTable_IDC_DATA_FIELD_SETTING = 0x7f0a0017;
    public static int HCell_Context_Smarttable_IDC_TREE_LIST = 0x7f0a0018;
    /**
     * This name follows HCell_Context_Smarttable_IDC_TREE_LIST only because lowercase 'p' (0x70)
     * sorts after uppercase 'S' (0x53). It is not grouped with the other PivotField entries.
     */
    public static int HCell_Context_pivotField_Temp = 0x7f0a0019;
    /**
     * The HCell_Context names come before the HCell___ names because 'C' (0x43) sorts before '_'
     * (0x5F).
     */
    public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_SHEET_LIST = 0x7f0a001a;
    public static int HCell___HclActionBase___ActionBase___IDC_COMBO1 = 0x7f0a001b;
    public static int HCell___HclActionBase___ActionBase___IDC_COMBO2 = 0x7f0a001c;
    public static int HCell___HclActionBase___ActionBase___IDC_COMBO3 = 0x7f0a001d;
    public static int HCell___HclActionBase___ActionBase___IDC_COMBO4 = 0x7f0a001e;
    public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_STATIC = 0x7f0a001f;
    public static int HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_EDIT_1 = 0x7f0a0020;
    public static int HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_EDIT_2 = 0x7f0a0021;
    public static int HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_LABEL_1 = 0x7f0a0022;
    public static int HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_LABEL_2 = 0x7f0a0023;
    public static int HCell___HclActionBase___ActionBase___IDD_DUPLICATION_LINEAR_CHECKLIST = 0x7f0a0024;
    public static int HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_BUTTON_SELECTION = 0x7f0a0025;
    public static int HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_CHECK_BORDERNONE = 0x7f0a0026;
    public static int HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_LINEAR_BUTTONS = 0x7f0a0027;
    public static int HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_IDC_DIR = 0x7f0a0028;
    public static int HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_IDC_ITEMS = 0x7f0a0029;
    public static int HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_IDC_SPIN = 0x7f0a002a;
    public static int HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_IDC_WHOLE_RANGE = 0x7f0a002b;
    public static int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_LIST_FNR_FINDALL = 0x7f0a002c;
    public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDC_LIST_FUNC_GROUP = 0x7f0a002d;
    public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDC_LIST_FUNC_NAME = 0x7f0a002e;
    public static int HCell___HclActionBase___ActionBase___IDD_MACRORUN_IDC_EDIT_NAME = 0x7f0a002f;
    public static int HCell___HclActionBase___ActionBase___IDD_MACRORUN_IDC_LIST = 0x7f0a0030;
    public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_USERDEF_BULLET_IDC_STATIC_PREVIEW = 0x7f0a0031;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_EDIT = 0x7f0a0032;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_LIST_CUSTOM_GROUP = 0x7f0a0033;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_LIST_CUSTOM_GROUP_ITEM = 0x7f0a0034;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_END_PAGE = 0x7f0a0035;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_START_PAGE = 0x7f0a0036;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_CHANGE_CELL = 0x7f0a0037;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_EXPLAIN = 0x7f0a0038;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_SCENARIO_NAME = 0x7f0a0039;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL1 = 0x7f0a003a;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL2 = 0x7f0a003b;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL3 = 0x7f0a003c;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL4 = 0x7f0a003d;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL5 = 0x7f0a003e;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_SCROLL = 0x7f0a003f;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_CHANGE_CELL = 0x7f0a0040;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_EXPLAIN = 0x7f0a0041;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_SCENARIO_NAME = 0x7f0a0042;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_CHANGE_CELL_TEXT = 0x7f0a0043;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_EXPLANATION = 0x7f0a0044;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_LIST = 0x7f0a0045;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_EDIT_RESULTRANGE = 0x7f0a0046;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_VALUE_SCROLL = 0x7f0a0047;
    public static int HCell___HclActionBase___ActionBase___IDD_SETTINGS_PAGE_IDC_STATIC_1 = 0x7f0a0048;
    public static int HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_IDC_BUTTON_CHANGECELL = 0x7f0a0049;
    public static int HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_IDC_CHECK_HADER = 0x7f0a004a;
    public static int HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_IDC_PICKRANGEEDIT = 0x7f0a004b;
    public static int HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_RESIZE_IDC_BUTTON_CHANGECELL = 0x7f0a004c;
    public static int HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_RESIZE_IDC_PICKRANGEEDIT = 0x7f0a004d;
    public static int HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_ORDER1 = 0x7f0a004e;
    public static int HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_ORDER2 = 0x7f0a004f;
    public static int HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_ORDER3 = 0x7f0a0050;
    public static int HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_STAND1 = 0x7f0a0051;
    public static int HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_STAND2 = 0x7f0a0052;
    public static int HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_STAND3 = 0x7f0a0053;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_DATA = 0x7f0a0054;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_DATA_BTN = 0x7f0a0055;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_POSITION = 0x7f0a0056;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_POSITION_BTN = 0x7f0a0057;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_DATA = 0x7f0a0058;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_DATA_BTN = 0x7f0a0059;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_POSITION = 0x7f0a005a;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_POSITION_BTN = 0x7f0a005b;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_STACKED_IDC_PICKERRANGE_DATA = 0x7f0a005c;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_STACKED_IDC_PICKERRANGE_DATA_BTN = 0x7f0a005d;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_STACKED_IDC_PICKERRANGE_POSITION = 0x7f0a005e;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_STACKED_IDC_PICKERRANGE_POSITION_BTN = 0x7f0a005f;
    public static int HCell___HclActionBase___ActionBase___IDD_TEXT_COMBINE_IDC_EDIT_USER1 = 0x7f0a0060;
    public static int HCell___HclActionBase___ActionBase___IDD_TEXT_COMBINE_IDC_EDIT_USER2 = 0x7f0a0061;
    /**
     * From here on, several suffixes repeat ones used under other prefixes. Each prefixed field
     * has its own value, so the prefix is what picks the control.
     */
    public static int HShow_Transition_Option_after_time_ctr = 0x7f0a0062;
    public static int HShow_Transition_Option_play_sound_ctr = 0x7f0a0063;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE2_IDC_SPIN_AUTOSAVE = 0x7f0a0064;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE2_IDC_SPIN_IDLESAVE = 0x7f0a0065;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_BUTTON_COLOR = 0x7f0a0066;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_BUTTON_COLOR = 0x7f0a0067;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC = 0x7f0a0068;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_1 = 0x7f0a0069;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_2 = 0x7f0a006a;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_3 = 0x7f0a006b;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_4 = 0x7f0a006c;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_5 = 0x7f0a006d;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_BASIC_LIST1 = 0x7f0a006e;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_BASIC_LIST2 = 0x7f0a006f;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_SHARE_LIST1 = 0x7f0a0070;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_SHARE_LIST2 = 0x7f0a0071;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_4 = 0x7f0a0072;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_5 = 0x7f0a0073;
    /**
     * HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_OFN_LIST_FILE is 0x7f0a0074. The
     * Hwp___Group1___ActionGroup1___ field with the same suffix is 0x7f0a008f. The two are
     * separate ids and cannot be swapped.
     */
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_OFN_LIST_FILE = 0x7f0a0074;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_PAGE_PREVIEW = 0x7f0a0075;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_LINE = 0x7f0a0076;
    /**
     * HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_PAGE_TREE1 is 0x7f0a0077. The
     * Hwp___Group1___ActionGroup1___ field with the same suffix is 0x7f0a0090.
     */
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_PAGE_TREE1 = 0x7f0a0077;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_EDIT_STATIC = 0x7f0a0078;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_STATIC = 0x7f0a0079;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_1 = 0x7f0a007a;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_2 = 0x7f0a007b;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_23 = 0x7f0a007c;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_4 = 0x7f0a007d;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_6 = 0x7f0a007e;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_9 = 0x7f0a007f;
    /**
     * HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_SPIN_COLNUM is 0x7f0a0080. The
     * Hwp___Group1___ActionGroup1___ field with the same suffix is 0x7f0a00a8. Using the wrong
     * prefix refers to a different control.
     */
    public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_SPIN_COLNUM = 0x7f0a0080;
    /**
     * HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_SPIN_ROWNUM is 0x7f0a0081. The
     * Hwp___Group1___ActionGroup1___ field with the same suffix is 0x7f0a00a9.
     */
    public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_SPIN_ROWNUM = 0x7f0a0081;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_EMPHASISMARK_LIST = 0x7f0a0082;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_OUTLINE_LIST = 0x7f0a0083;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_COLOR_PICKER = 0x7f0a0084;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKEOUT_COLOR_PICKER = 0x7f0a0085;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKE_LIST = 0x7f0a0086;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_COLOR_PICKER = 0x7f0a0087;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_LIST = 0x7f0a0088;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_BGCOLOR_PICKER = 0x7f0a0089;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_TEXTCOLOR_PICKER = 0x7f0a008a;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_READ_ASK_IDC_PASSWD_CURRENT = 0x7f0a008b;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WRITE_ASK_IDC_STATIC = 0x7f0a008c;
    public static int Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDC_LIST = 0x7f0a008d;
    public static int Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDC_STATIC_TEXT_EDIT = 0x7f0a008e;
    public static int Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_OFN_LIST_FILE = 0x7f0a008f;
    public static int Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_STATIC_PAGE_TREE1 = 0x7f0a0090;
    public static int Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_BTN_MEMO_PROP_ACTIVEFILL_COLOR_PICKER = 0x7f0a0091;
    public static int Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_BTN_MEMO_PROP_FILL_COLOR_PICKER = 0x7f0a0092;
    public static int Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_BTN_MEMO_PROP_LINE_COLOR_PICKER = 0x7f0a0093;
    public static int Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_STATIC_5 = 0x7f0a0094;
    public static int Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_STATIC_7 = 0x7f0a0095;
    public static int Hwp___Group1___ActionGroup1___IDD_NUMBER_OUTLINE_IDC_STATIC_1 = 0x7f0a0096;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_COMBO_APPLYTO = 0x7f0a0097;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_COMBO_PAPER_TYPE = 0x7f0a0098;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINESPACING_COMBO = 0x7f0a0099;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINESPACING_SPIN = 0x7f0a009a;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_PARA_VERTICALALIGN_COMBO = 0x7f0a009b;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_STATIC_OUTLINE_PARA_COMBO = 0x7f0a009c;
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
     * This field and the next are the Hwp___Group1___ActionGroup1___ counterparts of the
     * HShow___HslAction___HslAction___ spin fields at 0x7f0a0080 and 0x7f0a0081. The values
     * differ, even though the suffixes match.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_SPLIT_CELL_DLG_IDC_SPIN_COLNUM = 0x7f0a00a8;
    public static int Hwp___Group1___ActionGroup1___IDD_SPLIT_CELL_DLG_IDC_SPIN_ROWNUM = 0x7f0a00a9;
    public static int Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_ALIGN = 0x7f0a00aa;
    /**
     * This is the last entry, at 0x7f0a00ab. The low 16 bits are 0x00ab, which is 171, a
     * zero-based index. The class therefore holds 172 ids, from 0x7f0a0000 through 0x7f0a00ab.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_CHAR_SPACING = 0x7f0a00ab;
}
