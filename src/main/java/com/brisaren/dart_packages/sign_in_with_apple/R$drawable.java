package com.brisaren.dart_packages.sign_in_with_apple;

/**
 * Drawable resource IDs. The values run in ascending name order, e.g. ic_call_answer 2131231442
 * and ic_call_answer_low 2131231443.
 */
public final class R$drawable {
    public static int ic_call_answer = 2131231442;
    public static int ic_call_answer_low = 2131231443;
    public static int ic_call_answer_video = 2131231444;
    public static int ic_call_answer_video_low = 2131231445;
    public static int ic_call_decline = 2131231446;
    public static int ic_call_decline_low = 2131231447;
    public static int notification_action_background = 2131232071;
    public static int notification_bg = 2131232072;
    public static int notification_bg_low = 2131232073;
    public static int notification_bg_low_normal = 2131232074;
    public static int notification_bg_low_pressed = 2131232075;
    public static int notification_bg_normal = 2131232076;
    public static int notification_bg_normal_pressed = 2131232077;
    public static int notification_icon_background = 2131232078;
    public static int notification_oversize_large_icon_bg = 2131232079;
    public static int notification_template_icon_bg = 2131232080;
    public static int notification_template_icon_low_bg = 2131232081;
    public static int notification_tile_bg = 2131232082;
    public static int notify_panel_notification_icon_bg = 2131232083;
}
