package com.rallario.sdk.hshowlib;

// Static int string-resource IDs for the HShow header/footer, hyperlink, table, master layout,
// paragraph, password, setup and show-config dialogs.
public final class R$string {
    /**
     * These fields are static but not final, so each read takes the current value rather than a
     * constant fixed into the caller. Because of that, a switch cannot use them as case labels,
     * since Java accepts only compile-time constants there, and callers must compare with if/else
     * instead.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_RADIO_AUTODATE = 0x7f1305c3;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_RADIO_CUSTOMDATE = 0x7f1305c4;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC = 0x7f1305c5;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_1 = 0x7f1305c6;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_3 = 0x7f1305c7;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_4 = 0x7f1305c8;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_5 = 0x7f1305c9;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_6 = 0x7f1305ca;
    /**
     * The nine locale labels take 0x7f1305cb through 0x7f1305d3 in alphabetical order of their
     * names. A picker that lists them in another order must pick each field by name, not by an
     * offset from LOCALE_ENGLISH.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_ENGLISH = 0x7f1305cb;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_GERMAN = 0x7f1305cc;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_ITALIAN = 0x7f1305cd;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_JAPAN = 0x7f1305ce;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_KOREA = 0x7f1305cf;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_PORTUGUESE = 0x7f1305d0;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_RUSSIAN = 0x7f1305d1;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_S_CHINESE = 0x7f1305d2;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_T_CHINESE = 0x7f1305d3;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_CAPTION = 0x7f1305d4;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_DATE = 0x7f1305d5;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_FOOTER = 0x7f1305d6;
    /**
     * The notes page block has IDC_CHECK_HEADER, while the slide page block below has no header
     * check but has IDC_CHECK_EXCEPTCOVER. Code shared between the two pages must not assume the
     * same set of fields exists for both.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_HEADER = 0x7f1305d7;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_NUMBER = 0x7f1305d8;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_RADIO_AUTODATE = 0x7f1305d9;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_RADIO_CUSTOMDATE = 0x7f1305da;
    /**
     * The STATIC suffixes here go _1, _3, _4, _5, _6, so a loop that builds names by counting up
     * from 1 would ask for a _2 that does not exist.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC = 0x7f1305db;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_1 = 0x7f1305dc;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_3 = 0x7f1305dd;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_4 = 0x7f1305de;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_5 = 0x7f1305df;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_6 = 0x7f1305e0;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_CAPTION = 0x7f1305e1;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_IDC_HEADERFOOTER_APPLY = 0x7f1305e2;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_IDOK = 0x7f1305e3;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_CAPTION = 0x7f1305e4;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_DATE = 0x7f1305e5;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_EXCEPTCOVER = 0x7f1305e6;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_FOOTER = 0x7f1305e7;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_NUMBER = 0x7f1305e8;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_RADIO_AUTODATE = 0x7f1305e9;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_RADIO_CUSTOMDATE = 0x7f1305ea;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC = 0x7f1305eb;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_1 = 0x7f1305ec;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_3 = 0x7f1305ed;
    /**
     * Hyperlink targets appear both in this block and again under SETUPEXEC_DLG. For example,
     * IDD_HYPERLINK_FIRST_PAGE is 0x7f1305f1 and IDD_SETUPEXEC_DLG_HYPERLINK_FIRST_PAGE is
     * 0x7f13062d. Each dialog should read its own field, because the two are separate entries.
     */
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_CAPTION = 0x7f1305ee;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_CUSTOM_SHOW = 0x7f1305ef;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_EMAIL = 0x7f1305f0;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_FIRST_PAGE = 0x7f1305f1;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_HTTP = 0x7f1305f2;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC = 0x7f1305f3;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_2 = 0x7f1305f4;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_EMAIL_ADDRESS = 0x7f1305f5;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_PAGE_TREE = 0x7f1305f6;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_RECENT_EMAIL = 0x7f1305f7;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_WEB_ADDRESS = 0x7f1305f8;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_WEB_FAVORITES = 0x7f1305f9;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDOK = 0x7f1305fa;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_LAST_PAGE = 0x7f1305fb;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_MAIL = 0x7f1305fc;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_NEXT_PAGE = 0x7f1305fd;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_PAGE = 0x7f1305fe;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_PREV_PAGE = 0x7f1305ff;
    /**
     * QUIT_SHOW at 0x7f130600 directly follows PREV_PAGE at 0x7f1305ff. The step is +1 like any
     * other, and the low byte wrapping to 00 marks no boundary.
     */
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_QUIT_SHOW = 0x7f130600;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_SLIDE_PAGE = 0x7f130601;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_WEB = 0x7f130602;
    /**
     * INSERTTABLEDLG sorts before INSERT_URL_DLG because 'T' (0x54) comes before '_' (0x5F) in
     * character order, and the numbers follow that order. The same rule puts IDCANCEL before IDC_
     * in the SHOWCONFIGDLG block.
     */
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_CAPTION = 0x7f130603;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC = 0x7f130604;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC_2 = 0x7f130605;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC_3 = 0x7f130606;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDOK = 0x7f130607;
    public static int HShow___HslAction___HslAction___IDD_INSERT_URL_DLG_CAPTION = 0x7f130608;
    public static int HShow___HslAction___HslAction___IDD_INSERT_URL_DLG_IDC_STATIC = 0x7f130609;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_CAPTION = 0x7f13060a;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_CHANGE_LAYOUT_NAME = 0x7f13060b;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_IDC_STATIC_MASTER_NAME = 0x7f13060c;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_LAYOUT_NAME = 0x7f13060d;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_CAPTION = 0x7f13060e;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_DATE = 0x7f13060f;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_FOOTER = 0x7f130610;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_SLIDENUM = 0x7f130611;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_TEXT = 0x7f130612;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_TITLE = 0x7f130613;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_FIND_OPTION_STATIC = 0x7f130614;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_BOTTOM = 0x7f130615;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_BOTTOM_CENTERED = 0x7f130616;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_CENTER = 0x7f130617;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_EVEN = 0x7f130618;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_LEFT = 0x7f130619;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_MIDDLE = 0x7f13061a;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_MIDDLE_CENTERED = 0x7f13061b;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_RIGHT = 0x7f13061c;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_SHARE = 0x7f13061d;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_TOP = 0x7f13061e;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_TOP_CENTERED = 0x7f13061f;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CAPTION = 0x7f130620;
    /**
     * The CONFIRM entries sort between CAPTION and IDC_CHANGE, so the password dialog's own IDs
     * are not one contiguous range. Look each one up by name.
     */
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_CONFIRM_WRITE_PASSWORD_MESSAGE = 0x7f130621;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_OPEN_WRITE_PASSWORD_MESSAGE = 0x7f130622;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_READ_PASSWORD_MESSAGE = 0x7f130623;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_STATIC_MESSAGE = 0x7f130624;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_STATIC_NAME = 0x7f130625;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_WRITE_PASSWORD_CONTROL_STR = 0x7f130626;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_WRITE_PASSWORD_READONLY = 0x7f130627;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_IDC_CHANGE = 0x7f130628;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_IDC_STATIC = 0x7f130629;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_IDC_STATIC_1 = 0x7f13062a;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_CAPTION = 0x7f13062b;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_CUSTOM_SHOW_DLG = 0x7f13062c;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_FIRST_PAGE = 0x7f13062d;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_LAST_PAGE = 0x7f13062e;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_NEXT_PAGE = 0x7f13062f;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_PREV_PAGE = 0x7f130630;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_QUIT_SHOW = 0x7f130631;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_SLIDE_PAGE_DLG = 0x7f130632;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_URL = 0x7f130633;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_CHECK_SOUND = 0x7f130634;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_RADIO_HYPERLINK = 0x7f130635;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_RADIO_NONE = 0x7f130636;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC = 0x7f130637;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_3 = 0x7f130638;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_4 = 0x7f130639;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_5 = 0x7f13063a;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDOK = 0x7f13063b;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_CAPTION = 0x7f13063c;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_HANDSOUT_HORZ = 0x7f13063d;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_HANDSOUT_VERT = 0x7f13063e;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_SLIDE_HORZ = 0x7f13063f;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_SLIDE_VERT = 0x7f130640;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC = 0x7f130641;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_2 = 0x7f130642;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_3 = 0x7f130643;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_4 = 0x7f130644;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_5 = 0x7f130645;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_7 = 0x7f130646;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_9 = 0x7f130647;
    /**
     * The paper names sort as text, not as numbers, so PAPER_10 to PAPER_14 sit between PAPER_1
     * and PAPER_2. PAPER_1 is 0x7f130648, PAPER_10 is 0x7f130649 and PAPER_2 is 0x7f13064e. An
     * index n therefore cannot be turned into PAPER_n by adding n - 1 to PAPER_1: for n = 2 that
     * gives 0x7f130649, which is PAPER_10.
     */
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_1 = 0x7f130648;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_10 = 0x7f130649;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_11 = 0x7f13064a;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_12 = 0x7f13064b;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_13 = 0x7f13064c;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_14 = 0x7f13064d;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_2 = 0x7f13064e;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_3 = 0x7f13064f;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_4 = 0x7f130650;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_5 = 0x7f130651;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_6 = 0x7f130652;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_7 = 0x7f130653;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_8 = 0x7f130654;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_9 = 0x7f130655;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_CAPTION = 0x7f130656;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDCANCEL = 0x7f130657;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_COPY = 0x7f130658;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_DEL = 0x7f130659;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_EDIT_SHOW = 0x7f13065a;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_NEW = 0x7f13065b;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_STATIC = 0x7f13065c;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDOK = 0x7f13065d;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_CAPTION = 0x7f13065e;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_BOTTOM = 0x7f13065f;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_DEL = 0x7f130660;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_DOWN = 0x7f130661;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_TOP = 0x7f130662;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_UP = 0x7f130663;
    /**
     * This name has two underscores before ADD, and references must match that spelling exactly.
     */
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON__ADD = 0x7f130664;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_SHOWCONFIG_EDIT = 0x7f130665;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_SHOWCONFIG_NAME = 0x7f130666;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_STATIC = 0x7f130667;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_STATIC_1 = 0x7f130668;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_STATIC_2 = 0x7f130669;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_CAPTION = 0x7f13066a;
}
