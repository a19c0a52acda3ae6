package com.rallario.sdk.hwordlib;

/**
 * Integer resource IDs, type 0x0b. Each field holds an identifier, not the number it names.
 * write_zoom_max is 0x7f0b006c, and the zoom limit itself comes from
 * Resources.getInteger(R$integer.write_zoom_max).
 */
public final class R$integer {
    public static int abc_config_activityDefaultDur = 0x7f0b0000;
    public static int abc_config_activityShortDur = 0x7f0b0001;
    public static int actionbar_itemlabel_textsize = 0x7f0b0002;
    public static int actionbar_title_text_align = 0x7f0b0003;
    /**
     * Entries named after colors are declared as integer resources, so read them with getInteger.
     * Their IDs sit in type 0x0b, apart from any color resources.
     */
    public static int actionbar_title_text_color = 0x7f0b0004;
    public static int actionbar_title_text_size = 0x7f0b0005;
    public static int actionbar_title_text_style = 0x7f0b0006;
    public static int app_bar_elevation_anim_duration = 0x7f0b0007;
    public static int bottom_sheet_slide_duration = 0x7f0b0008;
    public static int cancel_button_image_alpha = 0x7f0b0009;
    public static int caption_name_size = 0x7f0b000a;
    public static int caption_text_color = 0x7f0b000b;
    public static int color_chooser_button_text_color = 0x7f0b000c;
    public static int config_tooltipAnimTime = 0x7f0b000d;
    /**
     * Entry numbers skip 0x0e, 0x12, 0x14 and 0x15, so sorting by ID gives no contiguous range.
     */
    public static int design_snackbar_text_max_lines = 0x7f0b000f;
    public static int design_tab_indicator_anim_duration_ms = 0x7f0b0010;
    public static int disable_text_color = 0x7f0b0011;
    public static int enable_text_color = 0x7f0b0013;
    public static int fixed_dpi = 0x7f0b0016;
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
     * These three are resource IDs in the 0x7f0b range. Compare against the values they resolve
     * to, never against the IDs themselves.
     */
    public static int mtrl_view_gone = 0x7f0b0056;
    public static int mtrl_view_invisible = 0x7f0b0057;
    public static int mtrl_view_visible = 0x7f0b0058;
    public static int show_password_duration = 0x7f0b005b;
    public static int sp_caption_font_size = 0x7f0b005c;
    public static int sp_colorchooser_button_font_size = 0x7f0b005d;
    public static int sp_depthcaption_font_size = 0x7f0b005e;
    public static int sp_listtext_textsize = 0x7f0b005f;
    public static int sp_numberpicker_text_size = 0x7f0b0060;
    public static int sp_ok_text_size = 0x7f0b0061;
    public static int sp_tab_name_text_size_selected = 0x7f0b0062;
    public static int sp_text_item_text_size = 0x7f0b0063;
    public static int sp_textsub_font_size = 0x7f0b0064;
    public static int spopup_seperate_height = 0x7f0b0065;
    public static int spopup_tab_name_seperate_height = 0x7f0b0066;
    public static int spopup_text_item_text_size = 0x7f0b0067;
    public static int standard_color_chooser_col_num = 0x7f0b0068;
    public static int status_bar_notification_info_maxnum = 0x7f0b0069;
    public static int tficocontextmenu_text_size = 0x7f0b006a;
    /**
     * Default, max and min are three separate lookups and nothing here ties them together. Any
     * check that the default lies between min and max belongs to the caller.
     */
    public static int write_zoom_default = 0x7f0b006b;
    public static int write_zoom_max = 0x7f0b006c;
    public static int write_zoom_min = 0x7f0b006d;
}
