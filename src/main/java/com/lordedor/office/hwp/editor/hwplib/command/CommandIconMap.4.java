package com.lordedor.office.hwp.editor.hwplib.command;

import com.lordedor.androidpc.common.app.CommandRegistry;
import com.rallario.sdk.suitelib.R;

// Registers string and view resource ids under their lookup keys.
public class CommandIconMap extends CommandRegistry {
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
}
