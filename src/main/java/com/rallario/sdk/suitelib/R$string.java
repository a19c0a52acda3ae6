package com.rallario.sdk.suitelib;

// Holds the integer resource identifiers for string entries, grouped by dialog, table and feature.
public final class R$string {
    /**
     * This holds an int resource identifier, not the class name itself. Callers must resolve it
     * through the platform resources to get the string, and the type gives no check that the id
     * points at a string entry.
     */
    public static int CronetProviderClassName;
    /**
     * Every field here is a non-final static int with no initializer, so each starts at 0 until
     * something assigns it. Android treats 0 as "no resource", so a lookup made before assignment
     * fails rather than returning text.
     */
    public static int Common___HncObject___XDrawObj___IDD_OBJECT_BROWSE;
    public static int Common___HncObject___XDrawObj___IDD_OBJECT_IDOK;
    public static int Common___HncObject___XDrawObj___IDD_OBJECT_IDCANCEL;
    public static int Common___HncObject___XDrawObj___IDD_OBJECT_FILE;
    public static int Common___HncObject___XDrawObj___IDD_OBJECT_CAPTION;
    public static int Common___HncObject___XDrawObj___IDD_OBJECT_HELP_MSG;
    /**
     * Because these fields are not final, they are not compile-time constants. They cannot be used
     * as switch case labels or annotation values, and each read fetches the current value instead
     * of one fixed into the caller when it was built.
     */
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_CAPTION;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_INSERT_ROW;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_DELETE_ROW;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_INSERT_COLUMN;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_DELETE_COLUMN;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_EMPTY_VALUE;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_SWAP;
    public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_STATIC;
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDOK;
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDCANCEL;
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDC_SKIP;
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_CAPTION;
    public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDC_STATIC_HANJALIST;
    /**
     * The fields are public and writable from any code. A caller that copies a value into its own
     * field or collection will not see a later reassignment here, so read the field at the point
     * of use.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_TRANS_HANJA_ERROR_MSG;
    public static int Common___HncAtlExt___HncATLExt___IDD_GRID_DIALOG_IDC_CLEAR_DATA_YES;
    public static int Common___HncAtlExt___HncATLExt___IDD_GRID_DIALOG_IDC_CLEAR_DATA_NO;
    public static int Common___HncAtlExt___HncATLExt___IDD_GRID_DIALOG_IDC_CLEAR_DATA;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDM_EDITCTRL_DELETE;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_USER_CODE_ADD;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_SHEET_CODE;
    /**
     * The CODE_RANGE entries are not in numeric order, and suffixed forms such as _1 and _2 are
     * separate fields with their own ids. Refer to each by its full name; Java reflection does not
     * guarantee field order, so an index into getDeclaredFields is not a stable way to find one.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE64;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE64_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE64_2;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE12;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE12_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE78;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE4;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE56;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE80;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE80_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE34;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE38;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE44;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE76;
    /**
     * Until values are assigned, every field equals every other (all 0). Equality tests or map
     * keys built from these ids would collide at that point; for example, RANGE0 == RANGE1 is true
     * while both are still 0.
     */
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE0;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE2;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE3;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE5;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE6;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE7;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE8;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE9;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE10;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE11;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE11_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE13;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE14;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE15;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE16;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE17;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE18;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE19;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE20;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE21;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE22;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE23;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE24;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE25;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE26;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE27;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE28;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE29;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE29_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE30;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE31;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE32;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33_2;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33_3;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33_4;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_2;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_3;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_4;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_5;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_6;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_7;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_8;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_9;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE36;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE37;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE39;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE40;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE41;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE42;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE43;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE45;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE46;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE47;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE48;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE49;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE50;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE51;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE52;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE53;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE54;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE54_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE54_2;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_2;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_3;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_4;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_5;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_6;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_7;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_8;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_9;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_10;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_11;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE57;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE57_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE58;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE59;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE60;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE61;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE62;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE63;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE65;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE66;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE67;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE67_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE68;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE69;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_2;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_3;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_4;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_5;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE71;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE71_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE73;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE74;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE75;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE75_1;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE77;
    public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE79;
    /**
     * Names in this group join path-like segments with triple underscores. The whole string is one
     * Java identifier, so a reference must match it exactly, including the doubled segment words.
     */
    public static int Common___HncActionDialog___HncActionDialog___STRINGTABLE_IDS_CODETABLE_USER_TITLE2;
    public static int Common___HncActionDialog___HncActionDialog___IDD_CODE_TABLE_HWP97_MODELESS_IDC_STATIC_HNC_UNICODE2;
    public static int Common___HncActionDialog___HncActionDialog___IDD_CODE_TABLE_HWP97_MODELESS_IDC_STATIC_HNC_DOMAIN2;
    public static int Common___HncActionDialog___HncActionDialog___IDD_SHEET_CODE_TABLE_MODELESS_IDOK;
    public static int Common___HncActionDialog___HncActionDialog___IDD_SHEET_CODE_TABLE_MODELESS_CAPTION;
    public static int Common___HncActionDialog___HncActionDialog___STRINGTABLE_IDS_UNICODE_TITLE2;
    /**
     * These entries use single underscores and no segment prefix, unlike the groups above. Only
     * the exact identifier matters to code that refers to them; the naming style carries no
     * behaviour.
     */
    public static int Condition_Format_Bottom10;
    public static int Condition_Format_Bottom10_Format_Cell;
    public static int Condition_Format_Between;
    public static int Condition_Format_Custom_Format;
    public static int Condition_Format_Duplicate_Values;
    public static int Condition_Format_Duplicate_Format_Cell;
    public static int Condition_Format_Duplicate_Duplicate;
    public static int Condition_Format_Duplicate_Unique;
    public static int Condition_Format_Duplicate_Format_Apply;
    public static int Condition_Format_Equal;
    public static int Condition_Format_Equal_Format_Cell;
    public static int Condition_Format_Equal_Format_Apply;
    public static int Condition_Format_Red_Text;
    public static int Condition_Format_Red_Fill;
    public static int Condition_Format_Red_Border;
    public static int Condition_Format_Red_Text_Fill;
    public static int Condition_Format_Yellow_Text;
    public static int Condition_Format_Green_Text;
    public static int Condition_Format_Top10_Format_Cell;
    public static int Condition_Format_Top10_Format_apply;
    public static int Condition_Format_Top10;
    public static int Condition_Format_Format_Cell;
    public static int Condition_Format_And;
    public static int Condition_Format_Format_Apply;
    /**
     * The _1, _2 and _3 variants of IDC_STATIC are distinct fields. Swapping one for another
     * compiles without error but shows a different string.
     */
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_CAPTION;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDOK;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDCANCEL;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC_1;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC_2;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC_3;
    /**
     * The double underscore after IDC is part of the identifier as written. Normalising it to a
     * single underscore produces a different name, and any reference would then fail to compile.
     */
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC__CHART_TEXT_COLORPICK_SOLID;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_CHART_TEXT_ITALIC;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_CHART_TEXT_BOLD;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_DIAGRAM_TEXT_CAPTION;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_DIAGRAM_TEXT_IDC_STATIC;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_DIAGRAM_TEXT_TREE;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_CAPTION;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDOK;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDCANCEL;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_STATIC_COMPRESS_SAVE_OPTION;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_CHECK_COMPRESS_REMOVE_CROP_AREA;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_CHECK_COMPRESS_SAVE_AS_SCREEN;
    public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_COMPRESS_ALL_OK;
    /**
     * Like the rest of the class, these ids are plain ints. Passing one where a different kind of
     * resource id is expected is not caught when compiling and shows up only when the lookup runs.
     */
    public static int HCell_Context_Autofilter_IDS_ASCENDING_SORT;
    public static int HCell_Context_Autofilter_IDS_DESCENDING_SORT;
    public static int HCell_Context_Autofilter_IDS_ALL_DATE;
    public static int HCell_Context_Autofilter_IDS_DATE_FILTER;
    public static int HCell_Context_Autofilter_IDS_BEFORE_FILTER;
    public static int HCell_Context_Autofilter_IDS_ABOVE_AVG_FILTER;
    public static int HCell_Context_Autofilter_IDS_BELOW_AVG_FILTER;
    public static int HCell_Context_Autofilter_IDS_CUSTOM_FILTER;
    public static int HCell_Context_Autofilter_IDS_COLOR_FILTER;
    public static int HCell_Context_Autofilter_IDS_CONTAIN_CUSTOM_FILTER;
    public static int HCell_Context_Autofilter_IDS_BEGIN_WITH_CUSTOM_FILTER;
    public static int HCell_Context_Autofilter_IDS_DONT_CONTAIN_CUSTOM_FILTER;
}
