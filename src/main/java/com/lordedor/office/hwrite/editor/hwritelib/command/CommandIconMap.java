package com.lordedor.office.hwrite.editor.hwritelib.command;

import com.lordedor.androidpc.common.app.CommandRegistry;
import com.lordedor.androidpc.common.frame.data.Commands;
import com.rallario.sdk.suitelib.R;


/**
 * Registers the command entries with their labels, icon resources, actors and updaters.
 */
public class CommandIconMap extends CommandRegistry {

	/**
	 * Builds one Commands collection holding every keyed entry of this registry, then appends it
	 * to the inherited commands list as the last step. Each call creates a fresh collection, so
	 * running the method twice adds two collections; nothing in this method checks whether an
	 * earlier call already added one. The keys, actor names and updater names are plain strings,
	 * so the compiler does not check them against any type or against each other. A misspelt name
	 * still compiles and only shows when that entry is used.
	 */
	@Override
    public void initKeyedCommands() {
		// The collection stays local until the final statement. If any addCommand call throws part
		// way through, the add at the end is never reached, so this call leaves commands without a
		// half-filled collection.
		Commands keyed_commands = new Commands();
		// Every call below uses the same argument order: key, label string resource or -1, a type
		// string or null, large lg_ drawable or -1, small sm_ drawable or -1, actor name, updater
		// name, the wider actor the entry is filed under, then two flags. The three resource slots
		// are all int and the four name slots are all String, so swapping two of them compiles
		// without complaint. Keep the positions exactly as here when adding or editing an entry.
		addCommand(keyed_commands, "Delete", R.string.IDS_Delete, null, -1, -1, "DeleteActor", "DeleteUpdater", "EditActor", false, false);
		// FreeDrawUndo shows sm_mb_undo as its small icon, while Undo at 169 shows sm_undo.
		// FreeDrawRedo at 410 pairs with it through sm_mb_redo. All the FreeDraw keys are filed
		// under FreeDrawActor, not under EditActor with Undo and Redo.
		addCommand(keyed_commands, "FreeDrawUndo", R.string.IDS_FreeDrawUndo, null, R.drawable.lg_freedrawundo, R.drawable.sm_mb_undo, "FreeDrawUndoActor", "FreeDrawUndoUpdater", "FreeDrawActor", false, false);
		addCommand(keyed_commands, "GridGuidelineDlg", R.string.IDS_GridGuidelineDlg, null, -1, -1, "GridGuidelineDlgActor", "GridGuidelineDlgUpdater", "ViewActor", false, false);
		// CancelHideCol and CancelHideRow (267) carry a label but pass -1 for both icons. HideCol
		// (163) has only a small icon, while HideRow (85) has both.
		addCommand(keyed_commands, "CancelHideCol", R.string.IDS_CancelHideCol, null, -1, -1, "CancelHideColActor", "CancelHideColUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "ColWidthIncDecDlg", R.string.IDS_ColWidthIncDecDlg, null, -1, -1, "ColWidthIncDecDlgActor", "ColWidthIncDecDlgUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "SetKumimoji", R.string.IDS_SetKumimoji, null, -1, -1, "SetKumimojiActor", "SetKumimojiUpdater", "FormatActor", false, false);
		// SaveAsPDFDlg passes -1 for the large icon and a drawable only for the small one. Any
		// code showing this entry's large icon gets -1 from this table.
		addCommand(keyed_commands, "SaveAsPDFDlg", R.string.IDS_SaveAsPDFDlg, null, -1, R.drawable.sm_saveaspdfdlg, "SaveAsPDFDlgActor", "SaveAsPDFDlgUpdater", "FileActor", false, false);
		addCommand(keyed_commands, "VertChartAssistGrid", R.string.IDS_VertChartAssistGrid, null, -1, -1, "VertChartAssistGridActor", "VertChartAssistGridUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "ZoomWidth", R.string.IDS_ZoomWidth, null, R.drawable.lg_zoomwidth, R.drawable.sm_zoomwidth, "ZoomWidthActor", "ZoomWidthUpdater", "ViewActor", false, false);
		// This is the first of many ShapeWSActor entries that pass -1 for the label and both icons
		// and null for the type. Only a few ShapeWSActor keys carry a drawable: the WsAlignment*
		// keys, InsertWSCamera, InsertWSImageBrush, the two WsTextFillImageFrom* keys,
		// WsObjectGradientPresetCombo and PictureChange. None of them carries a label.
		addCommand(keyed_commands, "WsTextOutlineGradationSliderDelete", -1, null, -1, -1, "WsTextOutlineGradationSliderDeleteActor", "WsTextOutlineGradationSliderDeleteUpdater", "ShapeWSActor", false, false);
		// AxisAutoAdornment and AxisAdornment (258) are separate keys, each with its own actor and
		// updater names. A change to one line does not carry over to the other.
		addCommand(keyed_commands, "AxisAutoAdornment", -1, null, -1, -1, "AxisAutoAdornmentActor", "AxisAutoAdornmentUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "TableOptionHeaderCol", R.string.IDS_TableOptionHeaderCol, null, -1, -1, "TableOptionHeaderColActor", "TableOptionHeaderColUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "VertChartGrid", R.string.IDS_VertChartGrid, null, -1, -1, "VertChartGridActor", "VertChartGridUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "WsOutlinePenWidth", -1, null, -1, -1, "WsOutlinePenWidthActor", "WsOutlinePenWidthUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "EmptyBrush", R.string.IDS_EmptyBrush, null, -1, R.drawable.sm_emptybrush, "EmptyBrushActor", "EmptyBrushUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "WsOutlineGradientLinearDirection", -1, null, -1, -1, "WsOutlineGradientLinearDirectionActor", "WsOutlineGradientLinearDirectionUpdater", "ShapeWSActor", false, false);
		// FindDlg and FindReplaceDlg (430) carry a label and icons. Their View counterparts,
		// FindView (449) and FindReplaceView (458), pass -1 for everything. SpellingDlg (344) and
		// SpellingView (138) follow the same split.
		addCommand(keyed_commands, "FindDlg", R.string.IDS_FindDlg, null, R.drawable.lg_finddlg, R.drawable.sm_finddlg, "FindDlgActor", "FindDlgUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "NoneChartLegend", R.string.IDS_NoneChartLegend, null, -1, -1, "NoneChartLegendActor", "NoneChartLegendUpdater", "ChartActor", false, false);
		// WsAlignmentBottom, WsAlignmentTop (184) and WsAlignmentMid (335) use the sm_alignstyle*
		// drawables. The other WsAlignment keys use sm_wsalignment* drawables. Renaming either
		// family of drawables only touches the keys listed against it.
		addCommand(keyed_commands, "WsAlignmentBottom", -1, null, -1, R.drawable.sm_alignstylebottom, "WsAlignmentBottomActor", "WsAlignmentBottomUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextOutlineGradationSliderAdd", -1, null, -1, -1, "WsTextOutlineGradationSliderAddActor", "WsTextOutlineGradationSliderAddUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextOutlineGradientRadialDirection", -1, null, -1, -1, "WsTextOutlineGradientRadialDirectionActor", "WsTextOutlineGradientRadialDirectionUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FitTextTypeOverflow", -1, null, -1, -1, "FitTextTypeOverflowActor", "FitTextTypeOverflowUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "AlignCenter", R.string.IDS_AlignCenter, null, -1, R.drawable.sm_aligncenter, "AlignCenterActor", "AlignCenterUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "VertChartAxisTitle", R.string.IDS_VertChartAxisTitle, null, -1, R.drawable.sm_vertchartaxistitle, "VertChartAxisTitleActor", "VertChartAxisTitleUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "TableLineGroup", -1, null, -1, -1, "TableLineGroupActor", "TableLineGroupUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "WsTextFillColorList", -1, null, -1, -1, "WsTextFillColorListActor", "WsTextFillColorListUpdater", "ShapeWSActor", false, false);
		// RecolorDuotoneOwnerDrawList passes "List" as its type but has no label. The same holds
		// for PictureGlowList (56), Shape3DRotationList (98), NeonPresetList (226) and StyleList
		// (383). Every other "List" entry supplies a label resource.
		addCommand(keyed_commands, "RecolorDuotoneOwnerDrawList", -1, "List", -1, -1, "RecolorDuotoneOwnerDrawListActor", "RecolorDuotoneOwnerDrawListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ShapeBevelList", R.string.IDS_ShapeBevelList, null, -1, R.drawable.sm_shapebevellist, "ShapeBevelListActor", "ShapeBevelListUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "ChangeShapeGroup", -1, null, -1, -1, "ChangeShapeGroupActor", "ChangeShapeGroupUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "AxisDisplayUnit", -1, null, -1, -1, "AxisDisplayUnitActor", "AxisDisplayUnitUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsInsertShapeListButton", -1, null, -1, -1, "WsInsertShapeListButtonActor", "WsInsertShapeListButtonUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextStyleListButton", -1, null, -1, -1, "WsTextStyleListButtonActor", "WsTextStyleListButtonUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextEffectNeonList", -1, null, -1, -1, "WsTextEffectNeonListActor", "WsTextEffectNeonListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "SendFileDlg", R.string.IDS_SendFileDlg, null, R.drawable.lg_sendfiledlg, R.drawable.sm_sendfiledlg, "SendFileDlgActor", "SendFileDlgUpdater", "FileActor", false, false);
		addCommand(keyed_commands, "HeaderList", R.string.IDS_HeaderList, null, R.drawable.lg_headerlist, R.drawable.sm_headerlist, "HeaderListActor", "HeaderListUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "ImageTileMode", -1, null, -1, -1, "ImageTileModeActor", "ImageTileModeUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "AlignLeft", R.string.IDS_AlignLeft, null, -1, R.drawable.sm_alignleft, "AlignLeftActor", "AlignLeftUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "TextShadow", R.string.IDS_TextShadow, null, -1, R.drawable.sm_textshadow, "TextShadowActor", "TextShadowUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "InsertSymbolDlg", R.string.IDS_InsertSymbolDlg, null, R.drawable.lg_insertsymboldlg, R.drawable.sm_insertsymboldlg, "InsertSymbolDlgActor", "InsertSymbolDlgUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "ToggleGuideline", R.string.IDS_ToggleGuideline, null, -1, -1, "ToggleGuidelineActor", "ToggleGuidelineUpdater", "ViewActor", false, false);
		// PictureGlowList is filed under PictureActor, while the similar ShapeGlowList (208) sits
		// under ShapeActor. The filing follows the ninth argument, not the key prefix.
		addCommand(keyed_commands, "PictureGlowList", -1, "List", -1, -1, "PictureGlowListActor", "PictureGlowListUpdater", "PictureActor", false, false);
		// AlignHorizSpaceEqual and AlignVertSpaceEqual (567) are ShapeActor entries with a small
		// icon only. The cell versions, AlignCellHorizSpaceEqual (271) and AlignCellVertSpaceEqual
		// (470), are TableActor entries with both icons.
		addCommand(keyed_commands, "AlignHorizSpaceEqual", R.string.IDS_AlignHorizSpaceEqual, null, -1, R.drawable.sm_alignhorizspaceequal, "AlignHorizSpaceEqualActor", "AlignHorizSpaceEqualUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "OriginPicture", R.string.IDS_OriginPicture, null, R.drawable.lg_originpicture, R.drawable.sm_originpicture, "OriginPictureActor", "OriginPictureUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "WsTextEffectNeonColorList", -1, null, -1, -1, "WsTextEffectNeonColorListActor", "WsTextEffectNeonColorListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ShowChartDataLabel", R.string.IDS_ShowChartDataLabel, null, -1, -1, "ShowChartDataLabelActor", "ShowChartDataLabelUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "MarginBottomSpin", -1, null, -1, -1, "MarginBottomSpinActor", "MarginBottomSpinUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ProtectionSheetDlg", R.string.IDS_ProtectionSheetDlg, null, -1, -1, "ProtectionSheetDlgActor", "ProtectionSheetDlgUpdater", "ToolActor", false, false);
		addCommand(keyed_commands, "ToHanjaDlg", R.string.IDS_ToHanjaDlg, null, R.drawable.lg_tohanjadlg, R.drawable.sm_tohanjadlg, "ToHanjaDlgActor", "ToHanjaDlgUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "TogglePageNumber", R.string.IDS_TogglePageNumber, null, R.drawable.lg_togglepagenumber, R.drawable.sm_togglepagenumber, "TogglePageNumberActor", "TogglePageNumberUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "DeleteMemoGroup", -1, null, -1, -1, "DeleteMemoGroupActor", "DeleteMemoGroupUpdater", "ToolActor", false, false);
		addCommand(keyed_commands, "WsOutlinePenCap", -1, null, -1, -1, "WsOutlinePenCapActor", "WsOutlinePenCapUpdater", "ShapeWSActor", false, false);
		// The UsefulSentence* keys all share the actor name "UsefulSentenceActor", although each
		// has its own updater; most other entries name their actor as key plus Actor. Renaming
		// that actor means editing every line that uses it: 67, 69, 94, 237, 261, 294, 356, 514,
		// 545, 557 and 563. UsefulSentenceDlg (88) and AddUsefulSentenceDlg (359) use their own
		// actor names and are not part of that set.
		addCommand(keyed_commands, "UsefulSentenceCreatePeople", R.string.IDS_UsefulSentenceCreatePeople, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceCreatePeopleUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "WsTextHatchForegroundAlpha", -1, null, -1, -1, "WsTextHatchForegroundAlphaActor", "WsTextHatchForegroundAlphaUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "UsefulSentenceLastSaveDate", R.string.IDS_UsefulSentenceLastSaveDate, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceLastSaveDateUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "WsHatchBackgroundColorList", -1, null, -1, -1, "WsHatchBackgroundColorListActor", "WsHatchBackgroundColorListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "SeriesShapeType", -1, null, -1, -1, "SeriesShapeTypeActor", "SeriesShapeTypeUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextOutlineColorList", -1, null, -1, -1, "WsTextOutlineColorListActor", "WsTextOutlineColorListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "NeonColorList", -1, null, -1, -1, "NeonColorListActor", "NeonColorListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "VerticalDirection", -1, null, -1, -1, "VerticalDirectionActor", "VerticalDirectionUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "MarginRightSpin", -1, null, -1, -1, "MarginRightSpinActor", "MarginRightSpinUpdater", "ShapeWSActor", false, false);
		// InsertExecuteShapeList is filed under ViewActor. So are InsertShapeLinear (212),
		// InsertShapeGroup (302), InsertShapeList (370) and InsertShapeCombo (402). The chart
		// insert keys (InsertChartList, InsertChartGroup, InsertChartCombo, InsertChartLinear) are
		// filed under InsertActor. The grouping comes only from the ninth argument.
		addCommand(keyed_commands, "InsertExecuteShapeList", -1, null, -1, -1, "InsertExecuteShapeListActor", "InsertExecuteShapeListUpdater", "ViewActor", false, false);
		addCommand(keyed_commands, "DataLabelPosition", -1, null, -1, -1, "DataLabelPositionActor", "DataLabelPositionUpdater", "ShapeWSActor", false, false);
		// ColumnList has a large icon but -1 for the small one. FreeDrawMove (420) is the other
		// entry with that pattern. Code that shows the small icon gets -1 for both keys.
		addCommand(keyed_commands, "ColumnList", R.string.IDS_ColumnList, null, R.drawable.lg_columnlist, -1, "ColumnListActor", "ColumnListUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "SpecialPasteDlg", R.string.IDS_SpecialPasteDlg, null, R.drawable.lg_specialpastedlg, R.drawable.sm_specialpastedlg, "SpecialPasteDlgActor", "SpecialPasteDlgUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "NumberBulletList", R.string.IDS_NumberBulletList, null, -1, -1, "NumberBulletListActor", "NumberBulletListUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "PageNumberList", R.string.IDS_PageNumberList, null, -1, -1, "PageNumberListActor", "PageNumberListUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "CropToShapeList", -1, null, -1, -1, "CropToShapeListActor", "CropToShapeListUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "NoTableStyle", R.string.IDS_NoTableStyle, null, R.drawable.lg_notablestyle, R.drawable.sm_notablestyle, "NoTableStyleActor", "NoTableStyleUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "LegendPosition", -1, null, -1, -1, "LegendPositionActor", "LegendPositionUpdater", "ShapeWSActor", false, false);
		// HideRow is filed under FormatActor, while RemoveRow (210) and the other row and column
		// edits sit under TableActor. Moving a key between groups means changing only its ninth
		// argument.
		addCommand(keyed_commands, "HideRow", R.string.IDS_HideRow, null, R.drawable.lg_hiderow, R.drawable.sm_hiderow, "HideRowActor", "HideRowUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "SelectCell", R.string.IDS_SelectCell, null, R.drawable.lg_selectcell, R.drawable.sm_selectcell, "SelectCellActor", "SelectCellUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "RemoveRowColGroup", -1, null, -1, -1, "RemoveRowColGroupActor", "RemoveRowColGroupUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "UsefulSentenceDlg", R.string.IDS_UsefulSentenceDlg, null, -1, -1, "UsefulSentenceDlgActor", "UsefulSentenceDlgUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "WsTextHatchForegroundColorList", -1, null, -1, -1, "WsTextHatchForegroundColorListActor", "WsTextHatchForegroundColorListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsEffectReflectionCombo", -1, null, -1, -1, "WsEffectReflectionComboActor", "WsEffectReflectionComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsEffectRotationCombo", -1, null, -1, -1, "WsEffectRotationComboActor", "WsEffectRotationComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "PictureBulletList", -1, null, -1, -1, "PictureBulletListActor", "PictureBulletListUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "WsDepthSize", -1, null, -1, -1, "WsDepthSizeActor", "WsDepthSizeUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "UsefulSentenceCentralWord", R.string.IDS_UsefulSentenceCentralWord, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceCentralWordUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "WsTextLineOption", -1, null, -1, -1, "WsTextLineOptionActor", "WsTextLineOptionUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "Underline", R.string.IDS_Underline, null, -1, R.drawable.sm_underline, "UnderlineActor", "UnderlineUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "RowHeightIncDecDlg", R.string.IDS_RowHeightIncDecDlg, null, -1, -1, "RowHeightIncDecDlgActor", "RowHeightIncDecDlgUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "Shape3DRotationList", -1, "List", -1, -1, "Shape3DRotationListActor", "Shape3DRotationListUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "Rotate90", R.string.IDS_Rotate90, null, R.drawable.lg_rotate90, R.drawable.sm_rotate90, "Rotate90Actor", "Rotate90Updater", "ShapeActor", false, false);
		addCommand(keyed_commands, "LowContrastList", R.string.IDS_LowContrastList, null, -1, -1, "LowContrastListActor", "LowContrastListUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "InsertFreeDraw", R.string.IDS_InsertFreeDraw, null, R.drawable.lg_insertfreedraw, R.drawable.sm_insertfreedraw, "InsertFreeDrawActor", "InsertFreeDrawUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "WsAlignmentRight", -1, null, -1, R.drawable.sm_wsalignmentright, "WsAlignmentRightActor", "WsAlignmentRightUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FitTextTypeNoAutoFit", -1, null, -1, -1, "FitTextTypeNoAutoFitActor", "FitTextTypeNoAutoFitUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextFillSolidAlpha", -1, null, -1, -1, "WsTextFillSolidAlphaActor", "WsTextFillSolidAlphaUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsOutlineEndArrowStyleList", -1, null, -1, -1, "WsOutlineEndArrowStyleListActor", "WsOutlineEndArrowStyleListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsPictureContrastCombo", -1, null, -1, -1, "WsPictureContrastComboActor", "WsPictureContrastComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsAlignmentBottomCentered", -1, null, -1, R.drawable.sm_wsalignmentbottomcentered, "WsAlignmentBottomCenteredActor", "WsAlignmentBottomCenteredUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ShareText", R.string.IDS_ShareText, null, -1, R.drawable.sm_sharetext, "ShareTextActor", "ShareTextUpdater", "ViewActor", false, false);
		addCommand(keyed_commands, "TableBorder", R.string.IDS_TableBorder, null, R.drawable.lg_tableborder, R.drawable.sm_tableborder, "TableBorderActor", "TableBorderUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "ShapeWSObjectPosition", -1, null, -1, -1, "ShapeWSObjectPositionActor", "ShapeWSObjectPositionUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "TableOptionHeaderRow", R.string.IDS_TableOptionHeaderRow, null, -1, -1, "TableOptionHeaderRowActor", "TableOptionHeaderRowUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "InsertTextBoxGroup", -1, null, -1, -1, "InsertTextBoxGroupActor", "InsertTextBoxGroupUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "InsertMedia", -1, null, -1, -1, "InsertMediaActor", "InsertMediaUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "ShowAllMemo", R.string.IDS_ShowAllMemo, null, R.drawable.lg_showallmemo, R.drawable.sm_showallmemo, "ShowAllMemoActor", "ShowAllMemoUpdater", "ToolActor", false, false);
		addCommand(keyed_commands, "WsObjectGradationSliderAdd", -1, null, -1, -1, "WsObjectGradationSliderAddActor", "WsObjectGradationSliderAddUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextPictureBulletListCombo", -1, null, -1, -1, "WsTextPictureBulletListComboActor", "WsTextPictureBulletListComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "EffectPictureRecolorCombo", -1, null, -1, -1, "EffectPictureRecolorComboActor", "EffectPictureRecolorComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "HyperlinkDlg", R.string.IDS_HyperlinkDlg, null, R.drawable.lg_hyperlinkdlg, R.drawable.sm_hyperlinkdlg, "HyperlinkDlgActor", "HyperlinkDlgUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "MarginTopSpin", -1, null, -1, -1, "MarginTopSpinActor", "MarginTopSpinUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextOutlineGradientPresetCombo", -1, null, -1, -1, "WsTextOutlineGradientPresetComboActor", "WsTextOutlineGradientPresetComboUpdater", "ShapeWSActor", false, false);
		// InsertRow and InsertCol (468) are filed under InsertActor with both icons.
		// InsertRowNext, InsertRowPrev, InsertColNext and InsertColPrev are filed under TableActor
		// with a small icon only.
		addCommand(keyed_commands, "InsertRow", R.string.IDS_InsertRow, null, R.drawable.lg_insertrow, R.drawable.sm_insertrow, "InsertRowActor", "InsertRowUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "InsertHorizTextBox", R.string.IDS_InsertHorizTextBox, null, R.drawable.lg_inserthoriztextbox, R.drawable.sm_inserthoriztextbox, "InsertHorizTextBoxActor", "InsertHorizTextBoxUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "Subscript", R.string.IDS_Subscript, null, -1, R.drawable.sm_subscript, "SubscriptActor", "SubscriptUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "ShapeSoftEdgeGroup", -1, null, -1, -1, "ShapeSoftEdgeGroupActor", "ShapeSoftEdgeGroupUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "FontParaDlg", R.string.IDS_FontParaDlg, null, -1, -1, "FontParaDlgActor", "FontParaDlgUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "DateTimeString", R.string.IDS_DateTimeString, null, -1, -1, "DateTimeStringActor", "DateTimeStringUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "WsPictureStyleButton", -1, null, -1, -1, "WsPictureStyleButtonActor", "WsPictureStyleButtonUpdater", "ShapeWSActor", false, false);
		// NoShapeGlow reuses sm_emptybrush as its small icon. So do EmptyBrush (30), NoRecolor
		// (130), PictureBorderStyleNone (192), NoBrightness (239), NoShapeReflection (242),
		// NoShapeBevel (295), NoContrast (306), NoShapeShadow (445), NoShape3DRotation (459) and
		// NoShapeSoftEdge (510). Replacing that drawable changes the small icon of all eleven
		// entries.
		addCommand(keyed_commands, "NoShapeGlow", R.string.IDS_NoShapeGlow, null, -1, R.drawable.sm_emptybrush, "NoShapeGlowActor", "NoShapeGlowUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "ChartList", R.string.IDS_ChartList, null, R.drawable.lg_chartlist, R.drawable.sm_chartlist, "ChartListActor", "ChartListUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "NoRecolor", R.string.IDS_NoRecolor, null, -1, R.drawable.sm_emptybrush, "NoRecolorActor", "NoRecolorUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "SymbolBulletList", R.string.IDS_SymbolBulletList, null, -1, -1, "SymbolBulletListActor", "SymbolBulletListUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "ApplyTableOption", R.string.IDS_ApplyTableOption, null, R.drawable.lg_applytableoption, R.drawable.sm_applytableoption, "ApplyTableOptionActor", "ApplyTableOptionUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "SaveDlg", R.string.IDS_SaveDlg, null, R.drawable.lg_savedlg, R.drawable.sm_savedlg, "SaveDlgActor", "SaveDlgUpdater", "FileActor", false, false);
		addCommand(keyed_commands, "ShapeColorList", -1, null, -1, -1, "ShapeColorListActor", "ShapeColorListUpdater", "ShapeWSActor", false, false);
		// "ColorButton" is the type string for FillColor, OutlineColor (199) and TextColor (303).
		// It is also used by WsDepthColorButton (147), WsShadowColorButton (205),
		// WsGrdientBrushColorButton (248), WsOutlineGrdientBrushColorButton (357) and
		// WsNeonColorButton (550). The type strings are compared as text wherever they are read,
		// so the exact spelling and case must be kept.
		addCommand(keyed_commands, "FillColor", R.string.IDS_FillColor, "ColorButton", R.drawable.lg_fillcolor, R.drawable.sm_fillcolor, "FillColorActor", "FillColorUpdater", "ShapeActor", false, false);
		// WordshopActor groups four keys: WordshopStyleCombo, WordshopShapeGroup (340),
		// WordshopStyleGroup (428) and WordshopFontBold (478).
		addCommand(keyed_commands, "WordshopStyleCombo", -1, null, -1, -1, "WordshopStyleComboActor", "WordshopStyleComboUpdater", "WordshopActor", false, false);
		addCommand(keyed_commands, "Portrait", R.string.IDS_Portrait, null, R.drawable.lg_portrait, R.drawable.sm_portrait, "PortraitActor", "PortraitUpdater", "ViewActor", false, false);
		addCommand(keyed_commands, "SpellingView", -1, null, -1, -1, "SpellingViewActor", "SpellingViewUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "WsObjectGradientRadialDirection", -1, null, -1, -1, "WsObjectGradientRadialDirectionActor", "WsObjectGradientRadialDirectionUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "SelectAllColCell", R.string.IDS_SelectAllColCell, null, -1, -1, "SelectAllColCellActor", "SelectAllColCellUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "ObjectPropertyDlg", R.string.IDS_ObjectPropertyDlg, null, -1, R.drawable.sm_objectpropertydlg, "ObjectPropertyDlgActor", "ObjectPropertyDlgUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "SplitCell", R.string.IDS_SplitCell, null, R.drawable.lg_splitcell, R.drawable.sm_splitcell, "SplitCellActor", "SplitCellUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "CropToShapeGroup", R.string.IDS_CropToShapeGroup, null, -1, R.drawable.sm_croptoshapegroup, "CropToShapeGroupActor", "CropToShapeGroupUpdater", "PictureActor", false, false);
		// SymbolBulletDlg has no label but shows the lg_symbolbullet and sm_symbolbullet
		// drawables, which it shares with SymbolBullet (562). NumberBulletDlg (497) shares its
		// drawables with NumberBullet (345) in the same way. The two Dlg keys pass false as the
		// last flag, while SymbolBullet and NumberBullet pass true.
		addCommand(keyed_commands, "SymbolBulletDlg", -1, null, R.drawable.lg_symbolbullet, R.drawable.sm_symbolbullet, "SymbolBulletDlgActor", "SymbolBulletDlgUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "TemplateDlg", R.string.IDS_TemplateDlg, null, -1, R.drawable.sm_templatedlg, "TemplateDlgActor", "TemplateDlgUpdater", "FileActor", false, false);
		addCommand(keyed_commands, "WsAlignmentCenter", -1, null, -1, R.drawable.sm_wsalignmentcenter, "WsAlignmentCenterActor", "WsAlignmentCenterUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsDepthColorButton", -1, "ColorButton", -1, -1, "WsDepthColorButtonActor", "WsDepthColorButtonUpdater", "ShapeWSActor", false, false);
		// PictureChange supplies both icons but no label. It is filed under ShapeWSActor, not
		// PictureActor.
		addCommand(keyed_commands, "PictureChange", -1, null, R.drawable.lg_picturechange, R.drawable.sm_picturechange, "PictureChangeActor", "PictureChangeUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ShapeWSPosition", -1, null, -1, -1, "ShapeWSPositionActor", "ShapeWSPositionUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "InsertRowNext", R.string.IDS_InsertRowNext, null, -1, R.drawable.sm_insertrownext, "InsertRowNextActor", "InsertRowNextUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "TablePenWidthStyleList", -1, null, -1, -1, "TablePenWidthStyleListActor", "TablePenWidthStyleListUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "BrightnessCombo", -1, null, -1, -1, "BrightnessComboActor", "BrightnessComboUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "VertChartAxisTitleDlg", R.string.IDS_VertChartAxisTitleDlg, null, -1, -1, "VertChartAxisTitleDlgActor", "VertChartAxisTitleDlgUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "WsTextEffectNeonCommand", -1, null, -1, -1, "WsTextEffectNeonCommandActor", "WsTextEffectNeonCommandUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "LeftChartLegend", R.string.IDS_LeftChartLegend, null, -1, -1, "LeftChartLegendActor", "LeftChartLegendUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "ArrowStyleList", R.string.IDS_ArrowStyleList, null, -1, R.drawable.sm_arrowstylelist, "ArrowStyleListActor", "ArrowStyleListUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "FormatFiscal", -1, null, -1, -1, "FormatFiscalActor", "FormatFiscalUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "OrderFront", R.string.IDS_OrderFront, null, -1, R.drawable.sm_orderfront, "OrderFrontActor", "OrderFrontUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "WsTextOutlineGradientPresetList", -1, null, -1, -1, "WsTextOutlineGradientPresetListActor", "WsTextOutlineGradientPresetListUpdater", "ShapeWSActor", false, false);
		// Exit's two drawables are reused by FreeDrawClose at 435. Changing lg_exit or sm_exit
		// changes both entries.
		addCommand(keyed_commands, "Exit", R.string.IDS_Exit, null, R.drawable.lg_exit, R.drawable.sm_exit, "ExitActor", "ExitUpdater", "FileActor", false, false);
		// GradationBrushList is a "List" entry with a label but no icons. PatternBrushList (321)
		// has the same shape, while SolidBrushList (388) passes null as its type.
		addCommand(keyed_commands, "GradationBrushList", R.string.IDS_GradationBrushList, "List", -1, -1, "GradationBrushListActor", "GradationBrushListUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "WsTextFillImageFromCamera", -1, null, -1, R.drawable.sm_camerapicture, "WsTextFillImageFromCameraActor", "WsTextFillImageFromCameraUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "HideCol", R.string.IDS_HideCol, null, -1, R.drawable.sm_hidecol, "HideColActor", "HideColUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "MoveHeader", R.string.IDS_MoveHeader, null, R.drawable.lg_moveheader, R.drawable.sm_moveheader, "MoveHeaderActor", "MoveHeaderUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "ChartTitleView", -1, null, -1, -1, "ChartTitleViewActor", "ChartTitleViewUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "WsObjectGradientRectangularDirection", -1, null, -1, -1, "WsObjectGradientRectangularDirectionActor", "WsObjectGradientRectangularDirectionUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "OrderBack", R.string.IDS_OrderBack, null, -1, R.drawable.sm_orderback, "OrderBackActor", "OrderBackUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "WsBulletButton", -1, null, -1, -1, "WsBulletButtonActor", "WsBulletButtonUpdater", "ShapeWSActor", false, false);
		// Undo is one of only fourteen entries that pass true as the last flag. The others are
		// ParaLeft (249), PrevMemo (257), ParaNumberDlg (290), Indent (291), Redo (319),
		// NumberBullet (345), NextMemo (327), FreeDrawPrev (375), BulletDlg (394), Outdent (475),
		// ParaRight (486), FreeDrawNext (560) and SymbolBullet (562). The flag before it is false
		// on every line of this method.
		addCommand(keyed_commands, "Undo", R.string.IDS_Undo, null, -1, R.drawable.sm_undo, "UndoActor", "UndoUpdater", "EditActor", false, true);
		addCommand(keyed_commands, "ZoomCombo", R.string.IDS_ZoomCombo, null, -1, -1, "ZoomComboActor", "ZoomComboUpdater", "ViewActor", false, false);
		addCommand(keyed_commands, "OutlineColorList", -1, null, -1, -1, "OutlineColorListActor", "OutlineColorListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ArtEffectCombo", -1, null, -1, -1, "ArtEffectComboActor", "ArtEffectComboUpdater", "ShapeWSActor", false, false);
		// FaceNameCombo has the type "Combo", FontSizeCombo (378) has "EditCombo" and
		// FaceNameFontListCombo (537) has "FontEditCombo". These are the only entries using those
		// three type strings.
		addCommand(keyed_commands, "FaceNameCombo", R.string.IDS_FaceNameCombo, "Combo", -1, -1, "FaceNameComboActor", "FaceNameComboUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "TableOptionLineRow", R.string.IDS_TableOptionLineRow, null, -1, -1, "TableOptionLineRowActor", "TableOptionLineRowUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "HorizChartAxisTitleView", -1, null, -1, -1, "HorizChartAxisTitleViewActor", "HorizChartAxisTitleViewUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "FormatDataPie", -1, null, -1, -1, "FormatDataPieActor", "FormatDataPieUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ShapeWSFit", -1, null, -1, -1, "ShapeWSFitActor", "ShapeWSFitUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "PrintDlg", R.string.IDS_PrintDlg, null, R.drawable.lg_printdlg, R.drawable.sm_printdlg, "PrintDlgActor", "PrintDlgUpdater", "FileActor", false, false);
		addCommand(keyed_commands, "WsTextEffectShadowList", -1, null, -1, -1, "WsTextEffectShadowListActor", "WsTextEffectShadowListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FreeDrawEraser", R.string.IDS_FreeDrawEraser, null, -1, -1, "FreeDrawEraserActor", "FreeDrawEraserUpdater", "FreeDrawActor", false, false);
		addCommand(keyed_commands, "PictureBorderStyleCombo", -1, null, -1, -1, "PictureBorderStyleComboActor", "PictureBorderStyleComboUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "RecolorDefaultList", R.string.IDS_RecolorDefaultList, null, -1, -1, "RecolorDefaultListActor", "RecolorDefaultListUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "WsTextEffectReflectionCombo", -1, null, -1, -1, "WsTextEffectReflectionComboActor", "WsTextEffectReflectionComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsAlignmentTop", -1, null, -1, R.drawable.sm_alignstyletop, "WsAlignmentTopActor", "WsAlignmentTopUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ColorTemperature", -1, null, -1, -1, "ColorTemperatureActor", "ColorTemperatureUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsOutlineGradientRectangularDirection", -1, null, -1, -1, "WsOutlineGradientRectangularDirectionActor", "WsOutlineGradientRectangularDirectionUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ShadowColorList", -1, null, -1, -1, "ShadowColorListActor", "ShadowColorListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ColWidthAutoFit", R.string.IDS_ColWidthAutoFit, null, -1, -1, "ColWidthAutoFitActor", "ColWidthAutoFitUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "WsOutlineGradationSliderDelete", -1, null, -1, -1, "WsOutlineGradationSliderDeleteActor", "WsOutlineGradationSliderDeleteUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsObjectGradientLinearDirection", -1, null, -1, -1, "WsObjectGradientLinearDirectionActor", "WsObjectGradientLinearDirectionUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "InsertChartList", R.string.IDS_InsertChartList, null, R.drawable.lg_insertchartlist, R.drawable.sm_insertchartlist, "InsertChartListActor", "InsertChartListUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "PictureBorderStyleNone", R.string.IDS_PictureBorderStyleNone, null, -1, R.drawable.sm_emptybrush, "PictureBorderStyleNoneActor", "PictureBorderStyleNoneUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "InsertVertTextBox", R.string.IDS_InsertVertTextBox, null, -1, R.drawable.sm_insertverttextbox, "InsertVertTextBoxActor", "InsertVertTextBoxUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "WsTextNumberBulletListCombo", -1, null, -1, -1, "WsTextNumberBulletListComboActor", "WsTextNumberBulletListComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "Ungroup", R.string.IDS_Ungroup, null, -1, R.drawable.sm_ungroup, "UngroupActor", "UngroupUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "FlipY", R.string.IDS_FlipY, null, -1, R.drawable.sm_flipy, "FlipYActor", "FlipYUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "ConfigDlg", R.string.IDS_ConfigDlg, null, R.drawable.lg_configdlg, R.drawable.sm_configdlg, "ConfigDlgActor", "ConfigDlgUpdater", "ToolActor", false, false);
		addCommand(keyed_commands, "WsEffectSoftEdgeCombo", -1, null, -1, -1, "WsEffectSoftEdgeComboActor", "WsEffectSoftEdgeComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "OutlineColor", R.string.IDS_OutlineColor, "ColorButton", R.drawable.lg_outlinecolor, R.drawable.sm_outlinecolor, "OutlineColorActor", "OutlineColorUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "OrderGroup", -1, null, -1, -1, "OrderGroupActor", "OrderGroupUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "FlipX", R.string.IDS_FlipX, null, -1, R.drawable.sm_flipx, "FlipXActor", "FlipXUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "WsOutlineGradientPresetCombo", -1, null, -1, -1, "WsOutlineGradientPresetComboActor", "WsOutlineGradientPresetComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ArtEffectList", -1, null, -1, -1, "ArtEffectListActor", "ArtEffectListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "BrightGroup", -1, null, -1, -1, "BrightGroupActor", "BrightGroupUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "WsShadowColorButton", -1, "ColorButton", -1, -1, "WsShadowColorButtonActor", "WsShadowColorButtonUpdater", "ShapeWSActor", false, false);
		// ChartStyleList is a "List" entry that supplies a label and both icons. ChartColorList
		// (243), ChartLayoutList (456), ShapeStyleList (280), TableStyleList (417) and
		// PictureBorderStyleList (521) do the same.
		addCommand(keyed_commands, "ChartStyleList", R.string.IDS_ChartStyleList, "List", R.drawable.lg_chartstylelist, R.drawable.sm_chartstylelist, "ChartStyleListActor", "ChartStyleListUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "Italic", R.string.IDS_Italic, null, -1, R.drawable.sm_italic, "ItalicActor", "ItalicUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "ShapeGlowList", R.string.IDS_ShapeGlowList, "List", -1, R.drawable.sm_shapeglowlist, "ShapeGlowListActor", "ShapeGlowListUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "DocInfoDlg", R.string.IDS_DocInfoDlg, null, R.drawable.lg_docinfodlg, R.drawable.sm_docinfodlg, "DocInfoDlgActor", "DocInfoDlgUpdater", "FileActor", false, false);
		addCommand(keyed_commands, "RemoveRow", R.string.IDS_RemoveRow, null, R.drawable.lg_removerow, R.drawable.sm_removerow, "RemoveRowActor", "RemoveRowUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "AxisPositionTickMarks", -1, null, -1, -1, "AxisPositionTickMarksActor", "AxisPositionTickMarksUpdater", "ShapeWSActor", false, false);
		// InsertShapeLinear has no label or icon, unlike InsertShapeList (370), which has a label
		// and both drawables. Both are filed under ViewActor.
		addCommand(keyed_commands, "InsertShapeLinear", -1, null, -1, -1, "InsertShapeLinearActor", "InsertShapeLinearUpdater", "ViewActor", false, false);
		addCommand(keyed_commands, "FormatData3DBar", -1, null, -1, -1, "FormatData3DBarActor", "FormatData3DBarUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "SelectAllRowCell", R.string.IDS_SelectAllRowCell, null, -1, -1, "SelectAllRowCellActor", "SelectAllRowCellUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "WsPictureBrightnessCombo", -1, null, -1, -1, "WsPictureBrightnessComboActor", "WsPictureBrightnessComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsAlignmentBoth", -1, null, -1, R.drawable.sm_wsalignmentboth, "WsAlignmentBothActor", "WsAlignmentBothUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FormatPercent", -1, null, -1, -1, "FormatPercentActor", "FormatPercentUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "New", R.string.IDS_New, null, R.drawable.lg_new, R.drawable.sm_new, "NewActor", "NewUpdater", "FileActor", false, false);
		addCommand(keyed_commands, "WsEffectReflectionCommand", -1, null, -1, -1, "WsEffectReflectionCommandActor", "WsEffectReflectionCommandUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "SetupPageDlg", R.string.IDS_SetupPageDlg, null, R.drawable.lg_setuppagedlg, R.drawable.sm_setuppagedlg, "SetupPageDlgActor", "SetupPageDlgUpdater", "FileActor", false, false);
		addCommand(keyed_commands, "LineSpaceList", R.string.IDS_LineSpaceList, null, R.drawable.lg_linespacelist, R.drawable.sm_linespacelist, "LineSpaceListActor", "LineSpaceListUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "WsHatchForegroundColorList", -1, null, -1, -1, "WsHatchForegroundColorListActor", "WsHatchForegroundColorListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ShapeReflectionList", R.string.IDS_ShapeReflectionList, null, -1, R.drawable.sm_shapereflectionlist, "ShapeReflectionListActor", "ShapeReflectionListUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "FormatGeneral", -1, null, -1, -1, "FormatGeneralActor", "FormatGeneralUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextSymbolBulletListCombo", -1, null, -1, -1, "WsTextSymbolBulletListComboActor", "WsTextSymbolBulletListComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "NeonPresetList", -1, "List", -1, -1, "NeonPresetListActor", "NeonPresetListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsObjectNoOutline", -1, null, -1, -1, "WsObjectNoOutlineActor", "WsObjectNoOutlineUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ShapeWsResetSize", -1, null, -1, -1, "ShapeWsResetSizeActor", "ShapeWsResetSizeUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FormatTime", -1, null, -1, -1, "FormatTimeActor", "FormatTimeUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "TopChartTitle", R.string.IDS_TopChartTitle, null, -1, -1, "TopChartTitleActor", "TopChartTitleUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "GradationBrushGroup", -1, null, -1, -1, "GradationBrushGroupActor", "GradationBrushGroupUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "HorizChartAxis", R.string.IDS_HorizChartAxis, null, -1, R.drawable.sm_horizchartaxis, "HorizChartAxisActor", "HorizChartAxisUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "AxisReverseOrder", -1, null, -1, -1, "AxisReverseOrderActor", "AxisReverseOrderUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "AxisCategoryDistance", -1, null, -1, -1, "AxisCategoryDistanceActor", "AxisCategoryDistanceUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FormatCurrency", -1, null, -1, -1, "FormatCurrencyActor", "FormatCurrencyUpdater", "ShapeWSActor", false, false);
		// InsertWSCamera and WsTextFillImageFromCamera (162) share sm_camerapicture.
		// InsertWSImageBrush (351), WsTextFillImageFromGallery (463) and InsertPictureDlg (515)
		// share sm_insertpicturedlg. Changing one of these drawables changes every key listed
		// against it.
		addCommand(keyed_commands, "InsertWSCamera", -1, null, -1, R.drawable.sm_camerapicture, "InsertWSCameraActor", "InsertWSCameraUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "UsefulSentenceFileNamePath", R.string.IDS_UsefulSentenceFileNamePath, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceFileNamePathUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "AxisCategoryCrosses", -1, null, -1, -1, "AxisCategoryCrossesActor", "AxisCategoryCrossesUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "NoBrightness", R.string.IDS_NoBrightness, null, -1, R.drawable.sm_emptybrush, "NoBrightnessActor", "NoBrightnessUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "SelectAllCell", R.string.IDS_SelectAllCell, null, -1, -1, "SelectAllCellActor", "SelectAllCellUpdater", "TableActor", false, false);
		// InsertHeaderFooter and HeaderFooterDlg (293) show the same headerfooterdlg drawables.
		// DateTimeFormatDlg (304) and DateTimeDlg (477) likewise share the datetimedlg drawables.
		addCommand(keyed_commands, "InsertHeaderFooter", R.string.IDS_InsertHeaderFooter, null, R.drawable.lg_headerfooterdlg, R.drawable.sm_headerfooterdlg, "InsertHeaderFooterActor", "InsertHeaderFooterUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "NoShapeReflection", R.string.IDS_NoShapeReflection, null, -1, R.drawable.sm_emptybrush, "NoShapeReflectionActor", "NoShapeReflectionUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "ChartColorList", R.string.IDS_ChartColorList, "List", R.drawable.lg_chartcolorlist, R.drawable.sm_chartcolorlist, "ChartColorListActor", "ChartColorListUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "FormatNumber", -1, null, -1, -1, "FormatNumberActor", "FormatNumberUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "Zoom100", R.string.IDS_Zoom100, null, R.drawable.lg_zoom100, R.drawable.sm_zoom100, "Zoom100Actor", "Zoom100Updater", "ViewActor", false, false);
		addCommand(keyed_commands, "NoSoftEdgeCommand", -1, null, -1, -1, "NoSoftEdgeCommandActor", "NoSoftEdgeCommandUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ChangeChartRowCol", R.string.IDS_ChangeChartRowCol, null, R.drawable.lg_changechartrowcol, R.drawable.sm_changechartrowcol, "ChangeChartRowColActor", "ChangeChartRowColUpdater", "ChartActor", false, false);
		// The key, actor and updater names are used exactly as spelled here. Any other place that
		// looks this entry up by key must use the same string, or the lookup will not match.
		addCommand(keyed_commands, "WsGrdientBrushColorButton", -1, "ColorButton", -1, -1, "WsGrdientBrushColorButtonActor", "WsGrdientBrushColorButtonUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ParaLeft", R.string.IDS_ParaLeft, null, -1, R.drawable.sm_paraleft, "ParaLeftActor", "ParaLeftUpdater", "FormatActor", false, true);
		addCommand(keyed_commands, "HorizChartAssistGrid", R.string.IDS_HorizChartAssistGrid, null, -1, -1, "HorizChartAssistGridActor", "HorizChartAssistGridUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "Dictionary", R.string.IDS_Dictionary, null, -1, R.drawable.sm_dictionary, "DictionaryActor", "DictionaryUpdater", "ViewActor", false, false);
		addCommand(keyed_commands, "TableOptionLastRow", R.string.IDS_TableOptionLastRow, null, -1, -1, "TableOptionLastRowActor", "TableOptionLastRowUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "TextColorList", -1, null, -1, -1, "TextColorListActor", "TextColorListUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "WsFontParaButton", -1, null, -1, -1, "WsFontParaButtonActor", "WsFontParaButtonUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "DeleteAll", R.string.IDS_DeleteAll, null, -1, -1, "DeleteAllActor", "DeleteAllUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "ShapeStyleCombo", -1, null, -1, -1, "ShapeStyleComboActor", "ShapeStyleComboUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "PrevMemo", R.string.IDS_PrevMemo, null, R.drawable.lg_prevmemo, R.drawable.sm_prevmemo, "PrevMemoActor", "PrevMemoUpdater", "ToolActor", false, true);
		addCommand(keyed_commands, "AxisAdornment", -1, null, -1, -1, "AxisAdornmentActor", "AxisAdornmentUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "HorizChartGrid", R.string.IDS_HorizChartGrid, null, -1, -1, "HorizChartGridActor", "HorizChartGridUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "WsAlignment", -1, null, -1, -1, "WsAlignmentActor", "WsAlignmentUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "UsefulSentenceDocTopic", R.string.IDS_UsefulSentenceDocTopic, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceDocTopicUpdater", "InsertActor", false, false);
		// EditMemo is filed under ToolActor along with PrevMemo, NextMemo, ShowAllMemo,
		// DeleteAllMemo, DeleteMemoGroup, ShowMemoContent and ShowMemoGuideline. DeleteMemo (332)
		// is filed under EditActor and InsertMemo (534) under InsertActor, so a memo-related key
		// does not imply one group.
		addCommand(keyed_commands, "EditMemo", R.string.IDS_EditMemo, null, -1, R.drawable.sm_editmemo, "EditMemoActor", "EditMemoUpdater", "ToolActor", false, false);
		addCommand(keyed_commands, "WsTextFillGradationSlider", -1, null, -1, -1, "WsTextFillGradationSliderActor", "WsTextFillGradationSliderUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "InsertRowPrev", R.string.IDS_InsertRowPrev, null, -1, R.drawable.sm_insertrowprev, "InsertRowPrevActor", "InsertRowPrevUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "AlignMiddle", R.string.IDS_AlignMiddle, null, -1, R.drawable.sm_alignmiddle, "AlignMiddleActor", "AlignMiddleUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "ToggleRuler", R.string.IDS_ToggleRuler, null, -1, -1, "ToggleRulerActor", "ToggleRulerUpdater", "ViewActor", false, false);
		addCommand(keyed_commands, "CancelHideRow", R.string.IDS_CancelHideRow, null, -1, -1, "CancelHideRowActor", "CancelHideRowUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "AlignRight", R.string.IDS_AlignRight, null, -1, R.drawable.sm_alignright, "AlignRightActor", "AlignRightUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "RemoveCol", R.string.IDS_RemoveCol, null, R.drawable.lg_removecol, R.drawable.sm_removecol, "RemoveColActor", "RemoveColUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "AxisValueCrosses", -1, null, -1, -1, "AxisValueCrossesActor", "AxisValueCrossesUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "AlignCellHorizSpaceEqual", R.string.IDS_AlignCellHorizSpaceEqual, null, R.drawable.lg_aligncellhorizspaceequal, R.drawable.sm_aligncellhorizspaceequal, "AlignCellHorizSpaceEqualActor", "AlignCellHorizSpaceEqualUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "StrikeOut", R.string.IDS_StrikeOut, null, -1, R.drawable.sm_strikeout, "StrikeOutActor", "StrikeOutUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "WsTextDirection", -1, null, -1, -1, "WsTextDirectionActor", "WsTextDirectionUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextNoneBullet", -1, null, -1, -1, "WsTextNoneBulletActor", "WsTextNoneBulletUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FitTextTypeAutoFit", -1, null, -1, -1, "FitTextTypeAutoFitActor", "FitTextTypeAutoFitUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "RowHeightAutoFit", R.string.IDS_RowHeightAutoFit, null, -1, -1, "RowHeightAutoFitActor", "RowHeightAutoFitUpdater", "FormatActor", false, false);
		// SolidAlphSpinPrev is passed through in exactly this form, with actor and updater names
		// built from the same spelling.
		addCommand(keyed_commands, "SolidAlphSpinPrev", -1, null, -1, -1, "SolidAlphSpinPrevActor", "SolidAlphSpinPrevUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsObjectGradationSliderDelete", -1, null, -1, -1, "WsObjectGradationSliderDeleteActor", "WsObjectGradationSliderDeleteUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextFillTextureListCombo", -1, null, -1, -1, "WsTextFillTextureListComboActor", "WsTextFillTextureListComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ShapeStyleList", R.string.IDS_ShapeStyleList, "List", R.drawable.lg_shapestylelist, R.drawable.sm_shapestylelist, "ShapeStyleListActor", "ShapeStyleListUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "InsertTableDlg", R.string.IDS_InsertTableDlg, null, R.drawable.lg_inserttabledlg, R.drawable.sm_inserttabledlg, "InsertTableDlgActor", "InsertTableDlgUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "WsTextFillTextureList", -1, null, -1, -1, "WsTextFillTextureListActor", "WsTextFillTextureListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ShapeShadowList", R.string.IDS_ShapeShadowList, null, R.drawable.lg_shapeshadowlist, R.drawable.sm_shapeshadowlist, "ShapeShadowListActor", "ShapeShadowListUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "WsAlignmentLeft", -1, null, -1, R.drawable.sm_wsalignmentleft, "WsAlignmentLeftActor", "WsAlignmentLeftUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsAlignmentTopCentered", -1, null, -1, R.drawable.sm_wsalignmenttopcentered, "WsAlignmentTopCenteredActor", "WsAlignmentTopCenteredUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextFillGradationSliderDelete", -1, null, -1, -1, "WsTextFillGradationSliderDeleteActor", "WsTextFillGradationSliderDeleteUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "OpenDlg", R.string.IDS_OpenDlg, null, R.drawable.lg_opendlg, R.drawable.sm_opendlg, "OpenDlgActor", "OpenDlgUpdater", "FileActor", false, false);
		addCommand(keyed_commands, "ShapeWsOriginalSize", -1, null, -1, -1, "ShapeWsOriginalSizeActor", "ShapeWsOriginalSizeUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "MergeCell", R.string.IDS_MergeCell, null, R.drawable.lg_mergecell, R.drawable.sm_mergecell, "MergeCellActor", "MergeCellUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "ParaNumberDlg", R.string.IDS_ParaNumberDlg, null, -1, R.drawable.sm_paranumberdlg, "ParaNumberDlgActor", "ParaNumberDlgUpdater", "FormatActor", false, true);
		addCommand(keyed_commands, "Indent", R.string.IDS_Indent, null, R.drawable.lg_indent, R.drawable.sm_indent, "IndentActor", "IndentUpdater", "FormatActor", false, true);
		addCommand(keyed_commands, "NormalFont", -1, null, -1, -1, "NormalFontActor", "NormalFontUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "HeaderFooterDlg", R.string.IDS_HeaderFooterDlg, null, R.drawable.lg_headerfooterdlg, R.drawable.sm_headerfooterdlg, "HeaderFooterDlgActor", "HeaderFooterDlgUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "UsefulSentenceCreateDate", R.string.IDS_UsefulSentenceCreateDate, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceCreateDateUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "NoShapeBevel", R.string.IDS_NoShapeBevel, null, -1, R.drawable.sm_emptybrush, "NoShapeBevelActor", "NoShapeBevelUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "WsObjectGradientPresetCombo", -1, null, -1, R.drawable.sm_wsobjectgradientpresetcombo, "WsObjectGradientPresetComboActor", "WsObjectGradientPresetComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "Superscript", R.string.IDS_Superscript, null, -1, R.drawable.sm_superscript, "SuperscriptActor", "SuperscriptUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "ParaCenter", R.string.IDS_ParaCenter, null, -1, R.drawable.sm_paracenter, "ParaCenterActor", "ParaCenterUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "WsOutlineGradientRadialDirection", -1, null, -1, -1, "WsOutlineGradientRadialDirectionActor", "WsOutlineGradientRadialDirectionUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "StartSegmentEdit", R.string.IDS_StartSegmentEdit, null, -1, -1, "StartSegmentEditActor", "StartSegmentEditUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "RecolorDuotoneList", R.string.IDS_RecolorDuotoneList, "List", -1, -1, "RecolorDuotoneListActor", "RecolorDuotoneListUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "InsertShapeGroup", -1, null, -1, -1, "InsertShapeGroupActor", "InsertShapeGroupUpdater", "ViewActor", false, false);
		addCommand(keyed_commands, "TextColor", R.string.IDS_TextColor, "ColorButton", -1, R.drawable.sm_textcolor, "TextColorActor", "TextColorUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "DateTimeFormatDlg", R.string.IDS_DateTimeFormatDlg, null, R.drawable.lg_datetimedlg, R.drawable.sm_datetimedlg, "DateTimeFormatDlgActor", "DateTimeFormatDlgUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "UnderlineList", -1, null, -1, -1, "UnderlineListActor", "UnderlineListUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "NoContrast", R.string.IDS_NoContrast, null, -1, R.drawable.sm_emptybrush, "NoContrastActor", "NoContrastUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "WsHatchForegroundAlpha", -1, null, -1, -1, "WsHatchForegroundAlphaActor", "WsHatchForegroundAlphaUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "Cut", R.string.IDS_Cut, null, R.drawable.lg_cut, R.drawable.sm_cut, "CutActor", "CutUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "Landscape", R.string.IDS_Landscape, null, R.drawable.lg_landscape, R.drawable.sm_landscape, "LandscapeActor", "LandscapeUpdater", "ViewActor", false, false);
		addCommand(keyed_commands, "BrightnessList", R.string.IDS_BrightnessList, null, R.drawable.lg_brightnesslist, R.drawable.sm_brightnesslist, "BrightnessListActor", "BrightnessListUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "TableOptionLastCol", R.string.IDS_TableOptionLastCol, null, -1, -1, "TableOptionLastColActor", "TableOptionLastColUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "WsNoImageEffect", -1, null, -1, -1, "WsNoImageEffectActor", "WsNoImageEffectUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FontSizeInc", R.string.IDS_FontSizeInc, null, -1, R.drawable.sm_fontsizeinc, "FontSizeIncActor", "FontSizeIncUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "WsTextOutlinePenCap", -1, null, -1, -1, "WsTextOutlinePenCapActor", "WsTextOutlinePenCapUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsAlignmentMidCentered", -1, null, -1, R.drawable.sm_wsalignmentmidcentered, "WsAlignmentMidCenteredActor", "WsAlignmentMidCenteredUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ArtEffect", -1, null, -1, -1, "ArtEffectActor", "ArtEffectUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextOutlineGradientLinearDirection", -1, null, -1, -1, "WsTextOutlineGradientLinearDirectionActor", "WsTextOutlineGradientLinearDirectionUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ShapeSoftEdgeList", R.string.IDS_ShapeSoftEdgeList, null, -1, R.drawable.sm_shapesoftedgelist, "ShapeSoftEdgeListActor", "ShapeSoftEdgeListUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "Redo", R.string.IDS_Redo, null, -1, R.drawable.sm_redo, "RedoActor", "RedoUpdater", "EditActor", false, true);
		// ParaBoth and ParaDistribution (419) are filed under EditActor. ParaLeft, ParaCenter and
		// ParaRight are filed under FormatActor. Each entry's group is whatever its ninth argument
		// says.
		addCommand(keyed_commands, "ParaBoth", R.string.IDS_ParaBoth, null, -1, R.drawable.sm_paraboth, "ParaBothActor", "ParaBothUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "PatternBrushList", R.string.IDS_PatternBrushList, "List", -1, -1, "PatternBrushListActor", "PatternBrushListUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "FormatDataBubble", -1, null, -1, -1, "FormatDataBubbleActor", "FormatDataBubbleUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "Group", R.string.IDS_Group, null, R.drawable.lg_group, R.drawable.sm_group, "GroupActor", "GroupUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "ZoomInc", R.string.IDS_ZoomInc, null, R.drawable.lg_zoominc, R.drawable.sm_zoominc, "ZoomIncActor", "ZoomIncUpdater", "ViewActor", false, false);
		addCommand(keyed_commands, "WsTextEffectShadowColorList", -1, null, -1, -1, "WsTextEffectShadowColorListActor", "WsTextEffectShadowColorListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ShapeBevelGroup", -1, null, -1, -1, "ShapeBevelGroupActor", "ShapeBevelGroupUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "NextMemo", R.string.IDS_NextMemo, null, R.drawable.lg_nextmemo, R.drawable.sm_nextmemo, "NextMemoActor", "NextMemoUpdater", "ToolActor", false, true);
		addCommand(keyed_commands, "InsertTableCtrl", -1, null, -1, -1, "InsertTableCtrlActor", "InsertTableCtrlUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "ToggleBalloonTip", R.string.IDS_ToggleBalloonTip, null, -1, -1, "ToggleBalloonTipActor", "ToggleBalloonTipUpdater", "ViewActor", false, false);
		addCommand(keyed_commands, "DarknessList", -1, null, -1, -1, "DarknessListActor", "DarknessListUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "ContrastGroup", -1, null, -1, -1, "ContrastGroupActor", "ContrastGroupUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "DeleteMemo", R.string.IDS_DeleteMemo, null, R.drawable.lg_deletememo, R.drawable.sm_deletememo, "DeleteMemoActor", "DeleteMemoUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "FontSizeDec", R.string.IDS_FontSizeDec, null, -1, R.drawable.sm_fontsizedec, "FontSizeDecActor", "FontSizeDecUpdater", "EditActor", false, false);
		// FreeDrawPen reuses the InsertFreeDraw drawables from 101. Both entries change together
		// if those drawables are replaced.
		addCommand(keyed_commands, "FreeDrawPen", R.string.IDS_FreeDrawPen, null, R.drawable.lg_insertfreedraw, R.drawable.sm_insertfreedraw, "FreeDrawPenActor", "FreeDrawPenUpdater", "FreeDrawActor", false, false);
		addCommand(keyed_commands, "WsAlignmentMid", -1, null, -1, R.drawable.sm_alignstylemiddle, "WsAlignmentMidActor", "WsAlignmentMidUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "DeleteValue", R.string.IDS_DeleteValue, null, -1, -1, "DeleteValueActor", "DeleteValueUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "NoneChartDataLabel", R.string.IDS_NoneChartDataLabel, null, -1, -1, "NoneChartDataLabelActor", "NoneChartDataLabelUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "ContrastCombo", -1, null, -1, -1, "ContrastComboActor", "ContrastComboUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "AlignTop", R.string.IDS_AlignTop, null, -1, R.drawable.sm_aligntop, "AlignTopActor", "AlignTopUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "WordshopShapeGroup", -1, null, -1, -1, "WordshopShapeGroupActor", "WordshopShapeGroupUpdater", "WordshopActor", false, false);
		addCommand(keyed_commands, "WsGradientAngle", -1, null, -1, -1, "WsGradientAngleActor", "WsGradientAngleUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "AboutDlg", R.string.IDS_AboutDlg, null, -1, -1, "AboutDlgActor", "AboutDlgUpdater", "ToolActor", false, false);
		addCommand(keyed_commands, "FormatDate", -1, null, -1, -1, "FormatDateActor", "FormatDateUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "SpellingDlg", R.string.IDS_SpellingDlg, null, R.drawable.lg_spellingdlg, R.drawable.sm_spellingdlg, "SpellingDlgActor", "SpellingDlgUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "NumberBullet", R.string.IDS_NumberBullet, null, R.drawable.lg_numberbullet, R.drawable.sm_numberbullet, "NumberBulletActor", "NumberBulletUpdater", "FormatActor", false, true);
		addCommand(keyed_commands, "DepthColorList", -1, null, -1, -1, "DepthColorListActor", "DepthColorListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextFillGradationSliderAdd", -1, null, -1, -1, "WsTextFillGradationSliderAddActor", "WsTextFillGradationSliderAddUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ProtectionDocDlg", R.string.IDS_ProtectionDocDlg, null, -1, -1, "ProtectionDocDlgActor", "ProtectionDocDlgUpdater", "ToolActor", false, false);
		addCommand(keyed_commands, "WsEffectShadowCombo", -1, null, -1, -1, "WsEffectShadowComboActor", "WsEffectShadowComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "RemoveDlg", R.string.IDS_RemoveDlg, null, -1, -1, "RemoveDlgActor", "RemoveDlgUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "InsertWSImageBrush", -1, null, -1, R.drawable.sm_insertpicturedlg, "InsertWSImageBrushActor", "InsertWSImageBrushUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "TableSolidPenList", -1, null, -1, -1, "TableSolidPenListActor", "TableSolidPenListUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "ChartTitleDlg", R.string.IDS_ChartTitleDlg, null, -1, -1, "ChartTitleDlgActor", "ChartTitleDlgUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "WsTextFillImageAlpha", -1, null, -1, -1, "WsTextFillImageAlphaActor", "WsTextFillImageAlphaUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "SharpenSoften", -1, null, -1, -1, "SharpenSoftenActor", "SharpenSoftenUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "UsefulSentenceDocTitle", R.string.IDS_UsefulSentenceDocTitle, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceDocTitleUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "WsOutlineGrdientBrushColorButton", -1, "ColorButton", -1, -1, "WsOutlineGrdientBrushColorButtonActor", "WsOutlineGrdientBrushColorButtonUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "CloseDocument", R.string.IDS_CloseDocument, null, -1, -1, "CloseDocumentActor", "CloseDocumentUpdater", "FileActor", false, false);
		addCommand(keyed_commands, "AddUsefulSentenceDlg", R.string.IDS_AddUsefulSentenceDlg, null, -1, -1, "AddUsefulSentenceDlgActor", "AddUsefulSentenceDlgUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "DocPasswordDlg", R.string.IDS_DocPasswordDlg, null, R.drawable.lg_docpassworddlg, R.drawable.sm_docpassworddlg, "DocPasswordDlgActor", "DocPasswordDlgUpdater", "FileActor", false, false);
		addCommand(keyed_commands, "Crop", R.string.IDS_Crop, null, R.drawable.lg_crop, R.drawable.sm_crop, "CropActor", "CropUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "WsTextFillGradientLinearDirection", -1, null, -1, -1, "WsTextFillGradientLinearDirectionActor", "WsTextFillGradientLinearDirectionUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "IntersectSelection", R.string.IDS_IntersectSelection, null, R.drawable.lg_intersectselection, R.drawable.sm_intersectselection, "IntersectSelectionActor", "IntersectSelectionUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "TableOptionLineCol", R.string.IDS_TableOptionLineCol, null, -1, -1, "TableOptionLineColActor", "TableOptionLineColUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "TablePenWidthStyleGroup", -1, null, -1, -1, "TablePenWidthStyleGroupActor", "TablePenWidthStyleGroupUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "ShowMemoContent", R.string.IDS_ShowMemoContent, null, -1, -1, "ShowMemoContentActor", "ShowMemoContentUpdater", "ToolActor", false, false);
		addCommand(keyed_commands, "WsOutlineSolidAlpha", -1, null, -1, -1, "WsOutlineSolidAlphaActor", "WsOutlineSolidAlphaUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "MarginLeftSpin", -1, null, -1, -1, "MarginLeftSpinActor", "MarginLeftSpinUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "OrderFirst", R.string.IDS_OrderFirst, null, R.drawable.lg_orderfirst, R.drawable.sm_orderfirst, "OrderFirstActor", "OrderFirstUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "InsertShapeList", R.string.IDS_InsertShapeList, null, R.drawable.lg_insertshapelist, R.drawable.sm_insertshapelist, "InsertShapeListActor", "InsertShapeListUpdater", "ViewActor", false, false);
		addCommand(keyed_commands, "ParaDivision", R.string.IDS_ParaDivision, null, -1, -1, "ParaDivisionActor", "ParaDivisionUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "WsTextOutlineSolidAlpha", -1, null, -1, -1, "WsTextOutlineSolidAlphaActor", "WsTextOutlineSolidAlphaUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FitTextType", -1, null, -1, -1, "FitTextTypeActor", "FitTextTypeUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextHatchPresetCombo", -1, null, -1, -1, "WsTextHatchPresetComboActor", "WsTextHatchPresetComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FreeDrawPrev", R.string.IDS_FreeDrawPrev, null, R.drawable.lg_freedrawprev, R.drawable.sm_freedrawprev, "FreeDrawPrevActor", "FreeDrawPrevUpdater", "FreeDrawActor", false, true);
		addCommand(keyed_commands, "TableDashStyleList", -1, null, -1, -1, "TableDashStyleListActor", "TableDashStyleListUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "ShowMemoGuideline", R.string.IDS_ShowMemoGuideline, null, -1, R.drawable.sm_showmemoguideline, "ShowMemoGuidelineActor", "ShowMemoGuidelineUpdater", "ToolActor", false, false);
		// FontSizeCombo carries a label with no icons. FontSizeSpin (531), which sits under the
		// same FormatActor, has neither.
		addCommand(keyed_commands, "FontSizeCombo", R.string.IDS_FontSizeCombo, "EditCombo", -1, -1, "FontSizeComboActor", "FontSizeComboUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "Bold", R.string.IDS_Bold, null, -1, R.drawable.sm_bold, "BoldActor", "BoldUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "WsObjectGradationSlider", -1, null, -1, -1, "WsObjectGradationSliderActor", "WsObjectGradationSliderUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "RightChartLegend", R.string.IDS_RightChartLegend, null, -1, -1, "RightChartLegendActor", "RightChartLegendUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "WsOutlineGradientPresetList", -1, null, -1, -1, "WsOutlineGradientPresetListActor", "WsOutlineGradientPresetListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "StyleList", -1, "List", -1, -1, "StyleListActor", "StyleListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ImageEffect", -1, null, -1, -1, "ImageEffectActor", "ImageEffectUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "TableBorderList", R.string.IDS_TableBorderList, "List", -1, -1, "TableBorderListActor", "TableBorderListUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "MoveFooter", R.string.IDS_MoveFooter, null, R.drawable.lg_movefooter, R.drawable.sm_movefooter, "MoveFooterActor", "MoveFooterUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "WsHatchPresetCombo", -1, null, -1, -1, "WsHatchPresetComboActor", "WsHatchPresetComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "SolidBrushList", -1, null, -1, -1, "SolidBrushListActor", "SolidBrushListUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "ChartDataDlg", R.string.IDS_ChartDataDlg, null, R.drawable.lg_chartdatadlg, R.drawable.sm_chartdatadlg, "ChartDataDlgActor", "ChartDataDlgUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "InsertColNext", R.string.IDS_InsertColNext, null, -1, R.drawable.sm_insertcolnext, "InsertColNextActor", "InsertColNextUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "ChangeShapeList", R.string.IDS_ChangeShapeList, null, R.drawable.lg_changeshapelist, R.drawable.sm_changeshapelist, "ChangeShapeListActor", "ChangeShapeListUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "WsOutlineBeginArrowStyleList", -1, null, -1, -1, "WsOutlineBeginArrowStyleListActor", "WsOutlineBeginArrowStyleListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "HorizChartAxisTitle", R.string.IDS_HorizChartAxisTitle, null, -1, R.drawable.sm_horizchartaxistitle, "HorizChartAxisTitleActor", "HorizChartAxisTitleUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "BulletDlg", R.string.IDS_BulletDlg, null, -1, -1, "BulletDlgActor", "BulletDlgUpdater", "FormatActor", false, true);
		addCommand(keyed_commands, "ChartFontListCombo", -1, null, -1, -1, "ChartFontListComboActor", "ChartFontListComboUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "DashStyleList", R.string.IDS_DashStyleList, null, -1, R.drawable.sm_dashstylelist, "DashStyleListActor", "DashStyleListUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "Paste", R.string.IDS_Paste, null, R.drawable.lg_paste, R.drawable.sm_paste, "PasteActor", "PasteUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "Saturation", -1, null, -1, -1, "SaturationActor", "SaturationUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextNoFill", -1, null, -1, -1, "WsTextNoFillActor", "WsTextNoFillUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "PlotSeriesOn", -1, null, -1, -1, "PlotSeriesOnActor", "PlotSeriesOnUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextOutlineGradationSlider", -1, null, -1, -1, "WsTextOutlineGradationSliderActor", "WsTextOutlineGradationSliderUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "InsertShapeCombo", -1, null, -1, -1, "InsertShapeComboActor", "InsertShapeComboUpdater", "ViewActor", false, false);
		addCommand(keyed_commands, "OrderLast", R.string.IDS_OrderLast, null, R.drawable.lg_orderlast, R.drawable.sm_orderlast, "OrderLastActor", "OrderLastUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "RowHeightDlg", R.string.IDS_RowHeightDlg, null, R.drawable.lg_rowheightdlg, R.drawable.sm_rowheightdlg, "RowHeightDlgActor", "RowHeightDlgUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "AxisLog", -1, null, -1, -1, "AxisLogActor", "AxisLogUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextEffectShadowCommand", -1, null, -1, -1, "WsTextEffectShadowCommandActor", "WsTextEffectShadowCommandUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "PictureCompressDlg", R.string.IDS_PictureCompressDlg, null, R.drawable.lg_picturecompressdlg, R.drawable.sm_picturecompressdlg, "PictureCompressDlgActor", "PictureCompressDlgUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "ColWidthStandardDlg", R.string.IDS_ColWidthStandardDlg, null, -1, -1, "ColWidthStandardDlgActor", "ColWidthStandardDlgUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "WsHatchBackgroundAlpha", -1, null, -1, -1, "WsHatchBackgroundAlphaActor", "WsHatchBackgroundAlphaUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FreeDrawRedo", R.string.IDS_FreeDrawRedo, null, R.drawable.lg_freedrawredo, R.drawable.sm_mb_redo, "FreeDrawRedoActor", "FreeDrawRedoUpdater", "FreeDrawActor", false, false);
		addCommand(keyed_commands, "HelpDlg", R.string.IDS_HelpDlg, null, R.drawable.lg_helpdlg, R.drawable.sm_helpdlg, "HelpDlgActor", "HelpDlgUpdater", "ToolActor", false, false);
		addCommand(keyed_commands, "WsEffectBevelCombo", -1, null, -1, -1, "WsEffectBevelComboActor", "WsEffectBevelComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ColWidthDlg", R.string.IDS_ColWidthDlg, null, R.drawable.lg_colwidthdlg, R.drawable.sm_colwidthdlg, "ColWidthDlgActor", "ColWidthDlgUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "WSObjectTransformation", -1, null, -1, -1, "WSObjectTransformationActor", "WSObjectTransformationUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "NoneChartTitle", R.string.IDS_NoneChartTitle, null, -1, -1, "NoneChartTitleActor", "NoneChartTitleUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "PictureCrop", -1, null, -1, -1, "PictureCropActor", "PictureCropUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "TableStyleList", R.string.IDS_TableStyleList, "List", R.drawable.lg_tablestylelist, R.drawable.sm_tablestylelist, "TableStyleListActor", "TableStyleListUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "SolidPenList", -1, null, -1, -1, "SolidPenListActor", "SolidPenListUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "ParaDistribution", R.string.IDS_ParaDistribution, null, -1, R.drawable.sm_paradistribution, "ParaDistributionActor", "ParaDistributionUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "FreeDrawMove", R.string.IDS_FreeDrawMove, null, R.drawable.lg_freedrawmove, -1, "FreeDrawMoveActor", "FreeDrawMoveUpdater", "FreeDrawActor", false, false);
		addCommand(keyed_commands, "WsTextOutlineDashTypeList", -1, null, -1, -1, "WsTextOutlineDashTypeListActor", "WsTextOutlineDashTypeListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "RemoveHyperlink", R.string.IDS_RemoveHyperlink, null, -1, R.drawable.sm_removehyperlink, "RemoveHyperlinkActor", "RemoveHyperlinkUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "WsOutlinePenJoin", -1, null, -1, -1, "WsOutlinePenJoinActor", "WsOutlinePenJoinUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "InsertColPrev", R.string.IDS_InsertColPrev, null, -1, R.drawable.sm_insertcolprev, "InsertColPrevActor", "InsertColPrevUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "WsTextEffectReflectionCommand", -1, null, -1, -1, "WsTextEffectReflectionCommandActor", "WsTextEffectReflectionCommandUpdater", "ShapeWSActor", false, false);
		// DiagramDataDlg is the only entry filed under DiagramActor.
		addCommand(keyed_commands, "DiagramDataDlg", -1, null, -1, -1, "DiagramDataDlgActor", "DiagramDataDlgUpdater", "DiagramActor", false, false);
		addCommand(keyed_commands, "HorizChartAxisTitleDlg", R.string.IDS_HorizChartAxisTitleDlg, null, -1, -1, "HorizChartAxisTitleDlgActor", "HorizChartAxisTitleDlgUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "WordshopStyleGroup", -1, null, -1, -1, "WordshopStyleGroupActor", "WordshopStyleGroupUpdater", "WordshopActor", false, false);
		addCommand(keyed_commands, "WsTextEffectShadowCombo", -1, null, -1, -1, "WsTextEffectShadowComboActor", "WsTextEffectShadowComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FindReplaceDlg", R.string.IDS_FindReplaceDlg, null, -1, R.drawable.sm_findreplacedlg, "FindReplaceDlgActor", "FindReplaceDlgUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "ToggleGrid", R.string.IDS_ToggleGrid, null, -1, R.drawable.sm_togglegrid, "ToggleGridActor", "ToggleGridUpdater", "ViewActor", false, false);
		addCommand(keyed_commands, "InsertChartGroup", -1, null, -1, -1, "InsertChartGroupActor", "InsertChartGroupUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "WsTextFillGradientRectangularDirection", -1, null, -1, -1, "WsTextFillGradientRectangularDirectionActor", "WsTextFillGradientRectangularDirectionUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsInsertChartListButton", -1, null, -1, -1, "WsInsertChartListButtonActor", "WsInsertChartListButtonUpdater", "ShapeWSActor", false, false);
		// FreeDrawClose takes Exit's drawables (160) but its own label, actor and updater. Only
		// the icons are shared.
		addCommand(keyed_commands, "FreeDrawClose", R.string.IDS_FreeDrawClose, null, R.drawable.lg_exit, R.drawable.sm_exit, "FreeDrawCloseActor", "FreeDrawCloseUpdater", "FreeDrawActor", false, false);
		addCommand(keyed_commands, "WsOutlineEndArrowSizeList", -1, null, -1, -1, "WsOutlineEndArrowSizeListActor", "WsOutlineEndArrowSizeListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsOutlineGradationSlider", -1, null, -1, -1, "WsOutlineGradationSliderActor", "WsOutlineGradationSliderUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WrapTextInShape", -1, null, -1, -1, "WrapTextInShapeActor", "WrapTextInShapeUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FormatFraction", -1, null, -1, -1, "FormatFractionActor", "FormatFractionUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "DeleteAllMemo", R.string.IDS_DeleteAllMemo, null, -1, R.drawable.sm_deleteallmemo, "DeleteAllMemoActor", "DeleteAllMemoUpdater", "ToolActor", false, false);
		addCommand(keyed_commands, "HomeDlg", R.string.IDS_HomeDlg, null, -1, -1, "HomeDlgActor", "HomeDlgUpdater", "ToolActor", false, false);
		addCommand(keyed_commands, "WsTextFillGradientPresetList", -1, null, -1, -1, "WsTextFillGradientPresetListActor", "WsTextFillGradientPresetListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsObjectSolidAlpha", -1, null, -1, -1, "WsObjectSolidAlphaActor", "WsObjectSolidAlphaUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextFillImageTileMode", -1, null, -1, -1, "WsTextFillImageTileModeActor", "WsTextFillImageTileModeUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "NoShapeShadow", R.string.IDS_NoShapeShadow, null, -1, R.drawable.sm_emptybrush, "NoShapeShadowActor", "NoShapeShadowUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "FreeDrawDetectShapes", R.string.IDS_FreeDrawDetectShapes, null, R.drawable.lg_freedrawdetectshapes, R.drawable.sm_freedrawdetectshapes, "FreeDrawDetectShapesActor", "FreeDrawDetectShapesUpdater", "FreeDrawActor", false, false);
		addCommand(keyed_commands, "CopyProperty", R.string.IDS_CopyProperty, null, R.drawable.lg_copyproperty, R.drawable.sm_copyproperty, "CopyPropertyActor", "CopyPropertyUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "WsFontCharButton", -1, null, -1, -1, "WsFontCharButtonActor", "WsFontCharButtonUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FindView", -1, null, -1, -1, "FindViewActor", "FindViewUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "ZoomDlg", R.string.IDS_ZoomDlg, null, R.drawable.lg_zoomdlg, R.drawable.sm_zoomdlg, "ZoomDlgActor", "ZoomDlgUpdater", "ViewActor", false, false);
		addCommand(keyed_commands, "EffectPictureRecolorList", -1, null, -1, -1, "EffectPictureRecolorListActor", "EffectPictureRecolorListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "DrawTable", R.string.IDS_DrawTable, null, -1, R.drawable.sm_drawtable, "DrawTableActor", "DrawTableUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "WsGradientPresetList", -1, null, -1, -1, "WsGradientPresetListActor", "WsGradientPresetListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "BottomChartLegend", R.string.IDS_BottomChartLegend, null, -1, -1, "BottomChartLegendActor", "BottomChartLegendUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "FontDlg", R.string.IDS_FontDlg, null, R.drawable.lg_fontdlg, R.drawable.sm_fontdlg, "FontDlgActor", "FontDlgUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "ChartLayoutList", R.string.IDS_ChartLayoutList, "List", R.drawable.lg_chartlayoutlist, R.drawable.sm_chartlayoutlist, "ChartLayoutListActor", "ChartLayoutListUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "ParaDlg", R.string.IDS_ParaDlg, null, R.drawable.lg_paradlg, R.drawable.sm_paradlg, "ParaDlgActor", "ParaDlgUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "FindReplaceView", -1, null, -1, -1, "FindReplaceViewActor", "FindReplaceViewUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "NoShape3DRotation", -1, null, -1, R.drawable.sm_emptybrush, "NoShape3DRotationActor", "NoShape3DRotationUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "Ws3DRotation", -1, null, -1, -1, "Ws3DRotationActor", "Ws3DRotationUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "HighContrastList", R.string.IDS_HighContrastList, null, -1, -1, "HighContrastListActor", "HighContrastListUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "InsertRowColGroup", -1, null, -1, -1, "InsertRowColGroupActor", "InsertRowColGroupUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "WsTextFillImageFromGallery", -1, null, -1, R.drawable.sm_insertpicturedlg, "WsTextFillImageFromGalleryActor", "WsTextFillImageFromGalleryUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsShapeEffectButton", -1, null, -1, -1, "WsShapeEffectButtonActor", "WsShapeEffectButtonUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "RegisterDlg", R.string.IDS_RegisterDlg, null, -1, -1, "RegisterDlgActor", "RegisterDlgUpdater", "ToolActor", false, false);
		addCommand(keyed_commands, "WsEffectNeonSize", -1, null, -1, -1, "WsEffectNeonSizeActor", "WsEffectNeonSizeUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextFillGradientPresetCombo", -1, null, -1, -1, "WsTextFillGradientPresetComboActor", "WsTextFillGradientPresetComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "InsertCol", R.string.IDS_InsertCol, null, R.drawable.lg_insertcol, R.drawable.sm_insertcol, "InsertColActor", "InsertColUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "WsTextOutlineGradientAngle", -1, null, -1, -1, "WsTextOutlineGradientAngleActor", "WsTextOutlineGradientAngleUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "AlignCellVertSpaceEqual", R.string.IDS_AlignCellVertSpaceEqual, null, R.drawable.lg_aligncellvertspaceequal, R.drawable.sm_aligncellvertspaceequal, "AlignCellVertSpaceEqualActor", "AlignCellVertSpaceEqualUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "ImageRotateWithShape", -1, null, -1, -1, "ImageRotateWithShapeActor", "ImageRotateWithShapeUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsHatchPresetList", -1, null, -1, -1, "WsHatchPresetListActor", "WsHatchPresetListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "PictureCamera", -1, null, -1, -1, "PictureCameraActor", "PictureCameraUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsGradientRotateWithShape", -1, null, -1, -1, "WsGradientRotateWithShapeActor", "WsGradientRotateWithShapeUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "Outdent", R.string.IDS_Outdent, null, R.drawable.lg_outdent, R.drawable.sm_outdent, "OutdentActor", "OutdentUpdater", "FormatActor", false, true);
		addCommand(keyed_commands, "SaveAsDlg", R.string.IDS_SaveAsDlg, null, -1, R.drawable.sm_saveasdlg, "SaveAsDlgActor", "SaveAsDlgUpdater", "FileActor", false, false);
		addCommand(keyed_commands, "DateTimeDlg", R.string.IDS_DateTimeDlg, null, R.drawable.lg_datetimedlg, R.drawable.sm_datetimedlg, "DateTimeDlgActor", "DateTimeDlgUpdater", "InsertActor", false, false);
		// WordshopFontBold is the only entry whose type string is "Button". All other entries
		// without a special control pass null.
		addCommand(keyed_commands, "WordshopFontBold", -1, "Button", -1, -1, "WordshopFontBoldActor", "WordshopFontBoldUpdater", "WordshopActor", false, false);
		addCommand(keyed_commands, "WsOutlineBeginArrowSizeList", -1, null, -1, -1, "WsOutlineBeginArrowSizeListActor", "WsOutlineBeginArrowSizeListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextNoOutline", -1, null, -1, -1, "WsTextNoOutlineActor", "WsTextNoOutlineUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "Transformation", -1, null, -1, -1, "TransformationActor", "TransformationUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FooterList", R.string.IDS_FooterList, null, R.drawable.lg_footerlist, R.drawable.sm_footerlist, "FooterListActor", "FooterListUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "PasteProperty", R.string.IDS_PasteProperty, null, R.drawable.lg_pasteproperty, R.drawable.sm_pasteproperty, "PastePropertyActor", "PastePropertyUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "WsTextOutlinePenWidth", -1, null, -1, -1, "WsTextOutlinePenWidthActor", "WsTextOutlinePenWidthUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "AlignCellGroup", -1, null, -1, -1, "AlignCellGroupActor", "AlignCellGroupUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "ParaRight", R.string.IDS_ParaRight, null, -1, R.drawable.sm_pararight, "ParaRightActor", "ParaRightUpdater", "FormatActor", false, true);
		addCommand(keyed_commands, "WsTextOutlinePenJoin", -1, null, -1, -1, "WsTextOutlinePenJoinActor", "WsTextOutlinePenJoinUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "SelectTable", R.string.IDS_SelectTable, null, R.drawable.lg_selecttable, R.drawable.sm_selecttable, "SelectTableActor", "SelectTableUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "FormatCategory", -1, null, -1, -1, "FormatCategoryActor", "FormatCategoryUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "CenterChartTitle", R.string.IDS_CenterChartTitle, null, -1, -1, "CenterChartTitleActor", "CenterChartTitleUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "AxisLabels", -1, null, -1, -1, "AxisLabelsActor", "AxisLabelsUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FormatDataPieOfPie", -1, null, -1, -1, "FormatDataPieOfPieActor", "FormatDataPieOfPieUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "InsertPictureMadangDlg", R.string.IDS_InsertPictureMadangDlg, null, R.drawable.lg_insertpicturemadangdlg, R.drawable.sm_insertpicturemadangdlg, "InsertPictureMadangDlgActor", "InsertPictureMadangDlgUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "WsTextEffectButton", -1, null, -1, -1, "WsTextEffectButtonActor", "WsTextEffectButtonUpdater", "ShapeWSActor", false, false);
		// PrestList and PresetList (505) are two distinct keys with separate actor and updater
		// names. Editing one does not affect the other.
		addCommand(keyed_commands, "PrestList", -1, null, -1, -1, "PrestListActor", "PrestListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "TableSolidPenGroup", -1, null, -1, -1, "TableSolidPenGroupActor", "TableSolidPenGroupUpdater", "TableActor", false, false);
		// NumberBulletDlg has no label, yet it shows the same lg_numberbullet and sm_numberbullet
		// drawables as NumberBullet at 345.
		addCommand(keyed_commands, "NumberBulletDlg", -1, null, R.drawable.lg_numberbullet, R.drawable.sm_numberbullet, "NumberBulletDlgActor", "NumberBulletDlgUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "ZoomDec", R.string.IDS_ZoomDec, null, R.drawable.lg_zoomdec, R.drawable.sm_zoomdec, "ZoomDecActor", "ZoomDecUpdater", "ViewActor", false, false);
		addCommand(keyed_commands, "WsEffectSoftEdgeCommand", -1, null, -1, -1, "WsEffectSoftEdgeCommandActor", "WsEffectSoftEdgeCommandUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "TableStyleGroup", -1, null, -1, -1, "TableStyleGroupActor", "TableStyleGroupUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "DeleteFormat", R.string.IDS_DeleteFormat, null, -1, -1, "DeleteFormatActor", "DeleteFormatUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "TextureList", -1, null, -1, -1, "TextureListActor", "TextureListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "InsertChartCombo", -1, null, -1, -1, "InsertChartComboActor", "InsertChartComboUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "VertChartAxis", R.string.IDS_VertChartAxis, null, -1, R.drawable.sm_vertchartaxis, "VertChartAxisActor", "VertChartAxisUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "PresetList", -1, null, -1, -1, "PresetListActor", "PresetListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "ToggleShapeGuideline", R.string.IDS_ToggleShapeGuideline, null, -1, -1, "ToggleShapeGuidelineActor", "ToggleShapeGuidelineUpdater", "ViewActor", false, false);
		addCommand(keyed_commands, "Copy", R.string.IDS_Copy, null, R.drawable.lg_copy, R.drawable.sm_copy, "CopyActor", "CopyUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "ZoomFit", R.string.IDS_ZoomFit, null, R.drawable.lg_zoomfit, R.drawable.sm_zoomfit, "ZoomFitActor", "ZoomFitUpdater", "ViewActor", false, false);
		addCommand(keyed_commands, "WsTextHatchBackgroundAlpha", -1, null, -1, -1, "WsTextHatchBackgroundAlphaActor", "WsTextHatchBackgroundAlphaUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "NoShapeSoftEdge", R.string.IDS_NoShapeSoftEdge, null, -1, R.drawable.sm_emptybrush, "NoShapeSoftEdgeActor", "NoShapeSoftEdgeUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "ChartIndex", -1, null, -1, -1, "ChartIndexActor", "ChartIndexUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "PictureBorderStyleGroup", -1, null, -1, -1, "PictureBorderStyleGroupActor", "PictureBorderStyleGroupUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "WsTextEffectNeonCombo", -1, null, -1, -1, "WsTextEffectNeonComboActor", "WsTextEffectNeonComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "UsefulSentenceLastSavePeople", R.string.IDS_UsefulSentenceLastSavePeople, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceLastSavePeopleUpdater", "InsertActor", false, false);
		// InsertPictureDlg takes its label from IDS_Picture rather than from a string named after
		// the key. Changing that resource's text changes this label.
		addCommand(keyed_commands, "InsertPictureDlg", R.string.IDS_Picture, null, R.drawable.lg_insertpicturedlg, R.drawable.sm_insertpicturedlg, "InsertPictureDlgActor", "InsertPictureDlgUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "RecolorGroup", -1, null, -1, -1, "RecolorGroupActor", "RecolorGroupUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "EraseTable", R.string.IDS_EraseTable, null, -1, R.drawable.sm_erasetable, "EraseTableActor", "EraseTableUpdater", "TableActor", false, false);
		addCommand(keyed_commands, "ChartCombo", -1, null, -1, -1, "ChartComboActor", "ChartComboUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "WsObjectTextureListCombo", -1, null, -1, -1, "WsObjectTextureListComboActor", "WsObjectTextureListComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsEffectNeonAlphaSpin", -1, null, -1, -1, "WsEffectNeonAlphaSpinActor", "WsEffectNeonAlphaSpinUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "PictureBorderStyleList", R.string.IDS_PictureBorderStyleList, "List", R.drawable.lg_pictureborderstylelist, R.drawable.sm_pictureborderstylelist, "PictureBorderStyleListActor", "PictureBorderStyleListUpdater", "PictureActor", false, false);
		addCommand(keyed_commands, "WsTextFillGradientAngle", -1, null, -1, -1, "WsTextFillGradientAngleActor", "WsTextFillGradientAngleUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "MarginList", R.string.IDS_MarginList, null, -1, -1, "MarginListActor", "MarginListUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "AxisTickMarks", -1, null, -1, -1, "AxisTickMarksActor", "AxisTickMarksUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "Rotate270", R.string.IDS_Rotate270, null, -1, R.drawable.sm_rotate270, "Rotate270Actor", "Rotate270Updater", "ShapeActor", false, false);
		addCommand(keyed_commands, "WsEffectNeonCombo", -1, null, -1, -1, "WsEffectNeonComboActor", "WsEffectNeonComboUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "PenWidthStyleList", R.string.IDS_PenWidthStyleList, null, -1, R.drawable.sm_penwidthstylelist, "PenWidthStyleListActor", "PenWidthStyleListUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "WsObjectTextureAlpha", -1, null, -1, -1, "WsObjectTextureAlphaActor", "WsObjectTextureAlphaUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "SelectAll", R.string.IDS_SelectAll, null, -1, R.drawable.sm_selectall, "SelectAllActor", "SelectAllUpdater", "EditActor", false, false);
		addCommand(keyed_commands, "WsOutlineGradientAngle", -1, null, -1, -1, "WsOutlineGradientAngleActor", "WsOutlineGradientAngleUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FontSizeSpin", -1, null, -1, -1, "FontSizeSpinActor", "FontSizeSpinUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "WsTextHatchPresetList", -1, null, -1, -1, "WsTextHatchPresetListActor", "WsTextHatchPresetListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "CloseHeaderFooter", R.string.IDS_CloseHeaderFooter, null, -1, -1, "CloseHeaderFooterActor", "CloseHeaderFooterUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "InsertMemo", R.string.IDS_InsertMemo, null, R.drawable.lg_insertmemo, R.drawable.sm_insertmemo, "InsertMemoActor", "InsertMemoUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "WsTextFillGradientRadialDirection", -1, null, -1, -1, "WsTextFillGradientRadialDirectionActor", "WsTextFillGradientRadialDirectionUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsOutlineGradationSliderAdd", -1, null, -1, -1, "WsOutlineGradationSliderAddActor", "WsOutlineGradationSliderAddUpdater", "ShapeWSActor", false, false);
		// FaceNameFontListCombo reuses IDS_FaceNameCombo, the label of FaceNameCombo at 173.
		// Editing that string changes both labels.
		addCommand(keyed_commands, "FaceNameFontListCombo", R.string.IDS_FaceNameCombo, "FontEditCombo", -1, -1, "FaceNameFontListComboActor", "FaceNameFontListComboUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "Emboss", R.string.IDS_Emboss, null, -1, R.drawable.sm_emboss, "EmbossActor", "EmbossUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "FormatDataBar", -1, null, -1, -1, "FormatDataBarActor", "FormatDataBarUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsEffectShadowCommand", -1, null, -1, -1, "WsEffectShadowCommandActor", "WsEffectShadowCommandUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FormatIndex", -1, null, -1, -1, "FormatIndexActor", "FormatIndexUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextOutlineGradientRectangularDirection", -1, null, -1, -1, "WsTextOutlineGradientRectangularDirectionActor", "WsTextOutlineGradientRectangularDirectionUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FreeDrawDeleteAll", R.string.IDS_FreeDrawDeleteAll, null, R.drawable.lg_freedrawdeleteall, R.drawable.sm_freedrawdeleteall, "FreeDrawDeleteAllActor", "FreeDrawDeleteAllUpdater", "FreeDrawActor", false, false);
		addCommand(keyed_commands, "WsTextEffectReflectionList", -1, null, -1, -1, "WsTextEffectReflectionListActor", "WsTextEffectReflectionListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "UsefulSentenceDocDesc", R.string.IDS_UsefulSentenceDocDesc, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceDocDescUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "EmptyPen", R.string.IDS_EmptyPen, null, -1, -1, "EmptyPenActor", "EmptyPenUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "WsObjectNoFill", -1, null, -1, -1, "WsObjectNoFillActor", "WsObjectNoFillUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "VertChartAxisTitleView", -1, null, -1, -1, "VertChartAxisTitleViewActor", "VertChartAxisTitleViewUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "LegendOverlay", -1, null, -1, -1, "LegendOverlayActor", "LegendOverlayUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsNeonColorButton", -1, "ColorButton", -1, -1, "WsNeonColorButtonActor", "WsNeonColorButtonUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "WsTextHatchBackgroundColorList", -1, null, -1, -1, "WsTextHatchBackgroundColorListActor", "WsTextHatchBackgroundColorListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "InsertChartLinear", -1, null, -1, -1, "InsertChartLinearActor", "InsertChartLinearUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "TopChartLegend", R.string.IDS_TopChartLegend, null, -1, -1, "TopChartLegendActor", "TopChartLegendUpdater", "ChartActor", false, false);
		addCommand(keyed_commands, "WsObjectBackgroundFill", -1, null, -1, -1, "WsObjectBackgroundFillActor", "WsObjectBackgroundFillUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "AlignBottom", R.string.IDS_AlignBottom, null, -1, R.drawable.sm_alignbottom, "AlignBottomActor", "AlignBottomUpdater", "ShapeActor", false, false);
		addCommand(keyed_commands, "WsOutlineDashTypeList", -1, null, -1, -1, "WsOutlineDashTypeListActor", "WsOutlineDashTypeListUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "UsefulSentenceLastPrintDate", R.string.IDS_UsefulSentenceLastPrintDate, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceLastPrintDateUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "Preview", R.string.IDS_Preview, null, R.drawable.lg_preview, R.drawable.sm_preview, "PreviewActor", "PreviewUpdater", "FileActor", false, false);
		addCommand(keyed_commands, "WsAlignmentDistribution", -1, null, -1, R.drawable.sm_wsalignmentdistribution, "WsAlignmentDistributionActor", "WsAlignmentDistributionUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FreeDrawNext", R.string.IDS_FreeDrawNext, null, R.drawable.lg_freedrawnext, R.drawable.sm_freedrawnext, "FreeDrawNextActor", "FreeDrawNextUpdater", "FreeDrawActor", false, true);
		addCommand(keyed_commands, "DataLabelContains", -1, null, -1, -1, "DataLabelContainsActor", "DataLabelContainsUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "SymbolBullet", R.string.IDS_SymbolBullet, null, R.drawable.lg_symbolbullet, R.drawable.sm_symbolbullet, "SymbolBulletActor", "SymbolBulletUpdater", "FormatActor", false, true);
		addCommand(keyed_commands, "UsefulSentenceFileName", R.string.IDS_UsefulSentenceFileName, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceFileNameUpdater", "InsertActor", false, false);
		addCommand(keyed_commands, "DblStrikeOut", R.string.IDS_DblStrikeOut, null, -1, R.drawable.sm_dblstrikeout, "DblStrikeOutActor", "DblStrikeOutUpdater", "FormatActor", false, false);
		addCommand(keyed_commands, "MarkerType", -1, null, -1, -1, "MarkerTypeActor", "MarkerTypeUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "FormatText", -1, null, -1, -1, "FormatTextActor", "FormatTextUpdater", "ShapeWSActor", false, false);
		addCommand(keyed_commands, "AlignVertSpaceEqual", R.string.IDS_AlignVertSpaceEqual, null, -1, R.drawable.sm_alignvertspaceequal, "AlignVertSpaceEqualActor", "AlignVertSpaceEqualUpdater", "ShapeActor", false, false);
		// The collection is handed to commands only after every entry above has been added.
		// Whether commands merges or keeps a second collection from a repeated call is not decided
		// in this method.
		commands.add(keyed_commands);
	}

    /*
     * Builds one batch of command entries (name, label, control type, large and small icon,
     * actor, updater and actor group) and adds the batch to the registered command lists.
     */
    @Override
    public void initIndexedCommands() {
        // Every entry goes into this local Commands object first. If any addCommand call throws,
        // control never reaches the add at the end, so this.commands gets none of this batch.
        Commands commands = new Commands();

        // Each call passes name, label id, control type, large icon id, small icon id, actor,
        // updater, group, and then two flags. -1 fills a label or icon slot that carries no
        // resource id. null is the usual control type; "ColorButton" and "List" are the only other
        // values in this batch. Apart from InsertNewMemo, the actor and updater strings are the
        // command name with "Actor" and "Updater" appended. They are spelled out in full, so
        // renaming a command means editing all three strings.
        addCommand(commands, "DictionaryLanguagePO", -1, null, -1, -1, "DictionaryLanguagePOActor", "DictionaryLanguagePOUpdater", "FileActor", false, false);
        addCommand(commands, "ShowAllMemoList", -1, null, -1, -1, "ShowAllMemoListActor", "ShowAllMemoListUpdater", "InsertActor", false, false);
        // Among the MoveActor entries, only Left, Right and Home carry a label id. Up, Down, End,
        // PageUp, PageDown and every Shift/Control variant pass -1.
        addCommand(commands, "Left", R.string.IDS_Left, null, -1, -1, "LeftActor", "LeftUpdater", "MoveActor", false, false);
        addCommand(commands, "OtherAuthors", R.string.IDS_OtherAuthors, null, -1, -1, "OtherAuthorsActor", "OtherAuthorsUpdater", "ReviewActor", false, false);
        // NoParaDeco and ParaJustify both use sm_paraboth as their small icon, so replacing that
        // drawable changes both commands.
        addCommand(commands, "NoParaDeco", R.string.IDS_NoParaDeco, null, -1, R.drawable.sm_paraboth, "NoParaDecoActor", "NoParaDecoUpdater", "FormatActor", false, false);
        // The dialog command uses the label IDS_TableOfContents, not an IDS_ name that matches the
        // command name. The lg_ and sm_tableofcontents icons go with it.
        addCommand(commands, "TableOfContentsDlg", R.string.IDS_TableOfContents, null, R.drawable.lg_tableofcontents, R.drawable.sm_tableofcontents, "TableOfContentsDlgActor", "TableOfContentsDlgUpdater", "InsertActor", false, false);
        // TextToSpeech is the only text-to-speech entry with a label and icon. Its Play/Pause,
        // Previous, Next and Close commands pass -1 in every resource slot.
        addCommand(commands, "TextToSpeech", R.string.IDS_TextToSpeech, null, -1, R.drawable.sm_texttospeech, "TextToSpeechActor", "TextToSpeechUpdater", "ReviewActor", false, false);
        addCommand(commands, "PageMarginNarrow", R.string.IDS_PageMarginNarrow, null, -1, R.drawable.sm_pagemarginnarrow, "PageMarginNarrowActor", "PageMarginNarrowUpdater", "ViewActor", false, false);
        // The Ws-prefixed shape commands (WsNeon*, WsPenJoin*, WsPenCap*, WsGradient*) all use the
        // ShapeWSActor group, separate from ShapeActor.
        addCommand(commands, "WsNeonAlphaSpin", -1, null, -1, -1, "WsNeonAlphaSpinActor", "WsNeonAlphaSpinUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ZoomWidth", R.string.IDS_ZoomWidth, null, R.drawable.lg_zoomwidth, R.drawable.sm_zoomwidth, "ZoomWidthActor", "ZoomWidthUpdater", "ViewActor", false, false);
        addCommand(commands, "ChangeTrackingOptionsDlg", R.string.IDS_ChangeTrackingOptionsDlg, null, -1, -1, "ChangeTrackingOptionsDlgActor", "ChangeTrackingOptionsDlgUpdater", "ReviewActor", false, false);
        // The first flag is false in every entry of this batch. The second is true only for
        // ToggleTab, ToggleFormatSymbol, ToggleAnnotation, InsertFootnote, ParaDecoSpace,
        // ParaDecoBody and ToggleParagraph. Any other entry setting it would extend that list.
        addCommand(commands, "ToggleTab", R.string.IDS_ToggleTab, null, R.drawable.lg_toggletab, R.drawable.sm_toggletab, "ToggleTabActor", "ToggleTabUpdater", "ViewActor", false, true);
        addCommand(commands, "HyperbolicFuncList", -1, null, -1, -1, "HyperbolicFuncListActor", "HyperbolicFuncListUpdater", "EquationActor", false, false);
        // The three middle-column cell alignments (BottomCenter here, Center and TopCenter further
        // down) use sm_wsalignment* drawables. The corner and side alignments use
        // sm_cellalignment* drawables, so the icon names do not follow the command names for these
        // three.
        addCommand(commands, "CellAlignmentBottomCenter", R.string.IDS_CellAlignmentBottomCenter, null, -1, R.drawable.sm_wsalignmentbottomcentered, "CellAlignmentBottomCenterActor", "CellAlignmentBottomCenterUpdater", "TableActor", false, false);
        addCommand(commands, "LineSpaceSpin", -1, null, -1, -1, "LineSpaceSpinActor", "LineSpaceSpinUpdater", "EditActor", false, false);
        // AlignCenter and the other Align* entries (Left, Middle, Right, Top, Bottom) each pass a
        // label and a small icon under ShapeActor. AlignToMargin and AlignToPage pass a label
        // only.
        addCommand(commands, "AlignCenter", R.string.IDS_AlignCenter, null, -1, R.drawable.sm_aligncenter, "AlignCenterActor", "AlignCenterUpdater", "ShapeActor", false, false);
        addCommand(commands, "DotsList", -1, null, -1, -1, "DotsListActor", "DotsListUpdater", "EquationActor", false, false);
        addCommand(commands, "PageBorderPenWidthStyleList", -1, null, -1, -1, "PageBorderPenWidthStyleListActor", "PageBorderPenWidthStyleListUpdater", "ViewActor", false, false);
        addCommand(commands, "PageMarginNormal", R.string.IDS_PageMarginNormal, null, -1, -1, "PageMarginNormalActor", "PageMarginNormalUpdater", "ViewActor", false, false);
        addCommand(commands, "PageBorderBoxButton", -1, null, -1, -1, "PageBorderBoxButtonActor", "PageBorderBoxButtonUpdater", "ViewActor", false, false);
        // PreviewClose has icons (lg_exit, sm_exit) but no label. It sits in the FileActor group
        // along with the other preview page commands.
        addCommand(commands, "PreviewClose", -1, null, R.drawable.lg_exit, R.drawable.sm_exit, "PreviewCloseActor", "PreviewCloseUpdater", "FileActor", false, false);
        addCommand(commands, "HighlightList", -1, null, -1, -1, "HighlightListActor", "HighlightListUpdater", "EditActor", false, false);
        addCommand(commands, "FirstColumn", R.string.IDS_FirstColumn, null, -1, -1, "FirstColumnActor", "FirstColumnUpdater", "TableActor", false, false);
        addCommand(commands, "ColumnOptionDlg", -1, null, -1, -1, "ColumnOptionDlgActor", "ColumnOptionDlgUpdater", "FormatActor", false, false);
        addCommand(commands, "PageMarginLeftSpin", -1, null, -1, -1, "PageMarginLeftSpinActor", "PageMarginLeftSpinUpdater", "ViewActor", false, false);
        addCommand(commands, "DisplayForReviewOptionCombo", -1, null, -1, -1, "DisplayForReviewOptionComboActor", "DisplayForReviewOptionComboUpdater", "ReviewActor", false, false);
        addCommand(commands, "CellAlignmentCenterRight", R.string.IDS_CellAlignmentCenterRight, null, -1, R.drawable.sm_cellalignmentcenterright, "CellAlignmentCenterRightActor", "CellAlignmentCenterRightUpdater", "TableActor", false, false);
        // InitEncoding is the only entry with a large icon and no small icon (-1). Every other
        // entry with a large icon also has a small one.
        addCommand(commands, "InitEncoding", -1, null, R.drawable.lg_initencoding, -1, "InitEncodingActor", "InitEncodingUpdater", "FileActor", false, false);
        addCommand(commands, "DebugDialogs", -1, null, -1, -1, "DebugDialogsActor", "DebugDialogsUpdater", "FileActor", false, false);
        addCommand(commands, "AlignLeft", R.string.IDS_AlignLeft, null, -1, R.drawable.sm_alignleft, "AlignLeftActor", "AlignLeftUpdater", "ShapeActor", false, false);
        addCommand(commands, "CellAlignmentTopLeft", R.string.IDS_CellAlignmentTopLeft, null, -1, R.drawable.sm_cellalignmenttopleft, "CellAlignmentTopLeftActor", "CellAlignmentTopLeftUpdater", "TableActor", false, false);
        addCommand(commands, "ParaDirectionCombo", -1, null, -1, -1, "ParaDirectionComboActor", "ParaDirectionComboUpdater", "EditActor", false, false);
        addCommand(commands, "PageMarginGutterSpin", -1, null, -1, -1, "PageMarginGutterSpinActor", "PageMarginGutterSpinUpdater", "ViewActor", false, false);
        addCommand(commands, "RightWithShift", -1, null, -1, -1, "RightWithShiftActor", "RightWithShiftUpdater", "MoveActor", false, false);
        addCommand(commands, "ProofreadMarkToolBox", -1, null, -1, -1, "ProofreadMarkToolBoxActor", "ProofreadMarkToolBoxUpdater", "EditActor", false, false);
        // The text-wrap entries InLineWithText, BehindText, Square and TopAndBottom have a label
        // and a small icon. InFrontOfText also has a large icon.
        addCommand(commands, "InLineWithText", R.string.IDS_InLineWithText, null, -1, R.drawable.sm_inlinewithtext, "InLineWithTextActor", "InLineWithTextUpdater", "ShapeActor", false, false);
        addCommand(commands, "TotalColumn", R.string.IDS_TotalColumn, null, -1, -1, "TotalColumnActor", "TotalColumnUpdater", "TableActor", false, false);
        addCommand(commands, "ShadingApplyToCombo", -1, null, -1, -1, "ShadingApplyToComboActor", "ShadingApplyToComboUpdater", "EditActor", false, false);
        addCommand(commands, "OverAndUnderbarsList", -1, null, -1, -1, "OverAndUnderbarsListActor", "OverAndUnderbarsListUpdater", "EquationActor", false, false);
        addCommand(commands, "FreeDrawSolidPenList", -1, null, -1, -1, "FreeDrawSolidPenListActor", "FreeDrawSolidPenListUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "LetterLikeSymbolList", -1, null, -1, -1, "LetterLikeSymbolListActor", "LetterLikeSymbolListUpdater", "EquationActor", false, false);
        addCommand(commands, "BulletsList", -1, null, -1, -1, "BulletsListActor", "BulletsListUpdater", "FormatActor", false, false);
        addCommand(commands, "SeniorityRelationalOperatorSymbolList", -1, null, -1, -1, "SeniorityRelationalOperatorSymbolListActor", "SeniorityRelationalOperatorSymbolListUpdater", "EquationActor", false, false);
        // ToggleFormatSymbol has the second flag set, like ToggleTab and ToggleParagraph.
        // ToggleSpace, ToggleGridline, ToggleHiddenText and ToggleUserDefineNewLine do not.
        addCommand(commands, "ToggleFormatSymbol", R.string.IDS_ToggleFormatSymbol, null, R.drawable.lg_toggleformatsymbol, R.drawable.sm_toggleformatsymbol, "ToggleFormatSymbolActor", "ToggleFormatSymbolUpdater", "ViewActor", false, true);
        addCommand(commands, "Footer", R.string.IDS_Footer, null, -1, -1, "FooterActor", "FooterUpdater", "InsertActor", false, false);
        addCommand(commands, "CellAlignmentCenterLeft", R.string.IDS_CellAlignmentCenterLeft, null, -1, R.drawable.sm_cellalignmentcenterleft, "CellAlignmentCenterLeftActor", "CellAlignmentCenterLeftUpdater", "TableActor", false, false);
        // EscapeKey and BackKey are the only entries in the KeyInputActor group. Cursor keys with
        // Shift and Control variants are in MoveActor.
        addCommand(commands, "EscapeKey", -1, null, -1, -1, "EscapeKeyActor", "EscapeKeyUpdater", "KeyInputActor", false, false);
        addCommand(commands, "SummationList", -1, null, -1, -1, "SummationListActor", "SummationListUpdater", "EquationActor", false, false);
        addCommand(commands, "SparseMatricesList", -1, null, -1, -1, "SparseMatricesListActor", "SparseMatricesListUpdater", "EquationActor", false, false);
        addCommand(commands, "RejectAllChangesInDoc", R.string.IDS_RejectAllChangesInDoc, null, -1, -1, "RejectAllChangesInDocActor", "RejectAllChangesInDocUpdater", "ReviewActor", false, false);
        addCommand(commands, "UnderlineStyleList", -1, null, -1, -1, "UnderlineStyleListActor", "UnderlineStyleListUpdater", "EditActor", false, false);
        addCommand(commands, "RecentNumberingList", R.string.IDS_RecentNumberingList, null, -1, -1, "RecentNumberingListActor", "RecentNumberingListUpdater", "FormatActor", false, false);
        addCommand(commands, "SpacingAfterSpin", -1, null, -1, -1, "SpacingAfterSpinActor", "SpacingAfterSpinUpdater", "EditActor", false, false);
        addCommand(commands, "SelectCell", R.string.IDS_SelectCell, null, R.drawable.lg_selectcell, R.drawable.sm_selectcell, "SelectCellActor", "SelectCellUpdater", "TableActor", false, false);
        addCommand(commands, "ShadingApplyToPara", -1, null, -1, -1, "ShadingApplyToParaActor", "ShadingApplyToParaUpdater", "EditActor", false, false);
        addCommand(commands, "PageMarginList", -1, null, -1, -1, "PageMarginListActor", "PageMarginListUpdater", "ViewActor", false, false);
        addCommand(commands, "BehindText", R.string.IDS_BehindText, null, -1, R.drawable.sm_behindtext, "BehindTextActor", "BehindTextUpdater", "ShapeActor", false, false);
        // ColumnOne, like the other labelled Column* entries, passes only a small icon; the large
        // icon slot is -1.
        addCommand(commands, "ColumnOne", R.string.IDS_ColumnOne, null, -1, R.drawable.sm_columnone, "ColumnOneActor", "ColumnOneUpdater", "FormatActor", false, false);
        addCommand(commands, "BasicInfiniteOperatorSymbolList", -1, null, -1, -1, "BasicInfiniteOperatorSymbolListActor", "BasicInfiniteOperatorSymbolListUpdater", "EquationActor", false, false);
        addCommand(commands, "Camera", R.string.IDS_Camera, null, -1, -1, "CameraActor", "CameraUpdater", "InsertActor", false, false);
        addCommand(commands, "TotalsRow", R.string.IDS_TotalsRow, null, -1, -1, "TotalsRowActor", "TotalsRowUpdater", "TableActor", false, false);
        addCommand(commands, "PageMarginHeaderSpin", -1, null, -1, -1, "PageMarginHeaderSpinActor", "PageMarginHeaderSpinUpdater", "ViewActor", false, false);
        // ParaJustify has no label but shares sm_paraboth with NoParaDeco above. It is a separate
        // command with its own actor and updater.
        addCommand(commands, "ParaJustify", -1, null, -1, R.drawable.sm_paraboth, "ParaJustifyActor", "ParaJustifyUpdater", "FormatActor", false, false);
        addCommand(commands, "ShareText", R.string.IDS_ShareText, null, -1, R.drawable.sm_sharetext, "ShareTextActor", "ShareTextUpdater", "EditActor", false, false);
        addCommand(commands, "ColumnRight", R.string.IDS_ColumnRight, null, -1, R.drawable.sm_columnright, "ColumnRightActor", "ColumnRightUpdater", "FormatActor", false, false);
        addCommand(commands, "CellAlignmentBottomRight", R.string.IDS_CellAlignmentBottomRight, null, -1, R.drawable.sm_cellalignmentbottomright, "CellAlignmentBottomRightActor", "CellAlignmentBottomRightUpdater", "TableActor", false, false);
        addCommand(commands, "CommonAccentObjectList", -1, null, -1, -1, "CommonAccentObjectListActor", "CommonAccentObjectListUpdater", "EquationActor", false, false);
        addCommand(commands, "DisplayFinalMarkup", -1, null, -1, -1, "DisplayFinalMarkupActor", "DisplayFinalMarkupUpdater", "ReviewActor", false, false);
        addCommand(commands, "TextDirectionVertical", -1, null, -1, -1, "TextDirectionVerticalActor", "TextDirectionVerticalUpdater", "ViewActor", false, false);
        addCommand(commands, "End", -1, null, -1, -1, "EndActor", "EndUpdater", "MoveActor", false, false);
        addCommand(commands, "DictionaryLanguageKO", -1, null, -1, -1, "DictionaryLanguageKOActor", "DictionaryLanguageKOUpdater", "FileActor", false, false);
        addCommand(commands, "UnionsAndIntersectionsList", -1, null, -1, -1, "UnionsAndIntersectionsListActor", "UnionsAndIntersectionsListUpdater", "EquationActor", false, false);
        addCommand(commands, "IdentityMatricesList", -1, null, -1, -1, "IdentityMatricesListActor", "IdentityMatricesListUpdater", "EquationActor", false, false);
        addCommand(commands, "InsertHorizTextBox", R.string.IDS_InsertHorizTextBox, null, R.drawable.lg_inserthoriztextbox, R.drawable.sm_inserthoriztextbox, "InsertHorizTextBoxActor", "InsertHorizTextBoxUpdater", "InsertActor", false, false);
        addCommand(commands, "EndArrowStyleList", -1, null, -1, -1, "EndArrowStyleListActor", "EndArrowStyleListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "SectionBreakOddPage", -1, null, -1, R.drawable.sm_sectionbreakoddpage, "SectionBreakOddPageActor", "SectionBreakOddPageUpdater", "FormatActor", false, false);
        // WriteStyleList uses the styledlg icons and has a label. WriteStyleDlg further down has
        // neither, so the list entry, not the dialog, carries the style icon.
        addCommand(commands, "WriteStyleList", R.string.IDS_WriteStyleList, null, R.drawable.lg_styledlg, R.drawable.sm_styledlg, "WriteStyleListActor", "WriteStyleListUpdater", "FormatActor", false, false);
        addCommand(commands, "OutlineLevelCombo", -1, null, -1, -1, "OutlineLevelComboActor", "OutlineLevelComboUpdater", "EditActor", false, false);
        addCommand(commands, "GreekUpperLettersSymbolList", -1, null, -1, -1, "GreekUpperLettersSymbolListActor", "GreekUpperLettersSymbolListUpdater", "EquationActor", false, false);
        addCommand(commands, "IndentLeftSpin", -1, null, -1, -1, "IndentLeftSpinActor", "IndentLeftSpinUpdater", "EditActor", false, false);
        addCommand(commands, "ShadingColorPicker", -1, null, -1, -1, "ShadingColorPickerActor", "ShadingColorPickerUpdater", "EditActor", false, false);
        addCommand(commands, "UpdateToc", R.string.IDS_UpdateToc, null, -1, R.drawable.sm_updatetoc, "UpdateTocActor", "UpdateTocUpdater", "InsertActor", false, false);
        addCommand(commands, "StyleNormal", R.string.IDS_StyleNormal, null, -1, -1, "StyleNormalActor", "StyleNormalUpdater", "FormatActor", false, false);
        // Home is labelled with IDS_Home. HomeWithShift and HomeWithControl are not.
        addCommand(commands, "Home", R.string.IDS_Home, null, -1, -1, "HomeActor", "HomeUpdater", "MoveActor", false, false);
        addCommand(commands, "StyleSubtitle", R.string.IDS_StyleSubtitle, null, -1, -1, "StyleSubtitleActor", "StyleSubtitleUpdater", "FormatActor", false, false);
        addCommand(commands, "Down", -1, null, -1, -1, "DownActor", "DownUpdater", "MoveActor", false, false);
        addCommand(commands, "ManageOriginDlg", R.string.IDS_ManageOriginDlg, null, -1, -1, "ManageOriginDlgActor", "ManageOriginDlgUpdater", "ReviewActor", false, false);
        addCommand(commands, "TextAllCaps", -1, null, -1, -1, "TextAllCapsActor", "TextAllCapsUpdater", "EditActor", false, false);
        addCommand(commands, "EditTableOfContents", -1, null, -1, R.drawable.sm_edittableofcontents, "EditTableOfContentsActor", "EditTableOfContentsUpdater", "InsertActor", false, false);
        addCommand(commands, "CommonFractionList", -1, null, -1, -1, "CommonFractionListActor", "CommonFractionListUpdater", "EquationActor", false, false);
        addCommand(commands, "PageDown", -1, null, -1, -1, "PageDownActor", "PageDownUpdater", "MoveActor", false, false);
        addCommand(commands, "CopyHyperlink", R.string.IDS_CopyHyperlink, null, -1, -1, "CopyHyperlinkActor", "CopyHyperlinkUpdater", "EditActor", false, false);
        addCommand(commands, "DisplayOriginalMarkup", -1, null, -1, -1, "DisplayOriginalMarkupActor", "DisplayOriginalMarkupUpdater", "ReviewActor", false, false);
        addCommand(commands, "FontSpacingSpin", -1, null, -1, -1, "FontSpacingSpinActor", "FontSpacingSpinUpdater", "EditActor", false, false);
        addCommand(commands, "EndArrowSizeStyleList", -1, null, -1, -1, "EndArrowSizeStyleListActor", "EndArrowSizeStyleListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ShowInsertAndDelete", -1, null, -1, -1, "ShowInsertAndDeleteActor", "ShowInsertAndDeleteUpdater", "ReviewActor", false, false);
        addCommand(commands, "BandedColumn", R.string.IDS_BandedColumn, null, -1, -1, "BandedColumnActor", "BandedColumnUpdater", "TableActor", false, false);
        // The LineSpacing* entries (1, 1_15, 1_5, 2, 2_5, 3) each pass only a label id. The digits
        // with underscores are part of both the command and resource names.
        addCommand(commands, "LineSpacing1_5", R.string.IDS_LineSpacing1_5, null, -1, -1, "LineSpacing1_5Actor", "LineSpacing1_5Updater", "FormatActor", false, false);
        addCommand(commands, "InverseHyperbolicFuncList", -1, null, -1, -1, "InverseHyperbolicFuncListActor", "InverseHyperbolicFuncListUpdater", "EquationActor", false, false);
        addCommand(commands, "SeniorityBinaryOperatorSymbolList", -1, null, -1, -1, "SeniorityBinaryOperatorSymbolListActor", "SeniorityBinaryOperatorSymbolListUpdater", "EquationActor", false, false);
        addCommand(commands, "EditText", R.string.IDS_EditText, null, -1, R.drawable.sm_edittext, "EditTextActor", "EditTextUpdater", "ShapeActor", false, false);
        // WsPenJoin1 to WsPenJoin3 each pass only a small icon and no label. The WsPenCap1 to
        // WsPenCap3 entries further down follow the same pattern.
        addCommand(commands, "WsPenJoin1", -1, null, -1, R.drawable.sm_wspenjoin1, "WsPenJoin1Actor", "WsPenJoin1Updater", "ShapeWSActor", false, false);
        addCommand(commands, "WsPenJoin2", -1, null, -1, R.drawable.sm_wspenjoin2, "WsPenJoin2Actor", "WsPenJoin2Updater", "ShapeWSActor", false, false);
        addCommand(commands, "PageMarginBottomSpin", -1, null, -1, -1, "PageMarginBottomSpinActor", "PageMarginBottomSpinUpdater", "ViewActor", false, false);
        addCommand(commands, "TextEngrave", -1, null, -1, -1, "TextEngraveActor", "TextEngraveUpdater", "EditActor", false, false);
        addCommand(commands, "CellEmptyPen", -1, null, -1, -1, "CellEmptyPenActor", "CellEmptyPenUpdater", "TableActor", false, false);
        addCommand(commands, "Square", R.string.IDS_Square, null, -1, R.drawable.sm_square, "SquareActor", "SquareUpdater", "ShapeActor", false, false);
        // HighlightButton is one of four "ColorButton" entries, along with ShadingButton,
        // FreeDrawFillColor and FreeDrawLineColor. HighlightList and UnderlineColorButton keep the
        // null control type.
        addCommand(commands, "HighlightButton", -1, "ColorButton", -1, -1, "HighlightButtonActor", "HighlightButtonUpdater", "EditActor", false, false);
        addCommand(commands, "NoPageNumber", R.string.IDS_NoPageNumber, null, -1, R.drawable.sm_nopagenumber, "NoPageNumberActor", "NoPageNumberUpdater", "InsertActor", false, false);
        addCommand(commands, "WsGradientPresetOutlineList", -1, null, -1, -1, "WsGradientPresetOutlineListActor", "WsGradientPresetOutlineListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsPenJoin3", -1, null, -1, R.drawable.sm_wspenjoin3, "WsPenJoin3Actor", "WsPenJoin3Updater", "ShapeWSActor", false, false);
        addCommand(commands, "ShadingApplyToCell", -1, null, -1, -1, "ShadingApplyToCellActor", "ShadingApplyToCellUpdater", "EditActor", false, false);
        addCommand(commands, "PenDashStyleList", -1, null, -1, -1, "PenDashStyleListActor", "PenDashStyleListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "Contents", R.string.IDS_Contents, null, -1, -1, "ContentsActor", "ContentsUpdater", "FileActor", false, false);
        addCommand(commands, "HomeWithControl", -1, null, -1, -1, "HomeWithControlActor", "HomeWithControlUpdater", "MoveActor", false, false);
        addCommand(commands, "FirstLineSpin", -1, null, -1, -1, "FirstLineSpinActor", "FirstLineSpinUpdater", "EditActor", false, false);
        addCommand(commands, "FullScreen", R.string.IDS_FullScreen, null, R.drawable.lg_fullscreen, R.drawable.sm_fullscreen, "FullScreenActor", "FullScreenUpdater", "ViewActor", false, false);
        addCommand(commands, "EndWithControl", -1, null, -1, -1, "EndWithControlActor", "EndWithControlUpdater", "MoveActor", false, false);
        addCommand(commands, "SetupSection", R.string.IDS_SetupSection, null, -1, -1, "SetupSectionActor", "SetupSectionUpdater", "FormatActor", false, false);
        // The WsColumn* commands have no labels or icons. The Column* commands in the same
        // FormatActor group (ColumnOne, ColumnTwo, ColumnThree, ColumnLeft, ColumnRight) each have
        // a label and a small icon.
        addCommand(commands, "WsColumnTwo", -1, null, -1, -1, "WsColumnTwoActor", "WsColumnTwoUpdater", "FormatActor", false, false);
        // Right carries IDS_Right, one of the three labelled movement commands.
        addCommand(commands, "Right", R.string.IDS_Right, null, -1, -1, "RightActor", "RightUpdater", "MoveActor", false, false);
        addCommand(commands, "CellEmptyBrush", -1, null, -1, -1, "CellEmptyBrushActor", "CellEmptyBrushUpdater", "TableActor", false, false);
        addCommand(commands, "TextDirectionRotate270", -1, null, -1, -1, "TextDirectionRotate270Actor", "TextDirectionRotate270Updater", "ViewActor", false, false);
        addCommand(commands, "HeaderRow", R.string.IDS_HeaderRow, null, -1, -1, "HeaderRowActor", "HeaderRowUpdater", "TableActor", false, false);
        addCommand(commands, "PageHeightSpin", -1, null, -1, -1, "PageHeightSpinActor", "PageHeightSpinUpdater", "ViewActor", false, false);
        // BreakSection uses the insertsectionbreak drawables. The four SectionBreak* variants have
        // only their own small icons.
        addCommand(commands, "BreakSection", R.string.IDS_BreakSection, null, R.drawable.lg_insertsectionbreak, R.drawable.sm_insertsectionbreak, "BreakSectionActor", "BreakSectionUpdater", "FormatActor", false, false);
        addCommand(commands, "PageDownWithControl", -1, null, -1, -1, "PageDownWithControlActor", "PageDownWithControlUpdater", "MoveActor", false, false);
        addCommand(commands, "ShadingApplyToTable", -1, null, -1, -1, "ShadingApplyToTableActor", "ShadingApplyToTableUpdater", "EditActor", false, false);
        addCommand(commands, "DisplayFinal", -1, null, -1, -1, "DisplayFinalActor", "DisplayFinalUpdater", "ReviewActor", false, false);
        addCommand(commands, "TextOutline", -1, null, -1, -1, "TextOutlineActor", "TextOutlineUpdater", "EditActor", false, false);
        // BackKey shares the KeyInputActor group only with EscapeKey.
        addCommand(commands, "BackKey", -1, null, -1, -1, "BackKeyActor", "BackKeyUpdater", "KeyInputActor", false, false);
        addCommand(commands, "InsertVertTextBox", R.string.IDS_InsertVertTextBox, null, -1, R.drawable.sm_insertverttextbox, "InsertVertTextBoxActor", "InsertVertTextBoxUpdater", "InsertActor", false, false);
        addCommand(commands, "PageMarginTopSpin", -1, null, -1, -1, "PageMarginTopSpinActor", "PageMarginTopSpinUpdater", "ViewActor", false, false);
        addCommand(commands, "IntegralList", -1, null, -1, -1, "IntegralListActor", "IntegralListUpdater", "EquationActor", false, false);
        addCommand(commands, "ColumnTwo", R.string.IDS_ColumnTwo, null, -1, R.drawable.sm_columntwo, "ColumnTwoActor", "ColumnTwoUpdater", "FormatActor", false, false);
        addCommand(commands, "PageSetUpApplyToCombo", -1, null, -1, -1, "PageSetUpApplyToComboActor", "PageSetUpApplyToComboUpdater", "ViewActor", false, false);
        addCommand(commands, "ShowAndHideComments", R.string.IDS_ShowAndHideComments, null, -1, -1, "ShowAndHideCommentsActor", "ShowAndHideCommentsUpdater", "ViewActor", false, false);
        addCommand(commands, "BracketList", -1, null, -1, -1, "BracketListActor", "BracketListUpdater", "EquationActor", false, false);
        // ToggleAnnotation is in InsertActor, not ViewActor like the other Toggle* commands. It
        // also sets the second flag.
        addCommand(commands, "ToggleAnnotation", R.string.IDS_ToggleAnnotation, null, R.drawable.lg_toggleannotation, R.drawable.sm_toggleannotation, "ToggleAnnotationActor", "ToggleAnnotationUpdater", "InsertActor", false, true);
        addCommand(commands, "BoxedFormulasList", -1, null, -1, -1, "BoxedFormulasListActor", "BoxedFormulasListUpdater", "EquationActor", false, false);
        addCommand(commands, "InsertPictureFromGallery", -1, null, -1, -1, "InsertPictureFromGalleryActor", "InsertPictureFromGalleryUpdater", "InsertActor", false, false);
        addCommand(commands, "CompoundTypeList", -1, null, -1, -1, "CompoundTypeListActor", "CompoundTypeListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "CasesAndStacksList", -1, null, -1, -1, "CasesAndStacksListActor", "CasesAndStacksListUpdater", "EquationActor", false, false);
        addCommand(commands, "AcceptAllChangesInDoc", R.string.IDS_AcceptAllChangesInDoc, null, -1, -1, "AcceptAllChangesInDocActor", "AcceptAllChangesInDocUpdater", "ReviewActor", false, false);
        addCommand(commands, "TableOptions", R.string.IDS_TableOptions, null, -1, -1, "TableOptionsActor", "TableOptionsUpdater", "TableActor", false, false);
        addCommand(commands, "ObjectPositionList", -1, null, -1, -1, "ObjectPositionListActor", "ObjectPositionListUpdater", "ShapeActor", false, false);
        addCommand(commands, "DifferentFirstPage", R.string.IDS_DifferentFirstPage, null, -1, -1, "DifferentFirstPageActor", "DifferentFirstPageUpdater", "InsertActor", false, false);
        addCommand(commands, "CloseTextToSpeech", -1, null, -1, -1, "CloseTextToSpeechActor", "CloseTextToSpeechUpdater", "ReviewActor", false, false);
        addCommand(commands, "InsertMemo", -1, null, -1, -1, "InsertMemoActor", "InsertMemoUpdater", "InsertActor", false, false);
        // InsertNewMemo is the only entry whose actor string does not follow its own name. It
        // names "InsertMemoActor", the same actor as InsertMemo just above, while keeping its own
        // InsertNewMemoUpdater. Renaming or splitting that actor has to cover both entries.
        addCommand(commands, "InsertNewMemo", -1, null, -1, -1, "InsertMemoActor", "InsertNewMemoUpdater", "InsertActor", false, false);
        addCommand(commands, "PenDashStyleButton", -1, null, -1, -1, "PenDashStyleButtonActor", "PenDashStyleButtonUpdater", "ShapeWSActor", false, false);
        // InsertWriteChartList belongs to the InsertActor group, not to ChartActor like the two
        // chart list commands.
        addCommand(commands, "InsertWriteChartList", -1, null, -1, -1, "InsertWriteChartListActor", "InsertWriteChartListUpdater", "InsertActor", false, false);
        addCommand(commands, "HomePageDlg", R.string.IDS_HomePageDlg, null, -1, -1, "HomePageDlgActor", "HomePageDlgUpdater", "FileActor", false, false);
        addCommand(commands, "TextDoubleStrikeOut", -1, null, -1, -1, "TextDoubleStrikeOutActor", "TextDoubleStrikeOutUpdater", "EditActor", false, false);
        addCommand(commands, "DictionaryLanguageSP", -1, null, -1, -1, "DictionaryLanguageSPActor", "DictionaryLanguageSPUpdater", "FileActor", false, false);
        addCommand(commands, "PageWidthSpin", -1, null, -1, -1, "PageWidthSpinActor", "PageWidthSpinUpdater", "ViewActor", false, false);
        addCommand(commands, "WsColumnOne", -1, null, -1, -1, "WsColumnOneActor", "WsColumnOneUpdater", "FormatActor", false, false);
        addCommand(commands, "LineSpacing1_15", R.string.IDS_LineSpacing1_15, null, -1, -1, "LineSpacing1_15Actor", "LineSpacing1_15Updater", "FormatActor", false, false);
        addCommand(commands, "DeleteHighlight", -1, null, -1, -1, "DeleteHighlightActor", "DeleteHighlightUpdater", "EditActor", false, false);
        addCommand(commands, "WsNeonCommand", -1, null, -1, -1, "WsNeonCommandActor", "WsNeonCommandUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ToggleSpace", R.string.IDS_ToggleSpace, null, -1, R.drawable.sm_togglespace, "ToggleSpaceActor", "ToggleSpaceUpdater", "ViewActor", false, false);
        addCommand(commands, "Zoom100", R.string.IDS_Zoom100, null, R.drawable.lg_zoom100, R.drawable.sm_zoom100, "Zoom100Actor", "Zoom100Updater", "ViewActor", false, false);
        addCommand(commands, "EmptyMatricesList", -1, null, -1, -1, "EmptyMatricesListActor", "EmptyMatricesListUpdater", "EquationActor", false, false);
        addCommand(commands, "ShowOnlyMemoAndFormat", R.string.IDS_ShowOnlyMemoAndFormat, null, -1, -1, "ShowOnlyMemoAndFormatActor", "ShowOnlyMemoAndFormatUpdater", "ReviewActor", false, false);
        addCommand(commands, "PlayAndPauseTextToSpeech", -1, null, -1, -1, "PlayAndPauseTextToSpeechActor", "PlayAndPauseTextToSpeechUpdater", "ReviewActor", false, false);
        // Dictionary has a label and a small icon and sits in ReviewActor. The per-language
        // DictionaryLanguage* entries are in FileActor.
        addCommand(commands, "Dictionary", R.string.IDS_Dictionary, null, -1, R.drawable.sm_dictionary, "DictionaryActor", "DictionaryUpdater", "ReviewActor", false, false);
        addCommand(commands, "PageBorderNoneButton", -1, null, -1, -1, "PageBorderNoneButtonActor", "PageBorderNoneButtonUpdater", "ViewActor", false, false);
        addCommand(commands, "CellDashStyleList", -1, null, -1, -1, "CellDashStyleListActor", "CellDashStyleListUpdater", "TableActor", false, false);
        addCommand(commands, "StyleTitle", R.string.IDS_StyleTitle, null, -1, -1, "StyleTitleActor", "StyleTitleUpdater", "FormatActor", false, false);
        addCommand(commands, "ArrowSymbolList", -1, null, -1, -1, "ArrowSymbolListActor", "ArrowSymbolListUpdater", "EquationActor", false, false);
        addCommand(commands, "PageMarginCustomDlg", -1, null, -1, -1, "PageMarginCustomDlgActor", "PageMarginCustomDlgUpdater", "ViewActor", false, false);
        addCommand(commands, "ColumnLeft", R.string.IDS_ColumnLeft, null, -1, R.drawable.sm_columnleft, "ColumnLeftActor", "ColumnLeftUpdater", "FormatActor", false, false);
        addCommand(commands, "LineSpacing2_5", R.string.IDS_LineSpacing2_5, null, -1, -1, "LineSpacing2_5Actor", "LineSpacing2_5Updater", "FormatActor", false, false);
        // PreviewNextPage reuses the lg_/sm_freedrawnext drawables. Changing those icons also
        // changes this preview button.
        addCommand(commands, "PreviewNextPage", -1, null, R.drawable.lg_freedrawnext, R.drawable.sm_freedrawnext, "PreviewNextPageActor", "PreviewNextPageUpdater", "FileActor", false, false);
        addCommand(commands, "UpWithShiftControl", -1, null, -1, -1, "UpWithShiftControlActor", "UpWithShiftControlUpdater", "MoveActor", false, false);
        addCommand(commands, "AlignMiddle", R.string.IDS_AlignMiddle, null, -1, R.drawable.sm_alignmiddle, "AlignMiddleActor", "AlignMiddleUpdater", "ShapeActor", false, false);
        addCommand(commands, "AlignRight", R.string.IDS_AlignRight, null, -1, R.drawable.sm_alignright, "AlignRightActor", "AlignRightUpdater", "ShapeActor", false, false);
        addCommand(commands, "AcceptAllChangesShown", R.string.IDS_AcceptAllChangesShown, null, -1, -1, "AcceptAllChangesShownActor", "AcceptAllChangesShownUpdater", "ReviewActor", false, false);
        addCommand(commands, "ReflectionCommand", -1, null, -1, -1, "ReflectionCommandActor", "ReflectionCommandUpdater", "ShapeWSActor", false, false);
        // ShadingButton uses the "ColorButton" control type. ShadingColorPicker and the
        // ShadingApplyTo* entries use null.
        addCommand(commands, "ShadingButton", -1, "ColorButton", -1, -1, "ShadingButtonActor", "ShadingButtonUpdater", "EditActor", false, false);
        addCommand(commands, "RemoveToc", R.string.IDS_RemoveToc, null, -1, R.drawable.sm_removetoc, "RemoveTocActor", "RemoveTocUpdater", "InsertActor", false, false);
        addCommand(commands, "RightWithControl", -1, null, -1, -1, "RightWithControlActor", "RightWithControlUpdater", "MoveActor", false, false);
        addCommand(commands, "EndArrowSizeStyleButton", -1, null, -1, -1, "EndArrowSizeStyleButtonActor", "EndArrowSizeStyleButtonUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsColumnLeft", -1, null, -1, -1, "WsColumnLeftActor", "WsColumnLeftUpdater", "FormatActor", false, false);
        addCommand(commands, "JoinTypeList", -1, null, -1, -1, "JoinTypeListActor", "JoinTypeListUpdater", "ShapeWSActor", false, false);
        // InsertFootnote sets the second flag. InsertEndnote, which has the same icon layout, does
        // not.
        addCommand(commands, "InsertFootnote", R.string.IDS_InsertFootnote, null, R.drawable.lg_insertfootnote, R.drawable.sm_insertfootnote, "InsertFootnoteActor", "InsertFootnoteUpdater", "InsertActor", false, true);
        addCommand(commands, "ShowInk", R.string.IDS_ShowInk, null, -1, -1, "ShowInkActor", "ShowInkUpdater", "ReviewActor", false, false);
        addCommand(commands, "ShadingApplyToText", -1, null, -1, -1, "ShadingApplyToTextActor", "ShadingApplyToTextUpdater", "EditActor", false, false);
        addCommand(commands, "AcceptChange", R.string.IDS_AcceptChange, null, -1, -1, "AcceptChangeActor", "AcceptChangeUpdater", "ReviewActor", false, false);
        // FreeDrawFillColor is one of the two free-draw colour commands passed as "ColorButton";
        // FreeDrawLineColor is the other.
        addCommand(commands, "FreeDrawFillColor", -1, "ColorButton", -1, -1, "FreeDrawFillColorActor", "FreeDrawFillColorUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "WaterMarkDlg", R.string.IDS_WaterMarkDlg, null, R.drawable.lg_watermarkdlg, R.drawable.sm_watermarkdlg, "WaterMarkDlgActor", "WaterMarkDlgUpdater", "ViewActor", false, false);
        addCommand(commands, "FreeDrawPenWidthStyleList", -1, null, -1, -1, "FreeDrawPenWidthStyleListActor", "FreeDrawPenWidthStyleListUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "ReviewLanguage", R.string.IDS_ReviewLanguage, null, -1, -1, "ReviewLanguageActor", "ReviewLanguageUpdater", "ReviewActor", false, false);
        addCommand(commands, "CellAlignmentTopRight", R.string.IDS_CellAlignmentTopRight, null, -1, R.drawable.sm_cellalignmenttopright, "CellAlignmentTopRightActor", "CellAlignmentTopRightUpdater", "TableActor", false, false);
        // ParaDecoSpace and ParaDecoBody set the second flag. NoParaDeco does not.
        addCommand(commands, "ParaDecoSpace", R.string.IDS_ParaDecoSpace, null, -1, R.drawable.sm_paradecospace, "ParaDecoSpaceActor", "ParaDecoSpaceUpdater", "FormatActor", false, true);
        addCommand(commands, "CellSolidPenList", -1, null, -1, -1, "CellSolidPenListActor", "CellSolidPenListUpdater", "TableActor", false, false);
        addCommand(commands, "CommonSubAndSuperscriptsList", -1, null, -1, -1, "CommonSubAndSuperscriptsListActor", "CommonSubAndSuperscriptsListUpdater", "EquationActor", false, false);
        addCommand(commands, "ProductsAndCo_ProductsList", -1, null, -1, -1, "ProductsAndCo_ProductsListActor", "ProductsAndCo_ProductsListUpdater", "EquationActor", false, false);
        addCommand(commands, "LineSpaceCombo", -1, null, -1, -1, "LineSpaceComboActor", "LineSpaceComboUpdater", "EditActor", false, false);
        addCommand(commands, "PreviousChange", R.string.IDS_PreviousChange, null, R.drawable.lg_previouschange, R.drawable.sm_previouschange, "PreviousChangeActor", "PreviousChangeUpdater", "ReviewActor", false, false);
        addCommand(commands, "BandedRows", R.string.IDS_BandedRows, null, -1, -1, "BandedRowsActor", "BandedRowsUpdater", "TableActor", false, false);
        addCommand(commands, "MultiLevelList", R.string.IDS_MultiLevelList, null, R.drawable.lg_multilevellist, R.drawable.sm_multilevellist, "MultiLevelListActor", "MultiLevelListUpdater", "FormatActor", false, false);
        addCommand(commands, "GoToDlg", -1, null, -1, -1, "GoToDlgActor", "GoToDlgUpdater", "EditActor", false, false);
        addCommand(commands, "AcceptAndMove", R.string.IDS_AcceptAndMove, null, -1, -1, "AcceptAndMoveActor", "AcceptAndMoveUpdater", "ReviewActor", false, false);
        addCommand(commands, "ObjectPropertyWs", R.string.IDS_ObjectPropertyWs, null, -1, -1, "ObjectPropertyWsActor", "ObjectPropertyWsUpdater", "ViewActor", false, false);
        addCommand(commands, "OtherLargeOperatorsList", -1, null, -1, -1, "OtherLargeOperatorsListActor", "OtherLargeOperatorsListUpdater", "EquationActor", false, false);
        addCommand(commands, "RightWithShiftControl", -1, null, -1, -1, "RightWithShiftControlActor", "RightWithShiftControlUpdater", "MoveActor", false, false);
        // NetfficeEdit is registered in FileActor with no label or icon; its name is used as it
        // stands in all three strings.
        addCommand(commands, "NetfficeEdit", -1, null, -1, -1, "NetfficeEditActor", "NetfficeEditUpdater", "FileActor", false, false);
        addCommand(commands, "Header", R.string.IDS_Header, null, -1, -1, "HeaderActor", "HeaderUpdater", "InsertActor", false, false);
        // BookmarkDlg has large and small icons but no label, like PageBordersDlg and
        // PreviewClose.
        addCommand(commands, "BookmarkDlg", -1, null, R.drawable.lg_bookmarkdlg, R.drawable.sm_bookmarkdlg, "BookmarkDlgActor", "BookmarkDlgUpdater", "InsertActor", false, false);
        addCommand(commands, "DeleteCell", R.string.IDS_DeleteCell, null, -1, -1, "DeleteCellActor", "DeleteCellUpdater", "TableActor", false, false);
        addCommand(commands, "BasicOperatorsList", -1, null, -1, -1, "BasicOperatorsListActor", "BasicOperatorsListUpdater", "EquationActor", false, false);
        // ProofreadMark uses the insertrevisiondlg drawables rather than drawables named after
        // itself.
        addCommand(commands, "ProofreadMark", R.string.IDS_ProofreadMark, null, R.drawable.lg_insertrevisiondlg, R.drawable.sm_insertrevisiondlg, "ProofreadMarkActor", "ProofreadMarkUpdater", "EditActor", false, false);
        addCommand(commands, "TrigFuncList", -1, null, -1, -1, "TrigFuncListActor", "TrigFuncListUpdater", "EquationActor", false, false);
        // BreakPage uses the insertpagebreak drawables, matching the naming used by BreakSection.
        addCommand(commands, "BreakPage", R.string.IDS_BreakPage, null, R.drawable.lg_insertpagebreak, R.drawable.sm_insertpagebreak, "BreakPageActor", "BreakPageUpdater", "FormatActor", false, false);
        // WriteChartList and WriteChartStyleList are the only entries in the ChartActor group.
        // InsertWriteChartList is registered under InsertActor.
        addCommand(commands, "WriteChartList", -1, null, -1, -1, "WriteChartListActor", "WriteChartListUpdater", "ChartActor", false, false);
        addCommand(commands, "PageMarginWide", R.string.IDS_PageMarginWide, null, -1, R.drawable.sm_pagemarginwide, "PageMarginWideActor", "PageMarginWideUpdater", "ViewActor", false, false);
        addCommand(commands, "PageMarginRightSpin", -1, null, -1, -1, "PageMarginRightSpinActor", "PageMarginRightSpinUpdater", "ViewActor", false, false);
        addCommand(commands, "WsColumnApplyToCombo", -1, null, -1, -1, "WsColumnApplyToComboActor", "WsColumnApplyToComboUpdater", "FormatActor", false, false);
        // PreviewPrevPage reuses the lg_/sm_freedrawprev drawables, mirroring PreviewNextPage.
        addCommand(commands, "PreviewPrevPage", -1, null, R.drawable.lg_freedrawprev, R.drawable.sm_freedrawprev, "PreviewPrevPageActor", "PreviewPrevPageUpdater", "FileActor", false, false);
        addCommand(commands, "EndMultiSelection", R.string.IDS_EndMultiSelection, null, -1, R.drawable.sm_endmultiselection, "EndMultiSelectionActor", "EndMultiSelectionUpdater", "EditActor", false, false);
        addCommand(commands, "PageMarginGutterCombo", -1, null, -1, -1, "PageMarginGutterComboActor", "PageMarginGutterComboUpdater", "ViewActor", false, false);
        addCommand(commands, "SharePicture", R.string.IDS_SharePicture, null, -1, -1, "SharePictureActor", "SharePictureUpdater", "EditActor", false, false);
        addCommand(commands, "SingleBracketList", -1, null, -1, -1, "SingleBracketListActor", "SingleBracketListUpdater", "EquationActor", false, false);
        addCommand(commands, "TextDirectionRotate90", -1, null, -1, -1, "TextDirectionRotate90Actor", "TextDirectionRotate90Updater", "ViewActor", false, false);
        addCommand(commands, "DifferentOddAndEven", R.string.IDS_DifferentOddAndEven, null, -1, -1, "DifferentOddAndEvenActor", "DifferentOddAndEvenUpdater", "InsertActor", false, false);
        addCommand(commands, "UndoList", -1, null, -1, -1, "UndoListActor", "UndoListUpdater", "EditActor", false, false);
        addCommand(commands, "SetupColumnsDlg", R.string.IDS_SetupColumnsDlg, null, -1, -1, "SetupColumnsDlgActor", "SetupColumnsDlgUpdater", "FormatActor", false, false);
        addCommand(commands, "InsertQuotation", R.string.IDS_InsertQuotation, null, -1, -1, "InsertQuotationActor", "InsertQuotationUpdater", "ReviewActor", false, false);
        addCommand(commands, "PreviousTextToSpeech", -1, null, -1, -1, "PreviousTextToSpeechActor", "PreviousTextToSpeechUpdater", "ReviewActor", false, false);
        addCommand(commands, "FreeDrawEmptyBrush", -1, null, -1, -1, "FreeDrawEmptyBrushActor", "FreeDrawEmptyBrushUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "AlignTop", R.string.IDS_AlignTop, null, -1, R.drawable.sm_aligntop, "AlignTopActor", "AlignTopUpdater", "ShapeActor", false, false);
        addCommand(commands, "CellOptionsDlg", -1, null, -1, -1, "CellOptionsDlgActor", "CellOptionsDlgUpdater", "TableActor", false, false);
        addCommand(commands, "PageMarginFooterSpin", -1, null, -1, -1, "PageMarginFooterSpinActor", "PageMarginFooterSpinUpdater", "ViewActor", false, false);
        addCommand(commands, "GreekLowerLettersSymbolList", -1, null, -1, -1, "GreekLowerLettersSymbolListActor", "GreekLowerLettersSymbolListUpdater", "EquationActor", false, false);
        // PageTopMargin is in the FileActor group. The PageMargin* commands are all in ViewActor.
        addCommand(commands, "PageTopMargin", -1, null, -1, -1, "PageTopMarginActor", "PageTopMarginUpdater", "FileActor", false, false);
        addCommand(commands, "ToggleUserDefineNewLine", R.string.IDS_ToggleUserDefineNewLine, null, -1, -1, "ToggleUserDefineNewLineActor", "ToggleUserDefineNewLineUpdater", "ViewActor", false, false);
        addCommand(commands, "LineSpacing3", R.string.IDS_LineSpacing3, null, -1, -1, "LineSpacing3Actor", "LineSpacing3Updater", "FormatActor", false, false);
        addCommand(commands, "LineSpacing1", R.string.IDS_LineSpacing1, null, -1, -1, "LineSpacing1Actor", "LineSpacing1Updater", "FormatActor", false, false);
        addCommand(commands, "LineSpacing2", R.string.IDS_LineSpacing2, null, -1, -1, "LineSpacing2Actor", "LineSpacing2Updater", "FormatActor", false, false);
        addCommand(commands, "RejectAndMove", R.string.IDS_RejectAndMove, null, -1, -1, "RejectAndMoveActor", "RejectAndMoveUpdater", "ReviewActor", false, false);
        addCommand(commands, "TextSmallCaps", -1, null, -1, -1, "TextSmallCapsActor", "TextSmallCapsUpdater", "EditActor", false, false);
        addCommand(commands, "UnderlineColorPicker", -1, null, -1, -1, "UnderlineColorPickerActor", "UnderlineColorPickerUpdater", "EditActor", false, false);
        addCommand(commands, "TextDirectionRotateAsian270", -1, null, -1, -1, "TextDirectionRotateAsian270Actor", "TextDirectionRotateAsian270Updater", "ViewActor", false, false);
        addCommand(commands, "UpWithControl", -1, null, -1, -1, "UpWithControlActor", "UpWithControlUpdater", "MoveActor", false, false);
        addCommand(commands, "BreakColumns", R.string.IDS_BreakColumns, null, -1, -1, "BreakColumnsActor", "BreakColumnsUpdater", "FormatActor", false, false);
        addCommand(commands, "CommonBinaryOperatorSymbolList", -1, null, -1, -1, "CommonBinaryOperatorSymbolListActor", "CommonBinaryOperatorSymbolListUpdater", "EquationActor", false, false);
        addCommand(commands, "CommonFuncList_2", -1, null, -1, -1, "CommonFuncList_2Actor", "CommonFuncList_2Updater", "EquationActor", false, false);
        addCommand(commands, "FontSpacingCombo", -1, null, -1, -1, "FontSpacingComboActor", "FontSpacingComboUpdater", "EditActor", false, false);
        addCommand(commands, "DeleteShading", -1, null, -1, -1, "DeleteShadingActor", "DeleteShadingUpdater", "EditActor", false, false);
        // ParaDecoBody is the last of the seven entries in this batch that set the second flag.
        addCommand(commands, "ParaDecoBody", R.string.IDS_ParaDecoBody, null, -1, R.drawable.sm_paradecobody, "ParaDecoBodyActor", "ParaDecoBodyUpdater", "FormatActor", false, true);
        addCommand(commands, "CommonBracketsList", -1, null, -1, -1, "CommonBracketsListActor", "CommonBracketsListUpdater", "EquationActor", false, false);
        addCommand(commands, "TablePropertiesDlg", -1, null, -1, -1, "TablePropertiesDlgActor", "TablePropertiesDlgUpdater", "TableActor", false, false);
        addCommand(commands, "InsertCrossReference", R.string.IDS_InsertCrossReference, null, -1, R.drawable.sm_insertcrossreference, "InsertCrossReferenceActor", "InsertCrossReferenceUpdater", "InsertActor", false, false);
        addCommand(commands, "EquationPresetList", -1, null, -1, -1, "EquationPresetListActor", "EquationPresetListUpdater", "EquationActor", false, false);
        addCommand(commands, "InsertClipartDlg", R.string.IDS_InsertClipartDlg, null, -1, -1, "InsertClipartDlgActor", "InsertClipartDlgUpdater", "InsertActor", false, false);
        // WriteChartStyleList is one of only two entries passing "List" as the control type. The
        // other is WriteTableStyleList. The many other *List commands pass null.
        addCommand(commands, "WriteChartStyleList", -1, "List", -1, -1, "WriteChartStyleListActor", "WriteChartStyleListUpdater", "ChartActor", false, false);
        addCommand(commands, "FooterPageNumberList", -1, null, -1, -1, "FooterPageNumberListActor", "FooterPageNumberListUpdater", "FormatActor", false, false);
        addCommand(commands, "FontPositionCombo", -1, null, -1, -1, "FontPositionComboActor", "FontPositionComboUpdater", "EditActor", false, false);
        addCommand(commands, "CompoundType", -1, null, -1, -1, "CompoundTypeActor", "CompoundTypeUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "BasicMathSymbolList", -1, null, -1, -1, "BasicMathSymbolListActor", "BasicMathSymbolListUpdater", "EquationActor", false, false);
        addCommand(commands, "CommonFuncList_1", -1, null, -1, -1, "CommonFuncList_1Actor", "CommonFuncList_1Updater", "EquationActor", false, false);
        // Center uses sm_wsalignmentmidcentered. The other cell alignments do not follow this
        // pattern, as noted at CellAlignmentBottomCenter.
        addCommand(commands, "CellAlignmentCenter", R.string.IDS_CellAlignmentCenter, null, -1, R.drawable.sm_wsalignmentmidcentered, "CellAlignmentCenterActor", "CellAlignmentCenterUpdater", "TableActor", false, false);
        // FreeDrawLineColor is the second free-draw "ColorButton" entry. The free-draw pen and
        // brush lists keep null.
        addCommand(commands, "FreeDrawLineColor", -1, "ColorButton", -1, -1, "FreeDrawLineColorActor", "FreeDrawLineColorUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "Up", -1, null, -1, -1, "UpActor", "UpUpdater", "MoveActor", false, false);
        addCommand(commands, "ColumnThree", R.string.IDS_ColumnThree, null, -1, R.drawable.sm_columnthree, "ColumnThreeActor", "ColumnThreeUpdater", "FormatActor", false, false);
        addCommand(commands, "NextTextToSpeech", -1, null, -1, -1, "NextTextToSpeechActor", "NextTextToSpeechUpdater", "ReviewActor", false, false);
        addCommand(commands, "NumberingList", -1, null, -1, -1, "NumberingListActor", "NumberingListUpdater", "FormatActor", false, false);
        addCommand(commands, "BeginArrowStyleList", -1, null, -1, -1, "BeginArrowStyleListActor", "BeginArrowStyleListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "RejectAllChangesShown", R.string.IDS_RejectAllChangesShown, null, -1, -1, "RejectAllChangesShownActor", "RejectAllChangesShownUpdater", "ReviewActor", false, false);
        addCommand(commands, "AddTextCombo", -1, null, -1, -1, "AddTextComboActor", "AddTextComboUpdater", "InsertActor", false, false);
        addCommand(commands, "BreakColumn", R.string.IDS_BreakColumn, null, -1, -1, "BreakColumnActor", "BreakColumnUpdater", "FormatActor", false, false);
        addCommand(commands, "CellPenWidthStyleList", -1, null, -1, -1, "CellPenWidthStyleListActor", "CellPenWidthStyleListUpdater", "TableActor", false, false);
        // The label here is IDS_HWriteAbout, without the "Dlg" that the command name has.
        addCommand(commands, "HWriteAboutDlg", R.string.IDS_HWriteAbout, null, -1, -1, "HWriteAboutDlgActor", "HWriteAboutDlgUpdater", "FileActor", false, false);
        addCommand(commands, "SectionBreakNextPage", -1, null, -1, R.drawable.sm_sectionbreaknextpage, "SectionBreakNextPageActor", "SectionBreakNextPageUpdater", "FormatActor", false, false);
        addCommand(commands, "NagatedRelationsSymbolList", -1, null, -1, -1, "NagatedRelationsSymbolListActor", "NagatedRelationsSymbolListUpdater", "EquationActor", false, false);
        addCommand(commands, "ShadowCommand", -1, null, -1, -1, "ShadowCommandActor", "ShadowCommandUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "EmptyBrushCommand", -1, null, -1, -1, "EmptyBrushCommandActor", "EmptyBrushCommandUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "DoubleStrike_ScriptSymbolList", -1, null, -1, -1, "DoubleStrike_ScriptSymbolListActor", "DoubleStrike_ScriptSymbolListUpdater", "EquationActor", false, false);
        addCommand(commands, "EndArrowStyleButton", -1, null, -1, -1, "EndArrowStyleButtonActor", "EndArrowStyleButtonUpdater", "ShapeWSActor", false, false);
        // PageBordersDlg carries icons without a label. The PageBorder* controls next to it carry
        // neither.
        addCommand(commands, "PageBordersDlg", -1, null, R.drawable.lg_pagebordersdlg, R.drawable.sm_pagebordersdlg, "PageBordersDlgActor", "PageBordersDlgUpdater", "ViewActor", false, false);
        addCommand(commands, "SectionBreakContinuous", -1, null, -1, R.drawable.sm_sectionbreakcontinuous, "SectionBreakContinuousActor", "SectionBreakContinuousUpdater", "FormatActor", false, false);
        addCommand(commands, "AllReviewers", R.string.IDS_AllReviewers, null, -1, -1, "AllReviewersActor", "AllReviewersUpdater", "ReviewActor", false, false);
        addCommand(commands, "AccentList", -1, null, -1, -1, "AccentListActor", "AccentListUpdater", "EquationActor", false, false);
        // WriteStyleDlg has no label or icons. The styledlg drawables are used by WriteStyleList.
        addCommand(commands, "WriteStyleDlg", -1, null, -1, -1, "WriteStyleDlgActor", "WriteStyleDlgUpdater", "FormatActor", false, false);
        // InFrontOfText is the only text-wrap entry with a large icon (lg_infrontoftext).
        addCommand(commands, "InFrontOfText", R.string.IDS_InFrontOfText, null, R.drawable.lg_infrontoftext, R.drawable.sm_infrontoftext, "InFrontOfTextActor", "InFrontOfTextUpdater", "ShapeActor", false, false);
        addCommand(commands, "ContourIntegralList", -1, null, -1, -1, "ContourIntegralListActor", "ContourIntegralListUpdater", "EquationActor", false, false);
        addCommand(commands, "InverseFuncList", -1, null, -1, -1, "InverseFuncListActor", "InverseFuncListUpdater", "EquationActor", false, false);
        addCommand(commands, "RadicalList_1", -1, null, -1, -1, "RadicalList_1Actor", "RadicalList_1Updater", "EquationActor", false, false);
        addCommand(commands, "RadicalList_2", -1, null, -1, -1, "RadicalList_2Actor", "RadicalList_2Updater", "EquationActor", false, false);
        addCommand(commands, "LimitAndLogList_1", -1, null, -1, -1, "LimitAndLogList_1Actor", "LimitAndLogList_1Updater", "EquationActor", false, false);
        addCommand(commands, "LimitAndLogList_2", -1, null, -1, -1, "LimitAndLogList_2Actor", "LimitAndLogList_2Updater", "EquationActor", false, false);
        addCommand(commands, "MultiSelection", R.string.IDS_MultiSelection, null, -1, -1, "MultiSelectionActor", "MultiSelectionUpdater", "EditActor", false, false);
        addCommand(commands, "ScriptSymbolList", -1, null, -1, -1, "ScriptSymbolListActor", "ScriptSymbolListUpdater", "EquationActor", false, false);
        addCommand(commands, "PageUpWithControl", -1, null, -1, -1, "PageUpWithControlActor", "PageUpWithControlUpdater", "MoveActor", false, false);
        addCommand(commands, "WsColumnThree", -1, null, -1, -1, "WsColumnThreeActor", "WsColumnThreeUpdater", "FormatActor", false, false);
        addCommand(commands, "FirstLineCombo", -1, null, -1, -1, "FirstLineComboActor", "FirstLineComboUpdater", "EditActor", false, false);
        addCommand(commands, "RemoveHyperlink", R.string.IDS_RemoveHyperlink, null, -1, R.drawable.sm_removehyperlink, "RemoveHyperlinkActor", "RemoveHyperlinkUpdater", "EditActor", false, false);
        addCommand(commands, "MatricesWidthBracketsList", -1, null, -1, -1, "MatricesWidthBracketsListActor", "MatricesWidthBracketsListUpdater", "EquationActor", false, false);
        addCommand(commands, "PageBorderLineTypeList", -1, null, -1, -1, "PageBorderLineTypeListActor", "PageBorderLineTypeListUpdater", "ViewActor", false, false);
        addCommand(commands, "DisplayOriginal", -1, null, -1, -1, "DisplayOriginalActor", "DisplayOriginalUpdater", "ReviewActor", false, false);
        addCommand(commands, "CellSolidBrushList", -1, null, -1, -1, "CellSolidBrushListActor", "CellSolidBrushListUpdater", "TableActor", false, false);
        addCommand(commands, "EmphasisMark", R.string.IDS_EmphasisMark, null, -1, -1, "EmphasisMarkActor", "EmphasisMarkUpdater", "EditActor", false, false);
        addCommand(commands, "BeginArrowSizeStyleButton", -1, null, -1, -1, "BeginArrowSizeStyleButtonActor", "BeginArrowSizeStyleButtonUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ShowAllRevisionsInInline", R.string.IDS_ShowAllRevisionsInInline, null, -1, -1, "ShowAllRevisionsInInlineActor", "ShowAllRevisionsInInlineUpdater", "ReviewActor", false, false);
        addCommand(commands, "TextEmboss", -1, null, -1, -1, "TextEmbossActor", "TextEmbossUpdater", "EditActor", false, false);
        addCommand(commands, "ToggleGridline", R.string.IDS_ToggleGridline, null, -1, -1, "ToggleGridlineActor", "ToggleGridlineUpdater", "ViewActor", false, false);
        addCommand(commands, "Status_Bar", R.string.IDS_Status_Bar, null, -1, -1, "Status_BarActor", "Status_BarUpdater", "ViewActor", false, false);
        addCommand(commands, "FractionList", -1, null, -1, -1, "FractionListActor", "FractionListUpdater", "EquationActor", false, false);
        addCommand(commands, "ShowComments", -1, null, -1, -1, "ShowCommentsActor", "ShowCommentsUpdater", "ReviewActor", false, false);
        // ToggleParagraph has the second flag set, alongside ToggleTab and ToggleFormatSymbol in
        // ViewActor.
        addCommand(commands, "ToggleParagraph", R.string.IDS_ToggleParagraph, null, R.drawable.lg_toggleparagraph, R.drawable.sm_toggleparagraph, "ToggleParagraphActor", "ToggleParagraphUpdater", "ViewActor", false, true);
        addCommand(commands, "DeleteTable", R.string.IDS_DeleteTable, null, -1, R.drawable.sm_deletetable, "DeleteTableActor", "DeleteTableUpdater", "TableActor", false, false);
        addCommand(commands, "BeginArrowSizeStyleList", -1, null, -1, -1, "BeginArrowSizeStyleListActor", "BeginArrowSizeStyleListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "SubAndSuperscriptsList", -1, null, -1, -1, "SubAndSuperscriptsListActor", "SubAndSuperscriptsListUpdater", "EquationActor", false, false);
        addCommand(commands, "ShowKeyboard", R.string.IDS_ShowKeyboard, null, -1, -1, "ShowKeyboardActor", "ShowKeyboardUpdater", "EditActor", false, false);
        addCommand(commands, "LeftWithShiftControl", -1, null, -1, -1, "LeftWithShiftControlActor", "LeftWithShiftControlUpdater", "MoveActor", false, false);
        // FreeDrawClose is the only FreeDrawActor entry with a label.
        addCommand(commands, "FreeDrawClose", R.string.IDS_FreeDrawClose, null, -1, -1, "FreeDrawCloseActor", "FreeDrawCloseUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "TextDirectionHorizontal", -1, null, -1, -1, "TextDirectionHorizontalActor", "TextDirectionHorizontalUpdater", "ViewActor", false, false);
        addCommand(commands, "HeaderPageNumberList", -1, null, -1, -1, "HeaderPageNumberListActor", "HeaderPageNumberListUpdater", "FormatActor", false, false);
        addCommand(commands, "OpenHyperlink", R.string.IDS_OpenHyperlink, null, -1, R.drawable.sm_openhyperlink, "OpenHyperlinkActor", "OpenHyperlinkUpdater", "EditActor", false, false);
        addCommand(commands, "ImageDefaultEffect", -1, null, -1, -1, "ImageDefaultEffectActor", "ImageDefaultEffectUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "DictionaryLanguageJA", -1, null, -1, -1, "DictionaryLanguageJAActor", "DictionaryLanguageJAUpdater", "FileActor", false, false);
        addCommand(commands, "PageMarginModerate", R.string.IDS_PageMarginModerate, null, -1, R.drawable.sm_pagemarginmoderate, "PageMarginModerateActor", "PageMarginModerateUpdater", "ViewActor", false, false);
        addCommand(commands, "StyleHeading1", R.string.IDS_StyleHeading1, null, -1, -1, "StyleHeading1Actor", "StyleHeading1Updater", "FormatActor", false, false);
        addCommand(commands, "FontScaleCombo", -1, null, -1, -1, "FontScaleComboActor", "FontScaleComboUpdater", "EditActor", false, false);
        addCommand(commands, "StyleHeading2", R.string.IDS_StyleHeading2, null, -1, -1, "StyleHeading2Actor", "StyleHeading2Updater", "FormatActor", false, false);
        addCommand(commands, "StyleHeading3", R.string.IDS_StyleHeading3, null, -1, -1, "StyleHeading3Actor", "StyleHeading3Updater", "FormatActor", false, false);
        addCommand(commands, "FreeDrawSolidBrushList", -1, null, -1, -1, "FreeDrawSolidBrushListActor", "FreeDrawSolidBrushListUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "BeginArrowStyleButton", -1, null, -1, -1, "BeginArrowStyleButtonActor", "BeginArrowStyleButtonUpdater", "ShapeWSActor", false, false);
        // InsertEndnote passes large and small icons like InsertFootnote but leaves the second
        // flag false.
        addCommand(commands, "InsertEndnote", R.string.IDS_InsertEndnote, null, R.drawable.lg_insertendnote, R.drawable.sm_insertendnote, "InsertEndnoteActor", "InsertEndnoteUpdater", "InsertActor", false, false);
        // The pen cap entries are listed 3, 1, 2. Each has its own small icon, and none of the
        // three has a label.
        addCommand(commands, "WsPenCap3", -1, null, -1, R.drawable.sm_wspencap3, "WsPenCap3Actor", "WsPenCap3Updater", "ShapeWSActor", false, false);
        addCommand(commands, "WsPenCap1", -1, null, -1, R.drawable.sm_wspencap1, "WsPenCap1Actor", "WsPenCap1Updater", "ShapeWSActor", false, false);
        addCommand(commands, "WsPenCap2", -1, null, -1, R.drawable.sm_wspencap2, "WsPenCap2Actor", "WsPenCap2Updater", "ShapeWSActor", false, false);
        addCommand(commands, "DownWithControl", -1, null, -1, -1, "DownWithControlActor", "DownWithControlUpdater", "MoveActor", false, false);
        addCommand(commands, "SectionBreakEvenPage", -1, null, -1, R.drawable.sm_sectionbreakevenpage, "SectionBreakEvenPageActor", "SectionBreakEvenPageUpdater", "FormatActor", false, false);
        addCommand(commands, "RejectChange", R.string.IDS_RejectChange, null, -1, -1, "RejectChangeActor", "RejectChangeUpdater", "ReviewActor", false, false);
        addCommand(commands, "German_ScriptSymbolList", -1, null, -1, -1, "German_ScriptSymbolListActor", "German_ScriptSymbolListUpdater", "EquationActor", false, false);
        addCommand(commands, "DownWithShift", -1, null, -1, -1, "DownWithShiftActor", "DownWithShiftUpdater", "MoveActor", false, false);
        addCommand(commands, "DifferentialList", -1, null, -1, -1, "DifferentialListActor", "DifferentialListUpdater", "EquationActor", false, false);
        addCommand(commands, "CommonOperatorStructuresList", -1, null, -1, -1, "CommonOperatorStructuresListActor", "CommonOperatorStructuresListUpdater", "EquationActor", false, false);
        addCommand(commands, "CommonRelationalOperatorSymbolList", -1, null, -1, -1, "CommonRelationalOperatorSymbolListActor", "CommonRelationalOperatorSymbolListUpdater", "EquationActor", false, false);
        addCommand(commands, "GeometrySymbolList", -1, null, -1, -1, "GeometrySymbolListActor", "GeometrySymbolListUpdater", "EquationActor", false, false);
        addCommand(commands, "OpenInsertedFile", R.string.IDS_OpenInsertedFile, null, -1, -1, "OpenInsertedFileActor", "OpenInsertedFileUpdater", "InsertActor", false, false);
        addCommand(commands, "SpacingBeforeSpin", -1, null, -1, -1, "SpacingBeforeSpinActor", "SpacingBeforeSpinUpdater", "EditActor", false, false);
        // TopCenter follows the same sm_wsalignment* naming as BottomCenter and Center.
        addCommand(commands, "CellAlignmentTopCenter", R.string.IDS_CellAlignmentTopCenter, null, -1, R.drawable.sm_wsalignmenttopcentered, "CellAlignmentTopCenterActor", "CellAlignmentTopCenterUpdater", "TableActor", false, false);
        addCommand(commands, "LeftWithShift", -1, null, -1, -1, "LeftWithShiftActor", "LeftWithShiftUpdater", "MoveActor", false, false);
        addCommand(commands, "HomeWithShift", -1, null, -1, -1, "HomeWithShiftActor", "HomeWithShiftUpdater", "MoveActor", false, false);
        // WriteTableStyleList passes "List", as WriteChartStyleList does. It is the only table
        // entry with a non-null control type.
        addCommand(commands, "WriteTableStyleList", -1, "List", -1, -1, "WriteTableStyleListActor", "WriteTableStyleListUpdater", "TableActor", false, false);
        // EditMemoDlg is the only entry in the ToolActor group. InsertMemo, InsertNewMemo and
        // ShowAllMemoList are in InsertActor.
        addCommand(commands, "EditMemoDlg", -1, null, -1, -1, "EditMemoDlgActor", "EditMemoDlgUpdater", "ToolActor", false, false);
        addCommand(commands, "PenWidthSpin", -1, null, -1, -1, "PenWidthSpinActor", "PenWidthSpinUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "PasteProperty", R.string.IDS_PasteProperty, null, R.drawable.lg_pasteproperty, R.drawable.sm_pasteproperty, "PastePropertyActor", "PastePropertyUpdater", "FileActor", false, false);
        addCommand(commands, "MarkupAreaHighlight", R.string.IDS_MarkupAreaHighlight, null, -1, -1, "MarkupAreaHighlightActor", "MarkupAreaHighlightUpdater", "ReviewActor", false, false);
        addCommand(commands, "PageBorderColorPicker", -1, null, -1, -1, "PageBorderColorPickerActor", "PageBorderColorPickerUpdater", "ViewActor", false, false);
        addCommand(commands, "WsColumnLineBitween", -1, null, -1, -1, "WsColumnLineBitweenActor", "WsColumnLineBitweenUpdater", "FormatActor", false, false);
        addCommand(commands, "WsColumnRight", -1, null, -1, -1, "WsColumnRightActor", "WsColumnRightUpdater", "FormatActor", false, false);
        addCommand(commands, "IndentRightSpin", -1, null, -1, -1, "IndentRightSpinActor", "IndentRightSpinUpdater", "EditActor", false, false);
        addCommand(commands, "AddText", R.string.IDS_AddText, null, -1, R.drawable.sm_addtext, "AddTextActor", "AddTextUpdater", "InsertActor", false, false);
        addCommand(commands, "LeftWithControl", -1, null, -1, -1, "LeftWithControlActor", "LeftWithControlUpdater", "MoveActor", false, false);
        addCommand(commands, "InsertCustomBullet", -1, null, -1, -1, "InsertCustomBulletActor", "InsertCustomBulletUpdater", "FormatActor", false, false);
        addCommand(commands, "ImageFormat", R.string.IDS_ImageFormat, null, -1, -1, "ImageFormatActor", "ImageFormatUpdater", "ShapeActor", false, false);
        addCommand(commands, "ShowRevisionsInBalloons", R.string.IDS_ShowRevisionsInBalloons, null, -1, -1, "ShowRevisionsInBalloonsActor", "ShowRevisionsInBalloonsUpdater", "ReviewActor", false, false);
        addCommand(commands, "AlignToMargin", R.string.IDS_AlignToMargin, null, -1, -1, "AlignToMarginActor", "AlignToMarginUpdater", "ShapeActor", false, false);
        addCommand(commands, "DownWithShiftControl", -1, null, -1, -1, "DownWithShiftControlActor", "DownWithShiftControlUpdater", "MoveActor", false, false);
        addCommand(commands, "FontPositionSpin", -1, null, -1, -1, "FontPositionSpinActor", "FontPositionSpinUpdater", "EditActor", false, false);
        addCommand(commands, "HighlightUpdate", R.string.IDS_HighlightUpdate, null, -1, -1, "HighlightUpdateActor", "HighlightUpdateUpdater", "ReviewActor", false, false);
        addCommand(commands, "PageUp", -1, null, -1, -1, "PageUpActor", "PageUpUpdater", "MoveActor", false, false);
        addCommand(commands, "CellAlignmentBottomLeft", R.string.IDS_CellAlignmentBottomLeft, null, -1, R.drawable.sm_cellalignmentbottomleft, "CellAlignmentBottomLeftActor", "CellAlignmentBottomLeftUpdater", "TableActor", false, false);
        addCommand(commands, "PageBorderApplyToCombo", -1, null, -1, -1, "PageBorderApplyToComboActor", "PageBorderApplyToComboUpdater", "ViewActor", false, false);
        addCommand(commands, "ShowFormatChange", -1, null, -1, -1, "ShowFormatChangeActor", "ShowFormatChangeUpdater", "ReviewActor", false, false);
        addCommand(commands, "OperatorStructuresList", -1, null, -1, -1, "OperatorStructuresListActor", "OperatorStructuresListUpdater", "EquationActor", false, false);
        addCommand(commands, "RecentBulletsList", -1, null, -1, -1, "RecentBulletsListActor", "RecentBulletsListUpdater", "FormatActor", false, false);
        addCommand(commands, "TopAndBottom", R.string.IDS_TopAndBottom, null, -1, R.drawable.sm_topandbottom, "TopAndBottomActor", "TopAndBottomUpdater", "ShapeActor", false, false);
        addCommand(commands, "ReviewersList", -1, null, -1, -1, "ReviewersListActor", "ReviewersListUpdater", "ReviewActor", false, false);
        addCommand(commands, "ZoomFit", R.string.IDS_ZoomFit, null, R.drawable.lg_zoomfit, R.drawable.sm_zoomfit, "ZoomFitActor", "ZoomFitUpdater", "ViewActor", false, false);
        addCommand(commands, "SoftEdgeCommand", -1, null, -1, -1, "SoftEdgeCommandActor", "SoftEdgeCommandUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "EmptyEquation", -1, null, -1, -1, "EmptyEquationActor", "EmptyEquationUpdater", "EquationActor", false, false);
        addCommand(commands, "DictionaryLanguageCH", -1, null, -1, -1, "DictionaryLanguageCHActor", "DictionaryLanguageCHUpdater", "FileActor", false, false);
        addCommand(commands, "ToggleHiddenText", R.string.IDS_ToggleHiddenText, null, -1, -1, "ToggleHiddenTextActor", "ToggleHiddenTextUpdater", "ViewActor", false, false);
        addCommand(commands, "AlignToPage", R.string.IDS_AlignToPage, null, -1, -1, "AlignToPageActor", "AlignToPageUpdater", "ShapeActor", false, false);
        addCommand(commands, "DictionaryLanguageFR", -1, null, -1, -1, "DictionaryLanguageFRActor", "DictionaryLanguageFRUpdater", "FileActor", false, false);
        addCommand(commands, "TrackChanges", R.string.IDS_TrackChanges, null, R.drawable.lg_trackchanges, R.drawable.sm_trackchanges, "TrackChangesActor", "TrackChangesUpdater", "ReviewActor", false, false);
        addCommand(commands, "CommonLargeOperatorsList", -1, null, -1, -1, "CommonLargeOperatorsListActor", "CommonLargeOperatorsListUpdater", "EquationActor", false, false);
        addCommand(commands, "UpWithShift", -1, null, -1, -1, "UpWithShiftActor", "UpWithShiftUpdater", "MoveActor", false, false);
        addCommand(commands, "PageSizeCombo", -1, null, -1, -1, "PageSizeComboActor", "PageSizeComboUpdater", "ViewActor", false, false);
        addCommand(commands, "NextChange", R.string.IDS_NextChange, null, R.drawable.lg_nextchange, R.drawable.sm_nextchange, "NextChangeActor", "NextChangeUpdater", "ReviewActor", false, false);
        addCommand(commands, "ShapeFormat", R.string.IDS_ShapeFormat, null, -1, -1, "ShapeFormatActor", "ShapeFormatUpdater", "ShapeActor", false, false);
        addCommand(commands, "EndWithShift", -1, null, -1, -1, "EndWithShiftActor", "EndWithShiftUpdater", "MoveActor", false, false);
        addCommand(commands, "AlignBottom", R.string.IDS_AlignBottom, null, -1, R.drawable.sm_alignbottom, "AlignBottomActor", "AlignBottomUpdater", "ShapeActor", false, false);
        addCommand(commands, "Preview", R.string.IDS_Preview, null, R.drawable.lg_preview, R.drawable.sm_preview, "PreviewActor", "PreviewUpdater", "FileActor", false, false);
        addCommand(commands, "JoinType", -1, null, -1, -1, "JoinTypeActor", "JoinTypeUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "DictionaryLanguageEN", -1, null, -1, -1, "DictionaryLanguageENActor", "DictionaryLanguageENUpdater", "FileActor", false, false);
        addCommand(commands, "UnderlineColorButton", -1, null, -1, -1, "UnderlineColorButtonActor", "UnderlineColorButtonUpdater", "EditActor", false, false);
        addCommand(commands, "BracketsWithSeparatorsList", -1, null, -1, -1, "BracketsWithSeparatorsListActor", "BracketsWithSeparatorsListUpdater", "EquationActor", false, false);
        addCommand(commands, "KeyboardLock", R.string.IDS_KeyboardLock, null, -1, -1, "KeyboardLockActor", "KeyboardLockUpdater", "EditActor", false, false);
        // InduceEditor is the last entry. After it, the whole batch is handed to this.commands in
        // one step.
        addCommand(commands, "InduceEditor", -1, null, -1, -1, "InduceEditorActor", "InduceEditorUpdater", "FileActor", false, false);

        // This is the only place the batch reaches this.commands. Each call builds a fresh
        // Commands and adds it, so calling the method twice adds a second batch with the same
        // names. Nothing here removes the earlier one.
        this.commands.add(commands);
    }

    /**
     * Fills the inherited indexedCommands table. Every entry uses the same text for the key and
     * for the R.drawable field, so a renamed icon needs both changed together. The compiler
     * catches a missing drawable field but not a mistyped key string. This method only adds
     * entries and never removes any. Running it again puts the same pairs back with the same
     * values.
     */
    @Override
    public void initLayout() {
        // The sm_ and lg_ entries for a command do not always share a suffix. Here the small undo
        // icon is sm_mb_undo while the large one is lg_freedrawundo. Callers must look up the
        // exact key rather than swap the prefix.
        indexedCommands.put("sm_mb_undo", R.drawable.sm_mb_undo);
        indexedCommands.put("lg_freedrawundo", R.drawable.lg_freedrawundo);
        // Many names are registered with only one prefix, as sm_saveaspdfdlg is here. Having an
        // sm_ key does not mean an lg_ key exists, and the reverse holds too.
        indexedCommands.put("sm_saveaspdfdlg", R.drawable.sm_saveaspdfdlg);
        // sm_zoomwidth and lg_zoomwidth are registered again further down with the same drawables.
        // If one copy is ever pointed at a different icon, the result depends on how
        // indexedCommands treats a repeated key. Keep every copy in step.
        indexedCommands.put("sm_zoomwidth", R.drawable.sm_zoomwidth);
        indexedCommands.put("lg_zoomwidth", R.drawable.lg_zoomwidth);
        // sm_emptybrush is put again many times below, always with R.drawable.sm_emptybrush.
        // Deleting any single copy leaves the result unchanged as long as another copy remains.
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_finddlg", R.drawable.sm_finddlg);
        indexedCommands.put("lg_finddlg", R.drawable.lg_finddlg);
        indexedCommands.put("sm_alignstylebottom", R.drawable.sm_alignstylebottom);
        indexedCommands.put("sm_aligncenter", R.drawable.sm_aligncenter);
        indexedCommands.put("sm_vertchartaxistitle", R.drawable.sm_vertchartaxistitle);
        indexedCommands.put("sm_shapebevellist", R.drawable.sm_shapebevellist);
        indexedCommands.put("sm_sendfiledlg", R.drawable.sm_sendfiledlg);
        indexedCommands.put("lg_sendfiledlg", R.drawable.lg_sendfiledlg);
        indexedCommands.put("sm_headerlist", R.drawable.sm_headerlist);
        indexedCommands.put("lg_headerlist", R.drawable.lg_headerlist);
        indexedCommands.put("sm_alignleft", R.drawable.sm_alignleft);
        indexedCommands.put("sm_textshadow", R.drawable.sm_textshadow);
        indexedCommands.put("sm_insertsymboldlg", R.drawable.sm_insertsymboldlg);
        indexedCommands.put("lg_insertsymboldlg", R.drawable.lg_insertsymboldlg);
        indexedCommands.put("sm_alignhorizspaceequal", R.drawable.sm_alignhorizspaceequal);
        indexedCommands.put("sm_originpicture", R.drawable.sm_originpicture);
        indexedCommands.put("lg_originpicture", R.drawable.lg_originpicture);
        indexedCommands.put("sm_tohanjadlg", R.drawable.sm_tohanjadlg);
        indexedCommands.put("lg_tohanjadlg", R.drawable.lg_tohanjadlg);
        indexedCommands.put("sm_togglepagenumber", R.drawable.sm_togglepagenumber);
        indexedCommands.put("lg_togglepagenumber", R.drawable.lg_togglepagenumber);
        indexedCommands.put("lg_columnlist", R.drawable.lg_columnlist);
        indexedCommands.put("sm_specialpastedlg", R.drawable.sm_specialpastedlg);
        indexedCommands.put("lg_specialpastedlg", R.drawable.lg_specialpastedlg);
        indexedCommands.put("sm_notablestyle", R.drawable.sm_notablestyle);
        indexedCommands.put("lg_notablestyle", R.drawable.lg_notablestyle);
        indexedCommands.put("sm_hiderow", R.drawable.sm_hiderow);
        indexedCommands.put("lg_hiderow", R.drawable.lg_hiderow);
        indexedCommands.put("sm_selectcell", R.drawable.sm_selectcell);
        indexedCommands.put("lg_selectcell", R.drawable.lg_selectcell);
        indexedCommands.put("sm_underline", R.drawable.sm_underline);
        indexedCommands.put("sm_rotate90", R.drawable.sm_rotate90);
        indexedCommands.put("lg_rotate90", R.drawable.lg_rotate90);
        indexedCommands.put("sm_insertfreedraw", R.drawable.sm_insertfreedraw);
        indexedCommands.put("lg_insertfreedraw", R.drawable.lg_insertfreedraw);
        indexedCommands.put("sm_wsalignmentright", R.drawable.sm_wsalignmentright);
        indexedCommands.put("sm_wsalignmentbottomcentered", R.drawable.sm_wsalignmentbottomcentered);
        indexedCommands.put("sm_sharetext", R.drawable.sm_sharetext);
        indexedCommands.put("sm_tableborder", R.drawable.sm_tableborder);
        indexedCommands.put("lg_tableborder", R.drawable.lg_tableborder);
        indexedCommands.put("sm_showallmemo", R.drawable.sm_showallmemo);
        indexedCommands.put("lg_showallmemo", R.drawable.lg_showallmemo);
        indexedCommands.put("sm_hyperlinkdlg", R.drawable.sm_hyperlinkdlg);
        indexedCommands.put("lg_hyperlinkdlg", R.drawable.lg_hyperlinkdlg);
        indexedCommands.put("sm_insertrow", R.drawable.sm_insertrow);
        indexedCommands.put("lg_insertrow", R.drawable.lg_insertrow);
        indexedCommands.put("sm_inserthoriztextbox", R.drawable.sm_inserthoriztextbox);
        indexedCommands.put("lg_inserthoriztextbox", R.drawable.lg_inserthoriztextbox);
        indexedCommands.put("sm_subscript", R.drawable.sm_subscript);
        // This repeats the sm_emptybrush entry above with the same drawable, so the line order
        // does not change what the key maps to.
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_chartlist", R.drawable.sm_chartlist);
        indexedCommands.put("lg_chartlist", R.drawable.lg_chartlist);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_applytableoption", R.drawable.sm_applytableoption);
        indexedCommands.put("lg_applytableoption", R.drawable.lg_applytableoption);
        indexedCommands.put("sm_savedlg", R.drawable.sm_savedlg);
        indexedCommands.put("lg_savedlg", R.drawable.lg_savedlg);
        indexedCommands.put("sm_fillcolor", R.drawable.sm_fillcolor);
        indexedCommands.put("lg_fillcolor", R.drawable.lg_fillcolor);
        indexedCommands.put("sm_portrait", R.drawable.sm_portrait);
        indexedCommands.put("lg_portrait", R.drawable.lg_portrait);
        indexedCommands.put("sm_objectpropertydlg", R.drawable.sm_objectpropertydlg);
        indexedCommands.put("sm_splitcell", R.drawable.sm_splitcell);
        indexedCommands.put("lg_splitcell", R.drawable.lg_splitcell);
        indexedCommands.put("sm_croptoshapegroup", R.drawable.sm_croptoshapegroup);
        indexedCommands.put("sm_symbolbullet", R.drawable.sm_symbolbullet);
        indexedCommands.put("lg_symbolbullet", R.drawable.lg_symbolbullet);
        indexedCommands.put("sm_templatedlg", R.drawable.sm_templatedlg);
        indexedCommands.put("sm_wsalignmentcenter", R.drawable.sm_wsalignmentcenter);
        indexedCommands.put("sm_picturechange", R.drawable.sm_picturechange);
        indexedCommands.put("lg_picturechange", R.drawable.lg_picturechange);
        indexedCommands.put("sm_insertrownext", R.drawable.sm_insertrownext);
        indexedCommands.put("sm_arrowstylelist", R.drawable.sm_arrowstylelist);
        indexedCommands.put("sm_orderfront", R.drawable.sm_orderfront);
        // sm_exit and lg_exit appear here and twice more below, each time with identical values.
        // An icon change for this command must be made in all three places.
        indexedCommands.put("sm_exit", R.drawable.sm_exit);
        indexedCommands.put("lg_exit", R.drawable.lg_exit);
        indexedCommands.put("sm_camerapicture", R.drawable.sm_camerapicture);
        indexedCommands.put("sm_hidecol", R.drawable.sm_hidecol);
        indexedCommands.put("sm_moveheader", R.drawable.sm_moveheader);
        indexedCommands.put("lg_moveheader", R.drawable.lg_moveheader);
        indexedCommands.put("sm_orderback", R.drawable.sm_orderback);
        // sm_undo is a separate key from sm_mb_undo above. Both stay registered, and each has its
        // own drawable.
        indexedCommands.put("sm_undo", R.drawable.sm_undo);
        indexedCommands.put("sm_printdlg", R.drawable.sm_printdlg);
        indexedCommands.put("lg_printdlg", R.drawable.lg_printdlg);
        indexedCommands.put("sm_alignstyletop", R.drawable.sm_alignstyletop);
        indexedCommands.put("sm_insertchartlist", R.drawable.sm_insertchartlist);
        indexedCommands.put("lg_insertchartlist", R.drawable.lg_insertchartlist);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_insertverttextbox", R.drawable.sm_insertverttextbox);
        indexedCommands.put("sm_ungroup", R.drawable.sm_ungroup);
        indexedCommands.put("sm_flipy", R.drawable.sm_flipy);
        indexedCommands.put("sm_configdlg", R.drawable.sm_configdlg);
        indexedCommands.put("lg_configdlg", R.drawable.lg_configdlg);
        indexedCommands.put("sm_outlinecolor", R.drawable.sm_outlinecolor);
        indexedCommands.put("lg_outlinecolor", R.drawable.lg_outlinecolor);
        indexedCommands.put("sm_flipx", R.drawable.sm_flipx);
        indexedCommands.put("sm_chartstylelist", R.drawable.sm_chartstylelist);
        indexedCommands.put("lg_chartstylelist", R.drawable.lg_chartstylelist);
        indexedCommands.put("sm_italic", R.drawable.sm_italic);
        indexedCommands.put("sm_shapeglowlist", R.drawable.sm_shapeglowlist);
        indexedCommands.put("sm_docinfodlg", R.drawable.sm_docinfodlg);
        indexedCommands.put("lg_docinfodlg", R.drawable.lg_docinfodlg);
        indexedCommands.put("sm_removerow", R.drawable.sm_removerow);
        indexedCommands.put("lg_removerow", R.drawable.lg_removerow);
        indexedCommands.put("sm_wsalignmentboth", R.drawable.sm_wsalignmentboth);
        indexedCommands.put("sm_new", R.drawable.sm_new);
        indexedCommands.put("lg_new", R.drawable.lg_new);
        indexedCommands.put("sm_setuppagedlg", R.drawable.sm_setuppagedlg);
        indexedCommands.put("lg_setuppagedlg", R.drawable.lg_setuppagedlg);
        indexedCommands.put("sm_linespacelist", R.drawable.sm_linespacelist);
        indexedCommands.put("lg_linespacelist", R.drawable.lg_linespacelist);
        indexedCommands.put("sm_shapereflectionlist", R.drawable.sm_shapereflectionlist);
        indexedCommands.put("sm_horizchartaxis", R.drawable.sm_horizchartaxis);
        indexedCommands.put("sm_camerapicture", R.drawable.sm_camerapicture);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_headerfooterdlg", R.drawable.sm_headerfooterdlg);
        indexedCommands.put("lg_headerfooterdlg", R.drawable.lg_headerfooterdlg);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_chartcolorlist", R.drawable.sm_chartcolorlist);
        indexedCommands.put("lg_chartcolorlist", R.drawable.lg_chartcolorlist);
        indexedCommands.put("sm_zoom100", R.drawable.sm_zoom100);
        indexedCommands.put("lg_zoom100", R.drawable.lg_zoom100);
        indexedCommands.put("sm_changechartrowcol", R.drawable.sm_changechartrowcol);
        indexedCommands.put("lg_changechartrowcol", R.drawable.lg_changechartrowcol);
        indexedCommands.put("sm_paraleft", R.drawable.sm_paraleft);
        indexedCommands.put("sm_dictionary", R.drawable.sm_dictionary);
        indexedCommands.put("sm_prevmemo", R.drawable.sm_prevmemo);
        indexedCommands.put("lg_prevmemo", R.drawable.lg_prevmemo);
        indexedCommands.put("sm_editmemo", R.drawable.sm_editmemo);
        indexedCommands.put("sm_insertrowprev", R.drawable.sm_insertrowprev);
        indexedCommands.put("sm_alignmiddle", R.drawable.sm_alignmiddle);
        indexedCommands.put("sm_alignright", R.drawable.sm_alignright);
        indexedCommands.put("sm_removecol", R.drawable.sm_removecol);
        indexedCommands.put("lg_removecol", R.drawable.lg_removecol);
        indexedCommands.put("sm_aligncellhorizspaceequal", R.drawable.sm_aligncellhorizspaceequal);
        indexedCommands.put("lg_aligncellhorizspaceequal", R.drawable.lg_aligncellhorizspaceequal);
        indexedCommands.put("sm_strikeout", R.drawable.sm_strikeout);
        indexedCommands.put("sm_shapestylelist", R.drawable.sm_shapestylelist);
        indexedCommands.put("lg_shapestylelist", R.drawable.lg_shapestylelist);
        indexedCommands.put("sm_inserttabledlg", R.drawable.sm_inserttabledlg);
        indexedCommands.put("lg_inserttabledlg", R.drawable.lg_inserttabledlg);
        indexedCommands.put("sm_shapeshadowlist", R.drawable.sm_shapeshadowlist);
        indexedCommands.put("lg_shapeshadowlist", R.drawable.lg_shapeshadowlist);
        indexedCommands.put("sm_wsalignmentleft", R.drawable.sm_wsalignmentleft);
        indexedCommands.put("sm_wsalignmenttopcentered", R.drawable.sm_wsalignmenttopcentered);
        indexedCommands.put("sm_opendlg", R.drawable.sm_opendlg);
        indexedCommands.put("lg_opendlg", R.drawable.lg_opendlg);
        indexedCommands.put("sm_mergecell", R.drawable.sm_mergecell);
        indexedCommands.put("lg_mergecell", R.drawable.lg_mergecell);
        indexedCommands.put("sm_paranumberdlg", R.drawable.sm_paranumberdlg);
        indexedCommands.put("sm_indent", R.drawable.sm_indent);
        indexedCommands.put("lg_indent", R.drawable.lg_indent);
        indexedCommands.put("sm_headerfooterdlg", R.drawable.sm_headerfooterdlg);
        indexedCommands.put("lg_headerfooterdlg", R.drawable.lg_headerfooterdlg);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_wsobjectgradientpresetcombo", R.drawable.sm_wsobjectgradientpresetcombo);
        indexedCommands.put("sm_superscript", R.drawable.sm_superscript);
        indexedCommands.put("sm_paracenter", R.drawable.sm_paracenter);
        indexedCommands.put("sm_textcolor", R.drawable.sm_textcolor);
        indexedCommands.put("sm_datetimedlg", R.drawable.sm_datetimedlg);
        indexedCommands.put("lg_datetimedlg", R.drawable.lg_datetimedlg);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_cut", R.drawable.sm_cut);
        indexedCommands.put("lg_cut", R.drawable.lg_cut);
        indexedCommands.put("sm_landscape", R.drawable.sm_landscape);
        indexedCommands.put("lg_landscape", R.drawable.lg_landscape);
        indexedCommands.put("sm_brightnesslist", R.drawable.sm_brightnesslist);
        indexedCommands.put("lg_brightnesslist", R.drawable.lg_brightnesslist);
        indexedCommands.put("sm_fontsizeinc", R.drawable.sm_fontsizeinc);
        indexedCommands.put("sm_wsalignmentmidcentered", R.drawable.sm_wsalignmentmidcentered);
        indexedCommands.put("sm_shapesoftedgelist", R.drawable.sm_shapesoftedgelist);
        // sm_redo sits apart from sm_mb_redo and lg_freedrawredo further down. These are three
        // independent keys, not one command under two spellings.
        indexedCommands.put("sm_redo", R.drawable.sm_redo);
        indexedCommands.put("sm_paraboth", R.drawable.sm_paraboth);
        indexedCommands.put("sm_group", R.drawable.sm_group);
        indexedCommands.put("lg_group", R.drawable.lg_group);
        indexedCommands.put("sm_zoominc", R.drawable.sm_zoominc);
        indexedCommands.put("lg_zoominc", R.drawable.lg_zoominc);
        indexedCommands.put("sm_nextmemo", R.drawable.sm_nextmemo);
        indexedCommands.put("lg_nextmemo", R.drawable.lg_nextmemo);
        indexedCommands.put("sm_deletememo", R.drawable.sm_deletememo);
        indexedCommands.put("lg_deletememo", R.drawable.lg_deletememo);
        indexedCommands.put("sm_fontsizedec", R.drawable.sm_fontsizedec);
        indexedCommands.put("sm_insertfreedraw", R.drawable.sm_insertfreedraw);
        indexedCommands.put("lg_insertfreedraw", R.drawable.lg_insertfreedraw);
        indexedCommands.put("sm_alignstylemiddle", R.drawable.sm_alignstylemiddle);
        indexedCommands.put("sm_aligntop", R.drawable.sm_aligntop);
        indexedCommands.put("sm_spellingdlg", R.drawable.sm_spellingdlg);
        indexedCommands.put("lg_spellingdlg", R.drawable.lg_spellingdlg);
        indexedCommands.put("sm_numberbullet", R.drawable.sm_numberbullet);
        indexedCommands.put("lg_numberbullet", R.drawable.lg_numberbullet);
        // sm_insertpicturedlg is put three times in this method, but lg_insertpicturedlg only
        // once, with the third copy. Removing that later block would drop the large icon, while
        // the small one would survive through the earlier copies.
        indexedCommands.put("sm_insertpicturedlg", R.drawable.sm_insertpicturedlg);
        indexedCommands.put("sm_docpassworddlg", R.drawable.sm_docpassworddlg);
        indexedCommands.put("lg_docpassworddlg", R.drawable.lg_docpassworddlg);
        indexedCommands.put("sm_crop", R.drawable.sm_crop);
        indexedCommands.put("lg_crop", R.drawable.lg_crop);
        indexedCommands.put("sm_intersectselection", R.drawable.sm_intersectselection);
        indexedCommands.put("lg_intersectselection", R.drawable.lg_intersectselection);
        indexedCommands.put("sm_orderfirst", R.drawable.sm_orderfirst);
        indexedCommands.put("lg_orderfirst", R.drawable.lg_orderfirst);
        indexedCommands.put("sm_insertshapelist", R.drawable.sm_insertshapelist);
        indexedCommands.put("lg_insertshapelist", R.drawable.lg_insertshapelist);
        indexedCommands.put("sm_freedrawprev", R.drawable.sm_freedrawprev);
        indexedCommands.put("lg_freedrawprev", R.drawable.lg_freedrawprev);
        indexedCommands.put("sm_showmemoguideline", R.drawable.sm_showmemoguideline);
        indexedCommands.put("sm_bold", R.drawable.sm_bold);
        indexedCommands.put("sm_movefooter", R.drawable.sm_movefooter);
        indexedCommands.put("lg_movefooter", R.drawable.lg_movefooter);
        indexedCommands.put("sm_chartdatadlg", R.drawable.sm_chartdatadlg);
        indexedCommands.put("lg_chartdatadlg", R.drawable.lg_chartdatadlg);
        indexedCommands.put("sm_insertcolnext", R.drawable.sm_insertcolnext);
        indexedCommands.put("sm_changeshapelist", R.drawable.sm_changeshapelist);
        indexedCommands.put("lg_changeshapelist", R.drawable.lg_changeshapelist);
        indexedCommands.put("sm_horizchartaxistitle", R.drawable.sm_horizchartaxistitle);
        indexedCommands.put("sm_dashstylelist", R.drawable.sm_dashstylelist);
        indexedCommands.put("sm_paste", R.drawable.sm_paste);
        indexedCommands.put("lg_paste", R.drawable.lg_paste);
        indexedCommands.put("sm_orderlast", R.drawable.sm_orderlast);
        indexedCommands.put("lg_orderlast", R.drawable.lg_orderlast);
        indexedCommands.put("sm_rowheightdlg", R.drawable.sm_rowheightdlg);
        indexedCommands.put("lg_rowheightdlg", R.drawable.lg_rowheightdlg);
        indexedCommands.put("sm_picturecompressdlg", R.drawable.sm_picturecompressdlg);
        indexedCommands.put("lg_picturecompressdlg", R.drawable.lg_picturecompressdlg);
        // The redo pair follows the undo pattern: the small key carries mb_ and the large key
        // carries freedraw. A lookup built by swapping sm_ for lg_ finds no entry here.
        indexedCommands.put("sm_mb_redo", R.drawable.sm_mb_redo);
        indexedCommands.put("lg_freedrawredo", R.drawable.lg_freedrawredo);
        indexedCommands.put("sm_helpdlg", R.drawable.sm_helpdlg);
        indexedCommands.put("lg_helpdlg", R.drawable.lg_helpdlg);
        indexedCommands.put("sm_colwidthdlg", R.drawable.sm_colwidthdlg);
        indexedCommands.put("lg_colwidthdlg", R.drawable.lg_colwidthdlg);
        indexedCommands.put("sm_tablestylelist", R.drawable.sm_tablestylelist);
        indexedCommands.put("lg_tablestylelist", R.drawable.lg_tablestylelist);
        indexedCommands.put("sm_paradistribution", R.drawable.sm_paradistribution);
        // lg_freedrawmove has no sm_ counterpart in this table.
        indexedCommands.put("lg_freedrawmove", R.drawable.lg_freedrawmove);
        indexedCommands.put("sm_removehyperlink", R.drawable.sm_removehyperlink);
        indexedCommands.put("sm_insertcolprev", R.drawable.sm_insertcolprev);
        indexedCommands.put("sm_findreplacedlg", R.drawable.sm_findreplacedlg);
        indexedCommands.put("sm_togglegrid", R.drawable.sm_togglegrid);
        // This second sm_exit/lg_exit pair maps to the same drawables as before, so the earlier
        // registration is unaffected.
        indexedCommands.put("sm_exit", R.drawable.sm_exit);
        indexedCommands.put("lg_exit", R.drawable.lg_exit);
        indexedCommands.put("sm_deleteallmemo", R.drawable.sm_deleteallmemo);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_freedrawdetectshapes", R.drawable.sm_freedrawdetectshapes);
        indexedCommands.put("lg_freedrawdetectshapes", R.drawable.lg_freedrawdetectshapes);
        indexedCommands.put("sm_copyproperty", R.drawable.sm_copyproperty);
        indexedCommands.put("lg_copyproperty", R.drawable.lg_copyproperty);
        indexedCommands.put("sm_zoomdlg", R.drawable.sm_zoomdlg);
        indexedCommands.put("lg_zoomdlg", R.drawable.lg_zoomdlg);
        indexedCommands.put("sm_drawtable", R.drawable.sm_drawtable);
        indexedCommands.put("sm_fontdlg", R.drawable.sm_fontdlg);
        indexedCommands.put("lg_fontdlg", R.drawable.lg_fontdlg);
        indexedCommands.put("sm_chartlayoutlist", R.drawable.sm_chartlayoutlist);
        indexedCommands.put("lg_chartlayoutlist", R.drawable.lg_chartlayoutlist);
        indexedCommands.put("sm_paradlg", R.drawable.sm_paradlg);
        indexedCommands.put("lg_paradlg", R.drawable.lg_paradlg);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_insertpicturedlg", R.drawable.sm_insertpicturedlg);
        indexedCommands.put("sm_insertcol", R.drawable.sm_insertcol);
        indexedCommands.put("lg_insertcol", R.drawable.lg_insertcol);
        indexedCommands.put("sm_aligncellvertspaceequal", R.drawable.sm_aligncellvertspaceequal);
        indexedCommands.put("lg_aligncellvertspaceequal", R.drawable.lg_aligncellvertspaceequal);
        indexedCommands.put("sm_outdent", R.drawable.sm_outdent);
        indexedCommands.put("lg_outdent", R.drawable.lg_outdent);
        indexedCommands.put("sm_saveasdlg", R.drawable.sm_saveasdlg);
        indexedCommands.put("sm_datetimedlg", R.drawable.sm_datetimedlg);
        indexedCommands.put("lg_datetimedlg", R.drawable.lg_datetimedlg);
        indexedCommands.put("sm_footerlist", R.drawable.sm_footerlist);
        indexedCommands.put("lg_footerlist", R.drawable.lg_footerlist);
        indexedCommands.put("sm_pasteproperty", R.drawable.sm_pasteproperty);
        indexedCommands.put("lg_pasteproperty", R.drawable.lg_pasteproperty);
        indexedCommands.put("sm_pararight", R.drawable.sm_pararight);
        indexedCommands.put("sm_selecttable", R.drawable.sm_selecttable);
        indexedCommands.put("lg_selecttable", R.drawable.lg_selecttable);
        // The key and drawable name are kept exactly as the resource field is spelled. The key
        // string must match that field name character for character.
        indexedCommands.put("sm_insertpicturemadangdlg", R.drawable.sm_insertpicturemadangdlg);
        indexedCommands.put("lg_insertpicturemadangdlg", R.drawable.lg_insertpicturemadangdlg);
        indexedCommands.put("sm_numberbullet", R.drawable.sm_numberbullet);
        indexedCommands.put("lg_numberbullet", R.drawable.lg_numberbullet);
        indexedCommands.put("sm_zoomdec", R.drawable.sm_zoomdec);
        indexedCommands.put("lg_zoomdec", R.drawable.lg_zoomdec);
        indexedCommands.put("sm_vertchartaxis", R.drawable.sm_vertchartaxis);
        indexedCommands.put("sm_copy", R.drawable.sm_copy);
        indexedCommands.put("lg_copy", R.drawable.lg_copy);
        indexedCommands.put("sm_zoomfit", R.drawable.sm_zoomfit);
        indexedCommands.put("lg_zoomfit", R.drawable.lg_zoomfit);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_insertpicturedlg", R.drawable.sm_insertpicturedlg);
        indexedCommands.put("lg_insertpicturedlg", R.drawable.lg_insertpicturedlg);
        indexedCommands.put("sm_erasetable", R.drawable.sm_erasetable);
        indexedCommands.put("sm_pictureborderstylelist", R.drawable.sm_pictureborderstylelist);
        indexedCommands.put("lg_pictureborderstylelist", R.drawable.lg_pictureborderstylelist);
        indexedCommands.put("sm_rotate270", R.drawable.sm_rotate270);
        indexedCommands.put("sm_penwidthstylelist", R.drawable.sm_penwidthstylelist);
        indexedCommands.put("sm_selectall", R.drawable.sm_selectall);
        indexedCommands.put("sm_insertmemo", R.drawable.sm_insertmemo);
        indexedCommands.put("lg_insertmemo", R.drawable.lg_insertmemo);
        indexedCommands.put("sm_emboss", R.drawable.sm_emboss);
        indexedCommands.put("sm_freedrawdeleteall", R.drawable.sm_freedrawdeleteall);
        indexedCommands.put("lg_freedrawdeleteall", R.drawable.lg_freedrawdeleteall);
        indexedCommands.put("sm_alignbottom", R.drawable.sm_alignbottom);
        indexedCommands.put("sm_preview", R.drawable.sm_preview);
        indexedCommands.put("lg_preview", R.drawable.lg_preview);
        indexedCommands.put("sm_wsalignmentdistribution", R.drawable.sm_wsalignmentdistribution);
        indexedCommands.put("sm_freedrawnext", R.drawable.sm_freedrawnext);
        indexedCommands.put("lg_freedrawnext", R.drawable.lg_freedrawnext);
        indexedCommands.put("sm_symbolbullet", R.drawable.sm_symbolbullet);
        indexedCommands.put("lg_symbolbullet", R.drawable.lg_symbolbullet);
        indexedCommands.put("sm_dblstrikeout", R.drawable.sm_dblstrikeout);
        indexedCommands.put("sm_alignvertspaceequal", R.drawable.sm_alignvertspaceequal);
        indexedCommands.put("sm_paraboth", R.drawable.sm_paraboth);
        indexedCommands.put("sm_tableofcontents", R.drawable.sm_tableofcontents);
        indexedCommands.put("lg_tableofcontents", R.drawable.lg_tableofcontents);
        indexedCommands.put("sm_texttospeech", R.drawable.sm_texttospeech);
        indexedCommands.put("sm_pagemarginnarrow", R.drawable.sm_pagemarginnarrow);
        indexedCommands.put("sm_zoomwidth", R.drawable.sm_zoomwidth);
        indexedCommands.put("lg_zoomwidth", R.drawable.lg_zoomwidth);
        indexedCommands.put("sm_toggletab", R.drawable.sm_toggletab);
        indexedCommands.put("lg_toggletab", R.drawable.lg_toggletab);
        // From here on, many names already registered above are put again alongside new ones, all
        // with unchanged drawables. The table's final contents are the same whichever copy of a
        // repeated name is read last.
        indexedCommands.put("sm_wsalignmentbottomcentered", R.drawable.sm_wsalignmentbottomcentered);
        indexedCommands.put("sm_aligncenter", R.drawable.sm_aligncenter);
        indexedCommands.put("sm_exit", R.drawable.sm_exit);
        indexedCommands.put("lg_exit", R.drawable.lg_exit);
        indexedCommands.put("sm_cellalignmentcenterright", R.drawable.sm_cellalignmentcenterright);
        // lg_initencoding is registered only at the large size.
        indexedCommands.put("lg_initencoding", R.drawable.lg_initencoding);
        indexedCommands.put("sm_alignleft", R.drawable.sm_alignleft);
        indexedCommands.put("sm_cellalignmenttopleft", R.drawable.sm_cellalignmenttopleft);
        indexedCommands.put("sm_inlinewithtext", R.drawable.sm_inlinewithtext);
        indexedCommands.put("sm_toggleformatsymbol", R.drawable.sm_toggleformatsymbol);
        indexedCommands.put("lg_toggleformatsymbol", R.drawable.lg_toggleformatsymbol);
        indexedCommands.put("sm_cellalignmentcenterleft", R.drawable.sm_cellalignmentcenterleft);
        indexedCommands.put("sm_selectcell", R.drawable.sm_selectcell);
        indexedCommands.put("lg_selectcell", R.drawable.lg_selectcell);
        indexedCommands.put("sm_behindtext", R.drawable.sm_behindtext);
        indexedCommands.put("sm_columnone", R.drawable.sm_columnone);
        indexedCommands.put("sm_paraboth", R.drawable.sm_paraboth);
        indexedCommands.put("sm_sharetext", R.drawable.sm_sharetext);
        indexedCommands.put("sm_columnright", R.drawable.sm_columnright);
        indexedCommands.put("sm_cellalignmentbottomright", R.drawable.sm_cellalignmentbottomright);
        indexedCommands.put("sm_inserthoriztextbox", R.drawable.sm_inserthoriztextbox);
        indexedCommands.put("lg_inserthoriztextbox", R.drawable.lg_inserthoriztextbox);
        indexedCommands.put("sm_sectionbreakoddpage", R.drawable.sm_sectionbreakoddpage);
        indexedCommands.put("sm_styledlg", R.drawable.sm_styledlg);
        indexedCommands.put("lg_styledlg", R.drawable.lg_styledlg);
        indexedCommands.put("sm_updatetoc", R.drawable.sm_updatetoc);
        indexedCommands.put("sm_edittableofcontents", R.drawable.sm_edittableofcontents);
        indexedCommands.put("sm_edittext", R.drawable.sm_edittext);
        // The wspenjoin keys are not registered in numeric order, and other keys sit between them.
        // Each key stands alone, so the order has no effect on lookups.
        indexedCommands.put("sm_wspenjoin1", R.drawable.sm_wspenjoin1);
        indexedCommands.put("sm_wspenjoin2", R.drawable.sm_wspenjoin2);
        indexedCommands.put("sm_square", R.drawable.sm_square);
        indexedCommands.put("sm_nopagenumber", R.drawable.sm_nopagenumber);
        indexedCommands.put("sm_wspenjoin3", R.drawable.sm_wspenjoin3);
        indexedCommands.put("sm_fullscreen", R.drawable.sm_fullscreen);
        indexedCommands.put("lg_fullscreen", R.drawable.lg_fullscreen);
        indexedCommands.put("sm_insertsectionbreak", R.drawable.sm_insertsectionbreak);
        indexedCommands.put("lg_insertsectionbreak", R.drawable.lg_insertsectionbreak);
        indexedCommands.put("sm_insertverttextbox", R.drawable.sm_insertverttextbox);
        indexedCommands.put("sm_columntwo", R.drawable.sm_columntwo);
        indexedCommands.put("sm_toggleannotation", R.drawable.sm_toggleannotation);
        indexedCommands.put("lg_toggleannotation", R.drawable.lg_toggleannotation);
        indexedCommands.put("sm_togglespace", R.drawable.sm_togglespace);
        indexedCommands.put("sm_zoom100", R.drawable.sm_zoom100);
        indexedCommands.put("lg_zoom100", R.drawable.lg_zoom100);
        indexedCommands.put("sm_dictionary", R.drawable.sm_dictionary);
        indexedCommands.put("sm_columnleft", R.drawable.sm_columnleft);
        indexedCommands.put("sm_freedrawnext", R.drawable.sm_freedrawnext);
        indexedCommands.put("lg_freedrawnext", R.drawable.lg_freedrawnext);
        indexedCommands.put("sm_alignmiddle", R.drawable.sm_alignmiddle);
        indexedCommands.put("sm_alignright", R.drawable.sm_alignright);
        indexedCommands.put("sm_removetoc", R.drawable.sm_removetoc);
        indexedCommands.put("sm_insertfootnote", R.drawable.sm_insertfootnote);
        indexedCommands.put("lg_insertfootnote", R.drawable.lg_insertfootnote);
        indexedCommands.put("sm_watermarkdlg", R.drawable.sm_watermarkdlg);
        indexedCommands.put("lg_watermarkdlg", R.drawable.lg_watermarkdlg);
        indexedCommands.put("sm_cellalignmenttopright", R.drawable.sm_cellalignmenttopright);
        indexedCommands.put("sm_paradecospace", R.drawable.sm_paradecospace);
        indexedCommands.put("sm_previouschange", R.drawable.sm_previouschange);
        indexedCommands.put("lg_previouschange", R.drawable.lg_previouschange);
        indexedCommands.put("sm_multilevellist", R.drawable.sm_multilevellist);
        indexedCommands.put("lg_multilevellist", R.drawable.lg_multilevellist);
        indexedCommands.put("sm_bookmarkdlg", R.drawable.sm_bookmarkdlg);
        indexedCommands.put("lg_bookmarkdlg", R.drawable.lg_bookmarkdlg);
        indexedCommands.put("sm_insertrevisiondlg", R.drawable.sm_insertrevisiondlg);
        indexedCommands.put("lg_insertrevisiondlg", R.drawable.lg_insertrevisiondlg);
        indexedCommands.put("sm_insertpagebreak", R.drawable.sm_insertpagebreak);
        indexedCommands.put("lg_insertpagebreak", R.drawable.lg_insertpagebreak);
        indexedCommands.put("sm_pagemarginwide", R.drawable.sm_pagemarginwide);
        indexedCommands.put("sm_freedrawprev", R.drawable.sm_freedrawprev);
        indexedCommands.put("lg_freedrawprev", R.drawable.lg_freedrawprev);
        indexedCommands.put("sm_endmultiselection", R.drawable.sm_endmultiselection);
        indexedCommands.put("sm_aligntop", R.drawable.sm_aligntop);
        indexedCommands.put("sm_paradecobody", R.drawable.sm_paradecobody);
        indexedCommands.put("sm_insertcrossreference", R.drawable.sm_insertcrossreference);
        indexedCommands.put("sm_wsalignmentmidcentered", R.drawable.sm_wsalignmentmidcentered);
        indexedCommands.put("sm_columnthree", R.drawable.sm_columnthree);
        indexedCommands.put("sm_insertoledlg", R.drawable.sm_insertoledlg);
        indexedCommands.put("lg_insertoledlg", R.drawable.lg_insertoledlg);
        indexedCommands.put("sm_sectionbreaknextpage", R.drawable.sm_sectionbreaknextpage);
        indexedCommands.put("sm_pagebordersdlg", R.drawable.sm_pagebordersdlg);
        indexedCommands.put("lg_pagebordersdlg", R.drawable.lg_pagebordersdlg);
        indexedCommands.put("sm_sectionbreakcontinuous", R.drawable.sm_sectionbreakcontinuous);
        indexedCommands.put("sm_infrontoftext", R.drawable.sm_infrontoftext);
        indexedCommands.put("lg_infrontoftext", R.drawable.lg_infrontoftext);
        indexedCommands.put("sm_removehyperlink", R.drawable.sm_removehyperlink);
        indexedCommands.put("sm_toggleparagraph", R.drawable.sm_toggleparagraph);
        indexedCommands.put("lg_toggleparagraph", R.drawable.lg_toggleparagraph);
        indexedCommands.put("sm_deletetable", R.drawable.sm_deletetable);
        indexedCommands.put("sm_openhyperlink", R.drawable.sm_openhyperlink);
        indexedCommands.put("sm_pagemarginmoderate", R.drawable.sm_pagemarginmoderate);
        indexedCommands.put("sm_insertendnote", R.drawable.sm_insertendnote);
        indexedCommands.put("lg_insertendnote", R.drawable.lg_insertendnote);
        // The wspencap keys are likewise registered out of numeric order (3, 1, 2). This is
        // harmless because no entry depends on another.
        indexedCommands.put("sm_wspencap3", R.drawable.sm_wspencap3);
        indexedCommands.put("sm_wspencap1", R.drawable.sm_wspencap1);
        indexedCommands.put("sm_wspencap2", R.drawable.sm_wspencap2);
        indexedCommands.put("sm_sectionbreakevenpage", R.drawable.sm_sectionbreakevenpage);
        indexedCommands.put("sm_wsalignmenttopcentered", R.drawable.sm_wsalignmenttopcentered);
        indexedCommands.put("sm_pasteproperty", R.drawable.sm_pasteproperty);
        indexedCommands.put("lg_pasteproperty", R.drawable.lg_pasteproperty);
        indexedCommands.put("sm_addtext", R.drawable.sm_addtext);
        indexedCommands.put("sm_cellalignmentbottomleft", R.drawable.sm_cellalignmentbottomleft);
        indexedCommands.put("sm_topandbottom", R.drawable.sm_topandbottom);
        indexedCommands.put("sm_zoomfit", R.drawable.sm_zoomfit);
        indexedCommands.put("lg_zoomfit", R.drawable.lg_zoomfit);
        indexedCommands.put("sm_trackchanges", R.drawable.sm_trackchanges);
        indexedCommands.put("lg_trackchanges", R.drawable.lg_trackchanges);
        indexedCommands.put("sm_nextchange", R.drawable.sm_nextchange);
        indexedCommands.put("lg_nextchange", R.drawable.lg_nextchange);
        // These last entries repeat earlier ones with identical drawables. If they were removed,
        // the table would still hold the same key-to-icon pairs.
        indexedCommands.put("sm_alignbottom", R.drawable.sm_alignbottom);
        indexedCommands.put("sm_preview", R.drawable.sm_preview);
        indexedCommands.put("lg_preview", R.drawable.lg_preview);
    }
	/**
	 * Fills the inherited keyedCommands with every key this editor resolves, in one pass with no
	 * input and no branches, so each call puts exactly the same pairs. Most keys are spelled
	 * exactly like the R field they name, so the key for a resource can be found by copying the
	 * field name. The values mix two kinds of resource: string resources first, view ids from
	 * "IDC_None" onward, then string resources again at the end. Five keys are put twice, each
	 * time with the same resource, so the order of the puts never changes which resource a key
	 * names.
	 */
	@Override
	public void initMenus() {

		// This key does not match its resource name. It shares R.string.IDS_AppTitle with the
		// "IDS_AppTitle" key further down, so both keys resolve to the same title text, and
		// editing that resource changes both.
		keyedCommands.put("app_name",              R.string.IDS_AppTitle);
		
		// Lowercase keys without the IDS_ prefix still match their resource field names exactly.
		// Keys are compared as strings, so case and underscores must be kept as written here.
		keyedCommands.put("document_name",R.string.document_name);
		keyedCommands.put("save",R.string.save);
		keyedCommands.put("not_save",R.string.not_save);
		keyedCommands.put("msg_ask_to_save",R.string.msg_ask_to_save);
		
		keyedCommands.put("IDS_New", R.string.IDS_New);
		keyedCommands.put("IDS_Contents", R.string.IDS_Contents);
		keyedCommands.put("IDS_HomePageDlg", R.string.IDS_HomePageDlg);
		keyedCommands.put("IDS_HWriteAbout", R.string.IDS_HWriteAbout);

		keyedCommands.put("IDS_RecentFiles", R.string.IDS_RecentFiles);
		keyedCommands.put("IDS_ShowKeyboard", R.string.IDS_ShowKeyboard);
		keyedCommands.put("IDS_RemoveHyperlink", R.string.IDS_RemoveHyperlink);

		keyedCommands.put("IDS_OpenHyperlink", R.string.IDS_OpenHyperlink);
		keyedCommands.put("IDS_CopyHyperlink", R.string.IDS_CopyHyperlink);

		keyedCommands.put("IDS_ProofreadMark", R.string.IDS_ProofreadMark);
		// "IDS_ShareText" is put again in the last string group with this same resource. If either
		// entry is changed, the other has to change with it or the two will disagree.
		keyedCommands.put("IDS_ShareText", R.string.IDS_ShareText);

		keyedCommands.put("IDS_SharePicture", R.string.IDS_SharePicture);
		keyedCommands.put("IDS_Home", R.string.IDS_Home);

		keyedCommands.put("IDS_ShowAndHide", R.string.IDS_ShowAndHide);
		keyedCommands.put("IDS_WriteInsert", R.string.IDS_WriteInsert);
		
		keyedCommands.put("IDS_Header", R.string.IDS_Header);
		keyedCommands.put("IDS_Footer", R.string.IDS_Footer);
		keyedCommands.put("IDS_Camera", R.string.IDS_Camera);
		keyedCommands.put("IDS_NoPageNumber", R.string.IDS_NoPageNumber);
		keyedCommands.put("IDS_InsertClipartDlg", R.string.IDS_InsertClipartDlg);
		
		keyedCommands.put("IDS_ColumnOne", R.string.IDS_ColumnOne);
		keyedCommands.put("IDS_ColumnTwo", R.string.IDS_ColumnTwo);
		keyedCommands.put("IDS_ColumnThree", R.string.IDS_ColumnThree);
		keyedCommands.put("IDS_ColumnLeft", R.string.IDS_ColumnLeft);
		keyedCommands.put("IDS_ColumnRight", R.string.IDS_ColumnRight);
		keyedCommands.put("IDS_LineSpacingOption", R.string.IDS_LineSpacingOption);
		keyedCommands.put("IDS_MultiLevelList", R.string.IDS_MultiLevelList);

		keyedCommands.put("IDS_Placement", R.string.IDS_Placement);

		keyedCommands.put("IDS_InLineWithText", R.string.IDS_InLineWithText);
		keyedCommands.put("IDS_TopAndBottom", R.string.IDS_TopAndBottom);
		keyedCommands.put("IDS_InFrontOfText", R.string.IDS_InFrontOfText);
		keyedCommands.put("IDS_BehindText", R.string.IDS_BehindText);
		keyedCommands.put("IDS_Object_Position", R.string.IDS_Object_Position);
		keyedCommands.put("IDS_PositionInTopLeft", R.string.IDS_PositionInTopLeft);
		keyedCommands.put("IDS_PositionInTopCenter", R.string.IDS_PositionInTopCenter);
		keyedCommands.put("IDS_PositionInTopRight", R.string.IDS_PositionInTopRight);
		keyedCommands.put("IDS_PositionInMiddleLeft", R.string.IDS_PositionInMiddleLeft);
		keyedCommands.put("IDS_PositionInMiddleCenter", R.string.IDS_PositionInMiddleCenter);
		keyedCommands.put("IDS_PositionInMiddleRight", R.string.IDS_PositionInMiddleRight);
		keyedCommands.put("IDS_PositionInBottomLeft", R.string.IDS_PositionInBottomLeft);
		keyedCommands.put("IDS_PositionInBottomCenter", R.string.IDS_PositionInBottomCenter);
		keyedCommands.put("IDS_PositionInBottomRight", R.string.IDS_PositionInBottomRight);
		keyedCommands.put("IDS_DeleteTable", R.string.IDS_DeleteTable);
		keyedCommands.put("IDS_DeleteCell", R.string.IDS_DeleteCell);
		keyedCommands.put("IDS_TableStyleOption", R.string.IDS_TableStyleOption);
		keyedCommands.put("IDS_HeaderRow", R.string.IDS_HeaderRow);
		keyedCommands.put("IDS_TotalsRow", R.string.IDS_TotalsRow);
		keyedCommands.put("IDS_BandedRows", R.string.IDS_BandedRows);
		keyedCommands.put("IDS_FirstColumn", R.string.IDS_FirstColumn);
		keyedCommands.put("IDS_TotalColumn", R.string.IDS_TotalColumn);
		keyedCommands.put("IDS_BandedColumn", R.string.IDS_BandedColumn);
		keyedCommands.put("IDS_General", R.string.IDS_General);
		keyedCommands.put("IDS_BuiltIn", R.string.IDS_BuiltIn);
		// "IDS_SelectCell" is put again in the last string group with the same resource. Keep both
		// entries pointing at one value.
		keyedCommands.put("IDS_SelectCell", R.string.IDS_SelectCell);

		keyedCommands.put("IDS_HWriteAboutDlg", R.string.IDS_HWriteAboutDlg);

		keyedCommands.put("IDS_ToggleTab", R.string.IDS_ToggleTab);
		keyedCommands.put("IDS_ToggleSpace", R.string.IDS_ToggleSpace);
		keyedCommands.put("IDS_ToggleParagraph", R.string.IDS_ToggleParagraph);
		keyedCommands.put("IDS_ToggleHiddenText", R.string.IDS_ToggleHiddenText);

		keyedCommands.put("IDS_ToggleUserDefineNewLine", R.string.IDS_ToggleUserDefineNewLine);
		keyedCommands.put("IDS_ToggleFormatSymbol", R.string.IDS_ToggleFormatSymbol);
		keyedCommands.put("IDS_ToggleAnnotation", R.string.IDS_ToggleAnnotation);
		keyedCommands.put("IDS_BreakPage", R.string.IDS_BreakPage);
		keyedCommands.put("IDS_BreakColumn", R.string.IDS_BreakColumn);
		keyedCommands.put("IDS_SetupColumnsDlg", R.string.IDS_SetupColumnsDlg);
		keyedCommands.put("IDS_BreakColumns", R.string.IDS_BreakColumns);

		keyedCommands.put("IDS_SetupSection", R.string.IDS_SetupSection);
		keyedCommands.put("IDS_BreakSection", R.string.IDS_BreakSection);
		keyedCommands.put("IDS_Annotation", R.string.IDS_Annotation);
		keyedCommands.put("IDS_InsertFootnote", R.string.IDS_InsertFootnote);
		keyedCommands.put("IDS_InsertEndnote", R.string.IDS_InsertEndnote);
		keyedCommands.put("IDS_InsertBookmark", R.string.IDS_InsertBookmark);
		keyedCommands.put("IDS_InsertCrossReference", R.string.IDS_InsertCrossReference);
		keyedCommands.put("IDS_WriteStyleList", R.string.IDS_WriteStyleList);
		keyedCommands.put("IDS_ReviewLanguage", R.string.IDS_ReviewLanguage);
		keyedCommands.put("IDS_InsertQuotation", R.string.IDS_InsertQuotation);
		keyedCommands.put("IDS_ManageOriginDlg", R.string.IDS_ManageOriginDlg);
		
		keyedCommands.put("IDS_ParaDeco", R.string.IDS_ParaDeco);
		keyedCommands.put("IDS_NoParaDeco", R.string.IDS_NoParaDeco);
		keyedCommands.put("IDS_ParaDecoBody", R.string.IDS_ParaDecoBody);
		keyedCommands.put("IDS_ParaDecoSpace", R.string.IDS_ParaDecoSpace);
		
		keyedCommands.put("IDS_Dictionary", R.string.IDS_Dictionary);
		keyedCommands.put("IDS_EditText", R.string.IDS_EditText);
		
		keyedCommands.put("IDS_ShapeFormat", R.string.IDS_ShapeFormat);
		keyedCommands.put("IDS_ImageFormat", R.string.IDS_ImageFormat);
		keyedCommands.put("IDS_ObjectPropertyWs", R.string.IDS_ObjectPropertyWs);
		// The key and the resource differ here: "IDS_GalleryWs" resolves to R.string.IDS_Picture.
		// No "IDS_Picture" key is put in this method, so a lookup by that field name does not find
		// this string.
		keyedCommands.put("IDS_GalleryWs", R.string.IDS_Picture);
		keyedCommands.put("IDS_GalleryImage", R.string.IDS_GalleryImage);
		keyedCommands.put("IDS_MultiSelection", R.string.IDS_MultiSelection);
		keyedCommands.put("IDS_EndMultiSelection", R.string.IDS_EndMultiSelection);
		keyedCommands.put("IDS_Separator1", R.string.IDS_Separator1);
		keyedCommands.put("IDS_Separator2", R.string.IDS_Separator2);
		keyedCommands.put("IDS_Separator3", R.string.IDS_Separator3);
		keyedCommands.put("msg_incorrect_split_cells", R.string.msg_incorrect_split_cells);
		keyedCommands.put("IDS_ChartDataDlg", R.string.IDS_ChartDataDlg);
		keyedCommands.put("IDS_DictionaryLanguage", R.string.IDS_DictionaryLanguage);
		keyedCommands.put("IDS_TooLargeAndCannotPrint", R.string.IDS_TooLargeAndCannotPrint);
		keyedCommands.put("IDS_EditWithSymbolsStart", R.string.IDS_EditWithSymbolsStart);
		keyedCommands.put("IDS_EditWithSymbolsEnd", R.string.IDS_EditWithSymbolsEnd);
		keyedCommands.put("IDS_CannotCreatePDF", R.string.IDS_CannotCreatePDF);
		keyedCommands.put("IDS_PreparingToSave", R.string.IDS_PreparingToSave);
		keyedCommands.put("IDS_Copying", R.string.IDS_Copying);
		keyedCommands.put("IDS_Cutting", R.string.IDS_Cutting);
		keyedCommands.put("tfwrite", R.string.tfwrite);
		
		// This is a second key for the resource already mapped under "app_name" above. Both
		// entries must be kept on the same resource if the title moves.
		keyedCommands.put("IDS_AppTitle", R.string.IDS_AppTitle);
		keyedCommands.put("IDS_DragNDrop_Guide", R.string.IDS_DragNDrop_Guide);
		keyedCommands.put("default_font_family", R.string.default_font_family);
		keyedCommands.put("IDS_TableOfContents", R.string.IDS_TableOfContents);
		keyedCommands.put("IDS_AddText", R.string.IDS_AddText);
		keyedCommands.put("IDS_UpdateToc", R.string.IDS_UpdateToc);
		keyedCommands.put("IDS_RemoveToc", R.string.IDS_RemoveToc);
		keyedCommands.put("IDS_TocNoLevel", R.string.IDS_TocNoLevel);
		keyedCommands.put("IDS_TocBodyText", R.string.IDS_TocBodyText);
		// Levels 1 to 9 each get their own key. The plain "IDS_TocLevel" key put a few lines below
		// is a separate entry, not a base these are derived from.
		keyedCommands.put("IDS_TocLevel1", R.string.IDS_TocLevel1);
		keyedCommands.put("IDS_TocLevel2", R.string.IDS_TocLevel2);
		keyedCommands.put("IDS_TocLevel3", R.string.IDS_TocLevel3);
		keyedCommands.put("IDS_TocLevel4", R.string.IDS_TocLevel4);
		keyedCommands.put("IDS_TocLevel5", R.string.IDS_TocLevel5);
		keyedCommands.put("IDS_TocLevel6", R.string.IDS_TocLevel6);
		keyedCommands.put("IDS_TocLevel7", R.string.IDS_TocLevel7);
		keyedCommands.put("IDS_TocLevel8", R.string.IDS_TocLevel8);
		keyedCommands.put("IDS_TocLevel9", R.string.IDS_TocLevel9);
		keyedCommands.put("IDS_Highlighter", R.string.IDS_Highlighter);

		// The key keeps the field's mixed capitalization, and a lookup with any other casing will
		// not match it.
		keyedCommands.put("IDS_UnKnown", R.string.IDS_UnKnown);

		// This key is distinct from the numbered "IDS_TocLevelN" keys above and points at its own
		// resource.
		keyedCommands.put("IDS_TocLevel", R.string.IDS_TocLevel);

		keyedCommands.put("msg_invalid_format", R.string.msg_invalid_format);
		// The key copies the resource field's spelling exactly. Keep the key and the field spelled
		// the same, or lookups by the field name will miss.
		keyedCommands.put("msg_encryped_file", R.string.msg_encryped_file);
		keyedCommands.put("msg_invalid_version", R.string.msg_invalid_version);
		
		keyedCommands.put("IDS_PreviousPage", R.string.IDS_PreviousPage);
		keyedCommands.put("IDS_NextPage", R.string.IDS_NextPage);
		
		keyedCommands.put("IDS_AutoSave_MessageBox_Msg", R.string.IDS_AutoSave_MessageBox_Msg);
		keyedCommands.put("IDS_AutoSave_MessageBox_Yes", R.string.IDS_AutoSave_MessageBox_Yes);
		keyedCommands.put("IDS_AutoSave_MessageBox_No", R.string.IDS_AutoSave_MessageBox_No);
		
		keyedCommands.put("IDS_WarningDocumentPasswordRemoved", R.string.IDS_WarningDocumentPasswordRemoved);
		keyedCommands.put("IDS_MsgCannotChangeChartType", R.string.IDS_MsgCannotChangeChartType);
		keyedCommands.put("IDS_MsgAskSave", R.string.IDS_MsgAskSave);
		
		keyedCommands.put("IDS_FailedToAccessHyperlink", R.string.IDS_FailedToAccessHyperlink);
		keyedCommands.put("IDS_ShowAndHideComments", R.string.IDS_ShowAndHideComments);
		keyedCommands.put("IDS_MsgClipdataExceedsLimit", R.string.IDS_MsgClipdataExceedsLimit);
		
		keyedCommands.put("IDS_Task_Message_Printing", R.string.IDS_Task_Message_Printing);
		
		keyedCommands.put("IDS_Task_Progress_Message_Printing", R.string.IDS_Task_Progress_Message_Printing);
		keyedCommands.put("IDS_Task_Progress_Message_Work_Canceling", R.string.IDS_Task_Progress_Message_Work_Canceling);
		
		keyedCommands.put("IDS_TextToSpeech", R.string.IDS_TextToSpeech);
		
		keyedCommands.put("IDS_WarningToSaveDocFormat", R.string.IDS_WarningToSaveDocFormat);
		keyedCommands.put("IDS_WarningToSaveTxtFormat", R.string.IDS_WarningToSaveTxtFormat);
		
		keyedCommands.put("IDS_Searching", R.string.IDS_Searching);
		keyedCommands.put("IDS_InProgress", R.string.IDS_InProgress);
		keyedCommands.put("IDS_Applying", R.string.IDS_Applying);
		
		keyedCommands.put("write_msg_auto_saved", R.string.write_msg_auto_saved);
		
		keyedCommands.put("IDS_NotifySaveReadonly", R.string.IDS_NotifySaveReadonly);
		
		keyedCommands.put("msg_cannot_cancel_open", R.string.msg_cannot_cancel_open);
		
		keyedCommands.put("msg_too_many_selections", R.string.msg_too_many_selections);
		
		keyedCommands.put("IDS_OleTempFileTitle",	R.string.IDS_OleTempFileTitle);
		
		keyedCommands.put("IDS_AllFiles",	R.string.IDS_AllFiles);
		
		keyedCommands.put("IDS_Break",		R.string.IDS_Break);
		keyedCommands.put("IDS_No_TOC_Entry_Found",		R.string.IDS_No_TOC_Entry_Found);
		keyedCommands.put("IDS_OnTheInsertKey", R.string.IDS_OnTheInsertKey);
		keyedCommands.put("IDS_OffTheInsertKey", R.string.IDS_OffTheInsertKey);
		keyedCommands.put("IDS_CustomMargins", R.string.IDS_CustomMargins);
		keyedCommands.put("IDS_Waiting", R.string.IDS_Waiting);
		
		keyedCommands.put("IDS_TrackChanges", R.string.IDS_TrackChanges);

		keyedCommands.put("IDS_ChangeTrackingOptionsDlg", R.string.IDS_ChangeTrackingOptionsDlg);
		keyedCommands.put("IDS_DisplayForReview", R.string.IDS_DisplayForReview);
		keyedCommands.put("IDS_FinalMarkup", R.string.IDS_FinalMarkup);
		keyedCommands.put("IDS_Final", R.string.IDS_Final);
		keyedCommands.put("IDS_OriginalMarkup", R.string.IDS_OriginalMarkup);
		keyedCommands.put("IDS_Original", R.string.IDS_Original);
		keyedCommands.put("IDS_ShowMarkup", R.string.IDS_ShowMarkup);
        keyedCommands.put("IDS_ShowInk", R.string.IDS_ShowInk);
        keyedCommands.put("IDS_InsertAndDelete", R.string.IDS_InsertAndDelete);
        keyedCommands.put("IDS_MarkupAreaHighlight", R.string.IDS_MarkupAreaHighlight);
        keyedCommands.put("IDS_Balloons", R.string.IDS_Balloons);
        keyedCommands.put("IDS_ShowRevisionsInBalloons", R.string.IDS_ShowRevisionsInBalloons);
        keyedCommands.put("IDS_ShowAllRevisionsInInline", R.string.IDS_ShowAllRevisionsInInline);
        keyedCommands.put("IDS_ShowOnlyMemoAndFormat", R.string.IDS_ShowOnlyMemoAndFormat);
        keyedCommands.put("IDS_Reviewers", R.string.IDS_Reviewers);
        keyedCommands.put("IDS_AllReviewers", R.string.IDS_AllReviewers);
        keyedCommands.put("IDS_HighlightUpdate", R.string.IDS_HighlightUpdate);
        keyedCommands.put("IDS_OtherAuthors", R.string.IDS_OtherAuthors);
        keyedCommands.put("IDS_Accept", R.string.IDS_Accept);
        keyedCommands.put("IDS_AcceptAndMove", R.string.IDS_AcceptAndMove);
        keyedCommands.put("IDS_AcceptChange", R.string.IDS_AcceptChange);
        keyedCommands.put("IDS_AcceptAllChangesShown", R.string.IDS_AcceptAllChangesShown);
        keyedCommands.put("IDS_AcceptAllChangesInDoc", R.string.IDS_AcceptAllChangesInDoc);
        keyedCommands.put("IDS_Reject", R.string.IDS_Reject);
        keyedCommands.put("IDS_RejectAndMove", R.string.IDS_RejectAndMove);
        keyedCommands.put("IDS_RejectChange", R.string.IDS_RejectChange);
        keyedCommands.put("IDS_RejectAllChangesShown", R.string.IDS_RejectAllChangesShown);
        keyedCommands.put("IDS_RejectAllChangesInDoc", R.string.IDS_RejectAllChangesInDoc);
        keyedCommands.put("IDS_PreviousChange", R.string.IDS_PreviousChange);
        keyedCommands.put("IDS_NextChange", R.string.IDS_NextChange);
        
		
		keyedCommands.put("IDS_FailedToAccessEmailAddress", R.string.IDS_FailedToAccessEmailAddress);
		keyedCommands.put("IDS_FailedToAccessWebAddress", R.string.IDS_FailedToAccessWebAddress);
		
		keyedCommands.put("IDS_FailedToCopyTooBigSelection", R.string.IDS_FailedToCopyTooBigSelection);
		
		keyedCommands.put("IDS_msg_mathformat_do_not_putin_object", R.string.IDS_msg_mathformat_do_not_putin_object);
		keyedCommands.put("IDS_msg_mathformat_do_not_putin_entermark", R.string.IDS_msg_mathformat_do_not_putin_entermark);

		keyedCommands.put("IDS_PlayAndPause", R.string.IDS_PlayAndPause);
		keyedCommands.put("IDS_Equation", R.string.IDS_Equation);
		keyedCommands.put("IDS_Symbols", R.string.IDS_Symbols);
		keyedCommands.put("IDS_Fraction", R.string.IDS_Fraction);
		keyedCommands.put("IDS_Script", R.string.IDS_Script);
		keyedCommands.put("IDS_Radical", R.string.IDS_Radical);
		keyedCommands.put("IDS_Integral", R.string.IDS_Integral);
		keyedCommands.put("IDS_ContourIntegral", R.string.IDS_ContourIntegral);
		keyedCommands.put("IDS_Differential", R.string.IDS_Differential);
		keyedCommands.put("IDS_LargeOperator", R.string.IDS_LargeOperator);
		keyedCommands.put("IDS_Summation", R.string.IDS_Summation);
		keyedCommands.put("IDS_ProductsAndCo_Products", R.string.IDS_ProductsAndCo_Products);
		keyedCommands.put("IDS_UnionsAndIntersections", R.string.IDS_UnionsAndIntersections);
		keyedCommands.put("IDS_OtherLargeOperators", R.string.IDS_OtherLargeOperators);
		keyedCommands.put("IDS_CommonLargeOperators", R.string.IDS_CommonLargeOperators);
		keyedCommands.put("IDS_Bracket", R.string.IDS_Bracket);
		keyedCommands.put("IDS_BracketsWithSeparators", R.string.IDS_BracketsWithSeparators);
		keyedCommands.put("IDS_SingleBracket", R.string.IDS_SingleBracket);		
		keyedCommands.put("IDS_CasesAndStacks", R.string.IDS_CasesAndStacks);
		keyedCommands.put("IDS_CommonBrackets", R.string.IDS_CommonBrackets);
		keyedCommands.put("IDS_Function", R.string.IDS_Function);
		keyedCommands.put("IDS_TrigFunc", R.string.IDS_TrigFunc);
		keyedCommands.put("IDS_InverseFunc", R.string.IDS_InverseFunc);
		keyedCommands.put("IDS_HyperbolicFunc", R.string.IDS_HyperbolicFunc);
		keyedCommands.put("IDS_InverseHyperbolicFunc", R.string.IDS_InverseHyperbolicFunc);
		keyedCommands.put("IDS_CommonFunc", R.string.IDS_CommonFunc);
		keyedCommands.put("IDS_Accent", R.string.IDS_Accent);
		keyedCommands.put("IDS_BoxedFormulas", R.string.IDS_BoxedFormulas);
		keyedCommands.put("IDS_OverAndUnderbars", R.string.IDS_OverAndUnderbars);
		keyedCommands.put("IDS_CommonAccentObject", R.string.IDS_CommonAccentObject);
		keyedCommands.put("IDS_LimitAndLog", R.string.IDS_LimitAndLog);
		keyedCommands.put("IDS_Operator", R.string.IDS_Operator);
		keyedCommands.put("IDS_BasicOperators", R.string.IDS_BasicOperators);
		keyedCommands.put("IDS_OperatorStructures", R.string.IDS_OperatorStructures);
		keyedCommands.put("IDS_CommonOperatorStructures", R.string.IDS_CommonOperatorStructures);
		keyedCommands.put("IDS_Matrix", R.string.IDS_Matrix);
		keyedCommands.put("IDS_EmptyMatrices", R.string.IDS_EmptyMatrices);
		keyedCommands.put("IDS_Dots", R.string.IDS_Dots);
		keyedCommands.put("IDS_IdentityMatrices", R.string.IDS_IdentityMatrices);
		keyedCommands.put("IDS_MatricesWidthBrackets", R.string.IDS_MatricesWidthBrackets);
		keyedCommands.put("IDS_SparseMatrices", R.string.IDS_SparseMatrices);
		keyedCommands.put("IDS_QuadraticFormula", R.string.IDS_QuadraticFormula);
		keyedCommands.put("IDS_TrigIdentity1", R.string.IDS_TrigIdentity1);
		keyedCommands.put("IDS_TrigIdentity2", R.string.IDS_TrigIdentity2);
		keyedCommands.put("IDS_AreaOfCircle", R.string.IDS_AreaOfCircle);
		keyedCommands.put("IDS_BinomialTheorem", R.string.IDS_BinomialTheorem);
		keyedCommands.put("IDS_TaylorExpansion", R.string.IDS_TaylorExpansion);
		keyedCommands.put("IDS_FourierSeries", R.string.IDS_FourierSeries);
		keyedCommands.put("IDS_PythagoreanTheorem", R.string.IDS_PythagoreanTheorem);
		keyedCommands.put("IDS_ExpansionOfASum", R.string.IDS_ExpansionOfASum);
		keyedCommands.put("IDS_BasicMath", R.string.IDS_BasicMath);
		keyedCommands.put("IDS_GreekLetters", R.string.IDS_GreekLetters);
		keyedCommands.put("IDS_LetterLikeSymbols", R.string.IDS_LetterLikeSymbols);
		// The key mirrors the field name letter for letter, as does "IDS_Grabe" and "IDS_Vctor_A"
		// below. A change to the spelling has to be made in the key, in the R field and in every
		// lookup string at once.
		keyedCommands.put("IDS_NagatedRelations", R.string.IDS_NagatedRelations);
		keyedCommands.put("IDS_Geometry", R.string.IDS_Geometry);
		keyedCommands.put("IDS_Title_Page", R.string.IDS_Title_Page);
		keyedCommands.put("IDS_Cell", R.string.IDS_Cell);
		keyedCommands.put("IDS_StackedFraction", R.string.IDS_StackedFraction);
		keyedCommands.put("IDS_SkewedFraction", R.string.IDS_SkewedFraction);
		keyedCommands.put("IDS_LinearFraction", R.string.IDS_LinearFraction);
		keyedCommands.put("IDS_SmallFraction", R.string.IDS_SmallFraction);
		keyedCommands.put("IDS_Pi_Over_2", R.string.IDS_Pi_Over_2);
		keyedCommands.put("IDS_Subscript_Superscript", R.string.IDS_Subscript_Superscript);
		keyedCommands.put("IDS_Left_Subscript_Superscript", R.string.IDS_Left_Subscript_Superscript);
		keyedCommands.put("IDS_SquareRoot", R.string.IDS_SquareRoot);
		keyedCommands.put("IDS_RadicalWithDegree", R.string.IDS_RadicalWithDegree);
		keyedCommands.put("IDS_SquareRootWithDegree", R.string.IDS_SquareRootWithDegree);
		keyedCommands.put("IDS_CubeRoot", R.string.IDS_CubeRoot);
		keyedCommands.put("IDS_DoubleIntegral", R.string.IDS_DoubleIntegral);
		keyedCommands.put("IDS_TripleIntegral", R.string.IDS_TripleIntegral);
		keyedCommands.put("IDS_SurfaceIntegral", R.string.IDS_SurfaceIntegral);
		keyedCommands.put("IDS_VolumeIntegral", R.string.IDS_VolumeIntegral);
		keyedCommands.put("IDS_Product", R.string.IDS_Product);
		keyedCommands.put("IDS_Co_Product", R.string.IDS_Co_Product);
		keyedCommands.put("IDS_Union", R.string.IDS_Union);
		keyedCommands.put("IDS_Intersection", R.string.IDS_Intersection);
		keyedCommands.put("IDS_Vee", R.string.IDS_Vee);
		keyedCommands.put("IDS_Wedge", R.string.IDS_Wedge);
		keyedCommands.put("IDS_CasesTwoConditions", R.string.IDS_CasesTwoConditions);
		keyedCommands.put("IDS_CasesThreeConditions", R.string.IDS_CasesThreeConditions);
		keyedCommands.put("IDS_StackObject", R.string.IDS_StackObject);
		keyedCommands.put("IDS_CasesExample", R.string.IDS_CasesExample);
		keyedCommands.put("IDS_BinomialCoefficient", R.string.IDS_BinomialCoefficient);
		keyedCommands.put("IDS_SineFunc", R.string.IDS_SineFunc);
		keyedCommands.put("IDS_CosineFunc", R.string.IDS_CosineFunc);
		keyedCommands.put("IDS_TangentFunc", R.string.IDS_TangentFunc);
		keyedCommands.put("IDS_CosecantFunc", R.string.IDS_CosecantFunc);
		keyedCommands.put("IDS_SecantFunc", R.string.IDS_SecantFunc);
		keyedCommands.put("IDS_CotangentFunc", R.string.IDS_CotangentFunc);
		keyedCommands.put("IDS_InverseSineFunc", R.string.IDS_InverseSineFunc);
		keyedCommands.put("IDS_InverseCosineFunc", R.string.IDS_InverseCosineFunc);
		keyedCommands.put("IDS_InverseTangentFunc", R.string.IDS_InverseTangentFunc);
		keyedCommands.put("IDS_InverseCosecantFunc", R.string.IDS_InverseCosecantFunc);
		keyedCommands.put("IDS_InverseSecantFunc", R.string.IDS_InverseSecantFunc);
		keyedCommands.put("IDS_InverseCotangentFunc", R.string.IDS_InverseCotangentFunc);
		keyedCommands.put("IDS_HyperbolicSineFunc", R.string.IDS_HyperbolicSineFunc);
		keyedCommands.put("IDS_HyperbolicCosineFunc", R.string.IDS_HyperbolicCosineFunc);
		keyedCommands.put("IDS_HyperbolicTangentFunc", R.string.IDS_HyperbolicTangentFunc);
		keyedCommands.put("IDS_HyperbolicCosecantFunc", R.string.IDS_HyperbolicCosecantFunc);
		keyedCommands.put("IDS_HyperbolicSecantFunc", R.string.IDS_HyperbolicSecantFunc);
		keyedCommands.put("IDS_HyperbolicCotangentFunc", R.string.IDS_HyperbolicCotangentFunc);
		keyedCommands.put("IDS_InverseHyperbolicSineFunc", R.string.IDS_InverseHyperbolicSineFunc);
		keyedCommands.put("IDS_InverseHyperbolicCosineFunc", R.string.IDS_InverseHyperbolicCosineFunc);
		keyedCommands.put("IDS_InverseHyperbolicTangentFunc", R.string.IDS_InverseHyperbolicTangentFunc);
		keyedCommands.put("IDS_InverseHyperbolicCosecantFunc", R.string.IDS_InverseHyperbolicCosecantFunc);
		keyedCommands.put("IDS_InverseHyperbolicSecantFunc", R.string.IDS_InverseHyperbolicSecantFunc);
		keyedCommands.put("IDS_InverseHyperbolicCotangentFunc", R.string.IDS_InverseHyperbolicCotangentFunc);
		keyedCommands.put("IDS_SinTheta", R.string.IDS_SinTheta);
		keyedCommands.put("IDS_Cos2x", R.string.IDS_Cos2x);
		keyedCommands.put("IDS_TangentFormula", R.string.IDS_TangentFormula);
		keyedCommands.put("IDS_Dot", R.string.IDS_Dot);
		keyedCommands.put("IDS_DoubleDot", R.string.IDS_DoubleDot);
		keyedCommands.put("IDS_TripleDot", R.string.IDS_TripleDot);
		keyedCommands.put("IDS_Hat", R.string.IDS_Hat);
		keyedCommands.put("IDS_Check", R.string.IDS_Check);
		keyedCommands.put("IDS_Acute", R.string.IDS_Acute);
		keyedCommands.put("IDS_Grabe", R.string.IDS_Grabe);
		keyedCommands.put("IDS_Breve", R.string.IDS_Breve);
		keyedCommands.put("IDS_Tilde", R.string.IDS_Tilde);
		keyedCommands.put("IDS_Equation_Bar", R.string.IDS_Equation_Bar);
		keyedCommands.put("IDS_DoubleOverBar", R.string.IDS_DoubleOverBar);
		keyedCommands.put("IDS_OverBrace", R.string.IDS_OverBrace);
		keyedCommands.put("IDS_UnderBrace", R.string.IDS_UnderBrace);
		keyedCommands.put("IDS_GroupingCharacterAbove", R.string.IDS_GroupingCharacterAbove);
		keyedCommands.put("IDS_GroupingCharacterBelow", R.string.IDS_GroupingCharacterBelow);
		keyedCommands.put("IDS_LeftwardsArrowAbove", R.string.IDS_LeftwardsArrowAbove);
		keyedCommands.put("IDS_RightwardsArrowAbove", R.string.IDS_RightwardsArrowAbove);
		keyedCommands.put("IDS_RightLeftArrowAbove", R.string.IDS_RightLeftArrowAbove);
		keyedCommands.put("IDS_LeftwardsHarpoonAbove", R.string.IDS_LeftwardsHarpoonAbove);
		keyedCommands.put("IDS_RightwardsHarpoonAbove", R.string.IDS_RightwardsHarpoonAbove);
		keyedCommands.put("IDS_BoxedFormulaWithPlaceholder", R.string.IDS_BoxedFormulaWithPlaceholder);
		keyedCommands.put("IDS_BoxedFormulaExample", R.string.IDS_BoxedFormulaExample);
		keyedCommands.put("IDS_Overbar", R.string.IDS_Overbar);
		keyedCommands.put("IDS_Vctor_A", R.string.IDS_Vctor_A);
		keyedCommands.put("IDS_ABC_With_Overbar", R.string.IDS_ABC_With_Overbar);
		keyedCommands.put("IDS_X_XOR_Y_With_Overbar", R.string.IDS_X_XOR_Y_With_Overbar);
		keyedCommands.put("IDS_Logarithm", R.string.IDS_Logarithm);
		keyedCommands.put("IDS_Limit", R.string.IDS_Limit);
		keyedCommands.put("IDS_NaturalLogarithm", R.string.IDS_NaturalLogarithm);
		keyedCommands.put("IDS_LimitExample", R.string.IDS_LimitExample);
		keyedCommands.put("IDS_MaximumExample", R.string.IDS_MaximumExample);
		keyedCommands.put("IDS_ColonEqual", R.string.IDS_ColonEqual);
		keyedCommands.put("IDS_EqualEqual", R.string.IDS_EqualEqual);
		keyedCommands.put("IDS_PlusEqual", R.string.IDS_PlusEqual);
		keyedCommands.put("IDS_MinusEqual", R.string.IDS_MinusEqual);
		keyedCommands.put("IDS_EqualToByDefinition", R.string.IDS_EqualToByDefinition);
		keyedCommands.put("IDS_MeasuredBy", R.string.IDS_MeasuredBy);
		keyedCommands.put("IDS_DeltaEqualTo", R.string.IDS_DeltaEqualTo);
		keyedCommands.put("IDS_LeftwardsArrowBelow", R.string.IDS_LeftwardsArrowBelow);
		keyedCommands.put("IDS_RightwardsArrowBelow", R.string.IDS_RightwardsArrowBelow);
		keyedCommands.put("IDS_RightLeftArrowBelow", R.string.IDS_RightLeftArrowBelow);
		keyedCommands.put("IDS_Yields", R.string.IDS_Yields);
		keyedCommands.put("IDS_DeltaYields", R.string.IDS_DeltaYields);
		keyedCommands.put("IDS_1x2EmptyMatrix", R.string.IDS_1x2EmptyMatrix);
		keyedCommands.put("IDS_2x1EmptyMatrix", R.string.IDS_2x1EmptyMatrix);
		keyedCommands.put("IDS_1x3EmptyMatrix", R.string.IDS_1x3EmptyMatrix);
		keyedCommands.put("IDS_3x1EmptyMatrix", R.string.IDS_3x1EmptyMatrix);
		keyedCommands.put("IDS_2x2EmptyMatrix", R.string.IDS_2x2EmptyMatrix);
		keyedCommands.put("IDS_2x3EmptyMatrix", R.string.IDS_2x3EmptyMatrix);
		keyedCommands.put("IDS_3x2EmptyMatrix", R.string.IDS_3x2EmptyMatrix);
		keyedCommands.put("IDS_3x3EmptyMatrix", R.string.IDS_3x3EmptyMatrix);
		keyedCommands.put("IDS_MidlineDots", R.string.IDS_MidlineDots);
		keyedCommands.put("IDS_BaselineDots", R.string.IDS_BaselineDots);
		keyedCommands.put("IDS_VerticalDots", R.string.IDS_VerticalDots);
		keyedCommands.put("IDS_DiagonalDots", R.string.IDS_DiagonalDots);
		keyedCommands.put("IDS_2x2IdentityMatrix", R.string.IDS_2x2IdentityMatrix);
		keyedCommands.put("IDS_3x3IdentityMatrix", R.string.IDS_3x3IdentityMatrix);
		keyedCommands.put("IDS_EmptyMatrixwithBrackets", R.string.IDS_EmptyMatrixwithBrackets);
		keyedCommands.put("IDS_CommonFraction", R.string.IDS_CommonFraction);
		keyedCommands.put("IDS_SubAndSuperscripts", R.string.IDS_SubAndSuperscripts);
		keyedCommands.put("IDS_CommonSubAndSuperscripts", R.string.IDS_CommonSubAndSuperscripts);
		keyedCommands.put("IDS_InsertEquation", R.string.IDS_InsertEquation);
		keyedCommands.put("IDS_FullScreen", R.string.IDS_FullScreen);
		
		keyedCommands.put("IDS_ViewOptionMemo", R.string.IDS_ViewOptionMemo);
		keyedCommands.put("IDS_ChangeAccept", R.string.IDS_ChangeAccept);
		keyedCommands.put("IDS_ChangeReject", R.string.IDS_ChangeReject);
		keyedCommands.put("IDS_Selection", R.string.IDS_Selection);
		
		// The key is taken from the field name as it stands. Callers must use this exact string.
		keyedCommands.put("IDS_Netffice_app_name", R.string.IDS_Netffice_app_name);
		keyedCommands.put("IDS_Only_Ko_Danki", R.string.IDS_Only_Ko_Danki);
		keyedCommands.put("IDS_OnePage", R.string.IDS_OnePage);
		// These keys carry no IDS_ prefix but still map to string resources. A missing prefix does
		// not mean a value is a view id; only the IDC_ prefix marks that.
		keyedCommands.put("TextDirection_RTL", R.string.TextDirection_RTL);
		keyedCommands.put("TextDirection_LTR", R.string.TextDirection_LTR);
		keyedCommands.put("IDS_ToggleGridline", R.string.IDS_ToggleGridline);
		keyedCommands.put("IDS_Hanging", R.string.IDS_Hanging);
		keyedCommands.put("IDS_TableBorder_Write_OutsideBorder", R.string.IDS_TableBorder_Write_OutsideBorder);
		keyedCommands.put("IDS_TableBorder_Write_InsideBorder", R.string.IDS_TableBorder_Write_InsideBorder);
		// From here to the end of the IDC_ block, values are R.id view ids, not string resources.
		// Both kinds go into the same keyedCommands with no separate tag. In this method every key
		// starting with "IDC_" maps to an R.id, and every R.id has such a key, so code reading a
		// value under an IDC_ key must treat it as a view id and not as text.
		keyedCommands.put("IDC_None", R.id.IDC_None);
		keyedCommands.put("IDC_Left", R.id.IDC_Left);
		keyedCommands.put("IDC_Center", R.id.IDC_Center);
		keyedCommands.put("IDC_Right", R.id.IDC_Right);
		keyedCommands.put("IDC_BUTTON_SetAsDefault", R.id.IDC_BUTTON_SetAsDefault);
		keyedCommands.put("IDC_BUTTON_Set", R.id.IDC_BUTTON_Set);
		keyedCommands.put("IDC_BUTTON_Clear", R.id.IDC_BUTTON_Clear);
		keyedCommands.put("IDC_BUTTON_ClearAll", R.id.IDC_BUTTON_ClearAll);
		keyedCommands.put("IDC_BUTTON_Apply", R.id.IDC_BUTTON_Apply);
		keyedCommands.put("IDC_WriteVersion", R.id.IDC_WriteVersion);
		keyedCommands.put("IDC_WriteCopyrightTitle", R.id.IDC_WriteCopyrightTitle);
		keyedCommands.put("IDC_WriteCopyright", R.id.IDC_WriteCopyright);
		keyedCommands.put("IDC_BUTTON_RegisterSerial", R.id.IDC_BUTTON_RegisterSerial);
		keyedCommands.put("IDC_LABEL_AboutTerms", R.id.IDC_LABEL_AboutTerms);
		keyedCommands.put("IDC_RADIO_PrintAll", R.id.IDC_RADIO_PrintAll);
		keyedCommands.put("IDC_RADIO_PrintCurrentPage", R.id.IDC_RADIO_PrintCurrentPage);
		keyedCommands.put("IDC_RADIO_PrintPages", R.id.IDC_RADIO_PrintPages);
		keyedCommands.put("IDC_EDIT_PrintPages", R.id.IDC_EDIT_PrintPages);
		keyedCommands.put("IDC_BUTTON_Print", R.id.IDC_BUTTON_Print);
		// Each resolution option has its own key and its own view id. Nothing here ties the three
		// together as a group.
		keyedCommands.put("IDC_RADIO_Dpi150", R.id.IDC_RADIO_Dpi150);
		keyedCommands.put("IDC_RADIO_Dpi300", R.id.IDC_RADIO_Dpi300);
		keyedCommands.put("IDC_RADIO_Dpi600", R.id.IDC_RADIO_Dpi600);
		keyedCommands.put("IDC_EDIT_FindWhat", R.id.IDC_EDIT_FindWhat);
		keyedCommands.put("IDC_BUTTON_FindPrevious", R.id.IDC_BUTTON_FindPrevious);
		keyedCommands.put("IDC_BUTTON_FindNext", R.id.IDC_BUTTON_FindNext);
		keyedCommands.put("IDC_CHECK_MatchCase", R.id.IDC_CHECK_MatchCase);
		keyedCommands.put("IDC_CHECK_FindWholeWordsOnly", R.id.IDC_CHECK_FindWholeWordsOnly);
		keyedCommands.put("IDC_COMBO_SearchDirection", R.id.IDC_COMBO_SearchDirection);
		keyedCommands.put("IDC_COMBO_HighlightingOption", R.id.IDC_COMBO_HighlightingOption);
		keyedCommands.put("IDC_EDIT_ReplaceWith", R.id.IDC_EDIT_ReplaceWith);
		keyedCommands.put("IDC_BUTTON_Replace", R.id.IDC_BUTTON_Replace);
		keyedCommands.put("IDC_BUTTON_ReplaceAll", R.id.IDC_BUTTON_ReplaceAll);
		keyedCommands.put("IDC_FaceNameFontListCombo", R.id.IDC_FaceNameFontListCombo);
		keyedCommands.put("IDC_FONTLISTCOMBO_Font", R.id.IDC_FONTLISTCOMBO_Font);
		keyedCommands.put("IDC_COMBO_FontScale", R.id.IDC_COMBO_FontScale);
		keyedCommands.put("IDC_SPIN_FontScale", R.id.IDC_SPIN_FontScale);
		keyedCommands.put("IDC_COMBO_FontSpacing", R.id.IDC_COMBO_FontSpacing);
		keyedCommands.put("IDC_SPIN_FontSpacing", R.id.IDC_SPIN_FontSpacing);
		keyedCommands.put("IDC_COMBO_FontPosition", R.id.IDC_COMBO_FontPosition);
		keyedCommands.put("IDC_SPIN_FontPosition", R.id.IDC_SPIN_FontPosition);
		keyedCommands.put("IDC_SPIN_FontSize", R.id.IDC_SPIN_FontSize);
		keyedCommands.put("IDC_BUTTON_FontColor", R.id.IDC_BUTTON_FontColor);
		keyedCommands.put("IDC_COLORPICKER_FontColor", R.id.IDC_COLORPICKER_FontColor);
		keyedCommands.put("IDC_COMBO_UnderlineStyle", R.id.IDC_COMBO_UnderlineStyle);
		keyedCommands.put("IDC_BUTTON_UnderlineColor", R.id.IDC_BUTTON_UnderlineColor);
		keyedCommands.put("IDC_COMBO_EmphasisMark", R.id.IDC_COMBO_EmphasisMark);
		keyedCommands.put("IDC_COLORPICKER_UnderlineColor", R.id.IDC_COLORPICKER_UnderlineColor);
		keyedCommands.put("IDC_BUTTON_Normal", R.id.IDC_BUTTON_Normal);
		keyedCommands.put("IDC_BUTTON_Bold", R.id.IDC_BUTTON_Bold);
		keyedCommands.put("IDC_BUTTON_Italic", R.id.IDC_BUTTON_Italic);
		keyedCommands.put("IDC_BUTTON_Strikethrough", R.id.IDC_BUTTON_Strikethrough);
		keyedCommands.put("IDC_BUTTON_DoubleStrikethrough", R.id.IDC_BUTTON_DoubleStrikethrough);
		keyedCommands.put("IDC_BUTTON_Superscript", R.id.IDC_BUTTON_Superscript);
		keyedCommands.put("IDC_BUTTON_Subscript", R.id.IDC_BUTTON_Subscript);
		keyedCommands.put("IDC_BUTTON_SmallCaps", R.id.IDC_BUTTON_SmallCaps);
		keyedCommands.put("IDC_BUTTON_AllCaps", R.id.IDC_BUTTON_AllCaps);
		keyedCommands.put("IDC_BUTTON_Shadow", R.id.IDC_BUTTON_Shadow);
		keyedCommands.put("IDC_BUTTON_Outline", R.id.IDC_BUTTON_Outline);
		keyedCommands.put("IDC_BUTTON_Engrave", R.id.IDC_BUTTON_Engrave);
		keyedCommands.put("IDC_BUTTON_Emboss", R.id.IDC_BUTTON_Emboss);
		// The key keeps the field's spelling exactly. Renaming one side alone breaks the match
		// with the other.
		keyedCommands.put("IDC_BUTTON_Defalut", R.id.IDC_BUTTON_Defalut);
		keyedCommands.put("IDC_BUTTON_TextEffects", R.id.IDC_BUTTON_TextEffects);
		keyedCommands.put("IDC_LIST_UnderlineList", R.id.IDC_LIST_UnderlineList);
		keyedCommands.put("IDC_LABEL_UnderlineColor", R.id.IDC_LABEL_UnderlineColor);
		keyedCommands.put("IDC_BUTTON_UnderlineNone", R.id.IDC_BUTTON_UnderlineNone);
		keyedCommands.put("IDC_EDIT_BorderMarginTop", R.id.IDC_EDIT_BorderMarginTop);
		keyedCommands.put("IDC_SPIN_BorderMarginTop", R.id.IDC_SPIN_BorderMarginTop);
		keyedCommands.put("IDC_EDIT_BorderMarginLeft", R.id.IDC_EDIT_BorderMarginLeft);
		keyedCommands.put("IDC_SPIN_BorderMarginLeft", R.id.IDC_SPIN_BorderMarginLeft);
		keyedCommands.put("IDC_EDIT_BorderMarginBottom", R.id.IDC_EDIT_BorderMarginBottom);
		keyedCommands.put("IDC_SPIN_BorderMarginBottom", R.id.IDC_SPIN_BorderMarginBottom);
		keyedCommands.put("IDC_EDIT_BorderMarginRight", R.id.IDC_EDIT_BorderMarginRight);
		keyedCommands.put("IDC_SPIN_BorderMarginRight", R.id.IDC_SPIN_BorderMarginRight);
		keyedCommands.put("IDC_COMBO_BorderMarginMeasureFrom", R.id.IDC_COMBO_BorderMarginMeasureFrom);
		keyedCommands.put("IDC_CHECK_AlignPageBorder", R.id.IDC_CHECK_AlignPageBorder);
		keyedCommands.put("IDC_CHECK_AlwaysDisplayInFront", R.id.IDC_CHECK_AlwaysDisplayInFront);
		keyedCommands.put("IDC_CHECK_SurroundHeader", R.id.IDC_CHECK_SurroundHeader);
		keyedCommands.put("IDC_CHECK_SurroundFooter", R.id.IDC_CHECK_SurroundFooter);
		keyedCommands.put("IDC_BUTTON_TabDlg", R.id.IDC_BUTTON_TabDlg);
		// These three alignment keys are put again after the table-width entries, each with the
		// same view id. Changes have to be made in both places to keep the pairs identical.
		keyedCommands.put("IDC_BUTTON_AlignmentLeft", R.id.IDC_BUTTON_AlignmentLeft);
		keyedCommands.put("IDC_BUTTON_AlignmentCenter", R.id.IDC_BUTTON_AlignmentCenter);
		keyedCommands.put("IDC_BUTTON_AlignmentRight", R.id.IDC_BUTTON_AlignmentRight);
		keyedCommands.put("IDC_BUTTON_AlignmentJustify", R.id.IDC_BUTTON_AlignmentJustify);
		keyedCommands.put("IDC_BUTTON_AlignmentDistribute", R.id.IDC_BUTTON_AlignmentDistribute);
		keyedCommands.put("IDC_SPIN_IndentationLeft", R.id.IDC_SPIN_IndentationLeft);
		keyedCommands.put("IDC_SPIN_IndentationRight", R.id.IDC_SPIN_IndentationRight);
		keyedCommands.put("IDC_COMBO_FirstLine", R.id.IDC_COMBO_FirstLine);
		keyedCommands.put("IDC_SPIN_FirstLineBy", R.id.IDC_SPIN_FirstLineBy);
		keyedCommands.put("IDC_BUTTON_LineSpacing1", R.id.IDC_BUTTON_LineSpacing1);
		keyedCommands.put("IDC_BUTTON_LineSpacing1_5", R.id.IDC_BUTTON_LineSpacing1_5);
		keyedCommands.put("IDC_BUTTON_LineSpacing2", R.id.IDC_BUTTON_LineSpacing2);
		keyedCommands.put("IDC_BUTTON_LineSpacing3", R.id.IDC_BUTTON_LineSpacing3);
		keyedCommands.put("IDC_SPIN_ParaBefore", R.id.IDC_SPIN_ParaBefore);
		keyedCommands.put("IDC_SPIN_ParaAfter", R.id.IDC_SPIN_ParaAfter);
		keyedCommands.put("IDC_COMBO_LineSpacing", R.id.IDC_COMBO_LineSpacing);
		keyedCommands.put("IDC_SPIN_LineSpacing", R.id.IDC_SPIN_LineSpacing);
		keyedCommands.put("IDC_OutlineLevel", R.id.IDC_OutlineLevel);
		keyedCommands.put("IDC_RADIO_ParaLeftToRight", R.id.IDC_RADIO_ParaLeftToRight);
		keyedCommands.put("IDC_RADIO_ParaRightToLeft", R.id.IDC_RADIO_ParaRightToLeft);
		keyedCommands.put("IDC_EDIT_TabStopPosition", R.id.IDC_EDIT_TabStopPosition);
		keyedCommands.put("IDC_SPIN_DefaultTabStops", R.id.IDC_SPIN_DefaultTabStops);
		keyedCommands.put("IDC_RADIO_LeftAlignment", R.id.IDC_RADIO_LeftAlignment);
		keyedCommands.put("IDC_RADIO_CenterAlignment", R.id.IDC_RADIO_CenterAlignment);
		keyedCommands.put("IDC_RADIO_RightAlignment", R.id.IDC_RADIO_RightAlignment);
		keyedCommands.put("IDC_RADIO_DecimalAlignment", R.id.IDC_RADIO_DecimalAlignment);
		keyedCommands.put("IDC_RADIO_BarAlignment", R.id.IDC_RADIO_BarAlignment);
		keyedCommands.put("IDC_RADIO_Leader1", R.id.IDC_RADIO_Leader1);
		keyedCommands.put("IDC_RADIO_Leader2", R.id.IDC_RADIO_Leader2);
		keyedCommands.put("IDC_RADIO_Leader3", R.id.IDC_RADIO_Leader3);
		keyedCommands.put("IDC_RADIO_Leader4", R.id.IDC_RADIO_Leader4);
		keyedCommands.put("IDC_RADIO_Leader5", R.id.IDC_RADIO_Leader5);
		keyedCommands.put("IDC_BUTTON_NoneDropCap", R.id.IDC_BUTTON_NoneDropCap);
		keyedCommands.put("IDC_BUTTON_DroppedDropCap", R.id.IDC_BUTTON_DroppedDropCap);
		keyedCommands.put("IDC_BUTTON_MarginDropCap", R.id.IDC_BUTTON_MarginDropCap);
		keyedCommands.put("IDC_COMBO_DropCapFont", R.id.IDC_COMBO_DropCapFont);
		keyedCommands.put("IDC_SPIN_LinesToDrop", R.id.IDC_SPIN_LinesToDrop);
		keyedCommands.put("IDC_SPIN_DistanceFromText", R.id.IDC_SPIN_DistanceFromText);
		keyedCommands.put("IDC_BUTTON_BulletSymbolDlg", R.id.IDC_BUTTON_BulletSymbolDlg);
		keyedCommands.put("IDC_BUTTON_BulletPictureDlg", R.id.IDC_BUTTON_BulletPictureDlg);
		keyedCommands.put("IDC_BUTTON_BulletFontDlg", R.id.IDC_BUTTON_BulletFontDlg);
		keyedCommands.put("IDC_COMBO_BulletAlignment", R.id.IDC_COMBO_BulletAlignment);
		keyedCommands.put("IDC_COMBO_NumberStyle", R.id.IDC_COMBO_NumberStyle);
		keyedCommands.put("IDC_BUTTON_NumberFormatDlg", R.id.IDC_BUTTON_NumberFormatDlg);
		keyedCommands.put("IDC_EDIT_NumberFormat", R.id.IDC_EDIT_NumberFormat);
		keyedCommands.put("IDC_COMBO_NumberFormatAlignment", R.id.IDC_COMBO_NumberFormatAlignment);
		keyedCommands.put("IDC_RADIO_StartNewList", R.id.IDC_RADIO_StartNewList);
		keyedCommands.put("IDC_RADIO_ContinueFromPreviousList", R.id.IDC_RADIO_ContinueFromPreviousList);
		keyedCommands.put("IDC_CHECK_AdvanceValue", R.id.IDC_CHECK_AdvanceValue);
		keyedCommands.put("IDC_SPIN_SetValueTo", R.id.IDC_SPIN_SetValueTo);
		keyedCommands.put("IDC_LABEL_StartNumberPreview", R.id.IDC_LABEL_StartNumberPreview);
		keyedCommands.put("IDC_EDIT_TextSearch", R.id.IDC_EDIT_TextSearch);
		keyedCommands.put("IDC_BUTTON_GoTo", R.id.IDC_BUTTON_GoTo);
		keyedCommands.put("IDC_CHECK_IncludeOfficeDotComContent", R.id.IDC_CHECK_IncludeOfficeDotComContent);
		keyedCommands.put("IDC_BUTTON_ImportBullet", R.id.IDC_BUTTON_ImportBullet);
		keyedCommands.put("IDC_SPIN_MarginTop", R.id.IDC_SPIN_MarginTop);
		keyedCommands.put("IDC_SPIN_MarginBottom", R.id.IDC_SPIN_MarginBottom);
		keyedCommands.put("IDC_SPIN_MarginLeft", R.id.IDC_SPIN_MarginLeft);
		keyedCommands.put("IDC_SPIN_MarginRight", R.id.IDC_SPIN_MarginRight);
		keyedCommands.put("IDC_SPIN_Gutter", R.id.IDC_SPIN_Gutter);
		keyedCommands.put("IDC_COMBO_Gutter", R.id.IDC_COMBO_Gutter);
		keyedCommands.put("IDC_BUTTON_Portrait", R.id.IDC_BUTTON_Portrait);
		keyedCommands.put("IDC_BUTTON_Landscape", R.id.IDC_BUTTON_Landscape);
		keyedCommands.put("IDC_COMBO_MultiplePages", R.id.IDC_COMBO_MultiplePages);
		keyedCommands.put("IDC_COMBO_MarginApplyTo", R.id.IDC_COMBO_MarginApplyTo);
		keyedCommands.put("IDC_COMBO_PaperSize", R.id.IDC_COMBO_PaperSize);
		keyedCommands.put("IDC_SPIN_PaperWidth", R.id.IDC_SPIN_PaperWidth);
		keyedCommands.put("IDC_SPIN_PaperHeight", R.id.IDC_SPIN_PaperHeight);
		keyedCommands.put("IDC_COMBO_PaperApplyTo", R.id.IDC_COMBO_PaperApplyTo);
		keyedCommands.put("IDC_BUTTON_PrintOptionsDlg", R.id.IDC_BUTTON_PrintOptionsDlg);
		keyedCommands.put("IDC_COMBO_SectionStart", R.id.IDC_COMBO_SectionStart);
		keyedCommands.put("IDC_CHECK_SuppressEndnotes", R.id.IDC_CHECK_SuppressEndnotes);
		keyedCommands.put("IDC_CHECK_DifferentOddAndEven", R.id.IDC_CHECK_DifferentOddAndEven);
		keyedCommands.put("IDC_CHECK_DifferentFirstPage", R.id.IDC_CHECK_DifferentFirstPage);
		keyedCommands.put("IDC_SPIN_Header", R.id.IDC_SPIN_Header);
		keyedCommands.put("IDC_SPIN_Footer", R.id.IDC_SPIN_Footer);
		// "IDC_COMBO_VerticalAlignment" is put again in the object-position group with the same
		// view id. Both entries must stay on one value.
		keyedCommands.put("IDC_COMBO_VerticalAlignment", R.id.IDC_COMBO_VerticalAlignment);
		keyedCommands.put("IDC_COMBO_LayoutApplyTo", R.id.IDC_COMBO_LayoutApplyTo);
		keyedCommands.put("IDC_BUTTON_LineNumbersDlg", R.id.IDC_BUTTON_LineNumbersDlg);
		keyedCommands.put("IDC_BUTTON_BordersDlg", R.id.IDC_BUTTON_BordersDlg);
		keyedCommands.put("IDC_CHECK_AddLineNumbering", R.id.IDC_CHECK_AddLineNumbering);
		keyedCommands.put("IDC_SPIN_LineNumberStartAt", R.id.IDC_SPIN_LineNumberStartAt);
		keyedCommands.put("IDC_SPIN_LineNumberFromText", R.id.IDC_SPIN_LineNumberFromText);
		keyedCommands.put("IDC_SPIN_LineNumberCountBy", R.id.IDC_SPIN_LineNumberCountBy);
		keyedCommands.put("IDC_RADIO_RestartEachPage", R.id.IDC_RADIO_RestartEachPage);
		keyedCommands.put("IDC_RADIO_RestartEachSection", R.id.IDC_RADIO_RestartEachSection);
		keyedCommands.put("IDC_RADIO_NumberingContinuous", R.id.IDC_RADIO_NumberingContinuous);
		keyedCommands.put("IDC_RADIO_HorizontalAlignment", R.id.IDC_RADIO_HorizontalAlignment);
		keyedCommands.put("IDC_COMBO_HorizontalAlignment", R.id.IDC_COMBO_HorizontalAlignment);
		keyedCommands.put("IDC_COMBO_HorizontalAlignmentRelativeTo", R.id.IDC_COMBO_HorizontalAlignmentRelativeTo);
		keyedCommands.put("IDC_RADIO_BookLayout", R.id.IDC_RADIO_BookLayout);
		keyedCommands.put("IDC_COMBO_BookLayout", R.id.IDC_COMBO_BookLayout);
		keyedCommands.put("IDC_COMBO_BookLayoutRelativeTo", R.id.IDC_COMBO_BookLayoutRelativeTo);
		keyedCommands.put("IDC_RADIO_HorizontalAbsolutePosition", R.id.IDC_RADIO_HorizontalAbsolutePosition);
		keyedCommands.put("IDC_SPIN_HorizontalAbsolutePosition", R.id.IDC_SPIN_HorizontalAbsolutePosition);
		keyedCommands.put("IDC_COMBO_HorizontalToTheRightOf", R.id.IDC_COMBO_HorizontalToTheRightOf);
		keyedCommands.put("IDC_RADIO_HorizontalRelativePosition", R.id.IDC_RADIO_HorizontalRelativePosition);
		keyedCommands.put("IDC_SPIN_HorizontalRelativePosition", R.id.IDC_SPIN_HorizontalRelativePosition);
		keyedCommands.put("IDC_COMBO_HorizontalRelativeRelativeTo", R.id.IDC_COMBO_HorizontalRelativeRelativeTo);
		keyedCommands.put("IDC_RADIO_VerticalAlignment", R.id.IDC_RADIO_VerticalAlignment);
		// This puts the same key and view id already put in the page-layout group. Keep the two in
		// step if the id ever changes.
		keyedCommands.put("IDC_COMBO_VerticalAlignment", R.id.IDC_COMBO_VerticalAlignment);
		keyedCommands.put("IDC_COMBO_VerticalAlignmentRelativeTo", R.id.IDC_COMBO_VerticalAlignmentRelativeTo);
		keyedCommands.put("IDC_RADIO_VerticalAbsolutePosition", R.id.IDC_RADIO_VerticalAbsolutePosition);
		keyedCommands.put("IDC_SPIN_VerticalAbsolutePosition", R.id.IDC_SPIN_VerticalAbsolutePosition);
		keyedCommands.put("IDC_COMBO_AbsolutePositionBelow", R.id.IDC_COMBO_AbsolutePositionBelow);
		keyedCommands.put("IDC_RADIO_VerticalRelativePosition", R.id.IDC_RADIO_VerticalRelativePosition);
		keyedCommands.put("IDC_SPIN_VerticalRelativePosition", R.id.IDC_SPIN_VerticalRelativePosition);
		keyedCommands.put("IDC_COMBO_VerticalRelativeRelativeTo", R.id.IDC_COMBO_VerticalRelativeRelativeTo);
		keyedCommands.put("IDC_CHECK_MoveObjectWithText", R.id.IDC_CHECK_MoveObjectWithText);
		keyedCommands.put("IDC_CHECK_AllowOverlap", R.id.IDC_CHECK_AllowOverlap);
		keyedCommands.put("IDC_CHECK_LockAnchor", R.id.IDC_CHECK_LockAnchor);
		keyedCommands.put("IDC_CHECK_LayoutInTableCell", R.id.IDC_CHECK_LayoutInTableCell);
		keyedCommands.put("IDC_BUTTON_WrappingInLineWithText", R.id.IDC_BUTTON_WrappingInLineWithText);
		keyedCommands.put("IDC_BUTTON_WrappingSquare", R.id.IDC_BUTTON_WrappingSquare);
		keyedCommands.put("IDC_BUTTON_WrappingTight", R.id.IDC_BUTTON_WrappingTight);
		keyedCommands.put("IDC_BUTTON_WrappingThrough", R.id.IDC_BUTTON_WrappingThrough);
		keyedCommands.put("IDC_BUTTON_WrappingTopAndBottom", R.id.IDC_BUTTON_WrappingTopAndBottom);
		keyedCommands.put("IDC_BUTTON_WrappingBehindText", R.id.IDC_BUTTON_WrappingBehindText);
		keyedCommands.put("IDC_BUTTON_WrappingInFrontOfText", R.id.IDC_BUTTON_WrappingInFrontOfText);
		keyedCommands.put("IDC_RADIO_WrapTextBothSides", R.id.IDC_RADIO_WrapTextBothSides);
		keyedCommands.put("IDC_RADIO_WrapTextLeftOnly", R.id.IDC_RADIO_WrapTextLeftOnly);
		keyedCommands.put("IDC_RADIO_WrapTextRightOnly", R.id.IDC_RADIO_WrapTextRightOnly);
		keyedCommands.put("IDC_RADIO_WrapTextLargestOnly", R.id.IDC_RADIO_WrapTextLargestOnly);
		keyedCommands.put("IDC_SPIN_DistanceFromTop", R.id.IDC_SPIN_DistanceFromTop);
		keyedCommands.put("IDC_SPIN_DistanceFromLeft", R.id.IDC_SPIN_DistanceFromLeft);
		keyedCommands.put("IDC_SPIN_DistanceFromBottom", R.id.IDC_SPIN_DistanceFromBottom);
		keyedCommands.put("IDC_SPIN_DistanceFromRight", R.id.IDC_SPIN_DistanceFromRight);
		keyedCommands.put("IDC_RADIO_AbsoluteHeight", R.id.IDC_RADIO_AbsoluteHeight);
		keyedCommands.put("IDC_SPIN_AbsoluteHeight", R.id.IDC_SPIN_AbsoluteHeight);
		keyedCommands.put("IDC_RADIO_RelativeHeight", R.id.IDC_RADIO_RelativeHeight);
		keyedCommands.put("IDC_SPIN_RelativeHeight", R.id.IDC_SPIN_RelativeHeight);
		keyedCommands.put("IDC_COMBO_SPIN_RelativeHeightRelativeTo", R.id.IDC_COMBO_SPIN_RelativeHeightRelativeTo);
		keyedCommands.put("IDC_RADIO_AbsoluteWidth", R.id.IDC_RADIO_AbsoluteWidth);
		keyedCommands.put("IDC_SPIN_AbsoluteWidth", R.id.IDC_SPIN_AbsoluteWidth);
		keyedCommands.put("IDC_RADIO_RelativeWidth", R.id.IDC_RADIO_RelativeWidth);
		keyedCommands.put("IDC_SPIN_RelativeWidth", R.id.IDC_SPIN_RelativeWidth);
		keyedCommands.put("IDC_COMBO_RelativeWidthRelativeTo", R.id.IDC_COMBO_RelativeWidthRelativeTo);
		// The key copies the view id's field name as spelled. A lookup must use this exact string.
		keyedCommands.put("IDC_SPIN_Lotation", R.id.IDC_SPIN_Lotation);
		keyedCommands.put("IDC_SPIN_ScaleHeight", R.id.IDC_SPIN_ScaleHeight);
		keyedCommands.put("IDC_SPIN_ScaleWidth", R.id.IDC_SPIN_ScaleWidth);
		keyedCommands.put("IDC_CHECK_LockAspectRatio", R.id.IDC_CHECK_LockAspectRatio);
		keyedCommands.put("IDC_CHECK_RelativeToOriginalPictureSize", R.id.IDC_CHECK_RelativeToOriginalPictureSize);
		keyedCommands.put("IDC_LABEL_OriginalHeight", R.id.IDC_LABEL_OriginalHeight);
		keyedCommands.put("IDC_LABEL_OriginalWidth", R.id.IDC_LABEL_OriginalWidth);
		keyedCommands.put("IDC_BUTTON_ResetSize", R.id.IDC_BUTTON_ResetSize);
		keyedCommands.put("IDC_NumberOfColumnsSpin", R.id.IDC_NumberOfColumnsSpin);
		keyedCommands.put("IDC_NumberOfRowsSpin", R.id.IDC_NumberOfRowsSpin);
		keyedCommands.put("IDC_CHECK_TablePreferredWidth", R.id.IDC_CHECK_TablePreferredWidth);
		keyedCommands.put("IDC_SPIN_TablePreferredWidth", R.id.IDC_SPIN_TablePreferredWidth);
		keyedCommands.put("IDC_COMBO_TableWidthMeasureIn", R.id.IDC_COMBO_TableWidthMeasureIn);
		// Same three key and id pairs as in the paragraph-alignment group above. Edit both groups
		// together.
		keyedCommands.put("IDC_BUTTON_AlignmentLeft", R.id.IDC_BUTTON_AlignmentLeft);
		keyedCommands.put("IDC_BUTTON_AlignmentCenter", R.id.IDC_BUTTON_AlignmentCenter);
		keyedCommands.put("IDC_BUTTON_AlignmentRight", R.id.IDC_BUTTON_AlignmentRight);
		keyedCommands.put("IDC_SPIN_IndentFromLeft", R.id.IDC_SPIN_IndentFromLeft);
		keyedCommands.put("IDC_BUTTON_TextWrappingNone", R.id.IDC_BUTTON_TextWrappingNone);
		keyedCommands.put("IDC_BUTTON_TextWrappingAround", R.id.IDC_BUTTON_TextWrappingAround);
		keyedCommands.put("IDC_BUTTON_TextPositioning", R.id.IDC_BUTTON_TextPositioning);
		keyedCommands.put("IDC_BUTTON_BordersAndShadingDlg", R.id.IDC_BUTTON_BordersAndShadingDlg);
		keyedCommands.put("IDC_BUTTON_TableOptionsDlg", R.id.IDC_BUTTON_TableOptionsDlg);
		keyedCommands.put("IDC_TableStyleListGroup1", R.id.IDC_TableStyleListGroup1);
		keyedCommands.put("IDC_TableStyleListGroup2", R.id.IDC_TableStyleListGroup2);
		keyedCommands.put("IDC_CHECK_RowSpecifyHeight", R.id.IDC_CHECK_RowSpecifyHeight);
		keyedCommands.put("IDC_SPIN_RowSpecifyHeight", R.id.IDC_SPIN_RowSpecifyHeight);
		keyedCommands.put("IDC_COMBO_RowHeight", R.id.IDC_COMBO_RowHeight);
		keyedCommands.put("IDC_CHECK_AllowRowToBreakAcrossPages", R.id.IDC_CHECK_AllowRowToBreakAcrossPages);
		// The key is spelled exactly like the view id field. Keep them identical.
		keyedCommands.put("IDC_CHECK_RepeatAsHeaderRowAtTheTopOpEachPage", R.id.IDC_CHECK_RepeatAsHeaderRowAtTheTopOpEachPage);
		keyedCommands.put("IDC_BUTTON_PreviousRow", R.id.IDC_BUTTON_PreviousRow);
		keyedCommands.put("IDC_BUTTON_NextRow", R.id.IDC_BUTTON_NextRow);
		keyedCommands.put("IDC_CHECK_ColumnPreferredWidth", R.id.IDC_CHECK_ColumnPreferredWidth);
		keyedCommands.put("IDC_SPIN_ColumnPreferredWidth", R.id.IDC_SPIN_ColumnPreferredWidth);
		keyedCommands.put("IDC_COMBO_ColumnWidthMeasureIn", R.id.IDC_COMBO_ColumnWidthMeasureIn);
		keyedCommands.put("IDC_BUTTON_PreviousColumn", R.id.IDC_BUTTON_PreviousColumn);
		keyedCommands.put("IDC_BUTTON_NextColumn", R.id.IDC_BUTTON_NextColumn);
		keyedCommands.put("IDC_CHECK_CellPreferredWidth", R.id.IDC_CHECK_CellPreferredWidth);
		keyedCommands.put("IDC_SPIN_CellPreferredWidth", R.id.IDC_SPIN_CellPreferredWidth);
		keyedCommands.put("IDC_COMBO_CellWidthMeasureIn", R.id.IDC_COMBO_CellWidthMeasureIn);
		keyedCommands.put("IDC_BUTTON_VerticalAlignmentTop", R.id.IDC_BUTTON_VerticalAlignmentTop);
		keyedCommands.put("IDC_BUTTON_VerticalAlignmentCenter", R.id.IDC_BUTTON_VerticalAlignmentCenter);
		keyedCommands.put("IDC_BUTTON_VerticalAlignmentBottom", R.id.IDC_BUTTON_VerticalAlignmentBottom);
		keyedCommands.put("IDC_BUTTON_CellOptionsDlg", R.id.IDC_BUTTON_CellOptionsDlg);
		keyedCommands.put("IDC_RADIO_TableLeftToRight", R.id.IDC_RADIO_TableLeftToRight);
		keyedCommands.put("IDC_RADIO_TableRightToLeft", R.id.IDC_RADIO_TableRightToLeft);
		keyedCommands.put("IDC_RADIO_NoWaterMark", R.id.IDC_RADIO_NoWaterMark);
		keyedCommands.put("IDC_RADIO_PictureWaterMark", R.id.IDC_RADIO_PictureWaterMark);
		keyedCommands.put("IDC_BUTTON_SelectWaterMarkPicture", R.id.IDC_BUTTON_SelectWaterMarkPicture);
		keyedCommands.put("IDC_LABEL_SelectWaterMarkPicture", R.id.IDC_LABEL_SelectWaterMarkPicture);
		keyedCommands.put("IDC_LABEL_WaterMarkScale", R.id.IDC_LABEL_WaterMarkScale);
		keyedCommands.put("IDC_COMBO_WaterMarkScale", R.id.IDC_COMBO_WaterMarkScale);
		keyedCommands.put("IDC_CHECK_WaterMarkWashout", R.id.IDC_CHECK_WaterMarkWashout);
		keyedCommands.put("IDC_RADIO_TextWaterMark", R.id.IDC_RADIO_TextWaterMark);
		keyedCommands.put("IDC_LABEL_WaterMarkText", R.id.IDC_LABEL_WaterMarkText);
		keyedCommands.put("IDC_EDIT_WaterMarkText", R.id.IDC_EDIT_WaterMarkText);
		keyedCommands.put("IDC_COMBO_WaterMarkText", R.id.IDC_COMBO_WaterMarkText);
		keyedCommands.put("IDC_LABEL_WaterMarkFont", R.id.IDC_LABEL_WaterMarkFont);
		keyedCommands.put("IDC_FONTLISTCOMBO_WaterMarkFont", R.id.IDC_FONTLISTCOMBO_WaterMarkFont);
		keyedCommands.put("IDC_LABEL_WaterMarkSize", R.id.IDC_LABEL_WaterMarkSize);
		keyedCommands.put("IDC_COMBO_WaterMarkSize", R.id.IDC_COMBO_WaterMarkSize);
		keyedCommands.put("IDC_LABEL_WaterMarkColor", R.id.IDC_LABEL_WaterMarkColor);
		keyedCommands.put("IDC_BUTTON_WaterMarkColor", R.id.IDC_BUTTON_WaterMarkColor);
		keyedCommands.put("IDC_COLORPICKER_WaterMarkColor", R.id.IDC_COLORPICKER_WaterMarkColor);
		keyedCommands.put("IDC_CHECK_WaterMarkSemitransparent", R.id.IDC_CHECK_WaterMarkSemitransparent);
		keyedCommands.put("IDC_LABEL_WaterMarkLayout", R.id.IDC_LABEL_WaterMarkLayout);
		keyedCommands.put("IDC_RADIO_WaterMarkDiagonal", R.id.IDC_RADIO_WaterMarkDiagonal);
		keyedCommands.put("IDC_RADIO_WaterMarkHorizontal", R.id.IDC_RADIO_WaterMarkHorizontal);
		keyedCommands.put("IDC_COMBO_NumberFormat", R.id.IDC_COMBO_NumberFormat);
		keyedCommands.put("IDC_CHECK_IncludeChapterNumber", R.id.IDC_CHECK_IncludeChapterNumber);
		keyedCommands.put("IDC_COMBO_ChapterStartsWithStyle", R.id.IDC_COMBO_ChapterStartsWithStyle);
		keyedCommands.put("IDC_COMBO_NumberFormatUseSeparator", R.id.IDC_COMBO_NumberFormatUseSeparator);
		keyedCommands.put("IDC_LABEL_NumberFormatExample", R.id.IDC_LABEL_NumberFormatExample);
		keyedCommands.put("IDC_RADIO_ContinueFromPreviousSection", R.id.IDC_RADIO_ContinueFromPreviousSection);
		keyedCommands.put("IDC_RADIO_NumberFormatStartAt", R.id.IDC_RADIO_NumberFormatStartAt);
		keyedCommands.put("IDC_SPIN_NumberFormatStartAt", R.id.IDC_SPIN_NumberFormatStartAt);
		keyedCommands.put("IDC_BUTTON_OneColumn", R.id.IDC_BUTTON_OneColumn);
		keyedCommands.put("IDC_BUTTON_TwoColumn", R.id.IDC_BUTTON_TwoColumn);
		keyedCommands.put("IDC_BUTTON_ThreeColumn", R.id.IDC_BUTTON_ThreeColumn);
		keyedCommands.put("IDC_BUTTON_LeftColumn", R.id.IDC_BUTTON_LeftColumn);
		keyedCommands.put("IDC_BUTTON_RightColumn", R.id.IDC_BUTTON_RightColumn);
		keyedCommands.put("IDC_SPIN_NumberOfParagraphColumns", R.id.IDC_SPIN_NumberOfParagraphColumns);
		keyedCommands.put("IDC_CHECK_LineBetween", R.id.IDC_CHECK_LineBetween);
		keyedCommands.put("IDC_SPIN_ColumnWidth1", R.id.IDC_SPIN_ColumnWidth1);
		keyedCommands.put("IDC_SPIN_ColumnWidth2", R.id.IDC_SPIN_ColumnWidth2);
		keyedCommands.put("IDC_SPIN_ColumnWidth3", R.id.IDC_SPIN_ColumnWidth3);
		keyedCommands.put("IDC_SPIN_ColumnSpacing1", R.id.IDC_SPIN_ColumnSpacing1);
		keyedCommands.put("IDC_SPIN_ColumnSpacing2", R.id.IDC_SPIN_ColumnSpacing2);
		keyedCommands.put("IDC_SPIN_ColumnSpacing3", R.id.IDC_SPIN_ColumnSpacing3);
		keyedCommands.put("IDC_CHECK_EqualColumnWidth", R.id.IDC_CHECK_EqualColumnWidth);
		keyedCommands.put("IDC_COMBO_ColumnApplyTo", R.id.IDC_COMBO_ColumnApplyTo);
		keyedCommands.put("IDC_CHECK_StartNewColumn", R.id.IDC_CHECK_StartNewColumn);
		// Each zoom choice is a separate key and view id. The custom percentage uses its own spin
		// id below rather than a value derived from these.
		keyedCommands.put("IDC_RADIO_Zoom10", R.id.IDC_RADIO_Zoom10);
		keyedCommands.put("IDC_RADIO_Zoom25", R.id.IDC_RADIO_Zoom25);
		keyedCommands.put("IDC_RADIO_Zoom50", R.id.IDC_RADIO_Zoom50);
		keyedCommands.put("IDC_RADIO_Zoom75", R.id.IDC_RADIO_Zoom75);
		keyedCommands.put("IDC_RADIO_Zoom100", R.id.IDC_RADIO_Zoom100);
		keyedCommands.put("IDC_RADIO_Zoom200", R.id.IDC_RADIO_Zoom200);
		keyedCommands.put("IDC_RADIO_ZoomPageWidth", R.id.IDC_RADIO_ZoomPageWidth);
		keyedCommands.put("IDC_RADIO_ZoomPageFit", R.id.IDC_RADIO_ZoomPageFit);
		keyedCommands.put("IDC_RADIO_ZoomCustom", R.id.IDC_RADIO_ZoomCustom);
		keyedCommands.put("IDC_SPIN_ZoomPercent", R.id.IDC_SPIN_ZoomPercent);
		keyedCommands.put("IDC_EDIT_DocumentTitle", R.id.IDC_EDIT_DocumentTitle);
		keyedCommands.put("IDC_EDIT_DocumentType", R.id.IDC_EDIT_DocumentType);
		keyedCommands.put("IDC_EDIT_DocumentLocation", R.id.IDC_EDIT_DocumentLocation);
		keyedCommands.put("IDC_EDIT_DocumentSize", R.id.IDC_EDIT_DocumentSize);
		keyedCommands.put("IDC_EDIT_DocumentLastModified", R.id.IDC_EDIT_DocumentLastModified);
		keyedCommands.put("IDC_EDIT_DocumentAuthor", R.id.IDC_EDIT_DocumentAuthor);
		keyedCommands.put("IDC_EDIT_DocumentLastModifiedBy", R.id.IDC_EDIT_DocumentLastModifiedBy);
		keyedCommands.put("IDC_LABEL_ProgramVersion", R.id.IDC_LABEL_ProgramVersion);
		keyedCommands.put("IDC_LABEL_DocPagesCount", R.id.IDC_LABEL_DocPagesCount);
		keyedCommands.put("IDC_LABEL_DocWordsCount", R.id.IDC_LABEL_DocWordsCount);
		keyedCommands.put("IDC_LABEL_DocCharNoSpacesCount", R.id.IDC_LABEL_DocCharNoSpacesCount);
		keyedCommands.put("IDC_LABEL_DocCharWithSpacesCount", R.id.IDC_LABEL_DocCharWithSpacesCount);
		keyedCommands.put("IDC_LABEL_DocParagraphsCount", R.id.IDC_LABEL_DocParagraphsCount);
		keyedCommands.put("IDC_LABEL_DocLinesCount", R.id.IDC_LABEL_DocLinesCount);
		keyedCommands.put("IDC_LABEL_DocNonAsianWordsCount", R.id.IDC_LABEL_DocNonAsianWordsCount);
		keyedCommands.put("IDC_LABEL_DocAsianWordsCount", R.id.IDC_LABEL_DocAsianWordsCount);
		keyedCommands.put("IDC_CHECK_IncludeTextBoxAndNotesCount", R.id.IDC_CHECK_IncludeTextBoxAndNotesCount);
		keyedCommands.put("IDC_LIST_LinkTarget", R.id.IDC_LIST_LinkTarget);
		keyedCommands.put("IDC_LINEAR_CurrentDocument", R.id.IDC_LINEAR_CurrentDocument);
		keyedCommands.put("IDC_LINEAR_WebAddress", R.id.IDC_LINEAR_WebAddress);
		keyedCommands.put("IDC_LINEAR_Email", R.id.IDC_LINEAR_Email);
		keyedCommands.put("IDC_RADIO_EmailWebAddress", R.id.IDC_RADIO_EmailWebAddress);
		keyedCommands.put("IDC_LABEL_AddressTextToDisplay", R.id.IDC_LABEL_AddressTextToDisplay);
		keyedCommands.put("IDC_EDIT_TextToDisplay", R.id.IDC_EDIT_TextToDisplay);
		keyedCommands.put("IDC_LABEL_Address", R.id.IDC_LABEL_Address);
		keyedCommands.put("IDC_EDIT_Address", R.id.IDC_EDIT_Address);
		keyedCommands.put("IDC_EDIT_Email", R.id.IDC_EDIT_Email);
		keyedCommands.put("IDC_BUTTON_Http", R.id.IDC_BUTTON_Http);
		keyedCommands.put("IDC_LIST_BookmarkInIE", R.id.IDC_LIST_BookmarkInIE);
		keyedCommands.put("IDC_BUTTON_MailTo", R.id.IDC_BUTTON_MailTo);
		keyedCommands.put("IDC_LIST_RecentEmail", R.id.IDC_LIST_RecentEmail);
		keyedCommands.put("IDC_RADIO_CurrentDocument", R.id.IDC_RADIO_CurrentDocument);
		keyedCommands.put("IDC_LABEL_CurrentDocTextToDisplay", R.id.IDC_LABEL_CurrentDocTextToDisplay);
		keyedCommands.put("IDC_EDIT_CurrentDocTextToDisplay", R.id.IDC_EDIT_CurrentDocTextToDisplay);
		keyedCommands.put("IDC_LABEL_LocationInThisDocument", R.id.IDC_LABEL_LocationInThisDocument);
		keyedCommands.put("IDC_TREE_LocationInThisDocument", R.id.IDC_TREE_LocationInThisDocument);
		keyedCommands.put("IDC_COMBO_TargetCombo", R.id.IDC_COMBO_TargetCombo);
		keyedCommands.put("IDC_EDIT_DocumentPassword", R.id.IDC_EDIT_DocumentPassword);
		keyedCommands.put("IDC_EDIT_PasswordCheck", R.id.IDC_EDIT_PasswordCheck);
		keyedCommands.put("IDC_EDIT_NewPassword", R.id.IDC_EDIT_NewPassword);
		keyedCommands.put("IDC_EDIT_NewPasswordConfirm", R.id.IDC_EDIT_NewPasswordConfirm);
		keyedCommands.put("IDC_BUTTON_PasswordChange", R.id.IDC_BUTTON_PasswordChange);
		keyedCommands.put("IDC_CHECK_ReadPasswordChange", R.id.IDC_CHECK_ReadPasswordChange);
		keyedCommands.put("IDC_CHECK_ReadPasswordDelete", R.id.IDC_CHECK_ReadPasswordDelete);
		keyedCommands.put("IDC_CHECK_WritePasswordChange", R.id.IDC_CHECK_WritePasswordChange);
		keyedCommands.put("IDC_CHECK_WritePasswordDelete", R.id.IDC_CHECK_WritePasswordDelete);
		keyedCommands.put("IDC_CHECK_ChangeCheckRead", R.id.IDC_CHECK_ChangeCheckRead);
		keyedCommands.put("IDC_CHECK_ChangeCheckWrite", R.id.IDC_CHECK_ChangeCheckWrite);
		keyedCommands.put("IDC_RADIO_ReadPasswordChange", R.id.IDC_RADIO_ReadPasswordChange);
		keyedCommands.put("IDC_RADIO_ReadPasswordDelete", R.id.IDC_RADIO_ReadPasswordDelete);
		keyedCommands.put("IDC_EDIT_ChangeReadPasswdCur", R.id.IDC_EDIT_ChangeReadPasswdCur);
		keyedCommands.put("IDC_EDIT_ChangeReadPasswdNew", R.id.IDC_EDIT_ChangeReadPasswdNew);
		keyedCommands.put("IDC_EDIT_ChangeReadPasswdConfirm", R.id.IDC_EDIT_ChangeReadPasswdConfirm);
		keyedCommands.put("IDC_RADIO_WritePasswordChange", R.id.IDC_RADIO_WritePasswordChange);
		keyedCommands.put("IDC_RADIO_WritePasswordDelete", R.id.IDC_RADIO_WritePasswordDelete);
		keyedCommands.put("IDC_EDIT_ChangeWritePasswdCur", R.id.IDC_EDIT_ChangeWritePasswdCur);
		keyedCommands.put("IDC_EDIT_ChangeWritePasswdNew", R.id.IDC_EDIT_ChangeWritePasswdNew);
		keyedCommands.put("IDC_EDIT_ChangeWritePasswdConfirm", R.id.IDC_EDIT_ChangeWritePasswdConfirm);
		keyedCommands.put("IDC_LABEL_PasswordConfirm", R.id.IDC_LABEL_PasswordConfirm);
		keyedCommands.put("IDC_EDIT_PasswordConfirm", R.id.IDC_EDIT_PasswordConfirm);
		keyedCommands.put("IDC_EDIT_PasswordConfirmHelp", R.id.IDC_EDIT_PasswordConfirmHelp);
		keyedCommands.put("IDC_BUTTON_ReadOnlyMode", R.id.IDC_BUTTON_ReadOnlyMode);
		keyedCommands.put("IDC_Radio_ShiftCellsRight", R.id.IDC_Radio_ShiftCellsRight);
		keyedCommands.put("IDC_Radio_ShiftCellsDown", R.id.IDC_Radio_ShiftCellsDown);
		keyedCommands.put("IDC_Radio_InsertEntireRow", R.id.IDC_Radio_InsertEntireRow);
		keyedCommands.put("IDC_Radio_InsertEntireColumn", R.id.IDC_Radio_InsertEntireColumn);
		keyedCommands.put("IDC_Radio_Header", R.id.IDC_Radio_Header);
		keyedCommands.put("IDC_Radio_Footer", R.id.IDC_Radio_Footer);
		keyedCommands.put("IDC_Radio_FirstPages", R.id.IDC_Radio_FirstPages);
		keyedCommands.put("IDC_Radio_OddPages", R.id.IDC_Radio_OddPages);
		keyedCommands.put("IDC_Radio_EvenPages", R.id.IDC_Radio_EvenPages);
		keyedCommands.put("IDC_LIST_Bullets", R.id.IDC_LIST_Bullets);
		keyedCommands.put("IDC_LIST_Numbering", R.id.IDC_LIST_Numbering);
		keyedCommands.put("IDC_LIST_RecentBullets", R.id.IDC_LIST_RecentBullets);
		keyedCommands.put("IDC_LIST_RecentNumbering", R.id.IDC_LIST_RecentNumbering);
		keyedCommands.put("IDC_TAB_BulletsAndNumbering", R.id.IDC_TAB_BulletsAndNumbering);
		keyedCommands.put("IDC_LINEAR_RecentBulletsPanel", R.id.IDC_LINEAR_RecentBulletsPanel);
		keyedCommands.put("IDC_LINEAR_RecentNumberingPanel", R.id.IDC_LINEAR_RecentNumberingPanel);
		keyedCommands.put("IDC_CHECK_ShowAllEditingMarks", R.id.IDC_CHECK_ShowAllEditingMarks);
		keyedCommands.put("IDC_CHECK_InitEncoding", R.id.IDC_CHECK_InitEncoding);
		keyedCommands.put("IDC_CHECK_ShowObjectLocationSizeAngle", R.id.IDC_CHECK_ShowObjectLocationSizeAngle);
		keyedCommands.put("IDC_COMBO_SelectLanguage", R.id.IDC_COMBO_SelectLanguage);
		keyedCommands.put("IDC_CHECK_CreateBackupCopy", R.id.IDC_CHECK_CreateBackupCopy);
		keyedCommands.put("IDC_CHECK_AutoSaveWhenIdle", R.id.IDC_CHECK_AutoSaveWhenIdle);
		keyedCommands.put("IDC_SPIN_AutoSaveWhenIdle", R.id.IDC_SPIN_AutoSaveWhenIdle);
		keyedCommands.put("IDC_CHECK_AutoSaveAlways", R.id.IDC_CHECK_AutoSaveAlways);
		keyedCommands.put("IDC_SPIN_AutoSaveAlways", R.id.IDC_SPIN_AutoSaveAlways);
		keyedCommands.put("IDC_BUTTON_NextPage", R.id.IDC_BUTTON_NextPage);
		keyedCommands.put("IDC_BUTTON_Continuous", R.id.IDC_BUTTON_Continuous);
		keyedCommands.put("IDC_BUTTON_EvenPage", R.id.IDC_BUTTON_EvenPage);
		keyedCommands.put("IDC_BUTTON_OddPage", R.id.IDC_BUTTON_OddPage);
		keyedCommands.put("IDC_LABEL_Goto", R.id.IDC_LABEL_Goto);
		keyedCommands.put("IDC_LIST_Goto", R.id.IDC_LIST_Goto);
		keyedCommands.put("IDC_EDIT_Goto", R.id.IDC_EDIT_Goto);
		keyedCommands.put("IDC_COMBO_Goto_Bookmark", R.id.IDC_COMBO_Goto_Bookmark);
		keyedCommands.put("IDC_BUTTON_Previous", R.id.IDC_BUTTON_Previous);
		keyedCommands.put("IDC_BUTTON_Next", R.id.IDC_BUTTON_Next);
		keyedCommands.put("IDC_EDIT_GoToExample", R.id.IDC_EDIT_GoToExample);
		keyedCommands.put("IDC_LIST_AvailableFormats", R.id.IDC_LIST_AvailableFormats);
		keyedCommands.put("IDC_COMBO_Language", R.id.IDC_COMBO_Language);
		keyedCommands.put("IDC_CHECK_UseFullWidthCharacters", R.id.IDC_CHECK_UseFullWidthCharacters);
		keyedCommands.put("IDC_LABEL_CalendarType", R.id.IDC_LABEL_CalendarType);
		keyedCommands.put("IDC_COMBO_CalendarType", R.id.IDC_COMBO_CalendarType);
		keyedCommands.put("IDC_Status", R.id.IDC_Status);
		keyedCommands.put("IDC_NumStatus", R.id.IDC_NumStatus);
		keyedCommands.put("IDC_Desc", R.id.IDC_Desc);
		keyedCommands.put("IDC_ZoomCombo", R.id.IDC_ZoomCombo);
		keyedCommands.put("IDC_WS_OutlineAlphSpin", R.id.IDC_WS_OutlineAlphSpin);
		keyedCommands.put("IDC_WS_OutlineWidthSpin", R.id.IDC_WS_OutlineWidthSpin);
		keyedCommands.put("IDC_WS_OutlineDashStyleList", R.id.IDC_WS_OutlineDashStyleList);
		keyedCommands.put("IDC_WS_BeginArrowStyle", R.id.IDC_WS_BeginArrowStyle);
		keyedCommands.put("IDC_WS_BeginArrowSize", R.id.IDC_WS_BeginArrowSize);
		keyedCommands.put("IDC_WS_EndArrowStyle", R.id.IDC_WS_EndArrowStyle);
		keyedCommands.put("IDC_WS_EndArrowSize", R.id.IDC_WS_EndArrowSize);
		keyedCommands.put("IDC_WS_GradationPreset", R.id.IDC_WS_GradationPreset);
		keyedCommands.put("IDC_WS_ShapeAlpha", R.id.IDC_WS_ShapeAlpha);
		keyedCommands.put("IDC_WS_NeonAlpha", R.id.IDC_WS_NeonAlpha);
		keyedCommands.put("IDC_WS_NeonSize", R.id.IDC_WS_NeonSize);
		keyedCommands.put("IDC_ShapeWS_Tab", R.id.IDC_ShapeWS_Tab);
		keyedCommands.put("IDC_WS_Gallery", R.id.IDC_WS_Gallery);
		keyedCommands.put("IDC_ShapeWS_Tab_Style", R.id.IDC_ShapeWS_Tab_Style);
		keyedCommands.put("IDC_WS_ShapeStyleList", R.id.IDC_WS_ShapeStyleList);
		keyedCommands.put("IDC_WS_GradationPresetButton", R.id.IDC_WS_GradationPresetButton);
		keyedCommands.put("IDC_WS_GradationDirectionButton", R.id.IDC_WS_GradationDirectionButton);
		keyedCommands.put("IDC_WS_BeginArrowStyleButton", R.id.IDC_WS_BeginArrowStyleButton);
		keyedCommands.put("IDC_WS_BeginArrowSizeButton", R.id.IDC_WS_BeginArrowSizeButton);
		keyedCommands.put("IDC_WS_EndArrowStyleButton", R.id.IDC_WS_EndArrowStyleButton);
		keyedCommands.put("IDC_WS_EndArrowSizeButton", R.id.IDC_WS_EndArrowSizeButton);
		keyedCommands.put("IDC_WS_ShapeShadowList", R.id.IDC_WS_ShapeShadowList);
		keyedCommands.put("IDC_WS_ShapeReflectionList", R.id.IDC_WS_ShapeReflectionList);
		keyedCommands.put("IDC_WS_ShapeGlowList", R.id.IDC_WS_ShapeGlowList);
		keyedCommands.put("IDC_WS_ShapeSoftEdgeList", R.id.IDC_WS_ShapeSoftEdgeList);
		keyedCommands.put("IDC_WS_OrderLast", R.id.IDC_WS_OrderLast);
		keyedCommands.put("IDC_WS_OrderBack", R.id.IDC_WS_OrderBack);
		keyedCommands.put("IDC_WS_OrderFront", R.id.IDC_WS_OrderFront);
		keyedCommands.put("IDC_WS_OrderFirst", R.id.IDC_WS_OrderFirst);
		keyedCommands.put("IDC_WS_CompoundType", R.id.IDC_WS_CompoundType);
		keyedCommands.put("IDC_WS_CompoundTypeButton", R.id.IDC_WS_CompoundTypeButton);
		keyedCommands.put("IDC_WS_JoinType", R.id.IDC_WS_JoinType);
		keyedCommands.put("IDC_WS_JoinTypeButton", R.id.IDC_WS_JoinTypeButton);
		keyedCommands.put("IDC_InsertWS_Tab", R.id.IDC_InsertWS_Tab);
		keyedCommands.put("IDC_EditToolBox_InsertTable", R.id.IDC_EditToolBox_InsertTable);
		keyedCommands.put("IDC_EditWS_Tab", R.id.IDC_EditWS_Tab);
		keyedCommands.put("IDC_SPIN_TopMargin", R.id.IDC_SPIN_TopMargin);
		keyedCommands.put("IDC_SPIN_LeftMargin", R.id.IDC_SPIN_LeftMargin);
		keyedCommands.put("IDC_SPIN_BottomMargin", R.id.IDC_SPIN_BottomMargin);
		keyedCommands.put("IDC_SPIN_RightMargin", R.id.IDC_SPIN_RightMargin);
		keyedCommands.put("IDC_SPIN_CellSpacing", R.id.IDC_SPIN_CellSpacing);
		keyedCommands.put("IDC_CHECK_AllowCellSpacing", R.id.IDC_CHECK_AllowCellSpacing);
		keyedCommands.put("IDC_CHECK_SameAsTheWholeTable", R.id.IDC_CHECK_SameAsTheWholeTable);
		keyedCommands.put("IDC_EDIT_BookmarkName", R.id.IDC_EDIT_BookmarkName);
		keyedCommands.put("IDC_LIST_BookmarkList", R.id.IDC_LIST_BookmarkList);
		keyedCommands.put("IDC_RADIO_Name", R.id.IDC_RADIO_Name);
		keyedCommands.put("IDC_RADIO_Location", R.id.IDC_RADIO_Location);
		keyedCommands.put("IDC_CHECK_HiddenBookmarks", R.id.IDC_CHECK_HiddenBookmarks);
		keyedCommands.put("IDC_BUTTON_AddBookmark", R.id.IDC_BUTTON_AddBookmark);
		keyedCommands.put("IDC_BUTTON_DeleteBookmark", R.id.IDC_BUTTON_DeleteBookmark);
		keyedCommands.put("IDC_LABEL_AuthorAndInitial", R.id.IDC_LABEL_AuthorAndInitial);
		keyedCommands.put("IDC_BUTTON_PrevComment", R.id.IDC_BUTTON_PrevComment);
		keyedCommands.put("IDC_BUTTON_NextComment", R.id.IDC_BUTTON_NextComment);
		keyedCommands.put("IDC_EDIT_Comment", R.id.IDC_EDIT_Comment);
		keyedCommands.put("IDC_LIST_ShowAllMemoList", R.id.IDC_LIST_ShowAllMemoList);
		keyedCommands.put("IDC_LIST_CommentList", R.id.IDC_LIST_CommentList);
		keyedCommands.put("IDC_RecentShape", R.id.IDC_RecentShape);
		keyedCommands.put("IDC_Toc_TableOfContents", R.id.IDC_Toc_TableOfContents);
		keyedCommands.put("IDC_Toc_TabType", R.id.IDC_Toc_TabType);
		keyedCommands.put("IDC_Toc_ShowPageNumbers", R.id.IDC_Toc_ShowPageNumbers);
		keyedCommands.put("IDC_Toc_RightAlignPageNumbers", R.id.IDC_Toc_RightAlignPageNumbers);
		keyedCommands.put("IDC_Toc_TabLeader", R.id.IDC_Toc_TabLeader);
		keyedCommands.put("IDC_Toc_General", R.id.IDC_Toc_General);
		keyedCommands.put("IDC_Toc_ShowLevels", R.id.IDC_Toc_ShowLevels);
		keyedCommands.put("IDC_Toc_OutlineLevels", R.id.IDC_Toc_OutlineLevels);
		keyedCommands.put("IDC_Toc_UpdatePageNumbersOnly", R.id.IDC_Toc_UpdatePageNumbersOnly);
		// This single entry inside the view-id block is an R.string resource, and its key uses the
		// IDS_ prefix. Going by position alone would wrongly treat it as a view id; the key
		// prefix, not the position, tells the kind.
		keyedCommands.put("IDS_Toc_UpdateEntireTable", R.string.IDS_Toc_UpdateEntireTable);
		keyedCommands.put("IDC_CHECK_RemoveCropArea", R.id.IDC_CHECK_RemoveCropArea);
		keyedCommands.put("IDC_CHECK_SaveAsScreen", R.id.IDC_CHECK_SaveAsScreen);
		keyedCommands.put("IDC_BUTTON_PageBorderNone", R.id.IDC_BUTTON_PageBorderNone);
		keyedCommands.put("IDC_BUTTON_PageBorderBox", R.id.IDC_BUTTON_PageBorderBox);
		keyedCommands.put("IDC_LIST_PageBorderLineType", R.id.IDC_LIST_PageBorderLineType);
		keyedCommands.put("IDC_COLORBUTTON_PageBorderColor", R.id.IDC_COLORBUTTON_PageBorderColor);
		keyedCommands.put("IDC_COLORPICKER_PageBorderColor", R.id.IDC_COLORPICKER_PageBorderColor);
		keyedCommands.put("IDC_BUTTON_PageBorderWidth", R.id.IDC_BUTTON_PageBorderWidth);
		keyedCommands.put("IDC_LIST_PageBorderWidth", R.id.IDC_LIST_PageBorderWidth);
		keyedCommands.put("IDC_COMBO_PageBorderApplyTo", R.id.IDC_COMBO_PageBorderApplyTo);
		keyedCommands.put("IDC_COMBO_Insertion", R.id.IDC_COMBO_Insertion);
		keyedCommands.put("IDC_COMBO_Insertion_ColorOption", R.id.IDC_COMBO_Insertion_ColorOption);
		keyedCommands.put("IDC_BUTTON_InsertionColor", R.id.IDC_BUTTON_InsertionColor);
		keyedCommands.put("IDC_COLORPICKER_InsertionColor", R.id.IDC_COLORPICKER_InsertionColor);
		keyedCommands.put("IDC_COMBO_Delete", R.id.IDC_COMBO_Delete);
		keyedCommands.put("IDC_COMBO_Delete_ColorOption", R.id.IDC_COMBO_Delete_ColorOption);
		keyedCommands.put("IDC_BUTTON_DeleteColor", R.id.IDC_BUTTON_DeleteColor);
		keyedCommands.put("IDC_COLORPICKER_DeleteColor", R.id.IDC_COLORPICKER_DeleteColor);
		keyedCommands.put("IDC_BUTTON_MemoColor", R.id.IDC_BUTTON_MemoColor);
		keyedCommands.put("IDC_COMBO_Memo_ColorOption", R.id.IDC_COMBO_Memo_ColorOption);
		keyedCommands.put("IDC_COLORPICKER_MemoColor", R.id.IDC_COLORPICKER_MemoColor);
		keyedCommands.put("IDC_COMBO_ChangedLine", R.id.IDC_COMBO_ChangedLine);
		keyedCommands.put("IDC_COMBO_ChangedLine_ColorOption", R.id.IDC_COMBO_ChangedLine_ColorOption);
		keyedCommands.put("IDC_BUTTON_ChangedLineColor", R.id.IDC_BUTTON_ChangedLineColor);
		keyedCommands.put("IDC_COLORPICKER_ChangedLineColor", R.id.IDC_COLORPICKER_ChangedLineColor);
		keyedCommands.put("IDC_BUTTON_InsertedCellColor", R.id.IDC_BUTTON_InsertedCellColor);
		keyedCommands.put("IDC_COMBO_InsertedCell_ColorOption", R.id.IDC_COMBO_InsertedCell_ColorOption);
		keyedCommands.put("IDC_BUTTON_NoneColorInsertCell", R.id.IDC_BUTTON_NoneColorInsertCell);
		keyedCommands.put("IDC_COLORPICKER_InsertedCellColor", R.id.IDC_COLORPICKER_InsertedCellColor);
		keyedCommands.put("IDC_BUTTON_MergedCellColor", R.id.IDC_BUTTON_MergedCellColor);
		keyedCommands.put("IDC_COMBO_MergedCell_ColorOption", R.id.IDC_COMBO_MergedCell_ColorOption);
		keyedCommands.put("IDC_BUTTON_NoneColorMergedCell", R.id.IDC_BUTTON_NoneColorMergedCell);
		keyedCommands.put("IDC_COLORPICKER_MergedCellColor", R.id.IDC_COLORPICKER_MergedCellColor);
		keyedCommands.put("IDC_BUTTON_DeletedCellColor", R.id.IDC_BUTTON_DeletedCellColor);
		keyedCommands.put("IDC_COMBO_DeletedCell_ColorOption", R.id.IDC_COMBO_DeletedCell_ColorOption);
		keyedCommands.put("IDC_BUTTON_NoneColorDeletedCell", R.id.IDC_BUTTON_NoneColorDeletedCell);
		keyedCommands.put("IDC_COLORPICKER_DeletedCellColor", R.id.IDC_COLORPICKER_DeletedCellColor);
		keyedCommands.put("IDC_BUTTON_SplitCellColor", R.id.IDC_BUTTON_SplitCellColor);
		keyedCommands.put("IDC_COMBO_SplitCell_ColorOption", R.id.IDC_COMBO_SplitCell_ColorOption);
		keyedCommands.put("IDC_BUTTON_NoneColorSplitCell", R.id.IDC_BUTTON_NoneColorSplitCell);
		keyedCommands.put("IDC_COLORPICKER_SplitCellColor", R.id.IDC_COLORPICKER_SplitCellColor);
		keyedCommands.put("IDC_COMBO_UseBalloons", R.id.IDC_COMBO_UseBalloons);
		keyedCommands.put("IDC_COMBO_BalloonMargin", R.id.IDC_COMBO_BalloonMargin);
		keyedCommands.put("IDC_SPIN_PreferredWidth", R.id.IDC_SPIN_PreferredWidth);
		keyedCommands.put("IDC_CHECK_ShowConnectLine", R.id.IDC_CHECK_ShowConnectLine);
		keyedCommands.put("IDC_CHECK_TrackFormatting", R.id.IDC_CHECK_TrackFormatting);
		keyedCommands.put("IDC_COMBO_Formatting", R.id.IDC_COMBO_Formatting);
		keyedCommands.put("IDC_COMBO_Formatting_ColorOption", R.id.IDC_COMBO_Formatting_ColorOption);
		keyedCommands.put("IDC_BUTTON_FormattingColor", R.id.IDC_BUTTON_FormattingColor);
		keyedCommands.put("IDC_COLORPICKER_FormattingColor", R.id.IDC_COLORPICKER_FormattingColor);
		keyedCommands.put("IDC_LABEL_ChangedLinePrev", R.id.IDC_LABEL_ChangedLinePrev);
		keyedCommands.put("IDC_PrintPreviewClose", R.id.IDC_PrintPreviewClose);
		keyedCommands.put("IDC_PrintPreviewPrint", R.id.IDC_PrintPreviewPrint);
		keyedCommands.put("IDC_Button_ApplyToText", R.id.IDC_Button_ApplyToText);
		keyedCommands.put("IDC_Button_ApplyToPara", R.id.IDC_Button_ApplyToPara);
		keyedCommands.put("IDC_Button_ApplyToCell", R.id.IDC_Button_ApplyToCell);
		keyedCommands.put("IDC_Button_ApplyToTable", R.id.IDC_Button_ApplyToTable);
		keyedCommands.put("IDC_Button_DeleteShading", R.id.IDC_Button_DeleteShading);
		keyedCommands.put("IDC_COLORBUTTON_Shading", R.id.IDC_COLORBUTTON_Shading);
		keyedCommands.put("IDC_COLORPICKER_Shading", R.id.IDC_COLORPICKER_Shading);
		keyedCommands.put("IDC_TextToSpeechClose", R.id.IDC_TextToSpeechClose);
		keyedCommands.put("IDC_WS_ShapeStyleHeader", R.id.IDC_WS_ShapeStyleHeader);
		keyedCommands.put("IDC_WS_ChartStyleHeader", R.id.IDC_WS_ChartStyleHeader);
		keyedCommands.put("IDC_WS_TableStyleHeader", R.id.IDC_WS_TableStyleHeader);
		keyedCommands.put("IDC_WS_Shape_TextAlignmentGroup", R.id.IDC_WS_Shape_TextAlignmentGroup);
		// This is the last view id. Everything after it is a string resource again.
		keyedCommands.put("IDC_WS_Table_TextAlignmentGroup", R.id.IDC_WS_Table_TextAlignmentGroup);
		
		
		// The put calls return to R.string values. Two keys in this final group, "IDS_SelectCell"
		// and "IDS_ShareText", were already put earlier with the same resources.
		keyedCommands.put("IDS_Delete", R.string.IDS_Delete);
		keyedCommands.put("IDS_FreeDrawUndo", R.string.IDS_FreeDrawUndo);
		keyedCommands.put("IDS_GridGuidelineDlg", R.string.IDS_GridGuidelineDlg);
		keyedCommands.put("IDS_CancelHideCol", R.string.IDS_CancelHideCol);
		keyedCommands.put("IDS_ColWidthIncDecDlg", R.string.IDS_ColWidthIncDecDlg);
		keyedCommands.put("IDS_SetKumimoji", R.string.IDS_SetKumimoji);
		keyedCommands.put("IDS_SaveAsPDFDlg", R.string.IDS_SaveAsPDFDlg);
		keyedCommands.put("IDS_VertChartAssistGrid", R.string.IDS_VertChartAssistGrid);
		keyedCommands.put("IDS_ZoomWidth", R.string.IDS_ZoomWidth);
		keyedCommands.put("IDS_TableOptionHeaderCol", R.string.IDS_TableOptionHeaderCol);
		keyedCommands.put("IDS_VertChartGrid", R.string.IDS_VertChartGrid);
		keyedCommands.put("IDS_EmptyBrush", R.string.IDS_EmptyBrush);
		keyedCommands.put("IDS_FindDlg", R.string.IDS_FindDlg);
		keyedCommands.put("IDS_NoneChartLegend", R.string.IDS_NoneChartLegend);
		keyedCommands.put("IDS_AlignCenter", R.string.IDS_AlignCenter);
		keyedCommands.put("IDS_VertChartAxisTitle", R.string.IDS_VertChartAxisTitle);
		
		keyedCommands.put("IDS_ShapeBevelList", R.string.IDS_ShapeBevelList);
		keyedCommands.put("IDS_SendFileDlg", R.string.IDS_SendFileDlg);
		keyedCommands.put("IDS_HeaderList", R.string.IDS_HeaderList);
		keyedCommands.put("IDS_AlignLeft", R.string.IDS_AlignLeft);
		keyedCommands.put("IDS_TextShadow", R.string.IDS_TextShadow);
		
		keyedCommands.put("IDS_InsertSymbolDlg", R.string.IDS_InsertSymbolDlg);
		keyedCommands.put("IDS_ToggleGuideline", R.string.IDS_ToggleGuideline);
		keyedCommands.put("IDS_AlignHorizSpaceEqual", R.string.IDS_AlignHorizSpaceEqual);
		keyedCommands.put("IDS_OriginPicture", R.string.IDS_OriginPicture);
		keyedCommands.put("IDS_ShowChartDataLabel", R.string.IDS_ShowChartDataLabel);
		
		keyedCommands.put("IDS_ProtectionSheetDlg", R.string.IDS_ProtectionSheetDlg);
		keyedCommands.put("IDS_ToHanjaDlg", R.string.IDS_ToHanjaDlg);
		keyedCommands.put("IDS_TogglePageNumber", R.string.IDS_TogglePageNumber);
		keyedCommands.put("IDS_UsefulSentenceCreatePeople", R.string.IDS_UsefulSentenceCreatePeople);
		keyedCommands.put("IDS_UsefulSentenceLastSaveDate", R.string.IDS_UsefulSentenceLastSaveDate);
		
		keyedCommands.put("IDS_ColumnList", R.string.IDS_ColumnList);
		keyedCommands.put("IDS_SpecialPasteDlg", R.string.IDS_SpecialPasteDlg);
		keyedCommands.put("IDS_NumberBulletList", R.string.IDS_NumberBulletList);
		keyedCommands.put("IDS_PageNumberList", R.string.IDS_PageNumberList);
		keyedCommands.put("IDS_NoTableStyle", R.string.IDS_NoTableStyle);
		
		keyedCommands.put("IDS_HideRow", R.string.IDS_HideRow);
		// This repeats the earlier "IDS_SelectCell" pair with the identical resource, so the set
		// of pairs is unchanged. Edit both if the resource changes.
		keyedCommands.put("IDS_SelectCell", R.string.IDS_SelectCell);
		keyedCommands.put("IDS_UsefulSentenceDlg", R.string.IDS_UsefulSentenceDlg);
		keyedCommands.put("IDS_UsefulSentenceCentralWord", R.string.IDS_UsefulSentenceCentralWord);
		keyedCommands.put("IDS_Underline", R.string.IDS_Underline);
		
		keyedCommands.put("IDS_RowHeightIncDecDlg", R.string.IDS_RowHeightIncDecDlg);
		keyedCommands.put("IDS_Rotate90", R.string.IDS_Rotate90);
		keyedCommands.put("IDS_LowContrastList", R.string.IDS_LowContrastList);
		keyedCommands.put("IDS_InsertFreeDraw", R.string.IDS_InsertFreeDraw);
		// This repeats the earlier "IDS_ShareText" pair with the identical resource. Keep both
		// entries on the same value.
		keyedCommands.put("IDS_ShareText", R.string.IDS_ShareText);
		
		keyedCommands.put("IDS_TableBorder", R.string.IDS_TableBorder);
		keyedCommands.put("IDS_TableOptionHeaderRow", R.string.IDS_TableOptionHeaderRow);
		keyedCommands.put("IDS_ShowAllMemo", R.string.IDS_ShowAllMemo);
		keyedCommands.put("IDS_HyperlinkDlg", R.string.IDS_HyperlinkDlg);
		keyedCommands.put("IDS_InsertRow", R.string.IDS_InsertRow);
		
		keyedCommands.put("IDS_InsertHorizTextBox", R.string.IDS_InsertHorizTextBox);
		keyedCommands.put("IDS_Subscript", R.string.IDS_Subscript);

	}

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
