package com.rallario.sdk.suitelib;

/**
 * Hold a reference to resource identifiers in Jar
 */
public final class R$plurals {
    /**
     * 2131820546 is 0x7F110002: type 0x11, entry 2, read through getQuantityString.
     */
    public static int hwp_ui_insert_hanja_hoigsu = 2131820546;
    public static int mtrl_badge_content_description = 2131820547;
}
