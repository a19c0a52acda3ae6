package com.rallario.sdk.suitelib;

// Holds string resource identifier constants for the action group's string table entries.
public final class R$string {
    /**
     * None of these fields is final or given an initializer, so each one reads 0 until something
     * assigns it at run time. Because they are not compile-time constants, callers read the
     * current value on each access rather than a copy fixed at compile time. Any later assignment
     * is therefore seen by every reader.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIND_REPLACE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_GOTO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERROR_JUMP_TARGET_OBJ;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DIRECTION_ALLDOC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DIRECTION_FORWARD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DIRECTION_BACKWARD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIND_SYMBOL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FILE_INSERTION;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FILE_SAVEBLOCK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DISTRUBUTE_PASSWD_CONFIRM;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DOC_PASSWD_HIGH_LEVEL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DOC_PASSWD_LOW_LEVEL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DOC_PASSWD_CHANGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DOC_PASSWD_ERASE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERROR_USERDEFPAPER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERROR_GOTO_INPUT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ENDNOTE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FOOTNOTE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ENDNOTE_DELETE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FOOTNOTE_DELETE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HEADER_DELETE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FOOTER_DELETE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERROR_USERDEFPAPER_INVALID_STR;
    /**
     * The HYPERLINK_TARGET fields share one naming pattern, one per target kind. Keep the suffixes
     * parallel with the CROSSREF_TARGET fields below if a kind is added, so lookups built from a
     * suffix stay symmetric.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_BOOKMARK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_TABLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_FIGURE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_EQUATION;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_OUTLINE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_JUMP_ERROR;
    /**
     * The CROSSREF_TARGET fields list bookmark, table, picture, equation, outline, footnote and
     * endnote. The CROSSREF_*_PAGE, NUMBER, CAPTION and UPDOWN fields that follow exist only for
     * TABLE and PICTURE. OUTLINE has only PAGE and UPDOWN.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_BOOKMARK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_TABLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_PICTURE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_EQUATION;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_OUTLINE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_FOOTNOTE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TARGET_ENDNOTE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TABLE_PAGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TABLE_NUMBER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TABLE_CAPTION;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_TABLE_UPDOWN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_PICTURE_PAGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_PICTURE_NUMBER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_PICTURE_CAPTION;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_PICTURE_UPDOWN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_OUTLINE_PAGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CROSSREF_OUTLINE_UPDOWN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HANTH_SELECTED_ALL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HANTH_SELECTED_CLEAR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_MODIFY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERROR_FIND_FILE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HANJA_ADD_TITLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HANJA_LOAD_ERR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CTRLNAME_SELECTALL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_DOC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_OPEN_CUR_DOC_CLOSE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_OPEN_NEW_BROWSER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_OPEN_SAME_BROWSER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_INVALID_ADDRESS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_INVALID_MAIL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_INVALID_URL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_SAVE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_CANNOT_CONNECT_URL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERROR_IN_BLOCK;
    /**
     * The HYPERLINK_ERR_ fields form one family, distinct from HYPERLINK_ERROR and
     * HYPERLINK_ERROR_IN_BLOCK above. Code picking a message by error kind must use the ERR_
     * prefix for these.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_ACCESS_DENIED;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_ASSOC_INCOMPLETE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_BAD_FORMAT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_CONVERT_ABSTOREL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_DDE_BUSY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_DDE_FAIL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_DDE_TIMEOUT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_DLL_NOT_FOUND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_FILEPATH_NOT_FOUND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_NO_ASSOC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_OUT_OF_MEMORY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_ERR_SHARE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HANTH_NOTEXIST;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HEADCHAR_NAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HEADCHAR_ASK_DELETE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HEADCHAR_EXIST_SAMENAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_CURRENT_DOCUMENT;
    /**
     * The FINDREPLACE messages come in variant sets. COUNT_FORMAT and FINDEND each have plain,
     * BEGIN, END and WITHSEL forms. FIND_CONTINUE and NOTFOUND have plain, BEGIN and END forms,
     * with no WITHSEL. A caller that chooses a variant for FIND_CONTINUE or NOTFOUND has no
     * WITHSEL field to use.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_COUNT_FORMAT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_COUNT_FORMAT_BEGIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_COUNT_FORMAT_END;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_COUNT_FORMAT_WITHSEL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FINDEND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FINDEND_BEGIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FINDEND_END;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FINDEND_WITHSEL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FIND_CONTINUE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FIND_CONTINUE_BEGIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_FIND_CONTINUE_END;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_NOTFOUND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_NOTFOUND_BEGIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FINDREPLACE_NOTFOUND_END;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DBF_MAX_RECORD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DBF_RANGE_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_OPEN_NEW_TAB;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_OPEN_NEW_WINDOW;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_OPEN_NEW_BROWSER_PROCESS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_EMPTY_DOC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_LINK_HAN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_LINK_OUTER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HANJA_ADD_OVER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_EQUATION_NUMBERING;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIGURE_NUMBERING;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_GOTO_STYLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIT_COLDEF;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIT_PARA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIT_RADOM;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELDINFO_CONTENT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELDINFO_ITEM;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_TEMPLATE_MODIFY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_PATH;
    /**
     * The FIELD_DATEFORM fields are five separate entries, one per suffix, with no shared default
     * among them.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_DATEFORM_KOREA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_DATEFORM_USA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_DATEFORM_CHINA;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_DATEFORM_TIWAN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FIELD_DATEFORM_JAPAN;
    /**
     * The HWPTAB_ fields are one entry per suffix: LEFT, RIGHT, CENTER, DECIMAL and VERT_BAR.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPTAB_LEFT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPTAB_RIGHT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPTAB_CENTER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPTAB_DECIMAL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPTAB_VERT_BAR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_TOO_MANY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_NEWSTYLE_EXIST;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_NEWSTYLE_NOPATH;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_NAME_CLEAR_CHARSTYLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HDFT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HDFT_DONOTEXIST;
    /**
     * The HFS_ fields follow a four-letter suffix scheme. The first two letters take the values
     * NP, PN, NN and FN. The third and fourth letters take the combinations PG, PN, PO, PU and NG,
     * NN, NO, NU, and also FG, FN, FO, FU. Not every combination of the letters is present, so
     * code that builds one of these names from parts must stay within the declared set.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NPNG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NPNN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NPNO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NPNU;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNNG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNNN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNNO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNNU;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NNPG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NNPN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NNPO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_NNPU;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_FNPG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_FNPN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_FNPO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_FNPU;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNFG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNFN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNFO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HFS_PNFU;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_FORMULA_INSERT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_EXPIRED_DRMVER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_UNSUPPORT_DRM_VER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_OPEN_CERTADDRESSBOOK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_LOAD_DRMDLL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_EXIST_CCLIMAGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_CREATETABLE_CELLCNT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_LOADSAVE_TOO_MANY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_LOADSAVE_CURFILE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLETEMPLATE_NOTEMPLATEDIR;
    /**
     * The FORMULADIR_ fields are four direction entries: RIGHT, LEFT, ABOVE and BELOW.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULADIR_RIGHT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULADIR_LEFT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULADIR_ABOVE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULADIR_BELOW;
    /**
     * The FORMULAFORMAT fields are BASIC, INTEGRAL and DECIMAL_ variants with the suffixes ONE,
     * TWN, THREE and FOUR. They are declared in that order rather than grouped by suffix.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULAFORMAT_BASIC;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULAFORMAT_DECIMAL_ONE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULAFORMAT_INTEGRAL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULAFORMAT_DECIMAL_TWN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULAFORMAT_DECIMAL_THREE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_FORMULAFORMAT_DECIMAL_FOUR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_NO_BASETEMPLATE;
    /**
     * The HWPDIC_ fields are two COMPONENT_ status entries followed by one separate BATANG entry.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPDIC_COMPONENT_NOTEXIST;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPDIC_COMPONENT_NOTREGISTER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HWPDIC_BATANG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_NONAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_INVALID_ENGNAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_DEL_DEFAULTSTYLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_ERR_STYLE_EXIST;
}
