package com.lordedor.androidpc.common.control.skin;

import android.graphics.Rect;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.container.ToolBar;
import com.lordedor.androidpc.common.control.container.ToolBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Attribute.ContextMenuType;
import com.lordedor.androidpc.common.control.data.Attribute.ControlSkinType;
import com.lordedor.androidpc.common.control.data.Attribute.ExpandTarget;
import com.lordedor.androidpc.common.control.skin.SizeInfo.Type;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Button.ButtonType;
import com.lordedor.androidpc.common.control.widget.Button.ExpanderDirection;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;

/**
 * Skin implementation that turns a widget's container type, skin type and state into the sizes
 * looked up through getSize.
 */
public class Skin implements ISkin {
	private IBitmapInfo		bitmapInfo		= null;

	// Works out the margins, padding, command and link rectangles, and expander
	// direction for a button from its container type and state.
	@Override
	public void setButtonRects(Button button) {

		// Every margin and padding starts at zero, so when the container type is null all eight
		// values stay zero. A case that assigns only some of them leaves the rest at zero. Spin,
		// for example, sets margins but no padding.
		int left=0, top=0, right=0, bottom=0;
		int paddingLeft=0, paddingRight=0, paddingTop=0, paddingBottom=0;
		if (button.getContainerType() != null) {
			switch (button.getContainerType()) {
			case Drawer:
				paddingLeft = getSize(Type.DrawerButtonPaddingLeft);
				paddingTop = getSize(Type.DrawerButtonPaddingTop);
				// Drawer padding is symmetric: right reuses the left size and bottom reuses the
				// top size, so only two sizes control all four sides.
				paddingRight = getSize(Type.DrawerButtonPaddingLeft);
				paddingBottom = getSize(Type.DrawerButtonPaddingTop);
				break;
			case WorkspaceTab:
				left = getSize(Type.TabSelectButtonWorkspaceMarginLeft);
				top = getSize(Type.TabSelectButtonWorkspaceMarginTop);
				right = getSize(Type.TabSelectButtonWorkspaceMarginRight);
				bottom = getSize(Type.TabSelectButtonWorkspaceMarginBottom);

				if (button.getBitmap() == null) {
					paddingLeft = getSize(Type.TabSelectButtonTextPaddingLeft);
					paddingTop = getSize(Type.TabSelectButtonTextPaddingTop);
					paddingRight = getSize(Type.TabSelectButtonTextPaddingRight);
					paddingBottom = getSize(Type.TabSelectButtonTextPaddingBottom);
				} else {
					paddingLeft = getSize(Type.TabSelectButtonImagePaddingLeft);
					paddingTop = getSize(Type.TabSelectButtonImagePaddingTop);
					paddingRight = getSize(Type.TabSelectButtonImagePaddingRight);
					paddingBottom = getSize(Type.TabSelectButtonImagePaddingBottom);
				}
				break;
			case Tab:
				left = getSize(Type.TabSelectButtonMarginLeft);
				top = getSize(Type.TabSelectButtonMarginTop);
				right = getSize(Type.TabSelectButtonMarginRight);
				bottom = getSize(Type.TabSelectButtonMarginBottom);

				if (button.getBitmap() == null) {
					paddingLeft = getSize(Type.TabSelectButtonTextPaddingLeft);
					paddingTop = getSize(Type.TabSelectButtonTextPaddingTop);
					paddingRight = getSize(Type.TabSelectButtonTextPaddingRight);
					paddingBottom = getSize(Type.TabSelectButtonTextPaddingBottom);
				} else {
					paddingLeft = getSize(Type.TabSelectButtonImagePaddingLeft);
					paddingTop = getSize(Type.TabSelectButtonImagePaddingTop);
					paddingRight = getSize(Type.TabSelectButtonImagePaddingRight);
					paddingBottom = getSize(Type.TabSelectButtonImagePaddingBottom);
				}
				break;
			case WorkspaceItem:
			case WorkspaceNavigate:
			case WorkspaceNavigateBackButton:
				// 버튼 컨트롤 타입이 아닌 경우
				if (button.getControlSkinType() != ControlSkinType.ButtonFill) {
					left = getSize(Type.WorkspaceItemMarginLeft);
					top = getSize(Type.WorkspaceItemMarginTop);
					right = getSize(Type.WorkspaceItemMarginRight);
					bottom = getSize(Type.WorkspaceItemMarginBottom);
				}
				// 버튼 컨트롤 타입이 ButtonFill일 경우 (PhoneUI)
				else {
					left = getSize(Type.ButtonWorkspaceItemPhoneFillMarginLeft);
					top = getSize(Type.ButtonWorkspaceItemPhoneFillMarginTop);
					right = getSize(Type.ButtonWorkspaceItemPhoneFillMarginRight);
					bottom = getSize(Type.ButtonWorkspaceItemPhoneFillMarginBottom);
				}

				// 버튼 컨트롤 타입이 아닌 경우
				if (button.getControlSkinType() != ControlSkinType.ButtonFill) {
					if (button.hasBitmap()) {
						paddingLeft = getSize(Type.WorkspaceItemIconPaddingLeft);
						paddingTop = getSize(Type.WorkspaceItemIconPaddingTop);
						
						// When an icon button also shows its caption, the right edge uses text
						// padding instead of icon padding. A caption that exists but is hidden
						// still gets icon padding.
						if (button.hasCaption() && button.getVisibleCaption()) {
							paddingRight = getSize(Type.ButtonTextPaddingRight);
						}
						else {
							paddingRight = getSize(Type.WorkspaceItemIconPaddingRight);
						}
						
						paddingBottom = getSize(Type.WorkspaceItemIconPaddingBottom);
					} else {
						paddingLeft = getSize(Type.ButtonTextPaddingLeft);
						paddingTop = getSize(Type.ButtonTextPaddingTop);
						paddingRight = getSize(Type.ButtonTextPaddingRight);
						paddingBottom = getSize(Type.ButtonTextPaddingBottom);
					}
				}
				// 버튼 컨트롤 타입이 ButtonFill일 경우
				else {
					if (button.hasBitmap()) {
						paddingLeft = getSize(Type.ButtonIconPhoneFillPaddingLeft);
						paddingTop = getSize(Type.ButtonIconPhoneFillPaddingTop);

						if (button.hasCaption() && button.getVisibleCaption()) {
							paddingRight = getSize(Type.ButtonTextPhoneFillPaddingRight);
						}
						else {
							paddingRight = getSize(Type.ButtonIconPhoneFillPaddingRight);
						}
						
						paddingBottom = getSize(Type.ButtonIconPhoneFillPaddingBottom);
					} 
					else if (button.isOpenDialog() && button.hasCaption() && button.getVisibleCaption()){
						paddingLeft = getSize(Type.ButtonTextPhoneFillPaddingLeft);
						paddingTop = getSize(Type.ButtonTextPhoneFillPaddingTop);
						paddingRight = getSize(Type.ButtonTextPhoneFillPaddingRight);
						paddingBottom = getSize(Type.ButtonTextPhoneFillPaddingBottom);
					}
					else {
						paddingLeft = getSize(Type.ButtonTextPhoneFillPaddingLeft);
						paddingTop = getSize(Type.ButtonTextPhoneFillPaddingTop);
						paddingRight = getSize(Type.ButtonTextPhoneFillPaddingRight);
						paddingBottom = getSize(Type.ButtonTextPhoneFillPaddingBottom);
					}
				}
				break;
			case DialogButton:
				left = getSize(Type.DialogButtonMarginLeft);
				top = getSize(Type.DialogButtonMarginTop);
				right = getSize(Type.DialogButtonMarginRight);
				bottom = getSize(Type.DialogButtonMarginBottom);

				paddingLeft = getSize(Type.ButtonTextPaddingLeft);
				paddingTop = getSize(Type.ButtonTextPaddingTop);
				paddingRight = getSize(Type.ButtonTextPaddingRight);
				paddingBottom = getSize(Type.ButtonTextPaddingBottom);
				break;
			case StatusBar:
				left = getSize(Type.StatusBarChildMarginLeft);
				top = getSize(Type.StatusBarChildMarginTop);
				right = getSize(Type.StatusBarChildMarginRight);
				bottom = getSize(Type.StatusBarChildMarginBottom);
				
				paddingLeft = getSize(Type.StatusBarChildPaddingLeft);
				paddingTop = getSize(Type.StatusBarChildPaddingTop);
				paddingRight = getSize(Type.StatusBarChildPaddingRight);
				paddingBottom = getSize(Type.StatusBarChildPaddingBottom);
				break;
			case MenuBarRoot:
				left = getSize(Type.MenuBarChildMarginLeft);
				top = getSize(Type.MenuBarChildMarginTop);
				right = getSize(Type.MenuBarChildMarginRight);
				bottom = getSize(Type.MenuBarChildMarginBottom);

				// Treated as an image-only button when it has a bitmap and its caption is either
				// null or not visible. Only that case uses the drawer or image-button padding.
				if (button.hasBitmap() && ((button.getCaption() == null) || (button.getCaption() != null && button.getVisibleCaption() == false))) {
					if (button.getControlSkinType() == ControlSkinType.DrawerOpener) {
						paddingLeft = getSize(Type.MenuBarDrawerPaddingLeft);
						paddingTop = getSize(Type.MenuBarDrawerPaddingTop);
						// As with the drawer case, the right and bottom paddings mirror the left
						// and top sizes.
						paddingRight = getSize(Type.MenuBarDrawerPaddingLeft);
						paddingBottom = getSize(Type.MenuBarDrawerPaddingTop);
					} else {
						paddingLeft = getSize(Type.MenuBarChildImageButtonPaddingLeft);
						paddingTop = getSize(Type.MenuBarChildImageButtonPaddingTop);
						paddingRight = getSize(Type.MenuBarChildImageButtonPaddingRight);
						paddingBottom = getSize(Type.MenuBarChildImageButtonPaddingBottom);
					}
				} else {
					paddingLeft = getSize(Type.MenuBarChildPaddingLeft);
					paddingTop = getSize(Type.MenuBarChildPaddingTop);
					paddingRight = getSize(Type.MenuBarChildPaddingRight);
					paddingBottom = getSize(Type.MenuBarChildPaddingBottom);
					
					// In the 2015 skin, a menu bar Combo reserves room on the right for the
					// expander arrow plus its gap. For example, with a base padding of 8, an arrow
					// 12 wide and a gap of 4, the right padding becomes 24. This reads bitmapInfo,
					// so it needs that to be set.
					if (isHnc2015()) {
						if (button.getButtonType() == ButtonType.Combo) {
							paddingRight += bitmapInfo.getExpanderArrowBitmap().getWidth() + 
									getSize(Type.MenuBarChildExpanderLeftPadding);
						}
					}

				}
				break;
			case MenuBarRootItemPanel:
				left = getSize(Type.MenuBarChildItemPanelMarginLeft);
				top = getSize(Type.MenuBarChildItemPanelMarginTop);
				right = getSize(Type.MenuBarChildItemPanelMarginRight);
				bottom = getSize(Type.MenuBarChildItemPanelMarginBottom);

				paddingLeft = getSize(Type.MenuBarChildItemPanelPaddingLeft);
				paddingTop = getSize(Type.MenuBarChildItemPanelPaddingTop);
				paddingRight = getSize(Type.MenuBarChildItemPanelPaddingRight);
				paddingBottom = getSize(Type.MenuBarChildItemPanelPaddingBottom);
				break;
			case ToolBarRoot:
			case PopupColorPicker:
				left = getSize(Type.ToolBarChildMarginLeft);
				top = getSize(Type.ToolBarChildMarginTop);
				right = getSize(Type.ToolBarChildMarginRight);
				bottom = getSize(Type.ToolBarChildMarginBottom);

				paddingLeft = getSize(Type.ToolBarChildPaddingLeft);
				paddingTop = getSize(Type.ToolBarChildPaddingTop);
				paddingRight = getSize(Type.ToolBarChildPaddingRight);
				paddingBottom = getSize(Type.ToolBarChildPaddingBottom);
				break;
			case ToolBoxRoot:
				// The landscape sizes apply only when the UI is touch and isLandspace() is true.
				// Any other combination falls back to the regular toolbox sizes.
				if (isTouchUI() && isLandspace()) {
					left = getSize(Type.ToolBoxChildLandscapeMarginLeft);
					top = getSize(Type.ToolBoxChildLandscapeMarginTop);
					right = getSize(Type.ToolBoxChildLandscapeMarginRight);
					bottom = getSize(Type.ToolBoxChildLandscapeMarginBottom);

					paddingLeft = getSize(Type.ToolBoxChildLandscapePaddingLeft);
					paddingTop = getSize(Type.ToolBoxChildLandscapePaddingTop);
					// Combo and TwoPart buttons get the wider two-part right padding, which leaves
					// room for the expander.
					paddingRight = (button.getButtonType() == ButtonType.Combo || button.getButtonType() == ButtonType.TwoPart) ?
							getSize(Type.ToolBoxChildLandscapeTwoPartPaddingRight) : getSize(Type.ToolBoxChildLandscapePaddingRight);
					paddingBottom = getSize(Type.ToolBoxChildLandscapePaddingBottom);
					
					// This must run after the assignment above. A TwoPart button with a hidden
					// caption gives back the extra right padding and ends up with the plain
					// landscape value.
					if (button.getVisibleCaption() == false && button.getButtonType() == ButtonType.TwoPart) {
						paddingRight = getSize(Type.ToolBoxChildLandscapePaddingRight);
					}
				} else {
					left = getSize(Type.ToolBoxChildMarginLeft);
					top = getSize(Type.ToolBoxChildMarginTop);
					right = getSize(Type.ToolBoxChildMarginRight);
					bottom = getSize(Type.ToolBoxChildMarginBottom);

					paddingLeft = getSize(Type.ToolBoxChildPaddingLeft);
					paddingTop = getSize(Type.ToolBoxChildPaddingTop);
					paddingRight = getSize(Type.ToolBoxChildPaddingRight);
					paddingBottom = getSize(Type.ToolBoxChildPaddingBottom);
				}
				break;
			case ToolBoxScrollButton:
				left = getSize(Type.ToolBoxScrollButtonMarginLeft);
				top = getSize(Type.ToolBoxScrollButtonMarginTop);
				right = getSize(Type.ToolBoxScrollButtonMarginRight);
				bottom = getSize(Type.ToolBoxScrollButtonMarginBottom);
				
				paddingLeft = getSize(Type.ToolBoxScrollButtonPaddingLeft);
				paddingTop = getSize(Type.ToolBoxScrollButtonPaddingTop);
				paddingRight = getSize(Type.ToolBoxScrollButtonPaddingRight);
				paddingBottom = getSize(Type.ToolBoxScrollButtonPaddingBottom);
				break;
			// These containers all share the popup child sizes, and so does a non-phone context
			// menu.
			case ListCombo:
			case MenuBar:
			case Popup:
			case ToolBar:
			case ToolBox:
				left = getSize(Type.PopupChildMarginLeft);
				top = getSize(Type.PopupChildMarginTop);
				right = getSize(Type.PopupChildMarginRight);
				bottom = getSize(Type.PopupChildMarginBottom);

				paddingLeft = getSize(Type.PopupChildPaddingLeft);
				paddingTop = getSize(Type.PopupChildPaddingTop);
				paddingRight = getSize(Type.PopupChildPaddingRight);
				paddingBottom = getSize(Type.PopupChildPaddingBottom);
				break;
			case ContextMenu:
				// The phone context menu type has its own sizes. Every other context menu type is
				// laid out like a popup child.
				if (getContextMenuType() == ContextMenuType.Phone) {
					left = getSize(Type.ButtonContextMenuPhoneUIMarginLeft);
					top = getSize(Type.ButtonContextMenuPhoneUIMarginTop);
					right = getSize(Type.ButtonContextMenuPhoneUIMarginRight);
					bottom = getSize(Type.ButtonContextMenuPhoneUIMarginBottom);

					paddingLeft = getSize(Type.ButtonContextMenuPhoneUIPaddingLeft);
					paddingTop = getSize(Type.ButtonContextMenuPhoneUIPaddingTop);
					paddingRight = getSize(Type.ButtonContextMenuPhoneUIPaddingRight);
					paddingBottom = getSize(Type.ButtonContextMenuPhoneUIPaddingBottom);
				} else {
					left = getSize(Type.PopupChildMarginLeft);
					top = getSize(Type.PopupChildMarginTop);
					right = getSize(Type.PopupChildMarginRight);
					bottom = getSize(Type.PopupChildMarginBottom);

					paddingLeft = getSize(Type.PopupChildPaddingLeft);
					paddingTop = getSize(Type.PopupChildPaddingTop);
					paddingRight = getSize(Type.PopupChildPaddingRight);
					paddingBottom = getSize(Type.PopupChildPaddingBottom);
				}
				break;
			case Spin:
				left = getSize(Type.SpinNumberButtonMarginLeft);
				top = getSize(Type.SpinNumberButtonMarginTop);
				right = getSize(Type.SpinNumberButtonMarginRight);
				bottom = getSize(Type.SpinNumberButtonMarginBottom);
				break;
			case Floating:
				left = getSize(Type.FloatingButtonMarginLeft);
				top = getSize(Type.FloatingButtonMarginTop);
				// The floating margins mirror left and top onto right and bottom. The padding
				// covers every side except the top, which stays zero.
				right = getSize(Type.FloatingButtonMarginLeft);
				bottom = getSize(Type.FloatingButtonMarginTop);

				paddingLeft = getSize(Type.FloatingButtonPadding);
				paddingTop = 0;
				paddingRight = getSize(Type.FloatingButtonPadding);
				paddingBottom = getSize(Type.FloatingButtonPadding);
				break;
			case ActionBar:
				left = getSize(Type.ActionBarButtonMaringLeft);
				top = getSize(Type.ActionBarButtonMaringTop);
				right = getSize(Type.ActionBarButtonMaringRight);
				bottom = getSize(Type.ActionBarButtonMaringBottom);

				if (button.hasBitmap()) {
					paddingLeft = getSize(Type.ActionBarButtonPaddingLeft);
					paddingTop = getSize(Type.ActionBarButtonPaddingTop);
					
					if (button.hasCaption() && button.getVisibleCaption()) {
						paddingRight = getSize(Type.ButtonTextPaddingRight);
					}
					else {
						paddingRight = getSize(Type.ActionBarButtonPaddingRight);
					}
					
					paddingBottom = getSize(Type.ActionBarButtonPaddingBottom);
				} else {
					paddingLeft = getSize(Type.ButtonTextPaddingLeft);
					paddingTop = getSize(Type.ButtonTextPaddingTop);
					paddingRight = getSize(Type.ButtonTextPaddingRight);
					paddingBottom = getSize(Type.ButtonTextPaddingBottom);
				}
				break;
			case ColorPicker:
				left = getSize(Type.ButtonColorPickerSelectMarginLeft);
				top = getSize(Type.ButtonColorPickerSelectMarginTop);
				right = getSize(Type.ButtonColorPickerSelectMarginRight);
				bottom = getSize(Type.ButtonColorPickerSelectMarginBottom);

				paddingLeft = getSize(Type.WorkspaceItemIconPaddingLeft);
				paddingTop = getSize(Type.WorkspaceItemIconPaddingTop);
				paddingRight = getSize(Type.WorkspaceItemIconPaddingRight);
				paddingBottom = getSize(Type.WorkspaceItemIconPaddingBottom);
				break;
			default:
				left = getSize(Type.ButtonMarginLeft);
				top = getSize(Type.ButtonMarginTop);
				right = getSize(Type.ButtonMarginRight);
				bottom = getSize(Type.ButtonMarginBottom);

				if (button.hasBitmap()) {
					paddingLeft = getSize(Type.ButtonIconPaddingLeft);
					paddingTop = getSize(Type.ButtonIconPaddingTop);
					
					if (button.hasCaption() && button.getVisibleCaption()) {
						paddingRight = getSize(Type.ButtonTextPaddingRight);
					}
					else {
						paddingRight = getSize(Type.ButtonIconPaddingRight);
					}
					
					paddingBottom = getSize(Type.ButtonIconPaddingBottom);
				} else {
					paddingLeft = getSize(Type.ButtonTextPaddingLeft);
					paddingTop = getSize(Type.ButtonTextPaddingTop);
					paddingRight = getSize(Type.ButtonTextPaddingRight);
					paddingBottom = getSize(Type.ButtonTextPaddingBottom);
				}

				break;
			}
		}

		// Mirror the horizontal margins for right-to-left layouts
		if (isRTL()) {
			int temp = left;
			left = right;
			right = temp;
		}

		button.setControlMargin(left, top, right, bottom);
		button.setControlPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

		// Both rects start empty. An area that is never set here stays (0,0,0,0), so that part of
		// the button has no command or link region.
		Rect commandRect = new Rect(), linkRect = new Rect();

		if (button.getContainerType() == Attribute.ContainerType.MenuBarRoot
				|| button.getContainerType() == Attribute.ContainerType.MenuBarRootItemPanel) {
			// A menu bar button with an expander splits into two areas only when it is TwoPart.
			// Other non-Combo types give the whole button to the command.
			if (button.getExpanderDirection() != ExpanderDirection.None && button.getButtonType() != ButtonType.Combo) {
				if (button.getButtonType() == ButtonType.TwoPart) {
					// For example, with a measured width of 100 and an expander range of 20, the
					// command area is 0..80 and the link area is 80..100, both at full height.
					commandRect.set(0, 0, button.getMeasuredWidth() - getSize(Type.MenuBarChildExpanderRangeWidth), button.getMeasuredHeight());
					linkRect.set(button.getMeasuredWidth() - getSize(Type.MenuBarChildExpanderRangeWidth), 0, button.getMeasuredWidth(), button.getMeasuredHeight());
				} else {
					commandRect.set(0, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
				}
			} else {
				// A menu bar button with no expander, or any Combo there, becomes all link when
				// its command is null or empty, and all command otherwise.
				if (button.getCommand() == null || button.getCommand().length() == 0) {
					linkRect.set(0, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
				} else {
					commandRect.set(0, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
				}
			}
		} else {
			// Flat buttons and buttons without an expander are all command, whatever their
			// container.
			if (button.getButtonType() == ButtonType.Flat || button.getExpanderDirection() == ExpanderDirection.None) {
				commandRect.set(0, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
			} else {
				if (button.getButtonType() == ButtonType.Combo) {
					// A Combo outside the menu bar is all link, so a press anywhere on it opens
					// the expander.
					linkRect.set(0, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
				} else if (button.getButtonType() == ButtonType.TwoPart) {
					// Only TwoPart buttons reach this switch. It decides how much width the
					// expander strip takes for each container.
					switch (button.getContainerType()) {

					case WorkspaceItem:
					case WorkspaceNavigate:
					case Dialog:
					case DialogButton:
					case Workspace:
						if (button.getControlSkinType() == Attribute.ControlSkinType.ButtonFill) {
							int navigationExpanderSize = getSize(Type.WorkspaceItemNavigationExpanderSize);
							commandRect.set(0, 0, button.getMeasuredWidth() - navigationExpanderSize, button.getMeasuredHeight());
							linkRect.set(button.getMeasuredWidth() - navigationExpanderSize, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
						} else {
							int navigationExpanderSize = getSize(Type.WorkspaceItemNavigationExpanderSize);
							commandRect.set(0, 0, button.getMeasuredWidth() - navigationExpanderSize, button.getMeasuredHeight());
							linkRect.set(button.getMeasuredWidth() - navigationExpanderSize, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
						}
						break;
					case ColorPicker:
						int navigationExpanderSize = getSize(Type.WorkspaceItemNavigationExpanderSize);
						commandRect.set(0, 0, button.getMeasuredWidth() - navigationExpanderSize, button.getMeasuredHeight());
						linkRect.set(button.getMeasuredWidth() - navigationExpanderSize, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
						break;
					case ToolBarRoot:
					case PopupColorPicker:
						commandRect.set(0, 0, button.getMeasuredWidth() - getSize(Type.ButtonExpanderRangeWidth), button.getMeasuredHeight());
						linkRect.set(button.getMeasuredWidth() - getSize(Type.ButtonExpanderRangeWidth), 0, button.getMeasuredWidth(), button.getMeasuredHeight());
						break;
					case MenuBar:
					case ToolBox:
					case ToolBar:
					case Popup:
					case ListCombo:
						commandRect.set(0, 0, button.getMeasuredWidth() - getSize(Type.PopupChildExpanderRangeWidth), button.getMeasuredHeight());
						linkRect.set(button.getMeasuredWidth() - getSize(Type.PopupChildExpanderRangeWidth), 0, button.getMeasuredWidth(), button.getMeasuredHeight());
						break;
					case ToolBoxRoot:
						// The landscape 2015 toolbox splits side by side. Every other toolbox case
						// stacks the areas instead.
						if (isHnc2015() && isLandspace()) {
							Type type = (button.getButtonType() == ButtonType.Combo) ? Type.ToolBoxChildLandscapeComboExpanderSize : Type.ToolBoxChildLandscapeTwoPartExpanderSize;
							int expanderSize = getSize(type);
							commandRect.set(0, 0, button.getMeasuredWidth() - expanderSize, button.getMeasuredHeight());
							linkRect.set(button.getMeasuredWidth() - expanderSize, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
						} else {
							// Icon area on top, expander area below it
							commandRect.set(0, 0, button.getMeasuredWidth(), getSize(Type.ToolBoxChildIconRangeHeight));
							// For example, with an icon range height of 40 and a measured height
							// of 60, the link area covers y 40..60 across the full width.
							linkRect.set(0, getSize(Type.ToolBoxChildIconRangeHeight), button.getMeasuredWidth(), button.getMeasuredHeight());
						}
						break;
					case ContextMenu:
						if (getContextMenuType() == ContextMenuType.Phone) {
							if (button.getButtonType() == ButtonType.TwoPart) {
								commandRect.set(0, 0, button.getMeasuredWidth() - getSize(Type.ButtonExpanderRangeWidth), button.getMeasuredHeight());
								linkRect.set(button.getMeasuredWidth() - getSize(Type.ButtonExpanderRangeWidth), 0, button.getMeasuredWidth(), button.getMeasuredHeight());
							} else {
								commandRect.set(0, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
							}
						} else {
							commandRect.set(0, 0, button.getMeasuredWidth() - getSize(Type.PopupChildExpanderRangeWidth), button.getMeasuredHeight());
							linkRect.set(button.getMeasuredWidth() - getSize(Type.PopupChildExpanderRangeWidth), 0, button.getMeasuredWidth(), button.getMeasuredHeight());
						}
						break;
					// Containers not listed here give a TwoPart button no link area at all.
					default:
						commandRect.set(0, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
						break;
					}
				} else {
					commandRect.set(0, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
				}
			}
		}

		//-- commandRect, linkRect 스킨 아이템 초기화에서 화면 디바이스 크기에 따라 measure된 사이즈를 얻은 후에만 유효한 값을 가진다.
		button.setCommandRect(applyLayoutDirection(commandRect, button.getWidth(), button.getHeight()));
		// Both rects come from the measured size, while the button's current width and height are
		// what applyLayoutDirection receives.
		button.setLinkRect(applyLayoutDirection(linkRect, button.getWidth(), button.getHeight()));

		// The expander direction is set only after the rects are built. The checks above therefore
		// read the direction left by the previous call, and a change made here takes effect the
		// next time this method runs.
		if (button.getButtonType() == ButtonType.TwoPart || button.getButtonType() == ButtonType.Combo) {

			switch (button.getContainerType()) {
			case WorkspaceItem:
			case WorkspaceNavigate:
				// Only ButtonFill workspace items get a direction here. Other skin types keep
				// whatever direction they already had.
				if (button.getControlSkinType() == ControlSkinType.ButtonFill) {
					if (button.getExpandTarget() == ExpandTarget.WorkspaceNavigation) {
						button.setExpanderDirection(ExpanderDirection.Right);
					} else {
						button.setExpanderDirection(ExpanderDirection.Down);
					}
				}
				break;
				case ListCombo:
				case MenuBar:
				case ToolBox:
				case ToolBar:
				case Popup:
				case ContextMenu:
					// This check reads the skin's context menu type, not the container. With the
					// phone type, list combo, menu bar, toolbox, toolbar and popup buttons also
					// expand Down, and otherwise they expand Right.
					if (getContextMenuType() == ContextMenuType.Phone) {
						button.setExpanderDirection(ExpanderDirection.Down);
					} else {
						button.setExpanderDirection(ExpanderDirection.Right);
					}
				break;
			default:
				break;
			}
		}
	}

}
