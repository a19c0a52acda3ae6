package com.lordedor.office.hwp.editor.hwplib.command;

import com.lordedor.androidpc.common.app.CommandRegistry;
import com.lordedor.androidpc.common.frame.data.Commands;
import com.rallario.sdk.suitelib.R;


// Registers a batch of command entries with their titles, icons and actor/updater names,
// then adds the batch to the command list.
public class CommandIconMap extends CommandRegistry {

    /**
     * Builds the whole command batch for this registry in one pass. Every entry is one positional
     * call with eleven arguments in the column order listed below. Four slots are Strings: type,
     * actor, updater and actor group. Three are ints: title, large icon and small icon. An
     * argument shifted into a neighbouring slot of the same type still compiles and only shows up
     * at run time, so copy an existing line as the template for a new entry and keep its columns
     * where they are.
     */
    @Override
    public void initKeyedCommands() {
        // A new Commands object is made on every call, so this batch never holds entries from an
        // earlier run. All 572 entries below land here first and reach the inherited list only in
        // the last statement.
        Commands keyedCommands = new Commands();

        // (commands, key, title, type, large icon, small icon, actor, updater, actor group, flag, flag)
        this.addCommand(keyedCommands, "Delete", R.string.IDS_Delete, null, -1, R.drawable.sm_delete, "DeleteActor", "DeleteUpdater", "EditActor", false, false);
        // Free-drawing undo is a separate entry from the document-wide Undo. Its group is
        // FreeDrawActor and its small icon is sm_mb_undo, not the sm_undo that Undo passes.
        // Changing either drawable affects only its own entry.
        this.addCommand(keyedCommands, "FreeDrawUndo", R.string.IDS_FreeDrawUndo, null, R.drawable.lg_freedrawundo, R.drawable.sm_mb_undo, "FreeDrawUndoActor", "FreeDrawUndoUpdater", "FreeDrawActor", false, false);
        // Both icon slots hold -1 here. Throughout the batch, -1 is what an entry passes in the
        // title or an icon slot when it supplies no resource for it. An entry may have a title and
        // no icons, as here, or icons and no title, as SymbolBulletDlg and NumberBulletDlg do.
        this.addCommand(keyedCommands, "GridGuidelineDlg", R.string.IDS_GridGuidelineDlg, null, -1, -1, "GridGuidelineDlgActor", "GridGuidelineDlgUpdater", "ViewActor", false, false);
        // The actor and the group both end in "Actor" ("CancelHideColActor" and "FormatActor"), so
        // swapping the seventh and ninth arguments is easy to miss. The group is one of a small
        // set of names shared by many entries (FormatActor, ChartActor, ShapeWSActor and so on),
        // while the actor is normally the key plus "Actor".
        this.addCommand(keyedCommands, "CancelHideCol", R.string.IDS_CancelHideCol, null, -1, -1, "CancelHideColActor", "CancelHideColUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "ColWidthIncDecDlg", R.string.IDS_ColWidthIncDecDlg, null, -1, -1, "ColWidthIncDecDlgActor", "ColWidthIncDecDlgUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "SetKumimoji", R.string.IDS_SetKumimoji, null, -1, -1, "SetKumimojiActor", "SetKumimojiUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "SaveAsPDFDlg", R.string.IDS_SaveAsPDFDlg, null, -1, R.drawable.sm_saveaspdfdlg, "SaveAsPDFDlgActor", "SaveAsPDFDlgUpdater", "FileActor", false, false);
        // The group is chosen per entry, not derived from the key. Chart toggles such as this one
        // go to ChartActor, while many chart formatting entries (the Axis*, FormatData* and
        // Legend* keys) go to ShapeWSActor.
        this.addCommand(keyedCommands, "VertChartAssistGrid", R.string.IDS_VertChartAssistGrid, null, -1, -1, "VertChartAssistGridActor", "VertChartAssistGridUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "ZoomWidth", R.string.IDS_ZoomWidth, null, R.drawable.lg_zoomwidth, R.drawable.sm_zoomwidth, "ZoomWidthActor", "ZoomWidthUpdater", "ViewActor", false, false);
        // The title is -1 as well as both icons, the pattern most ShapeWSActor entries follow.
        // Such an entry takes only its key, actor and updater names and its group from this table.
        this.addCommand(keyedCommands, "WsTextOutlineGradationSliderDelete", -1, null, -1, -1, "WsTextOutlineGradationSliderDeleteActor", "WsTextOutlineGradationSliderDeleteUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "AxisAutoAdornment", -1, null, -1, -1, "AxisAutoAdornmentActor", "AxisAutoAdornmentUpdater", "ShapeWSActor", false, false);
        // The six TableOption* entries each have a title but no icons, and each has its own actor
        // and updater. ApplyTableOption is a separate entry that supplies a title and both icons.
        this.addCommand(keyedCommands, "TableOptionHeaderCol", R.string.IDS_TableOptionHeaderCol, null, -1, -1, "TableOptionHeaderColActor", "TableOptionHeaderColUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "VertChartGrid", R.string.IDS_VertChartGrid, null, -1, -1, "VertChartGridActor", "VertChartGridUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "WsOutlinePenWidth", -1, null, -1, -1, "WsOutlinePenWidthActor", "WsOutlinePenWidthUpdater", "ShapeWSActor", false, false);
        // EmptyBrush's sm_emptybrush is reused as the small icon of ten other entries:
        // NoShapeGlow, NoRecolor, PictureBorderStyleNone, NoBrightness, NoShapeReflection,
        // NoShapeBevel, NoContrast, NoShapeShadow, NoShape3DRotation and NoShapeSoftEdge.
        // Replacing this drawable changes the icon of all eleven. To give one of them its own
        // icon, change only that entry's small-icon argument.
        this.addCommand(keyedCommands, "EmptyBrush", R.string.IDS_EmptyBrush, null, -1, R.drawable.sm_emptybrush, "EmptyBrushActor", "EmptyBrushUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "WsOutlineGradientLinearDirection", -1, null, -1, -1, "WsOutlineGradientLinearDirectionActor", "WsOutlineGradientLinearDirectionUpdater", "ShapeWSActor", false, false);
        // The Dlg and View variants are independent entries. FindDlg, FindReplaceDlg and
        // SpellingDlg carry a title and icons. FindView, FindReplaceView and SpellingView pass -1
        // in all three resource slots and keep only their names and EditActor group.
        this.addCommand(keyedCommands, "FindDlg", R.string.IDS_FindDlg, null, R.drawable.lg_finddlg, R.drawable.sm_finddlg, "FindDlgActor", "FindDlgUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "NoneChartLegend", R.string.IDS_NoneChartLegend, null, -1, -1, "NoneChartLegendActor", "NoneChartLegendUpdater", "ChartActor", false, false);
        // WsAlignmentBottom's icon is sm_alignstylebottom, and WsAlignmentTop and WsAlignmentMid
        // follow the same alignstyle naming. The other WsAlignment* entries use an sm_wsalignment*
        // drawable. The drawable is never derived from the key, so check it by hand when renaming
        // or copying a line.
        this.addCommand(keyedCommands, "WsAlignmentBottom", -1, null, -1, R.drawable.sm_alignstylebottom, "WsAlignmentBottomActor", "WsAlignmentBottomUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextOutlineGradationSliderAdd", -1, null, -1, -1, "WsTextOutlineGradationSliderAddActor", "WsTextOutlineGradationSliderAddUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextOutlineGradientRadialDirection", -1, null, -1, -1, "WsTextOutlineGradientRadialDirectionActor", "WsTextOutlineGradientRadialDirectionUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "FitTextTypeOverflow", -1, null, -1, -1, "FitTextTypeOverflowActor", "FitTextTypeOverflowUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "AlignCenter", R.string.IDS_AlignCenter, null, -1, R.drawable.sm_aligncenter, "AlignCenterActor", "AlignCenterUpdater", "ShapeActor", false, false);
        // The vertical axis title has three keys. VertChartAxisTitle has a title and small icon,
        // VertChartAxisTitleDlg a title only, and VertChartAxisTitleView nothing but names. The
        // HorizChartAxisTitle* keys repeat the same three-way split. Each key has its own actor
        // and updater.
        this.addCommand(keyedCommands, "VertChartAxisTitle", R.string.IDS_VertChartAxisTitle, null, -1, R.drawable.sm_vertchartaxistitle, "VertChartAxisTitleActor", "VertChartAxisTitleUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "TableLineGroup", -1, null, -1, -1, "TableLineGroupActor", "TableLineGroupUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "WsTextFillColorList", -1, null, -1, -1, "WsTextFillColorListActor", "WsTextFillColorListUpdater", "ShapeWSActor", false, false);
        // This is the first entry with a non-null type. The type slot is a String naming a control
        // kind. The kinds used in this batch are "List", "ColorButton", "Combo", "EditCombo",
        // "FontEditCombo" and "Button", and every other entry passes null. A misspelt kind is not
        // caught by the compiler.
        this.addCommand(keyedCommands, "RecolorDuotoneOwnerDrawList", -1, "List", -1, -1, "RecolorDuotoneOwnerDrawListActor", "RecolorDuotoneOwnerDrawListUpdater", "ShapeWSActor", false, false);
        // The type is not derived from the key. ShapeBevelList passes null even though its key
        // ends in List, while PictureGlowList and GradationBrushList pass "List". Keep the type
        // argument of the line being copied unless the new entry needs a different kind.
        this.addCommand(keyedCommands, "ShapeBevelList", R.string.IDS_ShapeBevelList, null, -1, R.drawable.sm_shapebevellist, "ShapeBevelListActor", "ShapeBevelListUpdater", "ShapeActor", false, false);
        // Keys ending in Group, like this one, pass no title and no icons. The plain Group key
        // further down is a separate command with its own title and both icons, and only the
        // shared ShapeActor group links the two.
        this.addCommand(keyedCommands, "ChangeShapeGroup", -1, null, -1, -1, "ChangeShapeGroupActor", "ChangeShapeGroupUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "AxisDisplayUnit", -1, null, -1, -1, "AxisDisplayUnitActor", "AxisDisplayUnitUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsInsertShapeListButton", -1, null, -1, -1, "WsInsertShapeListButtonActor", "WsInsertShapeListButtonUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextStyleListButton", -1, null, -1, -1, "WsTextStyleListButtonActor", "WsTextStyleListButtonUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "NoTextEffect", -1, null, -1, -1, "NoTextEffectActor", "NoTextEffectUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextEffectNeonList", -1, null, -1, -1, "WsTextEffectNeonListActor", "WsTextEffectNeonListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "SendFileDlg", R.string.IDS_SendFileDlg, null, R.drawable.lg_sendfiledlg, R.drawable.sm_sendfiledlg, "SendFileDlgActor", "SendFileDlgUpdater", "FileActor", false, false);
        this.addCommand(keyedCommands, "HeaderList", R.string.IDS_HeaderList, null, R.drawable.lg_headerlist, R.drawable.sm_headerlist, "HeaderListActor", "HeaderListUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "ImageTileMode", -1, null, -1, -1, "ImageTileModeActor", "ImageTileModeUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "AlignLeft", R.string.IDS_AlignLeft, null, -1, R.drawable.sm_alignleft, "AlignLeftActor", "AlignLeftUpdater", "ShapeActor", false, false);
        // This entry is registered with no condition around it, like every other call here, so it
        // is part of every batch this method builds. It has no title or icons and sits in the
        // FileActor group.
        this.addCommand(keyedCommands, "DebugDialogs", -1, null, -1, -1, "DebugDialogsActor", "DebugDialogsUpdater", "FileActor", false, false);
        this.addCommand(keyedCommands, "TextShadow", R.string.IDS_TextShadow, null, -1, R.drawable.sm_textshadow, "TextShadowActor", "TextShadowUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "InsertSymbolDlg", R.string.IDS_InsertSymbolDlg, null, R.drawable.lg_insertsymboldlg, R.drawable.sm_insertsymboldlg, "InsertSymbolDlgActor", "InsertSymbolDlgUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "ToggleGuideline", R.string.IDS_ToggleGuideline, null, -1, -1, "ToggleGuidelineActor", "ToggleGuidelineUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "PictureGlowList", -1, "List", -1, -1, "PictureGlowListActor", "PictureGlowListUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "AlignHorizSpaceEqual", R.string.IDS_AlignHorizSpaceEqual, null, -1, R.drawable.sm_alignhorizspaceequal, "AlignHorizSpaceEqualActor", "AlignHorizSpaceEqualUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "OriginPicture", R.string.IDS_OriginPicture, null, R.drawable.lg_originpicture, R.drawable.sm_originpicture, "OriginPictureActor", "OriginPictureUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "WsTextEffectNeonColorList", -1, null, -1, -1, "WsTextEffectNeonColorListActor", "WsTextEffectNeonColorListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ShowChartDataLabel", R.string.IDS_ShowChartDataLabel, null, -1, -1, "ShowChartDataLabelActor", "ShowChartDataLabelUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "MarginBottomSpin", -1, null, -1, -1, "MarginBottomSpinActor", "MarginBottomSpinUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ProtectionSheetDlg", R.string.IDS_ProtectionSheetDlg, null, -1, -1, "ProtectionSheetDlgActor", "ProtectionSheetDlgUpdater", "ToolActor", false, false);
        this.addCommand(keyedCommands, "ToHanjaDlg", R.string.IDS_ToHanjaDlg, null, R.drawable.lg_tohanjadlg, R.drawable.sm_tohanjadlg, "ToHanjaDlgActor", "ToHanjaDlgUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "TogglePageNumber", R.string.IDS_TogglePageNumber, null, R.drawable.lg_togglepagenumber, R.drawable.sm_togglepagenumber, "TogglePageNumberActor", "TogglePageNumberUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "DeleteMemoGroup", -1, null, -1, -1, "DeleteMemoGroupActor", "DeleteMemoGroupUpdater", "ToolActor", false, false);
        this.addCommand(keyedCommands, "WsOutlinePenCap", -1, null, -1, -1, "WsOutlinePenCapActor", "WsOutlinePenCapUpdater", "ShapeWSActor", false, false);
        // All eleven UsefulSentence* insert entries share the single actor name
        // "UsefulSentenceActor" and differ only in key, title and updater. This one breaks the
        // key-plus-"Actor" pattern. Renaming the key must not rename the actor, and a new
        // UsefulSentence* entry should pass the same shared actor. UsefulSentenceDlg and
        // AddUsefulSentenceDlg are separate entries with their own actors.
        this.addCommand(keyedCommands, "UsefulSentenceCreatePeople", R.string.IDS_UsefulSentenceCreatePeople, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceCreatePeopleUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "WsTextHatchForegroundAlpha", -1, null, -1, -1, "WsTextHatchForegroundAlphaActor", "WsTextHatchForegroundAlphaUpdater", "ShapeWSActor", false, false);
        // This entry shares UsefulSentenceActor as well. Only the title string and the updater
        // name tell it apart from the other UsefulSentence* entries.
        this.addCommand(keyedCommands, "UsefulSentenceLastSaveDate", R.string.IDS_UsefulSentenceLastSaveDate, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceLastSaveDateUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "WsHatchBackgroundColorList", -1, null, -1, -1, "WsHatchBackgroundColorListActor", "WsHatchBackgroundColorListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "SeriesShapeType", -1, null, -1, -1, "SeriesShapeTypeActor", "SeriesShapeTypeUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextOutlineColorList", -1, null, -1, -1, "WsTextOutlineColorListActor", "WsTextOutlineColorListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "NeonColorList", -1, null, -1, -1, "NeonColorListActor", "NeonColorListUpdater", "ShapeWSActor", false, false);
        // This is the chart twin of NeonColorList. Both pass no title or icons and both go to
        // ShapeWSActor, but each has its own actor and updater name. A change made to one of the
        // pair is not picked up by the other. The same pairing holds for ShadowColorList and
        // ChartShadowColorList, and for the WsEffect* and WsChartEffect* keys.
        this.addCommand(keyedCommands, "ChartNeonColorList", -1, null, -1, -1, "ChartNeonColorListActor", "ChartNeonColorListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "VerticalDirection", -1, null, -1, -1, "VerticalDirectionActor", "VerticalDirectionUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "MarginRightSpin", -1, null, -1, -1, "MarginRightSpinActor", "MarginRightSpinUpdater", "ShapeWSActor", false, false);
        // Every shape-insert entry (InsertShapeList, InsertShapeGroup, InsertShapeLinear,
        // InsertShapeCombo and this one) is grouped under ViewActor. The chart-insert entries
        // (InsertChartList, InsertChartGroup, InsertChartLinear and InsertChartCombo) are under
        // InsertActor. The group follows no shared prefix rule.
        this.addCommand(keyedCommands, "InsertExecuteShapeList", -1, null, -1, -1, "InsertExecuteShapeListActor", "InsertExecuteShapeListUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "DataLabelPosition", -1, null, -1, -1, "DataLabelPositionActor", "DataLabelPositionUpdater", "ShapeWSActor", false, false);
        // Only the large icon is given here and the small slot is -1. FreeDrawMove is the other
        // entry with this layout. Any code that relies on a small icon for every titled entry will
        // not find one for these two.
        this.addCommand(keyedCommands, "ColumnList", R.string.IDS_ColumnList, null, R.drawable.lg_columnlist, -1, "ColumnListActor", "ColumnListUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "SpecialPasteDlg", R.string.IDS_SpecialPasteDlg, null, R.drawable.lg_specialpastedlg, R.drawable.sm_specialpastedlg, "SpecialPasteDlgActor", "SpecialPasteDlgUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "NumberBulletList", R.string.IDS_NumberBulletList, null, -1, -1, "NumberBulletListActor", "NumberBulletListUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "PageNumberList", R.string.IDS_PageNumberList, null, -1, -1, "PageNumberListActor", "PageNumberListUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "CropToShapeList", -1, null, -1, -1, "CropToShapeListActor", "CropToShapeListUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "NoTableStyle", R.string.IDS_NoTableStyle, null, R.drawable.lg_notablestyle, R.drawable.sm_notablestyle, "NoTableStyleActor", "NoTableStyleUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "LegendPosition", -1, null, -1, -1, "LegendPositionActor", "LegendPositionUpdater", "ShapeWSActor", false, false);
        // HideRow supplies both icons, but HideCol only a small one, and CancelHideRow and
        // CancelHideCol supply none. The row and column variants are not kept in step by anything
        // in this table.
        this.addCommand(keyedCommands, "HideRow", R.string.IDS_HideRow, null, R.drawable.lg_hiderow, R.drawable.sm_hiderow, "HideRowActor", "HideRowUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "SelectCell", R.string.IDS_SelectCell, null, R.drawable.lg_selectcell, R.drawable.sm_selectcell, "SelectCellActor", "SelectCellUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "RemoveRowColGroup", -1, null, -1, -1, "RemoveRowColGroupActor", "RemoveRowColGroupUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "UsefulSentenceDlg", R.string.IDS_UsefulSentenceDlg, null, -1, -1, "UsefulSentenceDlgActor", "UsefulSentenceDlgUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "WsTextHatchForegroundColorList", -1, null, -1, -1, "WsTextHatchForegroundColorListActor", "WsTextHatchForegroundColorListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsEffectReflectionCombo", -1, null, -1, -1, "WsEffectReflectionComboActor", "WsEffectReflectionComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsEffectRotationCombo", -1, null, -1, -1, "WsEffectRotationComboActor", "WsEffectRotationComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "PictureBulletList", -1, null, -1, -1, "PictureBulletListActor", "PictureBulletListUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "WsDepthSize", -1, null, -1, -1, "WsDepthSizeActor", "WsDepthSizeUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "UsefulSentenceCentralWord", R.string.IDS_UsefulSentenceCentralWord, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceCentralWordUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "WsTextLineOption", -1, null, -1, -1, "WsTextLineOptionActor", "WsTextLineOptionUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "Underline", R.string.IDS_Underline, null, -1, R.drawable.sm_underline, "UnderlineActor", "UnderlineUpdater", "FormatActor", false, false);
        // ChartUnderline reuses Underline's title (IDS_Underline) and small icon (sm_underline)
        // but has its own actor and updater. The two show the same text and icon, and only the key
        // tells them apart. ChartItalic and ChartBold are built the same way from Italic and Bold.
        this.addCommand(keyedCommands, "ChartUnderline", R.string.IDS_Underline, null, -1, R.drawable.sm_underline, "ChartUnderlineActor", "ChartUnderlineUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "RowHeightIncDecDlg", R.string.IDS_RowHeightIncDecDlg, null, -1, -1, "RowHeightIncDecDlgActor", "RowHeightIncDecDlgUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "Shape3DRotationList", -1, "List", -1, -1, "Shape3DRotationListActor", "Shape3DRotationListUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "Rotate90", R.string.IDS_Rotate90, null, R.drawable.lg_rotate90, R.drawable.sm_rotate90, "Rotate90Actor", "Rotate90Updater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "LowContrastList", R.string.IDS_LowContrastList, null, -1, -1, "LowContrastListActor", "LowContrastListUpdater", "PictureActor", false, false);
        // InsertFreeDraw is in InsertActor, not FreeDrawActor like the FreeDraw* entries. Its
        // lg_insertfreedraw and sm_insertfreedraw icons are reused by FreeDrawPen, so changing
        // either drawable changes both entries.
        this.addCommand(keyedCommands, "InsertFreeDraw", R.string.IDS_InsertFreeDraw, null, R.drawable.lg_insertfreedraw, R.drawable.sm_insertfreedraw, "InsertFreeDrawActor", "InsertFreeDrawUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "WsAlignmentRight", -1, null, -1, R.drawable.sm_wsalignmentright, "WsAlignmentRightActor", "WsAlignmentRightUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "FitTextTypeNoAutoFit", -1, null, -1, -1, "FitTextTypeNoAutoFitActor", "FitTextTypeNoAutoFitUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextFillSolidAlpha", -1, null, -1, -1, "WsTextFillSolidAlphaActor", "WsTextFillSolidAlphaUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsOutlineEndArrowStyleList", -1, null, -1, -1, "WsOutlineEndArrowStyleListActor", "WsOutlineEndArrowStyleListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsPictureContrastCombo", -1, null, -1, -1, "WsPictureContrastComboActor", "WsPictureContrastComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsAlignmentBottomCentered", -1, null, -1, R.drawable.sm_wsalignmentbottomcentered, "WsAlignmentBottomCenteredActor", "WsAlignmentBottomCenteredUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ShareText", R.string.IDS_ShareText, null, -1, R.drawable.sm_sharetext, "ShareTextActor", "ShareTextUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "TableBorder", R.string.IDS_TableBorder, null, R.drawable.lg_tableborder, R.drawable.sm_tableborder, "TableBorderActor", "TableBorderUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "ShapeWSObjectPosition", -1, null, -1, -1, "ShapeWSObjectPositionActor", "ShapeWSObjectPositionUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "TableOptionHeaderRow", R.string.IDS_TableOptionHeaderRow, null, -1, -1, "TableOptionHeaderRowActor", "TableOptionHeaderRowUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "InsertTextBoxGroup", -1, null, -1, -1, "InsertTextBoxGroupActor", "InsertTextBoxGroupUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "InsertMedia", -1, null, -1, -1, "InsertMediaActor", "InsertMediaUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "ShowAllMemo", R.string.IDS_ShowAllMemo, null, R.drawable.lg_showallmemo, R.drawable.sm_showallmemo, "ShowAllMemoActor", "ShowAllMemoUpdater", "ToolActor", false, false);
        this.addCommand(keyedCommands, "WsObjectGradationSliderAdd", -1, null, -1, -1, "WsObjectGradationSliderAddActor", "WsObjectGradationSliderAddUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextPictureBulletListCombo", -1, null, -1, -1, "WsTextPictureBulletListComboActor", "WsTextPictureBulletListComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "EffectPictureRecolorCombo", -1, null, -1, -1, "EffectPictureRecolorComboActor", "EffectPictureRecolorComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "HyperlinkDlg", R.string.IDS_HyperlinkDlg, null, R.drawable.lg_hyperlinkdlg, R.drawable.sm_hyperlinkdlg, "HyperlinkDlgActor", "HyperlinkDlgUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "MarginTopSpin", -1, null, -1, -1, "MarginTopSpinActor", "MarginTopSpinUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextOutlineGradientPresetCombo", -1, null, -1, -1, "WsTextOutlineGradientPresetComboActor", "WsTextOutlineGradientPresetComboUpdater", "ShapeWSActor", false, false);
        // InsertRow and InsertCol are in InsertActor. InsertRowNext, InsertRowPrev, InsertColNext
        // and InsertColPrev are in TableActor and carry only a small icon. Adding another row or
        // column insert needs the group picked to match one of these two sets.
        this.addCommand(keyedCommands, "InsertRow", R.string.IDS_InsertRow, null, R.drawable.lg_insertrow, R.drawable.sm_insertrow, "InsertRowActor", "InsertRowUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "InsertHorizTextBox", R.string.IDS_InsertHorizTextBox, null, R.drawable.lg_inserthoriztextbox, R.drawable.sm_inserthoriztextbox, "InsertHorizTextBoxActor", "InsertHorizTextBoxUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "Subscript", R.string.IDS_Subscript, null, -1, R.drawable.sm_subscript, "SubscriptActor", "SubscriptUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "ShapeSoftEdgeGroup", -1, null, -1, -1, "ShapeSoftEdgeGroupActor", "ShapeSoftEdgeGroupUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "FontParaDlg", R.string.IDS_FontParaDlg, null, -1, -1, "FontParaDlgActor", "FontParaDlgUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "DateTimeString", R.string.IDS_DateTimeString, null, -1, -1, "DateTimeStringActor", "DateTimeStringUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "WsPictureStyleButton", -1, null, -1, -1, "WsPictureStyleButtonActor", "WsPictureStyleButtonUpdater", "ShapeWSActor", false, false);
        // This is one of the eleven entries that share sm_emptybrush as the small icon (see
        // EmptyBrush). Its title is its own IDS_NoShapeGlow string.
        this.addCommand(keyedCommands, "NoShapeGlow", R.string.IDS_NoShapeGlow, null, -1, R.drawable.sm_emptybrush, "NoShapeGlowActor", "NoShapeGlowUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "ChartList", R.string.IDS_ChartList, null, R.drawable.lg_chartlist, R.drawable.sm_chartlist, "ChartListActor", "ChartListUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "NoRecolor", R.string.IDS_NoRecolor, null, -1, R.drawable.sm_emptybrush, "NoRecolorActor", "NoRecolorUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "SymbolBulletList", R.string.IDS_SymbolBulletList, null, -1, -1, "SymbolBulletListActor", "SymbolBulletListUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "ApplyTableOption", R.string.IDS_ApplyTableOption, null, R.drawable.lg_applytableoption, R.drawable.sm_applytableoption, "ApplyTableOptionActor", "ApplyTableOptionUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "SaveDlg", R.string.IDS_SaveDlg, null, R.drawable.lg_savedlg, R.drawable.sm_savedlg, "SaveDlgActor", "SaveDlgUpdater", "FileActor", false, false);
        this.addCommand(keyedCommands, "ShapeColorList", -1, null, -1, -1, "ShapeColorListActor", "ShapeColorListUpdater", "ShapeWSActor", false, false);
        // FillColor, OutlineColor and TextColor use the "ColorButton" kind without the word in
        // their key. The Ws*ColorButton keys use the same kind but pass no title or icons. The
        // kind has to be passed explicitly in both cases.
        this.addCommand(keyedCommands, "FillColor", R.string.IDS_FillColor, "ColorButton", R.drawable.lg_fillcolor, R.drawable.sm_fillcolor, "FillColorActor", "FillColorUpdater", "ShapeActor", false, false);
        // The Wordshop* keys are the only entries in the WordshopActor group: this one,
        // WordshopStyleGroup, WordshopFontItalic and WordshopFontBold. Only the two Font entries
        // set a type, both "Button".
        this.addCommand(keyedCommands, "WordshopStyleCombo", -1, null, -1, -1, "WordshopStyleComboActor", "WordshopStyleComboUpdater", "WordshopActor", false, false);
        this.addCommand(keyedCommands, "Portrait", R.string.IDS_Portrait, null, R.drawable.lg_portrait, R.drawable.sm_portrait, "PortraitActor", "PortraitUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "SpellingView", -1, null, -1, -1, "SpellingViewActor", "SpellingViewUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "WsObjectGradientRadialDirection", -1, null, -1, -1, "WsObjectGradientRadialDirectionActor", "WsObjectGradientRadialDirectionUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "SelectAllColCell", R.string.IDS_SelectAllColCell, null, -1, -1, "SelectAllColCellActor", "SelectAllColCellUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "ObjectPropertyDlg", R.string.IDS_ObjectPropertyDlg, null, -1, R.drawable.sm_objectpropertydlg, "ObjectPropertyDlgActor", "ObjectPropertyDlgUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "SplitCell", R.string.IDS_SplitCell, null, R.drawable.lg_splitcell, R.drawable.sm_splitcell, "SplitCellActor", "SplitCellUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "CropToShapeGroup", R.string.IDS_CropToShapeGroup, null, -1, R.drawable.sm_croptoshapegroup, "CropToShapeGroupActor", "CropToShapeGroupUpdater", "PictureActor", false, false);
        // This entry has no title (-1) but passes the same lg_symbolbullet and sm_symbolbullet
        // icons as SymbolBullet. Changing those drawables changes both entries. NumberBulletDlg
        // and NumberBullet share their numberbullet icons the same way.
        this.addCommand(keyedCommands, "SymbolBulletDlg", -1, null, R.drawable.lg_symbolbullet, R.drawable.sm_symbolbullet, "SymbolBulletDlgActor", "SymbolBulletDlgUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "TemplateDlg", R.string.IDS_TemplateDlg, null, -1, R.drawable.sm_templatedlg, "TemplateDlgActor", "TemplateDlgUpdater", "FileActor", false, false);
        this.addCommand(keyedCommands, "WsAlignmentCenter", -1, null, -1, R.drawable.sm_wsalignmentcenter, "WsAlignmentCenterActor", "WsAlignmentCenterUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsDepthColorButton", -1, "ColorButton", -1, -1, "WsDepthColorButtonActor", "WsDepthColorButtonUpdater", "ShapeWSActor", false, false);
        // The group does not follow the key prefix. PictureChange, PictureCamera and PictureCrop
        // go to ShapeWSActor, while PictureCompressDlg, PictureGlowList and the
        // PictureBorderStyle* entries go to PictureActor.
        this.addCommand(keyedCommands, "PictureChange", R.string.IDS_PictureChange, null, R.drawable.lg_picturechange, R.drawable.sm_picturechange, "PictureChangeActor", "PictureChangeUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ShapeWSPosition", -1, null, -1, -1, "ShapeWSPositionActor", "ShapeWSPositionUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "InsertRowNext", R.string.IDS_InsertRowNext, null, -1, R.drawable.sm_insertrownext, "InsertRowNextActor", "InsertRowNextUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "TablePenWidthStyleList", -1, null, -1, -1, "TablePenWidthStyleListActor", "TablePenWidthStyleListUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "BrightnessCombo", -1, null, -1, -1, "BrightnessComboActor", "BrightnessComboUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "VertChartAxisTitleDlg", R.string.IDS_VertChartAxisTitleDlg, null, -1, -1, "VertChartAxisTitleDlgActor", "VertChartAxisTitleDlgUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "WsTextEffectNeonCommand", -1, null, -1, -1, "WsTextEffectNeonCommandActor", "WsTextEffectNeonCommandUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsChartEffectNeonCommand", -1, null, -1, -1, "WsChartEffectNeonCommandActor", "WsChartEffectNeonCommandUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "LeftChartLegend", R.string.IDS_LeftChartLegend, null, -1, -1, "LeftChartLegendActor", "LeftChartLegendUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "ArrowStyleList", R.string.IDS_ArrowStyleList, null, -1, R.drawable.sm_arrowstylelist, "ArrowStyleListActor", "ArrowStyleListUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "FormatFiscal", -1, null, -1, -1, "FormatFiscalActor", "FormatFiscalUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "OrderFront", R.string.IDS_OrderFront, null, -1, R.drawable.sm_orderfront, "OrderFrontActor", "OrderFrontUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "WsTextOutlineGradientPresetList", -1, null, -1, -1, "WsTextOutlineGradientPresetListActor", "WsTextOutlineGradientPresetListUpdater", "ShapeWSActor", false, false);
        // lg_exit and sm_exit are also the icons of FreeDrawClose. Replacing either drawable
        // changes both entries, and giving FreeDrawClose its own icon means changing its
        // arguments, not these.
        this.addCommand(keyedCommands, "Exit", R.string.IDS_Exit, null, R.drawable.lg_exit, R.drawable.sm_exit, "ExitActor", "ExitUpdater", "FileActor", false, false);
        this.addCommand(keyedCommands, "GradationBrushList", R.string.IDS_GradationBrushList, "List", -1, -1, "GradationBrushListActor", "GradationBrushListUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "WsTextFillImageFromCamera", -1, null, -1, R.drawable.sm_camerapicture, "WsTextFillImageFromCameraActor", "WsTextFillImageFromCameraUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "HideCol", R.string.IDS_HideCol, null, -1, R.drawable.sm_hidecol, "HideColActor", "HideColUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "MoveHeader", R.string.IDS_MoveHeader, null, R.drawable.lg_moveheader, R.drawable.sm_moveheader, "MoveHeaderActor", "MoveHeaderUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "ChartTitleView", -1, null, -1, -1, "ChartTitleViewActor", "ChartTitleViewUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "WsObjectGradientRectangularDirection", -1, null, -1, -1, "WsObjectGradientRectangularDirectionActor", "WsObjectGradientRectangularDirectionUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "OrderBack", R.string.IDS_OrderBack, null, -1, R.drawable.sm_orderback, "OrderBackActor", "OrderBackUpdater", "ShapeActor", false, false);
        // A key ending in Button does not imply the "Button" type. This entry, WsFontParaButton
        // and several other Ws*Button keys pass null, and only ConvertChart and the two
        // WordshopFont* entries pass "Button".
        this.addCommand(keyedCommands, "WsBulletButton", -1, null, -1, -1, "WsBulletButtonActor", "WsBulletButtonUpdater", "ShapeWSActor", false, false);
        // Undo and Redo are the only entries with a null group, and the only ones whose actor is
        // "HwpCmdActor", shared by both. Their updaters differ. The second flag is true here. In
        // the whole batch it is true for 14 entries: Undo, Redo, ParaLeft, ParaRight,
        // ParaNumberDlg, Indent, Outdent, NumberBullet, SymbolBullet, BulletDlg, PrevMemo,
        // NextMemo, FreeDrawPrev and FreeDrawNext. The first flag is false in all 572 entries.
        this.addCommand(keyedCommands, "Undo", R.string.IDS_Undo, null, -1, R.drawable.sm_undo, "HwpCmdActor", "UndoUpdater", null, false, true);
        // Like most *Combo keys here, ZoomCombo passes a null type. Only FaceNameCombo uses
        // "Combo", and FontSizeCombo and FaceNameFontListCombo use the "EditCombo" and
        // "FontEditCombo" kinds.
        this.addCommand(keyedCommands, "ZoomCombo", R.string.IDS_ZoomCombo, null, -1, -1, "ZoomComboActor", "ZoomComboUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "OutlineColorList", -1, null, -1, -1, "OutlineColorListActor", "OutlineColorListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ArtEffectCombo", -1, null, -1, -1, "ArtEffectComboActor", "ArtEffectComboUpdater", "ShapeWSActor", false, false);
        // This is the only entry with type "Combo". FaceNameFontListCombo reuses this title string
        // but passes "FontEditCombo", so the two show the same label through different control
        // kinds.
        this.addCommand(keyedCommands, "FaceNameCombo", R.string.IDS_FaceNameCombo, "Combo", -1, -1, "FaceNameComboActor", "FaceNameComboUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "TableOptionLineRow", R.string.IDS_TableOptionLineRow, null, -1, -1, "TableOptionLineRowActor", "TableOptionLineRowUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "HorizChartAxisTitleView", -1, null, -1, -1, "HorizChartAxisTitleViewActor", "HorizChartAxisTitleViewUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "FormatDataPie", -1, null, -1, -1, "FormatDataPieActor", "FormatDataPieUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ShapeWSFit", -1, null, -1, -1, "ShapeWSFitActor", "ShapeWSFitUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "PrintDlg", R.string.IDS_PrintDlg, null, R.drawable.lg_printdlg, R.drawable.sm_printdlg, "PrintDlgActor", "PrintDlgUpdater", "FileActor", false, false);
        this.addCommand(keyedCommands, "WsTextEffectShadowList", -1, null, -1, -1, "WsTextEffectShadowListActor", "WsTextEffectShadowListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "FreeDrawEraser", R.string.IDS_FreeDrawEraser, null, -1, -1, "FreeDrawEraserActor", "FreeDrawEraserUpdater", "FreeDrawActor", false, false);
        this.addCommand(keyedCommands, "PictureBorderStyleCombo", -1, null, -1, -1, "PictureBorderStyleComboActor", "PictureBorderStyleComboUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "RecolorDefaultList", R.string.IDS_RecolorDefaultList, null, -1, -1, "RecolorDefaultListActor", "RecolorDefaultListUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "WsTextEffectReflectionCombo", -1, null, -1, -1, "WsTextEffectReflectionComboActor", "WsTextEffectReflectionComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsAlignmentTop", -1, null, -1, R.drawable.sm_alignstyletop, "WsAlignmentTopActor", "WsAlignmentTopUpdater", "ShapeWSActor", false, false);
        // This entry has type "Button" but no title and no icons. Whatever shows this control gets
        // only the key and the actor and updater names from this table.
        this.addCommand(keyedCommands, "WordshopFontItalic", -1, "Button", -1, -1, "WordshopFontItalicActor", "WordshopFontItalicUpdater", "WordshopActor", false, false);
        this.addCommand(keyedCommands, "ColorTemperature", -1, null, -1, -1, "ColorTemperatureActor", "ColorTemperatureUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsOutlineGradientRectangularDirection", -1, null, -1, -1, "WsOutlineGradientRectangularDirectionActor", "WsOutlineGradientRectangularDirectionUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ShadowColorList", -1, null, -1, -1, "ShadowColorListActor", "ShadowColorListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ChartShadowColorList", -1, null, -1, -1, "ChartShadowColorListActor", "ChartShadowColorListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ColWidthAutoFit", R.string.IDS_ColWidthAutoFit, null, -1, -1, "ColWidthAutoFitActor", "ColWidthAutoFitUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "WsOutlineGradationSliderDelete", -1, null, -1, -1, "WsOutlineGradationSliderDeleteActor", "WsOutlineGradationSliderDeleteUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsObjectGradientLinearDirection", -1, null, -1, -1, "WsObjectGradientLinearDirectionActor", "WsObjectGradientLinearDirectionUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "InsertChartList", R.string.IDS_InsertChartList, null, R.drawable.lg_insertchartlist, R.drawable.sm_insertchartlist, "InsertChartListActor", "InsertChartListUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "PictureBorderStyleNone", R.string.IDS_PictureBorderStyleNone, null, -1, R.drawable.sm_emptybrush, "PictureBorderStyleNoneActor", "PictureBorderStyleNoneUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "InsertVertTextBox", R.string.IDS_InsertVertTextBox, null, -1, R.drawable.sm_insertverttextbox, "InsertVertTextBoxActor", "InsertVertTextBoxUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "WsTextNumberBulletListCombo", -1, null, -1, -1, "WsTextNumberBulletListComboActor", "WsTextNumberBulletListComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "Ungroup", R.string.IDS_Ungroup, null, -1, R.drawable.sm_ungroup, "UngroupActor", "UngroupUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "FlipY", R.string.IDS_FlipY, null, -1, R.drawable.sm_flipy, "FlipYActor", "FlipYUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "ConfigDlg", R.string.IDS_ConfigDlg, null, R.drawable.lg_configdlg, R.drawable.sm_configdlg, "ConfigDlgActor", "ConfigDlgUpdater", "ToolActor", false, false);
        this.addCommand(keyedCommands, "WsEffectSoftEdgeCombo", -1, null, -1, -1, "WsEffectSoftEdgeComboActor", "WsEffectSoftEdgeComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsChartEffectSoftEdgeCombo", -1, null, -1, -1, "WsChartEffectSoftEdgeComboActor", "WsChartEffectSoftEdgeComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "OutlineColor", R.string.IDS_OutlineColor, "ColorButton", R.drawable.lg_outlinecolor, R.drawable.sm_outlinecolor, "OutlineColorActor", "OutlineColorUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "OrderGroup", -1, null, -1, -1, "OrderGroupActor", "OrderGroupUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "FlipX", R.string.IDS_FlipX, null, -1, R.drawable.sm_flipx, "FlipXActor", "FlipXUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "WsOutlineGradientPresetCombo", -1, null, -1, -1, "WsOutlineGradientPresetComboActor", "WsOutlineGradientPresetComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ArtEffectList", -1, null, -1, -1, "ArtEffectListActor", "ArtEffectListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "BrightGroup", -1, null, -1, -1, "BrightGroupActor", "BrightGroupUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "WsShadowColorButton", -1, "ColorButton", -1, -1, "WsShadowColorButtonActor", "WsShadowColorButtonUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ChartStyleList", R.string.IDS_ChartStyleList, "List", R.drawable.lg_chartstylelist, R.drawable.sm_chartstylelist, "ChartStyleListActor", "ChartStyleListUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "ConvertChart", R.string.IDS_ConvertChart, "Button", R.drawable.lg_convertchart, R.drawable.sm_convertchart, "ConvertChartActor", "ConvertChartUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "Italic", R.string.IDS_Italic, null, -1, R.drawable.sm_italic, "ItalicActor", "ItalicUpdater", "FormatActor", false, false);
        // ChartItalic reuses Italic's title and small icon under its own actor and updater. Both
        // entries stay in FormatActor, so the key is the only thing that separates them.
        this.addCommand(keyedCommands, "ChartItalic", R.string.IDS_Italic, null, -1, R.drawable.sm_italic, "ChartItalicActor", "ChartItalicUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "ShapeGlowList", R.string.IDS_ShapeGlowList, "List", -1, R.drawable.sm_shapeglowlist, "ShapeGlowListActor", "ShapeGlowListUpdater", "ShapeActor", false, false);
        // ChartShapeGlowList reuses ShapeGlowList's title, "List" type and small icon but
        // registers under ShapeWSActor, while ShapeGlowList uses ShapeActor.
        // ChartShapeSoftEdgeList mirrors ShapeSoftEdgeList the same way.
        this.addCommand(keyedCommands, "ChartShapeGlowList", R.string.IDS_ShapeGlowList, "List", -1, R.drawable.sm_shapeglowlist, "ChartShapeGlowListActor", "ChartShapeGlowListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "DocInfoDlg", R.string.IDS_DocInfoDlg, null, R.drawable.lg_docinfodlg, R.drawable.sm_docinfodlg, "DocInfoDlgActor", "DocInfoDlgUpdater", "FileActor", false, false);
        this.addCommand(keyedCommands, "RemoveRow", R.string.IDS_RemoveRow, null, R.drawable.lg_removerow, R.drawable.sm_removerow, "RemoveRowActor", "RemoveRowUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "AxisPositionTickMarks", -1, null, -1, -1, "AxisPositionTickMarksActor", "AxisPositionTickMarksUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "InsertShapeLinear", -1, null, -1, -1, "InsertShapeLinearActor", "InsertShapeLinearUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "FormatData3DBar", -1, null, -1, -1, "FormatData3DBarActor", "FormatData3DBarUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "SelectAllRowCell", R.string.IDS_SelectAllRowCell, null, -1, -1, "SelectAllRowCellActor", "SelectAllRowCellUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "WsPictureBrightnessCombo", -1, null, -1, -1, "WsPictureBrightnessComboActor", "WsPictureBrightnessComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsAlignmentBoth", -1, null, -1, R.drawable.sm_wsalignmentboth, "WsAlignmentBothActor", "WsAlignmentBothUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "FormatPercent", -1, null, -1, -1, "FormatPercentActor", "FormatPercentUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "New", R.string.IDS_New, null, R.drawable.lg_new, R.drawable.sm_new, "NewActor", "NewUpdater", "FileActor", false, false);
        this.addCommand(keyedCommands, "WsEffectReflectionCommand", -1, null, -1, -1, "WsEffectReflectionCommandActor", "WsEffectReflectionCommandUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "SetupPageDlg", R.string.IDS_SetupPageDlg, null, R.drawable.lg_setuppagedlg, R.drawable.sm_setuppagedlg, "SetupPageDlgActor", "SetupPageDlgUpdater", "FileActor", false, false);
        this.addCommand(keyedCommands, "LineSpaceList", R.string.IDS_LineSpaceList, null, R.drawable.lg_linespacelist, R.drawable.sm_linespacelist, "LineSpaceListActor", "LineSpaceListUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "WsHatchForegroundColorList", -1, null, -1, -1, "WsHatchForegroundColorListActor", "WsHatchForegroundColorListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ShapeReflectionList", R.string.IDS_ShapeReflectionList, null, -1, R.drawable.sm_shapereflectionlist, "ShapeReflectionListActor", "ShapeReflectionListUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "FormatGeneral", -1, null, -1, -1, "FormatGeneralActor", "FormatGeneralUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextSymbolBulletListCombo", -1, null, -1, -1, "WsTextSymbolBulletListComboActor", "WsTextSymbolBulletListComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "NeonPresetList", -1, "List", -1, -1, "NeonPresetListActor", "NeonPresetListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsObjectNoOutline", -1, null, -1, -1, "WsObjectNoOutlineActor", "WsObjectNoOutlineUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ShapeWsResetSize", -1, null, -1, -1, "ShapeWsResetSizeActor", "ShapeWsResetSizeUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "FormatTime", -1, null, -1, -1, "FormatTimeActor", "FormatTimeUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "TopChartTitle", R.string.IDS_TopChartTitle, null, -1, -1, "TopChartTitleActor", "TopChartTitleUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "GradationBrushGroup", -1, null, -1, -1, "GradationBrushGroupActor", "GradationBrushGroupUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "HorizChartAxis", R.string.IDS_HorizChartAxis, null, -1, R.drawable.sm_horizchartaxis, "HorizChartAxisActor", "HorizChartAxisUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "AxisReverseOrder", -1, null, -1, -1, "AxisReverseOrderActor", "AxisReverseOrderUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "AxisCategoryDistance", -1, null, -1, -1, "AxisCategoryDistanceActor", "AxisCategoryDistanceUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "FormatCurrency", -1, null, -1, -1, "FormatCurrencyActor", "FormatCurrencyUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "InsertWSCamera", -1, null, -1, R.drawable.sm_camerapicture, "InsertWSCameraActor", "InsertWSCameraUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "UsefulSentenceFileNamePath", R.string.IDS_UsefulSentenceFileNamePath, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceFileNamePathUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "AxisCategoryCrosses", -1, null, -1, -1, "AxisCategoryCrossesActor", "AxisCategoryCrossesUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "NoBrightness", R.string.IDS_NoBrightness, null, -1, R.drawable.sm_emptybrush, "NoBrightnessActor", "NoBrightnessUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "SelectAllCell", R.string.IDS_SelectAllCell, null, -1, -1, "SelectAllCellActor", "SelectAllCellUpdater", "TableActor", false, false);
        // This entry passes the same lg_headerfooterdlg and sm_headerfooterdlg icons as
        // HeaderFooterDlg. The two differ in title, actor and updater, and they share both
        // drawables.
        this.addCommand(keyedCommands, "InsertHeaderFooter", R.string.IDS_InsertHeaderFooter, null, R.drawable.lg_headerfooterdlg, R.drawable.sm_headerfooterdlg, "InsertHeaderFooterActor", "InsertHeaderFooterUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "NoShapeReflection", R.string.IDS_NoShapeReflection, null, -1, R.drawable.sm_emptybrush, "NoShapeReflectionActor", "NoShapeReflectionUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "ChartColorList", R.string.IDS_ChartColorList, "List", R.drawable.lg_chartcolorlist, R.drawable.sm_chartcolorlist, "ChartColorListActor", "ChartColorListUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "FormatNumber", -1, null, -1, -1, "FormatNumberActor", "FormatNumberUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "Zoom100", R.string.IDS_Zoom100, null, R.drawable.lg_zoom100, R.drawable.sm_zoom100, "Zoom100Actor", "Zoom100Updater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "NoSoftEdgeCommand", -1, null, -1, -1, "NoSoftEdgeCommandActor", "NoSoftEdgeCommandUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ChangeChartRowCol", R.string.IDS_ChangeChartRowCol, null, R.drawable.lg_changechartrowcol, R.drawable.sm_changechartrowcol, "ChangeChartRowColActor", "ChangeChartRowColUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "WsGrdientBrushColorButton", -1, "ColorButton", -1, -1, "WsGrdientBrushColorButtonActor", "WsGrdientBrushColorButtonUpdater", "ShapeWSActor", false, false);
        // ParaLeft, ParaCenter and ParaRight share one updater, "ParaAlignUpdater", and each has
        // its own actor. The updater name does not follow the key, so renaming any of the three
        // keys must leave it as it is.
        this.addCommand(keyedCommands, "ParaLeft", R.string.IDS_ParaLeft, null, -1, R.drawable.sm_paraleft, "ParaLeftActor", "ParaAlignUpdater", "FormatActor", false, true);
        this.addCommand(keyedCommands, "HorizChartAssistGrid", R.string.IDS_HorizChartAssistGrid, null, -1, -1, "HorizChartAssistGridActor", "HorizChartAssistGridUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "Dictionary", R.string.IDS_Dictionary, null, -1, R.drawable.sm_dictionary, "DictionaryActor", "DictionaryUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "TableOptionLastRow", R.string.IDS_TableOptionLastRow, null, -1, -1, "TableOptionLastRowActor", "TableOptionLastRowUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "TextColorList", -1, null, -1, -1, "TextColorListActor", "TextColorListUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "WsFontParaButton", -1, null, -1, -1, "WsFontParaButtonActor", "WsFontParaButtonUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "DeleteAll", R.string.IDS_DeleteAll, null, -1, -1, "DeleteAllActor", "DeleteAllUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "ShapeStyleCombo", -1, null, -1, -1, "ShapeStyleComboActor", "ShapeStyleComboUpdater", "ShapeActor", false, false);
        // PrevMemo and NextMemo both set the second flag to true. The memo entries are spread
        // across groups: InsertMemo is in InsertActor, DeleteMemo in EditActor, and EditMemo,
        // ShowAllMemo, DeleteAllMemo and DeleteMemoGroup in ToolActor.
        this.addCommand(keyedCommands, "PrevMemo", R.string.IDS_PrevMemo, null, R.drawable.lg_prevmemo, R.drawable.sm_prevmemo, "PrevMemoActor", "PrevMemoUpdater", "ToolActor", false, true);
        this.addCommand(keyedCommands, "AxisAdornment", -1, null, -1, -1, "AxisAdornmentActor", "AxisAdornmentUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "HorizChartGrid", R.string.IDS_HorizChartGrid, null, -1, -1, "HorizChartGridActor", "HorizChartGridUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "WsAlignment", -1, null, -1, -1, "WsAlignmentActor", "WsAlignmentUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "UsefulSentenceDocTopic", R.string.IDS_UsefulSentenceDocTopic, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceDocTopicUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "EditMemo", R.string.IDS_EditMemo, null, -1, R.drawable.sm_editmemo, "EditMemoActor", "EditMemoUpdater", "ToolActor", false, false);
        this.addCommand(keyedCommands, "WsTextFillGradationSlider", -1, null, -1, -1, "WsTextFillGradationSliderActor", "WsTextFillGradationSliderUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "InsertRowPrev", R.string.IDS_InsertRowPrev, null, -1, R.drawable.sm_insertrowprev, "InsertRowPrevActor", "InsertRowPrevUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "AlignMiddle", R.string.IDS_AlignMiddle, null, -1, R.drawable.sm_alignmiddle, "AlignMiddleActor", "AlignMiddleUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "ToggleRuler", R.string.IDS_ToggleRuler, null, R.drawable.lg_toggleruler, R.drawable.sm_toggleruler, "ToggleRulerActor", "ToggleRulerUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "CancelHideRow", R.string.IDS_CancelHideRow, null, -1, -1, "CancelHideRowActor", "CancelHideRowUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "AlignRight", R.string.IDS_AlignRight, null, -1, R.drawable.sm_alignright, "AlignRightActor", "AlignRightUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "RemoveCol", R.string.IDS_RemoveCol, null, R.drawable.lg_removecol, R.drawable.sm_removecol, "RemoveColActor", "RemoveColUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "AxisValueCrosses", -1, null, -1, -1, "AxisValueCrossesActor", "AxisValueCrossesUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "AlignCellHorizSpaceEqual", R.string.IDS_AlignCellHorizSpaceEqual, null, R.drawable.lg_aligncellhorizspaceequal, R.drawable.sm_aligncellhorizspaceequal, "AlignCellHorizSpaceEqualActor", "AlignCellHorizSpaceEqualUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "StrikeOut", R.string.IDS_StrikeOut, null, -1, R.drawable.sm_strikeout, "StrikeOutActor", "StrikeOutUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "WsTextDirection", -1, null, -1, -1, "WsTextDirectionActor", "WsTextDirectionUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextNoneBullet", -1, null, -1, -1, "WsTextNoneBulletActor", "WsTextNoneBulletUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "FitTextTypeAutoFit", -1, null, -1, -1, "FitTextTypeAutoFitActor", "FitTextTypeAutoFitUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "RowHeightAutoFit", R.string.IDS_RowHeightAutoFit, null, -1, -1, "RowHeightAutoFitActor", "RowHeightAutoFitUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "SolidAlphSpinPrev", -1, null, -1, -1, "SolidAlphSpinPrevActor", "SolidAlphSpinPrevUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsObjectGradationSliderDelete", -1, null, -1, -1, "WsObjectGradationSliderDeleteActor", "WsObjectGradationSliderDeleteUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextFillTextureListCombo", -1, null, -1, -1, "WsTextFillTextureListComboActor", "WsTextFillTextureListComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ShapeStyleList", R.string.IDS_ShapeStyleList, "List", R.drawable.lg_shapestylelist, R.drawable.sm_shapestylelist, "ShapeStyleListActor", "ShapeStyleListUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "InsertTableDlg", R.string.IDS_InsertTableDlg, null, R.drawable.lg_inserttabledlg, R.drawable.sm_inserttabledlg, "InsertTableDlgActor", "InsertTableDlgUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "WsTextFillTextureList", -1, null, -1, -1, "WsTextFillTextureListActor", "WsTextFillTextureListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ShapeShadowList", R.string.IDS_ShapeShadowList, null, R.drawable.lg_shapeshadowlist, R.drawable.sm_shapeshadowlist, "ShapeShadowListActor", "ShapeShadowListUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "WsAlignmentLeft", -1, null, -1, R.drawable.sm_wsalignmentleft, "WsAlignmentLeftActor", "WsAlignmentLeftUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsAlignmentTopCentered", -1, null, -1, R.drawable.sm_wsalignmenttopcentered, "WsAlignmentTopCenteredActor", "WsAlignmentTopCenteredUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextFillGradationSliderDelete", -1, null, -1, -1, "WsTextFillGradationSliderDeleteActor", "WsTextFillGradationSliderDeleteUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "OpenDlg", R.string.IDS_OpenDlg, null, R.drawable.lg_opendlg, R.drawable.sm_opendlg, "OpenDlgActor", "OpenDlgUpdater", "FileActor", false, false);
        this.addCommand(keyedCommands, "ShapeWsOriginalSize", -1, null, -1, -1, "ShapeWsOriginalSizeActor", "ShapeWsOriginalSizeUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "MergeCell", R.string.IDS_MergeCell, null, R.drawable.lg_mergecell, R.drawable.sm_mergecell, "MergeCellActor", "MergeCellUpdater", "TableActor", false, false);
        // ParaNumberDlg is one of the 14 entries whose second flag is true. BulletDlg sets it too,
        // while NumberBulletDlg and SymbolBulletDlg leave it false.
        this.addCommand(keyedCommands, "ParaNumberDlg", R.string.IDS_ParaNumberDlg, null, -1, R.drawable.sm_paranumberdlg, "ParaNumberDlgActor", "ParaNumberDlgUpdater", "FormatActor", false, true);
        // Indent and Outdent both set the second flag to true and both supply a title and both
        // icons in the FormatActor group.
        this.addCommand(keyedCommands, "Indent", R.string.IDS_Indent, null, R.drawable.lg_indent, R.drawable.sm_indent, "IndentActor", "IndentUpdater", "FormatActor", false, true);
        this.addCommand(keyedCommands, "NormalFont", -1, null, -1, -1, "NormalFontActor", "NormalFontUpdater", "EditActor", false, false);
        // This entry shares the headerfooterdlg icons with InsertHeaderFooter (see that entry).
        // Changing the drawables here changes both.
        this.addCommand(keyedCommands, "HeaderFooterDlg", R.string.IDS_HeaderFooterDlg, null, R.drawable.lg_headerfooterdlg, R.drawable.sm_headerfooterdlg, "HeaderFooterDlgActor", "HeaderFooterDlgUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "UsefulSentenceCreateDate", R.string.IDS_UsefulSentenceCreateDate, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceCreateDateUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "NoShapeBevel", R.string.IDS_NoShapeBevel, null, -1, R.drawable.sm_emptybrush, "NoShapeBevelActor", "NoShapeBevelUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "WsObjectGradientPresetCombo", -1, null, -1, R.drawable.sm_wsobjectgradientpresetcombo, "WsObjectGradientPresetComboActor", "WsObjectGradientPresetComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "Superscript", R.string.IDS_Superscript, null, -1, R.drawable.sm_superscript, "SuperscriptActor", "SuperscriptUpdater", "EditActor", false, false);
        // ParaCenter shares ParaAlignUpdater with ParaLeft and ParaRight. Its actor, title and
        // small icon are its own.
        this.addCommand(keyedCommands, "ParaCenter", R.string.IDS_ParaCenter, null, -1, R.drawable.sm_paracenter, "ParaCenterActor", "ParaAlignUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "WsOutlineGradientRadialDirection", -1, null, -1, -1, "WsOutlineGradientRadialDirectionActor", "WsOutlineGradientRadialDirectionUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "StartSegmentEdit", R.string.IDS_StartSegmentEdit, null, -1, -1, "StartSegmentEditActor", "StartSegmentEditUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "RecolorDuotoneList", R.string.IDS_RecolorDuotoneList, "List", -1, -1, "RecolorDuotoneListActor", "RecolorDuotoneListUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "InsertShapeGroup", -1, null, -1, -1, "InsertShapeGroupActor", "InsertShapeGroupUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "TextColor", R.string.IDS_TextColor, "ColorButton", -1, R.drawable.sm_textcolor, "TextColorActor", "TextColorUpdater", "FormatActor", false, false);
        // DateTimeFormatDlg and DateTimeDlg pass the same lg_datetimedlg and sm_datetimedlg icons.
        // DateTimeString, the third date-time key, passes a title only.
        this.addCommand(keyedCommands, "DateTimeFormatDlg", R.string.IDS_DateTimeFormatDlg, null, R.drawable.lg_datetimedlg, R.drawable.sm_datetimedlg, "DateTimeFormatDlgActor", "DateTimeFormatDlgUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "UnderlineList", -1, null, -1, -1, "UnderlineListActor", "UnderlineListUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "NoContrast", R.string.IDS_NoContrast, null, -1, R.drawable.sm_emptybrush, "NoContrastActor", "NoContrastUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "WsHatchForegroundAlpha", -1, null, -1, -1, "WsHatchForegroundAlphaActor", "WsHatchForegroundAlphaUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "Cut", R.string.IDS_Cut, null, R.drawable.lg_cut, R.drawable.sm_cut, "CutActor", "CutUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "Landscape", R.string.IDS_Landscape, null, R.drawable.lg_landscape, R.drawable.sm_landscape, "LandscapeActor", "LandscapeUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "BrightnessList", R.string.IDS_BrightnessList, null, R.drawable.lg_brightnesslist, R.drawable.sm_brightnesslist, "BrightnessListActor", "BrightnessListUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "TableOptionLastCol", R.string.IDS_TableOptionLastCol, null, -1, -1, "TableOptionLastColActor", "TableOptionLastColUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "WsNoImageEffect", -1, null, -1, -1, "WsNoImageEffectActor", "WsNoImageEffectUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "FontSizeInc", R.string.IDS_FontSizeInc, null, -1, R.drawable.sm_fontsizeinc, "FontSizeIncActor", "FontSizeIncUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "WsTextOutlinePenCap", -1, null, -1, -1, "WsTextOutlinePenCapActor", "WsTextOutlinePenCapUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsAlignmentMidCentered", -1, null, -1, R.drawable.sm_wsalignmentmidcentered, "WsAlignmentMidCenteredActor", "WsAlignmentMidCenteredUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ArtEffect", -1, null, -1, -1, "ArtEffectActor", "ArtEffectUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextOutlineGradientLinearDirection", -1, null, -1, -1, "WsTextOutlineGradientLinearDirectionActor", "WsTextOutlineGradientLinearDirectionUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ShapeSoftEdgeList", R.string.IDS_ShapeSoftEdgeList, null, -1, R.drawable.sm_shapesoftedgelist, "ShapeSoftEdgeListActor", "ShapeSoftEdgeListUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "ChartShapeSoftEdgeList", R.string.IDS_ShapeSoftEdgeList, null, -1, R.drawable.sm_shapesoftedgelist, "ChartShapeSoftEdgeListActor", "ChartShapeSoftEdgeListUpdater", "ShapeWSActor", false, false);
        // Redo pairs with Undo. It has the same "HwpCmdActor" actor, a null group and the second
        // flag set to true, with its own updater and its own sm_redo small icon.
        this.addCommand(keyedCommands, "Redo", R.string.IDS_Redo, null, -1, R.drawable.sm_redo, "HwpCmdActor", "RedoUpdater", null, false, true);
        // ParaBoth and ParaDistribution are grouped under EditActor with their own updaters.
        // ParaLeft, ParaCenter and ParaRight are in FormatActor and share ParaAlignUpdater. Code
        // working across all paragraph alignments cannot rely on one group or one updater.
        this.addCommand(keyedCommands, "ParaBoth", R.string.IDS_ParaBoth, null, -1, R.drawable.sm_paraboth, "ParaBothActor", "ParaBothUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "PatternBrushList", R.string.IDS_PatternBrushList, "List", -1, -1, "PatternBrushListActor", "PatternBrushListUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "FormatDataBubble", -1, null, -1, -1, "FormatDataBubbleActor", "FormatDataBubbleUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "Group", R.string.IDS_Group, null, R.drawable.lg_group, R.drawable.sm_group, "GroupActor", "GroupUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "ZoomInc", R.string.IDS_ZoomInc, null, R.drawable.lg_zoominc, R.drawable.sm_zoominc, "ZoomIncActor", "ZoomIncUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "WsTextEffectShadowColorList", -1, null, -1, -1, "WsTextEffectShadowColorListActor", "WsTextEffectShadowColorListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ShapeBevelGroup", -1, null, -1, -1, "ShapeBevelGroupActor", "ShapeBevelGroupUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "NextMemo", R.string.IDS_NextMemo, null, R.drawable.lg_nextmemo, R.drawable.sm_nextmemo, "NextMemoActor", "NextMemoUpdater", "ToolActor", false, true);
        this.addCommand(keyedCommands, "InsertTableCtrl", -1, null, -1, -1, "InsertTableCtrlActor", "InsertTableCtrlUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "ToggleBalloonTip", R.string.IDS_ToggleBalloonTip, null, -1, -1, "ToggleBalloonTipActor", "ToggleBalloonTipUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "DarknessList", -1, null, -1, -1, "DarknessListActor", "DarknessListUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "ContrastGroup", -1, null, -1, -1, "ContrastGroupActor", "ContrastGroupUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "DeleteMemo", R.string.IDS_DeleteMemo, null, R.drawable.lg_deletememo, R.drawable.sm_deletememo, "DeleteMemoActor", "DeleteMemoUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "FontSizeDec", R.string.IDS_FontSizeDec, null, -1, R.drawable.sm_fontsizedec, "FontSizeDecActor", "FontSizeDecUpdater", "EditActor", false, false);
        // FreeDrawPen borrows InsertFreeDraw's large and small icons rather than having drawables
        // of its own.
        this.addCommand(keyedCommands, "FreeDrawPen", R.string.IDS_FreeDrawPen, null, R.drawable.lg_insertfreedraw, R.drawable.sm_insertfreedraw, "FreeDrawPenActor", "FreeDrawPenUpdater", "FreeDrawActor", false, false);
        this.addCommand(keyedCommands, "WsAlignmentMid", -1, null, -1, R.drawable.sm_alignstylemiddle, "WsAlignmentMidActor", "WsAlignmentMidUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "DeleteValue", R.string.IDS_DeleteValue, null, -1, -1, "DeleteValueActor", "DeleteValueUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "NoneChartDataLabel", R.string.IDS_NoneChartDataLabel, null, -1, -1, "NoneChartDataLabelActor", "NoneChartDataLabelUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "ContrastCombo", -1, null, -1, -1, "ContrastComboActor", "ContrastComboUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "AlignTop", R.string.IDS_AlignTop, null, -1, R.drawable.sm_aligntop, "AlignTopActor", "AlignTopUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "WsGradientAngle", -1, null, -1, -1, "WsGradientAngleActor", "WsGradientAngleUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "AboutDlg", R.string.IDS_AboutDlg, null, -1, -1, "AboutDlgActor", "AboutDlgUpdater", "ToolActor", false, false);
        this.addCommand(keyedCommands, "FormatDate", -1, null, -1, -1, "FormatDateActor", "FormatDateUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "SpellingDlg", R.string.IDS_SpellingDlg, null, R.drawable.lg_spellingdlg, R.drawable.sm_spellingdlg, "SpellingDlgActor", "SpellingDlgUpdater", "EditActor", false, false);
        // NumberBullet sets the second flag to true. It shares its numberbullet icons with
        // NumberBulletDlg, which has no title and leaves the flag false.
        this.addCommand(keyedCommands, "NumberBullet", R.string.IDS_NumberBullet, null, R.drawable.lg_numberbullet, R.drawable.sm_numberbullet, "NumberBulletActor", "NumberBulletUpdater", "FormatActor", false, true);
        this.addCommand(keyedCommands, "DepthColorList", -1, null, -1, -1, "DepthColorListActor", "DepthColorListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextFillGradationSliderAdd", -1, null, -1, -1, "WsTextFillGradationSliderAddActor", "WsTextFillGradationSliderAddUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ProtectionDocDlg", R.string.IDS_ProtectionDocDlg, null, -1, -1, "ProtectionDocDlgActor", "ProtectionDocDlgUpdater", "ToolActor", false, false);
        this.addCommand(keyedCommands, "WsEffectShadowCombo", -1, null, -1, -1, "WsEffectShadowComboActor", "WsEffectShadowComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsChartEffectShadowCombo", -1, null, -1, -1, "WsChartEffectShadowComboActor", "WsChartEffectShadowComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "RemoveDlg", R.string.IDS_RemoveDlg, null, -1, -1, "RemoveDlgActor", "RemoveDlgUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "InsertWSImageBrush", -1, null, -1, R.drawable.sm_insertpicturedlg, "InsertWSImageBrushActor", "InsertWSImageBrushUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "TableSolidPenList", -1, null, -1, -1, "TableSolidPenListActor", "TableSolidPenListUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "ChartTitleDlg", R.string.IDS_ChartTitleDlg, null, -1, -1, "ChartTitleDlgActor", "ChartTitleDlgUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "WsTextFillImageAlpha", -1, null, -1, -1, "WsTextFillImageAlphaActor", "WsTextFillImageAlphaUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "SharpenSoften", -1, null, -1, -1, "SharpenSoftenActor", "SharpenSoftenUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "UsefulSentenceDocTitle", R.string.IDS_UsefulSentenceDocTitle, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceDocTitleUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "WsOutlineGrdientBrushColorButton", -1, "ColorButton", -1, -1, "WsOutlineGrdientBrushColorButtonActor", "WsOutlineGrdientBrushColorButtonUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "CloseDocument", R.string.IDS_CloseDocument, null, -1, -1, "CloseDocumentActor", "CloseDocumentUpdater", "FileActor", false, false);
        this.addCommand(keyedCommands, "AddUsefulSentenceDlg", R.string.IDS_AddUsefulSentenceDlg, null, -1, -1, "AddUsefulSentenceDlgActor", "AddUsefulSentenceDlgUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "DocPasswordDlg", R.string.IDS_DocPasswordDlg, null, R.drawable.lg_docpassworddlg, R.drawable.sm_docpassworddlg, "DocPasswordDlgActor", "DocPasswordDlgUpdater", "FileActor", false, false);
        this.addCommand(keyedCommands, "Crop", R.string.IDS_Crop, null, R.drawable.lg_crop, R.drawable.sm_crop, "CropActor", "CropUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "WsTextFillGradientLinearDirection", -1, null, -1, -1, "WsTextFillGradientLinearDirectionActor", "WsTextFillGradientLinearDirectionUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "IntersectSelection", R.string.IDS_IntersectSelection, null, R.drawable.lg_intersectselection, R.drawable.sm_intersectselection, "IntersectSelectionActor", "IntersectSelectionUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "TableOptionLineCol", R.string.IDS_TableOptionLineCol, null, -1, -1, "TableOptionLineColActor", "TableOptionLineColUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "TablePenWidthStyleGroup", -1, null, -1, -1, "TablePenWidthStyleGroupActor", "TablePenWidthStyleGroupUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "ShowMemoContent", R.string.IDS_ShowMemoContent, null, -1, -1, "ShowMemoContentActor", "ShowMemoContentUpdater", "ToolActor", false, false);
        this.addCommand(keyedCommands, "WsOutlineSolidAlpha", -1, null, -1, -1, "WsOutlineSolidAlphaActor", "WsOutlineSolidAlphaUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "MarginLeftSpin", -1, null, -1, -1, "MarginLeftSpinActor", "MarginLeftSpinUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "OrderFirst", R.string.IDS_OrderFirst, null, R.drawable.lg_orderfirst, R.drawable.sm_orderfirst, "OrderFirstActor", "OrderFirstUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "InsertShapeList", R.string.IDS_InsertShapeList, null, R.drawable.lg_insertshapelist, R.drawable.sm_insertshapelist, "InsertShapeListActor", "InsertShapeListUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "ParaDivision", R.string.IDS_ParaDivision, null, -1, -1, "ParaDivisionActor", "ParaDivisionUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "WsTextOutlineSolidAlpha", -1, null, -1, -1, "WsTextOutlineSolidAlphaActor", "WsTextOutlineSolidAlphaUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "FitTextType", -1, null, -1, -1, "FitTextTypeActor", "FitTextTypeUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextHatchPresetCombo", -1, null, -1, -1, "WsTextHatchPresetComboActor", "WsTextHatchPresetComboUpdater", "ShapeWSActor", false, false);
        // FreeDrawPrev and FreeDrawNext are the only FreeDrawActor entries that set the second
        // flag to true.
        this.addCommand(keyedCommands, "FreeDrawPrev", R.string.IDS_FreeDrawPrev, null, R.drawable.lg_freedrawprev, R.drawable.sm_freedrawprev, "FreeDrawPrevActor", "FreeDrawPrevUpdater", "FreeDrawActor", false, true);
        this.addCommand(keyedCommands, "TableDashStyleList", -1, null, -1, -1, "TableDashStyleListActor", "TableDashStyleListUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "ShowMemoGuideline", R.string.IDS_ShowMemoGuideline, null, -1, R.drawable.sm_showmemoguideline, "ShowMemoGuidelineActor", "ShowMemoGuidelineUpdater", "ToolActor", false, false);
        // This is the only "EditCombo" entry. FaceNameFontListCombo uses the separate
        // "FontEditCombo" kind, so the two strings are not interchangeable.
        this.addCommand(keyedCommands, "FontSizeCombo", R.string.IDS_FontSizeCombo, "EditCombo", -1, -1, "FontSizeComboActor", "FontSizeComboUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "Bold", R.string.IDS_Bold, null, -1, R.drawable.sm_bold, "BoldActor", "BoldUpdater", "FormatActor", false, false);
        // ChartBold reuses Bold's title and small icon, as ChartItalic and ChartUnderline do for
        // theirs. It has its own actor and updater in FormatActor.
        this.addCommand(keyedCommands, "ChartBold", R.string.IDS_Bold, null, -1, R.drawable.sm_bold, "ChartBoldActor", "ChartBoldUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "WsObjectGradationSlider", -1, null, -1, -1, "WsObjectGradationSliderActor", "WsObjectGradationSliderUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "RightChartLegend", R.string.IDS_RightChartLegend, null, -1, -1, "RightChartLegendActor", "RightChartLegendUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "WsOutlineGradientPresetList", -1, null, -1, -1, "WsOutlineGradientPresetListActor", "WsOutlineGradientPresetListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "StyleList", -1, "List", -1, -1, "StyleListActor", "StyleListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ImageEffect", -1, null, -1, -1, "ImageEffectActor", "ImageEffectUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "TableBorderList", R.string.IDS_TableBorderList, "List", -1, -1, "TableBorderListActor", "TableBorderListUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "MoveFooter", R.string.IDS_MoveFooter, null, R.drawable.lg_movefooter, R.drawable.sm_movefooter, "MoveFooterActor", "MoveFooterUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "WsHatchPresetCombo", -1, null, -1, -1, "WsHatchPresetComboActor", "WsHatchPresetComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "SolidBrushList", -1, null, -1, -1, "SolidBrushListActor", "SolidBrushListUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "ChartDataDlg", R.string.IDS_ChartDataDlg, null, R.drawable.lg_chartdatadlg, R.drawable.sm_chartdatadlg, "ChartDataDlgActor", "ChartDataDlgUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "InsertColNext", R.string.IDS_InsertColNext, null, -1, R.drawable.sm_insertcolnext, "InsertColNextActor", "InsertColNextUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "ChangeShapeList", R.string.IDS_ChangeShapeList, null, R.drawable.lg_changeshapelist, R.drawable.sm_changeshapelist, "ChangeShapeListActor", "ChangeShapeListUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "WsOutlineBeginArrowStyleList", -1, null, -1, -1, "WsOutlineBeginArrowStyleListActor", "WsOutlineBeginArrowStyleListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "HorizChartAxisTitle", R.string.IDS_HorizChartAxisTitle, null, -1, R.drawable.sm_horizchartaxistitle, "HorizChartAxisTitleActor", "HorizChartAxisTitleUpdater", "ChartActor", false, false);
        // BulletDlg has a title but no icons and sets the second flag to true, like NumberBullet
        // and SymbolBullet.
        this.addCommand(keyedCommands, "BulletDlg", R.string.IDS_BulletDlg, null, -1, -1, "BulletDlgActor", "BulletDlgUpdater", "FormatActor", false, true);
        this.addCommand(keyedCommands, "ChartFontListCombo", -1, null, -1, -1, "ChartFontListComboActor", "ChartFontListComboUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "DashStyleList", R.string.IDS_DashStyleList, null, -1, R.drawable.sm_dashstylelist, "DashStyleListActor", "DashStyleListUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "Paste", R.string.IDS_Paste, null, R.drawable.lg_paste, R.drawable.sm_paste, "PasteActor", "PasteUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "Saturation", -1, null, -1, -1, "SaturationActor", "SaturationUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextNoFill", -1, null, -1, -1, "WsTextNoFillActor", "WsTextNoFillUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "PlotSeriesOn", -1, null, -1, -1, "PlotSeriesOnActor", "PlotSeriesOnUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextOutlineGradationSlider", -1, null, -1, -1, "WsTextOutlineGradationSliderActor", "WsTextOutlineGradationSliderUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "InsertShapeCombo", -1, null, -1, -1, "InsertShapeComboActor", "InsertShapeComboUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "OrderLast", R.string.IDS_OrderLast, null, R.drawable.lg_orderlast, R.drawable.sm_orderlast, "OrderLastActor", "OrderLastUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "RowHeightDlg", R.string.IDS_RowHeightDlg, null, R.drawable.lg_rowheightdlg, R.drawable.sm_rowheightdlg, "RowHeightDlgActor", "RowHeightDlgUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "AxisLog", -1, null, -1, -1, "AxisLogActor", "AxisLogUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextEffectShadowCommand", -1, null, -1, -1, "WsTextEffectShadowCommandActor", "WsTextEffectShadowCommandUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "PictureCompressDlg", R.string.IDS_PictureCompressDlg, null, R.drawable.lg_picturecompressdlg, R.drawable.sm_picturecompressdlg, "PictureCompressDlgActor", "PictureCompressDlgUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "ColWidthStandardDlg", R.string.IDS_ColWidthStandardDlg, null, -1, -1, "ColWidthStandardDlgActor", "ColWidthStandardDlgUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "WsHatchBackgroundAlpha", -1, null, -1, -1, "WsHatchBackgroundAlphaActor", "WsHatchBackgroundAlphaUpdater", "ShapeWSActor", false, false);
        // Like FreeDrawUndo, this entry uses the sm_mb_ variant (sm_mb_redo) for its small icon,
        // not the sm_redo passed by Redo.
        this.addCommand(keyedCommands, "FreeDrawRedo", R.string.IDS_FreeDrawRedo, null, R.drawable.lg_freedrawredo, R.drawable.sm_mb_redo, "FreeDrawRedoActor", "FreeDrawRedoUpdater", "FreeDrawActor", false, false);
        this.addCommand(keyedCommands, "HelpDlg", R.string.IDS_HelpDlg, null, R.drawable.lg_helpdlg, R.drawable.sm_helpdlg, "HelpDlgActor", "HelpDlgUpdater", "ToolActor", false, false);
        this.addCommand(keyedCommands, "WsEffectBevelCombo", -1, null, -1, -1, "WsEffectBevelComboActor", "WsEffectBevelComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ColWidthDlg", R.string.IDS_ColWidthDlg, null, R.drawable.lg_colwidthdlg, R.drawable.sm_colwidthdlg, "ColWidthDlgActor", "ColWidthDlgUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "WSObjectTransformation", -1, null, -1, -1, "WSObjectTransformationActor", "WSObjectTransformationUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "NoneChartTitle", R.string.IDS_NoneChartTitle, null, -1, -1, "NoneChartTitleActor", "NoneChartTitleUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "PictureCrop", -1, null, -1, -1, "PictureCropActor", "PictureCropUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "TableStyleList", R.string.IDS_TableStyleList, "List", R.drawable.lg_tablestylelist, R.drawable.sm_tablestylelist, "TableStyleListActor", "TableStyleListUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "SolidPenList", -1, null, -1, -1, "SolidPenListActor", "SolidPenListUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "ParaDistribution", R.string.IDS_ParaDistribution, null, -1, R.drawable.sm_paradistribution, "ParaDistributionActor", "ParaDistributionUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "FreeDrawMove", R.string.IDS_FreeDrawMove, null, R.drawable.lg_freedrawmove, -1, "FreeDrawMoveActor", "FreeDrawMoveUpdater", "FreeDrawActor", false, false);
        this.addCommand(keyedCommands, "WsTextOutlineDashTypeList", -1, null, -1, -1, "WsTextOutlineDashTypeListActor", "WsTextOutlineDashTypeListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "RemoveHyperlink", R.string.IDS_RemoveHyperlink, null, -1, R.drawable.sm_removehyperlink, "RemoveHyperlinkActor", "RemoveHyperlinkUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "WsOutlinePenJoin", -1, null, -1, -1, "WsOutlinePenJoinActor", "WsOutlinePenJoinUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "InsertColPrev", R.string.IDS_InsertColPrev, null, -1, R.drawable.sm_insertcolprev, "InsertColPrevActor", "InsertColPrevUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "WsTextEffectReflectionCommand", -1, null, -1, -1, "WsTextEffectReflectionCommandActor", "WsTextEffectReflectionCommandUpdater", "ShapeWSActor", false, false);
        // This is the only entry in the DiagramActor group. A new diagram command would be the
        // second member of that group.
        this.addCommand(keyedCommands, "DiagramDataDlg", -1, null, -1, -1, "DiagramDataDlgActor", "DiagramDataDlgUpdater", "DiagramActor", false, false);
        this.addCommand(keyedCommands, "HorizChartAxisTitleDlg", R.string.IDS_HorizChartAxisTitleDlg, null, -1, -1, "HorizChartAxisTitleDlgActor", "HorizChartAxisTitleDlgUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "WordshopStyleGroup", -1, null, -1, -1, "WordshopStyleGroupActor", "WordshopStyleGroupUpdater", "WordshopActor", false, false);
        this.addCommand(keyedCommands, "WsTextEffectShadowCombo", -1, null, -1, -1, "WsTextEffectShadowComboActor", "WsTextEffectShadowComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "FindReplaceDlg", R.string.IDS_FindReplaceDlg, null, -1, R.drawable.sm_findreplacedlg, "FindReplaceDlgActor", "FindReplaceDlgUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "ToggleGrid", R.string.IDS_ToggleGrid, null, -1, R.drawable.sm_togglegrid, "ToggleGridActor", "ToggleGridUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "InsertChartGroup", -1, null, -1, -1, "InsertChartGroupActor", "InsertChartGroupUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "WsTextFillGradientRectangularDirection", -1, null, -1, -1, "WsTextFillGradientRectangularDirectionActor", "WsTextFillGradientRectangularDirectionUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsInsertChartListButton", -1, null, -1, -1, "WsInsertChartListButtonActor", "WsInsertChartListButtonUpdater", "ShapeWSActor", false, false);
        // FreeDrawClose passes Exit's lg_exit and sm_exit icons (see Exit), so both entries change
        // if those drawables change.
        this.addCommand(keyedCommands, "FreeDrawClose", R.string.IDS_FreeDrawClose, null, R.drawable.lg_exit, R.drawable.sm_exit, "FreeDrawCloseActor", "FreeDrawCloseUpdater", "FreeDrawActor", false, false);
        this.addCommand(keyedCommands, "WsOutlineEndArrowSizeList", -1, null, -1, -1, "WsOutlineEndArrowSizeListActor", "WsOutlineEndArrowSizeListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsOutlineGradationSlider", -1, null, -1, -1, "WsOutlineGradationSliderActor", "WsOutlineGradationSliderUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WrapTextInShape", -1, null, -1, -1, "WrapTextInShapeActor", "WrapTextInShapeUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "FormatFraction", -1, null, -1, -1, "FormatFractionActor", "FormatFractionUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "DeleteAllMemo", R.string.IDS_DeleteAllMemo, null, -1, R.drawable.sm_deleteallmemo, "DeleteAllMemoActor", "DeleteAllMemoUpdater", "ToolActor", false, false);
        this.addCommand(keyedCommands, "HomeDlg", R.string.IDS_HomeDlg, null, -1, -1, "HomeDlgActor", "HomeDlgUpdater", "ToolActor", false, false);
        this.addCommand(keyedCommands, "WsTextFillGradientPresetList", -1, null, -1, -1, "WsTextFillGradientPresetListActor", "WsTextFillGradientPresetListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsObjectSolidAlpha", -1, null, -1, -1, "WsObjectSolidAlphaActor", "WsObjectSolidAlphaUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextFillImageTileMode", -1, null, -1, -1, "WsTextFillImageTileModeActor", "WsTextFillImageTileModeUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "NoShapeShadow", R.string.IDS_NoShapeShadow, null, -1, R.drawable.sm_emptybrush, "NoShapeShadowActor", "NoShapeShadowUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "FreeDrawDetectShapes", R.string.IDS_FreeDrawDetectShapes, null, R.drawable.lg_freedrawdetectshapes, R.drawable.sm_freedrawdetectshapes, "FreeDrawDetectShapesActor", "FreeDrawDetectShapesUpdater", "FreeDrawActor", false, false);
        this.addCommand(keyedCommands, "CopyProperty", R.string.IDS_CopyProperty, null, R.drawable.lg_copyproperty, R.drawable.sm_copyproperty, "CopyPropertyActor", "CopyPropertyUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "WsFontCharButton", -1, null, -1, -1, "WsFontCharButtonActor", "WsFontCharButtonUpdater", "ShapeWSActor", false, false);
        // FindView passes -1 for the title and both icons, unlike FindDlg. Any code that shows a
        // label or icon for this key gets no resource from this table.
        this.addCommand(keyedCommands, "FindView", -1, null, -1, -1, "FindViewActor", "FindViewUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "ZoomDlg", R.string.IDS_ZoomDlg, null, R.drawable.lg_zoomdlg, R.drawable.sm_zoomdlg, "ZoomDlgActor", "ZoomDlgUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "EffectPictureRecolorList", -1, null, -1, -1, "EffectPictureRecolorListActor", "EffectPictureRecolorListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "DrawTable", R.string.IDS_DrawTable, null, -1, R.drawable.sm_drawtable, "DrawTableActor", "DrawTableUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "WsGradientPresetList", -1, null, -1, -1, "WsGradientPresetListActor", "WsGradientPresetListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "BottomChartLegend", R.string.IDS_BottomChartLegend, null, -1, -1, "BottomChartLegendActor", "BottomChartLegendUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "FontDlg", R.string.IDS_FontDlg, null, R.drawable.lg_fontdlg, R.drawable.sm_fontdlg, "FontDlgActor", "FontDlgUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "ChartLayoutList", R.string.IDS_ChartLayoutList, "List", R.drawable.lg_chartlayoutlist, R.drawable.sm_chartlayoutlist, "ChartLayoutListActor", "ChartLayoutListUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "ParaDlg", R.string.IDS_ParaDlg, null, R.drawable.lg_paradlg, R.drawable.sm_paradlg, "ParaDlgActor", "ParaDlgUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "FindReplaceView", -1, null, -1, -1, "FindReplaceViewActor", "FindReplaceViewUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "NoShape3DRotation", -1, null, -1, R.drawable.sm_emptybrush, "NoShape3DRotationActor", "NoShape3DRotationUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "Ws3DRotation", -1, null, -1, -1, "Ws3DRotationActor", "Ws3DRotationUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "HighContrastList", R.string.IDS_HighContrastList, null, -1, -1, "HighContrastListActor", "HighContrastListUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "InsertRowColGroup", -1, null, -1, -1, "InsertRowColGroupActor", "InsertRowColGroupUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "WsTextFillImageFromGallery", -1, null, -1, R.drawable.sm_insertpicturedlg, "WsTextFillImageFromGalleryActor", "WsTextFillImageFromGalleryUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsShapeEffectButton", -1, null, -1, -1, "WsShapeEffectButtonActor", "WsShapeEffectButtonUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsChartShapeEffectButton", -1, null, -1, -1, "WsChartShapeEffectButtonActor", "WsChartShapeEffectButtonUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "RegisterDlg", R.string.IDS_RegisterDlg, null, -1, -1, "RegisterDlgActor", "RegisterDlgUpdater", "ToolActor", false, false);
        this.addCommand(keyedCommands, "WsEffectNeonSize", -1, null, -1, -1, "WsEffectNeonSizeActor", "WsEffectNeonSizeUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsChartEffectNeonSize", -1, null, -1, -1, "WsChartEffectNeonSizeActor", "WsChartEffectNeonSizeUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextFillGradientPresetCombo", -1, null, -1, -1, "WsTextFillGradientPresetComboActor", "WsTextFillGradientPresetComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "InsertCol", R.string.IDS_InsertCol, null, R.drawable.lg_insertcol, R.drawable.sm_insertcol, "InsertColActor", "InsertColUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "WsTextOutlineGradientAngle", -1, null, -1, -1, "WsTextOutlineGradientAngleActor", "WsTextOutlineGradientAngleUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "AlignCellVertSpaceEqual", R.string.IDS_AlignCellVertSpaceEqual, null, R.drawable.lg_aligncellvertspaceequal, R.drawable.sm_aligncellvertspaceequal, "AlignCellVertSpaceEqualActor", "AlignCellVertSpaceEqualUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "ImageRotateWithShape", -1, null, -1, -1, "ImageRotateWithShapeActor", "ImageRotateWithShapeUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsHatchPresetList", -1, null, -1, -1, "WsHatchPresetListActor", "WsHatchPresetListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "PictureCamera", R.string.IDS_PictureCamera, null, -1, -1, "PictureCameraActor", "PictureCameraUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsGradientRotateWithShape", -1, null, -1, -1, "WsGradientRotateWithShapeActor", "WsGradientRotateWithShapeUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "Outdent", R.string.IDS_Outdent, null, R.drawable.lg_outdent, R.drawable.sm_outdent, "OutdentActor", "OutdentUpdater", "FormatActor", false, true);
        this.addCommand(keyedCommands, "SaveAsDlg", R.string.IDS_SaveAsDlg, null, -1, R.drawable.sm_saveasdlg, "SaveAsDlgActor", "SaveAsDlgUpdater", "FileActor", false, false);
        // DateTimeDlg shares lg_datetimedlg and sm_datetimedlg with DateTimeFormatDlg.
        this.addCommand(keyedCommands, "DateTimeDlg", R.string.IDS_DateTimeDlg, null, R.drawable.lg_datetimedlg, R.drawable.sm_datetimedlg, "DateTimeDlgActor", "DateTimeDlgUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "WordshopFontBold", -1, "Button", -1, -1, "WordshopFontBoldActor", "WordshopFontBoldUpdater", "WordshopActor", false, false);
        this.addCommand(keyedCommands, "WsOutlineBeginArrowSizeList", -1, null, -1, -1, "WsOutlineBeginArrowSizeListActor", "WsOutlineBeginArrowSizeListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextNoOutline", -1, null, -1, -1, "WsTextNoOutlineActor", "WsTextNoOutlineUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "Transformation", -1, null, -1, -1, "TransformationActor", "TransformationUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "FooterList", R.string.IDS_FooterList, null, R.drawable.lg_footerlist, R.drawable.sm_footerlist, "FooterListActor", "FooterListUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "PasteProperty", R.string.IDS_PasteProperty, null, R.drawable.lg_pasteproperty, R.drawable.sm_pasteproperty, "PastePropertyActor", "PastePropertyUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "WsTextOutlinePenWidth", -1, null, -1, -1, "WsTextOutlinePenWidthActor", "WsTextOutlinePenWidthUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "AlignCellGroup", -1, null, -1, -1, "AlignCellGroupActor", "AlignCellGroupUpdater", "TableActor", false, false);
        // ParaRight shares ParaAlignUpdater with ParaLeft and ParaCenter and sets the second flag
        // to true.
        this.addCommand(keyedCommands, "ParaRight", R.string.IDS_ParaRight, null, -1, R.drawable.sm_pararight, "ParaRightActor", "ParaAlignUpdater", "FormatActor", false, true);
        this.addCommand(keyedCommands, "WsTextOutlinePenJoin", -1, null, -1, -1, "WsTextOutlinePenJoinActor", "WsTextOutlinePenJoinUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "SelectTable", R.string.IDS_SelectTable, null, R.drawable.lg_selecttable, R.drawable.sm_selecttable, "SelectTableActor", "SelectTableUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "FormatCategory", -1, null, -1, -1, "FormatCategoryActor", "FormatCategoryUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "CenterChartTitle", R.string.IDS_CenterChartTitle, null, -1, -1, "CenterChartTitleActor", "CenterChartTitleUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "AxisLabels", -1, null, -1, -1, "AxisLabelsActor", "AxisLabelsUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "FormatDataPieOfPie", -1, null, -1, -1, "FormatDataPieOfPieActor", "FormatDataPieOfPieUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "InsertPictureMadangDlg", R.string.IDS_InsertPictureMadangDlg, null, R.drawable.lg_insertpicturemadangdlg, R.drawable.sm_insertpicturemadangdlg, "InsertPictureMadangDlgActor", "InsertPictureMadangDlgUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "WsTextEffectButton", -1, null, -1, -1, "WsTextEffectButtonActor", "WsTextEffectButtonUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "PrestList", -1, null, -1, -1, "PrestListActor", "PrestListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "TableSolidPenGroup", -1, null, -1, -1, "TableSolidPenGroupActor", "TableSolidPenGroupUpdater", "TableActor", false, false);
        // This entry has no title but passes NumberBullet's large and small icons. Changing those
        // drawables changes both entries.
        this.addCommand(keyedCommands, "NumberBulletDlg", -1, null, R.drawable.lg_numberbullet, R.drawable.sm_numberbullet, "NumberBulletDlgActor", "NumberBulletDlgUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "ZoomDec", R.string.IDS_ZoomDec, null, R.drawable.lg_zoomdec, R.drawable.sm_zoomdec, "ZoomDecActor", "ZoomDecUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "WsEffectSoftEdgeCommand", -1, null, -1, -1, "WsEffectSoftEdgeCommandActor", "WsEffectSoftEdgeCommandUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsChartEffectSoftEdgeCommand", -1, null, -1, -1, "WsChartEffectSoftEdgeCommandActor", "WsChartEffectSoftEdgeCommandUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "TableStyleGroup", -1, null, -1, -1, "TableStyleGroupActor", "TableStyleGroupUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "DeleteFormat", R.string.IDS_DeleteFormat, null, -1, -1, "DeleteFormatActor", "DeleteFormatUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "TextureList", -1, null, -1, -1, "TextureListActor", "TextureListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "InsertChartCombo", -1, null, -1, -1, "InsertChartComboActor", "InsertChartComboUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "VertChartAxis", R.string.IDS_VertChartAxis, null, -1, R.drawable.sm_vertchartaxis, "VertChartAxisActor", "VertChartAxisUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "PresetList", -1, null, -1, -1, "PresetListActor", "PresetListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "ToggleShapeGuideline", R.string.IDS_ToggleShapeGuideline, null, -1, -1, "ToggleShapeGuidelineActor", "ToggleShapeGuidelineUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "Copy", R.string.IDS_Copy, null, R.drawable.lg_copy, R.drawable.sm_copy, "CopyActor", "CopyUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "ZoomFit", R.string.IDS_ZoomFit, null, -1, -1, "ZoomFitActor", "ZoomFitUpdater", "ViewActor", false, false);
        this.addCommand(keyedCommands, "WsTextHatchBackgroundAlpha", -1, null, -1, -1, "WsTextHatchBackgroundAlphaActor", "WsTextHatchBackgroundAlphaUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "NoShapeSoftEdge", R.string.IDS_NoShapeSoftEdge, null, -1, R.drawable.sm_emptybrush, "NoShapeSoftEdgeActor", "NoShapeSoftEdgeUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "ChartIndex", -1, null, -1, -1, "ChartIndexActor", "ChartIndexUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "PictureBorderStyleGroup", -1, null, -1, -1, "PictureBorderStyleGroupActor", "PictureBorderStyleGroupUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "WsTextEffectNeonCombo", -1, null, -1, -1, "WsTextEffectNeonComboActor", "WsTextEffectNeonComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "UsefulSentenceLastSavePeople", R.string.IDS_UsefulSentenceLastSavePeople, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceLastSavePeopleUpdater", "InsertActor", false, false);
        // The title is IDS_Picture, not an IDS_ string named after the key. The small icon
        // sm_insertpicturedlg is also used by InsertWSImageBrush and WsTextFillImageFromGallery,
        // so replacing it changes all three.
        this.addCommand(keyedCommands, "InsertPictureDlg", R.string.IDS_Picture, null, R.drawable.lg_insertpicturedlg, R.drawable.sm_insertpicturedlg, "InsertPictureDlgActor", "InsertPictureDlgUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "RecolorGroup", -1, null, -1, -1, "RecolorGroupActor", "RecolorGroupUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "EraseTable", R.string.IDS_EraseTable, null, -1, R.drawable.sm_erasetable, "EraseTableActor", "EraseTableUpdater", "TableActor", false, false);
        this.addCommand(keyedCommands, "ChartCombo", -1, null, -1, -1, "ChartComboActor", "ChartComboUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "WsObjectTextureListCombo", -1, null, -1, -1, "WsObjectTextureListComboActor", "WsObjectTextureListComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsEffectNeonAlphaSpin", -1, null, -1, -1, "WsEffectNeonAlphaSpinActor", "WsEffectNeonAlphaSpinUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsChartEffectNeonAlphaSpin", -1, null, -1, -1, "WsChartEffectNeonAlphaSpinActor", "WsChartEffectNeonAlphaSpinUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "PictureBorderStyleList", R.string.IDS_PictureBorderStyleList, "List", R.drawable.lg_pictureborderstylelist, R.drawable.sm_pictureborderstylelist, "PictureBorderStyleListActor", "PictureBorderStyleListUpdater", "PictureActor", false, false);
        this.addCommand(keyedCommands, "WsTextFillGradientAngle", -1, null, -1, -1, "WsTextFillGradientAngleActor", "WsTextFillGradientAngleUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "MarginList", R.string.IDS_MarginList, null, -1, -1, "MarginListActor", "MarginListUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "AxisTickMarks", -1, null, -1, -1, "AxisTickMarksActor", "AxisTickMarksUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "Rotate270", R.string.IDS_Rotate270, null, -1, R.drawable.sm_rotate270, "Rotate270Actor", "Rotate270Updater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "WsEffectNeonCombo", -1, null, -1, -1, "WsEffectNeonComboActor", "WsEffectNeonComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsChartEffectNeonCombo", -1, null, -1, -1, "WsChartEffectNeonComboActor", "WsChartEffectNeonComboUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "PenWidthStyleList", R.string.IDS_PenWidthStyleList, null, -1, R.drawable.sm_penwidthstylelist, "PenWidthStyleListActor", "PenWidthStyleListUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "WsObjectTextureAlpha", -1, null, -1, -1, "WsObjectTextureAlphaActor", "WsObjectTextureAlphaUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "SelectAll", R.string.IDS_SelectAll, null, -1, R.drawable.sm_selectall, "SelectAllActor", "SelectAllUpdater", "EditActor", false, false);
        this.addCommand(keyedCommands, "WsOutlineGradientAngle", -1, null, -1, -1, "WsOutlineGradientAngleActor", "WsOutlineGradientAngleUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "FontSizeSpin", -1, null, -1, -1, "FontSizeSpinActor", "FontSizeSpinUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "ChartFontSizeSpin", -1, null, -1, -1, "ChartFontSizeSpinActor", "ChartFontSizeSpinUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "WsTextHatchPresetList", -1, null, -1, -1, "WsTextHatchPresetListActor", "WsTextHatchPresetListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "CloseHeaderFooter", R.string.IDS_CloseHeaderFooter, null, -1, -1, "CloseHeaderFooterActor", "CloseHeaderFooterUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "InsertMemo", R.string.IDS_InsertMemo, null, R.drawable.lg_insertmemo, R.drawable.sm_insertmemo, "InsertMemoActor", "InsertMemoUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "WsTextFillGradientRadialDirection", -1, null, -1, -1, "WsTextFillGradientRadialDirectionActor", "WsTextFillGradientRadialDirectionUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsOutlineGradationSliderAdd", -1, null, -1, -1, "WsOutlineGradationSliderAddActor", "WsOutlineGradationSliderAddUpdater", "ShapeWSActor", false, false);
        // This entry reuses FaceNameCombo's title string but passes type "FontEditCombo". It has
        // its own actor and updater.
        this.addCommand(keyedCommands, "FaceNameFontListCombo", R.string.IDS_FaceNameCombo, "FontEditCombo", -1, -1, "FaceNameFontListComboActor", "FaceNameFontListComboUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "Emboss", -1, null, -1, R.drawable.sm_emboss, "EmbossActor", "EmbossUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "FormatDataBar", -1, null, -1, -1, "FormatDataBarActor", "FormatDataBarUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsEffectShadowCommand", -1, null, -1, -1, "WsEffectShadowCommandActor", "WsEffectShadowCommandUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsChartEffectShadowCommand", -1, null, -1, -1, "WsChartEffectShadowCommandActor", "WsChartEffectShadowCommandUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "FormatIndex", -1, null, -1, -1, "FormatIndexActor", "FormatIndexUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextOutlineGradientRectangularDirection", -1, null, -1, -1, "WsTextOutlineGradientRectangularDirectionActor", "WsTextOutlineGradientRectangularDirectionUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "FreeDrawDeleteAll", R.string.IDS_FreeDrawDeleteAll, null, R.drawable.lg_freedrawdeleteall, R.drawable.sm_freedrawdeleteall, "FreeDrawDeleteAllActor", "FreeDrawDeleteAllUpdater", "FreeDrawActor", false, false);
        this.addCommand(keyedCommands, "WsTextEffectReflectionList", -1, null, -1, -1, "WsTextEffectReflectionListActor", "WsTextEffectReflectionListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "UsefulSentenceDocDesc", R.string.IDS_UsefulSentenceDocDesc, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceDocDescUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "EmptyPen", R.string.IDS_EmptyPen, null, -1, -1, "EmptyPenActor", "EmptyPenUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "WsObjectNoFill", -1, null, -1, -1, "WsObjectNoFillActor", "WsObjectNoFillUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "VertChartAxisTitleView", -1, null, -1, -1, "VertChartAxisTitleViewActor", "VertChartAxisTitleViewUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "LegendOverlay", -1, null, -1, -1, "LegendOverlayActor", "LegendOverlayUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsNeonColorButton", -1, "ColorButton", -1, -1, "WsNeonColorButtonActor", "WsNeonColorButtonUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "WsTextHatchBackgroundColorList", -1, null, -1, -1, "WsTextHatchBackgroundColorListActor", "WsTextHatchBackgroundColorListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "InsertChartLinear", -1, null, -1, -1, "InsertChartLinearActor", "InsertChartLinearUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "TopChartLegend", R.string.IDS_TopChartLegend, null, -1, -1, "TopChartLegendActor", "TopChartLegendUpdater", "ChartActor", false, false);
        this.addCommand(keyedCommands, "WsObjectBackgroundFill", -1, null, -1, -1, "WsObjectBackgroundFillActor", "WsObjectBackgroundFillUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "AlignBottom", R.string.IDS_AlignBottom, null, -1, R.drawable.sm_alignbottom, "AlignBottomActor", "AlignBottomUpdater", "ShapeActor", false, false);
        this.addCommand(keyedCommands, "WsOutlineDashTypeList", -1, null, -1, -1, "WsOutlineDashTypeListActor", "WsOutlineDashTypeListUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "UsefulSentenceLastPrintDate", R.string.IDS_UsefulSentenceLastPrintDate, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceLastPrintDateUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "Preview", R.string.IDS_Preview, null, R.drawable.lg_preview, R.drawable.sm_preview, "PreviewActor", "PreviewUpdater", "FileActor", false, false);
        this.addCommand(keyedCommands, "WsAlignmentDistribution", -1, null, -1, R.drawable.sm_wsalignmentdistribution, "WsAlignmentDistributionActor", "WsAlignmentDistributionUpdater", "ShapeWSActor", false, false);
        // FreeDrawNext pairs with FreeDrawPrev. Both set the second flag to true and sit in
        // FreeDrawActor.
        this.addCommand(keyedCommands, "FreeDrawNext", R.string.IDS_FreeDrawNext, null, R.drawable.lg_freedrawnext, R.drawable.sm_freedrawnext, "FreeDrawNextActor", "FreeDrawNextUpdater", "FreeDrawActor", false, true);
        this.addCommand(keyedCommands, "DataLabelContains", -1, null, -1, -1, "DataLabelContainsActor", "DataLabelContainsUpdater", "ShapeWSActor", false, false);
        // SymbolBullet sets the second flag to true and shares its symbolbullet icons with
        // SymbolBulletDlg, which leaves the flag false.
        this.addCommand(keyedCommands, "SymbolBullet", R.string.IDS_SymbolBullet, null, R.drawable.lg_symbolbullet, R.drawable.sm_symbolbullet, "SymbolBulletActor", "SymbolBulletUpdater", "FormatActor", false, true);
        this.addCommand(keyedCommands, "UsefulSentenceFileName", R.string.IDS_UsefulSentenceFileName, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceFileNameUpdater", "InsertActor", false, false);
        this.addCommand(keyedCommands, "DblStrikeOut", R.string.IDS_DblStrikeOut, null, -1, R.drawable.sm_dblstrikeout, "DblStrikeOutActor", "DblStrikeOutUpdater", "FormatActor", false, false);
        this.addCommand(keyedCommands, "MarkerType", -1, null, -1, -1, "MarkerTypeActor", "MarkerTypeUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "FormatText", -1, null, -1, -1, "FormatTextActor", "FormatTextUpdater", "ShapeWSActor", false, false);
        this.addCommand(keyedCommands, "AlignVertSpaceEqual", R.string.IDS_AlignVertSpaceEqual, null, -1, R.drawable.sm_alignvertspaceequal, "AlignVertSpaceEqualActor", "AlignVertSpaceEqualUpdater", "ShapeActor", false, false);

        // commands is not declared in this class, so it is the field inherited from
        // CommandRegistry. The batch is handed over as one object after the last addCommand has
        // run.
        commands.add(keyedCommands);
    }

    // Each entry: command name, label string, control template, large icon, small icon,
    // actor, updater, actor category and two flags (-1 means no resource).
    @Override
    public void initIndexedCommands() {
        // Every entry goes into this one local table, and commandTables sees none of them until
        // the final add. If an exception is thrown part way through, none of these entries are
        // registered. The two trailing flags are false for every entry in this table.
        Commands commands = new Commands();
        // The paragraph-extension check entries all share ParaShapeExtCheckActor,
        // ParaShapeExtCheckUpdater and the FormatActor category. These are AutoSpaceEasianNum,
        // FontLineHeight, PageBreakBefore, KeepWidowOrphanLine, KeepWithNext, KeepParagraph,
        // Squeeze and AutoSpaceEasianEng. They differ only in name and dialog label string, so a
        // new check of this kind copies that triple.
        addCommand(commands, "ParaShapeAutoSpaceEasianNum",
                R.string.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_AUTO_SPACE_EASIAN_NUM, null, -1,
                -1, "ParaShapeExtCheckActor", "ParaShapeExtCheckUpdater", "FormatActor", false, false);
        // This entry has no label, no template and no icons; only the actor, updater and category
        // are set. Many entries below follow this shape, including the cursor, selection and
        // table-navigation commands.
        addCommand(commands, "ParaShapeStartNumber", -1, null, -1, -1, "ParaShapeStartNumberActor",
                "ParaShapeStartNumberUpdater", "FormatActor", false, false);
        // The control templates used in this table are "ColorButton", "Combo", "FontEditCombo",
        // "UndoRedoCtrl" and "List". null means no template. The template is only what is passed
        // here; it is not read from the command name.
        addCommand(commands, "CellFillColor", R.string.IDS_CellFillColor, "ColorButton", -1, -1, "CellFillColorActor",
                "CellFillColorUpdater", "TableActor", false, false);
        addCommand(commands, "ShadowList", R.string.IDS_ShadowList, null, -1, -1, "ShadowListActor", "ShadowListUpdater",
                "ShapeActor", false, false);
        // Both icon slots are filled, so the large and small drawables are a matched lg_/sm_ pair.
        // Entries that have only one of them keep -1 in the other slot.
        addCommand(commands, "SelectShapeObject", R.string.IDS_SelectShapeObject, null, R.drawable.lg_selectshapeobject,
                R.drawable.sm_selectshapeobject, "HwpCmdActor", "SelectShapeObjectUpdater", null, false, false);
        // Entries run by HwpCmdActor or HwpDlgActor pass null as the actor category throughout
        // this table. Entries with their own actor class always name a category such as
        // FormatActor or InsertActor. New entries should keep that split.
        addCommand(commands, "SelectCtrlReverse", -1, null, -1, -1, "HwpCmdActor", "SelectCtrlReverseUpdater", null, false,
                false);
        // This entry has a small icon only, so the large slot stays -1. A label and a small icon
        // without a large one is a common combination in this table.
        addCommand(commands, "TextToSpeech", R.string.IDS_TextToSpeech, null, -1, R.drawable.sm_texttospeech,
                "TextToSpeechActor", "TextToSpeechUpdater", "ViewActor", false, false);
        addCommand(commands, "MoveSelViewDown", -1, null, -1, -1, "HwpCmdActor", "MoveSelViewDownUpdater", null, false, false);
        // This is a "Combo" template with no label (-1). No string resource is tied to the control
        // through this entry. The Break and StartNumberType combos further down are set up the
        // same way.
        addCommand(commands, "ParaShapeBreakNonLatinWord", -1, "Combo", -1, -1, "ParaShapeBreakNonLatinWordActor",
                "ParaShapeBreakNonLatinWordUpdater", "FormatActor", false, false);
        addCommand(commands, "HyperlinkForward", -1, null, -1, -1, "HwpCmdActor", "HyperlinkForwardUpdater", null, false, false);
        // Each caption position has its own actor and updater in the InsertActor category. These
        // are LeftCenter, RightBottom, LeftBottom, RightTop, RightCenter, LeftTop, Top and Bottom.
        // Adding a position means adding both classes as well as this entry.
        addCommand(commands, "CaptionPosLeftCenter", R.string.IDS_CaptionPosLeftCenter, null, -1, -1,
                "CaptionPosLeftCenterActor", "CaptionPosLeftCenterUpdater", "InsertActor", false, false);
        // The updater is null even though the label and both icons are set. A null updater is
        // allowed independently of the resources, as many HwpCmdActor entries show.
        addCommand(commands, "LockShapeObject", R.string.IDS_LockShapeObject, null, R.drawable.lg_lockshapeobject,
                R.drawable.sm_lockshapeobject, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "NumberBulletLevelUp", R.string.IDS_NumberBulletLevelUp, null, R.drawable.lg_numberbulletlevelup,
                R.drawable.sm_numberbulletlevelup, "HwpCmdActor", null, null, false, false);
        // The Transformation entries all map to TransformationActor and TransformationUpdater in
        // the ShapeWSActor category. These are Horiz, LockRatio, Lock, Rotate, Width, Height and
        // Vert. Only the command name tells them apart here.
        addCommand(commands, "TransformationHoriz", -1, null, -1, -1, "TransformationActor", "TransformationUpdater",
                "ShapeWSActor", false, false);
        // ParaFit, ParaJustify and ParaDiv each have their own actor but share ParaAlignUpdater.
        // ParaFit's small icon is sm_paradistribution, not named after the command. To change its
        // artwork, search by the drawable constant rather than the command name.
        addCommand(commands, "ParaFit", R.string.IDS_ParaFit, null, -1, R.drawable.sm_paradistribution, "ParaFitActor",
                "ParaAlignUpdater", "FormatActor", false, false);
        addCommand(commands, "CaptionPosRightBottom", R.string.IDS_CaptionPosRightBottom, null, -1, -1,
                "CaptionPosRightBottomActor", "CaptionPosRightBottomUpdater", "InsertActor", false, false);
        // Dialog commands here go through the generic HwpDlgActor with a null category. Their
        // updater may be a dedicated name or null, as SetLineNumbersDlg and PageNumPosDlg show.
        addCommand(commands, "ChangeTrackingOptionDlg", R.string.IDS_ChangeTrackingOptionDlg, null, -1, -1, "HwpDlgActor",
                "ChangeTrackingOptionDlgUpdater", null, false, false);
        addCommand(commands, "ShapeAlignWidth", R.string.IDS_ShapeAlignWidth, null, -1, R.drawable.sm_shapealignwidth,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "ViewOptionGuideline", R.string.IDS_ViewOptionGuideline, null, R.drawable.lg_viewoptionguideline,
                R.drawable.sm_viewoptionguideline, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "HatchColorList", -1, null, -1, -1, "HatchColorListActor", "HatchColorListUpdater", "ShapeWSActor",
                false, false);
        // CellFillColor uses the "ColorButton" template and has a label. CellFillColorList is a
        // separate key with no label, no template and its own actor and updater. Both are in
        // TableActor.
        addCommand(commands, "CellFillColorList", -1, null, -1, -1, "CellFillColorListActor", "CellFillColorListUpdater",
                "TableActor", false, false);
        addCommand(commands, "ViewOptionPaper", R.string.IDS_ViewOptionPaper, null, R.drawable.lg_viewoptionpaper,
                R.drawable.sm_viewoptionpaper, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "TransformationLockRatio", -1, null, -1, -1, "TransformationActor", "TransformationUpdater",
                "ShapeWSActor", false, false);
        addCommand(commands, "TransformationLock", -1, null, -1, -1, "TransformationActor", "TransformationUpdater",
                "ShapeWSActor", false, false);
        addCommand(commands, "FileDistributeDlg", R.string.IDS_FileDistributeDlg, null, -1, -1, "HwpDlgActor",
                "FileDistributeDlgUpdater", null, false, false);
        addCommand(commands, "IncreaseRightMargin", -1, null, -1, -1, "HwpCmdActor", "IncreaseRightMarginUpdater", null, false,
                false);
        addCommand(commands, "PrivateInfoChangePasswordDlg", R.string.IDS_PrivateInfoChangePasswordDlg, null, -1, -1,
                "HwpDlgActor", "PrivateInfoChangePasswordDlgUpdater", null, false, false);
        addCommand(commands, "FirstColumn", R.string.IDS_FirstColumn, null, -1, -1, "HwpCmdActor", null, null, false, false);
        // The page margin and size spin entries each have their own actor and updater in the
        // FileActor category. These are the Left, Right, Top, Bottom, Header, Footer and Gutter
        // margins plus PageWidthSpin and PageHeightSpin. None of them has a label, template or
        // icon here.
        addCommand(commands, "PageMarginLeftSpin", -1, null, -1, -1, "PageMarginLeftSpinActor", "PageMarginLeftSpinUpdater",
                "FileActor", false, false);
        addCommand(commands, "PageLandscape", R.string.IDS_PageLandscape, null, R.drawable.lg_landscape, R.drawable.sm_landscape,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "TableMoveLeftCell", -1, null, -1, -1, "HwpCmdActor", "TableMoveLeftCellUpdater", null, false,
                false);
        // The PageNumShape entries all use HwpCmdActor with a null updater. These are
        // RomanCapital, RomanSmall, Digit, HangulSyllable, Ideograph, LatinCapital, CircledDigit,
        // DecagonCircle and DecagonCircleHanja. They differ only in name and label.
        addCommand(commands, "PageNumShapeRomanCapital", R.string.IDS_PageNumShapeRomanCapital, null, -1, -1, "HwpCmdActor",
                null, null, false, false);
        addCommand(commands, "InsertStringDateTime", R.string.IDS_InsertStringDateTime, null, -1, -1, "HwpCmdActor", null, null,
                false, false);
        addCommand(commands, "ChartRow", R.string.IDS_ChartRow, null, R.drawable.lg_chartrow, R.drawable.sm_chartrow,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "MoveParaEnd", -1, null, -1, -1, "HwpCmdActor", "MoveParaEndUpdater", null, false, false);
        addCommand(commands, "EditEquation", R.string.IDS_EditEquation, null, -1, -1, "EditEquationActor", "EditEquationUpdater",
                "EquationActor", false, false);
        addCommand(commands, "SelectColumn", -1, null, -1, -1, "HwpCmdActor", "SelectColumnUpdater", null, false, false);
        addCommand(commands, "PageNumShapeDigit", R.string.IDS_PageNumShapeDigit, null, -1, -1, "HwpCmdActor", null, null, false,
                false);
        addCommand(commands, "InsertSymbolDlg", R.string.IDS_InsertSymbolDlg, null, R.drawable.lg_insertsymboldlg,
                R.drawable.sm_insertsymboldlg, "HwpDlgActor", "InsertSymbolDlgUpdater", null, false, false);
        addCommand(commands, "EqFontColorList", -1, null, -1, -1, "EqFontColorListActor", "EqFontColorListUpdater",
                "EquationActor", false, false);
        addCommand(commands, "InsertRevisionHyperlinkDlg", R.string.IDS_InsertRevisionHyperlinkDlg, null, -1, -1, "HwpDlgActor",
                "InsertRevisionHyperlinkDlgUpdater", null, false, false);
        addCommand(commands, "PageMarginGutterSpin", -1, null, -1, -1, "PageMarginGutterSpinActor",
                "PageMarginGutterSpinUpdater", "FileActor", false, false);
        // The header and footer type entries share HeaderFooterTypeActor, HeaderFooterTypeUpdater
        // and the FormatActor category. They reuse the generic labels IDS_TypeEven, IDS_TypeOdd
        // and IDS_TypeBoth, so a header entry and its footer twin show the same text. Editing one
        // of those strings changes both.
        addCommand(commands, "FooterTypeEven", R.string.IDS_TypeEven, null, -1, -1, "HeaderFooterTypeActor",
                "HeaderFooterTypeUpdater", "FormatActor", false, false);
        // The character shadow settings have their own actor and updater each, in FormatActor.
        // These are Color, OffsetX, OffsetY and the TypeCombo. Only the type entry carries the
        // "Combo" template.
        addCommand(commands, "CharShapeShadowColor", -1, null, -1, -1, "CharShapeShadowColorActor",
                "CharShapeShadowColorUpdater", "FormatActor", false, false);
        addCommand(commands, "FilePasswordDlg", R.string.IDS_FilePasswordDlg, null, -1, -1, "HwpDlgActor",
                "FilePasswordDlgUpdater", null, false, false);
        addCommand(commands, "InLineWithText", R.string.IDS_InLineWithText, null, -1, R.drawable.sm_inlinewithtext,
                "InLineWithTextActor", "InLineWithTextUpdater", "ShapeActor", false, false);
        addCommand(commands, "MultiSelect", R.string.IDS_MultiSelect, null, -1, -1, "MultiSelectActor", "MultiSelectUpdater",
                "ShapeActor", false, false);
        addCommand(commands, "DeleteThousandsSeparator", R.string.IDS_DeleteThousandsSeparator, null, -1, -1, "HwpCmdActor",
                null, null, false, false);
        addCommand(commands, "TableStyleListButton", -1, null, -1, -1, "TableStyleListButtonActor",
                "TableStyleListButtonUpdater", "TableActor", false, false);
        addCommand(commands, "VertAverage", R.string.IDS_VertAverage, null, -1, R.drawable.sm_vertaverage, "HwpCmdActor", null,
                null, false, false);
        // The equation editor entries all sit in the EquationActor category and each has its own
        // actor and updater. EqCommand is the only one among them with the "Combo" template.
        addCommand(commands, "EqCommand", -1, "Combo", -1, -1, "EqCommandActor", "EqCommandUpdater", "EquationActor", false,
                false);
        // The gutter type entries share PageGutterTypeActor, PageGutterTypeUpdater and the
        // PageActor category. These are LeftOnly, LeftRight and TopBottom. They differ only in
        // label and in a small sm_gutter_ icon.
        addCommand(commands, "PageGutterLeftOnly", R.string.IDS_PageGutterLeftOnly, null, -1, R.drawable.sm_gutter_normal,
                "PageGutterTypeActor", "PageGutterTypeUpdater", "PageActor", false, false);
        addCommand(commands, "EqEnd", -1, null, -1, -1, "EqEndActor", "EqEndUpdater", "EquationActor", false, false);
        addCommand(commands, "CharShapeShadowOffsetY", -1, null, -1, -1, "CharShapeShadowOffsetYActor",
                "CharShapeShadowOffsetYUpdater", "FormatActor", false, false);
        addCommand(commands, "CharShapeShadowOffsetX", -1, null, -1, -1, "CharShapeShadowOffsetXActor",
                "CharShapeShadowOffsetXUpdater", "FormatActor", false, false);
        addCommand(commands, "CharShapeShadowTypeCombo", -1, "Combo", -1, -1, "CharShapeShadowTypeComboActor",
                "CharShapeShadowTypeComboUpdater", "FormatActor", false, false);
        // The table resize and move entries run through HwpCmdActor with a per-command updater
        // name and no label or icon. Each direction is its own key.
        addCommand(commands, "TableResizeLeft", -1, null, -1, -1, "HwpCmdActor", "TableResizeLeftUpdater", null, false, false);
        addCommand(commands, "ShowShapeGuideline", R.string.IDS_ShowShapeGuideline, null, R.drawable.lg_showshapeguideline,
                R.drawable.sm_showshapeguideline, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "MoveViewDown", -1, null, -1, -1, "HwpCmdActor", "MoveViewDownUpdater", null, false, false);
        addCommand(commands, "AutoFillContentDlg", R.string.IDS_AutoFillContentDlg, null, -1, -1, "HwpDlgActor",
                "AutoFillContentDlgUpdater", null, false, false);
        addCommand(commands, "NumberBulletList", R.string.IDS_NumberBulletList, null, -1, -1, "HwpCmdActor",
                "NumberBulletListUpdater", null, false, false);
        addCommand(commands, "MoveScrollDown", -1, null, -1, -1, "HwpCmdActor", "MoveScrollDownUpdater", null, false, false);
        addCommand(commands, "RejectAllChangesInDoc", R.string.IDS_RejectAllChangesInDoc, null, -1, -1, "HwpCmdActor",
                "RejectAllChangesInDocUpdater", null, false, false);
        addCommand(commands, "RemoveDatalink", R.string.IDS_RemoveDatalink, null, -1, -1, "RemoveDatalinkActor",
                "RemoveDatalinkUpdater", "InsertActor", false, false);
        // InsertEquation's icons are lg_functiondlg and sm_functiondlg, not names derived from the
        // command. It is in InsertActor, while the other equation entries are in EquationActor.
        addCommand(commands, "InsertEquation", R.string.IDS_InsertEquation, null, R.drawable.lg_functiondlg,
                R.drawable.sm_functiondlg, "InsertEquationActor", "InsertEquationUpdater", "InsertActor", false, false);
        addCommand(commands, "CellBorderStyleList", R.string.IDS_CellBorderStyleList, null, -1, -1, "CellBorderStyleListActor",
                "CellBorderStyleListUpdater", "TableActor", false, false);
        addCommand(commands, "MoveViewEnd", -1, null, -1, -1, "HwpCmdActor", "MoveViewEndUpdater", null, false, false);
        addCommand(commands, "InsertTextArtDlg", R.string.IDS_InsertTextArtDlg, null, -1, -1, "HwpDlgActor",
                "InsertTextArtDlgUpdater", null, false, false);
        addCommand(commands, "TableResizeCellDown", -1, null, -1, -1, "HwpCmdActor", "TableResizeCellDownUpdater", null, false,
                false);
        addCommand(commands, "ParaShapeFontLineHeight",
                R.string.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_FONT_LINE_HEIGHT, null, -1, -1,
                "ParaShapeExtCheckActor", "ParaShapeExtCheckUpdater", "FormatActor", false, false);
        addCommand(commands, "BehindText", R.string.IDS_BehindText, null, -1, R.drawable.sm_behindtext, "HwpCmdActor", null,
                null, false, false);
        addCommand(commands, "TableResizeDown", -1, null, -1, -1, "HwpCmdActor", "TableResizeDownUpdater", null, false, false);
        addCommand(commands, "ChangeCase", R.string.IDS_ChangeCase, null, -1, -1, "HwpCmdActor", "ChangeCaseUpdater", null,
                false, false);
        addCommand(commands, "SpellCheckerDlg", R.string.IDS_SpellCheckerDlg, null, -1, -1, "HwpDlgActor",
                "SpellCheckerDlgUpdater", null, false, false);
        addCommand(commands, "InsertNonBreakingSpace", -1, null, -1, -1, "HwpCmdActor", "InsertNonBreakingSpaceUpdater", null,
                false, false);
        addCommand(commands, "SetLineNumbersDlg", R.string.IDS_SetLineNumbersDlg, null, -1, -1, "HwpDlgActor", null, null, false,
                false);
        addCommand(commands, "ViewOptionParaMark", R.string.IDS_ViewOptionParaMark, null, R.drawable.lg_viewoptionparamark,
                R.drawable.sm_viewoptionparamark, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "InsertPageBreak", R.string.IDS_InsertPageBreak, null, R.drawable.lg_insertpagebreak,
                R.drawable.sm_insertpagebreak, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "PageMarginHeaderSpin", -1, null, -1, -1, "PageMarginHeaderSpinActor",
                "PageMarginHeaderSpinUpdater", "FileActor", false, false);
        addCommand(commands, "InsertColumnBreak", R.string.IDS_InsertColumnBreak, null, R.drawable.lg_insertcolumnbreak,
                R.drawable.sm_insertcolumnbreak, "HwpCmdActor", null, null, false, false);
        // ParaJustify reuses sm_columnone, which MultiColumnPresetOne also uses. Changing that
        // drawable changes both entries.
        addCommand(commands, "ParaJustify", R.string.IDS_ParaJustify, null, -1, R.drawable.sm_columnone, "ParaJustifyActor",
                "ParaAlignUpdater", "FormatActor", false, false);
        addCommand(commands, "EqUp", -1, null, -1, -1, "EqUpActor", "EqUpUpdater", "EquationActor", false, false);
        addCommand(commands, "PictureBlackAndWhite", R.string.IDS_PictureBlackAndWhite, null, -1,
                R.drawable.sm_pictureblackandwhite, "PictureBlackAndWhiteActor", "PictureBlackAndWhiteUpdater",
                "PictureActor", false, false);
        addCommand(commands, "HeaderFooterPageNo", R.string.IDS_HeaderFooterPageNo, null, -1, -1, "HwpCmdActor",
                "HeaderFooterPageNoUpdater", null, false, false);
        addCommand(commands, "ChartShapeList", -1, null, -1, -1, "ChartShapeListActor", "ChartShapeListUpdater", "InsertActor",
                false, false);
        // The lg_exit and sm_exit pair is shared by InsertEquationToText, TextToSpeechClose and
        // ExitEquation. Replacing that artwork affects all three.
        addCommand(commands, "InsertEquationToText", R.string.IDS_InsertEquationToText, null, R.drawable.lg_exit,
                R.drawable.sm_exit, "InsertEquationToTextActor", "InsertEquationToTextUpdater", "EquationActor", false,
                false);
        addCommand(commands, "DisplayFinalMarkup", -1, null, -1, -1, "HwpCmdActor", "DisplayFinalMarkupUpdater", null, false,
                false);
        addCommand(commands, "InsertTextArtList", R.string.IDS_InsertTextArtList, null, -1, -1, "HwpCmdActor",
                "InsertTextArtListUpdater", null, false, false);
        addCommand(commands, "ShapeResizeUp", -1, null, -1, -1, "HwpCmdActor", "ShapeResizeUpUpdater", null, false, false);
        addCommand(commands, "InsertDutmalDlg", R.string.IDS_InsertDutmalDlg, null, -1, -1, "HwpDlgActor",
                "InsertDutmalDlgUpdater", null, false, false);
        addCommand(commands, "FontParagraph", R.string.IDS_FontParagraph, null, -1, -1, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "HyperlinkDlg", R.string.IDS_HyperlinkDlg, null, R.drawable.lg_hyperlinkdlg,
                R.drawable.sm_hyperlinkdlg, "HwpDlgActor", "HyperlinkDlgUpdater", null, false, false);
        addCommand(commands, "MoveLineBegin", -1, null, -1, -1, "HwpCmdActor", "MoveLineBeginUpdater", null, false, false);
        addCommand(commands, "PictureGrayscale", R.string.IDS_PictureGrayscale, null, -1, R.drawable.sm_picturegrayscale,
                "PictureGrayscaleActor", "PictureGrayscaleUpdater", "PictureActor", false, false);
        addCommand(commands, "TransformationRotate", -1, null, -1, -1, "TransformationActor", "TransformationUpdater",
                "ShapeWSActor", false, false);
        addCommand(commands, "EqFontColor", -1, "ColorButton", -1, -1, "EqFontColorActor", "EqFontColorUpdater", "EquationActor",
                false, false);
        addCommand(commands, "LinePropertyDlg", -1, null, -1, -1, "LinePropertyDlgActor", "LinePropertyDlgUpdater",
                "FormatActor", false, false);
        addCommand(commands, "AddEquationList", -1, null, -1, -1, "AddEquationListActor", "AddEquationListUpdater",
                "EquationActor", false, false);
        addCommand(commands, "CaptionPosBottom", R.string.IDS_CaptionPosBottom, null, -1, -1, "CaptionPosBottomActor",
                "CaptionPosBottomUpdater", "InsertActor", false, false);
        addCommand(commands, "SortDlg", R.string.IDS_SortDlg, null, -1, -1, "HwpDlgActor", "SortDlgUpdater", null, false, false);
        addCommand(commands, "CopyShapeFormat", R.string.IDS_CopyShapeFormat, null, -1, R.drawable.sm_copyshapeformat,
                "CopyShapeFormatActor", "CopyShapeFormatUpdater", "ShapeActor", false, false);
        // The freedrawnext icons are shared by PreviewNext, TextToSpeechNext and EqRight.
        // Likewise, freedrawprev is shared by PreviewPrev, TextToSpeechPrev and EqLeft.
        addCommand(commands, "PreviewNext", R.string.IDS_PreviewNext, null, R.drawable.lg_freedrawnext,
                R.drawable.sm_freedrawnext, "HwpCmdActor", "PreviewNextUpdater", null, false, false);
        addCommand(commands, "ZoomFitWidth", R.string.IDS_ZoomFitWidth, null, -1, -1, "ZoomFitWidthActor", "ZoomFitWidthUpdater",
                "ViewActor", false, false);
        addCommand(commands, "ToggleOverrite", -1, null, -1, -1, "HwpCmdActor", "ToggleOverriteUpdater", null, false, false);
        addCommand(commands, "LangListCombo", R.string.IDS_LangListCombo, "Combo", -1, -1, "LangListComboActor",
                "LangListComboUpdater", "FormatActor", false, false);
        addCommand(commands, "PageSetupDlg", R.string.IDS_PageSetupDlg, null, R.drawable.lg_setuppagedlg,
                R.drawable.sm_setuppagedlg, "HwpDlgActor", null, null, false, false);
        addCommand(commands, "PageNumShapeHangulSyllable", R.string.IDS_PageNumShapeHangulSyllable, null, -1, -1, "HwpCmdActor",
                null, null, false, false);
        addCommand(commands, "SymbolBulletList", R.string.IDS_SymbolBulletList, null, -1, -1, "HwpCmdActor",
                "SymbolBulletListUpdater", null, false, false);
        addCommand(commands, "PageNumShapeIdeograph", R.string.IDS_PageNumShapeIdeograph, null, -1, -1, "HwpCmdActor", null,
                null, false, false);
        addCommand(commands, "InsertTextBox", R.string.IDS_InsertTextBox, null, -1, -1, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "MoveParaBegin", -1, null, -1, -1, "HwpCmdActor", "MoveParaBeginUpdater", null, false, false);
        addCommand(commands, "LeftShiftBlock", -1, null, -1, -1, "HwpCmdActor", "LeftShiftBlockUpdater", null, false, false);
        addCommand(commands, "PageNumShapeLatinCapital", R.string.IDS_PageNumShapeLatinCapital, null, -1, -1, "HwpCmdActor",
                null, null, false, false);
        addCommand(commands, "AttachTextBox", R.string.IDS_AttachTextBox, null, R.drawable.lg_attachtextbox,
                R.drawable.sm_attachtextbox, "AttachTextBoxActor", "AttachTextBoxUpdater", "ShapeActor", false, false);
        // The label is a dialog string constant from the character shape extension group rather
        // than an IDS_ string. CharShapeOutlineNone passes the same constant.
        addCommand(commands, "CharShapeDiacSymNone",
                R.string.Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_OUTLINE_BUTTON, null, -1, -1,
                "CharShapeDiacSymNoneActor", "CharShapeDiacSymNoneUpdater", "FormatActor", false, false);
        // InsertTable has no label and uses InsertTableActor in InsertActor. InsertTableDlg is a
        // separate key, labelled IDS_ToolBox_InsertTable and run by HwpDlgActor.
        addCommand(commands, "InsertTable", -1, null, -1, -1, "InsertTableActor", "InsertTableUpdater", "InsertActor", false,
                false);
        addCommand(commands, "FreeDrawOutlineColorList", -1, null, -1, -1, "FreeDrawOutlineColorListActor",
                "FreeDrawOutlineColorListUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "FileDistributeChangeDlg", R.string.IDS_FileDistributeChangeDlg, null, -1, -1, "HwpDlgActor",
                "FileDistributeChangeDlgUpdater", null, false, false);
        addCommand(commands, "ComposeCharsDlg", R.string.IDS_ComposeCharsDlg, null, -1, R.drawable.sm_composecharsdlg,
                "HwpDlgActor", "ComposeCharsDlgUpdater", null, false, false);
        addCommand(commands, "ParaShapeIncreaseLinespacing", -1, null, -1, -1, "HwpCmdActor",
                "ParaShapeIncreaseLinespacingUpdater", null, false, false);
        addCommand(commands, "FreeDrawFillColorList", -1, null, -1, -1, "FreeDrawFillColorListActor",
                "FreeDrawFillColorListUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "TextNormal", -1, null, -1, R.drawable.sm_normal, "HwpCmdActor", "TextNormalUpdater", null, false,
                false);
        // ParaPrevSpacing, ParaLineSpacing, ParaIndentation, ParaRightMargin and ParaNextSpacing
        // all pair ParaShapeActor with ParaShapeUpdater in FormatActor. Only the command name
        // distinguishes them here.
        addCommand(commands, "ParaPrevSpacing", -1, null, -1, -1, "ParaShapeActor", "ParaShapeUpdater", "FormatActor", false,
                false);
        addCommand(commands, "DecreaseMargin", -1, null, -1, -1, "HwpCmdActor", "DecreaseMarginUpdater", null, false, false);
        // Each TextColor entry is a separate key with its own updater name, run by HwpCmdActor.
        // These are Black, Green, Blue, Bluish, Red, White, Yellow and Violet.
        addCommand(commands, "TextColorBlack", -1, null, -1, -1, "HwpCmdActor", "TextColorBlackUpdater", null, false, false);
        addCommand(commands, "ViewIdiomDlg", -1, null, -1, -1, "HwpDlgActor", "ViewIdiomDlgUpdater", null, false, false);
        addCommand(commands, "PageNumPosDlg", R.string.IDS_PageNumPosDlg, null, -1, -1, "HwpDlgActor", null, null, false, false);
        // InsertQuickMark0 to 9 and MoveQuickMark0 to 9 are twenty separate keys. Each has an
        // updater whose name embeds the same digit, and all run through HwpCmdActor. A renumbered
        // entry must change both strings.
        addCommand(commands, "InsertQuickMark9", -1, null, -1, -1, "HwpCmdActor", "InsertQuickMark9Updater", null, false, false);
        addCommand(commands, "DisplayOriginalMarkup", -1, null, -1, -1, "HwpCmdActor", "DisplayOriginalMarkupUpdater", null,
                false, false);
        addCommand(commands, "MarkAsTOC", R.string.IDS_MarkAsTOC, null, -1, -1, "HwpCmdActor", "MarkAsTOCUpdater", null, false,
                false);
        addCommand(commands, "HeaderTypeBoth", R.string.IDS_TypeBoth, null, -1, -1, "HeaderFooterTypeActor",
                "HeaderFooterTypeUpdater", "FormatActor", false, false);
        // LangFaceNameFontListCombo and ChartLangFaceNameFontListCombo share the IDS_FaceNameCombo
        // label and the "FontEditCombo" template. They keep separate actors and updaters, both in
        // FormatActor.
        addCommand(commands, "LangFaceNameFontListCombo", R.string.IDS_FaceNameCombo, "FontEditCombo", -1, -1,
                "LangFaceNameFontListComboActor", "LangFaceNameFontListComboUpdater", "FormatActor", false, false);
        addCommand(commands, "ChartLangFaceNameFontListCombo", R.string.IDS_FaceNameCombo, "FontEditCombo", -1, -1,
                "ChartLangFaceNameFontListComboActor", "ChartLangFaceNameFontListComboUpdater", "FormatActor", false,
                false);
        addCommand(commands, "CellBorder", R.string.IDS_CellBorder, null, -1, -1, "HwpCmdActor", "CellBorderUpdater", null,
                false, false);
        addCommand(commands, "ShapeResizeDown", -1, null, -1, -1, "HwpCmdActor", "ShapeResizeDownUpdater", null, false, false);
        addCommand(commands, "InsertQuickMark1", -1, null, -1, -1, "HwpCmdActor", "InsertQuickMark1Updater", null, false, false);
        addCommand(commands, "CharShapeDlg", R.string.IDS_CharShapeDlg, null, R.drawable.lg_fontdlg, R.drawable.sm_fontdlg,
                "HwpDlgActor", null, null, false, false);
        addCommand(commands, "InsertQuickMark2", -1, null, -1, -1, "HwpCmdActor", "InsertQuickMark2Updater", null, false, false);
        addCommand(commands, "InsertQuickMark3", -1, null, -1, -1, "HwpCmdActor", "InsertQuickMark3Updater", null, false, false);
        addCommand(commands, "InsertQuickMark4", -1, null, -1, -1, "HwpCmdActor", "InsertQuickMark4Updater", null, false, false);
        addCommand(commands, "InsertQuickMark5", -1, null, -1, -1, "HwpCmdActor", "InsertQuickMark5Updater", null, false, false);
        addCommand(commands, "ShowInsertAndDelete", -1, null, -1, -1, "HwpCmdActor", "ShowInsertAndDeleteUpdater", null, false,
                false);
        addCommand(commands, "MoveScrollUp", -1, null, -1, -1, "HwpCmdActor", "MoveScrollUpUpdater", null, false, false);
        addCommand(commands, "InsertQuickMark6", -1, null, -1, -1, "HwpCmdActor", "InsertQuickMark6Updater", null, false, false);
        addCommand(commands, "InsertQuickMark7", -1, null, -1, -1, "HwpCmdActor", "InsertQuickMark7Updater", null, false, false);
        addCommand(commands, "InsertQuickMark8", -1, null, -1, -1, "HwpCmdActor", "InsertQuickMark8Updater", null, false, false);
        addCommand(commands, "ParaShapePageBreakBefore",
                R.string.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_PAGE_BREAK_BEFORE, null, -1, -1,
                "ParaShapeExtCheckActor", "ParaShapeExtCheckUpdater", "FormatActor", false, false);
        addCommand(commands, "MoveClose", -1, null, -1, -1, "MoveCloseActor", "MoveCloseUpdater", "ShortcutActor", false, false);
        addCommand(commands, "TableResizeLineUp", -1, null, -1, -1, "HwpCmdActor", "TableResizeLineUpUpdater", null, false,
                false);
        addCommand(commands, "InsertQuickMark0", -1, null, -1, -1, "HwpCmdActor", "InsertQuickMark0Updater", null, false, false);
        addCommand(commands, "SplitTable", R.string.IDS_SplitTable, null, R.drawable.lg_splittable, R.drawable.sm_splittable,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "CaptionPosLeftBottom", R.string.IDS_CaptionPosLeftBottom, null, -1, -1,
                "CaptionPosLeftBottomActor", "CaptionPosLeftBottomUpdater", "InsertActor", false, false);
        addCommand(commands, "NextNote", R.string.IDS_NextNote, null, -1, -1, "HwpCmdActor", "NextNoteUpdater", null, false,
                false);
        addCommand(commands, "InsertSoftHypen", -1, null, -1, -1, "HwpCmdActor", "InsertSoftHypenUpdater", null, false, false);
        addCommand(commands, "EditParaUp", -1, null, -1, -1, "HwpCmdActor", "EditParaUpUpdater", null, false, false);
        addCommand(commands, "PageBorderFillDlg", R.string.IDS_PageBorderFillDlg, null, R.drawable.lg_pageborderfilldlg,
                R.drawable.sm_pageborderfilldlg, "HwpDlgActor", null, null, false, false);
        addCommand(commands, "SecTextVertKor", R.string.IDS_SecTextVertKor, null, -1, R.drawable.sm_sectextvertkor,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "TableMoveRightCellAppend", -1, null, -1, -1, "HwpCmdActor", "TableMoveRightCellAppendUpdater",
                null, false, false);
        addCommand(commands, "ZoomNormal", -1, null, -1, -1, "HwpCmdActor", "ZoomNormalUpdater", null, false, false);
        addCommand(commands, "PageMarginBottomSpin", -1, null, -1, -1, "PageMarginBottomSpinActor",
                "PageMarginBottomSpinUpdater", "FileActor", false, false);
        addCommand(commands, "Square", R.string.IDS_Square, null, -1, R.drawable.sm_square, "HwpCmdActor", null, null, false,
                false);
        addCommand(commands, "ViewIdiom", R.string.IDS_ViewIdiom, null, -1, -1, "HwpCmdActor", "ViewIdiomUpdater", null, false,
                false);
        addCommand(commands, "TextColorGreen", -1, null, -1, -1, "HwpCmdActor", "TextColorGreenUpdater", null, false, false);
        addCommand(commands, "InsertFieldTemplate", R.string.IDS_InsertFieldTemplate, null, -1, -1, "HwpCmdActor",
                "InsertFieldTemplateUpdater", null, false, false);
        addCommand(commands, "FootNoteOptionDlg", R.string.IDS_FootNoteOptionDlg, null, -1, -1, "HwpDlgActor",
                "FootNoteOptionDlgUpdater", null, false, false);
        addCommand(commands, "CharShapeWidthDecrease", R.string.IDS_CharShapeWidthDecrease, null, -1, -1, "HwpCmdActor",
                "CharShapeWidthDecreaseUpdater", null, false, false);
        addCommand(commands, "PageNumShapeDecagonCircleHanja", R.string.IDS_PageNumShapeDecagonCircleHanja, null, -1, -1,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "ParaLineSpacing", -1, null, -1, -1, "ParaShapeActor", "ParaShapeUpdater", "FormatActor", false,
                false);
        addCommand(commands, "MultiColumnDlg", R.string.IDS_MultiColumnDlg, null, -1, R.drawable.sm_columntwo, "HwpDlgActor",
                null, null, false, false);
        addCommand(commands, "InsertDateCode", R.string.IDS_InsertDateCode, null, -1, -1, "HwpCmdActor", null, null, false,
                false);
        addCommand(commands, "Cancel", R.string.IDS_Cancel, null, -1, -1, "CancelActor", "CancelUpdater", "ShortcutActor", false,
                false);
        addCommand(commands, "CharShapeSpacingIncrease", R.string.IDS_CharShapeSpacingIncrease, null,
                R.drawable.lg_letterspacetoinc, R.drawable.sm_letterspacetoinc, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "CharShapeSubscript", -1, null, -1, -1, "HwpCmdActor", "CharShapeSubscriptUpdater", null, false,
                false);
        addCommand(commands, "HorizProduct", R.string.IDS_HorizProduct, null, -1, R.drawable.sm_horizproduct, "HwpCmdActor",
                null, null, false, false);
        // StyleShortcut1 to 10 are ten separate keys, each with an updater named after its own
        // number and HwpCmdActor as actor. Their registration order here is not numeric.
        addCommand(commands, "StyleShortcut10", -1, null, -1, -1, "HwpCmdActor", "StyleShortcut10Updater", null, false, false);
        addCommand(commands, "VertProduct", R.string.IDS_VertProduct, null, -1, R.drawable.sm_vertproduct, "HwpCmdActor", null,
                null, false, false);
        addCommand(commands, "ManuscriptTemplateDlg", R.string.IDS_ManuscriptTemplateDlg, null, -1, -1, "HwpDlgActor",
                "ManuscriptTemplateDlgUpdater", null, false, false);
        addCommand(commands, "TableMovePageDown", -1, null, -1, -1, "HwpCmdActor", "TableMovePageDownUpdater", null, false,
                false);
        addCommand(commands, "BlockSumDlg", R.string.IDS_BlockSumDlg, null, -1, R.drawable.sm_blocksumdlg, "HwpDlgActor", null,
                null, false, false);
        addCommand(commands, "CaptionPosRightTop", R.string.IDS_CaptionPosRightTop, null, -1, -1, "CaptionPosRightTopActor",
                "CaptionPosRightTopUpdater", "InsertActor", false, false);
        addCommand(commands, "MoveSelUp", -1, null, -1, -1, "HwpCmdActor", "MoveSelUpUpdater", null, false, false);
        addCommand(commands, "MoveScrollNext", -1, null, -1, -1, "HwpCmdActor", "MoveScrollNextUpdater", null, false, false);
        addCommand(commands, "HeaderRow", R.string.IDS_HeaderRow, null, -1, -1, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "PageHeightSpin", -1, null, -1, -1, "PageHeightSpinActor", "PageHeightSpinUpdater", "FileActor",
                false, false);
        addCommand(commands, "InsertDocTitle", R.string.IDS_InsertDocTitle, null, -1, -1, "HwpCmdActor", null, null, false,
                false);
        addCommand(commands, "ShadeColorList", -1, null, -1, -1, "ShadeColorListActor", "ShadeColorListUpdater", "FormatActor",
                false, false);
        // DisplayFinal, DisplayOriginal, DisplayFinalMarkup and DisplayOriginalMarkup are four
        // distinct keys, each with its own updater.
        addCommand(commands, "DisplayFinal", -1, null, -1, -1, "HwpCmdActor", "DisplayFinalUpdater", null, false, false);
        addCommand(commands, "TableMoveColBegin", -1, null, -1, -1, "HwpCmdActor", "TableMoveColBeginUpdater", null, false,
                false);
        addCommand(commands, "MoveQuickMark4", -1, null, -1, -1, "HwpCmdActor", "MoveQuickMark4Updater", null, false, false);
        addCommand(commands, "MoveQuickMark3", -1, null, -1, -1, "HwpCmdActor", "MoveQuickMark3Updater", null, false, false);
        addCommand(commands, "MoveQuickMark2", -1, null, -1, -1, "HwpCmdActor", "MoveQuickMark2Updater", null, false, false);
        addCommand(commands, "PageMarginTopSpin", -1, null, -1, -1, "PageMarginTopSpinActor", "PageMarginTopSpinUpdater",
                "FileActor", false, false);
        addCommand(commands, "PagePortrait", R.string.IDS_PagePortrait, null, R.drawable.lg_portrait, R.drawable.sm_portrait,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "MoveQuickMark1", -1, null, -1, -1, "HwpCmdActor", "MoveQuickMark1Updater", null, false, false);
        addCommand(commands, "TableCellBlockStrict", -1, null, -1, -1, "HwpCmdActor", "TableCellBlockStrictUpdater", null, false,
                false);
        addCommand(commands, "MoveQuickMark8", -1, null, -1, -1, "HwpCmdActor", "MoveQuickMark8Updater", null, false, false);
        addCommand(commands, "MoveQuickMark7", -1, null, -1, -1, "HwpCmdActor", "MoveQuickMark7Updater", null, false, false);
        addCommand(commands, "TableMoveRightCell", -1, null, -1, -1, "HwpCmdActor", "TableMoveRightCellUpdater", null, false,
                false);
        addCommand(commands, "MoveQuickMark6", -1, null, -1, -1, "HwpCmdActor", "MoveQuickMark6Updater", null, false, false);
        addCommand(commands, "MoveQuickMark5", -1, null, -1, -1, "HwpCmdActor", "MoveQuickMark5Updater", null, false, false);
        addCommand(commands, "TableResizeCellLeft", -1, null, -1, -1, "HwpCmdActor", "TableResizeCellLeftUpdater", null, false,
                false);
        addCommand(commands, "ShapeAlignHeight", R.string.IDS_ShapeAlignHeight, null, -1, R.drawable.sm_shapealignheight,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "Outline", -1, null, -1, R.drawable.sm_outline, "HwpCmdActor", "OutlineUpdater", null, false, false);
        addCommand(commands, "MoveSelLineEnd", -1, null, -1, -1, "HwpCmdActor", "MoveSelLineEndUpdater", null, false, false);
        addCommand(commands, "TableResizeLineLeft", -1, null, -1, -1, "HwpCmdActor", "TableResizeLineLeftUpdater", null, false,
                false);
        addCommand(commands, "MoveQuickMark0", -1, null, -1, -1, "HwpCmdActor", "MoveQuickMark0Updater", null, false, false);
        addCommand(commands, "CharShapeOutlineList", -1, null, -1, -1, "CharShapeOutlineListActor",
                "CharShapeOutlineListUpdater", "FormatActor", false, false);
        addCommand(commands, "CharShapeSuperscript", -1, null, -1, -1, "HwpCmdActor", "CharShapeSuperscriptUpdater", null, false,
                false);
        addCommand(commands, "TableSubtractRow", -1, null, -1, -1, "HwpCmdActor", "TableSubtractRowUpdater", null, false, false);
        addCommand(commands, "ViewOptionMemoGuideline", R.string.IDS_ViewOptionMemoGuideline, null, -1,
                R.drawable.sm_showmemoguideline, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "MoveCloseEx", -1, null, -1, -1, "MoveCloseExActor", "MoveCloseExUpdater", "ShortcutActor", false,
                false);
        addCommand(commands, "MoveQuickMark9", -1, null, -1, -1, "HwpCmdActor", "MoveQuickMark9Updater", null, false, false);
        addCommand(commands, "InsertTab", -1, null, -1, -1, "HwpCmdActor", "InsertTabUpdater", null, false, false);
        addCommand(commands, "NewNumberDlg", R.string.IDS_NewNumberDlg, null, R.drawable.lg_newnumberdlg,
                R.drawable.sm_newnumberdlg, "HwpDlgActor", null, null, false, false);
        addCommand(commands, "TableResizeLineRight", -1, null, -1, -1, "HwpCmdActor", "TableResizeLineRightUpdater", null, false,
                false);
        addCommand(commands, "Engrave", -1, null, -1, R.drawable.sm_engrave, "HwpCmdActor", "EngraveUpdater", null, false, false);
        addCommand(commands, "HyperlinkBackward", -1, null, -1, -1, "HwpCmdActor", "HyperlinkBackwardUpdater", null, false,
                false);
        addCommand(commands, "ShowLineNumbers", R.string.IDS_ShowLineNumbers, null, -1, -1, "HwpCmdActor", null, null, false,
                false);
        addCommand(commands, "InsertPictureFromGallery", -1, null, -1, -1, "InsertPictureFromGalleryActor",
                "InsertPictureFromGalleryUpdater", "InsertActor", false, false);
        addCommand(commands, "OutlineNumberList", -1, null, -1, -1, "HwpCmdActor", "OutlineNumberListUpdater", null, false,
                false);
        addCommand(commands, "SuppressLineNumbers", R.string.IDS_SuppressLineNumbers, null, -1, -1, "HwpCmdActor", null, null,
                false, false);
        addCommand(commands, "ParaShapeKeepWidowOrphanLine",
                R.string.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_KEEP_WIDOWORPHAN_LINE, null, -1,
                -1, "ParaShapeExtCheckActor", "ParaShapeExtCheckUpdater", "FormatActor", false, false);
        addCommand(commands, "MovePrevWordExceptBreak", -1, null, -1, -1, "HwpCmdActor", "MovePrevWordExceptBreakUpdater", null,
                false, false);
        addCommand(commands, "TableResizeLineDown", -1, null, -1, -1, "HwpCmdActor", "TableResizeLineDownUpdater", null, false,
                false);
        addCommand(commands, "FillEmptyCellColor", R.string.IDS_FillEmptyCellColor, null, -1, -1, "FillEmptyCellColorActor",
                "FillEmptyCellColorUpdater", "TableActor", false, false);
        addCommand(commands, "AcceptAllChangesInDoc", R.string.IDS_AcceptAllChangesInDoc, null, -1, -1, "HwpCmdActor",
                "AcceptAllChangesInDocUpdater", null, false, false);
        addCommand(commands, "ShapeShadingList", -1, null, -1, -1, "ShapeShadingListActor", "ShapeShadingListUpdater",
                "ShapeActor", false, false);
        addCommand(commands, "MoveSelViewUp", -1, null, -1, -1, "HwpCmdActor", "MoveSelViewUpUpdater", null, false, false);
        addCommand(commands, "NewParaNumber", R.string.IDS_NewParaNumber, null, R.drawable.lg_newparanumber,
                R.drawable.sm_newparanumber, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "TextColorBlue", -1, null, -1, -1, "HwpCmdActor", "TextColorBlueUpdater", null, false, false);
        addCommand(commands, "Reset", R.string.IDS_Reset, null, -1, -1, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "MovePageDown", -1, null, -1, -1, "HwpCmdActor", "MovePageDownUpdater", null, false, false);
        addCommand(commands, "InsertParaBreak", -1, null, -1, -1, "HwpCmdActor", "InsertParaBreakUpdater", null, false, false);
        addCommand(commands, "ParaShapeIndentPositive", R.string.IDS_ParaShapeIndentPositive, null,
                R.drawable.lg_parashapeindentpositive, R.drawable.sm_parashapeindentpositive, "HwpCmdActor", null, null,
                false, false);
        addCommand(commands, "PageWidthSpin", -1, null, -1, -1, "PageWidthSpinActor", "PageWidthSpinUpdater", "FileActor", false,
                false);
        addCommand(commands, "ParaShapeDlg", R.string.IDS_ParaShapeDlg, null, R.drawable.lg_paradlg, R.drawable.sm_paradlg,
                "HwpDlgActor", null, null, false, false);
        addCommand(commands, "MoveDown", -1, null, -1, -1, "HwpCmdActor", "MoveDownUpdater", null, false, false);
        addCommand(commands, "ParaIndentation", R.string.IDS_ParaIndentation, null, -1, -1, "ParaShapeActor", "ParaShapeUpdater",
                "FormatActor", false, false);
        addCommand(commands, "CellBorderColorList", R.string.IDS_CellBorderColorList, null, -1, -1, "CellBorderColorListActor",
                "CellBorderColorListUpdater", "TableActor", false, false);
        addCommand(commands, "HideFromTOC", R.string.IDS_HideFromTOC, null, -1, -1, "HwpCmdActor", "HideFromTOCUpdater", null,
                false, false);
        addCommand(commands, "InsertIdiom", R.string.IDS_InsertIdiom, null, -1, -1, "HwpCmdActor", "InsertIdiomUpdater", null,
                false, false);
        addCommand(commands, "BlockProduct", R.string.IDS_BlockProduct, null, -1, R.drawable.sm_blockproduct, "HwpCmdActor",
                null, null, false, false);
        addCommand(commands, "ParaShapeIndentNegative", R.string.IDS_ParaShapeIndentNegative, null,
                R.drawable.lg_parashapeindentnegative, R.drawable.sm_parashapeindentnegative, "HwpCmdActor", null, null,
                false, false);
        addCommand(commands, "HorizSum", R.string.IDS_HorizSum, null, -1, R.drawable.sm_horizsum, "HwpCmdActor", null, null,
                false, false);
        addCommand(commands, "ShapeRotate", R.string.IDS_ShapeRotate, null, -1, R.drawable.sm_shaperotate, "HwpCmdActor", null,
                null, false, false);
        // The shadow lists come in pairs. OuterShadowList, InnerShadowList and
        // PerspectiveShadowList are in ShapeActor, and their Chart twins are in ShapeWSActor with
        // separate actors and updaters. A change to one list family has to be made on both sides.
        addCommand(commands, "OuterShadowList", -1, null, -1, -1, "OuterShadowListActor", "OuterShadowListUpdater", "ShapeActor",
                false, false);
        addCommand(commands, "ChartOuterShadowList", -1, null, -1, -1, "ChartOuterShadowListActor",
                "ChartOuterShadowListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "TableMovePageUp", -1, null, -1, -1, "HwpCmdActor", "TableMovePageUpUpdater", null, false, false);
        addCommand(commands, "TransformationWidth", -1, null, -1, -1, "TransformationActor", "TransformationUpdater",
                "ShapeWSActor", false, false);
        addCommand(commands, "CellBackground", R.string.IDS_CellBackground, null, -1, -1, "HwpCmdActor", null, null, false,
                false);
        addCommand(commands, "SearchPrivateInfoDlg", R.string.IDS_SearchPrivateInfoDlg, null, -1, -1, "HwpDlgActor",
                "SearchPrivateInfoDlgUpdater", null, false, false);
        addCommand(commands, "TableAutoFill", R.string.IDS_TableAutoFill, null, R.drawable.lg_tableautofill,
                R.drawable.sm_tableautofill, "HwpCmdActor", "TableAutoFillUpdater", null, false, false);
        addCommand(commands, "CellBorderWidthList", R.string.IDS_CellBorderWidthList, null, -1, -1, "CellBorderWidthListActor",
                "CellBorderWidthListUpdater", "TableActor", false, false);
        addCommand(commands, "InsertUserName", R.string.IDS_InsertUserName, null, -1, -1, "HwpCmdActor", null, null, false,
                false);
        addCommand(commands, "DetachTextBox", R.string.IDS_DetachTextBox, null, -1, -1, "HwpCmdActor", "DetachTextBoxUpdater",
                null, false, false);
        addCommand(commands, "ShapeMoveUp", -1, null, -1, -1, "HwpCmdActor", "ShapeMoveUpUpdater", null, false, false);
        addCommand(commands, "InsertFootNote", R.string.IDS_InsertFootNote, null, R.drawable.lg_insertfootnote,
                R.drawable.sm_insertfootnote, "InsertFootNoteActor", "InsertFootNoteUpdater", "InsertActor", false,
                false);
        addCommand(commands, "TableMoveColEnd", -1, null, -1, -1, "HwpCmdActor", "TableMoveColEndUpdater", null, false, false);
        addCommand(commands, "Grayscale", R.string.IDS_Grayscale, null, -1, -1, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "MoveTopLevelBegin", -1, null, -1, -1, "HwpCmdActor", "MoveTopLevelBeginUpdater", null, false,
                false);
        addCommand(commands, "ChangeToKoreanDlg", R.string.IDS_ChangeToKoreanDlg, null, -1, -1, "HwpDlgActor",
                "ChangeToKoreanDlgUpdater", null, false, false);
        addCommand(commands, "Comment", R.string.IDS_Comment, null, -1, -1, "HwpCmdActor", "CommentUpdater", null, false, false);
        addCommand(commands, "AcceptAllChangesShown", R.string.IDS_AcceptAllChangesShown, null, -1, -1, "HwpCmdActor",
                "AcceptAllChangesShownUpdater", null, false, false);
        addCommand(commands, "BlockAverageDlg", R.string.IDS_BlockAverageDlg, null, -1, R.drawable.sm_blockaveragedlg,
                "HwpDlgActor", null, null, false, false);
        addCommand(commands, "StrikeOutNone", R.string.Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKE_BUTTON, null,
                -1, -1, "StrikeOutNoneActor", "StrikeOutNoneUpdater", "EditActor", false, false);
        addCommand(commands, "TableResizeCellRight", -1, null, -1, -1, "HwpCmdActor", "TableResizeCellRightUpdater", null, false,
                false);
        addCommand(commands, "InsertTableDlg", R.string.IDS_ToolBox_InsertTable, null, R.drawable.lg_inserttabledlg,
                R.drawable.sm_inserttabledlg, "HwpDlgActor", "InsertTableDlgUpdater", null, false, false);
        addCommand(commands, "ShapeResizeLeft", -1, null, -1, -1, "HwpCmdActor", "ShapeResizeLeftUpdater", null, false, false);
        addCommand(commands, "InsertFieldDateTime", R.string.IDS_InsertFieldDateTime, null, -1, -1, "HwpCmdActor", null, null,
                false, false);
        addCommand(commands, "CharShapeDiacSymSpin", -1, null, -1, -1, "CharShapeDiacSymSpinActor",
                "CharShapeDiacSymSpinUpdater", "FormatActor", false, false);
        addCommand(commands, "PictureCameraChange", -1, null, -1, -1, "PictureCameraChangeActor", "PictureCameraChangeUpdater",
                "ShapeWSActor", false, false);
        addCommand(commands, "MoveViewBegin", -1, null, -1, -1, "HwpCmdActor", "MoveViewBeginUpdater", null, false, false);
        addCommand(commands, "ParaShapeKeepWithNext",
                R.string.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_KEEP_WITH_NEXT, null, -1, -1,
                "ParaShapeExtCheckActor", "ParaShapeExtCheckUpdater", "FormatActor", false, false);
        addCommand(commands, "InsertLastSaveBy", R.string.IDS_InsertLastSaveBy, null, -1, -1, "HwpCmdActor", null, null, false,
                false);
        addCommand(commands, "AcceptChange", R.string.IDS_AcceptChange, null, -1, -1, "HwpCmdActor", "AcceptChangeUpdater", null,
                false, false);
        addCommand(commands, "HwpDeleteMemo", R.string.IDS_HwpDeleteMemo, null, -1, R.drawable.sm_deletememo, "HwpCmdActor",
                null, null, false, false);
        // FreeDrawFillColor and FreeDrawOutlineColor are the only "ColorButton" entries here with
        // both icons set. The other colour buttons leave both icon slots at -1.
        addCommand(commands, "FreeDrawFillColor", R.string.IDS_FillColor, "ColorButton", R.drawable.lg_fillcolor,
                R.drawable.sm_fillcolor, "FreeDrawFillColorActor", "FreeDrawFillColorUpdater", "FreeDrawActor", false,
                false);
        addCommand(commands, "PerspectiveShadowList", -1, null, -1, -1, "PerspectiveShadowListActor",
                "PerspectiveShadowListUpdater", "ShapeActor", false, false);
        addCommand(commands, "ChartPerspectiveShadowList", -1, null, -1, -1, "ChartPerspectiveShadowListActor",
                "ChartPerspectiveShadowListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "MoveSelNextWord", -1, null, -1, -1, "HwpCmdActor", "MoveSelNextWordUpdater", null, false, false);
        addCommand(commands, "InsertFixedWidthSpace", -1, null, -1, -1, "HwpCmdActor", "InsertFixedWidthSpaceUpdater", null,
                false, false);
        addCommand(commands, "HeaderFooterDlg", R.string.IDS_HeaderFooterDlg, null, R.drawable.lg_headerfooterdlg,
                R.drawable.sm_headerfooterdlg, "HwpDlgActor", "HeaderFooterDlgUpdater", null, false, false);
        addCommand(commands, "MoveLeft", -1, null, -1, -1, "HwpCmdActor", "MoveLeftUpdater", null, false, false);
        addCommand(commands, "MoveSelWordEnd", -1, null, -1, -1, "HwpCmdActor", "MoveSelWordEndUpdater", null, false, false);
        addCommand(commands, "TextColorBluish", -1, null, -1, -1, "HwpCmdActor", "TextColorBluishUpdater", null, false, false);
        // UndoList and RedoList are the two entries using the "UndoRedoCtrl" template. Both are in
        // the EditActor category with separate actors and updaters.
        addCommand(commands, "RedoList", -1, "UndoRedoCtrl", -1, -1, "RedoListActor", "RedoListUpdater", "EditActor", false,
                false);
        addCommand(commands, "ImageBullet", R.string.IDS_ImageBullet, null, -1, -1, "HwpCmdActor", "ImageBulletUpdater", null,
                false, false);
        addCommand(commands, "DocPasswordSettingDlg", R.string.IDS_DocPasswordSettingDlg, null, -1, R.drawable.sm_docpassworddlg,
                "DocPasswordSettingDlgActor", "DocPasswordSettingDlgUpdater", "FileActor", false, false);
        addCommand(commands, "InsertLine", R.string.IDS_InsertLine, null, -1, -1, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "MoveScrollPrev", -1, null, -1, -1, "HwpCmdActor", "MoveScrollPrevUpdater", null, false, false);
        addCommand(commands, "MoveNextWordExceptBreak", -1, null, -1, -1, "HwpCmdActor", "MoveNextWordExceptBreakUpdater", null,
                false, false);
        addCommand(commands, "ShapeMoveLeft", -1, null, -1, -1, "HwpCmdActor", "ShapeMoveLeftUpdater", null, false, false);
        addCommand(commands, "DeleteCtrlMarkDlg", R.string.IDS_DeleteCtrlMarkDlg, null, R.drawable.lg_deletectrlmarkdlg,
                R.drawable.sm_deletectrlmarkdlg, "HwpDlgActor", "DeleteCtrlMarkDlgUpdater", null, false, false);
        addCommand(commands, "RepeatLastFind", -1, null, -1, -1, "HwpCmdActor", "RepeatLastFindUpdater", null, false, false);
        addCommand(commands, "EditParaDown", -1, null, -1, -1, "HwpCmdActor", "EditParaDownUpdater", null, false, false);
        // This entry has a large icon only, so the small slot is -1. TrackChanges, NextChange,
        // SecTextHorz, TextToSpeechPlayAndPause and EqDel register only a large icon too.
        addCommand(commands, "PreviousChange", R.string.IDS_PreviousChange, null, R.drawable.lg_previouschange, -1,
                "HwpCmdActor", "PreviousChangeUpdater", null, false, false);
        addCommand(commands, "InsertColDefBreak", R.string.IDS_InsertColDefBreak, null, R.drawable.lg_insertcoldefbreak,
                R.drawable.sm_insertcoldefbreak, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "DecreaseLeftMargin", R.string.IDS_DecreaseLeftMargin, null, R.drawable.lg_outdent,
                R.drawable.sm_outdent, "HwpCmdActor", "DecreaseLeftMarginUpdater", null, false, false);
        addCommand(commands, "MarkPrivateInfoDlg", R.string.IDS_MarkPrivateInfoDlg, null, -1, -1, "HwpDlgActor",
                "MarkPrivateInfoDlgUpdater", null, false, false);
        addCommand(commands, "InsertFieldFileNameDlg", R.string.IDS_InsertFieldFileNameDlg, null, -1, -1, "HwpDlgActor",
                "InsertFieldFileNameDlgUpdater", null, false, false);
        addCommand(commands, "ParaShapeAlignVertCombo", -1, null, -1, -1, "ParaShapeAlignVertComboActor",
                "ParaShapeAlignVertComboUpdater", "FormatActor", false, false);
        addCommand(commands, "AcceptAndMove", R.string.IDS_AcceptAndMove, null, -1, -1, "HwpCmdActor", "AcceptAndMoveUpdater",
                null, false, false);
        addCommand(commands, "InsertLineBreak", -1, null, -1, -1, "HwpCmdActor", "InsertLineBreakUpdater", null, false, false);
        addCommand(commands, "MoveSelPrevWord", -1, null, -1, -1, "HwpCmdActor", "MoveSelPrevWordUpdater", null, false, false);
        addCommand(commands, "FreeDrawOutlineWidthList", -1, null, -1, -1, "FreeDrawOutlineWidthListActor",
                "FreeDrawOutlineWidthListUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "PageGutterLeftRight", R.string.IDS_PageGutterLeftRight, null, -1, R.drawable.sm_gutter_both,
                "PageGutterTypeActor", "PageGutterTypeUpdater", "PageActor", false, false);
        addCommand(commands, "NetfficeEdit", R.string.IDS_Edit, null, -1, -1, "NetfficeEditActor", "NetfficeEditUpdater",
                "FileActor", false, false);
        addCommand(commands, "BookmarkDlg", R.string.IDS_BookmarkDlg, null, R.drawable.lg_bookmarkdlg, R.drawable.sm_bookmarkdlg,
                "BookmarkDlgActor", "BookmarkDlgUpdater", "InsertActor", false, false);
        addCommand(commands, "ParaNumberBulletDlg", R.string.IDS_ParaNumberBulletDlg, null, -1, R.drawable.sm_paranumberdlg,
                "HwpDlgActor", "ParaNumberBulletDlgUpdater", null, false, false);
        addCommand(commands, "ParaLeftMargin", -1, null, -1, -1, "ParaShapeActor", "ParaShapeUpdater", "FormatActor", false,
                false);
        addCommand(commands, "SecTextHorz", R.string.IDS_SecTextHorz, null, R.drawable.lg_sectexthorz, -1, "HwpCmdActor", null,
                null, false, false);
        addCommand(commands, "TableResizeUp", -1, null, -1, -1, "HwpCmdActor", "TableResizeUpUpdater", null, false, false);
        addCommand(commands, "TransformationHeight", -1, null, -1, -1, "TransformationActor", "TransformationUpdater",
                "ShapeWSActor", false, false);
        addCommand(commands, "ParaShapeSqueeze", R.string.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_SQUEEZE,
                null, -1, -1, "ParaShapeExtCheckActor", "ParaShapeExtCheckUpdater", "FormatActor", false, false);
        addCommand(commands, "InsertCurrentPageNoPerTotalPageNo", R.string.IDS_InsertCurrentPageNoPerTotalPageNo, null, -1, -1,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "DocDistributeEditDlg", R.string.IDS_DocDistributeEditDlg, null, -1,
                R.drawable.sm_docdistributeeditdlg, "DocDistributeEditDlgActor", "DocDistributeEditDlgUpdater",
                "FileActor", false, false);
        addCommand(commands, "TextToSpeechPlayAndPause", R.string.IDS_TextToSpeechPlayAndPause, null, R.drawable.lg_play, -1,
                "TextToSpeechPlayAndPauseActor", "TextToSpeechPlayAndPauseUpdater", "ViewActor", false, false);
        addCommand(commands, "IncreaseLeftMargin", R.string.IDS_IncreaseLeftMargin, null, R.drawable.lg_indent,
                R.drawable.sm_indent, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "RecalcPageCount", R.string.IDS_RecalcPageCount, null, R.drawable.lg_recalcpagecount,
                R.drawable.sm_recalcpagecount, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "StrikeOutList", -1, null, -1, -1, "StrikeOutListActor", "StrikeOutListUpdater", "EditActor", false,
                false);
        addCommand(commands, "TextToSpeechClose", R.string.IDS_TextToSpeechClose, null, R.drawable.lg_exit, R.drawable.sm_exit,
                "TextToSpeechCloseActor", "TextToSpeechCloseUpdater", "ViewActor", false, false);
        addCommand(commands, "ParaLineSpacingType", -1, null, -1, -1, "ParaLineSpacingTypeActor", "ParaLineSpacingTypeUpdater",
                "FormatActor", false, false);
        addCommand(commands, "TableCellPropertyDlg", R.string.IDS_TableCellPropertyDlg, null, -1, -1, "HwpDlgActor", null, null,
                false, false);
        addCommand(commands, "PageMarginRightSpin", -1, null, -1, -1, "PageMarginRightSpinActor", "PageMarginRightSpinUpdater",
                "FileActor", false, false);
        addCommand(commands, "MoveSelTopLevelBegin", -1, null, -1, -1, "HwpCmdActor", "MoveSelTopLevelBeginUpdater", null, false,
                false);
        addCommand(commands, "FreeDrawOutlineColor", R.string.IDS_OutlineColor, "ColorButton", R.drawable.lg_outlinecolor,
                R.drawable.sm_outlinecolor, "FreeDrawOutlineColorActor", "FreeDrawOutlineColorUpdater", "FreeDrawActor",
                false, false);
        addCommand(commands, "InsertThousandsSeparator", R.string.IDS_InsertThousandsSeparator, null, -1, -1, "HwpCmdActor",
                null, null, false, false);
        addCommand(commands, "SavePictureDlg", R.string.IDS_SavePictureDlg, null, -1, -1, "HwpDlgActor", "SavePictureDlgUpdater",
                null, false, false);
        addCommand(commands, "UndoList", -1, "UndoRedoCtrl", -1, -1, "UndoListActor", "UndoListUpdater", "EditActor", false,
                false);
        addCommand(commands, "EndMultiSelect", R.string.IDS_EndMultiSelect, null, -1, R.drawable.sm_endmultiselection,
                "EndMultiSelectActor", "EndMultiSelectUpdater", "ShapeActor", false, false);
        // sm_emptybrush is the small icon for PictureNoEffect, FreeDrawEmptyBrush, NoShapeShading
        // and NoShadow. All four change together if that drawable changes.
        addCommand(commands, "PictureNoEffect", R.string.IDS_PictureNoEffect, null, -1, R.drawable.sm_emptybrush,
                "PictureNoEffectActor", "PictureNoEffectUpdater", "PictureActor", false, false);
        addCommand(commands, "CharShapeOffsetSpin", -1, null, -1, -1, "CharShapeOffsetSpinActor", "CharShapeOffsetSpinUpdater",
                "FormatActor", false, false);
        addCommand(commands, "IncreaseMargin", -1, null, -1, -1, "HwpCmdActor", "IncreaseMarginUpdater", null, false, false);
        addCommand(commands, "PutOutlineNumberList", -1, null, -1, -1, "PutOutlineNumberListActor",
                "PutOutlineNumberListUpdater", "FormatActor", false, false);
        addCommand(commands, "MoveWordEnd", -1, null, -1, -1, "HwpCmdActor", "MoveWordEndUpdater", null, false, false);
        addCommand(commands, "FreeDrawEmptyBrush", R.string.IDS_EmptyBrush, null, -1, R.drawable.sm_emptybrush,
                "FreeDrawEmptyBrushActor", "FreeDrawEmptyBrushUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "ShapeAlignSize", R.string.IDS_ShapeAlignSize, null, -1, R.drawable.sm_shapealignsize,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "NoShapeShading", R.string.IDS_NoShapeShading, null, -1, R.drawable.sm_emptybrush, "HwpCmdActor",
                null, null, false, false);
        addCommand(commands, "MoveViewUp", -1, null, -1, -1, "HwpCmdActor", "MoveViewUpUpdater", null, false, false);
        addCommand(commands, "PageMarginFooterSpin", -1, null, -1, -1, "PageMarginFooterSpinActor",
                "PageMarginFooterSpinUpdater", "FileActor", false, false);
        addCommand(commands, "FormulaDlg", R.string.IDS_FormulaDlg, null, -1, -1, "HwpDlgActor", "FormulaDlgUpdater", null,
                false, false);
        addCommand(commands, "DeleteWordBack", -1, null, -1, -1, "HwpCmdActor", "DeleteWordBackUpdater", null, false, false);
        addCommand(commands, "ChartColumn", R.string.IDS_ChartColumn, null, R.drawable.lg_chartcolumn, R.drawable.sm_chartcolumn,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "ParaShapeStartNumberType", -1, "Combo", -1, -1, "ParaShapeStartNumberTypeActor",
                "ParaShapeStartNumberTypeUpdater", "FormatActor", false, false);
        addCommand(commands, "NumberBullet", R.string.IDS_NumberBullet, null, R.drawable.lg_numberbullet,
                R.drawable.sm_numberbullet, "HwpCmdActor", "NumberBulletUpdater", null, false, false);
        addCommand(commands, "Select", R.string.IDS_Select, null, -1, -1, "HwpCmdActor", "SelectUpdater", null, false, false);
        addCommand(commands, "EqFontSize", -1, null, -1, -1, "EqFontSizeActor", "EqFontSizeUpdater", "EquationActor", false,
                false);
        addCommand(commands, "HatchStyleList", -1, null, -1, -1, "HatchStyleListActor", "HatchStyleListUpdater", "ShapeWSActor",
                false, false);
        addCommand(commands, "InsertRevisionDlg", R.string.IDS_InsertRevisionDlg, null, R.drawable.lg_insertrevisiondlg,
                R.drawable.sm_insertrevisiondlg, "HwpDlgActor", null, null, false, false);
        addCommand(commands, "MoveNextColumn", -1, null, -1, -1, "HwpCmdActor", "MoveNextColumnUpdater", null, false, false);
        addCommand(commands, "ShapeResizeRight", -1, null, -1, -1, "HwpCmdActor", "ShapeResizeRightUpdater", null, false, false);
        addCommand(commands, "AreaByRows", R.string.IDS_AreaByRows, null, R.drawable.lg_areabyrows, R.drawable.sm_areabyrows,
                "AreaByRowsActor", "AreaByRowsUpdater", "EquationActor", false, false);
        addCommand(commands, "MoveSelPrevParaBegin", -1, null, -1, -1, "HwpCmdActor", "MoveSelPrevParaBeginUpdater", null, false,
                false);
        addCommand(commands, "RejectAndMove", R.string.IDS_RejectAndMove, null, -1, -1, "HwpCmdActor", "RejectAndMoveUpdater",
                null, false, false);
        addCommand(commands, "InsertFileDlg", R.string.IDS_InsertFileDlg, null, -1, -1, "HwpDlgActor", "InsertFileDlgUpdater",
                null, false, false);
        addCommand(commands, "ParaShapeKeepParagraph",
                R.string.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_KEEP_PARAGRAPH, null, -1, -1,
                "ParaShapeExtCheckActor", "ParaShapeExtCheckUpdater", "FormatActor", false, false);
        // PutOutlineNumber and OutlineNumberDlg share the lg_outlinenumberdlg and
        // sm_outlinenumberdlg icons but have different actors. One is HwpCmdActor and the other
        // HwpDlgActor.
        addCommand(commands, "PutOutlineNumber", R.string.IDS_PutOutlineNumber, null, R.drawable.lg_outlinenumberdlg,
                R.drawable.sm_outlinenumberdlg, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "HeaderFooterNext", R.string.IDS_HeaderFooterNext, null, R.drawable.lg_headerfooternext,
                R.drawable.sm_headerfooternext, "HwpCmdActor", "HeaderFooterNextUpdater", null, false, false);
        addCommand(commands, "InsertLastSaveDate", R.string.IDS_InsertLastSaveDate, null, -1, -1, "HwpCmdActor", null, null,
                false, false);
        addCommand(commands, "Erase", R.string.IDS_Delete, null, -1, R.drawable.sm_delete, "HwpCmdActor", null, null, false,
                false);
        addCommand(commands, "MoveNextParaBegin", -1, null, -1, -1, "HwpCmdActor", "MoveNextParaBeginUpdater", null, false,
                false);
        addCommand(commands, "AttachCaption", -1, null, -1, -1, "HwpCmdActor", "AttachCaptionUpdater", null, false, false);
        addCommand(commands, "MovePrevColumn", -1, null, -1, -1, "HwpCmdActor", "MovePrevColumnUpdater", null, false, false);
        addCommand(commands, "ChangeKoreanToChinese", R.string.IDS_ChangeKoreanToChinese, null, -1, -1, "HwpCmdActor",
                "ChangeKoreanToChineseUpdater", null, false, false);
        addCommand(commands, "AreaByText", R.string.IDS_AreaByText, null, R.drawable.lg_areabytext, R.drawable.sm_areabytext,
                "AreaByTextActor", "AreaByTextUpdater", "EquationActor", false, false);
        addCommand(commands, "MoveSelPageUp", -1, null, -1, -1, "HwpCmdActor", "MoveSelPageUpUpdater", null, false, false);
        addCommand(commands, "FileDistributeEditDlg", R.string.IDS_FileDistributeEditDlg, null, -1, -1, "HwpDlgActor",
                "FileDistributeEditDlgUpdater", null, false, false);
        addCommand(commands, "MoveNextWord", -1, null, -1, -1, "HwpCmdActor", "MoveNextWordUpdater", null, false, false);
        addCommand(commands, "InsertRevisionList", -1, null, -1, -1, "HwpCmdActor", "InsertRevisionListUpdater", null, false,
                false);
        addCommand(commands, "Borders", R.string.IDS_Borders, null, -1, -1, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "CharShapeWidthIncrease", R.string.IDS_CharShapeWidthIncrease, null, -1, -1, "HwpCmdActor",
                "CharShapeWidthIncreaseUpdater", null, false, false);
        addCommand(commands, "BlockSum", R.string.IDS_BlockSum, null, -1, R.drawable.sm_blocksum, "HwpCmdActor", null, null,
                false, false);
        addCommand(commands, "FooterTypeBoth", R.string.IDS_TypeBoth, null, -1, -1, "HeaderFooterTypeActor",
                "HeaderFooterTypeUpdater", "FormatActor", false, false);
        addCommand(commands, "InnerShadowList", -1, null, -1, -1, "InnerShadowListActor", "InnerShadowListUpdater", "ShapeActor",
                false, false);
        addCommand(commands, "ChartInnerShadowList", -1, null, -1, -1, "ChartInnerShadowListActor",
                "ChartInnerShadowListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "DeleteBack", -1, null, -1, -1, "HwpCmdActor", "DeleteBackUpdater", null, false, false);
        addCommand(commands, "ViewOptionPicture", R.string.IDS_ViewOptionPicture, null, R.drawable.lg_viewoptionpicture,
                R.drawable.sm_viewoptionpicture, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "PrevFaceName", -1, null, -1, -1, "HwpCmdActor", "PrevFaceNameUpdater", null, false, false);
        addCommand(commands, "FooterTypeOdd", R.string.IDS_TypeOdd, null, -1, -1, "HeaderFooterTypeActor",
                "HeaderFooterTypeUpdater", "FormatActor", false, false);
        addCommand(commands, "DropCapDlg", R.string.IDS_DropCapDlg, null, R.drawable.lg_dropcapdlg, R.drawable.sm_dropcapdlg,
                "HwpDlgActor", null, null, false, false);
        addCommand(commands, "ShadowColor", R.string.IDS_ShadowColor, null, -1, -1, "ShadowColorActor", "ShadowColorUpdater",
                "ShapeActor", false, false);
        // MultiColumnDlg and MultiColumnPresetTwo both use sm_columntwo. The other presets (One,
        // Three, Left, Right) each have a matching sm_column drawable.
        addCommand(commands, "MultiColumnPresetThree", R.string.IDS_MultiColumnPresetThree, null, -1, R.drawable.sm_columnthree,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "MovePageUp", -1, null, -1, -1, "HwpCmdActor", "MovePageUpUpdater", null, false, false);
        addCommand(commands, "MovePrevWord", -1, null, -1, -1, "HwpCmdActor", "MovePrevWordUpdater", null, false, false);
        addCommand(commands, "ParaShapeAutoSpaceEasianEng",
                R.string.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_AUTO_SPACE_EASIAN_ENG, null, -1,
                -1, "ParaShapeExtCheckActor", "ParaShapeExtCheckUpdater", "FormatActor", false, false);
        addCommand(commands, "MasterPageDlg", R.string.IDS_MasterPageDlg, null, R.drawable.lg_masterpagedlg,
                R.drawable.sm_masterpagedlg, "HwpDlgActor", "MasterPageDlgUpdater", null, false, false);
        addCommand(commands, "MoveSelRight", -1, null, -1, -1, "HwpCmdActor", "MoveSelRightUpdater", null, false, false);
        addCommand(commands, "InsertFieldMemo", R.string.IDS_InsertFieldMemo, null, R.drawable.lg_insertmemo,
                R.drawable.sm_insertmemo, "InsertFieldMemoActor", "InsertFieldMemoUpdater", "InsertActor", false, false);
        addCommand(commands, "ShapeMoveDown", -1, null, -1, -1, "HwpCmdActor", "ShapeMoveDownUpdater", null, false, false);
        addCommand(commands, "UnderlineColor", R.string.IDS_UnderlineColor, "ColorButton", -1, -1, "UnderlineColorActor",
                "UnderlineColorUpdater", "EditActor", false, false);
        addCommand(commands, "HwpStyleList", -1, null, -1, -1, "HwpStyleListActor", "HwpStyleListUpdater", "FormatActor", false,
                false);
        addCommand(commands, "ParaShapeCondenseSpin", -1, null, -1, -1, "ParaShapeCondenseSpinActor",
                "ParaShapeCondenseSpinUpdater", "FormatActor", false, false);
        addCommand(commands, "PageHidingDlg", R.string.IDS_PageHidingDlg, null, R.drawable.lg_pagehidingdlg,
                R.drawable.sm_pagehidingdlg, "HwpDlgActor", null, null, false, false);
        addCommand(commands, "ChangeChineseToKorean", R.string.IDS_ChangeChineseToKorean, null, -1, -1, "HwpCmdActor",
                "ChangeChineseToKoreanUpdater", null, false, false);
        addCommand(commands, "HeaderTypeOdd", R.string.IDS_TypeOdd, null, -1, -1, "HeaderFooterTypeActor",
                "HeaderFooterTypeUpdater", "FormatActor", false, false);
        addCommand(commands, "CharShapeSpacingSpin", -1, null, -1, -1, "CharShapeSpacingSpinActor",
                "CharShapeSpacingSpinUpdater", "FormatActor", false, false);
        addCommand(commands, "ExitPreview", -1, null, -1, -1, "ExitPreviewActor", "ExitPreviewUpdater", "FileActor", false,
                false);
        addCommand(commands, "TextColorRed", -1, null, -1, -1, "HwpCmdActor", "TextColorRedUpdater", null, false, false);
        addCommand(commands, "StrikeOutColor", -1, "ColorButton", -1, -1, "StrikeOutColorActor", "StrikeOutColorUpdater",
                "EditActor", false, false);
        addCommand(commands, "RejectAllChangesShown", R.string.IDS_RejectAllChangesShown, null, -1, -1, "HwpCmdActor",
                "RejectAllChangesShownUpdater", null, false, false);
        addCommand(commands, "UnLockShapeObjectAll", R.string.IDS_UnLockShapeObjectAll, null, R.drawable.lg_unlockshapeobjectall,
                R.drawable.sm_unlockshapeobjectall, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "TextToSpeechNext", R.string.IDS_TextToSpeechNext, null, R.drawable.lg_freedrawnext,
                R.drawable.sm_freedrawnext, "TextToSpeechNextActor", "TextToSpeechNextUpdater", "ViewActor", false,
                false);
        addCommand(commands, "EqTabNext", -1, null, -1, -1, "EqTabNextActor", "EqTabNextUpdater", "EquationActor", false, false);
        addCommand(commands, "MoveRight", -1, null, -1, -1, "HwpCmdActor", "MoveRightUpdater", null, false, false);
        addCommand(commands, "PageNumShapeRomanSmall", R.string.IDS_PageNumShapeRomanSmall, null, -1, -1, "HwpCmdActor", null,
                null, false, false);
        addCommand(commands, "MoveLineEnd", -1, null, -1, -1, "HwpCmdActor", "MoveLineEndUpdater", null, false, false);
        addCommand(commands, "DocDistributeSettingDlg", R.string.IDS_DocDistributeSettingDlg, null, -1,
                R.drawable.sm_docdistributesettingdlg, "HwpDlgActor", null, null, false, false);
        addCommand(commands, "ImageBulletList", -1, null, -1, -1, "HwpCmdActor", "ImageBulletListUpdater", null, false, false);
        addCommand(commands, "TextColorViolet", -1, null, -1, -1, "HwpCmdActor", "TextColorVioletUpdater", null, false, false);
        addCommand(commands, "TableCellBlock", -1, null, -1, -1, "HwpCmdActor", "TableCellBlockUpdater", null, false, false);
        addCommand(commands, "InputHanjaDlg", -1, null, -1, -1, "InputHanjaDlgActor", "InputHanjaDlgUpdater", "InsertActor",
                false, false);
        addCommand(commands, "DecreaseRightMargin", -1, null, -1, -1, "HwpCmdActor", "DecreaseRightMarginUpdater", null, false,
                false);
        addCommand(commands, "SuperSubScript", -1, null, -1, -1, "HwpCmdActor", "SuperSubScriptUpdater", null, false, false);
        addCommand(commands, "TableMoveUpperCell", -1, null, -1, -1, "HwpCmdActor", "TableMoveUpperCellUpdater", null, false,
                false);
        addCommand(commands, "EqLeft", R.string.IDS_EqLeft, null, R.drawable.lg_freedrawprev, R.drawable.sm_freedrawprev,
                "EqLeftActor", "EqLeftUpdater", "EquationActor", false, false);
        addCommand(commands, "AllReviewers", R.string.IDS_AllReviewers, null, -1, -1, "AllReviewersActor", "AllReviewersUpdater",
                "ReviewActor", false, false);
        addCommand(commands, "ParaShapeIndentAtCaret", -1, null, -1, -1, "HwpCmdActor", "ParaShapeIndentAtCaretUpdater", null,
                false, false);
        addCommand(commands, "InFrontOfText", R.string.IDS_InFrontOfText, null, R.drawable.lg_infrontoftext,
                R.drawable.sm_infrontoftext, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "CaptionPosRightCenter", R.string.IDS_CaptionPosRightCenter, null, -1, -1,
                "CaptionPosRightCenterActor", "CaptionPosRightCenterUpdater", "InsertActor", false, false);
        addCommand(commands, "InsertFilePath", R.string.IDS_InsertFilePath, null, -1, -1, "HwpCmdActor", null, null, false,
                false);
        addCommand(commands, "NumberBulletLevelDown", R.string.IDS_NumberBulletLevelDown, null,
                R.drawable.lg_numberbulletleveldown, R.drawable.sm_numberbulletleveldown, "HwpCmdActor", null, null,
                false, false);
        addCommand(commands, "ViewOptionCtrlMark", R.string.IDS_ViewOptionCtrlMark, null, R.drawable.lg_viewoptionctrlmark,
                R.drawable.sm_viewoptionctrlmark, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "InsertDocInfo", R.string.IDS_InsertDocInfo, null, -1, -1, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "PrevNote", R.string.IDS_PrevNote, null, -1, -1, "HwpCmdActor", "PrevNoteUpdater", null, false,
                false);
        addCommand(commands, "DocPasswordChangeDlg", R.string.IDS_DocPasswordChangeDlg, null, -1,
                R.drawable.sm_docpasswordchangedlg, "DocPasswordChangeDlgActor", "DocPasswordChangeDlgUpdater",
                "FileActor", false, false);
        addCommand(commands, "InsertEndNote", R.string.IDS_InsertEndNote, null, R.drawable.lg_insertendnote,
                R.drawable.sm_insertendnote, "InsertEndNoteActor", "InsertEndNoteUpdater", "InsertActor", false, false);
        addCommand(commands, "DeleteLineCurEnd", -1, null, -1, -1, "HwpCmdActor", "DeleteLineCurEndUpdater", null, false, false);
        addCommand(commands, "PopupContext", -1, null, -1, -1, "PopupContextActor", "PopupContextUpdater", "ShortcutActor",
                false, false);
        addCommand(commands, "TableCellBlockCol", -1, null, -1, -1, "HwpCmdActor", "TableCellBlockColUpdater", null, false,
                false);
        addCommand(commands, "InsertTotalPageNo", R.string.IDS_InsertTotalPageNo, null, -1, -1, "HwpCmdActor", null, null, false,
                false);
        addCommand(commands, "LastLine", R.string.IDS_LastLine, null, -1, -1, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "PageDirectionDlg", R.string.IDS_PageDirectionDlg, null, -1, -1, "HwpDlgActor",
                "PageDirectionDlgUpdater", null, false, false);
        addCommand(commands, "ExitEquation", R.string.IDS_FreeDrawClose, null, R.drawable.lg_exit, R.drawable.sm_exit,
                "ExitEquationActor", "ExitEquationUpdater", "EquationActor", false, false);
        addCommand(commands, "VertSum", R.string.IDS_VertSum, null, -1, R.drawable.sm_vertsum, "HwpCmdActor", null, null, false,
                false);
        addCommand(commands, "DisplayOriginal", -1, null, -1, -1, "HwpCmdActor", "DisplayOriginalUpdater", null, false, false);
        addCommand(commands, "ParaRightMargin", -1, null, -1, -1, "ParaShapeActor", "ParaShapeUpdater", "FormatActor", false,
                false);
        addCommand(commands, "OutlineNumberDlg", R.string.IDS_OutlineNumberDlg, null, R.drawable.lg_outlinenumberdlg,
                R.drawable.sm_outlinenumberdlg, "HwpDlgActor", null, null, false, false);
        addCommand(commands, "ShowAllRevisionsInInline", R.string.IDS_ShowAllRevisionsInInline, null, -1, -1, "HwpCmdActor",
                "ShowAllRevisionsInInlineUpdater", null, false, false);
        addCommand(commands, "EqRight", R.string.IDS_EqRight, null, R.drawable.lg_freedrawnext, R.drawable.sm_freedrawnext,
                "EqRightActor", "EqRightUpdater", "EquationActor", false, false);
        addCommand(commands, "CharShapeSpacingDecrease", R.string.IDS_CharShapeSpacingDecrease, null,
                R.drawable.lg_letterspacetodec, R.drawable.sm_letterspacetodec, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "ParaShapeLevelCombo", -1, "Combo", -1, -1, "ParaShapeLevelComboActor",
                "ParaShapeLevelComboUpdater", "FormatActor", false, false);
        addCommand(commands, "ShowComments", -1, null, -1, -1, "HwpCmdActor", "ShowCommentsUpdater", null, false, false);
        addCommand(commands, "MoveSelPageDown", -1, null, -1, -1, "HwpCmdActor", "MoveSelPageDownUpdater", null, false, false);
        addCommand(commands, "HorizAverage", R.string.IDS_HorizAverage, null, -1, R.drawable.sm_horizaverage, "HwpCmdActor",
                null, null, false, false);
        addCommand(commands, "TextColorWhite", -1, null, -1, -1, "HwpCmdActor", "TextColorWhiteUpdater", null, false, false);
        addCommand(commands, "OutlineNumberNone", -1, null, -1, -1, "HwpCmdActor", "OutlineNumberNoneUpdater", null, false,
                false);
        addCommand(commands, "MultiColumnPresetRight", R.string.IDS_MultiColumnPresetRight, null, -1, R.drawable.sm_columnright,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "ShapeTextboxEdit", -1, null, -1, -1, "HwpCmdActor", "ShapeTextboxEditUpdater", null, false, false);
        addCommand(commands, "DocPasswordConfirmDlg", -1, null, -1, -1, "HwpDlgActor", "DocPasswordConfirmDlgUpdater", null,
                false, false);
        addCommand(commands, "ParaShapeSnapToGrid", R.string.IDS_ParaShapeSnapToGrid, null, -1, -1, "ParaShapeSnapToGridActor",
                "ParaShapeSnapToGridUpdater", "FormatActor", false, false);
        addCommand(commands, "EqAlign", R.string.IDS_EqAlign, null, R.drawable.lg_eqalign, R.drawable.sm_eqalign, "EqAlignActor",
                "EqAlignUpdater", "EquationActor", false, false);
        addCommand(commands, "InsertCCLMark", R.string.IDS_InsertCCLMark, null, R.drawable.lg_insertcclmark,
                R.drawable.sm_insertcclmark, "HwpCmdActor", "InsertCCLMarkUpdater", null, false, false);
        addCommand(commands, "InsertChart", R.string.IDS_InsertChart, null, R.drawable.lg_insertchartlist,
                R.drawable.sm_insertchartlist, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "OpenHyperlink", R.string.IDS_OpenHyperlink, null, -1, R.drawable.sm_openhyperlink, "HwpCmdActor",
                null, null, false, false);
        addCommand(commands, "DeletePrivateInfoMark", R.string.IDS_DeletePrivateInfoMark, null, -1, -1, "HwpCmdActor",
                "DeletePrivateInfoMarkUpdater", null, false, false);
        addCommand(commands, "MoveTopLevelEnd", -1, null, -1, -1, "HwpCmdActor", "MoveTopLevelEndUpdater", null, false, false);
        addCommand(commands, "WsObjectSolidAlpha", -1, null, -1, -1, "WsObjectSolidAlphaActor", "WsObjectSolidAlphaUpdater",
                "ShapeWSActor", false, false);
        addCommand(commands, "EqSuperscript", R.string.IDS_EqSuperscript, null, R.drawable.lg_eqsuperscript,
                R.drawable.sm_superscript, "EqSuperscriptActor", "EqSuperscriptUpdater", "EquationActor", false, false);
        addCommand(commands, "MoveSelTopLevelEnd", -1, null, -1, -1, "HwpCmdActor", "MoveSelTopLevelEndUpdater", null, false,
                false);
        addCommand(commands, "TableAppendRow", -1, null, -1, -1, "HwpCmdActor", "TableAppendRowUpdater", null, false, false);
        addCommand(commands, "MoveSelLeft", -1, null, -1, -1, "HwpCmdActor", "MoveSelLeftUpdater", null, false, false);
        addCommand(commands, "ShapeTableSelCell", -1, null, -1, -1, "HwpCmdActor", "ShapeTableSelCellUpdater", null, false,
                false);
        addCommand(commands, "SecTextVertAll", R.string.IDS_SecTextVertAll, null, -1, R.drawable.sm_sectextvertall,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "TableCellBlockRow", -1, null, -1, -1, "HwpCmdActor", "TableCellBlockRowUpdater", null, false,
                false);
        addCommand(commands, "InsertCurrentPageNo", R.string.IDS_InsertCurrentPageNo, null, -1, -1, "HwpCmdActor", null, null,
                false, false);
        addCommand(commands, "SaveFootNote", R.string.IDS_SaveFootNote, null, -1, -1, "HwpCmdActor", "SaveFootNoteUpdater", null,
                false, false);
        // ViewOptionRevision reuses InsertRevisionDlg's large and small icons.
        addCommand(commands, "ViewOptionRevision", R.string.IDS_ViewOptionRevision, null, R.drawable.lg_insertrevisiondlg,
                R.drawable.sm_insertrevisiondlg, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "ShadeColor", R.string.IDS_ShadeColor, "ColorButton", -1, -1, "ShadeColorActor",
                "ShadeColorUpdater", "FormatActor", false, false);
        addCommand(commands, "SelectCtrlFront", -1, null, -1, -1, "HwpCmdActor", "SelectCtrlFrontUpdater", null, false, false);
        addCommand(commands, "StyleShortcut2", -1, null, -1, -1, "HwpCmdActor", "StyleShortcut2Updater", null, false, false);
        addCommand(commands, "StyleShortcut1", -1, null, -1, -1, "HwpCmdActor", "StyleShortcut1Updater", null, false, false);
        addCommand(commands, "InsertDrawObjectDlg", R.string.IDS_InsertDrawObjectDlg, null, -1, -1, "HwpDlgActor",
                "InsertDrawObjectDlgUpdater", null, false, false);
        addCommand(commands, "PasteShapeFormat", R.string.IDS_PasteShapeFormat, null, -1, R.drawable.sm_pasteshapeformat,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "TableCellBlockStrictAbs", -1, null, -1, -1, "HwpCmdActor", "TableCellBlockStrictAbsUpdater", null,
                false, false);
        addCommand(commands, "StyleShortcut6", -1, null, -1, -1, "HwpCmdActor", "StyleShortcut6Updater", null, false, false);
        addCommand(commands, "PictureWatermark", R.string.IDS_PictureWatermark, null, -1, R.drawable.sm_picturewatermark,
                "PictureWatermarkActor", "PictureWatermarkUpdater", "PictureActor", false, false);
        addCommand(commands, "StyleShortcut5", -1, null, -1, -1, "HwpCmdActor", "StyleShortcut5Updater", null, false, false);
        addCommand(commands, "StyleShortcut4", -1, null, -1, -1, "HwpCmdActor", "StyleShortcut4Updater", null, false, false);
        addCommand(commands, "StyleShortcut3", -1, null, -1, -1, "HwpCmdActor", "StyleShortcut3Updater", null, false, false);
        addCommand(commands, "InsertSectionBreak", R.string.IDS_InsertSectionBreak, null, R.drawable.lg_insertsectionbreak,
                R.drawable.sm_insertsectionbreak, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "ExchangeFootNoteEndNote", R.string.IDS_ExchangeFootNoteEndNote, null, -1, -1, "HwpCmdActor",
                "ExchangeFootNoteEndNoteUpdater", null, false, false);
        // StyleListCombo and StyleDlg share the IDS_StyleDlg label. One is a "Combo" control in
        // FormatActor, and the other is a dialog with its own icons run by HwpDlgActor.
        addCommand(commands, "StyleListCombo", R.string.IDS_StyleDlg, "Combo", -1, -1, "StyleListComboActor",
                "StyleListComboUpdater", "FormatActor", false, false);
        addCommand(commands, "StyleDlg", R.string.IDS_StyleDlg, null, R.drawable.lg_styledlg, R.drawable.sm_styledlg,
                "HwpDlgActor", null, null, false, false);
        addCommand(commands, "ExchangeNoteDlg", R.string.IDS_ExchangeNoteDlg, null, -1, R.drawable.sm_exchangenotedlg,
                "HwpDlgActor", "ExchangeNoteDlgUpdater", null, false, false);
        addCommand(commands, "RejectChange", R.string.IDS_RejectChange, null, -1, -1, "HwpCmdActor", "RejectChangeUpdater", null,
                false, false);
        addCommand(commands, "CharShapeNormal", -1, null, -1, -1, "HwpCmdActor", "CharShapeNormalUpdater", null, false, false);
        addCommand(commands, "TableResizeRight", -1, null, -1, -1, "HwpCmdActor", "TableResizeRightUpdater", null, false, false);
        addCommand(commands, "PageGutterTopBottom", R.string.IDS_PageGutterTopBottom, null, -1, R.drawable.sm_gutter_top,
                "PageGutterTypeActor", "PageGutterTypeUpdater", "PageActor", false, false);
        addCommand(commands, "PageNumShapeCircledDigit", R.string.IDS_PageNumShapeCircledDigit, null, -1, -1, "HwpCmdActor",
                null, null, false, false);
        addCommand(commands, "SectionDlg", R.string.IDS_SectionDlg, null, R.drawable.lg_sectiondlg, R.drawable.sm_sectiondlg,
                "HwpDlgActor", null, null, false, false);
        addCommand(commands, "InsertFileName", R.string.IDS_InsertFileName, null, -1, -1, "HwpCmdActor", null, null, false,
                false);
        addCommand(commands, "MultiColumnPresetLeft", R.string.IDS_MultiColumnPresetLeft, null, -1, R.drawable.sm_columnleft,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "StyleShortcut9", -1, null, -1, -1, "HwpCmdActor", "StyleShortcut9Updater", null, false, false);
        addCommand(commands, "StyleShortcut8", -1, null, -1, -1, "HwpCmdActor", "StyleShortcut8Updater", null, false, false);
        addCommand(commands, "StyleShortcut7", -1, null, -1, -1, "HwpCmdActor", "StyleShortcut7Updater", null, false, false);
        addCommand(commands, "PageNumPos", -1, null, -1, -1, "PageNumPosActor", "PageNumPosUpdater", "PageActor", false, false);
        addCommand(commands, "LastColumn", R.string.IDS_LastColumn, null, -1, -1, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "DeleteWord", -1, null, -1, -1, "HwpCmdActor", "DeleteWordUpdater", null, false, false);
        addCommand(commands, "StyleTemplateDlg", R.string.IDS_StyleTemplateDlg, null, -1, -1, "HwpDlgActor",
                "StyleTemplateDlgUpdater", null, false, false);
        addCommand(commands, "RightShiftBlock", -1, null, -1, -1, "HwpCmdActor", "RightShiftBlockUpdater", null, false, false);
        addCommand(commands, "UnderlineType", -1, null, -1, -1, "UnderlineTypeActor", "UnderlineTypeUpdater", "EditActor", false,
                false);
        addCommand(commands, "MoveSelNextParaBegin", -1, null, -1, -1, "HwpCmdActor", "MoveSelNextParaBeginUpdater", null, false,
                false);
        addCommand(commands, "RepeatLastFindReverse", -1, null, -1, -1, "HwpCmdActor", "RepeatLastFindReverseUpdater", null,
                false, false);
        addCommand(commands, "DocDistributeSaveDlg", R.string.IDS_DocDistributeSaveDlg, null, -1,
                R.drawable.sm_docdistributesavedlg, "HwpDlgActor", null, null, false, false);
        addCommand(commands, "GotoDlg", R.string.IDS_GotoDlg, null, -1, -1, "GotoDlgActor", "GotoDlgUpdater", "EditActor", false,
                false);
        addCommand(commands, "NextFaceName", -1, null, -1, -1, "HwpCmdActor", "NextFaceNameUpdater", null, false, false);
        addCommand(commands, "ChangeKoreanToChineseDlg", R.string.IDS_ChangeKoreanToChineseDlg, null, -1, -1, "HwpDlgActor",
                "ChangeKoreanToChineseDlgUpdater", null, false, false);
        addCommand(commands, "PreviewPrev", R.string.IDS_PreviewPrev, null, R.drawable.lg_freedrawprev,
                R.drawable.sm_freedrawprev, "HwpCmdActor", "PreviewPrevUpdater", null, false, false);
        addCommand(commands, "SecTextVertDlg", R.string.IDS_SecTextVertDlg, null, R.drawable.lg_sectextvertdlg,
                R.drawable.sm_sectextvertdlg, "HwpDlgActor", null, null, false, false);
        addCommand(commands, "EqEnter", R.string.IDS_EqEnter, null, R.drawable.lg_eqenter, R.drawable.sm_eqenter, "EqEnterActor",
                "EqEnterUpdater", "EquationActor", false, false);
        addCommand(commands, "TextToSpeechPrev", R.string.IDS_TextToSpeechPrev, null, R.drawable.lg_freedrawprev,
                R.drawable.sm_freedrawprev, "TextToSpeechPrevActor", "TextToSpeechPrevUpdater", "ViewActor", false,
                false);
        addCommand(commands, "EqTabPrev", -1, null, -1, -1, "EqTabPrevActor", "EqTabPrevUpdater", "EquationActor", false, false);
        addCommand(commands, "TableResizeCellUp", -1, null, -1, -1, "HwpCmdActor", "TableResizeCellUpUpdater", null, false,
                false);
        addCommand(commands, "ShowRevisionsInBalloons", R.string.IDS_ShowRevisionsInBalloons, null, -1, -1, "HwpCmdActor",
                "ShowRevisionsInBalloonsUpdater", null, false, false);
        addCommand(commands, "CharShapeOutlineNone",
                R.string.Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_OUTLINE_BUTTON, null, -1, -1,
                "CharShapeOutlineNoneActor", "CharShapeOutlineNoneUpdater", "FormatActor", false, false);
        addCommand(commands, "TableMoveLowerCell", -1, null, -1, -1, "HwpCmdActor", "TableMoveLowerCellUpdater", null, false,
                false);
        addCommand(commands, "DocPasswordFileSave", -1, null, -1, -1, "HwpDlgActor", "DocPasswordFileSaveUpdater", null, false,
                false);
        addCommand(commands, "ShapeMoveRight", -1, null, -1, -1, "HwpCmdActor", "ShapeMoveRightUpdater", null, false, false);
        addCommand(commands, "MultiColumnPresetOne", R.string.IDS_MultiColumnPresetOne, null, -1, R.drawable.sm_columnone,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "NoShadow", R.string.IDS_NoShadow, null, -1, R.drawable.sm_emptybrush, "NoShadowActor",
                "NoShadowUpdater", "ShapeActor", false, false);
        addCommand(commands, "EqDown", -1, null, -1, -1, "EqDownActor", "EqDownUpdater", "EquationActor", false, false);
        addCommand(commands, "InsertPictureMadangDlg", R.string.IDS_InsertPictureMadangDlg, null,
                R.drawable.lg_insertpicturemadangdlg, R.drawable.sm_insertpicturemadangdlg, "HwpDlgActor",
                "InsertPictureMadangDlgUpdater", null, false, false);
        addCommand(commands, "ParaShapeDecreaseLinespacing", -1, null, -1, -1, "HwpCmdActor",
                "ParaShapeDecreaseLinespacingUpdater", null, false, false);
        addCommand(commands, "ParaDiv", R.string.IDS_ParaDiv, null, -1, R.drawable.sm_paradiv, "ParaDivActor",
                "ParaAlignUpdater", "FormatActor", false, false);
        addCommand(commands, "ShapeObjectGuidelineDlg", R.string.IDS_ShapeObjectGuidelineDlg, null, -1, -1, "HwpDlgActor",
                "ShapeObjectGuidelineDlgUpdater", null, false, false);
        addCommand(commands, "ContrastList", R.string.IDS_ContrastList, null, R.drawable.lg_contrastlist,
                R.drawable.sm_contrastlist, "ContrastListActor", "ContrastListUpdater", "PictureActor", false, false);
        addCommand(commands, "EqDel", R.string.IDS_EqDel, null, R.drawable.lg_eqdel, -1, "EqDelActor", "EqDelUpdater",
                "EquationActor", false, false);
        addCommand(commands, "ShowGrid", R.string.IDS_ShowGrid, null, R.drawable.lg_showgrid, R.drawable.sm_showgrid,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "CaptionPosTop", R.string.IDS_CaptionPosTop, null, -1, -1, "CaptionPosTopActor",
                "CaptionPosTopUpdater", "InsertActor", false, false);
        addCommand(commands, "ParaIndentationType", -1, "Combo", -1, -1, "ParaIndentationTypeActor",
                "ParaIndentationTypeUpdater", "FormatActor", false, false);
        addCommand(commands, "DeleteNote", R.string.IDS_DeleteNote, null, -1, -1, "HwpCmdActor", "DeleteNoteUpdater", null,
                false, false);
        addCommand(commands, "DeleteLine", -1, null, -1, -1, "HwpCmdActor", "DeleteLineUpdater", null, false, false);
        addCommand(commands, "ViewOptionMemo", R.string.IDS_ViewOptionMemo, null, R.drawable.lg_viewoptionmemo,
                R.drawable.sm_viewoptionmemo, "HwpCmdActor", null, null, false, false);
        addCommand(commands, "CharShapeSizeSpin", -1, null, -1, -1, "CharShapeSizeSpinActor", "CharShapeSizeSpinUpdater",
                "FormatActor", false, false);
        addCommand(commands, "FilePasswordChangeDlg", R.string.IDS_FilePasswordChangeDlg, null, -1, -1, "HwpDlgActor",
                "FilePasswordChangeDlgUpdater", null, false, false);
        addCommand(commands, "EqSubscript", R.string.IDS_EqSubscript, null, R.drawable.lg_eqsubscript, R.drawable.sm_subscript,
                "EqSubscriptActor", "EqSubscriptUpdater", "EquationActor", false, false);
        addCommand(commands, "TableDeleteCell", R.string.IDS_TableDeleteCell, null, -1, -1, "HwpCmdActor",
                "TableDeleteCellUpdater", null, false, false);
        addCommand(commands, "ShowFormatChange", -1, null, -1, -1, "HwpCmdActor", "ShowFormatChangeUpdater", null, false, false);
        addCommand(commands, "MergeTable", R.string.IDS_MergeTable, null, R.drawable.lg_mergetable, R.drawable.sm_mergetable,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "CharShapeUseFontSpace",
                R.string.Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_USE_FONTSPACE, null, -1, -1,
                "CharShapeUseFontSpaceActor", "CharShapeUseFontSpaceUpdater", "FormatActor", false, false);
        addCommand(commands, "ParaShapeHeadingTypeCombo", -1, "Combo", -1, -1, "ParaShapeHeadingTypeComboActor",
                "ParaShapeHeadingTypeComboUpdater", "FormatActor", false, false);
        addCommand(commands, "TopAndBottom", R.string.IDS_TopAndBottom, null, -1, R.drawable.sm_topandbottom, "HwpCmdActor",
                null, null, false, false);
        addCommand(commands, "ReviewersList", -1, null, -1, -1, "ReviewersListActor", "ReviewersListUpdater", "ReviewActor",
                false, false);
        addCommand(commands, "ZoomFitPage", -1, null, -1, -1, "ZoomFitPageActor", "ZoomFitPageUpdater", "ViewActor", false,
                false);
        addCommand(commands, "BlockAverage", R.string.IDS_BlockAverage, null, -1, R.drawable.sm_blockaverage, "HwpCmdActor",
                null, null, false, false);
        addCommand(commands, "MultiColumnPresetTwo", R.string.IDS_MultiColumnPresetTwo, null, -1, R.drawable.sm_columntwo,
                "HwpCmdActor", null, null, false, false);
        addCommand(commands, "DetachCaption", R.string.IDS_DetachCaption, null, -1, R.drawable.sm_detachcaption, "HwpCmdActor",
                null, null, false, false);
        // The label constant IDS_Picture does not follow the IDS_<command> naming that most
        // entries use.
        addCommand(commands, "InsertPictureDlg", R.string.IDS_Picture, null, R.drawable.lg_insertpicturedlg,
                R.drawable.sm_insertpicturedlg, "HwpDlgActor", "InsertPictureDlgUpdater", null, false, false);
        addCommand(commands, "HeaderFooterPrev", R.string.IDS_HeaderFooterPrev, null, R.drawable.lg_headerfooterprev,
                R.drawable.sm_headerfooterprev, "HwpCmdActor", "HeaderFooterPrevUpdater", null, false, false);
        addCommand(commands, "CharShapeRatioSpin", -1, null, -1, -1, "CharShapeRatioSpinActor", "CharShapeRatioSpinUpdater",
                "FormatActor", false, false);
        addCommand(commands, "EqBack", -1, null, -1, -1, "EqBackActor", "EqBackUpdater", "EquationActor", false, false);
        addCommand(commands, "InsertIdiomDlg", -1, null, -1, -1, "HwpDlgActor", "InsertIdiomDlgUpdater", null, false, false);
        addCommand(commands, "ChangeCaseDlg", R.string.IDS_ChangeCaseDlg, null, -1, -1, "HwpDlgActor", "ChangeCaseDlgUpdater",
                null, false, false);
        addCommand(commands, "OptionGridDlg", R.string.IDS_OptionGridDlg, null, -1, -1, "HwpDlgActor", "OptionGridDlgUpdater",
                null, false, false);
        addCommand(commands, "CaptionPosLeftTop", R.string.IDS_CaptionPosLeftTop, null, -1, -1, "CaptionPosLeftTopActor",
                "CaptionPosLeftTopUpdater", "InsertActor", false, false);
        addCommand(commands, "TableAutoFillDlg", R.string.IDS_TableAutoFillDlg, null, -1, -1, "HwpDlgActor",
                "TableAutoFillDlgUpdater", null, false, false);
        addCommand(commands, "EqHome", -1, null, -1, -1, "EqHomeActor", "EqHomeUpdater", "EquationActor", false, false);
        addCommand(commands, "MoveUp", -1, null, -1, -1, "HwpCmdActor", "MoveUpUpdater", null, false, false);
        addCommand(commands, "TrackChanges", R.string.IDS_TrackChanges, null, R.drawable.lg_trackchanges, -1, "HwpCmdActor",
                "TrackChangesUpdater", null, false, false);
        addCommand(commands, "PageSizeCombo", -1, null, -1, -1, "PageSizeComboActor", "PageSizeComboUpdater", "FileActor", false,
                false);
        addCommand(commands, "NextChange", R.string.IDS_NextChange, null, R.drawable.lg_nextchange, -1, "HwpCmdActor",
                "NextChangeUpdater", null, false, false);
        addCommand(commands, "InputDateStyleDlg", R.string.IDS_InputDateStyleDlg, null, -1, -1, "HwpDlgActor", null, null, false,
                false);
        addCommand(commands, "ParaNextSpacing", -1, null, -1, -1, "ParaShapeActor", "ParaShapeUpdater", "FormatActor", false,
                false);
        addCommand(commands, "PageNumShapeDecagonCircle", R.string.IDS_PageNumShapeDecagonCircle, null, -1, -1, "HwpCmdActor",
                null, null, false, false);
        addCommand(commands, "OpenDatalink", R.string.IDS_OpenDatalink, null, -1, -1, "OpenDatalinkActor", "OpenDatalinkUpdater",
                "InsertActor", false, false);
        addCommand(commands, "ShadeColorNone", -1, null, -1, -1, "ShadeColorNoneActor", "ShadeColorNoneUpdater", "FormatActor",
                false, false);
        addCommand(commands, "MovePrevParaBegin", -1, null, -1, -1, "HwpCmdActor", "MovePrevParaBeginUpdater", null, false,
                false);
        addCommand(commands, "HeaderFooterDelete", R.string.IDS_HeaderFooterDelete, null, R.drawable.lg_headerfooterdelete,
                R.drawable.sm_headerfooterdelete, "HwpCmdActor", "HeaderFooterDeleteUpdater", null, false, false);
        addCommand(commands, "MakeTOCDlg", R.string.IDS_MakeTOCDlg, null, -1, -1, "HwpDlgActor", "MakeTOCDlgUpdater", null,
                false, false);
        addCommand(commands, "MoveSelLineBegin", -1, null, -1, -1, "HwpCmdActor", "MoveSelLineBeginUpdater", null, false, false);
        addCommand(commands, "HeaderTypeEven", R.string.IDS_TypeEven, null, -1, -1, "HeaderFooterTypeActor",
                "HeaderFooterTypeUpdater", "FormatActor", false, false);
        addCommand(commands, "TextColorYellow", -1, null, -1, -1, "HwpCmdActor", "TextColorYellowUpdater", null, false, false);
        addCommand(commands, "TransformationVert", -1, null, -1, -1, "TransformationActor", "TransformationUpdater",
                "ShapeWSActor", false, false);
        addCommand(commands, "SymbolBullet", R.string.IDS_SymbolBullet, null, R.drawable.lg_symbolbullet,
                R.drawable.sm_symbolbullet, "HwpCmdActor", "SymbolBulletUpdater", null, false, false);
        addCommand(commands, "MemoShapeDlg", R.string.IDS_MemoShapeDlg, null, -1, R.drawable.sm_memoshapedlg, "HwpDlgActor",
                null, null, false, false);
        // This is the only entry using the "List" template.
        addCommand(commands, "TextStyleList", R.string.IDS_TextStyleList, "List", -1, -1, "TextStyleListActor",
                "TextStyleListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ParaShapeBreakLatinWord", -1, "Combo", -1, -1, "ParaShapeBreakLatinWordActor",
                "ParaShapeBreakLatinWordUpdater", "FormatActor", false, false);
        addCommand(commands, "MoveSelDown", -1, null, -1, -1, "HwpCmdActor", "MoveSelDownUpdater", null, false, false);
        // The small icon is an ic_ drawable rather than an sm_ one. It is the one fixed icon
        // registered for this key.
        addCommand(commands, "KeyboardLock", R.string.IDS_KeyboardLock, null, -1, R.drawable.ic_keyboard_unlocked,
                "KeyboardLockActor", "KeyboardLockUpdater", "EditActor", false, false);
        addCommand(commands, "InduceEditor", -1, null, -1, -1, "InduceEditorActor", "InduceEditorUpdater", "FileActor", false,
                false);
        addCommand(commands, "Status_Bar", R.string.IDS_Status_Bar, null, -1, -1, "Status_BarActor", "Status_BarUpdater",
                "ViewActor", false, false);
        // The table is appended once, after all entries. Each call to this method builds a fresh
        // Commands object, so calling it twice would add a second table holding the same keys.
        this.commands.add(commands);
    }

    /**
     * Fills the inherited indexedCommands with one entry per icon name. Each key must be spelled
     * exactly like the R.drawable field it maps to. A wrong field name fails the build, because
     * R.drawable fields are generated from the drawable file names. A wrong key string still
     * compiles and is simply never matched. This method only adds entries and never removes any,
     * so calling it again puts the same pairs a second time. Keep every key distinct: the list
     * gives no sign of what a second put for the same name would mean.
     */
    @Override
    public void initLayout() {
        // The small and large sets do not mirror each other. sm_mb_undo has no lg_mb_undo entry,
        // and the large undo icon registered here is lg_freedrawundo, a different base name. A
        // caller that swaps the prefix, sm_mb_undo to lg_mb_undo, will find no entry.
        indexedCommands.put("sm_mb_undo", R.drawable.sm_mb_undo);
        // Large-only key, with no sm_freedrawundo entry. It is unrelated to sm_undo and
        // sm_mb_undo, which are separate keys for separate drawables.
        indexedCommands.put("lg_freedrawundo", R.drawable.lg_freedrawundo);
        indexedCommands.put("sm_saveaspdfdlg", R.drawable.sm_saveaspdfdlg);
        indexedCommands.put("sm_zoomwidth", R.drawable.sm_zoomwidth);
        indexedCommands.put("lg_zoomwidth", R.drawable.lg_zoomwidth);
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
        indexedCommands.put("sm_alignhorizspaceequal", R.drawable.sm_alignhorizspaceequal);
        indexedCommands.put("sm_originpicture", R.drawable.sm_originpicture);
        indexedCommands.put("lg_originpicture", R.drawable.lg_originpicture);
        indexedCommands.put("sm_tohanjadlg", R.drawable.sm_tohanjadlg);
        indexedCommands.put("lg_tohanjadlg", R.drawable.lg_tohanjadlg);
        indexedCommands.put("sm_togglepagenumber", R.drawable.sm_togglepagenumber);
        indexedCommands.put("lg_togglepagenumber", R.drawable.lg_togglepagenumber);
        // Large-only entry. The column commands registered further down (sm_columnone,
        // sm_columntwo, sm_columnthree, sm_columnleft, sm_columnright) are small-only and have
        // different base names.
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
        indexedCommands.put("sm_wsalignmentright", R.drawable.sm_wsalignmentright);
        indexedCommands.put("sm_wsalignmentbottomcentered", R.drawable.sm_wsalignmentbottomcentered);
        indexedCommands.put("sm_sharetext", R.drawable.sm_sharetext);
        indexedCommands.put("sm_tableborder", R.drawable.sm_tableborder);
        indexedCommands.put("lg_tableborder", R.drawable.lg_tableborder);
        indexedCommands.put("sm_showallmemo", R.drawable.sm_showallmemo);
        indexedCommands.put("lg_showallmemo", R.drawable.lg_showallmemo);
        indexedCommands.put("sm_insertrow", R.drawable.sm_insertrow);
        indexedCommands.put("lg_insertrow", R.drawable.lg_insertrow);
        indexedCommands.put("sm_inserthoriztextbox", R.drawable.sm_inserthoriztextbox);
        indexedCommands.put("lg_inserthoriztextbox", R.drawable.lg_inserthoriztextbox);
        indexedCommands.put("sm_chartlist", R.drawable.sm_chartlist);
        indexedCommands.put("lg_chartlist", R.drawable.lg_chartlist);
        indexedCommands.put("sm_applytableoption", R.drawable.sm_applytableoption);
        indexedCommands.put("lg_applytableoption", R.drawable.lg_applytableoption);
        indexedCommands.put("sm_savedlg", R.drawable.sm_savedlg);
        indexedCommands.put("lg_savedlg", R.drawable.lg_savedlg);
        indexedCommands.put("sm_objectpropertydlg", R.drawable.sm_objectpropertydlg);
        indexedCommands.put("sm_splitcell", R.drawable.sm_splitcell);
        indexedCommands.put("lg_splitcell", R.drawable.lg_splitcell);
        indexedCommands.put("sm_croptoshapegroup", R.drawable.sm_croptoshapegroup);
        indexedCommands.put("sm_templatedlg", R.drawable.sm_templatedlg);
        indexedCommands.put("sm_wsalignmentcenter", R.drawable.sm_wsalignmentcenter);
        indexedCommands.put("sm_picturechange", R.drawable.sm_picturechange);
        indexedCommands.put("lg_picturechange", R.drawable.lg_picturechange);
        indexedCommands.put("sm_insertrownext", R.drawable.sm_insertrownext);
        indexedCommands.put("sm_arrowstylelist", R.drawable.sm_arrowstylelist);
        indexedCommands.put("sm_orderfront", R.drawable.sm_orderfront);
        indexedCommands.put("sm_hidecol", R.drawable.sm_hidecol);
        indexedCommands.put("sm_moveheader", R.drawable.sm_moveheader);
        indexedCommands.put("lg_moveheader", R.drawable.lg_moveheader);
        indexedCommands.put("sm_orderback", R.drawable.sm_orderback);
        // sm_undo and sm_mb_undo are both registered and point at different drawables. They are
        // not aliases, so renaming one leaves the other untouched.
        indexedCommands.put("sm_undo", R.drawable.sm_undo);
        indexedCommands.put("sm_printdlg", R.drawable.sm_printdlg);
        indexedCommands.put("lg_printdlg", R.drawable.lg_printdlg);
        indexedCommands.put("sm_alignstyletop", R.drawable.sm_alignstyletop);
        indexedCommands.put("sm_insertverttextbox", R.drawable.sm_insertverttextbox);
        indexedCommands.put("sm_ungroup", R.drawable.sm_ungroup);
        indexedCommands.put("sm_flipy", R.drawable.sm_flipy);
        indexedCommands.put("sm_configdlg", R.drawable.sm_configdlg);
        indexedCommands.put("lg_configdlg", R.drawable.lg_configdlg);
        indexedCommands.put("sm_flipx", R.drawable.sm_flipx);
        indexedCommands.put("sm_chartstylelist", R.drawable.sm_chartstylelist);
        indexedCommands.put("lg_chartstylelist", R.drawable.lg_chartstylelist);
        indexedCommands.put("lg_convertchart", R.drawable.lg_convertchart);
        indexedCommands.put("sm_convertchart", R.drawable.sm_convertchart);
        indexedCommands.put("sm_italic", R.drawable.sm_italic);
        indexedCommands.put("sm_shapeglowlist", R.drawable.sm_shapeglowlist);
        indexedCommands.put("sm_docinfodlg", R.drawable.sm_docinfodlg);
        indexedCommands.put("lg_docinfodlg", R.drawable.lg_docinfodlg);
        indexedCommands.put("sm_removerow", R.drawable.sm_removerow);
        indexedCommands.put("lg_removerow", R.drawable.lg_removerow);
        indexedCommands.put("sm_wsalignmentboth", R.drawable.sm_wsalignmentboth);
        indexedCommands.put("sm_new", R.drawable.sm_new);
        indexedCommands.put("lg_new", R.drawable.lg_new);
        indexedCommands.put("sm_linespacelist", R.drawable.sm_linespacelist);
        indexedCommands.put("lg_linespacelist", R.drawable.lg_linespacelist);
        indexedCommands.put("sm_shapereflectionlist", R.drawable.sm_shapereflectionlist);
        indexedCommands.put("sm_horizchartaxis", R.drawable.sm_horizchartaxis);
        indexedCommands.put("sm_camerapicture", R.drawable.sm_camerapicture);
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
        indexedCommands.put("sm_toggleruler", R.drawable.sm_toggleruler);
        indexedCommands.put("lg_toggleruler", R.drawable.lg_toggleruler);
        indexedCommands.put("sm_alignright", R.drawable.sm_alignright);
        indexedCommands.put("sm_removecol", R.drawable.sm_removecol);
        indexedCommands.put("lg_removecol", R.drawable.lg_removecol);
        indexedCommands.put("sm_aligncellhorizspaceequal", R.drawable.sm_aligncellhorizspaceequal);
        indexedCommands.put("lg_aligncellhorizspaceequal", R.drawable.lg_aligncellhorizspaceequal);
        indexedCommands.put("sm_strikeout", R.drawable.sm_strikeout);
        indexedCommands.put("sm_shapestylelist", R.drawable.sm_shapestylelist);
        indexedCommands.put("lg_shapestylelist", R.drawable.lg_shapestylelist);
        indexedCommands.put("sm_shapeshadowlist", R.drawable.sm_shapeshadowlist);
        indexedCommands.put("lg_shapeshadowlist", R.drawable.lg_shapeshadowlist);
        indexedCommands.put("sm_wsalignmentleft", R.drawable.sm_wsalignmentleft);
        indexedCommands.put("sm_wsalignmenttopcentered", R.drawable.sm_wsalignmenttopcentered);
        indexedCommands.put("sm_opendlg", R.drawable.sm_opendlg);
        indexedCommands.put("lg_opendlg", R.drawable.lg_opendlg);
        indexedCommands.put("sm_mergecell", R.drawable.sm_mergecell);
        indexedCommands.put("lg_mergecell", R.drawable.lg_mergecell);
        indexedCommands.put("sm_wsobjectgradientpresetcombo", R.drawable.sm_wsobjectgradientpresetcombo);
        indexedCommands.put("sm_paracenter", R.drawable.sm_paracenter);
        indexedCommands.put("sm_textcolor", R.drawable.sm_textcolor);
        indexedCommands.put("sm_cut", R.drawable.sm_cut);
        indexedCommands.put("lg_cut", R.drawable.lg_cut);
        indexedCommands.put("sm_brightnesslist", R.drawable.sm_brightnesslist);
        indexedCommands.put("lg_brightnesslist", R.drawable.lg_brightnesslist);
        indexedCommands.put("sm_fontsizeinc", R.drawable.sm_fontsizeinc);
        indexedCommands.put("sm_wsalignmentmidcentered", R.drawable.sm_wsalignmentmidcentered);
        indexedCommands.put("sm_shapesoftedgelist", R.drawable.sm_shapesoftedgelist);
        indexedCommands.put("sm_redo", R.drawable.sm_redo);
        indexedCommands.put("sm_paraboth", R.drawable.sm_paraboth);
        indexedCommands.put("sm_group", R.drawable.sm_group);
        indexedCommands.put("lg_group", R.drawable.lg_group);
        indexedCommands.put("sm_zoominc", R.drawable.sm_zoominc);
        indexedCommands.put("lg_zoominc", R.drawable.lg_zoominc);
        indexedCommands.put("sm_nextmemo", R.drawable.sm_nextmemo);
        indexedCommands.put("lg_nextmemo", R.drawable.lg_nextmemo);
        // lg_deletememo is registered here, far from its small partner sm_deletememo further down.
        // Entries are matched by key alone, so pairs need not sit together, but both must exist
        // for both sizes to resolve.
        indexedCommands.put("lg_deletememo", R.drawable.lg_deletememo);
        indexedCommands.put("sm_fontsizedec", R.drawable.sm_fontsizedec);
        indexedCommands.put("sm_insertfreedraw", R.drawable.sm_insertfreedraw);
        indexedCommands.put("lg_insertfreedraw", R.drawable.lg_insertfreedraw);
        indexedCommands.put("sm_alignstylemiddle", R.drawable.sm_alignstylemiddle);
        indexedCommands.put("sm_aligntop", R.drawable.sm_aligntop);
        indexedCommands.put("sm_spellingdlg", R.drawable.sm_spellingdlg);
        indexedCommands.put("lg_spellingdlg", R.drawable.lg_spellingdlg);
        // As with deletememo, sm_docpassworddlg is registered further down.
        // sm_docpasswordchangedlg is a separate small-only key with no lg_ counterpart.
        indexedCommands.put("lg_docpassworddlg", R.drawable.lg_docpassworddlg);
        indexedCommands.put("sm_crop", R.drawable.sm_crop);
        indexedCommands.put("lg_crop", R.drawable.lg_crop);
        indexedCommands.put("sm_intersectselection", R.drawable.sm_intersectselection);
        indexedCommands.put("lg_intersectselection", R.drawable.lg_intersectselection);
        indexedCommands.put("sm_orderfirst", R.drawable.sm_orderfirst);
        indexedCommands.put("lg_orderfirst", R.drawable.lg_orderfirst);
        indexedCommands.put("sm_insertshapelist", R.drawable.sm_insertshapelist);
        indexedCommands.put("lg_insertshapelist", R.drawable.lg_insertshapelist);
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
        // Same pattern as undo. The small key carries the mb_ part and the large key is
        // lg_freedrawredo, so "sm_mb_redo" with its prefix swapped to "lg_mb_redo" has no entry.
        indexedCommands.put("sm_mb_redo", R.drawable.sm_mb_redo);
        indexedCommands.put("lg_freedrawredo", R.drawable.lg_freedrawredo);
        indexedCommands.put("sm_helpdlg", R.drawable.sm_helpdlg);
        indexedCommands.put("lg_helpdlg", R.drawable.lg_helpdlg);
        indexedCommands.put("sm_colwidthdlg", R.drawable.sm_colwidthdlg);
        indexedCommands.put("lg_colwidthdlg", R.drawable.lg_colwidthdlg);
        indexedCommands.put("sm_tablestylelist", R.drawable.sm_tablestylelist);
        indexedCommands.put("lg_tablestylelist", R.drawable.lg_tablestylelist);
        // Large-only. lg_freedrawmove has no sm_ entry, unlike sm_freedrawnext, sm_freedrawprev,
        // sm_freedrawdeleteall and sm_freedrawdetectshapes, which all have both sizes.
        indexedCommands.put("lg_freedrawmove", R.drawable.lg_freedrawmove);
        indexedCommands.put("sm_removehyperlink", R.drawable.sm_removehyperlink);
        indexedCommands.put("sm_insertcolprev", R.drawable.sm_insertcolprev);
        indexedCommands.put("sm_findreplacedlg", R.drawable.sm_findreplacedlg);
        indexedCommands.put("sm_togglegrid", R.drawable.sm_togglegrid);
        indexedCommands.put("sm_deleteallmemo", R.drawable.sm_deleteallmemo);
        indexedCommands.put("sm_freedrawdetectshapes", R.drawable.sm_freedrawdetectshapes);
        indexedCommands.put("lg_freedrawdetectshapes", R.drawable.lg_freedrawdetectshapes);
        indexedCommands.put("sm_copyproperty", R.drawable.sm_copyproperty);
        indexedCommands.put("lg_copyproperty", R.drawable.lg_copyproperty);
        indexedCommands.put("sm_zoomdlg", R.drawable.sm_zoomdlg);
        indexedCommands.put("lg_zoomdlg", R.drawable.lg_zoomdlg);
        indexedCommands.put("sm_drawtable", R.drawable.sm_drawtable);
        indexedCommands.put("sm_chartlayoutlist", R.drawable.sm_chartlayoutlist);
        indexedCommands.put("lg_chartlayoutlist", R.drawable.lg_chartlayoutlist);
        indexedCommands.put("sm_insertcol", R.drawable.sm_insertcol);
        indexedCommands.put("lg_insertcol", R.drawable.lg_insertcol);
        indexedCommands.put("sm_aligncellvertspaceequal", R.drawable.sm_aligncellvertspaceequal);
        indexedCommands.put("lg_aligncellvertspaceequal", R.drawable.lg_aligncellvertspaceequal);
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
        indexedCommands.put("sm_zoomdec", R.drawable.sm_zoomdec);
        indexedCommands.put("lg_zoomdec", R.drawable.lg_zoomdec);
        indexedCommands.put("sm_vertchartaxis", R.drawable.sm_vertchartaxis);
        indexedCommands.put("sm_copy", R.drawable.sm_copy);
        indexedCommands.put("lg_copy", R.drawable.lg_copy);
        indexedCommands.put("sm_erasetable", R.drawable.sm_erasetable);
        indexedCommands.put("sm_pictureborderstylelist", R.drawable.sm_pictureborderstylelist);
        indexedCommands.put("lg_pictureborderstylelist", R.drawable.lg_pictureborderstylelist);
        indexedCommands.put("sm_rotate270", R.drawable.sm_rotate270);
        indexedCommands.put("sm_penwidthstylelist", R.drawable.sm_penwidthstylelist);
        indexedCommands.put("sm_selectall", R.drawable.sm_selectall);
        indexedCommands.put("sm_emboss", R.drawable.sm_emboss);
        indexedCommands.put("sm_freedrawdeleteall", R.drawable.sm_freedrawdeleteall);
        indexedCommands.put("lg_freedrawdeleteall", R.drawable.lg_freedrawdeleteall);
        indexedCommands.put("sm_alignbottom", R.drawable.sm_alignbottom);
        indexedCommands.put("sm_preview", R.drawable.sm_preview);
        indexedCommands.put("lg_preview", R.drawable.lg_preview);
        indexedCommands.put("sm_wsalignmentdistribution", R.drawable.sm_wsalignmentdistribution);
        indexedCommands.put("sm_dblstrikeout", R.drawable.sm_dblstrikeout);
        indexedCommands.put("sm_alignvertspaceequal", R.drawable.sm_alignvertspaceequal);
        indexedCommands.put("sm_selectshapeobject", R.drawable.sm_selectshapeobject);
        indexedCommands.put("lg_selectshapeobject", R.drawable.lg_selectshapeobject);
        indexedCommands.put("sm_texttospeech", R.drawable.sm_texttospeech);
        indexedCommands.put("sm_lockshapeobject", R.drawable.sm_lockshapeobject);
        indexedCommands.put("lg_lockshapeobject", R.drawable.lg_lockshapeobject);
        indexedCommands.put("sm_numberbulletlevelup", R.drawable.sm_numberbulletlevelup);
        indexedCommands.put("lg_numberbulletlevelup", R.drawable.lg_numberbulletlevelup);
        indexedCommands.put("sm_paradistribution", R.drawable.sm_paradistribution);
        indexedCommands.put("sm_shapealignwidth", R.drawable.sm_shapealignwidth);
        indexedCommands.put("sm_viewoptionguideline", R.drawable.sm_viewoptionguideline);
        indexedCommands.put("lg_viewoptionguideline", R.drawable.lg_viewoptionguideline);
        indexedCommands.put("sm_viewoptionpaper", R.drawable.sm_viewoptionpaper);
        indexedCommands.put("lg_viewoptionpaper", R.drawable.lg_viewoptionpaper);
        indexedCommands.put("sm_landscape", R.drawable.sm_landscape);
        indexedCommands.put("lg_landscape", R.drawable.lg_landscape);
        indexedCommands.put("sm_chartrow", R.drawable.sm_chartrow);
        indexedCommands.put("lg_chartrow", R.drawable.lg_chartrow);
        indexedCommands.put("sm_insertsymboldlg", R.drawable.sm_insertsymboldlg);
        indexedCommands.put("lg_insertsymboldlg", R.drawable.lg_insertsymboldlg);
        indexedCommands.put("sm_inlinewithtext", R.drawable.sm_inlinewithtext);
        indexedCommands.put("sm_vertaverage", R.drawable.sm_vertaverage);
        // The underscore after "gutter" is part of the resource name, so the key keeps it.
        // "sm_guttertop" would not match sm_gutter_top. sm_gutter_both and sm_gutter_top follow
        // the same spelling, and all three are small-only.
        indexedCommands.put("sm_gutter_normal", R.drawable.sm_gutter_normal);
        indexedCommands.put("sm_showshapeguideline", R.drawable.sm_showshapeguideline);
        indexedCommands.put("lg_showshapeguideline", R.drawable.lg_showshapeguideline);
        indexedCommands.put("sm_functiondlg", R.drawable.sm_functiondlg);
        indexedCommands.put("lg_functiondlg", R.drawable.lg_functiondlg);
        indexedCommands.put("sm_behindtext", R.drawable.sm_behindtext);
        indexedCommands.put("sm_viewoptionparamark", R.drawable.sm_viewoptionparamark);
        indexedCommands.put("lg_viewoptionparamark", R.drawable.lg_viewoptionparamark);
        indexedCommands.put("sm_insertpagebreak", R.drawable.sm_insertpagebreak);
        indexedCommands.put("lg_insertpagebreak", R.drawable.lg_insertpagebreak);
        indexedCommands.put("sm_insertcolumnbreak", R.drawable.sm_insertcolumnbreak);
        indexedCommands.put("lg_insertcolumnbreak", R.drawable.lg_insertcolumnbreak);
        indexedCommands.put("sm_pictureblackandwhite", R.drawable.sm_pictureblackandwhite);
        indexedCommands.put("sm_hyperlinkdlg", R.drawable.sm_hyperlinkdlg);
        indexedCommands.put("lg_hyperlinkdlg", R.drawable.lg_hyperlinkdlg);
        indexedCommands.put("sm_picturegrayscale", R.drawable.sm_picturegrayscale);
        indexedCommands.put("sm_copyshapeformat", R.drawable.sm_copyshapeformat);
        indexedCommands.put("sm_setuppagedlg", R.drawable.sm_setuppagedlg);
        indexedCommands.put("lg_setuppagedlg", R.drawable.lg_setuppagedlg);
        indexedCommands.put("sm_attachtextbox", R.drawable.sm_attachtextbox);
        indexedCommands.put("lg_attachtextbox", R.drawable.lg_attachtextbox);
        indexedCommands.put("sm_composecharsdlg", R.drawable.sm_composecharsdlg);
        indexedCommands.put("sm_normal", R.drawable.sm_normal);
        indexedCommands.put("sm_fontdlg", R.drawable.sm_fontdlg);
        indexedCommands.put("lg_fontdlg", R.drawable.lg_fontdlg);
        indexedCommands.put("sm_splittable", R.drawable.sm_splittable);
        indexedCommands.put("lg_splittable", R.drawable.lg_splittable);
        indexedCommands.put("sm_pageborderfilldlg", R.drawable.sm_pageborderfilldlg);
        indexedCommands.put("lg_pageborderfilldlg", R.drawable.lg_pageborderfilldlg);
        indexedCommands.put("sm_sectextvertkor", R.drawable.sm_sectextvertkor);
        indexedCommands.put("sm_square", R.drawable.sm_square);
        indexedCommands.put("sm_letterspacetoinc", R.drawable.sm_letterspacetoinc);
        indexedCommands.put("lg_letterspacetoinc", R.drawable.lg_letterspacetoinc);
        indexedCommands.put("sm_horizproduct", R.drawable.sm_horizproduct);
        indexedCommands.put("sm_vertproduct", R.drawable.sm_vertproduct);
        // sm_blocksumdlg and sm_blocksum are two different keys and drawables. The same holds for
        // sm_blockaveragedlg and sm_blockaverage. Dropping or adding the "dlg" suffix changes
        // which icon is returned.
        indexedCommands.put("sm_blocksumdlg", R.drawable.sm_blocksumdlg);
        indexedCommands.put("sm_portrait", R.drawable.sm_portrait);
        indexedCommands.put("lg_portrait", R.drawable.lg_portrait);
        indexedCommands.put("sm_shapealignheight", R.drawable.sm_shapealignheight);
        indexedCommands.put("sm_outline", R.drawable.sm_outline);
        indexedCommands.put("sm_showmemoguideline", R.drawable.sm_showmemoguideline);
        indexedCommands.put("sm_newnumberdlg", R.drawable.sm_newnumberdlg);
        indexedCommands.put("lg_newnumberdlg", R.drawable.lg_newnumberdlg);
        indexedCommands.put("sm_engrave", R.drawable.sm_engrave);
        indexedCommands.put("sm_newparanumber", R.drawable.sm_newparanumber);
        indexedCommands.put("lg_newparanumber", R.drawable.lg_newparanumber);
        indexedCommands.put("sm_parashapeindentpositive", R.drawable.sm_parashapeindentpositive);
        indexedCommands.put("lg_parashapeindentpositive", R.drawable.lg_parashapeindentpositive);
        indexedCommands.put("sm_paradlg", R.drawable.sm_paradlg);
        indexedCommands.put("lg_paradlg", R.drawable.lg_paradlg);
        indexedCommands.put("sm_blockproduct", R.drawable.sm_blockproduct);
        indexedCommands.put("sm_parashapeindentnegative", R.drawable.sm_parashapeindentnegative);
        indexedCommands.put("lg_parashapeindentnegative", R.drawable.lg_parashapeindentnegative);
        indexedCommands.put("sm_horizsum", R.drawable.sm_horizsum);
        indexedCommands.put("sm_shaperotate", R.drawable.sm_shaperotate);
        indexedCommands.put("sm_tableautofill", R.drawable.sm_tableautofill);
        indexedCommands.put("lg_tableautofill", R.drawable.lg_tableautofill);
        indexedCommands.put("sm_insertfootnote", R.drawable.sm_insertfootnote);
        indexedCommands.put("lg_insertfootnote", R.drawable.lg_insertfootnote);
        indexedCommands.put("sm_blockaveragedlg", R.drawable.sm_blockaveragedlg);
        indexedCommands.put("sm_inserttabledlg", R.drawable.sm_inserttabledlg);
        indexedCommands.put("lg_inserttabledlg", R.drawable.lg_inserttabledlg);
        indexedCommands.put("sm_deletememo", R.drawable.sm_deletememo);
        indexedCommands.put("sm_fillcolor", R.drawable.sm_fillcolor);
        indexedCommands.put("lg_fillcolor", R.drawable.lg_fillcolor);
        indexedCommands.put("sm_headerfooterdlg", R.drawable.sm_headerfooterdlg);
        indexedCommands.put("lg_headerfooterdlg", R.drawable.lg_headerfooterdlg);
        indexedCommands.put("sm_docpassworddlg", R.drawable.sm_docpassworddlg);
        indexedCommands.put("sm_deletectrlmarkdlg", R.drawable.sm_deletectrlmarkdlg);
        indexedCommands.put("lg_deletectrlmarkdlg", R.drawable.lg_deletectrlmarkdlg);
        // lg_previouschange, lg_nextchange and lg_trackchanges are registered only in the large
        // size. Looking up "sm_previouschange" finds nothing here.
        indexedCommands.put("lg_previouschange", R.drawable.lg_previouschange);
        indexedCommands.put("sm_insertcoldefbreak", R.drawable.sm_insertcoldefbreak);
        indexedCommands.put("lg_insertcoldefbreak", R.drawable.lg_insertcoldefbreak);
        indexedCommands.put("sm_outdent", R.drawable.sm_outdent);
        indexedCommands.put("lg_outdent", R.drawable.lg_outdent);
        indexedCommands.put("sm_gutter_both", R.drawable.sm_gutter_both);
        indexedCommands.put("sm_bookmarkdlg", R.drawable.sm_bookmarkdlg);
        indexedCommands.put("lg_bookmarkdlg", R.drawable.lg_bookmarkdlg);
        indexedCommands.put("sm_paranumberdlg", R.drawable.sm_paranumberdlg);
        // Only the horizontal variant is large-only. The vertical ones are sm_sectextvertkor and
        // sm_sectextvertall (small only) and sm_sectextvertdlg / lg_sectextvertdlg (both sizes),
        // so the horizontal and vertical keys do not line up by size.
        indexedCommands.put("lg_sectexthorz", R.drawable.lg_sectexthorz);
        indexedCommands.put("sm_docdistributeeditdlg", R.drawable.sm_docdistributeeditdlg);
        // Large-only entry with no sm_play counterpart.
        indexedCommands.put("lg_play", R.drawable.lg_play);
        indexedCommands.put("sm_indent", R.drawable.sm_indent);
        indexedCommands.put("lg_indent", R.drawable.lg_indent);
        indexedCommands.put("sm_recalcpagecount", R.drawable.sm_recalcpagecount);
        indexedCommands.put("lg_recalcpagecount", R.drawable.lg_recalcpagecount);
        indexedCommands.put("sm_outlinecolor", R.drawable.sm_outlinecolor);
        indexedCommands.put("lg_outlinecolor", R.drawable.lg_outlinecolor);
        indexedCommands.put("sm_endmultiselection", R.drawable.sm_endmultiselection);
        indexedCommands.put("sm_shapealignsize", R.drawable.sm_shapealignsize);
        indexedCommands.put("sm_chartcolumn", R.drawable.sm_chartcolumn);
        indexedCommands.put("lg_chartcolumn", R.drawable.lg_chartcolumn);
        indexedCommands.put("sm_numberbullet", R.drawable.sm_numberbullet);
        indexedCommands.put("lg_numberbullet", R.drawable.lg_numberbullet);
        indexedCommands.put("sm_areabyrows", R.drawable.sm_areabyrows);
        indexedCommands.put("lg_areabyrows", R.drawable.lg_areabyrows);
        indexedCommands.put("sm_headerfooternext", R.drawable.sm_headerfooternext);
        indexedCommands.put("lg_headerfooternext", R.drawable.lg_headerfooternext);
        indexedCommands.put("sm_delete", R.drawable.sm_delete);
        indexedCommands.put("sm_areabytext", R.drawable.sm_areabytext);
        indexedCommands.put("lg_areabytext", R.drawable.lg_areabytext);
        indexedCommands.put("sm_blocksum", R.drawable.sm_blocksum);
        indexedCommands.put("sm_viewoptionpicture", R.drawable.sm_viewoptionpicture);
        indexedCommands.put("lg_viewoptionpicture", R.drawable.lg_viewoptionpicture);
        indexedCommands.put("sm_dropcapdlg", R.drawable.sm_dropcapdlg);
        indexedCommands.put("lg_dropcapdlg", R.drawable.lg_dropcapdlg);
        indexedCommands.put("sm_columnthree", R.drawable.sm_columnthree);
        indexedCommands.put("sm_masterpagedlg", R.drawable.sm_masterpagedlg);
        indexedCommands.put("lg_masterpagedlg", R.drawable.lg_masterpagedlg);
        indexedCommands.put("sm_insertmemo", R.drawable.sm_insertmemo);
        indexedCommands.put("lg_insertmemo", R.drawable.lg_insertmemo);
        indexedCommands.put("sm_pagehidingdlg", R.drawable.sm_pagehidingdlg);
        indexedCommands.put("lg_pagehidingdlg", R.drawable.lg_pagehidingdlg);
        indexedCommands.put("sm_unlockshapeobjectall", R.drawable.sm_unlockshapeobjectall);
        indexedCommands.put("lg_unlockshapeobjectall", R.drawable.lg_unlockshapeobjectall);
        indexedCommands.put("sm_docdistributesettingdlg", R.drawable.sm_docdistributesettingdlg);
        indexedCommands.put("sm_infrontoftext", R.drawable.sm_infrontoftext);
        indexedCommands.put("lg_infrontoftext", R.drawable.lg_infrontoftext);
        indexedCommands.put("sm_numberbulletleveldown", R.drawable.sm_numberbulletleveldown);
        indexedCommands.put("lg_numberbulletleveldown", R.drawable.lg_numberbulletleveldown);
        indexedCommands.put("sm_viewoptionctrlmark", R.drawable.sm_viewoptionctrlmark);
        indexedCommands.put("lg_viewoptionctrlmark", R.drawable.lg_viewoptionctrlmark);
        indexedCommands.put("sm_docpasswordchangedlg", R.drawable.sm_docpasswordchangedlg);
        indexedCommands.put("sm_insertendnote", R.drawable.sm_insertendnote);
        indexedCommands.put("lg_insertendnote", R.drawable.lg_insertendnote);
        indexedCommands.put("sm_exit", R.drawable.sm_exit);
        indexedCommands.put("lg_exit", R.drawable.lg_exit);
        indexedCommands.put("sm_vertsum", R.drawable.sm_vertsum);
        indexedCommands.put("sm_outlinenumberdlg", R.drawable.sm_outlinenumberdlg);
        indexedCommands.put("lg_outlinenumberdlg", R.drawable.lg_outlinenumberdlg);
        indexedCommands.put("sm_freedrawnext", R.drawable.sm_freedrawnext);
        indexedCommands.put("lg_freedrawnext", R.drawable.lg_freedrawnext);
        indexedCommands.put("sm_letterspacetodec", R.drawable.sm_letterspacetodec);
        indexedCommands.put("lg_letterspacetodec", R.drawable.lg_letterspacetodec);
        indexedCommands.put("sm_horizaverage", R.drawable.sm_horizaverage);
        indexedCommands.put("sm_columnright", R.drawable.sm_columnright);
        indexedCommands.put("sm_eqalign", R.drawable.sm_eqalign);
        indexedCommands.put("lg_eqalign", R.drawable.lg_eqalign);
        indexedCommands.put("sm_insertcclmark", R.drawable.sm_insertcclmark);
        indexedCommands.put("lg_insertcclmark", R.drawable.lg_insertcclmark);
        indexedCommands.put("sm_insertchartlist", R.drawable.sm_insertchartlist);
        indexedCommands.put("lg_insertchartlist", R.drawable.lg_insertchartlist);
        indexedCommands.put("sm_openhyperlink", R.drawable.sm_openhyperlink);
        // The small and large superscript keys have different base names. Prefix "sm_" +
        // "superscript" gives "sm_superscript", which is registered. Prefix "lg_" + "superscript"
        // gives "lg_superscript", which is not; the large icon is under "lg_eqsuperscript". A
        // caller building keys from one base name gets only one size.
        indexedCommands.put("sm_superscript", R.drawable.sm_superscript);
        indexedCommands.put("lg_eqsuperscript", R.drawable.lg_eqsuperscript);
        indexedCommands.put("sm_sectextvertall", R.drawable.sm_sectextvertall);
        indexedCommands.put("sm_insertrevisiondlg", R.drawable.sm_insertrevisiondlg);
        indexedCommands.put("lg_insertrevisiondlg", R.drawable.lg_insertrevisiondlg);
        indexedCommands.put("sm_pasteshapeformat", R.drawable.sm_pasteshapeformat);
        indexedCommands.put("sm_picturewatermark", R.drawable.sm_picturewatermark);
        indexedCommands.put("sm_insertsectionbreak", R.drawable.sm_insertsectionbreak);
        indexedCommands.put("lg_insertsectionbreak", R.drawable.lg_insertsectionbreak);
        indexedCommands.put("sm_styledlg", R.drawable.sm_styledlg);
        indexedCommands.put("lg_styledlg", R.drawable.lg_styledlg);
        indexedCommands.put("sm_exchangenotedlg", R.drawable.sm_exchangenotedlg);
        indexedCommands.put("sm_gutter_top", R.drawable.sm_gutter_top);
        indexedCommands.put("sm_sectiondlg", R.drawable.sm_sectiondlg);
        indexedCommands.put("lg_sectiondlg", R.drawable.lg_sectiondlg);
        indexedCommands.put("sm_columnleft", R.drawable.sm_columnleft);
        indexedCommands.put("sm_docdistributesavedlg", R.drawable.sm_docdistributesavedlg);
        indexedCommands.put("sm_sectextvertdlg", R.drawable.sm_sectextvertdlg);
        indexedCommands.put("lg_sectextvertdlg", R.drawable.lg_sectextvertdlg);
        indexedCommands.put("sm_eqenter", R.drawable.sm_eqenter);
        indexedCommands.put("lg_eqenter", R.drawable.lg_eqenter);
        indexedCommands.put("sm_freedrawprev", R.drawable.sm_freedrawprev);
        indexedCommands.put("lg_freedrawprev", R.drawable.lg_freedrawprev);
        indexedCommands.put("sm_columnone", R.drawable.sm_columnone);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_insertpicturemadangdlg", R.drawable.sm_insertpicturemadangdlg);
        indexedCommands.put("lg_insertpicturemadangdlg", R.drawable.lg_insertpicturemadangdlg);
        indexedCommands.put("sm_paradiv", R.drawable.sm_paradiv);
        indexedCommands.put("sm_contrastlist", R.drawable.sm_contrastlist);
        indexedCommands.put("lg_contrastlist", R.drawable.lg_contrastlist);
        // Large-only. There is no sm_eqdel, while sm_eqalign and sm_eqenter have both sizes.
        indexedCommands.put("lg_eqdel", R.drawable.lg_eqdel);
        indexedCommands.put("sm_showgrid", R.drawable.sm_showgrid);
        indexedCommands.put("lg_showgrid", R.drawable.lg_showgrid);
        indexedCommands.put("sm_viewoptionmemo", R.drawable.sm_viewoptionmemo);
        indexedCommands.put("lg_viewoptionmemo", R.drawable.lg_viewoptionmemo);
        // Mirrors superscript: small key sm_subscript, large key lg_eqsubscript. "lg_subscript"
        // has no entry.
        indexedCommands.put("sm_subscript", R.drawable.sm_subscript);
        indexedCommands.put("lg_eqsubscript", R.drawable.lg_eqsubscript);
        indexedCommands.put("sm_mergetable", R.drawable.sm_mergetable);
        indexedCommands.put("lg_mergetable", R.drawable.lg_mergetable);
        indexedCommands.put("sm_topandbottom", R.drawable.sm_topandbottom);
        indexedCommands.put("sm_blockaverage", R.drawable.sm_blockaverage);
        indexedCommands.put("sm_columntwo", R.drawable.sm_columntwo);
        indexedCommands.put("sm_detachcaption", R.drawable.sm_detachcaption);
        indexedCommands.put("sm_insertpicturedlg", R.drawable.sm_insertpicturedlg);
        indexedCommands.put("lg_insertpicturedlg", R.drawable.lg_insertpicturedlg);
        indexedCommands.put("sm_headerfooterprev", R.drawable.sm_headerfooterprev);
        indexedCommands.put("lg_headerfooterprev", R.drawable.lg_headerfooterprev);
        indexedCommands.put("lg_trackchanges", R.drawable.lg_trackchanges);
        indexedCommands.put("lg_nextchange", R.drawable.lg_nextchange);
        indexedCommands.put("sm_headerfooterdelete", R.drawable.sm_headerfooterdelete);
        indexedCommands.put("lg_headerfooterdelete", R.drawable.lg_headerfooterdelete);
        indexedCommands.put("sm_symbolbullet", R.drawable.sm_symbolbullet);
        indexedCommands.put("lg_symbolbullet", R.drawable.lg_symbolbullet);
        // Small-only like many dialog keys here. Adding an lg_ icon later needs its own put with
        // the exact lg_ resource name; nothing here derives one size from the other.
        indexedCommands.put("sm_memoshapedlg", R.drawable.sm_memoshapedlg);
    }
    /**
     * Fills the inherited keyedCommands table, pairing each lookup key with an int from the
     * generated R class. The compiler checks only the R constant on the right. The key is a plain
     * string literal, so a misspelled key still compiles and is simply never found by code that
     * looks it up by name. String ids and view ids share this one table, and both are plain ints,
     * so only the key's prefix says which kind a value is. Every IDS_ key holds an R.string value,
     * and the IDC_ keys hold R.id values with one exception further down. Resource ids are
     * assigned at build time and can differ between builds, so anything kept across runs should
     * hold the key, not the number.
     */
    @Override
    public void initMenus() {
        // This key does not match the resource it points at. Looking up "app_name" returns the
        // IDS_AppTitle string, and this table has no "IDS_AppTitle" key.
        keyedCommands.put("app_name", R.string.IDS_AppTitle);
        keyedCommands.put("IDS_DocPasswordSettingDlg", R.string.IDS_DocPasswordSettingDlg);
        keyedCommands.put("IDS_DocPasswordChangeDlg", R.string.IDS_DocPasswordChangeDlg);
        keyedCommands.put("IDS_DocDistributeDlg", R.string.IDS_DocDistributeDlg);
        keyedCommands.put("IDS_DocDistributeSaveDlg", R.string.IDS_DocDistributeSaveDlg);
        keyedCommands.put("IDS_DocDistributeEditDlg", R.string.IDS_DocDistributeEditDlg);
        keyedCommands.put("IDS_DocDistributeSettingDlg", R.string.IDS_DocDistributeSettingDlg);
        keyedCommands.put("IDS_HwpAboutDlg", R.string.IDS_HwpAboutDlg);
        keyedCommands.put("IDS_DeleteCtrlMarkDlg", R.string.IDS_DeleteCtrlMarkDlg);
        keyedCommands.put("IDS_GotoDlg", R.string.IDS_GotoDlg);
        keyedCommands.put("IDS_ChangeText", R.string.IDS_ChangeText);
        keyedCommands.put("IDS_ChangeKoreanToChinese", R.string.IDS_ChangeKoreanToChinese);
        keyedCommands.put("IDS_ChangeChineseToKorean", R.string.IDS_ChangeChineseToKorean);
        keyedCommands.put("IDS_TableOfContent", R.string.IDS_TableOfContent);
        keyedCommands.put("IDS_MarkAsTOC", R.string.IDS_MarkAsTOC);
        keyedCommands.put("IDS_HideFromTOC", R.string.IDS_HideFromTOC);
        keyedCommands.put("IDS_MakeTOCDlg", R.string.IDS_MakeTOCDlg);
        keyedCommands.put("IDS_BlockCalculation", R.string.IDS_BlockCalculation);
        keyedCommands.put("IDS_BlockSumDlg", R.string.IDS_BlockSumDlg);
        keyedCommands.put("IDS_BlockAverageDlg", R.string.IDS_BlockAverageDlg);
        keyedCommands.put("IDS_CharShapeDlg", R.string.IDS_CharShapeDlg);
        keyedCommands.put("IDS_ParaShapeDlg", R.string.IDS_ParaShapeDlg);
        keyedCommands.put("IDS_StyleDlg", R.string.IDS_StyleDlg);
        keyedCommands.put("IDS_LockShapeObjectMenu", R.string.IDS_LockShapeObjectMenu);
        keyedCommands.put("IDS_UnLockShapeObjectAll", R.string.IDS_UnLockShapeObjectAll);
        keyedCommands.put("IDS_HwpDeleteMemo", R.string.IDS_HwpDeleteMemo);
        keyedCommands.put("IDS_ViewOptionCtrlMark", R.string.IDS_ViewOptionCtrlMark);
        keyedCommands.put("IDS_ViewOptionRevision", R.string.IDS_ViewOptionRevision);
        keyedCommands.put("IDS_ViewOptionPicture", R.string.IDS_ViewOptionPicture);
        keyedCommands.put("IDS_ViewOptionMemo", R.string.IDS_ViewOptionMemo);
        keyedCommands.put("IDS_ViewOptionMemoGuideline", R.string.IDS_ViewOptionMemoGuideline);
        keyedCommands.put("IDS_ShowGrid", R.string.IDS_ShowGrid);
        keyedCommands.put("IDS_OptionGridDlg", R.string.IDS_OptionGridDlg);
        keyedCommands.put("IDS_ShowLineNumbers", R.string.IDS_ShowLineNumbers);
        keyedCommands.put("IDS_SuppressLineNumbers", R.string.IDS_SuppressLineNumbers);
        keyedCommands.put("IDS_ShapeObjectGuidelineDlg", R.string.IDS_ShapeObjectGuidelineDlg);
        keyedCommands.put("IDS_ShowHide", R.string.IDS_ShowHide);
        keyedCommands.put("IDS_Memo", R.string.IDS_Memo);
        keyedCommands.put("IDS_LineNumber", R.string.IDS_LineNumber);
        keyedCommands.put("IDS_hwp_Grid", R.string.IDS_hwp_Grid);
        keyedCommands.put("IDS_ShapeGuideline", R.string.IDS_ShapeGuideline);
        keyedCommands.put("IDS_BookmarkDlg", R.string.IDS_BookmarkDlg);
        // The caption positions are split across this method. LeftBottom, LeftTop, RightCenter,
        // RightTop and Top are registered here, while LeftCenter, RightBottom and Bottom are
        // registered further down. Search the whole method before adding one, so the same key is
        // not put twice.
        keyedCommands.put("IDS_CaptionPosLeftBottom", R.string.IDS_CaptionPosLeftBottom);
        keyedCommands.put("IDS_CaptionPosLeftTop", R.string.IDS_CaptionPosLeftTop);
        keyedCommands.put("IDS_CaptionPosRightCenter", R.string.IDS_CaptionPosRightCenter);
        keyedCommands.put("IDS_CaptionPosRightTop", R.string.IDS_CaptionPosRightTop);
        keyedCommands.put("IDS_CaptionPosTop", R.string.IDS_CaptionPosTop);
        keyedCommands.put("IDS_Comment", R.string.IDS_Comment);
        keyedCommands.put("IDS_ComposeCharsDlg", R.string.IDS_ComposeCharsDlg);
        keyedCommands.put("IDS_hwp_DateAndTime", R.string.IDS_hwp_DateAndTime);
        keyedCommands.put("IDS_DetachCaption", R.string.IDS_DetachCaption);
        keyedCommands.put("IDS_ExchangeFootNoteEndNote", R.string.IDS_ExchangeFootNoteEndNote);
        keyedCommands.put("IDS_ExchangeNoteDlg", R.string.IDS_ExchangeNoteDlg);
        keyedCommands.put("IDS_hwp_Fill", R.string.IDS_hwp_Fill);
        keyedCommands.put("IDS_FootNoteOptionDlg", R.string.IDS_FootNoteOptionDlg);
        keyedCommands.put("IDS_Idiom", R.string.IDS_Idiom);
        keyedCommands.put("IDS_InputDateStyleDlg", R.string.IDS_InputDateStyleDlg);
        keyedCommands.put("IDS_InsertCaption", R.string.IDS_InsertCaption);
        keyedCommands.put("IDS_InsertCCLMark", R.string.IDS_InsertCCLMark);
        keyedCommands.put("IDS_InsertChart", R.string.IDS_InsertChart);
        keyedCommands.put("IDS_InsertCurrentPageNo", R.string.IDS_InsertCurrentPageNo);
        keyedCommands.put("IDS_InsertCurrentPageNoPerTotalPageNo", R.string.IDS_InsertCurrentPageNoPerTotalPageNo);
        keyedCommands.put("IDS_InsertDateCode", R.string.IDS_InsertDateCode);
        keyedCommands.put("IDS_InsertDocInfo", R.string.IDS_InsertDocInfo);
        keyedCommands.put("IDS_InsertDocTitle", R.string.IDS_InsertDocTitle);
        keyedCommands.put("IDS_InsertDrawObjectDlg", R.string.IDS_InsertDrawObjectDlg);
        keyedCommands.put("IDS_InsertEndNote", R.string.IDS_InsertEndNote);
        keyedCommands.put("IDS_InsertEquationList", R.string.IDS_InsertEquationList);
        keyedCommands.put("IDS_InsertFieldDateTime", R.string.IDS_InsertFieldDateTime);
        keyedCommands.put("IDS_InsertFieldFileNameDlg", R.string.IDS_InsertFieldFileNameDlg);
        keyedCommands.put("IDS_InsertFieldTemplate", R.string.IDS_InsertFieldTemplate);
        keyedCommands.put("IDS_InsertFileName", R.string.IDS_InsertFileName);
        keyedCommands.put("IDS_InsertFilePath", R.string.IDS_InsertFilePath);
        keyedCommands.put("IDS_InsertFootNote", R.string.IDS_InsertFootNote);
        keyedCommands.put("IDS_InsertIdiom", R.string.IDS_InsertIdiom);
        keyedCommands.put("IDS_InsertLastSaveBy", R.string.IDS_InsertLastSaveBy);
        keyedCommands.put("IDS_InsertLastSaveDate", R.string.IDS_InsertLastSaveDate);
        keyedCommands.put("IDS_InsertLine", R.string.IDS_InsertLine);
        keyedCommands.put("IDS_InsertFieldMemo", R.string.IDS_InsertFieldMemo);
        keyedCommands.put("IDS_InsertRevisionDlg", R.string.IDS_InsertRevisionDlg);
        keyedCommands.put("IDS_InsertShapeObject", R.string.IDS_InsertShapeObject);
        keyedCommands.put("IDS_InsertTotalPageNo", R.string.IDS_InsertTotalPageNo);
        keyedCommands.put("IDS_InsertUserName", R.string.IDS_InsertUserName);
        keyedCommands.put("IDS_MemoShapeDlg", R.string.IDS_MemoShapeDlg);
        keyedCommands.put("IDS_Notes", R.string.IDS_Notes);
        keyedCommands.put("IDS_PageNumberShape", R.string.IDS_PageNumberShape);
        // The page number shapes are also split. CircledDigit, DecagonCircle, DecagonCircleHanja
        // and RomanSmall are here, and RomanCapital, Digit, HangulSyllable, Ideograph and
        // LatinCapital come much later.
        keyedCommands.put("IDS_PageNumShapeCircledDigit", R.string.IDS_PageNumShapeCircledDigit);
        keyedCommands.put("IDS_PageNumShapeDecagonCircle", R.string.IDS_PageNumShapeDecagonCircle);
        keyedCommands.put("IDS_PageNumShapeDecagonCircleHanja", R.string.IDS_PageNumShapeDecagonCircleHanja);
        keyedCommands.put("IDS_PageNumShapeRomanSmall", R.string.IDS_PageNumShapeRomanSmall);
        keyedCommands.put("IDS_RecalcPageCount", R.string.IDS_RecalcPageCount);
        keyedCommands.put("IDS_SaveFootNote", R.string.IDS_SaveFootNote);
        keyedCommands.put("IDS_TableAutoFill", R.string.IDS_TableAutoFill);
        keyedCommands.put("IDS_TableAutoFillDlg", R.string.IDS_TableAutoFillDlg);
        keyedCommands.put("IDS_ViewIdiom", R.string.IDS_ViewIdiom);
        keyedCommands.put("IDS_OpenHyperlink", R.string.IDS_OpenHyperlink);
        keyedCommands.put("IDS_OpenDatalink", R.string.IDS_OpenDatalink);
        keyedCommands.put("IDS_InsertFileDlg", R.string.IDS_InsertFileDlg);
        keyedCommands.put("IDS_DropCapDlg", R.string.IDS_DropCapDlg);
        keyedCommands.put("IDS_ImageBullet", R.string.IDS_ImageBullet);
        keyedCommands.put("IDS_NewParaNumber", R.string.IDS_NewParaNumber);
        keyedCommands.put("IDS_NumberBulletLevelDown", R.string.IDS_NumberBulletLevelDown);
        keyedCommands.put("IDS_OutlineNumberDlg", R.string.IDS_OutlineNumberDlg);
        keyedCommands.put("IDS_ParaNumberBulletDlg", R.string.IDS_ParaNumberBulletDlg);
        keyedCommands.put("IDS_PutOutlineNumber", R.string.IDS_PutOutlineNumber);
        keyedCommands.put("IDS_StyleTemplateDlg", R.string.IDS_StyleTemplateDlg);
        keyedCommands.put("IDS_HwpNumberBullet", R.string.IDS_HwpNumberBullet);
        keyedCommands.put("IDS_HwpSymbolBullet", R.string.IDS_HwpSymbolBullet);
        keyedCommands.put("IDS_HwpOutlineNumberTitle", R.string.IDS_HwpOutlineNumberTitle);
        keyedCommands.put("IDS_HwpNumberBulletTitle", R.string.IDS_HwpNumberBulletTitle);
        keyedCommands.put("IDS_HwpSymbolBulletTitle", R.string.IDS_HwpSymbolBulletTitle);
        keyedCommands.put("IDS_VerticalTextDlg", R.string.IDS_VerticalTextDlg);
        keyedCommands.put("IDS_PageBorderFillDlg", R.string.IDS_PageBorderFillDlg);
        keyedCommands.put("IDS_MasterPageDlg", R.string.IDS_MasterPageDlg);
        keyedCommands.put("IDS_hwp_Header", R.string.IDS_hwp_Header);
        keyedCommands.put("IDS_hwp_Footer", R.string.IDS_hwp_Footer);
        keyedCommands.put("IDS_PageNumPosDlg", R.string.IDS_PageNumPosDlg);
        keyedCommands.put("IDS_NewNumberDlg", R.string.IDS_NewNumberDlg);
        keyedCommands.put("IDS_PageHidingDlg", R.string.IDS_PageHidingDlg);
        keyedCommands.put("IDS_MultiColumnDlg", R.string.IDS_MultiColumnDlg);
        keyedCommands.put("IDS_InsertColDefBreak", R.string.IDS_InsertColDefBreak);
        keyedCommands.put("IDS_SectionDlg", R.string.IDS_SectionDlg);
        keyedCommands.put("IDS_InsertSectionBreak", R.string.IDS_InsertSectionBreak);
        keyedCommands.put("IDS_ManuscriptTemplateDlg", R.string.IDS_ManuscriptTemplateDlg);
        keyedCommands.put("IDS_PagePortrait", R.string.IDS_PagePortrait);
        keyedCommands.put("IDS_SecTextVertDlg", R.string.IDS_SecTextVertDlg);
        keyedCommands.put("IDS_SecTextVertKor", R.string.IDS_SecTextVertKor);
        keyedCommands.put("IDS_SecTextVertAll", R.string.IDS_SecTextVertAll);
        keyedCommands.put("IDS_SecTextHorz", R.string.IDS_SecTextHorz);
        // The column presets are One, Two, Three, Left and Right. The plain "IDS_MultiColumn" and
        // "IDS_MultiColumnDlg" are separate keys with their own resources.
        keyedCommands.put("IDS_MultiColumnPresetOne", R.string.IDS_MultiColumnPresetOne);
        keyedCommands.put("IDS_MultiColumnPresetTwo", R.string.IDS_MultiColumnPresetTwo);
        keyedCommands.put("IDS_MultiColumnPresetThree", R.string.IDS_MultiColumnPresetThree);
        keyedCommands.put("IDS_MultiColumnPresetLeft", R.string.IDS_MultiColumnPresetLeft);
        keyedCommands.put("IDS_MultiColumnPresetRight", R.string.IDS_MultiColumnPresetRight);
        // Only Both and Odd are registered here. "IDS_TypeEven" is registered near the end of the
        // method, so all three page types exist even though they are not adjacent.
        keyedCommands.put("IDS_TypeBoth", R.string.IDS_TypeBoth);
        keyedCommands.put("IDS_TypeOdd", R.string.IDS_TypeOdd);
        // "IDS_PageGutterLeftOnly", the third gutter choice, is registered further down rather
        // than next to these two.
        keyedCommands.put("IDS_PageGutterLeftRight", R.string.IDS_PageGutterLeftRight);
        keyedCommands.put("IDS_PageGutterTopBottom", R.string.IDS_PageGutterTopBottom);
        keyedCommands.put("IDS_FilePasswordChangeDlg", R.string.IDS_FilePasswordChangeDlg);
        keyedCommands.put("IDS_FileDistributeEditDlg", R.string.IDS_FileDistributeEditDlg);
        keyedCommands.put("IDS_FileDistributeChangeDlg", R.string.IDS_FileDistributeChangeDlg);
        keyedCommands.put("IDS_PrivateInfoSecurity", R.string.IDS_PrivateInfoSecurity);
        keyedCommands.put("IDS_MarkPrivateInfoDlg", R.string.IDS_MarkPrivateInfoDlg);
        keyedCommands.put("IDS_SearchPrivateInfoDlg", R.string.IDS_SearchPrivateInfoDlg);
        keyedCommands.put("IDS_DeletePrivateInfoMark", R.string.IDS_DeletePrivateInfoMark);
        keyedCommands.put("IDS_Revision", R.string.IDS_Revision);
        keyedCommands.put("IDS_TextArt", R.string.IDS_TextArt);
        keyedCommands.put("IDS_MasterPage", R.string.IDS_MasterPage);
        keyedCommands.put("IDS_Note", R.string.IDS_Note);
        keyedCommands.put("IDS_config_dlg_txt", R.string.IDS_config_dlg_txt);
        keyedCommands.put("IDS_config_dlg_edit_tab_txt", R.string.IDS_config_dlg_edit_tab_txt);
        keyedCommands.put("IDS_config_dlg_undo_txt", R.string.IDS_config_dlg_undo_txt);
        keyedCommands.put("IDS_config_dlg_undo_count_txt", R.string.IDS_config_dlg_undo_count_txt);
        keyedCommands.put("IDS_config_dlg_recently_document_txt", R.string.IDS_config_dlg_recently_document_txt);
        keyedCommands.put("IDS_config_dlg_recently_document_radio_txt", R.string.IDS_config_dlg_recently_document_radio_txt);
        keyedCommands.put("IDS_config_dlg_recently_document_folder_radio_txt", R.string.IDS_config_dlg_recently_document_folder_radio_txt);
        keyedCommands.put("IDS_config_dlg_insert_shape_txt", R.string.IDS_config_dlg_insert_shape_txt);
        keyedCommands.put("IDS_config_dlg_draw_shape_radio_txt", R.string.IDS_config_dlg_draw_shape_radio_txt);
        keyedCommands.put("IDS_config_dlg_auto_text_size_txt", R.string.IDS_config_dlg_auto_text_size_txt);
        keyedCommands.put("IDS_config_dlg_title_auto_set_radio_txt", R.string.IDS_config_dlg_title_auto_set_radio_txt);
        keyedCommands.put("IDS_config_dlg_content_auto_set_radio_txt", R.string.IDS_config_dlg_content_auto_set_radio_txt);
        keyedCommands.put("IDS_config_dlg_paste_txt", R.string.IDS_config_dlg_paste_txt);
        keyedCommands.put("IDS_config_dlg_paste_option_radio_txt", R.string.IDS_config_dlg_paste_option_radio_txt);
        keyedCommands.put("IDS_INVALID_PRINT_RANGE_STRING", R.string.IDS_INVALID_PRINT_RANGE_STRING);
        keyedCommands.put("IDS_Task_Message_Printing_Page", R.string.IDS_Task_Message_Printing_Page);
        keyedCommands.put("IDS_Task_Message_Printing", R.string.IDS_Task_Message_Printing);
        keyedCommands.put("IDS_Task_Message_Copy", R.string.IDS_Task_Message_Copy);
        keyedCommands.put("IDS_Task_Message_Paste", R.string.IDS_Task_Message_Paste);
        keyedCommands.put("IDS_Task_Message_Search", R.string.IDS_Task_Message_Search);
        keyedCommands.put("IDS_Task_Message_Progress", R.string.IDS_Task_Message_Progress);
        keyedCommands.put("IDS_Task_Message_Cancel", R.string.IDS_Task_Message_Cancel);
        keyedCommands.put("IDS_Memory_Alert_Open", R.string.IDS_Memory_Alert_Open);
        keyedCommands.put("IDS_Memory_Alert_Action", R.string.IDS_Memory_Alert_Action);
        keyedCommands.put("IDS_Memory_Alert_Close", R.string.IDS_Memory_Alert_Close);
        // No resource of this key's own name is used. The key resolves to the IDS_Picture string,
        // the same value "IDS_InsertPictureDlg" gets further down, so editing IDS_Picture changes
        // the text behind both keys. There is no "IDS_Picture" key in this table.
        keyedCommands.put("IDS_GalleryWs", R.string.IDS_Picture);
        keyedCommands.put("IDS_GalleryImage", R.string.IDS_GalleryImage);
        keyedCommands.put("IDS_DetachTextBox", R.string.IDS_DetachTextBox);
        keyedCommands.put("IDS_ObjectPropertyWs", R.string.IDS_ObjectPropertyWs);
        keyedCommands.put("IDS_HwpLineWrap", R.string.IDS_HwpLineWrap);
        keyedCommands.put("IDS_NewDocument", R.string.IDS_NewDocument);
        keyedCommands.put("IDS_CharShapeSpacingDecrease", R.string.IDS_CharShapeSpacingDecrease);
        keyedCommands.put("IDS_CharShapeSpacingIncrease", R.string.IDS_CharShapeSpacingIncrease);
        keyedCommands.put("IDS_CharShapeWidthDecrease", R.string.IDS_CharShapeWidthDecrease);
        keyedCommands.put("IDS_CharShapeWidthIncrease", R.string.IDS_CharShapeWidthIncrease);
        keyedCommands.put("IDS_ParaShapeIndentPositive", R.string.IDS_ParaShapeIndentPositive);
        keyedCommands.put("IDS_ParaShapeIndentNegative", R.string.IDS_ParaShapeIndentNegative);
        keyedCommands.put("IDS_PageDirectionDlg", R.string.IDS_PageDirectionDlg);
        keyedCommands.put("IDS_MultiColumn", R.string.IDS_MultiColumn);
        keyedCommands.put("IDS_DecreaseLeftMargin", R.string.IDS_DecreaseLeftMargin);
        keyedCommands.put("IDS_IncreaseLeftMargin", R.string.IDS_IncreaseLeftMargin);
        keyedCommands.put("IDS_ChangeKoreanToChineseDlg", R.string.IDS_ChangeKoreanToChineseDlg);
        keyedCommands.put("IDS_ChangeToKoreanDlg", R.string.IDS_ChangeToKoreanDlg);
        keyedCommands.put("IDS_ChangeCaseDlg", R.string.IDS_ChangeCaseDlg);
        keyedCommands.put("IDS_SecTextDirection", R.string.IDS_SecTextDirection);
        keyedCommands.put("IDS_Clipart", R.string.IDS_Clipart);
        keyedCommands.put("IDS_TableCellPropertyDlg", R.string.IDS_TableCellPropertyDlg);
        keyedCommands.put("IDS_TableStyleOption", R.string.IDS_TableStyleOption);
        keyedCommands.put("IDS_Borders", R.string.IDS_Borders);
        keyedCommands.put("IDS_CellBackground", R.string.IDS_CellBackground);
        keyedCommands.put("IDS_Grayscale", R.string.IDS_Grayscale);
        keyedCommands.put("IDS_HeaderRow", R.string.IDS_HeaderRow);
        keyedCommands.put("IDS_LastLine", R.string.IDS_LastLine);
        keyedCommands.put("IDS_LastColumn", R.string.IDS_LastColumn);
        keyedCommands.put("IDS_Reset", R.string.IDS_Reset);
        keyedCommands.put("IDS_CellBorder", R.string.IDS_CellBorder);
        keyedCommands.put("IDS_CellBorderColorList", R.string.IDS_CellBorderColorList);
        keyedCommands.put("IDS_CellBorderWidthList", R.string.IDS_CellBorderWidthList);
        keyedCommands.put("IDS_FillEmptyCellColor", R.string.IDS_FillEmptyCellColor);
        keyedCommands.put("IDS_SplitTable", R.string.IDS_SplitTable);
        keyedCommands.put("IDS_MergeTable", R.string.IDS_MergeTable);
        keyedCommands.put("IDS_FormulaDlg", R.string.IDS_FormulaDlg);
        keyedCommands.put("IDS_BlockFormula", R.string.IDS_BlockFormula);
        keyedCommands.put("IDS_BlockSum", R.string.IDS_BlockSum);
        keyedCommands.put("IDS_BlockAverage", R.string.IDS_BlockAverage);
        keyedCommands.put("IDS_BlockProduct", R.string.IDS_BlockProduct);
        keyedCommands.put("IDS_QuickFormula", R.string.IDS_QuickFormula);
        // This run holds five of the six sum, average and product directions. "IDS_VertAverage" is
        // registered much later, so the set is complete only when the whole method is read.
        keyedCommands.put("IDS_HorizSum", R.string.IDS_HorizSum);
        keyedCommands.put("IDS_VertSum", R.string.IDS_VertSum);
        keyedCommands.put("IDS_HorizAverage", R.string.IDS_HorizAverage);
        keyedCommands.put("IDS_HorizProduct", R.string.IDS_HorizProduct);
        keyedCommands.put("IDS_VertProduct", R.string.IDS_VertProduct);
        keyedCommands.put("IDS_ThousandsSeparator", R.string.IDS_ThousandsSeparator);
        keyedCommands.put("IDS_InsertThousandsSeparator", R.string.IDS_InsertThousandsSeparator);
        keyedCommands.put("IDS_Placement", R.string.IDS_Placement);
        keyedCommands.put("IDS_Square", R.string.IDS_Square);
        keyedCommands.put("IDS_TopAndBottom", R.string.IDS_TopAndBottom);
        keyedCommands.put("IDS_InFrontOfText", R.string.IDS_InFrontOfText);
        keyedCommands.put("IDS_TableStyleListGroupBasic", R.string.IDS_TableStyleListGroupBasic);
        // These Hwp-prefixed row and column keys differ from the unprefixed ones registered later
        // ("IDS_InsertRowNext", "IDS_InsertColPrev" and others). Each key points at its own
        // resource, so a caller must use the exact key it wants. One form does not stand in for
        // the other.
        keyedCommands.put("IDS_HwpInsertRowCol", R.string.IDS_HwpInsertRowCol);
        keyedCommands.put("IDS_HwpInsertRowPrev", R.string.IDS_HwpInsertRowPrev);
        keyedCommands.put("IDS_HwpInsertRowNext", R.string.IDS_HwpInsertRowNext);
        keyedCommands.put("IDS_HwpInsertColPrev", R.string.IDS_HwpInsertColPrev);
        keyedCommands.put("IDS_HwpInsertColNext", R.string.IDS_HwpInsertColNext);
        keyedCommands.put("IDS_HwpRemoveRowCol", R.string.IDS_HwpRemoveRowCol);
        keyedCommands.put("IDS_HwpRemoveCol", R.string.IDS_HwpRemoveCol);
        keyedCommands.put("IDS_HwpRemoveRow", R.string.IDS_HwpRemoveRow);
        keyedCommands.put("IDS_TableDeleteCell", R.string.IDS_TableDeleteCell);
        keyedCommands.put("IDS_ChangeSavePicture", R.string.IDS_ChangeSavePicture);
        keyedCommands.put("IDS_SavePictureDlg", R.string.IDS_SavePictureDlg);
        keyedCommands.put("IDS_PictureNoEffect", R.string.IDS_PictureNoEffect);
        keyedCommands.put("IDS_PictureWatermark", R.string.IDS_PictureWatermark);
        // "IDS_HwpOriginPicture" and the later "IDS_OriginPicture" are two keys with two
        // resources, not aliases of one.
        keyedCommands.put("IDS_HwpOriginPicture", R.string.IDS_HwpOriginPicture);
        keyedCommands.put("IDS_Toolbox_InsertPictureDlg", R.string.IDS_Toolbox_InsertPictureDlg);
        keyedCommands.put("IDS_DrawObject", R.string.IDS_DrawObject);
        keyedCommands.put("IDS_ConnectLine", R.string.IDS_ConnectLine);
        keyedCommands.put("IDS_BasicShape", R.string.IDS_BasicShape);
        keyedCommands.put("IDS_ShapeFormat", R.string.IDS_ShapeFormat);
        keyedCommands.put("IDS_PasteShapeFormat", R.string.IDS_PasteShapeFormat);
        keyedCommands.put("IDS_ShapeShading", R.string.IDS_ShapeShading);
        // The same suffix also appears as "IDC_IncreaseShadingList" and "IDC_ReduceShadingList".
        // Those keys return view ids from R.id, while these return string ids.
        keyedCommands.put("IDS_IncreaseShadingList", R.string.IDS_IncreaseShadingList);
        keyedCommands.put("IDS_ReduceShadingList", R.string.IDS_ReduceShadingList);
        keyedCommands.put("IDS_Shadow", R.string.IDS_Shadow);
        keyedCommands.put("IDS_NoShadow", R.string.IDS_NoShadow);
        keyedCommands.put("IDS_ShadowColor", R.string.IDS_ShadowColor);
        keyedCommands.put("IDS_Size", R.string.IDS_Size);
        keyedCommands.put("IDS_ShapeAlignHeight", R.string.IDS_ShapeAlignHeight);
        keyedCommands.put("IDS_ShapeAlignSize", R.string.IDS_ShapeAlignSize);
        keyedCommands.put("IDS_ShapeRotate", R.string.IDS_ShapeRotate);
        keyedCommands.put("IDS_EndMultiSelect", R.string.IDS_EndMultiSelect);
        keyedCommands.put("IDS_NoShapeShading", R.string.IDS_NoShapeShading);
        keyedCommands.put("IDS_Toolbox_InsertChart", R.string.IDS_Toolbox_InsertChart);
        keyedCommands.put("IDS_ChartColumn", R.string.IDS_ChartColumn);
        keyedCommands.put("IDS_Basic", R.string.IDS_Basic);
        keyedCommands.put("IDS_Expanded", R.string.IDS_Expanded);
        keyedCommands.put("IDS_Combination", R.string.IDS_Combination);
        keyedCommands.put("IDS_BasicLine", R.string.IDS_BasicLine);
        keyedCommands.put("IDS_ExpandedLine", R.string.IDS_ExpandedLine);
        keyedCommands.put("IDS_BasicArea", R.string.IDS_BasicArea);
        keyedCommands.put("IDS_ExpandedArea", R.string.IDS_ExpandedArea);
        keyedCommands.put("IDS_Pie", R.string.IDS_Pie);
        keyedCommands.put("IDS_Doughnut", R.string.IDS_Doughnut);
        keyedCommands.put("IDS_Bubble", R.string.IDS_Bubble);
        keyedCommands.put("IDS_Stock", R.string.IDS_Stock);
        keyedCommands.put("IDS_Radar", R.string.IDS_Radar);
        keyedCommands.put("IDS_Surface", R.string.IDS_Surface);
        // Chart keys carry a two-digit, zero-padded index. Index 3 is "IDS_Hwp_HorzBarChart03" and
        // index 10 would be "IDS_Hwp_HorzBarChart10". A key built without the padding, such as
        // "IDS_Hwp_HorzBarChart3", is not registered. This horizontal bar set runs from 01 to 08,
        // with no 00.
        keyedCommands.put("IDS_Hwp_HorzBarChart01", R.string.IDS_Hwp_HorzBarChart01);
        keyedCommands.put("IDS_Hwp_HorzBarChart02", R.string.IDS_Hwp_HorzBarChart02);
        keyedCommands.put("IDS_Hwp_HorzBarChart03", R.string.IDS_Hwp_HorzBarChart03);
        keyedCommands.put("IDS_Hwp_HorzBarChart04", R.string.IDS_Hwp_HorzBarChart04);
        keyedCommands.put("IDS_Hwp_HorzBarChart05", R.string.IDS_Hwp_HorzBarChart05);
        keyedCommands.put("IDS_Hwp_HorzBarChart06", R.string.IDS_Hwp_HorzBarChart06);
        keyedCommands.put("IDS_Hwp_HorzBarChart07", R.string.IDS_Hwp_HorzBarChart07);
        keyedCommands.put("IDS_Hwp_HorzBarChart08", R.string.IDS_Hwp_HorzBarChart08);
        // The vertical bar set runs from 01 to 13, the largest bar set here. Building
        // "IDS_Hwp_VertBarChart14" finds nothing.
        keyedCommands.put("IDS_Hwp_VertBarChart01", R.string.IDS_Hwp_VertBarChart01);
        keyedCommands.put("IDS_Hwp_VertBarChart02", R.string.IDS_Hwp_VertBarChart02);
        keyedCommands.put("IDS_Hwp_VertBarChart03", R.string.IDS_Hwp_VertBarChart03);
        keyedCommands.put("IDS_Hwp_VertBarChart04", R.string.IDS_Hwp_VertBarChart04);
        keyedCommands.put("IDS_Hwp_VertBarChart05", R.string.IDS_Hwp_VertBarChart05);
        keyedCommands.put("IDS_Hwp_VertBarChart06", R.string.IDS_Hwp_VertBarChart06);
        keyedCommands.put("IDS_Hwp_VertBarChart07", R.string.IDS_Hwp_VertBarChart07);
        keyedCommands.put("IDS_Hwp_VertBarChart08", R.string.IDS_Hwp_VertBarChart08);
        keyedCommands.put("IDS_Hwp_VertBarChart09", R.string.IDS_Hwp_VertBarChart09);
        keyedCommands.put("IDS_Hwp_VertBarChart10", R.string.IDS_Hwp_VertBarChart10);
        keyedCommands.put("IDS_Hwp_VertBarChart11", R.string.IDS_Hwp_VertBarChart11);
        keyedCommands.put("IDS_Hwp_VertBarChart12", R.string.IDS_Hwp_VertBarChart12);
        keyedCommands.put("IDS_Hwp_VertBarChart13", R.string.IDS_Hwp_VertBarChart13);
        // The line chart set runs from 01 to 16, using the same two-digit padding.
        keyedCommands.put("IDS_Hwp_LineChart01", R.string.IDS_Hwp_LineChart01);
        keyedCommands.put("IDS_Hwp_LineChart02", R.string.IDS_Hwp_LineChart02);
        keyedCommands.put("IDS_Hwp_LineChart03", R.string.IDS_Hwp_LineChart03);
        keyedCommands.put("IDS_Hwp_LineChart04", R.string.IDS_Hwp_LineChart04);
        keyedCommands.put("IDS_Hwp_LineChart05", R.string.IDS_Hwp_LineChart05);
        keyedCommands.put("IDS_Hwp_LineChart06", R.string.IDS_Hwp_LineChart06);
        keyedCommands.put("IDS_Hwp_LineChart07", R.string.IDS_Hwp_LineChart07);
        keyedCommands.put("IDS_Hwp_LineChart08", R.string.IDS_Hwp_LineChart08);
        keyedCommands.put("IDS_Hwp_LineChart09", R.string.IDS_Hwp_LineChart09);
        keyedCommands.put("IDS_Hwp_LineChart10", R.string.IDS_Hwp_LineChart10);
        keyedCommands.put("IDS_Hwp_LineChart11", R.string.IDS_Hwp_LineChart11);
        keyedCommands.put("IDS_Hwp_LineChart12", R.string.IDS_Hwp_LineChart12);
        keyedCommands.put("IDS_Hwp_LineChart13", R.string.IDS_Hwp_LineChart13);
        keyedCommands.put("IDS_Hwp_LineChart14", R.string.IDS_Hwp_LineChart14);
        keyedCommands.put("IDS_Hwp_LineChart15", R.string.IDS_Hwp_LineChart15);
        keyedCommands.put("IDS_Hwp_LineChart16", R.string.IDS_Hwp_LineChart16);
        // The pie chart set runs from 01 to 15.
        keyedCommands.put("IDS_Hwp_PieChart01", R.string.IDS_Hwp_PieChart01);
        keyedCommands.put("IDS_Hwp_PieChart02", R.string.IDS_Hwp_PieChart02);
        keyedCommands.put("IDS_Hwp_PieChart03", R.string.IDS_Hwp_PieChart03);
        keyedCommands.put("IDS_Hwp_PieChart04", R.string.IDS_Hwp_PieChart04);
        keyedCommands.put("IDS_Hwp_PieChart05", R.string.IDS_Hwp_PieChart05);
        keyedCommands.put("IDS_Hwp_PieChart06", R.string.IDS_Hwp_PieChart06);
        keyedCommands.put("IDS_Hwp_PieChart07", R.string.IDS_Hwp_PieChart07);
        keyedCommands.put("IDS_Hwp_PieChart08", R.string.IDS_Hwp_PieChart08);
        keyedCommands.put("IDS_Hwp_PieChart09", R.string.IDS_Hwp_PieChart09);
        keyedCommands.put("IDS_Hwp_PieChart10", R.string.IDS_Hwp_PieChart10);
        keyedCommands.put("IDS_Hwp_PieChart11", R.string.IDS_Hwp_PieChart11);
        keyedCommands.put("IDS_Hwp_PieChart12", R.string.IDS_Hwp_PieChart12);
        keyedCommands.put("IDS_Hwp_PieChart13", R.string.IDS_Hwp_PieChart13);
        keyedCommands.put("IDS_Hwp_PieChart14", R.string.IDS_Hwp_PieChart14);
        keyedCommands.put("IDS_Hwp_PieChart15", R.string.IDS_Hwp_PieChart15);
        // The scatter chart set runs from 01 to 07.
        keyedCommands.put("IDS_Hwp_ScatterChart01", R.string.IDS_Hwp_ScatterChart01);
        keyedCommands.put("IDS_Hwp_ScatterChart02", R.string.IDS_Hwp_ScatterChart02);
        keyedCommands.put("IDS_Hwp_ScatterChart03", R.string.IDS_Hwp_ScatterChart03);
        keyedCommands.put("IDS_Hwp_ScatterChart04", R.string.IDS_Hwp_ScatterChart04);
        keyedCommands.put("IDS_Hwp_ScatterChart05", R.string.IDS_Hwp_ScatterChart05);
        keyedCommands.put("IDS_Hwp_ScatterChart06", R.string.IDS_Hwp_ScatterChart06);
        keyedCommands.put("IDS_Hwp_ScatterChart07", R.string.IDS_Hwp_ScatterChart07);
        // The "Etc" chart set runs from 01 to 07. It is matched by its exact key like the others.
        keyedCommands.put("IDS_Hwp_EtcChart01", R.string.IDS_Hwp_EtcChart01);
        keyedCommands.put("IDS_Hwp_EtcChart02", R.string.IDS_Hwp_EtcChart02);
        keyedCommands.put("IDS_Hwp_EtcChart03", R.string.IDS_Hwp_EtcChart03);
        keyedCommands.put("IDS_Hwp_EtcChart04", R.string.IDS_Hwp_EtcChart04);
        keyedCommands.put("IDS_Hwp_EtcChart05", R.string.IDS_Hwp_EtcChart05);
        keyedCommands.put("IDS_Hwp_EtcChart06", R.string.IDS_Hwp_EtcChart06);
        keyedCommands.put("IDS_Hwp_EtcChart07", R.string.IDS_Hwp_EtcChart07);
        // "IDS_HeaderFooterPageNo", "IDS_InsertHeaderFooter" and "IDS_CloseHeaderFooter" belong to
        // the same feature but are registered elsewhere in the method.
        keyedCommands.put("IDS_HeaderFooterPrev", R.string.IDS_HeaderFooterPrev);
        keyedCommands.put("IDS_HeaderFooterNext", R.string.IDS_HeaderFooterNext);
        keyedCommands.put("IDS_HeaderFooterDelete", R.string.IDS_HeaderFooterDelete);
        keyedCommands.put("IDS_Toolbox_Idiom", R.string.IDS_Toolbox_Idiom);
        keyedCommands.put("IDS_Close", R.string.IDS_Close);
        keyedCommands.put("IDS_PreviewPrev", R.string.IDS_PreviewPrev);
        keyedCommands.put("IDS_PrevNote", R.string.IDS_PrevNote);
        keyedCommands.put("IDS_NextNote", R.string.IDS_NextNote);
        keyedCommands.put("IDS_DeleteNote", R.string.IDS_DeleteNote);
        keyedCommands.put("IDS_ParaDiv", R.string.IDS_ParaDiv);
        // These four keys are looked up like any other string key. The table holds only their
        // string resource ids, so their text is read from the resources when resolved. The tablet
        // and phone help keys are separate, and the caller chooses between them.
        keyedCommands.put("IDS_HOME_URL", R.string.IDS_HOME_URL);
        keyedCommands.put("IDS_HELP_URL", R.string.IDS_HELP_URL);
        keyedCommands.put("IDS_HELP_TABLET_URL", R.string.IDS_HELP_TABLET_URL);
        keyedCommands.put("IDS_HELP_PHONE_URL", R.string.IDS_HELP_PHONE_URL);
        keyedCommands.put("IDS_Equation", R.string.IDS_Equation);
        keyedCommands.put("IDS_Eq_Command", R.string.IDS_Eq_Command);
        keyedCommands.put("IDS_HwpHatchColor", R.string.IDS_HwpHatchColor);
        keyedCommands.put("IDS_HwpHatchStyle", R.string.IDS_HwpHatchStyle);
        keyedCommands.put("IDS_HwpGradientStartColor", R.string.IDS_HwpGradientStartColor);
        keyedCommands.put("IDS_HwpGradientEndColor", R.string.IDS_HwpGradientEndColor);
        // Gradient keys are not padded, unlike the chart keys above. Index 3 is "IDS_Gradient3",
        // not "IDS_Gradient03". The set runs from 1 to 22, with no 0.
        keyedCommands.put("IDS_Gradient1", R.string.IDS_Gradient1);
        keyedCommands.put("IDS_Gradient2", R.string.IDS_Gradient2);
        keyedCommands.put("IDS_Gradient3", R.string.IDS_Gradient3);
        keyedCommands.put("IDS_Gradient4", R.string.IDS_Gradient4);
        keyedCommands.put("IDS_Gradient5", R.string.IDS_Gradient5);
        keyedCommands.put("IDS_Gradient6", R.string.IDS_Gradient6);
        keyedCommands.put("IDS_Gradient7", R.string.IDS_Gradient7);
        keyedCommands.put("IDS_Gradient8", R.string.IDS_Gradient8);
        keyedCommands.put("IDS_Gradient9", R.string.IDS_Gradient9);
        keyedCommands.put("IDS_Gradient10", R.string.IDS_Gradient10);
        keyedCommands.put("IDS_Gradient11", R.string.IDS_Gradient11);
        keyedCommands.put("IDS_Gradient12", R.string.IDS_Gradient12);
        keyedCommands.put("IDS_Gradient13", R.string.IDS_Gradient13);
        keyedCommands.put("IDS_Gradient14", R.string.IDS_Gradient14);
        keyedCommands.put("IDS_Gradient15", R.string.IDS_Gradient15);
        keyedCommands.put("IDS_Gradient16", R.string.IDS_Gradient16);
        keyedCommands.put("IDS_Gradient17", R.string.IDS_Gradient17);
        keyedCommands.put("IDS_Gradient18", R.string.IDS_Gradient18);
        keyedCommands.put("IDS_Gradient19", R.string.IDS_Gradient19);
        keyedCommands.put("IDS_Gradient20", R.string.IDS_Gradient20);
        keyedCommands.put("IDS_Gradient21", R.string.IDS_Gradient21);
        keyedCommands.put("IDS_Gradient22", R.string.IDS_Gradient22);
        keyedCommands.put("IDS_HwpMessageBoxTitle", R.string.IDS_HwpMessageBoxTitle);
        keyedCommands.put("IDS_MESSAGE_CLIPBOARD_TOO_LARGE", R.string.IDS_MESSAGE_CLIPBOARD_TOO_LARGE);
        // "IDC_EqLeft" and "IDC_EqRight" further down share these suffixes but hold view ids.
        // These IDS_ keys hold the string ids.
        keyedCommands.put("IDS_EqLeft", R.string.IDS_EqLeft);
        keyedCommands.put("IDS_EqRight", R.string.IDS_EqRight);
        keyedCommands.put("IDS_EqDel", R.string.IDS_EqDel);
        keyedCommands.put("IDS_EqEnter", R.string.IDS_EqEnter);
        keyedCommands.put("IDS_EqAlign", R.string.IDS_EqAlign);
        keyedCommands.put("IDS_AreaByText", R.string.IDS_AreaByText);
        keyedCommands.put("IDS_AreaByRows", R.string.IDS_AreaByRows);
        keyedCommands.put("IDS_EqSuperscript", R.string.IDS_EqSuperscript);
        keyedCommands.put("IDS_EqSubscript", R.string.IDS_EqSubscript);
        keyedCommands.put("IDS_Symbol", R.string.IDS_Symbol);
        keyedCommands.put("IDS_DecorationSymbols", R.string.IDS_DecorationSymbols);
        keyedCommands.put("IDS_GreekUppercase", R.string.IDS_GreekUppercase);
        keyedCommands.put("IDS_GreekLowercase", R.string.IDS_GreekLowercase);
        keyedCommands.put("IDS_GreekSymbols", R.string.IDS_GreekSymbols);
        keyedCommands.put("IDS_SetSymbols", R.string.IDS_SetSymbols);
        keyedCommands.put("IDS_OperationalSymbols", R.string.IDS_OperationalSymbols);
        keyedCommands.put("IDS_Arrows", R.string.IDS_Arrows);
        keyedCommands.put("IDS_OtherSymbols", R.string.IDS_OtherSymbols);
        keyedCommands.put("IDS_Operation", R.string.IDS_Operation);
        keyedCommands.put("IDS_Fractions", R.string.IDS_Fractions);
        keyedCommands.put("IDS_Radicals", R.string.IDS_Radicals);
        keyedCommands.put("IDS_Sum", R.string.IDS_Sum);
        keyedCommands.put("IDS_Integrals", R.string.IDS_Integrals);
        keyedCommands.put("IDS_Limits", R.string.IDS_Limits);
        keyedCommands.put("IDS_Logical", R.string.IDS_Logical);
        keyedCommands.put("IDS_CrossReference", R.string.IDS_CrossReference);
        keyedCommands.put("IDS_Parenthesis", R.string.IDS_Parenthesis);
        keyedCommands.put("IDS_Matrix", R.string.IDS_Matrix);
        keyedCommands.put("IDS_Case", R.string.IDS_Case);
        keyedCommands.put("IDS_MatrixAddDel", R.string.IDS_MatrixAddDel);
        keyedCommands.put("IDS_GeneralEquation", R.string.IDS_GeneralEquation);
        keyedCommands.put("IDS_Equation_Modified_Message", R.string.IDS_Equation_Modified_Message);
        // The keys in this run use the same "Genaral" spelling as their resources. A lookup built
        // with any other spelling finds nothing. The index runs from 1 to 9 without padding.
        keyedCommands.put("IDS_EquationGenaral1", R.string.IDS_EquationGenaral1);
        keyedCommands.put("IDS_EquationGenaral2", R.string.IDS_EquationGenaral2);
        keyedCommands.put("IDS_EquationGenaral3", R.string.IDS_EquationGenaral3);
        keyedCommands.put("IDS_EquationGenaral4", R.string.IDS_EquationGenaral4);
        keyedCommands.put("IDS_EquationGenaral5", R.string.IDS_EquationGenaral5);
        keyedCommands.put("IDS_EquationGenaral6", R.string.IDS_EquationGenaral6);
        keyedCommands.put("IDS_EquationGenaral7", R.string.IDS_EquationGenaral7);
        keyedCommands.put("IDS_EquationGenaral8", R.string.IDS_EquationGenaral8);
        keyedCommands.put("IDS_EquationGenaral9", R.string.IDS_EquationGenaral9);
        keyedCommands.put("IDS_TextToSpeechPlayAndPause", R.string.IDS_TextToSpeechPlayAndPause);
        keyedCommands.put("IDS_TextToSpeechPrev", R.string.IDS_TextToSpeechPrev);
        keyedCommands.put("IDS_TextToSpeechNext", R.string.IDS_TextToSpeechNext);
        keyedCommands.put("IDS_TextToSpeechClose", R.string.IDS_TextToSpeechClose);
        keyedCommands.put("IDS_Para_Prev_Spacing", R.string.IDS_Para_Prev_Spacing);
        keyedCommands.put("IDS_Para_Next_Spacing", R.string.IDS_Para_Next_Spacing);
        keyedCommands.put("IDS_Para_Bullet_Numbering", R.string.IDS_Para_Bullet_Numbering);
        keyedCommands.put("IDS_Change_Chart_Type", R.string.IDS_Change_Chart_Type);
        keyedCommands.put("IDS_Para_Line_Spacing", R.string.IDS_Para_Line_Spacing);
        keyedCommands.put("IDS_ShadeColor", R.string.IDS_ShadeColor);
        keyedCommands.put("IDS_Layout", R.string.IDS_Layout);
        keyedCommands.put("IDS_Break", R.string.IDS_Break);
        keyedCommands.put("IDS_ParaIndentation", R.string.IDS_ParaIndentation);
        keyedCommands.put("IDS_PaperSetup_Width", R.string.IDS_PaperSetup_Width);
        keyedCommands.put("IDS_PaperSetup_Length", R.string.IDS_PaperSetup_Length);
        keyedCommands.put("IDS_BeforePara", R.string.IDS_BeforePara);
        keyedCommands.put("IDS_AfterPara", R.string.IDS_AfterPara);
        // The track-changes keys from here through "IDS_ParaLevel" are registered with no space
        // after the comma. That spacing has no effect on the stored values.
        keyedCommands.put("IDS_TrackChanges",R.string.IDS_TrackChanges);
        keyedCommands.put("IDS_DisplayForReview",R.string.IDS_DisplayForReview);
        keyedCommands.put("IDS_FinalMarkup",R.string.IDS_FinalMarkup);
        keyedCommands.put("IDS_Final",R.string.IDS_Final);
        keyedCommands.put("IDS_OriginalMarkup",R.string.IDS_OriginalMarkup);
        keyedCommands.put("IDS_Original",R.string.IDS_Original);
        keyedCommands.put("IDS_ShowMarkup",R.string.IDS_ShowMarkup);
        keyedCommands.put("IDS_ShowInk",R.string.IDS_ShowInk);
        keyedCommands.put("IDS_InsertAndDelete",R.string.IDS_InsertAndDelete);
        keyedCommands.put("IDS_MarkupAreaHighlight",R.string.IDS_MarkupAreaHighlight);
        keyedCommands.put("IDS_Balloons",R.string.IDS_Balloons);
        keyedCommands.put("IDS_ShowRevisionsInBalloons",R.string.IDS_ShowRevisionsInBalloons);
        keyedCommands.put("IDS_ShowAllRevisionsInInline",R.string.IDS_ShowAllRevisionsInInline);
        keyedCommands.put("IDS_ShowOnlyMemoAndFormat",R.string.IDS_ShowOnlyMemoAndFormat);
        keyedCommands.put("IDS_Reviewers", R.string.IDS_Reviewers);
        keyedCommands.put("IDS_AllReviewers",R.string.IDS_AllReviewers);
        keyedCommands.put("IDS_HighlightUpdate",R.string.IDS_HighlightUpdate);
        keyedCommands.put("IDS_OtherAuthors",R.string.IDS_OtherAuthors);
        // "IDS_RejectAllChangesInDoc", the counterpart of "IDS_AcceptAllChangesInDoc", is
        // registered much later in the method rather than in this run.
        keyedCommands.put("IDS_Accept",R.string.IDS_Accept);
        keyedCommands.put("IDS_AcceptAndMove",R.string.IDS_AcceptAndMove);
        keyedCommands.put("IDS_AcceptChange",R.string.IDS_AcceptChange);
        keyedCommands.put("IDS_AcceptAllChangesShown",R.string.IDS_AcceptAllChangesShown);
        keyedCommands.put("IDS_AcceptAllChangesInDoc",R.string.IDS_AcceptAllChangesInDoc);
        keyedCommands.put("IDS_Reject",R.string.IDS_Reject);
        keyedCommands.put("IDS_RejectAndMove",R.string.IDS_RejectAndMove);
        keyedCommands.put("IDS_RejectChange",R.string.IDS_RejectChange);
        keyedCommands.put("IDS_RejectAllChangesShown",R.string.IDS_RejectAllChangesShown);
        keyedCommands.put("IDS_PreviousChange",R.string.IDS_PreviousChange);
        keyedCommands.put("IDS_NextChange",R.string.IDS_NextChange);
        keyedCommands.put("IDS_ParaStartNumber",R.string.IDS_ParaStartNumber);
        keyedCommands.put("IDS_ShadowOffsetX",R.string.IDS_ShadowOffsetX);
        keyedCommands.put("IDS_ShadowOffsetY",R.string.IDS_ShadowOffsetY);
        keyedCommands.put("IDS_ParaLevel",R.string.IDS_ParaLevel);

        // From here the values are view ids from R.id, not string ids. Both are ints, so code
        // reading the table must know from the key which kind it gets back. Only IDC_ keys fall in
        // this view-id block.
        keyedCommands.put("IDC_DrawObject", R.id.IDC_DrawObject);
        keyedCommands.put("IDC_ConnectLine", R.id.IDC_ConnectLine);
        keyedCommands.put("IDC_Revision", R.id.IDC_Revision);
        keyedCommands.put("IDC_hwp_Status", R.id.IDC_hwp_Status);
        keyedCommands.put("IDC_hwp_NumStatus", R.id.IDC_hwp_NumStatus);
        keyedCommands.put("IDC_hwp_Desc", R.id.IDC_hwp_Desc);
        keyedCommands.put("IDC_hwp_ZoomCombo", R.id.IDC_hwp_ZoomCombo);
        keyedCommands.put("IDC_InsertWS_Tab", R.id.IDC_InsertWS_Tab);
        keyedCommands.put("IDC_ShapeWS_Tab", R.id.IDC_ShapeWS_Tab);

        keyedCommands.put("IDC_WS_Gallery", R.id.IDC_WS_Gallery);
        keyedCommands.put("IDC_LIST_LineType", R.id.IDC_LIST_LineType);
        keyedCommands.put("IDC_BUTTON_LineWeight", R.id.IDC_BUTTON_LineWeight);
        keyedCommands.put("IDC_LIST_LineWeight", R.id.IDC_LIST_LineWeight);
        keyedCommands.put("IDC_COLORBUTTON_LineColor", R.id.IDC_COLORBUTTON_LineColor);
        keyedCommands.put("IDC_COLORPICKER_LineColor", R.id.IDC_COLORPICKER_LineColor);
        keyedCommands.put("IDC_COLORBUTTON_FaceColor", R.id.IDC_COLORBUTTON_FaceColor);
        keyedCommands.put("IDC_COLORPICKER_FaceColor", R.id.IDC_COLORPICKER_FaceColor);
        keyedCommands.put("IDC_Bright", R.id.IDC_Bright);
        keyedCommands.put("IDC_Dark", R.id.IDC_Dark);
        keyedCommands.put("IDC_HightContrast", R.id.IDC_HightContrast);
        keyedCommands.put("IDC_LowContrast", R.id.IDC_LowContrast);
        keyedCommands.put("IDC_IncreaseShadingList", R.id.IDC_IncreaseShadingList);
        keyedCommands.put("IDC_ReduceShadingList", R.id.IDC_ReduceShadingList);
        keyedCommands.put("IDC_TableBorderList", R.id.IDC_TableBorderList);
        // Header and footer each have a Both, Odd and Even entry. The six keys are distinct and
        // must be looked up by their exact names.
        keyedCommands.put("IDC_HeaderTypeBoth", R.id.IDC_HeaderTypeBoth);
        keyedCommands.put("IDC_HeaderTypeOdd", R.id.IDC_HeaderTypeOdd);
        keyedCommands.put("IDC_HeaderTypeEven", R.id.IDC_HeaderTypeEven);
        keyedCommands.put("IDC_FooterTypeBoth", R.id.IDC_FooterTypeBoth);
        keyedCommands.put("IDC_FooterTypeOdd", R.id.IDC_FooterTypeOdd);
        keyedCommands.put("IDC_FooterTypeEven", R.id.IDC_FooterTypeEven);
        keyedCommands.put("IDC_WS_HatchColor", R.id.IDC_WS_HatchColor);
        keyedCommands.put("IDC_WS_HatchColorList", R.id.IDC_WS_HatchColorList);
        keyedCommands.put("IDC_WS_HatchStyleList", R.id.IDC_WS_HatchStyleList);
        keyedCommands.put("IDC_WS_PenWidthSpin", R.id.IDC_WS_PenWidthSpin);
        keyedCommands.put("IDC_WS_SolidPenAlpha", R.id.IDC_WS_SolidPenAlpha);
        keyedCommands.put("IDC_WS_TextboxHorz", R.id.IDC_WS_TextboxHorz);
        keyedCommands.put("IDC_WS_TextboxVertKor", R.id.IDC_WS_TextboxVertKor);
        keyedCommands.put("IDC_WS_TextboxVertAll", R.id.IDC_WS_TextboxVertAll);

        // These IDC_ symbol and equation keys share suffixes with the IDS_ keys above, such as
        // "IDS_DecorationSymbols" and "IDS_Matrix". The IDC_ form returns a view id and the IDS_
        // form returns a string id, and swapping them yields an id of the wrong kind.
        keyedCommands.put("IDC_DecorationSymbols", R.id.IDC_DecorationSymbols);
        keyedCommands.put("IDC_GreekUppercase", R.id.IDC_GreekUppercase);
        keyedCommands.put("IDC_GreekLowercase", R.id.IDC_GreekLowercase);
        keyedCommands.put("IDC_GreekSymbols", R.id.IDC_GreekSymbols);
        keyedCommands.put("IDC_SetSymbols", R.id.IDC_SetSymbols);
        keyedCommands.put("IDC_OperationalSymbols", R.id.IDC_OperationalSymbols);
        keyedCommands.put("IDC_Arrows", R.id.IDC_Arrows);
        keyedCommands.put("IDC_OtherSymbols", R.id.IDC_OtherSymbols);
        keyedCommands.put("IDC_Fractions", R.id.IDC_Fractions);
        keyedCommands.put("IDC_Radicals", R.id.IDC_Radicals);
        keyedCommands.put("IDC_Sum", R.id.IDC_Sum);
        keyedCommands.put("IDC_Integrals", R.id.IDC_Integrals);
        keyedCommands.put("IDC_Limits", R.id.IDC_Limits);
        keyedCommands.put("IDC_CrossReference", R.id.IDC_CrossReference);
        keyedCommands.put("IDC_Parenthesis", R.id.IDC_Parenthesis);
        keyedCommands.put("IDC_Case", R.id.IDC_Case);
        keyedCommands.put("IDC_Matrix", R.id.IDC_Matrix);
        keyedCommands.put("IDC_MatrixAddDel", R.id.IDC_MatrixAddDel);
        keyedCommands.put("IDC_GeneralEquation", R.id.IDC_GeneralEquation);
        keyedCommands.put("IDC_AreaByText", R.id.IDC_AreaByText);
        keyedCommands.put("IDC_AreaByRows", R.id.IDC_AreaByRows);
        keyedCommands.put("IDC_ParaLineSpacingType", R.id.IDC_ParaLineSpacingType);
        keyedCommands.put("IDC_ParaLineSpacing", R.id.IDC_ParaLineSpacing);
        keyedCommands.put("IDC_ParaIndentationType", R.id.IDC_ParaIndentationType);
        keyedCommands.put("IDC_ParaIndentationTypeNormal", R.id.IDC_ParaIndentationTypeNormal);
        keyedCommands.put("IDC_ParaIndentationTypePositive", R.id.IDC_ParaIndentationTypePositive);
        keyedCommands.put("IDC_ParaIndentationTypeNegative", R.id.IDC_ParaIndentationTypeNegative);

        // The page number positions cover top and bottom rows with left, center, right, inside and
        // outside, ten in all. None, Format and SideChar are registered as three further keys
        // beside them.
        keyedCommands.put("IDC_PageNumPosTopLeft", R.id.IDC_PageNumPosTopLeft);
        keyedCommands.put("IDC_PageNumPosTopCenter", R.id.IDC_PageNumPosTopCenter);
        keyedCommands.put("IDC_PageNumPosTopRight", R.id.IDC_PageNumPosTopRight);
        keyedCommands.put("IDC_PageNumPosInsideTop", R.id.IDC_PageNumPosInsideTop);
        keyedCommands.put("IDC_PageNumPosOutsideTop", R.id.IDC_PageNumPosOutsideTop);
        keyedCommands.put("IDC_PageNumPosBottomLeft", R.id.IDC_PageNumPosBottomLeft);
        keyedCommands.put("IDC_PageNumPosBottomCenter", R.id.IDC_PageNumPosBottomCenter);
        keyedCommands.put("IDC_PageNumPosBottomRight", R.id.IDC_PageNumPosBottomRight);
        keyedCommands.put("IDC_PageNumPosInsideBottom", R.id.IDC_PageNumPosInsideBottom);
        keyedCommands.put("IDC_PageNumPosOutsideBottom", R.id.IDC_PageNumPosOutsideBottom);
        keyedCommands.put("IDC_PageNumPosNone", R.id.IDC_PageNumPosNone);
        keyedCommands.put("IDC_PageNumPosFormat", R.id.IDC_PageNumPosFormat);
        keyedCommands.put("IDC_PageNumPosSideChar", R.id.IDC_PageNumPosSideChar);

        keyedCommands.put("IDC_COMBO_TargetCombo", R.id.IDC_COMBO_TargetCombo);
        keyedCommands.put("IDC_LangFaceNameFontListCombo", R.id.IDC_LangFaceNameFontListCombo);
        keyedCommands.put("IDC_LangListCombo", R.id.IDC_LangListCombo);
        // Landscape and portrait get separate font combo ids, so a caller picks the key to match
        // the current orientation.
        keyedCommands.put("IDC_FontCombo_Landscape", R.id.IDC_FontCombo_Landscape);
        keyedCommands.put("IDC_FontCombo_Portrait", R.id.IDC_FontCombo_Portrait);
        keyedCommands.put("IDC_Equation_Close", R.id.IDC_Equation_Close);
        keyedCommands.put("IDC_EqLeft", R.id.IDC_EqLeft);
        keyedCommands.put("IDC_EqRight", R.id.IDC_EqRight);
        // "IDS_InsertEquationToText" further down is the string counterpart of this view-id key.
        keyedCommands.put("IDC_InsertEquationToText", R.id.IDC_InsertEquationToText);
        keyedCommands.put("IDC_COMBO_Insertion", R.id.IDC_COMBO_Insertion);
        keyedCommands.put("IDC_COMBO_InsertionColor", R.id.IDC_COMBO_InsertionColor);
        keyedCommands.put("IDC_COMBO_Delete", R.id.IDC_COMBO_Delete);
        keyedCommands.put("IDC_COMBO_DeleteColor", R.id.IDC_COMBO_DeleteColor);
        keyedCommands.put("IDC_COMBO_ChangedLine", R.id.IDC_COMBO_ChangedLine);
        keyedCommands.put("IDC_COMBO_ChangedLineColor", R.id.IDC_COMBO_ChangedLineColor);
        keyedCommands.put("IDC_SPIN_PreferredWidth", R.id.IDC_SPIN_PreferredWidth);
        keyedCommands.put("IDC_CHECK_ShowConnectLine", R.id.IDC_CHECK_ShowConnectLine);
        keyedCommands.put("IDC_CHECK_TrackFormatting", R.id.IDC_CHECK_TrackFormatting);
        keyedCommands.put("IDC_COMBO_Formatting", R.id.IDC_COMBO_Formatting);
        keyedCommands.put("IDC_COMBO_FormattingColor", R.id.IDC_COMBO_FormattingColor);
        keyedCommands.put("IDC_LABEL_ChangedLinePrev", R.id.IDC_LABEL_ChangedLinePrev);

        keyedCommands.put("IDC_LISTCOMBO_OutlineNumberList", R.id.IDC_LISTCOMBO_OutlineNumberList);

        keyedCommands.put("IDC_LISTCOMBO_BulletList", R.id.IDC_LISTCOMBO_BulletList);
        keyedCommands.put("IDC_LISTCOMBO_NumberingList", R.id.IDC_LISTCOMBO_NumberingList);
        keyedCommands.put("IDC_ParaShapeStartNumber", R.id.IDC_ParaShapeStartNumber);
        keyedCommands.put("IDC_Edit_PasswordWarning", R.id.IDC_Edit_PasswordWarning);

        // Unlike every other IDC_ key in this method, this one holds a string id from R.string,
        // not a view id from R.id. Code that treats all IDC_ values as view ids must handle this
        // key separately.
        keyedCommands.put("IDC_Equation_ToolBox", R.string.IDC_Equation_ToolBox);

        // From here the values are string ids again, and every key in the rest of the method is an
        // IDS_ key or one of the long Hwp___ keys.
        keyedCommands.put("IDS_Delete",R.string.IDS_Delete);
        keyedCommands.put("IDS_FreeDrawUndo",R.string.IDS_FreeDrawUndo);
        keyedCommands.put("IDS_GridGuidelineDlg",R.string.IDS_GridGuidelineDlg);
        keyedCommands.put("IDS_CancelHideCol",R.string.IDS_CancelHideCol);
        keyedCommands.put("IDS_ColWidthIncDecDlg",R.string.IDS_ColWidthIncDecDlg);
        // The keys from here to the end of the method are in no particular order. Search the whole
        // method for a key before adding it, so a second put for the same key is not introduced.
        keyedCommands.put("IDS_SetKumimoji", R.string.IDS_SetKumimoji);
        keyedCommands.put("IDS_SaveAsPDFDlg", R.string.IDS_SaveAsPDFDlg);
        keyedCommands.put("IDS_VertChartAssistGrid", R.string.IDS_VertChartAssistGrid);
        keyedCommands.put("IDS_ZoomWidth",R.string.IDS_ZoomWidth);
        keyedCommands.put("IDS_TableOptionHeaderCol",R.string.IDS_TableOptionHeaderCol);
        keyedCommands.put("IDS_VertChartGrid",R.string.IDS_VertChartGrid);
        keyedCommands.put("IDS_EmptyBrush",R.string.IDS_EmptyBrush);
        keyedCommands.put("IDS_FindDlg", R.string.IDS_FindDlg);
        keyedCommands.put("IDS_NoneChartLegend",R.string.IDS_NoneChartLegend);

        keyedCommands.put("IDS_AlignCenter",R.string.IDS_AlignCenter);
        keyedCommands.put("IDS_VertChartAxisTitle",R.string.IDS_VertChartAxisTitle);
        keyedCommands.put("IDS_ShapeBevelList",R.string.IDS_ShapeBevelList);
        keyedCommands.put("IDS_SendFileDlg",R.string.IDS_SendFileDlg);
        keyedCommands.put("IDS_HeaderList", R.string.IDS_HeaderList);
        keyedCommands.put("IDS_AlignLeft",R.string.IDS_AlignLeft);
        keyedCommands.put("IDS_TextShadow", R.string.IDS_TextShadow);
        keyedCommands.put("IDS_ToggleGuideline",R.string.IDS_ToggleGuideline);
        keyedCommands.put("IDS_AlignHorizSpaceEqual",R.string.IDS_AlignHorizSpaceEqual);
        // "IDS_OriginPicture" and the earlier "IDS_HwpOriginPicture" resolve to different string
        // resources.
        keyedCommands.put("IDS_OriginPicture",R.string.IDS_OriginPicture);
        keyedCommands.put("IDS_ShowChartDataLabel",R.string.IDS_ShowChartDataLabel);
        keyedCommands.put("IDS_ProtectionSheetDlg",R.string.IDS_ProtectionSheetDlg);

        keyedCommands.put("IDS_ToHanjaDlg", R.string.IDS_ToHanjaDlg);
        keyedCommands.put("IDS_TogglePageNumber",R.string.IDS_TogglePageNumber);
        keyedCommands.put("IDS_UsefulSentenceCreatePeople", R.string.IDS_UsefulSentenceCreatePeople);
        keyedCommands.put("IDS_UsefulSentenceLastSaveDate", R.string.IDS_UsefulSentenceLastSaveDate);
        keyedCommands.put("IDS_ColumnList",R.string.IDS_ColumnList);
        keyedCommands.put("IDS_SpecialPasteDlg",R.string.IDS_SpecialPasteDlg);

        keyedCommands.put("IDS_PageNumberList",R.string.IDS_PageNumberList);
        keyedCommands.put("IDS_NoTableStyle",R.string.IDS_NoTableStyle);
        keyedCommands.put("IDS_HideRow", R.string.IDS_HideRow);
        keyedCommands.put("IDS_SelectCell",R.string.IDS_SelectCell);
        keyedCommands.put("IDS_UsefulSentenceDlg",R.string.IDS_UsefulSentenceDlg);
        keyedCommands.put("IDS_UsefulSentenceCentralWord",R.string.IDS_UsefulSentenceCentralWord);
        keyedCommands.put("IDS_Underline", R.string.IDS_Underline);
        keyedCommands.put("IDS_RowHeightIncDecDlg",R.string.IDS_RowHeightIncDecDlg);
        keyedCommands.put("IDS_Rotate90",R.string.IDS_Rotate90);
        keyedCommands.put("IDS_LowContrastList",R.string.IDS_LowContrastList);
        keyedCommands.put("IDS_InsertFreeDraw", R.string.IDS_InsertFreeDraw);

        keyedCommands.put("IDS_ShareText",R.string.IDS_ShareText);
        keyedCommands.put("IDS_TableBorder",R.string.IDS_TableBorder);
        keyedCommands.put("IDS_TableOptionHeaderRow",R.string.IDS_TableOptionHeaderRow);
        keyedCommands.put("IDS_ShowAllMemo",R.string.IDS_ShowAllMemo);
        keyedCommands.put("IDS_InsertRow", R.string.IDS_InsertRow);
        keyedCommands.put("IDS_InsertHorizTextBox",R.string.IDS_InsertHorizTextBox);
        keyedCommands.put("IDS_Subscript",R.string.IDS_Subscript);
        keyedCommands.put("IDS_FontParaDlg",R.string.IDS_FontParaDlg);
        keyedCommands.put("IDS_DateTimeString",R.string.IDS_DateTimeString);
        keyedCommands.put("IDS_NoShapeGlow",R.string.IDS_NoShapeGlow);

        keyedCommands.put("IDS_ChartList",R.string.IDS_ChartList);
        keyedCommands.put("IDS_NoRecolor",R.string.IDS_NoRecolor);
        keyedCommands.put("IDS_ApplyTableOption",R.string.IDS_ApplyTableOption);
        keyedCommands.put("IDS_SaveDlg",R.string.IDS_SaveDlg);
        keyedCommands.put("IDS_FillColor",R.string.IDS_FillColor);
        keyedCommands.put("IDS_Portrait",R.string.IDS_Portrait);

        keyedCommands.put("IDS_SelectAllColCell",R.string.IDS_SelectAllColCell);
        keyedCommands.put("IDS_ObjectPropertyDlg",R.string.IDS_ObjectPropertyDlg);
        keyedCommands.put("IDS_SplitCell",R.string.IDS_SplitCell);
        keyedCommands.put("IDS_CropToShapeGroup", R.string.IDS_CropToShapeGroup);
        keyedCommands.put("IDS_TemplateDlg",R.string.IDS_TemplateDlg);
        keyedCommands.put("IDS_PictureChange", R.string.IDS_PictureChange);
        // "IDS_InsertRowNext" is separate from the earlier "IDS_HwpInsertRowNext". Each points at
        // its own resource.
        keyedCommands.put("IDS_InsertRowNext",R.string.IDS_InsertRowNext);
        keyedCommands.put("IDS_VertChartAxisTitleDlg", R.string.IDS_VertChartAxisTitleDlg);
        keyedCommands.put("IDS_LeftChartLegend",R.string.IDS_LeftChartLegend);

        keyedCommands.put("IDS_ArrowStyleList",R.string.IDS_ArrowStyleList);
        keyedCommands.put("IDS_OrderFront",R.string.IDS_OrderFront);
        keyedCommands.put("IDS_Exit",R.string.IDS_Exit);
        keyedCommands.put("IDS_GradationBrushList",R.string.IDS_GradationBrushList);
        keyedCommands.put("IDS_HideCol", R.string.IDS_HideCol);

        keyedCommands.put("IDS_MoveHeader",R.string.IDS_MoveHeader);
        keyedCommands.put("IDS_OrderBack",R.string.IDS_OrderBack);
        keyedCommands.put("IDS_Undo",R.string.IDS_Undo);

        keyedCommands.put("IDS_ZoomCombo",R.string.IDS_ZoomCombo);
        keyedCommands.put("IDS_TableOptionLineRow",R.string.IDS_TableOptionLineRow);
        keyedCommands.put("IDS_PrintDlg",R.string.IDS_PrintDlg);
        keyedCommands.put("IDS_FreeDrawEraser",R.string.IDS_FreeDrawEraser);
        keyedCommands.put("IDS_RecolorDefaultList",R.string.IDS_RecolorDefaultList);
        keyedCommands.put("IDS_ColWidthAutoFit",R.string.IDS_ColWidthAutoFit);

        keyedCommands.put("IDS_InsertChartList", R.string.IDS_InsertChartList);
        keyedCommands.put("IDS_PictureBorderStyleNone",R.string.IDS_PictureBorderStyleNone);
        keyedCommands.put("IDS_InsertVertTextBox",R.string.IDS_InsertVertTextBox);
        keyedCommands.put("IDS_Ungroup",R.string.IDS_Ungroup);
        keyedCommands.put("IDS_FlipY",R.string.IDS_FlipY);
        keyedCommands.put("IDS_ConfigDlg",R.string.IDS_ConfigDlg);
        keyedCommands.put("IDS_OutlineColor",R.string.IDS_OutlineColor);
        keyedCommands.put("IDS_FlipX",R.string.IDS_FlipX);
        keyedCommands.put("IDS_ChartStyleList", R.string.IDS_ChartStyleList);
        keyedCommands.put("IDS_ConvertChart", R.string.IDS_ConvertChart);
        keyedCommands.put("IDS_Italic",R.string.IDS_Italic);
        keyedCommands.put("IDS_ShapeGlowList", R.string.IDS_ShapeGlowList);
        keyedCommands.put("IDS_DocInfoDlg",R.string.IDS_DocInfoDlg);

        keyedCommands.put("IDS_RemoveRow",R.string.IDS_RemoveRow);
        keyedCommands.put("IDS_SelectAllRowCell",R.string.IDS_SelectAllRowCell);
        keyedCommands.put("IDS_New",R.string.IDS_New);
        keyedCommands.put("IDS_SetupPageDlg",R.string.IDS_SetupPageDlg);
        keyedCommands.put("IDS_LineSpaceList",R.string.IDS_LineSpaceList);
        keyedCommands.put("IDS_ShapeReflectionList", R.string.IDS_ShapeReflectionList);
        keyedCommands.put("IDS_TopChartTitle",R.string.IDS_TopChartTitle);
        keyedCommands.put("IDS_HorizChartAxis",R.string.IDS_HorizChartAxis);
        keyedCommands.put("IDS_UsefulSentenceFileNamePath", R.string.IDS_UsefulSentenceFileNamePath);
        keyedCommands.put("IDS_NoBrightness",R.string.IDS_NoBrightness);

        keyedCommands.put("IDS_SelectAllCell",R.string.IDS_SelectAllCell);
        keyedCommands.put("IDS_InsertHeaderFooter",R.string.IDS_InsertHeaderFooter);
        keyedCommands.put("IDS_NoShapeReflection",R.string.IDS_NoShapeReflection);
        keyedCommands.put("IDS_ChartColorList",R.string.IDS_ChartColorList);
        keyedCommands.put("IDS_Zoom100",R.string.IDS_Zoom100);
        keyedCommands.put("IDS_ChangeChartRowCol",R.string.IDS_ChangeChartRowCol);
        keyedCommands.put("IDS_ParaLeft",R.string.IDS_ParaLeft);
        keyedCommands.put("IDS_HorizChartAssistGrid",R.string.IDS_HorizChartAssistGrid);
        keyedCommands.put("IDS_Dictionary", R.string.IDS_Dictionary);
        keyedCommands.put("IDS_TableOptionLastRow",R.string.IDS_TableOptionLastRow);

        keyedCommands.put("IDS_DeleteAll",R.string.IDS_DeleteAll);
        keyedCommands.put("IDS_PrevMemo",R.string.IDS_PrevMemo);
        keyedCommands.put("IDS_HorizChartGrid",R.string.IDS_HorizChartGrid);
        keyedCommands.put("IDS_UsefulSentenceDocTopic", R.string.IDS_UsefulSentenceDocTopic);
        keyedCommands.put("IDS_EditMemo", R.string.IDS_EditMemo);

        keyedCommands.put("IDS_InsertRowPrev",R.string.IDS_InsertRowPrev);
        keyedCommands.put("IDS_AlignMiddle",R.string.IDS_AlignMiddle);
        keyedCommands.put("IDS_ToggleRuler",R.string.IDS_ToggleRuler);
        keyedCommands.put("IDS_CancelHideRow", R.string.IDS_CancelHideRow);

        keyedCommands.put("IDS_AlignRight",R.string.IDS_AlignRight);

        keyedCommands.put("IDS_RemoveCol",R.string.IDS_RemoveCol);
        keyedCommands.put("IDS_AlignCellHorizSpaceEqual",R.string.IDS_AlignCellHorizSpaceEqual);
        keyedCommands.put("IDS_StrikeOut", R.string.IDS_StrikeOut);
        keyedCommands.put("IDS_RowHeightAutoFit",R.string.IDS_RowHeightAutoFit);
        keyedCommands.put("IDS_ShapeStyleList", R.string.IDS_ShapeStyleList);
        keyedCommands.put("IDS_InsertTableDlg",R.string.IDS_InsertTableDlg);
        keyedCommands.put("IDS_ShapeShadowList", R.string.IDS_ShapeShadowList);
        keyedCommands.put("IDS_OpenDlg",R.string.IDS_OpenDlg);

        keyedCommands.put("IDS_MergeCell",R.string.IDS_MergeCell);
        keyedCommands.put("IDS_ParaNumberDlg",R.string.IDS_ParaNumberDlg);
        keyedCommands.put("IDS_Indent",R.string.IDS_Indent);
        keyedCommands.put("IDS_HeaderFooterDlg",R.string.IDS_HeaderFooterDlg);
        keyedCommands.put("IDS_UsefulSentenceCreateDate", R.string.IDS_UsefulSentenceCreateDate);
        keyedCommands.put("IDS_NoShapeBevel",R.string.IDS_NoShapeBevel);
        keyedCommands.put("IDS_Superscript",R.string.IDS_Superscript);
        keyedCommands.put("IDS_ParaCenter",R.string.IDS_ParaCenter);
        keyedCommands.put("IDS_StartSegmentEdit",R.string.IDS_StartSegmentEdit);
        keyedCommands.put("IDS_Status_Bar",R.string.IDS_Status_Bar);

        keyedCommands.put("IDS_RecolorDuotoneList",R.string.IDS_RecolorDuotoneList);
        keyedCommands.put("IDS_TextColor", R.string.IDS_TextColor);
        keyedCommands.put("IDS_DateTimeFormatDlg",R.string.IDS_DateTimeFormatDlg);
        keyedCommands.put("IDS_NoContrast",R.string.IDS_NoContrast);
        keyedCommands.put("IDS_Cut",R.string.IDS_Cut);
        keyedCommands.put("IDS_Landscape",R.string.IDS_Landscape);
        keyedCommands.put("IDS_BrightnessList",R.string.IDS_BrightnessList);
        keyedCommands.put("IDS_TableOptionLastCol",R.string.IDS_TableOptionLastCol);
        keyedCommands.put("IDS_FontSizeInc",R.string.IDS_FontSizeInc);
        keyedCommands.put("IDS_ShapeSoftEdgeList",R.string.IDS_ShapeSoftEdgeList);
        keyedCommands.put("IDS_Redo",R.string.IDS_Redo);
        keyedCommands.put("IDS_ParaBoth",R.string.IDS_ParaBoth);
        keyedCommands.put("IDS_PatternBrushList",R.string.IDS_PatternBrushList);
        keyedCommands.put("IDS_Group",R.string.IDS_Group);
        keyedCommands.put("IDS_ZoomInc",R.string.IDS_ZoomInc);

        keyedCommands.put("IDS_NextMemo",R.string.IDS_NextMemo);
        keyedCommands.put("IDS_ToggleBalloonTip",R.string.IDS_ToggleBalloonTip);
        // "IDS_DeleteMemo" is separate from the earlier "IDS_HwpDeleteMemo". Each points at its
        // own resource.
        keyedCommands.put("IDS_DeleteMemo", R.string.IDS_DeleteMemo);
        keyedCommands.put("IDS_FontSizeDec",R.string.IDS_FontSizeDec);
        keyedCommands.put("IDS_FreeDrawPen",R.string.IDS_FreeDrawPen);
        keyedCommands.put("IDS_DeleteValue",R.string.IDS_DeleteValue);
        keyedCommands.put("IDS_NoneChartDataLabel",R.string.IDS_NoneChartDataLabel);
        keyedCommands.put("IDS_AlignTop",R.string.IDS_AlignTop);
        keyedCommands.put("IDS_AboutDlg",R.string.IDS_AboutDlg);
        keyedCommands.put("IDS_SpellingDlg",R.string.IDS_SpellingDlg);

        keyedCommands.put("IDS_NumberBullet",R.string.IDS_NumberBullet);
        keyedCommands.put("IDS_ProtectionDocDlg", R.string.IDS_ProtectionDocDlg);
        keyedCommands.put("IDS_RemoveDlg",R.string.IDS_RemoveDlg);
        keyedCommands.put("IDS_ChartTitleDlg",R.string.IDS_ChartTitleDlg);
        keyedCommands.put("IDS_UsefulSentenceDocTitle",R.string.IDS_UsefulSentenceDocTitle);
        keyedCommands.put("IDS_CloseDocument",R.string.IDS_CloseDocument);
        keyedCommands.put("IDS_AddUsefulSentenceDlg",R.string.IDS_AddUsefulSentenceDlg);
        keyedCommands.put("IDS_DocPasswordDlg", R.string.IDS_DocPasswordDlg);
        keyedCommands.put("IDS_Crop",R.string.IDS_Crop);
        keyedCommands.put("IDS_IntersectSelection", R.string.IDS_IntersectSelection);
        keyedCommands.put("IDS_TableOptionLineCol",R.string.IDS_TableOptionLineCol);

        keyedCommands.put("IDS_ShowMemoContent",R.string.IDS_ShowMemoContent);
        keyedCommands.put("IDS_OrderFirst",R.string.IDS_OrderFirst);
        keyedCommands.put("IDS_InsertShapeList", R.string.IDS_InsertShapeList);
        keyedCommands.put("IDS_ParaDivision",R.string.IDS_ParaDivision);
        keyedCommands.put("IDS_FreeDrawPrev",R.string.IDS_FreeDrawPrev);
        keyedCommands.put("IDS_ShowMemoGuideline",R.string.IDS_ShowMemoGuideline);
        keyedCommands.put("IDS_FontSizeCombo",R.string.IDS_FontSizeCombo);
        keyedCommands.put("IDS_Bold",R.string.IDS_Bold);
        keyedCommands.put("IDS_RightChartLegend",R.string.IDS_RightChartLegend);
        // This string key shares its suffix with "IDC_TableBorderList", which holds a view id. The
        // two are separate entries.
        keyedCommands.put("IDS_TableBorderList",R.string.IDS_TableBorderList);
        keyedCommands.put("IDS_MoveFooter",R.string.IDS_MoveFooter);
        keyedCommands.put("IDS_ChartDataDlg", R.string.IDS_ChartDataDlg);
        keyedCommands.put("IDS_InsertColNext",R.string.IDS_InsertColNext);
        keyedCommands.put("IDS_ChangeShapeList", R.string.IDS_ChangeShapeList);
        keyedCommands.put("IDS_HorizChartAxisTitle",R.string.IDS_HorizChartAxisTitle);
        keyedCommands.put("IDS_BulletDlg",R.string.IDS_BulletDlg);
        keyedCommands.put("IDS_DashStyleList",R.string.IDS_DashStyleList);
        keyedCommands.put("IDS_Paste",R.string.IDS_Paste);
        keyedCommands.put("IDS_OrderLast",R.string.IDS_OrderLast);
        keyedCommands.put("IDS_RowHeightDlg",R.string.IDS_RowHeightDlg);
        keyedCommands.put("IDS_PictureCompressDlg", R.string.IDS_PictureCompressDlg);
        keyedCommands.put("IDS_ColWidthStandardDlg", R.string.IDS_ColWidthStandardDlg);
        keyedCommands.put("IDS_FreeDrawRedo",R.string.IDS_FreeDrawRedo);
        keyedCommands.put("IDS_HelpDlg",R.string.IDS_HelpDlg);
        keyedCommands.put("IDS_ColWidthDlg",R.string.IDS_ColWidthDlg);
        keyedCommands.put("IDS_NoneChartTitle",R.string.IDS_NoneChartTitle);
        keyedCommands.put("IDS_TableStyleList",R.string.IDS_TableStyleList);

        keyedCommands.put("IDS_ParaDistribution",R.string.IDS_ParaDistribution);
        keyedCommands.put("IDS_FreeDrawMove",R.string.IDS_FreeDrawMove);
        keyedCommands.put("IDS_RemoveHyperlink",R.string.IDS_RemoveHyperlink);
        keyedCommands.put("IDS_InsertColPrev",R.string.IDS_InsertColPrev);
        keyedCommands.put("IDS_HorizChartAxisTitleDlg",R.string.IDS_HorizChartAxisTitleDlg);
        keyedCommands.put("IDS_FindReplaceDlg",R.string.IDS_FindReplaceDlg);
        keyedCommands.put("IDS_ToggleGrid",R.string.IDS_ToggleGrid);
        keyedCommands.put("IDS_FreeDrawClose",R.string.IDS_FreeDrawClose);
        keyedCommands.put("IDS_DeleteAllMemo", R.string.IDS_DeleteAllMemo);
        keyedCommands.put("IDS_HomeDlg", R.string.IDS_HomeDlg);

        keyedCommands.put("IDS_NoShapeShadow",R.string.IDS_NoShapeShadow);
        keyedCommands.put("IDS_FreeDrawDetectShapes",R.string.IDS_FreeDrawDetectShapes);
        keyedCommands.put("IDS_CopyProperty",R.string.IDS_CopyProperty);
        keyedCommands.put("IDS_ZoomDlg",R.string.IDS_ZoomDlg);
        keyedCommands.put("IDS_DrawTable",R.string.IDS_DrawTable);
        keyedCommands.put("IDS_BottomChartLegend",R.string.IDS_BottomChartLegend);
        keyedCommands.put("IDS_FontDlg",R.string.IDS_FontDlg);
        keyedCommands.put("IDS_ChartLayoutList",R.string.IDS_ChartLayoutList);
        keyedCommands.put("IDS_ParaDlg",R.string.IDS_ParaDlg);
        keyedCommands.put("IDS_HighContrastList",R.string.IDS_HighContrastList);
        keyedCommands.put("IDS_RegisterDlg",R.string.IDS_RegisterDlg);

        keyedCommands.put("IDS_InsertCol",R.string.IDS_InsertCol);
        keyedCommands.put("IDS_AlignCellVertSpaceEqual",R.string.IDS_AlignCellVertSpaceEqual);
        keyedCommands.put("IDS_PictureCamera", R.string.IDS_PictureCamera);
        keyedCommands.put("IDS_Outdent",R.string.IDS_Outdent);
        keyedCommands.put("IDS_SaveAsDlg",R.string.IDS_SaveAsDlg);
        keyedCommands.put("IDS_DateTimeDlg",R.string.IDS_DateTimeDlg);
        keyedCommands.put("IDS_FooterList",R.string.IDS_FooterList);
        keyedCommands.put("IDS_PasteProperty",R.string.IDS_PasteProperty);

        keyedCommands.put("IDS_ParaRight",R.string.IDS_ParaRight);

        keyedCommands.put("IDS_SelectTable",R.string.IDS_SelectTable);
        keyedCommands.put("IDS_CenterChartTitle",R.string.IDS_CenterChartTitle);

        keyedCommands.put("IDS_InsertPictureMadangDlg",R.string.IDS_InsertPictureMadangDlg);
        keyedCommands.put("IDS_ZoomDec",R.string.IDS_ZoomDec);
        keyedCommands.put("IDS_DeleteFormat", R.string.IDS_DeleteFormat);
        keyedCommands.put("IDS_VertChartAxis", R.string.IDS_VertChartAxis);

        // "IDS_ToggleShapeGuideline", "IDS_ShowShapeGuideline" and the earlier
        // "IDS_ShapeGuideline" and "IDS_ShapeObjectGuidelineDlg" are four distinct keys with four
        // distinct resources.
        keyedCommands.put("IDS_ToggleShapeGuideline",R.string.IDS_ToggleShapeGuideline);

        keyedCommands.put("IDS_Copy",R.string.IDS_Copy);
        keyedCommands.put("IDS_ZoomFit",R.string.IDS_ZoomFit);
        keyedCommands.put("IDS_NoShapeSoftEdge",R.string.IDS_NoShapeSoftEdge);
        keyedCommands.put("IDS_UsefulSentenceLastSavePeople", R.string.IDS_UsefulSentenceLastSavePeople);
        // Like "IDS_GalleryWs", this key resolves to IDS_Picture rather than to a resource of its
        // own name. Both keys change together whenever that one resource changes.
        keyedCommands.put("IDS_InsertPictureDlg",R.string.IDS_Picture);
        keyedCommands.put("IDS_EraseTable",R.string.IDS_EraseTable);
        keyedCommands.put("IDS_PictureBorderStyleList",R.string.IDS_PictureBorderStyleList);
        keyedCommands.put("IDS_MarginList",R.string.IDS_MarginList);
        keyedCommands.put("IDS_Rotate270",R.string.IDS_Rotate270);

        keyedCommands.put("IDS_PenWidthStyleList",R.string.IDS_PenWidthStyleList);
        keyedCommands.put("IDS_SelectAll",R.string.IDS_SelectAll);
        keyedCommands.put("IDS_CloseHeaderFooter",R.string.IDS_CloseHeaderFooter);
        keyedCommands.put("IDS_InsertMemo",R.string.IDS_InsertMemo);
        keyedCommands.put("IDS_FaceNameCombo",R.string.IDS_FaceNameCombo);
        keyedCommands.put("IDS_FreeDrawDeleteAll",R.string.IDS_FreeDrawDeleteAll);
        keyedCommands.put("IDS_UsefulSentenceDocDesc", R.string.IDS_UsefulSentenceDocDesc);

        keyedCommands.put("IDS_EmptyPen", R.string.IDS_EmptyPen);
        keyedCommands.put("IDS_TopChartLegend",R.string.IDS_TopChartLegend);
        keyedCommands.put("IDS_AlignBottom",R.string.IDS_AlignBottom);
        keyedCommands.put("IDS_UsefulSentenceLastPrintDate", R.string.IDS_UsefulSentenceLastPrintDate);
        keyedCommands.put("IDS_Preview",R.string.IDS_Preview);
        keyedCommands.put("IDS_FreeDrawNext",R.string.IDS_FreeDrawNext);
        keyedCommands.put("IDS_SymbolBullet",R.string.IDS_SymbolBullet);
        keyedCommands.put("IDS_UsefulSentenceFileName",R.string.IDS_UsefulSentenceFileName);
        keyedCommands.put("IDS_DblStrikeOut", R.string.IDS_DblStrikeOut);
        keyedCommands.put("IDS_AlignVertSpaceEqual",R.string.IDS_AlignVertSpaceEqual);
        // This long key is the full resource name, not an IDS_ or IDC_ short form. It must be
        // matched character for character, including each run of three underscores.
        keyedCommands.put("Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_AUTO_SPACE_EASIAN_NUM",R.string.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_AUTO_SPACE_EASIAN_NUM);
        keyedCommands.put("IDS_CellFillColor", R.string.IDS_CellFillColor);
        keyedCommands.put("IDS_ShadowList",R.string.IDS_ShadowList);

        keyedCommands.put("IDS_SelectShapeObject",R.string.IDS_SelectShapeObject);
        keyedCommands.put("IDS_TextToSpeech", R.string.IDS_TextToSpeech);
        keyedCommands.put("IDS_CaptionPosLeftCenter",R.string.IDS_CaptionPosLeftCenter);
        keyedCommands.put("IDS_LockShapeObject",R.string.IDS_LockShapeObject);
        keyedCommands.put("IDS_NumberBulletLevelUp",R.string.IDS_NumberBulletLevelUp);
        keyedCommands.put("IDS_ParaFit",R.string.IDS_ParaFit);
        keyedCommands.put("IDS_CaptionPosRightBottom",R.string.IDS_CaptionPosRightBottom);
        keyedCommands.put("IDS_ChangeTrackingOptionDlg",R.string.IDS_ChangeTrackingOptionDlg);

        keyedCommands.put("IDS_ShapeAlignWidth",R.string.IDS_ShapeAlignWidth);
        keyedCommands.put("IDS_ViewOptionGuideline",R.string.IDS_ViewOptionGuideline);
        keyedCommands.put("IDS_ViewOptionPaper",R.string.IDS_ViewOptionPaper);
        keyedCommands.put("IDS_FileDistributeDlg",R.string.IDS_FileDistributeDlg);
        keyedCommands.put("IDS_PrivateInfoChangePasswordDlg",R.string.IDS_PrivateInfoChangePasswordDlg);
        keyedCommands.put("IDS_FirstColumn",R.string.IDS_FirstColumn);
        keyedCommands.put("IDS_PageLandscape",R.string.IDS_PageLandscape);
        keyedCommands.put("IDS_PageNumShapeRomanCapital",R.string.IDS_PageNumShapeRomanCapital);
        keyedCommands.put("IDS_InsertStringDateTime", R.string.IDS_InsertStringDateTime);
        keyedCommands.put("IDS_ChartRow",R.string.IDS_ChartRow);
        keyedCommands.put("IDS_EditEquation",R.string.IDS_EditEquation);
        keyedCommands.put("IDS_PageNumShapeDigit",R.string.IDS_PageNumShapeDigit);
        keyedCommands.put("IDS_InsertSymbolDlg",R.string.IDS_InsertSymbolDlg);

        keyedCommands.put("IDS_InsertRevisionHyperlinkDlg",R.string.IDS_InsertRevisionHyperlinkDlg);
        keyedCommands.put("IDS_TypeEven",R.string.IDS_TypeEven);

        keyedCommands.put("IDS_FilePasswordDlg", R.string.IDS_FilePasswordDlg);
        keyedCommands.put("IDS_InLineWithText",R.string.IDS_InLineWithText);
        keyedCommands.put("IDS_MultiSelect",R.string.IDS_MultiSelect);
        keyedCommands.put("IDS_DeleteThousandsSeparator", R.string.IDS_DeleteThousandsSeparator);
        keyedCommands.put("IDS_VertAverage", R.string.IDS_VertAverage);
        // This completes the gutter choices begun with LeftRight and TopBottom much earlier.
        keyedCommands.put("IDS_PageGutterLeftOnly",R.string.IDS_PageGutterLeftOnly);
        keyedCommands.put("IDS_ShowShapeGuideline",R.string.IDS_ShowShapeGuideline);
        keyedCommands.put("IDS_AutoFillContentDlg",R.string.IDS_AutoFillContentDlg);

        keyedCommands.put("IDS_NumberBulletList",R.string.IDS_NumberBulletList);
        // This is the counterpart of "IDS_AcceptAllChangesInDoc" from the track-changes block.
        keyedCommands.put("IDS_RejectAllChangesInDoc", R.string.IDS_RejectAllChangesInDoc);
        keyedCommands.put("IDS_RemoveDatalink",R.string.IDS_RemoveDatalink);
        keyedCommands.put("IDS_InsertEquation",R.string.IDS_InsertEquation);
        keyedCommands.put("IDS_CellBorderStyleList", R.string.IDS_CellBorderStyleList);
        keyedCommands.put("IDS_InsertTextArtDlg", R.string.IDS_InsertTextArtDlg);

        // Same long naming form as the other Hwp___ key. The key string and the resource field
        // name are identical.
        keyedCommands.put("Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_FONT_LINE_HEIGHT",R.string.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_FONT_LINE_HEIGHT);
        keyedCommands.put("IDS_BehindText", R.string.IDS_BehindText);
        keyedCommands.put("IDS_ChangeCase",R.string.IDS_ChangeCase);
        keyedCommands.put("IDS_SpellCheckerDlg",R.string.IDS_SpellCheckerDlg);
        keyedCommands.put("IDS_SetLineNumbersDlg",R.string.IDS_SetLineNumbersDlg);
        keyedCommands.put("IDS_ViewOptionParaMark",R.string.IDS_ViewOptionParaMark);
        keyedCommands.put("IDS_InsertPageBreak",R.string.IDS_InsertPageBreak);
        keyedCommands.put("IDS_InsertColumnBreak",R.string.IDS_InsertColumnBreak);
        keyedCommands.put("IDS_ParaJustify",R.string.IDS_ParaJustify);
        keyedCommands.put("IDS_PictureBlackAndWhite",R.string.IDS_PictureBlackAndWhite);
        keyedCommands.put("IDS_HeaderFooterPageNo",R.string.IDS_HeaderFooterPageNo);
        keyedCommands.put("IDS_InsertEquationToText",R.string.IDS_InsertEquationToText);
        keyedCommands.put("IDS_InsertTextArtList",R.string.IDS_InsertTextArtList);
        keyedCommands.put("IDS_InsertDutmalDlg", R.string.IDS_InsertDutmalDlg);

        keyedCommands.put("IDS_FontParagraph",R.string.IDS_FontParagraph);
        keyedCommands.put("IDS_HyperlinkDlg",R.string.IDS_HyperlinkDlg);
        keyedCommands.put("IDS_PictureGrayscale",R.string.IDS_PictureGrayscale);
        // This completes the caption positions split across the method: LeftCenter, RightBottom
        // and Bottom sit late, and the other five sit early.
        keyedCommands.put("IDS_CaptionPosBottom", R.string.IDS_CaptionPosBottom);
        keyedCommands.put("IDS_SortDlg",R.string.IDS_SortDlg);
        keyedCommands.put("IDS_CopyShapeFormat",R.string.IDS_CopyShapeFormat);
        keyedCommands.put("IDS_PreviewNext",R.string.IDS_PreviewNext);
        keyedCommands.put("IDS_ZoomFitWidth",R.string.IDS_ZoomFitWidth);
        keyedCommands.put("IDS_LangListCombo",R.string.IDS_LangListCombo);
        keyedCommands.put("IDS_PageSetupDlg",R.string.IDS_PageSetupDlg);
        // Together with the shapes at the start of the method, these complete the page number
        // shape keys. RomanCapital and Digit were registered just above.
        keyedCommands.put("IDS_PageNumShapeHangulSyllable", R.string.IDS_PageNumShapeHangulSyllable);
        keyedCommands.put("IDS_SymbolBulletList",R.string.IDS_SymbolBulletList);
        keyedCommands.put("IDS_PageNumShapeIdeograph",R.string.IDS_PageNumShapeIdeograph);
        keyedCommands.put("IDS_InsertTextBox",R.string.IDS_InsertTextBox);
        keyedCommands.put("IDS_PageNumShapeLatinCapital", R.string.IDS_PageNumShapeLatinCapital);
        keyedCommands.put("IDS_AttachTextBox",R.string.IDS_AttachTextBox);
    }
    @Override
    public void initShortcuts() {
        // The R class is written out in full on each line because it is not imported. This keeps
        // every id pointing at the library's resources, not at another R class visible in this
        // package. If a referenced resource is removed or renamed, this file stops compiling. A
        // misspelled key string still compiles and only fails at lookup time, because the key is a
        // plain literal.
        keyedCommands.put("IDS_FileDistributeChangeDlg", com.rallario.sdk.suitelib.R.string.IDS_FileDistributeChangeDlg);
        keyedCommands.put("IDS_ComposeCharsDlg", com.rallario.sdk.suitelib.R.string.IDS_ComposeCharsDlg);
        keyedCommands.put("IDS_PageNumPosDlg", com.rallario.sdk.suitelib.R.string.IDS_PageNumPosDlg);
        keyedCommands.put("IDS_MarkAsTOC", com.rallario.sdk.suitelib.R.string.IDS_MarkAsTOC);
        keyedCommands.put("IDS_FaceNameCombo", com.rallario.sdk.suitelib.R.string.IDS_FaceNameCombo);
        keyedCommands.put("IDS_CellBorder", com.rallario.sdk.suitelib.R.string.IDS_CellBorder);
        keyedCommands.put("IDS_CharShapeDlg", com.rallario.sdk.suitelib.R.string.IDS_CharShapeDlg);
        // Keys with the "Hwp___Group1___ActionGroup1___" prefix follow the same rule as the IDS_
        // keys. The whole key is the resource field name, character for character, and the triple
        // underscores are part of the name. The remaining name must be copied exactly, as it is
        // not rebuilt from its parts anywhere in this method.
        keyedCommands.put("Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_PAGE_BREAK_BEFORE", com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_PAGE_BREAK_BEFORE);
        keyedCommands.put("IDS_SplitTable", com.rallario.sdk.suitelib.R.string.IDS_SplitTable);
        keyedCommands.put("IDS_CaptionPosLeftBottom", com.rallario.sdk.suitelib.R.string.IDS_CaptionPosLeftBottom);
        keyedCommands.put("IDS_NextNote", com.rallario.sdk.suitelib.R.string.IDS_NextNote);
        keyedCommands.put("IDS_PageBorderFillDlg", com.rallario.sdk.suitelib.R.string.IDS_PageBorderFillDlg);
        keyedCommands.put("IDS_SecTextVertKor", com.rallario.sdk.suitelib.R.string.IDS_SecTextVertKor);
        keyedCommands.put("IDS_Square", com.rallario.sdk.suitelib.R.string.IDS_Square);
        keyedCommands.put("IDS_ViewIdiom", com.rallario.sdk.suitelib.R.string.IDS_ViewIdiom);
        keyedCommands.put("IDS_InsertFieldTemplate", com.rallario.sdk.suitelib.R.string.IDS_InsertFieldTemplate);
        keyedCommands.put("IDS_FootNoteOptionDlg", com.rallario.sdk.suitelib.R.string.IDS_FootNoteOptionDlg);
        keyedCommands.put("IDS_CharShapeWidthDecrease", com.rallario.sdk.suitelib.R.string.IDS_CharShapeWidthDecrease);
        // IDS_PageNumShapeDecagonCircleHanja and IDS_PageNumShapeDecagonCircle further down are
        // two keys, each with its own resource. Neither one stands in for the other.
        keyedCommands.put("IDS_PageNumShapeDecagonCircleHanja", com.rallario.sdk.suitelib.R.string.IDS_PageNumShapeDecagonCircleHanja);
        keyedCommands.put("IDS_MultiColumnDlg", com.rallario.sdk.suitelib.R.string.IDS_MultiColumnDlg);
        keyedCommands.put("IDS_InsertDateCode", com.rallario.sdk.suitelib.R.string.IDS_InsertDateCode);
        // IDS_Cancel, IDS_Reset, IDS_Edit, IDS_Delete and IDS_Select are short, general keys in
        // the same map as the editor commands. Whatever reads keyedCommands by one of these names
        // gets the string registered here.
        keyedCommands.put("IDS_Cancel", com.rallario.sdk.suitelib.R.string.IDS_Cancel);
        keyedCommands.put("IDS_CharShapeSpacingIncrease", com.rallario.sdk.suitelib.R.string.IDS_CharShapeSpacingIncrease);
        keyedCommands.put("IDS_HorizProduct", com.rallario.sdk.suitelib.R.string.IDS_HorizProduct);
        keyedCommands.put("IDS_VertProduct", com.rallario.sdk.suitelib.R.string.IDS_VertProduct);
        keyedCommands.put("IDS_ManuscriptTemplateDlg", com.rallario.sdk.suitelib.R.string.IDS_ManuscriptTemplateDlg);
        // IDS_BlockSumDlg and IDS_BlockSum further down are separate keys with separate resources.
        // The same holds for IDS_TableAutoFill and IDS_TableAutoFillDlg, and for
        // IDS_ChangeKoreanToChinese and IDS_ChangeKoreanToChineseDlg. Dropping one of a pair
        // leaves the other registered and does not merge them.
        keyedCommands.put("IDS_BlockSumDlg", com.rallario.sdk.suitelib.R.string.IDS_BlockSumDlg);
        keyedCommands.put("IDS_CaptionPosRightTop", com.rallario.sdk.suitelib.R.string.IDS_CaptionPosRightTop);
        keyedCommands.put("IDS_HeaderRow", com.rallario.sdk.suitelib.R.string.IDS_HeaderRow);
        keyedCommands.put("IDS_InsertDocTitle", com.rallario.sdk.suitelib.R.string.IDS_InsertDocTitle);
        keyedCommands.put("IDS_PagePortrait", com.rallario.sdk.suitelib.R.string.IDS_PagePortrait);
        keyedCommands.put("IDS_ShapeAlignHeight", com.rallario.sdk.suitelib.R.string.IDS_ShapeAlignHeight);
        keyedCommands.put("IDS_ViewOptionMemoGuideline", com.rallario.sdk.suitelib.R.string.IDS_ViewOptionMemoGuideline);
        keyedCommands.put("IDS_NewNumberDlg", com.rallario.sdk.suitelib.R.string.IDS_NewNumberDlg);
        keyedCommands.put("IDS_ShowLineNumbers", com.rallario.sdk.suitelib.R.string.IDS_ShowLineNumbers);
        keyedCommands.put("IDS_SuppressLineNumbers", com.rallario.sdk.suitelib.R.string.IDS_SuppressLineNumbers);
        keyedCommands.put("Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_KEEP_WIDOWORPHAN_LINE", com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_KEEP_WIDOWORPHAN_LINE);
        keyedCommands.put("IDS_FillEmptyCellColor", com.rallario.sdk.suitelib.R.string.IDS_FillEmptyCellColor);
        keyedCommands.put("IDS_AcceptAllChangesInDoc", com.rallario.sdk.suitelib.R.string.IDS_AcceptAllChangesInDoc);
        keyedCommands.put("IDS_NewParaNumber", com.rallario.sdk.suitelib.R.string.IDS_NewParaNumber);
        keyedCommands.put("IDS_Reset", com.rallario.sdk.suitelib.R.string.IDS_Reset);
        keyedCommands.put("IDS_ParaShapeIndentPositive", com.rallario.sdk.suitelib.R.string.IDS_ParaShapeIndentPositive);
        keyedCommands.put("IDS_ParaShapeDlg", com.rallario.sdk.suitelib.R.string.IDS_ParaShapeDlg);
        keyedCommands.put("IDS_ParaIndentation", com.rallario.sdk.suitelib.R.string.IDS_ParaIndentation);
        keyedCommands.put("IDS_CellBorderColorList", com.rallario.sdk.suitelib.R.string.IDS_CellBorderColorList);
        keyedCommands.put("IDS_HideFromTOC", com.rallario.sdk.suitelib.R.string.IDS_HideFromTOC);
        keyedCommands.put("IDS_InsertIdiom", com.rallario.sdk.suitelib.R.string.IDS_InsertIdiom);
        keyedCommands.put("IDS_BlockProduct", com.rallario.sdk.suitelib.R.string.IDS_BlockProduct);
        keyedCommands.put("IDS_ParaShapeIndentNegative", com.rallario.sdk.suitelib.R.string.IDS_ParaShapeIndentNegative);
        keyedCommands.put("IDS_HorizSum", com.rallario.sdk.suitelib.R.string.IDS_HorizSum);
        keyedCommands.put("IDS_ShapeRotate", com.rallario.sdk.suitelib.R.string.IDS_ShapeRotate);
        keyedCommands.put("IDS_CellBackground", com.rallario.sdk.suitelib.R.string.IDS_CellBackground);
        keyedCommands.put("IDS_SearchPrivateInfoDlg", com.rallario.sdk.suitelib.R.string.IDS_SearchPrivateInfoDlg);
        keyedCommands.put("IDS_TableAutoFill", com.rallario.sdk.suitelib.R.string.IDS_TableAutoFill);
        keyedCommands.put("IDS_CellBorderWidthList", com.rallario.sdk.suitelib.R.string.IDS_CellBorderWidthList);
        keyedCommands.put("IDS_InsertUserName", com.rallario.sdk.suitelib.R.string.IDS_InsertUserName);
        keyedCommands.put("IDS_DetachTextBox", com.rallario.sdk.suitelib.R.string.IDS_DetachTextBox);
        keyedCommands.put("IDS_InsertFootNote", com.rallario.sdk.suitelib.R.string.IDS_InsertFootNote);
        keyedCommands.put("IDS_Grayscale", com.rallario.sdk.suitelib.R.string.IDS_Grayscale);
        keyedCommands.put("IDS_ChangeToKoreanDlg", com.rallario.sdk.suitelib.R.string.IDS_ChangeToKoreanDlg);
        keyedCommands.put("IDS_Comment", com.rallario.sdk.suitelib.R.string.IDS_Comment);
        keyedCommands.put("IDS_AcceptAllChangesShown", com.rallario.sdk.suitelib.R.string.IDS_AcceptAllChangesShown);
        keyedCommands.put("IDS_BlockAverageDlg", com.rallario.sdk.suitelib.R.string.IDS_BlockAverageDlg);
        keyedCommands.put("Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKE_BUTTON", com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_STRIKE_BUTTON);
        keyedCommands.put("IDS_ToolBox_InsertTable", com.rallario.sdk.suitelib.R.string.IDS_ToolBox_InsertTable);
        keyedCommands.put("IDS_InsertFieldDateTime", com.rallario.sdk.suitelib.R.string.IDS_InsertFieldDateTime);
        keyedCommands.put("Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_KEEP_WITH_NEXT", com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_KEEP_WITH_NEXT);
        keyedCommands.put("IDS_InsertLastSaveBy", com.rallario.sdk.suitelib.R.string.IDS_InsertLastSaveBy);
        keyedCommands.put("IDS_AcceptChange", com.rallario.sdk.suitelib.R.string.IDS_AcceptChange);
        keyedCommands.put("IDS_HwpDeleteMemo", com.rallario.sdk.suitelib.R.string.IDS_HwpDeleteMemo);
        keyedCommands.put("IDS_FillColor", com.rallario.sdk.suitelib.R.string.IDS_FillColor);
        keyedCommands.put("IDS_HeaderFooterDlg", com.rallario.sdk.suitelib.R.string.IDS_HeaderFooterDlg);
        keyedCommands.put("IDS_ImageBullet", com.rallario.sdk.suitelib.R.string.IDS_ImageBullet);
        keyedCommands.put("IDS_DocPasswordSettingDlg", com.rallario.sdk.suitelib.R.string.IDS_DocPasswordSettingDlg);
        keyedCommands.put("IDS_InsertLine", com.rallario.sdk.suitelib.R.string.IDS_InsertLine);
        keyedCommands.put("IDS_DeleteCtrlMarkDlg", com.rallario.sdk.suitelib.R.string.IDS_DeleteCtrlMarkDlg);
        keyedCommands.put("IDS_PreviousChange", com.rallario.sdk.suitelib.R.string.IDS_PreviousChange);
        keyedCommands.put("IDS_InsertColDefBreak", com.rallario.sdk.suitelib.R.string.IDS_InsertColDefBreak);
        keyedCommands.put("IDS_DecreaseLeftMargin", com.rallario.sdk.suitelib.R.string.IDS_DecreaseLeftMargin);
        keyedCommands.put("IDS_MarkPrivateInfoDlg", com.rallario.sdk.suitelib.R.string.IDS_MarkPrivateInfoDlg);
        keyedCommands.put("IDS_InsertFieldFileNameDlg", com.rallario.sdk.suitelib.R.string.IDS_InsertFieldFileNameDlg);
        keyedCommands.put("IDS_AcceptAndMove", com.rallario.sdk.suitelib.R.string.IDS_AcceptAndMove);
        keyedCommands.put("IDS_PageGutterLeftRight", com.rallario.sdk.suitelib.R.string.IDS_PageGutterLeftRight);
        keyedCommands.put("IDS_Edit", com.rallario.sdk.suitelib.R.string.IDS_Edit);
        keyedCommands.put("IDS_BookmarkDlg", com.rallario.sdk.suitelib.R.string.IDS_BookmarkDlg);
        keyedCommands.put("IDS_ParaNumberBulletDlg", com.rallario.sdk.suitelib.R.string.IDS_ParaNumberBulletDlg);
        keyedCommands.put("IDS_SecTextHorz", com.rallario.sdk.suitelib.R.string.IDS_SecTextHorz);
        keyedCommands.put("Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_SQUEEZE", com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_SQUEEZE);
        keyedCommands.put("IDS_InsertCurrentPageNoPerTotalPageNo", com.rallario.sdk.suitelib.R.string.IDS_InsertCurrentPageNoPerTotalPageNo);
        keyedCommands.put("IDS_DocDistributeEditDlg", com.rallario.sdk.suitelib.R.string.IDS_DocDistributeEditDlg);
        keyedCommands.put("IDS_TextToSpeechPlayAndPause", com.rallario.sdk.suitelib.R.string.IDS_TextToSpeechPlayAndPause);
        keyedCommands.put("IDS_IncreaseLeftMargin", com.rallario.sdk.suitelib.R.string.IDS_IncreaseLeftMargin);
        keyedCommands.put("IDS_RecalcPageCount", com.rallario.sdk.suitelib.R.string.IDS_RecalcPageCount);
        keyedCommands.put("IDS_TextToSpeechClose", com.rallario.sdk.suitelib.R.string.IDS_TextToSpeechClose);
        keyedCommands.put("IDS_TableCellPropertyDlg", com.rallario.sdk.suitelib.R.string.IDS_TableCellPropertyDlg);
        keyedCommands.put("IDS_OutlineColor", com.rallario.sdk.suitelib.R.string.IDS_OutlineColor);
        keyedCommands.put("IDS_InsertThousandsSeparator", com.rallario.sdk.suitelib.R.string.IDS_InsertThousandsSeparator);
        keyedCommands.put("IDS_SavePictureDlg", com.rallario.sdk.suitelib.R.string.IDS_SavePictureDlg);
        keyedCommands.put("IDS_EndMultiSelect", com.rallario.sdk.suitelib.R.string.IDS_EndMultiSelect);
        keyedCommands.put("IDS_PictureNoEffect", com.rallario.sdk.suitelib.R.string.IDS_PictureNoEffect);
        keyedCommands.put("IDS_EmptyBrush", com.rallario.sdk.suitelib.R.string.IDS_EmptyBrush);
        keyedCommands.put("IDS_ShapeAlignSize", com.rallario.sdk.suitelib.R.string.IDS_ShapeAlignSize);
        keyedCommands.put("IDS_NoShapeShading", com.rallario.sdk.suitelib.R.string.IDS_NoShapeShading);
        keyedCommands.put("IDS_FormulaDlg", com.rallario.sdk.suitelib.R.string.IDS_FormulaDlg);
        keyedCommands.put("IDS_ChartColumn", com.rallario.sdk.suitelib.R.string.IDS_ChartColumn);
        keyedCommands.put("IDS_NumberBullet", com.rallario.sdk.suitelib.R.string.IDS_NumberBullet);
        keyedCommands.put("IDS_Select", com.rallario.sdk.suitelib.R.string.IDS_Select);
        keyedCommands.put("IDS_InsertRevisionDlg", com.rallario.sdk.suitelib.R.string.IDS_InsertRevisionDlg);
        keyedCommands.put("IDS_AreaByRows", com.rallario.sdk.suitelib.R.string.IDS_AreaByRows);
        keyedCommands.put("IDS_RejectAndMove", com.rallario.sdk.suitelib.R.string.IDS_RejectAndMove);
        keyedCommands.put("IDS_InsertFileDlg", com.rallario.sdk.suitelib.R.string.IDS_InsertFileDlg);
        keyedCommands.put("Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_KEEP_PARAGRAPH", com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_KEEP_PARAGRAPH);
        keyedCommands.put("IDS_PutOutlineNumber", com.rallario.sdk.suitelib.R.string.IDS_PutOutlineNumber);
        keyedCommands.put("IDS_HeaderFooterNext", com.rallario.sdk.suitelib.R.string.IDS_HeaderFooterNext);
        keyedCommands.put("IDS_InsertLastSaveDate", com.rallario.sdk.suitelib.R.string.IDS_InsertLastSaveDate);
        keyedCommands.put("IDS_Delete", com.rallario.sdk.suitelib.R.string.IDS_Delete);
        keyedCommands.put("IDS_ChangeKoreanToChinese", com.rallario.sdk.suitelib.R.string.IDS_ChangeKoreanToChinese);
        keyedCommands.put("IDS_AreaByText", com.rallario.sdk.suitelib.R.string.IDS_AreaByText);
        keyedCommands.put("IDS_FileDistributeEditDlg", com.rallario.sdk.suitelib.R.string.IDS_FileDistributeEditDlg);
        keyedCommands.put("IDS_Borders", com.rallario.sdk.suitelib.R.string.IDS_Borders);
        keyedCommands.put("IDS_CharShapeWidthIncrease", com.rallario.sdk.suitelib.R.string.IDS_CharShapeWidthIncrease);
        keyedCommands.put("IDS_BlockSum", com.rallario.sdk.suitelib.R.string.IDS_BlockSum);
        keyedCommands.put("IDS_TypeBoth", com.rallario.sdk.suitelib.R.string.IDS_TypeBoth);
        keyedCommands.put("IDS_ViewOptionPicture", com.rallario.sdk.suitelib.R.string.IDS_ViewOptionPicture);
        keyedCommands.put("IDS_DropCapDlg", com.rallario.sdk.suitelib.R.string.IDS_DropCapDlg);
        keyedCommands.put("IDS_ShadowColor", com.rallario.sdk.suitelib.R.string.IDS_ShadowColor);
        keyedCommands.put("IDS_MultiColumnPresetThree", com.rallario.sdk.suitelib.R.string.IDS_MultiColumnPresetThree);
        keyedCommands.put("Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_AUTO_SPACE_EASIAN_ENG", com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_EXTEND_IDC_CHECK_AUTO_SPACE_EASIAN_ENG);
        keyedCommands.put("IDS_MasterPageDlg", com.rallario.sdk.suitelib.R.string.IDS_MasterPageDlg);
        keyedCommands.put("IDS_InsertFieldMemo", com.rallario.sdk.suitelib.R.string.IDS_InsertFieldMemo);
        keyedCommands.put("IDS_UnderlineColor", com.rallario.sdk.suitelib.R.string.IDS_UnderlineColor);
        keyedCommands.put("IDS_PageHidingDlg", com.rallario.sdk.suitelib.R.string.IDS_PageHidingDlg);
        keyedCommands.put("IDS_ChangeChineseToKorean", com.rallario.sdk.suitelib.R.string.IDS_ChangeChineseToKorean);
        keyedCommands.put("IDS_TypeOdd", com.rallario.sdk.suitelib.R.string.IDS_TypeOdd);
        keyedCommands.put("IDS_RejectAllChangesShown", com.rallario.sdk.suitelib.R.string.IDS_RejectAllChangesShown);
        keyedCommands.put("IDS_UnLockShapeObjectAll", com.rallario.sdk.suitelib.R.string.IDS_UnLockShapeObjectAll);
        keyedCommands.put("IDS_TextToSpeechNext", com.rallario.sdk.suitelib.R.string.IDS_TextToSpeechNext);
        keyedCommands.put("IDS_PageNumShapeRomanSmall", com.rallario.sdk.suitelib.R.string.IDS_PageNumShapeRomanSmall);
        keyedCommands.put("IDS_DocDistributeSettingDlg", com.rallario.sdk.suitelib.R.string.IDS_DocDistributeSettingDlg);
        // The IDS_Eq keys (Left, Right, Align, Superscript, Subscript, Enter, Del) are spread
        // through the method rather than kept together. No entry depends on its neighbours, so an
        // entry can be moved or added anywhere in the body.
        keyedCommands.put("IDS_EqLeft", com.rallario.sdk.suitelib.R.string.IDS_EqLeft);
        keyedCommands.put("IDS_AllReviewers", com.rallario.sdk.suitelib.R.string.IDS_AllReviewers);
        keyedCommands.put("IDS_InFrontOfText", com.rallario.sdk.suitelib.R.string.IDS_InFrontOfText);
        keyedCommands.put("IDS_CaptionPosRightCenter", com.rallario.sdk.suitelib.R.string.IDS_CaptionPosRightCenter);
        keyedCommands.put("IDS_InsertFilePath", com.rallario.sdk.suitelib.R.string.IDS_InsertFilePath);
        keyedCommands.put("IDS_NumberBulletLevelDown", com.rallario.sdk.suitelib.R.string.IDS_NumberBulletLevelDown);
        keyedCommands.put("IDS_ViewOptionCtrlMark", com.rallario.sdk.suitelib.R.string.IDS_ViewOptionCtrlMark);
        keyedCommands.put("IDS_InsertDocInfo", com.rallario.sdk.suitelib.R.string.IDS_InsertDocInfo);
        keyedCommands.put("IDS_PrevNote", com.rallario.sdk.suitelib.R.string.IDS_PrevNote);
        keyedCommands.put("IDS_DocPasswordChangeDlg", com.rallario.sdk.suitelib.R.string.IDS_DocPasswordChangeDlg);
        keyedCommands.put("IDS_InsertEndNote", com.rallario.sdk.suitelib.R.string.IDS_InsertEndNote);
        keyedCommands.put("IDS_InsertTotalPageNo", com.rallario.sdk.suitelib.R.string.IDS_InsertTotalPageNo);
        keyedCommands.put("IDS_LastLine", com.rallario.sdk.suitelib.R.string.IDS_LastLine);
        keyedCommands.put("IDS_PageDirectionDlg", com.rallario.sdk.suitelib.R.string.IDS_PageDirectionDlg);
        keyedCommands.put("IDS_FreeDrawClose", com.rallario.sdk.suitelib.R.string.IDS_FreeDrawClose);
        keyedCommands.put("IDS_VertSum", com.rallario.sdk.suitelib.R.string.IDS_VertSum);
        keyedCommands.put("IDS_OutlineNumberDlg", com.rallario.sdk.suitelib.R.string.IDS_OutlineNumberDlg);
        keyedCommands.put("IDS_ShowAllRevisionsInInline", com.rallario.sdk.suitelib.R.string.IDS_ShowAllRevisionsInInline);
        keyedCommands.put("IDS_EqRight", com.rallario.sdk.suitelib.R.string.IDS_EqRight);
        keyedCommands.put("IDS_CharShapeSpacingDecrease", com.rallario.sdk.suitelib.R.string.IDS_CharShapeSpacingDecrease);
        keyedCommands.put("IDS_HorizAverage", com.rallario.sdk.suitelib.R.string.IDS_HorizAverage);
        keyedCommands.put("IDS_MultiColumnPresetRight", com.rallario.sdk.suitelib.R.string.IDS_MultiColumnPresetRight);
        keyedCommands.put("Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_CHECK_SNAP_TO_GRID", com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_CHECK_SNAP_TO_GRID);
        keyedCommands.put("IDS_EqAlign", com.rallario.sdk.suitelib.R.string.IDS_EqAlign);
        keyedCommands.put("IDS_InsertCCLMark", com.rallario.sdk.suitelib.R.string.IDS_InsertCCLMark);
        keyedCommands.put("IDS_InsertChart", com.rallario.sdk.suitelib.R.string.IDS_InsertChart);
        keyedCommands.put("IDS_OpenHyperlink", com.rallario.sdk.suitelib.R.string.IDS_OpenHyperlink);
        keyedCommands.put("IDS_DeletePrivateInfoMark", com.rallario.sdk.suitelib.R.string.IDS_DeletePrivateInfoMark);
        keyedCommands.put("IDS_EqSuperscript", com.rallario.sdk.suitelib.R.string.IDS_EqSuperscript);
        keyedCommands.put("IDS_SecTextVertAll", com.rallario.sdk.suitelib.R.string.IDS_SecTextVertAll);
        keyedCommands.put("IDS_InsertCurrentPageNo", com.rallario.sdk.suitelib.R.string.IDS_InsertCurrentPageNo);
        keyedCommands.put("IDS_SaveFootNote", com.rallario.sdk.suitelib.R.string.IDS_SaveFootNote);
        keyedCommands.put("IDS_ViewOptionRevision", com.rallario.sdk.suitelib.R.string.IDS_ViewOptionRevision);
        keyedCommands.put("IDS_ShadeColor", com.rallario.sdk.suitelib.R.string.IDS_ShadeColor);
        keyedCommands.put("IDS_InsertDrawObjectDlg", com.rallario.sdk.suitelib.R.string.IDS_InsertDrawObjectDlg);
        keyedCommands.put("IDS_PasteShapeFormat", com.rallario.sdk.suitelib.R.string.IDS_PasteShapeFormat);
        keyedCommands.put("IDS_PictureWatermark", com.rallario.sdk.suitelib.R.string.IDS_PictureWatermark);
        keyedCommands.put("IDS_InsertSectionBreak", com.rallario.sdk.suitelib.R.string.IDS_InsertSectionBreak);
        keyedCommands.put("IDS_ExchangeFootNoteEndNote", com.rallario.sdk.suitelib.R.string.IDS_ExchangeFootNoteEndNote);
        keyedCommands.put("IDS_StyleDlg", com.rallario.sdk.suitelib.R.string.IDS_StyleDlg);
        keyedCommands.put("IDS_ExchangeNoteDlg", com.rallario.sdk.suitelib.R.string.IDS_ExchangeNoteDlg);
        keyedCommands.put("IDS_RejectChange", com.rallario.sdk.suitelib.R.string.IDS_RejectChange);
        keyedCommands.put("IDS_PageGutterTopBottom", com.rallario.sdk.suitelib.R.string.IDS_PageGutterTopBottom);
        keyedCommands.put("IDS_PageNumShapeCircledDigit", com.rallario.sdk.suitelib.R.string.IDS_PageNumShapeCircledDigit);
        keyedCommands.put("IDS_SectionDlg", com.rallario.sdk.suitelib.R.string.IDS_SectionDlg);
        keyedCommands.put("IDS_InsertFileName", com.rallario.sdk.suitelib.R.string.IDS_InsertFileName);
        keyedCommands.put("IDS_MultiColumnPresetLeft", com.rallario.sdk.suitelib.R.string.IDS_MultiColumnPresetLeft);
        keyedCommands.put("IDS_LastColumn", com.rallario.sdk.suitelib.R.string.IDS_LastColumn);
        keyedCommands.put("IDS_StyleTemplateDlg", com.rallario.sdk.suitelib.R.string.IDS_StyleTemplateDlg);
        keyedCommands.put("IDS_DocDistributeSaveDlg", com.rallario.sdk.suitelib.R.string.IDS_DocDistributeSaveDlg);
        keyedCommands.put("IDS_GotoDlg", com.rallario.sdk.suitelib.R.string.IDS_GotoDlg);
        keyedCommands.put("IDS_ChangeKoreanToChineseDlg", com.rallario.sdk.suitelib.R.string.IDS_ChangeKoreanToChineseDlg);
        keyedCommands.put("IDS_PreviewPrev", com.rallario.sdk.suitelib.R.string.IDS_PreviewPrev);
        keyedCommands.put("IDS_SecTextVertDlg", com.rallario.sdk.suitelib.R.string.IDS_SecTextVertDlg);
        keyedCommands.put("IDS_EqEnter", com.rallario.sdk.suitelib.R.string.IDS_EqEnter);
        keyedCommands.put("IDS_TextToSpeechPrev", com.rallario.sdk.suitelib.R.string.IDS_TextToSpeechPrev);
        keyedCommands.put("IDS_ShowRevisionsInBalloons", com.rallario.sdk.suitelib.R.string.IDS_ShowRevisionsInBalloons);
        keyedCommands.put("Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_OUTLINE_BUTTON", com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_OUTLINE_BUTTON);
        keyedCommands.put("IDS_MultiColumnPresetOne", com.rallario.sdk.suitelib.R.string.IDS_MultiColumnPresetOne);
        keyedCommands.put("IDS_NoShadow", com.rallario.sdk.suitelib.R.string.IDS_NoShadow);
        keyedCommands.put("IDS_InsertPictureMadangDlg", com.rallario.sdk.suitelib.R.string.IDS_InsertPictureMadangDlg);
        keyedCommands.put("IDS_ParaDiv", com.rallario.sdk.suitelib.R.string.IDS_ParaDiv);
        keyedCommands.put("IDS_ShapeObjectGuidelineDlg", com.rallario.sdk.suitelib.R.string.IDS_ShapeObjectGuidelineDlg);
        keyedCommands.put("IDS_ContrastList", com.rallario.sdk.suitelib.R.string.IDS_ContrastList);
        keyedCommands.put("IDS_EqDel", com.rallario.sdk.suitelib.R.string.IDS_EqDel);
        keyedCommands.put("IDS_ShowGrid", com.rallario.sdk.suitelib.R.string.IDS_ShowGrid);
        keyedCommands.put("IDS_CaptionPosTop", com.rallario.sdk.suitelib.R.string.IDS_CaptionPosTop);
        keyedCommands.put("IDS_DeleteNote", com.rallario.sdk.suitelib.R.string.IDS_DeleteNote);
        keyedCommands.put("IDS_ViewOptionMemo", com.rallario.sdk.suitelib.R.string.IDS_ViewOptionMemo);
        keyedCommands.put("IDS_FilePasswordChangeDlg", com.rallario.sdk.suitelib.R.string.IDS_FilePasswordChangeDlg);
        keyedCommands.put("IDS_EqSubscript", com.rallario.sdk.suitelib.R.string.IDS_EqSubscript);
        keyedCommands.put("IDS_TableDeleteCell", com.rallario.sdk.suitelib.R.string.IDS_TableDeleteCell);
        keyedCommands.put("IDS_MergeTable", com.rallario.sdk.suitelib.R.string.IDS_MergeTable);
        keyedCommands.put("Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_USE_FONTSPACE", com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___IDD_CHAR_SHAPE_EXT_IDC_USE_FONTSPACE);
        keyedCommands.put("IDS_TopAndBottom", com.rallario.sdk.suitelib.R.string.IDS_TopAndBottom);
        keyedCommands.put("IDS_BlockAverage", com.rallario.sdk.suitelib.R.string.IDS_BlockAverage);
        keyedCommands.put("IDS_MultiColumnPresetTwo", com.rallario.sdk.suitelib.R.string.IDS_MultiColumnPresetTwo);
        keyedCommands.put("IDS_DetachCaption", com.rallario.sdk.suitelib.R.string.IDS_DetachCaption);
        // This is the only entry whose value is not the resource of the same name as its key. The
        // key "IDS_InsertPictureDlg" resolves to the IDS_Picture string. Any code that looks up
        // "IDS_InsertPictureDlg" gets that text, and the resource of the same name is not
        // referenced here.
        keyedCommands.put("IDS_InsertPictureDlg", com.rallario.sdk.suitelib.R.string.IDS_Picture);
        keyedCommands.put("IDS_HeaderFooterPrev", com.rallario.sdk.suitelib.R.string.IDS_HeaderFooterPrev);
        keyedCommands.put("IDS_ChangeCaseDlg", com.rallario.sdk.suitelib.R.string.IDS_ChangeCaseDlg);
        keyedCommands.put("IDS_OptionGridDlg", com.rallario.sdk.suitelib.R.string.IDS_OptionGridDlg);
        keyedCommands.put("IDS_CaptionPosLeftTop", com.rallario.sdk.suitelib.R.string.IDS_CaptionPosLeftTop);
        keyedCommands.put("IDS_TableAutoFillDlg", com.rallario.sdk.suitelib.R.string.IDS_TableAutoFillDlg);
        keyedCommands.put("IDS_TrackChanges", com.rallario.sdk.suitelib.R.string.IDS_TrackChanges);
        keyedCommands.put("IDS_NextChange", com.rallario.sdk.suitelib.R.string.IDS_NextChange);
        keyedCommands.put("IDS_InputDateStyleDlg", com.rallario.sdk.suitelib.R.string.IDS_InputDateStyleDlg);
        keyedCommands.put("IDS_PageNumShapeDecagonCircle", com.rallario.sdk.suitelib.R.string.IDS_PageNumShapeDecagonCircle);
        keyedCommands.put("IDS_OpenDatalink", com.rallario.sdk.suitelib.R.string.IDS_OpenDatalink);
        keyedCommands.put("IDS_HeaderFooterDelete", com.rallario.sdk.suitelib.R.string.IDS_HeaderFooterDelete);
        keyedCommands.put("IDS_MakeTOCDlg", com.rallario.sdk.suitelib.R.string.IDS_MakeTOCDlg);
        keyedCommands.put("IDS_TypeEven", com.rallario.sdk.suitelib.R.string.IDS_TypeEven);
        keyedCommands.put("IDS_SymbolBullet", com.rallario.sdk.suitelib.R.string.IDS_SymbolBullet);
        keyedCommands.put("IDS_MemoShapeDlg", com.rallario.sdk.suitelib.R.string.IDS_MemoShapeDlg);
    }
}
