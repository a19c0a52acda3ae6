package com.lordedor.androidpc.common.control.skin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.MenuScrollPanel;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.control.widget.ListViewItemCtrl;
import com.lordedor.androidpc.common.control.widget.Progress;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.SymbolTextView;
import com.lordedor.androidpc.common.utils.AndroidUtils;

/**
 * Skin draws each control through drawElement, using colors from colorInfo and bitmaps from
 * bitmapInfo. Rects taken from RectObjectPool are handed back with releaseRect once the drawing
 * calls are done.
 */
public class Skin implements ISkin {

    private Context context;
    private IColorInfo colorInfo = null;
    private IBitmapInfo bitmapInfo = null;
    private IDrawElement drawElement = null;

    @Override
    public void drawListViewItemCtrl(ListViewItemCtrl itemCtrl, Canvas canvas) {
        int childCnt = itemCtrl.getCount();
        for (int i = 0; i < childCnt; i++) {
            View view = itemCtrl.getChildAt(i);
            ListViewItemCtrl.ItemView itemView = (ListViewItemCtrl.ItemView) ControlUtil.toControl(view);
            //선택 항목 표시
            if (itemView != null) {
                // The selection highlight is drawn before the divider, so a divider lies over a
                // selected item's highlight.
                if (itemView.getItemData().getSelection()) {
                    Rect rectItemView = RectObjectPool.getRect();
                    rectItemView.left = itemView.getLeft();
                    rectItemView.top = itemView.getTop();
                    rectItemView.right = itemView.getRight();
                    rectItemView.bottom = itemView.getBottom();
                    if (isHnc2015()) {
                        drawElement.drawListSelectedItemForHnc2015(rectItemView, canvas);
                    } else {
                        drawElement.drawListSelectedItem(rectItemView, canvas);
                    }
                    RectObjectPool.releaseRect(rectItemView);
                }

                //항목 separator 표시
                if (i < childCnt - 1) {
                    if (itemCtrl.getParentListView().getVisibleDivider()) {
                        Rect rectSeparator = RectObjectPool.getRect();
                        rectSeparator.left = itemView.getLeft();
                        rectSeparator.top = itemView.getTop();
                        rectSeparator.right = itemView.getRight();
                        rectSeparator.bottom = itemView.getBottom();
                        drawElement.drawListViewItemDivider(rectSeparator, canvas);
                    }
                }
            }
        }
    }

    @Override
    public void drawListViewPanel(LinearPanel panel, Canvas canvas) {
        Rect rect = RectObjectPool.getRect(0, 0, panel.getWidth(), panel.getHeight());
        drawElement.drawLinearBackground(rect, 0, 0, canvas);
        // The border is drawn over the background, and only when the panel's border is visible.
        if (panel.isVisibleBorder()) {
            drawElement.drawListViewPanelBorder(rect, canvas);
        }
        RectObjectPool.releaseRect(rect);
    }

    @Override
    public void drawListViewResizingLine(ListView listView, Point p, Canvas canvas) {
        // The resizing line is vertical at the touch x, running from y 0 to the list view's
        // bottom.
        float nStartX = p.getX();
        float nStartY = 0;
        float nEndX = p.getX();
        float nEndY = listView.getBottom();
        drawElement.drawListViewResizingLine(nStartX, nStartY, nEndX, nEndY, canvas);
    }

    @Override
    public void drawMenuBar(MenuBar menuBar, Canvas canvas) {
        // The item panel padding is reset from the current size table on every draw.
        menuBar.getItemPanel().setControlPadding(getSize(SizeInfo.Type.MenuBarMenuPaddingLeft),
                getSize(SizeInfo.Type.MenuBarMenuPaddingTop), getSize(SizeInfo.Type.MenuBarMenuPaddingRight),
                getSize(SizeInfo.Type.MenuBarMenuPaddingBottom));
        Rect rect = RectObjectPool.getRect(0, 0, menuBar.getWidth(), menuBar.getHeight());
        // With a null UI type nothing is drawn, but the rect is still released. Any unlisted type
        // draws like ToolBox100.
        if (getUIType() != null) {
            switch (getUIType()) {
                case ToolBox100:
                    drawElement.fillFrameMenuBackground(rect, canvas);
                    drawElement.drawFrameMenuBarBorder(rect, canvas);
                    break;

                case Touch100:
                    drawElement.fillFrameMenuBackgroundSimple(rect, canvas);
                    drawElement.drawFrameMenuBarBorder(rect, canvas);
                    break;

                case Phone100:
                    drawElement.fillFrameMenuBackgroundPhone(rect, canvas);
                    drawElement.drawFrameMenuBarBorder(rect, canvas);
                    break;

                default:
                    drawElement.fillFrameMenuBackground(rect, canvas);
                    drawElement.drawFrameMenuBarBorder(rect, canvas);
                    break;
            }
        }
        RectObjectPool.releaseRect(rect);
    }

    @Override
    public void drawMenuBarCaption(MenuBar menuBar, LinearPanel menuBarLayout, Canvas canvas) {
        Rect rect = RectObjectPool.getRect();
        // The caption is drawn only in phone UI, with the title caption shown and caption text
        // present.
        if (isPhoneUI()) {
            if (menuBar.isShowTitleCaption()) {
                rect.top = 0;
                rect.bottom = menuBarLayout.getHeight();
                if (menuBar.hasCaptionText()) {
                    int fontSize = getSize(SizeInfo.Type.TitleFontSize);
                    rect.left = 0;
                    // The text rect starts at x 0 and spans the full, uncropped text width.
                    rect.right = drawElement.getTextBoundSize(menuBar.getCaptionText(), null, fontSize, true).getWidth();

                    String strWorkingCaption = ControlExpandUtil.getCroppedCaption(menuBarLayout.getWidth(), fontSize, menuBar.getCaptionText(), getTypeface());
                    // A null result means the caption fits. The full text is used and the cropped
                    // flag is cleared, so the flag always matches the last draw.
                    if (strWorkingCaption == null) {
                        strWorkingCaption = menuBar.getCaptionText();
                        menuBar.setCroppedText(false);
                    } else {
                        menuBar.setCroppedText(true);
                    }
                    // The text rect is passed through applyLayoutDirection against the menu bar
                    // layout size.
                    drawElement.drawFrameTitleText(strWorkingCaption, false, fontSize, applyLayoutDirection(rect, menuBarLayout.getWidth(), menuBarLayout.getHeight()), getTypeface(), canvas);
                }
            }
        }
        RectObjectPool.releaseRect(rect);
    }

    @Override
    public void drawMenuBarExpandLayout(LinearPanel menuBarLayout, Canvas canvas) {
        Rect rect = RectObjectPool.getRect();
        rect.set(0, 0, menuBarLayout.getWidth(), menuBarLayout.getHeight());
        drawElement.drawActionBarBackground(rect, canvas);
        drawElement.drawActionBarBottomLine(rect, canvas);
        RectObjectPool.releaseRect(rect);
    }

    @Override
    public void drawPopup(LinearPanel popupLayout, Canvas canvas, boolean focused) {
        Rect rect = RectObjectPool.getRect(0, 0, popupLayout.getWidth(), popupLayout.getHeight());
        drawElement.fillPopupBackground(rect, canvas);
        // The last border argument is true only on Chromebook or fixed-volume devices.
        if (AndroidUtils.isChromebookOrFixedVolume(context))
            drawElement.drawPopupBorder(rect, canvas, focused, true);
        else
            drawElement.drawPopupBorder(rect, canvas, focused, false);
        RectObjectPool.releaseRect(rect);
    }

    @Override
    public void drawProgress(Progress progress, Canvas canvas) {
        Rect rect = RectObjectPool.getRect(0, 0, progress.getWidth(), progress.getHeight());
        // The pooled rect is narrowed to the content area inside the control padding, and the bar
        // is drawn only there.
        rect.set(progress.getControlPaddingLeft(), progress.getControlPaddingTop(),
                progress.getWidth() - progress.getControlPaddingRight(),
                progress.getHeight() - progress.getControlPaddingBottom());

        //draw bar
        int width;
        width = rect.width();
        int min, max, cur;
        min = progress.getMin();
        max = progress.getMax();
        cur = progress.getCur();
        // cur is clamped into [min, max], so barRate stays between 0 and 1 and the bar never runs
        // past the padded area.
        if (cur < min) {
            cur = min;
        } else if (max < cur) {
            cur = max;
        }
        float barRate;
        // For example, min 0, max 200 and cur 50 give 0.25, so a 400 px content width becomes a
        // 100 px bar.
        barRate = ((float) (cur - min)) / (max - min);
        // The compound assignment truncates back to int, so 0.999 of 99 px gives 98, not 99.
        width *= barRate;

        //draw
        Rect rectBar = RectObjectPool.getRect(rect.left, rect.top, width + rect.left, rect.bottom);
        int nColor = 0;
        if (progress.isEnabled()) {
            // The foreground color follows the view's isEnabled(), not getControlEnabled().
            nColor = colorInfo.getProgressForegroundColor();
        } else {
            nColor = colorInfo.getProgressDisableForegroundColor();
        }
        drawElement.drawProgressForground(rectBar, nColor, canvas);
        RectObjectPool.releaseRect(rectBar);

        RectObjectPool.releaseRect(rect);
    }

    @Override
    public void drawScrollBar(Rect rect, Canvas canvas) {
        drawElement.drawScrollBar(rect, canvas);
    }

    @Override
    public void drawScrollButton(Button button, MenuScrollPanel.ScrollButton.Direction direction, Canvas canvas) {
        Rect rect = RectObjectPool.getRect(0, 0, button.getWidth(), button.getHeight());
        // The border is inset from the button bounds by four separately sized margins.
        Rect borderRect = new Rect(rect.left + getSize(SizeInfo.Type.ToolBoxScrollButtonBorderMarginLeft),
                rect.top + getSize(SizeInfo.Type.ToolBoxScrollButtonBorderMarginTop),
                rect.right - getSize(SizeInfo.Type.ToolBoxScrollButtonBorderMarginRight),
                rect.bottom - getSize(SizeInfo.Type.ToolBoxScrollButtonBorderMarginBottom));

        int nColor = 0;
        // Draw status is a bit set. Pressed wins over hover, and neither bit gives the plain
        // button background.
        if ((button.getDrawStatus() & Attribute.DrawStatus.Pressed.getValue()) != 0) {
            nColor = colorInfo.getMenuBarItemButtonPushedBackgroundColor();
        } else if ((button.getDrawStatus() & Attribute.DrawStatus.Hover.getValue()) != 0) {
            nColor = colorInfo.getMenuBarItemButtonHoverBackgroundColor();
        } else {
            nColor = colorInfo.getButtonBackgroundColor();
        }

        drawElement.drawScrollButton(rect, borderRect, nColor, canvas);

        Bitmap bitmap;
        if (direction == MenuScrollPanel.ScrollButton.Direction.Left) {
            bitmap = bitmapInfo.getToolBoxScrollButtonPrevExpender();
        } else {
            bitmap = bitmapInfo.getToolBoxScrollButtonNextExpender();
        }
        // The bitmap is centered in the button. For example, a 40x30 button and a 16x16 bitmap
        // give offsets 12 and 7. An odd leftover is truncated toward the top-left.
        int nDeltaX = (rect.width() - bitmap.getWidth()) / 2;
        int nDeltaY = (rect.height() - bitmap.getHeight()) / 2;
        Rect bitmapRect = new Rect(nDeltaX, nDeltaY, bitmap.getWidth() + nDeltaX, bitmap.getHeight() + nDeltaY);
        drawElement.drawButtonImage(bitmap, bitmapRect, canvas);
    }

    @Override
    public void drawSlider(Slider slider, Canvas canvas) {
        int barBackgroundColor, progressColor, thumbColor;
        if (slider.isEnabled()) {
            barBackgroundColor = colorInfo.getSliderBarBackgroundColor();
            progressColor = colorInfo.getSliderProgressColor();
            thumbColor = colorInfo.getSliderThumbColor();
        } else {
            barBackgroundColor = BitmapUtil.getDisableColor(colorInfo.getSliderBarBackgroundColor());
            progressColor = BitmapUtil.getDisableColor(colorInfo.getSliderProgressColor());
            thumbColor = BitmapUtil.getDisableColor(colorInfo.getSliderThumbColor());
        }

        //bar background
        Rect rectBarBackground = getSliderBarRect(slider);
        drawElement.drawSliderBackground(rectBarBackground, barBackgroundColor, canvas);

        //bar
        if (slider.getControlEnabled()) {
            float fPos;
            // Equal max and min would make the division below 0/0 and give NaN, so the position is
            // pinned to 0 instead.
            if (slider.getMax() == slider.getMin()) {
                fPos = 0;
            } else {
                fPos = ((float) (slider.getCur() - slider.getMin())) / ((float) (slider.getMax() - slider.getMin()));
            }
            // The fill ends half a thumb width past the scaled position, so it reaches the thumb's
            // center. For example, width 200, thumb 20 and fPos 0.5 give (200 - 10) * 0.5 + 10 =
            // 105. The thumb width is halved with integer division.
            rectBarBackground.right = (int) ((rectBarBackground.width() - getSize(SizeInfo.Type.SliderThumbWidth) / 2) * fPos) + getSize(SizeInfo.Type.SliderThumbWidth) / 2;
            // The fill rect is passed through applyLayoutDirection with the full canvas size, and
            // so is the thumb below.
            drawElement.drawSliderProgress(applyLayoutDirection(rectBarBackground, canvas.getWidth(), canvas.getHeight()), progressColor, canvas);

            //thumb
            Rect rectThumb = getSliderThumbRect(slider);
            drawElement.drawSliderThumb(applyLayoutDirection(rectThumb, canvas.getWidth(), canvas.getHeight()), thumbColor, canvas);
        }
    }

    @Override
    public void drawSpin(Spin spin, Canvas canvas) {
        // Workspace containers, and the touch-UI toolbox root, use the Hnc2015 drawing and return
        // early, so nothing below runs for them.
        if (spin.getContainerType() == Attribute.ContainerType.WorkspaceItem || spin.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
            drawSpinForHnc2015(spin, canvas);
            return;
        } else if (spin.getContainerType() == Attribute.ContainerType.ToolBoxRoot && isTouchUI()) {
            drawSpinForHnc2015(spin, canvas);
            return;
        }

        Rect rect = RectObjectPool.getRect(0, 0, spin.getWidth(), spin.getHeight());
        int borderColor;
        int buttonBackgroundColorNormal, buttonInnerBackgroundColorNormal;
        int buttonBackgroundColorPushed;
        int buttonDirectColorNormal, buttonDirectColorPushed;
        if (spin.getControlEnabled()) {
            borderColor = colorInfo.getSpinBorderColor();

            buttonBackgroundColorNormal = colorInfo.getSpinBackgroundColor();
            buttonInnerBackgroundColorNormal = colorInfo.getSpinBackgroundColor();
            buttonDirectColorNormal = colorInfo.getSpinExpanderDirectionColor();
        } else {
            borderColor = colorInfo.getSpinDisableBorderColor();

            buttonBackgroundColorNormal = colorInfo.getSpinDisableBackgroundColor();
            buttonInnerBackgroundColorNormal = colorInfo.getSpinDisableBackgroundColor();
            buttonDirectColorNormal = colorInfo.getSpinDisableExpanderDirectionColor();
        }

        //step 1. draw background(fill)
        drawElement.drawSpinButtonBackground(rect, buttonBackgroundColorNormal, canvas);

        //step 2. draw expander button (left, right)
        View view;
        IControl ctrl;
        for (int i = 0; i < spin.getCount(); i++) {
            ctrl = spin.getAt(i);
            Spin.Direction ctrlDirection = spin.getButtonDirection(ctrl);
            // An Unknown direction marks the value area rather than an arrow button. It gets only
            // a pushed or hover fill, and only while the spin is enabled.
            if (ctrlDirection == Spin.Direction.Unknown) {
                rect = spin.getValueRect(isRTL());
                if (spin.getControlEnabled()) {
                    //Pushed
                    if (spin.isTouchedControl(ctrl)) {
                        int nColor = colorInfo.getSpinBackgroundPushedColor();
                        drawElement.drawSpinButtonBackgroundPushed(rect, nColor, canvas);
                    } else if (spin.isHoverControl(ctrl)) {
                        int nColor = colorInfo.getSpinBackgroundHoverColor();
                        drawElement.drawSpinButtonBackgroundHover(rect, nColor, canvas);
                    }
                }
            } else {
                view = ControlUtil.toView(ctrl);
                rect.left = view.getLeft();
                rect.top = view.getTop();
                rect.right = view.getRight();
                rect.bottom = view.getBottom();
                // Arrow colors need both the spin and that button to be enabled. Touched takes
                // precedence over hover.
                if (spin.getControlEnabled() && ctrl.getControlEnabled()) {
                    if (spin.isTouchedControl(ctrl)) {
                        buttonBackgroundColorPushed = colorInfo.getSpinExpanderBackgroundPushedColor();
                        buttonDirectColorPushed = colorInfo.getSpinExpanderDirectionPushedColor();
                    } else if (spin.isHoverControl(ctrl)) {
                        buttonBackgroundColorPushed = colorInfo.getSpinExpanderBackgroundHoverColor();
                        buttonDirectColorPushed = colorInfo.getSpinExpanderDirectionColor();
                    } else {
                        buttonBackgroundColorPushed = colorInfo.getSpinBackgroundColor();
                        buttonDirectColorPushed = colorInfo.getSpinExpanderDirectionColor();
                    }
                } else {
                    buttonBackgroundColorPushed = colorInfo.getSpinDisableBackgroundColor();
                    buttonDirectColorPushed = colorInfo.getSpinDisableExpanderDirectionColor();
                }
                drawElement.drawSpinButtonExpanderBackground(rect, buttonBackgroundColorPushed, ctrlDirection, canvas);
                // The arrow box is shrunk to a centered square whose side is the shorter edge, so
                // the arrow is not stretched. For example, a 20x40 rect at top 0 becomes top 10,
                // bottom 30.
                if (rect.width() < rect.height()) {
                    rect.top = rect.centerY() - rect.width() / 2;

                    rect.bottom = rect.top + rect.width();
                } else {
                    rect.left = rect.centerX() - rect.height() / 2;
                    rect.right = rect.left + rect.height();
                }
                switch (ctrlDirection) {
                    // In RTL the arrows are mirrored: the Left button draws a right-pointing arrow
                    // and the Right button a left-pointing one.
                    case Left:
                        if (isRTL()) {
                            drawElement.drawExpanderDirectionRight(rect, getSize(SizeInfo.Type.SpinExpanderArrowSize), buttonDirectColorPushed, canvas);
                        } else {
                            drawElement.drawExpanderDirectionLeft(rect, getSize(SizeInfo.Type.SpinExpanderArrowSize), buttonDirectColorPushed, canvas);
                        }
                        break;

                    case Right:
                        if (isRTL()) {
                            drawElement.drawExpanderDirectionLeft(rect, getSize(SizeInfo.Type.SpinExpanderArrowSize), buttonDirectColorPushed, canvas);
                        } else {
                            drawElement.drawExpanderDirectionRight(rect, getSize(SizeInfo.Type.SpinExpanderArrowSize), buttonDirectColorPushed, canvas);
                        }
                        break;

                    default:
                        break;
                }
            }
        }

        // The border is drawn last over the full spin bounds, so it lies on top of every button
        // fill.
        rect.set(0, 0, spin.getWidth(), spin.getHeight());
        drawElement.drawSpinButtonBorder(rect, borderColor, canvas);
        if (spin.hasFocus()) {
            // The inner focus rect is shown only when the spin sits in a Dialog container.
            if (spin.getContainerType() == Attribute.ContainerType.Dialog) {
                drawElement.drawInnerFocusRect(rect, canvas);
            }
        }
        RectObjectPool.releaseRect(rect);
    }

    @Override
    public void drawSplash(Bitmap bitmap, Canvas canvas) {
        drawElement.drawSplash(bitmap, canvas);
    }

    @Override
    public void drawStatusBar(StatusBar statusBar, Canvas canvas) {
        // Top padding adds the border size, so content starts below the top border.
        statusBar.setControlPadding(getSize(SizeInfo.Type.StatusBarPaddingLeft),
                getSize(SizeInfo.Type.StatusBarPaddingTop) + getSize(SizeInfo.Type.StatusBarBorderSize),
                getSize(SizeInfo.Type.StatusBarPaddingRight), getSize(SizeInfo.Type.StatusBarPaddingBottom));

        Rect rect = RectObjectPool.getRect(0, 0, statusBar.getWidth(), statusBar.getHeight());

        drawElement.fillFrameStatusBarBackground(rect, canvas);
        drawElement.drawFrameStatusBarBorder(rect, canvas);

        RectObjectPool.releaseRect(rect);
    }

    @Override
    public void drawSymbolCtrlTextView(SymbolTextView symbolTextView, Canvas canvas, boolean focused) {
        int width = symbolTextView.getWidth();
        int height = symbolTextView.getHeight();
        Rect rect = RectObjectPool.getRect(0, 0, width, height);
        drawElement.fillSymbolCtrlTextViewBackground(rect, canvas, focused);
        // The text is skipped when the caption is null or the font type is SkipDraw. The
        // background is still drawn.
        if (symbolTextView.getCaption() != null &&
                symbolTextView.getFontType() != SymbolTextView.FontType.SkipDraw) {
            Size sizeText = drawElement.getSymbolCtrlTextViewTextSize(
                    symbolTextView.getCaption(),
                    symbolTextView.getFontType(),
                    getSize(SizeInfo.Type.SymbolCtrlFontSize));
            // Horizontally the text is centered. For example, a width of 100 and a text width of
            // 40 give left 30 and right 70.
            Rect textRect = RectObjectPool.getRect((width - sizeText.getWidth()) / 2, height - sizeText.getHeight() / 2,
                    (width + sizeText.getWidth()) / 2, (height + sizeText.getHeight()) / 2);
            drawElement.drawSymbolCtrlTextViewText(
                    symbolTextView.getCaption(),
                    symbolTextView.getFontType(),
                    textRect,
                    canvas);
            RectObjectPool.releaseRect(textRect);
        }

        RectObjectPool.releaseRect(rect);
    }

    @Override
    public void drawSymbolCtrlTextViewFocused(Rect rect, SymbolTextView symbolTextView, Canvas canvas) {
        int width = symbolTextView.getWidth();
        int height = symbolTextView.getHeight();
        drawElement.fillSymbolCtrlTextViewFocusedBackground(rect, canvas);
        drawElement.fillSymbolCtrlTextViewFocusedOutLine(rect, canvas);
        // Here the caller's rect positions the text through rect.left and rect.top, while
        // centering still uses the view's own width and height.
        if (symbolTextView.getCaption() != null &&
                symbolTextView.getFontType() != SymbolTextView.FontType.SkipDraw) {
            Size sizeText = drawElement.getSymbolCtrlTextViewTextSize(
                    symbolTextView.getCaption(),
                    symbolTextView.getFontType(),
                    getSize(SizeInfo.Type.SymbolCtrlFontSize));
            Rect textRect = RectObjectPool.getRect(rect.left + (width - sizeText.getWidth()) / 2, rect.top + (height - sizeText.getHeight() / 2),
                    rect.left + (width + sizeText.getWidth()) / 2, rect.top + (height + sizeText.getHeight()) / 2);
            drawElement.drawSymbolCtrlTextViewText(
                    symbolTextView.getCaption(),
                    symbolTextView.getFontType(),
                    textRect,
                    canvas);
            RectObjectPool.releaseRect(textRect);
        }
    }

    @Override
    public void drawSymbolCtrlToolTipPreview(SymbolTextView symbolTextView, Canvas canvas) {
        int width = symbolTextView.getWidth();
        int height = symbolTextView.getHeight();
        Rect rect = RectObjectPool.getRect(0, 0, width, height);

        if (symbolTextView.getCaption() != null &&
                symbolTextView.getFontType() != SymbolTextView.FontType.SkipDraw) {
            Size sizeText = drawElement.getSymbolCtrlTextViewTextSize(
                    symbolTextView.getCaption(),
                    symbolTextView.getFontType(),
                    getSize(SizeInfo.Type.SymbolCtrlFontSize) + getSize(SizeInfo.Type.SymbolCtrlZoomRate));
            Rect textRect = RectObjectPool.getRect((width - sizeText.getWidth()) / 2,
                    height - sizeText.getHeight() / 2,
                    (width + sizeText.getWidth()) / 2,
                    (height + sizeText.getHeight()) / 2);
            drawElement.drawSymbolCtrlTextViewPrevViewText(
                    symbolTextView.getCaption(),
                    symbolTextView.getFontType(),
                    textRect,
                    canvas);
            RectObjectPool.releaseRect(textRect);
        }

        RectObjectPool.releaseRect(rect);
    }

}
