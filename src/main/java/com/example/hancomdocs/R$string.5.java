package com.example.hancomdocs;

/*
 * This file is an excerpt of a larger class. It holds one section of the
 * static integer resource fields for the string resources, covering the
 * action group dialog identifiers. The other sections are in the rest of the class.
 */
public final class R$string {
	/**
	 * These fields are public, static and not final, so each holds 0 until something assigns it,
	 * and a read always fetches the current value. Because they are not constant expressions, they
	 * cannot serve as switch case labels or annotation values. Code choosing among them has to
	 * compare with if/else instead. The class name itself contains '$', so source refers to these
	 * fields as R$string.Name.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_5;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_7;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_8;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_9;
	/**
	 * Declaration order carries no meaning. The PAGE1 statics here sit apart from the rest of the
	 * IDD_DOCINFO_PAGE1 group further down, so find a field by its full name rather than by its
	 * position.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_DOC_INFO_ICON;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_CHANGE;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWD_CHECK;
	/**
	 * This field, the READ_ASK one and the WRITE_ASK one share the IDC_PASSWD_CURRENT_STATIC tail
	 * but are separate fields. Each may carry its own value, so take the one whose prefix matches
	 * the dialog in use.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_ASK_IDC_PASSWD_CURRENT_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CAPTION;
	/**
	 * CAPTION2 is its own field, separate from CAPTION above. Setting one leaves the other
	 * unchanged.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CAPTION2;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CONFIRM_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CONFIRM_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CURRENT_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CURRENT_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_NEW_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_NEW_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDOK;
	/**
	 * IDOK_REMOVE is a separate field from IDOK above. Reading one never yields the other's value.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDOK_REMOVE;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_PASS_CHANGE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_PASS_REMOVE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_SECURITY_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_SECURITY_HIGH_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_SECURITY_NORMAL_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_CONFIRM_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_READ;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_READ_CONFIRM;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_READ_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_WRITE_CONFIRM_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_WRITE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_READ_ASK_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_READ_ASK_IDC_PASSWD_CURRENT_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_READ_ASK_IDC_STATIC_1;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SECURITY_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SECURITY_HIGH_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SECURITY_NORMAL_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SETTING_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SETTING_WARNING1;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SETTING_WARNING2;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING1;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING2;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING3;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING4;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WRITE_ASK_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WRITE_ASK_IDC_PASSWD_CURRENT_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WRITE_ASK_IDC_READONLY;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WRITE_ASK_IDC_STATIC_1;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_READ_PASSWORD;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_IDC_CHECK_NO_COPY;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_IDC_CHECK_NO_PRINT;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_IDC_STATIC_2;
	public static int Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_IDC_STATIC_3;
	/**
	 * The IDD_BOOKMARK group starts here, after IDD_DOC_SECURITY, even though it sorts earlier by
	 * name.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_DELETE;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_EDIT;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_LIST;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_LIST_HEADER_CATEGORY;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_LIST_HEADER_NAME;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_MOVE;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_BOOKMARK_LIST;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_BOOKMARK_NAME;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_NEW_BOOKMARK_NAME;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_SORTORDER;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDS_BOOKMARK_TYPE_BLOCK;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDS_BOOKMARK_TYPE_NORMAL;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_ID_BOOKMARK_CLOSE;
	public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_ID_BOOKMARK_INSERT;
	/**
	 * IDD_CHARSHAPE_BORDER and IDD_CHAR_SHAPE below are different prefixes. A search for one
	 * spelling will not find the other's fields.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_ALL;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_BOTTOM;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_LEFT;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_RIGHT;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_TOP;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BUTTON_FACECOLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BUTTON_HATCHCOLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHARSHAPEBF_LINE_COLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHARSHAPE_BORDER_LINETYPE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHARSHAPE_BORDER_LINEWIDTH_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHECK_CHARSHAPEBF_3D;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHECK_CHARSHAPEBF_SHADOW;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_STATIC_BORDER;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_STATIC_CHARSHAPEBF_HATCHSTYLE;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_STATIC_HATCHCOLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_STATIC_LINE_COLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_EMPHASISDOT_TYPE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_EMPHASISMARK_BUTTON;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_OUTLINE_BUTTON;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_OUTLINE_TYPE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_COLOR;
	/**
	 * The three shadow-type fields are distinct ids for alternative choices. Because none is a
	 * compile-time constant, selecting among them needs comparisons at run time.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_TYPE_CONTINUOUS;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_TYPE_DROP;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_TYPE_NONE;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_ETC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW_COLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW_OFFSET_X;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW_OFFSET_Y;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_STRIKEOUT;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_STRIKEOUT_COLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_STRIKEOUT_SHAPE;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_UNDERLINE;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_UNDERLINE_COLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_UNDERLINE_SHAPE;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKEOUT_COLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKE_BUTTON;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_COLOR;
	/**
	 * The same holds for the four underline-type fields, including the _STATIC one at the end of
	 * the run.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_CENTER;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_DOWN;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_NONE;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_UP;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_USE_FONTSPACE;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_USE_KERNING;
	/**
	 * IDC_BKCOLOR and IDC_BKCOLOR_STATIC are two fields, as are the TEXTCOLOR pair further down. A
	 * suffix changes which field is read.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_BKCOLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_BKCOLOR_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_BOLD;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_EMBOSS;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_ENGRAVE;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_FACENAME_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_ITALIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_LANGUAGE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_NORMAL;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_OFFSET_STATIC;
	/**
	 * The _2 variants of OFFSET, RATIO and SUBSIZE are separate fields from their unsuffixed
	 * partners.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_OFFSET_STATIC_2;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_OUTLINE;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_RATIO_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_RATIO_STATIC_2;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SHADOW;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SIZE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SMALLCAP;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SPACING_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STATIC_2;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STATIC_3;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STATIC_PROPERTY;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STATIC_SET;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STRIKEOUT;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUBSCRIPT;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUBSIZE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUBSIZE_STATIC_2;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUPERSCRIPT;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_TEXTCOLOR;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_TEXTCOLOR_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_UNDERLINE;
	public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_LANGUAGE_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_RADIO_INPUT_CODE;
	public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_RADIO_INPUT_STRING;
	public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_STATIC_FORMAT;
	public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_STATIC_SELECT;
	public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDOK;
	public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_IDC_CHECK_ALL;
	public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_IDC_STATIC_CTRLLIST;
	public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_IDOK;
	/**
	 * ReleaseAll is mixed case, unlike its neighbours. Java names are case-sensitive, so a
	 * reference must match this spelling exactly.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_ReleaseAll;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_CAPTION;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_CHECK_HIDE;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_CHECK_READONLY;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_CHECK_RECORD;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_CHECK_SYSTEM;
	/**
	 * IDC_STATIC with no suffix is a field of its own, distinct from IDC_STATIC_1 on the next
	 * line.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_1;
	/**
	 * The numeric suffixes sort as text, so STATIC_10 through STATIC_14 come before STATIC_2.
	 */
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_10;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_11;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_12;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_13;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_14;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_2;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_3;
	public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_4;
}
