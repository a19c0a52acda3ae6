package com.rentedor.audio_session;

/**
 * Drawable ids need not be contiguous: ic_call_decline_low is 0x7f0802d7 but
 * notification_action_background is 0x7f080547. Never compute one id from another.
 */
public final class R$drawable {

    public static int ic_call_answer = 0x7f0802d2;

    public static int ic_call_answer_low = 0x7f0802d3;

    public static int ic_call_answer_video = 0x7f0802d4;

    public static int ic_call_answer_video_low = 0x7f0802d5;

    public static int ic_call_decline = 0x7f0802d6;

    public static int ic_call_decline_low = 0x7f0802d7;

    public static int notification_action_background = 0x7f080547;

    public static int notification_bg = 0x7f080548;

    public static int notification_bg_low = 0x7f080549;

    public static int notification_bg_low_normal = 0x7f08054a;

    public static int notification_bg_low_pressed = 0x7f08054b;

    public static int notification_bg_normal = 0x7f08054c;

    public static int notification_bg_normal_pressed = 0x7f08054d;

    public static int notification_icon_background = 0x7f08054e;

    public static int notification_oversize_large_icon_bg = 0x7f08054f;

    public static int notification_template_icon_bg = 0x7f080550;

    public static int notification_template_icon_low_bg = 0x7f080551;

    public static int notification_tile_bg = 0x7f080552;

    public static int notify_panel_notification_icon_bg = 0x7f080553;
}
