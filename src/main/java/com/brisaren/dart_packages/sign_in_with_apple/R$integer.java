package com.brisaren.dart_packages.sign_in_with_apple;

/**
 * This holds the ID of an integer resource, not the maximum number itself.
 */
public final class R$integer {
    public static int status_bar_notification_info_maxnum = 2131427433;
}
