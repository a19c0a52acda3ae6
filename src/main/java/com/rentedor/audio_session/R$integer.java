package com.rentedor.audio_session;

/**
 * Integer resource ids. The integer itself is read through Resources using one of these ids.
 */
public final class R$integer {

    public static int cancel_button_image_alpha = 0x7f0b0009;

    public static int status_bar_notification_info_maxnum = 0x7f0b0069;
}
