package com.rallario.sdk.suitelib;

/**
 * Hold a reference to resource identifiers in Jar
 */
public final class R$layout {
    /**
     * Each value is an Android resource id laid out as 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. For example, 2131558400 is 0x7F0D0000: package 0x7F, type 0x0D, entry 0.
     * Every field in this class shares type 0x0D. A value must equal the id that the packaged
     * resource table gives the same layout name. Otherwise inflation loads a different layout, or
     * throws Resources.NotFoundException when no resource has that id.
     */
    public static int abc_action_bar_title_item = 2131558400;
    /**
     * The fields are static but not final, so javac does not inline them into callers. Every use
     * reads the field at run time, and none of them can serve as a switch case label. Assigning to
     * one changes the id seen by every later reader in the process.
     */
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;

    /**
     * action_popup is 2131558429, which is 0x7F0D001D. The previous field, abc_tooltip, is
     * 0x7F0D001B, and entry 0x1C is not declared in this class. Ids therefore are not consecutive,
     * and no id may be worked out by adding an offset to a neighbour's value.
     */
    public static int action_popup = 2131558429;
    /**
     * No two fields in this class share a value. A duplicate would make two names inflate the same
     * layout, and the type byte keeps these ids apart from those in the other R classes.
     */
    public static int activity_hcell = 2131558430;
    public static int activity_hwp = 2131558431;
    public static int activity_main = 2131558432;

    /**
     * 2131558436 is entry 0x24, four past activity_main at 0x20. Code that loops over a numeric
     * range of layout ids would hit entries with no field here.
     */
    public static int admob_empty_layout = 2131558436;
    public static int admob_native_interstitial_view = 2131558437;
    public static int adx_dialog_gdpr = 2131558438;

    public static int applovin_debugger_list_item_detail = 2131558440;
    public static int applovin_native_ad_media_view = 2131558441;
    public static int applovin_native_interstitial_view = 2131558442;
    public static int applovin_native_template = 2131558443;

    public static int browser_actions_context_menu_page = 2131558452;
    public static int browser_actions_context_menu_row = 2131558453;
    public static int btn_dialog = 2131558454;

    public static int creative_debugger_displayed_ad_detail_activity = 2131558459;
    public static int custom_dialog = 2131558460;
    public static int custom_progress_alertdialog = 2131558461;
    public static int custom_progress_dialog = 2131558462;
    public static int design_bottom_navigation_item = 2131558463;
    public static int design_bottom_sheet_dialog = 2131558464;
    public static int design_layout_snackbar = 2131558465;
    public static int design_layout_snackbar_include = 2131558466;
    public static int design_layout_tab_icon = 2131558467;
    public static int design_layout_tab_text = 2131558468;
    public static int design_menu_item_action_area = 2131558469;
    public static int design_navigation_item = 2131558470;
    public static int design_navigation_item_header = 2131558471;
    public static int design_navigation_item_separator = 2131558472;
    public static int design_navigation_item_subheader = 2131558473;
    public static int design_navigation_menu = 2131558474;
    public static int design_navigation_menu_item = 2131558475;
    public static int design_text_input_end_icon = 2131558476;
    public static int design_text_input_start_icon = 2131558477;
    public static int device_list_bluetooth = 2131558478;
    public static int device_name = 2131558479;
    public static int dialog_write_permission = 2131558480;
    public static int dictionary_dialog = 2131558481;
    public static int dlg_input = 2131558482;

    public static int dropdown_item_1line = 2131558484;
    public static int dropdown_item_1line_mondrian = 2131558485;
    public static int dropdown_item_1line_mondrian_newframe = 2131558486;
    public static int dropdown_item_1line_newframe = 2131558487;
    public static int dt_store_promo_layout = 2131558488;

    /**
     * expand_button is entry 0x64, or 100. dt_store_promo_layout is entry 0x58, or 88, so eleven
     * entries between them have no field in this class.
     */
    public static int expand_button = 2131558500;

    public static int hshow_media_controller = 2131558505;
    public static int hwp_tooltip = 2131558506;
    public static int ia_endcard_container = 2131558507;
    public static int ia_layout_activity_internal_store_webpage = 2131558508;
    public static int ia_layout_buffering_overlay = 2131558509;
    public static int ia_layout_click_overlay = 2131558510;
    public static int ia_layout_default_video_end_card = 2131558511;
    public static int ia_layout_fullscreen_activity = 2131558512;
    public static int ia_layout_fyber_ad_identifier = 2131558513;
    public static int ia_layout_fyber_ad_identifier_relative = 2131558514;
    public static int ia_layout_rich_media_video = 2131558515;
    public static int ia_layout_skip_rewarded_dialog = 2131558516;
    public static int ia_layout_video_view = 2131558517;
    public static int ia_video_view_remote_ui = 2131558518;

    /**
     * In this class the values rise in step with the names in alphabetical order. A new name
     * slotted between two existing ones has no free integer unless the later ids move too. New
     * values therefore cannot be picked by hand.
     */
    public static int image_frame = 2131558520;
    public static int ime_base_split_test_activity = 2131558521;
    public static int ime_secondary_split_test_activity = 2131558522;
    public static int layout_dialog_pdf_btn = 2131558523;
    public static int layout_dialog_pdf_btn_small_screen = 2131558524;
    public static int layout_dialog_pdf_print = 2131558525;
    public static int layout_dialog_pdf_print_small_screen = 2131558526;
    public static int layout_dialog_pdf_title_bar = 2131558527;
    public static int libhshow_tooltip = 2131558528;
    public static int license_dialog = 2131558529;
    public static int listview_permission_confirm_item = 2131558530;
    public static int m3_alert_dialog = 2131558531;
    public static int m3_alert_dialog_actions = 2131558532;
    public static int m3_alert_dialog_title = 2131558533;
    public static int m3_auto_complete_simple_item = 2131558534;
    public static int m3_side_sheet_dialog = 2131558535;
    public static int material_chip_input_combo = 2131558536;
    public static int material_clock_display = 2131558537;
    public static int material_clock_display_divider = 2131558538;
    public static int material_clock_period_toggle = 2131558539;
    public static int material_clock_period_toggle_land = 2131558540;
    public static int material_clockface_textview = 2131558541;
    public static int material_clockface_view = 2131558542;
    public static int material_radial_view_group = 2131558543;
    public static int material_textinput_timepicker = 2131558544;
    public static int material_time_chip = 2131558545;
    public static int material_time_input = 2131558546;
    public static int material_timepicker = 2131558547;
    public static int material_timepicker_dialog = 2131558548;
    public static int material_timepicker_textinput_display = 2131558549;
    public static int max_native_ad_banner_icon_and_text_layout = 2131558550;
    public static int max_native_ad_banner_view = 2131558551;
    public static int max_native_ad_leader_view = 2131558552;
    public static int max_native_ad_media_banner_view = 2131558553;
    public static int max_native_ad_mrec_view = 2131558554;
    public static int max_native_ad_recycler_view_item = 2131558555;
    public static int max_native_ad_template_1 = 2131558556;
    public static int max_native_ad_vertical_banner_view = 2131558557;
    public static int max_native_ad_vertical_leader_view = 2131558558;
    public static int max_native_ad_vertical_media_banner_view = 2131558559;
    public static int mediation_debugger_ad_unit_detail_activity = 2131558560;
    public static int mediation_debugger_list_item_right_detail = 2131558561;
    public static int mediation_debugger_list_section = 2131558562;
    public static int mediation_debugger_list_section_centered = 2131558563;
    public static int mediation_debugger_list_view = 2131558564;
    public static int mediation_debugger_multi_ad_activity = 2131558565;
    public static int mediation_debugger_text_view_activity = 2131558566;
    /**
     * mtrl_alert_dialog is entry 0xA9. mediation_debugger_text_view_activity is 0xA6, so two
     * entries lie between them. m3_alert_dialog further up is a separate layout with its own id,
     * and nothing is shared between the two.
     */
    public static int mtrl_alert_dialog = 2131558569;
    public static int mtrl_alert_dialog_actions = 2131558570;
    public static int mtrl_alert_dialog_title = 2131558571;
    public static int mtrl_alert_select_dialog_item = 2131558572;
    public static int mtrl_alert_select_dialog_multichoice = 2131558573;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558574;
    public static int mtrl_auto_complete_simple_item = 2131558575;
    public static int mtrl_calendar_day = 2131558576;
    public static int mtrl_calendar_day_of_week = 2131558577;
    public static int mtrl_calendar_days_of_week = 2131558578;
    public static int mtrl_calendar_horizontal = 2131558579;
    public static int mtrl_calendar_month = 2131558580;
    public static int mtrl_calendar_month_labeled = 2131558581;
    public static int mtrl_calendar_month_navigation = 2131558582;
    public static int mtrl_calendar_months = 2131558583;
    public static int mtrl_calendar_vertical = 2131558584;
    public static int mtrl_calendar_year = 2131558585;
    public static int mtrl_layout_snackbar = 2131558586;
    public static int mtrl_layout_snackbar_include = 2131558587;
    public static int mtrl_navigation_rail_item = 2131558588;
    public static int mtrl_picker_actions = 2131558589;
    public static int mtrl_picker_dialog = 2131558590;
    public static int mtrl_picker_fullscreen = 2131558591;
    public static int mtrl_picker_header_dialog = 2131558592;
    public static int mtrl_picker_header_fullscreen = 2131558593;
    public static int mtrl_picker_header_selection_text = 2131558594;
    public static int mtrl_picker_header_title_text = 2131558595;
    public static int mtrl_picker_header_toggle = 2131558596;
    public static int mtrl_picker_text_input_date = 2131558597;
    public static int mtrl_picker_text_input_date_range = 2131558598;
    public static int mtrl_search_bar = 2131558599;
    public static int mtrl_search_view = 2131558600;

    public static int notification_action = 2131558602;
    public static int notification_action_tombstone = 2131558603;

    /**
     * notification_template_custom_big is entry 0xD2. notification_action_tombstone is 0xCB, so
     * entries 0xCC through 0xD1 are skipped.
     */
    public static int notification_template_custom_big = 2131558610;
    public static int notification_template_icon_group = 2131558611;

    public static int notification_template_part_chronometer = 2131558615;
    public static int notification_template_part_time = 2131558616;
    public static int offline_ads_dialog = 2131558617;

    public static int page_preview_layout = 2131558619;
    public static int permission = 2131558620;
    public static int permission_confirm = 2131558621;
    public static int permission_dialog = 2131558622;
    public static int preference = 2131558623;
    public static int preference_category = 2131558624;
    public static int preference_category_material = 2131558625;
    public static int preference_dialog_edittext = 2131558626;
    public static int preference_dropdown = 2131558627;
    public static int preference_dropdown_material = 2131558628;
    public static int preference_information = 2131558629;
    public static int preference_information_material = 2131558630;
    public static int preference_list_fragment = 2131558631;
    public static int preference_material = 2131558632;
    public static int preference_recyclerview = 2131558633;
    public static int preference_widget_checkbox = 2131558634;
    public static int preference_widget_seekbar = 2131558635;
    public static int preference_widget_seekbar_material = 2131558636;
    public static int preference_widget_switch = 2131558637;
    public static int preference_widget_switch_compat = 2131558638;
    public static int presentation_list_item = 2131558639;
    public static int print_preview_layout = 2131558640;
    public static int progress_dialog = 2131558641;
    public static int progress_dialog_download = 2131558642;
    public static int progress_dialog_install_gnine = 2131558643;
    public static int progress_pager_item = 2131558644;
    public static int progress_spin_dialog = 2131558645;
    public static int recognizeview_main = 2131558646;
    public static int sample_file_view = 2131558647;
    public static int select_dialog_item_material = 2131558648;
    public static int select_dialog_multichoice_material = 2131558649;
    public static int select_dialog_singlechoice_material = 2131558650;
    public static int simple_list_item_activated_1 = 2131558651;
    public static int snackbar_custom_layout_1action = 2131558652;
    public static int snackbar_custom_layout_2action = 2131558653;
    public static int sp_gallery_item_bottom_line = 2131558654;
    public static int sp_tabbar_pulls = 2131558655;

    public static int support_simple_spinner_dropdown_item = 2131558657;
    public static int tfp_alert_dialog_message = 2131558658;
    public static int tfp_bookmark_row = 2131558659;
    public static int tfp_bookmarks = 2131558660;
    public static int tfp_comment_row = 2131558661;
    public static int tfp_comments = 2131558662;
    public static int tfp_dialog_pdf_immutable_note = 2131558663;
    public static int tfp_dialog_title = 2131558664;
    public static int tfp_dialog_title_small_screen = 2131558665;
    public static int tfp_favorites = 2131558666;
    public static int tfp_favorites_row = 2131558667;
    public static int tfp_font_size = 2131558668;
    public static int tfp_go_to_page = 2131558669;
    public static int tfp_list_status = 2131558670;
    public static int tfp_note_dialog_edit_text = 2131558671;
    public static int tfp_page_range = 2131558672;
    public static int tfp_password = 2131558673;
    public static int tfp_properties = 2131558674;
    public static int tfp_render = 2131558675;
    public static int tfp_search = 2131558676;
    public static int tfp_search_bar = 2131558677;
    public static int tfp_toolbar = 2131558678;
    public static int title_bar_dialog = 2131558679;
    /**
     * The extra spaces before "=" on this and the next lines only align the text and have no
     * effect on the values.
     */
    public static int transparent_content  = 2131558680;
    public static int write_editor_layout  = 2131558681;
    public static int write_finder_view    = 2131558682;
    /**
     * 2131558683 is 0x7F0D011B, or entry 283, the highest layout id here. The entry field is 16
     * bits, so any layout id stays below 0x7F0E0000.
     */
    public static int write_goto_layout    = 2131558683;
}
