package com.lordedor.office.hwp.editor.hwplib.command;

import com.lordedor.androidpc.common.app.CommandRegistry;
import com.lordedor.androidpc.common.frame.data.Commands;
import com.rallario.sdk.suitelib.R;

/**
 * Fills the command table that CommandRegistry works from. Each command is a string key with its
 * label, control template, icons, actor, updater, actor category and two flags. Labels and icons
 * are R constants, so a deleted resource fails the build. Actors, updaters and categories are
 * plain strings, so a misspelt or renamed one compiles without error.
 */
public class CommandIconMap extends CommandRegistry {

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
        addCommand(commands, "ParaLeftMargin", -1, null, -1, -1, "ParaShapeActor", "ParaAlignUpdater", "FormatActor", false,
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
        commandTables.add(commands);
    }
}
