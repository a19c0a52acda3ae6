package com.lordedor.androidpc.common.control.skin;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.SizeInfo.Type;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.ExpandButton;
import com.lordedor.androidpc.common.control.widget.FontListCombo;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;

/**
 * Draws each control's look through colorInfo, bitmapInfo and drawElement. The draw methods use
 * these fields without null checks, so all three must be set before any draw call.
 */
public class Skin implements ISkin
{
	private IColorInfo		colorInfo		= null;
	private IBitmapInfo		bitmapInfo		= null;
	private IDrawElement	drawElement		= null;

	@Override
	public void drawEditCombo(EditCombo editCombo, Combo combo, Canvas canvas)
	{
		if (editCombo == null || combo == null || canvas == null)
			return;

		int comboState = combo.getState();

		// 한컴오피스 2015 UI 적용.
		if (isHnc2015())
		{
			// Only workspace and toolbox containers hand drawing to the 2015 helper. Other
			// containers draw fill, right-down expander, border and focus here.
			if (editCombo.getContainerType() == Attribute.ContainerType.WorkspaceItem
					|| editCombo.getContainerType() == Attribute.ContainerType.WorkspaceNavigate
					|| editCombo.getContainerType() == Attribute.ContainerType.ToolBoxRoot)
			{
				drawEditComboForHnc2015(editCombo, combo, canvas);
			}
			else
			{
				Rect comboRect = RectObjectPool.getRect(0, 0, editCombo.getWidth(), editCombo.getHeight());
				drawElement.fillCombo(comboRect, comboState, combo.isPopupOpened(), canvas);
				Rect expanderRect = getcomboExpanderRightDownAreaRect(editCombo);
				int expander_BackgroundColor = getComboExpanderBackgroundColor(combo);
				int expander_ForgoundColor = getComboExpanderForegroundColor(combo);
				drawElement.drawExpanderDirectionRightDown(expanderRect, expander_BackgroundColor, expander_ForgoundColor, canvas);
				int borderColor = 0;
				if (editCombo.getControlEnabled())
				{
					borderColor = colorInfo.getComboBorderColor();
				}
				else
				{
					borderColor = colorInfo.getComboDisableBorderColor();
				}

				drawElement.drawComboBorder(comboRect, borderColor, canvas);
				if (combo.hasFocus())
				{
					drawElement.drawInnerFocusRect(comboRect, canvas);
				}
				RectObjectPool.releaseRect(comboRect);
			}

			// Returning keeps the border-only drawing below from painting over the 2015 look.
			return;
		}

		Rect rect = RectObjectPool.getRect(0, 0, editCombo.getWidth(), editCombo.getHeight());

		int borderColor = 0;
		if (editCombo.getControlEnabled())
		{
			borderColor = colorInfo.getComboBorderColor();
		}
		else
		{
			borderColor = colorInfo.getComboDisableBorderColor();
		}

		drawElement.drawComboBorder(rect, borderColor, canvas);

		// This path checks the edit combo's keyboard focus. The 2015 path above checks
		// combo.hasFocus() instead.
		if (editCombo.getKeyboardFocus())
		{
			drawElement.drawInnerFocusRect(rect, canvas);
		}
	}

	@Override
	public void drawEditInnerCombo(EditCombo editCombo, Combo combo, Canvas canvas)
	{
		if (editCombo == null || combo == null || canvas == null)
			return;

		int comboState = combo.getState();
		int comboWidth = combo.getMeasuredWidth();
		int comboHeight = combo.getMeasuredHeight();

		Rect rect = RectObjectPool.getRect(0, 0, comboWidth, comboHeight);

		// 한컴오피스 2015 UI 객체 확장 영역 draw.
		if (isHnc2015())
		{
			Rect comboExpanderRect = getComboExpanderAreaRect(editCombo);
			// In 2015 UI the expander is sized from the expander area rect, not from the combo's
			// measured size.
			rect = RectObjectPool.getRect(0, 0, comboExpanderRect.width(), comboExpanderRect.height());

			// Stays transparent for a null container type or any type not listed.
			int background_color = 0x00000000;
			if (editCombo.getContainerType() != null)
			{
				switch (editCombo.getContainerType())
				{
				case ToolBoxRoot:
					background_color = colorInfo.getToolBoxBackgroundColor();
					break;
				case WorkspaceItem:
				case WorkspaceNavigate:
					background_color = colorInfo.getLinearBackgroundColor();
					break;
				case StatusBar:
					background_color = colorInfo.getStatusBarBackgroundColor();
					break;
				default:
					break;
				}
			}

			drawElement.drawComboExpanderAreaForHnc2015(rect, combo.getState(), combo.isPopupOpened(), background_color, canvas);

			// Navigation combos draw the navigation expander in place of the down arrow.
			if (combo.getNavigation())
			{
				Rect navigationRect = getWorkspaceItemNavigationExpanderRect(combo);
				drawElement.drawWorkspaceNavigationExpander(navigationRect, combo.getControlEnabled(), canvas);
			}
			else
			{
				Bitmap downBitmap = bitmapInfo.getWorkspaceItemExpanderArrowDownBitmap();

				if (combo.getControlEnabled() == false)
				{
					downBitmap = BitmapUtil.getDisableBitmap(downBitmap);
				}

				drawElement.drawExpanderDirectionDown(rect, downBitmap, canvas);
			}
		}
		else
		{
			drawElement.drawComboExpanderArea(rect, comboState, combo.isPopupOpened(), canvas);

			if (editCombo.getKeyboardFocus())
			{
				// With keyboard focus the area is drawn with state 9 instead of the combo's own
				// state.
				drawElement.drawComboExpanderArea(rect, 9, combo.isPopupOpened(), canvas);
			}
			else
			{
				drawElement.drawComboExpanderArea(rect, comboState, combo.isPopupOpened(), canvas);
			}

			Bitmap bt = null;

			if (!combo.getControlEnabled())
			{
				bt = bitmapInfo.getExpanderArrowDisableBitmap();
			}
			else
			{
				// States 0 and 2, or an open popup, use the color arrow. Any other enabled state
				// uses the gray one.
				if (comboState == 0 || comboState == 2 || combo.isPopupOpened())
				{
					bt = bitmapInfo.getExpanderArrowColorBitmap();
				}
				else
				{
					bt = bitmapInfo.getExpanderArrowGrayBitmap();
				}
			}

			drawElement.drawExpanderDirectionDown(rect, bt, canvas);
		}
		RectObjectPool.releaseRect(rect);
	}

	@Override
	public void drawEffectHighlight(Label label, Canvas canvas)
	{
		Rect highLightRect = RectObjectPool.getRect(0, 0, label.getWidth(), label.getHeight());
		drawElement.drawEffectHighlight(highLightRect, label.getContainerType(), canvas);

		RectObjectPool.releaseRect(highLightRect);
	}

	@Override
	public void drawExpandButton(ExpandButton button, Canvas canvas)
	{
		// Centers the button vertically, then shifts it by the padding sizes. Integer division
		// truncates. For example, control height 30, button height 10, padding left 2, top 1,
		// right 1, bottom 1 and width 12 give (2, 15-5+1=11, 2+12-1=13, 15+1+5-1=20).
		Rect rect = RectObjectPool.getRect(
				getSize(Type.ExpandButtonPaddingLeft),
				button.getControlHeight() / 2 - getSize(Type.ExpandButtonHeight) / 2
						+ getSize(Type.ExpandButtonPaddingTop),
				getSize(Type.ExpandButtonPaddingLeft) + getSize(Type.ExpandButtonWidth)
						- getSize(Type.ExpandButtonPaddingRight),
				button.getControlHeight() / 2 + getSize(Type.ExpandButtonPaddingTop)
						+ getSize(Type.ExpandButtonHeight) / 2 - getSize(Type.ExpandButtonPaddingBottom));

		String caption = "";
		drawElement.drawExpandButtonRect(rect, caption, canvas);
		RectObjectPool.releaseRect(rect);
	}

	// Gradation Slider
	@Override
	public void drawGradationSlider(GradationSlider gs, Canvas canvas)
	{
		// Gradation
		Rect rect = getGradationSliderSlideRect(gs);

		// A disabled slider draws neither the gradation nor any end point.
		if (gs.getControlEnabled())
		{
			drawElement.drawGradation(rect, gs.getSortedColorArray(), gs.getSortedPosArray(), canvas);
		}
		// EndPoints (SelectedEndPoint, HoveringEndPoint)
		if (gs.getControlEnabled() && gs.getEndPointList() != null)
		{
			// One Point is reused for every end point, so values must be read before the next
			// iteration.
			Point floatRect = new Point();

			for (GradationSlider.EndPoint ep : gs.getEndPointList())
			{
				floatRect.setX(ep.getPoint().getX());
				// End points sit below the slide rect, one border thickness down.
				floatRect.setY(rect.bottom + getSize(Type.ControlBorderThickness));

				if (ep == gs.getSelectedEndPoint() || ep == gs.getHoveringEndPoint())
				{
					drawElement.drawGradationEndPoint(floatRect, ep.getColor(), true, canvas);
				}
				else
				{
					drawElement.drawGradationEndPoint(floatRect, ep.getColor(), false, canvas);
				}

				// Stores where this end point was drawn, so the end point's rect follows the
				// latest draw.
				setGradationSliderEndPointRect(floatRect.getX(), floatRect.getY(), ep);
			}
		}

		RectObjectPool.releaseRect(rect);
	}

	@Override
	public void drawGradationSliderMoveIcon(GradationSlider gradationSlider, int x, Canvas canvas)
	{
		// Move icon
		int y = gradationSlider.getHeight() -
				getSize(Type.GradationEndPointHeaderHeight) -
				getSize(Type.GradationEndPointBodyHeight) +
				getSize(Type.ControlBorderThickness) -
				gradationSlider.getPaddingBottom();

		int moverDefaultColor = 0xFFFFFFFF;
		drawElement.drawGradationMovePoint(x, y, moverDefaultColor, canvas);
	}

	@Override
	public void drawLinearPanel(LinearPanel view, Canvas canvas)
	{
		Rect rect = RectObjectPool.getRect(0, 0, view.getWidth(), view.getHeight());

		// round corner radius.
		int radiusX = view.isVisibleBorder() ? getSize(Type.LinearRadiusX) : 0;
		int radiusY = view.isVisibleBorder() ? getSize(Type.LinearRadiusY) : 0;

		// Background
		drawElement.drawLinearBackground(rect, radiusX, radiusY, canvas);

		// Border
		if (view.isVisibleBorder())
		{
			drawElement.drawLinearBorder(rect, canvas);
		}
		RectObjectPool.releaseRect(rect);
	}

	@Override
	public void drawList(List list, Canvas canvas)
	{
		// Lists inside a combo get no background of their own.
		if (list.getContainerType() != Attribute.ContainerType.Combo)
		{
			drawElement.drawListBackground(list, canvas);
		}

		int firstVisiblePosition = list.getFirstVisiblePosition();
		int lastVisiblePosition = list.getLastVisiblePosition();
		int maxWidth = list.getWidth();
		boolean isFirst = true;
		int selectedIndex = 0;

		// Visits every selected index: getSelectedIndex first, then getNextSelectedIndex until it
		// returns a negative value. If that never goes negative the loop never ends. An empty
		// selection (first index negative) draws nothing.
		do
		{
			if (isFirst == true)
			{
				selectedIndex = list.getSelectedIndex();
				isFirst = false;
			}
			else
			{
				selectedIndex = list.getNextSelectedIndex();
			}

			if (selectedIndex >= 0)
			{
				if (firstVisiblePosition <= selectedIndex && selectedIndex <= lastVisiblePosition)
				{
					// getChildAt counts from the first visible row, so the list index is shifted.
					// For example, first visible 10 and selected 12 gives child 2. Selected rows
					// outside the visible range are skipped.
					selectedIndex -= firstVisiblePosition;

					View view = list.getChildAt(selectedIndex);
					((TextView) view).setGravity(Gravity.CENTER_HORIZONTAL);

					if (view != null)
					{
						Rect itemRect = RectObjectPool.getRect();
						Rect textMargin = RectObjectPool.getRect(list.getItemMargin(), list.getItemMargin(),
								list.getItemMargin(), list.getItemMargin());
						itemRect.left = view.getLeft();
						itemRect.top = view.getTop();
						itemRect.right = view.getRight();
						itemRect.bottom = view.getBottom();
						// ToDo:
						// MaxWidth보다 넘어가는 item 크기가 문제가 되는데,
						// 일단 여기서는 MaxWidth까지로 처리한다. 차후 좀 더 적합한 처리방법이 요구된다.
						if (maxWidth < itemRect.right)
						{
							itemRect.right = maxWidth;
						}
						
						if (isHnc2015())
						{
							drawElement.drawListSelectedItemForHnc2015(itemRect, canvas);
						}
						else
						{
							drawElement.drawListSelectedItem(itemRect, canvas);
						}
						RectObjectPool.releaseRect(itemRect);
						RectObjectPool.releaseRect(textMargin);
					}
				}
			}
		} while (selectedIndex >= 0);

		// Fonts가 아닌 Dialog 안의 List는 pressed가 -1인 경우 그리지 않음.
		if (list.getPressedIndex() == -1
				&& (list.getContainerType() == Attribute.ContainerType.Dialog || (list.getCombo() != null
						&& !(list.getCombo() instanceof FontListCombo) && list.getCombo().getContainerType() == Attribute.ContainerType.Dialog)))
		{
			return;
		}

		// The pressed row is drawn after the selected rows, so its look lies on top when both
		// apply to the same row.
		int selectedPressedIndex = list.getPressedIndex();
		if (selectedPressedIndex >= 0)
		{
			if (firstVisiblePosition <= selectedPressedIndex && selectedPressedIndex <= lastVisiblePosition)
			{
				selectedPressedIndex -= firstVisiblePosition;

				View currentView = list.getChildAt(selectedPressedIndex);

				if (currentView != null)
				{
					Rect itemRect = RectObjectPool.getRect();
					Rect textMargin = RectObjectPool.getRect(list.getItemMargin(), list.getItemMargin(), list.getItemMargin(),
							list.getItemMargin());
					itemRect.left = currentView.getLeft();
					itemRect.top = currentView.getTop();
					itemRect.right = currentView.getRight();
					itemRect.bottom = currentView.getBottom();
					// ToDo:
					// MaxWidth보다 넘어가는 item 크기가 문제가 되는데,
					// 일단 여기서는 MaxWidth까지로 처리한다. 차후 좀 더 적합한 처리방법이 요구된다.
					if (maxWidth < itemRect.right)
					{
						itemRect.right = maxWidth;
					}
					
					if (isHnc2015())
					{
						drawElement.drawListPressedItemForHnc2015(itemRect, canvas);
					}
					else
					{
						drawElement.drawListPressedItem(itemRect, canvas);
					}
					RectObjectPool.releaseRect(itemRect);
					RectObjectPool.releaseRect(textMargin);
				}
			}
		}
	}

	@Override
	public void drawListCombo(ListCombo listCombo, Canvas canvas)
	{
		// comboRect starts as the expander rect and is reset to the whole control further down.
		Rect comboRect = listCombo.getExpanderRect();
		int backgroundColor = colorInfo.getListComboExpanderBackgroundColor();

		// With expander fill set, no expander background or icon is drawn, only the border.
		if (!listCombo.getExpanderFill())
		{
			int comboState = listCombo.getExpanderState();
			if (listCombo.getControlEnabled())
			{
				// States 0 and 2, or an open popup, use the pressed color. States 9 and 7 use
				// hover. Any other enabled state keeps the default color.
				if (comboState == 0 || comboState == 2 || listCombo.isPopupOpened())
				{
					backgroundColor = colorInfo.getListComboExpanderBackgroundPressedColor();
				}
				else if (comboState == 9 || comboState == 7)
				{
					backgroundColor = colorInfo.getListComboExpanderBackgroundHoverColor();
				}
			}
			else
			{
				backgroundColor = colorInfo.getListComboExpanderBackgroundDisabledColor();
			}

			drawElement.drawListComboExpanderBackground(comboRect, backgroundColor, canvas);

			if (listCombo.getBitmap() != null)
			{
				Rect paddingRect = RectObjectPool.getRect(getListComboPadding());

				// layoutDirection
				Rect bitmapRect = applyLayoutDirection(RectObjectPool.getRect(0, 0,
						paddingRect.left + getListComboBitmapSize() + (2 * getListComboBitmapMargin()), listCombo.getHeight()),
						listCombo.getWidth(), listCombo.getHeight());

				drawElement.drawListComboIconImage(bitmapRect, listCombo.getBitmap(), canvas);

				RectObjectPool.releaseRect(bitmapRect);
				RectObjectPool.releaseRect(paddingRect);
			}
		}

		comboRect.set(0, 0, listCombo.getWidth(), listCombo.getHeight());
		// Workspace containers are drawn without a border.
		if (listCombo.getContainerType() != Attribute.ContainerType.WorkspaceItem &&
				listCombo.getContainerType() != Attribute.ContainerType.WorkspaceNavigate)
		{
			// Border
			drawElement.drawButtonBorder(comboRect, colorInfo.getButtonDialogBorderColor(), canvas);
		}
	}

	@Override
	public void drawListContainerBody(LinearPanel view, boolean isScrollBarShow, boolean controlEnabled, Canvas canvas)
	{
		Rect rect = RectObjectPool.getRect(0, 0, view.getWidth(), view.getHeight());
		drawElement.drawListContainerBodyPanelBackground(rect, isScrollBarShow, controlEnabled, canvas);
		RectObjectPool.releaseRect(rect);
	}

	@Override
	public void drawListContainerHeader(ListContainer listContainer, boolean focus, int roundedCorner, boolean controlEnabled, Canvas canvas)
	{
		// Panel 영역.
		Control header = listContainer.getHeader();
		// -> Linear UI 작업.
		int contextColor = -1;

		// + Navi인 경우, Header에 다루는 작업.
		if (header.getContainerType() == Attribute.ContainerType.WorkspaceNavigate)
		{
			contextColor = colorInfo.getWorkspaceNavigationBackgroundColor();
		}

		// Linear UI 작업 END.
		drawElement.drawListContainerBackground(contextColor, canvas);

		// expandRect
		int roundFocus = roundedCorner;
		Rect effectRect = RectObjectPool.getRect(0, 0, header.getWidth(), header.getHeight());

		Point align = AlignUtil.align(effectRect, getSize(Type.ListContainerExpanderWidth), getSize(Type.ListContainerExpanderHeight),
				2, 1);
		Rect expandRect = RectObjectPool.getRect(align.getX(), align.getY(), align.getX() + getSize(Type.ListContainerExpanderWidth),
				align.getY() + getSize(Type.ListContainerExpanderHeight));

		Bitmap expandBitmap = null;
		Rect imageRect = null;
		// Only the WorkspaceNavigation target gets a bitmap. Otherwise imageRect stays null and
		// the caption is drawn without an image.
		if (listContainer.getExpandTarget() == Attribute.ExpandTarget.WorkspaceNavigation)
		{
			expandBitmap = bitmapInfo.getWorkspaceNavigationExpanderBitmap();
		}

		if (expandBitmap != null)
		{
			if (controlEnabled == false)
			{
				expandBitmap = BitmapUtil.getDisableBitmap(expandBitmap);
			}

			align = AlignUtil.align(expandRect, expandBitmap.getWidth(), expandBitmap.getHeight(), 1, 1);
			imageRect = applyLayoutDirection(
					RectObjectPool.getRect(align.getX(), align.getY(), align.getX() + expandBitmap.getWidth(),
							align.getY() + expandBitmap.getHeight()), effectRect.width(),
					effectRect.height());

			// In RTL both the image rect and the bitmap itself are mirrored.
			if (isRTL())
			{
				expandBitmap = applyLayoutDirection(expandBitmap);
			}
		}

		// Workspace 항목은 DropDown 대상이면서 focus인 경우에만 dropDown 표시.
		boolean dropDown = true;
		// Other container types always keep dropDown true.
		if (listContainer.getContainerType() == Attribute.ContainerType.WorkspaceItem
				|| listContainer.getContainerType() == Attribute.ContainerType.WorkspaceNavigate)
		{
			if (listContainer.getExpandTarget() != Attribute.ExpandTarget.DropDown || !focus)
			{
				dropDown = false;
			}
		}

		// Toolbox UI인 경우.
		if (isToolBoxUI())
		{
			if (listContainer.getContainerType() == Attribute.ContainerType.WorkspaceItem
					|| listContainer.getContainerType() == Attribute.ContainerType.WorkspaceNavigate)
			{
				drawElement.drawListContainerCaptionPhoneUI(effectRect, imageRect, expandBitmap, dropDown, roundFocus, canvas);
			}
			else
			{
				drawElement.drawListContainerCaption(effectRect, imageRect, expandBitmap, dropDown, roundFocus,
						listContainer.isReverseDraw(), canvas);
			}
		}
		else
		{
			drawElement.drawListContainerCaptionPhoneUI(effectRect, imageRect, expandBitmap, dropDown, roundFocus, canvas);
		}

		if (imageRect != null)
			RectObjectPool.releaseRect(imageRect);

		RectObjectPool.releaseRect(effectRect);
	}

	@Override
	public void drawListContainerTitleLabel(ListContainer listContainer, Label titleLabel, Canvas canvas)
	{
		// Only workspace headers not targeting navigation draw their own background and caption
		// here. Everything else goes through the normal label drawing.
		if (listContainer.getExpandTarget() != Attribute.ExpandTarget.WorkspaceNavigation
				&& (listContainer.getContainerType() == Attribute.ContainerType.WorkspaceItem
						|| listContainer.getContainerType() == Attribute.ContainerType.WorkspaceNavigate))
		{
			Rect rect = RectObjectPool.getRect(0, 0, titleLabel.getWidth(), titleLabel.getHeight());
			drawElement.drawLabelBackground(rect, canvas);
			RectObjectPool.releaseRect(rect);
		}
		else
		{
			Label_draw(titleLabel, canvas);
			return;
		}

		// Label_draw 영역 가져옴.

		int fontHeight = Label_getFontSize(titleLabel);
		Rect contentsRect = Label_getContentsRect(titleLabel).second;

		// Caption 처리.
		if (titleLabel.getCaption() != null && titleLabel.getVisibleCaption())
		{
			if (titleLabel.getType() != Attribute.Type.SmallImage)
			{
				// 한컴오피스 2015 변경사항 반영 - IDE - Workspace Item 배경색변경 ; WorkspaceItem인 경우..
				int textColor = 0;
				if (titleLabel.getControlEnabled())
				{
					textColor = colorInfo.getLabelTextColor();
				}
				else
				{
					textColor = colorInfo.getLabelDisableTextColor();
				}

				if (titleLabel.getControlEnabled())
				{
					// Expand 상태인 경우.
					if (listContainer.getExpand())
					{
						textColor = colorInfo.getListContainerHeadOpenTitleColorInWorkspace();
					}
					else
					{
						// Set normal state.
						textColor = colorInfo.getLabelTextColor();
					}
				}
				else
				{
					textColor = colorInfo.getLabelDisableTextColor();
				}

				// + ContainerType 주입.
				if (titleLabel.getContainerType() != null)
				{
					switch (titleLabel.getContainerType())
					{
					case ToolTip:
						textColor = colorInfo.getToolTipFontColor();
						break;
					default:
						break;
					}
				}

				// Cropped 처리.
				String updatedCaption = null;

				// A null or empty cropped caption falls back to the full caption, so some text is
				// always drawn.
				if (titleLabel.isCropped())
				{
					titleLabel.updateCroppedCaption(fontHeight, contentsRect);
					updatedCaption = titleLabel.getCroppedCaption();

					if (updatedCaption == null)
					{
						updatedCaption = titleLabel.getCaption();
					}
					else if (updatedCaption.length() == 0)
					{
						updatedCaption = titleLabel.getCaption();
					}
				}
				else
				{
					updatedCaption = titleLabel.getCaption();
				}

				// Caption (contants); draw.
				if (titleLabel.getType() == Attribute.Type.LargeImageText ||
						titleLabel.getType() == Attribute.Type.ImageText ||
						titleLabel.getType() == Attribute.Type.Image)
				{
					drawElement.drawLabelCaptionToHCenter(updatedCaption, contentsRect, textColor, fontHeight, titleLabel.getTypeface(), canvas);
				}
				else if (titleLabel.getType() == Attribute.Type.MiddleCenter)
				{
					drawElement.drawLabelCaptionToCenter(updatedCaption, contentsRect, textColor, fontHeight, titleLabel.getTypeface(), canvas);
				}
				else if (titleLabel.getType() == Attribute.Type.MiddleLeft)
				{	// IDE Workspace Item인 경우, 좌측정렬 처리.
					drawElement.drawLabelCaptionToVCenter(updatedCaption, contentsRect, textColor, fontHeight, titleLabel.getTypeface(), canvas);
				}
				else
				{
					// Types not listed above follow the label's horizontal alignment: centered, or
					// else vertically centered from the left.
					if (titleLabel.getControlHorizAlign() == Attribute.HorizAlign.Center.getValue())
					{
						drawElement.drawLabelCaptionToCenter(updatedCaption, contentsRect, textColor, fontHeight, titleLabel.getTypeface(), canvas);
					}
					else
					{
						drawElement.drawLabelCaptionToVCenter(updatedCaption, contentsRect, textColor, fontHeight, titleLabel.getTypeface(), canvas);
					}
				}
			}
		}
	}

	@Override
	public void drawListViewHeader(Label label, Canvas canvas, boolean isSorted, boolean isDesignMode)
	{
		Rect rect = RectObjectPool.getRect(0, 0, label.getWidth(), label.getHeight());

		// Background
		drawElement.drawListViewHeaderBackground(rect, isSorted, canvas, isDesignMode);

		// Caption
		if (label.getCaption() != null)
		{
			// Created with new rather than from the pool, so it is not released below.
			Rect contentsRect = new Rect(getSize(Type.ListViewPaddingLeft), getSize(Type.ListViewPaddingTop),
					label.getWidth() - getSize(Type.ListViewPaddingRight), label.getHeight() - getSize(Type.ListViewPaddingBottom));

			drawElement.drawTextViewTextCenter(label.getCaption(), contentsRect, canvas);
		}

		RectObjectPool.releaseRect(rect);
	}
}
