package com.lordedor.androidpc.common.control.skin;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Pair;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.policy.OfficePolicy;

/**
 * Skin resolves sizes, colors and bitmaps for the common controls, and turns each control's
 * attributes into content rectangles that respect the current layout direction.
 */
public class Skin implements ISkin
{
    private Attribute.UIType uiType = null;
    private Attribute.UIType newUIType = null;
    private boolean isCreatedDeX = false;
    private Attribute.ContextMenuType contextMenuType = null;
    private boolean touchMode = false;
    private SizeInfo sizeInfo = null;
    private IColorInfo colorInfo = null;
    private IBitmapInfo bitmapInfo = null;
    private IDrawElement drawElement = null;
    /**
     * Starts undefined so that the first real orientation from the configuration differs from it.
     */
    private int orientation = Configuration.ORIENTATION_UNDEFINED;

    private Context context;
    private OfficePolicy officePolicy;

    /**
     * drawElement must not be null because it is used at once. A null bitmapInfo or colorInfo is
     * replaced with a default.
     */
    public Skin(Context context, IDrawElement drawElement, IColorInfo colorInfo, IBitmapInfo bitmapInfo, OfficePolicy officePolicy) {
        this.context = context;
        this.officePolicy = officePolicy;
        // The UI type and size info must be set before drawElement receives touchMode and sizeInfo
        // below, and before isToolBoxUI() picks the default color info.
        setUIType();
        setSizeInfo();

        this.bitmapInfo = bitmapInfo == null ? new BitmapInfo(context) : bitmapInfo;
        this.drawElement = drawElement;
        this.drawElement.setTouchMode(touchMode);
        this.drawElement.setSizeInfo(sizeInfo);
        this.drawElement.setBitmapInfo(this.bitmapInfo);

        // With no color info supplied, the default is chosen by UI type: ColorInfo for the tool
        // box UI, ColorInfoHnc2015 otherwise.
        if (colorInfo == null) {
            if (isToolBoxUI()) {
                colorInfo = new ColorInfo(this.context);
            } else {
                colorInfo = new ColorInfoHnc2015(this.context);
            }
        }

        setColorInfo(colorInfo);
        LayoutDirectionUtil.setCurrentSystemLayoutDirection(context);
        // Records whether DeX mode was active when this skin was built, so later checks can
        // compare against it.
        isCreatedDeX = DisplayUtil.isDeXMode(context);
    }

    /**
     * Returns a square check icon rect, vertically centered and placed after the left padding,
     * then mirrored for the layout direction.
     */
    private Rect Check_getBitmapRect(Check control, Rect out)
    {
        int areaWidth = control.getWidth();
        int areaHeight = control.getHeight();

        int size = 0;
        // Workspace containers size the icon from the real check bitmap so the rect matches what
        // is drawn. Other containers use the configured icon size.
        if(control.getContainerType() == Attribute.ContainerType.WorkspaceItem
                || control.getContainerType() == Attribute.ContainerType.WorkspaceNavigate)
        {
            size = bitmapInfo.getCheckNormalBitmap().getWidth();
        }
        else
        {
            size = getSize(SizeInfo.Type.CheckIconSize);
        }
        Point position = new Point(control.getControlPaddingLeft(), 0);
        position.setY(AlignUtil.getStartForCenter(control.getHeight(), size));

        AlignUtil.setRectFromLTWH(out, position.getX(), position.getY(), size, size);

        Rect rect = applyLayoutDirection(out, areaWidth, areaHeight);

        return rect;
    }
    /**
     * The caption starts after the left padding, the icon and the icon-caption gap. For example,
     * padding 8, icon 16 and gap 6 put the caption's left edge at 30 before mirroring.
     */
    private Rect Check_getCaptionRect(Check control, Rect out)
    {
        int areaWidth = control.getWidth();
        int areaHeight = control.getHeight();

        int checkSize = 0;
        // The icon width must come from the same source as in Check_getBitmapRect, or the caption
        // would overlap the icon or leave a gap.
        if(control.getContainerType() == Attribute.ContainerType.WorkspaceItem
                || control.getContainerType() == Attribute.ContainerType.WorkspaceNavigate)
        {
            checkSize = bitmapInfo.getCheckNormalBitmap().getWidth();
        }
        else
        {
            checkSize = getSize(SizeInfo.Type.CheckIconSize);
        }

        Size textSize = drawElement.getCheckCaptionTextSize(control.getCaption(), getTypeface(), getSize(SizeInfo.Type.CheckFontSize));
        Point position = new Point(control.getControlPaddingLeft(), 0);
        position.setY(AlignUtil.getStartForCenter(control.getHeight(), textSize.getHeight()));

        AlignUtil.offset(position, checkSize + getSize(SizeInfo.Type.CheckSpaceBetweenIconAndCaption), 0);

        AlignUtil.setRectFromLTWH(out, position.getX(), position.getY(), textSize.getWidth(), textSize.getHeight());

        return applyLayoutDirection(out, areaWidth,  areaHeight);
    }

    /**
     * A disabled label always shows its disabled bitmap, even when it is selected. The selected
     * bitmap is used only when the label is enabled, selected and has one.
     */
    private Bitmap Label_getBitmap(Label control)
    {
        Bitmap bmp = null;
        if(control.getControlEnabled())
        {
            if(control.isControlSelected() && control.getSelectedBitmap() != null)
            {
                bmp = control.getSelectedBitmap();
            }
            else
            {
                bmp = control.getBitmap();
            }
        }
        else
        {
            bmp = control.getDisableBitmap();
        }
        return bmp;
    }

    /**
     * Returns 1 for a null type and for the listed image-style and middle-aligned types, and 0 for
     * every other type.
     */
    private int Label_getBitmapHorizAlign(Attribute.Type type)
    {
        int align = 1;
        if(type == null)
        {
            return align;
        }

        switch (type)
        {
            case LargeImageText:
            case ImageText:
            case Image:
            case SmallImage:
            case MiddleCenter:
            case MiddleLeft:
                break;
            default:
                align = 0;
                break;
        }

        return align;
    }

    /**
     * Unlike the horizontal case, LargeImageText and ImageText get 0 here, so only Image,
     * SmallImage, MiddleCenter, MiddleLeft and a null type return 1.
     */
    private int Label_getBitmapVertAlign(Attribute.Type type)
    {
        int align = 1;
        if(type == null)
        {
            return align;
        }

        switch (type)
        {
            case Image:
            case SmallImage:
            case MiddleCenter:
            case MiddleLeft:
                break;
            default:
                align = 0;
                break;
        }

        return align;
    }

    /**
     * With no caption, or no draw element to measure it, the size has zero width and a height
     * equal to the font size, so layouts still reserve one text line.
     */
    private Size Label_getCaptionSize(Label control, int fontSizePixel) {
        Size captionSize = new Size(0, Math.round(fontSizePixel));

        if (control.getCaption() != null) {
            if (drawElement != null) {
                captionSize = drawElement.getTextBoundSize(control.getCaption(), control.getTypeface(), fontSizePixel, false);
            }
        }

        return captionSize;
    }

    /**
     * Returns the bitmap rect and the caption rect in control coordinates, already mirrored for
     * RTL. A part that is absent, or a type not handled here, gets an empty rect at 0,0.
     */
    private Pair<Rect, Rect> Label_getContentsRect(Label control)
    {
        Rect bitmapRect = null;
        Rect captionRect = null;

        Attribute.Type type = control.getType();
        int labelContentOffset = getSize(SizeInfo.Type.LabelContentMargin);
        // Labels in the menu bar root panel use the title bar gap between bitmap and caption
        // instead of the normal one.
        if(control.getContainerType() == Attribute.ContainerType.MenuBarRootItemPanel)
        {
            labelContentOffset = getSize(SizeInfo.Type.TitleBarLabelContentMargin);
        }

        Size bitmapBoundSize = new Size(0,0);
        if(control.getBitmap() != null)
        {
            bitmapBoundSize.setWidth(control.getBitmap().getWidth());
            bitmapBoundSize.setHeight(control.getBitmap().getHeight());
        }
        Size captionBoundSize = Label_getCaptionSize(control, Label_getFontSize(control));

        boolean bExistBitmap = (control.getBitmap() != null) ? true : false;
        // A caption counts only when it is set and visible, so hidden captions give up their space
        // to the bitmap.
        boolean bExistCaption = (control.getCaption() != null && control.getVisibleCaption() ) ? true : false;

        bitmapRect = new Rect(0, 0, 0, 0);
        captionRect = new Rect(0, 0, 0, 0);

        // MiddleCenter stacks the bitmap above the caption. With height 100, top and bottom
        // padding 4, caption height 20 and gap 6, the bitmap spans 4 to 70 and the caption spans
        // 76 to 96.
        if(control.getType() == Attribute.Type.MiddleCenter)
        {
            if(bExistBitmap && bExistCaption)
            {
                bitmapRect.set(0, 0, control.getWidth(), control.getHeight());
                AlignUtil.inset(bitmapRect, 0, control.getControlPaddingTop(), 0, captionBoundSize.getHeight() + labelContentOffset + control.getControlPaddingBottom());

                captionRect.set(0, 0, control.getWidth(), control.getHeight());
                AlignUtil.inset(captionRect, 0, bitmapRect.bottom + labelContentOffset, 0, control.getControlPaddingBottom());
            }
            else if(bExistBitmap){
                bitmapRect.set(0, 0, control.getWidth(), control.getHeight());
                AlignUtil.inset(bitmapRect, 0, control.getControlPaddingTop(), 0, control.getControlPaddingBottom());
            }
            else if(bExistCaption){
                captionRect.set(0,0, control.getWidth(), control.getHeight());
                AlignUtil.inset(captionRect, 0, control.getControlPaddingTop(), 0, control.getControlPaddingBottom());
            }
        }
        else if(control.getType() == Attribute.Type.MiddleLeft)
        {
            // MiddleLeft places the bitmap after the left padding at its natural width, then the
            // caption after the gap. Widths are not clipped to the control width.
            if(bExistBitmap && bExistCaption)
            {
                bitmapRect.set(0, 0, 0, control.getHeight());
                AlignUtil.inset(bitmapRect, control.getControlPaddingLeft(), control.getControlPaddingTop(), 0, control.getControlPaddingBottom());
                bitmapRect.right = bitmapRect.left + bitmapBoundSize.getWidth();

                captionRect.set(0, 0, 0, control.getHeight());
                AlignUtil.inset(captionRect, bitmapRect.right + labelContentOffset, control.getControlPaddingTop(), 0, control.getControlPaddingBottom());
                captionRect.right = captionRect.left + captionBoundSize.getWidth();
            }
            else if(bExistBitmap){
                bitmapRect.set(0, 0, 0, control.getHeight());
                AlignUtil.inset(bitmapRect, control.getControlPaddingLeft(), control.getControlPaddingTop(), 0, control.getControlPaddingBottom());
                bitmapRect.right = bitmapRect.left + bitmapBoundSize.getWidth();
            }
            else if(bExistCaption){
                captionRect.set(0,0, 0, control.getHeight());
                AlignUtil.inset(captionRect, control.getControlPaddingLeft(), control.getControlPaddingTop(), 0, control.getControlPaddingBottom());
                captionRect.right = captionRect.left + captionBoundSize.getWidth();
            }
        }
        else if(type == Attribute.Type.SmallImage)
        {
            bitmapRect.set(0, 0, control.getWidth(), control.getHeight());
        }
        else if(type == Attribute.Type.LargeImageText || type == Attribute.Type.ImageText)
        {
            int rectTextPlaneWidth = Math.max(Math.max(getSize(SizeInfo.Type.LabelLargeImageSize), captionBoundSize.getWidth()), control.getWidth());

            // The rect starts empty, so the inset only moves the top-left corner to the padding.
            // The right and bottom edges are set explicitly afterwards.
            bitmapRect.set(0,0, 0, 0);
            AlignUtil.inset(bitmapRect, control.getControlPaddingLeft(), control.getControlPaddingTop(), 0, 0);
            bitmapRect.right = bitmapRect.left + rectTextPlaneWidth;
            bitmapRect.bottom = bitmapRect.top + bitmapBoundSize.getHeight();

            captionRect.set(0,0,0,0);
            AlignUtil.inset(captionRect, control.getControlPaddingLeft(), bitmapRect.bottom + labelContentOffset, 0, 0);
            captionRect.right = captionRect.left + rectTextPlaneWidth;
            captionRect.bottom = captionRect.top + captionBoundSize.getHeight();
        }
        else if(type == Attribute.Type.Image)
        {
            // The image rect is never smaller than the control, and grows when the bitmap is
            // larger.
            bitmapRect.set(0,0,  Math.max(bitmapBoundSize.getWidth(), control.getWidth()),
                    Math.max(bitmapBoundSize.getHeight(), control.getHeight()));
            AlignUtil.inset(bitmapRect, control.getControlPaddingLeft(), control.getControlPaddingTop(), control.getControlPaddingRight(), control.getControlPaddingBottom());
        }
        else if(type == Attribute.Type.Text)
        {
            // The caption height is at least the control height, and its width is the measured
            // text width.
            captionRect.set(0, 0, 0, Math.max(captionBoundSize.getHeight(), control.getHeight()));
            AlignUtil.inset(captionRect, control.getControlPaddingLeft(), control.getControlPaddingTop(), 0, control.getControlPaddingBottom());
            captionRect.right = captionRect.left + captionBoundSize.getWidth();
        }
        else if(type == Attribute.Type.SmallImageText)
        {
            if(bExistBitmap && bExistCaption)
            {
                bitmapRect.set(0, 0, 0, control.getHeight());
                AlignUtil.inset(bitmapRect, control.getControlPaddingLeft(), control.getControlPaddingTop(), 0, control.getControlPaddingBottom());
                bitmapRect.right = bitmapRect.left + bitmapBoundSize.getWidth();

                captionRect.set(0, 0, 0, control.getHeight());
                AlignUtil.inset(captionRect, bitmapRect.right + labelContentOffset, control.getControlPaddingTop(), 0, control.getControlPaddingBottom());
                captionRect.right = captionRect.left + captionBoundSize.getWidth();
            }
            else if(bExistBitmap){
                bitmapRect.set(0, 0, 0, control.getHeight());
                AlignUtil.inset(bitmapRect, control.getControlPaddingLeft(), control.getControlPaddingTop(), 0, control.getControlPaddingBottom());
                bitmapRect.right = bitmapRect.left + bitmapBoundSize.getWidth();
            }
            else if(bExistCaption){
                captionRect.set(0,0, 0, control.getHeight());
                AlignUtil.inset(captionRect, control.getControlPaddingLeft(), control.getControlPaddingTop(), 0, control.getControlPaddingBottom());
                captionRect.right = captionRect.left + captionBoundSize.getWidth();
            }
        }

        // Mirroring happens only after both rects are laid out in left-to-right coordinates.
        bitmapRect = applyLayoutDirection(bitmapRect, control.getWidth(), control.getHeight());
        captionRect  = applyLayoutDirection(captionRect, control.getWidth(), control.getHeight());

        // In RTL, a caption wider than the space left of it would mirror to a negative left edge,
        // so the left edge is clamped to the control's edge.
        if(captionRect.left < 0 && isRTL())
        {
            captionRect.left = 0;
        }

        return new Pair<>(bitmapRect, captionRect);
    }

    /**
     * Tool tip, combo and spin containers use fixed skin font sizes. Other containers use the
     * label's own pixel size. A null label or container type gives 0.
     */
    private int Label_getFontSize(Label label) {
        int fontSize = 0;
        if (label != null && label.getContainerType() != null) {
            switch(label.getContainerType()) {
                case SymbolGridToolTip:
                    fontSize = getSize(SizeInfo.Type.SymbolCtrlToolTipPreviewFontSize);
                    break;
                case Combo:
                    fontSize = getSize(SizeInfo.Type.ComboTextSize);
                    break;
                case Spin:
                    fontSize = getSize(SizeInfo.Type.SpinLabelFontSize);
                    break;
                default:
                    fontSize = label.getFontSizePixel();
                    break;
            }
        }
        return fontSize;
    }

    private void Radio_getBitmapRect(Radio control, Rect out)
    {
        int areaWidth = control.getWidth();
        int areaHeight = control.getHeight();

        int size = 0;
        if(control.getContainerType() == Attribute.ContainerType.WorkspaceItem
                || control.getContainerType() == Attribute.ContainerType.WorkspaceNavigate)
        {
            size = bitmapInfo.getRadioNormalBitmap().getWidth();
        }
        else
        {
            size = getSize(SizeInfo.Type.RadioButtonSize);
        }
        Point position = new Point(control.getControlPaddingLeft(), 0);
        position.setY(AlignUtil.getStartForCenter(control.getHeight(), size));

        if(isRTL())
        {
            position.setX(control.getWidth() - control.getControlPaddingRight() - size);
            position.setY(AlignUtil.getStartForCenter(control.getHeight(), size));
        }

        AlignUtil.setRectFromLTWH(out, position.getX(), position.getY(), size, size);

        applyLayoutDirection(out, areaWidth, areaHeight);
    }
    private void Radio_getCaptionRect(Radio control, Rect out)
    {
        int areaWidth = control.getWidth();
        int areaHeight = control.getHeight();

        int checkSize = 0;
        if(control.getContainerType() == Attribute.ContainerType.WorkspaceItem
                || control.getContainerType() == Attribute.ContainerType.WorkspaceNavigate)
        {
            checkSize = bitmapInfo.getRadioNormalBitmap().getWidth();
        }
        else
        {
            checkSize = getSize(SizeInfo.Type.RadioButtonSize);
        }

        Size textSize = drawElement.getTextViewTextSize(control.getCaption(), getSize(SizeInfo.Type.RadioFontSize), getTypeface());
        Point position = new Point(control.getControlPaddingLeft(), 0);
        position.setY(AlignUtil.getStartForCenter(control.getHeight(), textSize.getHeight()));

        if(isRTL())
        {
            position.setX(control.getWidth() - control.getControlPaddingRight() - checkSize - getSize(SizeInfo.Type.RadioContentOffset));
            position.setY(AlignUtil.getStartForCenter(control.getHeight(), checkSize));
            AlignUtil.offset(position, -textSize.getWidth(), 0);
        }
        else
        {
            // In LTR, the caption starts after the left padding, the radio button and the content
            // offset.
            AlignUtil.offset(position, checkSize + getSize(SizeInfo.Type.RadioContentOffset), 0);
        }

        AlignUtil.setRectFromLTWH(out, position.getX(), position.getY(), textSize.getWidth(), textSize.getHeight());

        applyLayoutDirection(out, areaWidth, areaHeight);
    }

    private int Separator_getThickness()
    {
        return getSize(SizeInfo.Type.SeparatorThickness);
    }

    /////////////////////////////////////////////////////////////////
    // Private Draw Methods
    /////////////////////////////////////////////////////////////////
    private Rect applyLayoutDirection(Rect baseRect, int areaWidth, int areaHeight)
    {
        return LayoutDirectionUtil.applyLayoutDirection(baseRect, areaWidth, areaHeight);
    }

    private void drawAlphaSliderBarForHnc2015(Slider slider, int color, Canvas canvas)
    {
        RectObjectPool.getRect();

        int border = colorInfo.getSliderBarBorderColor();
        // The gradient runs from opaque to fully transparent in the slider's direction. Under RTL
        // the two ends swap, so the opaque end follows the mirrored layout.
        int fromColor = isRTL() ? Color.argb(0, Color.red(color), Color.green(color), Color.blue(color)) : Color.argb(0xFF, Color.red(color), Color.green(color), Color.blue(color));
        int toColor = !isRTL() ? Color.argb(0, Color.red(color), Color.green(color), Color.blue(color)) : Color.argb(0xFF, Color.red(color), Color.green(color), Color.blue(color));
        Bitmap tileBmp = null;

        if(slider.getControlEnabled())
        {
            tileBmp = bitmapInfo.getSliderTransparentTileBitmap();
        }
        else
        {
            tileBmp = bitmapInfo.getSliderTransparentTileDisabledBitmap();
            fromColor = BitmapUtil.getDisableColor(fromColor);
            toColor = BitmapUtil.getDisableColor(toColor);
        }

        Rect sliderBarRectForHnc2015 = getSliderBarRectForHnc2015(slider);
        // Order matters. The tile is drawn first so it shows through the translucent part of the
        // gradient, and the border is drawn last so the gradient does not cover it.
        drawElement.drawSliderBackground(sliderBarRectForHnc2015, tileBmp, canvas);
        drawElement.drawSliderBackground(sliderBarRectForHnc2015, fromColor, toColor, canvas);
        drawElement.drawSliderBorder(sliderBarRectForHnc2015, border, canvas);

        RectObjectPool.releaseRect(sliderBarRectForHnc2015);
    }

    private void drawAlphaSliderThumbForHnc2015(Slider slider, int thumbBottomColor, int thumbTopColor, Canvas canvas)
    {
        RectObjectPool.getRect();

        Rect thumbRectForHnc2015 = getSliderThumbRectForHnc2015(slider);
        thumbRectForHnc2015 = applyLayoutDirection(thumbRectForHnc2015, canvas.getWidth(), canvas.getHeight());

        drawElement.drawSliderThumbForHnc2015(thumbRectForHnc2015, thumbBottomColor, thumbTopColor, canvas);

        RectObjectPool.releaseRect(thumbRectForHnc2015);
    }

    private void drawColorPickerSpectrumRGBSliderForHnc2015(Slider slider, int thumbColor, int[] gradientColor, Canvas canvas, boolean isSelectedSlider)
    {
        if(slider.isEnabled() == false) {
            // The disabled colors go into a new array, so the caller's gradient array is never
            // changed.
            int[] disableGradientColor = new int[gradientColor.length];
            for(int i=0; i<gradientColor.length; ++i) {
                disableGradientColor[i] = BitmapUtil.getDisableColor(gradientColor[i]);
            }
            gradientColor = disableGradientColor;
        }

        Rect sliderBarRectForHnc2015 = getSliderBarRectForHnc2015(slider);
        drawElement.drawColorPickerSpectrumSliderBackgroundForHnc2015(sliderBarRectForHnc2015, gradientColor, canvas);

        // The thumb and the focus rect are drawn only when the control is enabled.
        if(slider.getControlEnabled())
        {
            Rect thumbRectForHnc2015 = getSliderThumbRectForHnc2015(slider);

            drawElement.drawSliderThumbForHnc2015(applyLayoutDirection(thumbRectForHnc2015, canvas.getWidth(), canvas.getHeight()),
                    thumbColor, colorInfo.getSliderThumbBorderColor(), canvas);

            if(isSelectedSlider)
            {
                // This reuses the thumb rect object after the thumb is drawn, growing it to the
                // whole slider for the inner focus frame.
                thumbRectForHnc2015.set(0, 0, slider.getWidth(), slider.getHeight());
                drawElement.drawInnerFocusRect(thumbRectForHnc2015, canvas);
            }
        }
    }

    private void drawComboForHnc2015(Combo control, Canvas canvas)
    {
        int areaWidth = control.getWidth();
        int areaHeight = control.getHeight();
        int backgroundColor = 0;

        Rect rc = RectObjectPool.getRect(0, 0, areaWidth, areaHeight);

        // The background color stays 0 unless a known container matches. As an ARGB value, 0 is
        // fully transparent.
        if(control.getContainerType() != null)
        {
            switch (control.getContainerType())
            {
                case WorkspaceItem:
                case WorkspaceNavigate:
                {
                    ListContainer parentContainer = ListContainer.getParentListContainer(control);
                    // A combo inside a drop-down list container takes the list body color, so it
                    // blends with the drop-down panel instead of the workspace row.
                    if(parentContainer != null
                            && parentContainer.getExpandTarget() == Attribute.ExpandTarget.DropDown)
                    {
                        backgroundColor = colorInfo.getListContainerBodyPanelBackgroundColorInWorkspace();
                    }
                    else
                    {
                        if(control.getContainerType() == Attribute.ContainerType.WorkspaceItem)
                        {
                            backgroundColor = colorInfo.getWorkspaceItemBackgroundColor();
                        }
                        else if(control.getContainerType() == Attribute.ContainerType.WorkspaceNavigate)
                        {
                            backgroundColor = colorInfo.getWorkspaceNavigationBackgroundColor();
                        }
                    }
                    break;
                }
                case ToolBoxRoot:
                {
                    backgroundColor = colorInfo.getToolBoxBackgroundColor();
                    break;
                }
                case StatusBar:
                {
                    backgroundColor = colorInfo.getStatusBarBackgroundColor();
                    break;
                }
                default:
                    break;
            }
        }

        drawElement.drawComboExpanderAreaForHnc2015(rc, control.getState(), control.isPopupOpened(), backgroundColor, canvas);

        Rect expanderAreaRect = getComboExpanderAreaRect(control);

        if(control.getNavigation())
        {
            Rect navigationExpanderRect = getWorkspaceItemNavigationExpanderRect(control);
            drawElement.drawWorkspaceNavigationExpander(navigationExpanderRect, control.getControlEnabled(), canvas);
        }
        else
        {
            Bitmap expander = bitmapInfo.getWorkspaceItemExpanderArrowDownBitmap();

            if(control.getControlEnabled() == false)
            {
                expander = BitmapUtil.getDisableBitmap(expander);
            }
            drawElement.drawExpanderDirectionDown(expanderAreaRect, expander, canvas);
        }

        // The don't-care caption is shown only on an enabled combo with no selection (selected
        // index below 0) and a non-null caption.
        if(control.getControlEnabled() && control.getSelectedIndex() < 0)
        {
            if(control.getDontCareCaption() != null)
            {
                drawElement.drawLabelCaptionToCenter(control.getDontCareCaption(), expanderAreaRect, colorInfo.getLabelTextColor(),
                        getSize(SizeInfo.Type.ComboTextSize), Typeface.DEFAULT, canvas);
            }
        }

        RectObjectPool.releaseRect(expanderAreaRect);
    }

    /**
     * Draws only the bottom border strip of the edit combo. Its enabled state is taken from
     * pNumberCtrl, not from the edit combo itself.
     */
    private void drawEditComboForHnc2015(EditCombo control, Combo pNumberCtrl, Canvas canvas)
    {
        Rect expanderAreaRect = getComboExpanderAreaRect(control);
        // The rect returned above is reused and reset to the whole control, then cut down to the
        // bottom strip. For example, height 40 and border thickness 2 give a strip from 38 to 40.
        expanderAreaRect.set(0,0,control.getWidth(), control.getHeight());
        expanderAreaRect.top = expanderAreaRect.bottom - getSize(SizeInfo.Type.ComboBorderThickness);

        drawElement.drawComboBottomBorder(expanderAreaRect, control.hasFocus(), pNumberCtrl.getControlEnabled(), canvas);

        RectObjectPool.releaseRect(expanderAreaRect);
    }
}
