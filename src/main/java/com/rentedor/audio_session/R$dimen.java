package com.rentedor.audio_session;

/**
 * Dimension resource ids. The size is resolved from resources at runtime; these fields only hold
 * keys. Values rise with name order, from 0x7f0700a2 upward, and no two fields share a value.
 */
public final class R$dimen {

    public static int compat_button_inset_horizontal_material = 0x7f0700a2;

    public static int compat_button_inset_vertical_material = 0x7f0700a3;

    public static int compat_button_padding_horizontal_material = 0x7f0700a4;

    public static int compat_button_padding_vertical_material = 0x7f0700a5;

    public static int compat_control_corner_material = 0x7f0700a6;

    public static int compat_notification_large_icon_max_height = 0x7f0700a7;

    public static int compat_notification_large_icon_max_width = 0x7f0700a8;

    public static int notification_action_icon_size = 0x7f0703ce;

    public static int notification_action_text_size = 0x7f0703cf;

    public static int notification_big_circle_margin = 0x7f0703d0;

    public static int notification_content_margin_start = 0x7f0703d1;

    public static int notification_large_icon_height = 0x7f0703d2;

    public static int notification_large_icon_width = 0x7f0703d3;

    public static int notification_main_column_padding_top = 0x7f0703d4;

    public static int notification_media_narrow_margin = 0x7f0703d5;

    public static int notification_right_icon_size = 0x7f0703d6;

    public static int notification_right_side_padding_top = 0x7f0703d7;

    public static int notification_small_icon_background_padding = 0x7f0703d8;

    public static int notification_small_icon_size_as_large = 0x7f0703d9;

    public static int notification_subtext_size = 0x7f0703da;

    public static int notification_top_pad = 0x7f0703db;

    public static int notification_top_pad_large_text = 0x7f0703dc;
}
