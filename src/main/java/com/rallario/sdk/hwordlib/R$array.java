package com.rallario.sdk.hwordlib;

public final class R$array {
    /**
     * Array IDs use type 0x03, and the entries shown start at 0x08 rather than zero. Look them up
     * by name with the Resources array getter that fits the array's content.
     */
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
