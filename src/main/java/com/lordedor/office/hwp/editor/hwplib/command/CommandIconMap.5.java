package com.lordedor.office.hwp.editor.hwplib.command;

import com.lordedor.androidpc.common.app.CommandRegistry;

// Fills the inherited keyed command map with the command keys and their string resources.
public class CommandIconMap extends CommandRegistry {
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
