package com.rallario.sdk.suitelib;

public final class R$mipmap {
    /**
     * Mipmap ids use type byte 0x10: 2131755008 is 0x7F100000, entry 0.
     */
    public static int ic_hcell_app_icon = 2131755008;
    public static int ic_hpdf_app_icon  = 2131755009;
    public static int ic_hshow_app_icon = 2131755010;
    public static int ic_hword_app_icon = 2131755011;
    public static int ic_hwp_app_icon   = 2131755012;
}
