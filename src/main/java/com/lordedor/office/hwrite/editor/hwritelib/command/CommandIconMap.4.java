package com.lordedor.office.hwrite.editor.hwritelib.command;

import com.lordedor.androidpc.common.app.CommandRegistry;
import com.rallario.sdk.suitelib.R;

// Fills the inherited keyed command map with mappings from command keys to string and id resources.
public class CommandIconMap extends CommandRegistry {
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

}
