package com.example.hancomdocs;

/**
 * Holds one static int per string entry, grouped by the screen or dialog named at the start of
 * each field. The fields are neither final nor initialized here, so each one reads 0 until other
 * code stores a value into it. A 0 therefore means the entry has not been set yet. Because they
 * are not compile-time constants, none of them can be used as a case label in a switch. Callers
 * read whatever value the field holds at run time rather than a copy fixed when they were
 * compiled. The field name is the only key, so renaming one breaks every caller that refers to it.
 */
public final class R$string {
    public static int HCell_Context_Autofilter_IDS_FILTER;
    public static int HCell_Context_Autofilter_IDS_SORT;
    public static int HCell_Context_Autofilter_IDS_REMOVE_FILTER;
    public static int HCell_Context_Autofilter_IDS_NUMBER_FILTER;
    public static int HCell_Context_Autofilter_IDS_TEXT_FILTER;
    public static int HCell_Context_Autofilter_IDS_TODAY_FILTER;
    public static int HCell_Context_Autofilter_IDS_TOMORROW_FILTER;
    public static int HCell_Context_Autofilter_IDS_YESTERDAY_FILTER;
    public static int HCell_Context_Autofilter_IDS_NEXT_WEEK_FILTER;
    public static int HCell_Context_Autofilter_IDS_NEXT_MONTH_FILTER;
    public static int HCell_Context_Autofilter_IDS_NEXT_QUARTER_FILTER;
    public static int HCell_Context_Autofilter_IDS_NEXT_YEAR_FILTER;
    public static int HCell_Context_Autofilter_IDS_THIS_WEEK_FILTER;
    public static int HCell_Context_Autofilter_IDS_THIS_MONTH_FILTER;
    public static int HCell_Context_Autofilter_IDS_THIS_QUARTER_FILTER;
    public static int HCell_Context_Autofilter_IDS_THIS_YEAR_FILTER;
    public static int HCell_Context_Autofilter_IDS_LAST_WEEK_FILTER;
    public static int HCell_Context_Autofilter_IDS_LAST_MONTH_FILTER;
    public static int HCell_Context_Autofilter_IDS_LAST_QUARTER_FILTER;
    public static int HCell_Context_Autofilter_IDS_LAST_YEAR_FILTER;
    public static int HCell_Context_Autofilter_IDS_LATER_FILTER;
    public static int HCell_Context_Autofilter_IDS_YEAR_TO_DATE;
    public static int HCell_Context_Autofilter_IDS_TOP10_FILTER;
    public static int HCell_Context_Autofilter_IDS_GREATER_CUSTOM_FILTER;
    public static int HCell_Context_Autofilter_IDS_LESS_CUSTOM_FILTER;
    public static int HCell_Context_Autofilter_IDS_EQUAL_CUSTOM_FILTER;
    public static int HCell_Context_Autofilter_IDS_NOT_EQUAL_CUSTOM_FILTER;
    public static int HCell_Context_Autofilter_IDS_RANGE_CUSTOM_FILTER;
    public static int HCell_Context_Autofilter_IDS_GREATER_EQUAL_CUSTOM_FILTER;
    public static int HCell_Context_Autofilter_IDS_LESS_EQUAL_CUSTOM_FILTER;
    /**
     * M1 through M12 are twelve separate fields, and Q1 through Q4 below are four more. Nothing
     * here groups them into an array, so code that works through them by number has to name each
     * field in turn.
     */
    public static int HCell_Context_Autofilter_IDS_M1_FILTER;
    public static int HCell_Context_Autofilter_IDS_M2_FILTER;
    public static int HCell_Context_Autofilter_IDS_M3_FILTER;
    public static int HCell_Context_Autofilter_IDS_M4_FILTER;
    public static int HCell_Context_Autofilter_IDS_M5_FILTER;
    public static int HCell_Context_Autofilter_IDS_M6_FILTER;
    public static int HCell_Context_Autofilter_IDS_M7_FILTER;
    public static int HCell_Context_Autofilter_IDS_M8_FILTER;
    public static int HCell_Context_Autofilter_IDS_M9_FILTER;
    public static int HCell_Context_Autofilter_IDS_M10_FILTER;
    public static int HCell_Context_Autofilter_IDS_M11_FILTER;
    public static int HCell_Context_Autofilter_IDS_M12_FILTER;
    public static int HCell_Context_Autofilter_IDS_Q1_FILTER;
    public static int HCell_Context_Autofilter_IDS_Q2_FILTER;
    public static int HCell_Context_Autofilter_IDS_Q3_FILTER;
    public static int HCell_Context_Autofilter_IDS_Q4_FILTER;
    /**
     * Smarttable repeats the FILTER, SORT and REMOVE_FILTER names from the Autofilter group as
     * separate fields. The two sets hold independent values, and setting one leaves the other at
     * whatever it held, 0 if never assigned.
     */
    public static int HCell_Context_Smarttable_IDS_FILTER;
    public static int HCell_Context_Smarttable_IDS_SORT;
    public static int HCell_Context_Smarttable_IDS_REMOVE_FILTER;
    public static int HCell_Context_Smarttable_IDS_ASCENDING_SORT;
    public static int HCell_Context_Smarttable_IDS_DESCENDING_SORT;
    public static int HCell_Context_Smarttable_IDC_OK;
    public static int HCell_Context_PivotTable_Drag_to_Field_Area;
    public static int HCell_Context_PivotTable_IDC_PAGE_FIELD;
    public static int HCell_Context_PivotTable_IDC_COL_FIELD;
    public static int HCell_Context_PivotTable_IDC_ROW_FIELD;
    public static int HCell_Context_PivotTable_IDC_DATA_FIELD;
    public static int HCell_Context_PivotTable_IDC_FIELD_SETTING;
    public static int HCell_Context_PivotTable_IDC_DEL_FIELD;
    public static int HCell_Context_PivotTable_IDC_UP;
    public static int HCell_Context_PivotTable_IDC_DOWN;
    public static int HCell_Context_PivotTable_IDC_FIRST;
    public static int HCell_Context_PivotTable_IDC_END;
    public static int HCell_Context_PivotField_IDS_PIVOTFIELD_LIST;
    public static int HCell_Context_PivotField_IDS_PIVOTFIELD_PAGE;
    public static int HCell_Context_PivotField_IDS_PIVOTFIELD_COLUMN;
    public static int HCell_Context_PivotField_IDS_PIVOTFIELD_ROW;
    public static int HCell_Context_PivotField_IDS_PIVOTFIELD_DATA;
    /**
     * From here the names join their segments with triple underscores. The whole string is the
     * name, so a reference must match every segment and underscore exactly.
     */
    public static int HCell___ActionFrame___ActionFrame___IDD_WORDSHOP_INSERT_CAPTION;
    public static int HCell___HNexcelCtrl___HNexcelCtrl___IDD_HIDE_SHEET_IDC_TITLE;
    public static int HCell___HNexcelCtrl___HNexcelCtrl___IDD_SHEET_NAME_IDC_STATIC;
    public static int HCell___HNexcelCtrl___HNexcelCtrl___IDD_SHEET_NAME_CAPTION;
    public static int HCell___HNexcelCtrl___HNexcelCtrl___IDD_HIDE_SHEET_CAPTION;
    public static int HCell___ActionFrame___ActionFrame___IDD_DataTools;
    public static int HCell___ActionFrame___ActionFrame___IDD_FILE_TEMPLATE_RECENT_IDC_STATIC;
    public static int HCell___ActionFrame___ActionFrame___IDD_PredictAnalysis;

    public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_CHK_COPY;
    public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_STATIC_1;
    public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_STATIC;
    public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_CURRENT_FILTER;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_COPY_OTHER;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_CHECK_ONERECORD;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_EXCLUDE;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_INCLUDE;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC_2;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC_3;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC_5;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_CAPTION;
    public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC_4;

    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_HIDDEN;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_LOCKED;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_STATIC;
    public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_CAPTION;

	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CELLFORMAT;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CHK_COMMA;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_CURRENCY_SYMBOL;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_FRACTION_POINT;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_MINUS;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_SAMPLE;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_TYPE;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_STATIC_LOCALE;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_CAPTION;

	public static int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_RANGE_CAPTION;
	public static int HCell___HclActionBase___ActionBase___IDD_CHART_DATA_RANGE_IDC_STATIC;
	
	/**
	 * LIST0 through LIST16 are 17 fields, and unlike the BORDER and PATTERN lists they are
	 * declared in plain numeric order. A loop over a count must stop at 16 here, not 17.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST0;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST1;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST2;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST3;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST4;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST5;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST6;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST7;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST8;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST9;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST10;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST11;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST12;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST13;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST14;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST15;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST16;

	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_CAPTION;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_DiagDown;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_DiagUp;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_Hinside;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_PRESETS;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_2;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_3;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_5;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_6;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_7;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_8;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_9;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_BOTTOM;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LEFT;
	/**
	 * STATIC_LIST0 through STATIC_LIST13 are 14 fields declared in text order, not numeric order.
	 * LIST10 to LIST13 therefore sit between LIST1 and LIST2. The numeric suffix tells which entry
	 * is which; the position in this list does not.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST0;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST1;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST10;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST11;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST12;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST13;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST2;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST3;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST4;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST5;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST6;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST7;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST8;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST9;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_RIGHT;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_TOP;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_Vinside;

	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_FIT_INTO_CELL;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_INDENT_NEGATIVE;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_INDENT_NORMAL;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_INDENT_POSITIVE;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_MERGE_CELLS;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_PARA_INDENT_STATIC;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_2;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_H_ALIGNMENT;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_LEFT_MARGIN;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_MARGIN;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_RIGHT_MARGIN;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_V_ALIGNMENT;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_WORD_WRAP;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_CAPTION;

	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_CAPTION;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_COLOR_1;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_COLOR_2;
	/**
	 * LIST0 through LIST17 are 18 fields, one more than the GRADIENT list above. They are also in
	 * text order: LIST10 to LIST17 come straight after LIST1, and LIST2 to LIST9 follow them.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST0;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST1;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST10;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST11;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST12;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST13;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST14;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST15;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST16;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST17;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST2;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST3;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST4;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST5;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST6;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST7;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST8;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST9;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_STATIC_2;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_STATIC_3;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_STATIC_4;

	public static int HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_CAPTION;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_IDC_RADIO_ALL;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_IDC_RADIO_FORMAT;
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_IDC_RADIO_VALUE;

	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_CALC;
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_IN;
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_OUT;
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_STATIC_1;
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_STATIC_2;
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDOK;
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_CAPTION;

	/**
	 * These last three carry no dialog segment in their names and belong to none of the groups
	 * above.
	 */
	public static int HCell_List_Header_String;
	public static int HCell_Find_All_Result;
    public static int HCell_FUNCTION_WIZ2_IDS_RESULT_VALUE;
}
