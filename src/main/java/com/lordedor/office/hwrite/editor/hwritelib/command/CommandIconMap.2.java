package com.lordedor.office.hwrite.editor.hwritelib.command;

import com.lordedor.androidpc.common.app.CommandRegistry;
import com.lordedor.androidpc.common.frame.data.Commands;
import com.rallario.sdk.suitelib.R;

/**
 * Every label and icon id below comes from the R class of com.rallario.sdk.suitelib, as imported,
 * so a new IDS_ string or lg_/sm_ drawable must be declared in that module or this file will not
 * compile. Actor, updater and group names are plain strings, and the compiler cannot check them
 * against any class.
 */
public class CommandIconMap extends CommandRegistry {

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
}
