package com.brisaren.dart_packages.sign_in_with_apple;

/**
 * Color resource IDs; the fields are mutable ints, so the values are read at runtime instead of
 * being inlined into callers.
 */
public final class R$color {
    public static int androidx_core_ripple_material_light = 2131099973;
    public static int androidx_core_secondary_text_default_material_light = 2131099974;
    public static int browser_actions_bg_grey = 2131100009;
    public static int browser_actions_divider_color = 2131100010;
    public static int browser_actions_text_color = 2131100011;
    public static int browser_actions_title_color = 2131100012;
    public static int call_notification_answer_color = 2131100015;
    public static int call_notification_decline_color = 2131100016;
    public static int notification_action_color_filter = 2131100871;
    public static int notification_icon_bg_color = 2131100872;
    public static int ripple_material_light = 2131100892;
    public static int secondary_text_default_material_light = 2131100906;
}
