package com.rallario.sdk.suitelib;

/**
 * Holds one int per name, with every name sharing the prefix Hwp___Group3___ActionGroup3___. The
 * class is final, so it cannot be subclassed, but its fields are neither final nor private. Any
 * code can read or reassign them.
 */
public final class R$string
{
    /**
     * No field here has an initializer, so each holds 0 until something assigns it. Because the
     * fields are not final, they are not compile-time constants. They cannot serve as switch case
     * labels or annotation values, and callers read the current value at run time instead of
     * having it inlined. Renaming a field breaks every reference to it by name.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_STATIC_RANGE;
    public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_STATIC_PRINTER_PAPER;
    public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_STATIC_PRINT_SEPERATE;
    public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_STATIC_PRINTINGMETHOD;
    public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_STATIC_RANGE_CUSTOM;
    public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_STATIC_PRINT_PAUSE;
    public static int Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_USE_COLOR_MODE;

    /**
     * Fields whose names start with IDD_SHAPE_GUIDELINE_. Like the other IDD_ groups, this one
     * pairs a CAPTION or IDOK entry with IDC_ entries, so a new entry should follow the same
     * IDD_<group>_IDC_<item> shape to match its neighbours.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_STATIC_COORD;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_STATIC_COORD2;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_STATIC_MOVING;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_RADIO_SELECT;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_RADIO_PAGE;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_RADIO_OTHER;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_CHECK_SHOW;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_CHECK_TOOLTIP;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_CHECK_TOOLTIP_SIZEINFO;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_RADIO_SOLID_LINE;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_RADIO_DOTTED_LINE;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDC_CHECK_MAGNET;
    public static int Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDOK;

    /**
     * This IDD_SHEET_PRINT_ group has only the one entry. Keep it separate from the
     * IDD_PRINT_BASE_ entries above, since the names differ after IDD_.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_PRINT_IDC_TOPREVIEW;

    /**
     * The IDD_SHEET_FILETEMPLATE_ entries run from CAPTION through the IDC_ items to IDOK, the
     * same order the other complete groups use.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_LIST_FORMATFILE;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_DELETE_FROM_LIST;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_LIST_TEMPLATE;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_MADANG_LOAD;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_MADANG_NEW;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_MADANG_MODIFY;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_MADANG_DELETE;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDOK;

    /**
     * These IDD_SHEET_ groups are short; several hold only a CAPTION entry, and the CELL_PROPERTY
     * group adds an IDOK.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_TABLE_CELL_PROPERTY_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_TABLE_CELL_PROPERTY_IDOK;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_TABLE_PROPERTY_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_PREFERENCE_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_DRAW_OBJ_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_DRAW_OBJ_IDC_BUTTON_EDIT_EQUATION;

    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_DOCSUMMARY_CAPTION;

    public static int Hwp___Group3___ActionGroup3___IDD_TABLE_CAPTION;

    /**
     * IDD_SORT_ is the largest IDD_ group. Its names are used exactly as written, including the
     * IDC_STATIC_SORT_FILD and JASO spellings. Code that refers to these fields must match them
     * character for character.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_TAB;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_SPACE;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_CSV;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_ETC;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_DELIMITER_IGNOREMULTI;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_CONDITION;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_KEY;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_POSITION;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_METHOD;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_OPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_KEYPOS1;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_KEYPOS2;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_KEYPOS3;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_FILD;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_FROMREAR;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_JASO;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_JASO_REVERSE;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_YEARBASE;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_SPIN_YEARBASE;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_SPIN_YEARBASE_DASH;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDOK;

    /**
     * IDD_SUM_ entries, again ending with IDOK.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_SUM;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_AVERAGE;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_LINECOUNT;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_BUTTON_PASTE;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_CHECK_COMMA;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDOK;

    /**
     * The IDD_TEXTART_EDIT_ group has two entries for BUTTON_TEXTART_SHAPES, one with IDC_STATIC_
     * and one with plain IDC_. They are separate fields with independent values.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_STRING;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_COMBO_FONT;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_COMBO_FONT_STYLE;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_EDIT_CHAR_GAP;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_EDIT_LINE_GAP;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_BUTTON_TEXTART_SHAPES;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_BUTTON_TEXTART_SHAPES;
    /**
     * STRINGTABLE_ entries begin here, with no blank line after the IDD_TEXTART_EDIT_ group.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CANCELING_PRINTING;
    /**
     * This name has IDC_ after STRINGTABLE_, where the entries around it have IDS_. Referring code
     * has to use it as written.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDC_STRING_XML_TEMPLATE;

    /**
     * From here on every name starts with STRINGTABLE_IDS_ and is grouped by the next word:
     * CATEGORY, BOOKMARK, CAPTION, ARRANGE, then AUTOPRINT, ADDR_HEADER and BLOG below.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_DELETE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_MODIFY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BOOKMARK_LIST;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BOOKMARK_IE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_TABLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_SHAPEOBJ_SETUP;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_SHAPEOBJ_ATTR;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_TEXTART;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_EQEDIT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_PAGE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_PAPER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_PARA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_FIXED;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_CODEF;

    /**
     * STRINGTABLE_IDS_AUTOPRINT_ entries. Note the pairs that differ only in order, CP_TP and
     * TP_CP, and only in prefix, OFFICE_ and HOME_. Each is a distinct field, so swapping one for
     * its partner compiles without complaint.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_NULL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_CP_TP;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_TP_CP;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_CURRENT_PAGE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_TOTAL_PAGE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_DATE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_OFFICE_ZIPCODE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HOME_ZIPCODE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_OFFICE_ADDRESS;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HOME_ADDRESS;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_OFFICE_TELEPHONE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HOME_TELEPHONE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_MOBILEPHONE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FAX;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_DEPARTMENT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_POSITION;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_EMAIL1;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HOMEPAGE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FILENAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_PATH_FILENAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_WIN_VERSION;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_USER_NAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_PRINTER_NAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_COMPANY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_UMS1;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FOOT_LEFT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FOOT_CENTER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FOOT_RIGHT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HEAD_LEFT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HEAD_CENTER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HEAD_RIGHT;

    /**
     * STRINGTABLE_IDS_ADDR_HEADER_ entries. The H_ and B_ sets carry the same seven suffixes,
     * STREET through FAX, and should be kept in step when one set changes.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_GIVEN_NAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_MOBILE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_STREET;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_CITY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_STATE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_POST;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_COUNTRY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_TEL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_FAX;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_STREET;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_CITY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_STATE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_POST;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_COUNTRY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_TEL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_FAX;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_COMPANY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_DEPARTMENT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_SURNAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_DISPLAY_NAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_NICKNAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_EMAIL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_PAGER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_SPOUSE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_RESERVE;

    /**
     * STRINGTABLE_IDS_BLOG_ entries. The ERROR_ names include POST_SUCCESS alongside the failure
     * cases, so the ERROR_ part of a name does not by itself mark an entry as a failure.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ACCOUNT_MAG;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ACCOUNT_COLUMN_NAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ACCOUNT_REG;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_CONNECTING;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_UPLOAD;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_POST_DIALOG_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_ACCOUNT_INFO;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNKNOWN;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_USERINFO;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_NETWORK_CONNECTION;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_NETWORK_TIMEOUT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_POST_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_ACCOUNT_EXIST;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_ACCOUNT_NOTHING;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_SERVER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_POST_FAIL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_POST_SUCCESS;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_ACCOUNT_MAX_OVER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_MSG_ACCOUNT_DELETE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_MSG_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_MSG_POSTING_NEW;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_ACCOUNT_DEFAULT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_PROGRESS_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_ACCOUNT_LINKING;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_ACCOUNT_ADDOK;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_TITLE_ACCOUNT_NEW;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_TITLE_ACCOUNT_EDIT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_MEDIAUPLOAD_UNSUPPORTED;
}
