package com.lordedor.office.hcell.editor.hcelllib.command;

import com.lordedor.androidpc.common.app.CommandRegistry;
import com.rallario.sdk.suitelib.R;

// Fills the inherited keyedCommands map with the string and id resources for menus and
// dialogs, keyed by name.
public class CommandResourceRegistry extends CommandRegistry {

    /**
     * The annotation ties this method to CommandRegistry. If the base method is renamed or its
     * signature changes, this becomes a compile error instead of a method that is never called.
     */
    @Override
    public void initMenus() {

		// This key is not the field's name. Looking up "app_name" yields R.string.IDS_AppTitle,
		// and this method registers no key "IDS_AppTitle". Code that starts from the field name
		// finds no entry for it here.
		keyedCommands.put("app_name", R.string.IDS_AppTitle);
		// From here to the first R.id entry every value is a string resource. Apart from the
		// entries noted where they occur, each key repeats its field name exactly, so a name read
		// elsewhere maps straight to the int.
		keyedCommands.put("IDS_ChangeRowCol",   R.string.IDS_ChangeRowCol   );
		keyedCommands.put("IDS_SelectVisibleOnly",   R.string.IDS_SelectVisibleOnly   );
		keyedCommands.put("IDS_CellFill",   R.string.IDS_CellFill   );
		keyedCommands.put("IDS_CellFillDown",   R.string.IDS_CellFillDown   );
		keyedCommands.put("IDS_CellFillRight",   R.string.IDS_CellFillRight   );
		keyedCommands.put("IDS_CellFillUp",   R.string.IDS_CellFillUp   );
		keyedCommands.put("IDS_CellFillLeft",   R.string.IDS_CellFillLeft   );
		keyedCommands.put("IDS_CellFillSheetGroupDlg",   R.string.IDS_CellFillSheetGroupDlg   );
		keyedCommands.put("IDS_CellFillSeriesDlg",   R.string.IDS_CellFillSeriesDlg   );
		keyedCommands.put("IDS_CellFillBiAlign",   R.string.IDS_CellFillBiAlign   );
		keyedCommands.put("IDS_CellFillBlank",   R.string.IDS_CellFillBlank   );
		keyedCommands.put("IDS_RemoveSheet",   R.string.IDS_RemoveSheet   );
		keyedCommands.put("IDS_MoveCopySheetDlg",   R.string.IDS_MoveCopySheetDlg   );
		keyedCommands.put("IDS_GotoDlg",   R.string.IDS_GotoDlg   );
		keyedCommands.put("IDS_Macro",   R.string.IDS_Macro   );
		keyedCommands.put("IDS_MacroRunDlg",   R.string.IDS_MacroRunDlg   );
		keyedCommands.put("IDS_MacroProtectionSettingDlg",   R.string.IDS_MacroProtectionSettingDlg   );
		keyedCommands.put("IDS_ToggleCellLine",   R.string.IDS_ToggleCellLine   );
		keyedCommands.put("IDS_ToggleSelectCellRowCol",   R.string.IDS_ToggleSelectCellRowCol   );
		keyedCommands.put("IDS_ToggleSelectCellRow",   R.string.IDS_ToggleSelectCellRow   );
		keyedCommands.put("IDS_ToggleSelectCellCol",   R.string.IDS_ToggleSelectCellCol   );
		keyedCommands.put("IDS_InsertSheet",   R.string.IDS_InsertSheet   );
		keyedCommands.put("IDS_UnitConvertDlg",   R.string.IDS_UnitConvertDlg   );
		keyedCommands.put("IDS_UsefulSentenceCreatePeopleSheetNameCreateDate",   R.string.IDS_UsefulSentenceCreatePeopleSheetNameCreateDate   );
		keyedCommands.put("IDS_InsertObjectDlg",   R.string.IDS_InsertObjectDlg   );
		keyedCommands.put("IDS_ShowCellFormatWs",   R.string.IDS_ShowCellFormatWs   );
		keyedCommands.put("IDS_Sheet",   R.string.IDS_Sheet   );
		keyedCommands.put("IDS_HideSheet",   R.string.IDS_HideSheet   );
		keyedCommands.put("IDS_CancelHideSheetDlg",   R.string.IDS_CancelHideSheetDlg   );
		keyedCommands.put("IDS_TabColorList",   R.string.IDS_TabColorList   );
		keyedCommands.put("IDS_ConditionFormatDlg",   R.string.IDS_ConditionFormatDlg   );
		keyedCommands.put("IDS_CellStyleDlg",   R.string.IDS_CellStyleDlg   );
		keyedCommands.put("IDS_Equation",   R.string.IDS_Equation   );
		keyedCommands.put("IDS_FunctionDlg",   R.string.IDS_FunctionDlg   );
		keyedCommands.put("IDS_DefineFunctionNameDlg",   R.string.IDS_DefineFunctionNameDlg   );
		keyedCommands.put("IDS_ManageFunctionNameDlg",   R.string.IDS_ManageFunctionNameDlg   );
		keyedCommands.put("IDS_ApplyFunctionNameDlg",   R.string.IDS_ApplyFunctionNameDlg   );
		keyedCommands.put("IDS_CreateFunctionNameFromSelectionDlg",   R.string.IDS_CreateFunctionNameFromSelectionDlg   );
		keyedCommands.put("IDS_ViewEquation",   R.string.IDS_ViewEquation   );
		keyedCommands.put("IDS_CalcType",   R.string.IDS_CalcType   );
		keyedCommands.put("IDS_CalcTypeAuto",   R.string.IDS_CalcTypeAuto   );
		keyedCommands.put("IDS_CalcTypeManual",   R.string.IDS_CalcTypeManual   );
		keyedCommands.put("IDS_CalcImmediately",   R.string.IDS_CalcImmediately   );
		keyedCommands.put("IDS_CalcAll",   R.string.IDS_CalcAll   );
		keyedCommands.put("IDS_Data",   R.string.IDS_Data   );
		keyedCommands.put("IDS_DataSortDlg",   R.string.IDS_DataSortDlg   );
		keyedCommands.put("IDS_AutoDataFilter",   R.string.IDS_AutoDataFilter   );
		keyedCommands.put("IDS_AutoDataFilterRecalc",   R.string.IDS_AutoDataFilterRecalc   );
		keyedCommands.put("IDS_ShowAllDataFilter",   R.string.IDS_ShowAllDataFilter   );
		keyedCommands.put("IDS_AdvancedDataFilterDlg",   R.string.IDS_AdvancedDataFilterDlg   );
		keyedCommands.put("IDS_PivotTableDlg",   R.string.IDS_PivotTableDlg   );
		keyedCommands.put("IDS_PivotTableRefresh",   R.string.IDS_PivotTableRefresh   );
		keyedCommands.put("IDS_PivotTableFieldSettingDlg",   R.string.IDS_PivotTableFieldSettingDlg   );
		keyedCommands.put("IDS_PivotTableDataFieldSettingDlg",   R.string.IDS_PivotTableDataFieldSettingDlg   );
		keyedCommands.put("IDS_PivotTableGroup",   R.string.IDS_PivotTableGroup   );
		keyedCommands.put("IDS_PivotTableUngroup",   R.string.IDS_PivotTableUngroup   );
		keyedCommands.put("IDS_PivotTableHideItem",   R.string.IDS_PivotTableHideItem   );
		keyedCommands.put("IDS_PartialSumDlg",   R.string.IDS_PartialSumDlg   );
		keyedCommands.put("IDS_DataGroup",   R.string.IDS_DataGroup   );
		keyedCommands.put("IDS_HideDataGroup",   R.string.IDS_HideDataGroup   );
		keyedCommands.put("IDS_ShowDataGroup",   R.string.IDS_ShowDataGroup   );
		keyedCommands.put("IDS_SetDataGroupDlg",   R.string.IDS_SetDataGroupDlg   );
		keyedCommands.put("IDS_ResetDataGroupDlg",   R.string.IDS_ResetDataGroupDlg   );
		keyedCommands.put("IDS_ResetDataGroup",   R.string.IDS_ResetDataGroup   );
		keyedCommands.put("IDS_DataRecordDlg",   R.string.IDS_DataRecordDlg   );
		keyedCommands.put("IDS_DataMergeDlg",   R.string.IDS_DataMergeDlg   );
		keyedCommands.put("IDS_SplitTextDlg",   R.string.IDS_SplitTextDlg   );
		keyedCommands.put("IDS_MergeTextDlg",   R.string.IDS_MergeTextDlg   );
		keyedCommands.put("IDS_DataScenarioDlg",   R.string.IDS_DataScenarioDlg   );
		keyedCommands.put("IDS_FindTargetValueDlg",   R.string.IDS_FindTargetValueDlg   );
		keyedCommands.put("IDS_DataAnalysisDlg",   R.string.IDS_DataAnalysisDlg   );
		keyedCommands.put("IDS_STR_ASCENT",   R.string.IDS_STR_ASCENT   );
		keyedCommands.put("IDS_STR_DESCENT",   R.string.IDS_STR_DESCENT   );
		keyedCommands.put("IDS_SORT_CUSTOM_LIST",   R.string.IDS_SORT_CUSTOM_LIST   );
		keyedCommands.put("IDS_NEWITEM",   R.string.IDS_NEWITEM   );
		keyedCommands.put("IDS_SAME_SORT_ORDER",   R.string.IDS_SAME_SORT_ORDER   );
		// Keys need not start with IDS_. This key and the HclBook_, HclUR_ and msg_ keys below are
		// still string resources, each keyed by its full field name with the prefix kept.
		keyedCommands.put("SSERROR_USERLIST_EMPTY_STRING",   R.string.SSERROR_USERLIST_EMPTY_STRING   );
		keyedCommands.put("IDS_SCE_SAME_NAME",   R.string.IDS_SCE_SAME_NAME   );
		keyedCommands.put("IDS_SCE_CHANGE_CELL_PLS",   R.string.IDS_SCE_CHANGE_CELL_PLS   );
		keyedCommands.put("IDS_SCE_NAME",   R.string.IDS_SCE_NAME   );
		keyedCommands.put("IDS_MODIFYCELL_HAS_FORMULA",   R.string.IDS_MODIFYCELL_HAS_FORMULA   );
		keyedCommands.put("IDS_MSG_RESULT_CELL",   R.string.IDS_MSG_RESULT_CELL   );
		keyedCommands.put("IDS_INVALID_REF",   R.string.IDS_INVALID_REF   );
		keyedCommands.put("IDS_PasteEquation",   R.string.IDS_PasteEquation   );
		keyedCommands.put("IDS_PasteIgnoreBorder",   R.string.IDS_PasteIgnoreBorder   );
		keyedCommands.put("IDS_PasteFormat",   R.string.IDS_PasteFormat   );
		keyedCommands.put("IDS_PasteConnection",   R.string.IDS_PasteConnection   );
		keyedCommands.put("IDS_PasteImage",   R.string.IDS_PasteImage   );
		keyedCommands.put("IDS_CellFormat",   R.string.IDS_CellFormat   );
		keyedCommands.put("IDS_CellFormatGeneral",   R.string.IDS_CellFormatGeneral   );
		keyedCommands.put("IDS_CellFormatNumber",   R.string.IDS_CellFormatNumber   );
		keyedCommands.put("IDS_CellFormatCurrency",   R.string.IDS_CellFormatCurrency   );
		keyedCommands.put("IDS_CellFormatAccount",   R.string.IDS_CellFormatAccount   );
		keyedCommands.put("IDS_CellFormatComma",   R.string.IDS_CellFormatComma   );
		keyedCommands.put("IDS_CellFormatDate",   R.string.IDS_CellFormatDate   );
		keyedCommands.put("IDS_CellFormatTime",   R.string.IDS_CellFormatTime   );
		keyedCommands.put("IDS_CellFormatPercent",   R.string.IDS_CellFormatPercent   );
		keyedCommands.put("IDS_CellFormatFraction",   R.string.IDS_CellFormatFraction   );
		keyedCommands.put("IDS_CellFormatExponent",   R.string.IDS_CellFormatExponent   );
		keyedCommands.put("IDS_CurrencyWon",   R.string.IDS_CurrencyWon   );
		keyedCommands.put("IDS_CurrencyDollar",   R.string.IDS_CurrencyDollar   );
		keyedCommands.put("IDS_CurrencyPound",   R.string.IDS_CurrencyPound   );
		keyedCommands.put("IDS_CurrencyEuro",   R.string.IDS_CurrencyEuro   );
		keyedCommands.put("IDS_CurrencyYen",   R.string.IDS_CurrencyYen   );
		keyedCommands.put("IDS_CurrencyYuan",   R.string.IDS_CurrencyYuan   );
		keyedCommands.put("IDS_IncDigit",   R.string.IDS_IncDigit   );
		keyedCommands.put("IDS_DecDigit",   R.string.IDS_DecDigit   );
		keyedCommands.put("IDS_CellBorderColorList",   R.string.IDS_CellBorderColorList   );
		keyedCommands.put("IDS_CellBorderDefaultColor",   R.string.IDS_CellBorderDefaultColor   );
		keyedCommands.put("IDS_CellBorderStyleList",   R.string.IDS_CellBorderStyleList   );
		keyedCommands.put("IDS_CellColor",   R.string.IDS_CellColor   );
		keyedCommands.put("IDS_EmptyColor",   R.string.IDS_EmptyColor   );
		keyedCommands.put("IDS_CellHatchList",   R.string.IDS_CellHatchList   );
		keyedCommands.put("IDS_NoCellHatch",   R.string.IDS_NoCellHatch   );
		keyedCommands.put("IDS_CellLuminanceList",   R.string.IDS_CellLuminanceList   );
		keyedCommands.put("IDS_CellDark",   R.string.IDS_CellDark   );
		keyedCommands.put("IDS_CellBright",   R.string.IDS_CellBright   );
		keyedCommands.put("IDS_NoCellLuminance",   R.string.IDS_NoCellLuminance   );
		keyedCommands.put("IDS_WordWrap",   R.string.IDS_WordWrap   );
		keyedCommands.put("IDS_FitCell",   R.string.IDS_FitCell   );
		keyedCommands.put("IDS_TooBox_MergeCell",   R.string.IDS_TooBox_MergeCell   );
		keyedCommands.put("IDS_MergeCellCenter",   R.string.IDS_MergeCellCenter   );
		keyedCommands.put("IDS_MergeAcross",   R.string.IDS_MergeAcross   );
		keyedCommands.put("IDS_MergeCellDefault",   R.string.IDS_MergeCellDefault   );
		keyedCommands.put("IDS_FunctionMaxDlg",   R.string.IDS_FunctionMaxDlg   );
		keyedCommands.put("IDS_FunctionMinDlg",   R.string.IDS_FunctionMinDlg   );
		keyedCommands.put("IDS_FunctionRound",   R.string.IDS_FunctionRound   );
		keyedCommands.put("IDS_FunctionMaxValueDlg",   R.string.IDS_FunctionMaxValueDlg   );
		keyedCommands.put("IDS_FunctionFindRanking",   R.string.IDS_FunctionFindRanking   );
		keyedCommands.put("IDS_FunctionAutoSum",   R.string.IDS_FunctionAutoSum   );
		keyedCommands.put("IDS_FunctionSumDlg",   R.string.IDS_FunctionSumDlg   );
		keyedCommands.put("IDS_FunctionAverDlg",   R.string.IDS_FunctionAverDlg   );
		keyedCommands.put("IDS_FunctionCountDlg",   R.string.IDS_FunctionCountDlg   );
		keyedCommands.put("IDS_RecentFunctionList",   R.string.IDS_RecentFunctionList   );
		keyedCommands.put("IDS_FinanceFunctionList",   R.string.IDS_FinanceFunctionList   );
		keyedCommands.put("IDS_StringFunctionList",   R.string.IDS_StringFunctionList   );
		keyedCommands.put("IDS_SearchFunctionList",   R.string.IDS_SearchFunctionList   );
		keyedCommands.put("IDS_LogicalFunctionList",   R.string.IDS_LogicalFunctionList   );
		keyedCommands.put("IDS_DateTimeFunctionList",   R.string.IDS_DateTimeFunctionList   );
		keyedCommands.put("IDS_EtcFunctionList",   R.string.IDS_EtcFunctionList   );
		keyedCommands.put("IDS_MathFunctionList",   R.string.IDS_MathFunctionList   );
		keyedCommands.put("IDS_TrigonometricFunctionList",   R.string.IDS_TrigonometricFunctionList   );
		keyedCommands.put("IDS_StatisticFunctionList",   R.string.IDS_StatisticFunctionList   );
		keyedCommands.put("IDS_InformationFunctionList",   R.string.IDS_InformationFunctionList   );
		keyedCommands.put("IDS_ScienceFunctionList",   R.string.IDS_ScienceFunctionList   );
		keyedCommands.put("IDS_DatabaseFunctionList",   R.string.IDS_DatabaseFunctionList   );
		keyedCommands.put("IDS_AscendingSort",   R.string.IDS_AscendingSort   );
		keyedCommands.put("IDS_DescendingSort",   R.string.IDS_DescendingSort   );
		keyedCommands.put("IDS_PivotFieldAscendSort",   R.string.IDS_PivotFieldAscendSort   );
		keyedCommands.put("IDS_PivotFieldDescendSort",   R.string.IDS_PivotFieldDescendSort   );
		keyedCommands.put("IDS_FindDlgLabel_Title",   R.string.IDS_FindDlgLabel_Title   );
		keyedCommands.put("IDS_FindDlgLabel_FindWhat",   R.string.IDS_FindDlgLabel_FindWhat   );
		keyedCommands.put("IDS_FindDlgLabel_Range",   R.string.IDS_FindDlgLabel_Range   );
		keyedCommands.put("IDS_FindDlgLabel_Order",   R.string.IDS_FindDlgLabel_Order   );
		keyedCommands.put("IDS_FindDlgLabel_Target",   R.string.IDS_FindDlgLabel_Target   );
		keyedCommands.put("IDS_FindDlgLabel_MatchCase",   R.string.IDS_FindDlgLabel_MatchCase   );
		keyedCommands.put("IDS_FindDlgLabel_MatchEntireCell",   R.string.IDS_FindDlgLabel_MatchEntireCell   );
		keyedCommands.put("IDS_FindDlgLabel_IgnoreSpacing",   R.string.IDS_FindDlgLabel_IgnoreSpacing   );
		keyedCommands.put("IDS_FindDlgLabel_Advanced",   R.string.IDS_FindDlgLabel_Advanced   );
		keyedCommands.put("IDS_FindDlgLabel_FindNext",   R.string.IDS_FindDlgLabel_FindNext   );
		keyedCommands.put("IDS_FindDlgLabel_FindAll",   R.string.IDS_FindDlgLabel_FindAll   );
		keyedCommands.put("IDS_FindDlgLabel_Replace",   R.string.IDS_FindDlgLabel_Replace   );
		keyedCommands.put("IDS_HanCellAboutDlg",   R.string.IDS_HanCellAboutDlg   );
		keyedCommands.put("IDS_LinkExternDocDlg",   R.string.IDS_LinkExternDocDlg   );
		keyedCommands.put("IDS_LockCell",   R.string.IDS_LockCell   );
		keyedCommands.put("IDS_ToggleRowColHeader",   R.string.IDS_ToggleRowColHeader   );
		keyedCommands.put("IDS_ToggleEquation",   R.string.IDS_ToggleEquation   );
		keyedCommands.put("IDS_ToggleSelectRow",   R.string.IDS_ToggleSelectRow   );
		keyedCommands.put("IDS_ToggleSelectCol",   R.string.IDS_ToggleSelectCol   );
		keyedCommands.put("IDS_ToggleRefCell",   R.string.IDS_ToggleRefCell   );
		keyedCommands.put("IDS_CellFormatPercentStyle",   R.string.IDS_CellFormatPercentStyle   );
		keyedCommands.put("IDS_CellFormatCommaStyle",   R.string.IDS_CellFormatCommaStyle   );
		keyedCommands.put("IDS_InsertCells",   R.string.IDS_InsertCells   );
		keyedCommands.put("IDS_InsertCells_Right",   R.string.IDS_InsertCells_Right   );
		keyedCommands.put("IDS_InsertCells_Down",   R.string.IDS_InsertCells_Down   );
		keyedCommands.put("IDS_DeleteCells",   R.string.IDS_DeleteCells   );
		keyedCommands.put("IDS_DeleteCells_Left",   R.string.IDS_DeleteCells_Left   );
		keyedCommands.put("IDS_DeleteCells_Top",   R.string.IDS_DeleteCells_Top   );
		keyedCommands.put("IDS_CellsHide",   R.string.IDS_CellsHide   );
		keyedCommands.put("IDS_OtherFunctionDlg",   R.string.IDS_OtherFunctionDlg   );
		keyedCommands.put("IDS_Status_Bar",   R.string.IDS_Status_Bar   );
		keyedCommands.put("IDS_Workspaces_Shape",   R.string.IDS_Workspaces_Shape   );
		// Key and field differ. "IDS_Workspaces_Picture" yields R.string.IDS_Picture, and no key
		// "IDS_Picture" is registered here. Renaming the field still means editing the right-hand
		// side only, unless the key is meant to change too.
		keyedCommands.put("IDS_Workspaces_Picture",   R.string.IDS_Picture   );
		keyedCommands.put("IDS_SpacingDecrease",   R.string.IDS_SpacingDecrease   );
		keyedCommands.put("IDS_SpacingIncrease",   R.string.IDS_SpacingIncrease   );
		keyedCommands.put("IDS_Para_Top",   R.string.IDS_Para_Top   );
		keyedCommands.put("IDS_Para_VCenter",   R.string.IDS_Para_VCenter   );
		keyedCommands.put("IDS_Para_Bottom",   R.string.IDS_Para_Bottom   );
		keyedCommands.put("IDS_Decrease_LeftMargin",   R.string.IDS_Decrease_LeftMargin   );
		keyedCommands.put("IDS_Increase_LeftMargin",   R.string.IDS_Increase_LeftMargin   );
		keyedCommands.put("IDS_View_Fix",   R.string.IDS_View_Fix   );
		keyedCommands.put("IDS_Insert_Paste_Cells",   R.string.IDS_Insert_Paste_Cells   );
		keyedCommands.put("IDS_Format_NumberToText",   R.string.IDS_Format_NumberToText   );
		keyedCommands.put("IDS_Format_TextToNumber",   R.string.IDS_Format_TextToNumber   );
		keyedCommands.put("IDS_Picture_Shape",   R.string.IDS_Picture_Shape   );
		keyedCommands.put("IDS_CellWidthEqual",   R.string.IDS_CellWidthEqual   );
		keyedCommands.put("IDS_CellHeightEqual",   R.string.IDS_CellHeightEqual   );
		keyedCommands.put("IDS_ClipArtDlg",   R.string.IDS_ClipArtDlg   );
		keyedCommands.put("IDS_CameraPicture",   R.string.IDS_CameraPicture   );
		keyedCommands.put("IDS_Sparkline",   R.string.IDS_Sparkline   );
		keyedCommands.put("IDS_SparklineLineSparkDlg",   R.string.IDS_SparklineLineSparkDlg   );
		keyedCommands.put("IDS_SparklineColumnSparkDlg",   R.string.IDS_SparklineColumnSparkDlg   );
		keyedCommands.put("IDS_SparklineStackedSparkDlg",   R.string.IDS_SparklineStackedSparkDlg   );
		keyedCommands.put("IDS_SparklineGroupDeleteCurrent",   R.string.IDS_SparklineGroupDeleteCurrent   );
		keyedCommands.put("IDS_SparklineGroupDeleteGroup",   R.string.IDS_SparklineGroupDeleteGroup   );
		keyedCommands.put("IDS_ConditionFormatStess",   R.string.IDS_ConditionFormatStess   );
		keyedCommands.put("IDS_ConditionFormatStessGreaterDlg",   R.string.IDS_ConditionFormatStessGreaterDlg   );
		keyedCommands.put("IDS_ConditionFormatStessSmallerDlg",   R.string.IDS_ConditionFormatStessSmallerDlg   );
		keyedCommands.put("IDS_ConditionFormatStessBetweenDlg",   R.string.IDS_ConditionFormatStessBetweenDlg   );
		keyedCommands.put("IDS_ConditionFormatStessSameDlg",   R.string.IDS_ConditionFormatStessSameDlg   );
		keyedCommands.put("IDS_ConditionFormatStessIncludeTextDlg",   R.string.IDS_ConditionFormatStessIncludeTextDlg   );
		keyedCommands.put("IDS_ConditionFormatStessDateDlg",   R.string.IDS_ConditionFormatStessDateDlg   );
		keyedCommands.put("IDS_ConditionFormatStessDuplicateDlg",   R.string.IDS_ConditionFormatStessDuplicateDlg   );
		keyedCommands.put("IDS_ConditionFormatTopBottom",   R.string.IDS_ConditionFormatTopBottom   );
		keyedCommands.put("IDS_ConditionFormatTopBottomTop10Dlg",   R.string.IDS_ConditionFormatTopBottomTop10Dlg   );
		keyedCommands.put("IDS_ConditionFormatTopBottomTop10percentDlg",   R.string.IDS_ConditionFormatTopBottomTop10percentDlg   );
		keyedCommands.put("IDS_ConditionFormatTopBottomBottom10Dlg",   R.string.IDS_ConditionFormatTopBottomBottom10Dlg   );
		keyedCommands.put("IDS_ConditionFormatTopBottomBottom10percentDlg",   R.string.IDS_ConditionFormatTopBottomBottom10percentDlg   );
		keyedCommands.put("IDS_ConditionFormatTopBottomOverAverageDlg",   R.string.IDS_ConditionFormatTopBottomOverAverageDlg   );
		keyedCommands.put("IDS_ConditionFormatTopBottomUnderAverageDlg",   R.string.IDS_ConditionFormatTopBottomUnderAverageDlg   );
		keyedCommands.put("IDS_ConditionFormatDatabar",   R.string.IDS_ConditionFormatDatabar   );
		keyedCommands.put("IDS_ConditionFormatDatabarGradientFill",   R.string.IDS_ConditionFormatDatabarGradientFill   );
		keyedCommands.put("IDS_ConditionFormatDatabarSolidFill",   R.string.IDS_ConditionFormatDatabarSolidFill   );
		keyedCommands.put("IDS_ConditionFormatGradation",   R.string.IDS_ConditionFormatGradation   );
		keyedCommands.put("IDS_ConditionFormatDeleteRule",   R.string.IDS_ConditionFormatDeleteRule   );
		keyedCommands.put("IDS_ConditionFormatDeleteRuleSelectCell",   R.string.IDS_ConditionFormatDeleteRuleSelectCell   );
		keyedCommands.put("IDS_ConditionFormatDeleteRuleSheet",   R.string.IDS_ConditionFormatDeleteRuleSheet   );
		keyedCommands.put("IDS_TRACKINGTOOLTIP_FORMAT_TRANSLATION",   R.string.IDS_TRACKINGTOOLTIP_FORMAT_TRANSLATION   );
		keyedCommands.put("IDS_TRACKINGTOOLTIP_FORMAT_SCALE",   R.string.IDS_TRACKINGTOOLTIP_FORMAT_SCALE   );
		keyedCommands.put("IDS_TRACKINGTOOLTIP_FORMAT_ROTATION",   R.string.IDS_TRACKINGTOOLTIP_FORMAT_ROTATION   );
		keyedCommands.put("IDS_WORDSHOPINIT",   R.string.IDS_WORDSHOPINIT   );
		keyedCommands.put("IDS_WORDSHOP_FONT",   R.string.IDS_WORDSHOP_FONT   );
		keyedCommands.put("IDS_AskToSave",   R.string.IDS_AskToSave   );
		keyedCommands.put("HclBook_SSERROR_DATA_FILTER_EMPTY_RANGE",   R.string.HclBook_SSERROR_DATA_FILTER_EMPTY_RANGE   );
		keyedCommands.put("HclBook_SSERROR_INVALID_FONTSIZE",   R.string.HclBook_SSERROR_INVALID_FONTSIZE   );
		keyedCommands.put("HclBook_SSERROR_LOCKED_BOOK_CANT_CHANGE_SHEET_NAME",   R.string.HclBook_SSERROR_LOCKED_BOOK_CANT_CHANGE_SHEET_NAME   );
		keyedCommands.put("HclBook_SSERROR_CAN_NOT_DO_DUE_FILTER",   R.string.HclBook_SSERROR_CAN_NOT_DO_DUE_FILTER   );
		keyedCommands.put("HclBook_SSERROR_NOT_ALL_RECORDS_COPIED",   R.string.HclBook_SSERROR_NOT_ALL_RECORDS_COPIED   );
		keyedCommands.put("HclBook_SSERROR_REFERENCE_NOT_VALID",   R.string.HclBook_SSERROR_REFERENCE_NOT_VALID   );
		keyedCommands.put("HclBook_SSERROR_FILTER_TOP10_NO_NUMBERS_IN_RANGE",   R.string.HclBook_SSERROR_FILTER_TOP10_NO_NUMBERS_IN_RANGE   );
		keyedCommands.put("HclBook_SSERROR_FILTER_TOOMANYITEMS",   R.string.HclBook_SSERROR_FILTER_TOOMANYITEMS   );
		keyedCommands.put("HclBook_SSERROR_INCORRECT_CHOICE",   R.string.HclBook_SSERROR_INCORRECT_CHOICE   );
		keyedCommands.put("HclBook_SSERROR_DATALIST_DATA_ABSENT",   R.string.HclBook_SSERROR_DATALIST_DATA_ABSENT   );
		keyedCommands.put("HclBook_IDS_UNKNOWN_PAPER",   R.string.HclBook_IDS_UNKNOWN_PAPER   );
		keyedCommands.put("HclBook_SSERROR_NOT_SAME_SIZE",   R.string.HclBook_SSERROR_NOT_SAME_SIZE   );
		keyedCommands.put("IDS_AutoSave_MessageBox_Msg",   R.string.IDS_AutoSave_MessageBox_Msg   );
		keyedCommands.put("IDS_AutoSave_Title",   R.string.IDS_AutoSave_Title   );
		keyedCommands.put("IDS_EditCell",   R.string.IDS_EditCell   );
		keyedCommands.put("IDS_VerticalAlignment",   R.string.IDS_VerticalAlignment   );
		keyedCommands.put("IDS_EditDeleteValue",   R.string.IDS_EditDeleteValue   );
		keyedCommands.put("IDS_HCellInsertMemo",   R.string.IDS_HCellInsertMemo   );
		keyedCommands.put("IDS_HCellDeleteMemo",   R.string.IDS_HCellDeleteMemo   );
		keyedCommands.put("IDS_HCellShowAllMemo",   R.string.IDS_HCellShowAllMemo   );
		keyedCommands.put("IDS_DeleteObject",   R.string.IDS_DeleteObject   );
		keyedCommands.put("IDS_AlignCatalog",   R.string.IDS_AlignCatalog   );
		keyedCommands.put("IDS_ImagePathCrop",   R.string.IDS_ImagePathCrop   );
		keyedCommands.put("IDS_shapesOrder",   R.string.IDS_shapesOrder   );
		keyedCommands.put("IDS_MSG_TOOMANY_MODIFY_CELL",   R.string.IDS_MSG_TOOMANY_MODIFY_CELL   );
		keyedCommands.put("SSERROR_SPARKLINE_RANGE_ERROR",   R.string.SSERROR_SPARKLINE_RANGE_ERROR   );
		keyedCommands.put("IDS_HCellSetupPageDlg",   R.string.IDS_HCellSetupPageDlg   );
		keyedCommands.put("IDS_HCellMessageBoxTitle",   R.string.IDS_HCellMessageBoxTitle   );
		keyedCommands.put("IDS_HCellNewDocumentName",   R.string.IDS_HCellNewDocumentName   );
		keyedCommands.put("IDS_OpenDocument",   R.string.IDS_OpenDocument   );
		keyedCommands.put("IDS_SaveDocument",   R.string.IDS_SaveDocument   );
		keyedCommands.put("IDS_CompleteToSave",   R.string.IDS_CompleteToSave   );
		keyedCommands.put("HclUR_SSERROR_CELL_NOT_FOUND",   R.string.HclUR_SSERROR_CELL_NOT_FOUND   );
		keyedCommands.put("IDS_ClearSparkline",   R.string.IDS_ClearSparkline   );
		keyedCommands.put("IDS_RemoveHyperlink",   R.string.IDS_RemoveHyperlink   );
		// This is paired with the view id registered further down as "SheetGroupCancel". Here the
		// value is the string, and the IDS_ prefix in the key is what separates it from the id.
		keyedCommands.put("IDS_SheetGroupCancel",  R.string.IDS_SheetGroupCancel   );
		keyedCommands.put("IDS_SelectAllSheets",   R.string.IDS_SelectAllSheets   );
		// This key and "IDS_RemoveSheet" differ only in letter case and point at two separate
		// string resources. Java strings compare case-sensitively, so a lookup by one spelling
		// never returns the other's value.
		keyedCommands.put("IDS_REMOVESHEET",   R.string.IDS_REMOVESHEET   );
		keyedCommands.put("IDS_DELETE",   R.string.IDS_DELETE   );
		keyedCommands.put("IDS_View_UnFix",   R.string.IDS_View_UnFix   );
		keyedCommands.put("IDS_MultipleInput",   R.string.IDS_MultipleInput   );
		keyedCommands.put("IDS_ArrayInput",   R.string.IDS_ArrayInput   );
		keyedCommands.put("IDS_AUTOSAVE_NOTIFY_SAVE",   R.string.IDS_AUTOSAVE_NOTIFY_SAVE   );
		keyedCommands.put("IDS_ChartDataDlg",   R.string.IDS_ChartDataDlg   );
		keyedCommands.put("IDS_Notify_Save_Readonly",   R.string.IDS_Notify_Save_Readonly   );
		keyedCommands.put("IDS_OpenHyperlink",   R.string.IDS_OpenHyperlink   );
		keyedCommands.put("IDS_CellFormatLongDate",   R.string.IDS_CellFormatLongDate   );
		keyedCommands.put("IDS_SheetList",   R.string.IDS_SheetList   );
		keyedCommands.put("IDS_InputFormula",   R.string.IDS_InputFormula   );
		keyedCommands.put("IDS_MoveNextCell",   R.string.IDS_MoveNextCell   );
		keyedCommands.put("IDS_MoveDownCell",   R.string.IDS_MoveDownCell   );
		keyedCommands.put("IDS_InputEnterText",   R.string.IDS_InputEnterText   );
		keyedCommands.put("IDS_ChangeRefType",   R.string.IDS_ChangeRefType   );
		keyedCommands.put("IDS_Task_Message_Printing",   R.string.IDS_Task_Message_Printing   );
		keyedCommands.put("IDS_Input",   R.string.IDS_Input   );
		keyedCommands.put("IDS_PrintArea",   R.string.IDS_PrintArea   );
		keyedCommands.put("IDS_SetPrintArea",   R.string.IDS_SetPrintArea   );
		keyedCommands.put("IDS_ClearPrintArea",   R.string.IDS_ClearPrintArea   );
		keyedCommands.put("IDS_InsertCell",   R.string.IDS_InsertCell   );
		keyedCommands.put("IDS_Sorting",   R.string.IDS_Sorting   );
		keyedCommands.put("IDS_ERROR_Should_Not_Add_Sheets",   R.string.IDS_ERROR_Should_Not_Add_Sheets   );
		keyedCommands.put("IDS_PivotTableOptionDlg",   R.string.IDS_PivotTableOptionDlg   );
		keyedCommands.put("IDS_RenameSheet",   R.string.IDS_RenameSheet   );
		keyedCommands.put("IDS_InProgress",   R.string.IDS_InProgress   );
		keyedCommands.put("IDS_Searching",   R.string.IDS_Searching   );
		keyedCommands.put("IDS_Task_Progress_Message_Work_Canceling",   R.string.IDS_Task_Progress_Message_Work_Canceling   );
		keyedCommands.put("IDS_cannot_use_printer",   R.string.IDS_cannot_use_printer   );
		keyedCommands.put("IDS_DataValidateDlg",   R.string.IDS_DataValidateDlg   );
		keyedCommands.put("IDS_Find_GotoSpecialDlg",   R.string.IDS_Find_GotoSpecialDlg   );
		keyedCommands.put("IDS_Find_Goto_Formula",   R.string.IDS_Find_Goto_Formula   );
		keyedCommands.put("IDS_Find_Goto_Comments",   R.string.IDS_Find_Goto_Comments   );
		keyedCommands.put("IDS_Find_Goto_ConditionalFormat",   R.string.IDS_Find_Goto_ConditionalFormat   );
		keyedCommands.put("IDS_Find_Goto_Constant",   R.string.IDS_Find_Goto_Constant   );
		keyedCommands.put("IDS_CellFillCopyCell",   R.string.IDS_CellFillCopyCell   );
		keyedCommands.put("IDS_CellFillLinearTrend",   R.string.IDS_CellFillLinearTrend   );
		keyedCommands.put("IDS_CellFillGrowthTrend",   R.string.IDS_CellFillGrowthTrend   );
		keyedCommands.put("IDS_CellFillDataSeries",   R.string.IDS_CellFillDataSeries   );
		keyedCommands.put("IDS_CellFillFormatting",   R.string.IDS_CellFillFormatting   );
		keyedCommands.put("IDS_CellFillWithoutFormatting",   R.string.IDS_CellFillWithoutFormatting   );
		keyedCommands.put("IDS_CellFillDays",   R.string.IDS_CellFillDays   );
		keyedCommands.put("IDS_CellFillWeekdays",   R.string.IDS_CellFillWeekdays   );
		keyedCommands.put("IDS_CellFillMonths",   R.string.IDS_CellFillMonths   );
		keyedCommands.put("IDS_CellFillYears",   R.string.IDS_CellFillYears   );
		keyedCommands.put("IDS_PreviewPortrait",   R.string.IDS_PreviewPortrait   );
		keyedCommands.put("IDS_PreviewLandscape",   R.string.IDS_PreviewLandscape   );
		keyedCommands.put("IDS_NormalView",   R.string.IDS_NormalView   );
		keyedCommands.put("IDS_PageBreakPreView",   R.string.IDS_PageBreakPreView   );
		keyedCommands.put("IDS_TOOLTIP_COLWIDTH",   R.string.IDS_TOOLTIP_COLWIDTH   );
		keyedCommands.put("IDS_TOOLTIP_ROWHEIGHT",   R.string.IDS_TOOLTIP_ROWHEIGHT   );
		keyedCommands.put("IDS_SnapToShapes",   R.string.IDS_SnapToShapes   );
		keyedCommands.put("IDS_SnapToGridlines",   R.string.IDS_SnapToGridlines   );
		keyedCommands.put("IDS_BackGroundDlg",   R.string.IDS_BackGroundDlg   );
		keyedCommands.put("IDS_BackGround_Delete",   R.string.IDS_BackGround_Delete   );
		keyedCommands.put("IDS_QuickFormula",   R.string.IDS_QuickFormula   );
		keyedCommands.put("IDS_SelectCountry",   R.string.IDS_SelectCountry   );
		keyedCommands.put("IDS_UnexportableFileFormat",   R.string.IDS_UnexportableFileFormat   );
		keyedCommands.put("IDS_TransactionTooLarge",   R.string.IDS_TransactionTooLarge   );
		keyedCommands.put("msg_cannot_cancel_open",   R.string.msg_cannot_cancel_open   );
		keyedCommands.put("IDS_ObjectFileMsg",   R.string.IDS_ObjectFileMsg   );
		keyedCommands.put("IDS_Browse",   R.string.IDS_Browse   );
		keyedCommands.put("IDS_InsertOleDlg",   R.string.IDS_InsertOleDlg   );
		keyedCommands.put("IDS_InputHanJa",   R.string.IDS_InputHanJa   );
		keyedCommands.put("IDS_ShowExportOleObject",   R.string.IDS_ShowExportOleObject   );
		keyedCommands.put("IDS_OLE_IO_NOFILE",   R.string.IDS_OLE_IO_NOFILE   );
		keyedCommands.put("IDS_Ole_File_Name",   R.string.IDS_Ole_File_Name   );
		keyedCommands.put("IDS_SegmentEdit",   R.string.IDS_SegmentEdit   );
		keyedCommands.put("IDS_InsertPoint",   R.string.IDS_InsertPoint   );
		keyedCommands.put("IDS_RemovePoint",   R.string.IDS_RemovePoint   );
		keyedCommands.put("IDS_SoftPoint",   R.string.IDS_SoftPoint   );
		keyedCommands.put("IDS_LinePoint",   R.string.IDS_LinePoint   );
		keyedCommands.put("IDS_EdgePoint",   R.string.IDS_EdgePoint   );
		keyedCommands.put("IDS_RemoveSegment",   R.string.IDS_RemoveSegment   );
		keyedCommands.put("IDS_LineSegment",   R.string.IDS_LineSegment   );
		keyedCommands.put("IDS_CurveSegment",   R.string.IDS_CurveSegment   );
		keyedCommands.put("IDS_OpenPathSegment",   R.string.IDS_OpenPathSegment   );
		keyedCommands.put("IDS_ClosePathSegment",   R.string.IDS_ClosePathSegment   );
		keyedCommands.put("IDS_EndSegmentEdit",   R.string.IDS_EndSegmentEdit   );
		keyedCommands.put("IDS_Lock_opening",   R.string.IDS_Lock_opening   );
		keyedCommands.put("IDS_Lock_saving",   R.string.IDS_Lock_saving   );
		keyedCommands.put("IDS_SmartTable",   R.string.IDS_SmartTable   );
		keyedCommands.put("IDS_SmartTable_Name",   R.string.IDS_SmartTable_Name   );
		keyedCommands.put("IDS_SmartTable_Resize",   R.string.IDS_SmartTable_Resize   );
		keyedCommands.put("IDS_SmartTable_To_Range",   R.string.IDS_SmartTable_To_Range   );
		keyedCommands.put("IDS_SmartTable_Header_Row",   R.string.IDS_SmartTable_Header_Row   );
		keyedCommands.put("IDS_SmartTable_Sum_Row",   R.string.IDS_SmartTable_Sum_Row   );
		keyedCommands.put("IDS_SmartTable_First_Col",   R.string.IDS_SmartTable_First_Col   );
		keyedCommands.put("IDS_SmartTable_Last_Col",   R.string.IDS_SmartTable_Last_Col   );
		keyedCommands.put("IDS_SmartTable_Stripe_Col",   R.string.IDS_SmartTable_Stripe_Col   );
		keyedCommands.put("IDS_SmartTable_Stripe_Row",   R.string.IDS_SmartTable_Stripe_Row   );
		keyedCommands.put("IDS_ResetConnection",   R.string.IDS_ResetConnection   );
		keyedCommands.put("IDS_StraightConnection",   R.string.IDS_StraightConnection   );
		keyedCommands.put("IDS_BentConnection",   R.string.IDS_BentConnection   );
		keyedCommands.put("IDS_CurvedConnection",   R.string.IDS_CurvedConnection   );
		keyedCommands.put("IDS_Change_Connection",   R.string.IDS_Change_Connection   );
		keyedCommands.put("IDS_SmartTable_To_Range_msg",   R.string.IDS_SmartTable_To_Range_msg   );
		keyedCommands.put("IDS_SmartTable_To_Range_ok",   R.string.IDS_SmartTable_To_Range_ok   );
		keyedCommands.put("IDS_SmartTable_To_Range_cancel",   R.string.IDS_SmartTable_To_Range_cancel   );
		keyedCommands.put("IDS_SmartTable_Resize_Left_Msg",   R.string.IDS_SmartTable_Resize_Left_Msg   );
		keyedCommands.put("IDS_SmartTable_Options",   R.string.IDS_SmartTable_Options   );
		keyedCommands.put("IDS_FormulaAnalysis",   R.string.IDS_FormulaAnalysis   );
		keyedCommands.put("IDS_ToolTraceLinesMenu",   R.string.IDS_ToolTraceLinesMenu   );
		keyedCommands.put("IDS_TraceDependents",   R.string.IDS_TraceDependents   );
		keyedCommands.put("IDS_TracePrecedents",   R.string.IDS_TracePrecedents   );
		keyedCommands.put("IDS_TraceError",   R.string.IDS_TraceError   );
		keyedCommands.put("IDS_RemoveDependentsTraceLine",   R.string.IDS_RemoveDependentsTraceLine   );
		keyedCommands.put("IDS_RemovePrecedentsTraceLine",   R.string.IDS_RemovePrecedentsTraceLine   );
		keyedCommands.put("IDS_RemoveCurrentTraceLine",   R.string.IDS_RemoveCurrentTraceLine   );
		keyedCommands.put("IDS_RemoveAllTraceLines",   R.string.IDS_RemoveAllTraceLines   );
		keyedCommands.put("IDS_DeleteTextInShape",   R.string.IDS_DeleteTextInShape   );
		keyedCommands.put("IDS_SmartTable_Resize_Top_Msg",   R.string.IDS_SmartTable_Resize_Top_Msg   );
		keyedCommands.put("IDS_SmartTable_Resize_Header_Msg",   R.string.IDS_SmartTable_Resize_Header_Msg   );
		keyedCommands.put("IDS_SmartTable_Resize_Intersect_SomeThing_Msg",   R.string.IDS_SmartTable_Resize_Intersect_SomeThing_Msg   );
		keyedCommands.put("IDS_WS_ROW_COL_TITLE",   R.string.IDS_WS_ROW_COL_TITLE   );
		keyedCommands.put("IDS_WS_CALCULATION",   R.string.IDS_WS_CALCULATION   );
		keyedCommands.put("IDS_NOTMATCH_PASSWORD_CUR",   R.string.IDS_NOTMATCH_PASSWORD_CUR   );
		keyedCommands.put("IDS_NOTMATCH_PASSWORD_NEW",   R.string.IDS_NOTMATCH_PASSWORD_NEW   );
		keyedCommands.put("IDS_CalcFormulaDlg",   R.string.IDS_CalcFormulaDlg   );
		keyedCommands.put("IDS_CellBorderNone",   R.string.IDS_CellBorderNone   );
		keyedCommands.put("IDS_CellBorderBottom",   R.string.IDS_CellBorderBottom   );
		keyedCommands.put("IDS_CellBorderLeft",   R.string.IDS_CellBorderLeft   );
		keyedCommands.put("IDS_CellBorderRight",   R.string.IDS_CellBorderRight   );
		keyedCommands.put("IDS_CellBorderBottomDouble",   R.string.IDS_CellBorderBottomDouble   );
		keyedCommands.put("IDS_CellBorderBottomThick",   R.string.IDS_CellBorderBottomThick   );
		keyedCommands.put("IDS_CellBorderTopBottom",   R.string.IDS_CellBorderTopBottom   );
		keyedCommands.put("IDS_CellBorderTopBottomDouble",   R.string.IDS_CellBorderTopBottomDouble   );
		keyedCommands.put("IDS_CellBorderTopBottomThick",   R.string.IDS_CellBorderTopBottomThick   );
		keyedCommands.put("IDS_CellBorderAll",   R.string.IDS_CellBorderAll   );
		keyedCommands.put("IDS_CellBorderOutline",   R.string.IDS_CellBorderOutline   );
		keyedCommands.put("IDS_CellBorderOutlineThick",   R.string.IDS_CellBorderOutlineThick   );
		keyedCommands.put("IDS_CellBorderHInside",   R.string.IDS_CellBorderHInside   );
		keyedCommands.put("IDS_CellBorderVInside",   R.string.IDS_CellBorderVInside   );
		keyedCommands.put("IDS_CellBorderCross",   R.string.IDS_CellBorderCross   );
		keyedCommands.put("IDS_RegisterSerial",   R.string.IDS_RegisterSerial   );
		keyedCommands.put("IDS_DiagramDataDlg",   R.string.IDS_DiagramDataDlg   );
		keyedCommands.put("IDS_Msg_Fail_Save",   R.string.IDS_Msg_Fail_Save   );
		keyedCommands.put("IDS_SaveAs1DirveDlg",   R.string.IDS_SaveAs1DirveDlg   );
		keyedCommands.put("IDS_DATA_SORT_MORE_Rows",   R.string.IDS_DATA_SORT_MORE_Rows   );
		keyedCommands.put("IDS_DATA_SORT_MORE_Cols",   R.string.IDS_DATA_SORT_MORE_Cols   );
		keyedCommands.put("IDS_DATA_SORT_ADDStand_Msg",   R.string.IDS_DATA_SORT_ADDStand_Msg   );
		keyedCommands.put("IDS_DATA_SORT_ADDStand_Max_Msg",   R.string.IDS_DATA_SORT_ADDStand_Max_Msg   );
		keyedCommands.put("IDS_DATA_SORT_ADDStand_Col",   R.string.IDS_DATA_SORT_ADDStand_Col   );
		keyedCommands.put("IDS_DATA_SORT_ADDStand_Row",   R.string.IDS_DATA_SORT_ADDStand_Row   );
		keyedCommands.put("IDS_DATA_SORT_ADDStand_MSG_Col",   R.string.IDS_DATA_SORT_ADDStand_MSG_Col   );
		keyedCommands.put("IDS_DATA_SORT_ADDStand_MSG_Row",   R.string.IDS_DATA_SORT_ADDStand_MSG_Row   );
		keyedCommands.put("IDS_FILTER_CellStand_Filer",   R.string.IDS_FILTER_CellStand_Filer   );
		keyedCommands.put("IDS_FILTER_FontStand_Filer",   R.string.IDS_FILTER_FontStand_Filer   );
		keyedCommands.put("IDS_FILTER_CellAdd_ColorFilter",   R.string.IDS_FILTER_CellAdd_ColorFilter   );
		keyedCommands.put("IDS_FILTER_FontAdd_ColorFilter",   R.string.IDS_FILTER_FontAdd_ColorFilter   );
		keyedCommands.put("IDS_FILTER_CellAdd_ColorFilter_Cell",   R.string.IDS_FILTER_CellAdd_ColorFilter_Cell   );
		keyedCommands.put("IDS_FILTER_FontAdd_ColorFilter_Font",   R.string.IDS_FILTER_FontAdd_ColorFilter_Font   );
		// Key and field differ. The keys drop the "Sheet" ending that the fields
		// IDS_FreeDrawPrevSheet and IDS_FreeDrawNextSheet carry, so lookups must use the shorter
		// names.
		keyedCommands.put("IDS_FreeDrawPrev",   R.string.IDS_FreeDrawPrevSheet   );
		keyedCommands.put("IDS_FreeDrawNext",   R.string.IDS_FreeDrawNextSheet   );
		keyedCommands.put("IDS_DataDuplicationDlg",   R.string.IDS_DataDuplicationDlg   );
		keyedCommands.put("IDS_WS_EditCells",   R.string.IDS_WS_EditCells   );
		keyedCommands.put("IDS_PageMargins",   R.string.IDS_PageMargins   );

		keyedCommands.put("IDS_PageMarginUserLastDefined",   R.string.IDS_PageMarginUserLastDefined   );
		keyedCommands.put("IDS_PageMarginsDefault",   R.string.IDS_PageMarginsDefault   );
		keyedCommands.put("IDS_PageMarginsWide",   R.string.IDS_PageMarginsWide   );
		keyedCommands.put("IDS_PageMarginsNarrow",   R.string.IDS_PageMarginsNarrow   );
		keyedCommands.put("IDS_PageMarginsTheOther",   R.string.IDS_PageMarginsTheOther   );
		keyedCommands.put("IDS_CustomMargins",   R.string.IDS_CustomMargins   );
		keyedCommands.put("IDS_Not_Found_File",   R.string.IDS_Not_Found_File   );
		keyedCommands.put("IDS_Accounting_Underline_Color", R.string.IDS_Accounting_Underline_Color);

		// From here the values are view ids from R.id, not strings, but they share one key space
		// with the strings above. The stored int does not say which kind it is, so code that reads
		// a key must already know whether to resolve it as text or find it as a view. The IDS_ and
		// IDC_ prefixes are only a naming pattern, and the IDS_Separator entries further down do
		// not follow it.
		keyedCommands.put("IDC_Close",   R.id.IDC_Close   );
		keyedCommands.put("status_container",   R.id.status_container   );
		keyedCommands.put("keyboard_container",   R.id.keyboard_container   );
		// The key and the field are both spelled "keybord_button_group". Renaming only one side
		// breaks either the compile or every lookup by the old key, so change both together.
		keyedCommands.put("keybord_button_group",   R.id.keybord_button_group   );
		keyedCommands.put("keyboard_container_separator",   R.id.keyboard_container_separator   );
		keyedCommands.put("btn_plus",   R.id.btn_plus   );
		keyedCommands.put("btn_minus",   R.id.btn_minus   );
		keyedCommands.put("btn_asterisk",   R.id.btn_asterisk   );
		keyedCommands.put("btn_slash",   R.id.btn_slash   );
		keyedCommands.put("btn_left_parenthesis",   R.id.btn_left_parenthesis   );
		keyedCommands.put("btn_right_parenthesis",   R.id.btn_right_parenthesis   );
		keyedCommands.put("btn_colon",   R.id.btn_colon   );
		keyedCommands.put("btn_semicolon",   R.id.btn_semicolon   );
		keyedCommands.put("btn_percent_sign",   R.id.btn_percent_sign   );
		keyedCommands.put("btn_apostrophe",   R.id.btn_apostrophe   );
		keyedCommands.put("btn_period",   R.id.btn_period   );
		keyedCommands.put("btn_comma",   R.id.btn_comma   );
		// The digit buttons are registered 1 to 9 and then 0. Each is found by name, so the order
		// of these lines has no effect on lookup.
		keyedCommands.put("btn_number_1",   R.id.btn_number_1   );
		keyedCommands.put("btn_number_2",   R.id.btn_number_2   );
		keyedCommands.put("btn_number_3",   R.id.btn_number_3   );
		keyedCommands.put("btn_number_4",   R.id.btn_number_4   );
		keyedCommands.put("btn_number_5",   R.id.btn_number_5   );
		keyedCommands.put("btn_number_6",   R.id.btn_number_6   );
		keyedCommands.put("btn_number_7",   R.id.btn_number_7   );
		keyedCommands.put("btn_number_8",   R.id.btn_number_8   );
		keyedCommands.put("btn_number_9",   R.id.btn_number_9   );
		keyedCommands.put("btn_number_0",   R.id.btn_number_0   );
		keyedCommands.put("btn_delete",   R.id.btn_delete   );
		keyedCommands.put("btn_enter",   R.id.btn_enter   );
		keyedCommands.put("btn_soft_enter",   R.id.btn_soft_enter   );
		keyedCommands.put("CellSelectionInfo",   R.id.CellSelectionInfo);
		keyedCommands.put("btn_keyboard",   R.id.btn_keyboard);

		keyedCommands.put("status_progress",   R.id.status_progress   );
		// The read and write password fields each have CUR, NEW and CONFIRM ids, six in all. The
		// R_ and W_ parts of the names keep the two sets apart.
		keyedCommands.put("IDC_EDIT_PASSWORD_DOC_PASSWORD_OPEN",  R.id.IDC_EDIT_PASSWORD_DOC_PASSWORD_OPEN   );
		keyedCommands.put("IDC_STATIC_OPEN_WRITE",  R.id.IDC_STATIC_OPEN_WRITE   );
		keyedCommands.put("IDC_STATIC_OPEN_WRITE_ASK",  R.id.IDC_STATIC_OPEN_WRITE_ASK   );
		keyedCommands.put("IDC_EDIT_PASSWORD_OPEN_PASSWORD",  R.id.IDC_EDIT_PASSWORD_OPEN_PASSWORD   );
		keyedCommands.put("IDC_EDIT_PASSWORD_WRITE_PASSWORD",  R.id.IDC_EDIT_PASSWORD_WRITE_PASSWORD   );
		keyedCommands.put("IDC_PASSWD_R_CUR",  R.id.IDC_PASSWD_R_CUR   );
		keyedCommands.put("IDC_PASSWD_R_NEW",  R.id.IDC_PASSWD_R_NEW   );
		keyedCommands.put("IDC_PASSWD_R_CONFIRM",  R.id.IDC_PASSWD_R_CONFIRM   );
		keyedCommands.put("IDC_PASSWD_W_CUR",  R.id.IDC_PASSWD_W_CUR   );
		keyedCommands.put("IDC_PASSWD_W_NEW",  R.id.IDC_PASSWD_W_NEW   );
		keyedCommands.put("IDC_PASSWD_W_CONFIRM",  R.id.IDC_PASSWD_W_CONFIRM   );
		keyedCommands.put("IDC_SpinNumberOfRowsHeightIncrease",  R.id.IDC_SpinNumberOfRowsHeightIncrease  );
		keyedCommands.put("IDC_SpinNumberOfRowsHeightDecrease",  R.id.IDC_SpinNumberOfRowsHeightDecrease   );
		keyedCommands.put("IDC_EditNumberOfRowsHeightIncrease",  R.id.IDC_EditNumberOfRowsHeightIncrease   );
		keyedCommands.put("IDC_EditNumberOfRowsHeightDecrease",  R.id.IDC_EditNumberOfRowsHeightDecrease   );
		keyedCommands.put("IDC_SpinNumberOfColWidthIncrease",  R.id.IDC_SpinNumberOfColWidthIncrease   );
		keyedCommands.put("IDC_SpinNumberOfColWidthDecrease",  R.id.IDC_SpinNumberOfColWidthDecrease   );
		keyedCommands.put("IDC_EditNumberOfColWidthIncrease",  R.id.IDC_EditNumberOfColWidthIncrease   );
		keyedCommands.put("IDC_EditNumberOfColWidthDecrease",  R.id.IDC_EditNumberOfColWidthDecrease   );
		keyedCommands.put("IDC_EditColWidth", R.id.IDC_EditColWidth);
		keyedCommands.put("IDC_BUTTON_PICK1",  R.id.IDC_BUTTON_PICK1   );
		keyedCommands.put("IDC_BUTTON_PICK2",  R.id.IDC_BUTTON_PICK2   );
		keyedCommands.put("IDC_BUTTON_PICK3",  R.id.IDC_BUTTON_PICK3   );
		// The unnumbered key is a separate id from the numbered ones, which run 1 to 6 here and 1
		// to 8 in the STATISTICS group below.
		keyedCommands.put("IDC_SUMMARY_STATIC",  R.id.IDC_SUMMARY_STATIC   );
		keyedCommands.put("IDC_SUMMARY_STATIC_1",  R.id.IDC_SUMMARY_STATIC_1   );
		keyedCommands.put("IDC_SUMMARY_STATIC_2",  R.id.IDC_SUMMARY_STATIC_2   );
		keyedCommands.put("IDC_SUMMARY_STATIC_3",  R.id.IDC_SUMMARY_STATIC_3   );
		keyedCommands.put("IDC_SUMMARY_STATIC_4",  R.id.IDC_SUMMARY_STATIC_4   );
		keyedCommands.put("IDC_SUMMARY_STATIC_5",  R.id.IDC_SUMMARY_STATIC_5   );
		keyedCommands.put("IDC_SUMMARY_STATIC_6",  R.id.IDC_SUMMARY_STATIC_6   );
		keyedCommands.put("IDC_STATISTICS_STATIC",  R.id.IDC_STATISTICS_STATIC   );
		keyedCommands.put("IDC_STATISTICS_STATIC_1",  R.id.IDC_STATISTICS_STATIC_1   );
		keyedCommands.put("IDC_STATISTICS_STATIC_2",  R.id.IDC_STATISTICS_STATIC_2   );
		keyedCommands.put("IDC_STATISTICS_STATIC_3",  R.id.IDC_STATISTICS_STATIC_3   );
		keyedCommands.put("IDC_STATISTICS_STATIC_4",  R.id.IDC_STATISTICS_STATIC_4   );
		keyedCommands.put("IDC_STATISTICS_STATIC_5",  R.id.IDC_STATISTICS_STATIC_5   );
		keyedCommands.put("IDC_STATISTICS_STATIC_6",  R.id.IDC_STATISTICS_STATIC_6   );
		keyedCommands.put("IDC_STATISTICS_STATIC_7",  R.id.IDC_STATISTICS_STATIC_7   );
		keyedCommands.put("IDC_STATISTICS_STATIC_8",  R.id.IDC_STATISTICS_STATIC_8   );
		keyedCommands.put("IDC_APPNAME",  R.id.IDC_APPNAME   );
		keyedCommands.put("IDC_TITLE",  R.id.IDC_TITLE   );
		keyedCommands.put("IDC_SUBJECT",  R.id.IDC_SUBJECT   );
		keyedCommands.put("IDC_AUTHOR",  R.id.IDC_AUTHOR   );
		keyedCommands.put("IDC_KEYWORDS",  R.id.IDC_KEYWORDS   );
		keyedCommands.put("IDC_COMMENTS",  R.id.IDC_COMMENTS   );
		keyedCommands.put("IDC_TEMPLATE",  R.id.IDC_TEMPLATE   );
		keyedCommands.put("IDC_EDIT_DOC_NAME",  R.id.IDC_EDIT_DOC_NAME   );
		keyedCommands.put("IDC_EDIT_DOC_VER",  R.id.IDC_EDIT_DOC_VER   );
		keyedCommands.put("IDC_EDIT_APP_VER",  R.id.IDC_EDIT_APP_VER   );
		keyedCommands.put("IDC_CREATEDATE",  R.id.IDC_CREATEDATE   );
		keyedCommands.put("IDC_SAVEDBY",  R.id.IDC_SAVEDBY   );
		keyedCommands.put("IDC_REVNUM",  R.id.IDC_REVNUM   );
		keyedCommands.put("IDC_EDITTIME",  R.id.IDC_EDITTIME   );
		keyedCommands.put("IDC_LASTPRINT",  R.id.IDC_LASTPRINT   );
		keyedCommands.put("IDC_LASTSAVE",  R.id.IDC_LASTSAVE   );
		keyedCommands.put("IDC_GOTOREFERENCE",  R.id.IDC_GOTOREFERENCE   );
		keyedCommands.put("IDC_GOTO_LIST",  R.id.IDC_GOTO_LIST   );
		keyedCommands.put("IDC_GOTO_OPTION",  R.id.IDC_GOTO_OPTION   );

		// IDW_ is a third prefix next to IDS_ and IDC_, but these entries are R.id values like
		// their IDC_ neighbours. The digits belong to the names and are matched as text, not read
		// as numbers.
		keyedCommands.put("IDW_RADIO25",  R.id.IDW_RADIO25   );
		keyedCommands.put("IDW_RADIO50",  R.id.IDW_RADIO50   );
		keyedCommands.put("IDW_RADIO75",  R.id.IDW_RADIO75   );
		keyedCommands.put("IDW_RADIO100",  R.id.IDW_RADIO100   );
		keyedCommands.put("IDW_RADIO150",  R.id.IDW_RADIO150   );
		keyedCommands.put("IDW_RADIO200",  R.id.IDW_RADIO200   );
		keyedCommands.put("IDW_RADIO300",  R.id.IDW_RADIO300   );
		keyedCommands.put("IDW_RADIO400",  R.id.IDW_RADIO400   );
		keyedCommands.put("IDW_RADIO_SELECT",  R.id.IDW_RADIO_SELECT   );
		keyedCommands.put("IDW_RADIO_USER",  R.id.IDW_RADIO_USER   );
		keyedCommands.put("IDC_LABEL_USER",  R.id.IDC_LABEL_USER   );
		keyedCommands.put("IDC_SPIN_USER",  R.id.IDC_SPIN_USER   );
		keyedCommands.put("IDC_WS_TAB_Cell_Property",  R.id.IDC_WS_TAB_Cell_Property   );
		keyedCommands.put("IDC_WS_TABITEM_Number_Format",  R.id.IDC_WS_TABITEM_Number_Format   );
		keyedCommands.put("IDC_WS_TABITEM_Align",  R.id.IDC_WS_TABITEM_Align   );
		keyedCommands.put("IDC_WS_TABITEM_Font",  R.id.IDC_WS_TABITEM_Font   );
		keyedCommands.put("IDC_WS_TABITEM_Border",  R.id.IDC_WS_TABITEM_Border   );
		keyedCommands.put("IDC_WS_TABITEM_Fill",  R.id.IDC_WS_TABITEM_Fill   );
		keyedCommands.put("IDC_WS_TABITEM_Protect",  R.id.IDC_WS_TABITEM_Protect   );
		keyedCommands.put("IDC_WS_EDIT_General_Description",  R.id.IDC_WS_EDIT_General_Description   );
		keyedCommands.put("IDC_WS_EDIT_Userformat",  R.id.IDC_WS_EDIT_Userformat   );
		keyedCommands.put("IDC_WS_CHECK_NonePattern",  R.id.IDC_WS_CHECK_NonePattern   );
		keyedCommands.put("IDC_WS_SPIN_fraction_Point",  R.id.IDC_WS_SPIN_fraction_Point   );
		keyedCommands.put("IDC_WS_SPIN_Left_Margin",  R.id.IDC_WS_SPIN_Left_Margin   );
		keyedCommands.put("IDC_WS_SPIN_Right_Margin",  R.id.IDC_WS_SPIN_Right_Margin   );
		keyedCommands.put("IDC_WS_SPIN_Indent",  R.id.IDC_WS_SPIN_Indent   );
		keyedCommands.put("IDC_WS_SPIN_Char_Size",  R.id.IDC_WS_SPIN_Char_Size   );
		keyedCommands.put("IDC_WS_SPIN_Char_SubSize",  R.id.IDC_WS_SPIN_Char_SubSize   );
		keyedCommands.put("IDC_WS_SPIN_Char_Ratio",  R.id.IDC_WS_SPIN_Char_Ratio   );
		keyedCommands.put("IDC_WS_SPIN_Char_OffSet",  R.id.IDC_WS_SPIN_Char_OffSet   );
		keyedCommands.put("IDC_WS_SPIN_Char_Spacing",  R.id.IDC_WS_SPIN_Char_Spacing   );
		keyedCommands.put("IDC_WS_COMBO_Currency_Symbol",  R.id.IDC_WS_COMBO_Currency_Symbol   );
		keyedCommands.put("IDC_WS_COMBO_UnderLine_Type",  R.id.IDC_WS_COMBO_UnderLine_Type   );
		keyedCommands.put("IDC_WS_COMBO_locale",  R.id.IDC_WS_COMBO_locale   );
		keyedCommands.put("IDC_WS_COMBO_Horizontal_Align",  R.id.IDC_WS_COMBO_Horizontal_Align   );
		keyedCommands.put("IDC_WS_COMBO_Vertical_Align",  R.id.IDC_WS_COMBO_Vertical_Align   );
		keyedCommands.put("IDC_WS_COMBO_Char_FaceName",  R.id.IDC_WS_COMBO_Char_FaceName   );
		keyedCommands.put("IDC_WS_COMBO_Format_Category",  R.id.IDC_WS_COMBO_Format_Category   );
		keyedCommands.put("IDC_WS_LINEAR_Fraction_Point",  R.id.IDC_WS_LINEAR_Fraction_Point   );
		keyedCommands.put("IDC_WS_LINEAR_Minus",  R.id.IDC_WS_LINEAR_Minus   );
		keyedCommands.put("IDC_WS_LINEAR_Currency_Symbol",  R.id.IDC_WS_LINEAR_Currency_Symbol   );
		keyedCommands.put("IDC_WS_LINEAR_Date_Type",  R.id.IDC_WS_LINEAR_Date_Type   );
		keyedCommands.put("IDC_WS_LINEAR_Time_Type",  R.id.IDC_WS_LINEAR_Time_Type   );
		keyedCommands.put("IDC_WS_LINEAR_Fraction_Type",  R.id.IDC_WS_LINEAR_Fraction_Type   );
		keyedCommands.put("IDC_WS_LINEAR_Other_Type",  R.id.IDC_WS_LINEAR_Other_Type   );
		keyedCommands.put("IDC_WS_LINEAR_UserFormat_Type",  R.id.IDC_WS_LINEAR_UserFormat_Type   );
		keyedCommands.put("IDC_WS_LINEAR_Locale",  R.id.IDC_WS_LINEAR_Locale   );
		keyedCommands.put("IDC_WS_LIST_Minus",  R.id.IDC_WS_LIST_Minus   );
		keyedCommands.put("IDC_WS_LIST_Date_Type",  R.id.IDC_WS_LIST_Date_Type   );
		keyedCommands.put("IDC_WS_LIST_Time_Type",  R.id.IDC_WS_LIST_Time_Type   );
		keyedCommands.put("IDC_WS_LIST_Fraction_Type",  R.id.IDC_WS_LIST_Fraction_Type   );
		keyedCommands.put("IDC_WS_LIST_Other_Type",  R.id.IDC_WS_LIST_Other_Type   );
		keyedCommands.put("IDC_WS_LIST_UserFormat_Type",  R.id.IDC_WS_LIST_UserFormat_Type   );
		keyedCommands.put("IDC_WS_LIST_Format_Category",  R.id.IDC_WS_LIST_Format_Category   );
		keyedCommands.put("IDC_WS_LIST_UnderLine_Shape",  R.id.IDC_WS_LIST_UnderLine_Shape   );
		keyedCommands.put("IDC_WS_LIST_Account_StrikeOut_Shape",  R.id.IDC_WS_LIST_Account_StrikeOut_Shape   );
		keyedCommands.put("IDC_WS_LIST_CancleLine_StrikeOut_Shape",  R.id.IDC_WS_LIST_CancleLine_StrikeOut_Shape   );
		keyedCommands.put("IDC_WS_LIST_BorderStyle",  R.id.IDC_WS_LIST_BorderStyle   );
		keyedCommands.put("IDC_WS_LIST_Pattern",  R.id.IDC_WS_LIST_Pattern   );
		keyedCommands.put("IDC_WS_LIST_Gradient",  R.id.IDC_WS_LIST_Gradient   );
		keyedCommands.put("IDC_WS_BTN_Char_Bold",  R.id.IDC_WS_BTN_Char_Bold   );
		keyedCommands.put("IDC_WS_BTN_Char_Italic",  R.id.IDC_WS_BTN_Char_Italic   );
		keyedCommands.put("IDC_WS_BTN_Char_UnderLine",  R.id.IDC_WS_BTN_Char_UnderLine   );
		keyedCommands.put("IDC_WS_BTN_Char_AccountLine",  R.id.IDC_WS_BTN_Char_AccountLine   );
		keyedCommands.put("IDC_WS_BTN_Char_StrickOut",  R.id.IDC_WS_BTN_Char_StrickOut   );
		keyedCommands.put("IDC_WS_BTN_Char_OutLine",  R.id.IDC_WS_BTN_Char_OutLine   );
		keyedCommands.put("IDC_WS_BTN_Char_Shadow",  R.id.IDC_WS_BTN_Char_Shadow   );
		keyedCommands.put("IDC_WS_BTN_Char_Emboss",  R.id.IDC_WS_BTN_Char_Emboss   );
		keyedCommands.put("IDC_WS_BTN_Char_Engrave",  R.id.IDC_WS_BTN_Char_Engrave   );
		keyedCommands.put("IDC_WS_BTN_Char_SuperScript",  R.id.IDC_WS_BTN_Char_SuperScript   );
		keyedCommands.put("IDC_WS_BTN_Char_SubScript",  R.id.IDC_WS_BTN_Char_SubScript   );
		keyedCommands.put("IDC_WS_BTN_Char_Normal",  R.id.IDC_WS_BTN_Char_Normal   );
		keyedCommands.put("IDC_WS_BTN_None",  R.id.IDC_WS_BTN_None   );
		keyedCommands.put("IDC_WS_BTN_OutLine",  R.id.IDC_WS_BTN_OutLine   );
		keyedCommands.put("IDC_WS_BTN_Inside",  R.id.IDC_WS_BTN_Inside   );
		keyedCommands.put("IDC_WS_BTN_Left",  R.id.IDC_WS_BTN_Left   );
		keyedCommands.put("IDC_WS_BTN_Hinside",  R.id.IDC_WS_BTN_Hinside   );
		keyedCommands.put("IDC_WS_BTN_Right",  R.id.IDC_WS_BTN_Right   );
		keyedCommands.put("IDC_WS_BTN_Top",  R.id.IDC_WS_BTN_Top   );
		keyedCommands.put("IDC_WS_BTN_Vinside",  R.id.IDC_WS_BTN_Vinside   );
		keyedCommands.put("IDC_WS_BTN_Bottom",  R.id.IDC_WS_BTN_Bottom   );
		keyedCommands.put("IDC_WS_BTN_DiagDown",  R.id.IDC_WS_BTN_DiagDown   );
		keyedCommands.put("IDC_WS_BTN_DiagUp",  R.id.IDC_WS_BTN_DiagUp   );
		keyedCommands.put("IDC_WS_BTN_TextBackNoColor",  R.id.IDC_WS_BTN_TextBackNoColor   );
		keyedCommands.put("IDC_WS_BTN_VTop",  R.id.IDC_WS_BTN_VTop   );
		keyedCommands.put("IDC_WS_BTN_VCenter",  R.id.IDC_WS_BTN_VCenter   );
		keyedCommands.put("IDC_WS_BTN_VBottom",  R.id.IDC_WS_BTN_VBottom   );
		keyedCommands.put("IDC_WS_BTN_CustomAdd",  R.id.IDC_WS_BTN_CustomAdd   );
		keyedCommands.put("IDC_WS_BTN_NonePattern",  R.id.IDC_WS_BTN_NonePattern   );
		keyedCommands.put("IDC_WS_BTN_NormalColor",  R.id.IDC_WS_BTN_NormalColor   );
		keyedCommands.put("IDC_WS_COLORBTN_TextColor",  R.id.IDC_WS_COLORBTN_TextColor   );
		keyedCommands.put("IDC_WS_COLORBTN_TextBackColor",  R.id.IDC_WS_COLORBTN_TextBackColor   );
		keyedCommands.put("IDC_WS_COLORBTN_UnderLine",  R.id.IDC_WS_COLORBTN_UnderLine   );
		keyedCommands.put("IDC_WS_COLORBTN_AccountLine",  R.id.IDC_WS_COLORBTN_AccountLine   );
		keyedCommands.put("IDC_WS_COLORBTN_StrikeOut",  R.id.IDC_WS_COLORBTN_StrikeOut   );
		keyedCommands.put("IDC_WS_COLORBTN_BorderColor",  R.id.IDC_WS_COLORBTN_BorderColor   );
		keyedCommands.put("IDC_WS_COLORBTN_BackPattern",  R.id.IDC_WS_COLORBTN_BackPattern   );
		keyedCommands.put("IDC_WS_COLORBTN_Pattern",  R.id.IDC_WS_COLORBTN_Pattern   );
		keyedCommands.put("IDC_WS_COLORBTN_GradientFirst",  R.id.IDC_WS_COLORBTN_GradientFirst   );
		keyedCommands.put("IDC_WS_COLORBTN_GradientSecond",  R.id.IDC_WS_COLORBTN_GradientSecond   );
		// These COLORPICKER tails match the COLORBTN tails above except for the border: the button
		// is COLORBTN_BorderColor, but the picker is COLORPICKER_Border. Code that builds one key
		// from the other by swapping the middle word needs that case handled separately.
		keyedCommands.put("IDC_WS_COLORPICKER_TextColor",  R.id.IDC_WS_COLORPICKER_TextColor   );
		keyedCommands.put("IDC_WS_COLORPICKER_TextBackColor",  R.id.IDC_WS_COLORPICKER_TextBackColor   );
		keyedCommands.put("IDC_WS_COLORPICKER_UnderLine",  R.id.IDC_WS_COLORPICKER_UnderLine   );
		keyedCommands.put("IDC_WS_COLORPICKER_AccountLine",  R.id.IDC_WS_COLORPICKER_AccountLine   );
		keyedCommands.put("IDC_WS_COLORPICKER_StrikeOut",  R.id.IDC_WS_COLORPICKER_StrikeOut   );
		keyedCommands.put("IDC_WS_COLORPICKER_BackPattern",  R.id.IDC_WS_COLORPICKER_BackPattern   );
		keyedCommands.put("IDC_WS_PatternNoColorBtn",  R.id.IDC_WS_PatternNoColorBtn   );
		keyedCommands.put("IDC_WS_COLORPICKER_Pattern",  R.id.IDC_WS_COLORPICKER_Pattern   );
		keyedCommands.put("IDC_WS_COLORPICKER_GradientFirst",  R.id.IDC_WS_COLORPICKER_GradientFirst   );
		keyedCommands.put("IDC_WS_COLORPICKER_GradientSecond",  R.id.IDC_WS_COLORPICKER_GradientSecond   );
		keyedCommands.put("IDC_WS_COLORPICKER_Border",  R.id.IDC_WS_COLORPICKER_Border   );
		keyedCommands.put("IDC_WS_LINEAR_General",  R.id.IDC_WS_LINEAR_General   );
		keyedCommands.put("IDC_WS_LINEAR_Number",  R.id.IDC_WS_LINEAR_Number   );
		keyedCommands.put("IDC_WS_LINEAR_Currency",  R.id.IDC_WS_LINEAR_Currency   );
		keyedCommands.put("IDC_WS_LINEAR_Account",  R.id.IDC_WS_LINEAR_Account   );
		keyedCommands.put("IDC_WS_LINEAR_Date",  R.id.IDC_WS_LINEAR_Date   );
		keyedCommands.put("IDC_WS_LINEAR_Time",  R.id.IDC_WS_LINEAR_Time   );
		keyedCommands.put("IDC_WS_LINEAR_Percent",  R.id.IDC_WS_LINEAR_Percent   );
		keyedCommands.put("IDC_WS_LINEAR_Fraction",  R.id.IDC_WS_LINEAR_Fraction   );
		keyedCommands.put("IDC_WS_LINEAR_Exponent",  R.id.IDC_WS_LINEAR_Exponent   );
		keyedCommands.put("IDC_WS_LINEAR_String",  R.id.IDC_WS_LINEAR_String   );
		keyedCommands.put("IDC_WS_LINEAR_Etc",  R.id.IDC_WS_LINEAR_Etc   );
		keyedCommands.put("IDC_WS_LINEAR_UserDefine",  R.id.IDC_WS_LINEAR_UserDefine   );
		keyedCommands.put("IDC_WS_SPIN_Exponent_Point",  R.id.IDC_WS_SPIN_Exponent_Point   );
		keyedCommands.put("IDC_WS_SPIN_Percent_Point",  R.id.IDC_WS_SPIN_Percent_Point   );
		keyedCommands.put("IDC_WS_LABEL_Locale_Time",  R.id.IDC_WS_LABEL_Locale_Time   );
		keyedCommands.put("IDC_WS_LABEL_Locale_Date",  R.id.IDC_WS_LABEL_Locale_Date   );
		keyedCommands.put("IDC_WS_SPIN_Account_Point",  R.id.IDC_WS_SPIN_Account_Point   );
		keyedCommands.put("IDC_WS_COMBO_Symbol",  R.id.IDC_WS_COMBO_Symbol   );
		keyedCommands.put("IDC_WS_SPIN_Currency_Point",  R.id.IDC_WS_SPIN_Currency_Point   );
		keyedCommands.put("IDC_WS_LIST_Currency_Minus",  R.id.IDC_WS_LIST_Currency_Minus   );
		keyedCommands.put("IDC_WS_SPIN_Number_Point",  R.id.IDC_WS_SPIN_Number_Point   );
		keyedCommands.put("IDC_WS_LIST_Number_Minus",  R.id.IDC_WS_LIST_Number_Minus   );
		keyedCommands.put("IDC_WS_GROUP_Setting",  R.id.IDC_WS_GROUP_Setting   );
		keyedCommands.put("IDC_WS_GROUP_Underline",  R.id.IDC_WS_GROUP_Underline   );
		keyedCommands.put("IDC_WS_GROUP_Properties",  R.id.IDC_WS_GROUP_Properties   );
		keyedCommands.put("IDC_WS_GROUP_AccountUnderline",  R.id.IDC_WS_GROUP_AccountUnderline   );
		keyedCommands.put("IDC_WS_GROUP_Align_text",  R.id.IDC_WS_GROUP_Align_text   );
		keyedCommands.put("IDC_WS_GROUP_Cancelline",  R.id.IDC_WS_GROUP_Cancelline   );
		keyedCommands.put("IDC_EDIT_SHEET_NAME",  R.id.IDC_EDIT_SHEET_NAME   );
		keyedCommands.put("IDC_LIST_SHEET_HIDDEN",  R.id.IDC_LIST_SHEET_HIDDEN   );
		keyedCommands.put("IDC_CellDark",  R.id.IDC_CellDark   );
		keyedCommands.put("IDC_CellBright",  R.id.IDC_CellBright   );
		keyedCommands.put("IDC_Status",  R.id.IDC_Status   );
		keyedCommands.put("IDC_NumStatus",  R.id.IDC_NumStatus   );
		keyedCommands.put("IDC_Desc",  R.id.IDC_Desc   );
		keyedCommands.put("IDC_ZoomCombo",  R.id.IDC_ZoomCombo   );
		keyedCommands.put("IDC_SPIN_START_NUMBER",  R.id.IDC_SPIN_START_NUMBER   );
		keyedCommands.put("IDC_LIST_PARANUM_FORMAT",  R.id.IDC_LIST_PARANUM_FORMAT   );
		keyedCommands.put("IDC_LIST_PARANUM_BULLET",  R.id.IDC_LIST_PARANUM_BULLET   );
		keyedCommands.put("IDC_EDIT_STYLE_NAME",  R.id.IDC_EDIT_STYLE_NAME   );
		keyedCommands.put("IDC_LIST_STYLE",  R.id.IDC_LIST_STYLE   );
		keyedCommands.put("IDC_COMBO_FUNC",  R.id.IDC_COMBO_FUNC   );
		keyedCommands.put("IDC_EDIT_REF",  R.id.IDC_EDIT_REF   );
		keyedCommands.put("IDC_LIST_ALLREF",  R.id.IDC_LIST_ALLREF   );
		keyedCommands.put("IDC_BTN_REF",  R.id.IDC_BTN_REF   );


		keyedCommands.put("IDC_EDIT_DATARANGE",  R.id.IDC_EDIT_DATARANGE   );
		keyedCommands.put("IDC_EDIT_FINDCONDITION",  R.id.IDC_EDIT_FINDCONDITION   );
		keyedCommands.put("IDC_EDIT_COPYPOSITION",  R.id.IDC_EDIT_COPYPOSITION   );
		keyedCommands.put("IDC_BTN_DATARANGE",  R.id.IDC_BTN_DATARANGE   );
		keyedCommands.put("IDC_BTN_FINDCONDITION",  R.id.IDC_BTN_FINDCONDITION   );
		keyedCommands.put("IDC_BTN_COPYPOSITION",  R.id.IDC_BTN_COPYPOSITION   );
		keyedCommands.put("IDC_GROUP_ITEM",  R.id.IDC_GROUP_ITEM   );
		keyedCommands.put("IDC_USE_FUNCTION",  R.id.IDC_USE_FUNCTION   );
		keyedCommands.put("IDC_SUBTOTAL_ITEM",  R.id.IDC_SUBTOTAL_ITEM   );
		// GOAL_SEEK and GOOD_RESULT have no IDC_ prefix but are R.id values like the rest of this
		// block.
		keyedCommands.put("GOAL_SEEK",  R.id.GOAL_SEEK   );
		keyedCommands.put("GOOD_RESULT",  R.id.GOOD_RESULT   );
		keyedCommands.put("IDC_GOAL_SEEK_SETCELL",  R.id.IDC_GOAL_SEEK_SETCELL   );
		keyedCommands.put("IDC_GOAL_SEEK_CHANGECELL",  R.id.IDC_GOAL_SEEK_CHANGECELL   );
		keyedCommands.put("IDC_GOAL_SEEK_TOVALUE",  R.id.IDC_GOAL_SEEK_TOVALUE   );
		keyedCommands.put("IDC_GSEEK_CELL_FIND",  R.id.IDC_GSEEK_CELL_FIND   );
		keyedCommands.put("IDC_GSEEK_DONT_FIND",  R.id.IDC_GSEEK_DONT_FIND   );
		keyedCommands.put("IDC_BTN_GOAL_SEEK_SETCELL",  R.id.IDC_BTN_GOAL_SEEK_SETCELL   );
		keyedCommands.put("IDC_BTN_GOAL_SEEK_CHANGECELL",  R.id.IDC_BTN_GOAL_SEEK_CHANGECELL   );
		keyedCommands.put("IDC_WIZARD1",  R.id.IDC_WIZARD1   );
		keyedCommands.put("IDC_WIZARD2A",  R.id.IDC_WIZARD2A   );
		keyedCommands.put("IDC_WIZARD2B",  R.id.IDC_WIZARD2B   );
		keyedCommands.put("IDC_WIZARD3",  R.id.IDC_WIZARD3   );

		keyedCommands.put("IDC_SPLIT_TEXT_DLG_PREVIEW",  R.id.IDC_SPLIT_TEXT_DLG_PREVIEW	);

		keyedCommands.put("IDC_FILE_NAME",  R.id.IDC_FILE_NAME	);
		keyedCommands.put("IDC_COMBO_STRINGBUNCH",  R.id.IDC_COMBO_STRINGBUNCH	);
		keyedCommands.put("IDC_VACUUM",  R.id.IDC_VACUUM	);
		keyedCommands.put("IDC_VACUUM_VERT",  R.id.IDC_VACUUM_VERT	);
		// These long keys copy the R.id field names whole, triple underscores included. There is
		// no shorter alias, so a lookup must use the full name exactly.
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_LABEL_1",  R.id.HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_LABEL_1	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_LABEL_2",  R.id.HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_LABEL_2	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_EDIT_1",  R.id.HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_EDIT_1	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_EDIT_2",  R.id.HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_EDIT_2	);
		keyedCommands.put("IDC_LIST_FUNC_GROUP",  R.id.IDC_LIST_FUNC_GROUP	);
		keyedCommands.put("IDC_LIST_FUNC_NAME",  R.id.IDC_LIST_FUNC_NAME	);

		keyedCommands.put("UNPICKRANGE_VIEWGROUP",  R.id.UNPICKRANGE_VIEWGROUP	);
		keyedCommands.put("PICKRANGE_LINEAR",  R.id.PICKRANGE_LINEAR	);
		keyedCommands.put("IDC_EDIT_PICK1",  R.id.IDC_EDIT_PICK1	);
		keyedCommands.put("IDC_EDIT_PICK2",  R.id.IDC_EDIT_PICK2	);
		keyedCommands.put("IDC_EDIT_PICK3",  R.id.IDC_EDIT_PICK3	);
		keyedCommands.put("IDC_PICKRANGEEDIT",  R.id.IDC_PICKRANGEEDIT	);
		keyedCommands.put("IDC_PICKRANGEEDIT_BUTTON",  R.id.IDC_PICKRANGEEDIT_BUTTON	);
		keyedCommands.put("IDC_PICKRANGEEDIT_PICK",  R.id.IDC_PICKRANGEEDIT_PICK	);
		keyedCommands.put("IDC_RANGEEDIT_FORMULA",  R.id.IDC_RANGEEDIT_FORMULA	);
		keyedCommands.put("IDC_NAME_APPLY_LIST",  R.id.IDC_NAME_APPLY_LIST	);

		keyedCommands.put("IDC_COMBO_NAME_SHEET",  R.id.IDC_COMBO_NAME_SHEET	);
		keyedCommands.put("IDC_EDIT_NAME_DESCRIPT",  R.id.IDC_EDIT_NAME_DESCRIPT	);
		keyedCommands.put("IDC_EDIT_NAME",  R.id.IDC_EDIT_NAME	);
		keyedCommands.put("IDC_LIST_NAME",  R.id.IDC_LIST_NAME	);

		keyedCommands.put("IDC_LINEAR_ADD",  R.id.IDC_LINEAR_ADD	);
		keyedCommands.put("IDC_LINEAR_MANAGE",  R.id.IDC_LINEAR_MANAGE	);
		// IDC_PASSWD_NEW and IDC_PASSWD_CONFIRM are separate ids from the R_ and W_ password ids
		// registered earlier.
		keyedCommands.put("IDC_PASSWD_NEW",  R.id.IDC_PASSWD_NEW	);
		keyedCommands.put("IDC_PASSWD_CONFIRM",  R.id.IDC_PASSWD_CONFIRM	);

		keyedCommands.put("SHEET_PROTECT_NEW",  R.id.SHEET_PROTECT_NEW	);
		// The key copies the field's spelling, OPEN_PASSWRD, so lookups must use that exact
		// string.
		keyedCommands.put("OPEN_PASSWRD",  R.id.OPEN_PASSWRD	);
		keyedCommands.put("IDC_EDIT_PASSWORD_SHEET_PROTECT",  R.id.IDC_EDIT_PASSWORD_SHEET_PROTECT	);
		keyedCommands.put("IDC_BOOK_PROTECT_PASSWD_NEW",  R.id.IDC_BOOK_PROTECT_PASSWD_NEW	);
		keyedCommands.put("IDC_BOOK_PROTECT_PASSWD_CONFIRM",  R.id.IDC_BOOK_PROTECT_PASSWD_CONFIRM	);
		keyedCommands.put("BOOK_PROTECT_NEW",  R.id.BOOK_PROTECT_NEW	);
		keyedCommands.put("IDC_EDIT_PASSWORD_BOOK_PROTECT",  R.id.IDC_EDIT_PASSWORD_BOOK_PROTECT	);

		keyedCommands.put("IDC_COUNTRY",  R.id.IDC_COUNTRY	);
		keyedCommands.put("IDC_DATEFORM",  R.id.IDC_DATEFORM	);
		keyedCommands.put("IDC_SCROLL_DATEFORM",  R.id.IDC_SCROLL_DATEFORM	);
		keyedCommands.put("IDC_LIST_CD_CONVERTFUNCTIONLIST",  R.id.IDC_LIST_CD_CONVERTFUNCTIONLIST	);
		keyedCommands.put("IDC_PARAM_EDIT_CD_RANGE",  R.id.IDC_PARAM_EDIT_CD_RANGE	);
		keyedCommands.put("IDC_COMBO_CD_CONVERTFROM",  R.id.IDC_COMBO_CD_CONVERTFROM	);
		keyedCommands.put("IDC_COMBO_CD_CONVERTTO",  R.id.IDC_COMBO_CD_CONVERTTO	);

		keyedCommands.put("IDC_PARAM_EDIT_CD_INPUTTARGET",  R.id.IDC_PARAM_EDIT_CD_INPUTTARGET	);
		keyedCommands.put("IDC_EDIT_CD_PREDICTVALUE",  R.id.IDC_EDIT_CD_PREDICTVALUE	);
		keyedCommands.put("IDC_EDIT_DELTYPE_ETC",  R.id.IDC_EDIT_DELTYPE_ETC	);

		keyedCommands.put("IDC_STC_EDIT_TITLE",  R.id.IDC_STC_EDIT_TITLE	);
		keyedCommands.put("IDC_HYPERLINK_LIST",  R.id.IDC_HYPERLINK_LIST	);
		keyedCommands.put("IDC_EDIT_LINK_TITLE",  R.id.IDC_EDIT_LINK_TITLE	);
		keyedCommands.put("IDC_EDIT_LINK_PATH",  R.id.IDC_EDIT_LINK_PATH	);
		keyedCommands.put("IDC_LIST_HYPERLINK",  R.id.IDC_LIST_HYPERLINK	);
		keyedCommands.put("IDC_BTN_FILE",  R.id.IDC_BTN_FILE	);
		keyedCommands.put("IDC_BTN_WEB",  R.id.IDC_BTN_WEB	);
		keyedCommands.put("IDC_STC_FIND",  R.id.IDC_STC_FIND	);
		keyedCommands.put("IDC_STC_CELLEDIT_TITLE",  R.id.IDC_STC_CELLEDIT_TITLE	);
		keyedCommands.put("IDC_EDIT_CELLEDIT_TITLE",  R.id.IDC_EDIT_CELLEDIT_TITLE	);
		keyedCommands.put("IDC_STC_SELECTINSHEET",  R.id.IDC_STC_SELECTINSHEET	);
		keyedCommands.put("IDC_RADIO_SHEET",  R.id.IDC_RADIO_SHEET	);
		keyedCommands.put("IDC_RADIO_NAME",  R.id.IDC_RADIO_NAME	);
		keyedCommands.put("IDC_LIST_SHEET",  R.id.IDC_LIST_SHEET	);
		keyedCommands.put("IDC_STC_MAILADDR",  R.id.IDC_STC_MAILADDR	);
		keyedCommands.put("IDC_EDIT_MAILADDR",  R.id.IDC_EDIT_MAILADDR	);
		keyedCommands.put("IDC_STC_MAIL_SUBJECT",  R.id.IDC_STC_MAIL_SUBJECT	);
		keyedCommands.put("IDC_EDIT_MAIL_SUBJECT",  R.id.IDC_EDIT_MAIL_SUBJECT	);
		keyedCommands.put("IDC_SCROLL_HYPERLINK",  R.id.IDC_SCROLL_HYPERLINK	);
		keyedCommands.put("IDC_SCROLL_SHEET",  R.id.IDC_SCROLL_SHEET	);

		keyedCommands.put("IDC_BTN_DESCRIPTION",  R.id.IDC_BTN_DESCRIPTION	);

		keyedCommands.put("IDC_EDIT_DESCRIPTION",  R.id.IDC_EDIT_DESCRIPTION	);
		keyedCommands.put("IDC_HYPERLINK_EDIT_EXPLAIN",  R.id.IDC_HYPERLINK_EDIT_EXPLAIN	);

		keyedCommands.put("IDC_SPIN_PAGE_ZOOM",  R.id.IDC_SPIN_PAGE_ZOOM	);
		keyedCommands.put("IDC_DOC_PASSWD_OPEN",  R.id.IDC_DOC_PASSWD_OPEN	);
		keyedCommands.put("IDC_DOC_PASSWD_WRITE",  R.id.IDC_DOC_PASSWD_WRITE	);
		keyedCommands.put("ID_PASSWORD_ASK_DLG_WRITE",  R.id.ID_PASSWORD_ASK_DLG_WRITE	);
		keyedCommands.put("IDC_BTN_FNR_FINDNEXT",  R.id.IDC_BTN_FNR_FINDNEXT	);
		keyedCommands.put("IDC_BTN_FNR_FINDALL",  R.id.IDC_BTN_FNR_FINDALL	);
		keyedCommands.put("IDC_BTN_FNR_REPLACE",  R.id.IDC_BTN_FNR_REPLACE	);
		keyedCommands.put("IDC_BTN_FNR_REPLACEALL",  R.id.IDC_BTN_FNR_REPLACEALL	);
		keyedCommands.put("IDC_BTN_FNR_QUIT",  R.id.IDC_BTN_FNR_QUIT	);
		keyedCommands.put("IDC_STATIC_FNR_FIND",  R.id.IDC_STATIC_FNR_FIND	);
		keyedCommands.put("IDC_EDIT_FNR_FIND",  R.id.IDC_EDIT_FNR_FIND	);
		keyedCommands.put("IDC_STATIC_FNR_REPLACE",  R.id.IDC_STATIC_FNR_REPLACE	);
		keyedCommands.put("IDC_EDIT_FNR_REPLACE",  R.id.IDC_EDIT_FNR_REPLACE	);
		keyedCommands.put("IDC_STATIC_FNR_SCOPE",  R.id.IDC_STATIC_FNR_SCOPE	);
		keyedCommands.put("IDC_CMB_FNR_SCOPE",  R.id.IDC_CMB_FNR_SCOPE	);
		keyedCommands.put("IDC_STATIC_FNR_SEARCHBY",  R.id.IDC_STATIC_FNR_SEARCHBY	);
		keyedCommands.put("IDC_CMB_FNR_SEARCHBY",  R.id.IDC_CMB_FNR_SEARCHBY	);
		keyedCommands.put("IDC_STATIC_FNR_LOOKIN",  R.id.IDC_STATIC_FNR_LOOKIN	);
		keyedCommands.put("IDC_CMB_FNR_LOOKIN",  R.id.IDC_CMB_FNR_LOOKIN	);
		keyedCommands.put("IDC_CHK_FNR_MATCHCASE",  R.id.IDC_CHK_FNR_MATCHCASE	);
		keyedCommands.put("IDC_CHK_FNR_MATCHCELL",  R.id.IDC_CHK_FNR_MATCHCELL	);
		keyedCommands.put("IDC_CHK_FNR_ALLWORDFORMS",  R.id.IDC_CHK_FNR_ALLWORDFORMS	);
		keyedCommands.put("IDC_CHK_FNR_WHOLEWORDONLY",  R.id.IDC_CHK_FNR_WHOLEWORDONLY	);

		keyedCommands.put("IDC_DatabarGradientFill",  R.id.IDC_DatabarGradientFill	);
		keyedCommands.put("IDC_DatabarSolidFill",  R.id.IDC_DatabarSolidFill	);

		keyedCommands.put("IDC_TAB_CHART_DATA_SOURCE",  R.id.IDC_TAB_CHART_DATA_SOURCE	);
		keyedCommands.put("IDC_EDIT_NAME_CHART_DATA_SERIES",	R.id.IDC_EDIT_NAME_CHART_DATA_SERIES	);
		keyedCommands.put("IDC_EDIT_DATA_CHART_DATA_SERIES",	R.id.IDC_EDIT_DATA_CHART_DATA_SERIES	);
		keyedCommands.put("IDC_EDIT_CATEGORY_CHART_DATA_SERIES",	R.id.IDC_EDIT_CATEGORY_CHART_DATA_SERIES	);
		keyedCommands.put("IDC_EDIT_RANGE_DATA_RANGE",	R.id.IDC_EDIT_RANGE_DATA_RANGE	);
		keyedCommands.put("IDC_LIST_SERIES",	R.id.IDC_LIST_SERIES	);
		keyedCommands.put("IDC_BUTTON_ADD",	R.id.IDC_BUTTON_ADD	);
		keyedCommands.put("IDC_BUTTON_DELETE",	R.id.IDC_BUTTON_DELETE	);
		keyedCommands.put("IDC_BTN_RANGE_DATA_RANGE",	R.id.IDC_BTN_RANGE_DATA_RANGE	);
		keyedCommands.put("IDC_BTN_NAME_CHART_DATA_SERIES",	R.id.IDC_BTN_NAME_CHART_DATA_SERIES	);
		keyedCommands.put("IDC_BTN_DATA_CHART_DATA_SERIES",	R.id.IDC_BTN_DATA_CHART_DATA_SERIES	);
		keyedCommands.put("IDC_BTN_CATEGORY_CHART_DATA_SERIES",	R.id.IDC_BTN_CATEGORY_CHART_DATA_SERIES	);

		keyedCommands.put("IDC_STATIC_IDIOMIME",	R.id.IDC_STATIC_IDIOMIME	);
		keyedCommands.put("IDC_LIST_IDIOMIME",	R.id.IDC_LIST_IDIOMIME	);
		keyedCommands.put("IDC_BUTTON_IDIOMIME_ADD",	R.id.IDC_BUTTON_IDIOMIME_ADD	);
		keyedCommands.put("IDC_BUTTON_IDIOMIME_EDIT",	R.id.IDC_BUTTON_IDIOMIME_EDIT	);
		keyedCommands.put("IDC_BUTTON_IDIOMIME_DELETE",	R.id.IDC_BUTTON_IDIOMIME_DELETE	);
		keyedCommands.put("IDC_BUTTON_IDIOMIME_INSERT",	R.id.IDC_BUTTON_IDIOMIME_INSERT	);
		keyedCommands.put("IDC_BUTTON_IDIOMIME_SAVE",	R.id.IDC_BUTTON_IDIOMIME_SAVE	);

		keyedCommands.put("IDC_BUTTON_SCENARIO_NAME",	R.id.IDC_BUTTON_SCENARIO_NAME	);
		keyedCommands.put("IDC_BUTTON_CHANGE_CELL",	R.id.IDC_BUTTON_CHANGE_CELL	);
		keyedCommands.put("IDC_BUTTON_CHANGE_CELL_EDIT",	R.id.IDC_BUTTON_CHANGE_CELL_EDIT	);
		keyedCommands.put("IDC_BUTTON_RESULTRANGE",	R.id.IDC_BUTTON_RESULTRANGE	);
		// The ADD, plain, EDITVALUE, SUMMERY and MANAGE groups of scenario ids are separate ids
		// even where the end of the name repeats. For example, IDC_EDIT_SCENARIO_NAME appears
		// under both ADD and the plain group, and each resolves to its own view.
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_SCENARIO_NAME",	R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_SCENARIO_NAME	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_CHANGE_CELL",	R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_CHANGE_CELL	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_EXPLAIN",	R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_EXPLAIN	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_SCENARIO_NAME",	R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_SCENARIO_NAME	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_CHANGE_CELL",	R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_CHANGE_CELL	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_EXPLAIN",	R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_EXPLAIN	);
		// Five value edits are registered, SCEVAL1 to SCEVAL5. A name built with a higher index
		// has no entry in this registry.
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL1",	R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL1	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL2",	R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL2	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL3",	R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL3	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL4",	R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL4	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL5",	R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_IDC_EDIT_SCEVAL5	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_SCROLL",	R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_SCROLL	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_EDIT_RESULTRANGE",	R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_EDIT_RESULTRANGE	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SCENARIO_VALUE_SCROLL",	R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_VALUE_SCROLL	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_CHANGE_CELL_TEXT",	R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_CHANGE_CELL_TEXT	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_EXPLANATION",	R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_EXPLANATION	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_LIST",	R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_LIST	);

		keyedCommands.put("IDC_BUTTON_OPTIONS_CUSTOM",	R.id.IDC_BUTTON_OPTIONS_CUSTOM	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_EDIT",	R.id.HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_EDIT	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_LIST_CUSTOM_GROUP",	R.id.HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_LIST_CUSTOM_GROUP	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_LIST_CUSTOM_GROUP_ITEM",	R.id.HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_LIST_CUSTOM_GROUP_ITEM	);

		// Slots 1 to 3 are registered for both the STAND and the ORDER combos. A fourth slot would
		// need its own R.id field and its own key here.
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_STAND1",	R.id.HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_STAND1	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_STAND2",	R.id.HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_STAND2	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_STAND3",	R.id.HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_STAND3	);

		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_ORDER1",	R.id.HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_ORDER1	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_ORDER2",	R.id.HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_ORDER2	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_ORDER3",	R.id.HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_ORDER3	);

		keyedCommands.put("IDC_BTN_DST_RANGE",	R.id.IDC_BTN_DST_RANGE	);
		keyedCommands.put("IDC_EDIT_NEW_SHEET",	R.id.IDC_EDIT_NEW_SHEET	);

		keyedCommands.put("IDC_BTN_PTFIELD_SORT_ASCEND",	R.id.IDC_BTN_PTFIELD_SORT_ASCEND	);
		keyedCommands.put("IDC_BTN_PTFIELD_SORT_DESCEND",	R.id.IDC_BTN_PTFIELD_SORT_DESCEND	);

		keyedCommands.put("IDC_STATIC_FUNCTION",	R.id.IDC_STATIC_FUNCTION	);
		keyedCommands.put("IDC_RADIO_DIR_UP",	R.id.IDC_RADIO_DIR_UP	);
		keyedCommands.put("IDC_RADIO_DIR_DOWN",	R.id.IDC_RADIO_DIR_DOWN	);
		keyedCommands.put("IDC_RADIO_DIR_LEFT",	R.id.IDC_RADIO_DIR_LEFT	);
		keyedCommands.put("IDC_RADIO_DIR_RIGHT",	R.id.IDC_RADIO_DIR_RIGHT	);
		keyedCommands.put("IDC_BUTTON_ANALYSIS_1",	R.id.IDC_BUTTON_ANALYSIS_1	);
		keyedCommands.put("IDC_BUTTON_ANALYSIS_2",	R.id.IDC_BUTTON_ANALYSIS_2	);

		// These two keys carry the IDS_ prefix that the strings use, yet their values are R.id
		// constants. Passing one of them to getString fails with Resources.NotFoundException,
		// because an id resource holds no text. Resolve them as view ids, whatever the prefix
		// suggests.
		keyedCommands.put("IDS_Separator_1",	R.id.IDS_Separator_1	);
		keyedCommands.put("IDS_Separator_2",	R.id.IDS_Separator_2	);

		keyedCommands.put("IDC_InsertWS",	R.id.IDC_InsertWS	);

		keyedCommands.put("IDC_ShapeColorButton",	R.id.IDC_ShapeColorButton	);
		keyedCommands.put("IDC_FillColorButton",	R.id.IDC_FillColorButton	);

		keyedCommands.put("IDC_WS_CellAlignButton1",	R.id.IDC_WS_CellAlignButton1	);
		keyedCommands.put("IDC_WS_CellAlignButton2",	R.id.IDC_WS_CellAlignButton2	);
		keyedCommands.put("IDC_WS_BorderLineType",	R.id.IDC_WS_BorderLineType	);
		keyedCommands.put("IDC_WS_BorderPreset",	R.id.IDC_WS_BorderPreset	);
		keyedCommands.put("IDC_WS_BorderType",	R.id.IDC_WS_BorderType	);
		// This is a view id. The string with the near-identical name is registered earlier under
		// "IDS_SheetGroupCancel", and only the prefix tells the two apart.
		keyedCommands.put("SheetGroupCancel",	R.id.SheetGroupCancel	);
		keyedCommands.put("SheetColorPickerCtrl",	R.id.SheetColorPickerCtrl	);

		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_DATA_BTN",	R.id.HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_DATA_BTN	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_POSITION_BTN",	R.id.HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_POSITION_BTN	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_DATA_BTN",	R.id.HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_DATA_BTN	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_POSITION_BTN",	R.id.HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_POSITION_BTN	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_STACKED_IDC_PICKERRANGE_DATA_BTN",	R.id.HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_STACKED_IDC_PICKERRANGE_DATA_BTN	);
		keyedCommands.put("HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_STACKED_IDC_PICKERRANGE_POSITION_BTN",	R.id.HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_STACKED_IDC_PICKERRANGE_POSITION_BTN	);

		keyedCommands.put("DeleteInHncEdit",	R.id.DeleteInHncEdit	);

		// IDC_InsertMemo is a view id. The memo strings are registered separately as
		// IDS_HCellInsertMemo and IDS_InsertMemo, which are two different string keys with two
		// different resources.
		keyedCommands.put("IDC_InsertMemo",	R.id.IDC_InsertMemo	);
		keyedCommands.put("IDC_DataSortDlg",	R.id.IDC_DataSortDlg	);
		keyedCommands.put("IDC_HyperlinkDlg",	R.id.IDC_HyperlinkDlg	);
		keyedCommands.put("IDC_OpenHyperlink",	R.id.IDC_OpenHyperlink	);
		keyedCommands.put("IDC_RemoveHyperlink",	R.id.IDC_RemoveHyperlink	);
		keyedCommands.put("IDC_Context_Spark_Sep",	R.id.IDC_Context_Spark_Sep	);
		keyedCommands.put("IDC_Sparkline",	R.id.IDC_Sparkline	);
		keyedCommands.put("IDC_Context_Number_Sep",	R.id.IDC_Context_Number_Sep	);
		keyedCommands.put("IDC_Format_NumberToText",	R.id.IDC_Format_NumberToText	);
		keyedCommands.put("IDC_Format_TextToNumber",	R.id.IDC_Format_TextToNumber	);
		keyedCommands.put("IDC_Context_MultiCell_Sep",	R.id.IDC_Context_MultiCell_Sep	);
		keyedCommands.put("IDC_CellHeightEqual",	R.id.IDC_CellHeightEqual	);
		keyedCommands.put("IDC_CellWidthEqual",	R.id.IDC_CellWidthEqual	);

		keyedCommands.put("IDC_EditMemo",	R.id.IDC_EditMemo	);
		keyedCommands.put("IDC_DeleteMemo",	R.id.IDC_DeleteMemo	);
		keyedCommands.put("IDC_ShowAllMemo",	R.id.IDC_ShowAllMemo	);

		keyedCommands.put("IDC_WS_TAB_PivotTable",	R.id.IDC_WS_TAB_PivotTable	);
		keyedCommands.put("IDC_ShowHideMemo",	R.id.IDC_ShowHideMemo	);
		keyedCommands.put("IDC_SelectCountry",	R.id.IDC_SelectCountry	);

		keyedCommands.put("IDC_Select_linear",	R.id.IDC_Select_linear	);
		keyedCommands.put("IDC_Select_list",	R.id.IDC_Select_list	);
		keyedCommands.put("IDC_EditText",	R.id.IDC_EditText	);
		keyedCommands.put("IDC_SegmentEdit",	R.id.IDC_SegmentEdit	);
		keyedCommands.put("IDC_Change_Connection",	R.id.IDC_Change_Connection	);
		keyedCommands.put("IDC_ResetConnection",	R.id.IDC_ResetConnection	);
		keyedCommands.put("IDC_DeleteTextInShape",	R.id.IDC_DeleteTextInShape	);
        keyedCommands.put("IDC_LIST_VALIDATE",  R.id.IDC_LIST_VALIDATE   );
        keyedCommands.put("IDC_EDIT_TITLE",  R.id.IDC_EDIT_TITLE   );
        keyedCommands.put("IDC_EDIT_EXPLAIN",  R.id.IDC_EDIT_EXPLAIN   );
        keyedCommands.put("IDC_LIST_SUMMERY",  R.id.IDC_LIST_SUMMERY   );
        keyedCommands.put("IDC_DELETE_BUTTON_2",  R.id.IDC_DELETE_BUTTON_2   );
        keyedCommands.put("IDC_DELETE_BUTTON_3",  R.id.IDC_DELETE_BUTTON_3   );
		keyedCommands.put("IDC_COMBO_SelectLanguage",  R.id.IDC_COMBO_SelectLanguage   );


		// These view ids share their name endings with the IDS_CellFill strings above, and each
		// kind needs its own entry. Some string entries have no IDC_ counterpart here, such as
		// IDS_CellFillCopyCell and IDS_CellFillFormatting.
		keyedCommands.put("IDC_CellFillLinearTrend", R.id.IDC_CellFillLinearTrend);
		keyedCommands.put("IDC_CellFillGrowthTrend", R.id.IDC_CellFillGrowthTrend);
		keyedCommands.put("IDC_CellFillDataSeries", R.id.IDC_CellFillDataSeries);
		keyedCommands.put("IDC_CellFillDays", R.id.IDC_CellFillDays);
		keyedCommands.put("IDC_CellFillWeekdays", R.id.IDC_CellFillWeekdays);
		keyedCommands.put("IDC_CellFillMonths", R.id.IDC_CellFillMonths);
		keyedCommands.put("IDC_CellFillYears", R.id.IDC_CellFillYears);
		keyedCommands.put("IDC_EDIT_InsertObject_FilePath", R.id.IDC_EDIT_InsertObject_FilePath);
		keyedCommands.put("IDC_FreeDrawColorButton", R.id.IDC_FreeDrawColorButton);
		keyedCommands.put("IDC_FreeDrawEmptyBrush", R.id.IDC_FreeDrawEmptyBrush);
		keyedCommands.put("IDC_FreeDrawSolidBrushList", R.id.IDC_FreeDrawSolidBrushList);
		keyedCommands.put("IDC_FreeDrawOutlineColorButton", R.id.IDC_FreeDrawOutlineColorButton);
		keyedCommands.put("IDC_FreeDrawOutlineSolidPenList", R.id.IDC_FreeDrawOutlineSolidPenList);
		keyedCommands.put("IDC_FreeDrawPenWidth", R.id.IDC_FreeDrawPenWidth);
		keyedCommands.put("IDC_SizeChangeForLargeScreen", R.id.IDC_SizeChangeForLargeScreen);
		keyedCommands.put("IDC_DashList", R.id.IDC_DashList);
		keyedCommands.put("IDC_DashList_Acc", R.id.IDC_DashList_Acc);
		keyedCommands.put("IDC_DashList_Out", R.id.IDC_DashList_Out);
		keyedCommands.put("IDC_PICK_RANGE_EDIT_OK", R.id.IDC_PICK_RANGE_EDIT_OK);
		keyedCommands.put("IDC_PICK_RANGE_EDIT_CTRL", R.id.IDC_PICK_RANGE_EDIT_CTRL);

		keyedCommands.put("IDC_PrintPreviewClose", R.id.IDC_PrintPreviewClose);
		keyedCommands.put("IDC_PrintPreviewPrevPage", R.id.IDC_PrintPreviewPrevPage);
		keyedCommands.put("IDC_PrintPreviewNextPage", R.id.IDC_PrintPreviewNextPage);
		keyedCommands.put("IDC_PrintPreviewPrint", R.id.IDC_PrintPreviewPrint);

		keyedCommands.put("IDC_PageMargin", R.id.IDC_PageMargin);
		keyedCommands.put("IDC_PageMarginTab", R.id.IDC_PageMarginTab);
		keyedCommands.put("IDC_GROUP_PageMargin", R.id.IDC_GROUP_PageMargin);

		keyedCommands.put("IDC_SPIN_Margin_Left", R.id.IDC_SPIN_Margin_Left);
		keyedCommands.put("IDC_SPIN_Margin_Right", R.id.IDC_SPIN_Margin_Right);
		keyedCommands.put("IDC_SPIN_Margin_Top", R.id.IDC_SPIN_Margin_Top);
		keyedCommands.put("IDC_SPIN_Margin_Bottom", R.id.IDC_SPIN_Margin_Bottom);
		keyedCommands.put("IDC_SPIN_Margin_Header", R.id.IDC_SPIN_Margin_Header);
		keyedCommands.put("IDC_SPIN_Margin_Footer", R.id.IDC_SPIN_Margin_Footer);


		keyedCommands.put("IDC_WS_LINEAR_Format",  R.id.IDC_WS_LINEAR_Format);
		keyedCommands.put("IDC_WS_LINEAR_FormatContainer",  R.id.IDC_WS_LINEAR_FormatContainer);

		// String resources again, after the id block. Where an entry sits in this method does not
		// decide its kind; only the R.string or R.id on the right does. Order would only matter if
		// a key were put twice, since a Map keeps the later value.
		keyedCommands.put("IDS_ZoomInc", R.string.IDS_ZoomInc);
		keyedCommands.put("IDS_VertChartAxis", R.string.IDS_VertChartAxis);
		keyedCommands.put("IDS_SelectTable", R.string.IDS_SelectTable);
		keyedCommands.put("IDS_TableBorder", R.string.IDS_TableBorder);
		keyedCommands.put("IDS_TextColor", R.string.IDS_TextColor);
		keyedCommands.put("IDS_InsertHorizTextBox", R.string.IDS_InsertHorizTextBox);
		keyedCommands.put("IDS_InsertFreeDraw", R.string.IDS_InsertFreeDraw);
		keyedCommands.put("IDS_HighContrastList", R.string.IDS_HighContrastList);
		keyedCommands.put("IDS_ChartTitleDlg", R.string.IDS_ChartTitleDlg);
		keyedCommands.put("IDS_InsertSymbolDlg", R.string.IDS_InsertSymbolDlg);
		// IDS_ZoomCombo is the string, and IDC_ZoomCombo, registered among the ids, is the view.
		// The two differ only in prefix, and that prefix is what tells a caller which kind it gets
		// back.
		keyedCommands.put("IDS_ZoomCombo", R.string.IDS_ZoomCombo);
		keyedCommands.put("IDS_UsefulSentenceDocTopic", R.string.IDS_UsefulSentenceDocTopic);
		keyedCommands.put("IDS_FreeDrawPen", R.string.IDS_FreeDrawPen);
		keyedCommands.put("IDS_NumberBulletList", R.string.IDS_NumberBulletList);
		keyedCommands.put("IDS_NoShapeShadow", R.string.IDS_NoShapeShadow);
		keyedCommands.put("IDS_AlignVertSpaceEqual", R.string.IDS_AlignVertSpaceEqual);
		keyedCommands.put("IDS_ProtectionDocDlg", R.string.IDS_ProtectionDocDlg);
		keyedCommands.put("IDS_DeleteValue", R.string.IDS_DeleteValue);
		keyedCommands.put("IDS_NoShapeSoftEdge", R.string.IDS_NoShapeSoftEdge);
		keyedCommands.put("IDS_RowHeightIncDecDlg", R.string.IDS_RowHeightIncDecDlg);
		keyedCommands.put("IDS_InsertMemo", R.string.IDS_InsertMemo);
		keyedCommands.put("IDS_AlignBottom", R.string.IDS_AlignBottom);
		keyedCommands.put("IDS_VertChartAxisTitleDlg", R.string.IDS_VertChartAxisTitleDlg);
		keyedCommands.put("IDS_OpenDlg", R.string.IDS_OpenDlg);
		keyedCommands.put("IDS_NoneChartLegend", R.string.IDS_NoneChartLegend);
		keyedCommands.put("IDS_BottomChartLegend", R.string.IDS_BottomChartLegend);
		keyedCommands.put("IDS_NumberBullet", R.string.IDS_NumberBullet);
		keyedCommands.put("IDS_PictureBorderStyleList", R.string.IDS_PictureBorderStyleList);
		keyedCommands.put("IDS_OriginPicture", R.string.IDS_OriginPicture);
		keyedCommands.put("IDS_MoveHeader", R.string.IDS_MoveHeader);
		keyedCommands.put("IDS_AddUsefulSentenceDlg", R.string.IDS_AddUsefulSentenceDlg);
		keyedCommands.put("IDS_RightChartLegend", R.string.IDS_RightChartLegend);
		keyedCommands.put("IDS_ShapeGlowList", R.string.IDS_ShapeGlowList);
		keyedCommands.put("IDS_ZoomDlg", R.string.IDS_ZoomDlg);
		keyedCommands.put("IDS_PenWidthStyleList", R.string.IDS_PenWidthStyleList);
		keyedCommands.put("IDS_UsefulSentenceDocTitle", R.string.IDS_UsefulSentenceDocTitle);
		keyedCommands.put("IDS_FreeDrawClose", R.string.IDS_FreeDrawClose);
		keyedCommands.put("IDS_Cut", R.string.IDS_Cut);
		keyedCommands.put("IDS_Zoom100", R.string.IDS_Zoom100);
    }

}
