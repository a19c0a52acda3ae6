package com.example.hancomdocs;

// Public static int fields that hold string resource ids for the dialog captions and
// control labels of the HCell action dialogs.
public final class R$string {
    /**
     * These fields are static but not final and have no initializers, so each holds 0 until
     * something assigns it a resource id. Code that reads one too early gets 0, and
     * Resources.getString rejects 0 with Resources.NotFoundException rather than returning an
     * empty string.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_SETTINGS_PAGE_IDC_BTN_MAX;
    public static int HCell___HclActionBase___ActionBase___IDD_SETTINGS_PAGE_IDC_CHECK_SHOW_DROPDOWN;
    /**
     * No field here has an initializer, so declaration order has no effect on any value.
     * Reordering or regrouping these lines changes nothing at run time.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_CHECK_ROWCOL_CHANGE;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_CHECK_SKIP_BLANKS;
    /**
     * Each field is independent even when the control part of its name repeats in another dialog.
     * The STATIC, STATIC_2 and STATIC_4 fields here share nothing with the same-suffixed fields of
     * other dialogs, and must not be swapped for them.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_ALL;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_FORMULA;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_FORMULA_AND_NUMFORMAT;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_VALUE;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_VALUE_AND_NUMFORMAT;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_SUB;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_EXCLUDE_BORDER;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_FORMAT;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_MEMO;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_VALIDATION;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_MERGECF;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_ADD;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_MULTI;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_DIV;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_COL_WIDTH;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_REFERENCE;
    /**
     * The part between IDD_ and the control name picks the dialog. A field is only the right one
     * for a label when both the dialog part and the control part match.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_NEW_RECORD;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_DEL_RECORD;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_PREV_RECORD;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_NEXT_RECORD;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_CONDITION;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_RESTORE_CONDITION;
    /**
     * IDOK here is a label id for this dialog alone. The IDOK and IDCANCEL fields of other dialogs
     * are separate fields that may hold different ids.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDOK;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_STATIC_5;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHOW_CELL_ROW;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHOW_CELL_COL;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHEET_TABS;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_ROWCOL_HEADER;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_ZERO;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHEET_DIRECTION_RTOL;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_RADIO_AUTO_PAGE_START;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_RADIO_PAGENUMBER_FROM;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDW_RADIO_ZOOM;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDW_RADIO_AUTO_FIT;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_7;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_11;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_PG_HEIGHT;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_PG_WIDTH;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_RADIO_PORTRAIT;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_RADIO_LANDSCAPE;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_12;
    /**
     * The PAGE_SETUP_PAGE, PAGE_SETUP_SHEET, PAGE_SETUP_MARGIN and PAGE_SETUP_HEADER_NEXCEL groups
     * are distinct dialogs. A control name that appears in more than one of them, such as
     * STATIC_7, refers to a different field in each.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC_7;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_CHECK_MEMO;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_RADIO_PRINT_BY_COL;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_RADIO_PRINT_BY_ROW;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_CHECK_GRIDLINES;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_CHECK_ROWCOL_HEADING;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_NOSHARP;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_STATIC_SCENARIO;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_CLOSE;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_DISPLAY;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_EDIT;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_SUMMARY;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_CHECK_PROTECT;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_CHECK_HIDE;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_STATIC_CREATOR;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_CHECK_PROTECT;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_CHECK_HIDE;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_STATIC_EDITOR;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_VALUE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_VALUE_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_VALUE_IDCANCEL;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDOK;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_RADIO_NEW_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_RADIO_OLD_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC_5;
    /**
     * The N and D number-group fields below are separate even where the control part matches.
     * CHK_START, CHK_END, STATIC and STATIC_2 each exist once per group.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_IDC_CHK_START;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_IDC_CHK_END;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_CHK_START;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_CHK_END;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_IDC_RADIO_SUB_AUTO;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_IDC_RADIO_SUB_CUSTOM;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_ROW_HEIGHT_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_ROW_HEIGHT_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_ROW_HEIGHT_IDC_STATIC_2;
    /**
     * Several PRINT_TARGET and PRINT_RANGE fields label alternatives within one dialog. Each
     * alternative needs its own assigned id, or it shows the 0 failure described at the top.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_HIDDEN_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_STATIC_TARGET;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_CURRENT_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_CURRENT_RANGE;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_RANGE_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_ALL;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_STATIC_RANGE;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_RANGE_CUSTOM;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_RANGE_ALL;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_CHK_COLTOTOAL;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_CHK_ROWTOTOAL;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_CHK_EMPCELLSHOW;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_IDC_STATIC_PT;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_5;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_6;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_7;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_8;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDW_CHECK_HCENTER;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDW_CHECK_VCENTER;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDC_STATIC_5;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDW_STATIC1;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDW_STATIC2;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_IDC_ENABLE_FILL_RANGE;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_IDC_CELL_EDIT;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_IDC_USE_AUTOPERCENTING;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_BACKUP_FILE;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_AUTO_SAVE_ON_IDLE;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_SAVE_HCBK_DESC;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_AUTO_SAVE_DELAY;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_SAVE;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_MIN;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_SEC;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_AUTO_SAVE_TIMER_DESC;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_XLSM_UNSUPPORTED;
}
