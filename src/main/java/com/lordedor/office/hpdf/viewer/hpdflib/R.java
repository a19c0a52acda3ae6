package com.lordedor.office.hpdf.viewer.hpdflib;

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

        public static int actionbar_item_bg = 2131230869;

        public static int animation_afterprevious = 2131230888;

        public static int animation_left = 2131230889;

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

        public static int drop_arrow = 2131231166;

        public static int effect_highlight_toolbox = 2131231171;

        public static int expander_arrow = 2131231270;

        public static int filled_round_button = 2131231271;

        public static int hancomwith_progress_bar = 2131231277;

        public static int hwrite_editor_lilb_actionbar_background = 2131231396;

        public static int ic_actionbar_pdf = 2131231434;

        public static int ic_addressbook = 2131231435;

        public static int ic_application_pdf = 2131231436;

        public static int ic_application_shared = 2131231437;

        public static int ic_arrow_back_black_24 = 2131231438;

        public static int ic_call_answer = 2131231442;

        public static int ic_call_answer_low = 2131231443;

        public static int ic_call_answer_video = 2131231444;

        public static int ic_call_answer_video_low = 2131231445;

        public static int ic_call_decline = 2131231446;

        public static int ic_call_decline_low = 2131231447;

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

        public static int ic_hpdf_app_icon_foreground = 2131231469;

        public static int ic_keyboard_black_24dp = 2131231470;

        public static int ic_keyboard_locked = 2131231471;

        public static int ic_keyboard_unlocked = 2131231472;

        public static int ic_launcher_pdf = 2131231474;

        public static int ic_m3_chip_check = 2131231480;

        public static int ic_m3_chip_checked_circle = 2131231481;

        public static int ic_m3_chip_close = 2131231482;

        public static int ic_manage_storage = 2131231483;

        public static int ic_menu_print = 2131231485;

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

        public static int lg_aligncellhorizspaceequal = 2131231552;

        public static int lg_aligncellvertspaceequal = 2131231553;

        public static int lg_alignstyle_vert_bottom = 2131231554;

        public static int lg_alignstyle_vert_center = 2131231555;

        public static int lg_alignstyle_vert_top = 2131231556;

        public static int lg_alignstylebottom = 2131231557;

        public static int lg_alignstylemiddle = 2131231558;

        public static int lg_alignstyletop = 2131231559;

        public static int lg_applytableoption = 2131231560;

        public static int lg_brightnesslist = 2131231569;

        public static int lg_calctype = 2131231573;

        public static int lg_camerapicture = 2131231574;

        public static int lg_cameravideo = 2131231575;

        public static int lg_changechartrowcol = 2131231602;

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

        public static int lg_columnlist = 2131231621;

        public static int lg_colwidthdlg = 2131231622;

        public static int lg_configdlg = 2131231624;

        public static int lg_contrastlist = 2131231625;

        public static int lg_convertchart = 2131231626;

        public static int lg_copy = 2131231627;

        public static int lg_copyproperty = 2131231628;

        public static int lg_crop = 2131231630;

        public static int lg_cut = 2131231639;

        public static int lg_datetimedlg = 2131231647;

        public static int lg_deletememo = 2131231654;

        public static int lg_docinfodlg = 2131231657;

        public static int lg_docpassworddlg = 2131231658;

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

        public static int lg_headerfooterdlg = 2131231697;

        public static int lg_headerlist = 2131231701;

        public static int lg_helpdlg = 2131231702;

        public static int lg_hiderow = 2131231703;

        public static int lg_horizbarchart = 2131231705;

        public static int lg_hyperlinkdlg = 2131231706;

        public static int lg_indent = 2131231709;

        public static int lg_info = 2131231710;

        public static int lg_insertchartlist = 2131231716;

        public static int lg_insertcol = 2131231717;

        public static int lg_insertfreedraw = 2131231722;

        public static int lg_inserthoriztextbox = 2131231723;

        public static int lg_insertmemo = 2131231725;

        public static int lg_insertoledlg = 2131231726;

        public static int lg_insertpicturedlg = 2131231728;

        public static int lg_insertpicturemadangdlg = 2131231729;

        public static int lg_insertrow = 2131231731;

        public static int lg_insertshapelist = 2131231733;

        public static int lg_insertsymboldlg = 2131231736;

        public static int lg_inserttabledlg = 2131231737;

        public static int lg_insertwordshoplist = 2131231738;

        public static int lg_intersectselection = 2131231740;

        public static int lg_landscape = 2131231742;

        public static int lg_letterspacetodec = 2131231744;

        public static int lg_letterspacetoinc = 2131231745;

        public static int lg_linechart = 2131231747;

        public static int lg_linespacelist = 2131231749;

        public static int lg_mergecell = 2131231758;

        public static int lg_more = 2131231762;

        public static int lg_movefooter = 2131231763;

        public static int lg_moveheader = 2131231764;

        public static int lg_new = 2131231766;

        public static int lg_nextmemo = 2131231770;

        public static int lg_notablestyle = 2131231772;

        public static int lg_numberbullet = 2131231774;

        public static int lg_opendlg = 2131231778;

        public static int lg_orderfirst = 2131231780;

        public static int lg_orderlast = 2131231781;

        public static int lg_originpicture = 2131231782;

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

        public static int lg_prevmemo = 2131231814;

        public static int lg_printdlg = 2131231816;

        public static int lg_recolorlist = 2131231823;

        public static int lg_removecol = 2131231826;

        public static int lg_removerow = 2131231827;

        public static int lg_rotate90 = 2131231830;

        public static int lg_rowheightdlg = 2131231832;

        public static int lg_savedlg = 2131231833;

        public static int lg_scatterchart = 2131231834;

        public static int lg_selectcell = 2131231841;

        public static int lg_selecttable = 2131231843;

        public static int lg_sendfiledlg = 2131231844;

        public static int lg_setuppagedlg = 2131231849;

        public static int lg_shapealign = 2131231851;

        public static int lg_shapeshading = 2131231853;

        public static int lg_shapeshadowlist = 2131231854;

        public static int lg_shapestylelist = 2131231856;

        public static int lg_showallmemo = 2131231858;

        public static int lg_showhidegroup = 2131231862;

        public static int lg_specialpastedlg = 2131231872;

        public static int lg_spellingdlg = 2131231873;

        public static int lg_splitcell = 2131231874;

        public static int lg_symbolbullet = 2131231883;

        public static int lg_tableborder = 2131231886;

        public static int lg_tableproperties = 2131231890;

        public static int lg_tablestylelist = 2131231891;

        public static int lg_textdirection = 2131231892;

        public static int lg_textdirection_vertical = 2131231893;

        public static int lg_texteffect = 2131231894;

        public static int lg_textfillcolor = 2131231895;

        public static int lg_textoutlinecolor = 2131231896;

        public static int lg_textstylelist = 2131231897;

        public static int lg_togglepagenumber = 2131231904;

        public static int lg_tohanjadlg = 2131231908;

        public static int lg_vertbarchart = 2131231914;

        public static int lg_zoom100 = 2131231933;

        public static int lg_zoomdec = 2131231934;

        public static int lg_zoomdlg = 2131231935;

        public static int lg_zoominc = 2131231937;

        public static int lg_zoomwidth = 2131231938;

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

        public static int p_colorbutton_none = 2131232101;

        public static int p_list_fold_down = 2131232102;

        public static int p_list_fold_up = 2131232103;

        public static int p_menubar_office_close_selected = 2131232104;

        public static int p_menubar_open_drawer = 2131232105;

        public static int p_workspace_ect_insert_selected = 2131232106;

        public static int p_workspace_ect_insert_unselected = 2131232107;

        public static int pdf_btn_dialog = 2131232108;

        public static int pdf_edittext_dialog = 2131232109;

        public static int progress_bar = 2131232111;

        public static int progress_bar_complete = 2131232112;

        public static int progress_dialog_push_button = 2131232113;

        public static int radio_selected = 2131232114;

        public static int radio_unselected = 2131232115;

        public static int selected_indicator = 2131232119;

        public static int slider_transparent_tile = 2131232120;

        public static int sm_3drotationlist = 2131232121;

        public static int sm_add = 2131232125;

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

        public static int sm_applytableoption = 2131232368;

        public static int sm_arrowstylelist = 2131232371;

        public static int sm_arteffects_style = 2131232372;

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

        public static int sm_crop = 2131232518;

        public static int sm_croptoshapegroup = 2131232519;

        public static int sm_cut = 2131232531;

        public static int sm_dashstylelist = 2131232532;

        public static int sm_datetimedlg = 2131232542;

        public static int sm_dblstrikeout = 2131232544;

        public static int sm_del = 2131232547;

        public static int sm_deleteallmemo = 2131232549;

        public static int sm_deletememo = 2131232553;

        public static int sm_deleteobject = 2131232554;

        public static int sm_dictionary = 2131232559;

        public static int sm_dlg_chart_edit_del_all = 2131232561;

        public static int sm_dlg_custom_show_add_list = 2131232562;

        public static int sm_dlg_custom_show_del_list = 2131232566;

        public static int sm_dlg_hyperlink_mail = 2131232571;

        public static int sm_dlg_hyperlink_slide = 2131232572;

        public static int sm_dlg_hyperlink_web = 2131232573;

        public static int sm_docinfodlg = 2131232577;

        public static int sm_docpassworddlg = 2131232579;

        public static int sm_drawtable = 2131232580;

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

        public static int sm_headerfooterdlg = 2131232649;

        public static int sm_headerlist = 2131232653;

        public static int sm_helpdlg = 2131232654;

        public static int sm_hidecol = 2131232655;

        public static int sm_hiderow = 2131232657;

        public static int sm_horizbarchart = 2131232662;

        public static int sm_horizchartaxis = 2131232663;

        public static int sm_horizchartaxistitle = 2131232664;

        public static int sm_hyperlinkdlg = 2131232667;

        public static int sm_indent = 2131232670;

        public static int sm_info = 2131232671;

        public static int sm_insert = 2131232676;

        public static int sm_insertchartlist = 2131232682;

        public static int sm_insertcol = 2131232683;

        public static int sm_insertcolnext = 2131232685;

        public static int sm_insertcolprev = 2131232686;

        public static int sm_insertfreedraw = 2131232692;

        public static int sm_inserthoriztextbox = 2131232693;

        public static int sm_insertmemo = 2131232695;

        public static int sm_insertoledlg = 2131232696;

        public static int sm_insertpicturedlg = 2131232698;

        public static int sm_insertpicturemadangdlg = 2131232699;

        public static int sm_insertrow = 2131232701;

        public static int sm_insertrownext = 2131232702;

        public static int sm_insertrowprev = 2131232703;

        public static int sm_insertshapelist = 2131232705;

        public static int sm_insertsymboldlg = 2131232709;

        public static int sm_inserttabledlg = 2131232710;

        public static int sm_inserttexture = 2131232711;

        public static int sm_insertverttextbox = 2131232712;

        public static int sm_insertwordshoplist = 2131232714;

        public static int sm_intersectselection = 2131232716;

        public static int sm_italic = 2131232717;

        public static int sm_landscape = 2131232719;

        public static int sm_letterspacetodec = 2131232721;

        public static int sm_letterspacetoinc = 2131232722;

        public static int sm_linechart = 2131232724;

        public static int sm_linespacelist = 2131232726;

        public static int sm_mb_chart = 2131232739;

        public static int sm_mb_chart_selected = 2131232740;

        public static int sm_mb_edit = 2131232741;

        public static int sm_mb_headerfooter = 2131232746;

        public static int sm_mb_headerfooter_selected = 2131232747;

        public static int sm_mb_insert = 2131232748;

        public static int sm_mb_picture = 2131232751;

        public static int sm_mb_picture_selected = 2131232752;

        public static int sm_mb_redo = 2131232753;

        public static int sm_mb_shape = 2131232754;

        public static int sm_mb_shape_selected = 2131232755;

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

        public static int sm_numberbullet = 2131232794;

        public static int sm_objectpropertydlg = 2131232798;

        public static int sm_opendlg = 2131232799;

        public static int sm_openhyperlink = 2131232800;

        public static int sm_orderback = 2131232802;

        public static int sm_orderfirst = 2131232803;

        public static int sm_orderfront = 2131232804;

        public static int sm_orderlast = 2131232805;

        public static int sm_originpicture = 2131232806;

        public static int sm_outdent = 2131232809;

        public static int sm_outline = 2131232810;

        public static int sm_outlinecolor = 2131232811;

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

        public static int sm_p_mb_insert = 2131232836;

        public static int sm_p_mb_insert_selected = 2131232837;

        public static int sm_p_mb_insert_selected_b = 2131232838;

        public static int sm_p_mb_more = 2131232839;

        public static int sm_p_mb_more_selected = 2131232840;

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

        public static int sm_p_mb_table = 2131232855;

        public static int sm_p_mb_table_selected = 2131232856;

        public static int sm_p_mb_undo = 2131232857;

        public static int sm_p_mb_undo_selected = 2131232858;

        public static int sm_p_mb_view = 2131232859;

        public static int sm_p_ws_chart_selected = 2131232862;

        public static int sm_p_ws_edit_view = 2131232863;

        public static int sm_p_ws_edit_view_selected = 2131232864;

        public static int sm_p_ws_picture_selected = 2131232875;

        public static int sm_p_ws_shape_selected = 2131232876;

        public static int sm_p_ws_table_selected = 2131232881;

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

        public static int sm_pattern = 2131232923;

        public static int sm_penwidthstylelist = 2131232925;

        public static int sm_pictureborderstylelist = 2131232938;

        public static int sm_picturechange = 2131232939;

        public static int sm_picturecompressdlg = 2131232940;

        public static int sm_pictureeffect = 2131232941;

        public static int sm_piechart = 2131232944;

        public static int sm_portrait = 2131232948;

        public static int sm_preview = 2131232949;

        public static int sm_prevmemo = 2131232961;

        public static int sm_printdlg = 2131232963;

        public static int sm_recolorlist = 2131232978;

        public static int sm_redo = 2131232979;

        public static int sm_removecol = 2131232986;

        public static int sm_removehyperlink = 2131232988;

        public static int sm_removerow = 2131232990;

        public static int sm_removerowcol = 2131232991;

        public static int sm_replace = 2131232996;

        public static int sm_rotate270 = 2131233000;

        public static int sm_rotate90 = 2131233001;

        public static int sm_rowheightdlg = 2131233005;

        public static int sm_saveasdlg = 2131233006;

        public static int sm_saveaspdfdlg = 2131233007;

        public static int sm_savedlg = 2131233008;

        public static int sm_scatterchart = 2131233009;

        public static int sm_selectall = 2131233023;

        public static int sm_selectcell = 2131233027;

        public static int sm_selectmulticell = 2131233028;

        public static int sm_selecttable = 2131233030;

        public static int sm_sendfiledlg = 2131233032;

        public static int sm_setuppagedlg = 2131233042;

        public static int sm_shapebevellist = 2131233048;

        public static int sm_shapeglowlist = 2131233050;

        public static int sm_shapereflectionlist = 2131233051;

        public static int sm_shapeshading = 2131233053;

        public static int sm_shapeshadowlist = 2131233054;

        public static int sm_shapesoftedgelist = 2131233056;

        public static int sm_shapestylelist = 2131233057;

        public static int sm_sharetext = 2131233058;

        public static int sm_showallmemo = 2131233061;

        public static int sm_showhidegroup = 2131233066;

        public static int sm_showmemoguideline = 2131233068;

        public static int sm_sketch_effects_style = 2131233091;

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

        public static int sm_strikeout = 2131233125;

        public static int sm_subscript = 2131233129;

        public static int sm_superscript = 2131233130;

        public static int sm_symbolbullet = 2131233132;

        public static int sm_tableborder = 2131233140;

        public static int sm_tableguideline = 2131233145;

        public static int sm_tableproperties = 2131233147;

        public static int sm_tablestylelist = 2131233148;

        public static int sm_templatedlg = 2131233149;

        public static int sm_textcolor = 2131233151;

        public static int sm_textdirection = 2131233152;

        public static int sm_textdirection_vertical = 2131233158;

        public static int sm_textdirectionhoriz = 2131233159;

        public static int sm_textdirectionvert = 2131233163;

        public static int sm_texteffect = 2131233164;

        public static int sm_textglowlist = 2131233165;

        public static int sm_textoutlinecolor = 2131233166;

        public static int sm_textreflectionlist = 2131233167;

        public static int sm_textshadow = 2131233168;

        public static int sm_textshadowlist = 2131233169;

        public static int sm_textstylelist = 2131233170;

        public static int sm_texttransform = 2131233172;

        public static int sm_togglegrid = 2131233184;

        public static int sm_togglepagenumber = 2131233185;

        public static int sm_tohanjadlg = 2131233191;

        public static int sm_underline = 2131233200;

        public static int sm_undo = 2131233203;

        public static int sm_ungroup = 2131233204;

        public static int sm_vertbarchart = 2131233209;

        public static int sm_vertchartaxis = 2131233210;

        public static int sm_vertchartaxistitle = 2131233211;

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

        public static int test_level_drawable = 2131233306;

        public static int tfp_arrow_down = 2131233307;

        public static int tfp_arrow_left = 2131233308;

        public static int tfp_arrow_right = 2131233309;

        public static int tfp_arrow_up = 2131233310;

        public static int tfp_bookmark_background = 2131233311;

        public static int tfp_bookmark_pressed = 2131233312;

        public static int tfp_btn_action_bar_close = 2131233313;

        public static int tfp_btn_comments = 2131233314;

        public static int tfp_btn_dialog_close = 2131233315;

        public static int tfp_btn_draw_arrow = 2131233316;

        public static int tfp_btn_draw_freehand = 2131233317;

        public static int tfp_btn_draw_line = 2131233318;

        public static int tfp_btn_draw_oval = 2131233319;

        public static int tfp_btn_draw_rectangle = 2131233320;

        public static int tfp_btn_draw_textbox = 2131233321;

        public static int tfp_btn_edit = 2131233322;

        public static int tfp_btn_edit_disabled = 2131233323;

        public static int tfp_btn_edit_enabled = 2131233324;

        public static int tfp_btn_favorites_off = 2131233325;

        public static int tfp_btn_favorites_on = 2131233326;

        public static int tfp_btn_search = 2131233327;

        public static int tfp_btn_search_close = 2131233328;

        public static int tfp_btn_search_close_disabled = 2131233329;

        public static int tfp_btn_search_close_enabled = 2131233330;

        public static int tfp_btn_search_next = 2131233331;

        public static int tfp_btn_search_next_disabled = 2131233332;

        public static int tfp_btn_search_next_enabled = 2131233333;

        public static int tfp_btn_search_prev = 2131233334;

        public static int tfp_btn_search_prev_disabled = 2131233335;

        public static int tfp_btn_search_prev_enabled = 2131233336;

        public static int tfp_btn_speak_now = 2131233337;

        public static int tfp_btn_title_back = 2131233338;

        public static int tfp_btn_title_close = 2131233339;

        public static int tfp_color = 2131233340;

        public static int tfp_cur_select_text = 2131233341;

        public static int tfp_delete = 2131233342;

        public static int tfp_done = 2131233343;

        public static int tfp_edge_knob_left = 2131233344;

        public static int tfp_edge_knob_right = 2131233345;

        public static int tfp_font_size = 2131233346;

        public static int tfp_font_size_arrow_down = 2131233347;

        public static int tfp_ic_comment_arrow = 2131233348;

        public static int tfp_ic_comment_callout = 2131233349;

        public static int tfp_ic_comment_cloud = 2131233350;

        public static int tfp_ic_comment_highlight = 2131233351;

        public static int tfp_ic_comment_line = 2131233352;

        public static int tfp_ic_comment_oval = 2131233353;

        public static int tfp_ic_comment_pencil = 2131233354;

        public static int tfp_ic_comment_polygon = 2131233355;

        public static int tfp_ic_comment_polygon_line = 2131233356;

        public static int tfp_ic_comment_rectangle = 2131233357;

        public static int tfp_ic_comment_stamp = 2131233358;

        public static int tfp_ic_comment_sticky_note = 2131233359;

        public static int tfp_ic_comment_text_box = 2131233360;

        public static int tfp_ic_comment_text_edit = 2131233361;

        public static int tfp_ic_context_menu_copy = 2131233362;

        public static int tfp_ic_context_menu_crossout = 2131233363;

        public static int tfp_ic_context_menu_highlight = 2131233364;

        public static int tfp_ic_context_menu_search = 2131233365;

        public static int tfp_ic_context_menu_stickynote = 2131233366;

        public static int tfp_ic_context_menu_underline = 2131233367;

        public static int tfp_ic_list_collapse = 2131233368;

        public static int tfp_ic_list_expand = 2131233369;

        public static int tfp_ic_menu_bookmarks = 2131233370;

        public static int tfp_ic_menu_go_to_page = 2131233371;

        public static int tfp_ic_menu_page_scrolling_horizontal = 2131233372;

        public static int tfp_ic_menu_page_scrolling_vertical = 2131233373;

        public static int tfp_ic_menu_page_view = 2131233374;

        public static int tfp_ic_menu_print = 2131233375;

        public static int tfp_ic_menu_properties = 2131233376;

        public static int tfp_ic_menu_reading_view = 2131233377;

        public static int tfp_ic_menu_save = 2131233378;

        public static int tfp_ic_menu_save_as = 2131233379;

        public static int tfp_ic_menu_send = 2131233380;

        public static int tfp_ic_menu_view_page = 2131233381;

        public static int tfp_ic_menu_view_reading = 2131233382;

        public static int tfp_ic_menu_zoom = 2131233383;

        public static int tfp_ic_no_bookmarks = 2131233384;

        public static int tfp_knob_height = 2131233385;

        public static int tfp_knob_width = 2131233386;

        public static int tfp_list_selected = 2131233387;

        public static int tfp_memo = 2131233388;

        public static int tfp_shape_dialog_background = 2131233389;

        public static int tfp_shape_dialog_btn = 2131233390;

        public static int tfp_shape_toast = 2131233391;

        public static int tfp_text_select_handle_left = 2131233392;

        public static int tfp_text_select_handle_right = 2131233393;

        public static int tfp_textfield_background = 2131233394;

        public static int tfp_textfield_background_default = 2131233395;

        public static int tfp_thickness = 2131233396;

        public static int tfp_undo = 2131233397;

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

        public static int underline_spinner_bg = 2131233507;

        public static int underline_spinner_default = 2131233508;

        public static int underline_spinner_pressed = 2131233509;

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
}
