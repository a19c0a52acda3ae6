package com.brisaren.dart_packages.sign_in_with_apple;

/**
 * View and tag IDs. Each value identifies an entry; none of them is an index or a count.
 */
public final class R$id {
    public static int accessibility_action_clickable_span = 2131363707;
    /**
     * Numbering follows name order, not the numeric suffix: _0 is 2131363708, _1 is 2131363709,
     * and _10 is 2131363710, while _2 is 2131363720. Adding an action number to _0 therefore gives
     * the wrong ID. Look each field up by name.
     */
    public static int accessibility_custom_action_0 = 2131363708;
    public static int accessibility_custom_action_1 = 2131363709;
    public static int accessibility_custom_action_10 = 2131363710;
    public static int accessibility_custom_action_11 = 2131363711;
    public static int accessibility_custom_action_12 = 2131363712;
    public static int accessibility_custom_action_13 = 2131363713;
    public static int accessibility_custom_action_14 = 2131363714;
    public static int accessibility_custom_action_15 = 2131363715;
    public static int accessibility_custom_action_16 = 2131363716;
    public static int accessibility_custom_action_17 = 2131363717;
    public static int accessibility_custom_action_18 = 2131363718;
    public static int accessibility_custom_action_19 = 2131363719;
    public static int accessibility_custom_action_2 = 2131363720;
    public static int accessibility_custom_action_20 = 2131363721;
    public static int accessibility_custom_action_21 = 2131363722;
    public static int accessibility_custom_action_22 = 2131363723;
    public static int accessibility_custom_action_23 = 2131363724;
    public static int accessibility_custom_action_24 = 2131363725;
    public static int accessibility_custom_action_25 = 2131363726;
    public static int accessibility_custom_action_26 = 2131363727;
    public static int accessibility_custom_action_27 = 2131363728;
    public static int accessibility_custom_action_28 = 2131363729;
    public static int accessibility_custom_action_29 = 2131363730;
    public static int accessibility_custom_action_3 = 2131363731;
    public static int accessibility_custom_action_30 = 2131363732;
    public static int accessibility_custom_action_31 = 2131363733;
    public static int accessibility_custom_action_4 = 2131363734;
    public static int accessibility_custom_action_5 = 2131363735;
    public static int accessibility_custom_action_6 = 2131363736;
    public static int accessibility_custom_action_7 = 2131363737;
    public static int accessibility_custom_action_8 = 2131363738;
    public static int accessibility_custom_action_9 = 2131363739;
    /**
     * Neighbouring names need not have consecutive values: action_container is 2131363780 and
     * action_divider is 2131363782.
     */
    public static int action_container = 2131363780;
    public static int action_divider = 2131363782;
    public static int action_image = 2131363785;
    public static int action_text = 2131363793;
    public static int actions = 2131363794;
    public static int adjacent = 2131363809;
    public static int always = 2131363821;
    public static int alwaysAllow = 2131363822;
    public static int alwaysDisallow = 2131363823;
    public static int androidx_window_activity_scope = 2131363826;
    public static int async = 2131363854;
    public static int blocking = 2131363877;
    public static int bottomToTop = 2131363880;
    public static int browser_actions_header_text = 2131363885;
    public static int browser_actions_menu_item_icon = 2131363886;
    public static int browser_actions_menu_item_text = 2131363887;
    public static int browser_actions_menu_items = 2131363888;
    public static int browser_actions_menu_view = 2131363889;
    public static int chronometer = 2131363955;
    public static int dialog_button = 2131364015;
    public static int edit_text_id = 2131364046;
    public static int forever = 2131364139;
    public static int fragment_container_view_tag = 2131364143;
    public static int hide_ime_id = 2131364191;
    public static int icon = 2131364249;
    public static int icon_group = 2131364251;
    public static int info = 2131364265;
    public static int italic = 2131364275;
    public static int line1 = 2131364349;
    public static int line3 = 2131364350;
    public static int locale = 2131364358;
    public static int ltr = 2131364360;
    public static int never = 2131364460;
    public static int normal = 2131364470;
    public static int notification_background = 2131364472;
    public static int notification_main_column = 2131364473;
    public static int notification_main_column_container = 2131364474;
    public static int report_drawn = 2131364564;
    public static int right_icon = 2131364573;
    public static int right_side = 2131364574;
    public static int rtl = 2131364577;
    public static int special_effects_controller_view_tag = 2131364651;
    public static int tag_accessibility_actions = 2131364686;
    public static int tag_accessibility_clickable_spans = 2131364687;
    public static int tag_accessibility_heading = 2131364688;
    public static int tag_accessibility_pane_title = 2131364689;
    public static int tag_on_apply_window_listener = 2131364691;
    public static int tag_on_receive_content_listener = 2131364692;
    public static int tag_on_receive_content_mime_types = 2131364693;
    public static int tag_screen_reader_focusable = 2131364694;
    public static int tag_state_description = 2131364695;
    public static int tag_transition_group = 2131364697;
    public static int tag_unhandled_key_event_manager = 2131364698;
    public static int tag_unhandled_key_listeners = 2131364699;
    public static int tag_window_insets_animation_callback = 2131364700;
    public static int text = 2131364701;
    public static int text2 = 2131364702;
    public static int time = 2131364829;
    public static int title = 2131364831;
    public static int topToBottom = 2131364844;
    public static int view_tree_lifecycle_owner = 2131364867;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131364869;
    public static int view_tree_saved_state_registry_owner = 2131364870;
    public static int view_tree_view_model_store_owner = 2131364871;
    public static int visible_removing_fragment_view_tag = 2131364873;
}
