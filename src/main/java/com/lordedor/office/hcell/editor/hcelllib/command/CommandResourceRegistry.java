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
    this.commands.add(commands);
  }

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
        this.commands.add(commands);
    }

    /**
     * Fills the inherited tables with resource ids keyed by name. Each key is spelled exactly like
     * the R field it maps to, so renaming a drawable or string means changing both the key and the
     * field reference. Every R.drawable and R.string field named here must exist in the suitelib
     * resources, or this class does not compile. Nothing here clears or removes entries, so a
     * second call only repeats the same key-id pairs.
     */
    @Override
    public void initLayout() {

        // Initialize indexed commands icons
        indexedCommands.put("sm_zoominc", R.drawable.sm_zoominc);
        // sm_ and lg_ keys are separate entries, each mapped to its own drawable id. A command
        // gets a large key only where a line adds one; for example, sm_vertchartaxis just below
        // has none.
        indexedCommands.put("lg_zoominc", R.drawable.lg_zoominc);
        indexedCommands.put("sm_vertchartaxis", R.drawable.sm_vertchartaxis);
        indexedCommands.put("sm_selecttable", R.drawable.sm_selecttable);
        indexedCommands.put("lg_selecttable", R.drawable.lg_selecttable);
        indexedCommands.put("sm_tableborder", R.drawable.sm_tableborder);
        indexedCommands.put("lg_tableborder", R.drawable.lg_tableborder);
        // sm_textcolor has no lg_textcolor entry anywhere in this method. Only the small key
        // exists for it.
        indexedCommands.put("sm_textcolor", R.drawable.sm_textcolor);
        indexedCommands.put("sm_inserthoriztextbox", R.drawable.sm_inserthoriztextbox);
        indexedCommands.put("lg_inserthoriztextbox", R.drawable.lg_inserthoriztextbox);
        indexedCommands.put("sm_insertfreedraw", R.drawable.sm_insertfreedraw);
        indexedCommands.put("lg_insertfreedraw", R.drawable.lg_insertfreedraw);
        indexedCommands.put("sm_insertsymboldlg", R.drawable.sm_insertsymboldlg);
        indexedCommands.put("lg_insertsymboldlg", R.drawable.lg_insertsymboldlg);
        indexedCommands.put("sm_alignstylebottom", R.drawable.sm_alignstylebottom);
        indexedCommands.put("sm_alignstylemiddle", R.drawable.sm_alignstylemiddle);
        // This key and the next were already added a few lines above with the same ids. Every
        // repeated key in this method passes the same id it had the first time. So for each key,
        // the id stays the same whichever of its calls is applied last. If a repeat is ever given
        // a different id and the table keeps one id per key, the later call decides.
        indexedCommands.put("sm_insertfreedraw", R.drawable.sm_insertfreedraw);
        indexedCommands.put("lg_insertfreedraw", R.drawable.lg_insertfreedraw);
        // sm_emptybrush is put again many times in this method (39, 69, 78, 84, 125, 163, 169,
        // 181, 264, 269), always with R.drawable.sm_emptybrush. Removing any one of those calls
        // changes nothing while another remains.
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_alignvertspaceequal", R.drawable.sm_alignvertspaceequal);
        indexedCommands.put("sm_protectiondocdlg", R.drawable.sm_protectiondocdlg);
        indexedCommands.put("lg_protectiondocdlg", R.drawable.lg_protectiondocdlg);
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
        indexedCommands.put("sm_wsalignmenttopcentered", R.drawable.sm_wsalignmenttopcentered);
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
        indexedCommands.put("sm_alignhorizspaceequal", R.drawable.sm_alignhorizspaceequal);
        indexedCommands.put("sm_chartcolorlist", R.drawable.sm_chartcolorlist);
        indexedCommands.put("lg_chartcolorlist", R.drawable.lg_chartcolorlist);
        indexedCommands.put("sm_new", R.drawable.sm_new);
        indexedCommands.put("lg_new", R.drawable.lg_new);
        indexedCommands.put("sm_showmemoguideline", R.drawable.sm_showmemoguideline);
        indexedCommands.put("sm_numberbullet", R.drawable.sm_numberbullet);
        indexedCommands.put("lg_numberbullet", R.drawable.lg_numberbullet);
        indexedCommands.put("sm_orderfirst", R.drawable.sm_orderfirst);
        indexedCommands.put("lg_orderfirst", R.drawable.lg_orderfirst);
        indexedCommands.put("sm_movefooter", R.drawable.sm_movefooter);
        indexedCommands.put("lg_movefooter", R.drawable.lg_movefooter);
        indexedCommands.put("sm_hiderow", R.drawable.sm_hiderow);
        indexedCommands.put("lg_hiderow", R.drawable.lg_hiderow);
        indexedCommands.put("sm_camerapicture", R.drawable.sm_camerapicture);
        indexedCommands.put("sm_wsalignmentbottomcentered", R.drawable.sm_wsalignmentbottomcentered);
        indexedCommands.put("sm_freedrawdetectshapes", R.drawable.sm_freedrawdetectshapes);
        indexedCommands.put("lg_freedrawdetectshapes", R.drawable.lg_freedrawdetectshapes);
        indexedCommands.put("sm_textshadow", R.drawable.sm_textshadow);
        indexedCommands.put("sm_landscape", R.drawable.sm_landscape);
        indexedCommands.put("lg_landscape", R.drawable.lg_landscape);
        indexedCommands.put("sm_finddlg", R.drawable.sm_finddlg);
        indexedCommands.put("lg_finddlg", R.drawable.lg_finddlg);
        indexedCommands.put("sm_redo", R.drawable.sm_redo);
        indexedCommands.put("sm_wsalignmentdistribution", R.drawable.sm_wsalignmentdistribution);
        // lg_columnlist is added with no sm_columnlist key in this method.
        indexedCommands.put("lg_columnlist", R.drawable.lg_columnlist);
        indexedCommands.put("sm_specialpastedlg", R.drawable.sm_specialpastedlg);
        indexedCommands.put("lg_specialpastedlg", R.drawable.lg_specialpastedlg);
        indexedCommands.put("sm_saveaspdfdlg", R.drawable.sm_saveaspdfdlg);
        indexedCommands.put("sm_helpdlg", R.drawable.sm_helpdlg);
        indexedCommands.put("lg_helpdlg", R.drawable.lg_helpdlg);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_changechartrowcol", R.drawable.sm_changechartrowcol);
        indexedCommands.put("lg_changechartrowcol", R.drawable.lg_changechartrowcol);
        indexedCommands.put("sm_paraboth", R.drawable.sm_paraboth);
        indexedCommands.put("sm_insertrownext", R.drawable.sm_insertrownext);
        indexedCommands.put("sm_wsalignmentleft", R.drawable.sm_wsalignmentleft);
        indexedCommands.put("sm_insertcolnext", R.drawable.sm_insertcolnext);
        indexedCommands.put("sm_fillcolor", R.drawable.sm_fillcolor);
        indexedCommands.put("lg_fillcolor", R.drawable.lg_fillcolor);
        indexedCommands.put("sm_shapesoftedgelist", R.drawable.sm_shapesoftedgelist);
        indexedCommands.put("sm_selectcell", R.drawable.sm_selectcell);
        indexedCommands.put("lg_selectcell", R.drawable.lg_selectcell);
        indexedCommands.put("sm_dashstylelist", R.drawable.sm_dashstylelist);
        indexedCommands.put("sm_zoomwidth", R.drawable.sm_zoomwidth);
        indexedCommands.put("lg_zoomwidth", R.drawable.lg_zoomwidth);
        // lg_freedrawmove has no sm_ counterpart here; only the large key exists.
        indexedCommands.put("lg_freedrawmove", R.drawable.lg_freedrawmove);
        indexedCommands.put("sm_wsobjectgradientpresetcombo", R.drawable.sm_wsobjectgradientpresetcombo);
        indexedCommands.put("sm_fontsizeinc", R.drawable.sm_fontsizeinc);
        indexedCommands.put("sm_insertshapelist", R.drawable.sm_insertshapelist);
        indexedCommands.put("lg_insertshapelist", R.drawable.lg_insertshapelist);
        indexedCommands.put("sm_symbolbullet", R.drawable.sm_symbolbullet);
        indexedCommands.put("lg_symbolbullet", R.drawable.lg_symbolbullet);
        indexedCommands.put("sm_insertverttextbox", R.drawable.sm_insertverttextbox);
        indexedCommands.put("sm_delete", R.drawable.sm_delete);
        indexedCommands.put("lg_delete", R.drawable.lg_delete);
        indexedCommands.put("sm_shapestylelist", R.drawable.sm_shapestylelist);
        indexedCommands.put("lg_shapestylelist", R.drawable.lg_shapestylelist);
        indexedCommands.put("sm_colwidthdlg", R.drawable.sm_colwidthdlg);
        indexedCommands.put("lg_colwidthdlg", R.drawable.lg_colwidthdlg);
        indexedCommands.put("sm_fontdlg", R.drawable.sm_fontdlg);
        indexedCommands.put("lg_fontdlg", R.drawable.lg_fontdlg);
        indexedCommands.put("sm_objectpropertydlg", R.drawable.sm_objectpropertydlg);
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
        indexedCommands.put("sm_aligncellhorizspaceequal", R.drawable.sm_aligncellhorizspaceequal);
        indexedCommands.put("lg_aligncellhorizspaceequal", R.drawable.lg_aligncellhorizspaceequal);
        indexedCommands.put("sm_headerfooterdlg", R.drawable.sm_headerfooterdlg);
        indexedCommands.put("lg_headerfooterdlg", R.drawable.lg_headerfooterdlg);
        indexedCommands.put("sm_removecol", R.drawable.sm_removecol);
        indexedCommands.put("lg_removecol", R.drawable.lg_removecol);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_aligncellvertspaceequal", R.drawable.sm_aligncellvertspaceequal);
        indexedCommands.put("lg_aligncellvertspaceequal", R.drawable.lg_aligncellvertspaceequal);
        indexedCommands.put("sm_intersectselection", R.drawable.sm_intersectselection);
        indexedCommands.put("lg_intersectselection", R.drawable.lg_intersectselection);
        indexedCommands.put("sm_wsalignmentright", R.drawable.sm_wsalignmentright);
        indexedCommands.put("sm_outdent", R.drawable.sm_outdent);
        indexedCommands.put("lg_outdent", R.drawable.lg_outdent);
        indexedCommands.put("sm_alignmiddle", R.drawable.sm_alignmiddle);
        indexedCommands.put("sm_crop", R.drawable.sm_crop);
        indexedCommands.put("lg_crop", R.drawable.lg_crop);
        indexedCommands.put("sm_orderlast", R.drawable.sm_orderlast);
        indexedCommands.put("lg_orderlast", R.drawable.lg_orderlast);
        indexedCommands.put("sm_selectall", R.drawable.sm_selectall);
        // The small and large keys have different stems here: sm_mb_redo and lg_freedrawredo.
        // Swapping only the sm_/lg_ prefix of one does not give the other, so code that derives
        // one size's key from the other's will not find a partner for either.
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
        indexedCommands.put("sm_horizchartaxistitle", R.drawable.sm_horizchartaxistitle);
        indexedCommands.put("sm_pasteproperty", R.drawable.sm_pasteproperty);
        indexedCommands.put("lg_pasteproperty", R.drawable.lg_pasteproperty);
        indexedCommands.put("sm_mergecell", R.drawable.sm_mergecell);
        indexedCommands.put("lg_mergecell", R.drawable.lg_mergecell);
        indexedCommands.put("sm_freedrawprev", R.drawable.sm_freedrawprev);
        indexedCommands.put("lg_freedrawprev", R.drawable.lg_freedrawprev);
        indexedCommands.put("sm_docinfodlg", R.drawable.sm_docinfodlg);
        indexedCommands.put("lg_docinfodlg", R.drawable.lg_docinfodlg);

        indexedCommands.put("sm_wsalignmentmidcentered", R.drawable.sm_wsalignmentmidcentered);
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
        indexedCommands.put("sm_shapereflectionlist", R.drawable.sm_shapereflectionlist);
        indexedCommands.put("sm_group", R.drawable.sm_group);
        indexedCommands.put("lg_group", R.drawable.lg_group);
        indexedCommands.put("sm_superscript", R.drawable.sm_superscript);

        indexedCommands.put("sm_wsalignmentboth", R.drawable.sm_wsalignmentboth);
        // The date-time pair was already added at 236 and 237; the ids are identical.
        indexedCommands.put("sm_datetimedlg", R.drawable.sm_datetimedlg);
        indexedCommands.put("lg_datetimedlg", R.drawable.lg_datetimedlg);
        indexedCommands.put("sm_sendfiledlg", R.drawable.sm_sendfiledlg);
        indexedCommands.put("lg_sendfiledlg", R.drawable.lg_sendfiledlg);
        indexedCommands.put("sm_applytableoption", R.drawable.sm_applytableoption);
        indexedCommands.put("lg_applytableoption", R.drawable.lg_applytableoption);
        indexedCommands.put("sm_insertpicturemadangdlg", R.drawable.sm_insertpicturemadangdlg);
        indexedCommands.put("lg_insertpicturemadangdlg", R.drawable.lg_insertpicturemadangdlg);
        indexedCommands.put("sm_chartlist", R.drawable.sm_chartlist);
        indexedCommands.put("lg_chartlist", R.drawable.lg_chartlist);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_portrait", R.drawable.sm_portrait);
        indexedCommands.put("lg_portrait", R.drawable.lg_portrait);
        indexedCommands.put("sm_docpassworddlg", R.drawable.sm_docpassworddlg);
        indexedCommands.put("lg_docpassworddlg", R.drawable.lg_docpassworddlg);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_cancelhidecol", R.drawable.sm_cancelhidecol);
        // sm_insertpicturedlg is put three times in this method (38, 271, 297).
        // lg_insertpicturedlg is added only here.
        indexedCommands.put("sm_insertpicturedlg", R.drawable.sm_insertpicturedlg);
        indexedCommands.put("lg_insertpicturedlg", R.drawable.lg_insertpicturedlg);
        indexedCommands.put("sm_saveasdlg", R.drawable.sm_saveasdlg);
        indexedCommands.put("sm_notablestyle", R.drawable.sm_notablestyle);
        indexedCommands.put("lg_notablestyle", R.drawable.lg_notablestyle);
        indexedCommands.put("sm_dictionary", R.drawable.sm_dictionary);
        indexedCommands.put("sm_chartlayoutlist", R.drawable.sm_chartlayoutlist);
        indexedCommands.put("lg_chartlayoutlist", R.drawable.lg_chartlayoutlist);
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
        indexedCommands.put("sm_cancelhiderow", R.drawable.sm_cancelhiderow);
        indexedCommands.put("sm_deleteallmemo", R.drawable.sm_deleteallmemo);
        indexedCommands.put("sm_insertpicturedlg", R.drawable.sm_insertpicturedlg);
        indexedCommands.put("sm_picturechange", R.drawable.sm_picturechange);
        indexedCommands.put("lg_picturechange", R.drawable.lg_picturechange);
        indexedCommands.put("sm_pararight", R.drawable.sm_pararight);
        indexedCommands.put("sm_paranumberdlg", R.drawable.sm_paranumberdlg);
        // Repeats the header-footer pair from 177 and 178 with the same ids.
        indexedCommands.put("sm_headerfooterdlg", R.drawable.sm_headerfooterdlg);
        indexedCommands.put("lg_headerfooterdlg", R.drawable.lg_headerfooterdlg);
        indexedCommands.put("sm_protectionsheetdlg", R.drawable.sm_protectionsheetdlg);
        indexedCommands.put("lg_protectionsheetdlg", R.drawable.lg_protectionsheetdlg);
        // Same split as the redo pair: sm_mb_undo and lg_freedrawundo share no stem, so neither is
        // the prefix-swapped form of the other.
        indexedCommands.put("sm_mb_undo", R.drawable.sm_mb_undo);
        indexedCommands.put("lg_freedrawundo", R.drawable.lg_freedrawundo);
        indexedCommands.put("sm_freedrawdeleteall", R.drawable.sm_freedrawdeleteall);
        indexedCommands.put("lg_freedrawdeleteall", R.drawable.lg_freedrawdeleteall);
        indexedCommands.put("sm_insertrow", R.drawable.sm_insertrow);
        indexedCommands.put("lg_insertrow", R.drawable.lg_insertrow);
        indexedCommands.put("sm_wsalignmentcenter", R.drawable.sm_wsalignmentcenter);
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
        // Long keys like this must match the R field character for character; a typo in either
        // spelling is caught only for the R side, at compile time.
        indexedCommands.put("sm_conditionformatstessduplicatedlg", R.drawable.sm_conditionformatstessduplicatedlg);
        indexedCommands.put("sm_border_all", R.drawable.sm_border_all);
        indexedCommands.put("sm_sheetgroup", R.drawable.sm_sheetgroup);
        indexedCommands.put("sm_selectvisibleonly", R.drawable.sm_selectvisibleonly);
        indexedCommands.put("sm_cellfillgrowthtrend", R.drawable.sm_cellfillgrowthtrend);
        // Repeats the pair from the two lines at 333 and 334 with the same ids.
        indexedCommands.put("sm_freedrawnext", R.drawable.sm_freedrawnext);
        indexedCommands.put("lg_freedrawnext", R.drawable.lg_freedrawnext);
        indexedCommands.put("sm_ascendingsort", R.drawable.sm_ascendingsort);
        indexedCommands.put("lg_ascendingsort", R.drawable.lg_ascendingsort);
        indexedCommands.put("sm_hidesheet", R.drawable.sm_hidesheet);
        indexedCommands.put("sm_removedependentstraceline", R.drawable.sm_removedependentstraceline);
        indexedCommands.put("sm_createfunctionnamefromselectiondlg", R.drawable.sm_createfunctionnamefromselectiondlg);
        indexedCommands.put("sm_currencyyuan", R.drawable.sm_currencyyuan);
        indexedCommands.put("sm_recentfunctionlist", R.drawable.sm_recentfunctionlist);
        indexedCommands.put("lg_recentfunctionlist", R.drawable.lg_recentfunctionlist);
        indexedCommands.put("sm_dataanalysisdlg", R.drawable.sm_dataanalysisdlg);
        indexedCommands.put("lg_dataanalysisdlg", R.drawable.lg_dataanalysisdlg);
        indexedCommands.put("sm_pasteimage", R.drawable.sm_pasteimage);
        indexedCommands.put("sm_cellfillup", R.drawable.sm_cellfillup);
        indexedCommands.put("sm_sparkline", R.drawable.sm_sparkline);
        indexedCommands.put("lg_sparkline", R.drawable.lg_sparkline);
        indexedCommands.put("sm_conditionformattopbottombottom10percentdlg", R.drawable.sm_conditionformattopbottombottom10percentdlg);
        indexedCommands.put("sm_pagemarginuserlastdefined", R.drawable.sm_pagemarginuserlastdefined);
        indexedCommands.put("sm_trigonometricfunctionlist", R.drawable.sm_trigonometricfunctionlist);
        indexedCommands.put("sm_functioncountdlg", R.drawable.sm_functioncountdlg);
        indexedCommands.put("lg_functioncountdlg", R.drawable.lg_functioncountdlg);
        indexedCommands.put("sm_deleteobject", R.drawable.sm_deleteobject);
        indexedCommands.put("sm_cellfill", R.drawable.sm_cellfill);
        indexedCommands.put("sm_mergetextdlg", R.drawable.sm_mergetextdlg);
        indexedCommands.put("lg_mergetextdlg", R.drawable.lg_mergetextdlg);
        indexedCommands.put("sm_renamesheetdlg", R.drawable.sm_renamesheetdlg);
        indexedCommands.put("sm_alignstylebottom", R.drawable.sm_alignstylebottom);
        indexedCommands.put("sm_calcall", R.drawable.sm_calcall);
        indexedCommands.put("lg_calcall", R.drawable.lg_calcall);
        indexedCommands.put("sm_dataduplicationdlg", R.drawable.sm_dataduplicationdlg);
        indexedCommands.put("lg_dataduplicationdlg", R.drawable.lg_dataduplicationdlg);
        indexedCommands.put("sm_cellfilldataseries", R.drawable.sm_cellfilldataseries);
        indexedCommands.put("sm_databasefunctionlist", R.drawable.sm_databasefunctionlist);
        indexedCommands.put("sm_currencydollar", R.drawable.sm_currencydollar);
        indexedCommands.put("lg_currencydollar", R.drawable.lg_currencydollar);
        indexedCommands.put("sm_cellfillcopycell", R.drawable.sm_cellfillcopycell);
        indexedCommands.put("sm_statisticfunctionlist", R.drawable.sm_statisticfunctionlist);
        indexedCommands.put("sm_movecopysheetdlg", R.drawable.sm_movecopysheetdlg);
        // sm_changechartrowcol repeats 126; its large key comes only from 127.
        indexedCommands.put("sm_changechartrowcol", R.drawable.sm_changechartrowcol);
        indexedCommands.put("sm_backgrounddlg", R.drawable.sm_backgrounddlg);
        indexedCommands.put("lg_backgrounddlg", R.drawable.lg_backgrounddlg);
        // lg_editmode is large-only; no sm_editmode key is added.
        indexedCommands.put("lg_editmode", R.drawable.lg_editmode);
        indexedCommands.put("sm_resetdatagroupdlg", R.drawable.sm_resetdatagroupdlg);
        // lg_functionautosum is large-only; no sm_functionautosum key is added.
        indexedCommands.put("lg_functionautosum", R.drawable.lg_functionautosum);
        // sm_fillcolor repeats 132 without a large key; lg_fillcolor comes from 133.
        indexedCommands.put("sm_fillcolor", R.drawable.sm_fillcolor);
        indexedCommands.put("sm_normalview", R.drawable.sm_normalview);
        indexedCommands.put("lg_normalview", R.drawable.lg_normalview);
        indexedCommands.put("sm_removerowcol", R.drawable.sm_removerowcol);
        indexedCommands.put("sm_cellfillright", R.drawable.sm_cellfillright);
        indexedCommands.put("sm_datasmarttableresizedlg", R.drawable.sm_datasmarttableresizedlg);
        indexedCommands.put("lg_datasmarttableresizedlg", R.drawable.lg_datasmarttableresizedlg);
        // sm_removerow repeats without the large key; lg_removerow comes only from 290.
        indexedCommands.put("sm_removerow", R.drawable.sm_removerow);
        indexedCommands.put("sm_smarttabletorange", R.drawable.sm_smarttabletorange);
        indexedCommands.put("lg_smarttabletorange", R.drawable.lg_smarttabletorange);
        indexedCommands.put("sm_openhyperlink", R.drawable.sm_openhyperlink);
        indexedCommands.put("sm_pagemarginswide", R.drawable.sm_pagemarginswide);
        indexedCommands.put("sm_cellfillweekdays", R.drawable.sm_cellfillweekdays);
        indexedCommands.put("sm_clearprintarea", R.drawable.sm_clearprintarea);
        indexedCommands.put("sm_datavalidatedlg", R.drawable.sm_datavalidatedlg);
        indexedCommands.put("lg_datavalidatedlg", R.drawable.lg_datavalidatedlg);
        indexedCommands.put("sm_alignstylemiddle", R.drawable.sm_alignstylemiddle);
        indexedCommands.put("sm_logicalfunctionlist", R.drawable.sm_logicalfunctionlist);
        indexedCommands.put("lg_logicalfunctionlist", R.drawable.lg_logicalfunctionlist);
        indexedCommands.put("sm_datetimefunctionlist", R.drawable.sm_datetimefunctionlist);
        indexedCommands.put("lg_datetimefunctionlist", R.drawable.lg_datetimefunctionlist);
        indexedCommands.put("sm_showcellformatws", R.drawable.sm_showcellformatws);
        indexedCommands.put("lg_showcellformatws", R.drawable.lg_showcellformatws);
        indexedCommands.put("sm_cancelhidesheetdlg", R.drawable.sm_cancelhidesheetdlg);
        indexedCommands.put("sm_cellfillyears", R.drawable.sm_cellfillyears);
        indexedCommands.put("sm_letterspacetoinc", R.drawable.sm_letterspacetoinc);
        indexedCommands.put("lg_letterspacetoinc", R.drawable.lg_letterspacetoinc);
        indexedCommands.put("sm_traceprecedents", R.drawable.sm_traceprecedents);
        indexedCommands.put("sm_findtargetvaluedlg", R.drawable.sm_findtargetvaluedlg);
        indexedCommands.put("lg_findtargetvaluedlg", R.drawable.lg_findtargetvaluedlg);
        indexedCommands.put("sm_quickformula", R.drawable.sm_quickformula);
        indexedCommands.put("sm_showalldatafilter", R.drawable.sm_showalldatafilter);
        indexedCommands.put("lg_showalldatafilter", R.drawable.lg_showalldatafilter);
        indexedCommands.put("sm_conditionformatstessgreaterdlg", R.drawable.sm_conditionformatstessgreaterdlg);
        indexedCommands.put("sm_removesheet", R.drawable.sm_removesheet);
        indexedCommands.put("sm_letterspacetodec", R.drawable.sm_letterspacetodec);
        indexedCommands.put("lg_letterspacetodec", R.drawable.lg_letterspacetodec);
        indexedCommands.put("sm_cellformatcommastyle", R.drawable.sm_cellformatcommastyle);
        indexedCommands.put("lg_cellformatcommastyle", R.drawable.lg_cellformatcommastyle);
        // The table style pair repeats 245 and 246 with the same ids.
        indexedCommands.put("sm_tablestylelist", R.drawable.sm_tablestylelist);
        indexedCommands.put("lg_tablestylelist", R.drawable.lg_tablestylelist);
        indexedCommands.put("sm_pagebreakpreview", R.drawable.sm_pagebreakpreview);
        indexedCommands.put("lg_pagebreakpreview", R.drawable.lg_pagebreakpreview);
        indexedCommands.put("sm_showdatagroup", R.drawable.sm_showdatagroup);
        indexedCommands.put("sm_cellhatchlist", R.drawable.sm_cellhatchlist);
        indexedCommands.put("lg_cellhatchlist", R.drawable.lg_cellhatchlist);
        indexedCommands.put("sm_conditionformatstesssamedlg", R.drawable.sm_conditionformatstesssamedlg);
        indexedCommands.put("sm_cellfilldown", R.drawable.sm_cellfilldown);
        // sm_numberbullet appears here without its large partner. lg_numberbullet was already
        // added at 46 and 101 with the same id, so it is still present.
        indexedCommands.put("sm_numberbullet", R.drawable.sm_numberbullet);
        // Repeats the tohanja pair from 158 and 159 with the same ids.
        indexedCommands.put("sm_tohanjadlg", R.drawable.sm_tohanjadlg);
        indexedCommands.put("lg_tohanjadlg", R.drawable.lg_tohanjadlg);
        indexedCommands.put("sm_cellfillmonths", R.drawable.sm_cellfillmonths);
        indexedCommands.put("sm_autodatafilter", R.drawable.sm_autodatafilter);
        indexedCommands.put("lg_autodatafilter", R.drawable.lg_autodatafilter);
        indexedCommands.put("sm_removehyperlink", R.drawable.sm_removehyperlink);

        indexedCommands.put("sm_currencyeuro", R.drawable.sm_currencyeuro);
        indexedCommands.put("lg_currencyeuro", R.drawable.lg_currencyeuro);
        indexedCommands.put("sm_descendingsort", R.drawable.sm_descendingsort);
        indexedCommands.put("lg_descendingsort", R.drawable.lg_descendingsort);
        indexedCommands.put("sm_advanceddatafilterdlg", R.drawable.sm_advanceddatafilterdlg);
        indexedCommands.put("lg_advanceddatafilterdlg", R.drawable.lg_advanceddatafilterdlg);
        // sm_portrait and lg_portrait repeat the pair from 265 with the same ids.
        indexedCommands.put("sm_portrait", R.drawable.sm_portrait);
        indexedCommands.put("lg_portrait", R.drawable.lg_portrait);
        indexedCommands.put("sm_conditionformatdlg", R.drawable.sm_conditionformatdlg);
        indexedCommands.put("lg_conditionformatdlg", R.drawable.lg_conditionformatdlg);
        indexedCommands.put("sm_indent", R.drawable.sm_indent);
        indexedCommands.put("lg_indent", R.drawable.lg_indent);
        indexedCommands.put("sm_currencyyen", R.drawable.sm_currencyyen);
        indexedCommands.put("lg_currencyyen", R.drawable.lg_currencyyen);
        indexedCommands.put("sm_removeprecedentstraceline", R.drawable.sm_removeprecedentstraceline);
        indexedCommands.put("sm_sciencefunctionlist", R.drawable.sm_sciencefunctionlist);
        // The exit pair is added for the third time (57, 287), always with the same ids.
        indexedCommands.put("sm_exit", R.drawable.sm_exit);
        indexedCommands.put("lg_exit", R.drawable.lg_exit);
        indexedCommands.put("sm_currencypound", R.drawable.sm_currencypound);
        indexedCommands.put("lg_currencypound", R.drawable.lg_currencypound);
        indexedCommands.put("sm_insertsheet", R.drawable.sm_insertsheet);
        // sm_camerapicture appeared twice before without a large partner. This is the only place
        // lg_camerapicture is added.
        indexedCommands.put("sm_camerapicture", R.drawable.sm_camerapicture);
        indexedCommands.put("lg_camerapicture", R.drawable.lg_camerapicture);
        indexedCommands.put("sm_sparklinestackedsparkdlg", R.drawable.sm_sparklinestackedsparkdlg);
        indexedCommands.put("sm_unitconvertdlg", R.drawable.sm_unitconvertdlg);
        indexedCommands.put("lg_unitconvertdlg", R.drawable.lg_unitconvertdlg);
        indexedCommands.put("sm_setdatagroupdlg", R.drawable.sm_setdatagroupdlg);
        indexedCommands.put("sm_selectall", R.drawable.sm_selectall);
        indexedCommands.put("sm_insertcells_down", R.drawable.sm_insertcells_down);
        indexedCommands.put("sm_removealltracelines", R.drawable.sm_removealltracelines);
        indexedCommands.put("sm_tracedependents", R.drawable.sm_tracedependents);
        indexedCommands.put("sm_mergecellcenter", R.drawable.sm_mergecellcenter);
        indexedCommands.put("lg_mergecellcenter", R.drawable.lg_mergecellcenter);
        indexedCommands.put("sm_searchfunctionlist", R.drawable.sm_searchfunctionlist);
        indexedCommands.put("lg_searchfunctionlist", R.drawable.lg_searchfunctionlist);
        // The madang picture pair repeats 260 and 261 with the same ids.
        indexedCommands.put("sm_insertpicturemadangdlg", R.drawable.sm_insertpicturemadangdlg);
        indexedCommands.put("lg_insertpicturemadangdlg", R.drawable.lg_insertpicturemadangdlg);
        indexedCommands.put("sm_cellfilldays", R.drawable.sm_cellfilldays);
        indexedCommands.put("sm_splittextdlg", R.drawable.sm_splittextdlg);
        indexedCommands.put("lg_splittextdlg", R.drawable.lg_splittextdlg);
        indexedCommands.put("sm_deletecells_top", R.drawable.sm_deletecells_top);
        indexedCommands.put("sm_datamergedlg", R.drawable.sm_datamergedlg);
        indexedCommands.put("lg_datamergedlg", R.drawable.lg_datamergedlg);
        indexedCommands.put("sm_outdent", R.drawable.sm_outdent);
        indexedCommands.put("lg_outdent", R.drawable.lg_outdent);
        indexedCommands.put("sm_landscape", R.drawable.sm_landscape);
        indexedCommands.put("lg_landscape", R.drawable.lg_landscape);
        indexedCommands.put("sm_hidedatagroup", R.drawable.sm_hidedatagroup);
        indexedCommands.put("sm_financefunctionlist", R.drawable.sm_financefunctionlist);
        indexedCommands.put("lg_financefunctionlist", R.drawable.lg_financefunctionlist);
        indexedCommands.put("sm_calcimmediately", R.drawable.sm_calcimmediately);
        indexedCommands.put("lg_calcimmediately", R.drawable.lg_calcimmediately);
        indexedCommands.put("sm_pagemarginsdefault", R.drawable.sm_pagemarginsdefault);
        indexedCommands.put("sm_partialsumdlg", R.drawable.sm_partialsumdlg);
        indexedCommands.put("lg_partialsumdlg", R.drawable.lg_partialsumdlg);
        indexedCommands.put("sm_cellfillleft", R.drawable.sm_cellfillleft);
        indexedCommands.put("sm_definefunctionnamedlg", R.drawable.sm_definefunctionnamedlg);
        indexedCommands.put("lg_definefunctionnamedlg", R.drawable.lg_definefunctionnamedlg);
        indexedCommands.put("sm_conditionformattopbottomtop10percentdlg", R.drawable.sm_conditionformattopbottomtop10percentdlg);
        indexedCommands.put("sm_conditionformatstessbetweendlg", R.drawable.sm_conditionformatstessbetweendlg);
        indexedCommands.put("sm_stringfunctionlist", R.drawable.sm_stringfunctionlist);
        indexedCommands.put("lg_stringfunctionlist", R.drawable.lg_stringfunctionlist);
        indexedCommands.put("sm_clearsparkline", R.drawable.sm_clearsparkline);
        indexedCommands.put("lg_clearsparkline", R.drawable.lg_clearsparkline);
        indexedCommands.put("sm_insertoledlg", R.drawable.sm_insertoledlg);
        indexedCommands.put("lg_insertoledlg", R.drawable.lg_insertoledlg);
        indexedCommands.put("sm_datascenariodlg", R.drawable.sm_datascenariodlg);
        indexedCommands.put("lg_datascenariodlg", R.drawable.lg_datascenariodlg);
        indexedCommands.put("sm_insertrow", R.drawable.sm_insertrow);
        indexedCommands.put("sm_setprintarea", R.drawable.sm_setprintarea);
        indexedCommands.put("sm_mergecelldefault", R.drawable.sm_mergecelldefault);
        indexedCommands.put("sm_currencywon", R.drawable.sm_currencywon);
        indexedCommands.put("lg_currencywon", R.drawable.lg_currencywon);
        indexedCommands.put("sm_calcformuladlg", R.drawable.sm_calcformuladlg);
        indexedCommands.put("lg_calcformuladlg", R.drawable.lg_calcformuladlg);

        indexedCommands.put("sm_currency", R.drawable.sm_currency);
        indexedCommands.put("lg_currency", R.drawable.lg_currency);
        indexedCommands.put("sm_conditionformatstesssmallerdlg", R.drawable.sm_conditionformatstesssmallerdlg);
        // sm_symbolbullet repeats without lg_symbolbullet; the large key was added at 146 and 285.
        indexedCommands.put("sm_symbolbullet", R.drawable.sm_symbolbullet);
        indexedCommands.put("sm_wordwrap", R.drawable.sm_wordwrap);
        indexedCommands.put("lg_wordwrap", R.drawable.lg_wordwrap);
        indexedCommands.put("sm_mergeacross", R.drawable.sm_mergeacross);
        indexedCommands.put("sm_fitcell", R.drawable.sm_fitcell);
        indexedCommands.put("lg_fitcell", R.drawable.lg_fitcell);

        indexedCommands.put("sm_freedrawprev", R.drawable.sm_freedrawprev);
        indexedCommands.put("lg_freedrawprev", R.drawable.lg_freedrawprev);
        indexedCommands.put("sm_functiondlg", R.drawable.sm_functiondlg);
        indexedCommands.put("lg_functiondlg", R.drawable.lg_functiondlg);
        indexedCommands.put("sm_pagemarginuserlastdefined", R.drawable.sm_pagemarginuserlastdefined);
        indexedCommands.put("sm_mathfunctionlist", R.drawable.sm_mathfunctionlist);
        indexedCommands.put("sm_cellfilllineartrend", R.drawable.sm_cellfilllineartrend);
        indexedCommands.put("sm_decdigit", R.drawable.sm_decdigit);
        indexedCommands.put("lg_decdigit", R.drawable.lg_decdigit);

        indexedCommands.put("sm_pagemarginsnarrow", R.drawable.sm_pagemarginsnarrow);
        indexedCommands.put("sm_managefunctionnamedlg", R.drawable.sm_managefunctionnamedlg);
        indexedCommands.put("lg_managefunctionnamedlg", R.drawable.lg_managefunctionnamedlg);
        indexedCommands.put("sm_sparklinecolumnsparkdlg", R.drawable.sm_sparklinecolumnsparkdlg);
        indexedCommands.put("sm_cellfillformatting", R.drawable.sm_cellfillformatting);
        indexedCommands.put("sm_insertcells_right", R.drawable.sm_insertcells_right);
        indexedCommands.put("sm_incdigit", R.drawable.sm_incdigit);
        indexedCommands.put("lg_incdigit", R.drawable.lg_incdigit);
        indexedCommands.put("sm_togglecellline", R.drawable.sm_togglecellline);
        indexedCommands.put("lg_togglecellline", R.drawable.lg_togglecellline);
        indexedCommands.put("sm_datarecorddlg", R.drawable.sm_datarecorddlg);
        indexedCommands.put("sm_informationfunctionlist", R.drawable.sm_informationfunctionlist);
        indexedCommands.put("sm_conditionformatstessincludetextdlg", R.drawable.sm_conditionformatstessincludetextdlg);
        indexedCommands.put("sm_functionaverdlg", R.drawable.sm_functionaverdlg);
        indexedCommands.put("lg_functionaverdlg", R.drawable.lg_functionaverdlg);
        indexedCommands.put("sm_functionsumdlg", R.drawable.sm_functionsumdlg);
        indexedCommands.put("lg_functionsumdlg", R.drawable.lg_functionsumdlg);

        indexedCommands.put("sm_view_fix", R.drawable.sm_view_fix);
        indexedCommands.put("lg_view_fix", R.drawable.lg_view_fix);

        indexedCommands.put("sm_cellformatpercentstyle", R.drawable.sm_cellformatpercentstyle);
        indexedCommands.put("lg_cellformatpercentstyle", R.drawable.lg_cellformatpercentstyle);
        indexedCommands.put("sm_lockcell", R.drawable.sm_lockcell);
        // sm_functiondlg repeats a few lines after 530, with the same id. lg_functiondlg comes
        // only from 531.
        indexedCommands.put("sm_functiondlg", R.drawable.sm_functiondlg);
        indexedCommands.put("sm_datasortdlg", R.drawable.sm_datasortdlg);
        indexedCommands.put("lg_datasortdlg", R.drawable.lg_datasortdlg);
        indexedCommands.put("sm_edittext", R.drawable.sm_edittext);
        indexedCommands.put("sm_traceerror", R.drawable.sm_traceerror);
        indexedCommands.put("lg_traceerror", R.drawable.lg_traceerror);
        indexedCommands.put("sm_viewequation", R.drawable.sm_viewequation);
        indexedCommands.put("lg_viewequation", R.drawable.lg_viewequation);
        indexedCommands.put("sm_macroprotectionsettingdlg", R.drawable.sm_macroprotectionsettingdlg);
        indexedCommands.put("sm_alignstyletop", R.drawable.sm_alignstyletop);

        // Initialize keyed command strings
        keyedCommands.put("IDS_TextStyleList", R.string.IDS_TextStyleList);
        // String ids go into keyedCommands, a separate table from the drawable one, so an IDS_ key
        // sits apart from the sm_/lg_ icon keys. Each key equals the R.string field name it maps
        // to.
        keyedCommands.put("IDS_NoTextEffect", R.string.IDS_NoTextEffect);
        keyedCommands.put("IDS_TextFillColor", R.string.IDS_TextFillColor);
        keyedCommands.put("IDS_TextOutlineColor", R.string.IDS_TextOutlineColor);
        keyedCommands.put("IDS_TextEffect", R.string.IDS_TextEffect);
    }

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

    // Maps each command resource key to its string resource id.
    @Override
    public void initShortcuts() {
        // Each key is a plain string, while each value is a compile-checked R.string constant.
        // Deleting or renaming a resource breaks the build, but a misspelled key still compiles
        // and only fails at lookup time. The value stored is the int id Android generates for the
        // string resource, not the text itself. In almost every pair the key text equals the
        // resource name; the exceptions are noted where they occur. Ten keys are written twice,
        // each time with the same id. Both writes of such a key must stay identical, or the result
        // depends on how keyedCommands treats a repeated key, which this class does not control.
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
        keyedCommands.put("IDS_OrderFront", R.string.IDS_OrderFront);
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
        // IDS_ToHanjaDlg is written again further down with the same id; change both lines
        // together.
        keyedCommands.put("IDS_ToHanjaDlg", R.string.IDS_ToHanjaDlg);
        keyedCommands.put("IDS_SaveDlg", R.string.IDS_SaveDlg);
        keyedCommands.put("IDS_Italic", R.string.IDS_Italic);
        keyedCommands.put("IDS_NoShapeBevel", R.string.IDS_NoShapeBevel);
        keyedCommands.put("IDS_RemoveDlg", R.string.IDS_RemoveDlg);
        keyedCommands.put("IDS_HeaderList", R.string.IDS_HeaderList);
        keyedCommands.put("IDS_ChartDataDlg", R.string.IDS_ChartDataDlg);
        // IDS_RemoveHyperlink is written again further down with the same id; change both lines
        // together.
        keyedCommands.put("IDS_RemoveHyperlink", R.string.IDS_RemoveHyperlink);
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
        // IDS_SelectAll is written again further down with the same id; change both lines
        // together.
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
        // Key and resource name differ here: the key is IDS_FreeDrawPrev, but the text comes from
        // IDS_FreeDrawPrevSheet. Nothing ties the two names together, so renaming either one has
        // to be mirrored on this line by hand.
        keyedCommands.put("IDS_FreeDrawPrev", R.string.IDS_FreeDrawPrevSheet);
        keyedCommands.put("IDS_DocInfoDlg", R.string.IDS_DocInfoDlg);
        keyedCommands.put("IDS_Indent", R.string.IDS_Indent);
        keyedCommands.put("IDS_ParaDivision", R.string.IDS_ParaDivision);
        keyedCommands.put("IDS_InsertWordshopList", R.string.IDS_InsertWordshopList);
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
        // IDS_FaceNameCombo is written again a few lines down with the same id; change both lines
        // together.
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
        // Repeats the earlier IDS_FaceNameCombo pair and must keep the same id as that one.
        keyedCommands.put("IDS_FaceNameCombo", R.string.IDS_FaceNameCombo);
        keyedCommands.put("IDS_Portrait", R.string.IDS_Portrait);
        keyedCommands.put("IDS_RegisterDlg", R.string.IDS_RegisterDlg);
        keyedCommands.put("IDS_DocPasswordDlg", R.string.IDS_DocPasswordDlg);
        keyedCommands.put("IDS_ColWidthStandardDlg", R.string.IDS_ColWidthStandardDlg);
        keyedCommands.put("IDS_CancelHideCol", R.string.IDS_CancelHideCol);
        // The key IDS_InsertPictureDlg takes its id from IDS_Picture, not from a resource of its
        // own name. IDS_Workspaces_Picture further down uses the same resource, so editing that
        // string changes the text for both keys.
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
        // IDS_SymbolBulletList is written again further down with the same id; change both lines
        // together.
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
        keyedCommands.put("IDS_FreeDrawNext", R.string.IDS_FreeDrawNextSheet);
        keyedCommands.put("IDS_BrightnessList", R.string.IDS_BrightnessList);
        keyedCommands.put("IDS_ConditionFormatStessDuplicateDlg", R.string.IDS_ConditionFormatStessDuplicateDlg);
        // IDS_CellBorder is written again further down with the same id; change both lines
        // together.
        keyedCommands.put("IDS_CellBorder", R.string.IDS_CellBorder);
        keyedCommands.put("IDS_GotoDlg", R.string.IDS_GotoDlg);
        keyedCommands.put("IDS_SelectVisibleOnly", R.string.IDS_SelectVisibleOnly);
        keyedCommands.put("IDS_CurveSegment", R.string.IDS_CurveSegment);
        keyedCommands.put("IDS_MacroRunDlg", R.string.IDS_MacroRunDlg);
        keyedCommands.put("IDS_CellFormatAccount", R.string.IDS_CellFormatAccount);
        keyedCommands.put("IDS_CellFillGrowthTrend", R.string.IDS_CellFillGrowthTrend);
        keyedCommands.put("IDS_SparklineGroupDeleteGroup", R.string.IDS_SparklineGroupDeleteGroup);
        keyedCommands.put("IDS_AscendingSort", R.string.IDS_AscendingSort);
        keyedCommands.put("IDS_PasteEquation", R.string.IDS_PasteEquation);
        keyedCommands.put("IDS_HideSheet", R.string.IDS_HideSheet);
        keyedCommands.put("IDS_RemoveDependentsTraceLine", R.string.IDS_RemoveDependentsTraceLine);
        keyedCommands.put("IDS_CellFillSheetGroupDlg", R.string.IDS_CellFillSheetGroupDlg);
        keyedCommands.put("IDS_CellFormatGeneral", R.string.IDS_CellFormatGeneral);
        keyedCommands.put("IDS_FunctionMaxValueDlg", R.string.IDS_FunctionMaxValueDlg);
        keyedCommands.put("IDS_CreateFunctionNameFromSelectionDlg", R.string.IDS_CreateFunctionNameFromSelectionDlg);
        keyedCommands.put("IDS_NumberBulletList", R.string.IDS_NumberBulletList);
        keyedCommands.put("IDS_CurrencyYuan", R.string.IDS_CurrencyYuan);
        keyedCommands.put("IDS_ExitEditText", R.string.IDS_ExitEditText);
        keyedCommands.put("IDS_RecentFunctionList", R.string.IDS_RecentFunctionList);
        keyedCommands.put("IDS_DataAnalysisDlg", R.string.IDS_DataAnalysisDlg);
        keyedCommands.put("IDS_Find_Goto_ConditionalFormat", R.string.IDS_Find_Goto_ConditionalFormat);
        keyedCommands.put("IDS_ToggleSelectCellRow", R.string.IDS_ToggleSelectCellRow);
        keyedCommands.put("IDS_PasteImage", R.string.IDS_PasteImage);
        keyedCommands.put("IDS_CellFillUp", R.string.IDS_CellFillUp);
        keyedCommands.put("IDS_Sparkline", R.string.IDS_Sparkline);
        keyedCommands.put("IDS_ConditionFormatTopBottomTop10Dlg", R.string.IDS_ConditionFormatTopBottomTop10Dlg);
        keyedCommands.put("IDS_ConditionFormatTopBottomBottom10percentDlg", R.string.IDS_ConditionFormatTopBottomBottom10percentDlg);
        keyedCommands.put("IDS_PageMarginsTheOther", R.string.IDS_PageMarginsTheOther);
        keyedCommands.put("IDS_CellLuminanceList", R.string.IDS_CellLuminanceList);
        keyedCommands.put("IDS_TrigonometricFunctionList", R.string.IDS_TrigonometricFunctionList);
        keyedCommands.put("IDS_FunctionCountDlg", R.string.IDS_FunctionCountDlg);
        keyedCommands.put("IDS_DeleteObject", R.string.IDS_DeleteObject);
        keyedCommands.put("IDS_CellFillWithoutFormatting", R.string.IDS_CellFillWithoutFormatting);
        keyedCommands.put("IDS_PivotTableFieldSettingDlg", R.string.IDS_PivotTableFieldSettingDlg);
        keyedCommands.put("IDS_MergeTextDlg", R.string.IDS_MergeTextDlg);
        keyedCommands.put("IDS_RenameSheetDlg", R.string.IDS_RenameSheetDlg);
        keyedCommands.put("IDS_Para_Bottom", R.string.IDS_Para_Bottom);
        keyedCommands.put("IDS_SelectAllSheets", R.string.IDS_SelectAllSheets);
        keyedCommands.put("IDS_DeleteTextInShape", R.string.IDS_DeleteTextInShape);
        keyedCommands.put("IDS_ArrayInput", R.string.IDS_ArrayInput);
        keyedCommands.put("IDS_CalcAll", R.string.IDS_CalcAll);
        keyedCommands.put("IDS_DataDuplicationDlg", R.string.IDS_DataDuplicationDlg);
        keyedCommands.put("IDS_FunctionFindRanking", R.string.IDS_FunctionFindRanking);
        keyedCommands.put("IDS_CellFillDataSeries", R.string.IDS_CellFillDataSeries);
        keyedCommands.put("IDS_DatabaseFunctionList", R.string.IDS_DatabaseFunctionList);
        keyedCommands.put("IDS_CurrencyDollar", R.string.IDS_CurrencyDollar);
        keyedCommands.put("IDS_CellFillCopyCell", R.string.IDS_CellFillCopyCell);
        keyedCommands.put("IDS_ConditionFormatStessDateDlg", R.string.IDS_ConditionFormatStessDateDlg);
        keyedCommands.put("IDS_StatisticFunctionList", R.string.IDS_StatisticFunctionList);
        keyedCommands.put("IDS_MoveCopySheetDlg", R.string.IDS_MoveCopySheetDlg);
        keyedCommands.put("IDS_RemoveSegment", R.string.IDS_RemoveSegment);
        keyedCommands.put("IDS_ChangeRowCol", R.string.IDS_ChangeRowCol);
        keyedCommands.put("IDS_BackGroundDlg", R.string.IDS_BackGroundDlg);
        keyedCommands.put("IDS_ResetDataGroupDlg", R.string.IDS_ResetDataGroupDlg);
        keyedCommands.put("IDS_FunctionAutoSum", R.string.IDS_FunctionAutoSum);
        keyedCommands.put("IDS_PasteValue", R.string.IDS_PasteValue);
        // IDS_CellColor is written again further down with the same id; change both lines
        // together.
        keyedCommands.put("IDS_CellColor", R.string.IDS_CellColor);
        keyedCommands.put("IDS_NormalView", R.string.IDS_NormalView);
        keyedCommands.put("IDS_PivotFieldAscendSort", R.string.IDS_PivotFieldAscendSort);
        keyedCommands.put("IDS_DeleteCells_Left", R.string.IDS_DeleteCells_Left);
        keyedCommands.put("IDS_FunctionRound", R.string.IDS_FunctionRound);
        keyedCommands.put("IDS_CellFillRight", R.string.IDS_CellFillRight);
        keyedCommands.put("IDS_SnapToGridlines", R.string.IDS_SnapToGridlines);
        keyedCommands.put("IDS_PivotTableRefresh", R.string.IDS_PivotTableRefresh);
        keyedCommands.put("IDS_DeleteCells", R.string.IDS_DeleteCells);
        keyedCommands.put("IDS_LinePoint", R.string.IDS_LinePoint);
        keyedCommands.put("IDS_PivotTableOptionDlg", R.string.IDS_PivotTableOptionDlg);
        keyedCommands.put("IDS_SheetGroupCancel", R.string.IDS_SheetGroupCancel);
        keyedCommands.put("IDS_OpenHyperlink", R.string.IDS_OpenHyperlink);
        keyedCommands.put("IDS_PageMarginsWide", R.string.IDS_PageMarginsWide);
        keyedCommands.put("IDS_Format_TextToNumber", R.string.IDS_Format_TextToNumber);
        keyedCommands.put("IDS_CellFillWeekdays", R.string.IDS_CellFillWeekdays);
        keyedCommands.put("IDS_CalcTypeAuto", R.string.IDS_CalcTypeAuto);
        keyedCommands.put("IDS_ClearPrintArea", R.string.IDS_ClearPrintArea);
        keyedCommands.put("IDS_DataValidateDlg", R.string.IDS_DataValidateDlg);
        keyedCommands.put("IDS_CellFormatExponent", R.string.IDS_CellFormatExponent);
        keyedCommands.put("IDS_Find_Goto_Constant", R.string.IDS_Find_Goto_Constant);
        keyedCommands.put("IDS_Format_NumberToText", R.string.IDS_Format_NumberToText);
        keyedCommands.put("IDS_CellBorderDefaultColor", R.string.IDS_CellBorderDefaultColor);
        keyedCommands.put("IDS_Para_VCenter", R.string.IDS_Para_VCenter);
        keyedCommands.put("IDS_UsefulSentence", R.string.IDS_UsefulSentence);
        keyedCommands.put("IDS_LogicalFunctionList", R.string.IDS_LogicalFunctionList);
        keyedCommands.put("IDS_DateTimeFunctionList", R.string.IDS_DateTimeFunctionList);
        keyedCommands.put("IDS_Find_Goto_Comments", R.string.IDS_Find_Goto_Comments);
        keyedCommands.put("IDS_ToggleRowColHeader", R.string.IDS_ToggleRowColHeader);
        keyedCommands.put("IDS_ShowCellFormatWs", R.string.IDS_ShowCellFormatWs);
        keyedCommands.put("IDS_CellFormatDate", R.string.IDS_CellFormatDate);
        keyedCommands.put("IDS_CancelHideSheetDlg", R.string.IDS_CancelHideSheetDlg);
        keyedCommands.put("IDS_CellFillYears", R.string.IDS_CellFillYears);
        keyedCommands.put("IDS_ToggleEquation", R.string.IDS_ToggleEquation);
        keyedCommands.put("IDS_PivotTableUngroup", R.string.IDS_PivotTableUngroup);
        keyedCommands.put("IDS_AutoDataFilterRecalc", R.string.IDS_AutoDataFilterRecalc);
        keyedCommands.put("IDS_SpacingIncrease", R.string.IDS_SpacingIncrease);
        keyedCommands.put("IDS_CurvedConnection", R.string.IDS_CurvedConnection);
        keyedCommands.put("IDS_TracePrecedents", R.string.IDS_TracePrecedents);
        keyedCommands.put("IDS_StraightConnection", R.string.IDS_StraightConnection);
        keyedCommands.put("IDS_RemovePoint", R.string.IDS_RemovePoint);
        keyedCommands.put("IDS_FindTargetValueDlg", R.string.IDS_FindTargetValueDlg);
        keyedCommands.put("IDS_QuickFormula", R.string.IDS_QuickFormula);
        keyedCommands.put("IDS_ShowAllDataFilter", R.string.IDS_ShowAllDataFilter);
        keyedCommands.put("IDS_ConditionFormatStessGreaterDlg", R.string.IDS_ConditionFormatStessGreaterDlg);
        keyedCommands.put("IDS_RemoveSheet", R.string.IDS_RemoveSheet);
        keyedCommands.put("IDS_CellFillBlank", R.string.IDS_CellFillBlank);
        keyedCommands.put("IDS_SpacingDecrease", R.string.IDS_SpacingDecrease);
        // IDS_EmptyColor is written again a few lines down with the same id; change both lines
        // together.
        keyedCommands.put("IDS_EmptyColor", R.string.IDS_EmptyColor);
        keyedCommands.put("IDS_CellFormatCommaStyle", R.string.IDS_CellFormatCommaStyle);
        keyedCommands.put("IDS_CellFormatFraction", R.string.IDS_CellFormatFraction);
        keyedCommands.put("IDS_CellStyleDlg", R.string.IDS_CellStyleDlg);
        keyedCommands.put("IDS_PageBreakPreView", R.string.IDS_PageBreakPreView);
        keyedCommands.put("IDS_ShowDataGroup", R.string.IDS_ShowDataGroup);
        keyedCommands.put("IDS_CellHatchList", R.string.IDS_CellHatchList);
        // Repeats the earlier IDS_EmptyColor pair and must keep the same id as that one.
        keyedCommands.put("IDS_EmptyColor", R.string.IDS_EmptyColor);
        keyedCommands.put("IDS_ConditionFormatStessSameDlg", R.string.IDS_ConditionFormatStessSameDlg);
        keyedCommands.put("IDS_CellFillDown", R.string.IDS_CellFillDown);
        keyedCommands.put("IDS_ToggleParaNumber", R.string.IDS_ToggleParaNumber);
        // Repeats the earlier IDS_ToHanjaDlg pair and must keep the same id as that one.
        keyedCommands.put("IDS_ToHanjaDlg", R.string.IDS_ToHanjaDlg);
        keyedCommands.put("IDS_ToggleSelectRow", R.string.IDS_ToggleSelectRow);
        keyedCommands.put("IDS_CellFillMonths", R.string.IDS_CellFillMonths);
        keyedCommands.put("IDS_AutoDataFilter", R.string.IDS_AutoDataFilter);
        // Repeats the earlier IDS_RemoveHyperlink pair and must keep the same id as that one.
        keyedCommands.put("IDS_RemoveHyperlink", R.string.IDS_RemoveHyperlink);
        keyedCommands.put("IDS_CurrencyEuro", R.string.IDS_CurrencyEuro);
        keyedCommands.put("IDS_Workspaces_Shape", R.string.IDS_Workspaces_Shape);
        keyedCommands.put("IDS_DescendingSort", R.string.IDS_DescendingSort);
        keyedCommands.put("IDS_MultipleInput", R.string.IDS_MultipleInput);
        keyedCommands.put("IDS_AdvancedDataFilterDlg", R.string.IDS_AdvancedDataFilterDlg);
        keyedCommands.put("IDS_PivotTableGroup", R.string.IDS_PivotTableGroup);
        keyedCommands.put("IDS_PreviewPortrait", R.string.IDS_PreviewPortrait);
        // Repeats the earlier IDS_CellBorder pair and must keep the same id as that one.
        keyedCommands.put("IDS_CellBorder", R.string.IDS_CellBorder);
        keyedCommands.put("IDS_ConditionFormatDlg", R.string.IDS_ConditionFormatDlg);
        keyedCommands.put("IDS_Increase_LeftMargin", R.string.IDS_Increase_LeftMargin);
        keyedCommands.put("IDS_CurrencyYen", R.string.IDS_CurrencyYen);
        keyedCommands.put("IDS_ConditionFormatTopBottomUnderAverageDlg", R.string.IDS_ConditionFormatTopBottomUnderAverageDlg);
        keyedCommands.put("IDS_RemovePrecedentsTraceLine", R.string.IDS_RemovePrecedentsTraceLine);
        keyedCommands.put("IDS_ScienceFunctionList", R.string.IDS_ScienceFunctionList);
        keyedCommands.put("IDS_CurrencyPound", R.string.IDS_CurrencyPound);
        keyedCommands.put("IDS_CellFormatPercent", R.string.IDS_CellFormatPercent);
        keyedCommands.put("IDS_Insert_Paste_Cells", R.string.IDS_Insert_Paste_Cells);
        keyedCommands.put("IDS_InsertSheet", R.string.IDS_InsertSheet);
        keyedCommands.put("IDS_CameraPicture", R.string.IDS_CameraPicture);
        keyedCommands.put("IDS_CellWidthEqual", R.string.IDS_CellWidthEqual);
        keyedCommands.put("IDS_PasteIgnoreBorder", R.string.IDS_PasteIgnoreBorder);
        keyedCommands.put("IDS_SparklineStackedSparkDlg", R.string.IDS_SparklineStackedSparkDlg);
        keyedCommands.put("IDS_UnitConvertDlg", R.string.IDS_UnitConvertDlg);
        keyedCommands.put("IDS_SetDataGroupDlg", R.string.IDS_SetDataGroupDlg);
        keyedCommands.put("IDS_SnapToShapes", R.string.IDS_SnapToShapes);
        // Repeats the earlier IDS_SelectAll pair and must keep the same id as that one.
        keyedCommands.put("IDS_SelectAll", R.string.IDS_SelectAll);
        keyedCommands.put("IDS_InsertCells_Down", R.string.IDS_InsertCells_Down);
        keyedCommands.put("IDS_RemoveAllTraceLines", R.string.IDS_RemoveAllTraceLines);
        keyedCommands.put("IDS_ClosePathSegment", R.string.IDS_ClosePathSegment);
        keyedCommands.put("IDS_Find_Goto_Formula", R.string.IDS_Find_Goto_Formula);
        keyedCommands.put("IDS_ToggleRefCell", R.string.IDS_ToggleRefCell);
        keyedCommands.put("IDS_CellFormatText", R.string.IDS_CellFormatText);
        keyedCommands.put("IDS_SegmentEdit", R.string.IDS_SegmentEdit);
        keyedCommands.put("IDS_SparklineLineSparkDlg", R.string.IDS_SparklineLineSparkDlg);
        // IDS_CellFormatCurrency is written again further down with the same id; change both lines
        // together.
        keyedCommands.put("IDS_CellFormatCurrency", R.string.IDS_CellFormatCurrency);
        keyedCommands.put("IDS_TraceDependents", R.string.IDS_TraceDependents);
        keyedCommands.put("IDS_MergeCellCenter", R.string.IDS_MergeCellCenter);
        keyedCommands.put("IDS_SearchFunctionList", R.string.IDS_SearchFunctionList);
        keyedCommands.put("IDS_ClipArtDlg", R.string.IDS_ClipArtDlg);
        keyedCommands.put("IDS_CellFillDays", R.string.IDS_CellFillDays);
        keyedCommands.put("IDS_SplitTextDlg", R.string.IDS_SplitTextDlg);
        keyedCommands.put("IDS_DeleteCells_Top", R.string.IDS_DeleteCells_Top);
        keyedCommands.put("IDS_DataMergeDlg", R.string.IDS_DataMergeDlg);
        keyedCommands.put("IDS_Decrease_LeftMargin", R.string.IDS_Decrease_LeftMargin);
        keyedCommands.put("IDS_PreviewLandscape", R.string.IDS_PreviewLandscape);
        keyedCommands.put("IDS_HideDataGroup", R.string.IDS_HideDataGroup);
        keyedCommands.put("IDS_BentConnection", R.string.IDS_BentConnection);
        keyedCommands.put("IDS_FinanceFunctionList", R.string.IDS_FinanceFunctionList);
        // IDS_PivotTableDlg is written again further down with the same id; change both lines
        // together.
        keyedCommands.put("IDS_PivotTableDlg", R.string.IDS_PivotTableDlg);
        keyedCommands.put("IDS_CalcImmediately", R.string.IDS_CalcImmediately);
        keyedCommands.put("IDS_PasteConnection", R.string.IDS_PasteConnection);
        keyedCommands.put("IDS_ToolTraceLinesMenu", R.string.IDS_ToolTraceLinesMenu);
        keyedCommands.put("IDS_ResetConnection", R.string.IDS_ResetConnection);
        keyedCommands.put("IDS_CalcTypeManual", R.string.IDS_CalcTypeManual);
        keyedCommands.put("IDS_FunctionMinDlg", R.string.IDS_FunctionMinDlg);
        keyedCommands.put("IDS_RemoveCurrentTraceLine", R.string.IDS_RemoveCurrentTraceLine);
        keyedCommands.put("IDS_PageMarginsDefault", R.string.IDS_PageMarginsDefault);
        keyedCommands.put("IDS_PartialSumDlg", R.string.IDS_PartialSumDlg);
        keyedCommands.put("IDS_CellFillBiAlign", R.string.IDS_CellFillBiAlign);
        keyedCommands.put("IDS_LineSegment", R.string.IDS_LineSegment);
        keyedCommands.put("IDS_CellFillLeft", R.string.IDS_CellFillLeft);
        keyedCommands.put("IDS_DefineFunctionNameDlg", R.string.IDS_DefineFunctionNameDlg);
        keyedCommands.put("IDS_ConditionFormatTopBottomTop10percentDlg", R.string.IDS_ConditionFormatTopBottomTop10percentDlg);
        keyedCommands.put("IDS_ConditionFormatStessBetweenDlg", R.string.IDS_ConditionFormatStessBetweenDlg);
        keyedCommands.put("IDS_StringFunctionList", R.string.IDS_StringFunctionList);
        keyedCommands.put("IDS_TabColorList", R.string.IDS_TabColorList);
        keyedCommands.put("IDS_CellFormatNumber", R.string.IDS_CellFormatNumber);
        keyedCommands.put("IDS_ClearSparkline", R.string.IDS_ClearSparkline);
        keyedCommands.put("IDS_InsertOleDlg", R.string.IDS_InsertOleDlg);
        keyedCommands.put("IDS_CellFillSeriesDlg", R.string.IDS_CellFillSeriesDlg);
        keyedCommands.put("IDS_DataScenarioDlg", R.string.IDS_DataScenarioDlg);
        keyedCommands.put("IDS_InsertCells", R.string.IDS_InsertCells);
        keyedCommands.put("IDS_SetPrintArea", R.string.IDS_SetPrintArea);
        keyedCommands.put("IDS_CellBorderColorList", R.string.IDS_CellBorderColorList);
        keyedCommands.put("IDS_NoCellHatch", R.string.IDS_NoCellHatch);
        keyedCommands.put("IDS_MergeCellDefault", R.string.IDS_MergeCellDefault);
        keyedCommands.put("IDS_CurrencyWon", R.string.IDS_CurrencyWon);
        keyedCommands.put("IDS_PivotFieldDescendSort", R.string.IDS_PivotFieldDescendSort);
        keyedCommands.put("IDS_CalcFormulaDlg", R.string.IDS_CalcFormulaDlg);
        keyedCommands.put("IDS_ConditionFormatTopBottomOverAverageDlg", R.string.IDS_ConditionFormatTopBottomOverAverageDlg);
        // Repeats the earlier IDS_CellFormatCurrency pair and must keep the same id as that one.
        keyedCommands.put("IDS_CellFormatCurrency", R.string.IDS_CellFormatCurrency);
        // Repeats the earlier IDS_CellColor pair and must keep the same id as that one.
        keyedCommands.put("IDS_CellColor", R.string.IDS_CellColor);
        keyedCommands.put("IDS_ConditionFormatStessSmallerDlg", R.string.IDS_ConditionFormatStessSmallerDlg);
        keyedCommands.put("IDS_ToggleBullet", R.string.IDS_ToggleBullet);
        keyedCommands.put("IDS_WordWrap", R.string.IDS_WordWrap);
        keyedCommands.put("IDS_MergeAcross", R.string.IDS_MergeAcross);
        keyedCommands.put("IDS_FitCell", R.string.IDS_FitCell);
        keyedCommands.put("IDS_CellHeightEqual", R.string.IDS_CellHeightEqual);
        keyedCommands.put("IDS_FunctionDlg", R.string.IDS_FunctionDlg);
        keyedCommands.put("IDS_ConditionFormatDeleteRuleSelectCell", R.string.IDS_ConditionFormatDeleteRuleSelectCell);
        keyedCommands.put("IDS_ConditionFormatTopBottomBottom10Dlg", R.string.IDS_ConditionFormatTopBottomBottom10Dlg);
        keyedCommands.put("IDS_PageMarginUserLastDefined", R.string.IDS_PageMarginUserLastDefined);
        keyedCommands.put("IDS_MathFunctionList", R.string.IDS_MathFunctionList);
        keyedCommands.put("IDS_SparklineGroupDeleteCurrent", R.string.IDS_SparklineGroupDeleteCurrent);
        keyedCommands.put("IDS_CellFillLinearTrend", R.string.IDS_CellFillLinearTrend);
        keyedCommands.put("IDS_DecDigit", R.string.IDS_DecDigit);
        keyedCommands.put("IDS_ApplyFunctionNameDlg", R.string.IDS_ApplyFunctionNameDlg);
        keyedCommands.put("IDS_PageMarginsNarrow", R.string.IDS_PageMarginsNarrow);
        keyedCommands.put("IDS_ToggleSelectCol", R.string.IDS_ToggleSelectCol);
        keyedCommands.put("IDS_ManageFunctionNameDlg", R.string.IDS_ManageFunctionNameDlg);
        keyedCommands.put("IDS_EdgePoint", R.string.IDS_EdgePoint);
        keyedCommands.put("IDS_NoCellLuminance", R.string.IDS_NoCellLuminance);
        keyedCommands.put("IDS_SoftPoint", R.string.IDS_SoftPoint);
        keyedCommands.put("IDS_SparklineColumnSparkDlg", R.string.IDS_SparklineColumnSparkDlg);
        keyedCommands.put("IDS_PasteFormat", R.string.IDS_PasteFormat);
        keyedCommands.put("IDS_PivotTableDataFieldSettingDlg", R.string.IDS_PivotTableDataFieldSettingDlg);
        keyedCommands.put("IDS_CellFormatLongDate", R.string.IDS_CellFormatLongDate);
        // Repeats the earlier IDS_SymbolBulletList pair and must keep the same id as that one.
        keyedCommands.put("IDS_SymbolBulletList", R.string.IDS_SymbolBulletList);
        keyedCommands.put("IDS_CellFillFormatting", R.string.IDS_CellFillFormatting);
        keyedCommands.put("IDS_FunctionMaxDlg", R.string.IDS_FunctionMaxDlg);
        // Repeats the earlier IDS_PivotTableDlg pair and must keep the same id as that one.
        keyedCommands.put("IDS_PivotTableDlg", R.string.IDS_PivotTableDlg);
        keyedCommands.put("IDS_InsertCells_Right", R.string.IDS_InsertCells_Right);
        keyedCommands.put("IDS_CellBorderStyleList", R.string.IDS_CellBorderStyleList);
        keyedCommands.put("IDS_IncDigit", R.string.IDS_IncDigit);
        keyedCommands.put("IDS_ToggleCellLine", R.string.IDS_ToggleCellLine);
        keyedCommands.put("IDS_Find_GotoSpecialDlg", R.string.IDS_Find_GotoSpecialDlg);
        // The key IDS_Workspaces_Picture takes its id from IDS_Picture, the same resource used for
        // IDS_InsertPictureDlg above. Giving either key its own text means changing that key's
        // value here or there, not editing the shared string.
        keyedCommands.put("IDS_Workspaces_Picture", R.string.IDS_Picture);
        keyedCommands.put("IDS_EndSegmentEdit", R.string.IDS_EndSegmentEdit);
        keyedCommands.put("IDS_ShowExportOleObject", R.string.IDS_ShowExportOleObject);
        keyedCommands.put("IDS_CellFormatTime", R.string.IDS_CellFormatTime);
        keyedCommands.put("IDS_DataRecordDlg", R.string.IDS_DataRecordDlg);
        keyedCommands.put("IDS_InformationFunctionList", R.string.IDS_InformationFunctionList);
        keyedCommands.put("IDS_ConditionFormatStessIncludeTextDlg", R.string.IDS_ConditionFormatStessIncludeTextDlg);
        keyedCommands.put("IDS_FunctionAverDlg", R.string.IDS_FunctionAverDlg);
        keyedCommands.put("IDS_FunctionSumDlg", R.string.IDS_FunctionSumDlg);
        keyedCommands.put("IDS_ToggleSelectCellCol", R.string.IDS_ToggleSelectCellCol);
        keyedCommands.put("IDS_View_Fix", R.string.IDS_View_Fix);
        keyedCommands.put("IDS_CellFormatPercentStyle", R.string.IDS_CellFormatPercentStyle);
        keyedCommands.put("IDS_LockCell", R.string.IDS_LockCell);
        keyedCommands.put("IDS_OtherFunctionDlg", R.string.IDS_OtherFunctionDlg);
        keyedCommands.put("IDS_DataSortDlg", R.string.IDS_DataSortDlg);
        keyedCommands.put("IDS_InsertPoint", R.string.IDS_InsertPoint);
        keyedCommands.put("IDS_ConditionFormatDeleteRuleSheet", R.string.IDS_ConditionFormatDeleteRuleSheet);
        keyedCommands.put("IDS_EditText", R.string.IDS_EditText);
        keyedCommands.put("IDS_ResetDataGroup", R.string.IDS_ResetDataGroup);
        keyedCommands.put("IDS_TraceError", R.string.IDS_TraceError);
        keyedCommands.put("IDS_OpenPathSegment", R.string.IDS_OpenPathSegment);
        keyedCommands.put("IDS_ViewEquation", R.string.IDS_ViewEquation);
        keyedCommands.put("IDS_MacroProtectionSettingDlg", R.string.IDS_MacroProtectionSettingDlg);
        keyedCommands.put("IDS_Para_Top", R.string.IDS_Para_Top);
    }
}
