/*
 * Lists integer resource IDs, all with the 0x7f0b prefix, as mutable static fields. Each field
 * identifies an integer entry. The integer itself is fetched from the resource system, so changing
 * a value means changing the resource, not this class.
 */
package com.rallario.sdk.hshowlib;

/**
 * A final namespace class; because the fields are not final, javac never inlines them, and every
 * read picks up the field's current value.
 */
public final class R$integer {
    public static int abc_config_activityDefaultDur = 0x7f0b0000;

    public static int abc_config_activityShortDur = 0x7f0b0001;

    public static int app_bar_elevation_anim_duration = 0x7f0b0007;

    public static int bottom_sheet_slide_duration = 0x7f0b0008;

    public static int cancel_button_image_alpha = 0x7f0b0009;

    public static int caption_name_size = 0x7f0b000a;

    /**
     * Although it is named as a color, this is an integer resource ID, so the value it leads to is
     * read as an int, not as a color resource.
     */
    public static int caption_text_color = 0x7f0b000b;

    public static int color_chooser_button_text_color = 0x7f0b000c;

    public static int config_tooltipAnimTime = 0x7f0b000d;

    public static int design_snackbar_text_max_lines = 0x7f0b000f;

    public static int design_tab_indicator_anim_duration_ms = 0x7f0b0010;

    public static int disable_text_color = 0x7f0b0011;

    public static int enable_text_color = 0x7f0b0013;

    /**
     * Indices skip from 0x0013 to 0x0018 here, so an ID must never be derived from its neighbour
     * by adding one.
     */
    public static int hide_password_duration = 0x7f0b0018;

    public static int item_text_size = 0x7f0b001b;

    public static int kpopup_arrow_color = 0x7f0b001c;

    public static int kpopup_background_color = 0x7f0b001d;

    public static int kpopup_border_color = 0x7f0b001e;

    public static int m3_badge_max_number = 0x7f0b001f;

    public static int m3_btn_anim_delay_ms = 0x7f0b0020;

    public static int m3_btn_anim_duration_ms = 0x7f0b0021;

    public static int m3_card_anim_delay_ms = 0x7f0b0022;

    public static int m3_card_anim_duration_ms = 0x7f0b0023;

    public static int m3_chip_anim_duration = 0x7f0b0024;

    /**
     * Each duration-named field below is a separate ID; a caller needing the length must resolve
     * it, because the field itself is not a duration.
     */
    public static int m3_sys_motion_duration_extra_long1 = 0x7f0b0025;

    public static int m3_sys_motion_duration_extra_long2 = 0x7f0b0026;

    public static int m3_sys_motion_duration_extra_long3 = 0x7f0b0027;

    public static int m3_sys_motion_duration_extra_long4 = 0x7f0b0028;

    public static int m3_sys_motion_duration_long1 = 0x7f0b0029;

    public static int m3_sys_motion_duration_long2 = 0x7f0b002a;

    public static int m3_sys_motion_duration_long3 = 0x7f0b002b;

    public static int m3_sys_motion_duration_long4 = 0x7f0b002c;

    public static int m3_sys_motion_duration_medium1 = 0x7f0b002d;

    public static int m3_sys_motion_duration_medium2 = 0x7f0b002e;

    public static int m3_sys_motion_duration_medium3 = 0x7f0b002f;

    public static int m3_sys_motion_duration_medium4 = 0x7f0b0030;

    public static int m3_sys_motion_duration_short1 = 0x7f0b0031;

    public static int m3_sys_motion_duration_short2 = 0x7f0b0032;

    public static int m3_sys_motion_duration_short3 = 0x7f0b0033;

    public static int m3_sys_motion_duration_short4 = 0x7f0b0034;

    public static int m3_sys_motion_path = 0x7f0b0035;

    public static int m3_sys_shape_corner_extra_large_corner_family = 0x7f0b0036;

    public static int m3_sys_shape_corner_extra_small_corner_family = 0x7f0b0037;

    public static int m3_sys_shape_corner_full_corner_family = 0x7f0b0038;

    public static int m3_sys_shape_corner_large_corner_family = 0x7f0b0039;

    public static int m3_sys_shape_corner_medium_corner_family = 0x7f0b003a;

    public static int m3_sys_shape_corner_small_corner_family = 0x7f0b003b;

    public static int material_motion_duration_long_1 = 0x7f0b003d;

    public static int material_motion_duration_long_2 = 0x7f0b003e;

    public static int material_motion_duration_medium_1 = 0x7f0b003f;

    public static int material_motion_duration_medium_2 = 0x7f0b0040;

    public static int material_motion_duration_short_1 = 0x7f0b0041;

    public static int material_motion_duration_short_2 = 0x7f0b0042;

    public static int material_motion_path = 0x7f0b0043;

    /**
     * A count-named entry is still only an ID, so comparing a number directly against this field
     * would compare it with the ID, not the limit.
     */
    public static int mtrl_badge_max_character_count = 0x7f0b0044;

    public static int mtrl_btn_anim_delay_ms = 0x7f0b0045;

    public static int mtrl_btn_anim_duration_ms = 0x7f0b0046;

    public static int mtrl_calendar_header_orientation = 0x7f0b0047;

    public static int mtrl_calendar_selection_text_lines = 0x7f0b0048;

    public static int mtrl_calendar_year_selector_span = 0x7f0b0049;

    public static int mtrl_card_anim_delay_ms = 0x7f0b004a;

    public static int mtrl_card_anim_duration_ms = 0x7f0b004b;

    public static int mtrl_chip_anim_duration = 0x7f0b004c;

    public static int mtrl_switch_thumb_motion_duration = 0x7f0b004d;

    public static int mtrl_switch_thumb_post_morphing_duration = 0x7f0b004e;

    public static int mtrl_switch_thumb_pre_morphing_duration = 0x7f0b004f;

    public static int mtrl_switch_thumb_pressed_duration = 0x7f0b0050;

    public static int mtrl_switch_thumb_viewport_center_coordinate = 0x7f0b0051;

    public static int mtrl_switch_thumb_viewport_size = 0x7f0b0052;

    public static int mtrl_switch_track_viewport_height = 0x7f0b0053;

    public static int mtrl_switch_track_viewport_width = 0x7f0b0054;

    public static int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0055;

    /**
     * These three visibility-named entries have the consecutive IDs 0x0056 to 0x0058, and the
     * numbers they resolve to live in the resource table, not here.
     */
    public static int mtrl_view_gone = 0x7f0b0056;

    public static int mtrl_view_invisible = 0x7f0b0057;

    public static int mtrl_view_visible = 0x7f0b0058;

    public static int show_password_duration = 0x7f0b005b;

    /**
     * The last entry jumps from 0x005b to 0x0069, so the indices reach 0x69 while the class holds
     * far fewer fields.
     */
    public static int status_bar_notification_info_maxnum = 0x7f0b0069;
}
