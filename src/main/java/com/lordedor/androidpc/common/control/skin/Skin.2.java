package com.lordedor.androidpc.common.control.skin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Spin;

public class Skin implements ISkin {
	private SizeInfo sizeInfo = null;
	private IColorInfo colorInfo = null;
	private IBitmapInfo bitmapInfo = null;
	private IDrawElement drawElement = null;

	private void drawSpinForHnc2015(Spin spin, Canvas canvas) {
		// The pooled rect is returned to RectObjectPool at the end of the method.
		Rect rtBound = RectObjectPool.getRect(0, 0, spin.getWidth(), spin.getHeight());

		int background = 0;
		if (spin.getControlEnabled()) {
			background = colorInfo.getSpinBackgroundColor();
		} else {
			background = colorInfo.getSpinDisableBackgroundColor();
		}

		for (int i = 0; i < spin.getCount(); ++i) {
			IControl control = spin.getAt(i);
			Spin.Direction direction = spin.getButtonDirection(control);

			// A child with no arrow direction is the value area. It only gets pushed or hover
			// feedback while the spin is enabled, and never an arrow.
			if (direction == Spin.Direction.Unknown) {
				rtBound = spin.getValueRect(isRTL());

				if (spin.getControlEnabled()) {
					if (spin.isTouchedControl(control) == true) {
						int nTemp = colorInfo.getSpinExpanderWorkspaceBackgroundPushedColor();
						drawElement.drawSpinButtonBackgroundPushed(rtBound, nTemp, canvas);
					} else if (spin.isHoverControl(control) == true) {
						int nTemp = colorInfo.getSpinExpanderWorkspaceBackgroundHoverColor();
						drawElement.drawSpinButtonBackgroundHover(rtBound, nTemp, canvas);
					}
				}

				continue;

			}

			View view = ControlUtil.toView(control);
			rtBound.left = view.getLeft();
			rtBound.top = view.getTop();
			rtBound.right = view.getRight();
			rtBound.bottom = view.getBottom();

			// Label children get no background but still get an arrow.
			if (spin.isLabelControl(control) == false) {
				int nTempBackground = 0;
				if (spin.getControlEnabled() == false || control.getControlEnabled() == false) {
					nTempBackground = colorInfo.getSpinDisableBackgroundColor();
				} else if (spin.isTouchedControl(control) == true) {
					nTempBackground = colorInfo.getSpinExpanderWorkspaceBackgroundPushedColor();
				} else if (spin.isHoverControl(control) == true) {
					nTempBackground = colorInfo.getSpinExpanderWorkspaceBackgroundHoverColor();
				} else {
					nTempBackground = colorInfo.getSpinBackgroundColor();
				}

				drawElement.drawSpinButtonExpanderBackgroundForHnc2015(rtBound, nTempBackground, canvas);
			}

			Bitmap bitmapLeft = bitmapInfo.getWorkspaceItemExpanderArrowLeftBitmap();

			Point pSplitLine = new Point(AlignUtil.getStartForCenter(rtBound.width(), bitmapLeft.getWidth()),
					AlignUtil.getStartForCenter(rtBound.height(), bitmapLeft.getHeight()));
			AlignUtil.offset(pSplitLine, rtBound.left, rtBound.top);
			AlignUtil.setRectFromLTWH(rtBound, pSplitLine.getX(), pSplitLine.getY(), bitmapLeft.getWidth(),
					bitmapLeft.getHeight());
			// Arrows draw enabled only when both the spin and this child are enabled.
			boolean bEnabled = spin.getControlEnabled() ? control.getControlEnabled() : false;

			switch (direction) {
			case Left:
				// In right-to-left layout the arrow images swap, so Left still points toward the
				// logical start.
				if (isRTL()) {
					drawElement.drawWorkspaceExpanderDirectionRight(rtBound, bEnabled, canvas);
				} else {
					drawElement.drawWorkspaceExpanderDirectionLeft(rtBound, bEnabled, canvas);
				}
				break;
			case Right:
				if (isRTL()) {
					drawElement.drawWorkspaceExpanderDirectionLeft(rtBound, bEnabled, canvas);
				} else {
					drawElement.drawWorkspaceExpanderDirectionRight(rtBound, bEnabled, canvas);
				}
				break;
			}
		}

		// The loop leaves rtBound shrunk to the last arrow bitmap, so it is reset to the whole
		// spin before the focus rect is drawn.
		rtBound.set(0, 0, spin.getWidth(), spin.getHeight());

		// The inner focus rect is drawn only for spins inside dialogs.
		if (spin.hasFocus() && spin.getContainerType() == Attribute.ContainerType.Dialog) {
			drawElement.drawInnerFocusRect(rtBound, canvas);
		}

		RectObjectPool.releaseRect(rtBound);
	}

	private Rect getButtonCheckRect(Button button) {
		Rect rect = new Rect(button.getControlPaddingLeft(), button.getControlPaddingTop(),
				button.getWidth() - button.getControlPaddingRight(),
				button.getHeight() - button.getControlPaddingBottom());
		Bitmap bitmap = bitmapInfo.getCheckNormalBitmap();
		Point pChild = AlignUtil.align(rect, bitmap.getWidth(), bitmap.getHeight(), 2, 1);

		rect.left = pChild.getX();
		rect.top = pChild.getY();
		rect.right = rect.left + bitmap.getWidth();
		rect.bottom = rect.top + bitmap.getHeight();
		return applyLayoutDirection(rect, button.getWidth(), button.getHeight());
	}

	private Rect getButtonDialogIconRect(Button button) {
		Rect rect = getButtonTextRect(button);
		Bitmap bitmap = bitmapInfo.getButtonDialogIcon();
		Rect rectReturn = new Rect();
		// The icon is vertically centered on the text rect. Example: top 10, height 20, icon 8
		// gives 10 + 10 - 4 = 16.
		int nTop = rect.top + rect.height() / 2 - bitmap.getHeight() / 2;
		int nLeft = 0;
		int nRight = 0;
		if (isRTL() == false) {
			nLeft = rect.left + button.getTextBoundsWidth()
					+ getSize(SizeInfo.Type.ButtonWorkSapceItemDialogIconMarginLeft);
			nRight = nLeft + bitmap.getWidth();
		} else {
			// In right-to-left layout the icon is placed left of the text by measuring from the
			// right edge. This rect is not passed through applyLayoutDirection.
			nRight = rect.right - button.getTextBoundsWidth()
					- getSize(SizeInfo.Type.ButtonWorkSapceItemDialogIconMarginLeft);
			nLeft = nRight - bitmap.getWidth();
		}
		rectReturn.set(nLeft, nTop, nRight, nTop + bitmap.getHeight());
		return rectReturn;
	}

	private Rect getButtonImageOnlyPopupRect(Button button) {
		Rect rtChild = new Rect();
		int nLeft = getSize(SizeInfo.Type.PopupChildIconRangeWidth) + button.getPaddingLeft();

		// Each half is truncated on its own. Example: height 31, bitmap 16 gives 15 - 8 = 7.
		int nTop = button.getHeight() / 2 - button.getBitmapHeight() / 2;

		rtChild.set(nLeft, nTop, nLeft + button.getBitmapWidth(), nTop + button.getBitmapHeight());

		return applyLayoutDirection(rtChild, button.getWidth(), button.getHeight());
	}

	private Rect getButtonImageRect(Button button, Bitmap newBitmap) {
		Rect rtChild = new Rect();
		Size sizeBitmap = new Size();

		// A non-null newBitmap overrides the button's own bitmap. With neither, sizeBitmap keeps
		// its default, and width 0 is treated as "no bitmap" below.
		Bitmap bitmap = (newBitmap == null) ? button.getBitmap() : newBitmap;
		if (bitmap != null) {
			sizeBitmap.setSize(bitmap.getWidth(), bitmap.getHeight());
		}

		int nLeft = 0;
		int nTop = 0;

		// The image position depends on the ordinal of the button's container type.
		switch (button.getContainerType().ordinal()) {
		case 9:
		case 40:
			nLeft = (int) ((button.getWidth() / 2) - (sizeBitmap.getWidth() / 2));
			nTop = (int) ((button.getHeight() / 2) - (sizeBitmap.getHeight() / 2));
			break;
		case 7: {
			if (button.getButtonType() == Button.ButtonType.TwoPart
					|| button.getButtonType() == Button.ButtonType.Combo) {
				// Two-part and combo buttons keep the expander strip out of the centering.
				// Example: width 60, expander 16, bitmap 16 gives (60-16-16)/2 = 14.
				nLeft = (int) (((button.getWidth() - getSize(SizeInfo.Type.ButtonExpanderRangeWidth)
						- sizeBitmap.getWidth()) / 2));
				nTop = (int) ((button.getHeight() / 2) - (sizeBitmap.getHeight() / 2));
			} else {
				nLeft = (int) (((button.getWidth() - sizeBitmap.getWidth()) / 2));
				nTop = (int) ((button.getHeight() / 2) - (sizeBitmap.getHeight() / 2));
			}
		}
			break;
		case 37: {
			if (getContextMenuType() == Attribute.ContextMenuType.Phone) {
				nLeft = button.getControlPaddingLeft();
				nTop = (int) ((button.getHeight() / 2) - (sizeBitmap.getHeight() / 2));
			} else {
				// Without a bitmap, the small image-map size stands in so the placeholder centers
				// in the icon column.
				if (sizeBitmap.getWidth() == 0) {
					nLeft = getSize(SizeInfo.Type.PopupChildIconRangeWidth) / 2
							- (int) sizeInfo.getImageMap(SizeInfo.Type.SmallImageMapItemSize) / 2;

					nTop = (int) ((button.getHeight() / 2)
							- ((int) sizeInfo.getImageMap(SizeInfo.Type.SmallImageMapItemSize) / 2));
				} else {
					nLeft = getSize(SizeInfo.Type.PopupChildIconRangeWidth) / 2 - (int) (sizeBitmap.getWidth() / 2);

					nTop = (int) ((button.getHeight() / 2) - (sizeBitmap.getHeight() / 2));
				}
			}
		}
			break;
		case 4: {
			if (isTouchUI() == true) {
				if (isLandspace()) {
					nLeft = button.getPaddingLeft();
					nTop = AlignUtil.getStartForCenter(button.getHeight(), sizeBitmap.getHeight());
				} else {
					nLeft = (int) ((button.getWidth() / 2) - (sizeBitmap.getWidth() / 2));
					nTop = AlignUtil.getStartForCenter(getSize(SizeInfo.Type.ToolBoxChildIconRangeHeight),
							sizeBitmap.getHeight());
				}
			} else {
				nLeft = (int) ((button.getWidth() / 2) - (sizeBitmap.getWidth() / 2));
				// Without touch UI the image is bottom-aligned in the icon strip. Example: strip
				// 32, bitmap 24 gives top 8.
				nTop = getSize(SizeInfo.Type.ToolBoxChildIconRangeHeight) - sizeBitmap.getHeight();
			}
		}
			break;
		case 1:
		case 2: {
			if (button.getVisibleCaption() == false
					|| (button.getCaption() == null || button.getCaption().compareTo("") == 0)) {
				if (sizeBitmap.getWidth() > 0) {
					if (button.getButtonType() == Button.ButtonType.Combo
							|| button.getButtonType() == Button.ButtonType.TwoPart) {
						if (button.getContainerType() == Attribute.ContainerType.MenuBarRoot) {
							nLeft = getSize(SizeInfo.Type.MenuBarChildExpanderRangeWidth);
						}
					}
					// nLeft still holds the expander width here (0 unless MenuBarRoot), so the
					// image centers in the width left of it. Example: width 40, bitmap 16,
					// expander 8 gives (40-16-8)/2 = 8.
					nLeft = (int) ((button.getWidth() - sizeBitmap.getWidth() - nLeft) / 2);
					nTop = (int) ((button.getHeight() - sizeBitmap.getHeight()) / 2);
				}
			} else if (button.getVisibleCaption() == true) {
				if (button.getButtonType() == Button.ButtonType.Combo
						|| button.getButtonType() == Button.ButtonType.TwoPart) {
					nLeft = getSize(SizeInfo.Type.MenuBarChildExpanderRangeWidth);
				}

				if (sizeBitmap.getWidth() > 0) {
					// The image and caption are centered together as one group, so the text width
					// and left padding are subtracted before halving.
					nLeft = (int) ((button.getWidth() - sizeBitmap.getWidth() - button.getControlPaddingLeft()
							- button.getTextBoundsWidth() - nLeft) / 2);
					nTop = (int) ((button.getHeight() - Math.max(button.getTextBoundsHeight(), sizeBitmap.getHeight()))
							/ 2);
				} else {
					nLeft = (int) ((button.getWidth() - button.getTextBoundsWidth() - nLeft) / 2);
					nTop = (int) ((button.getHeight() - button.getTextBoundsHeight()) / 2);
				}
			}
		}
			break;
		case 3:
		case 6:
		case 8:
		case 16:
		case 32: {
			if (sizeBitmap.getWidth() != 0) {
				nLeft = getSize(SizeInfo.Type.PopupChildIconRangeWidth) / 2 - sizeBitmap.getWidth() / 2
						+ button.getControlPaddingLeft();

				nTop = (int) ((button.getHeight() / 2) - (sizeBitmap.getHeight() / 2));
			} else {
				nLeft = getSize(SizeInfo.Type.PopupChildIconRangeWidth) / 2
						- (int) sizeInfo.getImageMap(SizeInfo.Type.SmallImageMapItemSize) / 2
						+ button.getControlPaddingLeft();

				nTop = (int) ((button.getHeight() / 2)
						- ((int) sizeInfo.getImageMap(SizeInfo.Type.SmallImageMapItemSize) / 2));
			}

		}
			break;
		case 10:
		case 11:
		case 13:
		case 18:
		case 24:
		case 25:
		case 27:
		case 35:
		case 38: {
			if (button.getVisibleCaption() == false || button.getCaption() == null
					|| button.getCaption().compareTo("") == 0) {
				if (sizeBitmap.getWidth() > 0) {
					if (button.getButtonType() == Button.ButtonType.Combo
							|| button.getButtonType() == Button.ButtonType.TwoPart) {
						if (button.getContainerType() == Attribute.ContainerType.WorkspaceItem
								|| button.getContainerType() == Attribute.ContainerType.WorkspaceNavigate
								|| button.getContainerType() == Attribute.ContainerType.ColorPicker) {
							nLeft = getSize(SizeInfo.Type.WorkspaceItemNavigationExpanderSize);
						} else {
							nLeft = getSize(SizeInfo.Type.ButtonExpanderRangeWidth);
						}
					}
					int nCenterLeft = (int) ((button.getWidth() - sizeBitmap.getWidth() - nLeft) / 2);
					nTop = (int) ((button.getHeight() - sizeBitmap.getHeight()) / 2);

					// Not enough room beside the expander: fit the image into the remaining width.
					if ((int) (button.getWidth() - nLeft) < sizeBitmap.getWidth()) {
						rtChild.set(button.getPaddingStart(), nTop,
								button.getWidth() - nLeft - (int) button.getPaddingEnd(),
								nTop + sizeBitmap.getHeight());
						return applyLayoutDirection(rtChild, button.getWidth(), button.getHeight());
					}
					nLeft = nCenterLeft;

				}
			} else if (button.getVisibleCaption() == true) {
				if (button.getButtonType() == Button.ButtonType.Combo
						|| button.getButtonType() == Button.ButtonType.TwoPart) {
					nLeft = getSize(SizeInfo.Type.ButtonExpanderRangeWidth);
				}

				if (sizeBitmap.getWidth() > 0) {
					// With a caption and a bitmap, the image sits at the left padding, so the
					// expander width set just above only affects the no-bitmap case.
					nLeft = button.getControlPaddingLeft();

					nTop = (int) ((button.getHeight() - Math.max(button.getTextBoundsHeight(), sizeBitmap.getHeight()))
							/ 2);
				} else {
					nLeft = (int) ((button.getWidth() - button.getTextBoundsWidth() - nLeft) / 2);
					nTop = (int) ((button.getHeight() - button.getTextBoundsHeight()) / 2);
				}
			}
		}
			break;

		default:
			nLeft = button.getControlPaddingLeft();
			nTop = (int) ((button.getHeight() / 2) - (sizeBitmap.getHeight() / 2));
			break;

		}

		rtChild.set(nLeft, nTop, nLeft + sizeBitmap.getWidth(), nTop + sizeBitmap.getHeight());

		// With no bitmap, these containers still reserve a small image-map square so captions line
		// up with rows that have icons.
		if (sizeBitmap.getWidth() == 0) {
			if (button.getContainerType() == Attribute.ContainerType.MenuBar
					|| button.getContainerType() == Attribute.ContainerType.ToolBox
					|| button.getContainerType() == Attribute.ContainerType.ToolBar
					|| button.getContainerType() == Attribute.ContainerType.Popup
					|| button.getContainerType() == Attribute.ContainerType.ListCombo) {
				rtChild.set(nLeft, nTop, (int) sizeInfo.getImageMap(SizeInfo.Type.SmallImageMapItemSize) + nLeft,
						(int) sizeInfo.getImageMap(SizeInfo.Type.SmallImageMapItemSize) + nTop);
			}
		}

		return applyLayoutDirection(rtChild, button.getWidth(), button.getHeight());
	}

	private Rect getButtonShortCutRect(Button button) {
		Rect rtShortCut = new Rect();

		// The shortcut text ends just before the expander column and fills the height inside the
		// vertical padding. Example: width 200, right padding 4, expander 20, shortcut 50 gives
		// left 126, right 176.
		int nLeft = button.getWidth() - button.getControlPaddingRight()
				- getSize(SizeInfo.Type.PopupChildExpanderRangeWidth);

		rtShortCut.set(nLeft - button.getShortCutBoundsWidth(), button.getControlPaddingTop(), nLeft,
				button.getHeight() - button.getControlPaddingBottom());

		return rtShortCut;
	}

}
