package com.lordedor.office.hshow.editor.hshowlib.command;

import com.lordedor.androidpc.common.frame.data.Commands;
import com.rallario.sdk.suitelib.R;


// Registers the command entries for the hshow editor.
public class CommandRegistry extends com.lordedor.androidpc.common.app.CommandRegistry {
    /**
     * Registers every keyed command of this editor. Each entry passes its arguments in this order:
     * key, an R.string id or -1, a control type name or null, an lg_ drawable or -1, an sm_
     * drawable or -1, actor name, updater name, group actor name, and two booleans. The string and
     * drawable slots are all ints and the name slots are all strings, so only position tells them
     * apart; a swapped pair still compiles. The first boolean is false on every entry here. The
     * second is true on only fourteen entries, each marked where it occurs. Related keys are
     * scattered through the list rather than grouped.
     */
    @Override
    public void initKeyedCommands() {
        // Every call starts from a fresh Commands object, and all entries below go into it rather
        // than straight into the inherited collection.
        Commands commands = new Commands();

        // Actor and updater names are the key with "Actor" and "Updater" appended, so "ZoomInc"
        // gives "ZoomIncActor" and "ZoomIncUpdater". Apart from the UsefulSentence field entries,
        // which share one actor name, every entry follows this rule. Keys with odd spellings carry
        // that spelling into both derived names.
        addCommand(commands, "ZoomInc", R.string.IDS_ZoomInc, null, R.drawable.lg_zoominc, R.drawable.sm_zoominc, "ZoomIncActor", "ZoomIncUpdater", "ViewActor", false, false);
        // The reverse case of ColumnList: the lg_ slot is -1 and only the sm_ drawable is given.
        addCommand(commands, "VertChartAxis", R.string.IDS_VertChartAxis, null, -1, R.drawable.sm_vertchartaxis, "VertChartAxisActor", "VertChartAxisUpdater", "ChartActor", false, false);
        addCommand(commands, "SelectTable", R.string.IDS_SelectTable, null, R.drawable.lg_selecttable, R.drawable.sm_selecttable, "SelectTableActor", "SelectTableUpdater", "TableActor", false, false);
        addCommand(commands, "TableBorder", R.string.IDS_TableBorder, null, R.drawable.lg_tableborder, R.drawable.sm_tableborder, "TableBorderActor", "TableBorderUpdater", "TableActor", false, false);
        // Entries under ShapeWSActor mostly pass -1 in all three resource slots and null as
        // control type. The exceptions carry an sm_ icon (the WsAlignment* and image entries) or a
        // control type (ColorButton and List entries).
        addCommand(commands, "WsTextOutlinePenWidth", -1, null, -1, -1, "WsTextOutlinePenWidthActor", "WsTextOutlinePenWidthUpdater", "ShapeWSActor", false, false);
        // The control type comes from this third argument, not from the key. TextColorList further
        // down passes null even though it belongs to the same text colour feature.
        addCommand(commands, "TextColor", R.string.IDS_TextColor, "ColorButton", -1, R.drawable.sm_textcolor, "TextColorActor", "TextColorUpdater", "FormatActor", false, false);
        addCommand(commands, "InsertHorizTextBox", R.string.IDS_InsertHorizTextBox, null, R.drawable.lg_inserthoriztextbox, R.drawable.sm_inserthoriztextbox, "InsertHorizTextBoxActor", "InsertHorizTextBoxUpdater", "InsertActor", false, false);
        addCommand(commands, "InsertFreeDraw", R.string.IDS_InsertFreeDraw, null, R.drawable.lg_insertfreedraw, R.drawable.sm_insertfreedraw, "InsertFreeDrawActor", "InsertFreeDrawUpdater", "InsertActor", false, false);
        // Has a string but no drawables. LowContrastList and the other picture list entries under
        // PictureActor are mostly the same.
        addCommand(commands, "HighContrastList", R.string.IDS_HighContrastList, null, -1, -1, "HighContrastListActor", "HighContrastListUpdater", "PictureActor", false, false);
        addCommand(commands, "WsObjectGradationSliderDelete", -1, null, -1, -1, "WsObjectGradationSliderDeleteActor", "WsObjectGradationSliderDeleteUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextEffectShadowList", -1, null, -1, -1, "WsTextEffectShadowListActor", "WsTextEffectShadowListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextTransformList", -1, null, -1, -1, "WsTextTransformListActor", "WsTextTransformListUpdater", "ShapeWSActor", false, false);
        // AxisLog and the other Axis* keys (AxisLabels, AxisReverseOrder, AxisDisplayUnit,
        // AxisTickMarks and more) are grouped under ShapeWSActor. HorizChartAxis and VertChartAxis
        // are grouped under ChartActor.
        addCommand(commands, "AxisLog", -1, null, -1, -1, "AxisLogActor", "AxisLogUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ChartTitleDlg", R.string.IDS_ChartTitleDlg, null, -1, -1, "ChartTitleDlgActor", "ChartTitleDlgUpdater", "ChartActor", false, false);
        addCommand(commands, "InsertTextBoxGroup", -1, null, -1, -1, "InsertTextBoxGroupActor", "InsertTextBoxGroupUpdater", "InsertActor", false, false);
        addCommand(commands, "InsertSymbolDlg", R.string.IDS_InsertSymbolDlg, null, R.drawable.lg_insertsymboldlg, R.drawable.sm_insertsymboldlg, "InsertSymbolDlgActor", "InsertSymbolDlgUpdater", "InsertActor", false, false);
        // The icon name sm_alignstylebottom does not follow the key. WsAlignmentMid and
        // WsAlignmentTop likewise use sm_alignstylemiddle and sm_alignstyletop, while
        // WsAlignmentLeft, WsAlignmentRight and the other WsAlignment* entries use sm_wsalignment*
        // names.
        addCommand(commands, "WsAlignmentBottom", -1, null, -1, R.drawable.sm_alignstylebottom, "WsAlignmentBottomActor", "WsAlignmentBottomUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "TablePenWidthStyleList", -1, null, -1, -1, "TablePenWidthStyleListActor", "TablePenWidthStyleListUpdater", "TableActor", false, false);
        addCommand(commands, "ZoomCombo", R.string.IDS_ZoomCombo, null, -1, -1, "ZoomComboActor", "ZoomComboUpdater", "ViewActor", false, false);
        addCommand(commands, "WsOutlineSolidAlpha", -1, null, -1, -1, "WsOutlineSolidAlphaActor", "WsOutlineSolidAlphaUpdater", "ShapeWSActor", false, false);
        // This and ten other UsefulSentence field entries all pass "UsefulSentenceActor" and
        // differ only in key, string and updater name: DocTitle, CreateDate, DocDesc, CentralWord,
        // LastSaveDate, CreatePeople, LastPrintDate, FileName, FileNamePath and LastSavePeople.
        // The actor name alone does not tell the eleven apart; the key and the updater name do.
        addCommand(commands, "UsefulSentenceDocTopic", R.string.IDS_UsefulSentenceDocTopic, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceDocTopicUpdater", "InsertActor", false, false);
        // FormatCurrency and the other number format keys share ShapeWSActor and carry no string
        // or drawables. The others are FormatNumber, FormatPercent, FormatDate, FormatTime,
        // FormatFraction, FormatFiscal, FormatGeneral, FormatText, FormatIndex and FormatCategory.
        addCommand(commands, "FormatCurrency", -1, null, -1, -1, "FormatCurrencyActor", "FormatCurrencyUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextEffectShadowCommand", -1, null, -1, -1, "WsTextEffectShadowCommandActor", "WsTextEffectShadowCommandUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "SpellingView", -1, null, -1, -1, "SpellingViewActor", "SpellingViewUpdater", "EditActor", false, false);
        addCommand(commands, "OrderGroup", -1, null, -1, -1, "OrderGroupActor", "OrderGroupUpdater", "ShapeActor", false, false);
        // Gradient direction keys come in Linear, Radial and Rectangular forms for each of
        // WsObject, WsOutline, WsTextOutline and WsTextFill. All of them pass ShapeWSActor and -1
        // resources.
        addCommand(commands, "WsTextOutlineGradientLinearDirection", -1, null, -1, -1, "WsTextOutlineGradientLinearDirectionActor", "WsTextOutlineGradientLinearDirectionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextOutlineGradientRadialDirection", -1, null, -1, -1, "WsTextOutlineGradientRadialDirectionActor", "WsTextOutlineGradientRadialDirectionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextFillGradientPresetList", -1, null, -1, -1, "WsTextFillGradientPresetListActor", "WsTextFillGradientPresetListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsAlignmentMid", -1, null, -1, R.drawable.sm_alignstylemiddle, "WsAlignmentMidActor", "WsAlignmentMidUpdater", "ShapeWSActor", false, false);
        // Reuses the lg_insertfreedraw and sm_insertfreedraw drawables of InsertFreeDraw, so a
        // change to those images shows on both commands. The group actor, however, is
        // FreeDrawActor, not InsertActor.
        addCommand(commands, "FreeDrawPen", R.string.IDS_FreeDrawPen, null, R.drawable.lg_insertfreedraw, R.drawable.sm_insertfreedraw, "FreeDrawPenActor", "FreeDrawPenUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "InsertMedia", -1, null, -1, -1, "InsertMediaActor", "InsertMediaUpdater", "InsertActor", false, false);
        addCommand(commands, "NumberBulletList", R.string.IDS_NumberBulletList, null, -1, -1, "NumberBulletListActor", "NumberBulletListUpdater", "FormatActor", false, false);
        // Uses the shared sm_emptybrush icon, the same one EmptyBrush and the other No* entries
        // pass.
        addCommand(commands, "NoShapeShadow", R.string.IDS_NoShapeShadow, null, -1, R.drawable.sm_emptybrush, "NoShapeShadowActor", "NoShapeShadowUpdater", "ShapeActor", false, false);
        addCommand(commands, "AlignVertSpaceEqual", R.string.IDS_AlignVertSpaceEqual, null, -1, R.drawable.sm_alignvertspaceequal, "AlignVertSpaceEqualActor", "AlignVertSpaceEqualUpdater", "ShapeActor", false, false);
        addCommand(commands, "ProtectionDocDlg", R.string.IDS_ProtectionDocDlg, null, -1, -1, "ProtectionDocDlgActor", "ProtectionDocDlgUpdater", "ToolActor", false, false);
        addCommand(commands, "DeleteValue", R.string.IDS_DeleteValue, null, -1, -1, "DeleteValueActor", "DeleteValueUpdater", "EditActor", false, false);
        // sm_insertpicturedlg is shared with InsertPictureDlg and InsertWSImageBrush. This entry
        // has no string.
        addCommand(commands, "WsTextFillImageFromGallery", -1, null, -1, R.drawable.sm_insertpicturedlg, "WsTextFillImageFromGalleryActor", "WsTextFillImageFromGalleryUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextOutlineColorList", -1, null, -1, -1, "WsTextOutlineColorListActor", "WsTextOutlineColorListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "NoShapeSoftEdge", R.string.IDS_NoShapeSoftEdge, null, -1, R.drawable.sm_emptybrush, "NoShapeSoftEdgeActor", "NoShapeSoftEdgeUpdater", "ShapeActor", false, false);
        addCommand(commands, "RowHeightIncDecDlg", R.string.IDS_RowHeightIncDecDlg, null, -1, -1, "RowHeightIncDecDlgActor", "RowHeightIncDecDlgUpdater", "FormatActor", false, false);
        addCommand(commands, "TableSolidPenGroup", -1, null, -1, -1, "TableSolidPenGroupActor", "TableSolidPenGroupUpdater", "TableActor", false, false);
        addCommand(commands, "AxisCategoryDistance", -1, null, -1, -1, "AxisCategoryDistanceActor", "AxisCategoryDistanceUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "InsertMemo", R.string.IDS_InsertMemo, null, R.drawable.lg_insertmemo, R.drawable.sm_insertmemo, "InsertMemoActor", "InsertMemoUpdater", "InsertActor", false, false);
        addCommand(commands, "AlignBottom", R.string.IDS_AlignBottom, null, -1, R.drawable.sm_alignbottom, "AlignBottomActor", "AlignBottomUpdater", "ShapeActor", false, false);
        addCommand(commands, "VertChartAxisTitleDlg", R.string.IDS_VertChartAxisTitleDlg, null, -1, -1, "VertChartAxisTitleDlgActor", "VertChartAxisTitleDlgUpdater", "ChartActor", false, false);
        addCommand(commands, "ShapeWSObjectPosition", -1, null, -1, -1, "ShapeWSObjectPositionActor", "ShapeWSObjectPositionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "OpenDlg", R.string.IDS_OpenDlg, null, R.drawable.lg_opendlg, R.drawable.sm_opendlg, "OpenDlgActor", "OpenDlgUpdater", "FileActor", false, false);
        addCommand(commands, "WsTextStyleListButton", -1, null, -1, -1, "WsTextStyleListButtonActor", "WsTextStyleListButtonUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "NoneChartLegend", R.string.IDS_NoneChartLegend, null, -1, -1, "NoneChartLegendActor", "NoneChartLegendUpdater", "ChartActor", false, false);
        addCommand(commands, "BottomChartLegend", R.string.IDS_BottomChartLegend, null, -1, -1, "BottomChartLegendActor", "BottomChartLegendUpdater", "ChartActor", false, false);
        // Gradation slider entries come as slider, Add and Delete keys for each of WsObject,
        // WsOutline, WsTextOutline and WsTextFill. All of them sit under ShapeWSActor with no
        // resources.
        addCommand(commands, "WsTextOutlineGradationSliderDelete", -1, null, -1, -1, "WsTextOutlineGradationSliderDeleteActor", "WsTextOutlineGradationSliderDeleteUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsHatchPresetCombo", -1, null, -1, -1, "WsHatchPresetComboActor", "WsHatchPresetComboUpdater", "ShapeWSActor", false, false);
        // Second boolean true, while NumberBulletDlg and NumberBulletList pass false.
        addCommand(commands, "NumberBullet", R.string.IDS_NumberBullet, null, R.drawable.lg_numberbullet, R.drawable.sm_numberbullet, "NumberBulletActor", "NumberBulletUpdater", "FormatActor", false, true);
        // Passes the "List" control type. Many keys that end in List pass null instead, for
        // example TextColorList, ShapeColorList and SolidPenList, so the suffix in a key does not
        // set the control type.
        addCommand(commands, "PictureBorderStyleList", R.string.IDS_PictureBorderStyleList, "List", R.drawable.lg_pictureborderstylelist, R.drawable.sm_pictureborderstylelist, "PictureBorderStyleListActor", "PictureBorderStyleListUpdater", "PictureActor", false, false);
        addCommand(commands, "OriginPicture", R.string.IDS_OriginPicture, null, R.drawable.lg_originpicture, R.drawable.sm_originpicture, "OriginPictureActor", "OriginPictureUpdater", "PictureActor", false, false);
        addCommand(commands, "WsTextHatchPresetList", -1, null, -1, -1, "WsTextHatchPresetListActor", "WsTextHatchPresetListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "MoveHeader", R.string.IDS_MoveHeader, null, R.drawable.lg_moveheader, R.drawable.sm_moveheader, "MoveHeaderActor", "MoveHeaderUpdater", "FormatActor", false, false);
        // Unlike the UsefulSentence field entries, this dialog entry keeps an actor name derived
        // from its own key. UsefulSentenceDlg does the same.
        addCommand(commands, "AddUsefulSentenceDlg", R.string.IDS_AddUsefulSentenceDlg, null, -1, -1, "AddUsefulSentenceDlgActor", "AddUsefulSentenceDlgUpdater", "InsertActor", false, false);
        addCommand(commands, "WsTextEffectReflectionList", -1, null, -1, -1, "WsTextEffectReflectionListActor", "WsTextEffectReflectionListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "RightChartLegend", R.string.IDS_RightChartLegend, null, -1, -1, "RightChartLegendActor", "RightChartLegendUpdater", "ChartActor", false, false);
        addCommand(commands, "ShapeGlowList", R.string.IDS_ShapeGlowList, "List", -1, R.drawable.sm_shapeglowlist, "ShapeGlowListActor", "ShapeGlowListUpdater", "ShapeActor", false, false);
        addCommand(commands, "WrapTextInShape", -1, null, -1, -1, "WrapTextInShapeActor", "WrapTextInShapeUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ZoomDlg", R.string.IDS_ZoomDlg, null, R.drawable.lg_zoomdlg, R.drawable.sm_zoomdlg, "ZoomDlgActor", "ZoomDlgUpdater", "ViewActor", false, false);
        addCommand(commands, "ShapeWSPosition", -1, null, -1, -1, "ShapeWSPositionActor", "ShapeWSPositionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "PenWidthStyleList", R.string.IDS_PenWidthStyleList, null, -1, R.drawable.sm_penwidthstylelist, "PenWidthStyleListActor", "PenWidthStyleListUpdater", "ShapeActor", false, false);
        addCommand(commands, "WsTextFillTextureList", -1, null, -1, -1, "WsTextFillTextureListActor", "WsTextFillTextureListUpdater", "ShapeWSActor", false, false);
        // Shares "UsefulSentenceActor" with the other UsefulSentence field entries; only the key,
        // string and updater name are its own.
        addCommand(commands, "UsefulSentenceDocTitle", R.string.IDS_UsefulSentenceDocTitle, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceDocTitleUpdater", "InsertActor", false, false);
        // Reuses lg_exit and sm_exit from the Exit entry while belonging to FreeDrawActor.
        addCommand(commands, "FreeDrawClose", R.string.IDS_FreeDrawClose, null, R.drawable.lg_exit, R.drawable.sm_exit, "FreeDrawCloseActor", "FreeDrawCloseUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "Cut", R.string.IDS_Cut, null, R.drawable.lg_cut, R.drawable.sm_cut, "CutActor", "CutUpdater", "EditActor", false, false);
        addCommand(commands, "ShapeStyleCombo", -1, null, -1, -1, "ShapeStyleComboActor", "ShapeStyleComboUpdater", "ShapeActor", false, false);
        addCommand(commands, "Zoom100", R.string.IDS_Zoom100, null, R.drawable.lg_zoom100, R.drawable.sm_zoom100, "Zoom100Actor", "Zoom100Updater", "ViewActor", false, false);
        addCommand(commands, "NeonColorList", -1, null, -1, -1, "NeonColorListActor", "NeonColorListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "StrikeOut", R.string.IDS_StrikeOut, null, -1, R.drawable.sm_strikeout, "StrikeOutActor", "StrikeOutUpdater", "FormatActor", false, false);
        addCommand(commands, "WsTextEffectNeonCommand", -1, null, -1, -1, "WsTextEffectNeonCommandActor", "WsTextEffectNeonCommandUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ShowMemoContent", R.string.IDS_ShowMemoContent, null, -1, -1, "ShowMemoContentActor", "ShowMemoContentUpdater", "ToolActor", false, false);
        addCommand(commands, "CropToShapeGroup", R.string.IDS_CropToShapeGroup, null, -1, R.drawable.sm_croptoshapegroup, "CropToShapeGroupActor", "CropToShapeGroupUpdater", "PictureActor", false, false);
        addCommand(commands, "ZoomDec", R.string.IDS_ZoomDec, null, R.drawable.lg_zoomdec, R.drawable.sm_zoomdec, "ZoomDecActor", "ZoomDecUpdater", "ViewActor", false, false);
        addCommand(commands, "WsTextSymbolBulletListCombo", -1, null, -1, -1, "WsTextSymbolBulletListComboActor", "WsTextSymbolBulletListComboUpdater", "ShapeWSActor", false, false);
        // Second boolean true, as on ParaRight.
        addCommand(commands, "ParaLeft", R.string.IDS_ParaLeft, null, -1, R.drawable.sm_paraleft, "ParaLeftActor", "ParaLeftUpdater", "FormatActor", false, true);
        addCommand(commands, "NoContrast", R.string.IDS_NoContrast, null, -1, R.drawable.sm_emptybrush, "NoContrastActor", "NoContrastUpdater", "PictureActor", false, false);
        addCommand(commands, "PictureCamera", -1, null, -1, -1, "PictureCameraActor", "PictureCameraUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "NormalFont", -1, null, -1, -1, "NormalFontActor", "NormalFontUpdater", "EditActor", false, false);
        addCommand(commands, "ShapeColorList", -1, null, -1, -1, "ShapeColorListActor", "ShapeColorListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ShadowColorList", -1, null, -1, -1, "ShadowColorListActor", "ShadowColorListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsHatchPresetList", -1, null, -1, -1, "WsHatchPresetListActor", "WsHatchPresetListUpdater", "ShapeWSActor", false, false);
        // The key spells "Grdient", and the same spelling appears in the actor and updater names,
        // so all three strings match only as written. The control type is "ColorButton".
        addCommand(commands, "WsGrdientBrushColorButton", -1, "ColorButton", -1, -1, "WsGrdientBrushColorButtonActor", "WsGrdientBrushColorButtonUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "TextureList", -1, null, -1, -1, "TextureListActor", "TextureListUpdater", "ShapeWSActor", false, false);
        // FitTextType sits beside FitTextTypeNoAutoFit, FitTextTypeAutoFit and
        // FitTextTypeOverflow. All four are separate keys under ShapeWSActor.
        addCommand(commands, "FitTextType", -1, null, -1, -1, "FitTextTypeActor", "FitTextTypeUpdater", "ShapeWSActor", false, false);
        // Second boolean true, as on PrevMemo.
        addCommand(commands, "NextMemo", R.string.IDS_NextMemo, null, R.drawable.lg_nextmemo, R.drawable.sm_nextmemo, "NextMemoActor", "NextMemoUpdater", "ToolActor", false, true);
        addCommand(commands, "DblStrikeOut", R.string.IDS_DblStrikeOut, null, -1, R.drawable.sm_dblstrikeout, "DblStrikeOutActor", "DblStrikeOutUpdater", "FormatActor", false, false);
        addCommand(commands, "UsefulSentenceCreateDate", R.string.IDS_UsefulSentenceCreateDate, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceCreateDateUpdater", "InsertActor", false, false);
        addCommand(commands, "WsTextDirection", -1, null, -1, -1, "WsTextDirectionActor", "WsTextDirectionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "StyleList", -1, "List", -1, -1, "StyleListActor", "StyleListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsOutlineDashTypeList", -1, null, -1, -1, "WsOutlineDashTypeListActor", "WsOutlineDashTypeListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "VertChartGrid", R.string.IDS_VertChartGrid, null, -1, -1, "VertChartGridActor", "VertChartGridUpdater", "ChartActor", false, false);
        addCommand(commands, "ShapeWsResetSize", -1, null, -1, -1, "ShapeWsResetSizeActor", "ShapeWsResetSizeUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "Saturation", -1, null, -1, -1, "SaturationActor", "SaturationUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "SplitCell", R.string.IDS_SplitCell, null, R.drawable.lg_splitcell, R.drawable.sm_splitcell, "SplitCellActor", "SplitCellUpdater", "TableActor", false, false);
        addCommand(commands, "BrightGroup", -1, null, -1, -1, "BrightGroupActor", "BrightGroupUpdater", "PictureActor", false, false);
        addCommand(commands, "HyperlinkDlg", R.string.IDS_HyperlinkDlg, null, R.drawable.lg_hyperlinkdlg, R.drawable.sm_hyperlinkdlg, "HyperlinkDlgActor", "HyperlinkDlgUpdater", "InsertActor", false, false);
        addCommand(commands, "WsAlignmentTopCentered", -1, null, -1, R.drawable.sm_wsalignmenttopcentered, "WsAlignmentTopCenteredActor", "WsAlignmentTopCenteredUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsFontParaButton", -1, null, -1, -1, "WsFontParaButtonActor", "WsFontParaButtonUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "PictureBorderStyleNone", R.string.IDS_PictureBorderStyleNone, null, -1, R.drawable.sm_emptybrush, "PictureBorderStyleNoneActor", "PictureBorderStyleNoneUpdater", "PictureActor", false, false);
        addCommand(commands, "MarginList", R.string.IDS_MarginList, null, -1, -1, "MarginListActor", "MarginListUpdater", "FormatActor", false, false);
        addCommand(commands, "VertChartAssistGrid", R.string.IDS_VertChartAssistGrid, null, -1, -1, "VertChartAssistGridActor", "VertChartAssistGridUpdater", "ChartActor", false, false);
        addCommand(commands, "OrderFront", R.string.IDS_OrderFront, null, -1, R.drawable.sm_orderfront, "OrderFrontActor", "OrderFrontUpdater", "ShapeActor", false, false);
        addCommand(commands, "TogglePageNumber", R.string.IDS_TogglePageNumber, null, R.drawable.lg_togglepagenumber, R.drawable.sm_togglepagenumber, "TogglePageNumberActor", "TogglePageNumberUpdater", "InsertActor", false, false);
        addCommand(commands, "WsTextOutlineGradientPresetCombo", -1, null, -1, -1, "WsTextOutlineGradientPresetComboActor", "WsTextOutlineGradientPresetComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "Rotate90", R.string.IDS_Rotate90, null, R.drawable.lg_rotate90, R.drawable.sm_rotate90, "Rotate90Actor", "Rotate90Updater", "ShapeActor", false, false);
        addCommand(commands, "MarginTopSpin", -1, null, -1, -1, "MarginTopSpinActor", "MarginTopSpinUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "CropToShapeList", -1, null, -1, -1, "CropToShapeListActor", "CropToShapeListUpdater", "PictureActor", false, false);
        addCommand(commands, "WsGradientAngle", -1, null, -1, -1, "WsGradientAngleActor", "WsGradientAngleUpdater", "ShapeWSActor", false, false);
        // AxisLabels is one of the Axis* keys registered under ShapeWSActor, not ChartActor.
        addCommand(commands, "AxisLabels", -1, null, -1, -1, "AxisLabelsActor", "AxisLabelsUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "TableDashStyleList", -1, null, -1, -1, "TableDashStyleListActor", "TableDashStyleListUpdater", "TableActor", false, false);
        addCommand(commands, "NoRecolor", R.string.IDS_NoRecolor, null, -1, R.drawable.sm_emptybrush, "NoRecolorActor", "NoRecolorUpdater", "PictureActor", false, false);
        addCommand(commands, "InsertRowPrev", R.string.IDS_InsertRowPrev, null, -1, R.drawable.sm_insertrowprev, "InsertRowPrevActor", "InsertRowPrevUpdater", "TableActor", false, false);
        addCommand(commands, "MarkerType", -1, null, -1, -1, "MarkerTypeActor", "MarkerTypeUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "TemplateDlg", R.string.IDS_TemplateDlg, null, -1, R.drawable.sm_templatedlg, "TemplateDlgActor", "TemplateDlgUpdater", "FileActor", false, false);
        addCommand(commands, "RecolorGroup", -1, null, -1, -1, "RecolorGroupActor", "RecolorGroupUpdater", "PictureActor", false, false);
        addCommand(commands, "TopChartLegend", R.string.IDS_TopChartLegend, null, -1, -1, "TopChartLegendActor", "TopChartLegendUpdater", "ChartActor", false, false);
        addCommand(commands, "AlignCenter", R.string.IDS_AlignCenter, null, -1, R.drawable.sm_aligncenter, "AlignCenterActor", "AlignCenterUpdater", "ShapeActor", false, false);
        addCommand(commands, "LineSpaceList", R.string.IDS_LineSpaceList, null, R.drawable.lg_linespacelist, R.drawable.sm_linespacelist, "LineSpaceListActor", "LineSpaceListUpdater", "EditActor", false, false);
        addCommand(commands, "AxisReverseOrder", -1, null, -1, -1, "AxisReverseOrderActor", "AxisReverseOrderUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextNumberBulletListCombo", -1, null, -1, -1, "WsTextNumberBulletListComboActor", "WsTextNumberBulletListComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "PrintDlg", R.string.IDS_PrintDlg, null, R.drawable.lg_printdlg, R.drawable.sm_printdlg, "PrintDlgActor", "PrintDlgUpdater", "FileActor", false, false);
        // InsertCol and InsertRow are grouped under InsertActor. InsertColNext, InsertColPrev,
        // InsertRowNext and InsertRowPrev use TableActor.
        addCommand(commands, "InsertCol", R.string.IDS_InsertCol, null, R.drawable.lg_insertcol, R.drawable.sm_insertcol, "InsertColActor", "InsertColUpdater", "InsertActor", false, false);
        addCommand(commands, "AlignHorizSpaceEqual", R.string.IDS_AlignHorizSpaceEqual, null, -1, R.drawable.sm_alignhorizspaceequal, "AlignHorizSpaceEqualActor", "AlignHorizSpaceEqualUpdater", "ShapeActor", false, false);
        addCommand(commands, "WsOutlineEndArrowStyleList", -1, null, -1, -1, "WsOutlineEndArrowStyleListActor", "WsOutlineEndArrowStyleListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "FitTextTypeNoAutoFit", -1, null, -1, -1, "FitTextTypeNoAutoFitActor", "FitTextTypeNoAutoFitUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ChartColorList", R.string.IDS_ChartColorList, "List", R.drawable.lg_chartcolorlist, R.drawable.sm_chartcolorlist, "ChartColorListActor", "ChartColorListUpdater", "ChartActor", false, false);
        // The only entry that passes "EditCombo". Most other keys ending in Combo, such as
        // ZoomCombo and ChartCombo, pass null.
        addCommand(commands, "FontSizeCombo", R.string.IDS_FontSizeCombo, "EditCombo", -1, -1, "FontSizeComboActor", "FontSizeComboUpdater", "FormatActor", false, false);
        addCommand(commands, "New", R.string.IDS_New, null, R.drawable.lg_new, R.drawable.sm_new, "NewActor", "NewUpdater", "FileActor", false, false);
        addCommand(commands, "ImageRotateWithShape", -1, null, -1, -1, "ImageRotateWithShapeActor", "ImageRotateWithShapeUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ShowMemoGuideline", R.string.IDS_ShowMemoGuideline, null, -1, R.drawable.sm_showmemoguideline, "ShowMemoGuidelineActor", "ShowMemoGuidelineUpdater", "ToolActor", false, false);
        addCommand(commands, "WsOutlineGradientRectangularDirection", -1, null, -1, -1, "WsOutlineGradientRectangularDirectionActor", "WsOutlineGradientRectangularDirectionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextHatchForegroundAlpha", -1, null, -1, -1, "WsTextHatchForegroundAlphaActor", "WsTextHatchForegroundAlphaUpdater", "ShapeWSActor", false, false);
        // No string, but the same lg_numberbullet and sm_numberbullet drawables as NumberBullet.
        // The second boolean is false here and true on NumberBullet.
        addCommand(commands, "NumberBulletDlg", -1, null, R.drawable.lg_numberbullet, R.drawable.sm_numberbullet, "NumberBulletDlgActor", "NumberBulletDlgUpdater", "FormatActor", false, false);
        addCommand(commands, "WsTextEffectReflectionCombo", -1, null, -1, -1, "WsTextEffectReflectionComboActor", "WsTextEffectReflectionComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "FitTextTypeAutoFit", -1, null, -1, -1, "FitTextTypeAutoFitActor", "FitTextTypeAutoFitUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "OrderFirst", R.string.IDS_OrderFirst, null, R.drawable.lg_orderfirst, R.drawable.sm_orderfirst, "OrderFirstActor", "OrderFirstUpdater", "ShapeActor", false, false);
        addCommand(commands, "FormatTime", -1, null, -1, -1, "FormatTimeActor", "FormatTimeUpdater", "ShapeWSActor", false, false);
        // Unlike ChartTitleDlg, this View entry has no string. HorizChartAxisTitleView and
        // VertChartAxisTitleView follow the same pattern against their Dlg entries.
        addCommand(commands, "ChartTitleView", -1, null, -1, -1, "ChartTitleViewActor", "ChartTitleViewUpdater", "ChartActor", false, false);
        addCommand(commands, "MoveFooter", R.string.IDS_MoveFooter, null, R.drawable.lg_movefooter, R.drawable.sm_movefooter, "MoveFooterActor", "MoveFooterUpdater", "FormatActor", false, false);
        addCommand(commands, "Transformation", -1, null, -1, -1, "TransformationActor", "TransformationUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "MarginRightSpin", -1, null, -1, -1, "MarginRightSpinActor", "MarginRightSpinUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ColWidthIncDecDlg", R.string.IDS_ColWidthIncDecDlg, null, -1, -1, "ColWidthIncDecDlgActor", "ColWidthIncDecDlgUpdater", "FormatActor", false, false);
        addCommand(commands, "HideRow", R.string.IDS_HideRow, null, R.drawable.lg_hiderow, R.drawable.sm_hiderow, "HideRowActor", "HideRowUpdater", "FormatActor", false, false);
        // sm_camerapicture is shared with InsertWSCamera. This entry has no string.
        addCommand(commands, "WsTextFillImageFromCamera", -1, null, -1, R.drawable.sm_camerapicture, "WsTextFillImageFromCameraActor", "WsTextFillImageFromCameraUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextFillGradationSliderDelete", -1, null, -1, -1, "WsTextFillGradationSliderDeleteActor", "WsTextFillGradationSliderDeleteUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsPictureBrightnessCombo", -1, null, -1, -1, "WsPictureBrightnessComboActor", "WsPictureBrightnessComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsOutlineBeginArrowStyleList", -1, null, -1, -1, "WsOutlineBeginArrowStyleListActor", "WsOutlineBeginArrowStyleListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsAlignmentBottomCentered", -1, null, -1, R.drawable.sm_wsalignmentbottomcentered, "WsAlignmentBottomCenteredActor", "WsAlignmentBottomCenteredUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "FontSizeSpin", -1, null, -1, -1, "FontSizeSpinActor", "FontSizeSpinUpdater", "FormatActor", false, false);
        addCommand(commands, "FreeDrawDetectShapes", R.string.IDS_FreeDrawDetectShapes, null, R.drawable.lg_freedrawdetectshapes, R.drawable.sm_freedrawdetectshapes, "FreeDrawDetectShapesActor", "FreeDrawDetectShapesUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "WsObjectBackgroundFill", -1, null, -1, -1, "WsObjectBackgroundFillActor", "WsObjectBackgroundFillUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "TextShadow", R.string.IDS_TextShadow, null, -1, R.drawable.sm_textshadow, "TextShadowActor", "TextShadowUpdater", "FormatActor", false, false);
        addCommand(commands, "NoneChartTitle", R.string.IDS_NoneChartTitle, null, -1, -1, "NoneChartTitleActor", "NoneChartTitleUpdater", "ChartActor", false, false);
        addCommand(commands, "WsTextOutlineGradationSliderAdd", -1, null, -1, -1, "WsTextOutlineGradationSliderAddActor", "WsTextOutlineGradationSliderAddUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "EmptyPen", R.string.IDS_EmptyPen, null, -1, -1, "EmptyPenActor", "EmptyPenUpdater", "ShapeActor", false, false);
        addCommand(commands, "Landscape", R.string.IDS_Landscape, null, R.drawable.lg_landscape, R.drawable.sm_landscape, "LandscapeActor", "LandscapeUpdater", "ViewActor", false, false);
        addCommand(commands, "SelectAllRowCell", R.string.IDS_SelectAllRowCell, null, -1, R.drawable.sm_selectallrowcell, "SelectAllRowCellActor", "SelectAllRowCellUpdater", "TableActor", false, false);
        addCommand(commands, "DataLabelPosition", -1, null, -1, -1, "DataLabelPositionActor", "DataLabelPositionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "FindDlg", R.string.IDS_FindDlg, null, R.drawable.lg_finddlg, R.drawable.sm_finddlg, "FindDlgActor", "FindDlgUpdater", "EditActor", false, false);
        // Second boolean true, as on Undo.
        addCommand(commands, "Redo", R.string.IDS_Redo, null, -1, R.drawable.sm_redo, "RedoActor", "RedoUpdater", "EditActor", false, true);
        addCommand(commands, "WsAlignmentDistribution", -1, null, -1, R.drawable.sm_wsalignmentdistribution, "WsAlignmentDistributionActor", "WsAlignmentDistributionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ZoomFit", R.string.IDS_ZoomFit, null, -1, -1, "ZoomFitActor", "ZoomFitUpdater", "ViewActor", false, false);
        // Passes only the lg_ drawable; the sm_ slot is -1.
        addCommand(commands, "ColumnList", R.string.IDS_ColumnList, null, R.drawable.lg_columnlist, -1, "ColumnListActor", "ColumnListUpdater", "FormatActor", false, false);
        addCommand(commands, "WsTextHatchPresetCombo", -1, null, -1, -1, "WsTextHatchPresetComboActor", "WsTextHatchPresetComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsEffectSoftEdgeCombo", -1, null, -1, -1, "WsEffectSoftEdgeComboActor", "WsEffectSoftEdgeComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "SpecialPasteDlg", R.string.IDS_SpecialPasteDlg, null, R.drawable.lg_specialpastedlg, R.drawable.sm_specialpastedlg, "SpecialPasteDlgActor", "SpecialPasteDlgUpdater", "EditActor", false, false);
        addCommand(commands, "DeleteMemoGroup", -1, null, -1, -1, "DeleteMemoGroupActor", "DeleteMemoGroupUpdater", "ToolActor", false, false);
        addCommand(commands, "FontParaDlg", R.string.IDS_FontParaDlg, null, -1, -1, "FontParaDlgActor", "FontParaDlgUpdater", "FormatActor", false, false);
        addCommand(commands, "SaveAsPDFDlg", R.string.IDS_SaveAsPDFDlg, null, -1, R.drawable.sm_saveaspdfdlg, "SaveAsPDFDlgActor", "SaveAsPDFDlgUpdater", "FileActor", false, false);
        addCommand(commands, "HelpDlg", R.string.IDS_HelpDlg, null, R.drawable.lg_helpdlg, R.drawable.sm_helpdlg, "HelpDlgActor", "HelpDlgUpdater", "ToolActor", false, false);
        addCommand(commands, "NoShapeGlow", R.string.IDS_NoShapeGlow, null, -1, R.drawable.sm_emptybrush, "NoShapeGlowActor", "NoShapeGlowUpdater", "ShapeActor", false, false);
        addCommand(commands, "ChangeChartRowCol", R.string.IDS_ChangeChartRowCol, null, R.drawable.lg_changechartrowcol, R.drawable.sm_changechartrowcol, "ChangeChartRowColActor", "ChangeChartRowColUpdater", "ChartActor", false, false);
        addCommand(commands, "ParaBoth", R.string.IDS_ParaBoth, null, -1, R.drawable.sm_paraboth, "ParaBothActor", "ParaBothUpdater", "EditActor", false, false);
        addCommand(commands, "DataLabelContains", -1, null, -1, -1, "DataLabelContainsActor", "DataLabelContainsUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextOutlineGradientAngle", -1, null, -1, -1, "WsTextOutlineGradientAngleActor", "WsTextOutlineGradientAngleUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextEffectShadowColorList", -1, null, -1, -1, "WsTextEffectShadowColorListActor", "WsTextEffectShadowColorListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsHatchForegroundColorList", -1, null, -1, -1, "WsHatchForegroundColorListActor", "WsHatchForegroundColorListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsNeonColorButton", -1, "ColorButton", -1, -1, "WsNeonColorButtonActor", "WsNeonColorButtonUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ShapeWsOriginalSize", -1, null, -1, -1, "ShapeWsOriginalSizeActor", "ShapeWsOriginalSizeUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "InsertRowNext", R.string.IDS_InsertRowNext, null, -1, R.drawable.sm_insertrownext, "InsertRowNextActor", "InsertRowNextUpdater", "TableActor", false, false);
        addCommand(commands, "WsAlignmentLeft", -1, null, -1, R.drawable.sm_wsalignmentleft, "WsAlignmentLeftActor", "WsAlignmentLeftUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "InsertColNext", R.string.IDS_InsertColNext, null, -1, R.drawable.sm_insertcolnext, "InsertColNextActor", "InsertColNextUpdater", "TableActor", false, false);
        addCommand(commands, "WsOutlinePenCap", -1, null, -1, -1, "WsOutlinePenCapActor", "WsOutlinePenCapUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ShowChartDataLabel", R.string.IDS_ShowChartDataLabel, null, -1, -1, "ShowChartDataLabelActor", "ShowChartDataLabelUpdater", "ChartActor", false, false);
        addCommand(commands, "FillColor", R.string.IDS_FillColor, "ColorButton", R.drawable.lg_fillcolor, R.drawable.sm_fillcolor, "FillColorActor", "FillColorUpdater", "ShapeActor", false, false);
        addCommand(commands, "ShapeSoftEdgeList", R.string.IDS_ShapeSoftEdgeList, null, -1, R.drawable.sm_shapesoftedgelist, "ShapeSoftEdgeListActor", "ShapeSoftEdgeListUpdater", "ShapeActor", false, false);
        addCommand(commands, "WsObjectTextureAlpha", -1, null, -1, -1, "WsObjectTextureAlphaActor", "WsObjectTextureAlphaUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "SelectCell", R.string.IDS_SelectCell, null, R.drawable.lg_selectcell, R.drawable.sm_selectcell, "SelectCellActor", "SelectCellUpdater", "TableActor", false, false);
        addCommand(commands, "WsTextHatchBackgroundColorList", -1, null, -1, -1, "WsTextHatchBackgroundColorListActor", "WsTextHatchBackgroundColorListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "DashStyleList", R.string.IDS_DashStyleList, null, -1, R.drawable.sm_dashstylelist, "DashStyleListActor", "DashStyleListUpdater", "ShapeActor", false, false);
        addCommand(commands, "ZoomWidth", R.string.IDS_ZoomWidth, null, R.drawable.lg_zoomwidth, R.drawable.sm_zoomwidth, "ZoomWidthActor", "ZoomWidthUpdater", "ViewActor", false, false);
        addCommand(commands, "WsOutlineGradationSliderDelete", -1, null, -1, -1, "WsOutlineGradationSliderDeleteActor", "WsOutlineGradationSliderDeleteUpdater", "ShapeWSActor", false, false);
        // The key carries the same "Grdient" spelling as WsGrdientBrushColorButton into its actor
        // and updater names, with the "ColorButton" control type.
        addCommand(commands, "WsOutlineGrdientBrushColorButton", -1, "ColorButton", -1, -1, "WsOutlineGrdientBrushColorButtonActor", "WsOutlineGrdientBrushColorButtonUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "HorizChartAssistGrid", R.string.IDS_HorizChartAssistGrid, null, -1, -1, "HorizChartAssistGridActor", "HorizChartAssistGridUpdater", "ChartActor", false, false);
        addCommand(commands, "WsOutlineGradientLinearDirection", -1, null, -1, -1, "WsOutlineGradientLinearDirectionActor", "WsOutlineGradientLinearDirectionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "LegendOverlay", -1, null, -1, -1, "LegendOverlayActor", "LegendOverlayUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsAlignment", -1, null, -1, -1, "WsAlignmentActor", "WsAlignmentUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "EffectPictureRecolorCombo", -1, null, -1, -1, "EffectPictureRecolorComboActor", "EffectPictureRecolorComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "DateTimeString", R.string.IDS_DateTimeString, null, -1, -1, "DateTimeStringActor", "DateTimeStringUpdater", "InsertActor", false, false);
        // InsertShapeLinear, InsertShapeList, InsertShapeCombo, InsertShapeGroup and
        // InsertExecuteShapeList all use ViewActor. Chart and table insert entries use
        // InsertActor.
        addCommand(commands, "InsertShapeLinear", -1, null, -1, -1, "InsertShapeLinearActor", "InsertShapeLinearUpdater", "ViewActor", false, false);
        // Passes only the lg_ drawable with -1 in the sm_ slot, the same shape as ColumnList.
        addCommand(commands, "FreeDrawMove", R.string.IDS_FreeDrawMove, null, R.drawable.lg_freedrawmove, -1, "FreeDrawMoveActor", "FreeDrawMoveUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "WsPictureStyleButton", -1, null, -1, -1, "WsPictureStyleButtonActor", "WsPictureStyleButtonUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextEffectNeonList", -1, null, -1, -1, "WsTextEffectNeonListActor", "WsTextEffectNeonListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsObjectGradientPresetCombo", -1, null, -1, R.drawable.sm_wsobjectgradientpresetcombo, "WsObjectGradientPresetComboActor", "WsObjectGradientPresetComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "FontSizeInc", R.string.IDS_FontSizeInc, null, -1, R.drawable.sm_fontsizeinc, "FontSizeIncActor", "FontSizeIncUpdater", "EditActor", false, false);
        addCommand(commands, "FormatText", -1, null, -1, -1, "FormatTextActor", "FormatTextUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "FormatCategory", -1, null, -1, -1, "FormatCategoryActor", "FormatCategoryUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "InsertRowColGroup", -1, null, -1, -1, "InsertRowColGroupActor", "InsertRowColGroupUpdater", "TableActor", false, false);
        addCommand(commands, "ShapeSoftEdgeGroup", -1, null, -1, -1, "ShapeSoftEdgeGroupActor", "ShapeSoftEdgeGroupUpdater", "ShapeActor", false, false);
        addCommand(commands, "TablePenWidthStyleGroup", -1, null, -1, -1, "TablePenWidthStyleGroupActor", "TablePenWidthStyleGroupUpdater", "TableActor", false, false);
        addCommand(commands, "RecolorDefaultList", R.string.IDS_RecolorDefaultList, null, -1, -1, "RecolorDefaultListActor", "RecolorDefaultListUpdater", "PictureActor", false, false);
        addCommand(commands, "InsertShapeList", R.string.IDS_InsertShapeList, null, R.drawable.lg_insertshapelist, R.drawable.sm_insertshapelist, "InsertShapeListActor", "InsertShapeListUpdater", "ViewActor", false, false);
        addCommand(commands, "WsTextOutlineGradationSlider", -1, null, -1, -1, "WsTextOutlineGradationSliderActor", "WsTextOutlineGradationSliderUpdater", "ShapeWSActor", false, false);
        // No string, but the same lg_symbolbullet and sm_symbolbullet drawables as SymbolBullet.
        // The second boolean is false here and true on SymbolBullet.
        addCommand(commands, "SymbolBulletDlg", -1, null, R.drawable.lg_symbolbullet, R.drawable.sm_symbolbullet, "SymbolBulletDlgActor", "SymbolBulletDlgUpdater", "FormatActor", false, false);
        addCommand(commands, "InsertVertTextBox", R.string.IDS_InsertVertTextBox, null, -1, R.drawable.sm_insertverttextbox, "InsertVertTextBoxActor", "InsertVertTextBoxUpdater", "InsertActor", false, false);
        addCommand(commands, "ToggleShapeGuideline", R.string.IDS_ToggleShapeGuideline, null, -1, -1, "ToggleShapeGuidelineActor", "ToggleShapeGuidelineUpdater", "ViewActor", false, false);
        addCommand(commands, "Delete", R.string.IDS_Delete, null, -1, -1, "DeleteActor", "DeleteUpdater", "EditActor", false, false);
        addCommand(commands, "WsShadowColorButton", -1, "ColorButton", -1, -1, "WsShadowColorButtonActor", "WsShadowColorButtonUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "AxisAutoAdornment", -1, null, -1, -1, "AxisAutoAdornmentActor", "AxisAutoAdornmentUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "UsefulSentenceDocDesc", R.string.IDS_UsefulSentenceDocDesc, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceDocDescUpdater", "InsertActor", false, false);
        addCommand(commands, "ShapeStyleList", R.string.IDS_ShapeStyleList, "List", R.drawable.lg_shapestylelist, R.drawable.sm_shapestylelist, "ShapeStyleListActor", "ShapeStyleListUpdater", "ShapeActor", false, false);
        addCommand(commands, "ColWidthDlg", R.string.IDS_ColWidthDlg, null, R.drawable.lg_colwidthdlg, R.drawable.sm_colwidthdlg, "ColWidthDlgActor", "ColWidthDlgUpdater", "FormatActor", false, false);
        addCommand(commands, "WsObjectGradationSlider", -1, null, -1, -1, "WsObjectGradationSliderActor", "WsObjectGradationSliderUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsHatchBackgroundAlpha", -1, null, -1, -1, "WsHatchBackgroundAlphaActor", "WsHatchBackgroundAlphaUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "FontDlg", R.string.IDS_FontDlg, null, R.drawable.lg_fontdlg, R.drawable.sm_fontdlg, "FontDlgActor", "FontDlgUpdater", "FormatActor", false, false);
        addCommand(commands, "ObjectPropertyDlg", R.string.IDS_ObjectPropertyDlg, null, -1, R.drawable.sm_objectpropertydlg, "ObjectPropertyDlgActor", "ObjectPropertyDlgUpdater", "FormatActor", false, false);
        // WordshopActor holds only WordshopStyleCombo, WordshopStyleGroup, WordshopFontBold and
        // WordshopFontItalic. InsertWordshopList and InsertWordshopGroup use InsertActor.
        addCommand(commands, "WordshopStyleCombo", -1, null, -1, -1, "WordshopStyleComboActor", "WordshopStyleComboUpdater", "WordshopActor", false, false);
        addCommand(commands, "ToggleGrid", R.string.IDS_ToggleGrid, null, -1, R.drawable.sm_togglegrid, "ToggleGridActor", "ToggleGridUpdater", "ViewActor", false, false);
        addCommand(commands, "ToHanjaDlg", R.string.IDS_ToHanjaDlg, null, R.drawable.lg_tohanjadlg, R.drawable.sm_tohanjadlg, "ToHanjaDlgActor", "ToHanjaDlgUpdater", "InsertActor", false, false);
        addCommand(commands, "SaveDlg", R.string.IDS_SaveDlg, null, R.drawable.lg_savedlg, R.drawable.sm_savedlg, "SaveDlgActor", "SaveDlgUpdater", "FileActor", false, false);
        addCommand(commands, "PictureBorderStyleGroup", -1, null, -1, -1, "PictureBorderStyleGroupActor", "PictureBorderStyleGroupUpdater", "PictureActor", false, false);
        addCommand(commands, "WsTextOutlineGradientPresetList", -1, null, -1, -1, "WsTextOutlineGradientPresetListActor", "WsTextOutlineGradientPresetListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "Italic", R.string.IDS_Italic, null, -1, R.drawable.sm_italic, "ItalicActor", "ItalicUpdater", "FormatActor", false, false);
        addCommand(commands, "NoShapeBevel", R.string.IDS_NoShapeBevel, null, -1, R.drawable.sm_emptybrush, "NoShapeBevelActor", "NoShapeBevelUpdater", "ShapeActor", false, false);
        addCommand(commands, "FormatDataPie", -1, null, -1, -1, "FormatDataPieActor", "FormatDataPieUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsHatchBackgroundColorList", -1, null, -1, -1, "WsHatchBackgroundColorListActor", "WsHatchBackgroundColorListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ArtEffectCombo", -1, null, -1, -1, "ArtEffectComboActor", "ArtEffectComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "RemoveDlg", R.string.IDS_RemoveDlg, null, -1, -1, "RemoveDlgActor", "RemoveDlgUpdater", "EditActor", false, false);
        addCommand(commands, "HeaderList", R.string.IDS_HeaderList, null, R.drawable.lg_headerlist, R.drawable.sm_headerlist, "HeaderListActor", "HeaderListUpdater", "FormatActor", false, false);
        addCommand(commands, "FormatDataBubble", -1, null, -1, -1, "FormatDataBubbleActor", "FormatDataBubbleUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ChartDataDlg", R.string.IDS_ChartDataDlg, null, R.drawable.lg_chartdatadlg, R.drawable.sm_chartdatadlg, "ChartDataDlgActor", "ChartDataDlgUpdater", "ChartActor", false, false);
        addCommand(commands, "RemoveHyperlink", R.string.IDS_RemoveHyperlink, null, -1, R.drawable.sm_removehyperlink, "RemoveHyperlinkActor", "RemoveHyperlinkUpdater", "InsertActor", false, false);
        addCommand(commands, "OpenHyperlink", R.string.IDS_OpenHyperlink, null, -1, -1, "OpenHyperlinkActor", "OpenHyperlinkUpdater", "InsertActor", false, false);
        addCommand(commands, "SolidBrushList", -1, null, -1, -1, "SolidBrushListActor", "SolidBrushListUpdater", "ShapeActor", false, false);
        addCommand(commands, "CloseDocument", R.string.IDS_CloseDocument, null, -1, -1, "CloseDocumentActor", "CloseDocumentUpdater", "FileActor", false, false);
        // "PrestList" and "PresetList" are two separate keys, each with its own actor and updater
        // names. Both are registered, both under ShapeWSActor.
        addCommand(commands, "PrestList", -1, null, -1, -1, "PrestListActor", "PrestListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "NoShapeReflection", R.string.IDS_NoShapeReflection, null, -1, R.drawable.sm_emptybrush, "NoShapeReflectionActor", "NoShapeReflectionUpdater", "ShapeActor", false, false);
        addCommand(commands, "InsertWSCamera", -1, null, -1, R.drawable.sm_camerapicture, "InsertWSCameraActor", "InsertWSCameraUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ToggleGuideline", R.string.IDS_ToggleGuideline, null, -1, -1, "ToggleGuidelineActor", "ToggleGuidelineUpdater", "ViewActor", false, false);
        addCommand(commands, "TableOptionHeaderCol", R.string.IDS_TableOptionHeaderCol, null, -1, -1, "TableOptionHeaderColActor", "TableOptionHeaderColUpdater", "TableActor", false, false);
        addCommand(commands, "WsTextFillImageAlpha", -1, null, -1, -1, "WsTextFillImageAlphaActor", "WsTextFillImageAlphaUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "DeleteAll", R.string.IDS_DeleteAll, null, -1, -1, "DeleteAllActor", "DeleteAllUpdater", "EditActor", false, false);
        addCommand(commands, "ShapeBevelList", R.string.IDS_ShapeBevelList, null, -1, R.drawable.sm_shapebevellist, "ShapeBevelListActor", "ShapeBevelListUpdater", "ShapeActor", false, false);
        addCommand(commands, "WsObjectSolidAlpha", -1, null, -1, -1, "WsObjectSolidAlphaActor", "WsObjectSolidAlphaUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "Subscript", R.string.IDS_Subscript, null, -1, R.drawable.sm_subscript, "SubscriptActor", "SubscriptUpdater", "EditActor", false, false);
        addCommand(commands, "Preview", R.string.IDS_Preview, null, R.drawable.lg_preview, R.drawable.sm_preview, "PreviewActor", "PreviewUpdater", "FileActor", false, false);
        addCommand(commands, "WsEffectNeonCombo", -1, null, -1, -1, "WsEffectNeonComboActor", "WsEffectNeonComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "AlignCellHorizSpaceEqual", R.string.IDS_AlignCellHorizSpaceEqual, null, R.drawable.lg_aligncellhorizspaceequal, R.drawable.sm_aligncellhorizspaceequal, "AlignCellHorizSpaceEqualActor", "AlignCellHorizSpaceEqualUpdater", "TableActor", false, false);
        addCommand(commands, "WsEffectRotationCombo", -1, null, -1, -1, "WsEffectRotationComboActor", "WsEffectRotationComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsObjectNoOutline", -1, null, -1, -1, "WsObjectNoOutlineActor", "WsObjectNoOutlineUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "AxisDisplayUnit", -1, null, -1, -1, "AxisDisplayUnitActor", "AxisDisplayUnitUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextOutlinePenJoin", -1, null, -1, -1, "WsTextOutlinePenJoinActor", "WsTextOutlinePenJoinUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsInsertShapeListButton", -1, null, -1, -1, "WsInsertShapeListButtonActor", "WsInsertShapeListButtonUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextFillGradientAngle", -1, null, -1, -1, "WsTextFillGradientAngleActor", "WsTextFillGradientAngleUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ImageEffect", -1, null, -1, -1, "ImageEffectActor", "ImageEffectUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "OutlineColorList", -1, null, -1, -1, "OutlineColorListActor", "OutlineColorListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WSObjectTransformation", -1, null, -1, -1, "WSObjectTransformationActor", "WSObjectTransformationUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "DepthColorList", -1, null, -1, -1, "DepthColorListActor", "DepthColorListUpdater", "ShapeWSActor", false, false);
        // Passes "List" with no string or drawables. ShapeGlowList, by contrast, carries a string
        // and an sm_ icon.
        addCommand(commands, "PictureGlowList", -1, "List", -1, -1, "PictureGlowListActor", "PictureGlowListUpdater", "PictureActor", false, false);
        addCommand(commands, "FormatNumber", -1, null, -1, -1, "FormatNumberActor", "FormatNumberUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "DarknessList", -1, null, -1, -1, "DarknessListActor", "DarknessListUpdater", "PictureActor", false, false);
        addCommand(commands, "SelectAllCell", R.string.IDS_SelectAllCell, null, -1, R.drawable.sm_selectallcell, "SelectAllCellActor", "SelectAllCellUpdater", "TableActor", false, false);
        addCommand(commands, "MarginBottomSpin", -1, null, -1, -1, "MarginBottomSpinActor", "MarginBottomSpinUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsEffectReflectionCommand", -1, null, -1, -1, "WsEffectReflectionCommandActor", "WsEffectReflectionCommandUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "HeaderFooterDlg", R.string.IDS_HeaderFooterDlg, null, R.drawable.lg_headerfooterdlg, R.drawable.sm_headerfooterdlg, "HeaderFooterDlgActor", "HeaderFooterDlgUpdater", "InsertActor", false, false);
        addCommand(commands, "PresetList", -1, null, -1, -1, "PresetListActor", "PresetListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "RemoveCol", R.string.IDS_RemoveCol, null, R.drawable.lg_removecol, R.drawable.sm_removecol, "RemoveColActor", "RemoveColUpdater", "TableActor", false, false);
        // sm_emptybrush is shared by this entry, PictureBorderStyleNone, and the No* entries:
        // NoShapeShadow, NoShapeSoftEdge, NoContrast, NoRecolor, NoShapeGlow, NoShapeBevel,
        // NoShapeReflection, NoBrightness and NoShape3DRotation. Replacing that one image changes
        // the icon of all of them.
        addCommand(commands, "EmptyBrush", R.string.IDS_EmptyBrush, null, -1, R.drawable.sm_emptybrush, "EmptyBrushActor", "EmptyBrushUpdater", "ShapeActor", false, false);
        addCommand(commands, "AlignCellVertSpaceEqual", R.string.IDS_AlignCellVertSpaceEqual, null, R.drawable.lg_aligncellvertspaceequal, R.drawable.sm_aligncellvertspaceequal, "AlignCellVertSpaceEqualActor", "AlignCellVertSpaceEqualUpdater", "TableActor", false, false);
        // Passes "List" with no resources. NeonColorList passes null.
        addCommand(commands, "NeonPresetList", -1, "List", -1, -1, "NeonPresetListActor", "NeonPresetListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "IntersectSelection", R.string.IDS_IntersectSelection, null, R.drawable.lg_intersectselection, R.drawable.sm_intersectselection, "IntersectSelectionActor", "IntersectSelectionUpdater", "EditActor", false, false);
        addCommand(commands, "WsAlignmentRight", -1, null, -1, R.drawable.sm_wsalignmentright, "WsAlignmentRightActor", "WsAlignmentRightUpdater", "ShapeWSActor", false, false);
        // Second boolean true, as on Indent.
        addCommand(commands, "Outdent", R.string.IDS_Outdent, null, R.drawable.lg_outdent, R.drawable.sm_outdent, "OutdentActor", "OutdentUpdater", "FormatActor", false, true);
        addCommand(commands, "AlignMiddle", R.string.IDS_AlignMiddle, null, -1, R.drawable.sm_alignmiddle, "AlignMiddleActor", "AlignMiddleUpdater", "ShapeActor", false, false);
        addCommand(commands, "WsFontCharButton", -1, null, -1, -1, "WsFontCharButtonActor", "WsFontCharButtonUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "PictureBulletList", -1, null, -1, -1, "PictureBulletListActor", "PictureBulletListUpdater", "FormatActor", false, false);
        addCommand(commands, "TableOptionHeaderRow", R.string.IDS_TableOptionHeaderRow, null, -1, -1, "TableOptionHeaderRowActor", "TableOptionHeaderRowUpdater", "TableActor", false, false);
        addCommand(commands, "Crop", R.string.IDS_Crop, null, R.drawable.lg_crop, R.drawable.sm_crop, "CropActor", "CropUpdater", "PictureActor", false, false);
        addCommand(commands, "InsertWordshopGroup", -1, null, -1, -1, "InsertWordshopGroupActor", "InsertWordshopGroupUpdater", "InsertActor", false, false);
        addCommand(commands, "UsefulSentenceCentralWord", R.string.IDS_UsefulSentenceCentralWord, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceCentralWordUpdater", "InsertActor", false, false);
        addCommand(commands, "EffectPictureRecolorList", -1, null, -1, -1, "EffectPictureRecolorListActor", "EffectPictureRecolorListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "OrderLast", R.string.IDS_OrderLast, null, R.drawable.lg_orderlast, R.drawable.sm_orderlast, "OrderLastActor", "OrderLastUpdater", "ShapeActor", false, false);
        addCommand(commands, "SelectAll", R.string.IDS_SelectAll, null, com.rallario.sdk.hshowlib.R.drawable.lg_selectall, R.drawable.sm_selectall, "SelectAllActor", "SelectAllUpdater", "EditActor", false, false);
        // The sm_ icon is sm_mb_redo, not the sm_redo that Redo passes, while the lg_ icon is
        // named after this key.
        addCommand(commands, "FreeDrawRedo", R.string.IDS_FreeDrawRedo, null, R.drawable.lg_freedrawredo, R.drawable.sm_mb_redo, "FreeDrawRedoActor", "FreeDrawRedoUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "TableOptionLineCol", R.string.IDS_TableOptionLineCol, null, -1, -1, "TableOptionLineColActor", "TableOptionLineColUpdater", "TableActor", false, false);
        addCommand(commands, "OutlineColor", R.string.IDS_OutlineColor, "ColorButton", R.drawable.lg_outlinecolor, R.drawable.sm_outlinecolor, "OutlineColorActor", "OutlineColorUpdater", "ShapeActor", false, false);
        addCommand(commands, "Ungroup", R.string.IDS_Ungroup, null, -1, R.drawable.sm_ungroup, "UngroupActor", "UngroupUpdater", "ShapeActor", false, false);
        addCommand(commands, "ParaCenter", R.string.IDS_ParaCenter, null, -1, R.drawable.sm_paracenter, "ParaCenterActor", "ParaCenterUpdater", "FormatActor", false, false);
        addCommand(commands, "FormatDataBar", -1, null, -1, -1, "FormatDataBarActor", "FormatDataBarUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "UsefulSentenceLastSaveDate", R.string.IDS_UsefulSentenceLastSaveDate, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceLastSaveDateUpdater", "InsertActor", false, false);
        addCommand(commands, "AxisPositionTickMarks", -1, null, -1, -1, "AxisPositionTickMarksActor", "AxisPositionTickMarksUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ShareText", R.string.IDS_ShareText, null, -1, R.drawable.sm_sharetext, "ShareTextActor", "ShareTextUpdater", "ViewActor", false, false);
        addCommand(commands, "EditMemo", R.string.IDS_EditMemo, null, -1, R.drawable.sm_editmemo, "EditMemoActor", "EditMemoUpdater", "ToolActor", false, false);
        addCommand(commands, "PageNumberList", R.string.IDS_PageNumberList, null, -1, -1, "PageNumberListActor", "PageNumberListUpdater", "FormatActor", false, false);
        addCommand(commands, "GradationBrushList", R.string.IDS_GradationBrushList, "List", -1, -1, "GradationBrushListActor", "GradationBrushListUpdater", "ShapeActor", false, false);
        addCommand(commands, "WsObjectGradientLinearDirection", -1, null, -1, -1, "WsObjectGradientLinearDirectionActor", "WsObjectGradientLinearDirectionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextOutlineSolidAlpha", -1, null, -1, -1, "WsTextOutlineSolidAlphaActor", "WsTextOutlineSolidAlphaUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsOutlineGradientRadialDirection", -1, null, -1, -1, "WsOutlineGradientRadialDirectionActor", "WsOutlineGradientRadialDirectionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsNoImageEffect", -1, null, -1, -1, "WsNoImageEffectActor", "WsNoImageEffectUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "VertChartAxisTitleView", -1, null, -1, -1, "VertChartAxisTitleViewActor", "VertChartAxisTitleViewUpdater", "ChartActor", false, false);
        addCommand(commands, "ChartIndex", -1, null, -1, -1, "ChartIndexActor", "ChartIndexUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "TextColorList", -1, null, -1, -1, "TextColorListActor", "TextColorListUpdater", "FormatActor", false, false);
        addCommand(commands, "GridGuidelineDlg", R.string.IDS_GridGuidelineDlg, null, -1, -1, "GridGuidelineDlgActor", "GridGuidelineDlgUpdater", "ViewActor", false, false);
        addCommand(commands, "UsefulSentenceCreatePeople", R.string.IDS_UsefulSentenceCreatePeople, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceCreatePeopleUpdater", "InsertActor", false, false);
        addCommand(commands, "AlignTop", R.string.IDS_AlignTop, null, -1, R.drawable.sm_aligntop, "AlignTopActor", "AlignTopUpdater", "ShapeActor", false, false);
        addCommand(commands, "WsTextHatchForegroundColorList", -1, null, -1, -1, "WsTextHatchForegroundColorListActor", "WsTextHatchForegroundColorListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "TableOptionLineRow", R.string.IDS_TableOptionLineRow, null, -1, -1, "TableOptionLineRowActor", "TableOptionLineRowUpdater", "TableActor", false, false);
        addCommand(commands, "GradationBrushGroup", -1, null, -1, -1, "GradationBrushGroupActor", "GradationBrushGroupUpdater", "ShapeActor", false, false);
        addCommand(commands, "Underline", R.string.IDS_Underline, null, -1, R.drawable.sm_underline, "UnderlineActor", "UnderlineUpdater", "FormatActor", false, false);
        // "Button" is passed only here and on WordshopFontItalic. Every other entry without one of
        // the named types passes null.
        addCommand(commands, "WordshopFontBold", -1, "Button", -1, -1, "WordshopFontBoldActor", "WordshopFontBoldUpdater", "WordshopActor", false, false);
        addCommand(commands, "WsOutlineGradationSlider", -1, null, -1, -1, "WsOutlineGradationSliderActor", "WsOutlineGradationSliderUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "AboutDlg", R.string.IDS_AboutDlg, null, -1, -1, "AboutDlgActor", "AboutDlgUpdater", "ToolActor", false, false);
        addCommand(commands, "ShapeWSFit", -1, null, -1, -1, "ShapeWSFitActor", "ShapeWSFitUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ContrastGroup", -1, null, -1, -1, "ContrastGroupActor", "ContrastGroupUpdater", "PictureActor", false, false);
        addCommand(commands, "HorizChartAxisTitle", R.string.IDS_HorizChartAxisTitle, null, -1, R.drawable.sm_horizchartaxistitle, "HorizChartAxisTitleActor", "HorizChartAxisTitleUpdater", "ChartActor", false, false);
        addCommand(commands, "ToggleBalloonTip", R.string.IDS_ToggleBalloonTip, null, -1, -1, "ToggleBalloonTipActor", "ToggleBalloonTipUpdater", "ViewActor", false, false);
        addCommand(commands, "SelectAllColCell", R.string.IDS_SelectAllColCell, null, -1, R.drawable.sm_selectallcolcell, "SelectAllColCellActor", "SelectAllColCellUpdater", "TableActor", false, false);
        addCommand(commands, "WsOutlineEndArrowSizeList", -1, null, -1, -1, "WsOutlineEndArrowSizeListActor", "WsOutlineEndArrowSizeListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "PasteProperty", R.string.IDS_PasteProperty, null, R.drawable.lg_pasteproperty, R.drawable.sm_pasteproperty, "PastePropertyActor", "PastePropertyUpdater", "EditActor", false, false);
        addCommand(commands, "TableBorderList", R.string.IDS_TableBorderList, "List", -1, -1, "TableBorderListActor", "TableBorderListUpdater", "TableActor", false, false);
        addCommand(commands, "UnderlineList", -1, null, -1, -1, "UnderlineListActor", "UnderlineListUpdater", "EditActor", false, false);
        addCommand(commands, "MergeCell", R.string.IDS_MergeCell, null, R.drawable.lg_mergecell, R.drawable.sm_mergecell, "MergeCellActor", "MergeCellUpdater", "TableActor", false, false);
        // Second boolean true, as on FreeDrawNext. This and FreeDrawNext are the only
        // FreeDrawActor entries with it set.
        addCommand(commands, "FreeDrawPrev", R.string.IDS_FreeDrawPrev, null, R.drawable.lg_freedrawprev, R.drawable.sm_freedrawprev, "FreeDrawPrevActor", "FreeDrawPrevUpdater", "FreeDrawActor", false, true);
        addCommand(commands, "DocInfoDlg", R.string.IDS_DocInfoDlg, null, R.drawable.lg_docinfodlg, R.drawable.sm_docinfodlg, "DocInfoDlgActor", "DocInfoDlgUpdater", "FileActor", false, false);
        addCommand(commands, "WsAlignmentMidCentered", -1, null, -1, R.drawable.sm_wsalignmentmidcentered, "WsAlignmentMidCenteredActor", "WsAlignmentMidCenteredUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsEffectNeonSize", -1, null, -1, -1, "WsEffectNeonSizeActor", "WsEffectNeonSizeUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WordshopFontItalic", -1, "Button", -1, -1, "WordshopFontItalicActor", "WordshopFontItalicUpdater", "WordshopActor", false, false);
        addCommand(commands, "WsPictureContrastCombo", -1, null, -1, -1, "WsPictureContrastComboActor", "WsPictureContrastComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "AlignCellGroup", -1, null, -1, -1, "AlignCellGroupActor", "AlignCellGroupUpdater", "TableActor", false, false);
        addCommand(commands, "TableSolidPenList", -1, null, -1, -1, "TableSolidPenListActor", "TableSolidPenListUpdater", "TableActor", false, false);
        addCommand(commands, "WsObjectGradientRadialDirection", -1, null, -1, -1, "WsObjectGradientRadialDirectionActor", "WsObjectGradientRadialDirectionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsObjectGradientRectangularDirection", -1, null, -1, -1, "WsObjectGradientRectangularDirectionActor", "WsObjectGradientRectangularDirectionUpdater", "ShapeWSActor", false, false);
        // Second boolean true, as on Outdent.
        addCommand(commands, "Indent", R.string.IDS_Indent, null, R.drawable.lg_indent, R.drawable.sm_indent, "IndentActor", "IndentUpdater", "FormatActor", false, true);
        addCommand(commands, "ParaDivision", R.string.IDS_ParaDivision, null, -1, -1, "ParaDivisionActor", "ParaDivisionUpdater", "EditActor", false, false);
        addCommand(commands, "InsertWordshopList", com.rallario.sdk.hshowlib.R.string.IDS_InsertWordshopList, "List", com.rallario.sdk.hshowlib.R.drawable.lg_insertwordshoplist, R.drawable.sm_insertwordshoplist, "InsertWordshopListActor", "InsertWordshopListUpdater", "InsertActor", false, false);
        addCommand(commands, "InsertTableDlg", R.string.IDS_InsertTableDlg, null, R.drawable.lg_inserttabledlg, R.drawable.sm_inserttabledlg, "InsertTableDlgActor", "InsertTableDlgUpdater", "InsertActor", false, false);
        addCommand(commands, "HorizChartAxisTitleView", -1, null, -1, -1, "HorizChartAxisTitleViewActor", "HorizChartAxisTitleViewUpdater", "ChartActor", false, false);
        addCommand(commands, "WsTextOutlineGradientRectangularDirection", -1, null, -1, -1, "WsTextOutlineGradientRectangularDirectionActor", "WsTextOutlineGradientRectangularDirectionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextFillGradationSlider", -1, null, -1, -1, "WsTextFillGradationSliderActor", "WsTextFillGradationSliderUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextFillSolidAlpha", -1, null, -1, -1, "WsTextFillSolidAlphaActor", "WsTextFillSolidAlphaUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "NoneChartDataLabel", R.string.IDS_NoneChartDataLabel, null, -1, -1, "NoneChartDataLabelActor", "NoneChartDataLabelUpdater", "ChartActor", false, false);
        addCommand(commands, "ArrowStyleList", R.string.IDS_ArrowStyleList, null, -1, R.drawable.sm_arrowstylelist, "ArrowStyleListActor", "ArrowStyleListUpdater", "ShapeActor", false, false);
        addCommand(commands, "InsertChartGroup", -1, null, -1, -1, "InsertChartGroupActor", "InsertChartGroupUpdater", "InsertActor", false, false);
        addCommand(commands, "WsDepthSize", -1, null, -1, -1, "WsDepthSizeActor", "WsDepthSizeUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "HorizChartAxis", R.string.IDS_HorizChartAxis, null, -1, R.drawable.sm_horizchartaxis, "HorizChartAxisActor", "HorizChartAxisUpdater", "ChartActor", false, false);
        addCommand(commands, "WsGradientPresetList", -1, null, -1, -1, "WsGradientPresetListActor", "WsGradientPresetListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "AlignRight", R.string.IDS_AlignRight, null, -1, R.drawable.sm_alignright, "AlignRightActor", "AlignRightUpdater", "ShapeActor", false, false);
        addCommand(commands, "InsertColPrev", R.string.IDS_InsertColPrev, null, -1, R.drawable.sm_insertcolprev, "InsertColPrevActor", "InsertColPrevUpdater", "TableActor", false, false);
        addCommand(commands, "ParaDistribution", R.string.IDS_ParaDistribution, null, -1, R.drawable.sm_paradistribution, "ParaDistributionActor", "ParaDistributionUpdater", "EditActor", false, false);
        addCommand(commands, "FlipY", R.string.IDS_FlipY, null, -1, R.drawable.sm_flipy, "FlipYActor", "FlipYUpdater", "ShapeActor", false, false);
        addCommand(commands, "InsertShapeCombo", -1, null, -1, -1, "InsertShapeComboActor", "InsertShapeComboUpdater", "ViewActor", false, false);
        addCommand(commands, "EraseTable", R.string.IDS_EraseTable, null, -1, R.drawable.sm_erasetable, "EraseTableActor", "EraseTableUpdater", "TableActor", false, false);
        addCommand(commands, "FlipX", R.string.IDS_FlipX, null, -1, R.drawable.sm_flipx, "FlipXActor", "FlipXUpdater", "ShapeActor", false, false);
        addCommand(commands, "PatternBrushList", R.string.IDS_PatternBrushList, "List", -1, -1, "PatternBrushListActor", "PatternBrushListUpdater", "ShapeActor", false, false);
        addCommand(commands, "WsObjectGradationSliderAdd", -1, null, -1, -1, "WsObjectGradationSliderAddActor", "WsObjectGradationSliderAddUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "CloseHeaderFooter", R.string.IDS_CloseHeaderFooter, null, -1, -1, "CloseHeaderFooterActor", "CloseHeaderFooterUpdater", "FormatActor", false, false);
        addCommand(commands, "WsTextFillTextureListCombo", -1, null, -1, -1, "WsTextFillTextureListComboActor", "WsTextFillTextureListComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "CopyProperty", R.string.IDS_CopyProperty, null, R.drawable.lg_copyproperty, R.drawable.sm_copyproperty, "CopyPropertyActor", "CopyPropertyUpdater", "EditActor", false, false);
        addCommand(commands, "WsTextFillGradientLinearDirection", -1, null, -1, -1, "WsTextFillGradientLinearDirectionActor", "WsTextFillGradientLinearDirectionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextFillGradationSliderAdd", -1, null, -1, -1, "WsTextFillGradationSliderAddActor", "WsTextFillGradationSliderAddUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "FindReplaceDlg", R.string.IDS_FindReplaceDlg, null, -1, R.drawable.sm_findreplacedlg, "FindReplaceDlgActor", "FindReplaceDlgUpdater", "EditActor", false, false);
        addCommand(commands, "FormatGeneral", -1, null, -1, -1, "FormatGeneralActor", "FormatGeneralUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "TableLineGroup", -1, null, -1, -1, "TableLineGroupActor", "TableLineGroupUpdater", "TableActor", false, false);
        addCommand(commands, "SetKumimoji", R.string.IDS_SetKumimoji, null, -1, -1, "SetKumimojiActor", "SetKumimojiUpdater", "FormatActor", false, false);
        addCommand(commands, "WsObjectNoFill", -1, null, -1, -1, "WsObjectNoFillActor", "WsObjectNoFillUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsHatchForegroundAlpha", -1, null, -1, -1, "WsHatchForegroundAlphaActor", "WsHatchForegroundAlphaUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsOutlineBeginArrowSizeList", -1, null, -1, -1, "WsOutlineBeginArrowSizeListActor", "WsOutlineBeginArrowSizeListUpdater", "ShapeWSActor", false, false);
        // DeleteMemo is grouped under EditActor. DeleteAllMemo, DeleteMemoGroup and the other memo
        // entries use ToolActor.
        addCommand(commands, "DeleteMemo", R.string.IDS_DeleteMemo, null, R.drawable.lg_deletememo, R.drawable.sm_deletememo, "DeleteMemoActor", "DeleteMemoUpdater", "EditActor", false, false);
        addCommand(commands, "DrawTable", R.string.IDS_DrawTable, null, -1, R.drawable.sm_drawtable, "DrawTableActor", "DrawTableUpdater", "TableActor", false, false);
        addCommand(commands, "WsEffectBevelCombo", -1, null, -1, -1, "WsEffectBevelComboActor", "WsEffectBevelComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextHatchBackgroundAlpha", -1, null, -1, -1, "WsTextHatchBackgroundAlphaActor", "WsTextHatchBackgroundAlphaUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "FooterList", R.string.IDS_FooterList, null, R.drawable.lg_footerlist, R.drawable.sm_footerlist, "FooterListActor", "FooterListUpdater", "FormatActor", false, false);
        addCommand(commands, "SeriesShapeType", -1, null, -1, -1, "SeriesShapeTypeActor", "SeriesShapeTypeUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "InsertChartCombo", -1, null, -1, -1, "InsertChartComboActor", "InsertChartComboUpdater", "InsertActor", false, false);
        addCommand(commands, "WsOutlineGradientPresetCombo", -1, null, -1, -1, "WsOutlineGradientPresetComboActor", "WsOutlineGradientPresetComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsEffectShadowCombo", -1, null, -1, -1, "WsEffectShadowComboActor", "WsEffectShadowComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextFillColorList", -1, null, -1, -1, "WsTextFillColorListActor", "WsTextFillColorListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WordshopStyleGroup", -1, null, -1, -1, "WordshopStyleGroupActor", "WordshopStyleGroupUpdater", "WordshopActor", false, false);
        addCommand(commands, "DateTimeDlg", R.string.IDS_DateTimeDlg, null, R.drawable.lg_datetimedlg, R.drawable.sm_datetimedlg, "DateTimeDlgActor", "DateTimeDlgUpdater", "InsertActor", false, false);
        addCommand(commands, "StartSegmentEdit", R.string.IDS_StartSegmentEdit, null, -1, -1, "StartSegmentEditActor", "StartSegmentEditUpdater", "ShapeActor", false, false);
        addCommand(commands, "FormatPercent", -1, null, -1, -1, "FormatPercentActor", "FormatPercentUpdater", "ShapeWSActor", false, false);
        // The label is IDS_FaceNameCombo, the same string FaceNameCombo passes further down, so
        // both keys show one label and editing that resource changes both. The control type
        // differs: "FontEditCombo" here, "Combo" there.
        addCommand(commands, "FaceNameFontListCombo", R.string.IDS_FaceNameCombo, "FontEditCombo", -1, -1, "FaceNameFontListComboActor", "FaceNameFontListComboUpdater", "FormatActor", false, false);
        addCommand(commands, "SetupPageDlg", R.string.IDS_SetupPageDlg, null, R.drawable.lg_setuppagedlg, R.drawable.sm_setuppagedlg, "SetupPageDlgActor", "SetupPageDlgUpdater", "FileActor", false, false);
        addCommand(commands, "WsTextEffectReflectionCommand", -1, null, -1, -1, "WsTextEffectReflectionCommandActor", "WsTextEffectReflectionCommandUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "AxisCategoryCrosses", -1, null, -1, -1, "AxisCategoryCrossesActor", "AxisCategoryCrossesUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "BrightnessCombo", -1, null, -1, -1, "BrightnessComboActor", "BrightnessComboUpdater", "PictureActor", false, false);
        addCommand(commands, "TableStyleGroup", -1, null, -1, -1, "TableStyleGroupActor", "TableStyleGroupUpdater", "TableActor", false, false);
        // Has an sm_ icon but no string. Bold, Italic, Underline and StrikeOut each carry a
        // string.
        addCommand(commands, "Emboss", -1, null, -1, R.drawable.sm_emboss, "EmbossActor", "EmbossUpdater", "FormatActor", false, false);
        addCommand(commands, "WsEffectShadowCommand", -1, null, -1, -1, "WsEffectShadowCommandActor", "WsEffectShadowCommandUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "RowHeightDlg", R.string.IDS_RowHeightDlg, null, R.drawable.lg_rowheightdlg, R.drawable.sm_rowheightdlg, "RowHeightDlgActor", "RowHeightDlgUpdater", "FormatActor", false, false);
        addCommand(commands, "FormatDate", -1, null, -1, -1, "FormatDateActor", "FormatDateUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "Bold", R.string.IDS_Bold, null, -1, R.drawable.sm_bold, "BoldActor", "BoldUpdater", "FormatActor", false, false);
        addCommand(commands, "WsShapeEffectButton", -1, null, -1, -1, "WsShapeEffectButtonActor", "WsShapeEffectButtonUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsAlignmentTop", -1, null, -1, R.drawable.sm_alignstyletop, "WsAlignmentTopActor", "WsAlignmentTopUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "TableStyleList", R.string.IDS_TableStyleList, "List", R.drawable.lg_tablestylelist, R.drawable.sm_tablestylelist, "TableStyleListActor", "TableStyleListUpdater", "TableActor", false, false);
        addCommand(commands, "UsefulSentenceLastPrintDate", R.string.IDS_UsefulSentenceLastPrintDate, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceLastPrintDateUpdater", "InsertActor", false, false);
        addCommand(commands, "SharpenSoften", -1, null, -1, -1, "SharpenSoftenActor", "SharpenSoftenUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "AlignLeft", R.string.IDS_AlignLeft, null, -1, R.drawable.sm_alignleft, "AlignLeftActor", "AlignLeftUpdater", "ShapeActor", false, false);
        // Has no string, no drawables and no control type, and is grouped under FileActor.
        addCommand(commands, "DebugDialogs", -1, null, -1, -1, "DebugDialogsActor", "DebugDialogsUpdater", "FileActor", false, false);
        addCommand(commands, "CenterChartTitle", R.string.IDS_CenterChartTitle, null, -1, -1, "CenterChartTitleActor", "CenterChartTitleUpdater", "ChartActor", false, false);
        addCommand(commands, "FormatDataPieOfPie", -1, null, -1, -1, "FormatDataPieOfPieActor", "FormatDataPieOfPieUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "TopChartTitle", R.string.IDS_TopChartTitle, null, -1, -1, "TopChartTitleActor", "TopChartTitleUpdater", "ChartActor", false, false);
        addCommand(commands, "ShapeReflectionList", R.string.IDS_ShapeReflectionList, null, -1, R.drawable.sm_shapereflectionlist, "ShapeReflectionListActor", "ShapeReflectionListUpdater", "ShapeActor", false, false);
        addCommand(commands, "SolidPenList", -1, null, -1, -1, "SolidPenListActor", "SolidPenListUpdater", "ShapeActor", false, false);
        addCommand(commands, "ShapeBevelGroup", -1, null, -1, -1, "ShapeBevelGroupActor", "ShapeBevelGroupUpdater", "ShapeActor", false, false);
        addCommand(commands, "HorizChartAxisTitleDlg", R.string.IDS_HorizChartAxisTitleDlg, null, -1, -1, "HorizChartAxisTitleDlgActor", "HorizChartAxisTitleDlgUpdater", "ChartActor", false, false);
        addCommand(commands, "Group", R.string.IDS_Group, null, R.drawable.lg_group, R.drawable.sm_group, "GroupActor", "GroupUpdater", "ShapeActor", false, false);
        addCommand(commands, "Superscript", R.string.IDS_Superscript, null, -1, R.drawable.sm_superscript, "SuperscriptActor", "SuperscriptUpdater", "EditActor", false, false);
        addCommand(commands, "WsAlignmentBoth", -1, null, -1, R.drawable.sm_wsalignmentboth, "WsAlignmentBothActor", "WsAlignmentBothUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsEffectNeonAlphaSpin", -1, null, -1, -1, "WsEffectNeonAlphaSpinActor", "WsEffectNeonAlphaSpinUpdater", "ShapeWSActor", false, false);
        // Reuses the lg_datetimedlg and sm_datetimedlg drawables of DateTimeDlg. Both sit under
        // InsertActor.
        addCommand(commands, "DateTimeFormatDlg", R.string.IDS_DateTimeFormatDlg, null, R.drawable.lg_datetimedlg, R.drawable.sm_datetimedlg, "DateTimeFormatDlgActor", "DateTimeFormatDlgUpdater", "InsertActor", false, false);
        addCommand(commands, "UsefulSentenceFileName", R.string.IDS_UsefulSentenceFileName, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceFileNameUpdater", "InsertActor", false, false);
        addCommand(commands, "LowContrastList", R.string.IDS_LowContrastList, null, -1, -1, "LowContrastListActor", "LowContrastListUpdater", "PictureActor", false, false);
        addCommand(commands, "UsefulSentenceFileNamePath", R.string.IDS_UsefulSentenceFileNamePath, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceFileNamePathUpdater", "InsertActor", false, false);
        addCommand(commands, "RecolorDuotoneList", R.string.IDS_RecolorDuotoneList, "List", -1, -1, "RecolorDuotoneListActor", "RecolorDuotoneListUpdater", "PictureActor", false, false);
        addCommand(commands, "SendFileDlg", R.string.IDS_SendFileDlg, null, R.drawable.lg_sendfiledlg, R.drawable.sm_sendfiledlg, "SendFileDlgActor", "SendFileDlgUpdater", "FileActor", false, false);
        addCommand(commands, "WsBulletButton", -1, null, -1, -1, "WsBulletButtonActor", "WsBulletButtonUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "LegendPosition", -1, null, -1, -1, "LegendPositionActor", "LegendPositionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ApplyTableOption", R.string.IDS_ApplyTableOption, null, R.drawable.lg_applytableoption, R.drawable.sm_applytableoption, "ApplyTableOptionActor", "ApplyTableOptionUpdater", "TableActor", false, false);
        addCommand(commands, "RowHeightAutoFit", R.string.IDS_RowHeightAutoFit, null, -1, -1, "RowHeightAutoFitActor", "RowHeightAutoFitUpdater", "FormatActor", false, false);
        addCommand(commands, "WsTextLineOption", -1, null, -1, -1, "WsTextLineOptionActor", "WsTextLineOptionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "NoSoftEdgeCommand", -1, null, -1, -1, "NoSoftEdgeCommandActor", "NoSoftEdgeCommandUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "InsertPictureMadangDlg", R.string.IDS_InsertPictureMadangDlg, null, R.drawable.lg_insertpicturemadangdlg, R.drawable.sm_insertpicturemadangdlg, "InsertPictureMadangDlgActor", "InsertPictureMadangDlgUpdater", "InsertActor", false, false);
        addCommand(commands, "WsTextNoOutline", -1, null, -1, -1, "WsTextNoOutlineActor", "WsTextNoOutlineUpdater", "ShapeWSActor", false, false);
        // Grouped under FormatActor with no string or drawables, not under ChartActor.
        addCommand(commands, "ChartFontListCombo", -1, null, -1, -1, "ChartFontListComboActor", "ChartFontListComboUpdater", "FormatActor", false, false);
        addCommand(commands, "WsTextEffectButton", -1, null, -1, -1, "WsTextEffectButtonActor", "WsTextEffectButtonUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ArtEffect", -1, null, -1, -1, "ArtEffectActor", "ArtEffectUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsEffectSoftEdgeCommand", -1, null, -1, -1, "WsEffectSoftEdgeCommandActor", "WsEffectSoftEdgeCommandUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ChartList", R.string.IDS_ChartList, null, R.drawable.lg_chartlist, R.drawable.sm_chartlist, "ChartListActor", "ChartListUpdater", "ChartActor", false, false);
        addCommand(commands, "NoBrightness", R.string.IDS_NoBrightness, null, -1, R.drawable.sm_emptybrush, "NoBrightnessActor", "NoBrightnessUpdater", "PictureActor", false, false);
        addCommand(commands, "ColorTemperature", -1, null, -1, -1, "ColorTemperatureActor", "ColorTemperatureUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ChangeShapeGroup", -1, null, -1, -1, "ChangeShapeGroupActor", "ChangeShapeGroupUpdater", "ShapeActor", false, false);
        addCommand(commands, "HomeDlg", R.string.IDS_HomeDlg, null, -1, -1, "HomeDlgActor", "HomeDlgUpdater", "ToolActor", false, false);
        // Same IDS_FaceNameCombo label as FaceNameFontListCombo, but with control type "Combo" and
        // its own actor and updater names.
        addCommand(commands, "FaceNameCombo", R.string.IDS_FaceNameCombo, "Combo", -1, -1, "FaceNameComboActor", "FaceNameComboUpdater", "FormatActor", false, false);
        addCommand(commands, "Portrait", R.string.IDS_Portrait, null, R.drawable.lg_portrait, R.drawable.sm_portrait, "PortraitActor", "PortraitUpdater", "ViewActor", false, false);
        addCommand(commands, "RegisterDlg", R.string.IDS_RegisterDlg, null, -1, -1, "RegisterDlgActor", "RegisterDlgUpdater", "ToolActor", false, false);
        addCommand(commands, "DocPasswordDlg", R.string.IDS_DocPasswordDlg, null, R.drawable.lg_docpassworddlg, R.drawable.sm_docpassworddlg, "DocPasswordDlgActor", "DocPasswordDlgUpdater", "FileActor", false, false);
        // Passes the shared sm_emptybrush icon but no string. The other NoShape* effect entries
        // each carry their own string.
        addCommand(commands, "NoShape3DRotation", -1, null, -1, R.drawable.sm_emptybrush, "NoShape3DRotationActor", "NoShape3DRotationUpdater", "ShapeActor", false, false);
        addCommand(commands, "FitTextTypeOverflow", -1, null, -1, -1, "FitTextTypeOverflowActor", "FitTextTypeOverflowUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "InsertChartLinear", -1, null, -1, -1, "InsertChartLinearActor", "InsertChartLinearUpdater", "InsertActor", false, false);
        addCommand(commands, "WsTextPictureBulletListCombo", -1, null, -1, -1, "WsTextPictureBulletListComboActor", "WsTextPictureBulletListComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ColWidthStandardDlg", R.string.IDS_ColWidthStandardDlg, null, -1, -1, "ColWidthStandardDlgActor", "ColWidthStandardDlgUpdater", "FormatActor", false, false);
        addCommand(commands, "ChartCombo", -1, null, -1, -1, "ChartComboActor", "ChartComboUpdater", "ChartActor", false, false);
        addCommand(commands, "PlotSeriesOn", -1, null, -1, -1, "PlotSeriesOnActor", "PlotSeriesOnUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsOutlinePenJoin", -1, null, -1, -1, "WsOutlinePenJoinActor", "WsOutlinePenJoinUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "SolidAlphSpinPrev", -1, null, -1, -1, "SolidAlphSpinPrevActor", "SolidAlphSpinPrevUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "CancelHideCol", R.string.IDS_CancelHideCol, null, -1, -1, "CancelHideColActor", "CancelHideColUpdater", "FormatActor", false, false);
        // The label is IDS_Picture rather than a string named after the key, as most entries use.
        // The resource id is shared, so editing that string changes every place IDS_Picture is
        // shown, not just this command.
        addCommand(commands, "InsertPictureDlg", R.string.IDS_Picture, null, R.drawable.lg_insertpicturedlg, R.drawable.sm_insertpicturedlg, "InsertPictureDlgActor", "InsertPictureDlgUpdater", "InsertActor", false, false);
        addCommand(commands, "FindReplaceView", -1, null, -1, -1, "FindReplaceViewActor", "FindReplaceViewUpdater", "EditActor", false, false);
        addCommand(commands, "FormatData3DBar", -1, null, -1, -1, "FormatData3DBarActor", "FormatData3DBarUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "SaveAsDlg", R.string.IDS_SaveAsDlg, null, -1, R.drawable.sm_saveasdlg, "SaveAsDlgActor", "SaveAsDlgUpdater", "FileActor", false, false);
        addCommand(commands, "NoTableStyle", R.string.IDS_NoTableStyle, null, R.drawable.lg_notablestyle, R.drawable.sm_notablestyle, "NoTableStyleActor", "NoTableStyleUpdater", "TableActor", false, false);
        addCommand(commands, "Ws3DRotation", -1, null, -1, -1, "Ws3DRotationActor", "Ws3DRotationUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsObjectTextureListCombo", -1, null, -1, -1, "WsObjectTextureListComboActor", "WsObjectTextureListComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "Dictionary", R.string.IDS_Dictionary, null, -1, R.drawable.sm_dictionary, "DictionaryActor", "DictionaryUpdater", "ViewActor", false, false);
        // The underscore in the key carries into IDS_Status_Bar and into the actor and updater
        // names.
        addCommand(commands, "Status_Bar", R.string.IDS_Status_Bar, null, -1, -1, "Status_BarActor", "Status_BarUpdater", "ViewActor", false, false);
        addCommand(commands, "ChartLayoutList", R.string.IDS_ChartLayoutList, "List", R.drawable.lg_chartlayoutlist, R.drawable.sm_chartlayoutlist, "ChartLayoutListActor", "ChartLayoutListUpdater", "ChartActor", false, false);
        // Second boolean true, as on NextMemo.
        addCommand(commands, "PrevMemo", R.string.IDS_PrevMemo, null, R.drawable.lg_prevmemo, R.drawable.sm_prevmemo, "PrevMemoActor", "PrevMemoUpdater", "ToolActor", false, true);
        addCommand(commands, "DeleteFormat", R.string.IDS_DeleteFormat, null, -1, -1, "DeleteFormatActor", "DeleteFormatUpdater", "EditActor", false, false);
        addCommand(commands, "OrderBack", R.string.IDS_OrderBack, null, -1, R.drawable.sm_orderback, "OrderBackActor", "OrderBackUpdater", "ShapeActor", false, false);
        addCommand(commands, "LeftChartLegend", R.string.IDS_LeftChartLegend, null, -1, -1, "LeftChartLegendActor", "LeftChartLegendUpdater", "ChartActor", false, false);
        addCommand(commands, "WsTextNoneBullet", -1, null, -1, -1, "WsTextNoneBulletActor", "WsTextNoneBulletUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "MarginLeftSpin", -1, null, -1, -1, "MarginLeftSpinActor", "MarginLeftSpinUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ConfigDlg", R.string.IDS_ConfigDlg, null, R.drawable.lg_configdlg, R.drawable.sm_configdlg, "ConfigDlgActor", "ConfigDlgUpdater", "ToolActor", false, false);
        addCommand(commands, "PictureBorderStyleCombo", -1, null, -1, -1, "PictureBorderStyleComboActor", "PictureBorderStyleComboUpdater", "PictureActor", false, false);
        addCommand(commands, "FormatFiscal", -1, null, -1, -1, "FormatFiscalActor", "FormatFiscalUpdater", "ShapeWSActor", false, false);
        // Grouped under ShapeWSActor, while RecolorDuotoneList uses PictureActor. Both pass
        // "List".
        addCommand(commands, "RecolorDuotoneOwnerDrawList", -1, "List", -1, -1, "RecolorDuotoneOwnerDrawListActor", "RecolorDuotoneOwnerDrawListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextOutlinePenCap", -1, null, -1, -1, "WsTextOutlinePenCapActor", "WsTextOutlinePenCapUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "AxisAdornment", -1, null, -1, -1, "AxisAdornmentActor", "AxisAdornmentUpdater", "ShapeWSActor", false, false);
        // Second boolean true, as on NumberBullet and BulletDlg. SymbolBulletDlg and
        // SymbolBulletList pass false.
        addCommand(commands, "SymbolBullet", R.string.IDS_SymbolBullet, null, R.drawable.lg_symbolbullet, R.drawable.sm_symbolbullet, "SymbolBulletActor", "SymbolBulletUpdater", "FormatActor", false, true);
        addCommand(commands, "UsefulSentenceLastSavePeople", R.string.IDS_UsefulSentenceLastSavePeople, null, -1, -1, "UsefulSentenceActor", "UsefulSentenceLastSavePeopleUpdater", "InsertActor", false, false);
        addCommand(commands, "Rotate270", R.string.IDS_Rotate270, null, -1, R.drawable.sm_rotate270, "Rotate270Actor", "Rotate270Updater", "ShapeActor", false, false);
        addCommand(commands, "WsTextFillImageTileMode", -1, null, -1, -1, "WsTextFillImageTileModeActor", "WsTextFillImageTileModeUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "Exit", R.string.IDS_Exit, null, R.drawable.lg_exit, R.drawable.sm_exit, "ExitActor", "ExitUpdater", "FileActor", false, false);
        addCommand(commands, "SymbolBulletList", R.string.IDS_SymbolBulletList, null, -1, -1, "SymbolBulletListActor", "SymbolBulletListUpdater", "FormatActor", false, false);
        addCommand(commands, "RemoveRow", R.string.IDS_RemoveRow, null, R.drawable.lg_removerow, R.drawable.sm_removerow, "RemoveRowActor", "RemoveRowUpdater", "TableActor", false, false);
        // The only entry grouped under DiagramActor.
        addCommand(commands, "DiagramDataDlg", R.string.IDS_DiagramDataDlg, null, -1, -1, "DiagramDataDlgActor", "DiagramDataDlgUpdater", "DiagramActor", false, false);
        addCommand(commands, "ChartStyleList", R.string.IDS_ChartStyleList, "List", R.drawable.lg_chartstylelist, R.drawable.sm_chartstylelist, "ChartStyleListActor", "ChartStyleListUpdater", "ChartActor", false, false);
        addCommand(commands, "ShowAllMemo", R.string.IDS_ShowAllMemo, null, R.drawable.lg_showallmemo, R.drawable.sm_showallmemo, "ShowAllMemoActor", "ShowAllMemoUpdater", "ToolActor", false, false);
        addCommand(commands, "WsOutlineGradientPresetList", -1, null, -1, -1, "WsOutlineGradientPresetListActor", "WsOutlineGradientPresetListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "RemoveRowColGroup", -1, null, -1, -1, "RemoveRowColGroupActor", "RemoveRowColGroupUpdater", "TableActor", false, false);
        addCommand(commands, "CancelHideRow", R.string.IDS_CancelHideRow, null, -1, -1, "CancelHideRowActor", "CancelHideRowUpdater", "FormatActor", false, false);
        addCommand(commands, "WsInsertChartListButton", -1, null, -1, -1, "WsInsertChartListButtonActor", "WsInsertChartListButtonUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextOutlineDashTypeList", -1, null, -1, -1, "WsTextOutlineDashTypeListActor", "WsTextOutlineDashTypeListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextFillGradientRectangularDirection", -1, null, -1, -1, "WsTextFillGradientRectangularDirectionActor", "WsTextFillGradientRectangularDirectionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "DeleteAllMemo", R.string.IDS_DeleteAllMemo, null, -1, R.drawable.sm_deleteallmemo, "DeleteAllMemoActor", "DeleteAllMemoUpdater", "ToolActor", false, false);
        // Second boolean true. This entry has a string but no drawables.
        addCommand(commands, "BulletDlg", R.string.IDS_BulletDlg, null, -1, -1, "BulletDlgActor", "BulletDlgUpdater", "FormatActor", false, true);
        addCommand(commands, "InsertWSImageBrush", -1, null, -1, R.drawable.sm_insertpicturedlg, "InsertWSImageBrushActor", "InsertWSImageBrushUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "FormatFraction", -1, null, -1, -1, "FormatFractionActor", "FormatFractionUpdater", "ShapeWSActor", false, false);
        // Both drawables but no string. It sits under ShapeWSActor although its drawables are
        // picture ones and most picture entries use PictureActor.
        addCommand(commands, "PictureChange", -1, null, R.drawable.lg_picturechange, R.drawable.sm_picturechange, "PictureChangeActor", "PictureChangeUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ColWidthAutoFit", R.string.IDS_ColWidthAutoFit, null, -1, -1, "ColWidthAutoFitActor", "ColWidthAutoFitUpdater", "FormatActor", false, false);
        addCommand(commands, "InsertTableCtrl", -1, null, -1, -1, "InsertTableCtrlActor", "InsertTableCtrlUpdater", "InsertActor", false, false);
        addCommand(commands, "ImageTileMode", -1, null, -1, -1, "ImageTileModeActor", "ImageTileModeUpdater", "ShapeWSActor", false, false);
        // Second boolean true, as on ParaLeft.
        addCommand(commands, "ParaRight", R.string.IDS_ParaRight, null, -1, R.drawable.sm_pararight, "ParaRightActor", "ParaRightUpdater", "FormatActor", false, true);
        // Second boolean true. It carries only an sm_ icon.
        addCommand(commands, "ParaNumberDlg", R.string.IDS_ParaNumberDlg, null, -1, R.drawable.sm_paranumberdlg, "ParaNumberDlgActor", "ParaNumberDlgUpdater", "FormatActor", false, true);
        // Reuses the lg_headerfooterdlg and sm_headerfooterdlg drawables of HeaderFooterDlg, under
        // the same InsertActor group.
        addCommand(commands, "InsertHeaderFooter", R.string.IDS_InsertHeaderFooter, null, R.drawable.lg_headerfooterdlg, R.drawable.sm_headerfooterdlg, "InsertHeaderFooterActor", "InsertHeaderFooterUpdater", "InsertActor", false, false);
        addCommand(commands, "ArtEffectList", -1, null, -1, -1, "ArtEffectListActor", "ArtEffectListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsEffectReflectionCombo", -1, null, -1, -1, "WsEffectReflectionComboActor", "WsEffectReflectionComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "PictureCrop", -1, null, -1, -1, "PictureCropActor", "PictureCropUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ProtectionSheetDlg", R.string.IDS_ProtectionSheetDlg, null, -1, -1, "ProtectionSheetDlgActor", "ProtectionSheetDlgUpdater", "ToolActor", false, false);
        // The sm_ icon is sm_mb_undo, not the sm_undo that Undo passes, while the lg_ icon is
        // named after this key.
        addCommand(commands, "FreeDrawUndo", R.string.IDS_FreeDrawUndo, null, R.drawable.lg_freedrawundo, R.drawable.sm_mb_undo, "FreeDrawUndoActor", "FreeDrawUndoUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "UsefulSentenceDlg", R.string.IDS_UsefulSentenceDlg, null, -1, -1, "UsefulSentenceDlgActor", "UsefulSentenceDlgUpdater", "InsertActor", false, false);
        addCommand(commands, "FreeDrawDeleteAll", R.string.IDS_FreeDrawDeleteAll, null, R.drawable.lg_freedrawdeleteall, R.drawable.sm_freedrawdeleteall, "FreeDrawDeleteAllActor", "FreeDrawDeleteAllUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "InsertRow", R.string.IDS_InsertRow, null, R.drawable.lg_insertrow, R.drawable.sm_insertrow, "InsertRowActor", "InsertRowUpdater", "InsertActor", false, false);
        addCommand(commands, "WsTextEffectShadowCombo", -1, null, -1, -1, "WsTextEffectShadowComboActor", "WsTextEffectShadowComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsTextFillGradientPresetCombo", -1, null, -1, -1, "WsTextFillGradientPresetComboActor", "WsTextFillGradientPresetComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "FreeDrawEraser", R.string.IDS_FreeDrawEraser, null, -1, -1, "FreeDrawEraserActor", "FreeDrawEraserUpdater", "FreeDrawActor", false, false);
        addCommand(commands, "WsAlignmentCenter", -1, null, -1, R.drawable.sm_wsalignmentcenter, "WsAlignmentCenterActor", "WsAlignmentCenterUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "HorizChartGrid", R.string.IDS_HorizChartGrid, null, -1, -1, "HorizChartGridActor", "HorizChartGridUpdater", "ChartActor", false, false);
        addCommand(commands, "ChangeShapeList", R.string.IDS_ChangeShapeList, null, R.drawable.lg_changeshapelist, R.drawable.sm_changeshapelist, "ChangeShapeListActor", "ChangeShapeListUpdater", "ShapeActor", false, false);
        addCommand(commands, "WsTextFillGradientRadialDirection", -1, null, -1, -1, "WsTextFillGradientRadialDirectionActor", "WsTextFillGradientRadialDirectionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "SpellingDlg", R.string.IDS_SpellingDlg, null, R.drawable.lg_spellingdlg, R.drawable.sm_spellingdlg, "SpellingDlgActor", "SpellingDlgUpdater", "EditActor", false, false);
        addCommand(commands, "WsDepthColorButton", -1, "ColorButton", -1, -1, "WsDepthColorButtonActor", "WsDepthColorButtonUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ParaDlg", R.string.IDS_ParaDlg, null, R.drawable.lg_paradlg, R.drawable.sm_paradlg, "ParaDlgActor", "ParaDlgUpdater", "FormatActor", false, false);
        addCommand(commands, "TableOptionLastRow", R.string.IDS_TableOptionLastRow, null, -1, -1, "TableOptionLastRowActor", "TableOptionLastRowUpdater", "TableActor", false, false);
        addCommand(commands, "VerticalDirection", -1, null, -1, -1, "VerticalDirectionActor", "VerticalDirectionUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsGradientRotateWithShape", -1, null, -1, -1, "WsGradientRotateWithShapeActor", "WsGradientRotateWithShapeUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsOutlineGradientAngle", -1, null, -1, -1, "WsOutlineGradientAngleActor", "WsOutlineGradientAngleUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ContrastCombo", -1, null, -1, -1, "ContrastComboActor", "ContrastComboUpdater", "PictureActor", false, false);
        addCommand(commands, "ShapeShadowList", R.string.IDS_ShapeShadowList, null, R.drawable.lg_shapeshadowlist, R.drawable.sm_shapeshadowlist, "ShapeShadowListActor", "ShapeShadowListUpdater", "ShapeActor", false, false);
        addCommand(commands, "TableOptionLastCol", R.string.IDS_TableOptionLastCol, null, -1, -1, "TableOptionLastColActor", "TableOptionLastColUpdater", "TableActor", false, false);
        addCommand(commands, "Copy", R.string.IDS_Copy, null, R.drawable.lg_copy, R.drawable.sm_copy, "CopyActor", "CopyUpdater", "EditActor", false, false);
        addCommand(commands, "Paste", R.string.IDS_Paste, null, R.drawable.lg_paste, R.drawable.sm_paste, "PasteActor", "PasteUpdater", "EditActor", false, false);
        addCommand(commands, "InsertExecuteShapeList", -1, null, -1, -1, "InsertExecuteShapeListActor", "InsertExecuteShapeListUpdater", "ViewActor", false, false);
        addCommand(commands, "WsTextEffectNeonColorList", -1, null, -1, -1, "WsTextEffectNeonColorListActor", "WsTextEffectNeonColorListUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "ToggleRuler", R.string.IDS_ToggleRuler, null, -1, -1, "ToggleRulerActor", "ToggleRulerUpdater", "ViewActor", false, false);
        addCommand(commands, "HideCol", R.string.IDS_HideCol, null, -1, R.drawable.sm_hidecol, "HideColActor", "HideColUpdater", "FormatActor", false, false);
        addCommand(commands, "PictureCompressDlg", R.string.IDS_PictureCompressDlg, null, R.drawable.lg_picturecompressdlg, R.drawable.sm_picturecompressdlg, "PictureCompressDlgActor", "PictureCompressDlgUpdater", "PictureActor", false, false);
        addCommand(commands, "WsTextNoFill", -1, null, -1, -1, "WsTextNoFillActor", "WsTextNoFillUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "InsertShapeGroup", -1, null, -1, -1, "InsertShapeGroupActor", "InsertShapeGroupUpdater", "ViewActor", false, false);
        // Second boolean true, as on Redo.
        addCommand(commands, "Undo", R.string.IDS_Undo, null, -1, R.drawable.sm_undo, "UndoActor", "UndoUpdater", "EditActor", false, true);
        addCommand(commands, "WsOutlineGradationSliderAdd", -1, null, -1, -1, "WsOutlineGradationSliderAddActor", "WsOutlineGradationSliderAddUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "FontSizeDec", R.string.IDS_FontSizeDec, null, -1, R.drawable.sm_fontsizedec, "FontSizeDecActor", "FontSizeDecUpdater", "EditActor", false, false);
        addCommand(commands, "FormatIndex", -1, null, -1, -1, "FormatIndexActor", "FormatIndexUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "VertChartAxisTitle", R.string.IDS_VertChartAxisTitle, null, -1, R.drawable.sm_vertchartaxistitle, "VertChartAxisTitleActor", "VertChartAxisTitleUpdater", "ChartActor", false, false);
        addCommand(commands, "FindView", -1, null, -1, -1, "FindViewActor", "FindViewUpdater", "EditActor", false, false);
        addCommand(commands, "AxisValueCrosses", -1, null, -1, -1, "AxisValueCrossesActor", "AxisValueCrossesUpdater", "ShapeWSActor", false, false);
        // Passes "List" with no string or drawables, under ShapeActor, while NoShape3DRotation
        // passes the shared sm_emptybrush icon.
        addCommand(commands, "Shape3DRotationList", -1, "List", -1, -1, "Shape3DRotationListActor", "Shape3DRotationListUpdater", "ShapeActor", false, false);
        addCommand(commands, "InsertChartList", R.string.IDS_InsertChartList, null, R.drawable.lg_insertchartlist, R.drawable.sm_insertchartlist, "InsertChartListActor", "InsertChartListUpdater", "InsertActor", false, false);
        addCommand(commands, "WsTextEffectNeonCombo", -1, null, -1, -1, "WsTextEffectNeonComboActor", "WsTextEffectNeonComboUpdater", "ShapeWSActor", false, false);
        addCommand(commands, "WsOutlinePenWidth", -1, null, -1, -1, "WsOutlinePenWidthActor", "WsOutlinePenWidthUpdater", "ShapeWSActor", false, false);
        // Second boolean true, as on FreeDrawPrev.
        addCommand(commands, "FreeDrawNext", R.string.IDS_FreeDrawNext, null, R.drawable.lg_freedrawnext, R.drawable.sm_freedrawnext, "FreeDrawNextActor", "FreeDrawNextUpdater", "FreeDrawActor", false, true);
        addCommand(commands, "BrightnessList", R.string.IDS_BrightnessList, null, R.drawable.lg_brightnesslist, R.drawable.sm_brightnesslist, "BrightnessListActor", "BrightnessListUpdater", "PictureActor", false, false);
        addCommand(commands, "AxisTickMarks", -1, null, -1, -1, "AxisTickMarksActor", "AxisTickMarksUpdater", "ShapeWSActor", false, false);

        // The filled set reaches the inherited commands collection only here, after every entry
        // above has been registered. Each call to this method builds and appends one more Commands
        // instance; it does not replace a set added by an earlier call.
        this.commands.add(commands);
    }
	
	/**
	 * Builds the show editor's command table. Each addCommand call passes, in order: the command
	 * name, a string id or -1, a type tag ("List", "ColorButton" or null), an lg_ drawable or -1,
	 * an sm_ drawable or -1, an actor name, an updater name, a group actor name or null, and two
	 * flags.
	 */
	@Override
    public void initIndexedCommands() {
    	Commands commands = new Commands();
		// Every entry that names HslCmdActor as its actor passes null as the group name, and these
		// entries differ only in their updater. ConfigDlgReturnIncrease and ShowToolbarColorPicker
		// are the only entries with a null group that name their own actor.
		addCommand(commands, "MoveCellBlockUp", -1, null, -1, -1, "HslCmdActor", "MoveCellBlockUpUpdater", null, false, false);
		addCommand(commands, "LayoutList", -1, "List", -1, -1, "LayoutListActor", "LayoutListUpdater", "LayoutWSActor", false, false);
		// This table command is grouped under TableActor. The cell-move commands (MoveCell*,
		// MoveCellBlock*) go through HslCmdActor with no group.
		addCommand(commands, "SelectAllCell", R.string.IDS_SelectAllCell, null, -1, R.drawable.sm_selectallcell, "SelectAllCellActor", "SelectAllCellUpdater", "TableActor", false, false);
		addCommand(commands, "Up", -1, null, -1, -1, "HslCmdActor", "UpUpdater", null, false, false);
		addCommand(commands, "CreateVertContentsPlaceholder", R.string.IDS_CreateVertContentsPlaceholder, null, -1, R.drawable.sm_createvertcontentsplaceholder, "CreateVertContentsPlaceholderActor", "CreateVertContentsPlaceholderUpdater", "MasterActor", false, false);
		// Has a label but no icons.
		addCommand(commands, "InsertPictureVideoWs", com.rallario.sdk.hshowlib.R.string.IDS_InsertPictureVideoWs, null, -1, -1, "InsertPictureVideoWsActor", "InsertPictureVideoWsUpdater", "InsertActor", false, false);
		addCommand(commands, "PreviewClose", com.rallario.sdk.hshowlib.R.string.IDS_PreviewClose, null, -1, -1, "PreviewCloseActor", "PreviewCloseUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "BG_NoSoftEdgeCommand", -1, null, -1, -1, "BG_NoSoftEdgeCommandActor", "BG_NoSoftEdgeCommandUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "OutlineShowTextFormatting", com.rallario.sdk.hshowlib.R.string.IDS_OutlineShowTextFormatting, null, -1, R.drawable.sm_outlineshowtextformatting, "OutlineShowTextFormattingActor", "OutlineShowTextFormattingUpdater", "OutlineActor", false, false);
		// The label is IDS_NoShapeShadow, not a text-specific id. The No* text entries,
		// TextEmptyBrush, TextEmptyPen and TableCellMarginNot all share the small icon
		// sm_emptybrush.
		addCommand(commands, "NoTextShadow", R.string.IDS_NoShapeShadow, null, -1, R.drawable.sm_emptybrush, "NoTextShadowActor", "NoTextShadowUpdater", "ShapeActor", false, false);
		addCommand(commands, "BG_SolidAlphSpin", -1, null, -1, -1, "BG_SolidAlphSpinActor", "BG_SolidAlphSpinUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "UndoList", -1, null, -1, -1, "UndoListActor", "UndoListUpdater", "EditActor", false, false);
		addCommand(commands, "TextDirection90", R.string.IDS_TextDirection90, null, -1, R.drawable.sm_textdirection90, "TextDirection90Actor", "TextDirection90Updater", "FormatActor", false, false);
		addCommand(commands, "PreviewSlideBorders", R.string.IDS_PreviewSlideBorders, null, -1, R.drawable.sm_previewslideborders, "PreviewSlideBordersActor", "PreviewSlideBordersUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "BackgroundWs", R.string.IDS_BackgroundDlg, null, R.drawable.lg_backgrounddlg, R.drawable.sm_backgrounddlg, "BackgroundWsActor", "BackgroundWsUpdater", "ViewActor", false, false);
		addCommand(commands, "CameraPicture", R.string.IDS_CameraPicture, null, R.drawable.lg_camerapicture, R.drawable.sm_camerapicture, "CameraPictureActor", "CameraPictureUpdater", "InsertActor", false, false);
		addCommand(commands, "TextGradationBrushGroup", -1, null, -1, -1, "TextGradationBrushGroupActor", "TextGradationBrushGroupUpdater", "ShapeActor", false, false);
		addCommand(commands, "SetTextEqualizeCharacterHeightCheck", -1, null, -1, -1, "SetTextEqualizeCharacterHeightCheckActor", "SetTextEqualizeCharacterHeightCheckUpdater", "FormatActor", false, false);
		addCommand(commands, "ConfigDlgReturnIncrease", -1, null, -1, -1, "ConfigDlgReturnIncreaseActor", "ConfigDlgReturnIncreaseUpdater", null, false, false);
		addCommand(commands, "Ws_BG_GradientLinearDirection", -1, null, -1, -1, "Ws_BG_GradientLinearDirectionActor", "Ws_BG_GradientLinearDirectionUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "ViewSort", R.string.IDS_ViewSort, null, com.rallario.sdk.hshowlib.R.drawable.lg_viewsort, com.rallario.sdk.hshowlib.R.drawable.sm_viewsort, "ViewSortActor", "ViewSortUpdater", "ViewActor", false, false);
		addCommand(commands, "InsertPictureFromGallery", -1, null, -1, -1, "InsertPictureFromGalleryActor", "InsertPictureFromGalleryUpdater", "InsertActor", false, false);
		// The SlideCount entries here are 1, 2, 3, 4, 6, 9 and Outline, each with a label and
		// small icon under MasterActor.
		addCommand(commands, "SlideCount6", R.string.IDS_SlideCount6, null, -1, R.drawable.sm_slidecount6, "SlideCount6Actor", "SlideCount6Updater", "MasterActor", false, false);
		addCommand(commands, "PreviewWhatSlideNote", R.string.IDS_PreviewWhatSlideNote, null, -1, -1, "PreviewWhatSlideNoteActor", "PreviewWhatSlideNoteUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "SlideCount9", R.string.IDS_SlideCount9, null, -1, R.drawable.sm_slidecount9, "SlideCount9Actor", "SlideCount9Updater", "MasterActor", false, false);
		addCommand(commands, "MoveCellBlockRight", -1, null, -1, -1, "HslCmdActor", "MoveCellBlockRightUpdater", null, false, false);
		addCommand(commands, "BG_ShapeColorList", -1, null, -1, -1, "BG_ShapeColorListActor", "BG_ShapeColorListUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "ToggleBody", R.string.IDS_ToggleBody, null, -1, -1, "ToggleBodyActor", "ToggleBodyUpdater", "MasterActor", false, false);
		addCommand(commands, "HideSlide", com.rallario.sdk.hshowlib.R.string.IDS_HideSlide, null, com.rallario.sdk.hshowlib.R.drawable.lg_hideslide, R.drawable.sm_hideslide, "HideSlideActor", "HideSlideUpdater", "SlideShowActor", false, false);
		addCommand(commands, "BG_ImageTileMode", -1, null, -1, -1, "BG_ImageTileModeActor", "BG_ImageTileModeUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "PreviewColorModeGray", R.string.IDS_GraysScale, null, -1, -1, "PreviewColorModeGrayActor", "PreviewColorModeGrayUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "AlignStyleBottom", com.rallario.sdk.hshowlib.R.string.IDS_AlignStyleBottom, null, R.drawable.lg_alignstylebottom, R.drawable.sm_alignstylebottom, "AlignStyleBottomActor", "AlignStyleBottomUpdater", "FormatActor", false, false);
		addCommand(commands, "SetTextAllCapsCheck", -1, null, -1, -1, "SetTextAllCapsCheckActor", "SetTextAllCapsCheckUpdater", "FormatActor", false, false);
		addCommand(commands, "TransitionDirCombo", -1, null, -1, -1, "TransitionDirComboActor", "TransitionDirComboUpdater", "TransitionWSActor", false, false);
		addCommand(commands, "SlideCount1", R.string.IDS_SlideCount1, null, -1, R.drawable.sm_slidecount1, "SlideCount1Actor", "SlideCount1Updater", "MasterActor", false, false);
		addCommand(commands, "SlideCount2", R.string.IDS_SlideCount2, null, -1, R.drawable.sm_slidecount2, "SlideCount2Actor", "SlideCount2Updater", "MasterActor", false, false);
		addCommand(commands, "SlideCount3", R.string.IDS_SlideCount3, null, -1, R.drawable.sm_slidecount3, "SlideCount3Actor", "SlideCount3Updater", "MasterActor", false, false);
		addCommand(commands, "SlideCount4", R.string.IDS_SlideCount4, null, -1, R.drawable.sm_slidecount4, "SlideCount4Actor", "SlideCount4Updater", "MasterActor", false, false);
		addCommand(commands, "CreateTablePlaceholder", R.string.IDS_CreateTablePlaceholder, null, -1, R.drawable.sm_createtableplaceholder, "CreateTablePlaceholderActor", "CreateTablePlaceholderUpdater", "MasterActor", false, false);
		addCommand(commands, "PictureWs", com.rallario.sdk.hshowlib.R.string.IDS_PictureWs, null, -1, -1, "PictureWsActor", "PictureWsUpdater", "ViewActor", false, false);
		addCommand(commands, "FaceNameFontListCombo_2", -1, null, -1, -1, "FaceNameFontListCombo_2Actor", "FaceNameFontListCombo_2Updater", "FormatActor", false, false);
		addCommand(commands, "SetTextKerningCheck", -1, null, -1, -1, "SetTextKerningCheckActor", "SetTextKerningCheckUpdater", "FormatActor", false, false);
		// Entries are neither sorted nor grouped by name; _1 comes after _2 here. Look a command
		// up by name, not by where it sits in this list.
		addCommand(commands, "FaceNameFontListCombo_1", -1, null, -1, -1, "FaceNameFontListCombo_1Actor", "FaceNameFontListCombo_1Updater", "FormatActor", false, false);
		addCommand(commands, "SetBulletStartNum", -1, null, -1, -1, "SetBulletStartNumActor", "SetBulletStartNumUpdater", "FormatActor", false, false);
		addCommand(commands, "Promote", R.string.IDS_Promote, null, -1, R.drawable.sm_promote, "PromoteActor", "PromoteUpdater", "OutlineActor", false, false);
		addCommand(commands, "HandoutDirectionGroup", -1, null, -1, -1, "HandoutDirectionGroupActor", "HandoutDirectionGroupUpdater", "MasterActor", false, false);
		addCommand(commands, "QuitRunShow", -1, null, -1, -1, "HslCmdActor", "QuitRunShowUpdater", null, false, false);
		addCommand(commands, "TransitionApplyAllButton", -1, null, -1, -1, "TransitionApplyAllButtonActor", "TransitionApplyAllButtonUpdater", "TransitionWSActor", false, false);
		addCommand(commands, "WsThemeBackgroundButton", -1, null, -1, -1, "WsThemeBackgroundButtonActor", "WsThemeBackgroundButtonUpdater", "FormatActor", false, false);
		addCommand(commands, "NoteDirectionHoriz", com.rallario.sdk.hshowlib.R.string.IDS_NoteDirectionHoriz, null, -1, -1, "NoteDirectionHorizActor", "NoteDirectionHorizUpdater", "MasterActor", false, false);
		addCommand(commands, "SetBulletColorButton", -1, null, -1, -1, "SetBulletColorButtonActor", "SetBulletColorButtonUpdater", "FormatActor", false, false);
		// The label id is IDS_HandoutMaster, not one named after the command.
		addCommand(commands, "ViewHandoutMaster", com.rallario.sdk.hshowlib.R.string.IDS_HandoutMaster, null, com.rallario.sdk.hshowlib.R.drawable.lg_viewhandoutmaster, com.rallario.sdk.hshowlib.R.drawable.sm_viewhandoutmaster, "ViewHandoutMasterActor", "ViewHandoutMasterUpdater", "ViewActor", false, false);
		addCommand(commands, "OriginSlide", com.rallario.sdk.hshowlib.R.string.IDS_OriginSlide, null, com.rallario.sdk.hshowlib.R.drawable.lg_originslide, R.drawable.sm_originslide, "OriginSlideActor", "OriginSlideUpdater", "EditActor", false, false);
		addCommand(commands, "SlideDirectionHoriz", R.string.IDS_SlideDirectionHoriz, null, com.rallario.sdk.hshowlib.R.drawable.lg_slidedirectionhoriz, R.drawable.sm_slidedirectionhoriz, "SlideDirectionHorizActor", "SlideDirectionHorizUpdater", "FormatActor", false, false);
		addCommand(commands, "DuplicateSlide", R.string.IDS_DuplicateSlide, null, com.rallario.sdk.hshowlib.R.drawable.lg_duplicate, R.drawable.sm_duplicate, "DuplicateSlideActor", "DuplicateSlideUpdater", "InsertActor", false, false);
		addCommand(commands, "ForcedResizeDecHehght", -1, null, -1, -1, "HslCmdActor", "ForcedResizeDecHehghtUpdater", null, false, false);
		addCommand(commands, "ToggleMasterFooter", R.string.IDS_ToggleMasterFooter, null, -1, -1, "ToggleMasterFooterActor", "ToggleMasterFooterUpdater", "MasterActor", false, false);
		// One of only four entries that pass true as the last flag. The others are ViewNormal,
		// LayoutWs and ThemeLayoutList. The first flag is false in every entry here.
		addCommand(commands, "MasterLayoutDlg", com.rallario.sdk.hshowlib.R.string.IDS_MasterLayoutDlg, null, com.rallario.sdk.hshowlib.R.drawable.lg_masterlayoutdlg, R.drawable.sm_masterlayoutdlg, "MasterLayoutDlgActor", "MasterLayoutDlgUpdater", "MasterActor", false, true);
		addCommand(commands, "ToggleThumbnailView", -1, null, -1, -1, "ToggleThumbnailViewActor", "ToggleThumbnailViewUpdater", "ViewActor", false, false);
		addCommand(commands, "ShapeWs", -1, null, -1, -1, "ShapeWsActor", "ShapeWsUpdater", "ViewActor", false, false);
		addCommand(commands, "ExitEditText", R.string.IDS_ExitEditText, null, -1, R.drawable.sm_exitedittext, "ExitEditTextActor", "ExitEditTextUpdater", "FormatActor", false, false);
		addCommand(commands, "BG_ImageRotateWithShape", -1, null, -1, -1, "BG_ImageRotateWithShapeActor", "BG_ImageRotateWithShapeUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "HandoutDirectionHoriz", com.rallario.sdk.hshowlib.R.string.IDS_HandoutDirectionHoriz, null, -1, -1, "HandoutDirectionHorizActor", "HandoutDirectionHorizUpdater", "MasterActor", false, false);
		addCommand(commands, "PreviewColorModeAuto", R.string.IDS_ColorType_Color, null, -1, -1, "PreviewColorModeAutoActor", "PreviewColorModeAutoUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "ViewNormal", R.string.IDS_ViewNormal, null, com.rallario.sdk.hshowlib.R.drawable.lg_viewnormal, com.rallario.sdk.hshowlib.R.drawable.sm_viewnormal, "ViewNormalActor", "ViewNormalUpdater", "ViewActor", false, true);
		addCommand(commands, "TextDirectionSeroRtl", -1, null, -1, -1, "TextDirectionSeroRtlActor", "TextDirectionSeroRtlUpdater", "FormatActor", false, false);
		addCommand(commands, "Down", -1, null, -1, -1, "HslCmdActor", "DownUpdater", null, false, false);
		addCommand(commands, "BG_SolidAlphSpinPrev", -1, null, -1, -1, "BG_SolidAlphSpinPrevActor", "BG_SolidAlphSpinPrevUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "DeleteMaster", R.string.IDS_DeleteMaster, null, com.rallario.sdk.hshowlib.R.drawable.lg_deletemaster, R.drawable.sm_deletemaster, "DeleteMasterActor", "DeleteMasterUpdater", "MasterActor", false, false);
		addCommand(commands, "AlignStyleTop", com.rallario.sdk.hshowlib.R.string.IDS_AlignStyleTop, null, R.drawable.lg_alignstyletop, R.drawable.sm_alignstyletop, "AlignStyleTopActor", "AlignStyleTopUpdater", "FormatActor", false, false);
		addCommand(commands, "ViewSlideMaster", R.string.IDS_ViewSlideMaster, null, com.rallario.sdk.hshowlib.R.drawable.lg_viewslidemaster, com.rallario.sdk.hshowlib.R.drawable.sm_viewslidemaster, "ViewSlideMasterActor", "ViewSlideMasterUpdater", "ViewActor", false, false);
		addCommand(commands, "ToggleMasterGroup", -1, null, -1, -1, "ToggleMasterGroupActor", "ToggleMasterGroupUpdater", "MasterActor", false, false);
		addCommand(commands, "GotoPrevious", -1, null, -1, -1, "HslCmdActor", "GotoPreviousUpdater", null, false, false);
		addCommand(commands, "CustomAnimationDlg", -1, null, -1, -1, "CustomAnimationDlgActor", "CustomAnimationDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "SlideDirectionVert", R.string.IDS_SlideDirectionVert, null, com.rallario.sdk.hshowlib.R.drawable.lg_slidedirectionvert, R.drawable.sm_slidedirectionvert, "SlideDirectionVertActor", "SlideDirectionVertUpdater", "FormatActor", false, false);
		addCommand(commands, "BG_GradientColorList", -1, null, -1, -1, "BG_GradientColorListActor", "BG_GradientColorListUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "ThemeWsList", -1, null, -1, -1, "ThemeWsListActor", "ThemeWsListUpdater", "ThemeWsActor", false, false);
		addCommand(commands, "ThemeBackgroundGroup", -1, null, -1, -1, "ThemeBackgroundGroupActor", "ThemeBackgroundGroupUpdater", "FormatActor", false, false);
		addCommand(commands, "MultiSelection", com.rallario.sdk.hshowlib.R.string.IDS_MultiSelection, null, -1, -1, "MultiSelectionActor", "MultiSelectionUpdater", "ShapeActor", false, false);
		addCommand(commands, "BG_BrushTypeCommand", -1, null, -1, -1, "BG_BrushTypeCommandActor", "BG_BrushTypeCommandUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "ResetMaster", R.string.IDS_ResetMaster, null, com.rallario.sdk.hshowlib.R.drawable.lg_resetmaster, R.drawable.sm_resetmaster, "ResetMasterActor", "ResetMasterUpdater", "MasterActor", false, false);
		addCommand(commands, "Right", -1, null, -1, -1, "HslCmdActor", "RightUpdater", null, false, false);
		addCommand(commands, "ViewNote", R.string.IDS_ViewNote, null, com.rallario.sdk.hshowlib.R.drawable.lg_viewnote, com.rallario.sdk.hshowlib.R.drawable.sm_viewnote, "ViewNoteActor", "ViewNoteUpdater", "ViewActor", false, false);
		addCommand(commands, "ParaSpacingGroup_AfterPara", -1, null, -1, -1, "ParaSpacingGroup_AfterParaActor", "ParaSpacingGroup_AfterParaUpdater", "FormatActor", false, false);
		addCommand(commands, "ChangeAnimationMotionPathsDlg", -1, null, -1, -1, "ChangeAnimationMotionPathsDlgActor", "ChangeAnimationMotionPathsDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "Ws_BG_GradientAddEndPoint", -1, null, -1, -1, "Ws_BG_GradientAddEndPointActor", "Ws_BG_GradientAddEndPointUpdater", "BackgroundWSActor", false, false);
		// The label is IDS_NoShapeGlow. The small icon is the shared sm_emptybrush.
		addCommand(commands, "NoTextGlow", R.string.IDS_NoShapeGlow, null, -1, R.drawable.sm_emptybrush, "NoTextGlowActor", "NoTextGlowUpdater", "ShapeActor", false, false);
		addCommand(commands, "Ws_BG_GradationStyleRadial", -1, null, -1, -1, "Ws_BG_GradationStyleRadialActor", "Ws_BG_GradationStyleRadialUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "TextEmptyBrush", R.string.IDS_EmptyBrush, null, -1, R.drawable.sm_emptybrush, "TextEmptyBrushActor", "TextEmptyBrushUpdater", "ShapeActor", false, false);
		addCommand(commands, "SetNormalScreen", R.string.IDS_SetNormalScreen, null, -1, R.drawable.sm_setnormalscreen, "SetNormalScreenActor", "SetNormalScreenUpdater", "ViewActor", false, false);
		addCommand(commands, "PreviewGotoPrevPage", com.rallario.sdk.hshowlib.R.string.IDS_PreviewGotoPrevPage, null, -1, -1, "PreviewGotoPrevPageActor", "PreviewGotoPrevPageUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "SelectCellBlockExt", -1, null, -1, -1, "HslCmdActor", "SelectCellBlockExtUpdater", null, false, false);
		addCommand(commands, "BulletListButton", -1, null, -1, -1, "BulletListButtonActor", "BulletListButtonUpdater", "FormatActor", false, false);
		addCommand(commands, "Duplicate", R.string.IDS_Duplicate, null, com.rallario.sdk.hshowlib.R.drawable.lg_duplicate, R.drawable.sm_duplicate, "DuplicateActor", "DuplicateUpdater", "EditActor", false, false);
		addCommand(commands, "PreviewLandscape", com.rallario.sdk.hshowlib.R.string.IDS_PreviewLandscape, null, -1, -1, "PreviewLandscapeActor", "PreviewLandscapeUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "BG_HideGraphics", -1, null, -1, -1, "BG_HideGraphicsActor", "BG_HideGraphicsUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "BentConnection", R.string.IDS_BentConnection, null, -1, -1, "BentConnectionActor", "BentConnectionUpdater", "ShapeActor", false, false);
		// One of the few "List"-tagged entries that also has a label.
		addCommand(commands, "ThemeBackgroundList", R.string.IDS_ThemeBackgroundList, "List", -1, -1, "ThemeBackgroundListActor", "ThemeBackgroundListUpdater", "FormatActor", false, false);
		addCommand(commands, "InsertWS_BG_Camera", -1, null, -1, -1, "InsertWS_BG_CameraActor", "InsertWS_BG_CameraUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "SetBulletColor", -1, null, -1, -1, "SetBulletColorActor", "SetBulletColorUpdater", "FormatActor", false, false);
		addCommand(commands, "TextDirectionHoriz", R.string.IDS_TextDirectionHoriz, null, -1, R.drawable.sm_textdirectionhoriz, "TextDirectionHorizActor", "TextDirectionHorizUpdater", "FormatActor", false, false);
		addCommand(commands, "TextSolidPenList", -1, null, -1, -1, "TextSolidPenListActor", "TextSolidPenListUpdater", "ShapeActor", false, false);
		addCommand(commands, "TextPenWidthStyleList", -1, null, -1, -1, "TextPenWidthStyleListActor", "TextPenWidthStyleListUpdater", "ShapeActor", false, false);
		addCommand(commands, "SetTextSmallCapsCheck", -1, null, -1, -1, "SetTextSmallCapsCheckActor", "SetTextSmallCapsCheckUpdater", "FormatActor", false, false);
		addCommand(commands, "MediaSetupDlg", com.rallario.sdk.hshowlib.R.string.IDS_MediaSetupDlg, null, -1, -1, "MediaSetupDlgActor", "MediaSetupDlgUpdater", "ShapeActor", false, false);
		addCommand(commands, "BackgroundDlg", R.string.IDS_BackgroundDlg, null, R.drawable.lg_backgrounddlg, R.drawable.sm_backgrounddlg, "BackgroundDlgActor", "BackgroundDlgUpdater", "FormatActor", false, false);
		addCommand(commands, "MoveCellRight", -1, null, -1, -1, "HslCmdActor", "MoveCellRightUpdater", null, false, false);
		addCommand(commands, "SetupShowDlg", R.string.IDS_SetupShowDlg, null, com.rallario.sdk.hshowlib.R.drawable.lg_setupshowdlg, R.drawable.sm_setupshowdlg, "SetupShowDlgActor", "SetupShowDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "PasteToImage", com.rallario.sdk.hshowlib.R.string.IDS_PasteToImage, null, -1, R.drawable.sm_pastetoimage, "PasteToImageActor", "PasteToImageUpdater", "EditActor", false, false);
		addCommand(commands, "ColorType_GraysScale", R.string.IDS_GraysScale, null, R.drawable.lg_colortype_graysscale, R.drawable.sm_colortype_graysscale, "ColorType_GraysScaleActor", "ColorType_GraysScaleUpdater", "ViewActor", false, false);
		addCommand(commands, "TextSolidBrushList", -1, null, -1, -1, "TextSolidBrushListActor", "TextSolidBrushListUpdater", "ShapeActor", false, false);
		addCommand(commands, "WideSpace", -1, null, -1, -1, "HslCmdActor", "WideSpaceUpdater", null, false, false);
		addCommand(commands, "ViewNoteMaster", R.string.IDS_ViewNoteMaster, null, com.rallario.sdk.hshowlib.R.drawable.lg_viewnotemaster, com.rallario.sdk.hshowlib.R.drawable.sm_viewnotemaster, "ViewNoteMasterActor", "ViewNoteMasterUpdater", "ViewActor", false, false);
		addCommand(commands, "NormalFont", -1, null, -1, -1, "HslCmdActor", "NormalFontUpdater", null, false, false);
		addCommand(commands, "PreviewOrderVertical", com.rallario.sdk.hshowlib.R.string.IDS_PreviewOrderVertical, null, -1, R.drawable.sm_previewordervertical, "PreviewOrderVerticalActor", "PreviewOrderVerticalUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "BG_EffectPictureRecolorCombo", -1, null, -1, -1, "BG_EffectPictureRecolorComboActor", "BG_EffectPictureRecolorComboUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "BG_EffectTypeCommand", -1, null, -1, -1, "BG_EffectTypeCommandActor", "BG_EffectTypeCommandUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "ToggleDateTime", R.string.IDS_ToggleDateTime, null, -1, -1, "ToggleDateTimeActor", "ToggleDateTimeUpdater", "MasterActor", false, false);
		addCommand(commands, "SetUnderLineTypeButton", -1, null, -1, -1, "SetUnderLineTypeButtonActor", "SetUnderLineTypeButtonUpdater", "FormatActor", false, false);
		addCommand(commands, "TextAlignList", -1, null, -1, -1, "TextAlignListActor", "TextAlignListUpdater", "EditActor", false, false);
		addCommand(commands, "InsertWebVideoDlg", com.rallario.sdk.hshowlib.R.string.IDS_InsertWebVideoDlg, null, -1, R.drawable.sm_insertwebvideodlg, "InsertWebVideoDlgActor", "InsertWebVideoDlgUpdater", "InsertActor", false, false);
		addCommand(commands, "PreviewGotoNextPage", com.rallario.sdk.hshowlib.R.string.IDS_PreviewGotoNextPage, null, -1, -1, "PreviewGotoNextPageActor", "PreviewGotoNextPageUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "ResetConnection", R.string.IDS_ResetConnection, null, -1, -1, "ResetConnectionActor", "ResetConnectionUpdater", "ShapeActor", false, false);
		addCommand(commands, "Ws_BG_GradientRadialDirection", -1, null, -1, -1, "Ws_BG_GradientRadialDirectionActor", "Ws_BG_GradientRadialDirectionUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "TableGuideLine", R.string.IDS_TableGuideLine, null, -1, R.drawable.sm_tableguideline, "TableGuideLineActor", "TableGuideLineUpdater", "TableActor", false, false);
		addCommand(commands, "TextGradationBrushList", -1, null, -1, -1, "TextGradationBrushListActor", "TextGradationBrushListUpdater", "ShapeActor", false, false);
		addCommand(commands, "Ws_BG_HatchBackgroundAlpha", -1, null, -1, -1, "Ws_BG_HatchBackgroundAlphaActor", "Ws_BG_HatchBackgroundAlphaUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "Collapse", R.string.IDS_Collapse, null, -1, R.drawable.sm_collapse, "CollapseActor", "CollapseUpdater", "OutlineActor", false, false);
		addCommand(commands, "ThemeWs", R.string.IDS_ThemeWs, null, -1, -1, "ThemeWsActor", "ThemeWsUpdater", "ViewActor", false, false);
		addCommand(commands, "MoveCellTop", -1, null, -1, -1, "HslCmdActor", "MoveCellTopUpdater", null, false, false);
		addCommand(commands, "UpFont", -1, null, -1, -1, "HslCmdActor", "UpFontUpdater", null, false, false);
		addCommand(commands, "SetActionDlg", R.string.IDS_SetActionDlg, null, com.rallario.sdk.hshowlib.R.drawable.lg_setactiondlg, R.drawable.sm_setactiondlg, "SetActionDlgActor", "SetActionDlgUpdater", "InsertActor", false, false);
		// One of three HslCmdActor entries that carry a label and an icon. The others are
		// FontSizeInc and FontSizeDec. The rest of the HslCmdActor entries pass -1 for all three
		// resources.
		addCommand(commands, "SplitCell", R.string.IDS_SplitCell, null, R.drawable.lg_splitcell, R.drawable.sm_splitcell, "HslCmdActor", "SplitCellUpdater", null, false, false);
		addCommand(commands, "OriginSlideBackground", com.rallario.sdk.hshowlib.R.string.IDS_OriginSlideBackground, null, -1, R.drawable.sm_originslidebackground, "OriginSlideBackgroundActor", "OriginSlideBackgroundUpdater", "FormatActor", false, false);
		addCommand(commands, "ShowCurrent", R.string.IDS_ShowCurrent, null, com.rallario.sdk.hshowlib.R.drawable.lg_showcurrent, R.drawable.sm_showcurrent, "ShowCurrentActor", "ShowCurrentUpdater", "SlideShowActor", false, false);
		// Of the PreviewWhatHandout entries (1, 2, 3, 4, 6, 9), only 1, 2 and 3 pass a small icon.
		addCommand(commands, "PreviewWhatHandout1", R.string.IDS_PreviewWhatHandout1, null, -1, R.drawable.sm_previewwhathandout1, "PreviewWhatHandout1Actor", "PreviewWhatHandout1Updater", "PreviewPrintActor", false, false);
		addCommand(commands, "BG_ApplyAll", -1, null, -1, -1, "BG_ApplyAllActor", "BG_ApplyAllUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "TextFillColor", R.string.IDS_TextFillColor, "ColorButton", com.rallario.sdk.hshowlib.R.drawable.lg_textfillcolor, -1, "TextFillColorActor", "TextFillColorUpdater", "ShapeActor", false, false);
		addCommand(commands, "PreviewWhatHandout2", R.string.IDS_PreviewWhatHandout2, null, -1, R.drawable.sm_previewwhathandout2, "PreviewWhatHandout2Actor", "PreviewWhatHandout2Updater", "PreviewPrintActor", false, false);
		addCommand(commands, "TransitionList", -1, "List", -1, -1, "TransitionListActor", "TransitionListUpdater", "TransitionWSActor", false, false);
		addCommand(commands, "ForcedResizeDecWidth", -1, null, -1, -1, "HslCmdActor", "ForcedResizeDecWidthUpdater", null, false, false);
		addCommand(commands, "Demote", R.string.IDS_Demote, null, -1, R.drawable.sm_demote, "DemoteActor", "DemoteUpdater", "OutlineActor", false, false);
		addCommand(commands, "TransitionDurSpin", -1, null, -1, -1, "TransitionDurSpinActor", "TransitionDurSpinUpdater", "TransitionWSActor", false, false);
		addCommand(commands, "PreviewWhatHandout9", R.string.IDS_PreviewWhatHandout9, null, -1, -1, "PreviewWhatHandout9Actor", "PreviewWhatHandout9Updater", "PreviewPrintActor", false, false);
		addCommand(commands, "AddAnimationMotionPathsDlg", -1, null, -1, -1, "AddAnimationMotionPathsDlgActor", "AddAnimationMotionPathsDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "PreviewWhatHandout6", R.string.IDS_PreviewWhatHandout6, null, -1, -1, "PreviewWhatHandout6Actor", "PreviewWhatHandout6Updater", "PreviewPrintActor", false, false);
		addCommand(commands, "ChangeMasterName", R.string.IDS_ChangeMasterName, null, R.drawable.lg_changemastername, R.drawable.sm_changemastername, "ChangeMasterNameActor", "ChangeMasterNameUpdater", "MasterActor", false, false);
		addCommand(commands, "SlideDirectionGroup", -1, null, -1, -1, "SlideDirectionGroupActor", "SlideDirectionGroupUpdater", "FormatActor", false, false);
		addCommand(commands, "PreviewWhatHandout4", R.string.IDS_PreviewWhatHandout4, null, -1, -1, "PreviewWhatHandout4Actor", "PreviewWhatHandout4Updater", "PreviewPrintActor", false, false);
		addCommand(commands, "PreviewWhatHandout3", R.string.IDS_PreviewWhatHandout3, null, -1, R.drawable.sm_previewwhathandout3, "PreviewWhatHandout3Actor", "PreviewWhatHandout3Updater", "PreviewPrintActor", false, false);
		addCommand(commands, "TextDirection", R.string.IDS_TextDirection, null, com.rallario.sdk.hshowlib.R.drawable.lg_textdirection, R.drawable.sm_textdirection, "TextDirectionActor", "TextDirectionUpdater", "FormatActor", false, false);
		// The Ws_ prefix does not decide the group. The Ws_Set*Font entries are grouped under
		// FormatActor, not BackgroundWSActor.
		addCommand(commands, "Ws_SetKoreanFont", -1, null, -1, -1, "Ws_SetKoreanFontActor", "Ws_SetKoreanFontUpdater", "FormatActor", false, false);
		addCommand(commands, "SetLineBreak", -1, null, -1, -1, "SetLineBreakActor", "SetLineBreakUpdater", "FormatActor", false, false);
		addCommand(commands, "ActiveOleObject", com.rallario.sdk.hshowlib.R.string.IDS_ActiveOleObject, null, -1, -1, "ActiveOleObjectActor", "ActiveOleObjectUpdater", "EditActor", false, false);
		addCommand(commands, "TextDirectionSero", R.string.IDS_TextDirectionSero, null, -1, R.drawable.sm_textdirectionsero, "TextDirectionSeroActor", "TextDirectionSeroUpdater", "FormatActor", false, false);
		addCommand(commands, "TextPatternBrushList", -1, null, -1, -1, "TextPatternBrushListActor", "TextPatternBrushListUpdater", "ShapeActor", false, false);
		addCommand(commands, "Rehearsal", R.string.IDS_Rehearsal, null, com.rallario.sdk.hshowlib.R.drawable.lg_rehearsal, R.drawable.sm_rehearsal, "RehearsalActor", "RehearsalUpdater", "SlideShowActor", false, false);
		addCommand(commands, "ViewShow", R.string.IDS_ViewShow, null, com.rallario.sdk.hshowlib.R.drawable.lg_viewshow, com.rallario.sdk.hshowlib.R.drawable.sm_viewshow, "ViewShowActor", "ViewShowUpdater", "ViewActor", false, false);
		addCommand(commands, "ShowToolbarColorPicker", -1, null, -1, -1, "ShowToolbarColorPickerActor", "ShowToolbarColorPickerUpdater", null, false, false);
		addCommand(commands, "BG_EmptyBrushCommand", -1, null, -1, -1, "BG_EmptyBrushCommandActor", "BG_EmptyBrushCommandUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "SetUnderLineColor", -1, null, -1, -1, "SetUnderLineColorActor", "SetUnderLineColorUpdater", "FormatActor", false, false);
		addCommand(commands, "OutlineMoveUp", com.rallario.sdk.hshowlib.R.string.IDS_OutlineMoveUp, null, -1, R.drawable.sm_outlinemoveup, "OutlineMoveUpActor", "OutlineMoveUpUpdater", "OutlineActor", false, false);
		// This "ColorButton" entry has no label and no icons, like the two Ws_BG_ color buttons.
		addCommand(commands, "SetUnderLineColorButton", -1, "ColorButton", -1, -1, "SetUnderLineColorButtonActor", "SetUnderLineColorButtonUpdater", "FormatActor", false, false);
		addCommand(commands, "ChangeAnimationEmphasisDlg", -1, null, -1, -1, "ChangeAnimationEmphasisDlgActor", "ChangeAnimationEmphasisDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "ToggleBottomText", R.string.IDS_ToggleBottomText, null, -1, -1, "ToggleBottomTextActor", "ToggleBottomTextUpdater", "MasterActor", false, false);
		addCommand(commands, "RedoList", -1, null, -1, -1, "RedoListActor", "RedoListUpdater", "EditActor", false, false);
		addCommand(commands, "LetterSpaceToInc", com.rallario.sdk.hshowlib.R.string.IDS_LetterSpaceToInc, null, R.drawable.lg_letterspacetoinc, R.drawable.sm_letterspacetoinc, "LetterSpaceToIncActor", "LetterSpaceToIncUpdater", "FormatActor", false, false);
		addCommand(commands, "LetterSpaceToDec", com.rallario.sdk.hshowlib.R.string.IDS_LetterSpaceToDec, null, R.drawable.lg_letterspacetodec, R.drawable.sm_letterspacetodec, "LetterSpaceToDecActor", "LetterSpaceToDecUpdater", "FormatActor", false, false);
		addCommand(commands, "BG_TextureList", -1, null, -1, -1, "BG_TextureListActor", "BG_TextureListUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "SetTextParaDirection", -1, null, -1, -1, "SetTextParaDirectionActor", "SetTextParaDirectionUpdater", "FormatActor", false, false);
		addCommand(commands, "NoTextEffect", com.rallario.sdk.hshowlib.R.string.IDS_NoTextEffect, null, -1, R.drawable.sm_emptybrush, "NoTextEffectActor", "NoTextEffectUpdater", "ShapeActor", false, false);
		addCommand(commands, "ToggleHeader", R.string.IDS_ToggleHeader, null, -1, -1, "ToggleHeaderActor", "ToggleHeaderUpdater", "MasterActor", false, false);
		addCommand(commands, "MoveCellLeft", -1, null, -1, -1, "HslCmdActor", "MoveCellLeftUpdater", null, false, false);
		addCommand(commands, "TextEmptyPen", R.string.IDS_EmptyPen, null, -1, R.drawable.sm_emptybrush, "TextEmptyPenActor", "TextEmptyPenUpdater", "ShapeActor", false, false);
		addCommand(commands, "CameraVideo", R.string.IDS_CameraVideo, null, R.drawable.lg_cameravideo, R.drawable.sm_cameravideo, "CameraVideoActor", "CameraVideoUpdater", "InsertActor", false, false);
		addCommand(commands, "TransitionPreviewCheck", -1, null, -1, -1, "TransitionPreviewCheckActor", "TransitionPreviewCheckUpdater", "TransitionWSActor", false, false);
		addCommand(commands, "CreatePicturePlaceholder", R.string.IDS_CreatePicturePlaceholder, null, -1, R.drawable.sm_createpictureplaceholder, "CreatePicturePlaceholderActor", "CreatePicturePlaceholderUpdater", "MasterActor", false, false);
		addCommand(commands, "CreateContentsPlaceholder", R.string.IDS_CreateContentsPlaceholder, null, R.drawable.lg_createcontentsplaceholder, R.drawable.sm_createcontentsplaceholder, "CreateContentsPlaceholderActor", "CreateContentsPlaceholderUpdater", "MasterActor", false, false);
		addCommand(commands, "LayoutWs", com.rallario.sdk.hshowlib.R.string.IDS_LayoutWs, null, -1, R.drawable.sm_themelayoutlist, "LayoutWsActor", "LayoutWsUpdater", "ViewActor", false, true);
		addCommand(commands, "LastWorkExcute", -1, null, -1, -1, "HslCmdActor", "LastWorkExcuteUpdater", null, false, false);
		addCommand(commands, "Ws_BG_TextureListCombo", -1, null, -1, -1, "Ws_BG_TextureListComboActor", "Ws_BG_TextureListComboUpdater", "BackgroundWSActor", false, false);
		// Has both icons but no label (-1). Its actor name PreviewPrintActor is the group name
		// used by every Preview* entry.
		addCommand(commands, "PreviewPrint", -1, null, R.drawable.lg_preview, R.drawable.sm_preview, "PreviewPrintActor", "PreviewPrintUpdater", "ViewActor", false, false);
		addCommand(commands, "ParaSpacingGroup_Type", -1, null, -1, -1, "ParaSpacingGroup_TypeActor", "ParaSpacingGroup_TypeUpdater", "FormatActor", false, false);
		addCommand(commands, "MoveCellBlockLeft", -1, null, -1, -1, "HslCmdActor", "MoveCellBlockLeftUpdater", null, false, false);
		addCommand(commands, "CopySelectedSlide", R.string.IDS_CopySelectedSlide, null, -1, -1, "CopySelectedSlideActor", "CopySelectedSlideUpdater", "MasterActor", false, false);
		// The only BG_ entry with a type tag ("List").
		addCommand(commands, "BG_RecolorDuotoneOwnerDrawList", -1, "List", -1, -1, "BG_RecolorDuotoneOwnerDrawListActor", "BG_RecolorDuotoneOwnerDrawListUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "ExpandAll", R.string.IDS_ExpandAll, null, -1, R.drawable.sm_expandall, "ExpandAllActor", "ExpandAllUpdater", "OutlineActor", false, false);
		// Grouped under InsertActor, while LayoutList and ChangeLayoutList use LayoutWSActor.
		addCommand(commands, "LayoutListGroup", -1, null, -1, -1, "LayoutListGroupActor", "LayoutListGroupUpdater", "InsertActor", false, false);
		addCommand(commands, "InsertOleDlg", com.rallario.sdk.hshowlib.R.string.IDS_InsertOleDlg, null, com.rallario.sdk.hshowlib.R.drawable.lg_insertoledlg, R.drawable.sm_insertoledlg, "InsertOleDlgActor", "InsertOleDlgUpdater", "InsertActor", false, false);
		addCommand(commands, "Ws_BG_GrdientBrushColorButton", -1, "ColorButton", -1, -1, "Ws_BG_GrdientBrushColorButtonActor", "Ws_BG_GrdientBrushColorButtonUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "CreateBodyPlaceholder", R.string.IDS_CreateBodyPlaceholder, null, -1, R.drawable.sm_createbodyplaceholder, "CreateBodyPlaceholderActor", "CreateBodyPlaceholderUpdater", "MasterActor", false, false);
		addCommand(commands, "OutlineRemoveSlide", com.rallario.sdk.hshowlib.R.string.IDS_OutlineRemoveSlide, null, -1, -1, "OutlineRemoveSlideActor", "OutlineRemoveSlideUpdater", "OutlineActor", false, false);
		addCommand(commands, "TransitionOptionDlg", R.string.IDS_TransitionOptionDlg, null, -1, -1, "TransitionOptionDlgActor", "TransitionOptionDlgUpdater", "TransitionWSActor", false, false);
		// Has only an lg_ icon and no sm_ icon.
		addCommand(commands, "TableCellMarginGroup", R.string.IDS_TableCellMarginGroup, null, com.rallario.sdk.hshowlib.R.drawable.lg_tablecellmargingroup, -1, "TableCellMarginGroupActor", "TableCellMarginGroupUpdater", "TableActor", false, false);
		addCommand(commands, "ChangeLayoutList", -1, "List", -1, -1, "ChangeLayoutListActor", "ChangeLayoutListUpdater", "LayoutWSActor", false, false);
		addCommand(commands, "AlignStyleMiddle", com.rallario.sdk.hshowlib.R.string.IDS_AlignStyleMiddle, null, R.drawable.lg_alignstylemiddle, R.drawable.sm_alignstylemiddle, "AlignStyleMiddleActor", "AlignStyleMiddleUpdater", "FormatActor", false, false);
		addCommand(commands, "Ws_BG_GradientDirectionList", -1, null, -1, -1, "Ws_BG_GradientDirectionListActor", "Ws_BG_GradientDirectionListUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "SlideCountGroup", -1, null, -1, -1, "SlideCountGroupActor", "SlideCountGroupUpdater", "MasterActor", false, false);
		addCommand(commands, "ToggleNotesView", -1, null, -1, -1, "ToggleNotesViewActor", "ToggleNotesViewUpdater", "ViewActor", false, false);
		addCommand(commands, "ShowPresenterMode", R.string.IDS_ShowPresenterMode, null, com.rallario.sdk.hshowlib.R.drawable.lg_showpresentermode, R.drawable.sm_showpresentermode, "ShowPresenterModeActor", "ShowPresenterModeUpdater", "SlideShowActor", false, false);
		addCommand(commands, "Ws_BG_GradientOwnerDraw", -1, null, -1, -1, "Ws_BG_GradientOwnerDrawActor", "Ws_BG_GradientOwnerDrawUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "TableCellMarginWide", R.string.IDS_TableCellMarginWide, null, -1, R.drawable.sm_tablecellmarginwide, "TableCellMarginWideActor", "TableCellMarginWideUpdater", "TableActor", false, false);
		addCommand(commands, "SetBulletCharDlg", -1, null, -1, -1, "SetBulletCharDlgActor", "SetBulletCharDlgUpdater", "FormatActor", false, false);
		addCommand(commands, "ThemeLayoutList", R.string.IDS_ThemeLayoutList, "List", com.rallario.sdk.hshowlib.R.drawable.lg_themelayoutlist, R.drawable.sm_themelayoutlist, "ThemeLayoutListActor", "ThemeLayoutListUpdater", "EditActor", false, true);
		addCommand(commands, "TextFontFormatList", -1, null, -1, -1, "TextFontFormatListActor", "TextFontFormatListUpdater", "EditActor", false, false);
		// The label is IDS_NoShapeReflection. The small icon is the shared sm_emptybrush.
		addCommand(commands, "NoTextReflection", R.string.IDS_NoShapeReflection, null, -1, R.drawable.sm_emptybrush, "NoTextReflectionActor", "NoTextReflectionUpdater", "ShapeActor", false, false);
		// The label is IDS_TextTransformNone, and the icon is the shared sm_emptybrush.
		addCommand(commands, "NoTextTransform", R.string.IDS_TextTransformNone, null, -1, R.drawable.sm_emptybrush, "NoTextTransformActor", "NoTextTransformUpdater", "ShapeActor", false, false);
		addCommand(commands, "TextTransformList", R.string.IDS_TextTransform, null, -1, -1, "TextTransformListActor", "TextTransformListUpdater", "ShapeActor", false, false);
		addCommand(commands, "BG_PictureCrop", -1, null, -1, -1, "BG_PictureCropActor", "BG_PictureCropUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "ThemeApplyAllCheck", -1, null, -1, -1, "ThemeApplyAllCheckActor", "ThemeApplyAllCheckUpdater", "ThemeWsActor", false, false);
		// Has a small icon without a label. TextShadowList, TextGlowList and TransitionPlayButton
		// have the same shape.
		addCommand(commands, "TextReflectionList", -1, null, -1, R.drawable.sm_textreflectionlist, "TextReflectionListActor", "TextReflectionListUpdater", "ShapeActor", false, false);
		addCommand(commands, "PreviewColorModeBW", R.string.IDS_ColorType_BW, null, -1, -1, "PreviewColorModeBWActor", "PreviewColorModeBWUpdater", "PreviewPrintActor", false, false);
		// Unlike the other transition entries, this one is grouped under SlideShowActor.
		addCommand(commands, "TransitionEffect", R.string.IDS_TransitionEffect, null, -1, -1, "TransitionEffectActor", "TransitionEffectUpdater", "SlideShowActor", false, false);
		addCommand(commands, "Ws_BG_GradientRectangularDirection", -1, null, -1, -1, "Ws_BG_GradientRectangularDirectionActor", "Ws_BG_GradientRectangularDirectionUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "TextDirectionVert", R.string.IDS_TextDirectionVert, null, -1, R.drawable.sm_textdirectionvert, "TextDirectionVertActor", "TextDirectionVertUpdater", "FormatActor", false, false);
		addCommand(commands, "SetParaRightToLeft", R.string.IDS_SetParaRightToLeft, null, com.rallario.sdk.hshowlib.R.drawable.lg_setpararighttoleft, R.drawable.sm_setpararighttoleft, "SetParaRightToLeftActor", "SetParaRightToLeftUpdater", "FormatActor", false, false);
		addCommand(commands, "SetScreenGroup", R.string.IDS_SetScreenGroup, null, com.rallario.sdk.hshowlib.R.drawable.lg_setscreengroup, R.drawable.sm_setscreengroup, "SetScreenGroupActor", "SetScreenGroupUpdater", "ViewActor", false, false);
		addCommand(commands, "ColorType_BW", R.string.IDS_ColorType_BW, null, -1, -1, "ColorType_BWActor", "ColorType_BWUpdater", "ViewActor", false, false);
		addCommand(commands, "AddAnimationEmphasisDlg", -1, null, -1, -1, "AddAnimationEmphasisDlgActor", "AddAnimationEmphasisDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "ChangeAnimationExitDlg", -1, null, -1, -1, "ChangeAnimationExitDlgActor", "ChangeAnimationExitDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "Left", -1, null, -1, -1, "HslCmdActor", "LeftUpdater", null, false, false);
		addCommand(commands, "ShiftTab", -1, null, -1, -1, "HslCmdActor", "ShiftTabUpdater", null, false, false);
		addCommand(commands, "Ws_BG_GradientPresetList", -1, null, -1, -1, "Ws_BG_GradientPresetListActor", "Ws_BG_GradientPresetListUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "CreatePlaceholder", R.string.IDS_CreatePlaceholder, null, -1, -1, "CreatePlaceholderActor", "CreatePlaceholderUpdater", "MasterActor", false, false);
		addCommand(commands, "UseTimings", R.string.IDS_UseTimings, null, -1, -1, "UseTimingsActor", "UseTimingsUpdater", "SlideShowActor", false, false);
		addCommand(commands, "MoveCellBottom", -1, null, -1, -1, "HslCmdActor", "MoveCellBottomUpdater", null, false, false);
		addCommand(commands, "ParaSpacingGroup_BeforePara", -1, null, -1, -1, "ParaSpacingGroup_BeforeParaActor", "ParaSpacingGroup_BeforeParaUpdater", "FormatActor", false, false);
		addCommand(commands, "PageAlignMode", com.rallario.sdk.hshowlib.R.string.IDS_PageAlignMode, null, -1, -1, "PageAlignModeActor", "PageAlignModeUpdater", "ShapeActor", false, false);
		// The label is IDS_ClipArt rather than an IDS_Create…Placeholder id like its neighbours.
		addCommand(commands, "CreateClipartPlaceholder", R.string.IDS_ClipArt, null, -1, R.drawable.sm_createclipartplaceholder, "CreateClipartPlaceholderActor", "CreateClipartPlaceholderUpdater", "MasterActor", false, false);
		addCommand(commands, "NarrowSpace", -1, null, -1, -1, "HslCmdActor", "NarrowSpaceUpdater", null, false, false);
		addCommand(commands, "PreviewOrderHorizontal", com.rallario.sdk.hshowlib.R.string.IDS_PreviewOrderHorizontal, null, -1, R.drawable.sm_previeworderhorizontal, "PreviewOrderHorizontalActor", "PreviewOrderHorizontalUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "SetParaLeftToRight", R.string.IDS_SetParaLeftToRight, null, com.rallario.sdk.hshowlib.R.drawable.lg_setparalefttoright, R.drawable.sm_setparalefttoright, "SetParaLeftToRightActor", "SetParaLeftToRightUpdater", "FormatActor", false, false);
		addCommand(commands, "WsChangeLayoutButton", -1, null, -1, -1, "WsChangeLayoutButtonActor", "WsChangeLayoutButtonUpdater", "LayoutWSActor", false, false);
		addCommand(commands, "CopyPropertyOfShortCut", -1, null, -1, -1, "HslCmdActor", "CopyPropertyOfShortCutUpdater", null, false, false);
		addCommand(commands, "Ws_BG_GradientPosSpin", -1, null, -1, -1, "Ws_BG_GradientPosSpinActor", "Ws_BG_GradientPosSpinUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "InsertSlideMaster", com.rallario.sdk.hshowlib.R.string.IDS_InsertSlideMaster, null, com.rallario.sdk.hshowlib.R.drawable.lg_insertslidemaster, R.drawable.sm_insertslidemaster, "InsertSlideMasterActor", "InsertSlideMasterUpdater", "MasterActor", false, false);
		addCommand(commands, "TextGlowList", -1, "List", -1, R.drawable.sm_textglowlist, "TextGlowListActor", "TextGlowListUpdater", "ShapeActor", false, false);
		addCommand(commands, "ColorType_Color", R.string.IDS_ColorType_Color, null, -1, -1, "ColorType_ColorActor", "ColorType_ColorUpdater", "ViewActor", false, false);
		addCommand(commands, "TextOutlineColor", R.string.IDS_TextOutlineColor, "ColorButton", com.rallario.sdk.hshowlib.R.drawable.lg_textoutlinecolor, R.drawable.sm_textoutlinecolor, "TextOutlineColorActor", "TextOutlineColorUpdater", "ShapeActor", false, false);
		addCommand(commands, "RemoveSlide", R.string.IDS_RemoveSlide, null, com.rallario.sdk.hshowlib.R.drawable.lg_removeslide, R.drawable.sm_removeslide, "RemoveSlideActor", "RemoveSlideUpdater", "EditActor", false, false);
		addCommand(commands, "Ws_SetEnglishFont", -1, null, -1, -1, "Ws_SetEnglishFontActor", "Ws_SetEnglishFontUpdater", "FormatActor", false, false);
		addCommand(commands, "ObjectAlignMode", com.rallario.sdk.hshowlib.R.string.IDS_ObjectAlignMode, null, -1, -1, "ObjectAlignModeActor", "ObjectAlignModeUpdater", "ShapeActor", false, false);
		addCommand(commands, "InsertRecentShapeGroup", -1, null, -1, -1, "InsertRecentShapeGroupActor", "InsertRecentShapeGroupUpdater", "InsertActor", false, false);
		addCommand(commands, "Ws_SetCsFont", -1, null, -1, -1, "Ws_SetCsFontActor", "Ws_SetCsFontUpdater", "FormatActor", false, false);
		addCommand(commands, "ToggleSlideArea", R.string.IDS_ToggleSlideArea, null, -1, -1, "ToggleSlideAreaActor", "ToggleSlideAreaUpdater", "MasterActor", false, false);
		addCommand(commands, "TableCellMarginNot", R.string.IDS_TableCellMarginNot, null, -1, R.drawable.sm_emptybrush, "TableCellMarginNotActor", "TableCellMarginNotUpdater", "TableActor", false, false);
		addCommand(commands, "SetNormalScreen16_9", R.string.IDS_SetNormalScreen16_9, null, -1, R.drawable.sm_setnormalscreen16_9, "SetNormalScreen16_9Actor", "SetNormalScreen16_9Updater", "ViewActor", false, false);
		addCommand(commands, "CreateVertBodyPlaceholder", R.string.IDS_CreateVertBodyPlaceholder, null, -1, R.drawable.sm_createvertbodyplaceholder, "CreateVertBodyPlaceholderActor", "CreateVertBodyPlaceholderUpdater", "MasterActor", false, false);
		addCommand(commands, "ToggleHandoutGroup", -1, null, -1, -1, "ToggleHandoutGroupActor", "ToggleHandoutGroupUpdater", "MasterActor", false, false);
		addCommand(commands, "PreviewWhatSlide", R.string.IDS_PreviewWhatSlide, null, -1, R.drawable.sm_slidedirectionhoriz, "PreviewWhatSlideActor", "PreviewWhatSlideUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "Ws_BG_GradationStyleRectangular", -1, null, -1, -1, "Ws_BG_GradationStyleRectangularActor", "Ws_BG_GradationStyleRectangularUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "KeepMaster", com.rallario.sdk.hshowlib.R.string.IDS_KeepMaster, null, com.rallario.sdk.hshowlib.R.drawable.lg_keepmaster, R.drawable.sm_keepmaster, "KeepMasterActor", "KeepMasterUpdater", "MasterActor", false, false);
		addCommand(commands, "ChangeFontDlg", R.string.IDS_ChangeFontDlg, null, -1, -1, "ChangeFontDlgActor", "ChangeFontDlgUpdater", "FormatActor", false, false);
		addCommand(commands, "SlideCountOutline", R.string.IDS_SlideCountOutline, null, -1, R.drawable.sm_slidecountoutline, "SlideCountOutlineActor", "SlideCountOutlineUpdater", "MasterActor", false, false);
		addCommand(commands, "SetTextSpacing", -1, null, -1, -1, "SetTextSpacingActor", "SetTextSpacingUpdater", "FormatActor", false, false);
		addCommand(commands, "SetHangingPunctuation", -1, null, -1, -1, "SetHangingPunctuationActor", "SetHangingPunctuationUpdater", "FormatActor", false, false);
		addCommand(commands, "InsertMasterLayout", com.rallario.sdk.hshowlib.R.string.IDS_InsertMasterLayout, null, com.rallario.sdk.hshowlib.R.drawable.lg_insertmasterlayout, R.drawable.sm_insertmasterlayout, "InsertMasterLayoutActor", "InsertMasterLayoutUpdater", "MasterActor", false, false);
		addCommand(commands, "HideBackground", -1, null, -1, -1, "HideBackgroundActor", "HideBackgroundUpdater", "ViewActor", false, false);
		addCommand(commands, "PreviewPrintInk", R.string.IDS_PreviewPrintInk, null, -1, -1, "PreviewPrintInkActor", "PreviewPrintInkUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "SetEastAsianLineBreak", -1, null, -1, -1, "SetEastAsianLineBreakActor", "SetEastAsianLineBreakUpdater", "FormatActor", false, false);
		addCommand(commands, "Stamp2List", R.string.IDS_Stamp2List, null, com.rallario.sdk.hshowlib.R.drawable.lg_stamp2list, R.drawable.sm_stamp2list, "Stamp2ListActor", "Stamp2ListUpdater", "SlideShowActor", false, false);
		addCommand(commands, "ParaIndentGroup_ParaBeforeText", -1, null, -1, -1, "ParaIndentGroup_ParaBeforeTextActor", "ParaIndentGroup_ParaBeforeTextUpdater", "FormatActor", false, false);
		addCommand(commands, "InsertWS_BG_ImageBrush", -1, null, -1, -1, "InsertWS_BG_ImageBrushActor", "InsertWS_BG_ImageBrushUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "ForcedResizeINcWidth", -1, null, -1, -1, "HslCmdActor", "ForcedResizeINcWidthUpdater", null, false, false);
		addCommand(commands, "TogglePageNum", R.string.IDS_TogglePageNum, null, -1, -1, "TogglePageNumActor", "TogglePageNumUpdater", "MasterActor", false, false);
		addCommand(commands, "CurvedConnection", R.string.IDS_CurvedConnection, null, -1, -1, "CurvedConnectionActor", "CurvedConnectionUpdater", "ShapeActor", false, false);
		addCommand(commands, "DownFont", -1, null, -1, -1, "HslCmdActor", "DownFontUpdater", null, false, false);
		addCommand(commands, "NoteDirectionGroup", -1, null, -1, -1, "NoteDirectionGroupActor", "NoteDirectionGroupUpdater", "MasterActor", false, false);
		addCommand(commands, "StraightConnection", R.string.IDS_StraightConnection, null, -1, -1, "StraightConnectionActor", "StraightConnectionUpdater", "ShapeActor", false, false);
		addCommand(commands, "PreviewPrintMemo", R.string.IDS_PreviewPrintMemo, null, -1, R.drawable.sm_previewprintmemo, "PreviewPrintMemoActor", "PreviewPrintMemoUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "Ws_BG_GradientAlphaSpin", -1, null, -1, -1, "Ws_BG_GradientAlphaSpinActor", "Ws_BG_GradientAlphaSpinUpdater", "BackgroundWSActor", false, false);
		// Has a label and a small icon, but still uses HslCmdActor with a null group.
		addCommand(commands, "FontSizeInc", R.string.IDS_FontSizeInc, null, -1, R.drawable.sm_fontsizeinc, "HslCmdActor", "FontSizeIncUpdater", null, false, false);
		addCommand(commands, "ParaIndentGroup_ParaValue", -1, null, -1, -1, "ParaIndentGroup_ParaValueActor", "ParaIndentGroup_ParaValueUpdater", "FormatActor", false, false);
		addCommand(commands, "Ws_BG_HatchForegroundAlpha", -1, null, -1, -1, "Ws_BG_HatchForegroundAlphaActor", "Ws_BG_HatchForegroundAlphaUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "SetBulletSize", -1, null, -1, -1, "SetBulletSizeActor", "SetBulletSizeUpdater", "FormatActor", false, false);
		addCommand(commands, "AddAnimationAppearDlg", -1, null, -1, -1, "AddAnimationAppearDlgActor", "AddAnimationAppearDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "ToggleNoteGroup", -1, null, -1, -1, "ToggleNoteGroupActor", "ToggleNoteGroupUpdater", "MasterActor", false, false);
		addCommand(commands, "InsertMasterLayoutList", com.rallario.sdk.hshowlib.R.string.IDS_InsertMasterLayout, null, -1, -1, "InsertMasterLayoutListActor", "InsertMasterLayoutListUpdater", "MasterActor", false, false);
		addCommand(commands, "HandoutDirectionVert", com.rallario.sdk.hshowlib.R.string.IDS_HandoutDirectionVert, null, -1, -1, "HandoutDirectionVertActor", "HandoutDirectionVertUpdater", "MasterActor", false, false);
		addCommand(commands, "CurrentThemeList", -1, null, -1, -1, "CurrentThemeListActor", "CurrentThemeListUpdater", "FormatActor", false, false);
		addCommand(commands, "SetTextkerning", -1, null, -1, -1, "SetTextkerningActor", "SetTextkerningUpdater", "FormatActor", false, false);
		addCommand(commands, "InsertAudioDlg", com.rallario.sdk.hshowlib.R.string.IDS_InsertAudioDlg, null, com.rallario.sdk.hshowlib.R.drawable.lg_insertaudiodlg, R.drawable.sm_insertaudiodlg, "InsertAudioDlgActor", "InsertAudioDlgUpdater", "InsertActor", false, false);
		addCommand(commands, "ThemeList", R.string.IDS_ThemeList, null, com.rallario.sdk.hshowlib.R.drawable.lg_themelist, R.drawable.sm_themelist, "ThemeListActor", "ThemeListUpdater", "FormatActor", false, false);
		addCommand(commands, "AddAnimationExitDlg", -1, null, -1, -1, "AddAnimationExitDlgActor", "AddAnimationExitDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "TransitionWs", R.string.IDS_TransitionWs, null, com.rallario.sdk.hshowlib.R.drawable.lg_transitionws, com.rallario.sdk.hshowlib.R.drawable.sm_transitionws, "TransitionWsActor", "TransitionWsUpdater", "ViewActor", false, false);
		// The only entry grouped under ReadOnlyModeActor.
		addCommand(commands, "EditNetffice", -1, null, -1, -1, "EditNetfficeActor", "EditNetfficeUpdater", "ReadOnlyModeActor", false, false);
		// Uses the shared lg_exit and sm_exit drawables. It is grouped under ViewActor, not
		// MasterActor.
		addCommand(commands, "CloseMaster", R.string.IDS_CloseMaster, null, R.drawable.lg_exit, R.drawable.sm_exit, "CloseMasterActor", "CloseMasterUpdater", "ViewActor", false, false);
		addCommand(commands, "Tab", -1, null, -1, -1, "HslCmdActor", "TabUpdater", null, false, false);
		addCommand(commands, "Ws_BG_HatchBackgroundColorList", -1, null, -1, -1, "Ws_BG_HatchBackgroundColorListActor", "Ws_BG_HatchBackgroundColorListUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "SlideNumDlg", R.string.IDS_SlideNumDlg, null, com.rallario.sdk.hshowlib.R.drawable.lg_slidenumdlg, R.drawable.sm_slidenumdlg, "SlideNumDlgActor", "SlideNumDlgUpdater", "InsertActor", false, false);
		addCommand(commands, "Ws_BG_GradientAngle", -1, null, -1, -1, "Ws_BG_GradientAngleActor", "Ws_BG_GradientAngleUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "Ws_BG_HatchPresetList", -1, null, -1, -1, "Ws_BG_HatchPresetListActor", "Ws_BG_HatchPresetListUpdater", "BackgroundWSActor", false, false);
		// "List"-tagged, with no label or icon.
		addCommand(commands, "InsertSlideList", -1, "List", -1, -1, "InsertSlideListActor", "InsertSlideListUpdater", "InsertActor", false, false);
		// A "List"-tagged entry with a label and both icons.
		addCommand(commands, "TextStyleList", R.string.IDS_TextStyleList, "List", com.rallario.sdk.hshowlib.R.drawable.lg_textstylelist, R.drawable.sm_textstylelist, "TextStyleListActor", "TextStyleListUpdater", "ShapeActor", false, false);
		addCommand(commands, "Ws_BG_TextureAlpha", -1, null, -1, -1, "Ws_BG_TextureAlphaActor", "Ws_BG_TextureAlphaUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "BG_ImageEffect", -1, null, -1, -1, "BG_ImageEffectActor", "BG_ImageEffectUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "EndMultiSelection", R.string.IDS_EndMultiSelection, null, -1, R.drawable.sm_endmultiselection, "EndMultiSelectionActor", "EndMultiSelectionUpdater", "ShapeActor", false, false);
		addCommand(commands, "CustomShowDlg", R.string.IDS_CustomShowDlg, null, R.drawable.lg_customshowdlg, R.drawable.sm_customshowdlg, "CustomShowDlgActor", "CustomShowDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "Ws_BG_SolidBrushColorButton", -1, "ColorButton", -1, -1, "Ws_BG_SolidBrushColorButtonActor", "Ws_BG_SolidBrushColorButtonUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "BG_SolidAlphaSlider", -1, null, -1, -1, "BG_SolidAlphaSliderActor", "BG_SolidAlphaSliderUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "SetWideScreen", R.string.IDS_SetWideScreen, null, -1, R.drawable.sm_setwidescreen, "SetWideScreenActor", "SetWideScreenUpdater", "ViewActor", false, false);
		addCommand(commands, "InsertSlide", com.rallario.sdk.hshowlib.R.string.IDS_InsertSlide, null, com.rallario.sdk.hshowlib.R.drawable.lg_insertslide, R.drawable.sm_insertslide, "InsertSlideActor", "InsertSlideUpdater", "InsertActor", false, false);
		addCommand(commands, "ParaSpacingGroup_Value", -1, null, -1, -1, "ParaSpacingGroup_ValueActor", "ParaSpacingGroup_ValueUpdater", "FormatActor", false, false);
		addCommand(commands, "AddText", -1, null, -1, -1, "AddTextActor", "AddTextUpdater", "FormatActor", false, false);
		// Has a small icon but no label. It is the only Create…Placeholder entry without a string
		// id.
		addCommand(commands, "CreateMediaPlaceholder", -1, null, -1, R.drawable.sm_createmediaplaceholder, "CreateMediaPlaceholderActor", "CreateMediaPlaceholderUpdater", "MasterActor", false, false);
		addCommand(commands, "Stamp1List", R.string.IDS_Stamp1List, null, com.rallario.sdk.hshowlib.R.drawable.lg_stamp1list, R.drawable.sm_stamp1list, "Stamp1ListActor", "Stamp1ListUpdater", "SlideShowActor", false, false);
		addCommand(commands, "ForcedResizeIncHehght", -1, null, -1, -1, "HslCmdActor", "ForcedResizeIncHehghtUpdater", null, false, false);
		addCommand(commands, "ToggleMasterTitle", R.string.IDS_ToggleMasterTitle, null, -1, -1, "ToggleMasterTitleActor", "ToggleMasterTitleUpdater", "MasterActor", false, false);
		// The small icon is sm_objectpropertydlg.
		addCommand(commands, "ObjectPropertyWs", R.string.IDS_ObjectPropertyWs, null, -1, R.drawable.sm_objectpropertydlg, "ObjectPropertyWsActor", "ObjectPropertyWsUpdater", "ViewActor", false, false);
		addCommand(commands, "TextDashStyleList", -1, null, -1, -1, "TextDashStyleListActor", "TextDashStyleListUpdater", "ShapeActor", false, false);
		addCommand(commands, "TextDirection270", R.string.IDS_TextDirection270, null, -1, R.drawable.sm_textdirection270, "TextDirection270Actor", "TextDirection270Updater", "FormatActor", false, false);
		addCommand(commands, "MoveCellBlockDown", -1, null, -1, -1, "HslCmdActor", "MoveCellBlockDownUpdater", null, false, false);
		addCommand(commands, "NoteDirectionVert", com.rallario.sdk.hshowlib.R.string.IDS_NoteDirectionVert, null, -1, -1, "NoteDirectionVertActor", "NoteDirectionVertUpdater", "MasterActor", false, false);
		addCommand(commands, "GotoNext", -1, null, -1, -1, "HslCmdActor", "GotoNextUpdater", null, false, false);
		addCommand(commands, "Ws_BG_GradientPresetCombo", -1, null, -1, -1, "Ws_BG_GradientPresetComboActor", "Ws_BG_GradientPresetComboUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "RemoveUpDownFont", -1, null, -1, -1, "HslCmdActor", "RemoveUpDownFontUpdater", null, false, false);
		addCommand(commands, "InsertLineGroup", -1, null, -1, -1, "InsertLineGroupActor", "InsertLineGroupUpdater", "InsertActor", false, false);
		addCommand(commands, "Ws_BG_HatchForegroundColorList", -1, null, -1, -1, "Ws_BG_HatchForegroundColorListActor", "Ws_BG_HatchForegroundColorListUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "TransitionPlayButton", -1, null, -1, com.rallario.sdk.hshowlib.R.drawable.sm_transitionplaybutton, "TransitionPlayButtonActor", "TransitionPlayButtonUpdater", "TransitionWSActor", false, false);
		addCommand(commands, "OutlineMoveDown", com.rallario.sdk.hshowlib.R.string.IDS_OutlineMoveDown, null, -1, R.drawable.sm_outlinemovedown, "OutlineMoveDownActor", "OutlineMoveDownUpdater", "OutlineActor", false, false);
		addCommand(commands, "Ws_BG_GradientDeleteEndPoint", -1, null, -1, -1, "Ws_BG_GradientDeleteEndPointActor", "Ws_BG_GradientDeleteEndPointUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "PreviewScaleToFitPaper", R.string.IDS_PreviewScaleToFitPaper, null, -1, -1, "PreviewScaleToFitPaperActor", "PreviewScaleToFitPaperUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "TextShadowList", -1, null, -1, R.drawable.sm_textshadowlist, "TextShadowListActor", "TextShadowListUpdater", "ShapeActor", false, false);
		addCommand(commands, "TableCellMarginNarrow", R.string.IDS_TableCellMarginNarrow, null, -1, R.drawable.sm_tablecellmarginnarrow, "TableCellMarginNarrowActor", "TableCellMarginNarrowUpdater", "TableActor", false, false);
		addCommand(commands, "ParaIndentGroup_ParaFirstLine", -1, null, -1, -1, "ParaIndentGroup_ParaFirstLineActor", "ParaIndentGroup_ParaFirstLineUpdater", "FormatActor", false, false);
		addCommand(commands, "PreviewPortrait", com.rallario.sdk.hshowlib.R.string.IDS_PreviewPortrait, null, -1, -1, "PreviewPortraitActor", "PreviewPortraitUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "FontSizeDec", R.string.IDS_FontSizeDec, null, -1, R.drawable.sm_fontsizedec, "HslCmdActor", "FontSizeDecUpdater", null, false, false);
		addCommand(commands, "EditCurrentCell", -1, null, -1, -1, "HslCmdActor", "EditCurrentCellUpdater", null, false, false);
		addCommand(commands, "ThemeListGroup", -1, null, -1, -1, "ThemeListGroupActor", "ThemeListGroupUpdater", "FormatActor", false, false);
		addCommand(commands, "EditText", R.string.IDS_EditText, null, -1, R.drawable.sm_edittext, "EditTextActor", "EditTextUpdater", "FormatActor", false, false);
		addCommand(commands, "SetUnderLineType", -1, null, -1, -1, "SetUnderLineTypeActor", "SetUnderLineTypeUpdater", "FormatActor", false, false);
		addCommand(commands, "CollapseAll", R.string.IDS_CollapseAll, null, -1, R.drawable.sm_collapseall, "CollapseAllActor", "CollapseAllUpdater", "OutlineActor", false, false);
		addCommand(commands, "ChangeAnimationAppearDlg", -1, null, -1, -1, "ChangeAnimationAppearDlgActor", "ChangeAnimationAppearDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "Ws_BG_GradientSlider", -1, null, -1, -1, "Ws_BG_GradientSliderActor", "Ws_BG_GradientSliderUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "Ws_BG_GradationStyleLinear", -1, null, -1, -1, "Ws_BG_GradationStyleLinearActor", "Ws_BG_GradationStyleLinearUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "PreviewPrintHiddenSlides", R.string.IDS_PreviewPrintHiddenSlides, null, -1, -1, "PreviewPrintHiddenSlidesActor", "PreviewPrintHiddenSlidesUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "InsertVideoFromGallery", -1, null, -1, -1, "InsertVideoFromGalleryActor", "InsertVideoFromGalleryUpdater", "InsertActor", false, false);
		addCommand(commands, "InsertSlideCombo", -1, null, -1, -1, "InsertSlideComboActor", "InsertSlideComboUpdater", "InsertActor", false, false);
		addCommand(commands, "Expand", R.string.IDS_Expand, null, -1, R.drawable.sm_expand, "ExpandActor", "ExpandUpdater", "OutlineActor", false, false);
		addCommand(commands, "TableCellMarginNormal", R.string.IDS_TableCellMarginNormal, null, -1, R.drawable.sm_tablecellmarginnormal, "TableCellMarginNormalActor", "TableCellMarginNormalUpdater", "TableActor", false, false);
		addCommand(commands, "ViewOutline", R.string.IDS_ViewOutline, null, com.rallario.sdk.hshowlib.R.drawable.lg_viewoutline, com.rallario.sdk.hshowlib.R.drawable.sm_viewoutline, "ViewOutlineActor", "ViewOutlineUpdater", "ViewActor", false, false);
		addCommand(commands, "RehearsalDlg", -1, null, -1, -1, "RehearsalDlgActor", "RehearsalDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "TextEffetGroup", -1, null, -1, -1, "TextEffetGroupActor", "TextEffetGroupUpdater", "ShapeActor", false, false);
		addCommand(commands, "InsertPoint", com.rallario.sdk.hshowlib.R.string.IDS_InsertPoint, null, -1, -1, "InsertPointActor", "InsertPointUpdater", "ShapeActor", false, false);
		addCommand(commands, "RemovePoint", R.string.IDS_RemovePoint, null, -1, -1, "RemovePointActor", "RemovePointUpdater", "ShapeActor", false, false);
		addCommand(commands, "RemoveSegment", R.string.IDS_RemoveSegment, null, -1, -1, "RemoveSegmentActor", "RemoveSegmentUpdater", "ShapeActor", false, false);
		addCommand(commands, "OpenPathSegment", com.rallario.sdk.hshowlib.R.string.IDS_OpenPathSegment, null, -1, -1, "OpenPathSegmentActor", "OpenPathSegmentUpdater", "ShapeActor", false, false);
		addCommand(commands, "ClosePathSegment", R.string.IDS_ClosePathSegment, null, -1, -1, "ClosePathSegmentActor", "ClosePathSegmentUpdater", "ShapeActor", false, false);
		addCommand(commands, "SoftPoint", R.string.IDS_SoftPoint, null, -1, -1, "SoftPointActor", "SoftPointUpdater", "ShapeActor", false, false);
		addCommand(commands, "LinePoint", com.rallario.sdk.hshowlib.R.string.IDS_LinePoint, null, -1, -1, "LinePointActor", "LinePointUpdater", "ShapeActor", false, false);
		addCommand(commands, "EdgePoint", R.string.IDS_EdgePoint, null, -1, -1, "EdgePointActor", "EdgePointUpdater", "ShapeActor", false, false);
		addCommand(commands, "LineSegment", com.rallario.sdk.hshowlib.R.string.IDS_LineSegment, null, -1, -1, "LineSegmentActor", "LineSegmentUpdater", "ShapeActor", false, false);
		addCommand(commands, "CurveSegment", R.string.IDS_CurveSegment, null, -1, -1, "CurveSegmentActor", "CurveSegmentUpdater", "ShapeActor", false, false);
		addCommand(commands, "EndSegmentEdit", R.string.IDS_EndSegmentEdit, null, -1, -1, "EndSegmentEditActor", "EndSegmentEditUpdater", "ShapeActor", false, false);
		addCommand(commands, "TableFillEmptyBrush", R.string.IDS_EmptyBrush, null, -1, -1, "TableFillEmptyBrushActor", "TableFillEmptyBrushUpdater", "TableActor", false, false);
		addCommand(commands, "TableFillSolidBrushList", -1, null, -1, -1, "TableFillSolidBrushListActor", "TableFillSolidBrushListUpdater", "TableActor", false, false);
		// The small icon is sm_insertpicturedlg.
		addCommand(commands, "TableFillInsertWSImageBrush", -1, null, -1, R.drawable.sm_insertpicturedlg, "TableFillInsertWSImageBrushActor", "TTableFillInsertWSImageBrushUpdater", "TableActor", false, false);
		// The only entry grouped under FileActor.
		addCommand(commands, "InduceEditor", -1, null, -1, -1, "InduceEditorActor", "InduceEditorUpdater", "FileActor", false, false);
		
		// Appended once per call. Nothing here clears commandList or looks for a Commands added
		// earlier, so a second call adds a second Commands built from the same entries beside the
		// first.
		this.commands.add(commands);
	}

	// Maps command icon names to their drawable resources.
	@Override
	public void initLayout() {
		// Keys come in "sm_" and "lg_" forms, but the pairing is not complete. Many names exist
		// only with "sm_", such as sm_vertchartaxis, sm_textcolor and sm_bold. A few exist only
		// with "lg_". A caller that builds the "lg_" form of a name that only has "sm_" gets no
		// entry from this method.
		indexedCommands.put("sm_zoominc", R.drawable.sm_zoominc);
		indexedCommands.put("lg_zoominc", R.drawable.lg_zoominc);
		indexedCommands.put("sm_vertchartaxis", R.drawable.sm_vertchartaxis);
		indexedCommands.put("sm_selecttable", R.drawable.sm_selecttable);
		indexedCommands.put("lg_selecttable", R.drawable.lg_selecttable);
		indexedCommands.put("sm_tableborder", R.drawable.sm_tableborder);
		indexedCommands.put("lg_tableborder", R.drawable.lg_tableborder);
		indexedCommands.put("sm_textcolor", R.drawable.sm_textcolor);
		indexedCommands.put("sm_inserthoriztextbox", R.drawable.sm_inserthoriztextbox);
		indexedCommands.put("lg_inserthoriztextbox", R.drawable.lg_inserthoriztextbox);
		indexedCommands.put("sm_insertfreedraw", R.drawable.sm_insertfreedraw);
		indexedCommands.put("lg_insertfreedraw", R.drawable.lg_insertfreedraw);
		indexedCommands.put("sm_insertsymboldlg", R.drawable.sm_insertsymboldlg);
		indexedCommands.put("lg_insertsymboldlg", R.drawable.lg_insertsymboldlg);
		indexedCommands.put("sm_alignstylebottom", R.drawable.sm_alignstylebottom);
		indexedCommands.put("sm_alignstylemiddle", R.drawable.sm_alignstylemiddle);
		// This repeats the sm_insertfreedraw and lg_insertfreedraw pair registered a few lines
		// above, with the same resources, so the name still resolves to the same drawable.
		indexedCommands.put("sm_insertfreedraw", R.drawable.sm_insertfreedraw);
		indexedCommands.put("lg_insertfreedraw", R.drawable.lg_insertfreedraw);
		// sm_emptybrush is put many times in this method, always with R.drawable.sm_emptybrush. No
		// "lg_" form is registered anywhere.
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_alignvertspaceequal", R.drawable.sm_alignvertspaceequal);
		indexedCommands.put("sm_insertpicturedlg", R.drawable.sm_insertpicturedlg);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_insertmemo", R.drawable.sm_insertmemo);
		indexedCommands.put("lg_insertmemo", R.drawable.lg_insertmemo);
		indexedCommands.put("sm_alignbottom", R.drawable.sm_alignbottom);
		indexedCommands.put("sm_opendlg", R.drawable.sm_opendlg);
		indexedCommands.put("lg_opendlg", R.drawable.lg_opendlg);
		indexedCommands.put("sm_numberbullet", R.drawable.sm_numberbullet);
		indexedCommands.put("lg_numberbullet", R.drawable.lg_numberbullet);
		indexedCommands.put("sm_pictureborderstylelist", R.drawable.sm_pictureborderstylelist);
		indexedCommands.put("lg_pictureborderstylelist", R.drawable.lg_pictureborderstylelist);
		indexedCommands.put("sm_originpicture", R.drawable.sm_originpicture);
		indexedCommands.put("lg_originpicture", R.drawable.lg_originpicture);
		indexedCommands.put("sm_moveheader", R.drawable.sm_moveheader);
		indexedCommands.put("lg_moveheader", R.drawable.lg_moveheader);
		indexedCommands.put("sm_shapeglowlist", R.drawable.sm_shapeglowlist);
		indexedCommands.put("sm_zoomdlg", R.drawable.sm_zoomdlg);
		indexedCommands.put("lg_zoomdlg", R.drawable.lg_zoomdlg);
		indexedCommands.put("sm_penwidthstylelist", R.drawable.sm_penwidthstylelist);
		indexedCommands.put("sm_exit", R.drawable.sm_exit);
		indexedCommands.put("lg_exit", R.drawable.lg_exit);
		indexedCommands.put("sm_cut", R.drawable.sm_cut);
		indexedCommands.put("lg_cut", R.drawable.lg_cut);
		indexedCommands.put("sm_zoom100", R.drawable.sm_zoom100);
		indexedCommands.put("lg_zoom100", R.drawable.lg_zoom100);
		indexedCommands.put("sm_strikeout", R.drawable.sm_strikeout);
		indexedCommands.put("sm_croptoshapegroup", R.drawable.sm_croptoshapegroup);
		indexedCommands.put("sm_zoomdec", R.drawable.sm_zoomdec);
		indexedCommands.put("lg_zoomdec", R.drawable.lg_zoomdec);
		indexedCommands.put("sm_paraleft", R.drawable.sm_paraleft);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_nextmemo", R.drawable.sm_nextmemo);
		indexedCommands.put("lg_nextmemo", R.drawable.lg_nextmemo);
		indexedCommands.put("sm_dblstrikeout", R.drawable.sm_dblstrikeout);
		indexedCommands.put("sm_splitcell", R.drawable.sm_splitcell);
		indexedCommands.put("lg_splitcell", R.drawable.lg_splitcell);
		indexedCommands.put("sm_hyperlinkdlg", R.drawable.sm_hyperlinkdlg);
		indexedCommands.put("lg_hyperlinkdlg", R.drawable.lg_hyperlinkdlg);
		indexedCommands
				.put("sm_wsalignmenttopcentered", R.drawable.sm_wsalignmenttopcentered);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_orderfront", R.drawable.sm_orderfront);
		indexedCommands.put("sm_togglepagenumber", R.drawable.sm_togglepagenumber);
		indexedCommands.put("lg_togglepagenumber", R.drawable.lg_togglepagenumber);
		indexedCommands.put("sm_rotate90", R.drawable.sm_rotate90);
		indexedCommands.put("lg_rotate90", R.drawable.lg_rotate90);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_insertrowprev", R.drawable.sm_insertrowprev);
		indexedCommands.put("sm_templatedlg", R.drawable.sm_templatedlg);
		indexedCommands.put("sm_aligncenter", R.drawable.sm_aligncenter);
		indexedCommands.put("sm_linespacelist", R.drawable.sm_linespacelist);
		indexedCommands.put("lg_linespacelist", R.drawable.lg_linespacelist);
		indexedCommands.put("sm_printdlg", R.drawable.sm_printdlg);
		indexedCommands.put("lg_printdlg", R.drawable.lg_printdlg);
		indexedCommands.put("sm_insertcol", R.drawable.sm_insertcol);
		indexedCommands.put("lg_insertcol", R.drawable.lg_insertcol);
		indexedCommands.put("sm_alignhorizspaceequal",
				R.drawable.sm_alignhorizspaceequal);
		indexedCommands.put("sm_chartcolorlist", R.drawable.sm_chartcolorlist);
		indexedCommands.put("lg_chartcolorlist", R.drawable.lg_chartcolorlist);
		indexedCommands.put("sm_new", R.drawable.sm_new);
		indexedCommands.put("lg_new", R.drawable.lg_new);
		indexedCommands.put("sm_showmemoguideline",
				R.drawable.sm_showmemoguideline);
		indexedCommands.put("sm_numberbullet", R.drawable.sm_numberbullet);
		indexedCommands.put("lg_numberbullet", R.drawable.lg_numberbullet);
		indexedCommands.put("sm_orderfirst", R.drawable.sm_orderfirst);
		indexedCommands.put("lg_orderfirst", R.drawable.lg_orderfirst);
		indexedCommands.put("sm_movefooter", R.drawable.sm_movefooter);
		indexedCommands.put("lg_movefooter", R.drawable.lg_movefooter);
		indexedCommands.put("sm_hiderow", R.drawable.sm_hiderow);
		indexedCommands.put("lg_hiderow", R.drawable.lg_hiderow);
		// sm_camerapicture is registered here and twice more below. Its "lg_" form is added only
		// further down, next to the third repeat.
		indexedCommands.put("sm_camerapicture", R.drawable.sm_camerapicture);
		indexedCommands.put("sm_wsalignmentbottomcentered",
				R.drawable.sm_wsalignmentbottomcentered);
		indexedCommands.put("sm_freedrawdetectshapes",
				R.drawable.sm_freedrawdetectshapes);
		indexedCommands
				.put("lg_freedrawdetectshapes", R.drawable.lg_freedrawdetectshapes);
		indexedCommands.put("sm_textshadow", R.drawable.sm_textshadow);
		indexedCommands.put("sm_landscape", R.drawable.sm_landscape);
		indexedCommands.put("lg_landscape", R.drawable.lg_landscape);
		indexedCommands
				.put("sm_selectallrowcell", R.drawable.sm_selectallrowcell);
		indexedCommands.put("sm_finddlg", R.drawable.sm_finddlg);
		indexedCommands.put("lg_finddlg", R.drawable.lg_finddlg);
		// sm_redo and sm_mb_redo are separate keys with separate drawables. Changing one does not
		// affect the other. The same holds for sm_undo and sm_mb_undo.
		indexedCommands.put("sm_redo", R.drawable.sm_redo);
		indexedCommands.put("sm_wsalignmentdistribution",
				R.drawable.sm_wsalignmentdistribution);
		// lg_columnlist has no "sm_" counterpart anywhere in this method.
		indexedCommands.put("lg_columnlist", R.drawable.lg_columnlist);
		indexedCommands.put("sm_specialpastedlg", R.drawable.sm_specialpastedlg);
		indexedCommands.put("lg_specialpastedlg", R.drawable.lg_specialpastedlg);
		indexedCommands.put("sm_saveaspdfdlg", R.drawable.sm_saveaspdfdlg);
		indexedCommands.put("sm_helpdlg", R.drawable.sm_helpdlg);
		indexedCommands.put("lg_helpdlg", R.drawable.lg_helpdlg);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_changechartrowcol",
				R.drawable.sm_changechartrowcol);
		indexedCommands.put("lg_changechartrowcol",
				R.drawable.lg_changechartrowcol);
		indexedCommands.put("sm_paraboth", R.drawable.sm_paraboth);
		indexedCommands.put("sm_insertrownext", R.drawable.sm_insertrownext);
		indexedCommands
				.put("sm_wsalignmentleft", R.drawable.sm_wsalignmentleft);
		indexedCommands.put("sm_insertcolnext", R.drawable.sm_insertcolnext);
		indexedCommands.put("sm_fillcolor", R.drawable.sm_fillcolor);
		indexedCommands.put("lg_fillcolor", R.drawable.lg_fillcolor);
		indexedCommands
				.put("sm_shapesoftedgelist", R.drawable.sm_shapesoftedgelist);
		indexedCommands.put("sm_selectcell", R.drawable.sm_selectcell);
		indexedCommands.put("lg_selectcell", R.drawable.lg_selectcell);
		indexedCommands.put("sm_dashstylelist", R.drawable.sm_dashstylelist);
		indexedCommands.put("sm_zoomwidth", R.drawable.sm_zoomwidth);
		indexedCommands.put("lg_zoomwidth", R.drawable.lg_zoomwidth);
		// lg_freedrawmove has no "sm_" counterpart anywhere in this method.
		indexedCommands.put("lg_freedrawmove", R.drawable.lg_freedrawmove);
		indexedCommands.put("sm_wsobjectgradientpresetcombo",
				R.drawable.sm_wsobjectgradientpresetcombo);
		indexedCommands.put("sm_fontsizeinc", R.drawable.sm_fontsizeinc);
		indexedCommands.put("sm_insertshapelist", R.drawable.sm_insertshapelist);
		indexedCommands.put("lg_insertshapelist", R.drawable.lg_insertshapelist);
		indexedCommands.put("sm_symbolbullet", R.drawable.sm_symbolbullet);
		indexedCommands.put("lg_symbolbullet", R.drawable.lg_symbolbullet);
		indexedCommands
				.put("sm_insertverttextbox", R.drawable.sm_insertverttextbox);
		indexedCommands.put("sm_shapestylelist", R.drawable.sm_shapestylelist);
		indexedCommands.put("lg_shapestylelist", R.drawable.lg_shapestylelist);
		indexedCommands.put("sm_colwidthdlg", R.drawable.sm_colwidthdlg);
		indexedCommands.put("lg_colwidthdlg", R.drawable.lg_colwidthdlg);
		indexedCommands.put("sm_fontdlg", R.drawable.sm_fontdlg);
		indexedCommands.put("lg_fontdlg", R.drawable.lg_fontdlg);
		indexedCommands.put("sm_objectpropertydlg",
				R.drawable.sm_objectpropertydlg);
		indexedCommands.put("sm_togglegrid", R.drawable.sm_togglegrid);
		indexedCommands.put("sm_tohanjadlg", R.drawable.sm_tohanjadlg);
		indexedCommands.put("lg_tohanjadlg", R.drawable.lg_tohanjadlg);
		indexedCommands.put("sm_savedlg", R.drawable.sm_savedlg);
		indexedCommands.put("lg_savedlg", R.drawable.lg_savedlg);
		indexedCommands.put("sm_italic", R.drawable.sm_italic);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_headerlist", R.drawable.sm_headerlist);
		indexedCommands.put("lg_headerlist", R.drawable.lg_headerlist);
		indexedCommands.put("sm_chartdatadlg", R.drawable.sm_chartdatadlg);
		indexedCommands.put("lg_chartdatadlg", R.drawable.lg_chartdatadlg);
		indexedCommands.put("sm_removehyperlink", R.drawable.sm_removehyperlink);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_camerapicture", R.drawable.sm_camerapicture);
		indexedCommands.put("sm_shapebevellist", R.drawable.sm_shapebevellist);
		indexedCommands.put("sm_subscript", R.drawable.sm_subscript);
		indexedCommands.put("sm_preview", R.drawable.sm_preview);
		indexedCommands.put("lg_preview", R.drawable.lg_preview);
		indexedCommands.put("sm_aligncellhorizspaceequal",
				R.drawable.sm_aligncellhorizspaceequal);
		indexedCommands.put("lg_aligncellhorizspaceequal",
				R.drawable.lg_aligncellhorizspaceequal);
		indexedCommands.put("sm_selectallcell", R.drawable.sm_selectallcell);
		indexedCommands.put("sm_headerfooterdlg", R.drawable.sm_headerfooterdlg);
		indexedCommands.put("lg_headerfooterdlg", R.drawable.lg_headerfooterdlg);
		indexedCommands.put("sm_removecol", R.drawable.sm_removecol);
		indexedCommands.put("lg_removecol", R.drawable.lg_removecol);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_aligncellvertspaceequal",
				R.drawable.sm_aligncellvertspaceequal);
		indexedCommands.put("lg_aligncellvertspaceequal",
				R.drawable.lg_aligncellvertspaceequal);
		indexedCommands.put("sm_intersectselection",
				R.drawable.sm_intersectselection);
		indexedCommands.put("lg_intersectselection",
				R.drawable.lg_intersectselection);
		indexedCommands
				.put("sm_wsalignmentright", R.drawable.sm_wsalignmentright);
		indexedCommands.put("sm_outdent", R.drawable.sm_outdent);
		indexedCommands.put("lg_outdent", R.drawable.lg_outdent);
		indexedCommands.put("sm_alignmiddle", R.drawable.sm_alignmiddle);
		indexedCommands.put("sm_crop", R.drawable.sm_crop);
		indexedCommands.put("lg_crop", R.drawable.lg_crop);
		indexedCommands.put("sm_orderlast", R.drawable.sm_orderlast);
		indexedCommands.put("lg_orderlast", R.drawable.lg_orderlast);
		indexedCommands.put("sm_selectall", R.drawable.sm_selectall);
		indexedCommands.put("lg_selectall", com.rallario.sdk.hshowlib.R.drawable.lg_selectall);
		// The large icon registered next to sm_mb_redo is lg_freedrawredo, not an "lg_mb_" name.
		// There is no lg_mb_redo key, and there is no sm_freedrawredo key.
		indexedCommands.put("sm_mb_redo", R.drawable.sm_mb_redo);
		indexedCommands.put("lg_freedrawredo", R.drawable.lg_freedrawredo);
		indexedCommands.put("sm_outlinecolor", R.drawable.sm_outlinecolor);
		indexedCommands.put("lg_outlinecolor", R.drawable.lg_outlinecolor);
		indexedCommands.put("sm_ungroup", R.drawable.sm_ungroup);
		indexedCommands.put("sm_paracenter", R.drawable.sm_paracenter);
		indexedCommands.put("sm_sharetext", R.drawable.sm_sharetext);
		indexedCommands.put("sm_editmemo", R.drawable.sm_editmemo);
		indexedCommands.put("sm_aligntop", R.drawable.sm_aligntop);
		indexedCommands.put("sm_underline", R.drawable.sm_underline);
		indexedCommands.put("sm_horizchartaxistitle",
				R.drawable.sm_horizchartaxistitle);
		indexedCommands.put("sm_selectallcolcell", R.drawable.sm_selectallcolcell);
		indexedCommands.put("sm_pasteproperty", R.drawable.sm_pasteproperty);
		indexedCommands.put("lg_pasteproperty", R.drawable.lg_pasteproperty);
		indexedCommands.put("sm_mergecell", R.drawable.sm_mergecell);
		indexedCommands.put("lg_mergecell", R.drawable.lg_mergecell);
		indexedCommands.put("sm_freedrawprev", R.drawable.sm_freedrawprev);
		indexedCommands.put("lg_freedrawprev", R.drawable.lg_freedrawprev);
		indexedCommands.put("sm_docinfodlg", R.drawable.sm_docinfodlg);
		indexedCommands.put("lg_docinfodlg", R.drawable.lg_docinfodlg);
		indexedCommands.put("sm_wsalignmentmidcentered",
				R.drawable.sm_wsalignmentmidcentered);
		indexedCommands.put("sm_indent", R.drawable.sm_indent);
		indexedCommands.put("lg_indent", R.drawable.lg_indent);
		indexedCommands.put("sm_inserttabledlg", R.drawable.sm_inserttabledlg);
		indexedCommands.put("lg_inserttabledlg", R.drawable.lg_inserttabledlg);
		indexedCommands.put("sm_arrowstylelist", R.drawable.sm_arrowstylelist);
		indexedCommands.put("sm_horizchartaxis", R.drawable.sm_horizchartaxis);
		indexedCommands.put("sm_alignright", R.drawable.sm_alignright);
		indexedCommands.put("sm_insertcolprev", R.drawable.sm_insertcolprev);
		indexedCommands.put("sm_paradistribution", R.drawable.sm_paradistribution);
		indexedCommands.put("sm_flipy", R.drawable.sm_flipy);
		indexedCommands.put("sm_erasetable", R.drawable.sm_erasetable);
		indexedCommands.put("sm_flipx", R.drawable.sm_flipx);
		indexedCommands.put("sm_copyproperty", R.drawable.sm_copyproperty);
		indexedCommands.put("lg_copyproperty", R.drawable.lg_copyproperty);
		indexedCommands.put("sm_findreplacedlg", R.drawable.sm_findreplacedlg);
		indexedCommands.put("sm_deletememo", R.drawable.sm_deletememo);
		indexedCommands.put("lg_deletememo", R.drawable.lg_deletememo);
		indexedCommands.put("sm_drawtable", R.drawable.sm_drawtable);
		indexedCommands.put("sm_footerlist", R.drawable.sm_footerlist);
		indexedCommands.put("lg_footerlist", R.drawable.lg_footerlist);
		indexedCommands.put("sm_datetimedlg", R.drawable.sm_datetimedlg);
		indexedCommands.put("lg_datetimedlg", R.drawable.lg_datetimedlg);
		indexedCommands.put("sm_setuppagedlg", R.drawable.sm_setuppagedlg);
		indexedCommands.put("lg_setuppagedlg", R.drawable.lg_setuppagedlg);
		indexedCommands.put("sm_emboss", R.drawable.sm_emboss);
		indexedCommands.put("sm_rowheightdlg", R.drawable.sm_rowheightdlg);
		indexedCommands.put("lg_rowheightdlg", R.drawable.lg_rowheightdlg);
		indexedCommands.put("sm_bold", R.drawable.sm_bold);
		indexedCommands.put("sm_alignstyletop", R.drawable.sm_alignstyletop);
		indexedCommands.put("sm_tablestylelist", R.drawable.sm_tablestylelist);
		indexedCommands.put("lg_tablestylelist", R.drawable.lg_tablestylelist);
		indexedCommands.put("sm_alignleft", R.drawable.sm_alignleft);
		indexedCommands.put("sm_shapereflectionlist",
				R.drawable.sm_shapereflectionlist);
		indexedCommands.put("sm_group", R.drawable.sm_group);
		indexedCommands.put("lg_group", R.drawable.lg_group);
		indexedCommands.put("sm_superscript", R.drawable.sm_superscript);
		indexedCommands.put("sm_wsalignmentboth", R.drawable.sm_wsalignmentboth);
		// This repeats the sm_datetimedlg and lg_datetimedlg entries registered earlier, with
		// identical resources.
		indexedCommands.put("sm_datetimedlg", R.drawable.sm_datetimedlg);
		indexedCommands.put("lg_datetimedlg", R.drawable.lg_datetimedlg);
		indexedCommands.put("sm_sendfiledlg", R.drawable.sm_sendfiledlg);
		indexedCommands.put("lg_sendfiledlg", R.drawable.lg_sendfiledlg);
		indexedCommands.put("sm_applytableoption",
				R.drawable.sm_applytableoption);
		indexedCommands.put("lg_applytableoption",
				R.drawable.lg_applytableoption);
		indexedCommands.put("sm_insertpicturemadangdlg",
				R.drawable.sm_insertpicturemadangdlg);
		indexedCommands.put("lg_insertpicturemadangdlg",
				R.drawable.lg_insertpicturemadangdlg);
		indexedCommands.put("sm_chartlist", R.drawable.sm_chartlist);
		indexedCommands.put("lg_chartlist", R.drawable.lg_chartlist);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_portrait", R.drawable.sm_portrait);
		indexedCommands.put("lg_portrait", R.drawable.lg_portrait);
		indexedCommands.put("sm_docpassworddlg", R.drawable.sm_docpassworddlg);
		indexedCommands.put("lg_docpassworddlg", R.drawable.lg_docpassworddlg);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_insertpicturedlg", R.drawable.sm_insertpicturedlg);
		indexedCommands.put("lg_insertpicturedlg", R.drawable.lg_insertpicturedlg);
		indexedCommands.put("sm_saveasdlg", R.drawable.sm_saveasdlg);
		indexedCommands.put("sm_notablestyle", R.drawable.sm_notablestyle);
		indexedCommands.put("lg_notablestyle", R.drawable.lg_notablestyle);
		indexedCommands.put("sm_dictionary", R.drawable.sm_dictionary);
		indexedCommands.put("sm_chartlayoutlist", R.drawable.sm_chartlayoutlist);
		indexedCommands.put("lg_chartlayoutlist",
				R.drawable.lg_chartlayoutlist);
		indexedCommands.put("sm_prevmemo", R.drawable.sm_prevmemo);
		indexedCommands.put("lg_prevmemo", R.drawable.lg_prevmemo);
		indexedCommands.put("sm_orderback", R.drawable.sm_orderback);
		indexedCommands.put("sm_configdlg", R.drawable.sm_configdlg);
		indexedCommands.put("lg_configdlg", R.drawable.lg_configdlg);
		indexedCommands.put("sm_symbolbullet", R.drawable.sm_symbolbullet);
		indexedCommands.put("lg_symbolbullet", R.drawable.lg_symbolbullet);
		indexedCommands.put("sm_rotate270", R.drawable.sm_rotate270);
		indexedCommands.put("sm_exit", R.drawable.sm_exit);
		indexedCommands.put("lg_exit", R.drawable.lg_exit);
		indexedCommands.put("sm_removerow", R.drawable.sm_removerow);
		indexedCommands.put("lg_removerow", R.drawable.lg_removerow);
		indexedCommands.put("sm_chartstylelist", R.drawable.sm_chartstylelist);
		indexedCommands.put("lg_chartstylelist", R.drawable.lg_chartstylelist);
		indexedCommands.put("sm_showallmemo", R.drawable.sm_showallmemo);
		indexedCommands.put("lg_showallmemo", R.drawable.lg_showallmemo);
		indexedCommands.put("sm_deleteallmemo", R.drawable.sm_deleteallmemo);
		indexedCommands.put("sm_insertpicturedlg", R.drawable.sm_insertpicturedlg);
		indexedCommands.put("sm_picturechange", R.drawable.sm_picturechange);
		indexedCommands.put("lg_picturechange", R.drawable.lg_picturechange);
		indexedCommands.put("sm_pararight", R.drawable.sm_pararight);
		indexedCommands.put("sm_paranumberdlg", R.drawable.sm_paranumberdlg);
		// This repeats the sm_headerfooterdlg and lg_headerfooterdlg entries registered earlier,
		// with identical resources.
		indexedCommands.put("sm_headerfooterdlg", R.drawable.sm_headerfooterdlg);
		indexedCommands.put("lg_headerfooterdlg", R.drawable.lg_headerfooterdlg);
		// As with redo, the undo icons are paired as sm_mb_undo and lg_freedrawundo. There is no
		// lg_mb_undo key and no sm_freedrawundo key.
		indexedCommands.put("sm_mb_undo", R.drawable.sm_mb_undo);
		indexedCommands.put("lg_freedrawundo", R.drawable.lg_freedrawundo);
		indexedCommands.put("sm_freedrawdeleteall",
				R.drawable.sm_freedrawdeleteall);
		indexedCommands.put("lg_freedrawdeleteall",
				R.drawable.lg_freedrawdeleteall);
		indexedCommands.put("sm_insertrow", R.drawable.sm_insertrow);
		indexedCommands.put("lg_insertrow", R.drawable.lg_insertrow);
		indexedCommands.put("sm_wsalignmentcenter",
				R.drawable.sm_wsalignmentcenter);
		indexedCommands.put("sm_changeshapelist", R.drawable.sm_changeshapelist);
		indexedCommands.put("lg_changeshapelist", R.drawable.lg_changeshapelist);
		indexedCommands.put("sm_spellingdlg", R.drawable.sm_spellingdlg);
		indexedCommands.put("lg_spellingdlg", R.drawable.lg_spellingdlg);
		indexedCommands.put("sm_paradlg", R.drawable.sm_paradlg);
		indexedCommands.put("lg_paradlg", R.drawable.lg_paradlg);
		indexedCommands.put("sm_shapeshadowlist", R.drawable.sm_shapeshadowlist);
		indexedCommands.put("lg_shapeshadowlist", R.drawable.lg_shapeshadowlist);
		indexedCommands.put("sm_copy", R.drawable.sm_copy);
		indexedCommands.put("lg_copy", R.drawable.lg_copy);
		indexedCommands.put("sm_paste", R.drawable.sm_paste);
		indexedCommands.put("lg_paste", R.drawable.lg_paste);
		indexedCommands.put("sm_hidecol", R.drawable.sm_hidecol);
		indexedCommands.put("sm_picturecompressdlg", R.drawable.sm_picturecompressdlg);
		indexedCommands.put("lg_picturecompressdlg", R.drawable.lg_picturecompressdlg);
		indexedCommands.put("sm_undo", R.drawable.sm_undo);
		indexedCommands.put("sm_fontsizedec", R.drawable.sm_fontsizedec);
		indexedCommands.put("sm_vertchartaxistitle", R.drawable.sm_vertchartaxistitle);
		indexedCommands.put("sm_insertchartlist", R.drawable.sm_insertchartlist);
		indexedCommands.put("lg_insertchartlist", R.drawable.lg_insertchartlist);
		indexedCommands.put("sm_freedrawnext", R.drawable.sm_freedrawnext);
		indexedCommands.put("lg_freedrawnext", R.drawable.lg_freedrawnext);
		indexedCommands.put("sm_brightnesslist", R.drawable.sm_brightnesslist);
		indexedCommands.put("lg_brightnesslist", R.drawable.lg_brightnesslist);
		indexedCommands.put("sm_selectallcell", R.drawable.sm_selectallcell);
		indexedCommands.put("sm_createvertcontentsplaceholder",
				R.drawable.sm_createvertcontentsplaceholder);
		indexedCommands.put("sm_outlineshowtextformatting",
				R.drawable.sm_outlineshowtextformatting);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_textdirection90",
				R.drawable.sm_textdirection90);
		indexedCommands.put("sm_previewslideborders",
				R.drawable.sm_previewslideborders);
		indexedCommands.put("sm_backgrounddlg", R.drawable.sm_backgrounddlg);
		indexedCommands.put("lg_backgrounddlg", R.drawable.lg_backgrounddlg);
		// lg_camerapicture appears only here. Earlier sm_camerapicture entries had no large form
		// next to them.
		indexedCommands.put("sm_camerapicture", R.drawable.sm_camerapicture);
		indexedCommands.put("lg_camerapicture", R.drawable.lg_camerapicture);
		indexedCommands.put("sm_viewsort", com.rallario.sdk.hshowlib.R.drawable.sm_viewsort);
		indexedCommands.put("lg_viewsort", com.rallario.sdk.hshowlib.R.drawable.lg_viewsort);
		// The slide count keys registered are sm_slidecount1, 2, 3, 4, 6 and 9, plus
		// sm_slidecountoutline further down. All of them have only the "sm_" form, and any other
		// count suffix has no entry.
		indexedCommands.put("sm_slidecount6", R.drawable.sm_slidecount6);
		indexedCommands.put("sm_slidecount9", R.drawable.sm_slidecount9);
		indexedCommands.put("sm_hideslide", R.drawable.sm_hideslide);
		indexedCommands.put("lg_hideslide", com.rallario.sdk.hshowlib.R.drawable.lg_hideslide);
		// lg_alignstylebottom is first registered here. Before this point only the "sm_" form of
		// this name had been added.
		indexedCommands.put("sm_alignstylebottom", R.drawable.sm_alignstylebottom);
		indexedCommands.put("lg_alignstylebottom", R.drawable.lg_alignstylebottom);
		indexedCommands.put("sm_slidecount1", R.drawable.sm_slidecount1);
		indexedCommands.put("sm_slidecount2", R.drawable.sm_slidecount2);
		indexedCommands.put("sm_slidecount3", R.drawable.sm_slidecount3);
		indexedCommands.put("sm_slidecount4", R.drawable.sm_slidecount4);
		indexedCommands.put("sm_createtableplaceholder",
				R.drawable.sm_createtableplaceholder);
		indexedCommands.put("sm_promote", R.drawable.sm_promote);
		indexedCommands.put("sm_viewhandoutmaster",
				com.rallario.sdk.hshowlib.R.drawable.sm_viewhandoutmaster);
		indexedCommands.put("lg_viewhandoutmaster",
				com.rallario.sdk.hshowlib.R.drawable.lg_viewhandoutmaster);
		indexedCommands.put("sm_originslide", R.drawable.sm_originslide);
		indexedCommands.put("lg_originslide", com.rallario.sdk.hshowlib.R.drawable.lg_originslide);
		indexedCommands.put("sm_slidedirectionhoriz",
				R.drawable.sm_slidedirectionhoriz);
		indexedCommands.put("lg_slidedirectionhoriz",
				com.rallario.sdk.hshowlib.R.drawable.lg_slidedirectionhoriz);
		indexedCommands.put("sm_duplicate", R.drawable.sm_duplicate);
		indexedCommands.put("lg_duplicate", com.rallario.sdk.hshowlib.R.drawable.lg_duplicate);
		indexedCommands.put("sm_masterlayoutdlg", R.drawable.sm_masterlayoutdlg);
		indexedCommands.put("lg_masterlayoutdlg", com.rallario.sdk.hshowlib.R.drawable.lg_masterlayoutdlg);
		indexedCommands.put("sm_exitedittext", R.drawable.sm_exitedittext);
		indexedCommands.put("sm_viewnormal", com.rallario.sdk.hshowlib.R.drawable.sm_viewnormal);
		indexedCommands.put("lg_viewnormal", com.rallario.sdk.hshowlib.R.drawable.lg_viewnormal);
		indexedCommands.put("sm_deletemaster", R.drawable.sm_deletemaster);
		indexedCommands.put("lg_deletemaster", com.rallario.sdk.hshowlib.R.drawable.lg_deletemaster);
		// lg_alignstyletop is first registered here. The earlier sm_alignstyletop entry had no
		// large form beside it.
		indexedCommands.put("sm_alignstyletop", R.drawable.sm_alignstyletop);
		indexedCommands.put("lg_alignstyletop", R.drawable.lg_alignstyletop);
		indexedCommands.put("sm_viewslidemaster", com.rallario.sdk.hshowlib.R.drawable.sm_viewslidemaster);
		indexedCommands.put("lg_viewslidemaster", com.rallario.sdk.hshowlib.R.drawable.lg_viewslidemaster);
		indexedCommands.put("sm_slidedirectionvert",
				R.drawable.sm_slidedirectionvert);
		indexedCommands.put("lg_slidedirectionvert",
				com.rallario.sdk.hshowlib.R.drawable.lg_slidedirectionvert);
		indexedCommands.put("sm_resetmaster", R.drawable.sm_resetmaster);
		indexedCommands.put("lg_resetmaster", com.rallario.sdk.hshowlib.R.drawable.lg_resetmaster);
		indexedCommands.put("sm_viewnote", com.rallario.sdk.hshowlib.R.drawable.sm_viewnote);
		indexedCommands.put("lg_viewnote", com.rallario.sdk.hshowlib.R.drawable.lg_viewnote);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		// sm_setnormalscreen and sm_setnormalscreen16_9 (further down) are distinct keys with
		// distinct drawables. Neither is derived from the other.
		indexedCommands.put("sm_setnormalscreen", R.drawable.sm_setnormalscreen);
		indexedCommands.put("sm_duplicate", R.drawable.sm_duplicate);
		indexedCommands.put("lg_duplicate", com.rallario.sdk.hshowlib.R.drawable.lg_duplicate);
		indexedCommands.put("sm_textdirectionhoriz",
				R.drawable.sm_textdirectionhoriz);
		indexedCommands.put("sm_backgrounddlg", R.drawable.sm_backgrounddlg);
		indexedCommands.put("lg_backgrounddlg", R.drawable.lg_backgrounddlg);
		indexedCommands.put("sm_setupshowdlg", R.drawable.sm_setupshowdlg);
		indexedCommands.put("lg_setupshowdlg", com.rallario.sdk.hshowlib.R.drawable.lg_setupshowdlg);
		indexedCommands.put("sm_pastetoimage", R.drawable.sm_pastetoimage);
		// Both the key and the field use the spelling "graysscale". Lookups must match it exactly.
		indexedCommands.put("sm_colortype_graysscale", R.drawable.sm_colortype_graysscale);
		indexedCommands.put("lg_colortype_graysscale", R.drawable.lg_colortype_graysscale);
		indexedCommands.put("sm_viewnotemaster", com.rallario.sdk.hshowlib.R.drawable.sm_viewnotemaster);
		indexedCommands.put("lg_viewnotemaster", com.rallario.sdk.hshowlib.R.drawable.lg_viewnotemaster);
		indexedCommands.put("sm_previewordervertical", R.drawable.sm_previewordervertical);

		indexedCommands.put("sm_insertwebvideodlg", R.drawable.sm_insertwebvideodlg);
		indexedCommands.put("sm_tableguideline", R.drawable.sm_tableguideline);
		indexedCommands.put("sm_collapse", R.drawable.sm_collapse);
		indexedCommands.put("sm_setactiondlg", R.drawable.sm_setactiondlg);
		indexedCommands.put("lg_setactiondlg", com.rallario.sdk.hshowlib.R.drawable.lg_setactiondlg);
		indexedCommands.put("sm_splitcell", R.drawable.sm_splitcell);
		indexedCommands.put("lg_splitcell", R.drawable.lg_splitcell);
		indexedCommands.put("sm_originslidebackground", R.drawable.sm_originslidebackground);
		indexedCommands.put("sm_showcurrent", R.drawable.sm_showcurrent);
		indexedCommands.put("lg_showcurrent", com.rallario.sdk.hshowlib.R.drawable.lg_showcurrent);
		indexedCommands.put("sm_previewwhathandout1", R.drawable.sm_previewwhathandout1);
		// lg_textfillcolor has no "sm_" counterpart anywhere in this method.
		indexedCommands.put("lg_textfillcolor", com.rallario.sdk.hshowlib.R.drawable.lg_textfillcolor);
		indexedCommands.put("sm_previewwhathandout2", R.drawable.sm_previewwhathandout2);
		indexedCommands.put("sm_demote", R.drawable.sm_demote);
		indexedCommands.put("sm_changemastername", R.drawable.sm_changemastername);
		indexedCommands.put("lg_changemastername", R.drawable.lg_changemastername);
		indexedCommands.put("sm_previewwhathandout3", R.drawable.sm_previewwhathandout3);
		indexedCommands.put("sm_textdirection", R.drawable.sm_textdirection);
		indexedCommands.put("lg_textdirection", com.rallario.sdk.hshowlib.R.drawable.lg_textdirection);
		indexedCommands.put("sm_textdirectionsero", R.drawable.sm_textdirectionsero);
		indexedCommands.put("sm_rehearsal", R.drawable.sm_rehearsal);
		indexedCommands.put("lg_rehearsal", com.rallario.sdk.hshowlib.R.drawable.lg_rehearsal);
		indexedCommands.put("sm_viewshow", com.rallario.sdk.hshowlib.R.drawable.sm_viewshow);
		indexedCommands.put("lg_viewshow", com.rallario.sdk.hshowlib.R.drawable.lg_viewshow);
		indexedCommands.put("sm_outlinemoveup", R.drawable.sm_outlinemoveup);
		indexedCommands.put("sm_letterspacetoinc", R.drawable.sm_letterspacetoinc);
		indexedCommands.put("lg_letterspacetoinc", R.drawable.lg_letterspacetoinc);
		indexedCommands.put("sm_letterspacetodec", R.drawable.sm_letterspacetodec);
		indexedCommands.put("lg_letterspacetodec", R.drawable.lg_letterspacetodec);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_cameravideo", R.drawable.sm_cameravideo);
		indexedCommands.put("lg_cameravideo", R.drawable.lg_cameravideo);
		indexedCommands.put("sm_createpictureplaceholder", R.drawable.sm_createpictureplaceholder);
		indexedCommands.put("sm_createcontentsplaceholder", R.drawable.sm_createcontentsplaceholder);
		indexedCommands.put("lg_createcontentsplaceholder", R.drawable.lg_createcontentsplaceholder);
		// sm_themelayoutlist is registered here without a large form. It is put again below,
		// together with lg_themelayoutlist.
		indexedCommands.put("sm_themelayoutlist", R.drawable.sm_themelayoutlist);
		indexedCommands.put("sm_preview", R.drawable.sm_preview);
		indexedCommands.put("lg_preview", R.drawable.lg_preview);
		indexedCommands.put("sm_expandall", R.drawable.sm_expandall);
		indexedCommands.put("sm_insertoledlg", R.drawable.sm_insertoledlg);
		indexedCommands.put("lg_insertoledlg", com.rallario.sdk.hshowlib.R.drawable.lg_insertoledlg);
		indexedCommands.put("sm_createbodyplaceholder", R.drawable.sm_createbodyplaceholder);
		// lg_tablecellmargingroup has no "sm_" counterpart. The related sm_tablecellmargin* keys
		// (wide, narrow, normal) have no "lg_" forms.
		indexedCommands.put("lg_tablecellmargingroup", com.rallario.sdk.hshowlib.R.drawable.lg_tablecellmargingroup);
		// lg_alignstylemiddle is first registered here. Earlier sm_alignstylemiddle entries had no
		// large form beside it.
		indexedCommands.put("sm_alignstylemiddle", R.drawable.sm_alignstylemiddle);
		indexedCommands.put("lg_alignstylemiddle", R.drawable.lg_alignstylemiddle);
		indexedCommands.put("sm_showpresentermode", R.drawable.sm_showpresentermode);
		indexedCommands.put("lg_showpresentermode", com.rallario.sdk.hshowlib.R.drawable.lg_showpresentermode);
		indexedCommands.put("sm_tablecellmarginwide", R.drawable.sm_tablecellmarginwide);
		indexedCommands.put("sm_themelayoutlist", R.drawable.sm_themelayoutlist);
		indexedCommands.put("lg_themelayoutlist", com.rallario.sdk.hshowlib.R.drawable.lg_themelayoutlist);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_textreflectionlist", R.drawable.sm_textreflectionlist);
		indexedCommands.put("sm_textdirectionvert", R.drawable.sm_textdirectionvert);
		indexedCommands.put("sm_setpararighttoleft", R.drawable.sm_setpararighttoleft);
		indexedCommands.put("lg_setpararighttoleft", com.rallario.sdk.hshowlib.R.drawable.lg_setpararighttoleft);
		indexedCommands.put("sm_setscreengroup", R.drawable.sm_setscreengroup);
		indexedCommands.put("lg_setscreengroup", com.rallario.sdk.hshowlib.R.drawable.lg_setscreengroup);
		indexedCommands.put("sm_createclipartplaceholder", R.drawable.sm_createclipartplaceholder);
		indexedCommands.put("sm_previeworderhorizontal", R.drawable.sm_previeworderhorizontal);
		indexedCommands.put("sm_setparalefttoright", R.drawable.sm_setparalefttoright);
		indexedCommands.put("lg_setparalefttoright", com.rallario.sdk.hshowlib.R.drawable.lg_setparalefttoright);
		indexedCommands.put("sm_insertslidemaster", R.drawable.sm_insertslidemaster);
		indexedCommands.put("lg_insertslidemaster", com.rallario.sdk.hshowlib.R.drawable.lg_insertslidemaster);
		indexedCommands.put("sm_textglowlist", R.drawable.sm_textglowlist);
		indexedCommands.put("sm_textoutlinecolor", R.drawable.sm_textoutlinecolor);
		indexedCommands.put("lg_textoutlinecolor", com.rallario.sdk.hshowlib.R.drawable.lg_textoutlinecolor);
		indexedCommands.put("sm_removeslide", R.drawable.sm_removeslide);
		indexedCommands.put("lg_removeslide", com.rallario.sdk.hshowlib.R.drawable.lg_removeslide);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_setnormalscreen16_9", R.drawable.sm_setnormalscreen16_9);
		indexedCommands.put("sm_createvertbodyplaceholder", R.drawable.sm_createvertbodyplaceholder);
		// sm_slidedirectionhoriz repeats the earlier entry with the same resource.
		// lg_slidedirectionhoriz is registered only once, further up.
		indexedCommands.put("sm_slidedirectionhoriz", R.drawable.sm_slidedirectionhoriz);
		indexedCommands.put("sm_keepmaster", R.drawable.sm_keepmaster);
		indexedCommands.put("lg_keepmaster", com.rallario.sdk.hshowlib.R.drawable.lg_keepmaster);
		indexedCommands.put("sm_slidecountoutline", R.drawable.sm_slidecountoutline);
		indexedCommands.put("sm_insertmasterlayout", R.drawable.sm_insertmasterlayout);
		indexedCommands.put("lg_insertmasterlayout", com.rallario.sdk.hshowlib.R.drawable.lg_insertmasterlayout);
		indexedCommands.put("sm_stamp2list", R.drawable.sm_stamp2list);
		indexedCommands.put("lg_stamp2list", com.rallario.sdk.hshowlib.R.drawable.lg_stamp2list);
		indexedCommands.put("sm_previewprintmemo", R.drawable.sm_previewprintmemo);
		indexedCommands.put("sm_fontsizeinc", R.drawable.sm_fontsizeinc);
		indexedCommands.put("sm_insertaudiodlg", R.drawable.sm_insertaudiodlg);
		indexedCommands.put("lg_insertaudiodlg", com.rallario.sdk.hshowlib.R.drawable.lg_insertaudiodlg);
		indexedCommands.put("sm_themelist", R.drawable.sm_themelist);
		indexedCommands.put("lg_themelist", com.rallario.sdk.hshowlib.R.drawable.lg_themelist);
		indexedCommands.put("sm_transitionws", com.rallario.sdk.hshowlib.R.drawable.sm_transitionws);
		indexedCommands.put("lg_transitionws", com.rallario.sdk.hshowlib.R.drawable.lg_transitionws);
		// This repeats the sm_exit and lg_exit entries for the third time, with identical
		// resources.
		indexedCommands.put("sm_exit", R.drawable.sm_exit);
		indexedCommands.put("lg_exit", R.drawable.lg_exit);
		indexedCommands.put("sm_slidenumdlg", R.drawable.sm_slidenumdlg);
		indexedCommands.put("lg_slidenumdlg", com.rallario.sdk.hshowlib.R.drawable.lg_slidenumdlg);
		indexedCommands.put("sm_textstylelist", R.drawable.sm_textstylelist);
		indexedCommands.put("lg_textstylelist", com.rallario.sdk.hshowlib.R.drawable.lg_textstylelist);
		indexedCommands.put("sm_endmultiselection", R.drawable.sm_endmultiselection);
		indexedCommands.put("sm_customshowdlg", R.drawable.sm_customshowdlg);
		indexedCommands.put("lg_customshowdlg", R.drawable.lg_customshowdlg);
		indexedCommands.put("sm_setwidescreen", R.drawable.sm_setwidescreen);
		indexedCommands.put("sm_insertslide", R.drawable.sm_insertslide);
		indexedCommands.put("lg_insertslide", com.rallario.sdk.hshowlib.R.drawable.lg_insertslide);
		indexedCommands.put("sm_createmediaplaceholder", R.drawable.sm_createmediaplaceholder);
		indexedCommands.put("sm_stamp1list", R.drawable.sm_stamp1list);
		indexedCommands.put("lg_stamp1list", com.rallario.sdk.hshowlib.R.drawable.lg_stamp1list);
		indexedCommands.put("sm_objectpropertydlg", R.drawable.sm_objectpropertydlg);
		indexedCommands.put("sm_textdirection270", R.drawable.sm_textdirection270);
		indexedCommands.put("sm_transitionplaybutton", com.rallario.sdk.hshowlib.R.drawable.sm_transitionplaybutton);
		indexedCommands.put("sm_outlinemovedown", R.drawable.sm_outlinemovedown);
		indexedCommands.put("sm_textshadowlist", R.drawable.sm_textshadowlist);
		indexedCommands.put("sm_tablecellmarginnarrow", R.drawable.sm_tablecellmarginnarrow);
		indexedCommands.put("sm_fontsizedec", R.drawable.sm_fontsizedec);
		indexedCommands.put("sm_edittext", R.drawable.sm_edittext);
		indexedCommands.put("sm_collapseall", R.drawable.sm_collapseall);
		indexedCommands.put("sm_expand", R.drawable.sm_expand);
		indexedCommands.put("sm_tablecellmarginnormal", R.drawable.sm_tablecellmarginnormal);
		indexedCommands.put("sm_viewoutline", com.rallario.sdk.hshowlib.R.drawable.sm_viewoutline);
		indexedCommands.put("lg_viewoutline", com.rallario.sdk.hshowlib.R.drawable.lg_viewoutline);
	}

    /**
     * Fills the inherited keyedCommands table with key strings paired with Android resource ids.
     * The ids are R.string text ids, plus from the IDC_ block on R.id view ids, and a few IDS_
     * keys also take R.id values. Every value is a fixed constant from R, so calling this again
     * puts the same pairs again.
     */
    @Override
    public void initMenus() {
        // The key is app_name while the resource is IDS_AppTitle, so this method puts no
        // "IDS_AppTitle" key. Apart from IDS_GalleryWs, the other keys repeat their resource name
        // exactly.
        keyedCommands.put("app_name", R.string.IDS_AppTitle);
        // Keys repeat the R field name letter for letter, including its spelling and case.
        // Renaming a resource changes the constant on the right but not the string on the left, so
        // both must change together for the key to keep matching the resource name.
        keyedCommands.put("IDS_ThemeLayoutList", R.string.IDS_ThemeLayoutList);
        keyedCommands.put("IDS_RemoveSlide", R.string.IDS_RemoveSlide);
        keyedCommands.put("IDS_ViewSort", R.string.IDS_ViewSort);
        keyedCommands.put("IDS_ViewNote", R.string.IDS_ViewNote);
        // IDS_ViewShow, IDS_Menu_ViewShow and IDS_ToolBox_ViewShow are three keys with three
        // separate strings. Editing one text leaves the other two as they are.
        keyedCommands.put("IDS_ViewShow", R.string.IDS_ViewShow);
        keyedCommands.put("IDS_Master", com.rallario.sdk.hshowlib.R.string.IDS_Master);
        keyedCommands.put("IDS_CloseMaster", R.string.IDS_CloseMaster);
        keyedCommands.put("IDS_ViewSlideMaster", R.string.IDS_ViewSlideMaster);
        keyedCommands.put("IDS_ViewNoteMaster", R.string.IDS_ViewNoteMaster);
        keyedCommands.put("IDS_LayoutWs", com.rallario.sdk.hshowlib.R.string.IDS_LayoutWs);
        keyedCommands.put("IDS_ThemeWs", R.string.IDS_ThemeWs);
        keyedCommands.put("IDS_InsertSlide", com.rallario.sdk.hshowlib.R.string.IDS_InsertSlide);
        keyedCommands.put("IDS_DuplicateSlide", R.string.IDS_DuplicateSlide);
        keyedCommands.put("IDS_SlideNumDlg", R.string.IDS_SlideNumDlg);
        keyedCommands.put("IDS_SlideDirection", R.string.IDS_SlideDirection);
        keyedCommands.put("IDS_SlideDirectionVert", R.string.IDS_SlideDirectionVert);
        keyedCommands.put("IDS_SlideDirectionHoriz", R.string.IDS_SlideDirectionHoriz);
        keyedCommands.put("IDS_ThemeBackgroundList", R.string.IDS_ThemeBackgroundList);
        keyedCommands.put("IDS_BackgroundDlg", R.string.IDS_BackgroundDlg);
        keyedCommands.put("IDS_OriginSlideBackground", com.rallario.sdk.hshowlib.R.string.IDS_OriginSlideBackground);
        keyedCommands.put("IDS_Show", R.string.IDS_Show);
        keyedCommands.put("IDS_Menu_ViewShow", com.rallario.sdk.hshowlib.R.string.IDS_Menu_ViewShow);
        keyedCommands.put("IDS_ShowCurrent", R.string.IDS_ShowCurrent);
        keyedCommands.put("IDS_HideSlide", com.rallario.sdk.hshowlib.R.string.IDS_HideSlide);
        keyedCommands.put("IDS_CustomShowDlg", R.string.IDS_CustomShowDlg);
        keyedCommands.put("IDS_SetupShowDlg", R.string.IDS_SetupShowDlg);
        // The ToolBox_ keys are separate from the plain keys of the same feature, such as
        // IDS_ToolBox_RemoveSlide against IDS_RemoveSlide, and each has its own resource.
        keyedCommands.put("IDS_ToolBox_LayoutList", R.string.IDS_ToolBox_LayoutList);
        keyedCommands.put("IDS_ToolBox_RemoveSlide", R.string.IDS_ToolBox_RemoveSlide);
        keyedCommands.put("IDS_ToolBox_ViewShow", R.string.IDS_ToolBox_ViewShow);
        keyedCommands.put("IDS_ToolBox_ShowCurrent", R.string.IDS_ToolBox_ShowCurrent);
        keyedCommands.put("IDS_Stamp1List", R.string.IDS_Stamp1List);
        keyedCommands.put("IDS_Stamp2List", R.string.IDS_Stamp2List);
        keyedCommands.put("IDS_SlideMaster", R.string.IDS_SlideMaster);
        keyedCommands.put("IDS_InsertSlideMaster", com.rallario.sdk.hshowlib.R.string.IDS_InsertSlideMaster);
        keyedCommands.put("IDS_InsertMasterLayout", com.rallario.sdk.hshowlib.R.string.IDS_InsertMasterLayout);
        keyedCommands.put("IDS_InsertMasterLayoutList", com.rallario.sdk.hshowlib.R.string.IDS_InsertMasterLayoutList);
        keyedCommands.put("IDS_LayoutBody", com.rallario.sdk.hshowlib.R.string.IDS_LayoutBody);
        keyedCommands.put("IDS_LayoutContents", com.rallario.sdk.hshowlib.R.string.IDS_LayoutContents);
        keyedCommands.put("IDS_LayoutBodyContents", com.rallario.sdk.hshowlib.R.string.IDS_LayoutBodyContents);
        keyedCommands.put("IDS_LayoutEtc", com.rallario.sdk.hshowlib.R.string.IDS_LayoutEtc);
        keyedCommands.put("IDS_DeleteMaster", R.string.IDS_DeleteMaster);
        keyedCommands.put("IDS_KeepMaster", com.rallario.sdk.hshowlib.R.string.IDS_KeepMaster);
        keyedCommands.put("IDS_ResetMaster", R.string.IDS_ResetMaster);
        keyedCommands.put("IDS_MasterLayoutDlg", com.rallario.sdk.hshowlib.R.string.IDS_MasterLayoutDlg);
        keyedCommands.put("IDS_CreatePlaceholder", R.string.IDS_CreatePlaceholder);
        keyedCommands.put("IDS_CreateContentsPlaceholder", R.string.IDS_CreateContentsPlaceholder);
        keyedCommands.put("IDS_CreateVertContentsPlaceholder", R.string.IDS_CreateVertContentsPlaceholder);
        keyedCommands.put("IDS_CreateBodyPlaceholder", R.string.IDS_CreateBodyPlaceholder);
        keyedCommands.put("IDS_CreateVertBodyPlaceholder", R.string.IDS_CreateVertBodyPlaceholder);
        keyedCommands.put("IDS_CreateTablePlaceholder", R.string.IDS_CreateTablePlaceholder);
        keyedCommands.put("IDS_CreatePicturePlaceholder", R.string.IDS_CreatePicturePlaceholder);
        keyedCommands.put("IDS_ToggleMasterTitle", R.string.IDS_ToggleMasterTitle);
        keyedCommands.put("IDS_ToggleMasterFooter", R.string.IDS_ToggleMasterFooter);
        keyedCommands.put("IDS_HandoutMaster", com.rallario.sdk.hshowlib.R.string.IDS_HandoutMaster);
        keyedCommands.put("IDS_ToggleHeader", R.string.IDS_ToggleHeader);
        keyedCommands.put("IDS_ToggleBottomText", R.string.IDS_ToggleBottomText);
        keyedCommands.put("IDS_ToggleDateTime", R.string.IDS_ToggleDateTime);
        keyedCommands.put("IDS_TogglePageNum", R.string.IDS_TogglePageNum);
        keyedCommands.put("IDS_HandoutDirection", com.rallario.sdk.hshowlib.R.string.IDS_HandoutDirection);
        keyedCommands.put("IDS_HandoutSlideCount", com.rallario.sdk.hshowlib.R.string.IDS_HandoutSlideCount);
        // Slide counts exist for 1, 2, 3, 4, 6 and 9 only. A key built from any other count, such
        // as IDS_SlideCount5, is not in this table.
        keyedCommands.put("IDS_SlideCount1", R.string.IDS_SlideCount1);
        keyedCommands.put("IDS_SlideCount2", R.string.IDS_SlideCount2);
        keyedCommands.put("IDS_SlideCount3", R.string.IDS_SlideCount3);
        keyedCommands.put("IDS_SlideCount4", R.string.IDS_SlideCount4);
        keyedCommands.put("IDS_SlideCount6", R.string.IDS_SlideCount6);
        keyedCommands.put("IDS_SlideCount9", R.string.IDS_SlideCount9);
        keyedCommands.put("IDS_SlideCountOutline", R.string.IDS_SlideCountOutline);
        keyedCommands.put("IDS_NoteMaster", com.rallario.sdk.hshowlib.R.string.IDS_NoteMaster);
        keyedCommands.put("IDS_ToggleSlideArea", R.string.IDS_ToggleSlideArea);
        keyedCommands.put("IDS_ToggleBody", R.string.IDS_ToggleBody);
        keyedCommands.put("IDS_NoteDirection", com.rallario.sdk.hshowlib.R.string.IDS_NoteDirection);
        keyedCommands.put("IDS_NoteDirectionVert", com.rallario.sdk.hshowlib.R.string.IDS_NoteDirectionVert);
        keyedCommands.put("IDS_NoteDirectionHoriz", com.rallario.sdk.hshowlib.R.string.IDS_NoteDirectionHoriz);
        keyedCommands.put("IDS_ShowHide", R.string.IDS_ShowHide);
        keyedCommands.put("IDS_TextStyleList", R.string.IDS_TextStyleList);
        keyedCommands.put("IDS_NoTextEffect", com.rallario.sdk.hshowlib.R.string.IDS_NoTextEffect);
        keyedCommands.put("IDS_TextFillColor", R.string.IDS_TextFillColor);
        keyedCommands.put("IDS_TextOutlineColor", R.string.IDS_TextOutlineColor);
        keyedCommands.put("IDS_TextEffect", R.string.IDS_TextEffect);
        keyedCommands.put("IDS_HanShowAboutDlg", com.rallario.sdk.hshowlib.R.string.IDS_HanShowAboutDlg);
        keyedCommands.put("IDS_OriginSlide", com.rallario.sdk.hshowlib.R.string.IDS_OriginSlide);
        keyedCommands.put("IDS_FontChar", R.string.IDS_FontChar);
        keyedCommands.put("IDS_FontPara", R.string.IDS_FontPara);
        keyedCommands.put("IDS_FontSize", R.string.IDS_FontSize);
        keyedCommands.put("IDS_LanguageFaceName", com.rallario.sdk.hshowlib.R.string.IDS_LanguageFaceName);
        keyedCommands.put("IDS_EnglishFaceName", R.string.IDS_EnglishFaceName);
        keyedCommands.put("IDS_LocalFaceName", com.rallario.sdk.hshowlib.R.string.IDS_LocalFaceName);
        keyedCommands.put("IDS_FontKerning", R.string.IDS_FontKerning);
        keyedCommands.put("IDS_FontKerningOver", R.string.IDS_FontKerningOver);
        keyedCommands.put("IDS_FontFormat", R.string.IDS_FontFormat);
        keyedCommands.put("IDS_FontColor", R.string.IDS_FontColor);
        keyedCommands.put("IDS_FontUnderLineColor", R.string.IDS_FontUnderLineColor);
        keyedCommands.put("IDS_ParaAlignment", com.rallario.sdk.hshowlib.R.string.IDS_ParaAlignment);
        keyedCommands.put("IDS_ParaHorizontal", com.rallario.sdk.hshowlib.R.string.IDS_ParaHorizontal);
        keyedCommands.put("IDS_ParaVertical", com.rallario.sdk.hshowlib.R.string.IDS_ParaVertical);
        keyedCommands.put("IDS_ParaSpacing", com.rallario.sdk.hshowlib.R.string.IDS_ParaSpacing);
        keyedCommands.put("IDS_ParaLineSpacing", com.rallario.sdk.hshowlib.R.string.IDS_ParaLineSpacing);
        keyedCommands.put("IDS_ParaBeforePara", com.rallario.sdk.hshowlib.R.string.IDS_ParaBeforePara);
        keyedCommands.put("IDS_ParaAfterPara", com.rallario.sdk.hshowlib.R.string.IDS_ParaAfterPara);
        keyedCommands.put("IDS_ParaIndent", com.rallario.sdk.hshowlib.R.string.IDS_ParaIndent);
        keyedCommands.put("IDS_ParaBeforeText", com.rallario.sdk.hshowlib.R.string.IDS_ParaBeforeText);
        keyedCommands.put("IDS_ParaFirstLine", com.rallario.sdk.hshowlib.R.string.IDS_ParaFirstLine);
        keyedCommands.put("IDS_ParaValue", com.rallario.sdk.hshowlib.R.string.IDS_ParaValue);
        // The key keeps the resource name's spelling exactly. Respelling either side alone
        // separates the key from its resource name.
        keyedCommands.put("IDS_ParaTyppography", com.rallario.sdk.hshowlib.R.string.IDS_ParaTyppography);
        keyedCommands.put("IDS_ParaTyppography_Opt1", com.rallario.sdk.hshowlib.R.string.IDS_ParaTyppography_Opt1);
        keyedCommands.put("IDS_ParaTyppography_Opt2", com.rallario.sdk.hshowlib.R.string.IDS_ParaTyppography_Opt2);
        keyedCommands.put("IDS_ParaTyppography_Opt3", com.rallario.sdk.hshowlib.R.string.IDS_ParaTyppography_Opt3);
        keyedCommands.put("IDS_ContextMenu_OrderGroup", R.string.IDS_ContextMenu_OrderGroup);
        keyedCommands.put("IDS_CopySelectedSlide", R.string.IDS_CopySelectedSlide);
        keyedCommands.put("IDS_DeleteLayout", R.string.IDS_DeleteLayout);
        keyedCommands.put("IDS_RenameLayout", R.string.IDS_RenameLayout);
        keyedCommands.put("IDS_RenameMaster", R.string.IDS_RenameMaster);
        keyedCommands.put("IDS_DeleteSlide", R.string.IDS_DeleteSlide);
        keyedCommands.put("IDS_OrderFirstStr", com.rallario.sdk.hshowlib.R.string.IDS_OrderFirstStr);
        keyedCommands.put("IDS_OrderFrontStr", com.rallario.sdk.hshowlib.R.string.IDS_OrderFrontStr);
        keyedCommands.put("IDS_OrderLastStr", com.rallario.sdk.hshowlib.R.string.IDS_OrderLastStr);
        keyedCommands.put("IDS_OrderBackStr", com.rallario.sdk.hshowlib.R.string.IDS_OrderBackStr);

        keyedCommands.put("IDS_PictureWs", com.rallario.sdk.hshowlib.R.string.IDS_PictureWs);
        keyedCommands.put("IDS_ObjectPropertyWs", R.string.IDS_ObjectPropertyWs);
        keyedCommands.put("IDS_TransitionWs", R.string.IDS_TransitionWs);
        keyedCommands.put("IDS_BackgroundWs", R.string.IDS_BackgroundWs);
        keyedCommands.put("IDS_LetterSpaceToDec", com.rallario.sdk.hshowlib.R.string.IDS_LetterSpaceToDec);
        keyedCommands.put("IDS_LetterSpaceToInc", com.rallario.sdk.hshowlib.R.string.IDS_LetterSpaceToInc);
        keyedCommands.put("IDS_AlignStyleTop", com.rallario.sdk.hshowlib.R.string.IDS_AlignStyleTop);
        keyedCommands.put("IDS_AlignStyleMiddle", com.rallario.sdk.hshowlib.R.string.IDS_AlignStyleMiddle);
        keyedCommands.put("IDS_AlignStyleBottom", com.rallario.sdk.hshowlib.R.string.IDS_AlignStyleBottom);
        keyedCommands.put("IDS_TextDirection", R.string.IDS_TextDirection);
        keyedCommands.put("IDS_SetupStamp", R.string.IDS_SetupStamp);
        keyedCommands.put("IDS_TransitionEffect", R.string.IDS_TransitionEffect);
        keyedCommands.put("IDS_SelectTheme", R.string.IDS_SelectTheme);
        keyedCommands.put("IDS_NoLine", com.rallario.sdk.hshowlib.R.string.IDS_NoLine);
        keyedCommands.put("IDS_InsertPictureVideoWs", com.rallario.sdk.hshowlib.R.string.IDS_InsertPictureVideoWs);
        keyedCommands.put("IDS_CameraPicture", R.string.IDS_CameraPicture);
        keyedCommands.put("IDS_CameraVideo", R.string.IDS_CameraVideo);
        // The key name and the resource name differ here: IDS_GalleryWs yields
        // R.string.IDS_Picture. Changing the text of IDS_Picture therefore also changes what this
        // key shows. This method puts no key named IDS_Picture.
        keyedCommands.put("IDS_GalleryWs", R.string.IDS_Picture);
        keyedCommands.put("IDS_GalleryImage", R.string.IDS_GalleryImage);
        keyedCommands.put("IDS_GalleryVideo", R.string.IDS_GalleryVideo);

        keyedCommands.put("IDS_HShowMessageBoxTitle", com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle);
        keyedCommands.put("IDS_WarningOldSave", R.string.IDS_WarningOldSave);
        keyedCommands.put("IDS_PptType", com.rallario.sdk.hshowlib.R.string.IDS_PptType);
        keyedCommands.put("IDS_HShowNewDocumentName", com.rallario.sdk.hshowlib.R.string.IDS_HShowNewDocumentName);
        keyedCommands.put("IDS_AskToSave", R.string.IDS_AskToSave);

        // Each transition direction has its own key. A direction with no put here is absent from
        // the table even if a string resource exists for it.
        keyedCommands.put("IDS_Transition_Dir_None", R.string.IDS_Transition_Dir_None);
        keyedCommands.put("IDS_Transition_Dir_ToLeft", R.string.IDS_Transition_Dir_ToLeft);
        keyedCommands.put("IDS_Transition_Dir_ToRight", R.string.IDS_Transition_Dir_ToRight);
        keyedCommands.put("IDS_Transition_Dir_ToTop", R.string.IDS_Transition_Dir_ToTop);
        keyedCommands.put("IDS_Transition_Dir_ToBottom", R.string.IDS_Transition_Dir_ToBottom);
        keyedCommands.put("IDS_Transition_Dir_ToLeftTop", R.string.IDS_Transition_Dir_ToLeftTop);
        keyedCommands.put("IDS_Transition_Dir_ToRightBottom", R.string.IDS_Transition_Dir_ToRightBottom);
        keyedCommands.put("IDS_Transition_Dir_ToRightTop", R.string.IDS_Transition_Dir_ToRightTop);
        keyedCommands.put("IDS_Transition_Dir_ToLeftBottom", R.string.IDS_Transition_Dir_ToLeftBottom);
        keyedCommands.put("IDS_Transition_Dir_Length", R.string.IDS_Transition_Dir_Length);
        keyedCommands.put("IDS_Transition_Dir_Width", R.string.IDS_Transition_Dir_Width);
        keyedCommands.put("IDS_Transition_Dir_ToIn", R.string.IDS_Transition_Dir_ToIn);
        keyedCommands.put("IDS_Transition_Dir_ToOut", R.string.IDS_Transition_Dir_ToOut);
        keyedCommands.put("IDS_Transition_Dir_FromRightSoft", R.string.IDS_Transition_Dir_FromRightSoft);
        keyedCommands.put("IDS_Transition_Dir_FromLeftSoft", R.string.IDS_Transition_Dir_FromLeftSoft);
        keyedCommands.put("IDS_Transition_Dir_FromRightBlack", R.string.IDS_Transition_Dir_FromRightBlack);
        keyedCommands.put("IDS_Transition_Dir_FromLeftBlack", R.string.IDS_Transition_Dir_FromLeftBlack);
        keyedCommands.put("IDS_Transition_Dir_Clock", R.string.IDS_Transition_Dir_Clock);
        keyedCommands.put("IDS_Transition_Dir_AntiClock", R.string.IDS_Transition_Dir_AntiClock);


        // Each corner has an _IN and an _OUT key. A new corner needs both entries for each
        // direction to resolve.
        keyedCommands.put("IDS_Transition_Dir_LeftTop_IN", R.string.IDS_Transition_Dir_LeftTop_IN);
        keyedCommands.put("IDS_Transition_Dir_LeftBottom_IN", R.string.IDS_Transition_Dir_LeftBottom_IN);
        keyedCommands.put("IDS_Transition_Dir_RightTop_IN", R.string.IDS_Transition_Dir_RightTop_IN);
        keyedCommands.put("IDS_Transition_Dir_RightBottom_IN", R.string.IDS_Transition_Dir_RightBottom_IN);
        keyedCommands.put("IDS_Transition_Dir_LeftTop_OUT", R.string.IDS_Transition_Dir_LeftTop_OUT);
        keyedCommands.put("IDS_Transition_Dir_LeftBottom_OUT", R.string.IDS_Transition_Dir_LeftBottom_OUT);
        keyedCommands.put("IDS_Transition_Dir_RightTop_OUT", R.string.IDS_Transition_Dir_RightTop_OUT);
        keyedCommands.put("IDS_Transition_Dir_RightBottom_OUT", R.string.IDS_Transition_Dir_RightBottom_OUT);

        keyedCommands.put("IDS_Transition_Dir_FromCenter", R.string.IDS_Transition_Dir_FromCenter);
        keyedCommands.put("IDS_Transition_Dir_FromLeftBottom", R.string.IDS_Transition_Dir_FromLeftBottom);
        keyedCommands.put("IDS_Transition_Dir_FromRightBottom", R.string.IDS_Transition_Dir_FromRightBottom);
        keyedCommands.put("IDS_Transition_Dir_FromRightTop", R.string.IDS_Transition_Dir_FromRightTop);
        keyedCommands.put("IDS_Transition_Dir_FromLeftTop", R.string.IDS_Transition_Dir_FromLeftTop);

        keyedCommands.put("IDS_Transition_Dir_FromLeft6", R.string.IDS_Transition_Dir_FromLeft6);
        keyedCommands.put("IDS_Transition_Dir_FromTop6", R.string.IDS_Transition_Dir_FromTop6);
        keyedCommands.put("IDS_Transition_Dir_FromRight6", R.string.IDS_Transition_Dir_FromRight6);
        keyedCommands.put("IDS_Transition_Dir_FromBottom6", R.string.IDS_Transition_Dir_FromBottom6);

        keyedCommands.put("IDS_Transition_Dir_ToRightDiamond", R.string.IDS_Transition_Dir_ToRightDiamond);
        keyedCommands.put("IDS_Transition_Dir_ToBottomDiamond", R.string.IDS_Transition_Dir_ToBottomDiamond);
        keyedCommands.put("IDS_Transition_Dir_ToLeftDiamond", R.string.IDS_Transition_Dir_ToLeftDiamond);
        keyedCommands.put("IDS_Transition_Dir_ToTopDiamond", R.string.IDS_Transition_Dir_ToTopDiamond);

        keyedCommands.put("IDS_Transition_Dir_InSide", R.string.IDS_Transition_Dir_InSide);
        keyedCommands.put("IDS_Transition_Dir_OutSide", R.string.IDS_Transition_Dir_OutSide);

        keyedCommands.put("IDS_Transition_Dir_LeftBase", R.string.IDS_Transition_Dir_LeftBase);
        keyedCommands.put("IDS_Transition_Dir_RightBase", R.string.IDS_Transition_Dir_RightBase);
        keyedCommands.put("IDS_Transition_Dir_TopBase", R.string.IDS_Transition_Dir_TopBase);
        keyedCommands.put("IDS_Transition_Dir_BottomBase", R.string.IDS_Transition_Dir_BottomBase);
        keyedCommands.put("IDS_Transition_Dir_LeftForward", R.string.IDS_Transition_Dir_LeftForward);
        keyedCommands.put("IDS_Transition_Dir_RightForward", R.string.IDS_Transition_Dir_RightForward);
        keyedCommands.put("IDS_Transition_Dir_TopForward", R.string.IDS_Transition_Dir_TopForward);
        keyedCommands.put("IDS_Transition_Dir_BottomForward", R.string.IDS_Transition_Dir_BottomForward);

        keyedCommands.put("IDS_Print_Pre_Msg", R.string.IDS_Print_Pre_Msg);

        keyedCommands.put("IDS_Ws_ApplyToAll", R.string.IDS_Ws_ApplyToAll);

        keyedCommands.put("IDS_AutoSave_MessageBox_Msg", R.string.IDS_AutoSave_MessageBox_Msg);
        keyedCommands.put("IDS_AutoSave_MessageBox_Title", R.string.IDS_AutoSave_MessageBox_Title);

        keyedCommands.put("IDS_TRACKINGTOOLTIP_FORMAT_TRANSLATION", R.string.IDS_TRACKINGTOOLTIP_FORMAT_TRANSLATION);
        keyedCommands.put("IDS_TRACKINGTOOLTIP_FORMAT_SCALE", R.string.IDS_TRACKINGTOOLTIP_FORMAT_SCALE);
        keyedCommands.put("IDS_TRACKINGTOOLTIP_FORMAT_ROTATION", R.string.IDS_TRACKINGTOOLTIP_FORMAT_ROTATION);

        keyedCommands.put("IDS_FileSaveProgress_Message", R.string.IDS_FileSaveProgress_Message);
        keyedCommands.put("IDS_CompleteToSave", R.string.IDS_CompleteToSave);

        keyedCommands.put("IDS_Task_Message_FileOpening", R.string.IDS_Task_Message_FileOpening);
        keyedCommands.put("IDS_FileOpenProgress_Message", R.string.IDS_FileOpenProgress_Message);

        keyedCommands.put("IDS_ShowPresenterMode", R.string.IDS_ShowPresenterMode);

        keyedCommands.put("IDS_AskToResetMaster", R.string.IDS_AskToResetMaster);
        keyedCommands.put("IDS_AskToCleanMasterAtSave", R.string.IDS_AskToCleanMasterAtSave);

        // Strip and Rect each have an In and an Out key.
        keyedCommands.put("IDS_Transition_Dir_Shred_Strip_In", R.string.IDS_Transition_Dir_Shred_Strip_In);
        keyedCommands.put("IDS_Transition_Dir_Shred_Strip_Out", R.string.IDS_Transition_Dir_Shred_Strip_Out);
        keyedCommands.put("IDS_Transition_Dir_Shred_Rect_In", R.string.IDS_Transition_Dir_Shred_Rect_In);
        keyedCommands.put("IDS_Transition_Dir_Shred_Rect_Out", R.string.IDS_Transition_Dir_Shred_Rect_Out);


        // The Bounce variants are separate from the plain FlyThrough In and Out keys.
        keyedCommands.put("IDS_Transition_Dir_FlyThrough_In", R.string.IDS_Transition_Dir_FlyThrough_In);
        keyedCommands.put("IDS_Transition_Dir_FlyThrough_Out", R.string.IDS_Transition_Dir_FlyThrough_Out);
        keyedCommands.put("IDS_Transition_Dir_FlyThrough_Bounce_In", R.string.IDS_Transition_Dir_FlyThrough_Bounce_In);
        keyedCommands.put("IDS_Transition_Dir_FlyThrough_Bounce_Out", R.string.IDS_Transition_Dir_FlyThrough_Bounce_Out);

        // IDS_ChartDataDlg is put here and again in the general block below, both times with
        // R.string.IDS_ChartDataDlg. Either entry alone gives the key the same id, so deleting one
        // of the two leaves the mapping as it is.
        keyedCommands.put("IDS_ChartDataDlg", R.string.IDS_ChartDataDlg);
        keyedCommands.put("IDS_ColorType_Group", R.string.IDS_ColorType_Group);

        keyedCommands.put("IDS_Exist_Same_Layout", R.string.IDS_Exist_Same_Layout);

        keyedCommands.put("IDS_Caption_Make_WordShop", R.string.IDS_Caption_Make_WordShop);

        keyedCommands.put("IDS_Task_Message_Printing", R.string.IDS_Task_Message_Printing);
        keyedCommands.put("IDS_Task_Progress_Message_Printing", R.string.IDS_Task_Progress_Message_Printing);
        keyedCommands.put("IDS_Task_Progress_Message_FileOpen", R.string.IDS_Task_Progress_Message_FileOpen);


        keyedCommands.put("IDS_UNDOREDO_CURRENTPOS", R.string.IDS_UNDOREDO_CURRENTPOS);
        keyedCommands.put("IDS_Task_Progress_Message_Work_Canceling", R.string.IDS_Task_Progress_Message_Work_Canceling);

        keyedCommands.put("IDS_HShowEditor_Outdent", R.string.IDS_HShowEditor_Outdent);
        keyedCommands.put("IDS_HShowEditor_Indent", R.string.IDS_HShowEditor_Indent);

        keyedCommands.put("IDS_Task_Message_Save_PDF", R.string.IDS_Task_Message_Save_PDF);
        keyedCommands.put("IDS_Task_Progress_Message_FileSave", R.string.IDS_Task_Progress_Message_FileSave);

        // The TransitionItem keys run from _1 to _55. _27 is not in this block; it is put further
        // down after IDS_ContextMenu_Animation. Checking this block alone for a full run would
        // wrongly show 27 as missing.
        keyedCommands.put("IDS_HShowEditor_TransitionItem_1", R.string.IDS_HShowEditor_TransitionItem_1);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_2", R.string.IDS_HShowEditor_TransitionItem_2);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_3", R.string.IDS_HShowEditor_TransitionItem_3);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_4", R.string.IDS_HShowEditor_TransitionItem_4);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_5", R.string.IDS_HShowEditor_TransitionItem_5);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_6", com.rallario.sdk.hshowlib.R.string.IDS_HShowEditor_TransitionItem_6);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_7", com.rallario.sdk.hshowlib.R.string.IDS_HShowEditor_TransitionItem_7);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_8", com.rallario.sdk.hshowlib.R.string.IDS_HShowEditor_TransitionItem_8);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_9", com.rallario.sdk.hshowlib.R.string.IDS_HShowEditor_TransitionItem_9);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_10", R.string.IDS_HShowEditor_TransitionItem_10);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_11", R.string.IDS_HShowEditor_TransitionItem_11);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_12", R.string.IDS_HShowEditor_TransitionItem_12);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_13", R.string.IDS_HShowEditor_TransitionItem_13);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_14", R.string.IDS_HShowEditor_TransitionItem_14);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_15", R.string.IDS_HShowEditor_TransitionItem_15);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_16", R.string.IDS_HShowEditor_TransitionItem_16);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_17", R.string.IDS_HShowEditor_TransitionItem_17);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_18", R.string.IDS_HShowEditor_TransitionItem_18);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_19", R.string.IDS_HShowEditor_TransitionItem_19);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_20", R.string.IDS_HShowEditor_TransitionItem_20);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_21", R.string.IDS_HShowEditor_TransitionItem_21);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_22", R.string.IDS_HShowEditor_TransitionItem_22);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_23", R.string.IDS_HShowEditor_TransitionItem_23);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_24", R.string.IDS_HShowEditor_TransitionItem_24);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_25", R.string.IDS_HShowEditor_TransitionItem_25);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_26", R.string.IDS_HShowEditor_TransitionItem_26);
        // _28 follows _26 directly because _27 is entered later in the method.
        keyedCommands.put("IDS_HShowEditor_TransitionItem_28", R.string.IDS_HShowEditor_TransitionItem_28);

        keyedCommands.put("IDS_HShowEditor_TransitionItem_29", R.string.IDS_HShowEditor_TransitionItem_29);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_30", R.string.IDS_HShowEditor_TransitionItem_30);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_31", R.string.IDS_HShowEditor_TransitionItem_31);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_32", R.string.IDS_HShowEditor_TransitionItem_32);

        keyedCommands.put("IDS_HShowEditor_TransitionItem_33", R.string.IDS_HShowEditor_TransitionItem_33);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_34", R.string.IDS_HShowEditor_TransitionItem_34);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_35", R.string.IDS_HShowEditor_TransitionItem_35);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_36", R.string.IDS_HShowEditor_TransitionItem_36);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_37", R.string.IDS_HShowEditor_TransitionItem_37);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_38", R.string.IDS_HShowEditor_TransitionItem_38);

        keyedCommands.put("IDS_HShowEditor_TransitionItem_39", R.string.IDS_HShowEditor_TransitionItem_39);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_40", R.string.IDS_HShowEditor_TransitionItem_40);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_41", R.string.IDS_HShowEditor_TransitionItem_41);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_42", R.string.IDS_HShowEditor_TransitionItem_42);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_43", R.string.IDS_HShowEditor_TransitionItem_43);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_44", R.string.IDS_HShowEditor_TransitionItem_44);

        keyedCommands.put("IDS_HShowEditor_TransitionItem_45", R.string.IDS_HShowEditor_TransitionItem_45);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_46", R.string.IDS_HShowEditor_TransitionItem_46);

        keyedCommands.put("IDS_HShowEditor_TransitionItem_47", R.string.IDS_HShowEditor_TransitionItem_47);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_48", R.string.IDS_HShowEditor_TransitionItem_48);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_49", R.string.IDS_HShowEditor_TransitionItem_49);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_50", R.string.IDS_HShowEditor_TransitionItem_50);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_51", R.string.IDS_HShowEditor_TransitionItem_51);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_52", R.string.IDS_HShowEditor_TransitionItem_52);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_53", com.rallario.sdk.hshowlib.R.string.IDS_HShowEditor_TransitionItem_53);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_54", com.rallario.sdk.hshowlib.R.string.IDS_HShowEditor_TransitionItem_54);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_55", com.rallario.sdk.hshowlib.R.string.IDS_HShowEditor_TransitionItem_55);

        keyedCommands.put("IDS_Task_Message_Searching", R.string.IDS_Task_Message_Searching);
        keyedCommands.put("IDS_Task_Message_Selecting", R.string.IDS_Task_Message_Selecting);

        keyedCommands.put("IDS_Task_Progress_Message_Progressing", R.string.IDS_Task_Progress_Message_Progressing);

        keyedCommands.put("IDS_DeleteAllMemoByCurrentSlide", R.string.IDS_DeleteAllMemoByCurrentSlide);

        keyedCommands.put("IDS_TOOLTIP_SMARTTAG_ORIGINAL", R.string.IDS_TOOLTIP_SMARTTAG_ORIGINAL);
        keyedCommands.put("IDS_TOOLTIP_SMARTTAG_CURRENT", R.string.IDS_TOOLTIP_SMARTTAG_CURRENT);
        keyedCommands.put("IDS_TOOLTIP_SMARTTAG_ONLY_TEXT", R.string.IDS_TOOLTIP_SMARTTAG_ONLY_TEXT);

        keyedCommands.put("IDS_SaveAsPDFDlg_Title", R.string.IDS_SaveAsPDFDlg_Title);

        keyedCommands.put("IDS_Ws_Play", R.string.IDS_Ws_Play);

        keyedCommands.put("IDS_ChangeFontDlg", R.string.IDS_ChangeFontDlg);
        keyedCommands.put("IDS_SetActionDlg", R.string.IDS_SetActionDlg);

        keyedCommands.put("IDS_InsertAudioDlg", com.rallario.sdk.hshowlib.R.string.IDS_InsertAudioDlg);


        keyedCommands.put("IDS_Autosaved_Message", R.string.IDS_Autosaved_Message);
        keyedCommands.put("IDS_NoteText_Hint", com.rallario.sdk.hshowlib.R.string.IDS_NoteText_Hint);
        keyedCommands.put("IDS_Presenter_Notetext_Hint", com.rallario.sdk.hshowlib.R.string.IDS_Presenter_Notetext_Hint);

        // The key matches the resource name letter for letter, as IDS_DefaultThemeCaption does on
        // the next line.
        keyedCommands.put("IDS_CurrnetThemeCaption", R.string.IDS_CurrnetThemeCaption);
        keyedCommands.put("IDS_DefaultThemeCaption", R.string.IDS_DefaultThemeCaption);

        keyedCommands.put("IDS_PageAlignMode", com.rallario.sdk.hshowlib.R.string.IDS_PageAlignMode);
        keyedCommands.put("IDS_ObjectAlignMode", com.rallario.sdk.hshowlib.R.string.IDS_ObjectAlignMode);
        keyedCommands.put("IDS_PasteToImage", com.rallario.sdk.hshowlib.R.string.IDS_PasteToImage);

        keyedCommands.put("IDS_AddAnimation", com.rallario.sdk.hshowlib.R.string.IDS_AddAnimation);
        keyedCommands.put("IDS_ChangeAnimation", R.string.IDS_ChangeAnimation);
        keyedCommands.put("IDS_CustomAnimation", R.string.IDS_CustomAnimation);

        keyedCommands.put("IDS_Animation_Type_Appear", R.string.IDS_Animation_Type_Appear);
        keyedCommands.put("IDS_Animation_Type_Emphasis", R.string.IDS_Animation_Type_Emphasis);
        keyedCommands.put("IDS_Animation_Type_Exit", R.string.IDS_Animation_Type_Exit);
        keyedCommands.put("IDS_Animation_Type_MotionPaths", R.string.IDS_Animation_Type_MotionPaths);

        keyedCommands.put("IDS_AnimationDlg_Ok", com.rallario.sdk.hshowlib.R.string.IDS_AnimationDlg_Ok);
        keyedCommands.put("IDS_AnimationDlg_Cancel", com.rallario.sdk.hshowlib.R.string.IDS_AnimationDlg_Cancel);

        keyedCommands.put("IDS_CustomAnimationDlg_MoveUp", R.string.IDS_CustomAnimationDlg_MoveUp);
        keyedCommands.put("IDS_CustomAnimationDlg_MoveDown", R.string.IDS_CustomAnimationDlg_MoveDown);
        keyedCommands.put("IDS_CustomAnimationDlg_Remove", R.string.IDS_CustomAnimationDlg_Remove);
        keyedCommands.put("IDS_CustomAnimationDlg_Play", R.string.IDS_CustomAnimationDlg_Play);
        keyedCommands.put("IDS_CustomAnimationDlg_Stop", R.string.IDS_CustomAnimationDlg_Stop);
        keyedCommands.put("IDS_CustomAnimationDlg_Properties", R.string.IDS_CustomAnimationDlg_Properties);

        keyedCommands.put("IDS_CustomAnimationDlg_Start", R.string.IDS_CustomAnimationDlg_Start);
        keyedCommands.put("IDS_CustomAnimationDlg_Duration", R.string.IDS_CustomAnimationDlg_Duration);
        keyedCommands.put("IDS_CustomAnimationDlg_Delay", R.string.IDS_CustomAnimationDlg_Delay);

        keyedCommands.put("IDS_CustomAnimationDlg_OnTop", R.string.IDS_CustomAnimationDlg_OnTop);
        keyedCommands.put("IDS_CustomAnimationDlg_WithPrevious", R.string.IDS_CustomAnimationDlg_WithPrevious);
        keyedCommands.put("IDS_CustomAnimationDlg_AfterPrevious", R.string.IDS_CustomAnimationDlg_AfterPrevious);

        // This key and its resource share their spelling, while the six keys after it spell
        // Category. A key assembled with the later spelling does not match this entry.
        keyedCommands.put("IDS_Animation_Cateogry_BasicEffect", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Cateogry_BasicEffect);
        keyedCommands.put("IDS_Animation_Category_SubtleEffect", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Category_SubtleEffect);
        keyedCommands.put("IDS_Animation_Category_ModerateEffect", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Category_ModerateEffect);
        keyedCommands.put("IDS_Animation_Category_ExcitingEffect", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Category_ExcitingEffect);
        keyedCommands.put("IDS_Animation_Category_BasicPath", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Category_BasicPath);
        keyedCommands.put("IDS_Animation_Category_StraightAndCurvedPaths", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Category_StraightAndCurvedPaths);
        keyedCommands.put("IDS_Animation_Category_OtherPaths", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Category_OtherPaths);

        keyedCommands.put("IDS_Animation_Effect_VShape", R.string.IDS_Animation_Effect_VShape);
        keyedCommands.put("IDS_Animation_Effect_Strips", R.string.IDS_Animation_Effect_Strips);
        keyedCommands.put("IDS_Animation_Effect_Appear", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_Appear);
        keyedCommands.put("IDS_Animation_Effect_FlyIn", R.string.IDS_Animation_Effect_FlyIn);
        keyedCommands.put("IDS_Animation_Effect_PeekIn", R.string.IDS_Animation_Effect_PeekIn);
        keyedCommands.put("IDS_Animation_Effect_Diamond", R.string.IDS_Animation_Effect_Diamond);
        keyedCommands.put("IDS_Animation_Effect_Wipe", R.string.IDS_Animation_Effect_Wipe);
        keyedCommands.put("IDS_Animation_Effect_Wedge", R.string.IDS_Animation_Effect_Wedge);
        keyedCommands.put("IDS_Animation_Effect_Checkerboard", R.string.IDS_Animation_Effect_Checkerboard);
        keyedCommands.put("IDS_Animation_Effect_Blinds", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_Blinds);
        keyedCommands.put("IDS_Animation_Effect_Box", R.string.IDS_Animation_Effect_Box);
        keyedCommands.put("IDS_Animation_Effect_SplitVertically", R.string.IDS_Animation_Effect_SplitVertically);
        keyedCommands.put("IDS_Animation_Effect_SplitHorizontally", R.string.IDS_Animation_Effect_SplitHorizontally);
        keyedCommands.put("IDS_Animation_Effect_Wheel", R.string.IDS_Animation_Effect_Wheel);
        keyedCommands.put("IDS_Animation_Effect_RandomBars", R.string.IDS_Animation_Effect_RandomBars);
        keyedCommands.put("IDS_Animation_Effect_Plus", R.string.IDS_Animation_Effect_Plus);
        keyedCommands.put("IDS_Animation_Effect_Circle", R.string.IDS_Animation_Effect_Circle);
        keyedCommands.put("IDS_Animation_Effect_RandomEffects", R.string.IDS_Animation_Effect_RandomEffects);
        keyedCommands.put("IDS_Animation_Effect_FlashOnce", R.string.IDS_Animation_Effect_FlashOnce);
        keyedCommands.put("IDS_Animation_Effect_Dissolve", R.string.IDS_Animation_Effect_Dissolve);
        keyedCommands.put("IDS_Animation_Effect_Tiny", R.string.IDS_Animation_Effect_Tiny);
        keyedCommands.put("IDS_Animation_Effect_Huge", R.string.IDS_Animation_Effect_Huge);
        keyedCommands.put("IDS_Animation_Effect_FillColor", R.string.IDS_Animation_Effect_FillColor);
        keyedCommands.put("IDS_Animation_Effect_LineColor", R.string.IDS_Animation_Effect_LineColor);
        keyedCommands.put("IDS_Animation_Effect_Shrink", R.string.IDS_Animation_Effect_Shrink);
        keyedCommands.put("IDS_Animation_Effect_Grow", R.string.IDS_Animation_Effect_Grow);
        keyedCommands.put("IDS_Animation_Effect_Transparency", R.string.IDS_Animation_Effect_Transparency);
        keyedCommands.put("IDS_Animation_Effect_Spin", R.string.IDS_Animation_Effect_Spin);
        keyedCommands.put("IDS_Animation_Effect_Disappear", R.string.IDS_Animation_Effect_Disappear);
        keyedCommands.put("IDS_Animation_Effect_FlyOut", R.string.IDS_Animation_Effect_FlyOut);
        keyedCommands.put("IDS_Animation_Effect_Zoom", R.string.IDS_Animation_Effect_Zoom);
        keyedCommands.put("IDS_Animation_Effect_Fade", R.string.IDS_Animation_Effect_Fade);

        keyedCommands.put("IDS_Animation_Effect_BrightenedFlyIn", R.string.IDS_Animation_Effect_BrightenedFlyIn);
        keyedCommands.put("IDS_Animation_Effect_Expand", R.string.IDS_Animation_Effect_Expand);
        keyedCommands.put("IDS_Animation_Effect_ContrastingColor", R.string.IDS_Animation_Effect_ContrastingColor);
        keyedCommands.put("IDS_Animation_Effect_ComplementaryColor1", R.string.IDS_Animation_Effect_ComplementaryColor1);
        keyedCommands.put("IDS_Animation_Effect_ComplementaryColor2", R.string.IDS_Animation_Effect_ComplementaryColor2);
        keyedCommands.put("IDS_Animation_Effect_ColorBlend", R.string.IDS_Animation_Effect_ColorBlend);
        keyedCommands.put("IDS_Animation_Effect_VerticalHighlight", R.string.IDS_Animation_Effect_VerticalHighlight);
        keyedCommands.put("IDS_Animation_Effect_Darken", R.string.IDS_Animation_Effect_Darken);
        keyedCommands.put("IDS_Animation_Effect_Lighten", R.string.IDS_Animation_Effect_Lighten);
        keyedCommands.put("IDS_Animation_Effect_FlashBulb", R.string.IDS_Animation_Effect_FlashBulb);
        keyedCommands.put("IDS_Animation_Effect_Desaturate", R.string.IDS_Animation_Effect_Desaturate);
        keyedCommands.put("IDS_Animation_Effect_DesaturateInReverse", R.string.IDS_Animation_Effect_DesaturateInReverse);
        keyedCommands.put("IDS_Animation_Effect_DimmedFlyOut", R.string.IDS_Animation_Effect_DimmedFlyOut);
        keyedCommands.put("IDS_Animation_Effect_Contract", R.string.IDS_Animation_Effect_Contract);
        keyedCommands.put("IDS_Animation_Effect_FloatDown", R.string.IDS_Animation_Effect_FloatDown);
        keyedCommands.put("IDS_Animation_Effect_Stretch", R.string.IDS_Animation_Effect_Stretch);
        keyedCommands.put("IDS_Animation_Effect_GrowTurn", R.string.IDS_Animation_Effect_GrowTurn);
        keyedCommands.put("IDS_Animation_Effect_RiseUp", R.string.IDS_Animation_Effect_RiseUp);
        keyedCommands.put("IDS_Animation_Effect_EaseIn", R.string.IDS_Animation_Effect_EaseIn);
        keyedCommands.put("IDS_Animation_Effect_Compress", R.string.IDS_Animation_Effect_Compress);
        keyedCommands.put("IDS_Animation_Effect_FloatUp", R.string.IDS_Animation_Effect_FloatUp);
        keyedCommands.put("IDS_Animation_Effect_CenterRevolve", R.string.IDS_Animation_Effect_CenterRevolve);
        keyedCommands.put("IDS_Animation_Effect_ZoomInOut", R.string.IDS_Animation_Effect_ZoomInOut);
        keyedCommands.put("IDS_Animation_Effect_Spinner", R.string.IDS_Animation_Effect_Spinner);
        keyedCommands.put("IDS_Animation_Effect_Teeter", R.string.IDS_Animation_Effect_Teeter);
        keyedCommands.put("IDS_Animation_Effect_Flicker", R.string.IDS_Animation_Effect_Flicker);
        keyedCommands.put("IDS_Animation_Effect_FadedFlyIn", R.string.IDS_Animation_Effect_FadedFlyIn);
        keyedCommands.put("IDS_Animation_Effect_FadedDisappear", R.string.IDS_Animation_Effect_FadedDisappear);
        keyedCommands.put("IDS_Animation_Effect_Collapse", R.string.IDS_Animation_Effect_Collapse);
        keyedCommands.put("IDS_Animation_Effect_Drop", R.string.IDS_Animation_Effect_Drop);
        keyedCommands.put("IDS_Animation_Effect_DisappearSlowly", R.string.IDS_Animation_Effect_DisappearSlowly);
        keyedCommands.put("IDS_Animation_Effect_Magnify", R.string.IDS_Animation_Effect_Magnify);
        keyedCommands.put("IDS_Animation_Effect_LightSpeed", R.string.IDS_Animation_Effect_LightSpeed);
        keyedCommands.put("IDS_Animation_Effect_Glide", R.string.IDS_Animation_Effect_Glide);
        keyedCommands.put("IDS_Animation_Effect_Wave", R.string.IDS_Animation_Effect_Wave);
        keyedCommands.put("IDS_Animation_Effect_Pinwheel", R.string.IDS_Animation_Effect_Pinwheel);
        keyedCommands.put("IDS_Animation_Effect_Bounce", R.string.IDS_Animation_Effect_Bounce);
        keyedCommands.put("IDS_Animation_Effect_Boomerang", R.string.IDS_Animation_Effect_Boomerang);
        keyedCommands.put("IDS_Animation_Effect_CircularFlight1", R.string.IDS_Animation_Effect_CircularFlight1);
        keyedCommands.put("IDS_Animation_Effect_CircularFlight2", R.string.IDS_Animation_Effect_CircularFlight2);
        keyedCommands.put("IDS_Animation_Effect_Thread", R.string.IDS_Animation_Effect_Thread);
        keyedCommands.put("IDS_Animation_Effect_Credits", R.string.IDS_Animation_Effect_Credits);
        keyedCommands.put("IDS_Animation_Effect_CurtainCall", R.string.IDS_Animation_Effect_CurtainCall);
        keyedCommands.put("IDS_Animation_Effect_BasicSwivel", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_BasicSwivel);
        keyedCommands.put("IDS_Animation_Effect_SpiralIn", R.string.IDS_Animation_Effect_SpiralIn);
        keyedCommands.put("IDS_Animation_Effect_CurveUp", R.string.IDS_Animation_Effect_CurveUp);
        keyedCommands.put("IDS_Animation_Effect_Blink", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_Blink);
        keyedCommands.put("IDS_Animation_Effect_Blast", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_Blast);
        keyedCommands.put("IDS_Animation_Effect_SpiralOut", R.string.IDS_Animation_Effect_SpiralOut);
        keyedCommands.put("IDS_Animation_Effect_CurveDown", R.string.IDS_Animation_Effect_CurveDown);
        // Star paths exist for 4, 5, 6 and 8 points. There is no 7 entry.
        keyedCommands.put("IDS_Animation_Effect_4PointStar", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_4PointStar);
        keyedCommands.put("IDS_Animation_Effect_5PointStar", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_5PointStar);
        keyedCommands.put("IDS_Animation_Effect_6PointStar", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_6PointStar);
        keyedCommands.put("IDS_Animation_Effect_8PointStar", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_8PointStar);
        keyedCommands.put("IDS_Animation_Effect_Teardrop", R.string.IDS_Animation_Effect_Teardrop);
        keyedCommands.put("IDS_Animation_Effect_Football", R.string.IDS_Animation_Effect_Football);
        keyedCommands.put("IDS_Animation_Effect_Trapezoid", R.string.IDS_Animation_Effect_Trapezoid);
        keyedCommands.put("IDS_Animation_Effect_Pentagon", R.string.IDS_Animation_Effect_Pentagon);
        keyedCommands.put("IDS_Animation_Effect_Hexagon", R.string.IDS_Animation_Effect_Hexagon);
        keyedCommands.put("IDS_Animation_Effect_Square", R.string.IDS_Animation_Effect_Square);
        keyedCommands.put("IDS_Animation_Effect_EqualTriangle", R.string.IDS_Animation_Effect_EqualTriangle);
        keyedCommands.put("IDS_Animation_Effect_RightTrangle", R.string.IDS_Animation_Effect_RightTrangle);
        keyedCommands.put("IDS_Animation_Effect_CrescentMoon", R.string.IDS_Animation_Effect_CrescentMoon);
        keyedCommands.put("IDS_Animation_Effect_Octagon", R.string.IDS_Animation_Effect_Octagon);
        keyedCommands.put("IDS_Animation_Effect_Parallelogram", R.string.IDS_Animation_Effect_Parallelogram);
        keyedCommands.put("IDS_Animation_Effect_Heart", R.string.IDS_Animation_Effect_Heart);
        keyedCommands.put("IDS_Animation_Effect_SCurve1", R.string.IDS_Animation_Effect_SCurve1);
        keyedCommands.put("IDS_Animation_Effect_SCurve2", R.string.IDS_Animation_Effect_SCurve2);
        keyedCommands.put("IDS_Animation_Effect_StairsDown", R.string.IDS_Animation_Effect_StairsDown);
        keyedCommands.put("IDS_Animation_Effect_Funnel", R.string.IDS_Animation_Effect_Funnel);
        keyedCommands.put("IDS_Animation_Effect_Heartbeat", R.string.IDS_Animation_Effect_Heartbeat);
        keyedCommands.put("IDS_Animation_Effect_SineWave", R.string.IDS_Animation_Effect_SineWave);
        keyedCommands.put("IDS_Animation_Effect_Spring", R.string.IDS_Animation_Effect_Spring);
        keyedCommands.put("IDS_Animation_Effect_Down", R.string.IDS_Animation_Effect_Down);
        keyedCommands.put("IDS_Animation_Effect_TurnDown", R.string.IDS_Animation_Effect_TurnDown);
        keyedCommands.put("IDS_Animation_Effect_ArcDown", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_ArcDown);
        keyedCommands.put("IDS_Animation_Effect_DiagonalDownRight", R.string.IDS_Animation_Effect_DiagonalDownRight);
        keyedCommands.put("IDS_Animation_Effect_TurnDownRight", R.string.IDS_Animation_Effect_TurnDownRight);
        keyedCommands.put("IDS_Animation_Effect_DiagonalUpRight", R.string.IDS_Animation_Effect_DiagonalUpRight);
        keyedCommands.put("IDS_Animation_Effect_TurnUpRight", R.string.IDS_Animation_Effect_TurnUpRight);
        keyedCommands.put("IDS_Animation_Effect_ArcRight", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_ArcRight);
        keyedCommands.put("IDS_Animation_Effect_Right", R.string.IDS_Animation_Effect_Right);
        keyedCommands.put("IDS_Animation_Effect_SpiralRight", R.string.IDS_Animation_Effect_SpiralRight);
        keyedCommands.put("IDS_Animation_Effect_BounceRight", R.string.IDS_Animation_Effect_BounceRight);
        keyedCommands.put("IDS_Animation_Effect_CurvyRight", R.string.IDS_Animation_Effect_CurvyRight);
        keyedCommands.put("IDS_Animation_Effect_ArcLeft", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_ArcLeft);
        keyedCommands.put("IDS_Animation_Effect_Left", R.string.IDS_Animation_Effect_Left);
        keyedCommands.put("IDS_Animation_Effect_SpiralLeft", R.string.IDS_Animation_Effect_SpiralLeft);
        keyedCommands.put("IDS_Animation_Effect_BounceLeft", R.string.IDS_Animation_Effect_BounceLeft);
        keyedCommands.put("IDS_Animation_Effect_CurvyLeft", R.string.IDS_Animation_Effect_CurvyLeft);
        keyedCommands.put("IDS_Animation_Effect_Up", R.string.IDS_Animation_Effect_Up);
        keyedCommands.put("IDS_Animation_Effect_TurnUp", R.string.IDS_Animation_Effect_TurnUp);
        keyedCommands.put("IDS_Animation_Effect_ArcUp", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_ArcUp);
        keyedCommands.put("IDS_Animation_Effect_DecayingWave", R.string.IDS_Animation_Effect_DecayingWave);
        keyedCommands.put("IDS_Animation_Effect_Zigzag", R.string.IDS_Animation_Effect_Zigzag);
        keyedCommands.put("IDS_Animation_Effect_VerticalFigure8", R.string.IDS_Animation_Effect_VerticalFigure8);
        keyedCommands.put("IDS_Animation_Effect_HorizontalFigure8", R.string.IDS_Animation_Effect_HorizontalFigure8);
        keyedCommands.put("IDS_Animation_Effect_LoopDeLoop", R.string.IDS_Animation_Effect_LoopDeLoop);
        keyedCommands.put("IDS_Animation_Effect_CurvedX", R.string.IDS_Animation_Effect_CurvedX);
        keyedCommands.put("IDS_Animation_Effect_CurvedStar", R.string.IDS_Animation_Effect_CurvedStar);
        keyedCommands.put("IDS_Animation_Effect_CurvedSquare", R.string.IDS_Animation_Effect_CurvedSquare);
        keyedCommands.put("IDS_Animation_Effect_Peanut", R.string.IDS_Animation_Effect_Peanut);
        keyedCommands.put("IDS_Animation_Effect_PointyStar", R.string.IDS_Animation_Effect_PointyStar);

        keyedCommands.put("IDS_Animation_Effect_Swoosh", R.string.IDS_Animation_Effect_Swoosh);
        keyedCommands.put("IDS_Animation_Effect_Figuare8Four", R.string.IDS_Animation_Effect_Figuare8Four);
        keyedCommands.put("IDS_Animation_Effect_InvertedSquare", R.string.IDS_Animation_Effect_InvertedSquare);
        keyedCommands.put("IDS_Animation_Effect_InvertedTriangle", R.string.IDS_Animation_Effect_InvertedTriangle);
        keyedCommands.put("IDS_Animation_Effect_CircularSaw", R.string.IDS_Animation_Effect_CircularSaw);
        keyedCommands.put("IDS_Animation_Effect_Neutron", R.string.IDS_Animation_Effect_Neutron);
        keyedCommands.put("IDS_Animation_Effect_Bean", com.rallario.sdk.hshowlib.R.string.IDS_Animation_Effect_Bean);

        // Every IDS_Animation_Propertie_ key keeps that spelling, which is the same as the R field
        // names.
        keyedCommands.put("IDS_Animation_Propertie_Right", R.string.IDS_Animation_Propertie_Right);
        keyedCommands.put("IDS_Animation_Propertie_Left", R.string.IDS_Animation_Propertie_Left);
        keyedCommands.put("IDS_Animation_Propertie_Down", R.string.IDS_Animation_Propertie_Down);
        keyedCommands.put("IDS_Animation_Propertie_Up", R.string.IDS_Animation_Propertie_Up);
        keyedCommands.put("IDS_Animation_Propertie_LowerRight", R.string.IDS_Animation_Propertie_LowerRight);
        keyedCommands.put("IDS_Animation_Propertie_UpperLeft", R.string.IDS_Animation_Propertie_UpperLeft);
        keyedCommands.put("IDS_Animation_Propertie_LowerLeft", R.string.IDS_Animation_Propertie_LowerLeft);
        keyedCommands.put("IDS_Animation_Propertie_UpperRight", R.string.IDS_Animation_Propertie_UpperRight);
        keyedCommands.put("IDS_Animation_Propertie_Horizontal", R.string.IDS_Animation_Propertie_Horizontal);
        keyedCommands.put("IDS_Animation_Propertie_Vertical", R.string.IDS_Animation_Propertie_Vertical);
        keyedCommands.put("IDS_Animation_Propertie_Inside", R.string.IDS_Animation_Propertie_Inside);
        keyedCommands.put("IDS_Animation_Propertie_Outside", R.string.IDS_Animation_Propertie_Outside);
        // IDS_Animation_Propertie_Inside_2 and Outside_2 are separate keys from Inside and Outside
        // above, with their own strings.
        keyedCommands.put("IDS_Animation_Propertie_Inside_2", R.string.IDS_Animation_Propertie_Inside_2);
        keyedCommands.put("IDS_Animation_Propertie_InFromScreenCenter", R.string.IDS_Animation_Propertie_InFromScreenCenter);
        keyedCommands.put("IDS_Animation_Propertie_SlightlyInside", R.string.IDS_Animation_Propertie_SlightlyInside);
        keyedCommands.put("IDS_Animation_Propertie_Outside_2", R.string.IDS_Animation_Propertie_Outside_2);
        keyedCommands.put("IDS_Animation_Propertie_OutsideBottomScreen", R.string.IDS_Animation_Propertie_OutsideBottomScreen);
        keyedCommands.put("IDS_Animation_Propertie_SlightlyOutside", R.string.IDS_Animation_Propertie_SlightlyOutside);
        keyedCommands.put("IDS_Animation_Propertie_Side", R.string.IDS_Animation_Propertie_Side);

        keyedCommands.put("IDS_CustomAnimationDlg_Close", R.string.IDS_CustomAnimationDlg_Close);
        keyedCommands.put("IDS_AnimationDlg_Title_Add", com.rallario.sdk.hshowlib.R.string.IDS_AnimationDlg_Title_Add);
        keyedCommands.put("IDS_AnimationDlg_Title_Change", com.rallario.sdk.hshowlib.R.string.IDS_AnimationDlg_Title_Change);

        keyedCommands.put("IDS_AnimationDlg_Type", com.rallario.sdk.hshowlib.R.string.IDS_AnimationDlg_Type);

        keyedCommands.put("IDS_Tooltip_FoldSlidePane", R.string.IDS_Tooltip_FoldSlidePane);
        keyedCommands.put("IDS_Tooltip_UnfoldSlidePane", R.string.IDS_Tooltip_UnfoldSlidePane);
        keyedCommands.put("IDS_Tooltip_FoldNotePane", R.string.IDS_Tooltip_FoldNotePane);
        keyedCommands.put("IDS_Tooltip_UnfoldNotePane", R.string.IDS_Tooltip_UnfoldNotePane);

        // Spoke keys exist for 1, 2, 3, 4 and 8 only.
        keyedCommands.put("IDS_Animation_Propertie_Spoke1", R.string.IDS_Animation_Propertie_Spoke1);
        keyedCommands.put("IDS_Animation_Propertie_Spoke2", R.string.IDS_Animation_Propertie_Spoke2);
        keyedCommands.put("IDS_Animation_Propertie_Spoke3", R.string.IDS_Animation_Propertie_Spoke3);
        keyedCommands.put("IDS_Animation_Propertie_Spoke4", R.string.IDS_Animation_Propertie_Spoke4);
        keyedCommands.put("IDS_Animation_Propertie_Spoke8", R.string.IDS_Animation_Propertie_Spoke8);


        keyedCommands.put("IDS_SetScreenGroup", R.string.IDS_SetScreenGroup);
        keyedCommands.put("IDS_SetWideScreen", R.string.IDS_SetWideScreen);
        // IDS_SetNormalScreen16_9 is a separate key from IDS_SetWideScreen and
        // IDS_SetNormalScreen, with its own string.
        keyedCommands.put("IDS_SetNormalScreen16_9", R.string.IDS_SetNormalScreen16_9);
        keyedCommands.put("IDS_SetNormalScreen", R.string.IDS_SetNormalScreen);

        keyedCommands.put("IDS_Animation_Effect_Custom", R.string.IDS_Animation_Effect_Custom);

        keyedCommands.put("IDS_Animation_Propertie_SpinCombo_Automatic", R.string.IDS_Animation_Propertie_SpinCombo_Automatic);
        keyedCommands.put("IDS_Animation_Propertie_SpinCombo_Tap", R.string.IDS_Animation_Propertie_SpinCombo_Tap);
        keyedCommands.put("IDS_Animation_Propertie_SpinCombo_Slide", R.string.IDS_Animation_Propertie_SpinCombo_Slide);

        // IDS_TEXT_SPACING_FIXED and IDS_TEXT_SPACING_MULTIPLE give the text for spacing types.
        // IDC_ParaLineSpacingType is the view key.
        keyedCommands.put("IDS_TEXT_SPACING_FIXED", R.string.IDS_TEXT_SPACING_FIXED);
        keyedCommands.put("IDS_TEXT_SPACING_MULTIPLE", R.string.IDS_TEXT_SPACING_MULTIPLE);

        keyedCommands.put("IDS_Para_Line", com.rallario.sdk.hshowlib.R.string.IDS_Para_Line);

        keyedCommands.put("IDS_Table_Effects_Group", R.string.IDS_Table_Effects_Group);
        keyedCommands.put("IDS_Wordshop_Effects_Group", R.string.IDS_Wordshop_Effects_Group);

        keyedCommands.put("IDS_ContextMenu_Animation", R.string.IDS_ContextMenu_Animation);

        // This fills the gap left between IDS_HShowEditor_TransitionItem_26 and _28 above. With
        // it, the TransitionItem keys cover 1 through 55 with no number missing. Removing it
        // leaves 27 absent while every other number up to 55 stays present.
        keyedCommands.put("IDS_HShowEditor_TransitionItem_27", R.string.IDS_HShowEditor_TransitionItem_27);

        keyedCommands.put("IDS_Ws_HideGraphics", R.string.IDS_Ws_HideGraphics);

        keyedCommands.put("IDS_AnimationDlg_ContinueApplying", com.rallario.sdk.hshowlib.R.string.IDS_AnimationDlg_ContinueApplying);
        keyedCommands.put("IDS_AnimationDlg_PreviewCaption", com.rallario.sdk.hshowlib.R.string.IDS_AnimationDlg_PreviewCaption);
        // IDS_AnimationDlg_PreviewCaption1 is a separate key from IDS_AnimationDlg_PreviewCaption,
        // with its own resource.
        keyedCommands.put("IDS_AnimationDlg_PreviewCaption1", com.rallario.sdk.hshowlib.R.string.IDS_AnimationDlg_PreviewCaption1);

        keyedCommands.put("IDS_TableGuideLine", R.string.IDS_TableGuideLine);

        keyedCommands.put("IDS_TableCellMarginGroup", R.string.IDS_TableCellMarginGroup);
        keyedCommands.put("IDS_TableCellMarginNormal", R.string.IDS_TableCellMarginNormal);
        keyedCommands.put("IDS_TableCellMarginWide", R.string.IDS_TableCellMarginWide);
        keyedCommands.put("IDS_TableCellMarginNarrow", R.string.IDS_TableCellMarginNarrow);
        keyedCommands.put("IDS_TableCellMarginNot", R.string.IDS_TableCellMarginNot);

        keyedCommands.put("IDS_AutoSaveProgress_Message", R.string.IDS_AutoSaveProgress_Message);

        keyedCommands.put("IDS_MESSAGE_CLIPBOARD_TOO_LARGE", R.string.IDS_MESSAGE_CLIPBOARD_TOO_LARGE);


        keyedCommands.put("IDS_MESSAGE_SAVE_WARNING", com.rallario.sdk.hshowlib.R.string.IDS_MESSAGE_SAVE_WARNING);
        keyedCommands.put("IDS_MESSAGE_SAVE_WARNING_PPT", com.rallario.sdk.hshowlib.R.string.IDS_MESSAGE_SAVE_WARNING_PPT);
        keyedCommands.put("IDS_MESSAGE_LOAD_PAGE", com.rallario.sdk.hshowlib.R.string.IDS_MESSAGE_LOAD_PAGE);

        keyedCommands.put("IDS_HYPERLINK_URL_ERROR", com.rallario.sdk.hshowlib.R.string.IDS_HYPERLINK_URL_ERROR);
        keyedCommands.put("IDS_InsertOleDlg", com.rallario.sdk.hshowlib.R.string.IDS_InsertOleDlg);


        keyedCommands.put("IDS_OpenTaskBackPressToastMessage", com.rallario.sdk.hshowlib.R.string.IDS_OpenTaskBackPressToastMessage);

        keyedCommands.put("IDS_HANJA_FIND_ERR", R.string.IDS_HANJA_FIND_ERR);

        keyedCommands.put("IDS_PresentorCheck_MessageBox_Msg", com.rallario.sdk.hshowlib.R.string.IDS_PresentorCheck_MessageBox_Msg);

        keyedCommands.put("IDS_BrowseDlgTitle", R.string.IDS_BrowseDlgTitle);
        keyedCommands.put("IDS_ActiveOleObject", com.rallario.sdk.hshowlib.R.string.IDS_ActiveOleObject);

        keyedCommands.put("IDS_TransitionOptionDlg", R.string.IDS_TransitionOptionDlg);
        keyedCommands.put("IDS_MediaSetupDlg", com.rallario.sdk.hshowlib.R.string.IDS_MediaSetupDlg);
        keyedCommands.put("IDS_Ole_File_Name", com.rallario.sdk.hshowlib.R.string.IDS_Ole_File_Name);

        keyedCommands.put("IDS_Task_Progress_Message_INProgressing", R.string.IDS_Task_Progress_Message_INProgressing);

        keyedCommands.put("IDS_FileNotExist", R.string.IDS_FileNotExist);

        // Underline types run from 2 to 17 with no number missing. This method puts no
        // IDS_UnderlineType1 key.
        keyedCommands.put("IDS_UnderlineType2", R.string.IDS_UnderlineType2);
        keyedCommands.put("IDS_UnderlineType3", R.string.IDS_UnderlineType3);
        keyedCommands.put("IDS_UnderlineType4", R.string.IDS_UnderlineType4);
        keyedCommands.put("IDS_UnderlineType5", R.string.IDS_UnderlineType5);
        keyedCommands.put("IDS_UnderlineType6", R.string.IDS_UnderlineType6);
        keyedCommands.put("IDS_UnderlineType7", R.string.IDS_UnderlineType7);
        keyedCommands.put("IDS_UnderlineType8", R.string.IDS_UnderlineType8);
        keyedCommands.put("IDS_UnderlineType9", R.string.IDS_UnderlineType9);
        keyedCommands.put("IDS_UnderlineType10", R.string.IDS_UnderlineType10);
        keyedCommands.put("IDS_UnderlineType11", R.string.IDS_UnderlineType11);
        keyedCommands.put("IDS_UnderlineType12", R.string.IDS_UnderlineType12);
        keyedCommands.put("IDS_UnderlineType13", R.string.IDS_UnderlineType13);
        keyedCommands.put("IDS_UnderlineType14", R.string.IDS_UnderlineType14);
        keyedCommands.put("IDS_UnderlineType15", R.string.IDS_UnderlineType15);
        keyedCommands.put("IDS_UnderlineType16", R.string.IDS_UnderlineType16);
        keyedCommands.put("IDS_UnderlineType17", R.string.IDS_UnderlineType17);

        keyedCommands.put("IDS_ConnectorTypes", R.string.IDS_ConnectorTypes);
        keyedCommands.put("IDS_StraightConnection", R.string.IDS_StraightConnection);
        keyedCommands.put("IDS_BentConnection", R.string.IDS_BentConnection);
        keyedCommands.put("IDS_CurvedConnection", R.string.IDS_CurvedConnection);
        keyedCommands.put("IDS_ResetConnection", R.string.IDS_ResetConnection);

        keyedCommands.put("IDS_PreviewGotoPrevPage", com.rallario.sdk.hshowlib.R.string.IDS_PreviewGotoPrevPage);
        keyedCommands.put("IDS_PreviewGotoNextPage", com.rallario.sdk.hshowlib.R.string.IDS_PreviewGotoNextPage);

        keyedCommands.put("IDS_PreviewTarget", R.string.IDS_PreviewTarget);
        keyedCommands.put("IDS_PreviewWhatSlide", R.string.IDS_PreviewWhatSlide);
        // Handout preview keys cover the same counts as IDS_SlideCount: 1, 2, 3, 4, 6 and 9.
        // IDS_PreviewWhatHandout5, 7 and 8 are not put.
        keyedCommands.put("IDS_PreviewWhatHandout1", R.string.IDS_PreviewWhatHandout1);
        keyedCommands.put("IDS_PreviewWhatHandout2", R.string.IDS_PreviewWhatHandout2);
        keyedCommands.put("IDS_PreviewWhatHandout3", R.string.IDS_PreviewWhatHandout3);
        keyedCommands.put("IDS_PreviewWhatHandout4", R.string.IDS_PreviewWhatHandout4);
        keyedCommands.put("IDS_PreviewWhatHandout6", R.string.IDS_PreviewWhatHandout6);
        keyedCommands.put("IDS_PreviewWhatHandout9", R.string.IDS_PreviewWhatHandout9);
        keyedCommands.put("IDS_PreviewWhatSlideNote", R.string.IDS_PreviewWhatSlideNote);

        keyedCommands.put("IDS_PreviewPortrait", com.rallario.sdk.hshowlib.R.string.IDS_PreviewPortrait);
        keyedCommands.put("IDS_PreviewLandscape", com.rallario.sdk.hshowlib.R.string.IDS_PreviewLandscape);
        keyedCommands.put("IDS_PreviewColorModeAuto", com.rallario.sdk.hshowlib.R.string.IDS_PreviewColorModeAuto);
        keyedCommands.put("IDS_PreviewColorModeGray", com.rallario.sdk.hshowlib.R.string.IDS_PreviewColorModeGray);
        keyedCommands.put("IDS_PreviewColorModeBW", com.rallario.sdk.hshowlib.R.string.IDS_PreviewColorModeBW);
        keyedCommands.put("IDS_PreviewClose", com.rallario.sdk.hshowlib.R.string.IDS_PreviewClose);
        keyedCommands.put("IDS_PreviewOptions", com.rallario.sdk.hshowlib.R.string.IDS_PreviewOptions);
        keyedCommands.put("IDS_PreviewPrintHiddenSlides", R.string.IDS_PreviewPrintHiddenSlides);
        keyedCommands.put("IDS_PreviewSlideBorders", R.string.IDS_PreviewSlideBorders);
        keyedCommands.put("IDS_PreviewScaleToFitPaper", R.string.IDS_PreviewScaleToFitPaper);
        keyedCommands.put("IDS_PreviewPrintMemo", R.string.IDS_PreviewPrintMemo);
        keyedCommands.put("IDS_PreviewPrintInk", R.string.IDS_PreviewPrintInk);
        keyedCommands.put("IDS_PreviewHandoutPrintOrder", com.rallario.sdk.hshowlib.R.string.IDS_PreviewHandoutPrintOrder);
        keyedCommands.put("IDS_PreviewOrderHorizontal", com.rallario.sdk.hshowlib.R.string.IDS_PreviewOrderHorizontal);
        keyedCommands.put("IDS_PreviewOrderVertical", com.rallario.sdk.hshowlib.R.string.IDS_PreviewOrderVertical);


        keyedCommands.put("IDS_CustomAnimationDlg_EffectOption", R.string.IDS_CustomAnimationDlg_EffectOption);
        keyedCommands.put("IDS_Animation_Effect_Swivel", R.string.IDS_Animation_Effect_Swivel);
        keyedCommands.put("IDS_Animation_Effect_ColorTypewriter", R.string.IDS_Animation_Effect_ColorTypewriter);
        keyedCommands.put("IDS_Animation_Effect_Upfold", R.string.IDS_Animation_Effect_Upfold);
        keyedCommands.put("IDS_Animation_Effect_Sliding", R.string.IDS_Animation_Effect_Sliding);
        keyedCommands.put("IDS_Animation_Effect_Flip", R.string.IDS_Animation_Effect_Flip);
        keyedCommands.put("IDS_Animation_Effect_Whip", R.string.IDS_Animation_Effect_Whip);
        keyedCommands.put("IDS_Animation_Effect_ChangeFont", R.string.IDS_Animation_Effect_ChangeFont);
        keyedCommands.put("IDS_Animation_Effect_FontColor", R.string.IDS_Animation_Effect_FontColor);
        keyedCommands.put("IDS_Animation_Effect_ChangeFontStyle", R.string.IDS_Animation_Effect_ChangeFontStyle);
        keyedCommands.put("IDS_Animation_Effect_ChangeFontSize", R.string.IDS_Animation_Effect_ChangeFontSize);
        keyedCommands.put("IDS_Animation_Effect_BoldFlash", R.string.IDS_Animation_Effect_BoldFlash);
        keyedCommands.put("IDS_Animation_Effect_Underline", R.string.IDS_Animation_Effect_Underline);
        keyedCommands.put("IDS_Animation_Effect_ColorWave", R.string.IDS_Animation_Effect_ColorWave);
        keyedCommands.put("IDS_Animation_Effect_BrushColor", R.string.IDS_Animation_Effect_BrushColor);
        // The key repeats the resource name exactly, spelling included.
        keyedCommands.put("IDS_Animation_Effect_GroveWidthClor", R.string.IDS_Animation_Effect_GroveWidthClor);
        keyedCommands.put("IDS_Animation_Effect_Embossing", R.string.IDS_Animation_Effect_Embossing);
        keyedCommands.put("IDS_Animation_Effect_BoldReveal", R.string.IDS_Animation_Effect_BoldReveal);
        keyedCommands.put("IDS_Animation_Effect_StyleEmphasis", R.string.IDS_Animation_Effect_StyleEmphasis);
        keyedCommands.put("IDS_CustomAnimation_Properties_Bold", R.string.IDS_CustomAnimation_Properties_Bold);
        keyedCommands.put("IDS_CustomAnimation_Properties_RemoveBold", R.string.IDS_CustomAnimation_Properties_RemoveBold);
        keyedCommands.put("IDS_CustomAnimation_Properties_Italic", R.string.IDS_CustomAnimation_Properties_Italic);
        keyedCommands.put("IDS_CustomAnimation_Properties_Underline", R.string.IDS_CustomAnimation_Properties_Underline);
        // Size percentages are entered for 25, 50, 150 and 400 only. Any other percentage has no
        // key here.
        keyedCommands.put("IDS_CustomAnimation_Properties_25Percent", R.string.IDS_CustomAnimation_Properties_25Percent);
        keyedCommands.put("IDS_CustomAnimation_Properties_50Percent", R.string.IDS_CustomAnimation_Properties_50Percent);
        keyedCommands.put("IDS_CustomAnimation_Properties_150Percent", R.string.IDS_CustomAnimation_Properties_150Percent);
        keyedCommands.put("IDS_CustomAnimation_Properties_400Percent", R.string.IDS_CustomAnimation_Properties_400Percent);
        keyedCommands.put("IDS_CustomAnimation_Properties_Immediately", R.string.IDS_CustomAnimation_Properties_Immediately);
        keyedCommands.put("IDS_CustomAnimation_Properties_Progressive", R.string.IDS_CustomAnimation_Properties_Progressive);


        //Diagram Strings
        keyedCommands.put("IDS_DiagramDataDlg", R.string.IDS_DiagramDataDlg);

        // Table Strings
        keyedCommands.put("IDS_TableStyles_General", R.string.IDS_TableStyles_General);
        keyedCommands.put("IDS_TableStyles_Light", R.string.IDS_TableStyles_Light);
        keyedCommands.put("IDS_TableStyles_Normal", R.string.IDS_TableStyles_Normal);
        keyedCommands.put("IDS_TableStyles_Dark", R.string.IDS_TableStyles_Dark);

        keyedCommands.put("IDS_SaveAs1Drive", R.string.IDS_SaveAs1Drive);


        keyedCommands.put("IDS_CustomAnimation_Properties_RemoveItalic", R.string.IDS_CustomAnimation_Properties_RemoveItalic);
        keyedCommands.put("IDS_CustomAnimation_Properties_RemoveUnderline", R.string.IDS_CustomAnimation_Properties_RemoveUnderline);
        keyedCommands.put("IDS_CustomAnimation_Properties_None", R.string.IDS_CustomAnimation_Properties_None);

        keyedCommands.put("IDS_CustomAnimationDlg_Pause", R.string.IDS_CustomAnimationDlg_Pause);

        keyedCommands.put("IDS_Rehearsal", R.string.IDS_Rehearsal);
        keyedCommands.put("IDS_UseTimings", R.string.IDS_UseTimings);
        keyedCommands.put("IDS_InsertWebVideoDlg", com.rallario.sdk.hshowlib.R.string.IDS_InsertWebVideoDlg);


        keyedCommands.put("IDS_EditMaster", R.string.IDS_EditMaster);
        keyedCommands.put("IDS_StartAt", R.string.IDS_StartAt);


        // Rotated text direction keys exist for 90 and 270 only.
        keyedCommands.put("IDS_TextDirection90", R.string.IDS_TextDirection90);
        keyedCommands.put("IDS_TextDirection270", R.string.IDS_TextDirection270);
        keyedCommands.put("IDS_TextDirectionSero", R.string.IDS_TextDirectionSero);

        keyedCommands.put("IDS_ViewOutline", R.string.IDS_ViewOutline);
        keyedCommands.put("IDS_OutlineCollapse", com.rallario.sdk.hshowlib.R.string.IDS_OutlineCollapse);
        keyedCommands.put("IDS_Collapse", R.string.IDS_Collapse);
        keyedCommands.put("IDS_CollapseAll", R.string.IDS_CollapseAll);
        keyedCommands.put("IDS_OutlineExpand", com.rallario.sdk.hshowlib.R.string.IDS_OutlineExpand);
        keyedCommands.put("IDS_Expand", R.string.IDS_Expand);
        keyedCommands.put("IDS_ExpandAll", R.string.IDS_ExpandAll);
        keyedCommands.put("IDS_Promote", R.string.IDS_Promote);
        keyedCommands.put("IDS_Demote", R.string.IDS_Demote);
        keyedCommands.put("IDS_OutlineMoveUp", com.rallario.sdk.hshowlib.R.string.IDS_OutlineMoveUp);
        keyedCommands.put("IDS_OutlineMoveDown", com.rallario.sdk.hshowlib.R.string.IDS_OutlineMoveDown);
        keyedCommands.put("IDS_OutlineShowTextFormatting", com.rallario.sdk.hshowlib.R.string.IDS_OutlineShowTextFormatting);
        keyedCommands.put("IDS_OutlineRemoveSlide", com.rallario.sdk.hshowlib.R.string.IDS_OutlineRemoveSlide);

        keyedCommands.put("IDS_Multimedia", com.rallario.sdk.hshowlib.R.string.IDS_Multimedia);

        keyedCommands.put("IDS_SetParaLeftToRight", R.string.IDS_SetParaLeftToRight);
        keyedCommands.put("IDS_SetParaRightToLeft", R.string.IDS_SetParaRightToLeft);

        keyedCommands.put("IDS_ActiveOleFileErrorMsg", com.rallario.sdk.hshowlib.R.string.IDS_ActiveOleFileErrorMsg);


        // IDS_ShowToolbar_Unfold and IDS_ShowToolbar_fold differ in the case of the f as well as
        // the prefix. Keys are case sensitive, so the exact case must be kept.
        keyedCommands.put("IDS_ShowToolbar_Unfold", R.string.IDS_ShowToolbar_Unfold);
        keyedCommands.put("IDS_ShowToolbar_fold", R.string.IDS_ShowToolbar_fold);
        keyedCommands.put("IDS_ShowToolbar_Previous", R.string.IDS_ShowToolbar_Previous);
        keyedCommands.put("IDS_ShowToolbar_Next", R.string.IDS_ShowToolbar_Next);
        keyedCommands.put("IDS_ShowToolbar_Pen", R.string.IDS_ShowToolbar_Pen);
        keyedCommands.put("IDS_ShowToolbar_Pointer", R.string.IDS_ShowToolbar_Pointer);
        keyedCommands.put("IDS_ShowToolbar_Stamp", R.string.IDS_ShowToolbar_Stamp);
        keyedCommands.put("IDS_ShowToolbar_GoToSlide", R.string.IDS_ShowToolbar_GoToSlide);
        keyedCommands.put("IDS_ShowToolbar_BlankScreen", R.string.IDS_ShowToolbar_BlankScreen);
        keyedCommands.put("IDS_ShowToolbar_EndShow", R.string.IDS_ShowToolbar_EndShow);
        keyedCommands.put("IDS_ShowToolbar_FeltTip", R.string.IDS_ShowToolbar_FeltTip);
        keyedCommands.put("IDS_ShowToolbar_Highlighter", R.string.IDS_ShowToolbar_Highlighter);
        keyedCommands.put("IDS_ShowToolbar_PenColor", R.string.IDS_ShowToolbar_PenColor);
        keyedCommands.put("IDS_ShowToolbar_Eraser", R.string.IDS_ShowToolbar_Eraser);
        keyedCommands.put("IDS_ShowToolbar_EraseAll", R.string.IDS_ShowToolbar_EraseAll);
        keyedCommands.put("IDS_ShowToolbar_Close", R.string.IDS_ShowToolbar_Close);
        keyedCommands.put("IDS_ShowToolbar_DotPointer", R.string.IDS_ShowToolbar_DotPointer);
        keyedCommands.put("IDS_ShowToolbar_Arrow", R.string.IDS_ShowToolbar_Arrow);
        keyedCommands.put("IDS_ShowToolbar_HugeArrow", R.string.IDS_ShowToolbar_HugeArrow);
        keyedCommands.put("IDS_ShowToolbar_Hand", R.string.IDS_ShowToolbar_Hand);
        keyedCommands.put("IDS_ShowToolbar_Paw", R.string.IDS_ShowToolbar_Paw);
        keyedCommands.put("IDS_ShowToolbar_HidePointer", R.string.IDS_ShowToolbar_HidePointer);
        keyedCommands.put("IDS_ShowToolbar_Stamp1", R.string.IDS_ShowToolbar_Stamp1);
        keyedCommands.put("IDS_ShowToolbar_Stamp2", R.string.IDS_ShowToolbar_Stamp2);
        keyedCommands.put("IDS_ShowToolbar_DeleteStamp", R.string.IDS_ShowToolbar_DeleteStamp);


        //스몰, 올켑스, 같은 글씨크기
        keyedCommands.put("IDS_Font_SmallCaps", R.string.IDS_Font_SmallCaps);
        keyedCommands.put("IDS_Font_AllCaps", R.string.IDS_Font_AllCaps);
        keyedCommands.put("IDS_Font_EqualizeCharacterHeight", R.string.IDS_Font_EqualizeCharacterHeight);


        // From here to IDC_Workspace_SlideEdit the values come from R.id, the view ids, not from
        // R.string. Every IDC_ key in this method maps to an R.id value. IDC_FontChar and
        // IDS_FontChar are different keys: the first yields a view id, the second a string id.
        keyedCommands.put("IDC_FontChar", R.id.IDC_FontChar);
        keyedCommands.put("IDC_FontPara", R.id.IDC_FontPara);
        keyedCommands.put("IDC_FontSize", R.id.IDC_FontSize);
        keyedCommands.put("IDC_LocalFaceName", R.id.IDC_LocalFaceName);
        keyedCommands.put("IDC_EnglishFaceName", R.id.IDC_EnglishFaceName);
        keyedCommands.put("IDC_FontSpace", R.id.IDC_FontSpace);
        keyedCommands.put("IDC_FontBold", R.id.IDC_FontBold);
        keyedCommands.put("IDC_FontItalic", R.id.IDC_FontItalic);
        // The CHECK and SPIN view keys pair with the IDS_FontKerning and IDS_FontKerningOver
        // strings. Both carry the same spelling of FontKerning.
        keyedCommands.put("IDC_CHECK_FontKerning", R.id.IDC_CHECK_FontKerning);
        keyedCommands.put("IDC_SPIN_FontKerning", R.id.IDC_SPIN_FontKerning);
        keyedCommands.put("IDC_ParaBeforeText", R.id.IDC_ParaBeforeText);
        keyedCommands.put("IDC_ParaFirstLine", R.id.IDC_ParaFirstLine);
        keyedCommands.put("IDC_ParaValue", R.id.IDC_ParaValue);
        keyedCommands.put("IDC_ParaLineSpacingType", R.id.IDC_ParaLineSpacingType);

        // The IDC_Layout view keys reuse the suffixes of IDS_LayoutBody through IDS_LayoutEtc. The
        // _Ws set below repeats the same four suffixes under separate keys.
        keyedCommands.put("IDC_LayoutBody", R.id.IDC_LayoutBody);
        keyedCommands.put("IDC_LayoutContents", R.id.IDC_LayoutContents);
        keyedCommands.put("IDC_LayoutBodyContents", R.id.IDC_LayoutBodyContents);
        keyedCommands.put("IDC_LayoutEtc", R.id.IDC_LayoutEtc);

        keyedCommands.put("IDC_LayoutBody_Ws", R.id.IDC_LayoutBody_Ws);
        keyedCommands.put("IDC_LayoutContents_Ws", R.id.IDC_LayoutContents_Ws);
        keyedCommands.put("IDC_LayoutBodyContents_Ws", R.id.IDC_LayoutBodyContents_Ws);
        keyedCommands.put("IDC_LayoutEtc_Ws", R.id.IDC_LayoutEtc_Ws);

        keyedCommands.put("IDC_SlidePageInfo", R.id.IDC_SlidePageInfo);

        keyedCommands.put("IDC_ThemeName", R.id.IDC_ThemeName);
        keyedCommands.put("IDC_ZoomCombo", R.id.IDC_ZoomCombo);
        keyedCommands.put("IDC_Underline", R.id.IDC_Underline);
        keyedCommands.put("IDC_TextShadow", R.id.IDC_TextShadow);
        keyedCommands.put("IDC_StrikeOut", R.id.IDC_StrikeOut);
        keyedCommands.put("IDC_DblStrikeOut", R.id.IDC_DblStrikeOut);
        keyedCommands.put("IDC_Emboss", R.id.IDC_Emboss);
        keyedCommands.put("IDC_Superscript", R.id.IDC_Superscript);
        keyedCommands.put("IDC_Subscript", R.id.IDC_Subscript);
        // The key repeats the R.id field name exactly, spelling included.
        keyedCommands.put("IDC_Defalut", R.id.IDC_Defalut);

        keyedCommands.put("IDC_FontColor", R.id.IDC_FontColor);
        keyedCommands.put("IDC_FontUnderLineColor", R.id.IDC_FontUnderLineColor);
        // Both transition view keys keep the spelling of their R.id names.
        keyedCommands.put("IDC_TranstionSubType", R.id.IDC_TranstionSubType);
        keyedCommands.put("IDC_TranstionDuration", R.id.IDC_TranstionDuration);
        keyedCommands.put("IDC_ShapeColorButton", R.id.IDC_ShapeColorButton);


        keyedCommands.put("IDC_UnderLineTypeButton", R.id.IDC_UnderLineTypeButton);
        keyedCommands.put("IDC_UnderLineTypeList", R.id.IDC_UnderLineTypeList);


        // These checkbox view keys spell FONT in capitals, while the string keys
        // IDS_Font_SmallCaps and the rest above spell Font. Java strings compare case by case, so
        // the two sets never share a key.
        keyedCommands.put("IDC_CHECK_FONT_SmallCaps", R.id.IDC_CHECK_FONT_SmallCaps);
        keyedCommands.put("IDC_CHECK_FONT_AllCaps", R.id.IDC_CHECK_FONT_AllCaps);
        keyedCommands.put("IDC_CHECK_FONT_EqualizeCharacterHeight", R.id.IDC_CHECK_FONT_EqualizeCharacterHeight);

        // The four brush view keys each have a Page twin below with its own R.id. The two sets are
        // separate keys.
        keyedCommands.put("IDC_WS_BG_EmptyBrush", R.id.IDC_WS_BG_EmptyBrush);
        keyedCommands.put("IDC_WS_BG_SolidBrush", R.id.IDC_WS_BG_SolidBrush);
        keyedCommands.put("IDC_WS_BG_GradientBrush", R.id.IDC_WS_BG_GradientBrush);
        keyedCommands.put("IDC_WS_BG_ImageBrush", R.id.IDC_WS_BG_ImageBrush);
        keyedCommands.put("IDC_WS_BG_EmptyBrushPage", R.id.IDC_WS_BG_EmptyBrushPage);
        keyedCommands.put("IDC_WS_BG_SolidBrushPage", R.id.IDC_WS_BG_SolidBrushPage);
        keyedCommands.put("IDC_WS_BG_GradientBrushPage", R.id.IDC_WS_BG_GradientBrushPage);
        keyedCommands.put("IDC_WS_BG_ImageBrushPage", R.id.IDC_WS_BG_ImageBrushPage);

        keyedCommands.put("IDC_WS_BG_ShapeColorPicker", R.id.IDC_WS_BG_ShapeColorPicker);
        keyedCommands.put("IDC_WS_BG_GradientColorPicker", R.id.IDC_WS_BG_GradientColorPicker);

        keyedCommands.put("IDC_WS_BG_GradationDirection", R.id.IDC_WS_BG_GradationDirection);
        keyedCommands.put("IDC_WS_BG_GradationDirectionOwnerDraw", R.id.IDC_WS_BG_GradationDirectionOwnerDraw);

        keyedCommands.put("IDC_WS_BG_GradationStyleLinear", R.id.IDC_WS_BG_GradationStyleLinear);
        keyedCommands.put("IDC_WS_BG_GradationStyleRadial", R.id.IDC_WS_BG_GradationStyleRadial);
        keyedCommands.put("IDC_WS_BG_GradationStyleRectangular", R.id.IDC_WS_BG_GradationStyleRectangular);

        keyedCommands.put("IDC_WS_BG_Grayscale", R.id.IDC_WS_BG_Grayscale);
        keyedCommands.put("IDC_WS_BG_BlackWhite", R.id.IDC_WS_BG_BlackWhite);
        keyedCommands.put("IDC_WS_BG_Sepia", R.id.IDC_WS_BG_Sepia);
        keyedCommands.put("IDC_WS_BG_No_ImageEffects", R.id.IDC_WS_BG_No_ImageEffects);
        keyedCommands.put("IDC_WS_BG_Brightness", R.id.IDC_WS_BG_Brightness);
        keyedCommands.put("IDC_WS_BG_Contrast", R.id.IDC_WS_BG_Contrast);

        keyedCommands.put("IDC_WS_BG_Crop_Left", R.id.IDC_WS_BG_Crop_Left);
        keyedCommands.put("IDC_WS_BG_Crop_Top", R.id.IDC_WS_BG_Crop_Top);
        keyedCommands.put("IDC_WS_BG_Crop_Right", R.id.IDC_WS_BG_Crop_Right);
        keyedCommands.put("IDC_WS_BG_Crop_Bottom", R.id.IDC_WS_BG_Crop_Bottom);

        keyedCommands.put("IDC_WS_BG_GradationControl", R.id.IDC_WS_BG_GradationControl);
        keyedCommands.put("IDC_WS_BG_GradationAlpha", R.id.IDC_WS_BG_GradationAlpha);
        keyedCommands.put("IDC_WS_BG_GradationPosition", R.id.IDC_WS_BG_GradationPosition);
        keyedCommands.put("IDC_WS_BG_GradientAngle", R.id.IDC_WS_BG_GradientAngle);
        keyedCommands.put("IDC_WS_BG_ImageTileMode", R.id.IDC_WS_BG_ImageTileMode);
        keyedCommands.put("IDC_WS_BG_ShapeColorButton", R.id.IDC_WS_BG_ShapeColorButton);
        keyedCommands.put("IDC_WS_BG_GradientColorButton", R.id.IDC_WS_BG_GradientColorButton);
        keyedCommands.put("IDC_WS_BG_EffectPictureRecolorList", R.id.IDC_WS_BG_EffectPictureRecolorList);
        keyedCommands.put("IDC_WS_BG_ApplyAll", R.id.IDC_WS_BG_ApplyAll);

        keyedCommands.put("IDC_WS_BG_TransparentSlider", R.id.IDC_WS_BG_TransparentSlider);

        // Linear gradient directions run from 1 to 8. The radial and rectangular sets below run
        // from 1 to 5 only.
        keyedCommands.put("IDC_WS_BackgroundGradientLinearDirection1", R.id.IDC_WS_BackgroundGradientLinearDirection1);
        keyedCommands.put("IDC_WS_BackgroundGradientLinearDirection2", R.id.IDC_WS_BackgroundGradientLinearDirection2);
        keyedCommands.put("IDC_WS_BackgroundGradientLinearDirection3", R.id.IDC_WS_BackgroundGradientLinearDirection3);
        keyedCommands.put("IDC_WS_BackgroundGradientLinearDirection4", R.id.IDC_WS_BackgroundGradientLinearDirection4);
        keyedCommands.put("IDC_WS_BackgroundGradientLinearDirection5", R.id.IDC_WS_BackgroundGradientLinearDirection5);
        keyedCommands.put("IDC_WS_BackgroundGradientLinearDirection6", R.id.IDC_WS_BackgroundGradientLinearDirection6);
        keyedCommands.put("IDC_WS_BackgroundGradientLinearDirection7", R.id.IDC_WS_BackgroundGradientLinearDirection7);
        keyedCommands.put("IDC_WS_BackgroundGradientLinearDirection8", R.id.IDC_WS_BackgroundGradientLinearDirection8);

        keyedCommands.put("IDC_WS_BackgroundGradientRadialDirection1", R.id.IDC_WS_BackgroundGradientRadialDirection1);
        keyedCommands.put("IDC_WS_BackgroundGradientRadialDirection2", R.id.IDC_WS_BackgroundGradientRadialDirection2);
        keyedCommands.put("IDC_WS_BackgroundGradientRadialDirection3", R.id.IDC_WS_BackgroundGradientRadialDirection3);
        keyedCommands.put("IDC_WS_BackgroundGradientRadialDirection4", R.id.IDC_WS_BackgroundGradientRadialDirection4);
        keyedCommands.put("IDC_WS_BackgroundGradientRadialDirection5", R.id.IDC_WS_BackgroundGradientRadialDirection5);

        keyedCommands.put("IDC_WS_BackgroundGradientRectangularDirection1", R.id.IDC_WS_BackgroundGradientRectangularDirection1);
        keyedCommands.put("IDC_WS_BackgroundGradientRectangularDirection2", R.id.IDC_WS_BackgroundGradientRectangularDirection2);
        keyedCommands.put("IDC_WS_BackgroundGradientRectangularDirection3", R.id.IDC_WS_BackgroundGradientRectangularDirection3);
        keyedCommands.put("IDC_WS_BackgroundGradientRectangularDirection4", R.id.IDC_WS_BackgroundGradientRectangularDirection4);
        keyedCommands.put("IDC_WS_BackgroundGradientRectangularDirection5", R.id.IDC_WS_BackgroundGradientRectangularDirection5);

        // Brightness and contrast each have three view keys: Slider, List and ListCombo.
        keyedCommands.put("IDC_WS_BG_BrightnessSlider", R.id.IDC_WS_BG_BrightnessSlider);
        keyedCommands.put("IDC_WS_BG_ContrastSlider", R.id.IDC_WS_BG_ContrastSlider);

        keyedCommands.put("IDC_WS_BG_BrightnessList", R.id.IDC_WS_BG_BrightnessList);
        keyedCommands.put("IDC_WS_BG_HighContrastList", R.id.IDC_WS_BG_HighContrastList);
        keyedCommands.put("IDC_WS_BG_DarknessList", R.id.IDC_WS_BG_DarknessList);
        keyedCommands.put("IDC_WS_BG_LowContrastList", R.id.IDC_WS_BG_LowContrastList);


        keyedCommands.put("IDC_WS_BG_BrightnessListCombo", R.id.IDC_WS_BG_BrightnessListCombo);
        keyedCommands.put("IDC_WS_BG_ContrastListCombo", R.id.IDC_WS_BG_ContrastListCombo);

        keyedCommands.put("IDC_WS_BG_SOFTEN", R.id.IDC_WS_BG_SOFTEN);
        keyedCommands.put("IDC_WS_BG_SATURATION", R.id.IDC_WS_BG_SATURATION);
        // The key repeats the R.id field name exactly, spelling included.
        keyedCommands.put("IDC_WS_BG_COLOR_TEMPERATUR", R.id.IDC_WS_BG_COLOR_TEMPERATUR);


        keyedCommands.put("IDC_InsertWS", R.id.IDC_InsertWS);

        keyedCommands.put("IDC_Button_ParaHAlignLeft", R.id.IDC_Button_ParaHAlignLeft);
        keyedCommands.put("IDC_Button_ParaHAlignCenter", R.id.IDC_Button_ParaHAlignCenter);
        keyedCommands.put("IDC_Button_ParaHAlignRight", R.id.IDC_Button_ParaHAlignRight);
        keyedCommands.put("IDC_Button_ParaHAlignBoth", R.id.IDC_Button_ParaHAlignBoth);
        keyedCommands.put("IDC_Button_ParaHAlignDistribution", R.id.IDC_Button_ParaHAlignDistribution);
        keyedCommands.put("IDC_Button_ParaVAlignTop", R.id.IDC_Button_ParaVAlignTop);
        keyedCommands.put("IDC_Button_ParaVAlignMid", R.id.IDC_Button_ParaVAlignMid);
        keyedCommands.put("IDC_Button_ParaVAlignBottom", R.id.IDC_Button_ParaVAlignBottom);
        keyedCommands.put("IDC_SPIN_ParaLineSpacing", R.id.IDC_SPIN_ParaLineSpacing);
        keyedCommands.put("IDC_SPIN_ParaBeforePara", R.id.IDC_SPIN_ParaBeforePara);
        keyedCommands.put("IDC_SPIN_ParaAfterPara", R.id.IDC_SPIN_ParaAfterPara);
        // The checkbox view keys use the same Opt1 to Opt3 suffixes as the IDS_ParaTyppography_Opt
        // keys. Adding an option means adding both a string key and a view key.
        keyedCommands.put("IDC_CHECK_ParaTyppography_Opt1", R.id.IDC_CHECK_ParaTyppography_Opt1);
        keyedCommands.put("IDC_CHECK_ParaTyppography_Opt2", R.id.IDC_CHECK_ParaTyppography_Opt2);
        keyedCommands.put("IDC_CHECK_ParaTyppography_Opt3", R.id.IDC_CHECK_ParaTyppography_Opt3);

        // The Centered variants are separate keys from ParaVAlignTop, Mid and Bottom above, each
        // with its own R.id.
        keyedCommands.put("IDC_Button_ParaVAlignTopCentered", R.id.IDC_Button_ParaVAlignTopCentered);
        keyedCommands.put("IDC_Button_ParaVAlignMidCentered", R.id.IDC_Button_ParaVAlignMidCentered);
        keyedCommands.put("IDC_Button_ParaVAlignBottomCentered", R.id.IDC_Button_ParaVAlignBottomCentered);

        keyedCommands.put("IDC_WS_ShowAlignButton1", R.id.IDC_WS_ShowAlignButton1);
        keyedCommands.put("IDC_WS_ShowAlignButton2", R.id.IDC_WS_ShowAlignButton2);

        keyedCommands.put("IDC_Shape_WS_Drawing_Panel", R.id.IDC_Shape_WS_Drawing_Panel);

        // This key carries the IDS_ prefix but maps to an R.id view id, not an R.string text id.
        // The prefix alone does not tell which kind of resource a key yields. The table holds only
        // the int, so a caller has to know the kind from the key itself.
        keyedCommands.put("IDS_ThemeWs_Linear", R.id.IDS_ThemeWs_Linear);
        keyedCommands.put("IDS_ThemeWs_Linear_VerticalScroll_ThemeList", R.id.IDS_ThemeWs_Linear_VerticalScroll_ThemeList);
        keyedCommands.put("IDC_WS_Design_sub", R.id.IDC_WS_Design_sub);


        // Another IDS_ key that maps to an R.id view id. IDS_TransitionWs (R.string) and
        // IDS_TransitionWs_Linear (R.id) are separate keys that yield different kinds of id.
        keyedCommands.put("IDS_TransitionWs_Linear", R.id.IDS_TransitionWs_Linear);
        keyedCommands.put("IDS_TransitionWs_Linear_VerticalScroll_TransitionList", R.id.IDS_TransitionWs_Linear_VerticalScroll_TransitionList);
        keyedCommands.put("IDC_WS_Transition_sub", R.id.IDC_WS_Transition_sub);

        keyedCommands.put("IDC_Animation_EffectListScroll", R.id.IDC_Animation_EffectListScroll);
        keyedCommands.put("IDC_Animation_EffectListPanel", R.id.IDC_Animation_EffectListPanel);
        keyedCommands.put("IDC_Animation_EffectPreviewPlaceHolder", R.id.IDC_Animation_EffectPreviewPlaceHolder);
        keyedCommands.put("IDC_Animation_PreviewPlayButton", R.id.IDC_Animation_PreviewPlayButton);

        keyedCommands.put("IDC_CustomAnimation_AnimationControl", R.id.IDC_CustomAnimation_AnimationControl);
        keyedCommands.put("IDC_CustomAnimation_Properties_ColorPanel", R.id.IDC_CustomAnimation_Properties_ColorPanel);

        keyedCommands.put("IDC_CustomAnimation_Properties_ColorButton", R.id.IDC_CustomAnimation_Properties_ColorButton);

        keyedCommands.put("IDC_CustomAnimation_Properties_ColorPicker", R.id.IDC_CustomAnimation_Properties_ColorPicker);

        // The _Second color button and picker are separate keys from the first pair above.
        keyedCommands.put("IDC_CustomAnimation_Properties_ColorButton_Second", R.id.IDC_CustomAnimation_Properties_ColorButton_Second);
        keyedCommands.put("IDC_CustomAnimation_Properties_ColorPicker_Second", R.id.IDC_CustomAnimation_Properties_ColorPicker_Second);

        keyedCommands.put("IDC_CustomAnimation_Properties_Degree", R.id.IDC_CustomAnimation_Properties_Degree);
        keyedCommands.put("IDC_CustomAnimation_Properties_DegreeSpin", R.id.IDC_CustomAnimation_Properties_DegreeSpin);
        keyedCommands.put("IDC_CustomAnimation_Properties_DegreeClockWise", R.id.IDC_CustomAnimation_Properties_DegreeClockWise);


        keyedCommands.put("IDC_CustomAnimation_Properties_ComboPanel", R.id.IDC_CustomAnimation_Properties_ComboPanel);
        keyedCommands.put("IDC_CustomAnimation_Properties_Combo_First", R.id.IDC_CustomAnimation_Properties_Combo_First);
        keyedCommands.put("IDC_CustomAnimation_Properties_Combo_Second", R.id.IDC_CustomAnimation_Properties_Combo_Second);
        keyedCommands.put("IDC_CustomAnimation_Properties_Font", R.id.IDC_CustomAnimation_Properties_Font);

        keyedCommands.put("IDC_CustomAnimation_Duration_Transparency", R.id.IDC_CustomAnimation_Duration_Transparency);
        keyedCommands.put("IDC_CustomAnimation_Duration_Transparency_Spin", R.id.IDC_CustomAnimation_Duration_Transparency_Spin);
        keyedCommands.put("IDC_CustomAnimation_Duration_Transparency_Button", R.id.IDC_CustomAnimation_Duration_Transparency_Button);
        keyedCommands.put("IDC_CustomAnimation_Duration_Transparency_List", R.id.IDC_CustomAnimation_Duration_Transparency_List);


        keyedCommands.put("IDC_TextColorButton", R.id.IDC_TextColorButton);
        keyedCommands.put("IDC_TextBrightGradationBrushList", R.id.IDC_TextBrightGradationBrushList);
        keyedCommands.put("IDC_TextDarkGradationBrushList", R.id.IDC_TextDarkGradationBrushList);
        keyedCommands.put("IDC_TextOuterShadow", R.id.IDC_TextOuterShadow);
        keyedCommands.put("IDC_TextInnerShadow", R.id.IDC_TextInnerShadow);
        keyedCommands.put("IDC_TextPerspectiveShadow", R.id.IDC_TextPerspectiveShadow);

        keyedCommands.put("IDC_Undo", R.id.IDC_Undo);
        keyedCommands.put("IDC_Redo", R.id.IDC_Redo);
        keyedCommands.put("IDC_FreeDrawColorButton", R.id.IDC_FreeDrawColorButton);
        keyedCommands.put("IDC_FreeDrawEmptyBrush", R.id.IDC_FreeDrawEmptyBrush);
        keyedCommands.put("IDC_FreeDrawSolidBrushList", R.id.IDC_FreeDrawSolidBrushList);
        keyedCommands.put("IDC_FreeDrawOutlineColorButton", R.id.IDC_FreeDrawOutlineColorButton);
        keyedCommands.put("IDC_FreeDrawOutlineSolidPenList", R.id.IDC_FreeDrawOutlineSolidPenList);
        keyedCommands.put("IDC_FreeDrawPenWidth", R.id.IDC_FreeDrawPenWidth);

        // Like IDS_ThemeWs_Linear, these two IDS_ keys map to R.id values. Reading either as a
        // string resource id would use a view id where a text id is expected.
        keyedCommands.put("IDS_AnimationOptionDlg_Combo", R.id.IDS_AnimationOptionDlg_Combo);
        keyedCommands.put("IDS_AnimationOptionDlg_AutoplayAfterSpin", R.id.IDS_AnimationOptionDlg_AutoplayAfterSpin);

        keyedCommands.put("IDC_PrintPreviewPrevPage", R.id.IDC_PrintPreviewPrevPage);
        keyedCommands.put("IDC_PrintPreviewNextPage", R.id.IDC_PrintPreviewNextPage);

        keyedCommands.put("IDC_PrintPreviewPrint", R.id.IDC_PrintPreviewPrint);
        keyedCommands.put("IDC_PrintPreviewClose", R.id.IDC_PrintPreviewClose);

        keyedCommands.put("IDC_Workspace_SlideEdit", R.id.IDC_Workspace_SlideEdit);

        // From here the values are R.string ids again. Unlike the blocks above, this one has no
        // grouping by feature. For distinct keys the position of a put carries no meaning.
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
        // IDS_ZoomCombo yields a string id, while IDC_ZoomCombo above yields a view id. The two
        // keys differ only in prefix and must not be swapped.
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
        // IDS_StrikeOut (string) and IDC_StrikeOut (view) are separate keys. The same split holds
        // for IDS_DblStrikeOut, IDS_TextShadow, IDS_Subscript and IDS_Redo against their IDC_
        // counterparts.
        keyedCommands.put("IDS_StrikeOut", R.string.IDS_StrikeOut);
        keyedCommands.put("IDS_ShowMemoContent", R.string.IDS_ShowMemoContent);
        keyedCommands.put("IDS_CropToShapeGroup", R.string.IDS_CropToShapeGroup);
        keyedCommands.put("IDS_ZoomDec", R.string.IDS_ZoomDec);
        keyedCommands.put("IDS_ParaLeft", R.string.IDS_ParaLeft);
        keyedCommands.put("IDS_NoContrast", R.string.IDS_NoContrast);
        keyedCommands.put("IDS_NextMemo", R.string.IDS_NextMemo);
        keyedCommands.put("IDS_DblStrikeOut", R.string.IDS_DblStrikeOut);
        keyedCommands.put("IDS_UsefulSentenceCreateDate", R.string.IDS_UsefulSentenceCreateDate);
        keyedCommands.put("IDS_VertChartGrid", R.string.IDS_VertChartGrid);
        keyedCommands.put("IDS_SplitCell", R.string.IDS_SplitCell);
        keyedCommands.put("IDS_HyperlinkDlg", R.string.IDS_HyperlinkDlg);
        keyedCommands.put("IDS_PictureBorderStyleNone", R.string.IDS_PictureBorderStyleNone);
        keyedCommands.put("IDS_MarginList", R.string.IDS_MarginList);
        keyedCommands.put("IDS_VertChartAssistGrid", R.string.IDS_VertChartAssistGrid);
        // IDS_OrderFront and IDS_OrderFirst are separate keys from IDS_OrderFrontStr and
        // IDS_OrderFirstStr above, each with its own resource.
        keyedCommands.put("IDS_OrderFront", R.string.IDS_OrderFront);
        // IDS_TogglePageNumber is a separate key from IDS_TogglePageNum in the handout master
        // group, with its own resource. Changing one string leaves the other as it is.
        keyedCommands.put("IDS_TogglePageNumber", R.string.IDS_TogglePageNumber);
        keyedCommands.put("IDS_Rotate90", R.string.IDS_Rotate90);
        keyedCommands.put("IDS_NoRecolor", R.string.IDS_NoRecolor);
        keyedCommands.put("IDS_InsertRowPrev", R.string.IDS_InsertRowPrev);
        keyedCommands.put("IDS_TemplateDlg", R.string.IDS_TemplateDlg);
        keyedCommands.put("IDS_TopChartLegend", R.string.IDS_TopChartLegend);
        keyedCommands.put("IDS_AlignCenter", R.string.IDS_AlignCenter);
        keyedCommands.put("IDS_LineSpaceList", R.string.IDS_LineSpaceList);
        keyedCommands.put("IDS_PrintDlg", R.string.IDS_PrintDlg);
        keyedCommands.put("IDS_InsertCol", R.string.IDS_InsertCol);
        keyedCommands.put("IDS_AlignHorizSpaceEqual", R.string.IDS_AlignHorizSpaceEqual);
        keyedCommands.put("IDS_ChartColorList", R.string.IDS_ChartColorList);
        keyedCommands.put("IDS_FontSizeCombo", R.string.IDS_FontSizeCombo);
        keyedCommands.put("IDS_New", R.string.IDS_New);
        keyedCommands.put("IDS_ShowMemoGuideline", R.string.IDS_ShowMemoGuideline);
        keyedCommands.put("IDS_OrderFirst", R.string.IDS_OrderFirst);
        keyedCommands.put("IDS_MoveFooter", R.string.IDS_MoveFooter);
        keyedCommands.put("IDS_ColWidthIncDecDlg", R.string.IDS_ColWidthIncDecDlg);
        keyedCommands.put("IDS_HideRow", R.string.IDS_HideRow);
        keyedCommands.put("IDS_FreeDrawDetectShapes", R.string.IDS_FreeDrawDetectShapes);
        keyedCommands.put("IDS_TextShadow", R.string.IDS_TextShadow);
        keyedCommands.put("IDS_NoneChartTitle", R.string.IDS_NoneChartTitle);
        keyedCommands.put("IDS_EmptyPen", R.string.IDS_EmptyPen);
        keyedCommands.put("IDS_Landscape", R.string.IDS_Landscape);
        keyedCommands.put("IDS_SelectAllRowCell", R.string.IDS_SelectAllRowCell);
        keyedCommands.put("IDS_FindDlg", R.string.IDS_FindDlg);
        keyedCommands.put("IDS_Redo", R.string.IDS_Redo);
        keyedCommands.put("IDS_ZoomFit", R.string.IDS_ZoomFit);
        keyedCommands.put("IDS_ColumnList", R.string.IDS_ColumnList);
        keyedCommands.put("IDS_SpecialPasteDlg", R.string.IDS_SpecialPasteDlg);
        keyedCommands.put("IDS_FontParaDlg", R.string.IDS_FontParaDlg);
        // IDS_SaveAsPDFDlg and IDS_SaveAsPDFDlg_Title are separate keys with separate strings.
        keyedCommands.put("IDS_SaveAsPDFDlg", R.string.IDS_SaveAsPDFDlg);
        keyedCommands.put("IDS_HelpDlg", R.string.IDS_HelpDlg);
        keyedCommands.put("IDS_NoShapeGlow", R.string.IDS_NoShapeGlow);
        keyedCommands.put("IDS_ChangeChartRowCol", R.string.IDS_ChangeChartRowCol);
        keyedCommands.put("IDS_ParaBoth", R.string.IDS_ParaBoth);
        keyedCommands.put("IDS_InsertRowNext", R.string.IDS_InsertRowNext);
        keyedCommands.put("IDS_InsertColNext", R.string.IDS_InsertColNext);
        keyedCommands.put("IDS_ShowChartDataLabel", R.string.IDS_ShowChartDataLabel);
        keyedCommands.put("IDS_FillColor", R.string.IDS_FillColor);
        keyedCommands.put("IDS_ShapeSoftEdgeList", R.string.IDS_ShapeSoftEdgeList);
        keyedCommands.put("IDS_SelectCell", R.string.IDS_SelectCell);
        keyedCommands.put("IDS_DashStyleList", R.string.IDS_DashStyleList);
        keyedCommands.put("IDS_ZoomWidth", R.string.IDS_ZoomWidth);
        keyedCommands.put("IDS_HorizChartAssistGrid", R.string.IDS_HorizChartAssistGrid);
        keyedCommands.put("IDS_DateTimeString", R.string.IDS_DateTimeString);
        keyedCommands.put("IDS_FreeDrawMove", R.string.IDS_FreeDrawMove);
        keyedCommands.put("IDS_FontSizeInc", R.string.IDS_FontSizeInc);
        keyedCommands.put("IDS_RecolorDefaultList", R.string.IDS_RecolorDefaultList);
        keyedCommands.put("IDS_InsertShapeList", R.string.IDS_InsertShapeList);
        keyedCommands.put("IDS_InsertVertTextBox", R.string.IDS_InsertVertTextBox);
        keyedCommands.put("IDS_ToggleShapeGuideline", R.string.IDS_ToggleShapeGuideline);
        keyedCommands.put("IDS_Delete", R.string.IDS_Delete);
        keyedCommands.put("IDS_UsefulSentenceDocDesc", R.string.IDS_UsefulSentenceDocDesc);
        keyedCommands.put("IDS_ShapeStyleList", R.string.IDS_ShapeStyleList);
        keyedCommands.put("IDS_ColWidthDlg", R.string.IDS_ColWidthDlg);
        keyedCommands.put("IDS_FontDlg", R.string.IDS_FontDlg);
        keyedCommands.put("IDS_ObjectPropertyDlg", R.string.IDS_ObjectPropertyDlg);
        keyedCommands.put("IDS_ToggleGrid", R.string.IDS_ToggleGrid);
        keyedCommands.put("IDS_ToHanjaDlg", R.string.IDS_ToHanjaDlg);
        keyedCommands.put("IDS_SaveDlg", R.string.IDS_SaveDlg);
        keyedCommands.put("IDS_Italic", R.string.IDS_Italic);
        keyedCommands.put("IDS_NoShapeBevel", R.string.IDS_NoShapeBevel);
        keyedCommands.put("IDS_RemoveDlg", R.string.IDS_RemoveDlg);
        keyedCommands.put("IDS_HeaderList", R.string.IDS_HeaderList);
        // This repeats the IDS_ChartDataDlg entry made after IDS_ColorType_Group's neighbour
        // block, with the same resource id. The value stays the same whichever put runs last.
        keyedCommands.put("IDS_ChartDataDlg", R.string.IDS_ChartDataDlg);
        keyedCommands.put("IDS_RemoveHyperlink", R.string.IDS_RemoveHyperlink);
        keyedCommands.put("IDS_OpenHyperlink", R.string.IDS_OpenHyperlink);
        keyedCommands.put("IDS_CloseDocument", R.string.IDS_CloseDocument);
        keyedCommands.put("IDS_NoShapeReflection", R.string.IDS_NoShapeReflection);
        keyedCommands.put("IDS_ToggleGuideline", R.string.IDS_ToggleGuideline);
        keyedCommands.put("IDS_TableOptionHeaderCol", R.string.IDS_TableOptionHeaderCol);
        keyedCommands.put("IDS_DeleteAll", R.string.IDS_DeleteAll);
        keyedCommands.put("IDS_ShapeBevelList", R.string.IDS_ShapeBevelList);
        keyedCommands.put("IDS_Subscript", R.string.IDS_Subscript);
        keyedCommands.put("IDS_Preview", R.string.IDS_Preview);
        keyedCommands.put("IDS_AlignCellHorizSpaceEqual", R.string.IDS_AlignCellHorizSpaceEqual);
        keyedCommands.put("IDS_SelectAllCell", R.string.IDS_SelectAllCell);
    }

	// Maps command names to their string resource ids.
	@Override
	public void initShortcuts() {
		// Keys are plain string literals and are not checked by the compiler. A misspelled key
		// still compiles, but lookups by the real command name miss it. A misspelled R.string
		// field fails the build instead. Except for one entry further down, each key equals the
		// name of its resource field. Renaming a command therefore means editing both the key and
		// the field.
		keyedCommands.put("IDS_HeaderFooterDlg", R.string.IDS_HeaderFooterDlg);
		keyedCommands.put("IDS_RemoveCol", R.string.IDS_RemoveCol);
		keyedCommands.put("IDS_EmptyBrush", R.string.IDS_EmptyBrush);
		keyedCommands.put("IDS_AlignCellVertSpaceEqual", R.string.IDS_AlignCellVertSpaceEqual);
		keyedCommands.put("IDS_IntersectSelection", R.string.IDS_IntersectSelection);
		keyedCommands.put("IDS_Outdent", R.string.IDS_Outdent);
		keyedCommands.put("IDS_AlignMiddle", R.string.IDS_AlignMiddle);
		keyedCommands.put("IDS_TableOptionHeaderRow", R.string.IDS_TableOptionHeaderRow);
		keyedCommands.put("IDS_Crop", R.string.IDS_Crop);
		keyedCommands.put("IDS_UsefulSentenceCentralWord", R.string.IDS_UsefulSentenceCentralWord);
		keyedCommands.put("IDS_OrderLast", R.string.IDS_OrderLast);
		keyedCommands.put("IDS_SelectAll", R.string.IDS_SelectAll);
		keyedCommands.put("IDS_FreeDrawRedo", R.string.IDS_FreeDrawRedo);
		keyedCommands.put("IDS_TableOptionLineCol", R.string.IDS_TableOptionLineCol);
		keyedCommands.put("IDS_OutlineColor", R.string.IDS_OutlineColor);
		keyedCommands.put("IDS_Ungroup", R.string.IDS_Ungroup);
		keyedCommands.put("IDS_ParaCenter", R.string.IDS_ParaCenter);
		keyedCommands.put("IDS_UsefulSentenceLastSaveDate", R.string.IDS_UsefulSentenceLastSaveDate);
		keyedCommands.put("IDS_ShareText", R.string.IDS_ShareText);
		keyedCommands.put("IDS_EditMemo", R.string.IDS_EditMemo);
		keyedCommands.put("IDS_PageNumberList", R.string.IDS_PageNumberList);
		keyedCommands.put("IDS_GradationBrushList", R.string.IDS_GradationBrushList);
		keyedCommands.put("IDS_GridGuidelineDlg", R.string.IDS_GridGuidelineDlg);
		keyedCommands.put("IDS_UsefulSentenceCreatePeople", R.string.IDS_UsefulSentenceCreatePeople);
		keyedCommands.put("IDS_AlignTop", R.string.IDS_AlignTop);
		keyedCommands.put("IDS_TableOptionLineRow", R.string.IDS_TableOptionLineRow);
		keyedCommands.put("IDS_Underline", R.string.IDS_Underline);
		keyedCommands.put("IDS_AboutDlg", R.string.IDS_AboutDlg);
		keyedCommands.put("IDS_HorizChartAxisTitle", R.string.IDS_HorizChartAxisTitle);
		keyedCommands.put("IDS_ToggleBalloonTip", R.string.IDS_ToggleBalloonTip);
		keyedCommands.put("IDS_SelectAllColCell", R.string.IDS_SelectAllColCell);
		keyedCommands.put("IDS_PasteProperty", R.string.IDS_PasteProperty);
		keyedCommands.put("IDS_TableBorderList", R.string.IDS_TableBorderList);
		keyedCommands.put("IDS_MergeCell", R.string.IDS_MergeCell);
		keyedCommands.put("IDS_FreeDrawPrev", R.string.IDS_FreeDrawPrev);
		keyedCommands.put("IDS_DocInfoDlg", R.string.IDS_DocInfoDlg);
		keyedCommands.put("IDS_Indent", R.string.IDS_Indent);
		keyedCommands.put("IDS_ParaDivision", R.string.IDS_ParaDivision);
		keyedCommands.put("IDS_InsertWordshopList", com.rallario.sdk.hshowlib.R.string.IDS_InsertWordshopList);
		keyedCommands.put("IDS_InsertTableDlg", R.string.IDS_InsertTableDlg);
		keyedCommands.put("IDS_NoneChartDataLabel", R.string.IDS_NoneChartDataLabel);
		keyedCommands.put("IDS_ArrowStyleList", R.string.IDS_ArrowStyleList);
		keyedCommands.put("IDS_HorizChartAxis", R.string.IDS_HorizChartAxis);
		keyedCommands.put("IDS_AlignRight", R.string.IDS_AlignRight);
		keyedCommands.put("IDS_InsertColPrev", R.string.IDS_InsertColPrev);
		keyedCommands.put("IDS_ParaDistribution", R.string.IDS_ParaDistribution);
		keyedCommands.put("IDS_FlipY", R.string.IDS_FlipY);
		keyedCommands.put("IDS_EraseTable", R.string.IDS_EraseTable);
		keyedCommands.put("IDS_FlipX", R.string.IDS_FlipX);
		keyedCommands.put("IDS_PatternBrushList", R.string.IDS_PatternBrushList);
		keyedCommands.put("IDS_CloseHeaderFooter", R.string.IDS_CloseHeaderFooter);
		keyedCommands.put("IDS_CopyProperty", R.string.IDS_CopyProperty);
		keyedCommands.put("IDS_FindReplaceDlg", R.string.IDS_FindReplaceDlg);
		keyedCommands.put("IDS_SetKumimoji", R.string.IDS_SetKumimoji);
		keyedCommands.put("IDS_DeleteMemo", R.string.IDS_DeleteMemo);
		keyedCommands.put("IDS_DrawTable", R.string.IDS_DrawTable);
		keyedCommands.put("IDS_FooterList", R.string.IDS_FooterList);
		keyedCommands.put("IDS_DateTimeDlg", R.string.IDS_DateTimeDlg);
		keyedCommands.put("IDS_StartSegmentEdit", R.string.IDS_StartSegmentEdit);
		keyedCommands.put("IDS_InsertPoint", com.rallario.sdk.hshowlib.R.string.IDS_InsertPoint);
		keyedCommands.put("IDS_RemovePoint", R.string.IDS_RemovePoint);
		keyedCommands.put("IDS_RemoveSegment", R.string.IDS_RemoveSegment);
		keyedCommands.put("IDS_OpenPathSegment", com.rallario.sdk.hshowlib.R.string.IDS_OpenPathSegment);
		keyedCommands.put("IDS_ClosePathSegment", R.string.IDS_ClosePathSegment);
		keyedCommands.put("IDS_SoftPoint", R.string.IDS_SoftPoint);
		keyedCommands.put("IDS_LinePoint", com.rallario.sdk.hshowlib.R.string.IDS_LinePoint);
		keyedCommands.put("IDS_EdgePoint", R.string.IDS_EdgePoint);
		keyedCommands.put("IDS_LineSegment", com.rallario.sdk.hshowlib.R.string.IDS_LineSegment);
		keyedCommands.put("IDS_CurveSegment", R.string.IDS_CurveSegment);
		keyedCommands.put("IDS_EndSegmentEdit", R.string.IDS_EndSegmentEdit);
		keyedCommands.put("IDS_FaceNameCombo", R.string.IDS_FaceNameCombo);
		keyedCommands.put("IDS_SetupPageDlg", R.string.IDS_SetupPageDlg);
		keyedCommands.put("IDS_RowHeightDlg", R.string.IDS_RowHeightDlg);
		keyedCommands.put("IDS_Bold", R.string.IDS_Bold);
		keyedCommands.put("IDS_TableStyleList", R.string.IDS_TableStyleList);
		keyedCommands.put("IDS_UsefulSentenceLastPrintDate", R.string.IDS_UsefulSentenceLastPrintDate);
		keyedCommands.put("IDS_AlignLeft", R.string.IDS_AlignLeft);
		keyedCommands.put("IDS_CenterChartTitle", R.string.IDS_CenterChartTitle);
		keyedCommands.put("IDS_TopChartTitle", R.string.IDS_TopChartTitle);
		keyedCommands.put("IDS_ShapeReflectionList", R.string.IDS_ShapeReflectionList);
		keyedCommands.put("IDS_HorizChartAxisTitleDlg", R.string.IDS_HorizChartAxisTitleDlg);
		keyedCommands.put("IDS_Group", R.string.IDS_Group);
		keyedCommands.put("IDS_Superscript", R.string.IDS_Superscript);
		keyedCommands.put("IDS_DateTimeFormatDlg", R.string.IDS_DateTimeFormatDlg);
		keyedCommands.put("IDS_UsefulSentenceFileName", R.string.IDS_UsefulSentenceFileName);
		keyedCommands.put("IDS_LowContrastList", R.string.IDS_LowContrastList);
		keyedCommands.put("IDS_UsefulSentenceFileNamePath", R.string.IDS_UsefulSentenceFileNamePath);
		keyedCommands.put("IDS_RecolorDuotoneList", R.string.IDS_RecolorDuotoneList);
		keyedCommands.put("IDS_SendFileDlg", R.string.IDS_SendFileDlg);
		keyedCommands.put("IDS_ApplyTableOption", R.string.IDS_ApplyTableOption);
		keyedCommands.put("IDS_RowHeightAutoFit", R.string.IDS_RowHeightAutoFit);
		keyedCommands.put("IDS_InsertPictureMadangDlg", R.string.IDS_InsertPictureMadangDlg);
		keyedCommands.put("IDS_ChartList", R.string.IDS_ChartList);
		keyedCommands.put("IDS_NoBrightness", R.string.IDS_NoBrightness);
		keyedCommands.put("IDS_HomeDlg", R.string.IDS_HomeDlg);
		// IDS_FaceNameCombo was already put above with the same id. If keyedCommands has map
		// semantics, this put leaves the entry as it was. Deleting either line alone keeps the
		// mapping; only deleting both drops it.
		keyedCommands.put("IDS_FaceNameCombo", R.string.IDS_FaceNameCombo);
		keyedCommands.put("IDS_Portrait", R.string.IDS_Portrait);
		keyedCommands.put("IDS_RegisterDlg", R.string.IDS_RegisterDlg);
		keyedCommands.put("IDS_DocPasswordDlg", R.string.IDS_DocPasswordDlg);
		keyedCommands.put("IDS_ColWidthStandardDlg", R.string.IDS_ColWidthStandardDlg);
		keyedCommands.put("IDS_CancelHideCol", R.string.IDS_CancelHideCol);
		// This is the only entry whose key differs from its resource name. The
		// IDS_InsertPictureDlg command resolves to the IDS_Picture string, so renaming or removing
		// IDS_Picture changes this command's label too.
		keyedCommands.put("IDS_InsertPictureDlg", R.string.IDS_Picture);
		keyedCommands.put("IDS_SaveAsDlg", R.string.IDS_SaveAsDlg);
		keyedCommands.put("IDS_NoTableStyle", R.string.IDS_NoTableStyle);
		keyedCommands.put("IDS_Dictionary", R.string.IDS_Dictionary);
		keyedCommands.put("IDS_ChartLayoutList", R.string.IDS_ChartLayoutList);
		keyedCommands.put("IDS_PrevMemo", R.string.IDS_PrevMemo);
		keyedCommands.put("IDS_DeleteFormat", R.string.IDS_DeleteFormat);
		keyedCommands.put("IDS_OrderBack", R.string.IDS_OrderBack);
		keyedCommands.put("IDS_LeftChartLegend", R.string.IDS_LeftChartLegend);
		keyedCommands.put("IDS_ConfigDlg", R.string.IDS_ConfigDlg);
		keyedCommands.put("IDS_SymbolBullet", R.string.IDS_SymbolBullet);
		keyedCommands.put("IDS_UsefulSentenceLastSavePeople", R.string.IDS_UsefulSentenceLastSavePeople);
		keyedCommands.put("IDS_Rotate270", R.string.IDS_Rotate270);
		keyedCommands.put("IDS_Exit", R.string.IDS_Exit);
		keyedCommands.put("IDS_SymbolBulletList", R.string.IDS_SymbolBulletList);
		keyedCommands.put("IDS_RemoveRow", R.string.IDS_RemoveRow);
		keyedCommands.put("IDS_DiagramDataDlg", R.string.IDS_DiagramDataDlg);
		keyedCommands.put("IDS_ChartStyleList", R.string.IDS_ChartStyleList);
		keyedCommands.put("IDS_ShowAllMemo", R.string.IDS_ShowAllMemo);
		keyedCommands.put("IDS_CancelHideRow", R.string.IDS_CancelHideRow);
		keyedCommands.put("IDS_DeleteAllMemo", R.string.IDS_DeleteAllMemo);
		keyedCommands.put("IDS_BulletDlg", R.string.IDS_BulletDlg);
		keyedCommands.put("IDS_ColWidthAutoFit", R.string.IDS_ColWidthAutoFit);
		keyedCommands.put("IDS_ParaRight", R.string.IDS_ParaRight);
		keyedCommands.put("IDS_ParaNumberDlg", R.string.IDS_ParaNumberDlg);
		keyedCommands.put("IDS_InsertHeaderFooter", R.string.IDS_InsertHeaderFooter);
		keyedCommands.put("IDS_ProtectionSheetDlg", R.string.IDS_ProtectionSheetDlg);
		keyedCommands.put("IDS_FreeDrawUndo", R.string.IDS_FreeDrawUndo);
		keyedCommands.put("IDS_UsefulSentenceDlg", R.string.IDS_UsefulSentenceDlg);
		keyedCommands.put("IDS_FreeDrawDeleteAll", R.string.IDS_FreeDrawDeleteAll);
		keyedCommands.put("IDS_InsertRow", R.string.IDS_InsertRow);
		keyedCommands.put("IDS_FreeDrawEraser", R.string.IDS_FreeDrawEraser);
		keyedCommands.put("IDS_HorizChartGrid", R.string.IDS_HorizChartGrid);
		keyedCommands.put("IDS_ChangeShapeList", R.string.IDS_ChangeShapeList);
		keyedCommands.put("IDS_SpellingDlg", R.string.IDS_SpellingDlg);
		keyedCommands.put("IDS_ParaDlg", R.string.IDS_ParaDlg);
		keyedCommands.put("IDS_TableOptionLastRow", R.string.IDS_TableOptionLastRow);
		keyedCommands.put("IDS_ShapeShadowList", R.string.IDS_ShapeShadowList);
		keyedCommands.put("IDS_TableOptionLastCol", R.string.IDS_TableOptionLastCol);
		keyedCommands.put("IDS_Copy", R.string.IDS_Copy);
		keyedCommands.put("IDS_Paste", R.string.IDS_Paste);
		keyedCommands.put("IDS_ToggleRuler", R.string.IDS_ToggleRuler);
		keyedCommands.put("IDS_HideCol", R.string.IDS_HideCol);
		keyedCommands.put("IDS_PictureCompressDlg", R.string.IDS_PictureCompressDlg);
		keyedCommands.put("IDS_Undo", R.string.IDS_Undo);
		keyedCommands.put("IDS_FontSizeDec", R.string.IDS_FontSizeDec);
		keyedCommands.put("IDS_VertChartAxisTitle", R.string.IDS_VertChartAxisTitle);
		keyedCommands.put("IDS_InsertChartList", R.string.IDS_InsertChartList);
		keyedCommands.put("IDS_FreeDrawNext", R.string.IDS_FreeDrawNext);
		keyedCommands.put("IDS_BrightnessList", R.string.IDS_BrightnessList);
		keyedCommands.put("IDS_SelectAllCell", R.string.IDS_SelectAllCell);
		// 슬라이드
		keyedCommands.put("IDS_CreateVertContentsPlaceholder", R.string.IDS_CreateVertContentsPlaceholder);
		keyedCommands.put("IDS_InsertPictureVideoWs", com.rallario.sdk.hshowlib.R.string.IDS_InsertPictureVideoWs);
		keyedCommands.put("IDS_PreviewClose", com.rallario.sdk.hshowlib.R.string.IDS_PreviewClose);
		keyedCommands.put("IDS_OutlineShowTextFormatting", com.rallario.sdk.hshowlib.R.string.IDS_OutlineShowTextFormatting);
		keyedCommands.put("IDS_NoShapeShadow", R.string.IDS_NoShapeShadow);
		keyedCommands.put("IDS_TextDirection90", R.string.IDS_TextDirection90);
		keyedCommands.put("IDS_PreviewSlideBorders", R.string.IDS_PreviewSlideBorders);
		keyedCommands.put("IDS_BackgroundDlg", R.string.IDS_BackgroundDlg);
		keyedCommands.put("IDS_CameraPicture", R.string.IDS_CameraPicture);
		keyedCommands.put("IDS_ViewSort", R.string.IDS_ViewSort);
		// Only slide counts 1, 2, 3, 4, 6 and 9 are registered here, plus the outline entry below.
		// A lookup for any other count finds no entry from this method.
		keyedCommands.put("IDS_SlideCount6", R.string.IDS_SlideCount6);
		keyedCommands.put("IDS_PreviewWhatSlideNote", R.string.IDS_PreviewWhatSlideNote);
		keyedCommands.put("IDS_SlideCount9", R.string.IDS_SlideCount9);
		keyedCommands.put("IDS_ToggleBody", R.string.IDS_ToggleBody);
		keyedCommands.put("IDS_HideSlide", com.rallario.sdk.hshowlib.R.string.IDS_HideSlide);
		// The key is spelled IDS_GraysScale and matches the resource field exactly. Correcting the
		// spelling in one place only would break either the build or the lookup.
		keyedCommands.put("IDS_GraysScale", R.string.IDS_GraysScale);
		keyedCommands.put("IDS_AlignStyleBottom", com.rallario.sdk.hshowlib.R.string.IDS_AlignStyleBottom);
		keyedCommands.put("IDS_SlideCount1", R.string.IDS_SlideCount1);
		keyedCommands.put("IDS_SlideCount2", R.string.IDS_SlideCount2);
		keyedCommands.put("IDS_SlideCount3", R.string.IDS_SlideCount3);
		keyedCommands.put("IDS_SlideCount4", R.string.IDS_SlideCount4);
		keyedCommands.put("IDS_CreateTablePlaceholder", R.string.IDS_CreateTablePlaceholder);
		keyedCommands.put("IDS_PictureWs", com.rallario.sdk.hshowlib.R.string.IDS_PictureWs);
		keyedCommands.put("IDS_Promote", R.string.IDS_Promote);
		keyedCommands.put("IDS_NoteDirectionHoriz", com.rallario.sdk.hshowlib.R.string.IDS_NoteDirectionHoriz);
		keyedCommands.put("IDS_HandoutMaster", com.rallario.sdk.hshowlib.R.string.IDS_HandoutMaster);
		keyedCommands.put("IDS_OriginSlide", com.rallario.sdk.hshowlib.R.string.IDS_OriginSlide);
		keyedCommands.put("IDS_SlideDirectionHoriz", R.string.IDS_SlideDirectionHoriz);
		keyedCommands.put("IDS_DuplicateSlide", R.string.IDS_DuplicateSlide);
		keyedCommands.put("IDS_ToggleMasterFooter", R.string.IDS_ToggleMasterFooter);
		keyedCommands.put("IDS_MasterLayoutDlg", com.rallario.sdk.hshowlib.R.string.IDS_MasterLayoutDlg);
		keyedCommands.put("IDS_ExitEditText", R.string.IDS_ExitEditText);
		keyedCommands.put("IDS_HandoutDirectionHoriz", com.rallario.sdk.hshowlib.R.string.IDS_HandoutDirectionHoriz);
		keyedCommands.put("IDS_ColorType_Color", R.string.IDS_ColorType_Color);
		keyedCommands.put("IDS_ViewNormal", R.string.IDS_ViewNormal);
		keyedCommands.put("IDS_DeleteMaster", R.string.IDS_DeleteMaster);
		keyedCommands.put("IDS_AlignStyleTop", com.rallario.sdk.hshowlib.R.string.IDS_AlignStyleTop);
		keyedCommands.put("IDS_ViewSlideMaster", R.string.IDS_ViewSlideMaster);
		keyedCommands.put("IDS_SlideDirectionVert", R.string.IDS_SlideDirectionVert);
		keyedCommands.put("IDS_MultiSelection", com.rallario.sdk.hshowlib.R.string.IDS_MultiSelection);
		keyedCommands.put("IDS_ResetMaster", R.string.IDS_ResetMaster);
		keyedCommands.put("IDS_ViewNote", R.string.IDS_ViewNote);
		keyedCommands.put("IDS_NoShapeGlow", R.string.IDS_NoShapeGlow);
		// IDS_EmptyBrush is put three times in this method, always with the same id. Changing the
		// id on one line only would make the last put win under map semantics.
		keyedCommands.put("IDS_EmptyBrush", R.string.IDS_EmptyBrush);
		keyedCommands.put("IDS_SetNormalScreen", R.string.IDS_SetNormalScreen);
		keyedCommands.put("IDS_PreviewGotoPrevPage", com.rallario.sdk.hshowlib.R.string.IDS_PreviewGotoPrevPage);
		keyedCommands.put("IDS_Duplicate", R.string.IDS_Duplicate);
		keyedCommands.put("IDS_PreviewLandscape", com.rallario.sdk.hshowlib.R.string.IDS_PreviewLandscape);
		keyedCommands.put("IDS_BentConnection", R.string.IDS_BentConnection);
		keyedCommands.put("IDS_ThemeBackgroundList", R.string.IDS_ThemeBackgroundList);
		keyedCommands.put("IDS_TextDirectionHoriz", R.string.IDS_TextDirectionHoriz);
		keyedCommands.put("IDS_MediaSetupDlg", com.rallario.sdk.hshowlib.R.string.IDS_MediaSetupDlg);
		// Repeats the IDS_BackgroundDlg entry from earlier in this block with the same id, so the
		// mapping does not depend on which of the two lines runs last.
		keyedCommands.put("IDS_BackgroundDlg", R.string.IDS_BackgroundDlg);
		keyedCommands.put("IDS_SetupShowDlg", R.string.IDS_SetupShowDlg);
		keyedCommands.put("IDS_PasteToImage", com.rallario.sdk.hshowlib.R.string.IDS_PasteToImage);
		// Second put of IDS_GraysScale with the same id. The key keeps this spelling, so a lookup
		// by the spelling without the extra s finds no entry here.
		keyedCommands.put("IDS_GraysScale", R.string.IDS_GraysScale);
		keyedCommands.put("IDS_ViewNoteMaster", R.string.IDS_ViewNoteMaster);
		keyedCommands.put("IDS_PreviewOrderVertical", com.rallario.sdk.hshowlib.R.string.IDS_PreviewOrderVertical);
		keyedCommands.put("IDS_ToggleDateTime", R.string.IDS_ToggleDateTime);
		keyedCommands.put("IDS_InsertWebVideoDlg", com.rallario.sdk.hshowlib.R.string.IDS_InsertWebVideoDlg);
		keyedCommands.put("IDS_PreviewGotoNextPage", com.rallario.sdk.hshowlib.R.string.IDS_PreviewGotoNextPage);
		keyedCommands.put("IDS_ResetConnection", R.string.IDS_ResetConnection);
		keyedCommands.put("IDS_TableGuideLine", R.string.IDS_TableGuideLine);
		keyedCommands.put("IDS_Collapse", R.string.IDS_Collapse);
		keyedCommands.put("IDS_ThemeWs", R.string.IDS_ThemeWs);
		keyedCommands.put("IDS_SetActionDlg", R.string.IDS_SetActionDlg);
		keyedCommands.put("IDS_SplitCell", R.string.IDS_SplitCell);
		keyedCommands.put("IDS_OriginSlideBackground", com.rallario.sdk.hshowlib.R.string.IDS_OriginSlideBackground);
		keyedCommands.put("IDS_ShowCurrent", R.string.IDS_ShowCurrent);
		// Handout previews are registered for 1, 2, 3, 4, 6 and 9 per page, matching the slide
		// count set above. Adding a new count needs both a string resource and an entry here.
		keyedCommands.put("IDS_PreviewWhatHandout1", R.string.IDS_PreviewWhatHandout1);
		keyedCommands.put("IDS_TextFillColor", R.string.IDS_TextFillColor);
		keyedCommands.put("IDS_PreviewWhatHandout2", R.string.IDS_PreviewWhatHandout2);
		keyedCommands.put("IDS_Demote", R.string.IDS_Demote);
		keyedCommands.put("IDS_PreviewWhatHandout9", R.string.IDS_PreviewWhatHandout9);
		keyedCommands.put("IDS_PreviewWhatHandout6", R.string.IDS_PreviewWhatHandout6);
		keyedCommands.put("IDS_ChangeMasterName", R.string.IDS_ChangeMasterName);
		keyedCommands.put("IDS_PreviewWhatHandout4", R.string.IDS_PreviewWhatHandout4);
		keyedCommands.put("IDS_PreviewWhatHandout3", R.string.IDS_PreviewWhatHandout3);
		keyedCommands.put("IDS_TextDirection", R.string.IDS_TextDirection);
		keyedCommands.put("IDS_ActiveOleObject", com.rallario.sdk.hshowlib.R.string.IDS_ActiveOleObject);
		keyedCommands.put("IDS_TextDirectionSero", R.string.IDS_TextDirectionSero);
		keyedCommands.put("IDS_Rehearsal", R.string.IDS_Rehearsal);
		keyedCommands.put("IDS_ViewShow", R.string.IDS_ViewShow);
		keyedCommands.put("IDS_OutlineMoveUp", com.rallario.sdk.hshowlib.R.string.IDS_OutlineMoveUp);
		keyedCommands.put("IDS_ToggleBottomText", R.string.IDS_ToggleBottomText);
		keyedCommands.put("IDS_LetterSpaceToInc", com.rallario.sdk.hshowlib.R.string.IDS_LetterSpaceToInc);
		keyedCommands.put("IDS_LetterSpaceToDec", com.rallario.sdk.hshowlib.R.string.IDS_LetterSpaceToDec);
		keyedCommands.put("IDS_NoTextEffect", com.rallario.sdk.hshowlib.R.string.IDS_NoTextEffect);
		keyedCommands.put("IDS_ToggleHeader", R.string.IDS_ToggleHeader);
		// Third put of IDS_EmptyBrush. It is kept consistent with the others so the later put
		// cannot override the earlier value with a different one.
		keyedCommands.put("IDS_EmptyBrush", R.string.IDS_EmptyBrush);
		keyedCommands.put("IDS_CameraVideo", R.string.IDS_CameraVideo);
		keyedCommands.put("IDS_CreatePicturePlaceholder", R.string.IDS_CreatePicturePlaceholder);
		keyedCommands.put("IDS_CreateContentsPlaceholder", R.string.IDS_CreateContentsPlaceholder);
		keyedCommands.put("IDS_LayoutWs", com.rallario.sdk.hshowlib.R.string.IDS_LayoutWs);
		keyedCommands.put("IDS_CopySelectedSlide", R.string.IDS_CopySelectedSlide);
		keyedCommands.put("IDS_ExpandAll", R.string.IDS_ExpandAll);
		keyedCommands.put("IDS_InsertOleDlg", com.rallario.sdk.hshowlib.R.string.IDS_InsertOleDlg);
		keyedCommands.put("IDS_CreateBodyPlaceholder", R.string.IDS_CreateBodyPlaceholder);
		keyedCommands.put("IDS_OutlineRemoveSlide", com.rallario.sdk.hshowlib.R.string.IDS_OutlineRemoveSlide);
		keyedCommands.put("IDS_TransitionOptionDlg", R.string.IDS_TransitionOptionDlg);
		keyedCommands.put("IDS_TableCellMarginGroup", R.string.IDS_TableCellMarginGroup);
		keyedCommands.put("IDS_AlignStyleMiddle", com.rallario.sdk.hshowlib.R.string.IDS_AlignStyleMiddle);
		keyedCommands.put("IDS_ShowPresenterMode", R.string.IDS_ShowPresenterMode);
		keyedCommands.put("IDS_TableCellMarginWide", R.string.IDS_TableCellMarginWide);
		keyedCommands.put("IDS_ThemeLayoutList", R.string.IDS_ThemeLayoutList);
		keyedCommands.put("IDS_NoShapeReflection", R.string.IDS_NoShapeReflection);
		keyedCommands.put("IDS_ColorType_BW", R.string.IDS_ColorType_BW);
		keyedCommands.put("IDS_TransitionEffect", R.string.IDS_TransitionEffect);
		keyedCommands.put("IDS_TextDirectionVert", R.string.IDS_TextDirectionVert);
		keyedCommands.put("IDS_SetParaRightToLeft", R.string.IDS_SetParaRightToLeft);
		keyedCommands.put("IDS_SetScreenGroup", R.string.IDS_SetScreenGroup);
		// IDS_ColorType_BW is put twice within a few lines with the same id, so the result is the
		// same as a single entry.
		keyedCommands.put("IDS_ColorType_BW", R.string.IDS_ColorType_BW);
		keyedCommands.put("IDS_CreatePlaceholder", R.string.IDS_CreatePlaceholder);
		keyedCommands.put("IDS_UseTimings", R.string.IDS_UseTimings);
		keyedCommands.put("IDS_PageAlignMode", com.rallario.sdk.hshowlib.R.string.IDS_PageAlignMode);
		keyedCommands.put("IDS_ClipArt", R.string.IDS_ClipArt);
		keyedCommands.put("IDS_PreviewOrderHorizontal", com.rallario.sdk.hshowlib.R.string.IDS_PreviewOrderHorizontal);
		keyedCommands.put("IDS_SetParaLeftToRight", R.string.IDS_SetParaLeftToRight);
		keyedCommands.put("IDS_InsertSlideMaster", com.rallario.sdk.hshowlib.R.string.IDS_InsertSlideMaster);
		// Repeats IDS_ColorType_Color from higher in this block with an identical id. Any edit to
		// its resource has to be made on both lines.
		keyedCommands.put("IDS_ColorType_Color", R.string.IDS_ColorType_Color);
		keyedCommands.put("IDS_TextOutlineColor", R.string.IDS_TextOutlineColor);
		keyedCommands.put("IDS_RemoveSlide", R.string.IDS_RemoveSlide);
		keyedCommands.put("IDS_ObjectAlignMode", com.rallario.sdk.hshowlib.R.string.IDS_ObjectAlignMode);
		keyedCommands.put("IDS_ToggleSlideArea", R.string.IDS_ToggleSlideArea);
		keyedCommands.put("IDS_TableCellMarginNot", R.string.IDS_TableCellMarginNot);
		// The key contains an underscore taken from the resource field name. Command lookups must
		// use that exact string, not a form with a colon or other separator.
		keyedCommands.put("IDS_SetNormalScreen16_9", R.string.IDS_SetNormalScreen16_9);
		keyedCommands.put("IDS_CreateVertBodyPlaceholder", R.string.IDS_CreateVertBodyPlaceholder);
		keyedCommands.put("IDS_PreviewWhatSlide", R.string.IDS_PreviewWhatSlide);
		keyedCommands.put("IDS_KeepMaster", com.rallario.sdk.hshowlib.R.string.IDS_KeepMaster);
		keyedCommands.put("IDS_ChangeFontDlg", R.string.IDS_ChangeFontDlg);
		// SlideCountOutline sits with the numeric slide counts but has its own resource. It is not
		// derived from any of the numbered entries.
		keyedCommands.put("IDS_SlideCountOutline", R.string.IDS_SlideCountOutline);
		keyedCommands.put("IDS_InsertMasterLayout", com.rallario.sdk.hshowlib.R.string.IDS_InsertMasterLayout);
		keyedCommands.put("IDS_PreviewPrintInk", R.string.IDS_PreviewPrintInk);
		keyedCommands.put("IDS_Stamp2List", R.string.IDS_Stamp2List);
		keyedCommands.put("IDS_TogglePageNum", R.string.IDS_TogglePageNum);
		keyedCommands.put("IDS_CurvedConnection", R.string.IDS_CurvedConnection);
		keyedCommands.put("IDS_StraightConnection", R.string.IDS_StraightConnection);
		keyedCommands.put("IDS_PreviewPrintMemo", R.string.IDS_PreviewPrintMemo);
		keyedCommands.put("IDS_FontSizeInc", R.string.IDS_FontSizeInc);
		// IDS_InsertMasterLayout appears a few lines above with the same id. This line adds no new
		// key.
		keyedCommands.put("IDS_InsertMasterLayout", com.rallario.sdk.hshowlib.R.string.IDS_InsertMasterLayout);
		keyedCommands.put("IDS_HandoutDirectionVert", com.rallario.sdk.hshowlib.R.string.IDS_HandoutDirectionVert);
		keyedCommands.put("IDS_InsertAudioDlg", com.rallario.sdk.hshowlib.R.string.IDS_InsertAudioDlg);
		keyedCommands.put("IDS_ThemeList", R.string.IDS_ThemeList);
		keyedCommands.put("IDS_TransitionWs", R.string.IDS_TransitionWs);
		keyedCommands.put("IDS_CloseMaster", R.string.IDS_CloseMaster);
		keyedCommands.put("IDS_SlideNumDlg", R.string.IDS_SlideNumDlg);
		keyedCommands.put("IDS_TextStyleList", R.string.IDS_TextStyleList);
		keyedCommands.put("IDS_EndMultiSelection", R.string.IDS_EndMultiSelection);
		keyedCommands.put("IDS_CustomShowDlg", R.string.IDS_CustomShowDlg);
		keyedCommands.put("IDS_SetWideScreen", R.string.IDS_SetWideScreen);
		keyedCommands.put("IDS_InsertSlide", com.rallario.sdk.hshowlib.R.string.IDS_InsertSlide);
		keyedCommands.put("IDS_Stamp1List", R.string.IDS_Stamp1List);
		keyedCommands.put("IDS_ToggleMasterTitle", R.string.IDS_ToggleMasterTitle);
		keyedCommands.put("IDS_ObjectPropertyWs", R.string.IDS_ObjectPropertyWs);
		keyedCommands.put("IDS_TextDirection270", R.string.IDS_TextDirection270);
		keyedCommands.put("IDS_NoteDirectionVert", com.rallario.sdk.hshowlib.R.string.IDS_NoteDirectionVert);
		keyedCommands.put("IDS_OutlineMoveDown", com.rallario.sdk.hshowlib.R.string.IDS_OutlineMoveDown);
		keyedCommands.put("IDS_PreviewScaleToFitPaper", R.string.IDS_PreviewScaleToFitPaper);
		keyedCommands.put("IDS_TableCellMarginNarrow", R.string.IDS_TableCellMarginNarrow);
		keyedCommands.put("IDS_PreviewPortrait", com.rallario.sdk.hshowlib.R.string.IDS_PreviewPortrait);
		// IDS_FontSizeDec was registered in the first block with the same id. Both puts target one
		// key, so this line does not create a separate slide-only entry.
		keyedCommands.put("IDS_FontSizeDec", R.string.IDS_FontSizeDec);
		keyedCommands.put("IDS_EditText", R.string.IDS_EditText);
		keyedCommands.put("IDS_CollapseAll", R.string.IDS_CollapseAll);
		keyedCommands.put("IDS_PreviewPrintHiddenSlides", R.string.IDS_PreviewPrintHiddenSlides);
		keyedCommands.put("IDS_Expand", R.string.IDS_Expand);
		keyedCommands.put("IDS_TableCellMarginNormal", R.string.IDS_TableCellMarginNormal);
		keyedCommands.put("IDS_ViewOutline", R.string.IDS_ViewOutline);
	}
}
