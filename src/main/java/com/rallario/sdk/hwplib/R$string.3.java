package com.rallario.sdk.hwplib;

/**
 * Holds the Android resource IDs for this library's string entries, one public static int per
 * entry. The fields are not final, so their values are not compile-time constants. They cannot be
 * used as switch case labels, and code must read the field rather than copy its number. Look a
 * string up through the field, for example with Resources.getString, and never through a
 * hard-coded literal.
 */
public final class R$string {
    /**
     * The ID packs three parts as 0xPPTTEEEE. Here 0x7f13120c splits into package byte 0x7f, type
     * byte 0x13 and entry index 0x120c. Every field in this class shares the 0x7f13 prefix, so
     * only the low 16 bits tell entries apart.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_NAME=0x7f13120c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_NO_ENTRY=0x7f13120d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_OPENTITLE=0x7f13120e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_RECENT_DELETE=0x7f13120f;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_WITHOUT_NOTE=0x7f131210;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILLAREA_BORDER=0x7f131211;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILLAREA_PAGE=0x7f131212;
    /**
     * The fill-type tile entries run from 0x7f131213 to 0x7f131222 in name order, not in any
     * layout order such as left, center, right. A picker that maps positions to these IDs needs an
     * explicit table rather than an offset from the first entry.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_ALL=0x7f131213;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_CENTER=0x7f131214;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_CENTER_BOTTOM=0x7f131215;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_CENTER_TOP=0x7f131216;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_COLDOWN=0x7f131217;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_COLUP=0x7f131218;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_INSIZE=0x7f131219;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_LEFT_BOTTOM=0x7f13121a;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_LEFT_CENTER=0x7f13121b;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_LEFT_TOP=0x7f13121c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_RIGHT_BOTTOM=0x7f13121d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_RIGHT_CENTER=0x7f13121e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_RIGHT_TOP=0x7f13121f;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_ROWDOWN=0x7f131220;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_ROWUP=0x7f131221;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_ZOOM=0x7f131222;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILTER_TEXT=0x7f131223;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FINISHSCANHFT=0x7f131224;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FLOATSTR_ERROR=0x7f131225;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FONT_GULIM=0x7f131226;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FORBIDDEN_RETURN_TO_STD=0x7f131227;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FORBIDDEN_STR_WARNING=0x7f131228;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FORBIDDEN_STR_WARNING_2=0x7f131229;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FORBIDDEN_TITLE=0x7f13122a;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_GRAD_TEMPLATE=0x7f13122b;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_GRID_LINE_ALL=0x7f13122c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_GRID_LINE_HORZ=0x7f13122d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_GRID_LINE_VERT=0x7f13122e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_HIDING_SELECTED_ALL=0x7f13122f;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_HIDING_SELECTED_CLEAR=0x7f131230;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_HWP_FILTER=0x7f131231;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IDLEAUTOSAVE_UNIT=0x7f131232;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGEINFO_FILE_EXT=0x7f131233;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_EMBEDED=0x7f131234;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_FILENAME_ERROR=0x7f131235;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_INSERT_PAGE=0x7f131236;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_INSERT_PATH=0x7f131237;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_INSERT_STATUS=0x7f131238;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_LINKED=0x7f131239;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_TAG=0x7f13123a;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_UNLINKED=0x7f13123b;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_INVALID_MAPI_DLL=0x7f13123c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_INVALID_PRINT_RANGE_STRING=0x7f13123d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_ERROR_USERDEF_LINE_CHAR_INVALID_STR=0x7f13123e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_LINECHAR_TYPE_SET_FAIL_ERR_MSG_CONTENT=0x7f13123f;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_LINECHAR_TYPE_SET_FAIL_ERR_MSG_TITLE=0x7f131240;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_MSGBOX_ERROR_TRACKCHANGE=0x7f131241;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_MSGBOX_TITLE=0x7f131242;
    /**
     * The seven numbered entries, _0 through _6, happen to sit at 0x7f131243 + n. The next ID,
     * 0x7f13124a, belongs to USER_DEFINE, so base-plus-index arithmetic would reach it silently at
     * n = 7. Because the numbers can change whenever entries are added or removed, choosing among
     * these by arithmetic is fragile. Index an array of the fields instead.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_PREDEFINED_LINECHAR_0=0x7f131243;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_PREDEFINED_LINECHAR_1=0x7f131244;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_PREDEFINED_LINECHAR_2=0x7f131245;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_PREDEFINED_LINECHAR_3=0x7f131246;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_PREDEFINED_LINECHAR_4=0x7f131247;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_PREDEFINED_LINECHAR_5=0x7f131248;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_PREDEFINED_LINECHAR_6=0x7f131249;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_PREDEFINED_LINECHAR_USER_DEFINE=0x7f13124a;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_USERDEFPAPER_PREFIX=0x7f13124b;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_USERDEF_LINE_CHAR=0x7f13124c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_KOGLLICENSE_AREA=0x7f13124d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_KOGLLICENSE_COMMERCIAL=0x7f13124e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_KOGLLICENSE_COUNTRY=0x7f13124f;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_KOGLLICENSE_MODIFY=0x7f131250;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_KOGLLICENSE_STR=0x7f131251;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_KOGLLICENSE_URL=0x7f131252;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_KOGLLICENSE_URL_STR=0x7f131253;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LABEL_DELETE=0x7f131254;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LABEL_DEL_QUESTION=0x7f131255;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LABEL_ETC=0x7f131256;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LABEL_MAKING=0x7f131257;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LABEL_RECENT_DELETE=0x7f131258;
    /**
     * The name is used exactly as it stands. Lookups must spell it LAVEL, and a reference spelled
     * LABEL will not compile against this field.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LAVEL=0x7f131259;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_BY=0x7f13125a;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_COMMERCIAL=0x7f13125b;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_COUNTRY=0x7f13125c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_MODIFY=0x7f13125d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_NAME=0x7f13125e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_NO=0x7f13125f;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_SA=0x7f131260;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_STR=0x7f131261;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_TEXT=0x7f131262;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_TYPE=0x7f131263;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_TYPE_YESNO=0x7f131264;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_URL=0x7f131265;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_URL_STR=0x7f131266;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_VALUE=0x7f131267;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_YES=0x7f131268;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LINKDOC_CIRCULAR_LINK=0x7f131269;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LINKDOC_MESSAGE=0x7f13126a;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LINKDOC_NOPRINT=0x7f13126b;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LINKDOC_NOT_FOUND=0x7f13126c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LINKDOC_OPEN_ERROR=0x7f13126d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LINKDOC_SELECT_FILTER=0x7f13126e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LINKDOC_SELECT_TITLE=0x7f13126f;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LINKDOC_TABOO_PATH=0x7f131270;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LIST_NULL=0x7f131271;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MAILMERGE_EMPTY_STRING_MSG=0x7f131272;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MAILMERGE_EMPTY_STRING_TITLE=0x7f131273;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MAILMERGE_ERR_ENCRYPTED_EXCELFILE=0x7f131274;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MAILMERGE_ERR_OPEN_EXCELFILE=0x7f131275;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MAKEINDEX_NOINDEX=0x7f131276;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MAKEINDEX_TITLE=0x7f131277;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MMG_DBF_OPEN=0x7f131278;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MMG_HWP_OPEN=0x7f131279;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MMG_HWP_SAVE=0x7f13127a;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MMG_NXL_OPEN=0x7f13127b;
    /**
     * Entries are ordered by name in plain character order, so MMG_ sorts before MM_ because 'G'
     * comes before '_'. The FILLAREA entries land before FILL_TYPE for the same reason. Anyone
     * searching this list by eye should expect that ordering, not word-by-word sorting.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MM_MERGE_ERR=0x7f13127c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MM_SELECT_SHEET=0x7f13127d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MOBILE_OPTIMIZED_DISPLAY=0x7f13127e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MSG_PRESENTATION_CREATE=0x7f13127f;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NOLIST_DRAWTEMPLAGERECENT=0x7f131280;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NOLIST_FILETEMPLATEDOCMADANG_FILE=0x7f131281;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NOLIST_FILETEMPLATEDOCMADANG_FOLDER=0x7f131282;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NOLIST_FILETEMPLATERECENT=0x7f131283;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NOLIST_FILETEMPLATESEARCH=0x7f131284;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NOLIST_TEMPLATE_SEARCH=0x7f131285;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NONAME_CATEGORY=0x7f131286;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NONAME_LABEL=0x7f131287;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NO_FAX_DRIVER=0x7f131288;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NUMBERING_EQUATION=0x7f131289;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NUMBERING_FIGURE=0x7f13128a;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NUMBERING_TABLE=0x7f13128b;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NXL_FILTER=0x7f13128c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_OLEPROP_SECNAME=0x7f13128d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_OPENURL_ERROR=0x7f13128e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_OPENURL_NO_BROWSER=0x7f13128f;
    /**
     * The page-selection entries are separate IDs with no numeric relationship to any page-mode
     * value. A mode-to-string mapping has to list each pair explicitly.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PAGEBF_ALLPAGE=0x7f131290;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PAGEBF_BOTHPAGE=0x7f131291;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PAGEBF_EVEN=0x7f131292;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PAGEBF_NO1STPAGE=0x7f131293;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PAGEBF_ODD=0x7f131294;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PAGEBF_ONLY1STPAGE=0x7f131295;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PASSWD=0x7f131296;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PASSWD_CONFIRM=0x7f131297;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PASSWD_CONFIRM2=0x7f131298;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PASSWD_WRONGPASSWORD=0x7f131299;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PASTE_HTML_FORMAT_HTML=0x7f13129a;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PASTE_HTML_FORMAT_TEXT=0x7f13129b;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PDF_NO_CONVERTER=0x7f13129c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PDF_SAVE_ERR_MSG=0x7f13129d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PDF_SAVE_ERR_TITLE=0x7f13129e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PREFERENCE_STARTDLG_BLANK=0x7f13129f;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PREFERENCE_STARTDLG_DOCTEMPLATEDLG=0x7f1312a0;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PREFERENCE_STARTDLG_OPENDLG=0x7f1312a1;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PREFERENCE_STARTDLG_OPENLASTDOC=0x7f1312a2;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PREFERENCE_STARTDLG_RECENTDLG=0x7f1312a3;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PREFERENCE_STARTDLG_XMLFORMATTEMPLATEDLG=0x7f1312a4;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PREPARE_PRINTING=0x7f1312a5;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PRESENTATION=0x7f1312a6;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PRESENT_SOUNG_OPEN=0x7f1312a7;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PRINT_AFTER_PAUSE=0x7f1312a8;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PRINT_COLOR_MODE_GRAY=0x7f1312a9;
    /**
     * This is the last entry shown, at 0x7f1312aa. The range 0x120c through 0x12aa spans 0x9e + 1
     * = 159 IDs, which matches the 159 fields here one-to-one, so the block has no gaps. An entry
     * added anywhere inside the name order would move the IDs of everything after it.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PRINT_COLOR_MODE_LIGHT_GRAY=0x7f1312aa;
}
