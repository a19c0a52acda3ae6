package com.brisaren.dart_packages.sign_in_with_apple;

public final class R {

/**
 * Fields are not final, so they cannot be used as switch case labels.
 */
public static final class anim {
    public static int fragment_fast_out_extra_slow_in = 2130771998;
}

/**
 * Each value is an animator resource ID; refer to the field by name rather than copying its
 * number.
 */
public static final class animator {
    public static int fragment_close_enter = 2130837508;
    public static int fragment_close_exit = 2130837509;
    public static int fragment_fade_enter = 2130837510;
    public static int fragment_fade_exit = 2130837511;
    public static int fragment_open_enter = 2130837512;
    public static int fragment_open_exit = 2130837513;
}

/**
 * These attribute IDs reappear as entries in the R$styleable arrays. For example, splitRatio
 * 2130969727 is element 10 of SplitPairRule and element 9 of SplitPlaceholderRule. If a value
 * changed here without the matching array entries changing, attribute lookups through those arrays
 * would stop finding it.
 */
public static final class attr {
    public static int activityAction = 2130968618;
    public static int activityName = 2130968620;
    public static int alpha = 2130968636;
    public static int alwaysExpand = 2130968639;
    public static int animationBackgroundColor = 2130968644;
    public static int clearTop = 2130968827;
    public static int finishPrimaryWithPlaceholder = 2130969105;
    public static int finishPrimaryWithSecondary = 2130969106;
    public static int finishSecondaryWithPrimary = 2130969107;
    public static int font = 2130969143;
    public static int fontProviderAuthority = 2130969145;
    public static int fontProviderCerts = 2130969146;
    public static int fontProviderFetchStrategy = 2130969148;
    public static int fontProviderFetchTimeout = 2130969149;
    public static int fontProviderPackage = 2130969150;
    public static int fontProviderQuery = 2130969151;
    public static int fontProviderSystemFontFamily = 2130969152;
    public static int fontStyle = 2130969153;
    public static int fontVariationSettings = 2130969154;
    public static int fontWeight = 2130969155;
    public static int lStar = 2130969270;
    public static int nestedScrollViewStyle = 2130969529;
    public static int placeholderActivityName = 2130969572;
    public static int primaryActivityName = 2130969608;
    public static int queryPatterns = 2130969616;
    public static int secondaryActivityAction = 2130969656;
    public static int secondaryActivityName = 2130969657;
    public static int shortcutMatchRequired = 2130969678;
    public static int splitLayoutDirection = 2130969721;
    public static int splitMaxAspectRatioInLandscape = 2130969722;
    public static int splitMaxAspectRatioInPortrait = 2130969723;
    public static int splitMinHeightDp = 2130969724;
    public static int splitMinSmallestWidthDp = 2130969725;
    public static int splitMinWidthDp = 2130969726;
    /**
     * The same ID is reached through two different styleable indices, so one rule's index cannot
     * be reused for the other.
     */
    public static int splitRatio = 2130969727;
    public static int stickyPlaceholder = 2130969758;
    public static int tag = 2130969818;
    public static int ttcIndex = 2130969966;
}

/**
 * Color resource IDs; the fields are mutable ints, so the values are read at runtime instead of
 * being inlined into callers.
 */
public static final class color {
    public static int androidx_core_ripple_material_light = 2131099973;
    public static int androidx_core_secondary_text_default_material_light = 2131099974;
    public static int browser_actions_bg_grey = 2131100009;
    public static int browser_actions_divider_color = 2131100010;
    public static int browser_actions_text_color = 2131100011;
    public static int browser_actions_title_color = 2131100012;
    public static int call_notification_answer_color = 2131100015;
    public static int call_notification_decline_color = 2131100016;
    public static int notification_action_color_filter = 2131100871;
    public static int notification_icon_bg_color = 2131100872;
    public static int ripple_material_light = 2131100892;
    public static int secondary_text_default_material_light = 2131100906;
}

/**
 * Dimension resource IDs. Each number identifies a resource entry, not a size in pixels or dp.
 */
public static final class dimen {
    public static int browser_actions_context_menu_max_width = 2131165291;
    public static int browser_actions_context_menu_min_padding = 2131165292;
    public static int compat_button_inset_horizontal_material = 2131165346;
    public static int compat_button_inset_vertical_material = 2131165347;
    public static int compat_button_padding_horizontal_material = 2131165348;
    public static int compat_button_padding_vertical_material = 2131165349;
    public static int compat_control_corner_material = 2131165350;
    /**
     * Like every field here, this holds an ID, not the height itself; resolve it through Resources
     * to get the size.
     */
    public static int compat_notification_large_icon_max_height = 2131165351;
    public static int compat_notification_large_icon_max_width = 2131165352;
    public static int notification_action_icon_size = 2131166158;
    public static int notification_action_text_size = 2131166159;
    public static int notification_big_circle_margin = 2131166160;
    public static int notification_content_margin_start = 2131166161;
    public static int notification_large_icon_height = 2131166162;
    public static int notification_large_icon_width = 2131166163;
    public static int notification_main_column_padding_top = 2131166164;
    public static int notification_media_narrow_margin = 2131166165;
    public static int notification_right_icon_size = 2131166166;
    public static int notification_right_side_padding_top = 2131166167;
    public static int notification_small_icon_background_padding = 2131166168;
    public static int notification_small_icon_size_as_large = 2131166169;
    public static int notification_subtext_size = 2131166170;
    public static int notification_top_pad = 2131166171;
    public static int notification_top_pad_large_text = 2131166172;
}

/**
 * Drawable resource IDs. The values run in ascending name order, e.g. ic_call_answer 2131231442
 * and ic_call_answer_low 2131231443.
 */
public static final class drawable {
    public static int ic_call_answer = 2131231442;
    public static int ic_call_answer_low = 2131231443;
    public static int ic_call_answer_video = 2131231444;
    public static int ic_call_answer_video_low = 2131231445;
    public static int ic_call_decline = 2131231446;
    public static int ic_call_decline_low = 2131231447;
    public static int notification_action_background = 2131232071;
    public static int notification_bg = 2131232072;
    public static int notification_bg_low = 2131232073;
    public static int notification_bg_low_normal = 2131232074;
    public static int notification_bg_low_pressed = 2131232075;
    public static int notification_bg_normal = 2131232076;
    public static int notification_bg_normal_pressed = 2131232077;
    public static int notification_icon_background = 2131232078;
    public static int notification_oversize_large_icon_bg = 2131232079;
    public static int notification_template_icon_bg = 2131232080;
    public static int notification_template_icon_low_bg = 2131232081;
    public static int notification_tile_bg = 2131232082;
    public static int notify_panel_notification_icon_bg = 2131232083;
}

/**
 * View and tag IDs. Each value identifies an entry; none of them is an index or a count.
 */
public static final class id {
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

/**
 * This holds the ID of an integer resource, not the maximum number itself.
 */
public static final class integer {
    public static int status_bar_notification_info_maxnum = 2131427433;
}

/**
 * Layout resource IDs for inflation. The field holds an ID, not a view.
 */
public static final class layout {
    public static int browser_actions_context_menu_page = 2131558452;
    public static int browser_actions_context_menu_row = 2131558453;
    public static int custom_dialog = 2131558460;
    public static int ime_base_split_test_activity = 2131558521;
    public static int ime_secondary_split_test_activity = 2131558522;
    public static int notification_action = 2131558602;
    public static int notification_action_tombstone = 2131558603;
    public static int notification_template_custom_big = 2131558610;
    public static int notification_template_icon_group = 2131558611;
    public static int notification_template_part_chronometer = 2131558615;
    public static int notification_template_part_time = 2131558616;
}

/**
 * String resource IDs. Resolve them through Resources to get the text; the int is not the text.
 */
public static final class string {
    public static int androidx_startup = 2131961215;
    public static int call_notification_answer_action = 2131961273;
    public static int call_notification_answer_video_action = 2131961274;
    public static int call_notification_decline_action = 2131961275;
    public static int call_notification_hang_up_action = 2131961276;
    public static int call_notification_incoming_text = 2131961277;
    public static int call_notification_ongoing_text = 2131961278;
    public static int call_notification_screening_text = 2131961279;
    public static int copy_toast_msg = 2131961356;
    public static int fallback_menu_item_copy_link = 2131961531;
    public static int fallback_menu_item_open_in_browser = 2131961532;
    public static int fallback_menu_item_share_link = 2131961533;
    public static int status_bar_notification_info_overflow = 2131962522;
}

/**
 * Style resource IDs, passed wherever a style or text appearance resource ID is expected.
 */
public static final class style {
    public static int TextAppearance_Compat_Notification = 2132017738;
    public static int TextAppearance_Compat_Notification_Info = 2132017739;
    public static int TextAppearance_Compat_Notification_Line2 = 2132017741;
    public static int TextAppearance_Compat_Notification_Time = 2132017744;
    public static int TextAppearance_Compat_Notification_Title = 2132017746;
    public static int Widget_Compat_NotificationActionContainer = 2132018118;
    public static int Widget_Compat_NotificationActionText = 2132018119;
}

/**
 * Each X_y index is a position inside the int[] X further down. For example,
 * ActivityFilter_activityAction is 0, and ActivityFilter[0] is 2130968618, the value of
 * R$attr.activityAction.
 */
public static final class styleable {
    public static int ActivityFilter_activityAction = 0;
    public static int ActivityFilter_activityName = 1;
    public static int ActivityRule_alwaysExpand = 0;
    public static int ActivityRule_tag = 1;
    public static int Capability_queryPatterns = 0;
    public static int Capability_shortcutMatchRequired = 1;
    /**
     * Framework attributes occupy the lower positions because their IDs are smaller numbers.
     * ColorStateListItem_android_color is 0 and points to 16843173, while ColorStateListItem_alpha
     * is 3 and points to 2130968636.
     */
    public static int ColorStateListItem_alpha = 3;
    public static int ColorStateListItem_android_alpha = 1;
    public static int ColorStateListItem_android_color = 0;
    public static int ColorStateListItem_android_lStar = 2;
    public static int ColorStateListItem_lStar = 4;
    public static int FontFamilyFont_android_font = 0;
    public static int FontFamilyFont_android_fontStyle = 2;
    public static int FontFamilyFont_android_fontVariationSettings = 4;
    public static int FontFamilyFont_android_fontWeight = 1;
    public static int FontFamilyFont_android_ttcIndex = 3;
    public static int FontFamilyFont_font = 5;
    public static int FontFamilyFont_fontStyle = 6;
    public static int FontFamilyFont_fontVariationSettings = 7;
    public static int FontFamilyFont_fontWeight = 8;
    public static int FontFamilyFont_ttcIndex = 9;
    public static int FontFamily_fontProviderAuthority = 0;
    public static int FontFamily_fontProviderCerts = 1;
    public static int FontFamily_fontProviderFallbackQuery = 2;
    public static int FontFamily_fontProviderFetchStrategy = 3;
    public static int FontFamily_fontProviderFetchTimeout = 4;
    public static int FontFamily_fontProviderPackage = 5;
    public static int FontFamily_fontProviderQuery = 6;
    public static int FontFamily_fontProviderSystemFontFamily = 7;
    /**
     * FragmentContainerView and Fragment share framework attributes at different positions.
     * 16842961 is tag index 1 in FragmentContainerView but tag index 2 in Fragment.
     */
    public static int FragmentContainerView_android_name = 0;
    public static int FragmentContainerView_android_tag = 1;
    /**
     * Indices follow the sorted array, not the order of the names. Fragment_android_id is 1
     * because 16842960 sorts between 16842755 and 16842961.
     */
    public static int Fragment_android_id = 1;
    public static int Fragment_android_name = 0;
    public static int Fragment_android_tag = 2;
    public static int GradientColorItem_android_color = 0;
    public static int GradientColorItem_android_offset = 1;
    public static int GradientColor_android_centerColor = 7;
    public static int GradientColor_android_centerX = 3;
    public static int GradientColor_android_centerY = 4;
    public static int GradientColor_android_endColor = 1;
    public static int GradientColor_android_endX = 10;
    public static int GradientColor_android_endY = 11;
    public static int GradientColor_android_gradientRadius = 5;
    public static int GradientColor_android_startColor = 0;
    public static int GradientColor_android_startX = 8;
    public static int GradientColor_android_startY = 9;
    public static int GradientColor_android_tileMode = 6;
    public static int GradientColor_android_type = 2;
    public static int SplitPairFilter_primaryActivityName = 0;
    public static int SplitPairFilter_secondaryActivityAction = 1;
    public static int SplitPairFilter_secondaryActivityName = 2;
    public static int SplitPairRule_animationBackgroundColor = 0;
    public static int SplitPairRule_clearTop = 1;
    public static int SplitPairRule_finishPrimaryWithSecondary = 2;
    public static int SplitPairRule_finishSecondaryWithPrimary = 3;
    public static int SplitPairRule_splitLayoutDirection = 4;
    public static int SplitPairRule_splitMaxAspectRatioInLandscape = 5;
    public static int SplitPairRule_splitMaxAspectRatioInPortrait = 6;
    public static int SplitPairRule_splitMinHeightDp = 7;
    public static int SplitPairRule_splitMinSmallestWidthDp = 8;
    public static int SplitPairRule_splitMinWidthDp = 9;
    public static int SplitPairRule_splitRatio = 10;
    public static int SplitPairRule_tag = 11;
    public static int SplitPlaceholderRule_animationBackgroundColor = 0;
    public static int SplitPlaceholderRule_finishPrimaryWithPlaceholder = 1;
    public static int SplitPlaceholderRule_placeholderActivityName = 2;
    public static int SplitPlaceholderRule_splitLayoutDirection = 3;
    public static int SplitPlaceholderRule_splitMaxAspectRatioInLandscape = 4;
    public static int SplitPlaceholderRule_splitMaxAspectRatioInPortrait = 5;
    public static int SplitPlaceholderRule_splitMinHeightDp = 6;
    public static int SplitPlaceholderRule_splitMinSmallestWidthDp = 7;
    public static int SplitPlaceholderRule_splitMinWidthDp = 8;
    public static int SplitPlaceholderRule_splitRatio = 9;
    public static int SplitPlaceholderRule_stickyPlaceholder = 10;
    public static int SplitPlaceholderRule_tag = 11;
    /**
     * Every array is in ascending numeric order, and attribute lookup through these arrays relies
     * on that order. Inserting an ID out of order, or without shifting the matching index
     * constants, breaks reads.
     */
    public static int[] ActivityFilter = new int[]{2130968618, 2130968620};
    public static int[] ActivityRule = new int[]{2130968639, 2130969818};
    public static int[] Capability = new int[]{2130969616, 2130969678};
    public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968636, 2130969270};
    /**
     * Element 2, 2130969147, is reached through FontFamily_fontProviderFallbackQuery.
     */
    public static int[] FontFamily = new int[]{2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152};
    public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969143, 2130969153, 2130969154, 2130969155, 2130969966};
    public static int[] Fragment = new int[]{16842755, 16842960, 16842961};
    public static int[] FragmentContainerView = new int[]{16842755, 16842961};
    public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] GradientColorItem = new int[]{16843173, 16844052};
    public static int[] SplitPairFilter = new int[]{2130969608, 2130969656, 2130969657};
    /**
     * Both split rule arrays have 12 entries, with shared attributes at different positions.
     */
    public static int[] SplitPairRule = new int[]{2130968644, 2130968827, 2130969106, 2130969107, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969818};
    public static int[] SplitPlaceholderRule = new int[]{2130968644, 2130969105, 2130969572, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969758, 2130969818};
}

/**
 * XML resource ID; the number identifies the resource, not the file contents.
 */
public static final class xml {
    public static int image_share_filepaths = 2132148225;
}
}
