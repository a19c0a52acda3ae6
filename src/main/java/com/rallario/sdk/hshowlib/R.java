package com.rallario.sdk.hshowlib;

public final class R {

    public static final class drawable {
        public static int abc_ab_share_pack_mtrl_alpha = 2131230788;
        public static int abc_action_bar_item_background_material = 2131230789;
        public static int abc_btn_borderless_material = 2131230790;
        public static int abc_btn_check_material = 2131230791;
        public static int abc_btn_check_material_anim = 2131230792;
        public static int abc_btn_check_to_on_mtrl_000 = 2131230793;
        public static int abc_btn_check_to_on_mtrl_015 = 2131230794;
        public static int abc_btn_colored_material = 2131230795;
        public static int abc_btn_default_mtrl_shape = 2131230796;
        public static int abc_btn_radio_material = 2131230797;
        public static int abc_btn_radio_material_anim = 2131230798;
        public static int abc_btn_radio_to_on_mtrl_000 = 2131230799;
        public static int abc_btn_radio_to_on_mtrl_015 = 2131230800;
        public static int abc_btn_switch_to_on_mtrl_00001 = 2131230801;
        public static int abc_btn_switch_to_on_mtrl_00012 = 2131230802;
        public static int abc_cab_background_internal_bg = 2131230803;
        public static int abc_cab_background_top_material = 2131230804;
        public static int abc_cab_background_top_mtrl_alpha = 2131230805;
        public static int abc_control_background_material = 2131230806;
        public static int abc_dialog_material_background = 2131230807;
        public static int abc_edit_text_material = 2131230808;
        public static int abc_ic_ab_back_material = 2131230809;
        public static int abc_ic_arrow_drop_right_black_24dp = 2131230810;
        public static int abc_ic_clear_material = 2131230811;
        public static int abc_ic_commit_search_api_mtrl_alpha = 2131230812;
        public static int abc_ic_go_search_api_material = 2131230813;
        public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230814;
        public static int abc_ic_menu_cut_mtrl_alpha = 2131230815;
        public static int abc_ic_menu_overflow_material = 2131230816;
        public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230817;
        public static int abc_ic_menu_selectall_mtrl_alpha = 2131230818;
        public static int abc_ic_menu_share_mtrl_alpha = 2131230819;
        public static int abc_ic_search_api_material = 2131230820;
        public static int abc_ic_voice_search_api_material = 2131230821;
        public static int abc_item_background_holo_dark = 2131230822;
        public static int abc_item_background_holo_light = 2131230823;
        public static int abc_list_divider_material = 2131230824;
        public static int abc_list_divider_mtrl_alpha = 2131230825;
        public static int abc_list_focused_holo = 2131230826;
        public static int abc_list_longpressed_holo = 2131230827;
        public static int abc_list_pressed_holo_dark = 2131230828;
        public static int abc_list_pressed_holo_light = 2131230829;
        public static int abc_list_selector_background_transition_holo_dark = 2131230830;
        public static int abc_list_selector_background_transition_holo_light = 2131230831;
        public static int abc_list_selector_disabled_holo_dark = 2131230832;
        public static int abc_list_selector_disabled_holo_light = 2131230833;
        public static int abc_list_selector_holo_dark = 2131230834;
        public static int abc_list_selector_holo_light = 2131230835;
        public static int abc_menu_hardkey_panel_mtrl_mult = 2131230836;
        public static int abc_popup_background_mtrl_mult = 2131230837;
        public static int abc_ratingbar_indicator_material = 2131230838;
        public static int abc_ratingbar_material = 2131230839;
        public static int abc_ratingbar_small_material = 2131230840;
        public static int abc_scrubber_control_off_mtrl_alpha = 2131230841;
        public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230842;
        public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230843;
        public static int abc_scrubber_primary_mtrl_alpha = 2131230844;
        public static int abc_scrubber_track_mtrl_alpha = 2131230845;
        public static int abc_seekbar_thumb_material = 2131230846;
        public static int abc_seekbar_tick_mark_material = 2131230847;
        public static int abc_seekbar_track_material = 2131230848;
        public static int abc_spinner_mtrl_am_alpha = 2131230849;
        public static int abc_spinner_textfield_background_material = 2131230850;
        public static int abc_star_black_48dp = 2131230851;
        public static int abc_star_half_black_48dp = 2131230852;
        public static int abc_switch_thumb_material = 2131230853;
        public static int abc_switch_track_mtrl_alpha = 2131230854;
        public static int abc_tab_indicator_material = 2131230855;
        public static int abc_tab_indicator_mtrl_alpha = 2131230856;
        public static int abc_text_cursor_material = 2131230857;
        public static int abc_text_select_handle_left_mtrl = 2131230858;
        public static int abc_text_select_handle_middle_mtrl = 2131230859;
        public static int abc_text_select_handle_right_mtrl = 2131230860;
        public static int abc_textfield_activated_mtrl_alpha = 2131230861;
        public static int abc_textfield_default_mtrl_alpha = 2131230862;
        public static int abc_textfield_search_activated_mtrl_alpha = 2131230863;
        public static int abc_textfield_search_default_mtrl_alpha = 2131230864;
        public static int abc_textfield_search_material = 2131230865;
        public static int abc_vector_test = 2131230866;
        public static int animation_afterprevious = 2131230888;
        public static int animation_left = 2131230889;
        public static int animation_multimedia_pause = 2131230890;
        public static int animation_multimedia_play = 2131230891;
        public static int animation_multimedia_stop = 2131230892;
        public static int animation_ontap = 2131230893;
        public static int animation_right = 2131230894;
        public static int animation_select = 2131230895;
        public static int animation_unselect = 2131230896;
        public static int animation_zoomin = 2131230897;
        public static int animation_zoomout = 2131230898;
        public static int arrow_down = 2131230948;
        public static int arrow_left = 2131230949;
        public static int arrow_right = 2131230950;
        public static int avd_hide_password = 2131230951;
        public static int avd_show_password = 2131230952;
        public static int bg_btn_close_dialog_hwrite = 2131230955;
        public static int bg_edit_text_dialog_hwrite = 2131230956;
        public static int bg_save_fail_banner_button = 2131230958;
        public static int bg_save_fail_banner_card = 2131230959;
        public static int btn_checkbox_checked_mtrl = 2131230961;
        public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230962;
        public static int btn_checkbox_unchecked_mtrl = 2131230963;
        public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230964;
        public static int btn_close = 2131230966;
        public static int btn_close_dialog_hwrite = 2131230967;
        public static int btn_close_dialog_pressed_hwrite = 2131230968;
        public static int btn_dialog_hwrite = 2131230972;
        public static int btn_dialog_popup = 2131230973;
        public static int btn_radio_off_mtrl = 2131230987;
        public static int btn_radio_off_to_on_mtrl_animation = 2131230988;
        public static int btn_radio_on_mtrl = 2131230989;
        public static int btn_radio_on_to_off_mtrl_animation = 2131230990;
        public static int button_check = 2131230995;
        public static int button_check_selected = 2131230996;
        public static int button_check_unselected = 2131230997;
        public static int colorbutton_none = 2131231018;
        public static int colorpicker_palette = 2131231019;
        public static int colorpicker_select = 2131231020;
        public static int colorpicker_spectrum = 2131231021;
        public static int colorpicker_spectrum_pointer = 2131231022;
        public static int common_all_shadow = 2131231023;
        public static int common_arrow_style = 2131231024;
        public static int common_arteffects_list = 2131231025;
        public static int common_base_shape = 2131231026;
        public static int common_block_arrow_shape = 2131231027;
        public static int common_brightness = 2131231028;
        public static int common_callout_shape = 2131231029;
        public static int common_darkness = 2131231030;
        public static int common_etc_chart = 2131231031;
        public static int common_execute_button_shape = 2131231032;
        public static int common_flow_chart_shape = 2131231033;
        public static int common_high_contrast = 2131231053;
        public static int common_horiz_bar_chart = 2131231054;
        public static int common_inner_shadow = 2131231055;
        public static int common_line_chart = 2131231056;
        public static int common_line_shape = 2131231057;
        public static int common_low_contrast = 2131231058;
        public static int common_math_shape = 2131231059;
        public static int common_number_bullet = 2131231060;
        public static int common_oblique_rotation = 2131231061;
        public static int common_ole_icon_cell = 2131231062;
        public static int common_ole_icon_etc = 2131231063;
        public static int common_ole_icon_hwp = 2131231064;
        public static int common_ole_icon_show = 2131231065;
        public static int common_ole_icon_word = 2131231066;
        public static int common_outer_shadow = 2131231067;
        public static int common_para_custom = 2131231068;
        public static int common_para_custom_list = 2131231069;
        public static int common_parallel_rotation = 2131231070;
        public static int common_pattern_brush = 2131231071;
        public static int common_pen_width_double_style = 2131231072;
        public static int common_pen_width_style = 2131231073;
        public static int common_pen_width_wave_style = 2131231074;
        public static int common_pen_width_wavy_double_style = 2131231075;
        public static int common_perspective_rotation = 2131231076;
        public static int common_perspective_shadow = 2131231077;
        public static int common_picture_style_list = 2131231078;
        public static int common_pie_chart = 2131231079;
        public static int common_recolor_default = 2131231080;
        public static int common_rect_shape = 2131231081;
        public static int common_scatter_chart = 2131231082;
        public static int common_shape_3drotation_listcombo = 2131231083;
        public static int common_shape_bevel = 2131231084;
        public static int common_shape_bevel_listcombo = 2131231085;
        public static int common_shape_neon_listcombo = 2131231086;
        public static int common_shape_reflection = 2131231087;
        public static int common_shape_reflection_listcombo = 2131231088;
        public static int common_shape_shadow_listcombo = 2131231089;
        public static int common_shape_soft_edge = 2131231090;
        public static int common_shape_soft_edge_listcombo = 2131231091;
        public static int common_star_shape = 2131231092;
        public static int common_symbol_bullet = 2131231093;
        public static int common_table_border = 2131231094;
        public static int common_table_dash_type_tile = 2131231095;
        public static int common_text_neon_listcombo = 2131231096;
        public static int common_text_reflection_listcombo = 2131231097;
        public static int common_text_shadow_listcombo = 2131231098;
        public static int common_text_transform_followpath = 2131231099;
        public static int common_text_transform_warp = 2131231100;
        public static int common_theme = 2131231101;
        public static int common_vert_bar_chart = 2131231102;
        public static int common_wordshop_style = 2131231103;
        public static int common_ws_arrow_size = 2131231104;
        public static int common_ws_arrow_size_end = 2131231105;
        public static int common_ws_arrow_style = 2131231106;
        public static int common_ws_arrow_style_end = 2131231107;
        public static int common_ws_dash_type_tile = 2131231108;
        public static int common_ws_gradientdirectiontile1 = 2131231109;
        public static int common_ws_gradientdirectiontile2 = 2131231110;
        public static int common_ws_gradientdirectiontile3 = 2131231111;
        public static int common_ws_gradientlineardirection1 = 2131231112;
        public static int common_ws_gradientlineardirection2 = 2131231113;
        public static int common_ws_gradientlineardirection3 = 2131231114;
        public static int common_ws_gradientlineardirection4 = 2131231115;
        public static int common_ws_gradientlineardirection5 = 2131231116;
        public static int common_ws_gradientlineardirection6 = 2131231117;
        public static int common_ws_gradientlineardirection7 = 2131231118;
        public static int common_ws_gradientlineardirection8 = 2131231119;
        public static int common_ws_gradientpresettile = 2131231120;
        public static int common_ws_gradientradialdirection1 = 2131231121;
        public static int common_ws_gradientradialdirection2 = 2131231122;
        public static int common_ws_gradientradialdirection3 = 2131231123;
        public static int common_ws_gradientradialdirection4 = 2131231124;
        public static int common_ws_gradientradialdirection5 = 2131231125;
        public static int common_ws_gradientrectangualrdirection1 = 2131231126;
        public static int common_ws_gradientrectangualrdirection2 = 2131231127;
        public static int common_ws_gradientrectangualrdirection3 = 2131231128;
        public static int common_ws_gradientrectangualrdirection4 = 2131231129;
        public static int common_ws_gradientrectangualrdirection5 = 2131231130;
        public static int design_fab_background = 2131231136;
        public static int design_ic_visibility = 2131231137;
        public static int design_ic_visibility_off = 2131231138;
        public static int design_password_eye = 2131231139;
        public static int design_snackbar_background = 2131231140;
        public static int dialog_close_hover = 2131231141;
        public static int dialog_push_button = 2131231142;
        public static int dlg_print_handout_1_horz_horz = 2131231143;
        public static int dlg_print_handout_1_vert_horz = 2131231144;
        public static int dlg_print_handout_2_horz_horz = 2131231145;
        public static int dlg_print_handout_2_vert_horz = 2131231146;
        public static int dlg_print_handout_3_horz_horz = 2131231147;
        public static int dlg_print_handout_3_vert_horz = 2131231148;
        public static int dlg_print_handout_4_horz_horz = 2131231149;
        public static int dlg_print_handout_4_horz_vert = 2131231150;
        public static int dlg_print_handout_4_vert_horz = 2131231151;
        public static int dlg_print_handout_4_vert_vert = 2131231152;
        public static int dlg_print_handout_6_horz_horz = 2131231153;
        public static int dlg_print_handout_6_horz_vert = 2131231154;
        public static int dlg_print_handout_6_vert_horz = 2131231155;
        public static int dlg_print_handout_6_vert_vert = 2131231156;
        public static int dlg_print_handout_9_horz_horz = 2131231157;
        public static int dlg_print_handout_9_horz_vert = 2131231158;
        public static int dlg_print_handout_9_vert_horz = 2131231159;
        public static int dlg_print_handout_9_vert_vert = 2131231160;
        public static int dlg_symbol_bullet_empty = 2131231161;
        public static int drag_individual = 2131231163;
        public static int drag_text = 2131231164;
        public static int drop_arrow = 2131231166;
        public static int effect_highlight_toolbox = 2131231171;
        public static int expander_arrow = 2131231270;
        public static int filled_round_button = 2131231271;
        public static int hancomwith_progress_bar = 2131231277;
        public static int hshow_layout_body = 2131231318;
        public static int hshow_layout_body_contents = 2131231319;
        public static int hshow_layout_contents = 2131231320;
        public static int hshow_layout_etc = 2131231321;
        public static int hshow_slideshow_hide_menu = 2131231322;
        public static int hshow_stamp = 2131231323;
        public static int hshow_transition_imagelist = 2131231324;
        public static int hshow_underline_type = 2131231325;
        public static int hwrite_editor_lilb_actionbar_background = 2131231396;
        public static int ic_addressbook = 2131231435;
        public static int ic_application_shared = 2131231437;
        public static int ic_arrow_back_black_24 = 2131231438;
        public static int ic_call_answer = 2131231442;
        public static int ic_call_answer_low = 2131231443;
        public static int ic_call_answer_video = 2131231444;
        public static int ic_call_answer_video_low = 2131231445;
        public static int ic_call_decline = 2131231446;
        public static int ic_call_decline_low = 2131231447;
        public static int ic_caption_icon_hshow = 2131231449;
        public static int ic_clear_black_24 = 2131231452;
        public static int ic_clock_black_24dp = 2131231453;
        public static int ic_close = 2131231454;
        public static int ic_distribution_edit = 2131231455;
        public static int ic_distribution_save = 2131231456;
        public static int ic_distribution_setting = 2131231457;
        public static int ic_file_doc_backup_base = 2131231458;
        public static int ic_file_doc_base = 2131231459;
        public static int ic_file_etc_base = 2131231460;
        public static int ic_file_hwp_backup_base = 2131231461;
        public static int ic_file_hwp_base = 2131231462;
        public static int ic_file_pdf_base = 2131231463;
        public static int ic_file_ppt_base = 2131231464;
        public static int ic_file_show_backup_base = 2131231465;
        public static int ic_file_txt_base = 2131231466;
        public static int ic_file_xls_backup_base = 2131231467;
        public static int ic_file_xls_base = 2131231468;
        public static int ic_keyboard_black_24dp = 2131231470;
        public static int ic_keyboard_locked = 2131231471;
        public static int ic_keyboard_unlocked = 2131231472;
        public static int ic_m3_chip_check = 2131231480;
        public static int ic_m3_chip_checked_circle = 2131231481;
        public static int ic_m3_chip_close = 2131231482;
        public static int ic_manage_storage = 2131231483;
        public static int ic_mtrl_checked_circle = 2131231486;
        public static int ic_mtrl_chip_checked_black = 2131231487;
        public static int ic_mtrl_chip_checked_circle = 2131231488;
        public static int ic_mtrl_chip_close_circle = 2131231489;
        public static int ic_new = 2131231490;
        public static int ic_open = 2131231491;
        public static int ic_phonecall = 2131231492;
        public static int ic_save = 2131231498;
        public static int ic_save_fail_banner_close = 2131231499;
        public static int ic_save_fail_warning = 2131231500;
        public static int ic_saveas = 2131231501;
        public static int ic_saveas_pdf = 2131231502;
        public static int ic_search_black_24 = 2131231503;
        public static int ic_share = 2131231504;
        public static int ic_shared_install = 2131231505;
        public static int ic_storage_space = 2131231506;
        public static int ic_unpublish_alert = 2131231507;
        public static int ico_edit_docs = 2131231508;
        public static int idc_arrow = 2131231510;
        public static int idc_cursor_copy_text = 2131231511;
        public static int idc_cursor_cross = 2131231512;
        public static int idc_cursor_move_arrow = 2131231513;
        public static int idc_cursor_rotation = 2131231514;
        public static int idc_ibeam = 2131231515;
        public static int idc_ibeam_vert = 2131231516;
        public static int idc_no = 2131231517;
        public static int idc_sizeall = 2131231518;
        public static int idc_sizenesw = 2131231519;
        public static int idc_sizens = 2131231520;
        public static int idc_sizenwse = 2131231521;
        public static int idc_sizewe = 2131231522;
        public static int image_bullet_01 = 2131231523;
        public static int image_bullet_02 = 2131231524;
        public static int image_bullet_03 = 2131231525;
        public static int image_bullet_04 = 2131231526;
        public static int image_bullet_05 = 2131231527;
        public static int image_bullet_06 = 2131231528;
        public static int image_bullet_07 = 2131231529;
        public static int img_doalog_write_permission = 2131231531;
        public static int img_install_01 = 2131231532;
        public static int img_install_02 = 2131231533;
        public static int img_install_03 = 2131231534;
        public static int img_install_04 = 2131231535;
        public static int img_thumb_cell = 2131231536;
        public static int img_thumb_hwp = 2131231537;
        public static int img_thumb_pdf = 2131231538;
        public static int img_thumb_show = 2131231539;
        public static int img_thumb_word = 2131231540;
        public static int lg_addanimation = 2131231550;
        public static int lg_aligncellhorizspaceequal = 2131231552;
        public static int lg_aligncellvertspaceequal = 2131231553;
        public static int lg_alignstyle_vert_bottom = 2131231554;
        public static int lg_alignstyle_vert_center = 2131231555;
        public static int lg_alignstyle_vert_top = 2131231556;
        public static int lg_alignstylebottom = 2131231557;
        public static int lg_alignstylemiddle = 2131231558;
        public static int lg_alignstyletop = 2131231559;
        public static int lg_applytableoption = 2131231560;
        public static int lg_backgrounddlg = 2131231566;
        public static int lg_brightnesslist = 2131231569;
        public static int lg_calctype = 2131231573;
        public static int lg_camerapicture = 2131231574;
        public static int lg_cameravideo = 2131231575;
        public static int lg_changechartrowcol = 2131231602;
        public static int lg_changemastername = 2131231603;
        public static int lg_changeshapelist = 2131231604;
        public static int lg_chartaxis = 2131231605;
        public static int lg_chartaxistitle = 2131231606;
        public static int lg_chartcolorlist = 2131231607;
        public static int lg_chartdatadlg = 2131231609;
        public static int lg_chartdatalabel = 2131231610;
        public static int lg_chartgrid = 2131231611;
        public static int lg_chartlayoutlist = 2131231612;
        public static int lg_chartlegend = 2131231613;
        public static int lg_chartlist = 2131231614;
        public static int lg_chartstylelist = 2131231616;
        public static int lg_charttitle = 2131231617;
        public static int lg_colortype_graysscale = 2131231620;
        public static int lg_columnlist = 2131231621;
        public static int lg_colwidthdlg = 2131231622;
        public static int lg_configdlg = 2131231624;
        public static int lg_contrastlist = 2131231625;
        public static int lg_convertchart = 2131231626;
        public static int lg_copy = 2131231627;
        public static int lg_copyproperty = 2131231628;
        public static int lg_createcontentsplaceholder = 2131231629;
        public static int lg_crop = 2131231630;
        public static int lg_customanimation = 2131231637;
        public static int lg_customshowdlg = 2131231638;
        public static int lg_cut = 2131231639;
        public static int lg_datetimedlg = 2131231647;
        public static int lg_deletemaster = 2131231653;
        public static int lg_deletememo = 2131231654;
        public static int lg_docinfodlg = 2131231657;
        public static int lg_docpassworddlg = 2131231658;
        public static int lg_duplicate = 2131231660;
        public static int lg_editmode = 2131231661;
        public static int lg_etcchart = 2131231667;
        public static int lg_exit = 2131231669;
        public static int lg_fillcolor = 2131231670;
        public static int lg_finddlg = 2131231673;
        public static int lg_fontdlg = 2131231676;
        public static int lg_footerlist = 2131231677;
        public static int lg_freedrawdeleteall = 2131231680;
        public static int lg_freedrawdetectshapes = 2131231681;
        public static int lg_freedrawmove = 2131231682;
        public static int lg_freedrawnext = 2131231683;
        public static int lg_freedrawprev = 2131231684;
        public static int lg_freedrawredo = 2131231685;
        public static int lg_freedrawundo = 2131231686;
        public static int lg_functiondlg = 2131231692;
        public static int lg_functionsumdlg = 2131231693;
        public static int lg_group = 2131231694;
        public static int lg_handoutslidecount = 2131231695;
        public static int lg_headerfooterdlg = 2131231697;
        public static int lg_headerlist = 2131231701;
        public static int lg_helpdlg = 2131231702;
        public static int lg_hiderow = 2131231703;
        public static int lg_hideslide = 2131231704;
        public static int lg_horizbarchart = 2131231705;
        public static int lg_hyperlinkdlg = 2131231706;
        public static int lg_indent = 2131231709;
        public static int lg_info = 2131231710;
        public static int lg_insertaudiodlg = 2131231713;
        public static int lg_insertchartlist = 2131231716;
        public static int lg_insertcol = 2131231717;
        public static int lg_insertfreedraw = 2131231722;
        public static int lg_inserthoriztextbox = 2131231723;
        public static int lg_insertmasterlayout = 2131231724;
        public static int lg_insertmemo = 2131231725;
        public static int lg_insertoledlg = 2131231726;
        public static int lg_insertpicturedlg = 2131231728;
        public static int lg_insertpicturemadangdlg = 2131231729;
        public static int lg_insertrow = 2131231731;
        public static int lg_insertshapelist = 2131231733;
        public static int lg_insertslide = 2131231734;
        public static int lg_insertslidemaster = 2131231735;
        public static int lg_insertsymboldlg = 2131231736;
        public static int lg_inserttabledlg = 2131231737;
        public static int lg_insertwordshoplist = 2131231738;
        public static int lg_intersectselection = 2131231740;
        public static int lg_keepmaster = 2131231741;
        public static int lg_landscape = 2131231742;
        public static int lg_letterspacetodec = 2131231744;
        public static int lg_letterspacetoinc = 2131231745;
        public static int lg_linechart = 2131231747;
        public static int lg_linespacelist = 2131231749;
        public static int lg_masterlayoutdlg = 2131231754;
        public static int lg_mastershowhidegroup = 2131231756;
        public static int lg_mergecell = 2131231758;
        public static int lg_more = 2131231762;
        public static int lg_movefooter = 2131231763;
        public static int lg_moveheader = 2131231764;
        public static int lg_new = 2131231766;
        public static int lg_nextmemo = 2131231770;
        public static int lg_notablestyle = 2131231772;
        public static int lg_notedirection = 2131231773;
        public static int lg_numberbullet = 2131231774;
        public static int lg_opendlg = 2131231778;
        public static int lg_orderfirst = 2131231780;
        public static int lg_orderlast = 2131231781;
        public static int lg_originpicture = 2131231782;
        public static int lg_originslide = 2131231783;
        public static int lg_outdent = 2131231784;
        public static int lg_outlinecolor = 2131231785;
        public static int lg_pagedirection = 2131231790;
        public static int lg_paraalign = 2131231794;
        public static int lg_paradlg = 2131231795;
        public static int lg_paste = 2131231799;
        public static int lg_pasteproperty = 2131231800;
        public static int lg_pictureborderstylelist = 2131231801;
        public static int lg_picturechange = 2131231802;
        public static int lg_picturecompressdlg = 2131231803;
        public static int lg_pictureeffect = 2131231804;
        public static int lg_piechart = 2131231805;
        public static int lg_portrait = 2131231808;
        public static int lg_preview = 2131231809;
        public static int lg_previewhandoutprintorder = 2131231810;
        public static int lg_previewoptions = 2131231811;
        public static int lg_previewtarget = 2131231812;
        public static int lg_prevmemo = 2131231814;
        public static int lg_printdlg = 2131231816;
        public static int lg_recolorlist = 2131231823;
        public static int lg_rehearsal = 2131231824;
        public static int lg_removecol = 2131231826;
        public static int lg_removerow = 2131231827;
        public static int lg_removeslide = 2131231828;
        public static int lg_resetmaster = 2131231829;
        public static int lg_rotate90 = 2131231830;
        public static int lg_rowheightdlg = 2131231832;
        public static int lg_savedlg = 2131231833;
        public static int lg_scatterchart = 2131231834;
        public static int lg_selectall = 2131231840;
        public static int lg_selectcell = 2131231841;
        public static int lg_selecttable = 2131231843;
        public static int lg_sendfiledlg = 2131231844;
        public static int lg_setactiondlg = 2131231845;
        public static int lg_setparalefttoright = 2131231846;
        public static int lg_setpararighttoleft = 2131231847;
        public static int lg_setscreengroup = 2131231848;
        public static int lg_setuppagedlg = 2131231849;
        public static int lg_setupshowdlg = 2131231850;
        public static int lg_shapealign = 2131231851;
        public static int lg_shapeshading = 2131231853;
        public static int lg_shapeshadowlist = 2131231854;
        public static int lg_shapestylelist = 2131231856;
        public static int lg_showallmemo = 2131231858;
        public static int lg_showcurrent = 2131231860;
        public static int lg_showhidegroup = 2131231862;
        public static int lg_showpresentermode = 2131231864;
        public static int lg_slidedirection = 2131231866;
        public static int lg_slidedirectionhoriz = 2131231867;
        public static int lg_slidedirectionvert = 2131231868;
        public static int lg_slidenumdlg = 2131231869;
        public static int lg_specialpastedlg = 2131231872;
        public static int lg_spellingdlg = 2131231873;
        public static int lg_splitcell = 2131231874;
        public static int lg_stamp1list = 2131231877;
        public static int lg_stamp2list = 2131231878;
        public static int lg_symbolbullet = 2131231883;
        public static int lg_tableborder = 2131231886;
        public static int lg_tablecellmargingroup = 2131231887;
        public static int lg_tableeffect = 2131231888;
        public static int lg_tableproperties = 2131231890;
        public static int lg_tablestylelist = 2131231891;
        public static int lg_textdirection = 2131231892;
        public static int lg_textdirection_vertical = 2131231893;
        public static int lg_texteffect = 2131231894;
        public static int lg_textfillcolor = 2131231895;
        public static int lg_textoutlinecolor = 2131231896;
        public static int lg_textstylelist = 2131231897;
        public static int lg_themelayoutlist = 2131231898;
        public static int lg_themelist = 2131231899;
        public static int lg_togglepagenumber = 2131231904;
        public static int lg_tohanjadlg = 2131231908;
        public static int lg_transitionws = 2131231911;
        public static int lg_vertbarchart = 2131231914;
        public static int lg_viewhandoutmaster = 2131231917;
        public static int lg_viewnormal = 2131231918;
        public static int lg_viewnote = 2131231919;
        public static int lg_viewnotemaster = 2131231920;
        public static int lg_viewoutline = 2131231927;
        public static int lg_viewshow = 2131231928;
        public static int lg_viewslidemaster = 2131231929;
        public static int lg_viewsort = 2131231930;
        public static int lg_zoom100 = 2131231933;
        public static int lg_zoomdec = 2131231934;
        public static int lg_zoomdlg = 2131231935;
        public static int lg_zoominc = 2131231937;
        public static int lg_zoomwidth = 2131231938;
        public static int libshow_big_arrow_pointer = 2131231939;
        public static int libshow_cat_pointer = 2131231940;
        public static int libshow_corner_ruler_center_tab = 2131231941;
        public static int libshow_corner_ruler_decimal_point_tab = 2131231942;
        public static int libshow_corner_ruler_left_tab = 2131231943;
        public static int libshow_corner_ruler_right_tab = 2131231944;
        public static int libshow_finger_pointer = 2131231945;
        public static int libshow_horizontal_ruler_center_user_tab = 2131231946;
        public static int libshow_horizontal_ruler_decimal_point_user_tab = 2131231947;
        public static int libshow_horizontal_ruler_indent = 2131231948;
        public static int libshow_horizontal_ruler_left_user_tab = 2131231949;
        public static int libshow_horizontal_ruler_point_tab = 2131231950;
        public static int libshow_horizontal_ruler_right_user_tab = 2131231951;
        public static int libshow_horizontal_ruler_space = 2131231952;
        public static int libshow_laser_pointer = 2131231953;
        public static int libshow_media_next = 2131231954;
        public static int libshow_media_pause = 2131231955;
        public static int libshow_media_play = 2131231956;
        public static int libshow_media_prev = 2131231957;
        public static int libshow_note_left = 2131231958;
        public static int libshow_note_right = 2131231959;
        public static int libshow_note_text_close = 2131231960;
        public static int libshow_note_text_hover = 2131231961;
        public static int libshow_note_text_normal = 2131231962;
        public static int libshow_note_text_open = 2131231963;
        public static int libshow_note_text_pressed = 2131231964;
        public static int libshow_play_video = 2131231965;
        public static int libshow_pre_note_left = 2131231966;
        public static int libshow_pre_note_right = 2131231967;
        public static int libshow_show_animation_mark = 2131231968;
        public static int libshow_show_master_preserve = 2131231969;
        public static int libshow_show_view_mark = 2131231970;
        public static int libshow_slide_add_simple = 2131231971;
        public static int libshow_small_arrow_pointer = 2131231972;
        public static int libshow_thumbnail_hover = 2131231973;
        public static int libshow_thumbnail_insert_page = 2131231974;
        public static int libshow_thumbnail_layout = 2131231975;
        public static int libshow_thumbnail_normal = 2131231976;
        public static int libshow_thumbnail_pressed = 2131231977;
        public static int libshow_thumbnail_show_down = 2131231978;
        public static int libshow_thumbnail_show_left = 2131231979;
        public static int libshow_thumbnail_show_right = 2131231980;
        public static int libshow_thumbnail_show_up = 2131231981;
        public static int libshow_thumbnail_slide_landscape_hover = 2131231982;
        public static int libshow_thumbnail_slide_landscape_normal = 2131231983;
        public static int libshow_thumbnail_slide_landscape_pressed = 2131231984;
        public static int libshow_vertical_ruler_center_user_tab = 2131231985;
        public static int libshow_vertical_ruler_decimal_point_user_tab = 2131231986;
        public static int libshow_vertical_ruler_indent = 2131231987;
        public static int libshow_vertical_ruler_left_user_tab = 2131231988;
        public static int libshow_vertical_ruler_point_tab = 2131231989;
        public static int libshow_vertical_ruler_right_user_tab = 2131231990;
        public static int libshow_vertical_ruler_space = 2131231991;
        public static int list_fold_down = 2131231992;
        public static int list_fold_up = 2131231993;
        public static int m3_appbar_background = 2131231995;
        public static int m3_avd_hide_password = 2131231996;
        public static int m3_avd_show_password = 2131231997;
        public static int m3_bottom_sheet_drag_handle = 2131231998;
        public static int m3_password_eye = 2131231999;
        public static int m3_popupmenu_background_overlay = 2131232000;
        public static int m3_radiobutton_ripple = 2131232001;
        public static int m3_selection_control_ripple = 2131232002;
        public static int m3_tabs_background = 2131232003;
        public static int m3_tabs_line_indicator = 2131232004;
        public static int m3_tabs_rounded_line_indicator = 2131232005;
        public static int m3_tabs_transparent_background = 2131232006;
        public static int material_cursor_drawable = 2131232007;
        public static int material_ic_calendar_black_24dp = 2131232008;
        public static int material_ic_clear_black_24dp = 2131232009;
        public static int material_ic_edit_black_24dp = 2131232010;
        public static int material_ic_keyboard_arrow_left_black_24dp = 2131232011;
        public static int material_ic_keyboard_arrow_next_black_24dp = 2131232012;
        public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232013;
        public static int material_ic_keyboard_arrow_right_black_24dp = 2131232014;
        public static int material_ic_menu_arrow_down_black_24dp = 2131232015;
        public static int material_ic_menu_arrow_up_black_24dp = 2131232016;
        public static int menubar_office_close = 2131232018;
        public static int mtrl_bottomsheet_drag_handle = 2131232031;
        public static int mtrl_checkbox_button = 2131232032;
        public static int mtrl_checkbox_button_checked_unchecked = 2131232033;
        public static int mtrl_checkbox_button_icon = 2131232034;
        public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131232035;
        public static int mtrl_checkbox_button_icon_checked_unchecked = 2131232036;
        public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131232037;
        public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232038;
        public static int mtrl_checkbox_button_icon_unchecked_checked = 2131232039;
        public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232040;
        public static int mtrl_checkbox_button_unchecked_checked = 2131232041;
        public static int mtrl_dialog_background = 2131232042;
        public static int mtrl_dropdown_arrow = 2131232043;
        public static int mtrl_ic_arrow_drop_down = 2131232044;
        public static int mtrl_ic_arrow_drop_up = 2131232045;
        public static int mtrl_ic_cancel = 2131232046;
        public static int mtrl_ic_check_mark = 2131232047;
        public static int mtrl_ic_checkbox_checked = 2131232048;
        public static int mtrl_ic_checkbox_unchecked = 2131232049;
        public static int mtrl_ic_error = 2131232050;
        public static int mtrl_ic_indeterminate = 2131232051;
        public static int mtrl_navigation_bar_item_background = 2131232052;
        public static int mtrl_popupmenu_background = 2131232053;
        public static int mtrl_popupmenu_background_overlay = 2131232054;
        public static int mtrl_switch_thumb = 2131232055;
        public static int mtrl_switch_thumb_checked = 2131232056;
        public static int mtrl_switch_thumb_checked_pressed = 2131232057;
        public static int mtrl_switch_thumb_checked_unchecked = 2131232058;
        public static int mtrl_switch_thumb_pressed = 2131232059;
        public static int mtrl_switch_thumb_pressed_checked = 2131232060;
        public static int mtrl_switch_thumb_pressed_unchecked = 2131232061;
        public static int mtrl_switch_thumb_unchecked = 2131232062;
        public static int mtrl_switch_thumb_unchecked_checked = 2131232063;
        public static int mtrl_switch_thumb_unchecked_pressed = 2131232064;
        public static int mtrl_switch_track = 2131232065;
        public static int mtrl_switch_track_decoration = 2131232066;
        public static int mtrl_tabs_default_indicator = 2131232067;
        public static int navigation_empty_icon = 2131232069;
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
        public static int number_bullet_02 = 2131232084;
        public static int number_bullet_03 = 2131232085;
        public static int number_bullet_04 = 2131232086;
        public static int number_bullet_05 = 2131232087;
        public static int number_bullet_06 = 2131232088;
        public static int number_bullet_07 = 2131232089;
        public static int number_bullet_08 = 2131232090;
        public static int p_colorbutton_none = 2131232101;
        public static int p_list_fold_down = 2131232102;
        public static int p_list_fold_up = 2131232103;
        public static int p_menubar_office_close_selected = 2131232104;
        public static int p_menubar_open_drawer = 2131232105;
        public static int p_workspace_ect_insert_selected = 2131232106;
        public static int p_workspace_ect_insert_unselected = 2131232107;
        public static int progress_bar = 2131232111;
        public static int progress_bar_complete = 2131232112;
        public static int progress_dialog_push_button = 2131232113;
        public static int radio_selected = 2131232114;
        public static int radio_unselected = 2131232115;
        public static int selected_indicator = 2131232119;
        public static int slider_transparent_tile = 2131232120;
        public static int sm_3drotationlist = 2131232121;
        public static int sm_add = 2131232125;
        public static int sm_addanimation = 2131232126;
        public static int sm_alignbottom = 2131232129;
        public static int sm_aligncellhorizspaceequal = 2131232130;
        public static int sm_aligncellvertspaceequal = 2131232131;
        public static int sm_aligncenter = 2131232132;
        public static int sm_alignhorizspaceequal = 2131232133;
        public static int sm_alignleft = 2131232134;
        public static int sm_alignmiddle = 2131232135;
        public static int sm_alignright = 2131232136;
        public static int sm_alignstyle_vert_bottom = 2131232137;
        public static int sm_alignstyle_vert_bottom_center = 2131232138;
        public static int sm_alignstyle_vert_center = 2131232139;
        public static int sm_alignstyle_vert_center_center = 2131232140;
        public static int sm_alignstyle_vert_top = 2131232141;
        public static int sm_alignstyle_vert_top_center = 2131232142;
        public static int sm_alignstylebottom = 2131232143;
        public static int sm_alignstylemiddle = 2131232144;
        public static int sm_alignstyletop = 2131232145;
        public static int sm_aligntop = 2131232146;
        public static int sm_alignvertspaceequal = 2131232147;
        public static int sm_angle = 2131232148;
        public static int sm_aniamtion_appear_1 = 2131232149;
        public static int sm_aniamtion_appear_10 = 2131232150;
        public static int sm_aniamtion_appear_1000 = 2131232151;
        public static int sm_aniamtion_appear_11 = 2131232152;
        public static int sm_aniamtion_appear_112 = 2131232153;
        public static int sm_aniamtion_appear_113 = 2131232154;
        public static int sm_aniamtion_appear_114 = 2131232155;
        public static int sm_aniamtion_appear_115 = 2131232156;
        public static int sm_aniamtion_appear_116 = 2131232157;
        public static int sm_aniamtion_appear_117 = 2131232158;
        public static int sm_aniamtion_appear_12 = 2131232159;
        public static int sm_aniamtion_appear_13 = 2131232160;
        public static int sm_aniamtion_appear_14 = 2131232161;
        public static int sm_aniamtion_appear_15 = 2131232162;
        public static int sm_aniamtion_appear_16 = 2131232163;
        public static int sm_aniamtion_appear_17 = 2131232164;
        public static int sm_aniamtion_appear_18 = 2131232165;
        public static int sm_aniamtion_appear_19 = 2131232166;
        public static int sm_aniamtion_appear_2 = 2131232167;
        public static int sm_aniamtion_appear_20 = 2131232168;
        public static int sm_aniamtion_appear_21 = 2131232169;
        public static int sm_aniamtion_appear_22 = 2131232170;
        public static int sm_aniamtion_appear_24 = 2131232171;
        public static int sm_aniamtion_appear_25 = 2131232172;
        public static int sm_aniamtion_appear_26 = 2131232173;
        public static int sm_aniamtion_appear_27 = 2131232174;
        public static int sm_aniamtion_appear_28 = 2131232175;
        public static int sm_aniamtion_appear_29 = 2131232176;
        public static int sm_aniamtion_appear_3 = 2131232177;
        public static int sm_aniamtion_appear_30 = 2131232178;
        public static int sm_aniamtion_appear_31 = 2131232179;
        public static int sm_aniamtion_appear_32 = 2131232180;
        public static int sm_aniamtion_appear_33 = 2131232181;
        public static int sm_aniamtion_appear_39 = 2131232182;
        public static int sm_aniamtion_appear_4 = 2131232183;
        public static int sm_aniamtion_appear_43 = 2131232184;
        public static int sm_aniamtion_appear_55 = 2131232185;
        public static int sm_aniamtion_appear_56 = 2131232186;
        public static int sm_aniamtion_appear_57 = 2131232187;
        public static int sm_aniamtion_appear_58 = 2131232188;
        public static int sm_aniamtion_appear_59 = 2131232189;
        public static int sm_aniamtion_appear_6 = 2131232190;
        public static int sm_aniamtion_appear_60 = 2131232191;
        public static int sm_aniamtion_appear_61 = 2131232192;
        public static int sm_aniamtion_appear_62 = 2131232193;
        public static int sm_aniamtion_appear_64 = 2131232194;
        public static int sm_aniamtion_appear_65 = 2131232195;
        public static int sm_aniamtion_appear_66 = 2131232196;
        public static int sm_aniamtion_appear_68 = 2131232197;
        public static int sm_aniamtion_appear_69 = 2131232198;
        public static int sm_aniamtion_appear_7 = 2131232199;
        public static int sm_aniamtion_appear_70 = 2131232200;
        public static int sm_aniamtion_appear_71 = 2131232201;
        public static int sm_aniamtion_appear_72 = 2131232202;
        public static int sm_aniamtion_appear_77 = 2131232203;
        public static int sm_aniamtion_emphasis_101 = 2131232204;
        public static int sm_aniamtion_emphasis_102 = 2131232205;
        public static int sm_aniamtion_emphasis_103 = 2131232206;
        public static int sm_aniamtion_emphasis_104 = 2131232207;
        public static int sm_aniamtion_emphasis_105 = 2131232208;
        public static int sm_aniamtion_emphasis_106 = 2131232209;
        public static int sm_aniamtion_emphasis_107 = 2131232210;
        public static int sm_aniamtion_emphasis_108 = 2131232211;
        public static int sm_aniamtion_emphasis_109 = 2131232212;
        public static int sm_aniamtion_emphasis_110 = 2131232213;
        public static int sm_aniamtion_emphasis_111 = 2131232214;
        public static int sm_aniamtion_emphasis_40 = 2131232215;
        public static int sm_aniamtion_emphasis_41 = 2131232216;
        public static int sm_aniamtion_emphasis_42 = 2131232217;
        public static int sm_aniamtion_emphasis_45 = 2131232218;
        public static int sm_aniamtion_emphasis_46 = 2131232219;
        public static int sm_aniamtion_emphasis_47 = 2131232220;
        public static int sm_aniamtion_emphasis_48 = 2131232221;
        public static int sm_aniamtion_emphasis_49 = 2131232222;
        public static int sm_aniamtion_emphasis_50 = 2131232223;
        public static int sm_aniamtion_emphasis_51 = 2131232224;
        public static int sm_aniamtion_emphasis_52 = 2131232225;
        public static int sm_aniamtion_emphasis_53 = 2131232226;
        public static int sm_aniamtion_emphasis_54 = 2131232227;
        public static int sm_aniamtion_emphasis_89 = 2131232228;
        public static int sm_aniamtion_emphasis_9 = 2131232229;
        public static int sm_aniamtion_emphasis_90 = 2131232230;
        public static int sm_aniamtion_emphasis_91 = 2131232231;
        public static int sm_aniamtion_emphasis_92 = 2131232232;
        public static int sm_aniamtion_emphasis_93 = 2131232233;
        public static int sm_aniamtion_emphasis_94 = 2131232234;
        public static int sm_aniamtion_emphasis_95 = 2131232235;
        public static int sm_aniamtion_emphasis_96 = 2131232236;
        public static int sm_aniamtion_emphasis_97 = 2131232237;
        public static int sm_aniamtion_emphasis_98 = 2131232238;
        public static int sm_aniamtion_emphasis_99 = 2131232239;
        public static int sm_aniamtion_exit_1 = 2131232240;
        public static int sm_aniamtion_exit_10 = 2131232241;
        public static int sm_aniamtion_exit_1000 = 2131232242;
        public static int sm_aniamtion_exit_11 = 2131232243;
        public static int sm_aniamtion_exit_112 = 2131232244;
        public static int sm_aniamtion_exit_113 = 2131232245;
        public static int sm_aniamtion_exit_114 = 2131232246;
        public static int sm_aniamtion_exit_115 = 2131232247;
        public static int sm_aniamtion_exit_116 = 2131232248;
        public static int sm_aniamtion_exit_117 = 2131232249;
        public static int sm_aniamtion_exit_12 = 2131232250;
        public static int sm_aniamtion_exit_13 = 2131232251;
        public static int sm_aniamtion_exit_14 = 2131232252;
        public static int sm_aniamtion_exit_15 = 2131232253;
        public static int sm_aniamtion_exit_16 = 2131232254;
        public static int sm_aniamtion_exit_18 = 2131232255;
        public static int sm_aniamtion_exit_19 = 2131232256;
        public static int sm_aniamtion_exit_2 = 2131232257;
        public static int sm_aniamtion_exit_20 = 2131232258;
        public static int sm_aniamtion_exit_21 = 2131232259;
        public static int sm_aniamtion_exit_22 = 2131232260;
        public static int sm_aniamtion_exit_24 = 2131232261;
        public static int sm_aniamtion_exit_25 = 2131232262;
        public static int sm_aniamtion_exit_26 = 2131232263;
        public static int sm_aniamtion_exit_27 = 2131232264;
        public static int sm_aniamtion_exit_28 = 2131232265;
        public static int sm_aniamtion_exit_29 = 2131232266;
        public static int sm_aniamtion_exit_3 = 2131232267;
        public static int sm_aniamtion_exit_30 = 2131232268;
        public static int sm_aniamtion_exit_31 = 2131232269;
        public static int sm_aniamtion_exit_32 = 2131232270;
        public static int sm_aniamtion_exit_33 = 2131232271;
        public static int sm_aniamtion_exit_39 = 2131232272;
        public static int sm_aniamtion_exit_4 = 2131232273;
        public static int sm_aniamtion_exit_43 = 2131232274;
        public static int sm_aniamtion_exit_57 = 2131232275;
        public static int sm_aniamtion_exit_58 = 2131232276;
        public static int sm_aniamtion_exit_59 = 2131232277;
        public static int sm_aniamtion_exit_6 = 2131232278;
        public static int sm_aniamtion_exit_61 = 2131232279;
        public static int sm_aniamtion_exit_64 = 2131232280;
        public static int sm_aniamtion_exit_65 = 2131232281;
        public static int sm_aniamtion_exit_68 = 2131232282;
        public static int sm_aniamtion_exit_69 = 2131232283;
        public static int sm_aniamtion_exit_7 = 2131232284;
        public static int sm_aniamtion_exit_72 = 2131232285;
        public static int sm_aniamtion_exit_73 = 2131232286;
        public static int sm_aniamtion_exit_74 = 2131232287;
        public static int sm_aniamtion_exit_75 = 2131232288;
        public static int sm_aniamtion_exit_76 = 2131232289;
        public static int sm_aniamtion_exit_78 = 2131232290;
        public static int sm_aniamtion_exit_79 = 2131232291;
        public static int sm_aniamtion_exit_80 = 2131232292;
        public static int sm_aniamtion_exit_81 = 2131232293;
        public static int sm_aniamtion_motionpaths_10 = 2131232294;
        public static int sm_aniamtion_motionpaths_100 = 2131232295;
        public static int sm_aniamtion_motionpaths_101 = 2131232296;
        public static int sm_aniamtion_motionpaths_102 = 2131232297;
        public static int sm_aniamtion_motionpaths_103 = 2131232298;
        public static int sm_aniamtion_motionpaths_104 = 2131232299;
        public static int sm_aniamtion_motionpaths_105 = 2131232300;
        public static int sm_aniamtion_motionpaths_106 = 2131232301;
        public static int sm_aniamtion_motionpaths_107 = 2131232302;
        public static int sm_aniamtion_motionpaths_108 = 2131232303;
        public static int sm_aniamtion_motionpaths_109 = 2131232304;
        public static int sm_aniamtion_motionpaths_11 = 2131232305;
        public static int sm_aniamtion_motionpaths_110 = 2131232306;
        public static int sm_aniamtion_motionpaths_111 = 2131232307;
        public static int sm_aniamtion_motionpaths_112 = 2131232308;
        public static int sm_aniamtion_motionpaths_113 = 2131232309;
        public static int sm_aniamtion_motionpaths_114 = 2131232310;
        public static int sm_aniamtion_motionpaths_115 = 2131232311;
        public static int sm_aniamtion_motionpaths_116 = 2131232312;
        public static int sm_aniamtion_motionpaths_117 = 2131232313;
        public static int sm_aniamtion_motionpaths_118 = 2131232314;
        public static int sm_aniamtion_motionpaths_119 = 2131232315;
        public static int sm_aniamtion_motionpaths_12 = 2131232316;
        public static int sm_aniamtion_motionpaths_120 = 2131232317;
        public static int sm_aniamtion_motionpaths_121 = 2131232318;
        public static int sm_aniamtion_motionpaths_122 = 2131232319;
        public static int sm_aniamtion_motionpaths_123 = 2131232320;
        public static int sm_aniamtion_motionpaths_124 = 2131232321;
        public static int sm_aniamtion_motionpaths_125 = 2131232322;
        public static int sm_aniamtion_motionpaths_126 = 2131232323;
        public static int sm_aniamtion_motionpaths_127 = 2131232324;
        public static int sm_aniamtion_motionpaths_128 = 2131232325;
        public static int sm_aniamtion_motionpaths_129 = 2131232326;
        public static int sm_aniamtion_motionpaths_13 = 2131232327;
        public static int sm_aniamtion_motionpaths_130 = 2131232328;
        public static int sm_aniamtion_motionpaths_131 = 2131232329;
        public static int sm_aniamtion_motionpaths_132 = 2131232330;
        public static int sm_aniamtion_motionpaths_133 = 2131232331;
        public static int sm_aniamtion_motionpaths_134 = 2131232332;
        public static int sm_aniamtion_motionpaths_135 = 2131232333;
        public static int sm_aniamtion_motionpaths_136 = 2131232334;
        public static int sm_aniamtion_motionpaths_137 = 2131232335;
        public static int sm_aniamtion_motionpaths_138 = 2131232336;
        public static int sm_aniamtion_motionpaths_139 = 2131232337;
        public static int sm_aniamtion_motionpaths_14 = 2131232338;
        public static int sm_aniamtion_motionpaths_140 = 2131232339;
        public static int sm_aniamtion_motionpaths_141 = 2131232340;
        public static int sm_aniamtion_motionpaths_142 = 2131232341;
        public static int sm_aniamtion_motionpaths_143 = 2131232342;
        public static int sm_aniamtion_motionpaths_144 = 2131232343;
        public static int sm_aniamtion_motionpaths_145 = 2131232344;
        public static int sm_aniamtion_motionpaths_15 = 2131232345;
        public static int sm_aniamtion_motionpaths_16 = 2131232346;
        public static int sm_aniamtion_motionpaths_17 = 2131232347;
        public static int sm_aniamtion_motionpaths_18 = 2131232348;
        public static int sm_aniamtion_motionpaths_19 = 2131232349;
        public static int sm_aniamtion_motionpaths_20 = 2131232350;
        public static int sm_aniamtion_motionpaths_21 = 2131232351;
        public static int sm_aniamtion_motionpaths_22 = 2131232352;
        public static int sm_aniamtion_motionpaths_23 = 2131232353;
        public static int sm_aniamtion_motionpaths_24 = 2131232354;
        public static int sm_aniamtion_motionpaths_25 = 2131232355;
        public static int sm_aniamtion_motionpaths_26 = 2131232356;
        public static int sm_aniamtion_motionpaths_9 = 2131232357;
        public static int sm_animation_appear = 2131232358;
        public static int sm_animation_blackwhite = 2131232359;
        public static int sm_animation_custom = 2131232360;
        public static int sm_animation_emphasis = 2131232361;
        public static int sm_animation_exit = 2131232362;
        public static int sm_animation_motionpaths = 2131232363;
        public static int sm_animation_propertie_endofslide = 2131232364;
        public static int sm_animation_propertie_nexttap = 2131232365;
        public static int sm_animation_properties_clockwise = 2131232366;
        public static int sm_applytableoption = 2131232368;
        public static int sm_arrowstylelist = 2131232371;
        public static int sm_arteffects_style = 2131232372;
        public static int sm_backgrounddlg = 2131232377;
        public static int sm_bold = 2131232386;
        public static int sm_border_all = 2131232388;
        public static int sm_border_bottom = 2131232389;
        public static int sm_border_cross = 2131232392;
        public static int sm_border_diagdown = 2131232393;
        public static int sm_border_diagup = 2131232394;
        public static int sm_border_horz_inside = 2131232395;
        public static int sm_border_left = 2131232396;
        public static int sm_border_none = 2131232397;
        public static int sm_border_right = 2131232399;
        public static int sm_border_top = 2131232400;
        public static int sm_border_vert_inside = 2131232404;
        public static int sm_brightnesslist = 2131232406;
        public static int sm_calctype = 2131232411;
        public static int sm_camerapicture = 2131232412;
        public static int sm_cameravideo = 2131232413;
        public static int sm_changechartrowcol = 2131232445;
        public static int sm_changemastername = 2131232450;
        public static int sm_changeshapelist = 2131232451;
        public static int sm_chartaxis = 2131232452;
        public static int sm_chartaxistitle = 2131232453;
        public static int sm_chartcolorlist = 2131232454;
        public static int sm_chartdatadlg = 2131232456;
        public static int sm_chartdatalabel = 2131232457;
        public static int sm_chartgrid = 2131232458;
        public static int sm_chartlayoutlist = 2131232459;
        public static int sm_chartlegend = 2131232460;
        public static int sm_chartlegend_bottom = 2131232461;
        public static int sm_chartlegend_left = 2131232462;
        public static int sm_chartlegend_none = 2131232463;
        public static int sm_chartlegend_right = 2131232464;
        public static int sm_chartlegend_right_top = 2131232465;
        public static int sm_chartlegend_top = 2131232466;
        public static int sm_chartlist = 2131232467;
        public static int sm_chartstylelist = 2131232469;
        public static int sm_charttitle = 2131232470;
        public static int sm_charttitle_middle = 2131232471;
        public static int sm_charttitle_none = 2131232472;
        public static int sm_clear = 2131232473;
        public static int sm_collapse = 2131232477;
        public static int sm_collapseall = 2131232478;
        public static int sm_colortype_graysscale = 2131232479;
        public static int sm_columnleft = 2131232480;
        public static int sm_columnone = 2131232481;
        public static int sm_columnright = 2131232482;
        public static int sm_columnthree = 2131232483;
        public static int sm_columntwo = 2131232484;
        public static int sm_colwidthdlg = 2131232485;
        public static int sm_configdlg = 2131232502;
        public static int sm_confirm = 2131232503;
        public static int sm_contrastlist = 2131232504;
        public static int sm_convertchart = 2131232505;
        public static int sm_copy = 2131232506;
        public static int sm_copyproperty = 2131232507;
        public static int sm_createbodyplaceholder = 2131232509;
        public static int sm_createclipartplaceholder = 2131232510;
        public static int sm_createcontentsplaceholder = 2131232511;
        public static int sm_createmediaplaceholder = 2131232513;
        public static int sm_createpictureplaceholder = 2131232514;
        public static int sm_createtableplaceholder = 2131232515;
        public static int sm_createvertbodyplaceholder = 2131232516;
        public static int sm_createvertcontentsplaceholder = 2131232517;
        public static int sm_crop = 2131232518;
        public static int sm_croptoshapegroup = 2131232519;
        public static int sm_customanimation = 2131232527;
        public static int sm_customanimationdlg_play = 2131232528;
        public static int sm_customanimationdlg_stop = 2131232529;
        public static int sm_customshowdlg = 2131232530;
        public static int sm_cut = 2131232531;
        public static int sm_dashstylelist = 2131232532;
        public static int sm_datetimedlg = 2131232542;
        public static int sm_dblstrikeout = 2131232544;
        public static int sm_del = 2131232547;
        public static int sm_deleteallmemo = 2131232549;
        public static int sm_deletemaster = 2131232552;
        public static int sm_deletememo = 2131232553;
        public static int sm_deleteobject = 2131232554;
        public static int sm_demote = 2131232556;
        public static int sm_dictionary = 2131232559;
        public static int sm_dlg_chart_edit_del_all = 2131232561;
        public static int sm_dlg_custom_show_add_list = 2131232562;
        public static int sm_dlg_custom_show_add_list_vert = 2131232563;
        public static int sm_dlg_custom_show_bottom = 2131232564;
        public static int sm_dlg_custom_show_del = 2131232565;
        public static int sm_dlg_custom_show_del_list = 2131232566;
        public static int sm_dlg_custom_show_del_list_vert = 2131232567;
        public static int sm_dlg_custom_show_dup = 2131232568;
        public static int sm_dlg_custom_show_edit = 2131232569;
        public static int sm_dlg_custom_show_top = 2131232570;
        public static int sm_dlg_hyperlink_mail = 2131232571;
        public static int sm_dlg_hyperlink_slide = 2131232572;
        public static int sm_dlg_hyperlink_web = 2131232573;
        public static int sm_docinfodlg = 2131232577;
        public static int sm_docpassworddlg = 2131232579;
        public static int sm_drawtable = 2131232580;
        public static int sm_duplicate = 2131232582;
        public static int sm_editmemo = 2131232583;
        public static int sm_edittext = 2131232585;
        public static int sm_effect_none = 2131232586;
        public static int sm_emboss = 2131232587;
        public static int sm_emptybrush = 2131232589;
        public static int sm_endmultiselection = 2131232590;
        public static int sm_engrave = 2131232591;
        public static int sm_erasetable = 2131232594;
        public static int sm_etcchart = 2131232595;
        public static int sm_exit = 2131232598;
        public static int sm_exitedittext = 2131232599;
        public static int sm_expand = 2131232600;
        public static int sm_expandall = 2131232601;
        public static int sm_fillcolor = 2131232602;
        public static int sm_finddlg = 2131232605;
        public static int sm_findreplacedlg = 2131232606;
        public static int sm_flipx = 2131232609;
        public static int sm_flipy = 2131232610;
        public static int sm_fontdlg = 2131232611;
        public static int sm_fontsizedec = 2131232612;
        public static int sm_fontsizeinc = 2131232613;
        public static int sm_footerlist = 2131232614;
        public static int sm_freedrawdeleteall = 2131232616;
        public static int sm_freedrawdetectshapes = 2131232617;
        public static int sm_freedrawnext = 2131232618;
        public static int sm_freedrawnext_selected = 2131232619;
        public static int sm_freedrawprev = 2131232620;
        public static int sm_freedrawprev_selected = 2131232621;
        public static int sm_functiondlg = 2131232626;
        public static int sm_functionsumdlg = 2131232627;
        public static int sm_gallery = 2131232628;
        public static int sm_gallerypicture = 2131232629;
        public static int sm_galleryvideo = 2131232630;
        public static int sm_group = 2131232643;
        public static int sm_handoutslidecount = 2131232647;
        public static int sm_headerfooterdlg = 2131232649;
        public static int sm_headerlist = 2131232653;
        public static int sm_helpdlg = 2131232654;
        public static int sm_hidecol = 2131232655;
        public static int sm_hiderow = 2131232657;
        public static int sm_hideslide = 2131232659;
        public static int sm_horizbarchart = 2131232662;
        public static int sm_horizchartaxis = 2131232663;
        public static int sm_horizchartaxistitle = 2131232664;
        public static int sm_hyperlinkdlg = 2131232667;
        public static int sm_indent = 2131232670;
        public static int sm_info = 2131232671;
        public static int sm_insert = 2131232676;
        public static int sm_insertaudiodlg = 2131232677;
        public static int sm_insertchartlist = 2131232682;
        public static int sm_insertcol = 2131232683;
        public static int sm_insertcolnext = 2131232685;
        public static int sm_insertcolprev = 2131232686;
        public static int sm_insertfreedraw = 2131232692;
        public static int sm_inserthoriztextbox = 2131232693;
        public static int sm_insertmasterlayout = 2131232694;
        public static int sm_insertmemo = 2131232695;
        public static int sm_insertoledlg = 2131232696;
        public static int sm_insertpicturedlg = 2131232698;
        public static int sm_insertpicturemadangdlg = 2131232699;
        public static int sm_insertrow = 2131232701;
        public static int sm_insertrownext = 2131232702;
        public static int sm_insertrowprev = 2131232703;
        public static int sm_insertshapelist = 2131232705;
        public static int sm_insertslide = 2131232707;
        public static int sm_insertslidemaster = 2131232708;
        public static int sm_insertsymboldlg = 2131232709;
        public static int sm_inserttabledlg = 2131232710;
        public static int sm_inserttexture = 2131232711;
        public static int sm_insertverttextbox = 2131232712;
        public static int sm_insertwebvideodlg = 2131232713;
        public static int sm_insertwordshoplist = 2131232714;
        public static int sm_intersectselection = 2131232716;
        public static int sm_italic = 2131232717;
        public static int sm_keepmaster = 2131232718;
        public static int sm_landscape = 2131232719;
        public static int sm_letterspacetodec = 2131232721;
        public static int sm_letterspacetoinc = 2131232722;
        public static int sm_linechart = 2131232724;
        public static int sm_linespacelist = 2131232726;
        public static int sm_masterlayoutdlg = 2131232734;
        public static int sm_mastershowhidegroup = 2131232736;
        public static int sm_mb_chart = 2131232739;
        public static int sm_mb_chart_selected = 2131232740;
        public static int sm_mb_edit = 2131232741;
        public static int sm_mb_handoutmaster = 2131232744;
        public static int sm_mb_handoutmaster_selected = 2131232745;
        public static int sm_mb_headerfooter = 2131232746;
        public static int sm_mb_headerfooter_selected = 2131232747;
        public static int sm_mb_insert = 2131232748;
        public static int sm_mb_notemaster = 2131232749;
        public static int sm_mb_notemaster_selected = 2131232750;
        public static int sm_mb_picture = 2131232751;
        public static int sm_mb_picture_selected = 2131232752;
        public static int sm_mb_redo = 2131232753;
        public static int sm_mb_shape = 2131232754;
        public static int sm_mb_shape_selected = 2131232755;
        public static int sm_mb_slidemaster = 2131232756;
        public static int sm_mb_slidemaster_selected = 2131232757;
        public static int sm_mb_table = 2131232758;
        public static int sm_mb_table_selected = 2131232759;
        public static int sm_mb_undo = 2131232760;
        public static int sm_mb_wordshop = 2131232761;
        public static int sm_mb_wordshop_selected = 2131232762;
        public static int sm_mb_ws_edit = 2131232764;
        public static int sm_mb_ws_insert = 2131232765;
        public static int sm_mergecell = 2131232770;
        public static int sm_modify = 2131232775;
        public static int sm_move_down = 2131232776;
        public static int sm_move_up = 2131232777;
        public static int sm_movefooter = 2131232779;
        public static int sm_moveheader = 2131232780;
        public static int sm_new = 2131232782;
        public static int sm_nextmemo = 2131232787;
        public static int sm_normal = 2131232789;
        public static int sm_notablestyle = 2131232791;
        public static int sm_notedirection = 2131232792;
        public static int sm_notesview = 2131232793;
        public static int sm_numberbullet = 2131232794;
        public static int sm_objectpropertydlg = 2131232798;
        public static int sm_opendlg = 2131232799;
        public static int sm_openhyperlink = 2131232800;
        public static int sm_orderback = 2131232802;
        public static int sm_orderfirst = 2131232803;
        public static int sm_orderfront = 2131232804;
        public static int sm_orderlast = 2131232805;
        public static int sm_originpicture = 2131232806;
        public static int sm_originslide = 2131232807;
        public static int sm_originslidebackground = 2131232808;
        public static int sm_outdent = 2131232809;
        public static int sm_outline = 2131232810;
        public static int sm_outlinecolor = 2131232811;
        public static int sm_outlinemovedown = 2131232812;
        public static int sm_outlinemoveup = 2131232813;
        public static int sm_outlineshowtextformatting = 2131232815;
        public static int sm_p_dlg_custom_show_add_list = 2131232816;
        public static int sm_p_dlg_custom_show_add_list_selected = 2131232817;
        public static int sm_p_dlg_custom_show_del_list = 2131232818;
        public static int sm_p_dlg_custom_show_del_list_selected = 2131232819;
        public static int sm_p_finddlg = 2131232820;
        public static int sm_p_findreplacedlg = 2131232821;
        public static int sm_p_findreplacedlg_selected = 2131232822;
        public static int sm_p_mb_back = 2131232823;
        public static int sm_p_mb_back_selected = 2131232824;
        public static int sm_p_mb_chart = 2131232825;
        public static int sm_p_mb_chart_selected = 2131232826;
        public static int sm_p_mb_data_selected_b = 2131232829;
        public static int sm_p_mb_delete = 2131232830;
        public static int sm_p_mb_delete_selected = 2131232831;
        public static int sm_p_mb_edit = 2131232832;
        public static int sm_p_mb_edit_selected = 2131232833;
        public static int sm_p_mb_edit_selected_b = 2131232834;
        public static int sm_p_mb_handoutmaster_selected = 2131232835;
        public static int sm_p_mb_insert = 2131232836;
        public static int sm_p_mb_insert_selected = 2131232837;
        public static int sm_p_mb_insert_selected_b = 2131232838;
        public static int sm_p_mb_more = 2131232839;
        public static int sm_p_mb_more_selected = 2131232840;
        public static int sm_p_mb_notemaster_selected = 2131232841;
        public static int sm_p_mb_picture = 2131232842;
        public static int sm_p_mb_picture_selected = 2131232843;
        public static int sm_p_mb_redo = 2131232844;
        public static int sm_p_mb_redo_selected = 2131232845;
        public static int sm_p_mb_replace = 2131232846;
        public static int sm_p_mb_replace_all = 2131232847;
        public static int sm_p_mb_replace_all_selected = 2131232848;
        public static int sm_p_mb_replace_selected = 2131232849;
        public static int sm_p_mb_shape = 2131232850;
        public static int sm_p_mb_shape_selected = 2131232851;
        public static int sm_p_mb_slidemaster_selected = 2131232852;
        public static int sm_p_mb_slideshow = 2131232853;
        public static int sm_p_mb_slideshow_selected = 2131232854;
        public static int sm_p_mb_table = 2131232855;
        public static int sm_p_mb_table_selected = 2131232856;
        public static int sm_p_mb_undo = 2131232857;
        public static int sm_p_mb_undo_selected = 2131232858;
        public static int sm_p_mb_view = 2131232859;
        public static int sm_p_ws_background = 2131232860;
        public static int sm_p_ws_background_selected = 2131232861;
        public static int sm_p_ws_chart_selected = 2131232862;
        public static int sm_p_ws_edit_view = 2131232863;
        public static int sm_p_ws_edit_view_selected = 2131232864;
        public static int sm_p_ws_handoutmaster = 2131232867;
        public static int sm_p_ws_handoutmaster_selected = 2131232868;
        public static int sm_p_ws_layoutlist = 2131232871;
        public static int sm_p_ws_layoutlist_selected = 2131232872;
        public static int sm_p_ws_notemaster = 2131232873;
        public static int sm_p_ws_notemaster_selected = 2131232874;
        public static int sm_p_ws_picture_selected = 2131232875;
        public static int sm_p_ws_shape_selected = 2131232876;
        public static int sm_p_ws_slide_insert = 2131232877;
        public static int sm_p_ws_slide_insert_selected = 2131232878;
        public static int sm_p_ws_slidemaster = 2131232879;
        public static int sm_p_ws_slidemaster_selected = 2131232880;
        public static int sm_p_ws_table_selected = 2131232881;
        public static int sm_p_ws_themelist = 2131232882;
        public static int sm_p_ws_themelist_selected = 2131232883;
        public static int sm_p_ws_transition = 2131232884;
        public static int sm_p_ws_transition_selected = 2131232885;
        public static int sm_pagedirection = 2131232891;
        public static int sm_paraalign = 2131232903;
        public static int sm_paraboth = 2131232904;
        public static int sm_paracenter = 2131232905;
        public static int sm_paradistribution = 2131232909;
        public static int sm_paradlg = 2131232911;
        public static int sm_paraleft = 2131232912;
        public static int sm_paranumberdlg = 2131232913;
        public static int sm_pararight = 2131232914;
        public static int sm_paste = 2131232918;
        public static int sm_pasteproperty = 2131232920;
        public static int sm_pastetoimage = 2131232922;
        public static int sm_pattern = 2131232923;
        public static int sm_penwidthstylelist = 2131232925;
        public static int sm_pictureborderstylelist = 2131232938;
        public static int sm_picturechange = 2131232939;
        public static int sm_picturecompressdlg = 2131232940;
        public static int sm_pictureeffect = 2131232941;
        public static int sm_piechart = 2131232944;
        public static int sm_portrait = 2131232948;
        public static int sm_preview = 2131232949;
        public static int sm_previewoptions = 2131232950;
        public static int sm_previeworderhorizontal = 2131232951;
        public static int sm_previewordervertical = 2131232952;
        public static int sm_previewprintmemo = 2131232953;
        public static int sm_previewslideborders = 2131232954;
        public static int sm_previewtarget = 2131232955;
        public static int sm_previewwhathandout1 = 2131232956;
        public static int sm_previewwhathandout2 = 2131232957;
        public static int sm_previewwhathandout3 = 2131232958;
        public static int sm_prevmemo = 2131232961;
        public static int sm_printdlg = 2131232963;
        public static int sm_promote = 2131232964;
        public static int sm_recolorlist = 2131232978;
        public static int sm_redo = 2131232979;
        public static int sm_rehearsal = 2131232980;
        public static int sm_rehearsal_next = 2131232981;
        public static int sm_rehearsal_pause = 2131232982;
        public static int sm_rehearsal_repeat = 2131232983;
        public static int sm_removecol = 2131232986;
        public static int sm_removehyperlink = 2131232988;
        public static int sm_removerow = 2131232990;
        public static int sm_removerowcol = 2131232991;
        public static int sm_removeslide = 2131232993;
        public static int sm_replace = 2131232996;
        public static int sm_resetmaster = 2131232998;
        public static int sm_rotate270 = 2131233000;
        public static int sm_rotate90 = 2131233001;
        public static int sm_rowheightdlg = 2131233005;
        public static int sm_saveasdlg = 2131233006;
        public static int sm_saveaspdfdlg = 2131233007;
        public static int sm_savedlg = 2131233008;
        public static int sm_scatterchart = 2131233009;
        public static int sm_selectall = 2131233023;
        public static int sm_selectallcell = 2131233024;
        public static int sm_selectallcolcell = 2131233025;
        public static int sm_selectallrowcell = 2131233026;
        public static int sm_selectcell = 2131233027;
        public static int sm_selectmulticell = 2131233028;
        public static int sm_selecttable = 2131233030;
        public static int sm_sendfiledlg = 2131233032;
        public static int sm_setactiondlg = 2131233034;
        public static int sm_setnormalscreen = 2131233036;
        public static int sm_setnormalscreen16_9 = 2131233037;
        public static int sm_setparalefttoright = 2131233038;
        public static int sm_setpararighttoleft = 2131233039;
        public static int sm_setscreengroup = 2131233041;
        public static int sm_setuppagedlg = 2131233042;
        public static int sm_setupshowdlg = 2131233043;
        public static int sm_setwidescreen = 2131233044;
        public static int sm_shapebevellist = 2131233048;
        public static int sm_shapeglowlist = 2131233050;
        public static int sm_shapereflectionlist = 2131233051;
        public static int sm_shapeshading = 2131233053;
        public static int sm_shapeshadowlist = 2131233054;
        public static int sm_shapesoftedgelist = 2131233056;
        public static int sm_shapestylelist = 2131233057;
        public static int sm_sharetext = 2131233058;
        public static int sm_showallmemo = 2131233061;
        public static int sm_showcurrent = 2131233063;
        public static int sm_showhidegroup = 2131233066;
        public static int sm_showmemoguideline = 2131233068;
        public static int sm_showpresentermode = 2131233069;
        public static int sm_sketch_effects_style = 2131233091;
        public static int sm_slidecount1 = 2131233092;
        public static int sm_slidecount2 = 2131233093;
        public static int sm_slidecount3 = 2131233094;
        public static int sm_slidecount4 = 2131233095;
        public static int sm_slidecount6 = 2131233096;
        public static int sm_slidecount9 = 2131233097;
        public static int sm_slidecountoutline = 2131233098;
        public static int sm_slidedirection = 2131233099;
        public static int sm_slidedirectionhoriz = 2131233100;
        public static int sm_slidedirectionvert = 2131233101;
        public static int sm_slidenumdlg = 2131233102;
        public static int sm_softportrait_effects_style = 2131233104;
        public static int sm_solidbrush = 2131233105;
        public static int sm_specialpastedlg = 2131233109;
        public static int sm_spell_config = 2131233110;
        public static int sm_spell_insert_dic = 2131233111;
        public static int sm_spell_status_01 = 2131233112;
        public static int sm_spell_status_02 = 2131233113;
        public static int sm_spell_status_03 = 2131233114;
        public static int sm_spellingdlg = 2131233115;
        public static int sm_splitcell = 2131233116;
        public static int sm_stamp1list = 2131233120;
        public static int sm_stamp2list = 2131233121;
        public static int sm_strikeout = 2131233125;
        public static int sm_subscript = 2131233129;
        public static int sm_superscript = 2131233130;
        public static int sm_symbolbullet = 2131233132;
        public static int sm_tableborder = 2131233140;
        public static int sm_tablecellmarginnarrow = 2131233141;
        public static int sm_tablecellmarginnormal = 2131233142;
        public static int sm_tablecellmarginwide = 2131233143;
        public static int sm_tableeffect = 2131233144;
        public static int sm_tableguideline = 2131233145;
        public static int sm_tableproperties = 2131233147;
        public static int sm_tablestylelist = 2131233148;
        public static int sm_templatedlg = 2131233149;
        public static int sm_textcolor = 2131233151;
        public static int sm_textdirection = 2131233152;
        public static int sm_textdirection270 = 2131233153;
        public static int sm_textdirection270enu = 2131233154;
        public static int sm_textdirection90 = 2131233155;
        public static int sm_textdirection90enu = 2131233156;
        public static int sm_textdirection_vertical = 2131233158;
        public static int sm_textdirectionhoriz = 2131233159;
        public static int sm_textdirectionhorizenu = 2131233160;
        public static int sm_textdirectionsero = 2131233161;
        public static int sm_textdirectionseroenu = 2131233162;
        public static int sm_textdirectionvert = 2131233163;
        public static int sm_texteffect = 2131233164;
        public static int sm_textglowlist = 2131233165;
        public static int sm_textoutlinecolor = 2131233166;
        public static int sm_textreflectionlist = 2131233167;
        public static int sm_textshadow = 2131233168;
        public static int sm_textshadowlist = 2131233169;
        public static int sm_textstylelist = 2131233170;
        public static int sm_texttransform = 2131233172;
        public static int sm_themelayoutlist = 2131233173;
        public static int sm_themelist = 2131233174;
        public static int sm_thumbnail_close_land = 2131233176;
        public static int sm_thumbnail_close_port = 2131233177;
        public static int sm_thumbnail_open_land = 2131233178;
        public static int sm_thumbnail_open_port = 2131233179;
        public static int sm_togglegrid = 2131233184;
        public static int sm_togglepagenumber = 2131233185;
        public static int sm_tohanjadlg = 2131233191;
        public static int sm_transitionplaybutton = 2131233197;
        public static int sm_transitionws = 2131233198;
        public static int sm_underline = 2131233200;
        public static int sm_underline_color = 2131233201;
        public static int sm_undo = 2131233203;
        public static int sm_ungroup = 2131233204;
        public static int sm_vertbarchart = 2131233209;
        public static int sm_vertchartaxis = 2131233210;
        public static int sm_vertchartaxistitle = 2131233211;
        public static int sm_viewhandoutmaster = 2131233216;
        public static int sm_viewnormal = 2131233217;
        public static int sm_viewnote = 2131233218;
        public static int sm_viewnotemaster = 2131233219;
        public static int sm_viewoutline = 2131233226;
        public static int sm_viewshow = 2131233227;
        public static int sm_viewslidemaster = 2131233228;
        public static int sm_viewsort = 2131233229;
        public static int sm_workspace_textproperty = 2131233232;
        public static int sm_workspace_textproperty_selected = 2131233233;
        public static int sm_ws_black_white = 2131233237;
        public static int sm_ws_grayscale = 2131233238;
        public static int sm_ws_paradlg = 2131233239;
        public static int sm_ws_paradlg_selected = 2131233240;
        public static int sm_ws_review = 2131233241;
        public static int sm_ws_review_selected = 2131233242;
        public static int sm_ws_sepia = 2131233243;
        public static int sm_ws_setuppagedlg = 2131233244;
        public static int sm_ws_setuppagedlg_selected = 2131233245;
        public static int sm_wsalignmentboth = 2131233247;
        public static int sm_wsalignmentbottomcentered = 2131233248;
        public static int sm_wsalignmentcenter = 2131233249;
        public static int sm_wsalignmentdistribution = 2131233250;
        public static int sm_wsalignmentleft = 2131233251;
        public static int sm_wsalignmentmidcentered = 2131233252;
        public static int sm_wsalignmentright = 2131233253;
        public static int sm_wsalignmenttopcentered = 2131233254;
        public static int sm_wsbackground = 2131233255;
        public static int sm_wsgradientbrush = 2131233256;
        public static int sm_wsobjectgradientpresetcombo = 2131233257;
        public static int sm_wspencap1 = 2131233258;
        public static int sm_wspencap2 = 2131233259;
        public static int sm_wspencap3 = 2131233260;
        public static int sm_wspenjoin1 = 2131233261;
        public static int sm_wspenjoin2 = 2131233262;
        public static int sm_wspenjoin3 = 2131233263;
        public static int sm_zoom100 = 2131233264;
        public static int sm_zoomdec = 2131233265;
        public static int sm_zoomdlg = 2131233266;
        public static int sm_zoominc = 2131233268;
        public static int sm_zoomwidth = 2131233269;
        public static int splash_show = 2131233293;
        public static int symbol_bullet_02 = 2131233299;
        public static int symbol_bullet_03 = 2131233300;
        public static int symbol_bullet_04 = 2131233301;
        public static int symbol_bullet_05 = 2131233302;
        public static int symbol_bullet_06 = 2131233303;
        public static int symbol_bullet_07 = 2131233304;
        public static int symbol_bullet_08 = 2131233305;
        public static int test_level_drawable = 2131233306;
        public static int toolbox_foldbtn_down = 2131233398;
        public static int toolbox_foldbtn_up = 2131233399;
        public static int toolbox_scroll_next = 2131233400;
        public static int toolbox_scroll_prev = 2131233401;
        public static int toolbox_shadow = 2131233402;
        public static int tooltip_frame_dark = 2131233403;
        public static int tooltip_frame_light = 2131233404;
        public static int tw_pointer_scroll_hovering_spen_pointer01_dark = 2131233503;
        public static int tw_pointer_scroll_hovering_spen_pointer03_dark = 2131233504;
        public static int tw_pointer_scroll_hovering_spen_pointer05_dark = 2131233505;
        public static int tw_pointer_scroll_hovering_spen_pointer07_dark = 2131233506;
        public static int unselected_indicator = 2131233511;
        public static int workspace_function_selected = 2131233512;
        public static int workspace_function_unselected = 2131233513;
        public static int workspace_navigation_expander = 2131233514;
        public static int workspace_printdlg = 2131233515;
        public static int workspace_printdlg_selected = 2131233516;
        public static int workspace_shape_align_selected = 2131233517;
        public static int workspace_shape_align_unselected = 2131233518;
        public static int workspace_shape_outline_selected = 2131233519;
        public static int workspace_shape_outline_unselected = 2131233520;
        public static int workspace_table_insert_selected = 2131233521;
        public static int workspace_text_draw_selected = 2131233522;
        public static int workspace_text_draw_unselected = 2131233523;
        public static int ws_gradient_add_endpoint = 2131233556;
        public static int ws_gradient_delete_endpoint = 2131233557;
    }

/**
 * Declared final so it cannot be subclassed; it serves only as a namespace for the ID fields.
 */
public static final class anim {
    /**
     * The fields are static but not final, so they are not compile-time constants: javac reads
     * them at run time instead of inlining the number, and none can be a case label in a switch.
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
     * Entry indices jump from 0x000b to 0x000e here, so one ID must never be computed from another
     * by arithmetic.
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

    /**
     * These interpolator-named entries carry this class's 0x7f01 prefix, not the 0x7f0c prefix of
     * R$interpolator, so their IDs are distinct from those.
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
}

/**
 * A final holder used as a namespace; like the other R$ classes, its fields are mutable statics
 * rather than constants.
 */
public static final class animator {
    /**
     * Not final, so a switch on an ID cannot use this field as a case label; compare with if/else
     * instead.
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

    /**
     * The last entry, 0x7f020023, closes a run of 36 IDs numbered 0x00 to 0x23 with no gaps.
     */
    public static int scale_with_alpha = 0x7f020023;
}

public static final class array {
    public static int hsl_pref_autosave_string = 0x7f030006;

    public static int hsl_pref_autosave_values = 0x7f030007;
}

public static final class bool {
    public static int abc_action_bar_embed_tabs = 0x7f050000;

    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

    public static int build_config_dev_build = 0x7f050003;

    public static int is_induce_editor = 0x7f050016;

    public static int is_tablet = 0x7f050017;

    public static int mtrl_btn_textappearance_all_caps = 0x7f050018;
}

/**
 * Integer IDs for the color resources this library can reference. Every value has the layout
 * 0xPPTTEEEE: package 0x7f, type 0x06 and a 16-bit entry index, so Color_Palette_AfterImage1 =
 * 0x7f060000 is entry 0. The fields are static but not final, so they are not compile-time
 * constants. They cannot serve as switch case labels or annotation values, and any code that
 * assigns one changes it for every later reader. Treat them as read-only.
 */
public static final class color {
  /**
   * Each value is a resource ID, not an ARGB color. Resolve it with Resources.getColor or
   * ContextCompat.getColor before drawing. Passed straight to a color setter, 0x7f060000 would be
   * read as alpha 0x7f, red 0x06, green 0x00 and blue 0x00: a half-transparent near-black instead
   * of the palette color.
   */
  public static int Color_Palette_AfterImage1=0x7f060000;

  /**
   * Entries are declared in case-sensitive ASCII name order, and IDs rise with that order. The
   * suffix "10" therefore sorts before "2": AfterImage10 is 0x7f060001, right after AfterImage1 at
   * 0x7f060000. Code that walks a palette by number must look up each name, not add the number to
   * the first ID.
   */
  public static int Color_Palette_AfterImage10=0x7f060001;

  public static int Color_Palette_AfterImage11=0x7f060002;

  public static int Color_Palette_AfterImage12=0x7f060003;

  public static int Color_Palette_AfterImage13=0x7f060004;

  public static int Color_Palette_AfterImage14=0x7f060005;

  public static int Color_Palette_AfterImage15=0x7f060006;

  public static int Color_Palette_AfterImage16=0x7f060007;

  public static int Color_Palette_AfterImage17=0x7f060008;

  public static int Color_Palette_AfterImage18=0x7f060009;

  public static int Color_Palette_AfterImage19=0x7f06000a;

  /**
   * Worked example of the name ordering: AfterImage2 is 0x7f06000b, eleven entries after
   * AfterImage1, because AfterImage10 through AfterImage19 sort between them.
   */
  public static int Color_Palette_AfterImage2=0x7f06000b;

  public static int Color_Palette_AfterImage20=0x7f06000c;

  public static int Color_Palette_AfterImage21=0x7f06000d;

  public static int Color_Palette_AfterImage22=0x7f06000e;

  public static int Color_Palette_AfterImage23=0x7f06000f;

  /**
   * The last suffix in this palette, 24, still sorts before 3. AfterImage24 is 0x7f060010, and
   * AfterImage3 to AfterImage9 follow at 0x7f060011 to 0x7f060017.
   */
  public static int Color_Palette_AfterImage24=0x7f060010;

  public static int Color_Palette_AfterImage3=0x7f060011;

  public static int Color_Palette_AfterImage4=0x7f060012;

  public static int Color_Palette_AfterImage5=0x7f060013;

  public static int Color_Palette_AfterImage6=0x7f060014;

  public static int Color_Palette_AfterImage7=0x7f060015;

  public static int Color_Palette_AfterImage8=0x7f060016;

  public static int Color_Palette_AfterImage9=0x7f060017;

  /**
   * A 24-entry palette spans 0x18 IDs. AfterImage takes 0x7f060000 to 0x7f060017, so BasicColor
   * starts at 0x7f060018.
   */
  public static int Color_Palette_BasicColor1=0x7f060018;

  public static int Color_Palette_BasicColor10=0x7f060019;

  public static int Color_Palette_BasicColor11=0x7f06001a;

  public static int Color_Palette_BasicColor12=0x7f06001b;

  public static int Color_Palette_BasicColor13=0x7f06001c;

  public static int Color_Palette_BasicColor14=0x7f06001d;

  public static int Color_Palette_BasicColor15=0x7f06001e;

  public static int Color_Palette_BasicColor16=0x7f06001f;

  public static int Color_Palette_BasicColor17=0x7f060020;

  public static int Color_Palette_BasicColor18=0x7f060021;

  public static int Color_Palette_BasicColor19=0x7f060022;

  public static int Color_Palette_BasicColor2=0x7f060023;

  public static int Color_Palette_BasicColor20=0x7f060024;

  public static int Color_Palette_BasicColor21=0x7f060025;

  public static int Color_Palette_BasicColor22=0x7f060026;

  public static int Color_Palette_BasicColor23=0x7f060027;

  public static int Color_Palette_BasicColor24=0x7f060028;

  public static int Color_Palette_BasicColor3=0x7f060029;

  public static int Color_Palette_BasicColor4=0x7f06002a;

  public static int Color_Palette_BasicColor5=0x7f06002b;

  public static int Color_Palette_BasicColor6=0x7f06002c;

  public static int Color_Palette_BasicColor7=0x7f06002d;

  public static int Color_Palette_BasicColor8=0x7f06002e;

  public static int Color_Palette_BasicColor9=0x7f06002f;

  /**
   * This palette has only six entries (ContractColor1 to ContractColor6, 0x7f060030 to
   * 0x7f060035). Code that assumes every Color_Palette_ group holds 24 colors will go past its end
   * here.
   */
  public static int Color_Palette_ContractColor1=0x7f060030;

  public static int Color_Palette_ContractColor2=0x7f060031;

  public static int Color_Palette_ContractColor3=0x7f060032;

  public static int Color_Palette_ContractColor4=0x7f060033;

  public static int Color_Palette_ContractColor5=0x7f060034;

  public static int Color_Palette_ContractColor6=0x7f060035;

  /**
   * DeepSea begins at 0x7f060036, directly after the six ContractColor entries: 0x30 + 6 = 0x36.
   */
  public static int Color_Palette_DeepSea1=0x7f060036;

  public static int Color_Palette_DeepSea10=0x7f060037;

  public static int Color_Palette_DeepSea11=0x7f060038;

  public static int Color_Palette_DeepSea12=0x7f060039;

  public static int Color_Palette_DeepSea13=0x7f06003a;

  public static int Color_Palette_DeepSea14=0x7f06003b;

  public static int Color_Palette_DeepSea15=0x7f06003c;

  public static int Color_Palette_DeepSea16=0x7f06003d;

  public static int Color_Palette_DeepSea17=0x7f06003e;

  public static int Color_Palette_DeepSea18=0x7f06003f;

  public static int Color_Palette_DeepSea19=0x7f060040;

  public static int Color_Palette_DeepSea2=0x7f060041;

  public static int Color_Palette_DeepSea20=0x7f060042;

  public static int Color_Palette_DeepSea21=0x7f060043;

  public static int Color_Palette_DeepSea22=0x7f060044;

  public static int Color_Palette_DeepSea23=0x7f060045;

  public static int Color_Palette_DeepSea24=0x7f060046;

  public static int Color_Palette_DeepSea3=0x7f060047;

  public static int Color_Palette_DeepSea4=0x7f060048;

  public static int Color_Palette_DeepSea5=0x7f060049;

  public static int Color_Palette_DeepSea6=0x7f06004a;

  public static int Color_Palette_DeepSea7=0x7f06004b;

  public static int Color_Palette_DeepSea8=0x7f06004c;

  public static int Color_Palette_DeepSea9=0x7f06004d;

  public static int Color_Palette_Dream1=0x7f06004e;

  public static int Color_Palette_Dream10=0x7f06004f;

  public static int Color_Palette_Dream11=0x7f060050;

  public static int Color_Palette_Dream12=0x7f060051;

  public static int Color_Palette_Dream13=0x7f060052;

  public static int Color_Palette_Dream14=0x7f060053;

  public static int Color_Palette_Dream15=0x7f060054;

  public static int Color_Palette_Dream16=0x7f060055;

  public static int Color_Palette_Dream17=0x7f060056;

  public static int Color_Palette_Dream18=0x7f060057;

  public static int Color_Palette_Dream19=0x7f060058;

  public static int Color_Palette_Dream2=0x7f060059;

  public static int Color_Palette_Dream20=0x7f06005a;

  public static int Color_Palette_Dream21=0x7f06005b;

  public static int Color_Palette_Dream22=0x7f06005c;

  public static int Color_Palette_Dream23=0x7f06005d;

  public static int Color_Palette_Dream24=0x7f06005e;

  public static int Color_Palette_Dream3=0x7f06005f;

  public static int Color_Palette_Dream4=0x7f060060;

  public static int Color_Palette_Dream5=0x7f060061;

  public static int Color_Palette_Dream6=0x7f060062;

  public static int Color_Palette_Dream7=0x7f060063;

  public static int Color_Palette_Dream8=0x7f060064;

  public static int Color_Palette_Dream9=0x7f060065;

  public static int Color_Palette_Forest1=0x7f060066;

  public static int Color_Palette_Forest10=0x7f060067;

  public static int Color_Palette_Forest11=0x7f060068;

  public static int Color_Palette_Forest12=0x7f060069;

  public static int Color_Palette_Forest13=0x7f06006a;

  public static int Color_Palette_Forest14=0x7f06006b;

  public static int Color_Palette_Forest15=0x7f06006c;

  public static int Color_Palette_Forest16=0x7f06006d;

  public static int Color_Palette_Forest17=0x7f06006e;

  public static int Color_Palette_Forest18=0x7f06006f;

  public static int Color_Palette_Forest19=0x7f060070;

  public static int Color_Palette_Forest2=0x7f060071;

  public static int Color_Palette_Forest20=0x7f060072;

  public static int Color_Palette_Forest21=0x7f060073;

  public static int Color_Palette_Forest22=0x7f060074;

  public static int Color_Palette_Forest23=0x7f060075;

  public static int Color_Palette_Forest24=0x7f060076;

  public static int Color_Palette_Forest3=0x7f060077;

  public static int Color_Palette_Forest4=0x7f060078;

  public static int Color_Palette_Forest5=0x7f060079;

  public static int Color_Palette_Forest6=0x7f06007a;

  public static int Color_Palette_Forest7=0x7f06007b;

  public static int Color_Palette_Forest8=0x7f06007c;

  public static int Color_Palette_Forest9=0x7f06007d;

  public static int Color_Palette_Light1=0x7f06007e;

  public static int Color_Palette_Light10=0x7f06007f;

  public static int Color_Palette_Light11=0x7f060080;

  public static int Color_Palette_Light12=0x7f060081;

  public static int Color_Palette_Light13=0x7f060082;

  public static int Color_Palette_Light14=0x7f060083;

  public static int Color_Palette_Light15=0x7f060084;

  public static int Color_Palette_Light16=0x7f060085;

  public static int Color_Palette_Light17=0x7f060086;

  public static int Color_Palette_Light18=0x7f060087;

  public static int Color_Palette_Light19=0x7f060088;

  public static int Color_Palette_Light2=0x7f060089;

  public static int Color_Palette_Light20=0x7f06008a;

  public static int Color_Palette_Light21=0x7f06008b;

  public static int Color_Palette_Light22=0x7f06008c;

  public static int Color_Palette_Light23=0x7f06008d;

  public static int Color_Palette_Light24=0x7f06008e;

  public static int Color_Palette_Light3=0x7f06008f;

  public static int Color_Palette_Light4=0x7f060090;

  public static int Color_Palette_Light5=0x7f060091;

  public static int Color_Palette_Light6=0x7f060092;

  public static int Color_Palette_Light7=0x7f060093;

  public static int Color_Palette_Light8=0x7f060094;

  public static int Color_Palette_Light9=0x7f060095;

  /**
   * Office runs from 0x7f060096 (Office1) to 0x7f0600ad (Office9). Within it, Office10 is
   * 0x7f060097 and Office2 is 0x7f0600a1, the same name-sort pattern as every 24-entry palette
   * here.
   */
  public static int Color_Palette_Office1=0x7f060096;

  public static int Color_Palette_Office10=0x7f060097;

  public static int Color_Palette_Office11=0x7f060098;

  public static int Color_Palette_Office12=0x7f060099;

  public static int Color_Palette_Office13=0x7f06009a;

  public static int Color_Palette_Office14=0x7f06009b;

  public static int Color_Palette_Office15=0x7f06009c;

  public static int Color_Palette_Office16=0x7f06009d;

  public static int Color_Palette_Office17=0x7f06009e;

  public static int Color_Palette_Office18=0x7f06009f;

  public static int Color_Palette_Office19=0x7f0600a0;

  public static int Color_Palette_Office2=0x7f0600a1;

  public static int Color_Palette_Office20=0x7f0600a2;

  public static int Color_Palette_Office21=0x7f0600a3;

  public static int Color_Palette_Office22=0x7f0600a4;

  public static int Color_Palette_Office23=0x7f0600a5;

  public static int Color_Palette_Office24=0x7f0600a6;

  public static int Color_Palette_Office3=0x7f0600a7;

  public static int Color_Palette_Office4=0x7f0600a8;

  public static int Color_Palette_Office5=0x7f0600a9;

  public static int Color_Palette_Office6=0x7f0600aa;

  public static int Color_Palette_Office7=0x7f0600ab;

  public static int Color_Palette_Office8=0x7f0600ac;

  public static int Color_Palette_Office9=0x7f0600ad;

  public static int Color_Palette_Orange1=0x7f0600ae;

  public static int Color_Palette_Orange10=0x7f0600af;

  public static int Color_Palette_Orange11=0x7f0600b0;

  public static int Color_Palette_Orange12=0x7f0600b1;

  public static int Color_Palette_Orange13=0x7f0600b2;

  public static int Color_Palette_Orange14=0x7f0600b3;

  public static int Color_Palette_Orange15=0x7f0600b4;

  public static int Color_Palette_Orange16=0x7f0600b5;

  public static int Color_Palette_Orange17=0x7f0600b6;

  public static int Color_Palette_Orange18=0x7f0600b7;

  public static int Color_Palette_Orange19=0x7f0600b8;

  public static int Color_Palette_Orange2=0x7f0600b9;

  public static int Color_Palette_Orange20=0x7f0600ba;

  public static int Color_Palette_Orange21=0x7f0600bb;

  public static int Color_Palette_Orange22=0x7f0600bc;

  public static int Color_Palette_Orange23=0x7f0600bd;

  public static int Color_Palette_Orange24=0x7f0600be;

  public static int Color_Palette_Orange3=0x7f0600bf;

  public static int Color_Palette_Orange4=0x7f0600c0;

  public static int Color_Palette_Orange5=0x7f0600c1;

  public static int Color_Palette_Orange6=0x7f0600c2;

  public static int Color_Palette_Orange7=0x7f0600c3;

  public static int Color_Palette_Orange8=0x7f0600c4;

  public static int Color_Palette_Orange9=0x7f0600c5;

  public static int Color_Palette_Sea1=0x7f0600c6;

  public static int Color_Palette_Sea10=0x7f0600c7;

  public static int Color_Palette_Sea11=0x7f0600c8;

  public static int Color_Palette_Sea12=0x7f0600c9;

  public static int Color_Palette_Sea13=0x7f0600ca;

  public static int Color_Palette_Sea14=0x7f0600cb;

  public static int Color_Palette_Sea15=0x7f0600cc;

  public static int Color_Palette_Sea16=0x7f0600cd;

  public static int Color_Palette_Sea17=0x7f0600ce;

  public static int Color_Palette_Sea18=0x7f0600cf;

  public static int Color_Palette_Sea19=0x7f0600d0;

  public static int Color_Palette_Sea2=0x7f0600d1;

  public static int Color_Palette_Sea20=0x7f0600d2;

  public static int Color_Palette_Sea21=0x7f0600d3;

  public static int Color_Palette_Sea22=0x7f0600d4;

  public static int Color_Palette_Sea23=0x7f0600d5;

  public static int Color_Palette_Sea24=0x7f0600d6;

  public static int Color_Palette_Sea3=0x7f0600d7;

  public static int Color_Palette_Sea4=0x7f0600d8;

  public static int Color_Palette_Sea5=0x7f0600d9;

  public static int Color_Palette_Sea6=0x7f0600da;

  public static int Color_Palette_Sea7=0x7f0600db;

  public static int Color_Palette_Sea8=0x7f0600dc;

  public static int Color_Palette_Sea9=0x7f0600dd;

  public static int Color_Palette_Spring1=0x7f0600de;

  public static int Color_Palette_Spring10=0x7f0600df;

  public static int Color_Palette_Spring11=0x7f0600e0;

  public static int Color_Palette_Spring12=0x7f0600e1;

  public static int Color_Palette_Spring13=0x7f0600e2;

  public static int Color_Palette_Spring14=0x7f0600e3;

  public static int Color_Palette_Spring15=0x7f0600e4;

  public static int Color_Palette_Spring16=0x7f0600e5;

  public static int Color_Palette_Spring17=0x7f0600e6;

  public static int Color_Palette_Spring18=0x7f0600e7;

  public static int Color_Palette_Spring19=0x7f0600e8;

  public static int Color_Palette_Spring2=0x7f0600e9;

  public static int Color_Palette_Spring20=0x7f0600ea;

  public static int Color_Palette_Spring21=0x7f0600eb;

  public static int Color_Palette_Spring22=0x7f0600ec;

  public static int Color_Palette_Spring23=0x7f0600ed;

  public static int Color_Palette_Spring24=0x7f0600ee;

  public static int Color_Palette_Spring3=0x7f0600ef;

  public static int Color_Palette_Spring4=0x7f0600f0;

  public static int Color_Palette_Spring5=0x7f0600f1;

  public static int Color_Palette_Spring6=0x7f0600f2;

  public static int Color_Palette_Spring7=0x7f0600f3;

  public static int Color_Palette_Spring8=0x7f0600f4;

  public static int Color_Palette_Spring9=0x7f0600f5;

  public static int Color_Palette_Yesterday1=0x7f0600f6;

  public static int Color_Palette_Yesterday10=0x7f0600f7;

  public static int Color_Palette_Yesterday11=0x7f0600f8;

  public static int Color_Palette_Yesterday12=0x7f0600f9;

  public static int Color_Palette_Yesterday13=0x7f0600fa;

  public static int Color_Palette_Yesterday14=0x7f0600fb;

  public static int Color_Palette_Yesterday15=0x7f0600fc;

  public static int Color_Palette_Yesterday16=0x7f0600fd;

  public static int Color_Palette_Yesterday17=0x7f0600fe;

  public static int Color_Palette_Yesterday18=0x7f0600ff;

  public static int Color_Palette_Yesterday19=0x7f060100;

  public static int Color_Palette_Yesterday2=0x7f060101;

  public static int Color_Palette_Yesterday20=0x7f060102;

  public static int Color_Palette_Yesterday21=0x7f060103;

  public static int Color_Palette_Yesterday22=0x7f060104;

  public static int Color_Palette_Yesterday23=0x7f060105;

  public static int Color_Palette_Yesterday24=0x7f060106;

  public static int Color_Palette_Yesterday3=0x7f060107;

  public static int Color_Palette_Yesterday4=0x7f060108;

  public static int Color_Palette_Yesterday5=0x7f060109;

  public static int Color_Palette_Yesterday6=0x7f06010a;

  public static int Color_Palette_Yesterday7=0x7f06010b;

  public static int Color_Palette_Yesterday8=0x7f06010c;

  public static int Color_Palette_Yesterday9=0x7f06010d;

  /**
   * ZeroGravity is the last Color_Palette_ group. The twelve 24-entry palettes and the 6-entry
   * ContractColor group total 12 * 24 + 6 = 294 = 0x126 entries. That is why the palette IDs fill
   * 0x7f060000 to 0x7f060125.
   */
  public static int Color_Palette_ZeroGravity1=0x7f06010e;

  public static int Color_Palette_ZeroGravity10=0x7f06010f;

  public static int Color_Palette_ZeroGravity11=0x7f060110;

  public static int Color_Palette_ZeroGravity12=0x7f060111;

  public static int Color_Palette_ZeroGravity13=0x7f060112;

  public static int Color_Palette_ZeroGravity14=0x7f060113;

  public static int Color_Palette_ZeroGravity15=0x7f060114;

  public static int Color_Palette_ZeroGravity16=0x7f060115;

  public static int Color_Palette_ZeroGravity17=0x7f060116;

  public static int Color_Palette_ZeroGravity18=0x7f060117;

  public static int Color_Palette_ZeroGravity19=0x7f060118;

  public static int Color_Palette_ZeroGravity2=0x7f060119;

  public static int Color_Palette_ZeroGravity20=0x7f06011a;

  public static int Color_Palette_ZeroGravity21=0x7f06011b;

  public static int Color_Palette_ZeroGravity22=0x7f06011c;

  public static int Color_Palette_ZeroGravity23=0x7f06011d;

  public static int Color_Palette_ZeroGravity24=0x7f06011e;

  public static int Color_Palette_ZeroGravity3=0x7f06011f;

  public static int Color_Palette_ZeroGravity4=0x7f060120;

  public static int Color_Palette_ZeroGravity5=0x7f060121;

  public static int Color_Palette_ZeroGravity6=0x7f060122;

  public static int Color_Palette_ZeroGravity7=0x7f060123;

  public static int Color_Palette_ZeroGravity8=0x7f060124;

  public static int Color_Palette_ZeroGravity9=0x7f060125;

  /**
   * Lowercase names sort after every uppercase Color_Palette_ name in ASCII order, so the abc_
   * block starts right after ZeroGravity9 (0x7f060125) at 0x7f060126.
   */
  public static int abc_background_cache_hint_selector_material_dark=0x7f060126;

  public static int abc_background_cache_hint_selector_material_light=0x7f060127;

  public static int abc_btn_colored_borderless_text_material=0x7f060128;

  public static int abc_btn_colored_text_material=0x7f060129;

  public static int abc_color_highlight_material=0x7f06012a;

  public static int abc_decor_view_status_guard=0x7f06012b;

  public static int abc_decor_view_status_guard_light=0x7f06012c;

  public static int abc_hint_foreground_material_dark=0x7f06012d;

  public static int abc_hint_foreground_material_light=0x7f06012e;

  public static int abc_primary_text_disable_only_material_dark=0x7f06012f;

  public static int abc_primary_text_disable_only_material_light=0x7f060130;

  public static int abc_primary_text_material_dark=0x7f060131;

  public static int abc_primary_text_material_light=0x7f060132;

  public static int abc_search_url_text=0x7f060133;

  public static int abc_search_url_text_normal=0x7f060134;

  public static int abc_search_url_text_pressed=0x7f060135;

  public static int abc_search_url_text_selected=0x7f060136;

  public static int abc_secondary_text_material_dark=0x7f060137;

  public static int abc_secondary_text_material_light=0x7f060138;

  public static int abc_tint_btn_checkable=0x7f060139;

  public static int abc_tint_default=0x7f06013a;

  public static int abc_tint_edittext=0x7f06013b;

  public static int abc_tint_seek_thumb=0x7f06013c;

  public static int abc_tint_spinner=0x7f06013d;

  public static int abc_tint_switch_track=0x7f06013e;

  public static int accent_material_dark=0x7f06013f;

  public static int accent_material_light=0x7f060140;

  /**
   * The IDs jump here from 0x7f060140 to 0x7f060143, and they jump again further down.
   * Neighbouring fields are not always one apart, so never compute one ID from another by
   * arithmetic.
   */
  public static int alert_dialog_listitem_sub_text=0x7f060143;

  public static int alert_dialog_listitem_text=0x7f060144;

  public static int androidx_core_ripple_material_light=0x7f060145;

  public static int androidx_core_secondary_text_default_material_light=0x7f060146;

  /**
   * Another jump, from 0x7f060146 to 0x7f06015c. Only the field value is reliable for a given
   * name.
   */
  public static int background_floating_material_dark=0x7f06015c;

  public static int background_floating_material_light=0x7f06015d;

  public static int background_material_dark=0x7f06015e;

  public static int background_material_light=0x7f06015f;

  public static int bright_foreground_disabled_material_dark=0x7f060163;

  public static int bright_foreground_disabled_material_light=0x7f060164;

  public static int bright_foreground_inverse_material_dark=0x7f060165;

  public static int bright_foreground_inverse_material_light=0x7f060166;

  public static int bright_foreground_material_dark=0x7f060167;

  public static int bright_foreground_material_light=0x7f060168;

  public static int button_material_dark=0x7f06016d;

  public static int button_material_light=0x7f06016e;

  public static int call_notification_answer_color=0x7f06016f;

  public static int call_notification_decline_color=0x7f060170;

  public static int cardview_dark_background=0x7f060171;

  public static int cardview_light_background=0x7f060172;

  public static int cardview_shadow_end_color=0x7f060173;

  public static int cardview_shadow_start_color=0x7f060174;

  /**
   * Names are case-sensitive and kept exactly as declared, camelCase included. A lookup by string,
   * such as Resources.getIdentifier with type "color", must match this spelling exactly or it gets
   * no ID.
   */
  public static int colorAccent=0x7f060176;

  /**
   * Within the color_controllib_ group, ASCII order puts digits before uppercase letters and
   * uppercase before lowercase. Field order and ID order follow that, not the visual grouping of
   * the names.
   */
  public static int color_controllib_2015_text1T=0x7f060179;

  public static int color_controllib_ListLabelBorderColor=0x7f06017a;

  public static int color_controllib_animationListGroupBarColor=0x7f06017b;

  public static int color_controllib_animationListGroupBarHoverColor=0x7f06017c;

  public static int color_controllib_animationListTimeBarColor=0x7f06017d;

  /**
   * The numeric suffixes here also follow name order: common1 (0x7f06017e), common10 to common13
   * (0x7f06017f to 0x7f060182), then common2 (0x7f060183). They are not a counted range, so look
   * each one up by its exact name.
   */
  public static int color_controllib_common1=0x7f06017e;

  public static int color_controllib_common10=0x7f06017f;

  public static int color_controllib_common11=0x7f060180;

  public static int color_controllib_common12=0x7f060181;

  public static int color_controllib_common13=0x7f060182;

  public static int color_controllib_common2=0x7f060183;

  public static int color_controllib_common3=0x7f060184;

  public static int color_controllib_common4=0x7f060185;

  public static int color_controllib_common5=0x7f060186;

  public static int color_controllib_common7=0x7f060187;

  public static int color_controllib_common8=0x7f060188;

  public static int color_controllib_common9=0x7f060189;

  public static int color_controllib_commonA=0x7f06018a;

  public static int color_controllib_commonB=0x7f06018b;

  public static int color_controllib_commonBlack2T=0x7f06018c;

  public static int color_controllib_commonBlack3S=0x7f06018d;

  public static int color_controllib_commonBlack4T=0x7f06018e;

  public static int color_controllib_commonBlack5S=0x7f06018f;

  public static int color_controllib_commonBlack5T=0x7f060190;

  public static int color_controllib_commonBlack6S=0x7f060191;

  public static int color_controllib_commonBlack7S=0x7f060192;

  public static int color_controllib_commonBlack7T=0x7f060193;

  public static int color_controllib_commonBlack8S=0x7f060194;

  public static int color_controllib_commonBlue3=0x7f060195;

  public static int color_controllib_commonBlue4=0x7f060196;

  public static int color_controllib_commonBlue5=0x7f060197;

  public static int color_controllib_dexChecked=0x7f060198;

  public static int color_controllib_dexMainC1=0x7f060199;

  public static int color_controllib_dexMainC2=0x7f06019a;

  public static int color_controllib_dexMainC3=0x7f06019b;

  public static int color_controllib_dexTextT1=0x7f06019c;

  public static int color_controllib_dexTextT5=0x7f06019d;

  public static int color_controllib_drawerPressedBackgroundColor=0x7f06019e;

  public static int color_controllib_mRadioDisableCheckedColor=0x7f06019f;

  public static int color_controllib_menubarDrawerSelectedButtonBackgroundColor=0x7f0601a0;

  public static int color_controllib_menubarItemButtonImageColor=0x7f0601a1;

  public static int color_controllib_menubarObjectPressdBackgroundColor=0x7f0601a2;

  public static int color_controllib_menubarObjectSelectBackgroundColor=0x7f0601a3;

  public static int color_controllib_preset_black=0x7f0601a4;

  public static int color_controllib_preset_transparent=0x7f0601a5;

  public static int color_controllib_preset_white=0x7f0601a6;

  public static int color_controllib_sliderProgressFourground=0x7f0601a7;

  public static int color_controllib_sliderThumbeDisabledColor=0x7f0601a8;

  public static int color_controllib_theme1=0x7f0601a9;

  public static int color_controllib_theme2=0x7f0601aa;

  public static int color_controllib_theme3=0x7f0601ab;

  public static int color_controllib_theme4=0x7f0601ac;

  public static int color_controllib_theme5=0x7f0601ad;

  public static int color_controllib_theme_a=0x7f0601ae;

  public static int color_controllib_theme_b=0x7f0601af;

  public static int color_controllib_workspaceOverlapEndColor=0x7f0601b0;

  /**
   * The IDs jump from 0x7f0601b0 to 0x7f0601bd at this point. As elsewhere, the stored value is
   * the only valid ID for the name.
   */
  public static int common_old_theme_gray1=0x7f0601bd;

  public static int common_old_theme_gray2=0x7f0601be;

  public static int common_old_theme_gray3=0x7f0601bf;

  public static int common_old_theme_gray4=0x7f0601c0;

  public static int common_old_theme_gray5=0x7f0601c1;

  public static int common_old_theme_gray6=0x7f0601c2;

  public static int common_old_theme_gray7=0x7f0601c3;

  public static int common_tooltipView_background=0x7f0601c4;

  public static int common_tooltipView_border=0x7f0601c5;

  public static int common_tooltipView_text=0x7f0601c6;

  public static int default_alert_dialog_content_text=0x7f0601c7;

  public static int default_button_color=0x7f0601c8;

  public static int default_button_color_inverse=0x7f0601c9;

  public static int default_button_stroke=0x7f0601ca;

  public static int default_button_stroke_inverse=0x7f0601cb;

  public static int default_button_text=0x7f0601cc;

  public static int default_button_text_inverse=0x7f0601cd;

  public static int default_content_text=0x7f0601ce;

  public static int default_layout_background=0x7f0601cf;

  public static int default_linkfy_text=0x7f0601d0;

  public static int default_listitem_sub_text=0x7f0601d1;

  public static int default_listitem_text=0x7f0601d2;

  public static int default_preference_category_text=0x7f0601d3;

  public static int default_preference_summery_text=0x7f0601d4;

  public static int default_preference_title_text=0x7f0601d5;

  public static int default_title_text=0x7f0601d6;

  public static int design_bottom_navigation_shadow_color=0x7f0601d7;

  public static int design_box_stroke_color=0x7f0601d8;

  public static int design_dark_default_color_background=0x7f0601d9;

  public static int design_dark_default_color_error=0x7f0601da;

  public static int design_dark_default_color_on_background=0x7f0601db;

  public static int design_dark_default_color_on_error=0x7f0601dc;

  public static int design_dark_default_color_on_primary=0x7f0601dd;

  public static int design_dark_default_color_on_secondary=0x7f0601de;

  public static int design_dark_default_color_on_surface=0x7f0601df;

  public static int design_dark_default_color_primary=0x7f0601e0;

  public static int design_dark_default_color_primary_dark=0x7f0601e1;

  public static int design_dark_default_color_primary_variant=0x7f0601e2;

  public static int design_dark_default_color_secondary=0x7f0601e3;

  public static int design_dark_default_color_secondary_variant=0x7f0601e4;

  public static int design_dark_default_color_surface=0x7f0601e5;

  public static int design_default_color_background=0x7f0601e6;

  public static int design_default_color_error=0x7f0601e7;

  public static int design_default_color_on_background=0x7f0601e8;

  public static int design_default_color_on_error=0x7f0601e9;

  public static int design_default_color_on_primary=0x7f0601ea;

  public static int design_default_color_on_secondary=0x7f0601eb;

  public static int design_default_color_on_surface=0x7f0601ec;

  public static int design_default_color_primary=0x7f0601ed;

  public static int design_default_color_primary_dark=0x7f0601ee;

  public static int design_default_color_primary_variant=0x7f0601ef;

  public static int design_default_color_secondary=0x7f0601f0;

  public static int design_default_color_secondary_variant=0x7f0601f1;

  public static int design_default_color_surface=0x7f0601f2;

  public static int design_error=0x7f0601f3;

  public static int design_fab_shadow_end_color=0x7f0601f4;

  public static int design_fab_shadow_mid_color=0x7f0601f5;

  public static int design_fab_shadow_start_color=0x7f0601f6;

  public static int design_fab_stroke_end_inner_color=0x7f0601f7;

  public static int design_fab_stroke_end_outer_color=0x7f0601f8;

  public static int design_fab_stroke_top_inner_color=0x7f0601f9;

  public static int design_fab_stroke_top_outer_color=0x7f0601fa;

  public static int design_icon_tint=0x7f0601fb;

  public static int design_snackbar_background_color=0x7f0601fc;

  public static int dim_foreground_disabled_material_dark=0x7f0601fd;

  public static int dim_foreground_disabled_material_light=0x7f0601fe;

  public static int dim_foreground_material_dark=0x7f0601ff;

  public static int dim_foreground_material_light=0x7f060200;

  public static int error_color_material_dark=0x7f060203;

  public static int error_color_material_light=0x7f060204;

  public static int foreground_material_dark=0x7f06020e;

  public static int foreground_material_light=0x7f06020f;

  public static int highlighted_text_material_dark=0x7f060220;

  public static int highlighted_text_material_light=0x7f060221;

  public static int hsl_aboutdlg_copyright_title=0x7f060222;

  public static int hsl_simple_cd=0x7f060223;

  public static int hsl_toolbar_background=0x7f060224;

  public static int install_background=0x7f06024c;

  public static int install_desc_content_text=0x7f06024d;

  public static int install_desc_title_text=0x7f06024e;

  public static int install_progress=0x7f06024f;

  public static int install_progress_complate=0x7f060250;

  public static int install_progress_text=0x7f060251;

  public static int label_color=0x7f060252;

  public static int listItemTextColorPrimary=0x7f060253;

  public static int listItemTextColorSecondary=0x7f060254;

  /**
   * The m3_ block starts at 0x7f060255 and, like every block here, its IDs rise in name order.
   * Numbered tones such as neutral10 and neutral100 therefore sit next to each other, ahead of
   * neutral12.
   */
  public static int m3_appbar_overlay_color=0x7f060255;

  public static int m3_assist_chip_icon_tint_color=0x7f060256;

  public static int m3_assist_chip_stroke_color=0x7f060257;

  public static int m3_bottom_sheet_drag_handle_color=0x7f060258;

  public static int m3_button_background_color_selector=0x7f060259;

  public static int m3_button_foreground_color_selector=0x7f06025a;

  public static int m3_button_outline_color_selector=0x7f06025b;

  public static int m3_button_ripple_color=0x7f06025c;

  public static int m3_button_ripple_color_selector=0x7f06025d;

  public static int m3_calendar_item_disabled_text=0x7f06025e;

  public static int m3_calendar_item_stroke_color=0x7f06025f;

  public static int m3_card_foreground_color=0x7f060260;

  public static int m3_card_ripple_color=0x7f060261;

  public static int m3_card_stroke_color=0x7f060262;

  public static int m3_checkbox_button_icon_tint=0x7f060263;

  public static int m3_checkbox_button_tint=0x7f060264;

  public static int m3_chip_assist_text_color=0x7f060265;

  public static int m3_chip_background_color=0x7f060266;

  public static int m3_chip_ripple_color=0x7f060267;

  public static int m3_chip_stroke_color=0x7f060268;

  public static int m3_chip_text_color=0x7f060269;

  public static int m3_dark_default_color_primary_text=0x7f06026a;

  public static int m3_dark_default_color_secondary_text=0x7f06026b;

  public static int m3_dark_highlighted_text=0x7f06026c;

  public static int m3_dark_hint_foreground=0x7f06026d;

  public static int m3_dark_primary_text_disable_only=0x7f06026e;

  public static int m3_default_color_primary_text=0x7f06026f;

  public static int m3_default_color_secondary_text=0x7f060270;

  public static int m3_dynamic_dark_default_color_primary_text=0x7f060271;

  public static int m3_dynamic_dark_default_color_secondary_text=0x7f060272;

  public static int m3_dynamic_dark_highlighted_text=0x7f060273;

  public static int m3_dynamic_dark_hint_foreground=0x7f060274;

  public static int m3_dynamic_dark_primary_text_disable_only=0x7f060275;

  public static int m3_dynamic_default_color_primary_text=0x7f060276;

  public static int m3_dynamic_default_color_secondary_text=0x7f060277;

  public static int m3_dynamic_highlighted_text=0x7f060278;

  public static int m3_dynamic_hint_foreground=0x7f060279;

  public static int m3_dynamic_primary_text_disable_only=0x7f06027a;

  public static int m3_efab_ripple_color_selector=0x7f06027b;

  public static int m3_elevated_chip_background_color=0x7f06027c;

  public static int m3_fab_efab_background_color_selector=0x7f06027d;

  public static int m3_fab_efab_foreground_color_selector=0x7f06027e;

  public static int m3_fab_ripple_color_selector=0x7f06027f;

  public static int m3_filled_icon_button_container_color_selector=0x7f060280;

  public static int m3_highlighted_text=0x7f060281;

  public static int m3_hint_foreground=0x7f060282;

  public static int m3_icon_button_icon_color_selector=0x7f060283;

  public static int m3_navigation_bar_item_with_indicator_icon_tint=0x7f060284;

  public static int m3_navigation_bar_item_with_indicator_label_tint=0x7f060285;

  public static int m3_navigation_bar_ripple_color_selector=0x7f060286;

  public static int m3_navigation_item_background_color=0x7f060287;

  public static int m3_navigation_item_icon_tint=0x7f060288;

  public static int m3_navigation_item_ripple_color=0x7f060289;

  public static int m3_navigation_item_text_color=0x7f06028a;

  public static int m3_navigation_rail_item_with_indicator_icon_tint=0x7f06028b;

  public static int m3_navigation_rail_item_with_indicator_label_tint=0x7f06028c;

  public static int m3_navigation_rail_ripple_color_selector=0x7f06028d;

  public static int m3_popupmenu_overlay_color=0x7f06028e;

  public static int m3_primary_text_disable_only=0x7f06028f;

  public static int m3_radiobutton_button_tint=0x7f060290;

  public static int m3_radiobutton_ripple_tint=0x7f060291;

  public static int m3_ref_palette_black=0x7f060292;

  public static int m3_ref_palette_dynamic_neutral0=0x7f060293;

  public static int m3_ref_palette_dynamic_neutral10=0x7f060294;

  /**
   * Worked example of tone ordering: dynamic_neutral0 is 0x7f060293, dynamic_neutral10 is
   * 0x7f060294 and dynamic_neutral100 is 0x7f060295. The tone number cannot be turned into an ID
   * offset.
   */
  public static int m3_ref_palette_dynamic_neutral100=0x7f060295;

  public static int m3_ref_palette_dynamic_neutral12=0x7f060296;

  public static int m3_ref_palette_dynamic_neutral17=0x7f060297;

  public static int m3_ref_palette_dynamic_neutral20=0x7f060298;

  public static int m3_ref_palette_dynamic_neutral22=0x7f060299;

  public static int m3_ref_palette_dynamic_neutral24=0x7f06029a;

  public static int m3_ref_palette_dynamic_neutral30=0x7f06029b;

  public static int m3_ref_palette_dynamic_neutral4=0x7f06029c;

  public static int m3_ref_palette_dynamic_neutral40=0x7f06029d;

  public static int m3_ref_palette_dynamic_neutral50=0x7f06029e;

  public static int m3_ref_palette_dynamic_neutral6=0x7f06029f;

  public static int m3_ref_palette_dynamic_neutral60=0x7f0602a0;

  public static int m3_ref_palette_dynamic_neutral70=0x7f0602a1;

  public static int m3_ref_palette_dynamic_neutral80=0x7f0602a2;

  public static int m3_ref_palette_dynamic_neutral87=0x7f0602a3;

  public static int m3_ref_palette_dynamic_neutral90=0x7f0602a4;

  public static int m3_ref_palette_dynamic_neutral92=0x7f0602a5;

  public static int m3_ref_palette_dynamic_neutral94=0x7f0602a6;

  public static int m3_ref_palette_dynamic_neutral95=0x7f0602a7;

  public static int m3_ref_palette_dynamic_neutral96=0x7f0602a8;

  public static int m3_ref_palette_dynamic_neutral98=0x7f0602a9;

  public static int m3_ref_palette_dynamic_neutral99=0x7f0602aa;

  public static int m3_ref_palette_dynamic_neutral_variant0=0x7f0602ab;

  public static int m3_ref_palette_dynamic_neutral_variant10=0x7f0602ac;

  public static int m3_ref_palette_dynamic_neutral_variant100=0x7f0602ad;

  public static int m3_ref_palette_dynamic_neutral_variant20=0x7f0602ae;

  public static int m3_ref_palette_dynamic_neutral_variant30=0x7f0602af;

  public static int m3_ref_palette_dynamic_neutral_variant40=0x7f0602b0;

  public static int m3_ref_palette_dynamic_neutral_variant50=0x7f0602b1;

  public static int m3_ref_palette_dynamic_neutral_variant60=0x7f0602b2;

  public static int m3_ref_palette_dynamic_neutral_variant70=0x7f0602b3;

  public static int m3_ref_palette_dynamic_neutral_variant80=0x7f0602b4;

  public static int m3_ref_palette_dynamic_neutral_variant90=0x7f0602b5;

  public static int m3_ref_palette_dynamic_neutral_variant95=0x7f0602b6;

  public static int m3_ref_palette_dynamic_neutral_variant99=0x7f0602b7;

  public static int m3_ref_palette_dynamic_primary0=0x7f0602b8;

  public static int m3_ref_palette_dynamic_primary10=0x7f0602b9;

  public static int m3_ref_palette_dynamic_primary100=0x7f0602ba;

  public static int m3_ref_palette_dynamic_primary20=0x7f0602bb;

  public static int m3_ref_palette_dynamic_primary30=0x7f0602bc;

  public static int m3_ref_palette_dynamic_primary40=0x7f0602bd;

  public static int m3_ref_palette_dynamic_primary50=0x7f0602be;

  public static int m3_ref_palette_dynamic_primary60=0x7f0602bf;

  public static int m3_ref_palette_dynamic_primary70=0x7f0602c0;

  public static int m3_ref_palette_dynamic_primary80=0x7f0602c1;

  public static int m3_ref_palette_dynamic_primary90=0x7f0602c2;

  public static int m3_ref_palette_dynamic_primary95=0x7f0602c3;

  public static int m3_ref_palette_dynamic_primary99=0x7f0602c4;

  public static int m3_ref_palette_dynamic_secondary0=0x7f0602c5;

  public static int m3_ref_palette_dynamic_secondary10=0x7f0602c6;

  public static int m3_ref_palette_dynamic_secondary100=0x7f0602c7;

  public static int m3_ref_palette_dynamic_secondary20=0x7f0602c8;

  public static int m3_ref_palette_dynamic_secondary30=0x7f0602c9;

  public static int m3_ref_palette_dynamic_secondary40=0x7f0602ca;

  public static int m3_ref_palette_dynamic_secondary50=0x7f0602cb;

  public static int m3_ref_palette_dynamic_secondary60=0x7f0602cc;

  public static int m3_ref_palette_dynamic_secondary70=0x7f0602cd;

  public static int m3_ref_palette_dynamic_secondary80=0x7f0602ce;

  public static int m3_ref_palette_dynamic_secondary90=0x7f0602cf;

  public static int m3_ref_palette_dynamic_secondary95=0x7f0602d0;

  public static int m3_ref_palette_dynamic_secondary99=0x7f0602d1;

  public static int m3_ref_palette_dynamic_tertiary0=0x7f0602d2;

  public static int m3_ref_palette_dynamic_tertiary10=0x7f0602d3;

  public static int m3_ref_palette_dynamic_tertiary100=0x7f0602d4;

  public static int m3_ref_palette_dynamic_tertiary20=0x7f0602d5;

  public static int m3_ref_palette_dynamic_tertiary30=0x7f0602d6;

  public static int m3_ref_palette_dynamic_tertiary40=0x7f0602d7;

  public static int m3_ref_palette_dynamic_tertiary50=0x7f0602d8;

  public static int m3_ref_palette_dynamic_tertiary60=0x7f0602d9;

  public static int m3_ref_palette_dynamic_tertiary70=0x7f0602da;

  public static int m3_ref_palette_dynamic_tertiary80=0x7f0602db;

  public static int m3_ref_palette_dynamic_tertiary90=0x7f0602dc;

  public static int m3_ref_palette_dynamic_tertiary95=0x7f0602dd;

  public static int m3_ref_palette_dynamic_tertiary99=0x7f0602de;

  /**
   * The m3_ref_palette_error group has 13 tones (0 to 99) at 0x7f0602df to 0x7f0602eb. The neutral
   * groups have more because of their extra tones, so group sizes differ and must not be assumed.
   */
  public static int m3_ref_palette_error0=0x7f0602df;

  public static int m3_ref_palette_error10=0x7f0602e0;

  public static int m3_ref_palette_error100=0x7f0602e1;

  public static int m3_ref_palette_error20=0x7f0602e2;

  public static int m3_ref_palette_error30=0x7f0602e3;

  public static int m3_ref_palette_error40=0x7f0602e4;

  public static int m3_ref_palette_error50=0x7f0602e5;

  public static int m3_ref_palette_error60=0x7f0602e6;

  public static int m3_ref_palette_error70=0x7f0602e7;

  public static int m3_ref_palette_error80=0x7f0602e8;

  public static int m3_ref_palette_error90=0x7f0602e9;

  public static int m3_ref_palette_error95=0x7f0602ea;

  public static int m3_ref_palette_error99=0x7f0602eb;

  public static int m3_ref_palette_neutral0=0x7f0602ec;

  public static int m3_ref_palette_neutral10=0x7f0602ed;

  public static int m3_ref_palette_neutral100=0x7f0602ee;

  public static int m3_ref_palette_neutral12=0x7f0602ef;

  public static int m3_ref_palette_neutral17=0x7f0602f0;

  public static int m3_ref_palette_neutral20=0x7f0602f1;

  public static int m3_ref_palette_neutral22=0x7f0602f2;

  public static int m3_ref_palette_neutral24=0x7f0602f3;

  public static int m3_ref_palette_neutral30=0x7f0602f4;

  public static int m3_ref_palette_neutral4=0x7f0602f5;

  public static int m3_ref_palette_neutral40=0x7f0602f6;

  public static int m3_ref_palette_neutral50=0x7f0602f7;

  public static int m3_ref_palette_neutral6=0x7f0602f8;

  public static int m3_ref_palette_neutral60=0x7f0602f9;

  public static int m3_ref_palette_neutral70=0x7f0602fa;

  public static int m3_ref_palette_neutral80=0x7f0602fb;

  public static int m3_ref_palette_neutral87=0x7f0602fc;

  public static int m3_ref_palette_neutral90=0x7f0602fd;

  public static int m3_ref_palette_neutral92=0x7f0602fe;

  public static int m3_ref_palette_neutral94=0x7f0602ff;

  public static int m3_ref_palette_neutral95=0x7f060300;

  public static int m3_ref_palette_neutral96=0x7f060301;

  public static int m3_ref_palette_neutral98=0x7f060302;

  public static int m3_ref_palette_neutral99=0x7f060303;

  public static int m3_ref_palette_neutral_variant0=0x7f060304;

  public static int m3_ref_palette_neutral_variant10=0x7f060305;

  public static int m3_ref_palette_neutral_variant100=0x7f060306;

  public static int m3_ref_palette_neutral_variant20=0x7f060307;

  public static int m3_ref_palette_neutral_variant30=0x7f060308;

  public static int m3_ref_palette_neutral_variant40=0x7f060309;

  public static int m3_ref_palette_neutral_variant50=0x7f06030a;

  public static int m3_ref_palette_neutral_variant60=0x7f06030b;

  public static int m3_ref_palette_neutral_variant70=0x7f06030c;

  public static int m3_ref_palette_neutral_variant80=0x7f06030d;

  public static int m3_ref_palette_neutral_variant90=0x7f06030e;

  public static int m3_ref_palette_neutral_variant95=0x7f06030f;

  public static int m3_ref_palette_neutral_variant99=0x7f060310;

  public static int m3_ref_palette_primary0=0x7f060311;

  public static int m3_ref_palette_primary10=0x7f060312;

  public static int m3_ref_palette_primary100=0x7f060313;

  public static int m3_ref_palette_primary20=0x7f060314;

  public static int m3_ref_palette_primary30=0x7f060315;

  public static int m3_ref_palette_primary40=0x7f060316;

  public static int m3_ref_palette_primary50=0x7f060317;

  public static int m3_ref_palette_primary60=0x7f060318;

  public static int m3_ref_palette_primary70=0x7f060319;

  public static int m3_ref_palette_primary80=0x7f06031a;

  public static int m3_ref_palette_primary90=0x7f06031b;

  public static int m3_ref_palette_primary95=0x7f06031c;

  public static int m3_ref_palette_primary99=0x7f06031d;

  public static int m3_ref_palette_secondary0=0x7f06031e;

  public static int m3_ref_palette_secondary10=0x7f06031f;

  public static int m3_ref_palette_secondary100=0x7f060320;

  public static int m3_ref_palette_secondary20=0x7f060321;

  public static int m3_ref_palette_secondary30=0x7f060322;

  public static int m3_ref_palette_secondary40=0x7f060323;

  public static int m3_ref_palette_secondary50=0x7f060324;

  public static int m3_ref_palette_secondary60=0x7f060325;

  public static int m3_ref_palette_secondary70=0x7f060326;

  public static int m3_ref_palette_secondary80=0x7f060327;

  public static int m3_ref_palette_secondary90=0x7f060328;

  public static int m3_ref_palette_secondary95=0x7f060329;

  public static int m3_ref_palette_secondary99=0x7f06032a;

  public static int m3_ref_palette_tertiary0=0x7f06032b;

  public static int m3_ref_palette_tertiary10=0x7f06032c;

  public static int m3_ref_palette_tertiary100=0x7f06032d;

  public static int m3_ref_palette_tertiary20=0x7f06032e;

  public static int m3_ref_palette_tertiary30=0x7f06032f;

  public static int m3_ref_palette_tertiary40=0x7f060330;

  public static int m3_ref_palette_tertiary50=0x7f060331;

  public static int m3_ref_palette_tertiary60=0x7f060332;

  public static int m3_ref_palette_tertiary70=0x7f060333;

  public static int m3_ref_palette_tertiary80=0x7f060334;

  public static int m3_ref_palette_tertiary90=0x7f060335;

  public static int m3_ref_palette_tertiary95=0x7f060336;

  public static int m3_ref_palette_tertiary99=0x7f060337;

  public static int m3_ref_palette_white=0x7f060338;

  public static int m3_selection_control_ripple_color_selector=0x7f060339;

  public static int m3_simple_item_ripple_color=0x7f06033a;

  public static int m3_slider_active_track_color=0x7f06033b;

  public static int m3_slider_halo_color=0x7f06033c;

  public static int m3_slider_inactive_track_color=0x7f06033d;

  public static int m3_slider_thumb_color=0x7f06033e;

  public static int m3_switch_thumb_tint=0x7f06033f;

  public static int m3_switch_track_tint=0x7f060340;

  public static int m3_sys_color_dark_background=0x7f060341;

  public static int m3_sys_color_dark_error=0x7f060342;

  public static int m3_sys_color_dark_error_container=0x7f060343;

  public static int m3_sys_color_dark_inverse_on_surface=0x7f060344;

  public static int m3_sys_color_dark_inverse_primary=0x7f060345;

  public static int m3_sys_color_dark_inverse_surface=0x7f060346;

  public static int m3_sys_color_dark_on_background=0x7f060347;

  public static int m3_sys_color_dark_on_error=0x7f060348;

  public static int m3_sys_color_dark_on_error_container=0x7f060349;

  public static int m3_sys_color_dark_on_primary=0x7f06034a;

  public static int m3_sys_color_dark_on_primary_container=0x7f06034b;

  public static int m3_sys_color_dark_on_secondary=0x7f06034c;

  public static int m3_sys_color_dark_on_secondary_container=0x7f06034d;

  public static int m3_sys_color_dark_on_surface=0x7f06034e;

  public static int m3_sys_color_dark_on_surface_variant=0x7f06034f;

  public static int m3_sys_color_dark_on_tertiary=0x7f060350;

  public static int m3_sys_color_dark_on_tertiary_container=0x7f060351;

  public static int m3_sys_color_dark_outline=0x7f060352;

  public static int m3_sys_color_dark_outline_variant=0x7f060353;

  public static int m3_sys_color_dark_primary=0x7f060354;

  public static int m3_sys_color_dark_primary_container=0x7f060355;

  public static int m3_sys_color_dark_secondary=0x7f060356;

  public static int m3_sys_color_dark_secondary_container=0x7f060357;

  public static int m3_sys_color_dark_surface=0x7f060358;

  public static int m3_sys_color_dark_surface_bright=0x7f060359;

  public static int m3_sys_color_dark_surface_container=0x7f06035a;

  public static int m3_sys_color_dark_surface_container_high=0x7f06035b;

  public static int m3_sys_color_dark_surface_container_highest=0x7f06035c;

  public static int m3_sys_color_dark_surface_container_low=0x7f06035d;

  public static int m3_sys_color_dark_surface_container_lowest=0x7f06035e;

  public static int m3_sys_color_dark_surface_dim=0x7f06035f;

  public static int m3_sys_color_dark_surface_variant=0x7f060360;

  public static int m3_sys_color_dark_tertiary=0x7f060361;

  public static int m3_sys_color_dark_tertiary_container=0x7f060362;

  public static int m3_sys_color_dynamic_dark_background=0x7f060363;

  public static int m3_sys_color_dynamic_dark_inverse_on_surface=0x7f060364;

  public static int m3_sys_color_dynamic_dark_inverse_primary=0x7f060365;

  public static int m3_sys_color_dynamic_dark_inverse_surface=0x7f060366;

  public static int m3_sys_color_dynamic_dark_on_background=0x7f060367;

  public static int m3_sys_color_dynamic_dark_on_primary=0x7f060368;

  public static int m3_sys_color_dynamic_dark_on_primary_container=0x7f060369;

  public static int m3_sys_color_dynamic_dark_on_secondary=0x7f06036a;

  public static int m3_sys_color_dynamic_dark_on_secondary_container=0x7f06036b;

  public static int m3_sys_color_dynamic_dark_on_surface=0x7f06036c;

  public static int m3_sys_color_dynamic_dark_on_surface_variant=0x7f06036d;

  public static int m3_sys_color_dynamic_dark_on_tertiary=0x7f06036e;

  public static int m3_sys_color_dynamic_dark_on_tertiary_container=0x7f06036f;

  public static int m3_sys_color_dynamic_dark_outline=0x7f060370;

  public static int m3_sys_color_dynamic_dark_outline_variant=0x7f060371;

  public static int m3_sys_color_dynamic_dark_primary=0x7f060372;

  public static int m3_sys_color_dynamic_dark_primary_container=0x7f060373;

  public static int m3_sys_color_dynamic_dark_secondary=0x7f060374;

  public static int m3_sys_color_dynamic_dark_secondary_container=0x7f060375;

  public static int m3_sys_color_dynamic_dark_surface=0x7f060376;

  public static int m3_sys_color_dynamic_dark_surface_bright=0x7f060377;

  public static int m3_sys_color_dynamic_dark_surface_container=0x7f060378;

  public static int m3_sys_color_dynamic_dark_surface_container_high=0x7f060379;

  public static int m3_sys_color_dynamic_dark_surface_container_highest=0x7f06037a;

  public static int m3_sys_color_dynamic_dark_surface_container_low=0x7f06037b;

  public static int m3_sys_color_dynamic_dark_surface_container_lowest=0x7f06037c;

  public static int m3_sys_color_dynamic_dark_surface_dim=0x7f06037d;

  public static int m3_sys_color_dynamic_dark_surface_variant=0x7f06037e;

  public static int m3_sys_color_dynamic_dark_tertiary=0x7f06037f;

  public static int m3_sys_color_dynamic_dark_tertiary_container=0x7f060380;

  public static int m3_sys_color_dynamic_light_background=0x7f060381;

  public static int m3_sys_color_dynamic_light_inverse_on_surface=0x7f060382;

  public static int m3_sys_color_dynamic_light_inverse_primary=0x7f060383;

  public static int m3_sys_color_dynamic_light_inverse_surface=0x7f060384;

  public static int m3_sys_color_dynamic_light_on_background=0x7f060385;

  public static int m3_sys_color_dynamic_light_on_primary=0x7f060386;

  public static int m3_sys_color_dynamic_light_on_primary_container=0x7f060387;

  public static int m3_sys_color_dynamic_light_on_secondary=0x7f060388;

  public static int m3_sys_color_dynamic_light_on_secondary_container=0x7f060389;

  public static int m3_sys_color_dynamic_light_on_surface=0x7f06038a;

  public static int m3_sys_color_dynamic_light_on_surface_variant=0x7f06038b;

  public static int m3_sys_color_dynamic_light_on_tertiary=0x7f06038c;

  public static int m3_sys_color_dynamic_light_on_tertiary_container=0x7f06038d;

  public static int m3_sys_color_dynamic_light_outline=0x7f06038e;

  public static int m3_sys_color_dynamic_light_outline_variant=0x7f06038f;

  public static int m3_sys_color_dynamic_light_primary=0x7f060390;

  public static int m3_sys_color_dynamic_light_primary_container=0x7f060391;

  public static int m3_sys_color_dynamic_light_secondary=0x7f060392;

  public static int m3_sys_color_dynamic_light_secondary_container=0x7f060393;

  public static int m3_sys_color_dynamic_light_surface=0x7f060394;

  public static int m3_sys_color_dynamic_light_surface_bright=0x7f060395;

  public static int m3_sys_color_dynamic_light_surface_container=0x7f060396;

  public static int m3_sys_color_dynamic_light_surface_container_high=0x7f060397;

  public static int m3_sys_color_dynamic_light_surface_container_highest=0x7f060398;

  public static int m3_sys_color_dynamic_light_surface_container_low=0x7f060399;

  public static int m3_sys_color_dynamic_light_surface_container_lowest=0x7f06039a;

  public static int m3_sys_color_dynamic_light_surface_dim=0x7f06039b;

  public static int m3_sys_color_dynamic_light_surface_variant=0x7f06039c;

  public static int m3_sys_color_dynamic_light_tertiary=0x7f06039d;

  public static int m3_sys_color_dynamic_light_tertiary_container=0x7f06039e;

  public static int m3_sys_color_dynamic_on_primary_fixed=0x7f06039f;

  public static int m3_sys_color_dynamic_on_primary_fixed_variant=0x7f0603a0;

  public static int m3_sys_color_dynamic_on_secondary_fixed=0x7f0603a1;

  public static int m3_sys_color_dynamic_on_secondary_fixed_variant=0x7f0603a2;

  public static int m3_sys_color_dynamic_on_tertiary_fixed=0x7f0603a3;

  public static int m3_sys_color_dynamic_on_tertiary_fixed_variant=0x7f0603a4;

  public static int m3_sys_color_dynamic_primary_fixed=0x7f0603a5;

  public static int m3_sys_color_dynamic_primary_fixed_dim=0x7f0603a6;

  public static int m3_sys_color_dynamic_secondary_fixed=0x7f0603a7;

  public static int m3_sys_color_dynamic_secondary_fixed_dim=0x7f0603a8;

  public static int m3_sys_color_dynamic_tertiary_fixed=0x7f0603a9;

  public static int m3_sys_color_dynamic_tertiary_fixed_dim=0x7f0603aa;

  public static int m3_sys_color_light_background=0x7f0603ab;

  public static int m3_sys_color_light_error=0x7f0603ac;

  public static int m3_sys_color_light_error_container=0x7f0603ad;

  public static int m3_sys_color_light_inverse_on_surface=0x7f0603ae;

  public static int m3_sys_color_light_inverse_primary=0x7f0603af;

  public static int m3_sys_color_light_inverse_surface=0x7f0603b0;

  public static int m3_sys_color_light_on_background=0x7f0603b1;

  public static int m3_sys_color_light_on_error=0x7f0603b2;

  public static int m3_sys_color_light_on_error_container=0x7f0603b3;

  public static int m3_sys_color_light_on_primary=0x7f0603b4;

  public static int m3_sys_color_light_on_primary_container=0x7f0603b5;

  public static int m3_sys_color_light_on_secondary=0x7f0603b6;

  public static int m3_sys_color_light_on_secondary_container=0x7f0603b7;

  public static int m3_sys_color_light_on_surface=0x7f0603b8;

  public static int m3_sys_color_light_on_surface_variant=0x7f0603b9;

  public static int m3_sys_color_light_on_tertiary=0x7f0603ba;

  public static int m3_sys_color_light_on_tertiary_container=0x7f0603bb;

  public static int m3_sys_color_light_outline=0x7f0603bc;

  public static int m3_sys_color_light_outline_variant=0x7f0603bd;

  public static int m3_sys_color_light_primary=0x7f0603be;

  public static int m3_sys_color_light_primary_container=0x7f0603bf;

  public static int m3_sys_color_light_secondary=0x7f0603c0;

  public static int m3_sys_color_light_secondary_container=0x7f0603c1;

  public static int m3_sys_color_light_surface=0x7f0603c2;

  public static int m3_sys_color_light_surface_bright=0x7f0603c3;

  public static int m3_sys_color_light_surface_container=0x7f0603c4;

  public static int m3_sys_color_light_surface_container_high=0x7f0603c5;

  public static int m3_sys_color_light_surface_container_highest=0x7f0603c6;

  public static int m3_sys_color_light_surface_container_low=0x7f0603c7;

  public static int m3_sys_color_light_surface_container_lowest=0x7f0603c8;

  public static int m3_sys_color_light_surface_dim=0x7f0603c9;

  public static int m3_sys_color_light_surface_variant=0x7f0603ca;

  public static int m3_sys_color_light_tertiary=0x7f0603cb;

  public static int m3_sys_color_light_tertiary_container=0x7f0603cc;

  public static int m3_sys_color_on_primary_fixed=0x7f0603cd;

  public static int m3_sys_color_on_primary_fixed_variant=0x7f0603ce;

  public static int m3_sys_color_on_secondary_fixed=0x7f0603cf;

  public static int m3_sys_color_on_secondary_fixed_variant=0x7f0603d0;

  public static int m3_sys_color_on_tertiary_fixed=0x7f0603d1;

  public static int m3_sys_color_on_tertiary_fixed_variant=0x7f0603d2;

  public static int m3_sys_color_primary_fixed=0x7f0603d3;

  public static int m3_sys_color_primary_fixed_dim=0x7f0603d4;

  public static int m3_sys_color_secondary_fixed=0x7f0603d5;

  public static int m3_sys_color_secondary_fixed_dim=0x7f0603d6;

  public static int m3_sys_color_tertiary_fixed=0x7f0603d7;

  public static int m3_sys_color_tertiary_fixed_dim=0x7f0603d8;

  public static int m3_tabs_icon_color=0x7f0603d9;

  public static int m3_tabs_icon_color_secondary=0x7f0603da;

  public static int m3_tabs_ripple_color=0x7f0603db;

  public static int m3_tabs_ripple_color_secondary=0x7f0603dc;

  public static int m3_tabs_text_color=0x7f0603dd;

  public static int m3_tabs_text_color_secondary=0x7f0603de;

  public static int m3_text_button_background_color_selector=0x7f0603df;

  public static int m3_text_button_foreground_color_selector=0x7f0603e0;

  public static int m3_text_button_ripple_color_selector=0x7f0603e1;

  public static int m3_textfield_filled_background_color=0x7f0603e2;

  public static int m3_textfield_indicator_text_color=0x7f0603e3;

  public static int m3_textfield_input_text_color=0x7f0603e4;

  public static int m3_textfield_label_color=0x7f0603e5;

  public static int m3_textfield_stroke_color=0x7f0603e6;

  public static int m3_timepicker_button_background_color=0x7f0603e7;

  public static int m3_timepicker_button_ripple_color=0x7f0603e8;

  public static int m3_timepicker_button_text_color=0x7f0603e9;

  public static int m3_timepicker_clock_text_color=0x7f0603ea;

  public static int m3_timepicker_display_background_color=0x7f0603eb;

  public static int m3_timepicker_display_ripple_color=0x7f0603ec;

  public static int m3_timepicker_display_text_color=0x7f0603ed;

  public static int m3_timepicker_secondary_text_button_ripple_color=0x7f0603ee;

  public static int m3_timepicker_secondary_text_button_text_color=0x7f0603ef;

  public static int m3_timepicker_time_input_stroke_color=0x7f0603f0;

  public static int m3_tonal_button_ripple_color_selector=0x7f0603f1;

  public static int material_blue_grey_800=0x7f0603f2;

  public static int material_blue_grey_900=0x7f0603f3;

  public static int material_blue_grey_950=0x7f0603f4;

  public static int material_cursor_color=0x7f0603f5;

  public static int material_deep_teal_200=0x7f0603f6;

  public static int material_deep_teal_500=0x7f0603f7;

  public static int material_divider_color=0x7f0603f8;

  public static int material_dynamic_neutral0=0x7f0603f9;

  public static int material_dynamic_neutral10=0x7f0603fa;

  public static int material_dynamic_neutral100=0x7f0603fb;

  public static int material_dynamic_neutral20=0x7f0603fc;

  public static int material_dynamic_neutral30=0x7f0603fd;

  public static int material_dynamic_neutral40=0x7f0603fe;

  public static int material_dynamic_neutral50=0x7f0603ff;

  public static int material_dynamic_neutral60=0x7f060400;

  public static int material_dynamic_neutral70=0x7f060401;

  public static int material_dynamic_neutral80=0x7f060402;

  public static int material_dynamic_neutral90=0x7f060403;

  public static int material_dynamic_neutral95=0x7f060404;

  public static int material_dynamic_neutral99=0x7f060405;

  public static int material_dynamic_neutral_variant0=0x7f060406;

  public static int material_dynamic_neutral_variant10=0x7f060407;

  public static int material_dynamic_neutral_variant100=0x7f060408;

  public static int material_dynamic_neutral_variant20=0x7f060409;

  public static int material_dynamic_neutral_variant30=0x7f06040a;

  public static int material_dynamic_neutral_variant40=0x7f06040b;

  public static int material_dynamic_neutral_variant50=0x7f06040c;

  public static int material_dynamic_neutral_variant60=0x7f06040d;

  public static int material_dynamic_neutral_variant70=0x7f06040e;

  public static int material_dynamic_neutral_variant80=0x7f06040f;

  public static int material_dynamic_neutral_variant90=0x7f060410;

  public static int material_dynamic_neutral_variant95=0x7f060411;

  public static int material_dynamic_neutral_variant99=0x7f060412;

  public static int material_dynamic_primary0=0x7f060413;

  public static int material_dynamic_primary10=0x7f060414;

  public static int material_dynamic_primary100=0x7f060415;

  public static int material_dynamic_primary20=0x7f060416;

  public static int material_dynamic_primary30=0x7f060417;

  public static int material_dynamic_primary40=0x7f060418;

  public static int material_dynamic_primary50=0x7f060419;

  public static int material_dynamic_primary60=0x7f06041a;

  public static int material_dynamic_primary70=0x7f06041b;

  public static int material_dynamic_primary80=0x7f06041c;

  public static int material_dynamic_primary90=0x7f06041d;

  public static int material_dynamic_primary95=0x7f06041e;

  public static int material_dynamic_primary99=0x7f06041f;

  public static int material_dynamic_secondary0=0x7f060420;

  public static int material_dynamic_secondary10=0x7f060421;

  public static int material_dynamic_secondary100=0x7f060422;

  public static int material_dynamic_secondary20=0x7f060423;

  public static int material_dynamic_secondary30=0x7f060424;

  public static int material_dynamic_secondary40=0x7f060425;

  public static int material_dynamic_secondary50=0x7f060426;

  public static int material_dynamic_secondary60=0x7f060427;

  public static int material_dynamic_secondary70=0x7f060428;

  public static int material_dynamic_secondary80=0x7f060429;

  public static int material_dynamic_secondary90=0x7f06042a;

  public static int material_dynamic_secondary95=0x7f06042b;

  public static int material_dynamic_secondary99=0x7f06042c;

  public static int material_dynamic_tertiary0=0x7f06042d;

  public static int material_dynamic_tertiary10=0x7f06042e;

  public static int material_dynamic_tertiary100=0x7f06042f;

  public static int material_dynamic_tertiary20=0x7f060430;

  public static int material_dynamic_tertiary30=0x7f060431;

  public static int material_dynamic_tertiary40=0x7f060432;

  public static int material_dynamic_tertiary50=0x7f060433;

  public static int material_dynamic_tertiary60=0x7f060434;

  public static int material_dynamic_tertiary70=0x7f060435;

  public static int material_dynamic_tertiary80=0x7f060436;

  public static int material_dynamic_tertiary90=0x7f060437;

  public static int material_dynamic_tertiary95=0x7f060438;

  public static int material_dynamic_tertiary99=0x7f060439;

  public static int material_grey_100=0x7f06043a;

  public static int material_grey_300=0x7f06043b;

  public static int material_grey_50=0x7f06043c;

  public static int material_grey_600=0x7f06043d;

  public static int material_grey_800=0x7f06043e;

  public static int material_grey_850=0x7f06043f;

  public static int material_grey_900=0x7f060440;

  public static int material_harmonized_color_error=0x7f060441;

  public static int material_harmonized_color_error_container=0x7f060442;

  public static int material_harmonized_color_on_error=0x7f060443;

  public static int material_harmonized_color_on_error_container=0x7f060444;

  public static int material_on_background_disabled=0x7f060445;

  public static int material_on_background_emphasis_high_type=0x7f060446;

  public static int material_on_background_emphasis_medium=0x7f060447;

  public static int material_on_primary_disabled=0x7f060448;

  public static int material_on_primary_emphasis_high_type=0x7f060449;

  public static int material_on_primary_emphasis_medium=0x7f06044a;

  public static int material_on_surface_disabled=0x7f06044b;

  public static int material_on_surface_emphasis_high_type=0x7f06044c;

  public static int material_on_surface_emphasis_medium=0x7f06044d;

  public static int material_on_surface_stroke=0x7f06044e;

  public static int material_personalized__highlighted_text=0x7f06044f;

  public static int material_personalized__highlighted_text_inverse=0x7f060450;

  public static int material_personalized_color_background=0x7f060451;

  public static int material_personalized_color_control_activated=0x7f060452;

  public static int material_personalized_color_control_highlight=0x7f060453;

  public static int material_personalized_color_control_normal=0x7f060454;

  public static int material_personalized_color_error=0x7f060455;

  public static int material_personalized_color_error_container=0x7f060456;

  public static int material_personalized_color_on_background=0x7f060457;

  public static int material_personalized_color_on_error=0x7f060458;

  public static int material_personalized_color_on_error_container=0x7f060459;

  public static int material_personalized_color_on_primary=0x7f06045a;

  public static int material_personalized_color_on_primary_container=0x7f06045b;

  public static int material_personalized_color_on_secondary=0x7f06045c;

  public static int material_personalized_color_on_secondary_container=0x7f06045d;

  public static int material_personalized_color_on_surface=0x7f06045e;

  public static int material_personalized_color_on_surface_inverse=0x7f06045f;

  public static int material_personalized_color_on_surface_variant=0x7f060460;

  public static int material_personalized_color_on_tertiary=0x7f060461;

  public static int material_personalized_color_on_tertiary_container=0x7f060462;

  public static int material_personalized_color_outline=0x7f060463;

  public static int material_personalized_color_outline_variant=0x7f060464;

  public static int material_personalized_color_primary=0x7f060465;

  public static int material_personalized_color_primary_container=0x7f060466;

  public static int material_personalized_color_primary_inverse=0x7f060467;

  public static int material_personalized_color_primary_text=0x7f060468;

  public static int material_personalized_color_primary_text_inverse=0x7f060469;

  public static int material_personalized_color_secondary=0x7f06046a;

  public static int material_personalized_color_secondary_container=0x7f06046b;

  public static int material_personalized_color_secondary_text=0x7f06046c;

  public static int material_personalized_color_secondary_text_inverse=0x7f06046d;

  public static int material_personalized_color_surface=0x7f06046e;

  public static int material_personalized_color_surface_bright=0x7f06046f;

  public static int material_personalized_color_surface_container=0x7f060470;

  public static int material_personalized_color_surface_container_high=0x7f060471;

  public static int material_personalized_color_surface_container_highest=0x7f060472;

  public static int material_personalized_color_surface_container_low=0x7f060473;

  public static int material_personalized_color_surface_container_lowest=0x7f060474;

  public static int material_personalized_color_surface_dim=0x7f060475;

  public static int material_personalized_color_surface_inverse=0x7f060476;

  public static int material_personalized_color_surface_variant=0x7f060477;

  public static int material_personalized_color_tertiary=0x7f060478;

  public static int material_personalized_color_tertiary_container=0x7f060479;

  public static int material_personalized_color_text_hint_foreground_inverse=0x7f06047a;

  public static int material_personalized_color_text_primary_inverse=0x7f06047b;

  public static int material_personalized_color_text_primary_inverse_disable_only=0x7f06047c;

  public static int material_personalized_color_text_secondary_and_tertiary_inverse=0x7f06047d;

  public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled=0x7f06047e;

  public static int material_personalized_hint_foreground=0x7f06047f;

  public static int material_personalized_hint_foreground_inverse=0x7f060480;

  public static int material_personalized_primary_inverse_text_disable_only=0x7f060481;

  public static int material_personalized_primary_text_disable_only=0x7f060482;

  public static int material_slider_active_tick_marks_color=0x7f060483;

  public static int material_slider_active_track_color=0x7f060484;

  public static int material_slider_halo_color=0x7f060485;

  public static int material_slider_inactive_tick_marks_color=0x7f060486;

  public static int material_slider_inactive_track_color=0x7f060487;

  public static int material_slider_thumb_color=0x7f060488;

  public static int material_timepicker_button_background=0x7f060489;

  public static int material_timepicker_button_stroke=0x7f06048a;

  public static int material_timepicker_clock_text_color=0x7f06048b;

  public static int material_timepicker_clockface=0x7f06048c;

  public static int material_timepicker_modebutton_tint=0x7f06048d;

  /**
   * The mtrl_ entries follow the m3_ and material_ blocks with no change in ID layout. The same
   * type byte 0x06 marks them as entries of this class.
   */
  public static int mtrl_btn_bg_color_selector=0x7f06048e;

  public static int mtrl_btn_ripple_color=0x7f06048f;

  public static int mtrl_btn_stroke_color_selector=0x7f060490;

  public static int mtrl_btn_text_btn_bg_color_selector=0x7f060491;

  public static int mtrl_btn_text_btn_ripple_color=0x7f060492;

  public static int mtrl_btn_text_color_disabled=0x7f060493;

  public static int mtrl_btn_text_color_selector=0x7f060494;

  public static int mtrl_btn_transparent_bg_color=0x7f060495;

  public static int mtrl_calendar_item_stroke_color=0x7f060496;

  public static int mtrl_calendar_selected_range=0x7f060497;

  public static int mtrl_card_view_foreground=0x7f060498;

  public static int mtrl_card_view_ripple=0x7f060499;

  public static int mtrl_chip_background_color=0x7f06049a;

  public static int mtrl_chip_close_icon_tint=0x7f06049b;

  public static int mtrl_chip_surface_color=0x7f06049c;

  public static int mtrl_chip_text_color=0x7f06049d;

  public static int mtrl_choice_chip_background_color=0x7f06049e;

  public static int mtrl_choice_chip_ripple_color=0x7f06049f;

  public static int mtrl_choice_chip_text_color=0x7f0604a0;

  public static int mtrl_error=0x7f0604a1;

  public static int mtrl_fab_bg_color_selector=0x7f0604a2;

  public static int mtrl_fab_icon_text_color_selector=0x7f0604a3;

  public static int mtrl_fab_ripple_color=0x7f0604a4;

  public static int mtrl_filled_background_color=0x7f0604a5;

  public static int mtrl_filled_icon_tint=0x7f0604a6;

  public static int mtrl_filled_stroke_color=0x7f0604a7;

  public static int mtrl_indicator_text_color=0x7f0604a8;

  public static int mtrl_navigation_bar_colored_item_tint=0x7f0604a9;

  public static int mtrl_navigation_bar_colored_ripple_color=0x7f0604aa;

  public static int mtrl_navigation_bar_item_tint=0x7f0604ab;

  public static int mtrl_navigation_bar_ripple_color=0x7f0604ac;

  public static int mtrl_navigation_item_background_color=0x7f0604ad;

  public static int mtrl_navigation_item_icon_tint=0x7f0604ae;

  public static int mtrl_navigation_item_text_color=0x7f0604af;

  public static int mtrl_on_primary_text_btn_text_color_selector=0x7f0604b0;

  public static int mtrl_on_surface_ripple_color=0x7f0604b1;

  public static int mtrl_outlined_icon_tint=0x7f0604b2;

  public static int mtrl_outlined_stroke_color=0x7f0604b3;

  public static int mtrl_popupmenu_overlay_color=0x7f0604b4;

  public static int mtrl_scrim_color=0x7f0604b5;

  public static int mtrl_switch_thumb_icon_tint=0x7f0604b6;

  public static int mtrl_switch_thumb_tint=0x7f0604b7;

  public static int mtrl_switch_track_decoration_tint=0x7f0604b8;

  public static int mtrl_switch_track_tint=0x7f0604b9;

  public static int mtrl_tabs_colored_ripple_color=0x7f0604ba;

  public static int mtrl_tabs_icon_color_selector=0x7f0604bb;

  public static int mtrl_tabs_icon_color_selector_colored=0x7f0604bc;

  public static int mtrl_tabs_legacy_text_color_selector=0x7f0604bd;

  public static int mtrl_tabs_ripple_color=0x7f0604be;

  public static int mtrl_text_btn_text_color_selector=0x7f0604bf;

  public static int mtrl_textinput_default_box_stroke_color=0x7f0604c0;

  public static int mtrl_textinput_disabled_color=0x7f0604c1;

  public static int mtrl_textinput_filled_box_default_background_color=0x7f0604c2;

  public static int mtrl_textinput_focused_box_stroke_color=0x7f0604c3;

  public static int mtrl_textinput_hovered_box_stroke_color=0x7f0604c4;

  /**
   * The IDs jump from 0x7f0604c4 to 0x7f0604c7 here, and later from 0x7f0604dc upward in uneven
   * steps. Do not use ID distance to infer how many colors lie between two names.
   */
  public static int notification_action_color_filter=0x7f0604c7;

  public static int notification_icon_bg_color=0x7f0604c8;

  public static int primary_dark_material_dark=0x7f0604d3;

  public static int primary_dark_material_light=0x7f0604d4;

  public static int primary_material_dark=0x7f0604d5;

  public static int primary_material_light=0x7f0604d6;

  public static int primary_text_default_material_dark=0x7f0604d7;

  public static int primary_text_default_material_light=0x7f0604d8;

  public static int primary_text_disabled_material_dark=0x7f0604d9;

  public static int primary_text_disabled_material_light=0x7f0604da;

  public static int ripple_material_dark=0x7f0604db;

  public static int ripple_material_light=0x7f0604dc;

  public static int save_fail_banner_action_text=0x7f0604dd;

  public static int save_fail_banner_button_background=0x7f0604de;

  public static int save_fail_banner_button_stroke=0x7f0604df;

  public static int save_fail_banner_card_background=0x7f0604e0;

  public static int save_fail_banner_card_stroke=0x7f0604e1;

  public static int save_fail_banner_close_icon=0x7f0604e2;

  public static int save_fail_banner_message=0x7f0604e3;

  public static int save_fail_banner_title=0x7f0604e4;

  public static int save_fail_banner_warning_gradient_end=0x7f0604e5;

  public static int save_fail_banner_warning_gradient_start=0x7f0604e6;

  public static int secondary_label_color=0x7f0604e7;

  public static int secondary_system_background_color=0x7f0604e8;

  public static int secondary_text_default_material_dark=0x7f0604e9;

  public static int secondary_text_default_material_light=0x7f0604ea;

  public static int secondary_text_disabled_material_dark=0x7f0604eb;

  public static int secondary_text_disabled_material_light=0x7f0604ec;

  public static int selected_indicator_color=0x7f0604ed;

  public static int snackbar_actiontext_color=0x7f0604ee;

  public static int snackbar_text_color=0x7f0604ef;

  public static int statusbar_default_color=0x7f0604f7;

  public static int switch_thumb_disabled_material_dark=0x7f0604f8;

  public static int switch_thumb_disabled_material_light=0x7f0604f9;

  public static int switch_thumb_material_dark=0x7f0604fa;

  public static int switch_thumb_material_light=0x7f0604fb;

  public static int switch_thumb_normal_material_dark=0x7f0604fc;

  public static int switch_thumb_normal_material_light=0x7f0604fd;

  public static int system_background_color=0x7f0604fe;

  /**
   * These five entries differ only in the suffix after the underscore. Their IDs run 0x7f060500 to
   * 0x7f060504 in ASCII order of that suffix: HCell, HShow, HWP, HWord, PDF.
   */
  public static int toolbarBackground_HCell=0x7f060500;

  public static int toolbarBackground_HShow=0x7f060501;

  public static int toolbarBackground_HWP=0x7f060502;

  public static int toolbarBackground_HWord=0x7f060503;

  public static int toolbarBackground_PDF=0x7f060504;

  public static int tooltip_background_dark=0x7f060505;

  public static int tooltip_background_light=0x7f060506;

  /**
   * This is the highest ID in the class, 0x7f060517. A check such as (id >>> 16) == 0x7f06 tells a
   * color ID from this table apart from IDs of other resource types. It does not prove that an
   * entry with that ID is declared here.
   */
  public static int unselected_indicator_color=0x7f060517;
}

/**
 * A final namespace class; because the fields are not final, javac never inlines them, and every
 * read picks up the field's current value.
 */
public static final class integer {
    public static int abc_config_activityDefaultDur = 0x7f0b0000;

    public static int abc_config_activityShortDur = 0x7f0b0001;

    public static int app_bar_elevation_anim_duration = 0x7f0b0007;

    public static int bottom_sheet_slide_duration = 0x7f0b0008;

    public static int cancel_button_image_alpha = 0x7f0b0009;

    public static int caption_name_size = 0x7f0b000a;

    /**
     * Although it is named as a color, this is an integer resource ID, so the value it leads to is
     * read as an int, not as a color resource.
     */
    public static int caption_text_color = 0x7f0b000b;

    public static int color_chooser_button_text_color = 0x7f0b000c;

    public static int config_tooltipAnimTime = 0x7f0b000d;

    public static int design_snackbar_text_max_lines = 0x7f0b000f;

    public static int design_tab_indicator_anim_duration_ms = 0x7f0b0010;

    public static int disable_text_color = 0x7f0b0011;

    public static int enable_text_color = 0x7f0b0013;

    /**
     * Indices skip from 0x0013 to 0x0018 here, so an ID must never be derived from its neighbour
     * by adding one.
     */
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

    /**
     * Each duration-named field below is a separate ID; a caller needing the length must resolve
     * it, because the field itself is not a duration.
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

    public static int material_motion_duration_long_1 = 0x7f0b003d;

    public static int material_motion_duration_long_2 = 0x7f0b003e;

    public static int material_motion_duration_medium_1 = 0x7f0b003f;

    public static int material_motion_duration_medium_2 = 0x7f0b0040;

    public static int material_motion_duration_short_1 = 0x7f0b0041;

    public static int material_motion_duration_short_2 = 0x7f0b0042;

    public static int material_motion_path = 0x7f0b0043;

    /**
     * A count-named entry is still only an ID, so comparing a number directly against this field
     * would compare it with the ID, not the limit.
     */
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
     * These three visibility-named entries have the consecutive IDs 0x0056 to 0x0058, and the
     * numbers they resolve to live in the resource table, not here.
     */
    public static int mtrl_view_gone = 0x7f0b0056;

    public static int mtrl_view_invisible = 0x7f0b0057;

    public static int mtrl_view_visible = 0x7f0b0058;

    public static int show_password_duration = 0x7f0b005b;

    /**
     * The last entry jumps from 0x005b to 0x0069, so the indices reach 0x69 while the class holds
     * far fewer fields.
     */
    public static int status_bar_notification_info_maxnum = 0x7f0b0069;
}

public static final class interpolator {
    /**
     * Not a compile-time constant, so it cannot be a switch case label; its ID differs from the
     * interpolator-named entries in R$anim, which carry the 0x7f01 prefix.
     */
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
 * A final class used only as a namespace; it declares no methods, so all behaviour lives in the
 * code that inflates these layouts.
 */
public static final class layout {
    /**
     * Nothing here stops an assignment to one of these fields, and such an assignment would
     * redirect every later inflation that reads it.
     */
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
     * Indices jump from 0x001b to 0x003c here, so an ID cannot be derived by counting fields in
     * this class.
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

    /**
     * The two split test layouts sit at 0x0079 and 0x007a, next to each other but far from the
     * entries around them.
     */
    public static int ime_base_split_test_activity = 0x7f0d0079;

    public static int ime_secondary_split_test_activity = 0x7f0d007a;

    /**
     * m3_alert_dialog and mtrl_alert_dialog are distinct IDs, 0x0083 and 0x00a9, so choosing one
     * field over the other picks a different layout even though the names look alike.
     */
    public static int m3_alert_dialog = 0x7f0d0083;

    public static int m3_alert_dialog_actions = 0x7f0d0084;

    public static int m3_alert_dialog_title = 0x7f0d0085;

    public static int m3_auto_complete_simple_item = 0x7f0d0086;

    public static int m3_side_sheet_dialog = 0x7f0d0087;

    public static int material_chip_input_combo = 0x7f0d0088;

    public static int material_clock_display = 0x7f0d0089;

    public static int material_clock_display_divider = 0x7f0d008a;

    public static int material_clock_period_toggle = 0x7f0d008b;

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

    /**
     * After 0x0095 the next index is 0x00a9, another gap between the material and mtrl entries.
     */
    public static int mtrl_alert_dialog = 0x7f0d00a9;

    public static int mtrl_alert_dialog_actions = 0x7f0d00aa;

    public static int mtrl_alert_dialog_title = 0x7f0d00ab;

    public static int mtrl_alert_select_dialog_item = 0x7f0d00ac;

    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d00ad;

    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d00ae;

    public static int mtrl_auto_complete_simple_item = 0x7f0d00af;

    /**
     * The mtrl_calendar entries run contiguously from 0x00b0 to 0x00b9.
     */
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

    /**
     * Snackbar layouts come in design and mtrl pairs, each with an _include entry on the next
     * index, for example 0x00ba and 0x00bb.
     */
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
     * Notification entries skip from 0x00cb to 0x00d2 and then to 0x00d7, and each field resolves
     * on its own, whatever its position.
     */
    public static int notification_action = 0x7f0d00ca;

    public static int notification_action_tombstone = 0x7f0d00cb;

    public static int notification_template_custom_big = 0x7f0d00d2;

    public static int notification_template_icon_group = 0x7f0d00d3;

    public static int notification_template_part_chronometer = 0x7f0d00d7;

    public static int notification_template_part_time = 0x7f0d00d8;

    /**
     * The select dialog entries run 0x00f8 to 0x00fa, consecutive among themselves.
     */
    public static int select_dialog_item_material = 0x7f0d00f8;

    public static int select_dialog_multichoice_material = 0x7f0d00f9;

    public static int select_dialog_singlechoice_material = 0x7f0d00fa;

    /**
     * This index, 0x0101, is above 0x00ff, so the entry part is wider than one byte; code must
     * keep IDs as full ints and never cut them down to bytes.
     */
    public static int support_simple_spinner_dropdown_item = 0x7f0d0101;
}

public static final class menu {
    public static int libshow_overflow_menus = 0x7f0f0002;
}

public static final class mipmap {
    public static int ic_hshow_app_icon = 0x7f100002;
}

public static final class plurals {
    public static int mtrl_badge_content_description = 0x7f110003;
}

// Static int string-resource IDs for the HShow header/footer, hyperlink, table, master layout,
// paragraph, password, setup and show-config dialogs.
public static final class string {
    /**
     * These fields are static but not final, so each read takes the current value rather than a
     * constant fixed into the caller. Because of that, a switch cannot use them as case labels,
     * since Java accepts only compile-time constants there, and callers must compare with if/else
     * instead.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_RADIO_AUTODATE = 0x7f1305c3;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_RADIO_CUSTOMDATE = 0x7f1305c4;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC = 0x7f1305c5;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_1 = 0x7f1305c6;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_3 = 0x7f1305c7;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_4 = 0x7f1305c8;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_5 = 0x7f1305c9;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_6 = 0x7f1305ca;
    /**
     * The nine locale labels take 0x7f1305cb through 0x7f1305d3 in alphabetical order of their
     * names. A picker that lists them in another order must pick each field by name, not by an
     * offset from LOCALE_ENGLISH.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_ENGLISH = 0x7f1305cb;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_GERMAN = 0x7f1305cc;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_ITALIAN = 0x7f1305cd;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_JAPAN = 0x7f1305ce;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_KOREA = 0x7f1305cf;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_PORTUGUESE = 0x7f1305d0;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_RUSSIAN = 0x7f1305d1;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_S_CHINESE = 0x7f1305d2;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_LOCALE_T_CHINESE = 0x7f1305d3;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_CAPTION = 0x7f1305d4;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_DATE = 0x7f1305d5;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_FOOTER = 0x7f1305d6;
    /**
     * The notes page block has IDC_CHECK_HEADER, while the slide page block below has no header
     * check but has IDC_CHECK_EXCEPTCOVER. Code shared between the two pages must not assume the
     * same set of fields exists for both.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_HEADER = 0x7f1305d7;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_NUMBER = 0x7f1305d8;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_RADIO_AUTODATE = 0x7f1305d9;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_RADIO_CUSTOMDATE = 0x7f1305da;
    /**
     * The STATIC suffixes here go _1, _3, _4, _5, _6, so a loop that builds names by counting up
     * from 1 would ask for a _2 that does not exist.
     */
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC = 0x7f1305db;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_1 = 0x7f1305dc;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_3 = 0x7f1305dd;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_4 = 0x7f1305de;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_5 = 0x7f1305df;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_6 = 0x7f1305e0;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_CAPTION = 0x7f1305e1;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_IDC_HEADERFOOTER_APPLY = 0x7f1305e2;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_IDOK = 0x7f1305e3;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_CAPTION = 0x7f1305e4;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_DATE = 0x7f1305e5;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_EXCEPTCOVER = 0x7f1305e6;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_FOOTER = 0x7f1305e7;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_NUMBER = 0x7f1305e8;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_RADIO_AUTODATE = 0x7f1305e9;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_RADIO_CUSTOMDATE = 0x7f1305ea;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC = 0x7f1305eb;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_1 = 0x7f1305ec;
    public static int HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_3 = 0x7f1305ed;
    /**
     * Hyperlink targets appear both in this block and again under SETUPEXEC_DLG. For example,
     * IDD_HYPERLINK_FIRST_PAGE is 0x7f1305f1 and IDD_SETUPEXEC_DLG_HYPERLINK_FIRST_PAGE is
     * 0x7f13062d. Each dialog should read its own field, because the two are separate entries.
     */
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_CAPTION = 0x7f1305ee;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_CUSTOM_SHOW = 0x7f1305ef;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_EMAIL = 0x7f1305f0;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_FIRST_PAGE = 0x7f1305f1;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_HTTP = 0x7f1305f2;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC = 0x7f1305f3;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_2 = 0x7f1305f4;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_EMAIL_ADDRESS = 0x7f1305f5;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_PAGE_TREE = 0x7f1305f6;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_RECENT_EMAIL = 0x7f1305f7;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_WEB_ADDRESS = 0x7f1305f8;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_WEB_FAVORITES = 0x7f1305f9;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_IDOK = 0x7f1305fa;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_LAST_PAGE = 0x7f1305fb;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_MAIL = 0x7f1305fc;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_NEXT_PAGE = 0x7f1305fd;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_PAGE = 0x7f1305fe;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_PREV_PAGE = 0x7f1305ff;
    /**
     * QUIT_SHOW at 0x7f130600 directly follows PREV_PAGE at 0x7f1305ff. The step is +1 like any
     * other, and the low byte wrapping to 00 marks no boundary.
     */
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_QUIT_SHOW = 0x7f130600;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_SLIDE_PAGE = 0x7f130601;
    public static int HShow___HslAction___HslAction___IDD_HYPERLINK_WEB = 0x7f130602;
    /**
     * INSERTTABLEDLG sorts before INSERT_URL_DLG because 'T' (0x54) comes before '_' (0x5F) in
     * character order, and the numbers follow that order. The same rule puts IDCANCEL before IDC_
     * in the SHOWCONFIGDLG block.
     */
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_CAPTION = 0x7f130603;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC = 0x7f130604;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC_2 = 0x7f130605;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC_3 = 0x7f130606;
    public static int HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDOK = 0x7f130607;
    public static int HShow___HslAction___HslAction___IDD_INSERT_URL_DLG_CAPTION = 0x7f130608;
    public static int HShow___HslAction___HslAction___IDD_INSERT_URL_DLG_IDC_STATIC = 0x7f130609;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_CAPTION = 0x7f13060a;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_CHANGE_LAYOUT_NAME = 0x7f13060b;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_IDC_STATIC_MASTER_NAME = 0x7f13060c;
    public static int HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_LAYOUT_NAME = 0x7f13060d;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_CAPTION = 0x7f13060e;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_DATE = 0x7f13060f;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_FOOTER = 0x7f130610;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_SLIDENUM = 0x7f130611;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_TEXT = 0x7f130612;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_TITLE = 0x7f130613;
    public static int HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_FIND_OPTION_STATIC = 0x7f130614;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_BOTTOM = 0x7f130615;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_BOTTOM_CENTERED = 0x7f130616;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_CENTER = 0x7f130617;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_EVEN = 0x7f130618;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_LEFT = 0x7f130619;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_MIDDLE = 0x7f13061a;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_MIDDLE_CENTERED = 0x7f13061b;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_RIGHT = 0x7f13061c;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_SHARE = 0x7f13061d;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_TOP = 0x7f13061e;
    public static int HShow___HslAction___HslAction___IDD_PARA_PAGE_IDC_ALIGN_TOP_CENTERED = 0x7f13061f;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CAPTION = 0x7f130620;
    /**
     * The CONFIRM entries sort between CAPTION and IDC_CHANGE, so the password dialog's own IDs
     * are not one contiguous range. Look each one up by name.
     */
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_CONFIRM_WRITE_PASSWORD_MESSAGE = 0x7f130621;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_OPEN_WRITE_PASSWORD_MESSAGE = 0x7f130622;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_READ_PASSWORD_MESSAGE = 0x7f130623;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_STATIC_MESSAGE = 0x7f130624;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_STATIC_NAME = 0x7f130625;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_WRITE_PASSWORD_CONTROL_STR = 0x7f130626;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_WRITE_PASSWORD_READONLY = 0x7f130627;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_IDC_CHANGE = 0x7f130628;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_IDC_STATIC = 0x7f130629;
    public static int HShow___HslAction___HslAction___IDD_RWPASSWORD_IDC_STATIC_1 = 0x7f13062a;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_CAPTION = 0x7f13062b;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_CUSTOM_SHOW_DLG = 0x7f13062c;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_FIRST_PAGE = 0x7f13062d;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_LAST_PAGE = 0x7f13062e;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_NEXT_PAGE = 0x7f13062f;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_PREV_PAGE = 0x7f130630;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_QUIT_SHOW = 0x7f130631;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_SLIDE_PAGE_DLG = 0x7f130632;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_HYPERLINK_URL = 0x7f130633;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_CHECK_SOUND = 0x7f130634;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_RADIO_HYPERLINK = 0x7f130635;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_RADIO_NONE = 0x7f130636;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC = 0x7f130637;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_3 = 0x7f130638;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_4 = 0x7f130639;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_5 = 0x7f13063a;
    public static int HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDOK = 0x7f13063b;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_CAPTION = 0x7f13063c;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_HANDSOUT_HORZ = 0x7f13063d;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_HANDSOUT_VERT = 0x7f13063e;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_SLIDE_HORZ = 0x7f13063f;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_SLIDE_VERT = 0x7f130640;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC = 0x7f130641;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_2 = 0x7f130642;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_3 = 0x7f130643;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_4 = 0x7f130644;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_5 = 0x7f130645;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_7 = 0x7f130646;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_9 = 0x7f130647;
    /**
     * The paper names sort as text, not as numbers, so PAPER_10 to PAPER_14 sit between PAPER_1
     * and PAPER_2. PAPER_1 is 0x7f130648, PAPER_10 is 0x7f130649 and PAPER_2 is 0x7f13064e. An
     * index n therefore cannot be turned into PAPER_n by adding n - 1 to PAPER_1: for n = 2 that
     * gives 0x7f130649, which is PAPER_10.
     */
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_1 = 0x7f130648;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_10 = 0x7f130649;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_11 = 0x7f13064a;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_12 = 0x7f13064b;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_13 = 0x7f13064c;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_14 = 0x7f13064d;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_2 = 0x7f13064e;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_3 = 0x7f13064f;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_4 = 0x7f130650;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_5 = 0x7f130651;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_6 = 0x7f130652;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_7 = 0x7f130653;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_8 = 0x7f130654;
    public static int HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_PAPER_9 = 0x7f130655;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_CAPTION = 0x7f130656;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDCANCEL = 0x7f130657;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_COPY = 0x7f130658;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_DEL = 0x7f130659;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_EDIT_SHOW = 0x7f13065a;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_NEW = 0x7f13065b;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_STATIC = 0x7f13065c;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDOK = 0x7f13065d;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_CAPTION = 0x7f13065e;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_BOTTOM = 0x7f13065f;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_DEL = 0x7f130660;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_DOWN = 0x7f130661;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_TOP = 0x7f130662;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_UP = 0x7f130663;
    /**
     * This name has two underscores before ADD, and references must match that spelling exactly.
     */
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON__ADD = 0x7f130664;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_SHOWCONFIG_EDIT = 0x7f130665;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_SHOWCONFIG_NAME = 0x7f130666;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_STATIC = 0x7f130667;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_STATIC_1 = 0x7f130668;
    public static int HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_STATIC_2 = 0x7f130669;
    public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_CAPTION = 0x7f13066a;

	//{{HShow
	public static int HShow_web_video_label = 2131953325;
	public static int HShow_web_video_desc = 2131953324;
	/**
	 * In this dialog's fields the values also follow the alphabetical order of the names.
	 * IDC_CHECK_KEEP_SCREEN is 2131953259, IDC_CHECK_REPEATESC 2131953260 and
	 * IDC_CHECK_SHOW_PRESENTATOR 2131953261. A single value changed by hand would break that run
	 * and could land on a neighbour's number.
	 */
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC = 2131953275;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_1 = 2131953276;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_19 = 2131953281;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_20 = 2131953283;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_21 = 2131953284;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_RADIO_ALL = 2131953264;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_2 = 2131953282;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_RADIO_RANGE = 2131953266;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_RADIO_CONFIGSHOW = 2131953265;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_7 = 2131953286;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_16 = 2131953278;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_8 = 2131953287;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_17 = 2131953279;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_18 = 2131953280;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_SHOW_PRESENTATOR = 2131953261;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_STAMP1FIXRATE = 2131953262;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_NOSMALL = 2131953270;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_YESSMALL = 2131953274;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_UPSMALL = 2131953272;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_DOWNSMALL = 2131953268;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_STAMP2FIXRATE = 2131953263;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_14 = 2131953277;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_NO = 2131953269;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_YES = 2131953273;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_UP = 2131953271;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STAMP_DOWN = 2131953267;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_REPEATESC = 2131953260;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_5 = 2131953285;
	public static int HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_KEEP_SCREEN = 2131953259;
	public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_CAPTION = 2131953288;
	public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_STATIC = 2131953291;
	public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_CHECK_ROWS = 2131953290;
	public static int HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_CHECK_COLS = 2131953289;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___STRINGTABLE_IDS_INVALID_PAGE = 2131953318;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_VERT = 2131953317;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_HORZ = 2131953296;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_COLOR = 2131953292;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_COLOR_COLOR = 2131953294;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_COLOR_GRAYSCALE = 2131953295;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_COLOR_BW = 2131953293;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_8 = 2131953314;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_FROM = 2131953307;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_2 = 2131953312;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_TO = 2131953309;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_PAGE = 2131953308;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_P0 = 2131953315;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_P1 = 2131953316;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_CURRENT = 2131953306;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_ALL = 2131953305;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_FIT = 2131953298;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_BORDER = 2131953297;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_HIDDEN = 2131953299;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_INK = 2131953300;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_MEMO = 2131953301;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_10 = 2131953310;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_TARGET_SLIDE = 2131953304;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_4 = 2131953313;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_12 = 2131953311;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_TARGET_HANDOUT = 2131953302;
	public static int HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_TARGET_NOTE = 2131953303;
	public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_CAPTION = 2131953319;
	public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_1 = 2131953320;
	public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_3 = 2131953321;
	public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_6 = 2131953322;
	public static int HShow___HslSlideTester___HslApp___HSL_IDD_ABOUT_DLG_IDC_STATIC_7 = 2131953323;
	//}}


	//{{HCell
	public static int Hcell_IDS_AppTitle = 2131953326;
	/**
	 * Declared under the HCell group, yet numbered in the same band as the other IDC_ and IDD_
	 * fields. Its value 2131956876 is far from the 2131953326 just above it, so a field's
	 * neighbours in the file say nothing about its value.
	 */
	public static int IDC_Edit_Toolbox = 2131956876;
	//}}

	
	//{{HWord
	public static int Hword_IDS_AppTitle = 2131953347;
	public static int IDD_FIND_IDC_ALLWORDFORMS = 2131956894;
	public static int IDD_FIND_IDC_FIND_EDIT = 2131956895;
	public static int IDD_FIND_IDC_MATCHCASE = 2131956896;
	public static int IDD_FIND_IDC_OPTIONS = 2131956898;
	public static int IDD_FIND_IDC_REPLACE = 2131956900;
	public static int IDD_FIND_IDC_REPLACE_EDIT = 2131956902;
	public static int IDD_FIND_IDC_TO_FIND_MODE = 2131956903;
	public static int IDD_FIND_IDC_TO_REPLACE_MODE = 2131956904;
	public static int IDD_FIND_IDC_WHOLEWORDONLY = 2131956905;
	public static int IDD_FIND_IDC_NEXT_FIND = 2131956897;
	public static int IDD_FIND_IDC_PREV_FIND = 2131956899;
	public static int IDD_FIND_IDC_REPLACE_ALL = 2131956901;

	/**
	 * The app-title values run in the alphabetical order of their names across groups.
	 * Hshow_IDS_AppTitle is 2131953346, Hword_IDS_AppTitle 2131953347 and Hwp_IDS_AppTitle
	 * 2131953348. The group marker this field sits under has no bearing on its number.
	 */
	public static int Hwp_IDS_AppTitle = 2131953348;

	//}}
	
	
	//{{Hwp___Group1___ActionGroup1_
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK1 = 2131954042;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK2 = 2131954043;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK3 = 2131954044;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK4 = 2131954045;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK7 = 2131954046;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK8 = 2131954047;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_MSGBOX_TITLE = 2131954050;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_MSGBOX_BODY = 2131954049;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USERWORD_STATIC = 2131954052;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK9 = 2131954048;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_TITLE = 2131954058;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_BODY = 2131954054;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_BTN_YES = 2131954057;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_BTN_NO = 2131954056;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPELLER_MAIN_REPLACEWORD_STATIC = 2131954059;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_YELLOW = 2131954070;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_BLUE = 2131954068;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPELLER_MAIN_WORDLIST_STATIC = 2131954060;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERTALL = 2131954063;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_BODY2 = 2131954055;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_RED = 2131954069;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_CAPTION = 2131954041;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_STATIC_LANGUAGE = 2131954051;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_INSERTDIC = 2131954064;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_PASS = 2131954065;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT = 2131954062;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SKIPALL = 2131954067;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SKIP = 2131954066;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CLOSE = 2131954061;
	public static int Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_CAPTION = 2131954053;
	/**
	 * These names lack the Hwp___Group1___ActionGroup1___ prefix used in the rest of this group.
	 * Their values, 2131956906 to 2131956910, lie in the same band as the other IDD_ fields, and
	 * callers reach them only by the names exactly as written.
	 */
	public static int IDD_SPELL_DIC_IDC_SPLDIC_USERSAVE = 2131956909;
	public static int IDD_SPELL_DIC_IDC_SPLDIC_OPTIONS = 2131956906;
	public static int IDD_SPELL_DIC_IDC_SPLDIC_USE_ENGLISH = 2131956910;
	public static int IDD_SPELL_DIC_IDC_SPLDIC_USERDEL = 2131956907;
	public static int IDD_SPELL_DIC_IDC_SPLDIC_USERINSERT = 2131956908;
	//}}
	
	
	//{{Hshow
	public static int Hshow_IDS_AppTitle = 2131953346;
	//}}
	
	
	//{{3D
	public static int IDS_3D_Rotation = 2131956918; 
	//}}
	
	
	//{{Animation
	public static int IDS_AnimationDlg_ContinueApplying = 2131957021;
	public static int IDS_AnimationDlg_Type = 2131957028;
	public static int IDS_AnimationDlg_Preview = 2131957023;
	public static int IDS_AnimationDlg_PreviewCaption = 2131957024;
	public static int IDS_AnimationDlg_PreviewCaption1 = 2131957025;
	public static int IDS_AnimationDlg_Title_Change = 2131957027;
	public static int IDS_AnimationDlg_Title_Add = 2131957026;
	public static int IDS_AnimationDlg_Cancel = 2131957020;
	public static int IDS_AnimationDlg_Ok = 2131957022;
	public static int IDS_Animation_Effect_6PointStar = 2131957074;
	public static int IDS_Animation_Category_StraightAndCurvedPaths = 2131957069;
	public static int IDS_Animation_Category_ModerateEffect = 2131957067;
	public static int IDS_Animation_Effect_BasicSwivel = 2131957081;
	public static int IDS_Animation_Effect_Bean = 2131957082;
	public static int IDS_Animation_Effect_ArcLeft = 2131957078;
	public static int IDS_Animation_Effect_Appear = 2131957076;
	public static int IDS_Animation_Effect_Blinds = 2131957084;
	public static int IDS_Animation_Effect_Blast = 2131957083;
	public static int IDS_Animation_Effect_Blink = 2131957085;
	public static int IDS_Animation_Effect_ArcDown = 2131957077;
	public static int IDS_Animation_Category_BasicPath = 2131957065;
	/**
	 * Lookups bind to this exact identifier as spelled. Renaming it means changing every reference
	 * in the same step, or the code that uses it stops compiling.
	 */
	public static int IDS_Animation_Cateogry_BasicEffect = 2131957071;
	public static int IDS_Animation_Effect_5PointStar = 2131957073;
	public static int IDS_Animation_Effect_4PointStar = 2131957072;
	public static int IDS_Animation_Category_SubtleEffect = 2131957070;
	public static int IDS_Animation_Effect_ArcRight = 2131957079;
	public static int IDS_Animation_Effect_ArcUp = 2131957080;
	public static int IDS_Animation_Effect_8PointStar = 2131957075;
	
	
	public static int IDS_AnimationOptionDlg_StartSettings = 2131957057;
	public static int IDS_AnimationOptionDlg_AutoplayAfter = 2131957030;
	public static int IDS_AnimationOptionDlg_Repeat_4 = 2131957049;
	public static int IDS_AnimationOptionDlg_Repeat_5 = 2131957050;
	public static int IDS_AnimationOptionDlg_Repeat_None = 2131957051;
	public static int IDS_AnimationOptionDlg_Repeat_2 = 2131957047;
	public static int IDS_AnimationOptionDlg_Repeat_3 = 2131957048;
	public static int IDS_AnimationOptionDlg_OtherSounds = 2131957037;
	public static int IDS_AnimationOptionDlg_NoSoundEffect = 2131957036;
	public static int IDS_AnimationOptionDlg_Sound = 2131957054;
	public static int IDS_AnimationOptionDlg_Enhancements = 2131957034;
	public static int IDS_AnimationOptionDlg_AttachedShapes = 2131957029;
	public static int IDS_AnimationOptionDlg_RewindPlaying = 2131957053;
	public static int IDS_AnimationOptionDlg_StopPlayingSounds = 2131957058;
	public static int IDS_AnimationOptionDlg_Effects = 2131957033;
	public static int IDS_AnimationOptionDlg_DelayBetweenLetters = 2131957031;
	public static int IDS_AnimationOptionDlg_Unit_All = 2131957062;
	public static int IDS_AnimationOptionDlg_Unit_Char = 2131957063;
	public static int IDS_AnimationOptionDlg_Unit_Word = 2131957064;
	public static int IDS_AnimationOptionDlg_GroupText = 2131957035;
	public static int IDS_AnimationOptionDlg_ParaUnit_AsAWhole = 2131957039;
	public static int IDS_AnimationOptionDlg_ParaUnit_AllAtOnce = 2131957038;
	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_1 = 2131957040;
	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_2 = 2131957041;
	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_3 = 2131957042;
	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_4 = 2131957043;
	public static int IDS_AnimationOptionDlg_ParaUnit_NthLevel_5 = 2131957044;
	public static int IDS_AnimationOptionDlg_DelayBetweenWords = 2131957032;
	public static int IDS_AnimationOptionDlg_Repeat = 2131957045;
	/**
	 * Within this group the values follow the names sorted as text, not as numbers. Repeat_10 is
	 * 2131957046, one below Repeat_2 at 2131957047, because "10" sorts before "2". Code that
	 * derives a repeat count from an ID must not assume the values rise with the count.
	 */
	public static int IDS_AnimationOptionDlg_Repeat_10 = 2131957046;
	public static int IDS_AnimationOptionDlg_Timing = 2131957061;
	
	public static int IDS_AnimationOptionDlg_StartOnTap = 2131957055;
	public static int IDS_AnimationOptionDlg_StartOnTapOf = 2131957056;
	public static int IDS_AnimationOptionDlg_ReverseOrder = 2131957052;
	public static int IDS_AnimationOptionDlg_TextAnimation = 2131957059;
	public static int IDS_AnimationOptionDlg_TextAnimationLabel = 2131957060;
	
	public static int IDS_Animation_Category_ExcitingEffect = 2131957066;
	public static int IDS_Animation_Category_OtherPaths = 2131957068;
	//}}
	
	
	//{{AnimationControl
	public static int IDS_AnimationControl_List_GroupList_Hide = 2131957018;
	public static int IDS_AnimationControl_List_GroupList_Show = 2131957019;
	//}}
	
	
	//{{AboutDlg
	public static int IDS_AboutDlg = 2131956925;
	//}}
	
	
	//{{AddUsefulSentenceDlg
	public static int IDS_AddUsefulSentenceDlg = 2131956975;
	//}}
	
	
	//{{Align
	public static int IDS_AlignMiddle = 2131956989;
	public static int IDS_AlignHorizSpaceEqual = 2131956987;
	public static int IDS_AlignBottomCenterd = 2131956981;
	public static int IDS_AlignCenter = 2131956986;
	public static int IDS_AlignStyleTop = 2131956995;
	public static int IDS_AlignVertSpaceEqual = 2131957000;
	public static int IDS_AlignBottom = 2131956980;
	public static int IDS_AlignMiddleCenterd = 2131956990;
	public static int IDS_AlignTop = 2131956998;
	public static int IDS_AlignTopCenterd = 2131956999;
	public static int IDS_AlignLeft = 2131956988;
	public static int IDS_AlignStyleBottom = 2131956993;
	public static int IDS_AlignStyleMiddle = 2131956994;
	public static int IDS_AlignRight = 2131956992;
	public static int IDS_AlignCell = 2131956983;
	public static int IDS_AlignCellHorizSpaceEqual = 2131956984;
	public static int IDS_AlignCellVertSpaceEqual = 2131956985;
	//}}
	
	
	//{{AddAnimation
	public static int IDS_AddAnimation = 2131956972;
	//}}
	

	//{{All_Type_File
	public static int IDS_All_Type_File = 2131957012;
	//}}


	//{{ActiveOleObject
	public static int IDS_ActiveOleFileErrorMsg = 2131956968;
	public static int IDS_ActiveOleObject = 2131956969;
	//}}
	

	//{{IDC_Equation_ToolBox
	public static int IDC_Equation_ToolBox = 2131956877;
	//}}
	
	
	//{{IDC_Wordshop_Toolbox
	public static int IDC_Wordshop_Toolbox = 2131956893;
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: a package byte, a type byte
     * and a 16-bit entry index. Here 2131958507 minus 2130706432 (0x7F000000) leaves 1252075, so
     * the ID is 0x7F131AEB: package 0x7F, type 0x13, entry 0x1AEB. Every field in this class
     * shares the 0x7F13 prefix, so only the low 16 bits differ between them.
     */
    public static int IDS_HanShowAboutDlg = 2131958507;
    public static int IDS_LordedorOffice = 2131992630; // renumbered to the app's IDS_LordedorOffice (public id)
    public static int IDS_LordedorOffice2014Theme = 2131958509;
    public static int IDS_LordedorOffice2015Theme = 2131958510;
    public static int IDS_HandoutDirection = 2131958511;
    public static int IDS_HandoutDirectionHoriz = 2131958512;
    public static int IDS_HandoutDirectionVert = 2131958513;
    public static int IDS_HandoutMaster = 2131958514;
    public static int IDS_HandoutSlideCount = 2131958515;
    public static int IDS_HangeulDate = 2131958516;
    public static int IDS_HangeulHanja = 2131958517;
    public static int IDS_HangeulHanjaDate = 2131958518;
    /**
     * Values are not contiguous. IDS_HangeulHanjaDate is 2131958518 and this one is 2131958520.
     * Never derive one ID by adding an offset to another; always name the field.
     */
    public static int IDS_HanjaDate = 2131958520;
    public static int IDS_HanjaHangeul = 2131958521;
    public static int IDS_HanjaHangeulDate = 2131958522;
    public static int IDS_HanjaNamesList = 2131958523;
    public static int IDS_HeaderFooter = 2131958527;
    public static int IDS_HeaderFooterDlg = 2131958529;
    public static int IDS_HeaderList = 2131958534;
    public static int IDS_HelpDlg = 2131958538;
    public static int IDS_HideCol = 2131958540;
    public static int IDS_HideRow = 2131958543;
    public static int IDS_HideSlide = 2131958545;
    public static int IDS_HighContrastList = 2131958546;
    /**
     * Fields are listed ignoring case, but the values rise in plain character-code order, where
     * capital letters sort before lower case. That is why IDS_HShowEditor_TransitionItem_53
     * (2131958493) and IDS_HYPERLINK_URL_ERROR (2131958505) are smaller than IDS_HanShowAboutDlg
     * (2131958507) above them. Comparing two IDs says nothing about where their fields appear in
     * this list.
     */
    public static int IDS_HShowEditor_TransitionItem_53 = 2131958493;
    public static int IDS_HShowEditor_TransitionItem_54 = 2131958494;
    public static int IDS_HShowEditor_TransitionItem_55 = 2131958495;
    /**
     * Numeric suffixes are sorted as text, so _6 comes after _55 and takes the next value,
     * 2131958496. Code looping over transition item numbers cannot map a number to its ID by
     * arithmetic.
     */
    public static int IDS_HShowEditor_TransitionItem_6 = 2131958496;
    public static int IDS_HShowEditor_TransitionItem_7 = 2131958497;
    public static int IDS_HShowEditor_TransitionItem_8 = 2131958498;
    public static int IDS_HShowEditor_TransitionItem_9 = 2131958499;
    public static int IDS_HShowMessageBoxTitle = 2131958500;
    public static int IDS_HShowNewDocumentName = 2131958501;
    public static int IDS_HYPERLINK_URL_ERROR = 2131958505;
    public static int IDS_HomeDlg = 2131958552;
    /**
     * The unsuffixed name sorts before its numbered variants, so IDS_HorizBarChart (2131958555)
     * sits just below IDS_HorizBarChart01 (2131958556). It is a separate entry, not a variant
     * numbered zero.
     */
    public static int IDS_HorizBarChart = 2131958555;
    /**
     * The variants 01 to 15 are zero-padded, so text order matches numeric order and the values
     * run one apart from 2131958556 to 2131958570. A new variant needs the same padding to land in
     * numeric order; an unpadded name would sort elsewhere.
     */
    public static int IDS_HorizBarChart01 = 2131958556;
    public static int IDS_HorizBarChart02 = 2131958557;
    public static int IDS_HorizBarChart03 = 2131958558;
    public static int IDS_HorizBarChart04 = 2131958559;
    public static int IDS_HorizBarChart05 = 2131958560;
    public static int IDS_HorizBarChart06 = 2131958561;
    public static int IDS_HorizBarChart07 = 2131958562;
    public static int IDS_HorizBarChart08 = 2131958563;
    public static int IDS_HorizBarChart09 = 2131958564;
    public static int IDS_HorizBarChart10 = 2131958565;
    public static int IDS_HorizBarChart11 = 2131958566;
    public static int IDS_HorizBarChart12 = 2131958567;
    public static int IDS_HorizBarChart13 = 2131958568;
    public static int IDS_HorizBarChart14 = 2131958569;
    public static int IDS_HorizBarChart15 = 2131958570;
    public static int IDS_HorizChartAssistGrid = 2131958571;
    public static int IDS_HorizChartAxis = 2131958572;
    public static int IDS_HorizChartAxisTitle = 2131958573;
    public static int IDS_HorizChartAxisTitleDlg = 2131958574;
    public static int IDS_HorizChartGrid = 2131958575;
    public static int IDS_Horizontal_Position = 2131958580;
    public static int IDS_HyperlinkDlg = 2131958680;
    public static int IDS_INSERT_AUDIO_TITLE = 2131958683;
    public static int IDS_ImageEffectDuotone = 2131958691;
    public static int IDS_Indent = 2131958705;
    public static int IDS_InduceEditor = 2131958710;
    public static int IDS_InnerShadow = 2131958712;
    public static int IDS_InputType = 2131958718;
    public static int IDS_Insert = 2131958719;
    public static int IDS_InsertAudioDlg = 2131958721;
    public static int IDS_InsertChartList = 2131958730;
    public static int IDS_InsertCol = 2131958732;
    public static int IDS_InsertColNext = 2131958734;
    public static int IDS_InsertColPrev = 2131958735;
    public static int IDS_InsertFreeDraw = 2131958762;
    public static int IDS_InsertHeaderFooter = 2131958763;
    public static int IDS_InsertHorizTextBox = 2131958764;
    public static int IDS_InsertMasterLayout = 2131958770;
    public static int IDS_InsertMasterLayoutList = 2131958771;
    public static int IDS_InsertMemo = 2131958772;
    public static int IDS_InsertOleDlg = 2131958776;
    public static int IDS_InsertPictureMadangDlg = 2131958778;
    public static int IDS_InsertPictureVideoWs = 2131958779;
    public static int IDS_InsertPoint = 2131958780;
    public static int IDS_InsertRow = 2131958784;
    public static int IDS_InsertRowCol = 2131958785;
    public static int IDS_InsertRowNext = 2131958786;
    public static int IDS_InsertRowPrev = 2131958787;
    public static int IDS_InsertShapeList = 2131958789;
    public static int IDS_InsertSlide = 2131958792;
    public static int IDS_InsertSlideMaster = 2131958793;
    public static int IDS_InsertSymbolDlg = 2131958795;
    public static int IDS_InsertTableDlg = 2131958796;
    public static int IDS_InsertTextBox = 2131958799;
    public static int IDS_InsertVertTextBox = 2131958803;
    public static int IDS_InsertWebVideoDlg = 2131958804;
    public static int IDS_InsertWordshopList = 2131958805;
    public static int IDS_IntersectSelection = 2131958811;
    public static int IDS_InvalidPasswordTooltip = 2131958813;
    public static int IDS_Italic = 2131958831;
    public static int IDS_Japanese = 2131958832;
    public static int IDS_Join_Type = 2131958834;
    public static int IDS_KeepMaster = 2131958835;
    public static int IDS_KeyboardLock = 2131958838;
    public static int IDS_Korean = 2131958840;
    public static int IDS_LATIN_TYPEFACE_BODY = 2131958842;
    public static int IDS_LATIN_TYPEFACE_TITLE = 2131958843;
    public static int IDS_Landscape = 2131958844;
    public static int IDS_LanguageFaceName = 2131958847;
    public static int IDS_LanguageSpacing = 2131958848;
    public static int IDS_LastModified = 2131958855;
    /**
     * IDS_Layout01 to IDS_Layout25 hold 2131958860 to 2131958884, one apart. That spacing follows
     * only from name order, so look each one up by field rather than by offset from IDS_Layout01.
     */
    public static int IDS_Layout01 = 2131958860;
    public static int IDS_Layout02 = 2131958861;
    public static int IDS_Layout03 = 2131958862;
    public static int IDS_Layout04 = 2131958863;
    public static int IDS_Layout05 = 2131958864;
    public static int IDS_Layout06 = 2131958865;
    public static int IDS_Layout07 = 2131958866;
    public static int IDS_Layout08 = 2131958867;
    public static int IDS_Layout09 = 2131958868;
    public static int IDS_Layout10 = 2131958869;
    public static int IDS_Layout11 = 2131958870;
    public static int IDS_Layout12 = 2131958871;
    public static int IDS_Layout13 = 2131958872;
    public static int IDS_Layout14 = 2131958873;
    public static int IDS_Layout15 = 2131958874;
    public static int IDS_Layout16 = 2131958875;
    public static int IDS_Layout17 = 2131958876;
    public static int IDS_Layout18 = 2131958877;
    public static int IDS_Layout19 = 2131958878;
    public static int IDS_Layout20 = 2131958879;
    public static int IDS_Layout21 = 2131958880;
    public static int IDS_Layout22 = 2131958881;
    public static int IDS_Layout23 = 2131958882;
    public static int IDS_Layout24 = 2131958883;
    public static int IDS_Layout25 = 2131958884;
    public static int IDS_LayoutBody = 2131958885;
    public static int IDS_LayoutBodyContents = 2131958886;
    public static int IDS_LayoutContents = 2131958887;
    public static int IDS_LayoutEtc = 2131958888;
    public static int IDS_LayoutWs = 2131958890;
    public static int IDS_LeftChartLegend = 2131958898;
    public static int IDS_LetterSpaceToDec = 2131958906;
    public static int IDS_LetterSpaceToInc = 2131958907;
    /**
     * IDS_LineChart (2131958914) is the entry just below IDS_LineChart01, in the same way as the
     * bar chart group. Indexing the numbered series from the base entry would be off by one.
     */
    public static int IDS_LineChart = 2131958914;
    public static int IDS_LineChart01 = 2131958915;
    public static int IDS_LineChart02 = 2131958916;
    public static int IDS_LineChart03 = 2131958917;
    public static int IDS_LineChart04 = 2131958918;
    public static int IDS_LineChart05 = 2131958919;
    public static int IDS_LineChart06 = 2131958920;
    public static int IDS_LineChart07 = 2131958921;
    public static int IDS_LineChart08 = 2131958922;
    public static int IDS_LineChart09 = 2131958923;
    public static int IDS_LineChart10 = 2131958924;
    public static int IDS_LineChart11 = 2131958925;
    public static int IDS_LineChart12 = 2131958926;
    public static int IDS_LineChart13 = 2131958927;
    public static int IDS_LineColor = 2131958928;
    public static int IDS_LinePoint = 2131958932;
    public static int IDS_LineSegment = 2131958933;
    public static int IDS_LineShape = 2131958934;
    public static int IDS_LineShape01 = 2131958935;
    public static int IDS_LineShape02 = 2131958936;
    public static int IDS_LineShape03 = 2131958937;
    public static int IDS_LineShape04 = 2131958938;
    public static int IDS_LineShape05 = 2131958939;
    public static int IDS_LineShape06 = 2131958940;
    public static int IDS_LineShape07 = 2131958941;
    public static int IDS_LineShape08 = 2131958942;
    public static int IDS_LineShape09 = 2131958943;
    public static int IDS_LineShape10 = 2131958944;
    public static int IDS_LineShape11 = 2131958945;
    public static int IDS_LineShape12 = 2131958946;
    public static int IDS_LineSpaceList = 2131958947;
    public static int IDS_LocalFaceName = 2131958965;
    public static int IDS_Location = 2131958966;
    public static int IDS_LowContrastList = 2131958978;
    public static int IDS_MAJOR_EA_TYPEFACE = 2131958980;
    public static int IDS_MAJOR_LATIN_TYPEFACE = 2131958981;
    public static int IDS_MESSAGE_CLIPBOARD_TOO_LARGE = 2131958982;
    public static int IDS_MESSAGE_LOAD_PAGE = 2131958985;
    public static int IDS_MESSAGE_SAVE_WARNING = 2131958986;
    public static int IDS_MESSAGE_SAVE_WARNING_PPT = 2131958987;
    public static int IDS_MINOR_EA_TYPEFACE = 2131958988;
    public static int IDS_MINOR_LATIN_TYPEFACE = 2131958989;
    public static int IDS_MarginList = 2131959003;
    public static int IDS_Master = 2131959019;
    public static int IDS_MasterLayoutDlg = 2131959020;
    public static int IDS_MathShape = 2131959025;
    public static int IDS_MathShape01 = 2131959026;
    public static int IDS_MathShape02 = 2131959027;
    public static int IDS_MathShape03 = 2131959028;
    public static int IDS_MathShape04 = 2131959029;
    public static int IDS_MathShape05 = 2131959030;
    public static int IDS_MathShape06 = 2131959031;
    public static int IDS_MediaSetupDlg = 2131959039;
    public static int IDS_MediaUnmountedMsg = 2131959040;
    public static int IDS_Menu_ViewShow = 2131959046;
    public static int IDS_Menubar_FileMenu = 2131959047;
    public static int IDS_MergeCell = 2131959049;
    public static int IDS_MessageBoxTitle = 2131959055;
    public static int IDS_MixChartColorList = 2131959059;
    public static int IDS_More = 2131959060;
    public static int IDS_MoveFooter = 2131959063;
    public static int IDS_MoveHeader = 2131959064;
    public static int IDS_MsgNoResult = 2131959075;
    public static int IDS_MsgOutOfMemory = 2131959076;
    public static int IDS_MsgSavedToCloud = 2131959077;
    public static int IDS_MsgSelectPaidFeatures = 2131959078;
    public static int IDS_MsgUpgradeNetfficePro = 2131959079;
    public static int IDS_Msg_AskToSaveAndOpenFile = 2131959080;
    public static int IDS_Msg_Fail_Save = 2131959081;
    public static int IDS_MultiSelection = 2131959091;
    public static int IDS_Multimedia = 2131959092;
    public static int IDS_NaskaDRMFileMsg = 2131959101;
    public static int IDS_Neon_Color = 2131959103;
    public static int IDS_NetfficeUpgrade = 2131959104;
    public static int IDS_New = 2131959107;
    public static int IDS_NextMemo = 2131959118;
    public static int IDS_NoBrightness = 2131959122;
    public static int IDS_NoContrast = 2131959125;
    public static int IDS_NoLine = 2131959126;
    public static int IDS_NoPictureCorrections = 2131959130;
    public static int IDS_NoRecolor = 2131959131;
    public static int IDS_NoShapeBevel = 2131959133;
    public static int IDS_NoShapeGlow = 2131959134;
    public static int IDS_NoShapeReflection = 2131959135;
    public static int IDS_NoShapeShadow = 2131959137;
    public static int IDS_NoShapeSoftEdge = 2131959138;
    public static int IDS_NoTableStyle = 2131959139;
    public static int IDS_NoTextEffect = 2131959140;
    public static int IDS_None = 2131959144;
    public static int IDS_NoneChartDataLabel = 2131959145;
    public static int IDS_NoneChartLegend = 2131959146;
    public static int IDS_NoneChartTitle = 2131959147;
    public static int IDS_NoteDirection = 2131959155;
    public static int IDS_NoteDirectionHoriz = 2131959156;
    public static int IDS_NoteDirectionVert = 2131959157;
    public static int IDS_NoteMaster = 2131959158;
    public static int IDS_NoteText_Hint = 2131959159;
    public static int IDS_NumberBullet = 2131959166;
    public static int IDS_NumberBulletList = 2131959169;
    public static int IDS_ObjectAlignMode = 2131959217;
    public static int IDS_ObjectMsg = 2131959219;
    public static int IDS_ObjectPropertyDlg = 2131959220;
    public static int IDS_ObjectPropertyWs = 2131959221;
    public static int IDS_ObjectViewError = 2131959222;
    public static int IDS_Ok = 2131959226;
    public static int IDS_Ole_File_Name = 2131959228;
    public static int IDS_OnlyHanjaName = 2131959232;
    public static int IDS_OpenDlg = 2131959235;
    public static int IDS_OpenDocument = 2131959236;
    public static int IDS_OpenHyperlink = 2131959237;
    public static int IDS_OpenPathSegment = 2131959241;
    public static int IDS_OpenTaskBackPressToastMessage = 2131959242;
    public static int IDS_OrderBack = 2131959250;
    public static int IDS_OrderBackStr = 2131959251;
    public static int IDS_OrderFirst = 2131959252;
    public static int IDS_OrderFirstStr = 2131959253;
    public static int IDS_OrderFront = 2131959254;
    public static int IDS_OrderFrontStr = 2131959255;
    public static int IDS_OrderLast = 2131959256;
    public static int IDS_OrderLastStr = 2131959257;
    public static int IDS_OriginPicture = 2131959259;
    public static int IDS_OriginSlide = 2131959260;
    public static int IDS_OriginSlideBackground = 2131959261;
    public static int IDS_Others = 2131959270;
    public static int IDS_Outdent = 2131959271;
    public static int IDS_OuterShadow = 2131959272;
    public static int IDS_OutlineCollapse = 2131959274;
    public static int IDS_OutlineColor = 2131959275;
    public static int IDS_OutlineExpand = 2131959276;
    public static int IDS_OutlineMoveDown = 2131959278;
    public static int IDS_OutlineMoveUp = 2131959279;
    public static int IDS_OutlineRemoveSlide = 2131959281;
    public static int IDS_OutlineShowTextFormatting = 2131959282;
    public static int IDS_Page = 2131959342;
    public static int IDS_PageAlignMode = 2131959343;
    public static int IDS_PageDirection = 2131959347;
    public static int IDS_PageNumberList = 2131959381;
    public static int IDS_Page_ForHwp = 2131959388;
    public static int IDS_Page_Setup_Dlg = 2131959389;
    public static int IDS_ParaAfterPara = 2131959402;
    public static int IDS_ParaAlign = 2131959403;
    public static int IDS_ParaAlignment = 2131959404;
    public static int IDS_ParaBeforePara = 2131959406;
    public static int IDS_ParaBeforeText = 2131959407;
    public static int IDS_ParaBoth = 2131959408;
    public static int IDS_ParaCenter = 2131959409;
    public static int IDS_ParaDistribution = 2131959413;
    public static int IDS_ParaDivision = 2131959415;
    public static int IDS_ParaDlg = 2131959416;
    public static int IDS_ParaFirstLine = 2131959417;
    public static int IDS_ParaHorizontal = 2131959419;
    public static int IDS_ParaIndent = 2131959420;
    public static int IDS_ParaLeft = 2131959423;
    public static int IDS_ParaLineSpacing = 2131959425;
    public static int IDS_ParaNumber = 2131959426;
    public static int IDS_ParaNumberDlg = 2131959428;
    public static int IDS_ParaRight = 2131959429;
    public static int IDS_ParaSpacing = 2131959434;
    public static int IDS_ParaTyppography = 2131959436;
    public static int IDS_ParaTyppography_Opt1 = 2131959437;
    public static int IDS_ParaTyppography_Opt2 = 2131959438;
    public static int IDS_ParaTyppography_Opt3 = 2131959439;
    public static int IDS_ParaValue = 2131959440;
    public static int IDS_ParaVertical = 2131959441;
    public static int IDS_Para_BulletsAndNumbering = 2131959444;
    public static int IDS_Para_Line = 2131959445;
    public static int IDS_ParagraphStyles = 2131959453;
    public static int IDS_Paste = 2131959464;
    public static int IDS_PasteProperty = 2131959470;
    public static int IDS_PasteToImage = 2131959472;
    public static int IDS_PasteValue = 2131959473;
    public static int IDS_PatternBrushList = 2131959474;
    public static int IDS_PenWidthStyleList = 2131959476;
    public static int IDS_PercentageNegative10 = 2131959478;
    public static int IDS_PercentageNegative20 = 2131959479;
    public static int IDS_PercentageNegative30 = 2131959480;
    public static int IDS_PercentageNegative40 = 2131959481;
    /**
     * IDS_PercentageNegative5 sorts after Negative40 because its suffix is unpadded, which gives
     * it 2131959482, between the 40 and 50 entries. The Positive series repeats the pattern, with
     * Positive5 at 2131959489.
     */
    public static int IDS_PercentageNegative5 = 2131959482;
    public static int IDS_PercentageNegative50 = 2131959483;
    public static int IDS_PercentageNegative60 = 2131959484;
    public static int IDS_PercentagePositive10 = 2131959485;
    public static int IDS_PercentagePositive20 = 2131959486;
    public static int IDS_PercentagePositive30 = 2131959487;
    public static int IDS_PercentagePositive40 = 2131959488;
    public static int IDS_PercentagePositive5 = 2131959489;
    public static int IDS_PercentagePositive50 = 2131959490;
    public static int IDS_PercentagePositive60 = 2131959491;
    public static int IDS_PerspectiveShadow = 2131959492;
    public static int IDS_Picture = 2131959494;
    public static int IDS_PictureBorderStyleList = 2131959496;
    public static int IDS_PictureBorderStyleNone = 2131959497;
    public static int IDS_PictureCompressDlg = 2131959501;
    public static int IDS_PictureCorrections = 2131959502;
    public static int IDS_PictureEffect = 2131959503;
    /**
     * The PictureStyle suffixes are unpadded, so the order runs 1, 10 to 19, 2, 20 to 29, 3, 30,
     * then 4 to 9. IDS_PictureStyle1 is 2131959506 but IDS_PictureStyle2 is 2131959517, eleven
     * higher. Computing base plus n minus one therefore returns the wrong entry for every style
     * past 1; n = 2, for example, gives 2131959507, which is IDS_PictureStyle10.
     */
    public static int IDS_PictureStyle1 = 2131959506;
    public static int IDS_PictureStyle10 = 2131959507;
    public static int IDS_PictureStyle11 = 2131959508;
    public static int IDS_PictureStyle12 = 2131959509;
    public static int IDS_PictureStyle13 = 2131959510;
    public static int IDS_PictureStyle14 = 2131959511;
    public static int IDS_PictureStyle15 = 2131959512;
    public static int IDS_PictureStyle16 = 2131959513;
    public static int IDS_PictureStyle17 = 2131959514;
    public static int IDS_PictureStyle18 = 2131959515;
    public static int IDS_PictureStyle19 = 2131959516;
    /**
     * Here the 2 sits after 19 and before 20, as text order dictates. Any table that pairs style
     * numbers with these IDs has to list the fields by name, not rely on declaration position.
     */
    public static int IDS_PictureStyle2 = 2131959517;
    public static int IDS_PictureStyle20 = 2131959518;
    public static int IDS_PictureStyle21 = 2131959519;
    public static int IDS_PictureStyle22 = 2131959520;
    public static int IDS_PictureStyle23 = 2131959521;
    public static int IDS_PictureStyle24 = 2131959522;
    public static int IDS_PictureStyle25 = 2131959523;
    public static int IDS_PictureStyle26 = 2131959524;
    public static int IDS_PictureStyle27 = 2131959525;
    public static int IDS_PictureStyle28 = 2131959526;
    public static int IDS_PictureStyle29 = 2131959527;
    /**
     * The same text ordering places 3 after 29 and before 30, and the block 4 to 9 comes last at
     * 2131959530 to 2131959535.
     */
    public static int IDS_PictureStyle3 = 2131959528;
    public static int IDS_PictureStyle30 = 2131959529;
    public static int IDS_PictureStyle4 = 2131959530;
    public static int IDS_PictureStyle5 = 2131959531;
    public static int IDS_PictureStyle6 = 2131959532;
    public static int IDS_PictureStyle7 = 2131959533;
    public static int IDS_PictureStyle8 = 2131959534;
    public static int IDS_PictureStyle9 = 2131959535;
    public static int IDS_PictureWs = 2131959538;
    public static int IDS_PieChart = 2131959541;
    public static int IDS_PieChart01 = 2131959542;
    public static int IDS_PieChart02 = 2131959543;
    public static int IDS_PieChart03 = 2131959544;
    public static int IDS_PieChart04 = 2131959545;
    public static int IDS_PieChart05 = 2131959546;
    public static int IDS_PieChart06 = 2131959547;
    public static int IDS_PieChart07 = 2131959548;
    public static int IDS_PieChart08 = 2131959549;
    public static int IDS_Portrait = 2131959566;
    public static int IDS_Portuguese = 2131959567;
    public static int IDS_PptType = 2131959580;
    public static int IDS_Presenter_Notetext_Hint = 2131959584;
    public static int IDS_PresentorCheck_MessageBox_Msg = 2131959585;
    public static int IDS_PrevMemo = 2131959589;
    public static int IDS_Preview = 2131959591;
    public static int IDS_PreviewClose = 2131959592;
    public static int IDS_PreviewColorModeAuto = 2131959593;
    public static int IDS_PreviewColorModeBW = 2131959594;
    public static int IDS_PreviewColorModeGray = 2131959595;
    public static int IDS_PreviewGotoNextPage = 2131959596;
    public static int IDS_PreviewGotoPrevPage = 2131959597;
    public static int IDS_PreviewHandoutPrintOrder = 2131959598;
    public static int IDS_PreviewLandscape = 2131959599;
    public static int IDS_PreviewOptions = 2131959601;
    public static int IDS_PreviewOrderHorizontal = 2131959602;
    public static int IDS_PreviewOrderVertical = 2131959603;
    public static int IDS_PreviewPortrait = 2131959604;
    public static int IDS_PreviewPrint = 2131959606;
}
}
