package com.rallario.sdk.suitelib;

// Static integer resource identifiers for string entries, such as filter, sort, pivot field,
// and dialog captions and controls.
public final class R$string {
	/**
	* Cell context menu string items
	*/
	public static int HCell_Context_Autofilter_IDS_TODAY_FILTER; ///<today menu name
	/**
	 * Every field in this class is public, static and not final, and none has an initializer. Java
	 * therefore sets each one to 0 when the class loads, and it stays 0 until some code stores
	 * another value.
	 */
	public static int HCell_Context_Autofilter_IDS_YESTERDAY_FILTER; ///<yesterday menu name
	/**
	 * While every field still reads 0, any two of them compare equal, and a map keyed by these
	 * ints would keep only one entry for all of them.
	 */
	public static int HCell_Context_Autofilter_IDS_TOMORROW_FILTER; ///<tomorrow menu name
	public static int HCell_Context_Autofilter_IDS_LAST_WEEK_FILTER; ///<last week menu name
	public static int HCell_Context_Autofilter_IDS_THIS_WEEK_FILTER; ///<this week menu name
	public static int HCell_Context_Autofilter_IDS_NEXT_WEEK_FILTER; ///<next week menu name
	public static int HCell_Context_Autofilter_IDS_LATER_FILTER; ///<later menu name
	public static int HCell_Context_Autofilter_IDS_LAST_MONTH_FILTER; ///<last month menu name
	public static int HCell_Context_Autofilter_IDS_THIS_MONTH_FILTER; ///<this month menu name
	public static int HCell_Context_Autofilter_IDS_NEXT_MONTH_FILTER; ///<next month menu name
	public static int HCell_Context_Autofilter_IDS_LAST_QUARTER_FILTER; ///<last quarter menu name
	public static int HCell_Context_Autofilter_IDS_THIS_QUARTER_FILTER; ///<this quarter menu name
	public static int HCell_Context_Autofilter_IDS_NEXT_QUARTER_FILTER; ///<next quarter menu name
	public static int HCell_Context_Autofilter_IDS_LAST_YEAR_FILTER; ///<last year menu name
	public static int HCell_Context_Autofilter_IDS_THIS_YEAR_FILTER; ///<this year menu name
	public static int HCell_Context_Autofilter_IDS_NEXT_YEAR_FILTER; ///<next year menu name
	public static int HCell_Context_Autofilter_IDS_YEAR_TO_DATE; ///<year to date menu name
	/**
	 * The digit after M equals the month number given in each comment, 1 for January through 12
	 * for December. These are twelve separate fields, not an array, so no index can select one;
	 * code must name each field.
	 */
	public static int HCell_Context_Autofilter_IDS_M1_FILTER; ///<January menu name
	public static int HCell_Context_Autofilter_IDS_M2_FILTER; ///<February menu name
	public static int HCell_Context_Autofilter_IDS_M3_FILTER; ///<March menu name
	public static int HCell_Context_Autofilter_IDS_M4_FILTER; ///<April menu name
	public static int HCell_Context_Autofilter_IDS_M5_FILTER; ///<May menu name
	public static int HCell_Context_Autofilter_IDS_M6_FILTER; ///<June menu name
	public static int HCell_Context_Autofilter_IDS_M7_FILTER; ///<July menu name
	public static int HCell_Context_Autofilter_IDS_M8_FILTER; ///<August menu name
	public static int HCell_Context_Autofilter_IDS_M9_FILTER; ///<September menu name
	public static int HCell_Context_Autofilter_IDS_M10_FILTER; ///<October menu name
	public static int HCell_Context_Autofilter_IDS_M11_FILTER; ///<November menu name
	public static int HCell_Context_Autofilter_IDS_M12_FILTER; ///<December menu name
	/**
	 * Q1 to Q4 follow the same rule as the months: four separate fields, with the digit 1 to 4 as
	 * the quarter number.
	 */
	public static int HCell_Context_Autofilter_IDS_Q1_FILTER; ///<the first quarter menu name
	public static int HCell_Context_Autofilter_IDS_Q2_FILTER; ///<the second quarter menu name
	public static int HCell_Context_Autofilter_IDS_Q3_FILTER; ///<the third quarter menu name
	public static int HCell_Context_Autofilter_IDS_Q4_FILTER; ///<the forth quarter menu name
	/**
	 * The date-range group above holds 16 relative ranges, 12 months and 4 quarters, 32 fields in
	 * all. From here the Autofilter fields name filter and sort entries instead.
	 */
	public static int HCell_Context_Autofilter_IDS_FILTER; ///<Filter menu name
	public static int HCell_Context_Autofilter_IDS_REMOVE_FILTER; ///<remove filter menu name
	public static int HCell_Context_Autofilter_IDS_SORT; ///<Sort menu name
	public static int HCell_Context_Autofilter_IDS_TOP10_FILTER; ///<Top 10 menu name
	public static int HCell_Context_Autofilter_IDS_NUMBER_FILTER; ///<number filter menu name
	public static int HCell_Context_Autofilter_IDS_TEXT_FILTER; ///<text filter menu name
	/**
	 * This custom-filter block declares eight comparisons. Each is its own field, so adding a
	 * comparison means adding a declaration, not extending a list.
	 */
	public static int HCell_Context_Autofilter_IDS_EQUAL_CUSTOM_FILTER; ///<equal filter menu name
	public static int HCell_Context_Autofilter_IDS_NOT_EQUAL_CUSTOM_FILTER; ///<not equal filter menu name
	public static int HCell_Context_Autofilter_IDS_GREATER_CUSTOM_FILTER; ///<greater filter menu name
	public static int HCell_Context_Autofilter_IDS_LESS_CUSTOM_FILTER; ///<less filter menu name
	public static int HCell_Context_Autofilter_IDS_GREATER_EQUAL_CUSTOM_FILTER; ///<greater equal filter menu name
	public static int HCell_Context_Autofilter_IDS_LESS_EQUAL_CUSTOM_FILTER; ///<less equal filter menu name
	public static int HCell_Context_Autofilter_IDS_END_WITH_CUSTOM_FILTER; ///<end with filter menu name
	public static int HCell_Context_Autofilter_IDS_RANGE_CUSTOM_FILTER; ///<range filter menu name

	/**
	 * The Smarttable names repeat Autofilter suffixes such as IDS_SORT, IDS_FILTER and
	 * IDS_REMOVE_FILTER, but each name is its own static slot. Writing one never changes the
	 * other.
	 */
	public static int HCell_Context_Smarttable_IDS_SORT; ///<sort smarttable
	public static int HCell_Context_Smarttable_IDS_ASCENDING_SORT; ///<ascending smarttable sort
	public static int HCell_Context_Smarttable_IDS_DESCENDING_SORT; ///<descending smarttable sort
	public static int HCell_Context_Smarttable_IDS_FILTER; ///<filter smarttable menu name
	public static int HCell_Context_Smarttable_IDS_REMOVE_FILTER; ///<remove smarttable filter menu name
	/**
	 * This IDC_OK belongs to the Smarttable group and is a different field from
	 * IDD_CALC_FORMULA_IDOK further down.
	 */
	public static int HCell_Context_Smarttable_IDC_OK; ///<ok smarttable
	
	/**
	 * These five fields name the pivot field areas column, row, data and page, plus the field
	 * list.
	 */
	public static int HCell_Context_PivotField_IDS_PIVOTFIELD_COLUMN; ///<pivotfield column
	public static int HCell_Context_PivotField_IDS_PIVOTFIELD_ROW; ///<pivotfield row
	public static int HCell_Context_PivotField_IDS_PIVOTFIELD_DATA; ///<pivotfield data
	public static int HCell_Context_PivotField_IDS_PIVOTFIELD_PAGE; ///<pivotfield page
	public static int HCell_Context_PivotField_IDS_PIVOTFIELD_LIST; ///<pivotfield list
	
	/**
	 * The PivotTable IDC_ fields form one group of eleven entries. The IDC_ROW_FIELD,
	 * IDC_COL_FIELD, IDC_DATA_FIELD and IDC_PAGE_FIELD names here are separate from the PivotField
	 * IDS_ names above.
	 */
	public static int HCell_Context_PivotTable_Drag_to_Field_Area; ///<Drag_to_Field_Area
	public static int HCell_Context_PivotTable_IDC_UP; ///<IDC_UP
	public static int HCell_Context_PivotTable_IDC_DOWN; ///<IDC_DOWN
	public static int HCell_Context_PivotTable_IDC_END; ///<IDC_END
	public static int HCell_Context_PivotTable_IDC_FIRST; ///<IDC_FIRST
	public static int HCell_Context_PivotTable_IDC_DEL_FIELD; ///<IDC_DEL_FIELD
	public static int HCell_Context_PivotTable_IDC_FIELD_SETTING; ///<IDC_FIELD_SETTING
	public static int HCell_Context_PivotTable_IDC_DATA_FIELD; ///<IDC_DATA_FIELD
	public static int HCell_Context_PivotTable_IDC_ROW_FIELD; ///<IDC_ROW_FIELD
	public static int HCell_Context_PivotTable_IDC_COL_FIELD; ///<IDC_COL_FIELD
	public static int HCell_Context_PivotTable_IDC_PAGE_FIELD; ///<IDC_PAGE_FIELD
	
	public static int HCell_FUNCTION_WIZ2_IDS_RESULT_VALUE; ///<result value
	public static int HCell_Find_All_Result; ///<find all string
	public static int HCell_List_Header_String; ///<List header string
	
	/**
	 * From here, names use parts split by triple underscores. The part after the last triple
	 * underscore starts with IDD_ and a dialog name. _CAPTION marks that dialog's title, and _IDC_
	 * marks one of its controls.
	 */
	public static int HCell___ActionFrame___ActionFrame___IDD_DataTools ; ///<data tools
	public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_CAPTION; ///<move_copy sheet caption
	public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_CHK_COPY; ///<move_copy sheet check copy
	public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_STATIC_1; ///<move_copy sheet static_1
	public static int HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_STATIC; ///<move_copy sheet static
	public static int HCell___ActionFrame___ActionFrame___IDD_WORDSHOP_INSERT_CAPTION; ///<wordshop insert caption
	public static int HCell___ActionFrame___ActionFrame___IDD_PredictAnalysis; ///<Predict Analysis
	public static int HCell___ActionFrame___ActionFrame___IDD_FILE_TEMPLATE_RECENT_IDC_STATIC; ///<new recent file
	
	/**
	 * The CALC_FORMULA group has seven fields: a caption, two statics, input, output, ok and calc.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_CAPTION; ///<calc formula caption
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_STATIC_1; ///<calc formula static_1
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_IN; ///<calc formula input
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_STATIC_2; ///<calc formula static_2
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_OUT; ///<calc formula output
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDOK; ///<calc formula ok
	public static int HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_CALC; ///<calc formula calc
	
	/**
	 * The CELLFORMAT dialogs that follow (alignment, border, fill, gradient, pattern, protection,
	 * value) share the IDD_CELLFORMAT_ prefix. Only the word after it tells the groups apart.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_CAPTION; ///<alignment caption
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_WORD_WRAP; ///<alignment word_wrap
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_FIT_INTO_CELL; ///<alignment fit_into_cell
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC; ///<alignment static
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_H_ALIGNMENT; ///<alignment static h_alignment
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_LEFT_MARGIN; ///<alignment left_margin
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_MARGIN; ///<alignment margin
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_RIGHT_MARGIN; ///<alignment right_margin
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_V_ALIGNMENT; ///<alignment v_alignment
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_STATIC_2; ///<alignment static2
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_PARA_INDENT_STATIC; ///<alignment text indent
	/**
	 * The three indent fields POSITIVE, NEGATIVE and NORMAL sit together and are distinct from the
	 * PARA_INDENT_STATIC label above them.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_INDENT_POSITIVE; ///<alignment indent positive
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_INDENT_NEGATIVE; ///<alignment indent negative
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_INDENT_NORMAL; ///<alignment indent normal
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_MERGE_CELLS; ///<alignment merge cells
	
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_CAPTION; ///<border caption
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LEFT; ///<border left
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_RIGHT; ///<border right
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_TOP; ///<border top
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_BOTTOM; ///<border bottom
	/**
	 * LIST0 to LIST13 are fourteen separate fields, numbered from 0. A fifteenth entry needs a new
	 * LIST14 declaration, and a loop over them has to name each field.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST0; ///<border list_0
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST1; ///<border list_1
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST2; ///<border list_2
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST3; ///<border list_3
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST4; ///<border list_4
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST5; ///<border list_5
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST6; ///<border list_6
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST7; ///<border list_7
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST8; ///<border list_8
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST9; ///<border list_9
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST10; ///<border list_10
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST11; ///<border list_11
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST12; ///<border list_12
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_LIST13; ///<border list_13
	/**
	 * DiagUp, DiagDown, Hinside and Vinside keep their mixed case. Any code that builds these
	 * names as strings must match that case exactly.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_DiagUp; ///<border diagup
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_DiagDown; ///<border diagdown
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_Hinside; ///<border horizontal_inside
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_Vinside; ///<border vertical_inside
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_PRESETS; ///<border presets
	/**
	 * The STATIC suffixes in this group appear as 2, 8, 9, 3, 6, 7, 5. The number is part of the
	 * name, not a position, so reordering these declarations changes no value.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_2; ///<border static_2
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_8; ///<border static_8
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_9; ///<border static_9
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_3; ///<border static_3
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_6; ///<border static_6
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_7; ///<border static_7
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_BORDER_IDC_STATIC_5; ///<border static_5
	
	/**
	 * CELLFILLSHEETGROUP has one caption and three radio fields: ALL, FORMAT and VALUE.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_CAPTION; ///<fill sheetgroup caption
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_IDC_RADIO_ALL; ///<fill sheetgroup radio_all
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_IDC_RADIO_FORMAT; ///<fill sheetgroup radio_format
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_IDC_RADIO_VALUE; ///<fill sheetgroup radio_value
	
	/**
	 * The gradient group declares no caption field. LIST0 to LIST16 give seventeen fields, three
	 * more than the border lists and one fewer than the pattern lists.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST0; ///<gradient list_0
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST1; ///<gradient list_1
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST2; ///<gradient list_2
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST3; ///<gradient list_3
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST4; ///<gradient list_4
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST5; ///<gradient list_5
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST6; ///<gradient list_6
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST7; ///<gradient list_7
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST8; ///<gradient list_8
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST9; ///<gradient list_9
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST10; ///<gradient list_10
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST11; ///<gradient list_11
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST12; ///<gradient list_12
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST13; ///<gradient list_13
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST14; ///<gradient list_14
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST15; ///<gradient list_15
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_GRADIENT_IDC_LIST16; ///<gradient list_16
	
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_CAPTION; ///<pattern caption
	/**
	 * STATIC_4, STATIC_3 and STATIC_2 are declared in descending order. As with the border
	 * statics, the order has no meaning.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_STATIC_4; ///<pattern static_4
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_STATIC_3; ///<pattern static_3
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_STATIC_2; ///<pattern static_2
	/**
	 * Pattern LIST0 to LIST17 are eighteen fields numbered from 0, so the last suffix is one less
	 * than the count.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST0; ///<pattern list0
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST1; ///<pattern list1
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST2; ///<pattern list2
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST3; ///<pattern list3
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST4; ///<pattern list4
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST5; ///<pattern list5
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST6; ///<pattern list6
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST7; ///<pattern list7
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST8; ///<pattern list8
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST9; ///<pattern list9
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST10; ///<pattern list10
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST11; ///<pattern list11
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST12; ///<pattern list12
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST13; ///<pattern list13
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST14; ///<pattern list14
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST15; ///<pattern list15
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST16; ///<pattern list16
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_LIST17; ///<pattern list17
	/**
	 * COLOR_1 and COLOR_2 are numbered from 1, unlike the LIST fields, which start at 0.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_COLOR_1; ///<pattern color_1
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PATTERN_IDC_COLOR_2; ///<pattern color_2
	
	/**
	 * The PROTECTION group holds a caption, a static label and two checks, LOCKED and HIDDEN.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_CAPTION; ///<protection caption
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_STATIC; ///<protection static
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_LOCKED; ///<protection locked
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_HIDDEN; ///<protection hidden
	
	/**
	 * The VALUE group mixes labels, marked LBL, with other controls such as CELLFORMAT,
	 * STATIC_LOCALE and CHK_COMMA. It has nine fields including the caption.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_CAPTION; ///<format value caption
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_TYPE; ///<format value type
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CELLFORMAT; ///<format value text
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_SAMPLE; ///<format value sample
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_CURRENCY_SYMBOL; ///<format value currency symbol
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_FRACTION_POINT; ///<format value fraction point
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_LBL_MINUS; ///<format value minus
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_STATIC_LOCALE; ///<format value locale
	public static int HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CHK_COMMA; ///<format value comma
	
	/**
	 * In the ADVANCED_FILTER group the STATIC suffixes run 2 to 5 after a plain STATIC. EXCLUDE,
	 * INCLUDE, CURRENT_FILTER and COPY_OTHER sit between them.
	 */
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_CAPTION; ///<advanced filter caption
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC; ///<advanced filter static
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_EXCLUDE; ///<advanced filter exclude
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_INCLUDE; ///<advanced filter include
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_CURRENT_FILTER; ///<advanced filter current filter
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_COPY_OTHER; ///<advanced filter copy other
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC_2; ///<advanced filter static_2
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC_3; ///<advanced filter static_3
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_CHECK_ONERECORD; ///<advanced filter one record
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC_4; ///<advanced filter static_4
	public static int HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_STATIC_5; ///<advanced filter static_5

	/**
	 * The HNexcelCtrl prefix covers two dialogs, SHEET_NAME and HIDE_SHEET. Each has one caption
	 * and one control field.
	 */
	public static int HCell___HNexcelCtrl___HNexcelCtrl___IDD_SHEET_NAME_CAPTION; ///<rename sheet name caption
	public static int HCell___HNexcelCtrl___HNexcelCtrl___IDD_SHEET_NAME_IDC_STATIC; ///<rename sheet name static
	public static int HCell___HNexcelCtrl___HNexcelCtrl___IDD_HIDE_SHEET_CAPTION; ///<hide sheet name caption
	public static int HCell___HNexcelCtrl___HNexcelCtrl___IDD_HIDE_SHEET_IDC_TITLE; ///<hide sheet name text
}
