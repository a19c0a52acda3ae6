package com.rallario.sdk.suitelib;

// Static int constants for string resources used by dialog captions and
// controls in the HCell action base.
public final class R$string {
    /**
     * These fields are static but not final, so they are not compile-time constants. They cannot
     * be used as switch case labels, and the compiler does not inline them into other classes, so
     * every read sees the value the field holds at that moment. None has an initializer, so each
     * one reads 0 until something assigns it. Code that treats 0 as "no string" cannot tell that
     * apart from a field that was never set.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_IDC_STATIC_TITLE;
    static public int HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_IDC_STATIC_STYLE;
    static public int HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_IDC_STATIC_ERRORMESSAGE;
    static public int HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_IDC_CHECK_SHOWMESSAGE;
    static public int HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_IDC_STATIC_ICON;
    static public int HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_IDC_STATIC;

    /**
     * The IDD_FIND2 block has no label entries, only the caption, one check box and the button
     * texts.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_FIND2_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_CHK_FNR_ALLWORDFORMS;
    static public int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_BTN_FNR_FINDNEXT;
    static public int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_BTN_FNR_FINDALL;
    static public int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_BTN_FNR_REPLACE;
    static public int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_BTN_FNR_REPLACEALL;
    static public int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_BTN_FNR_QUIT;

    /**
     * IDD_CLIPART_SHEET has no caption entry here, and IDD_CLIPART_SEARCH_RESULT has nothing but
     * its caption. They are separate dialog ids that happen to sit in one block.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_CLIPART_SHEET_IDC_BUTTON_CLIPART_SEARCH;
    static public int HCell___HclActionBase___ActionBase___IDD_CLIPART_SHEET_IDC_BTN_INSERT;
    static public int HCell___HclActionBase___ActionBase___IDD_CLIPART_SHEET_IDC_BTN_CANCEL;
    static public int HCell___HclActionBase___ActionBase___IDD_CLIPART_SHEET_IDC_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CLIPART_SEARCH_RESULT_CAPTION;

    /**
     * IDD_DELIMITER_WIZARD1 has only a caption. All the control texts belong to
     * IDD_DELIMITER_WIZARD2A.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD1_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_BACK;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_NEXT;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_FINISH;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_STATIC_FILENAME;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_STATIC;
    /**
     * The numbered suffixes have gaps: _1, _3 and _4 exist here, but _2 does not. The suffix is
     * part of the identifier, so closing a gap by renumbering renames fields and changes every
     * reference to them.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_STATIC_1;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_STATIC_3;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_STATIC_4;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_REDELTOONE;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_TAB;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_SPACE;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_SEMICOLON;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_COMMA;
    static public int HCell___HclActionBase___ActionBase___IDD_DELIMITER_WIZARD2A_IDC_CHECK_DELTYPE_ETC;

    /**
     * IDD_DRAWING_SIZE has only a caption in this block. The next two entries belong to a
     * different dialog id, IDD_DRAWING_GRAD.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_DRAWING_SIZE_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_DRAWING_GRAD_IDC_BC_PICKER;
    static public int HCell___HclActionBase___ActionBase___IDD_DRAWING_GRAD_IDC_STATIC_SCOL;

    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_CHK_FIRST_ROW;
    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_CHK_LEFT_COL;
    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_CHK_LINK_SRC;
    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_STATIC_1;
    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_STATIC_2;
    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_STATIC_3;
    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_STATIC_5;
    static public int HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_CLOSE;

    /**
     * This block covers three dialog ids: DATA_SOURCE, DATA_RANGE and DATA_SERIES. DATA_SOURCE
     * carries a MSG entry rather than control ids.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SOURCE_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SOURCE_MSG;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_RANGE_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_RANGE_IDC_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_RANGE_IDC_STATIC_1;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_RANGE_IDC_STATIC_2;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SERIES_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SERIES_IDC_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SERIES_IDC_STATIC_1;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SERIES_IDC_STATIC_2;
    static public int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SERIES_IDC_STATIC_3;

    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_CAPTION;
    /**
     * The numbered entries are declared out of numeric order (_1, _3, _4, _2, _6, _7). Declaration
     * order therefore says nothing about the suffix sequence, and there is no _5.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_COPYLO;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_1;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_3;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_4;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_2;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_6;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC_7;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_RADIO_CD_INPUTBYVALUE;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_RADIO_CD_INPUTBYFUNCTION;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_RADIO_CD_INPUTTARGET_DIFFERENTRANGE;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_RADIO_CD_INPUTTARGET_SAMERANGE;
    static public int HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_CHECK_CD_CONVERTFUNCTION_ENGINEER;

    static public int HCell___HclActionBase___ActionBase___IDD_DATE_STYLE_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_DATE_STYLE_IDC_LANGUAGE_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DATE_STYLE_IDC_STATIC_SELECT;

    /**
     * IDD_DELETE has no caption entry, and its controls use the IDW_ segment instead of IDC_. Code
     * that builds or matches names by assuming IDC_ will miss these four.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_DELETE_IDW_RADIO1;
    static public int HCell___HclActionBase___ActionBase___IDD_DELETE_IDW_RADIO2;
    static public int HCell___HclActionBase___ActionBase___IDD_DELETE_IDW_RADIO3;
    static public int HCell___HclActionBase___ActionBase___IDD_DELETE_IDW_RADIO4;

    static public int HCell___HclActionBase___ActionBase___IDD_COLUMN_WIDTH_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_COLUMN_WIDTH_IDC_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_COLUMN_WIDTH_IDC_STATIC_2;

    /**
     * The IDD_DUPLICATION entries have no IDC_ segment at all. The control part follows the dialog
     * id directly, so they do not fit the pattern the other blocks share.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_DUPLICATION_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_DUPLICATION_STATIC1;
    static public int HCell___HclActionBase___ActionBase___IDD_DUPLICATION_STATIC2;
    static public int HCell___HclActionBase___ActionBase___IDD_DUPLICATION_HEADER;
    static public int HCell___HclActionBase___ActionBase___IDD_DUPLICATION_NOTALL;
    static public int HCell___HclActionBase___ActionBase___IDD_DUPLICATION_ALL;
    static public int HCell___HclActionBase___ActionBase___IDD_DUPLICATION_IDOK;

    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_PROPERTY;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_UNDERLINE_TYPE_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_SUBSIZE_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_OFFSET_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_TEXTCOLOR_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_SIZE_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_RATIO_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_SPACING_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_FACENAME_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_BKCOLOR_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_UNDERLINE_COLOR;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_BOLD;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_ITALIC;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_SUBSCRIPT;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_SUPERSCRIPT;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_EMBOSS;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_ENGRAVE;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_NORMAL;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_OUTLINE;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_SHADOW;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_ACCOUNTUNDERLINE;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_NO_COLOR;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_UNDERLINE;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_STRIKEOUT;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_STRIKEOUT_SHAPE;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_STRIKEOUT_COLOR;
    static public int HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STRIKEOUT;

    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_CAPTION;
    /**
     * The read and write entries form two parallel sets. Each name appears once with _R_ and once
     * with _W_, so adding a control to one side without the other leaves the sets unmatched.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_CHK_READ;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_CHK_WRITE;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_CHANGE;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_CONFIRM_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_CUR_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_DELETE;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_NEW_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_CHANGE;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_CONFIRM_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_CUR_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_DELETE;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_NEW_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_STATIC;

    /**
     * IDD_DOC_PASSWORD_NEW is a separate dialog id from IDD_DOC_PASSWORD_CHANGE, even though some
     * of its control names repeat ones used above.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_NEW_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_NEW_IDC_CHANGE_PW;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_NEW_IDC_PASSWD_NEW_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_NEW_IDC_PASSWD_CONFIRM_STATIC;

    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_DROPCAP_TEMPLATE2;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_DROPCAP_TEMPLATE3;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_DROPCAP_TEMPLATE4;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_STATIC_DROPCAP_FACENAME;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_STATIC_DROPCAP_LINESTYLE;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_STATIC_DROPCAP_LINEWEIGHT;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_STATIC_FORMAT;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_STATIC_BORDER;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_STATIC_DROPCAP_SPACING;
    static public int HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_STATIC_DROPCAP_LINECOLOR;

    /**
     * IDC_GROUP_STATIC is a distinct entry from the plain and numbered IDC_STATIC ones. Both
     * spellings have to be kept.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_RADIO1;
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_RADIO2;
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_STATIC_2;
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_STATIC_3;
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_STATIC_5;
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_CUSTOM_IDC_GROUP_STATIC;

    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_IDC_STATIC;

    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_CAPTION;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_STATIC;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_STATIC_2;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_STATIC_4;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_STATIC_5;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLCMD_DATE;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLCMD_AUTO;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLCMD_GROWTH;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLCMD_LINEAR;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDIR_UP;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDIR_DOWN;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDIR_LEFT;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDIR_RIGHT;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_TREND;
    /**
     * The FILLDATECMD entries sit under the IDC_GROUP_DATE_UNIT entry, apart from the FILLCMD and
     * FILLDIR ones.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_GROUP_DATE_UNIT;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDATECMD_DAY;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDATECMD_WEEKEND;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDATECMD_MONTH;
    static public int HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDATECMD_YEAR;

    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_CAPTION;
    /**
     * These two are spelled STATIC1 and STATIC2 with no underscore before the digit, unlike the
     * STATIC_n names elsewhere. Code that assumes one spelling will not find the other.
     */
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_IDC_STATIC1;
    static public int HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_IDC_STATIC2;

}
