package com.example.hancomdocs;

/**
 * Holds only static int fields and is final, so it is never instantiated or subclassed and every
 * member is read through the class name.
 */
public final class R$string {
    /**
     * None of these fields has an initializer or the final modifier. Each therefore reads as 0
     * until something assigns it, and none is a constant expression usable as a switch case label.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_TABLE_CELL_PROPERTY_IDOK;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_TABLE_CELL_PROPERTY_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_FILD;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_CONDITION;


    /**
     * Declaration order does not change any value, because no field has an initializer that
     * depends on another. Moving or regrouping these lines is therefore neutral.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_KEY;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_POSITION;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_OPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_METHOD;

    /**
     * The three KEYPOS fields are separate ints with no link between them. Adding a fourth
     * position means declaring another field, since nothing here indexes them as an array.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_KEYPOS1;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_KEYPOS2;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_KEYPOS3;
    /**
     * Fields sharing the IDD_SORT_IDC_RADIO1 prefix are still independent ints. Nothing in this
     * class ties their values together or forces them to differ.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_TAB;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_SPACE;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_CSV;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_ETC;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_DELIMITER_IGNOREMULTI; // 중복된 구분자 하나로 보기
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_FROMREAR; // 끝자리부터 보기
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_JASO; // 자모 우선 정렬
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_JASO_REVERSE; // 자모 거꾸로 정렬
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_YEARBASE; // 연도별 정렬
    /**
     * Two spin fields follow the YEARBASE check field, but the declarations put no rule on their
     * values relative to it or to each other.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_SPIN_YEARBASE;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_SPIN_YEARBASE_DASH;
    /**
     * The IDOK and CAPTION pair recurs for several dialog prefixes in this class. Each occurrence
     * is its own field, so assigning one leaves the others at their own values.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDOK;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_CAPTION;

    public static int Hwp___Group3___ActionGroup3___IDD_TABLE_CAPTION;

    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_PRINT_IDC_TOPREVIEW;

    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_TABLE_PROPERTY_CAPTION;

    /**
     * The SUM fields are read like the rest. A caller that copies one into a local int keeps the
     * value it saw, and a later assignment to the field does not reach that copy.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_BUTTON_PASTE;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_SUM;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_AVERAGE;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_CHECK_COMMA;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_LINECOUNT;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDOK;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_CAPTION;

    /**
     * Both the IDC_BUTTON_TEXTART_SHAPES and IDC_STATIC_BUTTON_TEXTART_SHAPES names are declared.
     * They are distinct fields, and removing either breaks only the code that names it.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_COMBO_FONT;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_COMBO_FONT_STYLE;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_EDIT_LINE_GAP;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_EDIT_CHAR_GAP;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_BUTTON_TEXTART_SHAPES;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_BUTTON_TEXTART_SHAPES;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_STRING;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDOK;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_CAPTION;

    /**
     * The fields are public and non-final, so any code can reassign them at any time. Their value
     * comes from the last assignment, not from this file.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_MADANG_NEW;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_MADANG_MODIFY;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_MADANG_DELETE;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_MADANG_LOAD;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_DELETE_FROM_LIST;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_DRAW_OBJ_IDC_BUTTON_EDIT_EQUATION;

    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_PREFERENCE_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_LIST_TEMPLATE;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_LIST_FORMATFILE;

    /**
     * From here on the names use the STRINGTABLE prefix instead of IDD. The prefix is part of the
     * name only and gives the fields no different type or behaviour.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_SHAPEOBJ_ATTR;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_EQEDIT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_TABLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_SHAPEOBJ_SETUP;

    /**
     * The AUTOPRINT fields are split across several groups below. Adding a new one anywhere in the
     * class has the same effect, because placement carries no meaning.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_MOBILEPHONE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_OFFICE_ZIPCODE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_OFFICE_ADDRESS;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_OFFICE_TELEPHONE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FILENAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HEAD_LEFT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HEAD_CENTER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HEAD_RIGHT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FOOT_LEFT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FOOT_CENTER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FOOT_RIGHT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_WIN_VERSION;

    /**
     * CP_TP and TP_CP are separate fields. Swapping their declarations changes nothing, but
     * swapping the names at a use site would.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_CURRENT_PAGE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_TOTAL_PAGE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_CP_TP;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_TP_CP;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_DATE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_NULL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CANCELING_PRINTING;

    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDC_STRING_XML_TEMPLATE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BOOKMARK_IE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BOOKMARK_LIST;

    /**
     * The CATEGORY fields are plain ints with default 0. A caller that checks for 0 cannot tell an
     * unassigned field from one assigned 0.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_SEARCH;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_MODIFY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_NEW;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_NOT_FOUND;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_DELETE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_NOT_INSTALL;

    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_PAPER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_FIXED;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_PARA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_PAGE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_CODEF;

    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_POSITION;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_PRINTER_NAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_PATH_FILENAME;

    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_USER_NAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_COMPANY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_DEPARTMENT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HOMEPAGE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HOME_ZIPCODE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HOME_ADDRESS;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HOME_TELEPHONE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FAX;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_EMAIL1;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_UMS1;

    /**
     * Each ADDR_HEADER field is independent. Any column order a caller builds from them comes from
     * that caller, not from the order declared here.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_SURNAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_GIVEN_NAME;

    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_DISPLAY_NAME;

    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_POST;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_COUNTRY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_CITY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_STATE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_STREET;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_POST;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_COUNTRY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_CITY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_STATE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_STREET;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_MOBILE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_EMAIL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_COMPANY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_DEPARTMENT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_FAX;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_FAX;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_TEL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_TEL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_RESERVE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_NICKNAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_PAGER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_SPOUSE;

    /**
     * The CCL fields are listed without a shared pattern in their order, so no code should rely on
     * their declaration sequence.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_BULGARIA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_CZECH;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_DENMAKR;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_GERMANY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_GREECE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_HUNGARY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_AUSTRALIA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_CANADA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_ARGENTINA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_FRANCE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_CROATIA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_INDIA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_ITALY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_CHINA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_HONGKONG;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_CHILE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_FINLAND;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_BELGIUM;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_AUSTRIA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_BRAZIL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_ISRAEL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_ECUADOR;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_GUATEMALA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_COLOMBIA;
    /**
     * BLOG fields continue in the same class with no separator. Their grouping comes only from the
     * shared name prefix.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ACCOUNT_REG;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ACCOUNT_MAG;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_MSG_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_CONNECTING;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ACCOUNT_COLUMN_NAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_PROGRESS_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_MSG_ACCOUNT_DELETE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_MSG_POSTING_NEW;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_TITLE_ACCOUNT_NEW;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_TITLE_ACCOUNT_EDIT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_ACCOUNT_DEFAULT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_ACCOUNT_ADDOK;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_ACCOUNT_LINKING;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_UPLOAD;
    /**
     * The ERROR names are distinguished by suffix only. Their int values are not set here, so no
     * ordering or range among them follows from this file.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_ACCOUNT_MAX_OVER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_ACCOUNT_EXIST;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_MEDIAUPLOAD_UNSUPPORTED;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_ACCOUNT_INFO;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_ACCOUNT_NOTHING;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_NETWORK_CONNECTION;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_USERINFO;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_POST_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_SERVER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_NETWORK_TIMEOUT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_POST_FAIL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_POST_SUCCESS;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_POST_DIALOG_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNKNOWN;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_TEXTART;

}
