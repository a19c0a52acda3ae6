/*
 * Maps each name in one flat set of identifiers to a fixed int value, so other code can pick an
 * entry by name instead of writing the number itself. The class is final, has only public static
 * int fields and no methods, so the only code that runs here is class initialisation, which stores
 * each literal in its field. The values rise by exactly one from field to field in declaration
 * order, with a single jump. The names are also in ascending character order, so sorting by name
 * or by value gives the same sequence. Readers fetch a value by field name when their code runs.
 */
package com.lordedor.office.sdk.lordedor_office_sdk_android;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance would hold no
 * state, since every member is static, and all access goes through the class name, as in
 * R$raw.hwp_frame. The fields are not final, so they are not constant expressions. The compiler
 * does not inline them, every read fetches the field's current value, and none of them can be used
 * as a case label in a switch statement; branch with if/else or a map instead.
 */
public final class R$raw {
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
