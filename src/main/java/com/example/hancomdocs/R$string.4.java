package com.example.hancomdocs;

/**
 * Holds one int per string entry. Each name is a prefix split by triple underscores, followed by
 * dialog and control identifiers. Every field is static, non-final and has no initializer, so each
 * holds 0 until code elsewhere assigns it, and a read before that assignment returns 0. Because
 * the fields are not final constants, every reference reads the current value at run time, so a
 * later assignment is seen by all readers.
 */
public final class R$string {
    /**
     * Bullet dialog entries start here. Renaming any field breaks every reference to that name, so
     * keep names stable even where a segment looks repetitive.
     */
    public static int HShow___HslAction___HslAction___IDD_BULLET_SHEET_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_BULLET_PICTURE_PAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_BULLET_PICTURE_PAGE_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_BULLET_PICTURE_PAGE_IDC_STATIC_NAME;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_STATIC_NAME;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_BUTTON_CHARTABLE;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_STATIC_COLOR;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC_STARTNUM;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC_NAME;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC_COLOR;
    /**
     * These entries use the HslActionFrame prefix rather than HslAction. The link-file option sits
     * in this group next to the zoom dialog, so search by full prefix, not by dialog name alone.
     */
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE5_IDC_LINK_FILE_CHECK;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_SHEET_CAPTION;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_CAPTION;
    /**
     * Each zoom preset is its own field. The number in a name is only part of that name, and
     * nothing here ties a field to a zoom percentage.
     */
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_25;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_50;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_75;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_100;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_200;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_400;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_CUSTOM;
    /**
     * The spin control shares the zoom group's prefix with the radio buttons but is a separate
     * entry. Keep it separate when adding or removing presets.
     */
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_SPIN_CUSTOM;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_FITPAGE;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_STATIC;
    /**
     * The prefix returns to HslAction here. Fields are not sorted by prefix, and declaration order
     * has no effect on any value, since nothing here assigns one.
     */
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_IDC_STATIC_MASTER_NAME;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_LAYOUT_NAME;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_CHANGE_LAYOUT_NAME;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDOK;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDCANCEL;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDC_CHECK_ONECLICK;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_TEMPLATE;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_DRAW_TEMPLATE;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_PROPERTY_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_PROPERTY_IDC_STATIC1;
    /**
     * The read-password and write-password controls form two parallel sets of current, new,
     * confirm, change and erase. Keep the sets matched when adding a control to one of them.
     */
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_CHECK_READ;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_CURRENT_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_NEW_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_CONFIRM_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_CHANGE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_ERASE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_CHECK_WRITE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_CURRENT_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_NEW_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_CONFIRM_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_CHANGE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_ERASE;
    /**
     * The document-password check, read and write entries are distinct from the per-mode sets
     * above, though their names are similar.
     */
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_DOC_PASSWD_CHECK;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_DOC_PASSWD_READ;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_DOC_PASSWD_WRITE;
    public static int HShow___HslAction___HslAction___IDD_GOTO_PAGE_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_GOTO_PAGE_DLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_TITLE;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_TEXT;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_FOOTER;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_SLIDENUM;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_DATE;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDCANCEL;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDC_BUTTON_REPLACE;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_SHEET_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_CAPTION;
    /**
     * The numeric suffixes on these static-label entries are out of order and have gaps (2, 1, 3,
     * 13, 14, 8). Treat them as plain names, not as a sequence or an index.
     */
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_13;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_14;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_8;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_CAPTION;
    /**
     * One label on this page has no numeric suffix alongside the numbered ones, so name lookups
     * must match the bare form exactly.
     */
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_4;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_3;
    /**
     * Each locale option is a separate field. Nothing in this class maps them to a locale object
     * or fixes their order in any list.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_KOREA;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_JAPAN;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_T_CHINESE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_S_CHINESE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_ENGLISH;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_ITALIAN;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_PORTUGUESE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_RUSSIAN;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_GERMAN;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_CAPTION;
    /**
     * Only the slide-page group has an except-cover check; the note and handout groups below do
     * not. Don't assume the three header/footer pages have identical controls.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_EXCEPTCOVER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_RADIO_AUTODATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_RADIO_CUSTOMDATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_DATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_FOOTER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_NUMBER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_RADIO_AUTODATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_RADIO_CUSTOMDATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_DATE;
    /**
     * The note-page and handout-page groups share the same control suffixes, including the header
     * check that the slide page lacks. Keep them in step when changing either one.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_HEADER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_FOOTER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_NUMBER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_4;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_5;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_6;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_RADIO_AUTODATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_RADIO_CUSTOMDATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_DATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_HEADER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_FOOTER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_NUMBER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_4;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_5;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_6;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_CAPTION;
    /**
     * The sheet-level OK and apply entries are separate from the per-page controls above.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_IDOK;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_IDC_HEADERFOOTER_APPLY;
    public static int HShow___HslAction___HslAction___IDD_CUSTOM_SHOW_LIST_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_CUSTOM_SHOW_LIST_DLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDOK;
    /**
     * The find-replace and find groups repeat several suffixes (match case, whole word, all word
     * forms, OK, cancel) under different dialog names. Each one is still its own field, with no
     * shared value implied.
     */
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_FIND_STRING_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_REPLACE_STRING_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_FIND_OPTION_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_MATCHCASE;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_WHOLEWORDONLY;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_ALLWORDFORMS;
    /**
     * The trailing underscore is part of this field's name, and the same holds for the replace-all
     * entry. Code that builds names from the suffix must keep it.
     */
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_NEXT_FIND_;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_ALL_REPLACE_;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDOK;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDCANCEL;
    public static int HShow___HslAction___HslAction___IDD_INSERT_URL_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_INSERT_URL_DLG_IDC_STATIC;
    /**
     * The font-page controls end in 2, but no unsuffixed counterparts appear in this class, so the
     * suffix does not pair them with other fields here.
     */
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_SHADOW2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_RAISED2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_UPCHAR2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_DOWNCHAR2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_STRIKEOUT2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_ITALIC2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_BOLD2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_UNDERLINE2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDS_FONTSPACE_LABEL;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_DEFAULTSET;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_UNDERLINE_STYLE_LABEL;
    public static int HShow___HslAction___HslAction___IDD_FIND_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_FIND_STRING_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_FIND_OPTION_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_MATCHCASE;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_WHOLEWORDONLY;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_ALLWORDFORMS;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_REPLACE_;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_FIND_ALL;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDOK;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDCANCEL;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_CAPTION;
    /**
     * The hyperlink dialog defines both tab-like entries (web, email, page) and separate entries
     * with similar meaning (http, mail, slide page). They are different fields and cannot be used
     * in place of each other.
     */
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_WEB;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_EMAIL;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_HTTP;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_WEB_ADDRESS;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_WEB_FAVORITES;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_MAIL;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_EMAIL_ADDRESS;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_RECENT_EMAIL;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_PAGE_TREE;
    /**
     * The page-navigation targets from slide page through quit show are individual fields. Nothing
     * here orders them or links them to any navigation behaviour.
     */
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_SLIDE_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_FIRST_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_PREV_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_NEXT_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_LAST_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_CUSTOM_SHOW;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_QUIT_SHOW;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDOK;
}
