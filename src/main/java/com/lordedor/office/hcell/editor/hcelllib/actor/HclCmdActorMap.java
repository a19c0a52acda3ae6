/*
 * Holds a fixed table from command-name strings to integer action IDs, filled once by the static
 * initializer when the class is first initialized and read through the public static map
 * afterwards. Callers look up an ID by its exact, case-sensitive name; a name that was never put
 * returns null from Map.get, and unboxing that null into an int throws NullPointerException. Many
 * names share one ID, so the table can be searched by name but cannot be turned back into a unique
 * name per ID.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps command names to their action IDs.
 */
public class HclCmdActorMap {

    /**
     * The field is public, static and not final, so any class can add, replace or remove entries,
     * or swap in a whole new map, and every other reader sees the change. HashMap keeps no
     * insertion order, so iterating it will not follow the grouping of the puts below.
     */
    public static Map<String, Integer> actionIDMap = new HashMap<String, Integer>();

    static {
        // Each put adds one name-to-ID pair. Putting a name that is already present would replace
        // its earlier value, so the ID in force for a name is the one from the last put of that
        // name in this block.
        actionIDMap.put("New", 53249);
        actionIDMap.put("SendFileDlg", 53354);
        actionIDMap.put("LockCell", 54023);
        actionIDMap.put("SetPrintArea", 53273);
        actionIDMap.put("ClearPrintArea", 53274);
        actionIDMap.put("BackGroundDlg", 53653);

        // Undo, Redo, Cut, Copy and Paste take the consecutive IDs 53505 to 53509 in the order
        // listed.
        actionIDMap.put("Undo", 53505);
        actionIDMap.put("Redo", 53506);
        actionIDMap.put("Cut", 53507);
        actionIDMap.put("Copy", 53508);
        actionIDMap.put("Paste", 53509);
        actionIDMap.put("DeleteAll", 53553);
        actionIDMap.put("DeleteFormat", 53554);
        actionIDMap.put("DeleteValue", 53555);
        actionIDMap.put("DeleteMemo", 53556);
        // PasteProperty gets 53523, the same ID PasteFormat gets further down, so a lookup of
        // either name yields 53523.
        actionIDMap.put("CopyProperty", 53531);
        actionIDMap.put("PasteProperty", 53523);
        actionIDMap.put("ChangeRowCol", 54027);
        actionIDMap.put("SelectVisibleOnly", 53588);

        // The four directional fills are consecutive: Down 53537, Right 53538, Up 53539, Left
        // 53540. The dialog, blank and bi-align fills that follow sit at 53541 to 53544 but are
        // not listed in ID order.
        actionIDMap.put("CellFillDown", 53537);
        actionIDMap.put("CellFillRight", 53538);
        actionIDMap.put("CellFillUp", 53539);
        actionIDMap.put("CellFillLeft", 53540);
        actionIDMap.put("CellFillSheetGroupDlg", 53543);
        actionIDMap.put("CellFillSeriesDlg", 53541);
        actionIDMap.put("CellFillBiAlign", 53544);
        actionIDMap.put("CellFillBlank", 53542);
        // CellFillCopyCell through CellFillYears run without gaps from 53606 to 53615, one ID per
        // name in listing order; CellFillDays, for example, is 53606 + 6 = 53612.
        actionIDMap.put("CellFillCopyCell", 53606);
        actionIDMap.put("CellFillLinearTrend", 53607);
        actionIDMap.put("CellFillGrowthTrend", 53608);
        actionIDMap.put("CellFillDataSeries", 53609);
        actionIDMap.put("CellFillFormatting", 53610);
        actionIDMap.put("CellFillWithoutFormatting", 53611);
        actionIDMap.put("CellFillDays", 53612);
        actionIDMap.put("CellFillWeekdays", 53613);
        actionIDMap.put("CellFillMonths", 53614);
        actionIDMap.put("CellFillYears", 53615);

        actionIDMap.put("OpenHyperlink", 55104);
        actionIDMap.put("RemoveHyperlink", 55106);

        // The three SelectEx names are listed in the reverse of their ID order, with Row at 53587,
        // Col at 53586 and RowCol at 53585.
        actionIDMap.put("SelectExRow", 53587);
        actionIDMap.put("SelectExCol", 53586);
        actionIDMap.put("SelectExRowCol", 53585);

        actionIDMap.put("EditFunction", 53578);
        actionIDMap.put("SelectEqBarEditor", 53591);

        actionIDMap.put("RepeatLastFind", 34263);

        // The paste variants mostly run upward from 53521, but PasteFormat reuses 53523 instead of
        // a value of its own.
        actionIDMap.put("PasteEquation", 53521);
        actionIDMap.put("PasteValue", 53522);
        actionIDMap.put("PasteIgnoreBorder", 53524);
        actionIDMap.put("PasteFormat", 53523);
        actionIDMap.put("PasteChangeRowCol", 53525);
        actionIDMap.put("PasteConnection", 53529);
        actionIDMap.put("PasteImage", 53533);

        // Every CellFormat name from General to Text maps to 53889, so the ID alone cannot tell
        // these formats apart; any format choice has to be carried separately by the caller.
        actionIDMap.put("CellFormatGeneral", 53889);
        actionIDMap.put("CellFormatNumber", 53889);
        actionIDMap.put("CellFormatCurrency", 53889);
        actionIDMap.put("CellFormatAccount", 53889);
        actionIDMap.put("CellFormatDate", 53889);
        actionIDMap.put("CellFormatLongDate", 53889);
        actionIDMap.put("CellFormatTime", 53889);
        actionIDMap.put("CellFormatPercent", 53889);
        actionIDMap.put("CellFormatFraction", 53889);
        actionIDMap.put("CellFormatExponent", 53889);
        actionIDMap.put("CellFormatText", 53889);
        // The currency names use their own range: the base Currency is 34304 and the six named
        // currencies run consecutively from 34314 to 34319.
        actionIDMap.put("Currency", 34304);
        actionIDMap.put("CurrencyWon", 34314);
        actionIDMap.put("CurrencyDollar", 34315);
        actionIDMap.put("CurrencyPound", 34316);
        actionIDMap.put("CurrencyEuro", 34317);
        actionIDMap.put("CurrencyYen", 34318);
        actionIDMap.put("CurrencyYuan", 34319);
        // CellFormatPercentStyle joins the shared 53889 group, while CellFormatCommaStyle gets its
        // own 53893.
        actionIDMap.put("CellFormatPercentStyle", 53889);
        actionIDMap.put("CellFormatCommaStyle", 53893);
        actionIDMap.put("IncDigit", 53900);
        actionIDMap.put("DecDigit", 53901);
        actionIDMap.put("WordWrap", 53980);
        actionIDMap.put("MergeCellCenter", 53975);
        actionIDMap.put("MergeAcross", 53981);
        actionIDMap.put("MergeCellDefault", 53976);
        // CellBorder and CellBorderList both resolve to 53904, directly below the numbered border
        // entries.
        actionIDMap.put("CellBorder", 53904);
        actionIDMap.put("CellBorderList", 53904);
        // CellBorder_n maps to 53905 + n for n from 0 to 14. For example, CellBorder_7 is 53905 +
        // 7 = 53912, and the last, CellBorder_14, is 53919.
        actionIDMap.put("CellBorder_0", 53905);
        actionIDMap.put("CellBorder_1", 53906);
        actionIDMap.put("CellBorder_2", 53907);
        actionIDMap.put("CellBorder_3", 53908);
        actionIDMap.put("CellBorder_4", 53909);
        actionIDMap.put("CellBorder_5", 53910);
        actionIDMap.put("CellBorder_6", 53911);
        actionIDMap.put("CellBorder_7", 53912);
        actionIDMap.put("CellBorder_8", 53913);
        actionIDMap.put("CellBorder_9", 53914);
        actionIDMap.put("CellBorder_10", 53915);
        actionIDMap.put("CellBorder_11", 53916);
        actionIDMap.put("CellBorder_12", 53917);
        actionIDMap.put("CellBorder_13", 53918);
        actionIDMap.put("CellBorder_14", 53919);
        // CellBorderDefaultColor and CellBorderColorList both map to 54951, while the style list
        // sits one lower at 54950.
        actionIDMap.put("CellBorderDefaultColor", 54951);
        actionIDMap.put("CellBorderColorList", 54951);
        actionIDMap.put("CellBorderStyleList", 54950);

        // The insert and delete names are only partly paired: insert-right and insert-down are
        // 53762 and 53763, and delete-left and delete-top are 53561 and 53562.
        actionIDMap.put("InsertCells_Right", 53762);
        actionIDMap.put("InsertCells_Down", 53763);
        actionIDMap.put("InsertRow", 53766);
        actionIDMap.put("InsertCol", 53768);
        actionIDMap.put("DeleteCells_Left", 53561);
        actionIDMap.put("DeleteCells_Top", 53562);
        actionIDMap.put("RemoveRow", 53558);
        actionIDMap.put("RemoveCol", 53557);
        // InsertRowPrev and InsertColPrev repeat the IDs of InsertRow (53766) and InsertCol
        // (53768), while the Next forms get their own IDs 54013 and 54014.
        actionIDMap.put("InsertRowPrev", 53766);
        actionIDMap.put("InsertRowNext", 54013);
        actionIDMap.put("InsertColPrev", 53768);
        actionIDMap.put("InsertColNext", 54014);
        actionIDMap.put("HideRow", 53922);
        actionIDMap.put("HideCol", 53926);
        actionIDMap.put("CancelHideRow", 53923);
        actionIDMap.put("CancelHideCol", 53927);
        actionIDMap.put("AscendingSort", 54162);
        actionIDMap.put("DescendingSort", 54164);
        actionIDMap.put("PivotFieldAscendSort", 54376);
        actionIDMap.put("PivotFieldDescendSort", 54377);
        // AutoDataFilterRecalc gets 54178, the same ID as ShowAllDataFilter further down, so both
        // names resolve alike.
        actionIDMap.put("AutoDataFilter", 54177);
        actionIDMap.put("AutoDataFilterRecalc", 54178);
        // All four Find_Goto names share 53581; the ID alone does not say which kind of target was
        // asked for.
        actionIDMap.put("Find_Goto_Formula", 53581);
        actionIDMap.put("Find_Goto_Comments", 53581);
        actionIDMap.put("Find_Goto_ConditionalFormat", 53581);
        actionIDMap.put("Find_Goto_Constant", 53581);
        actionIDMap.put("ToggleCellLine", 53659);
        actionIDMap.put("ShowAllMemo", 54393);
        // ToggleSelectCellRow and ToggleSelectCellCol get 53726 and 53727, which ToggleSelectRow
        // and ToggleSelectCol reuse below.
        actionIDMap.put("ToggleSelectCellRow", 53726);
        actionIDMap.put("ToggleSelectCellCol", 53727);
        actionIDMap.put("ZoomByWidth", 53721);
        actionIDMap.put("ZoomByHeight", 53722);
        // ZoomHundred shares 53716 with ZoomCombo, which is put later in the block.
        actionIDMap.put("ZoomHundred", 53716);
        actionIDMap.put("NextSheet", 54343);
        actionIDMap.put("ToggleRowColHeader", 53729);
        actionIDMap.put("ToggleSelectRow", 53726);
        actionIDMap.put("ToggleSelectCol", 53727);
        actionIDMap.put("ToggleRefCell", 53730);
        actionIDMap.put("ZoomCombo", 53716);
        actionIDMap.put("ZoomInc", 53720);
        actionIDMap.put("ZoomDec", 53718);
        actionIDMap.put("NormalView", 53648);
        actionIDMap.put("PageBreakPreView", 53649);
        actionIDMap.put("InsertSheet", 53769);

        // The UsefulSentence entries fall between 53859 and 53870, but they are not listed in ID
        // order; the ID has to be read from each put.
        actionIDMap.put("UsefulSentenceLastSaveDate", 53859);
        actionIDMap.put("UsefulSentenceLastSavePeople", 53860);
        actionIDMap.put("UsefulSentenceLastPrintDate", 53869);
        actionIDMap.put("UsefulSentenceCreateDate", 53861);
        actionIDMap.put("UsefulSentenceCreatePeople", 53862);
        actionIDMap.put("UsefulSentenceCreatePeopleSheetNameCreateDate", 53870);
        actionIDMap.put("UsefulSentenceDocTitle", 53864);
        actionIDMap.put("UsefulSentenceDocTopic", 53865);
        actionIDMap.put("UsefulSentenceDocDesc", 53863);
        actionIDMap.put("UsefulSentenceCentralWord", 53868);
        actionIDMap.put("UsefulSentenceFileNamePath", 53867);
        actionIDMap.put("UsefulSentenceFileName", 53866);
        actionIDMap.put("DateTimeString", 53801);

        // InsertMemo is 54384, the same value EditMemo gets later, so both names lead to one
        // action ID.
        actionIDMap.put("InsertMemo", 54384);
        actionIDMap.put("InputShortcutDate", 53812);
        actionIDMap.put("InputShortcutTime", 53813);
        // InsertChartList takes 45749, an ID outside the 53xxx and 54xxx values used by most of
        // the cell commands around it.
        actionIDMap.put("InsertChartList", 45749);

        actionIDMap.put("PrevMemo", 54388);
        actionIDMap.put("NextMemo", 54389);
        actionIDMap.put("RowHeightAutoFit", 53921);
        actionIDMap.put("ColWidthAutoFit", 53925);
        actionIDMap.put("ToggleParaNumber", 34199);
        actionIDMap.put("ToggleBullet", 34200);
        // ShowCellFormatWs also maps to 53889, the ID already shared by the CellFormat group.
        actionIDMap.put("ShowCellFormatWs", 53889);

        // The data-bar entries are not one run: _1 to _6 are 54572 to 54577, then _7 to _12 jump
        // to 54617 to 54622. For example, _8 is 54617 + 1 = 54618, not 54579.
        actionIDMap.put("ConditionFormatDatabarList_1", 54572);
        actionIDMap.put("ConditionFormatDatabarList_2", 54573);
        actionIDMap.put("ConditionFormatDatabarList_3", 54574);
        actionIDMap.put("ConditionFormatDatabarList_4", 54575);
        actionIDMap.put("ConditionFormatDatabarList_5", 54576);
        actionIDMap.put("ConditionFormatDatabarList_6", 54577);
        actionIDMap.put("ConditionFormatDatabarList_7", 54617);
        actionIDMap.put("ConditionFormatDatabarList_8", 54618);
        actionIDMap.put("ConditionFormatDatabarList_9", 54619);
        actionIDMap.put("ConditionFormatDatabarList_10", 54620);
        actionIDMap.put("ConditionFormatDatabarList_11", 54621);
        actionIDMap.put("ConditionFormatDatabarList_12", 54622);

        // ConditionFormatGradationList_n maps to 54578 + n for n from 1 to 12, giving 54579 to
        // 54590 with no gaps; _5 is 54583.
        actionIDMap.put("ConditionFormatGradationList_1", 54579);
        actionIDMap.put("ConditionFormatGradationList_2", 54580);
        actionIDMap.put("ConditionFormatGradationList_3", 54581);
        actionIDMap.put("ConditionFormatGradationList_4", 54582);
        actionIDMap.put("ConditionFormatGradationList_5", 54583);
        actionIDMap.put("ConditionFormatGradationList_6", 54584);
        actionIDMap.put("ConditionFormatGradationList_7", 54585);
        actionIDMap.put("ConditionFormatGradationList_8", 54586);
        actionIDMap.put("ConditionFormatGradationList_9", 54587);
        actionIDMap.put("ConditionFormatGradationList_10", 54588);
        actionIDMap.put("ConditionFormatGradationList_11", 54589);
        actionIDMap.put("ConditionFormatGradationList_12", 54590);

        actionIDMap.put("ConditionFormatDeleteRuleSelectCell", 54613);
        actionIDMap.put("ConditionFormatDeleteRuleSheet", 54614);

        // The character- and paragraph-shape names here use 34xxx IDs, a different numeric range
        // from the sheet commands around them.
        actionIDMap.put("CharShapeSuperscript", 34065);
        actionIDMap.put("CharShapeSubscript", 34066);
        actionIDMap.put("CharShapeNormal", 34050);
        actionIDMap.put("ParaShapeAlignJustify", 34144);
        actionIDMap.put("ParaShapeAlignFit", 34148);
        actionIDMap.put("FormatCellExponent", 53899);

        actionIDMap.put("SelectDataRange", 53590);

        // CellColor, FillEmptyCellColor and CellColorList all map to 54784.
        actionIDMap.put("CellColor", 54784);
        actionIDMap.put("FillEmptyCellColor", 54784);
        actionIDMap.put("CellColorList", 54784);
        actionIDMap.put("CellHatchList", 54864);
        // CellHatch_n maps to 54866 + n for n from 0 to 17. CellHatch_10 is 54876, and NoCellHatch
        // takes 54865, one below the run.
        actionIDMap.put("CellHatch_0", 54866);
        actionIDMap.put("CellHatch_1", 54867);
        actionIDMap.put("CellHatch_2", 54868);
        actionIDMap.put("CellHatch_3", 54869);
        actionIDMap.put("CellHatch_4", 54870);
        actionIDMap.put("CellHatch_5", 54871);
        actionIDMap.put("CellHatch_6", 54872);
        actionIDMap.put("CellHatch_7", 54873);
        actionIDMap.put("CellHatch_8", 54874);
        actionIDMap.put("CellHatch_9", 54875);
        actionIDMap.put("CellHatch_10", 54876);
        actionIDMap.put("CellHatch_11", 54877);
        actionIDMap.put("CellHatch_12", 54878);
        actionIDMap.put("CellHatch_13", 54879);
        actionIDMap.put("CellHatch_14", 54880);
        actionIDMap.put("CellHatch_15", 54881);
        actionIDMap.put("CellHatch_16", 54882);
        actionIDMap.put("CellHatch_17", 54883);
        actionIDMap.put("NoCellHatch", 54865);
        actionIDMap.put("CellLuminanceList", 54010);
        // The INC entries run 55297 to 55302 for indexes 0 to 5, so CellLuminanceList_INC_n is
        // 55297 + n.
        actionIDMap.put("CellLuminanceList_INC_0", 55297);
        actionIDMap.put("CellLuminanceList_INC_1", 55298);
        actionIDMap.put("CellLuminanceList_INC_2", 55299);
        actionIDMap.put("CellLuminanceList_INC_3", 55300);
        actionIDMap.put("CellLuminanceList_INC_4", 55301);
        actionIDMap.put("CellLuminanceList_INC_5", 55302);
        // The DEC entries continue straight on from the INC run, so CellLuminanceList_DEC_n is
        // 55303 + n; DEC_2 is 55305. NoCellLuminance takes 55296, just below INC_0.
        actionIDMap.put("CellLuminanceList_DEC_0", 55303);
        actionIDMap.put("CellLuminanceList_DEC_1", 55304);
        actionIDMap.put("CellLuminanceList_DEC_2", 55305);
        actionIDMap.put("CellLuminanceList_DEC_3", 55306);
        actionIDMap.put("CellLuminanceList_DEC_4", 55307);
        actionIDMap.put("CellLuminanceList_DEC_5", 55308);
        actionIDMap.put("NoCellLuminance", 55296);
        actionIDMap.put("SpacingDecrease", 34072);
        actionIDMap.put("SpacingIncrease", 34071);

        actionIDMap.put("Para_Top", 53971); // Vertical align top
        actionIDMap.put("Para_VCenter", 53972); // Vertical align center
        actionIDMap.put("Para_Bottom", 53973); // Vertical align bottom
        actionIDMap.put("Decrease_LeftMargin", 34163);
        actionIDMap.put("Increase_LeftMargin", 34162);
        actionIDMap.put("FitCell", 34150);
        actionIDMap.put("HideSheet", 53937);
        // Each decrease/increase pair shares one ID: both row-height names map to 53946 and both
        // column-width names to 53947. The ID alone does not give the direction.
        actionIDMap.put("RowHeightDec", 53946);
        actionIDMap.put("RowHeightInc", 53946);
        actionIDMap.put("ColWidthDec", 53947);
        actionIDMap.put("ColWidthInc", 53947);
        actionIDMap.put("ViewEquation", 53660);
        actionIDMap.put("CalcTypeAuto", 54043);
        actionIDMap.put("CalcTypeManual", 54044);
        actionIDMap.put("CalcImmediately", 53616);
        actionIDMap.put("CalcAll", 53617);
        actionIDMap.put("ToolTraceLinesMenu", 54082);
        actionIDMap.put("TraceDependents", 54080);
        actionIDMap.put("TracePrecedents", 54081);
        actionIDMap.put("TraceError", 54087);
        actionIDMap.put("RemoveDependentsTraceLine", 54085);
        actionIDMap.put("RemovePrecedentsTraceLine", 54086);
        actionIDMap.put("RemoveCurrentTraceLine", 54083);
        actionIDMap.put("RemoveAllTraceLines", 54084);
        actionIDMap.put("FunctionRound", 53823);
        actionIDMap.put("FunctionFindRanking", 53825);
        // ShowAllDataFilter is 54178, the same value as AutoDataFilterRecalc above.
        actionIDMap.put("ShowAllDataFilter", 54178);
        actionIDMap.put("HideDataGroup", 54192);
        actionIDMap.put("ShowDataGroup", 54193);
        actionIDMap.put("SetDataGroupDlg", 54194);
        actionIDMap.put("ResetDataGroupDlg", 54196);
        actionIDMap.put("ResetDataGroup", 54197);
        actionIDMap.put("SparklineGroupDeleteCurrent", 55684);
        actionIDMap.put("SparklineGroupDeleteGroup", 55685);
        // PivotTableWS is put with the value 0, which is different from a missing key: get returns
        // the Integer 0 rather than null.
        actionIDMap.put("PivotTableWS", 0);
        actionIDMap.put("PivotTableRefresh", 54355);
        actionIDMap.put("PivotTableGroup", 54370);
        actionIDMap.put("PivotTableUngroup", 54371);

        // The shape, ordering, alignment and flip commands from here use IDs in the 45xxx range,
        // well below the cell commands.
        actionIDMap.put("NoShapeShadow", 45464);
        actionIDMap.put("NoShapeReflection", 45465);
        actionIDMap.put("NoShapeGlow", 45466);
        actionIDMap.put("NoShapeSoftEdge", 45467);
        actionIDMap.put("Group", 45498);
        actionIDMap.put("Ungroup", 45499);
        actionIDMap.put("OrderFirst", 45510);
        actionIDMap.put("OrderFront", 45511);
        actionIDMap.put("OrderLast", 45512);
        actionIDMap.put("OrderBack", 45513);
        actionIDMap.put("AlignLeft", 45501);
        actionIDMap.put("AlignCenter", 45502);
        actionIDMap.put("AlignRight", 45503);
        actionIDMap.put("AlignTop", 45504);
        actionIDMap.put("AlignMiddle", 45505);
        actionIDMap.put("AlignBottom", 45506);
        actionIDMap.put("AlignHorizSpaceEqual", 45507);
        actionIDMap.put("AlignVertSpaceEqual", 45508);
        actionIDMap.put("Rotate270", 45609);
        actionIDMap.put("Rotate90", 45610);
        actionIDMap.put("FlipY", 45496);
        actionIDMap.put("FlipX", 45497);
        actionIDMap.put("EmptyBrush", 45442);
        actionIDMap.put("ArrowStyleList", 45454);

        // SegmentEdit through EndSegmentEdit run without gaps from 45669 to 45680 in listing
        // order, and the three connection styles follow at 45515 to 45517.
        actionIDMap.put("SnapToShapes", 45620);
        actionIDMap.put("SnapToGridlines", 45621);
        actionIDMap.put("SegmentEdit", 45669);
        actionIDMap.put("InsertPoint", 45670);
        actionIDMap.put("RemovePoint", 45671);
        actionIDMap.put("SoftPoint", 45672);
        actionIDMap.put("LinePoint", 45673);
        actionIDMap.put("EdgePoint", 45674);
        actionIDMap.put("RemoveSegment", 45675);
        actionIDMap.put("LineSegment", 45676);
        actionIDMap.put("CurveSegment", 45677);
        actionIDMap.put("OpenPathSegment", 45678);
        actionIDMap.put("ClosePathSegment", 45679);
        actionIDMap.put("EndSegmentEdit", 45680);
        actionIDMap.put("ResetConnection", 45660);
        actionIDMap.put("StraightConnection", 45515);
        actionIDMap.put("BentConnection", 45516);
        actionIDMap.put("CurvedConnection", 45517);
        actionIDMap.put("DeleteTextInShape", 55697);
        // Bold, Italic, Underline and StrikeOut take 53955, 53956, 53959 and 53965, so their IDs
        // are not consecutive.
        actionIDMap.put("Bold", 53955);
        actionIDMap.put("Italic", 53956);
        actionIDMap.put("Underline", 53959);
        actionIDMap.put("StrikeOut", 53965);
        // TextColor and TextColorList share 53982.
        actionIDMap.put("TextColor", 53982);
        actionIDMap.put("TextColorList", 53982);
        actionIDMap.put("ParaLeft", 53968);
        actionIDMap.put("ParaCenter", 53969);
        actionIDMap.put("ParaRight", 53970);
        actionIDMap.put("CellWidthEqual", 54001);
        actionIDMap.put("CellHeightEqual", 54000);
        // EditMemo reuses 54384, the ID already given to InsertMemo.
        actionIDMap.put("EditMemo", 54384);
        actionIDMap.put("MovePageLeft", 53573);
        actionIDMap.put("MovePageRight", 53574);
        actionIDMap.put("NoShapeBevel", 45480);
        actionIDMap.put("Format_NumberToText", 54004);
        actionIDMap.put("Format_TextToNumber", 54005);

        // The picture and chart entries use the 455xx and 476xx ranges; the chart axis, title,
        // label, grid and legend names are listed in rising ID order.
        actionIDMap.put("OriginPicture", 45549);
        actionIDMap.put("NoRecolor", 45558);
        actionIDMap.put("NoBrightness", 45559);
        actionIDMap.put("NoContrast", 45560);
        actionIDMap.put("Crop", 45631);
        actionIDMap.put("PictureBorderStyleList", 45550);
        actionIDMap.put("HorizChartAxis", 47618);
        actionIDMap.put("VertChartAxis", 47619);
        actionIDMap.put("HorizChartAxisTitle", 47623);
        actionIDMap.put("VertChartAxisTitle", 47624);
        actionIDMap.put("NoneChartTitle", 47628);
        actionIDMap.put("TopChartTitle", 47629);
        actionIDMap.put("CenterChartTitle", 47630);
        actionIDMap.put("NoneChartDataLabel", 47632);
        actionIDMap.put("ShowChartDataLabel", 47633);
        actionIDMap.put("HorizChartGrid", 47648);
        actionIDMap.put("VertChartGrid", 47649);
        actionIDMap.put("HorizChartAssistGrid", 47650);
        actionIDMap.put("VertChartAssistGrid", 47651);
        actionIDMap.put("NoneChartLegend", 47657);
        actionIDMap.put("RightChartLegend", 47658);
        actionIDMap.put("TopChartLegend", 47659);
        actionIDMap.put("LeftChartLegend", 47660);
        actionIDMap.put("BottomChartLegend", 47661);
        // Delete is 45783, a separate entry from the DeleteAll, DeleteFormat, DeleteValue and
        // DeleteMemo names at 53553 to 53556.
        actionIDMap.put("Delete", 45783);

        // The font combos, 53953 and 53954, sit just below Bold at 53955, while FontSizeInc and
        // FontSizeDec further on use the 34xxx range.
        actionIDMap.put("FontSizeCombo", 53954);
        actionIDMap.put("FaceNameFontListCombo", 53953);
        actionIDMap.put("FillColor", 45443);
        actionIDMap.put("OutlineColor", 45451);
        actionIDMap.put("EmptyPen", 45450);
        actionIDMap.put("IntersectSelection", 45575);
        actionIDMap.put("EditText", 53806);
        actionIDMap.put("PictureBorderStyleNone", 45551);

        actionIDMap.put("FontSizeInc", 34067);
        actionIDMap.put("FontSizeDec", 34068);
        actionIDMap.put("ShowHideMemo", 54390);
        actionIDMap.put("SmartTableToRange", 55315);

        // The SmartTable names from the header row through the striped row take the consecutive
        // IDs 55317 to 55322, with SmartTableToRange two below at 55315.
        actionIDMap.put("SmartTableHeaderRow", 55317);
        actionIDMap.put("SmartTableSumRow", 55318);

        actionIDMap.put("SmartTableFirstCol", 55319);
        actionIDMap.put("SmartTableLastCol", 55320);
        actionIDMap.put("SmartTableStripeCol", 55321);
        actionIDMap.put("SmartTableStripeRow", 55322);
    }
}
