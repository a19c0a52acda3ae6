package com.rallario.sdk.suitelib;

// String resource identifiers for character encodings, column line widths, compatibility notices and cross-reference labels.
public final class R$string {
    /**
     * None of these fields is final, so javac never inlines them into calling code: callers read
     * the current value at run time. Any read made before a field is assigned sees 0, not a
     * resource id.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FILE;

    /**
     * The width suffix is zero-padded to four digits so that name order matches width order. For
     * example, "0025" sorts before "0100", whereas unpadded "25" would sort after "100".
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0025;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0050;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0075;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0100;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0150;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0200;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0250;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0300;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0450;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_0600;
    /**
     * NONE has no numeric suffix, so it falls outside the digit ordering of the widths declared
     * above it.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_NONE;

    /**
     * Encoding labels follow ASCII order of the suffix. For example, KSSM precedes KS_CP949
     * because 'S' (0x53) sorts before '_' (0x5F), and T61 precedes THAI because '6' (0x36) sorts
     * before 'H' (0x48). Keep that order when inserting an entry.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_FRANCE_DOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_GB;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_GREEK_DOS737;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_GREEK_DOS869;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_GREEK_ISO8859;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_GREEK_MAC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_GREEK_WIN1253;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_HEBEW_WIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_ICELANDIC_DOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_ICELANDIC_MAC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_JAPAN_EUC_JP;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_JAPAN_JIS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_JAPAN_JIS1990;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_JAPAN_MAC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_JAPAN_SJIS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_DOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_ISO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_KOI8R;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_KOI8U;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_MAC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_WIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KPS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KSSM;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KS_CP949;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_LATIN_ISO5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_LATIN_ISO9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_NORDIC_DOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_OEM_ENGLISH;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_OEM_KIRIL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_PORTUGAL_DOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_ROMANIA_MAC;
    /**
     * SJIS and JAPAN_SJIS are separate fields with separate ids, so a lookup keyed on one never
     * yields the other.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_SJIS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_T61;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_THAI_WIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_DOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_ISO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_MAC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_WIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UKRAINA_MAC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UNICODE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_US_ASCII;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UTF7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UTF8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_VETNAM_WIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_DOS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_ISO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_MAC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_WIN;

    /**
     * Here NONE comes first, while among the column widths NONE comes last. Declaration position
     * therefore cannot be used to find the "none" entry of a group.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_NONE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_HWP70;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_WORD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_HUNMIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_NO_CURRENT_VERSION;

    /**
     * Cross-reference labels are grouped by target: bookmark, footnote, endnote, outline,
     * equation. Each group declares its own set of suffixes, so code that walks a group by suffix
     * has to handle each group's set separately.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_NAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_UPDOWN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_PAGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_CONTENTS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FOOTNOTE_NUMBER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FOOTNOTE_PAGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FOOTNOTE_UPDOWN;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_ENDNOTE_NUMBER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_ENDNOTE_PAGE;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_OUTLINE_NUMBER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_OUTLINE_CONTENTS;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_CAPTION;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_UPDOWN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_PAGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_NUMBER;

    /**
     * Compatibility notices end in a numeric suffix. Where a stem has both _01 and _02, the two
     * are separate fields and may be declared far apart: ATTR_NORMAL_01 is here, while
     * ATTR_NORMAL_02 comes much later. Find a variant by name, not by position.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ATTR_NORMAL_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ALIGNMENT_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_INDENT_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_TAB_LEFT_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_TAB_RIGHT_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CONDENSE_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FONT_LINE_HEIGHT_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LEADER_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_TYPE_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_USE_INST_WIDTH_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_WIDTH_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_WIDTH_ADJUST_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_SPACE_EASIAN_ENG_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_SPACE_EASIAN_NUM_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FACENAME_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_USE_FONTSPACE_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_BREAK_LATIN_WORD_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_RATIO_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_COLOR_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_STYLE_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_WEIGHT_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_WIDTH_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FILL_COLOR_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ACTIVEFILL_COLOR_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_BKCOLOR_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_IGNORE_MARGIN_01;

    /**
     * CHAR_SIZE_ZERO_01 and CHAR_SIZE_01 share the CHAR_SIZE prefix, so a prefix match on that
     * stem selects both notices.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_SIZE_ZERO_01;

    /**
     * These two variants are declared next to each other, unlike most _01/_02 pairs in this class.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_BETWEEN_NOTES_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_BETWEEN_NOTES_02;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_USER_INFO_01;

    /**
     * This is the second variant of ATTR_NORMAL; its _01 counterpart is declared above, among the
     * alignment notices.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ATTR_NORMAL_02;

    /**
     * LINE_TYPE_02 is declared apart from LINE_TYPE_01, which sits among the alignment and width
     * notices.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_TYPE_02;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_LEFT_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_RIGHT_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_TOP_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_BOTTOM_01;

    /**
     * DIAC_SYM_MARK_02 precedes DIAC_SYM_MARK_01 in declaration order, so the suffix number says
     * nothing about position.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_DIAC_SYM_MARK_02;

    /**
     * LINE_COLOR_02 is declared apart from LINE_COLOR_01, which sits with the fill and background
     * colour notices.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_COLOR_02;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_APPLYTO_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINK_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_COLOR_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_TYPE_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_OFFSET_X_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_OFFSET_Y_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_HEADER_FOOTER_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_SPACE_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_STRIKEOUT_01;

    /**
     * This _02 suffix does not imply an _01 with the same stem: STRIKEOUT_01 above has a different
     * stem, and no STRIKEOUT_SHAPE_01 is declared here.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_STRIKEOUT_SHAPE_02;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FIELD_CTRL_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_EDITABLE_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FIELD_NAME_01;
    /**
     * This notice is distinct from the CROSSREF_FILE label at the top of the class; each has its
     * own id.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CROSSREF_FILE_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_PREFIX_CHAR_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SUFFIX_CHAR_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SEPARATION_LENGTH_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_NUMBER_FORMAT_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CURRENT_NUMBER_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_ABOVE_LINE_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_BELOW_LINE_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_COLDEF_COLUMN_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_COLDEF_LAYOUT_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SQUEEZE_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_OFFSET_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_OPEN_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_PLACE_AT_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_COUNTRY_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SECTION_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_TEXT_DIRECTION_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_TEXT_OFFSET_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_SIZE_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_STRIKEOUT_COLOR_01;

    /**
     * This is the _01 counterpart of DIAC_SYM_MARK_02, declared after it.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_DIAC_SYM_MARK_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_OUTLINE_TYPE_01;

    /**
     * LINE_SPACING_01 and _02 are adjacent and distinct fields.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_SPACING_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_SPACING_02;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_UNDERLINE_TYPE_01;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_UNDERLINE_SHAPE_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_HEIGHT_01;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_REVISION_01;
}
