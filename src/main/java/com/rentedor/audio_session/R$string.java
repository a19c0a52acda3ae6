package com.rentedor.audio_session;

/**
 * String resource ids. The text is looked up per locale through Resources, so a language change
 * needs no change here.
 */
public final class R$string {

    public static int androidx_startup = 0x7f13257f;

    public static int call_notification_answer_action = 0x7f1325b9;

    public static int call_notification_answer_video_action = 0x7f1325ba;

    public static int call_notification_decline_action = 0x7f1325bb;

    public static int call_notification_hang_up_action = 0x7f1325bc;

    public static int call_notification_incoming_text = 0x7f1325bd;

    public static int call_notification_ongoing_text = 0x7f1325be;

    public static int call_notification_screening_text = 0x7f1325bf;

    public static int status_bar_notification_info_overflow = 0x7f132a9a;
}
