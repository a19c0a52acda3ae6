package com.rallario.sdk.hcelllib;

public final class R$menu {
    /**
     * Inflate with MenuInflater.inflate. Entry 0x0006 implies nothing about how many menus exist.
     */
    public static int overflow_menus = 0x7f0f0006;
}
