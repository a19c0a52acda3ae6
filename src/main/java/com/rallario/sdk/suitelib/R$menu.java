package com.rallario.sdk.suitelib;

public final class R$menu {
    public static int hwrite_viewer                     = 2131689473;
    public static int libshow_overflow_menus            = 2131689474;
    public static int mediation_debugger_activity_menu  = 2131689475;
    public static int menu_freedraw                     = 2131689476;
    public static int overflow_menus                    = 2131689478;
    public static int tfp_menu                          = 2131689479;
    public static int write_editor                      = 2131689480;
    /**
     * Declared last but holds the lowest menu id: 2131689472 is 0x7F0F0000, type 0x0F, entry 0.
     * Field order never affects values.
     */
    public static int creative_debugger_displayed_ad_activity_menu = 2131689472;
}
