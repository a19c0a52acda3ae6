package com.example.hancomdocs;

public final class R {
    public static final class anim {
        public static int abc_fade_in = 2130771968;
        public static int abc_fade_out = 2130771969;
        public static int abc_grow_fade_in_from_bottom = 2130771970;
        public static int abc_popup_enter = 2130771971;
        public static int abc_popup_exit = 2130771972;
        public static int abc_shrink_fade_out_from_bottom = 2130771973;
        public static int abc_slide_in_bottom = 2130771974;
        public static int abc_slide_in_top = 2130771975;
        public static int abc_slide_out_bottom = 2130771976;
        public static int abc_slide_out_top = 2130771977;
        public static int abc_tooltip_enter = 2130771978;
        public static int abc_tooltip_exit = 2130771979;
        public static int applovin_slide_down_animation = 2130771980;
        public static int applovin_slide_up_animation = 2130771981;
        public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771982;
        public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771983;
        public static int btn_checkbox_to_checked_icon_null_animation = 2130771984;
        public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771985;
        public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771986;
        public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771987;
        public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771988;
        public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771989;
        public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771990;
        public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771991;
        public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771992;
        public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771993;
        public static int design_bottom_sheet_slide_in = 2130771994;
        public static int design_bottom_sheet_slide_out = 2130771995;
        public static int design_snackbar_in = 2130771996;
        public static int design_snackbar_out = 2130771997;
        public static int fragment_fast_out_extra_slow_in = 2130771998;
        public static int linear_indeterminate_line1_head_interpolator = 2130771999;
        public static int linear_indeterminate_line1_tail_interpolator = 2130772000;
        public static int linear_indeterminate_line2_head_interpolator = 2130772001;
        public static int linear_indeterminate_line2_tail_interpolator = 2130772002;
        public static int m3_bottom_sheet_slide_in = 2130772003;
        public static int m3_bottom_sheet_slide_out = 2130772004;
        public static int m3_motion_fade_enter = 2130772005;
        public static int m3_motion_fade_exit = 2130772006;
        public static int m3_side_sheet_enter_from_left = 2130772007;
        public static int m3_side_sheet_enter_from_right = 2130772008;
        public static int m3_side_sheet_exit_to_left = 2130772009;
        public static int m3_side_sheet_exit_to_right = 2130772010;
        public static int mtrl_bottom_sheet_slide_in = 2130772011;
        public static int mtrl_bottom_sheet_slide_out = 2130772012;
        public static int mtrl_card_lowers_interpolator = 2130772013;
        public static int sp_anim_depth_hiding = 2130772014;
        public static int sp_anim_depth_showing = 2130772015;
        public static int store_promo_appear_anim = 2130772016;
        public static int store_promo_disappear_anim = 2130772017;
        public static int tt_dislike_animation_dismiss = 2130772018;
        public static int tt_dislike_animation_show = 2130772019;
        public static int tt_fade_out = 2130772020;
        public static int tt_loading_two_icon_scale = 2130772021;
        public static int tt_text_animation_x_in = 2130772022;
        public static int tt_text_animation_y_in = 2130772023;
        public static int tt_text_animation_y_out = 2130772024;
    }

    public static final class animator {
        public static int design_appbar_state_list_animator = 2130837504;
        public static int design_fab_hide_motion_spec = 2130837505;
        public static int design_fab_show_motion_spec = 2130837506;
        public static int fade_in_with_alpha = 2130837507;
        public static int fragment_close_enter = 2130837508;
        public static int fragment_close_exit = 2130837509;
        public static int fragment_fade_enter = 2130837510;
        public static int fragment_fade_exit = 2130837511;
        public static int fragment_open_enter = 2130837512;
        public static int fragment_open_exit = 2130837513;
        public static int m3_appbar_state_list_animator = 2130837514;
        public static int m3_btn_elevated_btn_state_list_anim = 2130837515;
        public static int m3_btn_state_list_anim = 2130837516;
        public static int m3_card_elevated_state_list_anim = 2130837517;
        public static int m3_card_state_list_anim = 2130837518;
        public static int m3_chip_state_list_anim = 2130837519;
        public static int m3_elevated_chip_state_list_anim = 2130837520;
        public static int m3_extended_fab_change_size_collapse_motion_spec = 2130837521;
        public static int m3_extended_fab_change_size_expand_motion_spec = 2130837522;
        public static int m3_extended_fab_hide_motion_spec = 2130837523;
        public static int m3_extended_fab_show_motion_spec = 2130837524;
        public static int m3_extended_fab_state_list_animator = 2130837525;
        public static int mtrl_btn_state_list_anim = 2130837526;
        public static int mtrl_btn_unelevated_state_list_anim = 2130837527;
        public static int mtrl_card_state_list_anim = 2130837528;
        public static int mtrl_chip_state_list_anim = 2130837529;
        public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837530;
        public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837531;
        public static int mtrl_extended_fab_hide_motion_spec = 2130837532;
        public static int mtrl_extended_fab_show_motion_spec = 2130837533;
        public static int mtrl_extended_fab_state_list_animator = 2130837534;
        public static int mtrl_fab_hide_motion_spec = 2130837535;
        public static int mtrl_fab_show_motion_spec = 2130837536;
        public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837537;
        public static int mtrl_fab_transformation_sheet_expand_spec = 2130837538;
        public static int scale_with_alpha = 2130837539;
    }

    public static final class array {
        public static int assume_strong_biometrics_models = 2130903040;
        public static int crypto_fingerprint_fallback_prefixes = 2130903041;
        public static int crypto_fingerprint_fallback_vendors = 2130903042;
        public static int delay_showing_prompt_models = 2130903043;
        public static int exo_controls_playback_speeds = 2130903044;
        public static int hide_fingerprint_instantly_prefixes = 2130903045;
        public static int hsl_pref_autosave_string = 2130903046;
        public static int hsl_pref_autosave_values = 2130903047;
        public static int image_quality_items = 2130903048;
        public static int image_share_types = 2130903049;
        public static int write_display_modes = 2130903050;
        public static int write_style_bold = 2130903051;
        public static int write_style_italic = 2130903052;
        public static int write_style_property = 2130903053;
        public static int write_style_property_after = 2130903054;
        public static int write_style_property_before = 2130903055;
        public static int write_style_property_border = 2130903056;
        public static int write_style_property_color = 2130903057;
        public static int write_style_property_line = 2130903058;
        public static int write_style_property_linerule = 2130903059;
        public static int write_style_property_outline = 2130903060;
        public static int write_style_size = 2130903061;
        public static int write_zoom_values = 2130903062;
    }

    public static final class bool {
        public static int abc_action_bar_embed_tabs = 2131034112;
        public static int abc_config_actionMenuItemAllCaps = 2131034113;
        public static int applink_autoVerify = 2131034114;
        public static int build_config_dev_build = 2131034115;
        public static int check_external_storage_permission = 2131034116;
        public static int com_crashlytics_RequireBuildId = 2131034117;
        public static int config_materialPreferenceIconSpaceReserved = 2131034118;
        public static int device_config_is_handset = 2131034119;
        public static int device_config_is_not_handset = 2131034120;
        public static int docs_app_buildconfig_noad = 2131034121;
        public static int enable_offline_office_help = 2131034122;
        public static int enable_system_alarm_service_default = 2131034123;
        public static int enable_system_foreground_service_default = 2131034124;
        public static int enable_system_job_service_default = 2131034125;
        public static int force_office_light_mode = 2131034126;
        public static int hwp_build_config_dev_build = 2131034127;
        public static int hwp_build_config_enable_expiration_check = 2131034128;
        public static int hwp_build_config_enable_serial_number_check = 2131034129;
        public static int hwp_build_config_lordedor_license = 2131034130;
        public static int hwp_build_config_multiwindow = 2131034131;
        public static int hwp_build_config_samsung_printer = 2131034132;
        public static int isTablet = 2131034133;
        public static int is_induce_editor = 2131034134;
        public static int is_tablet = 2131034135;
        public static int mtrl_btn_textappearance_all_caps = 2131034136;
        public static int required_app_login = 2131034137;
        public static int workmanager_test_configuration = 2131034138;
    }

    public static final class font {
        public static int roboto_medium_numbers = 2131296256;
    }

    public static final class integer {
        public static int abc_config_activityDefaultDur = 2131427328;
        public static int abc_config_activityShortDur = 2131427329;
        public static int actionbar_itemlabel_textsize = 2131427330;
        public static int actionbar_title_text_align = 2131427331;
        public static int actionbar_title_text_color = 2131427332;
        public static int actionbar_title_text_size = 2131427333;
        public static int actionbar_title_text_style = 2131427334;
        public static int app_bar_elevation_anim_duration = 2131427335;
        public static int bottom_sheet_slide_duration = 2131427336;
        public static int cancel_button_image_alpha = 2131427337;
        public static int caption_name_size = 2131427338;
        public static int caption_text_color = 2131427339;
        public static int color_chooser_button_text_color = 2131427340;
        public static int config_tooltipAnimTime = 2131427341;
        public static int default_icon_animation_duration = 2131427342;
        public static int design_snackbar_text_max_lines = 2131427343;
        public static int design_tab_indicator_anim_duration_ms = 2131427344;
        public static int disable_text_color = 2131427345;
        public static int document_multi_instance_limit = 2131427346;
        public static int enable_text_color = 2131427347;
        public static int exo_media_button_opacity_percentage_disabled = 2131427348;
        public static int exo_media_button_opacity_percentage_enabled = 2131427349;
        public static int fixed_dpi = 2131427350;
        public static int google_play_services_version = 2131427351;
        public static int hide_password_duration = 2131427352;
        public static int ia_ib_button_size_dp = 2131427353;
        public static int ia_ib_toolbar_height_dp = 2131427354;
        public static int item_text_size = 2131427355;
        public static int kpopup_arrow_color = 2131427356;
        public static int kpopup_background_color = 2131427357;
        public static int kpopup_border_color = 2131427358;
        public static int m3_badge_max_number = 2131427359;
        public static int m3_btn_anim_delay_ms = 2131427360;
        public static int m3_btn_anim_duration_ms = 2131427361;
        public static int m3_card_anim_delay_ms = 2131427362;
        public static int m3_card_anim_duration_ms = 2131427363;
        public static int m3_chip_anim_duration = 2131427364;
        public static int m3_sys_motion_duration_extra_long1 = 2131427365;
        public static int m3_sys_motion_duration_extra_long2 = 2131427366;
        public static int m3_sys_motion_duration_extra_long3 = 2131427367;
        public static int m3_sys_motion_duration_extra_long4 = 2131427368;
        public static int m3_sys_motion_duration_long1 = 2131427369;
        public static int m3_sys_motion_duration_long2 = 2131427370;
        public static int m3_sys_motion_duration_long3 = 2131427371;
        public static int m3_sys_motion_duration_long4 = 2131427372;
        public static int m3_sys_motion_duration_medium1 = 2131427373;
        public static int m3_sys_motion_duration_medium2 = 2131427374;
        public static int m3_sys_motion_duration_medium3 = 2131427375;
        public static int m3_sys_motion_duration_medium4 = 2131427376;
        public static int m3_sys_motion_duration_short1 = 2131427377;
        public static int m3_sys_motion_duration_short2 = 2131427378;
        public static int m3_sys_motion_duration_short3 = 2131427379;
        public static int m3_sys_motion_duration_short4 = 2131427380;
        public static int m3_sys_motion_path = 2131427381;
        public static int m3_sys_shape_corner_extra_large_corner_family = 2131427382;
        public static int m3_sys_shape_corner_extra_small_corner_family = 2131427383;
        public static int m3_sys_shape_corner_full_corner_family = 2131427384;
        public static int m3_sys_shape_corner_large_corner_family = 2131427385;
        public static int m3_sys_shape_corner_medium_corner_family = 2131427386;
        public static int m3_sys_shape_corner_small_corner_family = 2131427387;
        public static int m3c_window_layout_in_display_cutout_mode = 2131427388;
        public static int material_motion_duration_long_1 = 2131427389;
        public static int material_motion_duration_long_2 = 2131427390;
        public static int material_motion_duration_medium_1 = 2131427391;
        public static int material_motion_duration_medium_2 = 2131427392;
        public static int material_motion_duration_short_1 = 2131427393;
        public static int material_motion_duration_short_2 = 2131427394;
        public static int material_motion_path = 2131427395;
        public static int mtrl_badge_max_character_count = 2131427396;
        public static int mtrl_btn_anim_delay_ms = 2131427397;
        public static int mtrl_btn_anim_duration_ms = 2131427398;
        public static int mtrl_calendar_header_orientation = 2131427399;
        public static int mtrl_calendar_selection_text_lines = 2131427400;
        public static int mtrl_calendar_year_selector_span = 2131427401;
        public static int mtrl_card_anim_delay_ms = 2131427402;
        public static int mtrl_card_anim_duration_ms = 2131427403;
        public static int mtrl_chip_anim_duration = 2131427404;
        public static int mtrl_switch_thumb_motion_duration = 2131427405;
        public static int mtrl_switch_thumb_post_morphing_duration = 2131427406;
        public static int mtrl_switch_thumb_pre_morphing_duration = 2131427407;
        public static int mtrl_switch_thumb_pressed_duration = 2131427408;
        public static int mtrl_switch_thumb_viewport_center_coordinate = 2131427409;
        public static int mtrl_switch_thumb_viewport_size = 2131427410;
        public static int mtrl_switch_track_viewport_height = 2131427411;
        public static int mtrl_switch_track_viewport_width = 2131427412;
        public static int mtrl_tab_indicator_anim_duration_ms = 2131427413;
        public static int mtrl_view_gone = 2131427414;
        public static int mtrl_view_invisible = 2131427415;
        public static int mtrl_view_visible = 2131427416;
        public static int preferences_detail_pane_weight = 2131427417;
        public static int preferences_header_pane_weight = 2131427418;
        public static int show_password_duration = 2131427419;
        public static int sp_caption_font_size = 2131427420;
        public static int sp_colorchooser_button_font_size = 2131427421;
        public static int sp_depthcaption_font_size = 2131427422;
        public static int sp_listtext_textsize = 2131427423;
        public static int sp_numberpicker_text_size = 2131427424;
        public static int sp_ok_text_size = 2131427425;
        public static int sp_tab_name_text_size_selected = 2131427426;
        public static int sp_text_item_text_size = 2131427427;
        public static int sp_textsub_font_size = 2131427428;
        public static int spopup_seperate_height = 2131427429;
        public static int spopup_tab_name_seperate_height = 2131427430;
        public static int spopup_text_item_text_size = 2131427431;
        public static int standard_color_chooser_col_num = 2131427432;
        public static int status_bar_notification_info_maxnum = 2131427433;
        public static int tficocontextmenu_text_size = 2131427434;
        public static int write_zoom_default = 2131427435;
        public static int write_zoom_max = 2131427436;
        public static int write_zoom_min = 2131427437;
    }

    public static final class interpolator {
        public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131492864;
        public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131492865;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131492866;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131492867;
        public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131492868;
        public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131492869;
        public static int fast_out_slow_in = 2131492870;
        public static int m3_sys_motion_easing_emphasized = 2131492871;
        public static int m3_sys_motion_easing_emphasized_accelerate = 2131492872;
        public static int m3_sys_motion_easing_emphasized_decelerate = 2131492873;
        public static int m3_sys_motion_easing_linear = 2131492874;
        public static int m3_sys_motion_easing_standard = 2131492875;
        public static int m3_sys_motion_easing_standard_accelerate = 2131492876;
        public static int m3_sys_motion_easing_standard_decelerate = 2131492877;
        public static int mtrl_fast_out_linear_in = 2131492878;
        public static int mtrl_fast_out_slow_in = 2131492879;
        public static int mtrl_linear = 2131492880;
        public static int mtrl_linear_out_slow_in = 2131492881;
    }

/*
 * Resource identifier constants for views and dialog controls.
 */
public static final class id {
    /**
     * Every field is static but not final, so none is a compile-time constant. None can serve as a
     * case label in a switch, and each read fetches the field's current value rather than a copy
     * fixed into the calling code.
     */
    public static int AD_SIZE_300x250 = 0x7f0a0000;
    public static int AD_SIZE_320x100 = 0x7f0a0001;
    public static int AD_SIZE_320x50 = 0x7f0a0002;
    public static int AD_SIZE_728x90 = 0x7f0a0003;
    public static int ALT = 0x7f0a0004;
    public static int BOOK_PROTECT_NEW = 0x7f0a0005;
    public static int BOTTOM_END = 0x7f0a0006;
    public static int BOTTOM_START = 0x7f0a0007;
    public static int CTRL = 0x7f0a0008;
    /**
     * The order is by character code, with uppercase before lowercase, not case-insensitive.
     * CellSelectionInfo therefore comes after CTRL, because 'T' (0x54) sorts before 'e' (0x65).
     * Look for a name in that order.
     */
    public static int CellSelectionInfo = 0x7f0a0009;
    /**
     * Names must be written exactly as declared, including the triple underscores and the letter
     * case. The HncAtlExt segment here and the hncATLExt segment on the next line are different
     * text, and only the full name compiles.
     */
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDC_STATIC_HANJA1 = 0x7f0a000a;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_CUSTOM_GRID = 0x7f0a000b;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC__CHART_TEXT_COLORPICK_SOLID_PICKER = 0x7f0a000c;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_DIAGRAM_TEXT_TREE1 = 0x7f0a000d;
    public static int DeleteInHncEdit = 0x7f0a000e;
    public static int FUNCTION = 0x7f0a000f;
    public static int GOAL_SEEK = 0x7f0a0010;
    public static int GOOD_RESULT = 0x7f0a0011;
    public static int HCell_Context_Autofilter_IDC_TREE_LIST = 0x7f0a0012;
    public static int HCell_Context_PivotField_IDC_CMB_FIELD = 0x7f0a0013;
    public static int HCell_Context_PivotField_IDC_TREE_LIST = 0x7f0a0014;
    public static int HCell_Context_PivotField_IDS_FIELD = 0x7f0a0015;
    public static int HCell_Context_PivotField_IDS_MULTI_SELECT = 0x7f0a0016;
    public static int HCell_Context_PivotTable_IDC_DATA_FIELD_SETTING = 0x7f0a0017;
    public static int HCell_Context_Smarttable_IDC_TREE_LIST = 0x7f0a0018;
    /**
     * This name follows HCell_Context_Smarttable_IDC_TREE_LIST only because lowercase 'p' (0x70)
     * sorts after uppercase 'S' (0x53). It is not grouped with the other PivotField entries.
     */
    public static int HCell_Context_pivotField_Temp = 0x7f0a0019;
    /**
     * The HCell_Context names come before the HCell___ names because 'C' (0x43) sorts before '_'
     * (0x5F).
     */
    public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_SHEET_LIST = 0x7f0a001a;
    public static int HCell___HclActionBase___ActionBase___IDC_COMBO1 = 0x7f0a001b;
    public static int HCell___HclActionBase___ActionBase___IDC_COMBO2 = 0x7f0a001c;
    public static int HCell___HclActionBase___ActionBase___IDC_COMBO3 = 0x7f0a001d;
    public static int HCell___HclActionBase___ActionBase___IDC_COMBO4 = 0x7f0a001e;
    public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_STATIC = 0x7f0a001f;
    public static int HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_EDIT_1 = 0x7f0a0020;
    public static int HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_EDIT_2 = 0x7f0a0021;
    public static int HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_LABEL_1 = 0x7f0a0022;
    public static int HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_LABEL_2 = 0x7f0a0023;
    public static int HCell___HclActionBase___ActionBase___IDD_DUPLICATION_LINEAR_CHECKLIST = 0x7f0a0024;
    public static int HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_BUTTON_SELECTION = 0x7f0a0025;
    public static int HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_CHECK_BORDERNONE = 0x7f0a0026;
    public static int HCell___HclActionBase___ActionBase___IDD_FILTER_COLOR_LINEAR_BUTTONS = 0x7f0a0027;
    public static int HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_IDC_DIR = 0x7f0a0028;
    public static int HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_IDC_ITEMS = 0x7f0a0029;
    public static int HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_IDC_SPIN = 0x7f0a002a;
    public static int HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_IDC_WHOLE_RANGE = 0x7f0a002b;
    public static int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_LIST_FNR_FINDALL = 0x7f0a002c;
    public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDC_LIST_FUNC_GROUP = 0x7f0a002d;
    public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDC_LIST_FUNC_NAME = 0x7f0a002e;
    public static int HCell___HclActionBase___ActionBase___IDD_MACRORUN_IDC_EDIT_NAME = 0x7f0a002f;
    public static int HCell___HclActionBase___ActionBase___IDD_MACRORUN_IDC_LIST = 0x7f0a0030;
    public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_USERDEF_BULLET_IDC_STATIC_PREVIEW = 0x7f0a0031;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_EDIT = 0x7f0a0032;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_LIST_CUSTOM_GROUP = 0x7f0a0033;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_LIST_CUSTOM_GROUP_ITEM = 0x7f0a0034;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_END_PAGE = 0x7f0a0035;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_START_PAGE = 0x7f0a0036;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_CHANGE_CELL = 0x7f0a0037;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_EXPLAIN = 0x7f0a0038;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_SCENARIO_NAME = 0x7f0a0039;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL1 = 0x7f0a003a;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL2 = 0x7f0a003b;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL3 = 0x7f0a003c;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL4 = 0x7f0a003d;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL5 = 0x7f0a003e;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_SCROLL = 0x7f0a003f;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_CHANGE_CELL = 0x7f0a0040;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_EXPLAIN = 0x7f0a0041;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_SCENARIO_NAME = 0x7f0a0042;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_CHANGE_CELL_TEXT = 0x7f0a0043;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_EXPLANATION = 0x7f0a0044;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_LIST = 0x7f0a0045;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_EDIT_RESULTRANGE = 0x7f0a0046;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_VALUE_SCROLL = 0x7f0a0047;
    public static int HCell___HclActionBase___ActionBase___IDD_SETTINGS_PAGE_IDC_STATIC_1 = 0x7f0a0048;
    public static int HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_IDC_BUTTON_CHANGECELL = 0x7f0a0049;
    public static int HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_IDC_CHECK_HADER = 0x7f0a004a;
    public static int HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_IDC_PICKRANGEEDIT = 0x7f0a004b;
    public static int HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_RESIZE_IDC_BUTTON_CHANGECELL = 0x7f0a004c;
    public static int HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_RESIZE_IDC_PICKRANGEEDIT = 0x7f0a004d;
    public static int HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_ORDER1 = 0x7f0a004e;
    public static int HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_ORDER2 = 0x7f0a004f;
    public static int HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_ORDER3 = 0x7f0a0050;
    public static int HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_STAND1 = 0x7f0a0051;
    public static int HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_STAND2 = 0x7f0a0052;
    public static int HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_STAND3 = 0x7f0a0053;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_DATA = 0x7f0a0054;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_DATA_BTN = 0x7f0a0055;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_POSITION = 0x7f0a0056;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_POSITION_BTN = 0x7f0a0057;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_DATA = 0x7f0a0058;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_DATA_BTN = 0x7f0a0059;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_POSITION = 0x7f0a005a;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_POSITION_BTN = 0x7f0a005b;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_STACKED_IDC_PICKERRANGE_DATA = 0x7f0a005c;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_STACKED_IDC_PICKERRANGE_DATA_BTN = 0x7f0a005d;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_STACKED_IDC_PICKERRANGE_POSITION = 0x7f0a005e;
    public static int HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_STACKED_IDC_PICKERRANGE_POSITION_BTN = 0x7f0a005f;
    public static int HCell___HclActionBase___ActionBase___IDD_TEXT_COMBINE_IDC_EDIT_USER1 = 0x7f0a0060;
    public static int HCell___HclActionBase___ActionBase___IDD_TEXT_COMBINE_IDC_EDIT_USER2 = 0x7f0a0061;
    /**
     * From here on, several suffixes repeat ones used under other prefixes. Each prefixed field
     * has its own value, so the prefix is what picks the control.
     */
    public static int HShow_Transition_Option_after_time_ctr = 0x7f0a0062;
    public static int HShow_Transition_Option_play_sound_ctr = 0x7f0a0063;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE2_IDC_SPIN_AUTOSAVE = 0x7f0a0064;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE2_IDC_SPIN_IDLESAVE = 0x7f0a0065;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_BUTTON_COLOR = 0x7f0a0066;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_BUTTON_COLOR = 0x7f0a0067;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC = 0x7f0a0068;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_1 = 0x7f0a0069;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_2 = 0x7f0a006a;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_3 = 0x7f0a006b;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_4 = 0x7f0a006c;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_5 = 0x7f0a006d;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_BASIC_LIST1 = 0x7f0a006e;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_BASIC_LIST2 = 0x7f0a006f;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_SHARE_LIST1 = 0x7f0a0070;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_SHARE_LIST2 = 0x7f0a0071;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_4 = 0x7f0a0072;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_5 = 0x7f0a0073;
    /**
     * HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_OFN_LIST_FILE is 0x7f0a0074. The
     * Hwp___Group1___ActionGroup1___ field with the same suffix is 0x7f0a008f. The two are
     * separate ids and cannot be swapped.
     */
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_OFN_LIST_FILE = 0x7f0a0074;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_PAGE_PREVIEW = 0x7f0a0075;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_LINE = 0x7f0a0076;
    /**
     * HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_PAGE_TREE1 is 0x7f0a0077. The
     * Hwp___Group1___ActionGroup1___ field with the same suffix is 0x7f0a0090.
     */
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_PAGE_TREE1 = 0x7f0a0077;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_EDIT_STATIC = 0x7f0a0078;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_STATIC = 0x7f0a0079;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_1 = 0x7f0a007a;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_2 = 0x7f0a007b;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_23 = 0x7f0a007c;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_4 = 0x7f0a007d;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_6 = 0x7f0a007e;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_9 = 0x7f0a007f;
    /**
     * HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_SPIN_COLNUM is 0x7f0a0080. The
     * Hwp___Group1___ActionGroup1___ field with the same suffix is 0x7f0a00a8. Using the wrong
     * prefix refers to a different control.
     */
    public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_SPIN_COLNUM = 0x7f0a0080;
    /**
     * HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_SPIN_ROWNUM is 0x7f0a0081. The
     * Hwp___Group1___ActionGroup1___ field with the same suffix is 0x7f0a00a9.
     */
    public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_SPIN_ROWNUM = 0x7f0a0081;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_EMPHASISMARK_LIST = 0x7f0a0082;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_OUTLINE_LIST = 0x7f0a0083;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_COLOR_PICKER = 0x7f0a0084;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKEOUT_COLOR_PICKER = 0x7f0a0085;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKE_LIST = 0x7f0a0086;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_COLOR_PICKER = 0x7f0a0087;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_LIST = 0x7f0a0088;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_BGCOLOR_PICKER = 0x7f0a0089;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_TEXTCOLOR_PICKER = 0x7f0a008a;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_READ_ASK_IDC_PASSWD_CURRENT = 0x7f0a008b;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WRITE_ASK_IDC_STATIC = 0x7f0a008c;
    public static int Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDC_LIST = 0x7f0a008d;
    public static int Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDC_STATIC_TEXT_EDIT = 0x7f0a008e;
    public static int Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_OFN_LIST_FILE = 0x7f0a008f;
    public static int Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_STATIC_PAGE_TREE1 = 0x7f0a0090;
    public static int Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_BTN_MEMO_PROP_ACTIVEFILL_COLOR_PICKER = 0x7f0a0091;
    public static int Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_BTN_MEMO_PROP_FILL_COLOR_PICKER = 0x7f0a0092;
    public static int Hwp___Group1___ActionGroup1___IDD_MEMO_PROPERTY_IDC_BTN_MEMO_PROP_LINE_COLOR_PICKER = 0x7f0a0093;
    public static int Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_STATIC_5 = 0x7f0a0094;
    public static int Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_STATIC_7 = 0x7f0a0095;
    public static int Hwp___Group1___ActionGroup1___IDD_NUMBER_OUTLINE_IDC_STATIC_1 = 0x7f0a0096;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_COMBO_APPLYTO = 0x7f0a0097;
    public static int Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_COMBO_PAPER_TYPE = 0x7f0a0098;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINESPACING_COMBO = 0x7f0a0099;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_PARA_LINESPACING_SPIN = 0x7f0a009a;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_PARA_VERTICALALIGN_COMBO = 0x7f0a009b;
    public static int Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_STATIC_OUTLINE_PARA_COMBO = 0x7f0a009c;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_COMBO_LANG = 0x7f0a009d;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_SPLDIC_USER_DIC_LIST = 0x7f0a009e;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_SPLDIC_USER_WORD_EDIT = 0x7f0a009f;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_ADD = 0x7f0a00a0;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_DEL = 0x7f0a00a1;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_SAVE = 0x7f0a00a2;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_ERRORWORD = 0x7f0a00a3;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_REPLACEWORD = 0x7f0a00a4;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SPELL_STATUS_ICON = 0x7f0a00a5;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SPELL_STATUS_STR = 0x7f0a00a6;
    public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_WORDLIST = 0x7f0a00a7;
    /**
     * This field and the next are the Hwp___Group1___ActionGroup1___ counterparts of the
     * HShow___HslAction___HslAction___ spin fields at 0x7f0a0080 and 0x7f0a0081. The values
     * differ, even though the suffixes match.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_SPLIT_CELL_DLG_IDC_SPIN_COLNUM = 0x7f0a00a8;
    public static int Hwp___Group1___ActionGroup1___IDD_SPLIT_CELL_DLG_IDC_SPIN_ROWNUM = 0x7f0a00a9;
    public static int Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_ALIGN = 0x7f0a00aa;
    /**
     * This is the last entry, at 0x7f0a00ab. The low 16 bits are 0x00ab, which is 171, a
     * zero-based index. The class therefore holds 172 ids, from 0x7f0a0000 through 0x7f0a00ab.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_CHAR_SPACING = 0x7f0a00ab;
    /**
     * Worked example: 0x7f0a0305 has entry index 0x0305 = 773. The block runs without gaps from
     * here to 0x7f0a0461 (index 1121), which is 1121 - 773 + 1 = 349 ids, one per field.
     */
    public static int IDC_FooterTypeEven = 0x7f0a0305;
    public static int IDC_FooterTypeOdd = 0x7f0a0306;
    public static int IDC_Format_NumberToText = 0x7f0a0307;
    public static int IDC_Format_TextToNumber = 0x7f0a0308;
    public static int IDC_Fractions = 0x7f0a0309;
    public static int IDC_FreeDrawColorButton = 0x7f0a030a;
    public static int IDC_FreeDrawEmptyBrush = 0x7f0a030b;
    public static int IDC_FreeDrawOutlineColorButton = 0x7f0a030c;
    public static int IDC_FreeDrawOutlineSolidPenList = 0x7f0a030d;
    public static int IDC_FreeDrawPenWidth = 0x7f0a030e;
    public static int IDC_FreeDrawSolidBrushList = 0x7f0a030f;
    public static int IDC_FreeDraw_Close = 0x7f0a0310;
    public static int IDC_FreeDraw_Redo = 0x7f0a0311;
    public static int IDC_FreeDraw_Undo = 0x7f0a0312;
    public static int IDC_GOAL_SEEK_CHANGECELL = 0x7f0a0313;
    public static int IDC_GOAL_SEEK_SETCELL = 0x7f0a0314;
    public static int IDC_GOAL_SEEK_TOVALUE = 0x7f0a0315;
    public static int IDC_GOTOREFERENCE = 0x7f0a0316;
    public static int IDC_GOTO_LIST = 0x7f0a0317;
    public static int IDC_GOTO_OPTION = 0x7f0a0318;
    public static int IDC_GROUP_ITEM = 0x7f0a0319;
    public static int IDC_GROUP_PageMargin = 0x7f0a031a;
    public static int IDC_GSEEK_CELL_FIND = 0x7f0a031b;
    public static int IDC_GSEEK_DONT_FIND = 0x7f0a031c;
    public static int IDC_GeneralEquation = 0x7f0a031d;
    public static int IDC_GreekLowercase = 0x7f0a031e;
    public static int IDC_GreekSymbols = 0x7f0a031f;
    public static int IDC_GreekUppercase = 0x7f0a0320;
    public static int IDC_HYPERLINK_EDIT_EXPLAIN = 0x7f0a0321;
    public static int IDC_HYPERLINK_LIST = 0x7f0a0322;
    public static int IDC_HanjaInputType = 0x7f0a0323;
    public static int IDC_HeaderTypeBoth = 0x7f0a0324;
    public static int IDC_HeaderTypeEven = 0x7f0a0325;
    public static int IDC_HeaderTypeOdd = 0x7f0a0326;
    public static int IDC_HightContrast = 0x7f0a0327;
    public static int IDC_HorizBarChart = 0x7f0a0328;
    public static int IDC_HyperlinkDlg = 0x7f0a0329;
    public static int IDC_IncreaseShadingList = 0x7f0a032a;
    public static int IDC_InnerShadow = 0x7f0a032b;
    public static int IDC_InsertEquationToText = 0x7f0a032c;
    public static int IDC_InsertMemo = 0x7f0a032d;
    public static int IDC_InsertShapeLinear = 0x7f0a032e;
    public static int IDC_InsertWS = 0x7f0a032f;
    public static int IDC_InsertWS_Tab = 0x7f0a0330;
    public static int IDC_Integrals = 0x7f0a0331;
    public static int IDC_KEYWORDS = 0x7f0a0332;
    public static int IDC_LABEL_AboutTerms = 0x7f0a0333;
    public static int IDC_LABEL_Address = 0x7f0a0334;
    public static int IDC_LABEL_AddressTextToDisplay = 0x7f0a0335;
    public static int IDC_LABEL_AuthorAndInitial = 0x7f0a0336;
    public static int IDC_LABEL_CalendarType = 0x7f0a0337;
    public static int IDC_LABEL_ChangedLinePrev = 0x7f0a0338;
    public static int IDC_LABEL_CurrentDocTextToDisplay = 0x7f0a0339;
    public static int IDC_LABEL_DocAsianWordsCount = 0x7f0a033a;
    public static int IDC_LABEL_DocCharNoSpacesCount = 0x7f0a033b;
    public static int IDC_LABEL_DocCharWithSpacesCount = 0x7f0a033c;
    public static int IDC_LABEL_DocLinesCount = 0x7f0a033d;
    public static int IDC_LABEL_DocNonAsianWordsCount = 0x7f0a033e;
    public static int IDC_LABEL_DocPagesCount = 0x7f0a033f;
    public static int IDC_LABEL_DocParagraphsCount = 0x7f0a0340;
    public static int IDC_LABEL_DocWordsCount = 0x7f0a0341;
    public static int IDC_LABEL_Goto = 0x7f0a0342;
    public static int IDC_LABEL_LocationInThisDocument = 0x7f0a0343;
    public static int IDC_LABEL_NumberFormatExample = 0x7f0a0344;
    public static int IDC_LABEL_OriginalHeight = 0x7f0a0345;
    public static int IDC_LABEL_OriginalWidth = 0x7f0a0346;
    public static int IDC_LABEL_PasswordConfirm = 0x7f0a0347;
    public static int IDC_LABEL_ProgramVersion = 0x7f0a0348;
    public static int IDC_LABEL_SelectWaterMarkPicture = 0x7f0a0349;
    public static int IDC_LABEL_StartNumberPreview = 0x7f0a034a;
    public static int IDC_LABEL_USER = 0x7f0a034b;
    public static int IDC_LABEL_UnderlineColor = 0x7f0a034c;
    public static int IDC_LABEL_WaterMarkColor = 0x7f0a034d;
    public static int IDC_LABEL_WaterMarkFont = 0x7f0a034e;
    public static int IDC_LABEL_WaterMarkLayout = 0x7f0a034f;
    public static int IDC_LABEL_WaterMarkScale = 0x7f0a0350;
    public static int IDC_LABEL_WaterMarkSize = 0x7f0a0351;
    public static int IDC_LABEL_WaterMarkText = 0x7f0a0352;
    public static int IDC_LASTPRINT = 0x7f0a0353;
    public static int IDC_LASTSAVE = 0x7f0a0354;
    public static int IDC_LINEAR_ADD = 0x7f0a0355;
    public static int IDC_LINEAR_CurrentDocument = 0x7f0a0356;
    public static int IDC_LINEAR_Email = 0x7f0a0357;
    public static int IDC_LINEAR_MANAGE = 0x7f0a0358;
    public static int IDC_LINEAR_RecentBulletsPanel = 0x7f0a0359;
    public static int IDC_LINEAR_RecentNumberingPanel = 0x7f0a035a;
    public static int IDC_LINEAR_WebAddress = 0x7f0a035b;
    public static int IDC_LISTCOMBO_BulletList = 0x7f0a035c;
    public static int IDC_LISTCOMBO_NumberingList = 0x7f0a035d;
    public static int IDC_LISTCOMBO_OutlineNumberList = 0x7f0a035e;
    public static int IDC_LIST_ALLREF = 0x7f0a035f;
    public static int IDC_LIST_AvailableFormats = 0x7f0a0360;
    public static int IDC_LIST_BookmarkInIE = 0x7f0a0361;
    public static int IDC_LIST_BookmarkList = 0x7f0a0362;
    public static int IDC_LIST_Bullets = 0x7f0a0363;
    public static int IDC_LIST_CD_CONVERTFUNCTIONLIST = 0x7f0a0364;
    /**
     * These seven header ids are consecutive (0x7f0a0365 to 0x7f0a036b) only because their names
     * sort next to each other. A new id whose name falls between them would shift the later ones.
     * Code that computes HEAD_n as HEAD_0 + n therefore depends on the generated numbering rather
     * than on the names.
     */
    public static int IDC_LIST_CONTROL_HEAD_0 = 0x7f0a0365;
    public static int IDC_LIST_CONTROL_HEAD_1 = 0x7f0a0366;
    public static int IDC_LIST_CONTROL_HEAD_2 = 0x7f0a0367;
    public static int IDC_LIST_CONTROL_HEAD_3 = 0x7f0a0368;
    public static int IDC_LIST_CONTROL_HEAD_4 = 0x7f0a0369;
    public static int IDC_LIST_CONTROL_HEAD_5 = 0x7f0a036a;
    public static int IDC_LIST_CONTROL_HEAD_6 = 0x7f0a036b;
    public static int IDC_LIST_CommentList = 0x7f0a036c;
    public static int IDC_LIST_FUNC_GROUP = 0x7f0a036d;
    public static int IDC_LIST_FUNC_NAME = 0x7f0a036e;
    public static int IDC_LIST_Goto = 0x7f0a036f;
    public static int IDC_LIST_HYPERLINK = 0x7f0a0370;
    public static int IDC_LIST_IDIOMIME = 0x7f0a0371;
    public static int IDC_LIST_LineType = 0x7f0a0372;
    public static int IDC_LIST_LineWeight = 0x7f0a0373;
    public static int IDC_LIST_LinkTarget = 0x7f0a0374;
    public static int IDC_LIST_NAME = 0x7f0a0375;
    public static int IDC_LIST_Numbering = 0x7f0a0376;
    public static int IDC_LIST_PARANUM_BULLET = 0x7f0a0377;
    public static int IDC_LIST_PARANUM_FORMAT = 0x7f0a0378;
    public static int IDC_LIST_PT = 0x7f0a0379;
    public static int IDC_LIST_PageBorderLineType = 0x7f0a037a;
    public static int IDC_LIST_PageBorderWidth = 0x7f0a037b;
    public static int IDC_LIST_RecentBullets = 0x7f0a037c;
    public static int IDC_LIST_RecentEmail = 0x7f0a037d;
    public static int IDC_LIST_RecentNumbering = 0x7f0a037e;
    public static int IDC_LIST_SERIES = 0x7f0a037f;
    public static int IDC_LIST_SHEET = 0x7f0a0380;
    public static int IDC_LIST_SHEET_HIDDEN = 0x7f0a0381;
    public static int IDC_LIST_STYLE = 0x7f0a0382;
    public static int IDC_LIST_SUMMERY = 0x7f0a0383;
    public static int IDC_LIST_ShowAllMemoList = 0x7f0a0384;
    public static int IDC_LIST_UNIT = 0x7f0a0385;
    public static int IDC_LIST_UnderlineList = 0x7f0a0386;
    public static int IDC_LIST_VALIDATE = 0x7f0a0387;
    /**
     * Entries are ordered by plain character comparison, and uppercase letters sort before
     * lowercase. That is why every IDC_LIST_ name comes before IDC_LangFaceNameFontListCombo, even
     * though this does not look alphabetical to a reader. Values rise by one in exactly this
     * order.
     */
    public static int IDC_LangFaceNameFontListCombo = 0x7f0a0388;
    public static int IDC_LangListCombo = 0x7f0a0389;
    public static int IDC_LayoutBody = 0x7f0a038a;
    public static int IDC_LayoutBodyContents = 0x7f0a038b;
    public static int IDC_LayoutBodyContents_Ws = 0x7f0a038c;
    public static int IDC_LayoutBody_Ws = 0x7f0a038d;
    public static int IDC_LayoutContents = 0x7f0a038e;
    public static int IDC_LayoutContents_Ws = 0x7f0a038f;
    public static int IDC_LayoutEtc = 0x7f0a0390;
    public static int IDC_LayoutEtc_Ws = 0x7f0a0391;
    public static int IDC_Left = 0x7f0a0392;
    public static int IDC_License_ProductId = 0x7f0a0393;
    public static int IDC_Limits = 0x7f0a0394;
    public static int IDC_LineChart = 0x7f0a0395;
    public static int IDC_LineShape = 0x7f0a0396;
    public static int IDC_LineShapeListContainer = 0x7f0a0397;
    public static int IDC_List_UniCode_Symbol = 0x7f0a0398;
    public static int IDC_List_User_Symbol = 0x7f0a0399;
    public static int IDC_LocalFaceName = 0x7f0a039a;
    public static int IDC_LowContrast = 0x7f0a039b;
    public static int IDC_MathShape = 0x7f0a039c;
    public static int IDC_MathShapeListContainer = 0x7f0a039d;
    public static int IDC_Matrix = 0x7f0a039e;
    public static int IDC_MatrixAddDel = 0x7f0a039f;
    public static int IDC_MixChartColorList = 0x7f0a03a0;
    public static int IDC_NAME_APPLY_LIST = 0x7f0a03a1;
    public static int IDC_NameInputType = 0x7f0a03a2;
    public static int IDC_None = 0x7f0a03a3;
    public static int IDC_NumStatus = 0x7f0a03a4;
    public static int IDC_NumberOfColumnsSpin = 0x7f0a03a5;
    public static int IDC_NumberOfRowsSpin = 0x7f0a03a6;
    public static int IDC_Ok = 0x7f0a03a7;
    public static int IDC_OpenHyperlink = 0x7f0a03a8;
    public static int IDC_OperationalSymbols = 0x7f0a03a9;
    public static int IDC_OtherSymbols = 0x7f0a03aa;
    public static int IDC_OuterShadow = 0x7f0a03ab;
    public static int IDC_OutlineLevel = 0x7f0a03ac;
    public static int IDC_PARAM_EDIT_CD_INPUTTARGET = 0x7f0a03ad;
    public static int IDC_PARAM_EDIT_CD_RANGE = 0x7f0a03ae;
    public static int IDC_PASSWD_CONFIRM = 0x7f0a03af;
    public static int IDC_PASSWD_NEW = 0x7f0a03b0;
    public static int IDC_PASSWD_R_CONFIRM = 0x7f0a03b1;
    public static int IDC_PASSWD_R_CUR = 0x7f0a03b2;
    public static int IDC_PASSWD_R_NEW = 0x7f0a03b3;
    public static int IDC_PASSWD_W_CONFIRM = 0x7f0a03b4;
    public static int IDC_PASSWD_W_CUR = 0x7f0a03b5;
    public static int IDC_PASSWD_W_NEW = 0x7f0a03b6;
    public static int IDC_PICKRANGEEDIT = 0x7f0a03b7;
    public static int IDC_PICKRANGEEDIT_BUTTON = 0x7f0a03b8;
    public static int IDC_PICKRANGEEDIT_PICK = 0x7f0a03b9;
    public static int IDC_PICK_RANGE_EDIT_CTRL = 0x7f0a03ba;
    public static int IDC_PICK_RANGE_EDIT_OK = 0x7f0a03bb;
    public static int IDC_PT_EDIT = 0x7f0a03bc;
    public static int IDC_PT_FUNCTION_LIST = 0x7f0a03bd;
    public static int IDC_PageMargin = 0x7f0a03be;
    public static int IDC_PageMarginTab = 0x7f0a03bf;
    public static int IDC_PageNumPosBottomCenter = 0x7f0a03c0;
    public static int IDC_PageNumPosBottomLeft = 0x7f0a03c1;
    public static int IDC_PageNumPosBottomRight = 0x7f0a03c2;
    public static int IDC_PageNumPosFormat = 0x7f0a03c3;
    public static int IDC_PageNumPosInsideBottom = 0x7f0a03c4;
    public static int IDC_PageNumPosInsideTop = 0x7f0a03c5;
    public static int IDC_PageNumPosNone = 0x7f0a03c6;
    public static int IDC_PageNumPosOutsideBottom = 0x7f0a03c7;
    public static int IDC_PageNumPosOutsideTop = 0x7f0a03c8;
    public static int IDC_PageNumPosSideChar = 0x7f0a03c9;
    public static int IDC_PageNumPosTopCenter = 0x7f0a03ca;
    public static int IDC_PageNumPosTopLeft = 0x7f0a03cb;
    public static int IDC_PageNumPosTopRight = 0x7f0a03cc;
    public static int IDC_ParaBeforeText = 0x7f0a03cd;
    public static int IDC_ParaFirstLine = 0x7f0a03ce;
    public static int IDC_ParaIndentationType = 0x7f0a03cf;
    public static int IDC_ParaIndentationTypeNegative = 0x7f0a03d0;
    public static int IDC_ParaIndentationTypeNormal = 0x7f0a03d1;
    public static int IDC_ParaIndentationTypePositive = 0x7f0a03d2;
    public static int IDC_ParaLineSpacing = 0x7f0a03d3;
    public static int IDC_ParaLineSpacingType = 0x7f0a03d4;
    public static int IDC_ParaShapeStartNumber = 0x7f0a03d5;
    public static int IDC_ParaValue = 0x7f0a03d6;
    public static int IDC_Parenthesis = 0x7f0a03d7;
    public static int IDC_PerspectiveShadow = 0x7f0a03d8;
    public static int IDC_PieChart = 0x7f0a03d9;
    public static int IDC_PrintPreviewClose = 0x7f0a03da;
    public static int IDC_PrintPreviewNextPage = 0x7f0a03db;
    public static int IDC_PrintPreviewPrevPage = 0x7f0a03dc;
    public static int IDC_PrintPreviewPrint = 0x7f0a03dd;
    public static int IDC_RADIO_AbsoluteHeight = 0x7f0a03de;
    public static int IDC_RADIO_AbsoluteWidth = 0x7f0a03df;
    public static int IDC_RADIO_AlignmentCenter = 0x7f0a03e0;
    public static int IDC_RADIO_AlignmentLeft = 0x7f0a03e1;
    public static int IDC_RADIO_AlignmentRight = 0x7f0a03e2;
    public static int IDC_RADIO_BarAlignment = 0x7f0a03e3;
    public static int IDC_RADIO_BookLayout = 0x7f0a03e4;
    public static int IDC_RADIO_CenterAlignment = 0x7f0a03e5;
    public static int IDC_RADIO_ContinueFromPreviousList = 0x7f0a03e6;
    public static int IDC_RADIO_ContinueFromPreviousSection = 0x7f0a03e7;
    public static int IDC_RADIO_CurrentDocument = 0x7f0a03e8;
    public static int IDC_RADIO_DIR_DOWN = 0x7f0a03e9;
    public static int IDC_RADIO_DIR_LEFT = 0x7f0a03ea;
    public static int IDC_RADIO_DIR_RIGHT = 0x7f0a03eb;
    public static int IDC_RADIO_DIR_UP = 0x7f0a03ec;
    public static int IDC_RADIO_DecimalAlignment = 0x7f0a03ed;
    /**
     * The three Dpi radio ids happen to increase with the number in the name (150, 300, 600). That
     * holds only because the names sort that way as text, not because the ids encode the
     * resolution.
     */
    public static int IDC_RADIO_Dpi150 = 0x7f0a03ee;
    public static int IDC_RADIO_Dpi300 = 0x7f0a03ef;
    public static int IDC_RADIO_Dpi600 = 0x7f0a03f0;
    public static int IDC_RADIO_EmailWebAddress = 0x7f0a03f1;
    public static int IDC_RADIO_HorizontalAbsolutePosition = 0x7f0a03f2;
    public static int IDC_RADIO_HorizontalAlignment = 0x7f0a03f3;
    public static int IDC_RADIO_HorizontalRelativePosition = 0x7f0a03f4;
    /**
     * Leader1 through Leader5 are consecutive here for the same reason, because of name ordering.
     * Treat each one as an independent id, not as a base plus an offset.
     */
    public static int IDC_RADIO_Leader1 = 0x7f0a03f5;
    public static int IDC_RADIO_Leader2 = 0x7f0a03f6;
    public static int IDC_RADIO_Leader3 = 0x7f0a03f7;
    public static int IDC_RADIO_Leader4 = 0x7f0a03f8;
    public static int IDC_RADIO_Leader5 = 0x7f0a03f9;
    public static int IDC_RADIO_LeftAlignment = 0x7f0a03fa;
    public static int IDC_RADIO_Location = 0x7f0a03fb;
    /**
     * IDC_RADIO_NAME and IDC_RADIO_Name differ only in letter case but are separate resources with
     * separate ids (0x7f0a03fc and 0x7f0a03fd). Looking one up case-insensitively, or merging
     * them, would point both controls at the same view.
     */
    public static int IDC_RADIO_NAME = 0x7f0a03fc;
    public static int IDC_RADIO_Name = 0x7f0a03fd;
    public static int IDC_RADIO_NoWaterMark = 0x7f0a03fe;
    public static int IDC_RADIO_NumberFormatStartAt = 0x7f0a03ff;
    public static int IDC_RADIO_NumberingContinuous = 0x7f0a0400;
    public static int IDC_RADIO_ParaLeftToRight = 0x7f0a0401;
    public static int IDC_RADIO_ParaRightToLeft = 0x7f0a0402;
    public static int IDC_RADIO_PictureWaterMark = 0x7f0a0403;
    public static int IDC_RADIO_PrintAll = 0x7f0a0404;
    public static int IDC_RADIO_PrintCurrentPage = 0x7f0a0405;
    public static int IDC_RADIO_PrintPages = 0x7f0a0406;
    public static int IDC_RADIO_ReadPasswordChange = 0x7f0a0407;
    public static int IDC_RADIO_ReadPasswordDelete = 0x7f0a0408;
    public static int IDC_RADIO_RelativeHeight = 0x7f0a0409;
    public static int IDC_RADIO_RelativeWidth = 0x7f0a040a;
    public static int IDC_RADIO_RestartEachPage = 0x7f0a040b;
    public static int IDC_RADIO_RestartEachSection = 0x7f0a040c;
    public static int IDC_RADIO_RightAlignment = 0x7f0a040d;
    public static int IDC_RADIO_SHEET = 0x7f0a040e;
    public static int IDC_RADIO_StartNewList = 0x7f0a040f;
    public static int IDC_RADIO_TableLeftToRight = 0x7f0a0410;
    public static int IDC_RADIO_TableRightToLeft = 0x7f0a0411;
    public static int IDC_RADIO_TextWaterMark = 0x7f0a0412;
    public static int IDC_RADIO_VerticalAbsolutePosition = 0x7f0a0413;
    public static int IDC_RADIO_VerticalAlignment = 0x7f0a0414;
    public static int IDC_RADIO_VerticalRelativePosition = 0x7f0a0415;
    public static int IDC_RADIO_WaterMarkDiagonal = 0x7f0a0416;
    public static int IDC_RADIO_WaterMarkHorizontal = 0x7f0a0417;
    public static int IDC_RADIO_WrapTextBothSides = 0x7f0a0418;
    public static int IDC_RADIO_WrapTextLargestOnly = 0x7f0a0419;
    public static int IDC_RADIO_WrapTextLeftOnly = 0x7f0a041a;
    public static int IDC_RADIO_WrapTextRightOnly = 0x7f0a041b;
    public static int IDC_RADIO_WritePasswordChange = 0x7f0a041c;
    public static int IDC_RADIO_WritePasswordDelete = 0x7f0a041d;
    /**
     * The zoom radio ids follow string order, not numeric order. Zoom10, Zoom100, Zoom200 come
     * before Zoom25, Zoom50, Zoom75, so 0x7f0a041e to 0x7f0a0423 do not rise with the zoom
     * percentage. A comparison of ids must not stand in for a comparison of zoom levels.
     */
    public static int IDC_RADIO_Zoom10 = 0x7f0a041e;
    public static int IDC_RADIO_Zoom100 = 0x7f0a041f;
    public static int IDC_RADIO_Zoom200 = 0x7f0a0420;
    public static int IDC_RADIO_Zoom25 = 0x7f0a0421;
    public static int IDC_RADIO_Zoom50 = 0x7f0a0422;
    public static int IDC_RADIO_Zoom75 = 0x7f0a0423;
    public static int IDC_RADIO_ZoomCustom = 0x7f0a0424;
    public static int IDC_RADIO_ZoomPageFit = 0x7f0a0425;
    public static int IDC_RADIO_ZoomPageWidth = 0x7f0a0426;
    public static int IDC_RANGEEDIT_FORMULA = 0x7f0a0427;
    public static int IDC_REVNUM = 0x7f0a0428;
    /**
     * IDC_Radicals sorts after every IDC_RADIO_ entry because uppercase 'A' is less than lowercase
     * 'a'. For the same reason the IDC_Radio_ group follows it rather than joining the IDC_RADIO_
     * group above.
     */
    public static int IDC_Radicals = 0x7f0a0429;
    public static int IDC_Radio_EvenPages = 0x7f0a042a;
    public static int IDC_Radio_FirstPages = 0x7f0a042b;
    public static int IDC_Radio_Footer = 0x7f0a042c;
    public static int IDC_Radio_Header = 0x7f0a042d;
    public static int IDC_Radio_InsertEntireColumn = 0x7f0a042e;
    public static int IDC_Radio_InsertEntireRow = 0x7f0a042f;
    public static int IDC_Radio_OddPages = 0x7f0a0430;
    public static int IDC_Radio_ShiftCellsDown = 0x7f0a0431;
    public static int IDC_Radio_ShiftCellsRight = 0x7f0a0432;
    public static int IDC_RecentShape = 0x7f0a0433;
    public static int IDC_RectShape = 0x7f0a0434;
    public static int IDC_RectShapeListContainer = 0x7f0a0435;
    public static int IDC_Redo = 0x7f0a0436;
    public static int IDC_ReduceShadingList = 0x7f0a0437;
    public static int IDC_RegisterSerial = 0x7f0a0438;
    public static int IDC_RemoveHyperlink = 0x7f0a0439;
    public static int IDC_ResetConnection = 0x7f0a043a;
    public static int IDC_Revision = 0x7f0a043b;
    public static int IDC_Right = 0x7f0a043c;
    public static int IDC_SAVEDBY = 0x7f0a043d;
    public static int IDC_SCROLL_DATEFORM = 0x7f0a043e;
    public static int IDC_SCROLL_HYPERLINK = 0x7f0a043f;
    public static int IDC_SCROLL_SHEET = 0x7f0a0440;
    /**
     * The IDC_SPIN_ ids in this part are a separate naming group from the IDC_RADIO_ and
     * IDC_Radio_ ids. Sharing a prefix says nothing about the widget type at runtime, so check the
     * view actually found under the id.
     */
    public static int IDC_SPIN_AbsoluteHeight = 0x7f0a0441;
    public static int IDC_SPIN_AbsoluteWidth = 0x7f0a0442;
    public static int IDC_SPIN_AutoSaveAlways = 0x7f0a0443;
    public static int IDC_SPIN_AutoSaveWhenIdle = 0x7f0a0444;
    public static int IDC_SPIN_BorderMarginBottom = 0x7f0a0445;
    public static int IDC_SPIN_BorderMarginLeft = 0x7f0a0446;
    public static int IDC_SPIN_BorderMarginRight = 0x7f0a0447;
    public static int IDC_SPIN_BorderMarginTop = 0x7f0a0448;
    public static int IDC_SPIN_BottomMargin = 0x7f0a0449;
    public static int IDC_SPIN_CellPreferredWidth = 0x7f0a044a;
    public static int IDC_SPIN_CellSpacing = 0x7f0a044b;
    public static int IDC_SPIN_ColumnPreferredWidth = 0x7f0a044c;
    public static int IDC_SPIN_ColumnSpacing1 = 0x7f0a044d;
    public static int IDC_SPIN_ColumnSpacing2 = 0x7f0a044e;
    public static int IDC_SPIN_ColumnSpacing3 = 0x7f0a044f;
    public static int IDC_SPIN_ColumnWidth1 = 0x7f0a0450;
    public static int IDC_SPIN_ColumnWidth2 = 0x7f0a0451;
    public static int IDC_SPIN_ColumnWidth3 = 0x7f0a0452;
    public static int IDC_SPIN_DefaultTabStops = 0x7f0a0453;
    public static int IDC_SPIN_DistanceFromBottom = 0x7f0a0454;
    public static int IDC_SPIN_DistanceFromLeft = 0x7f0a0455;
    public static int IDC_SPIN_DistanceFromRight = 0x7f0a0456;
    public static int IDC_SPIN_DistanceFromText = 0x7f0a0457;
    public static int IDC_SPIN_DistanceFromTop = 0x7f0a0458;
    public static int IDC_SPIN_FirstLineBy = 0x7f0a0459;
    public static int IDC_SPIN_FontKerning = 0x7f0a045a;
    public static int IDC_SPIN_FontPosition = 0x7f0a045b;
    public static int IDC_SPIN_FontScale = 0x7f0a045c;
    public static int IDC_SPIN_FontSize = 0x7f0a045d;
    public static int IDC_SPIN_FontSpacing = 0x7f0a045e;
    public static int IDC_SPIN_Footer = 0x7f0a045f;
    public static int IDC_SPIN_Gutter = 0x7f0a0460;
    /**
     * This is the highest id in this block (entry index 0x0461). Any id added after it gets the
     * next index only if its name sorts last; otherwise everything after its position moves up by
     * one.
     */
    public static int IDC_SPIN_Header = 0x7f0a0461;
    /**
     * Values rise by exactly one per line in declaration order, with no gaps. This field is
     * 0x7f0a0462, the next is 0x7f0a0463, and the last field is 0x7f0a05ae. That covers 0x5ae -
     * 0x462 + 1 = 333 entries. Declaration order follows plain character-code order of the names,
     * so inserting or renaming one entry shifts the value of every entry after it.
     */
    public static int IDC_SPIN_HorizontalAbsolutePosition=0x7f0a0462;
    public static int IDC_SPIN_HorizontalRelativePosition=0x7f0a0463;
    public static int IDC_SPIN_IndentFromLeft=0x7f0a0464;
    public static int IDC_SPIN_IndentationLeft=0x7f0a0465;
    public static int IDC_SPIN_IndentationRight=0x7f0a0466;
    /**
     * IDC_SPIN_LeftMargin, IDC_SPIN_MarginLeft and IDC_SPIN_Margin_Left are three distinct IDs
     * with different values. The same holds for IDC_SPIN_IndentFromLeft and
     * IDC_SPIN_IndentationLeft. Pick the exact spelling, because a lookup with a near-miss name
     * still compiles and returns some other control.
     */
    public static int IDC_SPIN_LeftMargin=0x7f0a0467;
    public static int IDC_SPIN_LineNumberCountBy=0x7f0a0468;
    public static int IDC_SPIN_LineNumberFromText=0x7f0a0469;
    public static int IDC_SPIN_LineNumberStartAt=0x7f0a046a;
    public static int IDC_SPIN_LineSpacing=0x7f0a046b;
    public static int IDC_SPIN_LinesToDrop=0x7f0a046c;
    public static int IDC_SPIN_Lotation=0x7f0a046d;
    /**
     * IDC_SPIN_MarginBottom (0x7f0a046e) and IDC_SPIN_Margin_Bottom (0x7f0a0472) differ only by an
     * underscore, and they are not interchangeable.
     */
    public static int IDC_SPIN_MarginBottom=0x7f0a046e;
    public static int IDC_SPIN_MarginLeft=0x7f0a046f;
    public static int IDC_SPIN_MarginRight=0x7f0a0470;
    public static int IDC_SPIN_MarginTop=0x7f0a0471;
    /**
     * Only the underscored Margin_ group has Header and Footer entries alongside its four sides.
     */
    public static int IDC_SPIN_Margin_Bottom=0x7f0a0472;
    public static int IDC_SPIN_Margin_Footer=0x7f0a0473;
    public static int IDC_SPIN_Margin_Header=0x7f0a0474;
    public static int IDC_SPIN_Margin_Left=0x7f0a0475;
    public static int IDC_SPIN_Margin_Right=0x7f0a0476;
    public static int IDC_SPIN_Margin_Top=0x7f0a0477;
    public static int IDC_SPIN_NumberFormatStartAt=0x7f0a0478;
    public static int IDC_SPIN_NumberOfParagraphColumns=0x7f0a0479;
    public static int IDC_SPIN_PAGE_ZOOM=0x7f0a047a;
    public static int IDC_SPIN_PaperHeight=0x7f0a047b;
    public static int IDC_SPIN_PaperWidth=0x7f0a047c;
    public static int IDC_SPIN_ParaAfter=0x7f0a047d;
    public static int IDC_SPIN_ParaAfterPara=0x7f0a047e;
    public static int IDC_SPIN_ParaBefore=0x7f0a047f;
    public static int IDC_SPIN_ParaBeforePara=0x7f0a0480;
    public static int IDC_SPIN_ParaLineSpacing=0x7f0a0481;
    public static int IDC_SPIN_PreferredWidth=0x7f0a0482;
    public static int IDC_SPIN_RelativeHeight=0x7f0a0483;
    public static int IDC_SPIN_RelativeWidth=0x7f0a0484;
    public static int IDC_SPIN_RightMargin=0x7f0a0485;
    public static int IDC_SPIN_RowSpecifyHeight=0x7f0a0486;
    public static int IDC_SPIN_START_NUMBER=0x7f0a0487;
    public static int IDC_SPIN_ScaleHeight=0x7f0a0488;
    public static int IDC_SPIN_ScaleWidth=0x7f0a0489;
    public static int IDC_SPIN_SetValueTo=0x7f0a048a;
    public static int IDC_SPIN_TablePreferredWidth=0x7f0a048b;
    public static int IDC_SPIN_TopMargin=0x7f0a048c;
    public static int IDC_SPIN_USER=0x7f0a048d;
    public static int IDC_SPIN_VerticalAbsolutePosition=0x7f0a048e;
    public static int IDC_SPIN_VerticalRelativePosition=0x7f0a048f;
    public static int IDC_SPIN_ZoomPercent=0x7f0a0490;
    public static int IDC_SPLIT_TEXT_DLG_PREVIEW=0x7f0a0491;
    public static int IDC_STATIC_FNR_FIND=0x7f0a0492;
    public static int IDC_STATIC_FNR_LOOKIN=0x7f0a0493;
    public static int IDC_STATIC_FNR_REPLACE=0x7f0a0494;
    public static int IDC_STATIC_FNR_SCOPE=0x7f0a0495;
    public static int IDC_STATIC_FNR_SEARCHBY=0x7f0a0496;
    public static int IDC_STATIC_FUNCTION=0x7f0a0497;
    public static int IDC_STATIC_IDIOMIME=0x7f0a0498;
    public static int IDC_STATIC_OPEN_WRITE=0x7f0a0499;
    public static int IDC_STATIC_OPEN_WRITE_ASK=0x7f0a049a;
    public static int IDC_STATISTICS_STATIC=0x7f0a049b;
    /**
     * The numbered entries sit directly after their unnumbered base, so suffix n equals the base
     * plus n. For example, IDC_STATISTICS_STATIC is 0x7f0a049b and IDC_STATISTICS_STATIC_8 is
     * 0x7f0a04a3. This only holds while the suffixes stay single digits. A name ending in _10
     * would sort between _1 and _2 and break the base-plus-n relation.
     */
    public static int IDC_STATISTICS_STATIC_1=0x7f0a049c;
    public static int IDC_STATISTICS_STATIC_2=0x7f0a049d;
    public static int IDC_STATISTICS_STATIC_3=0x7f0a049e;
    public static int IDC_STATISTICS_STATIC_4=0x7f0a049f;
    public static int IDC_STATISTICS_STATIC_5=0x7f0a04a0;
    public static int IDC_STATISTICS_STATIC_6=0x7f0a04a1;
    public static int IDC_STATISTICS_STATIC_7=0x7f0a04a2;
    public static int IDC_STATISTICS_STATIC_8=0x7f0a04a3;
    public static int IDC_STC_CELLEDIT_TITLE=0x7f0a04a4;
    public static int IDC_STC_EDIT_TITLE=0x7f0a04a5;
    public static int IDC_STC_FIND=0x7f0a04a6;
    public static int IDC_STC_MAILADDR=0x7f0a04a7;
    public static int IDC_STC_MAIL_SUBJECT=0x7f0a04a8;
    public static int IDC_STC_SELECTINSHEET=0x7f0a04a9;
    public static int IDC_SUBJECT=0x7f0a04aa;
    public static int IDC_SUBTOTAL_ITEM=0x7f0a04ab;
    public static int IDC_SUMMARY_STATIC=0x7f0a04ac;
    /**
     * Same layout as the statistics block: IDC_SUMMARY_STATIC is 0x7f0a04ac and
     * IDC_SUMMARY_STATIC_6 is 0x7f0a04b2, six above it.
     */
    public static int IDC_SUMMARY_STATIC_1=0x7f0a04ad;
    public static int IDC_SUMMARY_STATIC_2=0x7f0a04ae;
    public static int IDC_SUMMARY_STATIC_3=0x7f0a04af;
    public static int IDC_SUMMARY_STATIC_4=0x7f0a04b0;
    public static int IDC_SUMMARY_STATIC_5=0x7f0a04b1;
    public static int IDC_SUMMARY_STATIC_6=0x7f0a04b2;
    /**
     * Mixed-case names come after all-caps ones because uppercase letters have lower character
     * codes than lowercase. That is why IDC_ScatterChart follows IDC_SUMMARY_STATIC_6 rather than
     * sitting near IDC_SCAN-style names.
     */
    public static int IDC_ScatterChart=0x7f0a04b3;
    public static int IDC_SegmentEdit=0x7f0a04b4;
    public static int IDC_SelectCountry=0x7f0a04b5;
    public static int IDC_Select_linear=0x7f0a04b6;
    public static int IDC_Select_list=0x7f0a04b7;
    public static int IDC_SetSymbols=0x7f0a04b8;
    public static int IDC_ShapeColorButton=0x7f0a04b9;
    public static int IDC_ShapeWS_Chart_DataLabel=0x7f0a04ba;
    public static int IDC_ShapeWS_Tab=0x7f0a04bb;
    public static int IDC_ShapeWS_Tab_Chart=0x7f0a04bc;
    public static int IDC_ShapeWS_Tab_ChartText=0x7f0a04bd;
    public static int IDC_ShapeWS_Tab_Style=0x7f0a04be;
    public static int IDC_Shape_WS_Drawing_Panel=0x7f0a04bf;
    public static int IDC_ShowAllMemo=0x7f0a04c0;
    public static int IDC_ShowHideMemo=0x7f0a04c1;
    public static int IDC_SingleChartColorList=0x7f0a04c2;
    public static int IDC_SizeChangeForLargeScreen=0x7f0a04c3;
    public static int IDC_SlidePageInfo=0x7f0a04c4;
    public static int IDC_Sparkline=0x7f0a04c5;
    public static int IDC_SpinNumberOfColWidthDecrease=0x7f0a04c6;
    public static int IDC_SpinNumberOfColWidthIncrease=0x7f0a04c7;
    public static int IDC_SpinNumberOfRowsHeightDecrease=0x7f0a04c8;
    public static int IDC_SpinNumberOfRowsHeightIncrease=0x7f0a04c9;
    public static int IDC_StarShape=0x7f0a04ca;
    public static int IDC_StarShapeListContainer=0x7f0a04cb;
    public static int IDC_Status=0x7f0a04cc;
    public static int IDC_StrikeOut=0x7f0a04cd;
    public static int IDC_Subscript=0x7f0a04ce;
    public static int IDC_Sum=0x7f0a04cf;
    public static int IDC_Superscript=0x7f0a04d0;
    public static int IDC_SymbolCtrl_Recent_Symbol=0x7f0a04d1;
    public static int IDC_SymbolCtrl_UniCode_Symbol=0x7f0a04d2;
    public static int IDC_SymbolCtrl_User_Symbol=0x7f0a04d3;
    /**
     * The same ordering puts IDC_TABITEM_Copyright after IDC_SymbolCtrl_User_Symbol, and
     * IDC_Tab_Symbol (0x7f0a04de) well after IDC_TAB_CHART_DATA_SOURCE (0x7f0a04d7).
     */
    public static int IDC_TABITEM_Copyright=0x7f0a04d4;
    public static int IDC_TABITEM_WriteCopyright=0x7f0a04d5;
    public static int IDC_TAB_BulletsAndNumbering=0x7f0a04d6;
    public static int IDC_TAB_CHART_DATA_SOURCE=0x7f0a04d7;
    public static int IDC_TEMPLATE=0x7f0a04d8;
    public static int IDC_TITLE=0x7f0a04d9;
    public static int IDC_TREE_LocationInThisDocument=0x7f0a04da;
    public static int IDC_TTS_Next=0x7f0a04db;
    public static int IDC_TTS_PlayAndPause=0x7f0a04dc;
    public static int IDC_TTS_Previous=0x7f0a04dd;
    public static int IDC_Tab_Symbol=0x7f0a04de;
    public static int IDC_TableBorderList=0x7f0a04df;
    public static int IDC_TableStyleListGroup1=0x7f0a04e0;
    public static int IDC_TableStyleListGroup2=0x7f0a04e1;
    public static int IDC_TableStyleListGroup3=0x7f0a04e2;
    public static int IDC_TableStyleListGroup4=0x7f0a04e3;
    public static int IDC_TableStyleListGroup5=0x7f0a04e4;
    public static int IDC_TextBrightGradationBrushList=0x7f0a04e5;
    public static int IDC_TextColorButton=0x7f0a04e6;
    public static int IDC_TextDarkGradationBrushList=0x7f0a04e7;
    public static int IDC_TextInnerShadow=0x7f0a04e8;
    public static int IDC_TextOuterShadow=0x7f0a04e9;
    public static int IDC_TextPerspectiveShadow=0x7f0a04ea;
    public static int IDC_TextShadow=0x7f0a04eb;
    public static int IDC_TextToSpeechClose=0x7f0a04ec;
    public static int IDC_TextTransformFollowPathList=0x7f0a04ed;
    public static int IDC_TextTransformWarpList=0x7f0a04ee;
    public static int IDC_ThemeName=0x7f0a04ef;
    public static int IDC_Toc_General=0x7f0a04f0;
    public static int IDC_Toc_OutlineLevels=0x7f0a04f1;
    public static int IDC_Toc_RightAlignPageNumbers=0x7f0a04f2;
    public static int IDC_Toc_ShowLevels=0x7f0a04f3;
    public static int IDC_Toc_ShowPageNumbers=0x7f0a04f4;
    public static int IDC_Toc_TabLeader=0x7f0a04f5;
    public static int IDC_Toc_TabType=0x7f0a04f6;
    public static int IDC_Toc_TableOfContents=0x7f0a04f7;
    public static int IDC_Toc_UpdatePageNumbersOnly=0x7f0a04f8;
    public static int IDC_TranstionDuration=0x7f0a04f9;
    public static int IDC_TranstionSubType=0x7f0a04fa;
    public static int IDC_USE_FUNCTION=0x7f0a04fb;
    public static int IDC_UnderLineTypeButton=0x7f0a04fc;
    public static int IDC_UnderLineTypeList=0x7f0a04fd;
    public static int IDC_Underline=0x7f0a04fe;
    public static int IDC_Undo=0x7f0a04ff;
    public static int IDC_VACUUM=0x7f0a0500;
    public static int IDC_VACUUM_VERT=0x7f0a0501;
    public static int IDC_VertBarChart=0x7f0a0502;
    public static int IDC_WIZARD1=0x7f0a0503;
    public static int IDC_WIZARD2A=0x7f0a0504;
    public static int IDC_WIZARD2B=0x7f0a0505;
    public static int IDC_WIZARD3=0x7f0a0506;
    public static int IDC_WS_3DFieldOfView=0x7f0a0507;
    public static int IDC_WS_3DRotationX=0x7f0a0508;
    public static int IDC_WS_3DRotationY=0x7f0a0509;
    public static int IDC_WS_3DRotationZ=0x7f0a050a;
    public static int IDC_WS_ARROW_END_SIZE=0x7f0a050b;
    public static int IDC_WS_ARROW_END_TYPE=0x7f0a050c;
    public static int IDC_WS_ARROW_START_SIZE=0x7f0a050d;
    public static int IDC_WS_ARROW_START_TYPE=0x7f0a050e;
    /**
     * IDC_WS_AlignmentBoth follows the IDC_WS_ARROW_ block because 'R' sorts before 'l'.
     */
    public static int IDC_WS_AlignmentBoth=0x7f0a050f;
    public static int IDC_WS_AlignmentBottom=0x7f0a0510;
    public static int IDC_WS_AlignmentBottomCenterd=0x7f0a0511;
    public static int IDC_WS_AlignmentCenter=0x7f0a0512;
    public static int IDC_WS_AlignmentDistribution=0x7f0a0513;
    public static int IDC_WS_AlignmentLeft=0x7f0a0514;
    public static int IDC_WS_AlignmentMid=0x7f0a0515;
    public static int IDC_WS_AlignmentMidCentered=0x7f0a0516;
    public static int IDC_WS_AlignmentRight=0x7f0a0517;
    public static int IDC_WS_AlignmentTop=0x7f0a0518;
    public static int IDC_WS_AlignmentTopCentered=0x7f0a0519;
    public static int IDC_WS_ArtEffectCombo=0x7f0a051a;
    public static int IDC_WS_ArtTransparency=0x7f0a051b;
    public static int IDC_WS_ArtTransparencyPair=0x7f0a051c;
    public static int IDC_WS_AxisCrosses_Value=0x7f0a051d;
    public static int IDC_WS_AxisCrosses_ValueReverse=0x7f0a051e;
    public static int IDC_WS_AxisDisplayUnit=0x7f0a051f;
    public static int IDC_WS_AxisLabelDistance=0x7f0a0520;
    public static int IDC_WS_AxisLabelInterval=0x7f0a0521;
    public static int IDC_WS_AxisLabelIntervalValue=0x7f0a0522;
    public static int IDC_WS_AxisLabelPosition=0x7f0a0523;
    public static int IDC_WS_AxisLogBase=0x7f0a0524;
    public static int IDC_WS_AxisLogScale=0x7f0a0525;
    public static int IDC_WS_AxisMajor=0x7f0a0526;
    public static int IDC_WS_AxisMajorAuto=0x7f0a0527;
    public static int IDC_WS_AxisMaximum=0x7f0a0528;
    public static int IDC_WS_AxisMaximumAuto=0x7f0a0529;
    public static int IDC_WS_AxisMinor=0x7f0a052a;
    public static int IDC_WS_AxisMinorAuto=0x7f0a052b;
    /**
     * IDC_WS_AxisMinumum and IDC_WS_AxisMinumumAuto are spelled as shown. Code that refers to them
     * must use this exact spelling, unlike their Maximum counterparts above.
     */
    public static int IDC_WS_AxisMinumum=0x7f0a052c;
    public static int IDC_WS_AxisMinumumAuto=0x7f0a052d;
    public static int IDC_WS_AxisTickIntervalValue=0x7f0a052e;
    public static int IDC_WS_AxisTickMajor=0x7f0a052f;
    public static int IDC_WS_AxisTickMinor=0x7f0a0530;
    public static int IDC_WS_BG_ApplyAll=0x7f0a0531;
    public static int IDC_WS_BG_BlackWhite=0x7f0a0532;
    public static int IDC_WS_BG_Brightness=0x7f0a0533;
    public static int IDC_WS_BG_BrightnessList=0x7f0a0534;
    public static int IDC_WS_BG_BrightnessListCombo=0x7f0a0535;
    public static int IDC_WS_BG_BrightnessSlider=0x7f0a0536;
    public static int IDC_WS_BG_COLOR_TEMPERATUR=0x7f0a0537;
    public static int IDC_WS_BG_Contrast=0x7f0a0538;
    public static int IDC_WS_BG_ContrastListCombo=0x7f0a0539;
    public static int IDC_WS_BG_ContrastSlider=0x7f0a053a;
    public static int IDC_WS_BG_Crop_Bottom=0x7f0a053b;
    public static int IDC_WS_BG_Crop_Left=0x7f0a053c;
    public static int IDC_WS_BG_Crop_Right=0x7f0a053d;
    public static int IDC_WS_BG_Crop_Top=0x7f0a053e;
    public static int IDC_WS_BG_DarknessList=0x7f0a053f;
    public static int IDC_WS_BG_EffectPictureRecolorList=0x7f0a0540;
    public static int IDC_WS_BG_EmptyBrush=0x7f0a0541;
    public static int IDC_WS_BG_EmptyBrushPage=0x7f0a0542;
    public static int IDC_WS_BG_GradationAlpha=0x7f0a0543;
    public static int IDC_WS_BG_GradationControl=0x7f0a0544;
    public static int IDC_WS_BG_GradationDirection=0x7f0a0545;
    public static int IDC_WS_BG_GradationDirectionOwnerDraw=0x7f0a0546;
    public static int IDC_WS_BG_GradationPosition=0x7f0a0547;
    public static int IDC_WS_BG_GradationStyleLinear=0x7f0a0548;
    public static int IDC_WS_BG_GradationStyleRadial=0x7f0a0549;
    public static int IDC_WS_BG_GradationStyleRectangular=0x7f0a054a;
    public static int IDC_WS_BG_GradientAngle=0x7f0a054b;
    public static int IDC_WS_BG_GradientBrush=0x7f0a054c;
    public static int IDC_WS_BG_GradientBrushPage=0x7f0a054d;
    public static int IDC_WS_BG_GradientColorButton=0x7f0a054e;
    public static int IDC_WS_BG_GradientColorPicker=0x7f0a054f;
    public static int IDC_WS_BG_Grayscale=0x7f0a0550;
    public static int IDC_WS_BG_HighContrastList=0x7f0a0551;
    public static int IDC_WS_BG_ImageBrush=0x7f0a0552;
    public static int IDC_WS_BG_ImageBrushPage=0x7f0a0553;
    public static int IDC_WS_BG_ImageTileMode=0x7f0a0554;
    public static int IDC_WS_BG_LowContrastList=0x7f0a0555;
    public static int IDC_WS_BG_No_ImageEffects=0x7f0a0556;
    public static int IDC_WS_BG_SATURATION=0x7f0a0557;
    public static int IDC_WS_BG_SOFTEN=0x7f0a0558;
    public static int IDC_WS_BG_Sepia=0x7f0a0559;
    public static int IDC_WS_BG_ShapeColorButton=0x7f0a055a;
    public static int IDC_WS_BG_ShapeColorPicker=0x7f0a055b;
    public static int IDC_WS_BG_SolidBrush=0x7f0a055c;
    public static int IDC_WS_BG_SolidBrushPage=0x7f0a055d;
    public static int IDC_WS_BG_TransparentSlider=0x7f0a055e;
    public static int IDC_WS_BTN_Bottom=0x7f0a055f;
    public static int IDC_WS_BTN_Char_AccountLine=0x7f0a0560;
    public static int IDC_WS_BTN_Char_Bold=0x7f0a0561;
    public static int IDC_WS_BTN_Char_Emboss=0x7f0a0562;
    public static int IDC_WS_BTN_Char_Engrave=0x7f0a0563;
    public static int IDC_WS_BTN_Char_Italic=0x7f0a0564;
    public static int IDC_WS_BTN_Char_Normal=0x7f0a0565;
    public static int IDC_WS_BTN_Char_OutLine=0x7f0a0566;
    public static int IDC_WS_BTN_Char_Shadow=0x7f0a0567;
    public static int IDC_WS_BTN_Char_StrickOut=0x7f0a0568;
    public static int IDC_WS_BTN_Char_SubScript=0x7f0a0569;
    public static int IDC_WS_BTN_Char_SuperScript=0x7f0a056a;
    public static int IDC_WS_BTN_Char_UnderLine=0x7f0a056b;
    public static int IDC_WS_BTN_CustomAdd=0x7f0a056c;
    public static int IDC_WS_BTN_DiagDown=0x7f0a056d;
    public static int IDC_WS_BTN_DiagUp=0x7f0a056e;
    public static int IDC_WS_BTN_Hinside=0x7f0a056f;
    public static int IDC_WS_BTN_Inside=0x7f0a0570;
    public static int IDC_WS_BTN_Left=0x7f0a0571;
    public static int IDC_WS_BTN_None=0x7f0a0572;
    public static int IDC_WS_BTN_NonePattern=0x7f0a0573;
    public static int IDC_WS_BTN_NormalColor=0x7f0a0574;
    public static int IDC_WS_BTN_OutLine=0x7f0a0575;
    public static int IDC_WS_BTN_Right=0x7f0a0576;
    public static int IDC_WS_BTN_TextBackNoColor=0x7f0a0577;
    public static int IDC_WS_BTN_Top=0x7f0a0578;
    public static int IDC_WS_BTN_VBottom=0x7f0a0579;
    public static int IDC_WS_BTN_VCenter=0x7f0a057a;
    public static int IDC_WS_BTN_VTop=0x7f0a057b;
    public static int IDC_WS_BTN_Vinside=0x7f0a057c;
    /**
     * The linear direction set runs 1 to 8 (0x7f0a057d to 0x7f0a0584). The radial and rectangular
     * sets below each run only 1 to 5. A loop that assumes the same count for all three styles
     * would step into the next group's IDs.
     */
    public static int IDC_WS_BackgroundGradientLinearDirection1=0x7f0a057d;
    public static int IDC_WS_BackgroundGradientLinearDirection2=0x7f0a057e;
    public static int IDC_WS_BackgroundGradientLinearDirection3=0x7f0a057f;
    public static int IDC_WS_BackgroundGradientLinearDirection4=0x7f0a0580;
    public static int IDC_WS_BackgroundGradientLinearDirection5=0x7f0a0581;
    public static int IDC_WS_BackgroundGradientLinearDirection6=0x7f0a0582;
    public static int IDC_WS_BackgroundGradientLinearDirection7=0x7f0a0583;
    public static int IDC_WS_BackgroundGradientLinearDirection8=0x7f0a0584;
    /**
     * Radial Direction1 is 0x7f0a0585, exactly one past linear Direction8. Any index arithmetic
     * across the two sets therefore lands on a valid but unrelated control.
     */
    public static int IDC_WS_BackgroundGradientRadialDirection1=0x7f0a0585;
    public static int IDC_WS_BackgroundGradientRadialDirection2=0x7f0a0586;
    public static int IDC_WS_BackgroundGradientRadialDirection3=0x7f0a0587;
    public static int IDC_WS_BackgroundGradientRadialDirection4=0x7f0a0588;
    public static int IDC_WS_BackgroundGradientRadialDirection5=0x7f0a0589;
    public static int IDC_WS_BackgroundGradientRectangularDirection1=0x7f0a058a;
    public static int IDC_WS_BackgroundGradientRectangularDirection2=0x7f0a058b;
    public static int IDC_WS_BackgroundGradientRectangularDirection3=0x7f0a058c;
    public static int IDC_WS_BackgroundGradientRectangularDirection4=0x7f0a058d;
    public static int IDC_WS_BackgroundGradientRectangularDirection5=0x7f0a058e;
    public static int IDC_WS_BeginArrowSize=0x7f0a058f;
    public static int IDC_WS_BeginArrowSizeButton=0x7f0a0590;
    public static int IDC_WS_BeginArrowStyle=0x7f0a0591;
    public static int IDC_WS_BeginArrowStyleButton=0x7f0a0592;
    public static int IDC_WS_BlackWhite=0x7f0a0593;
    public static int IDC_WS_BlurRadius=0x7f0a0594;
    public static int IDC_WS_BlurRadiusPair=0x7f0a0595;
    public static int IDC_WS_BorderLineType=0x7f0a0596;
    public static int IDC_WS_BorderPreset=0x7f0a0597;
    public static int IDC_WS_BorderType=0x7f0a0598;
    public static int IDC_WS_Brightness=0x7f0a0599;
    public static int IDC_WS_BrightnessSlider=0x7f0a059a;
    public static int IDC_WS_CHECK_NonePattern=0x7f0a059b;
    /**
     * Most COLORBTN entries have a COLORPICKER entry with the same suffix, ten IDs later. For
     * example, COLORBTN_AccountLine is 0x7f0a059c and COLORPICKER_AccountLine is 0x7f0a05a6. The
     * border pair breaks the naming match: COLORBTN_BorderColor pairs with COLORPICKER_Border, so
     * deriving one name from the other by string replacement fails for that pair.
     */
    public static int IDC_WS_COLORBTN_AccountLine=0x7f0a059c;
    public static int IDC_WS_COLORBTN_BackPattern=0x7f0a059d;
    public static int IDC_WS_COLORBTN_BorderColor=0x7f0a059e;
    public static int IDC_WS_COLORBTN_GradientFirst=0x7f0a059f;
    public static int IDC_WS_COLORBTN_GradientSecond=0x7f0a05a0;
    public static int IDC_WS_COLORBTN_Pattern=0x7f0a05a1;
    public static int IDC_WS_COLORBTN_StrikeOut=0x7f0a05a2;
    public static int IDC_WS_COLORBTN_TextBackColor=0x7f0a05a3;
    public static int IDC_WS_COLORBTN_TextColor=0x7f0a05a4;
    public static int IDC_WS_COLORBTN_UnderLine=0x7f0a05a5;
    public static int IDC_WS_COLORPICKER_AccountLine=0x7f0a05a6;
    public static int IDC_WS_COLORPICKER_BackPattern=0x7f0a05a7;
    /**
     * This is the picker counterpart of IDC_WS_COLORBTN_BorderColor, despite the shorter suffix.
     */
    public static int IDC_WS_COLORPICKER_Border=0x7f0a05a8;
    public static int IDC_WS_COLORPICKER_GradientFirst=0x7f0a05a9;
    public static int IDC_WS_COLORPICKER_GradientSecond=0x7f0a05aa;
    public static int IDC_WS_COLORPICKER_Pattern=0x7f0a05ab;
    public static int IDC_WS_COLORPICKER_StrikeOut=0x7f0a05ac;
    public static int IDC_WS_COLORPICKER_TextBackColor=0x7f0a05ad;
    public static int IDC_WS_COLORPICKER_TextColor=0x7f0a05ae;
    
    /**
     * Every field here is public static but not final, so none is a compile-time constant. javac
     * does not inline these values into callers: each use reads the field at run time, and no
     * field can serve as a switch case label.
     */
    public static int IDC_WS_COLORPICKER_UnderLine=0x7f0a05af;
    public static int IDC_WS_COMBO_Char_FaceName=0x7f0a05b0;
    public static int IDC_WS_COMBO_Currency_Symbol=0x7f0a05b1;
    public static int IDC_WS_COMBO_Format_Category=0x7f0a05b2;
    public static int IDC_WS_COMBO_Horizontal_Align=0x7f0a05b3;
    public static int IDC_WS_COMBO_Symbol=0x7f0a05b4;
    public static int IDC_WS_COMBO_UnderLine_Type=0x7f0a05b5;
    public static int IDC_WS_COMBO_Vertical_Align=0x7f0a05b6;
    /**
     * This name follows COMBO_Vertical_Align because lower-case 'l' comes after every capital
     * letter; the sort is by character code, not case-insensitive.
     */
    public static int IDC_WS_COMBO_locale=0x7f0a05b7;
    public static int IDC_WS_CellAlignButton1=0x7f0a05b8;
    public static int IDC_WS_CellAlignButton2=0x7f0a05b9;
    public static int IDC_WS_ChartPage=0x7f0a05ba;
    public static int IDC_WS_ChartStyleHeader=0x7f0a05bb;
    public static int IDC_WS_ColorTemperature=0x7f0a05bc;
    public static int IDC_WS_CompoundType=0x7f0a05bd;
    public static int IDC_WS_CompoundTypeButton=0x7f0a05be;
    public static int IDC_WS_Contrast=0x7f0a05bf;
    public static int IDC_WS_ContrastSlider=0x7f0a05c0;
    public static int IDC_WS_Crop_Bottom=0x7f0a05c1;
    public static int IDC_WS_Crop_Left=0x7f0a05c2;
    public static int IDC_WS_Crop_Right=0x7f0a05c3;
    public static int IDC_WS_Crop_Top=0x7f0a05c4;
    public static int IDC_WS_DASH_STYLE=0x7f0a05c5;
    public static int IDC_WS_DataLabelAxisPage=0x7f0a05c6;
    public static int IDC_WS_DataLabelContains_BubbleSize=0x7f0a05c7;
    public static int IDC_WS_DataLabelContains_CategoryName=0x7f0a05c8;
    public static int IDC_WS_DataLabelContains_Percent=0x7f0a05c9;
    public static int IDC_WS_DataLabelContains_SeriesName=0x7f0a05ca;
    public static int IDC_WS_DataLabelContains_Value=0x7f0a05cb;
    public static int IDC_WS_DepthColorButton=0x7f0a05cc;
    public static int IDC_WS_Design_sub=0x7f0a05cd;
    public static int IDC_WS_Do_Not_Change=0x7f0a05ce;
    public static int IDC_WS_DrawTableButton=0x7f0a05cf;
    public static int IDC_WS_EDIT_General_Description=0x7f0a05d0;
    public static int IDC_WS_EDIT_Userformat=0x7f0a05d1;
    public static int IDC_WS_EffectBevelCombo=0x7f0a05d2;
    public static int IDC_WS_EffectNeonCombo=0x7f0a05d3;
    public static int IDC_WS_EffectPictureRecolorList=0x7f0a05d4;
    public static int IDC_WS_EffectReflectionCombo=0x7f0a05d5;
    public static int IDC_WS_EffectShadowCombo=0x7f0a05d6;
    public static int IDC_WS_EffectSoftEdgeCombo=0x7f0a05d7;
    public static int IDC_WS_EmptyOutline=0x7f0a05d8;
    public static int IDC_WS_EndArrowSize=0x7f0a05d9;
    public static int IDC_WS_EndArrowSizeButton=0x7f0a05da;
    public static int IDC_WS_EndArrowStyle=0x7f0a05db;
    public static int IDC_WS_EndArrowStyleButton=0x7f0a05dc;
    public static int IDC_WS_EraseTableButton=0x7f0a05dd;
    public static int IDC_WS_FillGradientPresetList=0x7f0a05de;
    public static int IDC_WS_FillTextureList=0x7f0a05df;
    public static int IDC_WS_GRADIENTPEN_ARROW_END_SIZE=0x7f0a05e0;
    public static int IDC_WS_GRADIENTPEN_ARROW_END_TYPE=0x7f0a05e1;
    public static int IDC_WS_GRADIENTPEN_ARROW_START_SIZE=0x7f0a05e2;
    public static int IDC_WS_GRADIENTPEN_ARROW_START_TYPE=0x7f0a05e3;
    public static int IDC_WS_GRADIENTPEN_DASH_STYLE=0x7f0a05e4;
    public static int IDC_WS_GROUP_AccountUnderline=0x7f0a05e5;
    public static int IDC_WS_GROUP_Align_text=0x7f0a05e6;
    public static int IDC_WS_GROUP_Cancelline=0x7f0a05e7;
    public static int IDC_WS_GROUP_Properties=0x7f0a05e8;
    public static int IDC_WS_GROUP_Setting=0x7f0a05e9;
    public static int IDC_WS_GROUP_Underline=0x7f0a05ea;
    public static int IDC_WS_Gallery=0x7f0a05eb;
    public static int IDC_WS_GlowColorButton=0x7f0a05ec;
    public static int IDC_WS_GlowEdgesSmoothness=0x7f0a05ed;
    public static int IDC_WS_GlowEdgesSmoothnessPair=0x7f0a05ee;
    public static int IDC_WS_GlowList=0x7f0a05ef;
    public static int IDC_WS_GradationControl=0x7f0a05f0;
    public static int IDC_WS_GradationDirection=0x7f0a05f1;
    public static int IDC_WS_GradationDirectionButton=0x7f0a05f2;
    public static int IDC_WS_GradationDirectionOwnerDraw=0x7f0a05f3;
    public static int IDC_WS_GradationPreset=0x7f0a05f4;
    public static int IDC_WS_GradationPresetButton=0x7f0a05f5;
    public static int IDC_WS_GradationStyleRadial=0x7f0a05f6;
    public static int IDC_WS_GradationStyleRectangular=0x7f0a05f7;
    public static int IDC_WS_GradientAngle=0x7f0a05f8;
    public static int IDC_WS_Grayscale=0x7f0a05f9;
    public static int IDC_WS_HatchBackgroundColorButton=0x7f0a05fa;
    public static int IDC_WS_HatchColor=0x7f0a05fb;
    public static int IDC_WS_HatchColorList=0x7f0a05fc;
    public static int IDC_WS_HatchForegroundColorButton=0x7f0a05fd;
    public static int IDC_WS_HatchPresetList=0x7f0a05fe;
    public static int IDC_WS_HatchStyleList=0x7f0a05ff;
    /**
     * Worked example: Height is the 82nd field, so its value is 0x7f0a05af + 81 (0x51) =
     * 0x7f0a0600.
     */
    public static int IDC_WS_Height=0x7f0a0600;
    public static int IDC_WS_HorizontalAxisPage=0x7f0a0601;
    public static int IDC_WS_Horizontal_Position=0x7f0a0602;
    public static int IDC_WS_JoinType=0x7f0a0603;
    public static int IDC_WS_JoinTypeButton=0x7f0a0604;
    public static int IDC_WS_LABEL_Locale_Date=0x7f0a0605;
    public static int IDC_WS_LABEL_Locale_Time=0x7f0a0606;
    public static int IDC_WS_LINEAR_Account=0x7f0a0607;
    public static int IDC_WS_LINEAR_Currency=0x7f0a0608;
    public static int IDC_WS_LINEAR_Currency_Symbol=0x7f0a0609;
    public static int IDC_WS_LINEAR_Date=0x7f0a060a;
    public static int IDC_WS_LINEAR_Date_Type=0x7f0a060b;
    public static int IDC_WS_LINEAR_Etc=0x7f0a060c;
    public static int IDC_WS_LINEAR_Exponent=0x7f0a060d;
    public static int IDC_WS_LINEAR_Format=0x7f0a060e;
    public static int IDC_WS_LINEAR_FormatContainer=0x7f0a060f;
    public static int IDC_WS_LINEAR_Fraction=0x7f0a0610;
    public static int IDC_WS_LINEAR_Fraction_Point=0x7f0a0611;
    public static int IDC_WS_LINEAR_Fraction_Type=0x7f0a0612;
    public static int IDC_WS_LINEAR_General=0x7f0a0613;
    public static int IDC_WS_LINEAR_Locale=0x7f0a0614;
    public static int IDC_WS_LINEAR_Minus=0x7f0a0615;
    public static int IDC_WS_LINEAR_Number=0x7f0a0616;
    public static int IDC_WS_LINEAR_Other_Type=0x7f0a0617;
    public static int IDC_WS_LINEAR_Percent=0x7f0a0618;
    public static int IDC_WS_LINEAR_String=0x7f0a0619;
    public static int IDC_WS_LINEAR_Time=0x7f0a061a;
    public static int IDC_WS_LINEAR_Time_Type=0x7f0a061b;
    public static int IDC_WS_LINEAR_UserDefine=0x7f0a061c;
    public static int IDC_WS_LINEAR_UserFormat_Type=0x7f0a061d;
    public static int IDC_WS_LIST_Account_StrikeOut_Shape=0x7f0a061e;
    public static int IDC_WS_LIST_BorderStyle=0x7f0a061f;
    public static int IDC_WS_LIST_CancleLine_StrikeOut_Shape=0x7f0a0620;
    public static int IDC_WS_LIST_Currency_Minus=0x7f0a0621;
    public static int IDC_WS_LIST_Date_Type=0x7f0a0622;
    public static int IDC_WS_LIST_Format_Category=0x7f0a0623;
    public static int IDC_WS_LIST_Fraction_Type=0x7f0a0624;
    public static int IDC_WS_LIST_Gradient=0x7f0a0625;
    public static int IDC_WS_LIST_Minus=0x7f0a0626;
    public static int IDC_WS_LIST_Number_Minus=0x7f0a0627;
    public static int IDC_WS_LIST_Other_Type=0x7f0a0628;
    public static int IDC_WS_LIST_Pattern=0x7f0a0629;
    public static int IDC_WS_LIST_Time_Type=0x7f0a062a;
    public static int IDC_WS_LIST_UnderLine_Shape=0x7f0a062b;
    public static int IDC_WS_LIST_UserFormat_Type=0x7f0a062c;
    /**
     * The LIST_ names come before LegendAxisPage for the same reason, since capital 'I' in LIST
     * sorts ahead of lower-case 'e' in Legend.
     */
    public static int IDC_WS_LegendAxisPage=0x7f0a062d;
    public static int IDC_WS_LegendPosition_Bottom=0x7f0a062e;
    public static int IDC_WS_LegendPosition_Left=0x7f0a062f;
    public static int IDC_WS_LegendPosition_Overlay=0x7f0a0630;
    public static int IDC_WS_LegendPosition_Right=0x7f0a0631;
    public static int IDC_WS_LegendPosition_Top=0x7f0a0632;
    public static int IDC_WS_LegendPosition_TopRight=0x7f0a0633;
    public static int IDC_WS_Lock_Aspect_Ratio=0x7f0a0634;
    public static int IDC_WS_Move_And_Resize=0x7f0a0635;
    public static int IDC_WS_Move_Only=0x7f0a0636;
    /**
     * NeonAlpha and Neon_Alpha, like NeonSize and Neon_Size, are separate fields with separate
     * values, not aliases. Using one where the other is meant addresses a different control.
     */
    public static int IDC_WS_NeonAlpha=0x7f0a0637;
    public static int IDC_WS_NeonColorList=0x7f0a0638;
    public static int IDC_WS_NeonPresetList=0x7f0a0639;
    public static int IDC_WS_NeonSize=0x7f0a063a;
    public static int IDC_WS_Neon_Alpha=0x7f0a063b;
    public static int IDC_WS_Neon_Size=0x7f0a063c;
    public static int IDC_WS_NoNeon=0x7f0a063d;
    public static int IDC_WS_NoReflection=0x7f0a063e;
    public static int IDC_WS_ObjectGradationSlider=0x7f0a063f;
    public static int IDC_WS_ObjectGradationSliderAdd=0x7f0a0640;
    public static int IDC_WS_ObjectGradationSliderDelete=0x7f0a0641;
    /**
     * Linear directions 1 to 8 take 0x7f0a0642 to 0x7f0a0649, then radial 1 to 5 and rectangular 1
     * to 5 follow with no gap. Direction1 + (n - 1) gives direction n only within one set; one
     * step past linear 8 (0x7f0a0642 + 8 = 0x7f0a064a) is radial 1.
     */
    public static int IDC_WS_ObjectGradientLinearDirection1=0x7f0a0642;
    public static int IDC_WS_ObjectGradientLinearDirection2=0x7f0a0643;
    public static int IDC_WS_ObjectGradientLinearDirection3=0x7f0a0644;
    public static int IDC_WS_ObjectGradientLinearDirection4=0x7f0a0645;
    public static int IDC_WS_ObjectGradientLinearDirection5=0x7f0a0646;
    public static int IDC_WS_ObjectGradientLinearDirection6=0x7f0a0647;
    public static int IDC_WS_ObjectGradientLinearDirection7=0x7f0a0648;
    public static int IDC_WS_ObjectGradientLinearDirection8=0x7f0a0649;
    public static int IDC_WS_ObjectGradientRadialDirection1=0x7f0a064a;
    public static int IDC_WS_ObjectGradientRadialDirection2=0x7f0a064b;
    public static int IDC_WS_ObjectGradientRadialDirection3=0x7f0a064c;
    public static int IDC_WS_ObjectGradientRadialDirection4=0x7f0a064d;
    public static int IDC_WS_ObjectGradientRadialDirection5=0x7f0a064e;
    public static int IDC_WS_ObjectGradientRectangularDirection1=0x7f0a064f;
    public static int IDC_WS_ObjectGradientRectangularDirection2=0x7f0a0650;
    public static int IDC_WS_ObjectGradientRectangularDirection3=0x7f0a0651;
    public static int IDC_WS_ObjectGradientRectangularDirection4=0x7f0a0652;
    public static int IDC_WS_ObjectGradientRectangularDirection5=0x7f0a0653;
    public static int IDC_WS_OrderBack=0x7f0a0654;
    public static int IDC_WS_OrderFirst=0x7f0a0655;
    public static int IDC_WS_OrderFront=0x7f0a0656;
    public static int IDC_WS_OrderLast=0x7f0a0657;
    public static int IDC_WS_OriginalHeight=0x7f0a0658;
    public static int IDC_WS_OriginalWidth=0x7f0a0659;
    public static int IDC_WS_OutlineAlphSpin=0x7f0a065a;
    public static int IDC_WS_OutlineColorPicker=0x7f0a065b;
    public static int IDC_WS_OutlineDashStyleList=0x7f0a065c;
    public static int IDC_WS_OutlineDashTypeList=0x7f0a065d;
    public static int IDC_WS_OutlineGradationDirection=0x7f0a065e;
    public static int IDC_WS_OutlineGradationDirectionOwnerDraw=0x7f0a065f;
    public static int IDC_WS_OutlineGradationSlider=0x7f0a0660;
    public static int IDC_WS_OutlineGradationSliderAdd=0x7f0a0661;
    public static int IDC_WS_OutlineGradationSliderDelete=0x7f0a0662;
    public static int IDC_WS_OutlineGradientAngle=0x7f0a0663;
    /**
     * The outline sets differ from the object sets above. OutlineGradientPresetList (0x7f0a066c)
     * sorts between linear 8 and radial 1, so linear 8 + 1 is the preset list, not a direction.
     */
    public static int IDC_WS_OutlineGradientLinearDirection1=0x7f0a0664;
    public static int IDC_WS_OutlineGradientLinearDirection2=0x7f0a0665;
    public static int IDC_WS_OutlineGradientLinearDirection3=0x7f0a0666;
    public static int IDC_WS_OutlineGradientLinearDirection4=0x7f0a0667;
    public static int IDC_WS_OutlineGradientLinearDirection5=0x7f0a0668;
    public static int IDC_WS_OutlineGradientLinearDirection6=0x7f0a0669;
    public static int IDC_WS_OutlineGradientLinearDirection7=0x7f0a066a;
    public static int IDC_WS_OutlineGradientLinearDirection8=0x7f0a066b;
    public static int IDC_WS_OutlineGradientPresetList=0x7f0a066c;
    public static int IDC_WS_OutlineGradientRadialDirection1=0x7f0a066d;
    public static int IDC_WS_OutlineGradientRadialDirection2=0x7f0a066e;
    public static int IDC_WS_OutlineGradientRadialDirection3=0x7f0a066f;
    public static int IDC_WS_OutlineGradientRadialDirection4=0x7f0a0670;
    public static int IDC_WS_OutlineGradientRadialDirection5=0x7f0a0671;
    public static int IDC_WS_OutlineGradientRectangularDirection1=0x7f0a0672;
    public static int IDC_WS_OutlineGradientRectangularDirection2=0x7f0a0673;
    public static int IDC_WS_OutlineGradientRectangularDirection3=0x7f0a0674;
    public static int IDC_WS_OutlineGradientRectangularDirection4=0x7f0a0675;
    public static int IDC_WS_OutlineGradientRectangularDirection5=0x7f0a0676;
    /**
     * OutlinePenCap1 to 3 and OutlinePenJoin1 to 3 are separate from PenCap1 to 3 and PenJoin1 to
     * 3 further down. For example, OutlinePenCap1 is 0x7f0a0677 while PenCap1 is 0x7f0a0684.
     */
    public static int IDC_WS_OutlinePenCap1=0x7f0a0677;
    public static int IDC_WS_OutlinePenCap2=0x7f0a0678;
    public static int IDC_WS_OutlinePenCap3=0x7f0a0679;
    public static int IDC_WS_OutlinePenJoin1=0x7f0a067a;
    public static int IDC_WS_OutlinePenJoin2=0x7f0a067b;
    public static int IDC_WS_OutlinePenJoin3=0x7f0a067c;
    public static int IDC_WS_OutlineTransparentSlider=0x7f0a067d;
    public static int IDC_WS_OutlineWidthSpin=0x7f0a067e;
    public static int IDC_WS_PatchworkRadius=0x7f0a067f;
    public static int IDC_WS_PatchworkRadiusPair=0x7f0a0680;
    public static int IDC_WS_PatchworkSize=0x7f0a0681;
    public static int IDC_WS_PatchworkSizePair=0x7f0a0682;
    public static int IDC_WS_PatternNoColorBtn=0x7f0a0683;
    public static int IDC_WS_PenCap1=0x7f0a0684;
    public static int IDC_WS_PenCap2=0x7f0a0685;
    public static int IDC_WS_PenCap3=0x7f0a0686;
    public static int IDC_WS_PenJoin1=0x7f0a0687;
    public static int IDC_WS_PenJoin2=0x7f0a0688;
    public static int IDC_WS_PenJoin3=0x7f0a0689;
    public static int IDC_WS_PenWidthSpin=0x7f0a068a;
    public static int IDC_WS_Print_Object=0x7f0a068b;
    public static int IDC_WS_RecolorDuotoneList=0x7f0a068c;
    public static int IDC_WS_ReflectionList=0x7f0a068d;
    public static int IDC_WS_Reflection_Alpha=0x7f0a068e;
    public static int IDC_WS_Reflection_Blur=0x7f0a068f;
    public static int IDC_WS_Reflection_Distance=0x7f0a0690;
    public static int IDC_WS_Reflection_Size=0x7f0a0691;
    public static int IDC_WS_Relative_Original_Picture_Size=0x7f0a0692;
    public static int IDC_WS_Rotation=0x7f0a0693;
    public static int IDC_WS_SPIN_Account_Point=0x7f0a0694;
    public static int IDC_WS_SPIN_Char_OffSet=0x7f0a0695;
    public static int IDC_WS_SPIN_Char_Ratio=0x7f0a0696;
    public static int IDC_WS_SPIN_Char_Size=0x7f0a0697;
    public static int IDC_WS_SPIN_Char_Spacing=0x7f0a0698;
    public static int IDC_WS_SPIN_Char_SubSize=0x7f0a0699;
    public static int IDC_WS_SPIN_Currency_Point=0x7f0a069a;
    public static int IDC_WS_SPIN_Exponent_Point=0x7f0a069b;
    public static int IDC_WS_SPIN_Indent=0x7f0a069c;
    public static int IDC_WS_SPIN_Left_Margin=0x7f0a069d;
    public static int IDC_WS_SPIN_Number_Point=0x7f0a069e;
    public static int IDC_WS_SPIN_Percent_Point=0x7f0a069f;
    public static int IDC_WS_SPIN_Right_Margin=0x7f0a06a0;
    /**
     * SPIN_fraction_Point sorts last among the SPIN_ names only because of its lower-case 'f'. A
     * capitalised name would sit after SPIN_Exponent_Point instead.
     */
    public static int IDC_WS_SPIN_fraction_Point=0x7f0a06a1;
    public static int IDC_WS_Saturation=0x7f0a06a2;
    public static int IDC_WS_Sepia=0x7f0a06a3;
    public static int IDC_WS_Series_Angle=0x7f0a06a4;
    public static int IDC_WS_Series_Bubble_Negative=0x7f0a06a5;
    public static int IDC_WS_Series_Bubble_Scale=0x7f0a06a6;
    public static int IDC_WS_Series_Explosion=0x7f0a06a7;
    public static int IDC_WS_Series_FormatData3DBar=0x7f0a06a8;
    public static int IDC_WS_Series_FormatData3DShape=0x7f0a06a9;
    public static int IDC_WS_Series_FormatDataBar=0x7f0a06aa;
    public static int IDC_WS_Series_FormatDataBubble=0x7f0a06ab;
    public static int IDC_WS_Series_FormatDataMarker=0x7f0a06ac;
    public static int IDC_WS_Series_FormatDataPie=0x7f0a06ad;
    public static int IDC_WS_Series_FormatDataPieOfPie=0x7f0a06ae;
    public static int IDC_WS_Series_Gap=0x7f0a06af;
    public static int IDC_WS_Series_GapDepth=0x7f0a06b0;
    public static int IDC_WS_Series_GapWidth=0x7f0a06b1;
    public static int IDC_WS_Series_HoleSize=0x7f0a06b2;
    public static int IDC_WS_Series_Marker_Auto=0x7f0a06b3;
    public static int IDC_WS_Series_Marker_Format=0x7f0a06b4;
    public static int IDC_WS_Series_Marker_Size=0x7f0a06b5;
    public static int IDC_WS_Series_Overlap=0x7f0a06b6;
    public static int IDC_WS_Series_Page=0x7f0a06b7;
    public static int IDC_WS_Series_PrimaryAxis=0x7f0a06b8;
    public static int IDC_WS_Series_SecondSize=0x7f0a06b9;
    public static int IDC_WS_Series_SecondaryAxis=0x7f0a06ba;
    public static int IDC_WS_Series_SeriesOn=0x7f0a06bb;
    public static int IDC_WS_Series_SplitPercent=0x7f0a06bc;
    public static int IDC_WS_Series_SplitPosition=0x7f0a06bd;
    public static int IDC_WS_Series_SplitSeriesBy=0x7f0a06be;
    public static int IDC_WS_Series_SplitValue1=0x7f0a06bf;
    public static int IDC_WS_Series_SplitValue2=0x7f0a06c0;
    public static int IDC_WS_Series_SplitValue3=0x7f0a06c1;
    public static int IDC_WS_Series_SplitValues=0x7f0a06c2;
    public static int IDC_WS_ShadowColorButton=0x7f0a06c3;
    public static int IDC_WS_ShadowColorList=0x7f0a06c4;
    public static int IDC_WS_Shadow_Angle=0x7f0a06c5;
    public static int IDC_WS_Shadow_Blur=0x7f0a06c6;
    public static int IDC_WS_Shadow_Distance=0x7f0a06c7;
    public static int IDC_WS_Shadow_Size=0x7f0a06c8;
    public static int IDC_WS_Shadow_Skew=0x7f0a06c9;
    public static int IDC_WS_Shadow_Transparency=0x7f0a06ca;
    public static int IDC_WS_ShapeAlpha=0x7f0a06cb;
    public static int IDC_WS_ShapeColorPicker=0x7f0a06cc;
    public static int IDC_WS_ShapeGlowList=0x7f0a06cd;
    public static int IDC_WS_ShapeReflectionList=0x7f0a06ce;
    public static int IDC_WS_ShapeShadowList=0x7f0a06cf;
    public static int IDC_WS_ShapeSoftEdgeList=0x7f0a06d0;
    public static int IDC_WS_ShapeStyleHeader=0x7f0a06d1;
    public static int IDC_WS_ShapeStyleList=0x7f0a06d2;
    public static int IDC_WS_ShapeTransparentSlider=0x7f0a06d3;
    public static int IDC_WS_Shape_TextAlignmentGroup=0x7f0a06d4;
    public static int IDC_WS_SharpenSoften=0x7f0a06d5;
    public static int IDC_WS_ShowAlignButton1=0x7f0a06d6;
    public static int IDC_WS_ShowAlignButton2=0x7f0a06d7;
    public static int IDC_WS_SketchSize=0x7f0a06d8;
    public static int IDC_WS_SketchSizePair=0x7f0a06d9;
    public static int IDC_WS_SoftEdgeList=0x7f0a06da;
    public static int IDC_WS_SoftEdge_Size=0x7f0a06db;
    public static int IDC_WS_SoftPortraitSoftness=0x7f0a06dc;
    public static int IDC_WS_SoftPortraitSoftnessPair=0x7f0a06dd;
    public static int IDC_WS_SoftPortraitWarmth=0x7f0a06de;
    public static int IDC_WS_SoftPortraitWarmthPair=0x7f0a06df;
    public static int IDC_WS_SolidOutline=0x7f0a06e0;
    public static int IDC_WS_SolidPenAlpha=0x7f0a06e1;
    public static int IDC_WS_StyleChartPage=0x7f0a06e2;
    public static int IDC_WS_StyleList=0x7f0a06e3;
    public static int IDC_WS_StylePicturePage=0x7f0a06e4;
    /**
     * Names here are referenced exactly as written, including this one, CancleLine and
     * OutlineAlphSpin. Any reference spelled differently does not compile against this class.
     */
    public static int IDC_WS_StyleShpaePage=0x7f0a06e5;
    public static int IDC_WS_TABITEM_Align=0x7f0a06e6;
    public static int IDC_WS_TABITEM_Border=0x7f0a06e7;
    public static int IDC_WS_TABITEM_Fill=0x7f0a06e8;
    public static int IDC_WS_TABITEM_Font=0x7f0a06e9;
    public static int IDC_WS_TABITEM_Number_Format=0x7f0a06ea;
    public static int IDC_WS_TABITEM_Protect=0x7f0a06eb;
    public static int IDC_WS_TAB_Cell_Property=0x7f0a06ec;
    public static int IDC_WS_TAB_PivotTable=0x7f0a06ed;
    public static int IDC_WS_TableStyleHeader=0x7f0a06ee;
    public static int IDC_WS_TableStylePage=0x7f0a06ef;
    public static int IDC_WS_Table_TextAlignmentGroup=0x7f0a06f0;
    public static int IDC_WS_TextEffectInnerShadow=0x7f0a06f1;
    public static int IDC_WS_TextEffectNeonAlpha=0x7f0a06f2;
    /**
     * Last field: 0x7f0a05af + 324 = 0x7f0a06f3, which closes the run of 325 ids.
     */
    public static int IDC_WS_TextEffectNeonSize=0x7f0a06f3;
  /**
   * The first id here has entry index 0x088d (2189). Each following field is exactly one higher,
   * so the field order is the numbering order. For example, content_frame_layout is 0x088e and
   * content_one_layout is 0x088f.
   */
  public static int content_desc_layout = 0x7f0a088d;
  
  public static int content_frame_layout = 0x7f0a088e;
  
  public static int content_one_layout = 0x7f0a088f;
  
  public static int content_pager_layout = 0x7f0a0890;
  
  public static int content_two_layout = 0x7f0a0891;
  
  /**
   * Names are numbered in case-sensitive ASCII order, so "contiguous" (…0892) follows
   * "content_two_layout" (…0891) because 'e' sorts before 'i' at the fifth letter. A new id slots
   * in by name, not at the end of the list.
   */
  public static int contiguous = 0x7f0a0892;
  
  public static int continue_btn = 0x7f0a0893;
  
  public static int continuousVelocity = 0x7f0a0894;
  
  public static int coordinator = 0x7f0a0895;
  
  public static int cos = 0x7f0a0896;
  
  public static int counterclockwise = 0x7f0a0897;
  
  public static int cradle = 0x7f0a0898;
  
  public static int currentState = 0x7f0a0899;
  
  public static int custom = 0x7f0a089a;
  
  public static int customPanel = 0x7f0a089b;
  
  public static int custom_progress_message = 0x7f0a089c;
  
  public static int cut = 0x7f0a089d;
  
  public static int dark = 0x7f0a089e;
  
  public static int date_picker_actions = 0x7f0a089f;
  
  public static int decelerate = 0x7f0a08a0;
  
  public static int decelerateAndComplete = 0x7f0a08a1;
  
  public static int decor_content_parent = 0x7f0a08a2;
  
  public static int default_activity_button = 0x7f0a08a3;
  
  public static int deltaRelative = 0x7f0a08a4;
  
  public static int denyLayout = 0x7f0a08a5;
  
  public static int dependency_ordering = 0x7f0a08a6;
  
  public static int desc_content = 0x7f0a08a7;
  
  public static int desc_title = 0x7f0a08a8;
  
  public static int design_bottom_sheet = 0x7f0a08a9;
  
  public static int design_menu_item_action_area = 0x7f0a08aa;
  
  public static int design_menu_item_action_area_stub = 0x7f0a08ab;
  
  public static int design_menu_item_text = 0x7f0a08ac;
  
  public static int design_navigation_view = 0x7f0a08ad;
  
  public static int detailImageView = 0x7f0a08ae;
  
  public static int dialog_button = 0x7f0a08af;
  
  public static int dialog_title = 0x7f0a08b0;
  
  public static int dic_ok_btn = 0x7f0a08b1;
  
  public static int dic_parent_layout = 0x7f0a08b2;
  
  public static int dic_progress_bar = 0x7f0a08b3;
  
  public static int dic_scroll_view = 0x7f0a08b4;
  
  public static int dic_web_view = 0x7f0a08b5;
  
  public static int dimensions = 0x7f0a08b6;
  
  public static int direct = 0x7f0a08b7;
  
  public static int disableHome = 0x7f0a08b8;
  
  /**
   * Uppercase letters sort by code point, so disableHome (…08b8) comes before
   * disableIntraAutoTransition (…08b9), then disablePostScroll and disableScroll. The order
   * follows H < I < P < S, with no regard to word length.
   */
  public static int disableIntraAutoTransition = 0x7f0a08b9;
  
  public static int disablePostScroll = 0x7f0a08ba;
  
  public static int disableScroll = 0x7f0a08bb;
  
  public static int disjoint = 0x7f0a08bc;
  
  public static int display_id = 0x7f0a08bd;
  
  public static int document_main = 0x7f0a08be;
  
  public static int dragAnticlockwise = 0x7f0a08bf;
  
  public static int dragClockwise = 0x7f0a08c0;
  
  public static int dragDown = 0x7f0a08c1;
  
  public static int dragEnd = 0x7f0a08c2;
  
  public static int dragLeft = 0x7f0a08c3;
  
  public static int dragRight = 0x7f0a08c4;
  
  public static int dragStart = 0x7f0a08c5;
  
  public static int dragUp = 0x7f0a08c6;
  
  public static int dropdown_menu = 0x7f0a08c7;
  
  public static int easeIn = 0x7f0a08c8;
  
  public static int easeInOut = 0x7f0a08c9;
  
  public static int easeOut = 0x7f0a08ca;
  
  public static int east = 0x7f0a08cb;
  
  public static int edge = 0x7f0a08cc;
  
  public static int edit_query = 0x7f0a08cd;
  
  public static int edit_text_id = 0x7f0a08ce;
  
  public static int elastic = 0x7f0a08cf;
  
  public static int email_report_tv = 0x7f0a08d0;
  
  public static int embed = 0x7f0a08d1;
  
  public static int end = 0x7f0a08d2;
  
  public static int endToStart = 0x7f0a08d3;
  
  public static int end_padder = 0x7f0a08d4;
  
  public static int enterAlways = 0x7f0a08d5;
  
  public static int enterAlwaysCollapsed = 0x7f0a08d6;
  
  public static int exitUntilCollapsed = 0x7f0a08d7;
  
  public static int exo_ad_overlay = 0x7f0a08d8;
  
  public static int exo_artwork = 0x7f0a08d9;
  
  public static int exo_audio_track = 0x7f0a08da;
  
  public static int exo_basic_controls = 0x7f0a08db;
  
  public static int exo_bottom_bar = 0x7f0a08dc;
  
  public static int exo_buffering = 0x7f0a08dd;
  
  public static int exo_center_controls = 0x7f0a08de;
  
  public static int exo_check = 0x7f0a08df;
  
  public static int exo_content_frame = 0x7f0a08e0;
  
  public static int exo_controller = 0x7f0a08e1;
  
  public static int exo_controller_placeholder = 0x7f0a08e2;
  
  public static int exo_controls_background = 0x7f0a08e3;
  
  public static int exo_duration = 0x7f0a08e4;
  
  public static int exo_error_message = 0x7f0a08e5;
  
  public static int exo_extra_controls = 0x7f0a08e6;
  
  public static int exo_extra_controls_scroll_view = 0x7f0a08e7;
  
  public static int exo_ffwd = 0x7f0a08e8;
  
  public static int exo_ffwd_with_amount = 0x7f0a08e9;
  
  public static int exo_fullscreen = 0x7f0a08ea;
  
  public static int exo_icon = 0x7f0a08eb;
  
  public static int exo_main_text = 0x7f0a08ec;
  
  public static int exo_minimal_controls = 0x7f0a08ed;
  
  public static int exo_minimal_fullscreen = 0x7f0a08ee;
  
  public static int exo_next = 0x7f0a08ef;
  
  public static int exo_overflow_hide = 0x7f0a08f0;
  
  public static int exo_overflow_show = 0x7f0a08f1;
  
  public static int exo_overlay = 0x7f0a08f2;
  
  public static int exo_pause = 0x7f0a08f3;
  
  public static int exo_play = 0x7f0a08f4;
  
  public static int exo_play_pause = 0x7f0a08f5;
  
  public static int exo_playback_speed = 0x7f0a08f6;
  
  public static int exo_position = 0x7f0a08f7;
  
  public static int exo_prev = 0x7f0a08f8;
  
  public static int exo_progress = 0x7f0a08f9;
  
  public static int exo_progress_placeholder = 0x7f0a08fa;
  
  public static int exo_repeat_toggle = 0x7f0a08fb;
  
  public static int exo_rew = 0x7f0a08fc;
  
  public static int exo_rew_with_amount = 0x7f0a08fd;
  
  public static int exo_settings = 0x7f0a08fe;
  
  /**
   * The entry index carries across a byte boundary here: exo_settings_listview is 0x08ff, and the
   * next field, exo_shuffle, is 0x0900. The type byte stays 0x0a. A carry in the low 16 bits never
   * touches the type or package bytes.
   */
  public static int exo_settings_listview = 0x7f0a08ff;
  
  /**
   * The first id whose entry index reaches 0x09xx. Comparing only the last two hex digits between
   * fields would wrongly suggest the sequence restarts.
   */
  public static int exo_shuffle = 0x7f0a0900;
  
  public static int exo_shutter = 0x7f0a0901;
  
  public static int exo_sub_text = 0x7f0a0902;
  
  public static int exo_subtitle = 0x7f0a0903;
  
  public static int exo_subtitles = 0x7f0a0904;
  
  public static int exo_text = 0x7f0a0905;
  
  public static int exo_time = 0x7f0a0906;
  
  public static int exo_track_selection_view = 0x7f0a0907;
  
  public static int exo_vr = 0x7f0a0908;
  
  public static int expand_activities_button = 0x7f0a0909;
  
  public static int expanded_menu = 0x7f0a090a;
  
  public static int fade = 0x7f0a090b;
  
  public static int ffwd = 0x7f0a090c;
  
  public static int field_input = 0x7f0a090d;
  
  public static int fill = 0x7f0a090e;
  
  public static int fill_horizontal = 0x7f0a090f;
  
  public static int fill_vertical = 0x7f0a0910;
  
  public static int filled = 0x7f0a0911;
  
  public static int findview_buttons = 0x7f0a0912;
  
  public static int findview_find_textview = 0x7f0a0913;
  
  public static int findview_message = 0x7f0a0914;
  
  public static int findview_next_btn = 0x7f0a0915;
  
  public static int findview_option_1 = 0x7f0a0916;
  
  public static int findview_option_2 = 0x7f0a0917;
  
  public static int findview_option_btn = 0x7f0a0918;
  
  public static int findview_prev_btn = 0x7f0a0919;
  
  public static int findview_replace_btn = 0x7f0a091a;
  
  public static int findview_replace_textview = 0x7f0a091b;
  
  public static int fingerprint_description = 0x7f0a091c;
  
  public static int fingerprint_error = 0x7f0a091d;
  
  public static int fingerprint_icon = 0x7f0a091e;
  
  public static int fingerprint_subtitle = 0x7f0a091f;
  
  /**
   * The bare name "fit" (…0920) precedes fitCenter, fitEnd, fitStart, fitToContents and fitXY. A
   * name that is a prefix of others always sorts first. Its suffixed forms then run in ASCII
   * order, with 'C' < 'E' < 'S' < 'T' < 'X'.
   */
  public static int fit = 0x7f0a0920;
  
  public static int fitCenter = 0x7f0a0921;
  
  public static int fitEnd = 0x7f0a0922;
  
  public static int fitStart = 0x7f0a0923;
  
  public static int fitToContents = 0x7f0a0924;
  
  public static int fitXY = 0x7f0a0925;
  
  public static int fixed = 0x7f0a0926;
  
  public static int fixed_height = 0x7f0a0927;
  
  public static int fixed_width = 0x7f0a0928;
  
  public static int flip = 0x7f0a0929;
  
  public static int floating = 0x7f0a092a;
  
  public static int forever = 0x7f0a092b;
  
  public static int format_toolbar = 0x7f0a092c;
  
  public static int format_toolbar_button = 0x7f0a092d;
  
  public static int fragment = 0x7f0a092e;
  
  public static int fragment_container_view_tag = 0x7f0a092f;
  
  public static int frame_preview_page_image = 0x7f0a0930;
  
  public static int freedrawdetectshape = 0x7f0a0931;
  
  public static int freedraweraser = 0x7f0a0932;
  
  public static int freedraweraserall = 0x7f0a0933;
  
  public static int freedrawhandorpen = 0x7f0a0934;
  
  public static int freedrawnext = 0x7f0a0935;
  
  public static int freedrawprevious = 0x7f0a0936;
  
  public static int freedrawredo = 0x7f0a0937;
  
  public static int freedrawundo = 0x7f0a0938;
  
  public static int frost = 0x7f0a0939;
  
  public static int fs_freedraw_imgbtn_redo = 0x7f0a093a;
  
  public static int fs_freedraw_imgbtn_undo = 0x7f0a093b;
  
  public static int fullscreen_header = 0x7f0a093c;
  
  public static int gallery_item_count = 0x7f0a093d;
  
  public static int gallery_item_icon = 0x7f0a093e;
  
  public static int gallery_item_margin01 = 0x7f0a093f;
  
  public static int gallery_item_margin02 = 0x7f0a0940;
  
  public static int gallery_item_title = 0x7f0a0941;
  
  public static int gestureresult = 0x7f0a0942;
  
  public static int ghost_view = 0x7f0a0943;
  
  public static int ghost_view_holder = 0x7f0a0944;
  
  public static int glide_custom_view_target_tag = 0x7f0a0945;
  
  public static int gone = 0x7f0a0946;
  
  public static int graph = 0x7f0a0947;
  
  public static int graph_wrap = 0x7f0a0948;
  
  public static int gridcontrol_act_clear_editbox = 0x7f0a0949;
  
  public static int gridcontrol_act_delete_all = 0x7f0a094a;
  
  public static int gridcontrol_act_delete_column = 0x7f0a094b;
  
  public static int gridcontrol_act_delete_row = 0x7f0a094c;
  
  public static int gridcontrol_act_input_cell_data = 0x7f0a094d;
  
  public static int gridcontrol_act_insert_column = 0x7f0a094e;
  
  public static int gridcontrol_act_insert_row = 0x7f0a094f;
  
  public static int gridcontrol_action_exit = 0x7f0a0950;
  
  public static int gridcontrol_action_line = 0x7f0a0951;
  
  public static int group_divider = 0x7f0a0952;
  
  public static int grouping = 0x7f0a0953;
  
  public static int groups = 0x7f0a0954;
  
  public static int handler01 = 0x7f0a0955;
  
  public static int handler02 = 0x7f0a0956;
  
  public static int hardware = 0x7f0a0957;
  
  public static int hcell_autosum_dlg_btn_1 = 0x7f0a0958;
  
  public static int hcell_autosum_dlg_btn_2 = 0x7f0a0959;
  
  public static int hcell_autosum_dlg_btn_3 = 0x7f0a095a;
  
  public static int hcell_autosum_dlg_label = 0x7f0a095b;
  
  public static int hcell_link_external_doc_dlg_list = 0x7f0a095c;
  
  public static int header_title = 0x7f0a095d;
  
  public static int hide_graphics_layer_in_inspector_tag = 0x7f0a095e;
  
  public static int hide_ime_id = 0x7f0a095f;
  
  public static int hide_in_inspector_tag = 0x7f0a0960;
  
  public static int hideable = 0x7f0a0961;
  
  public static int home = 0x7f0a0962;
  
  public static int homeAsUp = 0x7f0a0963;
  
  public static int honorRequest = 0x7f0a0964;
  
  public static int horizontal = 0x7f0a0965;
  
  public static int horizontal_only = 0x7f0a0966;
  
  public static int hwp_toast_tooltip = 0x7f0a0967;
  
  public static int hwrite_viewer_menu_DocumentInformation = 0x7f0a0968;
  
  public static int hwrite_viewer_menu_FindDlg = 0x7f0a0969;
  
  public static int hwrite_viewer_menu_HWriteAbout = 0x7f0a096a;
  
  public static int hwrite_viewer_menu_HomePage = 0x7f0a096b;
  
  public static int hwrite_viewer_menu_Preview = 0x7f0a096c;
  
  public static int hwrite_viewer_menu_PrintDlg = 0x7f0a096d;
  
  public static int hwrite_viewer_menu_SendFileDlg = 0x7f0a096e;
  
  public static int hwrite_viewer_menu_ZoomDlg = 0x7f0a096f;
  
  public static int ia_ad_content = 0x7f0a0970;
  
  public static int ia_b_end_card_call_to_action = 0x7f0a0971;
  
  public static int ia_buffering_overlay = 0x7f0a0972;
  
  public static int ia_click_overlay = 0x7f0a0973;
  
  public static int ia_clickable_close_button = 0x7f0a0974;
  
  public static int ia_close_button = 0x7f0a0975;
  
  public static int ia_close_button_background_item = 0x7f0a0976;
  
  public static int ia_default_endcard_video_overlay = 0x7f0a0977;
  
  public static int ia_endcard_container = 0x7f0a0978;
  
  public static int ia_endcard_tv_app_info_button = 0x7f0a0979;
  
  public static int ia_endcard_video_overlay = 0x7f0a097a;
  
  public static int ia_ext_watermark = 0x7f0a097b;
  
  public static int ia_fl_close_button = 0x7f0a097c;
  
  public static int ia_fyber_identifier_image = 0x7f0a097d;
  
  public static int ia_fyber_identifier_text = 0x7f0a097e;
  
  public static int ia_identifier_overlay = 0x7f0a097f;
  
  public static int ia_inn_texture_view = 0x7f0a0980;
  
  public static int ia_inneractive_vast_endcard_gif = 0x7f0a0981;
  
  public static int ia_inneractive_vast_endcard_html = 0x7f0a0982;
  
  public static int ia_inneractive_vast_endcard_iframe = 0x7f0a0983;
  
  public static int ia_inneractive_vast_endcard_static = 0x7f0a0984;
  
  public static int ia_inneractive_webview_internal_browser = 0x7f0a0985;
  
  public static int ia_inneractive_webview_mraid = 0x7f0a0986;
  
  public static int ia_inneractive_webview_report_ad = 0x7f0a0987;
  
  public static int ia_inneractive_webview_vast_endcard = 0x7f0a0988;
  
  public static int ia_inneractive_webview_vast_vpaid = 0x7f0a0989;
  
  public static int ia_iv_close_button = 0x7f0a098a;
  
  public static int ia_iv_expand_collapse_button = 0x7f0a098b;
  
  public static int ia_iv_mute_button = 0x7f0a098c;
  
  public static int ia_iv_play_button = 0x7f0a098d;
  
  public static int ia_keep_watching_button = 0x7f0a098e;
  
  public static int ia_paused_video_overlay = 0x7f0a098f;
  
  public static int ia_skip_dialog_sub_title_textview = 0x7f0a0990;
  
  public static int ia_skip_dialog_title_textview = 0x7f0a0991;
  
  public static int ia_texture_view_host = 0x7f0a0992;
  
  public static int ia_tv_app_info_button = 0x7f0a0993;
  
  public static int ia_tv_call_to_action = 0x7f0a0994;
  
  public static int ia_tv_close_button = 0x7f0a0995;
  
  public static int ia_tv_remaining_time = 0x7f0a0996;
  
  public static int ia_tv_skip = 0x7f0a0997;
  
  public static int ia_video_progressbar = 0x7f0a0998;
  
  public static int icon = 0x7f0a0999;
  
  public static int icon_frame = 0x7f0a099a;
  
  public static int icon_group = 0x7f0a099b;
  
  public static int icon_only = 0x7f0a099c;
  
  public static int ifRoom = 0x7f0a099d;
  
  public static int ignore = 0x7f0a099e;
  
  public static int ignoreRequest = 0x7f0a099f;
  
  /**
   * "image" (…09a0) comes before "imageView" (…09a1), which comes before "image_content_root"
   * (…09a2). 'V' (0x56) sorts below '_' (0x5f), so camel-case continuations land ahead of
   * underscore continuations of the same stem.
   */
  public static int image = 0x7f0a09a0;
  
  public static int imageView = 0x7f0a09a1;
  
  public static int image_content_root = 0x7f0a09a2;
  
  public static int image_root = 0x7f0a09a3;
  
  public static int image_view = 0x7f0a09a4;
  
  public static int immediateStop = 0x7f0a09a5;
  
  public static int included = 0x7f0a09a6;
  
  public static int indeterminate = 0x7f0a09a7;
  
  public static int indicator = 0x7f0a09a8;
  
  public static int info = 0x7f0a09a9;
  
  public static int insert_chart_view_id = 0x7f0a09aa;
  
  public static int inspection_slot_table_set = 0x7f0a09ab;
  
  public static int install_state_text = 0x7f0a09ac;
  
  public static int internal_store_content = 0x7f0a09ad;
  
  public static int interstitial_control_button = 0x7f0a09ae;
  
  public static int interstitial_control_view = 0x7f0a09af;
  
  public static int invisible = 0x7f0a09b0;
  
  public static int inward = 0x7f0a09b1;
  
  public static int is_pooling_container_tag = 0x7f0a09b2;
  
  public static int italic = 0x7f0a09b3;
  
  public static int item_touch_helper_previous_elevation = 0x7f0a09b4;
  
  public static int ivCheck = 0x7f0a09b5;
  
  public static int ivColor = 0x7f0a09b6;
  
  public static int ivIcon = 0x7f0a09b7;
  
  public static int ivItemMenu = 0x7f0a09b8;
  
  public static int jumpToEnd = 0x7f0a09b9;
  
  public static int jumpToStart = 0x7f0a09ba;
  
  public static int keyboard_container = 0x7f0a09bb;
  
  public static int keyboard_container_separator = 0x7f0a09bc;
  
  public static int keybord_button_group = 0x7f0a09bd;
  
  public static int label_input_msg = 0x7f0a09be;
  
  public static int labeled = 0x7f0a09bf;
  
  public static int layout = 0x7f0a09c0;
  
  public static int left = 0x7f0a09c1;
  
  public static int leftToRight = 0x7f0a09c2;
  
  public static int legacy = 0x7f0a09c3;
  
  public static int libhshow_menu_close = 0x7f0a09c4;
  
  public static int libhshow_menu_finish = 0x7f0a09c5;
  
  public static int libhshow_menu_handout_master_editor_view = 0x7f0a09c6;
  
  public static int libhshow_menu_init = 0x7f0a09c7;
  
  public static int libhshow_menu_master_editor_view = 0x7f0a09c8;
  
  public static int libhshow_menu_open = 0x7f0a09c9;
  
  public static int libhshow_menu_open_file_chooser = 0x7f0a09ca;
  
  public static int libhshow_menu_open_search = 0x7f0a09cb;
  
  public static int libhshow_menu_page_editor_view = 0x7f0a09cc;
  
  public static int libhshow_menu_preference = 0x7f0a09cd;
  
  public static int libhshow_menu_save = 0x7f0a09ce;
  
  public static int libhshow_menu_slide_note_editor_view = 0x7f0a09cf;
  
  public static int libhshow_menu_slide_note_master_editor_view = 0x7f0a09d0;
  
  public static int libhshow_menu_test_AddTable = 0x7f0a09d1;
  
  public static int libhshow_menu_test_ApplyBackGroundAllPage = 0x7f0a09d2;
  
  public static int libhshow_menu_test_ApplyThemeAllPage = 0x7f0a09d3;
  
  public static int libhshow_menu_test_ChangeEllipse = 0x7f0a09d4;
  
  public static int libhshow_menu_test_ChangeRect = 0x7f0a09d5;
  
  public static int libhshow_menu_test_ChangeSlideLayout = 0x7f0a09d6;
  
  public static int libhshow_menu_test_Copy = 0x7f0a09d7;
  
  public static int libhshow_menu_test_CopyProperty = 0x7f0a09d8;
  
  public static int libhshow_menu_test_Cut = 0x7f0a09d9;
  
  public static int libhshow_menu_test_Delete = 0x7f0a09da;
  
  public static int libhshow_menu_test_Duplicate = 0x7f0a09db;
  
  public static int libhshow_menu_test_DuplicateSlide = 0x7f0a09dc;
  
  public static int libhshow_menu_test_FindnReplace = 0x7f0a09dd;
  
  public static int libhshow_menu_test_Font = 0x7f0a09de;
  
  public static int libhshow_menu_test_HeaderFooter = 0x7f0a09df;
  
  public static int libhshow_menu_test_InsertClipArtItem = 0x7f0a09e0;
  
  public static int libhshow_menu_test_InsertHyperLink = 0x7f0a09e1;
  
  public static int libhshow_menu_test_InsertPicture = 0x7f0a09e2;
  
  public static int libhshow_menu_test_InsertRect = 0x7f0a09e3;
  
  public static int libhshow_menu_test_InsertSlide = 0x7f0a09e4;
  
  public static int libhshow_menu_test_InsertTextBox = 0x7f0a09e5;
  
  public static int libhshow_menu_test_InsertVerticalTextBox = 0x7f0a09e6;
  
  public static int libhshow_menu_test_InsertWordShop = 0x7f0a09e7;
  
  public static int libhshow_menu_test_Password = 0x7f0a09e8;
  
  public static int libhshow_menu_test_Paste = 0x7f0a09e9;
  
  public static int libhshow_menu_test_Redo = 0x7f0a09ea;
  
  public static int libhshow_menu_test_RemoveHyperLink = 0x7f0a09eb;
  
  public static int libhshow_menu_test_RemoveSlide = 0x7f0a09ec;
  
  public static int libhshow_menu_test_SelectAll = 0x7f0a09ed;
  
  public static int libhshow_menu_test_SetupPage = 0x7f0a09ee;
  
  public static int libhshow_menu_test_ShapeProperty = 0x7f0a09ef;
  
  public static int libhshow_menu_test_SlideShow = 0x7f0a09f0;
  
  public static int libhshow_menu_test_SlideSlim = 0x7f0a09f1;
  
  public static int libhshow_menu_test_SlideWide = 0x7f0a09f2;
  
  public static int libhshow_menu_test_Undo = 0x7f0a09f3;
  
  public static int libhshow_menu_test_ZoomDlg = 0x7f0a09f4;
  
  public static int libhshow_menu_test_ZoomIn = 0x7f0a09f5;
  
  public static int libhshow_menu_test_ZoomOut = 0x7f0a09f6;
  
  public static int libhshow_toast_tooltip = 0x7f0a09f7;
  
  public static int license_group = 0x7f0a09f8;
  
  public static int license_product_id = 0x7f0a09f9;
  
  public static int license_text = 0x7f0a09fa;
  
  public static int license_user = 0x7f0a09fb;
  
  public static int light = 0x7f0a09fc;
  
  /**
   * line1 (…09fd) and line3 (…09fe) are adjacent, with no slot between them. Adding an id named
   * line2 would take …09fe and push line3 and every later field up by one. An int copied out of
   * this class and kept beyond one build's lifetime would then point at a different name.
   */
  public static int line1 = 0x7f0a09fd;
  
  public static int line3 = 0x7f0a09fe;
  
  public static int linear = 0x7f0a09ff;
  
  /**
   * The entry index here is 0x0a00, which repeats the digits of the type byte in 0x7f0a0a00. Only
   * the third byte is the type. The trailing 0x0a00 is entry 2560, one past linear (…09ff).
   */
  public static int linearLayout = 0x7f0a0a00;
  
  public static int link_text = 0x7f0a0a01;
  
  /**
   * listMode (…0a02) and listView (…0a03) come before list_item (…0a04). This is the same ASCII
   * rule as imageView versus image_content_root: uppercase letters sort below the underscore.
   */
  public static int listMode = 0x7f0a0a02;
  
  public static int listView = 0x7f0a0a03;
  
  public static int list_item = 0x7f0a0a04;
  
  public static int listview_actions = 0x7f0a0a05;
  
  public static int locale = 0x7f0a0a06;
  
  public static int lottie_layer_name = 0x7f0a0a07;
  
  public static int ltr = 0x7f0a0a08;
  
  public static int lv_permission_confirm = 0x7f0a0a09;
  
  public static int m3_side_sheet = 0x7f0a0a0a;
  
  public static int mainLayout = 0x7f0a0a0b;
  
  public static int marquee = 0x7f0a0a0c;
  
  public static int masked = 0x7f0a0a0d;
  
  public static int match_constraint = 0x7f0a0a0e;
  
  public static int match_parent = 0x7f0a0a0f;
  
  public static int material_clock_display = 0x7f0a0a10;
  
  public static int material_clock_display_and_toggle = 0x7f0a0a11;
  
  public static int material_clock_face = 0x7f0a0a12;
  
  public static int material_clock_hand = 0x7f0a0a13;
  
  public static int material_clock_level = 0x7f0a0a14;
  
  public static int material_clock_period_am_button = 0x7f0a0a15;
  
  public static int material_clock_period_pm_button = 0x7f0a0a16;
  
  public static int material_clock_period_toggle = 0x7f0a0a17;
  
  public static int material_hour_text_input = 0x7f0a0a18;
  
  public static int material_hour_tv = 0x7f0a0a19;
  
  public static int material_label = 0x7f0a0a1a;
  
  public static int material_minute_text_input = 0x7f0a0a1b;
  
  public static int material_minute_tv = 0x7f0a0a1c;
  
  public static int material_textinput_timepicker = 0x7f0a0a1d;
  
  public static int material_timepicker_cancel_button = 0x7f0a0a1e;
  
  public static int material_timepicker_container = 0x7f0a0a1f;
  
  public static int material_timepicker_mode_button = 0x7f0a0a20;
  
  public static int material_timepicker_ok_button = 0x7f0a0a21;
  
  public static int material_timepicker_view = 0x7f0a0a22;
  
  public static int material_value_index = 0x7f0a0a23;
  
  public static int matrix = 0x7f0a0a24;
  
  public static int media_actions = 0x7f0a0a25;
  
  public static int media_controller_compat_view_tag = 0x7f0a0a26;
  
  public static int mediacontroller_progress = 0x7f0a0a27;
  
  public static int menu_action = 0x7f0a0a28;
  
  public static int menu_action_popup = 0x7f0a0a29;
  
  public static int menu_batch_open = 0x7f0a0a2a;
  
  public static int menu_extra_action_1 = 0x7f0a0a2b;
  
  public static int menu_finish = 0x7f0a0a2c;
  
  public static int menu_invalidate = 0x7f0a0a2d;
  
  public static int menu_open = 0x7f0a0a2e;
  
  public static int menu_open_file_chooser = 0x7f0a0a2f;
  
  public static int menu_open_search = 0x7f0a0a30;
  
  public static int menu_save = 0x7f0a0a31;
  
  public static int menu_search = 0x7f0a0a32;
  
  public static int message = 0x7f0a0a33;
  
  public static int messageTextView = 0x7f0a0a34;
  
  public static int message_body = 0x7f0a0a35;
  
  public static int message_title = 0x7f0a0a36;
  
  public static int middle = 0x7f0a0a37;
  
  public static int mini = 0x7f0a0a38;
  
  public static int modal_content_root = 0x7f0a0a39;
  
  public static int modal_root = 0x7f0a0a3a;
  
  public static int moloco_fullscreen_ad_view_id = 0x7f0a0a3b;
  
  public static int month_grid = 0x7f0a0a3c;
  
  public static int month_navigation_bar = 0x7f0a0a3d;
  
  public static int month_navigation_fragment_toggle = 0x7f0a0a3e;
  
  public static int month_navigation_next = 0x7f0a0a3f;
  
  public static int month_navigation_previous = 0x7f0a0a40;
  
  public static int month_title = 0x7f0a0a41;
  
  public static int motion_base = 0x7f0a0a42;
  
  public static int mraid_video_view = 0x7f0a0a43;
  
  public static int mrec_ad_view_container = 0x7f0a0a44;
  
  public static int mrec_control_button = 0x7f0a0a45;
  
  public static int mrec_control_view = 0x7f0a0a46;
  
  public static int mtrl_anchor_parent = 0x7f0a0a47;
  
  public static int mtrl_calendar_day_selector_frame = 0x7f0a0a48;
  
  /**
   * Because the fields are static but not final, javac does not treat them as constant
   * expressions. Code reading them goes through the field at run time, and they cannot serve as
   * case labels in a switch statement. Comparisons against them have to use if/else chains
   * instead.
   */
  public static int mtrl_calendar_days_of_week = 0x7f0a0a49;
  
  public static int mtrl_calendar_frame = 0x7f0a0a4a;
  
  public static int mtrl_calendar_main_pane = 0x7f0a0a4b;
  
  public static int mtrl_calendar_months = 0x7f0a0a4c;
  
  public static int mtrl_calendar_selection_frame = 0x7f0a0a4d;
  
  public static int mtrl_calendar_text_input_frame = 0x7f0a0a4e;
  
  public static int mtrl_calendar_year_selector_frame = 0x7f0a0a4f;
  
  public static int mtrl_card_checked_layer_id = 0x7f0a0a50;
  
  public static int mtrl_child_content_container = 0x7f0a0a51;
  
  /**
   * Underscore-separated names sort segment by segment only through ASCII.
   * mtrl_internal_children_alpha_tag (…0a52) falls between mtrl_child_content_container (…0a51)
   * and mtrl_motion_snapshot_view (…0a53) because 'c' < 'i' < 'm' at the first differing letter.
   */
  public static int mtrl_internal_children_alpha_tag = 0x7f0a0a52;
  
  public static int mtrl_motion_snapshot_view = 0x7f0a0a53;
  
  /**
   * mtrl_picker_fullscreen (…0a54) precedes mtrl_picker_header (…0a55) by its first differing
   * letter, 'f' < 'h'. mtrl_picker_header then precedes mtrl_picker_header_selection_text (…0a56)
   * because it is a strict prefix.
   */
  public static int mtrl_picker_fullscreen = 0x7f0a0a54;
  
  public static int mtrl_picker_header = 0x7f0a0a55;
  
  public static int mtrl_picker_header_selection_text = 0x7f0a0a56;
  
  public static int mtrl_picker_header_title_and_selection = 0x7f0a0a57;
  
  public static int mtrl_picker_header_toggle = 0x7f0a0a58;
  
  /**
   * mtrl_picker_text_input_range_end (…0a5a) comes before mtrl_picker_text_input_range_start
   * (…0a5b) only because 'e' < 's'. The order of ids says nothing about how the views relate on
   * screen.
   */
  public static int mtrl_picker_text_input_date = 0x7f0a0a59;
  
  public static int mtrl_picker_text_input_range_end = 0x7f0a0a5a;
  
  public static int mtrl_picker_text_input_range_start = 0x7f0a0a5b;
  
  /**
   * The last field has entry index 0x0a5c (2652). Across the class that gives 2652 − 2189 + 1 =
   * 464 consecutive entries with no gaps. The low 16 bits cap one type at 65536 entries, so there
   * is ample room before the type byte would be reached.
   */
  public static int mtrl_picker_title_text = 0x7f0a0a5c;
    // App shell: res/values/public_shell.xml pins these ids
    public static int appIcon = 0x7f0a02f0;
    public static int permission_list = 0x7f0a0aaf;
    public static int recyclerView = 0x7f0a02f1;
    public static int summary = 0x7f0a02f2;
    public static int text = 0x7f0a0b5d;
    public static int title = 0x7f0a0bdf;
    public static int toolbar = 0x7f0a02f3;
    public static int tvName = 0x7f0a02f4;
}

/**
 * Holds one static int per string entry, grouped by the screen or dialog named at the start of
 * each field. The fields are neither final nor initialized here, so each one reads 0 until other
 * code stores a value into it. A 0 therefore means the entry has not been set yet. Because they
 * are not compile-time constants, none of them can be used as a case label in a switch. Callers
 * read whatever value the field holds at run time rather than a copy fixed when they were
 * compiled. The field name is the only key, so renaming one breaks every caller that refers to it.
 */
public static final class string {
    public static int HCell_Context_Autofilter_IDS_FILTER;
    public static int HCell_Context_Autofilter_IDS_SORT;
    public static int HCell_Context_Autofilter_IDS_REMOVE_FILTER;
    public static int HCell_Context_Autofilter_IDS_NUMBER_FILTER;
    public static int HCell_Context_Autofilter_IDS_TEXT_FILTER;
    public static int HCell_Context_Autofilter_IDS_TODAY_FILTER;
    public static int HCell_Context_Autofilter_IDS_TOMORROW_FILTER;
    public static int HCell_Context_Autofilter_IDS_YESTERDAY_FILTER;
    public static int HCell_Context_Autofilter_IDS_NEXT_WEEK_FILTER;
    public static int HCell_Context_Autofilter_IDS_NEXT_MONTH_FILTER;
    public static int HCell_Context_Autofilter_IDS_NEXT_QUARTER_FILTER;
    public static int HCell_Context_Autofilter_IDS_NEXT_YEAR_FILTER;
    public static int HCell_Context_Autofilter_IDS_THIS_WEEK_FILTER;
    public static int HCell_Context_Autofilter_IDS_THIS_MONTH_FILTER;
    public static int HCell_Context_Autofilter_IDS_THIS_QUARTER_FILTER;
    public static int HCell_Context_Autofilter_IDS_THIS_YEAR_FILTER;
    public static int HCell_Context_Autofilter_IDS_LAST_WEEK_FILTER;
    public static int HCell_Context_Autofilter_IDS_LAST_MONTH_FILTER;
    public static int HCell_Context_Autofilter_IDS_LAST_QUARTER_FILTER;
    public static int HCell_Context_Autofilter_IDS_LAST_YEAR_FILTER;
    public static int HCell_Context_Autofilter_IDS_LATER_FILTER;
    public static int HCell_Context_Autofilter_IDS_YEAR_TO_DATE;
    public static int HCell_Context_Autofilter_IDS_TOP10_FILTER;
    public static int HCell_Context_Autofilter_IDS_GREATER_CUSTOM_FILTER;
    public static int HCell_Context_Autofilter_IDS_LESS_CUSTOM_FILTER;
    public static int HCell_Context_Autofilter_IDS_EQUAL_CUSTOM_FILTER;
    public static int HCell_Context_Autofilter_IDS_NOT_EQUAL_CUSTOM_FILTER;
    public static int HCell_Context_Autofilter_IDS_RANGE_CUSTOM_FILTER;
    public static int HCell_Context_Autofilter_IDS_GREATER_EQUAL_CUSTOM_FILTER;
    public static int HCell_Context_Autofilter_IDS_LESS_EQUAL_CUSTOM_FILTER;
    /**
     * M1 through M12 are twelve separate fields, and Q1 through Q4 below are four more. Nothing
     * here groups them into an array, so code that works through them by number has to name each
     * field in turn.
     */
    public static int HCell_Context_Autofilter_IDS_M1_FILTER;
    public static int HCell_Context_Autofilter_IDS_M2_FILTER;
    public static int HCell_Context_Autofilter_IDS_M3_FILTER;
    public static int HCell_Context_Autofilter_IDS_M4_FILTER;
    public static int HCell_Context_Autofilter_IDS_M5_FILTER;
    public static int HCell_Context_Autofilter_IDS_M6_FILTER;
    public static int HCell_Context_Autofilter_IDS_M7_FILTER;
    public static int HCell_Context_Autofilter_IDS_M8_FILTER;
    public static int HCell_Context_Autofilter_IDS_M9_FILTER;
    public static int HCell_Context_Autofilter_IDS_M10_FILTER;
    public static int HCell_Context_Autofilter_IDS_M11_FILTER;
    public static int HCell_Context_Autofilter_IDS_M12_FILTER;
    public static int HCell_Context_Autofilter_IDS_Q1_FILTER;
    public static int HCell_Context_Autofilter_IDS_Q2_FILTER;
    public static int HCell_Context_Autofilter_IDS_Q3_FILTER;
    public static int HCell_Context_Autofilter_IDS_Q4_FILTER;
    /**
     * Smarttable repeats the FILTER, SORT and REMOVE_FILTER names from the Autofilter group as
     * separate fields. The two sets hold independent values, and setting one leaves the other at
     * whatever it held, 0 if never assigned.
     */
    public static int HCell_Context_Smarttable_IDS_FILTER;
    public static int HCell_Context_Smarttable_IDS_SORT;
    public static int HCell_Context_Smarttable_IDS_REMOVE_FILTER;
    public static int HCell_Context_Smarttable_IDS_ASCENDING_SORT;
    public static int HCell_Context_Smarttable_IDS_DESCENDING_SORT;
    public static int HCell_Context_Smarttable_IDC_OK;
    public static int HCell_Context_PivotTable_Drag_to_Field_Area;
    public static int HCell_Context_PivotTable_IDC_PAGE_FIELD;
    public static int HCell_Context_PivotTable_IDC_COL_FIELD;
    public static int HCell_Context_PivotTable_IDC_ROW_FIELD;
    public static int HCell_Context_PivotTable_IDC_DATA_FIELD;
    public static int HCell_Context_PivotTable_IDC_FIELD_SETTING;
    public static int HCell_Context_PivotTable_IDC_DEL_FIELD;
    public static int HCell_Context_PivotTable_IDC_UP;
    public static int HCell_Context_PivotTable_IDC_DOWN;
    public static int HCell_Context_PivotTable_IDC_FIRST;
    public static int HCell_Context_PivotTable_IDC_END;
    public static int HCell_Context_PivotField_IDS_PIVOTFIELD_LIST;
    public static int HCell_Context_PivotField_IDS_PIVOTFIELD_PAGE;
    public static int HCell_Context_PivotField_IDS_PIVOTFIELD_COLUMN;
    public static int HCell_Context_PivotField_IDS_PIVOTFIELD_ROW;
    public static int HCell_Context_PivotField_IDS_PIVOTFIELD_DATA;
    /**
     * From here the names join their segments with triple underscores. The whole string is the
     * name, so a reference must match every segment and underscore exactly.
     */
    public static int HCell___ActionFrame___ActionFrame___IDD_WORDSHOP_INSERT_CAPTION;
    public static int HCell___HNexcelCtrl___HNexcelCtrl___IDD_HIDE_SHEET_IDC_TITLE;
    public static int HCell___HNexcelCtrl___HNexcelCtrl___IDD_SHEET_NAME_IDC_STATIC;
    public static int HCell___HNexcelCtrl___HNexcelCtrl___IDD_SHEET_NAME_CAPTION;
    public static int HCell___HNexcelCtrl___HNexcelCtrl___IDD_HIDE_SHEET_CAPTION;
    public static int HCell___ActionFrame___ActionFrame___IDD_DataTools;
    public static int HCell___ActionFrame___ActionFrame___IDD_FILE_TEMPLATE_RECENT_IDC_STATIC;
    public static int HCell___ActionFrame___ActionFrame___IDD_PredictAnalysis;

    public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_CHK_COPY;
    public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_STATIC_1;
    public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_STATIC;
    public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_CURRENT_FILTER;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_COPY_OTHER;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_CHECK_ONERECORD;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_EXCLUDE;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_INCLUDE;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC_5;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC_4;

    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_HIDDEN;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_LOCKED;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_CAPTION;

	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CELLFORMAT;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CHK_COMMA;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_CURRENCY_SYMBOL;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_FRACTION_POINT;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_MINUS;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_SAMPLE;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_TYPE;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_STATIC_LOCALE;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_CAPTION;

	public static int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_RANGE_CAPTION;
	public static int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_RANGE_IDC_STATIC;
	
	/**
	 * LIST0 through LIST16 are 17 fields, and unlike the BORDER and PATTERN lists they are
	 * declared in plain numeric order. A loop over a count must stop at 16 here, not 17.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST0;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST1;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST2;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST3;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST4;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST5;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST6;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST7;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST8;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST9;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST10;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST11;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST12;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST13;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST14;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST15;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST16;

	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_CAPTION;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_DiagDown;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_DiagUp;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_Hinside;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_PRESETS;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_2;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_3;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_5;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_6;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_7;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_8;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_9;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_BOTTOM;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LEFT;
	/**
	 * STATIC_LIST0 through STATIC_LIST13 are 14 fields declared in text order, not numeric order.
	 * LIST10 to LIST13 therefore sit between LIST1 and LIST2. The numeric suffix tells which entry
	 * is which; the position in this list does not.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST0;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST1;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST10;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST11;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST12;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST13;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST2;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST3;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST4;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST5;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST6;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST7;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST8;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST9;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_RIGHT;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_TOP;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_Vinside;

	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_FIT_INTO_CELL;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_INDENT_NEGATIVE;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_INDENT_NORMAL;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_INDENT_POSITIVE;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_MERGE_CELLS;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_PARA_INDENT_STATIC;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_2;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_H_ALIGNMENT;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_LEFT_MARGIN;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_MARGIN;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_RIGHT_MARGIN;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_V_ALIGNMENT;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_WORD_WRAP;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_CAPTION;

	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_CAPTION;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_COLOR_1;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_COLOR_2;
	/**
	 * LIST0 through LIST17 are 18 fields, one more than the GRADIENT list above. They are also in
	 * text order: LIST10 to LIST17 come straight after LIST1, and LIST2 to LIST9 follow them.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST0;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST1;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST10;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST11;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST12;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST13;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST14;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST15;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST16;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST17;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST2;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST3;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST4;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST5;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST6;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST7;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST8;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST9;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_STATIC_2;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_STATIC_3;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_STATIC_4;

	public static int HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_CAPTION;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_IDC_RADIO_ALL;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_IDC_RADIO_FORMAT;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_IDC_RADIO_VALUE;

	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_CALC;
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_IN;
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_OUT;
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_STATIC_1;
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_STATIC_2;
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDOK;
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_CAPTION;

	/**
	 * These last three carry no dialog segment in their names and belong to none of the groups
	 * above.
	 */
	public static int HCell_List_Header_String;
	public static int HCell_Find_All_Result;
    public static int HCell_FUNCTION_WIZ2_IDS_RESULT_VALUE;
  /**
   * No field has an initializer, so no static initialization order depends on where a field is
   * declared. Moving a field within this class, or between the blank-line runs, changes no value.
   */
  public static int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_STATIC_FNR_SEARCHBY;
  public static int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_STATIC_FNR_SCOPE;
  public static int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_STATIC_FNR_LOOKIN;
  public static int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_STATIC_FNR_FIND;
  public static int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_STATIC_FNR_REPLACE;
  public static int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_STATIC_FNR_FINDALL;

  public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDC_STC_FUNCINFO;
  public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDC_STATIC_1;
  public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDOK;

  /**
   * This run uses FUNCTION_WIZ2 rather than FUNCTION_WIZARD. Code that picks fields by the
   * FUNCTION_WIZARD part of the name will skip these two.
   */
  public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZ2_IDC_STC_RESULT;
  public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZ2_IDC_NO_PARAM;

  public static int HCell___HclActionBase___ActionBase___IDD_GOALSEEK_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_GOALSEEK_IDC_STATIC;
  /**
   * Java names are case sensitive, so IDC_StaticSetCell is a separate field from IDC_STATIC and
   * IDC_STATIC_1 in this run. A search on the upper-case form will not find it.
   */
  public static int HCell___HclActionBase___ActionBase___IDD_GOALSEEK_IDC_StaticSetCell;
  public static int HCell___HclActionBase___ActionBase___IDD_GOALSEEK_IDC_STATIC_1;

  public static int HCell___HclActionBase___ActionBase___IDD_GOODRESULT_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_GOODRESULT_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_GOODRESULT_IDC_Current;
  public static int HCell___HclActionBase___ActionBase___IDD_GOODRESULT_IDC_CurrentValue;
  public static int HCell___HclActionBase___ActionBase___IDD_GOODRESULT_IDC_TargetValue;
  public static int HCell___HclActionBase___ActionBase___IDD_GOODRESULT_IDC_Step;
  public static int HCell___HclActionBase___ActionBase___IDD_GOODRESULT_IDC_Pause;

  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_IDC_GOTO_OPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_IDC_STATIC_1;

  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_2;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_3;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_4;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_CONDITIONFORMULA;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_CFDV_CONDITION;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_CFDV_ALL;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_5;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_DEPENDENT_DIRECT;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_DEPENDENT_ALL;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_6;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_PRECEDENTS;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_DEPENDENTS;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_7;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_CHECK_NUMBER;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_CHECK_TEXT;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_CHECK_LOGIC;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_CHECK_ERROR;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_8;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_CONST;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_FORMULA;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_9;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_BLANK;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_10;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_CURRENTAREA;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_11;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_CURRENTARRAY;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_12;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_OBJECT;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_13;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_LASTCELL;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_14;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_ROWDIFFERENCE;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_COLUMNDIFFERENCE;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_15;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_LASTVISIBLECELL;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_DATAVALIDATION;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_MEMO;
  /**
   * This field and IDC_STATIC_15 above differ only by the underscore before 15. They are separate
   * fields with separate values, so a reference to one never reaches the other.
   */
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC15;

  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_STC_EDIT_TITLE;
  /**
   * Like DESC_SCREEN, HTTP and MAIL further down, this name has no IDC_ or IDOK part after
   * IDD_HYPERLINK. A filter on that part of the name would miss these fields.
   */
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_DESC_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_RADIO_NAME;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_STC_FIND;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_RADIO_SHEET;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_STC_SELECTINSHEET;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_HTTP;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_MAIL;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_STC_LINKTARGET;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_DESC_SCREEN;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_STC_MAIL_SUBJECT;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_BTN_FILE;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_BTN_WEB;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_STC_DISPTXT;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_HYLINK_ICONLIST;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDOK;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_INVALID_CHAR;

  public static int HCell___HclActionBase___ActionBase___IDD_IDIOM_EDIT_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_IDIOM_EDIT_IDC_STATIC_FORMAT;
  public static int HCell___HclActionBase___ActionBase___IDD_IDIOM_EDIT_IDC_STATIC_JUN;
  public static int HCell___HclActionBase___ActionBase___IDD_IDIOM_EDIT_IDC_STATIC_BON;
  public static int HCell___HclActionBase___ActionBase___IDD_IDIOM_EDIT_ID_IDIOM_NEXT;
  public static int HCell___HclActionBase___ActionBase___IDD_IDIOM_EDIT_IDC_CHECK_IDIOM_IGNORE_BLANKCELL;

  public static int HCell___HclActionBase___ActionBase___IDD_IDIOM_IME_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_IDIOM_IME_IDC_STATIC_IDIOMIME;

  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_CAPTION;
  /**
   * The four radio fields share one run and differ only by their trailing digit. That digit is
   * part of the identifier and does not assign or order their values.
   */
  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_IDW_RADIO1;
  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_IDW_RADIO2;
  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_IDW_RADIO3;
  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_IDW_RADIO4;

  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_OBJECT_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_OBJECT_FILE;
  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_OBJECT_BROWSE;
  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_OBJECT_IDCANCEL;
  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_OBJECT_IDOK;

  public static int HCell___HclActionBase___ActionBase___IDD_MACRORUN_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_MACRORUN_STATIC_1;

  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_TAB_SECURITY;
  /**
   * The EDIT and RADIO fields are declared in index pairs from 1 to 4. The index is only part of
   * the name and does not set the value, so keeping the pairing when adding fields is a naming
   * convention, not something the language enforces.
   */
  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_EDIT_1;
  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_RADIO_1;
  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_EDIT_2;
  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_RADIO_2;
  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_EDIT_3;
  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_RADIO_3;
  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_EDIT_4;
  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_RADIO_4;

  public static int HCell___HclActionBase___ActionBase___IDD_MAKE_DEFINED_NAME_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_MAKE_DEFINED_NAME_IDC_CHK_FIRST_ROW;
  public static int HCell___HclActionBase___ActionBase___IDD_MAKE_DEFINED_NAME_IDC_CHK_END_ROW;
  public static int HCell___HclActionBase___ActionBase___IDD_MAKE_DEFINED_NAME_IDC_CHK_LEFT_COL;
  public static int HCell___HclActionBase___ActionBase___IDD_MAKE_DEFINED_NAME_IDC_CHK_RIGHT_COL;

  public static int HCell___HclActionBase___ActionBase___IDD_MESSAGE_PAGE_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_MESSAGE_PAGE_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_MESSAGE_PAGE_IDC_STATIC_TITLE;
  public static int HCell___HclActionBase___ActionBase___IDD_MESSAGE_PAGE_IDC_CHECK_SELECTCELL;

  public static int HCell___HclActionBase___ActionBase___IDD_MULTI_HEIGHT_CHANGE_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_MULTI_HEIGHT_CHANGE_IDC_RADIO_DEC;
  public static int HCell___HclActionBase___ActionBase___IDD_MULTI_HEIGHT_CHANGE_IDC_RADIO_INC;

  public static int HCell___HclActionBase___ActionBase___IDD_MULTI_OP_TABLE_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_MULTI_OP_TABLE_IDC_STATIC_1;
  /**
   * The field ending in _1 is declared before the plain IDC_STATIC one. Declaration order carries
   * no meaning here, so neither field's value follows from its position.
   */
  public static int HCell___HclActionBase___ActionBase___IDD_MULTI_OP_TABLE_IDC_STATIC;

  public static int HCell___HclActionBase___ActionBase___IDD_MULTI_WIDTH_CHANGE_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_MULTI_WIDTH_CHANGE_IDC_RADIO_DEC;
  public static int HCell___HclActionBase___ActionBase___IDD_MULTI_WIDTH_CHANGE_IDC_RADIO_INC;

  public static int HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_STATIC_NAME_ORDER;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_NAME_APPLY_ROW_COL_ORDER;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_NAME_APPLY_COL_ROW_ORDER;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_NAME_APPLY_OMIT_COL_NAME;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_NAME_APPLY_OMIT_ROW_NAME;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_NAME_APPLY_USE_ROW_COL_NAME;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_NAME_APPLY_IGNORE_ABS_REF;

  public static int HCell___HclActionBase___ActionBase___IDD_NAME_INSERT_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_INSERT_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_INSERT_IDC_STATIC_1;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_INSERT_IDC_STATIC_3;

  public static int HCell___HclActionBase___ActionBase___IDD_NAME_MANAGE_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_MANAGE_IDC_NAME_ADD;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_MANAGE_IDC_NAME_DEL;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_MANAGE_IDC_NAME_MODIFY;

  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_BULLET_IDC_NUMBUL_BULLET_TYPELIST_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_BULLET_IDC_PS_BULLET_USER_DEFINE;

  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_PARA_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_PARA_IDC_RADIO_NS_FORNT_NUMBER;
  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_PARA_IDC_RADIO_NS_PREV_NUMBER;
  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_PARA_IDC_RADIO_NS_START_NUMBER;
  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_PARA_IDC_STATIC_START_NUMBER;
  /**
   * IDC_STATIC_START_NUM and IDC_STATIC_START_NUMBER on the line above are two distinct fields.
   * Selecting fields by the START_NUM prefix of the name would match both.
   */
  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_PARA_IDC_STATIC_START_NUM;
  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_PARA_IDC_STATIC_PARANUM_FORMAT;

  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_USERDEF_BULLET_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_USERDEF_BULLET_IDC_BUTTON_USER_CHAR;

  public static int HCell___HclActionBase___ActionBase___IDD_OPEN_PASSWORD_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_OPEN_PASSWORD_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_OPEN_PASSWORD_IDC_STATIC_TEXT;

  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDR_AUTO;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDR_MANUAL;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_BTN_RECALC_ALL;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_BTN_RECALC;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_STATIC_2;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_ITERATION;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_MAX_ITERATION;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_MAX_CHANGE;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_USE_AUTOFILL_TO_FORMULA;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_1904_DATESYSTEM;

  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_STATIC_SELECT;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_STATIC_1;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_STATIC_2;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_GET;

  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_MEMO_AND_INDICATION;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_INDICATION;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_FORMULA;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_GRID;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_CIRCULAR_REF;
    /**
     * These fields are static but not final and have no initializers, so each holds 0 until
     * something assigns it a resource id. Code that reads one too early gets 0, and
     * Resources.getString rejects 0 with Resources.NotFoundException rather than returning an
     * empty string.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_SETTINGS_PAGE_IDC_BTN_MAX;
    public static int HCell___HclActionBase___ActionBase___IDD_SETTINGS_PAGE_IDC_CHECK_SHOW_DROPDOWN;
    /**
     * No field here has an initializer, so declaration order has no effect on any value.
     * Reordering or regrouping these lines changes nothing at run time.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_CHECK_ROWCOL_CHANGE;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_CHECK_SKIP_BLANKS;
    /**
     * Each field is independent even when the control part of its name repeats in another dialog.
     * The STATIC, STATIC_2 and STATIC_4 fields here share nothing with the same-suffixed fields of
     * other dialogs, and must not be swapped for them.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_ALL;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_FORMULA;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_FORMULA_AND_NUMFORMAT;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_VALUE;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_VALUE_AND_NUMFORMAT;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_SUB;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_EXCLUDE_BORDER;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_FORMAT;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_MEMO;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_VALIDATION;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_MERGECF;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_ADD;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_MULTI;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_DIV;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_COL_WIDTH;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_REFERENCE;
    /**
     * The part between IDD_ and the control name picks the dialog. A field is only the right one
     * for a label when both the dialog part and the control part match.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_NEW_RECORD;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_DEL_RECORD;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_PREV_RECORD;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_NEXT_RECORD;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_CONDITION;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_RESTORE_CONDITION;
    /**
     * IDOK here is a label id for this dialog alone. The IDOK and IDCANCEL fields of other dialogs
     * are separate fields that may hold different ids.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDOK;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_STATIC_5;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHOW_CELL_ROW;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHOW_CELL_COL;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHEET_TABS;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_ROWCOL_HEADER;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_ZERO;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHEET_DIRECTION_RTOL;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_RADIO_AUTO_PAGE_START;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_RADIO_PAGENUMBER_FROM;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDW_RADIO_ZOOM;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDW_RADIO_AUTO_FIT;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_7;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_11;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_PG_HEIGHT;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_PG_WIDTH;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_RADIO_PORTRAIT;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_RADIO_LANDSCAPE;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_12;
    /**
     * The PAGE_SETUP_PAGE, PAGE_SETUP_SHEET, PAGE_SETUP_MARGIN and PAGE_SETUP_HEADER_NEXCEL groups
     * are distinct dialogs. A control name that appears in more than one of them, such as
     * STATIC_7, refers to a different field in each.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC_7;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_CHECK_MEMO;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_RADIO_PRINT_BY_COL;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_RADIO_PRINT_BY_ROW;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_CHECK_GRIDLINES;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_CHECK_ROWCOL_HEADING;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_NOSHARP;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_STATIC_SCENARIO;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_CLOSE;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_DISPLAY;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_EDIT;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_SUMMARY;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_CHECK_PROTECT;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_CHECK_HIDE;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_STATIC_CREATOR;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_CHECK_PROTECT;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_CHECK_HIDE;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_STATIC_EDITOR;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_VALUE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_VALUE_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_VALUE_IDCANCEL;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDOK;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_RADIO_NEW_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_RADIO_OLD_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC_5;
    /**
     * The N and D number-group fields below are separate even where the control part matches.
     * CHK_START, CHK_END, STATIC and STATIC_2 each exist once per group.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_IDC_CHK_START;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_IDC_CHK_END;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_CHK_START;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_CHK_END;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_IDC_RADIO_SUB_AUTO;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_IDC_RADIO_SUB_CUSTOM;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_ROW_HEIGHT_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_ROW_HEIGHT_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_ROW_HEIGHT_IDC_STATIC_2;
    /**
     * Several PRINT_TARGET and PRINT_RANGE fields label alternatives within one dialog. Each
     * alternative needs its own assigned id, or it shows the 0 failure described at the top.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_HIDDEN_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_STATIC_TARGET;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_CURRENT_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_CURRENT_RANGE;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_RANGE_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_ALL;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_STATIC_RANGE;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_RANGE_CUSTOM;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_RANGE_ALL;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_CHK_COLTOTOAL;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_CHK_ROWTOTOAL;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_CHK_EMPCELLSHOW;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_IDC_STATIC_PT;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_5;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_6;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_7;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_8;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDW_CHECK_HCENTER;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDW_CHECK_VCENTER;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDC_STATIC_5;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDW_STATIC1;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDW_STATIC2;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_IDC_ENABLE_FILL_RANGE;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_IDC_CELL_EDIT;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_IDC_USE_AUTOPERCENTING;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_BACKUP_FILE;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_AUTO_SAVE_ON_IDLE;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_SAVE_HCBK_DESC;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_AUTO_SAVE_DELAY;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_SAVE;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_MIN;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_SEC;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_AUTO_SAVE_TIMER_DESC;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_XLSM_UNSUPPORTED;
    /**
     * Bullet dialog entries start here. Renaming any field breaks every reference to that name, so
     * keep names stable even where a segment looks repetitive.
     */
    public static int HShow___HslAction___HslAction___IDD_BULLET_SHEET_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_BULLET_PICTURE_PAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_BULLET_PICTURE_PAGE_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_BULLET_PICTURE_PAGE_IDC_STATIC_NAME;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_STATIC_NAME;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_BUTTON_CHARTABLE;
    public static int HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_STATIC_COLOR;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC_STARTNUM;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC_NAME;
    public static int HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC_COLOR;
    /**
     * These entries use the HslActionFrame prefix rather than HslAction. The link-file option sits
     * in this group next to the zoom dialog, so search by full prefix, not by dialog name alone.
     */
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE5_IDC_LINK_FILE_CHECK;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_OPTION_SHEET_CAPTION;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_CAPTION;
    /**
     * Each zoom preset is its own field. The number in a name is only part of that name, and
     * nothing here ties a field to a zoom percentage.
     */
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_25;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_50;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_75;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_100;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_200;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_400;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_CUSTOM;
    /**
     * The spin control shares the zoom group's prefix with the radio buttons but is a separate
     * entry. Keep it separate when adding or removing presets.
     */
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_SPIN_CUSTOM;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_FITPAGE;
    public static int HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_STATIC;
    /**
     * The prefix returns to HslAction here. Fields are not sorted by prefix, and declaration order
     * has no effect on any value, since nothing here assigns one.
     */
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_IDC_STATIC_MASTER_NAME;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_LAYOUT_NAME;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_CHANGE_LAYOUT_NAME;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDOK;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDCANCEL;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDC_CHECK_ONECLICK;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_TEMPLATE;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_DRAW_TEMPLATE;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_PROPERTY_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_PROPERTY_IDC_STATIC1;
    /**
     * The read-password and write-password controls form two parallel sets of current, new,
     * confirm, change and erase. Keep the sets matched when adding a control to one of them.
     */
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_CHECK_READ;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_CURRENT_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_NEW_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_CONFIRM_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_CHANGE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_ERASE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_CHECK_WRITE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_CURRENT_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_NEW_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_CONFIRM_STATIC;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_CHANGE;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_ERASE;
    /**
     * The document-password check, read and write entries are distinct from the per-mode sets
     * above, though their names are similar.
     */
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_DOC_PASSWD_CHECK;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_DOC_PASSWD_READ;
    public static int HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_DOC_PASSWD_WRITE;
    public static int HShow___HslAction___HslAction___IDD_GOTO_PAGE_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_GOTO_PAGE_DLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_TITLE;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_TEXT;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_FOOTER;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_SLIDENUM;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_DATE;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDCANCEL;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDC_BUTTON_REPLACE;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_SHEET_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_CAPTION;
    /**
     * The numeric suffixes on these static-label entries are out of order and have gaps (2, 1, 3,
     * 13, 14, 8). Treat them as plain names, not as a sequence or an index.
     */
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_13;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_14;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_8;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_CAPTION;
    /**
     * One label on this page has no numeric suffix alongside the numbered ones, so name lookups
     * must match the bare form exactly.
     */
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_4;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_3;
    /**
     * Each locale option is a separate field. Nothing in this class maps them to a locale object
     * or fixes their order in any list.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_KOREA;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_JAPAN;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_T_CHINESE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_S_CHINESE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_ENGLISH;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_ITALIAN;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_PORTUGUESE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_RUSSIAN;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_GERMAN;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_CAPTION;
    /**
     * Only the slide-page group has an except-cover check; the note and handout groups below do
     * not. Don't assume the three header/footer pages have identical controls.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_EXCEPTCOVER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_RADIO_AUTODATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_RADIO_CUSTOMDATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_DATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_FOOTER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_NUMBER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_RADIO_AUTODATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_RADIO_CUSTOMDATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_DATE;
    /**
     * The note-page and handout-page groups share the same control suffixes, including the header
     * check that the slide page lacks. Keep them in step when changing either one.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_HEADER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_FOOTER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_NUMBER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_4;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_5;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_6;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_RADIO_AUTODATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_RADIO_CUSTOMDATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_DATE;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_HEADER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_FOOTER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_NUMBER;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_4;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_5;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_6;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_CAPTION;
    /**
     * The sheet-level OK and apply entries are separate from the per-page controls above.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_IDOK;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_IDC_HEADERFOOTER_APPLY;
    public static int HShow___HslAction___HslAction___IDD_CUSTOM_SHOW_LIST_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_CUSTOM_SHOW_LIST_DLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDOK;
    /**
     * The find-replace and find groups repeat several suffixes (match case, whole word, all word
     * forms, OK, cancel) under different dialog names. Each one is still its own field, with no
     * shared value implied.
     */
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_FIND_STRING_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_REPLACE_STRING_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_FIND_OPTION_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_MATCHCASE;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_WHOLEWORDONLY;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_ALLWORDFORMS;
    /**
     * The trailing underscore is part of this field's name, and the same holds for the replace-all
     * entry. Code that builds names from the suffix must keep it.
     */
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_NEXT_FIND_;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDC_ALL_REPLACE_;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDOK;
    public static int HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDCANCEL;
    public static int HShow___HslAction___HslAction___IDD_INSERT_URL_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_INSERT_URL_DLG_IDC_STATIC;
    /**
     * The font-page controls end in 2, but no unsuffixed counterparts appear in this class, so the
     * suffix does not pair them with other fields here.
     */
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_SHADOW2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_RAISED2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_UPCHAR2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_DOWNCHAR2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_STRIKEOUT2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_ITALIC2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_BOLD2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_UNDERLINE2;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDS_FONTSPACE_LABEL;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_DEFAULTSET;
    public static int HShow___HslAction___HslAction___IDD_FONT_PAGE_IDC_UNDERLINE_STYLE_LABEL;
    public static int HShow___HslAction___HslAction___IDD_FIND_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_FIND_STRING_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_FIND_OPTION_STATIC;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_MATCHCASE;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_WHOLEWORDONLY;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_ALLWORDFORMS;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_REPLACE_;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDC_FIND_ALL;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDOK;
    public static int HShow___HslAction___HslAction___IDD_FIND_IDCANCEL;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_CAPTION;
    /**
     * The hyperlink dialog defines both tab-like entries (web, email, page) and separate entries
     * with similar meaning (http, mail, slide page). They are different fields and cannot be used
     * in place of each other.
     */
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_WEB;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_EMAIL;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_HTTP;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_WEB_ADDRESS;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_WEB_FAVORITES;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_MAIL;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_EMAIL_ADDRESS;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_RECENT_EMAIL;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_PAGE_TREE;
    /**
     * The page-navigation targets from slide page through quit show are individual fields. Nothing
     * here orders them or links them to any navigation behaviour.
     */
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_SLIDE_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_FIRST_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_PREV_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_NEXT_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_LAST_PAGE;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_CUSTOM_SHOW;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_QUIT_SHOW;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDOK;
	/**
	 * These fields are public, static and not final, so each holds 0 until something assigns it,
	 * and a read always fetches the current value. Because they are not constant expressions, they
	 * cannot serve as switch case labels or annotation values. Code choosing among them has to
	 * compare with if/else instead. The class name itself contains '$', so source refers to these
	 * fields as R$string.Name.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_5;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_7;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_8;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_9;
	/**
	 * Declaration order carries no meaning. The PAGE1 statics here sit apart from the rest of the
	 * IDD_DOCINFO_PAGE1 group further down, so find a field by its full name rather than by its
	 * position.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_DOC_INFO_ICON;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_CHANGE;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWD_CHECK;
	/**
	 * This field, the READ_ASK one and the WRITE_ASK one share the IDC_PASSWD_CURRENT_STATIC tail
	 * but are separate fields. Each may carry its own value, so take the one whose prefix matches
	 * the dialog in use.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_ASK_IDC_PASSWD_CURRENT_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CAPTION;
	/**
	 * CAPTION2 is its own field, separate from CAPTION above. Setting one leaves the other
	 * unchanged.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CAPTION2;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CONFIRM_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CONFIRM_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CURRENT_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CURRENT_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_NEW_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_NEW_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDOK;
	/**
	 * IDOK_REMOVE is a separate field from IDOK above. Reading one never yields the other's value.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDOK_REMOVE;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_PASS_CHANGE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_PASS_REMOVE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_SECURITY_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_SECURITY_HIGH_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_SECURITY_NORMAL_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_CONFIRM_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_READ;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_READ_CONFIRM;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_READ_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_WRITE_CONFIRM_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_WRITE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_READ_ASK_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_READ_ASK_IDC_PASSWD_CURRENT_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_READ_ASK_IDC_STATIC_1;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SECURITY_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SECURITY_HIGH_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SECURITY_NORMAL_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SETTING_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SETTING_WARNING1;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SETTING_WARNING2;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING1;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING2;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING3;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING4;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WRITE_ASK_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WRITE_ASK_IDC_PASSWD_CURRENT_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WRITE_ASK_IDC_READONLY;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WRITE_ASK_IDC_STATIC_1;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_READ_PASSWORD;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_IDC_CHECK_NO_COPY;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_IDC_CHECK_NO_PRINT;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_IDC_STATIC_2;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_IDC_STATIC_3;
	/**
	 * The IDD_BOOKMARK group starts here, after IDD_DOC_SECURITY, even though it sorts earlier by
	 * name.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_DELETE;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_EDIT;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_LIST;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_LIST_HEADER_CATEGORY;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_LIST_HEADER_NAME;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_MOVE;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_BOOKMARK_LIST;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_BOOKMARK_NAME;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_NEW_BOOKMARK_NAME;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_SORTORDER;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDS_BOOKMARK_TYPE_BLOCK;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDS_BOOKMARK_TYPE_NORMAL;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_ID_BOOKMARK_CLOSE;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_ID_BOOKMARK_INSERT;
	/**
	 * IDD_CHARSHAPE_BORDER and IDD_CHAR_SHAPE below are different prefixes. A search for one
	 * spelling will not find the other's fields.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_ALL;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_BOTTOM;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_LEFT;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_RIGHT;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_TOP;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BUTTON_FACECOLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BUTTON_HATCHCOLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHARSHAPEBF_LINE_COLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHARSHAPE_BORDER_LINETYPE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHARSHAPE_BORDER_LINEWIDTH_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHECK_CHARSHAPEBF_3D;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHECK_CHARSHAPEBF_SHADOW;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_STATIC_BORDER;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_STATIC_CHARSHAPEBF_HATCHSTYLE;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_STATIC_HATCHCOLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_STATIC_LINE_COLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_EMPHASISDOT_TYPE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_EMPHASISMARK_BUTTON;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_OUTLINE_BUTTON;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_OUTLINE_TYPE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_COLOR;
	/**
	 * The three shadow-type fields are distinct ids for alternative choices. Because none is a
	 * compile-time constant, selecting among them needs comparisons at run time.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_TYPE_CONTINUOUS;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_TYPE_DROP;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_TYPE_NONE;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_ETC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW_COLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW_OFFSET_X;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW_OFFSET_Y;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_STRIKEOUT;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_STRIKEOUT_COLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_STRIKEOUT_SHAPE;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_UNDERLINE;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_UNDERLINE_COLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_UNDERLINE_SHAPE;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKEOUT_COLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKE_BUTTON;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_COLOR;
	/**
	 * The same holds for the four underline-type fields, including the _STATIC one at the end of
	 * the run.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_CENTER;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_DOWN;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_NONE;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_UP;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_USE_FONTSPACE;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_USE_KERNING;
	/**
	 * IDC_BKCOLOR and IDC_BKCOLOR_STATIC are two fields, as are the TEXTCOLOR pair further down. A
	 * suffix changes which field is read.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_BKCOLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_BKCOLOR_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_BOLD;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_EMBOSS;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_ENGRAVE;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_FACENAME_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_ITALIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_LANGUAGE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_NORMAL;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_OFFSET_STATIC;
	/**
	 * The _2 variants of OFFSET, RATIO and SUBSIZE are separate fields from their unsuffixed
	 * partners.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_OFFSET_STATIC_2;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_OUTLINE;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_RATIO_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_RATIO_STATIC_2;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SHADOW;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SIZE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SMALLCAP;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SPACING_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STATIC_2;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STATIC_3;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STATIC_PROPERTY;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STATIC_SET;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STRIKEOUT;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUBSCRIPT;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUBSIZE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUBSIZE_STATIC_2;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUPERSCRIPT;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_TEXTCOLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_TEXTCOLOR_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_UNDERLINE;
	public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_LANGUAGE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_RADIO_INPUT_CODE;
	public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_RADIO_INPUT_STRING;
	public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_STATIC_FORMAT;
	public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_STATIC_SELECT;
	public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDOK;
	public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_IDC_CHECK_ALL;
	public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_IDC_STATIC_CTRLLIST;
	public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_IDOK;
	/**
	 * ReleaseAll is mixed case, unlike its neighbours. Java names are case-sensitive, so a
	 * reference must match this spelling exactly.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_ReleaseAll;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_CHECK_HIDE;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_CHECK_READONLY;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_CHECK_RECORD;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_CHECK_SYSTEM;
	/**
	 * IDC_STATIC with no suffix is a field of its own, distinct from IDC_STATIC_1 on the next
	 * line.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_1;
	/**
	 * The numeric suffixes sort as text, so STATIC_10 through STATIC_14 come before STATIC_2.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_10;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_11;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_12;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_13;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_14;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_2;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_3;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_4;
        /**
         * Every field here is a public static int with no initializer, so each one reads as 0
         * until something assigns it. None is final, so readers see the value current at run time
         * rather than a constant copied in when they were compiled. Because they are not constant
         * expressions, they cannot be used as switch case labels. They are also not volatile: an
         * assignment made on one thread after class initialization reaches readers on other
         * threads only through some other happens-before edge.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_PICTURE_CAPTION;
        /**
         * The cross-reference fields come in sets per target kind, and the sets differ. Picture,
         * table and equation each have CAPTION, NUMBER, UPDOWN and PAGE plus a TARGET_ entry.
         * Footnote drops CAPTION. Endnote drops both CAPTION and UPDOWN. Outline uses CONTENTS in
         * place of CAPTION. Bookmark uses NAME and CONTENTS. Code that builds a name from kind
         * plus suffix must not assume every combination exists.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_PICTURE_NUMBER;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_PICTURE_UPDOWN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_PICTURE_PAGE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_PICTURE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TABLE_CAPTION;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TABLE_NUMBER;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TABLE_UPDOWN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TABLE_PAGE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_CAPTION;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_NUMBER;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_UPDOWN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_PAGE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_EQUATION;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FOOTNOTE_NUMBER;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FOOTNOTE_UPDOWN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FOOTNOTE_PAGE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_FOOTNOTE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_ENDNOTE_NUMBER;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_ENDNOTE_PAGE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_ENDNOTE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_OUTLINE_NUMBER;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_OUTLINE_CONTENTS;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_OUTLINE_UPDOWN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_OUTLINE_PAGE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_OUTLINE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_NAME;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_CONTENTS;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_UPDOWN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_PAGE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_BOOKMARK;
        /**
         * CROSSREF_FILE has no TARGET_ partner. Its related notice is
         * COMPATIBILITY_NOTIFY_CROSSREF_FILE_01 further down.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FILE;
        /**
         * Fields carry no values here, so declaration order has no effect on them. The language
         * does not promise reflection to return fields in source order either. Nothing should
         * index into this list by position.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UNICODE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_WIN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_DOS;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_MAC;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_ISO;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_LATIN_ISO5;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_LATIN_ISO9;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_WIN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_MAC;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_KOI8R;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_KOI8U;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_OEM_KIRIL;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_WIN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_DOS;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_MAC;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_ISO;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_THAI_WIN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_VETNAM_WIN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_SJIS;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_T61;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KS_CP949;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KS;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KPS;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KSSM;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UTF8;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UTF7;

        /**
         * This still belongs to the codepage set above. The blank line is layout only.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_US_ASCII;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_PORTUGAL_DOS;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_NORDIC_DOS;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_ROMANIA_MAC;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UKRAINA_MAC;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_OEM_ENGLISH;
        /**
         * The numbers in these names (0025 up to 0600, then NONE) exist only in the identifiers.
         * Nothing here links a field's int value to that number, so COLUMN_LINE_WIDTH_0150 should
         * not be read as holding 150. Eleven fields make up the set: ten numbered ones and NONE.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0025;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0050;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0075;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0100;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0150;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0200;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0250;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0300;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0450;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0600;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_NONE;
        /**
         * Most notice names end in _01, and only some also have _02: LINE_COLOR, LINE_TYPE,
         * ATTR_NORMAL, SPACE_BETWEEN_NOTES, LINE_SPACING and DIAC_SYM_MARK. A _02 can appear
         * before its _01, as LINE_COLOR_02 does here. Code that appends "_01" to a base name will
         * miss STRIKEOUT_SHAPE, which exists only as _02.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CURRENT_NUMBER_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_COLDEF_COLUMN_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SEPARATION_LENGTH_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_COLDEF_LAYOUT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_COLOR_02;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_TYPE_02;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_STYLE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_WEIGHT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_WIDTH_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FACENAME_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_SIZE_01;
        /**
         * CHAR_SIZE_ZERO_01 is a separate field from CHAR_SIZE_01, not a variant number of it.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_SIZE_ZERO_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ATTR_NORMAL_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ATTR_NORMAL_02;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_RATIO_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_SPACE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_HEIGHT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SQUEEZE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_OFFSET_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_SPACE_EASIAN_NUM_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_SPACE_EASIAN_ENG_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_USE_INST_WIDTH_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_NUMBER_FORMAT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_BETWEEN_NOTES_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_BETWEEN_NOTES_02;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_TEXT_OFFSET_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_BKCOLOR_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_COLOR_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_TYPE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_UNDERLINE_TYPE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_UNDERLINE_SHAPE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_STRIKEOUT_01;
        /**
         * This field has no _01 counterpart.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_STRIKEOUT_SHAPE_02;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_STRIKEOUT_COLOR_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_OUTLINE_TYPE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_TYPE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_OFFSET_X_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_OFFSET_Y_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_COLOR_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_USE_FONTSPACE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_COUNTRY_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SUFFIX_CHAR_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_PREFIX_CHAR_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FONT_LINE_HEIGHT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CONDENSE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_WIDTH_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_WIDTH_ADJUST_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ALIGNMENT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_ABOVE_LINE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_SPACING_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_SPACING_02;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_BELOW_LINE_01;

        /**
         * These five names share the long prefix with the notice fields but form their own set:
         * NONE, HWP70, HUNMIN, WORD and NO_CURRENT_VERSION. A prefix match on COMPATIB alone picks
         * up both families.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_NONE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_HWP70;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_HUNMIN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_WORD;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_NO_CURRENT_VERSION;


        /**
         * The notice family resumes after the compatible-document block. A full list of notice
         * fields must therefore take both ranges, and the gap has no effect on any value.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SECTION_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_USER_INFO_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CROSSREF_FILE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FIELD_NAME_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FIELD_CTRL_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_EDITABLE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINK_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_REVISION_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_TOP_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_BOTTOM_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_LEFT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_RIGHT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FILL_COLOR_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ACTIVEFILL_COLOR_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_PLACE_AT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_APPLYTO_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_OPEN_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_DIAC_SYM_MARK_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_INDENT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_BREAK_LATIN_WORD_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_DIAC_SYM_MARK_02;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_HEADER_FOOTER_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_TEXT_DIRECTION_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LEADER_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_IGNORE_MARGIN_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_TAB_LEFT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_TAB_RIGHT_01;

	/**
	 * None of these fields is final, so none is a compile-time constant. They cannot be used as
	 * case labels in a switch. Callers read the current value at run time rather than a copy fixed
	 * when they were compiled. Marking a field final would not compile unless a value is also
	 * assigned to it.
	 */
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_TABLE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CTRLNAME_SELECTALL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CURRENT_DOCUMENT;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DBF_MAX_RECORD;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DBF_RANGE_ERROR;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DIRECTION_ALLDOC;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DIRECTION_BACKWARD;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DIRECTION_FORWARD;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DISTRUBUTE_PASSWD_CONFIRM;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DOC_PASSWD_CHANGE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DOC_PASSWD_ERASE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DOC_PASSWD_HIGH_LEVEL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DOC_PASSWD_LOW_LEVEL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_EMPTY_DOC;

	/**
	 * Code that refers to these fields must use their exact spellings. A name here must stay as
	 * written unless every reference to it changes in the same edit.
	 */
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIT_PARA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIT_COLDEF;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIT_RADOM;

	/**
	 * Declaration order and the blank-line grouping have no effect at run time. No field is
	 * computed from another, so moving or regrouping lines changes no value a caller sees.
	 */
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ENDNOTE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ENDNOTE_DELETE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_EQUATION_NUMBERING;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIGURE_NUMBERING;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FILE_INSERTION;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FILE_SAVEBLOCK;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIND;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIND_REPLACE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIND_SYMBOL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FOOTER_DELETE;

	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FOOTNOTE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FOOTNOTE_DELETE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULADIR_ABOVE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULADIR_BELOW;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULADIR_LEFT;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULADIR_RIGHT;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULAFORMAT_BASIC;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULAFORMAT_DECIMAL_FOUR;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULAFORMAT_DECIMAL_ONE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULAFORMAT_DECIMAL_THREE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULAFORMAT_DECIMAL_TWN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULAFORMAT_INTEGRAL;

	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TOPOFDOC;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_MODIFY;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_INVALID_URL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_INVALID_ADDRESS;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_INVALID_MAIL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_CANNOT_CONNECT_URL;

	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TYPE_HWP;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TYPE_URL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TYPE_EMAIL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TYPE_EXT;

	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_TABLE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_FIGURE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_EQUATION;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_OUTLINE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_BOOKMARK;

	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_LINK_HAN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_LINK_OUTER;

	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_OPEN_SAME_BROWSER;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_OPEN_NEW_TAB;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_OPEN_NEW_WINDOW;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_OPEN_CUR_DOC_CLOSE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_OPEN_NEW_BROWSER;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_OPEN_NEW_BROWSER_PROCESS;

	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_DOC;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERROR;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_BAD_FORMAT;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_SHARE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_FILEPATH_NOT_FOUND;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_OUT_OF_MEMORY;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_ACCESS_DENIED;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_ASSOC_INCOMPLETE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_DDE_TIMEOUT;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_DDE_BUSY;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_DDE_FAIL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_DLL_NOT_FOUND;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_NO_ASSOC;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_CONVERT_ABSTOREL;

	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERROR_IN_BLOCK;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_JUMP_ERROR;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_SAVE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_IDIOM_ADD;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_IDIOM_ADD_EMPTY1;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_IDIOM_ADD_EMPTY2;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_IDIOM_ADD_EQUAL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_IDIOM_DELETE;

	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_IDIOM_HEADER1;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_IDIOM_HEADER2;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_IDIOM_HEADER3;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_IDIOMHWP_ADD;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_IDIOMIME_ADD;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_IDIOMIME_SAVE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_IDIOMIME_LOAD;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_IDIOMIME_FILE_EXT;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HDFT;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HDFT_DONOTEXIST;

	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_GOTO;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_GOTO_STYLE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HANJA_ADD_TITLE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HANJA_ADD_OVER;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HANTH_SELECTED_ALL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HANTH_SELECTED_CLEAR;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HANTH_NOTEXIST;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HANJA_LOAD_ERR;

	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HEADCHAR_ASK_DELETE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HEADCHAR_EXIST_SAMENAME;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HEADCHAR_NAME;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HEADER_DELETE;

	/**
	 * These names differ only in their last four letters, and each is a separate field with its
	 * own value. A reference with the wrong suffix still compiles and quietly reads a different
	 * field.
	 */
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_FNPG;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_FNPN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_FNPO;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_FNPU;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NNPG;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NNPN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NNPO;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NNPU;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NPNG;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NPNN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NPNO;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NPNU;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNFG;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNFN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNFO;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNFU;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNNG;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNNN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNNO;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNNU;

	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPDIC_BATANG;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPDIC_COMPONENT_NOTEXIST;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPDIC_COMPONENT_NOTREGISTER;

	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPTAB_CENTER;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPTAB_DECIMAL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPTAB_LEFT;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPTAB_RIGHT;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPTAB_VERT_BAR;

	// field
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELDINFO_ITEM;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELDINFO_CONTENT;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_PATH;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_TEMPLATE_MODIFY;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_DATEFORM_KOREA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_DATEFORM_JAPAN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_DATEFORM_CHINA;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_DATEFORM_TIWAN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_DATEFORM_USA;

	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERROR_FIND_FILE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERROR_GOTO_INPUT;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERROR_USERDEFPAPER;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERROR_USERDEFPAPER_INVALID_STR;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERROR_JUMP_TARGET_OBJ;
	
	/**
	 * The plain, _BEGIN, _END and _WITHSEL names are independent fields. Nothing in this class
	 * links a variant to its base name, so the reading code must name the matching variant itself.
	 * The NOTFOUND group has no _WITHSEL field, so code that picks a variant by pattern cannot
	 * assume all four exist.
	 */
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_COUNT_FORMAT;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_COUNT_FORMAT_BEGIN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_COUNT_FORMAT_END;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_COUNT_FORMAT_WITHSEL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FIND_CONTINUE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FIND_CONTINUE_BEGIN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FIND_CONTINUE_END;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FINDEND;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FINDEND_BEGIN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FINDEND_END;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FINDEND_WITHSEL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_NOTFOUND;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_NOTFOUND_BEGIN;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_NOTFOUND_END;

	/**
	 * Adding a field here gives it the default 0 like every other field. It stays 0 until code
	 * elsewhere assigns it, so a new name that is never assigned reads the same value as every
	 * other unassigned name.
	 */
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_CREATETABLE_CELLCNT;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_EXIST_CCLIMAGE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_EXPIRED_DRMVER;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_FORMULA_INSERT;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_LOAD_DRMDLL;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_NEWSTYLE_EXIST;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_NEWSTYLE_NOPATH;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_OPEN_CERTADDRESSBOOK;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLETEMPLATE_NOTEMPLATEDIR;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_DEL_DEFAULTSTYLE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_EXIST;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_INVALID_ENGNAME;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_LOADSAVE_CURFILE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_LOADSAVE_TOO_MANY;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_NAME_CLEAR_CHARSTYLE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_NONAME;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_NO_BASETEMPLATE;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_TOO_MANY;
	public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_UNSUPPORT_DRM_VER;
    /**
     * None of these fields is final, so each holds 0 until something assigns it. Because the
     * values are not compile-time constants, Java does not copy them into the classes that read
     * them, so every read sees the value current at that moment. Android treats 0 as "no
     * resource", so a getString call with a field that has not yet been assigned throws
     * Resources.NotFoundException.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARATAB_TITEL;
    /**
     * These fields are not constants, so they cannot be used as case labels in a switch. Code that
     * branches on them has to compare with if/else instead.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_AT_LEAST_FIVE_CHARS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_CONFIRM;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_CONFIRM2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_INPUT_WRITE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_MINLENGTH;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_WRONGPASSWORD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWORD_MISMATCH;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_INPUT_CURRENT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARAGRAPH_BORDER_POS_TOP;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARAGRAPH_BORDER_POS_LEFT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARAGRAPH_BORDER_POS_BOTTOM;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARAGRAPH_BORDER_POS_RIGHT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARAGRAPH_TD_AUTO_TAB_END;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARATAB_AUTO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARATAB_DELETE_ALL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARAGRAPHTAB_TYPE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARAGRAPHTAB_POS;
    /**
     * The PARANUMSHAPE fields here and the PAPANUMSHAPE fields below are separate names. Anything
     * that refers to them by name has to use each spelling exactly as written.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARANUMSHAPE_USER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARANUMSHAPE_DEFAULT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARANUMSHAPE_NONE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARAGRAPH_UPMARGIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARAGRAPH_DOWNMARGIN;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARANUMSHAPE_QUANTITY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARANUMBULLET_LEVELDOWN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARANUMBULLET_LEVELUP;

    /**
     * The indexes run from 1 to 10 with no index 0. Each index has a NAME field followed by its
     * ENU_NAME companion, which gives ten pairs.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME1;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME1;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME3;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME3;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME4;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME4;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME6;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME6;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME10;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME10;
    /**
     * FORMAT also runs from 1 to 10, but only 7, 8 and 9 have an ENU_FORMAT companion. Code that
     * pairs a format with an ENU_ field by index cannot assume every index has one.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT1;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT3;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT4;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT6;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_FORMAT7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_FORMAT8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_FORMAT9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT10;
    /**
     * The three PARANUM fields use a different prefix from the numbered PAPANUMSHAPE fields above
     * and are not part of that 1 to 10 sequence.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARANUM_NAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARANUM_USER_DEFINE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARANUM_EXIST_SAMENAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_PASS_BUTTON;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_REMOVE_SYMBOL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_CONFUSEWORD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_LOAD_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_HELP_OPENERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_CHECKEND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_RESTART_MESSAGE;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PICTUREBULLET_NOT_EXIST_PATH;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STRING_IMAGE_FILTER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STRING_IMAGE_FILTER2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPERLO_VIOLATE_MINSIZE;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLEFILTER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLETEMPLATE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLETEMPLATE_TO_BASETEMPLATE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLETEMPLATE_NO_SUMMARY;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SEC_NOTIFY_MSG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SECTION_TYPE_NORMAL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SECTION_TYPE_HIDE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SECTION_NUMBER_EVEN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SECTION_NUMBER_ODD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SECTION_NUMBER_CONTINUE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SECTION_NUMBER_USER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SAVENOTE_OVERWRITE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SAVENOTE_EXISTDIR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SAVENOTE;
    /**
     * The plain filter and the _USA filter are distinct fields, so choosing between them has to
     * happen in the code that reads them.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SAVENOTE_FILTER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SAVENOTE_FILTER_USA;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLEADD_OK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_CURSHAPE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_MSG_REMOVE_ALL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_ERR_REMOVE_ALL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_CONFIRM_SAVE_NOJS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_CONFIRM_SAVE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_CONFIRM_IMPORTALL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_CONFIRM_IMPORTSELECTED;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_CONFIRM_EXPORTALL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_CONFIRM_EXPORTSELECTED;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_EXPORT_NEWSTYLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_OVERWRITE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_REFERRED;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_NEW_NAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_CLEAR_CHARSTYLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_COLUMN_NAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_COLUMN_TYPE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_COLUMN_SHORTCUT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_EDIT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_ADD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLECOPY_EXPORT_OVERWRITE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLECOPY_EXPORT_OVERWRITEALL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLECOPY_IMPORT_OVERWRITE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLECOPY_IMPORT_OVERWRITEALL;


    /**
     * The spell-check fields are split into several runs across this class, here and after the
     * RESTART_BUTTON and REVISION fields. A change that covers "all SPELL strings" has to find
     * every run.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXCONFIG_TITLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXCONFIG_APPLY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXCONFIG_SAVEFAIL;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXDIC_LOADFAIL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXDIC_DEF;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXDIC_DATEFORM;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXDIC_HEADER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXDIC_MAKE_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXDIC_DUPLICATE_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXDIC_TEMPNAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXDIC_DELIVER;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_USRDICDEF;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_USRDICLOAD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_USRDICSAVE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_USERDIC_DUPLICATION_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_USERDIC_CANNOTINSERT_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_USERDIC_EMPTYWORD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_USERDIC_SAVE_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_USERDIC_OPEN_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_USERDIC_HEADER;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_VIEWDIC_RESULT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_VIEWDIC_LABEL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_STYLETYPE1;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_STYLETYPE2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_RESTART_BUTTON;
    
    /**
     * There are six alignment choices, including MIXED. Code that maps an alignment value to one
     * of these needs a case for each of the six.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_LEFT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_CENTER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_RIGHT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_MIXED;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_DISTRIBUTE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_DISTRIBUTE_SPACE;
    /**
     * There are four paragraph-head kinds, with NONE listed first.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_HEAD_NONE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_HEAD_BULLET;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_HEAD_NUMBER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_HEAD_OUTLINE;
    /**
     * Levels are numbered from 1 to 10. A zero-based level index has to be shifted by one to reach
     * the matching field, so level 0 corresponds to PARA_LEVEL1.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL1;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL3;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL4;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL6;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL10;


    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SHAREVIOLATION_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SEARCHADDRESS_TITLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SEARCHADDRESS_MSG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SEARCHFOREIGN_TITLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SEARCHFOREIGN_MSG1;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SEARCHFOREIGN_MSG2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SEARCHFOREIGN_MSG3;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_REVISIONDEF_MODIFY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_REVISIONHYPERLINK_MODIFY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_REVISION_ERROR_SYMBOL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_REVISION_ERROR_LEFTMOVE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_REVISION_ERROR_RIGHTMOVE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_START_MESSAGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_EXPLAIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_ADD_TITLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_HEADER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_SYMBOLERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_DOCUMENT_END;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_MORECHECK;
    /**
     * None of these fields is final, so each reads as 0 until something assigns it. Until then,
     * any two ids compare equal: CAPTION == IDC_STATIC_CATEGORY_NAME holds while both are still 0.
     * They are also not constant expressions. The compiler does not copy their values into
     * callers, and they cannot serve as switch case labels. Every read sees the value current at
     * that moment.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_MODIFY_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_MODIFY_IDC_STATIC_CATEGORY_NAME;
    /**
     * The three MODIFY ids sit above the FileTemplate banner, but their prefix puts them in the
     * same dialog group as the ids below it.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_MODIFY_IDC_STATIC_CATEGORY_PATH;

    // ======================================================
    //  Dialogs — FileTemplate
    // ======================================================
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_CAPTION;
    /**
     * CREATE and INSERT are the two radio choices of the NEW dialog. They are separate fields, so
     * assigning one leaves the other unchanged.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_IDC_RADIO_CATEGORY_CREATE;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_IDC_RADIO_CATEGORY_INSERT;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_IDC_STATIC_CATEGORY_NAME;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_IDC_STATIC_TEMPLATE_PATH;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_IDC_BUTTON_PATH;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_IDOK;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_DOCMADANG_CAPTION;

    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_DOCMADANG_IDC_LIST_DOC;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_RECENT_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_RECENT_IDC_LIST_RECENT;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_SEARCH_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_SEARCH_IDC_BUTTON_SEARCH;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_SEARCH_IDC_STATIC_SEARCHFILE;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_SEARCH_IDC_STATIC_STR_PREVIEW;
    /**
     * These two preview ids belong to the DOCMADANG and RECENT dialogs, although they are declared
     * inside the SEARCH run. A search by dialog prefix finds them here, not next to their own
     * CAPTION fields.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_DOCMADANG_IDC_STATIC_STR_PREVIEW;
    public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_RECENT_IDC_STATIC_STR_PREVIEW;

    // ======================================================
    //  Dialogs — Drawing objects / Grid
    // ======================================================
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_CAPTION;
    /**
     * The NONE field and the ten shadow type fields after it are separate ids. Nothing in this
     * class ties them together or keeps their values distinct.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_NONE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_PARELLEL_LEFTTOP;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_PARELLEL_RIGHTTOP;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_PARELLEL_LEFTBOTTOM;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_PARELLEL_RIGHTBOTTOM;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_SHEAR_LEFTTOP;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_SHEAR_RIGHTTOP;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_SHEAR_LEFTBOTTOM;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_SHEAR_RIGHTBOTTOM;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_ENLARGE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_NARROW;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_SHADOW;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_SHADOW_TYPE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_SHADOW_ALPHA;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_SHADOW_ALPHASET;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_BUTTON_SHADOW_COLOR;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_OBJSHADOW_COLOR;
    /**
     * The nine OFFSET names run row by row through a three by three set of directions, with
     * DEFAULT in the centre position, from UPPERLEFT to LOWERRIGHT.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_UPPERLEFT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_UP;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_UPPERRIGHT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_LEFT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_DEFAULT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_RIGHT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_LOWERLEFT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_DOWN;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_LOWERRIGHT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_OBJSHADOW_OFFSET_X;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_OBJSHADOW_OFFSET_Y;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_OBJLINE_STYLE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_OBJLINE_COLOR;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_LINE_WIDTH;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_LINE_ALPHA;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_LINE_ENDCAP;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ALPHA;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_LINE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ETC;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ARROW_SIZE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ARROW;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_END_ARROW;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_END_ARROW_SIZE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_START_ARROW;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_BUTTON_LINE_COLOR;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_SQUARE;
    /**
     * Each edge style has a STATIC field for its label and a RADIO field for its button. They are
     * independent ids, so each needs its own value for the label and the button to resolve.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_RECTEDGE_ROUND;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_RADIO_RECTEDGE_ROUND;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_RECTEDGE_RIGHT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_RADIO_RECTEDGE_RIGHT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_RECTEDGE_HALFCIRCLE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_RADIO_RECTEDGE_HALFCIRCLE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ARC;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_RADIO_RECTEDGE_USER;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_INNER_OUTLINE;
    /**
     * The ARC styles follow the same pattern, with one STATIC field and one RADIO field each for
     * NORMAL, CHORD and PIE.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ARC_NORMAL;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_RADIO_ARC_NORMAL;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ARC_CHORD;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_RADIO_ARC_CHORD;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ARC_PIE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_RADIO_ARC_PIE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_SPIN_RECT_RATIO;
    /**
     * The FILL ids begin here without a banner of their own. They run until the DRAW_OBJECT_CREATE
     * ids start.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_FILL;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_FIRSTCOLOR;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_LASTCOLOR;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_GRADTYPE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_STEP;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_WIDTH_CENTER;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_HEIGHT_CENTER;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_SLOPE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_FILL_ALPHA;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_STEP_CENTER;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_FILL_HATCHCOLOR;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_HATCHSTYLE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_PICTURE_EFFECT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_CONTRAST;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_BRIGHTNESS;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_PICTURE_FILLTYPE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_FILL_IDC_STATIC_PICTURE_FILE;
    /**
     * In the CREATE dialog, the RADIO_CREATION_TYPE and STATIC_CREATION_TYPE fields for ELLIPSE,
     * LINE, RECT and ARC come in two separate runs of four, one field of each kind per shape.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDOK;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_RADIO_CREATION_TYPE_ELLIPSE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_RADIO_CREATION_TYPE_LINE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_RADIO_CREATION_TYPE_RECT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_RADIO_CREATION_TYPE_ARC;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_OBJ_POS;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_OBJ_SIZE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_CHECK_TREAT_AS_CHAR;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_HORZ_ALIGN;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_HORZ;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_HORZ_OF;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_VERT_ALIGN;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_VERT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_VERT_OF;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_TEXT_FLOW;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_TEXT_WRAP;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_CREATION_TYPE_ELLIPSE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_CREATION_TYPE_LINE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_CREATION_TYPE_RECT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_CREATION_TYPE_ARC;
    /**
     * TEXT_WRAP1 is declared apart from TEXT_WRAP2 to TEXT_WRAP4, which appear further down in the
     * same dialog group.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_BUTTON_TEXT_WRAP1;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_OBJ_ETC;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_OBJ_HEIGHT;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_OBJ_WIDTH;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_CHECK_USE_MOUSE;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_BUTTON_SHAPE_OBJ_PROPERTY;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_CREATOR_OBJ;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_BUTTON_TEXT_WRAP2;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_BUTTON_TEXT_WRAP3;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_BUTTON_TEXT_WRAP4;
    public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_CHECK_TEXTBOX;
    /**
     * In the grid option dialog, the STATIC_RADIO_TYPE fields and the RADIO_TYPE fields list VERT,
     * HORZ_VERT, HORZ and DOT in different orders. Pair a label with its button by name, not by
     * position.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_CHECK_SHOW_GRID;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_ONGRID;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_ALIGN_PAGE;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_IGNORE;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_ZORDER_FRONT;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_ZORDER_BACK;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_MAGNETIC;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_MAGNETIC_RANGE;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_METHODS;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_SPAN;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_RADIO_TYPE_VERT;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_RADIO_TYPE_HORZ_VERT;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_RADIO_TYPE_HORZ;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_RADIO_TYPE_DOT;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_HORZ_ALIGN;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_HORZ_SPAN;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_HORZ_RANGE;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_VERT_ALIGN;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_VERT_RANGE;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_HORZ_VERT;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_DOT;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_HORZ;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_VERT;
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_LINE;
    /**
     * This is the last field of the class. Any new id for these dialogs has to be declared as a
     * field of this class before code can refer to it.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_ALIGN;
    /**
     * None of these fields has an initializer or the final modifier. Each therefore reads as 0
     * until something assigns it, and none is a constant expression usable as a switch case label.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_TABLE_CELL_PROPERTY_IDOK;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_TABLE_CELL_PROPERTY_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_FILD;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_CONDITION;


    /**
     * Declaration order does not change any value, because no field has an initializer that
     * depends on another. Moving or regrouping these lines is therefore neutral.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_KEY;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_POSITION;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_OPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_METHOD;

    /**
     * The three KEYPOS fields are separate ints with no link between them. Adding a fourth
     * position means declaring another field, since nothing here indexes them as an array.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_KEYPOS1;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_KEYPOS2;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_KEYPOS3;
    /**
     * Fields sharing the IDD_SORT_IDC_RADIO1 prefix are still independent ints. Nothing in this
     * class ties their values together or forces them to differ.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_TAB;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_SPACE;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_CSV;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_ETC;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_DELIMITER_IGNOREMULTI; // 중복된 구분자 하나로 보기
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_FROMREAR; // 끝자리부터 보기
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_JASO; // 자모 우선 정렬
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_JASO_REVERSE; // 자모 거꾸로 정렬
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_YEARBASE; // 연도별 정렬
    /**
     * Two spin fields follow the YEARBASE check field, but the declarations put no rule on their
     * values relative to it or to each other.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_SPIN_YEARBASE;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDC_SPIN_YEARBASE_DASH;
    /**
     * The IDOK and CAPTION pair recurs for several dialog prefixes in this class. Each occurrence
     * is its own field, so assigning one leaves the others at their own values.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_IDOK;
    public static int Hwp___Group3___ActionGroup3___IDD_SORT_CAPTION;

    public static int Hwp___Group3___ActionGroup3___IDD_TABLE_CAPTION;

    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_PRINT_IDC_TOPREVIEW;

    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_TABLE_PROPERTY_CAPTION;

    /**
     * The SUM fields are read like the rest. A caller that copies one into a local int keeps the
     * value it saw, and a later assignment to the field does not reach that copy.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_BUTTON_PASTE;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_SUM;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_AVERAGE;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_CHECK_COMMA;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_LINECOUNT;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_IDOK;
    public static int Hwp___Group3___ActionGroup3___IDD_SUM_CAPTION;

    /**
     * Both the IDC_BUTTON_TEXTART_SHAPES and IDC_STATIC_BUTTON_TEXTART_SHAPES names are declared.
     * They are distinct fields, and removing either breaks only the code that names it.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_COMBO_FONT;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_COMBO_FONT_STYLE;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_EDIT_LINE_GAP;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_EDIT_CHAR_GAP;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_BUTTON_TEXTART_SHAPES;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_BUTTON_TEXTART_SHAPES;
    public static int Hwp___Group3___ActionGroup3___IDD_TEXTART_EDIT_IDC_STATIC_STRING;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDOK;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_CAPTION;

    /**
     * The fields are public and non-final, so any code can reassign them at any time. Their value
     * comes from the last assignment, not from this file.
     */
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_MADANG_NEW;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_MADANG_MODIFY;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_MADANG_DELETE;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_MADANG_LOAD;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_BUTTON_DELETE_FROM_LIST;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_DRAW_OBJ_IDC_BUTTON_EDIT_EQUATION;

    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_PREFERENCE_CAPTION;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_LIST_TEMPLATE;
    public static int Hwp___Group3___ActionGroup3___IDD_SHEET_FILETEMPLATE_IDC_LIST_FORMATFILE;

    /**
     * From here on the names use the STRINGTABLE prefix instead of IDD. The prefix is part of the
     * name only and gives the fields no different type or behaviour.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_SHAPEOBJ_ATTR;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_EQEDIT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_TABLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_SHAPEOBJ_SETUP;

    /**
     * The AUTOPRINT fields are split across several groups below. Adding a new one anywhere in the
     * class has the same effect, because placement carries no meaning.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_MOBILEPHONE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_OFFICE_ZIPCODE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_OFFICE_ADDRESS;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_OFFICE_TELEPHONE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FILENAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HEAD_LEFT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HEAD_CENTER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HEAD_RIGHT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FOOT_LEFT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FOOT_CENTER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FOOT_RIGHT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_WIN_VERSION;

    /**
     * CP_TP and TP_CP are separate fields. Swapping their declarations changes nothing, but
     * swapping the names at a use site would.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_CURRENT_PAGE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_TOTAL_PAGE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_CP_TP;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_TP_CP;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_DATE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_NULL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CANCELING_PRINTING;

    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDC_STRING_XML_TEMPLATE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BOOKMARK_IE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BOOKMARK_LIST;

    /**
     * The CATEGORY fields are plain ints with default 0. A caller that checks for 0 cannot tell an
     * unassigned field from one assigned 0.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_SEARCH;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_MODIFY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_NEW;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_NOT_FOUND;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_DELETE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CATEGORY_NOT_INSTALL;

    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_PAPER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_FIXED;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_PARA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_PAGE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ARRANGE_CODEF;

    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_POSITION;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_PRINTER_NAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_PATH_FILENAME;

    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_USER_NAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_COMPANY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_DEPARTMENT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HOMEPAGE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HOME_ZIPCODE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HOME_ADDRESS;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_HOME_TELEPHONE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_FAX;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_EMAIL1;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_AUTOPRINT_UMS1;

    /**
     * Each ADDR_HEADER field is independent. Any column order a caller builds from them comes from
     * that caller, not from the order declared here.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_SURNAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_GIVEN_NAME;

    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_DISPLAY_NAME;

    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_POST;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_COUNTRY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_CITY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_STATE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_STREET;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_POST;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_COUNTRY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_CITY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_STATE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_STREET;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_MOBILE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_EMAIL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_COMPANY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_DEPARTMENT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_FAX;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_FAX;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_H_TEL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_B_TEL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_RESERVE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_NICKNAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_PAGER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ADDR_HEADER_SPOUSE;

    /**
     * The CCL fields are listed without a shared pattern in their order, so no code should rely on
     * their declaration sequence.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_BULGARIA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_CZECH;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_DENMAKR;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_GERMANY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_GREECE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_HUNGARY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_AUSTRALIA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_CANADA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_ARGENTINA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_FRANCE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_CROATIA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_INDIA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_ITALY;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_CHINA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_HONGKONG;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_CHILE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_FINLAND;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_BELGIUM;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_AUSTRIA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_BRAZIL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_ISRAEL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_ECUADOR;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_GUATEMALA;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CCL_COLOMBIA;
    /**
     * BLOG fields continue in the same class with no separator. Their grouping comes only from the
     * shared name prefix.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ACCOUNT_REG;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ACCOUNT_MAG;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_MSG_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_CONNECTING;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ACCOUNT_COLUMN_NAME;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_PROGRESS_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_MSG_ACCOUNT_DELETE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_MSG_POSTING_NEW;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_TITLE_ACCOUNT_NEW;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_TITLE_ACCOUNT_EDIT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_ACCOUNT_DEFAULT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_ACCOUNT_ADDOK;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_DIALOG_ACCOUNT_LINKING;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_UPLOAD;
    /**
     * The ERROR names are distinguished by suffix only. Their int values are not set here, so no
     * ordering or range among them follows from this file.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_ACCOUNT_MAX_OVER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_ACCOUNT_EXIST;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_MEDIAUPLOAD_UNSUPPORTED;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_ACCOUNT_INFO;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_ACCOUNT_NOTHING;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_NETWORK_CONNECTION;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_USERINFO;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_POST_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNCORRECT_SERVER;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_NETWORK_TIMEOUT;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_POST_FAIL;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_POST_SUCCESS;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_POST_DIALOG_TITLE;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_BLOG_ERROR_UNKNOWN;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_CAPTION_TEXTART;
	
	/* HncAtlExtInt (HncATLExtIntViewer) Type - 문자열 리소스 */
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDM_PREVIEWCTRL_TEXTCOPYALL;
	/**
	 * None of these fields is final, so each holds 0 until some code assigns it. A read before
	 * that assignment returns 0, and any two fields that are both still unassigned compare equal.
	 */
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_BASE_TEMPLATE_NAME;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_BASE_TEMPLATE_USER_NAME;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DEF_FONT_HEIGHT;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DEF_FONT_NAME;
	/**
	 * These are not compile-time constants, so a caller reads the current value at run time rather
	 * than a copy fixed at build time. For the same reason none of these fields can be used as a
	 * case label in a switch statement.
	 */
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING_COLUMN_NAME;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING_CONFIG;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING_CONFIRM_DEL;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING_DEFAULT;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING_ERR_EXIST_NAME;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING_ERR_NO_NAME;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING_STATIC;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING_TITLE_ADD;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING_TITLE_EDIT;
	/**
	 * The EQSCRIPT error messages run from ERRMSG1 through ERRMSG11 with no gap, eleven fields in
	 * all. Code that builds the name from a number would find no field for 0 or for 12.
	 */
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG1;
	/**
	 * Entries are in string order, not numeric order. That is why ERRMSG10 and ERRMSG11 sit
	 * between ERRMSG1 and ERRMSG2. A new ERRMSG12 would follow ERRMSG11 and come before ERRMSG2.
	 */
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG10;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG11;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG2;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG3;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG4;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG5;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG6;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG7;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG8;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG9;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_ERR_FAVORITES_CYBERDISK_EXCUTE;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_ERR_FAVORITES_CYBERDISK_INSTALL;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_ERR_FAVORITES_REGFOLDER;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_COLUMN_NAME;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_COLUMN_PATH;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_CONFIRM_DEL;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_CYBERDISK;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_ERR_EXIST_NAME;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_ERR_MAX_NUM;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_ERR_NO_FS;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_ERR_NO_NAME;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_ERR_NO_PATH;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_FILTER_DONTUSE;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_NEW_NAME;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_TITLE_ADD;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_TITLE_BROWSE;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FILETEMPLATE_WITHOUT_NOTE2;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_HNCSPIN_ERROR;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_HNCSPIN_UNITSTRING;
	/**
	 * This is the last field carrying the Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_
	 * prefix. Each field name is that prefix plus an IDS_ or IDM_ suffix, for example the prefix
	 * plus IDS_HWP_SUMMARY_AUTHOR.
	 */
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_HWP_SUMMARY_AUTHOR;
	
	/* Hwp (Group3) (ActionGroup3) Type - 문자열 리소스 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_PRN_SUM1;
	/**
	 * IDS_STR_PRN_SUM1 through IDS_STR_PRN_SUM7 form one numbered run of seven fields. Keep any
	 * addition next to them so the run stays contiguous in this list.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_PRN_SUM2;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_PRN_SUM3;
	/**
	 * Every field in this group is the prefix Hwp___Group3___ActionGroup3___STRINGTABLE_ plus an
	 * IDS_ suffix, for example the prefix plus IDS_STR_PRN_SUM4. Renaming either the prefix or the
	 * suffix breaks every caller that names the field.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_PRN_SUM4;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_PRN_SUM5;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_PRN_SUM6;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_PRN_SUM7;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REP;
	/**
	 * Names are sorted by character code, and 'F' comes before '_'. So IDS_STR_REPFONT_DEL and its
	 * siblings sit between IDS_STR_REP and IDS_STR_REP_ERR1. A new entry placed by eye rather than
	 * by character code will break this order.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REPFONT_DEL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REPFONT_DEL_ASK;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REPFONT_EDIT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REPFONT_LOAD_ERR;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REP_ERR1;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REP_ERR2;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REP_ERR3;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REP_ERR4;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REP_FONT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REP_INFO;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_RIGHT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_RIGHT_PAGE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_SELECTED;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_SEPERATE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_SEPERATE_NOT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_SEPERATE_ONCELL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_SJIS;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_UP;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_CHANGE_BOTH;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_CHANGE_LEFT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_CHANGE_NONE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_CHANGE_RIGHT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_BLACK;
	/**
	 * A shorter name sorts before any longer name it prefixes. That is why TC_COLOR_BLUE comes
	 * before TC_COLOR_BLUE_GREEN, and TC_COLOR_RED before TC_COLOR_REVIEWER.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_BLUE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_BLUE_GREEN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_CYON;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_DARK_BLUE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_DARK_RED;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_DARK_YELLOW;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_GRAY_25;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_GRAY_50;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_GREEN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_LIGHT_GREEN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_PINK;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_RED;
	/**
	 * TC_COLOR_REVIEWER is kept inside the TC_COLOR_ run purely by sort position, after
	 * TC_COLOR_RED because 'D' comes before 'V'.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_REVIEWER;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_VIOLET;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_WHITE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_YELLOW;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_CONTENTS_NONE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_FIND_DOCUMENT_BEGIN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_FIND_DOCUMENT_END;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_HIDE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_SHAPE_BOLD;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_SHAPE_COLOR;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_SHAPE_ITALIC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_SHAPE_NONE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_SHAPE_STRIKEOUT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_SHAPE_STRIKEOUT_DOUBLE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_SHAPE_UNDERLINE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_SHAPE_UNDERLINE_DOUBLE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_TITLE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_WARNING_CONTENT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_WARNING_TITLE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEMPLATE_ITEM_EXIST;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEMPLATE_ITEM_INSERT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEMPLATE_ITEM_INSERT_ERROR;
	/**
	 * IDS_TEXTART_FONTFACE_FILTER1 through FILTER6 are six numbered fields. Single digits keep
	 * string order and numeric order the same here. A FILTER10 would sort between FILTER1 and
	 * FILTER2.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_FONTFACE_FILTER1;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_FONTFACE_FILTER2;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_FONTFACE_FILTER3;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_FONTFACE_FILTER4;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_FONTFACE_FILTER5;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_FONTFACE_FILTER6;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_FONT_STYLE_BOLD;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_FONT_STYLE_BOLD_ITALIC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_FONT_STYLE_ITALIC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_TITLE_MODIFY;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TIMEDAUTOSAVE_UNIT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TITLE_LABEL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_UNITSTR_PAGE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_UNITSTR_SECOND;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_UNSELECTED_ALL_SEARCH_RECORD;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_USERINFO_MODIFY;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_USERTYPE_PAPER_DELETE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARNING_BLOG_NO_ACCOUNT;
	/**
	 * Each name is spelled exactly as it stands. Callers refer to these fields by name, and
	 * IDS_WARNING_ and IDS_WARRING_ are separate prefixes. The IDS_WARNING_ entries sort first
	 * because 'N' comes before 'R'.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARNING_CATEGORY_DELETE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARNING_FILETEMPLATE_LONGNAME;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARNING_FILETEMPLATE_WRONGNAME;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARNING_PICOBJ_SIZE_OVER;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARNING_TEMPLATE_DELETE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_FILETEMPLATE_CREATE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_FILETEMPLATE_INPUT_NAME;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_FILETEMPLATE_INPUT_PATH;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_FILETEMPLATE_MEMORY;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_FILETEMPLATE_NAME;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_FILETEMPLATE_PATH;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_FILETEMPLATE_REGISTER;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_HORZ_PAGE_LAYOUT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_LABELTEMPLATE_INPUT_NAME;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_LABELTEMPLATE_NAME;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_LABEL_NOT_FOUND;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_NAME_TAB_CODE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_CREATENODE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_CREATENODE_FAIL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_DELETEFIELDGROUP;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_DELETEFIELDGROUP_FAIL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_DELETENODE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_DELETENODE_FAIL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_DOC_TITLE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_FILEPATH;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_FOLDER_STR;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_GROUP_NONESELECT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_NAME;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_OPEN_TITLE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_READONLY_FILE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_REPEATFIELDGROUP;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_REPEATFIELDGROUP_FAIL;
	/**
	 * IDS_XML_REPEATFIELDGROUP_NOSELECT comes before IDS_XML_REPEATNODE because 'F' sorts before
	 * 'N'. Related FAIL entries always follow their base name directly, for example
	 * IDS_XML_REPEATNODE then IDS_XML_REPEATNODE_FAIL.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_REPEATFIELDGROUP_NOSELECT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_REPEATNODE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_REPEATNODE_FAIL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_SCHEMA_TYPE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_SETFIELDGROUP;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_SETFIELDGROUP_FAIL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_TEMPLATE_FILTER;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_UNSETFIELDGROUP;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_UNSETFIELDGROUP_FAIL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_UPDATENODE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_UPDATENODE_FAIL;
	/**
	 * The class is final and declares only static fields, so no subclass can add or hide entries.
	 * Every ID in both groups lives on this one class.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_VALIDATE_RESULT;

	/**
	 * These fields are not final, so each holds 0 until something assigns it, and a read made
	 * earlier returns 0 without error. Since they are not compile-time constants, callers read the
	 * current value at each use rather than a copy fixed at compile time. For the same reason they
	 * cannot serve as switch case labels; compare them with if/else instead.
	 */
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_PAGE;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_PARA;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_COLDEF;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_TWOSIDE_LEFT;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_TWOSIDE_RIGHT;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_LEFT_PAGE;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_RIGHT_PAGE;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_EVEN_PAGE;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_PAGEINFO;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_OVER;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_LINEINFO;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_VIEWTYPE;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_CONTROLINFO;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_YES;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_VIEW_ZOOM_FIT_WIDTH;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_VIEW_ZOOM_FIT_PAGE;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_VIEW_ZOOM_CUSTOM;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_USERTYPE_PAPER_DELETE;
	public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_REPFONT_LOAD_ERR;

	/**
	 * Any code in the program can reassign a field here, since each one is public and static. The
	 * change is then seen by every later reader of that field, not only by the code that assigned
	 * it.
	 */
	public static int Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_PRODUCT_INFO_CAPTION;

	public static int Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_VERSION_CAPTION;

	public static int Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_LICENSE_CAPTION;

	public static int Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_DLG_CAPTION;

	/**
	 * The four vertical-alignment entries are separate fields. CENTER, DOWN, FONT and UP carry no
	 * ordering between their values, so code must not step from one to another by arithmetic.
	 */
	public static int Hwp___UnifiedRes___UnifiedResource___STRINGTABLE_IDS_ALIGNMENT_VER_CENTER;

	public static int Hwp___UnifiedRes___UnifiedResource___STRINGTABLE_IDS_ALIGNMENT_VER_DOWN;
	public static int Hwp___UnifiedRes___UnifiedResource___STRINGTABLE_IDS_ALIGNMENT_VER_FONT;
	public static int Hwp___UnifiedRes___UnifiedResource___STRINGTABLE_IDS_ALIGNMENT_VER_UP;
	/**
	 * Entries named IDD_..._IDC_... are still plain int fields of this string class, with the same
	 * type and lifetime as every IDS_ entry. The prefix is part of the name and carries no
	 * separate meaning at runtime.
	 */
	public static int IDD_FIND_IDC_FIND_EDIT;
	public static int IDD_FIND_IDC_MATCHCASE;
	public static int IDD_FIND_IDC_OPTIONS;
	public static int IDD_FIND_IDC_PREV_FIND;
	public static int IDD_FIND_IDC_NEXT_FIND;
	public static int IDD_FIND_IDC_WHOLEWORDONLY;
	public static int IDD_FIND_IDC_REPLACE_EDIT;
	public static int IDD_FIND_IDC_TO_FIND_MODE;
	public static int IDD_FIND_IDC_TO_REPLACE_MODE;
	public static int IDD_FIND_IDC_REPLACE;
	public static int IDD_FIND_IDC_REPLACE_ALL;
	public static int IDD_FIND_IDC_ALLWORDFORMS;
	public static int IDD_SPELL_DIC_IDC_SPLDIC_USERINSERT;
	public static int IDD_SPELL_DIC_IDC_SPLDIC_OPTIONS;
	public static int IDD_SPELL_DIC_IDC_SPLDIC_USERDEL;
	public static int IDD_SPELL_DIC_IDC_SPLDIC_USERSAVE;
	public static int IDD_SPELL_DIC_IDC_SPLDIC_USE_ENGLISH;
	/**
	 * IDC_PARAM_VALUE1 to VALUE5 and IDC_PARAM_HEADER1 to HEADER5 are numbered only in their
	 * names. Nothing here makes their values consecutive, so code that walks them must list each
	 * field explicitly and not add an offset to the first.
	 */
	public static int IDC_FUNC_NAME;
	public static int IDC_FUNC_SEARCH;
	public static int IDC_PARAM_VALUE1;
	public static int IDC_PARAM_VALUE2;
	public static int IDC_PARAM_VALUE3;
	public static int IDC_PARAM_VALUE4;
	public static int IDC_PARAM_VALUE5;
	public static int IDC_PARAM_HEADER1;
	public static int IDC_PARAM_HEADER2;
	public static int IDC_PARAM_HEADER3;
	public static int IDC_PARAM_HEADER4;
	public static int IDC_PARAM_HEADER5;
	/**
	 * The GAP and WIDTH fields follow the same rule. The suffixes 1 to 3 appear only in the names,
	 * and the values assigned to them can be in any order.
	 */
	public static int IDC_COMBOSPIN_GAP_1;
	public static int IDC_COMBOSPIN_GAP_2;
	public static int IDC_COMBOSPIN_GAP_3;
	public static int IDC_COMBOSPIN_WIDTH_1;
	public static int IDC_COMBOSPIN_WIDTH_2;
	public static int IDC_COMBOSPIN_WIDTH_3;
	public static int IDC_PARAM_PREVIEW;
	public static int IDC_PARAM_INFO1;
	public static int IDC_PARAM_INFO2;
	public static int IDC_Edit_Toolbox;
	public static int IDC_Equation_ToolBox;
	public static int IDC_Wordshop_Toolbox;
	/**
	 * Declaration order in this class says nothing about the values. Each field is assigned on its
	 * own, so two fields may end up with equal values unless whatever assigns them keeps them
	 * distinct.
	 */
	public static int IDS_ABC_With_Overbar;

	public static int IDS_Accent;

	public static int IDS_Acute;

	/**
	 * The matrix entries are listed out of any size order, running 3x3 down to 1x2. A lookup keyed
	 * by dimensions has to name each field itself, and it finds no field for a size that is not
	 * declared, such as 1x1.
	 */
	public static int IDS_3x3EmptyMatrix;

	public static int IDS_3x2EmptyMatrix;

	public static int IDS_3x1EmptyMatrix;

	public static int IDS_3x3IdentityMatrix;

	public static int IDS_2x3EmptyMatrix;

	public static int IDS_2x2EmptyMatrix;

	public static int IDS_2x1EmptyMatrix;

	public static int IDS_2x2IdentityMatrix;

	public static int IDS_1x3EmptyMatrix;

	public static int IDS_1x2EmptyMatrix;

	public static int IDS_3D;

	public static int IDS_3D_Rotation;

	public static int IDS_Alignment;

	public static int IDS_AlignmentDistribute;

	public static int IDS_AlignmentCenter;

	public static int IDS_AlignmentJustify;

	public static int IDS_AlignmentLeft;

	public static int IDS_AlignmentRight;

	public static int IDS_Absolute;

	public static int IDS_AboutDlg;

	public static int IDS_AllFiles;

	public static int IDS_All;

	public static int IDS_AllReviewers;

	public static int IDS_AllText;

	public static int IDS_Accept;

	public static int IDS_AcceptChange;

	public static int IDS_AcceptAndMove;

	public static int IDS_AcceptAllChangesInDoc;

	public static int IDS_AcceptAllChangesShown;

	public static int IDS_AllCaps;

	public static int IDS_ActionFontName;

	public static int IDS_ActionFontSize;

	public static int IDS_ActionLineWidth;

	public static int IDS_ActionLineColor;

	public static int IDS_ActionLineSpacing;

	public static int IDS_ActionReplaceAll;

	public static int IDS_ActionNoWatermark;

	public static int IDS_ActionFillColor;

	public static int IDS_ActionPictureWatermark;

	public static int IDS_ActionInsertTable;

	public static int IDS_ActionInsertPicture;

	public static int IDS_ActionInsertChart;

	public static int IDS_ActionInsertText;

	public static int IDS_ActionInsertAutoShape;

	public static int IDS_ActionGradientFill;

	public static int IDS_ActionTextWatermark;

	public static int IDS_ActionBevel;

	public static int IDS_ActionCompressPicture;

	public static int IDS_ActionGradientLine;

	public static int IDS_ActionAllCaps;

	public static int IDS_ActionSmallCaps;

	public static int IDS_ActionInsertHyperlink;

	public static int IDS_ActionResetPicture;

	public static int IDS_ActionWrappingStyle;

	public static int IDS_ActionAlignObject;

	public static int IDS_ActionObjectMoveSize;

	public static int IDS_ActionEmphasisMark;

	public static int IDS_ActionParagraphDirection;

	public static int IDS_ActionTableProperties;

	public static int IDS_ActionTableCopyMoveSize;

	public static int IDS_ActionPicture;

	public static int IDS_ActionScript;

	public static int IDS_ActionSelectShape;

	public static int IDS_ActiveOleFileErrorMsg;

	public static int IDS_AddText;

	public static int IDS_AddLineNumbering;

	public static int IDS_Add;

	public static int IDS_AddAnimation;

	public static int IDS_AddUsefulSentenceDlg;

	public static int IDS_AdvancedDataFilterDlg;

	public static int IDS_AlignToPage;

	public static int IDS_AlignStyleBottom;

	public static int IDS_AlignStyleTop;

	public static int IDS_AlignStyleMiddle;

	public static int IDS_AlignToMargin;

	public static int IDS_AlignTop;

	public static int IDS_AlignBottom;

	public static int IDS_AlignLeft;

	public static int IDS_AlignRight;

	public static int IDS_AlignMiddle;

	public static int IDS_AlignCenter;

	public static int IDS_AlignHorizSpaceEqual;

	public static int IDS_AlignVertSpaceEqual;

	public static int IDS_AlignPageBorder;

	public static int IDS_AlignCell;

	public static int IDS_AlignTopCenterd;

	public static int IDS_AlignBottomCenterd;

	public static int IDS_AlignMiddleCenterd;

	public static int IDS_AlignCellHorizSpaceEqual;

	public static int IDS_AlignCellVertSpaceEqual;

	public static int IDS_AlignCatalog;

	public static int IDS_AllowOverlap;

	public static int IDS_ActiveOleObject;

	public static int IDS_AbsolutePosition;

	public static int IDS_All_Word_Type_File;

	public static int IDS_All_Type_File;

	public static int IDS_AfterPara;

	public static int IDS_Address;

	public static int IDS_AdvanceValue;

	public static int IDS_AlwaysDisplayInFront;

	public static int IDS_AllowSpacingBetweenCells;

	public static int IDS_AllowRowToBreakAcrossPages;

	public static int IDS_Accounting_Underline_Color;

	public static int IDS_AUTOSAVE_NOTIFY_SAVE;

	/**
	 * Each animation effect has exactly one field. Code that builds a field name from parts must
	 * match the declared names character for character, including their existing spelling, or the
	 * lookup finds nothing.
	 */
	public static int IDS_Animation_Effect_Appear;

	public static int IDS_Animation_Effect_Blinds;

	public static int IDS_Animation_Effect_Box;

	public static int IDS_Animation_Effect_Checkerboard;

	public static int IDS_Animation_Effect_Circle;

	public static int IDS_Animation_Effect_Diamond;

	public static int IDS_Animation_Effect_Disappear;

	public static int IDS_Animation_Effect_Dissolve;

	public static int IDS_Animation_Effect_Fade;

	public static int IDS_Animation_Effect_Flicker;

	public static int IDS_Animation_Effect_Flip;

	public static int IDS_Animation_Effect_Glide;

	public static int IDS_Animation_Effect_Huge;

	public static int IDS_Animation_Effect_Neutron;

	public static int IDS_Animation_Effect_Plus;

	public static int IDS_Animation_Effect_RandomEffects;

	public static int IDS_Animation_Effect_Spin;

	public static int IDS_Animation_Effect_Stretch;

	public static int IDS_Animation_Effect_Strips;

	public static int IDS_Animation_Effect_Custom;

	public static int IDS_Animation_Category_BasicPath;

	public static int IDS_Animation_Category_StraightAndCurvedPaths;

	public static int IDS_Animation_Category_OtherPaths;

	public static int IDS_Animation_Cateogry_BasicEffect;

	public static int IDS_Animation_Category_SubtleEffect;

	public static int IDS_Animation_Category_ModerateEffect;

	public static int IDS_Animation_Category_ExcitingEffect;

	public static int IDS_Animation_Effect_StyleEmphasis;

	public static int IDS_Animation_Effect_Down;

	public static int IDS_Animation_Effect_ArcDown;

	public static int IDS_Animation_Effect_ArcLeft;

	public static int IDS_Animation_Effect_ArcRight;

	public static int IDS_Animation_Effect_ArcUp;

	public static int IDS_Animation_Effect_BasicSwivel;

	public static int IDS_Animation_Effect_Bean;

	public static int IDS_Animation_Effect_Blast;

	public static int IDS_Animation_Effect_Bounce;

	public static int IDS_Animation_Effect_Boomerang;

	public static int IDS_Animation_Effect_CircularSaw;

	public static int IDS_Animation_Effect_CircularFlight1;

	public static int IDS_Animation_Effect_CircularFlight2;

	public static int IDS_Animation_Effect_Credits;

	public static int IDS_Animation_Effect_CurveDown;

	public static int IDS_Animation_Effect_CurveUp;

	public static int IDS_Animation_Effect_CurvedSquare;

	public static int IDS_Animation_Effect_CurvedStar;

	public static int IDS_Animation_Effect_CurvedX;

	public static int IDS_Animation_Effect_CurvyLeft;

	public static int IDS_Animation_Effect_CurvyRight;

	public static int IDS_Animation_Effect_Drop;

	public static int IDS_Animation_Effect_Left;

	public static int IDS_Animation_Effect_EqualTriangle;

	public static int IDS_Animation_Effect_Figuare8Four;

	public static int IDS_Animation_Effect_Football;

	public static int IDS_Animation_Effect_Funnel;

	public static int IDS_Animation_Effect_Heartbeat;

	public static int IDS_Animation_Effect_Heart;

	public static int IDS_Animation_Effect_Hexagon;

	public static int IDS_Animation_Effect_HorizontalFigure8;

	public static int IDS_Animation_Effect_InvertedSquare;

	public static int IDS_Animation_Effect_InvertedTriangle;

	public static int IDS_Animation_Effect_LoopDeLoop;

	public static int IDS_Animation_Effect_Octagon;

	public static int IDS_Animation_Effect_Parallelogram;

	public static int IDS_Animation_Effect_Peanut;

	public static int IDS_Animation_Effect_Pentagon;

	public static int IDS_Animation_Effect_CrescentMoon;

	public static int IDS_Animation_Effect_Right;

	public static int IDS_Animation_Effect_RightTrangle;

	public static int IDS_Animation_Effect_SineWave;

	public static int IDS_Animation_Effect_SCurve1;

	public static int IDS_Animation_Effect_SCurve2;

	public static int IDS_Animation_Effect_Spring;

	public static int IDS_Animation_Effect_Square;

	public static int IDS_Animation_Effect_Teardrop;

	public static int IDS_Animation_Effect_Trapezoid;

	public static int IDS_Animation_Effect_TurnUp;

	public static int IDS_Animation_Effect_TurnDown;

	public static int IDS_Animation_Effect_TurnDownRight;

	public static int IDS_Animation_Effect_TurnUpRight;

	public static int IDS_Animation_Effect_Up;

	public static int IDS_Animation_Effect_VerticalFigure8;

	public static int IDS_Animation_Effect_VShape;

	public static int IDS_Animation_Effect_ColorTypewriter;

	public static int IDS_Animation_Effect_Compress;

	public static int IDS_Animation_Effect_Contract;

	public static int IDS_Animation_Effect_CurtainCall;

	public static int IDS_Animation_Effect_Expand;

	public static int IDS_Animation_Effect_DisappearSlowly;

	public static int IDS_Animation_Effect_Swivel;

	public static int IDS_Animation_Effect_4PointStar;

	public static int IDS_Animation_Effect_5PointStar;

	public static int IDS_Animation_Effect_6PointStar;

	public static int IDS_Animation_Effect_8PointStar;

	public static int IDS_Animation_Effect_Grow;

	public static int IDS_Animation_Effect_Lighten;

	public static int IDS_Animation_Effect_Darken;

	public static int IDS_Animation_Effect_Desaturate;

	public static int IDS_Animation_Effect_DimmedFlyOut;

	public static int IDS_Animation_Effect_FadedFlyIn;

	public static int IDS_Animation_Effect_FlashBulb;

	public static int IDS_Animation_Effect_ChangeFont;

	public static int IDS_Animation_Effect_ChangeFontSize;

	public static int IDS_Animation_Effect_ChangeFontStyle;

	public static int IDS_Animation_Effect_Pinwheel;

	public static int IDS_Animation_Effect_Thread;

	public static int IDS_Animation_Effect_Embossing;

	public static int IDS_Animation_Effect_BrushColor;

	public static int IDS_Animation_Effect_ContrastingColor;

	public static int IDS_Animation_Effect_ComplementaryColor1;

	public static int IDS_Animation_Effect_ColorBlend;

	public static int IDS_Animation_Effect_ComplementaryColor2;

	public static int IDS_Animation_Effect_ColorWave;

	public static int IDS_Animation_Effect_BoldFlash;

	public static int IDS_Animation_Effect_Blink;

	public static int IDS_Animation_Effect_BoldReveal;

	public static int IDS_Animation_Effect_FontColor;

	public static int IDS_Animation_Effect_Upfold;

	public static int IDS_Animation_Effect_DecayingWave;

	public static int IDS_Animation_Effect_DesaturateInReverse;

	public static int IDS_Animation_Effect_Underline;

	public static int IDS_Animation_Effect_RandomBars;

	public static int IDS_Animation_Effect_BrightenedFlyIn;

	public static int IDS_Animation_Effect_GroveWidthClor;

	public static int IDS_Animation_Effect_CenterRevolve;

	public static int IDS_Animation_Effect_SplitHorizontally;

	public static int IDS_Animation_Effect_SplitVertically;

	public static int IDS_Animation_Effect_Tiny;

	public static int IDS_Animation_Effect_PeekIn;

	public static int IDS_Animation_Effect_RiseUp;

	public static int IDS_Animation_Effect_Sliding;

	public static int IDS_Animation_Effect_FlashOnce;

	public static int IDS_Animation_Effect_Spinner;

	public static int IDS_Animation_Effect_StairsDown;

	public static int IDS_Animation_Effect_Teeter;

	public static int IDS_Animation_Effect_FadedDisappear;

	public static int IDS_Animation_Effect_FlyIn;

	public static int IDS_Animation_Effect_FlyOut;

	public static int IDS_Animation_Effect_FillColor;

	public static int IDS_Animation_Effect_Magnify;

	public static int IDS_Animation_Effect_BounceLeft;

	public static int IDS_Animation_Effect_BounceRight;

	public static int IDS_Animation_Effect_FloatUp;

	public static int IDS_Animation_Effect_FloatDown;

	public static int IDS_Animation_Effect_SpiralRight;

	public static int IDS_Animation_Effect_SpiralIn;

	public static int IDS_Animation_Effect_SpiralOut;

	public static int IDS_Animation_Effect_LineColor;

	public static int IDS_Animation_Effect_GrowTurn;

	public static int IDS_Animation_Effect_LightSpeed;

	public static int IDS_Animation_Effect_SpiralLeft;

	public static int IDS_Animation_Effect_Swoosh;

	public static int IDS_Animation_Effect_Collapse;

	public static int IDS_Animation_Effect_DiagonalDownRight;

	public static int IDS_Animation_Effect_DiagonalUpRight;

	public static int IDS_Animation_Effect_EaseIn;

	public static int IDS_Animation_Effect_PointyStar;

	public static int IDS_Animation_Effect_Shrink;

	public static int IDS_Animation_Effect_Transparency;

	public static int IDS_AnimationDlg_ContinueApplying;

	public static int IDS_AnimationDlg_Ok;

	public static int IDS_AnimationDlg_Cancel;

	public static int IDS_AnimationDlg_Title_Add;

	public static int IDS_AnimationDlg_Title_Change;

	public static int IDS_AnimationDlg_Type;

	public static int IDS_AnimationDlg_Preview;

	public static int IDS_AnimationDlg_PreviewCaption;

	public static int IDS_AnimationDlg_PreviewCaption1;

	public static int IDS_AnimationControl_List_GroupList_Hide;

	public static int IDS_AnimationControl_List_GroupList_Show;

	public static int IDS_AnimationOptionDlg_Effects;

	public static int IDS_AnimationOptionDlg_Sound;

	public static int IDS_AnimationOptionDlg_TextAnimation;

	public static int IDS_AnimationOptionDlg_TextAnimationLabel;

	public static int IDS_AnimationOptionDlg_StartSettings;

	public static int IDS_AnimationOptionDlg_ReverseOrder;

	public static int IDS_AnimationOptionDlg_StartOnTap;

	public static int IDS_AnimationOptionDlg_Timing;

	public static int IDS_AnimationOptionDlg_Enhancements;

	public static int IDS_AnimationOptionDlg_Repeat;

	public static int IDS_AnimationOptionDlg_RewindPlaying;

	public static int IDS_AnimationOptionDlg_StartOnTapOf;

	/**
	 * Levels 1 to 5 each have a field, and there is none past 5. A level taken from a document
	 * must be limited to this range, or handled apart, before it is mapped to one of these
	 * entries.
	 */
	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_1;

	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_2;

	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_3;

	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_4;

	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_5;

	public static int IDS_AnimationOptionDlg_ParaUnit_AsAWhole;

	public static int IDS_AnimationOptionDlg_ParaUnit_AllAtOnce;

	public static int IDS_AnimationOptionDlg_GroupText;

	/**
	 * Only None, 2, 3, 4, 5 and 10 have entries. Any other repeat count has no matching field, so
	 * a mapping from a count must handle such values itself.
	 */
	public static int IDS_AnimationOptionDlg_Repeat_None;

	public static int IDS_AnimationOptionDlg_Repeat_2;

	public static int IDS_AnimationOptionDlg_Repeat_3;

	public static int IDS_AnimationOptionDlg_Repeat_4;

	public static int IDS_AnimationOptionDlg_Repeat_5;

	public static int IDS_AnimationOptionDlg_Repeat_10;

	public static int IDS_AnimationOptionDlg_DelayBetweenLetters;

	public static int IDS_AnimationOptionDlg_DelayBetweenWords;

	/**
	 * Word, Char and All are the three unit entries. Each is a separate field with no shared base
	 * value, so choosing among them needs an explicit mapping.
	 */
	public static int IDS_AnimationOptionDlg_Unit_Word;

	public static int IDS_AnimationOptionDlg_Unit_Char;

	public static int IDS_AnimationOptionDlg_Unit_All;

	public static int IDS_AnimationOptionDlg_AutoplayAfter;

	public static int IDS_AnimationOptionDlg_AttachedShapes;

	public static int IDS_AnimationOptionDlg_NoSoundEffect;

	public static int IDS_AnimationOptionDlg_OtherSounds;

	public static int IDS_AnimationOptionDlg_StopPlayingSounds;
    /**
     * Each field holds 0 until some code assigns it, and any read before that assignment sees 0.
     * Java gives no happens-before guarantee for plain writes made after class initialization. A
     * thread that assigns these fields later can leave other threads seeing 0 or an older value.
     */
    public static int IDS_Animation_Effect_VerticalHighlight;
    public static int IDS_Animation_Effect_Wave;
    public static int IDS_Animation_Effect_Wedge;
    public static int IDS_Animation_Effect_Wheel;
    public static int IDS_Animation_Effect_Whip;
    public static int IDS_Animation_Effect_Wipe;
    public static int IDS_Animation_Effect_Zigzag;
    public static int IDS_Animation_Effect_Zoom;
    public static int IDS_Animation_Effect_ZoomInOut;
    public static int IDS_Animation_Propertie_Down;
    public static int IDS_Animation_Propertie_Horizontal;
    public static int IDS_Animation_Propertie_InFromScreenCenter;
    public static int IDS_Animation_Propertie_Inside;
    public static int IDS_Animation_Propertie_Inside_2;
    public static int IDS_Animation_Propertie_Left;
    public static int IDS_Animation_Propertie_LowerLeft;
    public static int IDS_Animation_Propertie_LowerRight;
    public static int IDS_Animation_Propertie_Outside;
    public static int IDS_Animation_Propertie_OutsideBottomScreen;
    public static int IDS_Animation_Propertie_Outside_2;
    public static int IDS_Animation_Propertie_Right;
    public static int IDS_Animation_Propertie_Side;
    public static int IDS_Animation_Propertie_SlightlyInside;
    public static int IDS_Animation_Propertie_SlightlyOutside;
    /**
     * The SpinCombo entries share one prefix. Code that matches on the prefix
     * "IDS_Animation_Propertie_SpinCombo_" gets exactly Automatic, Slide and Tap from this class.
     */
    public static int IDS_Animation_Propertie_SpinCombo_Automatic;
    public static int IDS_Animation_Propertie_SpinCombo_Slide;
    public static int IDS_Animation_Propertie_SpinCombo_Tap;
    /**
     * The Spoke numbers are 1, 2, 3, 4 and 8, with no field for 5, 6 or 7. A lookup built from a
     * spoke count outside this set finds no field.
     */
    public static int IDS_Animation_Propertie_Spoke1;
    public static int IDS_Animation_Propertie_Spoke2;
    public static int IDS_Animation_Propertie_Spoke3;
    public static int IDS_Animation_Propertie_Spoke4;
    public static int IDS_Animation_Propertie_Spoke8;
    public static int IDS_Animation_Propertie_Up;
    public static int IDS_Animation_Propertie_UpperLeft;
    public static int IDS_Animation_Propertie_UpperRight;
    public static int IDS_Animation_Propertie_Vertical;
    public static int IDS_Animation_Type_Appear;
    public static int IDS_Animation_Type_Emphasis;
    public static int IDS_Animation_Type_Exit;
    public static int IDS_Animation_Type_MotionPaths;
    public static int IDS_Annotation;
    public static int IDS_AppTitle;
    public static int IDS_Apply;
    public static int IDS_ApplyFunctionNameDlg;
    public static int IDS_ApplySelectedSections;
    public static int IDS_ApplySelectedText;
    public static int IDS_ApplyTableOption;
    public static int IDS_ApplyThisPointForward;
    public static int IDS_ApplyThisSection;
    public static int IDS_ApplyThisSectionAllExceptFirstPage;
    public static int IDS_ApplyThisSectionFirstPageOnly;
    public static int IDS_ApplyTo;
    public static int IDS_ApplyWholeDocument;
    public static int IDS_Applying;
    public static int IDS_Arabic;
    public static int IDS_ArabicHijri;
    public static int IDS_ArabicUmAlQura;
    public static int IDS_AreaByRows;
    public static int IDS_AreaByText;
    public static int IDS_AreaOfCircle;
    public static int IDS_Around;
    public static int IDS_ArrayInput;
    public static int IDS_ArrowStyleList;
    public static int IDS_Arrows;
    public static int IDS_Asap;
    public static int IDS_AscendingSort;
    public static int IDS_AsianCharacters;
    public static int IDS_AskFindFromDocEnd;
    public static int IDS_AskFindFromDocStart;
    public static int IDS_AskToCleanMasterAtSave;
    public static int IDS_AskToResetMaster;
    public static int IDS_AskToSave;
    public static int IDS_AttachTextBox;
    public static int IDS_Author;
    public static int IDS_Auto;
    public static int IDS_AutoDataFilter;
    public static int IDS_AutoDataFilterRecalc;
    public static int IDS_AutoFillContentDlg;
    public static int IDS_AutoSaveAlways;
    public static int IDS_AutoSaveForRecovery;
    public static int IDS_AutoSaveProgress_Message;
    public static int IDS_AutoSaveWhenIdle;
    public static int IDS_AutoSave_MessageBox_Msg;
    public static int IDS_AutoSave_MessageBox_No;
    public static int IDS_AutoSave_MessageBox_Title;
    public static int IDS_AutoSave_MessageBox_Yes;
    public static int IDS_AutoSave_Title;
    public static int IDS_AutomaticallyResizeToFitContents;
    public static int IDS_Autosaved_Message;
    public static int IDS_AvailableFormats;
    public static int IDS_AvailableValueRange;
    public static int IDS_BUBBLE_ERRORMSG;
    /**
     * The three BULLETSHAPE series (ATTR, CHAR, NAME) each run from 1 to 17 with no zero padding.
     * Text sort order therefore puts ATTR10 through ATTR17 before ATTR2. Code that builds a field
     * name from an index must match this form: index 5 gives "IDS_BULLETSHAPE_ATTR5", not
     * "IDS_BULLETSHAPE_ATTR05".
     */
    public static int IDS_BULLETSHAPE_ATTR1;
    public static int IDS_BULLETSHAPE_ATTR10;
    public static int IDS_BULLETSHAPE_ATTR11;
    public static int IDS_BULLETSHAPE_ATTR12;
    public static int IDS_BULLETSHAPE_ATTR13;
    public static int IDS_BULLETSHAPE_ATTR14;
    public static int IDS_BULLETSHAPE_ATTR15;
    public static int IDS_BULLETSHAPE_ATTR16;
    public static int IDS_BULLETSHAPE_ATTR17;
    public static int IDS_BULLETSHAPE_ATTR2;
    public static int IDS_BULLETSHAPE_ATTR3;
    public static int IDS_BULLETSHAPE_ATTR4;
    public static int IDS_BULLETSHAPE_ATTR5;
    public static int IDS_BULLETSHAPE_ATTR6;
    public static int IDS_BULLETSHAPE_ATTR7;
    public static int IDS_BULLETSHAPE_ATTR8;
    public static int IDS_BULLETSHAPE_ATTR9;
    /**
     * Same numbering as the ATTR series, 1 to 17 with no padding. A new entry 18 must be added to
     * ATTR, CHAR and NAME alike, or an index that is valid for one series will have no field in
     * another.
     */
    public static int IDS_BULLETSHAPE_CHAR1;
    public static int IDS_BULLETSHAPE_CHAR10;
    public static int IDS_BULLETSHAPE_CHAR11;
    public static int IDS_BULLETSHAPE_CHAR12;
    public static int IDS_BULLETSHAPE_CHAR13;
    public static int IDS_BULLETSHAPE_CHAR14;
    public static int IDS_BULLETSHAPE_CHAR15;
    public static int IDS_BULLETSHAPE_CHAR16;
    public static int IDS_BULLETSHAPE_CHAR17;
    public static int IDS_BULLETSHAPE_CHAR2;
    public static int IDS_BULLETSHAPE_CHAR3;
    public static int IDS_BULLETSHAPE_CHAR4;
    public static int IDS_BULLETSHAPE_CHAR5;
    public static int IDS_BULLETSHAPE_CHAR6;
    public static int IDS_BULLETSHAPE_CHAR7;
    public static int IDS_BULLETSHAPE_CHAR8;
    public static int IDS_BULLETSHAPE_CHAR9;
    /**
     * DEFAULT, NONE, QUANTITY and USER sit outside the numbered run, so a loop over the numbered
     * entries must not count on them.
     */
    public static int IDS_BULLETSHAPE_DEFAULT;
    public static int IDS_BULLETSHAPE_NAME1;
    public static int IDS_BULLETSHAPE_NAME10;
    public static int IDS_BULLETSHAPE_NAME11;
    public static int IDS_BULLETSHAPE_NAME12;
    public static int IDS_BULLETSHAPE_NAME13;
    public static int IDS_BULLETSHAPE_NAME14;
    public static int IDS_BULLETSHAPE_NAME15;
    public static int IDS_BULLETSHAPE_NAME16;
    public static int IDS_BULLETSHAPE_NAME17;
    public static int IDS_BULLETSHAPE_NAME2;
    public static int IDS_BULLETSHAPE_NAME3;
    public static int IDS_BULLETSHAPE_NAME4;
    public static int IDS_BULLETSHAPE_NAME5;
    public static int IDS_BULLETSHAPE_NAME6;
    public static int IDS_BULLETSHAPE_NAME7;
    public static int IDS_BULLETSHAPE_NAME8;
    public static int IDS_BULLETSHAPE_NAME9;
    public static int IDS_BULLETSHAPE_NONE;
    public static int IDS_BULLETSHAPE_QUANTITY;
    public static int IDS_BULLETSHAPE_USER;
    /**
     * IDS_BackGroundDlg and IDS_BackgroundDlg differ only in letter case. Java identifiers are
     * case-sensitive, so they are two separate fields with separate values. Renaming either one to
     * match the other would be a duplicate declaration and would not compile.
     */
    public static int IDS_BackGroundDlg;
    public static int IDS_BackGround_Delete;
    public static int IDS_Background;
    public static int IDS_BackgroundDlg;
    public static int IDS_BackgroundWs;
    public static int IDS_BalloonAlways;
    public static int IDS_BalloonDisabled;
    public static int IDS_BalloonForMemoAndFormatting;
    public static int IDS_Balloons;
    public static int IDS_BalloonsMargin;
    public static int IDS_BandedColumn;
    public static int IDS_BandedRows;
    public static int IDS_Bar;
    public static int IDS_BaseShape;
    /**
     * This series is zero-padded to two digits, 01 to 50, unlike the BULLETSHAPE series. Index 5
     * maps to "IDS_BaseShape05" and index 50 to "IDS_BaseShape50". Going past 99 would need a
     * third digit and would break the fixed-width pattern.
     */
    public static int IDS_BaseShape01;
    public static int IDS_BaseShape02;
    public static int IDS_BaseShape03;
    public static int IDS_BaseShape04;
    public static int IDS_BaseShape05;
    public static int IDS_BaseShape06;
    public static int IDS_BaseShape07;
    public static int IDS_BaseShape08;
    public static int IDS_BaseShape09;
    public static int IDS_BaseShape10;
    public static int IDS_BaseShape11;
    public static int IDS_BaseShape12;
    public static int IDS_BaseShape13;
    public static int IDS_BaseShape14;
    public static int IDS_BaseShape15;
    public static int IDS_BaseShape16;
    public static int IDS_BaseShape17;
    public static int IDS_BaseShape18;
    public static int IDS_BaseShape19;
    public static int IDS_BaseShape20;
    public static int IDS_BaseShape21;
    public static int IDS_BaseShape22;
    public static int IDS_BaseShape23;
    public static int IDS_BaseShape24;
    public static int IDS_BaseShape25;
    public static int IDS_BaseShape26;
    public static int IDS_BaseShape27;
    public static int IDS_BaseShape28;
    public static int IDS_BaseShape29;
    public static int IDS_BaseShape30;
    public static int IDS_BaseShape31;
    public static int IDS_BaseShape32;
    public static int IDS_BaseShape33;
    public static int IDS_BaseShape34;
    public static int IDS_BaseShape35;
    public static int IDS_BaseShape36;
    public static int IDS_BaseShape37;
    public static int IDS_BaseShape38;
    public static int IDS_BaseShape39;
    public static int IDS_BaseShape40;
    public static int IDS_BaseShape41;
    public static int IDS_BaseShape42;
    public static int IDS_BaseShape43;
    public static int IDS_BaseShape44;
    public static int IDS_BaseShape45;
    public static int IDS_BaseShape46;
    public static int IDS_BaseShape47;
    public static int IDS_BaseShape48;
    public static int IDS_BaseShape49;
    public static int IDS_BaseShape50;
    public static int IDS_BaselineDots;
    public static int IDS_Basic;
    public static int IDS_BasicArea;
    public static int IDS_BasicLine;
    public static int IDS_BasicMath;
    public static int IDS_BasicOperators;
    public static int IDS_BasicShape;
    public static int IDS_BeforePara;
    public static int IDS_BehindText;
    public static int IDS_Below;
    public static int IDS_BentConnection;
    public static int IDS_Bevel_Angle;
    public static int IDS_Bevel_CirCle;
    public static int IDS_Bevel_CoolSlant;
    public static int IDS_Bevel_RelaxedInset;
    public static int IDS_Bevel_SoftRound;
    public static int IDS_BinomialCoefficient;
    public static int IDS_BinomialTheorem;
    public static int IDS_Black;
    /**
     * Zero-padded to two digits, 01 to 32. Index 7 maps to "IDS_BlockArrow07".
     * IDS_BlockArrowShape, declared after the run, is not part of the numbered sequence.
     */
    public static int IDS_BlockArrow01;
    public static int IDS_BlockArrow02;
    public static int IDS_BlockArrow03;
    public static int IDS_BlockArrow04;
    public static int IDS_BlockArrow05;
    public static int IDS_BlockArrow06;
    public static int IDS_BlockArrow07;
    public static int IDS_BlockArrow08;
    public static int IDS_BlockArrow09;
    public static int IDS_BlockArrow10;
    public static int IDS_BlockArrow11;
    public static int IDS_BlockArrow12;
    public static int IDS_BlockArrow13;
    public static int IDS_BlockArrow14;
    public static int IDS_BlockArrow15;
    public static int IDS_BlockArrow16;
    public static int IDS_BlockArrow17;
    public static int IDS_BlockArrow18;
    public static int IDS_BlockArrow19;
    public static int IDS_BlockArrow20;
    public static int IDS_BlockArrow21;
    public static int IDS_BlockArrow22;
    public static int IDS_BlockArrow23;
    public static int IDS_BlockArrow24;
    public static int IDS_BlockArrow25;
    public static int IDS_BlockArrow26;
    public static int IDS_BlockArrow27;
    public static int IDS_BlockArrow28;
    public static int IDS_BlockArrow29;
    public static int IDS_BlockArrow30;
    public static int IDS_BlockArrow31;
    public static int IDS_BlockArrow32;
    public static int IDS_BlockArrowShape;
    public static int IDS_BlockAverage;
    public static int IDS_BlockAverageDlg;
    public static int IDS_BlockCalculation;
    public static int IDS_BlockFormula;
    public static int IDS_BlockProduct;
    public static int IDS_BlockSum;
    public static int IDS_BlockSumDlg;
    public static int IDS_Blue;
    public static int IDS_BlueGreen;
    public static int IDS_Bold;
    public static int IDS_BookLayout;
    public static int IDS_Bookmark;
    public static int IDS_BookmarkDlg;
    public static int IDS_BookmarkInIE;
    public static int IDS_BookmarkName;
    public static int IDS_BorderAndShadingOptions;
    public static int IDS_BorderArt;
    public static int IDS_BorderWidth;
    public static int IDS_Borders;
    public static int IDS_BordersAndShading;
    public static int IDS_BordersAndShadingDlg;
    public static int IDS_BordersDlg;
    public static int IDS_BothSides;
    public static int IDS_Bottom;
    public static int IDS_BottomChartLegend;
    public static int IDS_Box;
    public static int IDS_BoxedFormulaExample;
    public static int IDS_BoxedFormulaWithPlaceholder;
    public static int IDS_BoxedFormulas;
    public static int IDS_Bracket;
    public static int IDS_BracketsWithSeparators;
    public static int IDS_Break;
    public static int IDS_BreakColumn;
    public static int IDS_BreakColumns;
    public static int IDS_BreakPage;
    public static int IDS_BreakSection;
    public static int IDS_Breve;
    public static int IDS_Bright;
    public static int IDS_BrightGradationBrushList;
    public static int IDS_BrightnessList;
    public static int IDS_Browse;
    public static int IDS_BrowseDlgTitle;
    public static int IDS_Bubble;
    public static int IDS_BuiltIn;
    public static int IDS_Bulgarian;
    public static int IDS_Bullet;
    public static int IDS_BulletDlg;
    public static int IDS_BulletStyle;
    public static int IDS_BulletsAndNumbering;
    public static int IDS_BulletsNone;
    public static int IDS_Burmese;
    public static int IDS_By;
    public static int IDS_ByAuthor;
    /**
     * Upper-case groups such as IDS_COMMON_ and IDS_CS_ sort before mixed-case names like
     * IDS_CalcAll because upper-case letters come first in Unicode order. That is why they appear
     * here between IDS_ByAuthor and IDS_CalcAll.
     */
    public static int IDS_CHECK_FUNC_CHANGE;
    public static int IDS_COMMON_AnimationControl_SelectList;
    public static int IDS_COMMON_AnimationControl_TimeRuler_Second;
    public static int IDS_COMMON_AnimationControl_ToolTip_End;
    public static int IDS_COMMON_AnimationControl_ToolTip_Start;
    public static int IDS_COMMON_AnimationControl_UnselectList;
    public static int IDS_COMMON_AnimationControl_ZoomIn;
    public static int IDS_COMMON_AnimationControl_ZoomOut;
    public static int IDS_COMMON_COLORPICKER_PALETTE;
    public static int IDS_COMMON_COLORPICKER_SPECTRUM;
    public static int IDS_COMMON_FontListCombo_BasicFont;
    public static int IDS_COMMON_FontListCombo_More;
    public static int IDS_COMMON_FontListCombo_RecentFont;
    public static int IDS_COMMON_TABLE_AND;
    public static int IDS_COMMON_TABLE_COLUMN;
    public static int IDS_COMMON_TABLE_ROW;
    public static int IDS_CS_TYPEFACE_BODY;
    public static int IDS_CS_TYPEFACE_TITLE;
    public static int IDS_CalcAll;
    public static int IDS_CalcFormulaDlg;
    public static int IDS_CalcImmediately;
    public static int IDS_CalcType;
    public static int IDS_CalcTypeAuto;
    public static int IDS_CalcTypeManual;
    public static int IDS_CalendarType;
    /**
     * Zero-padded to two digits, 01 to 16. The unnumbered IDS_CalloutShape follows
     * IDS_CalloutShape16 instead of preceding it, so declaration order is not strictly
     * alphabetical.
     */
    public static int IDS_CalloutShape01;
    public static int IDS_CalloutShape02;
    public static int IDS_CalloutShape03;
    public static int IDS_CalloutShape04;
    public static int IDS_CalloutShape05;
    public static int IDS_CalloutShape06;
    public static int IDS_CalloutShape07;
    public static int IDS_CalloutShape08;
    public static int IDS_CalloutShape09;
    public static int IDS_CalloutShape10;
    public static int IDS_CalloutShape11;
    public static int IDS_CalloutShape12;
    public static int IDS_CalloutShape13;
    public static int IDS_CalloutShape14;
    public static int IDS_CalloutShape15;
    public static int IDS_CalloutShape16;
    /**
     * Class.getDeclaredFields does not promise declaration order, and this list is not fully
     * sorted anyway. No code should infer a field's meaning or number from its position here.
     */
    public static int IDS_CalloutShape;
    public static int IDS_Camera;
    public static int IDS_CameraPicture;
    public static int IDS_CameraVideo;
    public static int IDS_Cancel;
    public static int IDS_CancelHideCol;
    public static int IDS_CancelHideRow;
    public static int IDS_CancelHideSheetDlg;
    public static int IDS_CannotCreatePDF;
    public static int IDS_CannotSaveReadOnlyFileUnderTheSameName;
    public static int IDS_CaptionPosBottom;
    public static int IDS_CaptionPosLeftBottom;
    public static int IDS_CaptionPosLeftCenter;
    public static int IDS_CaptionPosLeftTop;
    public static int IDS_CaptionPosRightBottom;
    public static int IDS_CaptionPosRightCenter;
    public static int IDS_CaptionPosRightTop;
    public static int IDS_CaptionPosTop;
    public static int IDS_Caption_Make_WordShop;
    public static int IDS_Case;
    public static int IDS_CasesAndStacks;
    public static int IDS_CasesExample;
    public static int IDS_CasesThreeConditions;
    public static int IDS_CasesTwoConditions;
    public static int IDS_Cell;
    public static int IDS_CellAlignmentBottomCenter;
    public static int IDS_CellAlignmentBottomLeft;
    public static int IDS_CellAlignmentBottomRight;
    public static int IDS_CellAlignmentCenter;
    public static int IDS_CellAlignmentCenterLeft;
    public static int IDS_CellAlignmentCenterRight;
    public static int IDS_CellAlignmentTopCenter;
    public static int IDS_CellAlignmentTopLeft;
    public static int IDS_CellAlignmentTopRight;
    public static int IDS_CellBackground;
    public static int IDS_CellBorder;
    public static int IDS_CellBorderAll;
    public static int IDS_CellBorderBottom;
    public static int IDS_CellBorderBottomDouble;
    public static int IDS_CellBorderBottomThick;
    public static int IDS_CellBorderColorList;
    public static int IDS_CellBorderCross;
    public static int IDS_CellBorderDefaultColor;
    public static int IDS_CellBorderHInside;
    public static int IDS_CellBorderLeft;
    public static int IDS_CellBorderNone;
    public static int IDS_CellBorderOutline;
    public static int IDS_CellBorderOutlineThick;
    public static int IDS_CellBorderRight;
    public static int IDS_CellBorderStyleList;
    public static int IDS_CellBorderTopBottom;
    public static int IDS_CellBorderTopBottomDouble;
    public static int IDS_CellBorderTopBottomThick;
    public static int IDS_CellBorderVInside;
    public static int IDS_CellBorderWidthList;
    public static int IDS_CellBright;
    public static int IDS_CellColor;
    public static int IDS_CellDark;
    public static int IDS_CellFill;
    public static int IDS_CellFillBiAlign;
    public static int IDS_CellFillBlank;
    public static int IDS_CellFillColor;
    public static int IDS_CellFillCopyCell;
    public static int IDS_CellFillDataSeries;
    public static int IDS_CellFillDays;
    public static int IDS_CellFillDown;
    public static int IDS_CellFillFormatting;
    public static int IDS_CellFillGrowthTrend;
    public static int IDS_CellFillLeft;
    public static int IDS_CellFillLinearTrend;
    public static int IDS_CellFillMonths;
    public static int IDS_CellFillRight;
    public static int IDS_CellFillSeriesDlg;
    public static int IDS_CellFillSheetGroupDlg;
    public static int IDS_CellFillUp;
    public static int IDS_CellFillWeekdays;
    public static int IDS_CellFillWithoutFormatting;
    public static int IDS_CellFillYears;
    public static int IDS_CellFormat;
    public static int IDS_CellFormatAccount;
    public static int IDS_CellFormatComma;
    public static int IDS_CellFormatCommaStyle;
    public static int IDS_CellFormatCurrency;
    public static int IDS_CellFormatDate;
    public static int IDS_CellFormatExponent;
    public static int IDS_CellFormatFraction;
    public static int IDS_CellFormatGeneral;
    public static int IDS_CellFormatLongDate;
    public static int IDS_CellFormatNumber;
    public static int IDS_CellFormatPercent;
    public static int IDS_CellFormatPercentStyle;
    public static int IDS_CellFormatText;
    public static int IDS_CellFormatTime;
    public static int IDS_CellHatchList;
    public static int IDS_CellHeightEqual;
    public static int IDS_CellLuminanceList;
    public static int IDS_CellMargins;
    public static int IDS_CellOptions;
    public static int IDS_CellStyleDlg;
    public static int IDS_CellWidthEqual;
    public static int IDS_CellsHide;
    public static int IDS_Center;
    public static int IDS_CenterChartTitle;
    public static int IDS_ChangeAccept;
    public static int IDS_ChangeAnimation;
    public static int IDS_ChangeCaption;
    public static int IDS_ChangeCase;
    public static int IDS_ChangeCaseDlg;
    public static int IDS_ChangeChartRowCol;
    public static int IDS_ChangeCheckRead;
    public static int IDS_ChangeCheckWrite;
    public static int IDS_ChangeChineseToKorean;
    public static int IDS_ChangeFontDlg;
    public static int IDS_ChangeKoreanToChinese;
    public static int IDS_ChangeKoreanToChineseDlg;
    public static int IDS_ChangeMasterName;
    public static int IDS_ChangePasswdChange;
    public static int IDS_ChangePasswdConfirm;
    public static int IDS_ChangePasswdCur;
    public static int IDS_ChangePasswdDelete;
    public static int IDS_ChangePasswdNew;
    public static int IDS_ChangeRefType;
    public static int IDS_ChangeReject;
    public static int IDS_ChangeRowCol;
    public static int IDS_ChangeSavePicture;
    public static int IDS_ChangeShapeList;
    public static int IDS_ChangeStatic;
    public static int IDS_ChangeText;
    public static int IDS_ChangeToKoreanDlg;
    /**
     * IDS_ChangeTrackingOptionDlg and IDS_ChangeTrackingOptionsDlg differ by one letter and are
     * separate fields. Code must name the exact one it means.
     */
    public static int IDS_ChangeTrackingOptionDlg;
    public static int IDS_ChangeTrackingOptionsDlg;
    // App shell: res/values/public_shell.xml pins these ids
    public static int app_deeplink_scheme = 0x7f134000;
    public static int product_app_name = 0x7f134001;
    public static int device_rooting_alert_msg = 0x7f134002;
    public static int convert_failed_msg = 0x7f134003;
    public static int convert_select_original = 0x7f134004;
    public static int convert_select_pdf = 0x7f134005;
    public static int convert_select_image = 0x7f134006;
    public static int dialog_cancel = 0x7f133520;
    public static int details = 0x7f134007;
    public static int temporary_recovery_file = 0x7f134008;
    public static int msg_processing = 0x7f134009;
    public static int cloud_busy_uploading = 0x7f13400a;
    public static int upload_complete = 0x7f13400b;
    public static int download_complete = 0x7f13400c;
    public static int msg_failed_to_upload = 0x7f13400d;
    public static int msg_retry_network_connection = 0x7f13400e;
    public static int cloud_session_warnning_msg = 0x7f13400f;
    public static int msg_locked_warning = 0x7f134010;
    public static int msg_unknown_error = 0x7f134011;
    public static int allow_access_to_all_files_gnine = 0x7f134012;
    public static int allow_access_to_all_files_link_text = 0x7f134013;
    public static int url_allow_access = 0x7f134014;
    public static int permission_dialog_btn_positive = 0x7f134015;
    public static int later = 0x7f134016;
    public static int permission_dialog_message = 0x7f134017;
    public static int msg_open_fail_already_open = 0x7f134018;
    public static int not_support_file_msg = 0x7f134019;
    public static int msg_app_multi_instance_limit = 0x7f13401a;
    public static int doc_menu_delete = 0x7f13401b;
}

/**
 * Resource ids for every color in the app's resource table, one static int per name. Each value
 * has the form 0xPPTTEEEE: package byte 0x7f, type byte 0x06 for this table, and a 16-bit entry
 * index in the low half. Because the package byte is 0x7f, none of these ids is 0, which resource
 * lookups treat as "no resource". The values are ids, not ARGB colors. Resolve them through a
 * lookup such as ContextCompat.getColor or Resources.getColor before painting with them, or the id
 * itself gets drawn as a color. The fields are static but not final, so they are not constant
 * expressions and cannot be used as switch case labels; compare them with if/else instead.
 */
public static final class color {
    /**
     * Entry indexes start at 0 and rise by exactly one per field, in name order, with no gaps
     * anywhere in this table. The index is id & 0xFFFF, so 0x7f060000 is entry 0. Names sort by
     * character code, so every name starting with uppercase C (0x43) comes before every lowercase
     * name.
     */
    public static int Color_Palette_AfterImage1 = 0x7f060000;
    /**
     * Numeric suffixes sort as text, not as numbers. AfterImage10 (0x7f060001) follows AfterImage1
     * directly, and AfterImage2 does not appear until 0x7f06000b.
     */
    public static int Color_Palette_AfterImage10 = 0x7f060001;
    public static int Color_Palette_AfterImage11 = 0x7f060002;
    public static int Color_Palette_AfterImage12 = 0x7f060003;
    public static int Color_Palette_AfterImage13 = 0x7f060004;
    public static int Color_Palette_AfterImage14 = 0x7f060005;
    public static int Color_Palette_AfterImage15 = 0x7f060006;
    public static int Color_Palette_AfterImage16 = 0x7f060007;
    public static int Color_Palette_AfterImage17 = 0x7f060008;
    public static int Color_Palette_AfterImage18 = 0x7f060009;
    public static int Color_Palette_AfterImage19 = 0x7f06000a;
    /**
     * Worked example of the text order. AfterImage1..24 span 0x7f060000..0x7f060017, which is 24
     * entries, but swatch n is not at base + n - 1. For n = 2 that formula gives 0x7f060001, which
     * is AfterImage10; the real id is 0x7f06000b, entry 11. Map a swatch number to its id through
     * the named field, never by adding to the first id.
     */
    public static int Color_Palette_AfterImage2 = 0x7f06000b;
    public static int Color_Palette_AfterImage20 = 0x7f06000c;
    public static int Color_Palette_AfterImage21 = 0x7f06000d;
    public static int Color_Palette_AfterImage22 = 0x7f06000e;
    public static int Color_Palette_AfterImage23 = 0x7f06000f;
    public static int Color_Palette_AfterImage24 = 0x7f060010;
    public static int Color_Palette_AfterImage3 = 0x7f060011;
    public static int Color_Palette_AfterImage4 = 0x7f060012;
    public static int Color_Palette_AfterImage5 = 0x7f060013;
    public static int Color_Palette_AfterImage6 = 0x7f060014;
    public static int Color_Palette_AfterImage7 = 0x7f060015;
    public static int Color_Palette_AfterImage8 = 0x7f060016;
    public static int Color_Palette_AfterImage9 = 0x7f060017;
    /**
     * This group starts at entry 0x18 = 24, right after the 24 AfterImage entries. The same text
     * order applies, so BasicColor2 sits at 0x7f060023, not 0x7f060019.
     */
    public static int Color_Palette_BasicColor1 = 0x7f060018;
    public static int Color_Palette_BasicColor10 = 0x7f060019;
    public static int Color_Palette_BasicColor11 = 0x7f06001a;
    public static int Color_Palette_BasicColor12 = 0x7f06001b;
    public static int Color_Palette_BasicColor13 = 0x7f06001c;
    public static int Color_Palette_BasicColor14 = 0x7f06001d;
    public static int Color_Palette_BasicColor15 = 0x7f06001e;
    public static int Color_Palette_BasicColor16 = 0x7f06001f;
    public static int Color_Palette_BasicColor17 = 0x7f060020;
    public static int Color_Palette_BasicColor18 = 0x7f060021;
    public static int Color_Palette_BasicColor19 = 0x7f060022;
    public static int Color_Palette_BasicColor2 = 0x7f060023;
    public static int Color_Palette_BasicColor20 = 0x7f060024;
    public static int Color_Palette_BasicColor21 = 0x7f060025;
    public static int Color_Palette_BasicColor22 = 0x7f060026;
    public static int Color_Palette_BasicColor23 = 0x7f060027;
    public static int Color_Palette_BasicColor24 = 0x7f060028;
    public static int Color_Palette_BasicColor3 = 0x7f060029;
    public static int Color_Palette_BasicColor4 = 0x7f06002a;
    public static int Color_Palette_BasicColor5 = 0x7f06002b;
    public static int Color_Palette_BasicColor6 = 0x7f06002c;
    public static int Color_Palette_BasicColor7 = 0x7f06002d;
    public static int Color_Palette_BasicColor8 = 0x7f06002e;
    public static int Color_Palette_BasicColor9 = 0x7f06002f;
    /**
     * This group has only six entries, 0x30..0x35. Suffixes 1..6 happen to sort the same as text
     * and as numbers, so here base + n - 1 does land on the right id. A name ending in 10 would
     * sort between ContractColor1 and ContractColor2 and break that shortcut.
     */
    public static int Color_Palette_ContractColor1 = 0x7f060030;
    public static int Color_Palette_ContractColor2 = 0x7f060031;
    public static int Color_Palette_ContractColor3 = 0x7f060032;
    public static int Color_Palette_ContractColor4 = 0x7f060033;
    public static int Color_Palette_ContractColor5 = 0x7f060034;
    public static int Color_Palette_ContractColor6 = 0x7f060035;
    /**
     * Starts at 0x36 = 0x30 + 6, right after the six ContractColor entries. Every 24-entry palette
     * group from here through ZeroGravity uses the same suffix order: 1, 10..19, 2, 20..24, 3..9.
     * That is 1 + 10 + 1 + 5 + 7 = 24 slots.
     */
    public static int Color_Palette_DeepSea1 = 0x7f060036;
    public static int Color_Palette_DeepSea10 = 0x7f060037;
    public static int Color_Palette_DeepSea11 = 0x7f060038;
    public static int Color_Palette_DeepSea12 = 0x7f060039;
    public static int Color_Palette_DeepSea13 = 0x7f06003a;
    public static int Color_Palette_DeepSea14 = 0x7f06003b;
    public static int Color_Palette_DeepSea15 = 0x7f06003c;
    public static int Color_Palette_DeepSea16 = 0x7f06003d;
    public static int Color_Palette_DeepSea17 = 0x7f06003e;
    public static int Color_Palette_DeepSea18 = 0x7f06003f;
    public static int Color_Palette_DeepSea19 = 0x7f060040;
    public static int Color_Palette_DeepSea2 = 0x7f060041;
    public static int Color_Palette_DeepSea20 = 0x7f060042;
    public static int Color_Palette_DeepSea21 = 0x7f060043;
    public static int Color_Palette_DeepSea22 = 0x7f060044;
    public static int Color_Palette_DeepSea23 = 0x7f060045;
    public static int Color_Palette_DeepSea24 = 0x7f060046;
    public static int Color_Palette_DeepSea3 = 0x7f060047;
    public static int Color_Palette_DeepSea4 = 0x7f060048;
    public static int Color_Palette_DeepSea5 = 0x7f060049;
    public static int Color_Palette_DeepSea6 = 0x7f06004a;
    public static int Color_Palette_DeepSea7 = 0x7f06004b;
    public static int Color_Palette_DeepSea8 = 0x7f06004c;
    public static int Color_Palette_DeepSea9 = 0x7f06004d;
    public static int Color_Palette_Dream1 = 0x7f06004e;
    public static int Color_Palette_Dream10 = 0x7f06004f;
    public static int Color_Palette_Dream11 = 0x7f060050;
    public static int Color_Palette_Dream12 = 0x7f060051;
    public static int Color_Palette_Dream13 = 0x7f060052;
    public static int Color_Palette_Dream14 = 0x7f060053;
    public static int Color_Palette_Dream15 = 0x7f060054;
    public static int Color_Palette_Dream16 = 0x7f060055;
    public static int Color_Palette_Dream17 = 0x7f060056;
    public static int Color_Palette_Dream18 = 0x7f060057;
    public static int Color_Palette_Dream19 = 0x7f060058;
    public static int Color_Palette_Dream2 = 0x7f060059;
    public static int Color_Palette_Dream20 = 0x7f06005a;
    public static int Color_Palette_Dream21 = 0x7f06005b;
    public static int Color_Palette_Dream22 = 0x7f06005c;
    public static int Color_Palette_Dream23 = 0x7f06005d;
    public static int Color_Palette_Dream24 = 0x7f06005e;
    public static int Color_Palette_Dream3 = 0x7f06005f;
    public static int Color_Palette_Dream4 = 0x7f060060;
    public static int Color_Palette_Dream5 = 0x7f060061;
    public static int Color_Palette_Dream6 = 0x7f060062;
    public static int Color_Palette_Dream7 = 0x7f060063;
    public static int Color_Palette_Dream8 = 0x7f060064;
    public static int Color_Palette_Dream9 = 0x7f060065;
    public static int Color_Palette_Forest1 = 0x7f060066;
    public static int Color_Palette_Forest10 = 0x7f060067;
    public static int Color_Palette_Forest11 = 0x7f060068;
    public static int Color_Palette_Forest12 = 0x7f060069;
    public static int Color_Palette_Forest13 = 0x7f06006a;
    public static int Color_Palette_Forest14 = 0x7f06006b;
    public static int Color_Palette_Forest15 = 0x7f06006c;
    public static int Color_Palette_Forest16 = 0x7f06006d;
    public static int Color_Palette_Forest17 = 0x7f06006e;
    public static int Color_Palette_Forest18 = 0x7f06006f;
    public static int Color_Palette_Forest19 = 0x7f060070;
    public static int Color_Palette_Forest2 = 0x7f060071;
    public static int Color_Palette_Forest20 = 0x7f060072;
    public static int Color_Palette_Forest21 = 0x7f060073;
    public static int Color_Palette_Forest22 = 0x7f060074;
    public static int Color_Palette_Forest23 = 0x7f060075;
    public static int Color_Palette_Forest24 = 0x7f060076;
    public static int Color_Palette_Forest3 = 0x7f060077;
    public static int Color_Palette_Forest4 = 0x7f060078;
    public static int Color_Palette_Forest5 = 0x7f060079;
    public static int Color_Palette_Forest6 = 0x7f06007a;
    public static int Color_Palette_Forest7 = 0x7f06007b;
    public static int Color_Palette_Forest8 = 0x7f06007c;
    public static int Color_Palette_Forest9 = 0x7f06007d;
    public static int Color_Palette_Light1 = 0x7f06007e;
    public static int Color_Palette_Light10 = 0x7f06007f;
    public static int Color_Palette_Light11 = 0x7f060080;
    public static int Color_Palette_Light12 = 0x7f060081;
    public static int Color_Palette_Light13 = 0x7f060082;
    public static int Color_Palette_Light14 = 0x7f060083;
    public static int Color_Palette_Light15 = 0x7f060084;
    public static int Color_Palette_Light16 = 0x7f060085;
    public static int Color_Palette_Light17 = 0x7f060086;
    public static int Color_Palette_Light18 = 0x7f060087;
    public static int Color_Palette_Light19 = 0x7f060088;
    public static int Color_Palette_Light2 = 0x7f060089;
    public static int Color_Palette_Light20 = 0x7f06008a;
    public static int Color_Palette_Light21 = 0x7f06008b;
    public static int Color_Palette_Light22 = 0x7f06008c;
    public static int Color_Palette_Light23 = 0x7f06008d;
    public static int Color_Palette_Light24 = 0x7f06008e;
    public static int Color_Palette_Light3 = 0x7f06008f;
    public static int Color_Palette_Light4 = 0x7f060090;
    public static int Color_Palette_Light5 = 0x7f060091;
    public static int Color_Palette_Light6 = 0x7f060092;
    public static int Color_Palette_Light7 = 0x7f060093;
    public static int Color_Palette_Light8 = 0x7f060094;
    public static int Color_Palette_Light9 = 0x7f060095;
    public static int Color_Palette_Office1 = 0x7f060096;
    public static int Color_Palette_Office10 = 0x7f060097;
    public static int Color_Palette_Office11 = 0x7f060098;
    public static int Color_Palette_Office12 = 0x7f060099;
    public static int Color_Palette_Office13 = 0x7f06009a;
    public static int Color_Palette_Office14 = 0x7f06009b;
    public static int Color_Palette_Office15 = 0x7f06009c;
    public static int Color_Palette_Office16 = 0x7f06009d;
    public static int Color_Palette_Office17 = 0x7f06009e;
    public static int Color_Palette_Office18 = 0x7f06009f;
    public static int Color_Palette_Office19 = 0x7f0600a0;
    public static int Color_Palette_Office2 = 0x7f0600a1;
    public static int Color_Palette_Office20 = 0x7f0600a2;
    public static int Color_Palette_Office21 = 0x7f0600a3;
    public static int Color_Palette_Office22 = 0x7f0600a4;
    public static int Color_Palette_Office23 = 0x7f0600a5;
    public static int Color_Palette_Office24 = 0x7f0600a6;
    public static int Color_Palette_Office3 = 0x7f0600a7;
    public static int Color_Palette_Office4 = 0x7f0600a8;
    public static int Color_Palette_Office5 = 0x7f0600a9;
    public static int Color_Palette_Office6 = 0x7f0600aa;
    public static int Color_Palette_Office7 = 0x7f0600ab;
    public static int Color_Palette_Office8 = 0x7f0600ac;
    public static int Color_Palette_Office9 = 0x7f0600ad;
    public static int Color_Palette_Orange1 = 0x7f0600ae;
    public static int Color_Palette_Orange10 = 0x7f0600af;
    public static int Color_Palette_Orange11 = 0x7f0600b0;
    public static int Color_Palette_Orange12 = 0x7f0600b1;
    public static int Color_Palette_Orange13 = 0x7f0600b2;
    public static int Color_Palette_Orange14 = 0x7f0600b3;
    public static int Color_Palette_Orange15 = 0x7f0600b4;
    public static int Color_Palette_Orange16 = 0x7f0600b5;
    public static int Color_Palette_Orange17 = 0x7f0600b6;
    public static int Color_Palette_Orange18 = 0x7f0600b7;
    public static int Color_Palette_Orange19 = 0x7f0600b8;
    public static int Color_Palette_Orange2 = 0x7f0600b9;
    public static int Color_Palette_Orange20 = 0x7f0600ba;
    public static int Color_Palette_Orange21 = 0x7f0600bb;
    public static int Color_Palette_Orange22 = 0x7f0600bc;
    public static int Color_Palette_Orange23 = 0x7f0600bd;
    public static int Color_Palette_Orange24 = 0x7f0600be;
    public static int Color_Palette_Orange3 = 0x7f0600bf;
    public static int Color_Palette_Orange4 = 0x7f0600c0;
    public static int Color_Palette_Orange5 = 0x7f0600c1;
    public static int Color_Palette_Orange6 = 0x7f0600c2;
    public static int Color_Palette_Orange7 = 0x7f0600c3;
    public static int Color_Palette_Orange8 = 0x7f0600c4;
    public static int Color_Palette_Orange9 = 0x7f0600c5;
    public static int Color_Palette_Sea1 = 0x7f0600c6;
    public static int Color_Palette_Sea10 = 0x7f0600c7;
    public static int Color_Palette_Sea11 = 0x7f0600c8;
    public static int Color_Palette_Sea12 = 0x7f0600c9;
    public static int Color_Palette_Sea13 = 0x7f0600ca;
    public static int Color_Palette_Sea14 = 0x7f0600cb;
    public static int Color_Palette_Sea15 = 0x7f0600cc;
    public static int Color_Palette_Sea16 = 0x7f0600cd;
    public static int Color_Palette_Sea17 = 0x7f0600ce;
    public static int Color_Palette_Sea18 = 0x7f0600cf;
    public static int Color_Palette_Sea19 = 0x7f0600d0;
    public static int Color_Palette_Sea2 = 0x7f0600d1;
    public static int Color_Palette_Sea20 = 0x7f0600d2;
    public static int Color_Palette_Sea21 = 0x7f0600d3;
    public static int Color_Palette_Sea22 = 0x7f0600d4;
    public static int Color_Palette_Sea23 = 0x7f0600d5;
    public static int Color_Palette_Sea24 = 0x7f0600d6;
    public static int Color_Palette_Sea3 = 0x7f0600d7;
    public static int Color_Palette_Sea4 = 0x7f0600d8;
    public static int Color_Palette_Sea5 = 0x7f0600d9;
    public static int Color_Palette_Sea6 = 0x7f0600da;
    public static int Color_Palette_Sea7 = 0x7f0600db;
    public static int Color_Palette_Sea8 = 0x7f0600dc;
    public static int Color_Palette_Sea9 = 0x7f0600dd;
    public static int Color_Palette_Spring1 = 0x7f0600de;
    public static int Color_Palette_Spring10 = 0x7f0600df;
    public static int Color_Palette_Spring11 = 0x7f0600e0;
    public static int Color_Palette_Spring12 = 0x7f0600e1;
    public static int Color_Palette_Spring13 = 0x7f0600e2;
    public static int Color_Palette_Spring14 = 0x7f0600e3;
    public static int Color_Palette_Spring15 = 0x7f0600e4;
    public static int Color_Palette_Spring16 = 0x7f0600e5;
    public static int Color_Palette_Spring17 = 0x7f0600e6;
    public static int Color_Palette_Spring18 = 0x7f0600e7;
    public static int Color_Palette_Spring19 = 0x7f0600e8;
    public static int Color_Palette_Spring2 = 0x7f0600e9;
    public static int Color_Palette_Spring20 = 0x7f0600ea;
    public static int Color_Palette_Spring21 = 0x7f0600eb;
    public static int Color_Palette_Spring22 = 0x7f0600ec;
    public static int Color_Palette_Spring23 = 0x7f0600ed;
    public static int Color_Palette_Spring24 = 0x7f0600ee;
    public static int Color_Palette_Spring3 = 0x7f0600ef;
    public static int Color_Palette_Spring4 = 0x7f0600f0;
    public static int Color_Palette_Spring5 = 0x7f0600f1;
    public static int Color_Palette_Spring6 = 0x7f0600f2;
    public static int Color_Palette_Spring7 = 0x7f0600f3;
    public static int Color_Palette_Spring8 = 0x7f0600f4;
    public static int Color_Palette_Spring9 = 0x7f0600f5;
    public static int Color_Palette_Yesterday1 = 0x7f0600f6;
    public static int Color_Palette_Yesterday10 = 0x7f0600f7;
    public static int Color_Palette_Yesterday11 = 0x7f0600f8;
    public static int Color_Palette_Yesterday12 = 0x7f0600f9;
    public static int Color_Palette_Yesterday13 = 0x7f0600fa;
    public static int Color_Palette_Yesterday14 = 0x7f0600fb;
    public static int Color_Palette_Yesterday15 = 0x7f0600fc;
    public static int Color_Palette_Yesterday16 = 0x7f0600fd;
    public static int Color_Palette_Yesterday17 = 0x7f0600fe;
    public static int Color_Palette_Yesterday18 = 0x7f0600ff;
    public static int Color_Palette_Yesterday19 = 0x7f060100;
    public static int Color_Palette_Yesterday2 = 0x7f060101;
    public static int Color_Palette_Yesterday20 = 0x7f060102;
    public static int Color_Palette_Yesterday21 = 0x7f060103;
    public static int Color_Palette_Yesterday22 = 0x7f060104;
    public static int Color_Palette_Yesterday23 = 0x7f060105;
    public static int Color_Palette_Yesterday24 = 0x7f060106;
    public static int Color_Palette_Yesterday3 = 0x7f060107;
    public static int Color_Palette_Yesterday4 = 0x7f060108;
    public static int Color_Palette_Yesterday5 = 0x7f060109;
    public static int Color_Palette_Yesterday6 = 0x7f06010a;
    public static int Color_Palette_Yesterday7 = 0x7f06010b;
    public static int Color_Palette_Yesterday8 = 0x7f06010c;
    public static int Color_Palette_Yesterday9 = 0x7f06010d;
    /**
     * This is the last uppercase-initial group. It ends at 0x7f060125, so the first lowercase name
     * takes entry 0x126.
     */
    public static int Color_Palette_ZeroGravity1 = 0x7f06010e;
    public static int Color_Palette_ZeroGravity10 = 0x7f06010f;
    public static int Color_Palette_ZeroGravity11 = 0x7f060110;
    public static int Color_Palette_ZeroGravity12 = 0x7f060111;
    public static int Color_Palette_ZeroGravity13 = 0x7f060112;
    public static int Color_Palette_ZeroGravity14 = 0x7f060113;
    public static int Color_Palette_ZeroGravity15 = 0x7f060114;
    public static int Color_Palette_ZeroGravity16 = 0x7f060115;
    public static int Color_Palette_ZeroGravity17 = 0x7f060116;
    public static int Color_Palette_ZeroGravity18 = 0x7f060117;
    public static int Color_Palette_ZeroGravity19 = 0x7f060118;
    public static int Color_Palette_ZeroGravity2 = 0x7f060119;
    public static int Color_Palette_ZeroGravity20 = 0x7f06011a;
    public static int Color_Palette_ZeroGravity21 = 0x7f06011b;
    public static int Color_Palette_ZeroGravity22 = 0x7f06011c;
    public static int Color_Palette_ZeroGravity23 = 0x7f06011d;
    public static int Color_Palette_ZeroGravity24 = 0x7f06011e;
    public static int Color_Palette_ZeroGravity3 = 0x7f06011f;
    public static int Color_Palette_ZeroGravity4 = 0x7f060120;
    public static int Color_Palette_ZeroGravity5 = 0x7f060121;
    public static int Color_Palette_ZeroGravity6 = 0x7f060122;
    public static int Color_Palette_ZeroGravity7 = 0x7f060123;
    public static int Color_Palette_ZeroGravity8 = 0x7f060124;
    public static int Color_Palette_ZeroGravity9 = 0x7f060125;
    /**
     * Every id from here down depends on how many names sort before it. Adding or removing any
     * color, including a palette swatch above, renumbers all later entries. An id written to
     * storage in one build can therefore name a different color in another build; persist the name
     * or the resolved color instead. Names that differ only in a _dark or _light ending land on
     * consecutive ids with dark first, because 'd' sorts below 'l'. For example, 0x7f060126 is the
     * dark entry and 0x7f060127 the light one.
     */
    public static int abc_background_cache_hint_selector_material_dark = 0x7f060126;
    public static int abc_background_cache_hint_selector_material_light = 0x7f060127;
    public static int abc_btn_colored_borderless_text_material = 0x7f060128;
    public static int abc_btn_colored_text_material = 0x7f060129;
    public static int abc_color_highlight_material = 0x7f06012a;
    public static int abc_decor_view_status_guard = 0x7f06012b;
    public static int abc_decor_view_status_guard_light = 0x7f06012c;
    public static int abc_hint_foreground_material_dark = 0x7f06012d;
    public static int abc_hint_foreground_material_light = 0x7f06012e;
    public static int abc_primary_text_disable_only_material_dark = 0x7f06012f;
    public static int abc_primary_text_disable_only_material_light = 0x7f060130;
    public static int abc_primary_text_material_dark = 0x7f060131;
    public static int abc_primary_text_material_light = 0x7f060132;
    public static int abc_search_url_text = 0x7f060133;
    public static int abc_search_url_text_normal = 0x7f060134;
    public static int abc_search_url_text_pressed = 0x7f060135;
    public static int abc_search_url_text_selected = 0x7f060136;
    public static int abc_secondary_text_material_dark = 0x7f060137;
    public static int abc_secondary_text_material_light = 0x7f060138;
    public static int abc_tint_btn_checkable = 0x7f060139;
    public static int abc_tint_default = 0x7f06013a;
    public static int abc_tint_edittext = 0x7f06013b;
    public static int abc_tint_seek_thumb = 0x7f06013c;
    public static int abc_tint_spinner = 0x7f06013d;
    public static int abc_tint_switch_track = 0x7f06013e;
    public static int accent_material_dark = 0x7f06013f;
    public static int accent_material_light = 0x7f060140;
    /**
     * Comparison runs character by character. After the shared "acc", 'e' sorts below 'o', so
     * accent_material_* takes 0x13f and 0x140 and this name takes 0x141.
     */
    public static int accountPreferenceTitle = 0x7f060141;
    public static int actionbar_icon_pressed = 0x7f060142;
    public static int alert_dialog_listitem_sub_text = 0x7f060143;
    public static int alert_dialog_listitem_text = 0x7f060144;
    public static int androidx_core_ripple_material_light = 0x7f060145;
    public static int androidx_core_secondary_text_default_material_light = 0x7f060146;
    public static int applovin_sdk_adBadgeTextColor = 0x7f060147;
    public static int applovin_sdk_adControlbutton_brightBlueColor = 0x7f060148;
    public static int applovin_sdk_brand_color = 0x7f060149;
    public static int applovin_sdk_brand_color_dark = 0x7f06014a;
    public static int applovin_sdk_checkmarkColor = 0x7f06014b;
    public static int applovin_sdk_ctaButtonColor = 0x7f06014c;
    public static int applovin_sdk_ctaButtonPressedColor = 0x7f06014d;
    public static int applovin_sdk_disclosureButtonColor = 0x7f06014e;
    public static int applovin_sdk_grayColor = 0x7f06014f;
    public static int applovin_sdk_greenColor = 0x7f060150;
    public static int applovin_sdk_highlightListItemColor = 0x7f060151;
    public static int applovin_sdk_highlightTextColor = 0x7f060152;
    public static int applovin_sdk_listViewBackground = 0x7f060153;
    public static int applovin_sdk_listViewSectionTextColor = 0x7f060154;
    public static int applovin_sdk_orangeColor = 0x7f060155;
    public static int applovin_sdk_starColor = 0x7f060156;
    public static int applovin_sdk_switchThumbColor = 0x7f060157;
    public static int applovin_sdk_switchTrackDisabledColor = 0x7f060158;
    public static int applovin_sdk_textColorPrimary = 0x7f060159;
    public static int applovin_sdk_warningColor = 0x7f06015a;
    public static int applovin_sdk_xmarkColor = 0x7f06015b;
    public static int background_floating_material_dark = 0x7f06015c;
    public static int background_floating_material_light = 0x7f06015d;
    public static int background_material_dark = 0x7f06015e;
    public static int background_material_light = 0x7f06015f;
    public static int biometric_error_color = 0x7f060160;
    public static int bottom_sheet_background = 0x7f060161;
    public static int bottomsheetListItemGreyIcon = 0x7f060162;
    public static int bright_foreground_disabled_material_dark = 0x7f060163;
    public static int bright_foreground_disabled_material_light = 0x7f060164;
    public static int bright_foreground_inverse_material_dark = 0x7f060165;
    public static int bright_foreground_inverse_material_light = 0x7f060166;
    public static int bright_foreground_material_dark = 0x7f060167;
    public static int bright_foreground_material_light = 0x7f060168;
    public static int browser_actions_bg_grey = 0x7f060169;
    public static int browser_actions_divider_color = 0x7f06016a;
    public static int browser_actions_text_color = 0x7f06016b;
    public static int browser_actions_title_color = 0x7f06016c;
    public static int button_material_dark = 0x7f06016d;
    public static int button_material_light = 0x7f06016e;
    public static int call_notification_answer_color = 0x7f06016f;
    public static int call_notification_decline_color = 0x7f060170;
    public static int cardview_dark_background = 0x7f060171;
    public static int cardview_light_background = 0x7f060172;
    public static int cardview_shadow_end_color = 0x7f060173;
    public static int cardview_shadow_start_color = 0x7f060174;
    public static int choose_file_filepath_text = 0x7f060175;
    /**
     * This name precedes color_btn_dialog_default because 'A' (0x41) sorts below '_' (0x5f). A new
     * camelCase name lands ahead of the underscore names that share its prefix and shifts them all
     * by one.
     */
    public static int colorAccent = 0x7f060176;
    public static int color_btn_dialog_default = 0x7f060177;
    public static int color_btn_dialog_focused = 0x7f060178;
    /**
     * Digits sort below uppercase letters, and uppercase below lowercase. That puts 2015_text1T
     * (0x179) ahead of ListLabelBorderColor (0x17a), which is ahead of animationListGroupBarColor
     * (0x17b).
     */
    public static int color_controllib_2015_text1T = 0x7f060179;
    public static int color_controllib_ListLabelBorderColor = 0x7f06017a;
    public static int color_controllib_animationListGroupBarColor = 0x7f06017b;
    public static int color_controllib_animationListGroupBarHoverColor = 0x7f06017c;
    public static int color_controllib_animationListTimeBarColor = 0x7f06017d;
    public static int color_controllib_common1 = 0x7f06017e;
    public static int color_controllib_common10 = 0x7f06017f;
    public static int color_controllib_common11 = 0x7f060180;
    public static int color_controllib_common12 = 0x7f060181;
    public static int color_controllib_common13 = 0x7f060182;
    public static int color_controllib_common2 = 0x7f060183;
    public static int color_controllib_common3 = 0x7f060184;
    public static int color_controllib_common4 = 0x7f060185;
    public static int color_controllib_common5 = 0x7f060186;
    public static int color_controllib_common7 = 0x7f060187;
    public static int color_controllib_common8 = 0x7f060188;
    public static int color_controllib_common9 = 0x7f060189;
    /**
     * commonA follows common9 because '9' (0x39) sorts below 'A' (0x41). commonB (0x18b) precedes
     * commonBlack2T (0x18c) because a name that is a prefix of another sorts first.
     */
    public static int color_controllib_commonA = 0x7f06018a;
    public static int color_controllib_commonB = 0x7f06018b;
    public static int color_controllib_commonBlack2T = 0x7f06018c;
    public static int color_controllib_commonBlack3S = 0x7f06018d;
    public static int color_controllib_commonBlack4T = 0x7f06018e;
    public static int color_controllib_commonBlack5S = 0x7f06018f;
    public static int color_controllib_commonBlack5T = 0x7f060190;
    public static int color_controllib_commonBlack6S = 0x7f060191;
    public static int color_controllib_commonBlack7S = 0x7f060192;
    public static int color_controllib_commonBlack7T = 0x7f060193;
    public static int color_controllib_commonBlack8S = 0x7f060194;
    public static int color_controllib_commonBlue3 = 0x7f060195;
    public static int color_controllib_commonBlue4 = 0x7f060196;
    public static int color_controllib_commonBlue5 = 0x7f060197;
    public static int color_controllib_dexChecked = 0x7f060198;
    public static int color_controllib_dexMainC1 = 0x7f060199;
    public static int color_controllib_dexMainC2 = 0x7f06019a;
    public static int color_controllib_dexMainC3 = 0x7f06019b;
    public static int color_controllib_dexTextT1 = 0x7f06019c;
    public static int color_controllib_dexTextT5 = 0x7f06019d;
    public static int color_controllib_drawerPressedBackgroundColor = 0x7f06019e;
    public static int color_controllib_mRadioDisableCheckedColor = 0x7f06019f;
    public static int color_controllib_menubarDrawerSelectedButtonBackgroundColor = 0x7f0601a0;
    public static int color_controllib_menubarItemButtonImageColor = 0x7f0601a1;
    public static int color_controllib_menubarObjectPressdBackgroundColor = 0x7f0601a2;
    public static int color_controllib_menubarObjectSelectBackgroundColor = 0x7f0601a3;
    public static int color_controllib_preset_black = 0x7f0601a4;
    public static int color_controllib_preset_transparent = 0x7f0601a5;
    public static int color_controllib_preset_white = 0x7f0601a6;
    public static int color_controllib_sliderProgressFourground = 0x7f0601a7;
    public static int color_controllib_sliderThumbeDisabledColor = 0x7f0601a8;
    public static int color_controllib_theme1 = 0x7f0601a9;
    public static int color_controllib_theme2 = 0x7f0601aa;
    public static int color_controllib_theme3 = 0x7f0601ab;
    public static int color_controllib_theme4 = 0x7f0601ac;
    public static int color_controllib_theme5 = 0x7f0601ad;
    public static int color_controllib_theme_a = 0x7f0601ae;
    public static int color_controllib_theme_b = 0x7f0601af;
    public static int color_controllib_workspaceOverlapEndColor = 0x7f0601b0;
    public static int color_on_background = 0x7f0601b1;
    public static int common_google_signin_btn_text_dark = 0x7f0601b2;
    public static int common_google_signin_btn_text_dark_default = 0x7f0601b3;
    public static int common_google_signin_btn_text_dark_disabled = 0x7f0601b4;
    public static int common_google_signin_btn_text_dark_focused = 0x7f0601b5;
    public static int common_google_signin_btn_text_dark_pressed = 0x7f0601b6;
    public static int common_google_signin_btn_text_light = 0x7f0601b7;
    public static int common_google_signin_btn_text_light_default = 0x7f0601b8;
    public static int common_google_signin_btn_text_light_disabled = 0x7f0601b9;
    public static int common_google_signin_btn_text_light_focused = 0x7f0601ba;
    public static int common_google_signin_btn_text_light_pressed = 0x7f0601bb;
    public static int common_google_signin_btn_tint = 0x7f0601bc;
    public static int common_old_theme_gray1 = 0x7f0601bd;
    public static int common_old_theme_gray2 = 0x7f0601be;
    public static int common_old_theme_gray3 = 0x7f0601bf;
    public static int common_old_theme_gray4 = 0x7f0601c0;
    public static int common_old_theme_gray5 = 0x7f0601c1;
    public static int common_old_theme_gray6 = 0x7f0601c2;
    public static int common_old_theme_gray7 = 0x7f0601c3;
    public static int common_tooltipView_background = 0x7f0601c4;
    public static int common_tooltipView_border = 0x7f0601c5;
    public static int common_tooltipView_text = 0x7f0601c6;
    public static int default_alert_dialog_content_text = 0x7f0601c7;
    public static int default_button_color = 0x7f0601c8;
    public static int default_button_color_inverse = 0x7f0601c9;
    public static int default_button_stroke = 0x7f0601ca;
    public static int default_button_stroke_inverse = 0x7f0601cb;
    public static int default_button_text = 0x7f0601cc;
    public static int default_button_text_inverse = 0x7f0601cd;
    public static int default_content_text = 0x7f0601ce;
    public static int default_layout_background = 0x7f0601cf;
    public static int default_linkfy_text = 0x7f0601d0;
    public static int default_listitem_sub_text = 0x7f0601d1;
    public static int default_listitem_text = 0x7f0601d2;
    public static int default_preference_category_text = 0x7f0601d3;
    public static int default_preference_summery_text = 0x7f0601d4;
    public static int default_preference_title_text = 0x7f0601d5;
    public static int default_title_text = 0x7f0601d6;
    public static int design_bottom_navigation_shadow_color = 0x7f0601d7;
    public static int design_box_stroke_color = 0x7f0601d8;
    public static int design_dark_default_color_background = 0x7f0601d9;
    public static int design_dark_default_color_error = 0x7f0601da;
    public static int design_dark_default_color_on_background = 0x7f0601db;
    public static int design_dark_default_color_on_error = 0x7f0601dc;
    public static int design_dark_default_color_on_primary = 0x7f0601dd;
    public static int design_dark_default_color_on_secondary = 0x7f0601de;
    public static int design_dark_default_color_on_surface = 0x7f0601df;
    public static int design_dark_default_color_primary = 0x7f0601e0;
    public static int design_dark_default_color_primary_dark = 0x7f0601e1;
    public static int design_dark_default_color_primary_variant = 0x7f0601e2;
    public static int design_dark_default_color_secondary = 0x7f0601e3;
    public static int design_dark_default_color_secondary_variant = 0x7f0601e4;
    public static int design_dark_default_color_surface = 0x7f0601e5;
    public static int design_default_color_background = 0x7f0601e6;
    public static int design_default_color_error = 0x7f0601e7;
    public static int design_default_color_on_background = 0x7f0601e8;
    public static int design_default_color_on_error = 0x7f0601e9;
    public static int design_default_color_on_primary = 0x7f0601ea;
    public static int design_default_color_on_secondary = 0x7f0601eb;
    public static int design_default_color_on_surface = 0x7f0601ec;
    public static int design_default_color_primary = 0x7f0601ed;
    public static int design_default_color_primary_dark = 0x7f0601ee;
    public static int design_default_color_primary_variant = 0x7f0601ef;
    public static int design_default_color_secondary = 0x7f0601f0;
    public static int design_default_color_secondary_variant = 0x7f0601f1;
    public static int design_default_color_surface = 0x7f0601f2;
    public static int design_error = 0x7f0601f3;
    public static int design_fab_shadow_end_color = 0x7f0601f4;
    public static int design_fab_shadow_mid_color = 0x7f0601f5;
    public static int design_fab_shadow_start_color = 0x7f0601f6;
    public static int design_fab_stroke_end_inner_color = 0x7f0601f7;
    public static int design_fab_stroke_end_outer_color = 0x7f0601f8;
    public static int design_fab_stroke_top_inner_color = 0x7f0601f9;
    public static int design_fab_stroke_top_outer_color = 0x7f0601fa;
    public static int design_icon_tint = 0x7f0601fb;
    public static int design_snackbar_background_color = 0x7f0601fc;
    public static int dim_foreground_disabled_material_dark = 0x7f0601fd;
    public static int dim_foreground_disabled_material_light = 0x7f0601fe;
    public static int dim_foreground_material_dark = 0x7f0601ff;
    public static int dim_foreground_material_light = 0x7f060200;
    public static int docs_host_txt_color = 0x7f060201;
    public static int dtx_store_promo_bg_fade = 0x7f060202;
    public static int error_color_material_dark = 0x7f060203;
    public static int error_color_material_light = 0x7f060204;
    public static int exo_black_opacity_60 = 0x7f060205;
    public static int exo_black_opacity_70 = 0x7f060206;
    public static int exo_bottom_bar_background = 0x7f060207;
    public static int exo_edit_mode_background_color = 0x7f060208;
    public static int exo_error_message_background_color = 0x7f060209;
    public static int exo_styled_error_message_background = 0x7f06020a;
    public static int exo_white = 0x7f06020b;
    public static int exo_white_opacity_70 = 0x7f06020c;
    public static int filelist_divider = 0x7f06020d;
    public static int foreground_material_dark = 0x7f06020e;
    public static int foreground_material_light = 0x7f06020f;
    public static int hcl_aboutdlg_copyright_title = 0x7f060210;
    public static int hcl_caret_selection = 0x7f060211;
    public static int hcl_cell_button_hover = 0x7f060212;
    public static int hcl_dataActor_topLinear = 0x7f060213;
    public static int hcl_formula_color1 = 0x7f060214;
    public static int hcl_formula_color2 = 0x7f060215;
    public static int hcl_formula_color3 = 0x7f060216;
    public static int hcl_formula_color4 = 0x7f060217;
    public static int hcl_formula_color5 = 0x7f060218;
    public static int hcl_formula_color6 = 0x7f060219;
    public static int hcl_formula_color7 = 0x7f06021a;
    public static int hcl_keyboardbar_click_gradation = 0x7f06021b;
    public static int hcl_keyboardbar_selected_gradation1 = 0x7f06021c;
    public static int hcl_keyboardbar_selected_gradation2 = 0x7f06021d;
    public static int hcl_tab_button_hover = 0x7f06021e;
    public static int hcl_tab_text_color_on_dark_background = 0x7f06021f;
    public static int highlighted_text_material_dark = 0x7f060220;
    public static int highlighted_text_material_light = 0x7f060221;
    public static int hsl_aboutdlg_copyright_title = 0x7f060222;
    public static int hsl_simple_cd = 0x7f060223;
    public static int hsl_toolbar_background = 0x7f060224;
    public static int hword_selectionUtil_highlight = 0x7f060225;
    public static int hword_selectionUtil_highlightCalc = 0x7f060226;
    public static int hword_selectionUtil_highlightShow = 0x7f060227;
    public static int hword_selectionUtil_highlightWrite = 0x7f060228;
    public static int hword_selectionUtil_strokeCalc = 0x7f060229;
    public static int hword_selectionUtil_strokeShow = 0x7f06022a;
    public static int hword_selectionUtil_strokeWrite = 0x7f06022b;
    public static int hword_titleRender_dirty = 0x7f06022c;
    public static int hwp_ruler_background = 0x7f06022d;
    public static int hwpview_background = 0x7f06022e;
    public static int hwpview_caret = 0x7f06022f;
    public static int ia_blank_background = 0x7f060230;
    public static int ia_close_rewarded_button_background_color = 0x7f060231;
    public static int ia_close_rewarded_button_color = 0x7f060232;
    public static int ia_close_rewarded_dialog_background = 0x7f060233;
    public static int ia_close_rewarded_sub_title_color = 0x7f060234;
    public static int ia_close_rewarded_title_color = 0x7f060235;
    public static int ia_endcard_background = 0x7f060236;
    public static int ia_fullscreen_background = 0x7f060237;
    public static int ia_fyber_accent = 0x7f060238;
    public static int ia_fyber_identifier_bg_color = 0x7f060239;
    public static int ia_fyber_white = 0x7f06023a;
    public static int ia_mraid_expanded_dimmed_bk = 0x7f06023b;
    public static int ia_overlay_bg_color = 0x7f06023c;
    public static int ia_overlay_stroke_color = 0x7f06023d;
    public static int ia_transparent_background = 0x7f06023e;
    public static int ia_video_background_color = 0x7f06023f;
    public static int ia_video_overlay_stroke = 0x7f060240;
    public static int ia_video_overlay_text = 0x7f060241;
    public static int ia_video_overlay_text_background = 0x7f060242;
    public static int ia_video_overlay_text_background_pressed = 0x7f060243;
    public static int ia_video_overlay_text_shadow = 0x7f060244;
    public static int ia_video_progressbar = 0x7f060245;
    public static int ia_video_progressbar_background = 0x7f060246;
    public static int ia_video_progressbar_green = 0x7f060247;
    public static int ia_video_transparent_overlay = 0x7f060248;
    public static int ic_hpdf_app_icon_background = 0x7f060249;
    public static int ic_launcher_background = 0x7f06024a;
    public static int ico_color = 0x7f06024b;
    public static int install_background = 0x7f06024c;
    public static int install_desc_content_text = 0x7f06024d;
    public static int install_desc_title_text = 0x7f06024e;
    public static int install_progress = 0x7f06024f;
    public static int install_progress_complate = 0x7f060250;
    public static int install_progress_text = 0x7f060251;
    public static int label_color = 0x7f060252;
    public static int listItemTextColorPrimary = 0x7f060253;
    public static int listItemTextColorSecondary = 0x7f060254;
    public static int m3_appbar_overlay_color = 0x7f060255;
    public static int m3_assist_chip_icon_tint_color = 0x7f060256;
    public static int m3_assist_chip_stroke_color = 0x7f060257;
    public static int m3_bottom_sheet_drag_handle_color = 0x7f060258;
    public static int m3_button_background_color_selector = 0x7f060259;
    public static int m3_button_foreground_color_selector = 0x7f06025a;
    public static int m3_button_outline_color_selector = 0x7f06025b;
    public static int m3_button_ripple_color = 0x7f06025c;
    public static int m3_button_ripple_color_selector = 0x7f06025d;
    public static int m3_calendar_item_disabled_text = 0x7f06025e;
    public static int m3_calendar_item_stroke_color = 0x7f06025f;
    public static int m3_card_foreground_color = 0x7f060260;
    public static int m3_card_ripple_color = 0x7f060261;
    public static int m3_card_stroke_color = 0x7f060262;
    public static int m3_checkbox_button_icon_tint = 0x7f060263;
    public static int m3_checkbox_button_tint = 0x7f060264;
    public static int m3_chip_assist_text_color = 0x7f060265;
    public static int m3_chip_background_color = 0x7f060266;
    public static int m3_chip_ripple_color = 0x7f060267;
    public static int m3_chip_stroke_color = 0x7f060268;
    public static int m3_chip_text_color = 0x7f060269;
    public static int m3_dark_default_color_primary_text = 0x7f06026a;
    public static int m3_dark_default_color_secondary_text = 0x7f06026b;
    public static int m3_dark_highlighted_text = 0x7f06026c;
    public static int m3_dark_hint_foreground = 0x7f06026d;
    public static int m3_dark_primary_text_disable_only = 0x7f06026e;
    public static int m3_default_color_primary_text = 0x7f06026f;
    public static int m3_default_color_secondary_text = 0x7f060270;
    public static int m3_dynamic_dark_default_color_primary_text = 0x7f060271;
    public static int m3_dynamic_dark_default_color_secondary_text = 0x7f060272;
    public static int m3_dynamic_dark_highlighted_text = 0x7f060273;
    public static int m3_dynamic_dark_hint_foreground = 0x7f060274;
    public static int m3_dynamic_dark_primary_text_disable_only = 0x7f060275;
    public static int m3_dynamic_default_color_primary_text = 0x7f060276;
    public static int m3_dynamic_default_color_secondary_text = 0x7f060277;
    public static int m3_dynamic_highlighted_text = 0x7f060278;
    public static int m3_dynamic_hint_foreground = 0x7f060279;
    public static int m3_dynamic_primary_text_disable_only = 0x7f06027a;
    public static int m3_efab_ripple_color_selector = 0x7f06027b;
    public static int m3_elevated_chip_background_color = 0x7f06027c;
    public static int m3_fab_efab_background_color_selector = 0x7f06027d;
    public static int m3_fab_efab_foreground_color_selector = 0x7f06027e;
    public static int m3_fab_ripple_color_selector = 0x7f06027f;
    public static int m3_filled_icon_button_container_color_selector = 0x7f060280;
    public static int m3_highlighted_text = 0x7f060281;
    public static int m3_hint_foreground = 0x7f060282;
    public static int m3_icon_button_icon_color_selector = 0x7f060283;
    public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f060284;
    public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f060285;
    public static int m3_navigation_bar_ripple_color_selector = 0x7f060286;
    public static int m3_navigation_item_background_color = 0x7f060287;
    public static int m3_navigation_item_icon_tint = 0x7f060288;
    public static int m3_navigation_item_ripple_color = 0x7f060289;
    public static int m3_navigation_item_text_color = 0x7f06028a;
    public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f06028b;
    public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f06028c;
    public static int m3_navigation_rail_ripple_color_selector = 0x7f06028d;
    public static int m3_popupmenu_overlay_color = 0x7f06028e;
    public static int m3_primary_text_disable_only = 0x7f06028f;
    public static int m3_radiobutton_button_tint = 0x7f060290;
    public static int m3_radiobutton_ripple_tint = 0x7f060291;
    public static int m3_ref_palette_black = 0x7f060292;
    public static int m3_ref_palette_dynamic_neutral0 = 0x7f060293;
    public static int m3_ref_palette_dynamic_neutral10 = 0x7f060294;
    /**
     * neutral100 (0x7f060295) comes before neutral12 (0x7f060296). Compared as text, the second
     * digit '0' sorts below '2'. The same layout repeats in every tonal series below, so the tone
     * number cannot be turned into an offset.
     */
    public static int m3_ref_palette_dynamic_neutral100 = 0x7f060295;
    public static int m3_ref_palette_dynamic_neutral12 = 0x7f060296;
    public static int m3_ref_palette_dynamic_neutral17 = 0x7f060297;
    public static int m3_ref_palette_dynamic_neutral20 = 0x7f060298;
    public static int m3_ref_palette_dynamic_neutral22 = 0x7f060299;
    public static int m3_ref_palette_dynamic_neutral24 = 0x7f06029a;
    public static int m3_ref_palette_dynamic_neutral30 = 0x7f06029b;
    public static int m3_ref_palette_dynamic_neutral4 = 0x7f06029c;
    public static int m3_ref_palette_dynamic_neutral40 = 0x7f06029d;
    public static int m3_ref_palette_dynamic_neutral50 = 0x7f06029e;
    public static int m3_ref_palette_dynamic_neutral6 = 0x7f06029f;
    public static int m3_ref_palette_dynamic_neutral60 = 0x7f0602a0;
    public static int m3_ref_palette_dynamic_neutral70 = 0x7f0602a1;
    public static int m3_ref_palette_dynamic_neutral80 = 0x7f0602a2;
    public static int m3_ref_palette_dynamic_neutral87 = 0x7f0602a3;
    public static int m3_ref_palette_dynamic_neutral90 = 0x7f0602a4;
    public static int m3_ref_palette_dynamic_neutral92 = 0x7f0602a5;
    public static int m3_ref_palette_dynamic_neutral94 = 0x7f0602a6;
    public static int m3_ref_palette_dynamic_neutral95 = 0x7f0602a7;
    public static int m3_ref_palette_dynamic_neutral96 = 0x7f0602a8;
    public static int m3_ref_palette_dynamic_neutral98 = 0x7f0602a9;
    public static int m3_ref_palette_dynamic_neutral99 = 0x7f0602aa;
    public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0602ab;
    public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0602ac;
    public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0602ad;
    public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0602ae;
    public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0602af;
    public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0602b0;
    public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0602b1;
    public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0602b2;
    public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0602b3;
    public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0602b4;
    public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0602b5;
    public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0602b6;
    public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0602b7;
    public static int m3_ref_palette_dynamic_primary0 = 0x7f0602b8;
    public static int m3_ref_palette_dynamic_primary10 = 0x7f0602b9;
    public static int m3_ref_palette_dynamic_primary100 = 0x7f0602ba;
    public static int m3_ref_palette_dynamic_primary20 = 0x7f0602bb;
    public static int m3_ref_palette_dynamic_primary30 = 0x7f0602bc;
    public static int m3_ref_palette_dynamic_primary40 = 0x7f0602bd;
    public static int m3_ref_palette_dynamic_primary50 = 0x7f0602be;
    public static int m3_ref_palette_dynamic_primary60 = 0x7f0602bf;
    public static int m3_ref_palette_dynamic_primary70 = 0x7f0602c0;
    public static int m3_ref_palette_dynamic_primary80 = 0x7f0602c1;
    public static int m3_ref_palette_dynamic_primary90 = 0x7f0602c2;
    public static int m3_ref_palette_dynamic_primary95 = 0x7f0602c3;
    public static int m3_ref_palette_dynamic_primary99 = 0x7f0602c4;
    public static int m3_ref_palette_dynamic_secondary0 = 0x7f0602c5;
    public static int m3_ref_palette_dynamic_secondary10 = 0x7f0602c6;
    public static int m3_ref_palette_dynamic_secondary100 = 0x7f0602c7;
    public static int m3_ref_palette_dynamic_secondary20 = 0x7f0602c8;
    public static int m3_ref_palette_dynamic_secondary30 = 0x7f0602c9;
    public static int m3_ref_palette_dynamic_secondary40 = 0x7f0602ca;
    public static int m3_ref_palette_dynamic_secondary50 = 0x7f0602cb;
    public static int m3_ref_palette_dynamic_secondary60 = 0x7f0602cc;
    public static int m3_ref_palette_dynamic_secondary70 = 0x7f0602cd;
    public static int m3_ref_palette_dynamic_secondary80 = 0x7f0602ce;
    public static int m3_ref_palette_dynamic_secondary90 = 0x7f0602cf;
    public static int m3_ref_palette_dynamic_secondary95 = 0x7f0602d0;
    public static int m3_ref_palette_dynamic_secondary99 = 0x7f0602d1;
    public static int m3_ref_palette_dynamic_tertiary0 = 0x7f0602d2;
    public static int m3_ref_palette_dynamic_tertiary10 = 0x7f0602d3;
    public static int m3_ref_palette_dynamic_tertiary100 = 0x7f0602d4;
    public static int m3_ref_palette_dynamic_tertiary20 = 0x7f0602d5;
    public static int m3_ref_palette_dynamic_tertiary30 = 0x7f0602d6;
    public static int m3_ref_palette_dynamic_tertiary40 = 0x7f0602d7;
    public static int m3_ref_palette_dynamic_tertiary50 = 0x7f0602d8;
    public static int m3_ref_palette_dynamic_tertiary60 = 0x7f0602d9;
    public static int m3_ref_palette_dynamic_tertiary70 = 0x7f0602da;
    public static int m3_ref_palette_dynamic_tertiary80 = 0x7f0602db;
    public static int m3_ref_palette_dynamic_tertiary90 = 0x7f0602dc;
    public static int m3_ref_palette_dynamic_tertiary95 = 0x7f0602dd;
    public static int m3_ref_palette_dynamic_tertiary99 = 0x7f0602de;
    public static int m3_ref_palette_error0 = 0x7f0602df;
    public static int m3_ref_palette_error10 = 0x7f0602e0;
    public static int m3_ref_palette_error100 = 0x7f0602e1;
    public static int m3_ref_palette_error20 = 0x7f0602e2;
    public static int m3_ref_palette_error30 = 0x7f0602e3;
    public static int m3_ref_palette_error40 = 0x7f0602e4;
    public static int m3_ref_palette_error50 = 0x7f0602e5;
    public static int m3_ref_palette_error60 = 0x7f0602e6;
    public static int m3_ref_palette_error70 = 0x7f0602e7;
    public static int m3_ref_palette_error80 = 0x7f0602e8;
    public static int m3_ref_palette_error90 = 0x7f0602e9;
    public static int m3_ref_palette_error95 = 0x7f0602ea;
    public static int m3_ref_palette_error99 = 0x7f0602eb;
    public static int m3_ref_palette_neutral0 = 0x7f0602ec;
    public static int m3_ref_palette_neutral10 = 0x7f0602ed;
    public static int m3_ref_palette_neutral100 = 0x7f0602ee;
    public static int m3_ref_palette_neutral12 = 0x7f0602ef;
    public static int m3_ref_palette_neutral17 = 0x7f0602f0;
    public static int m3_ref_palette_neutral20 = 0x7f0602f1;
    public static int m3_ref_palette_neutral22 = 0x7f0602f2;
    public static int m3_ref_palette_neutral24 = 0x7f0602f3;
    public static int m3_ref_palette_neutral30 = 0x7f0602f4;
    public static int m3_ref_palette_neutral4 = 0x7f0602f5;
    public static int m3_ref_palette_neutral40 = 0x7f0602f6;
    public static int m3_ref_palette_neutral50 = 0x7f0602f7;
    public static int m3_ref_palette_neutral6 = 0x7f0602f8;
    public static int m3_ref_palette_neutral60 = 0x7f0602f9;
    public static int m3_ref_palette_neutral70 = 0x7f0602fa;
    public static int m3_ref_palette_neutral80 = 0x7f0602fb;
    public static int m3_ref_palette_neutral87 = 0x7f0602fc;
    public static int m3_ref_palette_neutral90 = 0x7f0602fd;
    public static int m3_ref_palette_neutral92 = 0x7f0602fe;
    public static int m3_ref_palette_neutral94 = 0x7f0602ff;
    public static int m3_ref_palette_neutral95 = 0x7f060300;
    public static int m3_ref_palette_neutral96 = 0x7f060301;
    public static int m3_ref_palette_neutral98 = 0x7f060302;
    public static int m3_ref_palette_neutral99 = 0x7f060303;
    public static int m3_ref_palette_neutral_variant0 = 0x7f060304;
    public static int m3_ref_palette_neutral_variant10 = 0x7f060305;
    public static int m3_ref_palette_neutral_variant100 = 0x7f060306;
    public static int m3_ref_palette_neutral_variant20 = 0x7f060307;
    public static int m3_ref_palette_neutral_variant30 = 0x7f060308;
    public static int m3_ref_palette_neutral_variant40 = 0x7f060309;
    public static int m3_ref_palette_neutral_variant50 = 0x7f06030a;
    public static int m3_ref_palette_neutral_variant60 = 0x7f06030b;
    public static int m3_ref_palette_neutral_variant70 = 0x7f06030c;
    public static int m3_ref_palette_neutral_variant80 = 0x7f06030d;
    public static int m3_ref_palette_neutral_variant90 = 0x7f06030e;
    public static int m3_ref_palette_neutral_variant95 = 0x7f06030f;
    public static int m3_ref_palette_neutral_variant99 = 0x7f060310;
    public static int m3_ref_palette_primary0 = 0x7f060311;
    public static int m3_ref_palette_primary10 = 0x7f060312;
    public static int m3_ref_palette_primary100 = 0x7f060313;
    public static int m3_ref_palette_primary20 = 0x7f060314;
    public static int m3_ref_palette_primary30 = 0x7f060315;
    public static int m3_ref_palette_primary40 = 0x7f060316;
    public static int m3_ref_palette_primary50 = 0x7f060317;
    public static int m3_ref_palette_primary60 = 0x7f060318;
    public static int m3_ref_palette_primary70 = 0x7f060319;
    public static int m3_ref_palette_primary80 = 0x7f06031a;
    public static int m3_ref_palette_primary90 = 0x7f06031b;
    public static int m3_ref_palette_primary95 = 0x7f06031c;
    public static int m3_ref_palette_primary99 = 0x7f06031d;
    public static int m3_ref_palette_secondary0 = 0x7f06031e;
    public static int m3_ref_palette_secondary10 = 0x7f06031f;
    public static int m3_ref_palette_secondary100 = 0x7f060320;
    public static int m3_ref_palette_secondary20 = 0x7f060321;
    public static int m3_ref_palette_secondary30 = 0x7f060322;
    public static int m3_ref_palette_secondary40 = 0x7f060323;
    public static int m3_ref_palette_secondary50 = 0x7f060324;
    public static int m3_ref_palette_secondary60 = 0x7f060325;
    public static int m3_ref_palette_secondary70 = 0x7f060326;
    public static int m3_ref_palette_secondary80 = 0x7f060327;
    public static int m3_ref_palette_secondary90 = 0x7f060328;
    public static int m3_ref_palette_secondary95 = 0x7f060329;
    public static int m3_ref_palette_secondary99 = 0x7f06032a;
    public static int m3_ref_palette_tertiary0 = 0x7f06032b;
    public static int m3_ref_palette_tertiary10 = 0x7f06032c;
    public static int m3_ref_palette_tertiary100 = 0x7f06032d;
    public static int m3_ref_palette_tertiary20 = 0x7f06032e;
    public static int m3_ref_palette_tertiary30 = 0x7f06032f;
    public static int m3_ref_palette_tertiary40 = 0x7f060330;
    public static int m3_ref_palette_tertiary50 = 0x7f060331;
    public static int m3_ref_palette_tertiary60 = 0x7f060332;
    public static int m3_ref_palette_tertiary70 = 0x7f060333;
    public static int m3_ref_palette_tertiary80 = 0x7f060334;
    public static int m3_ref_palette_tertiary90 = 0x7f060335;
    public static int m3_ref_palette_tertiary95 = 0x7f060336;
    public static int m3_ref_palette_tertiary99 = 0x7f060337;
    public static int m3_ref_palette_white = 0x7f060338;
    public static int m3_selection_control_ripple_color_selector = 0x7f060339;
    public static int m3_simple_item_ripple_color = 0x7f06033a;
    public static int m3_slider_active_track_color = 0x7f06033b;
    public static int m3_slider_halo_color = 0x7f06033c;
    public static int m3_slider_inactive_track_color = 0x7f06033d;
    public static int m3_slider_thumb_color = 0x7f06033e;
    public static int m3_switch_thumb_tint = 0x7f06033f;
    public static int m3_switch_track_tint = 0x7f060340;
    public static int m3_sys_color_dark_background = 0x7f060341;
    public static int m3_sys_color_dark_error = 0x7f060342;
    public static int m3_sys_color_dark_error_container = 0x7f060343;
    public static int m3_sys_color_dark_inverse_on_surface = 0x7f060344;
    public static int m3_sys_color_dark_inverse_primary = 0x7f060345;
    public static int m3_sys_color_dark_inverse_surface = 0x7f060346;
    public static int m3_sys_color_dark_on_background = 0x7f060347;
    public static int m3_sys_color_dark_on_error = 0x7f060348;
    public static int m3_sys_color_dark_on_error_container = 0x7f060349;
    public static int m3_sys_color_dark_on_primary = 0x7f06034a;
    public static int m3_sys_color_dark_on_primary_container = 0x7f06034b;
    public static int m3_sys_color_dark_on_secondary = 0x7f06034c;
    public static int m3_sys_color_dark_on_secondary_container = 0x7f06034d;
    public static int m3_sys_color_dark_on_surface = 0x7f06034e;
    public static int m3_sys_color_dark_on_surface_variant = 0x7f06034f;
    public static int m3_sys_color_dark_on_tertiary = 0x7f060350;
    public static int m3_sys_color_dark_on_tertiary_container = 0x7f060351;
    public static int m3_sys_color_dark_outline = 0x7f060352;
    public static int m3_sys_color_dark_outline_variant = 0x7f060353;
    public static int m3_sys_color_dark_primary = 0x7f060354;
    public static int m3_sys_color_dark_primary_container = 0x7f060355;
    public static int m3_sys_color_dark_secondary = 0x7f060356;
    public static int m3_sys_color_dark_secondary_container = 0x7f060357;
    public static int m3_sys_color_dark_surface = 0x7f060358;
    public static int m3_sys_color_dark_surface_bright = 0x7f060359;
    public static int m3_sys_color_dark_surface_container = 0x7f06035a;
    public static int m3_sys_color_dark_surface_container_high = 0x7f06035b;
    public static int m3_sys_color_dark_surface_container_highest = 0x7f06035c;
    public static int m3_sys_color_dark_surface_container_low = 0x7f06035d;
    public static int m3_sys_color_dark_surface_container_lowest = 0x7f06035e;
    public static int m3_sys_color_dark_surface_dim = 0x7f06035f;
    public static int m3_sys_color_dark_surface_variant = 0x7f060360;
    public static int m3_sys_color_dark_tertiary = 0x7f060361;
    public static int m3_sys_color_dark_tertiary_container = 0x7f060362;
    public static int m3_sys_color_dynamic_dark_background = 0x7f060363;
    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f060364;
    public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060365;
    public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060366;
    public static int m3_sys_color_dynamic_dark_on_background = 0x7f060367;
    public static int m3_sys_color_dynamic_dark_on_primary = 0x7f060368;
    public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060369;
    public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f06036a;
    public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f06036b;
    public static int m3_sys_color_dynamic_dark_on_surface = 0x7f06036c;
    public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f06036d;
    public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f06036e;
    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f06036f;
    public static int m3_sys_color_dynamic_dark_outline = 0x7f060370;
    public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f060371;
    public static int m3_sys_color_dynamic_dark_primary = 0x7f060372;
    public static int m3_sys_color_dynamic_dark_primary_container = 0x7f060373;
    public static int m3_sys_color_dynamic_dark_secondary = 0x7f060374;
    public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f060375;
    public static int m3_sys_color_dynamic_dark_surface = 0x7f060376;
    public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f060377;
    public static int m3_sys_color_dynamic_dark_surface_container = 0x7f060378;
    public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f060379;
    public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f06037a;
    public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f06037b;
    public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f06037c;
    public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f06037d;
    public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f06037e;
    public static int m3_sys_color_dynamic_dark_tertiary = 0x7f06037f;
    public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060380;
    public static int m3_sys_color_dynamic_light_background = 0x7f060381;
    public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060382;
    public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f060383;
    public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f060384;
    public static int m3_sys_color_dynamic_light_on_background = 0x7f060385;
    public static int m3_sys_color_dynamic_light_on_primary = 0x7f060386;
    public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f060387;
    public static int m3_sys_color_dynamic_light_on_secondary = 0x7f060388;
    public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060389;
    public static int m3_sys_color_dynamic_light_on_surface = 0x7f06038a;
    public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06038b;
    public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f06038c;
    public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06038d;
    public static int m3_sys_color_dynamic_light_outline = 0x7f06038e;
    public static int m3_sys_color_dynamic_light_outline_variant = 0x7f06038f;
    public static int m3_sys_color_dynamic_light_primary = 0x7f060390;
    public static int m3_sys_color_dynamic_light_primary_container = 0x7f060391;
    public static int m3_sys_color_dynamic_light_secondary = 0x7f060392;
    public static int m3_sys_color_dynamic_light_secondary_container = 0x7f060393;
    public static int m3_sys_color_dynamic_light_surface = 0x7f060394;
    public static int m3_sys_color_dynamic_light_surface_bright = 0x7f060395;
    public static int m3_sys_color_dynamic_light_surface_container = 0x7f060396;
    public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f060397;
    public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f060398;
    public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f060399;
    public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f06039a;
    public static int m3_sys_color_dynamic_light_surface_dim = 0x7f06039b;
    public static int m3_sys_color_dynamic_light_surface_variant = 0x7f06039c;
    public static int m3_sys_color_dynamic_light_tertiary = 0x7f06039d;
    public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f06039e;
    public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f06039f;
    public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f0603a0;
    public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f0603a1;
    public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f0603a2;
    public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f0603a3;
    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f0603a4;
    public static int m3_sys_color_dynamic_primary_fixed = 0x7f0603a5;
    public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f0603a6;
    public static int m3_sys_color_dynamic_secondary_fixed = 0x7f0603a7;
    public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f0603a8;
    public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f0603a9;
    public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f0603aa;
    public static int m3_sys_color_light_background = 0x7f0603ab;
    public static int m3_sys_color_light_error = 0x7f0603ac;
    public static int m3_sys_color_light_error_container = 0x7f0603ad;
    public static int m3_sys_color_light_inverse_on_surface = 0x7f0603ae;
    public static int m3_sys_color_light_inverse_primary = 0x7f0603af;
    public static int m3_sys_color_light_inverse_surface = 0x7f0603b0;
    public static int m3_sys_color_light_on_background = 0x7f0603b1;
    public static int m3_sys_color_light_on_error = 0x7f0603b2;
    public static int m3_sys_color_light_on_error_container = 0x7f0603b3;
    public static int m3_sys_color_light_on_primary = 0x7f0603b4;
    public static int m3_sys_color_light_on_primary_container = 0x7f0603b5;
    public static int m3_sys_color_light_on_secondary = 0x7f0603b6;
    public static int m3_sys_color_light_on_secondary_container = 0x7f0603b7;
    public static int m3_sys_color_light_on_surface = 0x7f0603b8;
    public static int m3_sys_color_light_on_surface_variant = 0x7f0603b9;
    public static int m3_sys_color_light_on_tertiary = 0x7f0603ba;
    public static int m3_sys_color_light_on_tertiary_container = 0x7f0603bb;
    public static int m3_sys_color_light_outline = 0x7f0603bc;
    public static int m3_sys_color_light_outline_variant = 0x7f0603bd;
    public static int m3_sys_color_light_primary = 0x7f0603be;
    public static int m3_sys_color_light_primary_container = 0x7f0603bf;
    public static int m3_sys_color_light_secondary = 0x7f0603c0;
    public static int m3_sys_color_light_secondary_container = 0x7f0603c1;
    public static int m3_sys_color_light_surface = 0x7f0603c2;
    public static int m3_sys_color_light_surface_bright = 0x7f0603c3;
    public static int m3_sys_color_light_surface_container = 0x7f0603c4;
    public static int m3_sys_color_light_surface_container_high = 0x7f0603c5;
    public static int m3_sys_color_light_surface_container_highest = 0x7f0603c6;
    public static int m3_sys_color_light_surface_container_low = 0x7f0603c7;
    public static int m3_sys_color_light_surface_container_lowest = 0x7f0603c8;
    public static int m3_sys_color_light_surface_dim = 0x7f0603c9;
    public static int m3_sys_color_light_surface_variant = 0x7f0603ca;
    public static int m3_sys_color_light_tertiary = 0x7f0603cb;
    public static int m3_sys_color_light_tertiary_container = 0x7f0603cc;
    public static int m3_sys_color_on_primary_fixed = 0x7f0603cd;
    public static int m3_sys_color_on_primary_fixed_variant = 0x7f0603ce;
    public static int m3_sys_color_on_secondary_fixed = 0x7f0603cf;
    public static int m3_sys_color_on_secondary_fixed_variant = 0x7f0603d0;
    public static int m3_sys_color_on_tertiary_fixed = 0x7f0603d1;
    public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f0603d2;
    public static int m3_sys_color_primary_fixed = 0x7f0603d3;
    public static int m3_sys_color_primary_fixed_dim = 0x7f0603d4;
    public static int m3_sys_color_secondary_fixed = 0x7f0603d5;
    public static int m3_sys_color_secondary_fixed_dim = 0x7f0603d6;
    public static int m3_sys_color_tertiary_fixed = 0x7f0603d7;
    public static int m3_sys_color_tertiary_fixed_dim = 0x7f0603d8;
    public static int m3_tabs_icon_color = 0x7f0603d9;
    public static int m3_tabs_icon_color_secondary = 0x7f0603da;
    public static int m3_tabs_ripple_color = 0x7f0603db;
    public static int m3_tabs_ripple_color_secondary = 0x7f0603dc;
    public static int m3_tabs_text_color = 0x7f0603dd;
    public static int m3_tabs_text_color_secondary = 0x7f0603de;
    public static int m3_text_button_background_color_selector = 0x7f0603df;
    public static int m3_text_button_foreground_color_selector = 0x7f0603e0;
    public static int m3_text_button_ripple_color_selector = 0x7f0603e1;
    public static int m3_textfield_filled_background_color = 0x7f0603e2;
    public static int m3_textfield_indicator_text_color = 0x7f0603e3;
    public static int m3_textfield_input_text_color = 0x7f0603e4;
    public static int m3_textfield_label_color = 0x7f0603e5;
    public static int m3_textfield_stroke_color = 0x7f0603e6;
    public static int m3_timepicker_button_background_color = 0x7f0603e7;
    public static int m3_timepicker_button_ripple_color = 0x7f0603e8;
    public static int m3_timepicker_button_text_color = 0x7f0603e9;
    public static int m3_timepicker_clock_text_color = 0x7f0603ea;
    public static int m3_timepicker_display_background_color = 0x7f0603eb;
    public static int m3_timepicker_display_ripple_color = 0x7f0603ec;
    public static int m3_timepicker_display_text_color = 0x7f0603ed;
    public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f0603ee;
    public static int m3_timepicker_secondary_text_button_text_color = 0x7f0603ef;
    public static int m3_timepicker_time_input_stroke_color = 0x7f0603f0;
    public static int m3_tonal_button_ripple_color_selector = 0x7f0603f1;
    public static int material_blue_grey_800 = 0x7f0603f2;
    public static int material_blue_grey_900 = 0x7f0603f3;
    public static int material_blue_grey_950 = 0x7f0603f4;
    public static int material_cursor_color = 0x7f0603f5;
    public static int material_deep_teal_200 = 0x7f0603f6;
    public static int material_deep_teal_500 = 0x7f0603f7;
    public static int material_divider_color = 0x7f0603f8;
    public static int material_dynamic_neutral0 = 0x7f0603f9;
    public static int material_dynamic_neutral10 = 0x7f0603fa;
    public static int material_dynamic_neutral100 = 0x7f0603fb;
    public static int material_dynamic_neutral20 = 0x7f0603fc;
    public static int material_dynamic_neutral30 = 0x7f0603fd;
    public static int material_dynamic_neutral40 = 0x7f0603fe;
    public static int material_dynamic_neutral50 = 0x7f0603ff;
    public static int material_dynamic_neutral60 = 0x7f060400;
    public static int material_dynamic_neutral70 = 0x7f060401;
    public static int material_dynamic_neutral80 = 0x7f060402;
    public static int material_dynamic_neutral90 = 0x7f060403;
    public static int material_dynamic_neutral95 = 0x7f060404;
    public static int material_dynamic_neutral99 = 0x7f060405;
    public static int material_dynamic_neutral_variant0 = 0x7f060406;
    public static int material_dynamic_neutral_variant10 = 0x7f060407;
    public static int material_dynamic_neutral_variant100 = 0x7f060408;
    public static int material_dynamic_neutral_variant20 = 0x7f060409;
    public static int material_dynamic_neutral_variant30 = 0x7f06040a;
    public static int material_dynamic_neutral_variant40 = 0x7f06040b;
    public static int material_dynamic_neutral_variant50 = 0x7f06040c;
    public static int material_dynamic_neutral_variant60 = 0x7f06040d;
    public static int material_dynamic_neutral_variant70 = 0x7f06040e;
    public static int material_dynamic_neutral_variant80 = 0x7f06040f;
    public static int material_dynamic_neutral_variant90 = 0x7f060410;
    public static int material_dynamic_neutral_variant95 = 0x7f060411;
    public static int material_dynamic_neutral_variant99 = 0x7f060412;
    public static int material_dynamic_primary0 = 0x7f060413;
    public static int material_dynamic_primary10 = 0x7f060414;
    public static int material_dynamic_primary100 = 0x7f060415;
    public static int material_dynamic_primary20 = 0x7f060416;
    public static int material_dynamic_primary30 = 0x7f060417;
    public static int material_dynamic_primary40 = 0x7f060418;
    public static int material_dynamic_primary50 = 0x7f060419;
    public static int material_dynamic_primary60 = 0x7f06041a;
    public static int material_dynamic_primary70 = 0x7f06041b;
    public static int material_dynamic_primary80 = 0x7f06041c;
    public static int material_dynamic_primary90 = 0x7f06041d;
    public static int material_dynamic_primary95 = 0x7f06041e;
    public static int material_dynamic_primary99 = 0x7f06041f;
    public static int material_dynamic_secondary0 = 0x7f060420;
    public static int material_dynamic_secondary10 = 0x7f060421;
    public static int material_dynamic_secondary100 = 0x7f060422;
    public static int material_dynamic_secondary20 = 0x7f060423;
    public static int material_dynamic_secondary30 = 0x7f060424;
    public static int material_dynamic_secondary40 = 0x7f060425;
    public static int material_dynamic_secondary50 = 0x7f060426;
    public static int material_dynamic_secondary60 = 0x7f060427;
    public static int material_dynamic_secondary70 = 0x7f060428;
    public static int material_dynamic_secondary80 = 0x7f060429;
    public static int material_dynamic_secondary90 = 0x7f06042a;
    public static int material_dynamic_secondary95 = 0x7f06042b;
    public static int material_dynamic_secondary99 = 0x7f06042c;
    public static int material_dynamic_tertiary0 = 0x7f06042d;
    public static int material_dynamic_tertiary10 = 0x7f06042e;
    public static int material_dynamic_tertiary100 = 0x7f06042f;
    public static int material_dynamic_tertiary20 = 0x7f060430;
    public static int material_dynamic_tertiary30 = 0x7f060431;
    public static int material_dynamic_tertiary40 = 0x7f060432;
    public static int material_dynamic_tertiary50 = 0x7f060433;
    public static int material_dynamic_tertiary60 = 0x7f060434;
    public static int material_dynamic_tertiary70 = 0x7f060435;
    public static int material_dynamic_tertiary80 = 0x7f060436;
    public static int material_dynamic_tertiary90 = 0x7f060437;
    public static int material_dynamic_tertiary95 = 0x7f060438;
    public static int material_dynamic_tertiary99 = 0x7f060439;
    /**
     * Text order again: grey_50 (0x43c) falls after grey_300 (0x43b) because '5' sorts above '3'.
     */
    public static int material_grey_100 = 0x7f06043a;
    public static int material_grey_300 = 0x7f06043b;
    public static int material_grey_50 = 0x7f06043c;
    public static int material_grey_600 = 0x7f06043d;
    public static int material_grey_800 = 0x7f06043e;
    public static int material_grey_850 = 0x7f06043f;
    public static int material_grey_900 = 0x7f060440;
    public static int material_harmonized_color_error = 0x7f060441;
    public static int material_harmonized_color_error_container = 0x7f060442;
    public static int material_harmonized_color_on_error = 0x7f060443;
    public static int material_harmonized_color_on_error_container = 0x7f060444;
    public static int material_on_background_disabled = 0x7f060445;
    public static int material_on_background_emphasis_high_type = 0x7f060446;
    public static int material_on_background_emphasis_medium = 0x7f060447;
    public static int material_on_primary_disabled = 0x7f060448;
    public static int material_on_primary_emphasis_high_type = 0x7f060449;
    public static int material_on_primary_emphasis_medium = 0x7f06044a;
    public static int material_on_surface_disabled = 0x7f06044b;
    public static int material_on_surface_emphasis_high_type = 0x7f06044c;
    public static int material_on_surface_emphasis_medium = 0x7f06044d;
    public static int material_on_surface_stroke = 0x7f06044e;
    public static int material_personalized__highlighted_text = 0x7f06044f;
    public static int material_personalized__highlighted_text_inverse = 0x7f060450;
    public static int material_personalized_color_background = 0x7f060451;
    public static int material_personalized_color_control_activated = 0x7f060452;
    public static int material_personalized_color_control_highlight = 0x7f060453;
    public static int material_personalized_color_control_normal = 0x7f060454;
    public static int material_personalized_color_error = 0x7f060455;
    public static int material_personalized_color_error_container = 0x7f060456;
    public static int material_personalized_color_on_background = 0x7f060457;
    public static int material_personalized_color_on_error = 0x7f060458;
    public static int material_personalized_color_on_error_container = 0x7f060459;
    public static int material_personalized_color_on_primary = 0x7f06045a;
    public static int material_personalized_color_on_primary_container = 0x7f06045b;
    public static int material_personalized_color_on_secondary = 0x7f06045c;
    public static int material_personalized_color_on_secondary_container = 0x7f06045d;
    public static int material_personalized_color_on_surface = 0x7f06045e;
    public static int material_personalized_color_on_surface_inverse = 0x7f06045f;
    public static int material_personalized_color_on_surface_variant = 0x7f060460;
    public static int material_personalized_color_on_tertiary = 0x7f060461;
    public static int material_personalized_color_on_tertiary_container = 0x7f060462;
    public static int material_personalized_color_outline = 0x7f060463;
    public static int material_personalized_color_outline_variant = 0x7f060464;
    public static int material_personalized_color_primary = 0x7f060465;
    public static int material_personalized_color_primary_container = 0x7f060466;
    public static int material_personalized_color_primary_inverse = 0x7f060467;
    public static int material_personalized_color_primary_text = 0x7f060468;
    public static int material_personalized_color_primary_text_inverse = 0x7f060469;
    public static int material_personalized_color_secondary = 0x7f06046a;
    public static int material_personalized_color_secondary_container = 0x7f06046b;
    public static int material_personalized_color_secondary_text = 0x7f06046c;
    public static int material_personalized_color_secondary_text_inverse = 0x7f06046d;
    public static int material_personalized_color_surface = 0x7f06046e;
    public static int material_personalized_color_surface_bright = 0x7f06046f;
    public static int material_personalized_color_surface_container = 0x7f060470;
    public static int material_personalized_color_surface_container_high = 0x7f060471;
    public static int material_personalized_color_surface_container_highest = 0x7f060472;
    public static int material_personalized_color_surface_container_low = 0x7f060473;
    public static int material_personalized_color_surface_container_lowest = 0x7f060474;
    public static int material_personalized_color_surface_dim = 0x7f060475;
    public static int material_personalized_color_surface_inverse = 0x7f060476;
    public static int material_personalized_color_surface_variant = 0x7f060477;
    public static int material_personalized_color_tertiary = 0x7f060478;
    public static int material_personalized_color_tertiary_container = 0x7f060479;
    public static int material_personalized_color_text_hint_foreground_inverse = 0x7f06047a;
    public static int material_personalized_color_text_primary_inverse = 0x7f06047b;
    public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f06047c;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f06047d;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f06047e;
    public static int material_personalized_hint_foreground = 0x7f06047f;
    public static int material_personalized_hint_foreground_inverse = 0x7f060480;
    public static int material_personalized_primary_inverse_text_disable_only = 0x7f060481;
    public static int material_personalized_primary_text_disable_only = 0x7f060482;
    public static int material_slider_active_tick_marks_color = 0x7f060483;
    public static int material_slider_active_track_color = 0x7f060484;
    public static int material_slider_halo_color = 0x7f060485;
    public static int material_slider_inactive_tick_marks_color = 0x7f060486;
    public static int material_slider_inactive_track_color = 0x7f060487;
    public static int material_slider_thumb_color = 0x7f060488;
    public static int material_timepicker_button_background = 0x7f060489;
    public static int material_timepicker_button_stroke = 0x7f06048a;
    public static int material_timepicker_clock_text_color = 0x7f06048b;
    public static int material_timepicker_clockface = 0x7f06048c;
    public static int material_timepicker_modebutton_tint = 0x7f06048d;
    public static int mtrl_btn_bg_color_selector = 0x7f06048e;
    public static int mtrl_btn_ripple_color = 0x7f06048f;
    public static int mtrl_btn_stroke_color_selector = 0x7f060490;
    public static int mtrl_btn_text_btn_bg_color_selector = 0x7f060491;
    public static int mtrl_btn_text_btn_ripple_color = 0x7f060492;
    public static int mtrl_btn_text_color_disabled = 0x7f060493;
    public static int mtrl_btn_text_color_selector = 0x7f060494;
    public static int mtrl_btn_transparent_bg_color = 0x7f060495;
    public static int mtrl_calendar_item_stroke_color = 0x7f060496;
    public static int mtrl_calendar_selected_range = 0x7f060497;
    public static int mtrl_card_view_foreground = 0x7f060498;
    public static int mtrl_card_view_ripple = 0x7f060499;
    public static int mtrl_chip_background_color = 0x7f06049a;
    public static int mtrl_chip_close_icon_tint = 0x7f06049b;
    public static int mtrl_chip_surface_color = 0x7f06049c;
    public static int mtrl_chip_text_color = 0x7f06049d;
    public static int mtrl_choice_chip_background_color = 0x7f06049e;
    public static int mtrl_choice_chip_ripple_color = 0x7f06049f;
    public static int mtrl_choice_chip_text_color = 0x7f0604a0;
    public static int mtrl_error = 0x7f0604a1;
    public static int mtrl_fab_bg_color_selector = 0x7f0604a2;
    public static int mtrl_fab_icon_text_color_selector = 0x7f0604a3;
    public static int mtrl_fab_ripple_color = 0x7f0604a4;
    public static int mtrl_filled_background_color = 0x7f0604a5;
    public static int mtrl_filled_icon_tint = 0x7f0604a6;
    public static int mtrl_filled_stroke_color = 0x7f0604a7;
    public static int mtrl_indicator_text_color = 0x7f0604a8;
    public static int mtrl_navigation_bar_colored_item_tint = 0x7f0604a9;
    public static int mtrl_navigation_bar_colored_ripple_color = 0x7f0604aa;
    public static int mtrl_navigation_bar_item_tint = 0x7f0604ab;
    public static int mtrl_navigation_bar_ripple_color = 0x7f0604ac;
    public static int mtrl_navigation_item_background_color = 0x7f0604ad;
    public static int mtrl_navigation_item_icon_tint = 0x7f0604ae;
    public static int mtrl_navigation_item_text_color = 0x7f0604af;
    public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f0604b0;
    public static int mtrl_on_surface_ripple_color = 0x7f0604b1;
    public static int mtrl_outlined_icon_tint = 0x7f0604b2;
    public static int mtrl_outlined_stroke_color = 0x7f0604b3;
    public static int mtrl_popupmenu_overlay_color = 0x7f0604b4;
    public static int mtrl_scrim_color = 0x7f0604b5;
    public static int mtrl_switch_thumb_icon_tint = 0x7f0604b6;
    public static int mtrl_switch_thumb_tint = 0x7f0604b7;
    public static int mtrl_switch_track_decoration_tint = 0x7f0604b8;
    public static int mtrl_switch_track_tint = 0x7f0604b9;
    public static int mtrl_tabs_colored_ripple_color = 0x7f0604ba;
    public static int mtrl_tabs_icon_color_selector = 0x7f0604bb;
    public static int mtrl_tabs_icon_color_selector_colored = 0x7f0604bc;
    public static int mtrl_tabs_legacy_text_color_selector = 0x7f0604bd;
    public static int mtrl_tabs_ripple_color = 0x7f0604be;
    public static int mtrl_text_btn_text_color_selector = 0x7f0604bf;
    public static int mtrl_textinput_default_box_stroke_color = 0x7f0604c0;
    public static int mtrl_textinput_disabled_color = 0x7f0604c1;
    public static int mtrl_textinput_filled_box_default_background_color = 0x7f0604c2;
    public static int mtrl_textinput_focused_box_stroke_color = 0x7f0604c3;
    public static int mtrl_textinput_hovered_box_stroke_color = 0x7f0604c4;
    public static int nid_progress_dialog_background = 0x7f0604c5;
    public static int nid_progress_dialog_text = 0x7f0604c6;
    public static int notification_action_color_filter = 0x7f0604c7;
    public static int notification_icon_bg_color = 0x7f0604c8;
    public static int notification_material_background_media_default_color = 0x7f0604c9;
    public static int pdf_color_bg_dialog_title = 0x7f0604ca;
    public static int pdf_color_bg_dialog_title_uline = 0x7f0604cb;
    public static int pdf_color_btn_dialog_default = 0x7f0604cc;
    public static int pdf_color_btn_dialog_disable = 0x7f0604cd;
    public static int pdf_color_btn_dialog_pressed = 0x7f0604ce;
    public static int pdf_color_btn_stroke_dialog_default = 0x7f0604cf;
    public static int pdf_color_module_represent = 0x7f0604d0;
    public static int pdf_color_text_dialog = 0x7f0604d1;
    public static int preference_fallback_accent_color = 0x7f0604d2;
    public static int primary_dark_material_dark = 0x7f0604d3;
    public static int primary_dark_material_light = 0x7f0604d4;
    public static int primary_material_dark = 0x7f0604d5;
    public static int primary_material_light = 0x7f0604d6;
    public static int primary_text_default_material_dark = 0x7f0604d7;
    public static int primary_text_default_material_light = 0x7f0604d8;
    public static int primary_text_disabled_material_dark = 0x7f0604d9;
    public static int primary_text_disabled_material_light = 0x7f0604da;
    public static int ripple_material_dark = 0x7f0604db;
    public static int ripple_material_light = 0x7f0604dc;
    public static int save_fail_banner_action_text = 0x7f0604dd;
    public static int save_fail_banner_button_background = 0x7f0604de;
    public static int save_fail_banner_button_stroke = 0x7f0604df;
    public static int save_fail_banner_card_background = 0x7f0604e0;
    public static int save_fail_banner_card_stroke = 0x7f0604e1;
    public static int save_fail_banner_close_icon = 0x7f0604e2;
    public static int save_fail_banner_message = 0x7f0604e3;
    public static int save_fail_banner_title = 0x7f0604e4;
    public static int save_fail_banner_warning_gradient_end = 0x7f0604e5;
    public static int save_fail_banner_warning_gradient_start = 0x7f0604e6;
    public static int secondary_label_color = 0x7f0604e7;
    public static int secondary_system_background_color = 0x7f0604e8;
    public static int secondary_text_default_material_dark = 0x7f0604e9;
    public static int secondary_text_default_material_light = 0x7f0604ea;
    public static int secondary_text_disabled_material_dark = 0x7f0604eb;
    public static int secondary_text_disabled_material_light = 0x7f0604ec;
    public static int selected_indicator_color = 0x7f0604ed;
    public static int snackbar_actiontext_color = 0x7f0604ee;
    public static int snackbar_text_color = 0x7f0604ef;
    public static int sp_depthcaption_font = 0x7f0604f0;
    public static int sp_listitem_bg_pressed = 0x7f0604f1;
    public static int sp_listitem_bg_selected = 0x7f0604f2;
    public static int sp_standardcolorchooser_colorview_selected_bg = 0x7f0604f3;
    public static int sp_standardcolorchooser_colorview_selected_stroke = 0x7f0604f4;
    public static int sp_standardcolorchooser_colorview_stroke = 0x7f0604f5;
    public static int sp_write_handler_line_color = 0x7f0604f6;
    public static int statusbar_default_color = 0x7f0604f7;
    public static int switch_thumb_disabled_material_dark = 0x7f0604f8;
    public static int switch_thumb_disabled_material_light = 0x7f0604f9;
    public static int switch_thumb_material_dark = 0x7f0604fa;
    public static int switch_thumb_material_light = 0x7f0604fb;
    public static int switch_thumb_normal_material_dark = 0x7f0604fc;
    public static int switch_thumb_normal_material_light = 0x7f0604fd;
    public static int system_background_color = 0x7f0604fe;
    public static int template_ItemText = 0x7f0604ff;
    public static int toolbarBackground_HCell = 0x7f060500;
    public static int toolbarBackground_HShow = 0x7f060501;
    public static int toolbarBackground_HWP = 0x7f060502;
    public static int toolbarBackground_HWord = 0x7f060503;
    public static int toolbarBackground_PDF = 0x7f060504;
    public static int tooltip_background_dark = 0x7f060505;
    public static int tooltip_background_light = 0x7f060506;
    /**
     * These names are compared as plain text like all the others. tt_000000 (0x507) precedes
     * tt_00000000 (0x508) because it is a prefix of it.
     */
    public static int tt_000000 = 0x7f060507;
    public static int tt_00000000 = 0x7f060508;
    public static int tt_1e000000 = 0x7f060509;
    public static int tt_2a90d7 = 0x7f06050a;
    public static int tt_4a90e2 = 0x7f06050b;
    public static int tt_72000000 = 0x7f06050c;
    public static int tt_7f2a90d7 = 0x7f06050d;
    public static int tt_88000000 = 0x7f06050e;
    public static int tt_b2000000 = 0x7f06050f;
    public static int tt_bf161823 = 0x7f060510;
    public static int tt_e0e0e0 = 0x7f060511;
    public static int tt_e4ffffff = 0x7f060512;
    public static int tt_fde6e6e6 = 0x7f060513;
    public static int tt_fdffffff = 0x7f060514;
    public static int tt_ff1a1a1a = 0x7f060515;
    public static int tt_ffffff = 0x7f060516;
    public static int unselected_indicator_color = 0x7f060517;
    public static int vector_tint_color = 0x7f060518;
    public static int vector_tint_theme_color = 0x7f060519;
    public static int write_caret = 0x7f06051a;
    public static int write_dragging_area = 0x7f06051b;
    public static int write_dragging_frame = 0x7f06051c;
    /**
     * Last entry, index 0x051d = 1309, so this table holds 1310 colors. The 16-bit entry field
     * leaves room up to index 0xFFFF.
     */
    public static int write_selection_bar = 0x7f06051d;
}

/**
 * Holds the integer IDs of this package's drawable resources. Code passes them to resource lookups
 * instead of file names. Each value has the 0xPPTTEEEE form: package 0x7f, type 0x08 for
 * drawables, and a 16-bit entry index. All entries here share the 0x7f08 prefix.
 */
public static final class drawable {

  /**
   * Entry indexes here run without a gap from 0x04f4 (1268) to 0x0653 (1619), which is 352 fields.
   * Each field is exactly one more than the one before it. Adding or removing a drawable whose
   * name sorts earlier shifts every later value. So never store these numbers in files,
   * preferences or across builds; keep the field reference or the resource name instead.
   */
  public static int libshow_vertical_ruler_left_user_tab = 0x7f0804f4;

  /**
   * The fields are static but not final. Java therefore does not treat them as constant
   * expressions, so they cannot be used as case labels in a switch; compare them with if/else
   * instead. Assigning to one at runtime would make every later lookup through it resolve a
   * different drawable.
   */
  public static int libshow_vertical_ruler_point_tab = 0x7f0804f5;

  public static int libshow_vertical_ruler_right_user_tab = 0x7f0804f6;

  public static int libshow_vertical_ruler_space = 0x7f0804f7;

  public static int list_fold_down = 0x7f0804f8;

  public static int list_fold_up = 0x7f0804f9;

  public static int login_btn_img = 0x7f0804fa;

  /**
   * Fields are ordered by name, not by feature. The m3_ and mtrl_ groups sit between the app's own
   * entries only because of where their prefixes fall in that order.
   */
  public static int m3_appbar_background = 0x7f0804fb;

  public static int m3_avd_hide_password = 0x7f0804fc;

  public static int m3_avd_show_password = 0x7f0804fd;

  public static int m3_bottom_sheet_drag_handle = 0x7f0804fe;

  public static int m3_password_eye = 0x7f0804ff;

  public static int m3_popupmenu_background_overlay = 0x7f080500;

  public static int m3_radiobutton_ripple = 0x7f080501;

  public static int m3_selection_control_ripple = 0x7f080502;

  public static int m3_tabs_background = 0x7f080503;

  public static int m3_tabs_line_indicator = 0x7f080504;

  public static int m3_tabs_rounded_line_indicator = 0x7f080505;

  public static int m3_tabs_transparent_background = 0x7f080506;

  public static int material_cursor_drawable = 0x7f080507;

  public static int material_ic_calendar_black_24dp = 0x7f080508;

  public static int material_ic_clear_black_24dp = 0x7f080509;

  public static int material_ic_edit_black_24dp = 0x7f08050a;

  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f08050b;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f08050c;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08050d;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f08050e;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f08050f;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f080510;

  public static int menu_selector = 0x7f080511;

  public static int menubar_office_close = 0x7f080512;

  public static int menucheck_btn_selector = 0x7f080513;

  public static int moloco_close = 0x7f080514;

  public static int moloco_privacy = 0x7f080515;

  public static int moloco_replay = 0x7f080516;

  public static int moloco_skip = 0x7f080517;

  public static int moloco_star = 0x7f080518;

  public static int moloco_twotone_pause_24 = 0x7f080519;

  public static int moloco_twotone_play_arrow_24 = 0x7f08051a;

  public static int moloco_twotone_volume_off_24 = 0x7f08051b;

  public static int moloco_twotone_volume_up_24 = 0x7f08051c;

  public static int moloco_volume_off = 0x7f08051d;

  public static int moloco_volume_on = 0x7f08051e;

  /**
   * The switch thumb and checkbox names below cover both the states and the transitions between
   * states. For example, checked_unchecked and unchecked_checked are separate IDs. Picking the
   * wrong direction shows the reverse transition.
   */
  public static int mtrl_bottomsheet_drag_handle = 0x7f08051f;

  public static int mtrl_checkbox_button = 0x7f080520;

  public static int mtrl_checkbox_button_checked_unchecked = 0x7f080521;

  public static int mtrl_checkbox_button_icon = 0x7f080522;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080523;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080524;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080525;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080526;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080527;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080528;

  public static int mtrl_checkbox_button_unchecked_checked = 0x7f080529;

  public static int mtrl_dialog_background = 0x7f08052a;

  public static int mtrl_dropdown_arrow = 0x7f08052b;

  public static int mtrl_ic_arrow_drop_down = 0x7f08052c;

  public static int mtrl_ic_arrow_drop_up = 0x7f08052d;

  public static int mtrl_ic_cancel = 0x7f08052e;

  public static int mtrl_ic_check_mark = 0x7f08052f;

  public static int mtrl_ic_checkbox_checked = 0x7f080530;

  public static int mtrl_ic_checkbox_unchecked = 0x7f080531;

  public static int mtrl_ic_error = 0x7f080532;

  public static int mtrl_ic_indeterminate = 0x7f080533;

  public static int mtrl_navigation_bar_item_background = 0x7f080534;

  public static int mtrl_popupmenu_background = 0x7f080535;

  public static int mtrl_popupmenu_background_overlay = 0x7f080536;

  public static int mtrl_switch_thumb = 0x7f080537;

  public static int mtrl_switch_thumb_checked = 0x7f080538;

  public static int mtrl_switch_thumb_checked_pressed = 0x7f080539;

  public static int mtrl_switch_thumb_checked_unchecked = 0x7f08053a;

  public static int mtrl_switch_thumb_pressed = 0x7f08053b;

  public static int mtrl_switch_thumb_pressed_checked = 0x7f08053c;

  public static int mtrl_switch_thumb_pressed_unchecked = 0x7f08053d;

  public static int mtrl_switch_thumb_unchecked = 0x7f08053e;

  public static int mtrl_switch_thumb_unchecked_checked = 0x7f08053f;

  public static int mtrl_switch_thumb_unchecked_pressed = 0x7f080540;

  public static int mtrl_switch_track = 0x7f080541;

  public static int mtrl_switch_track_decoration = 0x7f080542;

  public static int mtrl_tabs_default_indicator = 0x7f080543;

  public static int naver_icon = 0x7f080544;

  public static int navigation_empty_icon = 0x7f080545;

  public static int nid_progress_dialog_shape = 0x7f080546;

  public static int notification_action_background = 0x7f080547;

  public static int notification_bg = 0x7f080548;

  /**
   * notification_bg_low and its _normal and _pressed variants are three distinct IDs, 0x0549,
   * 0x054a and 0x054b. A state variant is not derived from its base ID by any offset. Look up each
   * one by its own field.
   */
  public static int notification_bg_low = 0x7f080549;

  public static int notification_bg_low_normal = 0x7f08054a;

  public static int notification_bg_low_pressed = 0x7f08054b;

  public static int notification_bg_normal = 0x7f08054c;

  public static int notification_bg_normal_pressed = 0x7f08054d;

  public static int notification_icon_background = 0x7f08054e;

  public static int notification_oversize_large_icon_bg = 0x7f08054f;

  public static int notification_template_icon_bg = 0x7f080550;

  public static int notification_template_icon_low_bg = 0x7f080551;

  public static int notification_tile_bg = 0x7f080552;

  public static int notify_panel_notification_icon_bg = 0x7f080553;

  /**
   * The numbered bullets start at _02; there is no number_bullet_01 field here. Code that builds a
   * name from a counter and resolves it by string must not start at 1.
   */
  public static int number_bullet_02 = 0x7f080554;

  public static int number_bullet_03 = 0x7f080555;

  public static int number_bullet_04 = 0x7f080556;

  public static int number_bullet_05 = 0x7f080557;

  public static int number_bullet_06 = 0x7f080558;

  public static int number_bullet_07 = 0x7f080559;

  public static int number_bullet_08 = 0x7f08055a;

  public static int obj_selection = 0x7f08055b;

  public static int offline_dialog_background = 0x7f08055c;

  public static int offline_dialog_default_icon_42dp = 0x7f08055d;

  public static int outline_cancel_24 = 0x7f08055e;

  public static int outline_download_done_24 = 0x7f08055f;

  public static int outline_error_outline_24 = 0x7f080560;

  public static int outline_file_download_24 = 0x7f080561;

  public static int outline_file_upload_24 = 0x7f080562;

  public static int outline_pause_24 = 0x7f080563;

  public static int outline_play_arrow_24 = 0x7f080564;

  public static int p_colorbutton_none = 0x7f080565;

  public static int p_list_fold_down = 0x7f080566;

  public static int p_list_fold_up = 0x7f080567;

  public static int p_menubar_office_close_selected = 0x7f080568;

  public static int p_menubar_open_drawer = 0x7f080569;

  public static int p_workspace_ect_insert_selected = 0x7f08056a;

  public static int p_workspace_ect_insert_unselected = 0x7f08056b;

  public static int pdf_btn_dialog = 0x7f08056c;

  public static int pdf_edittext_dialog = 0x7f08056d;

  public static int preference_list_divider_material = 0x7f08056e;

  public static int progress_bar = 0x7f08056f;

  public static int progress_bar_complete = 0x7f080570;

  public static int progress_dialog_push_button = 0x7f080571;

  public static int radio_selected = 0x7f080572;

  public static int radio_unselected = 0x7f080573;

  public static int rounded_alert_dialog = 0x7f080574;

  public static int rounded_dialog = 0x7f080575;

  public static int rounded_layout = 0x7f080576;

  public static int selected_indicator = 0x7f080577;

  public static int slider_transparent_tile = 0x7f080578;

  public static int sm_3drotationlist = 0x7f080579;

  public static int sm_accent = 0x7f08057a;

  public static int sm_accept = 0x7f08057b;

  public static int sm_accountline = 0x7f08057c;

  public static int sm_add = 0x7f08057d;

  public static int sm_addanimation = 0x7f08057e;

  public static int sm_addtext = 0x7f08057f;

  public static int sm_advanceddatafilterdlg = 0x7f080580;

  public static int sm_alignbottom = 0x7f080581;

  public static int sm_aligncellhorizspaceequal = 0x7f080582;

  public static int sm_aligncellvertspaceequal = 0x7f080583;

  public static int sm_aligncenter = 0x7f080584;

  public static int sm_alignhorizspaceequal = 0x7f080585;

  public static int sm_alignleft = 0x7f080586;

  public static int sm_alignmiddle = 0x7f080587;

  public static int sm_alignright = 0x7f080588;

  public static int sm_alignstyle_vert_bottom = 0x7f080589;

  public static int sm_alignstyle_vert_bottom_center = 0x7f08058a;

  public static int sm_alignstyle_vert_center = 0x7f08058b;

  public static int sm_alignstyle_vert_center_center = 0x7f08058c;

  public static int sm_alignstyle_vert_top = 0x7f08058d;

  public static int sm_alignstyle_vert_top_center = 0x7f08058e;

  public static int sm_alignstylebottom = 0x7f08058f;

  public static int sm_alignstylemiddle = 0x7f080590;

  public static int sm_alignstyletop = 0x7f080591;

  public static int sm_aligntop = 0x7f080592;

  public static int sm_alignvertspaceequal = 0x7f080593;

  public static int sm_angle = 0x7f080594;

  /**
   * The sm_aniamtion_ fields must keep that exact spelling. A field name matches its drawable's
   * resource name, so correcting it here alone breaks name-based lookups and existing references.
   */
  public static int sm_aniamtion_appear_1 = 0x7f080595;

  public static int sm_aniamtion_appear_10 = 0x7f080596;

  /**
   * Names sort as text, not as numbers. So appear_1000 (0x0597) comes two entries after appear_1
   * (0x0595) and before appear_11 (0x0598). Do not derive an ID from its suffix by arithmetic.
   * appear_n is not 0x0595 plus n minus 1.
   */
  public static int sm_aniamtion_appear_1000 = 0x7f080597;

  public static int sm_aniamtion_appear_11 = 0x7f080598;

  public static int sm_aniamtion_appear_112 = 0x7f080599;

  public static int sm_aniamtion_appear_113 = 0x7f08059a;

  public static int sm_aniamtion_appear_114 = 0x7f08059b;

  public static int sm_aniamtion_appear_115 = 0x7f08059c;

  public static int sm_aniamtion_appear_116 = 0x7f08059d;

  public static int sm_aniamtion_appear_117 = 0x7f08059e;

  public static int sm_aniamtion_appear_12 = 0x7f08059f;

  public static int sm_aniamtion_appear_13 = 0x7f0805a0;

  public static int sm_aniamtion_appear_14 = 0x7f0805a1;

  public static int sm_aniamtion_appear_15 = 0x7f0805a2;

  public static int sm_aniamtion_appear_16 = 0x7f0805a3;

  public static int sm_aniamtion_appear_17 = 0x7f0805a4;

  public static int sm_aniamtion_appear_18 = 0x7f0805a5;

  public static int sm_aniamtion_appear_19 = 0x7f0805a6;

  /**
   * Worked example: appear_2 is 0x7f0805a7. That is package 0x7f, type 0x08 and entry 0x05a7,
   * which is 5×256 + 10×16 + 7 = 1447.
   */
  public static int sm_aniamtion_appear_2 = 0x7f0805a7;

  public static int sm_aniamtion_appear_20 = 0x7f0805a8;

  public static int sm_aniamtion_appear_21 = 0x7f0805a9;

  public static int sm_aniamtion_appear_22 = 0x7f0805aa;

  /**
   * The suffixes are sparse: appear_22 is followed by appear_24, and appear_5 and appear_8 are
   * absent. Code that maps an effect number to one of these fields must handle numbers with no
   * drawable.
   */
  public static int sm_aniamtion_appear_24 = 0x7f0805ab;

  public static int sm_aniamtion_appear_25 = 0x7f0805ac;

  public static int sm_aniamtion_appear_26 = 0x7f0805ad;

  public static int sm_aniamtion_appear_27 = 0x7f0805ae;

  public static int sm_aniamtion_appear_28 = 0x7f0805af;

  public static int sm_aniamtion_appear_29 = 0x7f0805b0;

  public static int sm_aniamtion_appear_3 = 0x7f0805b1;

  public static int sm_aniamtion_appear_30 = 0x7f0805b2;

  public static int sm_aniamtion_appear_31 = 0x7f0805b3;

  public static int sm_aniamtion_appear_32 = 0x7f0805b4;

  public static int sm_aniamtion_appear_33 = 0x7f0805b5;

  public static int sm_aniamtion_appear_39 = 0x7f0805b6;

  public static int sm_aniamtion_appear_4 = 0x7f0805b7;

  public static int sm_aniamtion_appear_43 = 0x7f0805b8;

  public static int sm_aniamtion_appear_55 = 0x7f0805b9;

  public static int sm_aniamtion_appear_56 = 0x7f0805ba;

  public static int sm_aniamtion_appear_57 = 0x7f0805bb;

  public static int sm_aniamtion_appear_58 = 0x7f0805bc;

  public static int sm_aniamtion_appear_59 = 0x7f0805bd;

  public static int sm_aniamtion_appear_6 = 0x7f0805be;

  public static int sm_aniamtion_appear_60 = 0x7f0805bf;

  public static int sm_aniamtion_appear_61 = 0x7f0805c0;

  public static int sm_aniamtion_appear_62 = 0x7f0805c1;

  public static int sm_aniamtion_appear_64 = 0x7f0805c2;

  public static int sm_aniamtion_appear_65 = 0x7f0805c3;

  public static int sm_aniamtion_appear_66 = 0x7f0805c4;

  public static int sm_aniamtion_appear_68 = 0x7f0805c5;

  public static int sm_aniamtion_appear_69 = 0x7f0805c6;

  public static int sm_aniamtion_appear_7 = 0x7f0805c7;

  public static int sm_aniamtion_appear_70 = 0x7f0805c8;

  public static int sm_aniamtion_appear_71 = 0x7f0805c9;

  public static int sm_aniamtion_appear_72 = 0x7f0805ca;

  public static int sm_aniamtion_appear_77 = 0x7f0805cb;

  public static int sm_aniamtion_emphasis_101 = 0x7f0805cc;

  public static int sm_aniamtion_emphasis_102 = 0x7f0805cd;

  public static int sm_aniamtion_emphasis_103 = 0x7f0805ce;

  public static int sm_aniamtion_emphasis_104 = 0x7f0805cf;

  public static int sm_aniamtion_emphasis_105 = 0x7f0805d0;

  public static int sm_aniamtion_emphasis_106 = 0x7f0805d1;

  public static int sm_aniamtion_emphasis_107 = 0x7f0805d2;

  public static int sm_aniamtion_emphasis_108 = 0x7f0805d3;

  public static int sm_aniamtion_emphasis_109 = 0x7f0805d4;

  public static int sm_aniamtion_emphasis_110 = 0x7f0805d5;

  public static int sm_aniamtion_emphasis_111 = 0x7f0805d6;

  public static int sm_aniamtion_emphasis_40 = 0x7f0805d7;

  public static int sm_aniamtion_emphasis_41 = 0x7f0805d8;

  public static int sm_aniamtion_emphasis_42 = 0x7f0805d9;

  public static int sm_aniamtion_emphasis_45 = 0x7f0805da;

  public static int sm_aniamtion_emphasis_46 = 0x7f0805db;

  public static int sm_aniamtion_emphasis_47 = 0x7f0805dc;

  public static int sm_aniamtion_emphasis_48 = 0x7f0805dd;

  public static int sm_aniamtion_emphasis_49 = 0x7f0805de;

  public static int sm_aniamtion_emphasis_50 = 0x7f0805df;

  public static int sm_aniamtion_emphasis_51 = 0x7f0805e0;

  public static int sm_aniamtion_emphasis_52 = 0x7f0805e1;

  public static int sm_aniamtion_emphasis_53 = 0x7f0805e2;

  public static int sm_aniamtion_emphasis_54 = 0x7f0805e3;

  public static int sm_aniamtion_emphasis_89 = 0x7f0805e4;

  /**
   * Text ordering puts emphasis_9 (0x05e5) between emphasis_89 (0x05e4) and emphasis_90 (0x05e6).
   * The emphasis set has no entries numbered 1 through 8.
   */
  public static int sm_aniamtion_emphasis_9 = 0x7f0805e5;

  public static int sm_aniamtion_emphasis_90 = 0x7f0805e6;

  public static int sm_aniamtion_emphasis_91 = 0x7f0805e7;

  public static int sm_aniamtion_emphasis_92 = 0x7f0805e8;

  public static int sm_aniamtion_emphasis_93 = 0x7f0805e9;

  public static int sm_aniamtion_emphasis_94 = 0x7f0805ea;

  public static int sm_aniamtion_emphasis_95 = 0x7f0805eb;

  public static int sm_aniamtion_emphasis_96 = 0x7f0805ec;

  public static int sm_aniamtion_emphasis_97 = 0x7f0805ed;

  public static int sm_aniamtion_emphasis_98 = 0x7f0805ee;

  public static int sm_aniamtion_emphasis_99 = 0x7f0805ef;

  /**
   * The exit set repeats most appear suffixes but not all of them. For example, exit_17 and
   * exit_55 are absent, while exit_73 through exit_81 have no appear counterpart. Check each name
   * on its own rather than assuming a matching pair exists.
   */
  public static int sm_aniamtion_exit_1 = 0x7f0805f0;

  public static int sm_aniamtion_exit_10 = 0x7f0805f1;

  public static int sm_aniamtion_exit_1000 = 0x7f0805f2;

  public static int sm_aniamtion_exit_11 = 0x7f0805f3;

  public static int sm_aniamtion_exit_112 = 0x7f0805f4;

  public static int sm_aniamtion_exit_113 = 0x7f0805f5;

  public static int sm_aniamtion_exit_114 = 0x7f0805f6;

  public static int sm_aniamtion_exit_115 = 0x7f0805f7;

  public static int sm_aniamtion_exit_116 = 0x7f0805f8;

  public static int sm_aniamtion_exit_117 = 0x7f0805f9;

  public static int sm_aniamtion_exit_12 = 0x7f0805fa;

  public static int sm_aniamtion_exit_13 = 0x7f0805fb;

  public static int sm_aniamtion_exit_14 = 0x7f0805fc;

  public static int sm_aniamtion_exit_15 = 0x7f0805fd;

  public static int sm_aniamtion_exit_16 = 0x7f0805fe;

  public static int sm_aniamtion_exit_18 = 0x7f0805ff;

  public static int sm_aniamtion_exit_19 = 0x7f080600;

  public static int sm_aniamtion_exit_2 = 0x7f080601;

  public static int sm_aniamtion_exit_20 = 0x7f080602;

  public static int sm_aniamtion_exit_21 = 0x7f080603;

  public static int sm_aniamtion_exit_22 = 0x7f080604;

  public static int sm_aniamtion_exit_24 = 0x7f080605;

  public static int sm_aniamtion_exit_25 = 0x7f080606;

  public static int sm_aniamtion_exit_26 = 0x7f080607;

  public static int sm_aniamtion_exit_27 = 0x7f080608;

  public static int sm_aniamtion_exit_28 = 0x7f080609;

  public static int sm_aniamtion_exit_29 = 0x7f08060a;

  public static int sm_aniamtion_exit_3 = 0x7f08060b;

  public static int sm_aniamtion_exit_30 = 0x7f08060c;

  public static int sm_aniamtion_exit_31 = 0x7f08060d;

  public static int sm_aniamtion_exit_32 = 0x7f08060e;

  public static int sm_aniamtion_exit_33 = 0x7f08060f;

  public static int sm_aniamtion_exit_39 = 0x7f080610;

  public static int sm_aniamtion_exit_4 = 0x7f080611;

  public static int sm_aniamtion_exit_43 = 0x7f080612;

  public static int sm_aniamtion_exit_57 = 0x7f080613;

  public static int sm_aniamtion_exit_58 = 0x7f080614;

  public static int sm_aniamtion_exit_59 = 0x7f080615;

  public static int sm_aniamtion_exit_6 = 0x7f080616;

  public static int sm_aniamtion_exit_61 = 0x7f080617;

  public static int sm_aniamtion_exit_64 = 0x7f080618;

  public static int sm_aniamtion_exit_65 = 0x7f080619;

  public static int sm_aniamtion_exit_68 = 0x7f08061a;

  public static int sm_aniamtion_exit_69 = 0x7f08061b;

  public static int sm_aniamtion_exit_7 = 0x7f08061c;

  public static int sm_aniamtion_exit_72 = 0x7f08061d;

  public static int sm_aniamtion_exit_73 = 0x7f08061e;

  public static int sm_aniamtion_exit_74 = 0x7f08061f;

  public static int sm_aniamtion_exit_75 = 0x7f080620;

  public static int sm_aniamtion_exit_76 = 0x7f080621;

  public static int sm_aniamtion_exit_78 = 0x7f080622;

  public static int sm_aniamtion_exit_79 = 0x7f080623;

  public static int sm_aniamtion_exit_80 = 0x7f080624;

  public static int sm_aniamtion_exit_81 = 0x7f080625;

  /**
   * The motion path IDs shown start at suffix 10 and end at 140. The same text ordering applies,
   * so motionpaths_100 through _109 come before motionpaths_11.
   */
  public static int sm_aniamtion_motionpaths_10 = 0x7f080626;

  public static int sm_aniamtion_motionpaths_100 = 0x7f080627;

  public static int sm_aniamtion_motionpaths_101 = 0x7f080628;

  public static int sm_aniamtion_motionpaths_102 = 0x7f080629;

  public static int sm_aniamtion_motionpaths_103 = 0x7f08062a;

  public static int sm_aniamtion_motionpaths_104 = 0x7f08062b;

  public static int sm_aniamtion_motionpaths_105 = 0x7f08062c;

  public static int sm_aniamtion_motionpaths_106 = 0x7f08062d;

  public static int sm_aniamtion_motionpaths_107 = 0x7f08062e;

  public static int sm_aniamtion_motionpaths_108 = 0x7f08062f;

  public static int sm_aniamtion_motionpaths_109 = 0x7f080630;

  public static int sm_aniamtion_motionpaths_11 = 0x7f080631;

  public static int sm_aniamtion_motionpaths_110 = 0x7f080632;

  public static int sm_aniamtion_motionpaths_111 = 0x7f080633;

  public static int sm_aniamtion_motionpaths_112 = 0x7f080634;

  public static int sm_aniamtion_motionpaths_113 = 0x7f080635;

  public static int sm_aniamtion_motionpaths_114 = 0x7f080636;

  public static int sm_aniamtion_motionpaths_115 = 0x7f080637;

  public static int sm_aniamtion_motionpaths_116 = 0x7f080638;

  public static int sm_aniamtion_motionpaths_117 = 0x7f080639;

  public static int sm_aniamtion_motionpaths_118 = 0x7f08063a;

  public static int sm_aniamtion_motionpaths_119 = 0x7f08063b;

  public static int sm_aniamtion_motionpaths_12 = 0x7f08063c;

  public static int sm_aniamtion_motionpaths_120 = 0x7f08063d;

  public static int sm_aniamtion_motionpaths_121 = 0x7f08063e;

  public static int sm_aniamtion_motionpaths_122 = 0x7f08063f;

  public static int sm_aniamtion_motionpaths_123 = 0x7f080640;

  public static int sm_aniamtion_motionpaths_124 = 0x7f080641;

  public static int sm_aniamtion_motionpaths_125 = 0x7f080642;

  public static int sm_aniamtion_motionpaths_126 = 0x7f080643;

  public static int sm_aniamtion_motionpaths_127 = 0x7f080644;

  public static int sm_aniamtion_motionpaths_128 = 0x7f080645;

  public static int sm_aniamtion_motionpaths_129 = 0x7f080646;

  public static int sm_aniamtion_motionpaths_13 = 0x7f080647;

  public static int sm_aniamtion_motionpaths_130 = 0x7f080648;

  public static int sm_aniamtion_motionpaths_131 = 0x7f080649;

  public static int sm_aniamtion_motionpaths_132 = 0x7f08064a;

  public static int sm_aniamtion_motionpaths_133 = 0x7f08064b;

  public static int sm_aniamtion_motionpaths_134 = 0x7f08064c;

  public static int sm_aniamtion_motionpaths_135 = 0x7f08064d;

  public static int sm_aniamtion_motionpaths_136 = 0x7f08064e;

  public static int sm_aniamtion_motionpaths_137 = 0x7f08064f;

  public static int sm_aniamtion_motionpaths_138 = 0x7f080650;

  public static int sm_aniamtion_motionpaths_139 = 0x7f080651;

  public static int sm_aniamtion_motionpaths_14 = 0x7f080652;

  /**
   * This is the highest drawable entry index in the class, 0x0653 (1619).
   */
  public static int sm_aniamtion_motionpaths_140 = 0x7f080653;
    // App shell: res/values/public_shell.xml pins these ids
    public static int ic_list_detail = 0x7f080c00;
}

/** App shell dimen resources; res/values/public_shell.xml pins these ids. */
public static final class dimen {
    public static int dialog_padding = 0x7f070600;
}

/** App shell layout resources; res/values/public_shell.xml pins these ids. */
public static final class layout {
    public static int account_preference = 0x7f0d0200;
    public static int alert_dialog_manage_storage_view = 0x7f0d0201;
    public static int base_activity = 0x7f0d0202;
    public static int base_list_activity = 0x7f0d0203;
    public static int docs_permission_dialog = 0x7f0d0204;
    public static int file_linear_item = 0x7f0d0205;
}

/** App shell style resources; res/values/public_shell.xml pins these ids. */
public static final class style {
    public static int AppStyle_Widget_TextView_TextApperance = 0x7f140502;
    public static int RoundedProgressDialogStyle = 0x7f140600;
}

/** App shell xml resources; res/values/public_shell.xml pins these ids. */
public static final class xml {
    public static int perference_documentinfo = 0x7f160100;
}
}
