package com.rallario.sdk.suitelib;

// Declares public static int constants that identify string resources for the action group
// dialogs (password, bookmark, character shape, date style, delete controls, document
// information and document password).
public final class R$string
{
    /**
     * None of these fields is final, so none is a constant expression. The compiler reads each
     * value at run time instead of copying it into callers, and no field can be used as a switch
     * case label. Until something assigns a field, it holds the int default of 0, which Android
     * never uses as a resource ID. A 0 read here means the field was never set.
     */
    public static int Hwp___Group1___ActionGroup1___IDC_PASSWD_READ_CURRENT;
    public static int Hwp___Group1___ActionGroup1___IDC_PASSWD_READ_ERASE;
    public static int Hwp___Group1___ActionGroup1___IDC_PASSWD_READ_NEW;
    public static int Hwp___Group1___ActionGroup1___IDC_PASSWD_WRITE_CHANGE;
    public static int Hwp___Group1___ActionGroup1___IDC_PASSWD_WRITE_CURRENT;
    public static int Hwp___Group1___ActionGroup1___IDC_PASSWD_WRITE_ERASE;
    public static int Hwp___Group1___ActionGroup1___IDC_PASSWD_WRITE_NEW;
    /**
     * The password entries use three spellings: IDD_DOC_PASSWORD_, IDD_DOC_PASSWD_ and plain
     * IDD_DOC_ (see IDD_DOC_CHANGE). A lookup or rename that matches only one spelling misses the
     * rest.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_READ_ASK_IDC_STATIC_1;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_PASS_REMOVE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SETTING_WARNING1;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SETTING_WARNING2;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_READ_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_READ_ASK_IDC_PASSWD_CURRENT_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_SECURITY_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SECURITY_HIGH_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_SECURITY_HIGH_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_ASK_IDC_PASSWD_CURRENT_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_WRITE_CONFIRM_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING4;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CONFIRM_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING1;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_PASS_CHANGE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING3;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_NEW_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWD_CHECK;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING2;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_READ;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CONFIRM_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_READ_CONFIRM;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDOK_REMOVE;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SECURITY_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_SECURITY_NORMAL_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_CHANGE;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_READ_ASK_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDOK;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SECURITY_NORMAL_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SETTING_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CAPTION2;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_NEW_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CURRENT_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CURRENT_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_CONFIRM_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_WRITE_STATIC;
    /**
     * The bookmark entries share the IDD_BOOKMARK_ prefix. The IDS_BOOKMARK_TYPE_ pair inside this
     * group uses IDS_ rather than IDC_ after that prefix.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_BOOKMARK_NAME;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_ID_BOOKMARK_INSERT;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_ALIGN_BY_POSITION;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_SORTORDER;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_NEW_BOOKMARK_NAME;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_MOVE;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_LIST_HEADER_CATEGORY;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDS_BOOKMARK_TYPE_NORMAL;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_BOOKMARK_LIST;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_LIST_HEADER_NAME;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_DELETE;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_LIST;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_ID_BOOKMARK_CLOSE;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_ALIGN_BY_NAME;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_EDIT;
    public static int Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDS_BOOKMARK_TYPE_BLOCK;
    public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_RADIO_INPUT_STRING;
    public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDOK;
    public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_LANGUAGE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_RADIO_INPUT_CODE;
    public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_STATIC_FORMAT;
    public static int Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_STATIC_SELECT;
    public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_IDC_STATIC_CTRLLIST;
    public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_ReleaseAll;
    public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_IDC_CHECK_ALL;
    public static int Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_IDOK;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_BKCOLOR_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_UNDERLINE;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SHADOW;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUPERSCRIPT;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_TEXTCOLOR_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_BKCOLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SPACING_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_RATIO_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUBSIZE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_TEXTCOLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STATIC_3;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_NORMAL;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_FACENAME_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_ENGRAVE;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_OFFSET_STATIC_2;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_LANGUAGE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUBSCRIPT;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SIZE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_RATIO_STATIC_2;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_EMBOSS;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STATIC_SET;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STRIKEOUT;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_OFFSET_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SMALLCAP;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_BOLD;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_ITALIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_OUTLINE;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STATIC_PROPERTY;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_SUBSIZE_STATIC_2;
    /**
     * The IDD_CHAR_SHAPE_EXT_ names also begin with IDD_CHAR_SHAPE_. A prefix match on the shorter
     * form returns both groups together.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKEOUT_COLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKE_BUTTON;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_UNDERLINE_SHAPE;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_ETC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_CENTER;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_UNDERLINE;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_STRIKEOUT;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_EMPHASISDOT_TYPE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_TYPE_CONTINUOUS;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_USE_FONTSPACE;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW_COLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_STRIKEOUT_SHAPE;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_UNDERLINE_COLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_DOWN;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_USE_KERNING;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_EMPHASISMARK_BUTTON;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_UP;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_COLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW_OFFSET_X;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_SHADOW_OFFSET_Y;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_OUTLINE_TYPE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_TYPE_NONE;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_TYPE_DROP;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_OUTLINE_BUTTON;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_UNDERLINE_COLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_SHADOW_TYPE_NONE;
    /**
     * IDD_CHARSHAPE_BORDER_ has no underscore between CHAR and SHAPE. A search for IDD_CHAR_SHAPE
     * does not find this group.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_TOP;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHARSHAPE_BORDER_LINETYPE_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BUTTON_FACECOLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_ALL;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHARSHAPEBF_LINE_COLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHECK_CHARSHAPEBF_SHADOW;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_STATIC_BORDER;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_STATIC_CHARSHAPEBF_HATCHSTYLE;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHARSHAPE_BORDER_LINEWIDTH_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_CHECK_CHARSHAPEBF_3D;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_STATIC_HATCHCOLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BUTTON_HATCHCOLOR;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_RIGHT;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_BOTTOM;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_BTN_CHARSHAPEBF_LINE_LEFT;
    public static int Hwp___Group1___ActionGroup1___IDD_CHARSHAPE_BORDER_IDC_STATIC_LINE_COLOR;
    /**
     * The numbers after IDC_STATIC_ are part of each name only. They are declared out of order and
     * do not index anything in this class. Plain IDC_STATIC is a separate field from the numbered
     * ones.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_CHECK_RECORD;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_4;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_11;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_2;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_1;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_3;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_CAPTION;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_CHECK_HIDE;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_12;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_9;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_14;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_CHECK_READONLY;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_CHECK_SYSTEM;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_13;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_5;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_10;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_8;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_7;
    public static int Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_DOC_INFO_ICON;
    /**
     * These two fields belong with the IDD_CHAR_SHAPE_ and IDD_CHAR_SHAPE_EXT_ groups even though
     * they are declared last. Java resolves fields by name, so declaration order has no effect.
     * Find all members of a group by name prefix, not by position.
     */
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_IDC_STATIC_2;
    public static int Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STATIC_STRIKEOUT_COLOR;
}
