/*
 * Declares a read-only palette contract for a skinned UI: each getter returns the int used for one
 * element and state, such as normal, hover, pressed, selected, disabled, focused, workspace or
 * phone-UI variants. Callers ask by element and state, not by computing colors. Two methods take
 * an argument to pick a value: a selected flag and a tree level. Alongside the getters sit two
 * lifecycle hooks, onTrimMemoryUiHidden and destroy, whose effect on later getter calls is left to
 * implementations.
 */
package com.lordedor.androidpc.common.control.skin;

/**
 * No method here has a default body, so any non-abstract implementing class must supply every
 * getter and both lifecycle hooks; adding a method here forces a change in each implementation.
 */
public interface IColorInfo {
	/**
	 * Takes nothing and returns nothing. The interface does not say what an implementation
	 * releases here, or whether getters still return usable values afterwards.
	 */
	void onTrimMemoryUiHidden();
	
	/**
	 * Counterpart to the hook above. Nothing here states whether calling getters after destroy is
	 * allowed, so callers should not depend on either outcome.
	 */
	void destroy();
	
	/**
	 * Unlike most getters, this is tied to no single control or state.
	 */
	int getAppColor();	
	
	int getButtonForegroundColor();
	
	int getButtonForegroundExpanderColor();

	int getButtonDisableForegroundColor();
	
	int getButtonMessageBoxForegroundColor();
	
	int getButtonHoverBackgroundColor();
	
	int getButtonPushedBackgroundColor();

	/**
	 * Second value for the same pushed state as the getter above. The interface does not say how
	 * callers combine the two, so both must be kept consistent in each implementation.
	 */
	int getButtonPushedBackground2ndColor();

	int getButtonToggleCheckedBorderColor();

	int getButtonBackgroundColor();

	/**
	 * PhoneUI getters sit beside a general getter for the same element; the choice between them is
	 * made by callers, not by this interface.
	 */
	int getButtonBackgroundPhoneUIColor();

	int getButtonDisabledHoverBackgroundColor();

	int getButtonDialogForegroundColor();

	int getButtonDialogDisableForegroundColor();

	int getButtonDialogExpanderSelectedColor();

	int getButtonDialogBorderColor();

	//frame title label
	int getFrameTitleColor();

	//menu bar
	int getMenubarButtonForegroundColor();
	int getMenubarButtonPressedForegroundColor();
	int getMenubarButtonSelectedForegroundColor();
	int getMenubarSelectedButtonBackgroundColor();
	int getMenubarSelectedButtonBackgroundPhoneUIColor();
	int getMenubarObjectSelectedButtonBackgroundColor();
	int getMenubarObjectPressedButtonBackgroundColor();
	int getMenubarDrawerSelectedButtonBackgroundColor();
	int getMenuBarBackgroundColor();
	int getMenubarExpanderForegroundColor();
	int getMenubarButtonPopupOpenedBackgroundColor();
	int getMenubarButtonPressedBackgroundColor();
	int getMenubarSelectedExpanderPopupOpenedBackgroundColor();
	int getMenubarExpanderPopupOpenedBackgroundColor();

	int getPopupButtonForegroundColor();
	int getPopupButtonSelectedForegroundColor();
	int getPopupButtonExpanderForegroundColor();
	int getPopupButtonDisableExpanderForegroundColor();
	
	//tool bar	
	int getToolBarBackgroundColor();
	int getToolbarButtonHoverBackgroundColor();
	int getToolbarButtonClickedBackgroundColor();
	/**
	 * Like the button pair, clicked toolbar buttons have two values; the 2nd getter is a separate
	 * method, not an argument, so each must be implemented on its own.
	 */
	int getToolbarButtonClickedBackground2ndColor();
	int getToolbarButtonToggleCheckedBackgroundColor();
	int getToolbarButtonToggleCheckedBorderColor();
	int getToolBarSeparatorColor();
	
	int getToolBoxBackgroundColor();
	int getToolboxButtonForegroundColor();
	int getToolboxButtonForegroundSelectedColor();	
	int getToolboxExpanderForegroundColor();
	int getToolboxExpanderForegroundSelectedColor();

	int getToolboxButtonBackgroundColor();
	int getToolboxButtonHoverBackgroundColor();
	int getToolboxButtonToggleCheckedBackgroundColor();
	int getToolboxButtonToggleCheckedBorderColor();
	int getToolboxButtonClickedBackgroundColor();
	int getToolboxButtonClickedBackground2ndColor();	

	int getMenuBarToolBoxBorderColor();
		
	//workspace
	int getWorkspaceBackgroundColor();

	int getWorkspaceBorderColor();
	
	int getWorkspaceItemBackgroundColor();
	
	int getWorkspaceItemTitleBackgroundColor();
	
	int getWorkspaceSelectPanelBorderColor();
	
	int getWorkspaceTabItemSelectedColor();
		
	int getWorksapceItemButtonHoverBackgroundPhoneUIColor();
	
	int getWorksapceItemButtonClickedBackgroundPhoneUIColor();
	
	/**
	 * The only getter returning an array. Length, order and whether it can be empty or null are
	 * not fixed here, so callers should check the array before indexing into it.
	 */
	int[] getWorkspaceOverlapColors();	
	
	//workspace navigation
	int getWorkspaceNavigationBackgroundColor();
	
	int getWorkspaceNavigationHeadPanelBackgroundColor();
	
	//status bar
	int getStatusBarBackgroundColor();
	
	int getColorStatusBarBorderColor();

	//document view
	int getDocumentViewBackgroundColor();
	
	//dialog	
	int getDialogTitleBackgroundColor();

	int getDialogTitleTextColor();

	int getDialogTitleBorderColor();

	int getDialogCloseButtonBackgroundColor();

	int getDialogCloseButtonHoverBackgroundColor();

	int getDialogCloseButtonClickedBackgroundColor();

	int getDialogShadowColor();
	
	/**
	 * Named for a maximum alpha, not a color, so it is an amount; the interface gives no range for
	 * it.
	 */
	int getDialogShadowMaxAlpha();
	
	/**
	 * Unlike its neighbours, the name has no Color suffix, and the int type alone does not say
	 * whether it is a color or a size.
	 */
	int getDialogBorder();
	
	int getDialogBottomLayoutBorderColor();
	
	int getDialogBottomLayoutBackgroundColor();
	
	int getComboExpanderColor();
	
	int getComboExpanderPressedColor();
	
	int getComboBackgroundColor();
	
	int getComboBackgroundHoverColor();
	
	int getComboExpanderBackgroundColor();
	
	int getComboExpanderBackgroundPressedColor();
	
	int getComboBorderColor();
	
	int getComboDisableExpanderColor();
	
	int getComboDisableBorderColor();

	int getComboBackgroundWorkspaceHoverColor();
	
	int getComboBackgroundWorkspacePressedColor();
	
	int getComboPressedTextPhoneUIColor();
	
	int getSpinBackgroundColor();

	int getSpinBackgroundHoverColor();

	int getSpinBackgroundPushedColor();
	
	int getSpinExpanderBackgroundHoverColor();
	int getSpinExpanderBackgroundPushedColor();

	/**
	 * Workspace getters mirror the hover and pushed expander getters above for controls shown
	 * inside the workspace; callers pick the set by context.
	 */
	int getSpinExpanderWorkspaceBackgroundHoverColor();
	
	int getSpinExpanderWorkspaceBackgroundPushedColor();

	int getSpinExpanderDirectionColor();
	
	int getSpinExpanderDirectionPushedColor();

	int getSpinBorderColor();

	int getSpinDisableBackgroundColor();

	int getSpinDisableExpanderDirectionColor();

	int getSpinDisableBorderColor();
	
	int getCheckIconRectHoverColor();
	
	int getCheckIconRectPressedColor();
	
	int getCheckViewTextColor();
	
	int getAnimationListTimeBarColor();

	int getAnimationTimeStampBorderColor();

	int getAnimationListGroupBarColor();
	
	int getAnimationListGroupBarPressedColor();	
	
	int getAnimationListGroupBarHoverColor();

	int getTabBackgroundColor();
	
	int getTabBackgroundHoverColor();
	
	int getTabBackgroundSelectedColor();	
	
	int getTabBorderColor();
	
	int getTabBorderHoverColor();
	
	int getTabBorderPhoneUIColor();
	
	int getTabSeparatorColor();
	
	int getEditBackgroundColor();
	
	int getEditFocusedColor();

	int getEditTextColor();

	int getEditDisableTextColor();

	int getEditDisableBackgroundColor();

	int getEditBorderColor();

	int getEditDisableBorderColor();

	int getLabelTextColor();
	
	int getLabelBackgroundColor();
	
	int getLabelDisableTextColor();

	//text view
	int getTextViewBackgroundColor();

	int getTextViewBackgroundHoverColor();

	int getTextViewTextColor();

	// scroll bar
	int getScrollbarColor();
	
	//control border highlight
	int getControlFocusRectColor();
	
	int getControlFocusOutlineColor();
	
	//radio control
	int getRadioCheckedColor();
	
	int getRadioFillColor();
	
	int getRadioOutlineColor();
	
	int getRadioTextColor();
	
	int getRadioDisableCheckedColor();
	
	int getRadioDisableFillColor();
	
	int getRadioDisableOutlineColor();
	
	int getRadioDisableTextColor();
	
	//symbol text view
	int getSymbolCtrlTextViewFocusedRectColor();
	
	int getSymbolCtrlTextViewFocusedColor();
	
	int getSymbolCtrlTextViewRectColor();
	
	//symbol zoom
	int getSymbolCtrlZoomFontColor();
	
	//progress
	int getProgressForegroundColor();
	
	int getProgressDisableForegroundColor();
	
	//expander
	int getExpanderArrowNormalColor();
	
	int getExpanderArrowSelectedColor();
	
	int getExpanderForegroundDisabledColor();
	
	//control separator
	int getSeparatorColor();

	int getSeparatorBackgroundColor();
	
	// linear control
	int getLinearBackgroundColor();

	int getLinearBorderColor();
	
	//gradation slider
	int getGradationSliderEndPointRectColor(boolean selected);
	
	int getGradationSliderRectColor();
	
	/**
	 * Has no parameter, so the selected state is fixed by the method name here, whereas the
	 * end-point getter above takes the state as a boolean.
	 */
	int getGradationSliderSelectedEndPointBorderColor();
	
	//slider
	int getSliderBarBackgroundColor();
	
	int getSliderBarBorderColor();

	int getSliderProgressColor();
	
	int getSliderThumbColor();
	
	int getSliderThumbBorderColor();
	
	int getSliderThumbDisabledColor();
	
	//length expand control, line type control
	int getExpandButtonRectColor();
	
	int getExpandButtonTextColor();
	
	int getExpandButtonBackgroundTextColor();
	
	int getExpandActionBarBackgroundColor();
	
	int getExpandActionBarBottomLineColor();
	
	//list control
	int getListTopHeaderPressedBackgroundColor();
	
	int getListTopHeaderBackgroundColor();

	int getListBackgroundColor();
	
	int getListPressedBackgroundColor();
	
	int getListSelectedBackgroundColor();
	
	int getListSelectedBorderColor();
	
	int getListComboExpanderBackgroundColor();
	
	int getListComboExpanderBackgroundDisabledColor();
	
	int getListComboExpanderBackgroundPressedColor();
	
	int getListComboExpanderBackgroundHoverColor();
	
	int getListItemBackgroundColor();
	
	int getListViewRectColor();
	
	int getListViewResizingLineColor();
	
	int getListViewDividerColor();

	int getListLabelBorderColor();
	
	//list container(picker view)
	int getListContainerCaptionBackgroundColor();
	
	int getListContainerBodyPanelBackgroundColor();
	
	/**
	 * The InWorkspace suffix marks a second value for the same body panel, used when the list
	 * container sits in the workspace rather than elsewhere.
	 */
	int getListContainerBodyPanelBackgroundColorInWorkspace();
	
	int getListContainerHeadOpenTitleColorInWorkspace();
	
	int getListContainerCaptionHoverBackgroundColor();
	
	int getListContainerCaptionHoverBackgroundPhoneUIColor();
	
	int getListContainerCaptionPressedBackgroundColor();
	
	int getListContainerCaptionPressedBackgroundPhoneUIColor();
	
	int getListContainerCaptionUnderLineColor();
	
	int getListContainerCaptionUnderLinePhoneUIColor();
	
	//color picker control
	int getColorPickerCtrlBackgroundColor();
	
	int getColorPickerCtrlDisableBackgroundColor();
	
	int getColorPickerRoundedItemHighlightColor();
	
	//color button control
	int getColorButtonIndicatorBorderColor();
	
	int getColorButtonIndicatorDisableColor();
	
	int getColorPickerItemBorderPhoneUIColor();

	//tool box statically
			
	int getColorToolBoxBorderColor();

	int getColorToolBarBorderBottom();

	int getToolBoxSeparatorColor();

	int getToolBoxExpanderSeparatorColor();

	int getToolBoxScrollButtonBorderColor();
	
	//table row col item drawer
	int getTableRowColItemSelectedBackgroundColor();
	int getTableRowColItemBackgroundColor();
	
	//menu bar control
	int getMenuBarSeparatorColor();

	int getMenuBarItemButtonImageColor();
	
	int getMenuBarItemButtonPressedImageColor();
	
	int getMenuBarItemButtonPhoneUISelectedImageColor();
	
	int getMenuBarItemButtonPhoneUIPressedImageColor();
	
	int getMenuBarItemButtonSelectedImageColor();
		
	int getMenuBarItemButtonPushedBackgroundColor();
	
	int getMenuBarItemButtonPushedPhoneUIBackgroundColor();
	
	int getMenuBarItemButtonHoverPhoneUIBackgroundColor();
	
	int getMenuBarItemButtonHoverBackgroundColor();
	
	int getMenuBarItemButtonSelectedBackgroudColor();
	
	int getMenuBarButtonRootSelectedColor();

	int getMenuBarButtonRootPressedColor();
	
	int getMenuBarBackgroundColorPhoneUI();
	
	//page scroller
	int getDrawerButtonForegroundColor();
	
	int getDrawerLabelForegroundColor();
	
	int getDrawerButtonSelectForegroundColor();
	
	int getDrawerSeparatorColor();
	
	int getDrawerPressedBackgroundColor();
	
	//tree
	int getTreeLineViewLineColor();

	/**
	 * Takes the item's level so the result can differ by tree depth. The interface sets no range
	 * for level, so how negative or very deep levels map to a value is up to the implementation.
	 */
	int getTreeListItemSelectColor(int level);

	int getTreeListBackgroundColor();
	
	int getTreeListViewBackgroundColor();
	
	int getTreeListViewBorderColor();
	//tool tip
	int getToolTipFontColor();

	int getToolTipBackgroundBorderColor();

	int getToolTipBackgroundColor();
	
	
	int getPopupBorderColor();
	
	int getPopupBackgroundColor();

	//grid ctrl
	int getGridCtrlTitleBackGroundColor();
	/**
	 * Grid getters come in title and body pairs for each of the normal, focus and select states;
	 * changing one state usually means checking its partner.
	 */
	int getGridCtrlBackGroundColor();
	int getGridCtrlTitleFocusBackGroundColor();
	int getGridCtrlFocusBackGroundColor();
	int getGridCtrlTitleSelectBackGroundColor();
	int getGridCtrlSelectBackGroundColor();
	int getGridCtrlStrokeColor();
	int getGridCtrlFocusStrokeColor();
	int getGridCtrlTextColor();

	//grid container
	int getGridCtrlContainerBackGroundColor();
	int getGridCtrlContainerStrokeColor();

	//edit combo tool box dropdown
	int getEditComboToolBoxBottomBorderColor();

	/**
	 * Focused partner of the bottom border getter above; callers choose between the two by focus
	 * state.
	 */
	int getEditComboToolBoxBottomBorderFocusedColor();
}
