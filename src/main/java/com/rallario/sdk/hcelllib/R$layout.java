package com.rallario.sdk.hcelllib;

/**
 * Fields are layout resource IDs of type 0x0d, used with LayoutInflater.inflate or setContentView.
 * The number is only a lookup key, never a view ID.
 */
public final class R$layout {
    public static int abc_action_bar_title_item = 0x7f0d0000;
    public static int abc_action_bar_up_container = 0x7f0d0001;
    public static int abc_action_menu_item_layout = 0x7f0d0002;
    public static int abc_action_menu_layout = 0x7f0d0003;
    public static int abc_action_mode_bar = 0x7f0d0004;
    public static int abc_action_mode_close_item_material = 0x7f0d0005;
    public static int abc_activity_chooser_view = 0x7f0d0006;
    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
    public static int abc_alert_dialog_material = 0x7f0d0009;
    public static int abc_alert_dialog_title_material = 0x7f0d000a;
    public static int abc_cascading_menu_item_layout = 0x7f0d000b;
    public static int abc_dialog_title_material = 0x7f0d000c;
    public static int abc_expanded_menu_layout = 0x7f0d000d;
    public static int abc_list_menu_item_checkbox = 0x7f0d000e;
    public static int abc_list_menu_item_icon = 0x7f0d000f;
    public static int abc_list_menu_item_layout = 0x7f0d0010;
    public static int abc_list_menu_item_radio = 0x7f0d0011;
    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
    public static int abc_popup_menu_item_layout = 0x7f0d0013;
    public static int abc_screen_content_include = 0x7f0d0014;
    public static int abc_screen_simple = 0x7f0d0015;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
    public static int abc_screen_toolbar = 0x7f0d0017;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
    public static int abc_search_view = 0x7f0d0019;
    public static int abc_select_dialog_material = 0x7f0d001a;
    public static int abc_tooltip = 0x7f0d001b;
    /**
     * Entries jump from 0x001b to 0x003c, so neighbouring fields are not consecutive layouts.
     */
    public static int custom_dialog = 0x7f0d003c;
    public static int design_bottom_navigation_item = 0x7f0d003f;
    public static int design_bottom_sheet_dialog = 0x7f0d0040;
    public static int design_layout_snackbar = 0x7f0d0041;
    public static int design_layout_snackbar_include = 0x7f0d0042;
    public static int design_layout_tab_icon = 0x7f0d0043;
    public static int design_layout_tab_text = 0x7f0d0044;
    public static int design_menu_item_action_area = 0x7f0d0045;
    public static int design_navigation_item = 0x7f0d0046;
    public static int design_navigation_item_header = 0x7f0d0047;
    public static int design_navigation_item_separator = 0x7f0d0048;
    public static int design_navigation_item_subheader = 0x7f0d0049;
    public static int design_navigation_menu = 0x7f0d004a;
    public static int design_navigation_menu_item = 0x7f0d004b;
    public static int design_text_input_end_icon = 0x7f0d004c;
    public static int design_text_input_start_icon = 0x7f0d004d;
    public static int ime_base_split_test_activity = 0x7f0d0079;
    public static int ime_secondary_split_test_activity = 0x7f0d007a;
    /**
     * m3_alert_dialog and mtrl_alert_dialog hold different IDs, 0x7f0d0083 and 0x7f0d00a9.
     * Switching between them changes which layout inflates.
     */
    public static int m3_alert_dialog = 0x7f0d0083;
    public static int m3_alert_dialog_actions = 0x7f0d0084;
    public static int m3_alert_dialog_title = 0x7f0d0085;
    public static int m3_auto_complete_simple_item = 0x7f0d0086;
    public static int m3_side_sheet_dialog = 0x7f0d0087;
    /**
     * Each field is mutable static state. Assigning to one would redirect every later inflate that
     * reads it.
     */
    public static int material_chip_input_combo = 0x7f0d0088;
    public static int material_clock_display = 0x7f0d0089;
    public static int material_clock_display_divider = 0x7f0d008a;
    public static int material_clock_period_toggle = 0x7f0d008b;
    /**
     * A _land suffix is only part of the name. Android picks layout variants by resource directory
     * qualifiers, not by field name, so this ID inflates as it is in any orientation.
     */
    public static int material_clock_period_toggle_land = 0x7f0d008c;
    public static int material_clockface_textview = 0x7f0d008d;
    public static int material_clockface_view = 0x7f0d008e;
    public static int material_radial_view_group = 0x7f0d008f;
    public static int material_textinput_timepicker = 0x7f0d0090;
    public static int material_time_chip = 0x7f0d0091;
    public static int material_time_input = 0x7f0d0092;
    public static int material_timepicker = 0x7f0d0093;
    public static int material_timepicker_dialog = 0x7f0d0094;
    public static int material_timepicker_textinput_display = 0x7f0d0095;
    public static int mtrl_alert_dialog = 0x7f0d00a9;
    public static int mtrl_alert_dialog_actions = 0x7f0d00aa;
    public static int mtrl_alert_dialog_title = 0x7f0d00ab;
    public static int mtrl_alert_select_dialog_item = 0x7f0d00ac;
    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d00ad;
    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d00ae;
    public static int mtrl_auto_complete_simple_item = 0x7f0d00af;
    public static int mtrl_calendar_day = 0x7f0d00b0;
    public static int mtrl_calendar_day_of_week = 0x7f0d00b1;
    public static int mtrl_calendar_days_of_week = 0x7f0d00b2;
    public static int mtrl_calendar_horizontal = 0x7f0d00b3;
    public static int mtrl_calendar_month = 0x7f0d00b4;
    public static int mtrl_calendar_month_labeled = 0x7f0d00b5;
    public static int mtrl_calendar_month_navigation = 0x7f0d00b6;
    public static int mtrl_calendar_months = 0x7f0d00b7;
    public static int mtrl_calendar_vertical = 0x7f0d00b8;
    public static int mtrl_calendar_year = 0x7f0d00b9;
    public static int mtrl_layout_snackbar = 0x7f0d00ba;
    public static int mtrl_layout_snackbar_include = 0x7f0d00bb;
    public static int mtrl_navigation_rail_item = 0x7f0d00bc;
    public static int mtrl_picker_actions = 0x7f0d00bd;
    public static int mtrl_picker_dialog = 0x7f0d00be;
    public static int mtrl_picker_fullscreen = 0x7f0d00bf;
    public static int mtrl_picker_header_dialog = 0x7f0d00c0;
    public static int mtrl_picker_header_fullscreen = 0x7f0d00c1;
    public static int mtrl_picker_header_selection_text = 0x7f0d00c2;
    public static int mtrl_picker_header_title_text = 0x7f0d00c3;
    public static int mtrl_picker_header_toggle = 0x7f0d00c4;
    public static int mtrl_picker_text_input_date = 0x7f0d00c5;
    public static int mtrl_picker_text_input_date_range = 0x7f0d00c6;
    /**
     * Because these fields are not final, they cannot be case labels in a switch over layout IDs.
     * Use if/else chains.
     */
    public static int mtrl_search_bar = 0x7f0d00c7;
    public static int mtrl_search_view = 0x7f0d00c8;
    public static int notification_action = 0x7f0d00ca;
    public static int notification_action_tombstone = 0x7f0d00cb;
    public static int notification_template_custom_big = 0x7f0d00d2;
    public static int notification_template_icon_group = 0x7f0d00d3;
    public static int notification_template_part_chronometer = 0x7f0d00d7;
    public static int notification_template_part_time = 0x7f0d00d8;
    /**
     * The select_dialog_*_material IDs sit at 0x00f8 to 0x00fa, consecutive here. That adjacency
     * comes from ordering and is not a contract.
     */
    public static int select_dialog_item_material = 0x7f0d00f8;
    public static int select_dialog_multichoice_material = 0x7f0d00f9;
    public static int select_dialog_singlechoice_material = 0x7f0d00fa;
    /**
     * The highest entry here is 0x0101, index 257. An ID is valid only within the build that
     * produced it, so persist names rather than numbers.
     */
    public static int support_simple_spinner_dropdown_item = 0x7f0d0101;
}
