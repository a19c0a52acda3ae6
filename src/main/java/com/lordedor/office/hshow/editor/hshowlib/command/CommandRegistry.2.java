package com.lordedor.office.hshow.editor.hshowlib.command;

import com.lordedor.androidpc.common.app.BaseCommandRegistry;
import com.lordedor.androidpc.common.frame.data.Commands;
import com.rallario.sdk.suitelib.R;

// Fills a local command list with the show editor's command entries and
// adds it to the command list.
public class CommandRegistry extends BaseCommandRegistry {
	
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
		addCommand(commands, "InsertPictureVideoWs", R.string.IDS_InsertPictureVideoWs, null, -1, -1, "InsertPictureVideoWsActor", "InsertPictureVideoWsUpdater", "InsertActor", false, false);
		addCommand(commands, "PreviewClose", R.string.IDS_PreviewClose, null, -1, -1, "PreviewCloseActor", "PreviewCloseUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "BG_NoSoftEdgeCommand", -1, null, -1, -1, "BG_NoSoftEdgeCommandActor", "BG_NoSoftEdgeCommandUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "OutlineShowTextFormatting", R.string.IDS_OutlineShowTextFormatting, null, -1, R.drawable.sm_outlineshowtextformatting, "OutlineShowTextFormattingActor", "OutlineShowTextFormattingUpdater", "OutlineActor", false, false);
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
		addCommand(commands, "ViewSort", R.string.IDS_ViewSort, null, R.drawable.lg_viewsort, R.drawable.sm_viewsort, "ViewSortActor", "ViewSortUpdater", "ViewActor", false, false);
		addCommand(commands, "InsertPictureFromGallery", -1, null, -1, -1, "InsertPictureFromGalleryActor", "InsertPictureFromGalleryUpdater", "InsertActor", false, false);
		// The SlideCount entries here are 1, 2, 3, 4, 6, 9 and Outline, each with a label and
		// small icon under MasterActor.
		addCommand(commands, "SlideCount6", R.string.IDS_SlideCount6, null, -1, R.drawable.sm_slidecount6, "SlideCount6Actor", "SlideCount6Updater", "MasterActor", false, false);
		addCommand(commands, "PreviewWhatSlideNote", R.string.IDS_PreviewWhatSlideNote, null, -1, -1, "PreviewWhatSlideNoteActor", "PreviewWhatSlideNoteUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "SlideCount9", R.string.IDS_SlideCount9, null, -1, R.drawable.sm_slidecount9, "SlideCount9Actor", "SlideCount9Updater", "MasterActor", false, false);
		addCommand(commands, "MoveCellBlockRight", -1, null, -1, -1, "HslCmdActor", "MoveCellBlockRightUpdater", null, false, false);
		addCommand(commands, "BG_ShapeColorList", -1, null, -1, -1, "BG_ShapeColorListActor", "BG_ShapeColorListUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "ToggleBody", R.string.IDS_ToggleBody, null, -1, -1, "ToggleBodyActor", "ToggleBodyUpdater", "MasterActor", false, false);
		addCommand(commands, "HideSlide", R.string.IDS_HideSlide, null, R.drawable.lg_hideslide, R.drawable.sm_hideslide, "HideSlideActor", "HideSlideUpdater", "SlideShowActor", false, false);
		addCommand(commands, "BG_ImageTileMode", -1, null, -1, -1, "BG_ImageTileModeActor", "BG_ImageTileModeUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "PreviewColorModeGray", R.string.IDS_GraysScale, null, -1, -1, "PreviewColorModeGrayActor", "PreviewColorModeGrayUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "AlignStyleBottom", R.string.IDS_AlignStyleBottom, null, R.drawable.lg_alignstylebottom, R.drawable.sm_alignstylebottom, "AlignStyleBottomActor", "AlignStyleBottomUpdater", "FormatActor", false, false);
		addCommand(commands, "SetTextAllCapsCheck", -1, null, -1, -1, "SetTextAllCapsCheckActor", "SetTextAllCapsCheckUpdater", "FormatActor", false, false);
		addCommand(commands, "TransitionDirCombo", -1, null, -1, -1, "TransitionDirComboActor", "TransitionDirComboUpdater", "TransitionWSActor", false, false);
		addCommand(commands, "SlideCount1", R.string.IDS_SlideCount1, null, -1, R.drawable.sm_slidecount1, "SlideCount1Actor", "SlideCount1Updater", "MasterActor", false, false);
		addCommand(commands, "SlideCount2", R.string.IDS_SlideCount2, null, -1, R.drawable.sm_slidecount2, "SlideCount2Actor", "SlideCount2Updater", "MasterActor", false, false);
		addCommand(commands, "SlideCount3", R.string.IDS_SlideCount3, null, -1, R.drawable.sm_slidecount3, "SlideCount3Actor", "SlideCount3Updater", "MasterActor", false, false);
		addCommand(commands, "SlideCount4", R.string.IDS_SlideCount4, null, -1, R.drawable.sm_slidecount4, "SlideCount4Actor", "SlideCount4Updater", "MasterActor", false, false);
		addCommand(commands, "CreateTablePlaceholder", R.string.IDS_CreateTablePlaceholder, null, -1, R.drawable.sm_createtableplaceholder, "CreateTablePlaceholderActor", "CreateTablePlaceholderUpdater", "MasterActor", false, false);
		addCommand(commands, "PictureWs", R.string.IDS_PictureWs, null, -1, -1, "PictureWsActor", "PictureWsUpdater", "ViewActor", false, false);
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
		addCommand(commands, "NoteDirectionHoriz", R.string.IDS_NoteDirectionHoriz, null, -1, -1, "NoteDirectionHorizActor", "NoteDirectionHorizUpdater", "MasterActor", false, false);
		addCommand(commands, "SetBulletColorButton", -1, null, -1, -1, "SetBulletColorButtonActor", "SetBulletColorButtonUpdater", "FormatActor", false, false);
		// The label id is IDS_HandoutMaster, not one named after the command.
		addCommand(commands, "ViewHandoutMaster", R.string.IDS_HandoutMaster, null, R.drawable.lg_viewhandoutmaster, R.drawable.sm_viewhandoutmaster, "ViewHandoutMasterActor", "ViewHandoutMasterUpdater", "ViewActor", false, false);
		addCommand(commands, "OriginSlide", R.string.IDS_OriginSlide, null, R.drawable.lg_originslide, R.drawable.sm_originslide, "OriginSlideActor", "OriginSlideUpdater", "EditActor", false, false);
		addCommand(commands, "SlideDirectionHoriz", R.string.IDS_SlideDirectionHoriz, null, R.drawable.lg_slidedirectionhoriz, R.drawable.sm_slidedirectionhoriz, "SlideDirectionHorizActor", "SlideDirectionHorizUpdater", "FormatActor", false, false);
		addCommand(commands, "DuplicateSlide", R.string.IDS_DuplicateSlide, null, R.drawable.lg_duplicate, R.drawable.sm_duplicate, "DuplicateSlideActor", "DuplicateSlideUpdater", "InsertActor", false, false);
		addCommand(commands, "ForcedResizeDecHehght", -1, null, -1, -1, "HslCmdActor", "ForcedResizeDecHehghtUpdater", null, false, false);
		addCommand(commands, "ToggleMasterFooter", R.string.IDS_ToggleMasterFooter, null, -1, -1, "ToggleMasterFooterActor", "ToggleMasterFooterUpdater", "MasterActor", false, false);
		// One of only four entries that pass true as the last flag. The others are ViewNormal,
		// LayoutWs and ThemeLayoutList. The first flag is false in every entry here.
		addCommand(commands, "MasterLayoutDlg", R.string.IDS_MasterLayoutDlg, null, R.drawable.lg_masterlayoutdlg, R.drawable.sm_masterlayoutdlg, "MasterLayoutDlgActor", "MasterLayoutDlgUpdater", "MasterActor", false, true);
		addCommand(commands, "ToggleThumbnailView", -1, null, -1, -1, "ToggleThumbnailViewActor", "ToggleThumbnailViewUpdater", "ViewActor", false, false);
		addCommand(commands, "ShapeWs", -1, null, -1, -1, "ShapeWsActor", "ShapeWsUpdater", "ViewActor", false, false);
		addCommand(commands, "ExitEditText", R.string.IDS_ExitEditText, null, -1, R.drawable.sm_exitedittext, "ExitEditTextActor", "ExitEditTextUpdater", "FormatActor", false, false);
		addCommand(commands, "BG_ImageRotateWithShape", -1, null, -1, -1, "BG_ImageRotateWithShapeActor", "BG_ImageRotateWithShapeUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "HandoutDirectionHoriz", R.string.IDS_HandoutDirectionHoriz, null, -1, -1, "HandoutDirectionHorizActor", "HandoutDirectionHorizUpdater", "MasterActor", false, false);
		addCommand(commands, "PreviewColorModeAuto", R.string.IDS_ColorType_Color, null, -1, -1, "PreviewColorModeAutoActor", "PreviewColorModeAutoUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "ViewNormal", R.string.IDS_ViewNormal, null, R.drawable.lg_viewnormal, R.drawable.sm_viewnormal, "ViewNormalActor", "ViewNormalUpdater", "ViewActor", false, true);
		addCommand(commands, "TextDirectionSeroRtl", -1, null, -1, -1, "TextDirectionSeroRtlActor", "TextDirectionSeroRtlUpdater", "FormatActor", false, false);
		addCommand(commands, "Down", -1, null, -1, -1, "HslCmdActor", "DownUpdater", null, false, false);
		addCommand(commands, "BG_SolidAlphSpinPrev", -1, null, -1, -1, "BG_SolidAlphSpinPrevActor", "BG_SolidAlphSpinPrevUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "DeleteMaster", R.string.IDS_DeleteMaster, null, R.drawable.lg_deletemaster, R.drawable.sm_deletemaster, "DeleteMasterActor", "DeleteMasterUpdater", "MasterActor", false, false);
		addCommand(commands, "AlignStyleTop", R.string.IDS_AlignStyleTop, null, R.drawable.lg_alignstyletop, R.drawable.sm_alignstyletop, "AlignStyleTopActor", "AlignStyleTopUpdater", "FormatActor", false, false);
		addCommand(commands, "ViewSlideMaster", R.string.IDS_ViewSlideMaster, null, R.drawable.lg_viewslidemaster, R.drawable.sm_viewslidemaster, "ViewSlideMasterActor", "ViewSlideMasterUpdater", "ViewActor", false, false);
		addCommand(commands, "ToggleMasterGroup", -1, null, -1, -1, "ToggleMasterGroupActor", "ToggleMasterGroupUpdater", "MasterActor", false, false);
		addCommand(commands, "GotoPrevious", -1, null, -1, -1, "HslCmdActor", "GotoPreviousUpdater", null, false, false);
		addCommand(commands, "CustomAnimationDlg", -1, null, -1, -1, "CustomAnimationDlgActor", "CustomAnimationDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "SlideDirectionVert", R.string.IDS_SlideDirectionVert, null, R.drawable.lg_slidedirectionvert, R.drawable.sm_slidedirectionvert, "SlideDirectionVertActor", "SlideDirectionVertUpdater", "FormatActor", false, false);
		addCommand(commands, "BG_GradientColorList", -1, null, -1, -1, "BG_GradientColorListActor", "BG_GradientColorListUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "ThemeWsList", -1, null, -1, -1, "ThemeWsListActor", "ThemeWsListUpdater", "ThemeWsActor", false, false);
		addCommand(commands, "ThemeBackgroundGroup", -1, null, -1, -1, "ThemeBackgroundGroupActor", "ThemeBackgroundGroupUpdater", "FormatActor", false, false);
		addCommand(commands, "MultiSelection", R.string.IDS_MultiSelection, null, -1, -1, "MultiSelectionActor", "MultiSelectionUpdater", "ShapeActor", false, false);
		addCommand(commands, "BG_BrushTypeCommand", -1, null, -1, -1, "BG_BrushTypeCommandActor", "BG_BrushTypeCommandUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "ResetMaster", R.string.IDS_ResetMaster, null, R.drawable.lg_resetmaster, R.drawable.sm_resetmaster, "ResetMasterActor", "ResetMasterUpdater", "MasterActor", false, false);
		addCommand(commands, "Right", -1, null, -1, -1, "HslCmdActor", "RightUpdater", null, false, false);
		addCommand(commands, "ViewNote", R.string.IDS_ViewNote, null, R.drawable.lg_viewnote, R.drawable.sm_viewnote, "ViewNoteActor", "ViewNoteUpdater", "ViewActor", false, false);
		addCommand(commands, "ParaSpacingGroup_AfterPara", -1, null, -1, -1, "ParaSpacingGroup_AfterParaActor", "ParaSpacingGroup_AfterParaUpdater", "FormatActor", false, false);
		addCommand(commands, "ChangeAnimationMotionPathsDlg", -1, null, -1, -1, "ChangeAnimationMotionPathsDlgActor", "ChangeAnimationMotionPathsDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "Ws_BG_GradientAddEndPoint", -1, null, -1, -1, "Ws_BG_GradientAddEndPointActor", "Ws_BG_GradientAddEndPointUpdater", "BackgroundWSActor", false, false);
		// The label is IDS_NoShapeGlow. The small icon is the shared sm_emptybrush.
		addCommand(commands, "NoTextGlow", R.string.IDS_NoShapeGlow, null, -1, R.drawable.sm_emptybrush, "NoTextGlowActor", "NoTextGlowUpdater", "ShapeActor", false, false);
		addCommand(commands, "Ws_BG_GradationStyleRadial", -1, null, -1, -1, "Ws_BG_GradationStyleRadialActor", "Ws_BG_GradationStyleRadialUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "TextEmptyBrush", R.string.IDS_EmptyBrush, null, -1, R.drawable.sm_emptybrush, "TextEmptyBrushActor", "TextEmptyBrushUpdater", "ShapeActor", false, false);
		addCommand(commands, "SetNormalScreen", R.string.IDS_SetNormalScreen, null, -1, R.drawable.sm_setnormalscreen, "SetNormalScreenActor", "SetNormalScreenUpdater", "ViewActor", false, false);
		addCommand(commands, "PreviewGotoPrevPage", R.string.IDS_PreviewGotoPrevPage, null, -1, -1, "PreviewGotoPrevPageActor", "PreviewGotoPrevPageUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "SelectCellBlockExt", -1, null, -1, -1, "HslCmdActor", "SelectCellBlockExtUpdater", null, false, false);
		addCommand(commands, "BulletListButton", -1, null, -1, -1, "BulletListButtonActor", "BulletListButtonUpdater", "FormatActor", false, false);
		addCommand(commands, "Duplicate", R.string.IDS_Duplicate, null, R.drawable.lg_duplicate, R.drawable.sm_duplicate, "DuplicateActor", "DuplicateUpdater", "EditActor", false, false);
		addCommand(commands, "PreviewLandscape", R.string.IDS_PreviewLandscape, null, -1, -1, "PreviewLandscapeActor", "PreviewLandscapeUpdater", "PreviewPrintActor", false, false);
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
		addCommand(commands, "MediaSetupDlg", R.string.IDS_MediaSetupDlg, null, -1, -1, "MediaSetupDlgActor", "MediaSetupDlgUpdater", "ShapeActor", false, false);
		addCommand(commands, "BackgroundDlg", R.string.IDS_BackgroundDlg, null, R.drawable.lg_backgrounddlg, R.drawable.sm_backgrounddlg, "BackgroundDlgActor", "BackgroundDlgUpdater", "FormatActor", false, false);
		addCommand(commands, "MoveCellRight", -1, null, -1, -1, "HslCmdActor", "MoveCellRightUpdater", null, false, false);
		addCommand(commands, "SetupShowDlg", R.string.IDS_SetupShowDlg, null, R.drawable.lg_setupshowdlg, R.drawable.sm_setupshowdlg, "SetupShowDlgActor", "SetupShowDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "PasteToImage", R.string.IDS_PasteToImage, null, -1, R.drawable.sm_pastetoimage, "PasteToImageActor", "PasteToImageUpdater", "EditActor", false, false);
		addCommand(commands, "ColorType_GraysScale", R.string.IDS_GraysScale, null, R.drawable.lg_colortype_graysscale, R.drawable.sm_colortype_graysscale, "ColorType_GraysScaleActor", "ColorType_GraysScaleUpdater", "ViewActor", false, false);
		addCommand(commands, "TextSolidBrushList", -1, null, -1, -1, "TextSolidBrushListActor", "TextSolidBrushListUpdater", "ShapeActor", false, false);
		addCommand(commands, "WideSpace", -1, null, -1, -1, "HslCmdActor", "WideSpaceUpdater", null, false, false);
		addCommand(commands, "ViewNoteMaster", R.string.IDS_ViewNoteMaster, null, R.drawable.lg_viewnotemaster, R.drawable.sm_viewnotemaster, "ViewNoteMasterActor", "ViewNoteMasterUpdater", "ViewActor", false, false);
		addCommand(commands, "NormalFont", -1, null, -1, -1, "HslCmdActor", "NormalFontUpdater", null, false, false);
		addCommand(commands, "PreviewOrderVertical", R.string.IDS_PreviewOrderVertical, null, -1, R.drawable.sm_previewordervertical, "PreviewOrderVerticalActor", "PreviewOrderVerticalUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "BG_EffectPictureRecolorCombo", -1, null, -1, -1, "BG_EffectPictureRecolorComboActor", "BG_EffectPictureRecolorComboUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "BG_EffectTypeCommand", -1, null, -1, -1, "BG_EffectTypeCommandActor", "BG_EffectTypeCommandUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "ToggleDateTime", R.string.IDS_ToggleDateTime, null, -1, -1, "ToggleDateTimeActor", "ToggleDateTimeUpdater", "MasterActor", false, false);
		addCommand(commands, "SetUnderLineTypeButton", -1, null, -1, -1, "SetUnderLineTypeButtonActor", "SetUnderLineTypeButtonUpdater", "FormatActor", false, false);
		addCommand(commands, "TextAlignList", -1, null, -1, -1, "TextAlignListActor", "TextAlignListUpdater", "EditActor", false, false);
		addCommand(commands, "InsertWebVideoDlg", R.string.IDS_InsertWebVideoDlg, null, -1, R.drawable.sm_insertwebvideodlg, "InsertWebVideoDlgActor", "InsertWebVideoDlgUpdater", "InsertActor", false, false);
		addCommand(commands, "PreviewGotoNextPage", R.string.IDS_PreviewGotoNextPage, null, -1, -1, "PreviewGotoNextPageActor", "PreviewGotoNextPageUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "ResetConnection", R.string.IDS_ResetConnection, null, -1, -1, "ResetConnectionActor", "ResetConnectionUpdater", "ShapeActor", false, false);
		addCommand(commands, "Ws_BG_GradientRadialDirection", -1, null, -1, -1, "Ws_BG_GradientRadialDirectionActor", "Ws_BG_GradientRadialDirectionUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "TableGuideLine", R.string.IDS_TableGuideLine, null, -1, R.drawable.sm_tableguideline, "TableGuideLineActor", "TableGuideLineUpdater", "TableActor", false, false);
		addCommand(commands, "TextGradationBrushList", -1, null, -1, -1, "TextGradationBrushListActor", "TextGradationBrushListUpdater", "ShapeActor", false, false);
		addCommand(commands, "Ws_BG_HatchBackgroundAlpha", -1, null, -1, -1, "Ws_BG_HatchBackgroundAlphaActor", "Ws_BG_HatchBackgroundAlphaUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "Collapse", R.string.IDS_Collapse, null, -1, R.drawable.sm_collapse, "CollapseActor", "CollapseUpdater", "OutlineActor", false, false);
		addCommand(commands, "ThemeWs", R.string.IDS_ThemeWs, null, -1, -1, "ThemeWsActor", "ThemeWsUpdater", "ViewActor", false, false);
		addCommand(commands, "MoveCellTop", -1, null, -1, -1, "HslCmdActor", "MoveCellTopUpdater", null, false, false);
		addCommand(commands, "UpFont", -1, null, -1, -1, "HslCmdActor", "UpFontUpdater", null, false, false);
		addCommand(commands, "SetActionDlg", R.string.IDS_SetActionDlg, null, R.drawable.lg_setactiondlg, R.drawable.sm_setactiondlg, "SetActionDlgActor", "SetActionDlgUpdater", "InsertActor", false, false);
		// One of three HslCmdActor entries that carry a label and an icon. The others are
		// FontSizeInc and FontSizeDec. The rest of the HslCmdActor entries pass -1 for all three
		// resources.
		addCommand(commands, "SplitCell", R.string.IDS_SplitCell, null, R.drawable.lg_splitcell, R.drawable.sm_splitcell, "HslCmdActor", "SplitCellUpdater", null, false, false);
		addCommand(commands, "OriginSlideBackground", R.string.IDS_OriginSlideBackground, null, -1, R.drawable.sm_originslidebackground, "OriginSlideBackgroundActor", "OriginSlideBackgroundUpdater", "FormatActor", false, false);
		addCommand(commands, "ShowCurrent", R.string.IDS_ShowCurrent, null, R.drawable.lg_showcurrent, R.drawable.sm_showcurrent, "ShowCurrentActor", "ShowCurrentUpdater", "SlideShowActor", false, false);
		// Of the PreviewWhatHandout entries (1, 2, 3, 4, 6, 9), only 1, 2 and 3 pass a small icon.
		addCommand(commands, "PreviewWhatHandout1", R.string.IDS_PreviewWhatHandout1, null, -1, R.drawable.sm_previewwhathandout1, "PreviewWhatHandout1Actor", "PreviewWhatHandout1Updater", "PreviewPrintActor", false, false);
		addCommand(commands, "BG_ApplyAll", -1, null, -1, -1, "BG_ApplyAllActor", "BG_ApplyAllUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "TextFillColor", R.string.IDS_TextFillColor, "ColorButton", R.drawable.lg_textfillcolor, -1, "TextFillColorActor", "TextFillColorUpdater", "ShapeActor", false, false);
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
		addCommand(commands, "TextDirection", R.string.IDS_TextDirection, null, R.drawable.lg_textdirection, R.drawable.sm_textdirection, "TextDirectionActor", "TextDirectionUpdater", "FormatActor", false, false);
		// The Ws_ prefix does not decide the group. The Ws_Set*Font entries are grouped under
		// FormatActor, not BackgroundWSActor.
		addCommand(commands, "Ws_SetKoreanFont", -1, null, -1, -1, "Ws_SetKoreanFontActor", "Ws_SetKoreanFontUpdater", "FormatActor", false, false);
		addCommand(commands, "SetLineBreak", -1, null, -1, -1, "SetLineBreakActor", "SetLineBreakUpdater", "FormatActor", false, false);
		addCommand(commands, "ActiveOleObject", R.string.IDS_ActiveOleObject, null, -1, -1, "ActiveOleObjectActor", "ActiveOleObjectUpdater", "EditActor", false, false);
		addCommand(commands, "TextDirectionSero", R.string.IDS_TextDirectionSero, null, -1, R.drawable.sm_textdirectionsero, "TextDirectionSeroActor", "TextDirectionSeroUpdater", "FormatActor", false, false);
		addCommand(commands, "TextPatternBrushList", -1, null, -1, -1, "TextPatternBrushListActor", "TextPatternBrushListUpdater", "ShapeActor", false, false);
		addCommand(commands, "Rehearsal", R.string.IDS_Rehearsal, null, R.drawable.lg_rehearsal, R.drawable.sm_rehearsal, "RehearsalActor", "RehearsalUpdater", "SlideShowActor", false, false);
		addCommand(commands, "ViewShow", R.string.IDS_ViewShow, null, R.drawable.lg_viewshow, R.drawable.sm_viewshow, "ViewShowActor", "ViewShowUpdater", "ViewActor", false, false);
		addCommand(commands, "ShowToolbarColorPicker", -1, null, -1, -1, "ShowToolbarColorPickerActor", "ShowToolbarColorPickerUpdater", null, false, false);
		addCommand(commands, "BG_EmptyBrushCommand", -1, null, -1, -1, "BG_EmptyBrushCommandActor", "BG_EmptyBrushCommandUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "SetUnderLineColor", -1, null, -1, -1, "SetUnderLineColorActor", "SetUnderLineColorUpdater", "FormatActor", false, false);
		addCommand(commands, "OutlineMoveUp", R.string.IDS_OutlineMoveUp, null, -1, R.drawable.sm_outlinemoveup, "OutlineMoveUpActor", "OutlineMoveUpUpdater", "OutlineActor", false, false);
		// This "ColorButton" entry has no label and no icons, like the two Ws_BG_ color buttons.
		addCommand(commands, "SetUnderLineColorButton", -1, "ColorButton", -1, -1, "SetUnderLineColorButtonActor", "SetUnderLineColorButtonUpdater", "FormatActor", false, false);
		addCommand(commands, "ChangeAnimationEmphasisDlg", -1, null, -1, -1, "ChangeAnimationEmphasisDlgActor", "ChangeAnimationEmphasisDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "ToggleBottomText", R.string.IDS_ToggleBottomText, null, -1, -1, "ToggleBottomTextActor", "ToggleBottomTextUpdater", "MasterActor", false, false);
		addCommand(commands, "RedoList", -1, null, -1, -1, "RedoListActor", "RedoListUpdater", "EditActor", false, false);
		addCommand(commands, "LetterSpaceToInc", R.string.IDS_LetterSpaceToInc, null, R.drawable.lg_letterspacetoinc, R.drawable.sm_letterspacetoinc, "LetterSpaceToIncActor", "LetterSpaceToIncUpdater", "FormatActor", false, false);
		addCommand(commands, "LetterSpaceToDec", R.string.IDS_LetterSpaceToDec, null, R.drawable.lg_letterspacetodec, R.drawable.sm_letterspacetodec, "LetterSpaceToDecActor", "LetterSpaceToDecUpdater", "FormatActor", false, false);
		addCommand(commands, "BG_TextureList", -1, null, -1, -1, "BG_TextureListActor", "BG_TextureListUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "SetTextParaDirection", -1, null, -1, -1, "SetTextParaDirectionActor", "SetTextParaDirectionUpdater", "FormatActor", false, false);
		addCommand(commands, "NoTextEffect", R.string.IDS_NoTextEffect, null, -1, R.drawable.sm_emptybrush, "NoTextEffectActor", "NoTextEffectUpdater", "ShapeActor", false, false);
		addCommand(commands, "ToggleHeader", R.string.IDS_ToggleHeader, null, -1, -1, "ToggleHeaderActor", "ToggleHeaderUpdater", "MasterActor", false, false);
		addCommand(commands, "MoveCellLeft", -1, null, -1, -1, "HslCmdActor", "MoveCellLeftUpdater", null, false, false);
		addCommand(commands, "TextEmptyPen", R.string.IDS_EmptyBrush, null, -1, R.drawable.sm_emptybrush, "TextEmptyPenActor", "TextEmptyPenUpdater", "ShapeActor", false, false);
		addCommand(commands, "CameraVideo", R.string.IDS_CameraVideo, null, R.drawable.lg_cameravideo, R.drawable.sm_cameravideo, "CameraVideoActor", "CameraVideoUpdater", "InsertActor", false, false);
		addCommand(commands, "TransitionPreviewCheck", -1, null, -1, -1, "TransitionPreviewCheckActor", "TransitionPreviewCheckUpdater", "TransitionWSActor", false, false);
		addCommand(commands, "CreatePicturePlaceholder", R.string.IDS_CreatePicturePlaceholder, null, -1, R.drawable.sm_createpictureplaceholder, "CreatePicturePlaceholderActor", "CreatePicturePlaceholderUpdater", "MasterActor", false, false);
		addCommand(commands, "CreateContentsPlaceholder", R.string.IDS_CreateContentsPlaceholder, null, R.drawable.lg_createcontentsplaceholder, R.drawable.sm_createcontentsplaceholder, "CreateContentsPlaceholderActor", "CreateContentsPlaceholderUpdater", "MasterActor", false, false);
		addCommand(commands, "LayoutWs", R.string.IDS_LayoutWs, null, -1, R.drawable.sm_themelayoutlist, "LayoutWsActor", "LayoutWsUpdater", "ViewActor", false, true);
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
		addCommand(commands, "InsertOleDlg", R.string.IDS_InsertOleDlg, null, R.drawable.lg_insertoledlg, R.drawable.sm_insertoledlg, "InsertOleDlgActor", "InsertOleDlgUpdater", "InsertActor", false, false);
		addCommand(commands, "Ws_BG_GrdientBrushColorButton", -1, "ColorButton", -1, -1, "Ws_BG_GrdientBrushColorButtonActor", "Ws_BG_GrdientBrushColorButtonUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "CreateBodyPlaceholder", R.string.IDS_CreateBodyPlaceholder, null, -1, R.drawable.sm_createbodyplaceholder, "CreateBodyPlaceholderActor", "CreateBodyPlaceholderUpdater", "MasterActor", false, false);
		addCommand(commands, "OutlineRemoveSlide", R.string.IDS_OutlineRemoveSlide, null, -1, -1, "OutlineRemoveSlideActor", "OutlineRemoveSlideUpdater", "OutlineActor", false, false);
		addCommand(commands, "TransitionOptionDlg", R.string.IDS_TransitionOptionDlg, null, -1, -1, "TransitionOptionDlgActor", "TransitionOptionDlgUpdater", "TransitionWSActor", false, false);
		// Has only an lg_ icon and no sm_ icon.
		addCommand(commands, "TableCellMarginGroup", R.string.IDS_TableCellMarginGroup, null, R.drawable.lg_tablecellmargingroup, -1, "TableCellMarginGroupActor", "TableCellMarginGroupUpdater", "TableActor", false, false);
		addCommand(commands, "ChangeLayoutList", -1, "List", -1, -1, "ChangeLayoutListActor", "ChangeLayoutListUpdater", "LayoutWSActor", false, false);
		addCommand(commands, "AlignStyleMiddle", R.string.IDS_AlignStyleMiddle, null, R.drawable.lg_alignstylemiddle, R.drawable.sm_alignstylemiddle, "AlignStyleMiddleActor", "AlignStyleMiddleUpdater", "FormatActor", false, false);
		addCommand(commands, "Ws_BG_GradientDirectionList", -1, null, -1, -1, "Ws_BG_GradientDirectionListActor", "Ws_BG_GradientDirectionListUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "SlideCountGroup", -1, null, -1, -1, "SlideCountGroupActor", "SlideCountGroupUpdater", "MasterActor", false, false);
		addCommand(commands, "ToggleNotesView", -1, null, -1, -1, "ToggleNotesViewActor", "ToggleNotesViewUpdater", "ViewActor", false, false);
		addCommand(commands, "ShowPresenterMode", R.string.IDS_ShowPresenterMode, null, R.drawable.lg_showpresentermode, R.drawable.sm_showpresentermode, "ShowPresenterModeActor", "ShowPresenterModeUpdater", "SlideShowActor", false, false);
		addCommand(commands, "Ws_BG_GradientOwnerDraw", -1, null, -1, -1, "Ws_BG_GradientOwnerDrawActor", "Ws_BG_GradientOwnerDrawUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "TableCellMarginWide", R.string.IDS_TableCellMarginWide, null, -1, R.drawable.sm_tablecellmarginwide, "TableCellMarginWideActor", "TableCellMarginWideUpdater", "TableActor", false, false);
		addCommand(commands, "SetBulletCharDlg", -1, null, -1, -1, "SetBulletCharDlgActor", "SetBulletCharDlgUpdater", "FormatActor", false, false);
		addCommand(commands, "ThemeLayoutList", R.string.IDS_ThemeLayoutList, "List", R.drawable.lg_themelayoutlist, R.drawable.sm_themelayoutlist, "ThemeLayoutListActor", "ThemeLayoutListUpdater", "EditActor", false, true);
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
		addCommand(commands, "SetParaRightToLeft", R.string.IDS_SetParaRightToLeft, null, R.drawable.lg_setpararighttoleft, R.drawable.sm_setpararighttoleft, "SetParaRightToLeftActor", "SetParaRightToLeftUpdater", "FormatActor", false, false);
		addCommand(commands, "SetScreenGroup", R.string.IDS_SetScreenGroup, null, R.drawable.lg_setscreengroup, R.drawable.sm_setscreengroup, "SetScreenGroupActor", "SetScreenGroupUpdater", "ViewActor", false, false);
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
		addCommand(commands, "PageAlignMode", R.string.IDS_PageAlignMode, null, -1, -1, "PageAlignModeActor", "PageAlignModeUpdater", "ShapeActor", false, false);
		// The label is IDS_ClipArt rather than an IDS_Create…Placeholder id like its neighbours.
		addCommand(commands, "CreateClipartPlaceholder", R.string.IDS_ClipArt, null, -1, R.drawable.sm_createclipartplaceholder, "CreateClipartPlaceholderActor", "CreateClipartPlaceholderUpdater", "MasterActor", false, false);
		addCommand(commands, "NarrowSpace", -1, null, -1, -1, "HslCmdActor", "NarrowSpaceUpdater", null, false, false);
		addCommand(commands, "PreviewOrderHorizontal", R.string.IDS_PreviewOrderHorizontal, null, -1, R.drawable.sm_previeworderhorizontal, "PreviewOrderHorizontalActor", "PreviewOrderHorizontalUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "SetParaLeftToRight", R.string.IDS_SetParaLeftToRight, null, R.drawable.lg_setparalefttoright, R.drawable.sm_setparalefttoright, "SetParaLeftToRightActor", "SetParaLeftToRightUpdater", "FormatActor", false, false);
		addCommand(commands, "WsChangeLayoutButton", -1, null, -1, -1, "WsChangeLayoutButtonActor", "WsChangeLayoutButtonUpdater", "LayoutWSActor", false, false);
		addCommand(commands, "CopyPropertyOfShortCut", -1, null, -1, -1, "HslCmdActor", "CopyPropertyOfShortCutUpdater", null, false, false);
		addCommand(commands, "Ws_BG_GradientPosSpin", -1, null, -1, -1, "Ws_BG_GradientPosSpinActor", "Ws_BG_GradientPosSpinUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "InsertSlideMaster", R.string.IDS_InsertSlideMaster, null, R.drawable.lg_insertslidemaster, R.drawable.sm_insertslidemaster, "InsertSlideMasterActor", "InsertSlideMasterUpdater", "MasterActor", false, false);
		addCommand(commands, "TextGlowList", -1, "List", -1, R.drawable.sm_textglowlist, "TextGlowListActor", "TextGlowListUpdater", "ShapeActor", false, false);
		addCommand(commands, "ColorType_Color", R.string.IDS_ColorType_Color, null, -1, -1, "ColorType_ColorActor", "ColorType_ColorUpdater", "ViewActor", false, false);
		addCommand(commands, "TextOutlineColor", R.string.IDS_TextOutlineColor, "ColorButton", R.drawable.lg_textoutlinecolor, R.drawable.sm_textoutlinecolor, "TextOutlineColorActor", "TextOutlineColorUpdater", "ShapeActor", false, false);
		addCommand(commands, "RemoveSlide", R.string.IDS_RemoveSlide, null, R.drawable.lg_removeslide, R.drawable.sm_removeslide, "RemoveSlideActor", "RemoveSlideUpdater", "EditActor", false, false);
		addCommand(commands, "Ws_SetEnglishFont", -1, null, -1, -1, "Ws_SetEnglishFontActor", "Ws_SetEnglishFontUpdater", "FormatActor", false, false);
		addCommand(commands, "ObjectAlignMode", R.string.IDS_ObjectAlignMode, null, -1, -1, "ObjectAlignModeActor", "ObjectAlignModeUpdater", "ShapeActor", false, false);
		addCommand(commands, "InsertRecentShapeGroup", -1, null, -1, -1, "InsertRecentShapeGroupActor", "InsertRecentShapeGroupUpdater", "InsertActor", false, false);
		addCommand(commands, "Ws_SetCsFont", -1, null, -1, -1, "Ws_SetCsFontActor", "Ws_SetCsFontUpdater", "FormatActor", false, false);
		addCommand(commands, "ToggleSlideArea", R.string.IDS_ToggleSlideArea, null, -1, -1, "ToggleSlideAreaActor", "ToggleSlideAreaUpdater", "MasterActor", false, false);
		addCommand(commands, "TableCellMarginNot", R.string.IDS_TableCellMarginNot, null, -1, R.drawable.sm_emptybrush, "TableCellMarginNotActor", "TableCellMarginNotUpdater", "TableActor", false, false);
		addCommand(commands, "SetNormalScreen16_9", R.string.IDS_SetNormalScreen16_9, null, -1, R.drawable.sm_setnormalscreen16_9, "SetNormalScreen16_9Actor", "SetNormalScreen16_9Updater", "ViewActor", false, false);
		addCommand(commands, "CreateVertBodyPlaceholder", R.string.IDS_CreateVertBodyPlaceholder, null, -1, R.drawable.sm_createvertbodyplaceholder, "CreateVertBodyPlaceholderActor", "CreateVertBodyPlaceholderUpdater", "MasterActor", false, false);
		addCommand(commands, "ToggleHandoutGroup", -1, null, -1, -1, "ToggleHandoutGroupActor", "ToggleHandoutGroupUpdater", "MasterActor", false, false);
		addCommand(commands, "PreviewWhatSlide", R.string.IDS_PreviewWhatSlide, null, -1, R.drawable.sm_slidedirectionhoriz, "PreviewWhatSlideActor", "PreviewWhatSlideUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "Ws_BG_GradationStyleRectangular", -1, null, -1, -1, "Ws_BG_GradationStyleRectangularActor", "Ws_BG_GradationStyleRectangularUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "KeepMaster", R.string.IDS_KeepMaster, null, R.drawable.lg_keepmaster, R.drawable.sm_keepmaster, "KeepMasterActor", "KeepMasterUpdater", "MasterActor", false, false);
		addCommand(commands, "ChangeFontDlg", R.string.IDS_ChangeFontDlg, null, -1, -1, "ChangeFontDlgActor", "ChangeFontDlgUpdater", "FormatActor", false, false);
		addCommand(commands, "SlideCountOutline", R.string.IDS_SlideCountOutline, null, -1, R.drawable.sm_slidecountoutline, "SlideCountOutlineActor", "SlideCountOutlineUpdater", "MasterActor", false, false);
		addCommand(commands, "SetTextSpacing", -1, null, -1, -1, "SetTextSpacingActor", "SetTextSpacingUpdater", "FormatActor", false, false);
		addCommand(commands, "SetHangingPunctuation", -1, null, -1, -1, "SetHangingPunctuationActor", "SetHangingPunctuationUpdater", "FormatActor", false, false);
		addCommand(commands, "InsertMasterLayout", R.string.IDS_InsertMasterLayout, null, R.drawable.lg_insertmasterlayout, R.drawable.sm_insertmasterlayout, "InsertMasterLayoutActor", "InsertMasterLayoutUpdater", "MasterActor", false, false);
		addCommand(commands, "HideBackground", -1, null, -1, -1, "HideBackgroundActor", "HideBackgroundUpdater", "ViewActor", false, false);
		addCommand(commands, "PreviewPrintInk", R.string.IDS_PreviewPrintInk, null, -1, -1, "PreviewPrintInkActor", "PreviewPrintInkUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "SetEastAsianLineBreak", -1, null, -1, -1, "SetEastAsianLineBreakActor", "SetEastAsianLineBreakUpdater", "FormatActor", false, false);
		addCommand(commands, "Stamp2List", R.string.IDS_Stamp2List, null, R.drawable.lg_stamp2list, R.drawable.sm_stamp2list, "Stamp2ListActor", "Stamp2ListUpdater", "SlideShowActor", false, false);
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
		addCommand(commands, "InsertMasterLayoutList", R.string.IDS_InsertMasterLayout, null, -1, -1, "InsertMasterLayoutListActor", "InsertMasterLayoutListUpdater", "MasterActor", false, false);
		addCommand(commands, "HandoutDirectionVert", R.string.IDS_HandoutDirectionVert, null, -1, -1, "HandoutDirectionVertActor", "HandoutDirectionVertUpdater", "MasterActor", false, false);
		addCommand(commands, "CurrentThemeList", -1, null, -1, -1, "CurrentThemeListActor", "CurrentThemeListUpdater", "FormatActor", false, false);
		addCommand(commands, "SetTextkerning", -1, null, -1, -1, "SetTextkerningActor", "SetTextkerningUpdater", "FormatActor", false, false);
		addCommand(commands, "InsertAudioDlg", R.string.IDS_InsertAudioDlg, null, R.drawable.lg_insertaudiodlg, R.drawable.sm_insertaudiodlg, "InsertAudioDlgActor", "InsertAudioDlgUpdater", "InsertActor", false, false);
		addCommand(commands, "ThemeList", R.string.IDS_ThemeList, null, R.drawable.lg_themelist, R.drawable.sm_themelist, "ThemeListActor", "ThemeListUpdater", "FormatActor", false, false);
		addCommand(commands, "AddAnimationExitDlg", -1, null, -1, -1, "AddAnimationExitDlgActor", "AddAnimationExitDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "TransitionWs", R.string.IDS_TransitionWs, null, R.drawable.lg_transitionws, R.drawable.sm_transitionws, "TransitionWsActor", "TransitionWsUpdater", "ViewActor", false, false);
		// The only entry grouped under ReadOnlyModeActor.
		addCommand(commands, "EditNetffice", -1, null, -1, -1, "EditNetfficeActor", "EditNetfficeUpdater", "ReadOnlyModeActor", false, false);
		// Uses the shared lg_exit and sm_exit drawables. It is grouped under ViewActor, not
		// MasterActor.
		addCommand(commands, "CloseMaster", R.string.IDS_CloseMaster, null, R.drawable.lg_exit, R.drawable.sm_exit, "CloseMasterActor", "CloseMasterUpdater", "ViewActor", false, false);
		addCommand(commands, "Tab", -1, null, -1, -1, "HslCmdActor", "TabUpdater", null, false, false);
		addCommand(commands, "Ws_BG_HatchBackgroundColorList", -1, null, -1, -1, "Ws_BG_HatchBackgroundColorListActor", "Ws_BG_HatchBackgroundColorListUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "SlideNumDlg", R.string.IDS_SlideNumDlg, null, R.drawable.lg_slidenumdlg, R.drawable.sm_slidenumdlg, "SlideNumDlgActor", "SlideNumDlgUpdater", "InsertActor", false, false);
		addCommand(commands, "Ws_BG_GradientAngle", -1, null, -1, -1, "Ws_BG_GradientAngleActor", "Ws_BG_GradientAngleUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "Ws_BG_HatchPresetList", -1, null, -1, -1, "Ws_BG_HatchPresetListActor", "Ws_BG_HatchPresetListUpdater", "BackgroundWSActor", false, false);
		// "List"-tagged, with no label or icon.
		addCommand(commands, "InsertSlideList", -1, "List", -1, -1, "InsertSlideListActor", "InsertSlideListUpdater", "InsertActor", false, false);
		// A "List"-tagged entry with a label and both icons.
		addCommand(commands, "TextStyleList", R.string.IDS_TextStyleList, "List", R.drawable.lg_textstylelist, R.drawable.sm_textstylelist, "TextStyleListActor", "TextStyleListUpdater", "ShapeActor", false, false);
		addCommand(commands, "Ws_BG_TextureAlpha", -1, null, -1, -1, "Ws_BG_TextureAlphaActor", "Ws_BG_TextureAlphaUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "BG_ImageEffect", -1, null, -1, -1, "BG_ImageEffectActor", "BG_ImageEffectUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "EndMultiSelection", R.string.IDS_EndMultiSelection, null, -1, R.drawable.sm_endmultiselection, "EndMultiSelectionActor", "EndMultiSelectionUpdater", "ShapeActor", false, false);
		addCommand(commands, "CustomShowDlg", R.string.IDS_CustomShowDlg, null, R.drawable.lg_customshowdlg, R.drawable.sm_customshowdlg, "CustomShowDlgActor", "CustomShowDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "Ws_BG_SolidBrushColorButton", -1, "ColorButton", -1, -1, "Ws_BG_SolidBrushColorButtonActor", "Ws_BG_SolidBrushColorButtonUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "BG_SolidAlphaSlider", -1, null, -1, -1, "BG_SolidAlphaSliderActor", "BG_SolidAlphaSliderUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "SetWideScreen", R.string.IDS_SetWideScreen, null, -1, R.drawable.sm_setwidescreen, "SetWideScreenActor", "SetWideScreenUpdater", "ViewActor", false, false);
		addCommand(commands, "InsertSlide", R.string.IDS_InsertSlide, null, R.drawable.lg_insertslide, R.drawable.sm_insertslide, "InsertSlideActor", "InsertSlideUpdater", "InsertActor", false, false);
		addCommand(commands, "ParaSpacingGroup_Value", -1, null, -1, -1, "ParaSpacingGroup_ValueActor", "ParaSpacingGroup_ValueUpdater", "FormatActor", false, false);
		addCommand(commands, "AddText", -1, null, -1, -1, "AddTextActor", "AddTextUpdater", "FormatActor", false, false);
		// Has a small icon but no label. It is the only Create…Placeholder entry without a string
		// id.
		addCommand(commands, "CreateMediaPlaceholder", -1, null, -1, R.drawable.sm_createmediaplaceholder, "CreateMediaPlaceholderActor", "CreateMediaPlaceholderUpdater", "MasterActor", false, false);
		addCommand(commands, "Stamp1List", R.string.IDS_Stamp1List, null, R.drawable.lg_stamp1list, R.drawable.sm_stamp1list, "Stamp1ListActor", "Stamp1ListUpdater", "SlideShowActor", false, false);
		addCommand(commands, "ForcedResizeIncHehght", -1, null, -1, -1, "HslCmdActor", "ForcedResizeIncHehghtUpdater", null, false, false);
		addCommand(commands, "ToggleMasterTitle", R.string.IDS_ToggleMasterTitle, null, -1, -1, "ToggleMasterTitleActor", "ToggleMasterTitleUpdater", "MasterActor", false, false);
		// The small icon is sm_objectpropertydlg.
		addCommand(commands, "ObjectPropertyWs", R.string.IDS_ObjectPropertyWs, null, -1, R.drawable.sm_objectpropertydlg, "ObjectPropertyWsActor", "ObjectPropertyWsUpdater", "ViewActor", false, false);
		addCommand(commands, "TextDashStyleList", -1, null, -1, -1, "TextDashStyleListActor", "TextDashStyleListUpdater", "ShapeActor", false, false);
		addCommand(commands, "TextDirection270", R.string.IDS_TextDirection270, null, -1, R.drawable.sm_textdirection270, "TextDirection270Actor", "TextDirection270Updater", "FormatActor", false, false);
		addCommand(commands, "MoveCellBlockDown", -1, null, -1, -1, "HslCmdActor", "MoveCellBlockDownUpdater", null, false, false);
		addCommand(commands, "NoteDirectionVert", R.string.IDS_NoteDirectionVert, null, -1, -1, "NoteDirectionVertActor", "NoteDirectionVertUpdater", "MasterActor", false, false);
		addCommand(commands, "GotoNext", -1, null, -1, -1, "HslCmdActor", "GotoNextUpdater", null, false, false);
		addCommand(commands, "Ws_BG_GradientPresetCombo", -1, null, -1, -1, "Ws_BG_GradientPresetComboActor", "Ws_BG_GradientPresetComboUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "RemoveUpDownFont", -1, null, -1, -1, "HslCmdActor", "RemoveUpDownFontUpdater", null, false, false);
		addCommand(commands, "InsertLineGroup", -1, null, -1, -1, "InsertLineGroupActor", "InsertLineGroupUpdater", "InsertActor", false, false);
		addCommand(commands, "Ws_BG_HatchForegroundColorList", -1, null, -1, -1, "Ws_BG_HatchForegroundColorListActor", "Ws_BG_HatchForegroundColorListUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "TransitionPlayButton", -1, null, -1, R.drawable.sm_transitionplaybutton, "TransitionPlayButtonActor", "TransitionPlayButtonUpdater", "TransitionWSActor", false, false);
		addCommand(commands, "OutlineMoveDown", R.string.IDS_OutlineMoveDown, null, -1, R.drawable.sm_outlinemovedown, "OutlineMoveDownActor", "OutlineMoveDownUpdater", "OutlineActor", false, false);
		addCommand(commands, "Ws_BG_GradientDeleteEndPoint", -1, null, -1, -1, "Ws_BG_GradientDeleteEndPointActor", "Ws_BG_GradientDeleteEndPointUpdater", "BackgroundWSActor", false, false);
		addCommand(commands, "PreviewScaleToFitPaper", R.string.IDS_PreviewScaleToFitPaper, null, -1, -1, "PreviewScaleToFitPaperActor", "PreviewScaleToFitPaperUpdater", "PreviewPrintActor", false, false);
		addCommand(commands, "TextShadowList", -1, null, -1, R.drawable.sm_textshadowlist, "TextShadowListActor", "TextShadowListUpdater", "ShapeActor", false, false);
		addCommand(commands, "TableCellMarginNarrow", R.string.IDS_TableCellMarginNarrow, null, -1, R.drawable.sm_tablecellmarginnarrow, "TableCellMarginNarrowActor", "TableCellMarginNarrowUpdater", "TableActor", false, false);
		addCommand(commands, "ParaIndentGroup_ParaFirstLine", -1, null, -1, -1, "ParaIndentGroup_ParaFirstLineActor", "ParaIndentGroup_ParaFirstLineUpdater", "FormatActor", false, false);
		addCommand(commands, "PreviewPortrait", R.string.IDS_PreviewPortrait, null, -1, -1, "PreviewPortraitActor", "PreviewPortraitUpdater", "PreviewPrintActor", false, false);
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
		addCommand(commands, "ViewOutline", R.string.IDS_ViewOutline, null, R.drawable.lg_viewoutline, R.drawable.sm_viewoutline, "ViewOutlineActor", "ViewOutlineUpdater", "ViewActor", false, false);
		addCommand(commands, "RehearsalDlg", -1, null, -1, -1, "RehearsalDlgActor", "RehearsalDlgUpdater", "SlideShowActor", false, false);
		addCommand(commands, "TextEffetGroup", -1, null, -1, -1, "TextEffetGroupActor", "TextEffetGroupUpdater", "ShapeActor", false, false);
		addCommand(commands, "InsertPoint", R.string.IDS_InsertPoint, null, -1, -1, "InsertPointActor", "InsertPointUpdater", "ShapeActor", false, false);
		addCommand(commands, "RemovePoint", R.string.IDS_RemovePoint, null, -1, -1, "RemovePointActor", "RemovePointUpdater", "ShapeActor", false, false);
		addCommand(commands, "RemoveSegment", R.string.IDS_RemoveSegment, null, -1, -1, "RemoveSegmentActor", "RemoveSegmentUpdater", "ShapeActor", false, false);
		addCommand(commands, "OpenPathSegment", R.string.IDS_OpenPathSegment, null, -1, -1, "OpenPathSegmentActor", "OpenPathSegmentUpdater", "ShapeActor", false, false);
		addCommand(commands, "ClosePathSegment", R.string.IDS_ClosePathSegment, null, -1, -1, "ClosePathSegmentActor", "ClosePathSegmentUpdater", "ShapeActor", false, false);
		addCommand(commands, "SoftPoint", R.string.IDS_SoftPoint, null, -1, -1, "SoftPointActor", "SoftPointUpdater", "ShapeActor", false, false);
		addCommand(commands, "LinePoint", R.string.IDS_LinePoint, null, -1, -1, "LinePointActor", "LinePointUpdater", "ShapeActor", false, false);
		addCommand(commands, "EdgePoint", R.string.IDS_EdgePoint, null, -1, -1, "EdgePointActor", "EdgePointUpdater", "ShapeActor", false, false);
		addCommand(commands, "LineSegment", R.string.IDS_LineSegment, null, -1, -1, "LineSegmentActor", "LineSegmentUpdater", "ShapeActor", false, false);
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
		commandList.add(commands);
	}

}
