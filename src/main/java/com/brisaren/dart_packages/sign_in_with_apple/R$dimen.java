package com.brisaren.dart_packages.sign_in_with_apple;

/**
 * Dimension resource IDs. Each number identifies a resource entry, not a size in pixels or dp.
 */
public final class R$dimen {
    public static int browser_actions_context_menu_max_width = 2131165291;
    public static int browser_actions_context_menu_min_padding = 2131165292;
    public static int compat_button_inset_horizontal_material = 2131165346;
    public static int compat_button_inset_vertical_material = 2131165347;
    public static int compat_button_padding_horizontal_material = 2131165348;
    public static int compat_button_padding_vertical_material = 2131165349;
    public static int compat_control_corner_material = 2131165350;
    /**
     * Like every field here, this holds an ID, not the height itself; resolve it through Resources
     * to get the size.
     */
    public static int compat_notification_large_icon_max_height = 2131165351;
    public static int compat_notification_large_icon_max_width = 2131165352;
    public static int notification_action_icon_size = 2131166158;
    public static int notification_action_text_size = 2131166159;
    public static int notification_big_circle_margin = 2131166160;
    public static int notification_content_margin_start = 2131166161;
    public static int notification_large_icon_height = 2131166162;
    public static int notification_large_icon_width = 2131166163;
    public static int notification_main_column_padding_top = 2131166164;
    public static int notification_media_narrow_margin = 2131166165;
    public static int notification_right_icon_size = 2131166166;
    public static int notification_right_side_padding_top = 2131166167;
    public static int notification_small_icon_background_padding = 2131166168;
    public static int notification_small_icon_size_as_large = 2131166169;
    public static int notification_subtext_size = 2131166170;
    public static int notification_top_pad = 2131166171;
    public static int notification_top_pad_large_text = 2131166172;
}
