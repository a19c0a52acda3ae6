package com.lordedor.office.sdk.lordedor_office_sdk_android;

/**
 * Resource ids of the office SDK plugin module.
 */
public final class R {
/*
 * Maps each animation resource name to the int ID the Android resource system uses to find it, to
 * be passed to calls such as AnimationUtils.loadAnimation(context, id). Every value has the form
 * 0x7f01NNNN: a high byte shared by every table in this package, a second byte shared by every
 * field in this class, and a low index that rises by one from each field to the next. The fields
 * are static but not final, so they are not compile-time constants. They cannot be switch case
 * labels, and code that reassigns one changes what every later lookup through that field finds.
 */
public static final class anim {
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

/*
 * Gives the int IDs of animator resources, each of the form 0x7f02NNNN, to be passed to
 * AnimatorInflater. As in the other tables, the fields are static but not final, so they are read
 * at run time and cannot be switch labels.
 */
public static final class animator {
    /**
     * Indexes run from 0x0000 here to 0x0023 at scale_with_alpha with no gap, 36 entries. Each
     * value is written out literally, so inserting a field in the middle would not shift any other
     * field's value.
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
    /**
     * The m3_ extended fab motion specs, 0x11 to 0x15, and the mtrl_ ones, 0x1a to 0x1e, are
     * separate resources with distinct IDs, so loading one set never loads the other.
     */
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

/*
 * Gives int IDs for array resources, each 0x7f03NNNN, to be read with the Resources array getter
 * that fits each array's items. Indexes start at 0x0006, so no field here holds 0x7f030000 to
 * 0x7f030005.
 */
public static final class array {
    /**
     * The display strings (0x06) and their values (0x07) are two separate IDs. Nothing here ties
     * their lengths together, so pairing item i of one with item i of the other depends on the
     * arrays themselves.
     */
    public static int hsl_pref_autosave_string = 0x7f030006;
    public static int hsl_pref_autosave_values = 0x7f030007;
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

/*
 * Gives int IDs for boolean resources, each 0x7f05NNNN, read with Resources.getBoolean. The
 * indexes skip 0x02, 0x04, 0x05, 0x09, 0x0a, 0x0e and 0x19, so a field's value cannot be worked
 * out by adding one to its neighbour's.
 */
public static final class bool {
    public static int abc_action_bar_embed_tabs = 0x7f050000;
    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static int build_config_dev_build = 0x7f050003;
    public static int config_materialPreferenceIconSpaceReserved = 0x7f050006;
    public static int device_config_is_handset = 0x7f050007;
    public static int device_config_is_not_handset = 0x7f050008;
    public static int enable_system_alarm_service_default = 0x7f05000b;
    public static int enable_system_foreground_service_default = 0x7f05000c;
    public static int enable_system_job_service_default = 0x7f05000d;
    public static int hwp_build_config_dev_build = 0x7f05000f;
    public static int hwp_build_config_enable_expiration_check = 0x7f050010;
    public static int hwp_build_config_enable_serial_number_check = 0x7f050011;
    public static int hwp_build_config_lordedor_license = 0x7f050012;
    public static int hwp_build_config_multiwindow = 0x7f050013;
    public static int hwp_build_config_samsung_printer = 0x7f050014;
    /**
     * isTablet (0x15) and is_tablet (0x17) are distinct resources, as are the two handset flags
     * above, so reading one never reads the other.
     */
    public static int isTablet = 0x7f050015;
    public static int is_induce_editor = 0x7f050016;
    public static int is_tablet = 0x7f050017;
    public static int mtrl_btn_textappearance_all_caps = 0x7f050018;
    public static int workmanager_test_configuration = 0x7f05001a;
}

// Drawable resource IDs.
public static final class drawable {
  /**
   * Each value packs three fields as 0xPPTTEEEE: a package byte, a type byte and a 16-bit entry
   * index. Here the package byte is 0x7f, the type byte is 0x08 and the entry is 0x0398 = 920. The
   * decimal value seen in logs or a debugger is 0x7f000000 + 0x00080000 + 920 = 2130706432 +
   * 524288 + 920 = 2131231640.
   */
  public static int lg_dataanalysisdlg = 0x7f080398;

  public static int lg_dataduplicationdlg = 0x7f080399;

  public static int lg_datamergedlg = 0x7f08039a;

  public static int lg_datascenariodlg = 0x7f08039b;

  public static int lg_datasmarttableresizedlg = 0x7f08039c;

  public static int lg_datasortdlg = 0x7f08039d;

  public static int lg_datavalidatedlg = 0x7f08039e;

  public static int lg_datetimedlg = 0x7f08039f;

  public static int lg_datetimefunctionlist = 0x7f0803a0;

  public static int lg_decdigit = 0x7f0803a1;

  public static int lg_definefunctionnamedlg = 0x7f0803a2;

  public static int lg_delete = 0x7f0803a3;

  public static int lg_deletectrlmarkdlg = 0x7f0803a4;

  public static int lg_deletemaster = 0x7f0803a5;

  public static int lg_deletememo = 0x7f0803a6;

  public static int lg_descendingsort = 0x7f0803a7;

  public static int lg_displayforreview = 0x7f0803a8;

  public static int lg_docinfodlg = 0x7f0803a9;

  public static int lg_docpassworddlg = 0x7f0803aa;

  public static int lg_dropcapdlg = 0x7f0803ab;

  public static int lg_duplicate = 0x7f0803ac;

  public static int lg_editmode = 0x7f0803ad;

  public static int lg_eqalign = 0x7f0803ae;

  public static int lg_eqdel = 0x7f0803af;

  public static int lg_eqenter = 0x7f0803b0;

  public static int lg_eqsubscript = 0x7f0803b1;

  public static int lg_eqsuperscript = 0x7f0803b2;

  public static int lg_etcchart = 0x7f0803b3;

  public static int lg_etcfunctionlist = 0x7f0803b4;

  public static int lg_exit = 0x7f0803b5;

  public static int lg_fillcolor = 0x7f0803b6;

  public static int lg_filter_recalc = 0x7f0803b7;

  public static int lg_financefunctionlist = 0x7f0803b8;

  public static int lg_finddlg = 0x7f0803b9;

  public static int lg_findtargetvaluedlg = 0x7f0803ba;

  public static int lg_fitcell = 0x7f0803bb;

  public static int lg_fontdlg = 0x7f0803bc;

  public static int lg_footerlist = 0x7f0803bd;

  public static int lg_formulaanalysis = 0x7f0803be;

  public static int lg_fraction = 0x7f0803bf;

  public static int lg_freedrawdeleteall = 0x7f0803c0;

  public static int lg_freedrawdetectshapes = 0x7f0803c1;

  public static int lg_freedrawmove = 0x7f0803c2;

  public static int lg_freedrawnext = 0x7f0803c3;

  public static int lg_freedrawprev = 0x7f0803c4;

  public static int lg_freedrawredo = 0x7f0803c5;

  public static int lg_freedrawundo = 0x7f0803c6;

  public static int lg_fullscreen = 0x7f0803c7;

  public static int lg_function = 0x7f0803c8;

  public static int lg_functionautosum = 0x7f0803c9;

  public static int lg_functionaverdlg = 0x7f0803ca;

  public static int lg_functioncountdlg = 0x7f0803cb;

  public static int lg_functiondlg = 0x7f0803cc;

  public static int lg_functionsumdlg = 0x7f0803cd;

  public static int lg_group = 0x7f0803ce;

  public static int lg_handoutslidecount = 0x7f0803cf;

  public static int lg_headerfooterdelete = 0x7f0803d0;

  public static int lg_headerfooterdlg = 0x7f0803d1;

  public static int lg_headerfooternext = 0x7f0803d2;

  public static int lg_headerfooteroptions = 0x7f0803d3;

  public static int lg_headerfooterprev = 0x7f0803d4;

  public static int lg_headerlist = 0x7f0803d5;

  public static int lg_helpdlg = 0x7f0803d6;

  public static int lg_hiderow = 0x7f0803d7;

  public static int lg_hideslide = 0x7f0803d8;

  public static int lg_horizbarchart = 0x7f0803d9;

  public static int lg_hyperlinkdlg = 0x7f0803da;

  public static int lg_idiom = 0x7f0803db;

  public static int lg_incdigit = 0x7f0803dc;

  public static int lg_indent = 0x7f0803dd;

  public static int lg_info = 0x7f0803de;

  public static int lg_infrontoftext = 0x7f0803df;

  public static int lg_initencoding = 0x7f0803e0;

  public static int lg_insertaudiodlg = 0x7f0803e1;

  public static int lg_insertcaption = 0x7f0803e2;

  public static int lg_insertcclmark = 0x7f0803e3;

  public static int lg_insertchartlist = 0x7f0803e4;

  public static int lg_insertcol = 0x7f0803e5;

  public static int lg_insertcoldefbreak = 0x7f0803e6;

  public static int lg_insertcolumnbreak = 0x7f0803e7;

  public static int lg_insertendnote = 0x7f0803e8;

  public static int lg_insertfootnote = 0x7f0803e9;

  public static int lg_insertfreedraw = 0x7f0803ea;

  public static int lg_inserthoriztextbox = 0x7f0803eb;

  public static int lg_insertmasterlayout = 0x7f0803ec;

  public static int lg_insertmemo = 0x7f0803ed;

  public static int lg_insertoledlg = 0x7f0803ee;

  public static int lg_insertpagebreak = 0x7f0803ef;

  public static int lg_insertpicturedlg = 0x7f0803f0;

  public static int lg_insertpicturemadangdlg = 0x7f0803f1;

  public static int lg_insertrevisiondlg = 0x7f0803f2;

  public static int lg_insertrow = 0x7f0803f3;

  public static int lg_insertsectionbreak = 0x7f0803f4;

  public static int lg_insertshapelist = 0x7f0803f5;

  public static int lg_insertslide = 0x7f0803f6;

  public static int lg_insertslidemaster = 0x7f0803f7;

  public static int lg_insertsymboldlg = 0x7f0803f8;

  public static int lg_inserttabledlg = 0x7f0803f9;

  public static int lg_insertwordshoplist = 0x7f0803fa;

  public static int lg_integral = 0x7f0803fb;

  public static int lg_intersectselection = 0x7f0803fc;

  public static int lg_keepmaster = 0x7f0803fd;

  public static int lg_landscape = 0x7f0803fe;

  public static int lg_largeoperator = 0x7f0803ff;

  public static int lg_letterspacetodec = 0x7f080400;

  public static int lg_letterspacetoinc = 0x7f080401;

  public static int lg_limitandlog = 0x7f080402;

  public static int lg_linechart = 0x7f080403;

  public static int lg_linenumber = 0x7f080404;

  public static int lg_linespacelist = 0x7f080405;

  public static int lg_lockshapeobject = 0x7f080406;

  public static int lg_logical = 0x7f080407;

  public static int lg_logicalfunctionlist = 0x7f080408;

  public static int lg_managefunctionnamedlg = 0x7f080409;

  public static int lg_masterlayoutdlg = 0x7f08040a;

  public static int lg_masterpagedlg = 0x7f08040b;

  public static int lg_mastershowhidegroup = 0x7f08040c;

  public static int lg_matrix = 0x7f08040d;

  public static int lg_mergecell = 0x7f08040e;

  public static int lg_mergecellcenter = 0x7f08040f;

  public static int lg_mergetable = 0x7f080410;

  public static int lg_mergetextdlg = 0x7f080411;

  public static int lg_more = 0x7f080412;

  public static int lg_movefooter = 0x7f080413;

  public static int lg_moveheader = 0x7f080414;

  public static int lg_multilevellist = 0x7f080415;

  public static int lg_new = 0x7f080416;

  public static int lg_newnumberdlg = 0x7f080417;

  public static int lg_newparanumber = 0x7f080418;

  public static int lg_nextchange = 0x7f080419;

  public static int lg_nextmemo = 0x7f08041a;

  public static int lg_normalview = 0x7f08041b;

  public static int lg_notablestyle = 0x7f08041c;

  public static int lg_notedirection = 0x7f08041d;

  public static int lg_numberbullet = 0x7f08041e;

  public static int lg_numberbulletleveldown = 0x7f08041f;

  public static int lg_numberbulletlevelup = 0x7f080420;

  public static int lg_objectposition = 0x7f080421;

  public static int lg_opendlg = 0x7f080422;

  public static int lg_operator = 0x7f080423;

  public static int lg_orderfirst = 0x7f080424;

  public static int lg_orderlast = 0x7f080425;

  public static int lg_originpicture = 0x7f080426;

  public static int lg_originslide = 0x7f080427;

  public static int lg_outdent = 0x7f080428;

  public static int lg_outlinecolor = 0x7f080429;

  public static int lg_outlinenumberdlg = 0x7f08042a;

  public static int lg_pageborderfilldlg = 0x7f08042b;

  public static int lg_pagebordersdlg = 0x7f08042c;

  public static int lg_pagebreakpreview = 0x7f08042d;

  public static int lg_pagedirection = 0x7f08042e;

  public static int lg_pagehidingdlg = 0x7f08042f;

  public static int lg_pagemargin = 0x7f080430;

  public static int lg_pagenumbershape = 0x7f080431;

  public static int lg_paraalign = 0x7f080432;

  public static int lg_paradlg = 0x7f080433;

  public static int lg_parashapeindentnegative = 0x7f080434;

  public static int lg_parashapeindentpositive = 0x7f080435;

  public static int lg_partialsumdlg = 0x7f080436;

  public static int lg_paste = 0x7f080437;

  public static int lg_pasteproperty = 0x7f080438;

  public static int lg_pictureborderstylelist = 0x7f080439;

  public static int lg_picturechange = 0x7f08043a;

  public static int lg_picturecompressdlg = 0x7f08043b;

  public static int lg_pictureeffect = 0x7f08043c;

  public static int lg_piechart = 0x7f08043d;

  public static int lg_pivottable = 0x7f08043e;

  public static int lg_play = 0x7f08043f;

  public static int lg_portrait = 0x7f080440;

  public static int lg_preview = 0x7f080441;

  public static int lg_previewhandoutprintorder = 0x7f080442;

  public static int lg_previewoptions = 0x7f080443;

  public static int lg_previewtarget = 0x7f080444;

  public static int lg_previouschange = 0x7f080445;

  public static int lg_prevmemo = 0x7f080446;

  public static int lg_printarea = 0x7f080447;

  public static int lg_printdlg = 0x7f080448;

  public static int lg_protection = 0x7f080449;

  public static int lg_protectiondocdlg = 0x7f08044a;

  public static int lg_protectionsheetdlg = 0x7f08044b;

  public static int lg_radical = 0x7f08044c;

  public static int lg_recalcpagecount = 0x7f08044d;

  public static int lg_recentfunctionlist = 0x7f08044e;

  public static int lg_recolorlist = 0x7f08044f;

  public static int lg_rehearsal = 0x7f080450;

  public static int lg_reject = 0x7f080451;

  public static int lg_removecol = 0x7f080452;

  public static int lg_removerow = 0x7f080453;

  public static int lg_removeslide = 0x7f080454;

  public static int lg_resetmaster = 0x7f080455;

  public static int lg_rotate90 = 0x7f080456;

  public static int lg_row_first = 0x7f080457;

  public static int lg_rowheightdlg = 0x7f080458;

  public static int lg_savedlg = 0x7f080459;

  public static int lg_scatterchart = 0x7f08045a;

  public static int lg_script = 0x7f08045b;

  public static int lg_searchfunctionlist = 0x7f08045c;

  public static int lg_sectexthorz = 0x7f08045d;

  public static int lg_sectextvertdlg = 0x7f08045e;

  public static int lg_sectiondlg = 0x7f08045f;

  public static int lg_selectall = 0x7f080460;

  public static int lg_selectcell = 0x7f080461;

  public static int lg_selectshapeobject = 0x7f080462;

  public static int lg_selecttable = 0x7f080463;

  public static int lg_sendfiledlg = 0x7f080464;

  public static int lg_setactiondlg = 0x7f080465;

  public static int lg_setparalefttoright = 0x7f080466;

  public static int lg_setpararighttoleft = 0x7f080467;

  public static int lg_setscreengroup = 0x7f080468;

  public static int lg_setuppagedlg = 0x7f080469;

  public static int lg_setupshowdlg = 0x7f08046a;

  public static int lg_shapealign = 0x7f08046b;

  public static int lg_shapeformat = 0x7f08046c;

  public static int lg_shapeshading = 0x7f08046d;

  public static int lg_shapeshadowlist = 0x7f08046e;

  public static int lg_shapesize = 0x7f08046f;

  public static int lg_shapestylelist = 0x7f080470;

  public static int lg_showalldatafilter = 0x7f080471;

  public static int lg_showallmemo = 0x7f080472;

  public static int lg_showcellformatws = 0x7f080473;

  public static int lg_showcurrent = 0x7f080474;

  public static int lg_showgrid = 0x7f080475;

  public static int lg_showhidegroup = 0x7f080476;

  public static int lg_showmarkup = 0x7f080477;

  public static int lg_showpresentermode = 0x7f080478;

  public static int lg_showshapeguideline = 0x7f080479;

  public static int lg_slidedirection = 0x7f08047a;

  public static int lg_slidedirectionhoriz = 0x7f08047b;

  public static int lg_slidedirectionvert = 0x7f08047c;

  public static int lg_slidenumdlg = 0x7f08047d;

  public static int lg_smarttabletorange = 0x7f08047e;

  public static int lg_sparkline = 0x7f08047f;

  public static int lg_specialpastedlg = 0x7f080480;

  public static int lg_spellingdlg = 0x7f080481;

  public static int lg_splitcell = 0x7f080482;

  public static int lg_splittable = 0x7f080483;

  public static int lg_splittextdlg = 0x7f080484;

  public static int lg_stamp1list = 0x7f080485;

  public static int lg_stamp2list = 0x7f080486;

  public static int lg_stop = 0x7f080487;

  public static int lg_stringfunctionlist = 0x7f080488;

  public static int lg_styledlg = 0x7f080489;

  public static int lg_symbol = 0x7f08048a;

  public static int lg_symbolbullet = 0x7f08048b;

  public static int lg_table = 0x7f08048c;

  public static int lg_tableautofill = 0x7f08048d;

  public static int lg_tableborder = 0x7f08048e;

  public static int lg_tablecellmargingroup = 0x7f08048f;

  public static int lg_tableeffect = 0x7f080490;

  public static int lg_tableofcontents = 0x7f080491;

  public static int lg_tableproperties = 0x7f080492;

  public static int lg_tablestylelist = 0x7f080493;

  public static int lg_textdirection = 0x7f080494;

  public static int lg_textdirection_vertical = 0x7f080495;

  public static int lg_texteffect = 0x7f080496;

  public static int lg_textfillcolor = 0x7f080497;

  public static int lg_textoutlinecolor = 0x7f080498;

  public static int lg_textstylelist = 0x7f080499;

  public static int lg_themelayoutlist = 0x7f08049a;

  public static int lg_themelist = 0x7f08049b;

  public static int lg_thousandsseparator = 0x7f08049c;

  public static int lg_toggleannotation = 0x7f08049d;

  public static int lg_togglecellline = 0x7f08049e;

  public static int lg_toggleformatsymbol = 0x7f08049f;

  public static int lg_togglepagenumber = 0x7f0804a0;

  public static int lg_toggleparagraph = 0x7f0804a1;

  public static int lg_toggleruler = 0x7f0804a2;

  public static int lg_toggletab = 0x7f0804a3;

  public static int lg_tohanjadlg = 0x7f0804a4;

  public static int lg_traceerror = 0x7f0804a5;

  public static int lg_trackchanges = 0x7f0804a6;

  public static int lg_transitionws = 0x7f0804a7;

  public static int lg_unitconvertdlg = 0x7f0804a8;

  public static int lg_unlockshapeobjectall = 0x7f0804a9;

  public static int lg_vertbarchart = 0x7f0804aa;

  public static int lg_view_fix = 0x7f0804ab;

  public static int lg_viewequation = 0x7f0804ac;

  public static int lg_viewhandoutmaster = 0x7f0804ad;

  public static int lg_viewnormal = 0x7f0804ae;

  public static int lg_viewnote = 0x7f0804af;

  public static int lg_viewnotemaster = 0x7f0804b0;

  public static int lg_viewoptionctrlmark = 0x7f0804b1;

  public static int lg_viewoptionguideline = 0x7f0804b2;

  public static int lg_viewoptionmemo = 0x7f0804b3;

  public static int lg_viewoptionpaper = 0x7f0804b4;

  public static int lg_viewoptionparamark = 0x7f0804b5;

  public static int lg_viewoptionpicture = 0x7f0804b6;

  public static int lg_viewoutline = 0x7f0804b7;

  public static int lg_viewshow = 0x7f0804b8;

  public static int lg_viewslidemaster = 0x7f0804b9;

  public static int lg_viewsort = 0x7f0804ba;

  public static int lg_watermarkdlg = 0x7f0804bb;

  public static int lg_wordwrap = 0x7f0804bc;

  public static int lg_zoom100 = 0x7f0804bd;

  public static int lg_zoomdec = 0x7f0804be;

  public static int lg_zoomdlg = 0x7f0804bf;

  public static int lg_zoomfit = 0x7f0804c0;

  public static int lg_zoominc = 0x7f0804c1;

  public static int lg_zoomwidth = 0x7f0804c2;

  /**
   * The lg_ entries run from 0x0398 to 0x04c2, which is 0x12a + 1 = 299 IDs. This libshow_ group
   * continues without a gap from 0x04c3 to 0x04f7, which is 0x34 + 1 = 53 IDs. Where one prefix
   * ends and the next begins depends only on alphabetical order, not on where the drawables are
   * used.
   */
  public static int libshow_big_arrow_pointer = 0x7f0804c3;

  public static int libshow_cat_pointer = 0x7f0804c4;

  public static int libshow_corner_ruler_center_tab = 0x7f0804c5;

  public static int libshow_corner_ruler_decimal_point_tab = 0x7f0804c6;

  public static int libshow_corner_ruler_left_tab = 0x7f0804c7;

  public static int libshow_corner_ruler_right_tab = 0x7f0804c8;

  public static int libshow_finger_pointer = 0x7f0804c9;

  public static int libshow_horizontal_ruler_center_user_tab = 0x7f0804ca;

  public static int libshow_horizontal_ruler_decimal_point_user_tab = 0x7f0804cb;

  public static int libshow_horizontal_ruler_indent = 0x7f0804cc;

  public static int libshow_horizontal_ruler_left_user_tab = 0x7f0804cd;

  public static int libshow_horizontal_ruler_point_tab = 0x7f0804ce;

  public static int libshow_horizontal_ruler_right_user_tab = 0x7f0804cf;

  public static int libshow_horizontal_ruler_space = 0x7f0804d0;

  public static int libshow_laser_pointer = 0x7f0804d1;

  public static int libshow_media_next = 0x7f0804d2;

  public static int libshow_media_pause = 0x7f0804d3;

  public static int libshow_media_play = 0x7f0804d4;

  public static int libshow_media_prev = 0x7f0804d5;

  public static int libshow_note_left = 0x7f0804d6;

  public static int libshow_note_right = 0x7f0804d7;

  public static int libshow_note_text_close = 0x7f0804d8;

  public static int libshow_note_text_hover = 0x7f0804d9;

  public static int libshow_note_text_normal = 0x7f0804da;

  public static int libshow_note_text_open = 0x7f0804db;

  public static int libshow_note_text_pressed = 0x7f0804dc;

  public static int libshow_play_video = 0x7f0804dd;

  public static int libshow_pre_note_left = 0x7f0804de;

  public static int libshow_pre_note_right = 0x7f0804df;

  public static int libshow_show_animation_mark = 0x7f0804e0;

  public static int libshow_show_master_preserve = 0x7f0804e1;

  public static int libshow_show_view_mark = 0x7f0804e2;

  public static int libshow_slide_add_simple = 0x7f0804e3;

  public static int libshow_small_arrow_pointer = 0x7f0804e4;

  public static int libshow_thumbnail_hover = 0x7f0804e5;

  public static int libshow_thumbnail_insert_page = 0x7f0804e6;

  public static int libshow_thumbnail_layout = 0x7f0804e7;

  public static int libshow_thumbnail_normal = 0x7f0804e8;

  public static int libshow_thumbnail_pressed = 0x7f0804e9;

  public static int libshow_thumbnail_show_down = 0x7f0804ea;

  public static int libshow_thumbnail_show_left = 0x7f0804eb;

  public static int libshow_thumbnail_show_right = 0x7f0804ec;

  public static int libshow_thumbnail_show_up = 0x7f0804ed;

  public static int libshow_thumbnail_slide_landscape_hover = 0x7f0804ee;

  public static int libshow_thumbnail_slide_landscape_normal = 0x7f0804ef;

  public static int libshow_thumbnail_slide_landscape_pressed = 0x7f0804f0;

  public static int libshow_vertical_ruler_center_user_tab = 0x7f0804f1;

  public static int libshow_vertical_ruler_decimal_point_user_tab = 0x7f0804f2;

  public static int libshow_vertical_ruler_indent = 0x7f0804f3;

  public static int libshow_vertical_ruler_left_user_tab = 0x7f0804f4;

  public static int libshow_vertical_ruler_point_tab = 0x7f0804f5;

  public static int libshow_vertical_ruler_right_user_tab = 0x7f0804f6;

  public static int libshow_vertical_ruler_space = 0x7f0804f7;

  public static int list_fold_down = 0x7f0804f8;

  public static int list_fold_up = 0x7f0804f9;

  /**
   * The entry index jumps from 0x04f9 to 0x04fb here, so IDs in this class are not contiguous.
   * Never derive one drawable's ID by adding an offset to another's, and never loop over a numeric
   * range expecting every value in it to resolve.
   */
  public static int m3_appbar_background = 0x7f0804fb;

  public static int m3_avd_hide_password = 0x7f0804fc;

  public static int m3_avd_show_password = 0x7f0804fd;

  public static int m3_bottom_sheet_drag_handle = 0x7f0804fe;

  public static int m3_password_eye = 0x7f0804ff;

  public static int m3_popupmenu_background_overlay = 0x7f080500;

  public static int m3_radiobutton_ripple = 0x7f080501;

  public static int m3_selection_control_ripple = 0x7f080502;

  public static int m3_tabs_background = 0x7f080503;

  public static int m3_tabs_line_indicator = 0x7f080504;

  public static int m3_tabs_rounded_line_indicator = 0x7f080505;

  public static int m3_tabs_transparent_background = 0x7f080506;

  public static int material_cursor_drawable = 0x7f080507;

  public static int material_ic_calendar_black_24dp = 0x7f080508;

  public static int material_ic_clear_black_24dp = 0x7f080509;

  public static int material_ic_edit_black_24dp = 0x7f08050a;

  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f08050b;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f08050c;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08050d;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f08050e;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f08050f;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f080510;

  public static int menu_selector = 0x7f080511;

  public static int menubar_office_close = 0x7f080512;

  /**
   * The index also skips 0x0513 here, from 0x0512 to 0x0514. Grouping by name prefix does not
   * guarantee an unbroken block of numbers.
   */
  public static int moloco_close = 0x7f080514;

  public static int moloco_privacy = 0x7f080515;

  public static int moloco_replay = 0x7f080516;

  public static int moloco_skip = 0x7f080517;

  public static int moloco_star = 0x7f080518;

  public static int moloco_twotone_pause_24 = 0x7f080519;

  public static int moloco_twotone_play_arrow_24 = 0x7f08051a;

  public static int moloco_twotone_volume_off_24 = 0x7f08051b;

  public static int moloco_twotone_volume_up_24 = 0x7f08051c;

  public static int moloco_volume_off = 0x7f08051d;

  public static int moloco_volume_on = 0x7f08051e;

  public static int mtrl_bottomsheet_drag_handle = 0x7f08051f;

  /**
   * The mtrl_checkbox_ names differ only by suffix, but each is a separate resource with its own
   * entry (0x0520 to 0x0525). Swapping one name for another in code selects a different drawable,
   * not a different state of the same one.
   */
  public static int mtrl_checkbox_button = 0x7f080520;

  public static int mtrl_checkbox_button_checked_unchecked = 0x7f080521;

  public static int mtrl_checkbox_button_icon = 0x7f080522;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080523;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080524;

  /**
   * This is the highest entry in the class at 0x0525. Any drawable whose name sorts after it
   * receives a larger index and leaves every value above unchanged. A name that sorts anywhere
   * earlier renumbers everything from that point down to here.
   */
  public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080525;
}

/**
 * Integer identifiers for view and ID resources, one per field, named after the resource entry
 * each one refers to. The fields are public static but not final, so they are not compile-time
 * constants. They cannot be used as case labels in a switch statement, so compare them with
 * if/else instead. Java also does not inline them into the classes that read them; each read
 * fetches the field's current value at run time. The values strictly increase from top to bottom,
 * so no two fields share an ID. Renumbering one field by hand does not move the resource it names.
 */
public static final class id {
    /**
     * Each value packs three parts into one int: a package byte, a type byte and a 16-bit entry
     * index. For 0x7f0a0a49, the package byte is 0x7f, the type byte is 0x0a, and the entry index
     * is 0x0a49, which is 2633. Every field here shares the 0x7f0a prefix and differs only in the
     * low 16 bits. The whole listing runs from entry 0x0a49 (2633) here to entry 0x0c3a (3130) on
     * the last field.
     */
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
    public static int native_ad_view_container = 0x7f0a0a5f;
    public static int native_banner_switch = 0x7f0a0a60;
    public static int native_control_button = 0x7f0a0a61;
    public static int native_control_view = 0x7f0a0a62;
    public static int native_mrec_switch = 0x7f0a0a63;
    public static int nav_controller_view_tag = 0x7f0a0a64;
    public static int navigation_bar_item_active_indicator_view = 0x7f0a0a65;
    public static int navigation_bar_item_icon_container = 0x7f0a0a66;
    public static int navigation_bar_item_icon_view = 0x7f0a0a67;
    public static int navigation_bar_item_labels_group = 0x7f0a0a68;
    public static int navigation_bar_item_large_label_view = 0x7f0a0a69;
    public static int navigation_bar_item_small_label_view = 0x7f0a0a6a;
    public static int navigation_header_container = 0x7f0a0a6b;
    public static int never = 0x7f0a0a6c;
    public static int neverCompleteToEnd = 0x7f0a0a6d;
    public static int neverCompleteToStart = 0x7f0a0a6e;
    public static int new_devices = 0x7f0a0a6f;
    public static int next = 0x7f0a0a70;
    /**
     * The order follows character codes, not dictionary order, so uppercase letters sort before
     * lowercase ones. "noState" comes before "none" because 'S' (0x53) is less than 'n' (0x6e),
     * and its ID, 0x7f0a0a74, is lower to match. A new name therefore takes its place by
     * code-point order.
     */
    public static int noState = 0x7f0a0a74;
    public static int none = 0x7f0a0a75;
    public static int normal = 0x7f0a0a76;
    public static int north = 0x7f0a0a77;
    public static int notification_background = 0x7f0a0a78;
    public static int notification_main_column = 0x7f0a0a79;
    public static int notification_main_column_container = 0x7f0a0a7a;
    public static int off = 0x7f0a0a7b;
    public static int offline_dialog_advertiser_name = 0x7f0a0a7c;
    public static int offline_dialog_image = 0x7f0a0a7d;
    public static int offline_dialog_text = 0x7f0a0a7e;
    public static int ok_button = 0x7f0a0a7f;
    public static int on = 0x7f0a0a80;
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
    public static int orientationLayout = 0x7f0a0a91;
    public static int outline = 0x7f0a0a92;
    public static int outward = 0x7f0a0a93;
    public static int overshoot = 0x7f0a0a94;
    public static int packed = 0x7f0a0a97;
    public static int pager = 0x7f0a0a98;
    public static int paired_devices = 0x7f0a0a99;
    public static int parallax = 0x7f0a0a9a;
    public static int parent = 0x7f0a0a9b;
    /**
     * An underscore (0x5f) sorts after every uppercase letter but before every lowercase letter.
     * That is why "parentPanel" and "parentRelative" come before "parent_matrix", and their IDs
     * rise in the same order.
     */
    public static int parentPanel = 0x7f0a0a9c;
    public static int parentRelative = 0x7f0a0a9d;
    public static int parent_matrix = 0x7f0a0a9e;
    public static int password_toggle = 0x7f0a0a9f;
    public static int path = 0x7f0a0aa0;
    public static int pathRelative = 0x7f0a0aa1;
    public static int pause = 0x7f0a0aa2;
    public static int pdf_btn_close = 0x7f0a0aa3;
    public static int pdf_btn_close_dialog = 0x7f0a0aa4;
    public static int pdf_btn_print = 0x7f0a0aa5;
    public static int pdf_dialog_title = 0x7f0a0aa6;
    public static int pdf_file_list = 0x7f0a0aa7;
    public static int pdf_print_range_group = 0x7f0a0aa8;
    public static int pdf_print_range_text = 0x7f0a0aa9;
    public static int percent = 0x7f0a0aab;
    public static int permission_confirm_cotents = 0x7f0a0aac;
    public static int permission_confirm_cotents_description = 0x7f0a0aad;
    public static int permission_item_icon = 0x7f0a0aae;
    public static int permission_list = 0x7f0a0aaf;
    public static int pin = 0x7f0a0ab0;
    public static int position = 0x7f0a0ab2;
    public static int postLayout = 0x7f0a0ab3;
    public static int preferences_detail = 0x7f0a0ab4;
    public static int preferences_header = 0x7f0a0ab5;
    public static int preferences_sliding_pane_layout = 0x7f0a0ab6;
    public static int pressed = 0x7f0a0ab7;
    public static int prev = 0x7f0a0ab8;
    public static int preview_page_image = 0x7f0a0ab9;
    public static int preview_page_number = 0x7f0a0aba;
    public static int preview_page_view = 0x7f0a0abb;
    public static int print_preview_left_btn = 0x7f0a0abd;
    public static int print_preview_right_btn = 0x7f0a0abe;
    public static int print_preview_view = 0x7f0a0abf;
    public static int progress_bar = 0x7f0a0ac1;
    public static int progress_circular = 0x7f0a0ac2;
    public static int progress_horizontal = 0x7f0a0ac3;
    public static int progress_img = 0x7f0a0ac4;
    public static int progress_layout = 0x7f0a0ac5;
    public static int progress_message = 0x7f0a0ac6;
    public static int radio = 0x7f0a0ac8;
    public static int range_type_all = 0x7f0a0ac9;
    public static int range_type_current_page = 0x7f0a0aca;
    public static int range_type_pages = 0x7f0a0acb;
    public static int recognize_view = 0x7f0a0acd;
    public static int recogparents = 0x7f0a0ace;
    public static int rectangles = 0x7f0a0acf;
    public static int recycler_view = 0x7f0a0ad2;
    public static int report_ad_button = 0x7f0a0ad3;
    public static int report_drawn = 0x7f0a0ad4;
    public static int reverseSawtooth = 0x7f0a0ad7;
    public static int rew = 0x7f0a0ad8;
    public static int rewarded_control_button = 0x7f0a0ad9;
    public static int rewarded_control_view = 0x7f0a0ada;
    public static int right = 0x7f0a0adb;
    public static int rightToLeft = 0x7f0a0adc;
    public static int right_icon = 0x7f0a0add;
    public static int right_side = 0x7f0a0ade;
    public static int rounded = 0x7f0a0adf;
    public static int row_index_key = 0x7f0a0ae0;
    public static int rtl = 0x7f0a0ae1;
    public static int save_non_transition_alpha = 0x7f0a0ae2;
    public static int save_overlay_view = 0x7f0a0ae3;
    public static int sawtooth = 0x7f0a0ae4;
    public static int scale = 0x7f0a0ae5;
    public static int screen = 0x7f0a0ae6;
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
    public static int seekbar = 0x7f0a0aff;
    public static int seekbar_value = 0x7f0a0b00;
    public static int select_dialog_listview = 0x7f0a0b01;
    public static int selected = 0x7f0a0b02;
    public static int selection_type = 0x7f0a0b03;
    public static int sharedValueSet = 0x7f0a0b05;
    public static int sharedValueUnset = 0x7f0a0b06;
    public static int shortcut = 0x7f0a0b07;
    public static int show_mrec_button = 0x7f0a0b0b;
    public static int show_native_button = 0x7f0a0b0c;
    public static int sin = 0x7f0a0b0d;
    public static int skipped = 0x7f0a0b0f;
    public static int slide = 0x7f0a0b10;
    public static int snackbar_action = 0x7f0a0b11;
    public static int snackbar_text = 0x7f0a0b12;
    public static int south = 0x7f0a0b16;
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
    public static int sp_docked_region = 0x7f0a0b23;
    public static int sp_listitem_delbtn_wrapping_layout = 0x7f0a0b24;
    public static int sp_org_content = 0x7f0a0b25;
    public static int sp_tab_bar = 0x7f0a0b26;
    public static int sp_tab_bar_content = 0x7f0a0b27;
    public static int sp_undocked_region = 0x7f0a0b28;
    public static int sp_wrapping_layout = 0x7f0a0b29;
    public static int spacer = 0x7f0a0b2a;
    public static int special_effects_controller_view_tag = 0x7f0a0b2b;
    public static int speed_scroll_view = 0x7f0a0b2c;
    public static int spinner = 0x7f0a0b2e;
    public static int spinner_action_categories = 0x7f0a0b2f;
    public static int spline = 0x7f0a0b31;
    public static int split_action_bar = 0x7f0a0b32;
    public static int spread = 0x7f0a0b33;
    public static int spread_inside = 0x7f0a0b34;
    public static int spring = 0x7f0a0b35;
    public static int square = 0x7f0a0b36;
    public static int src_atop = 0x7f0a0b37;
    public static int src_in = 0x7f0a0b38;
    public static int src_over = 0x7f0a0b39;
    public static int standard = 0x7f0a0b3a;
    public static int start = 0x7f0a0b3b;
    public static int startHorizontal = 0x7f0a0b3c;
    public static int startToEnd = 0x7f0a0b3d;
    public static int startVertical = 0x7f0a0b3e;
    public static int staticLayout = 0x7f0a0b3f;
    public static int staticPostLayout = 0x7f0a0b40;
    public static int status_container = 0x7f0a0b42;
    public static int status_progress = 0x7f0a0b43;
    public static int status_textview = 0x7f0a0b44;
    public static int stop = 0x7f0a0b45;
    public static int stretch = 0x7f0a0b46;
    public static int submenuarrow = 0x7f0a0b47;
    public static int submit_area = 0x7f0a0b48;
    public static int switchWidget = 0x7f0a0b4c;
    public static int tabMode = 0x7f0a0b4d;
    /**
     * The high byte of each value is 0x7f, which is not zero. Where one of these fields is passed
     * as the key to View.setTag(int, Object), it is therefore accepted as an application resource
     * ID and not rejected as an arbitrary integer. Using these IDs as tag keys also keeps one
     * component's tags from colliding with another's, because each name has its own distinct
     * value.
     */
    public static int tag_accessibility_actions = 0x7f0a0b4e;
    public static int tag_accessibility_clickable_spans = 0x7f0a0b4f;
    public static int tag_accessibility_heading = 0x7f0a0b50;
    public static int tag_accessibility_pane_title = 0x7f0a0b51;
    public static int tag_compat_insets_dispatch = 0x7f0a0b52;
    public static int tag_on_apply_window_listener = 0x7f0a0b53;
    public static int tag_on_receive_content_listener = 0x7f0a0b54;
    public static int tag_on_receive_content_mime_types = 0x7f0a0b55;
    public static int tag_screen_reader_focusable = 0x7f0a0b56;
    public static int tag_state_description = 0x7f0a0b57;
    public static int tag_system_bar_state_monitor = 0x7f0a0b58;
    public static int tag_transition_group = 0x7f0a0b59;
    public static int tag_unhandled_key_event_manager = 0x7f0a0b5a;
    public static int tag_unhandled_key_listeners = 0x7f0a0b5b;
    public static int tag_window_insets_animation_callback = 0x7f0a0b5c;
    public static int text = 0x7f0a0b5d;
    public static int text2 = 0x7f0a0b5e;
    public static int textSpacerNoButtons = 0x7f0a0b60;
    public static int textSpacerNoTitle = 0x7f0a0b61;
    public static int textView = 0x7f0a0b64;
    public static int text_input_end_icon = 0x7f0a0b65;
    public static int text_input_error_icon = 0x7f0a0b66;
    public static int text_input_start_icon = 0x7f0a0b67;
    public static int textinput_counter = 0x7f0a0b68;
    public static int textinput_error = 0x7f0a0b69;
    public static int textinput_helper_text = 0x7f0a0b6a;
    public static int textinput_placeholder = 0x7f0a0b6b;
    public static int textinput_prefix_text = 0x7f0a0b6c;
    public static int textinput_suffix_text = 0x7f0a0b6d;
    public static int tfp_all_pages_btn = 0x7f0a0b6f;
    public static int tfp_arrow_down_btn = 0x7f0a0b70;
    public static int tfp_bookmarks_list = 0x7f0a0b71;
    public static int tfp_btn_dialog_close = 0x7f0a0b72;
    public static int tfp_btn_down = 0x7f0a0b73;
    public static int tfp_btn_left = 0x7f0a0b74;
    public static int tfp_btn_right = 0x7f0a0b75;
    public static int tfp_btn_search_close = 0x7f0a0b76;
    public static int tfp_btn_search_next = 0x7f0a0b77;
    public static int tfp_btn_search_prev = 0x7f0a0b78;
    public static int tfp_btn_speak_now = 0x7f0a0b79;
    public static int tfp_btn_up = 0x7f0a0b7a;
    public static int tfp_cancel_btn = 0x7f0a0b7b;
    public static int tfp_comments_list = 0x7f0a0b7c;
    public static int tfp_comments_status = 0x7f0a0b7d;
    public static int tfp_current_page_btn = 0x7f0a0b7e;
    public static int tfp_details = 0x7f0a0b7f;
    public static int tfp_dialog_title_layout = 0x7f0a0b80;
    public static int tfp_edit_search = 0x7f0a0b81;
    public static int tfp_ending_cover = 0x7f0a0b82;
    public static int tfp_favorites_list = 0x7f0a0b83;
    public static int tfp_favorites_status = 0x7f0a0b84;
    public static int tfp_gallery_land = 0x7f0a0b85;
    public static int tfp_gallery_port = 0x7f0a0b86;
    public static int tfp_icon = 0x7f0a0b87;
    public static int tfp_menu_about = 0x7f0a0b88;
    public static int tfp_menu_annot_cancel = 0x7f0a0b89;
    public static int tfp_menu_annot_color = 0x7f0a0b8a;
    public static int tfp_menu_annot_delete = 0x7f0a0b8b;
    public static int tfp_menu_annot_done = 0x7f0a0b8c;
    public static int tfp_menu_annot_fontsize = 0x7f0a0b8d;
    public static int tfp_menu_annot_memo = 0x7f0a0b8e;
    public static int tfp_menu_annot_text_box = 0x7f0a0b8f;
    public static int tfp_menu_annot_thickness = 0x7f0a0b90;
    public static int tfp_menu_annot_undo = 0x7f0a0b91;
    public static int tfp_menu_auto_save_on_close = 0x7f0a0b92;
    public static int tfp_menu_bookmarks = 0x7f0a0b93;
    public static int tfp_menu_comments = 0x7f0a0b94;
    public static int tfp_menu_continuous_view = 0x7f0a0b95;
    public static int tfp_menu_draw_arrow = 0x7f0a0b96;
    public static int tfp_menu_draw_freehand = 0x7f0a0b97;
    public static int tfp_menu_draw_line = 0x7f0a0b98;
    public static int tfp_menu_draw_oval = 0x7f0a0b99;
    public static int tfp_menu_draw_rectangle = 0x7f0a0b9a;
    public static int tfp_menu_draw_textbox = 0x7f0a0b9b;
    public static int tfp_menu_edit = 0x7f0a0b9c;
    public static int tfp_menu_favoritesList = 0x7f0a0b9d;
    public static int tfp_menu_favorites_off = 0x7f0a0b9e;
    public static int tfp_menu_favorites_on = 0x7f0a0b9f;
    public static int tfp_menu_go_to_page = 0x7f0a0ba0;
    public static int tfp_menu_hide_comments = 0x7f0a0ba1;
    public static int tfp_menu_horz_page_scrolling = 0x7f0a0ba2;
    public static int tfp_menu_layout = 0x7f0a0ba3;
    public static int tfp_menu_page_view = 0x7f0a0ba4;
    public static int tfp_menu_print = 0x7f0a0ba5;
    public static int tfp_menu_properties = 0x7f0a0ba6;
    public static int tfp_menu_reading_view = 0x7f0a0ba7;
    public static int tfp_menu_save = 0x7f0a0ba8;
    public static int tfp_menu_save_as = 0x7f0a0ba9;
    public static int tfp_menu_search = 0x7f0a0baa;
    public static int tfp_menu_send = 0x7f0a0bab;
    public static int tfp_menu_show_comments = 0x7f0a0bac;
    public static int tfp_menu_vert_page_scrolling = 0x7f0a0bad;
    public static int tfp_menu_zoom = 0x7f0a0bae;
    public static int tfp_menu_zoom_100 = 0x7f0a0baf;
    public static int tfp_menu_zoom_200 = 0x7f0a0bb0;
    public static int tfp_menu_zoom_25 = 0x7f0a0bb1;
    public static int tfp_menu_zoom_400 = 0x7f0a0bb2;
    public static int tfp_menu_zoom_50 = 0x7f0a0bb3;
    public static int tfp_menu_zoom_75 = 0x7f0a0bb4;
    public static int tfp_menu_zoom_fit = 0x7f0a0bb5;
    public static int tfp_name = 0x7f0a0bb6;
    public static int tfp_note_content = 0x7f0a0bb7;
    public static int tfp_note_dialog_edit_text = 0x7f0a0bb8;
    public static int tfp_ok_btn = 0x7f0a0bb9;
    public static int tfp_page_edit = 0x7f0a0bba;
    public static int tfp_page_from_btn = 0x7f0a0bbb;
    public static int tfp_page_from_edit = 0x7f0a0bbc;
    public static int tfp_page_label = 0x7f0a0bbd;
    public static int tfp_page_to_edit = 0x7f0a0bbe;
    public static int tfp_page_to_text = 0x7f0a0bbf;
    public static int tfp_password_edit = 0x7f0a0bc0;
    public static int tfp_password_label = 0x7f0a0bc1;
    public static int tfp_pdf_scroll_view = 0x7f0a0bc2;
    public static int tfp_prop_author = 0x7f0a0bc3;
    public static int tfp_prop_author_head = 0x7f0a0bc4;
    public static int tfp_prop_keywords = 0x7f0a0bc5;
    public static int tfp_prop_keywords_head = 0x7f0a0bc6;
    public static int tfp_prop_modified = 0x7f0a0bc7;
    public static int tfp_prop_modified_head = 0x7f0a0bc8;
    public static int tfp_prop_subject = 0x7f0a0bc9;
    public static int tfp_prop_subject_head = 0x7f0a0bca;
    public static int tfp_prop_title = 0x7f0a0bcb;
    public static int tfp_prop_title_head = 0x7f0a0bcc;
    public static int tfp_render_view = 0x7f0a0bcd;
    public static int tfp_search_bar_tablet_land = 0x7f0a0bce;
    public static int tfp_search_bar_tablet_port = 0x7f0a0bcf;
    public static int tfp_search_border_left_tablet_port = 0x7f0a0bd0;
    public static int tfp_search_list_tablet_land = 0x7f0a0bd1;
    public static int tfp_search_list_tablet_port = 0x7f0a0bd2;
    public static int tfp_search_tablet_land = 0x7f0a0bd3;
    public static int tfp_search_tablet_port = 0x7f0a0bd4;
    public static int tfp_size_edit = 0x7f0a0bd5;
    public static int tfp_size_label = 0x7f0a0bd6;
    public static int tfp_status_progress = 0x7f0a0bd7;
    public static int tfp_status_subtitle = 0x7f0a0bd8;
    public static int tfp_status_title = 0x7f0a0bd9;
    public static int tfp_title = 0x7f0a0bda;
    public static int tfp_title_text = 0x7f0a0bdb;
    public static int tfp_toolbar = 0x7f0a0bdc;
    public static int time = 0x7f0a0bdd;
    public static int time_current = 0x7f0a0bde;
    public static int title = 0x7f0a0bdf;
    public static int titleDividerNoCustom = 0x7f0a0be0;
    public static int title_bar_bg = 0x7f0a0be1;
    public static int title_bar_caption = 0x7f0a0be2;
    public static int title_bar_close = 0x7f0a0be3;
    public static int title_bar_line = 0x7f0a0be4;
    public static int title_new_devices = 0x7f0a0be5;
    public static int title_paired_devices = 0x7f0a0be6;
    public static int title_template = 0x7f0a0be7;
    public static int top = 0x7f0a0bea;
    public static int topPanel = 0x7f0a0beb;
    public static int topToBottom = 0x7f0a0bec;
    public static int touch_outside = 0x7f0a0bed;
    public static int transition_current_scene = 0x7f0a0bf0;
    public static int transition_layout_save = 0x7f0a0bf1;
    public static int transition_position = 0x7f0a0bf2;
    public static int transition_scene_layoutid_cache = 0x7f0a0bf3;
    public static int transition_transform = 0x7f0a0bf4;
    public static int triangle = 0x7f0a0bf5;
    public static int txtv_permission_confirm_agree_description = 0x7f0a0bf7;
    public static int unchecked = 0x7f0a0bf8;
    public static int uniform = 0x7f0a0bf9;
    public static int unlabeled = 0x7f0a0bfa;
    public static int up = 0x7f0a0bfb;
    public static int vertical = 0x7f0a0bfd;
    public static int vertical_only = 0x7f0a0bfe;
    public static int view_offset_helper = 0x7f0a0c00;
    public static int view_transition = 0x7f0a0c01;
    public static int view_tree_disjoint_parent = 0x7f0a0c02;
    public static int view_tree_lifecycle_owner = 0x7f0a0c03;
    /**
     * Values here still climb one by one, 0x7f0a0c03 through 0x7f0a0c07, in the same name order as
     * the rest of the file. Each step adds one to the entry index, so these neighbours differ only
     * in their lowest bits.
     */
    public static int view_tree_navigation_event_dispatcher_owner = 0x7f0a0c04;
    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0c05;
    public static int view_tree_saved_state_registry_owner = 0x7f0a0c06;
    public static int view_tree_view_model_store_owner = 0x7f0a0c07;
    public static int visible = 0x7f0a0c08;
    public static int visible_removing_fragment_view_tag = 0x7f0a0c09;
    public static int west = 0x7f0a0c0d;
    public static int wide = 0x7f0a0c10;
    public static int with_icon = 0x7f0a0c12;
    public static int withinBounds = 0x7f0a0c13;
    public static int wrap = 0x7f0a0c14;
    public static int wrap_content = 0x7f0a0c15;
    public static int wrap_content_constrained = 0x7f0a0c16;
    public static int wrapped_composition_tag = 0x7f0a0c17;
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
    public static int write_control_soft_keyboard = 0x7f0a0c22;
    public static int write_control_thumbnail = 0x7f0a0c23;
    public static int write_control_zoom = 0x7f0a0c24;
    public static int write_control_zoom_stub = 0x7f0a0c25;
    public static int write_gesture_button = 0x7f0a0c26;
    public static int write_goto_input = 0x7f0a0c27;
    public static int write_menu_goto = 0x7f0a0c28;
    public static int write_menu_zoom = 0x7f0a0c29;
    public static int write_msg_goto = 0x7f0a0c2a;
    public static int write_permissions_dialog_holder = 0x7f0a0c2b;
    public static int write_permissions_dialog_image = 0x7f0a0c2c;
    public static int write_permissions_dialog_text = 0x7f0a0c2d;
    public static int write_preview_view = 0x7f0a0c2e;
    public static int write_print_preview_view = 0x7f0a0c2f;
    public static int write_scribble_pad_view = 0x7f0a0c30;
    public static int write_scroll_view = 0x7f0a0c31;
    public static int write_text_to_speech_button_view = 0x7f0a0c32;
    public static int write_text_to_speech_close_button = 0x7f0a0c33;
    public static int write_text_to_speech_next_button = 0x7f0a0c34;
    public static int write_text_to_speech_play_button = 0x7f0a0c35;
    public static int write_text_to_speech_prev_button = 0x7f0a0c36;
    public static int write_text_to_speech_stop_button = 0x7f0a0c37;
    public static int write_view = 0x7f0a0c38;
    public static int x_left = 0x7f0a0c39;
    /**
     * This is the largest value in the listing, 0x7f0a0c3a, and it still fits within the 16-bit
     * entry index (at most 0xffff) under the shared 0x7f0a prefix.
     */
    public static int x_right = 0x7f0a0c3a;
}

/*
 * Gives int IDs for integer resources, each 0x7f0bNNNN, to be read with Resources.getInteger,
 * which returns the int stored under the ID rather than the ID itself. Entries are listed in
 * rising order but skip 0x0e, 0x12, 0x14 and 0x15, so the last index, 0x6d or 109, is not the
 * count of 106 fields minus one. As elsewhere, the fields are static but not final and cannot be
 * switch case labels.
 */
public static final class integer {
    /**
     * The field value is only a lookup key. abc_config_activityDefaultDur holds 0x7f0b0000, but
     * the duration it names comes from getInteger(0x7f0b0000), so arithmetic on the field itself
     * yields no time.
     */
    public static int abc_config_activityDefaultDur = 0x7f0b0000;
    public static int abc_config_activityShortDur = 0x7f0b0001;
    public static int actionbar_itemlabel_textsize = 0x7f0b0002;
    public static int actionbar_title_text_align = 0x7f0b0003;
    /**
     * Names ending in color here still name entries of this integer table, so they come back
     * through getInteger as a plain int like every other entry.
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
    /**
     * config_tooltipAnimTime is 0x0d and the next field is 0x0f. Index 0x0e has no field, so
     * stepping through IDs by adding one from here reaches an ID this class does not name.
     */
    public static int config_tooltipAnimTime = 0x7f0b000d;
    public static int design_snackbar_text_max_lines = 0x7f0b000f;
    public static int design_tab_indicator_anim_duration_ms = 0x7f0b0010;
    /**
     * disable_text_color is 0x11 and enable_text_color is 0x13, leaving 0x12 unused between them;
     * 0x14 and 0x15 are then skipped before fixed_dpi at 0x16.
     */
    public static int disable_text_color = 0x7f0b0011;
    public static int enable_text_color = 0x7f0b0013;
    public static int fixed_dpi = 0x7f0b0016;
    public static int google_play_services_version = 0x7f0b0017;
    public static int hide_password_duration = 0x7f0b0018;
    public static int ia_ib_button_size_dp = 0x7f0b0019;
    public static int ia_ib_toolbar_height_dp = 0x7f0b001a;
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
    /**
     * The sixteen m3_sys_motion_duration entries run without a gap from 0x25 to 0x34, four per
     * group in the order extra_long, long, medium, short. Group g, step s (both counted from 1)
     * sits at 0x25 + 4(g-1) + (s-1); for example, medium2 is 0x25 + 8 + 1 = 0x2e.
     */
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
    public static int m3c_window_layout_in_display_cutout_mode = 0x7f0b003c;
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
     * These three are separate integer resources at 0x56, 0x57 and 0x58. The numbers stored under
     * them are whatever each resource holds, not these IDs.
     */
    public static int mtrl_view_gone = 0x7f0b0056;
    public static int mtrl_view_invisible = 0x7f0b0057;
    public static int mtrl_view_visible = 0x7f0b0058;
    public static int preferences_detail_pane_weight = 0x7f0b0059;
    public static int preferences_header_pane_weight = 0x7f0b005a;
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
     * The three write_zoom entries are separate resources at 0x6b to 0x6d, and nothing in this
     * class orders their values. Code that clamps a zoom should read both write_zoom_min and
     * write_zoom_max rather than derive one from the other.
     */
    public static int write_zoom_default = 0x7f0b006b;
    public static int write_zoom_max = 0x7f0b006c;
    public static int write_zoom_min = 0x7f0b006d;
}

/*
 * Gives int IDs for interpolator resources, each 0x7f0cNNNN, for
 * AnimationUtils.loadInterpolator(context, id). Indexes run without a gap from 0x00 to 0x11, 18
 * entries, so each field's low byte equals its position in the listing counted from zero.
 */
public static final class interpolator {
    public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0c0000;
    public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0c0001;
    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0c0002;
    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0c0003;
    public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0c0004;
    public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0c0005;
    /**
     * fast_out_slow_in (0x06) and mtrl_fast_out_slow_in (0x0f) are two different IDs, so swapping
     * one for the other changes which resource is loaded.
     */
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

/*
 * Maps each name in one flat set of identifiers to a fixed int value, so other code can pick an
 * entry by name instead of writing the number itself. The class is final, has only public static
 * int fields and no methods, so the only code that runs here is class initialisation, which stores
 * each literal in its field. The values rise by exactly one from field to field in declaration
 * order, with a single jump. The names are also in ascending character order, so sorting by name
 * or by value gives the same sequence. Readers fetch a value by field name when their code runs.
 */
/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance would hold no
 * state, since every member is static, and all access goes through the class name, as in
 * R$raw.hwp_frame. The fields are not final, so they are not constant expressions. The compiler
 * does not inline them, every read fetches the field's current value, and none of them can be used
 * as a case label in a switch statement; branch with if/else or a map instead.
 */
public static final class raw {
  /**
   * This is the lowest value in the class: 0x7f120000, which is 2131886080 in decimal. Its top
   * byte is below 0x80, so the sign bit is clear, and this value and every larger one below is a
   * positive int. No field holds zero or a negative number.
   */
  public static int applovin_consent_flow_unified_cmp=0x7f120000;
  /**
   * This value is exactly one above the previous field. Every step in the list follows this +1
   * pattern except one jump noted further down, so the low bits give the position: blank_docx at
   * 0x001 is the second entry.
   */
  public static int blank_docx=0x7f120001;
  /**
   * The common_ names take the unbroken run 0x7f120002 through 0x7f120010. 0x010 minus 0x002 plus
   * one is 15, which matches the fifteen names with this prefix, so no other field falls inside
   * that range.
   */
  public static int common_change_china_common_dlg=0x7f120002;
  public static int common_chart_data_edit_grid_dlg=0x7f120003;
  public static int common_chart_text_dlg=0x7f120004;
  public static int common_clipart_dlg=0x7f120005;
  public static int common_commands=0x7f120006;
  public static int common_compress_dlg=0x7f120007;
  public static int common_data_sources=0x7f120008;
  public static int common_diagram_text_dlg=0x7f120009;
  public static int common_insert_symbol_dlg=0x7f12000a;
  public static int common_license_dlg=0x7f12000b;
  public static int common_object_dlg=0x7f12000c;
  public static int common_spell_config_dlg=0x7f12000d;
  public static int common_spell_main_dlg=0x7f12000e;
  /**
   * This field and p_common_tabitem_edit_object_align_size are separate fields with unrelated
   * values, 0x7f12000f and 0x7f1201c7. No fixed offset links unprefixed names to their p_ twins:
   * common_change_china_common_dlg is 0x1bf below its p_ twin, while common_chart_text_dlg is
   * 0x1be below its own. Code must name the exact field it wants.
   */
  public static int common_tabitem_edit_object_align_size=0x7f12000f;
  public static int common_tabitem_edit_object_table_layout=0x7f120010;
  /**
   * This field sits at 0x011, between the common_ and dlg_ runs, because "con" sorts after "com".
   * The values follow the character order of the whole name, not any grouping by prefix.
   */
  public static int controls_strings=0x7f120011;
  /**
   * The dlg_hcell___ names keep their triple underscores, and a reference must copy them exactly
   * or it will not compile. The 59 names here fill 0x7f120012 through 0x7f12004c (0x04c − 0x012 +
   * 1 = 59). The actionframe entry comes first because 'a' sorts before the 'h' of hclactionbase.
   */
  public static int dlg_hcell___actionframe___actionframe___idd_movecopy_sheet_=0x7f120012;
  public static int dlg_hcell___hclactionbase___actionbase___idd_about_=0x7f120013;
  public static int dlg_hcell___hclactionbase___actionbase___idd_advanced_filter_=0x7f120014;
  public static int dlg_hcell___hclactionbase___actionbase___idd_book_protect_new_=0x7f120015;
  public static int dlg_hcell___hclactionbase___actionbase___idd_cell_fillsheetgroup_=0x7f120016;
  public static int dlg_hcell___hclactionbase___actionbase___idd_cell_properties_=0x7f120017;
  public static int dlg_hcell___hclactionbase___actionbase___idd_chart_data_source_=0x7f120018;
  /**
   * This name starts with the whole of the previous name, so it sorts right after it and gets
   * 0x019, one above 0x018. The two are still independent fields; code that wants the larger
   * variant must name it directly.
   */
  public static int dlg_hcell___hclactionbase___actionbase___idd_chart_data_source_large_frame_size=0x7f120019;
  public static int dlg_hcell___hclactionbase___actionbase___idd_data_consolidation_=0x7f12001a;
  public static int dlg_hcell___hclactionbase___actionbase___idd_date_style_=0x7f12001b;
  public static int dlg_hcell___hclactionbase___actionbase___idd_delete_=0x7f12001c;
  public static int dlg_hcell___hclactionbase___actionbase___idd_delimiter_wizard1_=0x7f12001d;
  public static int dlg_hcell___hclactionbase___actionbase___idd_doc_password_change_=0x7f12001e;
  public static int dlg_hcell___hclactionbase___actionbase___idd_doc_password_new_=0x7f12001f;
  public static int dlg_hcell___hclactionbase___actionbase___idd_duplication_=0x7f120020;
  public static int dlg_hcell___hclactionbase___actionbase___idd_fillseries_=0x7f120021;
  public static int dlg_hcell___hclactionbase___actionbase___idd_filter_color_dlg_=0x7f120022;
  public static int dlg_hcell___hclactionbase___actionbase___idd_filter_custom_=0x7f120023;
  public static int dlg_hcell___hclactionbase___actionbase___idd_filter_top10_=0x7f120024;
  public static int dlg_hcell___hclactionbase___actionbase___idd_find2_=0x7f120025;
  public static int dlg_hcell___hclactionbase___actionbase___idd_function_wiz2_=0x7f120026;
  public static int dlg_hcell___hclactionbase___actionbase___idd_function_wizard_=0x7f120027;
  public static int dlg_hcell___hclactionbase___actionbase___idd_goalseek_=0x7f120028;
  public static int dlg_hcell___hclactionbase___actionbase___idd_goalseek_good_result_=0x7f120029;
  public static int dlg_hcell___hclactionbase___actionbase___idd_goto_=0x7f12002a;
  public static int dlg_hcell___hclactionbase___actionbase___idd_idiom_edit_=0x7f12002b;
  public static int dlg_hcell___hclactionbase___actionbase___idd_idiom_ime_=0x7f12002c;
  public static int dlg_hcell___hclactionbase___actionbase___idd_insert_=0x7f12002d;
  public static int dlg_hcell___hclactionbase___actionbase___idd_insert_and_paste_=0x7f12002e;
  public static int dlg_hcell___hclactionbase___actionbase___idd_macrorun_=0x7f12002f;
  public static int dlg_hcell___hclactionbase___actionbase___idd_macrosecurity_=0x7f120030;
  public static int dlg_hcell___hclactionbase___actionbase___idd_open_password_=0x7f120031;
  public static int dlg_hcell___hclactionbase___actionbase___idd_options_custom_=0x7f120032;
  public static int dlg_hcell___hclactionbase___actionbase___idd_password_ask_=0x7f120033;
  public static int dlg_hcell___hclactionbase___actionbase___idd_pivottable_=0x7f120034;
  public static int dlg_hcell___hclactionbase___actionbase___idd_pt_field_func_dlg_=0x7f120035;
  public static int dlg_hcell___hclactionbase___actionbase___idd_pt_function_dlg_=0x7f120036;
  public static int dlg_hcell___hclactionbase___actionbase___idd_pt_num_group_d_=0x7f120037;
  public static int dlg_hcell___hclactionbase___actionbase___idd_pt_num_group_n_=0x7f120038;
  public static int dlg_hcell___hclactionbase___actionbase___idd_pt_option_=0x7f120039;
  public static int dlg_hcell___hclactionbase___actionbase___idd_record_manager_=0x7f12003a;
  public static int dlg_hcell___hclactionbase___actionbase___idd_removesheet_=0x7f12003b;
  public static int dlg_hcell___hclactionbase___actionbase___idd_scenario_add_=0x7f12003c;
  public static int dlg_hcell___hclactionbase___actionbase___idd_scenario_edit_=0x7f12003d;
  public static int dlg_hcell___hclactionbase___actionbase___idd_scenario_editvalue_=0x7f12003e;
  public static int dlg_hcell___hclactionbase___actionbase___idd_scenario_manage_=0x7f12003f;
  public static int dlg_hcell___hclactionbase___actionbase___idd_scenario_summery_=0x7f120040;
  public static int dlg_hcell___hclactionbase___actionbase___idd_scenario_value_=0x7f120041;
  public static int dlg_hcell___hclactionbase___actionbase___idd_sheet_protect_new_=0x7f120042;
  public static int dlg_hcell___hclactionbase___actionbase___idd_smarttable_=0x7f120043;
  /**
   * Unlike most of their neighbours, this name and the sparkline and subtotals names after it have
   * no trailing underscore. The spelling has to match character for character wherever they are
   * referenced.
   */
  public static int dlg_hcell___hclactionbase___actionbase___idd_smarttable_resize=0x7f120044;
  public static int dlg_hcell___hclactionbase___actionbase___idd_sort_=0x7f120045;
  public static int dlg_hcell___hclactionbase___actionbase___idd_sparkline_data_column=0x7f120046;
  public static int dlg_hcell___hclactionbase___actionbase___idd_sparkline_data_line=0x7f120047;
  public static int dlg_hcell___hclactionbase___actionbase___idd_sparkline_data_stacked=0x7f120048;
  public static int dlg_hcell___hclactionbase___actionbase___idd_subtotals=0x7f120049;
  public static int dlg_hcell___hclactionbase___actionbase___idd_text_combine_=0x7f12004a;
  public static int dlg_hcell___hclactionbase___actionbase___idd_write_password_=0x7f12004b;
  public static int dlg_hcell___hclactionbase___actionbase___idd_zoom_=0x7f12004c;
  /**
   * This field holds 0x7f12004f, three above idd_zoom_ at 0x7f12004c, so no field in this class
   * holds 0x7f12004d or 0x7f12004e. This is the only break in the +1 sequence. A loop that walks
   * every number from the lowest value to the highest must expect two numbers with no name. This
   * name is also distinct from penwise_gesture at 0x7f120257.
   */
  public static int gestures=0x7f12004f;
  /**
   * The hcell_ names without a menu or dlg prefix fill 0x7f120050 through 0x7f120085, 54 values
   * for 54 fields. The run starts right after gestures because 'h' follows 'g'.
   */
  public static int hcell_apply_function_name_dlg=0x7f120050;
  public static int hcell_autosum_dlg=0x7f120051;
  public static int hcell_calc_formula_dlg=0x7f120052;
  public static int hcell_cancel_hide_sheet_dlg=0x7f120053;
  public static int hcell_cell_style_dlg=0x7f120054;
  public static int hcell_col_width_dlg=0x7f120055;
  public static int hcell_commands=0x7f120056;
  /**
   * The condition_format_stess spelling is kept exactly. A reference written any other way names
   * no field here and will not compile.
   */
  public static int hcell_condition_format_stess_between_dlg=0x7f120057;
  public static int hcell_condition_format_stess_date_dlg=0x7f120058;
  public static int hcell_condition_format_stess_duplicate_dlg=0x7f120059;
  public static int hcell_condition_format_stess_greater_dlg=0x7f12005a;
  public static int hcell_condition_format_stess_include_text_dlg=0x7f12005b;
  public static int hcell_condition_format_stess_same_dlg=0x7f12005c;
  public static int hcell_condition_format_stess_smaller_dlg=0x7f12005d;
  /**
   * The six top_bottom entries run from 0x05e to 0x063 in name order. bottom_10 comes before
   * bottom_10percent because the shorter name is a prefix of the longer, and over_average comes
   * before top_10 because 'o' sorts before 't'.
   */
  public static int hcell_condition_format_top_bottom_bottom_10_dlg=0x7f12005e;
  public static int hcell_condition_format_top_bottom_bottom_10percent_dlg=0x7f12005f;
  public static int hcell_condition_format_top_bottom_over_average_dlg=0x7f120060;
  public static int hcell_condition_format_top_bottom_top_10_dlg=0x7f120061;
  public static int hcell_condition_format_top_bottom_top_10percent_dlg=0x7f120062;
  public static int hcell_condition_format_top_bottom_under_average_dlg=0x7f120063;
  public static int hcell_config_dlg=0x7f120064;
  public static int hcell_confirm_row_col_dlg=0x7f120065;
  public static int hcell_create_function_name_from_selection_dlg=0x7f120066;
  public static int hcell_data_analysis_dlg=0x7f120067;
  public static int hcell_data_sources=0x7f120068;
  public static int hcell_data_validate_dlg=0x7f120069;
  public static int hcell_define_function_name_dlg=0x7f12006a;
  public static int hcell_doc_info_dlg=0x7f12006b;
  /**
   * hcell_frame and hcell_frame_new are adjacent at 0x06c and 0x06d. The same pairing appears for
   * hshow at 0x0c4/0x0c5, for hwp at 0x10c/0x10d and for hwrite at 0x18c/0x18d. The gap between
   * families differs each time, so the _new value must be read from its own field.
   */
  public static int hcell_frame=0x7f12006c;
  public static int hcell_frame_new=0x7f12006d;
  public static int hcell_goto_option_dlg=0x7f12006e;
  public static int hcell_hyperlink_description_dlg=0x7f12006f;
  public static int hcell_hyperlink_dlg=0x7f120070;
  public static int hcell_manage_function_name_dlg=0x7f120071;
  public static int hcell_para_number_custom_dlg=0x7f120072;
  public static int hcell_para_number_dlg=0x7f120073;
  public static int hcell_print_page_dlg=0x7f120074;
  public static int hcell_rename_sheet_dlg=0x7f120075;
  public static int hcell_row_height_dlg=0x7f120076;
  public static int hcell_setup_page_dlg=0x7f120077;
  public static int hcell_shortcuts=0x7f120078;
  public static int hcell_special_paste_dlg=0x7f120079;
  /**
   * The hcell_strings family fills 0x07a through 0x084, eleven values for eleven names. The bare
   * hcell_strings comes first because every suffixed name extends it.
   */
  public static int hcell_strings=0x7f12007a;
  public static int hcell_strings_actionbase=0x7f12007b;
  public static int hcell_strings_android=0x7f12007c;
  public static int hcell_strings_appmain=0x7f12007d;
  public static int hcell_strings_dlg=0x7f12007e;
  public static int hcell_strings_emptyfill=0x7f12007f;
  public static int hcell_strings_engine=0x7f120080;
  public static int hcell_strings_funcwizres=0x7f120081;
  public static int hcell_strings_hclbook=0x7f120082;
  public static int hcell_strings_neo_sort=0x7f120083;
  public static int hcell_strings_sserror=0x7f120084;
  public static int hcell_unit_convert_dlg=0x7f120085;
  /**
   * The hshow_ names fill 0x7f120086 through 0x7f1200e3: 0xe3 − 0x86 + 1 = 94, matching the 94
   * fields in this block.
   */
  public static int hshow_about_dlg=0x7f120086;
  public static int hshow_animation_dlg=0x7f120087;
  public static int hshow_animation_option_dlg=0x7f120088;
  public static int hshow_bullet_dlg=0x7f120089;
  public static int hshow_change_rwpassword_dlg=0x7f12008a;
  public static int hshow_commands=0x7f12008b;
  public static int hshow_config_dlg=0x7f12008c;
  /**
   * The hshow_context_menu_ names are one unbroken run from 0x08d to 0x0b8, 44 values. Code that
   * picks a menu by context must name each field; a value cannot be reached by adding a fixed step
   * from another.
   */
  public static int hshow_context_menu_cell=0x7f12008d;
  public static int hshow_context_menu_chart=0x7f12008e;
  public static int hshow_context_menu_chart_indata=0x7f12008f;
  public static int hshow_context_menu_default_master_layout=0x7f120090;
  public static int hshow_context_menu_default_slide_page=0x7f120091;
  public static int hshow_context_menu_diagram=0x7f120092;
  public static int hshow_context_menu_edit_master_layout=0x7f120093;
  public static int hshow_context_menu_edit_slidepage=0x7f120094;
  public static int hshow_context_menu_edit_text=0x7f120095;
  public static int hshow_context_menu_edit_text_block=0x7f120096;
  public static int hshow_context_menu_group=0x7f120097;
  public static int hshow_context_menu_handoutmaster=0x7f120098;
  public static int hshow_context_menu_ink=0x7f120099;
  public static int hshow_context_menu_layout=0x7f12009a;
  public static int hshow_context_menu_line=0x7f12009b;
  public static int hshow_context_menu_master=0x7f12009c;
  public static int hshow_context_menu_media=0x7f12009d;
  public static int hshow_context_menu_memo=0x7f12009e;
  public static int hshow_context_menu_multi_slide=0x7f12009f;
  public static int hshow_context_menu_multi_slide_not_selection=0x7f1200a0;
  public static int hshow_context_menu_multi_textbox=0x7f1200a1;
  public static int hshow_context_menu_multiselection=0x7f1200a2;
  public static int hshow_context_menu_multiselection_mode=0x7f1200a3;
  /**
   * The netffice spelling is used as it stands in all six names of this sub-run, 0x0a4 through
   * 0x0a9.
   */
  public static int hshow_context_menu_netffice_edit_text=0x7f1200a4;
  public static int hshow_context_menu_netffice_main=0x7f1200a5;
  public static int hshow_context_menu_netffice_page=0x7f1200a6;
  public static int hshow_context_menu_netffice_shape=0x7f1200a7;
  public static int hshow_context_menu_netffice_text_block=0x7f1200a8;
  public static int hshow_context_menu_netffice_textbox=0x7f1200a9;
  public static int hshow_context_menu_ole=0x7f1200aa;
  public static int hshow_context_menu_one_cell_edit=0x7f1200ab;
  public static int hshow_context_menu_outline=0x7f1200ac;
  public static int hshow_context_menu_picture=0x7f1200ad;
  public static int hshow_context_menu_placeholder_object=0x7f1200ae;
  public static int hshow_context_menu_segmentline=0x7f1200af;
  public static int hshow_context_menu_segmentpoint=0x7f1200b0;
  public static int hshow_context_menu_shape=0x7f1200b1;
  public static int hshow_context_menu_slidenote=0x7f1200b2;
  public static int hshow_context_menu_slidenotemaster=0x7f1200b3;
  public static int hshow_context_menu_slidepage=0x7f1200b4;
  public static int hshow_context_menu_table=0x7f1200b5;
  public static int hshow_context_menu_textbox=0x7f1200b6;
  public static int hshow_context_menu_thumbnail_layout=0x7f1200b7;
  public static int hshow_context_menu_wordshop=0x7f1200b8;
  public static int hshow_custom_animation_dlg=0x7f1200b9;
  public static int hshow_custom_show_list_dlg=0x7f1200ba;
  public static int hshow_data_sources=0x7f1200bb;
  public static int hshow_docinfo_dlg=0x7f1200bc;
  public static int hshow_find_dlg=0x7f1200bd;
  /**
   * The _mondrian variant directly follows its base name, 0x0bd then 0x0be, and the find_replace
   * pair repeats this at 0x0bf and 0x0c0. Nothing in this class links a base name to its variant,
   * so the caller chooses which field to read.
   */
  public static int hshow_find_dlg_mondrian=0x7f1200be;
  public static int hshow_find_replace_dlg=0x7f1200bf;
  public static int hshow_find_replace_dlg_mondrian=0x7f1200c0;
  public static int hshow_fontpara_dlg=0x7f1200c1;
  /**
   * The _rtl variant takes 0x0c2, one above hshow_fontpara_dlg, because the base name is its
   * prefix. hshow_fontreplace_dlg comes next because 'r' after "font" sorts after 'p'.
   */
  public static int hshow_fontpara_dlg_rtl=0x7f1200c2;
  public static int hshow_fontreplace_dlg=0x7f1200c3;
  public static int hshow_frame=0x7f1200c4;
  public static int hshow_frame_new=0x7f1200c5;
  public static int hshow_goto_page_dlg=0x7f1200c6;
  public static int hshow_grid_guide_line_dlg=0x7f1200c7;
  public static int hshow_headerfooter_dlg=0x7f1200c8;
  public static int hshow_hyperlink_dlg=0x7f1200c9;
  public static int hshow_insert_url_dlg=0x7f1200ca;
  public static int hshow_inserttable_dlg=0x7f1200cb;
  public static int hshow_master_layout_dlg=0x7f1200cc;
  public static int hshow_master_name_dlg=0x7f1200cd;
  public static int hshow_print_page_dlg=0x7f1200ce;
  public static int hshow_rehearsal_dlg=0x7f1200cf;
  public static int hshow_rwpassword_confirm_dlg=0x7f1200d0;
  public static int hshow_rwpassword_dlg=0x7f1200d1;
  public static int hshow_select_monitor_dlg=0x7f1200d2;
  public static int hshow_set_multi_media_dlg=0x7f1200d3;
  public static int hshow_setup_page_dlg=0x7f1200d4;
  public static int hshow_setupexec_dlg=0x7f1200d5;
  public static int hshow_shortcuts=0x7f1200d6;
  public static int hshow_showconfig_dlg=0x7f1200d7;
  public static int hshow_showconfigedit_dlg=0x7f1200d8;
  public static int hshow_showsetup_dlg=0x7f1200d9;
  public static int hshow_split_cell_dlg=0x7f1200da;
  /**
   * The hshow_strings family is six values, 0x0db to 0x0e0. It has no actionbase, appmain or
   * sserror members, unlike the eleven-member hcell family.
   */
  public static int hshow_strings=0x7f1200db;
  public static int hshow_strings_android=0x7f1200dc;
  public static int hshow_strings_dlg=0x7f1200dd;
  public static int hshow_strings_emptyfill=0x7f1200de;
  public static int hshow_strings_engine=0x7f1200df;
  public static int hshow_strings_neo_sort=0x7f1200e0;
  public static int hshow_transition_option_dlg=0x7f1200e1;
  public static int hshow_web_video_dlg=0x7f1200e2;
  public static int hshow_zoom_dlg=0x7f1200e3;
  /**
   * The hwp_ names fill 0x7f1200e4 through 0x7f120145, 98 values for 98 fields. The run starts
   * right after hshow_zoom_dlg because "hw" sorts after "hs".
   */
  public static int hwp_about_dlg=0x7f1200e4;
  public static int hwp_block_sum_dlg=0x7f1200e5;
  public static int hwp_bookmark_dlg=0x7f1200e6;
  public static int hwp_char_shape_dlg=0x7f1200e7;
  public static int hwp_commands=0x7f1200e8;
  public static int hwp_compose_chars_dlg=0x7f1200e9;
  public static int hwp_config_dlg=0x7f1200ea;
  /**
   * The hwp_context_menu_ names run from 0x0eb to 0x0fa, sixteen values. The two viewmode entries
   * come last in the run because 'v' sorts after the other words that follow the prefix.
   */
  public static int hwp_context_menu_caret=0x7f1200eb;
  public static int hwp_context_menu_cell=0x7f1200ec;
  public static int hwp_context_menu_cell_caret=0x7f1200ed;
  public static int hwp_context_menu_cell_text=0x7f1200ee;
  public static int hwp_context_menu_chart=0x7f1200ef;
  public static int hwp_context_menu_eqedit=0x7f1200f0;
  public static int hwp_context_menu_multicell=0x7f1200f1;
  public static int hwp_context_menu_multiselection=0x7f1200f2;
  public static int hwp_context_menu_note=0x7f1200f3;
  public static int hwp_context_menu_picture=0x7f1200f4;
  public static int hwp_context_menu_shape_multiselect=0x7f1200f5;
  public static int hwp_context_menu_shapeselect=0x7f1200f6;
  public static int hwp_context_menu_table=0x7f1200f7;
  public static int hwp_context_menu_textselect=0x7f1200f8;
  public static int hwp_context_menu_viewmode_shapeselect=0x7f1200f9;
  public static int hwp_context_menu_viewmode_textselect=0x7f1200fa;
  public static int hwp_data_sources=0x7f1200fb;
  public static int hwp_date_style_dlg=0x7f1200fc;
  public static int hwp_delete_ctrlmark_dlg=0x7f1200fd;
  public static int hwp_doc_distribute_edit_dlg=0x7f1200fe;
  public static int hwp_doc_distribute_save_dlg=0x7f1200ff;
  public static int hwp_doc_distribute_setting_dlg=0x7f120100;
  public static int hwp_doc_info_dlg=0x7f120101;
  /**
   * The password dialogs are separate names with separate values: the rw pair is at 0x102 and
   * 0x103, and the docpassword trio at 0x104 to 0x106. They are not interchangeable even where the
   * names differ by one word.
   */
  public static int hwp_doc_rw_password_change_dlg=0x7f120102;
  public static int hwp_doc_rw_password_setting_dlg=0x7f120103;
  public static int hwp_docpassword_change_dlg=0x7f120104;
  public static int hwp_docpassword_confirm_dlg=0x7f120105;
  public static int hwp_docpassword_setting_dlg=0x7f120106;
  public static int hwp_drawobject_property_dlg=0x7f120107;
  public static int hwp_drop_cap_dlg=0x7f120108;
  public static int hwp_find_dlg=0x7f120109;
  public static int hwp_find_replace_dlg=0x7f12010a;
  public static int hwp_footnote_option_dlg=0x7f12010b;
  public static int hwp_frame=0x7f12010c;
  public static int hwp_frame_new=0x7f12010d;
  public static int hwp_goto_dlg=0x7f12010e;
  public static int hwp_header_footer_dlg=0x7f12010f;
  public static int hwp_hyperlink_dlg=0x7f120110;
  /**
   * hwp_idd_section_dlg at 0x111 and hwp_section_dlg at 0x12c are two different fields 27 apart. A
   * reference to one never reaches the other.
   */
  public static int hwp_idd_section_dlg=0x7f120111;
  public static int hwp_image_map=0x7f120112;
  public static int hwp_insert_drawobject_dlg=0x7f120113;
  public static int hwp_insert_dutmal_dlg=0x7f120114;
  public static int hwp_insert_fieldfilename_dlg=0x7f120115;
  public static int hwp_insert_file_dlg=0x7f120116;
  public static int hwp_insert_idiom_dlg=0x7f120117;
  public static int hwp_insert_revision_dlg=0x7f120118;
  public static int hwp_insert_textart_dlg=0x7f120119;
  public static int hwp_inserttable_dlg=0x7f12011a;
  public static int hwp_make_toc_dlg=0x7f12011b;
  public static int hwp_manuscript_template_dlg=0x7f12011c;
  public static int hwp_masterpage_applyto_dlg=0x7f12011d;
  public static int hwp_memo_shape_dlg=0x7f12011e;
  public static int hwp_multicolumn_dlg=0x7f12011f;
  public static int hwp_new_number_dlg=0x7f120120;
  public static int hwp_note_exchange_dlg=0x7f120121;
  public static int hwp_number_outline_dlg=0x7f120122;
  public static int hwp_number_para_dlg=0x7f120123;
  public static int hwp_option_grid_dlg=0x7f120124;
  public static int hwp_page_border_dlg=0x7f120125;
  public static int hwp_page_hiding_dlg=0x7f120126;
  public static int hwp_page_num_pos_dlg=0x7f120127;
  public static int hwp_paper_layout_dlg=0x7f120128;
  public static int hwp_paragraph_dlg=0x7f120129;
  public static int hwp_print_dlg=0x7f12012a;
  public static int hwp_replace_bookmark_dlg=0x7f12012b;
  public static int hwp_section_dlg=0x7f12012c;
  public static int hwp_set_line_numbers_dlg=0x7f12012d;
  public static int hwp_shape_copy_paste_dlg=0x7f12012e;
  public static int hwp_shape_object_guideline_dlg=0x7f12012f;
  public static int hwp_shortcuts=0x7f120130;
  public static int hwp_sort_dlg=0x7f120131;
  public static int hwp_split_cell_dlg=0x7f120132;
  /**
   * The hwp_strings family is five values, 0x133 through 0x137, in the same suffix order as the
   * hshow family minus emptyfill.
   */
  public static int hwp_strings=0x7f120133;
  public static int hwp_strings_android=0x7f120134;
  public static int hwp_strings_dlg=0x7f120135;
  public static int hwp_strings_engine=0x7f120136;
  public static int hwp_strings_neo_sort=0x7f120137;
  public static int hwp_style_add_edit_dlg=0x7f120138;
  public static int hwp_style_edit_dlg=0x7f120139;
  public static int hwp_style_load_dlg=0x7f12013a;
  public static int hwp_style_main_ex_dlg=0x7f12013b;
  public static int hwp_style_save_dlg=0x7f12013c;
  public static int hwp_style_template_dlg=0x7f12013d;
  public static int hwp_table_cell_property_dlg=0x7f12013e;
  public static int hwp_template_dlg=0x7f12013f;
  public static int hwp_template_modify_dlg=0x7f120140;
  public static int hwp_template_new_dlg=0x7f120141;
  public static int hwp_trackchange_option_dlg=0x7f120142;
  public static int hwp_vertical_text_dlg=0x7f120143;
  public static int hwp_view_idiom_dlg=0x7f120144;
  public static int hwp_zoom_dlg=0x7f120145;
  /**
   * The hwrite_ names fill 0x146 through 0x18e, 73 values. This block writes contextmenu as one
   * word and puts dlg before the subject, so a reference must use this block's own spelling rather
   * than the hwp_ pattern.
   */
  public static int hwrite_commands=0x7f120146;
  /**
   * The hwrite_contextmenu_ run spans 0x147 to 0x163, 29 values. Names ending in _edit_comment
   * sort right after their base name because each base is a prefix of the longer name.
   */
  public static int hwrite_contextmenu_caret=0x7f120147;
  public static int hwrite_contextmenu_caret_edit_comment=0x7f120148;
  public static int hwrite_contextmenu_caret_in_cell=0x7f120149;
  public static int hwrite_contextmenu_caret_in_cell_edit_comment=0x7f12014a;
  public static int hwrite_contextmenu_caret_in_equation=0x7f12014b;
  public static int hwrite_contextmenu_caret_in_hyperlink=0x7f12014c;
  public static int hwrite_contextmenu_caret_in_hyperlink_edit_comment=0x7f12014d;
  public static int hwrite_contextmenu_chart=0x7f12014e;
  public static int hwrite_contextmenu_end_multiselection=0x7f12014f;
  public static int hwrite_contextmenu_floating_chart=0x7f120150;
  public static int hwrite_contextmenu_group_shape=0x7f120151;
  public static int hwrite_contextmenu_hyperlink=0x7f120152;
  public static int hwrite_contextmenu_hyperlink_edit_comment=0x7f120153;
  public static int hwrite_contextmenu_image=0x7f120154;
  public static int hwrite_contextmenu_readonly_chart=0x7f120155;
  public static int hwrite_contextmenu_readonly_hyperlink=0x7f120156;
  public static int hwrite_contextmenu_readonly_selectall=0x7f120157;
  public static int hwrite_contextmenu_readonly_shape=0x7f120158;
  public static int hwrite_contextmenu_readonly_text=0x7f120159;
  public static int hwrite_contextmenu_select_cell=0x7f12015a;
  public static int hwrite_contextmenu_select_equation=0x7f12015b;
  public static int hwrite_contextmenu_selectall=0x7f12015c;
  public static int hwrite_contextmenu_shape=0x7f12015d;
  public static int hwrite_contextmenu_shape_without_textboxmenus=0x7f12015e;
  public static int hwrite_contextmenu_shapes=0x7f12015f;
  public static int hwrite_contextmenu_table=0x7f120160;
  public static int hwrite_contextmenu_text=0x7f120161;
  /**
   * The _disable_tts variant sits one above hwrite_contextmenu_text, at 0x162, and is a separate
   * field.
   */
  public static int hwrite_contextmenu_text_disable_tts=0x7f120162;
  public static int hwrite_contextmenu_text_edit_comment=0x7f120163;
  public static int hwrite_data_sources=0x7f120164;
  public static int hwrite_dlg_about=0x7f120165;
  public static int hwrite_dlg_bookmark=0x7f120166;
  public static int hwrite_dlg_bookmark_mondrian=0x7f120167;
  public static int hwrite_dlg_bullets_and_numbering=0x7f120168;
  public static int hwrite_dlg_cell_options=0x7f120169;
  public static int hwrite_dlg_change_tracking_option=0x7f12016a;
  public static int hwrite_dlg_comment=0x7f12016b;
  public static int hwrite_dlg_confirm_password=0x7f12016c;
  public static int hwrite_dlg_date_and_time=0x7f12016d;
  public static int hwrite_dlg_doc_password_change=0x7f12016e;
  public static int hwrite_dlg_doc_password_new=0x7f12016f;
  public static int hwrite_dlg_edit_comment=0x7f120170;
  public static int hwrite_dlg_find=0x7f120171;
  public static int hwrite_dlg_font=0x7f120172;
  public static int hwrite_dlg_goto=0x7f120173;
  public static int hwrite_dlg_header_footer=0x7f120174;
  public static int hwrite_dlg_hyperlink=0x7f120175;
  public static int hwrite_dlg_information=0x7f120176;
  public static int hwrite_dlg_insert_comment=0x7f120177;
  public static int hwrite_dlg_insert_table=0x7f120178;
  public static int hwrite_dlg_open_password=0x7f120179;
  public static int hwrite_dlg_page_border=0x7f12017a;
  public static int hwrite_dlg_page_number_format=0x7f12017b;
  public static int hwrite_dlg_page_setup=0x7f12017c;
  public static int hwrite_dlg_paragraph=0x7f12017d;
  public static int hwrite_dlg_paragraph_column=0x7f12017e;
  public static int hwrite_dlg_picture_compress=0x7f12017f;
  public static int hwrite_dlg_preferences=0x7f120180;
  public static int hwrite_dlg_print=0x7f120181;
  public static int hwrite_dlg_replace=0x7f120182;
  public static int hwrite_dlg_section_break=0x7f120183;
  public static int hwrite_dlg_split_cell=0x7f120184;
  public static int hwrite_dlg_table_options=0x7f120185;
  public static int hwrite_dlg_table_properties=0x7f120186;
  public static int hwrite_dlg_toc=0x7f120187;
  public static int hwrite_dlg_update_toc=0x7f120188;
  public static int hwrite_dlg_watermark=0x7f120189;
  public static int hwrite_dlg_write_password=0x7f12018a;
  public static int hwrite_dlg_zoom=0x7f12018b;
  public static int hwrite_frame=0x7f12018c;
  public static int hwrite_frame_new=0x7f12018d;
  public static int hwrite_shortcuts=0x7f12018e;
  /**
   * This name sorts after every hwrite_ name because 'k' follows 'h', and takes 0x7f12018f.
   */
  public static int keep_cronet_api=0x7f12018f;
  /**
   * The menu_hcell_context_ names fill 0x190 through 0x1ba, 43 values. Although they concern the
   * same family as the hcell_ block, they sit far from it because sorting is by the full name,
   * which starts with "menu".
   */
  public static int menu_hcell_context_autofilter=0x7f120190;
  public static int menu_hcell_context_cell=0x7f120191;
  public static int menu_hcell_context_data_smarttablefilter=0x7f120192;
  public static int menu_hcell_context_data_smarttablesummerylist=0x7f120193;
  public static int menu_hcell_context_data_validatelist=0x7f120194;
  public static int menu_hcell_context_data_validateminewnd=0x7f120195;
  public static int menu_hcell_context_end_multi_select=0x7f120196;
  public static int menu_hcell_context_execute_autofill=0x7f120197;
  public static int menu_hcell_context_execute_hyperlink=0x7f120198;
  public static int menu_hcell_context_function=0x7f120199;
  public static int menu_hcell_context_hyperlinkminiwnd=0x7f12019a;
  public static int menu_hcell_context_in_hnc_edit=0x7f12019b;
  public static int menu_hcell_context_input_type=0x7f12019c;
  public static int menu_hcell_context_pivotfield=0x7f12019d;
  public static int menu_hcell_context_pivottable=0x7f12019e;
  public static int menu_hcell_context_select_all=0x7f12019f;
  public static int menu_hcell_context_select_col=0x7f1201a0;
  public static int menu_hcell_context_select_multi_shape=0x7f1201a1;
  public static int menu_hcell_context_select_pivottable=0x7f1201a2;
  public static int menu_hcell_context_select_row=0x7f1201a3;
  public static int menu_hcell_context_select_segment_on_line=0x7f1201a4;
  public static int menu_hcell_context_select_segment_on_point=0x7f1201a5;
  public static int menu_hcell_context_select_single_cell=0x7f1201a6;
  public static int menu_hcell_context_select_single_chart=0x7f1201a7;
  public static int menu_hcell_context_select_single_chart_indata=0x7f1201a8;
  public static int menu_hcell_context_select_single_diagram=0x7f1201a9;
  public static int menu_hcell_context_select_single_image=0x7f1201aa;
  public static int menu_hcell_context_select_single_ole=0x7f1201ab;
  public static int menu_hcell_context_select_single_shape=0x7f1201ac;
  public static int menu_hcell_context_sheet_tab=0x7f1201ad;
  public static int menu_hcell_context_sheet_tab_end_multi_select=0x7f1201ae;
  /**
   * The viewmode names are the last twelve of the run, 0x1af to 0x1ba. They pair by suffix with
   * earlier entries, such as select_all at 0x19f and viewmode_select_all at 0x1b3, but with no
   * common offset.
   */
  public static int menu_hcell_context_viewmode_autofilter=0x7f1201af;
  public static int menu_hcell_context_viewmode_data_smarttablefilter=0x7f1201b0;
  public static int menu_hcell_context_viewmode_end_multi_select=0x7f1201b1;
  public static int menu_hcell_context_viewmode_execute_hyperlink=0x7f1201b2;
  public static int menu_hcell_context_viewmode_select_all=0x7f1201b3;
  public static int menu_hcell_context_viewmode_select_col=0x7f1201b4;
  public static int menu_hcell_context_viewmode_select_row=0x7f1201b5;
  public static int menu_hcell_context_viewmode_select_single_cell=0x7f1201b6;
  public static int menu_hcell_context_viewmode_select_single_chart=0x7f1201b7;
  public static int menu_hcell_context_viewmode_select_single_shape=0x7f1201b8;
  public static int menu_hcell_context_viewmode_sheet_tab=0x7f1201b9;
  public static int menu_hcell_context_viewmode_sheet_tab_end_multi_select=0x7f1201ba;
  /**
   * The office_strings family is five values, 0x1bb to 0x1bf. It comes right after the menu names
   * because 'o' follows 'm'.
   */
  public static int office_strings=0x7f1201bb;
  public static int office_strings_dlg=0x7f1201bc;
  public static int office_strings_emptyfill=0x7f1201bd;
  public static int office_strings_engine=0x7f1201be;
  public static int office_strings_neo_sort=0x7f1201bf;
  /**
   * This field comes after the office_ names because its second character 'm' sorts after 'f', and
   * it holds 0x7f1201c0.
   */
  public static int omsdk_v1_5_3=0x7f1201c0;
  /**
   * The p_ names fill 0x1c1 through 0x256, 150 values. Many repeat an unprefixed name, but some
   * have no unprefixed twin in this class, such as p_common_find_view and p_hcell_ws_data. Each p_
   * field is independent, so changing code that uses one has no effect on the other.
   */
  public static int p_common_change_china_common_dlg=0x7f1201c1;
  public static int p_common_chart_text_dlg=0x7f1201c2;
  public static int p_common_find_view=0x7f1201c3;
  public static int p_common_input_text_view=0x7f1201c4;
  public static int p_common_insert_symbol_dlg=0x7f1201c5;
  public static int p_common_spelling_view=0x7f1201c6;
  public static int p_common_tabitem_edit_object_align_size=0x7f1201c7;
  public static int p_common_tabitem_edit_object_edit_chart=0x7f1201c8;
  public static int p_common_ws_freedraw=0x7f1201c9;
  /**
   * Only four of the 59 dlg_hcell___ names have a p_ twin here, at 0x1ca to 0x1cd. Any other one
   * has no p_ field to read.
   */
  public static int p_dlg_hcell___hclactionbase___actionbase___idd_about_=0x7f1201ca;
  public static int p_dlg_hcell___hclactionbase___actionbase___idd_advanced_filter_=0x7f1201cb;
  public static int p_dlg_hcell___hclactionbase___actionbase___idd_chart_data_source_=0x7f1201cc;
  public static int p_dlg_hcell___hclactionbase___actionbase___idd_goto_=0x7f1201cd;
  public static int p_hcell_col_width_dlg=0x7f1201ce;
  public static int p_hcell_config_dlg=0x7f1201cf;
  public static int p_hcell_frame=0x7f1201d0;
  public static int p_hcell_hyperlink_dlg=0x7f1201d1;
  public static int p_hcell_pick_range_edit_view=0x7f1201d2;
  public static int p_hcell_print_page_dlg=0x7f1201d3;
  public static int p_hcell_row_height_dlg=0x7f1201d4;
  public static int p_hcell_setup_page_dlg=0x7f1201d5;
  /**
   * This field begins the p_hcell_tabitem_ and p_hcell_ws_ names, which run from 0x1d6 to 0x1e4.
   * Only the p_ and t_ prefixes carry tabitem and ws names for hcell; the unprefixed block has
   * none.
   */
  public static int p_hcell_tabitem_data_data=0x7f1201d6;
  public static int p_hcell_tabitem_data_formula=0x7f1201d7;
  public static int p_hcell_tabitem_edit_cell=0x7f1201d8;
  public static int p_hcell_tabitem_edit_drawing_properties=0x7f1201d9;
  public static int p_hcell_tabitem_edit_format_paragraph_properties=0x7f1201da;
  public static int p_hcell_tabitem_edit_format_text_properties=0x7f1201db;
  public static int p_hcell_tabitem_edit_paragraph_properties=0x7f1201dc;
  public static int p_hcell_tabitem_edit_text_properties=0x7f1201dd;
  public static int p_hcell_tabitem_edit_view=0x7f1201de;
  public static int p_hcell_ws_data=0x7f1201df;
  public static int p_hcell_ws_edit=0x7f1201e0;
  public static int p_hcell_ws_edit_object=0x7f1201e1;
  public static int p_hcell_ws_file_menu=0x7f1201e2;
  public static int p_hcell_ws_insert=0x7f1201e3;
  public static int p_hcell_ws_print_preview=0x7f1201e4;
  /**
   * The p_hshow_ names span 0x1e5 through 0x205. Like their unprefixed models, the context menus
   * form one unbroken stretch, 0x1e6 to 0x1fb.
   */
  public static int p_hshow_config_dlg=0x7f1201e5;
  public static int p_hshow_context_menu_cell=0x7f1201e6;
  public static int p_hshow_context_menu_chart=0x7f1201e7;
  public static int p_hshow_context_menu_chart_indata=0x7f1201e8;
  public static int p_hshow_context_menu_default_slide_page=0x7f1201e9;
  public static int p_hshow_context_menu_edit_slidepage=0x7f1201ea;
  public static int p_hshow_context_menu_edit_text=0x7f1201eb;
  public static int p_hshow_context_menu_edit_text_block=0x7f1201ec;
  public static int p_hshow_context_menu_group=0x7f1201ed;
  public static int p_hshow_context_menu_ink=0x7f1201ee;
  public static int p_hshow_context_menu_line=0x7f1201ef;
  public static int p_hshow_context_menu_media=0x7f1201f0;
  public static int p_hshow_context_menu_multi_slide=0x7f1201f1;
  public static int p_hshow_context_menu_multi_textbox=0x7f1201f2;
  public static int p_hshow_context_menu_multiselection=0x7f1201f3;
  public static int p_hshow_context_menu_ole=0x7f1201f4;
  public static int p_hshow_context_menu_outline=0x7f1201f5;
  public static int p_hshow_context_menu_picture=0x7f1201f6;
  public static int p_hshow_context_menu_shape=0x7f1201f7;
  public static int p_hshow_context_menu_slidepage=0x7f1201f8;
  public static int p_hshow_context_menu_table=0x7f1201f9;
  public static int p_hshow_context_menu_textbox=0x7f1201fa;
  public static int p_hshow_context_menu_wordshop=0x7f1201fb;
  public static int p_hshow_frame=0x7f1201fc;
  public static int p_hshow_headerfooter_dlg=0x7f1201fd;
  public static int p_hshow_hyperlink_dlg=0x7f1201fe;
  public static int p_hshow_print_page_dlg=0x7f1201ff;
  public static int p_hshow_select_monitor_dlg=0x7f120200;
  public static int p_hshow_setup_page_dlg=0x7f120201;
  public static int p_hshow_showconfigedit_dlg=0x7f120202;
  public static int p_hshow_showsetup_dlg=0x7f120203;
  public static int p_hshow_tabitem_background=0x7f120204;
  public static int p_hshow_ws_print_preview=0x7f120205;
  /**
   * The p_hwp_ names span 0x206 through 0x227. They end with nine p_hwp_ws_ entries that have no
   * unprefixed hwp_ws_ counterpart in this class.
   */
  public static int p_hwp_bookmark_dlg=0x7f120206;
  public static int p_hwp_config_dlg=0x7f120207;
  public static int p_hwp_context_menu_caret=0x7f120208;
  public static int p_hwp_context_menu_cell=0x7f120209;
  public static int p_hwp_context_menu_cell_caret=0x7f12020a;
  public static int p_hwp_context_menu_chart=0x7f12020b;
  public static int p_hwp_context_menu_eqedit=0x7f12020c;
  public static int p_hwp_context_menu_note=0x7f12020d;
  public static int p_hwp_context_menu_picture=0x7f12020e;
  public static int p_hwp_context_menu_shape_multiselect=0x7f12020f;
  public static int p_hwp_context_menu_shapeselect=0x7f120210;
  public static int p_hwp_context_menu_table=0x7f120211;
  public static int p_hwp_context_menu_textselect=0x7f120212;
  public static int p_hwp_doc_distribute_edit_dlg=0x7f120213;
  public static int p_hwp_doc_rw_password_change_dlg=0x7f120214;
  public static int p_hwp_doc_rw_password_setting_dlg=0x7f120215;
  public static int p_hwp_docpassword_change_dlg=0x7f120216;
  public static int p_hwp_docpassword_setting_dlg=0x7f120217;
  public static int p_hwp_frame=0x7f120218;
  public static int p_hwp_hyperlink_dlg=0x7f120219;
  public static int p_hwp_page_hiding_dlg=0x7f12021a;
  public static int p_hwp_paper_layout_dlg=0x7f12021b;
  public static int p_hwp_tabitem_edit_object_align_size=0x7f12021c;
  public static int p_hwp_tabitem_edit_object_drawing_properties=0x7f12021d;
  public static int p_hwp_tabitem_edit_object_edit_table=0x7f12021e;
  public static int p_hwp_ws_edit=0x7f12021f;
  public static int p_hwp_ws_equation=0x7f120220;
  public static int p_hwp_ws_equation_view=0x7f120221;
  public static int p_hwp_ws_file_menu=0x7f120222;
  public static int p_hwp_ws_freedraw=0x7f120223;
  public static int p_hwp_ws_insert=0x7f120224;
  public static int p_hwp_ws_print_preview=0x7f120225;
  public static int p_hwp_ws_shape=0x7f120226;
  public static int p_hwp_ws_view=0x7f120227;
  /**
   * The p_hwrite_ names span 0x228 through 0x249 and keep the hwrite spelling of contextmenu and
   * dlg_.
   */
  public static int p_hwrite_contextmenu_caret=0x7f120228;
  public static int p_hwrite_contextmenu_caret_in_cell=0x7f120229;
  public static int p_hwrite_contextmenu_caret_in_hyperlink=0x7f12022a;
  public static int p_hwrite_contextmenu_chart=0x7f12022b;
  public static int p_hwrite_contextmenu_hyperlink=0x7f12022c;
  public static int p_hwrite_contextmenu_image=0x7f12022d;
  public static int p_hwrite_contextmenu_select_cell=0x7f12022e;
  public static int p_hwrite_contextmenu_selectall=0x7f12022f;
  public static int p_hwrite_contextmenu_shape=0x7f120230;
  public static int p_hwrite_contextmenu_shapes=0x7f120231;
  public static int p_hwrite_contextmenu_table=0x7f120232;
  public static int p_hwrite_contextmenu_text=0x7f120233;
  public static int p_hwrite_dlg_bookmark=0x7f120234;
  public static int p_hwrite_dlg_cell_options=0x7f120235;
  public static int p_hwrite_dlg_date_and_time=0x7f120236;
  public static int p_hwrite_dlg_edit_comment=0x7f120237;
  public static int p_hwrite_dlg_goto=0x7f120238;
  public static int p_hwrite_dlg_hyperlink=0x7f120239;
  public static int p_hwrite_dlg_information=0x7f12023a;
  public static int p_hwrite_dlg_table_properties=0x7f12023b;
  public static int p_hwrite_dlg_watermark=0x7f12023c;
  public static int p_hwrite_frame=0x7f12023d;
  public static int p_hwrite_tabitem_edit_object_align_size=0x7f12023e;
  public static int p_hwrite_tabitem_edit_object_drawing_properties=0x7f12023f;
  public static int p_hwrite_tabitem_edit_object_edit_chart=0x7f120240;
  public static int p_hwrite_tabitem_edit_object_edit_table=0x7f120241;
  public static int p_hwrite_tabitem_edit_paragraph_properties=0x7f120242;
  public static int p_hwrite_tabitem_edit_text_properties=0x7f120243;
  public static int p_hwrite_tabitem_insert_equation=0x7f120244;
  public static int p_hwrite_ws_file_menu=0x7f120245;
  public static int p_hwrite_ws_freedraw=0x7f120246;
  public static int p_hwrite_ws_print_preview=0x7f120247;
  public static int p_hwrite_ws_shape=0x7f120248;
  public static int p_hwrite_ws_tts=0x7f120249;
  /**
   * The p_menu_hcell_context_ names span 0x24a through 0x256, thirteen values, and include no
   * viewmode entries.
   */
  public static int p_menu_hcell_context_autofilter=0x7f12024a;
  public static int p_menu_hcell_context_cell=0x7f12024b;
  public static int p_menu_hcell_context_data_smarttablefilter=0x7f12024c;
  public static int p_menu_hcell_context_in_hnc_edit=0x7f12024d;
  public static int p_menu_hcell_context_select_all=0x7f12024e;
  public static int p_menu_hcell_context_select_col=0x7f12024f;
  public static int p_menu_hcell_context_select_multi_shape=0x7f120250;
  public static int p_menu_hcell_context_select_row=0x7f120251;
  public static int p_menu_hcell_context_select_single_chart=0x7f120252;
  public static int p_menu_hcell_context_select_single_chart_indata=0x7f120253;
  public static int p_menu_hcell_context_select_single_image=0x7f120254;
  public static int p_menu_hcell_context_select_single_shape=0x7f120255;
  public static int p_menu_hcell_context_sheet_tab=0x7f120256;
  /**
   * '_' (0x5f) sorts below 'e' (0x65), so every p_ name comes before this one, and it gets
   * 0x7f120257 right after the last p_ value.
   */
  public static int penwise_gesture=0x7f120257;
  /**
   * The sd_ names come in 21 pairs, 42 values from 0x258 to 0x281. In each pair the _fs name sorts
   * before the _vs name, so the _vs value is always the _fs value plus one; sd_h_fs 0x7f12026a and
   * sd_h_vs 0x7f12026b are one example.
   */
  public static int sd_a_fs=0x7f120258;
  public static int sd_a_vs=0x7f120259;
  public static int sd_ab_fs=0x7f12025a;
  public static int sd_ab_vs=0x7f12025b;
  public static int sd_b_fs=0x7f12025c;
  public static int sd_b_vs=0x7f12025d;
  /**
   * Numbered names sort by their digit after the letter, so c1 through c4 take 0x25e to 0x265 in
   * order, two values per number.
   */
  public static int sd_c1_fs=0x7f12025e;
  public static int sd_c1_vs=0x7f12025f;
  public static int sd_c2_fs=0x7f120260;
  public static int sd_c2_vs=0x7f120261;
  public static int sd_c3_fs=0x7f120262;
  public static int sd_c3_vs=0x7f120263;
  public static int sd_c4_fs=0x7f120264;
  public static int sd_c4_vs=0x7f120265;
  public static int sd_d1_fs=0x7f120266;
  public static int sd_d1_vs=0x7f120267;
  public static int sd_d2_fs=0x7f120268;
  public static int sd_d2_vs=0x7f120269;
  public static int sd_h_fs=0x7f12026a;
  public static int sd_h_vs=0x7f12026b;
  public static int sd_l_fs=0x7f12026c;
  public static int sd_l_vs=0x7f12026d;
  public static int sd_p_fs=0x7f12026e;
  public static int sd_p_vs=0x7f12026f;
  public static int sd_r1_fs=0x7f120270;
  public static int sd_r1_vs=0x7f120271;
  public static int sd_r2_fs=0x7f120272;
  public static int sd_r2_vs=0x7f120273;
  public static int sd_s_fs=0x7f120274;
  public static int sd_s_vs=0x7f120275;
  public static int sd_t1_fs=0x7f120276;
  public static int sd_t1_vs=0x7f120277;
  public static int sd_t2_fs=0x7f120278;
  public static int sd_t2_vs=0x7f120279;
  public static int sd_v_fs=0x7f12027a;
  public static int sd_v_vs=0x7f12027b;
  public static int sd_w1_fs=0x7f12027c;
  public static int sd_w1_vs=0x7f12027d;
  public static int sd_w2_fs=0x7f12027e;
  public static int sd_w2_vs=0x7f12027f;
  public static int sd_w3_fs=0x7f120280;
  public static int sd_w3_vs=0x7f120281;
  /**
   * The simple_ names are eight values, 0x282 to 0x289, with one file_menu and one ws_insert entry
   * for each of the four families. hcell comes first and hwrite last.
   */
  public static int simple_hcell_ws_file_menu=0x7f120282;
  public static int simple_hcell_ws_insert=0x7f120283;
  public static int simple_hshow_ws_file_menu=0x7f120284;
  public static int simple_hshow_ws_insert=0x7f120285;
  public static int simple_hwp_ws_file_menu=0x7f120286;
  public static int simple_hwp_ws_insert=0x7f120287;
  public static int simple_hwrite_ws_file_menu=0x7f120288;
  public static int simple_hwrite_ws_insert=0x7f120289;
  /**
   * style sorts after every simple_ name because its second letter 't' follows 'i', and it comes
   * before the t_ names because "st" sorts before "t_". It holds 0x7f12028a.
   */
  public static int style=0x7f12028a;
  /**
   * The t_ names fill 0x28b through 0x2b9, 47 values. As with p_, a t_ field and any same-suffix
   * twin are unrelated numbers: t_hcell_ws_edit is 0x296, while p_hcell_ws_edit is 0x1e0.
   */
  public static int t_common_clipart_dlg=0x7f12028b;
  public static int t_common_tabitem_edit_object_drawing_properties=0x7f12028c;
  public static int t_common_tabitem_edit_object_edit_table=0x7f12028d;
  public static int t_dlg_hcell___hclactionbase___actionbase___idd_subtotals=0x7f12028e;
  public static int t_hcell_tabitem_data_data=0x7f12028f;
  public static int t_hcell_tabitem_data_formula=0x7f120290;
  public static int t_hcell_tabitem_data_pivottable=0x7f120291;
  public static int t_hcell_tabitem_data_table=0x7f120292;
  public static int t_hcell_tabitem_edit_format_paragraph_properties=0x7f120293;
  public static int t_hcell_tabitem_edit_paragraph_properties=0x7f120294;
  public static int t_hcell_ws_data=0x7f120295;
  public static int t_hcell_ws_edit=0x7f120296;
  public static int t_hcell_ws_edit_object=0x7f120297;
  public static int t_hcell_ws_insert=0x7f120298;
  /**
   * Only t_ names include a ws_read_only_menu entry, one each for hcell, hshow, hwp and hwrite, at
   * 0x299, 0x2aa, 0x2b0 and 0x2b8.
   */
  public static int t_hcell_ws_read_only_menu=0x7f120299;
  public static int t_hshow_animation_dlg=0x7f12029a;
  public static int t_hshow_custom_animation_dlg=0x7f12029b;
  public static int t_hshow_fontpara_dlg=0x7f12029c;
  public static int t_hshow_fontpara_dlg_rtl=0x7f12029d;
  public static int t_hshow_print_page_dlg=0x7f12029e;
  public static int t_hshow_tabitem_edit_paragraph_properties=0x7f12029f;
  public static int t_hshow_tabitem_edit_text_properties=0x7f1202a0;
  public static int t_hshow_tabitem_handout_master=0x7f1202a1;
  public static int t_hshow_tabitem_notes_master=0x7f1202a2;
  public static int t_hshow_tabitem_slide_master=0x7f1202a3;
  public static int t_hshow_tabitem_transition=0x7f1202a4;
  public static int t_hshow_tabitem_view=0x7f1202a5;
  public static int t_hshow_ws_edit=0x7f1202a6;
  public static int t_hshow_ws_edit_object=0x7f1202a7;
  public static int t_hshow_ws_file_menu=0x7f1202a8;
  public static int t_hshow_ws_insert=0x7f1202a9;
  public static int t_hshow_ws_read_only_menu=0x7f1202aa;
  public static int t_hwp_tabitem_edit_chart_text_properties=0x7f1202ab;
  public static int t_hwp_tabitem_edit_paragraph_properties=0x7f1202ac;
  public static int t_hwp_tabitem_edit_text_properties=0x7f1202ad;
  public static int t_hwp_ws_edit=0x7f1202ae;
  public static int t_hwp_ws_insert=0x7f1202af;
  public static int t_hwp_ws_read_only_menu=0x7f1202b0;
  public static int t_hwp_ws_shape=0x7f1202b1;
  public static int t_hwp_ws_view=0x7f1202b2;
  public static int t_hwrite_dlg_font=0x7f1202b3;
  public static int t_hwrite_tabitem_edit_object_edit_chart=0x7f1202b4;
  public static int t_hwrite_tabitem_edit_review=0x7f1202b5;
  public static int t_hwrite_ws_edit=0x7f1202b6;
  public static int t_hwrite_ws_insert=0x7f1202b7;
  public static int t_hwrite_ws_read_only_menu=0x7f1202b8;
  /**
   * This is the highest value, 0x7f1202b9. 0x2b9 is 697, so the span from 0x7f120000 holds 698
   * numbers. Taking away the two numbers with no field leaves 696, the count of fields declared,
   * which confirms that every value is unique and a reverse lookup from value to name has no
   * collisions.
   */
  public static int t_hwrite_ws_shape=0x7f1202b9;
}

/**
 * Holds one static int per string resource. The fields are not final, so their values are assigned
 * outside this file, not fixed at compile time. None of them can be a switch case label or an
 * annotation argument, so compare them with if/else instead.
 */
public static final class string {
    /**
     * No field has an initializer, so each one reads 0 until it is assigned. 0 is never a valid
     * Android resource id, and passing it to Resources.getString throws
     * Resources.NotFoundException.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_MEMO_AND_INDICATION;
    /**
     * Each field name must equal its string resource name character for character. Renaming only
     * one side breaks the match, so keep the spelling exactly as written.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_STATIC_5;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_GRID;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_STATIC_3;
    /**
     * Control keys such as IDC_STATIC recur in many dialogs, for example
     * IDD_PASTE_SPECIAL_IDC_STATIC and IDD_PAGE_SETUP_PAGE_IDC_STATIC. Only the dialog prefix
     * keeps the full names distinct. Java rejects two fields with the same name in one class, so a
     * new entry needs a full name that is not already used.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_INDICATION;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHEET_DIRECTION_RTOL;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_ZERO;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_FORMULA;
    /**
     * Edit entries begin here, but display entries resume at IDC_ROWCOL_HEADER below. One dialog's
     * fields are not contiguous, so find them by prefix, not by position. Nothing is assigned in
     * declarations, so the order has no effect on any value.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_IDC_CELL_EDIT;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_IDC_ENABLE_FILL_RANGE;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_IDC_USE_AUTOPERCENTING;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_ROWCOL_HEADER;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHOW_CELL_ROW;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHOW_CELL_COL;
    /**
     * File entries are also split by IDD_OPTIONS_DISPLAY_IDC_SHEET_TABS. Adding a file entry at
     * either spot gives the same result.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_AUTO_SAVE_TIMER_DESC;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHEET_TABS;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_XLSM_UNSUPPORTED;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_BACKUP_FILE;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_SAVE_HCBK_DESC;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_AUTO_SAVE_DELAY;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_SAVE;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_MIN;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_SEC;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_AUTO_SAVE_ON_IDLE;
    /**
     * Page setup names mix IDC_ and IDW_ control prefixes within one dialog, such as
     * IDW_RADIO_AUTO_FIT next to IDC_RADIO_PORTRAIT. A lookup built from a control key must use
     * the exact prefix, because swapping one for the other names a field that does not exist.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_PG_HEIGHT;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_RADIO_AUTO_PAGE_START;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDW_RADIO_AUTO_FIT;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_RADIO_LANDSCAPE;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_PG_WIDTH;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_RADIO_PORTRAIT;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_RADIO_PAGENUMBER_FROM;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDW_RADIO_ZOOM;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_12;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_11;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_7;
    /**
     * Header entries are split from their CAPTION, which comes after the margin block. Each dialog
     * has at most one CAPTION field, and it can sit anywhere within that dialog's entries.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDW_STATIC1;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDC_STATIC_5;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDW_STATIC2;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_5;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_6;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_8;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_7;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDW_CHECK_VCENTER;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDW_CHECK_HCENTER;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_CHECK_MEMO;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC_7;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_CHECK_GRIDLINES;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_RADIO_PRINT_BY_COL;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_NOSHARP;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_RADIO_PRINT_BY_ROW;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_CHECK_ROWCOL_HEADING;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC;
    /**
     * Paste special radio and check entries have no shared numbering. Each one is a separate
     * field, and none is derived from another, so adding or removing an option changes only its
     * own field.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_CHECK_SKIP_BLANKS;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_MEMO;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_VALUE;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_FORMULA_AND_NUMFORMAT;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_VALUE_AND_NUMFORMAT;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_CHECK_ROWCOL_CHANGE;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_MERGECF;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_FORMAT;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_SUB;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_MULTI;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_ALL;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_ADD;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_FORMULA;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_VALIDATION;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_DIV;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_REFERENCE;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_COL_WIDTH;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_EXCLUDE_BORDER;
    public static int HCell___HclActionBase___ActionBase___IDD_ROW_HEIGHT_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_ROW_HEIGHT_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_ROW_HEIGHT_CAPTION;
    /**
     * Record manager entries include an IDOK field. OK labels are kept per dialog, here and under
     * IDD_PIVOTTABLE, so there is no shared OK string among these fields.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_NEXT_RECORD;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_RESTORE_CONDITION;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_NEW_RECORD;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_PREV_RECORD;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_DEL_RECORD;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_CONDITION;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDOK;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_CAPTION;
    /**
     * Entries for IDD_PT_NUM_GROUP_N, IDD_PT_FIELD_FUNC_DLG, IDD_PT_OPTION, IDD_PT_NUM_GROUP_D and
     * IDD_PT_FUNCTION_DLG are interleaved below. Group them by the part before IDC_ or CAPTION,
     * not by where they appear.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_IDC_CHK_START;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_IDC_CHK_END;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_IDC_RADIO_SUB_AUTO;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_IDC_RADIO_SUB_CUSTOM;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_CHK_EMPCELLSHOW;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_CHK_COLTOTOAL;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_CHK_START;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_CHK_ROWTOTOAL;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_CHK_END;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_IDC_STATIC_PT;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_CAPTION;
    /**
     * Pivot table entries use a separate IDD_PIVOTTABLE prefix from the IDD_PT_ entries above. A
     * search on IDD_PT_ does not return these.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_RADIO_NEW_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_RADIO_OLD_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDOK;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC_5;
    /**
     * Scenario entries interleave IDD_SCENARIO_EDIT, MANAGE, EDITVALUE, ADD and SUMMERY. ADD and
     * EDIT both have their own IDC_CHECK_HIDE and IDC_CHECK_PROTECT, so changing one dialog's
     * label leaves the other unchanged.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_DISPLAY;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_SUMMARY;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_CLOSE;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_CHECK_HIDE;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_CHECK_PROTECT;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_STATIC_EDITOR;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_STATIC_CREATOR;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_STATIC_SCENARIO;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_CHECK_HIDE;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_CHECK_PROTECT;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_EDIT;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_STATIC_1;
    /**
     * Print entries are the last group and use the IDD_PRINT_BASE prefix. Of the target and range
     * choices, only IDC_STATIC_TARGET and IDC_STATIC_RANGE carry a STATIC key.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_CURRENT_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_RANGE_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_STATIC_TARGET;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_RANGE_ALL;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_ALL;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_HIDDEN_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_RANGE_CUSTOM;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_STATIC_RANGE;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_CURRENT_RANGE;
    /**
     * The field name is the only link to the resource. Any reflective lookup or name match against
     * resource names fails if a field is renamed, so keep names exactly as written, odd spellings
     * included. No field has an initializer, so reordering declarations changes no value.
     */
    public static int HShow_web_video_label;
    public static int HShow_web_video_desc;
    /**
     * The HclBook_SSERROR_ and HclBook_IDS_ prefixes group spreadsheet messages and labels. The
     * suffix after the prefix is part of the key, so FILTER_CUSTOM_DOESNOT_BEGIN_WITH and
     * FILTER_CUSTOM_DOES_NOT_CONTAIN differ in spelling on purpose and must not be normalized.
     */
    public static int HclBook_SSERROR_NOT_ALL_RECORDS_COPIED;
    public static int HclBook_IDS_UNKNOWN_PAPER;
    public static int HclBook_IDS_FILTER_CUSTOM_BEGINS_WITH;
    public static int HclBook_IDS_FILTER_CUSTOM_CONTAINS;
    public static int HclBook_IDS_FILTER_CUSTOM_DOESNOT_BEGIN_WITH;
    public static int HclBook_IDS_FILTER_CUSTOM_DOES_NOT_CONTAIN;
    public static int HclBook_IDS_FILTER_CUSTOM_DOES_NOT_END_WITH;
    public static int HclBook_IDS_FILTER_CUSTOM_END_WITH;
    public static int HclBook_SSERROR_CAN_NOT_DO_DUE_FILTER;
    public static int HclBook_SSERROR_DATALIST_DATA_ABSENT;
    public static int HclBook_SSERROR_DATA_FILTER_EMPTY_RANGE;
    public static int HclBook_SSERROR_FILTER_TOP10_NO_NUMBERS_IN_RANGE;
    public static int HclBook_SSERROR_FILTER_TOOMANYITEMS;
    public static int HclBook_SSERROR_INCORRECT_CHOICE;
    public static int HclBook_SSERROR_INVALID_FONTSIZE;
    public static int HclBook_SSERROR_LOCKED_BOOK_CANT_CHANGE_SHEET_NAME;
    public static int HclBook_SSERROR_NOT_SAME_SIZE;
    public static int HclBook_SSERROR_REFERENCE_NOT_VALID;
    public static int HclUR_SSERROR_CELL_NOT_FOUND;
    /**
     * These four AppTitle fields are separate ids with separate prefixes. Code choosing a title by
     * product must pick the matching field, since none of them stands in for another.
     */
    public static int Hcell_IDS_AppTitle;
    public static int Hshow_IDS_AppTitle;
    public static int Hword_IDS_AppTitle;
    public static int Hwp_IDS_AppTitle;
    /**
     * The triple underscores separate path segments and belong to the name. IDC_CHECK_WRITE and
     * IDC_CHECK_READ are distinct entries; merging or collapsing underscores would point at a
     * different resource name.
     */
    public static int Hwp___Group1___ActionGroup1___IDC_CHECK_WRITE;
    public static int Hwp___Group1___ActionGroup1___IDC_CHECK_READ;
    public static int Hwp___Group1___ActionGroup1___IDC_DOC_PASSWD_READ_CONFIRM;
    public static int Hwp___Group1___ActionGroup1___IDC_DOC_PASSWD_WRITE_CONFIRM;
    public static int Hwp___Group1___ActionGroup1___IDC_PASSWD_READ_CHANGE;
    /**
     * Many fields end in the same suffix, for example IDC_STATIC under several dialogs. The dialog
     * segment (MASTER_LAYOUT, SETUPEXEC_DLG, SHOWCONFIGDLG and so on) is what makes each name
     * unique, so these are not duplicates and none can be dropped in favour of another.
     */
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_IDC_STATIC_MASTER_NAME;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_LAYOUT_NAME;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_SLIDENUM;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_FOOTER;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_TEXT;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_DATE;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_TITLE;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_FIND_OPTION_STATIC;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_BOTTOM;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_BOTTOM_CENTERED;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_CENTER;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_EVEN;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_LEFT;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_MIDDLE;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_MIDDLE_CENTERED;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_RIGHT;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_SHARE;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_TOP;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_TOP_CENTERED;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_CONFIRM_WRITE_PASSWORD_MESSAGE;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_OPEN_WRITE_PASSWORD_MESSAGE;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_READ_PASSWORD_MESSAGE;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_STATIC_MESSAGE;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_STATIC_NAME;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_WRITE_PASSWORD_CONTROL_STR;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_WRITE_PASSWORD_READONLY;
    /**
     * IDD_RWPASSWORD_IDC_STATIC and IDD_RWPASSWORD_IDC_STATIC_1 are two separate fields. The
     * numeric tail is part of the name, not an index into a list.
     */
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_IDC_CHANGE;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_CUSTOM_SHOW_DLG;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_FIRST_PAGE;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_LAST_PAGE;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_NEXT_PAGE;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_PREV_PAGE;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_QUIT_SHOW;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_SLIDE_PAGE_DLG;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_URL;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_CHECK_SOUND;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_RADIO_HYPERLINK;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_RADIO_NONE;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_4;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_5;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDOK;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_HANDSOUT_HORZ;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_HANDSOUT_VERT;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_SLIDE_HORZ;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_SLIDE_VERT;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_3;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_4;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_5;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_7;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_9;
    /**
     * The PAPER_n fields are declared in text order: 1, 10, 11, 12, 13, 14, 2, 3 ... 9.
     * Declaration order is therefore not numeric order. Code treating them as a sequence should
     * build the name from the number, for example "..._PAPER_" + 7. It should not rely on
     * position, and Class.getDeclaredFields makes no promise about order anyway.
     */
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_1;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_10;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_11;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_12;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_13;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_14;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_2;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_3;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_4;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_5;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_6;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_7;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_8;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_9;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDCANCEL;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_COPY;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_DEL;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_EDIT_SHOW;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_NEW;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDOK;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_BOTTOM;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_DEL;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_DOWN;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_TOP;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_UP;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON__ADD;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_SHOWCONFIG_EDIT;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_SHOWCONFIG_NAME;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_STATIC_1;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_KEEP_SCREEN;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_REPEATESC;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_SHOW_PRESENTATOR;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_STAMP1FIXRATE;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_STAMP2FIXRATE;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_RADIO_ALL;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_RADIO_CONFIGSHOW;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_RADIO_RANGE;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_DOWN;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_DOWNSMALL;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_NO;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_NOSMALL;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_UP;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_UPSMALL;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_YES;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_YESSMALL;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_1;
    /**
     * The numeric tails here skip values. There are fields for STATIC_1, 2, 5, 7, 8, 14, 16
     * through 21 and the plain IDC_STATIC, but none for 3, 4, 6 or 9 through 13. Building a name
     * from an arbitrary index can therefore name a field that does not exist.
     */
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_14;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_16;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_17;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_18;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_19;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_2;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_20;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_21;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_5;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_7;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_8;
    public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_CAPTION;
    public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_CHECK_COLS;
    public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_CHECK_ROWS;
    public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_STATIC;
    /**
     * This group uses the HslAtlExtInt segment rather than HslAction. A field with the same
     * trailing part under the other segment is a different resource.
     */
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_COLOR;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_COLOR_BW;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_COLOR_COLOR;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_COLOR_GRAYSCALE;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_HORZ;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_BORDER;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_FIT;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_HIDDEN;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_INK;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_MEMO;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_TARGET_HANDOUT;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_TARGET_NOTE;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_TARGET_SLIDE;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_ALL;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_CURRENT;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_FROM;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_PAGE;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_TO;
    /**
     * STATIC_P0 and STATIC_P1 carry letters in their tails, so a purely numeric name pattern will
     * not reach them.
     */
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_10;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_12;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_2;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_4;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_8;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_P0;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_P1;
    public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_VERT;
    /**
     * This is the only STRINGTABLE entry in the HslAtlExtInt group. Every other field in that
     * group names a dialog control under IDD_DEFAULT_PRINT_PAGE.
     */
    public static int HShow___HslAtlExtInt___HslAtlExtInt___STRINGTABLE_IDS_INVALID_PAGE;
    /**
     * The HslSlideTester segment and the HSL_ prefix on IDD_ABOUT_DLG are both part of these
     * names. Dropping either gives a name that matches no field here.
     */
    public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_CAPTION;
    public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_1;
    public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_3;
    public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_6;
    public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_7;
    /**
     * These fields are public static but not final, so they are not compile-time constants. They
     * cannot be case labels in a switch, and callers read them at run time instead of copying the
     * value into their own class. Any code with access can reassign them, and a later read sees
     * the new value.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_THIS_POINT_AREA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_THIS_POINT_FORWARD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_WHOLE_DOCUMENT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_WHOLE_FRAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ASK_INSERTFILE_TYPE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ASK_SAVE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ASK_SAVE_NOJS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_AUTO;

    // bookmark
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_EXPLORER;
    /**
     * The field above and this bookmark block are matched by name, not by position. Declaration
     * order has no effect on any value, so fields in this class can be reordered or regrouped
     * without changing behaviour.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_NAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_TYPE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_NORMAL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_BLOCK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_CHAR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_NONAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_SAMENAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_NOSELECT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_NOTDEFINED;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_NOPOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_QUESTION_DELETE;


    // bullet shape
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME1;
    /**
     * This group runs from NAME1 to NAME17. It has the same count and numbering as the CHAR, ATTR
     * and ENU_ATTR groups below, so an entry in one group lines up with the others by its numeric
     * suffix.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME3;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME4;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME6;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME10;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME11;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME12;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME13;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME14;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME15;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME16;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NAME17;

    /**
     * This group also has 17 fields, numbered 1 to 17 to match the NAME group. Adding or removing
     * a suffix here without doing the same in the other three groups leaves a number with no
     * counterpart.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR1;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR3;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR4;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR6;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR10;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR11;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR12;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR13;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR14;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR15;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR16;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_CHAR17;

    /**
     * These two sit outside the numbered range, so code that loops from 1 to 17 over the suffixes
     * never reaches them.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_NONE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_DEFAULT;

    /**
     * This is the third parallel group of 17, numbered like NAME and CHAR.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR1;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR3;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR4;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR6;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR10;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR11;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR12;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR13;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR14;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR15;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR16;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ATTR17;

    /**
     * This is the fourth parallel group of 17. Its suffixes match ATTR one for one, with ENU added
     * to the name.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR1;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR3;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR4;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR6;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR10;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR11;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR12;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR13;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR14;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR15;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR16;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_ENU_ATTR17;

    /**
     * These last two bullet-shape fields are not numbered and are not part of the 17-member
     * groups.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_QUANTITY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BULLETSHAPE_USER;

    // ccl
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_LICENSE_URL;
    /**
     * This block mixes mark labels, licence variants, country names, image sizes and existing-mark
     * messages under one CCL prefix. Only the part of the name after the prefix tells them apart.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_INFO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_BY_ND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_BY_NC_ND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_BY_NC_SA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_BY_SA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_BY_NC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCLMARK_BY;
    /**
     * The country entries that follow are kept in roughly alphabetical order. That order is only
     * for reading, since nothing here relies on position.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_ALREADY_EXIST;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_ARGENTINA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_AUSTRALIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_AUSTRIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_BELGIUM;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_BRAZIL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_BULGARIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_CANADA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_CHILE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_CHINA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_COLOMBIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_CROATIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_CZECH;
    /**
     * Spellings in these names must be used exactly as written. Java resolves each reference by
     * its identifier, so renaming a field breaks every caller that uses the old name.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_DENMAKR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_ECUADOR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_EXIST_KOGL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_FINLAND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_FRANCE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_GERMANY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_GREECE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_GUATEMALA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_HONGKONG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_HUNGARY;
    /**
     * These three image-size entries sit alphabetically among the country names, but they belong
     * to a different kind of choice.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_IMGSIZE_COMMON;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_IMGSIZE_LARGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_IMGSIZE_SMALL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_INDIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_ISRAEL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_ITALY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_JAPAN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_LUXEMBOURG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_MACEDONIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_MALAYSIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_MALTA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_MEXCO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_NETHERLANDS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_NEWZEALAND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_NORWAY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_PERU;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_PHILIPPINES;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_POLAND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_PORTUGAL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_PUERTORICO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_ROMANIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SCOTLAND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SERBIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SINGAPORE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SLOVENIA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SOUTH_AFRICA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SOUTH_KOREA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SPAIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SWEDEN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_SWITZERLAND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_TAIWAN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_THAILAND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_US;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_VIETNAM;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CCL_WALES;


    // click here

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CLKHERE_DEFAULT_DIRECTION;


    // encode
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_ARABIC_WIN;
    /**
     * This encoding block is grouped by the word after CODE, such as BALT, CHINESE or EBCDIC. Each
     * group is followed by the form it applies to, such as DOS, ISO, WIN or MAC.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_BALT_DOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_BALT_ISO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_BALT_WIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_BIG5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_BIGEND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CENTRAL_EROUPE_DOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CENTRAL_EROUPE_ISO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_CNS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_ISO2022;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_MAC;
    /**
     * GB18030, GB2312 and GB2312_80 are separate fields. Each needs its own reference, and one
     * cannot stand in for another.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_GB18030;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_GB2312;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_GB2312_80;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_HZ;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_ISO2022;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CHINESE_SIMPLE_MAC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CROATIA_MAC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_CURRENT_GREEK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_EBCDIC_GREEK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_EBCDIC_INTER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_EBCDIC_JPN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_EBCDIC_LATIN5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_EBCDIC_US;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_ESTONIAN_ISO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_EXT_ALPHABET;
  /**
   * A static int with no initializer reads as 0 until something assigns it. Code that reads these
   * before they are set gets 0 for every field, so two different names can compare equal.
   */
  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_US_ASCII;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_GREEK_DOS737;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_GREEK_DOS869;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_GREEK_ISO8859;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_GREEK_MAC;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_GREEK_WIN1253;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_HEBEW_WIN;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_DOS;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_KOI8U;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_LATIN_ISO9;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_PORTUGAL_DOS;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_DOS;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_ISO;

  /**
   * The Japanese names (EUC_JP, SJIS, JIS, JIS1990, MAC) are five distinct fields. SJIS further
   * down is a separate field from JAPAN_SJIS, so a caller must pick the exact one it means.
   */
  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_JAPAN_EUC_JP;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_JAPAN_SJIS;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KPS;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KS;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KS_CP949;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KSSM;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UNICODE;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UTF8;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_OEM_KIRIL;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_ICELANDIC_MAC;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UTF7;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_ICELANDIC_DOS;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_FRANCE_DOS;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_NORDIC_DOS;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_MAC;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_JAPAN_JIS;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_VETNAM_WIN;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_DOS;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_JAPAN_JIS1990;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_ISO;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_OEM_ENGLISH;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_ROMANIA_MAC;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_WIN;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_MAC;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_ISO;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_LATIN_ISO5;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_WIN;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UKRAINA_MAC;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_KOI8R;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_T61;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_GB;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_THAI_WIN;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_JAPAN_MAC;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_MAC;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_WIN;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_SJIS;

  /**
   * The COMPATIBILITY_NOTIFY_ fields are spread out in no sorted order among the other groups.
   * Static fields without initializers do not depend on declaration order, so moving or regrouping
   * them changes nothing.
   */
  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_USER_INFO_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_HEADER_FOOTER_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_STYLE_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_BOTTOM_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_PREFIX_CHAR_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ATTR_NORMAL_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_NUMBER_FORMAT_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_OFFSET_Y_01;

  /**
   * The _01 and _02 suffixes mark separate fields that share a stem, for example
   * STRIKEOUT_SHAPE_02 here, ATTR_NORMAL_01 and _02, LINE_TYPE_01 and _02, and LINE_COLOR_01 and
   * _02. They do not have to share a value, so swapping them in a caller changes which id is used.
   */
  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_STRIKEOUT_SHAPE_02;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FIELD_NAME_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_LEFT_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FONT_LINE_HEIGHT_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_COLOR_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_SIZE_ZERO_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_INDENT_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ACTIVEFILL_COLOR_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_WEIGHT_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_TAB_LEFT_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_UNDERLINE_SHAPE_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_OUTLINE_TYPE_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_USE_INST_WIDTH_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_WIDTH_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINK_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_HEIGHT_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_BKCOLOR_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_COUNTRY_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LEADER_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_UNDERLINE_TYPE_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_OFFSET_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_APPLYTO_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ATTR_NORMAL_02;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_USE_FONTSPACE_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_STRIKEOUT_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_REVISION_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_EDITABLE_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_TYPE_02;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_BELOW_LINE_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_TYPE_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FACENAME_01;

  /**
   * The COMPATIBLE_DOCUMENT_ fields (NO_CURRENT_VERSION, HUNMIN, WORD, HWP70 and NONE) form a
   * small group of their own within the class. NONE is a field like the rest, not a null or absent
   * marker.
   */
  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_NO_CURRENT_VERSION;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_HUNMIN;

  /**
   * The COLUMN_LINE_WIDTH_ fields differ only by a four-digit suffix, alongside a NONE member.
   * Code that picks one of them from a number has to map each suffix to its field by name, because
   * the field names cannot be built from a value at compile time.
   */
  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0075;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CURRENT_NUMBER_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CONDENSE_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SECTION_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_BETWEEN_NOTES_02;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SEPARATION_LENGTH_01;

  /**
   * The CROSSREF_ fields pair a target kind (BOOKMARK, FOOTNOTE, ENDNOTE, EQUATION, OUTLINE, FILE)
   * with a detail such as PAGE, NUMBER, UPDOWN, CONTENTS, NAME or CAPTION. Not every pair exists:
   * ENDNOTE has PAGE and NUMBER but no UPDOWN, so a caller that builds these choices needs a
   * per-kind list rather than a full grid.
   */
  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_CONTENTS;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_TEXT_OFFSET_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FOOTNOTE_UPDOWN;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_WORD;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_ABOVE_LINE_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_COLDEF_LAYOUT_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FILL_COLOR_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0100;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_OUTLINE_CONTENTS;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0025;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CROSSREF_FILE_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_ENDNOTE_PAGE;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_OPEN_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_SPACE_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_DIAC_SYM_MARK_02;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_BREAK_LATIN_WORD_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_STRIKEOUT_COLOR_01;

  /**
   * CROSSREF_FILE is the only CROSSREF_ field with no detail suffix. It also differs from
   * COMPATIBILITY_NOTIFY_CROSSREF_FILE_01, which is a separate field in the notice group.
   */
  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FILE;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_UPDOWN;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_BETWEEN_NOTES_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_COLOR_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_TEXT_DIRECTION_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_PAGE;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0250;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_IGNORE_MARGIN_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SQUEEZE_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_COLDEF_COLUMN_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FOOTNOTE_PAGE;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_ENDNOTE_NUMBER;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SUFFIX_CHAR_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_UPDOWN;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_NAME;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_NUMBER;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FOOTNOTE_NUMBER;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_HWP70;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_OFFSET_X_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_RIGHT_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_PAGE;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_RATIO_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_CAPTION;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_WIDTH_ADJUST_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_TYPE_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_OUTLINE_NUMBER;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0150;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_SIZE_01;

  /**
   * COLUMN_LINE_WIDTH_NONE is declared among the numbered widths rather than first or last. Code
   * that lists the width options should name each field explicitly instead of relying on
   * declaration order.
   */
  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_NONE;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0600;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_SPACE_EASIAN_NUM_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_SPACE_EASIAN_ENG_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_DIAC_SYM_MARK_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0450;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FIELD_CTRL_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0200;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_COLOR_02;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_SPACING_02;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0300;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_TAB_RIGHT_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_SPACING_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0050;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ALIGNMENT_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_WIDTH_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_PLACE_AT_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_TOP_01;

  public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_NONE;
	/**
	 * None of these fields has an initializer, so their order has no effect on behaviour. They can
	 * be moved, grouped or sorted without changing any value.
	 */
	public static int sp_insert_picture;
	public static int sp_insert_picture_video;
	public static int progress_desc_content_01;
	public static int progress_desc_content_02;
	public static int progress_desc_content_03;
	public static int progress_desc_content_04;
	public static int progress_desc_title_01;
	public static int progress_desc_title_02;
	public static int progress_desc_title_03;
	public static int progress_desc_title_04;
	public static int progress_installing;
	public static int tooltip_description;
	public static int msg_width;
	public static int tt_adslot_empty;
	public static int tt_app_empty;
	public static int tt_error_package_name;
	public static int tt_error_apk_sign_check_error;
	public static int tt_error_redirect;
	public static int tt_error_update_version;
	public static int tt_request_body_error;
	public static int tt_adslot_id_error;
	public static int tt_adslot_size_empty;
	public static int tt_error_empty_content;
	public static int tt_error_media_id;
	public static int tt_error_image_size;
	public static int tt_error_media_type;
	public static int tt_parse_fail;
	public static int tt_load_creative_icon_error;
	public static int tt_load_creative_icon_response_error;
	public static int tt_banner_ad_load_image_error;
	public static int tt_error_request_invalid;
	public static int tt_error_access_method_pass;
	public static int tt_error_ad_type;
	public static int tt_error_new_register_limit;
	public static int tt_error_code_click_event_error;
	public static int tt_error_union_os_error;
	public static int tt_error_code_adcount_error;
	public static int tt_reder_ad_load_timeout;
	public static int tt_error_union_sdk_too_old;
	public static int tt_error_splash_ad_type;
	public static int tt_error_device_ip;
	public static int tt_no_ad;
	public static int tt_display_error;
	public static int tt_error_verify_reward;
	public static int tt_error_bidding_type;
	public static int tt_error_slot_id_app_id_differ;
	public static int tt_error_adtype_differ;
	public static int tt_error_interstitial_version;
	public static int tt_error_origin_ad_error;
	public static int tt_ad_logo_txt;
	public static int tt_logo_cn;
	public static int tt_logo_en;
	public static int tt_full_screen_skip_tx;
	public static int tt_no_network;
	/**
	 * These fields are declared in the order s7, s5, s3, s2, and s1, s4 and s6 are declared
	 * further down. Since nothing here initializes them, the declaration order implies no
	 * numbering of their values.
	 */
	public static int s7;
	public static int s5;
	public static int s3;
	public static int s2;
	public static int tt_msgPlayable;
	public static int tt_postiveBtnText;
	public static int tt_postiveBtnTextPlayable;
	public static int tt_negtiveBtnBtnText;
	public static int pdf_name;
	public static int oom_error_msg;
	public static int oom_error_continue_label;
	public static int oom_error_close_label;
	/**
	 * ok, pdf_dialog_ok and tfp_misc_ok are three separate fields, each with its own slot.
	 * Assigning one leaves the others unchanged, so code that shows one of them is unaffected by
	 * changes to the rest.
	 */
	public static int ok;
	public static int pdf_dialog_close;
	public static int pdf_dialog_cancel;
	public static int pdf_dialog_ok;
	/**
	 * select_all and tfp_misc_select_all are likewise separate fields. Both read 0 until each is
	 * assigned on its own.
	 */
	public static int select_all;
	public static int new_document;
	public static int none;
	public static int sp_undock;
	public static int sp_dock;
	public static int sp_listitem_none;
	public static int sp_from_camera;
	public static int sp_from_gallery;
	public static int tfp_err_out_of_memory;
	/**
	 * This shares its suffix with select_all but is a different field. Renaming or removing either
	 * one breaks only the callers that name that exact field.
	 */
	public static int tfp_misc_select_all;
	public static int tfp_err_cant_edit_comment;
	public static int tfp_err_cant_insert_emoticon_comment;
	public static int tfp_err_create_page_comment;
	public static int tfp_err_secured_drm_File;
	public static int tfp_menu_select_text;
	public static int tfp_text_copied;
	public static int primary_vertical_gridlines;
	public static int primary_horizontal_gridlines;
	public static int primary_vertical_axis;
	public static int primary_horizontal_axis;
	public static int summary_collapsed_preference_list;
	public static int side_sheet_behavior;
	public static int search_menu_title;
	public static int searchview_clear_text_content_description;
	public static int searchview_navigation_content_description;
	public static int sort;
	public static int snackbar_pane_title;
	public static int side_sheet_accessibility_pane_title;
	public static int searchbar_scrolling_view_behavior;
	public static int share;
	public static int pdf_app_title;
	public static int pdf_app_name;
	public static int title_purchase;
	public static int title_unlicensed;
	public static int toast_msg_have_gained_access;
	public static int open_billing_url;
	public static int title_no_network_connection;
	public static int product_message_expired;
	public static int preference_copied;
	public static int network_connect_mobile_network_or_WLAN_and_access_info;
	public static int network_connect_mobile_network_or_WLAN;
	public static int need_Shared_msg;
	public static int shared_read_permission;
	public static int shared_download_network_check_error;
	public static int shared_write_permission;
	public static int select_device;
	public static int no_selected;
	public static int selected;
	public static int multi_selection_context_text;
	public static int password;
	public static int sendwithsave;
	public static int sendwithoutsave;
	public static int state_off;
	public static int state_on;
	public static int saveas_msg_existing_file;
	public static int save_to_local_folder;
	public static int save_to_seltatec_online;
	public static int slideNoteDefault;
	public static int pref_desc_detect_shapes;
	public static int pref_label_detect_shapes;
	public static int pref_desc_sesame_save;
	public static int pref_label_sesame_save;
	public static int pref_desc_idletime_autosave;
	public static int pref_label_idletime_autosave;
	public static int slideshow;
	public static int save;
	public static int save_to;
	/**
	 * pdf, pdf_name, pdf_app_name and pdf_app_title are four independent fields. Sharing a prefix
	 * creates no link between their values.
	 */
	public static int pdf;
	public static int print_operation_failed;
	public static int pdf_print;
	public static int pdf_print_range;
	public static int pdf_print_unavailable;
	public static int pdf_print_range_current_page;
	public static int pdf_print_range_ex;
	public static int pdf_print_range_incorrect;
	public static int pdf_print_range_all;
	public static int pdf_print_range_pages;
	public static int password_Incorrect;
	public static int slide;
	public static int prepare_print;
	public static int not_selected;
	public static int select_cell;
	public static int select_line;
	public static int select_word;
	public static int select_paragraph;
	public static int refresh;
	public static int tt_00_00;
	public static int shape_style;
	public static int text;
	public static int paste_format;
	public static int redo;
	public static int select;
	public static int select_table;
	public static int start_multi_selection;
	public static int paste;
	public static int object;
	public static int properties;
	public static int table_properties;
	public static int save_as;
	public static int resize;
	public static int terms_copyright_hword;
	public static int terms_copyright_hcell;
	public static int terms_copyright_hwrite;
	public static int terms_copyright_hshow;
	public static int terms_copyright_license;
	public static int terms_copyright;
	public static int terms_title_editor;
	public static int terms_description_editor;
	public static int terms_home_edition;
	public static int preferences;
	public static int table_style;
	public static int table_style_options;
	public static int switch_role;
	public static int not_save;
	public static int no;
	public static int retry;
	public static int no_border;
	public static int tt_choose_language;
	public static int title_paired_devices;
	public static int title_other_devices;
	public static int none_paired;
	public static int none_found;
	public static int network_connect_WLAN;
	public static int network_connect_mobile_network;
	public static int network_connect_not_WLAN_use_mobile_network;
	public static int network_connect_not_use_WLAN;
	public static int network_connect_use_WLAN;
	public static int network_connect_not_turned_on_WLAN;
	public static int not_set;
	public static int nextslide;
	public static int offline_opt_in_title;
	public static int offline_opt_in_message;
	public static int offline_opt_in_confirm;
	public static int offline_opt_in_decline;
	public static int offline_notification_title;
	public static int offline_notification_title_with_advertiser;
	public static int offline_dialog_text;
	public static int offline_dialog_image_description;
	public static int mtrl_checkbox_button_icon_path_name;
	public static int mtrl_checkbox_button_path_name;
	public static int mtrl_checkbox_button_path_checked;
	public static int mtrl_checkbox_button_icon_path_checked;
	public static int mtrl_checkbox_button_path_unchecked;
	public static int mtrl_checkbox_button_path_group_name;
	public static int mtrl_checkbox_button_icon_path_group_name;
	public static int mtrl_checkbox_button_icon_path_indeterminate;
	public static int mtrl_checkbox_state_description_checked;
	public static int mtrl_checkbox_state_description_indeterminate;
	public static int mtrl_checkbox_state_description_unchecked;
	public static int mtrl_switch_thumb_path_name;
	public static int mtrl_switch_thumb_group_name;
	public static int mtrl_switch_thumb_path_checked;
	public static int mtrl_switch_thumb_path_pressed;
	public static int mtrl_switch_thumb_path_unchecked;
	public static int mtrl_switch_thumb_path_morphing;
	public static int mtrl_switch_track_path;
	public static int mtrl_switch_track_decoration_path;
	public static int password_toggle_content_description;
	public static int path_password_eye;
	public static int path_password_strike_through;
	public static int path_password_eye_mask_strike_through;
	public static int path_password_eye_mask_visible;
	public static int mtrl_picker_invalid_format;
	public static int mtrl_picker_invalid_format_use;
	public static int mtrl_picker_invalid_format_example;
	public static int mtrl_picker_invalid_range;
	public static int mtrl_picker_out_of_range;
	public static int mtrl_picker_date_header_selected;
	public static int mtrl_picker_date_header_unselected;
	public static int mtrl_picker_date_header_title;
	public static int mtrl_picker_day_of_week_column_header;
	public static int mtrl_exceed_max_badge_number_suffix;
	public static int mtrl_exceed_max_badge_number_content_description;
	public static int mtrl_badge_numberless_content_description;
	public static int mtrl_chip_close_icon_content_description;
	public static int mtrl_picker_today_description;
	public static int mtrl_picker_navigate_to_year_description;
	public static int mtrl_picker_navigate_to_current_year_description;
	public static int mtrl_picker_cancel;
	public static int mtrl_picker_confirm;
	public static int mtrl_picker_save;
	public static int mtrl_picker_announce_current_selection;
	public static int mtrl_picker_announce_current_selection_none;
	public static int mtrl_picker_announce_current_range_selection;
	public static int mtrl_picker_toggle_to_calendar_input_mode;
	public static int mtrl_picker_toggle_to_text_input_mode;
	public static int mtrl_picker_toggle_to_year_selection;
	public static int mtrl_picker_toggle_to_day_selection;
	public static int mtrl_picker_text_input_date_hint;
	public static int mtrl_picker_text_input_date_range_start_hint;
	public static int mtrl_picker_text_input_date_range_end_hint;
	public static int mtrl_picker_text_input_day_abbr;
	public static int mtrl_picker_text_input_month_abbr;
	public static int mtrl_picker_text_input_year_abbr;
	public static int mtrl_picker_start_date_description;
	public static int mtrl_picker_end_date_description;
	public static int mtrl_picker_range_header_title;
	public static int mtrl_picker_range_header_selected;
	public static int mtrl_picker_range_header_only_start_selected;
	public static int mtrl_picker_range_header_only_end_selected;
	public static int mtrl_picker_range_header_unselected;
	public static int mtrl_picker_a11y_prev_month;
	public static int mtrl_picker_a11y_next_month;
	public static int mtrl_timepicker_confirm;
	public static int mtrl_timepicker_cancel;
	public static int notifications_permission_title;
	public static int notifications_permission_confirm;
	public static int notifications_permission_decline;
	public static int navigation_menu;
	public static int new_2;
	public static int tab;
	public static int page;
	public static int original_file;
	public static int reconnect;
	public static int new_file_hint;
	public static int other_storage;
	public static int native_body;
	public static int native_headline;
	public static int native_media_view;
	public static int netffice_availalbe_device_check;
	public static int netffice_close;
	public static int netffice_dlg_slot_over;
	public static int netffice_link;
	public static int netffice_lockfile_open_readonly;
	public static int next;
	public static int noconnection;
	public static int normalscreen;
	public static int notfocused;
	public static int number_of_columns;
	public static int number_of_rows;
	public static int object_properties;
	public static int open_msg_not_existing_file;
	public static int others;
	public static int permission_btn_allow;
	public static int permission_btn_go_to_settings;
	public static int permission_confirm_agree_description_over_marshmallow;
	public static int permission_confirm_agree_description_under_marshmallow;
	public static int permission_confirm_call_status_phone;
	public static int permission_confirm_call_status_phone_description;
	public static int permission_confirm_contacts;
	public static int permission_confirm_contacts_description;
	public static int permission_confirm_description;
	public static int permission_confirm_manage_storage;
	public static int permission_confirm_manage_storage_description;
	public static int permission_confirm_note;
	public static int permission_confirm_optional;
	public static int permission_confirm_required;
	public static int permission_confirm_storage;
	public static int permission_confirm_storage_description;
	public static int permission_confirm_title;
	public static int permission_contacts;
	public static int permission_dialog_btn_positive;
	public static int permission_dialog_message;
	public static int permission_invalid;
	public static int permission_lost_data;
	public static int permission_message;
	public static int permission_prefix_do_not_show_agained;
	public static int permission_stroage;
	public static int permission_title;
	public static int previous;
	public static int print;
	public static int question_save_ink;
	public static int question_save_ink_no;
	public static int question_save_ink_yes;
	public static int range_end;
	public static int range_start;
	public static int replace;
	public static int revious;
	/**
	 * s1, s4 and s6 belong to the same short-named set as the fields declared earlier. Their
	 * values come only from whatever assigns them, not from their names.
	 */
	public static int s1;
	public static int s4;
	public static int s6;
	public static int save_as_pdf;
	public static int save_fail_banner_close;
	public static int save_fail_banner_message_first;
	public static int save_fail_banner_message_retry;
	public static int save_fail_banner_save_as;
	public static int save_fail_banner_title_first;
	public static int save_fail_banner_title_retry;
	public static int scanning;
	public static int send;
	public static int size;
	public static int small_caps;
	public static int split_cells;
	public static int state_empty;
	public static int status_bar_notification_info_overflow;
	public static int strike;
	public static int subscribe;
	public static int subscript;
	public static int superscript;
	public static int symbols_word_separators;
	public static int template_percent;
	public static int text_encoding;
	public static int texttospeech;
	public static int tfNaitiveWriteViewer;
	public static int tfcalc;
	public static int tfp_IDS_AppTitle;
	public static int tfp_all_pages_label;
	public static int tfp_app_description;
	public static int tfp_app_name;
	public static int tfp_app_name_full;
	public static int tfp_app_name_in;
	public static int tfp_auto_save_on_close;
	public static int tfp_choose_folder;
	public static int tfp_confirm_delete_comment;
	public static int tfp_confirm_save;
	public static int tfp_current_page_label;
	public static int tfp_dont_ask_again;
	public static int tfp_err_bad_catalog;
	public static int tfp_err_damaged_file;
	public static int tfp_err_dont_keep_activities;
	public static int tfp_err_file_not_exist;
	public static int tfp_err_invalid_font_size;
	public static int tfp_err_invalid_page_num;
	public static int tfp_err_invalid_page_range;
	public static int tfp_err_loading_page;
	public static int tfp_err_non_standard_security_handler;
	public static int tfp_err_open_file;
	public static int tfp_err_open_unknown;
	public static int tfp_err_operation_failed;
	public static int tfp_err_read_only_file;
	public static int tfp_err_search_length;
	public static int tfp_err_send_storage;
	public static int tfp_err_text_max_length;
	public static int tfp_file_name;
	public static int tfp_file_type;
	public static int tfp_find_complete;
	public static int tfp_find_hint;
	public static int tfp_find_no_matches;
	public static int tfp_finding;
	public static int tfp_inducement_to_purchase_print;
	public static int tfp_internal_storage;
	public static int tfp_menu_about;
	public static int tfp_menu_bookmarks;
	public static int tfp_menu_brightness;
	public static int tfp_menu_collapse;
	public static int tfp_menu_continuous_view;
	public static int tfp_menu_delete;
	public static int tfp_menu_display_mode;
	public static int tfp_menu_edit;
	public static int tfp_menu_expand;
	public static int tfp_menu_file;
	public static int tfp_menu_find;
	public static int tfp_menu_go_to;
	public static int tfp_menu_go_to_page;
	public static int tfp_menu_hide_comments;
	public static int tfp_menu_horz_page_scrolling;
	public static int tfp_menu_page_view;
	public static int tfp_menu_print;
	public static int tfp_menu_properties;
	public static int tfp_menu_reading_view;
	public static int tfp_menu_save;
	public static int tfp_menu_save_as;
	public static int tfp_menu_save_to_local_folder;
	public static int tfp_menu_save_to_seltatec_online;
	public static int tfp_menu_send;
	public static int tfp_menu_show_comments;
	public static int tfp_menu_table_of_contents;
	public static int tfp_menu_vert_page_scrolling;
	public static int tfp_menu_zoom;
	public static int tfp_menu_zoom_100;
	public static int tfp_menu_zoom_200;
	public static int tfp_menu_zoom_25;
	public static int tfp_menu_zoom_400;
	public static int tfp_menu_zoom_50;
	public static int tfp_menu_zoom_75;
	public static int tfp_menu_zoom_fit;
	public static int tfp_menu_zoom_percent;
	/**
	 * The zoom and point-size fields here are plain ints named by their labels. The number in each
	 * name, such as 25 or 400, is part of the identifier and not the value the field holds.
	 */
	public static int tfp_misc_05_point;
	public static int tfp_misc_1_point;
	public static int tfp_misc_2_points;
	public static int tfp_misc_3_points;
	public static int tfp_misc_5_points;
	public static int tfp_misc_9_points;
	public static int tfp_misc_add_sticky_note;
	public static int tfp_misc_cancel;
	public static int tfp_misc_cancel_audio;
	public static int tfp_misc_close;
	public static int tfp_misc_color;
	public static int tfp_misc_comments;
	public static int tfp_misc_comments_found;
	public static int tfp_misc_copy;
	public static int tfp_misc_crossout;
	public static int tfp_misc_done;
	public static int tfp_misc_draw_arrow;
	public static int tfp_misc_draw_freehand;
	public static int tfp_misc_draw_line;
	public static int tfp_misc_draw_oval;
	public static int tfp_misc_draw_rectangle;
	public static int tfp_misc_draw_text_box;
	public static int tfp_misc_emailing;
	public static int tfp_misc_fill_color;
	public static int tfp_misc_fold;
	public static int tfp_misc_folder;
	public static int tfp_misc_font_size;
	public static int tfp_misc_highlight;
	public static int tfp_misc_line;
	public static int tfp_misc_matches_found;
	public static int tfp_misc_more;
	public static int tfp_misc_negative_display;
	public static int tfp_misc_next;
	public static int tfp_misc_no;
	public static int tfp_misc_no_border;
	public static int tfp_misc_no_color;
	public static int tfp_misc_no_comments;
	public static int tfp_misc_no_matches;
	public static int tfp_misc_no_selection;
	public static int tfp_misc_note;
	public static int tfp_misc_ok;
	public static int tfp_misc_one_comment;
	public static int tfp_misc_one_match;
	public static int tfp_misc_original_display;
	public static int tfp_misc_oval;
	public static int tfp_misc_page;
	public static int tfp_misc_page_num;
	public static int tfp_misc_page_range;
	public static int tfp_misc_pencil;
	public static int tfp_misc_positive_display;
	public static int tfp_misc_prev;
	public static int tfp_misc_rectangle;
	public static int tfp_misc_scan_completed;
	public static int tfp_misc_scanning;
	public static int tfp_misc_search;
	public static int tfp_misc_search_completed;
	public static int tfp_misc_search_list;
	public static int tfp_misc_searching;
	public static int tfp_misc_sticky_note;
	public static int tfp_misc_text_box;
	public static int tfp_misc_thickness;
	public static int tfp_misc_underline;
	public static int tfp_misc_undo;
	public static int tfp_misc_unfold;
	public static int tfp_misc_up;
	public static int tfp_misc_yes;
	public static int tfp_msg_add_bookmark;
	public static int tfp_msg_blank_page;
	public static int tfp_msg_err_loading_file;
	public static int tfp_msg_err_loading_page;
	public static int tfp_msg_in_progress;
	public static int tfp_msg_invalid_filename;
	public static int tfp_msg_no_read_mode;
	public static int tfp_msg_remove_bookmark;
	public static int tfp_msg_uploader_cancelled;
	public static int tfp_msg_uploader_finish;
	public static int tfp_msg_uploader_prepared;
	public static int tfp_msg_uploader_uploading;
	public static int tfp_new_file_hint;
	public static int tfp_no_bookmarks;
	public static int tfp_no_table_of_contents;
	public static int tfp_page_from_label;
	public static int tfp_page_label;
	public static int tfp_page_to_label;
	public static int tfp_password_hint;
	public static int tfp_password_instructions;
	public static int tfp_preparing_page;
	public static int tfp_prop_author;
	public static int tfp_prop_keywords;
	public static int tfp_prop_modified;
	public static int tfp_prop_subject;
	public static int tfp_prop_title;
	public static int tfp_save_changes;
	public static int tfp_save_complete;
	public static int tfp_save_location;
	public static int tfp_save_to_continue;
	public static int tfp_saveas_msg_existing_file;
	public static int tfp_security_comments;
	public static int tfp_security_copy;
	public static int tfp_security_print;
	public static int tfp_size_label;
	public static int tfp_toast_drawing_msg;
	public static int tfp_unknown_name;
	public static int tfp_up_a_level;
	public static int tfp_wait_page_load;
	public static int tfpdf;
	public static int tfshow;
	public static int tfwrite;
	public static int title_application_error;
	public static int toast_msg_please_redirect_folder;
	public static int tooltip_label;
	public static int tt_ad_close_text;
	public static int tt_ad_data_error;
	public static int tt_ad_is_closed;
	public static int tt_add_bad_reason;
	public static int tt_bad;
	public static int tt_comment_num;
	public static int tt_content_type;
	public static int tt_count_down_view;
	public static int tt_dislike_header_tv_back;
	public static int tt_dislike_header_tv_title;
	public static int tt_done;
	public static int tt_error_ad_able_false_msg;
	public static int tt_error_unknow;
	public static int tt_feedback_experience_text;
	public static int tt_feedback_submit_text;
	public static int tt_feedback_thank_text;
	public static int tt_feel_hint;
	public static int tt_frequent_call_erroe;
	public static int tt_good;
	public static int tt_init_setting_config_not_complete;
	public static int tt_insert_ad_load_image_error;
	public static int tt_lack_android_manifest_configuration;
	public static int tt_like_this_ad;
	public static int tt_list_end_tip;
	public static int tt_loading_language;
	public static int tt_loading_more;
	public static int tt_more_copy_link;
	public static int tt_more_history;
	public static int tt_more_open_browser;
	public static int tt_more_report;
	public static int tt_more_retry;
	public static int tt_more_title;
	public static int tt_multiple_ad_indicator;
	public static int tt_multiple_playable_next_ad_tips;
	public static int tt_multiple_playable_wait_tips;
	public static int tt_negtive_txt;
	public static int tt_net_error;
	public static int tt_no_ad_parse;
	public static int tt_not_bad;
	public static int tt_other_reason;
	public static int tt_postive_txt;
	public static int tt_privacy_title;
	public static int tt_render_diff_template_invalid;
	public static int tt_render_fail_meta_invalid;
	public static int tt_render_fail_template_parse_error;
	public static int tt_render_fail_timeout;
	public static int tt_render_fail_unknown;
	public static int tt_render_main_template_invalid;
	public static int tt_render_render_parse_error;
	/**
	 * This is the last field. Adding a new field anywhere in the class shifts no existing value,
	 * because each field keeps only what is assigned to it.
	 */
	public static int tt_report_this_ad;
}
}
