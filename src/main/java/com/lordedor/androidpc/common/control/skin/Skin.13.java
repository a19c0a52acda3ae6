package com.lordedor.androidpc.common.control.skin;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.ViewGroup;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.CheckView;
import com.lordedor.androidpc.common.control.widget.ColorPaletteCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.ExpandButton;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.GridControlInView;
import com.lordedor.androidpc.common.control.widget.Tab;

public class Skin implements ISkin {
	private Attribute.ContextMenuType contextMenuType = null;

	private IColorInfo colorInfo = null;
	private IBitmapInfo bitmapInfo = null;
	private IDrawElement drawElement = null;


	@Override
	public int getButtonToolBarComboRectBackgroundColor(Button btn) {
		int btnFlag = btn.getDrawStatus();
		// The status bits are tested in a fixed priority: Disabled, then Pressed, then Hover, then
		// PopupOpened or Selected, then Focus. A disabled button that is also pressed or hovered
		// still gets the plain background, so reordering these branches changes which color wins.
		if ((btnFlag & Attribute.DrawStatus.Disabled.getValue()) != 0) {
			return this.colorInfo.getButtonBackgroundColor();
		} else if ((btnFlag & Attribute.DrawStatus.Pressed.getValue()) != 0) {
			if (btn.getControlSkinType() == Attribute.ControlSkinType.ButtonFill) {
				return this.colorInfo.getWorksapceItemButtonClickedBackgroundPhoneUIColor();
			} else {
				return this.colorInfo.getToolbarButtonClickedBackgroundColor();
			}
		} else if ((btnFlag & Attribute.DrawStatus.Hover.getValue()) != 0) {
			return this.colorInfo.getToolbarButtonHoverBackgroundColor();
		} else if (((btnFlag & Attribute.DrawStatus.PopupOpened.getValue()) != 0) 
				|| ((btnFlag & Attribute.DrawStatus.Selected.getValue()) != 0)) {
			// An opened popup and a selected toggle share one color. ButtonFill buttons reuse
			// their pressed color here, so they look the same pressed or selected.
			if (btn.getControlSkinType() == Attribute.ControlSkinType.ButtonFill) {
				return this.colorInfo.getWorksapceItemButtonClickedBackgroundPhoneUIColor();
			} else {
				return this.colorInfo.getToolbarButtonToggleCheckedBackgroundColor();
			}
		} else if ((btnFlag & Attribute.DrawStatus.Focus.getValue()) != 0) {
			// Focus only counts when no stronger bit is set. ButtonFill buttons show no focus
			// color, while other buttons reuse the hover color.
			if (btn.getControlSkinType() == Attribute.ControlSkinType.ButtonFill) {
				return this.colorInfo.getButtonBackgroundColor();
			} else {
				return this.colorInfo.getToolbarButtonHoverBackgroundColor();
			}
		} else {
			return this.colorInfo.getButtonBackgroundColor();
		}
	}


	@Override
	public Bitmap getCaptionIconBitmap() {
		return this.bitmapInfo.getCaptionIconBitmap();
	}


	@Override
	public Size getCheckViewMinSize(CheckView chk) {
		int checkWidth = getSize(SizeInfo.Type.CheckViewControlWidth);
		int checkHeight = getSize(SizeInfo.Type.CheckViewControlHeight);
		return new Size(checkWidth, checkHeight);
	}


	@Override
	public int getColirPickerSpectrumSliderThumbWidth() {
		return getSize(SizeInfo.Type.SliderThumbWidth);
	}


	@Override
	public IColorInfo getColorInfo() {
		return this.colorInfo;
	}


	@Override
	public Rect getColorPickerPaletteItemRect(ColorPaletteCtrl cp
			, int row, int col) {
		Rect rect = null;
		rect = getColorPickerPaletteItemRectForHnc2015(cp, row, col);
		return rect;
	}//end getColorPickerPaletteItemRect()


	@Override
	public Size getColorPickerPaletteMinimumSize(IControl control
			, int rowCount, int colCount) {
		int itemSize = getSize(SizeInfo.Type.ColorPickerCtrlItemSize);
		// This uses the normal item size even when itemSize is replaced by the popup size below,
		// so row height never follows the popup size.
		int rowItemSize = itemSize - 2;//겹선을 없애기 위해
		int itemSurplus = getSize(SizeInfo.Type.ColorPickerCtrlItemSurplus);
		int rowSurplus = getSize(SizeInfo.Type.ColorPickerCtrlItemRowSurplus);
		/**
		 * 툴박스 UI에서 작업창이 아닌 컨테이너에 담긴 경우 가로 itemSize가 다르다.
		 * 다른 경우에는 같음.
		**/
		if (isToolBoxUI() && control.getContainerType()
				!= Attribute.ContainerType.WorkspaceItem
				&& control.getContainerType()
				!= Attribute.ContainerType.WorkspaceNavigate) {
			itemSize = getSize(SizeInfo.Type.ColorPickerCtrlPopupItemSize);
		}

		int width = control.getControlPaddingLeft()
				+ control.getControlPaddingRight();
		// Each column takes surplus plus item, and one more item is added at the end. For example,
		// itemSize 20, surplus 2 and 3 columns give 22*3+20 = 86 plus padding. A colCount of zero
		// or less leaves only the padding.
		if (0 < colCount) {
			width += (itemSurplus + itemSize) * (colCount)
					+ itemSize;
		}

		int height = control.getControlPaddingTop()
				+ control.getControlPaddingBottom();
		// A single row has no surplus. With more rows this works out to rowSurplus +
		// rowItemSize*rowCount, so rowItemSize 18, rowSurplus 3 and 4 rows give 3+18+36+18 = 75. A
		// rowCount of zero or less leaves only the padding.
		if (1 == rowCount) {
			height += rowItemSize;
		} else if (1 < rowCount) {
			height += (rowSurplus + rowItemSize)
					+ (rowItemSize * (rowCount -2))//-2:처음과 맨아래를 뺀 것
					+ rowItemSize;
		}

		return new Size(width, height);
	}//end getColorPickerPaletteMinimumSize()


	@Override
	public Rect getComboExpanderAreaRect(IControl ctrl) {
		ViewGroup v = null;
		int expSize = 0;
		if (ctrl instanceof Combo) {
			v = (Combo)ctrl;
			expSize = getComboExpanderRangeWidth((Combo)ctrl);
		} else if (ctrl instanceof EditCombo) {
			v = ((EditCombo)ctrl).getNativeWidget();
			expSize = getEditComboExpaderWidth((EditCombo)ctrl);
		}

		// Controls that are neither Combo nor EditCombo get an empty rect instead of null.
		if (v == null) {
			return new Rect();
		}

		
		int w = v.getMeasuredWidth();
		int h = v.getMeasuredHeight();
		// 오른쪽부터 expander가 있다..
		Rect rc = new Rect(w - expSize, 0, w, h);
		rc = applyLayoutDirection(rc, w, h);
		return rc;
	}//end getComboExpanderAreaRect()


	@Override
	public int getComboExpanderRangeWidth(Combo combo) {
		// 컨테이너에 따라 이 값이 달라진다..
		int result = 0;

		// Workspace containers take precedence. ToolBoxRoot gets its own width only in touch UI,
		// and falls back to the default otherwise.
		if (combo.getContainerType() == Attribute.ContainerType.WorkspaceItem
				|| combo.getContainerType() == Attribute.ContainerType.WorkspaceNavigate){
			
			result = getSize(SizeInfo.Type.WorkspaceItemNavigationExpanderSize);
		} else if (combo.getContainerType() == Attribute.ContainerType.ToolBoxRoot
				&& isTouchUI()) {
			result = getSize(SizeInfo.Type.ToolBoxComboExpanderSize);
		} else {
			// Expander용 너비 확보
			result = getSize(SizeInfo.Type.ComboExpanderRangeWidth);
		}

		return result;
	}//end getComboExpanderRangeWidth()


	@Override
	public int getComboItemMarginWidth() {
		int left = getSize(SizeInfo.Type.PopupPaddingLeft);
		int right = getSize(SizeInfo.Type.PopupPaddingRight);
		int result = left + right;
		return result;
	}




	@Override
	public Rect getComboLabelPaddingRect(Combo combo) {
		Rect result = null;
		Attribute.ContainerType ct = combo.getContainerType();
		switch (ct) {
		case ToolBarRoot:
			// 툴바인 경우
			result = new Rect(getSize(SizeInfo.Type.ToolBarComboLabelPaddingLeft)
					, getSize(SizeInfo.Type.ToolBarComboLabelPaddingTop)
					, getSize(SizeInfo.Type.ToolBarComboLabelPaddingRight) 
					, getSize(SizeInfo.Type.ToolBarComboLabelPaddingBottom));
			break;
		case StatusBar:
			// 상태바인 경우
			result = new Rect(getSize(SizeInfo.Type.StatusBarComboLabelPaddingLeft)
					, getSize(SizeInfo.Type.StatusBarComboLabelPaddingTop)
					, getSize(SizeInfo.Type.StatusBarComboLabelPaddingRight)
					, getSize(SizeInfo.Type.StatusBarComboLabelPaddingBottom));
			break;

		case WorkspaceItem:
		case WorkspaceNavigate:
			result = new Rect(getSize(SizeInfo.Type.WorkspaceComboLabelPaddingLeft)
					, getSize(SizeInfo.Type.WorkspaceComboLabelPaddingTop)
					, getSize(SizeInfo.Type.WorkspaceComboLabelPaddingRight)
					, getSize(SizeInfo.Type.WorkspaceComboLabelPaddingBottom));
			break;
		case ActionBar: 
			// 액션바인 경우
			result = new Rect(getSize(SizeInfo.Type.ActionBarComboLabelPaddingLeft)
					, getSize(SizeInfo.Type.ActionBarComboLabelPaddingTop)
					, getSize(SizeInfo.Type.ActionBarComboLabelPaddingRight)
					, getSize(SizeInfo.Type.ActionBarComboLabelPaddingBottom));
			break;
		// Outside touch UI the toolbox reuses the status bar padding.
		case ToolBoxRoot:
			if (isTouchUI()) {
				result = new Rect(getSize(SizeInfo.Type.ToolBoxComboLabelPaddingLeft)
						, getSize(SizeInfo.Type.ToolBoxComboLabelPaddingTop)
						, getSize(SizeInfo.Type.ToolBoxComboLabelPaddingRight)
						, getSize(SizeInfo.Type.ToolBoxComboLabelPaddingBottom));
			} else {
				result = new Rect(getSize(SizeInfo.Type.StatusBarComboLabelPaddingLeft)
						, getSize(SizeInfo.Type.StatusBarComboLabelPaddingTop)
						, getSize(SizeInfo.Type.StatusBarComboLabelPaddingRight) 
						, getSize(SizeInfo.Type.StatusBarComboLabelPaddingBottom));
			}
			break;
		default:
			result = new Rect(getSize(SizeInfo.Type.ComboLabelPaddingLeft)
					, getSize(SizeInfo.Type.ComboLabelPaddingTop)
					, getSize(SizeInfo.Type.ComboLabelPaddingRight)
					, getSize(SizeInfo.Type.ComboLabelPaddingBottom));
			break;
		}

		return result;
	}//end getComboLabelPaddingRect()


	@Override
	public Rect getComboListItemPaddingRect() {
		return new Rect(getSize(SizeInfo.Type.ComboListItemPadding)
				, getSize(SizeInfo.Type.ComboListItemPadding)
				, getSize(SizeInfo.Type.ComboListItemPadding)
				, getSize(SizeInfo.Type.ComboListItemPadding));
	}


	@Override
	public Attribute.ContextMenuType getContextMenuType() {
		// The type is decided once, on first call. Later UI type changes do not update it.
		if(contextMenuType == null){
			contextMenuType = isPhoneUI() ? Attribute.ContextMenuType.Phone : Attribute.ContextMenuType.APC;
		}
		
		return contextMenuType;
	}


	@Override
	public int getCurrentUITypeIndex() {
		return getUITypeIndex(getUIType().toString());
	}


	@Override
	public int getDialogBorderThickness() {
		return getSize(SizeInfo.Type.DialogBorderThickness);
	}


	@Override
	public Rect getDialogButtonAreaPadding(boolean isBody) {
		int paddingLeft = 0, paddingTop = 0, paddingRight = 0, paddingBottom = 0;
		if (isBody) {
			paddingLeft = getSize(SizeInfo.Type.DialogButtonBottomAreaPaddingLeft);
			paddingTop = getSize(SizeInfo.Type.DialogButtonBottomAreaPaddingTop);
			paddingRight = getSize(SizeInfo.Type.DialogButtonBottomAreaPaddingRight);
			paddingBottom = getSize(SizeInfo.Type.DialogButtonBottomAreaPaddingBottom);
		} else {
			paddingLeft = getSize(SizeInfo.Type.DialogButtonAreaPaddingLeft);
			paddingTop = getSize(SizeInfo.Type.DialogButtonAreaPaddingTop);
			paddingRight = getSize(SizeInfo.Type.DialogButtonAreaPaddingRight);
			paddingBottom = getSize(SizeInfo.Type.DialogButtonAreaPaddingBottom);
		}
		return new Rect(paddingLeft, paddingTop, paddingRight, paddingBottom);
	}//end getDialogButtonAreaPadding()


	@Override
	public int getDialogButtonMarginTop() {
		return getSize(SizeInfo.Type.DialogButtonMarginTop);
	}


	@Override
	public Size getDialogButtonSize(DialogButton db) {
		// A null button returns the default size, which allows measuring without an instance.
		if (db == null) {
			return new Size(getSize(SizeInfo.Type.DialogButtonWidth)
					,getSize(SizeInfo.Type.DialogButtonHeight));
		}
		// Bottom-located buttons have a fixed size that ignores their text.
		if (db.isBottomLocated() == true) {
			return new Size(getSize(SizeInfo.Type.DialogButtonBottomWidth)
					,getSize(SizeInfo.Type.DialogButtonBottomHeight));
		}

		// 기본 너비와 글자 길이 비교, 더 큰 것으로..
		int width = getSize(SizeInfo.Type.ButtonTextPaddingLeft) 
				+ db.getTextBoundsWidth()
				+ getSize(SizeInfo.Type.ButtonTextPaddingRight);
		int dfltWidth = getSize(SizeInfo.Type.DialogButtonWidth);
		// The text plus its padding wins only when wider than the default. For example, padding
		// 8+8 and text 70 give 86; if the default is 80, the width is 86.
		width = Math.max(width, dfltWidth);

		return new Size(width, getSize(SizeInfo.Type.DialogButtonHeight));
	}//end getDialogButtonSize()


	@Override
	public Rect getDialogTabBackgroundRect(Dialog dialog) {
		int borderWidth = getSize(SizeInfo.Type.DialogBorderThickness);
		
		// The dialog body must be a Tab, or this cast throws ClassCastException.
		Tab tab = (Tab)dialog.getBody();
		int tabHeight = dialog.getTitleLayout().getBottom()
				+ dialog.getBodyParent().getControlPaddingTop()
				+ tab.getSelectPanelHeight();

		Rect rect = new Rect();
		if(isRTL()) {
			int startPoint = dialog.getBackgroundLayout().getControlPaddingRight(); 
			// When the bottom layout is GONE, the side bar sits beside the tab area. In RTL this
			// pushes the left edge right by its width and the body padding.
			if(dialog.getBottomLayout().getControlVisible() == android.view.View.GONE) {
				startPoint += dialog.getSideBar().getWidth() + getSize(SizeInfo.Type.DialogBodyParentPaddingRight);
			}
			rect.set(startPoint
				, borderWidth + dialog.getBackgroundLayout().getControlPaddingTop()
				, dialog.getTitleLayout().getWidth() + 
					dialog.getBackgroundLayout().getControlPaddingRight()
				, tabHeight
			);
		} else {
			int tabWidth = dialog.getTitleLayout().getWidth();
			// In LTR, the same side bar case shrinks the right edge by the side bar, border, body
			// padding and background padding.
			if(dialog.getBottomLayout().getControlVisible() == android.view.View.GONE) {
				tabWidth -= (dialog.getSideBar().getWidth() 
						+ borderWidth 
						+ getSize(SizeInfo.Type.DialogBodyParentPaddingRight)
						+ dialog.getBackgroundLayout().getControlPaddingRight());
			}
			
			rect.set(
				dialog.getBackgroundLayout().getControlPaddingLeft() + borderWidth
				, borderWidth + dialog.getBackgroundLayout().getControlPaddingTop()
				, tabWidth
				, tabHeight
			);
		}
		return rect;
	}//end getDialogTabBackgroundRect()


	@Override
	public Rect getDialogTitleBackgroundRect(Dialog dialog, LinearPanel titleLayout) {
		int borderWidth = getSize(SizeInfo.Type.DialogBorderThickness);

		int bottom = titleLayout.getBottom();
		// Tab dialogs extend the title background down over the tab select buttons and the body's
		// top padding.
		if (dialog.getDialogType() == Dialog.DialogType.Tab) {
			bottom += (getSize(SizeInfo.Type.TabSelectButtonMinHeight) +
					dialog.getBodyParent().getControlPaddingTop());
		}

		int left = titleLayout.getLeft() + borderWidth;
		return new Rect(left
				, titleLayout.getTop() + borderWidth
				, titleLayout.getRight() - borderWidth
				, bottom);
	}//end getDialogTitleBackgroundRect()


	@Override
	public Size getDialogTitleMinSize(Dialog dialog, LinearPanel titleLayout) {
		// Dialog 상단 (즉,, 제목부분)의 크기..

		int closeSize = getSize(SizeInfo.Type.DialogTitleCloseButtonSize);
		int distance = getSize(SizeInfo.Type.DialogTitleCloseButtonDistance);

		int width = 0, height = 0;
		if (dialog.hasTitle()) {
			Size s = getTextBoundSize(dialog.getTitle()
					, getSize(SizeInfo.Type.DialogTitleFontSize), false);
			width = s.getWidth();
			height = s.getHeight();
		}
		
		// The close button distance is added even with no title. The height is at least the close
		// button size.
		width += distance;
		height = Math.max(height, closeSize);

		width += getSize(SizeInfo.Type.DialogTitlePaddingLeft) 
				+ getSize(SizeInfo.Type.DialogTitlePaddingRight);
		height += getSize(SizeInfo.Type.DialogTitlePaddingTop) 
				+ getSize(SizeInfo.Type.DialogTitlePaddingBottom);
		return new Size(width, height);
	}//end getDialogTitleMinSize()


	@Override
	public int getEditComboExpaderWidth(EditCombo ec) {
		if (ec.getContainerType() == Attribute.ContainerType.WorkspaceItem
				|| ec.getContainerType() == Attribute.ContainerType.WorkspaceNavigate){
			return getSize(SizeInfo.Type.EditComboWorkspaceExpanderRangeWidth);
		} else if (ec.getContainerType()
				== Attribute.ContainerType.ToolBoxRoot) {
			return getSize(SizeInfo.Type.ToolBoxComboExpanderSize);
		} else {
			return getSize(SizeInfo.Type.EditComboExpanderRangeWidth);
		}
	}


	@Override
	public Size getEditHintSize(String text, Typeface typeFace, int textSize) {
		/**
		 * Edit의 hint 크기를 구한다.
		 */
		Size result = new Size(0, textSize);
		if(text != null) {
			result = drawElement.getTextBoundSize(text, typeFace, textSize, false);
		}
		return result;
	}


	@Override
	public int getEditMinHeight(Edit edit) {
		if (edit == null) {
			return 0;
		}
		int paddingTop = edit.getControlPaddingTop();

		float oneLineHeight = edit.getLineHeight();
		float lineSpace = edit.getMultiLineSpacing();//배율
		float lineHeight = oneLineHeight * lineSpace;

		/**
		 * MultiLine인 경우, 최대 몇줄까지 보려고 하는 가에 따라
		 * 높이가 결정된다.
		 */
		if (edit.getMultiline() == true && edit.getLineCount() > 1
				&& edit.getEditable() == false) {
			int multiLineHeight = (int)(paddingTop + edit.getLineCount() * lineHeight);
			int baseHeight = getSize(SizeInfo.Type.EditMinHeight);
			int paddingBottom = edit.getControlPaddingBottom();
			return (int)(multiLineHeight + (baseHeight - lineHeight))
					+ paddingBottom;
		} else {
			int baseY = getSize(SizeInfo.Type.EditMinHeight);
			int paddingBottom = edit.getControlPaddingBottom();
			return paddingTop + (baseY + paddingBottom);
		}
	}//end getEditMinHeight()


	@Override
	public int getEditMinWidth(Edit edit) {
		if (edit == null) {
			return 0;
		}

		int baseX = getSize(SizeInfo.Type.EditMinWidth);
		int paddingLeft = edit.getControlPaddingLeft();
		int paddingRight = edit.getControlPaddingRight();
		return paddingLeft + baseX + paddingRight;
	}


	@Override
	public Size getExpandButtonMinSize(ExpandButton expandBtn) {
		return new Size(getSize(SizeInfo.Type.ExpandButtonControlWidth)
				, getSize(SizeInfo.Type.ExpandButtonControlHeight));
	}


	@Override
	public int getFocusInsetWidth() {
		int inset = getSize(SizeInfo.Type.FocusRectInset);
		// The inset applies on both the left and right sides.
		return inset * 2;//좌,우 양쪽이니까..
	}


	@Override
	public void getGradationSliderEndPointRect(GradationSlider slider
			, GradationSlider.EndPoint ep) {
		// A null slider does nothing. ep must not be null.
		if (slider == null) {
			return;
		}
		/* 슬라이드 배경에서 얼만큼의 공간이 나오는지에 따라, EndPoint의 Y축이 결정된다. */
		int adjustRangeHeight = slider.getHeight()
				- getSize(SizeInfo.Type.GradationEndPointHeaderHeight)
				- getSize(SizeInfo.Type.GradationEndPointBodyHeight)
				- slider.getPaddingTop() - slider.getPaddingBottom();
		int x = ep.getPoint().getX();
		int y = adjustRangeHeight;
		setGradationSliderEndPointRect(x, y , ep);
	}//end getGradationSliderEndPointRect()


	@Override
	public Size getGradationSliderMinSize(GradationSlider slider) {
		Size endpointSize = new Size(getSize(SizeInfo.Type.GradationEndPointWidth)
				, getSize(SizeInfo.Type.GradationEndPointHeaderHeight) 
					+ getSize(SizeInfo.Type.GradationEndPointBodyHeight));

		int width = getSize(SizeInfo.Type.GradationSliderPaddingLeft) 
				+ getSize(SizeInfo.Type.GradationSliderMinWidth)
				+ endpointSize.getWidth()
				+ getSize(SizeInfo.Type.GradationSliderPaddingRight);
		int height = getSize(SizeInfo.Type.GradationSliderPaddingTop)
				+ getSize(SizeInfo.Type.GradationSliderMinHeight)
				+ endpointSize.getHeight()
				+ getSize(SizeInfo.Type.GradationSliderPaddingBottom);
		return new Size(width, height);
	}//end getGradationSliderMinSize()


	/**
	 * Slider배경의 패딩 값에 따라 중심 선의 X위치가 결정된다.
	 * slide.Rect를 이용하는 도형은 가동영역 Rect를 측정하고
	 * 여기에 EndPoint의 너비 1/2을 더한다.
	 */
	@Override
	public Rect getGradationSliderSlideRect(GradationSlider slider) {
		// A null slider returns null here, unlike the other size methods.
		if (slider == null) {
			return null;
		}

		int w = slider.getWidth() 
				- getSize(SizeInfo.Type.GradationEndPointWidth) 
				- slider.getPaddingLeft() - slider.getPaddingRight();
		int h = slider.getHeight()
				- getSize(SizeInfo.Type.GradationEndPointHeaderHeight) 
				- getSize(SizeInfo.Type.GradationEndPointBodyHeight)
				- slider.getPaddingTop() - slider.getPaddingBottom();
		// The slide starts half an end point in, so an end point centered on startX stays inside.
		// For example, end point width 12, padding 4/4 and slider width 200 give startX 10 and w
		// 180, so the rect spans 10..190.
		int startX = getSize(SizeInfo.Type.GradationEndPointWidth)/2
				+ slider.getPaddingLeft();
		return RectObjectPool.getRect(startX, 0, w + startX, h);
	}//end getGradationSliderSlideRect()


	@Override
	public Size getGridControlInViewMinSize(GridControlInView gridCtrl) {
		return new Size(getSize(SizeInfo.Type.GridControlCellWidth)
				,getSize(SizeInfo.Type.GridControlCellHeight));
	}

}//end Skin.java
