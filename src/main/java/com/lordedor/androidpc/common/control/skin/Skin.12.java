package com.lordedor.androidpc.common.control.skin;
import android.graphics.Canvas;
import android.graphics.Rect;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Button;

public class Skin implements ISkin {

	/**
	 * Both start null. Draw methods dereference drawElement, and getButtonMinSize dereferences
	 * bitmapInfo, so they must be set before either runs.
	 */
	private IBitmapInfo bitmapInfo = null;
	private IDrawElement drawElement = null;

	@Override
	public void drawWorkspace(Workspace workspace, Canvas canvas) {
		// Must run before any drawElement call below, which all depend on the state set up here.
		initDrawWorkspace(workspace);

		// The first fill covers the whole tab area. The second fill, after the overlap is cut
		// away, paints the panel over it, so the two fills must stay in this order.
		Rect workspacePanelRect = getWorkspaceTabRect(workspace);
		drawElement.fillFrameWorkspaceBackground(workspacePanelRect, canvas);

		int left = 0;
		int top = 0;
		int right = workspace.getWidth();
		int bottom = workspace.getHeight();
		
		// The overlap is trimmed from the side the navigation sits on. For example, a width of 800
		// with overlap 60 gives left=60 for LTR, or right=740 for RTL. Portrait trims only on
		// phone UI, from the top.
		if (isLandspace()) {
			if (isRTL() == false) {
				left = workspace.getOverlapWidth();
			} else {
				right -= workspace.getOverlapWidth();
			}
		} else {
			if (isPhoneUI()) {
				top = workspace.getOverlapHeight();
			}
		}

		// This reuses the rect returned above, so the first fill's bounds are overwritten after
		// that fill.
		workspacePanelRect.set(left, top, right, bottom);

		drawElement.fillFrameWorkspaceBackground(workspacePanelRect, canvas);

		// Same condition as the overlap trim above, so the outer border is drawn only when an
		// overlap was cut away.
		if (isLandspace()) {
			drawElement.drawWorkspaceOuterBorder(getWorkspaceOuterBorderRect(workspace), canvas);
		} else {
			if (isPhoneUI()) {
				drawElement.drawWorkspaceOuterBorder(getWorkspaceOuterBorderRect(workspace), canvas);
			}
		}
	}
	
	@Override
	public void drawWorkspaceItem(WorkspaceItem workspaceItem, Canvas canvas) {
		// The pooled rect must be released at the end on every path.
		Rect workspaceItemRect = RectObjectPool.getRect(0, 0, workspaceItem.getWidth(), workspaceItem.getHeight());
		
		drawElement.fillFrameWorkspaceItemBackground(workspaceItemRect, canvas);
		
		// Tab인 경우 선택 패널 영역까지 Tab 배경을 그린다.
		if (workspaceItem.getWorkspaceItemType() == WorkspaceItem.WorkspaceItemType.Tab) {
			if (workspaceItem.findWorkspaceItemTab() != null) {
				// The tab background stops at the bottom of the selection panel. For example, top
				// 0, padding 8 and panel height 40 give bottom=48.
				workspaceItemRect.bottom = workspaceItemRect.top + workspaceItem.getControlPaddingTop() + workspaceItem.findWorkspaceItemTab().getSelectPanelHeight();
				
				drawElement.drawWorkspaceItemTabBackground(workspaceItemRect, canvas);
			}
		}
		
		RectObjectPool.releaseRect(workspaceItemRect);
	}
	
	@Override
	public void drawWorkspaceNavigationHeadPanel(LinearPanel linearPanel, Canvas canvas) {
		Rect rect = RectObjectPool.getRect(0, 0, linearPanel.getWidth(), linearPanel.getHeight());
		drawElement.drawWorkspaceNavigationHeadPanel(rect, canvas);
		RectObjectPool.releaseRect(rect);
	}
	
	@Override
	public void drawWorkspaceOverlapShadow(Workspace workspace, Canvas canvas, boolean screenOrientation) {
		Rect rect = null;
		
		// True draws a horizontal strip along the top at full width. False draws a vertical strip
		// on the left, or on the right for RTL. For example, width 800 with overlap 20 in RTL
		// gives (780, 0, 800, height).
		if (screenOrientation) {
			rect = RectObjectPool.getRect(0, 0, workspace.getWidth(), getWorkspaceOverlapSize());
		} else {
			if (isRTL() == false) {
				rect = RectObjectPool.getRect(0, 0, getWorkspaceOverlapSize(), workspace.getHeight());
			} else {
				rect = RectObjectPool.getRect(workspace.getWidth() - getWorkspaceOverlapSize(), 0, workspace.getWidth(), workspace.getHeight());
			}
		}
		
		drawElement.drawWorkspaceOverlapShadow(rect, canvas, screenOrientation);
		RectObjectPool.releaseRect(rect);
	}
	
	@Override
	public int getAnimationCustomTimeStampPaddingBegin() {
		// Half the current-time box width, so the first tick lines up with the box centre. For
		// example, 40 gives 20.
		return getSize(SizeInfo.Type.AnimationControlTimeRulerCurrentBoxWidth) / 2;
	}
	
	/**
	 * Time is in milliseconds. Bands end at 1s, 2s, 20s, 120s and 300s, and anything longer uses
	 * the last width. The 1s band applies only when msec is 10. Otherwise a time of 1000 or less
	 * falls through to the 2s band.
	 */
	@Override
	public int getAnimationCustomTimeStampSectionWidth(int time, int msec) {
		if (time <= 1 * 1000 && msec == 10) {
			return getSize(SizeInfo.Type.AnimationControlTimeRulerSectionWidth1);
		} else if (time <= 2 * 1000) {
			return getSize(SizeInfo.Type.AnimationControlTimeRulerSectionWidth2);
		} else if (time <= 20 * 1000) {
			return getSize(SizeInfo.Type.AnimationControlTimeRulerSectionWidth3);
		} else if (time <= 120 * 1000) {
			return getSize(SizeInfo.Type.AnimationControlTimeRulerSectionWidth4);
		} else if (time <= 300 * 1000) {
			return getSize(SizeInfo.Type.AnimationControlTimeRulerSectionWidth5);
		} else {
			return getSize(SizeInfo.Type.AnimationControlTimeRulerSectionWidth6);
		}
	}
	
	@Override
	public IBitmapInfo getBitmapInfo() {
		return bitmapInfo;
	}
	
	@Override
	public Rect getButtonExpanderRightDownRect(Button button) {
		// The rect starts as the full button bounds. It is not returned; a new Rect is built from
		// it.
		Rect rect = RectObjectPool.getRect();
		rect.set(0, 0, button.getWidth(), button.getHeight());
		
		int rightPadding = 0;
		int bottomPadding = 0;
		int expanderSize = getSize(SizeInfo.Type.ButtonRightDownExpanderSize);
		
		if (button.getControlSkinType() == Attribute.ControlSkinType.ButtonFill) {
			// The fill skin keeps the expander clear of the bottom border.
			rect.bottom -= getSize(SizeInfo.Type.ButtonBorderThickness);
			
			rightPadding = button.getControlPaddingRight();
			bottomPadding = getSize(SizeInfo.Type.ButtonExpanderAreaButtonFillPadding);
		} else {
			rightPadding = getSize(SizeInfo.Type.ButtonExpanderAreaPadding);
			bottomPadding = getSize(SizeInfo.Type.ButtonExpanderAreaPadding);
		}
		
		// 오른쪽 아래로 정렬
		Point p = AlignUtil.align(rect, expanderSize, expanderSize, 2, 2);
		// Negative offsets move the expander up and left, away from the bottom-right corner.
		AlignUtil.offset(p, -rightPadding, -bottomPadding);
		return applyLayoutDirection(new Rect(p.getX(), p.getY(), p.getX() + expanderSize, p.getY() + expanderSize), button.getWidth(), button.getHeight());	
	}
	
	@Override
	public int getButtonFontSize(Button button) {
		if (button.getContainerType() == Attribute.ContainerType.MenuBarRoot) {
			return getSize(SizeInfo.Type.MenuBarChildFontSize);
		} else if (button.getContainerType() == Attribute.ContainerType.DialogButton) {
			return getSize(SizeInfo.Type.DialogButtonFontSize);
		} else if (button.getContainerType() == Attribute.ContainerType.Spin) {
			return getSize(SizeInfo.Type.SpinNumberButtonFontSize);
		} else if (button.getContainerType() == Attribute.ContainerType.MenuBar 
				|| button.getContainerType() == Attribute.ContainerType.ToolBar
				|| button.getContainerType() == Attribute.ContainerType.ToolBox
				|| button.getContainerType() == Attribute.ContainerType.Popup
				|| button.getContainerType() == Attribute.ContainerType.ListCombo) {
			return getSize(SizeInfo.Type.popupChildFontSize);
		} else if (button.getContainerType() == Attribute.ContainerType.WorkspaceNavigateBackButton) {
			return getSize(SizeInfo.Type.WorkspaceNavigateBackButtonFontSize);
		} else if (button.getContainerType() == Attribute.ContainerType.Drawer) {
			return getSize(SizeInfo.Type.DrawerButtonFontSize);
		} else {
			return getSize(SizeInfo.Type.ButtonFontSize);
		}
	}
	
	@Override
	public Size getButtonMinSize(Button button) {
		int width = 0;
		int height = 0;
		
		// The container type must be non-null here, because switching on a null enum throws
		// NullPointerException. The null check on the height switch below is never reached with
		// null.
		switch (button.getContainerType()) {
			case ColorPicker:
			case Pen:
			case WorkspaceNavigate:
			case WorkspaceNavigateBackButton:
			case WorkspaceItem:
			case WorkspaceSwitch: {
				int expanderWidth = 0;
				
				// The expander width is decided first but is cleared again below when there is
				// nothing to show.
				if (button.getButtonType() == Button.ButtonType.TwoPart || button.getButtonType() == Button.ButtonType.Combo) {
					if (button.getContainerType() == Attribute.ContainerType.WorkspaceItem 
							|| button.getContainerType() == Attribute.ContainerType.WorkspaceNavigate
							|| button.getContainerType() == Attribute.ContainerType.ColorPicker) {
						expanderWidth = getSize(SizeInfo.Type.WorkspaceItemNavigationExpanderSize);
					} else {
						expanderWidth = getSize(SizeInfo.Type.ButtonExpanderRangeWidth);
					}
				}
				
				if (button.getBitmap() != null) {
					// Left padding is counted twice; the second one is the gap between icon and
					// text. For example, 6 + 24 + 6 + 50 + 6 = 92. An empty caption counts as no
					// text.
					if (button.getVisibleCaption() && button.getCaption() != null && button.getCaption().equals("") == false) {
						width = button.getControlPaddingLeft() + button.getBitmapWidth() + button.getControlPaddingLeft() + button.getTextBoundsWidth() + button.getControlPaddingRight();
					} else {
						width = button.getControlPaddingLeft() + button.getBitmapWidth() + button.getControlPaddingRight();
					}
				} else if (button.getVisibleCaption() && button.getCaption() != null) {
					width = button.getControlPaddingLeft() + button.getTextBoundsWidth() + button.getControlPaddingRight();
				} else {
					// 표시할 내용이 없으면 expander의 width도 더하지 않는다.
					expanderWidth = 0;
				}
				
				width += expanderWidth;
			} break;
			
			case Drawer: {
				width = getSize(SizeInfo.Type.DrawerButtonWidth);
			} break;
			
			case MenuBarRoot: 
			case MenuBar: 
			case ToolBar: {
				if (button.getBitmap() != null) {
					if (button.getVisibleCaption() && button.getCaption() != null && button.getCaption().compareTo("") != 0) {
						width = button.getControlPaddingLeft() + button.getBitmapWidth() + button.getControlPaddingLeft() + button.getTextBoundsWidth() + button.getControlPaddingRight();
					} else {
						width = button.getControlPaddingLeft() + button.getBitmapWidth() + button.getControlPaddingRight();
					}
				} else if (button.getVisibleCaption() && button.getCaption() != null) {
					width = button.getControlPaddingLeft() + button.getTextBoundsWidth() + button.getControlPaddingRight();
				}
				
				// The minimum is applied before the expander is added, so a TwoPart button always
				// ends up wider than the minimum.
				if (width < getSize(SizeInfo.Type.MenuBarChildMinWidth)) {
					width = getSize(SizeInfo.Type.MenuBarChildMinWidth);
				}
				
				if (button.getExpanderDirection() != Button.ExpanderDirection.None) {
					if (button.getButtonType() == Button.ButtonType.TwoPart) {
						width += getSize(SizeInfo.Type.MenuBarChildExpanderRangeWidth);
					}
				}
			} break;
			
			case Popup:
			case ListCombo:
			case ContextMenuGroup:
			case MultiContextMenuRoot:
			case Shape: {
				width = getSize(SizeInfo.Type.PopupChildIconRangeWidth) + button.getControlPaddingLeft() + button.getTextBoundsWidth() + button.getControlPaddingRight() + getSize(SizeInfo.Type.PopupChildExpanderRangeWidth);
				
				// The shortcut text goes after the label, separated by a fixed offset.
				if (button.isShowShortCut()) {
					width += getSize(SizeInfo.Type.ButtonShortCutOffset) + button.getShortCutBoundsWidth();
				}
			} break;
			
			case ContextMenuRoot: {
				if (getContextMenuType() == Attribute.ContextMenuType.Phone) {
					width = button.getControlPaddingLeft() + button.getTextBoundsWidth() + button.getControlPaddingRight();
					
					if (button.getButtonType() == Button.ButtonType.TwoPart || button.getButtonType() == Button.ButtonType.Combo) {
						width += getSize(SizeInfo.Type.ButtonExpanderRangeWidth); 
					}
				} else {
					width = getSize(SizeInfo.Type.PopupChildIconRangeWidth) + button.getControlPaddingLeft() + button.getTextBoundsWidth() + button.getControlPaddingRight() + getSize(SizeInfo.Type.PopupChildExpanderRangeWidth);
					
					if (button.isShowShortCut()) {
						width += getSize(SizeInfo.Type.ButtonShortCutOffset) + button.getShortCutBoundsWidth();
					}
				}
			} break;
			
			case TempToolBarSelectPopupChild: {
				if (button.getBitmapWidth() > 0) {
					// The icon-to-text offset is added only when there is text.
					width = button.getControlPaddingLeft() + button.getBitmapWidth() + (button.getTextBoundsWidth() > 0 ? button.getTextBoundsWidth() + getSize(SizeInfo.Type.StatusBarChildContentOffset) : 0) + button.getControlPaddingRight();
				} else {
					width = button.getControlPaddingLeft() + button.getTextBoundsWidth() + button.getControlPaddingRight();
				}
			} break;
			
			case ToolBox: {
				if (isTouchUI() && isLandspace()) {
					int width2 = 0;
					
					if(button.getVisibleCaption()) {
						width2 = getSize(SizeInfo.Type.ToolBoxChildLandscapeImageTextOffset) + button.getTextBoundsWidth();
					}

					width = button.getControlPaddingLeft() + button.getBitmapWidth() + width2 + button.getControlPaddingRight(); 
					// landscape의 경우 combo, two Part 일 경우 expander의 width를 추가해 준다.
					if (button.getButtonType() == Button.ButtonType.Combo) {
						width += getSize(SizeInfo.Type.ToolBoxChildLandscapeComboExpanderSize);
					}else if(button.getButtonType() == Button.ButtonType.TwoPart){
						width += getSize(SizeInfo.Type.ToolBoxChildLandscapeTwoPartExpanderSize);
					}
				} else {
					// portrait는 Image width와 text width 중 큰 값을 사용한다.
					int textWidth0 = button.getTextSplitInfo().getTextBoundsWidthStr2();
					if (button.getButtonType() == Button.ButtonType.Combo || button.getButtonType() == Button.ButtonType.TwoPart) {
						textWidth0 += getSize(SizeInfo.Type.ToolBoxChildPortraitExpanderOffset) + bitmapInfo.getExpanderArrowBitmap().getWidth();
					}
					
					int textWidth1 = Math.max(button.getTextSplitInfo().getTextBoundsWidthStr1(), textWidth0);
					
					width = button.getControlPaddingLeft() + Math.max(button.getBitmapWidth(), textWidth1);
					width += button.getControlPaddingRight();
				}
			} break;
			
			case ToolBoxScroll: {
				// This width comes from the scroll arrow bitmap, not from the button's own bitmap
				// or text.
				width = button.getControlPaddingLeft() + getSize(SizeInfo.Type.ToolBoxScrollButtonBorderMarginLeft) + bitmapInfo.getToolBoxScrollButtonPrevExpender().getWidth() + button.getControlPaddingRight();
				width += getSize(SizeInfo.Type.ToolBoxScrollButtonBorderMarginRight);
			} break;
			
			case SpinFlat:
			case CommandButton: {
				width = button.getControlPaddingLeft() + button.getBitmapWidth() + button.getControlPaddingRight();
				
				if (button.getButtonType() == Button.ButtonType.TwoPart || button.getButtonType() == Button.ButtonType.Combo) {
					width += getSize(SizeInfo.Type.ButtonExpanderRangeWidth); 
				}
			} break;
			
			case Pen2: {
				width = button.getControlPaddingLeft() + button.getBitmapWidth() + button.getControlPaddingRight();
			} break;
			
			case DialogButton:
			case WorkspaceNavigateSwitch: {
				width = button.getControlPaddingLeft() + button.getControlPaddingRight();
				
				if (button.getBitmap() != null) {
					width += button.getBitmapWidth();
				} else {
					width += button.getTextBoundsWidth();
				}
			} break;
			
			// Window adds nothing in either direction, so the result is Size(0, 0).
			case Window: {
				// Window는 빈 크기를 가진다.
				width = 0;
			} break;
						
			default: {
				width = getSize(SizeInfo.Type.PopupChildIconRangeWidth) + button.getControlPaddingLeft() + button.getTextBoundsWidth() + button.getControlPaddingRight() + getSize(SizeInfo.Type.PopupChildExpanderRangeWidth);
			} break;
		}
		
		// With no container type, the height stays 0.
		if (button.getContainerType() != null) {
			switch (button.getContainerType()) {
				case ColorPicker:
				case Pen: 
				case WorkspaceSwitch:
				case WorkspaceItem: {
					if (button.getVisibleCaption()) {
						height = button.getControlPaddingTop() + Math.max(button.getBitmapHeight(), button.getTextBoundsHeight()) + button.getControlPaddingBottom();
					} else {
						height = button.getControlPaddingTop() + button.getBitmapHeight() + button.getControlPaddingBottom();
					}
				} break;
				
				case MenuBarRoot: 
				case MenuBar: {
					if (isTouchUI()) {
						height = getSize(SizeInfo.Type.MenuBarChildButtonHeight);
					} else {
						height = getMenubarChildRangeHeight();
					}
				} break;
				
				case ToolBar: {
					height = getMenubarChildRangeHeight();
				} break;
				
				case TempToolBarSelectPopupChild: {
					height = button.getControlPaddingTop() + button.getBitmapHeight() + button.getControlPaddingBottom();
				} break;
				
				case Popup: 
				case ListCombo: {
					height = getSize(SizeInfo.Type.PopupChildRangeHeight);
				} break;
				
				case Pen2: {
					height = button.getControlPaddingTop() + button.getBitmapHeight() + button.getControlPaddingBottom();
				} break;
				
				case ContextMenuRoot: {
					if (getContextMenuType() == Attribute.ContextMenuType.Phone) {
						height = button.getControlPaddingTop() + button.getTextBoundsHeight() + button.getControlPaddingBottom();
					} else {
						height = getSize(SizeInfo.Type.PopupChildRangeHeight);
					}
				} break;
				
				case ContextMenuGroup: 
				case MultiContextMenuRoot:
				case Shape: {
					height = getSize(SizeInfo.Type.PopupChildRangeHeight);
				} break;
				
				case ToolBox: {
					if (isTouchUI() && isLandspace()) {
						height = button.getControlPaddingTop() + Math.max(button.getBitmapHeight(), button.getTextBoundsHeight()) + button.getControlPaddingBottom();
					} else {
						// Portrait and non-touch toolbox buttons use fixed icon and text rows,
						// whatever their content.
						height = getSize(SizeInfo.Type.ToolBoxChildIconRangeHeight) + getSize(SizeInfo.Type.ToolBoxChildTextRangeHeight);
					}
				} break;

				case ToolBoxScroll: {
					height = button.getControlPaddingTop() + getSize(SizeInfo.Type.ToolBoxScrollButtonBorderMarginTop) + bitmapInfo.getToolBoxScrollButtonPrevExpender().getHeight() + button.getControlPaddingBottom() + getSize(SizeInfo.Type.ToolBoxScrollButtonBorderMarginBottom);
				} break;
				
				case Drawer: {
					height = getSize(SizeInfo.Type.DrawerButtonHeight);
				} break;
				
				case DialogButton: 
				case WorkspaceNavigateSwitch: {
					height = button.getControlPaddingTop() + button.getControlPaddingBottom();
					
					if (button.getBitmap() != null) {
						height += button.getBitmapHeight();
					} else {
						height += button.getTextBoundsHeight();
					}
				} break;
				
				case CommandButton: {
					height = button.getControlPaddingTop() + button.getBitmapHeight() + button.getControlPaddingBottom();
				} break;
				
				case WorkspaceNavigateBackButton: 
				case WorkspaceNavigate: {
					// The fill skin uses a fixed height and ignores content.
					if (button.getControlSkinType() == Attribute.ControlSkinType.ButtonFill) {
						height = getSize(SizeInfo.Type.ButtonWorkSpaceItemPhoneFillMinHeight);
					} else {
						if (button.getVisibleCaption()) {
							height = button.getControlPaddingTop() + Math.max(button.getBitmapHeight(), button.getTextBoundsHeight()) + button.getControlPaddingBottom();
						} else {
							height = button.getControlPaddingTop() + button.getBitmapHeight() + button.getControlPaddingBottom();
						}
					}
				} break;

				case Window: break;
				
				default: {
					height = button.getControlPaddingTop() + Math.max(button.getBitmapHeight(), button.getTextBoundsHeight()) + button.getControlPaddingBottom();
				} break;
			}
		}
		
		// A new Size is returned on each call.
		return new Size(width, height);
	}
}
