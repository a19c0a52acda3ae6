package com.rallario.sdk.hcelllib;

public final class R$plurals {
    /**
     * Resolve with getQuantityString, passing a quantity that selects the plural form.
     */
    public static int mtrl_badge_content_description = 0x7f110003;
}
