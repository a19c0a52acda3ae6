package com.lordedor.androidpc.common.control.skin;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.GridControl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.SymbolGridControl;
import com.lordedor.androidpc.common.control.widget.SymbolTextView;
import com.lordedor.androidpc.common.control.widget.TableRowColCtrl;
import com.lordedor.androidpc.common.control.widget.TreeItemTextView;
import com.lordedor.androidpc.common.control.widget.TreeLineView;

/*
 * This file is one part of the Skin class. It holds the methods that compute
 * minimum sizes, paddings and tool tip offsets for the controls, using the
 * size and bitmap data of the skin. It relies on these members declared
 * elsewhere in the class:
 *
 *   private int getMenubarChildRangeHeight()
 *   private SizeInfo getSizeInfo()
 *   private Typeface getTypeface()
 *   private boolean isRTL()
 *   public boolean isPhoneUI()
 *   public boolean isTouchUI()
 */
public class Skin implements ISkin {

	/** 터치 UI or not */
	private boolean touchMode = false;
	private SizeInfo sizeInfo = null;
	private IBitmapInfo bitmapInfo = null;
	private IDrawElement drawElement = null;

	@Override
	public Size getGridControlMinSize(GridControl control, boolean landscape) {
		// Off the phone UI, the landscape flag and the cell and row counts are ignored. Only the
		// fixed container size plus its paddings is used.
		if (!isPhoneUI()) {
			return new Size(getSize(SizeInfo.Type.GridControlContainerPaddingLeft) + getSize(SizeInfo.Type.GridControlContainerWidth) + getSize(SizeInfo.Type.GridControlContainerPaddingRight),
				getSize(SizeInfo.Type.GridControlContainerPaddingTop) + getSize(SizeInfo.Type.GridControlContainerHeight) + getSize(SizeInfo.Type.GridControlContainerPaddingBottom));
		}

		int width = getSize(SizeInfo.Type.GridControlContainerPaddingLeft) + getSize(SizeInfo.Type.GridControlContainerPaddingRight);
		int height = getSize(SizeInfo.Type.GridControlContainerPaddingTop) + getSize(SizeInfo.Type.GridControlContainerPaddingBottom);

		SizeInfo.Type maxColumnType = landscape ? SizeInfo.Type.GridControlContainerMaxShowColumnLadnscape : SizeInfo.Type.GridControlContainerMaxShowColumnPortrait;
		SizeInfo.Type maxRowType = landscape ? SizeInfo.Type.GridControlContainerMaxShowRowLadnscape : SizeInfo.Type.GridControlContainerMaxShowRowPortrait;

		// With at least two visible columns/rows the size follows the cells, otherwise the container size
		if (2 <= getSize(maxColumnType)) {
			// For example, 4 columns of width 40 with paddings 5+5 give a width of 170.
			width += getSize(SizeInfo.Type.GridControlCellWidth) * getSize(maxColumnType);
		} else {
			width += getSize(SizeInfo.Type.GridControlContainerWidth);
		}

		// This is the same two-or-more rule as for columns, written the other way round. For
		// example, 3 rows of height 30 with paddings 4+4 give 98.
		if (2 > getSize(maxRowType)) {
			height += getSize(SizeInfo.Type.GridControlContainerHeight);
		} else {
			height += getSize(SizeInfo.Type.GridControlCellHeight) * getSize(maxRowType);
		}

		return new Size(width, height);
	}

	/**
	 * 사이즈 값 조회
	 *
	 * @param key Key 타입
	 * @return int
	 */
	@Override
	public int getSize(SizeInfo.Type key) {
		SizeInfo sizeMap = getSizeInfo();
		// The lookup is also keyed by touchMode, so the same Type can give different values in
		// touch mode.
		return sizeMap.get(key, touchMode);
	}

	@Override
	public Rect getGroupBoxPaddingRect() // android:paddingLeft <=> android:paddingRight
		{
			// Outside RTL the rect's left edge gets GroupBoxPaddingRight and its right edge gets
			// GroupBoxPaddingLeft. In RTL both are used as named. Top and bottom never swap.
			return new Rect(getSize(isRTL() ? SizeInfo.Type.GroupBoxPaddingLeft : SizeInfo.Type.GroupBoxPaddingRight), getSize(SizeInfo.Type.GroupBoxPaddingTop), getSize(isRTL() ? SizeInfo.Type.GroupBoxPaddingRight : SizeInfo.Type.GroupBoxPaddingLeft), getSize(SizeInfo.Type.GroupBoxPaddingBottom));
		}

	@Override
	public float getLargeImageMapItemSize() {
		// This reads the sizeInfo field directly, while other methods go through getSizeInfo().
		float imageSize = this.sizeInfo.getImageMap(SizeInfo.Type.LargeImageMapItemSize);
		return imageSize;
	}

	@Override
	public int getListComboBitmapMargin() {
		int margin = getSize(SizeInfo.Type.ListComboBitmapMargin);
		return margin;
	}

	@Override
	public int getListComboBitmapSize() {
		int bitmapSize = getSize(SizeInfo.Type.ListComboBitmapSize);
		return bitmapSize;
	}

	@Override
	public int getListComboItemMargin() {
		int margin = getSize(SizeInfo.Type.ListComboItemMargin);
		return margin;
	}

	@Override
	public int getListComboItemSize() {
		int size = getSize(SizeInfo.Type.ListComboItemSize);
		return size;
	}

	@Override
	public Rect getListComboListItemPaddingRect() {
		return new Rect(getSize(SizeInfo.Type.ListComboListItemPaddingLeft), getSize(SizeInfo.Type.ListComboListItemPaddingTop), getSize(SizeInfo.Type.ListComboListItemPaddingRight), getSize(SizeInfo.Type.ListComboListItemPaddingBottom));
	}

	@Override
	public Rect getListComboPadding() {
		return new Rect(getSize(SizeInfo.Type.ListComboPaddingLeft), getSize(SizeInfo.Type.ListComboPaddingTop), getSize(SizeInfo.Type.ListComboPaddingRight), getSize(SizeInfo.Type.ListComboPaddingBottom));
	}

	@Override
	public int getListComboPopupMarginWidth() {
		// This is only the horizontal popup padding, the left plus the right.
		return getSize(SizeInfo.Type.PopupPaddingLeft) + getSize(SizeInfo.Type.PopupPaddingRight);
	}

	@Override
	public Size getListContainerExpanderAreaSize() {
		return new Size(getSize(SizeInfo.Type.ListContainerExpanderWidth), getSize(SizeInfo.Type.ListContainerExpanderHeight));
	}

	@Override
	public Rect getListItemPaddingRect() {
		return new Rect(getSize(SizeInfo.Type.ListItemPaddingLeft), getSize(SizeInfo.Type.ListItemPaddingTop), getSize(SizeInfo.Type.ListItemPaddingRight), getSize(SizeInfo.Type.ListItemPaddingBottom));
	}

	@Override
	public int getMenuBarDefaultMinHeight() {
		// On the phone UI the height is the smaller of the two title heights, and the menubar
		// child range is left out.
		if (isPhoneUI()) {
			return Math.min(getSize(SizeInfo.Type.TitleBarRagnePhoneLandscapeHeight), getSize(SizeInfo.Type.TitleBarRangeHeight));
		} else if (isTouchUI()) {
			// The touch UI uses only the title range, with no menubar child range.
			return getTitleBarRangeHeight();
		} else {
			// Only the desktop layout stacks the menubar child range on top of the title range.
			return getMenubarChildRangeHeight() + getTitleBarRangeHeight();
		}
	}

	@Override
	public Bitmap getMenuBarFileMenuButtonBitmap() {
		// This always returns the phone variant, whatever the UI mode.
		return bitmapInfo.getMenuBarFileMenuButtonPhoneBitmap();
	}

	@Override
	public Bitmap getMenuBarFileMenuButtonSelectedBitmap() {
		return bitmapInfo.getMenuBarFileMenuButtonPhoneSelectedBitmap();
	}

	@Override
	public int getMenuPanelDefaultMinHeight() {
		return getSize(SizeInfo.Type.MenuBarPaddingTop) + getMenubarChildRangeHeight() + getSize(SizeInfo.Type.MenuBarPaddingBottom);
	}

	@Override
	public int getPhoneContextPopupWidth() {
		float imageSize = getSizeInfo().getImageMap(SizeInfo.Type.SmallImageMapItemSize);

		// getSize returns an int, so dividing by 100.0f keeps the fraction. For example, 150
		// becomes 1.5f, not 1.
		float bitmapScalePercent = (float) (getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f);

		// The image is scaled before the cast to int truncates it. The paddings and margins are
		// added unscaled.
		int bestWidth = (int) (imageSize * bitmapScalePercent) + getSize(SizeInfo.Type.ButtonContextMenuPhoneUIPaddingLeft) + getSize(SizeInfo.Type.ButtonContextMenuPhoneUIPaddingRight) + getSize(SizeInfo.Type.ButtonContextMenuPhoneUIMarginLeft) + getSize(SizeInfo.Type.ButtonContextMenuPhoneUIMarginRight);

		// The result is five times the width of one context button. For example, image 24, scale
		// 150, paddings 4+4 and margins 2+2 give 36+12 = 48, so the method returns 240.
		return 5 * bestWidth;
	}

	@Override
	public Size getProgressMinSize() {
		Size minSize;
		minSize = new Size();

		minSize.setHeight(getSize(SizeInfo.Type.ProgressMinHeight));
		minSize.setWidth(getSize(SizeInfo.Type.ProgressMinWidth));
		return minSize;
	}

	@Override
	public float getSmallImageMapItemSize() {
		float imageSize = this.sizeInfo.getImageMap(SizeInfo.Type.SmallImageMapItemSize);
		return imageSize;
	}

	@Override
	public Size getSpinExpanderRangeMinSize(Spin control) {
		Size minSize;
		minSize = new Size(0, 0);
		// Workspace containers always get the workspace expander width. ToolBoxRoot gets it only
		// in the touch UI. The height always stays 0.
		if (control.getContainerType() == Attribute.ContainerType.WorkspaceItem || control.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
			minSize.setWidth(getSize(SizeInfo.Type.WorkspaceSpinExpanderRangeWidth));
		} else if (control.getContainerType() == Attribute.ContainerType.ToolBoxRoot && isTouchUI()) {
			minSize.setWidth(getSize(SizeInfo.Type.WorkspaceSpinExpanderRangeWidth));
		} else {
			minSize.setWidth(getSize(SizeInfo.Type.SpinExpanderRangeWidth));
		}

		return minSize;
	}

	@Override
	public Rect getSpinPaddingRect(Spin control) {
		return new Rect(getSize(SizeInfo.Type.SpinPaddingLeft), getSize(SizeInfo.Type.SpinPaddingTop), getSize(SizeInfo.Type.SpinPaddingRight), getSize(SizeInfo.Type.SpinPaddingBottom));
	}

	@Override
	public Size getSpinUnitSize(Spin control, final String text) {
		// Empty text gives a zero size, skipping the minimum clamps below. Null text throws
		// NullPointerException.
		if (text.length() == 0) {
			return new Size(0, 0);
		}

		// Only the two workspace types use the unit minimum. Unlike getSpinValueSize, ToolBoxRoot
		// falls back to SpinLabelMinWidth here.
		int size = control.getContainerType() != Attribute.ContainerType.WorkspaceItem && control.getContainerType() != Attribute.ContainerType.WorkspaceNavigate ?
			getSize(SizeInfo.Type.SpinLabelMinWidth) : getSize(SizeInfo.Type.WorkspaceSpinUnitMinWidth);

		// The text is measured non-bold at the spin label font size. Each dimension is then raised
		// to at least its minimum.
		Size textBoundSize = getTextBoundSize(text, getSize(SizeInfo.Type.SpinLabelFontSize), false);
		textBoundSize.setWidth(Math.max(textBoundSize.getWidth(), size));
		textBoundSize.setHeight(Math.max(textBoundSize.getHeight(), getSize(SizeInfo.Type.SpinUnitMinHeight)));

		return textBoundSize;
	}

	@Override
	public Size getSpinValueSize(Spin control, final String text) {
		if (text.length() == 0) {
			return new Size(0, 0);
		}

		Size textBoundSize = getTextBoundSize(text, getSize(SizeInfo.Type.SpinLabelFontSize), false);
		// Here ToolBoxRoot also takes the workspace label minimum width.
		int size = control.getContainerType() != Attribute.ContainerType.WorkspaceItem && control.getContainerType() != Attribute.ContainerType.WorkspaceNavigate
			&& control.getContainerType() != Attribute.ContainerType.ToolBoxRoot ? getSize(SizeInfo.Type.SpinLabelMinWidth) : getSize(SizeInfo.Type.WorkspaceSpinLabelMinWidth);

		textBoundSize.setWidth(Math.max(textBoundSize.getWidth(), size));
		textBoundSize.setHeight(Math.max(textBoundSize.getHeight(), getSize(SizeInfo.Type.SpinLabelMinHeight)));
		return textBoundSize;
	}

	@Override
	public int getStatusBarDefaultMinHeight() {
		// The float image size is rounded, not truncated. For example, 24.6 adds 25.
		return getSize(SizeInfo.Type.StatusBarPaddingTop) + getSize(SizeInfo.Type.StatusBarBorderSize) + getSize(SizeInfo.Type.StatusBarChildPaddingTop) + getSize(SizeInfo.Type.StatusBarChildMarginTop)
			+ Math.round(getSmallImageMapItemSize()) + getSize(SizeInfo.Type.StatusBarChildMarginBottom) + getSize(SizeInfo.Type.StatusBarChildPaddingBottom) + getSize(SizeInfo.Type.StatusBarPaddingBottom);
	}

	@Override
	public Size getSymbolCtrlTextViewMinSize(SymbolTextView view) {
		int paddingLeft = getSize(SizeInfo.Type.SymbolCtrlContainerPaddingLeft);
		int textSize = getSize(SizeInfo.Type.SymbolCtrlTextViewSize);
		int paddingRight = getSize(SizeInfo.Type.SymbolCtrlContainerPaddingRight);

		int paddingTop = getSize(SizeInfo.Type.SymbolCtrlContainerPaddingTop);
		int paddingBottom = getSize(SizeInfo.Type.SymbolCtrlContainerPaddingBottom);

		// The text size serves as both width and height, so the content area is square before
		// padding.
		return new Size(paddingLeft + textSize + paddingRight, paddingTop + textSize + paddingBottom);
	}

	@Override
	public int getSymbolCtrlToolTipPreviewCustomOffsetY() {
		return getSize(SizeInfo.Type.SymbolCtrlToolTipPreviewCustomOffsetY);
	}

	@Override
	public int getSymbolCtrlToolTipPreviewHeight() {
		return getSize(SizeInfo.Type.SymbolCtrlToolTipPreviewHeight);
	}

	@Override
	public int getSymbolCtrlToolTipPreviewWidth() {
		return getSize(SizeInfo.Type.SymbolCtrlToolTipPreviewWidth);
	}

	@Override
	public Typeface getSymbolEditTypeface() {
		return drawElement.getSymbolEditTypeface();
	}

	@Override
	public Size getSymbolGridControlMinSize(SymbolGridControl control) {
		int width = getSize(SizeInfo.Type.SymbolCtrlContainerWidth);
		int height = getSize(SizeInfo.Type.SymbolCtrlContainerHeight);

		return new Size(width, height);
	}

	@Override
	public int getTabBorderSize() {
		return getSize(SizeInfo.Type.TabBorderSize);
	}

	@Override
	public Size getTabSelectButtonMinSize() {
		int minHeight = getSize(SizeInfo.Type.TabSelectButtonMinHeight);
		int minWidth = getSize(SizeInfo.Type.TabSelectButtonMinWidth);

		return new Size(minWidth, minHeight);
	}

	@Override
	public Rect getTableRowColItemRect(TableRowColCtrl control, int row, int col) {
		int surplus = getSize(SizeInfo.Type.TableRowColCtrlItemSurplus);
		int size = getSize(SizeInfo.Type.TableRowColCtrlItemSize);

		int paddingLeft = control.getControlPaddingLeft();
		int paddingTop = control.getControlPaddingTop();

		// Surplus is the gap after each item. For example, size 20, surplus 2 and padding 3 at row
		// 1, col 2 give left 47, top 25, right 67 and bottom 45.
		int left = paddingLeft + (col * (size + surplus));
		int top = paddingTop + (row * (size + surplus));
		int right = left + size;
		int bottom = top + size;

		return new Rect(left, top, right, bottom);
	}

	@Override
	public Size getTextBoundSize(final String text, int textSize, boolean bold) {
		Typeface typeface = getTypeface();
		return drawElement.getTextBoundSize(text, typeface, textSize, bold);
	}

	@Override
	public Size getTextViewMinSize(TreeItemTextView view) {
		Size caption;
		// With no caption the width is 0, but the height keeps one font size, so an empty row does
		// not collapse.
		if (view.getCaption() != null) {
			caption = drawElement.getTextViewTextSize(view.getCaption(), getSize(SizeInfo.Type.TextViewFontSize), getTypeface());
		} else {
			caption = new Size(0, getSize(SizeInfo.Type.TextViewFontSize));
		}

		return new Size(getSize(SizeInfo.Type.TextViewPaddingLeft) + caption.getWidth() + getSize(SizeInfo.Type.TextViewPaddingRight),
			getSize(SizeInfo.Type.TextViewPaddingTop) + caption.getHeight() + getSize(SizeInfo.Type.TextViewPaddingBottom));
	}

	@Override
	public int getTitleBarRangeHeight() {
		if (isPhoneUI()) {
			return getSize(SizeInfo.Type.TitleBarRagnePhoneLandscapeHeight);
		}

		return getSize(SizeInfo.Type.TitleBarRangeHeight);
	}

	@Override
	public int getToolBarDefaultMinHeight() {
		return getSize(SizeInfo.Type.ToolBarPaddingTop) + getSize(SizeInfo.Type.ToolBarChildPaddingTop) + getSize(SizeInfo.Type.ToolBarChildMarginTop)
			+ Math.round(this.getSmallImageMapItemSize()) + getSize(SizeInfo.Type.ToolBarChildMarginBottom) + getSize(SizeInfo.Type.ToolBarChildPaddingBottom) + getSize(SizeInfo.Type.ToolBarPaddingBottom);
	}

	@Override
	public int getToolBoxDefaultMinHeight() {
		// The height stacks the icon range and the text range between the top and bottom paddings.
		return getSize(SizeInfo.Type.ToolBoxPaddingTop) + getSize(SizeInfo.Type.ToolBoxChildIconRangeHeight) + getSize(SizeInfo.Type.ToolBoxChildTextRangeHeight) + getSize(SizeInfo.Type.ToolBoxPaddingBottom);
	}

	@Override
	public Point getToolTipOffset(View view) {
		Point offset = new Point();
		// The checks run in order and the first match wins. ColorButton and Spin are tested before
		// the general Button branch, so reordering can change a view's offset.
		if (view instanceof ColorButton) {
			offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_ColorButton));
			offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_ColorButton));
		} else if (ControlUtil.toControl(view) instanceof Spin) {
			offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_Spin));
			offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_Spin));
		} else if (view instanceof Button) {
			Button control = (Button) view;

			// This switches on an enum, so a null container type throws NullPointerException.
			switch (control.getContainerType()) {
				case MenuBarRoot:
				case MenuBarRootItemPanel:
				case Frame:
					offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_ButtonMenuBarRoot));
					offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_ButtonMenuBarRoot));
					break;
				case ToolBarRoot:
					offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_ButtonToolBarRoot));
					offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_ButtonToolBarRoot));
					break;
				case StatusBar:
					offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_ButtonStatusBar));
					offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_ButtonStatusBar));
					break;
				default:
					offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_Button));
					offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_Button));
					break;
			}
		} else if (view instanceof ColorPickerCtrl.ColorPickerCtrlImpl) {
			offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_ColorPicker));
			offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_ColorPicker));
		} else if (view instanceof Label.LabelImpl) {
			// This cast assumes toControl maps a LabelImpl to a Label. Any other result throws
			// ClassCastException.
			Label control = (Label) ControlUtil.toControl(view);
			switch (control.getContainerType()) {
				case Workspace:
					offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_LabelWorkspace));
					offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_LabelWorkspace));
					break;
				case Tab:
					offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_LabelTab));
					offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_LabelTab));
					break;
				default:
					offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_Label));
					offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_Label));
					break;
			}
		} else if (view instanceof TableRowColCtrl) {
			offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_TableRowColCtrl));
			offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_TableRowColCtrl));
		} else if (view instanceof Combo) {
			offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_Combo));
			offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_Combo));
		} else if (view instanceof Edit) {
			offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_Edit));
			offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_Edit));
		} else if (view instanceof ImageView) {
			offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_ImageView));
			offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_ImageView));
		} else if (view instanceof android.widget.Button) {
			offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_Button));
			offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_Button));
		}

		return offset;
	}

	@Override
	public Size getTreeItemImageViewMinSize() {
		int width = getSize(SizeInfo.Type.TreeItemImageViewPaddingLeft) + getSize(SizeInfo.Type.TreeItemImageViewControlWidth) + getSize(SizeInfo.Type.TreeItemImageViewPaddingRight);
		int height = getSize(SizeInfo.Type.TreeItemImageViewPaddingTop) + getSize(SizeInfo.Type.TreeItemImageViewControlHeight) + getSize(SizeInfo.Type.TreeItemImageViewPaddingBottom);

		return new Size(width, height);
	}

	@Override
	public Size getTreeLineViewMinSize(TreeLineView view) {
		int treeLineWidth = getSize(SizeInfo.Type.TreeLineWidth);
		int treeLineHeight = getSize(SizeInfo.Type.TreeLineHeight);

		return new Size(treeLineWidth, treeLineHeight);
	}

}
