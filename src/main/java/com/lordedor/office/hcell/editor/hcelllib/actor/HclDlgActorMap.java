/*
 * Maps command names to a pair of action id and dialog tag. The static initializer fills it once,
 * when the class loads, and HclDlgActor.getDlgActorMap hands it out. Several commands share an
 * action id or a tag, so neither the id nor the tag identifies a single command. Every key is
 * distinct, so no put replaces an earlier entry.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

/**
 * command별 ActionID 매핑을 위한 자료구조.
 */
public class HclDlgActorMap {

  /**
   * Public, static and mutable, so any code can add or replace entries. HashMap is unsynchronized,
   * so writes made after class loading from other threads need outside locking. Iteration order is
   * unspecified.
   */
  public static Map<String, Pair<Integer, String>> actionIDMap =
      new HashMap<String, Pair<Integer, String>>();

  /**
   * A static factory named like the type, so each entry reads Pair(id, tag). The new expression
   * inside still builds android.util.Pair.
   */
  private static Pair<Integer, String> Pair(int actionId, String dialogTag) {
    return new Pair<Integer, String>(actionId, dialogTag);
  }

  static {
    // Document Actions
    actionIDMap.put("TemplateDlg", Pair(53250, ""));
    // Keys are exact, case-sensitive command names; a lookup with any other spelling returns null.
    actionIDMap.put("OpenDlg", Pair(53253, "OpenDlg"));
    actionIDMap.put("SaveDlg", Pair(53256, ""));
    actionIDMap.put("SaveAsDlg", Pair(53258, "SaveAsDlg"));
    actionIDMap.put("DocInfoDlg", Pair(53358, "DocInfoDlg"));
    actionIDMap.put("SetupPageDlg", Pair(53264, "SetupPageDlg"));
    actionIDMap.put("PrintDlg", Pair(53280, "PrintDlg"));
    actionIDMap.put("ProtectionSheetDlg", Pair(54017, "ProtectionSheetDlg"));
    actionIDMap.put("ProtectionDocDlg", Pair(54020, "ProtectionDocDlg"));
    actionIDMap.put("MacroRunDlg", Pair(54048, "MacroRunDlg"));
    actionIDMap.put("MacroProtectionSettingDlg", Pair(54051, "MacroProtectionSettingDlg"));
    actionIDMap.put("ConfigDlg", Pair(54108, "ConfigDlg"));
    actionIDMap.put("DocPasswordDlg", Pair(53260, "DocPasswordDlg"));
    actionIDMap.put("OpenPasswordDlg", Pair(53261, "OpenPasswordDlg"));
    // Has its own id, 53262, but reuses the OpenPasswordDlg tag of the entry above.
    actionIDMap.put("WritePasswordDlg", Pair(53262, "OpenPasswordDlg"));

    // Base Actions
    actionIDMap.put("SpecialPasteDlg", Pair(53527, "SpecialPasteDlg"));
    actionIDMap.put("CellFillSeriesDlg", Pair(53541, "CellFillSeriesDlg"));
    actionIDMap.put("MoveCopySheetDlg", Pair(53623, "MoveCopySheetDlg"));
    actionIDMap.put("GotoDlg", Pair(53575, "GotoDlg"));
    // FindDlg and FindReplaceDlg have different ids, 53569 and 53572, but share the FindReplaceDlg
    // tag.
    actionIDMap.put("FindDlg", Pair(53569, "FindReplaceDlg"));
    actionIDMap.put("FindReplaceDlg", Pair(53572, "FindReplaceDlg"));
    actionIDMap.put("SpellingDlg", Pair(54128, "SpellingDlg"));
    actionIDMap.put("RemoveDlg", Pair(53559, "RemoveDlg"));
    // The key has no Dlg suffix while its tag does, so callers must use the key exactly as written
    // here.
    actionIDMap.put("RemoveSheet", Pair(53566, "RemoveSheetDlg"));
    actionIDMap.put("CellFillSheetGroupDlg", Pair(53543, "CellFillSheetGroupDlg"));
    // InsertCells and InsertCellDlg, further down, hold the same pair, 53760 with InsertCellDlg.
    actionIDMap.put("InsertCells", Pair(53760, "InsertCellDlg"));
    actionIDMap.put("InsertPasteCellsDlg", Pair(53772, "InsertPasteCellsDlg"));
    // DeleteCells and RemoveDlg hold the same pair, 53559 with RemoveDlg, so looking up either key
    // gives identical results.
    actionIDMap.put("DeleteCells", Pair(53559, "RemoveDlg"));
    // FunctionDlg, 53777, and OtherFunctionDlg, 53841, differ in id but share the FuncParamDlg
    // tag.
    actionIDMap.put("FunctionDlg", Pair(53777, "FuncParamDlg"));
    actionIDMap.put("OtherFunctionDlg", Pair(53841, "FuncParamDlg"));
    actionIDMap.put("InsertSymbolDlg", Pair(53793, "InsertSymbolDlg"));
    // The key contains an underscore and its tag, GotoOptionDlg, matches neither part of the key's
    // name.
    actionIDMap.put("Find_GotoSpecialDlg", Pair(53581, "GotoOptionDlg"));
    actionIDMap.put("ToHanjaDlg", Pair(53796, "ToHanjaDlg"));
    actionIDMap.put("ZoomDlg", Pair(53716, "ZoomDlg"));
    // Holds the same pair as SetupPageDlg, 53264 with SetupPageDlg.
    actionIDMap.put("PageMarginCustomDlg", Pair(53264, "SetupPageDlg"));

    // Advanced Actions
    actionIDMap.put("FunctionAutoSum", Pair(53817, "AutoSumDlg"));
    actionIDMap.put("FunctionSumDlg", Pair(53818, "AutoSumDlg"));
    actionIDMap.put("FunctionAverDlg", Pair(53819, "AutoSumDlg"));
    actionIDMap.put("FunctionCountDlg", Pair(53820, "AutoSumDlg"));
    actionIDMap.put("FunctionMinDlg", Pair(53822, "AutoSumDlg"));
    actionIDMap.put("FunctionMaxDlg", Pair(53821, "AutoSumDlg"));
    actionIDMap.put("FunctionMaxValueDlg", Pair(53824, "AutoSumDlg"));
    actionIDMap.put("InsertCellDlg", Pair(53760, "InsertCellDlg"));
    actionIDMap.put("UnitConvertDlg", Pair(53778, "UnitConvertDlg"));
    // The tag differs from the key, and this id lies outside the 53xxx–55xxx range of most
    // entries.
    actionIDMap.put("ClipArtDlg", Pair(45562, "InsertPictureMadangDlg"));
    actionIDMap.put("InsertPictureDlg", Pair(45547, ""));
    actionIDMap.put("UsefulSentenceDlg", Pair(53857, "UsefulSentenceDlg"));
    actionIDMap.put("AddUsefulSentenceDlg", Pair(53858, "AddUsefulSentenceDlg"));
    actionIDMap.put("DateTimeFormatDlg", Pair(53800, "DateTimeFormatDlg"));
    actionIDMap.put("HyperlinkDlg", Pair(53795, "HyperlinkDlg"));
    actionIDMap.put("RowHeightDlg", Pair(53920, "RowHeightDlg"));
    actionIDMap.put("ColWidthDlg", Pair(53924, "ColWidthDlg"));
    actionIDMap.put("ColWidthStandardDlg", Pair(53928, "ColWidthStandardDlg"));
    actionIDMap.put("RenameSheetDlg", Pair(53936, "RenameSheetDlg"));
    actionIDMap.put("CancelHideSheetDlg", Pair(53938, "CancelHideSheetDlg"));
    actionIDMap.put("TabColorList", Pair(53939, ""));
    actionIDMap.put("ParaNumberDlg", Pair(34192, "ParaNumberDlg"));
    actionIDMap.put("ConditionFormatDlg", Pair(53943, "ConditionFormatDlg"));
    // The Stess ids run consecutively from 54557 to 54563, and the TopBottom ids below run from
    // 54565 to 54570; 54564 is not used.
    actionIDMap.put("ConditionFormatStessGreaterDlg", Pair(54557, "ConditionFormatStessGreaterDlg"));
    actionIDMap.put("ConditionFormatStessSmallerDlg", Pair(54558, "ConditionFormatStessSmallerDlg"));
    actionIDMap.put("ConditionFormatStessBetweenDlg", Pair(54559, "ConditionFormatStessBetweenDlg"));
    actionIDMap.put("ConditionFormatStessSameDlg", Pair(54560, "ConditionFormatStessSameDlg"));
    actionIDMap.put("ConditionFormatStessIncludeTextDlg", Pair(54561, "ConditionFormatStessIncludeTextDlg"));
    actionIDMap.put("ConditionFormatStessDateDlg", Pair(54562, "ConditionFormatStessDateDlg"));
    actionIDMap.put("ConditionFormatStessDuplicateDlg", Pair(54563, "ConditionFormatStessDuplicateDlg"));
    actionIDMap.put("ConditionFormatTopBottomTop10Dlg", Pair(54565, "ConditionFormatTopBottomTop10Dlg"));
    actionIDMap.put("ConditionFormatTopBottomTop10percentDlg", Pair(54566, "ConditionFormatTopBottomTop10percentDlg"));
    actionIDMap.put("ConditionFormatTopBottomBottom10Dlg", Pair(54567, "ConditionFormatTopBottomBottom10Dlg"));
    actionIDMap.put("ConditionFormatTopBottomBottom10percentDlg", Pair(54568, "ConditionFormatTopBottomBottom10percentDlg"));
    actionIDMap.put("ConditionFormatTopBottomOverAverageDlg", Pair(54569, "ConditionFormatTopBottomOverAverageDlg"));
    actionIDMap.put("ConditionFormatTopBottomUnderAverageDlg", Pair(54570, "ConditionFormatTopBottomUnderAverageDlg"));
    actionIDMap.put("CellStyleDlg", Pair(53944, "CellStyleDlg"));
    actionIDMap.put("InsertOleDlg", Pair(53794, "InsertOleDlg"));
    actionIDMap.put("CreateFunctionNameFromSelectionDlg", Pair(53787, "CreateFunctionNameFromSelectionDlg"));
    actionIDMap.put("DefineFunctionNameDlg", Pair(53779, "DefineFunctionNameDlg"));
    actionIDMap.put("ManageFunctionNameDlg", Pair(53783, "ManageFunctionNameDlg"));
    actionIDMap.put("ApplyFunctionNameDlg", Pair(53784, "ApplyFunctionNameDlg"));
    // RecentFunctionList and every category list below share action id 53777 with FunctionDlg.
    // Only RecentFunctionList carries the FuncParamDlg tag, and each of the others has an empty
    // tag.
    actionIDMap.put("RecentFunctionList", Pair(53777, "FuncParamDlg"));
    actionIDMap.put("FinanceFunctionList", Pair(53777, ""));
    actionIDMap.put("StringFunctionList", Pair(53777, ""));
    actionIDMap.put("SearchFunctionList", Pair(53777, ""));
    actionIDMap.put("LogicalFunctionList", Pair(53777, ""));
    actionIDMap.put("DateTimeFunctionList", Pair(53777, ""));
    actionIDMap.put("MathFunctionList", Pair(53777, ""));
    actionIDMap.put("TrigonometricFunctionList", Pair(53777, ""));
    actionIDMap.put("StatisticFunctionList", Pair(53777, ""));
    actionIDMap.put("InformationFunctionList", Pair(53777, ""));
    actionIDMap.put("ScienceFunctionList", Pair(53777, ""));
    actionIDMap.put("DatabaseFunctionList", Pair(53777, ""));

    // 데이터 탭 액션
    actionIDMap.put("DataSortDlg", Pair(54160, "DataSortDlg"));
    actionIDMap.put("AdvancedDataFilterDlg", Pair(54179, "AdvancedDataFilterDlg"));
    actionIDMap.put("PartialSumDlg", Pair(54166, "PartialSumDlg"));
    actionIDMap.put("DataRecordDlg", Pair(54258, "DataRecordDlg"));
    actionIDMap.put("DataMergeDlg", Pair(54171, "DataMergeDlg"));
    actionIDMap.put("SplitTextDlg", Pair(54169, "SplitTextDlg"));
    actionIDMap.put("MergeTextDlg", Pair(54170, "MergeTextDlg"));
    actionIDMap.put("DataScenarioDlg", Pair(54032, "DataScenarioDlg"));
    actionIDMap.put("FindTargetValueDlg", Pair(54241, "FindTargetValueDlg"));
    actionIDMap.put("DataAnalysisDlg", Pair(54168, "DataAnalysisDlg"));
    // The ids run 53881 to 53883. The keys spell Sparkline and the tags SparkLine, so the two are
    // not interchangeable as map keys.
    actionIDMap.put("SparklineLineSparkDlg", Pair(53881, "SparkLineDataLineDlg"));
    actionIDMap.put("SparklineColumnSparkDlg", Pair(53882, "SparkLineDataColumnDlg"));
    actionIDMap.put("SparklineStackedSparkDlg", Pair(53883, "SparkLineDataStackedDlg"));
    actionIDMap.put("PivotTableDlg", Pair(54208, "PivotTableDlg"));
    // Shares id 54359 with the entry above but has a different tag, so the id alone does not
    // decide the tag.
    actionIDMap.put("PivotTableFieldSettingDlg", Pair(54359, "PivotTableFieldSettingDlg"));
    actionIDMap.put("PivotTableDataFieldSettingDlg", Pair(54359, "PivotTableDataFieldSettingDlg"));
    actionIDMap.put("PivotTableOptionDlg", Pair(54360, "PivotTableOptionDlg"));
    // PivotTableNumGroupDlg and PivotTableDateNumGroupDlg share id 54382 and differ only by tag.
    actionIDMap.put("PivotTableNumGroupDlg", Pair(54382, "PivotTableNumGroupDlg"));
    actionIDMap.put("PivotTableDateNumGroupDlg", Pair(54382, "PivotTableDateNumGroupDlg"));

    // 중복 데이터 삭제
    actionIDMap.put("DataDuplicationDlg", Pair(54174, "DataDuplicationDlg"));

    // 데이터 유효성 검사
    actionIDMap.put("DataValidateDlg", Pair(54167, "DataValidateDlg"));

    // 데이터 > 표
    actionIDMap.put("DataSmartTableDlg", Pair(55312, "DataSmartTableDlg"));

    // 삽입탭 액션
    actionIDMap.put("ChartDataDlg", Pair(45769, "ChartDataSourceDlg"));
    // Three distinct ids, 45802 to 45804, all use the ChartTitleEditDlg tag.
    actionIDMap.put("ChartTitleDlg", Pair(45802, "ChartTitleEditDlg"));
    actionIDMap.put("HorizChartAxisTitleDlg", Pair(45803, "ChartTitleEditDlg"));
    actionIDMap.put("VertChartAxisTitleDlg", Pair(45804, "ChartTitleEditDlg"));
    actionIDMap.put("DiagramDataDlg", Pair(47733, "DiagramDataDlg"));
    actionIDMap.put("PictureCompressDlg", Pair(45546, "PictureCompressDlg"));

    // 표 크기 조절 다이얼로그
    actionIDMap.put("DataSmartTableResizeDlg", Pair(55314, "DataSmartTableResizeDlg"));

    // 수식계산 다이얼로그
    actionIDMap.put("CalcFormulaDlg", Pair(54088, "CalcFormulaDlg"));
  }
}
