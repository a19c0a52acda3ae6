package com.lordedor.office.hwrite.editor.hwritelib.command;

import com.lordedor.androidpc.common.app.CommandRegistry;
import com.rallario.sdk.suitelib.R;

/**
 * Fills the keyedCommands table inherited from CommandRegistry. Each entry pairs a command name
 * string with a string resource id from the suite library's R class. This subclass adds no state
 * of its own; the table holds nothing from here until initShortcuts runs.
 */
public class CommandIconMap extends CommandRegistry {

    // Maps command id names to their string resources.
    @Override
    public void initShortcuts() {
        // All but one entry use the same text for the key and the R.string field name, so a
        // command's name is also the name of its string resource. Each R.string field must exist
        // when this file is compiled, so removing or renaming a string in the library stops the
        // build here. A misspelled key string still compiles, so the compiler cannot catch it;
        // keys must be spelled exactly as the callers spell them.
        keyedCommands.put("IDS_FontParaDlg", R.string.IDS_FontParaDlg);
        keyedCommands.put("IDS_DateTimeString", R.string.IDS_DateTimeString);
        keyedCommands.put("IDS_NoShapeGlow", R.string.IDS_NoShapeGlow);
        keyedCommands.put("IDS_ChartList", R.string.IDS_ChartList);
        keyedCommands.put("IDS_NoRecolor", R.string.IDS_NoRecolor);
        keyedCommands.put("IDS_SymbolBulletList", R.string.IDS_SymbolBulletList);
        keyedCommands.put("IDS_ApplyTableOption", R.string.IDS_ApplyTableOption);
        keyedCommands.put("IDS_SaveDlg", R.string.IDS_SaveDlg);
        keyedCommands.put("IDS_FillColor", R.string.IDS_FillColor);
        keyedCommands.put("IDS_Portrait", R.string.IDS_Portrait);
        keyedCommands.put("IDS_SelectAllColCell", R.string.IDS_SelectAllColCell);
        keyedCommands.put("IDS_ObjectPropertyDlg", R.string.IDS_ObjectPropertyDlg);
        keyedCommands.put("IDS_SplitCell", R.string.IDS_SplitCell);
        keyedCommands.put("IDS_CropToShapeGroup", R.string.IDS_CropToShapeGroup);
        keyedCommands.put("IDS_TemplateDlg", R.string.IDS_TemplateDlg);
        keyedCommands.put("IDS_InsertWordshopList", R.string.IDS_InsertWordshopList);
        keyedCommands.put("IDS_InsertRowNext", R.string.IDS_InsertRowNext);
        keyedCommands.put("IDS_VertChartAxisTitleDlg", R.string.IDS_VertChartAxisTitleDlg);
        keyedCommands.put("IDS_LeftChartLegend", R.string.IDS_LeftChartLegend);
        keyedCommands.put("IDS_ArrowStyleList", R.string.IDS_ArrowStyleList);
        keyedCommands.put("IDS_OrderFront", R.string.IDS_OrderFront);
        keyedCommands.put("IDS_Exit", R.string.IDS_Exit);
        keyedCommands.put("IDS_GradationBrushList", R.string.IDS_GradationBrushList);
        keyedCommands.put("IDS_HideCol", R.string.IDS_HideCol);
        keyedCommands.put("IDS_MoveHeader", R.string.IDS_MoveHeader);
        keyedCommands.put("IDS_OrderBack", R.string.IDS_OrderBack);
        keyedCommands.put("IDS_Undo", R.string.IDS_Undo);
        keyedCommands.put("IDS_ZoomCombo", R.string.IDS_ZoomCombo);
        keyedCommands.put("IDS_FaceNameCombo", R.string.IDS_FaceNameCombo);
        keyedCommands.put("IDS_TableOptionLineRow", R.string.IDS_TableOptionLineRow);
        keyedCommands.put("IDS_PrintDlg", R.string.IDS_PrintDlg);
        keyedCommands.put("IDS_FreeDrawEraser", R.string.IDS_FreeDrawEraser);
        keyedCommands.put("IDS_RecolorDefaultList", R.string.IDS_RecolorDefaultList);
        keyedCommands.put("IDS_ColWidthAutoFit", R.string.IDS_ColWidthAutoFit);
        keyedCommands.put("IDS_InsertChartList", R.string.IDS_InsertChartList);
        keyedCommands.put("IDS_PictureBorderStyleNone", R.string.IDS_PictureBorderStyleNone);
        keyedCommands.put("IDS_InsertVertTextBox", R.string.IDS_InsertVertTextBox);
        keyedCommands.put("IDS_Ungroup", R.string.IDS_Ungroup);
        keyedCommands.put("IDS_FlipY", R.string.IDS_FlipY);
        keyedCommands.put("IDS_ConfigDlg", R.string.IDS_ConfigDlg);
        keyedCommands.put("IDS_OutlineColor", R.string.IDS_OutlineColor);
        keyedCommands.put("IDS_FlipX", R.string.IDS_FlipX);
        keyedCommands.put("IDS_ChartStyleList", R.string.IDS_ChartStyleList);
        keyedCommands.put("IDS_Italic", R.string.IDS_Italic);
        keyedCommands.put("IDS_ShapeGlowList", R.string.IDS_ShapeGlowList);
        keyedCommands.put("IDS_DocInfoDlg", R.string.IDS_DocInfoDlg);
        keyedCommands.put("IDS_RemoveRow", R.string.IDS_RemoveRow);
        keyedCommands.put("IDS_SelectAllRowCell", R.string.IDS_SelectAllRowCell);
        keyedCommands.put("IDS_New", R.string.IDS_New);
        keyedCommands.put("IDS_SetupPageDlg", R.string.IDS_SetupPageDlg);
        keyedCommands.put("IDS_LineSpaceList", R.string.IDS_LineSpaceList);
        keyedCommands.put("IDS_ShapeReflectionList", R.string.IDS_ShapeReflectionList);
        keyedCommands.put("IDS_TopChartTitle", R.string.IDS_TopChartTitle);
        keyedCommands.put("IDS_HorizChartAxis", R.string.IDS_HorizChartAxis);
        keyedCommands.put("IDS_UsefulSentenceFileNamePath", R.string.IDS_UsefulSentenceFileNamePath);
        keyedCommands.put("IDS_NoBrightness", R.string.IDS_NoBrightness);
        keyedCommands.put("IDS_SelectAllCell", R.string.IDS_SelectAllCell);
        keyedCommands.put("IDS_InsertHeaderFooter", R.string.IDS_InsertHeaderFooter);
        keyedCommands.put("IDS_NoShapeReflection", R.string.IDS_NoShapeReflection);
        keyedCommands.put("IDS_ChartColorList", R.string.IDS_ChartColorList);
        keyedCommands.put("IDS_Zoom100", R.string.IDS_Zoom100);
        keyedCommands.put("IDS_ChangeChartRowCol", R.string.IDS_ChangeChartRowCol);
        keyedCommands.put("IDS_ParaLeft", R.string.IDS_ParaLeft);
        keyedCommands.put("IDS_HorizChartAssistGrid", R.string.IDS_HorizChartAssistGrid);
        keyedCommands.put("IDS_Dictionary", R.string.IDS_Dictionary);
        keyedCommands.put("IDS_TableOptionLastRow", R.string.IDS_TableOptionLastRow);
        keyedCommands.put("IDS_DeleteAll", R.string.IDS_DeleteAll);
        keyedCommands.put("IDS_PrevMemo", R.string.IDS_PrevMemo);
        keyedCommands.put("IDS_HorizChartGrid", R.string.IDS_HorizChartGrid);
        keyedCommands.put("IDS_UsefulSentenceDocTopic", R.string.IDS_UsefulSentenceDocTopic);
        keyedCommands.put("IDS_EditMemo", R.string.IDS_EditMemo);
        keyedCommands.put("IDS_InsertRowPrev", R.string.IDS_InsertRowPrev);
        keyedCommands.put("IDS_AlignMiddle", R.string.IDS_AlignMiddle);
        keyedCommands.put("IDS_ToggleRuler", R.string.IDS_ToggleRuler);
        keyedCommands.put("IDS_CancelHideRow", R.string.IDS_CancelHideRow);
        keyedCommands.put("IDS_AlignRight", R.string.IDS_AlignRight);
        keyedCommands.put("IDS_RemoveCol", R.string.IDS_RemoveCol);
        keyedCommands.put("IDS_AlignCellHorizSpaceEqual", R.string.IDS_AlignCellHorizSpaceEqual);
        keyedCommands.put("IDS_StrikeOut", R.string.IDS_StrikeOut);
        keyedCommands.put("IDS_RowHeightAutoFit", R.string.IDS_RowHeightAutoFit);
        keyedCommands.put("IDS_ShapeStyleList", R.string.IDS_ShapeStyleList);
        keyedCommands.put("IDS_InsertTableDlg", R.string.IDS_InsertTableDlg);
        keyedCommands.put("IDS_ShapeShadowList", R.string.IDS_ShapeShadowList);
        keyedCommands.put("IDS_OpenDlg", R.string.IDS_OpenDlg);
        keyedCommands.put("IDS_MergeCell", R.string.IDS_MergeCell);
        keyedCommands.put("IDS_ParaNumberDlg", R.string.IDS_ParaNumberDlg);
        keyedCommands.put("IDS_Indent", R.string.IDS_Indent);
        keyedCommands.put("IDS_HeaderFooterDlg", R.string.IDS_HeaderFooterDlg);
        keyedCommands.put("IDS_UsefulSentenceCreateDate", R.string.IDS_UsefulSentenceCreateDate);
        keyedCommands.put("IDS_NoShapeBevel", R.string.IDS_NoShapeBevel);
        keyedCommands.put("IDS_Superscript", R.string.IDS_Superscript);
        keyedCommands.put("IDS_ParaCenter", R.string.IDS_ParaCenter);
        keyedCommands.put("IDS_StartSegmentEdit", R.string.IDS_StartSegmentEdit);
        keyedCommands.put("IDS_RecolorDuotoneList", R.string.IDS_RecolorDuotoneList);
        keyedCommands.put("IDS_TextColor", R.string.IDS_TextColor);
        keyedCommands.put("IDS_DateTimeFormatDlg", R.string.IDS_DateTimeFormatDlg);
        keyedCommands.put("IDS_NoContrast", R.string.IDS_NoContrast);
        keyedCommands.put("IDS_Cut", R.string.IDS_Cut);
        keyedCommands.put("IDS_Landscape", R.string.IDS_Landscape);
        keyedCommands.put("IDS_BrightnessList", R.string.IDS_BrightnessList);
        keyedCommands.put("IDS_TableOptionLastCol", R.string.IDS_TableOptionLastCol);
        keyedCommands.put("IDS_FontSizeInc", R.string.IDS_FontSizeInc);
        keyedCommands.put("IDS_ShapeSoftEdgeList", R.string.IDS_ShapeSoftEdgeList);
        keyedCommands.put("IDS_Redo", R.string.IDS_Redo);
        keyedCommands.put("IDS_ParaBoth", R.string.IDS_ParaBoth);
        keyedCommands.put("IDS_PatternBrushList", R.string.IDS_PatternBrushList);
        keyedCommands.put("IDS_Group", R.string.IDS_Group);
        keyedCommands.put("IDS_ZoomInc", R.string.IDS_ZoomInc);
        keyedCommands.put("IDS_NextMemo", R.string.IDS_NextMemo);
        keyedCommands.put("IDS_ToggleBalloonTip", R.string.IDS_ToggleBalloonTip);
        keyedCommands.put("IDS_DeleteMemo", R.string.IDS_DeleteMemo);
        keyedCommands.put("IDS_FontSizeDec", R.string.IDS_FontSizeDec);
        keyedCommands.put("IDS_FreeDrawPen", R.string.IDS_FreeDrawPen);
        keyedCommands.put("IDS_DeleteValue", R.string.IDS_DeleteValue);
        keyedCommands.put("IDS_NoneChartDataLabel", R.string.IDS_NoneChartDataLabel);
        keyedCommands.put("IDS_AlignTop", R.string.IDS_AlignTop);
        keyedCommands.put("IDS_AboutDlg", R.string.IDS_AboutDlg);
        keyedCommands.put("IDS_SpellingDlg", R.string.IDS_SpellingDlg);
        keyedCommands.put("IDS_NumberBullet", R.string.IDS_NumberBullet);
        keyedCommands.put("IDS_ProtectionDocDlg", R.string.IDS_ProtectionDocDlg);
        keyedCommands.put("IDS_RemoveDlg", R.string.IDS_RemoveDlg);
        keyedCommands.put("IDS_ChartTitleDlg", R.string.IDS_ChartTitleDlg);
        keyedCommands.put("IDS_UsefulSentenceDocTitle", R.string.IDS_UsefulSentenceDocTitle);
        keyedCommands.put("IDS_CloseDocument", R.string.IDS_CloseDocument);
        keyedCommands.put("IDS_AddUsefulSentenceDlg", R.string.IDS_AddUsefulSentenceDlg);
        keyedCommands.put("IDS_DocPasswordDlg", R.string.IDS_DocPasswordDlg);
        keyedCommands.put("IDS_Crop", R.string.IDS_Crop);
        keyedCommands.put("IDS_IntersectSelection", R.string.IDS_IntersectSelection);
        keyedCommands.put("IDS_TableOptionLineCol", R.string.IDS_TableOptionLineCol);
        keyedCommands.put("IDS_ShowMemoContent", R.string.IDS_ShowMemoContent);
        keyedCommands.put("IDS_OrderFirst", R.string.IDS_OrderFirst);
        keyedCommands.put("IDS_InsertShapeList", R.string.IDS_InsertShapeList);
        keyedCommands.put("IDS_ParaDivision", R.string.IDS_ParaDivision);
        keyedCommands.put("IDS_FreeDrawPrev", R.string.IDS_FreeDrawPrev);
        keyedCommands.put("IDS_ShowMemoGuideline", R.string.IDS_ShowMemoGuideline);
        keyedCommands.put("IDS_FontSizeCombo", R.string.IDS_FontSizeCombo);
        keyedCommands.put("IDS_Bold", R.string.IDS_Bold);
        keyedCommands.put("IDS_RightChartLegend", R.string.IDS_RightChartLegend);
        keyedCommands.put("IDS_TableBorderList", R.string.IDS_TableBorderList);
        keyedCommands.put("IDS_MoveFooter", R.string.IDS_MoveFooter);
        keyedCommands.put("IDS_ChartDataDlg", R.string.IDS_ChartDataDlg);
        keyedCommands.put("IDS_InsertColNext", R.string.IDS_InsertColNext);
        keyedCommands.put("IDS_ChangeShapeList", R.string.IDS_ChangeShapeList);
        keyedCommands.put("IDS_HorizChartAxisTitle", R.string.IDS_HorizChartAxisTitle);
        keyedCommands.put("IDS_BulletDlg", R.string.IDS_BulletDlg);
        keyedCommands.put("IDS_DashStyleList", R.string.IDS_DashStyleList);
        keyedCommands.put("IDS_Paste", R.string.IDS_Paste);
        keyedCommands.put("IDS_OrderLast", R.string.IDS_OrderLast);
        keyedCommands.put("IDS_RowHeightDlg", R.string.IDS_RowHeightDlg);
        keyedCommands.put("IDS_PictureCompressDlg", R.string.IDS_PictureCompressDlg);
        keyedCommands.put("IDS_ColWidthStandardDlg", R.string.IDS_ColWidthStandardDlg);
        keyedCommands.put("IDS_FreeDrawRedo", R.string.IDS_FreeDrawRedo);
        keyedCommands.put("IDS_HelpDlg", R.string.IDS_HelpDlg);
        keyedCommands.put("IDS_ColWidthDlg", R.string.IDS_ColWidthDlg);
        keyedCommands.put("IDS_NoneChartTitle", R.string.IDS_NoneChartTitle);
        keyedCommands.put("IDS_TableStyleList", R.string.IDS_TableStyleList);
        keyedCommands.put("IDS_ParaDistribution", R.string.IDS_ParaDistribution);
        keyedCommands.put("IDS_FreeDrawMove", R.string.IDS_FreeDrawMove);
        keyedCommands.put("IDS_RemoveHyperlink", R.string.IDS_RemoveHyperlink);
        keyedCommands.put("IDS_InsertColPrev", R.string.IDS_InsertColPrev);
        keyedCommands.put("IDS_HorizChartAxisTitleDlg", R.string.IDS_HorizChartAxisTitleDlg);
        keyedCommands.put("IDS_FindReplaceDlg", R.string.IDS_FindReplaceDlg);
        keyedCommands.put("IDS_ToggleGrid", R.string.IDS_ToggleGrid);
        keyedCommands.put("IDS_FreeDrawClose", R.string.IDS_FreeDrawClose);
        keyedCommands.put("IDS_DeleteAllMemo", R.string.IDS_DeleteAllMemo);
        keyedCommands.put("IDS_HomeDlg", R.string.IDS_HomeDlg);
        keyedCommands.put("IDS_NoShapeShadow", R.string.IDS_NoShapeShadow);
        keyedCommands.put("IDS_FreeDrawDetectShapes", R.string.IDS_FreeDrawDetectShapes);
        keyedCommands.put("IDS_CopyProperty", R.string.IDS_CopyProperty);
        keyedCommands.put("IDS_ZoomDlg", R.string.IDS_ZoomDlg);
        keyedCommands.put("IDS_DrawTable", R.string.IDS_DrawTable);
        keyedCommands.put("IDS_BottomChartLegend", R.string.IDS_BottomChartLegend);
        keyedCommands.put("IDS_FontDlg", R.string.IDS_FontDlg);
        keyedCommands.put("IDS_ChartLayoutList", R.string.IDS_ChartLayoutList);
        keyedCommands.put("IDS_ParaDlg", R.string.IDS_ParaDlg);
        keyedCommands.put("IDS_HighContrastList", R.string.IDS_HighContrastList);
        keyedCommands.put("IDS_RegisterDlg", R.string.IDS_RegisterDlg);
        keyedCommands.put("IDS_InsertCol", R.string.IDS_InsertCol);
        keyedCommands.put("IDS_AlignCellVertSpaceEqual", R.string.IDS_AlignCellVertSpaceEqual);
        keyedCommands.put("IDS_Outdent", R.string.IDS_Outdent);
        keyedCommands.put("IDS_SaveAsDlg", R.string.IDS_SaveAsDlg);
        keyedCommands.put("IDS_DateTimeDlg", R.string.IDS_DateTimeDlg);
        keyedCommands.put("IDS_FooterList", R.string.IDS_FooterList);
        keyedCommands.put("IDS_PasteProperty", R.string.IDS_PasteProperty);
        keyedCommands.put("IDS_ParaRight", R.string.IDS_ParaRight);
        keyedCommands.put("IDS_SelectTable", R.string.IDS_SelectTable);
        keyedCommands.put("IDS_CenterChartTitle", R.string.IDS_CenterChartTitle);
        keyedCommands.put("IDS_InsertPictureMadangDlg", R.string.IDS_InsertPictureMadangDlg);
        keyedCommands.put("IDS_ZoomDec", R.string.IDS_ZoomDec);
        keyedCommands.put("IDS_DeleteFormat", R.string.IDS_DeleteFormat);
        keyedCommands.put("IDS_VertChartAxis", R.string.IDS_VertChartAxis);
        keyedCommands.put("IDS_ToggleShapeGuideline", R.string.IDS_ToggleShapeGuideline);
        keyedCommands.put("IDS_Copy", R.string.IDS_Copy);
        keyedCommands.put("IDS_ZoomFit", R.string.IDS_ZoomFit);
        keyedCommands.put("IDS_NoShapeSoftEdge", R.string.IDS_NoShapeSoftEdge);
        keyedCommands.put("IDS_UsefulSentenceLastSavePeople", R.string.IDS_UsefulSentenceLastSavePeople);
        // This is the one entry where the key and the resource name differ. The key stays
        // IDS_InsertPictureDlg, while the text comes from IDS_Picture. Renaming either side to
        // make them match changes which string this command gets, or which name finds it.
        keyedCommands.put("IDS_InsertPictureDlg", R.string.IDS_Picture);
        keyedCommands.put("IDS_EraseTable", R.string.IDS_EraseTable);
        keyedCommands.put("IDS_PictureBorderStyleList", R.string.IDS_PictureBorderStyleList);
        keyedCommands.put("IDS_MarginList", R.string.IDS_MarginList);
        keyedCommands.put("IDS_Rotate270", R.string.IDS_Rotate270);
        keyedCommands.put("IDS_PenWidthStyleList", R.string.IDS_PenWidthStyleList);
        keyedCommands.put("IDS_SelectAll", R.string.IDS_SelectAll);
        keyedCommands.put("IDS_CloseHeaderFooter", R.string.IDS_CloseHeaderFooter);
        keyedCommands.put("IDS_InsertMemo", R.string.IDS_InsertMemo);
        // This key was already put earlier in this method, with the same resource. Whether this
        // second put replaces the first or is kept beside it depends on the type of keyedCommands
        // in CommandRegistry. Because both entries carry the same value, the result is the same
        // either way, but only while the two stay equal. Changing the resource for this command
        // means editing both entries.
        keyedCommands.put("IDS_FaceNameCombo", R.string.IDS_FaceNameCombo);
        keyedCommands.put("IDS_Emboss", R.string.IDS_Emboss);
        keyedCommands.put("IDS_FreeDrawDeleteAll", R.string.IDS_FreeDrawDeleteAll);
        keyedCommands.put("IDS_UsefulSentenceDocDesc", R.string.IDS_UsefulSentenceDocDesc);
        keyedCommands.put("IDS_EmptyPen", R.string.IDS_EmptyPen);
        keyedCommands.put("IDS_TopChartLegend", R.string.IDS_TopChartLegend);
        keyedCommands.put("IDS_AlignBottom", R.string.IDS_AlignBottom);
        keyedCommands.put("IDS_UsefulSentenceLastPrintDate", R.string.IDS_UsefulSentenceLastPrintDate);
        keyedCommands.put("IDS_Preview", R.string.IDS_Preview);
        keyedCommands.put("IDS_FreeDrawNext", R.string.IDS_FreeDrawNext);
        keyedCommands.put("IDS_SymbolBullet", R.string.IDS_SymbolBullet);
        keyedCommands.put("IDS_UsefulSentenceFileName", R.string.IDS_UsefulSentenceFileName);
        keyedCommands.put("IDS_DblStrikeOut", R.string.IDS_DblStrikeOut);
        keyedCommands.put("IDS_AlignVertSpaceEqual", R.string.IDS_AlignVertSpaceEqual);
        keyedCommands.put("IDS_Left", R.string.IDS_Left);
        keyedCommands.put("IDS_OtherAuthors", R.string.IDS_OtherAuthors);
        keyedCommands.put("IDS_NoParaDeco", R.string.IDS_NoParaDeco);
        keyedCommands.put("IDS_TableOfContents", R.string.IDS_TableOfContents);
        keyedCommands.put("IDS_TextToSpeech", R.string.IDS_TextToSpeech);
        keyedCommands.put("IDS_PageMarginNarrow", R.string.IDS_PageMarginNarrow);
        keyedCommands.put("IDS_ZoomWidth", R.string.IDS_ZoomWidth);
        keyedCommands.put("IDS_ChangeTrackingOptionsDlg", R.string.IDS_ChangeTrackingOptionsDlg);
        keyedCommands.put("IDS_ToggleTab", R.string.IDS_ToggleTab);
        keyedCommands.put("IDS_CellAlignmentBottomCenter", R.string.IDS_CellAlignmentBottomCenter);
        keyedCommands.put("IDS_AlignCenter", R.string.IDS_AlignCenter);
        keyedCommands.put("IDS_PageMarginNormal", R.string.IDS_PageMarginNormal);
        keyedCommands.put("IDS_FirstColumn", R.string.IDS_FirstColumn);
        keyedCommands.put("IDS_CellAlignmentCenterRight", R.string.IDS_CellAlignmentCenterRight);
        keyedCommands.put("IDS_AlignLeft", R.string.IDS_AlignLeft);
        keyedCommands.put("IDS_CellAlignmentTopLeft", R.string.IDS_CellAlignmentTopLeft);
        keyedCommands.put("IDS_InLineWithText", R.string.IDS_InLineWithText);
        keyedCommands.put("IDS_TotalColumn", R.string.IDS_TotalColumn);
        keyedCommands.put("IDS_ToggleFormatSymbol", R.string.IDS_ToggleFormatSymbol);
        keyedCommands.put("IDS_Footer", R.string.IDS_Footer);
        keyedCommands.put("IDS_CellAlignmentCenterLeft", R.string.IDS_CellAlignmentCenterLeft);
        keyedCommands.put("IDS_RejectAllChangesInDoc", R.string.IDS_RejectAllChangesInDoc);
        keyedCommands.put("IDS_RecentNumberingList", R.string.IDS_RecentNumberingList);
        keyedCommands.put("IDS_SelectCell", R.string.IDS_SelectCell);
        keyedCommands.put("IDS_BehindText", R.string.IDS_BehindText);
        keyedCommands.put("IDS_ColumnOne", R.string.IDS_ColumnOne);
        keyedCommands.put("IDS_Camera", R.string.IDS_Camera);
        keyedCommands.put("IDS_TotalsRow", R.string.IDS_TotalsRow);
        keyedCommands.put("IDS_ShareText", R.string.IDS_ShareText);
        keyedCommands.put("IDS_ColumnRight", R.string.IDS_ColumnRight);
        keyedCommands.put("IDS_CellAlignmentBottomRight", R.string.IDS_CellAlignmentBottomRight);
        keyedCommands.put("IDS_InsertHorizTextBox", R.string.IDS_InsertHorizTextBox);
        keyedCommands.put("IDS_WriteStyleList", R.string.IDS_WriteStyleList);
        keyedCommands.put("IDS_UpdateToc", R.string.IDS_UpdateToc);
        keyedCommands.put("IDS_StyleNormal", R.string.IDS_StyleNormal);
        keyedCommands.put("IDS_Home", R.string.IDS_Home);
        keyedCommands.put("IDS_StyleSubtitle", R.string.IDS_StyleSubtitle);
        keyedCommands.put("IDS_ManageOriginDlg", R.string.IDS_ManageOriginDlg);
        keyedCommands.put("IDS_CopyHyperlink", R.string.IDS_CopyHyperlink);
        keyedCommands.put("IDS_BandedColumn", R.string.IDS_BandedColumn);
        keyedCommands.put("IDS_LineSpacing1_5", R.string.IDS_LineSpacing1_5);
        keyedCommands.put("IDS_EditText", R.string.IDS_EditText);
        keyedCommands.put("IDS_Square", R.string.IDS_Square);
        keyedCommands.put("IDS_NoPageNumber", R.string.IDS_NoPageNumber);
        keyedCommands.put("IDS_Contents", R.string.IDS_Contents);
        keyedCommands.put("IDS_FullScreen", R.string.IDS_FullScreen);
        keyedCommands.put("IDS_SetupSection", R.string.IDS_SetupSection);
        keyedCommands.put("IDS_Right", R.string.IDS_Right);
        keyedCommands.put("IDS_HeaderRow", R.string.IDS_HeaderRow);
        keyedCommands.put("IDS_BreakSection", R.string.IDS_BreakSection);
        // This is the second put for IDS_InsertVertTextBox, with the same resource as the earlier
        // one. Keep both entries in step if the resource changes.
        keyedCommands.put("IDS_InsertVertTextBox", R.string.IDS_InsertVertTextBox);
        keyedCommands.put("IDS_ColumnTwo", R.string.IDS_ColumnTwo);
        keyedCommands.put("IDS_ShowAndHideComments", R.string.IDS_ShowAndHideComments);
        keyedCommands.put("IDS_ToggleAnnotation", R.string.IDS_ToggleAnnotation);
        keyedCommands.put("IDS_AcceptAllChangesInDoc", R.string.IDS_AcceptAllChangesInDoc);
        keyedCommands.put("IDS_TableOptions", R.string.IDS_TableOptions);
        keyedCommands.put("IDS_DifferentFirstPage", R.string.IDS_DifferentFirstPage);
        keyedCommands.put("IDS_HomePageDlg", R.string.IDS_HomePageDlg);
        keyedCommands.put("IDS_LineSpacing1_15", R.string.IDS_LineSpacing1_15);
        keyedCommands.put("IDS_ToggleSpace", R.string.IDS_ToggleSpace);
        // IDS_Zoom100 is put earlier in this method with the same resource. Both entries must
        // change together.
        keyedCommands.put("IDS_Zoom100", R.string.IDS_Zoom100);
        keyedCommands.put("IDS_ShowOnlyMemoAndFormat", R.string.IDS_ShowOnlyMemoAndFormat);
        // IDS_Dictionary already appears earlier in this method with the same resource. Editing
        // only one of the two leaves the table depending on which put wins.
        keyedCommands.put("IDS_Dictionary", R.string.IDS_Dictionary);
        keyedCommands.put("IDS_StyleTitle", R.string.IDS_StyleTitle);
        keyedCommands.put("IDS_ColumnLeft", R.string.IDS_ColumnLeft);
        keyedCommands.put("IDS_LineSpacing2_5", R.string.IDS_LineSpacing2_5);
        // This repeats the earlier IDS_AlignMiddle entry with the same resource. Keep the pair
        // equal.
        keyedCommands.put("IDS_AlignMiddle", R.string.IDS_AlignMiddle);
        // This repeats the earlier IDS_AlignRight entry with the same resource. Keep the pair
        // equal.
        keyedCommands.put("IDS_AlignRight", R.string.IDS_AlignRight);
        keyedCommands.put("IDS_AcceptAllChangesShown", R.string.IDS_AcceptAllChangesShown);
        keyedCommands.put("IDS_RemoveToc", R.string.IDS_RemoveToc);
        keyedCommands.put("IDS_InsertFootnote", R.string.IDS_InsertFootnote);
        keyedCommands.put("IDS_ShowInk", R.string.IDS_ShowInk);
        keyedCommands.put("IDS_AcceptChange", R.string.IDS_AcceptChange);
        keyedCommands.put("IDS_WaterMarkDlg", R.string.IDS_WaterMarkDlg);
        keyedCommands.put("IDS_ReviewLanguage", R.string.IDS_ReviewLanguage);
        keyedCommands.put("IDS_CellAlignmentTopRight", R.string.IDS_CellAlignmentTopRight);
        keyedCommands.put("IDS_ParaDecoSpace", R.string.IDS_ParaDecoSpace);
        keyedCommands.put("IDS_PreviousChange", R.string.IDS_PreviousChange);
        keyedCommands.put("IDS_BandedRows", R.string.IDS_BandedRows);
        keyedCommands.put("IDS_MultiLevelList", R.string.IDS_MultiLevelList);
        keyedCommands.put("IDS_AcceptAndMove", R.string.IDS_AcceptAndMove);
        keyedCommands.put("IDS_ObjectPropertyWs", R.string.IDS_ObjectPropertyWs);
        keyedCommands.put("IDS_Header", R.string.IDS_Header);
        keyedCommands.put("IDS_DeleteCell", R.string.IDS_DeleteCell);
        keyedCommands.put("IDS_ProofreadMark", R.string.IDS_ProofreadMark);
        keyedCommands.put("IDS_BreakPage", R.string.IDS_BreakPage);
        keyedCommands.put("IDS_PageMarginWide", R.string.IDS_PageMarginWide);
        keyedCommands.put("IDS_EndMultiSelection", R.string.IDS_EndMultiSelection);
        keyedCommands.put("IDS_SharePicture", R.string.IDS_SharePicture);
        keyedCommands.put("IDS_DifferentOddAndEven", R.string.IDS_DifferentOddAndEven);
        keyedCommands.put("IDS_SetupColumnsDlg", R.string.IDS_SetupColumnsDlg);
        keyedCommands.put("IDS_InsertQuotation", R.string.IDS_InsertQuotation);
        // IDS_AlignTop is also put earlier in this method, mapped to the same resource. Change
        // both entries or neither.
        keyedCommands.put("IDS_AlignTop", R.string.IDS_AlignTop);
        keyedCommands.put("IDS_ToggleUserDefineNewLine", R.string.IDS_ToggleUserDefineNewLine);
        keyedCommands.put("IDS_LineSpacing3", R.string.IDS_LineSpacing3);
        keyedCommands.put("IDS_LineSpacing1", R.string.IDS_LineSpacing1);
        keyedCommands.put("IDS_LineSpacing2", R.string.IDS_LineSpacing2);
        keyedCommands.put("IDS_RejectAndMove", R.string.IDS_RejectAndMove);
        keyedCommands.put("IDS_BreakColumns", R.string.IDS_BreakColumns);
        keyedCommands.put("IDS_ParaDecoBody", R.string.IDS_ParaDecoBody);
        keyedCommands.put("IDS_InsertCrossReference", R.string.IDS_InsertCrossReference);
        keyedCommands.put("IDS_InsertClipartDlg", R.string.IDS_InsertClipartDlg);
        keyedCommands.put("IDS_CellAlignmentCenter", R.string.IDS_CellAlignmentCenter);
        keyedCommands.put("IDS_ColumnThree", R.string.IDS_ColumnThree);
        keyedCommands.put("IDS_RejectAllChangesShown", R.string.IDS_RejectAllChangesShown);
        keyedCommands.put("IDS_BreakColumn", R.string.IDS_BreakColumn);
        keyedCommands.put("IDS_HWriteAbout", R.string.IDS_HWriteAbout);
        keyedCommands.put("IDS_AllReviewers", R.string.IDS_AllReviewers);
        keyedCommands.put("IDS_InFrontOfText", R.string.IDS_InFrontOfText);
        keyedCommands.put("IDS_MultiSelection", R.string.IDS_MultiSelection);
        // IDS_RemoveHyperlink is put twice in this method, both times with the same resource. Keep
        // the two entries equal.
        keyedCommands.put("IDS_RemoveHyperlink", R.string.IDS_RemoveHyperlink);
        keyedCommands.put("IDS_EmphasisMark", R.string.IDS_EmphasisMark);
        keyedCommands.put("IDS_ShowAllRevisionsInInline", R.string.IDS_ShowAllRevisionsInInline);
        keyedCommands.put("IDS_ToggleGridline", R.string.IDS_ToggleGridline);
        keyedCommands.put("IDS_ToggleParagraph", R.string.IDS_ToggleParagraph);
        keyedCommands.put("IDS_DeleteTable", R.string.IDS_DeleteTable);
        keyedCommands.put("IDS_ShowKeyboard", R.string.IDS_ShowKeyboard);
        // IDS_FreeDrawClose is put twice in this method, both times with the same resource. Keep
        // the two entries equal.
        keyedCommands.put("IDS_FreeDrawClose", R.string.IDS_FreeDrawClose);
        keyedCommands.put("IDS_OpenHyperlink", R.string.IDS_OpenHyperlink);
        keyedCommands.put("IDS_PageMarginModerate", R.string.IDS_PageMarginModerate);
        keyedCommands.put("IDS_StyleHeading1", R.string.IDS_StyleHeading1);
        keyedCommands.put("IDS_StyleHeading2", R.string.IDS_StyleHeading2);
        keyedCommands.put("IDS_StyleHeading3", R.string.IDS_StyleHeading3);
        keyedCommands.put("IDS_InsertEndnote", R.string.IDS_InsertEndnote);
        keyedCommands.put("IDS_RejectChange", R.string.IDS_RejectChange);
        keyedCommands.put("IDS_OpenInsertedFile", R.string.IDS_OpenInsertedFile);
        keyedCommands.put("IDS_CellAlignmentTopCenter", R.string.IDS_CellAlignmentTopCenter);
        // IDS_PasteProperty already has an identical entry earlier in this method. An edit to one
        // needs the same edit to the other.
        keyedCommands.put("IDS_PasteProperty", R.string.IDS_PasteProperty);
        keyedCommands.put("IDS_MarkupAreaHighlight", R.string.IDS_MarkupAreaHighlight);
        keyedCommands.put("IDS_AddText", R.string.IDS_AddText);
        keyedCommands.put("IDS_ImageFormat", R.string.IDS_ImageFormat);
        keyedCommands.put("IDS_ShowRevisionsInBalloons", R.string.IDS_ShowRevisionsInBalloons);
        keyedCommands.put("IDS_AlignToMargin", R.string.IDS_AlignToMargin);
        keyedCommands.put("IDS_HighlightUpdate", R.string.IDS_HighlightUpdate);
        keyedCommands.put("IDS_CellAlignmentBottomLeft", R.string.IDS_CellAlignmentBottomLeft);
        keyedCommands.put("IDS_TopAndBottom", R.string.IDS_TopAndBottom);
        // IDS_ZoomFit already has an identical entry earlier in this method. An edit to one needs
        // the same edit to the other.
        keyedCommands.put("IDS_ZoomFit", R.string.IDS_ZoomFit);
        keyedCommands.put("IDS_ToggleHiddenText", R.string.IDS_ToggleHiddenText);
        keyedCommands.put("IDS_AlignToPage", R.string.IDS_AlignToPage);
        keyedCommands.put("IDS_TrackChanges", R.string.IDS_TrackChanges);
        keyedCommands.put("IDS_NextChange", R.string.IDS_NextChange);
        keyedCommands.put("IDS_ShapeFormat", R.string.IDS_ShapeFormat);
        // IDS_AlignBottom appears earlier in this method with the same resource. Keep both entries
        // in step.
        keyedCommands.put("IDS_AlignBottom", R.string.IDS_AlignBottom);
        // IDS_Preview appears earlier in this method with the same resource. Because this is the
        // last put in the method, if later puts replace earlier ones, this is the entry that ends
        // up in the table.
        keyedCommands.put("IDS_Preview", R.string.IDS_Preview);
    }
}
