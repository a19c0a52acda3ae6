package com.rentedor.audio_session;

/**
 * Underscores stand for dots in the style name, e.g. TextAppearance_Compat_Notification_Info is
 * TextAppearance.Compat.Notification.Info.
 */
public final class R$style {

    public static int TextAppearance_Compat_Notification = 0x7f14024a;

    public static int TextAppearance_Compat_Notification_Info = 0x7f14024b;

    public static int TextAppearance_Compat_Notification_Info_Media = 0x7f14024c;

    public static int TextAppearance_Compat_Notification_Line2 = 0x7f14024d;

    public static int TextAppearance_Compat_Notification_Line2_Media = 0x7f14024e;

    public static int TextAppearance_Compat_Notification_Media = 0x7f14024f;

    public static int TextAppearance_Compat_Notification_Time = 0x7f140250;

    public static int TextAppearance_Compat_Notification_Time_Media = 0x7f140251;

    public static int TextAppearance_Compat_Notification_Title = 0x7f140252;

    public static int TextAppearance_Compat_Notification_Title_Media = 0x7f140253;

    public static int Widget_Compat_NotificationActionContainer = 0x7f1403c6;

    public static int Widget_Compat_NotificationActionText = 0x7f1403c7;
}
