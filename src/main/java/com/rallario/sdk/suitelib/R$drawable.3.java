package com.rallario.sdk.suitelib;

// Drawable resource ID constants, mostly Material-style and sm_ icons.
public final class R$drawable {
    /**
     * Each field is public static but not final, so any code in the process can reassign it, and
     * javac does not inline the values into callers. Callers read the current value at run time.
     * Because the values are not compile-time constants, they cannot appear as case labels in a
     * switch statement. Compare with if/else instead.
     */
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked =
            0x7f080526;
    public static int mtrl_checkbox_button_icon_unchecked_checked =
            0x7f080527;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate =
            0x7f080528;
    public static int mtrl_checkbox_button_unchecked_checked =
            0x7f080529;
    public static int mtrl_dialog_background =
            0x7f08052a;
    public static int mtrl_dropdown_arrow =
            0x7f08052b;
    public static int mtrl_ic_arrow_drop_down =
            0x7f08052c;
    public static int mtrl_ic_arrow_drop_up =
            0x7f08052d;
    public static int mtrl_ic_cancel =
            0x7f08052e;
    public static int mtrl_ic_check_mark =
            0x7f08052f;
    public static int mtrl_ic_checkbox_checked =
            0x7f080530;
    public static int mtrl_ic_checkbox_unchecked =
            0x7f080531;
    public static int mtrl_ic_error =
            0x7f080532;
    public static int mtrl_ic_indeterminate =
            0x7f080533;
    public static int mtrl_navigation_bar_item_background =
            0x7f080534;
    public static int mtrl_popupmenu_background =
            0x7f080535;
    public static int mtrl_popupmenu_background_overlay =
            0x7f080536;
    public static int mtrl_switch_thumb =
            0x7f080537;
    public static int mtrl_switch_thumb_checked =
            0x7f080538;
    public static int mtrl_switch_thumb_checked_pressed =
            0x7f080539;
    public static int mtrl_switch_thumb_checked_unchecked =
            0x7f08053a;
    public static int mtrl_switch_thumb_pressed =
            0x7f08053b;
    public static int mtrl_switch_thumb_pressed_checked =
            0x7f08053c;
    public static int mtrl_switch_thumb_pressed_unchecked =
            0x7f08053d;
    public static int mtrl_switch_thumb_unchecked =
            0x7f08053e;
    public static int mtrl_switch_thumb_unchecked_checked =
            0x7f08053f;
    public static int mtrl_switch_thumb_unchecked_pressed =
            0x7f080540;
    public static int mtrl_switch_track =
            0x7f080541;
    public static int mtrl_switch_track_decoration =
            0x7f080542;
    public static int mtrl_tabs_default_indicator =
            0x7f080543;
    /**
     * The IDs are not contiguous. The previous entry is 0x7f080543 and this one is 0x7f080545, so
     * 0x7f080544 belongs to no field in this class. Never derive one ID by adding an offset to
     * another; always read the named field.
     */
    public static int navigation_empty_icon =
            0x7f080545;
    /**
     * This is another one-step gap, from 0x7f080545 to 0x7f080547. Treat any run of values in this
     * class as sparse.
     */
    public static int notification_action_background =
            0x7f080547;
    public static int notification_bg =
            0x7f080548;
    public static int notification_bg_low =
            0x7f080549;
    public static int notification_bg_low_normal =
            0x7f08054a;
    public static int notification_bg_low_pressed =
            0x7f08054b;
    public static int notification_bg_normal =
            0x7f08054c;
    public static int notification_bg_normal_pressed =
            0x7f08054d;
    public static int notification_icon_background =
            0x7f08054e;
    public static int notification_oversize_large_icon_bg =
            0x7f08054f;
    public static int notification_template_icon_bg =
            0x7f080550;
    public static int notification_template_icon_low_bg =
            0x7f080551;
    public static int notification_tile_bg =
            0x7f080552;
    public static int notify_panel_notification_icon_bg =
            0x7f080553;
    /**
     * The number_bullet_ series starts at _02 in this class, so there is no _01 field to index
     * from. Each bullet must be looked up by its own name, not by base plus number.
     */
    public static int number_bullet_02 =
            0x7f080554;
    public static int number_bullet_03 =
            0x7f080555;
    public static int number_bullet_04 =
            0x7f080556;
    public static int number_bullet_05 =
            0x7f080557;
    public static int number_bullet_06 =
            0x7f080558;
    public static int number_bullet_07 =
            0x7f080559;
    public static int number_bullet_08 =
            0x7f08055a;
    public static int obj_selection =
            0x7f08055b;
    public static int offline_dialog_background =
            0x7f08055c;
    public static int offline_dialog_default_icon_42dp =
            0x7f08055d;
    /**
     * This gap is wider. offline_dialog_default_icon_42dp is 0x7f08055d and this entry is
     * 0x7f080565, which leaves seven unused values in between.
     */
    public static int p_colorbutton_none =
            0x7f080565;
    public static int p_list_fold_down =
            0x7f080566;
    public static int p_list_fold_up =
            0x7f080567;
    public static int p_menubar_office_close_selected =
            0x7f080568;
    public static int p_menubar_open_drawer =
            0x7f080569;
    public static int p_workspace_ect_insert_selected =
            0x7f08056a;
    public static int p_workspace_ect_insert_unselected =
            0x7f08056b;
    public static int pdf_btn_dialog =
            0x7f08056c;
    public static int pdf_edittext_dialog =
            0x7f08056d;
    public static int preference_list_divider_material =
            0x7f08056e;
    public static int progress_bar =
            0x7f08056f;
    public static int progress_bar_complete =
            0x7f080570;
    public static int progress_dialog_push_button =
            0x7f080571;
    public static int radio_selected =
            0x7f080572;
    public static int radio_unselected =
            0x7f080573;
    /**
     * radio_unselected is 0x7f080573 and this entry is 0x7f080577. Code that iterates from one ID
     * to the next would hit values with no field here.
     */
    public static int selected_indicator =
            0x7f080577;
    public static int slider_transparent_tile =
            0x7f080578;
    /**
     * From here on, the sm_ entries run with no gaps through the end of the class. Even so, their
     * order follows the names, not any feature grouping.
     */
    public static int sm_3drotationlist =
            0x7f080579;
    public static int sm_accent =
            0x7f08057a;
    public static int sm_accept =
            0x7f08057b;
    public static int sm_accountline =
            0x7f08057c;
    public static int sm_add =
            0x7f08057d;
    public static int sm_addanimation =
            0x7f08057e;
    public static int sm_addtext =
            0x7f08057f;
    public static int sm_advanceddatafilterdlg =
            0x7f080580;
    public static int sm_alignbottom =
            0x7f080581;
    public static int sm_aligncellhorizspaceequal =
            0x7f080582;
    public static int sm_aligncellvertspaceequal =
            0x7f080583;
    public static int sm_aligncenter =
            0x7f080584;
    public static int sm_alignhorizspaceequal =
            0x7f080585;
    public static int sm_alignleft =
            0x7f080586;
    public static int sm_alignmiddle =
            0x7f080587;
    public static int sm_alignright =
            0x7f080588;
    public static int sm_alignstyle_vert_bottom =
            0x7f080589;
    public static int sm_alignstyle_vert_bottom_center =
            0x7f08058a;
    public static int sm_alignstyle_vert_center =
            0x7f08058b;
    public static int sm_alignstyle_vert_center_center =
            0x7f08058c;
    public static int sm_alignstyle_vert_top =
            0x7f08058d;
    public static int sm_alignstyle_vert_top_center =
            0x7f08058e;
    public static int sm_alignstylebottom =
            0x7f08058f;
    public static int sm_alignstylemiddle =
            0x7f080590;
    public static int sm_alignstyletop =
            0x7f080591;
    public static int sm_aligntop =
            0x7f080592;
    public static int sm_alignvertspaceequal =
            0x7f080593;
    public static int sm_angle =
            0x7f080594;
    /**
     * The numeric suffixes in this series sort as strings, not as numbers. So _1, _10, _1000, _11
     * come in that order, and the IDs rise in that same string order.
     */
    public static int sm_aniamtion_appear_1 =
            0x7f080595;
    public static int sm_aniamtion_appear_10 =
            0x7f080596;
    /**
     * Worked example of the string ordering: _10 is 0x7f080596, this _1000 is 0x7f080597, and _11
     * is 0x7f080598. A loop over suffix numbers cannot compute these IDs.
     */
    public static int sm_aniamtion_appear_1000 =
            0x7f080597;
    public static int sm_aniamtion_appear_11 =
            0x7f080598;
    public static int sm_aniamtion_appear_112 =
            0x7f080599;
    public static int sm_aniamtion_appear_113 =
            0x7f08059a;
    public static int sm_aniamtion_appear_114 =
            0x7f08059b;
    public static int sm_aniamtion_appear_115 =
            0x7f08059c;
    public static int sm_aniamtion_appear_116 =
            0x7f08059d;
    public static int sm_aniamtion_appear_117 =
            0x7f08059e;
    public static int sm_aniamtion_appear_12 =
            0x7f08059f;
    public static int sm_aniamtion_appear_13 =
            0x7f0805a0;
    public static int sm_aniamtion_appear_14 =
            0x7f0805a1;
    public static int sm_aniamtion_appear_15 =
            0x7f0805a2;
    public static int sm_aniamtion_appear_16 =
            0x7f0805a3;
    public static int sm_aniamtion_appear_17 =
            0x7f0805a4;
    public static int sm_aniamtion_appear_18 =
            0x7f0805a5;
    public static int sm_aniamtion_appear_19 =
            0x7f0805a6;
    public static int sm_aniamtion_appear_2 =
            0x7f0805a7;
    public static int sm_aniamtion_appear_20 =
            0x7f0805a8;
    public static int sm_aniamtion_appear_21 =
            0x7f0805a9;
    public static int sm_aniamtion_appear_22 =
            0x7f0805aa;
    /**
     * The suffixes skip values; _22 is followed directly by _24. Any table keyed by suffix number
     * must tolerate absent keys rather than assume a dense range.
     */
    public static int sm_aniamtion_appear_24 =
            0x7f0805ab;
    public static int sm_aniamtion_appear_25 =
            0x7f0805ac;
    public static int sm_aniamtion_appear_26 =
            0x7f0805ad;
    public static int sm_aniamtion_appear_27 =
            0x7f0805ae;
    public static int sm_aniamtion_appear_28 =
            0x7f0805af;
    public static int sm_aniamtion_appear_29 =
            0x7f0805b0;
    public static int sm_aniamtion_appear_3 =
            0x7f0805b1;
    public static int sm_aniamtion_appear_30 =
            0x7f0805b2;
    public static int sm_aniamtion_appear_31 =
            0x7f0805b3;
    public static int sm_aniamtion_appear_32 =
            0x7f0805b4;
    public static int sm_aniamtion_appear_33 =
            0x7f0805b5;
    public static int sm_aniamtion_appear_39 =
            0x7f0805b6;
    public static int sm_aniamtion_appear_4 =
            0x7f0805b7;
    public static int sm_aniamtion_appear_43 =
            0x7f0805b8;
    public static int sm_aniamtion_appear_55 =
            0x7f0805b9;
    public static int sm_aniamtion_appear_56 =
            0x7f0805ba;
    public static int sm_aniamtion_appear_57 =
            0x7f0805bb;
    public static int sm_aniamtion_appear_58 =
            0x7f0805bc;
    public static int sm_aniamtion_appear_59 =
            0x7f0805bd;
    public static int sm_aniamtion_appear_6 =
            0x7f0805be;
    public static int sm_aniamtion_appear_60 =
            0x7f0805bf;
    public static int sm_aniamtion_appear_61 =
            0x7f0805c0;
    public static int sm_aniamtion_appear_62 =
            0x7f0805c1;
    public static int sm_aniamtion_appear_64 =
            0x7f0805c2;
    public static int sm_aniamtion_appear_65 =
            0x7f0805c3;
    public static int sm_aniamtion_appear_66 =
            0x7f0805c4;
    public static int sm_aniamtion_appear_68 =
            0x7f0805c5;
    public static int sm_aniamtion_appear_69 =
            0x7f0805c6;
    public static int sm_aniamtion_appear_7 =
            0x7f0805c7;
    public static int sm_aniamtion_appear_70 =
            0x7f0805c8;
    public static int sm_aniamtion_appear_71 =
            0x7f0805c9;
    public static int sm_aniamtion_appear_72 =
            0x7f0805ca;
    public static int sm_aniamtion_appear_77 =
            0x7f0805cb;
    /**
     * The emphasis series follows the same rule. Lexical sorting puts _101 through _111 before
     * _40, and the lowest suffix, _9, falls between _89 and _90.
     */
    public static int sm_aniamtion_emphasis_101 =
            0x7f0805cc;
    public static int sm_aniamtion_emphasis_102 =
            0x7f0805cd;
    public static int sm_aniamtion_emphasis_103 =
            0x7f0805ce;
    public static int sm_aniamtion_emphasis_104 =
            0x7f0805cf;
    public static int sm_aniamtion_emphasis_105 =
            0x7f0805d0;
    public static int sm_aniamtion_emphasis_106 =
            0x7f0805d1;
    public static int sm_aniamtion_emphasis_107 =
            0x7f0805d2;
    public static int sm_aniamtion_emphasis_108 =
            0x7f0805d3;
    public static int sm_aniamtion_emphasis_109 =
            0x7f0805d4;
    public static int sm_aniamtion_emphasis_110 =
            0x7f0805d5;
    public static int sm_aniamtion_emphasis_111 =
            0x7f0805d6;
    public static int sm_aniamtion_emphasis_40 =
            0x7f0805d7;
    public static int sm_aniamtion_emphasis_41 =
            0x7f0805d8;
    public static int sm_aniamtion_emphasis_42 =
            0x7f0805d9;
    public static int sm_aniamtion_emphasis_45 =
            0x7f0805da;
    public static int sm_aniamtion_emphasis_46 =
            0x7f0805db;
    public static int sm_aniamtion_emphasis_47 =
            0x7f0805dc;
    public static int sm_aniamtion_emphasis_48 =
            0x7f0805dd;
    public static int sm_aniamtion_emphasis_49 =
            0x7f0805de;
    public static int sm_aniamtion_emphasis_50 =
            0x7f0805df;
    public static int sm_aniamtion_emphasis_51 =
            0x7f0805e0;
    public static int sm_aniamtion_emphasis_52 =
            0x7f0805e1;
    public static int sm_aniamtion_emphasis_53 =
            0x7f0805e2;
    public static int sm_aniamtion_emphasis_54 =
            0x7f0805e3;
    public static int sm_aniamtion_emphasis_89 =
            0x7f0805e4;
    /**
     * This single-digit suffix sits after _89 because "9" sorts after "89" as a string. Its ID,
     * 0x7f0805e5, is larger than the ID for _89 even though 9 < 89.
     */
    public static int sm_aniamtion_emphasis_9 =
            0x7f0805e5;
    public static int sm_aniamtion_emphasis_90 =
            0x7f0805e6;
    public static int sm_aniamtion_emphasis_91 =
            0x7f0805e7;
    public static int sm_aniamtion_emphasis_92 =
            0x7f0805e8;
    public static int sm_aniamtion_emphasis_93 =
            0x7f0805e9;
    public static int sm_aniamtion_emphasis_94 =
            0x7f0805ea;
    public static int sm_aniamtion_emphasis_95 =
            0x7f0805eb;
    public static int sm_aniamtion_emphasis_96 =
            0x7f0805ec;
    public static int sm_aniamtion_emphasis_97 =
            0x7f0805ed;
    public static int sm_aniamtion_emphasis_98 =
            0x7f0805ee;
    public static int sm_aniamtion_emphasis_99 =
            0x7f0805ef;
    /**
     * The exit series reuses suffixes that also occur in the appear series, such as _1, _1000 and
     * _112, but not all of them. For example, appear_17 exists while exit_17 does not, so a suffix
     * shared by one series is not guaranteed in the other.
     */
    public static int sm_aniamtion_exit_1 =
            0x7f0805f0;
    public static int sm_aniamtion_exit_10 =
            0x7f0805f1;
    public static int sm_aniamtion_exit_1000 =
            0x7f0805f2;
    public static int sm_aniamtion_exit_11 =
            0x7f0805f3;
    public static int sm_aniamtion_exit_112 =
            0x7f0805f4;
    public static int sm_aniamtion_exit_113 =
            0x7f0805f5;
    public static int sm_aniamtion_exit_114 =
            0x7f0805f6;
    public static int sm_aniamtion_exit_115 =
            0x7f0805f7;
    public static int sm_aniamtion_exit_116 =
            0x7f0805f8;
    public static int sm_aniamtion_exit_117 =
            0x7f0805f9;
    public static int sm_aniamtion_exit_12 =
            0x7f0805fa;
    public static int sm_aniamtion_exit_13 =
            0x7f0805fb;
    public static int sm_aniamtion_exit_14 =
            0x7f0805fc;
    public static int sm_aniamtion_exit_15 =
            0x7f0805fd;
    public static int sm_aniamtion_exit_16 =
            0x7f0805fe;
    public static int sm_aniamtion_exit_18 =
            0x7f0805ff;
    public static int sm_aniamtion_exit_19 =
            0x7f080600;
    public static int sm_aniamtion_exit_2 =
            0x7f080601;
    public static int sm_aniamtion_exit_20 =
            0x7f080602;
    public static int sm_aniamtion_exit_21 =
            0x7f080603;
    public static int sm_aniamtion_exit_22 =
            0x7f080604;
    public static int sm_aniamtion_exit_24 =
            0x7f080605;
    public static int sm_aniamtion_exit_25 =
            0x7f080606;
    public static int sm_aniamtion_exit_26 =
            0x7f080607;
    public static int sm_aniamtion_exit_27 =
            0x7f080608;
    public static int sm_aniamtion_exit_28 =
            0x7f080609;
    public static int sm_aniamtion_exit_29 =
            0x7f08060a;
    public static int sm_aniamtion_exit_3 =
            0x7f08060b;
    public static int sm_aniamtion_exit_30 =
            0x7f08060c;
    public static int sm_aniamtion_exit_31 =
            0x7f08060d;
    public static int sm_aniamtion_exit_32 =
            0x7f08060e;
    public static int sm_aniamtion_exit_33 =
            0x7f08060f;
    public static int sm_aniamtion_exit_39 =
            0x7f080610;
    public static int sm_aniamtion_exit_4 =
            0x7f080611;
    public static int sm_aniamtion_exit_43 =
            0x7f080612;
    public static int sm_aniamtion_exit_57 =
            0x7f080613;
    public static int sm_aniamtion_exit_58 =
            0x7f080614;
    public static int sm_aniamtion_exit_59 =
            0x7f080615;
    public static int sm_aniamtion_exit_6 =
            0x7f080616;
    public static int sm_aniamtion_exit_61 =
            0x7f080617;
    public static int sm_aniamtion_exit_64 =
            0x7f080618;
    public static int sm_aniamtion_exit_65 =
            0x7f080619;
    public static int sm_aniamtion_exit_68 =
            0x7f08061a;
    public static int sm_aniamtion_exit_69 =
            0x7f08061b;
    public static int sm_aniamtion_exit_7 =
            0x7f08061c;
    public static int sm_aniamtion_exit_72 =
            0x7f08061d;
    public static int sm_aniamtion_exit_73 =
            0x7f08061e;
    public static int sm_aniamtion_exit_74 =
            0x7f08061f;
    public static int sm_aniamtion_exit_75 =
            0x7f080620;
    public static int sm_aniamtion_exit_76 =
            0x7f080621;
    public static int sm_aniamtion_exit_78 =
            0x7f080622;
    public static int sm_aniamtion_exit_79 =
            0x7f080623;
    public static int sm_aniamtion_exit_80 =
            0x7f080624;
    public static int sm_aniamtion_exit_81 =
            0x7f080625;
    /**
     * The motionpaths series begins at _10, not _9. Lexical order places _9 last in this run, at
     * 0x7f080665.
     */
    public static int sm_aniamtion_motionpaths_10 =
            0x7f080626;
    public static int sm_aniamtion_motionpaths_100 =
            0x7f080627;
    public static int sm_aniamtion_motionpaths_101 =
            0x7f080628;
    public static int sm_aniamtion_motionpaths_102 =
            0x7f080629;
    public static int sm_aniamtion_motionpaths_103 =
            0x7f08062a;
    public static int sm_aniamtion_motionpaths_104 =
            0x7f08062b;
    public static int sm_aniamtion_motionpaths_105 =
            0x7f08062c;
    public static int sm_aniamtion_motionpaths_106 =
            0x7f08062d;
    public static int sm_aniamtion_motionpaths_107 =
            0x7f08062e;
    public static int sm_aniamtion_motionpaths_108 =
            0x7f08062f;
    public static int sm_aniamtion_motionpaths_109 =
            0x7f080630;
    public static int sm_aniamtion_motionpaths_11 =
            0x7f080631;
    public static int sm_aniamtion_motionpaths_110 =
            0x7f080632;
    public static int sm_aniamtion_motionpaths_111 =
            0x7f080633;
    public static int sm_aniamtion_motionpaths_112 =
            0x7f080634;
    public static int sm_aniamtion_motionpaths_113 =
            0x7f080635;
    public static int sm_aniamtion_motionpaths_114 =
            0x7f080636;
    public static int sm_aniamtion_motionpaths_115 =
            0x7f080637;
    public static int sm_aniamtion_motionpaths_116 =
            0x7f080638;
    public static int sm_aniamtion_motionpaths_117 =
            0x7f080639;
    public static int sm_aniamtion_motionpaths_118 =
            0x7f08063a;
    public static int sm_aniamtion_motionpaths_119 =
            0x7f08063b;
    public static int sm_aniamtion_motionpaths_12 =
            0x7f08063c;
    public static int sm_aniamtion_motionpaths_120 =
            0x7f08063d;
    public static int sm_aniamtion_motionpaths_121 =
            0x7f08063e;
    public static int sm_aniamtion_motionpaths_122 =
            0x7f08063f;
    public static int sm_aniamtion_motionpaths_123 =
            0x7f080640;
    public static int sm_aniamtion_motionpaths_124 =
            0x7f080641;
    public static int sm_aniamtion_motionpaths_125 =
            0x7f080642;
    public static int sm_aniamtion_motionpaths_126 =
            0x7f080643;
    public static int sm_aniamtion_motionpaths_127 =
            0x7f080644;
    public static int sm_aniamtion_motionpaths_128 =
            0x7f080645;
    public static int sm_aniamtion_motionpaths_129 =
            0x7f080646;
    public static int sm_aniamtion_motionpaths_13 =
            0x7f080647;
    public static int sm_aniamtion_motionpaths_130 =
            0x7f080648;
    public static int sm_aniamtion_motionpaths_131 =
            0x7f080649;
    public static int sm_aniamtion_motionpaths_132 =
            0x7f08064a;
    public static int sm_aniamtion_motionpaths_133 =
            0x7f08064b;
    public static int sm_aniamtion_motionpaths_134 =
            0x7f08064c;
    public static int sm_aniamtion_motionpaths_135 =
            0x7f08064d;
    public static int sm_aniamtion_motionpaths_136 =
            0x7f08064e;
    public static int sm_aniamtion_motionpaths_137 =
            0x7f08064f;
    public static int sm_aniamtion_motionpaths_138 =
            0x7f080650;
    public static int sm_aniamtion_motionpaths_139 =
            0x7f080651;
    public static int sm_aniamtion_motionpaths_14 =
            0x7f080652;
    public static int sm_aniamtion_motionpaths_140 =
            0x7f080653;
    public static int sm_aniamtion_motionpaths_141 =
            0x7f080654;
    public static int sm_aniamtion_motionpaths_142 =
            0x7f080655;
    public static int sm_aniamtion_motionpaths_143 =
            0x7f080656;
    public static int sm_aniamtion_motionpaths_144 =
            0x7f080657;
    public static int sm_aniamtion_motionpaths_145 =
            0x7f080658;
    public static int sm_aniamtion_motionpaths_15 =
            0x7f080659;
    public static int sm_aniamtion_motionpaths_16 =
            0x7f08065a;
    public static int sm_aniamtion_motionpaths_17 =
            0x7f08065b;
    public static int sm_aniamtion_motionpaths_18 =
            0x7f08065c;
    public static int sm_aniamtion_motionpaths_19 =
            0x7f08065d;
    public static int sm_aniamtion_motionpaths_20 =
            0x7f08065e;
    public static int sm_aniamtion_motionpaths_21 =
            0x7f08065f;
    public static int sm_aniamtion_motionpaths_22 =
            0x7f080660;
    public static int sm_aniamtion_motionpaths_23 =
            0x7f080661;
    public static int sm_aniamtion_motionpaths_24 =
            0x7f080662;
    public static int sm_aniamtion_motionpaths_25 =
            0x7f080663;
    public static int sm_aniamtion_motionpaths_26 =
            0x7f080664;
    /**
     * This is the lowest numeric suffix but the highest ID in the motionpaths series, again
     * because of string order.
     */
    public static int sm_aniamtion_motionpaths_9 =
            0x7f080665;
    /**
     * The sm_animation_ prefix is a different string from the sm_aniamtion_ prefix above. It sorts
     * after the whole aniamtion block because 'a' < 'i' at the fifth character. Looking up one
     * spelling will not find fields named with the other.
     */
    public static int sm_animation_appear =
            0x7f080666;
    public static int sm_animation_blackwhite =
            0x7f080667;
    public static int sm_animation_custom =
            0x7f080668;
    public static int sm_animation_emphasis =
            0x7f080669;
    public static int sm_animation_exit =
            0x7f08066a;
    public static int sm_animation_motionpaths =
            0x7f08066b;
    /**
     * The name here uses the singular "propertie" while the next field uses "properties".
     * Reference each field by its exact name as written.
     */
    public static int sm_animation_propertie_endofslide =
            0x7f08066c;
    public static int sm_animation_propertie_nexttap =
            0x7f08066d;
    public static int sm_animation_properties_clockwise =
            0x7f08066e;
    public static int sm_annotation =
            0x7f08066f;
    public static int sm_applytableoption =
            0x7f080670;
    public static int sm_areabyrows =
            0x7f080671;
    public static int sm_areabytext =
            0x7f080672;
    public static int sm_arrowstylelist =
            0x7f080673;
    public static int sm_arteffects_style =
            0x7f080674;
    public static int sm_ascendingsort =
            0x7f080675;
    public static int sm_attachtextbox =
            0x7f080676;
    public static int sm_auto_color =
            0x7f080677;
    public static int sm_autodatafilter =
            0x7f080678;
    public static int sm_backgrounddlg =
            0x7f080679;
    public static int sm_balloons =
            0x7f08067a;
    public static int sm_behindtext =
            0x7f08067b;
    public static int sm_blockaverage =
            0x7f08067c;
    public static int sm_blockaveragedlg =
            0x7f08067d;
    public static int sm_blockcalculation =
            0x7f08067e;
    public static int sm_blockproduct =
            0x7f08067f;
    public static int sm_blocksum =
            0x7f080680;
    public static int sm_blocksumdlg =
            0x7f080681;
    /**
     * sm_bold is the last and highest ID in this class, at 0x7f080682. New entries would be placed
     * by name order, not appended after it, so IDs above may shift when the set of names changes.
     */
    public static int sm_bold =
            0x7f080682;
}
