package com.brisaren.dart_packages.sign_in_with_apple;

/**
 * Style resource IDs, passed wherever a style or text appearance resource ID is expected.
 */
public final class R$style {
    public static int TextAppearance_Compat_Notification = 2132017738;
    public static int TextAppearance_Compat_Notification_Info = 2132017739;
    public static int TextAppearance_Compat_Notification_Line2 = 2132017741;
    public static int TextAppearance_Compat_Notification_Time = 2132017744;
    public static int TextAppearance_Compat_Notification_Title = 2132017746;
    public static int Widget_Compat_NotificationActionContainer = 2132018118;
    public static int Widget_Compat_NotificationActionText = 2132018119;
}
