/*
 * Holds one plurals resource ID, with the 0x7f11 prefix.
 */
package com.rallario.sdk.hshowlib;

public final class R$plurals {
    public static int mtrl_badge_content_description = 0x7f110003;
}
