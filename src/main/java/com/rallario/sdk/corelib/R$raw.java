package com.rallario.sdk.corelib;

public final class R$raw {
  /**
   * Raw resources open through Resources.openRawResource, which hands back the file bytes as
   * stored. The caller parses the content and must close the stream.
   */
  public static int common_change_china_common_dlg = 0x7f120002;
  public static int common_chart_data_edit_grid_dlg = 0x7f120003;
  public static int common_chart_text_dlg = 0x7f120004;
  public static int common_clipart_dlg = 0x7f120005;
  public static int common_commands = 0x7f120006;
  public static int common_compress_dlg = 0x7f120007;
  public static int common_data_sources = 0x7f120008;
  public static int common_diagram_text_dlg = 0x7f120009;
  public static int common_insert_symbol_dlg = 0x7f12000a;
  public static int common_license_dlg = 0x7f12000b;
  public static int common_object_dlg = 0x7f12000c;
  public static int common_spell_config_dlg = 0x7f12000d;
  public static int common_spell_main_dlg = 0x7f12000e;
  public static int common_tabitem_edit_object_align_size = 0x7f12000f;
  public static int common_tabitem_edit_object_table_layout = 0x7f120010;
  public static int controls_strings = 0x7f120011;
  public static int office_strings = 0x7f1201bb;
  public static int office_strings_dlg = 0x7f1201bc;
  public static int office_strings_emptyfill = 0x7f1201bd;
  public static int office_strings_engine = 0x7f1201be;
  public static int office_strings_neo_sort = 0x7f1201bf;
  /**
   * The p_ and t_ prefixes are part of the resource name, not qualifiers. Each entry has its own
   * ID, so choosing between, for example, p_common_chart_text_dlg and common_chart_text_dlg is up
   * to the caller.
   */
  public static int p_common_change_china_common_dlg = 0x7f1201c1;
  public static int p_common_chart_text_dlg = 0x7f1201c2;
  public static int p_common_find_view = 0x7f1201c3;
  public static int p_common_input_text_view = 0x7f1201c4;
  public static int p_common_insert_symbol_dlg = 0x7f1201c5;
  public static int p_common_spelling_view = 0x7f1201c6;
  public static int p_common_tabitem_edit_object_align_size = 0x7f1201c7;
  public static int p_common_tabitem_edit_object_edit_chart = 0x7f1201c8;
  public static int p_common_ws_freedraw = 0x7f1201c9;
  public static int t_common_clipart_dlg = 0x7f12028b;
  public static int t_common_tabitem_edit_object_drawing_properties = 0x7f12028c;
  public static int t_common_tabitem_edit_object_edit_table = 0x7f12028d;
}
