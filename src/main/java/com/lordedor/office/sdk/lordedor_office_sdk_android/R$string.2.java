package com.lordedor.office.sdk.lordedor_office_sdk_android;

/**
 * Holds one int id per string resource, named after the resource it points to. Every field is
 * public static but neither final nor initialized here, so each reads 0 until something assigns
 * it. Because they are not compile-time constants, javac cannot inline them and they cannot be
 * used as switch case labels; read them at run time instead. Android treats 0 as no resource, so
 * passing an unassigned field to Resources.getString throws Resources.NotFoundException.
 */
public final class R$string {
    /**
     * The field name is the only link to the resource. Any reflective lookup or name match against
     * resource names fails if a field is renamed, so keep names exactly as written, odd spellings
     * included. No field has an initializer, so reordering declarations changes no value.
     */
    public static int HShow_web_video_label;
    public static int HShow_web_video_desc;
    /**
     * The HclBook_SSERROR_ and HclBook_IDS_ prefixes group spreadsheet messages and labels. The
     * suffix after the prefix is part of the key, so FILTER_CUSTOM_DOESNOT_BEGIN_WITH and
     * FILTER_CUSTOM_DOES_NOT_CONTAIN differ in spelling on purpose and must not be normalized.
     */
    public static int HclBook_SSERROR_NOT_ALL_RECORDS_COPIED;
    public static int HclBook_IDS_UNKNOWN_PAPER;
    public static int HclBook_IDS_FILTER_CUSTOM_BEGINS_WITH;
    public static int HclBook_IDS_FILTER_CUSTOM_CONTAINS;
    public static int HclBook_IDS_FILTER_CUSTOM_DOESNOT_BEGIN_WITH;
    public static int HclBook_IDS_FILTER_CUSTOM_DOES_NOT_CONTAIN;
    public static int HclBook_IDS_FILTER_CUSTOM_DOES_NOT_END_WITH;
    public static int HclBook_IDS_FILTER_CUSTOM_END_WITH;
    public static int HclBook_SSERROR_CAN_NOT_DO_DUE_FILTER;
    public static int HclBook_SSERROR_DATALIST_DATA_ABSENT;
    public static int HclBook_SSERROR_DATA_FILTER_EMPTY_RANGE;
    public static int HclBook_SSERROR_FILTER_TOP10_NO_NUMBERS_IN_RANGE;
    public static int HclBook_SSERROR_FILTER_TOOMANYITEMS;
    public static int HclBook_SSERROR_INCORRECT_CHOICE;
    public static int HclBook_SSERROR_INVALID_FONTSIZE;
    public static int HclBook_SSERROR_LOCKED_BOOK_CANT_CHANGE_SHEET_NAME;
    public static int HclBook_SSERROR_NOT_SAME_SIZE;
    public static int HclBook_SSERROR_REFERENCE_NOT_VALID;
    public static int HclUR_SSERROR_CELL_NOT_FOUND;
    /**
     * These four AppTitle fields are separate ids with separate prefixes. Code choosing a title by
     * product must pick the matching field, since none of them stands in for another.
     */
    public static int Hcell_IDS_AppTitle;
    public static int Hshow_IDS_AppTitle;
    public static int Hword_IDS_AppTitle;
    public static int Hwp_IDS_AppTitle;
    /**
     * The triple underscores separate path segments and belong to the name. IDC_CHECK_WRITE and
     * IDC_CHECK_READ are distinct entries; merging or collapsing underscores would point at a
     * different resource name.
     */
    public static int Hwp___Group1___ActionGroup1___IDC_CHECK_WRITE;
    public static int Hwp___Group1___ActionGroup1___IDC_CHECK_READ;
    public static int Hwp___Group1___ActionGroup1___IDC_DOC_PASSWD_READ_CONFIRM;
    public static int Hwp___Group1___ActionGroup1___IDC_DOC_PASSWD_WRITE_CONFIRM;
    public static int Hwp___Group1___ActionGroup1___IDC_PASSWD_READ_CHANGE;
    /**
     * Many fields end in the same suffix, for example IDC_STATIC under several dialogs. The dialog
     * segment (MASTER_LAYOUT, SETUPEXEC_DLG, SHOWCONFIGDLG and so on) is what makes each name
     * unique, so these are not duplicates and none can be dropped in favour of another.
     */
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_IDC_STATIC_MASTER_NAME;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_LAYOUT_NAME;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_SLIDENUM;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_FOOTER;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_TEXT;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_DATE;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_TITLE;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_FIND_OPTION_STATIC;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_BOTTOM;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_BOTTOM_CENTERED;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_CENTER;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_EVEN;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_LEFT;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_MIDDLE;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_MIDDLE_CENTERED;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_RIGHT;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_SHARE;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_TOP;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_TOP_CENTERED;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_CONFIRM_WRITE_PASSWORD_MESSAGE;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_OPEN_WRITE_PASSWORD_MESSAGE;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_READ_PASSWORD_MESSAGE;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_STATIC_MESSAGE;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_STATIC_NAME;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_WRITE_PASSWORD_CONTROL_STR;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_WRITE_PASSWORD_READONLY;
    /**
     * IDD_RWPASSWORD_IDC_STATIC and IDD_RWPASSWORD_IDC_STATIC_1 are two separate fields. The
     * numeric tail is part of the name, not an index into a list.
     */
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_IDC_CHANGE;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_CUSTOM_SHOW_DLG;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_FIRST_PAGE;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_LAST_PAGE;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_NEXT_PAGE;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_PREV_PAGE;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_QUIT_SHOW;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_SLIDE_PAGE_DLG;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_URL;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_CHECK_SOUND;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_RADIO_HYPERLINK;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_RADIO_NONE;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_4;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_5;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDOK;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_HANDSOUT_HORZ;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_HANDSOUT_VERT;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_SLIDE_HORZ;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_SLIDE_VERT;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_4;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_5;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_7;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_9;
    /**
     * The PAPER_n fields are declared in text order: 1, 10, 11, 12, 13, 14, 2, 3 ... 9.
     * Declaration order is therefore not numeric order. Code treating them as a sequence should
     * build the name from the number, for example "..._PAPER_" + 7. It should not rely on
     * position, and Class.getDeclaredFields makes no promise about order anyway.
     */
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_1;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_10;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_11;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_12;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_13;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_14;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_2;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_3;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_4;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_5;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_6;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_7;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_8;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_9;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDCANCEL;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_COPY;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_DEL;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_EDIT_SHOW;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_NEW;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDOK;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_BOTTOM;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_DEL;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_DOWN;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_TOP;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_UP;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON__ADD;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_SHOWCONFIG_EDIT;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_SHOWCONFIG_NAME;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_KEEP_SCREEN;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_REPEATESC;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_SHOW_PRESENTATOR;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_STAMP1FIXRATE;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_STAMP2FIXRATE;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_RADIO_ALL;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_RADIO_CONFIGSHOW;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_RADIO_RANGE;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_DOWN;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_DOWNSMALL;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_NO;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_NOSMALL;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_UP;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_UPSMALL;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_YES;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_YESSMALL;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_1;
    /**
     * The numeric tails here skip values. There are fields for STATIC_1, 2, 5, 7, 8, 14, 16
     * through 21 and the plain IDC_STATIC, but none for 3, 4, 6 or 9 through 13. Building a name
     * from an arbitrary index can therefore name a field that does not exist.
     */
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_14;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_16;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_17;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_18;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_19;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_20;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_21;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_5;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_7;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_8;
    public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_CHECK_COLS;
    public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_CHECK_ROWS;
    public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_STATIC;
    /**
     * This group uses the HslAtlExtInt segment rather than HslAction. A field with the same
     * trailing part under the other segment is a different resource.
     */
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_COLOR;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_COLOR_BW;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_COLOR_COLOR;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_COLOR_GRAYSCALE;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_HORZ;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_BORDER;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_FIT;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_HIDDEN;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_INK;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_MEMO;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_TARGET_HANDOUT;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_TARGET_NOTE;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_TARGET_SLIDE;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_ALL;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_CURRENT;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_FROM;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_PAGE;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_TO;
    /**
     * STATIC_P0 and STATIC_P1 carry letters in their tails, so a purely numeric name pattern will
     * not reach them.
     */
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_10;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_12;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_2;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_4;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_8;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_P0;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_P1;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_VERT;
    /**
     * This is the only STRINGTABLE entry in the HslAtlExtInt group. Every other field in that
     * group names a dialog control under IDD_DEFAULT_PRINT_PAGE.
     */
    public static int HShow___HslAtlExtInt___HslAtlExtInt___STRINGTABLE_IDS_INVALID_PAGE;
    /**
     * The HslSlideTester segment and the HSL_ prefix on IDD_ABOUT_DLG are both part of these
     * names. Dropping either gives a name that matches no field here.
     */
    public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_CAPTION;
    public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_1;
    public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_3;
    public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_6;
    public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_7;
}
