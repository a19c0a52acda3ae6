package com.lordedor.office.hshow.editor.hshowlib.command;

import com.lordedor.androidpc.common.app.BaseCommandRegistry;
import com.rallario.sdk.suitelib.R;

/*
 * Fills the inherited keyed command table with menu string and resource id entries.
 */
public class CommandRegistry extends BaseCommandRegistry {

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
        keyedCommands.put("IDS_Master", R.string.IDS_Master);
        keyedCommands.put("IDS_CloseMaster", R.string.IDS_CloseMaster);
        keyedCommands.put("IDS_ViewSlideMaster", R.string.IDS_ViewSlideMaster);
        keyedCommands.put("IDS_ViewNoteMaster", R.string.IDS_ViewNoteMaster);
        keyedCommands.put("IDS_LayoutWs", R.string.IDS_LayoutWs);
        keyedCommands.put("IDS_ThemeWs", R.string.IDS_ThemeWs);
        keyedCommands.put("IDS_InsertSlide", R.string.IDS_InsertSlide);
        keyedCommands.put("IDS_DuplicateSlide", R.string.IDS_DuplicateSlide);
        keyedCommands.put("IDS_SlideNumDlg", R.string.IDS_SlideNumDlg);
        keyedCommands.put("IDS_SlideDirection", R.string.IDS_SlideDirection);
        keyedCommands.put("IDS_SlideDirectionVert", R.string.IDS_SlideDirectionVert);
        keyedCommands.put("IDS_SlideDirectionHoriz", R.string.IDS_SlideDirectionHoriz);
        keyedCommands.put("IDS_ThemeBackgroundList", R.string.IDS_ThemeBackgroundList);
        keyedCommands.put("IDS_BackgroundDlg", R.string.IDS_BackgroundDlg);
        keyedCommands.put("IDS_OriginSlideBackground", R.string.IDS_OriginSlideBackground);
        keyedCommands.put("IDS_Show", R.string.IDS_Show);
        keyedCommands.put("IDS_Menu_ViewShow", R.string.IDS_Menu_ViewShow);
        keyedCommands.put("IDS_ShowCurrent", R.string.IDS_ShowCurrent);
        keyedCommands.put("IDS_HideSlide", R.string.IDS_HideSlide);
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
        keyedCommands.put("IDS_InsertSlideMaster", R.string.IDS_InsertSlideMaster);
        keyedCommands.put("IDS_InsertMasterLayout", R.string.IDS_InsertMasterLayout);
        keyedCommands.put("IDS_InsertMasterLayoutList", R.string.IDS_InsertMasterLayoutList);
        keyedCommands.put("IDS_LayoutBody", R.string.IDS_LayoutBody);
        keyedCommands.put("IDS_LayoutContents", R.string.IDS_LayoutContents);
        keyedCommands.put("IDS_LayoutBodyContents", R.string.IDS_LayoutBodyContents);
        keyedCommands.put("IDS_LayoutEtc", R.string.IDS_LayoutEtc);
        keyedCommands.put("IDS_DeleteMaster", R.string.IDS_DeleteMaster);
        keyedCommands.put("IDS_KeepMaster", R.string.IDS_KeepMaster);
        keyedCommands.put("IDS_ResetMaster", R.string.IDS_ResetMaster);
        keyedCommands.put("IDS_MasterLayoutDlg", R.string.IDS_MasterLayoutDlg);
        keyedCommands.put("IDS_CreatePlaceholder", R.string.IDS_CreatePlaceholder);
        keyedCommands.put("IDS_CreateContentsPlaceholder", R.string.IDS_CreateContentsPlaceholder);
        keyedCommands.put("IDS_CreateVertContentsPlaceholder", R.string.IDS_CreateVertContentsPlaceholder);
        keyedCommands.put("IDS_CreateBodyPlaceholder", R.string.IDS_CreateBodyPlaceholder);
        keyedCommands.put("IDS_CreateVertBodyPlaceholder", R.string.IDS_CreateVertBodyPlaceholder);
        keyedCommands.put("IDS_CreateTablePlaceholder", R.string.IDS_CreateTablePlaceholder);
        keyedCommands.put("IDS_CreatePicturePlaceholder", R.string.IDS_CreatePicturePlaceholder);
        keyedCommands.put("IDS_ToggleMasterTitle", R.string.IDS_ToggleMasterTitle);
        keyedCommands.put("IDS_ToggleMasterFooter", R.string.IDS_ToggleMasterFooter);
        keyedCommands.put("IDS_HandoutMaster", R.string.IDS_HandoutMaster);
        keyedCommands.put("IDS_ToggleHeader", R.string.IDS_ToggleHeader);
        keyedCommands.put("IDS_ToggleBottomText", R.string.IDS_ToggleBottomText);
        keyedCommands.put("IDS_ToggleDateTime", R.string.IDS_ToggleDateTime);
        keyedCommands.put("IDS_TogglePageNum", R.string.IDS_TogglePageNum);
        keyedCommands.put("IDS_HandoutDirection", R.string.IDS_HandoutDirection);
        keyedCommands.put("IDS_HandoutSlideCount", R.string.IDS_HandoutSlideCount);
        // Slide counts exist for 1, 2, 3, 4, 6 and 9 only. A key built from any other count, such
        // as IDS_SlideCount5, is not in this table.
        keyedCommands.put("IDS_SlideCount1", R.string.IDS_SlideCount1);
        keyedCommands.put("IDS_SlideCount2", R.string.IDS_SlideCount2);
        keyedCommands.put("IDS_SlideCount3", R.string.IDS_SlideCount3);
        keyedCommands.put("IDS_SlideCount4", R.string.IDS_SlideCount4);
        keyedCommands.put("IDS_SlideCount6", R.string.IDS_SlideCount6);
        keyedCommands.put("IDS_SlideCount9", R.string.IDS_SlideCount9);
        keyedCommands.put("IDS_SlideCountOutline", R.string.IDS_SlideCountOutline);
        keyedCommands.put("IDS_NoteMaster", R.string.IDS_NoteMaster);
        keyedCommands.put("IDS_ToggleSlideArea", R.string.IDS_ToggleSlideArea);
        keyedCommands.put("IDS_ToggleBody", R.string.IDS_ToggleBody);
        keyedCommands.put("IDS_NoteDirection", R.string.IDS_NoteDirection);
        keyedCommands.put("IDS_NoteDirectionVert", R.string.IDS_NoteDirectionVert);
        keyedCommands.put("IDS_NoteDirectionHoriz", R.string.IDS_NoteDirectionHoriz);
        keyedCommands.put("IDS_ShowHide", R.string.IDS_ShowHide);
        keyedCommands.put("IDS_TextStyleList", R.string.IDS_TextStyleList);
        keyedCommands.put("IDS_NoTextEffect", R.string.IDS_NoTextEffect);
        keyedCommands.put("IDS_TextFillColor", R.string.IDS_TextFillColor);
        keyedCommands.put("IDS_TextOutlineColor", R.string.IDS_TextOutlineColor);
        keyedCommands.put("IDS_TextEffect", R.string.IDS_TextEffect);
        keyedCommands.put("IDS_HanShowAboutDlg", R.string.IDS_HanShowAboutDlg);
        keyedCommands.put("IDS_OriginSlide", R.string.IDS_OriginSlide);
        keyedCommands.put("IDS_FontChar", R.string.IDS_FontChar);
        keyedCommands.put("IDS_FontPara", R.string.IDS_FontPara);
        keyedCommands.put("IDS_FontSize", R.string.IDS_FontSize);
        keyedCommands.put("IDS_LanguageFaceName", R.string.IDS_LanguageFaceName);
        keyedCommands.put("IDS_EnglishFaceName", R.string.IDS_EnglishFaceName);
        keyedCommands.put("IDS_LocalFaceName", R.string.IDS_LocalFaceName);
        keyedCommands.put("IDS_FontKerning", R.string.IDS_FontKerning);
        keyedCommands.put("IDS_FontKerningOver", R.string.IDS_FontKerningOver);
        keyedCommands.put("IDS_FontFormat", R.string.IDS_FontFormat);
        keyedCommands.put("IDS_FontColor", R.string.IDS_FontColor);
        keyedCommands.put("IDS_FontUnderLineColor", R.string.IDS_FontUnderLineColor);
        keyedCommands.put("IDS_ParaAlignment", R.string.IDS_ParaAlignment);
        keyedCommands.put("IDS_ParaHorizontal", R.string.IDS_ParaHorizontal);
        keyedCommands.put("IDS_ParaVertical", R.string.IDS_ParaVertical);
        keyedCommands.put("IDS_ParaSpacing", R.string.IDS_ParaSpacing);
        keyedCommands.put("IDS_ParaLineSpacing", R.string.IDS_ParaLineSpacing);
        keyedCommands.put("IDS_ParaBeforePara", R.string.IDS_ParaBeforePara);
        keyedCommands.put("IDS_ParaAfterPara", R.string.IDS_ParaAfterPara);
        keyedCommands.put("IDS_ParaIndent", R.string.IDS_ParaIndent);
        keyedCommands.put("IDS_ParaBeforeText", R.string.IDS_ParaBeforeText);
        keyedCommands.put("IDS_ParaFirstLine", R.string.IDS_ParaFirstLine);
        keyedCommands.put("IDS_ParaValue", R.string.IDS_ParaValue);
        // The key keeps the resource name's spelling exactly. Respelling either side alone
        // separates the key from its resource name.
        keyedCommands.put("IDS_ParaTyppography", R.string.IDS_ParaTyppography);
        keyedCommands.put("IDS_ParaTyppography_Opt1", R.string.IDS_ParaTyppography_Opt1);
        keyedCommands.put("IDS_ParaTyppography_Opt2", R.string.IDS_ParaTyppography_Opt2);
        keyedCommands.put("IDS_ParaTyppography_Opt3", R.string.IDS_ParaTyppography_Opt3);
        keyedCommands.put("IDS_ContextMenu_OrderGroup", R.string.IDS_ContextMenu_OrderGroup);
        keyedCommands.put("IDS_CopySelectedSlide", R.string.IDS_CopySelectedSlide);
        keyedCommands.put("IDS_DeleteLayout", R.string.IDS_DeleteLayout);
        keyedCommands.put("IDS_RenameLayout", R.string.IDS_RenameLayout);
        keyedCommands.put("IDS_RenameMaster", R.string.IDS_RenameMaster);
        keyedCommands.put("IDS_DeleteSlide", R.string.IDS_DeleteSlide);
        keyedCommands.put("IDS_OrderFirstStr", R.string.IDS_OrderFirstStr);
        keyedCommands.put("IDS_OrderFrontStr", R.string.IDS_OrderFrontStr);
        keyedCommands.put("IDS_OrderLastStr", R.string.IDS_OrderLastStr);
        keyedCommands.put("IDS_OrderBackStr", R.string.IDS_OrderBackStr);

        keyedCommands.put("IDS_PictureWs", R.string.IDS_PictureWs);
        keyedCommands.put("IDS_ObjectPropertyWs", R.string.IDS_ObjectPropertyWs);
        keyedCommands.put("IDS_TransitionWs", R.string.IDS_TransitionWs);
        keyedCommands.put("IDS_BackgroundWs", R.string.IDS_BackgroundWs);
        keyedCommands.put("IDS_LetterSpaceToDec", R.string.IDS_LetterSpaceToDec);
        keyedCommands.put("IDS_LetterSpaceToInc", R.string.IDS_LetterSpaceToInc);
        keyedCommands.put("IDS_AlignStyleTop", R.string.IDS_AlignStyleTop);
        keyedCommands.put("IDS_AlignStyleMiddle", R.string.IDS_AlignStyleMiddle);
        keyedCommands.put("IDS_AlignStyleBottom", R.string.IDS_AlignStyleBottom);
        keyedCommands.put("IDS_TextDirection", R.string.IDS_TextDirection);
        keyedCommands.put("IDS_SetupStamp", R.string.IDS_SetupStamp);
        keyedCommands.put("IDS_TransitionEffect", R.string.IDS_TransitionEffect);
        keyedCommands.put("IDS_SelectTheme", R.string.IDS_SelectTheme);
        keyedCommands.put("IDS_NoLine", R.string.IDS_NoLine);
        keyedCommands.put("IDS_InsertPictureVideoWs", R.string.IDS_InsertPictureVideoWs);
        keyedCommands.put("IDS_CameraPicture", R.string.IDS_CameraPicture);
        keyedCommands.put("IDS_CameraVideo", R.string.IDS_CameraVideo);
        // The key name and the resource name differ here: IDS_GalleryWs yields
        // R.string.IDS_Picture. Changing the text of IDS_Picture therefore also changes what this
        // key shows. This method puts no key named IDS_Picture.
        keyedCommands.put("IDS_GalleryWs", R.string.IDS_Picture);
        keyedCommands.put("IDS_GalleryImage", R.string.IDS_GalleryImage);
        keyedCommands.put("IDS_GalleryVideo", R.string.IDS_GalleryVideo);

        keyedCommands.put("IDS_HShowMessageBoxTitle", R.string.IDS_HShowMessageBoxTitle);
        keyedCommands.put("IDS_WarningOldSave", R.string.IDS_WarningOldSave);
        keyedCommands.put("IDS_PptType", R.string.IDS_PptType);
        keyedCommands.put("IDS_HShowNewDocumentName", R.string.IDS_HShowNewDocumentName);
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
        keyedCommands.put("IDS_HShowEditor_TransitionItem_6", R.string.IDS_HShowEditor_TransitionItem_6);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_7", R.string.IDS_HShowEditor_TransitionItem_7);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_8", R.string.IDS_HShowEditor_TransitionItem_8);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_9", R.string.IDS_HShowEditor_TransitionItem_9);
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
        keyedCommands.put("IDS_HShowEditor_TransitionItem_53", R.string.IDS_HShowEditor_TransitionItem_53);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_54", R.string.IDS_HShowEditor_TransitionItem_54);
        keyedCommands.put("IDS_HShowEditor_TransitionItem_55", R.string.IDS_HShowEditor_TransitionItem_55);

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

        keyedCommands.put("IDS_InsertAudioDlg", R.string.IDS_InsertAudioDlg);


        keyedCommands.put("IDS_Autosaved_Message", R.string.IDS_Autosaved_Message);
        keyedCommands.put("IDS_NoteText_Hint", R.string.IDS_NoteText_Hint);
        keyedCommands.put("IDS_Presenter_Notetext_Hint", R.string.IDS_Presenter_Notetext_Hint);

        // The key matches the resource name letter for letter, as IDS_DefaultThemeCaption does on
        // the next line.
        keyedCommands.put("IDS_CurrnetThemeCaption", R.string.IDS_CurrnetThemeCaption);
        keyedCommands.put("IDS_DefaultThemeCaption", R.string.IDS_DefaultThemeCaption);

        keyedCommands.put("IDS_PageAlignMode", R.string.IDS_PageAlignMode);
        keyedCommands.put("IDS_ObjectAlignMode", R.string.IDS_ObjectAlignMode);
        keyedCommands.put("IDS_PasteToImage", R.string.IDS_PasteToImage);

        keyedCommands.put("IDS_AddAnimation", R.string.IDS_AddAnimation);
        keyedCommands.put("IDS_ChangeAnimation", R.string.IDS_ChangeAnimation);
        keyedCommands.put("IDS_CustomAnimation", R.string.IDS_CustomAnimation);

        keyedCommands.put("IDS_Animation_Type_Appear", R.string.IDS_Animation_Type_Appear);
        keyedCommands.put("IDS_Animation_Type_Emphasis", R.string.IDS_Animation_Type_Emphasis);
        keyedCommands.put("IDS_Animation_Type_Exit", R.string.IDS_Animation_Type_Exit);
        keyedCommands.put("IDS_Animation_Type_MotionPaths", R.string.IDS_Animation_Type_MotionPaths);

        keyedCommands.put("IDS_AnimationDlg_Ok", R.string.IDS_AnimationDlg_Ok);
        keyedCommands.put("IDS_AnimationDlg_Cancel", R.string.IDS_AnimationDlg_Cancel);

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
        keyedCommands.put("IDS_Animation_Cateogry_BasicEffect", R.string.IDS_Animation_Cateogry_BasicEffect);
        keyedCommands.put("IDS_Animation_Category_SubtleEffect", R.string.IDS_Animation_Category_SubtleEffect);
        keyedCommands.put("IDS_Animation_Category_ModerateEffect", R.string.IDS_Animation_Category_ModerateEffect);
        keyedCommands.put("IDS_Animation_Category_ExcitingEffect", R.string.IDS_Animation_Category_ExcitingEffect);
        keyedCommands.put("IDS_Animation_Category_BasicPath", R.string.IDS_Animation_Category_BasicPath);
        keyedCommands.put("IDS_Animation_Category_StraightAndCurvedPaths", R.string.IDS_Animation_Category_StraightAndCurvedPaths);
        keyedCommands.put("IDS_Animation_Category_OtherPaths", R.string.IDS_Animation_Category_OtherPaths);

        keyedCommands.put("IDS_Animation_Effect_VShape", R.string.IDS_Animation_Effect_VShape);
        keyedCommands.put("IDS_Animation_Effect_Strips", R.string.IDS_Animation_Effect_Strips);
        keyedCommands.put("IDS_Animation_Effect_Appear", R.string.IDS_Animation_Effect_Appear);
        keyedCommands.put("IDS_Animation_Effect_FlyIn", R.string.IDS_Animation_Effect_FlyIn);
        keyedCommands.put("IDS_Animation_Effect_PeekIn", R.string.IDS_Animation_Effect_PeekIn);
        keyedCommands.put("IDS_Animation_Effect_Diamond", R.string.IDS_Animation_Effect_Diamond);
        keyedCommands.put("IDS_Animation_Effect_Wipe", R.string.IDS_Animation_Effect_Wipe);
        keyedCommands.put("IDS_Animation_Effect_Wedge", R.string.IDS_Animation_Effect_Wedge);
        keyedCommands.put("IDS_Animation_Effect_Checkerboard", R.string.IDS_Animation_Effect_Checkerboard);
        keyedCommands.put("IDS_Animation_Effect_Blinds", R.string.IDS_Animation_Effect_Blinds);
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
        keyedCommands.put("IDS_Animation_Effect_BasicSwivel", R.string.IDS_Animation_Effect_BasicSwivel);
        keyedCommands.put("IDS_Animation_Effect_SpiralIn", R.string.IDS_Animation_Effect_SpiralIn);
        keyedCommands.put("IDS_Animation_Effect_CurveUp", R.string.IDS_Animation_Effect_CurveUp);
        keyedCommands.put("IDS_Animation_Effect_Blink", R.string.IDS_Animation_Effect_Blink);
        keyedCommands.put("IDS_Animation_Effect_Blast", R.string.IDS_Animation_Effect_Blast);
        keyedCommands.put("IDS_Animation_Effect_SpiralOut", R.string.IDS_Animation_Effect_SpiralOut);
        keyedCommands.put("IDS_Animation_Effect_CurveDown", R.string.IDS_Animation_Effect_CurveDown);
        // Star paths exist for 4, 5, 6 and 8 points. There is no 7 entry.
        keyedCommands.put("IDS_Animation_Effect_4PointStar", R.string.IDS_Animation_Effect_4PointStar);
        keyedCommands.put("IDS_Animation_Effect_5PointStar", R.string.IDS_Animation_Effect_5PointStar);
        keyedCommands.put("IDS_Animation_Effect_6PointStar", R.string.IDS_Animation_Effect_6PointStar);
        keyedCommands.put("IDS_Animation_Effect_8PointStar", R.string.IDS_Animation_Effect_8PointStar);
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
        keyedCommands.put("IDS_Animation_Effect_ArcDown", R.string.IDS_Animation_Effect_ArcDown);
        keyedCommands.put("IDS_Animation_Effect_DiagonalDownRight", R.string.IDS_Animation_Effect_DiagonalDownRight);
        keyedCommands.put("IDS_Animation_Effect_TurnDownRight", R.string.IDS_Animation_Effect_TurnDownRight);
        keyedCommands.put("IDS_Animation_Effect_DiagonalUpRight", R.string.IDS_Animation_Effect_DiagonalUpRight);
        keyedCommands.put("IDS_Animation_Effect_TurnUpRight", R.string.IDS_Animation_Effect_TurnUpRight);
        keyedCommands.put("IDS_Animation_Effect_ArcRight", R.string.IDS_Animation_Effect_ArcRight);
        keyedCommands.put("IDS_Animation_Effect_Right", R.string.IDS_Animation_Effect_Right);
        keyedCommands.put("IDS_Animation_Effect_SpiralRight", R.string.IDS_Animation_Effect_SpiralRight);
        keyedCommands.put("IDS_Animation_Effect_BounceRight", R.string.IDS_Animation_Effect_BounceRight);
        keyedCommands.put("IDS_Animation_Effect_CurvyRight", R.string.IDS_Animation_Effect_CurvyRight);
        keyedCommands.put("IDS_Animation_Effect_ArcLeft", R.string.IDS_Animation_Effect_ArcLeft);
        keyedCommands.put("IDS_Animation_Effect_Left", R.string.IDS_Animation_Effect_Left);
        keyedCommands.put("IDS_Animation_Effect_SpiralLeft", R.string.IDS_Animation_Effect_SpiralLeft);
        keyedCommands.put("IDS_Animation_Effect_BounceLeft", R.string.IDS_Animation_Effect_BounceLeft);
        keyedCommands.put("IDS_Animation_Effect_CurvyLeft", R.string.IDS_Animation_Effect_CurvyLeft);
        keyedCommands.put("IDS_Animation_Effect_Up", R.string.IDS_Animation_Effect_Up);
        keyedCommands.put("IDS_Animation_Effect_TurnUp", R.string.IDS_Animation_Effect_TurnUp);
        keyedCommands.put("IDS_Animation_Effect_ArcUp", R.string.IDS_Animation_Effect_ArcUp);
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
        keyedCommands.put("IDS_Animation_Effect_Bean", R.string.IDS_Animation_Effect_Bean);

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
        keyedCommands.put("IDS_AnimationDlg_Title_Add", R.string.IDS_AnimationDlg_Title_Add);
        keyedCommands.put("IDS_AnimationDlg_Title_Change", R.string.IDS_AnimationDlg_Title_Change);

        keyedCommands.put("IDS_AnimationDlg_Type", R.string.IDS_AnimationDlg_Type);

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

        keyedCommands.put("IDS_Para_Line", R.string.IDS_Para_Line);

        keyedCommands.put("IDS_Table_Effects_Group", R.string.IDS_Table_Effects_Group);
        keyedCommands.put("IDS_Wordshop_Effects_Group", R.string.IDS_Wordshop_Effects_Group);

        keyedCommands.put("IDS_ContextMenu_Animation", R.string.IDS_ContextMenu_Animation);

        // This fills the gap left between IDS_HShowEditor_TransitionItem_26 and _28 above. With
        // it, the TransitionItem keys cover 1 through 55 with no number missing. Removing it
        // leaves 27 absent while every other number up to 55 stays present.
        keyedCommands.put("IDS_HShowEditor_TransitionItem_27", R.string.IDS_HShowEditor_TransitionItem_27);

        keyedCommands.put("IDS_Ws_HideGraphics", R.string.IDS_Ws_HideGraphics);

        keyedCommands.put("IDS_AnimationDlg_ContinueApplying", R.string.IDS_AnimationDlg_ContinueApplying);
        keyedCommands.put("IDS_AnimationDlg_PreviewCaption", R.string.IDS_AnimationDlg_PreviewCaption);
        // IDS_AnimationDlg_PreviewCaption1 is a separate key from IDS_AnimationDlg_PreviewCaption,
        // with its own resource.
        keyedCommands.put("IDS_AnimationDlg_PreviewCaption1", R.string.IDS_AnimationDlg_PreviewCaption1);

        keyedCommands.put("IDS_TableGuideLine", R.string.IDS_TableGuideLine);

        keyedCommands.put("IDS_TableCellMarginGroup", R.string.IDS_TableCellMarginGroup);
        keyedCommands.put("IDS_TableCellMarginNormal", R.string.IDS_TableCellMarginNormal);
        keyedCommands.put("IDS_TableCellMarginWide", R.string.IDS_TableCellMarginWide);
        keyedCommands.put("IDS_TableCellMarginNarrow", R.string.IDS_TableCellMarginNarrow);
        keyedCommands.put("IDS_TableCellMarginNot", R.string.IDS_TableCellMarginNot);

        keyedCommands.put("IDS_AutoSaveProgress_Message", R.string.IDS_AutoSaveProgress_Message);

        keyedCommands.put("IDS_MESSAGE_CLIPBOARD_TOO_LARGE", R.string.IDS_MESSAGE_CLIPBOARD_TOO_LARGE);


        keyedCommands.put("IDS_MESSAGE_SAVE_WARNING", R.string.IDS_MESSAGE_SAVE_WARNING);
        keyedCommands.put("IDS_MESSAGE_SAVE_WARNING_PPT", R.string.IDS_MESSAGE_SAVE_WARNING_PPT);
        keyedCommands.put("IDS_MESSAGE_LOAD_PAGE", R.string.IDS_MESSAGE_LOAD_PAGE);

        keyedCommands.put("IDS_HYPERLINK_URL_ERROR", R.string.IDS_HYPERLINK_URL_ERROR);
        keyedCommands.put("IDS_InsertOleDlg", R.string.IDS_InsertOleDlg);


        keyedCommands.put("IDS_OpenTaskBackPressToastMessage", R.string.IDS_OpenTaskBackPressToastMessage);

        keyedCommands.put("IDS_HANJA_FIND_ERR", R.string.IDS_HANJA_FIND_ERR);

        keyedCommands.put("IDS_PresentorCheck_MessageBox_Msg", R.string.IDS_PresentorCheck_MessageBox_Msg);

        keyedCommands.put("IDS_BrowseDlgTitle", R.string.IDS_BrowseDlgTitle);
        keyedCommands.put("IDS_ActiveOleObject", R.string.IDS_ActiveOleObject);

        keyedCommands.put("IDS_TransitionOptionDlg", R.string.IDS_TransitionOptionDlg);
        keyedCommands.put("IDS_MediaSetupDlg", R.string.IDS_MediaSetupDlg);
        keyedCommands.put("IDS_Ole_File_Name", R.string.IDS_Ole_File_Name);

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

        keyedCommands.put("IDS_PreviewGotoPrevPage", R.string.IDS_PreviewGotoPrevPage);
        keyedCommands.put("IDS_PreviewGotoNextPage", R.string.IDS_PreviewGotoNextPage);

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

        keyedCommands.put("IDS_PreviewPortrait", R.string.IDS_PreviewPortrait);
        keyedCommands.put("IDS_PreviewLandscape", R.string.IDS_PreviewLandscape);
        keyedCommands.put("IDS_PreviewColorModeAuto", R.string.IDS_PreviewColorModeAuto);
        keyedCommands.put("IDS_PreviewColorModeGray", R.string.IDS_PreviewColorModeGray);
        keyedCommands.put("IDS_PreviewColorModeBW", R.string.IDS_PreviewColorModeBW);
        keyedCommands.put("IDS_PreviewClose", R.string.IDS_PreviewClose);
        keyedCommands.put("IDS_PreviewOptions", R.string.IDS_PreviewOptions);
        keyedCommands.put("IDS_PreviewPrintHiddenSlides", R.string.IDS_PreviewPrintHiddenSlides);
        keyedCommands.put("IDS_PreviewSlideBorders", R.string.IDS_PreviewSlideBorders);
        keyedCommands.put("IDS_PreviewScaleToFitPaper", R.string.IDS_PreviewScaleToFitPaper);
        keyedCommands.put("IDS_PreviewPrintMemo", R.string.IDS_PreviewPrintMemo);
        keyedCommands.put("IDS_PreviewPrintInk", R.string.IDS_PreviewPrintInk);
        keyedCommands.put("IDS_PreviewHandoutPrintOrder", R.string.IDS_PreviewHandoutPrintOrder);
        keyedCommands.put("IDS_PreviewOrderHorizontal", R.string.IDS_PreviewOrderHorizontal);
        keyedCommands.put("IDS_PreviewOrderVertical", R.string.IDS_PreviewOrderVertical);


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
        keyedCommands.put("IDS_InsertWebVideoDlg", R.string.IDS_InsertWebVideoDlg);


        keyedCommands.put("IDS_EditMaster", R.string.IDS_EditMaster);
        keyedCommands.put("IDS_StartAt", R.string.IDS_StartAt);


        // Rotated text direction keys exist for 90 and 270 only.
        keyedCommands.put("IDS_TextDirection90", R.string.IDS_TextDirection90);
        keyedCommands.put("IDS_TextDirection270", R.string.IDS_TextDirection270);
        keyedCommands.put("IDS_TextDirectionSero", R.string.IDS_TextDirectionSero);

        keyedCommands.put("IDS_ViewOutline", R.string.IDS_ViewOutline);
        keyedCommands.put("IDS_OutlineCollapse", R.string.IDS_OutlineCollapse);
        keyedCommands.put("IDS_Collapse", R.string.IDS_Collapse);
        keyedCommands.put("IDS_CollapseAll", R.string.IDS_CollapseAll);
        keyedCommands.put("IDS_OutlineExpand", R.string.IDS_OutlineExpand);
        keyedCommands.put("IDS_Expand", R.string.IDS_Expand);
        keyedCommands.put("IDS_ExpandAll", R.string.IDS_ExpandAll);
        keyedCommands.put("IDS_Promote", R.string.IDS_Promote);
        keyedCommands.put("IDS_Demote", R.string.IDS_Demote);
        keyedCommands.put("IDS_OutlineMoveUp", R.string.IDS_OutlineMoveUp);
        keyedCommands.put("IDS_OutlineMoveDown", R.string.IDS_OutlineMoveDown);
        keyedCommands.put("IDS_OutlineShowTextFormatting", R.string.IDS_OutlineShowTextFormatting);
        keyedCommands.put("IDS_OutlineRemoveSlide", R.string.IDS_OutlineRemoveSlide);

        keyedCommands.put("IDS_Multimedia", R.string.IDS_Multimedia);

        keyedCommands.put("IDS_SetParaLeftToRight", R.string.IDS_SetParaLeftToRight);
        keyedCommands.put("IDS_SetParaRightToLeft", R.string.IDS_SetParaRightToLeft);

        keyedCommands.put("IDS_ActiveOleFileErrorMsg", R.string.IDS_ActiveOleFileErrorMsg);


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
}
