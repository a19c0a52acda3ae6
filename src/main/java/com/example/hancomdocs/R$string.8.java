package com.example.hancomdocs;

// String resource identifiers for paragraph, password, spell-check, section and style dialogs.
public final class R$string {
    /**
     * None of these fields is final, so each holds 0 until something assigns it. Because the
     * values are not compile-time constants, Java does not copy them into the classes that read
     * them, so every read sees the value current at that moment. Android treats 0 as "no
     * resource", so a getString call with a field that has not yet been assigned throws
     * Resources.NotFoundException.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARATAB_TITEL;
    /**
     * These fields are not constants, so they cannot be used as case labels in a switch. Code that
     * branches on them has to compare with if/else instead.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_AT_LEAST_FIVE_CHARS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_CONFIRM;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_CONFIRM2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_INPUT_WRITE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_MINLENGTH;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_WRONGPASSWORD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWORD_MISMATCH;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_INPUT_CURRENT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARAGRAPH_BORDER_POS_TOP;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARAGRAPH_BORDER_POS_LEFT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARAGRAPH_BORDER_POS_BOTTOM;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARAGRAPH_BORDER_POS_RIGHT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARAGRAPH_TD_AUTO_TAB_END;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARATAB_AUTO;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARATAB_DELETE_ALL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARAGRAPHTAB_TYPE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARAGRAPHTAB_POS;
    /**
     * The PARANUMSHAPE fields here and the PAPANUMSHAPE fields below are separate names. Anything
     * that refers to them by name has to use each spelling exactly as written.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARANUMSHAPE_USER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARANUMSHAPE_DEFAULT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARANUMSHAPE_NONE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARAGRAPH_UPMARGIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARAGRAPH_DOWNMARGIN;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARANUMSHAPE_QUANTITY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARANUMBULLET_LEVELDOWN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARANUMBULLET_LEVELUP;

    /**
     * The indexes run from 1 to 10 with no index 0. Each index has a NAME field followed by its
     * ENU_NAME companion, which gives ten pairs.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME1;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME1;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME3;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME3;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME4;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME4;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME6;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME6;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_NAME10;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_NAME10;
    /**
     * FORMAT also runs from 1 to 10, but only 7, 8 and 9 have an ENU_FORMAT companion. Code that
     * pairs a format with an ENU_ field by index cannot assume every index has one.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT1;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT3;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT4;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT6;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_FORMAT7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_FORMAT8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_ENU_FORMAT9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPANUMSHAPE_FORMAT10;
    /**
     * The three PARANUM fields use a different prefix from the numbered PAPANUMSHAPE fields above
     * and are not part of that 1 to 10 sequence.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARANUM_NAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARANUM_USER_DEFINE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARANUM_EXIST_SAMENAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_PASS_BUTTON;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_REMOVE_SYMBOL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_CONFUSEWORD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_LOAD_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_HELP_OPENERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_CHECKEND;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_RESTART_MESSAGE;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PICTUREBULLET_NOT_EXIST_PATH;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STRING_IMAGE_FILTER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STRING_IMAGE_FILTER2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PAPERLO_VIOLATE_MINSIZE;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLEFILTER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLETEMPLATE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLETEMPLATE_TO_BASETEMPLATE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLETEMPLATE_NO_SUMMARY;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SEC_NOTIFY_MSG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SECTION_TYPE_NORMAL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SECTION_TYPE_HIDE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SECTION_NUMBER_EVEN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SECTION_NUMBER_ODD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SECTION_NUMBER_CONTINUE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SECTION_NUMBER_USER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SAVENOTE_OVERWRITE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SAVENOTE_EXISTDIR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SAVENOTE;
    /**
     * The plain filter and the _USA filter are distinct fields, so choosing between them has to
     * happen in the code that reads them.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SAVENOTE_FILTER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SAVENOTE_FILTER_USA;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLEADD_OK;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_CURSHAPE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_MSG_REMOVE_ALL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_ERR_REMOVE_ALL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_CONFIRM_SAVE_NOJS;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_CONFIRM_SAVE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_CONFIRM_IMPORTALL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_CONFIRM_IMPORTSELECTED;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_CONFIRM_EXPORTALL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_CONFIRM_EXPORTSELECTED;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_EXPORT_NEWSTYLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_OVERWRITE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_REFERRED;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_NEW_NAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_CLEAR_CHARSTYLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_COLUMN_NAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_COLUMN_TYPE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_COLUMN_SHORTCUT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_EDIT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_ADD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLECOPY_EXPORT_OVERWRITE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLECOPY_EXPORT_OVERWRITEALL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLECOPY_IMPORT_OVERWRITE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLECOPY_IMPORT_OVERWRITEALL;


    /**
     * The spell-check fields are split into several runs across this class, here and after the
     * RESTART_BUTTON and REVISION fields. A change that covers "all SPELL strings" has to find
     * every run.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXCONFIG_TITLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXCONFIG_APPLY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXCONFIG_SAVEFAIL;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXDIC_LOADFAIL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXDIC_DEF;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXDIC_DATEFORM;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXDIC_HEADER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXDIC_MAKE_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXDIC_DUPLICATE_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXDIC_TEMPNAME;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_AUXDIC_DELIVER;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_USRDICDEF;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_USRDICLOAD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_USRDICSAVE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_USERDIC_DUPLICATION_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_USERDIC_CANNOTINSERT_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_USERDIC_EMPTYWORD;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_USERDIC_SAVE_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_USERDIC_OPEN_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_USERDIC_HEADER;

    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_VIEWDIC_RESULT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_VIEWDIC_LABEL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_STYLETYPE1;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_STYLETYPE2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_RESTART_BUTTON;
    
    /**
     * There are six alignment choices, including MIXED. Code that maps an alignment value to one
     * of these needs a case for each of the six.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_LEFT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_CENTER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_RIGHT;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_MIXED;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_DISTRIBUTE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_DISTRIBUTE_SPACE;
    /**
     * There are four paragraph-head kinds, with NONE listed first.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_HEAD_NONE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_HEAD_BULLET;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_HEAD_NUMBER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_HEAD_OUTLINE;
    /**
     * Levels are numbered from 1 to 10. A zero-based level index has to be shifted by one to reach
     * the matching field, so level 0 corresponds to PARA_LEVEL1.
     */
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL1;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL3;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL4;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL5;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL6;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL7;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL8;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL9;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_LEVEL10;


    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SHAREVIOLATION_ERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SEARCHADDRESS_TITLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SEARCHADDRESS_MSG;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SEARCHFOREIGN_TITLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SEARCHFOREIGN_MSG1;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SEARCHFOREIGN_MSG2;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SEARCHFOREIGN_MSG3;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_REVISIONDEF_MODIFY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_REVISIONHYPERLINK_MODIFY;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_REVISION_ERROR_SYMBOL;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_REVISION_ERROR_LEFTMOVE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_REVISION_ERROR_RIGHTMOVE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_START_MESSAGE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_EXPLAIN;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_ADD_TITLE;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_HEADER;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_SYMBOLERROR;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_DOCUMENT_END;
    public static int Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_SPELL_MORECHECK;	
}
