package com.lordedor.office.sdk.lordedor_office_sdk_android;

/**
 * Holds one static int per string resource. The fields are not final, so their values are assigned
 * outside this file, not fixed at compile time. None of them can be a switch case label or an
 * annotation argument, so compare them with if/else instead.
 */
public final class R$string {
    /**
     * No field has an initializer, so each one reads 0 until it is assigned. 0 is never a valid
     * Android resource id, and passing it to Resources.getString throws
     * Resources.NotFoundException.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_MEMO_AND_INDICATION;
    /**
     * Each field name must equal its string resource name character for character. Renaming only
     * one side breaks the match, so keep the spelling exactly as written.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_STATIC_5;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_GRID;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_STATIC_3;
    /**
     * Control keys such as IDC_STATIC recur in many dialogs, for example
     * IDD_PASTE_SPECIAL_IDC_STATIC and IDD_PAGE_SETUP_PAGE_IDC_STATIC. Only the dialog prefix
     * keeps the full names distinct. Java rejects two fields with the same name in one class, so a
     * new entry needs a full name that is not already used.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_INDICATION;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHEET_DIRECTION_RTOL;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_ZERO;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_FORMULA;
    /**
     * Edit entries begin here, but display entries resume at IDC_ROWCOL_HEADER below. One dialog's
     * fields are not contiguous, so find them by prefix, not by position. Nothing is assigned in
     * declarations, so the order has no effect on any value.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_IDC_CELL_EDIT;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_IDC_ENABLE_FILL_RANGE;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_IDC_USE_AUTOPERCENTING;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_ROWCOL_HEADER;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHOW_CELL_ROW;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHOW_CELL_COL;
    /**
     * File entries are also split by IDD_OPTIONS_DISPLAY_IDC_SHEET_TABS. Adding a file entry at
     * either spot gives the same result.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_AUTO_SAVE_TIMER_DESC;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHEET_TABS;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_XLSM_UNSUPPORTED;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_BACKUP_FILE;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_SAVE_HCBK_DESC;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_AUTO_SAVE_DELAY;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_SAVE;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_MIN;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_SEC;
    public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_AUTO_SAVE_ON_IDLE;
    /**
     * Page setup names mix IDC_ and IDW_ control prefixes within one dialog, such as
     * IDW_RADIO_AUTO_FIT next to IDC_RADIO_PORTRAIT. A lookup built from a control key must use
     * the exact prefix, because swapping one for the other names a field that does not exist.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_PG_HEIGHT;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_RADIO_AUTO_PAGE_START;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDW_RADIO_AUTO_FIT;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_RADIO_LANDSCAPE;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_PG_WIDTH;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_RADIO_PORTRAIT;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_RADIO_PAGENUMBER_FROM;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDW_RADIO_ZOOM;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_12;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_11;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_7;
    /**
     * Header entries are split from their CAPTION, which comes after the margin block. Each dialog
     * has at most one CAPTION field, and it can sit anywhere within that dialog's entries.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDW_STATIC1;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDC_STATIC_5;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDW_STATIC2;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_5;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_6;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_8;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_7;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDW_CHECK_VCENTER;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDW_CHECK_HCENTER;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_CHECK_MEMO;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC_7;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_CHECK_GRIDLINES;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_RADIO_PRINT_BY_COL;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_NOSHARP;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_RADIO_PRINT_BY_ROW;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_CHECK_ROWCOL_HEADING;
    public static int HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC;
    /**
     * Paste special radio and check entries have no shared numbering. Each one is a separate
     * field, and none is derived from another, so adding or removing an option changes only its
     * own field.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_CHECK_SKIP_BLANKS;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_MEMO;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_VALUE;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_FORMULA_AND_NUMFORMAT;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_VALUE_AND_NUMFORMAT;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_CHECK_ROWCOL_CHANGE;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_MERGECF;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_FORMAT;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_SUB;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_MULTI;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_ALL;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_ADD;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_FORMULA;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_VALIDATION;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_DIV;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_REFERENCE;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_COL_WIDTH;
    public static int HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_EXCLUDE_BORDER;
    public static int HCell___HclActionBase___ActionBase___IDD_ROW_HEIGHT_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_ROW_HEIGHT_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_ROW_HEIGHT_CAPTION;
    /**
     * Record manager entries include an IDOK field. OK labels are kept per dialog, here and under
     * IDD_PIVOTTABLE, so there is no shared OK string among these fields.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_NEXT_RECORD;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_RESTORE_CONDITION;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_NEW_RECORD;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_PREV_RECORD;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_DEL_RECORD;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_CONDITION;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDOK;
    public static int HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_CAPTION;
    /**
     * Entries for IDD_PT_NUM_GROUP_N, IDD_PT_FIELD_FUNC_DLG, IDD_PT_OPTION, IDD_PT_NUM_GROUP_D and
     * IDD_PT_FUNCTION_DLG are interleaved below. Group them by the part before IDC_ or CAPTION,
     * not by where they appear.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_IDC_CHK_START;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_IDC_CHK_END;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_IDC_RADIO_SUB_AUTO;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FIELD_FUNC_DLG_IDC_RADIO_SUB_CUSTOM;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_CHK_EMPCELLSHOW;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_CHK_COLTOTOAL;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_CHK_START;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_CHK_ROWTOTOAL;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_CHK_END;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_OPTION_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_D_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_IDC_STATIC_PT;
    public static int HCell___HclActionBase___ActionBase___IDD_PT_FUNCTION_DLG_CAPTION;
    /**
     * Pivot table entries use a separate IDD_PIVOTTABLE prefix from the IDD_PT_ entries above. A
     * search on IDD_PT_ does not return these.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_RADIO_NEW_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_RADIO_OLD_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDOK;
    public static int HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_STATIC_5;
    /**
     * Scenario entries interleave IDD_SCENARIO_EDIT, MANAGE, EDITVALUE, ADD and SUMMERY. ADD and
     * EDIT both have their own IDC_CHECK_HIDE and IDC_CHECK_PROTECT, so changing one dialog's
     * label leaves the other unchanged.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_DISPLAY;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_SUMMARY;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_CLOSE;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_CHECK_HIDE;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_CHECK_PROTECT;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_STATIC_EDITOR;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_STATIC_CREATOR;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_STATIC_SCENARIO;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_CHECK_HIDE;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_CHECK_PROTECT;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_EDIT;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_STATIC_1;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_STATIC_1;
    /**
     * Print entries are the last group and use the IDD_PRINT_BASE prefix. Of the target and range
     * choices, only IDC_STATIC_TARGET and IDC_STATIC_RANGE carry a STATIC key.
     */
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_CURRENT_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_RANGE_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_STATIC_TARGET;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_RANGE_ALL;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_ALL;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_HIDDEN_SHEET;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_STATIC_4;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_RANGE_CUSTOM;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_STATIC_RANGE;
    public static int HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_CURRENT_RANGE;
}
