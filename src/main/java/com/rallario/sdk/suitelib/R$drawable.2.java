package com.rallario.sdk.suitelib;

// This file shows part of the R$drawable class, which holds resource identifiers for drawable assets.
// This part lists the drawable identifiers from dlg_print_handout_6_horz_vert through lg_cut.
// It uses no members declared elsewhere in the class.
public final class R$drawable {
    /**
     * Each value follows the platform's resource ID layout: the top byte is the package, the next
     * byte is the type, and the low 16 bits are the entry index. For example, 0x7f0801b2 splits
     * into package 0x7f, type 0x08 and entry 0x01b2, which is 434. Every field in this listing
     * shares the 0x7f08 prefix, so only the entry index tells them apart.
     */
    public static int dlg_print_handout_6_horz_vert = 0x7f0801b2;
    public static int dlg_print_handout_6_vert_horz = 0x7f0801b3;
    public static int dlg_print_handout_6_vert_vert = 0x7f0801b4;
    public static int dlg_print_handout_9_horz_horz = 0x7f0801b5;
    public static int dlg_print_handout_9_horz_vert = 0x7f0801b6;
    public static int dlg_print_handout_9_vert_horz = 0x7f0801b7;
    public static int dlg_print_handout_9_vert_vert = 0x7f0801b8;
    public static int dlg_symbol_bullet_empty = 0x7f0801b9;
    public static int double_arrow_24 = 0x7f0801ba;
    public static int drag_individual = 0x7f0801bb;
    public static int drag_text = 0x7f0801bc;
    public static int drag_text_individual = 0x7f0801bd;
    public static int drop_arrow = 0x7f0801be;
    public static int dropdown_item_activated_background = 0x7f0801bf;
    public static int dropdown_item_activated_background_newframe = 0x7f0801c0;
    public static int dropdown_item_selector = 0x7f0801c1;
    public static int dropdown_tiem_textcolor_newframe = 0x7f0801c2;
    public static int effect_highlight_toolbox = 0x7f0801c3;
    public static int eq_arrow = 0x7f0801c4;
    public static int eq_case = 0x7f0801c5;
    public static int eq_cross_reference = 0x7f0801c6;
    public static int eq_decoration = 0x7f0801c7;
    public static int eq_fraction = 0x7f0801c8;
    public static int eq_general_equation = 0x7f0801c9;
    public static int eq_greek_lowercase = 0x7f0801ca;
    public static int eq_greek_symbol = 0x7f0801cb;
    public static int eq_greek_uppercase = 0x7f0801cc;
    public static int eq_integral = 0x7f0801cd;
    public static int eq_limit = 0x7f0801ce;
    public static int eq_matrix = 0x7f0801cf;
    public static int eq_matrix_add_del = 0x7f0801d0;
    public static int eq_operation_symbol = 0x7f0801d1;
    public static int eq_other = 0x7f0801d2;
    public static int eq_parenthesis = 0x7f0801d3;
    public static int eq_radical = 0x7f0801d4;
    public static int eq_set_symbol = 0x7f0801d5;
    public static int eq_sum = 0x7f0801d6;
    /**
     * The entry index jumps from 0x01d6 to 0x0226, a step of 80, so IDs are not contiguous. Never
     * derive one ID by adding an offset to another one.
     */
    public static int expander_arrow = 0x7f080226;
    public static int filled_round_button = 0x7f080227;
    /**
     * Here the index steps from 0x0227 to 0x022b, a gap of four, so even neighbouring names are
     * not guaranteed to be one apart.
     */
    public static int googleg_disabled_color_18 = 0x7f08022b;
    public static int googleg_standard_color_18 = 0x7f08022c;
    public static int hancomwith_progress_bar = 0x7f08022d;
    public static int handle_adjustknob = 0x7f08022e;
    public static int handle_arrow_edgeknob = 0x7f08022f;
    public static int handle_arrow_scaleknob = 0x7f080230;
    public static int handle_connectedknob = 0x7f080231;
    public static int handle_disable_scaleknob = 0x7f080232;
    public static int handle_lineknob = 0x7f080233;
    public static int handle_rotationknob = 0x7f080234;
    public static int handle_scaleknob = 0x7f080235;
    /**
     * The three autosum IDs run 0x0236, 0x0237, 0x0238 in lexical order, so _vert_hori follows
     * _vert rather than _hori.
     */
    public static int hcell_autosum_hori = 0x7f080236;
    public static int hcell_autosum_vert = 0x7f080237;
    public static int hcell_autosum_vert_hori = 0x7f080238;
    public static int hcell_cell_border = 0x7f080239;
    public static int hcell_cell_border_style = 0x7f08023a;
    public static int hcell_cell_bright = 0x7f08023b;
    public static int hcell_cell_dark = 0x7f08023c;
    public static int hcell_cell_gradientdirectiontile = 0x7f08023d;
    public static int hcell_cell_hatch = 0x7f08023e;
    public static int hcell_hyperlink_description = 0x7f08023f;
    public static int hcell_idiomime_insert = 0x7f080240;
    public static int hcell_msg_box_error_type = 0x7f080241;
    public static int hcell_msg_box_information_type = 0x7f080242;
    public static int hcell_msg_box_warning_type = 0x7f080243;
    public static int hcell_number_bullet = 0x7f080244;
    /**
     * The eight hcell_number_bullet IDs are consecutive, from 0x0244 to 0x024b. Code that walks
     * them by adding 1 relies on no other drawable name sorting between them.
     */
    public static int hcell_number_bullet_02 = 0x7f080245;
    public static int hcell_number_bullet_03 = 0x7f080246;
    public static int hcell_number_bullet_04 = 0x7f080247;
    public static int hcell_number_bullet_05 = 0x7f080248;
    public static int hcell_number_bullet_06 = 0x7f080249;
    public static int hcell_number_bullet_07 = 0x7f08024a;
    public static int hcell_number_bullet_08 = 0x7f08024b;
    /**
     * The hcell_symbol_bullet run is consecutive too, from 0x024c to 0x0253. The unsuffixed name
     * sorts first and takes the lowest ID, so _02 is base + 1, not base + 2.
     */
    public static int hcell_symbol_bullet = 0x7f08024c;
    public static int hcell_symbol_bullet_02 = 0x7f08024d;
    public static int hcell_symbol_bullet_03 = 0x7f08024e;
    public static int hcell_symbol_bullet_04 = 0x7f08024f;
    public static int hcell_symbol_bullet_05 = 0x7f080250;
    public static int hcell_symbol_bullet_06 = 0x7f080251;
    public static int hcell_symbol_bullet_07 = 0x7f080252;
    public static int hcell_symbol_bullet_08 = 0x7f080253;
    public static int hcellborderstyle = 0x7f080254;
    public static int hclbook_idb_cellhandler = 0x7f080255;
    public static int hshow_layout_body = 0x7f080256;
    public static int hshow_layout_body_contents = 0x7f080257;
    public static int hshow_layout_contents = 0x7f080258;
    public static int hshow_layout_etc = 0x7f080259;
    public static int hshow_slideshow_hide_menu = 0x7f08025a;
    public static int hshow_stamp = 0x7f08025b;
    public static int hshow_transition_imagelist = 0x7f08025c;
    public static int hshow_underline_type = 0x7f08025d;
    public static int hwp_base_shape = 0x7f08025e;
    public static int hwp_block_arrow_shape = 0x7f08025f;
    public static int hwp_connectline = 0x7f080260;
    public static int hwp_drawobject = 0x7f080261;
    public static int hwp_dropcap_type1 = 0x7f080262;
    public static int hwp_dropcap_type2 = 0x7f080263;
    public static int hwp_dropcap_type3 = 0x7f080264;
    public static int hwp_dropcap_type4 = 0x7f080265;
    public static int hwp_emphasis_mark = 0x7f080266;
    public static int hwp_etc_chart = 0x7f080267;
    public static int hwp_flow_chart_shape = 0x7f080268;
    public static int hwp_hatch_style = 0x7f080269;
    public static int hwp_header_footer_template = 0x7f08026a;
    public static int hwp_horiz_bar_chart = 0x7f08026b;
    public static int hwp_hwpview_indicator_cell = 0x7f08026c;
    public static int hwp_hwpview_indicator_center = 0x7f08026d;
    public static int hwp_hwpview_indicator_inactive = 0x7f08026e;
    public static int hwp_increase_shading = 0x7f08026f;
    public static int hwp_line_chart = 0x7f080270;
    public static int hwp_line_style = 0x7f080271;
    public static int hwp_line_width = 0x7f080272;
    public static int hwp_multicolumn_left = 0x7f080273;
    public static int hwp_multicolumn_more = 0x7f080274;
    public static int hwp_multicolumn_one = 0x7f080275;
    public static int hwp_multicolumn_right = 0x7f080276;
    public static int hwp_multicolumn_three = 0x7f080277;
    public static int hwp_multicolumn_two = 0x7f080278;
    public static int hwp_number_bullet = 0x7f080279;
    /**
     * The unsuffixed hwp_number_bullet (0x0279) sorts before _01 (0x027a). A zero-based index
     * built on the unsuffixed name is therefore off by one against the numeric suffixes.
     */
    public static int hwp_number_bullet_01 = 0x7f08027a;
    public static int hwp_number_bullet_02 = 0x7f08027b;
    public static int hwp_number_bullet_03 = 0x7f08027c;
    public static int hwp_number_bullet_04 = 0x7f08027d;
    public static int hwp_number_bullet_05 = 0x7f08027e;
    public static int hwp_number_bullet_06 = 0x7f08027f;
    /**
     * Suffix _06 (0x027f) is followed directly by _10 (0x0280), one entry apart. The numeric
     * suffix does not give the distance between IDs, so a suffix-to-ID mapping needs an explicit
     * table.
     */
    public static int hwp_number_bullet_10 = 0x7f080280;
    public static int hwp_number_bullet_11 = 0x7f080281;
    public static int hwp_number_bullet_12 = 0x7f080282;
    public static int hwp_number_bullet_13 = 0x7f080283;
    public static int hwp_number_bullet_14 = 0x7f080284;
    public static int hwp_outline = 0x7f080285;
    public static int hwp_outline_style = 0x7f080286;
    public static int hwp_pageborder_all = 0x7f080287;
    public static int hwp_pageborder_bottom = 0x7f080288;
    public static int hwp_pageborder_left = 0x7f080289;
    public static int hwp_pageborder_right = 0x7f08028a;
    public static int hwp_pageborder_top = 0x7f08028b;
    public static int hwp_picture_style = 0x7f08028c;
    public static int hwp_pie_chart = 0x7f08028d;
    public static int hwp_reduce_shading = 0x7f08028e;
    public static int hwp_scatter_chart = 0x7f08028f;
    public static int hwp_shadow = 0x7f080290;
    public static int hwp_shape_glow = 0x7f080291;
    public static int hwp_star_shape = 0x7f080292;
    public static int hwp_symbol_bullet = 0x7f080293;
    /**
     * hwp_symbol_bullet_01 to _06 run from 0x0294 to 0x0299, one step each after the unsuffixed
     * 0x0293. This keeps the same off-by-one relation as the number bullets.
     */
    public static int hwp_symbol_bullet_01 = 0x7f080294;
    public static int hwp_symbol_bullet_02 = 0x7f080295;
    public static int hwp_symbol_bullet_03 = 0x7f080296;
    public static int hwp_symbol_bullet_04 = 0x7f080297;
    public static int hwp_symbol_bullet_05 = 0x7f080298;
    public static int hwp_symbol_bullet_06 = 0x7f080299;
    public static int hwp_toast_background_shape = 0x7f08029a;
    public static int hwp_underline_style = 0x7f08029b;
    public static int hwp_vert_bar_chart = 0x7f08029c;
    public static int hwp_verticaltext_land_dir_one = 0x7f08029d;
    public static int hwp_verticaltext_land_dir_three = 0x7f08029e;
    public static int hwp_verticaltext_land_dir_two = 0x7f08029f;
    public static int hwp_verticaltext_port_dir_one = 0x7f0802a0;
    public static int hwp_verticaltext_port_dir_three = 0x7f0802a1;
    public static int hwp_verticaltext_port_dir_two = 0x7f0802a2;
    public static int hwrite_app_icon = 0x7f0802a3;
    public static int hwrite_editor_lilb_actionbar_background = 0x7f0802a4;
    /**
     * The hwrite bullet sets start at _02 and have no unsuffixed or _01 entry. Index 1 for this
     * family has no field to map to.
     */
    public static int hwrite_number_bullet_02 = 0x7f0802a5;
    public static int hwrite_number_bullet_03 = 0x7f0802a6;
    public static int hwrite_number_bullet_04 = 0x7f0802a7;
    public static int hwrite_number_bullet_05 = 0x7f0802a8;
    public static int hwrite_number_bullet_06 = 0x7f0802a9;
    public static int hwrite_number_bullet_07 = 0x7f0802aa;
    public static int hwrite_number_bullet_08 = 0x7f0802ab;
    /**
     * The hwrite symbol bullets stop at _04 (0x02ae), while the number bullets above reach _08.
     * Indexes shared between the two sets are valid only up to 4.
     */
    public static int hwrite_symbol_bullet_02 = 0x7f0802ac;
    public static int hwrite_symbol_bullet_03 = 0x7f0802ad;
    public static int hwrite_symbol_bullet_04 = 0x7f0802ae;
    public static int ia_bg_circle_overlay = 0x7f0802af;
    public static int ia_bg_green = 0x7f0802b0;
    public static int ia_bg_text_overlay = 0x7f0802b1;
    public static int ia_circle_overlay_bg = 0x7f0802b2;
    public static int ia_close = 0x7f0802b3;
    public static int ia_collapse = 0x7f0802b4;
    public static int ia_digital_turbine_logo = 0x7f0802b5;
    public static int ia_expand = 0x7f0802b6;
    public static int ia_fyber_clip_drawable = 0x7f0802b7;
    public static int ia_fyber_info_button = 0x7f0802b8;
    public static int ia_ib_background = 0x7f0802b9;
    public static int ia_ib_close = 0x7f0802ba;
    public static int ia_ib_left_arrow = 0x7f0802bb;
    public static int ia_ib_refresh = 0x7f0802bc;
    public static int ia_ib_right_arrow = 0x7f0802bd;
    public static int ia_ib_unleft_arrow = 0x7f0802be;
    public static int ia_ib_unright_arrow = 0x7f0802bf;
    public static int ia_mute = 0x7f0802c0;
    public static int ia_play = 0x7f0802c1;
    public static int ia_progress_bar_drawable = 0x7f0802c2;
    public static int ia_round_overlay_bg = 0x7f0802c3;
    public static int ia_round_overlay_bg_fyber = 0x7f0802c4;
    public static int ia_round_overlay_bg_with_close = 0x7f0802c5;
    public static int ia_sel_expand_collapse = 0x7f0802c6;
    public static int ia_sel_mute = 0x7f0802c7;
    public static int ia_unmute = 0x7f0802c8;
    /**
     * The index skips 0x02c9, so ia_unmute (0x02c8) and ic_actionbar_pdf (0x02ca) are two apart.
     */
    public static int ic_actionbar_pdf = 0x7f0802ca;
    public static int ic_addressbook = 0x7f0802cb;
    public static int ic_application_pdf = 0x7f0802cc;
    public static int ic_application_shared = 0x7f0802cd;
    public static int ic_arrow_back_black_24 = 0x7f0802ce;
    public static int ic_arrow_down = 0x7f0802cf;
    public static int ic_arrow_down_24dp = 0x7f0802d0;
    public static int ic_btn_keyboard = 0x7f0802d1;
    public static int ic_call_answer = 0x7f0802d2;
    public static int ic_call_answer_low = 0x7f0802d3;
    public static int ic_call_answer_video = 0x7f0802d4;
    public static int ic_call_answer_video_low = 0x7f0802d5;
    public static int ic_call_decline = 0x7f0802d6;
    public static int ic_call_decline_low = 0x7f0802d7;
    public static int ic_caption_icon_hcell = 0x7f0802d8;
    public static int ic_caption_icon_hshow = 0x7f0802d9;
    public static int ic_caption_icon_hword = 0x7f0802da;
    public static int ic_caption_icon_hwp = 0x7f0802db;
    public static int ic_clear_black_24 = 0x7f0802dc;
    public static int ic_clock_black_24dp = 0x7f0802dd;
    public static int ic_close = 0x7f0802de;
    public static int ic_distribution_edit = 0x7f0802df;
    public static int ic_distribution_save = 0x7f0802e0;
    public static int ic_distribution_setting = 0x7f0802e1;
    public static int ic_file_doc_backup_base = 0x7f0802e2;
    public static int ic_file_doc_base = 0x7f0802e3;
    public static int ic_file_etc_base = 0x7f0802e4;
    public static int ic_file_hwp_backup_base = 0x7f0802e5;
    public static int ic_file_hwp_base = 0x7f0802e6;
    public static int ic_file_pdf_base = 0x7f0802e7;
    public static int ic_file_ppt_base = 0x7f0802e8;
    public static int ic_file_show_backup_base = 0x7f0802e9;
    public static int ic_file_txt_base = 0x7f0802ea;
    public static int ic_file_xls_backup_base = 0x7f0802eb;
    public static int ic_file_xls_base = 0x7f0802ec;
    public static int ic_hpdf_app_icon_foreground = 0x7f0802ed;
    public static int ic_keyboard_black_24dp = 0x7f0802ee;
    public static int ic_keyboard_locked = 0x7f0802ef;
    public static int ic_keyboard_unlocked = 0x7f0802f0;
    /**
     * The entries 0x02f1 and 0x02f3 through 0x02f7 do not appear around here, which is another
     * reason not to step through the ic_ range arithmetically.
     */
    public static int ic_launcher_pdf = 0x7f0802f2;
    public static int ic_m3_chip_check = 0x7f0802f8;
    public static int ic_m3_chip_checked_circle = 0x7f0802f9;
    public static int ic_m3_chip_close = 0x7f0802fa;
    public static int ic_manage_storage = 0x7f0802fb;
    public static int ic_menu_print = 0x7f0802fd;
    public static int ic_mtrl_checked_circle = 0x7f0802fe;
    public static int ic_mtrl_chip_checked_black = 0x7f0802ff;
    public static int ic_mtrl_chip_checked_circle = 0x7f080300;
    public static int ic_mtrl_chip_close_circle = 0x7f080301;
    public static int ic_new = 0x7f080302;
    public static int ic_open = 0x7f080303;
    public static int ic_phonecall = 0x7f080304;
    public static int ic_round_close_24 = 0x7f080305;
    public static int ic_round_replay_24 = 0x7f080306;
    public static int ic_round_skip_next_24 = 0x7f080307;
    public static int ic_round_volume_off_24 = 0x7f080308;
    public static int ic_round_volume_up_24 = 0x7f080309;
    public static int ic_save = 0x7f08030a;
    public static int ic_save_fail_banner_close = 0x7f08030b;
    public static int ic_save_fail_warning = 0x7f08030c;
    public static int ic_saveas = 0x7f08030d;
    public static int ic_saveas_pdf = 0x7f08030e;
    public static int ic_search_black_24 = 0x7f08030f;
    public static int ic_share = 0x7f080310;
    public static int ic_shared_install = 0x7f080311;
    public static int ic_storage_space = 0x7f080312;
    public static int ic_unpublish_alert = 0x7f080313;
    public static int ico_edit_docs = 0x7f080314;
    public static int idc_arrow = 0x7f080316;
    public static int idc_cursor_copy_text = 0x7f080317;
    public static int idc_cursor_cross = 0x7f080318;
    public static int idc_cursor_move_arrow = 0x7f080319;
    public static int idc_cursor_rotation = 0x7f08031a;
    public static int idc_ibeam = 0x7f08031b;
    public static int idc_ibeam_vert = 0x7f08031c;
    public static int idc_no = 0x7f08031d;
    public static int idc_sizeall = 0x7f08031e;
    public static int idc_sizenesw = 0x7f08031f;
    public static int idc_sizens = 0x7f080320;
    public static int idc_sizenwse = 0x7f080321;
    public static int idc_sizewe = 0x7f080322;
    /**
     * image_bullet_01 to _07 are consecutive, from 0x0323 to 0x0329. Within this run, index n maps
     * to 0x7f080322 + n, valid only for n from 1 to 7.
     */
    public static int image_bullet_01 = 0x7f080323;
    public static int image_bullet_02 = 0x7f080324;
    public static int image_bullet_03 = 0x7f080325;
    public static int image_bullet_04 = 0x7f080326;
    public static int image_bullet_05 = 0x7f080327;
    public static int image_bullet_06 = 0x7f080328;
    public static int image_bullet_07 = 0x7f080329;
    public static int img_doalog_write_permission = 0x7f08032b;
    /**
     * The four install images are consecutive, from 0x032c to 0x032f. The preceding entry 0x032b
     * belongs to a differently named image, so a loop over these must start at 0x032c.
     */
    public static int img_install_01 = 0x7f08032c;
    public static int img_install_02 = 0x7f08032d;
    public static int img_install_03 = 0x7f08032e;
    public static int img_install_04 = 0x7f08032f;
    public static int img_thumb_cell = 0x7f080330;
    public static int img_thumb_hwp = 0x7f080331;
    public static int img_thumb_pdf = 0x7f080332;
    public static int img_thumb_show = 0x7f080333;
    public static int img_thumb_word = 0x7f080334;
    public static int info_badge = 0x7f080336;
    public static int item_button_selector = 0x7f080337;
    public static int item_focused_rect = 0x7f080338;
    public static int item_focused_rect_newframe = 0x7f080339;
    public static int item_selected_rect = 0x7f08033a;
    public static int item_selected_rect_newframe = 0x7f08033b;
    public static int lg_accent = 0x7f08033c;
    public static int lg_accept = 0x7f08033d;
    public static int lg_addanimation = 0x7f08033e;
    public static int lg_advanceddatafilterdlg = 0x7f08033f;
    public static int lg_aligncellhorizspaceequal = 0x7f080340;
    public static int lg_aligncellvertspaceequal = 0x7f080341;
    public static int lg_alignstyle_vert_bottom = 0x7f080342;
    public static int lg_alignstyle_vert_center = 0x7f080343;
    public static int lg_alignstyle_vert_top = 0x7f080344;
    public static int lg_alignstylebottom = 0x7f080345;
    public static int lg_alignstylemiddle = 0x7f080346;
    public static int lg_alignstyletop = 0x7f080347;
    public static int lg_applytableoption = 0x7f080348;
    public static int lg_areabyrows = 0x7f080349;
    public static int lg_areabytext = 0x7f08034a;
    public static int lg_ascendingsort = 0x7f08034b;
    public static int lg_attachtextbox = 0x7f08034c;
    public static int lg_autodatafilter = 0x7f08034d;
    public static int lg_backgrounddlg = 0x7f08034e;
    public static int lg_bookmarkdlg = 0x7f08034f;
    public static int lg_bracket = 0x7f080350;
    public static int lg_brightnesslist = 0x7f080351;
    public static int lg_calcall = 0x7f080352;
    public static int lg_calcformuladlg = 0x7f080353;
    public static int lg_calcimmediately = 0x7f080354;
    public static int lg_calctype = 0x7f080355;
    public static int lg_camerapicture = 0x7f080356;
    public static int lg_cameravideo = 0x7f080357;
    public static int lg_cellalignment = 0x7f080358;
    public static int lg_cellfill = 0x7f080359;
    public static int lg_cellformat = 0x7f08035a;
    public static int lg_cellformatcommastyle = 0x7f08035b;
    public static int lg_cellformatpercentstyle = 0x7f08035c;
    public static int lg_cellhatch_0 = 0x7f08035d;
    /**
     * Lexical order puts _10 right after _1: lg_cellhatch_1 is 0x035e and _10 is 0x035f. Hatch
     * number n therefore does not map to lg_cellhatch_0 + n. For example, _2 is 0x0367, which is
     * _0 (0x035d) + 10, not + 2.
     */
    public static int lg_cellhatch_1 = 0x7f08035e;
    public static int lg_cellhatch_10 = 0x7f08035f;
    public static int lg_cellhatch_11 = 0x7f080360;
    public static int lg_cellhatch_12 = 0x7f080361;
    public static int lg_cellhatch_13 = 0x7f080362;
    public static int lg_cellhatch_14 = 0x7f080363;
    public static int lg_cellhatch_15 = 0x7f080364;
    public static int lg_cellhatch_16 = 0x7f080365;
    public static int lg_cellhatch_17 = 0x7f080366;
    /**
     * lg_cellhatch_2 through _9 fill 0x0367 to 0x036e after _10 to _17. A table from hatch number
     * to ID has to list all eighteen entries explicitly.
     */
    public static int lg_cellhatch_2 = 0x7f080367;
    public static int lg_cellhatch_3 = 0x7f080368;
    public static int lg_cellhatch_4 = 0x7f080369;
    public static int lg_cellhatch_5 = 0x7f08036a;
    public static int lg_cellhatch_6 = 0x7f08036b;
    public static int lg_cellhatch_7 = 0x7f08036c;
    public static int lg_cellhatch_8 = 0x7f08036d;
    public static int lg_cellhatch_9 = 0x7f08036e;
    /**
     * lg_cellhatchlist (0x036f) directly follows the numbered hatches. A loop that stops on an ID
     * bound rather than a count would include the list drawable as a nineteenth hatch.
     */
    public static int lg_cellhatchlist = 0x7f08036f;
    public static int lg_celloptions = 0x7f080370;
    public static int lg_cellshide = 0x7f080371;
    public static int lg_changechartrowcol = 0x7f080372;
    public static int lg_changemastername = 0x7f080373;
    public static int lg_changeshapelist = 0x7f080374;
    public static int lg_chartaxis = 0x7f080375;
    public static int lg_chartaxistitle = 0x7f080376;
    public static int lg_chartcolorlist = 0x7f080377;
    public static int lg_chartcolumn = 0x7f080378;
    public static int lg_chartdatadlg = 0x7f080379;
    public static int lg_chartdatalabel = 0x7f08037a;
    public static int lg_chartgrid = 0x7f08037b;
    public static int lg_chartlayoutlist = 0x7f08037c;
    public static int lg_chartlegend = 0x7f08037d;
    public static int lg_chartlist = 0x7f08037e;
    public static int lg_chartrow = 0x7f08037f;
    public static int lg_chartstylelist = 0x7f080380;
    public static int lg_charttitle = 0x7f080381;
    public static int lg_clearsparkline = 0x7f080382;
    public static int lg_col_first = 0x7f080383;
    public static int lg_colortype_graysscale = 0x7f080384;
    public static int lg_columnlist = 0x7f080385;
    public static int lg_colwidthdlg = 0x7f080386;
    public static int lg_conditionformatdlg = 0x7f080387;
    public static int lg_configdlg = 0x7f080388;
    public static int lg_contrastlist = 0x7f080389;
    public static int lg_convertchart = 0x7f08038a;
    public static int lg_copy = 0x7f08038b;
    public static int lg_copyproperty = 0x7f08038c;
    public static int lg_createcontentsplaceholder = 0x7f08038d;
    public static int lg_crop = 0x7f08038e;
    public static int lg_currency = 0x7f08038f;
    /**
     * The five named currency drawables are consecutive, from 0x0390 to 0x0394, after the general
     * lg_currency at 0x038f. Their order is alphabetical by currency name, not by any code value.
     */
    public static int lg_currencydollar = 0x7f080390;
    public static int lg_currencyeuro = 0x7f080391;
    public static int lg_currencypound = 0x7f080392;
    public static int lg_currencywon = 0x7f080393;
    public static int lg_currencyyen = 0x7f080394;
    public static int lg_customanimation = 0x7f080395;
    public static int lg_customshowdlg = 0x7f080396;
    /**
     * lg_cut, at entry 0x0397 (919), is the highest value in this listing. The entries here span
     * 434 to 919 with gaps, so the count of fields is smaller than the span.
     */
    public static int lg_cut = 0x7f080397;
}
