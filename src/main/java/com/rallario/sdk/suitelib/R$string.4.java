package com.rallario.sdk.suitelib;

/**
 * Holder of int handles, one per text entry, each named by a fixed prefix plus a dialog and
 * control part. The fields are neither final nor initialized here, so each reads as 0 until some
 * code assigns it. Code that reads them before that point gets 0 rather than a usable id.
 */
public final class R$string
{

    /**
     * None of these declarations has an initializer, so their order in the file has no effect on
     * any value. Fields may be regrouped or sorted without changing behavior.
     */
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_CAPTION;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_50;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_100;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_75;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_200;
    /**
     * FITPAGE and CUSTOM sit among the fixed percentage entries. Each is still a separate handle,
     * so none of them has to hold a value related to its neighbors.
     */
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_FITPAGE;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_400;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_25;
    /**
     * SPIN_CUSTOM and RADIO_CUSTOM are two independent fields. Assigning one leaves the other at
     * whatever it already holds, which is 0 if nothing has set it.
     */
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_SPIN_CUSTOM;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_CUSTOM;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_STATIC;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_SHEET_CAPTION;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE2_IDC_STATIC_3;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE2_IDC_STATIC_5;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE5_CAPTION;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE5_IDC_LINK_FILE_CAPTION;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE5_IDC_LINK_FILE_CHECK;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE5_IDC_CHECK_PRINT_IGNORE_ALPHA;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE5_IDC_CHECK_PRINT_SKIP_EFFECTS;

    /**
     * This group shares the HShow___HslAction___HslAction___ prefix. It is kept apart from the
     * ActionFrame group only by name, since both live in this one class with no nested types.
     */
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_SHEET_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_8;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_14;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_13;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_4;
    /**
     * Each control of the password dialog has its own field. The READ and WRITE variants are never
     * aliased, so changing the read entry does not change the matching write entry.
     */
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_CHECK_READ;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_CHECK_WRITE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_DOC_PASSWD_CHECK;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_DOC_PASSWD_READ;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_DOC_PASSWD_WRITE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_CHANGE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_ERASE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_CHANGE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_ERASE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_CONFIRM_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_CURRENT_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_NEW_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_CONFIRM_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_CURRENT_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_NEW_STATIC;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_CHANGE_LAYOUT_NAME;
    /**
     * The FIND fields and the FIND_REPLACE fields below have matching suffixes, such as IDOK,
     * IDCANCEL and IDC_MATCHCASE. They are still distinct fields, so the two lists must be kept in
     * step by hand when an entry is added to one.
     */
    public static int HShow___HslAction___HslAction___IDD_FIND_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDOK;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDCANCEL;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_FIND_OPTION_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_MATCHCASE;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_WHOLEWORDONLY;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_ALLWORDFORMS;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_FIND_ALL;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_FIND_STRING_STATIC;
    /**
     * Not every entry here carries the FIND_REPLACE segment; one directly below reads
     * IDD_FIND_IDC_REPLACE_. Search by the full name rather than by prefix when locating these.
     */
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDOK;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_REPLACE_;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_ALL_REPLACE_;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_NEXT_FIND_;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDCANCEL;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_FIND_OPTION_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_MATCHCASE;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_WHOLEWORDONLY;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_ALLWORDFORMS;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_FIND_STRING_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_REPLACE_STRING_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_DEFAULTSET;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_BOLD2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_ITALIC2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_UNDERLINE2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_SHADOW2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_UPCHAR2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_RAISED2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_STRIKEOUT2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_DOWNCHAR2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_UNDERLINE_STYLE_LABEL;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDS_FONTSPACE_LABEL;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_IDOK;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_IDC_HEADERFOOTER_APPLY;
    /**
     * The SLIDEPAGE, NOTEPAGE and HANDOUTPAGE groups use parallel suffixes but are not identical
     * sets. NOTEPAGE and HANDOUTPAGE have CHECK_HEADER and STATIC_4 to STATIC_6, while SLIDEPAGE
     * has CHECK_EXCEPTCOVER. Code that loops over all three groups cannot assume the same members
     * exist in each.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_FOOTER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_NUMBER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_RADIO_AUTODATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_RADIO_CUSTOMDATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_EXCEPTCOVER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_DATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_FOOTER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_NUMBER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_HEADER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_4;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_5;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_6;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_DATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_RADIO_AUTODATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_RADIO_CUSTOMDATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_FOOTER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_NUMBER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_HEADER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_4;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_5;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_6;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_DATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_RADIO_AUTODATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_RADIO_CUSTOMDATE;
    /**
     * One field per listed locale. Adding a locale here adds a field only; nothing in this class
     * enumerates or counts these entries.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_ENGLISH;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_JAPAN;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_KOREA;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_T_CHINESE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_S_CHINESE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_ITALIAN;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_GERMAN;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_PORTUGUESE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_RUSSIAN;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDOK;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDCANCEL;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDC_CHECK_ONECLICK;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_PROPERTY_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_PROPERTY_IDC_STATIC1;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDOK;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_CUSTOM_SHOW_LIST_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_CUSTOM_SHOW_LIST_DLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_PAGE_TREE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_CUSTOM_SHOW;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_SLIDE_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_WEB_FAVORITES;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_WEB;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_WEB_ADDRESS;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_HTTP;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_RECENT_EMAIL;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_EMAIL_ADDRESS;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_EMAIL;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_MAIL;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDOK;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_NEXT_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_PREV_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_FIRST_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_LAST_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_QUIT_SHOW;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_2;
    /**
     * These two entries sit apart from the other CLIPART fields above. Placement carries no
     * meaning, because the fields are looked up by name.
     */
    public static int HShow___HslAction___HslAction___IDD_CLIPART_TEMPLATE;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_DRAW_TEMPLATE;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDCANCEL;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDC_BUTTON_REPLACE;
    public static int HShow___HslAction___HslAction___IDD_INSERT_URL_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_INSERT_URL_DLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_BULLET_SHEET_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_BUTTON_CHARTABLE;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_STATIC_NAME;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_STATIC_COLOR;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC_STARTNUM;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC_COLOR;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC_NAME;
    public static int HShow___HslAction___HslAction___IDD_BULLET_PICTURE_PAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_BULLET_PICTURE_PAGE_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_BULLET_PICTURE_PAGE_IDC_STATIC_NAME;
    public static int HShow___HslAction___HslAction___IDD_GOTO_PAGE_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_GOTO_PAGE_DLG_IDC_STATIC;
}
