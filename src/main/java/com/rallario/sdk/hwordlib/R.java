package com.rallario.sdk.hwordlib;

public final class R {

/**
 * Animation resource IDs, read by field name through Context or AnimationUtils. Each value packs
 * three parts. For 0x7f010000 the package is 0x7f, the type is 0x01 and the entry is 0x0000. Every
 * entry in this class shares type 0x01.
 */
public static final class anim {
    /**
     * These fields are static but not final, so they are not constant expressions. They cannot be
     * used as switch case labels or as annotation arguments.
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
    /**
     * The sequence jumps from 0x7f01000b to 0x7f01000e, so entry numbers are not dense. Never
     * compute one ID from another by adding an offset.
     */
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
}

/**
 * Animator resource IDs, all with type byte 0x02. None of them can equal an anim ID of type 0x01,
 * even where the entry numbers match. For example, 0x7f020023 is entry 0x23, or 35, the highest
 * here.
 */
public static final class animator {
    /**
     * These fields are not final either, so code that compares against them needs if chains
     * instead of a switch.
     */
    public static int design_appbar_state_list_animator = 0x7f020000;
    public static int design_fab_hide_motion_spec = 0x7f020001;
    public static int design_fab_show_motion_spec = 0x7f020002;
    public static int fade_in_with_alpha = 0x7f020003;
    public static int fragment_close_enter = 0x7f020004;
    public static int fragment_close_exit = 0x7f020005;
    public static int fragment_fade_enter = 0x7f020006;
    public static int fragment_fade_exit = 0x7f020007;
    public static int fragment_open_enter = 0x7f020008;
    public static int fragment_open_exit = 0x7f020009;
    public static int m3_appbar_state_list_animator = 0x7f02000a;
    public static int m3_btn_elevated_btn_state_list_anim = 0x7f02000b;
    public static int m3_btn_state_list_anim = 0x7f02000c;
    public static int m3_card_elevated_state_list_anim = 0x7f02000d;
    public static int m3_card_state_list_anim = 0x7f02000e;
    public static int m3_chip_state_list_anim = 0x7f02000f;
    public static int m3_elevated_chip_state_list_anim = 0x7f020010;
    public static int m3_extended_fab_change_size_collapse_motion_spec = 0x7f020011;
    public static int m3_extended_fab_change_size_expand_motion_spec = 0x7f020012;
    public static int m3_extended_fab_hide_motion_spec = 0x7f020013;
    public static int m3_extended_fab_show_motion_spec = 0x7f020014;
    public static int m3_extended_fab_state_list_animator = 0x7f020015;
    public static int mtrl_btn_state_list_anim = 0x7f020016;
    public static int mtrl_btn_unelevated_state_list_anim = 0x7f020017;
    public static int mtrl_card_state_list_anim = 0x7f020018;
    public static int mtrl_chip_state_list_anim = 0x7f020019;
    public static int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f02001a;
    public static int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f02001b;
    public static int mtrl_extended_fab_hide_motion_spec = 0x7f02001c;
    public static int mtrl_extended_fab_show_motion_spec = 0x7f02001d;
    public static int mtrl_extended_fab_state_list_animator = 0x7f02001e;
    public static int mtrl_fab_hide_motion_spec = 0x7f02001f;
    public static int mtrl_fab_show_motion_spec = 0x7f020020;
    public static int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020021;
    public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020022;
    public static int scale_with_alpha = 0x7f020023;
}

public static final class array {
    /**
     * Array IDs use type 0x03, and the entries shown start at 0x08 rather than zero. Look them up
     * by name with the Resources array getter that fits the array's content.
     */
    public static int image_quality_items = 0x7f030008;
    public static int image_share_types = 0x7f030009;
    public static int write_display_modes = 0x7f03000a;
    public static int write_style_bold = 0x7f03000b;
    public static int write_style_italic = 0x7f03000c;
    public static int write_style_property = 0x7f03000d;
    public static int write_style_property_after = 0x7f03000e;
    public static int write_style_property_before = 0x7f03000f;
    public static int write_style_property_border = 0x7f030010;
    public static int write_style_property_color = 0x7f030011;
    public static int write_style_property_line = 0x7f030012;
    public static int write_style_property_linerule = 0x7f030013;
    public static int write_style_property_outline = 0x7f030014;
    public static int write_style_size = 0x7f030015;
    public static int write_zoom_values = 0x7f030016;
}

public static final class bool {
    public static int abc_action_bar_embed_tabs = 0x7f050000;
    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
    /**
     * Type 0x05. Read it with Resources.getBoolean, not as an integer.
     */
    public static int is_induce_editor = 0x7f050016;
    public static int is_tablet = 0x7f050017;
    public static int mtrl_btn_textappearance_all_caps = 0x7f050018;
}

/**
 * Final, so it cannot be subclassed, and every member is static, so readers use the class name
 * directly. The fields have no final modifier, so they are not constant variables in the Java
 * sense. The compiler therefore does not copy their values into the classes that read them. They
 * also cannot serve as switch case labels or annotation element values, because both need constant
 * expressions. Code that compares against them must use if or equals chains.
 */
public static final class color {
    /**
     * The numbered palette groups start here. Each group owns one contiguous run of values, but
     * within a run the fields follow the character order of the full name, not the numeric order
     * of the suffix. AfterImage1 is 2131099648, AfterImage10 is 2131099649 and AfterImage2 is
     * 2131099659, so base plus suffix minus one gives the wrong field. In a 24-entry group the
     * offset from entry 1 is: 1→0, 10 to 19→1 to 10, 2→11, 20 to 24→12 to 16, and 3 to 9→17 to 23.
     */
    public static int Color_Palette_AfterImage1 = 2131099648;
    public static int Color_Palette_AfterImage10 = 2131099649;
    public static int Color_Palette_AfterImage11 = 2131099650;
    public static int Color_Palette_AfterImage12 = 2131099651;
    public static int Color_Palette_AfterImage13 = 2131099652;
    public static int Color_Palette_AfterImage14 = 2131099653;
    public static int Color_Palette_AfterImage15 = 2131099654;
    public static int Color_Palette_AfterImage16 = 2131099655;
    public static int Color_Palette_AfterImage17 = 2131099656;
    public static int Color_Palette_AfterImage18 = 2131099657;
    public static int Color_Palette_AfterImage19 = 2131099658;
    /**
     * 2131099659 is 2131099648 + 11. The ten two-digit names 10 through 19 sort between
     * AfterImage1 and AfterImage2, which pushes suffix 2 to offset 11.
     */
    public static int Color_Palette_AfterImage2 = 2131099659;
    public static int Color_Palette_AfterImage20 = 2131099660;
    public static int Color_Palette_AfterImage21 = 2131099661;
    public static int Color_Palette_AfterImage22 = 2131099662;
    public static int Color_Palette_AfterImage23 = 2131099663;
    public static int Color_Palette_AfterImage24 = 2131099664;
    /**
     * Suffix 3 sits at offset 17, which is 2131099648 + 17 = 2131099665. This is because 20
     * through 24 sort after 2 and before 3.
     */
    public static int Color_Palette_AfterImage3 = 2131099665;
    public static int Color_Palette_AfterImage4 = 2131099666;
    public static int Color_Palette_AfterImage5 = 2131099667;
    public static int Color_Palette_AfterImage6 = 2131099668;
    public static int Color_Palette_AfterImage7 = 2131099669;
    public static int Color_Palette_AfterImage8 = 2131099670;
    /**
     * AfterImage9 is 2131099671, offset 23 and the last of this group's 24 values. The next group
     * starts one higher, with no value skipped.
     */
    public static int Color_Palette_AfterImage9 = 2131099671;
    /**
     * The BasicColor group runs from 2131099672 through 2131099695 and uses the same
     * suffix-to-offset map. For example, BasicColor24 is 2131099672 + 16 = 2131099688.
     */
    public static int Color_Palette_BasicColor1 = 2131099672;
    public static int Color_Palette_BasicColor10 = 2131099673;
    public static int Color_Palette_BasicColor11 = 2131099674;
    public static int Color_Palette_BasicColor12 = 2131099675;
    public static int Color_Palette_BasicColor13 = 2131099676;
    public static int Color_Palette_BasicColor14 = 2131099677;
    public static int Color_Palette_BasicColor15 = 2131099678;
    public static int Color_Palette_BasicColor16 = 2131099679;
    public static int Color_Palette_BasicColor17 = 2131099680;
    public static int Color_Palette_BasicColor18 = 2131099681;
    public static int Color_Palette_BasicColor19 = 2131099682;
    public static int Color_Palette_BasicColor2 = 2131099683;
    public static int Color_Palette_BasicColor20 = 2131099684;
    public static int Color_Palette_BasicColor21 = 2131099685;
    public static int Color_Palette_BasicColor22 = 2131099686;
    public static int Color_Palette_BasicColor23 = 2131099687;
    public static int Color_Palette_BasicColor24 = 2131099688;
    public static int Color_Palette_BasicColor3 = 2131099689;
    public static int Color_Palette_BasicColor4 = 2131099690;
    public static int Color_Palette_BasicColor5 = 2131099691;
    public static int Color_Palette_BasicColor6 = 2131099692;
    public static int Color_Palette_BasicColor7 = 2131099693;
    public static int Color_Palette_BasicColor8 = 2131099694;
    /**
     * BasicColor9 ends the group at 2131099695, offset 23. ContractColor1 continues at the very
     * next value.
     */
    public static int Color_Palette_BasicColor9 = 2131099695;
    /**
     * This group has only six entries, all with one-digit suffixes, so character order and numeric
     * order agree here. Value = 2131099695 + n, so ContractColor6 is 2131099701. That simple
     * formula holds only inside this group, because every other palette group has two-digit
     * suffixes that reorder the run.
     */
    public static int Color_Palette_ContractColor1 = 2131099696;
    public static int Color_Palette_ContractColor2 = 2131099697;
    public static int Color_Palette_ContractColor3 = 2131099698;
    public static int Color_Palette_ContractColor4 = 2131099699;
    public static int Color_Palette_ContractColor5 = 2131099700;
    public static int Color_Palette_ContractColor6 = 2131099701;
    /**
     * The DeepSea group has 24 entries from 2131099702 through 2131099725. DeepSea2 is 2131099713,
     * offset 11, and DeepSea24 is 2131099718, offset 16.
     */
    public static int Color_Palette_DeepSea1 = 2131099702;
    public static int Color_Palette_DeepSea10 = 2131099703;
    public static int Color_Palette_DeepSea11 = 2131099704;
    public static int Color_Palette_DeepSea12 = 2131099705;
    public static int Color_Palette_DeepSea13 = 2131099706;
    public static int Color_Palette_DeepSea14 = 2131099707;
    public static int Color_Palette_DeepSea15 = 2131099708;
    public static int Color_Palette_DeepSea16 = 2131099709;
    public static int Color_Palette_DeepSea17 = 2131099710;
    public static int Color_Palette_DeepSea18 = 2131099711;
    public static int Color_Palette_DeepSea19 = 2131099712;
    public static int Color_Palette_DeepSea2 = 2131099713;
    public static int Color_Palette_DeepSea20 = 2131099714;
    public static int Color_Palette_DeepSea21 = 2131099715;
    public static int Color_Palette_DeepSea22 = 2131099716;
    public static int Color_Palette_DeepSea23 = 2131099717;
    public static int Color_Palette_DeepSea24 = 2131099718;
    public static int Color_Palette_DeepSea3 = 2131099719;
    public static int Color_Palette_DeepSea4 = 2131099720;
    public static int Color_Palette_DeepSea5 = 2131099721;
    public static int Color_Palette_DeepSea6 = 2131099722;
    public static int Color_Palette_DeepSea7 = 2131099723;
    public static int Color_Palette_DeepSea8 = 2131099724;
    public static int Color_Palette_DeepSea9 = 2131099725;
    /**
     * The Dream group runs from 2131099726 through 2131099749. Dream12 is 2131099729 (offset 3,
     * after 1, 10 and 11), and Dream3 is 2131099743 (offset 17).
     */
    public static int Color_Palette_Dream1 = 2131099726;
    public static int Color_Palette_Dream10 = 2131099727;
    public static int Color_Palette_Dream11 = 2131099728;
    public static int Color_Palette_Dream12 = 2131099729;
    public static int Color_Palette_Dream13 = 2131099730;
    public static int Color_Palette_Dream14 = 2131099731;
    public static int Color_Palette_Dream15 = 2131099732;
    public static int Color_Palette_Dream16 = 2131099733;
    public static int Color_Palette_Dream17 = 2131099734;
    public static int Color_Palette_Dream18 = 2131099735;
    public static int Color_Palette_Dream19 = 2131099736;
    public static int Color_Palette_Dream2 = 2131099737;
    public static int Color_Palette_Dream20 = 2131099738;
    public static int Color_Palette_Dream21 = 2131099739;
    public static int Color_Palette_Dream22 = 2131099740;
    public static int Color_Palette_Dream23 = 2131099741;
    public static int Color_Palette_Dream24 = 2131099742;
    public static int Color_Palette_Dream3 = 2131099743;
    public static int Color_Palette_Dream4 = 2131099744;
    public static int Color_Palette_Dream5 = 2131099745;
    public static int Color_Palette_Dream6 = 2131099746;
    public static int Color_Palette_Dream7 = 2131099747;
    public static int Color_Palette_Dream8 = 2131099748;
    public static int Color_Palette_Dream9 = 2131099749;
    /**
     * The Forest group runs from 2131099750 through 2131099773. Forest20 is 2131099762, offset 12,
     * which comes right after the suffix-2 entry at offset 11.
     */
    public static int Color_Palette_Forest1 = 2131099750;
    public static int Color_Palette_Forest10 = 2131099751;
    public static int Color_Palette_Forest11 = 2131099752;
    public static int Color_Palette_Forest12 = 2131099753;
    public static int Color_Palette_Forest13 = 2131099754;
    public static int Color_Palette_Forest14 = 2131099755;
    public static int Color_Palette_Forest15 = 2131099756;
    public static int Color_Palette_Forest16 = 2131099757;
    public static int Color_Palette_Forest17 = 2131099758;
    public static int Color_Palette_Forest18 = 2131099759;
    public static int Color_Palette_Forest19 = 2131099760;
    public static int Color_Palette_Forest2 = 2131099761;
    public static int Color_Palette_Forest20 = 2131099762;
    public static int Color_Palette_Forest21 = 2131099763;
    public static int Color_Palette_Forest22 = 2131099764;
    public static int Color_Palette_Forest23 = 2131099765;
    public static int Color_Palette_Forest24 = 2131099766;
    public static int Color_Palette_Forest3 = 2131099767;
    public static int Color_Palette_Forest4 = 2131099768;
    public static int Color_Palette_Forest5 = 2131099769;
    public static int Color_Palette_Forest6 = 2131099770;
    public static int Color_Palette_Forest7 = 2131099771;
    public static int Color_Palette_Forest8 = 2131099772;
    public static int Color_Palette_Forest9 = 2131099773;
    /**
     * The Light group runs from 2131099774 through 2131099797. Light15 is 2131099780 (offset 6),
     * and Light4 is 2131099792 (offset 18).
     */
    public static int Color_Palette_Light1 = 2131099774;
    public static int Color_Palette_Light10 = 2131099775;
    public static int Color_Palette_Light11 = 2131099776;
    public static int Color_Palette_Light12 = 2131099777;
    public static int Color_Palette_Light13 = 2131099778;
    public static int Color_Palette_Light14 = 2131099779;
    public static int Color_Palette_Light15 = 2131099780;
    public static int Color_Palette_Light16 = 2131099781;
    public static int Color_Palette_Light17 = 2131099782;
    public static int Color_Palette_Light18 = 2131099783;
    public static int Color_Palette_Light19 = 2131099784;
    public static int Color_Palette_Light2 = 2131099785;
    public static int Color_Palette_Light20 = 2131099786;
    public static int Color_Palette_Light21 = 2131099787;
    public static int Color_Palette_Light22 = 2131099788;
    public static int Color_Palette_Light23 = 2131099789;
    public static int Color_Palette_Light24 = 2131099790;
    public static int Color_Palette_Light3 = 2131099791;
    public static int Color_Palette_Light4 = 2131099792;
    public static int Color_Palette_Light5 = 2131099793;
    public static int Color_Palette_Light6 = 2131099794;
    public static int Color_Palette_Light7 = 2131099795;
    public static int Color_Palette_Light8 = 2131099796;
    public static int Color_Palette_Light9 = 2131099797;
    /**
     * The Office group runs from 2131099798 through 2131099821. Office2 is 2131099809 (offset 11),
     * and Office24 is 2131099814 (offset 16).
     */
    public static int Color_Palette_Office1 = 2131099798;
    public static int Color_Palette_Office10 = 2131099799;
    public static int Color_Palette_Office11 = 2131099800;
    public static int Color_Palette_Office12 = 2131099801;
    public static int Color_Palette_Office13 = 2131099802;
    public static int Color_Palette_Office14 = 2131099803;
    public static int Color_Palette_Office15 = 2131099804;
    public static int Color_Palette_Office16 = 2131099805;
    public static int Color_Palette_Office17 = 2131099806;
    public static int Color_Palette_Office18 = 2131099807;
    public static int Color_Palette_Office19 = 2131099808;
    public static int Color_Palette_Office2 = 2131099809;
    public static int Color_Palette_Office20 = 2131099810;
    public static int Color_Palette_Office21 = 2131099811;
    public static int Color_Palette_Office22 = 2131099812;
    public static int Color_Palette_Office23 = 2131099813;
    public static int Color_Palette_Office24 = 2131099814;
    public static int Color_Palette_Office3 = 2131099815;
    public static int Color_Palette_Office4 = 2131099816;
    public static int Color_Palette_Office5 = 2131099817;
    public static int Color_Palette_Office6 = 2131099818;
    public static int Color_Palette_Office7 = 2131099819;
    public static int Color_Palette_Office8 = 2131099820;
    public static int Color_Palette_Office9 = 2131099821;
    /**
     * The Orange group runs from 2131099822 through 2131099845. Orange5 is 2131099841, offset 19,
     * following the same map as the groups above.
     */
    public static int Color_Palette_Orange1 = 2131099822;
    public static int Color_Palette_Orange10 = 2131099823;
    public static int Color_Palette_Orange11 = 2131099824;
    public static int Color_Palette_Orange12 = 2131099825;
    public static int Color_Palette_Orange13 = 2131099826;
    public static int Color_Palette_Orange14 = 2131099827;
    public static int Color_Palette_Orange15 = 2131099828;
    public static int Color_Palette_Orange16 = 2131099829;
    public static int Color_Palette_Orange17 = 2131099830;
    public static int Color_Palette_Orange18 = 2131099831;
    public static int Color_Palette_Orange19 = 2131099832;
    public static int Color_Palette_Orange2 = 2131099833;
    public static int Color_Palette_Orange20 = 2131099834;
    public static int Color_Palette_Orange21 = 2131099835;
    public static int Color_Palette_Orange22 = 2131099836;
    public static int Color_Palette_Orange23 = 2131099837;
    public static int Color_Palette_Orange24 = 2131099838;
    public static int Color_Palette_Orange3 = 2131099839;
    public static int Color_Palette_Orange4 = 2131099840;
    public static int Color_Palette_Orange5 = 2131099841;
    public static int Color_Palette_Orange6 = 2131099842;
    public static int Color_Palette_Orange7 = 2131099843;
    public static int Color_Palette_Orange8 = 2131099844;
    public static int Color_Palette_Orange9 = 2131099845;
    /**
     * The Sea group runs from 2131099846 through 2131099869. It sorts after Orange and before
     * Spring because the second letter of Sea is lower than the second letter of Spring. Sea19 is
     * 2131099856, offset 10.
     */
    public static int Color_Palette_Sea1 = 2131099846;
    public static int Color_Palette_Sea10 = 2131099847;
    public static int Color_Palette_Sea11 = 2131099848;
    public static int Color_Palette_Sea12 = 2131099849;
    public static int Color_Palette_Sea13 = 2131099850;
    public static int Color_Palette_Sea14 = 2131099851;
    public static int Color_Palette_Sea15 = 2131099852;
    public static int Color_Palette_Sea16 = 2131099853;
    public static int Color_Palette_Sea17 = 2131099854;
    public static int Color_Palette_Sea18 = 2131099855;
    public static int Color_Palette_Sea19 = 2131099856;
    public static int Color_Palette_Sea2 = 2131099857;
    public static int Color_Palette_Sea20 = 2131099858;
    public static int Color_Palette_Sea21 = 2131099859;
    public static int Color_Palette_Sea22 = 2131099860;
    public static int Color_Palette_Sea23 = 2131099861;
    public static int Color_Palette_Sea24 = 2131099862;
    public static int Color_Palette_Sea3 = 2131099863;
    public static int Color_Palette_Sea4 = 2131099864;
    public static int Color_Palette_Sea5 = 2131099865;
    public static int Color_Palette_Sea6 = 2131099866;
    public static int Color_Palette_Sea7 = 2131099867;
    public static int Color_Palette_Sea8 = 2131099868;
    public static int Color_Palette_Sea9 = 2131099869;
    /**
     * The Spring group runs from 2131099870 through 2131099893. Spring21 is 2131099883, offset 13.
     */
    public static int Color_Palette_Spring1 = 2131099870;
    public static int Color_Palette_Spring10 = 2131099871;
    public static int Color_Palette_Spring11 = 2131099872;
    public static int Color_Palette_Spring12 = 2131099873;
    public static int Color_Palette_Spring13 = 2131099874;
    public static int Color_Palette_Spring14 = 2131099875;
    public static int Color_Palette_Spring15 = 2131099876;
    public static int Color_Palette_Spring16 = 2131099877;
    public static int Color_Palette_Spring17 = 2131099878;
    public static int Color_Palette_Spring18 = 2131099879;
    public static int Color_Palette_Spring19 = 2131099880;
    public static int Color_Palette_Spring2 = 2131099881;
    public static int Color_Palette_Spring20 = 2131099882;
    public static int Color_Palette_Spring21 = 2131099883;
    public static int Color_Palette_Spring22 = 2131099884;
    public static int Color_Palette_Spring23 = 2131099885;
    public static int Color_Palette_Spring24 = 2131099886;
    public static int Color_Palette_Spring3 = 2131099887;
    public static int Color_Palette_Spring4 = 2131099888;
    public static int Color_Palette_Spring5 = 2131099889;
    public static int Color_Palette_Spring6 = 2131099890;
    public static int Color_Palette_Spring7 = 2131099891;
    public static int Color_Palette_Spring8 = 2131099892;
    public static int Color_Palette_Spring9 = 2131099893;
    /**
     * The Yesterday group runs from 2131099894 through 2131099917. Yesterday7 is 2131099915,
     * offset 21.
     */
    public static int Color_Palette_Yesterday1 = 2131099894;
    public static int Color_Palette_Yesterday10 = 2131099895;
    public static int Color_Palette_Yesterday11 = 2131099896;
    public static int Color_Palette_Yesterday12 = 2131099897;
    public static int Color_Palette_Yesterday13 = 2131099898;
    public static int Color_Palette_Yesterday14 = 2131099899;
    public static int Color_Palette_Yesterday15 = 2131099900;
    public static int Color_Palette_Yesterday16 = 2131099901;
    public static int Color_Palette_Yesterday17 = 2131099902;
    public static int Color_Palette_Yesterday18 = 2131099903;
    public static int Color_Palette_Yesterday19 = 2131099904;
    public static int Color_Palette_Yesterday2 = 2131099905;
    public static int Color_Palette_Yesterday20 = 2131099906;
    public static int Color_Palette_Yesterday21 = 2131099907;
    public static int Color_Palette_Yesterday22 = 2131099908;
    public static int Color_Palette_Yesterday23 = 2131099909;
    public static int Color_Palette_Yesterday24 = 2131099910;
    public static int Color_Palette_Yesterday3 = 2131099911;
    public static int Color_Palette_Yesterday4 = 2131099912;
    public static int Color_Palette_Yesterday5 = 2131099913;
    public static int Color_Palette_Yesterday6 = 2131099914;
    public static int Color_Palette_Yesterday7 = 2131099915;
    public static int Color_Palette_Yesterday8 = 2131099916;
    public static int Color_Palette_Yesterday9 = 2131099917;
    /**
     * ZeroGravity is the last palette group, running from 2131099918 through 2131099941. Together,
     * the palette groups fill 12 × 24 + 6 = 294 consecutive values starting at 2131099648.
     */
    public static int Color_Palette_ZeroGravity1 = 2131099918;
    public static int Color_Palette_ZeroGravity10 = 2131099919;
    public static int Color_Palette_ZeroGravity11 = 2131099920;
    public static int Color_Palette_ZeroGravity12 = 2131099921;
    public static int Color_Palette_ZeroGravity13 = 2131099922;
    public static int Color_Palette_ZeroGravity14 = 2131099923;
    public static int Color_Palette_ZeroGravity15 = 2131099924;
    public static int Color_Palette_ZeroGravity16 = 2131099925;
    public static int Color_Palette_ZeroGravity17 = 2131099926;
    public static int Color_Palette_ZeroGravity18 = 2131099927;
    public static int Color_Palette_ZeroGravity19 = 2131099928;
    public static int Color_Palette_ZeroGravity2 = 2131099929;
    public static int Color_Palette_ZeroGravity20 = 2131099930;
    public static int Color_Palette_ZeroGravity21 = 2131099931;
    public static int Color_Palette_ZeroGravity22 = 2131099932;
    public static int Color_Palette_ZeroGravity23 = 2131099933;
    public static int Color_Palette_ZeroGravity24 = 2131099934;
    public static int Color_Palette_ZeroGravity3 = 2131099935;
    public static int Color_Palette_ZeroGravity4 = 2131099936;
    public static int Color_Palette_ZeroGravity5 = 2131099937;
    public static int Color_Palette_ZeroGravity6 = 2131099938;
    public static int Color_Palette_ZeroGravity7 = 2131099939;
    public static int Color_Palette_ZeroGravity8 = 2131099940;
    /**
     * ZeroGravity9 holds 2131099941, the highest palette value. Lowercase names continue at
     * 2131099942 without a skip.
     */
    public static int Color_Palette_ZeroGravity9 = 2131099941;
    /**
     * Names starting with lowercase letters follow every Color_Palette field, because uppercase C
     * sorts before lowercase a. The abc_ names form a contiguous run of 25 values, from 2131099942
     * through 2131099966.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099942;
    public static int abc_background_cache_hint_selector_material_light = 2131099943;
    public static int abc_btn_colored_borderless_text_material = 2131099944;
    public static int abc_btn_colored_text_material = 2131099945;
    public static int abc_color_highlight_material = 2131099946;
    public static int abc_decor_view_status_guard = 2131099947;
    public static int abc_decor_view_status_guard_light = 2131099948;
    public static int abc_hint_foreground_material_dark = 2131099949;
    public static int abc_hint_foreground_material_light = 2131099950;
    public static int abc_primary_text_disable_only_material_dark = 2131099951;
    public static int abc_primary_text_disable_only_material_light = 2131099952;
    public static int abc_primary_text_material_dark = 2131099953;
    public static int abc_primary_text_material_light = 2131099954;
    /**
     * A name that is a prefix of another sorts first. So abc_search_url_text takes 2131099955, and
     * its _normal, _pressed and _selected forms take 2131099956 through 2131099958.
     */
    public static int abc_search_url_text = 2131099955;
    public static int abc_search_url_text_normal = 2131099956;
    public static int abc_search_url_text_pressed = 2131099957;
    public static int abc_search_url_text_selected = 2131099958;
    public static int abc_secondary_text_material_dark = 2131099959;
    public static int abc_secondary_text_material_light = 2131099960;
    /**
     * The abc_tint names hold 2131099961 through 2131099966, ordered by the word after abc_tint_.
     */
    public static int abc_tint_btn_checkable = 2131099961;
    public static int abc_tint_default = 2131099962;
    public static int abc_tint_edittext = 2131099963;
    public static int abc_tint_seek_thumb = 2131099964;
    public static int abc_tint_spinner = 2131099965;
    public static int abc_tint_switch_track = 2131099966;
    /**
     * The accent pair holds 2131099967 and 2131099968. The next field does not continue at
     * 2131099969.
     */
    public static int accent_material_dark = 2131099967;
    public static int accent_material_light = 2131099968;
    /**
     * The sequence skips here: accent_material_light is 2131099968 and this field is 2131099971.
     * No field in this class holds 2131099969 or 2131099970. This is one reason the number of
     * fields is smaller than the span of values.
     */
    public static int alert_dialog_listitem_sub_text = 2131099971;
    public static int alert_dialog_listitem_text = 2131099972;
    /**
     * The androidx_core pair holds 2131099973 and 2131099974.
     */
    public static int androidx_core_ripple_material_light = 2131099973;
    public static int androidx_core_secondary_text_default_material_light = 2131099974;
    /**
     * The sequence jumps from 2131099974 to 2131099996, so the 21 values between them belong to no
     * field here. The four background names then run from 2131099996 through 2131099999.
     */
    public static int background_floating_material_dark = 2131099996;
    public static int background_floating_material_light = 2131099997;
    public static int background_material_dark = 2131099998;
    public static int background_material_light = 2131099999;
    /**
     * The sequence skips three values, from 2131099999 to 2131100003. The six bright_foreground
     * names fill 2131100003 through 2131100008.
     */
    public static int bright_foreground_disabled_material_dark = 2131100003;
    public static int bright_foreground_disabled_material_light = 2131100004;
    public static int bright_foreground_inverse_material_dark = 2131100005;
    public static int bright_foreground_inverse_material_light = 2131100006;
    public static int bright_foreground_material_dark = 2131100007;
    public static int bright_foreground_material_light = 2131100008;
    /**
     * The sequence skips four values, from 2131100008 to 2131100013, and the button pair takes
     * 2131100013 and 2131100014.
     */
    public static int button_material_dark = 2131100013;
    public static int button_material_light = 2131100014;
    /**
     * The call_notification pair takes 2131100015 and 2131100016. The answer name comes before the
     * decline name by letter order.
     */
    public static int call_notification_answer_color = 2131100015;
    public static int call_notification_decline_color = 2131100016;
    /**
     * The four cardview names take 2131100017 through 2131100020. The shadow end name comes before
     * the shadow start name, because the order is alphabetical.
     */
    public static int cardview_dark_background = 2131100017;
    public static int cardview_light_background = 2131100018;
    public static int cardview_shadow_end_color = 2131100019;
    public static int cardview_shadow_start_color = 2131100020;
    /**
     * 2131100021 is skipped, so colorAccent is 2131100022. It sorts before every color_controllib
     * name because uppercase A (65) is lower than the underscore (95).
     */
    public static int colorAccent = 2131100022;
    /**
     * The sequence skips 2131100023 and 2131100024. The color_controllib run then spans 56
     * contiguous values, from 2131100025 through 2131100080. The digit 2 (50) sorts before the
     * uppercase L (76) of the next name, so this field comes first.
     */
    public static int color_controllib_2015_text1T = 2131100025;
    /**
     * Uppercase L sorts before lowercase a, so ListLabelBorderColor (2131100026) precedes the
     * animationList names (2131100027 through 2131100029).
     */
    public static int color_controllib_ListLabelBorderColor = 2131100026;
    public static int color_controllib_animationListGroupBarColor = 2131100027;
    public static int color_controllib_animationListGroupBarHoverColor = 2131100028;
    public static int color_controllib_animationListTimeBarColor = 2131100029;
    /**
     * The common suffixes follow character order, not number order: common1 is 2131100030,
     * common10 to common13 are 2131100031 to 2131100034, and common2 is 2131100035.
     */
    public static int color_controllib_common1 = 2131100030;
    public static int color_controllib_common10 = 2131100031;
    public static int color_controllib_common11 = 2131100032;
    public static int color_controllib_common12 = 2131100033;
    public static int color_controllib_common13 = 2131100034;
    public static int color_controllib_common2 = 2131100035;
    public static int color_controllib_common3 = 2131100036;
    public static int color_controllib_common4 = 2131100037;
    public static int color_controllib_common5 = 2131100038;
    /**
     * There is no field named common7's predecessor common6, yet common5 (2131100038) and common7
     * (2131100039) hold adjacent values. The suffix is therefore not an offset, even after
     * allowing for string order.
     */
    public static int color_controllib_common7 = 2131100039;
    public static int color_controllib_common8 = 2131100040;
    public static int color_controllib_common9 = 2131100041;
    /**
     * commonA (2131100042) and commonB (2131100043) come after common9 (2131100041), because
     * digits (48 to 57) sort below uppercase letters. commonB precedes commonBlack2T because a
     * prefix sorts first.
     */
    public static int color_controllib_commonA = 2131100042;
    public static int color_controllib_commonB = 2131100043;
    /**
     * The nine commonBlack names take 2131100044 through 2131100052. They are ordered by digit and
     * then by letter, so commonBlack5S (2131100047) precedes commonBlack5T (2131100048).
     */
    public static int color_controllib_commonBlack2T = 2131100044;
    public static int color_controllib_commonBlack3S = 2131100045;
    public static int color_controllib_commonBlack4T = 2131100046;
    public static int color_controllib_commonBlack5S = 2131100047;
    public static int color_controllib_commonBlack5T = 2131100048;
    public static int color_controllib_commonBlack6S = 2131100049;
    public static int color_controllib_commonBlack7S = 2131100050;
    public static int color_controllib_commonBlack7T = 2131100051;
    public static int color_controllib_commonBlack8S = 2131100052;
    /**
     * The commonBlue names take 2131100053 through 2131100055 and sort after the commonBlack
     * names, because u is higher than a in the third letter of Blue versus Black.
     */
    public static int color_controllib_commonBlue3 = 2131100053;
    public static int color_controllib_commonBlue4 = 2131100054;
    public static int color_controllib_commonBlue5 = 2131100055;
    /**
     * The dex names fill 2131100056 through 2131100061, ordered dexChecked, then dexMainC1 to C3,
     * then dexTextT1 and T5, by character comparison.
     */
    public static int color_controllib_dexChecked = 2131100056;
    public static int color_controllib_dexMainC1 = 2131100057;
    public static int color_controllib_dexMainC2 = 2131100058;
    public static int color_controllib_dexMainC3 = 2131100059;
    public static int color_controllib_dexTextT1 = 2131100060;
    public static int color_controllib_dexTextT5 = 2131100061;
    /**
     * Mixed case decides order here. drawer… sorts before mRadio…, and mRadio… sorts before
     * menubar… because uppercase R (82) is lower than lowercase e (101).
     */
    public static int color_controllib_drawerPressedBackgroundColor = 2131100062;
    public static int color_controllib_mRadioDisableCheckedColor = 2131100063;
    public static int color_controllib_menubarDrawerSelectedButtonBackgroundColor = 2131100064;
    public static int color_controllib_menubarItemButtonImageColor = 2131100065;
    public static int color_controllib_menubarObjectPressdBackgroundColor = 2131100066;
    public static int color_controllib_menubarObjectSelectBackgroundColor = 2131100067;
    /**
     * The three preset names take 2131100068 through 2131100070, in the alphabetical order black,
     * transparent, white.
     */
    public static int color_controllib_preset_black = 2131100068;
    public static int color_controllib_preset_transparent = 2131100069;
    public static int color_controllib_preset_white = 2131100070;
    public static int color_controllib_sliderProgressFourground = 2131100071;
    public static int color_controllib_sliderThumbeDisabledColor = 2131100072;
    /**
     * theme1 to theme5 take 2131100073 through 2131100077, ahead of theme_a (2131100078) and
     * theme_b (2131100079), because digits sort below the underscore.
     */
    public static int color_controllib_theme1 = 2131100073;
    public static int color_controllib_theme2 = 2131100074;
    public static int color_controllib_theme3 = 2131100075;
    public static int color_controllib_theme4 = 2131100076;
    public static int color_controllib_theme5 = 2131100077;
    public static int color_controllib_theme_a = 2131100078;
    public static int color_controllib_theme_b = 2131100079;
    /**
     * workspaceOverlapEndColor is 2131100080, the last color_controllib value. The next field
     * jumps ahead.
     */
    public static int color_controllib_workspaceOverlapEndColor = 2131100080;
    /**
     * The sequence skips 12 values, from 2131100080 to 2131100093. The common_ names sort after
     * color_ names because m is higher than l. gray1 to gray7 take 2131100093 through 2131100099
     * in order, since every suffix is a single digit.
     */
    public static int common_old_theme_gray1 = 2131100093;
    public static int common_old_theme_gray2 = 2131100094;
    public static int common_old_theme_gray3 = 2131100095;
    public static int common_old_theme_gray4 = 2131100096;
    public static int common_old_theme_gray5 = 2131100097;
    public static int common_old_theme_gray6 = 2131100098;
    public static int common_old_theme_gray7 = 2131100099;
    /**
     * The tooltipView names take 2131100100 through 2131100102, in the order background, border,
     * text.
     */
    public static int common_tooltipView_background = 2131100100;
    public static int common_tooltipView_border = 2131100101;
    public static int common_tooltipView_text = 2131100102;
    /**
     * The 16 default_ names fill 2131100103 through 2131100118. Each _inverse name directly
     * follows its base name because a prefix sorts first: default_button_color is 2131100104, and
     * its inverse is 2131100105.
     */
    public static int default_alert_dialog_content_text = 2131100103;
    public static int default_button_color = 2131100104;
    public static int default_button_color_inverse = 2131100105;
    public static int default_button_stroke = 2131100106;
    public static int default_button_stroke_inverse = 2131100107;
    public static int default_button_text = 2131100108;
    public static int default_button_text_inverse = 2131100109;
    public static int default_content_text = 2131100110;
    public static int default_layout_background = 2131100111;
    public static int default_linkfy_text = 2131100112;
    public static int default_listitem_sub_text = 2131100113;
    public static int default_listitem_text = 2131100114;
    public static int default_preference_category_text = 2131100115;
    /**
     * The name is used as it stands. It holds 2131100116, between the preference category name and
     * the preference title name.
     */
    public static int default_preference_summery_text = 2131100116;
    public static int default_preference_title_text = 2131100117;
    public static int default_title_text = 2131100118;
    /**
     * The design_ run is contiguous for 38 values, from 2131100119 through 2131100156.
     */
    public static int design_bottom_navigation_shadow_color = 2131100119;
    public static int design_box_stroke_color = 2131100120;
    /**
     * design_dark_default_color_* (2131100121 through 2131100133) and design_default_color_*
     * (2131100134 through 2131100146) list the same 13 suffixes in the same order. A dark name and
     * its default partner are therefore 13 apart: design_dark_default_color_error is 2131100122,
     * and design_default_color_error is 2131100135.
     */
    public static int design_dark_default_color_background = 2131100121;
    public static int design_dark_default_color_error = 2131100122;
    public static int design_dark_default_color_on_background = 2131100123;
    public static int design_dark_default_color_on_error = 2131100124;
    public static int design_dark_default_color_on_primary = 2131100125;
    public static int design_dark_default_color_on_secondary = 2131100126;
    public static int design_dark_default_color_on_surface = 2131100127;
    public static int design_dark_default_color_primary = 2131100128;
    public static int design_dark_default_color_primary_dark = 2131100129;
    public static int design_dark_default_color_primary_variant = 2131100130;
    public static int design_dark_default_color_secondary = 2131100131;
    public static int design_dark_default_color_secondary_variant = 2131100132;
    public static int design_dark_default_color_surface = 2131100133;
    public static int design_default_color_background = 2131100134;
    public static int design_default_color_error = 2131100135;
    public static int design_default_color_on_background = 2131100136;
    public static int design_default_color_on_error = 2131100137;
    public static int design_default_color_on_primary = 2131100138;
    public static int design_default_color_on_secondary = 2131100139;
    public static int design_default_color_on_surface = 2131100140;
    public static int design_default_color_primary = 2131100141;
    public static int design_default_color_primary_dark = 2131100142;
    public static int design_default_color_primary_variant = 2131100143;
    public static int design_default_color_secondary = 2131100144;
    public static int design_default_color_secondary_variant = 2131100145;
    public static int design_default_color_surface = 2131100146;
    public static int design_error = 2131100147;
    /**
     * The fab shadow names follow alphabetical order (end, mid, start) at 2131100148 through
     * 2131100150. The four stroke names continue from 2131100151 through 2131100154.
     */
    public static int design_fab_shadow_end_color = 2131100148;
    public static int design_fab_shadow_mid_color = 2131100149;
    public static int design_fab_shadow_start_color = 2131100150;
    public static int design_fab_stroke_end_inner_color = 2131100151;
    public static int design_fab_stroke_end_outer_color = 2131100152;
    public static int design_fab_stroke_top_inner_color = 2131100153;
    public static int design_fab_stroke_top_outer_color = 2131100154;
    public static int design_icon_tint = 2131100155;
    public static int design_snackbar_background_color = 2131100156;
    /**
     * The dim_ names follow design_snackbar_background_color directly, taking 2131100157 through
     * 2131100160.
     */
    public static int dim_foreground_disabled_material_dark = 2131100157;
    public static int dim_foreground_disabled_material_light = 2131100158;
    public static int dim_foreground_material_dark = 2131100159;
    public static int dim_foreground_material_light = 2131100160;
    /**
     * The sequence skips two values, from 2131100160 to 2131100163. The error_color pair takes
     * 2131100163 and 2131100164.
     */
    public static int error_color_material_dark = 2131100163;
    public static int error_color_material_light = 2131100164;
    /**
     * The sequence skips nine values, from 2131100164 to 2131100174. The foreground pair takes
     * 2131100174 and 2131100175.
     */
    public static int foreground_material_dark = 2131100174;
    public static int foreground_material_light = 2131100175;
    /**
     * The sequence skips 16 values, from 2131100175 to 2131100192. The highlighted_text pair takes
     * 2131100192 and 2131100193.
     */
    public static int highlighted_text_material_dark = 2131100192;
    public static int highlighted_text_material_light = 2131100193;
    /**
     * The sequence skips three values, from 2131100193 to 2131100197. The seven selectionUtil
     * names take 2131100197 through 2131100203. highlight comes before its Calc, Show and Write
     * forms as a prefix, and all highlight names come before the stroke names.
     */
    public static int hword_selectionUtil_highlight = 2131100197;
    public static int hword_selectionUtil_highlightCalc = 2131100198;
    public static int hword_selectionUtil_highlightShow = 2131100199;
    public static int hword_selectionUtil_highlightWrite = 2131100200;
    public static int hword_selectionUtil_strokeCalc = 2131100201;
    public static int hword_selectionUtil_strokeShow = 2131100202;
    public static int hword_selectionUtil_strokeWrite = 2131100203;
    /**
     * hword_titleRender_dirty is 2131100204. It sorts after selectionUtil because t is higher than
     * s.
     */
    public static int hword_titleRender_dirty = 2131100204;
    /**
     * This is the widest skip in the class, 31 values from 2131100204 to 2131100236. The six
     * install_ names then take 2131100236 through 2131100241. The name install_progress_complate
     * is used as it stands.
     */
    public static int install_background = 2131100236;
    public static int install_desc_content_text = 2131100237;
    public static int install_desc_title_text = 2131100238;
    public static int install_progress = 2131100239;
    public static int install_progress_complate = 2131100240;
    public static int install_progress_text = 2131100241;
    /**
     * label_color is 2131100242. It precedes listItemTextColorPrimary (2131100243) because a is
     * lower than i in the second letter.
     */
    public static int label_color = 2131100242;
    public static int listItemTextColorPrimary = 2131100243;
    public static int listItemTextColorSecondary = 2131100244;
    /**
     * The m3_ run is contiguous for 413 values, from 2131100245 through 2131100657. Within it,
     * each sub-prefix keeps its own block.
     */
    public static int m3_appbar_overlay_color = 2131100245;
    public static int m3_assist_chip_icon_tint_color = 2131100246;
    public static int m3_assist_chip_stroke_color = 2131100247;
    public static int m3_bottom_sheet_drag_handle_color = 2131100248;
    public static int m3_button_background_color_selector = 2131100249;
    public static int m3_button_foreground_color_selector = 2131100250;
    public static int m3_button_outline_color_selector = 2131100251;
    public static int m3_button_ripple_color = 2131100252;
    public static int m3_button_ripple_color_selector = 2131100253;
    public static int m3_calendar_item_disabled_text = 2131100254;
    public static int m3_calendar_item_stroke_color = 2131100255;
    public static int m3_card_foreground_color = 2131100256;
    public static int m3_card_ripple_color = 2131100257;
    public static int m3_card_stroke_color = 2131100258;
    public static int m3_checkbox_button_icon_tint = 2131100259;
    public static int m3_checkbox_button_tint = 2131100260;
    public static int m3_chip_assist_text_color = 2131100261;
    public static int m3_chip_background_color = 2131100262;
    public static int m3_chip_ripple_color = 2131100263;
    public static int m3_chip_stroke_color = 2131100264;
    public static int m3_chip_text_color = 2131100265;
    /**
     * m3_dark names (2131100266 through 2131100270) precede m3_default names (2131100271 and
     * 2131100272) because a is lower than e in the second letter of the word after m3_.
     */
    public static int m3_dark_default_color_primary_text = 2131100266;
    public static int m3_dark_default_color_secondary_text = 2131100267;
    public static int m3_dark_highlighted_text = 2131100268;
    public static int m3_dark_hint_foreground = 2131100269;
    public static int m3_dark_primary_text_disable_only = 2131100270;
    public static int m3_default_color_primary_text = 2131100271;
    public static int m3_default_color_secondary_text = 2131100272;
    /**
     * There are five dynamic_dark names (2131100273 through 2131100277), then five dynamic names
     * without dark (through 2131100282). Partners are five apart: m3_dynamic_dark_highlighted_text
     * is 2131100275, and m3_dynamic_highlighted_text is 2131100280.
     */
    public static int m3_dynamic_dark_default_color_primary_text = 2131100273;
    public static int m3_dynamic_dark_default_color_secondary_text = 2131100274;
    public static int m3_dynamic_dark_highlighted_text = 2131100275;
    public static int m3_dynamic_dark_hint_foreground = 2131100276;
    public static int m3_dynamic_dark_primary_text_disable_only = 2131100277;
    public static int m3_dynamic_default_color_primary_text = 2131100278;
    public static int m3_dynamic_default_color_secondary_text = 2131100279;
    public static int m3_dynamic_highlighted_text = 2131100280;
    public static int m3_dynamic_hint_foreground = 2131100281;
    public static int m3_dynamic_primary_text_disable_only = 2131100282;
    public static int m3_efab_ripple_color_selector = 2131100283;
    public static int m3_elevated_chip_background_color = 2131100284;
    public static int m3_fab_efab_background_color_selector = 2131100285;
    public static int m3_fab_efab_foreground_color_selector = 2131100286;
    public static int m3_fab_ripple_color_selector = 2131100287;
    public static int m3_filled_icon_button_container_color_selector = 2131100288;
    public static int m3_highlighted_text = 2131100289;
    public static int m3_hint_foreground = 2131100290;
    public static int m3_icon_button_icon_color_selector = 2131100291;
    public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131100292;
    public static int m3_navigation_bar_item_with_indicator_label_tint = 2131100293;
    public static int m3_navigation_bar_ripple_color_selector = 2131100294;
    public static int m3_navigation_item_background_color = 2131100295;
    public static int m3_navigation_item_icon_tint = 2131100296;
    public static int m3_navigation_item_ripple_color = 2131100297;
    public static int m3_navigation_item_text_color = 2131100298;
    public static int m3_navigation_rail_item_with_indicator_icon_tint = 2131100299;
    public static int m3_navigation_rail_item_with_indicator_label_tint = 2131100300;
    public static int m3_navigation_rail_ripple_color_selector = 2131100301;
    public static int m3_popupmenu_overlay_color = 2131100302;
    public static int m3_primary_text_disable_only = 2131100303;
    public static int m3_radiobutton_button_tint = 2131100304;
    public static int m3_radiobutton_ripple_tint = 2131100305;
    /**
     * m3_ref_palette_black is 2131100306. It precedes every dynamic_ palette name because b is
     * lower than d.
     */
    public static int m3_ref_palette_black = 2131100306;
    /**
     * The 24 dynamic_neutral tones take 2131100307 through 2131100330 in string order: 0, 10, 100,
     * 12, 17, 20, 22, 24, 30, 4, 40, … So neutral4 (2131100316) sits between neutral30
     * (2131100315) and neutral40 (2131100317).
     */
    public static int m3_ref_palette_dynamic_neutral0 = 2131100307;
    public static int m3_ref_palette_dynamic_neutral10 = 2131100308;
    public static int m3_ref_palette_dynamic_neutral100 = 2131100309;
    public static int m3_ref_palette_dynamic_neutral12 = 2131100310;
    public static int m3_ref_palette_dynamic_neutral17 = 2131100311;
    public static int m3_ref_palette_dynamic_neutral20 = 2131100312;
    public static int m3_ref_palette_dynamic_neutral22 = 2131100313;
    public static int m3_ref_palette_dynamic_neutral24 = 2131100314;
    public static int m3_ref_palette_dynamic_neutral30 = 2131100315;
    public static int m3_ref_palette_dynamic_neutral4 = 2131100316;
    public static int m3_ref_palette_dynamic_neutral40 = 2131100317;
    public static int m3_ref_palette_dynamic_neutral50 = 2131100318;
    public static int m3_ref_palette_dynamic_neutral6 = 2131100319;
    public static int m3_ref_palette_dynamic_neutral60 = 2131100320;
    public static int m3_ref_palette_dynamic_neutral70 = 2131100321;
    public static int m3_ref_palette_dynamic_neutral80 = 2131100322;
    public static int m3_ref_palette_dynamic_neutral87 = 2131100323;
    public static int m3_ref_palette_dynamic_neutral90 = 2131100324;
    public static int m3_ref_palette_dynamic_neutral92 = 2131100325;
    public static int m3_ref_palette_dynamic_neutral94 = 2131100326;
    public static int m3_ref_palette_dynamic_neutral95 = 2131100327;
    public static int m3_ref_palette_dynamic_neutral96 = 2131100328;
    public static int m3_ref_palette_dynamic_neutral98 = 2131100329;
    public static int m3_ref_palette_dynamic_neutral99 = 2131100330;
    /**
     * All dynamic_neutral_variant names come after every numbered dynamic_neutral name, because
     * the underscore (95) is higher than any digit. Its 13 tones take 2131100331 through
     * 2131100343.
     */
    public static int m3_ref_palette_dynamic_neutral_variant0 = 2131100331;
    public static int m3_ref_palette_dynamic_neutral_variant10 = 2131100332;
    public static int m3_ref_palette_dynamic_neutral_variant100 = 2131100333;
    public static int m3_ref_palette_dynamic_neutral_variant20 = 2131100334;
    public static int m3_ref_palette_dynamic_neutral_variant30 = 2131100335;
    public static int m3_ref_palette_dynamic_neutral_variant40 = 2131100336;
    public static int m3_ref_palette_dynamic_neutral_variant50 = 2131100337;
    public static int m3_ref_palette_dynamic_neutral_variant60 = 2131100338;
    public static int m3_ref_palette_dynamic_neutral_variant70 = 2131100339;
    public static int m3_ref_palette_dynamic_neutral_variant80 = 2131100340;
    public static int m3_ref_palette_dynamic_neutral_variant90 = 2131100341;
    public static int m3_ref_palette_dynamic_neutral_variant95 = 2131100342;
    public static int m3_ref_palette_dynamic_neutral_variant99 = 2131100343;
    /**
     * The dynamic primary, secondary and tertiary lists each have 13 tones in the order 0, 10,
     * 100, 20, …, 90, 95, 99, so the same tone sits at the same offset in each. primary40 is
     * 2131100349, secondary40 is 2131100362 and tertiary40 is 2131100375, each 13 apart.
     */
    public static int m3_ref_palette_dynamic_primary0 = 2131100344;
    public static int m3_ref_palette_dynamic_primary10 = 2131100345;
    public static int m3_ref_palette_dynamic_primary100 = 2131100346;
    public static int m3_ref_palette_dynamic_primary20 = 2131100347;
    public static int m3_ref_palette_dynamic_primary30 = 2131100348;
    public static int m3_ref_palette_dynamic_primary40 = 2131100349;
    public static int m3_ref_palette_dynamic_primary50 = 2131100350;
    public static int m3_ref_palette_dynamic_primary60 = 2131100351;
    public static int m3_ref_palette_dynamic_primary70 = 2131100352;
    public static int m3_ref_palette_dynamic_primary80 = 2131100353;
    public static int m3_ref_palette_dynamic_primary90 = 2131100354;
    public static int m3_ref_palette_dynamic_primary95 = 2131100355;
    public static int m3_ref_palette_dynamic_primary99 = 2131100356;
    public static int m3_ref_palette_dynamic_secondary0 = 2131100357;
    public static int m3_ref_palette_dynamic_secondary10 = 2131100358;
    public static int m3_ref_palette_dynamic_secondary100 = 2131100359;
    public static int m3_ref_palette_dynamic_secondary20 = 2131100360;
    public static int m3_ref_palette_dynamic_secondary30 = 2131100361;
    public static int m3_ref_palette_dynamic_secondary40 = 2131100362;
    public static int m3_ref_palette_dynamic_secondary50 = 2131100363;
    public static int m3_ref_palette_dynamic_secondary60 = 2131100364;
    public static int m3_ref_palette_dynamic_secondary70 = 2131100365;
    public static int m3_ref_palette_dynamic_secondary80 = 2131100366;
    public static int m3_ref_palette_dynamic_secondary90 = 2131100367;
    public static int m3_ref_palette_dynamic_secondary95 = 2131100368;
    public static int m3_ref_palette_dynamic_secondary99 = 2131100369;
    public static int m3_ref_palette_dynamic_tertiary0 = 2131100370;
    public static int m3_ref_palette_dynamic_tertiary10 = 2131100371;
    public static int m3_ref_palette_dynamic_tertiary100 = 2131100372;
    public static int m3_ref_palette_dynamic_tertiary20 = 2131100373;
    public static int m3_ref_palette_dynamic_tertiary30 = 2131100374;
    public static int m3_ref_palette_dynamic_tertiary40 = 2131100375;
    public static int m3_ref_palette_dynamic_tertiary50 = 2131100376;
    public static int m3_ref_palette_dynamic_tertiary60 = 2131100377;
    public static int m3_ref_palette_dynamic_tertiary70 = 2131100378;
    public static int m3_ref_palette_dynamic_tertiary80 = 2131100379;
    public static int m3_ref_palette_dynamic_tertiary90 = 2131100380;
    public static int m3_ref_palette_dynamic_tertiary95 = 2131100381;
    public static int m3_ref_palette_dynamic_tertiary99 = 2131100382;
    /**
     * The error tones (2131100383 through 2131100395) follow the dynamic_ lists because d is lower
     * than e. They reuse the same 13-tone order.
     */
    public static int m3_ref_palette_error0 = 2131100383;
    public static int m3_ref_palette_error10 = 2131100384;
    public static int m3_ref_palette_error100 = 2131100385;
    public static int m3_ref_palette_error20 = 2131100386;
    public static int m3_ref_palette_error30 = 2131100387;
    public static int m3_ref_palette_error40 = 2131100388;
    public static int m3_ref_palette_error50 = 2131100389;
    public static int m3_ref_palette_error60 = 2131100390;
    public static int m3_ref_palette_error70 = 2131100391;
    public static int m3_ref_palette_error80 = 2131100392;
    public static int m3_ref_palette_error90 = 2131100393;
    public static int m3_ref_palette_error95 = 2131100394;
    public static int m3_ref_palette_error99 = 2131100395;
    /**
     * The non-dynamic neutral list repeats the 24-tone order of dynamic_neutral, so each tone is
     * 89 higher than its dynamic partner. For example, neutral4 is 2131100316 + 89 = 2131100405.
     */
    public static int m3_ref_palette_neutral0 = 2131100396;
    public static int m3_ref_palette_neutral10 = 2131100397;
    public static int m3_ref_palette_neutral100 = 2131100398;
    public static int m3_ref_palette_neutral12 = 2131100399;
    public static int m3_ref_palette_neutral17 = 2131100400;
    public static int m3_ref_palette_neutral20 = 2131100401;
    public static int m3_ref_palette_neutral22 = 2131100402;
    public static int m3_ref_palette_neutral24 = 2131100403;
    public static int m3_ref_palette_neutral30 = 2131100404;
    public static int m3_ref_palette_neutral4 = 2131100405;
    public static int m3_ref_palette_neutral40 = 2131100406;
    public static int m3_ref_palette_neutral50 = 2131100407;
    public static int m3_ref_palette_neutral6 = 2131100408;
    public static int m3_ref_palette_neutral60 = 2131100409;
    public static int m3_ref_palette_neutral70 = 2131100410;
    public static int m3_ref_palette_neutral80 = 2131100411;
    public static int m3_ref_palette_neutral87 = 2131100412;
    public static int m3_ref_palette_neutral90 = 2131100413;
    public static int m3_ref_palette_neutral92 = 2131100414;
    public static int m3_ref_palette_neutral94 = 2131100415;
    public static int m3_ref_palette_neutral95 = 2131100416;
    public static int m3_ref_palette_neutral96 = 2131100417;
    public static int m3_ref_palette_neutral98 = 2131100418;
    public static int m3_ref_palette_neutral99 = 2131100419;
    /**
     * The neutral_variant tones take 2131100420 through 2131100432, 89 above their
     * dynamic_neutral_variant partners, for example 2131100331 + 89 = 2131100420.
     */
    public static int m3_ref_palette_neutral_variant0 = 2131100420;
    public static int m3_ref_palette_neutral_variant10 = 2131100421;
    public static int m3_ref_palette_neutral_variant100 = 2131100422;
    public static int m3_ref_palette_neutral_variant20 = 2131100423;
    public static int m3_ref_palette_neutral_variant30 = 2131100424;
    public static int m3_ref_palette_neutral_variant40 = 2131100425;
    public static int m3_ref_palette_neutral_variant50 = 2131100426;
    public static int m3_ref_palette_neutral_variant60 = 2131100427;
    public static int m3_ref_palette_neutral_variant70 = 2131100428;
    public static int m3_ref_palette_neutral_variant80 = 2131100429;
    public static int m3_ref_palette_neutral_variant90 = 2131100430;
    public static int m3_ref_palette_neutral_variant95 = 2131100431;
    public static int m3_ref_palette_neutral_variant99 = 2131100432;
    /**
     * The primary tones take 2131100433 through 2131100445. Tone 40 is at offset 5, so primary40
     * is 2131100438.
     */
    public static int m3_ref_palette_primary0 = 2131100433;
    public static int m3_ref_palette_primary10 = 2131100434;
    public static int m3_ref_palette_primary100 = 2131100435;
    public static int m3_ref_palette_primary20 = 2131100436;
    public static int m3_ref_palette_primary30 = 2131100437;
    public static int m3_ref_palette_primary40 = 2131100438;
    public static int m3_ref_palette_primary50 = 2131100439;
    public static int m3_ref_palette_primary60 = 2131100440;
    public static int m3_ref_palette_primary70 = 2131100441;
    public static int m3_ref_palette_primary80 = 2131100442;
    public static int m3_ref_palette_primary90 = 2131100443;
    public static int m3_ref_palette_primary95 = 2131100444;
    public static int m3_ref_palette_primary99 = 2131100445;
    public static int m3_ref_palette_secondary0 = 2131100446;
    public static int m3_ref_palette_secondary10 = 2131100447;
    public static int m3_ref_palette_secondary100 = 2131100448;
    public static int m3_ref_palette_secondary20 = 2131100449;
    public static int m3_ref_palette_secondary30 = 2131100450;
    public static int m3_ref_palette_secondary40 = 2131100451;
    public static int m3_ref_palette_secondary50 = 2131100452;
    public static int m3_ref_palette_secondary60 = 2131100453;
    public static int m3_ref_palette_secondary70 = 2131100454;
    public static int m3_ref_palette_secondary80 = 2131100455;
    public static int m3_ref_palette_secondary90 = 2131100456;
    public static int m3_ref_palette_secondary95 = 2131100457;
    public static int m3_ref_palette_secondary99 = 2131100458;
    public static int m3_ref_palette_tertiary0 = 2131100459;
    public static int m3_ref_palette_tertiary10 = 2131100460;
    public static int m3_ref_palette_tertiary100 = 2131100461;
    public static int m3_ref_palette_tertiary20 = 2131100462;
    public static int m3_ref_palette_tertiary30 = 2131100463;
    public static int m3_ref_palette_tertiary40 = 2131100464;
    public static int m3_ref_palette_tertiary50 = 2131100465;
    public static int m3_ref_palette_tertiary60 = 2131100466;
    public static int m3_ref_palette_tertiary70 = 2131100467;
    public static int m3_ref_palette_tertiary80 = 2131100468;
    public static int m3_ref_palette_tertiary90 = 2131100469;
    public static int m3_ref_palette_tertiary95 = 2131100470;
    public static int m3_ref_palette_tertiary99 = 2131100471;
    /**
     * m3_ref_palette_white is 2131100472 and comes last, because w sorts after t. The
     * m3_ref_palette block ends here.
     */
    public static int m3_ref_palette_white = 2131100472;
    /**
     * The selection control, simple item, slider and switch names fill 2131100473 through
     * 2131100480, leading into the m3_sys_color block.
     */
    public static int m3_selection_control_ripple_color_selector = 2131100473;
    public static int m3_simple_item_ripple_color = 2131100474;
    public static int m3_slider_active_track_color = 2131100475;
    public static int m3_slider_halo_color = 2131100476;
    public static int m3_slider_inactive_track_color = 2131100477;
    public static int m3_slider_thumb_color = 2131100478;
    public static int m3_switch_thumb_tint = 2131100479;
    public static int m3_switch_track_tint = 2131100480;
    /**
     * The m3_sys_color_dark names are 34 entries, from 2131100481 through 2131100514. They include
     * four error names that the dynamic_dark list below lacks.
     */
    public static int m3_sys_color_dark_background = 2131100481;
    public static int m3_sys_color_dark_error = 2131100482;
    public static int m3_sys_color_dark_error_container = 2131100483;
    public static int m3_sys_color_dark_inverse_on_surface = 2131100484;
    public static int m3_sys_color_dark_inverse_primary = 2131100485;
    public static int m3_sys_color_dark_inverse_surface = 2131100486;
    public static int m3_sys_color_dark_on_background = 2131100487;
    public static int m3_sys_color_dark_on_error = 2131100488;
    public static int m3_sys_color_dark_on_error_container = 2131100489;
    public static int m3_sys_color_dark_on_primary = 2131100490;
    public static int m3_sys_color_dark_on_primary_container = 2131100491;
    public static int m3_sys_color_dark_on_secondary = 2131100492;
    public static int m3_sys_color_dark_on_secondary_container = 2131100493;
    public static int m3_sys_color_dark_on_surface = 2131100494;
    public static int m3_sys_color_dark_on_surface_variant = 2131100495;
    public static int m3_sys_color_dark_on_tertiary = 2131100496;
    public static int m3_sys_color_dark_on_tertiary_container = 2131100497;
    public static int m3_sys_color_dark_outline = 2131100498;
    public static int m3_sys_color_dark_outline_variant = 2131100499;
    public static int m3_sys_color_dark_primary = 2131100500;
    public static int m3_sys_color_dark_primary_container = 2131100501;
    public static int m3_sys_color_dark_secondary = 2131100502;
    public static int m3_sys_color_dark_secondary_container = 2131100503;
    public static int m3_sys_color_dark_surface = 2131100504;
    public static int m3_sys_color_dark_surface_bright = 2131100505;
    public static int m3_sys_color_dark_surface_container = 2131100506;
    public static int m3_sys_color_dark_surface_container_high = 2131100507;
    public static int m3_sys_color_dark_surface_container_highest = 2131100508;
    public static int m3_sys_color_dark_surface_container_low = 2131100509;
    public static int m3_sys_color_dark_surface_container_lowest = 2131100510;
    public static int m3_sys_color_dark_surface_dim = 2131100511;
    public static int m3_sys_color_dark_surface_variant = 2131100512;
    public static int m3_sys_color_dark_tertiary = 2131100513;
    public static int m3_sys_color_dark_tertiary_container = 2131100514;
    /**
     * The 30 dynamic_dark names take 2131100515 through 2131100544. The gap to each dark partner
     * varies because of the error names. dark_background to dynamic_dark_background is 2131100481
     * to 2131100515, a difference of 34. dark_inverse_on_surface to its dynamic partner is
     * 2131100484 to 2131100516, a difference of 32.
     */
    public static int m3_sys_color_dynamic_dark_background = 2131100515;
    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100516;
    public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100517;
    public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100518;
    public static int m3_sys_color_dynamic_dark_on_background = 2131100519;
    public static int m3_sys_color_dynamic_dark_on_primary = 2131100520;
    public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100521;
    public static int m3_sys_color_dynamic_dark_on_secondary = 2131100522;
    public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100523;
    public static int m3_sys_color_dynamic_dark_on_surface = 2131100524;
    public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100525;
    public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100526;
    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100527;
    public static int m3_sys_color_dynamic_dark_outline = 2131100528;
    public static int m3_sys_color_dynamic_dark_outline_variant = 2131100529;
    public static int m3_sys_color_dynamic_dark_primary = 2131100530;
    public static int m3_sys_color_dynamic_dark_primary_container = 2131100531;
    public static int m3_sys_color_dynamic_dark_secondary = 2131100532;
    public static int m3_sys_color_dynamic_dark_secondary_container = 2131100533;
    public static int m3_sys_color_dynamic_dark_surface = 2131100534;
    public static int m3_sys_color_dynamic_dark_surface_bright = 2131100535;
    public static int m3_sys_color_dynamic_dark_surface_container = 2131100536;
    public static int m3_sys_color_dynamic_dark_surface_container_high = 2131100537;
    public static int m3_sys_color_dynamic_dark_surface_container_highest = 2131100538;
    public static int m3_sys_color_dynamic_dark_surface_container_low = 2131100539;
    public static int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100540;
    public static int m3_sys_color_dynamic_dark_surface_dim = 2131100541;
    public static int m3_sys_color_dynamic_dark_surface_variant = 2131100542;
    public static int m3_sys_color_dynamic_dark_tertiary = 2131100543;
    public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100544;
    /**
     * dynamic_light repeats the 30 dynamic_dark names in the same order, so partners are exactly
     * 30 apart. dynamic_dark_primary is 2131100530, and dynamic_light_primary is 2131100560.
     */
    public static int m3_sys_color_dynamic_light_background = 2131100545;
    public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100546;
    public static int m3_sys_color_dynamic_light_inverse_primary = 2131100547;
    public static int m3_sys_color_dynamic_light_inverse_surface = 2131100548;
    public static int m3_sys_color_dynamic_light_on_background = 2131100549;
    public static int m3_sys_color_dynamic_light_on_primary = 2131100550;
    public static int m3_sys_color_dynamic_light_on_primary_container = 2131100551;
    public static int m3_sys_color_dynamic_light_on_secondary = 2131100552;
    public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100553;
    public static int m3_sys_color_dynamic_light_on_surface = 2131100554;
    public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100555;
    public static int m3_sys_color_dynamic_light_on_tertiary = 2131100556;
    public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100557;
    public static int m3_sys_color_dynamic_light_outline = 2131100558;
    public static int m3_sys_color_dynamic_light_outline_variant = 2131100559;
    public static int m3_sys_color_dynamic_light_primary = 2131100560;
    public static int m3_sys_color_dynamic_light_primary_container = 2131100561;
    public static int m3_sys_color_dynamic_light_secondary = 2131100562;
    public static int m3_sys_color_dynamic_light_secondary_container = 2131100563;
    public static int m3_sys_color_dynamic_light_surface = 2131100564;
    public static int m3_sys_color_dynamic_light_surface_bright = 2131100565;
    public static int m3_sys_color_dynamic_light_surface_container = 2131100566;
    public static int m3_sys_color_dynamic_light_surface_container_high = 2131100567;
    public static int m3_sys_color_dynamic_light_surface_container_highest = 2131100568;
    public static int m3_sys_color_dynamic_light_surface_container_low = 2131100569;
    public static int m3_sys_color_dynamic_light_surface_container_lowest = 2131100570;
    public static int m3_sys_color_dynamic_light_surface_dim = 2131100571;
    public static int m3_sys_color_dynamic_light_surface_variant = 2131100572;
    public static int m3_sys_color_dynamic_light_tertiary = 2131100573;
    public static int m3_sys_color_dynamic_light_tertiary_container = 2131100574;
    /**
     * The 12 dynamic fixed names take 2131100575 through 2131100586. dynamic_on… sorts after
     * dynamic_light… because o is higher than l, and dynamic_primary… sorts after dynamic_on….
     */
    public static int m3_sys_color_dynamic_on_primary_fixed = 2131100575;
    public static int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100576;
    public static int m3_sys_color_dynamic_on_secondary_fixed = 2131100577;
    public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100578;
    public static int m3_sys_color_dynamic_on_tertiary_fixed = 2131100579;
    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100580;
    public static int m3_sys_color_dynamic_primary_fixed = 2131100581;
    public static int m3_sys_color_dynamic_primary_fixed_dim = 2131100582;
    public static int m3_sys_color_dynamic_secondary_fixed = 2131100583;
    public static int m3_sys_color_dynamic_secondary_fixed_dim = 2131100584;
    public static int m3_sys_color_dynamic_tertiary_fixed = 2131100585;
    public static int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100586;
    /**
     * The light list has the same 34 names as dark in the same order, so each is 106 higher than
     * its dark partner. dark_background is 2131100481 and light_background is 2131100587.
     * dark_primary is 2131100500 and light_primary is 2131100606.
     */
    public static int m3_sys_color_light_background = 2131100587;
    public static int m3_sys_color_light_error = 2131100588;
    public static int m3_sys_color_light_error_container = 2131100589;
    public static int m3_sys_color_light_inverse_on_surface = 2131100590;
    public static int m3_sys_color_light_inverse_primary = 2131100591;
    public static int m3_sys_color_light_inverse_surface = 2131100592;
    public static int m3_sys_color_light_on_background = 2131100593;
    public static int m3_sys_color_light_on_error = 2131100594;
    public static int m3_sys_color_light_on_error_container = 2131100595;
    public static int m3_sys_color_light_on_primary = 2131100596;
    public static int m3_sys_color_light_on_primary_container = 2131100597;
    public static int m3_sys_color_light_on_secondary = 2131100598;
    public static int m3_sys_color_light_on_secondary_container = 2131100599;
    public static int m3_sys_color_light_on_surface = 2131100600;
    public static int m3_sys_color_light_on_surface_variant = 2131100601;
    public static int m3_sys_color_light_on_tertiary = 2131100602;
    public static int m3_sys_color_light_on_tertiary_container = 2131100603;
    public static int m3_sys_color_light_outline = 2131100604;
    public static int m3_sys_color_light_outline_variant = 2131100605;
    public static int m3_sys_color_light_primary = 2131100606;
    public static int m3_sys_color_light_primary_container = 2131100607;
    public static int m3_sys_color_light_secondary = 2131100608;
    public static int m3_sys_color_light_secondary_container = 2131100609;
    public static int m3_sys_color_light_surface = 2131100610;
    public static int m3_sys_color_light_surface_bright = 2131100611;
    public static int m3_sys_color_light_surface_container = 2131100612;
    public static int m3_sys_color_light_surface_container_high = 2131100613;
    public static int m3_sys_color_light_surface_container_highest = 2131100614;
    public static int m3_sys_color_light_surface_container_low = 2131100615;
    public static int m3_sys_color_light_surface_container_lowest = 2131100616;
    public static int m3_sys_color_light_surface_dim = 2131100617;
    public static int m3_sys_color_light_surface_variant = 2131100618;
    public static int m3_sys_color_light_tertiary = 2131100619;
    public static int m3_sys_color_light_tertiary_container = 2131100620;
    /**
     * The 12 non-dynamic fixed names repeat the dynamic fixed order, 46 higher each. For example,
     * dynamic_on_primary_fixed is 2131100575, and on_primary_fixed is 2131100621.
     */
    public static int m3_sys_color_on_primary_fixed = 2131100621;
    public static int m3_sys_color_on_primary_fixed_variant = 2131100622;
    public static int m3_sys_color_on_secondary_fixed = 2131100623;
    public static int m3_sys_color_on_secondary_fixed_variant = 2131100624;
    public static int m3_sys_color_on_tertiary_fixed = 2131100625;
    public static int m3_sys_color_on_tertiary_fixed_variant = 2131100626;
    public static int m3_sys_color_primary_fixed = 2131100627;
    public static int m3_sys_color_primary_fixed_dim = 2131100628;
    public static int m3_sys_color_secondary_fixed = 2131100629;
    public static int m3_sys_color_secondary_fixed_dim = 2131100630;
    public static int m3_sys_color_tertiary_fixed = 2131100631;
    public static int m3_sys_color_tertiary_fixed_dim = 2131100632;
    /**
     * The six tabs names take 2131100633 through 2131100638. Each _secondary name follows its base
     * name as a prefix.
     */
    public static int m3_tabs_icon_color = 2131100633;
    public static int m3_tabs_icon_color_secondary = 2131100634;
    public static int m3_tabs_ripple_color = 2131100635;
    public static int m3_tabs_ripple_color_secondary = 2131100636;
    public static int m3_tabs_text_color = 2131100637;
    public static int m3_tabs_text_color_secondary = 2131100638;
    /**
     * The text_button names (2131100639 through 2131100641) precede the textfield names
     * (2131100642 through 2131100646), because the underscore (95) sorts below lowercase f (102).
     */
    public static int m3_text_button_background_color_selector = 2131100639;
    public static int m3_text_button_foreground_color_selector = 2131100640;
    public static int m3_text_button_ripple_color_selector = 2131100641;
    public static int m3_textfield_filled_background_color = 2131100642;
    public static int m3_textfield_indicator_text_color = 2131100643;
    public static int m3_textfield_input_text_color = 2131100644;
    public static int m3_textfield_label_color = 2131100645;
    public static int m3_textfield_stroke_color = 2131100646;
    /**
     * The ten timepicker names take 2131100647 through 2131100656.
     * tonal_button_ripple_color_selector, at 2131100657, closes the m3_ block.
     */
    public static int m3_timepicker_button_background_color = 2131100647;
    public static int m3_timepicker_button_ripple_color = 2131100648;
    public static int m3_timepicker_button_text_color = 2131100649;
    public static int m3_timepicker_clock_text_color = 2131100650;
    public static int m3_timepicker_display_background_color = 2131100651;
    public static int m3_timepicker_display_ripple_color = 2131100652;
    public static int m3_timepicker_display_text_color = 2131100653;
    public static int m3_timepicker_secondary_text_button_ripple_color = 2131100654;
    public static int m3_timepicker_secondary_text_button_text_color = 2131100655;
    public static int m3_timepicker_time_input_stroke_color = 2131100656;
    public static int m3_tonal_button_ripple_color_selector = 2131100657;
    /**
     * The material_ run begins at 2131100658, continuing straight on from the m3_ block. The three
     * blue_grey names take 2131100658 through 2131100660.
     */
    public static int material_blue_grey_800 = 2131100658;
    public static int material_blue_grey_900 = 2131100659;
    public static int material_blue_grey_950 = 2131100660;
    /**
     * The cursor, deep_teal pair and divider names fill 2131100661 through 2131100664, in
     * alphabetical order.
     */
    public static int material_cursor_color = 2131100661;
    public static int material_deep_teal_200 = 2131100662;
    public static int material_deep_teal_500 = 2131100663;
    public static int material_divider_color = 2131100664;
    /**
     * There are five 13-tone material_dynamic lists from 2131100665 through 2131100729, so a tone
     * is 13 apart from list to list. primary40 is 2131100696, secondary40 is 2131100709 and
     * tertiary40 is 2131100722.
     */
    public static int material_dynamic_neutral0 = 2131100665;
    public static int material_dynamic_neutral10 = 2131100666;
    public static int material_dynamic_neutral100 = 2131100667;
    public static int material_dynamic_neutral20 = 2131100668;
    public static int material_dynamic_neutral30 = 2131100669;
    public static int material_dynamic_neutral40 = 2131100670;
    public static int material_dynamic_neutral50 = 2131100671;
    public static int material_dynamic_neutral60 = 2131100672;
    public static int material_dynamic_neutral70 = 2131100673;
    public static int material_dynamic_neutral80 = 2131100674;
    public static int material_dynamic_neutral90 = 2131100675;
    public static int material_dynamic_neutral95 = 2131100676;
    public static int material_dynamic_neutral99 = 2131100677;
    public static int material_dynamic_neutral_variant0 = 2131100678;
    public static int material_dynamic_neutral_variant10 = 2131100679;
    public static int material_dynamic_neutral_variant100 = 2131100680;
    public static int material_dynamic_neutral_variant20 = 2131100681;
    public static int material_dynamic_neutral_variant30 = 2131100682;
    public static int material_dynamic_neutral_variant40 = 2131100683;
    public static int material_dynamic_neutral_variant50 = 2131100684;
    public static int material_dynamic_neutral_variant60 = 2131100685;
    public static int material_dynamic_neutral_variant70 = 2131100686;
    public static int material_dynamic_neutral_variant80 = 2131100687;
    public static int material_dynamic_neutral_variant90 = 2131100688;
    public static int material_dynamic_neutral_variant95 = 2131100689;
    public static int material_dynamic_neutral_variant99 = 2131100690;
    public static int material_dynamic_primary0 = 2131100691;
    public static int material_dynamic_primary10 = 2131100692;
    public static int material_dynamic_primary100 = 2131100693;
    public static int material_dynamic_primary20 = 2131100694;
    public static int material_dynamic_primary30 = 2131100695;
    public static int material_dynamic_primary40 = 2131100696;
    public static int material_dynamic_primary50 = 2131100697;
    public static int material_dynamic_primary60 = 2131100698;
    public static int material_dynamic_primary70 = 2131100699;
    public static int material_dynamic_primary80 = 2131100700;
    public static int material_dynamic_primary90 = 2131100701;
    public static int material_dynamic_primary95 = 2131100702;
    public static int material_dynamic_primary99 = 2131100703;
    public static int material_dynamic_secondary0 = 2131100704;
    public static int material_dynamic_secondary10 = 2131100705;
    public static int material_dynamic_secondary100 = 2131100706;
    public static int material_dynamic_secondary20 = 2131100707;
    public static int material_dynamic_secondary30 = 2131100708;
    public static int material_dynamic_secondary40 = 2131100709;
    public static int material_dynamic_secondary50 = 2131100710;
    public static int material_dynamic_secondary60 = 2131100711;
    public static int material_dynamic_secondary70 = 2131100712;
    public static int material_dynamic_secondary80 = 2131100713;
    public static int material_dynamic_secondary90 = 2131100714;
    public static int material_dynamic_secondary95 = 2131100715;
    public static int material_dynamic_secondary99 = 2131100716;
    public static int material_dynamic_tertiary0 = 2131100717;
    public static int material_dynamic_tertiary10 = 2131100718;
    public static int material_dynamic_tertiary100 = 2131100719;
    public static int material_dynamic_tertiary20 = 2131100720;
    public static int material_dynamic_tertiary30 = 2131100721;
    public static int material_dynamic_tertiary40 = 2131100722;
    public static int material_dynamic_tertiary50 = 2131100723;
    public static int material_dynamic_tertiary60 = 2131100724;
    public static int material_dynamic_tertiary70 = 2131100725;
    public static int material_dynamic_tertiary80 = 2131100726;
    public static int material_dynamic_tertiary90 = 2131100727;
    public static int material_dynamic_tertiary95 = 2131100728;
    public static int material_dynamic_tertiary99 = 2131100729;
    /**
     * The grey names take 2131100730 through 2131100736 in string order. grey_50 is 2131100732 and
     * falls between grey_300 and grey_600, because 5 sorts after 3.
     */
    public static int material_grey_100 = 2131100730;
    public static int material_grey_300 = 2131100731;
    public static int material_grey_50 = 2131100732;
    public static int material_grey_600 = 2131100733;
    public static int material_grey_800 = 2131100734;
    public static int material_grey_850 = 2131100735;
    public static int material_grey_900 = 2131100736;
    /**
     * The four harmonized names take 2131100737 through 2131100740.
     */
    public static int material_harmonized_color_error = 2131100737;
    public static int material_harmonized_color_error_container = 2131100738;
    public static int material_harmonized_color_on_error = 2131100739;
    public static int material_harmonized_color_on_error_container = 2131100740;
    /**
     * The on_background, on_primary and on_surface groups of three, plus on_surface_stroke, fill
     * 2131100741 through 2131100750.
     */
    public static int material_on_background_disabled = 2131100741;
    public static int material_on_background_emphasis_high_type = 2131100742;
    public static int material_on_background_emphasis_medium = 2131100743;
    public static int material_on_primary_disabled = 2131100744;
    public static int material_on_primary_emphasis_high_type = 2131100745;
    public static int material_on_primary_emphasis_medium = 2131100746;
    public static int material_on_surface_disabled = 2131100747;
    public static int material_on_surface_emphasis_high_type = 2131100748;
    public static int material_on_surface_emphasis_medium = 2131100749;
    public static int material_on_surface_stroke = 2131100750;
    /**
     * The double underscore puts these two names (2131100751 and 2131100752) before every
     * personalized_color name, because the underscore (95) is lower than c (99).
     */
    public static int material_personalized__highlighted_text = 2131100751;
    public static int material_personalized__highlighted_text_inverse = 2131100752;
    /**
     * The personalized_color names are 46 entries, from 2131100753 through 2131100798, ordered by
     * the word after color_.
     */
    public static int material_personalized_color_background = 2131100753;
    public static int material_personalized_color_control_activated = 2131100754;
    public static int material_personalized_color_control_highlight = 2131100755;
    public static int material_personalized_color_control_normal = 2131100756;
    public static int material_personalized_color_error = 2131100757;
    public static int material_personalized_color_error_container = 2131100758;
    public static int material_personalized_color_on_background = 2131100759;
    public static int material_personalized_color_on_error = 2131100760;
    public static int material_personalized_color_on_error_container = 2131100761;
    public static int material_personalized_color_on_primary = 2131100762;
    public static int material_personalized_color_on_primary_container = 2131100763;
    public static int material_personalized_color_on_secondary = 2131100764;
    public static int material_personalized_color_on_secondary_container = 2131100765;
    public static int material_personalized_color_on_surface = 2131100766;
    public static int material_personalized_color_on_surface_inverse = 2131100767;
    public static int material_personalized_color_on_surface_variant = 2131100768;
    public static int material_personalized_color_on_tertiary = 2131100769;
    public static int material_personalized_color_on_tertiary_container = 2131100770;
    public static int material_personalized_color_outline = 2131100771;
    public static int material_personalized_color_outline_variant = 2131100772;
    public static int material_personalized_color_primary = 2131100773;
    public static int material_personalized_color_primary_container = 2131100774;
    public static int material_personalized_color_primary_inverse = 2131100775;
    public static int material_personalized_color_primary_text = 2131100776;
    public static int material_personalized_color_primary_text_inverse = 2131100777;
    public static int material_personalized_color_secondary = 2131100778;
    public static int material_personalized_color_secondary_container = 2131100779;
    public static int material_personalized_color_secondary_text = 2131100780;
    public static int material_personalized_color_secondary_text_inverse = 2131100781;
    public static int material_personalized_color_surface = 2131100782;
    public static int material_personalized_color_surface_bright = 2131100783;
    public static int material_personalized_color_surface_container = 2131100784;
    public static int material_personalized_color_surface_container_high = 2131100785;
    public static int material_personalized_color_surface_container_highest = 2131100786;
    public static int material_personalized_color_surface_container_low = 2131100787;
    public static int material_personalized_color_surface_container_lowest = 2131100788;
    public static int material_personalized_color_surface_dim = 2131100789;
    public static int material_personalized_color_surface_inverse = 2131100790;
    public static int material_personalized_color_surface_variant = 2131100791;
    public static int material_personalized_color_tertiary = 2131100792;
    public static int material_personalized_color_tertiary_container = 2131100793;
    public static int material_personalized_color_text_hint_foreground_inverse = 2131100794;
    public static int material_personalized_color_text_primary_inverse = 2131100795;
    public static int material_personalized_color_text_primary_inverse_disable_only = 2131100796;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100797;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100798;
    /**
     * The personalized hint_foreground and primary…disable_only names finish the personalized set
     * at 2131100799 through 2131100802.
     */
    public static int material_personalized_hint_foreground = 2131100799;
    public static int material_personalized_hint_foreground_inverse = 2131100800;
    public static int material_personalized_primary_inverse_text_disable_only = 2131100801;
    public static int material_personalized_primary_text_disable_only = 2131100802;
    /**
     * The six material slider names take 2131100803 through 2131100808. The active tick marks name
     * precedes the active track name by letter order.
     */
    public static int material_slider_active_tick_marks_color = 2131100803;
    public static int material_slider_active_track_color = 2131100804;
    public static int material_slider_halo_color = 2131100805;
    public static int material_slider_inactive_tick_marks_color = 2131100806;
    public static int material_slider_inactive_track_color = 2131100807;
    public static int material_slider_thumb_color = 2131100808;
    /**
     * The five material timepicker names take 2131100809 through 2131100813, and the material_ run
     * ends here.
     */
    public static int material_timepicker_button_background = 2131100809;
    public static int material_timepicker_button_stroke = 2131100810;
    public static int material_timepicker_clock_text_color = 2131100811;
    public static int material_timepicker_clockface = 2131100812;
    public static int material_timepicker_modebutton_tint = 2131100813;
    /**
     * The mtrl_ run is contiguous for 55 values, from 2131100814 through 2131100868.
     */
    public static int mtrl_btn_bg_color_selector = 2131100814;
    public static int mtrl_btn_ripple_color = 2131100815;
    public static int mtrl_btn_stroke_color_selector = 2131100816;
    public static int mtrl_btn_text_btn_bg_color_selector = 2131100817;
    public static int mtrl_btn_text_btn_ripple_color = 2131100818;
    public static int mtrl_btn_text_color_disabled = 2131100819;
    public static int mtrl_btn_text_color_selector = 2131100820;
    public static int mtrl_btn_transparent_bg_color = 2131100821;
    public static int mtrl_calendar_item_stroke_color = 2131100822;
    public static int mtrl_calendar_selected_range = 2131100823;
    public static int mtrl_card_view_foreground = 2131100824;
    public static int mtrl_card_view_ripple = 2131100825;
    public static int mtrl_chip_background_color = 2131100826;
    public static int mtrl_chip_close_icon_tint = 2131100827;
    public static int mtrl_chip_surface_color = 2131100828;
    public static int mtrl_chip_text_color = 2131100829;
    public static int mtrl_choice_chip_background_color = 2131100830;
    public static int mtrl_choice_chip_ripple_color = 2131100831;
    public static int mtrl_choice_chip_text_color = 2131100832;
    public static int mtrl_error = 2131100833;
    public static int mtrl_fab_bg_color_selector = 2131100834;
    public static int mtrl_fab_icon_text_color_selector = 2131100835;
    public static int mtrl_fab_ripple_color = 2131100836;
    public static int mtrl_filled_background_color = 2131100837;
    public static int mtrl_filled_icon_tint = 2131100838;
    public static int mtrl_filled_stroke_color = 2131100839;
    public static int mtrl_indicator_text_color = 2131100840;
    public static int mtrl_navigation_bar_colored_item_tint = 2131100841;
    public static int mtrl_navigation_bar_colored_ripple_color = 2131100842;
    public static int mtrl_navigation_bar_item_tint = 2131100843;
    public static int mtrl_navigation_bar_ripple_color = 2131100844;
    public static int mtrl_navigation_item_background_color = 2131100845;
    public static int mtrl_navigation_item_icon_tint = 2131100846;
    public static int mtrl_navigation_item_text_color = 2131100847;
    public static int mtrl_on_primary_text_btn_text_color_selector = 2131100848;
    public static int mtrl_on_surface_ripple_color = 2131100849;
    public static int mtrl_outlined_icon_tint = 2131100850;
    public static int mtrl_outlined_stroke_color = 2131100851;
    public static int mtrl_popupmenu_overlay_color = 2131100852;
    public static int mtrl_scrim_color = 2131100853;
    public static int mtrl_switch_thumb_icon_tint = 2131100854;
    public static int mtrl_switch_thumb_tint = 2131100855;
    public static int mtrl_switch_track_decoration_tint = 2131100856;
    public static int mtrl_switch_track_tint = 2131100857;
    public static int mtrl_tabs_colored_ripple_color = 2131100858;
    public static int mtrl_tabs_icon_color_selector = 2131100859;
    public static int mtrl_tabs_icon_color_selector_colored = 2131100860;
    public static int mtrl_tabs_legacy_text_color_selector = 2131100861;
    public static int mtrl_tabs_ripple_color = 2131100862;
    public static int mtrl_text_btn_text_color_selector = 2131100863;
    public static int mtrl_textinput_default_box_stroke_color = 2131100864;
    public static int mtrl_textinput_disabled_color = 2131100865;
    public static int mtrl_textinput_filled_box_default_background_color = 2131100866;
    public static int mtrl_textinput_focused_box_stroke_color = 2131100867;
    public static int mtrl_textinput_hovered_box_stroke_color = 2131100868;
    /**
     * The sequence skips two values, from 2131100868 to 2131100871. The notification pair takes
     * 2131100871 and 2131100872.
     */
    public static int notification_action_color_filter = 2131100871;
    public static int notification_icon_bg_color = 2131100872;
    /**
     * The sequence skips ten values, from 2131100872 to 2131100883. The primary and ripple
     * material names fill 2131100883 through 2131100892.
     */
    public static int primary_dark_material_dark = 2131100883;
    public static int primary_dark_material_light = 2131100884;
    public static int primary_material_dark = 2131100885;
    public static int primary_material_light = 2131100886;
    public static int primary_text_default_material_dark = 2131100887;
    public static int primary_text_default_material_light = 2131100888;
    public static int primary_text_disabled_material_dark = 2131100889;
    public static int primary_text_disabled_material_light = 2131100890;
    public static int ripple_material_dark = 2131100891;
    public static int ripple_material_light = 2131100892;
    /**
     * The ten save_fail_banner names take 2131100893 through 2131100902. The gradient end name
     * (2131100901) precedes the gradient start name (2131100902) by letter order.
     */
    public static int save_fail_banner_action_text = 2131100893;
    public static int save_fail_banner_button_background = 2131100894;
    public static int save_fail_banner_button_stroke = 2131100895;
    public static int save_fail_banner_card_background = 2131100896;
    public static int save_fail_banner_card_stroke = 2131100897;
    public static int save_fail_banner_close_icon = 2131100898;
    public static int save_fail_banner_message = 2131100899;
    public static int save_fail_banner_title = 2131100900;
    public static int save_fail_banner_warning_gradient_end = 2131100901;
    public static int save_fail_banner_warning_gradient_start = 2131100902;
    /**
     * secondary_label_color (2131100903) and secondary_system_background_color (2131100904) come
     * before the secondary_text names (2131100905 through 2131100908), because l and s sort before
     * t.
     */
    public static int secondary_label_color = 2131100903;
    public static int secondary_system_background_color = 2131100904;
    public static int secondary_text_default_material_dark = 2131100905;
    public static int secondary_text_default_material_light = 2131100906;
    public static int secondary_text_disabled_material_dark = 2131100907;
    public static int secondary_text_disabled_material_light = 2131100908;
    /**
     * selected_indicator_color is 2131100909, and the snackbar pair follows at 2131100910 and
     * 2131100911.
     */
    public static int selected_indicator_color = 2131100909;
    public static int snackbar_actiontext_color = 2131100910;
    public static int snackbar_text_color = 2131100911;
    /**
     * The seven sp_ names take 2131100912 through 2131100918. The standardcolorchooser names are
     * ordered selected_bg, then selected_stroke, then stroke.
     */
    public static int sp_depthcaption_font = 2131100912;
    public static int sp_listitem_bg_pressed = 2131100913;
    public static int sp_listitem_bg_selected = 2131100914;
    public static int sp_standardcolorchooser_colorview_selected_bg = 2131100915;
    public static int sp_standardcolorchooser_colorview_selected_stroke = 2131100916;
    public static int sp_standardcolorchooser_colorview_stroke = 2131100917;
    public static int sp_write_handler_line_color = 2131100918;
    /**
     * statusbar_default_color is 2131100919. The six switch_thumb names fill 2131100920 through
     * 2131100925, and system_background_color ends the run at 2131100926.
     */
    public static int statusbar_default_color = 2131100919;
    public static int switch_thumb_disabled_material_dark = 2131100920;
    public static int switch_thumb_disabled_material_light = 2131100921;
    public static int switch_thumb_material_dark = 2131100922;
    public static int switch_thumb_material_light = 2131100923;
    public static int switch_thumb_normal_material_dark = 2131100924;
    public static int switch_thumb_normal_material_light = 2131100925;
    public static int system_background_color = 2131100926;
    /**
     * 2131100927 is skipped. The five toolbarBackground names take 2131100928 through 2131100932.
     * HWP precedes HWord because uppercase P (80) is lower than lowercase o (111).
     */
    public static int toolbarBackground_HCell = 2131100928;
    public static int toolbarBackground_HShow = 2131100929;
    public static int toolbarBackground_HWP = 2131100930;
    public static int toolbarBackground_HWord = 2131100931;
    public static int toolbarBackground_PDF = 2131100932;
    /**
     * The tooltip pair takes 2131100933 and 2131100934. tooltip sorts after toolbarBackground
     * because t is higher than l in the fourth letter.
     */
    public static int tooltip_background_dark = 2131100933;
    public static int tooltip_background_light = 2131100934;
    /**
     * The sequence skips 16 values, from 2131100934 to 2131100951, before
     * unselected_indicator_color.
     */
    public static int unselected_indicator_color = 2131100951;
    /**
     * The sequence skips 2131100952 and 2131100953. The four write_ names take 2131100954 through
     * 2131100957.
     */
    public static int write_caret = 2131100954;
    public static int write_dragging_area = 2131100955;
    public static int write_dragging_frame = 2131100956;
    /**
     * This field holds 2131100957, the highest value in the class. Across 2131099648 through
     * 2131100957 the span is 1310 values, but only 1173 fields exist, so 137 values in that span
     * match no field here.
     */
    public static int write_selection_bar = 2131100957;

    /**
     * The constructor is empty and sets no state. Because every field is static, callers read
     * values through the class name and never need an instance.
     */
    public color() {
    }
}

/**
 * Declared final with no constructor, so it cannot be extended and has only the implicit
 * no-argument constructor; an instance holds nothing, since every member is static. The fields are
 * neither final nor volatile, so a value assigned on one thread has no guaranteed visibility to
 * readers on another thread without outside synchronization.
 */
public static final class id {
    /**
     * BOTTOM_END and BOTTOM_START are adjacent, 0x7f0a0006 and 0x7f0a0007, with END the lower
     * because 'E' sorts before 'S'; TOP_END and TOP_START further down follow the same rule.
     * 0x7f0a0006 is also the smallest value in the table, so it is the lower bound for any range
     * test over these fields.
     */
    public static int BOTTOM_END = 0x7f0a0006;
    public static int BOTTOM_START = 0x7f0a0007;
    /**
     * The values jump from 0x7f0a0007 to 0x7f0a000a, so no field here holds the low halves 0x0008
     * and 0x0009, and stepping by one from a known field can land on a value that names nothing.
     * These four triple-underscore names form a consecutive run, 0x000a through 0x000d.
     */
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDC_STATIC_HANJA1 = 0x7f0a000a;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_CUSTOM_GRID = 0x7f0a000b;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC__CHART_TEXT_COLORPICK_SOLID_PICKER = 0x7f0a000c;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_DIAGRAM_TEXT_TREE1 = 0x7f0a000d;
    /**
     * These four sit at 0x006e through 0x0071 after a jump from 0x000d, in name order: BASIC_LIST1
     * is 0x006e, BASIC_LIST2 0x006f, SHARE_LIST1 0x0070 and SHARE_LIST2 0x0071. So SHARE_LIST1
     * minus BASIC_LIST1 is 2, not 1.
     */
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_BASIC_LIST1 = 0x7f0a006e;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_BASIC_LIST2 = 0x7f0a006f;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_SHARE_LIST1 = 0x7f0a0070;
    public static int HShow___HslAction___HslAction___IDD_CLIPART_SHEET_SHARE_LIST2 = 0x7f0a0071;
    /**
     * Eleven consecutive values, 0x009d to 0x00a7, share this long prefix. The six
     * IDD_SPELL_CONFIG names take 0x009d to 0x00a2 and the five IDD_SPELL_MAIN names take 0x00a3
     * to 0x00a7, only because 'C' sorts before 'M'.
     */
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
     * The digit '3' sorts before every letter, which is why IDC_3dOblique, IDC_3dParallel and
     * IDC_3dPerspective (0x00e5 to 0x00e7) lead the IDC_ names. IDC_AboutImage then skips to
     * 0x00ea, leaving 0x00e8 and 0x00e9 unnamed.
     */
    public static int IDC_3dOblique = 0x7f0a00e5;
    public static int IDC_3dParallel = 0x7f0a00e6;
    public static int IDC_3dPerspective = 0x7f0a00e7;
    public static int IDC_AboutImage = 0x7f0a00ea;
    public static int IDC_AboutTerms = 0x7f0a00eb;
    public static int IDC_AllShadow = 0x7f0a00ec;
    /**
     * The 112 IDC_BUTTON_ fields lie between 0x010f (AddBookmark) and 0x018d
     * (WrappingTopAndBottom), a span of 127 values. Fifteen values inside that span belong to no
     * field: 0x011d, 0x011e, 0x0124, 0x0134 to 0x0138, 0x0144, 0x0155, 0x0159 to 0x015b, 0x0168
     * and 0x016f. A loop from the first button to the last in steps of one therefore meets values
     * that name nothing.
     */
    public static int IDC_BUTTON_AddBookmark = 0x7f0a010f;
    public static int IDC_BUTTON_AlignmentCenter = 0x7f0a0110;
    public static int IDC_BUTTON_AlignmentDistribute = 0x7f0a0111;
    public static int IDC_BUTTON_AlignmentJustify = 0x7f0a0112;
    public static int IDC_BUTTON_AlignmentLeft = 0x7f0a0113;
    public static int IDC_BUTTON_AlignmentRight = 0x7f0a0114;
    public static int IDC_BUTTON_AllCaps = 0x7f0a0115;
    public static int IDC_BUTTON_Apply = 0x7f0a0116;
    public static int IDC_BUTTON_Bold = 0x7f0a0117;
    public static int IDC_BUTTON_BordersAndShadingDlg = 0x7f0a0118;
    public static int IDC_BUTTON_BordersDlg = 0x7f0a0119;
    public static int IDC_BUTTON_BulletFontDlg = 0x7f0a011a;
    public static int IDC_BUTTON_BulletPictureDlg = 0x7f0a011b;
    public static int IDC_BUTTON_BulletSymbolDlg = 0x7f0a011c;
    public static int IDC_BUTTON_CellOptionsDlg = 0x7f0a011f;
    public static int IDC_BUTTON_ChangedLineColor = 0x7f0a0120;
    public static int IDC_BUTTON_Clear = 0x7f0a0121;
    public static int IDC_BUTTON_ClearAll = 0x7f0a0122;
    public static int IDC_BUTTON_Continuous = 0x7f0a0123;
    public static int IDC_BUTTON_Defalut = 0x7f0a0125;
    public static int IDC_BUTTON_DeleteBookmark = 0x7f0a0126;
    public static int IDC_BUTTON_DeleteColor = 0x7f0a0127;
    public static int IDC_BUTTON_DeletedCellColor = 0x7f0a0128;
    public static int IDC_BUTTON_DoubleStrikethrough = 0x7f0a0129;
    public static int IDC_BUTTON_DroppedDropCap = 0x7f0a012a;
    public static int IDC_BUTTON_Emboss = 0x7f0a012b;
    public static int IDC_BUTTON_Engrave = 0x7f0a012c;
    public static int IDC_BUTTON_EvenPage = 0x7f0a012d;
    public static int IDC_BUTTON_FindNext = 0x7f0a012e;
    public static int IDC_BUTTON_FindPrevious = 0x7f0a012f;
    /**
     * Button and colour-picker fields that share a suffix are not a fixed distance apart.
     * FontColor is 0x0130 here and 0x01ed as IDC_COLORPICKER_FontColor, a difference of 0xbd.
     * ChangedLineColor differs by 0xc9 (0x0120 and 0x01e9), and DeleteColor differs by 0xc3
     * (0x0127 and 0x01ea). Each partner has to be named directly.
     */
    public static int IDC_BUTTON_FontColor = 0x7f0a0130;
    public static int IDC_BUTTON_FormattingColor = 0x7f0a0131;
    public static int IDC_BUTTON_GoTo = 0x7f0a0132;
    public static int IDC_BUTTON_Http = 0x7f0a0133;
    public static int IDC_BUTTON_ImportBullet = 0x7f0a0139;
    public static int IDC_BUTTON_InsertedCellColor = 0x7f0a013a;
    public static int IDC_BUTTON_InsertionColor = 0x7f0a013b;
    public static int IDC_BUTTON_Italic = 0x7f0a013c;
    public static int IDC_BUTTON_Landscape = 0x7f0a013d;
    public static int IDC_BUTTON_LeftColumn = 0x7f0a013e;
    public static int IDC_BUTTON_LineNumbersDlg = 0x7f0a013f;
    /**
     * The four line-spacing buttons are consecutive, 0x0140 to 0x0143, in text order LineSpacing1,
     * LineSpacing1_5, LineSpacing2, LineSpacing3. Here value order matches numeric order only
     * because the shorter name is a prefix of the longer one and '1' sorts before '2'. The zoom
     * radios further down show that this is not a general rule.
     */
    public static int IDC_BUTTON_LineSpacing1 = 0x7f0a0140;
    public static int IDC_BUTTON_LineSpacing1_5 = 0x7f0a0141;
    public static int IDC_BUTTON_LineSpacing2 = 0x7f0a0142;
    public static int IDC_BUTTON_LineSpacing3 = 0x7f0a0143;
    public static int IDC_BUTTON_MailTo = 0x7f0a0145;
    public static int IDC_BUTTON_MarginDropCap = 0x7f0a0146;
    public static int IDC_BUTTON_MemoColor = 0x7f0a0147;
    public static int IDC_BUTTON_MergedCellColor = 0x7f0a0148;
    public static int IDC_BUTTON_Next = 0x7f0a0149;
    public static int IDC_BUTTON_NextColumn = 0x7f0a014a;
    public static int IDC_BUTTON_NextComment = 0x7f0a014b;
    public static int IDC_BUTTON_NextPage = 0x7f0a014c;
    public static int IDC_BUTTON_NextRow = 0x7f0a014d;
    /**
     * The NoneColor fields run 0x014e to 0x0151 (DeletedCell, InsertCell, MergedCell, SplitCell).
     * The matching *CellColor buttons are scattered at 0x0128, 0x013a, 0x0148 and 0x0175, so no
     * single offset maps a cell-colour button to its NoneColor partner; for example 0x014e minus
     * 0x0128 is 0x26, but 0x014f minus 0x013a is 0x15.
     */
    public static int IDC_BUTTON_NoneColorDeletedCell = 0x7f0a014e;
    public static int IDC_BUTTON_NoneColorInsertCell = 0x7f0a014f;
    public static int IDC_BUTTON_NoneColorMergedCell = 0x7f0a0150;
    public static int IDC_BUTTON_NoneColorSplitCell = 0x7f0a0151;
    public static int IDC_BUTTON_NoneDropCap = 0x7f0a0152;
    public static int IDC_BUTTON_Normal = 0x7f0a0153;
    public static int IDC_BUTTON_NumberFormatDlg = 0x7f0a0154;
    public static int IDC_BUTTON_OddPage = 0x7f0a0156;
    public static int IDC_BUTTON_OneColumn = 0x7f0a0157;
    public static int IDC_BUTTON_Outline = 0x7f0a0158;
    /**
     * The four PageBorder buttons are consecutive, 0x015c to 0x015f (Box, LineType, None, Width).
     * IDC_LIST_PageBorderLineType and IDC_LIST_PageBorderWidth reuse two of these suffixes at
     * 0x037a and 0x037b. They sit 0x021d and 0x021c above their button namesakes, so even these
     * two pairs do not share one offset.
     */
    public static int IDC_BUTTON_PageBorderBox = 0x7f0a015c;
    public static int IDC_BUTTON_PageBorderLineType = 0x7f0a015d;
    public static int IDC_BUTTON_PageBorderNone = 0x7f0a015e;
    public static int IDC_BUTTON_PageBorderWidth = 0x7f0a015f;
    public static int IDC_BUTTON_PasswordChange = 0x7f0a0160;
    public static int IDC_BUTTON_Portrait = 0x7f0a0161;
    public static int IDC_BUTTON_PrevComment = 0x7f0a0162;
    public static int IDC_BUTTON_Previous = 0x7f0a0163;
    public static int IDC_BUTTON_PreviousColumn = 0x7f0a0164;
    public static int IDC_BUTTON_PreviousRow = 0x7f0a0165;
    public static int IDC_BUTTON_Print = 0x7f0a0166;
    public static int IDC_BUTTON_PrintOptionsDlg = 0x7f0a0167;
    public static int IDC_BUTTON_ReadOnlyMode = 0x7f0a0169;
    public static int IDC_BUTTON_RegisterSerial = 0x7f0a016a;
    public static int IDC_BUTTON_Replace = 0x7f0a016b;
    public static int IDC_BUTTON_ReplaceAll = 0x7f0a016c;
    public static int IDC_BUTTON_ResetSize = 0x7f0a016d;
    public static int IDC_BUTTON_RightColumn = 0x7f0a016e;
    /**
     * From SelectWaterMarkPicture at 0x0170 the run has no hole for thirty fields, through
     * WrappingTopAndBottom at 0x018d, and then carries straight on into IDC_BaseShape at 0x018e.
     * The last button and the first non-button field are adjacent values.
     */
    public static int IDC_BUTTON_SelectWaterMarkPicture = 0x7f0a0170;
    public static int IDC_BUTTON_Set = 0x7f0a0171;
    public static int IDC_BUTTON_SetAsDefault = 0x7f0a0172;
    public static int IDC_BUTTON_Shadow = 0x7f0a0173;
    public static int IDC_BUTTON_SmallCaps = 0x7f0a0174;
    public static int IDC_BUTTON_SplitCellColor = 0x7f0a0175;
    public static int IDC_BUTTON_Strikethrough = 0x7f0a0176;
    public static int IDC_BUTTON_Subscript = 0x7f0a0177;
    public static int IDC_BUTTON_Superscript = 0x7f0a0178;
    public static int IDC_BUTTON_TabDlg = 0x7f0a0179;
    public static int IDC_BUTTON_TableOptionsDlg = 0x7f0a017a;
    public static int IDC_BUTTON_TextEffects = 0x7f0a017b;
    public static int IDC_BUTTON_TextPositioning = 0x7f0a017c;
    public static int IDC_BUTTON_TextWrappingAround = 0x7f0a017d;
    public static int IDC_BUTTON_TextWrappingNone = 0x7f0a017e;
    public static int IDC_BUTTON_ThreeColumn = 0x7f0a017f;
    public static int IDC_BUTTON_TwoColumn = 0x7f0a0180;
    public static int IDC_BUTTON_UnderlineColor = 0x7f0a0181;
    public static int IDC_BUTTON_UnderlineNone = 0x7f0a0182;
    public static int IDC_BUTTON_VerticalAlignmentBottom = 0x7f0a0183;
    public static int IDC_BUTTON_VerticalAlignmentCenter = 0x7f0a0184;
    public static int IDC_BUTTON_VerticalAlignmentTop = 0x7f0a0185;
    public static int IDC_BUTTON_WaterMarkColor = 0x7f0a0186;
    /**
     * The seven Wrapping buttons are consecutive from 0x0187 to 0x018d in name order: BehindText,
     * InFrontOfText, InLineWithText, Square, Through, Tight, TopAndBottom. Their values therefore
     * rank nothing, and 'Th' sorting before 'Ti' and 'To' is what puts Through ahead of Tight.
     */
    public static int IDC_BUTTON_WrappingBehindText = 0x7f0a0187;
    public static int IDC_BUTTON_WrappingInFrontOfText = 0x7f0a0188;
    public static int IDC_BUTTON_WrappingInLineWithText = 0x7f0a0189;
    public static int IDC_BUTTON_WrappingSquare = 0x7f0a018a;
    public static int IDC_BUTTON_WrappingThrough = 0x7f0a018b;
    public static int IDC_BUTTON_WrappingTight = 0x7f0a018c;
    public static int IDC_BUTTON_WrappingTopAndBottom = 0x7f0a018d;
    /**
     * Each shape field is followed directly by its ListContainer field: IDC_BaseShape is 0x018e
     * and IDC_BaseShapeListContainer 0x018f, and BlockArrow is 0x0190 and 0x0191. Callout
     * (0x0248/0x0249), ExecuteButton (0x02ee/0x02ef), FlowChart (0x02f8/0x02f9), Line
     * (0x0396/0x0397), Math (0x039c/0x039d), Rect (0x0434/0x0435) and Star (0x04ca/0x04cb) pair
     * the same way. Each container name extends its shape name, and nothing sorts between the two.
     */
    public static int IDC_BaseShape = 0x7f0a018e;
    public static int IDC_BaseShapeListContainer = 0x7f0a018f;
    public static int IDC_BlockArrowShape = 0x7f0a0190;
    public static int IDC_BlockArrowShapeListContainer = 0x7f0a0191;
    /**
     * IDC_BrightGradationBrushList is 0x0193, leaving 0x0192 unnamed. Its Dark counterpart is far
     * off at 0x0276, and the Text versions sit at 0x04e5 and 0x04e7, so Bright and Dark are never
     * adjacent in value.
     */
    public static int IDC_BrightGradationBrushList = 0x7f0a0193;
    /**
     * IDC_Button_ with a lowercase 'utton' sorts after IDC_BrightGradationBrushList ('r' before
     * 'u') and well after the uppercase IDC_BUTTON_ run. These five fields (0x0194 to 0x0198) are
     * therefore a separate run, and the two spellings name different fields with different values.
     */
    public static int IDC_Button_ApplyToCell = 0x7f0a0194;
    public static int IDC_Button_ApplyToPara = 0x7f0a0195;
    public static int IDC_Button_ApplyToTable = 0x7f0a0196;
    public static int IDC_Button_ApplyToText = 0x7f0a0197;
    public static int IDC_Button_DeleteShading = 0x7f0a0198;
    /**
     * The 51 IDC_CHECK_ fields begin at 0x01a4, after eleven unnamed values (0x0199 to 0x01a3),
     * and end at 0x01dd. Holes at 0x01b5 to 0x01b7, 0x01b9 and 0x01c5 to 0x01c7 spread them over
     * 58 values.
     */
    public static int IDC_CHECK_AddLineNumbering = 0x7f0a01a4;
    public static int IDC_CHECK_AdvanceValue = 0x7f0a01a5;
    public static int IDC_CHECK_AlignPageBorder = 0x7f0a01a6;
    public static int IDC_CHECK_AllowCellSpacing = 0x7f0a01a7;
    public static int IDC_CHECK_AllowOverlap = 0x7f0a01a8;
    public static int IDC_CHECK_AllowRowToBreakAcrossPages = 0x7f0a01a9;
    public static int IDC_CHECK_AlwaysDisplayInFront = 0x7f0a01aa;
    /**
     * AutoSaveAlways and AutoSaveWhenIdle (0x01ab, 0x01ac) have IDC_SPIN_ namesakes at 0x0443 and
     * 0x0444, 0x0298 above them in both cases. That distance holds only for these two pairs.
     * CellPreferredWidth differs by 0x029d (0x01ad and 0x044a), and RowSpecifyHeight differs by
     * 0x02b9 (0x01cd and 0x0486).
     */
    public static int IDC_CHECK_AutoSaveAlways = 0x7f0a01ab;
    public static int IDC_CHECK_AutoSaveWhenIdle = 0x7f0a01ac;
    public static int IDC_CHECK_CellPreferredWidth = 0x7f0a01ad;
    public static int IDC_CHECK_ChangeCheckRead = 0x7f0a01ae;
    public static int IDC_CHECK_ChangeCheckWrite = 0x7f0a01af;
    public static int IDC_CHECK_ColumnPreferredWidth = 0x7f0a01b0;
    public static int IDC_CHECK_CreateBackupCopy = 0x7f0a01b1;
    public static int IDC_CHECK_DifferentFirstPage = 0x7f0a01b2;
    public static int IDC_CHECK_DifferentOddAndEven = 0x7f0a01b3;
    public static int IDC_CHECK_EqualColumnWidth = 0x7f0a01b4;
    public static int IDC_CHECK_FindWholeWordsOnly = 0x7f0a01b8;
    public static int IDC_CHECK_HiddenBookmarks = 0x7f0a01ba;
    public static int IDC_CHECK_IncludeChapterNumber = 0x7f0a01bb;
    public static int IDC_CHECK_IncludeOfficeDotComContent = 0x7f0a01bc;
    public static int IDC_CHECK_IncludeTextBoxAndNotesCount = 0x7f0a01bd;
    public static int IDC_CHECK_InitEncoding = 0x7f0a01be;
    public static int IDC_CHECK_LayoutInTableCell = 0x7f0a01bf;
    public static int IDC_CHECK_LineBetween = 0x7f0a01c0;
    public static int IDC_CHECK_LockAnchor = 0x7f0a01c1;
    public static int IDC_CHECK_LockAspectRatio = 0x7f0a01c2;
    public static int IDC_CHECK_MatchCase = 0x7f0a01c3;
    public static int IDC_CHECK_MoveObjectWithText = 0x7f0a01c4;
    /**
     * ReadPasswordChange and ReadPasswordDelete exist both here (0x01c8, 0x01c9) and as radios
     * (0x0407, 0x0408), and the WritePassword pair likewise (0x01dc, 0x01dd here, 0x041c, 0x041d
     * there). Only the prefix tells each pair apart. In all four pairs Change is one below Delete.
     */
    public static int IDC_CHECK_ReadPasswordChange = 0x7f0a01c8;
    public static int IDC_CHECK_ReadPasswordDelete = 0x7f0a01c9;
    public static int IDC_CHECK_RelativeToOriginalPictureSize = 0x7f0a01ca;
    public static int IDC_CHECK_RemoveCropArea = 0x7f0a01cb;
    public static int IDC_CHECK_RepeatAsHeaderRowAtTheTopOpEachPage = 0x7f0a01cc;
    public static int IDC_CHECK_RowSpecifyHeight = 0x7f0a01cd;
    public static int IDC_CHECK_SameAsTheWholeTable = 0x7f0a01ce;
    public static int IDC_CHECK_SaveAsScreen = 0x7f0a01cf;
    public static int IDC_CHECK_ShowAllEditingMarks = 0x7f0a01d0;
    public static int IDC_CHECK_ShowConnectLine = 0x7f0a01d1;
    public static int IDC_CHECK_ShowObjectLocationSizeAngle = 0x7f0a01d2;
    public static int IDC_CHECK_StartNewColumn = 0x7f0a01d3;
    public static int IDC_CHECK_SuppressEndnotes = 0x7f0a01d4;
    public static int IDC_CHECK_SurroundFooter = 0x7f0a01d5;
    public static int IDC_CHECK_SurroundHeader = 0x7f0a01d6;
    public static int IDC_CHECK_TablePreferredWidth = 0x7f0a01d7;
    public static int IDC_CHECK_TrackFormatting = 0x7f0a01d8;
    public static int IDC_CHECK_UseFullWidthCharacters = 0x7f0a01d9;
    public static int IDC_CHECK_WaterMarkSemitransparent = 0x7f0a01da;
    public static int IDC_CHECK_WaterMarkWashout = 0x7f0a01db;
    public static int IDC_CHECK_WritePasswordChange = 0x7f0a01dc;
    public static int IDC_CHECK_WritePasswordDelete = 0x7f0a01dd;
    /**
     * Two prefixes share this run. IDC_COLORBUTTON_PageBorderColor and IDC_COLORBUTTON_Shading
     * (0x01e7, 0x01e8) come first because 'B' sorts before 'P'. The IDC_COLORPICKER_ fields follow
     * from 0x01e9 to 0x01f8, with holes at 0x01ec and 0x01f1. PageBorderColor and Shading appear
     * under both prefixes, 13 apart in each case: 0x01e7 against 0x01f4, and 0x01e8 against
     * 0x01f5.
     */
    public static int IDC_COLORBUTTON_PageBorderColor = 0x7f0a01e7;
    public static int IDC_COLORBUTTON_Shading = 0x7f0a01e8;
    public static int IDC_COLORPICKER_ChangedLineColor = 0x7f0a01e9;
    public static int IDC_COLORPICKER_DeleteColor = 0x7f0a01ea;
    public static int IDC_COLORPICKER_DeletedCellColor = 0x7f0a01eb;
    public static int IDC_COLORPICKER_FontColor = 0x7f0a01ed;
    public static int IDC_COLORPICKER_FormattingColor = 0x7f0a01ee;
    public static int IDC_COLORPICKER_InsertedCellColor = 0x7f0a01ef;
    public static int IDC_COLORPICKER_InsertionColor = 0x7f0a01f0;
    public static int IDC_COLORPICKER_MemoColor = 0x7f0a01f2;
    public static int IDC_COLORPICKER_MergedCellColor = 0x7f0a01f3;
    public static int IDC_COLORPICKER_PageBorderColor = 0x7f0a01f4;
    public static int IDC_COLORPICKER_Shading = 0x7f0a01f5;
    public static int IDC_COLORPICKER_SplitCellColor = 0x7f0a01f6;
    public static int IDC_COLORPICKER_UnderlineColor = 0x7f0a01f7;
    public static int IDC_COLORPICKER_WaterMarkColor = 0x7f0a01f8;
    /**
     * The 66 IDC_COMBO_ fields lie between 0x01f9 (AbsolutePositionBelow) and 0x0244
     * (WaterMarkText), spread over 76 values. The ten holes are 0x01fa, 0x0200, 0x0201, 0x0205,
     * 0x020b, 0x0210, 0x0216, 0x0221, 0x022a and 0x0235.
     */
    public static int IDC_COMBO_AbsolutePositionBelow = 0x7f0a01f9;
    public static int IDC_COMBO_BalloonMargin = 0x7f0a01fb;
    public static int IDC_COMBO_BookLayout = 0x7f0a01fc;
    public static int IDC_COMBO_BookLayoutRelativeTo = 0x7f0a01fd;
    public static int IDC_COMBO_BorderMarginMeasureFrom = 0x7f0a01fe;
    public static int IDC_COMBO_BulletAlignment = 0x7f0a01ff;
    public static int IDC_COMBO_CalendarType = 0x7f0a0202;
    public static int IDC_COMBO_CellWidthMeasureIn = 0x7f0a0203;
    /**
     * ChangedLine (0x0204) and ChangedLine_ColorOption (0x0206) are two apart, with 0x0205
     * unnamed. Delete (0x020a, 0x020c), Formatting (0x0215, 0x0217) and Insertion (0x0220, 0x0222)
     * pair with their _ColorOption fields at the same distance of two. Memo_ColorOption (0x0227)
     * and the Cell _ColorOption fields have no plain combo of the same base name in this table.
     */
    public static int IDC_COMBO_ChangedLine = 0x7f0a0204;
    public static int IDC_COMBO_ChangedLine_ColorOption = 0x7f0a0206;
    public static int IDC_COMBO_ChapterStartsWithStyle = 0x7f0a0207;
    public static int IDC_COMBO_ColumnApplyTo = 0x7f0a0208;
    public static int IDC_COMBO_ColumnWidthMeasureIn = 0x7f0a0209;
    public static int IDC_COMBO_Delete = 0x7f0a020a;
    public static int IDC_COMBO_Delete_ColorOption = 0x7f0a020c;
    public static int IDC_COMBO_DeletedCell_ColorOption = 0x7f0a020d;
    public static int IDC_COMBO_DropCapFont = 0x7f0a020e;
    public static int IDC_COMBO_EmphasisMark = 0x7f0a020f;
    /**
     * FirstLine (0x0211) shares its start with IDC_SPIN_FirstLineBy (0x0459). FontPosition,
     * FontScale and FontSpacing (0x0212 to 0x0214) have IDC_SPIN_ namesakes at 0x045b, 0x045c and
     * 0x045e. The shift is 0x0249 for Position and Scale but 0x024a for Spacing, because
     * IDC_SPIN_FontSize at 0x045d falls between them.
     */
    public static int IDC_COMBO_FirstLine = 0x7f0a0211;
    public static int IDC_COMBO_FontPosition = 0x7f0a0212;
    public static int IDC_COMBO_FontScale = 0x7f0a0213;
    public static int IDC_COMBO_FontSpacing = 0x7f0a0214;
    public static int IDC_COMBO_Formatting = 0x7f0a0215;
    public static int IDC_COMBO_Formatting_ColorOption = 0x7f0a0217;
    public static int IDC_COMBO_Goto_Bookmark = 0x7f0a0218;
    public static int IDC_COMBO_Gutter = 0x7f0a0219;
    public static int IDC_COMBO_HighlightingOption = 0x7f0a021a;
    public static int IDC_COMBO_HorizontalAlignment = 0x7f0a021b;
    public static int IDC_COMBO_HorizontalAlignmentRelativeTo = 0x7f0a021c;
    public static int IDC_COMBO_HorizontalRelativeRelativeTo = 0x7f0a021d;
    public static int IDC_COMBO_HorizontalToTheRightOf = 0x7f0a021e;
    public static int IDC_COMBO_InsertedCell_ColorOption = 0x7f0a021f;
    public static int IDC_COMBO_Insertion = 0x7f0a0220;
    public static int IDC_COMBO_Insertion_ColorOption = 0x7f0a0222;
    public static int IDC_COMBO_Language = 0x7f0a0223;
    public static int IDC_COMBO_LayoutApplyTo = 0x7f0a0224;
    /**
     * LineSpacing appears as this combo (0x0225), as IDC_SPIN_LineSpacing (0x046b) and in the four
     * IDC_BUTTON_LineSpacing fields (0x0140 to 0x0143). All six values are distinct, so a test
     * against one of them never matches another.
     */
    public static int IDC_COMBO_LineSpacing = 0x7f0a0225;
    public static int IDC_COMBO_MarginApplyTo = 0x7f0a0226;
    public static int IDC_COMBO_Memo_ColorOption = 0x7f0a0227;
    public static int IDC_COMBO_MergedCell_ColorOption = 0x7f0a0228;
    public static int IDC_COMBO_MultiplePages = 0x7f0a0229;
    public static int IDC_COMBO_NumberFormat = 0x7f0a022b;
    public static int IDC_COMBO_NumberFormatAlignment = 0x7f0a022c;
    public static int IDC_COMBO_NumberFormatUseSeparator = 0x7f0a022d;
    public static int IDC_COMBO_NumberStyle = 0x7f0a022e;
    public static int IDC_COMBO_PageBorderApplyTo = 0x7f0a022f;
    public static int IDC_COMBO_PaperApplyTo = 0x7f0a0230;
    public static int IDC_COMBO_PaperSize = 0x7f0a0231;
    public static int IDC_COMBO_RelativeWidthRelativeTo = 0x7f0a0232;
    /**
     * This combo's name ends in RowHeight (0x0233). The spin and check that share the rest of that
     * wording are both named RowSpecifyHeight, at 0x0486 and 0x01cd, so matching on the suffix
     * alone will not pair the combo with them.
     */
    public static int IDC_COMBO_RowHeight = 0x7f0a0233;
    /**
     * The name begins IDC_COMBO_SPIN_, so it sorts among the combos at 0x0234, not in the
     * IDC_SPIN_ run. A prefix search over IDC_SPIN_ names will not find it, and its value is
     * unrelated to IDC_SPIN_RelativeHeight at 0x0483.
     */
    public static int IDC_COMBO_SPIN_RelativeHeightRelativeTo = 0x7f0a0234;
    public static int IDC_COMBO_SearchDirection = 0x7f0a0236;
    public static int IDC_COMBO_SectionStart = 0x7f0a0237;
    public static int IDC_COMBO_SelectLanguage = 0x7f0a0238;
    public static int IDC_COMBO_Spelling_Suggestion = 0x7f0a0239;
    public static int IDC_COMBO_SplitCell_ColorOption = 0x7f0a023a;
    public static int IDC_COMBO_TableWidthMeasureIn = 0x7f0a023b;
    public static int IDC_COMBO_TargetCombo = 0x7f0a023c;
    public static int IDC_COMBO_UnderlineStyle = 0x7f0a023d;
    public static int IDC_COMBO_UseBalloons = 0x7f0a023e;
    public static int IDC_COMBO_VerticalAlignment = 0x7f0a023f;
    public static int IDC_COMBO_VerticalAlignmentRelativeTo = 0x7f0a0240;
    public static int IDC_COMBO_VerticalRelativeRelativeTo = 0x7f0a0241;
    /**
     * WaterMarkScale, WaterMarkSize and WaterMarkText are the last three combos (0x0242 to
     * 0x0244). IDC_EDIT_WaterMarkText (0x02da) and IDC_LABEL_WaterMarkText (0x0352) carry the same
     * suffix with values of their own, so only the prefix separates the three.
     */
    public static int IDC_COMBO_WaterMarkScale = 0x7f0a0242;
    public static int IDC_COMBO_WaterMarkSize = 0x7f0a0243;
    public static int IDC_COMBO_WaterMarkText = 0x7f0a0244;
    public static int IDC_CalloutShape = 0x7f0a0248;
    public static int IDC_CalloutShapeListContainer = 0x7f0a0249;
    /**
     * The short IDC_ names are scattered by their first letter after IDC_: Cancel 0x024a, Center
     * 0x0257, Close 0x0259, Desc 0x0282, Left 0x0392, None 0x03a3, Ok 0x03a7, Right 0x043c. Left,
     * Center and Right are not adjacent, and Ok and Cancel are 0x015d apart.
     */
    public static int IDC_Cancel = 0x7f0a024a;
    public static int IDC_Center = 0x7f0a0257;
    public static int IDC_Close = 0x7f0a0259;
    public static int IDC_DarkGradationBrushList = 0x7f0a0276;
    public static int IDC_Desc = 0x7f0a0282;
    public static int IDC_DrawObjectContainer = 0x7f0a0284;
    /**
     * The IDC_EDIT_ fields span 0x0287 to 0x02da. The four BorderMargin edits run 0x0289 to 0x028c
     * in the order Bottom, Left, Right, Top, the same order and spacing as
     * IDC_SPIN_BorderMarginBottom to Top at 0x0445 to 0x0448. Within these two runs, edit plus
     * 0x01bc gives the matching spin; for example 0x028a plus 0x01bc is 0x0446, which is Left.
     */
    public static int IDC_EDIT_Address = 0x7f0a0287;
    public static int IDC_EDIT_BookmarkName = 0x7f0a0288;
    public static int IDC_EDIT_BorderMarginBottom = 0x7f0a0289;
    public static int IDC_EDIT_BorderMarginLeft = 0x7f0a028a;
    public static int IDC_EDIT_BorderMarginRight = 0x7f0a028b;
    public static int IDC_EDIT_BorderMarginTop = 0x7f0a028c;
    /**
     * The six change-password edits run 0x0291 to 0x0296 in name order within each set:
     * ChangeReadPasswdConfirm 0x0291, Cur 0x0292, New 0x0293, then the same three for Write at
     * 0x0294 to 0x0296. Confirm, not Cur, is the lowest value of each triple.
     */
    public static int IDC_EDIT_ChangeReadPasswdConfirm = 0x7f0a0291;
    public static int IDC_EDIT_ChangeReadPasswdCur = 0x7f0a0292;
    public static int IDC_EDIT_ChangeReadPasswdNew = 0x7f0a0293;
    public static int IDC_EDIT_ChangeWritePasswdConfirm = 0x7f0a0294;
    public static int IDC_EDIT_ChangeWritePasswdCur = 0x7f0a0295;
    public static int IDC_EDIT_ChangeWritePasswdNew = 0x7f0a0296;
    public static int IDC_EDIT_Comment = 0x7f0a0297;
    public static int IDC_EDIT_CurrentDocTextToDisplay = 0x7f0a0298;
    /**
     * The eight Document edits run 0x02a1 to 0x02a8: Author, LastModified, LastModifiedBy,
     * Location, Password, Size, Title, Type. LastModified takes 0x02a2, ahead of LastModifiedBy at
     * 0x02a3, because it is a prefix of that name.
     */
    public static int IDC_EDIT_DocumentAuthor = 0x7f0a02a1;
    public static int IDC_EDIT_DocumentLastModified = 0x7f0a02a2;
    public static int IDC_EDIT_DocumentLastModifiedBy = 0x7f0a02a3;
    public static int IDC_EDIT_DocumentLocation = 0x7f0a02a4;
    public static int IDC_EDIT_DocumentPassword = 0x7f0a02a5;
    public static int IDC_EDIT_DocumentSize = 0x7f0a02a6;
    public static int IDC_EDIT_DocumentTitle = 0x7f0a02a7;
    public static int IDC_EDIT_DocumentType = 0x7f0a02a8;
    public static int IDC_EDIT_Email = 0x7f0a02ac;
    public static int IDC_EDIT_FindWhat = 0x7f0a02b1;
    public static int IDC_EDIT_GoToExample = 0x7f0a02b2;
    public static int IDC_EDIT_Goto = 0x7f0a02b3;
    /**
     * NewPassword, NewPasswordConfirm, NumberFormat and Object_FilePath are consecutive (0x02be to
     * 0x02c1). After a hole of nine values, PasswordCheck, PasswordConfirm, PasswordConfirmHelp
     * and PrintPages take 0x02cb to 0x02ce. IDC_LABEL_PasswordConfirm is a separate field at
     * 0x0347.
     */
    public static int IDC_EDIT_NewPassword = 0x7f0a02be;
    public static int IDC_EDIT_NewPasswordConfirm = 0x7f0a02bf;
    public static int IDC_EDIT_NumberFormat = 0x7f0a02c0;
    public static int IDC_EDIT_Object_FilePath = 0x7f0a02c1;
    public static int IDC_EDIT_PasswordCheck = 0x7f0a02cb;
    public static int IDC_EDIT_PasswordConfirm = 0x7f0a02cc;
    public static int IDC_EDIT_PasswordConfirmHelp = 0x7f0a02cd;
    public static int IDC_EDIT_PrintPages = 0x7f0a02ce;
    public static int IDC_EDIT_ReplaceWith = 0x7f0a02d1;
    /**
     * IDC_EDIT_ReplaceWith (0x02d1) and IDC_EDIT_Spelling_ReplaceWidth (0x02d5) are separate
     * fields four apart. Neither equals IDC_COMBO_Spelling_Suggestion at 0x0239, so code handling
     * these three must name each one.
     */
    public static int IDC_EDIT_Spelling_ReplaceWidth = 0x7f0a02d5;
    public static int IDC_EDIT_TabStopPosition = 0x7f0a02d7;
    public static int IDC_EDIT_TextSearch = 0x7f0a02d8;
    public static int IDC_EDIT_TextToDisplay = 0x7f0a02d9;
    public static int IDC_EDIT_WaterMarkText = 0x7f0a02da;
    /**
     * IDC_EditToolBox_InsertTable and IDC_EditWS_Tab (0x02e2, 0x02e3) sort after every IDC_EDIT_
     * name because lowercase 'd' follows uppercase 'D'. IDC_Edit_UniCode_Symbol and
     * IDC_Edit_User_Symbol follow at 0x02e5 and 0x02e6. The same two suffixes recur under
     * IDC_List_ (0x0398, 0x0399) and IDC_SymbolCtrl_ (0x04d2, 0x04d3).
     */
    public static int IDC_EditToolBox_InsertTable = 0x7f0a02e2;
    public static int IDC_EditWS_Tab = 0x7f0a02e3;
    public static int IDC_Edit_UniCode_Symbol = 0x7f0a02e5;
    public static int IDC_Edit_User_Symbol = 0x7f0a02e6;
    public static int IDC_EtcChart = 0x7f0a02ed;
    public static int IDC_ExecuteButtonShape = 0x7f0a02ee;
    public static int IDC_ExecuteButtonShapeListContainer = 0x7f0a02ef;
    /**
     * IDC_FINDREPLACE (0x02f1) precedes the two IDC_FONTLISTCOMBO_ fields (0x02f2, 0x02f3) because
     * 'I' sorts before 'O'. IDC_FaceNameFontListCombo comes after them at 0x02f6, since uppercase
     * 'O' sorts before lowercase 'a'.
     */
    public static int IDC_FINDREPLACE = 0x7f0a02f1;
    public static int IDC_FONTLISTCOMBO_Font = 0x7f0a02f2;
    public static int IDC_FONTLISTCOMBO_WaterMarkFont = 0x7f0a02f3;
    public static int IDC_FaceNameFontListCombo = 0x7f0a02f6;
    public static int IDC_FlowChartShape = 0x7f0a02f8;
    public static int IDC_FlowChartShapeListContainer = 0x7f0a02f9;
    /**
     * The three FreeDraw fields are consecutive in the order Close, Redo, Undo (0x0310 to 0x0312).
     * The lowercase freedrawredo and freedrawundo (0x0937, 0x0938) and fs_freedraw_imgbtn_redo and
     * _undo (0x093a, 0x093b) are further pairs with values of their own, so each redo or undo name
     * has to be matched separately.
     */
    public static int IDC_FreeDraw_Close = 0x7f0a0310;
    public static int IDC_FreeDraw_Redo = 0x7f0a0311;
    public static int IDC_FreeDraw_Undo = 0x7f0a0312;
    public static int IDC_HanjaInputType = 0x7f0a0323;
    public static int IDC_HorizBarChart = 0x7f0a0328;
    public static int IDC_InnerShadow = 0x7f0a032b;
    public static int IDC_InsertShapeLinear = 0x7f0a032e;
    public static int IDC_InsertWS_Tab = 0x7f0a0330;
    /**
     * The 31 IDC_LABEL_ fields span 0x0333 to 0x0352 with a single hole at 0x034b, between
     * StartNumberPreview (0x034a) and UnderlineColor (0x034c). The six WaterMark labels after it
     * run 0x034d to 0x0352 without a gap.
     */
    public static int IDC_LABEL_AboutTerms = 0x7f0a0333;
    public static int IDC_LABEL_Address = 0x7f0a0334;
    public static int IDC_LABEL_AddressTextToDisplay = 0x7f0a0335;
    public static int IDC_LABEL_AuthorAndInitial = 0x7f0a0336;
    public static int IDC_LABEL_CalendarType = 0x7f0a0337;
    public static int IDC_LABEL_ChangedLinePrev = 0x7f0a0338;
    public static int IDC_LABEL_CurrentDocTextToDisplay = 0x7f0a0339;
    /**
     * The eight Doc count labels sit at 0x033a to 0x0341 in name order: AsianWords, CharNoSpaces,
     * CharWithSpaces, Lines, NonAsianWords, Pages, Paragraphs, Words. So the Asian and NonAsian
     * word counts are four apart, and the plain words count comes last.
     */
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
    public static int IDC_LABEL_UnderlineColor = 0x7f0a034c;
    public static int IDC_LABEL_WaterMarkColor = 0x7f0a034d;
    public static int IDC_LABEL_WaterMarkFont = 0x7f0a034e;
    public static int IDC_LABEL_WaterMarkLayout = 0x7f0a034f;
    public static int IDC_LABEL_WaterMarkScale = 0x7f0a0350;
    public static int IDC_LABEL_WaterMarkSize = 0x7f0a0351;
    public static int IDC_LABEL_WaterMarkText = 0x7f0a0352;
    /**
     * The five IDC_LINEAR_ fields have one hole, at 0x0358. CurrentDocument and Email take 0x0356
     * and 0x0357, then RecentBulletsPanel, RecentNumberingPanel and WebAddress take 0x0359 to
     * 0x035b.
     */
    public static int IDC_LINEAR_CurrentDocument = 0x7f0a0356;
    public static int IDC_LINEAR_Email = 0x7f0a0357;
    public static int IDC_LINEAR_RecentBulletsPanel = 0x7f0a0359;
    public static int IDC_LINEAR_RecentNumberingPanel = 0x7f0a035a;
    public static int IDC_LINEAR_WebAddress = 0x7f0a035b;
    public static int IDC_LIST_AvailableFormats = 0x7f0a0360;
    public static int IDC_LIST_BookmarkInIE = 0x7f0a0361;
    public static int IDC_LIST_BookmarkList = 0x7f0a0362;
    public static int IDC_LIST_Bullets = 0x7f0a0363;
    /**
     * HEAD_0 to HEAD_6 are seven consecutive values, 0x0365 to 0x036b. Because each suffix is a
     * single digit, text order matches numeric order here, so HEAD_0 + n equals HEAD_n for n from
     * 0 to 6; for example HEAD_0 + 4 = 0x0369 = HEAD_4. HEAD_0 + 7 is 0x036c, which is
     * IDC_LIST_CommentList, not another header.
     */
    public static int IDC_LIST_CONTROL_HEAD_0 = 0x7f0a0365;
    public static int IDC_LIST_CONTROL_HEAD_1 = 0x7f0a0366;
    public static int IDC_LIST_CONTROL_HEAD_2 = 0x7f0a0367;
    public static int IDC_LIST_CONTROL_HEAD_3 = 0x7f0a0368;
    public static int IDC_LIST_CONTROL_HEAD_4 = 0x7f0a0369;
    public static int IDC_LIST_CONTROL_HEAD_5 = 0x7f0a036a;
    public static int IDC_LIST_CONTROL_HEAD_6 = 0x7f0a036b;
    public static int IDC_LIST_CommentList = 0x7f0a036c;
    /**
     * From 0x0360 to 0x0386 the IDC_LIST_ values are not dense. After CommentList (0x036c), holes
     * fall at 0x036d and 0x036e, 0x0370 to 0x0373, 0x0375, 0x0377 to 0x0379, 0x037f to 0x0383 and
     * 0x0385.
     */
    public static int IDC_LIST_Goto = 0x7f0a036f;
    public static int IDC_LIST_LinkTarget = 0x7f0a0374;
    public static int IDC_LIST_Numbering = 0x7f0a0376;
    public static int IDC_LIST_PageBorderLineType = 0x7f0a037a;
    public static int IDC_LIST_PageBorderWidth = 0x7f0a037b;
    /**
     * RecentBullets, RecentEmail and RecentNumbering are adjacent (0x037c to 0x037e). The
     * IDC_LINEAR_RecentBulletsPanel and RecentNumberingPanel fields are 0x0023 and 0x0024 below,
     * at 0x0359 and 0x035a, so a list value plus or minus one never reaches a panel.
     */
    public static int IDC_LIST_RecentBullets = 0x7f0a037c;
    public static int IDC_LIST_RecentEmail = 0x7f0a037d;
    public static int IDC_LIST_RecentNumbering = 0x7f0a037e;
    public static int IDC_LIST_ShowAllMemoList = 0x7f0a0384;
    public static int IDC_LIST_UnderlineList = 0x7f0a0386;
    public static int IDC_Left = 0x7f0a0392;
    public static int IDC_License_ProductId = 0x7f0a0393;
    public static int IDC_LineChart = 0x7f0a0395;
    public static int IDC_LineShape = 0x7f0a0396;
    public static int IDC_LineShapeListContainer = 0x7f0a0397;
    public static int IDC_List_UniCode_Symbol = 0x7f0a0398;
    public static int IDC_List_User_Symbol = 0x7f0a0399;
    public static int IDC_MathShape = 0x7f0a039c;
    public static int IDC_MathShapeListContainer = 0x7f0a039d;
    public static int IDC_MixChartColorList = 0x7f0a03a0;
    public static int IDC_NameInputType = 0x7f0a03a2;
    public static int IDC_None = 0x7f0a03a3;
    /**
     * IDC_NumStatus (0x03a4) sorts before IDC_NumberOfColumnsSpin and IDC_NumberOfRowsSpin
     * (0x03a5, 0x03a6) because uppercase 'S' comes before lowercase 'b'. IDC_Status, at 0x04cc, is
     * a different field 0x0128 higher.
     */
    public static int IDC_NumStatus = 0x7f0a03a4;
    public static int IDC_NumberOfColumnsSpin = 0x7f0a03a5;
    public static int IDC_NumberOfRowsSpin = 0x7f0a03a6;
    public static int IDC_Ok = 0x7f0a03a7;
    public static int IDC_OuterShadow = 0x7f0a03ab;
    public static int IDC_OutlineLevel = 0x7f0a03ac;
    public static int IDC_PerspectiveShadow = 0x7f0a03d8;
    public static int IDC_PieChart = 0x7f0a03d9;
    public static int IDC_PrintPreviewClose = 0x7f0a03da;
    public static int IDC_PrintPreviewPrint = 0x7f0a03dd;
    /**
     * The 67 uppercase IDC_RADIO_ fields span 0x03de to 0x0426, 73 values in all, with holes at
     * 0x03e9 to 0x03ec, 0x03fc and 0x040e. The mixed-case IDC_Radio_ fields form a separate run
     * from 0x042a.
     */
    public static int IDC_RADIO_AbsoluteHeight = 0x7f0a03de;
    public static int IDC_RADIO_AbsoluteWidth = 0x7f0a03df;
    /**
     * AlignmentCenter, AlignmentLeft and AlignmentRight form a run (0x03e0 to 0x03e2). The radios
     * with the word order reversed are scattered: BarAlignment 0x03e3, CenterAlignment 0x03e5,
     * DecimalAlignment 0x03ed, LeftAlignment 0x03fa, RightAlignment 0x040d. Only the first three
     * can be reached from one another by adding one.
     */
    public static int IDC_RADIO_AlignmentCenter = 0x7f0a03e0;
    public static int IDC_RADIO_AlignmentLeft = 0x7f0a03e1;
    public static int IDC_RADIO_AlignmentRight = 0x7f0a03e2;
    public static int IDC_RADIO_BarAlignment = 0x7f0a03e3;
    public static int IDC_RADIO_BookLayout = 0x7f0a03e4;
    public static int IDC_RADIO_CenterAlignment = 0x7f0a03e5;
    public static int IDC_RADIO_ContinueFromPreviousList = 0x7f0a03e6;
    public static int IDC_RADIO_ContinueFromPreviousSection = 0x7f0a03e7;
    public static int IDC_RADIO_CurrentDocument = 0x7f0a03e8;
    public static int IDC_RADIO_DecimalAlignment = 0x7f0a03ed;
    /**
     * Dpi150, Dpi300 and Dpi600 are consecutive (0x03ee to 0x03f0) and sort in numeric order
     * because all three suffixes have three digits. The values do not hold the numbers themselves
     * (0x03ee is not 150), so any resolution must be mapped from each field explicitly.
     */
    public static int IDC_RADIO_Dpi150 = 0x7f0a03ee;
    public static int IDC_RADIO_Dpi300 = 0x7f0a03ef;
    public static int IDC_RADIO_Dpi600 = 0x7f0a03f0;
    public static int IDC_RADIO_EmailWebAddress = 0x7f0a03f1;
    public static int IDC_RADIO_HorizontalAbsolutePosition = 0x7f0a03f2;
    public static int IDC_RADIO_HorizontalAlignment = 0x7f0a03f3;
    public static int IDC_RADIO_HorizontalRelativePosition = 0x7f0a03f4;
    /**
     * Leader1 to Leader5 are consecutive, 0x03f5 to 0x03f9, so Leader1 + (k - 1) gives Leaderk for
     * k from 1 to 5; for example Leader1 + 3 = 0x03f8 = Leader4. Leader1 + 5 is 0x03fa, which is
     * IDC_RADIO_LeftAlignment.
     */
    public static int IDC_RADIO_Leader1 = 0x7f0a03f5;
    public static int IDC_RADIO_Leader2 = 0x7f0a03f6;
    public static int IDC_RADIO_Leader3 = 0x7f0a03f7;
    public static int IDC_RADIO_Leader4 = 0x7f0a03f8;
    public static int IDC_RADIO_Leader5 = 0x7f0a03f9;
    public static int IDC_RADIO_LeftAlignment = 0x7f0a03fa;
    public static int IDC_RADIO_Location = 0x7f0a03fb;
    public static int IDC_RADIO_Name = 0x7f0a03fd;
    public static int IDC_RADIO_NoWaterMark = 0x7f0a03fe;
    public static int IDC_RADIO_NumberFormatStartAt = 0x7f0a03ff;
    public static int IDC_RADIO_NumberingContinuous = 0x7f0a0400;
    /**
     * ParaLeftToRight and ParaRightToLeft (0x0401, 0x0402) are an adjacent pair, and so are
     * TableLeftToRight and TableRightToLeft (0x0410, 0x0411); in both, LeftToRight is the lower
     * value. The lowercase leftToRight (0x09c2) and rightToLeft (0x0adc) are different fields, far
     * from both pairs.
     */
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
    /**
     * RestartEachPage and RestartEachSection are adjacent (0x040b, 0x040c). StartNewList is
     * separated from them by RightAlignment at 0x040d and a hole at 0x040e.
     * ContinueFromPreviousList and ContinueFromPreviousSection sit much lower, at 0x03e6 and
     * 0x03e7.
     */
    public static int IDC_RADIO_RestartEachPage = 0x7f0a040b;
    public static int IDC_RADIO_RestartEachSection = 0x7f0a040c;
    public static int IDC_RADIO_RightAlignment = 0x7f0a040d;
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
     * The zoom radios run 0x041e to 0x0426 in text order, not numeric order: Zoom10 0x041e,
     * Zoom100 0x041f, Zoom200 0x0420, Zoom25 0x0421, Zoom50 0x0422, Zoom75 0x0423, then
     * ZoomCustom, ZoomPageFit and ZoomPageWidth. Sorting these fields by value puts 100 and 200
     * before 25, so no arithmetic on a percentage yields the right radio.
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
    /**
     * The mixed-case IDC_Radio_ fields run 0x042a to 0x0432 without a hole: EvenPages, FirstPages,
     * Footer, Header, InsertEntireColumn, InsertEntireRow, OddPages, ShiftCellsDown,
     * ShiftCellsRight. EvenPages and OddPages are six apart. IDC_BUTTON_EvenPage and
     * IDC_BUTTON_OddPage (0x012d, 0x0156) use the singular and have values of their own.
     */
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
    public static int IDC_RegisterSerial = 0x7f0a0438;
    public static int IDC_Right = 0x7f0a043c;
    /**
     * The 67 IDC_SPIN_ fields span 0x0441 (AbsoluteHeight) to 0x0490 (ZoomPercent), 80 values in
     * all. The 13 holes are 0x045a, 0x0472 to 0x0477, 0x047a, 0x047e, 0x0480, 0x0481, 0x0487 and
     * 0x048d.
     */
    public static int IDC_SPIN_AbsoluteHeight = 0x7f0a0441;
    public static int IDC_SPIN_AbsoluteWidth = 0x7f0a0442;
    public static int IDC_SPIN_AutoSaveAlways = 0x7f0a0443;
    public static int IDC_SPIN_AutoSaveWhenIdle = 0x7f0a0444;
    public static int IDC_SPIN_BorderMarginBottom = 0x7f0a0445;
    public static int IDC_SPIN_BorderMarginLeft = 0x7f0a0446;
    public static int IDC_SPIN_BorderMarginRight = 0x7f0a0447;
    public static int IDC_SPIN_BorderMarginTop = 0x7f0a0448;
    /**
     * The page margins appear twice. BottomMargin, LeftMargin, RightMargin and TopMargin are
     * scattered (0x0449, 0x0467, 0x0485, 0x048c) because the side word comes first. MarginBottom,
     * MarginLeft, MarginRight and MarginTop are consecutive at 0x046e to 0x0471. The two sets are
     * different fields, and no value in one equals any value in the other.
     */
    public static int IDC_SPIN_BottomMargin = 0x7f0a0449;
    public static int IDC_SPIN_CellPreferredWidth = 0x7f0a044a;
    public static int IDC_SPIN_CellSpacing = 0x7f0a044b;
    public static int IDC_SPIN_ColumnPreferredWidth = 0x7f0a044c;
    /**
     * ColumnSpacing1 to 3 (0x044d to 0x044f) are followed directly by ColumnWidth1 to 3 (0x0450 to
     * 0x0452). So ColumnWidthk is ColumnSpacing1 + 3 + (k - 1), and ColumnSpacingk is ColumnWidthk
     * minus 3. For k = 2: 0x044d + 4 = 0x0451, which is ColumnWidth2.
     */
    public static int IDC_SPIN_ColumnSpacing1 = 0x7f0a044d;
    public static int IDC_SPIN_ColumnSpacing2 = 0x7f0a044e;
    public static int IDC_SPIN_ColumnSpacing3 = 0x7f0a044f;
    public static int IDC_SPIN_ColumnWidth1 = 0x7f0a0450;
    public static int IDC_SPIN_ColumnWidth2 = 0x7f0a0451;
    public static int IDC_SPIN_ColumnWidth3 = 0x7f0a0452;
    public static int IDC_SPIN_DefaultTabStops = 0x7f0a0453;
    /**
     * The DistanceFrom fields run 0x0454 to 0x0458 in the order Bottom, Left, Right, Text, Top.
     * Text sorts between Right and Top, so DistanceFromTop is DistanceFromBottom + 4, not + 3.
     */
    public static int IDC_SPIN_DistanceFromBottom = 0x7f0a0454;
    public static int IDC_SPIN_DistanceFromLeft = 0x7f0a0455;
    public static int IDC_SPIN_DistanceFromRight = 0x7f0a0456;
    public static int IDC_SPIN_DistanceFromText = 0x7f0a0457;
    public static int IDC_SPIN_DistanceFromTop = 0x7f0a0458;
    public static int IDC_SPIN_FirstLineBy = 0x7f0a0459;
    public static int IDC_SPIN_FontPosition = 0x7f0a045b;
    public static int IDC_SPIN_FontScale = 0x7f0a045c;
    public static int IDC_SPIN_FontSize = 0x7f0a045d;
    public static int IDC_SPIN_FontSpacing = 0x7f0a045e;
    public static int IDC_SPIN_Footer = 0x7f0a045f;
    public static int IDC_SPIN_Gutter = 0x7f0a0460;
    public static int IDC_SPIN_Header = 0x7f0a0461;
    public static int IDC_SPIN_HorizontalAbsolutePosition = 0x7f0a0462;
    public static int IDC_SPIN_HorizontalRelativePosition = 0x7f0a0463;
    public static int IDC_SPIN_IndentFromLeft = 0x7f0a0464;
    public static int IDC_SPIN_IndentationLeft = 0x7f0a0465;
    public static int IDC_SPIN_IndentationRight = 0x7f0a0466;
    public static int IDC_SPIN_LeftMargin = 0x7f0a0467;
    public static int IDC_SPIN_LineNumberCountBy = 0x7f0a0468;
    public static int IDC_SPIN_LineNumberFromText = 0x7f0a0469;
    public static int IDC_SPIN_LineNumberStartAt = 0x7f0a046a;
    public static int IDC_SPIN_LineSpacing = 0x7f0a046b;
    public static int IDC_SPIN_LinesToDrop = 0x7f0a046c;
    public static int IDC_SPIN_Lotation = 0x7f0a046d;
    public static int IDC_SPIN_MarginBottom = 0x7f0a046e;
    public static int IDC_SPIN_MarginLeft = 0x7f0a046f;
    public static int IDC_SPIN_MarginRight = 0x7f0a0470;
    public static int IDC_SPIN_MarginTop = 0x7f0a0471;
    public static int IDC_SPIN_NumberFormatStartAt = 0x7f0a0478;
    public static int IDC_SPIN_NumberOfParagraphColumns = 0x7f0a0479;
    public static int IDC_SPIN_PaperHeight = 0x7f0a047b;
    public static int IDC_SPIN_PaperWidth = 0x7f0a047c;
    /**
     * ParaAfter is 0x047d and ParaBefore is 0x047f, two apart with 0x047e unnamed. Both come after
     * PaperHeight and PaperWidth (0x047b, 0x047c) because 'Pap' sorts before 'Par'.
     */
    public static int IDC_SPIN_ParaAfter = 0x7f0a047d;
    public static int IDC_SPIN_ParaBefore = 0x7f0a047f;
    /**
     * PreferredWidth (0x0482) is one of four preferred-width spins, with CellPreferredWidth
     * (0x044a), ColumnPreferredWidth (0x044c) and TablePreferredWidth (0x048b). Only the last
     * three have IDC_CHECK_ fields of the same suffix.
     */
    public static int IDC_SPIN_PreferredWidth = 0x7f0a0482;
    public static int IDC_SPIN_RelativeHeight = 0x7f0a0483;
    public static int IDC_SPIN_RelativeWidth = 0x7f0a0484;
    public static int IDC_SPIN_RightMargin = 0x7f0a0485;
    public static int IDC_SPIN_RowSpecifyHeight = 0x7f0a0486;
    /**
     * ScaleHeight and ScaleWidth are 0x0488 and 0x0489, with 0x0487 unnamed after
     * RowSpecifyHeight. RelativeHeight and RelativeWidth (0x0483, 0x0484) and AbsoluteHeight and
     * AbsoluteWidth (0x0441, 0x0442) are the other height and width pairs, and in each of the
     * three pairs Height is one below Width.
     */
    public static int IDC_SPIN_ScaleHeight = 0x7f0a0488;
    public static int IDC_SPIN_ScaleWidth = 0x7f0a0489;
    public static int IDC_SPIN_SetValueTo = 0x7f0a048a;
    public static int IDC_SPIN_TablePreferredWidth = 0x7f0a048b;
    public static int IDC_SPIN_TopMargin = 0x7f0a048c;
    public static int IDC_SPIN_VerticalAbsolutePosition = 0x7f0a048e;
    public static int IDC_SPIN_VerticalRelativePosition = 0x7f0a048f;
    public static int IDC_SPIN_ZoomPercent = 0x7f0a0490;
    /**
     * IDC_ScatterChart at 0x04b3 comes after a jump from ZoomPercent at 0x0490. The chart fields
     * are spread through the table: IDC_EtcChart 0x02ed, IDC_HorizBarChart 0x0328, IDC_LineChart
     * 0x0395, IDC_PieChart 0x03d9, IDC_VertBarChart 0x0502. No range test over values selects them
     * as a group.
     */
    public static int IDC_ScatterChart = 0x7f0a04b3;
    /**
     * The five IDC_ShapeWS_ fields are consecutive (0x04ba to 0x04be). IDC_ShapeWS_Tab at 0x04bb
     * shares its last word with IDC_EditWS_Tab (0x02e3) and IDC_InsertWS_Tab (0x0330), but all
     * three values differ.
     */
    public static int IDC_ShapeWS_Chart_DataLabel = 0x7f0a04ba;
    public static int IDC_ShapeWS_Tab = 0x7f0a04bb;
    public static int IDC_ShapeWS_Tab_Chart = 0x7f0a04bc;
    public static int IDC_ShapeWS_Tab_ChartText = 0x7f0a04bd;
    public static int IDC_ShapeWS_Tab_Style = 0x7f0a04be;
    public static int IDC_SingleChartColorList = 0x7f0a04c2;
    public static int IDC_StarShape = 0x7f0a04ca;
    public static int IDC_StarShapeListContainer = 0x7f0a04cb;
    public static int IDC_Status = 0x7f0a04cc;
    /**
     * The three SymbolCtrl fields run 0x04d1 to 0x04d3 (Recent, UniCode, User). IDC_Tab_Symbol is
     * eleven values higher, at 0x04de.
     */
    public static int IDC_SymbolCtrl_Recent_Symbol = 0x7f0a04d1;
    public static int IDC_SymbolCtrl_UniCode_Symbol = 0x7f0a04d2;
    public static int IDC_SymbolCtrl_User_Symbol = 0x7f0a04d3;
    public static int IDC_TABITEM_WriteCopyright = 0x7f0a04d5;
    public static int IDC_TAB_BulletsAndNumbering = 0x7f0a04d6;
    public static int IDC_TREE_LocationInThisDocument = 0x7f0a04da;
    /**
     * The three IDC_TTS_ fields are consecutive in the order Next, PlayAndPause, Previous (0x04db
     * to 0x04dd). The write_text_to_speech buttons near the end of the table run close, next,
     * play, prev (0x0c33 to 0x0c36). In both groups the order comes from the names, so next sits
     * below previous.
     */
    public static int IDC_TTS_Next = 0x7f0a04db;
    public static int IDC_TTS_PlayAndPause = 0x7f0a04dc;
    public static int IDC_TTS_Previous = 0x7f0a04dd;
    public static int IDC_Tab_Symbol = 0x7f0a04de;
    /**
     * TableStyleListGroup1 to Group5 are consecutive, 0x04e0 to 0x04e4, so Group1 + (k - 1) gives
     * Groupk for k from 1 to 5. Group1 + 5 is 0x04e5, which is IDC_TextBrightGradationBrushList.
     */
    public static int IDC_TableStyleListGroup1 = 0x7f0a04e0;
    public static int IDC_TableStyleListGroup2 = 0x7f0a04e1;
    public static int IDC_TableStyleListGroup3 = 0x7f0a04e2;
    public static int IDC_TableStyleListGroup4 = 0x7f0a04e3;
    public static int IDC_TableStyleListGroup5 = 0x7f0a04e4;
    /**
     * IDC_TextInnerShadow, IDC_TextOuterShadow and IDC_TextPerspectiveShadow (0x04e8 to 0x04ea)
     * reuse the words of IDC_InnerShadow (0x032b), IDC_OuterShadow (0x03ab) and
     * IDC_PerspectiveShadow (0x03d8). The distances are 0x01bd, 0x013e and 0x0112, so no single
     * offset turns one set into the other.
     */
    public static int IDC_TextBrightGradationBrushList = 0x7f0a04e5;
    public static int IDC_TextDarkGradationBrushList = 0x7f0a04e7;
    public static int IDC_TextInnerShadow = 0x7f0a04e8;
    public static int IDC_TextOuterShadow = 0x7f0a04e9;
    public static int IDC_TextPerspectiveShadow = 0x7f0a04ea;
    public static int IDC_TextToSpeechClose = 0x7f0a04ec;
    public static int IDC_TextTransformFollowPathList = 0x7f0a04ed;
    public static int IDC_TextTransformWarpList = 0x7f0a04ee;
    /**
     * The nine IDC_Toc_ fields run 0x04f0 to 0x04f8 without a hole, from General to
     * UpdatePageNumbersOnly. The value 0x04ef just before them belongs to no field.
     */
    public static int IDC_Toc_General = 0x7f0a04f0;
    public static int IDC_Toc_OutlineLevels = 0x7f0a04f1;
    public static int IDC_Toc_RightAlignPageNumbers = 0x7f0a04f2;
    public static int IDC_Toc_ShowLevels = 0x7f0a04f3;
    public static int IDC_Toc_ShowPageNumbers = 0x7f0a04f4;
    public static int IDC_Toc_TabLeader = 0x7f0a04f5;
    public static int IDC_Toc_TabType = 0x7f0a04f6;
    public static int IDC_Toc_TableOfContents = 0x7f0a04f7;
    public static int IDC_Toc_UpdatePageNumbersOnly = 0x7f0a04f8;
    public static int IDC_VertBarChart = 0x7f0a0502;
    /**
     * 3DFieldOfView and the three rotation fields are consecutive (0x0507 to 0x050a), so RotationX
     * + 1 is RotationY and RotationX + 2 is RotationZ. From here the IDC_WS_ values have no hole
     * up to AxisTickMinor at 0x0530. They then jump to BeginArrowSize at 0x058f, leaving 94 values
     * (0x0531 to 0x058e) unnamed.
     */
    public static int IDC_WS_3DFieldOfView = 0x7f0a0507;
    public static int IDC_WS_3DRotationX = 0x7f0a0508;
    public static int IDC_WS_3DRotationY = 0x7f0a0509;
    public static int IDC_WS_3DRotationZ = 0x7f0a050a;
    /**
     * ARROW_END_SIZE, ARROW_END_TYPE, ARROW_START_SIZE and ARROW_START_TYPE (0x050b to 0x050e)
     * have GRADIENTPEN_ twins at 0x05e0 to 0x05e3, a constant 0x00d5 above. DASH_STYLE (0x05c5)
     * and GRADIENTPEN_DASH_STYLE (0x05e4) are only 0x001f apart, so that shift does not carry over
     * to the dash fields.
     */
    public static int IDC_WS_ARROW_END_SIZE = 0x7f0a050b;
    public static int IDC_WS_ARROW_END_TYPE = 0x7f0a050c;
    public static int IDC_WS_ARROW_START_SIZE = 0x7f0a050d;
    public static int IDC_WS_ARROW_START_TYPE = 0x7f0a050e;
    /**
     * The eleven alignment fields run 0x050f to 0x0519 in name order. Each Centered variant is its
     * base plus one: Bottom and BottomCenterd are 0x0510 and 0x0511, Mid and MidCentered 0x0515
     * and 0x0516, Top and TopCentered 0x0518 and 0x0519.
     */
    public static int IDC_WS_AlignmentBoth = 0x7f0a050f;
    public static int IDC_WS_AlignmentBottom = 0x7f0a0510;
    public static int IDC_WS_AlignmentBottomCenterd = 0x7f0a0511;
    public static int IDC_WS_AlignmentCenter = 0x7f0a0512;
    public static int IDC_WS_AlignmentDistribution = 0x7f0a0513;
    public static int IDC_WS_AlignmentLeft = 0x7f0a0514;
    public static int IDC_WS_AlignmentMid = 0x7f0a0515;
    public static int IDC_WS_AlignmentMidCentered = 0x7f0a0516;
    public static int IDC_WS_AlignmentRight = 0x7f0a0517;
    public static int IDC_WS_AlignmentTop = 0x7f0a0518;
    public static int IDC_WS_AlignmentTopCentered = 0x7f0a0519;
    /**
     * ArtTransparency (0x051b) and ArtTransparencyPair (0x051c) are adjacent. Every *Pair field in
     * this table follows the same base-plus-one rule: BlurRadius 0x0594/0x0595,
     * GlowEdgesSmoothness 0x05ed/0x05ee, PatchworkRadius 0x067f/0x0680, PatchworkSize
     * 0x0681/0x0682, SketchSize 0x06d8/0x06d9, SoftPortraitSoftness 0x06dc/0x06dd and
     * SoftPortraitWarmth 0x06de/0x06df.
     */
    public static int IDC_WS_ArtEffectCombo = 0x7f0a051a;
    public static int IDC_WS_ArtTransparency = 0x7f0a051b;
    public static int IDC_WS_ArtTransparencyPair = 0x7f0a051c;
    public static int IDC_WS_AxisCrosses_Value = 0x7f0a051d;
    public static int IDC_WS_AxisCrosses_ValueReverse = 0x7f0a051e;
    public static int IDC_WS_AxisDisplayUnit = 0x7f0a051f;
    public static int IDC_WS_AxisLabelDistance = 0x7f0a0520;
    public static int IDC_WS_AxisLabelInterval = 0x7f0a0521;
    public static int IDC_WS_AxisLabelIntervalValue = 0x7f0a0522;
    public static int IDC_WS_AxisLabelPosition = 0x7f0a0523;
    public static int IDC_WS_AxisLogBase = 0x7f0a0524;
    public static int IDC_WS_AxisLogScale = 0x7f0a0525;
    /**
     * Each axis setting is followed directly by its Auto field: AxisMajor 0x0526 and AxisMajorAuto
     * 0x0527, AxisMaximum 0x0528 and 0x0529, AxisMinor 0x052a and 0x052b, AxisMinumum 0x052c and
     * 0x052d. So base + 1 is always the Auto field within these four pairs.
     */
    public static int IDC_WS_AxisMajor = 0x7f0a0526;
    public static int IDC_WS_AxisMajorAuto = 0x7f0a0527;
    public static int IDC_WS_AxisMaximum = 0x7f0a0528;
    public static int IDC_WS_AxisMaximumAuto = 0x7f0a0529;
    public static int IDC_WS_AxisMinor = 0x7f0a052a;
    public static int IDC_WS_AxisMinorAuto = 0x7f0a052b;
    public static int IDC_WS_AxisMinumum = 0x7f0a052c;
    public static int IDC_WS_AxisMinumumAuto = 0x7f0a052d;
    public static int IDC_WS_AxisTickIntervalValue = 0x7f0a052e;
    public static int IDC_WS_AxisTickMajor = 0x7f0a052f;
    public static int IDC_WS_AxisTickMinor = 0x7f0a0530;
    /**
     * The Begin and End arrow fields come as value and button pairs, with the button one above:
     * BeginArrowSize 0x058f and 0x0590, BeginArrowStyle 0x0591 and 0x0592, EndArrowSize 0x05d9 and
     * 0x05da, EndArrowStyle 0x05db and 0x05dc. The End set is 0x004a above the Begin set, and all
     * eight are distinct from the ARROW_START_* and ARROW_END_* fields.
     */
    public static int IDC_WS_BeginArrowSize = 0x7f0a058f;
    public static int IDC_WS_BeginArrowSizeButton = 0x7f0a0590;
    public static int IDC_WS_BeginArrowStyle = 0x7f0a0591;
    public static int IDC_WS_BeginArrowStyleButton = 0x7f0a0592;
    public static int IDC_WS_BlackWhite = 0x7f0a0593;
    public static int IDC_WS_BlurRadius = 0x7f0a0594;
    public static int IDC_WS_BlurRadiusPair = 0x7f0a0595;
    /**
     * Brightness and BrightnessSlider are adjacent (0x0599, 0x059a), as are Contrast and
     * ContrastSlider (0x05bf, 0x05c0). Between BrightnessSlider and ChartPage at 0x05ba lie 31
     * unnamed values.
     */
    public static int IDC_WS_Brightness = 0x7f0a0599;
    public static int IDC_WS_BrightnessSlider = 0x7f0a059a;
    public static int IDC_WS_ChartPage = 0x7f0a05ba;
    public static int IDC_WS_ChartStyleHeader = 0x7f0a05bb;
    public static int IDC_WS_ColorTemperature = 0x7f0a05bc;
    /**
     * CompoundType and CompoundTypeButton (0x05bd, 0x05be), JoinType and JoinTypeButton (0x0603,
     * 0x0604), GradationDirection and its Button (0x05f1, 0x05f2) and GradationPreset and its
     * Button (0x05f4, 0x05f5) each follow the plus-one rule. GradationDirectionOwnerDraw (0x05f3)
     * comes after the button, so GradationDirection + 2 is the owner-draw field.
     */
    public static int IDC_WS_CompoundType = 0x7f0a05bd;
    public static int IDC_WS_CompoundTypeButton = 0x7f0a05be;
    public static int IDC_WS_Contrast = 0x7f0a05bf;
    public static int IDC_WS_ContrastSlider = 0x7f0a05c0;
    /**
     * The crop fields run Bottom, Left, Right, Top at 0x05c1 to 0x05c4, the same alphabetical side
     * order as the margin runs. Walking them in any other order means naming each field.
     */
    public static int IDC_WS_Crop_Bottom = 0x7f0a05c1;
    public static int IDC_WS_Crop_Left = 0x7f0a05c2;
    public static int IDC_WS_Crop_Right = 0x7f0a05c3;
    public static int IDC_WS_Crop_Top = 0x7f0a05c4;
    public static int IDC_WS_DASH_STYLE = 0x7f0a05c5;
    public static int IDC_WS_DataLabelAxisPage = 0x7f0a05c6;
    /**
     * The five DataLabelContains fields are consecutive, 0x05c7 to 0x05cb (BubbleSize,
     * CategoryName, Percent, SeriesName, Value). DataLabelAxisPage sits directly before them at
     * 0x05c6.
     */
    public static int IDC_WS_DataLabelContains_BubbleSize = 0x7f0a05c7;
    public static int IDC_WS_DataLabelContains_CategoryName = 0x7f0a05c8;
    public static int IDC_WS_DataLabelContains_Percent = 0x7f0a05c9;
    public static int IDC_WS_DataLabelContains_SeriesName = 0x7f0a05ca;
    public static int IDC_WS_DataLabelContains_Value = 0x7f0a05cb;
    public static int IDC_WS_DepthColorButton = 0x7f0a05cc;
    public static int IDC_WS_Do_Not_Change = 0x7f0a05ce;
    public static int IDC_WS_DrawTableButton = 0x7f0a05cf;
    /**
     * Five Effect*Combo fields fall within 0x05d2 to 0x05d7: Bevel 0x05d2, Neon 0x05d3, Reflection
     * 0x05d5, Shadow 0x05d6, SoftEdge 0x05d7. EffectPictureRecolorList at 0x05d4 sits among them,
     * so the combos are not one unbroken run.
     */
    public static int IDC_WS_EffectBevelCombo = 0x7f0a05d2;
    public static int IDC_WS_EffectNeonCombo = 0x7f0a05d3;
    public static int IDC_WS_EffectPictureRecolorList = 0x7f0a05d4;
    public static int IDC_WS_EffectReflectionCombo = 0x7f0a05d5;
    public static int IDC_WS_EffectShadowCombo = 0x7f0a05d6;
    public static int IDC_WS_EffectSoftEdgeCombo = 0x7f0a05d7;
    public static int IDC_WS_EmptyOutline = 0x7f0a05d8;
    public static int IDC_WS_EndArrowSize = 0x7f0a05d9;
    public static int IDC_WS_EndArrowSizeButton = 0x7f0a05da;
    public static int IDC_WS_EndArrowStyle = 0x7f0a05db;
    public static int IDC_WS_EndArrowStyleButton = 0x7f0a05dc;
    public static int IDC_WS_EraseTableButton = 0x7f0a05dd;
    public static int IDC_WS_FillGradientPresetList = 0x7f0a05de;
    public static int IDC_WS_FillTextureList = 0x7f0a05df;
    public static int IDC_WS_GRADIENTPEN_ARROW_END_SIZE = 0x7f0a05e0;
    public static int IDC_WS_GRADIENTPEN_ARROW_END_TYPE = 0x7f0a05e1;
    public static int IDC_WS_GRADIENTPEN_ARROW_START_SIZE = 0x7f0a05e2;
    public static int IDC_WS_GRADIENTPEN_ARROW_START_TYPE = 0x7f0a05e3;
    public static int IDC_WS_GRADIENTPEN_DASH_STYLE = 0x7f0a05e4;
    /**
     * Gallery at 0x05eb follows six unnamed values (0x05e5 to 0x05ea). From there the run has no
     * hole up to HatchBackgroundColorButton at 0x05fa. After it, 0x05fb and 0x05fc are unnamed, so
     * HatchForegroundColorButton at 0x05fd is three above the background button.
     */
    public static int IDC_WS_Gallery = 0x7f0a05eb;
    public static int IDC_WS_GlowColorButton = 0x7f0a05ec;
    public static int IDC_WS_GlowEdgesSmoothness = 0x7f0a05ed;
    public static int IDC_WS_GlowEdgesSmoothnessPair = 0x7f0a05ee;
    public static int IDC_WS_GlowList = 0x7f0a05ef;
    public static int IDC_WS_GradationControl = 0x7f0a05f0;
    public static int IDC_WS_GradationDirection = 0x7f0a05f1;
    public static int IDC_WS_GradationDirectionButton = 0x7f0a05f2;
    public static int IDC_WS_GradationDirectionOwnerDraw = 0x7f0a05f3;
    public static int IDC_WS_GradationPreset = 0x7f0a05f4;
    public static int IDC_WS_GradationPresetButton = 0x7f0a05f5;
    public static int IDC_WS_GradationStyleRadial = 0x7f0a05f6;
    public static int IDC_WS_GradationStyleRectangular = 0x7f0a05f7;
    public static int IDC_WS_GradientAngle = 0x7f0a05f8;
    public static int IDC_WS_Grayscale = 0x7f0a05f9;
    public static int IDC_WS_HatchBackgroundColorButton = 0x7f0a05fa;
    public static int IDC_WS_HatchForegroundColorButton = 0x7f0a05fd;
    public static int IDC_WS_HatchPresetList = 0x7f0a05fe;
    public static int IDC_WS_Height = 0x7f0a0600;
    public static int IDC_WS_HorizontalAxisPage = 0x7f0a0601;
    public static int IDC_WS_Horizontal_Position = 0x7f0a0602;
    public static int IDC_WS_JoinType = 0x7f0a0603;
    public static int IDC_WS_JoinTypeButton = 0x7f0a0604;
    /**
     * LegendAxisPage at 0x062d follows 40 unnamed values (0x0605 to 0x062c). The six legend
     * positions run 0x062e to 0x0633 as Bottom, Left, Overlay, Right, Top, TopRight. The
     * act_chart_option_menu_legend_ fields near 0x07a5 use a different set of words and have their
     * own values.
     */
    public static int IDC_WS_LegendAxisPage = 0x7f0a062d;
    public static int IDC_WS_LegendPosition_Bottom = 0x7f0a062e;
    public static int IDC_WS_LegendPosition_Left = 0x7f0a062f;
    public static int IDC_WS_LegendPosition_Overlay = 0x7f0a0630;
    public static int IDC_WS_LegendPosition_Right = 0x7f0a0631;
    public static int IDC_WS_LegendPosition_Top = 0x7f0a0632;
    public static int IDC_WS_LegendPosition_TopRight = 0x7f0a0633;
    public static int IDC_WS_Lock_Aspect_Ratio = 0x7f0a0634;
    public static int IDC_WS_Move_And_Resize = 0x7f0a0635;
    public static int IDC_WS_Move_Only = 0x7f0a0636;
    /**
     * NeonAlpha (0x0637) and Neon_Alpha (0x063b) are distinct fields, as are NeonSize (0x063a) and
     * Neon_Size (0x063c). The names differ only by the underscore, which sorts after every
     * uppercase letter, so the underscore forms come after NeonSize. Reading one in place of the
     * other gives a value four or two away.
     */
    public static int IDC_WS_NeonAlpha = 0x7f0a0637;
    public static int IDC_WS_NeonColorList = 0x7f0a0638;
    public static int IDC_WS_NeonPresetList = 0x7f0a0639;
    public static int IDC_WS_NeonSize = 0x7f0a063a;
    public static int IDC_WS_Neon_Alpha = 0x7f0a063b;
    public static int IDC_WS_Neon_Size = 0x7f0a063c;
    public static int IDC_WS_NoNeon = 0x7f0a063d;
    public static int IDC_WS_NoReflection = 0x7f0a063e;
    /**
     * The three object gradation slider fields (0x063f to 0x0641) are followed, without a hole, by
     * eight linear, five radial and five rectangular direction fields at 0x0642 to 0x0653.
     * LinearDirection1 + (k - 1) gives LinearDirectionk for k from 1 to 8. RadialDirection1 is
     * LinearDirection1 + 8 = 0x064a, and RectangularDirection1 is LinearDirection1 + 13 = 0x064f.
     */
    public static int IDC_WS_ObjectGradationSlider = 0x7f0a063f;
    public static int IDC_WS_ObjectGradationSliderAdd = 0x7f0a0640;
    public static int IDC_WS_ObjectGradationSliderDelete = 0x7f0a0641;
    public static int IDC_WS_ObjectGradientLinearDirection1 = 0x7f0a0642;
    public static int IDC_WS_ObjectGradientLinearDirection2 = 0x7f0a0643;
    public static int IDC_WS_ObjectGradientLinearDirection3 = 0x7f0a0644;
    public static int IDC_WS_ObjectGradientLinearDirection4 = 0x7f0a0645;
    public static int IDC_WS_ObjectGradientLinearDirection5 = 0x7f0a0646;
    public static int IDC_WS_ObjectGradientLinearDirection6 = 0x7f0a0647;
    public static int IDC_WS_ObjectGradientLinearDirection7 = 0x7f0a0648;
    public static int IDC_WS_ObjectGradientLinearDirection8 = 0x7f0a0649;
    public static int IDC_WS_ObjectGradientRadialDirection1 = 0x7f0a064a;
    public static int IDC_WS_ObjectGradientRadialDirection2 = 0x7f0a064b;
    public static int IDC_WS_ObjectGradientRadialDirection3 = 0x7f0a064c;
    public static int IDC_WS_ObjectGradientRadialDirection4 = 0x7f0a064d;
    public static int IDC_WS_ObjectGradientRadialDirection5 = 0x7f0a064e;
    public static int IDC_WS_ObjectGradientRectangularDirection1 = 0x7f0a064f;
    public static int IDC_WS_ObjectGradientRectangularDirection2 = 0x7f0a0650;
    public static int IDC_WS_ObjectGradientRectangularDirection3 = 0x7f0a0651;
    public static int IDC_WS_ObjectGradientRectangularDirection4 = 0x7f0a0652;
    public static int IDC_WS_ObjectGradientRectangularDirection5 = 0x7f0a0653;
    /**
     * OrderBack, OrderFirst, OrderFront and OrderLast (0x0654 to 0x0657) follow name order. The
     * values encode no stacking order: Back and Front are two apart, with First between them.
     */
    public static int IDC_WS_OrderBack = 0x7f0a0654;
    public static int IDC_WS_OrderFirst = 0x7f0a0655;
    public static int IDC_WS_OrderFront = 0x7f0a0656;
    public static int IDC_WS_OrderLast = 0x7f0a0657;
    /**
     * IDC_WS_OriginalHeight and IDC_WS_OriginalWidth (0x0658, 0x0659) are separate from
     * IDC_LABEL_OriginalHeight and IDC_LABEL_OriginalWidth (0x0345, 0x0346). Both pairs put Height
     * one below Width, 0x0313 apart.
     */
    public static int IDC_WS_OriginalHeight = 0x7f0a0658;
    public static int IDC_WS_OriginalWidth = 0x7f0a0659;
    public static int IDC_WS_OutlineAlphSpin = 0x7f0a065a;
    public static int IDC_WS_OutlineColorPicker = 0x7f0a065b;
    public static int IDC_WS_OutlineDashStyleList = 0x7f0a065c;
    public static int IDC_WS_OutlineDashTypeList = 0x7f0a065d;
    public static int IDC_WS_OutlineGradationDirection = 0x7f0a065e;
    public static int IDC_WS_OutlineGradationDirectionOwnerDraw = 0x7f0a065f;
    public static int IDC_WS_OutlineGradationSlider = 0x7f0a0660;
    public static int IDC_WS_OutlineGradationSliderAdd = 0x7f0a0661;
    public static int IDC_WS_OutlineGradationSliderDelete = 0x7f0a0662;
    public static int IDC_WS_OutlineGradientAngle = 0x7f0a0663;
    /**
     * The outline block breaks the object block's spacing. Linear 1 to 8 take 0x0664 to 0x066b,
     * OutlineGradientPresetList takes 0x066c, then Radial 1 to 5 take 0x066d to 0x0671 and
     * Rectangular 1 to 5 take 0x0672 to 0x0676. Here RadialDirection1 is LinearDirection1 + 9, one
     * more than in the object block, because the preset list sorts between 'Linear' and 'Radial'.
     */
    public static int IDC_WS_OutlineGradientLinearDirection1 = 0x7f0a0664;
    public static int IDC_WS_OutlineGradientLinearDirection2 = 0x7f0a0665;
    public static int IDC_WS_OutlineGradientLinearDirection3 = 0x7f0a0666;
    public static int IDC_WS_OutlineGradientLinearDirection4 = 0x7f0a0667;
    public static int IDC_WS_OutlineGradientLinearDirection5 = 0x7f0a0668;
    public static int IDC_WS_OutlineGradientLinearDirection6 = 0x7f0a0669;
    public static int IDC_WS_OutlineGradientLinearDirection7 = 0x7f0a066a;
    public static int IDC_WS_OutlineGradientLinearDirection8 = 0x7f0a066b;
    public static int IDC_WS_OutlineGradientPresetList = 0x7f0a066c;
    public static int IDC_WS_OutlineGradientRadialDirection1 = 0x7f0a066d;
    public static int IDC_WS_OutlineGradientRadialDirection2 = 0x7f0a066e;
    public static int IDC_WS_OutlineGradientRadialDirection3 = 0x7f0a066f;
    public static int IDC_WS_OutlineGradientRadialDirection4 = 0x7f0a0670;
    public static int IDC_WS_OutlineGradientRadialDirection5 = 0x7f0a0671;
    public static int IDC_WS_OutlineGradientRectangularDirection1 = 0x7f0a0672;
    public static int IDC_WS_OutlineGradientRectangularDirection2 = 0x7f0a0673;
    public static int IDC_WS_OutlineGradientRectangularDirection3 = 0x7f0a0674;
    public static int IDC_WS_OutlineGradientRectangularDirection4 = 0x7f0a0675;
    public static int IDC_WS_OutlineGradientRectangularDirection5 = 0x7f0a0676;
    /**
     * The outline pen caps and joins are consecutive: Cap1 to Cap3 at 0x0677 to 0x0679 and Join1
     * to Join3 at 0x067a to 0x067c, so Joink is Capk + 3. The plain PenCap and PenJoin fields
     * (0x0684 to 0x0689) and the TextOutline ones (0x0733 to 0x0738) repeat this layout.
     */
    public static int IDC_WS_OutlinePenCap1 = 0x7f0a0677;
    public static int IDC_WS_OutlinePenCap2 = 0x7f0a0678;
    public static int IDC_WS_OutlinePenCap3 = 0x7f0a0679;
    public static int IDC_WS_OutlinePenJoin1 = 0x7f0a067a;
    public static int IDC_WS_OutlinePenJoin2 = 0x7f0a067b;
    public static int IDC_WS_OutlinePenJoin3 = 0x7f0a067c;
    public static int IDC_WS_OutlineTransparentSlider = 0x7f0a067d;
    public static int IDC_WS_OutlineWidthSpin = 0x7f0a067e;
    public static int IDC_WS_PatchworkRadius = 0x7f0a067f;
    public static int IDC_WS_PatchworkRadiusPair = 0x7f0a0680;
    public static int IDC_WS_PatchworkSize = 0x7f0a0681;
    public static int IDC_WS_PatchworkSizePair = 0x7f0a0682;
    /**
     * PenCap1 is 0x0684, not 0x0683. The value after PatchworkSizePair (0x0682) names no field,
     * and it is the only hole between LegendAxisPage at 0x062d and PenJoin3 at 0x0689.
     */
    public static int IDC_WS_PenCap1 = 0x7f0a0684;
    public static int IDC_WS_PenCap2 = 0x7f0a0685;
    public static int IDC_WS_PenCap3 = 0x7f0a0686;
    public static int IDC_WS_PenJoin1 = 0x7f0a0687;
    public static int IDC_WS_PenJoin2 = 0x7f0a0688;
    public static int IDC_WS_PenJoin3 = 0x7f0a0689;
    /**
     * Print_Object at 0x068b follows a hole at 0x068a. The run continues to Rotation at 0x0693 and
     * then jumps to Saturation at 0x06a2, leaving fourteen values (0x0694 to 0x06a1) unnamed.
     */
    public static int IDC_WS_Print_Object = 0x7f0a068b;
    public static int IDC_WS_RecolorDuotoneList = 0x7f0a068c;
    public static int IDC_WS_ReflectionList = 0x7f0a068d;
    /**
     * The four reflection parameters are consecutive: Alpha, Blur, Distance, Size at 0x068e to
     * 0x0691. TextEffectReflectionDistance and TextEffectReflectionSize (0x06f6, 0x06f7) sit
     * exactly 0x0066 above their namesakes here.
     */
    public static int IDC_WS_Reflection_Alpha = 0x7f0a068e;
    public static int IDC_WS_Reflection_Blur = 0x7f0a068f;
    public static int IDC_WS_Reflection_Distance = 0x7f0a0690;
    public static int IDC_WS_Reflection_Size = 0x7f0a0691;
    public static int IDC_WS_Relative_Original_Picture_Size = 0x7f0a0692;
    public static int IDC_WS_Rotation = 0x7f0a0693;
    public static int IDC_WS_Saturation = 0x7f0a06a2;
    public static int IDC_WS_Sepia = 0x7f0a06a3;
    /**
     * The series fields have no hole from Series_Angle at 0x06a4 to Series_SplitValues at 0x06c2.
     * SplitValue1 to SplitValue3 take 0x06bf to 0x06c1, and SplitValues follows directly at
     * 0x06c2, so SplitValue1 + 3 lands on the plural field rather than on a fourth value.
     */
    public static int IDC_WS_Series_Angle = 0x7f0a06a4;
    public static int IDC_WS_Series_Bubble_Negative = 0x7f0a06a5;
    public static int IDC_WS_Series_Bubble_Scale = 0x7f0a06a6;
    public static int IDC_WS_Series_Explosion = 0x7f0a06a7;
    /**
     * The seven FormatData fields are consecutive (0x06a8 to 0x06ae): 3DBar, 3DShape, Bar, Bubble,
     * Marker, Pie, PieOfPie. Digits sort before letters, so the 3D variants come first, and
     * PieOfPie follows Pie because Pie is its prefix.
     */
    public static int IDC_WS_Series_FormatData3DBar = 0x7f0a06a8;
    public static int IDC_WS_Series_FormatData3DShape = 0x7f0a06a9;
    public static int IDC_WS_Series_FormatDataBar = 0x7f0a06aa;
    public static int IDC_WS_Series_FormatDataBubble = 0x7f0a06ab;
    public static int IDC_WS_Series_FormatDataMarker = 0x7f0a06ac;
    public static int IDC_WS_Series_FormatDataPie = 0x7f0a06ad;
    public static int IDC_WS_Series_FormatDataPieOfPie = 0x7f0a06ae;
    /**
     * Series_Gap, Series_GapDepth and Series_GapWidth are consecutive (0x06af to 0x06b1). The bare
     * name is lowest because it is a prefix of the other two.
     */
    public static int IDC_WS_Series_Gap = 0x7f0a06af;
    public static int IDC_WS_Series_GapDepth = 0x7f0a06b0;
    public static int IDC_WS_Series_GapWidth = 0x7f0a06b1;
    public static int IDC_WS_Series_HoleSize = 0x7f0a06b2;
    /**
     * Marker_Auto, Marker_Format and Marker_Size take 0x06b3 to 0x06b5. Series_FormatDataMarker at
     * 0x06ac is a different field, seven values lower.
     */
    public static int IDC_WS_Series_Marker_Auto = 0x7f0a06b3;
    public static int IDC_WS_Series_Marker_Format = 0x7f0a06b4;
    public static int IDC_WS_Series_Marker_Size = 0x7f0a06b5;
    public static int IDC_WS_Series_Overlap = 0x7f0a06b6;
    public static int IDC_WS_Series_Page = 0x7f0a06b7;
    /**
     * PrimaryAxis (0x06b8) and SecondaryAxis (0x06ba) are two apart because Series_SecondSize
     * sorts between them at 0x06b9: uppercase 'S' comes before lowercase 'a'.
     */
    public static int IDC_WS_Series_PrimaryAxis = 0x7f0a06b8;
    public static int IDC_WS_Series_SecondSize = 0x7f0a06b9;
    public static int IDC_WS_Series_SecondaryAxis = 0x7f0a06ba;
    public static int IDC_WS_Series_SeriesOn = 0x7f0a06bb;
    public static int IDC_WS_Series_SplitPercent = 0x7f0a06bc;
    public static int IDC_WS_Series_SplitPosition = 0x7f0a06bd;
    public static int IDC_WS_Series_SplitSeriesBy = 0x7f0a06be;
    public static int IDC_WS_Series_SplitValue1 = 0x7f0a06bf;
    public static int IDC_WS_Series_SplitValue2 = 0x7f0a06c0;
    public static int IDC_WS_Series_SplitValue3 = 0x7f0a06c1;
    public static int IDC_WS_Series_SplitValues = 0x7f0a06c2;
    public static int IDC_WS_ShadowColorButton = 0x7f0a06c3;
    public static int IDC_WS_ShadowColorList = 0x7f0a06c4;
    /**
     * The six shape shadow parameters run Angle, Blur, Distance, Size, Skew, Transparency at
     * 0x06c5 to 0x06ca. The TextEffectShadow fields use the same six words at 0x06f8 to 0x06fd, so
     * within these two runs each text field is its shape namesake plus 0x0033.
     */
    public static int IDC_WS_Shadow_Angle = 0x7f0a06c5;
    public static int IDC_WS_Shadow_Blur = 0x7f0a06c6;
    public static int IDC_WS_Shadow_Distance = 0x7f0a06c7;
    public static int IDC_WS_Shadow_Size = 0x7f0a06c8;
    public static int IDC_WS_Shadow_Skew = 0x7f0a06c9;
    public static int IDC_WS_Shadow_Transparency = 0x7f0a06ca;
    /**
     * ShapeAlpha through Shape_TextAlignmentGroup run 0x06cb to 0x06d4 with no hole.
     * Shape_TextAlignmentGroup sorts after ShapeTransparentSlider because '_' follows every
     * uppercase letter. IDC_WS_Table_TextAlignmentGroup is a separate field at 0x06f0.
     */
    public static int IDC_WS_ShapeAlpha = 0x7f0a06cb;
    public static int IDC_WS_ShapeColorPicker = 0x7f0a06cc;
    public static int IDC_WS_ShapeGlowList = 0x7f0a06cd;
    public static int IDC_WS_ShapeReflectionList = 0x7f0a06ce;
    public static int IDC_WS_ShapeShadowList = 0x7f0a06cf;
    public static int IDC_WS_ShapeSoftEdgeList = 0x7f0a06d0;
    public static int IDC_WS_ShapeStyleHeader = 0x7f0a06d1;
    public static int IDC_WS_ShapeStyleList = 0x7f0a06d2;
    public static int IDC_WS_ShapeTransparentSlider = 0x7f0a06d3;
    public static int IDC_WS_Shape_TextAlignmentGroup = 0x7f0a06d4;
    public static int IDC_WS_SharpenSoften = 0x7f0a06d5;
    public static int IDC_WS_SketchSize = 0x7f0a06d8;
    public static int IDC_WS_SketchSizePair = 0x7f0a06d9;
    /**
     * SoftEdgeList (0x06da) and SoftEdge_Size (0x06db) are adjacent. ShapeSoftEdgeList (0x06d0)
     * and EffectSoftEdgeCombo (0x05d7) are different fields whose names also contain SoftEdge.
     */
    public static int IDC_WS_SoftEdgeList = 0x7f0a06da;
    public static int IDC_WS_SoftEdge_Size = 0x7f0a06db;
    public static int IDC_WS_SoftPortraitSoftness = 0x7f0a06dc;
    public static int IDC_WS_SoftPortraitSoftnessPair = 0x7f0a06dd;
    public static int IDC_WS_SoftPortraitWarmth = 0x7f0a06de;
    public static int IDC_WS_SoftPortraitWarmthPair = 0x7f0a06df;
    public static int IDC_WS_SolidOutline = 0x7f0a06e0;
    /**
     * The four Style fields run StyleChartPage, StyleList, StylePicturePage, StyleShpaePage at
     * 0x06e2 to 0x06e5, so StyleList sits inside the page run. TableStylePage is at 0x06ef, after
     * eight unnamed values (0x06e6 to 0x06ed) and TableStyleHeader.
     */
    public static int IDC_WS_StyleChartPage = 0x7f0a06e2;
    public static int IDC_WS_StyleList = 0x7f0a06e3;
    public static int IDC_WS_StylePicturePage = 0x7f0a06e4;
    public static int IDC_WS_StyleShpaePage = 0x7f0a06e5;
    /**
     * From TableStyleHeader at 0x06ee through TextSymbolBulletList at 0x073c, 79 IDC_WS_ fields
     * follow one another without a hole.
     */
    public static int IDC_WS_TableStyleHeader = 0x7f0a06ee;
    public static int IDC_WS_TableStylePage = 0x7f0a06ef;
    public static int IDC_WS_Table_TextAlignmentGroup = 0x7f0a06f0;
    /**
     * The TextEffect run places InnerShadow, NeonAlpha, NeonSize, OuterShadow and
     * PerspectiveShadow at 0x06f1 to 0x06f5 by name. The three shadow kinds are therefore not
     * adjacent here, unlike IDC_TextInnerShadow to IDC_TextPerspectiveShadow at 0x04e8 to 0x04ea.
     */
    public static int IDC_WS_TextEffectInnerShadow = 0x7f0a06f1;
    public static int IDC_WS_TextEffectNeonAlpha = 0x7f0a06f2;
    public static int IDC_WS_TextEffectNeonSize = 0x7f0a06f3;
    public static int IDC_WS_TextEffectOuterShadow = 0x7f0a06f4;
    public static int IDC_WS_TextEffectPerspectiveShadow = 0x7f0a06f5;
    public static int IDC_WS_TextEffectReflectionDistance = 0x7f0a06f6;
    public static int IDC_WS_TextEffectReflectionSize = 0x7f0a06f7;
    public static int IDC_WS_TextEffectShadowAngle = 0x7f0a06f8;
    public static int IDC_WS_TextEffectShadowBlur = 0x7f0a06f9;
    public static int IDC_WS_TextEffectShadowDistance = 0x7f0a06fa;
    public static int IDC_WS_TextEffectShadowSize = 0x7f0a06fb;
    public static int IDC_WS_TextEffectShadowSkew = 0x7f0a06fc;
    public static int IDC_WS_TextEffectShadowTransparency = 0x7f0a06fd;
    public static int IDC_WS_TextFillColorPicker = 0x7f0a06fe;
    /**
     * The text fill block has the outline block's layout. Slider, Add and Delete take 0x06ff to
     * 0x0701, and Linear 1 to 8 take 0x0702 to 0x0709. The preset list takes 0x070a, Radial 1 to 5
     * take 0x070b to 0x070f, and Rectangular 1 to 5 take 0x0710 to 0x0714. RadialDirection1 is
     * again LinearDirection1 + 9.
     */
    public static int IDC_WS_TextFillGradationSlider = 0x7f0a06ff;
    public static int IDC_WS_TextFillGradationSliderAdd = 0x7f0a0700;
    public static int IDC_WS_TextFillGradationSliderDelete = 0x7f0a0701;
    public static int IDC_WS_TextFillGradientLinearDirection1 = 0x7f0a0702;
    public static int IDC_WS_TextFillGradientLinearDirection2 = 0x7f0a0703;
    public static int IDC_WS_TextFillGradientLinearDirection3 = 0x7f0a0704;
    public static int IDC_WS_TextFillGradientLinearDirection4 = 0x7f0a0705;
    public static int IDC_WS_TextFillGradientLinearDirection5 = 0x7f0a0706;
    public static int IDC_WS_TextFillGradientLinearDirection6 = 0x7f0a0707;
    public static int IDC_WS_TextFillGradientLinearDirection7 = 0x7f0a0708;
    public static int IDC_WS_TextFillGradientLinearDirection8 = 0x7f0a0709;
    public static int IDC_WS_TextFillGradientPresetList = 0x7f0a070a;
    public static int IDC_WS_TextFillGradientRadialDirection1 = 0x7f0a070b;
    public static int IDC_WS_TextFillGradientRadialDirection2 = 0x7f0a070c;
    public static int IDC_WS_TextFillGradientRadialDirection3 = 0x7f0a070d;
    public static int IDC_WS_TextFillGradientRadialDirection4 = 0x7f0a070e;
    public static int IDC_WS_TextFillGradientRadialDirection5 = 0x7f0a070f;
    public static int IDC_WS_TextFillGradientRectangularDirection1 = 0x7f0a0710;
    public static int IDC_WS_TextFillGradientRectangularDirection2 = 0x7f0a0711;
    public static int IDC_WS_TextFillGradientRectangularDirection3 = 0x7f0a0712;
    public static int IDC_WS_TextFillGradientRectangularDirection4 = 0x7f0a0713;
    public static int IDC_WS_TextFillGradientRectangularDirection5 = 0x7f0a0714;
    public static int IDC_WS_TextFillTextureList = 0x7f0a0715;
    public static int IDC_WS_TextFillTransparentSlider = 0x7f0a0716;
    /**
     * TextHatchBackgroundColorButton and TextHatchForegroundColorButton are adjacent (0x0717,
     * 0x0718), so Background + 1 reaches Foreground here but not for the shape hatch pair. The
     * text hatch preset list follows at 0x0719.
     */
    public static int IDC_WS_TextHatchBackgroundColorButton = 0x7f0a0717;
    public static int IDC_WS_TextHatchForegroundColorButton = 0x7f0a0718;
    public static int IDC_WS_TextHatchPresetList = 0x7f0a0719;
    /**
     * The three text bullet lists are not adjacent: TextNumberBulletList at 0x071a,
     * TextPictureBulletList at 0x073a and TextSymbolBulletList at 0x073c. The whole text outline
     * block and TextPropertyTab lie between them.
     */
    public static int IDC_WS_TextNumberBulletList = 0x7f0a071a;
    public static int IDC_WS_TextOutlineColorPicker = 0x7f0a071b;
    public static int IDC_WS_TextOutlineDashTypeList = 0x7f0a071c;
    public static int IDC_WS_TextOutlineGradationSlider = 0x7f0a071d;
    public static int IDC_WS_TextOutlineGradationSliderAdd = 0x7f0a071e;
    public static int IDC_WS_TextOutlineGradationSliderDelete = 0x7f0a071f;
    /**
     * The text outline block repeats the same layout: Linear 1 to 8 at 0x0720 to 0x0727, preset
     * list 0x0728, Radial 1 to 5 at 0x0729 to 0x072d and Rectangular 1 to 5 at 0x072e to 0x0732.
     * Its LinearDirection1 is the text fill LinearDirection1 + 0x1e, and the outline
     * LinearDirection1 + 0xbc. So a base plus an index works within a block, and a fixed shift
     * works between these three blocks.
     */
    public static int IDC_WS_TextOutlineGradientLinearDirection1 = 0x7f0a0720;
    public static int IDC_WS_TextOutlineGradientLinearDirection2 = 0x7f0a0721;
    public static int IDC_WS_TextOutlineGradientLinearDirection3 = 0x7f0a0722;
    public static int IDC_WS_TextOutlineGradientLinearDirection4 = 0x7f0a0723;
    public static int IDC_WS_TextOutlineGradientLinearDirection5 = 0x7f0a0724;
    public static int IDC_WS_TextOutlineGradientLinearDirection6 = 0x7f0a0725;
    public static int IDC_WS_TextOutlineGradientLinearDirection7 = 0x7f0a0726;
    public static int IDC_WS_TextOutlineGradientLinearDirection8 = 0x7f0a0727;
    public static int IDC_WS_TextOutlineGradientPresetList = 0x7f0a0728;
    public static int IDC_WS_TextOutlineGradientRadialDirection1 = 0x7f0a0729;
    public static int IDC_WS_TextOutlineGradientRadialDirection2 = 0x7f0a072a;
    public static int IDC_WS_TextOutlineGradientRadialDirection3 = 0x7f0a072b;
    public static int IDC_WS_TextOutlineGradientRadialDirection4 = 0x7f0a072c;
    public static int IDC_WS_TextOutlineGradientRadialDirection5 = 0x7f0a072d;
    public static int IDC_WS_TextOutlineGradientRectangularDirection1 = 0x7f0a072e;
    public static int IDC_WS_TextOutlineGradientRectangularDirection2 = 0x7f0a072f;
    public static int IDC_WS_TextOutlineGradientRectangularDirection3 = 0x7f0a0730;
    public static int IDC_WS_TextOutlineGradientRectangularDirection4 = 0x7f0a0731;
    public static int IDC_WS_TextOutlineGradientRectangularDirection5 = 0x7f0a0732;
    public static int IDC_WS_TextOutlinePenCap1 = 0x7f0a0733;
    public static int IDC_WS_TextOutlinePenCap2 = 0x7f0a0734;
    public static int IDC_WS_TextOutlinePenCap3 = 0x7f0a0735;
    public static int IDC_WS_TextOutlinePenJoin1 = 0x7f0a0736;
    public static int IDC_WS_TextOutlinePenJoin2 = 0x7f0a0737;
    public static int IDC_WS_TextOutlinePenJoin3 = 0x7f0a0738;
    public static int IDC_WS_TextOutlineTransparentSlider = 0x7f0a0739;
    public static int IDC_WS_TextPictureBulletList = 0x7f0a073a;
    public static int IDC_WS_TextPropertyTab = 0x7f0a073b;
    public static int IDC_WS_TextSymbolBulletList = 0x7f0a073c;
    /**
     * VerticalAxisPage (0x0741) and Vertical_Position (0x0742) sit 0x0140 above HorizontalAxisPage
     * (0x0601) and Horizontal_Position (0x0602). IDC_WS_Width (0x0743) and IDC_WS_Height (0x0600)
     * are 0x0143 apart, so this shift holds only for the two axis and position pairs.
     */
    public static int IDC_WS_VerticalAxisPage = 0x7f0a0741;
    public static int IDC_WS_Vertical_Position = 0x7f0a0742;
    public static int IDC_WS_Width = 0x7f0a0743;
    /**
     * IDC_WriteCopyright, IDC_WriteCopyrightTitle and IDC_WriteVersion run 0x0745 to 0x0747.
     * IDC_TABITEM_WriteCopyright is a separate field at 0x04d5, 0x0270 lower.
     */
    public static int IDC_WriteCopyright = 0x7f0a0745;
    public static int IDC_WriteCopyrightTitle = 0x7f0a0746;
    public static int IDC_WriteVersion = 0x7f0a0747;
    public static int IDC_ZoomCombo = 0x7f0a0748;
    /**
     * IDS_HanjaList (0x074f) is the only IDS_ name, and it sorts after every IDC_ name because 'S'
     * follows 'C'. IDC_HanjaInputType is a separate field at 0x0323.
     */
    public static int IDS_HanjaList = 0x7f0a074f;
    /**
     * The remaining all-caps names have holes between them: NO_DEBUG at 0x0762, SHOW_ALL,
     * SHOW_PATH and SHOW_PROGRESS consecutive at 0x0767 to 0x0769, then TOP_END and TOP_START at
     * 0x076d and 0x076e.
     */
    public static int NO_DEBUG = 0x7f0a0762;
    public static int SHOW_ALL = 0x7f0a0767;
    public static int SHOW_PATH = 0x7f0a0768;
    public static int SHOW_PROGRESS = 0x7f0a0769;
    public static int TOP_END = 0x7f0a076d;
    public static int TOP_START = 0x7f0a076e;
    /**
     * Lowercase names begin here at 0x0772, so every field whose name starts with a lowercase
     * letter has a higher value than every field starting with an uppercase one. The seven
     * about_link fields are consecutive (0x0772 to 0x0778), with the bare about_link first because
     * it is a prefix of the rest.
     */
    public static int about_link = 0x7f0a0772;
    public static int about_link_about = 0x7f0a0773;
    public static int about_link_acknowledgement = 0x7f0a0774;
    public static int about_link_help = 0x7f0a0775;
    public static int about_link_privacy = 0x7f0a0776;
    public static int about_link_support = 0x7f0a0777;
    public static int about_link_terms = 0x7f0a0778;
    /**
     * Opposite names are placed purely by spelling. above (0x0779) and below (0x0823) are far
     * apart, and so are antiClockwise (0x07f5), clockwise (0x0878) and counterclockwise (0x0897).
     * dragAnticlockwise and dragClockwise, at 0x08bf and 0x08c0, are adjacent only because both
     * start with 'drag'.
     */
    public static int above = 0x7f0a0779;
    public static int accelerate = 0x7f0a077a;
    public static int accessibility_action_clickable_span = 0x7f0a077b;
    /**
     * The 32 custom action fields fill 0x077c to 0x079b with no hole, but in text order, not
     * numeric order. _0 and _1 are 0x077c and 0x077d, _10 to _19 are 0x077e to 0x0787, _2 is
     * 0x0788, _20 to _29 are 0x0789 to 0x0792, _3 is 0x0793, _30 and _31 are 0x0794 and 0x0795,
     * and _4 to _9 are 0x0796 to 0x079b. So accessibility_custom_action_0 + 2 is _10, not _2, and
     * an index must go through a table of the fields.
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
    /**
     * The act_axes_option_menu fields (0x079c to 0x07a3) and the act_chart fields up to
     * act_insert_chart (0x07a4 to 0x07b7) form one run of 28 values with no hole. Within it,
     * horizontal_axis_title (0x079c) comes before show_horizontal_axis (0x079d) because 'h' sorts
     * before 's'.
     */
    public static int act_axes_option_menu_horizontal_axis_title = 0x7f0a079c;
    public static int act_axes_option_menu_show_horizontal_axis = 0x7f0a079d;
    public static int act_axes_option_menu_show_horizontal_major_gridlines = 0x7f0a079e;
    public static int act_axes_option_menu_show_horizontal_minor_gridlines = 0x7f0a079f;
    public static int act_axes_option_menu_show_vertical_axis = 0x7f0a07a0;
    public static int act_axes_option_menu_show_vertical_major_gridlines = 0x7f0a07a1;
    public static int act_axes_option_menu_show_vertical_minor_gridlines = 0x7f0a07a2;
    public static int act_axes_option_menu_vertical_axis_title = 0x7f0a07a3;
    public static int act_chart_edit_data = 0x7f0a07a4;
    /**
     * The seven legend options are consecutive (0x07a5 to 0x07ab) in the order bottom, corner,
     * group, left, none, right, top. legend_none sits mid-run at 0x07a9, so neither the first nor
     * the last value marks the absence of a legend.
     */
    public static int act_chart_option_menu_legend_bottom = 0x7f0a07a5;
    public static int act_chart_option_menu_legend_corner = 0x7f0a07a6;
    public static int act_chart_option_menu_legend_group = 0x7f0a07a7;
    public static int act_chart_option_menu_legend_left = 0x7f0a07a8;
    public static int act_chart_option_menu_legend_none = 0x7f0a07a9;
    public static int act_chart_option_menu_legend_right = 0x7f0a07aa;
    public static int act_chart_option_menu_legend_top = 0x7f0a07ab;
    public static int act_chart_option_menu_show_border = 0x7f0a07ac;
    /**
     * show_percentage, show_series_name, show_x_value and show_y_value are consecutive (0x07ad to
     * 0x07b0), directly after show_border at 0x07ac, so show_x_value + 1 is show_y_value.
     */
    public static int act_chart_option_menu_show_percentage = 0x7f0a07ad;
    public static int act_chart_option_menu_show_series_name = 0x7f0a07ae;
    public static int act_chart_option_menu_show_x_value = 0x7f0a07af;
    public static int act_chart_option_menu_show_y_value = 0x7f0a07b0;
    public static int act_chart_option_menu_title = 0x7f0a07b1;
    public static int act_chart_property = 0x7f0a07b2;
    public static int act_chart_property_menu = 0x7f0a07b3;
    public static int act_chart_style = 0x7f0a07b4;
    public static int act_chart_switch_row_column = 0x7f0a07b5;
    public static int act_chart_type = 0x7f0a07b6;
    public static int act_insert_chart = 0x7f0a07b7;
    /**
     * actionDown, actionDownUp and actionUp (0x07b9 to 0x07bb) come before the action_ names
     * because 'D' and 'U' sort before '_'. A hole at 0x07b8 separates them from act_insert_chart.
     */
    public static int actionDown = 0x7f0a07b9;
    public static int actionDownUp = 0x7f0a07ba;
    public static int actionUp = 0x7f0a07bb;
    /**
     * The seven action_bar fields run 0x07bc to 0x07c2. After them, holes fall at 0x07c3, 0x07c7,
     * 0x07c8, 0x07cf and 0x07d0. action_mode_bar and action_mode_bar_stub are adjacent (0x07cc,
     * 0x07cd), as are design_menu_item_action_area and its _stub (0x08aa, 0x08ab).
     */
    public static int action_bar = 0x7f0a07bc;
    public static int action_bar_activity_content = 0x7f0a07bd;
    public static int action_bar_container = 0x7f0a07be;
    public static int action_bar_root = 0x7f0a07bf;
    public static int action_bar_spinner = 0x7f0a07c0;
    public static int action_bar_subtitle = 0x7f0a07c1;
    public static int action_bar_title = 0x7f0a07c2;
    public static int action_container = 0x7f0a07c4;
    public static int action_context_bar = 0x7f0a07c5;
    public static int action_divider = 0x7f0a07c6;
    public static int action_image = 0x7f0a07c9;
    public static int action_menu_divider = 0x7f0a07ca;
    public static int action_menu_presenter = 0x7f0a07cb;
    public static int action_mode_bar = 0x7f0a07cc;
    public static int action_mode_bar_stub = 0x7f0a07cd;
    public static int action_mode_close_button = 0x7f0a07ce;
    public static int action_text = 0x7f0a07d1;
    public static int actions = 0x7f0a07d2;
    public static int activity_chooser_view_content = 0x7f0a07d3;
    /**
     * add at 0x07e0 follows activity_chooser_view_content (0x07d3) after twelve unnamed values,
     * and alertTitle jumps again to 0x07e9. Holes among the lowercase names range from one value
     * to over a hundred.
     */
    public static int add = 0x7f0a07e0;
    public static int alertTitle = 0x7f0a07e9;
    public static int aligned = 0x7f0a07ea;
    public static int allStates = 0x7f0a07ec;
    /**
     * animateToEnd and animateToStart are adjacent (0x07f3, 0x07f4), as are autoCompleteToEnd and
     * autoCompleteToStart (0x0811, 0x0812), jumpToEnd and jumpToStart (0x09b9, 0x09ba) and
     * neverCompleteToEnd and neverCompleteToStart (0x0a6d, 0x0a6e). In each of these pairs, End is
     * one below Start.
     */
    public static int animateToEnd = 0x7f0a07f3;
    public static int animateToStart = 0x7f0a07f4;
    public static int antiClockwise = 0x7f0a07f5;
    public static int anticipate = 0x7f0a07f6;
    public static int arc = 0x7f0a080c;
    public static int asConfigured = 0x7f0a080d;
    public static int async = 0x7f0a080e;
    public static int auto = 0x7f0a080f;
    public static int autoComplete = 0x7f0a0810;
    public static int autoCompleteToEnd = 0x7f0a0811;
    public static int autoCompleteToStart = 0x7f0a0812;
    public static int axisRelative = 0x7f0a0815;
    public static int barrier = 0x7f0a081f;
    public static int baseline = 0x7f0a0820;
    public static int below = 0x7f0a0823;
    public static int bestChoice = 0x7f0a0824;
    public static int blocking = 0x7f0a0825;
    public static int bottom = 0x7f0a0827;
    public static int bounce = 0x7f0a0829;
    public static int buttonPanel = 0x7f0a084f;
    /**
     * The ten calc_act fields (0x0855 to 0x085e) follow text order. The distribute group is
     * horizontally_chart, list_item_chart, vertically_chart. The align group is bottom, center,
     * left, list_item, middle, right, top. list_item lands among the direction words in both
     * groups, so neither group has its list entry at either end.
     */
    public static int calc_act_format_shape_distribute_horizontally_chart = 0x7f0a0855;
    public static int calc_act_format_shape_distribute_list_item_chart = 0x7f0a0856;
    public static int calc_act_format_shape_distribute_vertically_chart = 0x7f0a0857;
    public static int calc_act_multi_selection_align_bottom_chart = 0x7f0a0858;
    public static int calc_act_multi_selection_align_center_chart = 0x7f0a0859;
    public static int calc_act_multi_selection_align_left_chart = 0x7f0a085a;
    public static int calc_act_multi_selection_align_list_item_chart = 0x7f0a085b;
    public static int calc_act_multi_selection_align_middle_chart = 0x7f0a085c;
    public static int calc_act_multi_selection_align_right_chart = 0x7f0a085d;
    public static int calc_act_multi_selection_align_top_chart = 0x7f0a085e;
    public static int callMeasure = 0x7f0a085f;
    public static int cancel_button = 0x7f0a0862;
    public static int carryVelocity = 0x7f0a0865;
    /**
     * center, centerCrop and centerInside are consecutive (0x0866 to 0x0868). fitCenter, fitEnd
     * and fitStart (0x0921 to 0x0923) and fitXY (0x0925) form another group, with a hole at
     * 0x0924, so fitStart + 1 is not fitXY.
     */
    public static int center = 0x7f0a0866;
    public static int centerCrop = 0x7f0a0867;
    public static int centerInside = 0x7f0a0868;
    public static int chain = 0x7f0a086b;
    public static int chain2 = 0x7f0a086c;
    public static int chart_ui_title_edit_view_indent = 0x7f0a086e;
    public static int chart_ui_title_edit_view_ok = 0x7f0a086f;
    public static int checkbox = 0x7f0a0870;
    public static int checked = 0x7f0a0872;
    public static int chronometer = 0x7f0a0873;
    public static int circle_center = 0x7f0a0874;
    public static int clear_text = 0x7f0a0875;
    public static int clockwise = 0x7f0a0878;
    public static int closest = 0x7f0a087b;
    /**
     * common_action_back, common_action_ok and common_action_preview_attach are consecutive at
     * 0x087f to 0x0881. IDC_Ok (0x03a7) and chart_ui_title_edit_view_ok (0x086f) also end in ok
     * but are separate values.
     */
    public static int common_action_back = 0x7f0a087f;
    public static int common_action_ok = 0x7f0a0880;
    public static int common_action_preview_attach = 0x7f0a0881;
    public static int compress = 0x7f0a0884;
    public static int confirm_button = 0x7f0a0886;
    public static int constraint = 0x7f0a0887;
    public static int container = 0x7f0a0889;
    public static int content = 0x7f0a088b;
    public static int contentPanel = 0x7f0a088c;
    public static int contiguous = 0x7f0a0892;
    public static int continuousVelocity = 0x7f0a0894;
    public static int coordinator = 0x7f0a0895;
    public static int cos = 0x7f0a0896;
    public static int counterclockwise = 0x7f0a0897;
    public static int cradle = 0x7f0a0898;
    public static int currentState = 0x7f0a0899;
    public static int custom = 0x7f0a089a;
    public static int customPanel = 0x7f0a089b;
    public static int cut = 0x7f0a089d;
    public static int date_picker_actions = 0x7f0a089f;
    public static int decelerate = 0x7f0a08a0;
    public static int decelerateAndComplete = 0x7f0a08a1;
    public static int decor_content_parent = 0x7f0a08a2;
    public static int default_activity_button = 0x7f0a08a3;
    public static int deltaRelative = 0x7f0a08a4;
    public static int design_bottom_sheet = 0x7f0a08a9;
    public static int design_menu_item_action_area = 0x7f0a08aa;
    public static int design_menu_item_action_area_stub = 0x7f0a08ab;
    public static int design_menu_item_text = 0x7f0a08ac;
    public static int design_navigation_view = 0x7f0a08ad;
    public static int dialog_button = 0x7f0a08af;
    public static int disjoint = 0x7f0a08bc;
    /**
     * The eight drag directions run 0x08bf to 0x08c6 in text order: dragAnticlockwise,
     * dragClockwise, dragDown, dragEnd, dragLeft, dragRight, dragStart, dragUp. Opposites are
     * scattered within the run; for example dragDown is 0x08c1 and dragUp is 0x08c6.
     */
    public static int dragAnticlockwise = 0x7f0a08bf;
    public static int dragClockwise = 0x7f0a08c0;
    public static int dragDown = 0x7f0a08c1;
    public static int dragEnd = 0x7f0a08c2;
    public static int dragLeft = 0x7f0a08c3;
    public static int dragRight = 0x7f0a08c4;
    public static int dragStart = 0x7f0a08c5;
    public static int dragUp = 0x7f0a08c6;
    public static int dropdown_menu = 0x7f0a08c7;
    /**
     * easeIn, easeInOut and easeOut are consecutive (0x08c8 to 0x08ca). easeInOut falls between
     * the other two because easeIn is its prefix.
     */
    public static int easeIn = 0x7f0a08c8;
    public static int easeInOut = 0x7f0a08c9;
    public static int easeOut = 0x7f0a08ca;
    /**
     * east (0x08cb), north (0x0a77), south (0x0b16) and west (0x0c0d) are far apart. Their values
     * rise in the alphabetical order e, n, s, w, not in compass order.
     */
    public static int east = 0x7f0a08cb;
    public static int edge = 0x7f0a08cc;
    public static int edit_query = 0x7f0a08cd;
    public static int edit_text_id = 0x7f0a08ce;
    public static int elastic = 0x7f0a08cf;
    public static int embed = 0x7f0a08d1;
    public static int end = 0x7f0a08d2;
    public static int endToStart = 0x7f0a08d3;
    public static int expand_activities_button = 0x7f0a0909;
    public static int expanded_menu = 0x7f0a090a;
    public static int fade = 0x7f0a090b;
    public static int fill = 0x7f0a090e;
    public static int filled = 0x7f0a0911;
    /**
     * The ten findview fields run 0x0912 to 0x091b with no hole: buttons, find_textview, message,
     * next_btn, option_1, option_2, option_btn, prev_btn, replace_btn, replace_textview. option_1
     * + 1 is option_2, and option_btn follows them because digits sort before letters.
     */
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
    public static int fitCenter = 0x7f0a0921;
    public static int fitEnd = 0x7f0a0922;
    public static int fitStart = 0x7f0a0923;
    public static int fitXY = 0x7f0a0925;
    public static int fixed = 0x7f0a0926;
    public static int flip = 0x7f0a0929;
    public static int floating = 0x7f0a092a;
    public static int forever = 0x7f0a092b;
    public static int fragment_container_view_tag = 0x7f0a092f;
    /**
     * The eight freedraw fields are consecutive (0x0931 to 0x0938). freedrawnext and
     * freedrawprevious take 0x0935 and 0x0936, and freedrawredo and freedrawundo close the run at
     * 0x0937 and 0x0938.
     */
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
    public static int ghost_view = 0x7f0a0943;
    public static int ghost_view_holder = 0x7f0a0944;
    public static int gone = 0x7f0a0946;
    /**
     * The nine gridcontrol fields (0x0949 to 0x0951) put every act_ name before the action_ names,
     * since '_' sorts before 'i'. So action_exit and action_line take the last two values, 0x0950
     * and 0x0951.
     */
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
    public static int header_title = 0x7f0a095d;
    public static int hide_ime_id = 0x7f0a095f;
    public static int home = 0x7f0a0962;
    public static int honorRequest = 0x7f0a0964;
    public static int horizontal = 0x7f0a0965;
    public static int horizontal_only = 0x7f0a0966;
    /**
     * The eight hwrite_viewer_menu fields are consecutive (0x0968 to 0x096f): DocumentInformation,
     * FindDlg, HWriteAbout, HomePage, Preview, PrintDlg, SendFileDlg, ZoomDlg. HWriteAbout
     * precedes HomePage because uppercase 'W' sorts before lowercase 'o'.
     */
    public static int hwrite_viewer_menu_DocumentInformation = 0x7f0a0968;
    public static int hwrite_viewer_menu_FindDlg = 0x7f0a0969;
    public static int hwrite_viewer_menu_HWriteAbout = 0x7f0a096a;
    public static int hwrite_viewer_menu_HomePage = 0x7f0a096b;
    public static int hwrite_viewer_menu_Preview = 0x7f0a096c;
    public static int hwrite_viewer_menu_PrintDlg = 0x7f0a096d;
    public static int hwrite_viewer_menu_SendFileDlg = 0x7f0a096e;
    public static int hwrite_viewer_menu_ZoomDlg = 0x7f0a096f;
    public static int icon = 0x7f0a0999;
    public static int icon_group = 0x7f0a099b;
    public static int ignore = 0x7f0a099e;
    public static int ignoreRequest = 0x7f0a099f;
    public static int image = 0x7f0a09a0;
    public static int immediateStop = 0x7f0a09a5;
    public static int included = 0x7f0a09a6;
    public static int indeterminate = 0x7f0a09a7;
    public static int info = 0x7f0a09a9;
    public static int insert_chart_view_id = 0x7f0a09aa;
    public static int invisible = 0x7f0a09b0;
    public static int inward = 0x7f0a09b1;
    public static int italic = 0x7f0a09b3;
    public static int item_touch_helper_previous_elevation = 0x7f0a09b4;
    public static int jumpToEnd = 0x7f0a09b9;
    public static int jumpToStart = 0x7f0a09ba;
    public static int labeled = 0x7f0a09bf;
    public static int layout = 0x7f0a09c0;
    public static int left = 0x7f0a09c1;
    public static int leftToRight = 0x7f0a09c2;
    public static int legacy = 0x7f0a09c3;
    /**
     * line1 (0x09fd) and line3 (0x09fe) are adjacent, so line1 + 1 is line3.
     */
    public static int line1 = 0x7f0a09fd;
    public static int line3 = 0x7f0a09fe;
    public static int linear = 0x7f0a09ff;
    public static int listMode = 0x7f0a0a02;
    public static int list_item = 0x7f0a0a04;
    public static int m3_side_sheet = 0x7f0a0a0a;
    public static int marquee = 0x7f0a0a0c;
    public static int masked = 0x7f0a0a0d;
    public static int match_constraint = 0x7f0a0a0e;
    public static int match_parent = 0x7f0a0a0f;
    /**
     * The material_clock fields (0x0a10 to 0x0a17) and the material hour, minute and time-picker
     * fields after them form one run with no hole up to material_value_index at 0x0a23.
     * material_hour_text_input (0x0a18) and material_minute_text_input (0x0a1b) are three apart
     * because material_hour_tv and material_label sort between them.
     */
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
    public static int menu_extra_action_1 = 0x7f0a0a2b;
    public static int message = 0x7f0a0a33;
    public static int middle = 0x7f0a0a37;
    public static int mini = 0x7f0a0a38;
    public static int month_grid = 0x7f0a0a3c;
    public static int month_navigation_bar = 0x7f0a0a3d;
    public static int month_navigation_fragment_toggle = 0x7f0a0a3e;
    public static int month_navigation_next = 0x7f0a0a3f;
    public static int month_navigation_previous = 0x7f0a0a40;
    public static int month_title = 0x7f0a0a41;
    public static int motion_base = 0x7f0a0a42;
    /**
     * The mtrl_ fields form a dense run of 23 values, 0x0a47 to 0x0a5d. The eight mtrl_calendar
     * names take 0x0a48 to 0x0a4f. mtrl_picker_text_input_range_end (0x0a5a) sits one below
     * range_start (0x0a5b) because 'e' sorts before 's'.
     */
    public static int mtrl_anchor_parent = 0x7f0a0a47;
    public static int mtrl_calendar_day_selector_frame = 0x7f0a0a48;
    public static int mtrl_calendar_days_of_week = 0x7f0a0a49;
    public static int mtrl_calendar_frame = 0x7f0a0a4a;
    public static int mtrl_calendar_main_pane = 0x7f0a0a4b;
    public static int mtrl_calendar_months = 0x7f0a0a4c;
    public static int mtrl_calendar_selection_frame = 0x7f0a0a4d;
    public static int mtrl_calendar_text_input_frame = 0x7f0a0a4e;
    public static int mtrl_calendar_year_selector_frame = 0x7f0a0a4f;
    public static int mtrl_card_checked_layer_id = 0x7f0a0a50;
    public static int mtrl_child_content_container = 0x7f0a0a51;
    public static int mtrl_internal_children_alpha_tag = 0x7f0a0a52;
    public static int mtrl_motion_snapshot_view = 0x7f0a0a53;
    public static int mtrl_picker_fullscreen = 0x7f0a0a54;
    public static int mtrl_picker_header = 0x7f0a0a55;
    public static int mtrl_picker_header_selection_text = 0x7f0a0a56;
    public static int mtrl_picker_header_title_and_selection = 0x7f0a0a57;
    public static int mtrl_picker_header_toggle = 0x7f0a0a58;
    public static int mtrl_picker_text_input_date = 0x7f0a0a59;
    public static int mtrl_picker_text_input_range_end = 0x7f0a0a5a;
    public static int mtrl_picker_text_input_range_start = 0x7f0a0a5b;
    public static int mtrl_picker_title_text = 0x7f0a0a5c;
    public static int mtrl_view_tag_bottom_padding = 0x7f0a0a5d;
    public static int multiply = 0x7f0a0a5e;
    /**
     * The six navigation_bar_item fields run 0x0a65 to 0x0a6a, and navigation_header_container
     * follows at 0x0a6b. large_label_view and small_label_view are adjacent at 0x0a69 and 0x0a6a.
     */
    public static int navigation_bar_item_active_indicator_view = 0x7f0a0a65;
    public static int navigation_bar_item_icon_container = 0x7f0a0a66;
    public static int navigation_bar_item_icon_view = 0x7f0a0a67;
    public static int navigation_bar_item_labels_group = 0x7f0a0a68;
    public static int navigation_bar_item_large_label_view = 0x7f0a0a69;
    public static int navigation_bar_item_small_label_view = 0x7f0a0a6a;
    public static int navigation_header_container = 0x7f0a0a6b;
    public static int neverCompleteToEnd = 0x7f0a0a6d;
    public static int neverCompleteToStart = 0x7f0a0a6e;
    public static int noState = 0x7f0a0a74;
    public static int none = 0x7f0a0a75;
    public static int normal = 0x7f0a0a76;
    public static int north = 0x7f0a0a77;
    public static int notification_background = 0x7f0a0a78;
    public static int notification_main_column = 0x7f0a0a79;
    public static int notification_main_column_container = 0x7f0a0a7a;
    public static int off = 0x7f0a0a7b;
    public static int on = 0x7f0a0a80;
    /**
     * open_search_bar_text_view (0x0a83) comes before the thirteen open_search_view fields (0x0a84
     * to 0x0a90) because 'bar' sorts before 'view'. That run has no hole, so for example
     * open_search_view_root + 1 is open_search_view_scrim.
     */
    public static int open_search_bar_text_view = 0x7f0a0a83;
    public static int open_search_view_background = 0x7f0a0a84;
    public static int open_search_view_clear_button = 0x7f0a0a85;
    public static int open_search_view_content_container = 0x7f0a0a86;
    public static int open_search_view_divider = 0x7f0a0a87;
    public static int open_search_view_dummy_toolbar = 0x7f0a0a88;
    public static int open_search_view_edit_text = 0x7f0a0a89;
    public static int open_search_view_header_container = 0x7f0a0a8a;
    public static int open_search_view_root = 0x7f0a0a8b;
    public static int open_search_view_scrim = 0x7f0a0a8c;
    public static int open_search_view_search_prefix = 0x7f0a0a8d;
    public static int open_search_view_status_bar_spacer = 0x7f0a0a8e;
    public static int open_search_view_toolbar = 0x7f0a0a8f;
    public static int open_search_view_toolbar_container = 0x7f0a0a90;
    public static int outline = 0x7f0a0a92;
    public static int outward = 0x7f0a0a93;
    public static int overshoot = 0x7f0a0a94;
    public static int packed = 0x7f0a0a97;
    public static int parallax = 0x7f0a0a9a;
    public static int parent = 0x7f0a0a9b;
    public static int parentPanel = 0x7f0a0a9c;
    public static int parentRelative = 0x7f0a0a9d;
    public static int parent_matrix = 0x7f0a0a9e;
    public static int password_toggle = 0x7f0a0a9f;
    public static int path = 0x7f0a0aa0;
    public static int pathRelative = 0x7f0a0aa1;
    public static int percent = 0x7f0a0aab;
    public static int pin = 0x7f0a0ab0;
    public static int position = 0x7f0a0ab2;
    public static int postLayout = 0x7f0a0ab3;
    public static int pressed = 0x7f0a0ab7;
    /**
     * progress_circular and progress_horizontal are adjacent, at 0x0ac2 and 0x0ac3.
     */
    public static int progress_circular = 0x7f0a0ac2;
    public static int progress_horizontal = 0x7f0a0ac3;
    public static int radio = 0x7f0a0ac8;
    public static int rectangles = 0x7f0a0acf;
    public static int report_drawn = 0x7f0a0ad4;
    public static int reverseSawtooth = 0x7f0a0ad7;
    public static int right = 0x7f0a0adb;
    public static int rightToLeft = 0x7f0a0adc;
    public static int right_icon = 0x7f0a0add;
    public static int right_side = 0x7f0a0ade;
    public static int rounded = 0x7f0a0adf;
    public static int row_index_key = 0x7f0a0ae0;
    public static int save_non_transition_alpha = 0x7f0a0ae2;
    public static int save_overlay_view = 0x7f0a0ae3;
    public static int sawtooth = 0x7f0a0ae4;
    public static int scale = 0x7f0a0ae5;
    public static int screen = 0x7f0a0ae6;
    /**
     * The eight scribblepad_action fields run 0x0ae7 to 0x0aee with no hole: delete, done, exit,
     * fill_color, format, fullscreen, line_color, switch_input_mode. fill_color and line_color are
     * therefore three apart.
     */
    public static int scribblepad_action_delete = 0x7f0a0ae7;
    public static int scribblepad_action_done = 0x7f0a0ae8;
    public static int scribblepad_action_exit = 0x7f0a0ae9;
    public static int scribblepad_action_fill_color = 0x7f0a0aea;
    public static int scribblepad_action_format = 0x7f0a0aeb;
    public static int scribblepad_action_fullscreen = 0x7f0a0aec;
    public static int scribblepad_action_line_color = 0x7f0a0aed;
    public static int scribblepad_action_switch_input_mode = 0x7f0a0aee;
    public static int scrollIndicatorDown = 0x7f0a0af0;
    public static int scrollIndicatorUp = 0x7f0a0af1;
    public static int scrollView = 0x7f0a0af2;
    public static int scrollable = 0x7f0a0af3;
    /**
     * The ten search_ fields are consecutive from search_badge (0x0af4) to search_voice_btn
     * (0x0afd), directly after scrollable at 0x0af3. search_close_btn and search_go_btn are two
     * apart because search_edit_frame sorts between them.
     */
    public static int search_badge = 0x7f0a0af4;
    public static int search_bar = 0x7f0a0af5;
    public static int search_button = 0x7f0a0af6;
    public static int search_close_btn = 0x7f0a0af7;
    public static int search_edit_frame = 0x7f0a0af8;
    public static int search_go_btn = 0x7f0a0af9;
    public static int search_mag_icon = 0x7f0a0afa;
    public static int search_plate = 0x7f0a0afb;
    public static int search_src_text = 0x7f0a0afc;
    public static int search_voice_btn = 0x7f0a0afd;
    public static int select_dialog_listview = 0x7f0a0b01;
    public static int selected = 0x7f0a0b02;
    public static int selection_type = 0x7f0a0b03;
    /**
     * sharedValueSet and sharedValueUnset are adjacent, at 0x0b05 and 0x0b06, with Set the lower.
     */
    public static int sharedValueSet = 0x7f0a0b05;
    public static int sharedValueUnset = 0x7f0a0b06;
    public static int shortcut = 0x7f0a0b07;
    public static int sin = 0x7f0a0b0d;
    public static int skipped = 0x7f0a0b0f;
    public static int slide = 0x7f0a0b10;
    public static int snackbar_action = 0x7f0a0b11;
    public static int snackbar_text = 0x7f0a0b12;
    public static int south = 0x7f0a0b16;
    /**
     * The nine sp_act_freedraw fields (0x0b17 to 0x0b1f), the ten other sp_ fields (0x0b20 to
     * 0x0b29) and spacer (0x0b2a) form one run. line_thickness, line_thickness_decrease and
     * line_thickness_increase take 0x0b19 to 0x0b1b, with the bare name first.
     */
    public static int sp_act_freedraw_highlighter = 0x7f0a0b17;
    public static int sp_act_freedraw_line_color = 0x7f0a0b18;
    public static int sp_act_freedraw_line_thickness = 0x7f0a0b19;
    public static int sp_act_freedraw_line_thickness_decrease = 0x7f0a0b1a;
    public static int sp_act_freedraw_line_thickness_increase = 0x7f0a0b1b;
    public static int sp_act_freedraw_pen = 0x7f0a0b1c;
    public static int sp_act_freedraw_pen_style_group = 0x7f0a0b1d;
    public static int sp_act_freedraw_perview = 0x7f0a0b1e;
    public static int sp_act_freedraw_signpen = 0x7f0a0b1f;
    public static int sp_colorchooser_wrapping_layout = 0x7f0a0b20;
    public static int sp_depthcaption_backbutton = 0x7f0a0b21;
    public static int sp_depthcaption_okbutton = 0x7f0a0b22;
    /**
     * sp_docked_region (0x0b23) and sp_undocked_region (0x0b28) are five apart. The sp_listitem,
     * sp_org and sp_tab_bar fields sort between 'd' and 'u' and fill the gap.
     */
    public static int sp_docked_region = 0x7f0a0b23;
    public static int sp_listitem_delbtn_wrapping_layout = 0x7f0a0b24;
    public static int sp_org_content = 0x7f0a0b25;
    public static int sp_tab_bar = 0x7f0a0b26;
    public static int sp_tab_bar_content = 0x7f0a0b27;
    public static int sp_undocked_region = 0x7f0a0b28;
    public static int sp_wrapping_layout = 0x7f0a0b29;
    public static int spacer = 0x7f0a0b2a;
    public static int special_effects_controller_view_tag = 0x7f0a0b2b;
    public static int spline = 0x7f0a0b31;
    public static int split_action_bar = 0x7f0a0b32;
    public static int spread = 0x7f0a0b33;
    public static int spread_inside = 0x7f0a0b34;
    public static int spring = 0x7f0a0b35;
    public static int square = 0x7f0a0b36;
    /**
     * src_atop, src_in and src_over are consecutive, 0x0b37 to 0x0b39.
     */
    public static int src_atop = 0x7f0a0b37;
    public static int src_in = 0x7f0a0b38;
    public static int src_over = 0x7f0a0b39;
    public static int standard = 0x7f0a0b3a;
    /**
     * start, startHorizontal, startToEnd and startVertical (0x0b3b to 0x0b3e) are followed
     * directly by staticLayout and staticPostLayout (0x0b3f, 0x0b40), since 'r' sorts before 't'.
     * startToEnd and endToStart (0x08d3) are separate fields.
     */
    public static int start = 0x7f0a0b3b;
    public static int startHorizontal = 0x7f0a0b3c;
    public static int startToEnd = 0x7f0a0b3d;
    public static int startVertical = 0x7f0a0b3e;
    public static int staticLayout = 0x7f0a0b3f;
    public static int staticPostLayout = 0x7f0a0b40;
    public static int stop = 0x7f0a0b45;
    public static int stretch = 0x7f0a0b46;
    public static int submenuarrow = 0x7f0a0b47;
    public static int submit_area = 0x7f0a0b48;
    public static int tabMode = 0x7f0a0b4d;
    /**
     * The 13 tag_ fields span 0x0b4e to 0x0b5c, 15 values, with holes at 0x0b52 and 0x0b58. So
     * tag_accessibility_pane_title (0x0b51) and tag_on_apply_window_listener (0x0b53) are two
     * apart.
     */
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
    /**
     * text (0x0b5d) and text2 (0x0b5e) are adjacent. 0x0b5f is unnamed, and textSpacerNoButtons
     * follows at 0x0b60.
     */
    public static int text = 0x7f0a0b5d;
    public static int text2 = 0x7f0a0b5e;
    public static int textSpacerNoButtons = 0x7f0a0b60;
    public static int textSpacerNoTitle = 0x7f0a0b61;
    /**
     * The three text_input icons (0x0b65 to 0x0b67: end, error, start) and the six textinput_
     * fields (0x0b68 to 0x0b6d) form one run. text_input_ sorts first because '_' comes before
     * 'i'.
     */
    public static int text_input_end_icon = 0x7f0a0b65;
    public static int text_input_error_icon = 0x7f0a0b66;
    public static int text_input_start_icon = 0x7f0a0b67;
    public static int textinput_counter = 0x7f0a0b68;
    public static int textinput_error = 0x7f0a0b69;
    public static int textinput_helper_text = 0x7f0a0b6a;
    public static int textinput_placeholder = 0x7f0a0b6b;
    public static int textinput_prefix_text = 0x7f0a0b6c;
    public static int textinput_suffix_text = 0x7f0a0b6d;
    /**
     * time at 0x0bdd follows 111 unnamed values after textinput_suffix_text at 0x0b6d, the largest
     * hole anywhere in the table.
     */
    public static int time = 0x7f0a0bdd;
    public static int title = 0x7f0a0bdf;
    public static int titleDividerNoCustom = 0x7f0a0be0;
    public static int title_template = 0x7f0a0be7;
    public static int top = 0x7f0a0bea;
    public static int topPanel = 0x7f0a0beb;
    public static int touch_outside = 0x7f0a0bed;
    /**
     * The five transition_ fields are consecutive (0x0bf0 to 0x0bf4). touch_outside precedes them
     * at 0x0bed, with 0x0bee and 0x0bef unnamed.
     */
    public static int transition_current_scene = 0x7f0a0bf0;
    public static int transition_layout_save = 0x7f0a0bf1;
    public static int transition_position = 0x7f0a0bf2;
    public static int transition_scene_layoutid_cache = 0x7f0a0bf3;
    public static int transition_transform = 0x7f0a0bf4;
    public static int triangle = 0x7f0a0bf5;
    public static int unchecked = 0x7f0a0bf8;
    public static int uniform = 0x7f0a0bf9;
    public static int unlabeled = 0x7f0a0bfa;
    public static int up = 0x7f0a0bfb;
    public static int vertical = 0x7f0a0bfd;
    public static int vertical_only = 0x7f0a0bfe;
    public static int view_offset_helper = 0x7f0a0c00;
    public static int view_transition = 0x7f0a0c01;
    /**
     * The four view_tree fields are lifecycle_owner 0x0c03, on_back_pressed_dispatcher_owner
     * 0x0c05, saved_state_registry_owner 0x0c06 and view_model_store_owner 0x0c07. The value
     * 0x0c04 between the first two is unnamed, so they are not one dense run.
     */
    public static int view_tree_lifecycle_owner = 0x7f0a0c03;
    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0c05;
    public static int view_tree_saved_state_registry_owner = 0x7f0a0c06;
    public static int view_tree_view_model_store_owner = 0x7f0a0c07;
    public static int visible = 0x7f0a0c08;
    public static int visible_removing_fragment_view_tag = 0x7f0a0c09;
    public static int west = 0x7f0a0c0d;
    public static int with_icon = 0x7f0a0c12;
    public static int withinBounds = 0x7f0a0c13;
    public static int wrap = 0x7f0a0c14;
    public static int wrap_content = 0x7f0a0c15;
    public static int wrap_content_constrained = 0x7f0a0c16;
    /**
     * The write_control fields run from container (0x0c19) to zoom_stub (0x0c25) with one hole, at
     * 0x0c22. find, fullscreen, goto and zoom each have a _stub exactly one above (0x0c1b/0x0c1c,
     * 0x0c1d/0x0c1e, 0x0c1f/0x0c20, 0x0c24/0x0c25). thumbnail (0x0c23) stands alone between the
     * hole and zoom.
     */
    public static int write_attach = 0x7f0a0c18;
    public static int write_control_container = 0x7f0a0c19;
    public static int write_control_container_forImage = 0x7f0a0c1a;
    public static int write_control_find = 0x7f0a0c1b;
    public static int write_control_find_stub = 0x7f0a0c1c;
    public static int write_control_fullscreen = 0x7f0a0c1d;
    public static int write_control_fullscreen_stub = 0x7f0a0c1e;
    public static int write_control_goto = 0x7f0a0c1f;
    public static int write_control_goto_stub = 0x7f0a0c20;
    public static int write_control_rootview = 0x7f0a0c21;
    public static int write_control_thumbnail = 0x7f0a0c23;
    public static int write_control_zoom = 0x7f0a0c24;
    public static int write_control_zoom_stub = 0x7f0a0c25;
    /**
     * write_menu_goto and write_menu_zoom (0x0c28, 0x0c29) are distinct from write_control_goto
     * (0x0c1f), write_control_zoom (0x0c24), IDC_EDIT_Goto, IDC_LIST_Goto and IDC_ZoomCombo. Every
     * goto or zoom name has its own value.
     */
    public static int write_menu_goto = 0x7f0a0c28;
    public static int write_menu_zoom = 0x7f0a0c29;
    public static int write_scroll_view = 0x7f0a0c31;
    /**
     * write_text_to_speech_button_view (0x0c32) heads the five speech fields because button_view
     * sorts before close, next, play and prev, which take 0x0c33 to 0x0c36.
     */
    public static int write_text_to_speech_button_view = 0x7f0a0c32;
    public static int write_text_to_speech_close_button = 0x7f0a0c33;
    public static int write_text_to_speech_next_button = 0x7f0a0c34;
    public static int write_text_to_speech_play_button = 0x7f0a0c35;
    public static int write_text_to_speech_prev_button = 0x7f0a0c36;
    /**
     * x_left (0x0c39) and x_right (0x0c3a) are the last two fields, and x_right holds the largest
     * value. The lower sixteen bits of every field therefore fall between 6 and 3130, so 1564
     * fields share 3125 possible low values, and about half the range names nothing.
     */
    public static int x_left = 0x7f0a0c39;
    public static int x_right = 0x7f0a0c3a;
}

/**
 * Integer resource IDs, type 0x0b. Each field holds an identifier, not the number it names.
 * write_zoom_max is 0x7f0b006c, and the zoom limit itself comes from
 * Resources.getInteger(R$integer.write_zoom_max).
 */
public static final class integer {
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

/**
 * Interpolator IDs, type 0x0c, loaded with AnimationUtils.loadInterpolator. Names ending in _0 and
 * _1 are separate resources with their own IDs, such as 0x7f0c0000 and 0x7f0c0001.
 */
public static final class interpolator {
    public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0c0000;
    public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0c0001;
    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0c0002;
    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0c0003;
    public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0c0004;
    public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0c0005;
    public static int fast_out_slow_in = 0x7f0c0006;
    public static int m3_sys_motion_easing_emphasized = 0x7f0c0007;
    public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f0c0008;
    public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f0c0009;
    public static int m3_sys_motion_easing_linear = 0x7f0c000a;
    public static int m3_sys_motion_easing_standard = 0x7f0c000b;
    public static int m3_sys_motion_easing_standard_accelerate = 0x7f0c000c;
    public static int m3_sys_motion_easing_standard_decelerate = 0x7f0c000d;
    public static int mtrl_fast_out_linear_in = 0x7f0c000e;
    public static int mtrl_fast_out_slow_in = 0x7f0c000f;
    public static int mtrl_linear = 0x7f0c0010;
    public static int mtrl_linear_out_slow_in = 0x7f0c0011;
}

/**
 * Layout IDs, type 0x0d, passed to LayoutInflater.inflate or setContentView. For example,
 * custom_dialog is 0x7f0d003c, which is entry 60.
 */
public static final class layout {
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
     * Entries jump from 0x1b to 0x3c here, and again to 0x79 and 0xa9. The range is sparse, so
     * look layouts up by field name only.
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
    public static int m3_alert_dialog = 0x7f0d0083;
    public static int m3_alert_dialog_actions = 0x7f0d0084;
    public static int m3_alert_dialog_title = 0x7f0d0085;
    public static int m3_auto_complete_simple_item = 0x7f0d0086;
    public static int m3_side_sheet_dialog = 0x7f0d0087;
    public static int material_chip_input_combo = 0x7f0d0088;
    public static int material_clock_display = 0x7f0d0089;
    public static int material_clock_display_divider = 0x7f0d008a;
    public static int material_clock_period_toggle = 0x7f0d008b;
    /**
     * The _land name is its own field with its own ID, 0x7f0d008c. Inflating it is an explicit
     * choice by the caller, separate from material_clock_period_toggle at 0x7f0d008b.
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
    public static int mtrl_search_bar = 0x7f0d00c7;
    public static int mtrl_search_view = 0x7f0d00c8;
    /**
     * Entry numbers skip 0xcc through 0xd1 and 0xd4 through 0xd6 among the notification layouts.
     */
    public static int notification_action = 0x7f0d00ca;
    public static int notification_action_tombstone = 0x7f0d00cb;
    public static int notification_template_custom_big = 0x7f0d00d2;
    public static int notification_template_icon_group = 0x7f0d00d3;
    public static int notification_template_part_chronometer = 0x7f0d00d7;
    public static int notification_template_part_time = 0x7f0d00d8;
    public static int select_dialog_item_material = 0x7f0d00f8;
    public static int select_dialog_multichoice_material = 0x7f0d00f9;
    public static int select_dialog_singlechoice_material = 0x7f0d00fa;
    /**
     * The entry part is 16 bits wide, so numbering continues past 0xff. This ID's entry is 0x0101,
     * which is 257.
     */
    public static int support_simple_spinner_dropdown_item = 0x7f0d0101;
}

public static final class menu {
    /**
     * Menu IDs, type 0x0f, for MenuInflater.inflate. Only entries 1, 4 and 8 appear.
     */
    public static int hwrite_viewer = 0x7f0f0001;
    public static int menu_freedraw = 0x7f0f0004;
    public static int write_editor = 0x7f0f0008;
}

public static final class mipmap {
    /**
     * The only mipmap ID here. Type 0x10, entry 3.
     */
    public static int ic_hword_app_icon = 0x7f100003;
}

public static final class plurals {
    /**
     * Read this with getQuantityString, which picks the form by count.
     */
    public static int mtrl_badge_content_description = 0x7f110003;
}

// String resource ID constants.
public static final class string
{
    /**
     * The fields are static but not final, so each use reads the field at run time instead of
     * inlining a constant, and none of them can be a switch case label. Making the class final
     * only stops subclassing; it does not stop the fields being reassigned. Android reads an id as
     * package byte, type byte and 16-bit entry. For example, 2131961107 is 0x7F132513: package
     * 0x7F, type 0x13, entry 0x2513. Every id shown here shares that 0x7F13 prefix.
     */
    public static int STRINGTABLE_IDS_ERROR_INVALID_IMAGE=2131961107;

    /**
     * Within this series the ids rise in string order of the names, not in numeric order of the
     * suffix. Adding an index to Symbol_UserCode_0 therefore lands on the wrong string for most
     * indexes. Look each field up by name instead.
     */
    public static int Symbol_UserCode_0=2131961108;

    public static int Symbol_UserCode_1=2131961109;

    /**
     * Suffix 10 sorts between 1 and 2 as text, so Symbol_UserCode_10 is 2131961110. That is the
     * value Symbol_UserCode_0 + 2 would give, not Symbol_UserCode_0 + 10.
     */
    public static int Symbol_UserCode_10=2131961110;

    public static int Symbol_UserCode_11=2131961111;

    public static int Symbol_UserCode_12=2131961112;

    public static int Symbol_UserCode_13=2131961113;

    public static int Symbol_UserCode_14=2131961114;

    public static int Symbol_UserCode_15=2131961115;

    public static int Symbol_UserCode_16=2131961116;

    public static int Symbol_UserCode_17=2131961117;

    public static int Symbol_UserCode_18=2131961118;

    public static int Symbol_UserCode_19=2131961119;

    /**
     * Symbol_UserCode_2 is 2131961120, twelve above Symbol_UserCode_0, because the ten two-digit
     * suffixes from 10 to 19 sort ahead of it.
     */
    public static int Symbol_UserCode_2=2131961120;

    public static int Symbol_UserCode_20=2131961121;

    public static int Symbol_UserCode_21=2131961122;

    public static int Symbol_UserCode_22=2131961123;

    public static int Symbol_UserCode_23=2131961124;

    public static int Symbol_UserCode_24=2131961125;

    public static int Symbol_UserCode_25=2131961126;

    public static int Symbol_UserCode_26=2131961127;

    public static int Symbol_UserCode_27=2131961128;

    public static int Symbol_UserCode_28=2131961129;

    public static int Symbol_UserCode_29=2131961130;

    public static int Symbol_UserCode_3=2131961131;

    public static int Symbol_UserCode_30=2131961132;

    public static int Symbol_UserCode_31=2131961133;

    public static int Symbol_UserCode_32=2131961134;

    public static int Symbol_UserCode_33=2131961135;

    public static int Symbol_UserCode_34=2131961136;

    public static int Symbol_UserCode_35=2131961137;

    public static int Symbol_UserCode_36=2131961138;

    public static int Symbol_UserCode_37=2131961139;

    public static int Symbol_UserCode_38=2131961140;

    public static int Symbol_UserCode_39=2131961141;

    public static int Symbol_UserCode_4=2131961142;

    public static int Symbol_UserCode_40=2131961143;

    public static int Symbol_UserCode_41=2131961144;

    public static int Symbol_UserCode_42=2131961145;

    public static int Symbol_UserCode_43=2131961146;

    public static int Symbol_UserCode_44=2131961147;

    public static int Symbol_UserCode_45=2131961148;

    public static int Symbol_UserCode_46=2131961149;

    public static int Symbol_UserCode_5=2131961150;

    public static int Symbol_UserCode_6=2131961151;

    public static int Symbol_UserCode_7=2131961152;

    public static int Symbol_UserCode_8=2131961153;

    public static int Symbol_UserCode_9=2131961154;

    /**
     * The non-numeric suffix sorts after every digit, so this id follows Symbol_UserCode_9
     * directly and sits outside the numbered run 0 to 46.
     */
    public static int Symbol_UserCode_korea=2131961155;

    public static int TextDirection_LTR=2131961156;

    public static int TextDirection_RTL=2131961157;

    /**
     * Lower-case names sort after upper-case ones, which places these ids just above
     * TextDirection_RTL.
     */
    public static int abc_action_bar_home_description=2131961158;

    public static int abc_action_bar_up_description=2131961159;

    public static int abc_action_menu_overflow_description=2131961160;

    public static int abc_action_mode_done=2131961161;

    /**
     * These ids are lower than those declared above them, so declaration order does not match
     * value order. Code that compares or sorts these ints gets numeric order, not the order
     * written here.
     */
    public static int IDS_TemplateDlg=2131960582;

    public static int IDS_Text=2131960583;

    public static int IDS_TextAlign_Vert_Bottom=2131960584;

    public static int IDS_TextAlign_Vert_Bottom_Center=2131960585;

    public static int IDS_TextAlign_Vert_Center=2131960586;

    public static int IDS_TextAlign_Vert_Top=2131960587;

    public static int IDS_TextAlign_Vert_Top_Center=2131960588;

    public static int IDS_TextColor=2131960590;

    public static int IDS_TextDirection=2131960591;

    public static int IDS_TextDirectionHoriz=2131960594;

    public static int IDS_TextDirectionVert=2131960596;

    public static int IDS_TextEffect=2131960597;

    public static int IDS_TextEffects=2131960598;

    public static int IDS_TextFillColor=2131960599;

    public static int IDS_TextOutlineColor=2131960600;

    public static int IDS_TextSearch=2131960601;

    public static int IDS_TextShadow=2131960602;

    public static int IDS_TextStyleList=2131960603;

    public static int IDS_TextToDisplay=2131960604;

    public static int IDS_TextToSpeech=2131960605;

    public static int IDS_TextTransform=2131960610;

    public static int IDS_TextTransformFollowPath=2131960611;

    public static int IDS_TextTransformNone=2131960612;

    public static int IDS_TextTransformOptionDlg=2131960613;

    public static int IDS_TextTransformWarp=2131960614;

    public static int IDS_TextWaterMark=2131960615;

    public static int IDS_TextWrapping=2131960616;

    public static int IDS_Thai=2131960617;

    /**
     * The two-digit zero padding keeps this run in numeric order with no breaks between 01 and 41.
     * IDS_Theme01 + 40 equals IDS_Theme41 (2131960618 + 40 = 2131960658). IDS_ThemeList is not
     * part of the run: it is 2131960661, not the next value.
     */
    public static int IDS_Theme01=2131960618;

    public static int IDS_Theme02=2131960619;

    public static int IDS_Theme03=2131960620;

    public static int IDS_Theme04=2131960621;

    public static int IDS_Theme05=2131960622;

    public static int IDS_Theme06=2131960623;

    public static int IDS_Theme07=2131960624;

    public static int IDS_Theme08=2131960625;

    public static int IDS_Theme09=2131960626;

    public static int IDS_Theme10=2131960627;

    public static int IDS_Theme11=2131960628;

    public static int IDS_Theme12=2131960629;

    public static int IDS_Theme13=2131960630;

    public static int IDS_Theme14=2131960631;

    public static int IDS_Theme15=2131960632;

    public static int IDS_Theme16=2131960633;

    public static int IDS_Theme17=2131960634;

    public static int IDS_Theme18=2131960635;

    public static int IDS_Theme19=2131960636;

    public static int IDS_Theme20=2131960637;

    public static int IDS_Theme21=2131960638;

    public static int IDS_Theme22=2131960639;

    public static int IDS_Theme23=2131960640;

    public static int IDS_Theme24=2131960641;

    public static int IDS_Theme25=2131960642;

    public static int IDS_Theme26=2131960643;

    public static int IDS_Theme27=2131960644;

    public static int IDS_Theme28=2131960645;

    public static int IDS_Theme29=2131960646;

    public static int IDS_Theme30=2131960647;

    public static int IDS_Theme31=2131960648;

    public static int IDS_Theme32=2131960649;

    public static int IDS_Theme33=2131960650;

    public static int IDS_Theme34=2131960651;

    public static int IDS_Theme35=2131960652;

    public static int IDS_Theme36=2131960653;

    public static int IDS_Theme37=2131960654;

    public static int IDS_Theme38=2131960655;

    public static int IDS_Theme39=2131960656;

    public static int IDS_Theme40=2131960657;

    public static int IDS_Theme41=2131960658;

    public static int IDS_ThemeList=2131960661;

    public static int IDS_Three=2131960664;

    public static int IDS_Through=2131960665;

    public static int IDS_Tight=2131960666;

    public static int IDS_Tilde=2131960667;

    public static int IDS_Title=2131960668;

    public static int IDS_Title_Indent=2131960669;

    public static int IDS_Title_Page=2131960670;

    public static int IDS_ToHanjaDlg=2131960671;

    public static int IDS_ToTheRightOf=2131960672;

    public static int IDS_TocBodyText=2131960673;

    public static int IDS_TocLevel=2131960674;

    /**
     * TocLevel1 through TocLevel9 take consecutive values 2131960675 to 2131960683, one above
     * IDS_TocLevel. IDS_TocLevel + n gives level n only for n from 1 to 9.
     */
    public static int IDS_TocLevel1=2131960675;

    public static int IDS_TocLevel2=2131960676;

    public static int IDS_TocLevel3=2131960677;

    public static int IDS_TocLevel4=2131960678;

    public static int IDS_TocLevel5=2131960679;

    public static int IDS_TocLevel6=2131960680;

    public static int IDS_TocLevel7=2131960681;

    public static int IDS_TocLevel8=2131960682;

    public static int IDS_TocLevel9=2131960683;

    public static int IDS_TocNoLevel=2131960684;

    public static int IDS_Toc_Check_TOC_Change_Msg=2131960685;

    public static int IDS_Toc_General=2131960686;

    public static int IDS_Toc_Msg_UpdateToc1=2131960687;

    public static int IDS_Toc_Msg_UpdateToc2=2131960688;

    public static int IDS_Toc_No_TOC_Entry_Msg=2131960689;

    public static int IDS_Toc_No_TOC_Entry_Msg_Small_Device=2131960690;

    public static int IDS_Toc_OutlineLevels=2131960691;

    public static int IDS_Toc_RightAlignPageNumbers=2131960692;

    public static int IDS_Toc_ShowLevels=2131960693;

    public static int IDS_Toc_ShowPageNumbers=2131960694;

    public static int IDS_Toc_TabLeader=2131960695;

    public static int IDS_Toc_TabType=2131960696;

    public static int IDS_Toc_TableOfContents=2131960697;

    public static int IDS_Toc_UpdateEntireTable=2131960698;

    public static int IDS_Toc_UpdatePageNumbersOnly=2131960699;

    public static int IDS_ToggleAnnotation=2131960700;

    public static int IDS_ToggleBalloonTip=2131960701;

    public static int IDS_ToggleBullet=2131960704;

    public static int IDS_ToggleFormatSymbol=2131960708;

    public static int IDS_ToggleGrid=2131960709;

    public static int IDS_ToggleGridline=2131960710;

    public static int IDS_ToggleGuideline=2131960711;

    public static int IDS_ToggleHiddenText=2131960713;

    public static int IDS_TogglePageNumber=2131960717;

    public static int IDS_ToggleParaNumber=2131960718;

    public static int IDS_ToggleParagraph=2131960719;

    public static int IDS_ToggleRuler=2131960722;

    public static int IDS_ToggleShapeGuideline=2131960728;

    public static int IDS_ToggleSpace=2131960730;

    public static int IDS_ToggleTab=2131960731;

    public static int IDS_ToggleUserDefineNewLine=2131960732;

    public static int IDS_TooLargeAndCannotPrint=2131960734;

    public static int IDS_TooLargePageHeightMargin=2131960735;

    public static int IDS_TooLargePageWidthMargin=2131960736;

    public static int IDS_Tool=2131960737;

    public static int IDS_ToolBoxTheme=2131960738;

    public static int IDS_ToolBox_DeleteMemo=2131960739;

    public static int IDS_ToolBox_DeleteMemoGroup=2131960740;

    public static int IDS_ToolBox_Fold=2131960741;

    public static int IDS_ToolBox_Group=2131960742;

    public static int IDS_ToolBox_InsertMemo=2131960743;

    public static int IDS_ToolBox_InsertTable=2131960744;

    public static int IDS_ToolBox_PasteAll=2131960746;

    public static int IDS_ToolBox_RotateFlip=2131960748;

    public static int IDS_ToolBox_ShapeAlign=2131960749;

    public static int IDS_ToolBox_Unfold=2131960751;

    public static int IDS_Top=2131960761;

    public static int IDS_TopAndBottom=2131960762;

    public static int IDS_TopChartLegend=2131960763;

    public static int IDS_TopChartTitle=2131960764;

    public static int IDS_TopOfTheDocument=2131960765;

    public static int IDS_TotalColumn=2131960766;

    public static int IDS_TotalsRow=2131960767;

    public static int IDS_TouchTheme=2131960768;

    public static int IDS_TrackChanges=2131960772;

    public static int IDS_TrackFormatting=2131960773;

    public static int IDS_TrackMoves=2131960774;

    /**
     * The four FollowPath ids are consecutive, 2131960776 to 2131960779, and end one below
     * IDS_TransformWarp1.
     */
    public static int IDS_TransformFollowPath1=2131960776;

    public static int IDS_TransformFollowPath2=2131960777;

    public static int IDS_TransformFollowPath3=2131960778;

    public static int IDS_TransformFollowPath4=2131960779;

    /**
     * The Warp suffixes are not zero-padded, so text order breaks numeric order here.
     * IDS_TransformWarp1 + 1 is 2131960781, which is IDS_TransformWarp10, while IDS_TransformWarp2
     * is 2131960791.
     */
    public static int IDS_TransformWarp1=2131960780;

    public static int IDS_TransformWarp10=2131960781;

    public static int IDS_TransformWarp11=2131960782;

    public static int IDS_TransformWarp12=2131960783;

    public static int IDS_TransformWarp13=2131960784;

    public static int IDS_TransformWarp14=2131960785;

    public static int IDS_TransformWarp15=2131960786;

    public static int IDS_TransformWarp16=2131960787;

    public static int IDS_TransformWarp17=2131960788;

    public static int IDS_TransformWarp18=2131960789;

    public static int IDS_TransformWarp19=2131960790;

    public static int IDS_TransformWarp2=2131960791;

    public static int IDS_TransformWarp20=2131960792;

    public static int IDS_TransformWarp21=2131960793;

    public static int IDS_TransformWarp22=2131960794;

    public static int IDS_TransformWarp23=2131960795;

    public static int IDS_TransformWarp24=2131960796;

    public static int IDS_TransformWarp25=2131960797;

    public static int IDS_TransformWarp26=2131960798;

    public static int IDS_TransformWarp27=2131960799;

    public static int IDS_TransformWarp28=2131960800;

    public static int IDS_TransformWarp29=2131960801;

    public static int IDS_TransformWarp3=2131960802;

    public static int IDS_TransformWarp30=2131960803;

    public static int IDS_TransformWarp31=2131960804;

    public static int IDS_TransformWarp32=2131960805;

    public static int IDS_TransformWarp33=2131960806;

    public static int IDS_TransformWarp34=2131960807;

    public static int IDS_TransformWarp35=2131960808;

    public static int IDS_TransformWarp36=2131960809;

    public static int IDS_TransformWarp4=2131960810;

    public static int IDS_TransformWarp5=2131960811;

    public static int IDS_TransformWarp6=2131960812;

    public static int IDS_TransformWarp7=2131960813;

    public static int IDS_TransformWarp8=2131960814;

    public static int IDS_TransformWarp9=2131960815;

    public static int IDS_TrigFunc=2131960877;

    public static int IDS_TrigIdentity1=2131960878;

    public static int IDS_TrigIdentity2=2131960879;

    public static int IDS_TripleDot=2131960881;

    public static int IDS_TripleIntegral=2131960882;

    public static int IDS_Turki=2131960883;

    public static int IDS_Turkish=2131960884;

    public static int IDS_Two=2131960885;

    public static int IDS_Type=2131960886;

    public static int IDS_Ukrainian=2131960893;

    public static int IDS_UnKnown=2131960894;

    public static int IDS_UnderBrace=2131960896;

    public static int IDS_Underline=2131960897;

    public static int IDS_UnderlineColor=2131960898;

    public static int IDS_UnderlineStyle=2131960899;

    public static int IDS_Undo=2131960916;

    public static int IDS_UnexportableFileFormat=2131960917;

    public static int IDS_Ungroup=2131960918;

    public static int IDS_Union=2131960919;

    public static int IDS_UnionsAndIntersections=2131960920;

    public static int IDS_UnsupportedObjectError=2131960922;

    public static int IDS_UpdateAutomatically=2131960923;

    public static int IDS_UpdateToc=2131960924;

    public static int IDS_UseBalloons=2131960925;

    public static int IDS_UseFullWidthCharacters=2131960926;

    public static int IDS_UseSeparator=2131960927;

    public static int IDS_UsefulSentence=2131960929;

    public static int IDS_UsefulSentenceCentralWord=2131960930;

    public static int IDS_UsefulSentenceCreateDate=2131960931;

    public static int IDS_UsefulSentenceCreatePeople=2131960932;

    public static int IDS_UsefulSentenceDlg=2131960934;

    public static int IDS_UsefulSentenceDocDesc=2131960935;

    public static int IDS_UsefulSentenceDocTitle=2131960936;

    public static int IDS_UsefulSentenceDocTopic=2131960937;

    public static int IDS_UsefulSentenceFileName=2131960938;

    public static int IDS_UsefulSentenceFileNamePath=2131960939;

    public static int IDS_UsefulSentenceLastPrintDate=2131960940;

    public static int IDS_UsefulSentenceLastSaveDate=2131960941;

    public static int IDS_UsefulSentenceLastSavePeople=2131960942;

    public static int IDS_Vctor_A=2131960943;

    public static int IDS_Vee=2131960944;

    public static int IDS_VertBarChart=2131960946;

    /**
     * With zero-padded suffixes, 01 to 19 run consecutively from 2131960947 to 2131960965, one
     * above IDS_VertBarChart. IDS_VertBarChart + n gives chart n for n from 1 to 19.
     */
    public static int IDS_VertBarChart01=2131960947;

    public static int IDS_VertBarChart02=2131960948;

    public static int IDS_VertBarChart03=2131960949;

    public static int IDS_VertBarChart04=2131960950;

    public static int IDS_VertBarChart05=2131960951;

    public static int IDS_VertBarChart06=2131960952;

    public static int IDS_VertBarChart07=2131960953;

    public static int IDS_VertBarChart08=2131960954;

    public static int IDS_VertBarChart09=2131960955;

    public static int IDS_VertBarChart10=2131960956;

    public static int IDS_VertBarChart11=2131960957;

    public static int IDS_VertBarChart12=2131960958;

    public static int IDS_VertBarChart13=2131960959;

    public static int IDS_VertBarChart14=2131960960;

    public static int IDS_VertBarChart15=2131960961;

    public static int IDS_VertBarChart16=2131960962;

    public static int IDS_VertBarChart17=2131960963;

    public static int IDS_VertBarChart18=2131960964;

    public static int IDS_VertBarChart19=2131960965;

    public static int IDS_VertChartAssistGrid=2131960966;

    public static int IDS_VertChartAxis=2131960967;

    public static int IDS_VertChartAxisTitle=2131960968;

    public static int IDS_VertChartAxisTitleDlg=2131960969;

    public static int IDS_VertChartGrid=2131960970;

    public static int IDS_Vertical=2131960973;

    public static int IDS_VerticalAlignment=2131960974;

    public static int IDS_VerticalDots=2131960975;

    public static int IDS_Vertical_Position=2131960977;

    public static int IDS_Vietnamese=2131960979;

    public static int IDS_View=2131960980;

    public static int IDS_ViewNormal=2131960983;

    public static int IDS_ViewOptionMemo=2131960988;

    public static int IDS_VolumeIntegral=2131961001;

    public static int IDS_WS_Bevel=2131961005;

    public static int IDS_WS_LegendPosition_Overlay=2131961008;

    public static int IDS_WS_Neon=2131961009;

    public static int IDS_WS_Reflection=2131961011;

    public static int IDS_WS_Shadow=2131961012;

    public static int IDS_WS_SoftEdge=2131961013;

    public static int IDS_Waiting=2131961014;

    public static int IDS_WarningDocumentPasswordRemoved=2131961015;

    public static int IDS_WarningToSaveDocFormat=2131961017;

    public static int IDS_WarningToSaveTxtFormat=2131961018;

    public static int IDS_Washout=2131961019;

    public static int IDS_WaterMarkDlg=2131961020;

    public static int IDS_WebAddress=2131961021;

    public static int IDS_WebAddressMenu=2131961022;

    public static int IDS_Wedge=2131961023;

    public static int IDS_Western=2131961024;

    public static int IDS_Width=2131961026;

    public static int IDS_WidthAndSpacing=2131961027;

    public static int IDS_WidthUnitCm=2131961028;

    public static int IDS_WidthUnitPer=2131961029;

    public static int IDS_Words=2131961031;

    public static int IDS_Wordshop=2131961032;

    public static int IDS_Workspaces=2131961034;

    public static int IDS_WrapText=2131961036;

    public static int IDS_WrappingStyle=2131961037;

    public static int IDS_WriteAbout=2131961038;

    public static int IDS_WriteAboutTitle=2131961039;

    public static int IDS_WriteCopyright=2131961040;

    public static int IDS_WriteCopyrightText=2131961041;

    public static int IDS_WriteDocumentType=2131961042;

    public static int IDS_WriteHomepage=2131961043;

    public static int IDS_WriteInsert=2131961044;

    public static int IDS_WritePassword=2131961045;

    public static int IDS_WritePasswordCaption=2131961046;

    public static int IDS_WritePasswordIdReadOnly=2131961047;

    public static int IDS_WritePasswordText=2131961048;

    public static int IDS_WriteProductInfo=2131961049;

    public static int IDS_WriteStyleList=2131961050;

    public static int IDS_WriteVersion=2131961051;

    public static int IDS_X_XOR_Y_With_Overbar=2131961055;

    public static int IDS_Yields=2131961057;

    public static int IDS_Zoom=2131961058;

    public static int IDS_Zoom100=2131961059;

    public static int IDS_ZoomCombo=2131961060;

    public static int IDS_ZoomDataTestLabel=2131961061;

    public static int IDS_ZoomDec=2131961062;

    public static int IDS_ZoomDlg=2131961063;

    public static int IDS_ZoomFit=2131961064;

    public static int IDS_ZoomInc=2131961066;

    public static int IDS_ZoomPageWidth=2131961067;

    public static int IDS_ZoomTo=2131961068;

    public static int IDS_ZoomWidth=2131961069;

    /**
     * The five message box ids are consecutive, 2131961070 to 2131961074, in text order of the
     * button names: CANCEL, CLOSE, NO, OK, YES. That order is not a button or result order, so do
     * not map a result code onto them by offset.
     */
    public static int IDS__COMMON__BASIC__MESSAGEBOX__CANCEL=2131961070;

    public static int IDS__COMMON__BASIC__MESSAGEBOX__CLOSE=2131961071;

    public static int IDS__COMMON__BASIC__MESSAGEBOX__NO=2131961072;

    public static int IDS__COMMON__BASIC__MESSAGEBOX__OK=2131961073;

    public static int IDS__COMMON__BASIC__MESSAGEBOX__YES=2131961074;

    /**
     * Lower-case suffixes after IDS_ sort after every upper-case one, so these ids come after the
     * message box run rather than beside the matching upper-case names.
     */
    public static int IDS_dictionary_caption=2131961090;

    public static int IDS_msg_dictionary_invalid_response=2131961096;

    public static int IDS_msg_dictionary_no_results=2131961097;

    public static int IDS_msg_do_not_putin_object=2131961098;

    public static int IDS_msg_error_activity_not_found=2131961099;

    public static int IDS_msg_mathformat_do_not_putin_entermark=2131961100;

    public static int IDS_msg_mathformat_do_not_putin_object=2131961101;

    public static int IDS_msg_open_fail_already_open=2131961102;

    /**
     * This is the highest value declared after the first field, yet it is lower than every
     * Symbol_UserCode id. Neither the first nor the last declared field marks the bounds of the
     * range.
     */
    public static int InProgress_msg=2131961104;
}
}
