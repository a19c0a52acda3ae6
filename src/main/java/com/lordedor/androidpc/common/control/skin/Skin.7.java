package com.lordedor.androidpc.common.control.skin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.data.Attribute.ControlSkinType;
import com.lordedor.androidpc.common.control.data.Attribute.DrawStatus;
import com.lordedor.androidpc.common.control.data.Attribute.ExpandTarget;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Button.ButtonType;
import com.lordedor.androidpc.common.control.widget.Button.ExpanderDirection;
import com.lordedor.androidpc.common.control.widget.DialogButton;

/**
 * Draws controls using colors from colorInfo, bitmaps from bitmapInfo and primitives from
 * drawElement. Working rects are borrowed from RectObjectPool and handed back once drawing is
 * done.
 */
public class Skin implements ISkin {

    /**
     * These fields start null and drawButton uses them without checks, so they must be assigned
     * before any button is drawn.
     */
    private IColorInfo colorInfo = null;
    private IBitmapInfo bitmapInfo = null;

    private IDrawElement drawElement = null;

    /**
     * Draws a button in fixed steps: pick caption and expander colors and the arrow bitmap for the
     * container type, then background, image, border or check plus caption, separators, expander,
     * and finally the focus ring. Later steps draw over earlier ones.
     */
    @Override
    public void drawButton(Button button, Canvas canvas) {
        // Kept in a local because it is mirrored for RTL further down without touching the button.
        ExpanderDirection expanderDirection = button.getExpanderDirection();

        int imageType;

        boolean bBold = false;
        int expanderColor = 0;
        int foregroundColor = 0;
        Bitmap expanderBitmap = null;
        // also switched on for popup buttons of the Hnc2015 skin
        boolean isCombo = (expanderDirection == ExpanderDirection.Down &&
                (button.getButtonType() == ButtonType.Combo || button.getButtonType() == ButtonType.TwoPart));
        int expanderSize = getSize(SizeInfo.Type.ButtonExpanderSize);
        // A null container type draws nothing; switching on a null enum would throw a
        // NullPointerException.
        if (button.getContainerType() == null)
            return;
        switch (button.getContainerType()) {
            case Drawer:
                // Drawer buttons never set an expander color or bitmap. Disabled takes priority
                // over pressed and popup-open.
                if (!button.isEnabled()) {
                    foregroundColor = colorInfo.getButtonDisableForegroundColor();
                } else if ((button.getDrawStatus() & DrawStatus.Pressed.getValue()) == 0
                        && (button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) == 0) {
                    foregroundColor = colorInfo.getDrawerButtonForegroundColor();
                } else {
                    foregroundColor = colorInfo.getDrawerButtonSelectForegroundColor();
                }
                break;
            case Dialog:
            case TabItem:
                if (!button.isEnabled()) {
                    expanderColor = colorInfo.getButtonDialogDisableForegroundColor();
                    foregroundColor = colorInfo.getButtonDialogDisableForegroundColor();
                    // Arrow bitmaps are chosen only for combos. A null bitmap makes the Down
                    // expander fall back to a vector arrow in expanderColor.
                    expanderBitmap = (isCombo) ? bitmapInfo.getExpanderArrowDisableBitmap() : null;
                } else if ((button.getDrawStatus() & DrawStatus.Selected.getValue()) != 0) {
                    if ((button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) != 0) {
                        expanderColor = colorInfo.getButtonDialogExpanderSelectedColor();
                        foregroundColor = colorInfo.getButtonDialogForegroundColor();
                        expanderBitmap = (isCombo) ? bitmapInfo.getExpanderArrowColorBitmap() : null;
                    } else {
                        expanderColor = colorInfo.getButtonDialogForegroundColor();
                        foregroundColor = colorInfo.getButtonDialogForegroundColor();
                        expanderBitmap = (isCombo) ? bitmapInfo.getExpanderArrowGrayBitmap() : null;
                    }
                } else if ((button.getDrawStatus() & DrawStatus.Pressed.getValue()) == 0
                        && (button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) == 0) {
                    expanderColor = colorInfo.getButtonDialogForegroundColor();
                    foregroundColor = colorInfo.getButtonDialogForegroundColor();
                    expanderBitmap = (isCombo) ? bitmapInfo.getExpanderArrowGrayBitmap() : null;
                } else {
                    expanderColor = colorInfo.getButtonDialogExpanderSelectedColor();
                    foregroundColor = colorInfo.getButtonDialogForegroundColor();
                    expanderBitmap = (isCombo) ? bitmapInfo.getExpanderArrowColorBitmap() : null;
                }
                break;
            case ToolBoxRoot:
                if (!button.isEnabled()) {
                    expanderColor = colorInfo.getExpanderForegroundDisabledColor();
                    foregroundColor = colorInfo.getButtonDisableForegroundColor();
                    expanderBitmap = (isCombo) ? bitmapInfo.getExpanderArrowDisableBitmap() : null;
                } else if ((button.getDrawStatus() & DrawStatus.Pressed.getValue()) == 0
                        && (button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) == 0) {
                    expanderColor = colorInfo.getToolboxExpanderForegroundColor();
                    foregroundColor = colorInfo.getToolboxButtonForegroundColor();
                    expanderBitmap = (isCombo) ? bitmapInfo.getExpanderArrowGrayBitmap() : null;
                } else {
                    expanderColor = colorInfo.getToolboxExpanderForegroundSelectedColor();
                    if (isHnc2015()) {
                        foregroundColor = colorInfo.getToolboxButtonForegroundColor();
                    } else {
                        foregroundColor = colorInfo.getToolboxButtonForegroundSelectedColor();
                    }
                    expanderBitmap = (isCombo) ? bitmapInfo.getExpanderArrowColorBitmap() : null;
                }
                // In touch UI the plain arrow bitmap replaces the state-based one for combos. The
                // disabled look is derived from that same bitmap rather than from the disabled
                // arrow asset.
                if (isTouchUI() && isCombo) {
                    if (button.isEnabled()) {
                        expanderBitmap = bitmapInfo.getExpanderArrowBitmap();
                    } else {
                        expanderBitmap = BitmapUtil.getDisableBitmap(bitmapInfo.getExpanderArrowBitmap());
                    }
                }
                break;
            case MenuBarRoot:
            case MenuBarRootItemPanel:
            case ActionBar:
                // Only MenuBarRoot and MenuBarRootItemPanel captions are bold, and a ReadOnly
                // MenuBarRoot is not. ActionBar is never bold. A ReadOnly MenuBarRootItemPanel is
                // still bold because the second test only excludes MenuBarRoot.
                bBold = button.getContainerType() != ContainerType.ActionBar
                        && (button.getControlSkinType() != ControlSkinType.ReadOnly
                        || button.getContainerType() != ContainerType.MenuBarRoot);
                // Selected and popup-open give the same expander look and are both checked before
                // the idle state.
                if (button.isSelected()) {
                    expanderColor = colorInfo.getMenubarButtonPressedForegroundColor();
                    if (isCombo) {
                        expanderBitmap = isTouchUI() ? bitmapInfo.getExpanderArrowBitmap()
                                : bitmapInfo.getExpanderArrowWhiteBitmap();
                    } else {
                        expanderBitmap = null;
                    }
                } else if ((button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) != 0) {
                    expanderColor = colorInfo.getMenubarButtonPressedForegroundColor();
                    if (isCombo) {
                        expanderBitmap = isTouchUI() ? bitmapInfo.getExpanderArrowBitmap()
                                : bitmapInfo.getExpanderArrowWhiteBitmap();
                    } else {
                        expanderBitmap = null;
                    }
                } else {
                    expanderColor = colorInfo.getMenubarExpanderForegroundColor();
                    if (isCombo) {
                        // Idle means neither Pressed nor Hover is set. A non-idle button gets the
                        // selected arrow in touch UI and the pressed arrow otherwise.
                        boolean isIdle = (button.getDrawStatus() & DrawStatus.Pressed.getValue()) == 0
                                && (button.getDrawStatus() & DrawStatus.Hover.getValue()) == 0;
                        if (isTouchUI()) {
                            expanderBitmap = isIdle ? bitmapInfo.getExpanderArrowBitmap()
                                    : bitmapInfo.getExpanderArrowDownSelectedBitmap();
                        } else {
                            expanderBitmap = isIdle ? bitmapInfo.getExpanderArrowColorBitmap()
                                    : bitmapInfo.getExpanderArrowPressedBitmap();
                        }
                    } else {
                        expanderBitmap = null;
                    }
                }
                if (button.isSelected()) {
                    foregroundColor = colorInfo.getMenubarButtonSelectedForegroundColor();
                } else {
                    foregroundColor = colorInfo.getMenubarButtonForegroundColor();
                    // Outside touch UI, and for disabled ActionBar buttons, the plain menubar
                    // color stays except in phone UI ReadOnly. There the app color is used,
                    // switching to the pressed color on press or hover. The remaining touch and
                    // enabled-ActionBar cases keep the plain color while a popup is open and use
                    // the pressed color on press or hover.
                    if (!isTouchUI() && (button.getContainerType() != ContainerType.ActionBar || !button.isEnabled())) {
                        if (isPhoneUI() && button.getControlSkinType() == ControlSkinType.ReadOnly) {
                            foregroundColor = colorInfo.getAppColor();
                            if ((button.getDrawStatus() & (DrawStatus.Pressed.getValue()
                                    | DrawStatus.Hover.getValue())) != 0) {
                                foregroundColor = colorInfo.getMenubarButtonPressedForegroundColor();
                            }
                        }
                    } else if ((button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) != 0) {
                        foregroundColor = colorInfo.getMenubarButtonForegroundColor();
                    } else if ((button.getDrawStatus() & (DrawStatus.Pressed.getValue()
                            | DrawStatus.Hover.getValue())) != 0) {
                        foregroundColor = colorInfo.getMenubarButtonPressedForegroundColor();
                    }
                }
                // Dimming runs after every state branch, so a disabled button gets a dimmed
                // version of whichever color was picked, including the selected ones.
                if (!button.isEnabled()) {
                    expanderColor = BitmapUtil.getDisableColor(expanderColor);
                    foregroundColor = BitmapUtil.getDisableColor(foregroundColor);
                }
                break;
            case MenuBar:
            case Popup:
            case ToolBox:
            case ToolBar:
            case ListCombo:
                // For the Hnc2015 skin these containers count as combos. The expander bitmap is
                // still forced to null below, so this only changes which Right or Left arrow
                // routine is used later.
                if (isHnc2015()) {
                    isCombo = true;
                }
                if (!button.isEnabled()) {
                    expanderColor = colorInfo.getPopupButtonDisableExpanderForegroundColor();
                    foregroundColor = colorInfo.getButtonDisableForegroundColor();
                } else if ((button.getDrawStatus() & DrawStatus.Pressed.getValue()) != 0) {
                    if (isHnc2015()) {
                        expanderColor = colorInfo.getPopupButtonExpanderForegroundColor();
                        foregroundColor = colorInfo.getPopupButtonForegroundColor();
                    } else {
                        expanderColor = colorInfo.getToolboxExpanderForegroundSelectedColor();
                        foregroundColor = colorInfo.getPopupButtonSelectedForegroundColor();
                    }
                } else if ((button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) != 0) {
                    expanderColor = colorInfo.getToolboxExpanderForegroundSelectedColor();
                    if (isHnc2015()) {
                        foregroundColor = colorInfo.getPopupButtonForegroundColor();
                    } else {
                        foregroundColor = colorInfo.getPopupButtonSelectedForegroundColor();
                    }
                } else {
                    expanderColor = colorInfo.getPopupButtonExpanderForegroundColor();
                    foregroundColor = colorInfo.getPopupButtonForegroundColor();
                }
                // These containers never use an arrow bitmap, so a Down expander here is always
                // the vector arrow in expanderColor.
                expanderBitmap = null;
                break;
            case ContextMenu:
                // Phone context menus use the dialog color rules. Other context menu types use the
                // popup rules, with Pressed and PopupOpened merged into one state.
                if (this.getContextMenuType() == Attribute.ContextMenuType.Phone) {
                    if (!button.isEnabled()) {
                        expanderColor = colorInfo.getButtonDialogDisableForegroundColor();
                        foregroundColor = colorInfo.getButtonDialogDisableForegroundColor();
                        expanderBitmap = (isCombo) ? bitmapInfo.getExpanderArrowDisableBitmap() : null;
                    } else if ((button.getDrawStatus() & DrawStatus.Selected.getValue()) != 0) {
                        if ((button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) != 0) {
                            expanderColor = colorInfo.getButtonDialogExpanderSelectedColor();
                            foregroundColor = colorInfo.getButtonDialogForegroundColor();
                            expanderBitmap = (isCombo) ? bitmapInfo.getExpanderArrowColorBitmap() : null;
                        } else {
                            expanderColor = colorInfo.getButtonDialogForegroundColor();
                            foregroundColor = colorInfo.getButtonDialogForegroundColor();
                            expanderBitmap = (isCombo) ? bitmapInfo.getExpanderArrowGrayBitmap() : null;
                        }
                    } else if ((button.getDrawStatus() & DrawStatus.Pressed.getValue()) == 0
                            && (button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) == 0) {
                        expanderColor = colorInfo.getButtonDialogForegroundColor();
                        foregroundColor = colorInfo.getButtonDialogForegroundColor();
                        expanderBitmap = (isCombo) ? bitmapInfo.getExpanderArrowGrayBitmap() : null;
                    } else {
                        expanderColor = colorInfo.getButtonDialogExpanderSelectedColor();
                        foregroundColor = colorInfo.getButtonDialogForegroundColor();
                        expanderBitmap = (isCombo) ? bitmapInfo.getExpanderArrowColorBitmap() : null;
                    }
                } else {
                    if (isHnc2015()) {
                        isCombo = true;
                    }
                    if (!button.isEnabled()) {
                        expanderColor = colorInfo.getPopupButtonDisableExpanderForegroundColor();
                        foregroundColor = colorInfo.getButtonDisableForegroundColor();
                    } else if ((button.getDrawStatus() & DrawStatus.Pressed.getValue()) == 0
                            && (button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) == 0) {
                        expanderColor = colorInfo.getPopupButtonExpanderForegroundColor();
                        foregroundColor = colorInfo.getPopupButtonForegroundColor();
                    } else {
                        expanderColor = colorInfo.getToolboxExpanderForegroundSelectedColor();
                        if (isHnc2015()) {
                            foregroundColor = colorInfo.getPopupButtonForegroundColor();
                        } else {
                            foregroundColor = colorInfo.getPopupButtonSelectedForegroundColor();
                        }
                    }
                    expanderBitmap = null;
                }
                break;
            default:
                if (!button.isEnabled()) {
                    expanderColor = colorInfo.getButtonDisableForegroundColor();
                    foregroundColor = colorInfo.getButtonDisableForegroundColor();
                    expanderBitmap = (isCombo) ? bitmapInfo.getExpanderArrowDisableBitmap() : null;
                } else if ((button.getDrawStatus() & DrawStatus.Pressed.getValue()) == 0
                        && (button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) == 0) {
                    expanderColor = colorInfo.getButtonForegroundExpanderColor();
                    foregroundColor = colorInfo.getButtonForegroundColor();
                    expanderBitmap = (isCombo) ? bitmapInfo.getExpanderArrowGrayBitmap() : null;
                } else {
                    expanderColor = colorInfo.getToolboxExpanderForegroundSelectedColor();
                    foregroundColor = colorInfo.getButtonForegroundColor();
                    expanderBitmap = (isCombo) ? bitmapInfo.getExpanderArrowColorBitmap() : null;
                }
                break;
        }

        // A pooled rect covering the whole button in local coordinates. It is reused for
        // background, border, check, separators and focus, and released at the end.
        Rect rect = RectObjectPool.getRect(0, 0, button.getWidth(), button.getHeight());

        if (button.getContainerType() == ContainerType.MenuBarRoot || button.getContainerType() == ContainerType.ActionBar) {
            if (button.getButtonType() == ButtonType.Combo && button.getContainerType() == ContainerType.MenuBarRoot) {
                // A combo root button's background is skipped in touch UI while its popup is open.
                // In other UIs it is always drawn.
                if ((button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) == 0 || !isTouchUI()) {
                    rect = applyLayoutDirection(rect, button.getWidth(), button.getHeight());
                    this.drawElement.drawMenubarButtonRoot(rect, button.getDrawStatus(), canvas, button.isEnabled());
                }
            } else {
                if (button.isSelected()) {
                    // The expander range is the right-most MenuBarChildExpanderRangeWidth pixels,
                    // taken before mirroring. For a button 120 wide and a range of 24 it spans 96
                    // to 120.
                    Rect expanderRangeRect = RectObjectPool.getRect(rect.right - getSize(SizeInfo.Type.MenuBarChildExpanderRangeWidth),
                            rect.top, rect.right, rect.bottom);

                    // Both rects are mirrored only after the range has been cut from the
                    // unmirrored right edge, so in RTL the range ends up on the left.
                    rect = applyLayoutDirection(rect, button.getWidth(), button.getHeight());
                    expanderRangeRect = applyLayoutDirection(expanderRangeRect, button.getWidth(), button.getHeight());

                    if (isTouchUI()) {
                        this.drawElement.drawMenubarSelectedButtonForHnc2015(rect, button.getDrawStatus(), canvas, button.getVisibleCaption(), button.isEnabled());
                    } else {
                        this.drawElement.drawMenubarSelectedButton(this.isPhoneUI(), rect, expanderRangeRect, button.getDrawStatus(), canvas,
                                button.getVisibleCaption(), button.isEnabled());
                    }
                    RectObjectPool.releaseRect(expanderRangeRect);
                } else {
                    Rect expanderRangeRect = RectObjectPool.getRect(rect.right - getSize(SizeInfo.Type.MenuBarChildExpanderRangeWidth),
                            rect.top, rect.right, rect.bottom);

                    rect = applyLayoutDirection(rect, button.getWidth(), button.getHeight());
                    expanderRangeRect = applyLayoutDirection(expanderRangeRect, button.getWidth(), button.getHeight());

                    // In phone UI an enabled button gets the item-panel background without a
                    // caption. A disabled one falls back to the regular menubar background.
                    if (this.isPhoneUI() && button.isEnabled()) {
                        this.drawElement.drawMenuBarItemPanelButton(
                                this.isPhoneUI(),
                                rect,
                                button.getDrawStatus(),
                                false,
                                canvas,
                                button.getControlSkinType()
                        );
                    } else {
                        this.drawElement.drawMenubarButton(rect, expanderRangeRect, button.getDrawStatus(),
                                canvas, button.getVisibleCaption(), button.isEnabled());
                    }

                    RectObjectPool.releaseRect(expanderRangeRect);
                }
            }

        } else if (button.getContainerType() == ContainerType.MenuBarRootItemPanel) {
            // Disabled item-panel buttons get no background at all.
            if (button.isEnabled()) {
                boolean isButtonObject = (this.isPhoneUI() && button.getControlSkinType() == ControlSkinType.ButtonObject) ?
                        true : false
                        ;
                this.drawElement.drawMenuBarItemPanelButton(
                        this.isPhoneUI(),
                        rect,
                        button.getDrawStatus(),
                        isButtonObject,
                        canvas,
                        ControlSkinType.None
                );
            }

        } else if (button.getContainerType() == ContainerType.ToolBoxRoot) {
            if (isTouchUI()) {
                if (isLandspace() == true) {
                    int expanderRangeWidth = 0;

                    // The landscape expander range depends on the button type and stays 0 for
                    // plain buttons.
                    if (button.getButtonType() == ButtonType.Combo) {

                        expanderRangeWidth = getSize(SizeInfo.Type.ToolBoxChildLandscapeComboExpanderSize);

                    } else if (button.getButtonType() == ButtonType.TwoPart) {

                        expanderRangeWidth = getSize(SizeInfo.Type.ToolBoxChildLandscapeTwoPartExpanderSize);
                    }

                    drawElement.drawToolBoxButtonLandscape(rect, expanderRangeWidth, button.getDrawStatus(), canvas);
                } else {
                    drawElement.drawToolBoxButtonPortrait(rect, button.getDrawStatus(), canvas);
                }

            } else {
                drawElement.drawToolBoxButton(rect, button.getDrawStatus(), canvas);
            }
        } else {
            if (button.getContainerType() == ContainerType.ToolBarRoot
                    || button.getContainerType() == ContainerType.PopupColorPicker) {
                drawElement.drawToolBarButton(rect, button.getDrawStatus(), canvas);
            } else {
                if (button.getContainerType() == ContainerType.Dialog
                        || button.getContainerType() == ContainerType.TabItem) {
                    drawElement.drawSmallControlButton(rect, button.getContainerType(), button.getDrawStatus(), canvas);
                } else {
                    final boolean isWorkspaceItem = button.getContainerType() == ContainerType.WorkspaceItem;
                    final boolean isWorkspaceNavigate = button.getContainerType() == ContainerType.WorkspaceNavigate;
                    final boolean isWorkspaceNavigateBackButton = button.getContainerType() == ContainerType.WorkspaceNavigateBackButton;
                    if (isWorkspaceItem || isWorkspaceNavigate || isWorkspaceNavigateBackButton) {
                        if(button.getControlSkinType() != ControlSkinType.ButtonFill) {
                            drawElement.drawButtonBackgroundForHnc2015(rect, button.getDrawStatus(), canvas);
                        } else {
                            if (button.getControlSkinType() == ControlSkinType.ButtonFill) {
                                drawElement.drawWorkSpaceItemFillButton(rect, button.getLinkRect().width(), button.getDrawStatus(), canvas);
                            } else {
                                drawElement.drawSmallControlButton(rect, button.getContainerType(), button.getDrawStatus(), canvas);
                            }
                        }
                    } else if (button.getContainerType() == ContainerType.MenuBar
                            || button.getContainerType() == ContainerType.Popup
                            || button.getContainerType() == ContainerType.ToolBox
                            || button.getContainerType() == ContainerType.ToolBar
                            || button.getContainerType() == ContainerType.ListCombo) {
                        if (isHnc2015()) {
                            drawElement.drawPopupButtonBackgroundForHnc2015(rect, button.getDrawStatus(), canvas);
                        } else {
                            drawElement.drawPopupButtonBackground(rect, button.getDrawStatus(), canvas);
                        }
                    } else if (button.getContainerType() == ContainerType.ContextMenu) {
                        if (this.getContextMenuType() == Attribute.ContextMenuType.Phone) {
                            drawElement.drawPhoneContextButton(rect, button.getDrawStatus(), canvas);
                        } else if (isHnc2015()) {
                            drawElement.drawPopupButtonBackgroundForHnc2015(rect, button.getDrawStatus(), canvas);
                        } else {
                            drawElement.drawPopupButtonBackground(rect, button.getDrawStatus(), canvas);
                        }
                    } else if (button.getContainerType() == ContainerType.Tab) {
                        // no background for tab buttons
                    } else if (button.getContainerType() == ContainerType.WorkspaceTab) {
                        // no background for workspace tab buttons
                    } else if (button.getContainerType() == ContainerType.ColorPicker) {
                        this.drawElement.drawButtonBackgroundForHnc2015(rect, button.getDrawStatus(), canvas);
                    } else if (button.getContainerType() == ContainerType.StatusBar) {
                        if(this.isTouchUI()) {
                            this.drawElement.drawButtonBackgroundForHnc2015(rect, button.getDrawStatus(), canvas);
                        } else {
                            this.drawElement.drawButtonBackground(rect, button.getDrawStatus(), canvas);
                        }
                    } else if (button.getContainerType() == ContainerType.Drawer) {
                        this.drawElement.drawDrawerButtonBackground(rect, button.getDrawStatus(), canvas);
                    } else {
                        this.drawElement.drawButtonBackground(rect, button.getDrawStatus(), canvas);
                    }
                }
            }
        }

        if (button.hasBitmap() && button.getVisibleImage()) {
            // imageType 0: normal, 1: popup image only
            Rect imageRect = null;
            switch (button.getContainerType()) {
                case Popup:

                    // A Popup button with no caption but a bitmap gets the image-only rect and
                    // imageType 1.
                    if (button.getCaption() == null && button.getBitmap() != null) {
                        imageRect = getButtonImageOnlyPopupRect(button);
                        imageType = 1;
                    } else {
                        imageRect = getButtonImageRect(button, null);
                        imageType = 0;
                    }
                    break;

                default:
                    imageRect = getButtonImageRect(button, null);
                    imageType = 0;
                    break;
            }

            // Phone context menus never draw button images.
            if (!(button.getContainerType() == ContainerType.ContextMenu && this.getContextMenuType() == Attribute.ContextMenuType.Phone)) {
                if (isButtonHasExtraBitmap(button)) {
                    // This is a copy of imageRect moved to the origin: for (10, 4, 34, 28) it is
                    // (0, 0, 24, 24). It is drawn together with imageRect and returned to the pool
                    // right after.
                    Rect dstRect = RectObjectPool.getRect(imageRect);
                    dstRect.offset(-dstRect.left, -dstRect.top);
                    if (button.isEnabled()) {
                        if (button.isSelected() && button.getSelectedBitmap() != null) {
                            this.drawElement.drawButtonImage(button.getSelectedBitmap(), dstRect, imageRect, canvas);
                        } else {
                            this.drawElement.drawButtonImage(button.getBitmap(), dstRect, imageRect, canvas);
                        }
                    } else {
                        this.drawElement.drawButtonImage(button.getDisableBitmap(), dstRect, imageRect, canvas);
                    }
                    RectObjectPool.releaseRect(dstRect);
                } else {
                    Bitmap bitmap;
                    if (button.isEnabled()) {
                        if (button.isSelected() && button.getSelectedBitmap() != null) {
                            bitmap = button.getSelectedBitmap();
                        } else {
                            // Enabled image order: the selected bitmap if selected and present. On
                            // press or hover, the pressed bitmap when no popup is open, or when
                            // the popup is open on an ActionBar. Otherwise the masked normal
                            // bitmap.
                            if (((button.getDrawStatus() & DrawStatus.Pressed.getValue()) != 0 || (button
                                    .getDrawStatus() & DrawStatus.Hover.getValue()) != 0)) {

                                if ((button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) == 0
                                        && button.getPressedBitmap() != null) {
                                    bitmap = button.getPressedBitmap();
                                } else {
                                    if ((button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) != 0
                                            && button.getContainerType() == ContainerType.ActionBar
                                            && button.getPressedBitmap() != null) {
                                        bitmap = button.getPressedBitmap();
                                    } else {
                                        bitmap = maskButtonBitmap(button, button.getBitmap());
                                        // Checked buttons in popup-like containers get their
                                        // normal image at 60 percent opacity. Image-only popup
                                        // images (imageType 1) are never dimmed.
                                        if (button.getChecked() && imageType == 0) {
                                            if (button.getContainerType() == ContainerType.MenuBar
                                                    || button.getContainerType() == ContainerType.ToolBox
                                                    || button.getContainerType() == ContainerType.ToolBar
                                                    || button.getContainerType() == ContainerType.Popup
                                                    || button.getContainerType() == ContainerType.ListCombo) {
                                                bitmap = BitmapUtil.getOpacityBitmap(bitmap, 0.6f);
                                            }
                                        }
                                    }
                                }
                            } else if ((button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) != 0
                                    && button.getContainerType() == ContainerType.ActionBar
                                    && button.getPressedBitmap() != null) {
                                bitmap = button.getPressedBitmap();
                            } else {
                                bitmap = maskButtonBitmap(button, button.getBitmap());
                                if (button.getChecked() && imageType == 0) {
                                    if (button.getContainerType() == ContainerType.MenuBar
                                            || button.getContainerType() == ContainerType.ToolBox
                                            || button.getContainerType() == ContainerType.ToolBar
                                            || button.getContainerType() == ContainerType.Popup
                                            || button.getContainerType() == ContainerType.ListCombo) {
                                        bitmap = BitmapUtil.getOpacityBitmap(bitmap, 0.6f);
                                    }
                                }
                            }
                        }
                    } else {
                        bitmap = button.getDisableBitmap();
                    }
                    // A null bitmap, for example a missing disabled bitmap, is skipped rather than
                    // drawn.
                    if (bitmap != null) {
                        this.drawElement.drawButtonImage(bitmap, imageRect, canvas);
                    }
                }
            }
            // imageRect goes back to the pool in every path, including phone context menus where
            // it was not drawn.
            RectObjectPool.releaseRect(imageRect);
        }

        // caret rect taken from the split caption of a toolbox button
        Rect caretRect = null;
        // These containers get a border and draw their caption here. All other containers handle
        // border, check and caption in the else branch.
        if (button.getContainerType() == ContainerType.Dialog
                || button.getContainerType() == ContainerType.DialogButton
                || button.getContainerType() == ContainerType.TabItem
                || button.getContainerType() == ContainerType.WorkspaceItem
                || button.getContainerType() == ContainerType.WorkspaceNavigate
                || button.getContainerType() == ContainerType.WorkspaceNavigateBackButton
                || button.getContainerType() == ContainerType.Spin
                || button.getContainerType() == ContainerType.StatusBar
                || button.getContainerType() == ContainerType.Floating
        ) {
            if (button.getControlSkinType() != ControlSkinType.ButtonFill && button.getVisibleBorder()) {
                // The rect is reset to the full button bounds so the border outlines the whole
                // button.
                rect.set(0, 0, button.getWidth(), button.getHeight());
                // An open popup or selected state switches the border to the toggle-checked color.
                if ((button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) == 0
                        && (button.getDrawStatus() & DrawStatus.Selected.getValue()) == 0) {
                    this.drawElement.drawButtonBorder(rect, colorInfo.getButtonDialogBorderColor(), canvas);
                } else {
                    this.drawElement.drawButtonBorder(rect, colorInfo.getButtonToggleCheckedBorderColor(), canvas);
                }
            }
            // Enabled state here comes from getControlEnabled, not isEnabled.
            if ((button.getContainerType() == ContainerType.WorkspaceItem
                    || button.getContainerType() == ContainerType.WorkspaceNavigate
                    || button.getContainerType() == ContainerType.WorkspaceNavigateBackButton)
                    && button.getControlSkinType() == ControlSkinType.ButtonFill && button.getToggle()) {
                Bitmap checkBitmap;
                if (button.getChecked()) {
                    checkBitmap = button.getControlEnabled() ? bitmapInfo.getCheckSelectedBitmap()
                            : BitmapUtil.getDisableBitmap(bitmapInfo.getCheckSelectedBitmap());
                } else {
                    checkBitmap = button.getControlEnabled() ? bitmapInfo.getCheckNormalBitmap()
                            : BitmapUtil.getDisableBitmap(bitmapInfo.getCheckNormalBitmap());
                }
                this.drawElement.drawButtonToogleCheckedBitmapPhoneUI(getButtonCheckRect(button), checkBitmap, canvas);
            }
            if (button.hasCaption() && button.getVisibleCaption()) {
                Rect textRect = RectObjectPool.getRect(getButtonTextRect(button));
                boolean isCenter;
                boolean isEllipsis;
                if (button.hasBitmap()) {
                    // With an image, RTL moves the caption's left edge to the mirror of its right
                    // edge. For width 100 and a text rect from 30 to 90, left becomes 10 and right
                    // stays 90.
                    if (this.isRTL()) {
                        textRect.left = button.getWidth() - textRect.right;
                    }
                    isCenter = false;
                    isEllipsis = false;
                } else if (button.getControlSkinType() != ControlSkinType.ButtonFill) {
                    isEllipsis = false;
                    isCenter = true;
                } else {
                    if (button.getToggle()) {
                        // Toggle fill buttons reserve room for the check bitmap plus right padding
                        // before the ellipsis check, so the caption cannot run under the check.
                        textRect.right -= bitmapInfo.getCheckSelectedBitmap().getWidth() + button.getControlPaddingRight();
                    }
                    isCenter = false;
                    isEllipsis = this.drawElement.isEllipsisLength(button.getCaption(), null, bBold,
                            getButtonFontSize(button), textRect.width());
                }
                if (button instanceof DialogButton) {
                    DialogButton dialogButton = (DialogButton) button;
                    // Bottom dialog buttons are also measured against the full button width. The
                    // final ellipsis flag is then passed to setToolTip.
                    if (dialogButton.isBottomLocated() && this.drawElement.isEllipsisLength(button.getCaption(), null,
                            bBold, getButtonFontSize(button), rect.width())) {
                        isEllipsis = true;
                    }
                    dialogButton.setToolTip(isEllipsis);
                }
                this.drawElement.drawButtonText(
                        button.getCaption(),
                        textRect,
                        getButtonFontSize(button),
                        bBold,
                        foregroundColor,
                        isCenter,
                        true,
                        isEllipsis,
                        this.getTypeface(),
                        canvas
                );
                RectObjectPool.releaseRect(textRect);
            }
        } else {
            if (button.getContainerType() == ContainerType.MenuBarRoot
                    && button.getControlSkinType() == ControlSkinType.ReadOnly
                    && button.getVisibleBorder()) {
                this.drawElement.drawButtonBorder(rect, this.colorInfo.getAppColor(), canvas);
            }
            // A check mark is drawn only for checked toggles in popup-like containers and in
            // non-phone context menus.
            if (button.getToggle()
                    && (button.getContainerType() == ContainerType.MenuBar
                    || button.getContainerType() == ContainerType.Popup
                    || button.getContainerType() == ContainerType.ToolBox
                    || button.getContainerType() == ContainerType.ToolBar
                    || button.getContainerType() == ContainerType.ListCombo
                    || (button.getContainerType() == ContainerType.ContextMenu && this.getContextMenuType() != Attribute.ContextMenuType.Phone))
                    ) {
                if (button.getChecked()) {
                    Bitmap checkBitmap;
                    if (button.getControlEnabled()) {
                        checkBitmap = bitmapInfo.getButtonCheckBitmap();
                    } else {
                        checkBitmap = BitmapUtil.getDisableBitmap(bitmapInfo.getButtonCheckBitmap());
                    }

                    // rect is overwritten with the check's image rect. Later steps set rect again
                    // before using it.
                    rect.set(getButtonImageRect(button, checkBitmap));
                    this.drawElement.drawButtonToogleCheckedBitmap(checkBitmap, rect, canvas);
                }
            }
            if (button.hasCaption()) {
                // ToolBarRoot and Workspace buttons never draw a caption.
                if (button.getContainerType() == ContainerType.ToolBarRoot) {

                } else if (button.getContainerType() == ContainerType.Workspace) {

                } else {
                    // ToolBoxRoot in portrait draws its caption even when the visible-caption flag
                    // is off.
                    if (button.getVisibleCaption() || (button.getContainerType() == ContainerType.ToolBoxRoot && this.isLandspace() == false)) {
                        switch (button.getContainerType()) {

                            case Drawer:
                                rect = applyLayoutDirection(getButtonTextRect(button), button.getWidth(), button.getHeight());

                                this.drawElement.drawButtonText(
                                        button.getCaption(),
                                        rect,
                                        getButtonFontSize(button),
                                        bBold,
                                        foregroundColor,
                                        false,
                                        true,
                                        this.getTypeface(),
                                        canvas
                                );
                                break;

                            case ToolBoxRoot:
                                rect = getButtonTextRect(button);
                                // Touch landscape draws the caption on one line. Other cases split
                                // it into two lines.
                                if (this.isTouchUI() && this.isLandspace() && button.getVisibleCaption()) {
                                    this.drawElement.drawButtonText(
                                            button.getCaption(),
                                            getButtonTextRect(button),
                                            getButtonFontSize(button),
                                            bBold,
                                            foregroundColor,
                                            true,
                                            false,
                                            this.getTypeface(),
                                            canvas
                                    );
                                } else {
                                    int FontSize = getButtonFontSize(button);
                                    // Second caption line spacing in integer pixels: captionHeight
                                    // = fontSize * percent / 100. For font 20 and 120 percent that
                                    // gives 24, so lineSpace is 4. If the minimum is 6, gap is 2:
                                    // the first line moves up by 2 and captionHeight grows to 26,
                                    // so the second line keeps the minimum spacing.
                                    int captionHeight = (FontSize * getSize(SizeInfo.Type.ToolBoxChildLineSpacingPercent)) / 100;
                                    int extraHeight = getSize(SizeInfo.Type.ToolBoxChildLineSpacingMin);
                                    int lineSpace = captionHeight - FontSize;

                                    if (lineSpace < extraHeight) {
                                        int gap = extraHeight - lineSpace;
                                        rect.top = rect.top - gap;
                                        rect.bottom = rect.bottom - gap;

                                        captionHeight = captionHeight + gap;
                                    }
                                    this.drawElement.drawButtonText(
                                            button.getTextSplitInfo().getStr1(),
                                            rect,
                                            getButtonFontSize(button),
                                            bBold,
                                            foregroundColor,
                                            true,
                                            false,
                                            this.getTypeface(),
                                            canvas
                                    );

                                    // The second line goes one captionHeight below the first,
                                    // including any gap added above.
                                    rect.set(rect.left, rect.top + captionHeight, rect.right, rect.bottom
                                            + captionHeight);

                                    // Draw Split String2
                                    int expanderLeft = 0;
                                    if (button.getButtonType() == ButtonType.Combo
                                            || button.getButtonType() == ButtonType.TwoPart) {

                                        Rect dstRect = new Rect();
                                        expanderLeft = 0;

                                        // With a measured second line, the caret sits just after
                                        // that line, which is centered in the button, plus a fixed
                                        // offset. With an empty second line, the caret bitmap
                                        // itself is centered.
                                        if (button.getTextSplitInfo().getTextBoundsWidthStr2() > 0) {
                                            expanderLeft = AlignUtil.getStartForCenter(
                                                    button.getWidth(),
                                                    button.getTextSplitInfo().getTextBoundsWidthStr2()
                                            );

                                            expanderLeft =
                                                    expanderLeft
                                                            + button.getTextSplitInfo().getTextBoundsWidthStr2()
                                                            + getSize(SizeInfo.Type.ToolBoxChildPortraitExpanderOffset);
                                        } else {
                                            // Without a measured second line, the caret width
                                            // comes from the expander bitmap chosen earlier.
                                            int width = expanderBitmap.getWidth();
                                            expanderLeft = AlignUtil.getStartForCenter(
                                                    button.getWidth(),
                                                    width
                                            );
                                        }

                                        dstRect.set(expanderLeft, rect.top, expanderLeft + expanderBitmap.getWidth(),
                                                rect.top + getButtonFontSize(button));
                                        // This rect starts at the second caption line's top and is
                                        // one font size tall. The expander step below keeps it for
                                        // non-landscape ToolBoxRoot buttons instead of the generic
                                        // expander range.
                                        caretRect = dstRect;
                                    }
                                    rect = applyLayoutDirection(rect, button.getWidth(), button.getHeight());
                                    this.drawElement.drawButtonText(
                                            button.getTextSplitInfo().getStr2(),
                                            rect,
                                            getButtonFontSize(button),
                                            bBold,
                                            foregroundColor,
                                            true,
                                            false,
                                            this.getTypeface(),
                                            canvas
                                    );
                                }
                                break;

                            case MenuBarRoot:
                            case MenuBarRootItemPanel:
                            case ActionBar:

                                this.drawElement.drawButtonText(
                                        button.getCaption(),
                                        getButtonTextRect(button),
                                        getButtonFontSize(button),
                                        bBold,
                                        foregroundColor,
                                        true,
                                        true,
                                        this.getTypeface(),
                                        canvas
                                );

                                break;

                            case MenuBar:
                            case Popup:
                            case ToolBox:
                            case ToolBar:
                            case ListCombo:

                                rect = applyLayoutDirection(getButtonTextRect(button), button.getWidth(), button.getHeight());

                                this.drawElement.drawButtonText(
                                        button.getCaption(),
                                        rect,
                                        getButtonFontSize(button),
                                        bBold,
                                        foregroundColor,
                                        false,
                                        true,
                                        this.getTypeface(),
                                        canvas
                                );

                                if (button.isShowShortCut() == true) {
                                    this.drawElement.drawButtonText(
                                            button.getShortCut(),
                                            this.getButtonShortCutRect(button),
                                            this.getButtonFontSize(button),
                                            bBold,
                                            foregroundColor,
                                            false,
                                            true,
                                            this.getTypeface(),
                                            canvas
                                    );
                                }
                                break;

                            case ContextMenu:

                                rect = applyLayoutDirection(getButtonTextRect(button), button.getWidth(), button.getHeight());

                                this.drawElement.drawButtonText(
                                        button.getCaption(),
                                        rect,
                                        getButtonFontSize(button),
                                        bBold,
                                        foregroundColor,
                                        false,
                                        true,
                                        this.getTypeface(),
                                        canvas
                                );

                                if (button.isShowShortCut() == true) {
                                    this.drawElement.drawButtonText(
                                            button.getShortCut(),
                                            this.getButtonShortCutRect(button),
                                            this.getButtonFontSize(button),
                                            bBold,
                                            foregroundColor,
                                            false,
                                            true,
                                            this.getTypeface(),
                                            canvas
                                    );
                                }

                                break;

                            default:
                                this.drawElement.drawButtonText(
                                        button.getCaption(),
                                        getButtonTextRect(button),
                                        getButtonFontSize(button),
                                        bBold,
                                        foregroundColor,
                                        true,
                                        true,
                                        this.getTypeface(),
                                        canvas
                                );
                                break;
                        }
                    }
                }
            }

            // toolbox button expander separator
            if (button.getContainerType() == ContainerType.ToolBoxRoot
                    && button.getButtonType() == ButtonType.TwoPart) {
                // A separator is shown unless a popup is open with no hover or press, so it
                // disappears while the open popup covers the expander part.
                if ((button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) == 0
                        || (button.getDrawStatus() & (DrawStatus.Hover.getValue() | DrawStatus.Pressed.getValue())) != 0) {
                    if (!isTouchUI() || !isLandspace()) {
                        // The toolbox separator is centered horizontally just below the icon area.
                        // For width 80 and separator width 20 it spans 30 to 50, with a height of
                        // the separator thickness.
                        rect.set(
                                button.getWidth() / 2 - getSize(SizeInfo.Type.ToolBoxChildSeparatorWidth) / 2,
                                getSize(SizeInfo.Type.ToolBoxChildIconRangeHeight),
                                button.getWidth() / 2 - getSize(SizeInfo.Type.ToolBoxChildSeparatorWidth) / 2
                                        + getSize(SizeInfo.Type.ToolBoxChildSeparatorWidth),
                                getSize(SizeInfo.Type.ToolBoxChildIconRangeHeight)
                                        + getSize(SizeInfo.Type.ToolBoxChildSeparatorThickness)
                        );
                        this.drawElement.drawToolBoxExpanderSeparator(rect, canvas, false);
                    }
                }
            } else if ((button.getContainerType() == ContainerType.MenuBar || button.getContainerType() == ContainerType.ToolBox ||
                    button.getContainerType() == ContainerType.ToolBar || button.getContainerType() == ContainerType.Popup ||
                    button.getContainerType() == ContainerType.ListCombo)
                    && button.getButtonType() == ButtonType.TwoPart) {

                if ((button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) == 0
                        || (button.getDrawStatus() & (DrawStatus.Hover.getValue() | DrawStatus.Pressed.getValue())) != 0) {
                    // The popup separator sits at the left edge of the right-hand expander range
                    // and is centered vertically. For width 200, range 30, thickness 1, height 16
                    // and button height 32 it is (170, 8, 171, 24).
                    rect.set(
                            button.getWidth() - getSize(SizeInfo.Type.PopupChildExpanderRangeWidth),
                            button.getHeight() / 2 - getSize(SizeInfo.Type.PopupChildSeparatorHeight) / 2,
                            button.getWidth() - getSize(SizeInfo.Type.PopupChildExpanderRangeWidth) + getSize(SizeInfo.Type.PopupChildSeparatorThickness),
                            button.getHeight() / 2 - getSize(SizeInfo.Type.PopupChildSeparatorHeight) / 2
                                    + getSize(SizeInfo.Type.PopupChildSeparatorHeight)
                    );

                    // RTL uses the mirrored position. With the numbers above the left edge becomes
                    // 30 - 1 = 29 and the right edge 30.
                    if (this.isRTL()) {
                        rect.set(
                                getSize(SizeInfo.Type.PopupChildExpanderRangeWidth) - getSize(SizeInfo.Type.PopupChildSeparatorThickness),
                                button.getHeight() / 2 - getSize(SizeInfo.Type.PopupChildSeparatorHeight) / 2,
                                getSize(SizeInfo.Type.PopupChildExpanderRangeWidth) - getSize(SizeInfo.Type.PopupChildSeparatorThickness) + getSize(SizeInfo.Type.PopupChildSeparatorThickness),
                                button.getHeight() / 2 - getSize(SizeInfo.Type.PopupChildSeparatorHeight) / 2 + getSize(SizeInfo.Type.PopupChildSeparatorHeight)

                        );
                    }


                    this.drawElement.drawToolBoxExpanderSeparator(rect, canvas, false);
                }
            } else if (button.getContainerType() == ContainerType.ContextMenu && button.getButtonType() == ButtonType.TwoPart) {
                if ((button.getDrawStatus() & DrawStatus.PopupOpened.getValue()) == 0
                        || (button.getDrawStatus() & (DrawStatus.Hover.getValue() | DrawStatus.Pressed.getValue())) != 0) {

                    // Only APC context menus draw the two-part separator.
                    if (this.getContextMenuType() == Attribute.ContextMenuType.APC) {
                        rect.set(
                                button.getWidth() - getSize(SizeInfo.Type.PopupChildExpanderRangeWidth),
                                button.getHeight() / 2 - getSize(SizeInfo.Type.PopupChildSeparatorHeight) / 2,
                                button.getWidth() - getSize(SizeInfo.Type.PopupChildExpanderRangeWidth) + getSize(SizeInfo.Type.PopupChildSeparatorThickness),
                                button.getHeight() / 2 - getSize(SizeInfo.Type.PopupChildSeparatorHeight) / 2
                                        + getSize(SizeInfo.Type.PopupChildSeparatorHeight)
                        );

                        if (this.isRTL()) {
                            rect.set(
                                    getSize(SizeInfo.Type.PopupChildExpanderRangeWidth) - getSize(SizeInfo.Type.PopupChildSeparatorThickness),
                                    button.getHeight() / 2 - getSize(SizeInfo.Type.PopupChildSeparatorHeight) / 2,
                                    getSize(SizeInfo.Type.PopupChildExpanderRangeWidth) - getSize(SizeInfo.Type.PopupChildSeparatorThickness) + getSize(SizeInfo.Type.PopupChildSeparatorThickness),
                                    button.getHeight() / 2 - getSize(SizeInfo.Type.PopupChildSeparatorHeight) / 2 + getSize(SizeInfo.Type.PopupChildSeparatorHeight)

                            );
                        }


                        this.drawElement.drawToolBoxExpanderSeparator(rect, canvas, false);
                    }

                }
            }
        }

        if (button.isOpenDialog() && (button.getContainerType() == ContainerType.WorkspaceItem
                || button.getContainerType() == ContainerType.WorkspaceNavigate)
                && button.getControlSkinType() == ControlSkinType.ButtonFill) {
            this.drawElement.drawDialogPopupIcon(getButtonDialogIconRect(button), button.isEnabled(), canvas);
        }

        // The separator for fill two-part buttons is aligned within the whole button and then
        // shifted left by the link rect width, so it sits at the start of the link area before
        // being mirrored.
        if (button.getControlSkinType() == ControlSkinType.ButtonFill && button.getButtonType() == ButtonType.TwoPart) {
            rect.set(0, 0, button.getWidth(), button.getHeight());
            Point separatorPosition;
            separatorPosition = AlignUtil.align(rect,
                    this.getSize(SizeInfo.Type.WorkspaceItemPhoneFillExpanderThickness),
                    this.getSize(SizeInfo.Type.WorkspaceItemPhoneFillExpanderHeight),
                    2, 1
            );
            separatorPosition.setX(separatorPosition.getX() - button.getLinkRect().width());

            rect.set(
                    separatorPosition.getX(),
                    separatorPosition.getY(),
                    separatorPosition.getX() + this.getSize(SizeInfo.Type.WorkspaceItemPhoneFillExpanderThickness),
                    separatorPosition.getY() + this.getSize(SizeInfo.Type.WorkspaceItemPhoneFillExpanderHeight)
            );

            this.drawElement.drawToolBoxExpanderSeparator(applyLayoutDirection(rect, button.getWidth(), button.getHeight()), canvas, false);
        }

        if (button.getButtonType() == ButtonType.Combo || button.getButtonType() == ButtonType.TwoPart) {
            Rect expanderRect = RectObjectPool.getRect();
            if (button.getContainerType() == ContainerType.ToolBoxRoot) {
                if (isTouchUI() && isLandspace()) {
                    if (button.getButtonType() == ButtonType.Combo) {
                        // The landscape combo arrow bitmap is aligned inside the right-hand combo
                        // expander range.
                        expanderRect.set(
                                button.getWidth() - getSize(SizeInfo.Type.ToolBoxChildLandscapeComboExpanderSize)
                                , 0, button.getWidth(), button.getHeight());

                        Point expanderLeftTop = AlignUtil.align(expanderRect,
                                expanderBitmap.getWidth(),
                                expanderBitmap.getHeight(),
                                0,
                                1
                        );

                        expanderRect.set(
                                expanderLeftTop.getX(),
                                expanderLeftTop.getY(),
                                expanderLeftTop.getX() + expanderBitmap.getWidth(),
                                expanderLeftTop.getY() + expanderBitmap.getHeight()
                        );
                    } else if (button.getButtonType() == ButtonType.TwoPart) {
                        expanderRect.set(
                                button.getWidth() - getSize(SizeInfo.Type.ToolBoxChildLandscapeTwoPartExpanderSize)
                                , 0, button.getWidth(), button.getHeight());

                        // For landscape two-part buttons the bitmap is centered both ways inside
                        // the two-part expander range.
                        int expanderLeft = expanderRect.left
                                + AlignUtil.getStartForCenter(expanderRect.width(), expanderBitmap.getWidth());
                        int expanderTop = expanderRect.top
                                + AlignUtil.getStartForCenter(expanderRect.height(), expanderBitmap.getHeight());

                        expanderRect.set(
                                expanderLeft,
                                expanderTop,
                                expanderBitmap.getWidth() + expanderLeft,
                                expanderBitmap.getHeight() + expanderTop
                        );

                    }
                    // In touch landscape the computed bitmap box always replaces caretRect.
                    // Otherwise a caret placed after the split second caption line is kept, and
                    // the pooled expander rect is used only when none was set.
                    caretRect = expanderRect;

                } else if (caretRect == null) {
                    caretRect = expanderRect;
                }


            } else {
                int expanderWidth;

                switch (button.getContainerType()) {
                    case MenuBarRoot:
                    case MenuBarRootItemPanel:
                        expanderWidth = getSize(SizeInfo.Type.MenuBarChildExpanderRangeWidth);
                        break;

                    case MenuBar:
                    case Popup:
                    case ToolBox:
                    case ToolBar:
                    case ListCombo:
                        expanderWidth = getSize(SizeInfo.Type.PopupChildExpanderRangeWidth);
                        break;

                    case ContextMenu:
                        if (this.getContextMenuType() == Attribute.ContextMenuType.APC) {
                            expanderWidth = getSize(SizeInfo.Type.PopupChildExpanderRangeWidth);
                        }
                        // falls through
                    case WorkspaceItem:
                    case WorkspaceNavigate:
                    case WorkspaceNavigateBackButton:
                        if (button.getControlSkinType() == ControlSkinType.ButtonFill) {
                            expanderWidth = getSize(SizeInfo.Type.WorkspaceItemNavigationExpanderSize);
                        }
                        // falls through
                    default:
                        expanderWidth = getSize(SizeInfo.Type.ButtonExpanderRangeWidth);
                        break;
                }

                // The expander range sits on the right edge and is mirrored for RTL in the next
                // step.
                expanderRect.set(button.getWidth() - expanderWidth, 0, button.getWidth(), button.getHeight());
                caretRect = expanderRect;
            }

            caretRect = applyLayoutDirection(caretRect, button.getWidth(), button.getHeight());

            // The local direction is mirrored in RTL so Right and Left arrows point the other way.
            // The button's own expander direction is left unchanged, which is why a local copy was
            // taken at the start.
            if (this.isRTL() && expanderDirection == ExpanderDirection.Right) {
                expanderDirection = ExpanderDirection.Left;
            } else if (this.isRTL() && expanderDirection == ExpanderDirection.Left) {
                expanderDirection = ExpanderDirection.Right;
            }

            if (expanderDirection == ExpanderDirection.Right) {
                if (button.getContainerType() == ContainerType.WorkspaceItem
                        || button.getContainerType() == ContainerType.WorkspaceNavigate
                        || button.getContainerType() == ContainerType.ColorPicker) {
                    if (button.getExpandTarget() == ExpandTarget.WorkspaceNavigation) {
                        this.drawElement.drawWorkspaceNavigationExpander(
                                this.getWorkspaceItemNavigationExpanderRect(button),
                                button.getControlEnabled(),
                                canvas
                        );
                    } else {
                        this.drawElement.drawWorkspaceExpanderDirectionDown(
                                this.getWorkspaceItemNavigationExpanderRect(button),
                                button.isEnabled(),
                                canvas
                        );
                    }

                } else if (button.getContainerType() == ContainerType.ListCombo) {
                    this.drawElement.drawWorkspaceNavigationExpander(
                            this.getWorkspaceItemNavigationExpanderRect(button),
                            button.getControlEnabled(),
                            canvas
                    );

                }
                else {
                    // Combos, including those forced on for the Hnc2015 skin, use the workspace
                    // arrow in the workspace navigation rect instead of caretRect.
                    if(isCombo)
                        this.drawElement.drawWorkspaceExpanderDirectionRight(
                                this.getWorkspaceItemNavigationExpanderRect(button),
                                button.isEnabled(),
                                canvas
                        );
                    else
                        this.drawElement.drawExpanderDirectionRight(caretRect, expanderSize, expanderColor, canvas);
                }
            } else if (expanderDirection == ExpanderDirection.Left) {
                if (button.getContainerType() == ContainerType.WorkspaceItem
                        || button.getContainerType() == ContainerType.WorkspaceNavigate
                        || button.getContainerType() == ContainerType.ColorPicker) {
                    if (button.getExpandTarget() == ExpandTarget.WorkspaceNavigation) {
                        this.drawElement.drawWorkspaceNavigationExpander(
                                this.getWorkspaceItemNavigationExpanderRect(button),
                                button.getControlEnabled(),
                                canvas
                        );
                    } else {
                        this.drawElement.drawWorkspaceExpanderDirectionDown(
                                this.getWorkspaceItemNavigationExpanderRect(button),
                                button.isEnabled(),
                                canvas
                        );
                    }
                } else {
                    if(isCombo)
                        this.drawElement.drawWorkspaceExpanderDirectionLeft(
                                this.getWorkspaceItemNavigationExpanderRect(button),
                                button.isEnabled(),
                                canvas
                        );
                    else
                        this.drawElement.drawExpanderDirectionLeft(caretRect, expanderSize, expanderColor, canvas);
                }
            } else if (expanderDirection == ExpanderDirection.Up) {
                this.drawElement.drawExpanderDirectionUp(caretRect, expanderSize, expanderColor, canvas);
            } else if (expanderDirection == ExpanderDirection.Down) {
                if (button.getContainerType() == ContainerType.WorkspaceItem
                        || button.getContainerType() == ContainerType.WorkspaceNavigate
                        || button.getContainerType() == ContainerType.ColorPicker) {
                    if (button.getExpandTarget() == ExpandTarget.WorkspaceNavigation) {
                        this.drawElement.drawWorkspaceNavigationExpander(
                                this.getWorkspaceItemNavigationExpanderRect(button),
                                button.getControlEnabled(),
                                canvas
                        );
                    } else {
                        this.drawElement.drawWorkspaceExpanderDirectionDown(
                                this.getWorkspaceItemNavigationExpanderRect(button),
                                button.isEnabled(),
                                canvas
                        );
                    }
                } else {
                    // Without an arrow bitmap, a vector arrow is drawn in expanderColor at
                    // expanderSize.
                    if (expanderBitmap == null) {
                        drawElement.drawExpanderDirectionDown(caretRect, expanderSize, expanderColor, canvas);
                    } else {

                        if (isHnc2015()) {
                            // horizontal alignment: 0 left, 2 right
                            int align = 0;


                            if (button.getContainerType() == ContainerType.MenuBarRoot ||
                                    button.getContainerType() == ContainerType.MenuBarRootItemPanel) {
                                // MenuBarRoot padding is taken from the start side: the left edge
                                // in LTR, the right edge in RTL. In RTL the bitmap is also aligned
                                // to the right so it hugs the padded edge.
                                int leftPadding = getSize(SizeInfo.Type.MenuBarChildExpanderLeftPadding);
                                if (!this.isRTL()) {
                                    caretRect.left += leftPadding;
                                } else {
                                    caretRect.right -= leftPadding;
                                    align = 2;
                                }


                                Point expanderLeftTop = AlignUtil.align(caretRect,
                                        expanderBitmap.getWidth(),
                                        expanderBitmap.getHeight(),
                                        align,
                                        1
                                );

                                caretRect.set(
                                        expanderLeftTop.getX(),
                                        expanderLeftTop.getY(),
                                        expanderLeftTop.getX() + expanderBitmap.getWidth(),
                                        expanderLeftTop.getY() + expanderBitmap.getHeight()
                                );


                                this.drawElement.drawExpanderDirectionDown(caretRect, expanderBitmap, canvas);

                            } else if (button.getContainerType() == ContainerType.ToolBoxRoot) {

                                this.drawElement.drawExpanderDirectionDown(caretRect, expanderBitmap, canvas);

                            } else {
                                this.drawElement.drawExpanderDirectionDown(caretRect, expanderBitmap, canvas);
                            }
                        } else {
                            this.drawElement.drawExpanderDirectionDown(caretRect, expanderBitmap, canvas);
                        }
                    }
                }
            } else if (expanderDirection == ExpanderDirection.RightDown) {
                this.drawButtonExpanderRightDown(button, expanderColor, canvas);
            }
            RectObjectPool.releaseRect(caretRect);
        }

        // Only Dialog and DialogButton buttons draw a focus ring, using the current value of rect.
        if (button.hasFocus()) {
            if (button.getContainerType() == ContainerType.Dialog
                    || button.getContainerType() == ContainerType.DialogButton) {
                this.drawElement.drawInnerFocusRect(rect, canvas);
            }
        }
        RectObjectPool.releaseRect(rect);

    }
}
