package com.rentedor.audio_session;

public final class R {

/**
 * Non-final, so references read this field at runtime and the value is never inlined.
 */
public static final class anim {

    public static int fragment_fast_out_extra_slow_in = 0x7f01001e;
}

/**
 * Ids in one class rise by one per name in order, e.g. fragment_close_enter 0x7f020004 and then
 * fragment_close_exit 0x7f020005.
 */
public static final class animator {

    public static int fragment_close_enter = 0x7f020004;
    public static int fragment_close_exit = 0x7f020005;
    public static int fragment_fade_enter = 0x7f020006;
    public static int fragment_fade_exit = 0x7f020007;
    public static int fragment_open_enter = 0x7f020008;
    public static int fragment_open_exit = 0x7f020009;
}

/**
 * Attribute ids that the R$styleable arrays reuse. Each value here must equal the matching array
 * entry, e.g. activityAction 0x7f04002a is ActivityFilter[0] and activityName 0x7f04002c is
 * ActivityFilter[1].
 */
public static final class attr {

    public static int activityAction = 0x7f04002a;

    public static int activityName = 0x7f04002c;

    public static int alpha = 0x7f04003c;

    public static int alwaysExpand = 0x7f04003f;

    public static int animationBackgroundColor = 0x7f040044;

    public static int clearTop = 0x7f0400fb;

    public static int finishPrimaryWithPlaceholder = 0x7f040211;

    public static int finishPrimaryWithSecondary = 0x7f040212;

    public static int finishSecondaryWithPrimary = 0x7f040213;

    public static int font = 0x7f040237;

    public static int fontProviderAuthority = 0x7f040239;

    public static int fontProviderCerts = 0x7f04023a;

    public static int fontProviderFetchStrategy = 0x7f04023c;

    public static int fontProviderFetchTimeout = 0x7f04023d;

    public static int fontProviderPackage = 0x7f04023e;

    public static int fontProviderQuery = 0x7f04023f;

    public static int fontProviderSystemFontFamily = 0x7f040240;

    public static int fontStyle = 0x7f040241;

    public static int fontVariationSettings = 0x7f040242;

    public static int fontWeight = 0x7f040243;

    /**
     * Shares its name with android:lStar. ColorStateListItem holds both: this id at index 4 and
     * the android_ one at index 2.
     */
    public static int lStar = 0x7f0402b6;

    public static int nestedScrollViewStyle = 0x7f0403b9;

    public static int placeholderActivityName = 0x7f0403e4;

    public static int primaryActivityName = 0x7f040408;

    public static int queryPatterns = 0x7f040410;

    public static int secondaryActivityAction = 0x7f040438;

    public static int secondaryActivityName = 0x7f040439;

    public static int shortcutMatchRequired = 0x7f04044e;

    public static int splitLayoutDirection = 0x7f040479;

    public static int splitMaxAspectRatioInLandscape = 0x7f04047a;

    public static int splitMaxAspectRatioInPortrait = 0x7f04047b;

    public static int splitMinHeightDp = 0x7f04047c;

    public static int splitMinSmallestWidthDp = 0x7f04047d;

    public static int splitMinWidthDp = 0x7f04047e;

    public static int splitRatio = 0x7f04047f;

    public static int stickyPlaceholder = 0x7f04049e;

    public static int tag = 0x7f0404da;

    public static int ttcIndex = 0x7f04056e;
}

/**
 * Color resource ids, not colors. The fields are not final, so they are not constant expressions
 * and cannot be used as switch case labels.
 */
public static final class color {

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

/**
 * Dimension resource ids. The size is resolved from resources at runtime; these fields only hold
 * keys. Values rise with name order, from 0x7f0700a2 upward, and no two fields share a value.
 */
public static final class dimen {

    public static int compat_button_inset_horizontal_material = 0x7f0700a2;

    public static int compat_button_inset_vertical_material = 0x7f0700a3;

    public static int compat_button_padding_horizontal_material = 0x7f0700a4;

    public static int compat_button_padding_vertical_material = 0x7f0700a5;

    public static int compat_control_corner_material = 0x7f0700a6;

    public static int compat_notification_large_icon_max_height = 0x7f0700a7;

    public static int compat_notification_large_icon_max_width = 0x7f0700a8;

    public static int notification_action_icon_size = 0x7f0703ce;

    public static int notification_action_text_size = 0x7f0703cf;

    public static int notification_big_circle_margin = 0x7f0703d0;

    public static int notification_content_margin_start = 0x7f0703d1;

    public static int notification_large_icon_height = 0x7f0703d2;

    public static int notification_large_icon_width = 0x7f0703d3;

    public static int notification_main_column_padding_top = 0x7f0703d4;

    public static int notification_media_narrow_margin = 0x7f0703d5;

    public static int notification_right_icon_size = 0x7f0703d6;

    public static int notification_right_side_padding_top = 0x7f0703d7;

    public static int notification_small_icon_background_padding = 0x7f0703d8;

    public static int notification_small_icon_size_as_large = 0x7f0703d9;

    public static int notification_subtext_size = 0x7f0703da;

    public static int notification_top_pad = 0x7f0703db;

    public static int notification_top_pad_large_text = 0x7f0703dc;
}

/**
 * Drawable ids need not be contiguous: ic_call_decline_low is 0x7f0802d7 but
 * notification_action_background is 0x7f080547. Never compute one id from another.
 */
public static final class drawable {

    public static int ic_call_answer = 0x7f0802d2;

    public static int ic_call_answer_low = 0x7f0802d3;

    public static int ic_call_answer_video = 0x7f0802d4;

    public static int ic_call_answer_video_low = 0x7f0802d5;

    public static int ic_call_decline = 0x7f0802d6;

    public static int ic_call_decline_low = 0x7f0802d7;

    public static int notification_action_background = 0x7f080547;

    public static int notification_bg = 0x7f080548;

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
}

/**
 * View and tag ids. These fields are not final, so code that compares against them must use
 * if/else rather than switch.
 */
public static final class id {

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

/**
 * Integer resource ids. The integer itself is read through Resources using one of these ids.
 */
public static final class integer {

    public static int cancel_button_image_alpha = 0x7f0b0009;

    public static int status_bar_notification_info_maxnum = 0x7f0b0069;
}

/**
 * Layout ids used as keys for inflation. They follow name order, so notification_action 0x7f0d00ca
 * comes just before notification_action_tombstone 0x7f0d00cb.
 */
public static final class layout {

    public static int custom_dialog = 0x7f0d003c;

    public static int ime_base_split_test_activity = 0x7f0d0079;

    public static int ime_secondary_split_test_activity = 0x7f0d007a;

    public static int notification_action = 0x7f0d00ca;

    public static int notification_action_tombstone = 0x7f0d00cb;

    public static int notification_media_action = 0x7f0d00cc;

    public static int notification_media_cancel_action = 0x7f0d00cd;

    public static int notification_template_big_media = 0x7f0d00ce;

    public static int notification_template_big_media_custom = 0x7f0d00cf;

    public static int notification_template_big_media_narrow = 0x7f0d00d0;

    public static int notification_template_big_media_narrow_custom = 0x7f0d00d1;

    public static int notification_template_custom_big = 0x7f0d00d2;

    public static int notification_template_icon_group = 0x7f0d00d3;

    public static int notification_template_lines_media = 0x7f0d00d4;

    public static int notification_template_media = 0x7f0d00d5;

    public static int notification_template_media_custom = 0x7f0d00d6;

    public static int notification_template_part_chronometer = 0x7f0d00d7;

    public static int notification_template_part_time = 0x7f0d00d8;
}

/**
 * String resource ids. The text is looked up per locale through Resources, so a language change
 * needs no change here.
 */
public static final class string {

    public static int androidx_startup = 0x7f13257f;

    public static int call_notification_answer_action = 0x7f1325b9;

    public static int call_notification_answer_video_action = 0x7f1325ba;

    public static int call_notification_decline_action = 0x7f1325bb;

    public static int call_notification_hang_up_action = 0x7f1325bc;

    public static int call_notification_incoming_text = 0x7f1325bd;

    public static int call_notification_ongoing_text = 0x7f1325be;

    public static int call_notification_screening_text = 0x7f1325bf;

    public static int status_bar_notification_info_overflow = 0x7f132a9a;
}

/**
 * Underscores stand for dots in the style name, e.g. TextAppearance_Compat_Notification_Info is
 * TextAppearance.Compat.Notification.Info.
 */
public static final class style {

    public static int TextAppearance_Compat_Notification = 0x7f14024a;

    public static int TextAppearance_Compat_Notification_Info = 0x7f14024b;

    public static int TextAppearance_Compat_Notification_Info_Media = 0x7f14024c;

    public static int TextAppearance_Compat_Notification_Line2 = 0x7f14024d;

    public static int TextAppearance_Compat_Notification_Line2_Media = 0x7f14024e;

    public static int TextAppearance_Compat_Notification_Media = 0x7f14024f;

    public static int TextAppearance_Compat_Notification_Time = 0x7f140250;

    public static int TextAppearance_Compat_Notification_Time_Media = 0x7f140251;

    public static int TextAppearance_Compat_Notification_Title = 0x7f140252;

    public static int TextAppearance_Compat_Notification_Title_Media = 0x7f140253;

    public static int Widget_Compat_NotificationActionContainer = 0x7f1403c6;

    public static int Widget_Compat_NotificationActionText = 0x7f1403c7;
}

/**
 * Each int[] lists attribute ids in ascending order. Each Name_attr int is that attribute's
 * position in its array, and a TypedArray from obtainStyledAttributes uses the same positions.
 * Reordering an array without its indexes reads the wrong attribute.
 */
public static final class styleable {

    public static int[] ActivityFilter = { 0x7f04002a, 0x7f04002c };

    public static int ActivityFilter_activityAction = 0;

    public static int ActivityFilter_activityName = 1;

    public static int[] ActivityRule = { 0x7f04003f, 0x7f0404da };

    public static int ActivityRule_alwaysExpand = 0;

    public static int ActivityRule_tag = 1;

    public static int[] Capability = { 0x7f040410, 0x7f04044e };

    public static int Capability_queryPatterns = 0;

    public static int Capability_shortcutMatchRequired = 1;

    /**
     * The android_ attributes have the lower ids, so they come first. android_color is 0, and the
     * app attribute alpha, 0x7f04003c, is 3.
     */
    public static int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f04003c, 0x7f0402b6 };

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = { 0x7f040239, 0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f04023d, 0x7f04023e,
            0x7f04023f,
            0x7f040240 };

    /**
     * Only the index value matters; declaring it before its array has no effect.
     */
    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    /**
     * Index 5 is 0x7f040237, R$attr.font, and indexes 0 to 4 are the android_ counterparts. So
     * font is read at 5 and android_font at 0.
     */
    public static int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040237,
            0x7f040241,
            0x7f040242, 0x7f040243, 0x7f04056e };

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

    public static int[] Fragment = { 0x01010003, 0x010100d0, 0x010100d1 };

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name = 0;

    public static int Fragment_android_tag = 2;

    /**
     * Uses the same framework ids as Fragment but has no android:id entry. So android_tag is 1
     * here and 2 in Fragment.
     */
    public static int[] FragmentContainerView = { 0x01010003, 0x010100d1 };

    public static int FragmentContainerView_android_name = 0;

    public static int FragmentContainerView_android_tag = 1;

    /**
     * Indexes follow id order, not attribute names or gradient logic: startColor is 0, endColor 1
     * and centerColor 7.
     */
    public static int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4,
            0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int[] GradientColorItem = { 0x010101a5, 0x01010514 };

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

    public static int[] SplitPairFilter = { 0x7f040408, 0x7f040438, 0x7f040439 };

    public static int SplitPairFilter_primaryActivityName = 0;

    public static int SplitPairFilter_secondaryActivityAction = 1;

    public static int SplitPairFilter_secondaryActivityName = 2;

    /**
     * tag is last at 11 because 0x7f0404da is the largest id. animationBackgroundColor is 0 here
     * and in SplitPlaceholderRule, but an index is valid only with its own array.
     */
    public static int[] SplitPairRule = { 0x7f040044, 0x7f0400fb, 0x7f040212, 0x7f040213, 0x7f040479, 0x7f04047a,
            0x7f04047b,
            0x7f04047c, 0x7f04047d, 0x7f04047e, 0x7f04047f, 0x7f0404da };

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

    /**
     * Same size as SplitPairRule but with different attributes. splitLayoutDirection is 3 here and
     * 4 there, so the two rules' indexes cannot be swapped.
     */
    public static int[] SplitPlaceholderRule = { 0x7f040044, 0x7f040211, 0x7f0403e4, 0x7f040479, 0x7f04047a,
            0x7f04047b,
            0x7f04047c, 0x7f04047d, 0x7f04047e, 0x7f04047f, 0x7f04049e, 0x7f0404da };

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
}
}
