package com.example.hancomdocs;

/**
 * Every field here is public, static and not final, and none has an initializer. Each one
 * therefore holds 0 until some code assigns it, and any class can reassign it later. Because the
 * fields are not constant variables, the Java compiler does not inline them into callers. Callers
 * read whatever value the field holds at run time, and the fields cannot be used as case labels in
 * a switch. While unassigned, all fields are 0 and so compare equal to one another, so a lookup
 * keyed on them cannot tell two unassigned entries apart.
 */
public final class R$string {
  /**
   * No field has an initializer, so no static initialization order depends on where a field is
   * declared. Moving a field within this class, or between the blank-line runs, changes no value.
   */
  public static int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_STATIC_FNR_SEARCHBY;
  public static int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_STATIC_FNR_SCOPE;
  public static int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_STATIC_FNR_LOOKIN;
  public static int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_STATIC_FNR_FIND;
  public static int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_STATIC_FNR_REPLACE;
  public static int HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_STATIC_FNR_FINDALL;

  public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDC_STC_FUNCINFO;
  public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDC_STATIC_1;
  public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDOK;

  /**
   * This run uses FUNCTION_WIZ2 rather than FUNCTION_WIZARD. Code that picks fields by the
   * FUNCTION_WIZARD part of the name will skip these two.
   */
  public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZ2_IDC_STC_RESULT;
  public static int HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZ2_IDC_NO_PARAM;

  public static int HCell___HclActionBase___ActionBase___IDD_GOALSEEK_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_GOALSEEK_IDC_STATIC;
  /**
   * Java names are case sensitive, so IDC_StaticSetCell is a separate field from IDC_STATIC and
   * IDC_STATIC_1 in this run. A search on the upper-case form will not find it.
   */
  public static int HCell___HclActionBase___ActionBase___IDD_GOALSEEK_IDC_StaticSetCell;
  public static int HCell___HclActionBase___ActionBase___IDD_GOALSEEK_IDC_STATIC_1;

  public static int HCell___HclActionBase___ActionBase___IDD_GOODRESULT_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_GOODRESULT_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_GOODRESULT_IDC_Current;
  public static int HCell___HclActionBase___ActionBase___IDD_GOODRESULT_IDC_CurrentValue;
  public static int HCell___HclActionBase___ActionBase___IDD_GOODRESULT_IDC_TargetValue;
  public static int HCell___HclActionBase___ActionBase___IDD_GOODRESULT_IDC_Step;
  public static int HCell___HclActionBase___ActionBase___IDD_GOODRESULT_IDC_Pause;

  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_IDC_GOTO_OPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_IDC_STATIC_1;

  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_2;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_3;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_4;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_CONDITIONFORMULA;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_CFDV_CONDITION;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_CFDV_ALL;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_5;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_DEPENDENT_DIRECT;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_DEPENDENT_ALL;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_6;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_PRECEDENTS;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_DEPENDENTS;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_7;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_CHECK_NUMBER;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_CHECK_TEXT;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_CHECK_LOGIC;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_CHECK_ERROR;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_8;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_CONST;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_FORMULA;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_9;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_BLANK;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_10;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_CURRENTAREA;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_11;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_CURRENTARRAY;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_12;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_OBJECT;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_13;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_LASTCELL;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_14;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_ROWDIFFERENCE;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_COLUMNDIFFERENCE;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC_15;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_LASTVISIBLECELL;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_DATAVALIDATION;
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_RADIO_GOTO_MEMO;
  /**
   * This field and IDC_STATIC_15 above differ only by the underscore before 15. They are separate
   * fields with separate values, so a reference to one never reaches the other.
   */
  public static int HCell___HclActionBase___ActionBase___IDD_GOTO_OPTION_IDC_STATIC15;

  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_STC_EDIT_TITLE;
  /**
   * Like DESC_SCREEN, HTTP and MAIL further down, this name has no IDC_ or IDOK part after
   * IDD_HYPERLINK. A filter on that part of the name would miss these fields.
   */
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_DESC_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_RADIO_NAME;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_STC_FIND;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_RADIO_SHEET;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_STC_SELECTINSHEET;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_HTTP;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_MAIL;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_STC_LINKTARGET;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_DESC_SCREEN;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_STC_MAIL_SUBJECT;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_BTN_FILE;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_BTN_WEB;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_STC_DISPTXT;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_HYLINK_ICONLIST;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDOK;
  public static int HCell___HclActionBase___ActionBase___IDD_HYPERLINK_INVALID_CHAR;

  public static int HCell___HclActionBase___ActionBase___IDD_IDIOM_EDIT_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_IDIOM_EDIT_IDC_STATIC_FORMAT;
  public static int HCell___HclActionBase___ActionBase___IDD_IDIOM_EDIT_IDC_STATIC_JUN;
  public static int HCell___HclActionBase___ActionBase___IDD_IDIOM_EDIT_IDC_STATIC_BON;
  public static int HCell___HclActionBase___ActionBase___IDD_IDIOM_EDIT_ID_IDIOM_NEXT;
  public static int HCell___HclActionBase___ActionBase___IDD_IDIOM_EDIT_IDC_CHECK_IDIOM_IGNORE_BLANKCELL;

  public static int HCell___HclActionBase___ActionBase___IDD_IDIOM_IME_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_IDIOM_IME_IDC_STATIC_IDIOMIME;

  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_CAPTION;
  /**
   * The four radio fields share one run and differ only by their trailing digit. That digit is
   * part of the identifier and does not assign or order their values.
   */
  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_IDW_RADIO1;
  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_IDW_RADIO2;
  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_IDW_RADIO3;
  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_IDW_RADIO4;

  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_OBJECT_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_OBJECT_FILE;
  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_OBJECT_BROWSE;
  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_OBJECT_IDCANCEL;
  public static int HCell___HclActionBase___ActionBase___IDD_INSERT_OBJECT_IDOK;

  public static int HCell___HclActionBase___ActionBase___IDD_MACRORUN_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_MACRORUN_STATIC_1;

  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_TAB_SECURITY;
  /**
   * The EDIT and RADIO fields are declared in index pairs from 1 to 4. The index is only part of
   * the name and does not set the value, so keeping the pairing when adding fields is a naming
   * convention, not something the language enforces.
   */
  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_EDIT_1;
  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_RADIO_1;
  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_EDIT_2;
  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_RADIO_2;
  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_EDIT_3;
  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_RADIO_3;
  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_EDIT_4;
  public static int HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_RADIO_4;

  public static int HCell___HclActionBase___ActionBase___IDD_MAKE_DEFINED_NAME_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_MAKE_DEFINED_NAME_IDC_CHK_FIRST_ROW;
  public static int HCell___HclActionBase___ActionBase___IDD_MAKE_DEFINED_NAME_IDC_CHK_END_ROW;
  public static int HCell___HclActionBase___ActionBase___IDD_MAKE_DEFINED_NAME_IDC_CHK_LEFT_COL;
  public static int HCell___HclActionBase___ActionBase___IDD_MAKE_DEFINED_NAME_IDC_CHK_RIGHT_COL;

  public static int HCell___HclActionBase___ActionBase___IDD_MESSAGE_PAGE_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_MESSAGE_PAGE_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_MESSAGE_PAGE_IDC_STATIC_TITLE;
  public static int HCell___HclActionBase___ActionBase___IDD_MESSAGE_PAGE_IDC_CHECK_SELECTCELL;

  public static int HCell___HclActionBase___ActionBase___IDD_MULTI_HEIGHT_CHANGE_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_MULTI_HEIGHT_CHANGE_IDC_RADIO_DEC;
  public static int HCell___HclActionBase___ActionBase___IDD_MULTI_HEIGHT_CHANGE_IDC_RADIO_INC;

  public static int HCell___HclActionBase___ActionBase___IDD_MULTI_OP_TABLE_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_MULTI_OP_TABLE_IDC_STATIC_1;
  /**
   * The field ending in _1 is declared before the plain IDC_STATIC one. Declaration order carries
   * no meaning here, so neither field's value follows from its position.
   */
  public static int HCell___HclActionBase___ActionBase___IDD_MULTI_OP_TABLE_IDC_STATIC;

  public static int HCell___HclActionBase___ActionBase___IDD_MULTI_WIDTH_CHANGE_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_MULTI_WIDTH_CHANGE_IDC_RADIO_DEC;
  public static int HCell___HclActionBase___ActionBase___IDD_MULTI_WIDTH_CHANGE_IDC_RADIO_INC;

  public static int HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_STATIC_NAME_ORDER;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_NAME_APPLY_ROW_COL_ORDER;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_NAME_APPLY_COL_ROW_ORDER;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_NAME_APPLY_OMIT_COL_NAME;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_NAME_APPLY_OMIT_ROW_NAME;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_NAME_APPLY_USE_ROW_COL_NAME;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_APPLY_IDC_NAME_APPLY_IGNORE_ABS_REF;

  public static int HCell___HclActionBase___ActionBase___IDD_NAME_INSERT_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_INSERT_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_INSERT_IDC_STATIC_1;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_INSERT_IDC_STATIC_3;

  public static int HCell___HclActionBase___ActionBase___IDD_NAME_MANAGE_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_MANAGE_IDC_NAME_ADD;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_MANAGE_IDC_NAME_DEL;
  public static int HCell___HclActionBase___ActionBase___IDD_NAME_MANAGE_IDC_NAME_MODIFY;

  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_BULLET_IDC_NUMBUL_BULLET_TYPELIST_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_BULLET_IDC_PS_BULLET_USER_DEFINE;

  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_PARA_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_PARA_IDC_RADIO_NS_FORNT_NUMBER;
  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_PARA_IDC_RADIO_NS_PREV_NUMBER;
  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_PARA_IDC_RADIO_NS_START_NUMBER;
  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_PARA_IDC_STATIC_START_NUMBER;
  /**
   * IDC_STATIC_START_NUM and IDC_STATIC_START_NUMBER on the line above are two distinct fields.
   * Selecting fields by the START_NUM prefix of the name would match both.
   */
  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_PARA_IDC_STATIC_START_NUM;
  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_PARA_IDC_STATIC_PARANUM_FORMAT;

  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_USERDEF_BULLET_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_NUMBER_USERDEF_BULLET_IDC_BUTTON_USER_CHAR;

  public static int HCell___HclActionBase___ActionBase___IDD_OPEN_PASSWORD_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_OPEN_PASSWORD_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_OPEN_PASSWORD_IDC_STATIC_TEXT;

  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDR_AUTO;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDR_MANUAL;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_BTN_RECALC_ALL;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_BTN_RECALC;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_STATIC_2;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_ITERATION;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_MAX_ITERATION;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_MAX_CHANGE;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_USE_AUTOFILL_TO_FORMULA;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_1904_DATESYSTEM;

  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_STATIC;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_STATIC_SELECT;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_STATIC_1;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_STATIC_2;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_GET;

  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_CAPTION;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_MEMO_AND_INDICATION;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_INDICATION;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_FORMULA;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_GRID;
  public static int HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_CIRCULAR_REF;
}
