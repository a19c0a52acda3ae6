package com.lordedor.office.hshow.editor.hshowlib.command;

import com.rallario.sdk.suitelib.R;

/**
 * Registry for the presentation editor. It overrides the common registry's shortcut setup with
 * this editor's command names. Resource ids come from the suite library's R class, not from an
 * app-local one, so every id used here must exist there.
 */
public class CommandRegistry extends com.lordedor.androidpc.common.app.CommandRegistry {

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
		keyedCommands.put("IDS_InsertPoint", R.string.IDS_InsertPoint);
		keyedCommands.put("IDS_RemovePoint", R.string.IDS_RemovePoint);
		keyedCommands.put("IDS_RemoveSegment", R.string.IDS_RemoveSegment);
		keyedCommands.put("IDS_OpenPathSegment", R.string.IDS_OpenPathSegment);
		keyedCommands.put("IDS_ClosePathSegment", R.string.IDS_ClosePathSegment);
		keyedCommands.put("IDS_SoftPoint", R.string.IDS_SoftPoint);
		keyedCommands.put("IDS_LinePoint", R.string.IDS_LinePoint);
		keyedCommands.put("IDS_EdgePoint", R.string.IDS_EdgePoint);
		keyedCommands.put("IDS_LineSegment", R.string.IDS_LineSegment);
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
		keyedCommands.put("IDS_InsertPictureVideoWs", R.string.IDS_InsertPictureVideoWs);
		keyedCommands.put("IDS_PreviewClose", R.string.IDS_PreviewClose);
		keyedCommands.put("IDS_OutlineShowTextFormatting", R.string.IDS_OutlineShowTextFormatting);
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
		keyedCommands.put("IDS_HideSlide", R.string.IDS_HideSlide);
		// The key is spelled IDS_GraysScale and matches the resource field exactly. Correcting the
		// spelling in one place only would break either the build or the lookup.
		keyedCommands.put("IDS_GraysScale", R.string.IDS_GraysScale);
		keyedCommands.put("IDS_AlignStyleBottom", R.string.IDS_AlignStyleBottom);
		keyedCommands.put("IDS_SlideCount1", R.string.IDS_SlideCount1);
		keyedCommands.put("IDS_SlideCount2", R.string.IDS_SlideCount2);
		keyedCommands.put("IDS_SlideCount3", R.string.IDS_SlideCount3);
		keyedCommands.put("IDS_SlideCount4", R.string.IDS_SlideCount4);
		keyedCommands.put("IDS_CreateTablePlaceholder", R.string.IDS_CreateTablePlaceholder);
		keyedCommands.put("IDS_PictureWs", R.string.IDS_PictureWs);
		keyedCommands.put("IDS_Promote", R.string.IDS_Promote);
		keyedCommands.put("IDS_NoteDirectionHoriz", R.string.IDS_NoteDirectionHoriz);
		keyedCommands.put("IDS_HandoutMaster", R.string.IDS_HandoutMaster);
		keyedCommands.put("IDS_OriginSlide", R.string.IDS_OriginSlide);
		keyedCommands.put("IDS_SlideDirectionHoriz", R.string.IDS_SlideDirectionHoriz);
		keyedCommands.put("IDS_DuplicateSlide", R.string.IDS_DuplicateSlide);
		keyedCommands.put("IDS_ToggleMasterFooter", R.string.IDS_ToggleMasterFooter);
		keyedCommands.put("IDS_MasterLayoutDlg", R.string.IDS_MasterLayoutDlg);
		keyedCommands.put("IDS_ExitEditText", R.string.IDS_ExitEditText);
		keyedCommands.put("IDS_HandoutDirectionHoriz", R.string.IDS_HandoutDirectionHoriz);
		keyedCommands.put("IDS_ColorType_Color", R.string.IDS_ColorType_Color);
		keyedCommands.put("IDS_ViewNormal", R.string.IDS_ViewNormal);
		keyedCommands.put("IDS_DeleteMaster", R.string.IDS_DeleteMaster);
		keyedCommands.put("IDS_AlignStyleTop", R.string.IDS_AlignStyleTop);
		keyedCommands.put("IDS_ViewSlideMaster", R.string.IDS_ViewSlideMaster);
		keyedCommands.put("IDS_SlideDirectionVert", R.string.IDS_SlideDirectionVert);
		keyedCommands.put("IDS_MultiSelection", R.string.IDS_MultiSelection);
		keyedCommands.put("IDS_ResetMaster", R.string.IDS_ResetMaster);
		keyedCommands.put("IDS_ViewNote", R.string.IDS_ViewNote);
		keyedCommands.put("IDS_NoShapeGlow", R.string.IDS_NoShapeGlow);
		// IDS_EmptyBrush is put three times in this method, always with the same id. Changing the
		// id on one line only would make the last put win under map semantics.
		keyedCommands.put("IDS_EmptyBrush", R.string.IDS_EmptyBrush);
		keyedCommands.put("IDS_SetNormalScreen", R.string.IDS_SetNormalScreen);
		keyedCommands.put("IDS_PreviewGotoPrevPage", R.string.IDS_PreviewGotoPrevPage);
		keyedCommands.put("IDS_Duplicate", R.string.IDS_Duplicate);
		keyedCommands.put("IDS_PreviewLandscape", R.string.IDS_PreviewLandscape);
		keyedCommands.put("IDS_BentConnection", R.string.IDS_BentConnection);
		keyedCommands.put("IDS_ThemeBackgroundList", R.string.IDS_ThemeBackgroundList);
		keyedCommands.put("IDS_TextDirectionHoriz", R.string.IDS_TextDirectionHoriz);
		keyedCommands.put("IDS_MediaSetupDlg", R.string.IDS_MediaSetupDlg);
		// Repeats the IDS_BackgroundDlg entry from earlier in this block with the same id, so the
		// mapping does not depend on which of the two lines runs last.
		keyedCommands.put("IDS_BackgroundDlg", R.string.IDS_BackgroundDlg);
		keyedCommands.put("IDS_SetupShowDlg", R.string.IDS_SetupShowDlg);
		keyedCommands.put("IDS_PasteToImage", R.string.IDS_PasteToImage);
		// Second put of IDS_GraysScale with the same id. The key keeps this spelling, so a lookup
		// by the spelling without the extra s finds no entry here.
		keyedCommands.put("IDS_GraysScale", R.string.IDS_GraysScale);
		keyedCommands.put("IDS_ViewNoteMaster", R.string.IDS_ViewNoteMaster);
		keyedCommands.put("IDS_PreviewOrderVertical", R.string.IDS_PreviewOrderVertical);
		keyedCommands.put("IDS_ToggleDateTime", R.string.IDS_ToggleDateTime);
		keyedCommands.put("IDS_InsertWebVideoDlg", R.string.IDS_InsertWebVideoDlg);
		keyedCommands.put("IDS_PreviewGotoNextPage", R.string.IDS_PreviewGotoNextPage);
		keyedCommands.put("IDS_ResetConnection", R.string.IDS_ResetConnection);
		keyedCommands.put("IDS_TableGuideLine", R.string.IDS_TableGuideLine);
		keyedCommands.put("IDS_Collapse", R.string.IDS_Collapse);
		keyedCommands.put("IDS_ThemeWs", R.string.IDS_ThemeWs);
		keyedCommands.put("IDS_SetActionDlg", R.string.IDS_SetActionDlg);
		keyedCommands.put("IDS_SplitCell", R.string.IDS_SplitCell);
		keyedCommands.put("IDS_OriginSlideBackground", R.string.IDS_OriginSlideBackground);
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
		keyedCommands.put("IDS_ActiveOleObject", R.string.IDS_ActiveOleObject);
		keyedCommands.put("IDS_TextDirectionSero", R.string.IDS_TextDirectionSero);
		keyedCommands.put("IDS_Rehearsal", R.string.IDS_Rehearsal);
		keyedCommands.put("IDS_ViewShow", R.string.IDS_ViewShow);
		keyedCommands.put("IDS_OutlineMoveUp", R.string.IDS_OutlineMoveUp);
		keyedCommands.put("IDS_ToggleBottomText", R.string.IDS_ToggleBottomText);
		keyedCommands.put("IDS_LetterSpaceToInc", R.string.IDS_LetterSpaceToInc);
		keyedCommands.put("IDS_LetterSpaceToDec", R.string.IDS_LetterSpaceToDec);
		keyedCommands.put("IDS_NoTextEffect", R.string.IDS_NoTextEffect);
		keyedCommands.put("IDS_ToggleHeader", R.string.IDS_ToggleHeader);
		// Third put of IDS_EmptyBrush. It is kept consistent with the others so the later put
		// cannot override the earlier value with a different one.
		keyedCommands.put("IDS_EmptyBrush", R.string.IDS_EmptyBrush);
		keyedCommands.put("IDS_CameraVideo", R.string.IDS_CameraVideo);
		keyedCommands.put("IDS_CreatePicturePlaceholder", R.string.IDS_CreatePicturePlaceholder);
		keyedCommands.put("IDS_CreateContentsPlaceholder", R.string.IDS_CreateContentsPlaceholder);
		keyedCommands.put("IDS_LayoutWs", R.string.IDS_LayoutWs);
		keyedCommands.put("IDS_CopySelectedSlide", R.string.IDS_CopySelectedSlide);
		keyedCommands.put("IDS_ExpandAll", R.string.IDS_ExpandAll);
		keyedCommands.put("IDS_InsertOleDlg", R.string.IDS_InsertOleDlg);
		keyedCommands.put("IDS_CreateBodyPlaceholder", R.string.IDS_CreateBodyPlaceholder);
		keyedCommands.put("IDS_OutlineRemoveSlide", R.string.IDS_OutlineRemoveSlide);
		keyedCommands.put("IDS_TransitionOptionDlg", R.string.IDS_TransitionOptionDlg);
		keyedCommands.put("IDS_TableCellMarginGroup", R.string.IDS_TableCellMarginGroup);
		keyedCommands.put("IDS_AlignStyleMiddle", R.string.IDS_AlignStyleMiddle);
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
		keyedCommands.put("IDS_PageAlignMode", R.string.IDS_PageAlignMode);
		keyedCommands.put("IDS_ClipArt", R.string.IDS_ClipArt);
		keyedCommands.put("IDS_PreviewOrderHorizontal", R.string.IDS_PreviewOrderHorizontal);
		keyedCommands.put("IDS_SetParaLeftToRight", R.string.IDS_SetParaLeftToRight);
		keyedCommands.put("IDS_InsertSlideMaster", R.string.IDS_InsertSlideMaster);
		// Repeats IDS_ColorType_Color from higher in this block with an identical id. Any edit to
		// its resource has to be made on both lines.
		keyedCommands.put("IDS_ColorType_Color", R.string.IDS_ColorType_Color);
		keyedCommands.put("IDS_TextOutlineColor", R.string.IDS_TextOutlineColor);
		keyedCommands.put("IDS_RemoveSlide", R.string.IDS_RemoveSlide);
		keyedCommands.put("IDS_ObjectAlignMode", R.string.IDS_ObjectAlignMode);
		keyedCommands.put("IDS_ToggleSlideArea", R.string.IDS_ToggleSlideArea);
		keyedCommands.put("IDS_TableCellMarginNot", R.string.IDS_TableCellMarginNot);
		// The key contains an underscore taken from the resource field name. Command lookups must
		// use that exact string, not a form with a colon or other separator.
		keyedCommands.put("IDS_SetNormalScreen16_9", R.string.IDS_SetNormalScreen16_9);
		keyedCommands.put("IDS_CreateVertBodyPlaceholder", R.string.IDS_CreateVertBodyPlaceholder);
		keyedCommands.put("IDS_PreviewWhatSlide", R.string.IDS_PreviewWhatSlide);
		keyedCommands.put("IDS_KeepMaster", R.string.IDS_KeepMaster);
		keyedCommands.put("IDS_ChangeFontDlg", R.string.IDS_ChangeFontDlg);
		// SlideCountOutline sits with the numeric slide counts but has its own resource. It is not
		// derived from any of the numbered entries.
		keyedCommands.put("IDS_SlideCountOutline", R.string.IDS_SlideCountOutline);
		keyedCommands.put("IDS_InsertMasterLayout", R.string.IDS_InsertMasterLayout);
		keyedCommands.put("IDS_PreviewPrintInk", R.string.IDS_PreviewPrintInk);
		keyedCommands.put("IDS_Stamp2List", R.string.IDS_Stamp2List);
		keyedCommands.put("IDS_TogglePageNum", R.string.IDS_TogglePageNum);
		keyedCommands.put("IDS_CurvedConnection", R.string.IDS_CurvedConnection);
		keyedCommands.put("IDS_StraightConnection", R.string.IDS_StraightConnection);
		keyedCommands.put("IDS_PreviewPrintMemo", R.string.IDS_PreviewPrintMemo);
		keyedCommands.put("IDS_FontSizeInc", R.string.IDS_FontSizeInc);
		// IDS_InsertMasterLayout appears a few lines above with the same id. This line adds no new
		// key.
		keyedCommands.put("IDS_InsertMasterLayout", R.string.IDS_InsertMasterLayout);
		keyedCommands.put("IDS_HandoutDirectionVert", R.string.IDS_HandoutDirectionVert);
		keyedCommands.put("IDS_InsertAudioDlg", R.string.IDS_InsertAudioDlg);
		keyedCommands.put("IDS_ThemeList", R.string.IDS_ThemeList);
		keyedCommands.put("IDS_TransitionWs", R.string.IDS_TransitionWs);
		keyedCommands.put("IDS_CloseMaster", R.string.IDS_CloseMaster);
		keyedCommands.put("IDS_SlideNumDlg", R.string.IDS_SlideNumDlg);
		keyedCommands.put("IDS_TextStyleList", R.string.IDS_TextStyleList);
		keyedCommands.put("IDS_EndMultiSelection", R.string.IDS_EndMultiSelection);
		keyedCommands.put("IDS_CustomShowDlg", R.string.IDS_CustomShowDlg);
		keyedCommands.put("IDS_SetWideScreen", R.string.IDS_SetWideScreen);
		keyedCommands.put("IDS_InsertSlide", R.string.IDS_InsertSlide);
		keyedCommands.put("IDS_Stamp1List", R.string.IDS_Stamp1List);
		keyedCommands.put("IDS_ToggleMasterTitle", R.string.IDS_ToggleMasterTitle);
		keyedCommands.put("IDS_ObjectPropertyWs", R.string.IDS_ObjectPropertyWs);
		keyedCommands.put("IDS_TextDirection270", R.string.IDS_TextDirection270);
		keyedCommands.put("IDS_NoteDirectionVert", R.string.IDS_NoteDirectionVert);
		keyedCommands.put("IDS_OutlineMoveDown", R.string.IDS_OutlineMoveDown);
		keyedCommands.put("IDS_PreviewScaleToFitPaper", R.string.IDS_PreviewScaleToFitPaper);
		keyedCommands.put("IDS_TableCellMarginNarrow", R.string.IDS_TableCellMarginNarrow);
		keyedCommands.put("IDS_PreviewPortrait", R.string.IDS_PreviewPortrait);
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
