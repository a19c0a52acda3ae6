/*
 * Gives int IDs for array resources, each 0x7f03NNNN, to be read with the Resources array getter
 * that fits each array's items. Indexes start at 0x0006, so no field here holds 0x7f030000 to
 * 0x7f030005.
 */
package com.lordedor.office.sdk.lordedor_office_sdk_android;

public final class R$array {
    /**
     * The display strings (0x06) and their values (0x07) are two separate IDs. Nothing here ties
     * their lengths together, so pairing item i of one with item i of the other depends on the
     * arrays themselves.
     */
    public static int hsl_pref_autosave_string = 0x7f030006;
    public static int hsl_pref_autosave_values = 0x7f030007;
    public static int image_quality_items = 0x7f030008;
    public static int image_share_types = 0x7f030009;
    public static int write_display_modes = 0x7f03000a;
    public static int write_style_bold = 0x7f03000b;
    public static int write_style_italic = 0x7f03000c;
    public static int write_style_property = 0x7f03000d;
    public static int write_style_property_after = 0x7f03000e;
    public static int write_style_property_before = 0x7f03000f;
    public static int write_style_property_border = 0x7f030010;
    public static int write_style_property_color = 0x7f030011;
    public static int write_style_property_line = 0x7f030012;
    public static int write_style_property_linerule = 0x7f030013;
    public static int write_style_property_outline = 0x7f030014;
    public static int write_style_size = 0x7f030015;
    public static int write_zoom_values = 0x7f030016;
}
