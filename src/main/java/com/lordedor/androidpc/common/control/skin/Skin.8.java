package com.lordedor.androidpc.common.control.skin;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.CheckView;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPaletteCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.ExpandButton;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Slider;

public class Skin implements ISkin {

    private IColorInfo colorInfo = null;
    private IBitmapInfo bitmapInfo = null;
    private IDrawElement drawElement = null;

	@Override
	public void drawButtonExpanderRightDown(Button button, int direction, Canvas canvas) {
		int backgroundColor = getButtonToolBarComboRectBackgroundColor(button);
		drawElement.drawExpanderDirectionRightDown(getButtonExpanderRightDownRect(button), backgroundColor, direction, canvas);
	}
    @Override
    public void drawCheckView(CheckView checkView, Canvas canvas) {
        // The box is centred on half the view height, and integer division rounds odd heights
        // down. Example: height 40, CheckViewHeight 20, PaddingTop 2 and PaddingBottom 2 give top
        // 20 - 10 + 2 = 12 and bottom 2 + 20 + 10 - 2 = 30. PaddingTop shifts both edges down;
        // PaddingBottom only raises the bottom.
        int top = checkView.getHeight() / 2;
        Rect checkBoxRect = RectObjectPool.getRect(getSize(SizeInfo.Type.CheckViewPaddingLeft), top - (getSize(SizeInfo.Type.CheckViewHeight) / 2) + getSize(SizeInfo.Type.CheckViewPaddingTop),
                getSize(SizeInfo.Type.CheckViewPaddingLeft) + getSize(SizeInfo.Type.CheckViewWidth) - getSize(SizeInfo.Type.CheckViewPaddingRight),
                getSize(SizeInfo.Type.CheckViewPaddingTop) + top + (getSize(SizeInfo.Type.CheckViewHeight) / 2) - getSize(SizeInfo.Type.CheckViewPaddingBottom));

        drawElement.drawCheckViewRect(checkBoxRect, checkView.getCaption(), canvas);
        // The rect came from the pool, so it goes back once drawing has used it. Holding it after
        // release would share it with the next getRect caller.
        RectObjectPool.releaseRect(checkBoxRect);
    }

    @Override
    public void drawCheckViewDonotCare(CheckView checkView, Canvas canvas) {
        int top = checkView.getHeight() / 2;
        Rect backgroundRect = RectObjectPool.getRect(getSize(SizeInfo.Type.CheckViewPaddingLeft), top - (getSize(SizeInfo.Type.CheckViewHeight) / 2) + getSize(SizeInfo.Type.CheckViewPaddingTop),
                getSize(SizeInfo.Type.CheckViewPaddingLeft) + getSize(SizeInfo.Type.CheckViewWidth) - getSize(SizeInfo.Type.CheckViewPaddingRight),
                getSize(SizeInfo.Type.CheckViewPaddingTop) + top + (getSize(SizeInfo.Type.CheckViewHeight) / 2) - getSize(SizeInfo.Type.CheckViewPaddingBottom));

        // The indicator sits inside the background box and is pulled in by
        // CheckViewDonotCarePaddingWidth on every side. Its right and bottom edges take the
        // ExpandButton paddings rather than the CheckView ones.
        Rect indicatorRect = RectObjectPool.getRect(getSize(SizeInfo.Type.CheckViewPaddingLeft) + getSize(SizeInfo.Type.CheckViewDonotCarePaddingWidth)
                , top - (getSize(SizeInfo.Type.CheckViewHeight) / 2) + getSize(SizeInfo.Type.CheckViewPaddingTop) + getSize(SizeInfo.Type.CheckViewDonotCarePaddingWidth)
                , getSize(SizeInfo.Type.CheckViewPaddingLeft) + getSize(SizeInfo.Type.CheckViewWidth) - getSize(SizeInfo.Type.ExpandButtonPaddingRight) - getSize(SizeInfo.Type.CheckViewDonotCarePaddingWidth)
                , top + (getSize(SizeInfo.Type.CheckViewHeight) / 2) + getSize(SizeInfo.Type.CheckViewPaddingTop) - getSize(SizeInfo.Type.ExpandButtonPaddingBottom) - getSize(SizeInfo.Type.CheckViewDonotCarePaddingWidth));

        drawElement.drawCheckViewDonotCareRect(backgroundRect, indicatorRect, checkView.getCaption(), canvas);
        // Both pooled rects are released only after the draw call has used them both.
        RectObjectPool.releaseRect(indicatorRect);
        RectObjectPool.releaseRect(backgroundRect);
    }

    @Override
    public void drawCollapseButton(ExpandButton expandButton, Canvas canvas) {
        // This centres on the control height rather than the view height, and uses the same
        // padding arithmetic as the check box.
        int verticalCenterTop = expandButton.getControlHeight() / 2;
        Rect collapseRect = RectObjectPool.getRect(getSize(SizeInfo.Type.ExpandButtonPaddingLeft), verticalCenterTop - (getSize(SizeInfo.Type.ExpandButtonHeight) / 2) + getSize(SizeInfo.Type.ExpandButtonPaddingTop),
                getSize(SizeInfo.Type.ExpandButtonPaddingLeft) + getSize(SizeInfo.Type.ExpandButtonWidth) - getSize(SizeInfo.Type.ExpandButtonPaddingRight),
                getSize(SizeInfo.Type.ExpandButtonPaddingTop) + verticalCenterTop + (getSize(SizeInfo.Type.ExpandButtonHeight) / 2) - getSize(SizeInfo.Type.ExpandButtonPaddingBottom));

        drawElement.drawCollapseButtonRect(collapseRect, "", canvas);
        RectObjectPool.releaseRect(collapseRect);
    }

    @Override
    public void drawColorButton(ColorButton colorButton, Canvas canvas) {
        // The button body is drawn first so that the colour indicator and the expander paint over
        // it.
        drawButton(colorButton, canvas);

        if (colorButton.isNoneColor() == false) {
            int drawColor = 0;
            // A disabled button shows the fixed indicator disable colour instead of its own
            // colour.
            if (colorButton.isEnabled()) {
                drawColor = colorButton.getColor();
            } else {
                drawColor = colorInfo.getColorButtonIndicatorDisableColor();
            }
            if (colorButton.getControlSkinType() == Attribute.ControlSkinType.ButtonFill)
                drawElement.drawColorButtonPhoneButtonFillIndicator(colorButton.isEnabled(), drawColor, getColorButtonPhoneFillIndicatorRect(colorButton), canvas);
            else
                drawElement.drawColorButtonIndicator(drawColor, getColorButtonIndicatorRect(colorButton), canvas);

        } else {
            Bitmap drawNoneColorBitmap = null;
            Rect colorButtonRect = null;
            // ButtonFill buttons use the phone fill indicator rect and bitmap. All other skin
            // types use the plain indicator rect. When disabled, the chosen bitmap is greyed
            // through BitmapUtil.
            if (colorButton.getControlSkinType() == Attribute.ControlSkinType.ButtonFill) {
                //none bitmap
                if (colorButton.isEnabled()) {
                    drawNoneColorBitmap = bitmapInfo.getColorButtonNonePhoneUIBitmap();
                } else {
                    drawNoneColorBitmap = BitmapUtil.getDisableBitmap(bitmapInfo.getColorButtonNonePhoneUIBitmap());
                }
                colorButtonRect = getColorButtonPhoneFillIndicatorRect(colorButton);
            } else {
                if (colorButton.isEnabled()) {
                    drawNoneColorBitmap = bitmapInfo.getColorButtonNoneBitmap();
                } else {
                    drawNoneColorBitmap = BitmapUtil.getDisableBitmap(bitmapInfo.getColorButtonNoneBitmap());
                }
                colorButtonRect = getColorButtonIndicatorRect(colorButton);
            }

            drawElement.drawColorButtonIndicatorNone(drawNoneColorBitmap, colorButtonRect, canvas);
            bitmapInfo.getColorButtonNoneBitmap();
        }

        // Only ButtonFill buttons get an expander. It is a navigation expander for
        // WorkspaceNavigation targets and a down arrow otherwise.
        if (colorButton.getControlSkinType() == Attribute.ControlSkinType.ButtonFill) {
            if (colorButton.getExpandTarget() == Attribute.ExpandTarget.WorkspaceNavigation) {
                drawElement.drawWorkspaceNavigationExpander(
                        getWorkspaceItemNavigationExpanderRect(colorButton)
                        , colorButton.getControlEnabled(), canvas);
            }
            else
            {
                drawElement.drawWorkspaceExpanderDirectionDown(getWorkspaceItemNavigationExpanderRect(colorButton)
                        , colorButton.getControlEnabled(), canvas);
            }
        }
    }

    @Override
    public void drawColorPickerPaletteAbbreviation(ColorPaletteCtrl colorPaletteCtrl, Canvas canvas) {
        int columnCount = colorPaletteCtrl.getPaletteColCount();
        int backgroundColor = colorPaletteCtrl.isEnabled() ? colorInfo.getColorPickerCtrlBackgroundColor()
                : colorInfo.getColorPickerCtrlDisableBackgroundColor();

        // With no columns nothing is drawn, not even the background. This style only ever draws
        // row 0.
        if (columnCount > 0) {
            int row = 0;
            int column = colorPaletteCtrl.getFocusedColumn();

            Rect backgroundRect = RectObjectPool.getRect(0, 0, colorPaletteCtrl.getWidth(), colorPaletteCtrl.getHeight());
            drawElement.fillColorPickerCtrl(backgroundRect, backgroundColor, canvas);
            RectObjectPool.releaseRect(backgroundRect);

            Rect paletteRect = null;

            // First pass: the touch-down highlight is drawn before any item. The second pass then
            // paints the items over its inner part. Disabled palettes get no highlight.
            if (colorPaletteCtrl.isEnabled()) {
                for (int i = 0; i < columnCount; i++) {
                    if (colorPaletteCtrl.isUselessColor(row, i))
                        continue;

                    paletteRect = getColorPickerPaletteItemRect(colorPaletteCtrl, row, i);

                    // The inset uses the negated sum of border offset and border thickness.
                    // Example: offset 2 and thickness 1 give -3 on all four sides.
                    int offset = -(getSize(SizeInfo.Type.ColorPickerCtrlItemBorderOffset)
                            + getSize(SizeInfo.Type.ColorPickerCtrlItemBorderThickness));

                    AlignUtil.inset(paletteRect, offset, offset, offset, offset);

                    if (colorPaletteCtrl.getTouchDownRow() == row && colorPaletteCtrl.getTouchDownColumn() == i) {
                        drawElement.drawHighlightColorPickerRoundedItem(paletteRect, canvas);
                    }
                }
            }

            // Second pass: items, borders and the focus ring. The rect is fetched again here, so
            // the earlier inset does not carry over.
            for (int i = 0; i < columnCount; i++) {
                if (colorPaletteCtrl.isUselessColor(row, i))
                    continue;

                int color = 0;

                if (colorPaletteCtrl.isEnabled()) {
                    color = colorPaletteCtrl.getPaletteColor(row, i);
                } else {

                    color = BitmapUtil.getDisableColor(colorPaletteCtrl.getPaletteColor(row, i));
                }

                paletteRect = getColorPickerPaletteItemRect(colorPaletteCtrl, row, i);

                drawElement.drawColorPickerRoundedItem(color, paletteRect, canvas);
                drawElement.drawColorPickerRoundedItemBorder(paletteRect,
                        getSize(SizeInfo.Type.ColorPickerCtrlItemBorderThickness), canvas);

                // The focus ring follows only the focused column, because the row is always 0 in
                // this style.
                if (column == i) {
                    drawElement.drawOuterFocusRect(paletteRect, canvas);
                }
            }
        }
    }

    @Override
    public void drawColorPickerPaletteCtrl(ColorPaletteCtrl colorPaletteCtrl, Canvas canvas) {
        // Normal draws the full grid. Every other palette skin type falls back to the single-row
        // abbreviation.
        if (colorPaletteCtrl.getPaletteSkinType() == ColorPaletteCtrl.PaletteSkinType.Normal)
            drawColorPickerPaletteNormal(colorPaletteCtrl, canvas);
        else
            drawColorPickerPaletteAbbreviation(colorPaletteCtrl, canvas);
    }

    @Override
    public void drawColorPickerPaletteNormal(ColorPaletteCtrl colorPaletteCtrl, Canvas canvas) {
        int rowCount = colorPaletteCtrl.getPaletteRowCount();
        int columnCount = colorPaletteCtrl.getPaletteColCount();
        int backgroundColor = colorPaletteCtrl.isEnabled() ? colorInfo.getColorPickerCtrlBackgroundColor()
                : colorInfo.getColorPickerCtrlDisableBackgroundColor();

        // An empty palette in either dimension draws nothing, including the background.
        if (rowCount > 0 && columnCount > 0) {
            Rect backgroundRect = RectObjectPool.getRect(0, 0, colorPaletteCtrl.getWidth(), colorPaletteCtrl.getHeight());
            drawElement.fillColorPickerCtrl(backgroundRect, backgroundColor, canvas);
            RectObjectPool.releaseRect(backgroundRect);
            Bitmap selectBitmap = bitmapInfo.getColorPickerSelectBitmap();
            int color = 0;
            Rect paletteRect = null;

            Point checkPosition = new Point();

            for (int row = 0; row < rowCount; row++) {
                for (int column = 0; column < columnCount; column++) {
                    if (colorPaletteCtrl.isUselessColor(0, column))
                        continue;

                    if (colorPaletteCtrl.isEnabled()) {
                        color = colorPaletteCtrl.getPaletteColor(row, column);
                    } else {
                        color = BitmapUtil.getDisableColor(colorPaletteCtrl.getPaletteColor(row, column));
                    }

                    paletteRect = getColorPickerPaletteItemRect(colorPaletteCtrl, row, column);

                    drawElement.drawColorPickerRoundedItem(color, paletteRect, canvas);
                    drawElement.drawColorPickerRoundedItemBorder(paletteRect,
                            getSize(SizeInfo.Type.ColorPickerCtrlItemBorderThickness), canvas);

                    // The check bitmap is drawn after the item and its border so it stays on top.
                    // It appears only on the enabled touched-down cell.
                    if (colorPaletteCtrl.isEnabled() && colorPaletteCtrl.getTouchDownRow() == row
                            && colorPaletteCtrl.getTouchDownColumn() == column) {
                        checkPosition = AlignUtil.align(paletteRect, selectBitmap.getWidth()
                                , selectBitmap.getHeight(), 1, 1);

                        Rect bitmapRect = new Rect(checkPosition.getX(), checkPosition.getY(),
                                checkPosition.getX() + selectBitmap.getWidth(), checkPosition.getY() + selectBitmap.getHeight());

                        drawElement.drawColorPickerCheckedBitmap(bitmapRect, selectBitmap, canvas);
                    }
                }
            }
        }
    }

    @Override
    public void drawColorPickerSpectrum(View view, Bitmap spectrumBitmap, Point position, Canvas canvas) {
        Rect rect = RectObjectPool.getRect(0, 0, view.getWidth(), view.getHeight());
        // The pointer is drawn only when enabled. A disabled view shows a greyed copy of the
        // spectrum and no pointer.
        if (view.isEnabled()) {
            drawElement.drawColorPickerSpectrumBitmap(rect, spectrumBitmap, canvas);
            drawElement.drawColorPickerSpectrumPointer(position, canvas);
        } else {
            spectrumBitmap = BitmapUtil.getDisableBitmap(spectrumBitmap);
            drawElement.drawColorPickerSpectrumBitmap(rect, spectrumBitmap, canvas);
        }
        RectObjectPool.releaseRect(rect);
    }

    @Override
    public void drawColorPickerSpectrumRGBSlider(Slider slider, int focusedColorBlock,
                                                 int[] colorBlocks, Canvas canvas, boolean isfocused) {
        drawColorPickerSpectrumRGBSliderForHnc2015(slider, focusedColorBlock, colorBlocks, canvas, isfocused);
    }

    @Override
    public void drawCombo(Combo combo, Canvas canvas) {
        int state = combo.getState();

        // Workspace containers always use the Hnc2015 combo style. Status bar and tool box root
        // combos use it only in touch UI.
        if (combo.getContainerType() == Attribute.ContainerType.WorkspaceItem
                || combo.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
            drawComboForHnc2015(combo, canvas);
        } else {
            if (isTouchUI() && (combo.getContainerType() == Attribute.ContainerType.StatusBar
                    || combo.getContainerType() == Attribute.ContainerType.ToolBoxRoot)) {
                drawComboForHnc2015(combo, canvas);
            } else {
                Rect backgroundRect = RectObjectPool.getRect(0, 0, combo.getMeasuredWidth(), combo.getMeasuredHeight());
                // The drawing order is fill, expander area, arrow, border, focus rect, then
                // caption, each painting over the previous one.
                drawElement.fillCombo(backgroundRect, state, combo.isPopupOpened(), canvas);

                Rect expanderRect = getComboExpanderAreaRect(combo);
                if (combo.hasFocus()) {
                    drawElement.drawComboExpanderArea(expanderRect, state, combo.isPopupOpened(), canvas);
                } else {
                    drawElement.drawComboExpanderArea(expanderRect, state, combo.isPopupOpened(), canvas);
                }
                Bitmap bitmap = null;
                if (combo.isEnabled()) {
                    // An enabled combo shows the coloured arrow in states 0 and 2 or while its
                    // popup is open, and the grey arrow otherwise.
                    if (state == 0 || state == 2 || combo.isPopupOpened()) {
                        bitmap = bitmapInfo.getExpanderArrowColorBitmap();
                    } else {
                        bitmap = bitmapInfo.getExpanderArrowGrayBitmap();
                    }
                } else {
                    bitmap = bitmapInfo.getExpanderArrowDisableBitmap();
                }
                drawElement.drawExpanderDirectionDown(expanderRect, bitmap, canvas);

                int borderColor = 0;
                if (combo.isEnabled())
                    borderColor = colorInfo.getComboBorderColor();
                else
                    borderColor = colorInfo.getComboDisableBorderColor();

                drawElement.drawComboBorder(backgroundRect, borderColor, canvas);
                if (combo.hasFocus()) {
                    drawElement.drawInnerFocusRect(backgroundRect, canvas);
                }
                if (combo.getControlEnabled()) {
                    // With no selection (negative index), the don't-care caption is centred in the
                    // box. It is drawn only if one is set and the control is enabled.
                    if (combo.getSelectedIndex() < 0 && combo.getDontCareCaption() != null) {
                        drawElement.drawLabelCaptionToCenter(combo.getDontCareCaption(), backgroundRect, colorInfo.getLabelTextColor(),
                                getSize(SizeInfo.Type.ComboTextSize), Typeface.DEFAULT, canvas);
                    }
                }
                RectObjectPool.releaseRect(backgroundRect);
            }
        }
    }


    @Override
    public void drawDialog(Dialog dialog, LinearPanel popupLayout, Canvas canvas) {
        // A dialog without a background layout draws nothing at all.
        if (dialog.getBackgroundLayout() == null)
            return;

        // Draw popup outer shadow
        Rect backgroundRect = RectObjectPool.getRect();
        // In RTL the shadow rect is narrowed by the left padding of the background layout.
        if (isRTL()) {
            backgroundRect = RectObjectPool.getRect(0, 0,
                    popupLayout.getWidth() - dialog.getBackgroundLayout().getControlPaddingLeft(), popupLayout.getHeight());
        } else {
            backgroundRect = RectObjectPool.getRect(0, 0, popupLayout.getWidth(), popupLayout.getHeight());
        }

        drawElement.drawPopupOuterShadow(backgroundRect, dialog.getBackgroundLayout().getControlPaddingBottom(), canvas);
        RectObjectPool.releaseRect(backgroundRect);

        RectObjectPool.getRect();

        // RTL swaps the horizontal paddings. Example: width 300, left padding 10 and right padding
        // 4 give 10..296 in LTR and 4..290 in RTL.
        if (isRTL()) {
            backgroundRect = RectObjectPool.getRect(dialog.getBackgroundLayout().getControlPaddingRight(),
                    dialog.getBackgroundLayout().getControlPaddingTop(),
                    dialog.getBackgroundLayout().getWidth() - dialog.getBackgroundLayout().getControlPaddingLeft(),
                    dialog.getBackgroundLayout().getHeight() - dialog.getBackgroundLayout().getControlPaddingBottom());

            drawElement.fillPopupBackground(backgroundRect, canvas);
        } else {
            backgroundRect = RectObjectPool.getRect(dialog.getBackgroundLayout().getControlPaddingLeft(),
                    dialog.getBackgroundLayout().getControlPaddingTop(),
                    dialog.getBackgroundLayout().getWidth() - dialog.getBackgroundLayout().getControlPaddingRight(),
                    dialog.getBackgroundLayout().getHeight() - dialog.getBackgroundLayout().getControlPaddingBottom());

            drawElement.fillPopupBackground(backgroundRect, canvas);
        }

        // The border is drawn on the same rect as the background fill, after it.
        drawElement.drawDialogBorder(backgroundRect, canvas);
        RectObjectPool.releaseRect(backgroundRect);

        RectObjectPool.getRect();
        Rect tabTitleBackground = null;
        if (dialog.getDialogType() == Dialog.DialogType.Tab) {
            tabTitleBackground = getDialogTabBackgroundRect(dialog);
            drawElement.drawDialogTabTitleBackground(tabTitleBackground, canvas);
        }

        Rect titleBackground = getDialogTitleBackgroundRect(dialog, dialog.getTitleLayout());
        // The title background is stretched down to the bottom of the title layout, whatever rect
        // the helper returned.
        titleBackground.bottom = dialog.getTitleLayout().getBottom();

        boolean keyboardFocus = false;
        // The focused title look is used only for a movable dialog that has keyboard focus.
        if (dialog.isEnableMove() && dialog.getKeyboardFocus())
            keyboardFocus = true;

        drawElement.drawDialogTitleBackground(keyboardFocus, titleBackground, canvas);
        RectObjectPool.releaseRect(titleBackground);
    }

    @Override
    public void drawDialogBottomLayout(Dialog dialog, LinearPanel popupLayout, Canvas canvas) {
        // The bottom area is drawn only when the bottom layout is VISIBLE. It is inset by the
        // border thickness on the left, right and bottom, but not on the top.
        if (dialog.getBottomLayout().getControlVisible() == View.VISIBLE) {
            int offset = getSize(SizeInfo.Type.DialogBorderThickness);
            Rect backgroundRect = RectObjectPool.getRect(offset, 0, popupLayout.getWidth() - offset, popupLayout.getHeight() - offset);
            drawElement.drawDialogBottomLayout(backgroundRect, canvas);

            RectObjectPool.releaseRect(backgroundRect);
        }
    }

    @Override
    public void drawDialogClose(Button button, Canvas canvas) {
        Rect buttonRect = RectObjectPool.getRect(button.getPaddingLeft(), button.getPaddingTop(),
                button.getWidth() - button.getPaddingRight(), button.getHeight() - button.getPaddingBottom());

        drawElement.drawDialogCloseButton(button.getState(), buttonRect, canvas);
        RectObjectPool.releaseRect(buttonRect);
    }

    @Override
    public void drawDialogTitle(Label titleCaption, Canvas canvas) {
        // The title rect is as wide as the measured caption text and as tall as the label.
        // applyLayoutDirection then positions it within the label width.
        Size captionRect = getTextBoundSize(titleCaption.getCaption(), getSize(SizeInfo.Type.DialogTitleFontSize), false);

        Rect titleRect = RectObjectPool.getRect(0, 0, captionRect.getWidth(), titleCaption.getHeight());
        drawElement.drawDialogTitleCaption(titleCaption.getCaption(), applyLayoutDirection(titleRect, titleCaption.getWidth(), titleCaption.getHeight()),
                getSize(SizeInfo.Type.DialogTitleFontSize), getTypeface(), canvas);
        RectObjectPool.releaseRect(titleRect);
    }

@Override
    public void drawEdit(Edit edit, Canvas canvas) {
        Rect rect = RectObjectPool.getRect();
        edit.getDrawingRect(rect);

        int borderColor = edit.isEnabled() ? colorInfo.getEditBorderColor() : colorInfo.getEditDisableBorderColor();
        int fillColor = edit.isEnabled() ? colorInfo.getEditBackgroundColor() : colorInfo.getEditDisableBackgroundColor();
        int backgroundColor = fillColor;

        // In touch UI, a ToolBoxRoot edit keeps the enabled background even while disabled. Only
        // the border and text show the disabled state.
        if (isTouchUI())
        {
            if (edit.getContainerType() == Attribute.ContainerType.ToolBoxRoot) {
                backgroundColor = colorInfo.getEditBackgroundColor();
            }
        }

        boolean isEditState = false;
        // An enabled edit counts as being edited when focused or in state 0 or 2. The border then
        // takes the focused colour.
        if (edit.isEnabled() && (edit.isFocused() || edit.getState() == 0 || edit.getState() == 2)) {
            borderColor = colorInfo.getEditFocusedColor();
            isEditState = true;
        }

        boolean include = false;
        if(edit.getVisibleBorder())
        {
            include = true;
        }

        if (edit.getContainerType() == Attribute.ContainerType.ActionBar) {
            // A border colour of 0 is passed when the border is hidden. ActionBar edits use their
            // own background drawing.
            drawElement.drawEditActionBarBackground(rect, isEditState, include ? borderColor : 0, backgroundColor, canvas);
        } else {
            drawElement.drawEditBackground(rect, isEditState, include ? borderColor : 0, backgroundColor, canvas);
        }

        // ColorStateList takes the first state set that matches, so enabled is listed before its
        // negation. The text colour then follows setEnabled without another skin pass.
        ColorStateList colorStateList = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}
        }, new int[]{colorInfo.getEditTextColor(), colorInfo.getEditDisableTextColor()});

        edit.setTextColor(colorStateList);
        RectObjectPool.releaseRect(rect);
    }
}
