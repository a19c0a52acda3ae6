package com.lordedor.androidpc.common.control.skin;

import com.lordedor.androidpc.common.control.util.DisplayUtil;

/**
 * Android지정 크기 정보와 Skin 크기 정보를 제공한다. 
 */
public class SizeInfo {
	/** 크기 지정 종류 */
	public static enum Type
	{
		/**
		 * Each constant is only a key. Its value and unit come from the switch in get or
		 * getImageMap, and a constant with no case there returns 0. SmallImageMapItemSize and
		 * LargeImageMapItemSize are handled only by getImageMap.
		 */
		SmallImageMapItemSize,/**<imagemap support size */
		LargeImageMapItemSize,/**<imagemap medium size*/
		
		/**
		 * get returns this as a plain 100, not in pixels.
		 */
		BitmapScalePercent,/**<이미지 맵이 전체적으로 scale*/
		KeypadMinHeight,/**<key Pad 최소 height  */

		LinearMarginLeft,/**< Linear margin left  */
		LinearMarginTop,/**< Linear margin top   */
		LinearMarginRight,/**< Linear margin right*/
		LinearMarginBottom,/**<  Linear margin bottom  */

		LinearWorkspaceMarginLeft,/**<linear workspace margin left  */
		LinearWorkspaceMarginTop,/**<linear workspace margin top  */
		LinearWorkspaceMarginRight,/**<linear workspace margin right  */
		LinearWorkspaceMarginBottom,/**<linear workspace margin bottom  */

		LinearPaddingLeft,/**<linear padding left  */
		LinearPaddingTop,/**<linear padding top  */
		LinearPaddingRight,/**<linear padding right  */
		LinearPaddingBottom,/**<linear padding bottom  */

		LinearWorkspacePaddingLeft,/**<linear workspace padding left  */
		LinearWorkspacePaddingTop,/**<linear workspace padding top  */
		LinearWorkspacePaddingRight,/**<linear workspace padding right  */
		LinearWorkspacePaddingBottom,/**<linear workspace padding bottom  */

		LinearBorderThickness,/**<linear border thickness  */
		LinearRadiusX,/**<linear radius x  */
		LinearRadiusY,/**<linear radius y  */
		
		TitleBarRangeHeight,/**<titlebar 마지막 그림자 버퍼도 포함된 높이 Height*/
		TitleBarRagnePhoneLandscapeHeight,/**<titlebar Phone Landscape 높이 */
		TitleFontSize,/**<titlebar Title font size */
		TitleBarLabelContentMargin,/**<titlebar Title content margin */
		
		WorkspacePaddingLeft,/**<workspace padding left  */
		WorkspacePaddingTop,/**<workspace padding top  */
		WorkspacePaddingRight,/**<workspace padding right  */
		WorkspacePaddingBottom,/**<workspace padding bottom  */

		WorkspaceBorderThickness,/**<workspace border thickness  */
		WorkspaceButtonDefaultHeight,/**<workspace 기본버튼 높이  */
		WorkspaceButtonDefaultWidth,/**<workspace 기본버튼 폭  */
		WorkspaceButtonPaddingRight,/**<workspace 기본버튼 right padding  */
		WorkspaceButtonPaddingTop,/**<workspace 기본버튼 top padding  */
		WorkspaceButtonPaddingBottom,/**<workspace 기본버튼 bottom padding  */
		WorkspaceOverlapSize,/**<workspace 영역에 update hint 표시하기 위한 겹겨지는 크기 */
		
		WorkspaceItemMarginLeft,/**<workspace item margin left  */
		WorkspaceItemMarginTop,/**<workspace item top margin */
		WorkspaceItemMarginRight,/**<workspace item right margin */
		WorkspaceItemMarginBottom,/**<workspace item bottom margin */
		
		WorkspaceItemIconPaddingLeft,/**<workspace item icon padding left  */
		WorkspaceItemIconPaddingTop,/**<workspace item icon padding top  */
		WorkspaceItemIconPaddingRight,/**<workspace item icon padding right  */
		WorkspaceItemIconPaddingBottom,/**<workspace item icon padding bottom */
		WorkspaceItemPadding,/**<workspace item padding  */
		
		WorkspacePanelRangeWidth,/**<workspace  panel list width */
		WorkspacePanelPopupRangeHeight,/**<workspace item panel popup height */
		
		WorkspaceItemNavigationExpanderSize,/**<workspace item navigation expander size */
		WorkspaceItemPhoneFillExpanderHeight,/**<workspace item phone fill expander height */
		WorkspaceItemPhoneFillExpanderThickness,/**<workspace item phone fill expander thickness */
		WorkspaceItemPhoneFillExpanderOffset,/**<workspace item phone fill expander offset */
		
		WorkspaceComboLabelPaddingLeft,/**<Workspace Combo Label padding left  */
		WorkspaceComboLabelPaddingTop,/**<Workspace Combo Label padding top  */
		WorkspaceComboLabelPaddingRight,/**<Workspace Combo Label padding right  */
		WorkspaceComboLabelPaddingBottom,/**<Workspace Combo Label padding bottom  */
		
		WorkspaceComboMarginLeft,/**<Workspace Combo margin left  */
		WorkspaceComboMarginTop,/**<Workspace Combo top margin  */
		WorkspaceComboMarginRight,/**<Workspace Combo right margin  */
		WorkspaceComboMarginBottom,/**<Workspace Combo bottom margin  */
		
		WorkspaceSpinMarginLeft,/**<Workspace spin margin left  */
		WorkspaceSpinMarginTop,/**<Workspace spin margin top  */
		WorkspaceSpinMarginRight,/**<Workspace spin margin right  */
		WorkspaceSpinMarginBottom,/**<Workspace spin margin bottom  */
		
		WorkspaceSpinPaddingLeft,/**<Workspace spin padding left  */
		WorkspaceSpinPaddingTop,/**<Workspace spin padding top  */
		WorkspaceSpinPaddingRight,/**<Workspace spin padding right  */
		WorkspaceSpinPaddingBottom,/**<Workspace spin padding bottom  */
		
		WorkspaceSpinExpanderRangeWidth,/**<Workspace spin expander range width  */
		WorkspaceSpinLabelMinWidth,/**<Workspace spin Label manual value min width  */
		WorkspaceSpinUnitMinWidth,/**<Workspace spin Label unit value min width  */
		
		WorkspaceNavigateBackButtonFontSize,/**<Workspace navigate back button font size */
		
		ButtonMarginLeft,/**<Button margin left  */
		ButtonMarginRight,/**<Button margin right  */
		ButtonMarginTop,/**<Button margin top  */
		ButtonMarginBottom,/**<Button margin bottom  */
		
		ButtonIconPaddingLeft,/**<Button icon padding left on standard*/
		ButtonIconPaddingRight,/**<Button icon padding right on standard */
		ButtonIconPaddingTop,/**<Button icon padding top on standard */
		ButtonIconPaddingBottom,/**<Button icon padding bottom on standard */
		
		ButtonTextPaddingLeft,/**<Button text padding left */
		ButtonTextPaddingRight,/**<Button text padding right */
		ButtonTextPaddingTop,/**<Button text padding top */
		ButtonTextPaddingBottom,/**<Button text padding bottom */
		
		ButtonIconPhoneFillPaddingLeft,/**<Button icon padding left on phone fill*/
		ButtonIconPhoneFillPaddingRight,/**<Button icon padding right on phone fill*/
		ButtonIconPhoneFillPaddingTop,/**<Button icon padding top on phone fill*/
		ButtonIconPhoneFillPaddingBottom,/**<Button icon padding bottom on phone fill*/
		
		ButtonTextPhoneFillPaddingLeft,/**<Button text padding left on phone fill*/
		ButtonTextPhoneFillPaddingRight,/**<Button text padding right on phone fill*/
		ButtonTextPhoneFillPaddingTop,/**<Button text padding top on phone fill*/
		ButtonTextPhoneFillPaddingBottom,/**<Button text padding bottom on phone fill*/
			
		ButtonShortCutOffset,/**<Button short cut offset  */
		ButtonExpanderRangeWidth,/**<Button Expander range width  */
		ButtonExpanderSize,/**<Button Expander arrow size  */
		ButtonRightDownExpanderSize,/**<Button Expander arrow size  on portrait mode*/
		ButtonFontSize,/**<Button font size  */
		ButtonBorderThickness,/**<Button border thickness  */
		ButtonRadiusX,/**<Button radius x  */
		ButtonRadiusY,/**<Button radius y  */
		
		ButtonContextMenuPhoneUIMarginLeft,/**<Button context menu phone ui margin left  */
		ButtonContextMenuPhoneUIMarginRight,/**<Button context menu phone ui margin right  */
		ButtonContextMenuPhoneUIMarginTop,/**<Button context menu phone ui margin top  */
		ButtonContextMenuPhoneUIMarginBottom,/**<Button context menu phone ui margin bottom  */
		
		ButtonContextMenuPhoneUIPaddingLeft,/**<Button context menu phone ui padding left  */
		ButtonContextMenuPhoneUIPaddingRight,/**<Button context menu phone ui padding right  */
		ButtonContextMenuPhoneUIPaddingTop,/**<Button context menu phone ui padding top  */
		ButtonContextMenuPhoneUIPaddingBottom,/**<Button context menu phone ui padding bottom  */
		
		ButtonWorkspaceItemPhoneFillMarginLeft,/**<Button item phone fill margin left  */
		ButtonWorkspaceItemPhoneFillMarginTop,/**<Button item phone fill margin top  */
		ButtonWorkspaceItemPhoneFillMarginRight,/**<Button item phone fill margin right  */
		ButtonWorkspaceItemPhoneFillMarginBottom,/**<Button item phone fill margin bottom  */
		ButtonWorkSpaceItemPhoneFillMinHeight,/**<Button item phone fill min height  */
		
		ButtonWorkSapceItemDialogIconMarginLeft,/**<button workspace item icon margin left  */
		
		ButtonColorPickerSelectMarginLeft,/**<Button Colorpicker select margin left  */
		ButtonColorPickerSelectMarginTop,/**<Button Colorpicker select  margin top  */
		ButtonColorPickerSelectMarginRight,/**<Button Colorpicker select margin right  */
		ButtonColorPickerSelectMarginBottom,/**<Button Colorpicker select  margin bottom  */
		
		ColorButtonIndicatorHeight,/**<Button indicator height  */
		ButtonExpanderAreaPadding,/**<Button Expander area padding size  */
		
		ButtonExpanderAreaButtonFillPadding,/**<Button Expander area padding size on button fill  */
		
		FrameButtonMarginLeft,/**<Button frame margin left  */
		FrameButtonMarginRight,/**<Button frame margin right  */
		FrameButtonMarginTop,/**<Button frame margin top  */
		FrameButtonMarginBottom,/**<Button frame margin bottom  */
		
		FrameButtonPaddingLeft,/**<Button frame padding left  */
		FrameButtonPaddingRight,/**<Button frame padding right  */
		FrameButtonPaddingTop,/**<Button frame padding top  */
		FrameButtonPaddingBottom,/**<Button frame padding bottom  */
		
		FloatingButtonMarginLeft,/**<FloatingButton margin left  */
		FloatingButtonMarginTop,/**<FloatingButton margin top  */
		FloatingButtonWidth,/**<FloatingButton width  */
		FloatingButtonHeight,/**<FloatingButton height  */
		FloatingButtonPadding,/**<FloatingButton padding  */
		FloatingImageSize,/**<FloatingImage size  */
		
		DialogButtonFontSize,/**<Dialog button font size  */
		DialogButtonWidth,/**<Dialog button width  */
		DialogButtonHeight,/**<Dialog button height  */
		DialogButtonMarginLeft,/**<Dialog button margin left  */
		DialogButtonMarginTop,/**<Dialog button margin top  */
		DialogButtonMarginRight,/**<Dialog button margin right  */
		DialogButtonMarginBottom,/**<Dialog button margin bottom  */
		DialogButtonAreaPaddingLeft,/**<Dialog button area padding left  */
		DialogButtonAreaPaddingTop,/**<Dialog button area padding top  */
		DialogButtonAreaPaddingRight,/**<Dialog button area padding right  */
		DialogButtonAreaPaddingBottom,/**<Dialog button area padding bottom  */
		DialogButtonBottomWidth,/**<Dialog button bottom width  */
		DialogButtonBottomHeight,/**<Dialog button bottom height  */
		DialogButtonBottomAreaPaddingLeft,/**<Dialog bottom button area padding left  */
		DialogButtonBottomAreaPaddingTop,/**<Dialog bottom button area padding top  */
		DialogButtonBottomAreaPaddingRight,/**<Dialog bottom button area padding right  */
		DialogButtonBottomAreaPaddingBottom,/**<Dialog bottom button area padding bottom  */
		
		
		MenuBarRootSelectedSimpleRadiusX,/**<Menu bar root selected radius x  */
		MenuBarRootSelectedSimpleRadiusY,/**<Menu bar root selected radius y  */
		MenuBarChildRangeHeight,/**<Menu bar child range height  */
		MenuBarChildButtonHeight,/**<Menu bar round shape child button height  */
		MenuBarChildMinWidth,/**<Menu bar child min width (없는 icon고려)*/
		MenuBarChildExpanderRangeWidth,/**<Menu bar child expander range width  */
		MenuBarChildExpanderLeftPadding,/**<Menu bar child expander left padding  */
		MenuBarChildFontSize,/**<Menu bar child font size */
		MenuBarChildMarginLeft,/**<Menu bar child margin left  */
		MenuBarChildMarginTop,/**<Menu bar child margin top  */
		MenuBarChildMarginRight,/**<Menu bar child margin right  */
		MenuBarChildMarginBottom,/**<Menu bar child margin bottom  */
		MenuBarChildPaddingLeft,/**<Menu bar child padding left  */
		MenuBarChildPaddingTop,/**<Menu bar child padding top  */
		MenuBarChildPaddingRight,/**<Menu bar child padding right  */
		MenuBarChildPaddingBottom,/**<Menu bar child padding bottom  */
		MenuBarDrawerPaddingLeft,/**<Menu bar drawer padding left  */
		MenuBarDrawerPaddingTop,/**<Menu bar drawer padding top  */
		
		MenuBarChildItemPanelMarginLeft,/**< Leaf child item panel margin left */
		MenuBarChildItemPanelMarginTop,/**< Leaf child item panel margin top */
		MenuBarChildItemPanelMarginRight,/**< Leaf child item  panel margin right */
		MenuBarChildItemPanelMarginBottom,/**< Leaf child item panel margin bottom */
		
		MenuBarChildItemPanelPaddingLeft,/**< Leaf child item panel padding left */
		MenuBarChildItemPanelPaddingTop,/**< Leaf child item panel padding top */
		MenuBarChildItemPanelPaddingRight,/**< Leaf child item panel padding right */
		MenuBarChildItemPanelPaddingBottom,/**< Leaf child item panel padding bottom */
		
		MenuBarChildImageButtonPaddingLeft,/**< Menu bar child image button padding left */
		MenuBarChildImageButtonPaddingTop,/**< Menu bar child image button padding top */
		MenuBarChildImageButtonPaddingRight,/**< Menu bar child image button padding right */
		MenuBarChildImageButtonPaddingBottom,/**< Menu bar child image button padding bottom */
		
		MenuBarChildRadiusX,/**<MenuBar Child Shape Radius X  */
		MenuBarChildRadiusY,/**<MenuBar Child Shape Radius Y  */
		
		PopupChildRangeHeight,/**<popup child range height 
													IsContact가 포함된 child high */
		PopupChildIconRangeWidth,/**<  icon range width  */
		PopupChildExpanderRangeWidth,/**<popup child expander range width */
		
		PopupChildMarginLeft,/**<popup child margin left */
		PopupChildMarginTop,/**<popup child margin top */
		PopupChildMarginRight,/**<popup child margin right */
		PopupChildMarginBottom,/**<popup child margin bottom */
		
		PopupChildPaddingLeft,/**<popup child padding left */
		PopupChildPaddingTop,/**<popup child padding top */
		PopupChildPaddingRight,/**<popup child padding right */
		PopupChildPaddingBottom,/**<popup child padding bottom */
		
		popupChildFontSize,/**<popup child font size*/
		PopupChildSeparatorHeight,/**<popup        separator height */
		PopupChildSeparatorThickness,/**< popup separator thickness */
		
		ToolBoxChildIconRangeHeight,/**<Tool box child icon range height  */
		ToolBoxChildTextRangeHeight,/**<Tool box child text range height  */
		
		/**
		 * get returns 112 as a raw percentage, not in pixels.
		 */
		ToolBoxChildLineSpacingPercent,/**<Tool box child line spacing percent  */
		/**
		 * get returns a raw 2 that does not scale with density.
		 */
		ToolBoxChildLineSpacingMin,/**<Tool box child line spacing min  */
		
		ToolBoxChildSeparatorWidth,/**< Tool box child separator width */
		ToolBoxChildSeparatorThickness,/**< Tool box child separator thickness */
		
		ToolBoxScrollButtonMarginLeft,/**< Tool box scroll button margin left */
		ToolBoxScrollButtonMarginTop,/**< Tool box scroll button margin top */
		ToolBoxScrollButtonMarginRight,/**< Tool box scroll button margin right */
		ToolBoxScrollButtonMarginBottom,/**< Tool box scroll button margin bottom */
		
		ToolBoxScrollButtonPaddingLeft,/**< Tool box scroll button padding left */
		ToolBoxScrollButtonPaddingTop,/**< Tool box scroll button padding top */
		ToolBoxScrollButtonPaddingRight,/**< Tool box scroll button padding right */
		ToolBoxScrollButtonPaddingBottom,/**< Tool box scroll button padding bottom */
		
		ToolBoxScrollButtonBorderMarginLeft,/**< Tool box scroll button border margin left */
		ToolBoxScrollButtonBorderMarginTop,/**< Tool box scroll button border margin top */
		ToolBoxScrollButtonBorderMarginRight,/**< Tool box scroll button border margin right */
		ToolBoxScrollButtonBorderMarginBottom,/**< Tool box scroll button border margin bottom */
		
		ToolBoxScrollButtonRadiusX,/**< Tool box scroll button border radius x */
		ToolBoxScrollButtonRadiusY,/**< Tool box scroll button border radius y */
		ToolBoxScrollButtonBorderThickness,/**< Tool box scroll button border thickness */
		
		ToolBoxChildMarginLeft,/**< Tool box child margin left */
		ToolBoxChildMarginTop,/**< Tool box child margin top */
		ToolBoxChildMarginRight,/**< Tool box child margin right */
		ToolBoxChildMarginBottom,/**< Tool box child margin bottom */
		
		ToolBoxChildPaddingLeft,/**< ToolBox child padding left  */
		ToolBoxChildPaddingTop,/**< ToolBox child padding top  */
		ToolBoxChildPaddingRight,/**< ToolBox child padding right  */
		ToolBoxChildPaddingBottom,/**< ToolBox child padding bottom  */
		
		ToolBoxChildLandscapeMarginLeft,/**< ToolBox landscape child layout margin left  */
		ToolBoxChildLandscapeMarginTop,/**< ToolBox landscape child layout margin top  */
		ToolBoxChildLandscapeMarginRight,/**< ToolBox landscape child layout margin right  */
		ToolBoxChildLandscapeMarginBottom,/**< ToolBox landscape child layout margin bottom  */
		
		ToolBoxChildLandscapePaddingLeft,/**< ToolBox landscape  child layout padding left  */
		ToolBoxChildLandscapePaddingTop,/**< ToolBox landscape  child layout padding top  */
		ToolBoxChildLandscapePaddingRight,/**< ToolBox landscape  child layout padding right  */
		ToolBoxChildLandscapeTwoPartPaddingRight,/**< ToolBox landscape two part child layout padding right  */
		ToolBoxChildLandscapePaddingBottom,/**< ToolBox landscape  child layout padding bottom  */
		
		ToolBoxChildLandscapeImageTextOffset,/**< ToolBox landscape  child image and text offset */
		ToolBoxChildLandscapeComboExpanderSize,/**< ToolBox landscape combo expander size */
		ToolBoxChildLandscapeTwoPartExpanderSize,/**< ToolBox landscape two part expander size */
		ToolBoxChildPortraitExpanderOffset,/**< ToolBox child portrait expander offset */
		
		ToolBoxChildRadiusX,/**< ToolBox Child radius x */
		ToolBoxChildRadiusY,/**< Toolbox Child radius y */
		ToolBoxChildBorderThickness,/**< Toolbox Child border thickness */
		
		ToolBoxEditComboMarginLeft,/**< Edit combo control margin left */
		ToolBoxEditComboMarginTop,/**< Edit combo control margin top */
		ToolBoxEditComboMarginRight,/**< Edit combo control margin rigth */
		ToolBoxEditComboMarginBottom,/**< Edit combo control margin bottom */
		
		ToolBoxComboExpanderSize,/**< Edit combo landscape expander size */
		ToolBoxComboLabelPaddingLeft,/**<Combo label padding left  */
		ToolBoxComboLabelPaddingTop,/**<Combo label padding top  */
		ToolBoxComboLabelPaddingRight,/**<Combo label padding right  */
		ToolBoxComboLabelPaddingBottom,/**<Combo label padding bottom  */
		
		ToolBarChildMarginLeft,/**<Tool Bar child margin left */
		ToolBarChildMarginTop,/**<Tool Bar child margin top */
		ToolBarChildMarginRight,/**<Tool Bar child margin right */
		ToolBarChildMarginBottom,/**<Tool Bar child margin bottom */
		
		ToolBarComboMarginLeft,/**<Tool Bar combo control margin left */
		ToolBarComboMarginTop,/**<Tool Bar combo control margin top */
		ToolBarComboMarginRight,/**<Tool Bar combo control margin right */
		ToolBarComboMarginBottom,/**<Tool Bar combo control margin bottom */
		
		ToolBarChildPaddingLeft,/**<Tool Bar Panel padding left  */
		ToolBarChildPaddingTop,/**<Tool Bar Panel padding top  */
		ToolBarChildPaddingRight,/**<Tool Bar Panel padding right  */
		ToolBarChildPaddingBottom,/**<Tool Bar Panel padding bottom  */
		
		ToolBarComboLabelPaddingLeft,/**<TaolBar combo padding left  */
		ToolBarComboLabelPaddingTop,/**<TaolBar combo padding top  */
		ToolBarComboLabelPaddingRight,/**<TaolBar combo padding right  */
		ToolBarComboLabelPaddingBottom,/**<TaolBar combo padding bottom  */
		
		ToolBarChildRadiusX,/**<ToolBar Child border radius x  */
		ToolBarChildRadiusY,/**<ToolBar Child border radius y  */
		ToolBarChildBorderThickness,/**<ToolBar Child border thickness  */
		
		StatusBarChildMarginLeft,/**<Status Bar child margin left */
		StatusBarChildMarginTop,/**<Status Bar child margin top */
		StatusBarChildMarginRight,/**<Status Bar child margin right */
		StatusBarChildMarginBottom,/**<Status Bar child margin bottom */
		
		StatusBarComboMarginLeft,/**<Status Bar combo margin left */
		StatusBarComboMarginTop,/**<Status Bar combo margin top */
		StatusBarComboMarginRight,/**<Status Bar combo margin right */
		StatusBarComboMarginBottom,/**<Status Bar combo margin bottom */
		
		StatusBarChildPaddingLeft,/**<Status Bar child padding left  */
		StatusBarChildPaddingTop,/**<Status Bar child padding top  */
		StatusBarChildPaddingRight,/**<Status Bar child padding right  */
		StatusBarChildPaddingBottom,/**<Status Bar child padding bottom  */
		
		StatusBarComboLabelPaddingLeft,/**<Status Bar combo label padding left  */
		StatusBarComboLabelPaddingTop,/**<Status Bar combo label padding top  */
		StatusBarComboLabelPaddingRight,/**<Status Bar combo label padding right  */
		StatusBarComboLabelPaddingBottom,/**<Status Bar combo label padding bottom */
		StatusBarChildContentOffset,/**<Status Bar child content offset  */
		
		PopupPaddingLeft,/**<popup padding left */
		PopupPaddingTop,/**<popup padding top  */
		PopupPaddingRight,/**<popup padding right */
		PopupPaddingBottom,/**<popup padding bottom */
		
		ComboPopupPaddingLeft,/**< combo popup padding left */
		ComboPopupPaddingTop,/**< Combo popup padding top */
		ComboPopupPaddingRight,/**< Combo popup padding right */
		ComboPopupPaddingBottom,/**< Combo popup padding bottom */
		
		PopupBorderThickness,/**<popup border thickness */
		PopupBorderThickThickness,/**<popup thick border thickness */
		PopupRadiusX,/**<popup radius x */
		PopupRadiusY,/**<popup radius y */
		PopupMaxHeight,/**<Popup menu max height */
		
		DrawerButtonFontSize,/**Drawer btn font */
		DrawerButtonWidth,/**<Drawer btn width */
		DrawerButtonHeight,/**<Drawer btn height */
		DrawerPanelMarginTop,/**<Drawer panel margin top */
		DrawerPanelWidth,/**<Drawer panel width */
		DrawerButtonPaddingLeft,/**<Drawer btn left padding  */
		DrawerButtonPaddingTop,/**<Drawer btn top padding  */
		DrawerButtonContentOffset,/**<Drawer btn space self text and image  */
		
		RadioButtonPaddingLeft,/**<Radio button padding left  */
		RadioButtonPaddingTop,/**<Radio button padding top  */
		RadioButtonPaddingRight,/**<Radio button padding right  */
		RadioButtonPaddingBottom,/**<Radio button padding bottom  */
		RadioButtonMarginTop,/**<Radio button margin top  */
		RadioButtonMarginRight,/**<Radio button margin right  */
		
		RadioButtonWorkspaceMarginLeft,/**<Radio button margin left on workspace  */
		RadioButtonWorkspaceMarginTop,/**<Radio button margin top on workspace  */
		RadioButtonWorkspaceMarginRight,/**<Radio button margin right on workspace  */
		RadioButtonWorkspaceMarginBottom,/**<Radio button margin bottom on workspace  */
		
		RadioButtonSize,/**<Radio button bitmap size  */
		RadioCircleThickness,/**<Radio bullion thick  */
		RadiosInnerCircleSize,/**<Radio inner  bullion  */
		RadioContentOffset,/**<Radio bullion  other content offset */
		RadioFontSize,/**<Padio button  font size  */
		
		SeparatorPaddingLeft,/**<Separator padding left  */
		SeparatorPaddingTop,/**<Separator padding top  */
		SeparatorPaddingRight,/**<Separator padding right  */
		SeparatorPaddingBottom,/**<Separator padding bottom  */
		
		SeparatorThickness,/**<separator thick  */
		SeparatorFontSize,/**<separator font size  */
		SeparatorWorkspacePaddingLeft,/**<separator padding Left on workspce  */
		SeparatorWorkspacePaddingRight,/**<separator padding right on workspce  */
		
		SeparatorMenuBarRootPaddingLeft,
		SeparatorMenuBarRootPaddingTop,
		SeparatorMenuBarRootPaddingRight,
		SeparatorMenuBarRootPaddingBottom,
		
		SeparatorToolboxRootPaddingLeft,
		SeparatorToolboxRootPaddingTop,
		SeparatorToolboxRootPaddingRight,
		SeparatorToolboxRootPaddingBottom,
		
		SeparatorToolboxRootLandscapePaddingLeft,
		SeparatorToolboxRootLandscapePaddingTop,
		SeparatorToolboxRootLandscapePaddingRight,
		SeparatorToolboxRootLandscapePaddingBottom,
		
		SeparatorToolbarRootPaddingLeft,
		SeparatorToolbarRootPaddingTop,
		SeparatorToolbarRootPaddingRight,
		SeparatorToolbarRootPaddingBottom,
		
		SeparatorNoPaddingLeft,
		SeparatorNoPaddingTop,
		SeparatorNoPaddingRight,
		SeparatorNoPaddingBottom,
		
		SeparatorMenuItemPadding,
		SeparatorToolBoxBtnTop,
		SeparatorToolBoxBtnBottom,
		SeparatorToolBoxBtnLandscapeTop,
		SeparatorToolBoxBtnLandscapeBottom,
		SeparatorDrawerTop,
		
		ListMarginLeft,/**<List margin left on Button bar */
		ListMarginTop,/**<List margin top on Button bar */
		ListMarginRight,/**<List margin right on Button bar */
		ListMarginBottom,/**<List margin bottom on Button bar */
		
		ListPaddingLeft,/**<List padding left on Button bar */
		ListPaddingTop,/**<List padding top on Button bar */
		ListPaddingRight,/**<List padding right on Button bar */
		ListPaddingBottom,/**<List padding bottom on Button bar */
		
		ListLabelMinHeight,
		ListBorderRadiusX,
		ListBorderRadiusY,
		
		ListInListContainerHeadItemMargin,
		ListInListContainerHeadImageSize,
		ListInListContainerHeadButtonSize,
		
		ListItemMargin,
		ListItemPaddingLeft,
		ListItemPaddingLeftInHeader,
		ListItemPaddingTop,
		ListItemPaddingTopInHeader,
		ListItemPaddingRight,
		ListItemPaddingBottom,
		
		ListContainerPaddingLeft,
		ListContainerPaddingTop,
		ListContainerPaddingRight,
		ListContainerPaddingBottom,
		
		ListContainerChildMarginLeft,
		ListContainerChildMarginTop,
		ListContainerChildMarginRight,
		ListContainerChildMarginBottom,
		
		ListContainerBodyPanelPaddinTop,
		ListContainerBodyPanelPaddinLeft,
		ListContainerBodyPanelPaddinRight,
		ListContainerBodyPanelPaddinBottom,
		ListContainerWorkspaceFoldBodyPanelLeft,
		ListContainerWorkspaceFoldBodyPanelRight,
		
		ListContainerFooterHeight,
		
		ListContainerExpanderWidth,
		ListContainerExpanderHeight,
		ListContainerExpanderInnerSpace,
		ListContainerCaptionHeight,
		ListContainerCaptionUnderlineThickness,
		ListContainerSelectedItemRadiusX,
		ListContainerSelectedItemRadiusY,
		ListItemSelectedBorderThickness,
		ListContainerCaptionRadiusX,
		ListContainerCaptionRadiusY,
		ListContainerExapndVisibleScrollMore,
		
		MenuBarPaddingLeft,/**<MenuBar Placement Bar  padding left*/
		MenuBarPaddingTop,/**<MenuBar Placement Bar  padding top*/
		MenuBarPaddingRight,/**<MenuBar Placement Bar  padding right*/
		MenuBarPaddingBottom,/**<MenuBar Placement Bar  padding bottom*/
		
		MenuBarMenuPaddingLeft,/**<MenuBar Container Menu padding left*/
		MenuBarMenuPaddingTop,/**<MenuBar Container Menu padding top*/
		MenuBarMenuPaddingRight,/**<MenuBar Container Menu padding right*/
		MenuBarMenuPaddingBottom,/**<MenuBar Container Menu bottom*/
		
		MenuBarLauncherBackButtonMarginLeft,/**< Launcher back button margin left */
		MenuBarLauncherBackButtonMarginTop,/**< Launcher back button margin top */
		MenuBarLauncherBackButtonMarginRight,/**< Launcher back button margin right */
		MenuBarLauncherBackButtonMarginBottom,/**< Launcher back button margin bottom */
		
		MenuBarToolBoxBorderThickness,/**< Menu bar order used border thickness */
		
		MenuBarCaptionPanelMarginLeft,/**< Menu bar order caption panel margin left */
		MenuBarCaptionPanelMarginTop,/**< Menu bar order caption panel margin top */
		MenuBarCaptionPanelMarginRight,/**< Menu bar order caption panel margin right */
		MenuBarCaptionPanelMarginBottom,/**< Menu bar order caption panel margin bottom */
		
		DialogTitlePaddingLeft,
		DialogTitlePaddingRight,
		DialogTitlePaddingBottom,
		DialogTitlePaddingTop,
		DialogTitleCloseButtonDistance, 
		DialogTitleCloseButtonSize,
		DialogBodyParentPaddingLeft,
		DialogBodyParentPaddingRight,
		DialogBodyParentPaddingBottom,
		DialogBodyParentPaddingTop,
		DialogBorderThickness,
		DialogTitleFontSize,
		DialogShadowPaddingLeft,
		DialogShadowPaddingTop,
		DialogShadowPaddingRight,
		DialogShadowPaddingBottom,
	
		TableRowColCtrlPaddingLeft,
		TableRowColCtrlPaddingRight,
		TableRowColCtrlPaddingBottom,
		TableRowColCtrlPaddingTop,
		TableRowColCtrlItemSurplus,
		TableRowColCtrlItemSize,
		
		ColorPickerSelectButtonMarginLeft,
		ColorPickerSelectButtonMarginRight,

		ColorPickerCtrlPaddingLeft,
		ColorPickerCtrlPaddingRight,
		ColorPickerCtrlPaddingBottom,
		ColorPickerCtrlPaddingTop,
		ColorPickerCtrlItemSurplus,
		ColorPickerCtrlItemSize_Abbreviation,
		ColorPickerCtrlItemSize,
		ColorPickerCtrlPopupItemSize,
		
		ColorPickerCtrlItemRowSurplus,/**< Colorpicker Control Item Row Surplus*/
		ColorPickerCtrlItemRadiusX,/**< Colorpicker Control Item Border RadiusX or RadiusY*/
		ColorPickerCtrlItemRadiusY,/**< Colorpicker Control Item Border RadiusX or RadiusY*/
		
		ColorPickerCtrlItemBorderOffset,/**< Color Picker control item border offset*/
		ColorPickerCtrlItemBorderThickness,/**< Color Picker control item border thickness*/
		ColorPickerCtrlItemBorderRadiusX,/**< Color Picker control item border radiusX*/
		ColorPickerCtrlItemBorderRadiusY,/**< Color Picker control item border radiusY*/
		
		ColorPickerToolTipPreviewColorWidth,/**< Color Picker ToolTip Prewview Color Width*/
		ColorPickerToolTipPreviewColorHeight,/**< Color Picker ToolTip Prewview Color Height*/
		ColorPickerToolTipPreviewPadding,/**< Color Picker ToolTip Prewview Color Padding*/
		
		ColorPickerToolTipPreviewCustomOffsetY,/**< Color Picker ToolTip Prewview Custom Offset Y*/
		
		ColorPickerSpectrumMinWidth,
		ColorPickerSpectrumMinHeight,
		
		ColorPickerSpectrumPaddingLeft,
		ColorPickerSpectrumPaddingTop,
		ColorPickerSpectrumPaddingRight,
		ColorPickerSpectrumPaddingBottom,
		
		WorkspaceColorPickerSpectrumMinWidth,
		WorkspaceColorPickerSpectrumMinHeight,
		
		WorkspaceColorPickerSpectrumPaddingLeft,
		WorkspaceColorPickerSpectrumPaddingRight,
		
		ColorPaletteCtrlPaddingLeft,
		ColorPaletteCtrlPaddingTop,
		ColorPaletteCtrlPaddingRight,
		ColorPaletteCtrlPaddingBottom,
		ColorPaletteCtrlAbbreviationPaddingLeft,
		ColorPaletteCtrlAbbreviationPaddingRight,
		ColorPaletteCtrlAbbreviationMinHeight,
		
		/**
		 * get returns 80 as a plain percentage.
		 */
		ColorPickerThemeImageScalePercent,
		/**
		 * A count of 5 from get, not a pixel size.
		 */
		ColorPickerThemeColumn,

		LabelPaddingLeft,/**<Label Padding Left*/
		LabelPaddingTop,/**<Label Padding Top*/
		LabelPaddingRight,/**<Label Padding Right*/
		LabelPaddingBottom,/**<Label Padding Bottom*/
		LabelWorkspacePaddingLeft,/**<Label Workspace Padding Left*/
		LabelWorkspacePaddingTop,/**<Label Workspace Padding Top*/
		LabelWorkspacePaddingRight,/**<Label Workspace Padding Right*/
		LabelWorkspacePaddingBottom,/**<Label Workspace Padding Bottom*/
		LabelWorkspaceImageTextPaddingLeft,/**<Label Workspace Image Text Padding Left*/
		LabelWorkspaceImageTextPaddingTop,/**<Label Workspace Image Text Padding Top*/
		LabelWorkspaceImageTextPaddingRight,/**<Label Workspace Image Text Padding Right*/
		LabelWorkspaceImageTextPaddingBottom,/**<Label Workspace Image Text Padding Bottom*/
		
		LabelListContainerPaddingLeft,
		LabelListContainerPaddingTop,
		LabelListContainerPaddingRight,
		LabelListContainerPaddingBottom,
		
		LabelFontSize,/**<  Label Font Size*/
		LabelContentMargin,/**<  Label Table Image Text Margin*/
		LabelSmallImageSize,/**<  Label Table Small Image Size*/
		LabelLargeImageSize,/**<  Label Table Large Image Size*/
		
		LabelDrawerPaddingLeft,/**<  Drawer Label Padding Left*/
		LabelDrawerPaddingTop,/**<  Drawer Label Padding Top*/
		LabelDrawerPaddingRight,/**<  Drawer Label Padding Right*/
		LabelDrawerPaddingBottom,/**<  Drawer Label Padding Bottom*/
		/**
		 * get returns 12 unconverted; every other font size in get goes through toPixel.
		 */
		LabelDrawerFontSize_sp,/**<   Drawer label font size*/
		
		ToolBoxBorderSize,/**<Toolbox Component Pane Border Size **/
		ToolBoxPaddingLeft,/**<Toolbox Component Pane Padding Left **/
		ToolBoxPaddingRight,/**<Toolbox Component Pane Padding Right **/
		ToolBoxPaddingBottom,/**<Toolbox Component Pane Padding Bottom **/
		ToolBoxPaddingTop,/**<Toolbox Component Pane Padding Top **/
		
		ToolBarBorderSize,/**<Tool Bar Border Size **/
		ToolBarPaddingLeft,/**<Tool Bar Padding Left **/
		ToolBarPaddingTop,/**<Tool Bar Padding Top **/
		ToolBarPaddingRight,/**<Tool Bar Padding Right **/
		ToolBarPaddingBottom,/**<Tool Bar Padding Bottom **/
		
		StatusBarBorderSize,/**<Status Bar Border Size **/
		StatusBarPaddingLeft,/**<Status Bar Padding Left **/
		StatusBarPaddingTop,/**<Status Bar Padding Top **/
		StatusBarPaddingRight,/**<Status Bar Padding Right **/
		StatusBarPaddingBottom,/**<Status Bar Padding Bottom **/
		
		ComboTextSize, /**<Combo Text Size **/
		ComboPaddingLeft,/**<Combo Padding Left **/
		ComboPaddingTop,/**<Combo Padding Top  **/
		ComboPaddingRight,/**<Combo Padding Right **/
		ComboPaddingBottom,/**<Combo Padding Bottom  **/
		ComboMarginLeft,/**<Combo Margin Left  **/
		ComboMarginTop,/**<Combo Margin Top **/
		ComboMarginRight,/**<Combo Margin Right **/
		ComboMarginBottom,/**<Combo Margin Bottom  **/
		ComboLabelPaddingLeft, /**<Left Padding For Label*/
		ComboLabelPaddingTop,/**<Top Padding For Label*/
		ComboLabelPaddingRight,/**<Rightt Padding For Label*/
		ComboLabelPaddingBottom,/**<Bottom Padding For Label*/
		
		ComboBorderThickness,/**<thickness of combo border*/
		ComboBorderRadiusX,/**<x radius value of combo border **/
		ComboBorderRadiusY,/**<y radius value of combo border **/
		ComboExpanderRangeWidth,/**<width of Expander triangle on the right side **/
		ComboExpanderRightDownOffset,/**< Combo Combo right and down separator size */
		
		ComboPopupLimitWidth,/**< 최대 폭 */
		ComboPopupLimitHeight,/**< 최대 높이 */
		
		ComboMaxWidthInDialog,/**<Combo Max Width In Dialog **/
		ComboListItemPadding,/**<Combo List Item Padding **/
		
		EditComboBorderLeft,/**<Combo & Combo Edit Border Size Left*/
		EditComboBorderTop,/**<Combo & Combo Edit Border Size Top*/
		EditComboBorderRight,/**<Combo & Combo Edit Border Size Right*/
		EditComboBorderBottom,/**<Combo & Combo Edit Border Size Bottom*/
		EditComboExpanderRangeWidth,/**<Expander Range Width*/
		EditComboWorkspaceExpanderRangeWidth,/**<Workspace Expander Range Width*/
		FontComboWorkspaceMaxWidth,/**<Workspace Font Combo Max Width*/
		
		SpinBorderSize,/**<Spin border size  */
		SpinPaddingLeft,/**<Spin padding left  */
		SpinPaddingTop,/**<Spin padding top  */
		SpinPaddingRight,/**<Spin padding right  */
		SpinPaddingBottom,/**<Spin padding bottom  */
		
		SpinMarginLeft,/**<Spin margin left  */
		SpinMarginTop,/**<Spin margin top  */
		SpinMarginRight,/**<Spin margin right  */
		SpinMarginBottom,/**<Spin margin bottom  */
		
		SpinExpanderRangeWidth,/**<spin expander range width  */
		SpinLabelMinWidth,/**<spin min width  */
		SpinLabelMinHeight,/**<spin min height  */
		SpinUnitMinHeight,/**<spin unit min height  */
		
		SpinExpanderArrowSize,/**<spin expander arrow size(top down) */
		SpinBorderRadiusX,/**<spin border radius x(top down) */
		SpinBorderRadiusY,/**<spin border radius y(top down) */
		
		SpinKeyPadPaddingLeftTop,/**<spin key pad padding left and top */
		SpinKeyPadPaddingRightBottom,/**<spin key pad padding right and bottom */
		SpinNumberButtonWidth,/**<spin key pad number button width */
		SpinNumberButtonHeight,/**<spin key pad number button height */
		SpinNumberButtonMarginLeft,/**<spin key pad margin left */
		SpinNumberButtonMarginTop,/**<spin key pad margin top */
		SpinNumberButtonMarginRight,/**<spin key pad margin right */
		SpinNumberButtonMarginBottom,/**<spin key pad margin bottom */
		SpinNumberButtonFontSize,/**<spin key pad font size */
		SpinLabelFontSize,/**<spin label font size*/
		
		SliderPaddingLeft,/**<Slide Padding Left**/
		SliderPaddingTop,/**<Slider Padding Top**/
		SliderPaddingRight,/**<Slider Padding Right**/
		SliderPaddingBottom,/**<Slider Padding Bottom**/
		SliderRadiusX,/**<Slider Radius X **/
		SliderRadiusY,/**<Slider Radius Y **/

		SliderBarMinWidth,/**<Slider Bar Min Width **/
		SliderBarMinHeight,/**<Slider Bar Min Height **/
		SliderBarBorderThickness,/**<Slider Bar Border Size **/
		
		SliderThumbRadiusX,/**<Slider Tumb Radius X **/
		SliderThumbRadiusY,/**<Slider Tumb Radius Y **/
		SliderThumbRadiusOutlineX,/**<Slider Tumb Outline Radius X **/
		SliderThumbRadiusOutlineY,/**<Slider Tumb Outline Radius Y **/
		SliderThumbWidth,/**<Slider Tumb Width **/
		SliderThumbHeight,/**<Slider Tumb Height **/
		SliderThumbNormalSize,/**<Slider_Thumb_NormalSize**/
		SliderThumbSelectedSize,/**<Slider_Thumb_SelectedSize**/
		SliderThumbBorderThickness,/** Slider_Thumb_BorderThickness**/
				
		SliderMarginLeft,/**<Slider Margin Left **/
		SliderMarginTop,/**<Slider Margin Top **/
		SliderMarginRight,/**<Slider Margin Right**/
		SliderMarginBottom,/**<Slider Margin Bottom **/
		
		
		CheckPaddingLeft,/**<Check Button Padding Left **/
		CheckPaddingTop,/**<Check Button Padding Top **/
		CheckPaddingRight,/**<Check Button Padding Right**/
		CheckPaddingBottom,/**<Check Button Padding Bottom **/
		CheckMarginLeft,/**<Check Button Margin Left **/
		CheckMarginTop,/**<Check Button  Margin Top **/
		CheckMarginRight,/**<Check Button Margin Right**/
		CheckMarginBottom,/**<Check Button Margin Bottom **/
		
		CheckWorkspaceMarginLeft,/**<Check Button Margin Left on workspace **/
		CheckWorkspaceMarginTop,/**<Check Button  Margin Top on workspace **/
		CheckWorkspaceMarginRight,/**<Check Button Margin Right on workspace**/
		CheckWorkspaceMarginBottom,/**<Check Button Margin Bottom on workspace **/
		
		CheckFontSize,/**<Check Button Caption Font Size**/
		CheckIconSize,/**<Check Button Image Size**/
		CheckSpaceBetweenIconAndCaption,/**<Check Button  Space between image and caption text**/
		CheckIconBorderThickness,/**<Check Button  Image  thick**/
		CheckIconRadiusX,/**<Check Button  Image radius X**/
		CheckIconRadiusY,/**<Check Button  Image radius Y**/
		
		ListComboPaddingLeft,/**<ListComboPaddingLeft**/
		ListComboPaddingTop,/**<ListComboPaddingTop**/
		ListComboPaddingRight,/**<ListComboPaddingRight**/
		ListComboPaddingBottom,/**<ListComboPaddingBottom**/	
		ListComboMarginLeft,/**<ListComboMarginLeft**/
		ListComboMarginTop,/**<ListComboMarginTop**/
		ListComboMarginRight,/**<ListComboMarginRight**/
		ListComboMarginBottom,/**<ListComboMarginBottom**/
		ListComboRadiusX,/**<ListComboRadiusX**/
		ListComboRadiusY,/**<ListComboRadiusY**/
		ListComboListMinWidth, /**<list min width**/
		
		ListComboExpanderRagneWidth, /**<expand button width**/
		ListComboExpanderRagneHeight, /**<expand button height**/
		ListComboListItemPaddingLeft,/**<ListComboListItemPaddingLeft**/
		ListComboListItemPaddingTop,/**<ListComboListItemPaddingTop**/
		ListComboListItemPaddingRight,/**<ListComboListItemPaddingRight**/
		ListComboListItemPaddingBottom,/**<ListComboListItemPaddingBottom**/
		
		ListComboItemSize,/**<ListComboItemSize**/
		ListComboItemMargin,/**<ListComboItemMargin**/
		ListComboBitmapSize,/**<ListComboBitmapSize**/
		ListComboBitmapMargin,/**<ListComboBitmapMargin**/
		
		ProgressPaddingLeft,/**<Progress Padding Left**/
		ProgressPaddingTop,/**<Progress Padding Top**/
		ProgressPaddingRight,/**<Progress Padding Right**/
		ProgressPaddingBottom,/**<Progress Padding Bottom**/	
		ProgressMinWidth,/**<Progress MinWidth**/
		ProgressMinHeight,/**<Progress MinHeight**/
		
		
		GroupBoxMarginLeft,/**< GropBox Margin Left**/
		GroupBoxMarginTop,/**< GroupBox Caption  Margin Top**/
		GroupBoxMarginRight,/**<GroupBox Margin Right**/
		GroupBoxMarginBottom,/**<GroupBox Margin Bottom**/
		
		GroupBoxNonCaptionMarginLeft,/**< GropBox Non Caption  Margin Left**/
		GroupBoxNonCaptionMarginTop,/**< GroupBox Non Caption  Margin Top**/
		GroupBoxNonCaptionMarginRight,/**<GroupBox Non Caption  Margin Right**/
		GroupBoxNonCaptionMarginBottom,/**<GroupBox Non Caption  Margin Bottom**/
		
		GroupBoxNoLineMarginLeft,/**< GropBox Hide Caption  Margin Left**/
		GroupBoxNoLineMarginTop,/**< GroupBox Hide  Caption Margin Top**/
		GroupBoxNoLineMarginRight,/**<GroupBox Hide Caption  Margin Right**/
		GroupBoxNoLineMarginBottom,/**<GroupBox Hide Caption  Margin Bottom**/
		
		GroupBoxPaddingLeft,/**< GropBox  Padding Left**/
		GroupBoxPaddingTop,/**< GroupBox Padding Top**/
		GroupBoxPaddingRight,/**<GroupBox Padding Right**/
		GroupBoxPaddingBottom,/**<GroupBox Padding Bottom**/
		
		GroupBoxNoLinePaddingLeft,/**< GropBox Hide Caption Padding Left**/
		GroupBoxNoLinePaddingTop,/**< GroupBox Hide Caption Padding Top**/
		GroupBoxNoLinePaddingRight,/**<GroupBox Hide Caption Padding Right**/
		GroupBoxNoLinePaddingBottom,/**<GroupBox Hide Caption  Padding Bottom**/
		
		GroupBoxNoLineWorkspaceMarginLeft,/**< GropBox Hide Caption  Margin Left on workspace**/
		GroupBoxNoLineWorkspaceMarginTop,/**< GroupBox Hide  Caption Margin Top on workspace**/
		GroupBoxNoLineWorkspaceMarginRight,/**<GroupBox Hide Caption  Margin Right on workspace**/
		GroupBoxNoLineWorkspaceMarginBottom,/**<GroupBox Hide Caption  Margin Bottom on workspace**/
		
		GroupBoxNoLineWorkspacePaddingLeft,/**< GropBox Hide Caption Padding Left on workspace**/
		GroupBoxNoLineWorkspacePaddingTop,/**< GroupBox Hide Caption Padding Top on workspace**/
		GroupBoxNoLineWorkspacePaddingRight,/**<GroupBox Hide Caption Padding Right on workspace**/
		GroupBoxNoLineWorkspacePaddingBottom,/**<GroupBox Hide Caption  Padding Bottom on workspace**/
		
		TabBorderSize, /**<Tab control border size  **/
		TabSelectPanelPaddingLeft,/**< Tab  selection panel Padding Left**/
		TabSelectPanelPaddingTop,/**< Tab  selection panel Padding Top**/
		TabSelectPanelPaddingRight,/**< Tab  selection panel Padding Right**/
		TabSelectPanelPaddingBottom,/**< Tab  selection panel Padding Bottom**/
			
		TabSelectPanelWorkspacePaddingLeft,/**<  Workspace Tab  selection panel Padding Left**/
		TabSelectPanelWorkspacePaddingTop,/**<  Workspace Tab  selection panel Padding Top**/
		TabSelectPanelWorkspacePaddingRight,/**<  Workspace Tab  selection panel Padding Right**/
		TabSelectPanelWorkspacePaddingBottom,/**<  Workspace Tab  selection panel Padding Bottom**/
		
		TabSelectPanelUnderlineHeight,/**< Tab selection panel underline height**/
		
		TabItemPanelPaddingLeft,/**< Tab item panel  Padding Left**/
		TabItemPanelPaddingTop,/**< Tab item panel  Padding Top**/
		TabItemPanelPaddingRight,/**< Tab item panel  Padding Right**/
		TabItemPanelPaddingBottom,/**< Tab item panel  Padding Bottom**/
		
		TabItemPanelWorkspacePaddingLeft,/**< Workspace Tab item panel  Padding Left**/
		TabItemPanelWorkspacePaddingTop,/**< Workspace Tab item panel  Padding Top**/
		TabItemPanelWorkspacePaddingRight,/**< Workspace Tab item panel  Padding Right**/
		TabItemPanelWorkspacePaddingBottom,/**< Workspace Tab item panel  Padding Bottom**/
		
		TabSelectButtonMinWidth,/**< Tab button minimum width**/
		TabSelectButtonMinHeight,/**< Tab button minimum height**/
		TabSelectButtonMarginLeft,/**< Tab button margin left**/
		TabSelectButtonMarginTop,/**< Tab button margin top**/
		TabSelectButtonMarginRight,/**< Tab button margin right**/
		TabSelectButtonMarginBottom,/**< Tab button margin bottom**/
		TabSelectButtonWorkspaceMarginLeft,/**< Workspace Tab button margin left**/
		TabSelectButtonWorkspaceMarginTop,/**< Workspace Tab button margin top**/
		TabSelectButtonWorkspaceMarginRight,/**< Workspace Tab button margin right**/
		TabSelectButtonWorkspaceMarginBottom,/**< Workspace Tab button margin bottom**/
		TabSelectButtonTextPaddingLeft,/**< Tab button padding left**/
		TabSelectButtonTextPaddingTop,/**< Tab button padding Top**/
		TabSelectButtonTextPaddingRight,/**< Tab button padding right**/
		TabSelectButtonTextPaddingBottom,/**< Tab button padding bottom**/
		TabSelectButtonImagePaddingLeft,/**< Tab button padding left**/
		TabSelectButtonImagePaddingTop,/**< Tab button padding Top**/
		TabSelectButtonImagePaddingRight,/**< Tab button padding right**/
		TabSelectButtonImagePaddingBottom,/**< Tab button padding bottom**/
		TabSelectButtonRadiusX,/**< Tab button radius x**/
		TabSelectButtonRadiusY,/**<Tab button radius y**/
		TabSeparatorHeight,
		
		EditMarginLeft,/**< Edit Item Margin Left**/
		EditMarginTop,/**< Edit Item Margin Top**/
		EditMarginRight,/**<  Edit Item Margin Right**/
		EditMarginBottom,/**<  Edit Item Margin Bottom**/
		EditPaddingLeft,/**< Edit panel  Padding Left**/
		EditPaddingTop,/**< Edit panel   Padding Top**/
		EditPaddingRight,/**< Edit panel  Padding Right**/
		EditPaddingBottom,/**< Edit panel  Padding Bottom**/
		EditPaddingMultilineTop,
		EditPaddingMultilineBottom,
		EditWorkspacePaddingLeft,/**< WorkSpace Edit panel   Padding Left**/
		EditWorkspacePaddingTop,/**< WorkSpace Edit panel  Padding Top**/
		EditWorkspacePaddingRight,/**< WorkSpace Edit panel  Padding Right**/
		EditWorkspacePaddingBottom,/**< WorkSpace Edit panel  Padding Bottom**/
		EditTextSize,/**< Edit text or body text font Size */
		EditBorderSize,/**< Edit border thickness */
		EditFocusedBorderSize,/**< Edit border thickness on focused */
		EditRadiusX,/**< Edit border radius x*/
		EditRadiusY,/**< Edit border radius y*/
		EditMinWidth,/**< Edit control minimum width*/
		EditMinHeight,/**< Edit control minimum Height*/
		
		UndoRedoCtrlWidth,/**< Undo redo control width*/
		UndoRedoCtrlHeight,/**< Undo redo control height*/
		
		ToolTipBackgroundPaddingLeft,/**< Tool tip background panel padding left */
		ToolTipBackgroundPaddingTop,/**< Tool tip background panel padding top */
		ToolTipBackgroundPaddingRight,/**< Tool tip background panel padding right*/
		ToolTipBackgroundPaddingBottom,/**< Tool tip background panel padding bottom */
		ToolTipBorderThickness,/**< Tool tip background panel border thickness */
		ToolTipRadiusX,/**< Tool tip background rect radius x */
		ToolTipRadiusY,/**< Tool tip background rect radius y */
		
		ToolTipMinWidth,/**< Tool tip mininum width */
		ToolTipMinHeight,/**< Tool tip mininum height */
		
		/**
		 * Offsets may be negative; get passes values such as -3 and -10 to toPixel.
		 */
		ToolTipOffsetX_ColorButton,/**< Tool tip offset x on color button */
		ToolTipOffsetY_ColorButton,/**< Tool tip offset y on color button */
		
		ToolTipOffsetX_Spin,/**< Tool tip offset x on spin control */
		ToolTipOffsetY_Spin,/**< Tool tip offset y on spin control */

		ToolTipOffsetX_ButtonMenuBarRoot,/**< Tool tip offset x on menubar root control */
		ToolTipOffsetY_ButtonMenuBarRoot,/**< Tool tip offset y on menubar root control */

		ToolTipOffsetX_ButtonToolBarRoot,/**< Tool tip offset x on toolbar root control */
		ToolTipOffsetY_ButtonToolBarRoot,/**< Tool tip offset y on toolbar root control */
		
		ToolTipOffsetX_ButtonStatusBar,/**< Tool tip offset x on statusbar control */
		ToolTipOffsetY_ButtonStatusBar,/**< Tool tip offset y on statusbar control */
		
		ToolTipOffsetX_Button,/**< Tool tip offset x on button control */
		ToolTipOffsetY_Button,/**< Tool tip offset y on button control */

		ToolTipOffsetX_ColorPicker,/**< Tool tip offset x on colorpicker control */
		ToolTipOffsetY_ColorPicker,/**< Tool tip offset y on colorpicker control */
		
		ToolTipOffsetX_LabelWorkspace,/**< Tool tip offset x on workspace control */
		ToolTipOffsetY_LabelWorkspace,/**< Tool tip offset y on workspace control */
		
		ToolTipOffsetX_LabelTab,/**< Tool tip offset x on tab table control */
		ToolTipOffsetY_LabelTab,/**< Tool tip offset y on tab table control */
		
		ToolTipOffsetX_Label,/**< Tool tip offset x on corresponding of workspace and tab table control */
		ToolTipOffsetY_Label,/**< Tool tip offset y on corresponding of workspace and tab table control */
		
		ToolTipOffsetX_TableRowColCtrl,/**< Tool tip offset x on table row col control */
		ToolTipOffsetY_TableRowColCtrl,/**< Tool tip offset y on table row col control */
		
		ToolTipOffsetX_Combo,/**< Tool tip offset x on combo control */
		ToolTipOffsetY_Combo,/**< Tool tip offset y on combo control */
		
		ToolTipOffsetX_ImageView,/**< Tool tip offset x on image control */
		ToolTipOffsetY_ImageView,/**< Tool tip offset y on image control */
		
		ToolTipOffsetX_Edit,/**< Tool tip offset x on edit control */
		ToolTipOffsetY_Edit,/**< Tool tip offset y on edit control */
		
		ShapeWorkSpaceListItmeSize,/**< Shape workspace item size*/
		ShapeWorkSpaceButtonBitmapSize,/**< Shape workspace bitmap button size*/
		ShapeWorkSpaceButtonBitmapBorderThicknessX2,/**< Shape workspace bitmap button border thickness*/
		ShapeWorkSpaceHatchBitmapSize,/**< Shape workspace hatch bitmap size*/
		ShapeWorkSpaceRecolorBitmapSize,/**< Shape workspace recolor bitmap size*/
		
		ChartLayoutListItemWidth,/**< chart Layout List Item Width*/
		ChartLayoutListItemHeight,/**< chart Layout List Item Height*/
		ChartColorListItemWidth,/**< chart Color List Item Width*/
		ChartColorListItemHeight,/**< chart Color List Item Height*/
		ChartColorListItemBorderTop,/**< chart Color List Item Border Top*/
		ChartColorListItemBorderLeft,/**< chart Color List Item Border Left*/
		
		ChartStyleListItemWidth,/**< chart Style List Item Width*/
		ChartStyleListItemHeight,/**< chart Style List Item Height*/
		
		RoundRectRadiusX, /**< auto shape 스타일의 둥근정도 X radius**/
		RoundRectRadiusY, /**< auto shape 스타일의 둥근정도 Y radius**/	
		
		ControlBorderThickness, /**< 컨트롤 테두리 두께**/	
		FocusRectThickness, /**< 컨트롤 focus 테두리 두께**/	
		FocusRectInset, /**< 컨트롤 focus 사각형 안쪽 띄우기**/
		
		AnimationCustromViewIndexWidth,	/**< Animation Custom View Index Width**/
		AnimationCustomViewStartTypeWidth,	/**< Animation Custom View Start Type Width**/
		AnimationCustomTimerBarSize,/**< Animation Custom View Timer Bar Size**/	
		AnimationCustomTimeRulerPaddingTop,/**< Animation Custom View Time Ruler Padding Top**/
		AnimationControlTimerZoomUnitMarginLeft,/**< Animation Control Timer Zoom Margin Left**/
		AnimationControlTimeRulerSectionHeight,/**< Animation Control Time Ruler Section Height**/
		AnimationControlTimeRulerCurrentBoxWidth,/**< Animation Control Current time box width**/
		AnimationControlTimerRulerCurrentBoxThick,/**< Animation Control Current time box Thick**/
		AnimationControlTimeStampBorderSize,/**< Animation Control Time stamp border thickness**/
		AnimationControlTimeStampRepeatDotWidth,/**< Animation Control Time stamp repeat dot width**/
		AnimationControlTimeStampRepeatArrowWidth,/**< Animation Control Time stamp repeat arrow width**/
		AnimationControlTimeRulerSectionWidth1,		/**< Animation Control Time Ruler Section Width 1 (단축)**/		
		AnimationControlTimeRulerSectionWidth2,		/**< Animation Control Time Ruler Section Width 2 (좁음) **/		    
		AnimationControlTimeRulerSectionWidth3,		/**< Animation Control Time Ruler Section Width 3 (보통) **/	        
		AnimationControlTimeRulerSectionWidth4,		/**< Animation Control Time Ruler Section Width 4 **/	    
		AnimationControlTimeRulerSectionWidth5,		/**< Animation Control Time Ruler Section Width 5 **/	    
		AnimationControlTimeRulerSectionWidth6,		/**< Animation Control Time Ruler Section Width 6 **/		    
		AnimationControlListGroupBarMinHeight,				
		
		ScrollViewAutoScrollValidRect,	/**< Scroll View Auto Scroll Valid Rect**/
		
		WordshopListItemSize,/**< Wordshop list item size*/
		/**
		 * get returns 64 and 44 for these two without toPixel.
		 */
		TableStyleItemWidth,
		TableStyleItemHeight,
		
		/**
		 * get returns a raw 12 for this font size.
		 */
		BackgroundListItemFontSize,
		AboutCopyrightTitle,
		
		ActionBarBorderThickness,
		ActionBarPaddingLeft,
		ActionBarPaddingTop,
		ActionBarPaddingRight,
		ActionBarPaddingBottom,
		ActionBarButtonPaddingLeft,
		ActionBarButtonPaddingTop,
		ActionBarButtonPaddingRight,
		ActionBarButtonPaddingBottom,
		ActionBarButtonMaringLeft,
		ActionBarButtonMaringTop,
		ActionBarButtonMaringRight,
		ActionBarButtonMaringBottom,
		ActionBarSeparatorPaddingLeft,
		ActionBarSeparatorPaddingTop,
		ActionBarSeparatorPaddingRight,
		ActionBarSeparatorPaddingBottom,
		ActionBarEditPaddingLeft,
		ActionBarEditPaddingTop,
		ActionBarEditPaddingRight,
		ActionBarEditPaddingBottom,
		ActionBarEditMarginLeft,
		ActionBarEditMarginTop,
		ActionBarEditMarginRight,
		ActionBarEditMarginBottom,
		ActionBarComboLabelPaddingLeft,
		ActionBarComboLabelPaddingTop,
		ActionBarComboLabelPaddingRight,
		ActionBarComboLabelPaddingBottom,
		ActionBarComboMarginLeft,
		ActionBarComboMarginTop,
		ActionBarComboMarginRight,
		ActionBarComboMarginBottom,
		
		ControlFocusOutlineThickness,
		AdHeight,
		
		GridControlCellPaddingLeft,
		GridControlCellPaddingTop,
		GridControlCellPaddingRight,
		GridControlCellPaddingBottom,
		
		GridControlContainerPaddingLeft,
		GridControlContainerPaddingTop,
		GridControlContainerPaddingRight,
		GridControlContainerPaddingBottom,
		
		GridControlContainerMarginLeft,
		GridControlContainerMarginTop,
		GridControlContainerMarginRight,
		GridControlContainerMarginBottom,
		
		GridControlFontSize,
		GridControlCellWidth,
		GridControlCellHeight,
		
		GridControlContainerWidth,
		GridControlContainerHeight,
		
		/**
		 * Counts, not sizes. get returns 7 for all four without conversion.
		 */
		GridControlContainerMaxShowColumnLadnscape,
		GridControlContainerMaxShowColumnPortrait,
		GridControlContainerMaxShowRowLadnscape,
		GridControlContainerMaxShowRowPortrait,
		
		GridControlCellStrokeWidth,
		GridControllCellFocusStrkoeWidth,
		
		GradationSliderPaddingLeft,
		GradationSliderPaddingTop,
		GradationSliderPaddingRight,
		GradationSliderPaddingBottom,
		GradationSliderMarginLeft,
		GradationSliderMarginTop,
		GradationSliderMarginRight,
		GradationSliderMarginBottom,
		
		GradationSliderMinWidth,
		GradationSliderMinHeight,
		
		GradationSliderToolTipWidth,
		GradationSliderToolTipHeight,
		GradationSliderToolTipOffsetY,
		
		GradationSliderRemoveEndPointSize,

		GradationEndPointWidth,
		GradationEndPointHeaderHeight,
		GradationEndPointBodyHeight,
		GradationEndPointTouchSizeTopBottom,
		GradationEndPointTouchSizeLeftRight,
		GradationEndPointMoveExceptSize,
		
		ListViewPaddingLeft,
		ListViewPaddingTop,
		ListViewPaddingRight,
		ListViewPaddingBottom,
		ListViewHeaderHeight,
		ListViewItemHeight,
		ListItemListviewDividerHeightSize,
		
		TreeListWidth,
		TreeListHeight,
		TreeListItemHeight,
		
		TreeListViewPaddingLeft,
		TreeListViewPaddingTop,
		TreeListViewPaddingRight,
		TreeListViewPaddingBottom,
		TreeListViewMarginLeft,
		TreeListViewMarginTop,
		TreeListViewMarginRight,
		TreeListViewMarginBottom,
		TreeListViewWidth,
		TreeListViewHeight,
		
		ExpandButtonPaddingLeft,
		ExpandButtonPaddingTop,
		ExpandButtonPaddingRight,
		ExpandButtonPaddingBottom,
		ExpandButtonWidth,
		ExpandButtonHeight,
		ExpandButtonControlWidth,
		ExpandButtonControlHeight,
		
		CheckViewPaddingLeft,
		CheckViewPaddingTop,
		CheckViewPaddingRight,
		CheckViewPaddingBottom,
		CheckViewDonotCarePaddingWidth,
		CheckViewWidth,
		CheckViewHeight,
		CheckViewControlWidth,
		CheckViewControlHeight,

		TreeLineWidth,
		TreeLineHeight,
		
		TreeExpanderIconThickness,
		
		TextViewPaddingLeft,
		TextViewPaddingTop,
		TextViewPaddingRight,
		TextViewPaddingBottom,
		TextViewFontSize,
		
		TreeItemImageViewPaddingLeft,
		TreeItemImageViewPaddingTop,
		TreeItemImageViewPaddingRight,
		TreeItemImageViewPaddingBottom,
		TreeItemImageViewControlWidth,
		TreeItemImageViewControlHeight,
		
		ScrollbarThickness,
		
		SymbolCtrlContainerPaddingLeft,
		SymbolCtrlContainerPaddingTop,
		SymbolCtrlContainerPaddingRight,
		SymbolCtrlContainerPaddingBottom,
		SymbolCtrlFontSize,
		SymbolCtrlContainerWidth,
		SymbolCtrlContainerHeight,
		SymbolCtrlTextViewSize,
		/**
		 * get converts 17 through toPixel like any size.
		 */
		SymbolCtrlZoomRate,
		SymbolCtrlToolTipPreviewWidth,
		SymbolCtrlToolTipPreviewHeight,
		SymbolCtrlToolTipPreviewCustomOffsetY,
		SymbolCtrlToolTipPreviewFontSize,
	}
	/**
	 * Takes the same dp input as toPixel but converts it through DisplayUtil.pixelOddFromDP
	 * instead of DisplayUtil.pixelFromDP.
	 */
	private int toPixelOdd(int dp)
	{
		return DisplayUtil.pixelOddFromDP(dp);
	}
	
	
	/**
	 * Returns the size for type in device pixels, converting dp values through toPixel. bLandscape
	 * only changes PopupChildRangeHeight and the top and bottom values of ToolBarChildPadding and
	 * ToolBarComboLabelPadding; every other type ignores it. A null type throws
	 * NullPointerException at the switch.
	 */
	public int get( Type type, boolean bLandscape )
	{

		// Each Type constant may have only one case label, because a duplicate label does not
		// compile. Case order has no effect, so some cases sit away from their neighbours in the
		// enum.
		switch (type) {
		
		// A plain percentage returned without toPixel, so it does not change with screen density.
		case BitmapScalePercent:
			return 100;
			
		case KeypadMinHeight:
			return toPixel(80);
			
		case LinearMarginLeft:
			return toPixel(3);
			
		case LinearMarginTop:
			return toPixel(3);
			
		case LinearMarginRight:
			return toPixel(3);
			
		case LinearMarginBottom:
			return toPixel(3);
			
		case LinearWorkspaceMarginLeft:
			return toPixel(4);
			
		case LinearWorkspaceMarginTop:
			return toPixel(4);
			
		case LinearWorkspaceMarginRight:
			return toPixel(4);
			
		case LinearWorkspaceMarginBottom:
			// Bottom is 0 while the other three workspace margins are 4 dp.
			return toPixel(0);
			
		case LinearPaddingLeft:
			return toPixel(3);
			
		case LinearPaddingTop:
			return toPixel(3);
			
		case LinearPaddingRight:
			return toPixel(3);
			
		case LinearPaddingBottom:
			return toPixel(3);
			
		case LinearWorkspacePaddingLeft:
			return toPixel(2);
			
		case LinearWorkspacePaddingTop:
			return toPixel(2);
			
		case LinearWorkspacePaddingRight:
			return toPixel(2);
			
		case LinearWorkspacePaddingBottom:
			return toPixel(2);
			
		case LinearBorderThickness:
			return toPixel(1);
			
		case LinearRadiusX:
			return toPixel(3);
			
		case LinearRadiusY:
			return toPixel(3);
			
		case TitleBarRangeHeight:
			return toPixel(28);
			
		case TitleFontSize:
			return toPixel(15);
			
		case TitleBarLabelContentMargin:
			return toPixel(16);
	
		case WorkspacePaddingLeft:
			return toPixel(0);
			
		case WorkspacePaddingTop:
			return toPixel(0);
			
		case WorkspacePaddingRight:
			return toPixel(0);
			
		case WorkspacePaddingBottom:
			return toPixel(0);
			
		case WorkspaceBorderThickness:
			return toPixel(1);
			
		case WorkspaceButtonDefaultHeight:
			return toPixel(50);
			
		case WorkspaceButtonDefaultWidth:
			return toPixel(40);
			
		case WorkspaceButtonPaddingRight:
			return toPixel(5);
			
		case WorkspaceButtonPaddingTop:
			return toPixel(2);
			
		case WorkspaceButtonPaddingBottom:
			return toPixel(2);
			
		case WorkspaceOverlapSize:
			return toPixel(6);			
			
		case WorkspaceItemMarginLeft:
			return toPixel(2);
			
		case WorkspaceItemMarginTop:
			return toPixel(0);
			
		case WorkspaceItemMarginRight:
			return toPixel(2);
			
		case WorkspaceItemMarginBottom:
			return toPixel(0);
			
		case WorkspaceItemIconPaddingLeft:
			return toPixel(10);
		
		case WorkspaceItemIconPaddingTop:
			return toPixel(10);
			
		case WorkspaceItemIconPaddingRight:
			return toPixel(10);
			
		case WorkspaceItemIconPaddingBottom:
			return toPixel(10);
				
		case WorkspaceItemPadding:
			return toPixel(0);
			
		case WorkspacePanelRangeWidth:
			return toPixel(300);
			
		case WorkspacePanelPopupRangeHeight:
			return toPixel(496);
			
		case WorkspaceItemNavigationExpanderSize:
			return toPixel(44);
					
		case WorkspaceItemPhoneFillExpanderHeight:
			return toPixel(26);
			
		case WorkspaceItemPhoneFillExpanderThickness:
			return toPixel(1);	
			
		case WorkspaceItemPhoneFillExpanderOffset:
			return toPixel(12);		
			
		case WorkspaceComboLabelPaddingLeft:
		return toPixel(16);
			
		case WorkspaceComboLabelPaddingTop:
			return toPixel(15);
			
		case WorkspaceComboLabelPaddingRight:
			return toPixel(4);
			
		case WorkspaceComboLabelPaddingBottom:
			return toPixel(15);
			
		case WorkspaceComboMarginLeft:
			return toPixel(4);
			
		case WorkspaceComboMarginTop:
			return toPixel(0);
			
		case WorkspaceComboMarginRight:
			return toPixel(0);
			
		case WorkspaceComboMarginBottom:
			return toPixel(0);
			
		case WorkspaceSpinMarginLeft:
			return toPixel(4);
			
		case WorkspaceSpinMarginTop:
			return toPixel(0);
			
		case WorkspaceSpinMarginRight:
			return toPixel(0);
			
		case WorkspaceSpinMarginBottom:
			return toPixel(0);
			
		case WorkspaceSpinPaddingLeft:
			return toPixel(4);	
			
		case WorkspaceSpinPaddingTop:
			return toPixel(16);
			
		case WorkspaceSpinPaddingRight:
			return toPixel(4);
			
		case WorkspaceSpinPaddingBottom:
			return toPixel(15);
			
		case WorkspaceSpinExpanderRangeWidth:
			return toPixel(44);
			
		case WorkspaceSpinLabelMinWidth:
			return toPixel(55);
			
		case WorkspaceSpinUnitMinWidth:
			return toPixel(25);
			
		case WorkspaceNavigateBackButtonFontSize:
			return toPixel(15);
			
		case ButtonMarginLeft:
			return toPixel(3);
			
		case ButtonMarginRight:
			return toPixel(3);
			
		case ButtonMarginTop:
			return toPixel(3);
			
		case ButtonMarginBottom:
			return toPixel(3);
	
		case ButtonIconPaddingLeft:
			return toPixel(4);  
			
		case ButtonIconPaddingRight:
			return toPixel(4);
					
		case ButtonIconPaddingTop:
			return toPixel(4);
			
		case ButtonIconPaddingBottom:
			return toPixel(4);  

		case ButtonTextPaddingLeft:
			return toPixel(10);
					
		case ButtonTextPaddingRight:
			return toPixel(10);
			
		case ButtonTextPaddingTop:
			return toPixel(10);
			
		case ButtonTextPaddingBottom:
			return toPixel(10);
			
			
		case ButtonIconPhoneFillPaddingLeft:
			return toPixel(16);
	
		case ButtonIconPhoneFillPaddingRight:
			// Right is 13 dp against 16 dp on the left, for both icon and text phone fill padding.
			return toPixel(13);
					
		case ButtonIconPhoneFillPaddingTop:
			return toPixel(6);
			
		case ButtonIconPhoneFillPaddingBottom:
			return toPixel(6);
			
		case ButtonTextPhoneFillPaddingLeft:
			return toPixel(16);
		
		case ButtonTextPhoneFillPaddingRight:
			return toPixel(13);
				
		case ButtonTextPhoneFillPaddingTop:
			return toPixel(8);
				
		case ButtonTextPhoneFillPaddingBottom:
			return toPixel(8);

			
		case ButtonShortCutOffset:
			return toPixel(26);
			
		case ButtonExpanderRangeWidth:
			return toPixel(22);
			
		case ButtonExpanderSize:
			return toPixel(9);
			
		case ButtonRightDownExpanderSize:
			return toPixel(8);
			
		case ButtonFontSize:
			return toPixel(12);
			
		case ButtonBorderThickness:
			return toPixel(1);
	
		case ButtonRadiusX:
			return toPixel(3);
			
		case ButtonRadiusY:
			return toPixel(3);
			
		case ButtonWorkspaceItemPhoneFillMarginLeft:
			return toPixel(0);
			
		case ButtonWorkspaceItemPhoneFillMarginTop:
			return toPixel(0);
			
		case ButtonWorkspaceItemPhoneFillMarginRight:
			return toPixel(0);
			
		case ButtonWorkspaceItemPhoneFillMarginBottom:
			return toPixel(0);
			
		case ButtonWorkSpaceItemPhoneFillMinHeight:
			return toPixel(44);		

		case ButtonWorkSapceItemDialogIconMarginLeft:
			return toPixel(14);
			
		case ButtonColorPickerSelectMarginLeft:
			return toPixel(2);
			
		case ButtonColorPickerSelectMarginTop:
			return toPixel(0);

		case ButtonColorPickerSelectMarginRight:
			return toPixel(2);

		case ButtonColorPickerSelectMarginBottom:
			return toPixel(0);  
			
			
		case ColorButtonIndicatorHeight:
			return toPixel(4);
			
		case ButtonExpanderAreaPadding:
			return toPixel(3);
			
		case ButtonExpanderAreaButtonFillPadding:
			return toPixel(6);		
			
		case FrameButtonMarginLeft:
			return toPixel(0);
			
		case FrameButtonMarginRight:
			return toPixel(0);
		
		case FrameButtonMarginTop:
			return toPixel(0);
		
		case FrameButtonMarginBottom:
			return toPixel(0);
			
		case FrameButtonPaddingLeft:
			return toPixel(0);
			
		case FrameButtonPaddingRight:
			return toPixel(0);
		
		case FrameButtonPaddingTop:
			return toPixel(0);
		
		case FrameButtonPaddingBottom:
			return toPixel(0);
			
			
		case FloatingButtonMarginLeft:
			return toPixel(15);
			
		case FloatingButtonMarginTop:
			return toPixel(7);
			
		case FloatingButtonWidth:
			return toPixel(54);
			
		case FloatingButtonHeight:
			return toPixel(38);
			
		case FloatingButtonPadding:
			return toPixel(2);			
			
		case FloatingImageSize:
			return toPixel(24);				
			
			
		case DialogButtonFontSize:
			return toPixel(13);
	
		case DialogButtonWidth:
			return toPixel(96);
					
		case DialogButtonHeight:
			return toPixel(38);
			
		case DialogButtonMarginLeft:
			return toPixel(4);
			
		case DialogButtonMarginTop:
			return toPixel(4);
			
		case DialogButtonMarginRight:
			return toPixel(4);
			
		case DialogButtonMarginBottom:
			return toPixel(4); 
			
		case DialogButtonAreaPaddingLeft:
			return toPixel(15);
			
		case DialogButtonAreaPaddingTop:
			return toPixel(0);
			
		case DialogButtonAreaPaddingRight:
			return toPixel(0);
			
		case DialogButtonAreaPaddingBottom:
			return toPixel(0); 
			
		case DialogButtonBottomWidth:
			return toPixel(96);
			
		case DialogButtonBottomHeight:
			return toPixel(42);
			
		case DialogButtonBottomAreaPaddingLeft:
			return toPixel(9);
			
		case DialogButtonBottomAreaPaddingTop:
			return toPixel(3);
			
		case DialogButtonBottomAreaPaddingRight:
			return toPixel(9);
			
		case DialogButtonBottomAreaPaddingBottom:
			return toPixel(3); 
			
		case MenuBarRootSelectedSimpleRadiusX:
			return toPixel(4);  
			
		case MenuBarRootSelectedSimpleRadiusY:
			return toPixel(4);  
		
			
		case MenuBarChildRangeHeight:
			return toPixel(28);		
	
		case MenuBarChildMinWidth:
			return toPixel(28);			
			
		case MenuBarChildExpanderRangeWidth:
			return toPixel(28);
			
		case MenuBarChildFontSize:
			return toPixel(15); 
			
		case MenuBarChildMarginLeft:
			return toPixel(4);
			
		case MenuBarChildMarginTop:
			return toPixel(0);
			
		case MenuBarChildMarginRight:
			return toPixel(8);
			
		case MenuBarChildMarginBottom:
			return toPixel(0);	
			
		case MenuBarChildPaddingLeft:
			return toPixel(10);
				
		case MenuBarChildPaddingTop:
			return toPixel(0);
					
		case MenuBarChildPaddingRight:
			return toPixel(10);
					
		case MenuBarChildPaddingBottom:
			return toPixel(0);  
		
		case MenuBarDrawerPaddingLeft:
			return toPixel(7);
			
		case MenuBarDrawerPaddingTop:
			return toPixel(0);
					
		case MenuBarChildItemPanelMarginLeft:
			return toPixel(11);
		
		case MenuBarChildItemPanelMarginTop:
			return toPixel(3);

		case MenuBarChildItemPanelMarginRight:
			return toPixel(10);
					
		case MenuBarChildItemPanelMarginBottom:
			return toPixel(3);   	  
			
			
		case MenuBarChildItemPanelPaddingLeft:
			return toPixel(2);
			
		case MenuBarChildItemPanelPaddingTop:
			return toPixel(2);
		
		case MenuBarChildItemPanelPaddingRight:
			return toPixel(2);
						
		case MenuBarChildItemPanelPaddingBottom:
			return toPixel(2);  
						
		case MenuBarChildImageButtonPaddingLeft:
			return toPixel(10);
				
		case MenuBarChildImageButtonPaddingTop:
			return toPixel(0);
					
		case MenuBarChildImageButtonPaddingRight:
			return toPixel(10);
					
		case MenuBarChildImageButtonPaddingBottom:
			return toPixel(0);   	
			
			
		case MenuBarChildRadiusX:
			return toPixel(3);
			
		case MenuBarChildRadiusY:
			return toPixel(3);
			
		case PopupChildRangeHeight:
			// 36 dp in landscape and 30 dp in portrait. This is the only popup value that depends
			// on orientation.
			return bLandscape?toPixel(36):toPixel(30);
			
		case PopupChildIconRangeWidth:
			return toPixel(36);
			
		case PopupChildExpanderRangeWidth:
			return toPixel(24);
			
		case PopupChildMarginLeft:
			return toPixel(1);
			
		case PopupChildMarginTop:
			return toPixel(1);
		
		case PopupChildMarginRight:
			return toPixel(1);
						
		case PopupChildMarginBottom:
			return toPixel(1);
		
		case PopupChildPaddingLeft:
			return toPixel(0);

		case PopupChildPaddingTop:
			return toPixel(0);
				
		case PopupChildPaddingRight:
			return toPixel(4);
			
		case PopupChildPaddingBottom:
			return toPixel(0);
				 
		case popupChildFontSize:
			return toPixel(12);
			
		case PopupChildSeparatorHeight:
			return toPixel(20);
			
		case PopupChildSeparatorThickness:
			return toPixel(1);
		case ToolBoxChildIconRangeHeight:
			return toPixel(36);
			
		case ToolBoxChildTextRangeHeight:
			return toPixel(32);
			
		case ToolBoxChildLineSpacingPercent:
			// A percentage returned as is, so 112 stays 112 on every density.
			return 112;
			
		case ToolBoxChildLineSpacingMin:
			// Returned as a raw 2, not through toPixel, unlike the sizes around it.
			return 2;
			
		case ToolBoxChildSeparatorWidth:
			return toPixel(32);
			
		case ToolBoxChildSeparatorThickness:
			return toPixel(1);
			
		case ToolBoxScrollButtonMarginLeft:
			return toPixel(2);
			
		case ToolBoxScrollButtonMarginTop:
			return toPixel(2);
			
		case ToolBoxScrollButtonMarginRight:
			return toPixel(2);
			
		case ToolBoxScrollButtonMarginBottom:
			return toPixel(2);
			
		case ToolBoxScrollButtonPaddingLeft:
			return toPixel(5);
			
		case ToolBoxScrollButtonPaddingTop:
			return toPixel(0);
			
		case ToolBoxScrollButtonPaddingRight:
			return toPixel(5);
			
		case ToolBoxScrollButtonPaddingBottom:
			return toPixel(0);
			
		case ToolBoxScrollButtonBorderMarginLeft:
			return toPixel(2);
			
		case ToolBoxScrollButtonBorderMarginTop:
			return toPixel(2);
			
		case ToolBoxScrollButtonBorderMarginRight:
			return toPixel(2);
			
		case ToolBoxScrollButtonBorderMarginBottom:
			return toPixel(2);
			
		case ToolBoxScrollButtonRadiusX:
			return toPixel(2);
			
		case ToolBoxScrollButtonRadiusY:
			return toPixel(2);	
			
		case ToolBoxScrollButtonBorderThickness:
			return toPixel(1);				
			

		case ToolBoxChildMarginLeft:
			return toPixel(6);
			
		case ToolBoxChildMarginTop:
			return toPixel(0);
			
		case ToolBoxChildMarginRight:
			return toPixel(6);
			
		case ToolBoxChildMarginBottom:
			return toPixel(0);
					
		case ToolBoxChildPaddingLeft:
			return toPixel(10);
		case ToolBoxChildPaddingTop:
			return toPixel(6);
		case ToolBoxChildPaddingRight:
			return toPixel(10);
		case ToolBoxChildPaddingBottom:
			return toPixel(3);
			
		case ToolBoxChildPortraitExpanderOffset:
			return toPixel(4);
		case ToolBoxChildRadiusX:
			return toPixel(3);
		case ToolBoxChildRadiusY:
			return toPixel(3); 
		case ToolBoxChildBorderThickness:
			return toPixel(1);
			
		case ToolBoxEditComboMarginLeft:
			return toPixel(12);
			
		case ToolBoxEditComboMarginTop:
			return toPixel(2);	   
		case ToolBoxEditComboMarginRight:
			return toPixel(12);	   
		case ToolBoxEditComboMarginBottom:
			return toPixel(2);	   

		case ToolBoxComboExpanderSize:
			return toPixel(36);
		case ToolBoxComboLabelPaddingLeft:
			return toPixel(9);
		case ToolBoxComboLabelPaddingTop:
			return toPixel(11);
		case ToolBoxComboLabelPaddingRight:
			return toPixel(9);
		case ToolBoxComboLabelPaddingBottom:
			return toPixel(11);
		
		case ToolBarChildMarginLeft:	
			return toPixel(5); 
			
		case ToolBarChildMarginTop:	
			return toPixel(0);   
			
		case ToolBarChildMarginRight:	
			return toPixel(5);   
			
		case ToolBarChildMarginBottom:
			return toPixel(0);   	
			
		case ToolBarComboMarginLeft:	
				return toPixel(4); 
				
			case ToolBarComboMarginTop:	
			return toPixel(0);   
				
			case ToolBarComboMarginRight:	
			return toPixel(4);   
				
			case ToolBarComboMarginBottom:
			return toPixel(0);   	
			
		case ToolBarChildPaddingLeft:	
			return toPixel(5);
			
		case ToolBarChildPaddingTop:
			// Landscape adds 1 dp here and 1 dp at the bottom. The tool bar child therefore has 12
			// dp of vertical padding in landscape against 10 dp in portrait.
			return bLandscape ? toPixel(6) : toPixel(5);
			
		case ToolBarChildPaddingRight:
			return toPixel(5);   
				
		case ToolBarChildPaddingBottom:
			// Uses the same landscape and portrait values as the top padding.
			return bLandscape ? toPixel(6) : toPixel(5);   
			
		case ToolBarComboLabelPaddingLeft:
			return toPixel(8);

		case ToolBarComboLabelPaddingTop:
			// 11 dp in landscape against 10 dp in portrait. Together with the bottom value,
			// vertical label padding totals 22 dp against 20 dp.
			return bLandscape ? toPixel(11) : toPixel(10);
			
		case ToolBarComboLabelPaddingRight:
			return toPixel(8);
		case ToolBarComboLabelPaddingBottom:
			// Uses the same landscape and portrait values as the top label padding.
			return bLandscape ? toPixel(11) : toPixel(10);

		case ToolBarChildRadiusX:
			return toPixel(3);
	
		case ToolBarChildRadiusY:
			return toPixel(3);	
			
		case ToolBarChildBorderThickness:
			return toPixel(1);
			
			
		case StatusBarChildMarginLeft:	
			return toPixel(5); 
				
			case StatusBarChildMarginTop:	
			return toPixel(0);   
				
			case StatusBarChildMarginRight:	
			return toPixel(5);   
				
			case StatusBarChildMarginBottom:
			return toPixel(0);   	
				
			case StatusBarComboMarginLeft:	
				return toPixel(4); 
					
				case StatusBarComboMarginTop:	
				return toPixel(0);   
					
				case StatusBarComboMarginRight:	
				return toPixel(4);   
					
				case StatusBarComboMarginBottom:
				return toPixel(0);   	
			
				case StatusBarChildPaddingLeft:	
				return toPixel(3);
				
			case StatusBarChildPaddingTop:
				return toPixel(3);
				
			case StatusBarChildPaddingRight:
				return toPixel(3);   
					
			case StatusBarChildPaddingBottom:
				return toPixel(3);   
				
			case StatusBarComboLabelPaddingLeft:
				return toPixel(8);

			case StatusBarComboLabelPaddingTop:
				return toPixel(8);
	
			case StatusBarComboLabelPaddingRight:
				return toPixel(8);
				
			case StatusBarComboLabelPaddingBottom:
			return toPixel(8);

			case StatusBarChildContentOffset:
			return toPixel(7);	
			
		case PopupPaddingLeft:
			return toPixel(2);
			
		case PopupPaddingTop:
			return toPixel(2);
			
		case PopupPaddingRight:
			return toPixel(2);
			
		case PopupPaddingBottom:
			return toPixel(2);
			
		case ComboPopupPaddingLeft:
			return toPixel(1);
				
		case ComboPopupPaddingTop:
			return toPixel(1);
				
		case ComboPopupPaddingRight:
			return toPixel(1);
			
		case ComboPopupPaddingBottom:
			return toPixel(1);
			
		case PopupBorderThickness:
			return toPixel(1);
			
		case PopupBorderThickThickness:
			// Twice PopupBorderThickness: 2 dp against 1 dp.
			return toPixel(2);
			
		case PopupRadiusX:
			return toPixel(3);
			
		case PopupRadiusY:
			return toPixel(3);
		
		case PopupMaxHeight:
			// Same 600 dp as ComboPopupLimitHeight.
			return toPixel(600);
			
			
		case DrawerButtonFontSize:
			return toPixel(14);
			
		case DrawerButtonWidth:
			return toPixel(286);
			
		case DrawerButtonHeight:
			return toPixel(45);

		case DrawerPanelMarginTop:
			return toPixel(16);
			
		case DrawerPanelWidth:
			return toPixel(256);
			
		case DrawerButtonPaddingLeft:
			return toPixel(16);	
			
		case DrawerButtonPaddingTop:
			return toPixel(10);	
			
		case DrawerButtonContentOffset:
			return toPixel(14);	
			
			
		case RadioButtonPaddingLeft:
			return toPixel(1);	
		
		case RadioButtonPaddingTop:
			return toPixel(8);	
			
		case RadioButtonPaddingRight:
			return toPixel(10);	
			
		case RadioButtonPaddingBottom:
			return toPixel(8);	
							
		case RadioButtonMarginTop:
			return toPixel(3);
			
		case RadioButtonMarginRight:
			return toPixel(3);
			
		case RadioButtonWorkspaceMarginLeft:
			return toPixel(16);
			
		case RadioButtonWorkspaceMarginTop:
			return toPixel(6);	
			
		case RadioButtonWorkspaceMarginRight:
			return toPixel(6);	
			
		case RadioButtonWorkspaceMarginBottom:
			return toPixel(6);	
			
		case RadioButtonSize:
			return toPixel(16);	
			
		case RadioCircleThickness:
			return toPixel(1);	
			
		case RadiosInnerCircleSize:
			return toPixel(10);	
			
		case RadioContentOffset:
			return toPixel(5);	
						
		case RadioFontSize:
			return toPixel(12);	
			
		case SeparatorPaddingLeft:
			return toPixel(4);
			
		case SeparatorPaddingTop:
			return toPixel(4);
			
		case SeparatorPaddingRight:
			return toPixel(4);
			
		case SeparatorPaddingBottom:
			return toPixel(4);
			
		case SeparatorThickness:
			return toPixel(1);
			
			
		case SeparatorFontSize:
			return toPixel(12);	
			
		case SeparatorWorkspacePaddingLeft:
			return toPixel(8);
			
		case SeparatorWorkspacePaddingRight:
			return toPixel(8);
			
		case SeparatorMenuBarRootPaddingLeft:
			return toPixel(4);
			
		case SeparatorMenuBarRootPaddingTop:
			return toPixel(4);
			
		case SeparatorMenuBarRootPaddingRight:
			// Right is 8 dp against 4 dp on the other three sides.
			return toPixel(8);
			
		case SeparatorMenuBarRootPaddingBottom:
			return toPixel(4);
			
		case SeparatorToolboxRootPaddingLeft:
			return toPixel(4);
			
		case SeparatorToolboxRootPaddingTop:
			return toPixel(6);
			
		case SeparatorToolboxRootPaddingRight:
			return toPixel(4);
			
		case SeparatorToolboxRootPaddingBottom:
			return toPixel(6);
			
			
		case SeparatorToolboxRootLandscapePaddingLeft:
			return toPixel(4);
			
		case SeparatorToolboxRootLandscapePaddingTop:
			return toPixel(6);
			
		case SeparatorToolboxRootLandscapePaddingRight:
			return toPixel(4);
			
		case SeparatorToolboxRootLandscapePaddingBottom:
			return toPixel(6);
			
		case SeparatorToolbarRootPaddingLeft:
			return toPixel(3);
				
		case SeparatorToolbarRootPaddingTop:
			return toPixel(3);
				
		case SeparatorToolbarRootPaddingRight:
			return toPixel(3);
				
		case SeparatorToolbarRootPaddingBottom:
			return toPixel(3);
			
		case SeparatorNoPaddingLeft:
			return toPixel(0);
			
		case SeparatorNoPaddingTop:
			return toPixel(0);
			
		case SeparatorNoPaddingRight:
			return toPixel(0);
			
		case SeparatorNoPaddingBottom:
			return toPixel(0);
			
		case SeparatorMenuItemPadding:
			return toPixel(4);
			
		case SeparatorToolBoxBtnTop:
			return toPixel(8);
			
		case SeparatorToolBoxBtnBottom:
			return toPixel(8);
			
		case SeparatorToolBoxBtnLandscapeTop:
			return toPixel(14);
		
		case SeparatorToolBoxBtnLandscapeBottom:
			return toPixel(14);
			
			
		case SeparatorDrawerTop:
			return toPixel(8);
			
		case ListMarginLeft:
			return toPixel(0);
			
		case ListMarginTop:	
			return toPixel(0);
			
		case ListMarginRight:	
			return toPixel(0);
			
		case ListMarginBottom:
			return toPixel(0); 
		
		case ListPaddingLeft:
			return toPixel(8);
			
		case ListPaddingTop:	
			return toPixel(4);
			
		case ListPaddingRight:	
			return toPixel(8);
			
		case ListPaddingBottom:
			return toPixel(4); 
			
		case ListLabelMinHeight:
			return toPixel(10); 
			
		case ListBorderRadiusX:
			return toPixel(3);
			
		case ListBorderRadiusY:
			return toPixel(3);
		
		case ListInListContainerHeadItemMargin:
			return toPixel(4);
			
		case ListInListContainerHeadImageSize:
			return toPixel(24);
		
		case ListInListContainerHeadButtonSize:
			return toPixel(44);
			
		case ListItemMargin:
			return toPixel(1);
			
		case ListItemPaddingLeft:
			return toPixel(5);
			
		case ListItemPaddingLeftInHeader:
			return toPixel(2);
			
		case ListItemPaddingTop:
			return toPixel(5);
		
		case ListItemPaddingTopInHeader:
			return toPixel(0);
		
		case ListItemPaddingRight:
			return toPixel(5);
			
		case ListItemPaddingBottom:
			return toPixel(5);
			
		case ListContainerWorkspaceFoldBodyPanelLeft:
			return toPixel(8);
			
		case ListContainerWorkspaceFoldBodyPanelRight:
			return toPixel(8);
			
		case ListContainerPaddingLeft:
			return toPixel(0);
			
		case ListContainerPaddingTop:
			return toPixel(0);
		
		case ListContainerPaddingRight:
			return toPixel(0);
			
		case ListContainerPaddingBottom:
			return toPixel(0);
		
		case ListContainerChildMarginLeft:
			return toPixel(0);
			
		case ListContainerChildMarginTop:
			return toPixel(0);
			
		case ListContainerChildMarginRight:
			return toPixel(0);
		
		case ListContainerChildMarginBottom:
			return toPixel(0);
			
		case ListContainerBodyPanelPaddinTop:
			return toPixel(0);
			
		case ListContainerBodyPanelPaddinLeft:
			return toPixel(0);
			
		case ListContainerBodyPanelPaddinRight:
			return toPixel(0);
		
		case ListContainerBodyPanelPaddinBottom:
			return toPixel(0);
			
		case ListContainerFooterHeight:
			return toPixel(0);
			
			
		case ListContainerExpanderWidth:
			return toPixel(44);
			
		case ListContainerExpanderHeight:
			return toPixel(7);
		case ListContainerExpanderInnerSpace:
			return toPixel(1);	
		case ListContainerCaptionHeight:
			return toPixel(43);
		case ListContainerCaptionUnderlineThickness:
			return toPixel(1);		
		case ListContainerSelectedItemRadiusX:
			return toPixel(3);
		case ListContainerSelectedItemRadiusY:
			return toPixel(3);
		case ListItemSelectedBorderThickness:
			return toPixel(1);		
		case ListContainerCaptionRadiusX:
			return toPixel(3);
		case ListContainerCaptionRadiusY:
			return toPixel(3);		
		case ListContainerExapndVisibleScrollMore:
			return toPixel(50);
			
		case MenuBarPaddingLeft:
			return toPixel(0);
		case MenuBarPaddingTop:
			return toPixel(2);
		case MenuBarPaddingRight:
			return toPixel(0);
		case MenuBarPaddingBottom:
			return toPixel(3);
			
		case MenuBarMenuPaddingLeft:
			return toPixel(0);
		case MenuBarMenuPaddingTop:
			return toPixel(2);
		case MenuBarMenuPaddingRight:
			return toPixel(0);
		case MenuBarMenuPaddingBottom:
			return toPixel(3);
			
		case MenuBarLauncherBackButtonMarginLeft:
			return toPixel(3); 
			
		case MenuBarLauncherBackButtonMarginTop:
			return toPixel(3);
			
		case MenuBarLauncherBackButtonMarginRight:
			return toPixel(3);
			
		case MenuBarLauncherBackButtonMarginBottom:
			return toPixel(3);
	
		case MenuBarToolBoxBorderThickness:
			return toPixel(1);
			
		case MenuBarCaptionPanelMarginLeft:
			return toPixel(5);
		case MenuBarCaptionPanelMarginRight:
			return toPixel(5);
			
		case DialogTitlePaddingLeft:
			return toPixel(8);
		case DialogTitlePaddingRight:
			return toPixel(8);
		case DialogTitlePaddingBottom:
			return toPixel(7);
		case DialogTitlePaddingTop:
			return toPixel(7);
			
		case DialogTitleCloseButtonDistance:
			return toPixel(10); 
			
		case DialogTitleCloseButtonSize:
			return toPixel(20); 
			
		case DialogBodyParentPaddingLeft:
			return toPixel(10); 
		case DialogBodyParentPaddingRight:
			return toPixel(10); 
		case DialogBodyParentPaddingBottom:
			return toPixel(10); 	
		case DialogBodyParentPaddingTop:
			return toPixel(10); 
			
		case DialogBorderThickness:	
			return toPixel(1);
		case DialogTitleFontSize:	
			return toPixel(15);  
			
		case DialogShadowPaddingLeft:	
			return toPixel(1);
		case DialogShadowPaddingTop:	
			return toPixel(1);
		case DialogShadowPaddingRight:	
			// Right and bottom get 4 dp against 1 dp for left and top.
			return toPixel(4);
		case DialogShadowPaddingBottom:	
			return toPixel(4);
			
		case TableRowColCtrlPaddingLeft:	
			return toPixel(16);
		case TableRowColCtrlPaddingRight:	
			return toPixel(16);
		case TableRowColCtrlPaddingBottom:	
			return toPixel(16);
		case TableRowColCtrlPaddingTop:
			return toPixel(16);
		case TableRowColCtrlItemSurplus:	
			return toPixel(3);
			
		case TableRowColCtrlItemSize:	
			return toPixel(24);
			
		case ColorPickerSelectButtonMarginLeft:	
			return toPixel(5);
		case ColorPickerSelectButtonMarginRight:	
			return toPixel(5);
		case ColorPickerCtrlPaddingLeft:	
			return toPixel(5);
		case ColorPickerCtrlPaddingRight:	
			return toPixel(5);
			
		case ColorPickerCtrlPaddingBottom:	
			return toPixel(5);
		case ColorPickerCtrlPaddingTop:	
			return toPixel(5);
			
		case ColorPickerCtrlItemSurplus:	
			return toPixel(14);
			
		case ColorPickerCtrlItemSize_Abbreviation:	
			return toPixel(24);
			
		case ColorPickerCtrlItemSize:	
			return toPixel(36);
			
		case ColorPickerCtrlPopupItemSize:	
			return toPixel(28);	
			
		case ColorPickerCtrlItemRowSurplus:	
			return toPixel(4);	
				
		case ColorPickerCtrlItemRadiusX:	
			return toPixel(2);	
		case ColorPickerCtrlItemRadiusY:	
			return toPixel(2);	
					
		case ColorPickerCtrlItemBorderOffset:	
			return toPixel(2);	
		case ColorPickerCtrlItemBorderThickness:	
			return toPixel(1);	
		case ColorPickerCtrlItemBorderRadiusX:	
			return toPixel(3);	
		case ColorPickerCtrlItemBorderRadiusY:	
			return toPixel(3);	
				
		case ColorPickerToolTipPreviewColorWidth:	
			return toPixel(34);	
		case ColorPickerToolTipPreviewColorHeight:	
			return toPixel(34);	
		case ColorPickerToolTipPreviewPadding:	
			return toPixel(6);	
					
		case ColorPickerToolTipPreviewCustomOffsetY:	
			return toPixel(80);	
			
		case ColorPickerSpectrumMinWidth:
			return toPixel(150);
		case ColorPickerSpectrumMinHeight:
			return toPixel(150);
		case ColorPickerSpectrumPaddingLeft:
			return toPixel(16);
		case ColorPickerSpectrumPaddingTop:
			return toPixel(3);
		case ColorPickerSpectrumPaddingRight:
			return toPixel(16);
		
		case WorkspaceColorPickerSpectrumMinWidth:
			return toPixel(150);
		case WorkspaceColorPickerSpectrumMinHeight:
			// Height is 100 dp here against 150 dp for ColorPickerSpectrumMinHeight, while both
			// minimum widths are 150 dp.
			return toPixel(100);

		case WorkspaceColorPickerSpectrumPaddingLeft:
			// 50 dp on each side, against 16 dp for the ColorPickerSpectrum left and right
			// padding.
			return toPixel(50);
		case WorkspaceColorPickerSpectrumPaddingRight:
			return toPixel(50);
		
		case ColorPickerSpectrumPaddingBottom:	
			return toPixel(3);	
			
		case ColorPaletteCtrlPaddingLeft:
			return toPixel(12);
		case ColorPaletteCtrlPaddingTop:
			return toPixel(3);
		case ColorPaletteCtrlPaddingRight:
			return toPixel(12);
		case ColorPaletteCtrlPaddingBottom:
			return toPixel(4);
			
		case ColorPaletteCtrlAbbreviationPaddingLeft:
			return toPixel(1);
		case ColorPaletteCtrlAbbreviationPaddingRight:
			return toPixel(1);
		case ColorPaletteCtrlAbbreviationMinHeight:
			return toPixel(44);

	
		case ColorPickerThemeImageScalePercent:
			// A percentage returned as is, not converted to pixels.
			return 80;
		case ColorPickerThemeColumn:
			// A column count, not a size, so it is not converted.
			return 5;
			
		case LabelPaddingLeft:
			return toPixel(3);
		case LabelPaddingTop:
			return toPixel(10);
		case LabelPaddingRight:
			return toPixel(3);
		case LabelPaddingBottom:
			return toPixel(10);
			
		case LabelWorkspacePaddingLeft:
			return toPixel(16);
		case LabelWorkspacePaddingTop:
			return toPixel(16);
		
		case LabelWorkspacePaddingRight:
			return toPixel(16);
		case LabelWorkspacePaddingBottom:
			return toPixel(15);
		
		case LabelWorkspaceImageTextPaddingLeft:
			return toPixel(5);
		case LabelWorkspaceImageTextPaddingTop:
			return toPixel(12);
		case LabelWorkspaceImageTextPaddingRight:
			return toPixel(5);
		case LabelWorkspaceImageTextPaddingBottom:
			return toPixel(8);
			
		case LabelListContainerPaddingLeft:
			return toPixel(16);
		case LabelListContainerPaddingTop:
			return toPixel(9);
		case LabelListContainerPaddingRight:
			return toPixel(16);
		case LabelListContainerPaddingBottom:
			return toPixel(9);
			
		case LabelFontSize:
			return toPixel(12);	
			
		case LabelContentMargin:
			return toPixel(3);
			
		case LabelSmallImageSize:
			return toPixel(24);	
		case LabelLargeImageSize:
			return toPixel(32);	
		case LabelDrawerPaddingLeft:
			return toPixel(18);
		case LabelDrawerPaddingTop:
			return toPixel(4);
			
		case LabelDrawerPaddingRight:
			return toPixel(18);
		case LabelDrawerPaddingBottom:
			return toPixel(12);
		case LabelDrawerFontSize_sp:
			// Returned as a plain 12 with no dp conversion, keeping the sp unit the name carries.
			return 12;
		case EditComboWorkspaceExpanderRangeWidth:
			return toPixel(24);
			
		case FontComboWorkspaceMaxWidth:
			return toPixel(200);

		
			
		case ToolBoxBorderSize:	
			return toPixel(1);		
			
		case ToolBoxPaddingLeft:	
			return toPixel(8);					
		case ToolBoxPaddingRight:	
			return toPixel(0);					
		case ToolBoxPaddingBottom:	
			return toPixel(7);					
		case ToolBoxPaddingTop:	
			return toPixel(6);		
		
		case ToolBarBorderSize:	
			return toPixel(1);		
			
		case ToolBarPaddingLeft:	
			return toPixel(16);					
		case ToolBarPaddingTop:	
			return toPixel(4);					
		case ToolBarPaddingRight:	
			return toPixel(0);					
		case ToolBarPaddingBottom:	
			return toPixel(5);		
		
		case StatusBarBorderSize:
			return toPixel(1);		
			
		case StatusBarPaddingLeft:	
			return toPixel(0);					
		case StatusBarPaddingTop:	
			return toPixel(2);					
		case StatusBarPaddingRight:	
			return toPixel(0);					
		case StatusBarPaddingBottom:	
			return toPixel(2);		
		
			
		case ComboTextSize:	
			return toPixel(12);	
			
		case ComboPaddingLeft:	//좌측 패딩
			return toPixel(0);
		case ComboPaddingTop://top 패딩	
			return toPixel(0);
		case ComboPaddingRight://우측패딩	
			return toPixel(0);
		case ComboPaddingBottom://하단 패딩	
			return toPixel(0);		
		case ComboMarginLeft:
				return toPixel(3);
		case ComboMarginTop://top 마진	
			return toPixel(3);
		case ComboMarginRight://우측 마진	
			return toPixel(3);
		case ComboMarginBottom://하단 마진	
			return toPixel(3);
			
		case ComboLabelPaddingLeft:
			return toPixel(9);
		case ComboLabelPaddingTop://top 패딩	
			return toPixel(11);
		case ComboLabelPaddingRight://우측패딩	
			return toPixel(9);
		case ComboLabelPaddingBottom://하단 패딩	
			return toPixel(11);
			
		case ComboBorderThickness://두께			
			return toPixel(1);
		case ComboBorderRadiusX://둥그니 정도
			return toPixel(3);
		case ComboBorderRadiusY://둥그니 정도
			return toPixel(3);
		case ComboExpanderRangeWidth://expander range
			return toPixel(24);
		case ComboExpanderRightDownOffset://Expander Offset
			return toPixel(3);
			
		case ComboPopupLimitHeight://popup max height 600
			// PopupMaxHeight returns the same 600 dp.
			return toPixel(600);
			
		case ComboPopupLimitWidth:
			// Returns 0 even though it goes through toPixel, the same value an unmapped type gets.
			return toPixel(0);
		case ComboMaxWidthInDialog:
			return toPixel(300);
			
		case EditComboBorderLeft:
			return toPixel(1);		
			
		case EditComboBorderTop:
			return toPixel(1);		
			
		case EditComboBorderRight:
			return toPixel(1);		
			
		case EditComboBorderBottom:
			return toPixel(1);		
			
		case EditComboExpanderRangeWidth:
			return toPixel(24);

		case SpinBorderSize:
			return toPixel(1);
			
		case SpinPaddingLeft:
			return toPixel(9);
		case SpinPaddingTop:
			return toPixel(9);
		case SpinPaddingRight:
			return toPixel(9);
		case SpinPaddingBottom:
			return toPixel(9);
			
		case SpinMarginLeft:
			return toPixel(3);
			
		case SpinMarginTop:
			return toPixel(3);
		case SpinMarginRight:
			return toPixel(3);
		case SpinMarginBottom:
			return toPixel(3);
			
		case SpinExpanderRangeWidth:
			return toPixel(24);
		
		case SpinLabelMinWidth:
			return toPixel(38);
		case SpinLabelMinHeight:
			return toPixel(15);
		case SpinUnitMinHeight:
			return toPixel(15);
			
		case SpinExpanderArrowSize:
			return toPixel(9);
		case SpinBorderRadiusX:
			return toPixel(3);
		case SpinBorderRadiusY:
			return toPixel(3);
			
		case SpinKeyPadPaddingLeftTop:
			return toPixel(8); 
			
		case SpinKeyPadPaddingRightBottom:
			return toPixel(7);
			
		case SpinNumberButtonWidth:
			return toPixel(48);
			
		case SpinNumberButtonHeight:
			return toPixel(48);
		case SpinNumberButtonMarginLeft:
			return toPixel(2);	
			
		case SpinNumberButtonMarginTop:
			return toPixel(2);
			
		case SpinNumberButtonMarginRight:
			return toPixel(3);	
		case SpinNumberButtonMarginBottom:
			return toPixel(3);	
			
		case SpinNumberButtonFontSize:
			return toPixel(18);
			
		case SpinLabelFontSize:
			return toPixel(12);

		case SliderPaddingLeft:
			return toPixel(1);
			
		case SliderPaddingTop:
			return toPixel(1);
			
		case SliderPaddingRight:
			return toPixel(1);
		case SliderPaddingBottom:
			return toPixel(1);
		
		case SliderRadiusX:
			return toPixel(0);
			
		case SliderRadiusY:
			return toPixel(0);
			
		case SliderBarMinWidth:
			return toPixel(130);

		case SliderBarMinHeight:
			return toPixel(4);
			
		case SliderBarBorderThickness:
			return toPixel(1);
			
		case SliderThumbRadiusX:
			return toPixel(5);
			
		case SliderThumbRadiusY:
			return toPixel(5);
			
		case SliderThumbRadiusOutlineX:
			return toPixel(3);
			
		case SliderThumbRadiusOutlineY:
			return toPixel(3);
 
		case SliderThumbWidth:
			return toPixel(12);
		case SliderThumbHeight:
			return toPixel(27);

		case SliderThumbNormalSize:
			return toPixel(12);

		case SliderThumbSelectedSize:
			// 18 dp when selected against 12 dp for SliderThumbNormalSize.
			return toPixel(18);
			
		case SliderThumbBorderThickness:
			return toPixel(1);
			
			
		case SliderMarginLeft:
			return toPixel(6); 
			
		case SliderMarginTop:
			return toPixel(12);
			
		case SliderMarginRight:
			return toPixel(6);	
		case SliderMarginBottom:
			return toPixel(12);	
				
		case CheckPaddingLeft:
			return toPixel(1);	
		case CheckPaddingTop:
			return toPixel(8);
		case CheckPaddingRight:
			return toPixel(10);	
		case CheckPaddingBottom:
			return toPixel(8);  
			
		case CheckMarginLeft:
			return toPixel(3); 
		case CheckMarginTop:
			return toPixel(3);
		case CheckMarginRight:
			return toPixel(3);	
		case CheckMarginBottom:
			return toPixel(3); 
			
		case CheckWorkspaceMarginLeft:
			return toPixel(16); 
		case CheckWorkspaceMarginTop:
				return toPixel(6);
		case CheckWorkspaceMarginRight:
			return toPixel(6);	
		case CheckWorkspaceMarginBottom:
			return toPixel(6); 	
			
		case CheckFontSize: 
			return toPixel(12);    
						
		case CheckIconSize: 
			return toPixel(16);    
			
		case CheckSpaceBetweenIconAndCaption:
			return toPixel(5);    
			
		case CheckIconBorderThickness:
			return toPixel(1);
			
		case CheckIconRadiusX:
			return toPixel(3);
			
		case CheckIconRadiusY:
			return toPixel(3);	
			
		case ListComboPaddingLeft://좌측 패딩
			return toPixel(2);
		case ListComboPaddingTop://top 패딩	
			return toPixel(2);
		case ListComboPaddingRight://우측패딩	
			return toPixel(2);
		case ListComboPaddingBottom://하단 패딩	
			return toPixel(2);
			
		case ListComboMarginLeft://좌측 마진
			return toPixel(3);
		case ListComboMarginTop://top 마진
			return toPixel(3);
		case ListComboMarginRight://우측 마진
			return toPixel(3);
		case ListComboMarginBottom://하단 마진
			return toPixel(3);
			
		case ListComboRadiusX://둥그니 정도
			return toPixel(3);
		case ListComboRadiusY://둥그니 정도
			return toPixel(3);	
			
		case ListComboListMinWidth: 
			return toPixel(200);
		case ListComboExpanderRagneWidth:
			return toPixel(28);
		case ListComboExpanderRagneHeight:
			return toPixel(20);
		case ListComboListItemPaddingLeft:
			return toPixel(6);
		case ListComboListItemPaddingTop:
			return toPixel(10);
		case ListComboListItemPaddingRight:
			return toPixel(6);
		case ListComboListItemPaddingBottom:
			return toPixel(10);
			
		case ListComboItemSize:
			return toPixel(24);
		case ListComboItemMargin:
				return toPixel(0);
			
		case ListComboBitmapSize:
			return toPixel(24);
		case ListComboBitmapMargin:
			return toPixel(6);
			
		case ProgressPaddingLeft:
			return toPixel(0);
		case ProgressPaddingTop:
			return toPixel(0);
		case ProgressPaddingRight:
			return toPixel(0); 
		case ProgressPaddingBottom:
			return toPixel(0);  
			
		case ProgressMinWidth:
			return toPixel(12);
		case ProgressMinHeight:
			return toPixel(12);

		case GroupBoxMarginLeft:
			return toPixel(7);
		case GroupBoxMarginTop:
			return toPixel(7);
		case GroupBoxMarginRight:
			return toPixel(7); 
		case GroupBoxMarginBottom:
			// Bottom is 0 while the other three group box margins are 7 dp.
			return toPixel(0); 
			
		case GroupBoxNonCaptionMarginLeft:
			return toPixel(0);
		case GroupBoxNonCaptionMarginTop:
			return toPixel(7);
		case GroupBoxNonCaptionMarginRight:
			return toPixel(0); 
		case GroupBoxNonCaptionMarginBottom:
			return toPixel(0); 
			
		case GroupBoxNoLineMarginLeft:
			return toPixel(7);
		case GroupBoxNoLineMarginTop:
			return toPixel(0);
		case GroupBoxNoLineMarginRight:
			return toPixel(7); 
		case GroupBoxNoLineMarginBottom:
			return toPixel(0); 
			
		case GroupBoxPaddingLeft:
			return toPixel(7);
		case GroupBoxPaddingTop:
			return toPixel(7);
		case GroupBoxPaddingRight:
			// Right is 0 while the other three group box paddings are 7 dp.
			return toPixel(0); 
		case GroupBoxPaddingBottom:
			return toPixel(7); 
			
		case GroupBoxNoLinePaddingLeft:
			return toPixel(7);
		case GroupBoxNoLinePaddingTop:
			return toPixel(0);
		case GroupBoxNoLinePaddingRight:
			return toPixel(0); 
		case GroupBoxNoLinePaddingBottom:
			return toPixel(0); 

		case TabBorderSize:
			return toPixel(1);
			
		case TabSelectPanelPaddingLeft:
			return toPixel(0);
		case TabSelectPanelPaddingTop:
			return toPixel(0);
		case TabSelectPanelPaddingRight:
			return toPixel(0);
		case TabSelectPanelPaddingBottom:
			return toPixel(0);
			
		case TabSelectPanelWorkspacePaddingLeft:
			return toPixel(0);
		case TabSelectPanelWorkspacePaddingTop:
			return toPixel(0);
		case TabSelectPanelWorkspacePaddingRight:
			return toPixel(0);
		case TabSelectPanelWorkspacePaddingBottom:
			// Bottom is 1 dp while the other three workspace sides are 0.
			return toPixel(1);

		case TabSelectPanelUnderlineHeight:
			return toPixel(2);
			
		case TabItemPanelPaddingLeft:
			return toPixel(0);
		case TabItemPanelPaddingTop:
			return toPixel(12);
		case TabItemPanelPaddingRight:
			return toPixel(0);
		case TabItemPanelPaddingBottom:
			return toPixel(0);
			
			
		case TabItemPanelWorkspacePaddingLeft:
			return toPixel(0);
		case TabItemPanelWorkspacePaddingTop:
			return toPixel(0);
		case TabItemPanelWorkspacePaddingRight:
			return toPixel(0);
		case TabItemPanelWorkspacePaddingBottom:
			// Bottom is 1 dp while the other three sides are 0, matching the select panel
			// workspace padding.
			return toPixel(1);
			
		case TabSelectButtonMinWidth:
			return toPixel(38);
		case TabSelectButtonMinHeight:
			return toPixel(26);
   
		case TabSelectButtonMarginLeft:
			return toPixel(0);
		case TabSelectButtonMarginTop:
			return toPixel(0);
		case TabSelectButtonMarginRight:
			return toPixel(0);
		case TabSelectButtonMarginBottom:
			return toPixel(0);
			
		case TabSelectButtonWorkspaceMarginLeft:
			return toPixel(3);
		case TabSelectButtonWorkspaceMarginTop:
			return toPixel(6);
		case TabSelectButtonWorkspaceMarginRight:
			return toPixel(3);
		case TabSelectButtonWorkspaceMarginBottom:
			return toPixel(6);
			
		case TabSelectButtonTextPaddingLeft:
			return toPixel(10);
		case TabSelectButtonTextPaddingTop:
			return toPixel(7);
		case TabSelectButtonTextPaddingRight:
			return toPixel(10);
		case TabSelectButtonTextPaddingBottom:
			return toPixel(7);
			
		case TabSelectButtonImagePaddingLeft:
			return toPixel(6);
		case TabSelectButtonImagePaddingTop:
			return toPixel(6);
		case TabSelectButtonImagePaddingRight:
			return toPixel(6);
		case TabSelectButtonImagePaddingBottom:
			return toPixel(6);
		case TabSelectButtonRadiusX:
			return toPixel(3);
		case TabSelectButtonRadiusY:
			return toPixel(3);
		case TabSeparatorHeight:
			return toPixel(12);
		case EditMarginLeft:
			return toPixel(3);
		case EditMarginTop:
			return toPixel(3);
		case EditMarginRight:
			return toPixel(3);
		case EditMarginBottom:
			return toPixel(3);
			
		case EditPaddingLeft:
			return toPixel(11);
		case EditPaddingTop:
			return toPixel(2);
		case EditPaddingRight:
			return toPixel(11);
		case EditPaddingBottom:
			return toPixel(2);
		case EditPaddingMultilineTop:
			return toPixel(2);
		case EditPaddingMultilineBottom:
			return toPixel(2);
			
		case EditWorkspacePaddingLeft:
			return toPixel(16);
		case EditWorkspacePaddingTop:
			return toPixel(6);
		case EditWorkspacePaddingRight:
			return toPixel(16);
		case EditWorkspacePaddingBottom:
			return toPixel(6);
		case EditTextSize:
			return toPixel(12);
		case EditBorderSize:
			return toPixel(1);
		case EditFocusedBorderSize:
			// Twice EditBorderSize: 2 dp when focused against 1 dp normally.
			return toPixel(2);
		case EditRadiusX:
			return toPixel(3);
		case EditRadiusY:
			return toPixel(3);
		case EditMinWidth:
			return toPixel(80);
		case EditMinHeight:
			return toPixel(32);
		case UndoRedoCtrlWidth:
			return toPixel(120);
		case UndoRedoCtrlHeight:
			// Height 180 dp is larger than width 120 dp.
			return toPixel(180);
			
		case ToolTipBackgroundPaddingLeft:
			return toPixel(2);	
		case ToolTipBackgroundPaddingTop:
			return toPixel(2);	
			
		case ToolTipBackgroundPaddingRight:
			return toPixel(2);	
			
		case ToolTipBackgroundPaddingBottom:
			return toPixel(2);	
		case ToolTipBorderThickness:	
			return toPixel(1);	
		case ToolTipRadiusX:	
			return toPixel(3);	
		case ToolTipRadiusY:	
			return toPixel(3);	
			
		case ToolTipMinWidth:	
			return toPixel(20);	
		case ToolTipMinHeight:	
			return toPixel(28);	
			
		case ToolTipOffsetX_ColorButton:	
			return toPixel(0);	
		case ToolTipOffsetY_ColorButton:	
			// Negative dp values such as -3 are passed to toPixel unchanged. The tooltip offsets
			// below mix zero, negative and positive values for each control.
			return toPixel(-3);	
			
		case ToolTipOffsetX_Spin:	
			return toPixel(0);	
		case ToolTipOffsetY_Spin:	
			// The largest upward offset of the tooltip values, -10 dp, against -3 dp for most
			// controls.
			return toPixel(-10);	
			
		case ToolTipOffsetX_ButtonMenuBarRoot:	
			return toPixel(0);		
		case ToolTipOffsetY_ButtonMenuBarRoot:	
			return toPixel(2);	
			
		case ToolTipOffsetX_ButtonToolBarRoot:	
			return toPixel(0);		
		case ToolTipOffsetY_ButtonToolBarRoot:	
			return toPixel(-3);	
			
		case ToolTipOffsetX_ButtonStatusBar:	
			return toPixel(0);		
		case ToolTipOffsetY_ButtonStatusBar:	
			return toPixel(-3);	
			
			
		case ToolTipOffsetX_Button:	
			return toPixel(0);		
		case ToolTipOffsetY_Button:	
			return toPixel(-3);	
			
		case ToolTipOffsetX_ColorPicker:	
			return toPixel(-2);		
		case ToolTipOffsetY_ColorPicker:	
			return toPixel(0);	
			
		case ToolTipOffsetX_LabelWorkspace:
			return toPixel(-2);
		case ToolTipOffsetY_LabelWorkspace:
			// One of the few positive Y offsets, 9 dp, while most other controls use -3 dp.
			return toPixel(9);
			
		case ToolTipOffsetX_LabelTab:	
			return toPixel(0);		
		case ToolTipOffsetY_LabelTab:	
			return toPixel(-2);	
			
		case ToolTipOffsetX_Label:	
			return toPixel(0);		
		case ToolTipOffsetY_Label:	
			return toPixel(-3);				
			
		case ToolTipOffsetX_TableRowColCtrl:	
			return toPixel(-2);		
		case ToolTipOffsetY_TableRowColCtrl:	
			return toPixel(-2);	
			
		case ToolTipOffsetX_Combo:	
			return toPixel(0);		
		case ToolTipOffsetY_Combo:	
			return toPixel(-3);
			
		case ToolTipOffsetX_ImageView:	
			return toPixel(0);		
		case ToolTipOffsetY_ImageView:	
			return toPixel(-3);
			
		case ToolTipOffsetX_Edit:	
			return toPixel(0);		
		case ToolTipOffsetY_Edit:	
			return toPixel(-3);			
		case ShapeWorkSpaceListItmeSize:
			return toPixel(38);
			
		case ShapeWorkSpaceButtonBitmapSize:
			return toPixel(24);
		case ShapeWorkSpaceButtonBitmapBorderThicknessX2:
			return toPixel(3);
		case ShapeWorkSpaceHatchBitmapSize:
			return toPixel(28);
		case ShapeWorkSpaceRecolorBitmapSize:
			return toPixel(28);

		case ChartLayoutListItemWidth:
			return toPixel(64);
		case ChartLayoutListItemHeight:
			return toPixel(50);
		case ChartColorListItemWidth:
			return toPixel(230);
		case ChartColorListItemHeight:
			return toPixel(40);
		case ChartColorListItemBorderTop:
			// Top is -2 dp while left is +2 dp; the sign is passed to toPixel as is.
			return toPixel(-2);
		case ChartColorListItemBorderLeft:
			return toPixel(2);
		case ChartStyleListItemWidth:
			return toPixel(64);
		case ChartStyleListItemHeight:
			return toPixel(50);
			
		case RoundRectRadiusX:
			return toPixel(3);
		case RoundRectRadiusY:
			return toPixel(3);
			
		case ControlBorderThickness:
			return toPixel(1);
                        
        case FocusRectThickness:
            return toPixel(1);
           
		case FocusRectInset:
			return toPixel(2);
                
		case AnimationCustromViewIndexWidth:
			return toPixel(24);
		case AnimationCustomViewStartTypeWidth:
			return toPixel(24);
		case AnimationCustomTimerBarSize:
			return toPixel(10);
		case AnimationCustomTimeRulerPaddingTop:
			return toPixel(10);
		case AnimationControlTimerZoomUnitMarginLeft:
			return toPixel(50);
		case AnimationControlTimeRulerSectionHeight:
			return toPixel(3);
		case AnimationControlTimeRulerCurrentBoxWidth:
			return toPixel(20);  
		case AnimationControlTimerRulerCurrentBoxThick:
			return toPixel(1);
		case AnimationControlTimeStampBorderSize:
			return toPixel(1);
		case AnimationControlTimeStampRepeatDotWidth:
			return toPixel(5);
		case AnimationControlTimeStampRepeatArrowWidth:
			return toPixel(10);
		case AnimationControlTimeRulerSectionWidth1:
			return toPixel(10);
		case AnimationControlTimeRulerSectionWidth2:
			return toPixel(20);   
		case AnimationControlTimeRulerSectionWidth3: 
			return toPixel(30);   
		case AnimationControlTimeRulerSectionWidth4:
			return toPixel(45);
		case AnimationControlTimeRulerSectionWidth5:
			return toPixel(60);
		case AnimationControlTimeRulerSectionWidth6:
			return toPixel(80);
		case AnimationControlListGroupBarMinHeight:
			return toPixel(25);
			
		case ScrollViewAutoScrollValidRect:
			return toPixel(35);
		case WordshopListItemSize:
			return toPixel(44);
			
		case TableStyleItemWidth:
			// Returned as plain 64 and 44 without toPixel. These two item sizes do not scale with
			// density, while the other list item sizes do.
			return 64;
		case TableStyleItemHeight:
			return 44;
		
		case BackgroundListItemFontSize:
			// A plain 12, not passed through toPixel like the other font sizes.
			return 12;
		
		case AboutCopyrightTitle:
			return toPixel(14);	
		
			
		case ActionBarBorderThickness:
			return toPixel(1);
		case ActionBarPaddingLeft:
			return toPixel(3);
		case ActionBarPaddingTop:
			return toPixel(0);
		case ActionBarPaddingRight:
			// Right is 4 dp against 3 dp on the left.
			return toPixel(4);
		case ActionBarPaddingBottom:
			return toPixel(0);
		case ActionBarButtonPaddingLeft:
			return toPixel(12);
		case ActionBarButtonPaddingTop:
			return toPixel(12);
		case ActionBarButtonPaddingRight:
			return toPixel(12);
		case ActionBarButtonPaddingBottom:
			return toPixel(12);
		case ActionBarButtonMaringLeft:
			return toPixel(1);
		case ActionBarButtonMaringTop:
			return toPixel(0);
		case ActionBarButtonMaringRight:
			return toPixel(0);
		case ActionBarButtonMaringBottom:
			return toPixel(0);
		case ActionBarSeparatorPaddingLeft:
			return toPixel(2);
		case ActionBarSeparatorPaddingTop:
			return toPixel(9);
		case ActionBarSeparatorPaddingRight:
			return toPixel(2);
		case ActionBarSeparatorPaddingBottom:
			return toPixel(9);
		case ActionBarEditPaddingLeft:
			return toPixel(8);
		case ActionBarEditPaddingTop:
			return toPixel(0);
		case ActionBarEditPaddingRight:
			return toPixel(8);
		case ActionBarEditPaddingBottom:
			return toPixel(0);
		case ActionBarEditMarginLeft:
			return toPixel(16);
		case ActionBarEditMarginTop:
			return toPixel(8);
		case ActionBarEditMarginRight:
			return toPixel(16);
		case ActionBarEditMarginBottom:
			return toPixel(8);
		case ActionBarComboLabelPaddingLeft:
			return toPixel(9);
		case ActionBarComboLabelPaddingTop:
			return toPixel(9);
		case ActionBarComboLabelPaddingRight:
			return toPixel(9);
		case ActionBarComboLabelPaddingBottom:
			return toPixel(9);
		case ActionBarComboMarginLeft:
			return toPixel(16);
		case ActionBarComboMarginTop:
			return toPixel(8);
		case ActionBarComboMarginRight:
			return toPixel(16);
		case ActionBarComboMarginBottom:
			return toPixel(8);
			
		case ControlFocusOutlineThickness:
			return toPixel(1);
			
		case AdHeight:
			return toPixel(85);
		case GridControlCellPaddingLeft:
			return toPixel(15);
		case GridControlCellPaddingTop:
			return toPixel(0);
		case GridControlCellPaddingRight:
			return toPixel(15);
		case GridControlCellPaddingBottom:
			return toPixel(0);
			
		case GridControlContainerPaddingLeft:
			return toPixel(1);
		case GridControlContainerPaddingTop:
			return toPixel(1);
		case GridControlContainerPaddingRight:
			return toPixel(1);
		case GridControlContainerPaddingBottom:
			return toPixel(1);
			
		case GridControlContainerMarginLeft:
			return toPixel(3);
		case GridControlContainerMarginTop:
			return toPixel(3);
		case GridControlContainerMarginRight:
			return toPixel(3);
		case GridControlContainerMarginBottom:
			return toPixel(3);

		case GridControlFontSize:
			return toPixel(10);
		case GridControlCellWidth:
			return toPixel(80);
		case GridControlCellHeight:
			return toPixel(32);
			
		// Same 550 by 220 dp as SymbolCtrlContainerWidth and SymbolCtrlContainerHeight.
		case GridControlContainerWidth:
			return toPixel(550);
		case GridControlContainerHeight:
			return toPixel(220);
			
		// All four row and column limits share this one return. They are counts, so they are not
		// passed through toPixel. Giving one of them a different value means splitting this group
		// of labels.
		case GridControlContainerMaxShowRowLadnscape:
		case GridControlContainerMaxShowRowPortrait:
		case GridControlContainerMaxShowColumnLadnscape:
		case GridControlContainerMaxShowColumnPortrait:
			return 7;
		case GridControlCellStrokeWidth:
			return toPixel(1);
		case GridControllCellFocusStrkoeWidth:
			// Twice GridControlCellStrokeWidth: 2 dp against 1 dp.
			return toPixel(2);
			
		case GradationSliderPaddingLeft:
			return toPixel(0);
		case GradationSliderPaddingTop:
			return toPixel(0);
		case GradationSliderPaddingRight:
			return toPixel(0);
		case GradationSliderPaddingBottom:
			return toPixel(0);
		case GradationSliderMarginLeft:
			return toPixel(16);
		case GradationSliderMarginTop:
			return toPixel(8);
		case GradationSliderMarginRight:
			return toPixel(16);
		case GradationSliderMarginBottom:
			return toPixel(8);
			
		case GradationSliderMinWidth:
			return toPixel(100);
		case GradationSliderMinHeight:
			return toPixel(4);
			
		case GradationSliderToolTipWidth:
			return toPixel(45);                
		case GradationSliderToolTipHeight:
			return toPixel(28);                
		case GradationSliderToolTipOffsetY:
			return toPixel(13);                
			
		case GradationSliderRemoveEndPointSize:
			return toPixel(15);                
			
		case GradationEndPointWidth:
			return toPixel(10);
		case GradationEndPointHeaderHeight:
			return toPixel(8);
		case GradationEndPointBodyHeight:
			return toPixel(11);
			
		case GradationEndPointTouchSizeTopBottom:
			return toPixel(7);
		case GradationEndPointTouchSizeLeftRight:
			return toPixel(8);
			
		case GradationEndPointMoveExceptSize:
			return toPixel(3);         

		case ListViewPaddingLeft:
			return toPixel(1);
		case ListViewPaddingTop:
			return toPixel(1);
		case ListViewPaddingRight:
			return toPixel(1);
		case ListViewPaddingBottom:
			return toPixel(1);                      

		case ListViewHeaderHeight:
			return toPixel(32);                     
		case ListViewItemHeight:
			return toPixel(22);                     
			
		case ListItemListviewDividerHeightSize:
			return toPixel(1);                      
			
		case TreeListWidth:
			return toPixel(300);
		case TreeListHeight:
			return toPixel(300);                       
		case TreeListItemHeight:
			return toPixel(20);  

		case TreeListViewPaddingLeft:
			return toPixel(3);
		case TreeListViewPaddingTop:
			return toPixel(3);
		case TreeListViewPaddingRight:
			return toPixel(3);
		case TreeListViewPaddingBottom:
			return toPixel(3);                   

		case TreeListViewMarginLeft:
			return toPixel(3);
		case TreeListViewMarginTop:
			return toPixel(3);
		case TreeListViewMarginRight:
			return toPixel(3);
		case TreeListViewMarginBottom:
			return toPixel(3);          

		case TreeListViewWidth:
			return toPixel(300);
		case TreeListViewHeight:
			return toPixel(300);           
			
		case ExpandButtonPaddingLeft:
			return toPixel(4);
		case ExpandButtonPaddingTop:
			return toPixel(0);
		case ExpandButtonPaddingRight:
			return toPixel(0);
		case ExpandButtonPaddingBottom:
			return toPixel(0);    
		case ExpandButtonWidth:
			return toPixel(16);   
		case ExpandButtonHeight:
			return toPixel(16);    
			
		case ExpandButtonControlWidth:  
			return toPixel(24);   
		case ExpandButtonControlHeight: 
			return toPixel(24);
			
		case CheckViewPaddingLeft:
			return toPixel(4);
		case CheckViewPaddingTop:
			return toPixel(0);
		case CheckViewPaddingRight:
			return toPixel(0);
		case CheckViewPaddingBottom:
			return toPixel(0);  
		case CheckViewDonotCarePaddingWidth:
			return toPixel(3); 
			
		case CheckViewWidth: 
			return toPixel(16);    
		case CheckViewHeight:
			return toPixel(16);
			
		case CheckViewControlWidth: 
			return toPixel(24); 
		case CheckViewControlHeight:
			return toPixel(24);  
			
		case TreeLineWidth:
			return toPixel(24);
		case TreeLineHeight:
			return toPixel(24);
			
		case TreeExpanderIconThickness:
			return toPixel(2);
			
		case TextViewPaddingLeft:
			return toPixel(4);
		case TextViewPaddingTop:
			return toPixel(4); 
		case TextViewPaddingRight:
			return toPixel(4);
		case TextViewPaddingBottom:
			return toPixel(4);
			
		case TextViewFontSize:
			return toPixel(12);
		case TreeItemImageViewPaddingLeft: 
			return toPixel(4);
		case TreeItemImageViewPaddingTop:
			return toPixel(0);
		case TreeItemImageViewPaddingRight:
			return toPixel(0);
		case TreeItemImageViewPaddingBottom:
			return toPixel(0);
			
		case TreeItemImageViewControlWidth:
			return toPixel(20);
		case TreeItemImageViewControlHeight:
			return toPixel(20);
		case ScrollbarThickness:
			return toPixel(4);	
		
		case SymbolCtrlContainerPaddingLeft:
			return toPixel(1);
		case SymbolCtrlContainerPaddingTop:
			return toPixel(1);
		case SymbolCtrlContainerPaddingRight:
			return toPixel(1);
		case SymbolCtrlContainerPaddingBottom:
			return toPixel(1);
		case SymbolCtrlFontSize:
			return toPixel(17);
		case SymbolCtrlToolTipPreviewFontSize:
			return toPixel(32);
			
		// Same 550 by 220 dp as GridControlContainerWidth and GridControlContainerHeight.
		case SymbolCtrlContainerWidth:
			return toPixel(550);
		case SymbolCtrlContainerHeight:
			return toPixel(220);
			
		case SymbolCtrlTextViewSize:
			return toPixel(32);
		// Goes through toPixel like a size, so the returned value scales with density.
		case SymbolCtrlZoomRate:
			return toPixel(17);
			
		case SymbolCtrlToolTipPreviewWidth:
			return toPixel(48);
		case SymbolCtrlToolTipPreviewHeight:
			return toPixel(48);  
		case SymbolCtrlToolTipPreviewCustomOffsetY:
			return toPixel(25);
			
		default:
			break;
		}
		
		// Any type without a case ends up here and gets 0, the same result as an explicit zero
		// size, so a caller cannot tell the two apart. SmallImageMapItemSize and
		// LargeImageMapItemSize always give 0 from get; their sizes come only from getImageMap.
		return 0;
	}
	
	
	
	
	/**
	 * Returns image map item sizes as density times dp in a float, with no rounding. This differs
	 * from get, which returns int pixels through toPixel. There is no orientation parameter.
	 */
	public float getImageMap( Type type)
	{
		switch( type )
		{
			case SmallImageMapItemSize:
				// With a density of 1.5 this gives 36.0; with 2.0 it gives 48.0.
				return DisplayUtil.getDensity() * 24;
				
			case LargeImageMapItemSize:
				// With a density of 1.5 this gives 48.0; with 2.0 it gives 64.0.
				return DisplayUtil.getDensity() * 32;
	
			default:
				break;
		}
		
		// Every type other than the two image map sizes returns 0 here, including the types that
		// get handles.
		return 0;
	}
	
	/**
	 * DP 픽셀로 변환한다.
	 * @param dp 변환할 크기값
	 * @return 변환한 픽셀값
	 */
	
	public int toPixel( int dp ){ return DisplayUtil.pixelFromDP( dp );}
}
