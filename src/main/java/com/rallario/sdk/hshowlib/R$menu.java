/*
 * Holds one menu resource ID, with the 0x7f0f prefix.
 */
package com.rallario.sdk.hshowlib;

public final class R$menu {
    public static int libshow_overflow_menus = 0x7f0f0002;
}
