package com.lordedor.office.hcell.editor.hcelllib.command;

import com.lordedor.androidpc.common.app.CommandRegistry;
import com.lordedor.androidpc.common.frame.data.Commands;
import com.rallario.sdk.suitelib.R;

/*
 * Registers the editor commands: each entry gives the command name, its string and icon
 * resources, and the names of its actor, updater and actor group.
 */
public class CommandResourceRegistry extends CommandRegistry {

    /**
     * Builds one Commands object holding every editor command, then appends it to commands_. Each
     * call of this method appends another Commands object, so the set is registered once per call.
     * Every entry passes its arguments in the same order: command name, string resource, a null or
     * "ColorButton"/"List" string, large icon, small icon, actor name, updater name, actor group
     * name, then two flags. A -1 fills any string or icon slot that the entry does not supply.
     */
    @Override
    public void initIndexedCommands() {
        // Entries collect in this local object and reach commands_ only at the final add. If any
        // addCommand call throws, that add is never reached, and commands_ gets none of this set.
        Commands commands = new Commands();

        // Most entries name their string IDS_<command> and their icons lg_/sm_<command in lower
        // case>, as this one does; entries that depart from that pattern are noted below. The
        // "Stess" spelling runs through the command name, the string and the icon alike, so a
        // rename has to change all three together.
        addCommand(commands, "ConditionFormatStessDuplicateDlg", R.string.IDS_ConditionFormatStessDuplicateDlg, null, -1, R.drawable.sm_conditionformatstessduplicatedlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        // All three resource slots are -1, so this entry has no label and no icon. It uses the
        // shared HclCmdActor with its own updater and no group. Most other HclCmdActor and
        // HclDlgActor entries pair with HclUpdater and a null group.
        addCommand(commands, "InputShortcutDate", -1, null, -1, -1, "HclCmdActor",  "InputShortcutDateUpdater",  null, false, false);
        // This entry shares IDS_CellBorder with CellBorderList, so editing that string changes
        // both labels.
        addCommand(commands, "CellBorder", R.string.IDS_CellBorder, null, -1, R.drawable.sm_border_all, "CellBorderActor",  "CellBorderUpdater",  "FormatActor", false, false);
        // Most entries in the CellFormatActor group carry no string and no icon, and each has its
        // own actor and updater. ShowCellFormatWs is the one in that group with a label and both
        // icons.
        addCommand(commands, "CharAccountLineColorPick", -1, null, -1, -1, "CharAccountLineColorPickActor",  "CharAccountLineColorPickUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "GotoDlg", R.string.IDS_GotoDlg, null, -1, -1, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "BorderInSideBtn", -1, null, -1, -1, "BorderInSideBtnActor",  "BorderInSideBtnUpdater",  "CellFormatActor", false, false);
        // This entry has a small icon but no string.
        addCommand(commands, "SheetGroup", -1, null, -1, R.drawable.sm_sheetgroup, "SheetGroupActor",  "SheetGroupUpdater",  "FormatActor", false, false);
        addCommand(commands, "SelectVisibleOnly", R.string.IDS_SelectVisibleOnly, null, -1, R.drawable.sm_selectvisibleonly, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "ColWidthInc", -1, null, -1, -1, "ColWidthIncActor",  "ColWidthIncUpdater",  "FormatActor", false, false);
        addCommand(commands, "UndoList", -1, null, -1, -1, "UndoListActor",  "UndoListUpdater",  "EditActor", false, false);
        addCommand(commands, "CurveSegment", R.string.IDS_CurveSegment, null, -1, -1, "CurveSegmentActor",  "CurveSegmentUpdater",  "ShapeActor", false, false);
        addCommand(commands, "MacroRunDlg", R.string.IDS_MacroRunDlg, null, -1, -1, "MacroRunDlgActor",  "MacroRunDlgUpdater",  "FileActor", false, false);
        addCommand(commands, "InsertPictureFromGallery", -1, null, -1, -1, "InsertPictureFromGalleryActor",  "InsertPictureFromGalleryUpdater",  "InsertActor", false, false);
        addCommand(commands, "AlignMergeCellsCheck", -1, null, -1, -1, "AlignMergeCellsCheckActor",  "AlignMergeCellsCheckUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "CellFormatAccount", R.string.IDS_CellFormatAccount, null, -1, -1, "CellFormatAccountActor",  "CellFormatAccountUpdater",  "FormatActor", false, false);
        addCommand(commands, "CellFillGrowthTrend", R.string.IDS_CellFillGrowthTrend, null, -1, R.drawable.sm_cellfillgrowthtrend, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "BorderTopBtn", -1, null, -1, -1, "BorderTopBtnActor",  "BorderTopBtnUpdater",  "CellFormatActor", false, false);
        // This entry has both icons but no string, and it reuses the freedraw next-page images
        // rather than icons named after the command.
        addCommand(commands, "PreviewNextPage", -1, null, R.drawable.lg_freedrawnext, R.drawable.sm_freedrawnext, "PreviewNextPageActor",  "PreviewNextPageUpdater",  "PreviewActor", false, false);
        addCommand(commands, "SparklineGroupDeleteGroup", R.string.IDS_SparklineGroupDeleteGroup, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "DataValidateDVList", -1, null, -1, -1, "DataValidateDVListActor",  "DataValidateDVListUpdater",  "DataActor", false, false);
        addCommand(commands, "AscendingSort", R.string.IDS_AscendingSort, null, R.drawable.lg_ascendingsort, R.drawable.sm_ascendingsort, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "DictionaryLanguageJA", -1, null, -1, -1, "DictionaryLanguageJAActor",  "DictionaryLanguageJAUpdater",  "FileActor", false, false);
        addCommand(commands, "ZoomByHeight", -1, null, -1, -1, "HclCmdActor",  "ZoomByHeightUpdater",  null, false, false);
        addCommand(commands, "PasteEquation", R.string.IDS_PasteEquation, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "HideSheet", R.string.IDS_HideSheet, null, -1, R.drawable.sm_hidesheet, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "RemoveDependentsTraceLine", R.string.IDS_RemoveDependentsTraceLine, null, -1, R.drawable.sm_removedependentstraceline, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CellFillSheetGroupDlg", R.string.IDS_CellFillSheetGroupDlg, null, -1, -1, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CellFormatGeneral", R.string.IDS_CellFormatGeneral, null, -1, -1, "CellFormatGeneralActor",  "CellFormatGeneralUpdater",  "FormatActor", false, false);
        addCommand(commands, "BorderBottomBtn", -1, null, -1, -1, "BorderBottomBtnActor",  "BorderBottomBtnUpdater",  "CellFormatActor", false, false);
        // Several commands share FunctionAutoSumDlgActor and FunctionAutoSumDlgUpdater under
        // MathActor: this one, FunctionAutoSum, FunctionSumDlg, FunctionAverDlg, FunctionCountDlg,
        // FunctionMaxDlg, FunctionMinDlg and FunctionRound. A change to that actor or updater
        // reaches all of them.
        addCommand(commands, "FunctionMaxValueDlg", R.string.IDS_FunctionMaxValueDlg, null, -1, -1, "FunctionAutoSumDlgActor",  "FunctionAutoSumDlgUpdater",  "MathActor", false, false);
        addCommand(commands, "CreateFunctionNameFromSelectionDlg", R.string.IDS_CreateFunctionNameFromSelectionDlg, null, -1, R.drawable.sm_createfunctionnamefromselectiondlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "NumberBulletList", R.string.IDS_NumberBulletList, null, -1, -1, "NumberBulletListActor",  "NumberBulletListUpdater",  "FormatActor", false, false);
        addCommand(commands, "ConditionFormatDatabarList", -1, null, -1, -1, "ConditionFormatDatabarListActor",  "ConditionFormatDatabarListUpdater",  "FormatActor", false, false);
        addCommand(commands, "CharStrikeOutTypeList", -1, null, -1, -1, "CharStrikeOutTypeListActor",  "CharStrikeOutTypeListUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "CharShadowBtn", -1, null, -1, -1, "CharShadowBtnActor",  "CharShadowBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "CellFormatDateList", -1, null, -1, -1, "CellFormatDateListActor",  "CellFormatDateListUpdater",  "CellFormatActor", false, false);
        // CurrencyActor serves Currency and each per-symbol entry (Yuan, Dollar, Euro, Yen, Pound,
        // Won), all in the FormatActor group. Every one of them except Currency pairs the actor
        // with HclUpdater.
        addCommand(commands, "CurrencyYuan", R.string.IDS_CurrencyYuan, null, -1, R.drawable.sm_currencyyuan, "CurrencyActor",  "HclUpdater",  "FormatActor", false, false);
        addCommand(commands, "ExitEditText", R.string.IDS_ExitEditText, null, -1, -1, "ExitEditTextActor",  "ExitEditTextUpdater",  "ContextMenuActor", false, false);
        // The function-category lists share HclFuncDlgActor and the MathActor group. Each list
        // still names its own updater.
        addCommand(commands, "RecentFunctionList", R.string.IDS_RecentFunctionList, null, R.drawable.lg_recentfunctionlist, R.drawable.sm_recentfunctionlist, "HclFuncDlgActor",  "RecentFunctionListUpdater",  "MathActor", false, false);
        addCommand(commands, "DataAnalysisDlg", R.string.IDS_DataAnalysisDlg, null, R.drawable.lg_dataanalysisdlg, R.drawable.sm_dataanalysisdlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "PageMarginCustomDlg", -1, null, -1, -1, "PageMarginCustomDlgActor",  "PageMarginCustomDlgUpdater",  "InsertActor", false, false);
        addCommand(commands, "Find_Goto_ConditionalFormat", R.string.IDS_Find_Goto_ConditionalFormat, null, -1, -1, "Find_Goto_ConditionalFormatActor",  "Find_Goto_ConditionalFormatUpdater",  "EditActor", false, false);
        addCommand(commands, "CharTextColorPick", -1, null, -1, -1, "CharTextColorPickActor",  "CharTextColorPickUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "ToggleSelectCellRow", R.string.IDS_ToggleSelectCellRow, null, -1, -1, "ToggleSelectCellRowActor",  "ToggleSelectCellRowUpdater",  "ViewActor", false, false);
        addCommand(commands, "CellFormatLocateList", -1, null, -1, -1, "CellFormatLocateListActor",  "CellFormatLocateListUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "PasteImage", R.string.IDS_PasteImage, null, -1, R.drawable.sm_pasteimage, "PasteImageActor",  "PasteImageUpdater",  "EditActor", false, false);
        addCommand(commands, "CellFillUp", R.string.IDS_CellFillUp, null, -1, R.drawable.sm_cellfillup, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "Sparkline", R.string.IDS_Sparkline, null, R.drawable.lg_sparkline, R.drawable.sm_sparkline, "SparklineActor",  "SparklineUpdater",  "DataActor", false, false);
        addCommand(commands, "ConditionFormatTopBottomTop10Dlg", R.string.IDS_ConditionFormatTopBottomTop10Dlg, null, -1, -1, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "FirstLineOptionCombo", -1, null, -1, -1, "FirstLineOptionComboActor",  "FirstLineOptionComboUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "ConditionFormatTopBottomBottom10percentDlg", R.string.IDS_ConditionFormatTopBottomBottom10percentDlg, null, -1, R.drawable.sm_conditionformattopbottombottom10percentdlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CellFormatCurrencyMinusList", -1, null, -1, -1, "CellFormatCurrencyMinusListActor",  "CellFormatCurrencyMinusListUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "MultiSelectSheet", -1, null, -1, -1, "MultiSelectSheetActor",  "MultiSelectSheetUpdater",  "FormatActor", false, false);
        addCommand(commands, "QuickMenu", -1, null, -1, -1, "QuickMenuActor",  "QuickMenuUpdater",  "ViewActor", false, false);
        addCommand(commands, "CharNormalBtn", -1, null, -1, -1, "CharNormalBtnActor",  "CharNormalBtnUpdater",  "CellFormatActor", false, false);
        // The small icon sm_pagemarginuserlastdefined is shared with PageMarginUserLastDefined.
        addCommand(commands, "PageMarginsTheOther", R.string.IDS_PageMarginsTheOther, null, -1, R.drawable.sm_pagemarginuserlastdefined, "PageMarginsTheOtherActor",  "PageMarginsTheOtherUpdater",  "FormatActor", false, false);
        addCommand(commands, "CellLuminanceList", R.string.IDS_CellLuminanceList, null, -1, -1, "CellLuminanceListActor",  "CellLuminanceListUpdater",  "FormatActor", false, false);
        addCommand(commands, "TrigonometricFunctionList", R.string.IDS_TrigonometricFunctionList, null, -1, R.drawable.sm_trigonometricfunctionlist, "HclFuncDlgActor",  "TrigonometricFunctionListUpdater",  "MathActor", false, false);
        addCommand(commands, "FunctionCountDlg", R.string.IDS_FunctionCountDlg, null, R.drawable.lg_functioncountdlg, R.drawable.sm_functioncountdlg, "FunctionAutoSumDlgActor",  "FunctionAutoSumDlgUpdater",  "MathActor", false, false);
        addCommand(commands, "DeleteObject", R.string.IDS_DeleteObject, null, -1, R.drawable.sm_deleteobject, "DeleteObjectActor",  "DeleteObjectUpdater",  "ContextMenuActor", false, false);
        // This entry uses sm_cellfill rather than an icon named after the command.
        addCommand(commands, "CellFillWithoutFormatting", R.string.IDS_CellFillWithoutFormatting, null, -1, R.drawable.sm_cellfill, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "PivotTableFieldSettingDlg", R.string.IDS_PivotTableFieldSettingDlg, null, -1, -1, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "MergeTextDlg", R.string.IDS_MergeTextDlg, null, R.drawable.lg_mergetextdlg, R.drawable.sm_mergetextdlg, "MergeTextDlgActor",  "MergeTextDlgUpdater",  "DataActor", false, false);
        addCommand(commands, "RenameSheetDlg", R.string.IDS_RenameSheetDlg, null, -1, R.drawable.sm_renamesheetdlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        // Para_Bottom, Para_VCenter and Para_Top take the alignstyle icons, not icons named after
        // the commands.
        addCommand(commands, "Para_Bottom", R.string.IDS_Para_Bottom, null, -1, R.drawable.sm_alignstylebottom, "Para_BottomActor",  "Para_BottomUpdater",  "FormatActor", false, false);
        addCommand(commands, "SelectAllSheets", R.string.IDS_SelectAllSheets, null, -1, -1, "SelectAllSheetsActor",  "SelectAllSheetsUpdater",  "FormatActor", false, false);
        addCommand(commands, "Shapeshadow", -1, null, -1, -1, "ShapeshadowActor",  "ShapeshadowUpdater",  "ShapeActor", false, false);
        addCommand(commands, "ParaShapeAlignJustify", -1, null, -1, -1, "HclCmdActor",  "ParaShapeAlignJustifyUpdater",  null, false, false);
        addCommand(commands, "DeleteTextInShape", R.string.IDS_DeleteTextInShape, null, -1, -1, "DeleteTextInShapeActor",  "DeleteTextInShapeUpdater",  "ShapeActor", false, false);
        addCommand(commands, "ArrayInput", R.string.IDS_ArrayInput, null, -1, -1, "ArrayInputActor",  "ArrayInputUpdater",  "InsertActor", false, false);
        addCommand(commands, "InputShortcutTime", -1, null, -1, -1, "HclCmdActor",  "InputShortcutTimeUpdater",  null, false, false);
        addCommand(commands, "ShapeStyle", -1, null, -1, -1, "ShapeStyleActor",  "ShapeStyleUpdater",  "ShapeActor", false, false);
        addCommand(commands, "CalcAll", R.string.IDS_CalcAll, null, R.drawable.lg_calcall, R.drawable.sm_calcall, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "DataDuplicationDlg", R.string.IDS_DataDuplicationDlg, null, R.drawable.lg_dataduplicationdlg, R.drawable.sm_dataduplicationdlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        // Unlike the other HclCmdActor entries, this one names an actor group, MathActor.
        addCommand(commands, "FunctionFindRanking", R.string.IDS_FunctionFindRanking, null, -1, -1, "HclCmdActor",  "HclUpdater",  "MathActor", false, false);
        addCommand(commands, "BorderApplyAllBtn", -1, null, -1, -1, "BorderApplyAllBtnActor",  "BorderApplyAllBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "CellFillDataSeries", R.string.IDS_CellFillDataSeries, null, -1, R.drawable.sm_cellfilldataseries, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "DatabaseFunctionList", R.string.IDS_DatabaseFunctionList, null, -1, R.drawable.sm_databasefunctionlist, "HclFuncDlgActor",  "DatabaseFunctionListUpdater",  "MathActor", false, false);
        addCommand(commands, "FormatCellExponent", -1, null, -1, -1, "HclCmdActor",  "FormatCellExponentUpdater",  null, false, false);
        addCommand(commands, "DictionaryLanguageEN", -1, null, -1, -1, "DictionaryLanguageENActor",  "DictionaryLanguageENUpdater",  "FileActor", false, false);
        addCommand(commands, "CurrencyDollar", R.string.IDS_CurrencyDollar, null, R.drawable.lg_currencydollar, R.drawable.sm_currencydollar, "CurrencyActor",  "HclUpdater",  "FormatActor", false, false);
        addCommand(commands, "CellFillCopyCell", R.string.IDS_CellFillCopyCell, null, -1, R.drawable.sm_cellfillcopycell, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "BorderHInsideBtn", -1, null, -1, -1, "BorderHInsideBtnActor",  "BorderHInsideBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "ConditionFormatStessDateDlg", R.string.IDS_ConditionFormatStessDateDlg, null, -1, -1, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "ShowHyperlinkToolTip", -1, null, -1, -1, "ShowHyperlinkToolTipActor",  "ShowHyperlinkToolTipUpdater",  "InsertActor", false, false);
        addCommand(commands, "StatisticFunctionList", R.string.IDS_StatisticFunctionList, null, -1, R.drawable.sm_statisticfunctionlist, "HclFuncDlgActor",  "StatisticFunctionListUpdater",  "MathActor", false, false);
        addCommand(commands, "MoveCopySheetDlg", R.string.IDS_MoveCopySheetDlg, null, -1, R.drawable.sm_movecopysheetdlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "RemoveSegment", R.string.IDS_RemoveSegment, null, -1, -1, "RemoveSegmentActor",  "RemoveSegmentUpdater",  "ShapeActor", false, false);
        addCommand(commands, "ChangeRowCol", R.string.IDS_ChangeRowCol, null, -1, R.drawable.sm_changechartrowcol, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "BackGroundDlg", R.string.IDS_BackGroundDlg, null, R.drawable.lg_backgrounddlg, R.drawable.sm_backgrounddlg, "BackGroundDlgActor",  "BackGroundDlgUpdater",  "ViewActor", false, false);
        // This entry has a large icon only; its small-icon slot is -1.
        addCommand(commands, "EditMode", -1, null, R.drawable.lg_editmode, -1, "EditModeActor",  "EditModeUpdater",  "EditActor", false, false);
        addCommand(commands, "CellFormatUserAddBtn", -1, null, -1, -1, "CellFormatUserAddBtnActor",  "CellFormatUserAddBtnUpdater",  "CellFormatActor", false, false);
        // This entry uses HclCmdActor even though its name ends in Dlg. DeleteCells and
        // InsertCells have no such suffix, yet they use HclDlgActor. The actor is chosen per
        // entry, so it cannot be inferred from the name.
        addCommand(commands, "ResetDataGroupDlg", R.string.IDS_ResetDataGroupDlg, null, -1, R.drawable.sm_resetdatagroupdlg, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "FunctionAutoSum", R.string.IDS_FunctionAutoSum, null, R.drawable.lg_functionautosum, -1, "FunctionAutoSumDlgActor",  "FunctionAutoSumDlgUpdater",  "MathActor", false, false);
        addCommand(commands, "DictionaryLanguageFR", -1, null, -1, -1, "DictionaryLanguageFRActor",  "DictionaryLanguageFRUpdater",  "FileActor", false, false);
        addCommand(commands, "PasteValue", R.string.IDS_PasteValue, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        // The third argument is "ColorButton" here, as it is for TextFillColor and
        // TextOutlineColor. CellBorderList and the text reflection, shadow and glow lists pass
        // "List" instead. Every other entry passes null.
        addCommand(commands, "CellColor", R.string.IDS_CellColor, "ColorButton", -1, R.drawable.sm_fillcolor, "CellColorActor",  "CellColorUpdater",  "FormatActor", false, false);
        addCommand(commands, "PivotTableNumGroupDlg", -1, null, -1, -1, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "NormalView", R.string.IDS_NormalView, null, R.drawable.lg_normalview, R.drawable.sm_normalview, "NormalViewActor",  "NormalViewUpdater",  "ViewActor", false, false);
        addCommand(commands, "CharEngraveBtn", -1, null, -1, -1, "CharEngraveBtnActor",  "CharEngraveBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "EditFunction", -1, null, -1, -1, "HclCmdActor",  "EditFunctionUpdater",  null, false, false);
        addCommand(commands, "GradientSecondColorButton", -1, null, -1, -1, "GradientSecondColorButtonActor",  "GradientSecondColorButtonUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "BorderStyleList", -1, null, -1, -1, "BorderStyleListActor",  "BorderStyleListUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "PivotFieldAscendSort", R.string.IDS_PivotFieldAscendSort, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "SelectEqBarEditor", -1, null, -1, -1, "HclCmdActor",  "SelectEqBarEditorUpdater",  null, false, false);
        addCommand(commands, "DeleteCells_Left", R.string.IDS_DeleteCells_Left, null, -1, R.drawable.sm_removerowcol, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "FunctionRound", R.string.IDS_FunctionRound, null, -1, -1, "FunctionAutoSumDlgActor",  "FunctionAutoSumDlgUpdater",  "MathActor", false, false);
        addCommand(commands, "DictionaryLanguageCH", -1, null, -1, -1, "DictionaryLanguageCHActor",  "DictionaryLanguageCHUpdater",  "FileActor", false, false);
        addCommand(commands, "SmartTableHeaderRow", -1, null, -1, -1, "SmartTableHeaderRowActor",  "SmartTableHeaderRowUpdater",  "DataActor", false, false);
        addCommand(commands, "CellFillRight", R.string.IDS_CellFillRight, null, -1, R.drawable.sm_cellfillright, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "SnapToGridlines", R.string.IDS_SnapToGridlines, null, -1, -1, "SnapToGridlinesActor",  "SnapToGridlinesUpdater",  "ShapeActor", false, false);
        addCommand(commands, "PivotTableRefresh", R.string.IDS_PivotTableRefresh, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "DataSmartTableResizeDlg", -1, null, R.drawable.lg_datasmarttableresizedlg, R.drawable.sm_datasmarttableresizedlg, "DataSmartTableResizeDlgActor",  "DataSmartTableResizeDlgUpdater",  "DataActor", false, false);
        // DeleteCells goes through HclDlgActor, while DeleteCells_Left and DeleteCells_Top go
        // through HclCmdActor.
        addCommand(commands, "DeleteCells", R.string.IDS_DeleteCells, null, -1, R.drawable.sm_removerow, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "PageMarginLeft", -1, null, -1, -1, "PageMarginLeftActor",  "PageMarginLeftUpdater",  "FormatActor", false, false);
        addCommand(commands, "AlignLeftMarginSpin", -1, null, -1, -1, "AlignLeftMarginSpinActor",  "AlignLeftMarginSpinUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "LinePoint", R.string.IDS_LinePoint, null, -1, -1, "LinePointActor",  "LinePointUpdater",  "ShapeActor", false, false);
        addCommand(commands, "PivotTableOptionDlg", R.string.IDS_PivotTableOptionDlg, null, -1, -1, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "ProtectionLockedCheck", -1, null, -1, -1, "ProtectionLockedCheckActor",  "ProtectionLockedCheckUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "SmartTableToRange", -1, null, R.drawable.lg_smarttabletorange, R.drawable.sm_smarttabletorange, "SmartTableToRangeActor",  "SmartTableToRangeUpdater",  "DataActor", false, false);
        // This entry pairs its own actor with the shared HclUpdater. PivotTableGroup, SelectAll
        // and the per-symbol currency entries do the same.
        addCommand(commands, "SheetGroupCancel", R.string.IDS_SheetGroupCancel, null, -1, -1, "SheetGroupCancelActor",  "HclUpdater",  "FormatActor", false, false);
        addCommand(commands, "GradientList", -1, null, -1, -1, "GradientListActor",  "GradientListUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "CharShapeNormal", -1, null, -1, -1, "HclCmdActor",  "CharShapeNormalUpdater",  null, false, false);
        addCommand(commands, "OpenHyperlink", R.string.IDS_OpenHyperlink, null, -1, R.drawable.sm_openhyperlink, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "PageMarginsWide", R.string.IDS_PageMarginsWide, null, -1, R.drawable.sm_pagemarginswide, "PageMarginsWideActor",  "PageMarginsWideUpdater",  "FormatActor", false, false);
        addCommand(commands, "Format_TextToNumber", R.string.IDS_Format_TextToNumber, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "BorderOutSideBtn", -1, null, -1, -1, "BorderOutSideBtnActor",  "BorderOutSideBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "CellFillWeekdays", R.string.IDS_CellFillWeekdays, null, -1, R.drawable.sm_cellfillweekdays, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CalcTypeAuto", R.string.IDS_CalcTypeAuto, null, -1, -1, "CalcTypeAutoActor",  "CalcTypeAutoUpdater",  "MathActor", false, false);
        addCommand(commands, "ShortcutF4", -1, null, -1, -1, "ShortcutF4Actor",  "ShortcutF4Updater",  "EditActor", false, false);
        addCommand(commands, "ClearPrintArea", R.string.IDS_ClearPrintArea, null, -1, R.drawable.sm_clearprintarea, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "PatternColorButton", -1, null, -1, -1, "PatternColorButtonActor",  "PatternColorButtonUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "DataValidateDlg", R.string.IDS_DataValidateDlg, null, R.drawable.lg_datavalidatedlg, R.drawable.sm_datavalidatedlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CellFormatExponent", R.string.IDS_CellFormatExponent, null, -1, -1, "CellFormatExponentActor",  "CellFormatExponentUpdater",  "FormatActor", false, false);
        addCommand(commands, "Find_Goto_Constant", R.string.IDS_Find_Goto_Constant, null, -1, -1, "Find_Goto_ConstantActor",  "Find_Goto_ConstantUpdater",  "EditActor", false, false);
        addCommand(commands, "Format_NumberToText", R.string.IDS_Format_NumberToText, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "SelectExCol", -1, null, -1, -1, "HclCmdActor",  "SelectExColUpdater",  null, false, false);
        addCommand(commands, "CellBorderDefaultColor", R.string.IDS_CellBorderDefaultColor, null, -1, -1, "CellBorderDefaultColorActor",  "CellBorderDefaultColorUpdater",  "FormatActor", false, false);
        addCommand(commands, "CellFormatAccountSpin", -1, null, -1, -1, "CellFormatAccountSpinActor",  "CellFormatAccountSpinUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "Para_VCenter", R.string.IDS_Para_VCenter, null, -1, R.drawable.sm_alignstylemiddle, "Para_VCenterActor",  "Para_VCenterUpdater",  "FormatActor", false, false);
        addCommand(commands, "UsefulSentence", R.string.IDS_UsefulSentence, null, -1, -1, "UsefulSentenceActor",  "UsefulSentenceUpdater",  "InsertActor", false, false);
        addCommand(commands, "LogicalFunctionList", R.string.IDS_LogicalFunctionList, null, R.drawable.lg_logicalfunctionlist, R.drawable.sm_logicalfunctionlist, "HclFuncDlgActor",  "LogicalFunctionListUpdater",  "MathActor", false, false);
        addCommand(commands, "DateTimeFunctionList", R.string.IDS_DateTimeFunctionList, null, R.drawable.lg_datetimefunctionlist, R.drawable.sm_datetimefunctionlist, "HclFuncDlgActor",  "DateTimeFunctionListUpdater",  "MathActor", false, false);
        addCommand(commands, "Find_Goto_Comments", R.string.IDS_Find_Goto_Comments, null, -1, -1, "Find_Goto_CommentsActor",  "Find_Goto_CommentsUpdater",  "EditActor", false, false);
        addCommand(commands, "ToggleRowColHeader", R.string.IDS_ToggleRowColHeader, null, -1, -1, "ToggleRowColHeaderActor",  "ToggleRowColHeaderUpdater",  "ViewActor", false, false);
        addCommand(commands, "ShowCellFormatWs", R.string.IDS_ShowCellFormatWs, null, R.drawable.lg_showcellformatws, R.drawable.sm_showcellformatws, "ShowCellFormatWsActor",  "ShowCellFormatWsUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "SelectExRowCol", -1, null, -1, -1, "HclCmdActor",  "SelectExRowColUpdater",  null, false, false);
        addCommand(commands, "GradientFirstColorButton", -1, null, -1, -1, "GradientFirstColorButtonActor",  "GradientFirstColorButtonUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "AlignFitCellCheck", -1, null, -1, -1, "AlignFitCellCheckActor",  "AlignFitCellCheckUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "SelectExRow", -1, null, -1, -1, "HclCmdActor",  "SelectExRowUpdater",  null, false, false);
        addCommand(commands, "CellFormatDate", R.string.IDS_CellFormatDate, null, -1, -1, "CellFormatDateActor",  "CellFormatDateUpdater",  "FormatActor", false, false);
        addCommand(commands, "CancelHideSheetDlg", R.string.IDS_CancelHideSheetDlg, null, -1, R.drawable.sm_cancelhidesheetdlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "PivotTableDateNumGroupDlg", -1, null, -1, -1, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CellFillYears", R.string.IDS_CellFillYears, null, -1, R.drawable.sm_cellfillyears, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "ToggleEquation", R.string.IDS_ToggleEquation, null, -1, -1, "ToggleEquationActor",  "ToggleEquationUpdater",  "ViewActor", false, false);
        addCommand(commands, "PivotTableUngroup", R.string.IDS_PivotTableUngroup, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "AutoDataFilterRecalc", R.string.IDS_AutoDataFilterRecalc, null, -1, -1, "AutoDataFilterRecalcActor",  "AutoDataFilterRecalcUpdater",  "DataActor", false, false);
        addCommand(commands, "GradientSecondColorPicker", -1, null, -1, -1, "GradientSecondColorPickerActor",  "GradientSecondColorPickerUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "SpacingIncrease", R.string.IDS_SpacingIncrease, null, R.drawable.lg_letterspacetoinc, R.drawable.sm_letterspacetoinc, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CellFormatNumberList", -1, null, -1, -1, "CellFormatNumberListActor",  "CellFormatNumberListUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "CurvedConnection", R.string.IDS_CurvedConnection, null, -1, -1, "CurvedConnectionActor",  "CurvedConnectionUpdater",  "ShapeActor", false, false);
        addCommand(commands, "TracePrecedents", R.string.IDS_TracePrecedents, null, -1, R.drawable.sm_traceprecedents, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "StraightConnection", R.string.IDS_StraightConnection, null, -1, -1, "StraightConnectionActor",  "StraightConnectionUpdater",  "ShapeActor", false, false);
        addCommand(commands, "CharBackNoColorBtn", -1, null, -1, -1, "CharBackNoColorBtnActor",  "CharBackNoColorBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "RemovePoint", R.string.IDS_RemovePoint, null, -1, -1, "RemovePointActor",  "RemovePointUpdater",  "ShapeActor", false, false);
        addCommand(commands, "FindTargetValueDlg", R.string.IDS_FindTargetValueDlg, null, R.drawable.lg_findtargetvaluedlg, R.drawable.sm_findtargetvaluedlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "QuickFormula", R.string.IDS_QuickFormula, null, -1, R.drawable.sm_quickformula, "QuickFormulaActor",  "QuickFormulaUpdater",  "ViewActor", false, false);
        addCommand(commands, "ShowAllDataFilter", R.string.IDS_ShowAllDataFilter, null, R.drawable.lg_showalldatafilter, R.drawable.sm_showalldatafilter, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "ConditionFormatStessGreaterDlg", R.string.IDS_ConditionFormatStessGreaterDlg, null, -1, R.drawable.sm_conditionformatstessgreaterdlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "RemoveSheet", R.string.IDS_RemoveSheet, null, -1, R.drawable.sm_removesheet, "RemoveSheetActor",  "RemoveSheetUpdater",  "EditActor", false, false);
        addCommand(commands, "SmartTableStripeRow", -1, null, -1, -1, "SmartTableStripeRowActor",  "SmartTableStripeRowUpdater",  "DataActor", false, false);
        addCommand(commands, "CellFillBlank", R.string.IDS_CellFillBlank, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "SpacingDecrease", R.string.IDS_SpacingDecrease, null, R.drawable.lg_letterspacetodec, R.drawable.sm_letterspacetodec, "HclCmdActor",  "HclUpdater",  null, false, false);
        // This entry shares IDS_EmptyColor with FillEmptyCellColor.
        addCommand(commands, "EmptyTabColor", R.string.IDS_EmptyColor, null, -1, -1, "EmptyTabColorActor",  "EmptyTabColorUpdater",  "FormatActor", false, false);
        addCommand(commands, "CellFormatCommaStyle", R.string.IDS_CellFormatCommaStyle, null, R.drawable.lg_cellformatcommastyle, R.drawable.sm_cellformatcommastyle, "CellFormatCommaStyleActor",  "CellFormatCommaStyleUpdater",  "FormatActor", false, false);
        addCommand(commands, "CellFormatFraction", R.string.IDS_CellFormatFraction, null, -1, -1, "CellFormatFractionActor",  "CellFormatFractionUpdater",  "FormatActor", false, false);
        addCommand(commands, "CellStyleDlg", R.string.IDS_CellStyleDlg, null, R.drawable.lg_tablestylelist, R.drawable.sm_tablestylelist, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "PageBreakPreView", R.string.IDS_PageBreakPreView, null, R.drawable.lg_pagebreakpreview, R.drawable.sm_pagebreakpreview, "PageBreakPreViewActor",  "PageBreakPreViewUpdater",  "ViewActor", false, false);
        addCommand(commands, "ShowDataGroup", R.string.IDS_ShowDataGroup, null, -1, R.drawable.sm_showdatagroup, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CellHatchList", R.string.IDS_CellHatchList, null, R.drawable.lg_cellhatchlist, R.drawable.sm_cellhatchlist, "CellHatchListActor",  "CellHatchListUpdater",  "FormatActor", false, false);
        addCommand(commands, "PatternColorAutoColorBtn", -1, null, -1, -1, "PatternColorAutoColorBtnActor",  "PatternColorAutoColorBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "FillEmptyCellColor", R.string.IDS_EmptyColor, null, -1, -1, "FillEmptyCellColorActor",  "FillEmptyCellColorUpdater",  "FormatActor", false, false);
        addCommand(commands, "ConditionFormatStessSameDlg", R.string.IDS_ConditionFormatStessSameDlg, null, -1, R.drawable.sm_conditionformatstesssamedlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CellFillDown", R.string.IDS_CellFillDown, null, -1, R.drawable.sm_cellfilldown, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "ToggleParaNumber", R.string.IDS_ToggleParaNumber, null, -1, R.drawable.sm_numberbullet, "ToggleParaNumberActor",  "ToggleParaNumberUpdater",  "FormatActor", false, false);
        addCommand(commands, "ToHanjaDlg", R.string.IDS_ToHanjaDlg, null, R.drawable.lg_tohanjadlg, R.drawable.sm_tohanjadlg, "ToHanjaDlgActor",  "ToHanjaDlgUpdater",  "InsertActor", false, false);
        addCommand(commands, "BorderRightBtn", -1, null, -1, -1, "BorderRightBtnActor",  "BorderRightBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "ToggleSelectRow", R.string.IDS_ToggleSelectRow, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CellFillMonths", R.string.IDS_CellFillMonths, null, -1, R.drawable.sm_cellfillmonths, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "AutoDataFilter", R.string.IDS_AutoDataFilter, null, R.drawable.lg_autodatafilter, R.drawable.sm_autodatafilter, "AutoDataFilterActor",  "AutoDataFilterUpdater",  "DataActor", false, false);
        addCommand(commands, "RemoveHyperlink", R.string.IDS_RemoveHyperlink, null, -1, R.drawable.sm_removehyperlink, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CurrencyEuro", R.string.IDS_CurrencyEuro, null, R.drawable.lg_currencyeuro, R.drawable.sm_currencyeuro, "CurrencyActor",  "HclUpdater",  "FormatActor", false, false);
        addCommand(commands, "PageMarginHeader", -1, null, -1, -1, "PageMarginHeaderActor",  "PageMarginHeaderUpdater",  "FormatActor", false, false);
        addCommand(commands, "DescendingSort", R.string.IDS_DescendingSort, null, R.drawable.lg_descendingsort, R.drawable.sm_descendingsort, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "MultipleInput", R.string.IDS_MultipleInput, null, -1, -1, "MultipleInputActor",  "MultipleInputUpdater",  "InsertActor", false, false);
        addCommand(commands, "AdvancedDataFilterDlg", R.string.IDS_AdvancedDataFilterDlg, null, R.drawable.lg_advanceddatafilterdlg, R.drawable.sm_advanceddatafilterdlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "PivotTableGroup", R.string.IDS_PivotTableGroup, null, -1, -1, "PivotTableGroupActor",  "HclUpdater",  "DataActor", false, false);
        addCommand(commands, "PreviewPortrait", R.string.IDS_PreviewPortrait, null, R.drawable.lg_portrait, R.drawable.sm_portrait, "PreviewPortraitActor",  "PreviewPortraitUpdater",  "PreviewActor", false, false);
        // This entry uses the same string as CellBorder, passes "List" in the third slot, and has
        // no icons.
        addCommand(commands, "CellBorderList", R.string.IDS_CellBorder, "List", -1, -1, "CellBorderListActor",  "CellBorderListUpdater",  "FormatActor", false, false);
        addCommand(commands, "ConditionFormatDlg", R.string.IDS_ConditionFormatDlg, null, R.drawable.lg_conditionformatdlg, R.drawable.sm_conditionformatdlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        // The last flag is true only here, in Decrease_LeftMargin and in View_Fix. The flag before
        // it is false in every entry.
        addCommand(commands, "Increase_LeftMargin", R.string.IDS_Increase_LeftMargin, null, R.drawable.lg_indent, R.drawable.sm_indent, "HclCmdActor",  "Increase_LeftMarginUpdater",  null, false, true);
        addCommand(commands, "BorderVInsideBtn", -1, null, -1, -1, "BorderVInsideBtnActor",  "BorderVInsideBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "CurrencyYen", R.string.IDS_CurrencyYen, null, R.drawable.lg_currencyyen, R.drawable.sm_currencyyen, "CurrencyActor",  "HclUpdater",  "FormatActor", false, false);
        addCommand(commands, "ConditionFormatTopBottomUnderAverageDlg", R.string.IDS_ConditionFormatTopBottomUnderAverageDlg, null, -1, -1, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CharShapeSubscript", -1, null, -1, -1, "HclCmdActor",  "CharShapeSubscriptUpdater",  null, false, false);
        addCommand(commands, "RemovePrecedentsTraceLine", R.string.IDS_RemovePrecedentsTraceLine, null, -1, R.drawable.sm_removeprecedentstraceline, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "ScienceFunctionList", R.string.IDS_ScienceFunctionList, null, -1, R.drawable.sm_sciencefunctionlist, "HclFuncDlgActor",  "ScienceFunctionListUpdater",  "MathActor", false, false);
        addCommand(commands, "ShortCutDelete", -1, null, -1, -1, "ShortCutDeleteActor",  "ShortCutDeleteUpdater",  "EditActor", false, false);
        addCommand(commands, "Status_Bar", R.string.IDS_Status_Bar, null, -1, -1, "Status_BarActor",  "Status_BarUpdater",  "ViewActor", false, false);
        addCommand(commands, "PreviewClose", -1, null, R.drawable.lg_exit, R.drawable.sm_exit, "PreviewCloseActor",  "PreviewCloseUpdater",  "PreviewActor", false, false);
        addCommand(commands, "CurrencyPound", R.string.IDS_CurrencyPound, null, R.drawable.lg_currencypound, R.drawable.sm_currencypound, "CurrencyActor",  "HclUpdater",  "FormatActor", false, false);
        addCommand(commands, "RowHeightInc", -1, null, -1, -1, "RowHeightIncActor",  "RowHeightIncUpdater",  "FormatActor", false, false);
        addCommand(commands, "ShowHideMemo", -1, null, -1, -1, "ShowHideMemoActor",  "ShowHideMemoUpdater",  "ToolActor", false, false);
        addCommand(commands, "CellFormatPercent", R.string.IDS_CellFormatPercent, null, -1, -1, "CellFormatPercentActor",  "CellFormatPercentUpdater",  "FormatActor", false, false);
        addCommand(commands, "CellFormatLocateCombo", -1, null, -1, -1, "CellFormatLocateComboActor",  "CellFormatLocateComboUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "InsertSheet", R.string.IDS_InsertSheet, null, -1, R.drawable.sm_insertsheet, "InsertSheetActor",  "InsertSheetUpdater",  "InsertActor", false, false);
        addCommand(commands, "CameraPicture", R.string.IDS_CameraPicture, null, R.drawable.lg_camerapicture, R.drawable.sm_camerapicture, "CameraPictureActor",  "CameraPictureUpdater",  "InsertActor", false, false);
        addCommand(commands, "DataMiniWnd", -1, null, -1, -1, "DataMiniWndActor",  "DataMiniWndUpdater",  "DataActor", false, false);
        addCommand(commands, "CellWidthEqual", R.string.IDS_CellWidthEqual, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "PasteIgnoreBorder", R.string.IDS_PasteIgnoreBorder, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "PageMarginBottom", -1, null, -1, -1, "PageMarginBottomActor",  "PageMarginBottomUpdater",  "FormatActor", false, false);
        addCommand(commands, "SparklineStackedSparkDlg", R.string.IDS_SparklineStackedSparkDlg, null, -1, R.drawable.sm_sparklinestackedsparkdlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "UnitConvertDlg", R.string.IDS_UnitConvertDlg, null, R.drawable.lg_unitconvertdlg, R.drawable.sm_unitconvertdlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "SetDataGroupDlg", R.string.IDS_SetDataGroupDlg, null, -1, R.drawable.sm_setdatagroupdlg, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "MovePageLeft", -1, null, -1, -1, "HclCmdActor",  "MovePageLeftUpdater",  null, false, false);
        addCommand(commands, "ZoomHundred", -1, null, -1, -1, "ZoomHundredActor",  "ZoomHundredUpdater",  "ViewActor", false, false);
        addCommand(commands, "SnapToShapes", R.string.IDS_SnapToShapes, null, -1, -1, "SnapToShapesActor",  "SnapToShapesUpdater",  "ShapeActor", false, false);
        addCommand(commands, "SelectAll", R.string.IDS_SelectAll, null, -1, R.drawable.sm_selectall, "SelectAllActor",  "HclUpdater",  "EditActor", false, false);
        addCommand(commands, "InsertCells_Down", R.string.IDS_InsertCells_Down, null, -1, R.drawable.sm_insertcells_down, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "RepeatLastFind", -1, null, -1, -1, "HclCmdActor",  "RepeatLastFindUpdater",  null, false, false);
        addCommand(commands, "AlignIndentSpin", -1, null, -1, -1, "AlignIndentSpinActor",  "AlignIndentSpinUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "PageMarginRight", -1, null, -1, -1, "PageMarginRightActor",  "PageMarginRightUpdater",  "FormatActor", false, false);
        addCommand(commands, "CellFormatNumberCheck", -1, null, -1, -1, "CellFormatNumberCheckActor",  "CellFormatNumberCheckUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "BorderLeftBtn", -1, null, -1, -1, "BorderLeftBtnActor",  "BorderLeftBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "RemoveAllTraceLines", R.string.IDS_RemoveAllTraceLines, null, -1, R.drawable.sm_removealltracelines, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "ClosePathSegment", R.string.IDS_ClosePathSegment, null, -1, -1, "ClosePathSegmentActor",  "ClosePathSegmentUpdater",  "ShapeActor", false, false);
        addCommand(commands, "AlignHAlignCombo", -1, null, -1, -1, "AlignHAlignComboActor",  "AlignHAlignComboUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "Find_Goto_Formula", R.string.IDS_Find_Goto_Formula, null, -1, -1, "Find_Goto_FormulaActor",  "Find_Goto_FormulaUpdater",  "EditActor", false, false);
        addCommand(commands, "ToggleRefCell", R.string.IDS_ToggleRefCell, null, -1, -1, "ToggleRefCellActor",  "ToggleRefCellUpdater",  "ViewActor", false, false);
        addCommand(commands, "CellFormatText", R.string.IDS_CellFormatText, null, -1, -1, "CellFormatTextActor",  "CellFormatTextUpdater",  "FormatActor", false, false);
        addCommand(commands, "SegmentEdit", R.string.IDS_SegmentEdit, null, -1, -1, "SegmentEditActor",  "SegmentEditUpdater",  "ShapeActor", false, false);
        addCommand(commands, "CharTextColorBtn", -1, null, -1, -1, "CharTextColorBtnActor",  "CharTextColorBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "AlignRightMarginSpin", -1, null, -1, -1, "AlignRightMarginSpinActor",  "AlignRightMarginSpinUpdater",  "CellFormatActor", false, false);
        // This entry reuses the Sparkline icons, both large and small.
        addCommand(commands, "SparklineLineSparkDlg", R.string.IDS_SparklineLineSparkDlg, null, R.drawable.lg_sparkline, R.drawable.sm_sparkline, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "SmartTableSummeryList", -1, null, -1, -1, "SmartTableSummeryListActor",  "SmartTableSummeryListUpdater",  "DataActor", false, false);
        addCommand(commands, "CellFormatCurrency", R.string.IDS_CellFormatCurrency, null, -1, -1, "CellFormatCurrencyActor",  "CellFormatCurrencyUpdater",  "FormatActor", false, false);
        addCommand(commands, "TraceDependents", R.string.IDS_TraceDependents, null, -1, R.drawable.sm_tracedependents, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "MergeCellCenter", R.string.IDS_MergeCellCenter, null, R.drawable.lg_mergecellcenter, R.drawable.sm_mergecellcenter, "MergeCellCenterActor",  "MergeCellCenterUpdater",  "FormatActor", false, false);
        addCommand(commands, "CellFormatUserDeleteBtn", -1, null, -1, -1, "CellFormatUserDeleteBtnActor",  "CellFormatUserDeleteBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "SearchFunctionList", R.string.IDS_SearchFunctionList, null, R.drawable.lg_searchfunctionlist, R.drawable.sm_searchfunctionlist, "HclFuncDlgActor",  "SearchFunctionListUpdater",  "MathActor", false, false);
        addCommand(commands, "CellFormatCurrencySymbolCombo", -1, null, -1, -1, "CellFormatCurrencySymbolComboActor",  "CellFormatCurrencySymbolComboUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "CellFormatExponentSpin", -1, null, -1, -1, "CellFormatExponentSpinActor",  "CellFormatExponentSpinUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "AlignNegativeRadio", -1, null, -1, -1, "AlignNegativeRadioActor",  "AlignNegativeRadioUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "ClipArtDlg", R.string.IDS_ClipArtDlg, null, R.drawable.lg_insertpicturemadangdlg, R.drawable.sm_insertpicturemadangdlg, "ClipArtDlgActor",  "ClipArtDlgUpdater",  "InsertActor", false, false);
        // The updater here is CharUnderLineTypeUpdater rather than one named after the command.
        // The same break from the <command>Updater pattern occurs for CharStrikeOutTypeBtn and
        // CharAccountLineBtn.
        addCommand(commands, "CharUnderLineBtn", -1, null, -1, -1, "CharUnderLineBtnActor",  "CharUnderLineTypeUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "CellFillDays", R.string.IDS_CellFillDays, null, -1, R.drawable.sm_cellfilldays, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CharStrikeOutTypeColorPick", -1, null, -1, -1, "CharStrikeOutTypeColorPickActor",  "CharStrikeOutTypeColorPickUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "CharSubScriptBtn", -1, null, -1, -1, "CharSubScriptBtnActor",  "CharSubScriptBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "SplitTextDlg", R.string.IDS_SplitTextDlg, null, R.drawable.lg_splittextdlg, R.drawable.sm_splittextdlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "DeleteCells_Top", R.string.IDS_DeleteCells_Top, null, -1, R.drawable.sm_deletecells_top, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "DataSmartTableDlg", -1, null, -1, -1, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "DataMergeDlg", R.string.IDS_DataMergeDlg, null, R.drawable.lg_datamergedlg, R.drawable.sm_datamergedlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "BorderDiagUpBtn", -1, null, -1, -1, "BorderDiagUpBtnActor",  "BorderDiagUpBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "Decrease_LeftMargin", R.string.IDS_Decrease_LeftMargin, null, R.drawable.lg_outdent, R.drawable.sm_outdent, "HclCmdActor",  "Decrease_LeftMarginUpdater",  null, false, true);
        addCommand(commands, "PreviewLandscape", R.string.IDS_PreviewLandscape, null, R.drawable.lg_landscape, R.drawable.sm_landscape, "PreviewLandscapeActor",  "PreviewLandscapeUpdater",  "PreviewActor", false, false);
        addCommand(commands, "HideDataGroup", R.string.IDS_HideDataGroup, null, -1, R.drawable.sm_hidedatagroup, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "BorderNoneBtn", -1, null, -1, -1, "BorderNoneBtnActor",  "BorderNoneBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "BentConnection", R.string.IDS_BentConnection, null, -1, -1, "BentConnectionActor",  "BentConnectionUpdater",  "ShapeActor", false, false);
        addCommand(commands, "FinanceFunctionList", R.string.IDS_FinanceFunctionList, null, R.drawable.lg_financefunctionlist, R.drawable.sm_financefunctionlist, "HclFuncDlgActor",  "FinanceFunctionListUpdater",  "MathActor", false, false);
        addCommand(commands, "BorderColorPickNormar", -1, null, -1, -1, "BorderColorPickNormarActor",  "BorderColorPickNormarUpdater",  "CellFormatActor", false, false);
        // This entry uses IDS_PivotTableDlg, which is the same label PivotTableDlg uses.
        addCommand(commands, "PivotTableWS", R.string.IDS_PivotTableDlg, null, -1, -1, "PivotTableWSActor",  "PivotTableWSUpdater",  "DataActor", false, false);
        addCommand(commands, "CharTextColorAutoBtn", -1, null, -1, -1, "CharTextColorAutoBtnActor",  "CharTextColorAutoBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "MovePageRight", -1, null, -1, -1, "HclCmdActor",  "MovePageRightUpdater",  null, false, false);
        addCommand(commands, "CalcImmediately", R.string.IDS_CalcImmediately, null, R.drawable.lg_calcimmediately, R.drawable.sm_calcimmediately, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "SmartTableStripeCol", -1, null, -1, -1, "SmartTableStripeColActor",  "SmartTableStripeColUpdater",  "DataActor", false, false);
        addCommand(commands, "AlignNormalRadio", -1, null, -1, -1, "AlignNormalRadioActor",  "AlignNormalRadioUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "BorderDiagDownBtn", -1, null, -1, -1, "BorderDiagDownBtnActor",  "BorderDiagDownBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "PageMarginFooter", -1, null, -1, -1, "PageMarginFooterActor",  "PageMarginFooterUpdater",  "FormatActor", false, false);
        addCommand(commands, "CalcTypeCombo", -1, null, -1, -1, "CalcTypeComboActor",  "CalcTypeComboUpdater",  "MathActor", false, false);
        addCommand(commands, "PasteConnection", R.string.IDS_PasteConnection, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "PasteChangeRowCol", -1, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "ToolTraceLinesMenu", R.string.IDS_ToolTraceLinesMenu, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "DictionaryLanguageSP", -1, null, -1, -1, "DictionaryLanguageSPActor",  "DictionaryLanguageSPUpdater",  "FileActor", false, false);
        addCommand(commands, "ResetConnection", R.string.IDS_ResetConnection, null, -1, -1, "ResetConnectionActor",  "ResetConnectionUpdater",  "ShapeActor", false, false);
        addCommand(commands, "CalcTypeManual", R.string.IDS_CalcTypeManual, null, -1, -1, "CalcTypeManualActor",  "CalcTypeManualUpdater",  "MathActor", false, false);
        addCommand(commands, "FunctionMinDlg", R.string.IDS_FunctionMinDlg, null, -1, -1, "FunctionAutoSumDlgActor",  "FunctionAutoSumDlgUpdater",  "MathActor", false, false);
        addCommand(commands, "PatternList", -1, null, -1, -1, "PatternListActor",  "PatternListUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "BorderColorPick", -1, null, -1, -1, "BorderColorPickActor",  "BorderColorPickUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "SmartTableName", -1, null, -1, -1, "SmartTableNameActor",  "SmartTableNameUpdater",  "DataActor", false, false);
        addCommand(commands, "CharAccountLineList", -1, null, -1, -1, "CharAccountLineListActor",  "CharAccountLineListUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "RemoveCurrentTraceLine", R.string.IDS_RemoveCurrentTraceLine, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CellFormatWS", -1, null, -1, -1, "CellFormatWSActor",  "CellFormatWSUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "PageMarginsDefault", R.string.IDS_PageMarginsDefault, null, -1, R.drawable.sm_pagemarginsdefault, "PageMarginsDefaultActor",  "PageMarginsDefaultUpdater",  "FormatActor", false, false);
        addCommand(commands, "CellFormatAccountSymbolCombo", -1, null, -1, -1, "CellFormatAccountSymbolComboActor",  "CellFormatAccountSymbolComboUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "CharSuperScriptBtn", -1, null, -1, -1, "CharSuperScriptBtnActor",  "CharSuperScriptBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "PartialSumDlg", R.string.IDS_PartialSumDlg, null, R.drawable.lg_partialsumdlg, R.drawable.sm_partialsumdlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "ZoomByWidth", -1, null, -1, -1, "HclCmdActor",  "ZoomByWidthUpdater",  null, false, false);
        addCommand(commands, "SelectDataRange", -1, null, -1, -1, "HclCmdActor",  "SelectDataRangeUpdater",  null, false, false);
        addCommand(commands, "MultiSelect", -1, null, -1, -1, "MultiSelectActor",  "MultiSelectUpdater",  "ContextMenuActor", false, false);
        addCommand(commands, "SmartTableFirstCol", -1, null, -1, -1, "SmartTableFirstColActor",  "SmartTableFirstColUpdater",  "DataActor", false, false);
        addCommand(commands, "CellFillBiAlign", R.string.IDS_CellFillBiAlign, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "LineSegment", R.string.IDS_LineSegment, null, -1, -1, "LineSegmentActor",  "LineSegmentUpdater",  "ShapeActor", false, false);
        addCommand(commands, "CellFillLeft", R.string.IDS_CellFillLeft, null, -1, R.drawable.sm_cellfillleft, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "DefineFunctionNameDlg", R.string.IDS_DefineFunctionNameDlg, null, R.drawable.lg_definefunctionnamedlg, R.drawable.sm_definefunctionnamedlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "RedoList", -1, null, -1, -1, "RedoListActor",  "RedoListUpdater",  "EditActor", false, false);
        addCommand(commands, "ConditionFormatTopBottomTop10percentDlg", R.string.IDS_ConditionFormatTopBottomTop10percentDlg, null, -1, R.drawable.sm_conditionformattopbottomtop10percentdlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "ConditionFormatStessBetweenDlg", R.string.IDS_ConditionFormatStessBetweenDlg, null, -1, R.drawable.sm_conditionformatstessbetweendlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "StringFunctionList", R.string.IDS_StringFunctionList, null, R.drawable.lg_stringfunctionlist, R.drawable.sm_stringfunctionlist, "HclFuncDlgActor",  "StringFunctionListUpdater",  "MathActor", false, false);
        addCommand(commands, "TabColorList", R.string.IDS_TabColorList, null, -1, -1, "TabColorListActor",  "TabColorListUpdater",  "FormatActor", false, false);
        addCommand(commands, "InsertCellDlg", -1, null, -1, -1, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CharTextBackColorBtn", -1, null, -1, -1, "CharTextBackColorBtnActor",  "CharTextBackColorBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "PatternBackColorPicker", -1, null, -1, -1, "PatternBackColorPickerActor",  "PatternBackColorPickerUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "ColWidthDec", -1, null, -1, -1, "ColWidthDecActor",  "ColWidthDecUpdater",  "FormatActor", false, false);
        addCommand(commands, "CellFormatNumber", R.string.IDS_CellFormatNumber, null, -1, -1, "CellFormatNumberActor",  "CellFormatNumberUpdater",  "FormatActor", false, false);
        addCommand(commands, "ClearSparkline", R.string.IDS_ClearSparkline, null, R.drawable.lg_clearsparkline, R.drawable.sm_clearsparkline, "ClearSparklineActor",  "ClearSparklineUpdater",  "DataActor", false, false);
        addCommand(commands, "CellBorder_10", -1, null, -1, -1, "HclCmdActor",  "CellBorder_10Updater",  null, false, false);
        addCommand(commands, "CellFillSeriesDlg", R.string.IDS_CellFillSeriesDlg, null, -1, -1, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "NextSheet", -1, null, -1, -1, "HclCmdActor",  "NextSheetUpdater",  null, false, false);
        addCommand(commands, "DataScenarioDlg", R.string.IDS_DataScenarioDlg, null, R.drawable.lg_datascenariodlg, R.drawable.sm_datascenariodlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "InsertCells", R.string.IDS_InsertCells, null, -1, R.drawable.sm_insertrow, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "SetPrintArea", R.string.IDS_SetPrintArea, null, -1, R.drawable.sm_setprintarea, "SetPrintAreaActor",  "SetPrintAreaUpdater",  "FileActor", false, false);
        addCommand(commands, "CellBorderColorList", R.string.IDS_CellBorderColorList, null, -1, -1, "CellBorderColorListActor",  "CellBorderColorListUpdater",  "FormatActor", false, false);
        addCommand(commands, "NoCellHatch", R.string.IDS_NoCellHatch, null, -1, -1, "NoCellHatchActor",  "NoCellHatchUpdater",  "FormatActor", false, false);
        addCommand(commands, "InsertPasteCellsDlg", R.string.IDS_Insert_Paste_Cells, null, -1, -1, "InsertPasteCellsDlgActor",  "InsertPasteCellsDlgUpdater",  "EditActor", false, false);
        addCommand(commands, "MergeCellDefault", R.string.IDS_MergeCellDefault, null, -1, R.drawable.sm_mergecelldefault, "MergeCellDefaultActor",  "MergeCellDefaultUpdater",  "FormatActor", false, false);
        addCommand(commands, "CurrencyWon", R.string.IDS_CurrencyWon, null, R.drawable.lg_currencywon, R.drawable.sm_currencywon, "CurrencyActor",  "HclUpdater",  "FormatActor", false, false);
        addCommand(commands, "PivotFieldDescendSort", R.string.IDS_PivotFieldDescendSort, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CalcFormulaDlg", R.string.IDS_CalcFormulaDlg, null, R.drawable.lg_calcformuladlg, R.drawable.sm_calcformuladlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CharOutLineBtn", -1, null, -1, -1, "CharOutLineBtnActor",  "CharOutLineBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "GradientFirstColorPicker", -1, null, -1, -1, "GradientFirstColorPickerActor",  "GradientFirstColorPickerUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "ConditionFormatTopBottomOverAverageDlg", R.string.IDS_ConditionFormatTopBottomOverAverageDlg, null, -1, -1, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "DictionaryLanguagePO", -1, null, -1, -1, "DictionaryLanguagePOActor",  "DictionaryLanguagePOUpdater",  "FileActor", false, false);
        // This entry takes its label from IDS_CellFormatCurrency, which it shares with
        // CellFormatCurrency. It is the only CurrencyActor entry with its own updater.
        addCommand(commands, "Currency", R.string.IDS_CellFormatCurrency, null, R.drawable.lg_currency, R.drawable.sm_currency, "CurrencyActor",  "CurrencyUpdater",  "FormatActor", false, false);
        addCommand(commands, "SmartTableLastCol", -1, null, -1, -1, "SmartTableLastColActor",  "SmartTableLastColUpdater",  "DataActor", false, false);
        // This entry shares IDS_CellColor with CellColor.
        addCommand(commands, "CellColorList", R.string.IDS_CellColor, null, -1, -1, "CellColorListActor",  "CellColorListUpdater",  "FormatActor", false, false);
        addCommand(commands, "ConditionFormatStessSmallerDlg", R.string.IDS_ConditionFormatStessSmallerDlg, null, -1, R.drawable.sm_conditionformatstesssmallerdlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "ToggleBullet", R.string.IDS_ToggleBullet, null, -1, R.drawable.sm_symbolbullet, "ToggleBulletActor",  "ToggleBulletUpdater",  "FormatActor", false, false);
        addCommand(commands, "CellFormatUserDefineList", -1, null, -1, -1, "CellFormatUserDefineListActor",  "CellFormatUserDefineListUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "WordWrap", R.string.IDS_WordWrap, null, R.drawable.lg_wordwrap, R.drawable.sm_wordwrap, "WordWrapActor",  "WordWrapUpdater",  "FormatActor", false, false);
        addCommand(commands, "MergeAcross", R.string.IDS_MergeAcross, null, -1, R.drawable.sm_mergeacross, "MergeAcrossActor",  "MergeAcrossUpdater",  "FormatActor", false, false);
        addCommand(commands, "AlignWordWrapCheck", -1, null, -1, -1, "AlignWordWrapCheckActor",  "AlignWordWrapCheckUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "FitCell", R.string.IDS_FitCell, null, R.drawable.lg_fitcell, R.drawable.sm_fitcell, "FitCellActor",  "FitCellUpdater",  "FormatActor", false, false);
        addCommand(commands, "CellHeightEqual", R.string.IDS_CellHeightEqual, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "PatternColorNoColorBtn", -1, null, -1, -1, "PatternColorNoColorBtnActor",  "PatternColorNoColorBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "PreviewPreviousPage", -1, null, R.drawable.lg_freedrawprev, R.drawable.sm_freedrawprev, "PreviewPreviousPageActor",  "PreviewPreviousPageUpdater",  "PreviewActor", false, false);
        addCommand(commands, "FunctionDlg", R.string.IDS_FunctionDlg, null, R.drawable.lg_functiondlg, R.drawable.sm_functiondlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "ConditionFormatDeleteRuleSelectCell", R.string.IDS_ConditionFormatDeleteRuleSelectCell, null, -1, -1, "ConditionFormatDeleteRuleSelectCellActor",  "ConditionFormatDeleteRuleSelectCellUpdater",  "FormatActor", false, false);
        addCommand(commands, "ConditionFormatTopBottomBottom10Dlg", R.string.IDS_ConditionFormatTopBottomBottom10Dlg, null, -1, -1, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "PageMarginUserLastDefined", R.string.IDS_PageMarginUserLastDefined, null, -1, R.drawable.sm_pagemarginuserlastdefined, "PageMarginUserLastDefinedActor",  "PageMarginUserLastDefinedUpdater",  "FormatActor", false, false);
        addCommand(commands, "MathFunctionList", R.string.IDS_MathFunctionList, null, -1, R.drawable.sm_mathfunctionlist, "HclFuncDlgActor",  "MathFunctionListUpdater",  "MathActor", false, false);
        addCommand(commands, "SparklineGroupDeleteCurrent", R.string.IDS_SparklineGroupDeleteCurrent, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CellFormatEtcList", -1, null, -1, -1, "CellFormatEtcListActor",  "CellFormatEtcListUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "CellFillLinearTrend", R.string.IDS_CellFillLinearTrend, null, -1, R.drawable.sm_cellfilllineartrend, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "DecDigit", R.string.IDS_DecDigit, null, R.drawable.lg_decdigit, R.drawable.sm_decdigit, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "ApplyFunctionNameDlg", R.string.IDS_ApplyFunctionNameDlg, null, -1, -1, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "PageMarginsNarrow", R.string.IDS_PageMarginsNarrow, null, -1, R.drawable.sm_pagemarginsnarrow, "PageMarginsNarrowActor",  "PageMarginsNarrowUpdater",  "FormatActor", false, false);
        addCommand(commands, "ToggleSelectCol", R.string.IDS_ToggleSelectCol, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CellFormatNumberSpin", -1, null, -1, -1, "CellFormatNumberSpinActor",  "CellFormatNumberSpinUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "ManageFunctionNameDlg", R.string.IDS_ManageFunctionNameDlg, null, R.drawable.lg_managefunctionnamedlg, R.drawable.sm_managefunctionnamedlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CharAccountLineBtn", -1, null, -1, -1, "CharAccountLineBtnActor",  "CharAccountLineUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "EdgePoint", R.string.IDS_EdgePoint, null, -1, -1, "EdgePointActor",  "EdgePointUpdater",  "ShapeActor", false, false);
        addCommand(commands, "NoCellLuminance", R.string.IDS_NoCellLuminance, null, -1, -1, "NoCellLuminanceActor",  "NoCellLuminanceUpdater",  "FormatActor", false, false);
        addCommand(commands, "CharUnderLineColorPick", -1, null, -1, -1, "CharUnderLineColorPickActor",  "CharUnderLineColorPickUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "SoftPoint", R.string.IDS_SoftPoint, null, -1, -1, "SoftPointActor",  "SoftPointUpdater",  "ShapeActor", false, false);
        addCommand(commands, "SparklineColumnSparkDlg", R.string.IDS_SparklineColumnSparkDlg, null, -1, R.drawable.sm_sparklinecolumnsparkdlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "PasteFormat", R.string.IDS_PasteFormat, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "PivotTableDataFieldSettingDlg", R.string.IDS_PivotTableDataFieldSettingDlg, null, -1, -1, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "PatternBackColorButton", -1, null, -1, -1, "PatternBackColorButtonActor",  "PatternBackColorButtonUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "CellFormatLongDate", R.string.IDS_CellFormatLongDate, null, -1, -1, "CellFormatLongDateActor",  "CellFormatLongDateUpdater",  "FormatActor", false, false);
        addCommand(commands, "CharTextBackColorPick", -1, null, -1, -1, "CharTextBackColorPickActor",  "CharTextBackColorPickUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "SmartTableSumRow", -1, null, -1, -1, "SmartTableSumRowActor",  "SmartTableSumRowUpdater",  "DataActor", false, false);
        addCommand(commands, "SymbolBulletList", R.string.IDS_SymbolBulletList, null, -1, -1, "SymbolBulletListActor",  "SymbolBulletListUpdater",  "FormatActor", false, false);
        addCommand(commands, "CellFillFormatting", R.string.IDS_CellFillFormatting, null, -1, R.drawable.sm_cellfillformatting, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "PageMarginTop", -1, null, -1, -1, "PageMarginTopActor",  "PageMarginTopUpdater",  "FormatActor", false, false);
        addCommand(commands, "FunctionMaxDlg", R.string.IDS_FunctionMaxDlg, null, -1, -1, "FunctionAutoSumDlgActor",  "FunctionAutoSumDlgUpdater",  "MathActor", false, false);
        addCommand(commands, "PivotTableDlg", R.string.IDS_PivotTableDlg, null, -1, -1, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "InsertCells_Right", R.string.IDS_InsertCells_Right, null, -1, R.drawable.sm_insertcells_right, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CharUnderLineList", -1, null, -1, -1, "CharUnderLineListActor",  "CharUnderLineListUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "ProtectionHiddenCheck", -1, null, -1, -1, "ProtectionHiddenCheckActor",  "ProtectionHiddenCheckUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "CellBorderStyleList", R.string.IDS_CellBorderStyleList, null, -1, -1, "CellBorderStyleListActor",  "CellBorderStyleListUpdater",  "FormatActor", false, false);
        addCommand(commands, "IncDigit", R.string.IDS_IncDigit, null, R.drawable.lg_incdigit, R.drawable.sm_incdigit, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "ToggleCellLine", R.string.IDS_ToggleCellLine, null, R.drawable.lg_togglecellline, R.drawable.sm_togglecellline, "ToggleCellLineActor",  "ToggleCellLineUpdater",  "ViewActor", false, false);
        addCommand(commands, "Find_GotoSpecialDlg", R.string.IDS_Find_GotoSpecialDlg, null, -1, -1, "Find_GotoSpecialDlgActor",  "Find_GotoSpecialDlgUpdater",  "EditActor", false, false);
        addCommand(commands, "PatternNoneCheck", -1, null, -1, -1, "PatternNoneCheckActor",  "PatternNoneCheckUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "EndSegmentEdit", R.string.IDS_EndSegmentEdit, null, -1, -1, "EndSegmentEditActor",  "EndSegmentEditUpdater",  "ShapeActor", false, false);
        addCommand(commands, "ShowExportOleObject", R.string.IDS_ShowExportOleObject, null, -1, -1, "ShowExportOleObjectActor",  "ShowExportOleObjectUpdater",  "InsertActor", false, false);
        addCommand(commands, "CellFormatTime", R.string.IDS_CellFormatTime, null, -1, -1, "CellFormatTimeActor",  "CellFormatTimeUpdater",  "FormatActor", false, false);
        addCommand(commands, "RowHeightDec", -1, null, -1, -1, "RowHeightDecActor",  "RowHeightDecUpdater",  "FormatActor", false, false);
        addCommand(commands, "DictionaryLanguageKO", -1, null, -1, -1, "DictionaryLanguageKOActor",  "DictionaryLanguageKOUpdater",  "FileActor", false, false);
        addCommand(commands, "CharUnderLineCombo", -1, null, -1, -1, "CharUnderLineComboActor",  "CharUnderLineComboUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "DataRecordDlg", R.string.IDS_DataRecordDlg, null, -1, R.drawable.sm_datarecorddlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CellFormatPercentSpin", -1, null, -1, -1, "CellFormatPercentSpinActor",  "CellFormatPercentSpinUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "BorderColorBtn", -1, null, -1, -1, "BorderColorBtnActor",  "BorderColorBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "InformationFunctionList", R.string.IDS_InformationFunctionList, null, -1, R.drawable.sm_informationfunctionlist, "HclFuncDlgActor",  "InformationFunctionListUpdater",  "MathActor", false, false);
        addCommand(commands, "ConditionFormatStessIncludeTextDlg", R.string.IDS_ConditionFormatStessIncludeTextDlg, null, -1, R.drawable.sm_conditionformatstessincludetextdlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CellFormatCurrencySpin", -1, null, -1, -1, "CellFormatCurrencySpinActor",  "CellFormatCurrencySpinUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "FunctionAverDlg", R.string.IDS_FunctionAverDlg, null, R.drawable.lg_functionaverdlg, R.drawable.sm_functionaverdlg, "FunctionAutoSumDlgActor",  "FunctionAutoSumDlgUpdater",  "MathActor", false, false);
        addCommand(commands, "FunctionSumDlg", R.string.IDS_FunctionSumDlg, null, R.drawable.lg_functionsumdlg, R.drawable.sm_functionsumdlg, "FunctionAutoSumDlgActor",  "FunctionAutoSumDlgUpdater",  "MathActor", false, false);
        addCommand(commands, "ToggleSelectCellCol", R.string.IDS_ToggleSelectCellCol, null, -1, -1, "ToggleSelectCellColActor",  "ToggleSelectCellColUpdater",  "ViewActor", false, false);
        addCommand(commands, "PatternColorPicker", -1, null, -1, -1, "PatternColorPickerActor",  "PatternColorPickerUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "View_Fix", R.string.IDS_View_Fix, null, R.drawable.lg_view_fix, R.drawable.sm_view_fix, "View_FixActor",  "View_FixUpdater",  "ViewActor", false, true);
        addCommand(commands, "CellFormatPercentStyle", R.string.IDS_CellFormatPercentStyle, null, R.drawable.lg_cellformatpercentstyle, R.drawable.sm_cellformatpercentstyle, "CellFormatPercentStyleActor",  "CellFormatPercentStyleUpdater",  "FormatActor", false, false);
        addCommand(commands, "LockCell", R.string.IDS_LockCell, null, -1, R.drawable.sm_lockcell, "LockCellActor",  "LockCellUpdater",  "FileActor", false, false);
        // This entry has its own string but uses FunctionDlg's small icon.
        addCommand(commands, "OtherFunctionDlg", R.string.IDS_OtherFunctionDlg, null, -1, R.drawable.sm_functiondlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CharShapeSuperscript", -1, null, -1, -1, "HclCmdActor",  "CharShapeSuperscriptUpdater",  null, false, false);
        addCommand(commands, "DataSortDlg", R.string.IDS_DataSortDlg, null, R.drawable.lg_datasortdlg, R.drawable.sm_datasortdlg, "HclDlgActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "CharStrikeOutTypeBtn", -1, null, -1, -1, "CharStrikeOutTypeBtnActor",  "CharStrikeOutTypeUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "InsertPoint", R.string.IDS_InsertPoint, null, -1, -1, "InsertPointActor",  "InsertPointUpdater",  "ShapeActor", false, false);
        addCommand(commands, "ConditionFormatDeleteRuleSheet", R.string.IDS_ConditionFormatDeleteRuleSheet, null, -1, -1, "ConditionFormatDeleteRuleSheetActor",  "ConditionFormatDeleteRuleSheetUpdater",  "FormatActor", false, false);
        addCommand(commands, "EditText", R.string.IDS_EditText, null, -1, R.drawable.sm_edittext, "EditTextActor",  "EditTextUpdater",  "ContextMenuActor", false, false);
        addCommand(commands, "ResetDataGroup", R.string.IDS_ResetDataGroup, null, -1, -1, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "TraceError", R.string.IDS_TraceError, null, R.drawable.lg_traceerror, R.drawable.sm_traceerror, "HclCmdActor",  "HclUpdater",  null, false, false);
        addCommand(commands, "AlignPositiveRadio", -1, null, -1, -1, "AlignPositiveRadioActor",  "AlignPositiveRadioUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "OpenPathSegment", R.string.IDS_OpenPathSegment, null, -1, -1, "OpenPathSegmentActor",  "OpenPathSegmentUpdater",  "ShapeActor", false, false);
        addCommand(commands, "ConditionFormatGradationList", -1, null, -1, -1, "ConditionFormatGradationListActor",  "ConditionFormatGradationListUpdater",  "FormatActor", false, false);
        addCommand(commands, "CellFormatFractionList", -1, null, -1, -1, "CellFormatFractionListActor",  "CellFormatFractionListUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "ParaShapeAlignFit", -1, null, -1, -1, "HclCmdActor",  "ParaShapeAlignFitUpdater",  null, false, false);
        addCommand(commands, "ViewEquation", R.string.IDS_ViewEquation, null, R.drawable.lg_viewequation, R.drawable.sm_viewequation, "ViewEquationActor",  "ViewEquationUpdater",  "MathActor", false, false);
        addCommand(commands, "CharEmbossBtn", -1, null, -1, -1, "CharEmbossBtnActor",  "CharEmbossBtnUpdater",  "CellFormatActor", false, false);
        addCommand(commands, "MacroProtectionSettingDlg", R.string.IDS_MacroProtectionSettingDlg, null, -1, R.drawable.sm_macroprotectionsettingdlg, "MacroProtectionSettingDlgActor",  "MacroProtectionSettingDlgUpdater",  "FileActor", false, false);
        addCommand(commands, "Para_Top", R.string.IDS_Para_Top, null, -1, R.drawable.sm_alignstyletop, "Para_TopActor",  "Para_TopUpdater",  "FormatActor", false, false);
        // This entry has a large icon only. TextFillColor and TextOutlineColor sit in the
        // ShapeActor group, as do TextEmptyBrush and TextEmptyPen.
        addCommand(commands, "TextFillColor", R.string.IDS_TextFillColor, "ColorButton", R.drawable.lg_textfillcolor, -1, "TextFillColorActor",  "TextFillColorUpdater",  "ShapeActor", false, false);
        addCommand(commands, "TextOutlineColor", R.string.IDS_TextOutlineColor, "ColorButton", R.drawable.lg_textoutlinecolor, R.drawable.sm_textoutlinecolor, "TextOutlineColorActor",  "TextOutlineColorUpdater",  "ShapeActor", false, false);
        // TextEmptyBrush and TextEmptyPen share both IDS_EmptyBrush and sm_emptybrush. The No*
        // text-effect entries below also use sm_emptybrush.
        addCommand(commands, "TextEmptyBrush", R.string.IDS_EmptyBrush, null, -1, R.drawable.sm_emptybrush, "TextEmptyBrushActor",  "TextEmptyBrushUpdater",  "ShapeActor", false, false);
        addCommand(commands, "TextEmptyPen", R.string.IDS_EmptyBrush, null, -1, R.drawable.sm_emptybrush, "TextEmptyPenActor",  "TextEmptyPenUpdater",  "ShapeActor", false, false);
        // The text-effect entries from here on belong to the TextActor group. Their strings come
        // from the shape resources (IDS_NoShapeReflection, IDS_ShapeShadowList, IDS_ShapeGlowList
        // and others) or from IDS_TextTransform*, not from IDS_<command>.
        addCommand(commands, "NoTextTransform", R.string.IDS_TextTransformNone, null, -1, R.drawable.sm_emptybrush, "NoTextTransformActor",  "NoTextTransformUpdater",  "TextActor", false, false);
        addCommand(commands, "TextTransformList", R.string.IDS_TextTransform, null, -1, -1, "TextTransformListActor",  "TextTransformListUpdater",  "TextActor", false, false);
        addCommand(commands, "NoTextReflection", R.string.IDS_NoShapeReflection, null, -1, R.drawable.sm_emptybrush, "NoTextReflectionActor",  "NoTextReflectionUpdater",  "TextActor", false, false);
        addCommand(commands, "TextReflectionList", R.string.IDS_ShapeReflectionList, "List", -1, -1, "TextReflectionListActor",  "TextReflectionListUpdater",  "TextActor", false, false);
        addCommand(commands, "NoTextShadow", R.string.IDS_NoShapeShadow, null, -1, R.drawable.sm_emptybrush, "NoTextShadowActor",  "NoTextShadowUpdater",  "TextActor", false, false);
        addCommand(commands, "TextShadowList", R.string.IDS_ShapeShadowList, "List", -1, -1, "TextShadowListActor",  "TextShadowListUpdater",  "TextActor", false, false);
        addCommand(commands, "TextGlowList", R.string.IDS_ShapeGlowList, "List", -1, R.drawable.sm_shapeglowlist, "TextGlowListActor",  "TextGlowListUpdater",  "TextActor", false, false);
        addCommand(commands, "NoTextGlow", R.string.IDS_NoShapeGlow, null, -1, R.drawable.sm_emptybrush, "NoTextGlowActor",  "NoTextGlowUpdater",  "TextActor", false, false);
        addCommand(commands, "InduceEditor", -1, null, -1, -1, "InduceEditorActor",  "InduceEditorUpdater",  "FileActor", false, false);

        // This runs after the last addCommand, so the object handed to commands_ already holds
        // every entry above.
        commands_.add(commands);
    }

}
