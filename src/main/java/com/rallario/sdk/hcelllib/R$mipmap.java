package com.rallario.sdk.hcelllib;

public final class R$mipmap {
    /**
     * Load with getDrawable. The density-matched variant is chosen at runtime.
     */
    public static int ic_hcell_app_icon = 0x7f100000;
}
