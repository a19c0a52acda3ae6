package com.rentedor.audio_session;

/**
 * View and tag ids. These fields are not final, so code that compares against them must use
 * if/else rather than switch.
 */
public final class R$id {

    public static int accessibility_action_clickable_span = 0x7f0a077b;

    /**
     * Ids follow string order of the names, not the numeric suffix: _1 is 0x7f0a077d, _10 is
     * 0x7f0a077e and _2 is 0x7f0a0788. The id for action n cannot be computed as
     * accessibility_custom_action_0 + n.
     */
    public static int accessibility_custom_action_0 = 0x7f0a077c;

    public static int accessibility_custom_action_1 = 0x7f0a077d;

    public static int accessibility_custom_action_10 = 0x7f0a077e;

    public static int accessibility_custom_action_11 = 0x7f0a077f;

    public static int accessibility_custom_action_12 = 0x7f0a0780;

    public static int accessibility_custom_action_13 = 0x7f0a0781;

    public static int accessibility_custom_action_14 = 0x7f0a0782;

    public static int accessibility_custom_action_15 = 0x7f0a0783;

    public static int accessibility_custom_action_16 = 0x7f0a0784;

    public static int accessibility_custom_action_17 = 0x7f0a0785;

    public static int accessibility_custom_action_18 = 0x7f0a0786;

    public static int accessibility_custom_action_19 = 0x7f0a0787;

    public static int accessibility_custom_action_2 = 0x7f0a0788;

    public static int accessibility_custom_action_20 = 0x7f0a0789;

    public static int accessibility_custom_action_21 = 0x7f0a078a;

    public static int accessibility_custom_action_22 = 0x7f0a078b;

    public static int accessibility_custom_action_23 = 0x7f0a078c;

    public static int accessibility_custom_action_24 = 0x7f0a078d;

    public static int accessibility_custom_action_25 = 0x7f0a078e;

    public static int accessibility_custom_action_26 = 0x7f0a078f;

    public static int accessibility_custom_action_27 = 0x7f0a0790;

    public static int accessibility_custom_action_28 = 0x7f0a0791;

    public static int accessibility_custom_action_29 = 0x7f0a0792;

    public static int accessibility_custom_action_3 = 0x7f0a0793;

    public static int accessibility_custom_action_30 = 0x7f0a0794;

    public static int accessibility_custom_action_31 = 0x7f0a0795;

    public static int accessibility_custom_action_4 = 0x7f0a0796;

    public static int accessibility_custom_action_5 = 0x7f0a0797;

    public static int accessibility_custom_action_6 = 0x7f0a0798;

    public static int accessibility_custom_action_7 = 0x7f0a0799;

    public static int accessibility_custom_action_8 = 0x7f0a079a;

    public static int accessibility_custom_action_9 = 0x7f0a079b;

    public static int action0 = 0x7f0a07b8;

    public static int action_container = 0x7f0a07c4;

    public static int action_divider = 0x7f0a07c6;

    public static int action_image = 0x7f0a07c9;

    public static int action_text = 0x7f0a07d1;

    public static int actions = 0x7f0a07d2;

    public static int adjacent = 0x7f0a07e1;

    public static int always = 0x7f0a07ed;

    public static int alwaysAllow = 0x7f0a07ee;

    public static int alwaysDisallow = 0x7f0a07ef;

    public static int androidx_window_activity_scope = 0x7f0a07f2;

    public static int async = 0x7f0a080e;

    public static int blocking = 0x7f0a0825;

    public static int bottomToTop = 0x7f0a0828;

    public static int cancel_action = 0x7f0a0860;

    public static int chronometer = 0x7f0a0873;

    public static int dialog_button = 0x7f0a08af;

    public static int edit_text_id = 0x7f0a08ce;

    public static int end_padder = 0x7f0a08d4;

    public static int forever = 0x7f0a092b;

    public static int fragment_container_view_tag = 0x7f0a092f;

    public static int hide_ime_id = 0x7f0a095f;

    public static int icon = 0x7f0a0999;

    public static int icon_group = 0x7f0a099b;

    public static int info = 0x7f0a09a9;

    public static int italic = 0x7f0a09b3;

    public static int line1 = 0x7f0a09fd;

    public static int line3 = 0x7f0a09fe;

    public static int locale = 0x7f0a0a06;

    public static int ltr = 0x7f0a0a08;

    public static int media_actions = 0x7f0a0a25;

    public static int media_controller_compat_view_tag = 0x7f0a0a26;

    public static int never = 0x7f0a0a6c;

    public static int normal = 0x7f0a0a76;

    public static int notification_background = 0x7f0a0a78;

    public static int notification_main_column = 0x7f0a0a79;

    public static int notification_main_column_container = 0x7f0a0a7a;

    public static int report_drawn = 0x7f0a0ad4;

    public static int right_icon = 0x7f0a0add;

    public static int right_side = 0x7f0a0ade;

    public static int rtl = 0x7f0a0ae1;

    public static int special_effects_controller_view_tag = 0x7f0a0b2b;

    public static int status_bar_latest_event_content = 0x7f0a0b41;

    public static int tag_accessibility_actions = 0x7f0a0b4e;

    public static int tag_accessibility_clickable_spans = 0x7f0a0b4f;

    public static int tag_accessibility_heading = 0x7f0a0b50;

    public static int tag_accessibility_pane_title = 0x7f0a0b51;

    public static int tag_on_apply_window_listener = 0x7f0a0b53;

    public static int tag_on_receive_content_listener = 0x7f0a0b54;

    public static int tag_on_receive_content_mime_types = 0x7f0a0b55;

    public static int tag_screen_reader_focusable = 0x7f0a0b56;

    public static int tag_state_description = 0x7f0a0b57;

    public static int tag_transition_group = 0x7f0a0b59;

    public static int tag_unhandled_key_event_manager = 0x7f0a0b5a;

    public static int tag_unhandled_key_listeners = 0x7f0a0b5b;

    public static int tag_window_insets_animation_callback = 0x7f0a0b5c;

    public static int text = 0x7f0a0b5d;

    public static int text2 = 0x7f0a0b5e;

    public static int time = 0x7f0a0bdd;

    public static int title = 0x7f0a0bdf;

    public static int topToBottom = 0x7f0a0bec;

    public static int view_tree_lifecycle_owner = 0x7f0a0c03;

    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0c05;

    public static int view_tree_saved_state_registry_owner = 0x7f0a0c06;

    public static int view_tree_view_model_store_owner = 0x7f0a0c07;

    public static int visible_removing_fragment_view_tag = 0x7f0a0c09;
}
