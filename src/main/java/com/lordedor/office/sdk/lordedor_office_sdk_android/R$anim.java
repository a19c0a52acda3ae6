/*
 * Maps each animation resource name to the int ID the Android resource system uses to find it, to
 * be passed to calls such as AnimationUtils.loadAnimation(context, id). Every value has the form
 * 0x7f01NNNN: a high byte shared by every table in this package, a second byte shared by every
 * field in this class, and a low index that rises by one from each field to the next. The fields
 * are static but not final, so they are not compile-time constants. They cannot be switch case
 * labels, and code that reassigns one changes what every later lookup through that field finds.
 */
package com.lordedor.office.sdk.lordedor_office_sdk_android;

public final class R$anim {
    /**
     * This is index 0 of the table. Indexes run without a gap from 0x0000 here to 0x0038 at the
     * last field, 57 entries in all, so a field's position in the listing, counted from zero,
     * equals its low 16 bits; for example, applovin_slide_down_animation is twelfth from zero and
     * holds 0x7f01000c.
     */
    public static int abc_fade_in = 0x7f010000;
    public static int abc_fade_out = 0x7f010001;
    public static int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static int abc_popup_enter = 0x7f010003;
    public static int abc_popup_exit = 0x7f010004;
    public static int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static int abc_slide_in_bottom = 0x7f010006;
    public static int abc_slide_in_top = 0x7f010007;
    public static int abc_slide_out_bottom = 0x7f010008;
    public static int abc_slide_out_top = 0x7f010009;
    public static int abc_tooltip_enter = 0x7f01000a;
    public static int abc_tooltip_exit = 0x7f01000b;
    public static int applovin_slide_down_animation = 0x7f01000c;
    public static int applovin_slide_up_animation = 0x7f01000d;
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000e;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000f;
    public static int btn_checkbox_to_checked_icon_null_animation = 0x7f010010;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010011;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010012;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010013;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010014;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010015;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010016;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010017;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010018;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010019;
    public static int design_bottom_sheet_slide_in = 0x7f01001a;
    public static int design_bottom_sheet_slide_out = 0x7f01001b;
    public static int design_snackbar_in = 0x7f01001c;
    public static int design_snackbar_out = 0x7f01001d;
    public static int fragment_fast_out_extra_slow_in = 0x7f01001e;
    /**
     * These names end in interpolator, but they sit in this class, as does
     * mtrl_card_lowers_interpolator below, so their IDs carry the 0x01 second byte and are not
     * found in R$interpolator.
     */
    public static int linear_indeterminate_line1_head_interpolator = 0x7f01001f;
    public static int linear_indeterminate_line1_tail_interpolator = 0x7f010020;
    public static int linear_indeterminate_line2_head_interpolator = 0x7f010021;
    public static int linear_indeterminate_line2_tail_interpolator = 0x7f010022;
    public static int m3_bottom_sheet_slide_in = 0x7f010023;
    public static int m3_bottom_sheet_slide_out = 0x7f010024;
    public static int m3_motion_fade_enter = 0x7f010025;
    public static int m3_motion_fade_exit = 0x7f010026;
    public static int m3_side_sheet_enter_from_left = 0x7f010027;
    public static int m3_side_sheet_enter_from_right = 0x7f010028;
    public static int m3_side_sheet_exit_to_left = 0x7f010029;
    public static int m3_side_sheet_exit_to_right = 0x7f01002a;
    public static int mtrl_bottom_sheet_slide_in = 0x7f01002b;
    public static int mtrl_bottom_sheet_slide_out = 0x7f01002c;
    public static int mtrl_card_lowers_interpolator = 0x7f01002d;
    public static int sp_anim_depth_hiding = 0x7f01002e;
    public static int sp_anim_depth_showing = 0x7f01002f;
    public static int store_promo_appear_anim = 0x7f010030;
    public static int store_promo_disappear_anim = 0x7f010031;
    public static int tt_dislike_animation_dismiss = 0x7f010032;
    public static int tt_dislike_animation_show = 0x7f010033;
    public static int tt_fade_out = 0x7f010034;
    public static int tt_loading_two_icon_scale = 0x7f010035;
    public static int tt_text_animation_x_in = 0x7f010036;
    public static int tt_text_animation_y_in = 0x7f010037;
    /**
     * This is the last entry: 0x7f010038 minus 0x7f010000 is 0x38, or 56, so an ID above this
     * value with the same top two bytes matches no field in this class.
     */
    public static int tt_text_animation_y_out = 0x7f010038;
}
