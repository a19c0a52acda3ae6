package com.lordedor.office.sdk.lordedor_office_sdk_android;

/**
 * Every field here is a public static non-final int, so none is a compile-time constant. Callers
 * cannot use them as switch case labels or annotation values; they need if/else or a lookup map.
 * Reads are not inlined, so each read sees the field's current value.
 */
public final class R$string {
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
}
