package com.rallario.sdk.hcelllib;

/**
 * Each field holds a string resource id for use with Context.getString or Resources.getString. An
 * id packs three parts as 0xPPTTEEEE: package 0x7f, type 0x13, and a 16-bit entry index, so
 * 0x7f130176 is entry 0x0176 (374) of that type. Because the fields are not final they are not
 * compile-time constants, so they cannot be switch case labels; compare them with if/else instead.
 * The numbers are assigned when resources are built, so keep the field names, not the raw values,
 * in anything saved.
 */
public final class R$string {


    //HCell (ActionBase)
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST5 = 0x7f130176;
    /**
     * The gradient LISTn entries follow the same string-sorted order as the pattern ones below, so
     * their ids cannot be derived from the number in the name either.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST6 = 0x7f130177;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST7 = 0x7f130178;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST8 = 0x7f130179;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST9 = 0x7f13017a;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_CAPTION = 0x7f13017b;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_COLOR_1 = 0x7f13017c;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_COLOR_2 = 0x7f13017d;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST0 = 0x7f13017e;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST1 = 0x7f13017f;
    /**
     * Names are ordered by string comparison, so LIST10 through LIST17 come between LIST1 and
     * LIST2. Here 0x7f130180 is LIST10, not LIST2, even though LIST0 is 0x7f13017e.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST10 = 0x7f130180;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST11 = 0x7f130181;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST12 = 0x7f130182;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST13 = 0x7f130183;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST14 = 0x7f130184;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST15 = 0x7f130185;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST16 = 0x7f130186;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST17 = 0x7f130187;
    /**
     * LIST2 is 0x7f130188, not LIST0 + 2 (0x7f130180, which is LIST10). Look up LISTn by name, or
     * keep an explicit array in 0..17 order; adding n to the LIST0 id gives the wrong string for
     * every n from 2 up.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST2 = 0x7f130188;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST3 = 0x7f130189;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST4 = 0x7f13018a;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST5 = 0x7f13018b;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST6 = 0x7f13018c;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST7 = 0x7f13018d;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST8 = 0x7f13018e;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST9 = 0x7f13018f;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_STATIC_2 = 0x7f130190;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_STATIC_3 = 0x7f130191;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_STATIC_4 = 0x7f130192;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_CAPTION = 0x7f130193;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_HIDDEN = 0x7f130194;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_LOCKED = 0x7f130195;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_STATIC = 0x7f130196;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_CAPTION = 0x7f130197;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CELLFORMAT = 0x7f130198;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CHK_COMMA = 0x7f130199;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_CURRENCY_SYMBOL = 0x7f13019a;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_FRACTION_POINT = 0x7f13019b;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_MINUS = 0x7f13019c;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_SAMPLE = 0x7f13019d;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_TYPE = 0x7f13019e;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_STATIC_LOCALE = 0x7f13019f;
    public static int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_RANGE_CAPTION = 0x7f1301a0;
    public static int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_RANGE_IDC_STATIC = 0x7f1301a1;
    public static int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_RANGE_IDC_STATIC_1 = 0x7f1301a2;
    public static int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_RANGE_IDC_STATIC_2 = 0x7f1301a3;
    public static int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SERIES_CAPTION = 0x7f1301a4;
    public static int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SERIES_IDC_STATIC = 0x7f1301a5;
    public static int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SERIES_IDC_STATIC_1 = 0x7f1301a6;
    public static int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SERIES_IDC_STATIC_2 = 0x7f1301a7;
    public static int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SERIES_IDC_STATIC_3 = 0x7f1301a8;
    public static int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SOURCE_CAPTION = 0x7f1301a9;
    public static int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SOURCE_MSG = 0x7f1301aa;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_CAPTION = 0x7f1301ab;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_ACCOUNTUNDERLINE = 0x7f1301ac;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_BKCOLOR_STATIC = 0x7f1301ad;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_BOLD = 0x7f1301ae;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_EMBOSS = 0x7f1301af;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_ENGRAVE = 0x7f1301b0;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_FACENAME_STATIC = 0x7f1301b1;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_ITALIC = 0x7f1301b2;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_NORMAL = 0x7f1301b3;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_NO_COLOR = 0x7f1301b4;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_OFFSET_STATIC = 0x7f1301b5;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_OUTLINE = 0x7f1301b6;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_RATIO_STATIC = 0x7f1301b7;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_SHADOW = 0x7f1301b8;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_SIZE_STATIC = 0x7f1301b9;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_SPACING_STATIC = 0x7f1301ba;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_PROPERTY = 0x7f1301bb;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_STRIKEOUT = 0x7f1301bc;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_STRIKEOUT_COLOR = 0x7f1301bd;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_STRIKEOUT_SHAPE = 0x7f1301be;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_UNDERLINE = 0x7f1301bf;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_UNDERLINE_COLOR = 0x7f1301c0;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STRIKEOUT = 0x7f1301c1;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_SUBSCRIPT = 0x7f1301c2;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_SUBSIZE_STATIC = 0x7f1301c3;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_SUPERSCRIPT = 0x7f1301c4;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_TEXTCOLOR_STATIC = 0x7f1301c5;
    public static int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_UNDERLINE_TYPE_STATIC = 0x7f1301c6;
    public static int HCell___HclActionBase___ActionBase___IDD_CLIPART_SEARCH_RESULT_CAPTION = 0x7f1301c7;
    public static int HCell___HclActionBase___ActionBase___IDD_CLIPART_SHEET_IDC_BTN_CANCEL = 0x7f1301c8;
    public static int HCell___HclActionBase___ActionBase___IDD_CLIPART_SHEET_IDC_BTN_INSERT = 0x7f1301c9;
    public static int HCell___HclActionBase___ActionBase___IDD_CLIPART_SHEET_IDC_BUTTON_CLIPART_SEARCH = 0x7f1301ca;
    public static int HCell___HclActionBase___ActionBase___IDD_CLIPART_SHEET_IDC_STATIC = 0x7f1301cb;
    public static int HCell___HclActionBase___ActionBase___IDD_COLUMN_WIDTH_CAPTION = 0x7f1301cc;
    public static int HCell___HclActionBase___ActionBase___IDD_COLUMN_WIDTH_IDC_STATIC = 0x7f1301cd;
    public static int HCell___HclActionBase___ActionBase___IDD_COLUMN_WIDTH_IDC_STATIC_2 = 0x7f1301ce;
    public static int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_CAPTION = 0x7f1301cf;
    public static int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_CHECK_CD_CONVERTFUNCTION_ENGINEER = 0x7f1301d0;
    public static int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_RADIO_CD_INPUTBYFUNCTION = 0x7f1301d1;
    public static int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_RADIO_CD_INPUTBYVALUE = 0x7f1301d2;
    public static int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_RADIO_CD_INPUTTARGET_DIFFERENTRANGE = 0x7f1301d3;
    public static int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_RADIO_CD_INPUTTARGET_SAMERANGE = 0x7f1301d4;
    public static int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC = 0x7f1301d5;
    public static int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_1 = 0x7f1301d6;
    public static int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_2 = 0x7f1301d7;
    public static int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_3 = 0x7f1301d8;
    public static int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_4 = 0x7f1301d9;
    /**
     * No STATIC_5 exists between STATIC_4 (0x7f1301d9) and STATIC_6 (0x7f1301da), yet their ids
     * are adjacent. The suffix in the name does not match an offset from the first id.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_6 = 0x7f1301da;
    public static int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_7 = 0x7f1301db;
    public static int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_COPYLO = 0x7f1301dc;
    public static int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_CAPTION = 0x7f1301dd;
    public static int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_CHK_FIRST_ROW = 0x7f1301de;
    public static int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_CHK_LEFT_COL = 0x7f1301df;
    public static int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_CHK_LINK_SRC = 0x7f1301e0;
    public static int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_CLOSE = 0x7f1301e1;
    public static int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_STATIC = 0x7f1301e2;
    public static int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_STATIC_1 = 0x7f1301e3;
    public static int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_STATIC_2 = 0x7f1301e4;
    public static int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_STATIC_3 = 0x7f1301e5;
    /**
     * STATIC_3 is 0x7f1301e5 and STATIC_5 is 0x7f1301e6, with no STATIC_4 between them. Ids count
     * the entries that exist, not the suffix numbers.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_STATIC_5 = 0x7f1301e6;
    public static int HCell___HclActionBase___ActionBase___IDD_DATE_STYLE_CAPTION = 0x7f1301e7;
    public static int HCell___HclActionBase___ActionBase___IDD_DATE_STYLE_IDC_LANGUAGE_STATIC = 0x7f1301e8;
    public static int HCell___HclActionBase___ActionBase___IDD_DATE_STYLE_IDC_STATIC_SELECT = 0x7f1301e9;
    /**
     * RADIO1 through RADIO4 happen to take four consecutive ids (0x7f1301ea to 0x7f1301ed). Any
     * new name that sorts between them when resources are rebuilt would break that run.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_DELETE_IDW_RADIO1 = 0x7f1301ea;
    public static int HCell___HclActionBase___ActionBase___IDD_DELETE_IDW_RADIO2 = 0x7f1301eb;
    public static int HCell___HclActionBase___ActionBase___IDD_DELETE_IDW_RADIO3 = 0x7f1301ec;
    public static int HCell___HclActionBase___ActionBase___IDD_DELETE_IDW_RADIO4 = 0x7f1301ed;
    public static int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD1_CAPTION = 0x7f1301ee;
    public static int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_CAPTION = 0x7f1301ef;
    public static int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_BACK = 0x7f1301f0;
    public static int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_COMMA = 0x7f1301f1;
    public static int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_ETC = 0x7f1301f2;
    public static int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_SEMICOLON = 0x7f1301f3;
    public static int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_SPACE = 0x7f1301f4;
    public static int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_TAB = 0x7f1301f5;
    public static int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_REDELTOONE = 0x7f1301f6;
    public static int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_FINISH = 0x7f1301f7;
    public static int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_NEXT = 0x7f1301f8;
    public static int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_STATIC = 0x7f1301f9;
    public static int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_STATIC_1 = 0x7f1301fa;
    /**
     * STATIC_1 (0x7f1301fa) is followed directly by STATIC_3 (0x7f1301fb). Code that steps from
     * one label to the next must use the names.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_STATIC_3 = 0x7f1301fb;
    public static int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_STATIC_4 = 0x7f1301fc;
    public static int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_STATIC_FILENAME = 0x7f1301fd;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_CAPTION = 0x7f1301fe;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_CHK_READ = 0x7f1301ff;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_CHK_WRITE = 0x7f130200;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_CHANGE = 0x7f130201;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_CONFIRM_STATIC = 0x7f130202;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_CUR_STATIC = 0x7f130203;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_DELETE = 0x7f130204;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_NEW_STATIC = 0x7f130205;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_STATIC = 0x7f130206;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_CHANGE = 0x7f130207;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_CONFIRM_STATIC = 0x7f130208;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_CUR_STATIC = 0x7f130209;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_DELETE = 0x7f13020a;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_NEW_STATIC = 0x7f13020b;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_STATIC = 0x7f13020c;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_STATIC = 0x7f13020d;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_NEW_CAPTION = 0x7f13020e;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_NEW_IDC_CHANGE_PW = 0x7f13020f;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_NEW_IDC_PASSWD_CONFIRM_STATIC = 0x7f130210;
    public static int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_NEW_IDC_PASSWD_NEW_STATIC = 0x7f130211;
    public static int HCell___HclActionBase___ActionBase___IDD_DRAWING_GRAD_IDC_BC_PICKER = 0x7f130212;
    public static int HCell___HclActionBase___ActionBase___IDD_DRAWING_GRAD_IDC_STATIC_SCOL = 0x7f130213;
    public static int HCell___HclActionBase___ActionBase___IDD_DRAWING_SIZE_CAPTION = 0x7f130214;
    /**
     * The ids jump here from 0x7f130214 to 0x7f130220, so they are not contiguous even in name
     * order. Never walk a range by adding an offset to a neighbouring id or by assuming the last
     * id minus the first gives the count.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_DUPLICATION_ALL = 0x7f130220;


}
