package com.example.hancomdocs;

// Static int fields that hold string table identifiers for codepage, column line width, compatibility notice, compatible document, and cross-reference entries.
public final class R$string {
        /**
         * Every field here is a public static int with no initializer, so each one reads as 0
         * until something assigns it. None is final, so readers see the value current at run time
         * rather than a constant copied in when they were compiled. Because they are not constant
         * expressions, they cannot be used as switch case labels. They are also not volatile: an
         * assignment made on one thread after class initialization reaches readers on other
         * threads only through some other happens-before edge.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_PICTURE_CAPTION;
        /**
         * The cross-reference fields come in sets per target kind, and the sets differ. Picture,
         * table and equation each have CAPTION, NUMBER, UPDOWN and PAGE plus a TARGET_ entry.
         * Footnote drops CAPTION. Endnote drops both CAPTION and UPDOWN. Outline uses CONTENTS in
         * place of CAPTION. Bookmark uses NAME and CONTENTS. Code that builds a name from kind
         * plus suffix must not assume every combination exists.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_PICTURE_NUMBER;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_PICTURE_UPDOWN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_PICTURE_PAGE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_PICTURE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TABLE_CAPTION;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TABLE_NUMBER;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TABLE_UPDOWN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TABLE_PAGE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_CAPTION;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_NUMBER;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_UPDOWN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_EQUATION_PAGE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_EQUATION;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FOOTNOTE_NUMBER;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FOOTNOTE_UPDOWN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FOOTNOTE_PAGE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_FOOTNOTE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_ENDNOTE_NUMBER;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_ENDNOTE_PAGE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_ENDNOTE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_OUTLINE_NUMBER;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_OUTLINE_CONTENTS;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_OUTLINE_UPDOWN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_OUTLINE_PAGE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_OUTLINE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_NAME;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_CONTENTS;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_UPDOWN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_BOOKMARK_PAGE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_BOOKMARK;
        /**
         * CROSSREF_FILE has no TARGET_ partner. Its related notice is
         * COMPATIBILITY_NOTIFY_CROSSREF_FILE_01 further down.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_FILE;
        /**
         * Fields carry no values here, so declaration order has no effect on them. The language
         * does not promise reflection to return fields in source order either. Nothing should
         * index into this list by position.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UNICODE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_WIN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_DOS;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_MAC;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_WESTEUROPE_ISO;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_LATIN_ISO5;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_LATIN_ISO9;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_WIN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_MAC;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_KOI8R;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KIRIL_KOI8U;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_OEM_KIRIL;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_WIN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_DOS;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_MAC;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_TURKEY_ISO;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_THAI_WIN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_VETNAM_WIN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_SJIS;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_T61;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KS_CP949;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KS;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KPS;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_KSSM;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UTF8;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UTF7;

        /**
         * This still belongs to the codepage set above. The blank line is layout only.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_US_ASCII;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_PORTUGAL_DOS;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_NORDIC_DOS;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_ROMANIA_MAC;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_UKRAINA_MAC;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CODE_OEM_ENGLISH;
        /**
         * The numbers in these names (0025 up to 0600, then NONE) exist only in the identifiers.
         * Nothing here links a field's int value to that number, so COLUMN_LINE_WIDTH_0150 should
         * not be read as holding 150. Eleven fields make up the set: ten numbered ones and NONE.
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
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COLUMN_LINE_WIDTH_NONE;
        /**
         * Most notice names end in _01, and only some also have _02: LINE_COLOR, LINE_TYPE,
         * ATTR_NORMAL, SPACE_BETWEEN_NOTES, LINE_SPACING and DIAC_SYM_MARK. A _02 can appear
         * before its _01, as LINE_COLOR_02 does here. Code that appends "_01" to a base name will
         * miss STRIKEOUT_SHAPE, which exists only as _02.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CURRENT_NUMBER_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_COLDEF_COLUMN_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SEPARATION_LENGTH_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_COLDEF_LAYOUT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_COLOR_02;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_TYPE_02;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_STYLE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_WEIGHT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_WIDTH_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FACENAME_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_SIZE_01;
        /**
         * CHAR_SIZE_ZERO_01 is a separate field from CHAR_SIZE_01, not a variant number of it.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_SIZE_ZERO_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ATTR_NORMAL_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ATTR_NORMAL_02;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_RATIO_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_SPACE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_HEIGHT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SQUEEZE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CHAR_OFFSET_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_SPACE_EASIAN_NUM_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_SPACE_EASIAN_ENG_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_USE_INST_WIDTH_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_NUMBER_FORMAT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_BETWEEN_NOTES_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_BETWEEN_NOTES_02;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_TEXT_OFFSET_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_BKCOLOR_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_COLOR_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_TYPE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_UNDERLINE_TYPE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_UNDERLINE_SHAPE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_STRIKEOUT_01;
        /**
         * This field has no _01 counterpart.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_STRIKEOUT_SHAPE_02;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_STRIKEOUT_COLOR_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_OUTLINE_TYPE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_TYPE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_OFFSET_X_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_OFFSET_Y_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SHADOW_COLOR_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_USE_FONTSPACE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_COUNTRY_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SUFFIX_CHAR_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_PREFIX_CHAR_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FONT_LINE_HEIGHT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CONDENSE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_WIDTH_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_WIDTH_ADJUST_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ALIGNMENT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_ABOVE_LINE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_SPACING_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINE_SPACING_02;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SPACE_BELOW_LINE_01;

        /**
         * These five names share the long prefix with the notice fields but form their own set:
         * NONE, HWP70, HUNMIN, WORD and NO_CURRENT_VERSION. A prefix match on COMPATIB alone picks
         * up both families.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_NONE;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_HWP70;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_HUNMIN;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_WORD;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBLE_DOCUMENT_NO_CURRENT_VERSION;


        /**
         * The notice family resumes after the compatible-document block. A full list of notice
         * fields must therefore take both ranges, and the gap has no effect on any value.
         */
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_SECTION_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_USER_INFO_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_CROSSREF_FILE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FIELD_NAME_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FIELD_CTRL_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_EDITABLE_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LINK_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_REVISION_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_TOP_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_BOTTOM_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_LEFT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_POS_RIGHT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_FILL_COLOR_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_ACTIVEFILL_COLOR_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_PLACE_AT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_APPLYTO_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_OPEN_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_DIAC_SYM_MARK_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_INDENT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_BREAK_LATIN_WORD_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_DIAC_SYM_MARK_02;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_HEADER_FOOTER_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_TEXT_DIRECTION_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_LEADER_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_IGNORE_MARGIN_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_TAB_LEFT_01;
        public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_COMPATIBILITY_NOTIFY_AUTO_TAB_RIGHT_01;
}
