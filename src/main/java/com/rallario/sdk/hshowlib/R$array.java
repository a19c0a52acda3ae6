/*
 * Holds two array resource IDs, both with the 0x7f03 prefix.
 */
package com.rallario.sdk.hshowlib;

public final class R$array {
    public static int hsl_pref_autosave_string = 0x7f030006;

    public static int hsl_pref_autosave_values = 0x7f030007;
}
