package com.rentedor.audio_session;

/**
 * Layout ids used as keys for inflation. They follow name order, so notification_action 0x7f0d00ca
 * comes just before notification_action_tombstone 0x7f0d00cb.
 */
public final class R$layout {

    public static int custom_dialog = 0x7f0d003c;

    public static int ime_base_split_test_activity = 0x7f0d0079;

    public static int ime_secondary_split_test_activity = 0x7f0d007a;

    public static int notification_action = 0x7f0d00ca;

    public static int notification_action_tombstone = 0x7f0d00cb;

    public static int notification_media_action = 0x7f0d00cc;

    public static int notification_media_cancel_action = 0x7f0d00cd;

    public static int notification_template_big_media = 0x7f0d00ce;

    public static int notification_template_big_media_custom = 0x7f0d00cf;

    public static int notification_template_big_media_narrow = 0x7f0d00d0;

    public static int notification_template_big_media_narrow_custom = 0x7f0d00d1;

    public static int notification_template_custom_big = 0x7f0d00d2;

    public static int notification_template_icon_group = 0x7f0d00d3;

    public static int notification_template_lines_media = 0x7f0d00d4;

    public static int notification_template_media = 0x7f0d00d5;

    public static int notification_template_media_custom = 0x7f0d00d6;

    public static int notification_template_part_chronometer = 0x7f0d00d7;

    public static int notification_template_part_time = 0x7f0d00d8;
}
