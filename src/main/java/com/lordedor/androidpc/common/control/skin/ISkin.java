/*
 * Declares the contract a skin must fulfil to lay out and paint the toolkit's containers, panels
 * and widgets. Many controls get a pair of methods: an init method that receives only the control,
 * and a draw method that receives the same control plus an android.graphics.Canvas to paint into.
 * Other members return sizes, padding rectangles, colours, bitmaps or typefaces as plain values,
 * and some keep skin-wide state, such as touch mode, orientation, colour info and the current UI
 * type chosen by integer index. Every member is abstract, so any method added here has to be
 * implemented in each skin or given a default body.
 */
package com.lordedor.androidpc.common.control.skin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.container.ToolBar;
import com.lordedor.androidpc.common.control.container.ToolBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.MenuScrollPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.AnimationList;
import com.lordedor.androidpc.common.control.widget.AnimationTimer;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.CheckView;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPaletteCtrl;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.ExpandButton;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.GridControl;
import com.lordedor.androidpc.common.control.widget.GridControlInView;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.control.widget.ListViewItemCtrl;
import com.lordedor.androidpc.common.control.widget.Progress;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Separator;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.SymbolGridControl;
import com.lordedor.androidpc.common.control.widget.SymbolTextView;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.control.widget.TableRowColCtrl;
import com.lordedor.androidpc.common.control.widget.TreeItemImageView;
import com.lordedor.androidpc.common.control.widget.TreeItemTextView;
import com.lordedor.androidpc.common.control.widget.TreeLineView;
import com.lordedor.androidpc.common.control.widget.TreeList;
import com.lordedor.androidpc.common.control.widget.TreeListView;

/**
 * All members are implicitly public and abstract. SizeInfo, IColorInfo and IBitmapInfo are used
 * without imports, so by Java's name rules they resolve to this same skin package.
 */
public interface ISkin {

	/**
	 * This returns a flag with no argument, so it reports state kept inside the skin. When that
	 * flag resets is left to the implementation, so callers should not assume it clears on its own
	 * after being read.
	 */
	public boolean isUITypeChanged();

	/**
	 * Touch mode is skin state set here and read back through isTouchMode. isTouchUI and isPhoneUI
	 * are separate methods, so a caller cannot assume that setting touch mode changes what those
	 * two return.
	 */
	public void setTouchMode(boolean isTouchMode);

	public boolean isTouchMode();

	/**
	 * It takes no arguments and returns nothing, so anything it releases must be held by the skin
	 * itself.
	 */
	public void onTrimMemoryUiHidden();

	public void destroy();

	/**
	 * It gets the control without a Canvas, so no painting can happen here. Painting is left to
	 * drawWorkspace, which receives the Canvas.
	 */
	public void initDrawWorkspace(Workspace workspaceCtrl);

	/**
	 * The Canvas belongs to the caller. The skin paints into it and returns nothing, so any sizes
	 * the caller needs come from the separate getter methods.
	 */
	public void drawWorkspace(Workspace workdpaceCtrl, Canvas canvas);

	public void drawWorkspaceNavigationHeadPanel(LinearPanel linearPanelCtrl,
								   						Canvas canvas);
	/**
	 * The bFirst flag lets one method serve two different calls on the same workspace. What each
	 * value draws is decided by the implementation.
	 */
	public void drawWorkspaceOverlapShadow(Workspace workspaceCtrl, Canvas canvas, boolean bFirst);
	public void drawWorksapceItemPanel(Workspace workspaceCtrl, Panel panelCtrl,
                                       Canvas canvas);
	public void initDrawWorkspaceItem(WorkspaceItem workspaceItemCtrl);

	public void drawWorkspaceItem(WorkspaceItem workspaceItemCtrl, Canvas canvas);

	public void initDrawToolBox(ToolBox toolboxCtrl);

	public void drawToolBox(ToolBox toolBoxCtrl, Canvas canvas);

	public void initDrawToolBar(ToolBar toolBarCtrl);

	public void drawToolBar(ToolBar toolbarCtrl, Canvas canvas);

	public void initDrawTab(Tab tabCtrl);

	public void drawTab(Tab tabCtrl, Canvas canvas);

	public void initDrawTabItem(TabItem tabItemCtrl);

	/**
	 * The int offset is passed on each call, so the select panel can be drawn at a shifted
	 * position without any change to the panel's own state.
	 */
	public void drawTabSelectPanel(
			LinearPanel linearPanelCtrl, Canvas canvas, int offset);

	public void initDrawStatusBar(StatusBar statusBarCtrl);

	public void drawStatusBar(StatusBar statusBarCtrl, Canvas canvas);

	/**
	 * It takes the general IControl rather than a concrete container, so any control can be passed
	 * in.
	 */
	public void initActionBar(IControl control);

	public void initDrawPopup(LinearPanel linearPanelCtrl, Popup popup);

	/**
	 * isRound is chosen by the caller on each draw, not stored on the panel, so the same popup
	 * panel can be drawn either way.
	 */
	public void drawPopup(
			LinearPanel linearPanelCtrl, Canvas canvas, boolean isRound);

	public void initDrawMenuBar(MenuBar menuBarCtrl);

	public void drawMenuBar(MenuBar menuBarCtrl, Canvas canvas);

	public void drawMenuBarExpandLayout(LinearPanel linearPanelCtrl,
				       									Canvas canvas);

	public void drawMenuBarCaption(MenuBar menuBarCtrl,
								LinearPanel linearPanelCtrl, Canvas canvas);

	public void initDrawListContainer(ListContainer listContainerCtrl);

	/**
	 * The flags bExpand and hasPopup appear again in drawListContainerBody and
	 * drawListContainerHeader. A caller that initialises and then draws the same body should pass
	 * matching values to all three.
	 */
	public void initDrawListContainerBodyPanel(LinearPanel linearPanelCtrl,boolean bExpand, boolean hasPopup);

	public void drawListContainerBody(LinearPanel linearPanelCtrl,
		   boolean bExpand,boolean hasPopup, Canvas canvas);

	/**
	 * gapWidth is supplied by the caller, so the header layout depends on a width the skin does
	 * not compute here.
	 */
	public void drawListContainerHeader(ListContainer listContainerCtrl,
		   boolean bExpand, int gapWidth, boolean hasPopup, Canvas canvas);

	public void drawListContainerTitleLabel(ListContainer listContainerCtrl, Label labelCtrl, Canvas canvas);

	public void drawDialog(Dialog dialogCtrl,
		   LinearPanel linearPanelCtrl, Canvas canvas);

	public void initDrawDialog(Dialog dialogCtrl);

	public void drawDialogTitle(Label labelCtrl, Canvas canvas);

	public void drawDialogClose(Button button, Canvas canvas) ;

	public void drawDialogBottomLayout(Dialog dialogCtrl,
		   LinearPanel linearPanelCtrl, Canvas canvas);

	public void drawButton(Button buttonCtrl, Canvas canvas);

	public void drawColorButton(ColorButton colorButton, Canvas canvas);

	/**
	 * Pairs with getButtonExpanderRightDownRect, which returns the android.graphics.Rect for the
	 * same button. That lets callers get the area without drawing it, while the expander colour is
	 * passed in per call.
	 */
	public void drawButtonExpanderRightDown(Button buttonCtrl,int expanderColor, Canvas canvas) ;

	public Rect getButtonExpanderRightDownRect(Button buttonCtrl);

	public void drawExpandButton(ExpandButton expandButton, Canvas canvas) ;

	public void drawCollapseButton(ExpandButton expandButton, Canvas canvas) ;

	public void initDrawCombo(Combo comboCtrl);

	public void drawCombo(Combo comboCtrl, Canvas canvas);

	public void initDrawListCombo(ListCombo listComboCtrl);

	public void drawListCombo(ListCombo listComboCtrl,Canvas canvas);

	public void initDrawGridControlContainer(GridControl gridControlCtrl);

	/**
	 * The landscape flag is passed in explicitly rather than read from setOrientation, so the
	 * caller decides which orientation the minimum size is measured for.
	 */
	public Size getGridControlMinSize(GridControl gridControlCtrl, boolean landscape);

	/**
	 * Size here is the toolkit's data.Size class, not android.util.Size. Point elsewhere in this
	 * interface is likewise data.Point.
	 */
	public Size getGridControlInViewMinSize(GridControlInView gridControlInView);

	public void drawTableRowColCtrl(TableRowColCtrl controlCtrl,Canvas canvas);

	public void initDrawEditCombo(EditCombo editComboCtrl);

	/**
	 * Both this method and drawEditInnerCombo receive the EditCombo together with a separate
	 * Combo, so the skin paints the combo part as its own control within the edit combo.
	 */
	public void drawEditCombo(EditCombo editComboCtrl, Combo comboCtrl, Canvas canvas);

	public void initDrawTableRowColCtrl(TableRowColCtrl controlCtrl);

	public void drawEditInnerCombo(EditCombo editComboCtrl, Combo comboCtrl, Canvas canvas);

	/**
	 * List in this interface is the imported widget.List. Importing java.util.List as well would
	 * clash with it.
	 */
	public void initDrawList(List listCtrl);

	public void drawList(List listCtrl, Canvas canvas);

	/**
	 * The orientation arrives as a raw int. This interface does not define its allowed values.
	 */
	public void setOrientation(int orientation);

	public void drawListViewItemCtrl(ListViewItemCtrl controlCtrl, Canvas canvas);
	public void drawListViewPanel(LinearPanel linearPanelCtrl, Canvas canvas);
	public void drawListViewHeader(Label labelCtrl, Canvas canvas, boolean bSortable, boolean bDetailHeader);
	/**
	 * The Point gives the position of the resizing line being drawn. It is the toolkit's
	 * data.Point, not android.graphics.Point.
	 */
	public void drawListViewResizingLine(ListView listViewCtrl, Point point, Canvas canvas);

	public void initDrawEdit(Edit editCtrl);

	public void initDrawLinearPanel(LinearPanel linearPanelCtrl);

	public void drawLinearPanel(LinearPanel linearPanelCtrl, Canvas canvas);

	public void initDrawToolTipBackgroundLayer(LinearPanel linearPanelCtrl);

	public void drawToolTipBackgroundLayer(LinearPanel linearPanelCtrl,
			 Canvas canvas);

	public void drawEffectHighlight(Label labelCtrl, Canvas canvas);

	public void drawSymbolEdit(Edit editCtrl, Canvas canvas);

	public void drawEdit(Edit editCtrl, Canvas canvas);

	public void initEditPadding(Edit editCtrl);

	/**
	 * bAlign is passed on each call, so one text view can be drawn with or without that alignment.
	 */
	public void drawSymbolCtrlTextView(SymbolTextView controlCtrl, Canvas canvas, boolean bAlign);

	/**
	 * The padding Rect comes from the caller rather than from the control, so the focused state is
	 * drawn inside whatever padding the caller has computed.
	 */
	public void drawSymbolCtrlTextViewFocused(Rect rectTextViewPadding, SymbolTextView controlCtrl, Canvas canvas);

	public void drawSymbolCtrlToolTipPreview(SymbolTextView controlCtrl, Canvas canvas);

	/**
	 * This method and the five tree line methods after it each take only the TreeLineView and
	 * Canvas. The caller therefore picks which line shape to draw for each cell.
	 */
	public void drawTreeLineViewVerticalRight(TreeLineView treeLineViewCtrl,
				Canvas canvas);

	public void drawTreeLineViewVertical(TreeLineView treeLineViewCtrl,
			Canvas canvas);

	public void drawTreeLineViewTopRight(TreeLineView treeLineViewCtrl,
			Canvas canvas);

	public void drawTreeLineViewOnlyRight(TreeLineView treeLineViewCtrl,
									   Canvas canvas);

	public void drawTreeLineViewBottomRight(TreeLineView treeLineViewCtrl,
			Canvas canvas);

	public void drawTreeLineViewBlank(TreeLineView treeLineViewCtrl,
			Canvas canvas);

	public void drawTextView(TreeItemTextView treeItemTextViewCtrl,
			Canvas canvas);

	/**
	 * The source bitmap is passed in rather than read from the control, so the caller controls
	 * which image is painted.
	 */
	public void drawTreeItemImageView(TreeItemImageView treeItemImageViewCtrl,
			Canvas canvas, Bitmap srcImage);

	public void initDrawTreeListView(TreeListView treeListViewCtrl);

	public void drawTreeListView(TreeListView treeListViewCtrl,Canvas canvas);

	public void drawTreeList(TreeList treeListCtrl,Canvas canvas);

	public void drawGradationSlider(GradationSlider gradationSliderCtrl,
			Canvas canvas);

	public void setGradationSliderMargin(GradationSlider gradationSliderCtrl);

	public void initDrawSlider(Slider sliderCtrl);

	public void drawSlider(Slider sliderCtrl, Canvas canvas);

	/**
	 * x is the horizontal position where the move icon is drawn, given by the caller on each call.
	 */
	public void drawGradationSliderMoveIcon(
			GradationSlider gradationSliderCtrl, int x,
			Canvas canvas);

	public void initDrawSpin(Spin spinCtrl);

	public void drawSpin(Spin spinCtrl, Canvas canvas);

	public void setTabPanelPadding(Tab tabCtrl);

	public void setTabPanelPaddingWithActionButton(Tab tabCtrl);

	public void initDrawProgress(Progress progressCtrl);

	/**
	 * The direction uses the enum nested in MenuScrollPanel.ScrollButton, so one method draws
	 * scroll buttons for every direction.
	 */
	public void drawScrollButton(
			Button control, MenuScrollPanel.ScrollButton.Direction direction,
			Canvas canvas);

	public void drawProgress(Progress progressCtrl, Canvas canvas);

	public void initDrawColorPickerCtrl(ColorPickerCtrl colorPickerCtrl);

	public void initDrawColorPaletteCtrl(ColorPaletteCtrl colorPaletteCtrl);

	/**
	 * The spectrum bitmap and its centre Point are supplied by the caller. The skin draws them
	 * onto the given View's Canvas rather than producing them itself.
	 */
	public void drawColorPickerSpectrum(View view, Bitmap mapBitmap,
			Point center, Canvas canvas);

	public void initDrawColorPickerSpectrumColor(View view,
						Attribute.ContainerType containerType);

	/**
	 * One method serves each colour slider: colorType selects which channel is drawn from the
	 * int[] arrayRGB, and bAlpha adds the alpha case.
	 */
	public void drawColorPickerSpectrumRGBSlider(Slider sliderCtrl,
			int colorType, int[] arrayRGB, Canvas canvas, boolean bAlpha);

	public int getColirPickerSpectrumSliderThumbWidth();

	/**
	 * Overloaded with the next method. The three-argument form also takes an int colour, and Java
	 * picks the overload by the number of arguments.
	 */
	public void drawAlphaSlider(Slider sliderCtrl, Canvas canvas);

	public void drawAlphaSlider(Slider sliderCtrl, int color, Canvas canvas);

	public void drawColorPickerPaletteNormal(
			ColorPaletteCtrl colorPaletteCtrl,Canvas canvas);

	public void drawColorPickerPaletteAbbreviation(
			ColorPaletteCtrl colorPaletteCtrl,Canvas canvas);

	public void drawColorPickerPaletteCtrl(
			ColorPaletteCtrl colorPaletteCtrl, Canvas canvas);

	public void drawCheckViewDonotCare(CheckView checkView, Canvas canvas);

	public void drawCheckView(CheckView checkViewCtrl, Canvas canvas);

	public void drawUnCheckView(CheckView checkViewCtrl, Canvas canvas);

	public void initDrawGroupBox(GroupBox groupBoxCtrl);

	public void setGroupBoxMargin(GroupBox groupBoxCtrl, boolean bSetData);

	/**
	 * It receives a new item width and returns nothing, so the width has to be stored in the skin
	 * or on the palette control for later item-rect queries.
	 */
	public void renewColorPickerPaletteItemWidth(
			ColorPaletteCtrl colorPaletteCtrl, int width);

	/**
	 * The arguments are row then column, the same order used by getTableRowColItemRect.
	 */
	public Rect getColorPickerPaletteItemRect(
			ColorPaletteCtrl colorPaletteCtrl, int row, int column);

	public void initDrawColorButton(ColorButton colorButtonCtrl);

	public void initDrawButton(Button buttonCtrl);

	/**
	 * It is keyed by the SizeInfo.Type from this package, so one method answers many size queries
	 * instead of one getter per size.
	 */
	public int getSize(SizeInfo.Type type);

	/**
	 * bRight selects between two paddings for the dialog button area. The Rect returned is
	 * android.graphics.Rect.
	 */
	public Rect getDialogButtonAreaPadding(boolean bRight);

	public Size getListContainerExpanderAreaSize();

	public void setButtonTextSplitInfo(Button buttonCtrl);

	public void setButtonRects(Button buttonCtrl);

	public boolean isToolBoxUI();

	/**
	 * Check, Radio, Label and Separator each use prefixed methods (_init, _draw, a _getMinSize
	 * further down, and _setMargin for the first three) instead of the initDraw/draw naming used
	 * elsewhere.
	 */
	public void Check_init(Check checkCtrl);

	public void Check_setMargin(Check checkCtrl);

	public void Check_draw(Check checkCtrl, Canvas canvas);

	public void Radio_init(Radio radioCtrl);

	public void Radio_setMargin(Radio radioCtrl);

	public void Radio_draw(Radio radioCtrl, Canvas canvas);

	public void Label_init(Label labelCtrl);

	public void Label_setMargin(Label labelCtrl);

	public void Label_draw(Label labelCtrl, Canvas canvas);

	public void Separator_init(Separator separatorCtrl);

	public void Separator_draw(Separator separatorCtrl, Canvas canvas);

	public void setListMargin(List listCtrl);

	public void setListContainerExpandImage(
			ListContainer listContainerCtrl, Label gapLabelCtrl);

	public void setComboMargin(Combo comboCtrl);

	public int getTabBorderSize();

	public void setSliderMargin(Slider sliderCtrl);

	public boolean isTouchUI();

	public void setListComboMargin(ListCombo listComboCtrl);

	public void setEditComboMargin(EditCombo editComboCtrl);

	public Size Check_getMinSize(Check checkCtrl);

	public Size Radio_getMinSize(Radio radioCtrl);

	public Size Label_getMinSize(Label labelCtrl);

	public Size Separator_getMinSize(Separator separatorCtrl);

	/**
	 * The UI type methods here convert between three forms: Attribute.UIType values, int indexes
	 * and String names. What an out-of-range index or an unknown name yields is left to the
	 * implementation.
	 */
	public Attribute.UIType[] getUITypeList();

	public Attribute.UIType getUIType();

	public Attribute.UIType toUIType(int uiTypeIndex);

	public int getUITypeIndex(String uiType);

	/**
	 * The switch is made by int index. The matching name or value can be looked up with
	 * getUITypeIndex and toUIType.
	 */
	public void changeUIType(int uiTypeIndex);

	public int getCurrentUITypeIndex();

	public void changeTheme();

	public int getUndoRedoCtrlWidth();

	public int getUndoRedoCtrlHeight();

	public void drawUndoRedoList(List listCtrl, Canvas canvas);

	/**
	 * nextItemIsEnabled tells the skin about the following item, so one item's effect can depend
	 * on its neighbour without the skin reading the list.
	 */
	public void drawAnimationCustomItemEffect(
			AnimationList.ItemView viewItem, AnimationList.ItemViewType type, boolean nextItemIsEnabled,Canvas canvas);

	/**
	 * startX and stepWidth are supplied by the caller, so the timeline's horizontal scale is set
	 * outside the skin.
	 */
	public void drawAnimationCustomTimeStamp(
			View owner, int startX, int stepWidth, AnimationTimer.Stamp stamp, Canvas canvas);

	public void drawAnimationCustomListPreviewLine(
			View owner, int sideSpace, AnimationTimer.Stamp stamp, Canvas canvas);

	/**
	 * It takes two coordinate pairs, main and sub, and both drawWidth and totalDrawWidth. The
	 * drawn part can then be sized against the full bar width.
	 */
	public void drawAnimationCustomTimeBar(
			View owner,
			int mainX, int mainY,
			int subX, int subY,
			int drawWidth, int totalDrawWidth,
			AnimationTimer.Stamp stamp,
			Canvas canvas);

	public int getAnimationCustomTimeStampPaddingBegin();

	/**
	 * Time and milliseconds come as two separate ints, and the section width is computed from
	 * both.
	 */
	public int getAnimationCustomTimeStampSectionWidth(int time, int msec);

	public int getButtonToolBarComboRectBackgroundColor(Button buttonCtrl);

	public int getButtonFontSize(Button buttonCtrl);

	public boolean isPhoneUI();

	public int getWorkspacePanelRangeWidth();

	public int getWorkspaceDefaultMinWidth();

	public Size getTextViewMinSize(TreeItemTextView treeItemTextViewCtrl);

	public Size getTreeItemImageViewMinSize();

	public Rect getListItemPaddingRect();

	public Size getButtonMinSize(Button buttonCtrl);

	public int getComboExpanderRangeWidth(Combo comboCtrl);

	/**
	 * Unlike getComboExpanderRangeWidth, this method and getComboExpanderAreaRect accept any
	 * IControl, so controls other than Combo can be passed.
	 */
	public Rect getcomboExpanderRightDownAreaRect(IControl comboCtrl);

	public Rect getComboLabelPaddingRect(Combo comboCtrl);

	public void setEditMargin(Edit editCtrl);

	public Rect getGroupBoxPaddingRect();

	public Rect getComboListItemPaddingRect();

	public Size getExpandButtonMinSize(ExpandButton expand_control);

	public Rect getComboExpanderAreaRect(IControl combo_control);

	public Bitmap getMenuBarFileMenuButtonSelectedBitmap();

	public Bitmap getMenuBarFileMenuButtonBitmap();

	public Bitmap getCaptionIconBitmap();

	public int getStatusBarDefaultMinHeight();

	public int getListComboPopupMarginWidth();

	public Size getSymbolCtrlTextViewMinSize(SymbolTextView symbolTextViewCtrl);

	public int getWorkspaceTabPaddingTop();

	public int getWorkspaceTabPaddingBottom();

	public int getListComboItemMargin();

	/**
	 * Colour info is held by the skin through this setter and getColorInfo. The IColorInfo type is
	 * from this package.
	 */
	public void setColorInfo(IColorInfo colorInfo);

	public IColorInfo getColorInfo();

	public boolean isHnc2015();

	public int getToolBarDefaultMinHeight();

	/**
	 * It measures text from the string, font size and bold flag alone, with no control, so it can
	 * be called before any control exists.
	 */
	public Size getTextBoundSize(String text, int fontSize, boolean bBold);

	public int getPhoneContextPopupWidth();

	public int getDialogBorderThickness();

	public Point getToolTipOffset(View owner);

	public int getSymbolCtrlToolTipPreviewHeight();

	public int getSymbolCtrlToolTipPreviewWidth();

	public int getSymbolCtrlToolTipPreviewCustomOffsetY();

	public Typeface getSymbolEditTypeface();

	/**
	 * The Typeface and text size are passed in, so the hint is measured with whatever font the
	 * caller chooses.
	 */
	public Size getEditHintSize(String hintText, Typeface typeface, int textSize);

	/**
	 * The arguments are the owner, then row, then column.
	 */
	public Rect getTableRowColItemRect(TableRowColCtrl owner, int row, int col);

	public Rect getSpinPaddingRect(Spin owner);

	public Size getSpinUnitSize(Spin owner, String value);

	public Size getSpinValueSize(Spin owner, String value);

	public Size getTreeLineViewMinSize(TreeLineView owner);

	public Size getTabSelectButtonMinSize();

	public Size getSpinExpanderRangeMinSize(Spin owner);

	public Size getColorPickerPaletteMinimumSize(IControl owner, int rowCount, int colCount);

	public int getWorkspaceBackgroundColor();

	public Size getDialogTitleMinSize(Dialog dialogCtrl, LinearPanel linearPanelCtrl);

	public int getTitleBarRangeHeight();

	public int getDialogButtonMarginTop();

	public int getComboItemMarginWidth();

	public Size getDialogButtonSize(DialogButton buttonCtrl);

	public Rect getDialogTitleBackgroundRect(Dialog dialogCtrl, LinearPanel linearCtlr);

	public Rect getDialogTabBackgroundRect(Dialog dialogCtrl);

	public Size getProgressMinSize();

	public int getEditMinWidth(Edit editCtrl);

	public int getEditMinHeight(Edit editCtrl);

	public Size getSymbolGridControlMinSize(SymbolGridControl symbolGridControl);

	public int getFocusInsetWidth();

	public Rect getGradationSliderSlideRect(GradationSlider owner);

	/**
	 * It returns void, so any computed rectangle can only reach the caller through the EndPoint
	 * object passed in.
	 */
	public void getGradationSliderEndPointRect(GradationSlider owner, GradationSlider.EndPoint point);

	public Size getGradationSliderMinSize(GradationSlider owner);

	public int getListComboItemSize();

	public int getListComboBitmapMargin();

	public int getListComboBitmapSize();

	public Rect getListComboPadding();

	public Rect getListComboListItemPaddingRect();

	public Size getCheckViewMinSize(CheckView owner);

	public Size getTreeListItemMinSize();

	public Size getTreeListViewMinSize(TreeListView owner);

	public Size getTreeListMinSize(TreeList owner);

	public int getEditComboExpaderWidth(EditCombo owner);

	/**
	 * It takes only a Rect and a Canvas, so scroll bars are drawn without reference to any
	 * control.
	 */
	public void drawScrollBar(Rect barRect, Canvas canvas);

	public void drawSplash(Bitmap splashBitmap, Canvas canvas);

	/**
	 * IBitmapInfo is resolved from this package.
	 */
	public IBitmapInfo getBitmapInfo();

	/**
	 * This method and getSmallImageMapItemSize return float rather than int, unlike the other size
	 * getters.
	 */
	public float getLargeImageMapItemSize();

	public float getSmallImageMapItemSize();

	public int getMenuBarDefaultMinHeight();

	public int getMenuPanelDefaultMinHeight();

	//context menu
	public Attribute.ContextMenuType getContextMenuType();

	public int getWorkspaceNavigateBackgroundColor();

	public int getWorkspaceTabPaddingRight();

	/**
	 * It returns an int, like the other workspace padding and size getters nearby.
	 */
	public int getWorkspaceOverlapSize();

	public Size getWorkspaceSelectButtonDefaultSize();

    /**
     * Declared without the public modifier, it is still public and abstract because it is an
     * interface member.
     */
    int getToolBoxDefaultMinHeight();
}
