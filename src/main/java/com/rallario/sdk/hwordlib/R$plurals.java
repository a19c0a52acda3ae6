package com.rallario.sdk.hwordlib;

public final class R$plurals {
    /**
     * Read this with getQuantityString, which picks the form by count.
     */
    public static int mtrl_badge_content_description = 0x7f110003;
}
