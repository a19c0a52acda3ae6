/*
 * Holds one mipmap resource ID, for an icon-named entry.
 */
package com.rallario.sdk.hshowlib;

public final class R$mipmap {
    public static int ic_hshow_app_icon = 0x7f100002;
}
