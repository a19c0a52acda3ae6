package com.brisaren.dart_packages.sign_in_with_apple;

/**
 * String resource IDs. Resolve them through Resources to get the text; the int is not the text.
 */
public final class R$string {
    public static int androidx_startup = 2131961215;
    public static int call_notification_answer_action = 2131961273;
    public static int call_notification_answer_video_action = 2131961274;
    public static int call_notification_decline_action = 2131961275;
    public static int call_notification_hang_up_action = 2131961276;
    public static int call_notification_incoming_text = 2131961277;
    public static int call_notification_ongoing_text = 2131961278;
    public static int call_notification_screening_text = 2131961279;
    public static int copy_toast_msg = 2131961356;
    public static int fallback_menu_item_copy_link = 2131961531;
    public static int fallback_menu_item_open_in_browser = 2131961532;
    public static int fallback_menu_item_share_link = 2131961533;
    public static int status_bar_notification_info_overflow = 2131962522;
}
