package com.rallario.sdk.suitelib;

/**
 * Holds the static integer ids of drawable resources.
 */
public final class R$drawable {

  /**
   * Each id packs three parts as 0xPPTTEEEE: package byte 0x7f, type byte 0x08, and a 16-bit entry
   * index. For example, 0x7f080044 is package 0x7f, type 0x08, entry 0x0044 (68). Every field in
   * this class shares the 0x7f08 prefix, so only the low 16 bits tell two drawables apart.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080044;

  public static int abc_action_bar_item_background_material = 0x7f080045;

  public static int abc_btn_borderless_material = 0x7f080046;

  public static int abc_btn_check_material = 0x7f080047;

  public static int abc_btn_check_material_anim = 0x7f080048;

  /**
   * The numeric suffixes 000 and 015 sort as text, so they keep their order only while they share
   * the same digit width. A differently padded suffix would land elsewhere in the id sequence.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f080049;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08004a;

  public static int abc_btn_colored_material = 0x7f08004b;

  public static int abc_btn_default_mtrl_shape = 0x7f08004c;

  public static int abc_btn_radio_material = 0x7f08004d;

  public static int abc_btn_radio_material_anim = 0x7f08004e;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08004f;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080050;

  /**
   * The suffixes 00001 and 00012 are five digits wide, while the check and radio suffixes are
   * three. Each family is ordered only within itself, so do not pair entries across families by
   * suffix.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080051;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080052;

  public static int abc_cab_background_internal_bg = 0x7f080053;

  public static int abc_cab_background_top_material = 0x7f080054;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f080055;

  public static int abc_control_background_material = 0x7f080056;

  public static int abc_dialog_material_background = 0x7f080057;

  public static int abc_edit_text_material = 0x7f080058;

  public static int abc_ic_ab_back_material = 0x7f080059;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08005a;

  public static int abc_ic_clear_material = 0x7f08005b;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08005c;

  public static int abc_ic_go_search_api_material = 0x7f08005d;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08005e;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08005f;

  public static int abc_ic_menu_overflow_material = 0x7f080060;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080061;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080062;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080063;

  public static int abc_ic_search_api_material = 0x7f080064;

  public static int abc_ic_voice_search_api_material = 0x7f080065;

  public static int abc_item_background_holo_dark = 0x7f080066;

  public static int abc_item_background_holo_light = 0x7f080067;

  public static int abc_list_divider_material = 0x7f080068;

  public static int abc_list_divider_mtrl_alpha = 0x7f080069;

  public static int abc_list_focused_holo = 0x7f08006a;

  public static int abc_list_longpressed_holo = 0x7f08006b;

  public static int abc_list_pressed_holo_dark = 0x7f08006c;

  public static int abc_list_pressed_holo_light = 0x7f08006d;

  public static int abc_list_selector_background_transition_holo_dark = 0x7f08006e;

  public static int abc_list_selector_background_transition_holo_light = 0x7f08006f;

  public static int abc_list_selector_disabled_holo_dark = 0x7f080070;

  public static int abc_list_selector_disabled_holo_light = 0x7f080071;

  public static int abc_list_selector_holo_dark = 0x7f080072;

  public static int abc_list_selector_holo_light = 0x7f080073;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080074;

  public static int abc_popup_background_mtrl_mult = 0x7f080075;

  public static int abc_ratingbar_indicator_material = 0x7f080076;

  public static int abc_ratingbar_material = 0x7f080077;

  public static int abc_ratingbar_small_material = 0x7f080078;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080079;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08007a;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08007b;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f08007c;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f08007d;

  public static int abc_seekbar_thumb_material = 0x7f08007e;

  public static int abc_seekbar_tick_mark_material = 0x7f08007f;

  public static int abc_seekbar_track_material = 0x7f080080;

  public static int abc_spinner_mtrl_am_alpha = 0x7f080081;

  public static int abc_spinner_textfield_background_material = 0x7f080082;

  public static int abc_star_black_48dp = 0x7f080083;

  public static int abc_star_half_black_48dp = 0x7f080084;

  public static int abc_switch_thumb_material = 0x7f080085;

  public static int abc_switch_track_mtrl_alpha = 0x7f080086;

  public static int abc_tab_indicator_material = 0x7f080087;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f080088;

  public static int abc_text_cursor_material = 0x7f080089;

  public static int abc_text_select_handle_left_mtrl = 0x7f08008a;

  public static int abc_text_select_handle_middle_mtrl = 0x7f08008b;

  public static int abc_text_select_handle_right_mtrl = 0x7f08008c;

  public static int abc_textfield_activated_mtrl_alpha = 0x7f08008d;

  public static int abc_textfield_default_mtrl_alpha = 0x7f08008e;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08008f;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080090;

  public static int abc_textfield_search_material = 0x7f080091;

  public static int abc_vector_test = 0x7f080092;

  public static int accountline = 0x7f080093;

  public static int actionbar_background = 0x7f080094;

  public static int actionbar_item_bg = 0x7f080095;

  public static int actionbutton = 0x7f080096;

  public static int actionbutton_focused = 0x7f080097;

  public static int actionbutton_normal = 0x7f080098;

  public static int actionbutton_pressed = 0x7f080099;

  public static int actionimagebutton = 0x7f08009a;

  public static int admob_close_button_black_circle_white_cross = 0x7f08009b;

  public static int admob_close_button_white_circle_black_cross = 0x7f08009c;

  public static int admob_close_button_white_cross = 0x7f08009d;

  public static int adx_bi_for_android = 0x7f08009e;

  public static int adx_gdpr_btn_cancel = 0x7f08009f;

  public static int adx_gdpr_btn_ok = 0x7f0800a0;

  public static int adx_gdpr_header_background = 0x7f0800a1;

  /**
   * The entry index jumps from 0x00a1 to 0x00a5 here. The ids are not contiguous, so no code may
   * derive one drawable id from another by adding an offset, or loop over a numeric range
   * expecting every value to be present.
   */
  public static int adx_interstitial_close = 0x7f0800a5;

  public static int adx_radius_10dp_white_bg = 0x7f0800a6;

  public static int adx_radius_10dp_yellow_bg = 0x7f0800a7;

  public static int animation_afterprevious = 0x7f0800a8;

  public static int animation_left = 0x7f0800a9;

  public static int animation_multimedia_pause = 0x7f0800aa;

  public static int animation_multimedia_play = 0x7f0800ab;

  public static int animation_multimedia_stop = 0x7f0800ac;

  public static int animation_ontap = 0x7f0800ad;

  public static int animation_right = 0x7f0800ae;

  public static int animation_select = 0x7f0800af;

  public static int animation_unselect = 0x7f0800b0;

  public static int animation_zoomin = 0x7f0800b1;

  public static int animation_zoomout = 0x7f0800b2;

  public static int applovin_creative_debugger_report_ad_rounded_button = 0x7f0800b3;

  public static int applovin_ic_baseline_add_circle_outline = 0x7f0800b4;

  public static int applovin_ic_check_mark_bordered = 0x7f0800b5;

  public static int applovin_ic_check_mark_borderless = 0x7f0800b6;

  public static int applovin_ic_disclosure_arrow = 0x7f0800b7;

  public static int applovin_ic_mediation_adjoe = 0x7f0800b8;

  public static int applovin_ic_mediation_admob = 0x7f0800b9;

  public static int applovin_ic_mediation_amazon_marketplace = 0x7f0800ba;

  public static int applovin_ic_mediation_applovin = 0x7f0800bb;

  public static int applovin_ic_mediation_bidmachine = 0x7f0800bc;

  public static int applovin_ic_mediation_bigo = 0x7f0800bd;

  public static int applovin_ic_mediation_chartboost = 0x7f0800be;

  public static int applovin_ic_mediation_facebook = 0x7f0800bf;

  public static int applovin_ic_mediation_fyber = 0x7f0800c0;

  public static int applovin_ic_mediation_google_ad_manager = 0x7f0800c1;

  public static int applovin_ic_mediation_inmobi = 0x7f0800c2;

  public static int applovin_ic_mediation_ironsource = 0x7f0800c3;

  public static int applovin_ic_mediation_line = 0x7f0800c4;

  public static int applovin_ic_mediation_mintegral = 0x7f0800c5;

  public static int applovin_ic_mediation_mobilefuse = 0x7f0800c6;

  public static int applovin_ic_mediation_moloco = 0x7f0800c7;

  public static int applovin_ic_mediation_mytarget = 0x7f0800c8;

  public static int applovin_ic_mediation_ogury_presage = 0x7f0800c9;

  public static int applovin_ic_mediation_pangle = 0x7f0800ca;

  public static int applovin_ic_mediation_placeholder = 0x7f0800cb;

  public static int applovin_ic_mediation_pubmatic = 0x7f0800cc;

  public static int applovin_ic_mediation_smaato = 0x7f0800cd;

  public static int applovin_ic_mediation_tiktok = 0x7f0800ce;

  public static int applovin_ic_mediation_unity = 0x7f0800cf;

  public static int applovin_ic_mediation_verve = 0x7f0800d0;

  public static int applovin_ic_mediation_vungle = 0x7f0800d1;

  public static int applovin_ic_mediation_yandex = 0x7f0800d2;

  public static int applovin_ic_mediation_yso = 0x7f0800d3;

  public static int applovin_ic_mute_to_unmute = 0x7f0800d4;

  public static int applovin_ic_pause_icon = 0x7f0800d5;

  public static int applovin_ic_play_icon = 0x7f0800d6;

  public static int applovin_ic_privacy_icon = 0x7f0800d7;

  public static int applovin_ic_privacy_icon_layered_list = 0x7f0800d8;

  public static int applovin_ic_replay_icon = 0x7f0800d9;

  public static int applovin_ic_unmute_to_mute = 0x7f0800da;

  public static int applovin_ic_warning = 0x7f0800db;

  public static int applovin_ic_warning_outline = 0x7f0800dc;

  public static int applovin_ic_white_small = 0x7f0800dd;

  public static int applovin_ic_x_mark = 0x7f0800de;

  public static int applovin_mediation_debugger_switch_thumb = 0x7f0800df;

  public static int applovin_mediation_debugger_switch_track = 0x7f0800e0;

  public static int applovin_rounded_black_background = 0x7f0800e1;

  public static int applovin_rounded_button = 0x7f0800e2;

  public static int applovin_rounded_text_view_border = 0x7f0800e3;

  public static int arrow_down = 0x7f0800e4;

  public static int arrow_left = 0x7f0800e5;

  public static int arrow_right = 0x7f0800e6;

  public static int avd_hide_password = 0x7f0800e7;

  public static int avd_show_password = 0x7f0800e8;

  /**
   * The entry index skips 0x00e9, from 0x00e8 to 0x00ea. Any lookup that assumes consecutive
   * entries breaks at this point.
   */
  public static int background_color = 0x7f0800ea;

  public static int bg_btn_close_dialog_hwrite = 0x7f0800eb;

  public static int bg_edit_text_dialog_hwrite = 0x7f0800ec;

  public static int bg_equation_edit_text = 0x7f0800ed;

  public static int bg_save_fail_banner_button = 0x7f0800ee;

  public static int bg_save_fail_banner_card = 0x7f0800ef;

  /**
   * The entry index skips 0x00f0, from 0x00ef to 0x00f1.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f0800f1;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f2;

  public static int btn_checkbox_unchecked_mtrl = 0x7f0800f3;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f4;

  /**
   * The entry index skips 0x00f5, from 0x00f4 to 0x00f6.
   */
  public static int btn_close = 0x7f0800f6;

  public static int btn_close_dialog_hwrite = 0x7f0800f7;

  public static int btn_close_dialog_pressed_hwrite = 0x7f0800f8;

  public static int btn_close_fullscreen = 0x7f0800f9;

  public static int btn_close_shape = 0x7f0800fa;

  public static int btn_close_timer = 0x7f0800fb;

  public static int btn_dialog_hwrite = 0x7f0800fc;

  public static int btn_dialog_popup = 0x7f0800fd;

  public static int btn_handler_adjust = 0x7f0800fe;

  public static int btn_handler_line_resize = 0x7f0800ff;

  public static int btn_handler_resize = 0x7f080100;

  public static int btn_handler_resize_col = 0x7f080101;

  public static int btn_handler_resize_lr = 0x7f080102;

  public static int btn_handler_resize_row = 0x7f080103;

  public static int btn_handler_resize_tb = 0x7f080104;

  public static int btn_handler_resize_tlbr = 0x7f080105;

  public static int btn_handler_resize_trbl = 0x7f080106;

  public static int btn_handler_rotation = 0x7f080107;

  public static int btn_hwp = 0x7f080108;

  public static int btn_pause = 0x7f080109;

  public static int btn_play = 0x7f08010a;

  public static int btn_radio_off_mtrl = 0x7f08010b;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f08010c;

  public static int btn_radio_on_mtrl = 0x7f08010d;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f08010e;

  public static int btn_video_play = 0x7f08010f;

  public static int btn_video_volume = 0x7f080110;

  public static int btn_vol_off = 0x7f080111;

  public static int btn_vol_on = 0x7f080112;

  public static int button_check = 0x7f080113;

  public static int button_check_selected = 0x7f080114;

  public static int button_check_unselected = 0x7f080115;

  public static int calc_bg_formula_bar_selected = 0x7f080116;

  public static int calc_btn_formula_bar = 0x7f080117;

  public static int cell_drag_cell = 0x7f080118;

  public static int cell_drag_individual = 0x7f080119;

  public static int cell_fomular_softenter = 0x7f08011a;

  public static int cell_formula_cancle_normal = 0x7f08011b;

  public static int cell_formula_complete_normal = 0x7f08011c;

  public static int cell_formula_enter_down = 0x7f08011d;

  public static int cell_formula_enter_right = 0x7f08011e;

  public static int cell_formula_f4 = 0x7f08011f;

  public static int cell_formula_normal = 0x7f080120;

  public static int cell_formula_sign = 0x7f080121;

  public static int cell_header_resize_col = 0x7f080122;

  public static int cell_header_resize_row = 0x7f080123;

  public static int cell_sheet_add = 0x7f080124;

  public static int cell_sheet_add_pressed = 0x7f080125;

  public static int cell_sheet_add_tab_selector = 0x7f080126;

  /**
   * The entry index jumps from 0x0126 to 0x012a, leaving three unused values between neighbouring
   * fields.
   */
  public static int colorbutton_none = 0x7f08012a;

  public static int colorpicker_palette = 0x7f08012b;

  public static int colorpicker_select = 0x7f08012c;

  public static int colorpicker_spectrum = 0x7f08012d;

  public static int colorpicker_spectrum_pointer = 0x7f08012e;

  public static int common_all_shadow = 0x7f08012f;

  public static int common_arrow_style = 0x7f080130;

  public static int common_arteffects_list = 0x7f080131;

  public static int common_base_shape = 0x7f080132;

  public static int common_block_arrow_shape = 0x7f080133;

  public static int common_brightness = 0x7f080134;

  public static int common_callout_shape = 0x7f080135;

  public static int common_darkness = 0x7f080136;

  public static int common_etc_chart = 0x7f080137;

  public static int common_execute_button_shape = 0x7f080138;

  public static int common_flow_chart_shape = 0x7f080139;

  public static int common_full_open_on_phone = 0x7f08013a;

  public static int common_google_signin_btn_icon_dark = 0x7f08013b;

  public static int common_google_signin_btn_icon_dark_focused = 0x7f08013c;

  public static int common_google_signin_btn_icon_dark_normal = 0x7f08013d;

  public static int common_google_signin_btn_icon_dark_normal_background = 0x7f08013e;

  public static int common_google_signin_btn_icon_disabled = 0x7f08013f;

  public static int common_google_signin_btn_icon_light = 0x7f080140;

  public static int common_google_signin_btn_icon_light_focused = 0x7f080141;

  public static int common_google_signin_btn_icon_light_normal = 0x7f080142;

  public static int common_google_signin_btn_icon_light_normal_background = 0x7f080143;

  public static int common_google_signin_btn_text_dark = 0x7f080144;

  public static int common_google_signin_btn_text_dark_focused = 0x7f080145;

  public static int common_google_signin_btn_text_dark_normal = 0x7f080146;

  public static int common_google_signin_btn_text_dark_normal_background = 0x7f080147;

  public static int common_google_signin_btn_text_disabled = 0x7f080148;

  public static int common_google_signin_btn_text_light = 0x7f080149;

  public static int common_google_signin_btn_text_light_focused = 0x7f08014a;

  public static int common_google_signin_btn_text_light_normal = 0x7f08014b;

  public static int common_google_signin_btn_text_light_normal_background = 0x7f08014c;

  public static int common_high_contrast = 0x7f08014d;

  public static int common_horiz_bar_chart = 0x7f08014e;

  public static int common_inner_shadow = 0x7f08014f;

  public static int common_line_chart = 0x7f080150;

  public static int common_line_shape = 0x7f080151;

  public static int common_low_contrast = 0x7f080152;

  public static int common_math_shape = 0x7f080153;

  public static int common_number_bullet = 0x7f080154;

  public static int common_oblique_rotation = 0x7f080155;

  public static int common_ole_icon_cell = 0x7f080156;

  public static int common_ole_icon_etc = 0x7f080157;

  public static int common_ole_icon_hwp = 0x7f080158;

  public static int common_ole_icon_show = 0x7f080159;

  public static int common_ole_icon_word = 0x7f08015a;

  public static int common_outer_shadow = 0x7f08015b;

  public static int common_para_custom = 0x7f08015c;

  public static int common_para_custom_list = 0x7f08015d;

  public static int common_parallel_rotation = 0x7f08015e;

  public static int common_pattern_brush = 0x7f08015f;

  public static int common_pen_width_double_style = 0x7f080160;

  public static int common_pen_width_style = 0x7f080161;

  public static int common_pen_width_wave_style = 0x7f080162;

  public static int common_pen_width_wavy_double_style = 0x7f080163;

  public static int common_perspective_rotation = 0x7f080164;

  public static int common_perspective_shadow = 0x7f080165;

  public static int common_picture_style_list = 0x7f080166;

  public static int common_pie_chart = 0x7f080167;

  public static int common_recolor_default = 0x7f080168;

  public static int common_rect_shape = 0x7f080169;

  public static int common_scatter_chart = 0x7f08016a;

  public static int common_shape_3drotation_listcombo = 0x7f08016b;

  public static int common_shape_bevel = 0x7f08016c;

  public static int common_shape_bevel_listcombo = 0x7f08016d;

  public static int common_shape_neon_listcombo = 0x7f08016e;

  public static int common_shape_reflection = 0x7f08016f;

  public static int common_shape_reflection_listcombo = 0x7f080170;

  public static int common_shape_shadow_listcombo = 0x7f080171;

  public static int common_shape_soft_edge = 0x7f080172;

  public static int common_shape_soft_edge_listcombo = 0x7f080173;

  public static int common_star_shape = 0x7f080174;

  public static int common_symbol_bullet = 0x7f080175;

  public static int common_table_border = 0x7f080176;

  public static int common_table_dash_type_tile = 0x7f080177;

  public static int common_text_neon_listcombo = 0x7f080178;

  public static int common_text_reflection_listcombo = 0x7f080179;

  public static int common_text_shadow_listcombo = 0x7f08017a;

  public static int common_text_transform_followpath = 0x7f08017b;

  public static int common_text_transform_warp = 0x7f08017c;

  public static int common_theme = 0x7f08017d;

  public static int common_vert_bar_chart = 0x7f08017e;

  public static int common_wordshop_style = 0x7f08017f;

  public static int common_ws_arrow_size = 0x7f080180;

  public static int common_ws_arrow_size_end = 0x7f080181;

  public static int common_ws_arrow_style = 0x7f080182;

  public static int common_ws_arrow_style_end = 0x7f080183;

  public static int common_ws_dash_type_tile = 0x7f080184;

  /**
   * The tile, linear, radial and rectangualr groups each number from 1 upward with no zero entry.
   * Index arithmetic that selects one by position must subtract 1 before looking up an array, or
   * it will overrun at the last member: 3 for tile, 8 for linear, 5 for radial and 5 for
   * rectangualr.
   */
  public static int common_ws_gradientdirectiontile1 = 0x7f080185;

  public static int common_ws_gradientdirectiontile2 = 0x7f080186;

  public static int common_ws_gradientdirectiontile3 = 0x7f080187;

  public static int common_ws_gradientlineardirection1 = 0x7f080188;

  public static int common_ws_gradientlineardirection2 = 0x7f080189;

  public static int common_ws_gradientlineardirection3 = 0x7f08018a;

  public static int common_ws_gradientlineardirection4 = 0x7f08018b;

  public static int common_ws_gradientlineardirection5 = 0x7f08018c;

  public static int common_ws_gradientlineardirection6 = 0x7f08018d;

  public static int common_ws_gradientlineardirection7 = 0x7f08018e;

  public static int common_ws_gradientlineardirection8 = 0x7f08018f;

  public static int common_ws_gradientpresettile = 0x7f080190;

  public static int common_ws_gradientradialdirection1 = 0x7f080191;

  public static int common_ws_gradientradialdirection2 = 0x7f080192;

  public static int common_ws_gradientradialdirection3 = 0x7f080193;

  public static int common_ws_gradientradialdirection4 = 0x7f080194;

  public static int common_ws_gradientradialdirection5 = 0x7f080195;

  public static int common_ws_gradientrectangualrdirection1 = 0x7f080196;

  public static int common_ws_gradientrectangualrdirection2 = 0x7f080197;

  public static int common_ws_gradientrectangualrdirection3 = 0x7f080198;

  public static int common_ws_gradientrectangualrdirection4 = 0x7f080199;

  public static int common_ws_gradientrectangualrdirection5 = 0x7f08019a;

  /**
   * The entry index jumps from 0x019a to 0x019d. Code that walks the common_ws_gradient ids by
   * incrementing must stop at 0x019a rather than continue into the next name.
   */
  public static int conditionformatdatabargradientfill = 0x7f08019d;

  public static int conditionformatdatabarsolidfill = 0x7f08019e;

  public static int conditionformatgradation = 0x7f08019f;

  public static int design_fab_background = 0x7f0801a0;

  public static int design_ic_visibility = 0x7f0801a1;

  public static int design_ic_visibility_off = 0x7f0801a2;

  public static int design_password_eye = 0x7f0801a3;

  public static int design_snackbar_background = 0x7f0801a4;

  public static int dialog_close_hover = 0x7f0801a5;

  public static int dialog_push_button = 0x7f0801a6;

  /**
   * The dlg_print_handout names pair a count with two orientation words. Not every count has all
   * four combinations; only 4 has both horz_vert and vert_vert. Code that builds a field name from
   * a count and two orientations must handle the combinations that have no field.
   */
  public static int dlg_print_handout_1_horz_horz = 0x7f0801a7;

  public static int dlg_print_handout_1_vert_horz = 0x7f0801a8;

  public static int dlg_print_handout_2_horz_horz = 0x7f0801a9;

  public static int dlg_print_handout_2_vert_horz = 0x7f0801aa;

  public static int dlg_print_handout_3_horz_horz = 0x7f0801ab;

  public static int dlg_print_handout_3_vert_horz = 0x7f0801ac;

  public static int dlg_print_handout_4_horz_horz = 0x7f0801ad;

  public static int dlg_print_handout_4_horz_vert = 0x7f0801ae;

  public static int dlg_print_handout_4_vert_horz = 0x7f0801af;

  public static int dlg_print_handout_4_vert_vert = 0x7f0801b0;

  /**
   * Only horz_horz exists for a count of 6, so a name built for any other orientation with that
   * count has no matching field.
   */
  public static int dlg_print_handout_6_horz_horz = 0x7f0801b1;
}
