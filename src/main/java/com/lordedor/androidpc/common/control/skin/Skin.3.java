package com.lordedor.androidpc.common.control.skin;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.View;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.TypefaceManager;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.container.ToolBar;
import com.lordedor.androidpc.common.control.container.ToolBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.data.Attribute.ContextMenuType;
import com.lordedor.androidpc.common.control.data.Attribute.UIType;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.SizeInfo.Type;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Button.ButtonType;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPaletteCtrl;
import com.lordedor.androidpc.common.control.widget.ColorPaletteCtrl.PaletteSkinType;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.provider.SharedPreferencesContentsProvider;

public class Skin implements ISkin {
	private Context context;

	private SizeInfo sizeInfo = null;
	private IColorInfo colorInfo = null;
	private IBitmapInfo bitmapInfo = null;

	/**
	 * Until the orientation is set, both isLandspace and isPortrait return false.
	 */
	private int orientation = Configuration.ORIENTATION_UNDEFINED;

	private Rect getButtonTextRect(Button button) {
		Rect rect = new Rect();

		// Left, top, right and bottom start from the padding and bitmap width. Only the StatusBar
		// case keeps all four, and most other cases overwrite left and right. If these defaults
		// change, only the StatusBar text and any values a case leaves untouched are affected.
		int left = button.getControlPaddingLeft();
		if (button.getBitmapWidth() > 0) {
			left += button.getBitmapWidth();
			if (button.getContainerType() == ContainerType.Drawer) {
				left += getSize(Type.DrawerButtonContentOffset);
			} else if (button.getContainerType() == ContainerType.StatusBar) {
				left += getSize(Type.StatusBarChildContentOffset);
			} else {
				left += button.getControlPaddingLeft();
			}
		}
		int top = button.getControlPaddingTop();
		int right = button.getWidth() - button.getControlPaddingRight();
		int bottom = button.getHeight() - button.getControlPaddingBottom();

		ContainerType containerType = button.getContainerType();

		switch (containerType) {
		case MenuBar:
		case ToolBox:
		case ToolBar:
		case Popup:
		case ListCombo:
			left = getSize(Type.PopupChildIconRangeWidth) + button.getControlPaddingLeft();
			right = button.getWidth() - button.getControlPaddingRight() - getSize(Type.PopupChildExpanderRangeWidth);
			break;

		case ToolBoxRoot:
			if (isTouchUI() && isLandspace()) {
				int imageTextSpacing, expanderRectWidth;

				left = button.getControlPaddingLeft() + button.getBitmapWidth();
				imageTextSpacing = getSize(Type.ToolBoxChildLandscapeImageTextOffset);
				left += imageTextSpacing;

				right = button.getWidth() - button.getControlPaddingRight();

				top = AlignUtil.getStartForCenter(button.getHeight(), button.getTextBoundsHeight());
				bottom = top + button.getTextBoundsHeight();

				if (button.getButtonType() == ButtonType.Combo) {
					expanderRectWidth = getSize(Type.ToolBoxChildLandscapeComboExpanderSize);
					right -= expanderRectWidth;
				} else if (button.getButtonType() == ButtonType.TwoPart) {
					expanderRectWidth = getSize(Type.ToolBoxChildLandscapeTwoPartExpanderSize);
					right -= expanderRectWidth;
				}

				// This break leaves the switch. The landscape touch branch therefore never reaches
				// the shared break below, which serves only the other branch.
				break;
			} else {
				left = button.getControlPaddingLeft();
				right = button.getWidth() - button.getControlPaddingRight();
				top = button.getControlPaddingTop() + getSize(Type.ToolBoxChildIconRangeHeight);
				bottom = button.getHeight() - button.getControlPaddingBottom();
			}
			break;

		case Drawer:
			left = button.getControlPaddingLeft();
			if (button.getBitmapWidth() > 0) {
				left += button.getBitmapWidth();
				left += getSize(Type.DrawerButtonContentOffset);
			}
			right = button.getWidth() - button.getControlPaddingRight();
			bottom = button.getHeight() - button.getControlPaddingBottom();
			break;

		case Spin:
			left = button.getControlPaddingLeft();
			right = button.getWidth() - button.getControlPaddingRight();
			bottom = button.getHeight() - button.getControlPaddingBottom();
			break;

		case Dialog:
		case ColorPicker:
		case Tab:
		case TabItem:
		case WorkspaceItem:
		case WorkspaceTab:
		case WorkspaceNavigate:
		case WorkspaceNavigateBackButton:
		case DialogButton:
		case ActionBar:
			if ((button.getBitmapWidth() > 0) && (button.getVisibleImage())) {
				left = button.getControlPaddingLeft() + button.getBitmapWidth() + button.getControlPaddingLeft();
			} else {
				left = button.getControlPaddingLeft();
			}
			right = button.getWidth() - button.getControlPaddingRight();

			if ((button.getButtonType() == ButtonType.Combo)
					|| (button.getButtonType() == ButtonType.TwoPart)) {
				// For a Combo or TwoPart button, right is measured from the full width minus the
				// expander range, not from the right padding.
				right = button.getWidth() - getSize(Type.ButtonExpanderRangeWidth);
			}
			break;

		case StatusBar:
			break;

		case MenuBarRoot:
		case MenuBarRootItemPanel:
			if (button.getBitmapWidth() > 0) {
				left = button.getControlPaddingLeft() + button.getBitmapWidth() + button.getControlPaddingLeft();
			}

			if ((button.getExpanderDirection() != Button.ExpanderDirection.None)
					&& (button.getButtonType() == ButtonType.TwoPart)) {
				right = button.getWidth() - button.getControlPaddingRight() - getSize(Type.MenuBarChildExpanderRangeWidth);
			}
			break;

		case ContextMenu:
			final ContextMenuType contextMenuType = getContextMenuType();

			if (contextMenuType == ContextMenuType.Phone) {
				left = button.getControlPaddingLeft();
				right = button.getWidth() - button.getControlPaddingRight();
				top = button.getControlPaddingTop();
				bottom = button.getHeight() - button.getControlPaddingBottom();
			} else {
				left = getSize(Type.PopupChildIconRangeWidth) + button.getControlPaddingLeft();
				right = button.getWidth() - button.getControlPaddingRight() - getSize(Type.PopupChildExpanderRangeWidth);
				top = button.getControlPaddingTop();
				bottom = button.getHeight() - button.getControlPaddingBottom();
			}
			break;

		case ToolBarRoot:
		case Workspace:
			// The text rect is always empty here. It still goes through applyLayoutDirection below
			// like every other case.
			left = right = bottom = top = 0;
			break;

		default:
			left = getSize(Type.PopupChildIconRangeWidth) + button.getControlPaddingLeft();
			right = button.getWidth() - button.getControlPaddingRight() - getSize(Type.PopupChildExpanderRangeWidth);
			break;
		}

		rect.set(left, top, right, bottom);
		// The rect is built in left-to-right coordinates. It is then passed through
		// applyLayoutDirection with the button's own size.
		return applyLayoutDirection(rect, button.getWidth(), button.getHeight());
	}

	private Rect getColorButtonIndicatorRect(ColorButton control) {
		final Rect r = getButtonImageRect(control, null);

		return new Rect(r.left, r.bottom - getSize(Type.ColorButtonIndicatorHeight), r.right, r.bottom);
	}

	private Rect getColorButtonPhoneFillIndicatorRect(ColorButton control) {
		Rect r = new Rect(0, 0, control.getWidth(), control.getHeight());
		r.right -= getSize(Type.WorkspaceItemNavigationExpanderSize);

		int indicateSize = getSize(Type.ColorPickerCtrlItemSize_Abbreviation);
		Point startPoint = AlignUtil.align(r, indicateSize, indicateSize, 2, 1);
		startPoint.setX(startPoint.getX() - getSize(Type.WorkspaceItemPhoneFillExpanderOffset));
		r = applyLayoutDirection(r, control.getWidth(), control.getHeight());

		Rect indicatorRect = new Rect(startPoint.getX(), startPoint.getY(),
				startPoint.getX() + indicateSize, startPoint.getY() + indicateSize);
		indicatorRect = applyLayoutDirection(indicatorRect, control.getWidth(),
				control.getHeight());

		return indicatorRect;
	}

	private Rect getColorPickerPaletteItemRectForHnc2015(ColorPaletteCtrl control, int rowIndex, int colIndex) {
		int startX = 0, startY = 0;
		int startXForAbbreviation = 0;
		int endX = 0, endY = 0;
		int padding = getSize(Type.ColorPickerCtrlItemSurplus);
		int size = (control.getPaletteSkinType() == PaletteSkinType.Abbreviation) ?
				getSize(Type.ColorPickerCtrlItemSize_Abbreviation) : getSize(Type.ColorPickerCtrlItemSize);
		int padding2 = getSize(Type.ColorPickerCtrlItemRowSurplus);
		int startX2 = control.getControlPaddingLeft();
		int startY2 = control.getControlPaddingTop() + padding2 / 2;

		// In ToolBox UI, the popup item size replaces both the normal and the Abbreviation size,
		// except inside workspace items and workspace navigation.
		if (isToolBoxUI()) {
			if (control.getContainerType() != ContainerType.WorkspaceItem &&
					control.getContainerType() != ContainerType.WorkspaceNavigate) {
				size = getSize(Type.ColorPickerCtrlPopupItemSize);
			}
		}
		int[] itemColumnWidth = control.getItemColumnWidth();

		if (control.getItemColumnWidth() != null	&& colIndex < control.getItemColumnWidth().length) {
			startX = itemColumnWidth[colIndex];
			endX = startX + size;
		}

		//startX, endX가 아직도 0이면, 위에서 구하지 못한 것이다.
		if (startX == 0 || endX == 0) {
			if (itemColumnWidth != null) {
				startX = itemColumnWidth[colIndex];
			} else {
				startX = startX2 + (padding + size) * colIndex;
			}
			endX = startX + size;
		}

		// An Abbreviation palette has a single row centred in its minimum height, so rowIndex is
		// ignored.
		if (control.getPaletteSkinType() == PaletteSkinType.Abbreviation) {
			startXForAbbreviation = AlignUtil.getStartForCenter(getSize(Type.ColorPaletteCtrlAbbreviationMinHeight), size);
			startY = startXForAbbreviation;
		} else {
			startY = startY2 + (padding2 + size) * rowIndex;
		}
		endY = startY + size;

		Rect r = new Rect(startX, startY, endX, endY);
		return r;
	}

	private int getComboExpanderBackgroundColor(Combo control) {
		boolean isContainerSelecdted = false ;
		if(isTouchUI()) {
			if (control.getContainerType() != ContainerType.Dialog) {
				isContainerSelecdted = true;
			}
		}

		// This check can only set the flag, never clear it. Workspace containers in ToolBox UI
		// therefore use the workspace pressed colour even outside touch UI.
		if (isToolBoxUI()) {
			if (control.getContainerType() == ContainerType.WorkspaceItem ||
					control.getContainerType() == ContainerType.WorkspaceNavigate) {
				isContainerSelecdted = true;
			}
		}

		// ActionBar combos always use the normal background. This check comes before the enabled
		// and popup checks, so those have no effect here.
		if(control.getContainerType() == ContainerType.ActionBar) {
			return colorInfo.getComboBackgroundColor();
		}

		if (!control.isEnabled()) {
			return colorInfo.getComboBackgroundColor();
		} else if (control.isPopupOpened()) {
			if (isContainerSelecdted) {
				return colorInfo.getComboBackgroundWorkspacePressedColor();
			} else {
				return colorInfo.getComboBackgroundHoverColor();
			}
		} else {
			// States 0, 2, 7 and 9 share the pressed colour, and every other state uses the normal
			// one. The foreground method below uses the same state set.
			switch (control.getState()) {
			default:
				return colorInfo.getComboBackgroundColor();
			case 0:
			case 2:
			case 7:
			case 9:
				return colorInfo.getComboBackgroundWorkspacePressedColor();
			}
		}
	}

	private int getComboExpanderForegroundColor(Combo control) {
		if (!control.isEnabled()) {
			return colorInfo.getComboDisableExpanderColor();
		} else if (control.isPopupOpened()) {
			return colorInfo.getComboExpanderPressedColor();
		} else {
			switch (control.getState()) {
			default:
				return colorInfo.getComboExpanderColor();
			case 0:
			case 2:
			case 7:
			case 9:
				return colorInfo.getComboExpanderPressedColor();
			}
		}
	}

	private int getMenubarChildRangeHeight() {
		return getSize(Type.MenuBarChildRangeHeight);
	}

	private int getOrientation() {
		return orientation;
	}

	/**
	 * The size info is created on first use, so callers must go through this getter, not the
	 * field.
	 */
	private SizeInfo getSizeInfo() {
		if (sizeInfo == null) {
			setSizeInfo();
		}
		return sizeInfo;
	}

	private Rect getSliderBarRect(Slider control) {
		Rect rect = new Rect();

		int left = control.getControlPaddingLeft();
		int top = control.getControlPaddingTop() + (control.getHeight() - getSize(Type.SliderBarMinHeight)) / 2;
		rect.set(left, top, left + control.getWidth(), top + getSize(Type.SliderBarMinHeight));
		return rect;
	}

	private Rect getSliderBarRectForHnc2015(Slider control) {
		Rect rect = new Rect();

		rect.set(control.getControlPaddingLeft()
				, control.getControlPaddingTop()
				, control.getWidth() - control.getControlPaddingRight()
				, control.getHeight() - control.getControlPaddingBottom());

		// The bar is shorter than the content by the selected thumb size. This leaves room for the
		// largest thumb at either end.
		Size thumbSize = new Size(rect.width() - getSize(Type.SliderThumbSelectedSize), getSize(Type.SliderBarMinHeight));
		Point startPoint = AlignUtil.align(rect, thumbSize.getWidth(), thumbSize.getHeight(), 1, 1);
		rect.set(startPoint.getX(), startPoint.getY(), startPoint.getX() + thumbSize.getWidth(), startPoint.getY()	+ thumbSize.getHeight());
		return rect;
	}

	private Rect getSliderThumbRect(Slider control) {
		Rect rect = new Rect();

		// The cast makes this a fraction from 0 to 1. For example, with min 0, max 100 and cur 25,
		// gap is 0.25. With width 200 and thumb width 20, left is 0.25 * 180 = 45 plus the left
		// padding.
		float gap = (float) (control.getCur() - control.getMin()) / (control.getMax() - control.getMin());

		int left = (int) (gap * (control.getWidth() - getSize(Type.SliderThumbWidth)));
		left += control.getControlPaddingLeft();

		int top = control.getControlPaddingTop() + (control.getHeight() - getSize(Type.SliderThumbHeight)) / 2;
		rect.set(left, top, left + getSize(Type.SliderThumbWidth), top + getSize(Type.SliderThumbHeight));
		return rect;
	}

	private Rect getSliderThumbRectForHnc2015(Slider control) {
		Rect rect = getSliderBarRectForHnc2015(control);

		float gap = (float) (control.getCur() - control.getMin()) / (control.getMax() - control.getMin());

		// The thumb centre lies on the bar, at gap times the bar width from its left edge.
		Point startPoint = new Point(rect.left + (int)(rect.width() * gap), rect.centerY());
		// States 0 and 2 use the selected thumb size, and all other states use the normal size.
		int thumbSize = (control.getState() != 0 && control.getState() != 2)
				? getSize(Type.SliderThumbNormalSize) : getSize(Type.SliderThumbSelectedSize);

		// A zero-size rect at the centre is grown by half the thumb on each side. Integer division
		// means an odd size of 15 gives 7 per side, so the thumb is 14 wide.
		rect.set(startPoint.getX(), startPoint.getY(), startPoint.getX(), startPoint.getY());
		AlignUtil.inset(rect, -thumbSize / 2, -thumbSize / 2, -thumbSize / 2, -thumbSize / 2);

		return rect;
	}

	private Typeface getTypeface() {
		return TypefaceManager.getInstance().getTypeface(context);
	}

	/**
	 * This returns null when there is no context. DeX mode reads its own preference key, so it
	 * keeps a UI type separate from the normal one. A missing value is passed to toUIType as null.
	 */
	private UIType getUIPreferences() {

		if (context == null) {
			return null;
		}

		String key;
		if (DisplayUtil.isDeXMode(context)) {
			key = "FrameUITypeDeX";
		} else {
			key = "FrameUIType";
		}

		return toUIType(SharedPreferencesContentsProvider.getString(context,
				PreferenceManager.getDefaultSharedPreferencesName(context),
				key, null));

	}

	private Rect getWorkspaceItemNavigationExpanderRect(View view) {
		Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());

		int expanderSize = getSize(Type.WorkspaceItemNavigationExpanderSize);
		Point startPoint = AlignUtil.align(rect, expanderSize, expanderSize, 2, 1);

		// This needs bitmapInfo to be set. The bitmap is centred in a square of
		// WorkspaceItemNavigationExpanderSize placed by AlignUtil.align.
		int bitmapWidth = bitmapInfo.getWorkspaceNavigationExpanderBitmap().getWidth();
		int bitmapHeight = bitmapInfo.getWorkspaceNavigationExpanderBitmap().getHeight();

		// centre the expander bitmap inside the expander area
		int offsetX = AlignUtil.getStartForCenter(expanderSize, bitmapWidth);
		int offsetY = AlignUtil.getStartForCenter(expanderSize, bitmapHeight);

		rect.left = startPoint.getX() + offsetX;
		rect.right = rect.left + bitmapWidth;
		rect.top = startPoint.getY() + offsetY;
		rect.bottom = rect.top + bitmapHeight;
		return applyLayoutDirection(rect, view.getWidth(), view.getHeight());
	}

	/**
	 * In phone portrait, the border is a horizontal strip WorkspaceBorderThickness high, starting
	 * at the overlap height. Otherwise it is a vertical strip as wide as the left padding, placed
	 * just past the overlap width. In RTL, that overlap width is measured from the right edge.
	 */
	private Rect getWorkspaceOuterBorderRect(Workspace workspace) {
		Rect rect = new Rect(0, 0, workspace.getWidth(), workspace.getHeight());

		if (isPhoneUI() && isPortrait()) {
			rect.top = workspace.getOverlapHeight();
			rect.bottom = rect.top + getSize(Type.WorkspaceBorderThickness);
			return rect;
		}

		if (isRTL()) {
			rect.right -= workspace.getOverlapWidth();
			rect.left = rect.right - workspace.getControlPaddingLeft();
			return rect;
		}

		rect.left += workspace.getOverlapWidth();
		rect.right = rect.left + workspace.getControlPaddingLeft();
		return rect;
	}

	private Rect getWorkspaceTabRect(Workspace workspace) {
		// In RTL, the right padding shifts the tab the other way.
		int offset = isRTL() ? -workspace.getControlPaddingRight() : workspace.getControlPaddingRight();

		Control selectPanel;
		if (isPhoneUI()) {
			selectPanel = workspace.getSelectPanel();
		} else {
			selectPanel = workspace.getVerticalSelectPanel();
		}

		int left = selectPanel.getLeft() + offset;
		return new Rect(left, 0, left + selectPanel.getWidth(), workspace.getHeight());
	}

	/**
	 * Only workspace item and workspace navigation panels can have an action button. Any child
	 * with a non-null command counts.
	 */
	private boolean hasActionButton(LinearPanel control) {
		if (control.getContainerType() == ContainerType.WorkspaceItem ||
				control.getContainerType() == ContainerType.WorkspaceNavigate) {

			for (int i = 0; i < control.getCount(); i++) {
				if (control.getAt(i).getCommand() != null) {
					return true;
				}
			}

		}
		return false;
	}

	/**
	 * This returns true only when no caption is shown and the bitmap is wider than the space left
	 * after the expander. For example, width 40 with a 12 expander leaves 28, so a 32-wide bitmap
	 * returns true.
	 */
	private boolean isButtonHasExtraBitmap(Button control) {
		ContainerType parentType = control.getContainerType();
		switch (parentType) {
		case TabItem:
		case Tab:
		case Dialog:
		case DialogButton:
		case WorkspaceItem:
			if ((!(control.getVisibleCaption() && control.getCaption() != null
					&& control.getCaption().compareTo("") != 0))
					&& (control.getBitmapWidth() > 0)) {
				int expanderWidth = 0;

				if ((control.getButtonType() == ButtonType.Combo)
						|| (control.getButtonType() == ButtonType.TwoPart)) {
					expanderWidth = getSize(Type.ButtonExpanderRangeWidth);
				}

				if ((control.getWidth() - expanderWidth) < control.getBitmapWidth()) {
					return true;
				}
			}
			break;

		default:
			break;
		}
		return false;
	}

	private boolean isLandspace() {
		return getOrientation() == Configuration.ORIENTATION_LANDSCAPE;
	}

	private boolean isPortrait() {
		return getOrientation() == Configuration.ORIENTATION_PORTRAIT;
	}

	private boolean isRTL() {
		// This uses the system-wide layout direction, not the direction of any one view.
		return LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL;
	}
}
