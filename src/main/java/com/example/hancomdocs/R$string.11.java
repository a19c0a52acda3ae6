package com.example.hancomdocs;

// Static integer IDs of string resources.
// This part declares the Hwp group 3 action group 3 and HncAtlExtInt viewer string ID fields.
public final class R$string {
	
	/* HncAtlExtInt (HncATLExtIntViewer) Type - 문자열 리소스 */
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDM_PREVIEWCTRL_TEXTCOPYALL;
	/**
	 * None of these fields is final, so each holds 0 until some code assigns it. A read before
	 * that assignment returns 0, and any two fields that are both still unassigned compare equal.
	 */
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_BASE_TEMPLATE_NAME;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_BASE_TEMPLATE_USER_NAME;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DEF_FONT_HEIGHT;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DEF_FONT_NAME;
	/**
	 * These are not compile-time constants, so a caller reads the current value at run time rather
	 * than a copy fixed at build time. For the same reason none of these fields can be used as a
	 * case label in a switch statement.
	 */
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING_COLUMN_NAME;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING_CONFIG;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING_CONFIRM_DEL;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING_DEFAULT;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING_ERR_EXIST_NAME;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING_ERR_NO_NAME;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING_STATIC;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING_TITLE_ADD;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_DIALOG_SETTING_TITLE_EDIT;
	/**
	 * The EQSCRIPT error messages run from ERRMSG1 through ERRMSG11 with no gap, eleven fields in
	 * all. Code that builds the name from a number would find no field for 0 or for 12.
	 */
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG1;
	/**
	 * Entries are in string order, not numeric order. That is why ERRMSG10 and ERRMSG11 sit
	 * between ERRMSG1 and ERRMSG2. A new ERRMSG12 would follow ERRMSG11 and come before ERRMSG2.
	 */
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG10;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG11;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG2;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG3;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG4;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG5;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG6;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG7;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG8;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_EQSCRIPT_ERRMSG9;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_ERR_FAVORITES_CYBERDISK_EXCUTE;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_ERR_FAVORITES_CYBERDISK_INSTALL;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_ERR_FAVORITES_REGFOLDER;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_COLUMN_NAME;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_COLUMN_PATH;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_CONFIRM_DEL;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_CYBERDISK;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_ERR_EXIST_NAME;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_ERR_MAX_NUM;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_ERR_NO_FS;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_ERR_NO_NAME;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_ERR_NO_PATH;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_FILTER_DONTUSE;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_NEW_NAME;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_TITLE_ADD;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FAVORITES_TITLE_BROWSE;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_FILETEMPLATE_WITHOUT_NOTE2;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_HNCSPIN_ERROR;
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_HNCSPIN_UNITSTRING;
	/**
	 * This is the last field carrying the Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_
	 * prefix. Each field name is that prefix plus an IDS_ or IDM_ suffix, for example the prefix
	 * plus IDS_HWP_SUMMARY_AUTHOR.
	 */
	public static int Hwp___HncAtlExtInt___hncATLExtIntViewer___STRINGTABLE_IDS_HWP_SUMMARY_AUTHOR;
	
	/* Hwp (Group3) (ActionGroup3) Type - 문자열 리소스 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_PRN_SUM1;
	/**
	 * IDS_STR_PRN_SUM1 through IDS_STR_PRN_SUM7 form one numbered run of seven fields. Keep any
	 * addition next to them so the run stays contiguous in this list.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_PRN_SUM2;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_PRN_SUM3;
	/**
	 * Every field in this group is the prefix Hwp___Group3___ActionGroup3___STRINGTABLE_ plus an
	 * IDS_ suffix, for example the prefix plus IDS_STR_PRN_SUM4. Renaming either the prefix or the
	 * suffix breaks every caller that names the field.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_PRN_SUM4;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_PRN_SUM5;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_PRN_SUM6;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_PRN_SUM7;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REP;
	/**
	 * Names are sorted by character code, and 'F' comes before '_'. So IDS_STR_REPFONT_DEL and its
	 * siblings sit between IDS_STR_REP and IDS_STR_REP_ERR1. A new entry placed by eye rather than
	 * by character code will break this order.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REPFONT_DEL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REPFONT_DEL_ASK;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REPFONT_EDIT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REPFONT_LOAD_ERR;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REP_ERR1;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REP_ERR2;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REP_ERR3;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REP_ERR4;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REP_FONT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_REP_INFO;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_RIGHT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_RIGHT_PAGE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_SELECTED;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_SEPERATE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_SEPERATE_NOT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_SEPERATE_ONCELL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_SJIS;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_UP;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_CHANGE_BOTH;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_CHANGE_LEFT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_CHANGE_NONE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_CHANGE_RIGHT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_BLACK;
	/**
	 * A shorter name sorts before any longer name it prefixes. That is why TC_COLOR_BLUE comes
	 * before TC_COLOR_BLUE_GREEN, and TC_COLOR_RED before TC_COLOR_REVIEWER.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_BLUE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_BLUE_GREEN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_CYON;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_DARK_BLUE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_DARK_RED;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_DARK_YELLOW;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_GRAY_25;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_GRAY_50;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_GREEN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_LIGHT_GREEN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_PINK;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_RED;
	/**
	 * TC_COLOR_REVIEWER is kept inside the TC_COLOR_ run purely by sort position, after
	 * TC_COLOR_RED because 'D' comes before 'V'.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_REVIEWER;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_VIOLET;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_WHITE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_COLOR_YELLOW;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_CONTENTS_NONE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_FIND_DOCUMENT_BEGIN;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_FIND_DOCUMENT_END;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_HIDE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_SHAPE_BOLD;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_SHAPE_COLOR;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_SHAPE_ITALIC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_SHAPE_NONE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_SHAPE_STRIKEOUT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_SHAPE_STRIKEOUT_DOUBLE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_SHAPE_UNDERLINE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_SHAPE_UNDERLINE_DOUBLE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_TITLE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_WARNING_CONTENT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_WARNING_TITLE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEMPLATE_ITEM_EXIST;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEMPLATE_ITEM_INSERT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEMPLATE_ITEM_INSERT_ERROR;
	/**
	 * IDS_TEXTART_FONTFACE_FILTER1 through FILTER6 are six numbered fields. Single digits keep
	 * string order and numeric order the same here. A FILTER10 would sort between FILTER1 and
	 * FILTER2.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_FONTFACE_FILTER1;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_FONTFACE_FILTER2;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_FONTFACE_FILTER3;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_FONTFACE_FILTER4;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_FONTFACE_FILTER5;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_FONTFACE_FILTER6;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_FONT_STYLE_BOLD;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_FONT_STYLE_BOLD_ITALIC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_FONT_STYLE_ITALIC;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TEXTART_TITLE_MODIFY;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TIMEDAUTOSAVE_UNIT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TITLE_LABEL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_UNITSTR_PAGE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_UNITSTR_SECOND;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_UNSELECTED_ALL_SEARCH_RECORD;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_USERINFO_MODIFY;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_USERTYPE_PAPER_DELETE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARNING_BLOG_NO_ACCOUNT;
	/**
	 * Each name is spelled exactly as it stands. Callers refer to these fields by name, and
	 * IDS_WARNING_ and IDS_WARRING_ are separate prefixes. The IDS_WARNING_ entries sort first
	 * because 'N' comes before 'R'.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARNING_CATEGORY_DELETE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARNING_FILETEMPLATE_LONGNAME;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARNING_FILETEMPLATE_WRONGNAME;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARNING_PICOBJ_SIZE_OVER;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARNING_TEMPLATE_DELETE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_FILETEMPLATE_CREATE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_FILETEMPLATE_INPUT_NAME;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_FILETEMPLATE_INPUT_PATH;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_FILETEMPLATE_MEMORY;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_FILETEMPLATE_NAME;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_FILETEMPLATE_PATH;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_FILETEMPLATE_REGISTER;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_HORZ_PAGE_LAYOUT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_LABELTEMPLATE_INPUT_NAME;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_LABELTEMPLATE_NAME;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_LABEL_NOT_FOUND;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_WARRING_NAME_TAB_CODE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_CREATENODE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_CREATENODE_FAIL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_DELETEFIELDGROUP;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_DELETEFIELDGROUP_FAIL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_DELETENODE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_DELETENODE_FAIL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_DOC_TITLE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_FILEPATH;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_FOLDER_STR;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_GROUP_NONESELECT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_NAME;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_OPEN_TITLE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_READONLY_FILE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_REPEATFIELDGROUP;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_REPEATFIELDGROUP_FAIL;
	/**
	 * IDS_XML_REPEATFIELDGROUP_NOSELECT comes before IDS_XML_REPEATNODE because 'F' sorts before
	 * 'N'. Related FAIL entries always follow their base name directly, for example
	 * IDS_XML_REPEATNODE then IDS_XML_REPEATNODE_FAIL.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_REPEATFIELDGROUP_NOSELECT;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_REPEATNODE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_REPEATNODE_FAIL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_SCHEMA_TYPE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_SETFIELDGROUP;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_SETFIELDGROUP_FAIL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_TEMPLATE_FILTER;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_UNSETFIELDGROUP;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_UNSETFIELDGROUP_FAIL;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_UPDATENODE;
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_UPDATENODE_FAIL;
	/**
	 * The class is final and declares only static fields, so no subclass can add or hide entries.
	 * Every ID in both groups lives on this one class.
	 */
	public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_XML_VALIDATE_RESULT;
}
