package com.rallario.sdk.hwplib;

/**
 * Each field holds an Android resource ID, not the text itself; pass it to Context.getString or
 * Resources.getString to get the string for the current locale. The fields are public static but
 * not final, so they are not compile-time constants. Callers read them at run time rather than
 * copying the number into their own class files, and they cannot be used as case labels in a
 * switch statement.
 */
public final class R$string {
	 /**
	  * Android resource IDs follow the 0xPPTTEEEE layout: one package byte, one type byte, then a
	  * 16-bit entry index. Here 0x7f1313e5 splits into package 0x7f, type 0x13 and entry 0x13e5,
	  * which is 5093. Every field in this class shares the 0x7f13 prefix, so only the low 16 bits
	  * tell entries apart.
	  */
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_FRAME_VERTICAL_RULER = 0x7f1313e5;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_HELP_CONTENTS = 0x7f1313e6;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_HELP_INDEX = 0x7f1313e7;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_HELP_WEBHELP0 = 0x7f1313e8;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_HELP_WEBHELP1 = 0x7f1313e9;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_HELP_WEBHELP2 = 0x7f1313ea;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_HELP_WEBHELP9 = 0x7f1313eb;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_INDEXMARK = 0x7f1313ec;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_INSERT_FIELD_MASTER_PAGE = 0x7f1313ed;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_MACRO_PLAY1 = 0x7f1313ee;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_MASTER_PAGE_TYPE = 0x7f1313ef;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_NOTE_LINE_COLOR = 0x7f1313f0;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_NOTE_LINE_LENGTH = 0x7f1313f1;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_NOTE_LINE_SHAPE = 0x7f1313f2;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_NOTE_LINE_WEIGHT = 0x7f1313f3;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_NOTE_NUM_SHAPE = 0x7f1313f4;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_NOTE_POSITION = 0x7f1313f5;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PARA_SHAPE_LINE_SPACING = 0x7f1313f6;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PV_CLOSE = 0x7f1313f7;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PV_EDIT_CURRENT_PAGE = 0x7f1313f8;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PV_MARGIN_BORDER = 0x7f1313f9;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PV_MIRROR_VIEW = 0x7f1313fa;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PV_MULTI_PAGES = 0x7f1313fb;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PV_ONE_PAGE = 0x7f1313fc;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PV_PAGE_BORDER = 0x7f1313fd;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PV_PRINTER_PAPER_LIST = 0x7f1313fe;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PV_ZOOM_LIST = 0x7f1313ff;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_SHAPE_OBJECT_ARROW_STYLE = 0x7f131400;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_SHAPE_OBJECT_CREATE_LINE = 0x7f131401;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_SHAPE_OBJECT_FILL_COLOR = 0x7f131402;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_SHAPE_OBJECT_LINE_COLOR = 0x7f131403;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_SHAPE_OBJECT_LINE_STYLE = 0x7f131404;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_SHAPE_OBJECT_LINE_WIDTH = 0x7f131405;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_STYLE_COMBO = 0x7f131406;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_AUTO_DRAW_PEN_COLOR = 0x7f131407;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_AUTO_DRAW_PEN_STYLE = 0x7f131408;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_AUTO_DRAW_PEN_WIDTH = 0x7f131409;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_FORMULA_AVG_HOR = 0x7f13140a;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_FORMULA_AVG_VER = 0x7f13140b;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_FORMULA_PRO_HOR = 0x7f13140c;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_FORMULA_PRO_VER = 0x7f13140d;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_FORMULA_SUM_HOR = 0x7f13140e;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_FORMULA_SUM_VER = 0x7f13140f;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_MAKE_CELL_HEIGHT_SAME = 0x7f131410;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_MAKE_CELL_WIDTH_SAME = 0x7f131411;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TEXTART_CREATE_NEW = 0x7f131412;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TOOLBAR_LIST = 0x7f131413;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_VIEW_ZOOM_RIBON = 0x7f131414;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_WINDOW_ALIGN_CASCADE = 0x7f131415;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_WINDOW_LIST = 0x7f131416;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_WINDOW_NEW = 0x7f131417;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_WINDOW_NOSPLIT = 0x7f131418;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_WINDOW_SPLIT_ALL = 0x7f131419;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_WINDOW_SPLIT_HORZ = 0x7f13141a;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_WINDOW_SPLIT_VERT = 0x7f13141b;
	 /**
	  * The entry index keeps rising by exactly one where the name prefix changes from HWPAID to
	  * HWPCTRLAID. The numbers follow the names' sort order, not any grouping by prefix. Adding or
	  * removing a name moves the IDs of every name that sorts after it, so these numbers must not
	  * be stored in files, preferences or anything else that outlives the build.
	  */
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPCTRLAID_EDIT_FIND = 0x7f13141c;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPCTRLAID_EDIT_REPLACE = 0x7f13141d;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPIDS_INDICATOR_LINEINFO = 0x7f13141e;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPIDS_INDICATOR_PAGEINFO = 0x7f13141f;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPIDS_INDICATOR_VIEWTYPE = 0x7f131420;
	 /**
	  * This is the first IDS_ entry. Its 0x1421 follows directly from the HWPIDS block above, so
	  * nothing in the numbering marks where one prefix family ends and the next begins.
	  */
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_APP_ERROR_OLE_EXECUTE = 0x7f131421;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ASK_SAVE = 0x7f131422;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CLOSE = 0x7f131423;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CODE_BIG5 = 0x7f131424;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CODE_GB = 0x7f131425;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CODE_KS = 0x7f131426;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CODE_KSSM = 0x7f131427;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CODE_SJIS = 0x7f131428;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CODE_UNICODE = 0x7f131429;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CODE_UTF8 = 0x7f13142a;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CONFIRMSCANHFT = 0x7f13142b;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CTRL_BASE_TEMPLATE_USER_NAME = 0x7f13142c;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CTRL_BASE_TEMPLATE_USER_NAME_USA = 0x7f13142d;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFAULT_FONT_HEIGHT = 0x7f13142e;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFAULT_FONT_NAME = 0x7f13142f;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_BULLET = 0x7f131430;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_COMMENT = 0x7f131431;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_DRAW = 0x7f131432;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_FORMAT = 0x7f131433;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_HEADERFOOTER = 0x7f131434;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_IMAGE = 0x7f131435;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_MASTERPAGE = 0x7f131436;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_NOTE = 0x7f131437;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_STANDARD = 0x7f131438;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_TABLE = 0x7f131439;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DIRECTION_ALLDOC = 0x7f13143a;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DIRECTION_BACKWARD = 0x7f13143b;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DIRECTION_FORWARD = 0x7f13143c;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DLG_FILTER = 0x7f13143d;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_EMPTY_DOC = 0x7f13143e;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_ACCESS_DOC = 0x7f13143f;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_CREATE_IME = 0x7f131440;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_GET_ID = 0x7f131441;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_INTERFACE_IS_NOT_READY = 0x7f131442;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_INTERNAL_ACTION = 0x7f131443;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_INTERNAL_DOC = 0x7f131444;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_INTERNAL_VIEW = 0x7f131445;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_LOAD_MODULE = 0x7f131446;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_NO_TOOLBAR_BUTTON = 0x7f131447;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_OBJ_CREATION = 0x7f131448;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_TOOLBAR_ID_NOT_EXIST_FORMAT = 0x7f131449;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_FILECHECK_WARNING = 0x7f13144a;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_FILE_CATEGORY = 0x7f13144b;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_FILE_OPEN = 0x7f13144c;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_FILE_SAVEAS = 0x7f13144d;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_FILE_SAVEBLOCK = 0x7f13144e;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_FILTERLIST_OPEN = 0x7f13144f;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_FILTERLIST_SAVE = 0x7f131450;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_FINISHSCANHFT = 0x7f131451;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_HELP = 0x7f131452;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_IGNORE = 0x7f131453;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_HANGUL = 0x7f131454;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_HANJA = 0x7f131455;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_JAPANESE = 0x7f131456;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_LATIN = 0x7f131457;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_OTHER = 0x7f131458;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_REP = 0x7f131459;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_SYMBOL = 0x7f13145a;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_USER = 0x7f13145b;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_MODE_INSERT = 0x7f13145c;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_MODE_OVERWRITE = 0x7f13145d;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_NO = 0x7f13145e;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ONEPAGE_LEFT = 0x7f13145f;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ONEPAGE_RIGHT = 0x7f131460;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_PAGE_NUMBER = 0x7f131461;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_PAGE_SETUP = 0x7f131462;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_READ_ONLY = 0x7f131463;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_RETRY = 0x7f131464;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_RUN_SCRIPT = 0x7f131465;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_RUN_SCRIPT_TITLE = 0x7f131466;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_SCANHFT = 0x7f131467;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_SCRIPT_CREATE_ERROR = 0x7f131468;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_SCRIPT_PARSING_ERROR = 0x7f131469;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_BIG_PAGE = 0x7f13146a;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_COLDEF = 0x7f13146b;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_EVEN_PAGE = 0x7f13146c;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_LEFT_PAGE = 0x7f13146d;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_PAGE = 0x7f13146e;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_PARA = 0x7f13146f;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_REPFONT_LOAD_ERR = 0x7f131470;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_RIGHT_PAGE = 0x7f131471;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_TWOSIDE_LEFT = 0x7f131472;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_TWOSIDE_RIGHT = 0x7f131473;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_USERTYPE_PAPER_DELETE = 0x7f131474;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_VIEW_ZOOM_CUSTOM = 0x7f131475;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_VIEW_ZOOM_FIT_PAGE = 0x7f131476;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_VIEW_ZOOM_FIT_WIDTH = 0x7f131477;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_YES = 0x7f131478;
	 /**
	  * ID_ names come after every IDS_ name because the sort is by character code, and 'S' (0x53)
	  * is lower than '_' (0x5f). Renaming a field between these two spellings therefore changes
	  * its position and shifts the IDs around it.
	  */
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_CONTROLINFO = 0x7f131479;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_LINEINFO = 0x7f13147a;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_OVER = 0x7f13147b;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_PAGEINFO = 0x7f13147c;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_VIEWTYPE = 0x7f13147d;
	 /**
	  * The middle part of the name changes here, but the numbering still runs on from 0x147d to
	  * 0x147e. All strings in the package share one type and one index sequence, whatever their
	  * name prefix.
	  */
	 public static int Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_DLG_CAPTION = 0x7f13147e;
	 public static int Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_LICENSE_CAPTION = 0x7f13147f;
	 public static int Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_PRODUCT_INFO_CAPTION = 0x7f131480;
	 public static int Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_VERSION_CAPTION = 0x7f131481;
	 /**
	  * This is the last entry shown, 0x1482, which is index 5250. From 0x13e5 (5093) through
	  * 0x1482 there are 5250 − 5093 + 1 = 158 indices, which matches the 158 fields in this class.
	  * The range is contiguous with no gaps. No field holds zero, which Android treats as "no
	  * resource".
	  */
	 public static int Hwp___UnifiedRes___UnifiedResource___STRINGTABLE_IDS_ALIGNMENT_VER_CENTER = 0x7f131482;
}
