package com.lordedor.office.hcell.editor.hcelllib.command;

import com.lordedor.androidpc.common.app.CommandRegistry;
import com.lordedor.androidpc.common.frame.data.Commands;
import com.rallario.sdk.suitelib.R;

/**
 * Builds the command table by registering each command's name, label, control style, icons,
 * actor, updater and owning actor.
 */
public class CommandResourceRegistry extends CommandRegistry {

  /**
   * Fills the keyed command table in one pass. It builds a single Commands object, appends every
   * entry to it with addCommand, and adds that object to resources once, as the last step.
   */
  @Override
  public void initKeyedCommands() {
    // Every entry in this method goes into this one local table. An entry must be added before the
    // table is handed to resources at the end of the method.
    Commands commands = new Commands();
    // Every call passes the same slots in the same order: command name, string id for the label,
    // control style or null, lg_ drawable id, sm_ drawable id, actor name, updater name, owning
    // actor name, and two flags. -1 in a string or drawable slot means no resource is given there.
    addCommand(commands, "ZoomInc",
        R.string.IDS_ZoomInc, null,
        R.drawable.lg_zoominc, R.drawable.sm_zoominc, "ZoomIncActor", "ZoomIncUpdater", "ViewActor", false, false);
    // The names, actor, updater and owner are plain string literals, so the compiler does not
    // check them. A misspelling in any of these slots still builds and shows up only at run time.
    addCommand(commands, "VertChartAxis",
        R.string.IDS_VertChartAxis, null,
        -1, R.drawable.sm_vertchartaxis, "VertChartAxisActor", "VertChartAxisUpdater", "ChartActor", false, false);
    // Apart from the UsefulSentence entries, each actor string is the command name plus Actor and
    // each updater string is the name plus Updater. New entries should keep that pattern.
    addCommand(commands, "SelectTable",
        R.string.IDS_SelectTable, null,
        R.drawable.lg_selecttable, R.drawable.sm_selecttable, "SelectTableActor", "SelectTableUpdater", "TableActor", false, false);
    addCommand(commands, "TableBorder",
        R.string.IDS_TableBorder, null,
        R.drawable.lg_tableborder, R.drawable.sm_tableborder, "TableBorderActor", "TableBorderUpdater", "TableActor", false, false);
    // Nearly all entries owned by ShapeWSActor pass -1 for the label and both drawables, and null
    // for the style. Only the four strings identify them.
    addCommand(commands, "WsTextOutlinePenWidth",
        -1, null,
        -1, -1, "WsTextOutlinePenWidthActor", "WsTextOutlinePenWidthUpdater", "ShapeWSActor", false, false);
    // ColorButton is the control style passed here. The same style is given to
    // WsGrdientBrushColorButton, WsNeonColorButton, FillColor, WsOutlineGrdientBrushColorButton,
    // WsShadowColorButton, OutlineColor and WsDepthColorButton.
    addCommand(commands, "TextColor",
        R.string.IDS_TextColor, "ColorButton",
        -1, R.drawable.sm_textcolor, "TextColorActor", "TextColorUpdater", "FormatActor", false, false);
    // Both drawables, owned by InsertActor.
    addCommand(commands, "InsertHorizTextBox",
        R.string.IDS_InsertHorizTextBox, null,
        R.drawable.lg_inserthoriztextbox, R.drawable.sm_inserthoriztextbox, "InsertHorizTextBoxActor", "InsertHorizTextBoxUpdater", "InsertActor", false, false);
    // The lg_insertfreedraw and sm_insertfreedraw drawables are also given to FreeDrawPen.
    // Replacing them changes both entries.
    addCommand(commands, "InsertFreeDraw",
        R.string.IDS_InsertFreeDraw, null,
        R.drawable.lg_insertfreedraw, R.drawable.sm_insertfreedraw, "InsertFreeDrawActor", "InsertFreeDrawUpdater", "InsertActor", false, false);
    addCommand(commands, "HighContrastList",
        R.string.IDS_HighContrastList, null,
        -1, -1, "HighContrastListActor", "HighContrastListUpdater", "PictureActor", false, false);
    addCommand(commands, "WsObjectGradationSliderDelete",
        -1, null,
        -1, -1, "WsObjectGradationSliderDeleteActor", "WsObjectGradationSliderDeleteUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextEffectShadowList",
        -1, null,
        -1, -1, "WsTextEffectShadowListActor", "WsTextEffectShadowListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextTransformList",
        -1, null,
        -1, -1, "WsTextTransformListActor", "WsTextTransformListUpdater", "ShapeWSActor", false, false);
    // An Axis entry owned by ShapeWSActor, not ChartActor. The other Axis entries below have the
    // same owner.
    addCommand(commands, "AxisLog",
        -1, null,
        -1, -1, "AxisLogActor", "AxisLogUpdater", "ShapeWSActor", false, false);
    // Chart entries are owned by ChartActor, while chart formatting entries such as AxisLog and
    // FormatDataPie use ShapeWSActor.
    addCommand(commands, "ChartTitleDlg",
        R.string.IDS_ChartTitleDlg, null,
        -1, -1, "ChartTitleDlgActor", "ChartTitleDlgUpdater", "ChartActor", false, false);
    addCommand(commands, "InsertTextBoxGroup",
        -1, null,
        -1, -1, "InsertTextBoxGroupActor", "InsertTextBoxGroupUpdater", "InsertActor", false, false);
    // Both drawables, owned by InsertActor.
    addCommand(commands, "InsertSymbolDlg",
        R.string.IDS_InsertSymbolDlg, null,
        R.drawable.lg_insertsymboldlg, R.drawable.sm_insertsymboldlg, "InsertSymbolDlgActor", "InsertSymbolDlgUpdater", "InsertActor", false, false);
    // The sm_ slot holds sm_alignstylebottom. WsAlignmentMid and WsAlignmentTop use sm_alignstyle
    // drawables too, while the other WsAlignment entries use sm_wsalignment ones.
    addCommand(commands, "WsAlignmentBottom",
        -1, null,
        -1, R.drawable.sm_alignstylebottom, "WsAlignmentBottomActor", "WsAlignmentBottomUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "TablePenWidthStyleList",
        -1, null,
        -1, -1, "TablePenWidthStyleListActor", "TablePenWidthStyleListUpdater", "TableActor", false, false);
    // Passes a null control style even though the name ends in Combo. The style comes from this
    // argument alone, never from the name.
    addCommand(commands, "ZoomCombo",
        R.string.IDS_ZoomCombo, null,
        -1, -1, "ZoomComboActor", "ZoomComboUpdater", "ViewActor", false, false);
    addCommand(commands, "WsOutlineSolidAlpha",
        -1, null,
        -1, -1, "WsOutlineSolidAlphaActor", "WsOutlineSolidAlphaUpdater", "ShapeWSActor", false, false);
    // This is one of the UsefulSentence entries that pass the shared actor name
    // UsefulSentenceActor rather than name plus Actor. Each still has its own updater. Renaming
    // that actor string affects all of them.
    addCommand(commands, "UsefulSentenceDocTopic",
        R.string.IDS_UsefulSentenceDocTopic, null,
        -1, -1, "UsefulSentenceActor", "UsefulSentenceDocTopicUpdater", "InsertActor", false, false);
    addCommand(commands, "FormatCurrency",
        -1, null,
        -1, -1, "FormatCurrencyActor", "FormatCurrencyUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextEffectShadowCommand",
        -1, null,
        -1, -1, "WsTextEffectShadowCommandActor", "WsTextEffectShadowCommandUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "SpellingView",
        -1, null,
        -1, -1, "SpellingViewActor", "SpellingViewUpdater", "EditActor", false, false);
    addCommand(commands, "OrderGroup",
        -1, null,
        -1, -1, "OrderGroupActor", "OrderGroupUpdater", "ShapeActor", false, false);
    addCommand(commands, "WsTextOutlineGradientLinearDirection",
        -1, null,
        -1, -1, "WsTextOutlineGradientLinearDirectionActor", "WsTextOutlineGradientLinearDirectionUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextOutlineGradientRadialDirection",
        -1, null,
        -1, -1, "WsTextOutlineGradientRadialDirectionActor", "WsTextOutlineGradientRadialDirectionUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextFillGradientPresetList",
        -1, null,
        -1, -1, "WsTextFillGradientPresetListActor", "WsTextFillGradientPresetListUpdater", "ShapeWSActor", false, false);
    // Uses sm_alignstylemiddle, shared with no other entry in this table.
    addCommand(commands, "WsAlignmentMid",
        -1, null,
        -1, R.drawable.sm_alignstylemiddle, "WsAlignmentMidActor", "WsAlignmentMidUpdater", "ShapeWSActor", false, false);
    // Reuses InsertFreeDraw's drawables. The owner is FreeDrawActor, not InsertActor.
    addCommand(commands, "FreeDrawPen",
        R.string.IDS_FreeDrawPen, null,
        R.drawable.lg_insertfreedraw, R.drawable.sm_insertfreedraw, "FreeDrawPenActor", "FreeDrawPenUpdater", "FreeDrawActor", false, false);
    addCommand(commands, "InsertMedia",
        -1, null,
        -1, -1, "InsertMediaActor", "InsertMediaUpdater", "InsertActor", false, false);
    addCommand(commands, "NumberBulletList",
        R.string.IDS_NumberBulletList, null,
        -1, -1, "NumberBulletListActor", "NumberBulletListUpdater", "FormatActor", false, false);
    // Uses the shared sm_emptybrush icon, as do NoShapeSoftEdge, NoShapeGlow, NoShapeBevel,
    // NoShapeReflection and NoShape3DRotation.
    addCommand(commands, "NoShapeShadow",
        R.string.IDS_NoShapeShadow, null,
        -1, R.drawable.sm_emptybrush, "NoShapeShadowActor", "NoShapeShadowUpdater", "ShapeActor", false, false);
    addCommand(commands, "AlignVertSpaceEqual",
        R.string.IDS_AlignVertSpaceEqual, null,
        -1, R.drawable.sm_alignvertspaceequal, "AlignVertSpaceEqualActor", "AlignVertSpaceEqualUpdater", "ShapeActor", false, false);
    // Owned by ToolActor, matching ProtectionSheetDlg.
    addCommand(commands, "ProtectionDocDlg",
        R.string.IDS_ProtectionDocDlg, null,
        R.drawable.lg_protectiondocdlg, R.drawable.sm_protectiondocdlg, "ProtectionDocDlgActor", "ProtectionDocDlgUpdater", "ToolActor", false, false);
    addCommand(commands, "DeleteValue",
        R.string.IDS_DeleteValue, null,
        -1, -1, "DeleteValueActor", "DeleteValueUpdater", "EditActor", false, false);
    // sm_insertpicturedlg is also passed by InsertWSImageBrush and InsertPictureDlg.
    addCommand(commands, "WsTextFillImageFromGallery",
        -1, null,
        -1, R.drawable.sm_insertpicturedlg, "WsTextFillImageFromGalleryActor", "WsTextFillImageFromGalleryUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextOutlineColorList",
        -1, null,
        -1, -1, "WsTextOutlineColorListActor", "WsTextOutlineColorListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "NoShapeSoftEdge",
        R.string.IDS_NoShapeSoftEdge, null,
        -1, R.drawable.sm_emptybrush, "NoShapeSoftEdgeActor", "NoShapeSoftEdgeUpdater", "ShapeActor", false, false);
    addCommand(commands, "RowHeightIncDecDlg",
        R.string.IDS_RowHeightIncDecDlg, null,
        -1, -1, "RowHeightIncDecDlgActor", "RowHeightIncDecDlgUpdater", "FormatActor", false, false);
    addCommand(commands, "TableSolidPenGroup",
        -1, null,
        -1, -1, "TableSolidPenGroupActor", "TableSolidPenGroupUpdater", "TableActor", false, false);
    addCommand(commands, "AxisCategoryDistance",
        -1, null,
        -1, -1, "AxisCategoryDistanceActor", "AxisCategoryDistanceUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by InsertActor.
    addCommand(commands, "InsertMemo",
        R.string.IDS_InsertMemo, null,
        R.drawable.lg_insertmemo, R.drawable.sm_insertmemo, "InsertMemoActor", "InsertMemoUpdater", "InsertActor", false, false);
    addCommand(commands, "AlignBottom",
        R.string.IDS_AlignBottom, null,
        -1, R.drawable.sm_alignbottom, "AlignBottomActor", "AlignBottomUpdater", "ShapeActor", false, false);
    addCommand(commands, "VertChartAxisTitleDlg",
        R.string.IDS_VertChartAxisTitleDlg, null,
        -1, -1, "VertChartAxisTitleDlgActor", "VertChartAxisTitleDlgUpdater", "ChartActor", false, false);
    addCommand(commands, "ShapeWSObjectPosition",
        -1, null,
        -1, -1, "ShapeWSObjectPositionActor", "ShapeWSObjectPositionUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by FileActor.
    addCommand(commands, "OpenDlg",
        R.string.IDS_OpenDlg, null,
        R.drawable.lg_opendlg, R.drawable.sm_opendlg, "OpenDlgActor", "OpenDlgUpdater", "FileActor", false, false);
    addCommand(commands, "WsTextStyleListButton",
        -1, null,
        -1, -1, "WsTextStyleListButtonActor", "WsTextStyleListButtonUpdater", "ShapeWSActor", false, false);
    // List control style. This is one of four entries owned by TextActor, along with
    // TextGradationBrushList, TextGradationBrushGroup and NoTextEffect.
    addCommand(commands, "TextStyleList",
        R.string.IDS_TextStyleList, "List",
        -1, -1, "TextStyleListActor", "TextStyleListUpdater", "TextActor", false, false);
    // The label id is IDS_GradationBrushList, the same one GradationBrushList uses. Changing that
    // string renames both entries.
    addCommand(commands, "TextGradationBrushList",
        R.string.IDS_GradationBrushList, "List",
        -1, -1, "TextGradationBrushListActor", "TextGradationBrushListUpdater", "TextActor", false, false);
    // Owned by TextActor, like the other Text entries just above. It has no label and no
    // drawables.
    addCommand(commands, "TextGradationBrushGroup",
        -1, null,
        -1, -1, "TextGradationBrushGroupActor", "TextGradationBrushGroupUpdater", "TextActor", false, false);
    // Uses the shared sm_emptybrush icon, as most of the No entries do. The owner is TextActor,
    // not FormatActor.
    addCommand(commands, "NoTextEffect",
        R.string.IDS_NoTextEffect, null,
        -1, R.drawable.sm_emptybrush, "NoTextEffectActor", "NoTextEffectUpdater", "TextActor", false, false);
    addCommand(commands, "NoneChartLegend",
        R.string.IDS_NoneChartLegend, null,
        -1, -1, "NoneChartLegendActor", "NoneChartLegendUpdater", "ChartActor", false, false);
    addCommand(commands, "BottomChartLegend",
        R.string.IDS_BottomChartLegend, null,
        -1, -1, "BottomChartLegendActor", "BottomChartLegendUpdater", "ChartActor", false, false);
    addCommand(commands, "WsTextOutlineGradationSliderDelete",
        -1, null,
        -1, -1, "WsTextOutlineGradationSliderDeleteActor", "WsTextOutlineGradationSliderDeleteUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsHatchPresetCombo",
        -1, null,
        -1, -1, "WsHatchPresetComboActor", "WsHatchPresetComboUpdater", "ShapeWSActor", false, false);
    // The last flag is true here. It is true for only fourteen entries: NumberBullet, ParaLeft,
    // NextMemo, Redo, Outdent, FreeDrawPrev, Indent, PrevMemo, SymbolBullet, BulletDlg, ParaRight,
    // ParaNumberDlg, Undo and FreeDrawNext. The first flag is false in every entry of this table.
    addCommand(commands, "NumberBullet",
        R.string.IDS_NumberBullet, null,
        R.drawable.lg_numberbullet, R.drawable.sm_numberbullet, "NumberBulletActor", "NumberBulletUpdater", "FormatActor", false, true);
    // List style with both lg_ and sm_ drawables. Most other List entries carry no large drawable.
    addCommand(commands, "PictureBorderStyleList",
        R.string.IDS_PictureBorderStyleList, "List",
        R.drawable.lg_pictureborderstylelist, R.drawable.sm_pictureborderstylelist, "PictureBorderStyleListActor", "PictureBorderStyleListUpdater", "PictureActor", false, false);
    // Both drawables, owned by PictureActor.
    addCommand(commands, "OriginPicture",
        R.string.IDS_OriginPicture, null,
        R.drawable.lg_originpicture, R.drawable.sm_originpicture, "OriginPictureActor", "OriginPictureUpdater", "PictureActor", false, false);
    addCommand(commands, "WsTextHatchPresetList",
        -1, null,
        -1, -1, "WsTextHatchPresetListActor", "WsTextHatchPresetListUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by FormatActor.
    addCommand(commands, "MoveHeader",
        R.string.IDS_MoveHeader, null,
        R.drawable.lg_moveheader, R.drawable.sm_moveheader, "MoveHeaderActor", "MoveHeaderUpdater", "FormatActor", false, false);
    // This entry uses its own actor, AddUsefulSentenceDlgActor, not the shared
    // UsefulSentenceActor.
    addCommand(commands, "AddUsefulSentenceDlg",
        R.string.IDS_AddUsefulSentenceDlg, null,
        -1, -1, "AddUsefulSentenceDlgActor", "AddUsefulSentenceDlgUpdater", "InsertActor", false, false);
    addCommand(commands, "WsTextEffectReflectionList",
        -1, null,
        -1, -1, "WsTextEffectReflectionListActor", "WsTextEffectReflectionListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "RightChartLegend",
        R.string.IDS_RightChartLegend, null,
        -1, -1, "RightChartLegendActor", "RightChartLegendUpdater", "ChartActor", false, false);
    // List style with only an sm_ drawable. The lg_ slot is -1.
    addCommand(commands, "ShapeGlowList",
        R.string.IDS_ShapeGlowList, "List",
        -1, R.drawable.sm_shapeglowlist, "ShapeGlowListActor", "ShapeGlowListUpdater", "ShapeActor", false, false);
    addCommand(commands, "WrapTextInShape",
        -1, null,
        -1, -1, "WrapTextInShapeActor", "WrapTextInShapeUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "ZoomDlg",
        R.string.IDS_ZoomDlg, null,
        R.drawable.lg_zoomdlg, R.drawable.sm_zoomdlg, "ZoomDlgActor", "ZoomDlgUpdater", "ViewActor", false, false);
    addCommand(commands, "ShapeWSPosition",
        -1, null,
        -1, -1, "ShapeWSPositionActor", "ShapeWSPositionUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "PenWidthStyleList",
        R.string.IDS_PenWidthStyleList, null,
        -1, R.drawable.sm_penwidthstylelist, "PenWidthStyleListActor", "PenWidthStyleListUpdater", "ShapeActor", false, false);
    addCommand(commands, "WsTextFillTextureList",
        -1, null,
        -1, -1, "WsTextFillTextureListActor", "WsTextFillTextureListUpdater", "ShapeWSActor", false, false);
    // Shares the UsefulSentenceActor actor string with the other UsefulSentence field commands.
    // Only the name, label and updater differ.
    addCommand(commands, "UsefulSentenceDocTitle",
        R.string.IDS_UsefulSentenceDocTitle, null,
        -1, -1, "UsefulSentenceActor", "UsefulSentenceDocTitleUpdater", "InsertActor", false, false);
    // Reuses the lg_exit and sm_exit drawables that Exit also passes.
    addCommand(commands, "FreeDrawClose",
        R.string.IDS_FreeDrawClose, null,
        R.drawable.lg_exit, R.drawable.sm_exit, "FreeDrawCloseActor", "FreeDrawCloseUpdater", "FreeDrawActor", false, false);
    // Both drawables, owned by EditActor, as Copy, Paste and Delete are.
    addCommand(commands, "Cut",
        R.string.IDS_Cut, null,
        R.drawable.lg_cut, R.drawable.sm_cut, "CutActor", "CutUpdater", "EditActor", false, false);
    addCommand(commands, "ShapeStyleCombo",
        -1, null,
        -1, -1, "ShapeStyleComboActor", "ShapeStyleComboUpdater", "ShapeActor", false, false);
    addCommand(commands, "Zoom100",
        R.string.IDS_Zoom100, null,
        R.drawable.lg_zoom100, R.drawable.sm_zoom100, "Zoom100Actor", "Zoom100Updater", "ViewActor", false, false);
    addCommand(commands, "NeonColorList",
        -1, null,
        -1, -1, "NeonColorListActor", "NeonColorListUpdater", "ShapeWSActor", false, false);
    // Only an sm_ drawable, owned by FormatActor.
    addCommand(commands, "StrikeOut",
        R.string.IDS_StrikeOut, null,
        -1, R.drawable.sm_strikeout, "StrikeOutActor", "StrikeOutUpdater", "FormatActor", false, false);
    addCommand(commands, "WsTextEffectNeonCommand",
        -1, null,
        -1, -1, "WsTextEffectNeonCommandActor", "WsTextEffectNeonCommandUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "ShowMemoContent",
        R.string.IDS_ShowMemoContent, null,
        -1, -1, "ShowMemoContentActor", "ShowMemoContentUpdater", "ToolActor", false, false);
    // Only an sm_ drawable, owned by PictureActor.
    addCommand(commands, "CropToShapeGroup",
        R.string.IDS_CropToShapeGroup, null,
        -1, R.drawable.sm_croptoshapegroup, "CropToShapeGroupActor", "CropToShapeGroupUpdater", "PictureActor", false, false);
    addCommand(commands, "ZoomDec",
        R.string.IDS_ZoomDec, null,
        R.drawable.lg_zoomdec, R.drawable.sm_zoomdec, "ZoomDecActor", "ZoomDecUpdater", "ViewActor", false, false);
    addCommand(commands, "WsTextSymbolBulletListCombo",
        -1, null,
        -1, -1, "WsTextSymbolBulletListComboActor", "WsTextSymbolBulletListComboUpdater", "ShapeWSActor", false, false);
    // The last flag is true for this paragraph alignment entry. ParaCenter, ParaBoth and
    // ParaDistribution pass false.
    addCommand(commands, "ParaLeft",
        R.string.IDS_ParaLeft, null,
        -1, R.drawable.sm_paraleft, "ParaLeftActor", "ParaLeftUpdater", "FormatActor", false, true);
    // Uses sm_emptybrush, owned by PictureActor.
    addCommand(commands, "NoContrast",
        R.string.IDS_NoContrast, null,
        -1, R.drawable.sm_emptybrush, "NoContrastActor", "NoContrastUpdater", "PictureActor", false, false);
    addCommand(commands, "PictureCamera",
        -1, null,
        -1, -1, "PictureCameraActor", "PictureCameraUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "NormalFont",
        -1, null,
        -1, -1, "NormalFontActor", "NormalFontUpdater", "EditActor", false, false);
    addCommand(commands, "ShapeColorList",
        -1, null,
        -1, -1, "ShapeColorListActor", "ShapeColorListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "ShadowColorList",
        -1, null,
        -1, -1, "ShadowColorListActor", "ShadowColorListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsHatchPresetList",
        -1, null,
        -1, -1, "WsHatchPresetListActor", "WsHatchPresetListUpdater", "ShapeWSActor", false, false);
    // The name and its actor and updater strings are spelled exactly as shown. Anything that looks
    // this command up by name must use the same spelling.
    addCommand(commands, "WsGrdientBrushColorButton",
        -1, "ColorButton",
        -1, -1, "WsGrdientBrushColorButtonActor", "WsGrdientBrushColorButtonUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "TextureList",
        -1, null,
        -1, -1, "TextureListActor", "TextureListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "FitTextType",
        -1, null,
        -1, -1, "FitTextTypeActor", "FitTextTypeUpdater", "ShapeWSActor", false, false);
    // The last flag is true, and PrevMemo sets it as well, so the memo navigation pair match.
    addCommand(commands, "NextMemo",
        R.string.IDS_NextMemo, null,
        R.drawable.lg_nextmemo, R.drawable.sm_nextmemo, "NextMemoActor", "NextMemoUpdater", "ToolActor", false, true);
    // Only an sm_ drawable, owned by FormatActor.
    addCommand(commands, "DblStrikeOut",
        R.string.IDS_DblStrikeOut, null,
        -1, R.drawable.sm_dblstrikeout, "DblStrikeOutActor", "DblStrikeOutUpdater", "FormatActor", false, false);
    // Shares UsefulSentenceActor. The command name and the updater are what tell this entry apart
    // from its siblings.
    addCommand(commands, "UsefulSentenceCreateDate",
        R.string.IDS_UsefulSentenceCreateDate, null,
        -1, -1, "UsefulSentenceActor", "UsefulSentenceCreateDateUpdater", "InsertActor", false, false);
    addCommand(commands, "WsTextDirection",
        -1, null,
        -1, -1, "WsTextDirectionActor", "WsTextDirectionUpdater", "ShapeWSActor", false, false);
    // List style with no label id and no drawables. Only the name and the actor strings identify
    // it.
    addCommand(commands, "StyleList",
        -1, "List",
        -1, -1, "StyleListActor", "StyleListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsOutlineDashTypeList",
        -1, null,
        -1, -1, "WsOutlineDashTypeListActor", "WsOutlineDashTypeListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "VertChartGrid",
        R.string.IDS_VertChartGrid, null,
        -1, -1, "VertChartGridActor", "VertChartGridUpdater", "ChartActor", false, false);
    addCommand(commands, "ShapeWsResetSize",
        -1, null,
        -1, -1, "ShapeWsResetSizeActor", "ShapeWsResetSizeUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "Saturation",
        -1, null,
        -1, -1, "SaturationActor", "SaturationUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by TableActor.
    addCommand(commands, "SplitCell",
        R.string.IDS_SplitCell, null,
        R.drawable.lg_splitcell, R.drawable.sm_splitcell, "SplitCellActor", "SplitCellUpdater", "TableActor", false, false);
    addCommand(commands, "BrightGroup",
        -1, null,
        -1, -1, "BrightGroupActor", "BrightGroupUpdater", "PictureActor", false, false);
    // Both drawables, owned by InsertActor.
    addCommand(commands, "HyperlinkDlg",
        R.string.IDS_HyperlinkDlg, null,
        R.drawable.lg_hyperlinkdlg, R.drawable.sm_hyperlinkdlg, "HyperlinkDlgActor", "HyperlinkDlgUpdater", "InsertActor", false, false);
    addCommand(commands, "WsAlignmentTopCentered",
        -1, null,
        -1, R.drawable.sm_wsalignmenttopcentered, "WsAlignmentTopCenteredActor", "WsAlignmentTopCenteredUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsFontParaButton",
        -1, null,
        -1, -1, "WsFontParaButtonActor", "WsFontParaButtonUpdater", "ShapeWSActor", false, false);
    // Uses sm_emptybrush, owned by PictureActor.
    addCommand(commands, "PictureBorderStyleNone",
        R.string.IDS_PictureBorderStyleNone, null,
        -1, R.drawable.sm_emptybrush, "PictureBorderStyleNoneActor", "PictureBorderStyleNoneUpdater", "PictureActor", false, false);
    addCommand(commands, "MarginList",
        R.string.IDS_MarginList, null,
        -1, -1, "MarginListActor", "MarginListUpdater", "FormatActor", false, false);
    addCommand(commands, "VertChartAssistGrid",
        R.string.IDS_VertChartAssistGrid, null,
        -1, -1, "VertChartAssistGridActor", "VertChartAssistGridUpdater", "ChartActor", false, false);
    // Only an sm_ drawable, owned by ShapeActor.
    addCommand(commands, "OrderFront",
        R.string.IDS_OrderFront, null,
        -1, R.drawable.sm_orderfront, "OrderFrontActor", "OrderFrontUpdater", "ShapeActor", false, false);
    // Both drawables, owned by InsertActor.
    addCommand(commands, "TogglePageNumber",
        R.string.IDS_TogglePageNumber, null,
        R.drawable.lg_togglepagenumber, R.drawable.sm_togglepagenumber, "TogglePageNumberActor", "TogglePageNumberUpdater", "InsertActor", false, false);
    addCommand(commands, "WsTextOutlineGradientPresetCombo",
        -1, null,
        -1, -1, "WsTextOutlineGradientPresetComboActor", "WsTextOutlineGradientPresetComboUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by ShapeActor.
    addCommand(commands, "Rotate90",
        R.string.IDS_Rotate90, null,
        R.drawable.lg_rotate90, R.drawable.sm_rotate90, "Rotate90Actor", "Rotate90Updater", "ShapeActor", false, false);
    addCommand(commands, "MarginTopSpin",
        -1, null,
        -1, -1, "MarginTopSpinActor", "MarginTopSpinUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "CropToShapeList",
        -1, null,
        -1, -1, "CropToShapeListActor", "CropToShapeListUpdater", "PictureActor", false, false);
    addCommand(commands, "WsGradientAngle",
        -1, null,
        -1, -1, "WsGradientAngleActor", "WsGradientAngleUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "AxisLabels",
        -1, null,
        -1, -1, "AxisLabelsActor", "AxisLabelsUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "TableDashStyleList",
        -1, null,
        -1, -1, "TableDashStyleListActor", "TableDashStyleListUpdater", "TableActor", false, false);
    // Uses sm_emptybrush, owned by PictureActor.
    addCommand(commands, "NoRecolor",
        R.string.IDS_NoRecolor, null,
        -1, R.drawable.sm_emptybrush, "NoRecolorActor", "NoRecolorUpdater", "PictureActor", false, false);
    // Only an sm_ drawable is given. InsertRowNext, InsertColPrev and InsertColNext follow the
    // same shape.
    addCommand(commands, "InsertRowPrev",
        R.string.IDS_InsertRowPrev, null,
        -1, R.drawable.sm_insertrowprev, "InsertRowPrevActor", "InsertRowPrevUpdater", "TableActor", false, false);
    addCommand(commands, "MarkerType",
        -1, null,
        -1, -1, "MarkerTypeActor", "MarkerTypeUpdater", "ShapeWSActor", false, false);
    // Only an sm_ drawable is given, owned by FileActor.
    addCommand(commands, "TemplateDlg",
        R.string.IDS_TemplateDlg, null,
        -1, R.drawable.sm_templatedlg, "TemplateDlgActor", "TemplateDlgUpdater", "FileActor", false, false);
    addCommand(commands, "RecolorGroup",
        -1, null,
        -1, -1, "RecolorGroupActor", "RecolorGroupUpdater", "PictureActor", false, false);
    addCommand(commands, "TopChartLegend",
        R.string.IDS_TopChartLegend, null,
        -1, -1, "TopChartLegendActor", "TopChartLegendUpdater", "ChartActor", false, false);
    addCommand(commands, "AlignCenter",
        R.string.IDS_AlignCenter, null,
        -1, R.drawable.sm_aligncenter, "AlignCenterActor", "AlignCenterUpdater", "ShapeActor", false, false);
    // Both drawables, owned by EditActor.
    addCommand(commands, "LineSpaceList",
        R.string.IDS_LineSpaceList, null,
        R.drawable.lg_linespacelist, R.drawable.sm_linespacelist, "LineSpaceListActor", "LineSpaceListUpdater", "EditActor", false, false);
    addCommand(commands, "AxisReverseOrder",
        -1, null,
        -1, -1, "AxisReverseOrderActor", "AxisReverseOrderUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextNumberBulletListCombo",
        -1, null,
        -1, -1, "WsTextNumberBulletListComboActor", "WsTextNumberBulletListComboUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by FileActor.
    addCommand(commands, "PrintDlg",
        R.string.IDS_PrintDlg, null,
        R.drawable.lg_printdlg, R.drawable.sm_printdlg, "PrintDlgActor", "PrintDlgUpdater", "FileActor", false, false);
    // Both drawables, owned by InsertActor.
    addCommand(commands, "InsertCol",
        R.string.IDS_InsertCol, null,
        R.drawable.lg_insertcol, R.drawable.sm_insertcol, "InsertColActor", "InsertColUpdater", "InsertActor", false, false);
    addCommand(commands, "AlignHorizSpaceEqual",
        R.string.IDS_AlignHorizSpaceEqual, null,
        -1, R.drawable.sm_alignhorizspaceequal, "AlignHorizSpaceEqualActor", "AlignHorizSpaceEqualUpdater", "ShapeActor", false, false);
    addCommand(commands, "WsOutlineEndArrowStyleList",
        -1, null,
        -1, -1, "WsOutlineEndArrowStyleListActor", "WsOutlineEndArrowStyleListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "FitTextTypeNoAutoFit",
        -1, null,
        -1, -1, "FitTextTypeNoAutoFitActor", "FitTextTypeNoAutoFitUpdater", "ShapeWSActor", false, false);
    // List style with both drawables.
    addCommand(commands, "ChartColorList",
        R.string.IDS_ChartColorList, "List",
        R.drawable.lg_chartcolorlist, R.drawable.sm_chartcolorlist, "ChartColorListActor", "ChartColorListUpdater", "ChartActor", false, false);
    // EditCombo style. This is the only entry in the table that passes it.
    addCommand(commands, "FontSizeCombo",
        R.string.IDS_FontSizeCombo, "EditCombo",
        -1, -1, "FontSizeComboActor", "FontSizeComboUpdater", "FormatActor", false, false);
    // Both drawables, owned by FileActor.
    addCommand(commands, "New",
        R.string.IDS_New, null,
        R.drawable.lg_new, R.drawable.sm_new, "NewActor", "NewUpdater", "FileActor", false, false);
    addCommand(commands, "ImageRotateWithShape",
        -1, null,
        -1, -1, "ImageRotateWithShapeActor", "ImageRotateWithShapeUpdater", "ShapeWSActor", false, false);
    // Only an sm_ drawable is given.
    addCommand(commands, "ShowMemoGuideline",
        R.string.IDS_ShowMemoGuideline, null,
        -1, R.drawable.sm_showmemoguideline, "ShowMemoGuidelineActor", "ShowMemoGuidelineUpdater", "ToolActor", false, false);
    addCommand(commands, "WsOutlineGradientRectangularDirection",
        -1, null,
        -1, -1, "WsOutlineGradientRectangularDirectionActor", "WsOutlineGradientRectangularDirectionUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextHatchForegroundAlpha",
        -1, null,
        -1, -1, "WsTextHatchForegroundAlphaActor", "WsTextHatchForegroundAlphaUpdater", "ShapeWSActor", false, false);
    // No label id, but it passes the numberbullet drawables shared with NumberBullet.
    addCommand(commands, "NumberBulletDlg",
        -1, null,
        R.drawable.lg_numberbullet, R.drawable.sm_numberbullet, "NumberBulletDlgActor", "NumberBulletDlgUpdater", "FormatActor", false, false);
    addCommand(commands, "WsTextEffectReflectionCombo",
        -1, null,
        -1, -1, "WsTextEffectReflectionComboActor", "WsTextEffectReflectionComboUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "FitTextTypeAutoFit",
        -1, null,
        -1, -1, "FitTextTypeAutoFitActor", "FitTextTypeAutoFitUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by ShapeActor.
    addCommand(commands, "OrderFirst",
        R.string.IDS_OrderFirst, null,
        R.drawable.lg_orderfirst, R.drawable.sm_orderfirst, "OrderFirstActor", "OrderFirstUpdater", "ShapeActor", false, false);
    addCommand(commands, "FormatTime",
        -1, null,
        -1, -1, "FormatTimeActor", "FormatTimeUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "ChartTitleView",
        -1, null,
        -1, -1, "ChartTitleViewActor", "ChartTitleViewUpdater", "ChartActor", false, false);
    // Both drawables, owned by FormatActor.
    addCommand(commands, "MoveFooter",
        R.string.IDS_MoveFooter, null,
        R.drawable.lg_movefooter, R.drawable.sm_movefooter, "MoveFooterActor", "MoveFooterUpdater", "FormatActor", false, false);
    addCommand(commands, "Transformation",
        -1, null,
        -1, -1, "TransformationActor", "TransformationUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "MarginRightSpin",
        -1, null,
        -1, -1, "MarginRightSpinActor", "MarginRightSpinUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "ColWidthIncDecDlg",
        R.string.IDS_ColWidthIncDecDlg, null,
        -1, -1, "ColWidthIncDecDlgActor", "ColWidthIncDecDlgUpdater", "FormatActor", false, false);
    // Both drawables, owned by FormatActor.
    addCommand(commands, "HideRow",
        R.string.IDS_HideRow, null,
        R.drawable.lg_hiderow, R.drawable.sm_hiderow, "HideRowActor", "HideRowUpdater", "FormatActor", false, false);
    // sm_camerapicture is also passed by InsertWSCamera.
    addCommand(commands, "WsTextFillImageFromCamera",
        -1, null,
        -1, R.drawable.sm_camerapicture, "WsTextFillImageFromCameraActor", "WsTextFillImageFromCameraUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextFillGradationSliderDelete",
        -1, null,
        -1, -1, "WsTextFillGradationSliderDeleteActor", "WsTextFillGradationSliderDeleteUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsPictureBrightnessCombo",
        -1, null,
        -1, -1, "WsPictureBrightnessComboActor", "WsPictureBrightnessComboUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsOutlineBeginArrowStyleList",
        -1, null,
        -1, -1, "WsOutlineBeginArrowStyleListActor", "WsOutlineBeginArrowStyleListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsAlignmentBottomCentered",
        -1, null,
        -1, R.drawable.sm_wsalignmentbottomcentered, "WsAlignmentBottomCenteredActor", "WsAlignmentBottomCenteredUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "FontSizeSpin",
        -1, null,
        -1, -1, "FontSizeSpinActor", "FontSizeSpinUpdater", "FormatActor", false, false);
    // Both drawables, owned by FreeDrawActor.
    addCommand(commands, "FreeDrawDetectShapes",
        R.string.IDS_FreeDrawDetectShapes, null,
        R.drawable.lg_freedrawdetectshapes, R.drawable.sm_freedrawdetectshapes, "FreeDrawDetectShapesActor", "FreeDrawDetectShapesUpdater", "FreeDrawActor", false, false);
    addCommand(commands, "WsObjectBackgroundFill",
        -1, null,
        -1, -1, "WsObjectBackgroundFillActor", "WsObjectBackgroundFillUpdater", "ShapeWSActor", false, false);
    // Only an sm_ drawable, owned by FormatActor.
    addCommand(commands, "TextShadow",
        R.string.IDS_TextShadow, null,
        -1, R.drawable.sm_textshadow, "TextShadowActor", "TextShadowUpdater", "FormatActor", false, false);
    addCommand(commands, "NoneChartTitle",
        R.string.IDS_NoneChartTitle, null,
        -1, -1, "NoneChartTitleActor", "NoneChartTitleUpdater", "ChartActor", false, false);
    addCommand(commands, "WsTextOutlineGradationSliderAdd",
        -1, null,
        -1, -1, "WsTextOutlineGradationSliderAddActor", "WsTextOutlineGradationSliderAddUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "EmptyPen",
        R.string.IDS_EmptyPen, null,
        -1, -1, "EmptyPenActor", "EmptyPenUpdater", "ShapeActor", false, false);
    // Both drawables, owned by ViewActor, as Portrait is.
    addCommand(commands, "Landscape",
        R.string.IDS_Landscape, null,
        R.drawable.lg_landscape, R.drawable.sm_landscape, "LandscapeActor", "LandscapeUpdater", "ViewActor", false, false);
    addCommand(commands, "SelectAllRowCell",
        R.string.IDS_SelectAllRowCell, null,
        -1, -1, "SelectAllRowCellActor", "SelectAllRowCellUpdater", "TableActor", false, false);
    addCommand(commands, "DataLabelPosition",
        -1, null,
        -1, -1, "DataLabelPositionActor", "DataLabelPositionUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by EditActor.
    addCommand(commands, "FindDlg",
        R.string.IDS_FindDlg, null,
        R.drawable.lg_finddlg, R.drawable.sm_finddlg, "FindDlgActor", "FindDlgUpdater", "EditActor", false, false);
    // The last flag is true here. Undo sets it too, so the pair are registered alike.
    addCommand(commands, "Redo",
        R.string.IDS_Redo, null,
        -1, R.drawable.sm_redo, "RedoActor", "RedoUpdater", "EditActor", false, true);
    addCommand(commands, "WsAlignmentDistribution",
        -1, null,
        -1, R.drawable.sm_wsalignmentdistribution, "WsAlignmentDistributionActor", "WsAlignmentDistributionUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "ZoomFit",
        R.string.IDS_ZoomFit, null,
        -1, -1, "ZoomFitActor", "ZoomFitUpdater", "ViewActor", false, false);
    // Only an lg_ drawable is given. The sm_ slot is -1.
    addCommand(commands, "ColumnList",
        R.string.IDS_ColumnList, null,
        R.drawable.lg_columnlist, -1, "ColumnListActor", "ColumnListUpdater", "FormatActor", false, false);
    addCommand(commands, "WsTextHatchPresetCombo",
        -1, null,
        -1, -1, "WsTextHatchPresetComboActor", "WsTextHatchPresetComboUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsEffectSoftEdgeCombo",
        -1, null,
        -1, -1, "WsEffectSoftEdgeComboActor", "WsEffectSoftEdgeComboUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by EditActor.
    addCommand(commands, "SpecialPasteDlg",
        R.string.IDS_SpecialPasteDlg, null,
        R.drawable.lg_specialpastedlg, R.drawable.sm_specialpastedlg, "SpecialPasteDlgActor", "SpecialPasteDlgUpdater", "EditActor", false, false);
    // The group entry is owned by ToolActor, not EditActor as DeleteMemo is.
    addCommand(commands, "DeleteMemoGroup",
        -1, null,
        -1, -1, "DeleteMemoGroupActor", "DeleteMemoGroupUpdater", "ToolActor", false, false);
    // A label with no drawables, owned by FormatActor.
    addCommand(commands, "FontParaDlg",
        R.string.IDS_FontParaDlg, null,
        -1, -1, "FontParaDlgActor", "FontParaDlgUpdater", "FormatActor", false, false);
    // Only an sm_ drawable is given, owned by FileActor.
    addCommand(commands, "SaveAsPDFDlg",
        R.string.IDS_SaveAsPDFDlg, null,
        -1, R.drawable.sm_saveaspdfdlg, "SaveAsPDFDlgActor", "SaveAsPDFDlgUpdater", "FileActor", false, false);
    // Both drawables, owned by ToolActor.
    addCommand(commands, "HelpDlg",
        R.string.IDS_HelpDlg, null,
        R.drawable.lg_helpdlg, R.drawable.sm_helpdlg, "HelpDlgActor", "HelpDlgUpdater", "ToolActor", false, false);
    addCommand(commands, "NoShapeGlow",
        R.string.IDS_NoShapeGlow, null,
        -1, R.drawable.sm_emptybrush, "NoShapeGlowActor", "NoShapeGlowUpdater", "ShapeActor", false, false);
    // Both drawables, owned by ChartActor.
    addCommand(commands, "ChangeChartRowCol",
        R.string.IDS_ChangeChartRowCol, null,
        R.drawable.lg_changechartrowcol, R.drawable.sm_changechartrowcol, "ChangeChartRowColActor", "ChangeChartRowColUpdater", "ChartActor", false, false);
    // The owner is EditActor here, while ParaLeft, ParaRight and ParaCenter use FormatActor.
    addCommand(commands, "ParaBoth",
        R.string.IDS_ParaBoth, null,
        -1, R.drawable.sm_paraboth, "ParaBothActor", "ParaBothUpdater", "EditActor", false, false);
    addCommand(commands, "DataLabelContains",
        -1, null,
        -1, -1, "DataLabelContainsActor", "DataLabelContainsUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextOutlineGradientAngle",
        -1, null,
        -1, -1, "WsTextOutlineGradientAngleActor", "WsTextOutlineGradientAngleUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextEffectShadowColorList",
        -1, null,
        -1, -1, "WsTextEffectShadowColorListActor", "WsTextEffectShadowColorListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsHatchForegroundColorList",
        -1, null,
        -1, -1, "WsHatchForegroundColorListActor", "WsHatchForegroundColorListUpdater", "ShapeWSActor", false, false);
    // ColorButton style, with no label id and no drawables.
    addCommand(commands, "WsNeonColorButton",
        -1, "ColorButton",
        -1, -1, "WsNeonColorButtonActor", "WsNeonColorButtonUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "ShapeWsOriginalSize",
        -1, null,
        -1, -1, "ShapeWsOriginalSizeActor", "ShapeWsOriginalSizeUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "InsertRowNext",
        R.string.IDS_InsertRowNext, null,
        -1, R.drawable.sm_insertrownext, "InsertRowNextActor", "InsertRowNextUpdater", "TableActor", false, false);
    addCommand(commands, "WsAlignmentLeft",
        -1, null,
        -1, R.drawable.sm_wsalignmentleft, "WsAlignmentLeftActor", "WsAlignmentLeftUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "InsertColNext",
        R.string.IDS_InsertColNext, null,
        -1, R.drawable.sm_insertcolnext, "InsertColNextActor", "InsertColNextUpdater", "TableActor", false, false);
    addCommand(commands, "WsOutlinePenCap",
        -1, null,
        -1, -1, "WsOutlinePenCapActor", "WsOutlinePenCapUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "ShowChartDataLabel",
        R.string.IDS_ShowChartDataLabel, null,
        -1, -1, "ShowChartDataLabelActor", "ShowChartDataLabelUpdater", "ChartActor", false, false);
    // ColorButton style with both lg_ and sm_ drawables, unlike TextColor, which has only sm_.
    addCommand(commands, "FillColor",
        R.string.IDS_FillColor, "ColorButton",
        R.drawable.lg_fillcolor, R.drawable.sm_fillcolor, "FillColorActor", "FillColorUpdater", "ShapeActor", false, false);
    addCommand(commands, "ShapeSoftEdgeList",
        R.string.IDS_ShapeSoftEdgeList, null,
        -1, R.drawable.sm_shapesoftedgelist, "ShapeSoftEdgeListActor", "ShapeSoftEdgeListUpdater", "ShapeActor", false, false);
    addCommand(commands, "WsObjectTextureAlpha",
        -1, null,
        -1, -1, "WsObjectTextureAlphaActor", "WsObjectTextureAlphaUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "SelectCell",
        R.string.IDS_SelectCell, null,
        R.drawable.lg_selectcell, R.drawable.sm_selectcell, "SelectCellActor", "SelectCellUpdater", "TableActor", false, false);
    addCommand(commands, "WsTextHatchBackgroundColorList",
        -1, null,
        -1, -1, "WsTextHatchBackgroundColorListActor", "WsTextHatchBackgroundColorListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "DashStyleList",
        R.string.IDS_DashStyleList, null,
        -1, R.drawable.sm_dashstylelist, "DashStyleListActor", "DashStyleListUpdater", "ShapeActor", false, false);
    addCommand(commands, "ZoomWidth",
        R.string.IDS_ZoomWidth, null,
        R.drawable.lg_zoomwidth, R.drawable.sm_zoomwidth, "ZoomWidthActor", "ZoomWidthUpdater", "ViewActor", false, false);
    addCommand(commands, "WsOutlineGradationSliderDelete",
        -1, null,
        -1, -1, "WsOutlineGradationSliderDeleteActor", "WsOutlineGradationSliderDeleteUpdater", "ShapeWSActor", false, false);
    // Spelled as shown in all three strings. Lookups by name must match it exactly.
    addCommand(commands, "WsOutlineGrdientBrushColorButton",
        -1, "ColorButton",
        -1, -1, "WsOutlineGrdientBrushColorButtonActor", "WsOutlineGrdientBrushColorButtonUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "HorizChartAssistGrid",
        R.string.IDS_HorizChartAssistGrid, null,
        -1, -1, "HorizChartAssistGridActor", "HorizChartAssistGridUpdater", "ChartActor", false, false);
    addCommand(commands, "WsOutlineGradientLinearDirection",
        -1, null,
        -1, -1, "WsOutlineGradientLinearDirectionActor", "WsOutlineGradientLinearDirectionUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "LegendOverlay",
        -1, null,
        -1, -1, "LegendOverlayActor", "LegendOverlayUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsAlignment",
        -1, null,
        -1, -1, "WsAlignmentActor", "WsAlignmentUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "EffectPictureRecolorCombo",
        -1, null,
        -1, -1, "EffectPictureRecolorComboActor", "EffectPictureRecolorComboUpdater", "ShapeWSActor", false, false);
    // Owned by ViewActor, like the other InsertShape entries, not by InsertActor.
    addCommand(commands, "InsertShapeLinear",
        -1, null,
        -1, -1, "InsertShapeLinearActor", "InsertShapeLinearUpdater", "ViewActor", false, false);
    // Only an lg_ drawable is given, with -1 in the sm_ slot.
    addCommand(commands, "FreeDrawMove",
        R.string.IDS_FreeDrawMove, null,
        R.drawable.lg_freedrawmove, -1, "FreeDrawMoveActor", "FreeDrawMoveUpdater", "FreeDrawActor", false, false);
    addCommand(commands, "WsPictureStyleButton",
        -1, null,
        -1, -1, "WsPictureStyleButtonActor", "WsPictureStyleButtonUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextEffectNeonList",
        -1, null,
        -1, -1, "WsTextEffectNeonListActor", "WsTextEffectNeonListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsObjectGradientPresetCombo",
        -1, null,
        -1, R.drawable.sm_wsobjectgradientpresetcombo, "WsObjectGradientPresetComboActor", "WsObjectGradientPresetComboUpdater", "ShapeWSActor", false, false);
    // Only an sm_ drawable, owned by EditActor, as FontSizeDec is.
    addCommand(commands, "FontSizeInc",
        R.string.IDS_FontSizeInc, null,
        -1, R.drawable.sm_fontsizeinc, "FontSizeIncActor", "FontSizeIncUpdater", "EditActor", false, false);
    addCommand(commands, "FormatText",
        -1, null,
        -1, -1, "FormatTextActor", "FormatTextUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "FormatCategory",
        -1, null,
        -1, -1, "FormatCategoryActor", "FormatCategoryUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "InsertRowColGroup",
        -1, null,
        -1, -1, "InsertRowColGroupActor", "InsertRowColGroupUpdater", "TableActor", false, false);
    addCommand(commands, "ShapeSoftEdgeGroup",
        -1, null,
        -1, -1, "ShapeSoftEdgeGroupActor", "ShapeSoftEdgeGroupUpdater", "ShapeActor", false, false);
    addCommand(commands, "TablePenWidthStyleGroup",
        -1, null,
        -1, -1, "TablePenWidthStyleGroupActor", "TablePenWidthStyleGroupUpdater", "TableActor", false, false);
    addCommand(commands, "RecolorDefaultList",
        R.string.IDS_RecolorDefaultList, null,
        -1, -1, "RecolorDefaultListActor", "RecolorDefaultListUpdater", "PictureActor", false, false);
    // Both drawables, owned by ViewActor.
    addCommand(commands, "InsertShapeList",
        R.string.IDS_InsertShapeList, null,
        R.drawable.lg_insertshapelist, R.drawable.sm_insertshapelist, "InsertShapeListActor", "InsertShapeListUpdater", "ViewActor", false, false);
    addCommand(commands, "WsTextOutlineGradationSlider",
        -1, null,
        -1, -1, "WsTextOutlineGradationSliderActor", "WsTextOutlineGradationSliderUpdater", "ShapeWSActor", false, false);
    // No label id, but it passes the symbolbullet drawables shared with SymbolBullet.
    addCommand(commands, "SymbolBulletDlg",
        -1, null,
        R.drawable.lg_symbolbullet, R.drawable.sm_symbolbullet, "SymbolBulletDlgActor", "SymbolBulletDlgUpdater", "FormatActor", false, false);
    // Only an sm_ drawable is given, while InsertHorizTextBox passes both.
    addCommand(commands, "InsertVertTextBox",
        R.string.IDS_InsertVertTextBox, null,
        -1, R.drawable.sm_insertverttextbox, "InsertVertTextBoxActor", "InsertVertTextBoxUpdater", "InsertActor", false, false);
    addCommand(commands, "ToggleShapeGuideline",
        R.string.IDS_ToggleShapeGuideline, null,
        -1, -1, "ToggleShapeGuidelineActor", "ToggleShapeGuidelineUpdater", "ViewActor", false, false);
    // Both drawables, owned by EditActor.
    addCommand(commands, "Delete",
        R.string.IDS_Delete, null,
        R.drawable.lg_delete, R.drawable.sm_delete, "DeleteActor", "DeleteUpdater", "EditActor", false, false);
    // ColorButton style, with no label or drawables.
    addCommand(commands, "WsShadowColorButton",
        -1, "ColorButton",
        -1, -1, "WsShadowColorButtonActor", "WsShadowColorButtonUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "AxisAutoAdornment",
        -1, null,
        -1, -1, "AxisAutoAdornmentActor", "AxisAutoAdornmentUpdater", "ShapeWSActor", false, false);
    // Shares UsefulSentenceActor with the other UsefulSentence field entries. Its updater keeps
    // the name-plus-Updater pattern.
    addCommand(commands, "UsefulSentenceDocDesc",
        R.string.IDS_UsefulSentenceDocDesc, null,
        -1, -1, "UsefulSentenceActor", "UsefulSentenceDocDescUpdater", "InsertActor", false, false);
    addCommand(commands, "ShapeStyleList",
        R.string.IDS_ShapeStyleList, "List",
        R.drawable.lg_shapestylelist, R.drawable.sm_shapestylelist, "ShapeStyleListActor", "ShapeStyleListUpdater", "ShapeActor", false, false);
    // Both drawables, owned by FormatActor.
    addCommand(commands, "ColWidthDlg",
        R.string.IDS_ColWidthDlg, null,
        R.drawable.lg_colwidthdlg, R.drawable.sm_colwidthdlg, "ColWidthDlgActor", "ColWidthDlgUpdater", "FormatActor", false, false);
    addCommand(commands, "WsObjectGradationSlider",
        -1, null,
        -1, -1, "WsObjectGradationSliderActor", "WsObjectGradationSliderUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsHatchBackgroundAlpha",
        -1, null,
        -1, -1, "WsHatchBackgroundAlphaActor", "WsHatchBackgroundAlphaUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by FormatActor.
    addCommand(commands, "FontDlg",
        R.string.IDS_FontDlg, null,
        R.drawable.lg_fontdlg, R.drawable.sm_fontdlg, "FontDlgActor", "FontDlgUpdater", "FormatActor", false, false);
    // Only an sm_ drawable, owned by FormatActor.
    addCommand(commands, "ObjectPropertyDlg",
        R.string.IDS_ObjectPropertyDlg, null,
        -1, R.drawable.sm_objectpropertydlg, "ObjectPropertyDlgActor", "ObjectPropertyDlgUpdater", "FormatActor", false, false);
    // Owned by WordshopActor. Only WordshopStyleCombo, WordshopFontBold, WordshopFontItalic and
    // WordshopStyleGroup use that owner.
    addCommand(commands, "WordshopStyleCombo",
        -1, null,
        -1, -1, "WordshopStyleComboActor", "WordshopStyleComboUpdater", "WordshopActor", false, false);
    // Only an sm_ drawable, owned by ViewActor.
    addCommand(commands, "ToggleGrid",
        R.string.IDS_ToggleGrid, null,
        -1, R.drawable.sm_togglegrid, "ToggleGridActor", "ToggleGridUpdater", "ViewActor", false, false);
    // Both drawables, owned by InsertActor.
    addCommand(commands, "ToHanjaDlg",
        R.string.IDS_ToHanjaDlg, null,
        R.drawable.lg_tohanjadlg, R.drawable.sm_tohanjadlg, "ToHanjaDlgActor", "ToHanjaDlgUpdater", "InsertActor", false, false);
    // Both drawables, owned by FileActor.
    addCommand(commands, "SaveDlg",
        R.string.IDS_SaveDlg, null,
        R.drawable.lg_savedlg, R.drawable.sm_savedlg, "SaveDlgActor", "SaveDlgUpdater", "FileActor", false, false);
    addCommand(commands, "PictureBorderStyleGroup",
        -1, null,
        -1, -1, "PictureBorderStyleGroupActor", "PictureBorderStyleGroupUpdater", "PictureActor", false, false);
    addCommand(commands, "WsTextOutlineGradientPresetList",
        -1, null,
        -1, -1, "WsTextOutlineGradientPresetListActor", "WsTextOutlineGradientPresetListUpdater", "ShapeWSActor", false, false);
    // Only an sm_ drawable, owned by FormatActor.
    addCommand(commands, "Italic",
        R.string.IDS_Italic, null,
        -1, R.drawable.sm_italic, "ItalicActor", "ItalicUpdater", "FormatActor", false, false);
    addCommand(commands, "NoShapeBevel",
        R.string.IDS_NoShapeBevel, null,
        -1, R.drawable.sm_emptybrush, "NoShapeBevelActor", "NoShapeBevelUpdater", "ShapeActor", false, false);
    addCommand(commands, "FormatDataPie",
        -1, null,
        -1, -1, "FormatDataPieActor", "FormatDataPieUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsHatchBackgroundColorList",
        -1, null,
        -1, -1, "WsHatchBackgroundColorListActor", "WsHatchBackgroundColorListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "ArtEffectCombo",
        -1, null,
        -1, -1, "ArtEffectComboActor", "ArtEffectComboUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "RemoveDlg",
        R.string.IDS_RemoveDlg, null,
        -1, -1, "RemoveDlgActor", "RemoveDlgUpdater", "EditActor", false, false);
    // Both drawables, owned by FormatActor.
    addCommand(commands, "HeaderList",
        R.string.IDS_HeaderList, null,
        R.drawable.lg_headerlist, R.drawable.sm_headerlist, "HeaderListActor", "HeaderListUpdater", "FormatActor", false, false);
    addCommand(commands, "FormatDataBubble",
        -1, null,
        -1, -1, "FormatDataBubbleActor", "FormatDataBubbleUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by ChartActor.
    addCommand(commands, "ChartDataDlg",
        R.string.IDS_ChartDataDlg, null,
        R.drawable.lg_chartdatadlg, R.drawable.sm_chartdatadlg, "ChartDataDlgActor", "ChartDataDlgUpdater", "ChartActor", false, false);
    // Only an sm_ drawable, owned by InsertActor.
    addCommand(commands, "RemoveHyperlink",
        R.string.IDS_RemoveHyperlink, null,
        -1, R.drawable.sm_removehyperlink, "RemoveHyperlinkActor", "RemoveHyperlinkUpdater", "InsertActor", false, false);
    addCommand(commands, "SolidBrushList",
        -1, null,
        -1, -1, "SolidBrushListActor", "SolidBrushListUpdater", "ShapeActor", false, false);
    // A label with no drawables, owned by FileActor.
    addCommand(commands, "CloseDocument",
        R.string.IDS_CloseDocument, null,
        -1, -1, "CloseDocumentActor", "CloseDocumentUpdater", "FileActor", false, false);
    // PrestList and PresetList are two distinct entries with their own actor and updater strings.
    // Merging or renaming either one changes which actor a name maps to.
    addCommand(commands, "PrestList",
        -1, null,
        -1, -1, "PrestListActor", "PrestListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "NoShapeReflection",
        R.string.IDS_NoShapeReflection, null,
        -1, R.drawable.sm_emptybrush, "NoShapeReflectionActor", "NoShapeReflectionUpdater", "ShapeActor", false, false);
    // Shares sm_camerapicture with WsTextFillImageFromCamera.
    addCommand(commands, "InsertWSCamera",
        -1, null,
        -1, R.drawable.sm_camerapicture, "InsertWSCameraActor", "InsertWSCameraUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "ToggleGuideline",
        R.string.IDS_ToggleGuideline, null,
        -1, -1, "ToggleGuidelineActor", "ToggleGuidelineUpdater", "ViewActor", false, false);
    addCommand(commands, "TableOptionHeaderCol",
        R.string.IDS_TableOptionHeaderCol, null,
        -1, -1, "TableOptionHeaderColActor", "TableOptionHeaderColUpdater", "TableActor", false, false);
    addCommand(commands, "WsTextFillImageAlpha",
        -1, null,
        -1, -1, "WsTextFillImageAlphaActor", "WsTextFillImageAlphaUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "DeleteAll",
        R.string.IDS_DeleteAll, null,
        -1, -1, "DeleteAllActor", "DeleteAllUpdater", "EditActor", false, false);
    addCommand(commands, "ShapeBevelList",
        R.string.IDS_ShapeBevelList, null,
        -1, R.drawable.sm_shapebevellist, "ShapeBevelListActor", "ShapeBevelListUpdater", "ShapeActor", false, false);
    addCommand(commands, "WsObjectSolidAlpha",
        -1, null,
        -1, -1, "WsObjectSolidAlphaActor", "WsObjectSolidAlphaUpdater", "ShapeWSActor", false, false);
    // Only an sm_ drawable, owned by EditActor.
    addCommand(commands, "Subscript",
        R.string.IDS_Subscript, null,
        -1, R.drawable.sm_subscript, "SubscriptActor", "SubscriptUpdater", "EditActor", false, false);
    // Both drawables, owned by FileActor.
    addCommand(commands, "Preview",
        R.string.IDS_Preview, null,
        R.drawable.lg_preview, R.drawable.sm_preview, "PreviewActor", "PreviewUpdater", "FileActor", false, false);
    addCommand(commands, "WsEffectNeonCombo",
        -1, null,
        -1, -1, "WsEffectNeonComboActor", "WsEffectNeonComboUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by TableActor.
    addCommand(commands, "AlignCellHorizSpaceEqual",
        R.string.IDS_AlignCellHorizSpaceEqual, null,
        R.drawable.lg_aligncellhorizspaceequal, R.drawable.sm_aligncellhorizspaceequal, "AlignCellHorizSpaceEqualActor", "AlignCellHorizSpaceEqualUpdater", "TableActor", false, false);
    addCommand(commands, "WsEffectRotationCombo",
        -1, null,
        -1, -1, "WsEffectRotationComboActor", "WsEffectRotationComboUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsObjectNoOutline",
        -1, null,
        -1, -1, "WsObjectNoOutlineActor", "WsObjectNoOutlineUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "AxisDisplayUnit",
        -1, null,
        -1, -1, "AxisDisplayUnitActor", "AxisDisplayUnitUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextOutlinePenJoin",
        -1, null,
        -1, -1, "WsTextOutlinePenJoinActor", "WsTextOutlinePenJoinUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsInsertShapeListButton",
        -1, null,
        -1, -1, "WsInsertShapeListButtonActor", "WsInsertShapeListButtonUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextFillGradientAngle",
        -1, null,
        -1, -1, "WsTextFillGradientAngleActor", "WsTextFillGradientAngleUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "ImageEffect",
        -1, null,
        -1, -1, "ImageEffectActor", "ImageEffectUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "OutlineColorList",
        -1, null,
        -1, -1, "OutlineColorListActor", "OutlineColorListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WSObjectTransformation",
        -1, null,
        -1, -1, "WSObjectTransformationActor", "WSObjectTransformationUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "DepthColorList",
        -1, null,
        -1, -1, "DepthColorListActor", "DepthColorListUpdater", "ShapeWSActor", false, false);
    // List style with no label id. The owner is PictureActor.
    addCommand(commands, "PictureGlowList",
        -1, "List",
        -1, -1, "PictureGlowListActor", "PictureGlowListUpdater", "PictureActor", false, false);
    addCommand(commands, "FormatNumber",
        -1, null,
        -1, -1, "FormatNumberActor", "FormatNumberUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "DarknessList",
        -1, null,
        -1, -1, "DarknessListActor", "DarknessListUpdater", "PictureActor", false, false);
    addCommand(commands, "SelectAllCell",
        R.string.IDS_SelectAllCell, null,
        -1, -1, "SelectAllCellActor", "SelectAllCellUpdater", "TableActor", false, false);
    addCommand(commands, "MarginBottomSpin",
        -1, null,
        -1, -1, "MarginBottomSpinActor", "MarginBottomSpinUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsEffectReflectionCommand",
        -1, null,
        -1, -1, "WsEffectReflectionCommandActor", "WsEffectReflectionCommandUpdater", "ShapeWSActor", false, false);
    // InsertHeaderFooter passes the same headerfooterdlg drawables.
    addCommand(commands, "HeaderFooterDlg",
        R.string.IDS_HeaderFooterDlg, null,
        R.drawable.lg_headerfooterdlg, R.drawable.sm_headerfooterdlg, "HeaderFooterDlgActor", "HeaderFooterDlgUpdater", "InsertActor", false, false);
    // This is a separate entry from PrestList, also owned by ShapeWSActor.
    addCommand(commands, "PresetList",
        -1, null,
        -1, -1, "PresetListActor", "PresetListUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by TableActor.
    addCommand(commands, "RemoveCol",
        R.string.IDS_RemoveCol, null,
        R.drawable.lg_removecol, R.drawable.sm_removecol, "RemoveColActor", "RemoveColUpdater", "TableActor", false, false);
    // sm_emptybrush, given here, is also the icon of most entries whose names start with No.
    addCommand(commands, "EmptyBrush",
        R.string.IDS_EmptyBrush, null,
        -1, R.drawable.sm_emptybrush, "EmptyBrushActor", "EmptyBrushUpdater", "ShapeActor", false, false);
    // Both drawables, owned by TableActor.
    addCommand(commands, "AlignCellVertSpaceEqual",
        R.string.IDS_AlignCellVertSpaceEqual, null,
        R.drawable.lg_aligncellvertspaceequal, R.drawable.sm_aligncellvertspaceequal, "AlignCellVertSpaceEqualActor", "AlignCellVertSpaceEqualUpdater", "TableActor", false, false);
    // List style, owned by ShapeWSActor, with no label or drawables.
    addCommand(commands, "NeonPresetList",
        -1, "List",
        -1, -1, "NeonPresetListActor", "NeonPresetListUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by EditActor.
    addCommand(commands, "IntersectSelection",
        R.string.IDS_IntersectSelection, null,
        R.drawable.lg_intersectselection, R.drawable.sm_intersectselection, "IntersectSelectionActor", "IntersectSelectionUpdater", "EditActor", false, false);
    addCommand(commands, "WsAlignmentRight",
        -1, null,
        -1, R.drawable.sm_wsalignmentright, "WsAlignmentRightActor", "WsAlignmentRightUpdater", "ShapeWSActor", false, false);
    // The last flag is true, as it is for Indent.
    addCommand(commands, "Outdent",
        R.string.IDS_Outdent, null,
        R.drawable.lg_outdent, R.drawable.sm_outdent, "OutdentActor", "OutdentUpdater", "FormatActor", false, true);
    addCommand(commands, "AlignMiddle",
        R.string.IDS_AlignMiddle, null,
        -1, R.drawable.sm_alignmiddle, "AlignMiddleActor", "AlignMiddleUpdater", "ShapeActor", false, false);
    addCommand(commands, "WsFontCharButton",
        -1, null,
        -1, -1, "WsFontCharButtonActor", "WsFontCharButtonUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "PictureBulletList",
        -1, null,
        -1, -1, "PictureBulletListActor", "PictureBulletListUpdater", "FormatActor", false, false);
    addCommand(commands, "TableOptionHeaderRow",
        R.string.IDS_TableOptionHeaderRow, null,
        -1, -1, "TableOptionHeaderRowActor", "TableOptionHeaderRowUpdater", "TableActor", false, false);
    // Both drawables, owned by PictureActor.
    addCommand(commands, "Crop",
        R.string.IDS_Crop, null,
        R.drawable.lg_crop, R.drawable.sm_crop, "CropActor", "CropUpdater", "PictureActor", false, false);
    addCommand(commands, "InsertWordshopGroup",
        -1, null,
        -1, -1, "InsertWordshopGroupActor", "InsertWordshopGroupUpdater", "InsertActor", false, false);
    // Shares UsefulSentenceActor. The label and updater are specific to this entry.
    addCommand(commands, "UsefulSentenceCentralWord",
        R.string.IDS_UsefulSentenceCentralWord, null,
        -1, -1, "UsefulSentenceActor", "UsefulSentenceCentralWordUpdater", "InsertActor", false, false);
    addCommand(commands, "EffectPictureRecolorList",
        -1, null,
        -1, -1, "EffectPictureRecolorListActor", "EffectPictureRecolorListUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by ShapeActor.
    addCommand(commands, "OrderLast",
        R.string.IDS_OrderLast, null,
        R.drawable.lg_orderlast, R.drawable.sm_orderlast, "OrderLastActor", "OrderLastUpdater", "ShapeActor", false, false);
    // Only an sm_ drawable, owned by EditActor.
    addCommand(commands, "SelectAll",
        R.string.IDS_SelectAll, null,
        -1, R.drawable.sm_selectall, "SelectAllActor", "SelectAllUpdater", "EditActor", false, false);
    // The sm_ slot is sm_mb_redo, not the sm_redo that Redo uses.
    addCommand(commands, "FreeDrawRedo",
        R.string.IDS_FreeDrawRedo, null,
        R.drawable.lg_freedrawredo, R.drawable.sm_mb_redo, "FreeDrawRedoActor", "FreeDrawRedoUpdater", "FreeDrawActor", false, false);
    addCommand(commands, "TableOptionLineCol",
        R.string.IDS_TableOptionLineCol, null,
        -1, -1, "TableOptionLineColActor", "TableOptionLineColUpdater", "TableActor", false, false);
    // ColorButton style with both drawables, like FillColor.
    addCommand(commands, "OutlineColor",
        R.string.IDS_OutlineColor, "ColorButton",
        R.drawable.lg_outlinecolor, R.drawable.sm_outlinecolor, "OutlineColorActor", "OutlineColorUpdater", "ShapeActor", false, false);
    // Only an sm_ drawable, owned by ShapeActor.
    addCommand(commands, "Ungroup",
        R.string.IDS_Ungroup, null,
        -1, R.drawable.sm_ungroup, "UngroupActor", "UngroupUpdater", "ShapeActor", false, false);
    // Only an sm_ drawable. The last flag is false here, while ParaLeft and ParaRight pass true.
    addCommand(commands, "ParaCenter",
        R.string.IDS_ParaCenter, null,
        -1, R.drawable.sm_paracenter, "ParaCenterActor", "ParaCenterUpdater", "FormatActor", false, false);
    addCommand(commands, "FormatDataBar",
        -1, null,
        -1, -1, "FormatDataBarActor", "FormatDataBarUpdater", "ShapeWSActor", false, false);
    // Shares UsefulSentenceActor with the other UsefulSentence field entries.
    addCommand(commands, "UsefulSentenceLastSaveDate",
        R.string.IDS_UsefulSentenceLastSaveDate, null,
        -1, -1, "UsefulSentenceActor", "UsefulSentenceLastSaveDateUpdater", "InsertActor", false, false);
    addCommand(commands, "AxisPositionTickMarks",
        -1, null,
        -1, -1, "AxisPositionTickMarksActor", "AxisPositionTickMarksUpdater", "ShapeWSActor", false, false);
    // Only an sm_ drawable, owned by ViewActor.
    addCommand(commands, "ShareText",
        R.string.IDS_ShareText, null,
        -1, R.drawable.sm_sharetext, "ShareTextActor", "ShareTextUpdater", "ViewActor", false, false);
    // Only an sm_ drawable is given, owned by ToolActor.
    addCommand(commands, "EditMemo",
        R.string.IDS_EditMemo, null,
        -1, R.drawable.sm_editmemo, "EditMemoActor", "EditMemoUpdater", "ToolActor", false, false);
    addCommand(commands, "PageNumberList",
        R.string.IDS_PageNumberList, null,
        -1, -1, "PageNumberListActor", "PageNumberListUpdater", "FormatActor", false, false);
    addCommand(commands, "GradationBrushList",
        R.string.IDS_GradationBrushList, "List",
        -1, -1, "GradationBrushListActor", "GradationBrushListUpdater", "ShapeActor", false, false);
    addCommand(commands, "WsObjectGradientLinearDirection",
        -1, null,
        -1, -1, "WsObjectGradientLinearDirectionActor", "WsObjectGradientLinearDirectionUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextOutlineSolidAlpha",
        -1, null,
        -1, -1, "WsTextOutlineSolidAlphaActor", "WsTextOutlineSolidAlphaUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsOutlineGradientRadialDirection",
        -1, null,
        -1, -1, "WsOutlineGradientRadialDirectionActor", "WsOutlineGradientRadialDirectionUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsNoImageEffect",
        -1, null,
        -1, -1, "WsNoImageEffectActor", "WsNoImageEffectUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "VertChartAxisTitleView",
        -1, null,
        -1, -1, "VertChartAxisTitleViewActor", "VertChartAxisTitleViewUpdater", "ChartActor", false, false);
    addCommand(commands, "ChartIndex",
        -1, null,
        -1, -1, "ChartIndexActor", "ChartIndexUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "TextColorList",
        -1, null,
        -1, -1, "TextColorListActor", "TextColorListUpdater", "FormatActor", false, false);
    addCommand(commands, "GridGuidelineDlg",
        R.string.IDS_GridGuidelineDlg, null,
        -1, -1, "GridGuidelineDlgActor", "GridGuidelineDlgUpdater", "ViewActor", false, false);
    // Shares UsefulSentenceActor. The label and updater follow this command's name.
    addCommand(commands, "UsefulSentenceCreatePeople",
        R.string.IDS_UsefulSentenceCreatePeople, null,
        -1, -1, "UsefulSentenceActor", "UsefulSentenceCreatePeopleUpdater", "InsertActor", false, false);
    addCommand(commands, "AlignTop",
        R.string.IDS_AlignTop, null,
        -1, R.drawable.sm_aligntop, "AlignTopActor", "AlignTopUpdater", "ShapeActor", false, false);
    addCommand(commands, "WsTextHatchForegroundColorList",
        -1, null,
        -1, -1, "WsTextHatchForegroundColorListActor", "WsTextHatchForegroundColorListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "TableOptionLineRow",
        R.string.IDS_TableOptionLineRow, null,
        -1, -1, "TableOptionLineRowActor", "TableOptionLineRowUpdater", "TableActor", false, false);
    addCommand(commands, "GradationBrushGroup",
        -1, null,
        -1, -1, "GradationBrushGroupActor", "GradationBrushGroupUpdater", "ShapeActor", false, false);
    // Only an sm_ drawable, owned by FormatActor.
    addCommand(commands, "Underline",
        R.string.IDS_Underline, null,
        -1, R.drawable.sm_underline, "UnderlineActor", "UnderlineUpdater", "FormatActor", false, false);
    // Button style. Only this entry and WordshopFontItalic pass it.
    addCommand(commands, "WordshopFontBold",
        -1, "Button",
        -1, -1, "WordshopFontBoldActor", "WordshopFontBoldUpdater", "WordshopActor", false, false);
    addCommand(commands, "WsOutlineGradationSlider",
        -1, null,
        -1, -1, "WsOutlineGradationSliderActor", "WsOutlineGradationSliderUpdater", "ShapeWSActor", false, false);
    // A label with no drawables, owned by ToolActor.
    addCommand(commands, "AboutDlg",
        R.string.IDS_AboutDlg, null,
        -1, -1, "AboutDlgActor", "AboutDlgUpdater", "ToolActor", false, false);
    addCommand(commands, "ShapeWSFit",
        -1, null,
        -1, -1, "ShapeWSFitActor", "ShapeWSFitUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "ContrastGroup",
        -1, null,
        -1, -1, "ContrastGroupActor", "ContrastGroupUpdater", "PictureActor", false, false);
    // Only an sm_ drawable is given. HorizChartAxisTitleDlg and HorizChartAxisTitleView have none.
    addCommand(commands, "HorizChartAxisTitle",
        R.string.IDS_HorizChartAxisTitle, null,
        -1, R.drawable.sm_horizchartaxistitle, "HorizChartAxisTitleActor", "HorizChartAxisTitleUpdater", "ChartActor", false, false);
    // A label with no drawables, owned by ViewActor.
    addCommand(commands, "ToggleBalloonTip",
        R.string.IDS_ToggleBalloonTip, null,
        -1, -1, "ToggleBalloonTipActor", "ToggleBalloonTipUpdater", "ViewActor", false, false);
    addCommand(commands, "SelectAllColCell",
        R.string.IDS_SelectAllColCell, null,
        -1, -1, "SelectAllColCellActor", "SelectAllColCellUpdater", "TableActor", false, false);
    addCommand(commands, "WsOutlineEndArrowSizeList",
        -1, null,
        -1, -1, "WsOutlineEndArrowSizeListActor", "WsOutlineEndArrowSizeListUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by EditActor, as CopyProperty is.
    addCommand(commands, "PasteProperty",
        R.string.IDS_PasteProperty, null,
        R.drawable.lg_pasteproperty, R.drawable.sm_pasteproperty, "PastePropertyActor", "PastePropertyUpdater", "EditActor", false, false);
    // List style with a label but no drawables.
    addCommand(commands, "TableBorderList",
        R.string.IDS_TableBorderList, "List",
        -1, -1, "TableBorderListActor", "TableBorderListUpdater", "TableActor", false, false);
    addCommand(commands, "UnderlineList",
        -1, null,
        -1, -1, "UnderlineListActor", "UnderlineListUpdater", "EditActor", false, false);
    // Both drawables, owned by TableActor.
    addCommand(commands, "MergeCell",
        R.string.IDS_MergeCell, null,
        R.drawable.lg_mergecell, R.drawable.sm_mergecell, "MergeCellActor", "MergeCellUpdater", "TableActor", false, false);
    // The last flag is true, as it is for FreeDrawNext. The label id is IDS_FreeDrawPrevSheet, not
    // one named after the command.
    addCommand(commands, "FreeDrawPrev",
        R.string.IDS_FreeDrawPrevSheet, null,
        R.drawable.lg_freedrawprev, R.drawable.sm_freedrawprev, "FreeDrawPrevActor", "FreeDrawPrevUpdater", "FreeDrawActor", false, true);
    // Both drawables, owned by FileActor.
    addCommand(commands, "DocInfoDlg",
        R.string.IDS_DocInfoDlg, null,
        R.drawable.lg_docinfodlg, R.drawable.sm_docinfodlg, "DocInfoDlgActor", "DocInfoDlgUpdater", "FileActor", false, false);
    addCommand(commands, "WsAlignmentMidCentered",
        -1, null,
        -1, R.drawable.sm_wsalignmentmidcentered, "WsAlignmentMidCenteredActor", "WsAlignmentMidCenteredUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsEffectNeonSize",
        -1, null,
        -1, -1, "WsEffectNeonSizeActor", "WsEffectNeonSizeUpdater", "ShapeWSActor", false, false);
    // Button style, the second of the two Wordshop font toggles.
    addCommand(commands, "WordshopFontItalic",
        -1, "Button",
        -1, -1, "WordshopFontItalicActor", "WordshopFontItalicUpdater", "WordshopActor", false, false);
    addCommand(commands, "WsPictureContrastCombo",
        -1, null,
        -1, -1, "WsPictureContrastComboActor", "WsPictureContrastComboUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "AlignCellGroup",
        -1, null,
        -1, -1, "AlignCellGroupActor", "AlignCellGroupUpdater", "TableActor", false, false);
    addCommand(commands, "TableSolidPenList",
        -1, null,
        -1, -1, "TableSolidPenListActor", "TableSolidPenListUpdater", "TableActor", false, false);
    addCommand(commands, "WsObjectGradientRadialDirection",
        -1, null,
        -1, -1, "WsObjectGradientRadialDirectionActor", "WsObjectGradientRadialDirectionUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsObjectGradientRectangularDirection",
        -1, null,
        -1, -1, "WsObjectGradientRectangularDirectionActor", "WsObjectGradientRectangularDirectionUpdater", "ShapeWSActor", false, false);
    // The last flag is true, matching Outdent.
    addCommand(commands, "Indent",
        R.string.IDS_Indent, null,
        R.drawable.lg_indent, R.drawable.sm_indent, "IndentActor", "IndentUpdater", "FormatActor", false, true);
    addCommand(commands, "ParaDivision",
        R.string.IDS_ParaDivision, null,
        -1, -1, "ParaDivisionActor", "ParaDivisionUpdater", "EditActor", false, false);
    // List style with both drawables, owned by InsertActor.
    addCommand(commands, "InsertWordshopList",
        R.string.IDS_InsertWordshopList, "List",
        R.drawable.lg_insertwordshoplist, R.drawable.sm_insertwordshoplist, "InsertWordshopListActor", "InsertWordshopListUpdater", "InsertActor", false, false);
    // Both drawables, owned by InsertActor.
    addCommand(commands, "InsertTableDlg",
        R.string.IDS_InsertTableDlg, null,
        R.drawable.lg_inserttabledlg, R.drawable.sm_inserttabledlg, "InsertTableDlgActor", "InsertTableDlgUpdater", "InsertActor", false, false);
    addCommand(commands, "HorizChartAxisTitleView",
        -1, null,
        -1, -1, "HorizChartAxisTitleViewActor", "HorizChartAxisTitleViewUpdater", "ChartActor", false, false);
    addCommand(commands, "WsTextOutlineGradientRectangularDirection",
        -1, null,
        -1, -1, "WsTextOutlineGradientRectangularDirectionActor", "WsTextOutlineGradientRectangularDirectionUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextFillGradationSlider",
        -1, null,
        -1, -1, "WsTextFillGradationSliderActor", "WsTextFillGradationSliderUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextFillSolidAlpha",
        -1, null,
        -1, -1, "WsTextFillSolidAlphaActor", "WsTextFillSolidAlphaUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "NoneChartDataLabel",
        R.string.IDS_NoneChartDataLabel, null,
        -1, -1, "NoneChartDataLabelActor", "NoneChartDataLabelUpdater", "ChartActor", false, false);
    addCommand(commands, "ArrowStyleList",
        R.string.IDS_ArrowStyleList, null,
        -1, R.drawable.sm_arrowstylelist, "ArrowStyleListActor", "ArrowStyleListUpdater", "ShapeActor", false, false);
    addCommand(commands, "InsertChartGroup",
        -1, null,
        -1, -1, "InsertChartGroupActor", "InsertChartGroupUpdater", "InsertActor", false, false);
    addCommand(commands, "WsDepthSize",
        -1, null,
        -1, -1, "WsDepthSizeActor", "WsDepthSizeUpdater", "ShapeWSActor", false, false);
    // Only an sm_ drawable, owned by ChartActor.
    addCommand(commands, "HorizChartAxis",
        R.string.IDS_HorizChartAxis, null,
        -1, R.drawable.sm_horizchartaxis, "HorizChartAxisActor", "HorizChartAxisUpdater", "ChartActor", false, false);
    addCommand(commands, "WsGradientPresetList",
        -1, null,
        -1, -1, "WsGradientPresetListActor", "WsGradientPresetListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "AlignRight",
        R.string.IDS_AlignRight, null,
        -1, R.drawable.sm_alignright, "AlignRightActor", "AlignRightUpdater", "ShapeActor", false, false);
    addCommand(commands, "InsertColPrev",
        R.string.IDS_InsertColPrev, null,
        -1, R.drawable.sm_insertcolprev, "InsertColPrevActor", "InsertColPrevUpdater", "TableActor", false, false);
    // The owner is EditActor, as for ParaBoth.
    addCommand(commands, "ParaDistribution",
        R.string.IDS_ParaDistribution, null,
        -1, R.drawable.sm_paradistribution, "ParaDistributionActor", "ParaDistributionUpdater", "EditActor", false, false);
    // Only an sm_ drawable, owned by ShapeActor.
    addCommand(commands, "FlipY",
        R.string.IDS_FlipY, null,
        -1, R.drawable.sm_flipy, "FlipYActor", "FlipYUpdater", "ShapeActor", false, false);
    // Also owned by ViewActor, as InsertShapeLinear and InsertShapeGroup are.
    addCommand(commands, "InsertShapeCombo",
        -1, null,
        -1, -1, "InsertShapeComboActor", "InsertShapeComboUpdater", "ViewActor", false, false);
    // Only an sm_ drawable, owned by TableActor.
    addCommand(commands, "EraseTable",
        R.string.IDS_EraseTable, null,
        -1, R.drawable.sm_erasetable, "EraseTableActor", "EraseTableUpdater", "TableActor", false, false);
    // Only an sm_ drawable, owned by ShapeActor.
    addCommand(commands, "FlipX",
        R.string.IDS_FlipX, null,
        -1, R.drawable.sm_flipx, "FlipXActor", "FlipXUpdater", "ShapeActor", false, false);
    // List style with a label and no drawables.
    addCommand(commands, "PatternBrushList",
        R.string.IDS_PatternBrushList, "List",
        -1, -1, "PatternBrushListActor", "PatternBrushListUpdater", "ShapeActor", false, false);
    addCommand(commands, "WsObjectGradationSliderAdd",
        -1, null,
        -1, -1, "WsObjectGradationSliderAddActor", "WsObjectGradationSliderAddUpdater", "ShapeWSActor", false, false);
    // A label with no drawables, owned by FormatActor.
    addCommand(commands, "CloseHeaderFooter",
        R.string.IDS_CloseHeaderFooter, null,
        -1, -1, "CloseHeaderFooterActor", "CloseHeaderFooterUpdater", "FormatActor", false, false);
    addCommand(commands, "WsTextFillTextureListCombo",
        -1, null,
        -1, -1, "WsTextFillTextureListComboActor", "WsTextFillTextureListComboUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by EditActor.
    addCommand(commands, "CopyProperty",
        R.string.IDS_CopyProperty, null,
        R.drawable.lg_copyproperty, R.drawable.sm_copyproperty, "CopyPropertyActor", "CopyPropertyUpdater", "EditActor", false, false);
    addCommand(commands, "WsTextFillGradientLinearDirection",
        -1, null,
        -1, -1, "WsTextFillGradientLinearDirectionActor", "WsTextFillGradientLinearDirectionUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextFillGradationSliderAdd",
        -1, null,
        -1, -1, "WsTextFillGradationSliderAddActor", "WsTextFillGradationSliderAddUpdater", "ShapeWSActor", false, false);
    // Only an sm_ drawable, owned by EditActor.
    addCommand(commands, "FindReplaceDlg",
        R.string.IDS_FindReplaceDlg, null,
        -1, R.drawable.sm_findreplacedlg, "FindReplaceDlgActor", "FindReplaceDlgUpdater", "EditActor", false, false);
    addCommand(commands, "FormatGeneral",
        -1, null,
        -1, -1, "FormatGeneralActor", "FormatGeneralUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "TableLineGroup",
        -1, null,
        -1, -1, "TableLineGroupActor", "TableLineGroupUpdater", "TableActor", false, false);
    // A label with no drawables, owned by FormatActor.
    addCommand(commands, "SetKumimoji",
        R.string.IDS_SetKumimoji, null,
        -1, -1, "SetKumimojiActor", "SetKumimojiUpdater", "FormatActor", false, false);
    addCommand(commands, "WsObjectNoFill",
        -1, null,
        -1, -1, "WsObjectNoFillActor", "WsObjectNoFillUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsHatchForegroundAlpha",
        -1, null,
        -1, -1, "WsHatchForegroundAlphaActor", "WsHatchForegroundAlphaUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsOutlineBeginArrowSizeList",
        -1, null,
        -1, -1, "WsOutlineBeginArrowSizeListActor", "WsOutlineBeginArrowSizeListUpdater", "ShapeWSActor", false, false);
    // The owner is EditActor, while the other memo entries such as DeleteAllMemo use ToolActor.
    addCommand(commands, "DeleteMemo",
        R.string.IDS_DeleteMemo, null,
        R.drawable.lg_deletememo, R.drawable.sm_deletememo, "DeleteMemoActor", "DeleteMemoUpdater", "EditActor", false, false);
    // Only an sm_ drawable, owned by TableActor.
    addCommand(commands, "DrawTable",
        R.string.IDS_DrawTable, null,
        -1, R.drawable.sm_drawtable, "DrawTableActor", "DrawTableUpdater", "TableActor", false, false);
    addCommand(commands, "WsEffectBevelCombo",
        -1, null,
        -1, -1, "WsEffectBevelComboActor", "WsEffectBevelComboUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextHatchBackgroundAlpha",
        -1, null,
        -1, -1, "WsTextHatchBackgroundAlphaActor", "WsTextHatchBackgroundAlphaUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by FormatActor.
    addCommand(commands, "FooterList",
        R.string.IDS_FooterList, null,
        R.drawable.lg_footerlist, R.drawable.sm_footerlist, "FooterListActor", "FooterListUpdater", "FormatActor", false, false);
    addCommand(commands, "SeriesShapeType",
        -1, null,
        -1, -1, "SeriesShapeTypeActor", "SeriesShapeTypeUpdater", "ShapeWSActor", false, false);
    // The InsertChart entries are owned by InsertActor, unlike the InsertShape ones.
    addCommand(commands, "InsertChartCombo",
        -1, null,
        -1, -1, "InsertChartComboActor", "InsertChartComboUpdater", "InsertActor", false, false);
    addCommand(commands, "WsOutlineGradientPresetCombo",
        -1, null,
        -1, -1, "WsOutlineGradientPresetComboActor", "WsOutlineGradientPresetComboUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsEffectShadowCombo",
        -1, null,
        -1, -1, "WsEffectShadowComboActor", "WsEffectShadowComboUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextFillColorList",
        -1, null,
        -1, -1, "WsTextFillColorListActor", "WsTextFillColorListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WordshopStyleGroup",
        -1, null,
        -1, -1, "WordshopStyleGroupActor", "WordshopStyleGroupUpdater", "WordshopActor", false, false);
    // DateTimeFormatDlg passes the same datetimedlg drawables, so they change together.
    addCommand(commands, "DateTimeDlg",
        R.string.IDS_DateTimeDlg, null,
        R.drawable.lg_datetimedlg, R.drawable.sm_datetimedlg, "DateTimeDlgActor", "DateTimeDlgUpdater", "InsertActor", false, false);
    addCommand(commands, "StartSegmentEdit",
        R.string.IDS_StartSegmentEdit, null,
        -1, -1, "StartSegmentEditActor", "StartSegmentEditUpdater", "ShapeActor", false, false);
    addCommand(commands, "FormatPercent",
        -1, null,
        -1, -1, "FormatPercentActor", "FormatPercentUpdater", "ShapeWSActor", false, false);
    // FontEditCombo style, the only use of it here. The label id is IDS_FaceNameCombo, which
    // FaceNameCombo also uses, so editing that string relabels both.
    addCommand(commands, "FaceNameFontListCombo",
        R.string.IDS_FaceNameCombo, "FontEditCombo",
        -1, -1, "FaceNameFontListComboActor", "FaceNameFontListComboUpdater", "FormatActor", false, false);
    // Both drawables, owned by FileActor.
    addCommand(commands, "SetupPageDlg",
        R.string.IDS_SetupPageDlg, null,
        R.drawable.lg_setuppagedlg, R.drawable.sm_setuppagedlg, "SetupPageDlgActor", "SetupPageDlgUpdater", "FileActor", false, false);
    addCommand(commands, "WsTextEffectReflectionCommand",
        -1, null,
        -1, -1, "WsTextEffectReflectionCommandActor", "WsTextEffectReflectionCommandUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "AxisCategoryCrosses",
        -1, null,
        -1, -1, "AxisCategoryCrossesActor", "AxisCategoryCrossesUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "BrightnessCombo",
        -1, null,
        -1, -1, "BrightnessComboActor", "BrightnessComboUpdater", "PictureActor", false, false);
    addCommand(commands, "TableStyleGroup",
        -1, null,
        -1, -1, "TableStyleGroupActor", "TableStyleGroupUpdater", "TableActor", false, false);
    // No label id, but an sm_ drawable is given, owned by FormatActor.
    addCommand(commands, "Emboss",
        -1, null,
        -1, R.drawable.sm_emboss, "EmbossActor", "EmbossUpdater", "FormatActor", false, false);
    addCommand(commands, "WsEffectShadowCommand",
        -1, null,
        -1, -1, "WsEffectShadowCommandActor", "WsEffectShadowCommandUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by FormatActor.
    addCommand(commands, "RowHeightDlg",
        R.string.IDS_RowHeightDlg, null,
        R.drawable.lg_rowheightdlg, R.drawable.sm_rowheightdlg, "RowHeightDlgActor", "RowHeightDlgUpdater", "FormatActor", false, false);
    addCommand(commands, "FormatDate",
        -1, null,
        -1, -1, "FormatDateActor", "FormatDateUpdater", "ShapeWSActor", false, false);
    // Only an sm_ drawable, owned by FormatActor.
    addCommand(commands, "Bold",
        R.string.IDS_Bold, null,
        -1, R.drawable.sm_bold, "BoldActor", "BoldUpdater", "FormatActor", false, false);
    addCommand(commands, "WsShapeEffectButton",
        -1, null,
        -1, -1, "WsShapeEffectButtonActor", "WsShapeEffectButtonUpdater", "ShapeWSActor", false, false);
    // Uses sm_alignstyletop, one of the three sm_alignstyle drawables.
    addCommand(commands, "WsAlignmentTop",
        -1, null,
        -1, R.drawable.sm_alignstyletop, "WsAlignmentTopActor", "WsAlignmentTopUpdater", "ShapeWSActor", false, false);
    // List style with both lg_ and sm_ drawables, owned by TableActor.
    addCommand(commands, "TableStyleList",
        R.string.IDS_TableStyleList, "List",
        R.drawable.lg_tablestylelist, R.drawable.sm_tablestylelist, "TableStyleListActor", "TableStyleListUpdater", "TableActor", false, false);
    // Shares UsefulSentenceActor with the other UsefulSentence field entries.
    addCommand(commands, "UsefulSentenceLastPrintDate",
        R.string.IDS_UsefulSentenceLastPrintDate, null,
        -1, -1, "UsefulSentenceActor", "UsefulSentenceLastPrintDateUpdater", "InsertActor", false, false);
    addCommand(commands, "SharpenSoften",
        -1, null,
        -1, -1, "SharpenSoftenActor", "SharpenSoftenUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "AlignLeft",
        R.string.IDS_AlignLeft, null,
        -1, R.drawable.sm_alignleft, "AlignLeftActor", "AlignLeftUpdater", "ShapeActor", false, false);
    // Registered like any other entry, with no label, drawables or style, owned by FileActor.
    addCommand(commands, "DebugDialogs",
        -1, null,
        -1, -1, "DebugDialogsActor", "DebugDialogsUpdater", "FileActor", false, false);
    addCommand(commands, "CenterChartTitle",
        R.string.IDS_CenterChartTitle, null,
        -1, -1, "CenterChartTitleActor", "CenterChartTitleUpdater", "ChartActor", false, false);
    addCommand(commands, "FormatDataPieOfPie",
        -1, null,
        -1, -1, "FormatDataPieOfPieActor", "FormatDataPieOfPieUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "TopChartTitle",
        R.string.IDS_TopChartTitle, null,
        -1, -1, "TopChartTitleActor", "TopChartTitleUpdater", "ChartActor", false, false);
    addCommand(commands, "ShapeReflectionList",
        R.string.IDS_ShapeReflectionList, null,
        -1, R.drawable.sm_shapereflectionlist, "ShapeReflectionListActor", "ShapeReflectionListUpdater", "ShapeActor", false, false);
    addCommand(commands, "SolidPenList",
        -1, null,
        -1, -1, "SolidPenListActor", "SolidPenListUpdater", "ShapeActor", false, false);
    addCommand(commands, "ShapeBevelGroup",
        -1, null,
        -1, -1, "ShapeBevelGroupActor", "ShapeBevelGroupUpdater", "ShapeActor", false, false);
    addCommand(commands, "HorizChartAxisTitleDlg",
        R.string.IDS_HorizChartAxisTitleDlg, null,
        -1, -1, "HorizChartAxisTitleDlgActor", "HorizChartAxisTitleDlgUpdater", "ChartActor", false, false);
    // Both drawables, owned by ShapeActor.
    addCommand(commands, "Group",
        R.string.IDS_Group, null,
        R.drawable.lg_group, R.drawable.sm_group, "GroupActor", "GroupUpdater", "ShapeActor", false, false);
    // Only an sm_ drawable, owned by EditActor.
    addCommand(commands, "Superscript",
        R.string.IDS_Superscript, null,
        -1, R.drawable.sm_superscript, "SuperscriptActor", "SuperscriptUpdater", "EditActor", false, false);
    addCommand(commands, "WsAlignmentBoth",
        -1, null,
        -1, R.drawable.sm_wsalignmentboth, "WsAlignmentBothActor", "WsAlignmentBothUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsEffectNeonAlphaSpin",
        -1, null,
        -1, -1, "WsEffectNeonAlphaSpinActor", "WsEffectNeonAlphaSpinUpdater", "ShapeWSActor", false, false);
    // Reuses DateTimeDlg's drawables with its own label id.
    addCommand(commands, "DateTimeFormatDlg",
        R.string.IDS_DateTimeFormatDlg, null,
        R.drawable.lg_datetimedlg, R.drawable.sm_datetimedlg, "DateTimeFormatDlgActor", "DateTimeFormatDlgUpdater", "InsertActor", false, false);
    // Shares UsefulSentenceActor. The companion entry UsefulSentenceFileNamePath follows with the
    // same actor.
    addCommand(commands, "UsefulSentenceFileName",
        R.string.IDS_UsefulSentenceFileName, null,
        -1, -1, "UsefulSentenceActor", "UsefulSentenceFileNameUpdater", "InsertActor", false, false);
    addCommand(commands, "LowContrastList",
        R.string.IDS_LowContrastList, null,
        -1, -1, "LowContrastListActor", "LowContrastListUpdater", "PictureActor", false, false);
    // Shares UsefulSentenceActor. Its name, label and updater each extend those of
    // UsefulSentenceFileName.
    addCommand(commands, "UsefulSentenceFileNamePath",
        R.string.IDS_UsefulSentenceFileNamePath, null,
        -1, -1, "UsefulSentenceActor", "UsefulSentenceFileNamePathUpdater", "InsertActor", false, false);
    // List style with a label and no drawables, owned by PictureActor.
    addCommand(commands, "RecolorDuotoneList",
        R.string.IDS_RecolorDuotoneList, "List",
        -1, -1, "RecolorDuotoneListActor", "RecolorDuotoneListUpdater", "PictureActor", false, false);
    // Both drawables, owned by FileActor.
    addCommand(commands, "SendFileDlg",
        R.string.IDS_SendFileDlg, null,
        R.drawable.lg_sendfiledlg, R.drawable.sm_sendfiledlg, "SendFileDlgActor", "SendFileDlgUpdater", "FileActor", false, false);
    addCommand(commands, "WsBulletButton",
        -1, null,
        -1, -1, "WsBulletButtonActor", "WsBulletButtonUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "LegendPosition",
        -1, null,
        -1, -1, "LegendPositionActor", "LegendPositionUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by TableActor.
    addCommand(commands, "ApplyTableOption",
        R.string.IDS_ApplyTableOption, null,
        R.drawable.lg_applytableoption, R.drawable.sm_applytableoption, "ApplyTableOptionActor", "ApplyTableOptionUpdater", "TableActor", false, false);
    addCommand(commands, "RowHeightAutoFit",
        R.string.IDS_RowHeightAutoFit, null,
        -1, -1, "RowHeightAutoFitActor", "RowHeightAutoFitUpdater", "FormatActor", false, false);
    addCommand(commands, "WsTextLineOption",
        -1, null,
        -1, -1, "WsTextLineOptionActor", "WsTextLineOptionUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "NoSoftEdgeCommand",
        -1, null,
        -1, -1, "NoSoftEdgeCommandActor", "NoSoftEdgeCommandUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by InsertActor.
    addCommand(commands, "InsertPictureMadangDlg",
        R.string.IDS_InsertPictureMadangDlg, null,
        R.drawable.lg_insertpicturemadangdlg, R.drawable.sm_insertpicturemadangdlg, "InsertPictureMadangDlgActor", "InsertPictureMadangDlgUpdater", "InsertActor", false, false);
    addCommand(commands, "WsTextNoOutline",
        -1, null,
        -1, -1, "WsTextNoOutlineActor", "WsTextNoOutlineUpdater", "ShapeWSActor", false, false);
    // Owned by FormatActor, unlike most entries with no label or drawables, which use
    // ShapeWSActor.
    addCommand(commands, "ChartFontListCombo",
        -1, null,
        -1, -1, "ChartFontListComboActor", "ChartFontListComboUpdater", "FormatActor", false, false);
    addCommand(commands, "WsTextEffectButton",
        -1, null,
        -1, -1, "WsTextEffectButtonActor", "WsTextEffectButtonUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "ArtEffect",
        -1, null,
        -1, -1, "ArtEffectActor", "ArtEffectUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsEffectSoftEdgeCommand",
        -1, null,
        -1, -1, "WsEffectSoftEdgeCommandActor", "WsEffectSoftEdgeCommandUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by ChartActor.
    addCommand(commands, "ChartList",
        R.string.IDS_ChartList, null,
        R.drawable.lg_chartlist, R.drawable.sm_chartlist, "ChartListActor", "ChartListUpdater", "ChartActor", false, false);
    // Uses sm_emptybrush, owned by PictureActor.
    addCommand(commands, "NoBrightness",
        R.string.IDS_NoBrightness, null,
        -1, R.drawable.sm_emptybrush, "NoBrightnessActor", "NoBrightnessUpdater", "PictureActor", false, false);
    addCommand(commands, "ColorTemperature",
        -1, null,
        -1, -1, "ColorTemperatureActor", "ColorTemperatureUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "ChangeShapeGroup",
        -1, null,
        -1, -1, "ChangeShapeGroupActor", "ChangeShapeGroupUpdater", "ShapeActor", false, false);
    // A label with no drawables.
    addCommand(commands, "HomeDlg",
        R.string.IDS_HomeDlg, null,
        -1, -1, "HomeDlgActor", "HomeDlgUpdater", "ToolActor", false, false);
    // Combo style, used only here. It shares the IDS_FaceNameCombo label with
    // FaceNameFontListCombo.
    addCommand(commands, "FaceNameCombo",
        R.string.IDS_FaceNameCombo, "Combo",
        -1, -1, "FaceNameComboActor", "FaceNameComboUpdater", "FormatActor", false, false);
    // Both drawables, owned by ViewActor.
    addCommand(commands, "Portrait",
        R.string.IDS_Portrait, null,
        R.drawable.lg_portrait, R.drawable.sm_portrait, "PortraitActor", "PortraitUpdater", "ViewActor", false, false);
    // A label with no drawables, owned by ToolActor.
    addCommand(commands, "RegisterDlg",
        R.string.IDS_RegisterDlg, null,
        -1, -1, "RegisterDlgActor", "RegisterDlgUpdater", "ToolActor", false, false);
    // Both drawables, owned by FileActor.
    addCommand(commands, "DocPasswordDlg",
        R.string.IDS_DocPasswordDlg, null,
        R.drawable.lg_docpassworddlg, R.drawable.sm_docpassworddlg, "DocPasswordDlgActor", "DocPasswordDlgUpdater", "FileActor", false, false);
    // Passes sm_emptybrush but no label id, unlike the other NoShape entries.
    addCommand(commands, "NoShape3DRotation",
        -1, null,
        -1, R.drawable.sm_emptybrush, "NoShape3DRotationActor", "NoShape3DRotationUpdater", "ShapeActor", false, false);
    addCommand(commands, "FitTextTypeOverflow",
        -1, null,
        -1, -1, "FitTextTypeOverflowActor", "FitTextTypeOverflowUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "InsertChartLinear",
        -1, null,
        -1, -1, "InsertChartLinearActor", "InsertChartLinearUpdater", "InsertActor", false, false);
    addCommand(commands, "WsTextPictureBulletListCombo",
        -1, null,
        -1, -1, "WsTextPictureBulletListComboActor", "WsTextPictureBulletListComboUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "ColWidthStandardDlg",
        R.string.IDS_ColWidthStandardDlg, null,
        -1, -1, "ColWidthStandardDlgActor", "ColWidthStandardDlgUpdater", "FormatActor", false, false);
    addCommand(commands, "ChartCombo",
        -1, null,
        -1, -1, "ChartComboActor", "ChartComboUpdater", "ChartActor", false, false);
    addCommand(commands, "PlotSeriesOn",
        -1, null,
        -1, -1, "PlotSeriesOnActor", "PlotSeriesOnUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsOutlinePenJoin",
        -1, null,
        -1, -1, "WsOutlinePenJoinActor", "WsOutlinePenJoinUpdater", "ShapeWSActor", false, false);
    // Spelled as shown in all three strings. Lookups by name must match it exactly.
    addCommand(commands, "SolidAlphSpinPrev",
        -1, null,
        -1, -1, "SolidAlphSpinPrevActor", "SolidAlphSpinPrevUpdater", "ShapeWSActor", false, false);
    // Only an sm_ drawable, owned by FormatActor.
    addCommand(commands, "CancelHideCol",
        R.string.IDS_CancelHideCol, null,
        -1, R.drawable.sm_cancelhidecol, "CancelHideColActor", "CancelHideColUpdater", "FormatActor", false, false);
    // The label id is IDS_Picture, not one named after the command. The drawables are shared in
    // part with two ShapeWSActor entries.
    addCommand(commands, "InsertPictureDlg",
        R.string.IDS_Picture, null,
        R.drawable.lg_insertpicturedlg, R.drawable.sm_insertpicturedlg, "InsertPictureDlgActor", "InsertPictureDlgUpdater", "InsertActor", false, false);
    addCommand(commands, "FindReplaceView",
        -1, null,
        -1, -1, "FindReplaceViewActor", "FindReplaceViewUpdater", "EditActor", false, false);
    addCommand(commands, "FormatData3DBar",
        -1, null,
        -1, -1, "FormatData3DBarActor", "FormatData3DBarUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "SaveAsDlg",
        R.string.IDS_SaveAsDlg, null,
        -1, R.drawable.sm_saveasdlg, "SaveAsDlgActor", "SaveAsDlgUpdater", "FileActor", false, false);
    // A TableActor entry with both drawables and its own label.
    addCommand(commands, "NoTableStyle",
        R.string.IDS_NoTableStyle, null,
        R.drawable.lg_notablestyle, R.drawable.sm_notablestyle, "NoTableStyleActor", "NoTableStyleUpdater", "TableActor", false, false);
    addCommand(commands, "Ws3DRotation",
        -1, null,
        -1, -1, "Ws3DRotationActor", "Ws3DRotationUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsObjectTextureListCombo",
        -1, null,
        -1, -1, "WsObjectTextureListComboActor", "WsObjectTextureListComboUpdater", "ShapeWSActor", false, false);
    // Only an sm_ drawable, owned by ViewActor.
    addCommand(commands, "Dictionary",
        R.string.IDS_Dictionary, null,
        -1, R.drawable.sm_dictionary, "DictionaryActor", "DictionaryUpdater", "ViewActor", false, false);
    // List style with both drawables, owned by ChartActor.
    addCommand(commands, "ChartLayoutList",
        R.string.IDS_ChartLayoutList, "List",
        R.drawable.lg_chartlayoutlist, R.drawable.sm_chartlayoutlist, "ChartLayoutListActor", "ChartLayoutListUpdater", "ChartActor", false, false);
    // The last flag is true, matching NextMemo.
    addCommand(commands, "PrevMemo",
        R.string.IDS_PrevMemo, null,
        R.drawable.lg_prevmemo, R.drawable.sm_prevmemo, "PrevMemoActor", "PrevMemoUpdater", "ToolActor", false, true);
    addCommand(commands, "DeleteFormat",
        R.string.IDS_DeleteFormat, null,
        -1, -1, "DeleteFormatActor", "DeleteFormatUpdater", "EditActor", false, false);
    // Only an sm_ drawable, owned by ShapeActor.
    addCommand(commands, "OrderBack",
        R.string.IDS_OrderBack, null,
        -1, R.drawable.sm_orderback, "OrderBackActor", "OrderBackUpdater", "ShapeActor", false, false);
    addCommand(commands, "LeftChartLegend",
        R.string.IDS_LeftChartLegend, null,
        -1, -1, "LeftChartLegendActor", "LeftChartLegendUpdater", "ChartActor", false, false);
    addCommand(commands, "WsTextNoneBullet",
        -1, null,
        -1, -1, "WsTextNoneBulletActor", "WsTextNoneBulletUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "MarginLeftSpin",
        -1, null,
        -1, -1, "MarginLeftSpinActor", "MarginLeftSpinUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by ToolActor.
    addCommand(commands, "ConfigDlg",
        R.string.IDS_ConfigDlg, null,
        R.drawable.lg_configdlg, R.drawable.sm_configdlg, "ConfigDlgActor", "ConfigDlgUpdater", "ToolActor", false, false);
    addCommand(commands, "PictureBorderStyleCombo",
        -1, null,
        -1, -1, "PictureBorderStyleComboActor", "PictureBorderStyleComboUpdater", "PictureActor", false, false);
    addCommand(commands, "FormatFiscal",
        -1, null,
        -1, -1, "FormatFiscalActor", "FormatFiscalUpdater", "ShapeWSActor", false, false);
    // List style, with ShapeWSActor as owner rather than PictureActor.
    addCommand(commands, "RecolorDuotoneOwnerDrawList",
        -1, "List",
        -1, -1, "RecolorDuotoneOwnerDrawListActor", "RecolorDuotoneOwnerDrawListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextOutlinePenCap",
        -1, null,
        -1, -1, "WsTextOutlinePenCapActor", "WsTextOutlinePenCapUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "AxisAdornment",
        -1, null,
        -1, -1, "AxisAdornmentActor", "AxisAdornmentUpdater", "ShapeWSActor", false, false);
    // The last flag is true. The same lg_ and sm_ symbolbullet drawables are also given to
    // SymbolBulletDlg, so replacing them changes both entries.
    addCommand(commands, "SymbolBullet",
        R.string.IDS_SymbolBullet, null,
        R.drawable.lg_symbolbullet, R.drawable.sm_symbolbullet, "SymbolBulletActor", "SymbolBulletUpdater", "FormatActor", false, true);
    // Shares UsefulSentenceActor with the other UsefulSentence field entries.
    addCommand(commands, "UsefulSentenceLastSavePeople",
        R.string.IDS_UsefulSentenceLastSavePeople, null,
        -1, -1, "UsefulSentenceActor", "UsefulSentenceLastSavePeopleUpdater", "InsertActor", false, false);
    // Only an sm_ drawable is given, while Rotate90 passes both.
    addCommand(commands, "Rotate270",
        R.string.IDS_Rotate270, null,
        -1, R.drawable.sm_rotate270, "Rotate270Actor", "Rotate270Updater", "ShapeActor", false, false);
    addCommand(commands, "WsTextFillImageTileMode",
        -1, null,
        -1, -1, "WsTextFillImageTileModeActor", "WsTextFillImageTileModeUpdater", "ShapeWSActor", false, false);
    // FreeDrawClose passes these same exit drawables, so changing them affects both.
    addCommand(commands, "Exit",
        R.string.IDS_Exit, null,
        R.drawable.lg_exit, R.drawable.sm_exit, "ExitActor", "ExitUpdater", "FileActor", false, false);
    addCommand(commands, "SymbolBulletList",
        R.string.IDS_SymbolBulletList, null,
        -1, -1, "SymbolBulletListActor", "SymbolBulletListUpdater", "FormatActor", false, false);
    // Both drawables, owned by TableActor.
    addCommand(commands, "RemoveRow",
        R.string.IDS_RemoveRow, null,
        R.drawable.lg_removerow, R.drawable.sm_removerow, "RemoveRowActor", "RemoveRowUpdater", "TableActor", false, false);
    // The only entry owned by DiagramActor.
    addCommand(commands, "DiagramDataDlg",
        R.string.IDS_DiagramDataDlg, null,
        -1, -1, "DiagramDataDlgActor", "DiagramDataDlgUpdater", "DiagramActor", false, false);
    // List style with both drawables, owned by ChartActor.
    addCommand(commands, "ChartStyleList",
        R.string.IDS_ChartStyleList, "List",
        R.drawable.lg_chartstylelist, R.drawable.sm_chartstylelist, "ChartStyleListActor", "ChartStyleListUpdater", "ChartActor", false, false);
    // Both drawables, owned by ToolActor.
    addCommand(commands, "ShowAllMemo",
        R.string.IDS_ShowAllMemo, null,
        R.drawable.lg_showallmemo, R.drawable.sm_showallmemo, "ShowAllMemoActor", "ShowAllMemoUpdater", "ToolActor", false, false);
    addCommand(commands, "WsOutlineGradientPresetList",
        -1, null,
        -1, -1, "WsOutlineGradientPresetListActor", "WsOutlineGradientPresetListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "RemoveRowColGroup",
        -1, null,
        -1, -1, "RemoveRowColGroupActor", "RemoveRowColGroupUpdater", "TableActor", false, false);
    // Only an sm_ drawable, owned by FormatActor.
    addCommand(commands, "CancelHideRow",
        R.string.IDS_CancelHideRow, null,
        -1, R.drawable.sm_cancelhiderow, "CancelHideRowActor", "CancelHideRowUpdater", "FormatActor", false, false);
    addCommand(commands, "WsInsertChartListButton",
        -1, null,
        -1, -1, "WsInsertChartListButtonActor", "WsInsertChartListButtonUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextOutlineDashTypeList",
        -1, null,
        -1, -1, "WsTextOutlineDashTypeListActor", "WsTextOutlineDashTypeListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextFillGradientRectangularDirection",
        -1, null,
        -1, -1, "WsTextFillGradientRectangularDirectionActor", "WsTextFillGradientRectangularDirectionUpdater", "ShapeWSActor", false, false);
    // Only an sm_ drawable is given, owned by ToolActor.
    addCommand(commands, "DeleteAllMemo",
        R.string.IDS_DeleteAllMemo, null,
        -1, R.drawable.sm_deleteallmemo, "DeleteAllMemoActor", "DeleteAllMemoUpdater", "ToolActor", false, false);
    // The last flag is true, although this entry has no drawables at all.
    addCommand(commands, "BulletDlg",
        R.string.IDS_BulletDlg, null,
        -1, -1, "BulletDlgActor", "BulletDlgUpdater", "FormatActor", false, true);
    addCommand(commands, "InsertWSImageBrush",
        -1, null,
        -1, R.drawable.sm_insertpicturedlg, "InsertWSImageBrushActor", "InsertWSImageBrushUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "FormatFraction",
        -1, null,
        -1, -1, "FormatFractionActor", "FormatFractionUpdater", "ShapeWSActor", false, false);
    // No label id, but both drawables are given.
    addCommand(commands, "PictureChange",
        -1, null,
        R.drawable.lg_picturechange, R.drawable.sm_picturechange, "PictureChangeActor", "PictureChangeUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "ColWidthAutoFit",
        R.string.IDS_ColWidthAutoFit, null,
        -1, -1, "ColWidthAutoFitActor", "ColWidthAutoFitUpdater", "FormatActor", false, false);
    addCommand(commands, "InsertTableCtrl",
        -1, null,
        -1, -1, "InsertTableCtrlActor", "InsertTableCtrlUpdater", "InsertActor", false, false);
    addCommand(commands, "ImageTileMode",
        -1, null,
        -1, -1, "ImageTileModeActor", "ImageTileModeUpdater", "ShapeWSActor", false, false);
    // The last flag is true here, as it is for ParaLeft.
    addCommand(commands, "ParaRight",
        R.string.IDS_ParaRight, null,
        -1, R.drawable.sm_pararight, "ParaRightActor", "ParaRightUpdater", "FormatActor", false, true);
    // The last flag is true. This is one of the few dialog entries that set it.
    addCommand(commands, "ParaNumberDlg",
        R.string.IDS_ParaNumberDlg, null,
        -1, R.drawable.sm_paranumberdlg, "ParaNumberDlgActor", "ParaNumberDlgUpdater", "FormatActor", false, true);
    // Reuses HeaderFooterDlg's drawables. The owner is InsertActor in both entries.
    addCommand(commands, "InsertHeaderFooter",
        R.string.IDS_InsertHeaderFooter, null,
        R.drawable.lg_headerfooterdlg, R.drawable.sm_headerfooterdlg, "InsertHeaderFooterActor", "InsertHeaderFooterUpdater", "InsertActor", false, false);
    addCommand(commands, "ArtEffectList",
        -1, null,
        -1, -1, "ArtEffectListActor", "ArtEffectListUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsEffectReflectionCombo",
        -1, null,
        -1, -1, "WsEffectReflectionComboActor", "WsEffectReflectionComboUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "PictureCrop",
        -1, null,
        -1, -1, "PictureCropActor", "PictureCropUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by ToolActor, as ProtectionDocDlg is.
    addCommand(commands, "ProtectionSheetDlg",
        R.string.IDS_ProtectionSheetDlg, null,
        R.drawable.lg_protectionsheetdlg, R.drawable.sm_protectionsheetdlg, "ProtectionSheetDlgActor", "ProtectionSheetDlgUpdater", "ToolActor", false, false);
    // The sm_ slot is sm_mb_undo, not the sm_undo that Undo uses.
    addCommand(commands, "FreeDrawUndo",
        R.string.IDS_FreeDrawUndo, null,
        R.drawable.lg_freedrawundo, R.drawable.sm_mb_undo, "FreeDrawUndoActor", "FreeDrawUndoUpdater", "FreeDrawActor", false, false);
    // The dialog command for this family has its own actor, UsefulSentenceDlgActor, unlike the
    // field entries that all share UsefulSentenceActor.
    addCommand(commands, "UsefulSentenceDlg",
        R.string.IDS_UsefulSentenceDlg, null,
        -1, -1, "UsefulSentenceDlgActor", "UsefulSentenceDlgUpdater", "InsertActor", false, false);
    // Both drawables, owned by FreeDrawActor.
    addCommand(commands, "FreeDrawDeleteAll",
        R.string.IDS_FreeDrawDeleteAll, null,
        R.drawable.lg_freedrawdeleteall, R.drawable.sm_freedrawdeleteall, "FreeDrawDeleteAllActor", "FreeDrawDeleteAllUpdater", "FreeDrawActor", false, false);
    addCommand(commands, "InsertRow",
        R.string.IDS_InsertRow, null,
        R.drawable.lg_insertrow, R.drawable.sm_insertrow, "InsertRowActor", "InsertRowUpdater", "InsertActor", false, false);
    addCommand(commands, "WsTextEffectShadowCombo",
        -1, null,
        -1, -1, "WsTextEffectShadowComboActor", "WsTextEffectShadowComboUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsTextFillGradientPresetCombo",
        -1, null,
        -1, -1, "WsTextFillGradientPresetComboActor", "WsTextFillGradientPresetComboUpdater", "ShapeWSActor", false, false);
    // FreeDrawActor owner with a label id but no drawables, unlike the other FreeDraw tool
    // entries.
    addCommand(commands, "FreeDrawEraser",
        R.string.IDS_FreeDrawEraser, null,
        -1, -1, "FreeDrawEraserActor", "FreeDrawEraserUpdater", "FreeDrawActor", false, false);
    addCommand(commands, "WsAlignmentCenter",
        -1, null,
        -1, R.drawable.sm_wsalignmentcenter, "WsAlignmentCenterActor", "WsAlignmentCenterUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "HorizChartGrid",
        R.string.IDS_HorizChartGrid, null,
        -1, -1, "HorizChartGridActor", "HorizChartGridUpdater", "ChartActor", false, false);
    // Both drawables are given. ChangeShapeGroup, with the same owner, has none.
    addCommand(commands, "ChangeShapeList",
        R.string.IDS_ChangeShapeList, null,
        R.drawable.lg_changeshapelist, R.drawable.sm_changeshapelist, "ChangeShapeListActor", "ChangeShapeListUpdater", "ShapeActor", false, false);
    addCommand(commands, "WsTextFillGradientRadialDirection",
        -1, null,
        -1, -1, "WsTextFillGradientRadialDirectionActor", "WsTextFillGradientRadialDirectionUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by EditActor.
    addCommand(commands, "SpellingDlg",
        R.string.IDS_SpellingDlg, null,
        R.drawable.lg_spellingdlg, R.drawable.sm_spellingdlg, "SpellingDlgActor", "SpellingDlgUpdater", "EditActor", false, false);
    // ColorButton style with no label or drawables.
    addCommand(commands, "WsDepthColorButton",
        -1, "ColorButton",
        -1, -1, "WsDepthColorButtonActor", "WsDepthColorButtonUpdater", "ShapeWSActor", false, false);
    // Both drawables, owned by FormatActor.
    addCommand(commands, "ParaDlg",
        R.string.IDS_ParaDlg, null,
        R.drawable.lg_paradlg, R.drawable.sm_paradlg, "ParaDlgActor", "ParaDlgUpdater", "FormatActor", false, false);
    addCommand(commands, "TableOptionLastRow",
        R.string.IDS_TableOptionLastRow, null,
        -1, -1, "TableOptionLastRowActor", "TableOptionLastRowUpdater", "TableActor", false, false);
    addCommand(commands, "VerticalDirection",
        -1, null,
        -1, -1, "VerticalDirectionActor", "VerticalDirectionUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsGradientRotateWithShape",
        -1, null,
        -1, -1, "WsGradientRotateWithShapeActor", "WsGradientRotateWithShapeUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsOutlineGradientAngle",
        -1, null,
        -1, -1, "WsOutlineGradientAngleActor", "WsOutlineGradientAngleUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "ContrastCombo",
        -1, null,
        -1, -1, "ContrastComboActor", "ContrastComboUpdater", "PictureActor", false, false);
    // Both drawables are given. The other ShapeXList entries pass only sm_.
    addCommand(commands, "ShapeShadowList",
        R.string.IDS_ShapeShadowList, null,
        R.drawable.lg_shapeshadowlist, R.drawable.sm_shapeshadowlist, "ShapeShadowListActor", "ShapeShadowListUpdater", "ShapeActor", false, false);
    addCommand(commands, "TableOptionLastCol",
        R.string.IDS_TableOptionLastCol, null,
        -1, -1, "TableOptionLastColActor", "TableOptionLastColUpdater", "TableActor", false, false);
    // Both drawables, owned by EditActor.
    addCommand(commands, "Copy",
        R.string.IDS_Copy, null,
        R.drawable.lg_copy, R.drawable.sm_copy, "CopyActor", "CopyUpdater", "EditActor", false, false);
    // Both drawables, owned by EditActor.
    addCommand(commands, "Paste",
        R.string.IDS_Paste, null,
        R.drawable.lg_paste, R.drawable.sm_paste, "PasteActor", "PasteUpdater", "EditActor", false, false);
    addCommand(commands, "InsertExecuteShapeList",
        -1, null,
        -1, -1, "InsertExecuteShapeListActor", "InsertExecuteShapeListUpdater", "ViewActor", false, false);
    addCommand(commands, "WsTextEffectNeonColorList",
        -1, null,
        -1, -1, "WsTextEffectNeonColorListActor", "WsTextEffectNeonColorListUpdater", "ShapeWSActor", false, false);
    // A label with no drawables, owned by ViewActor.
    addCommand(commands, "ToggleRuler",
        R.string.IDS_ToggleRuler, null,
        -1, -1, "ToggleRulerActor", "ToggleRulerUpdater", "ViewActor", false, false);
    // Only an sm_ drawable, owned by FormatActor.
    addCommand(commands, "HideCol",
        R.string.IDS_HideCol, null,
        -1, R.drawable.sm_hidecol, "HideColActor", "HideColUpdater", "FormatActor", false, false);
    // Both drawables, owned by PictureActor.
    addCommand(commands, "PictureCompressDlg",
        R.string.IDS_PictureCompressDlg, null,
        R.drawable.lg_picturecompressdlg, R.drawable.sm_picturecompressdlg, "PictureCompressDlgActor", "PictureCompressDlgUpdater", "PictureActor", false, false);
    addCommand(commands, "WsTextNoFill",
        -1, null,
        -1, -1, "WsTextNoFillActor", "WsTextNoFillUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "InsertShapeGroup",
        -1, null,
        -1, -1, "InsertShapeGroupActor", "InsertShapeGroupUpdater", "ViewActor", false, false);
    // The last flag is true, matching Redo. Only an sm_ icon is given.
    addCommand(commands, "Undo",
        R.string.IDS_Undo, null,
        -1, R.drawable.sm_undo, "UndoActor", "UndoUpdater", "EditActor", false, true);
    addCommand(commands, "WsOutlineGradationSliderAdd",
        -1, null,
        -1, -1, "WsOutlineGradationSliderAddActor", "WsOutlineGradationSliderAddUpdater", "ShapeWSActor", false, false);
    // Only an sm_ drawable, owned by EditActor.
    addCommand(commands, "FontSizeDec",
        R.string.IDS_FontSizeDec, null,
        -1, R.drawable.sm_fontsizedec, "FontSizeDecActor", "FontSizeDecUpdater", "EditActor", false, false);
    addCommand(commands, "FormatIndex",
        -1, null,
        -1, -1, "FormatIndexActor", "FormatIndexUpdater", "ShapeWSActor", false, false);
    // Only an sm_ drawable is given, like HorizChartAxisTitle.
    addCommand(commands, "VertChartAxisTitle",
        R.string.IDS_VertChartAxisTitle, null,
        -1, R.drawable.sm_vertchartaxistitle, "VertChartAxisTitleActor", "VertChartAxisTitleUpdater", "ChartActor", false, false);
    addCommand(commands, "FindView",
        -1, null,
        -1, -1, "FindViewActor", "FindViewUpdater", "EditActor", false, false);
    addCommand(commands, "AxisValueCrosses",
        -1, null,
        -1, -1, "AxisValueCrossesActor", "AxisValueCrossesUpdater", "ShapeWSActor", false, false);
    // List style, owned by ShapeActor, with no label or drawables.
    addCommand(commands, "Shape3DRotationList",
        -1, "List",
        -1, -1, "Shape3DRotationListActor", "Shape3DRotationListUpdater", "ShapeActor", false, false);
    // Both drawables, owned by InsertActor.
    addCommand(commands, "InsertChartList",
        R.string.IDS_InsertChartList, null,
        R.drawable.lg_insertchartlist, R.drawable.sm_insertchartlist, "InsertChartListActor", "InsertChartListUpdater", "InsertActor", false, false);
    addCommand(commands, "WsTextEffectNeonCombo",
        -1, null,
        -1, -1, "WsTextEffectNeonComboActor", "WsTextEffectNeonComboUpdater", "ShapeWSActor", false, false);
    addCommand(commands, "WsOutlinePenWidth",
        -1, null,
        -1, -1, "WsOutlinePenWidthActor", "WsOutlinePenWidthUpdater", "ShapeWSActor", false, false);
    // The last flag is true, matching FreeDrawPrev. The label id is IDS_FreeDrawNextSheet.
    addCommand(commands, "FreeDrawNext",
        R.string.IDS_FreeDrawNextSheet, null,
        R.drawable.lg_freedrawnext, R.drawable.sm_freedrawnext, "FreeDrawNextActor", "FreeDrawNextUpdater", "FreeDrawActor", false, true);
    // Both drawables, owned by PictureActor. BrightnessCombo carries none.
    addCommand(commands, "BrightnessList",
        R.string.IDS_BrightnessList, null,
        R.drawable.lg_brightnesslist, R.drawable.sm_brightnesslist, "BrightnessListActor", "BrightnessListUpdater", "PictureActor", false, false);
    addCommand(commands, "AxisTickMarks",
        -1, null,
        -1, -1, "AxisTickMarksActor", "AxisTickMarksUpdater", "ShapeWSActor", false, false);

    // This runs once, after all entries are in. Anything that must be part of the registered table
    // has to be added above this line.
    resources.add(commands);
  }
}
