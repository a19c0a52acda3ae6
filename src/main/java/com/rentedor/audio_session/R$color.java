package com.rentedor.audio_session;

/**
 * Color resource ids, not colors. The fields are not final, so they are not constant expressions
 * and cannot be used as switch case labels.
 */
public final class R$color {

    public static int androidx_core_ripple_material_light = 0x7f060145;

    public static int androidx_core_secondary_text_default_material_light = 0x7f060146;

    public static int call_notification_answer_color = 0x7f06016f;

    public static int call_notification_decline_color = 0x7f060170;

    public static int notification_action_color_filter = 0x7f0604c7;

    public static int notification_icon_bg_color = 0x7f0604c8;

    public static int notification_material_background_media_default_color = 0x7f0604c9;

    public static int primary_text_default_material_dark = 0x7f0604d7;

    public static int ripple_material_light = 0x7f0604dc;

    public static int secondary_text_default_material_dark = 0x7f0604e9;

    public static int secondary_text_default_material_light = 0x7f0604ea;
}
