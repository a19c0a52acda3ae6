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
import android.view.View;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Spin;
import android.preference.PreferenceManager;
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
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.data.Attribute.ContextMenuType;
import com.lordedor.androidpc.common.control.data.Attribute.UIType;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.SizeInfo.Type;
import com.lordedor.androidpc.common.control.widget.Button.ButtonType;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPaletteCtrl;
import com.lordedor.androidpc.common.control.widget.ColorPaletteCtrl.PaletteSkinType;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.provider.SharedPreferencesContentsProvider;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.utils.ThemeUtils;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Separator;
import com.lordedor.androidpc.common.control.widget.AnimationList;
import com.lordedor.androidpc.common.control.widget.AnimationTimer;
import com.lordedor.androidpc.common.control.data.Attribute.ControlSkinType;
import com.lordedor.androidpc.common.control.data.Attribute.DrawStatus;
import com.lordedor.androidpc.common.control.data.Attribute.ExpandTarget;
import com.lordedor.androidpc.common.control.widget.Button.ExpanderDirection;
import android.content.res.ColorStateList;
import com.lordedor.androidpc.common.control.widget.CheckView;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.ExpandButton;
import android.view.Gravity;
import android.widget.TextView;
import com.lordedor.androidpc.common.control.widget.FontListCombo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.panel.MenuScrollPanel;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.control.widget.ListViewItemCtrl;
import com.lordedor.androidpc.common.control.widget.Progress;
import com.lordedor.androidpc.common.control.widget.SymbolTextView;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.TableRowColCtrl;
import com.lordedor.androidpc.common.control.widget.TreeItemImageView;
import com.lordedor.androidpc.common.control.widget.TreeItemTextView;
import com.lordedor.androidpc.common.control.widget.TreeLineView;
import com.lordedor.androidpc.common.control.widget.TreeList;
import com.lordedor.androidpc.common.control.widget.TreeListView;
import android.view.ViewGroup;
import com.lordedor.androidpc.common.control.widget.GridControlInView;
import android.widget.ImageView;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.GridControl;
import com.lordedor.androidpc.common.control.widget.SymbolGridControl;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;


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

        return applyLayoutDirection(out, areaWidth, areaHeight);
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
			nLeft = (button.getWidth() / 2) - (sizeBitmap.getWidth() / 2);
			nTop = (button.getHeight() / 2) - (sizeBitmap.getHeight() / 2);
			break;
		case 7: {
			if (button.getButtonType() == Button.ButtonType.TwoPart
					|| button.getButtonType() == Button.ButtonType.Combo) {
				// Two-part and combo buttons keep the expander strip out of the centering.
				// Example: width 60, expander 16, bitmap 16 gives (60-16-16)/2 = 14.
				nLeft = (((button.getWidth() - getSize(SizeInfo.Type.ButtonExpanderRangeWidth)
						- sizeBitmap.getWidth()) / 2));
				nTop = (button.getHeight() / 2) - (sizeBitmap.getHeight() / 2);
			} else {
				nLeft = ((button.getWidth() - sizeBitmap.getWidth()) / 2);
				nTop = (button.getHeight() / 2) - (sizeBitmap.getHeight() / 2);
			}
		}
			break;
		case 37: {
			if (getContextMenuType() == Attribute.ContextMenuType.Phone) {
				nLeft = button.getControlPaddingLeft();
				nTop = (button.getHeight() / 2) - (sizeBitmap.getHeight() / 2);
			} else {
				// Without a bitmap, the small image-map size stands in so the placeholder centers
				// in the icon column.
				if (sizeBitmap.getWidth() == 0) {
					nLeft = getSize(SizeInfo.Type.PopupChildIconRangeWidth) / 2
							- (int) sizeInfo.getImageMap(SizeInfo.Type.SmallImageMapItemSize) / 2;

					nTop = ((button.getHeight() / 2)
							- ((int) sizeInfo.getImageMap(SizeInfo.Type.SmallImageMapItemSize) / 2));
				} else {
					nLeft = getSize(SizeInfo.Type.PopupChildIconRangeWidth) / 2 - (sizeBitmap.getWidth() / 2);

					nTop = (button.getHeight() / 2) - (sizeBitmap.getHeight() / 2);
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
					nLeft = (button.getWidth() / 2) - (sizeBitmap.getWidth() / 2);
					nTop = AlignUtil.getStartForCenter(getSize(SizeInfo.Type.ToolBoxChildIconRangeHeight),
							sizeBitmap.getHeight());
				}
			} else {
				nLeft = (button.getWidth() / 2) - (sizeBitmap.getWidth() / 2);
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
					nLeft = (button.getWidth() - sizeBitmap.getWidth() - nLeft) / 2;
					nTop = (button.getHeight() - sizeBitmap.getHeight()) / 2;
				}
			} else if (button.getVisibleCaption() == true) {
				if (button.getButtonType() == Button.ButtonType.Combo
						|| button.getButtonType() == Button.ButtonType.TwoPart) {
					nLeft = getSize(SizeInfo.Type.MenuBarChildExpanderRangeWidth);
				}

				if (sizeBitmap.getWidth() > 0) {
					// The image and caption are centered together as one group, so the text width
					// and left padding are subtracted before halving.
					nLeft = ((button.getWidth() - sizeBitmap.getWidth() - button.getControlPaddingLeft()
							- button.getTextBoundsWidth() - nLeft) / 2);
					nTop = ((button.getHeight() - Math.max(button.getTextBoundsHeight(), sizeBitmap.getHeight()))
							/ 2);
				} else {
					nLeft = (button.getWidth() - button.getTextBoundsWidth() - nLeft) / 2;
					nTop = (button.getHeight() - button.getTextBoundsHeight()) / 2;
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

				nTop = (button.getHeight() / 2) - (sizeBitmap.getHeight() / 2);
			} else {
				nLeft = getSize(SizeInfo.Type.PopupChildIconRangeWidth) / 2
						- (int) sizeInfo.getImageMap(SizeInfo.Type.SmallImageMapItemSize) / 2
						+ button.getControlPaddingLeft();

				nTop = ((button.getHeight() / 2)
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
					int nCenterLeft = (button.getWidth() - sizeBitmap.getWidth() - nLeft) / 2;
					nTop = (button.getHeight() - sizeBitmap.getHeight()) / 2;

					// Not enough room beside the expander: fit the image into the remaining width.
					if ((button.getWidth() - nLeft) < sizeBitmap.getWidth()) {
						rtChild.set(button.getPaddingStart(), nTop,
								button.getWidth() - nLeft - button.getPaddingEnd(),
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

					nTop = ((button.getHeight() - Math.max(button.getTextBoundsHeight(), sizeBitmap.getHeight()))
							/ 2);
				} else {
					nLeft = (button.getWidth() - button.getTextBoundsWidth() - nLeft) / 2;
					nTop = (button.getHeight() - button.getTextBoundsHeight()) / 2;
				}
			}
		}
			break;

		default:
			nLeft = button.getControlPaddingLeft();
			nTop = (button.getHeight() / 2) - (sizeBitmap.getHeight() / 2);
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

		return new Rect(startX, startY, endX, endY);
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

    private Bitmap maskButtonBitmap(Button btn, Bitmap btnBitmap) {
        if ((btn == null) || (btnBitmap == null))
            return null;

        // MenuBarRoot masks with opaque white, Drawer masks with the drawer select color, and any
        // other container gets the bitmap back unchanged.
        boolean bGetMaskedBitmap = true;
        int maskColor = 0xffffffff;
        if(btn.getContainerType() == Attribute.ContainerType.MenuBarRoot)
        {
            bGetMaskedBitmap = true;
        }
        else if(btn.getContainerType() == Attribute.ContainerType.Drawer) {
            maskColor = colorInfo.getDrawerButtonSelectForegroundColor();
        }else{
            bGetMaskedBitmap = false;
        }

        // Masked bitmaps are cached on the button, so each one is built only while its cached slot
        // is still null.
        if(bGetMaskedBitmap ){
            if(btn.isSelected() && btn.getSelectedBitmap() == null)
            {
                btnBitmap = getBitmapInfo().getMaskedBitmap(btn.getBitmap(), maskColor);
                btn.setSelectedBitmap(btnBitmap);
            }
            else {
                // Pressed or hover draws a masked bitmap only when no popup is open from this
                // button.
                if (((btn.getDrawStatus() & Attribute.DrawStatus.Pressed.getValue()) != 0 || (btn.getDrawStatus() & Attribute.DrawStatus.Hover.getValue()) != 0)
                        && (btn.getDrawStatus() & Attribute.DrawStatus.PopupOpened.getValue()) == 0
                        && btn.getPressedBitmap() == null) {
                    btnBitmap = getBitmapInfo().getMaskedBitmap(btn.getBitmap(), maskColor);
                    btn.setPressedBitmap(btnBitmap);
                }
            }
        }

        return btnBitmap;
    }

    /**
     * Hnc2015에서 사용하는 색상 피커 컨트롤 컬럼 너비 재설정
     *
     * @param target 대상 색상 팔레트 컨트롤
     * @param itemCount 리스트 전체 크기(0이면 컬럼 너비 배열을 해제함)
     */
    private void renewColorPickerPaletteItemWidthForHnc2015(ColorPaletteCtrl target, int itemCount){
        if(target == null)
            return;

        int colCount = target.getPaletteColCount();
        if(colCount == 0)
            return;

        // An item count of zero clears the width array. A column count of zero, checked first,
        // leaves any earlier array in place.
        if(itemCount == 0) {
            target.setItemColumnWidth(null);
            return;
        }

        ColorPaletteCtrl.PaletteSkinType skinType = target.getPaletteSkinType();
        int itemSize = getSize(skinType == ColorPaletteCtrl.PaletteSkinType.Abbreviation ? SizeInfo.Type.ColorPickerCtrlItemSize_Abbreviation : SizeInfo.Type.ColorPickerCtrlItemSize);
        // In the toolbox UI, the popup item size replaces both the normal and abbreviated sizes,
        // except inside workspace containers.
        if(isToolBoxUI() && (target.getContainerType() != Attribute.ContainerType.WorkspaceItem && target.getContainerType() != Attribute.ContainerType.WorkspaceNavigate))
            itemSize = getSize(SizeInfo.Type.ColorPickerCtrlPopupItemSize);

        // Half of the space left over per column, placed on each side of an item. For example,
        // width 300, padding 10+10, itemSize 40, colCount 5 gives round((300 - 20 - 200) / 10) =
        // 8.
        int requiredSpaceLR = Math.round((target.getMeasuredWidth() - (target.getControlPaddingLeft() + target.getControlPaddingRight()) - (itemSize * colCount)) / (float) (2 * colCount)) ;

        int[] columnWidth = new int[colCount];
        // Each entry is the start offset of a column: the left padding plus one side gap, then one
        // item plus two side gaps per step. With the numbers above this gives 18, 74, 130, 186,
        // 242.
        columnWidth[0] = target.getControlPaddingLeft() + requiredSpaceLR;
        for(int i = 1; i < colCount; i++) {
            if(i < colCount)
                columnWidth[i] = columnWidth[i-1] + itemSize + (requiredSpaceLR * 2);
            else
                columnWidth[i] = columnWidth[colCount -1];
        }

        target.setItemColumnWidth(columnWidth);
    }

    private void setGradationSliderEndPointRect(int x, int y, GradationSlider.EndPoint endPoint){
        if(endPoint == null)
            return;

        // The end point rectangle is one end point width wide and two widths tall. Its touch area
        // grows sideways and downward but not upward. For example, x=10, y=20, width 12 and
        // offsets 6/4 give the rect (10,20,22,44) and the touch area (4,20,28,48).
        Rect rect = new Rect(x, y, (x + getSize(SizeInfo.Type.GradationEndPointWidth)),
                (y + getSize(SizeInfo.Type.GradationEndPointWidth) + getSize(SizeInfo.Type.GradationEndPointWidth)));

        int widthOffset = getSize(SizeInfo.Type.GradationEndPointTouchSizeLeftRight);
        int heightOffset = getSize(SizeInfo.Type.GradationEndPointTouchSizeTopBottom);
        endPoint.setTouchArea(new Rect(rect.left - widthOffset, rect.top, rect.right + widthOffset, rect.bottom + heightOffset));
    }

    private void setSizeInfo(){
        // Size info is built once. A later UI type change does not replace it while it is
        // non-null.
        if(sizeInfo != null)
            return;

        // Touch100 is tested before the phone check, so it takes precedence.
        if(getUIType() == Attribute.UIType.Touch100)
            sizeInfo = new SizeInfoTouch100();
        else if(isPhoneUI())
            sizeInfo = new SizeInfoPhone100();
        else
            sizeInfo = new SizeInfo();
    }

    /* UIType
     */

    private void setUIPreferences(){
        if(newUIType == null)
            return;

        // DeX mode and normal mode keep separate stored UI types.
        String uiTypeKey = DisplayUtil.isDeXMode(context) ? "FrameUITypeDeX" : "FrameUIType";
        // The enum name is stored, which is what toUIType reads back.
        SharedPreferencesContentsProvider.putString(context, PreferenceManager.getDefaultSharedPreferencesName(context), uiTypeKey, newUIType.toString());
    }

    /**
     * A stored preference wins outright. Detection, the simple editor override and touch mode run
     * only when none is stored.
     */
    private void setUIType(){
        uiType = getUIPreferences();
        if(uiType != null)
            return;

        Attribute.FrameSize deviceScreenKind = DisplayUtil.getDeviceScreenKind(context);
        if(deviceScreenKind != null){
            switch (deviceScreenKind){
                case XSmall:
                case Small:
                    uiType = Attribute.UIType.Phone100;
                    break;
                case XLarge:
                default:
                    uiType = ThemeUtils.isTouchTheme() ? Attribute.UIType.Touch100 : Attribute.UIType.ToolBox100;
                    break;
            }
        }
        else
            uiType = ThemeUtils.isTouchTheme() ? Attribute.UIType.Touch100 : Attribute.UIType.ToolBox100;

        // The simple editor policy forces the phone UI whatever the screen size.
        if (officePolicy != null && officePolicy.isSimpleEditor()) {
            uiType = Attribute.UIType.Phone100;
        }

        // Every screen kind other than XLarge turns touch mode on, including an unknown (null)
        // kind.
        if(deviceScreenKind != Attribute.FrameSize.XLarge)
            setTouchMode(true);
    }

    private Attribute.UIType toUIType(String uiType){
        if(uiType == null)
            return null;

        // Scaled variants collapse to their 100 type, and TabletNew maps to Phone100. Any other
        // string gives null.
        switch (uiType){
            case "Touch100":
            case "Touch115":
            case "Touch130":
                return Attribute.UIType.Touch100;
            case "Phone100":
            case "TabletNew":
                return Attribute.UIType.Phone100;
            case "ToolBox100":
            case "ToolBox115":
            case "ToolBox130":
                return Attribute.UIType.ToolBox100;
        }
        return null;
    }

    @Override
    public void Check_init(Check check) {
        check.setControlPadding(getSize(SizeInfo.Type.CheckPaddingLeft), getSize(SizeInfo.Type.CheckPaddingTop),
                getSize(SizeInfo.Type.CheckPaddingRight), getSize(SizeInfo.Type.CheckPaddingBottom));
    }

    @Override
    public void Check_setMargin(Check check) {
        int l,t,r,b;
        if(check.getContainerType() == Attribute.ContainerType.WorkspaceItem ||
                check.getContainerType() == Attribute.ContainerType.WorkspaceNavigate){
            // In RTL the left and right margins swap to mirror the layout.
            l = getSize(isRTL() ? SizeInfo.Type.CheckWorkspaceMarginRight : SizeInfo.Type.CheckWorkspaceMarginLeft);
            t = getSize(SizeInfo.Type.CheckWorkspaceMarginTop);
            r = getSize(isRTL() ? SizeInfo.Type.CheckWorkspaceMarginLeft : SizeInfo.Type.CheckWorkspaceMarginRight);
            b = getSize(SizeInfo.Type.CheckWorkspaceMarginBottom);
        }
        else {
            l = getSize(isRTL() ? SizeInfo.Type.CheckMarginRight : SizeInfo.Type.CheckMarginLeft);
            t = getSize(SizeInfo.Type.CheckMarginTop);
            r = getSize(isRTL() ? SizeInfo.Type.CheckMarginLeft : SizeInfo.Type.CheckMarginRight);
            b = getSize(SizeInfo.Type.CheckMarginBottom);
        }
        check.setControlMargin(l, t, r, b);
    }

    @Override
    public void Check_draw(Check check, Canvas canvas) {
        int controlState = check.getState();
        int controlChecked = check.getControlChecked();
        boolean controlEnable = check.getControlEnabled();

        //check 상태별 Background outline 색상, background fill 색상, 사각형안의 circle 색상을 설정한다.
        int outlineBkgd;
        int fillBkgd;
        int circleColor;
        int textColor;
        outlineBkgd = controlEnable == true ? colorInfo.getRadioOutlineColor():colorInfo.getRadioDisableOutlineColor();
        fillBkgd = controlEnable == true ? colorInfo.getRadioFillColor():colorInfo.getRadioDisableFillColor();
        circleColor = controlEnable == true ? colorInfo.getRadioCheckedColor():colorInfo.getRadioDisableCheckedColor();
        textColor = controlEnable == true ? colorInfo.getRadioTextColor():colorInfo.getRadioDisableTextColor();

        // States 0 and 2 take the pressed color, and 7 and 9 the hover color. These override the
        // disabled outline and circle colors.
        if(controlState == 0 || controlState == 2)
        {
            outlineBkgd = colorInfo.getCheckIconRectPressedColor();
            circleColor = colorInfo.getCheckIconRectPressedColor();
        }
        else if(controlState == 9 || controlState == 7)
        {
            outlineBkgd = colorInfo.getCheckIconRectHoverColor();
            circleColor = colorInfo.getCheckIconRectHoverColor();
        }

        // The rect comes from the pool and must be released at the end. The caption branch reuses
        // it, so only one release is needed.
        Rect iconRc = Check_getBitmapRect(check, RectObjectPool.getRect());
        if(check.getContainerType() == Attribute.ContainerType.WorkspaceItem || check.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
            controlChecked = check.getControlChecked();
            Bitmap bitmap = null;
            // Only a checked value of 1 shows the selected bitmap. Every other value uses the
            // normal bitmap.
            switch (controlChecked) {
                case 1:
                    bitmap = bitmapInfo.getCheckSelectedBitmap();
                    break;
                case 2:
                    bitmap = bitmapInfo.getCheckNormalBitmap();
                    break;
                case 3:
                    bitmap = bitmapInfo.getCheckNormalBitmap();
                    break;
                default:
                    bitmap = bitmapInfo.getCheckNormalBitmap();
                    break;
            }
            // Disable 처리
            if (check.getControlEnabled() == false) {
                bitmap = BitmapUtil.getDisableBitmap(bitmap);
            }

            drawElement.drawCheckBitmap(iconRc, bitmap, canvas);

        }else {
            drawElement.drawCheckOutline(iconRc, controlState, outlineBkgd, fillBkgd, canvas);
            drawElement.drawCheckBitmap(iconRc, controlChecked, circleColor, canvas);
        }

        if(check.hasCaption()) {
            // 캡션 영역을 구하고, 마지막에 해제할 사각형으로 사용한다.
            iconRc = Check_getCaptionRect(check, iconRc);
            drawElement.drawCheckCaption(iconRc, check.getCaption(), textColor, getTypeface(), canvas);

            // The focus rectangle is drawn only for checks inside a dialog.
            if(check.hasFocus() && (check.getContainerType() == Attribute.ContainerType.Dialog)) {
                drawElement.drawOuterFocusRect(iconRc, canvas);
            }
        }

        RectObjectPool.releaseRect(iconRc);
    }

    @Override
    public Size Check_getMinSize(Check check) {
        Size size = new Size(0, 0);
        int widthCheck = getSize(SizeInfo.Type.CheckIconSize);

        Size widthText;
        Size heightText;
        Size margin = new Size(0, 0);

        if(check.hasCaption()) {
            Size measureSize = drawElement.getCheckCaptionTextSize(check.getCaption(), getTypeface(), getSize(SizeInfo.Type.CheckFontSize));
            widthText = measureSize;
            heightText = measureSize;
            margin = new Size(getSize(SizeInfo.Type.CheckSpaceBetweenIconAndCaption), 0);
        }
        else { //caption이 없는 checkbox
            widthText = new Size(0, 0);
            heightText = new Size(0, 0);
        }
        // Width is icon + gap + text, and height is the larger of icon and text. For example, icon
        // 20, gap 6 and text 50x14 give 76x20 before padding. Without a caption the gap is zero.
        size.setWidth(widthCheck+margin.getWidth()+widthText.getWidth());
        size.setHeight(Math.max(widthCheck, heightText.getHeight()));

        AlignUtil.inflate(size, check.getControlPaddingLeft(), check.getControlPaddingTop(),
                check.getControlPaddingRight(), check.getControlPaddingBottom());
        return size;
    }

    @Override
    public void Label_init(Label label) {
        label.setControlPadding(getSize(SizeInfo.Type.LabelPaddingLeft), getSize(SizeInfo.Type.LabelPaddingTop),
                getSize(SizeInfo.Type.LabelPaddingRight), getSize(SizeInfo.Type.LabelPaddingBottom));

        if(label.getContainerType() == Attribute.ContainerType.Drawer){
            label.setTextColor(getColorInfo().getDrawerLabelForegroundColor());
            // Drawer labels take their font size in sp and convert it to pixels. Other labels use
            // a pixel size directly.
            label.setFontSizePixel((int) DisplayUtil.pixelFromSp(context, getSize(SizeInfo.Type.LabelDrawerFontSize_sp)));

        }else {
            label.setTextColor(getColorInfo().getLabelTextColor());
            label.setFontSizePixel(getSize(SizeInfo.Type.LabelFontSize));

        }
    }

    @Override
    public void Label_draw(Label label, Canvas canvas) {
        // Labels inside an edit combo draw nothing here.
        if(label.getContainerType() == Attribute.ContainerType.EditCombo)
            return;

        Rect labelBackgroundRc;
        Rect labelVisibleRc;


        if(drawElement == null) return;
        labelBackgroundRc = RectObjectPool.getRect(0, 0, label.getWidth(), label.getHeight());
        drawElement.drawLabelBackground(labelBackgroundRc, canvas);
        // The background rect goes back to the pool right after use.
        RectObjectPool.releaseRect(labelBackgroundRc);

        int fontSize = Label_getFontSize(label);
        Pair<Rect, Rect> rcs = Label_getContentsRect(label);
        labelVisibleRc = rcs.first;
        if(label.getBitmap() != null) {
            Bitmap bitmap = Label_getBitmap(label);

            int horizontal = Label_getBitmapHorizAlign(label.getType());
            int vertical = Label_getBitmapVertAlign(label.getType());

            // Menu bar root panels override the vertical bitmap alignment for MiddleLeft labels.
            if(label.getType() == Attribute.Type.MiddleLeft && label.getContainerType() == Attribute.ContainerType.MenuBarRootItemPanel) {
                vertical = 1;
            }

            Point bmpPosition = AlignUtil.align(labelVisibleRc, bitmap.getWidth(), bitmap.getHeight(), horizontal, vertical);
            drawElement.drawImage(canvas, bitmap, bmpPosition.getX(), bmpPosition.getY());
        }
        // SmallImage labels never draw a caption.
        if(label.getCaption() != null && label.getVisibleCaption() && label.getType() != Attribute.Type.SmallImage) {
            int fontcolor = label.getControlEnabled() == true ? colorInfo.getLabelTextColor() : colorInfo.getLabelDisableTextColor();
            // With a reset text color, the label's own color is used, greyed when disabled.
            // Otherwise the theme color is used.
            fontcolor = label.getControlEnabled() == true ?
                    (label.isResetTextColor()==false)?colorInfo.getLabelTextColor():label.getTextColor():
                    (label.isResetTextColor()==false)?colorInfo.getLabelDisableTextColor():BitmapUtil.getDisableColor(label.getTextColor());
            // ToolTip and Drawer containers override the color chosen above. For Drawer this
            // applies even when disabled.
            switch (label.getContainerType()){
                case ToolTip:
                    fontcolor = (label.isResetTextColor()==false)?colorInfo.getToolTipFontColor():label.getTextColor();
                    break;
                case Drawer:
                    fontcolor = colorInfo.getDrawerLabelForegroundColor();
                    break;
                default:
                    break;
            }

            String caption = label.getCaption();
            if(label.isCropped()) {
                // Cropping measures against the full measured width from the caption's left edge.
                // An empty crop result falls back to the whole caption.
                Rect rc = new Rect(Label_getContentsRect(label).second);
                rc.right = label.getMeasuredWidth();
                label.updateCroppedCaption(fontSize, rc);
                caption = label.getCroppedCaption();
                if(caption == null || caption.length() == 0)
                    caption = label.getCaption();
            }
            if (label.getType() == Attribute.Type.LargeImageText ||
                    label.getType() == Attribute.Type.ImageText ||
                    label.getType() == Attribute.Type.Image) {
                drawElement.drawLabelCaptionToHCenter(caption, rcs.second, fontcolor, fontSize, label.getTypeface(), canvas);
            } else {
                if (label.getType() == Attribute.Type.MiddleCenter) {
                    drawElement.drawLabelCaptionToCenter(caption, rcs.second, fontcolor, fontSize, label.getTypeface(), canvas);
                } else if (label.getType() == Attribute.Type.MiddleLeft) {
                    drawElement.drawLabelCaptionToVCenter(caption, rcs.second, fontcolor, fontSize, label.getTypeface(), canvas);
                } else {
                    if (label.getControlHorizAlign() == Attribute.HorizAlign.Center.getValue()) {
                        drawElement.drawLabelCaptionToCenter(caption, rcs.second, fontcolor, fontSize, label.getTypeface(), canvas);
                    } else
                        drawElement.drawLabelCaptionToVCenter(caption, rcs.second, fontcolor, fontSize, label.getTypeface(), canvas);
                }
            }
        }
    }



    @Override
    public Size Label_getMinSize(Label label) {
        Attribute.Type type = label.getType();
        int widthMargin = getSize(SizeInfo.Type.LabelContentMargin);
        if(label.getContainerType() == Attribute.ContainerType.MenuBarRootItemPanel) {
            widthMargin = getSize(SizeInfo.Type.TitleBarLabelContentMargin);
        }
        // The vertical gap always equals the horizontal one. Menu bar root panels use the title
        // bar margin for both.
        int heightmargin = widthMargin;

        Size bitmapSize = new Size(0,0);
        if(label.getBitmap() != null) {
            bitmapSize.setWidth(label.getBitmap().getWidth());
            bitmapSize.setHeight(label.getBitmap().getHeight());
        }

        int fontSize = Label_getFontSize(label);
        Size captionSize = Label_getCaptionSize(label, fontSize);
        Size calcedSize = new Size(0, 0);

        boolean hasImage = label.getBitmap() != null;
        boolean hasCaption = label.getCaption() != null && label.getVisibleCaption();

        // A type that matches no branch keeps a 0x0 size before padding.
        if(label.getType() == Attribute.Type.MiddleCenter){
            // Stacked layout takes the wider part and sums the heights plus the margin. For
            // example, bitmap 24x24, caption 60x16 and margin 4 give 60x44.
            if(hasImage && hasCaption)
                calcedSize = new Size(Math.max(bitmapSize.getWidth(), captionSize.getWidth()),
                                bitmapSize.getHeight() + captionSize.getHeight() + heightmargin);

            else if(hasImage && !hasCaption)
                calcedSize = bitmapSize;

            else if(!hasImage && hasCaption)
                calcedSize = captionSize;

            else
                calcedSize = new Size(0,0);

        }else if(label.getType() == Attribute.Type.MiddleLeft){
            // Side-by-side layout sums the widths plus the margin and takes the taller part.
            if(hasImage && hasCaption)
                calcedSize =  new Size(bitmapSize.getWidth() + captionSize.getWidth() + widthMargin,
                                Math.max(bitmapSize.getHeight(), captionSize.getHeight()));

            else if(hasImage && !hasCaption)
                calcedSize =  bitmapSize;

            else if(!hasImage && hasCaption)
                calcedSize = captionSize;

            else
                calcedSize = new Size(0,0);

        }
        else if(type == Attribute.Type.SmallImage){
            calcedSize = bitmapSize;

        }
        else if(type == Attribute.Type.SmallImageText){
            // SmallImageText and LargeImageText size from fixed image sizes, not from the label's
            // bitmap.
            calcedSize = new Size(getSize(SizeInfo.Type.LabelSmallImageSize) + captionSize.getWidth() + widthMargin,
                    Math.max(getSize(SizeInfo.Type.LabelSmallImageSize), captionSize.getHeight()));

        }
        else if(type == Attribute.Type.LargeImageText){
            calcedSize = new Size(Math.max(getSize(SizeInfo.Type.LabelLargeImageSize), captionSize.getWidth()),
                            getSize(SizeInfo.Type.LabelLargeImageSize) + captionSize.getHeight() + heightmargin);

        }
        else if(type == Attribute.Type.ImageText){
            calcedSize = new Size(Math.max(bitmapSize.getWidth(), captionSize.getWidth()),
                            bitmapSize.getHeight() + captionSize.getHeight() + heightmargin);

        }
        else if(type == Attribute.Type.Image){
            calcedSize = bitmapSize;

        }
        else if(type == Attribute.Type.Text){
            calcedSize = captionSize;

        }

        AlignUtil.inflate(calcedSize, label.getControlPaddingLeft(), label.getControlPaddingTop(),
                label.getControlPaddingRight(), label.getControlPaddingBottom());

        return calcedSize;
    }

	@Override
	public void Label_setMargin(Label label) {
		// Only list-style and combo containers get a margin, the same ListItemMargin on all four
		// sides; every other container keeps the margin it already has.
		if ((label.getContainerType() == Attribute.ContainerType.List)
			|| (label.getContainerType() == Attribute.ContainerType.ListContainer)
			|| (label.getContainerType() == Attribute.ContainerType.ListContainerHead)
			|| (label.getContainerType() == Attribute.ContainerType.Combo)) {
			label.setControlMargin(getSize(SizeInfo.Type.ListItemMargin), getSize(SizeInfo.Type.ListItemMargin), getSize(SizeInfo.Type.ListItemMargin), getSize(SizeInfo.Type.ListItemMargin));
		}
		
		// Padding is set only for the container types below; any other container type leaves the
		// label's padding as it is.
		if ((label.getContainerType() == Attribute.ContainerType.ListContainer) 
				|| (label.getContainerType() == Attribute.ContainerType.ListContainerHead)) {
			label.setControlPadding(getSize(SizeInfo.Type.LabelListContainerPaddingLeft), getSize(SizeInfo.Type.LabelListContainerPaddingTop),
					getSize(SizeInfo.Type.LabelListContainerPaddingRight), getSize(SizeInfo.Type.LabelListContainerPaddingBottom));
		} else if ((label.getContainerType() == Attribute.ContainerType.WorkspaceItem)
				|| (label.getContainerType() == Attribute.ContainerType.WorkspaceNavigate)) {
			if (label.getType() == Attribute.Type.SmallImageText) {
				label.setControlPadding(getSize(SizeInfo.Type.LabelWorkspaceImageTextPaddingLeft), getSize(SizeInfo.Type.LabelWorkspaceImageTextPaddingTop), 
						getSize(SizeInfo.Type.LabelWorkspaceImageTextPaddingRight), getSize(SizeInfo.Type.LabelWorkspaceImageTextPaddingBottom));
			} else {
				label.setControlPadding(getSize(SizeInfo.Type.LabelWorkspacePaddingLeft), getSize(SizeInfo.Type.LabelWorkspacePaddingTop), 
						getSize(SizeInfo.Type.LabelWorkspacePaddingRight), getSize(SizeInfo.Type.LabelWorkspacePaddingBottom));
			}
		} else if (label.getContainerType() == Attribute.ContainerType.Drawer) {
			label.setControlPadding(getSize(SizeInfo.Type.LabelDrawerPaddingLeft), getSize(SizeInfo.Type.LabelDrawerPaddingTop), 
					getSize(SizeInfo.Type.LabelDrawerPaddingRight), getSize(SizeInfo.Type.LabelDrawerPaddingBottom));
		}
	}

	@Override
	public void Radio_draw(Radio radio, Canvas canvas) {
		// state is compared as a raw int in the switch below, not as a named constant.
		int state = radio.getState();
		boolean checked = radio.getControlChecked();
		boolean enabled = radio.getControlEnabled();
		
		int outlineColor = enabled ? colorInfo.getRadioOutlineColor() : colorInfo.getRadioDisableOutlineColor();
		int fillColor = enabled ? colorInfo.getRadioFillColor() : colorInfo.getRadioDisableFillColor();
		int checkedColor = enabled ? colorInfo.getRadioCheckedColor() : colorInfo.getRadioDisableCheckedColor();
		int textColor = enabled ? colorInfo.getRadioTextColor() : colorInfo.getRadioDisableTextColor();
		
		// This pooled rect is reused: it first holds the radio mark bounds, then is overwritten
		// with the caption bounds by Radio_getCaptionRect.
		Rect radioRect = RectObjectPool.getRect();
		Radio_getBitmapRect(radio, radioRect);
		
		// Workspace containers draw the radio as a bitmap rather than as drawn circles, so the
		// hover and pressed colors below never apply to them.
		if (radio.getContainerType() == Attribute.ContainerType.WorkspaceItem || radio.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
			Bitmap radioNormalBitmap = null;
			
			if (radio.getControlChecked()) {
				radioNormalBitmap = bitmapInfo.getRadioSelectedBitmap();
			} else {
				radioNormalBitmap = bitmapInfo.getRadioNormalBitmap();
			}
			
			if (!radio.getControlEnabled()) {
				// The disabled look comes from a derived bitmap, not from the disabled colors
				// chosen above.
				radioNormalBitmap = BitmapUtil.getDisableBitmap(radioNormalBitmap);
			} 
			
			drawElement.drawRadioBitmap(radioNormalBitmap, radioRect, canvas);
			
		} else {
			
			// raw state values: 9 and 7 are hover, 0 and 2 are pressed
			switch (state) {
				// Hover and pressed colors replace the enabled or disabled outline and check
				// colors, so they apply even to a disabled radio.
				case 9: case 7: 
					outlineColor = colorInfo.getCheckIconRectHoverColor(); 
					checkedColor = colorInfo.getCheckIconRectHoverColor();
					break;
				case 0: case 2: 
					outlineColor = colorInfo.getCheckIconRectPressedColor(); 
					checkedColor = colorInfo.getCheckIconRectPressedColor();
					break;
				default:
					break;
			};
			

			drawElement.drawRadioOutlineCircle(radioRect, outlineColor, fillColor, canvas);
			
			if (checked) {
				int radioInnerCheckedWidth = getSize(SizeInfo.Type.RadiosInnerCircleSize);
				// Insets each side by half the size difference so the inner circle stays centered,
				// e.g. a 20 px mark with a 10 px inner circle is inset 5 px per side, leaving 10 x
				// 10.
				int width = (radioRect.width() - radioInnerCheckedWidth) / 2;
				radioRect.inset(width, width);
				
				drawElement.drawRadioInnerCheckedCircle(radioRect, checkedColor, canvas);			
			}
		}
		
		// From here radioRect holds the caption bounds, so the text and the focus rect below are
		// placed around the caption, not the mark.
		Radio_getCaptionRect(radio, radioRect);
		
		// A cropped caption is drawn even when hasCaption() is false; the full caption is drawn
		// only when it exists.
		if (radio.isCropped()) {
			drawElement.drawRadioText(radio.getCroppedCaption(), radioRect, textColor, getTypeface(), canvas);
		} else {
			if (radio.hasCaption()) {
				drawElement.drawRadioText(radio.getCaption(), radioRect, textColor, getTypeface(), canvas);
			}
		}

		if (radio.hasFocus() && (radio.getContainerType() == Attribute.ContainerType.Dialog)) {
			drawElement.drawOuterFocusRect(radioRect, canvas);
		}
		
		
	}

	@Override
	public Size Radio_getMinSize(Radio radio) {
		Size minSize = new Size(0, 0);
		
		int radioSize = getSize(SizeInfo.Type.RadioButtonSize);
		int offset = getSize(SizeInfo.Type.RadioContentOffset);
		
		Size textSize = drawElement.getTextViewTextSize(radio.getCaption(), getSize(SizeInfo.Type.RadioFontSize), getTypeface());
		
		// Mark, gap and text sit side by side; the height is the taller of mark and text. E.g.
		// mark 20, offset 8, text 60 x 16 gives 88 x 20 before the focus inset and padding are
		// added.
		minSize.setWidth(offset + radioSize + textSize.getWidth());
		minSize.setHeight(Math.max(radioSize, textSize.getHeight()));
		
		AlignUtil.inflate(minSize, getFocusInsetWidth(), 0);
		AlignUtil.inflate(minSize, radio.getControlPaddingLeft(), radio.getControlPaddingTop(), radio.getControlPaddingRight(), radio.getControlPaddingBottom());
		
		return minSize;
	}
	

	
	@Override
	public void Radio_init(Radio radio) {
		// In RTL the left and right padding sizes are swapped so the radio mirrors.
		if (isRTL()) {
			radio.setControlPadding(getSize(SizeInfo.Type.RadioButtonPaddingRight), getSize(SizeInfo.Type.RadioButtonPaddingTop), 
					getSize(SizeInfo.Type.RadioButtonPaddingLeft), getSize(SizeInfo.Type.RadioButtonPaddingBottom));
		} else {
			radio.setControlPadding(getSize(SizeInfo.Type.RadioButtonPaddingLeft), getSize(SizeInfo.Type.RadioButtonPaddingTop), 
					getSize(SizeInfo.Type.RadioButtonPaddingRight), getSize(SizeInfo.Type.RadioButtonPaddingBottom));
		}
	}

	@Override
	public void Radio_setMargin(Radio radio) {
		int left = 0;
		int top = 0;
		int right = 0;
		int bottom = 0;
		
		if (radio.getContainerType() == Attribute.ContainerType.WorkspaceItem || radio.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
			// In RTL the workspace left and right margins are swapped.
			if (isRTL()) {
				left = getSize(SizeInfo.Type.RadioButtonWorkspaceMarginRight);
				top = getSize(SizeInfo.Type.RadioButtonWorkspaceMarginTop);
				right = getSize(SizeInfo.Type.RadioButtonWorkspaceMarginLeft);
				bottom = getSize(SizeInfo.Type.RadioButtonWorkspaceMarginBottom);
			} else {
				left = getSize(SizeInfo.Type.RadioButtonWorkspaceMarginLeft);
				top = getSize(SizeInfo.Type.RadioButtonWorkspaceMarginTop);
				right = getSize(SizeInfo.Type.RadioButtonWorkspaceMarginRight);
				bottom = getSize(SizeInfo.Type.RadioButtonWorkspaceMarginBottom);
			}
		} else {
			if (isRTL()) {
				left = getSize(SizeInfo.Type.RadioButtonMarginRight);
				top = getSize(SizeInfo.Type.RadioButtonMarginTop);
				right = getSize(SizeInfo.Type.RadioButtonMarginRight);
				bottom = getSize(SizeInfo.Type.RadioButtonMarginRight);
			} else {
				left = getSize(SizeInfo.Type.RadioButtonMarginRight);
				top = getSize(SizeInfo.Type.RadioButtonMarginTop);
				right = getSize(SizeInfo.Type.RadioButtonMarginRight);
				bottom = getSize(SizeInfo.Type.RadioButtonMarginRight);
			}
		}
		
		radio.setControlMargin(left, top, right, bottom);
	}

	@Override
	public void Separator_draw(Separator separator, Canvas canvas) {
		Rect bounds = RectObjectPool.getRect(0, 0, separator.getWidth(), separator.getHeight());
		
		drawElement.drawSeparatorBackground(bounds, canvas);
		
		// A missing caption is treated as a 0 x 0 text size, so the line insets below add no
		// caption space.
		Size textSize = null; 
		
		if (separator.getCaption() != null) {
			textSize = getTextBoundSize(separator.getCaption(), getSize(SizeInfo.Type.SeparatorFontSize), false);
		} else {
			textSize = new Size(0, 0);
		}
		
		Rect lineRect = RectObjectPool.getRect();
		
		int paddingLeft = getSize(SizeInfo.Type.SeparatorPaddingLeft);
		int paddingRight = getSize(SizeInfo.Type.SeparatorPaddingRight);
		int paddingTop = getSize(SizeInfo.Type.SeparatorPaddingTop);
		int paddingBottom = getSize(SizeInfo.Type.SeparatorPaddingBottom);
		
		// Padding precedence: the no-padding sizes replace the defaults, then workspace containers
		// override left and right only.
		if (!separator.isUsePadding()) {
			paddingLeft = getSize(SizeInfo.Type.SeparatorNoPaddingLeft);
			paddingRight = getSize(SizeInfo.Type.SeparatorNoPaddingRight);
			paddingTop = getSize(SizeInfo.Type.SeparatorNoPaddingTop);
			paddingBottom = getSize(SizeInfo.Type.SeparatorNoPaddingBottom);
		}
		
		if (separator.getContainerType() == Attribute.ContainerType.WorkspaceItem || separator.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
			paddingLeft = getSize(SizeInfo.Type.SeparatorWorkspacePaddingLeft);
			paddingRight = getSize(SizeInfo.Type.SeparatorWorkspacePaddingRight);
		}
		
		// With a null container type even a vertical separator takes the horizontal layout below.
		if (separator.getVert() && separator.getContainerType() != null) {
			int offsetX = 0;
			
			// cases are ContainerType ordinals
			switch (separator.getContainerType().ordinal()) {
				case 1: case 2:
					offsetX = getSize(SizeInfo.Type.SeparatorMenuBarRootPaddingLeft);
					paddingTop = getSize(SizeInfo.Type.SeparatorMenuBarRootPaddingTop);
					paddingRight = getSize(SizeInfo.Type.SeparatorMenuBarRootPaddingRight);
					paddingBottom = getSize(SizeInfo.Type.SeparatorMenuBarRootPaddingBottom);
					break;
				case 38:
					offsetX = getSize(SizeInfo.Type.ActionBarSeparatorPaddingLeft);
					paddingTop = getSize(SizeInfo.Type.ActionBarSeparatorPaddingTop);
					paddingRight = getSize(SizeInfo.Type.ActionBarSeparatorPaddingRight);
					paddingBottom = getSize(SizeInfo.Type.ActionBarSeparatorPaddingBottom);
					break;
				case 4:
					if (isTouchUI() && isLandspace()) {
						offsetX = getSize(SizeInfo.Type.SeparatorToolboxRootLandscapePaddingLeft);
						paddingTop = getSize(SizeInfo.Type.SeparatorToolboxRootLandscapePaddingTop);
						paddingRight = getSize(SizeInfo.Type.SeparatorToolboxRootLandscapePaddingRight);
						paddingBottom = getSize(SizeInfo.Type.SeparatorToolboxRootLandscapePaddingBottom);
					} else {
						offsetX = getSize(SizeInfo.Type.SeparatorToolboxRootPaddingLeft);
						paddingTop = getSize(SizeInfo.Type.SeparatorToolboxRootPaddingTop);
						paddingRight = getSize(SizeInfo.Type.SeparatorToolboxRootPaddingRight);
						paddingBottom = getSize(SizeInfo.Type.SeparatorToolboxRootPaddingBottom);
					}
					break;
				case 7:
					offsetX = getSize(SizeInfo.Type.SeparatorToolbarRootPaddingLeft);
					paddingTop = getSize(SizeInfo.Type.SeparatorToolbarRootPaddingTop);
					paddingRight = getSize(SizeInfo.Type.SeparatorToolbarRootPaddingRight);
					paddingBottom = getSize(SizeInfo.Type.SeparatorToolbarRootPaddingBottom);
					break;
				case 20:
					offsetX = getSize(SizeInfo.Type.SeparatorNoPaddingLeft);
					paddingRight = getSize(SizeInfo.Type.SeparatorNoPaddingRight);
					paddingTop = getSize(isLandspace() ? SizeInfo.Type.SeparatorToolBoxBtnLandscapeTop : SizeInfo.Type.SeparatorToolBoxBtnTop);
					paddingBottom = getSize(isLandspace() ? SizeInfo.Type.SeparatorToolBoxBtnLandscapeBottom : SizeInfo.Type.SeparatorToolBoxBtnBottom);
					break;
				default:
					// Other containers center the line horizontally within the separator width.
					offsetX = AlignUtil.getStartForCenter(separator.getWidth(), Separator_getThickness());
					break;
			}
			
			
			// The vertical line is one thickness wide and starts below the caption height plus top
			// padding; paddingLeft is not used here, offsetX shifts it instead.
			lineRect.set(bounds);
			lineRect.right = lineRect.left + Separator_getThickness();
			
			AlignUtil.inset(lineRect, 0, paddingTop + textSize.getHeight(), 0, paddingBottom);
			AlignUtil.offset(lineRect, offsetX, 0);
		} else {
			lineRect.set(bounds);
			// The horizontal line is one thickness tall, starts after the caption width plus left
			// padding, and is centered vertically.
			lineRect.bottom = lineRect.top + Separator_getThickness();
			AlignUtil.inset(lineRect, paddingLeft + textSize.getWidth(), 0, paddingRight, 0);
			AlignUtil.offset(lineRect, 0, AlignUtil.getStartForCenter(separator.getHeight(), Separator_getThickness()));
		}
		
		if (separator.getCaption() != null) {
			Rect captionRect = RectObjectPool.getRect(0, 0, textSize.getWidth(), separator.getHeight());
			// applyLayoutDirection returns the rect to use, so the result is both drawn and
			// released.
			captionRect = applyLayoutDirection(captionRect, separator.getWidth(), separator.getHeight());
			
			drawElement.drawSeparatorCaptionToVCenter(separator.getCaption(), captionRect, getTypeface(), canvas);
		
			RectObjectPool.releaseRect(captionRect);
		}
		
		// With a null container type no line is drawn, only the background and caption.
		if ((!separator.isHideLine()) && (separator.getContainerType() != null)) {
			// cases are ContainerType ordinals
			switch (separator.getContainerType().ordinal()) {
				case 1: case 2:
					drawElement.drawMenuBarSeparator(lineRect, canvas, separator.getVert());
					break;
				case 4:
					drawElement.drawToolBoxSeparator(lineRect, canvas, separator.getVert());
					break;
				case 41:
					drawElement.drawDrawerSeparator(lineRect, canvas, separator.getVert());
					break;
				case 7:
					drawElement.drawToolBarSeparator(lineRect, canvas, separator.getVert());
					break;
				default:
					// Only the default case mirrors the line for layout direction; the
					// container-specific draws get the unmirrored rect.
					lineRect = applyLayoutDirection(lineRect, separator.getWidth(), separator.getHeight());
					drawElement.drawSeparator(lineRect, canvas, separator.getVert());
				break;
			}
		}
		
		RectObjectPool.releaseRect(lineRect);
		RectObjectPool.releaseRect(bounds);
		
		
	}

	@Override
	public Size Separator_getMinSize(Separator separator) {
		Size minSize = new Size(0, 0);
		
		if (separator.getCaption() != null) {
			Size textSize = getTextBoundSize(separator.getCaption(), getSize(SizeInfo.Type.SeparatorFontSize), false);
			minSize.setWidth(textSize.getWidth());
			minSize.setHeight(textSize.getHeight());
			
			// With a caption the default separator padding is always added, whatever isUsePadding
			// says.
			AlignUtil.inflate(minSize, getSize(SizeInfo.Type.SeparatorPaddingLeft), getSize(SizeInfo.Type.SeparatorPaddingTop), getSize(SizeInfo.Type.SeparatorPaddingRight), getSize(SizeInfo.Type.SeparatorPaddingBottom));
			
			if (separator.getVert()) {
				AlignUtil.inflate(minSize, 0, Separator_getThickness());
			} else {
				AlignUtil.inflate(minSize, Separator_getThickness(), 0);
			}
		} else {
			int paddingWidth = getSize(SizeInfo.Type.SeparatorPaddingLeft) + getSize(SizeInfo.Type.SeparatorPaddingRight);
			int paddingHeight = getSize(SizeInfo.Type.SeparatorPaddingTop) + getSize(SizeInfo.Type.SeparatorPaddingBottom);
			
			// isUsePadding only zeroes the default padding; the container-specific cases below can
			// still set a padding.
			if (!separator.isUsePadding()) {
				paddingWidth = 0;
				paddingHeight = 0;
			}
			
			if (separator.getVert()) {
				minSize.setWidth(Separator_getThickness());
				
				// cases are ContainerType ordinals
				switch (separator.getContainerType().ordinal()) {
					case 1: case 2:
						paddingWidth = getSize(SizeInfo.Type.SeparatorMenuBarRootPaddingLeft) + getSize(SizeInfo.Type.SeparatorMenuBarRootPaddingRight);
						break;
					case 38:
						paddingWidth = getSize(SizeInfo.Type.ActionBarSeparatorPaddingLeft) + getSize(SizeInfo.Type.ActionBarSeparatorPaddingRight);
						break;
					case 4:
						if (isTouchUI() && isLandspace()) {
							paddingWidth = getSize(SizeInfo.Type.SeparatorToolboxRootLandscapePaddingLeft) + getSize(SizeInfo.Type.SeparatorToolboxRootLandscapePaddingRight);
						} else {
							paddingWidth = getSize(SizeInfo.Type.SeparatorToolboxRootPaddingLeft) + getSize(SizeInfo.Type.SeparatorToolboxRootPaddingRight);
						}
						break;
					case 7:
						paddingWidth = getSize(SizeInfo.Type.SeparatorToolbarRootPaddingLeft) + getSize(SizeInfo.Type.SeparatorToolbarRootPaddingRight);
						break;
					default:
						break;
				}
				
			} else {
				minSize.setHeight(Separator_getThickness());
				
				// cases are ContainerType ordinals
				switch (separator.getContainerType().ordinal()) {
					// These container types use a single SeparatorMenuItemPadding as the whole
					// vertical padding.
					case 3: case 6: case 8: case 16: case 32: case 37:
						paddingHeight = getSize(SizeInfo.Type.SeparatorMenuItemPadding);
						break;
					case 41: 
						paddingHeight = getSize(SizeInfo.Type.SeparatorDrawerTop) + getSize(SizeInfo.Type.SeparatorDrawerTop);
						break;
					default:
						break;
				}
			}
			
			AlignUtil.inflate(minSize, paddingWidth, paddingHeight);
		}
	
		return minSize;
	}

	@Override
	public void Separator_init(Separator separator) {
		separator.setControlPadding(getSize(SizeInfo.Type.SeparatorPaddingLeft), getSize(SizeInfo.Type.SeparatorPaddingTop), 
				getSize(SizeInfo.Type.SeparatorPaddingRight), getSize(SizeInfo.Type.SeparatorPaddingBottom));
	}

	@Override
	public void changeTheme() {
		Attribute.UIType newType = null;
		// With no current UI type the theme stays unchanged and setUIPreferences is not called.
		if (getUIType() == null) {
			return;
		}
		
		// Toggles between ToolBox100 and Touch100; any other type moves to Touch100.
		switch (getUIType()) {
			case ToolBox100: newType = Attribute.UIType.Touch100; break;
			case Touch100: newType = Attribute.UIType.ToolBox100; break;
			default: newType = Attribute.UIType.Touch100; break;
		}
		
		// Only the pending type is recorded here; uiType itself is not assigned in this method.
		newUIType = newType;
		
		setUIPreferences();
	}

	@Override
	public void changeUIType(int type) {
		newUIType = toUIType(type);
		
		setUIPreferences();
	}
	
	@Override
	public void destroy() {
		// Each held object is destroyed once and then nulled, so a second call skips them; the
		// draw methods need colorInfo, bitmapInfo and drawElement and cannot run after this.
		DebugLog.d("Control", "Skin::destroy call !!!");
		
		if (drawElement != null) {
			drawElement.destroy();
			drawElement = null;
		}
		
		sizeInfo = null;
		
		if (colorInfo != null) {
			colorInfo.destroy();
			colorInfo = null;
		}
		
		if (bitmapInfo != null) {
			bitmapInfo.destroy();
			bitmapInfo = null;
		}
		
		uiType = null;
		newUIType = null;
		contextMenuType = null;
		context = null;

		// These shared utilities are destroyed on every call, even when the fields were already
		// null.
		BitmapUtil.destroy();
		DisplayUtil.destroy();
	}

	@Override
	public void drawAlphaSlider(Slider slider, Canvas canvas) {
		drawAlphaSliderBarForHnc2015(slider, colorInfo.getSliderProgressColor(), canvas);
		int color = 0;
		if (slider.getControlEnabled())
			color = colorInfo.getSliderThumbColor();
		else
			color = colorInfo.getSliderThumbDisabledColor();

		// The same thumb color is passed for both color arguments.
		drawAlphaSliderThumbForHnc2015(slider, color, color, canvas);
	}

    @Override
    public void drawAnimationCustomItemEffect(AnimationList.ItemView itemView, AnimationList.ItemViewType type, boolean autoSize, Canvas canvas) {
        Rect srcRect = RectObjectPool.getRect();
        Rect dstRect = RectObjectPool.getRect();
        srcRect.left = 0;
        srcRect.top = 0;
        srcRect.right = itemView.getWidth();
        srcRect.bottom = itemView.getHeight();
        switch (type) {
            case AnimationView : {
                // States 0 and 9 are checked before selection, so a pressed item shows pressed
                // even when it is selected.
                if (itemView.getState() == 0 || itemView.getState() == 9) {
                    // 애니메이션 리스트 클릭 효과 적용
                    // 테두리 클릭 효과 적용
                    drawElement.drawListPressedItem(srcRect, canvas);
                } else if (itemView.isSelected()) {
                    // 애니메이션 리스트 아이템 선택 효과 적용
                    // 테두리 선택 효과 적용
                    drawElement.drawListSelectedItem(srcRect, canvas);
                }
                break;
            }

            case TextAnimationExpandView: {
                int state = itemView.getState();
                int color;

                if (state == 0) {
                    color = colorInfo.getAnimationListGroupBarPressedColor();
                } else if (state == 7 || state == 9) {
                    color = colorInfo.getAnimationListGroupBarHoverColor();
                } else {
                    color = colorInfo.getAnimationListGroupBarColor();
                }

                drawElement.drawAnimationGroupBarBackground(srcRect, color, canvas);
                break;
            }

            default: {
                drawElement.drawLinearBorder(srcRect, canvas);
                break;
            }
        }

        RectObjectPool.releaseRect(srcRect);

        RectObjectPool.releaseRect(dstRect);
    }

    @Override
    public void drawAnimationCustomListPreviewLine(View view, int progress, AnimationTimer.Stamp stamp, Canvas canvas) {

        int x;
        int y1 = 0;
        Rect rect = RectObjectPool.getRect();

        // Time is turned into pixels as value * skinsize / (interval / section). For example,
        // interval 1000, section 10 and skinsize 20 give a divisor of 100, so progress 500 lands
        // at x = 100. The divisor is integer division, so it is zero when section exceeds
        // interval.
        x = progress * stamp.getSkinsize() / (stamp.getInterval() / stamp.getSection());

        // The preview line is one pixel wide. Near the right edge it is clamped to stay inside the
        // view.
        rect.left = x+1;
        rect.top = y1;
        rect.right = x+2;
        rect.bottom = view.getHeight();

        if (view.getWidth() <= rect.right) {
            rect.right = view.getWidth() - 1;
            rect.left = rect.right - 1;
        }

        Rect layoutRect = applyLayoutDirection(rect, view.getWidth(), view.getHeight());

        drawElement.drawAnimationTimerSeparator(layoutRect, canvas);
        RectObjectPool.releaseRect(rect);
    }

    @Override
    public void drawAnimationCustomTimeBar(View view, int scrollDelta, int scrollX, int scrollStart, int start,
                                           int duration, int repeatCount, AnimationTimer.Stamp stamp, Canvas canvas) {
        if (stamp == null || view == null) {
            return;
        }

        // Scroll 처리
        int startX = scrollStart * stamp.getSkinsize() / (stamp.getInterval() / stamp.getSection()) + 2;
        int flag = 0;

        // When scrollX is at or before the scroll start, the gap is added to scrollDelta to move
        // the bar.
        if (scrollX <= startX) {
            scrollDelta += (startX - scrollX);
        }

        // flag 2: 타임바 없이 반복 표식만, flag 1: 타임바와 반복 표식, flag 0: 타임바만
        if (repeatCount == -2) {
            flag = 2;
        } else if (repeatCount == -1) {
            flag = 1;
            repeatCount = 1;
        }

        Rect rect = RectObjectPool.getRect();

        // 애니메이션 타임바 draw
        rect.left = start * stamp.getSkinsize() / (stamp.getInterval() / stamp.getSection()) - scrollDelta;
        rect.top = view.getHeight() / 2
                    - getSize(SizeInfo.Type.AnimationCustomTimerBarSize) / 2;
        rect.bottom = rect.top
                    + getSize(SizeInfo.Type.AnimationCustomTimerBarSize);
        // The bar starts with zero width, so with flag 2 the markers begin at the bar's start
        // position.
        rect.right = rect.left;

        if (flag != 2) {
            rect.right += (duration * stamp.getSkinsize() / (stamp.getInterval() / stamp.getSection()));
        }

        int[] splitPoint = null;

        // Split points divide the bar into equal parts, with the remainder dropped. For example,
        // width 90 and repeatCount 3 give split points at left+30 and left+60.
        if (flag != 2 && 2 <= repeatCount) {
            splitPoint = new int[repeatCount - 1];
            int dx = rect.width() / repeatCount;

            for (int i = 0; i < splitPoint.length; i++) {
                splitPoint[i] = rect.left + dx * (i + 1);
            }
        }

        if (flag != 2) {
            Rect layoutRect = applyLayoutDirection(rect, view.getWidth(), view.getHeight());
            drawElement.drawAnimationListTimeBar(layoutRect, splitPoint, canvas);
        }

        // 타임바 반복 표식 / 카운트 만큼 표시
        if (flag != 0) {
            if (flag != 2) {
                // 타임바 종료 표시
                for (int i = 0; i < 3; i++) {
                    rect.left = rect.right + getSize(SizeInfo.Type.AnimationControlTimeStampBorderSize);
                    rect.right = rect.left
                                + getSize(SizeInfo.Type.AnimationControlTimeStampRepeatDotWidth);
                    Rect layoutDotRect = applyLayoutDirection(rect, view.getWidth(), view.getHeight());
                    drawElement.drawAnimationListTimeBar(layoutDotRect, null, canvas);

                }
            }

            // The arrow follows the last dot, or the bar start when flag is 2.
            rect.left = rect.right + getSize(SizeInfo.Type.AnimationControlTimeStampBorderSize);
            rect.right = rect.left
                    + getSize(SizeInfo.Type.AnimationControlTimeStampRepeatArrowWidth);
            Rect layoutArrowRect = applyLayoutDirection(rect, view.getWidth(), view.getHeight());
            drawElement.drawAnimationListTimeBarRepeatArrow(layoutArrowRect, canvas);
        }

        RectObjectPool.releaseRect(rect);
    }

    @Override
    public void drawAnimationCustomTimeStamp(View view, int scrollDelta, int scrollX, AnimationTimer.Stamp stamp, Canvas canvas) {

        int stampBorderHeight = getSize(SizeInfo.Type.AnimationControlTimeStampBorderSize);
        Rect currentTimeRect = RectObjectPool.getRect();

        // Current Rect
        currentTimeRect.top = stampBorderHeight + 1;
        currentTimeRect.left = scrollX * stamp.getSkinsize() / (stamp.getInterval() / stamp.getSection()) + 1;
        currentTimeRect.bottom = view.getHeight()
                    - getSize(SizeInfo.Type.AnimationControlTimerRulerCurrentBoxThick)
                    - stampBorderHeight + 1;
        currentTimeRect.right = currentTimeRect.left + getSize(SizeInfo.Type.AnimationControlTimeRulerCurrentBoxWidth);

        // If the current-time box would pass the right edge, it is pinned inside the view. The
        // overflow is added to scrollDelta so the ruler shifts by the same amount.
        if (view.getWidth() <= currentTimeRect.right) {
            scrollDelta += currentTimeRect.right - view.getWidth();
            currentTimeRect.right = view.getWidth() - 1;
            currentTimeRect.left = currentTimeRect.right
                                    - getSize(SizeInfo.Type.AnimationControlTimeRulerCurrentBoxWidth);
        }

        Rect stampRect = RectObjectPool.getRect();
        stampRect.left = 0 - scrollDelta;
        stampRect.top = 0;
        stampRect.right = view.getWidth();
        stampRect.bottom = view.getHeight();

        // Section 처리
        Rect dstRect = RectObjectPool.getRect(stampRect);
        int sectionCount = stamp.getInterval() / stamp.getSection();
        int sectionHeight = getSize(SizeInfo.Type.AnimationControlTimeRulerSectionHeight);
        int nextSection = 0;
        int i = 0;
        int layoutDirection;

        // 시작 Section 조정 필요
        stampRect.left += getAnimationCustomTimeStampPaddingBegin();
        // The first pass sets nextSection to the section count, so the increment lands on the
        // label branch and tick 0 always gets a time label. After that, every section-th tick is
        // labelled and the ticks between get separators. The loop ends once a tick's left edge
        // reaches the view's right edge.
        do {
            if (i == 0) {
                nextSection = stamp.getSection();
            } else {
                stampRect.left += stamp.getSkinsize();
            }

            dstRect.set(stampRect);

            if (++nextSection < stamp.getSection()) {
                // A tick is drawn only if it is still partly visible.
                if (dstRect.left < dstRect.right && 0 <= dstRect.right) {
                    // Section View 표시
                    dstRect.top += (dstRect.bottom - dstRect.top - sectionHeight) / 2;
                    dstRect.bottom = dstRect.top + sectionHeight;

                    if (!isRTL()) {
                        drawElement.drawAnimationTimerSeparator(dstRect, canvas);
                    } else {
                        // Only the left edge is mirrored for drawing. It is restored afterwards
                        // because the loop condition reads dstRect.left in left-to-right
                        // coordinates.
                        layoutDirection = dstRect.left;
                        dstRect.left = view.getWidth() - layoutDirection;

                        drawElement.drawAnimationTimerSeparator(dstRect, canvas);
                        dstRect.left = layoutDirection;
                    }
                }
            } else {
                nextSection = 0;

                String time = stamp.getTimeText(i);
                Size textsize;

                if (time != null) {
                    textsize = stamp.getTimeTextSize(i);
                } else {
                    // Dividing i by 1000 gives the label: 75000 shows as "1:15" and 3725000 as
                    // "1:02:05".
                    int second = i / 1000;
                    if (second < 60) {
                        time = Integer.toString(second);
                    } else if (second < 3600) {
                        time = String.format("%d:%02d", second/60, second%60);
                    } else {
                        time = String.format("%d:%02d:%02d", second/3600, (second-3600*(second/3600))/60, second % 60);
                    }

                    textsize = drawElement.getTextBoundSize(time, null, getSize(SizeInfo.Type.LabelFontSize), false);
                    // Caching the text and its measured size per i means each label is formatted
                    // and measured only once.
                    stamp.setTimeText(i, time, textsize);
                }

                // dstRect offset 처리
                dstRect.left -= textsize.getWidth() / 2;
                if(dstRect.left < dstRect.right && 0 <= dstRect.right) {
                    if (!isRTL()) {
                        drawElement.drawTextViewText(time, dstRect, getTypeface(), canvas);
                    } else {
                        Rect layoutStampRect = applyLayoutDirection(dstRect, view.getWidth(), view.getHeight());
                        drawElement.drawTextViewTextRight(time, layoutStampRect, canvas);
                    }
                }
            }
            i += sectionCount;
        } while (dstRect.left < dstRect.right);

        // Current Position Box 표시
        Rect layoutRect = applyLayoutDirection(currentTimeRect, view.getWidth(), view.getHeight());
        drawElement.drawAnimationTimerCurrentBox(layoutRect, canvas);

        // 배경 테두리 표시
        dstRect.left = 0;
        dstRect.top = 1;
        dstRect.right = view.getWidth();
        dstRect.bottom = view.getHeight() - 1;

        drawElement.drawAnimationTimerStampBorder(dstRect, canvas);

        RectObjectPool.releaseRect(currentTimeRect);

        RectObjectPool.releaseRect(dstRect);

        RectObjectPool.releaseRect(stampRect);
    }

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

	@Override
	public void drawButtonExpanderRightDown(Button button, int expanderColor, Canvas canvas) {
		int backgroundColor = getButtonToolBarComboRectBackgroundColor(button);
		drawElement.drawExpanderDirectionRightDown(getButtonExpanderRightDownRect(button), backgroundColor, expanderColor, canvas);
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
    public void drawPopup(LinearPanel popupLayout, Canvas canvas, boolean isRound) {
        Rect rect = RectObjectPool.getRect(0, 0, popupLayout.getWidth(), popupLayout.getHeight());
        drawElement.fillPopupBackground(rect, canvas);
        // The last border argument is true only on Chromebook or fixed-volume devices.
        if (AndroidUtils.isChromebookOrFixedVolume(context))
            drawElement.drawPopupBorder(rect, canvas, isRound, true);
        else
            drawElement.drawPopupBorder(rect, canvas, isRound, false);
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

	@Override
	public void drawSymbolEdit(Edit aEdit, Canvas canvas) {
		// Typeface and text size are set on the edit before drawEdit, so that drawing already uses
		// the symbol font and size.
		aEdit.setTypeface(getSymbolEditTypeface());
		aEdit.setTextSize(getSize(SizeInfo.Type.SymbolCtrlFontSize));
		drawEdit(aEdit, canvas);
	}           

	@Override
	public void drawTab(Tab aTab, Canvas aCanvas) {
		Rect aRect;

		aRect = RectObjectPool.getRect(0, 0, aTab.getWidth(), aTab.getHeight());
		drawElement.drawTabBackground(aRect, aCanvas);
		RectObjectPool.releaseRect(aRect);
	}

	@Override
	public void drawTabSelectPanel(LinearPanel aPanel, Canvas aCanvas, int aOffset) {
		int aPanelWidth;
		int aPanelHeight;
		int aFillColor;
		Rect aRect;

		aPanelWidth = aPanel.getWidth();
		aPanelHeight = aPanel.getHeight();
		aRect = RectObjectPool.getRect(0, 0, aPanelWidth, aPanelHeight);
		boolean hasActionButton = hasActionButton(aPanel);
		// Workspace item tabs take the phone UI border color. Every other container type takes the
		// normal tab border color.
		int aBorderColor = (aPanel.getContainerType() == Attribute.ContainerType.WorkspaceItem) ? colorInfo.getTabBorderPhoneUIColor() : colorInfo.getTabBorderColor();
		if (hasActionButton) {
			drawLinearPanel(aPanel, aCanvas);
		} else {
			drawElement.drawTabSelectPanelBackground(aRect, aBorderColor, aCanvas);
		}
		if (aPanel.getContainerType() != Attribute.ContainerType.WorkspaceItem &&
				aPanel.getContainerType() != Attribute.ContainerType.WorkspaceNavigate) {
			// The separator is centred vertically on the first child. For example, a child 40 high
			// with a separator height of 20 gives a top margin of 10. An empty panel keeps a
			// margin of 0.
			int aSeparatorTopMargin = 0;
			if (0 < aPanel.getCount()) {
				aSeparatorTopMargin = (ControlUtil.toView(aPanel.getAt(0)).getHeight() - getSize(SizeInfo.Type.TabSeparatorHeight)) / 2;
			}
			// separator 출력
			if (aPanel.getContainerType() == Attribute.ContainerType.Dialog) {
				// This starts at 1, so no separator is drawn before the first child, only between
				// a visible child and the one before it.
				for(int i=1; i<aPanel.getCount(); i++) {
					View aView = ControlUtil.toView(aPanel.getAt(i));
					if (aView.getVisibility() != View.GONE) {
						// In RTL the separator sits at the right edge of the view; otherwise it
						// sits at the left edge.
						if(this.isRTL()) {
							aRect.left = aView.getRight() - getSize(SizeInfo.Type.SeparatorThickness);
							aRect.top = aSeparatorTopMargin;
							aRect.right = aView.getRight();
							aRect.bottom = aRect.top + getSize(SizeInfo.Type.TabSeparatorHeight);
							drawElement.drawTabSeparator(aRect, aCanvas, true);
						} else {
							aRect.left = aView.getLeft();
							aRect.top = aSeparatorTopMargin;
							aRect.right = aRect.left + getSize(SizeInfo.Type.SeparatorThickness);
							aRect.bottom = aRect.top + getSize(SizeInfo.Type.TabSeparatorHeight);
							drawElement.drawTabSeparator(aRect, aCanvas, true);
						}
					}
				}
			}
			int idx = 0;
			// This walks from the last child to the first. idx counts only visible children, so
			// idx 1 is the last visible child.
			for(int i=aPanel.getCount()-1; -1<i; i--) {
				View aView = ControlUtil.toView(aPanel.getAt(i));
				if (aView.getVisibility() != View.GONE) {
					++idx;
					// border 계산
					if (aView.isHovered()) {
						aRect.left = aView.getLeft();
						aRect.top = aView.getTop();
						aRect.right = aView.getRight();
						aRect.bottom = aView.getBottom();
						// Every visible child except the last one is widened by one separator
						// thickness, toward its right in LTR and toward its left in RTL.
						if(1 < idx) {
							if (isRTL()) {
								aRect.left = aRect.left - getSize(SizeInfo.Type.SeparatorThickness);
							} else {
								aRect.right = aRect.right + getSize(SizeInfo.Type.SeparatorThickness);
							}
							
						}
						drawElement.drawTabHoverButton(aRect, aView.isSelected(), aCanvas);
					}
				}
			}
			
			// Selected buttons are drawn in a second pass after the hover pass, so a selected
			// highlight paints over a hover highlight on the same view.
			idx = 0;
			for(int i=aPanel.getCount()-1; -1<i; i--) {
				View aView = ControlUtil.toView(aPanel.getAt(i));
				if (aView.getVisibility() != View.GONE) {
					++idx;
					if (aView.isSelected()) {
						aRect.left = aView.getLeft();
						aRect.top = aView.getTop();
						aRect.right = aView.getRight();
						aRect.bottom = aView.getBottom();
						if(1 <idx) {
							if (isRTL()) {
								aRect.left = aRect.left - getSize(SizeInfo.Type.SeparatorThickness);
							} else {
								aRect.right = aRect.right + getSize(SizeInfo.Type.SeparatorThickness);
							}
						}
						drawElement.drawTabSelectButton(aRect, aCanvas);
					}
				}
			}
		} else if (hasActionButton == true) {
			// Every child here is cast to Button, so a child of any other type throws
			// ClassCastException.
			for(int i=aPanel.getCount()-1; 0<=i; i--) {
				Button aButton = (Button) ControlUtil.toView(aPanel.getAt(i));
				if (aButton.getVisibility() != View.GONE) {					
					aRect.left = aButton.getLeft();
					aRect.top = aButton.getTop();
					aRect.right = aButton.getRight();
					aRect.bottom = aButton.getBottom();
					// aRect is reassigned here, so the rect released at the end of the method is
					// whatever applyLayoutDirection returns.
					aRect = applyLayoutDirection(aRect, aCanvas.getWidth(), aCanvas.getHeight());
					// The status flags combine by bitwise OR, so a button can be Normal, Hover and
					// Selected at once.
					int aFlags = Attribute.DrawStatus.Normal.getValue();
					if (aButton.isHovered()) {
						aFlags |= Attribute.DrawStatus.Hover.getValue();
					}
					if (aButton.isSelected()) {
						aFlags |= Attribute.DrawStatus.Selected.getValue();						
					}
					drawElement.drawButtonBackgroundForHnc2015(aRect, aFlags, aCanvas);
				}
			}
		} else {
			for(int i=aPanel.getCount()-1; -1<i; i--) {
				IControl aIcontrol = aPanel.getAt(i);
				View aView = ControlUtil.toView(aIcontrol);
				if (aView.getVisibility() != View.GONE) {					
					// border 계산
					aFillColor = 0;
					// A left of -1 marks "nothing to draw". A view that is neither hovered nor
					// selected is skipped. So is one whose computed left comes out negative.
					aRect.left = -1;
					// Hover wins over selected. aOffset shifts only the selected underline, never
					// the hover one.
					if (aView.isHovered()) {
						aFillColor = colorInfo.getTabBackgroundHoverColor();
						aRect.left = aView.getLeft();
						aRect.right = aView.getRight();
					} else if (aView.isSelected()) {
						aFillColor = colorInfo.getTabBackgroundSelectedColor();
						aRect.left = aView.getLeft() + aOffset;
						aRect.right = aView.getRight() + aOffset;
					}
					if (0 <= aRect.left) {
						aRect.bottom = aPanel.getBottom();
						aRect.top = aRect.bottom - getSize(SizeInfo.Type.TabSelectPanelUnderlineHeight);
						// The underline is widened by the control's own left and right margins.
						aRect.left -= aIcontrol.getControlMarginLeft();
						aRect.right += aIcontrol.getControlMarginRight();
						drawElement.drawTabButtonForHnc2015(aRect, aFillColor, aCanvas);
					}
				}
			}
		}
		RectObjectPool.releaseRect(aRect);
	}

	@Override
	public void drawTableRowColCtrl(TableRowColCtrl aCtrl, Canvas aCanvas) {
		int aMaxRowCount = aCtrl.getMaxRowCount();
		int aMaxColCount = aCtrl.getMaxColCount();
		int aRowCount = aCtrl.getRowCount();
		int aColCount = aCtrl.getColCount();
		int aColor1 = colorInfo.getTableRowColItemBackgroundColor();
		int aColor2 = colorInfo.getTableRowColItemSelectedBackgroundColor();
        // When the control is disabled, both the normal and the selected cell colors pass through
        // getDisableColor.
        if(!aCtrl.isEnabled()) {
            aColor1 = BitmapUtil.getDisableColor(aColor1);
            aColor2 = BitmapUtil.getDisableColor(aColor2);
        }
		
		if (isRTL()) {
			int aEnabledBoundary = 0;
			for(int i=0; i<aMaxRowCount; i++) {
				// In RTL the highlighted cells are the last aColCount columns. For example, with
				// 10 max columns and 3 chosen, j = 7, 8 and 9 take aColor2.
				aEnabledBoundary = aMaxColCount - 1;
				for(int j=aMaxColCount-1; 0<=j; j--) {
					Rect aRect = getTableRowColItemRect(aCtrl, i, j);
					if ((i < aRowCount) && (aEnabledBoundary - aColCount < j)) {
						drawElement.drawTableRowColItemForHnc2015(aRect, aColor2, aCanvas);
					} else {
						drawElement.drawTableRowColItemForHnc2015(aRect, aColor1, aCanvas);
					}
				}
			}
		} else {
			for(int i=0; i<aMaxRowCount; i++) {
				for(int j=0; j<aMaxColCount; j++) {
					Rect aRect = getTableRowColItemRect(aCtrl, i, j);
					if ((i < aRowCount) && (j < aColCount)) {
						drawElement.drawTableRowColItemForHnc2015(aRect, aColor2, aCanvas);
					} else {
						drawElement.drawTableRowColItemForHnc2015(aRect, aColor1, aCanvas);
					}
				}
			}
		}
	}
	
	@Override
	public void drawTextView(TreeItemTextView aTextView, Canvas aCanvas) {
		Rect aTextViewRect;
		Rect aPaddingMarginRect;
				
		aTextViewRect = RectObjectPool.getRect(0, 0, aTextView.getWidth(), aTextView.getHeight());
		drawElement.fillTextViewBackground(aTextViewRect, aCanvas);
		if (aTextView.getCaption() != null) {
			// This rect is allocated with new, not taken from the pool, so it is not released.
			aPaddingMarginRect = new Rect(getSize(SizeInfo.Type.TextViewPaddingLeft),
					getSize(SizeInfo.Type.TextViewPaddingTop),
					aTextView.getWidth() - getSize(SizeInfo.Type.TextViewPaddingRight),
					aTextView.getHeight() - getSize(SizeInfo.Type.TextViewPaddingBottom));
			drawElement.drawTextViewText(aTextView.getCaption(), aPaddingMarginRect, getTypeface(), aCanvas);
		}
		RectObjectPool.releaseRect(aTextViewRect);
	}

	@Override
	public void drawToolBar(ToolBar aToolBar, Canvas aCanvas) {
		Rect aInvalidateRect;
		Rect aFrameRect;
		Control aControl;
		
		aControl = aToolBar.getBodyPanel();
		// With no body panel, nothing is drawn at all, not even the background.
		if (aControl == null) {
			return;
		}
		
		aControl.setControlPadding(getSize(SizeInfo.Type.ToolBarPaddingLeft), 
				getSize(SizeInfo.Type.ToolBarPaddingTop), 
				getSize(SizeInfo.Type.ToolBarPaddingRight), 
				getSize(SizeInfo.Type.ToolBarPaddingBottom));
		
		// ToolBar Border
		aInvalidateRect = RectObjectPool.getRect(0, 0, aToolBar.getWidth(), aToolBar.getHeight());
		aFrameRect = RectObjectPool.getRect(0, 0, aControl.getWidth(), aControl.getHeight());		
		// The background and border cover the union of the toolbar size and the body panel size.
		// For example, a 100x40 toolbar with a 120x30 body gives 120x40.
		aInvalidateRect.union(aFrameRect);
		
		drawElement.fillFrameToolBarBackground(aInvalidateRect, aCanvas);
		drawElement.drawFrameToolBarBorder(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aFrameRect);
		RectObjectPool.releaseRect(aInvalidateRect);
	}

	@Override
	public void drawToolBox(ToolBox aToolBox, Canvas aCanvas) {
		Rect aInvalidateRect;
		Rect aFrameRect;
		Control aControl;
		
		aControl = aToolBox.getBodyPanel();
		if (aControl == null) {
			return;
		}
		
		// The bottom padding also includes ToolBoxBorderSize.
		aControl.setControlPadding(getSize(SizeInfo.Type.ToolBoxPaddingLeft)
		, getSize(SizeInfo.Type.ToolBoxPaddingTop)
		, getSize(SizeInfo.Type.ToolBoxPaddingRight) 
		, getSize(SizeInfo.Type.ToolBoxPaddingBottom) + getSize(SizeInfo.Type.ToolBoxBorderSize));
		
		// ToolBox Border
		aInvalidateRect = RectObjectPool.getRect(0, 0, aToolBox.getWidth(), aToolBox.getHeight());
		aFrameRect = RectObjectPool.getRect(0, 0, aControl.getWidth(), aControl.getHeight());
		// The same union applies here: the frame covers whichever of the toolbox and its body is
		// wider and taller.
		aInvalidateRect.union(aFrameRect);
		drawElement.fillFrameToolBoxBackground(aInvalidateRect, aCanvas);
		// Phone UI uses the tablet UI border. When neither phone UI nor toolbox UI applies, only
		// the background is filled and no border is drawn.
		if (isPhoneUI() == true) {
			drawElement.drawFrameToolBoxBorderTabletUI(aInvalidateRect, aCanvas);
		} else if (isToolBoxUI() == true) {
			drawElement.drawFrameToolBoxBorder(aInvalidateRect, aCanvas);		
		}
		RectObjectPool.releaseRect(aFrameRect);
		RectObjectPool.releaseRect(aInvalidateRect);
	}
	
	@Override
	public void drawToolTipBackgroundLayer(LinearPanel aLinearPanel, Canvas aCanvas) {
		Rect aInvalidateRect;
		
		if (drawElement == null) {
			return;
		}
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aLinearPanel.getWidth(), aLinearPanel.getHeight());
		drawElement.drawToolTipBackgroundLayer(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);
	}
	
	@Override
	public void drawTreeItemImageView(TreeItemImageView aTreeItemImageView, Canvas aCanvas, Bitmap aBitmap) {
		Rect aInvalidateRect;
				
		aInvalidateRect = RectObjectPool.getRect(
				getSize(SizeInfo.Type.TreeItemImageViewPaddingLeft), 
				getSize(SizeInfo.Type.TreeItemImageViewPaddingTop), 
				aTreeItemImageView.getWidth() - getSize(SizeInfo.Type.TreeItemImageViewPaddingRight), 
				aTreeItemImageView.getHeight() - getSize(SizeInfo.Type.TreeItemImageViewPaddingBottom));
		drawElement.drawTreeITemImageViewRect(aBitmap, aInvalidateRect, "", aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);
	}

	@Override
	public void drawTreeLineViewBlank(TreeLineView aTreeLineView, Canvas aCanvas) {
		Rect aInvalidateRect;
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aTreeLineView.getControlWidth(), aTreeLineView.getControlHeight());
		drawElement.drawTreeLineViewBlank(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);
	}

	@Override
	public void drawTreeLineViewBottomRight(TreeLineView aTreeLineView, Canvas aCanvas) {
		Rect aInvalidateRect;
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aTreeLineView.getControlWidth(), aTreeLineView.getControlHeight());
		drawElement.drawTreeLineViewBottomRight(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);
	}

	@Override
	public void drawTreeLineViewOnlyRight(TreeLineView aTreeLineView, Canvas aCanvas) {
		Rect aInvalidateRect;
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aTreeLineView.getControlWidth(), aTreeLineView.getControlHeight());
		drawElement.drawTreeLineViewOnlyRight(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);
	}

	@Override
	public void drawTreeLineViewTopRight(TreeLineView aTreeLineView, Canvas aCanvas) {
		Rect aInvalidateRect;
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aTreeLineView.getControlWidth(), aTreeLineView.getControlHeight());
		drawElement.drawTreeLineViewTopRight(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);

	}

	@Override
	public void drawTreeLineViewVertical(TreeLineView aTreeLineView, Canvas aCanvas) {
		Rect aInvalidateRect;
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aTreeLineView.getControlWidth(), aTreeLineView.getControlHeight());
		drawElement.drawTreeLineViewVertical(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);

	}

	@Override
	public void drawTreeLineViewVerticalRight(TreeLineView aTreeLineView, Canvas aCanvas) {
		Rect aInvalidateRect;
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aTreeLineView.getControlWidth(), aTreeLineView.getControlHeight());
		drawElement.drawTreeLineViewVerticalRight(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);

	}
	
	@Override
	public void drawTreeList(TreeList aTreeList, Canvas aCanvas) {
		Rect aInvalidateRect;
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aTreeList.getWidth(), aTreeList.getHeight());
		drawElement.fillTreeListBackground(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);
	}
	
	@Override
	public void drawTreeListView(TreeListView aTreeListView, Canvas aCanvas) {
		Rect aInvalidateRect;
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aTreeListView.getWidth(), aTreeListView.getHeight());
		drawElement.fillTreeListViewBackground(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);
	}
	
	@Override
	public void drawUnCheckView(CheckView aCheckView, Canvas canvas) {
		Rect aInvalidateRect;
				
		// The check box is centred vertically in the view. For example, with a height of 40,
		// CheckViewHeight 16 and zero padding, top is 12 and bottom is 28.
		aInvalidateRect = RectObjectPool.getRect(getSize(SizeInfo.Type.CheckViewPaddingLeft), 
			aCheckView.getHeight()/2 - getSize(SizeInfo.Type.CheckViewHeight)/2 + getSize(SizeInfo.Type.CheckViewPaddingTop),
			getSize(SizeInfo.Type.CheckViewPaddingLeft) + getSize(SizeInfo.Type.CheckViewWidth) - getSize(SizeInfo.Type.CheckViewPaddingRight), 
			getSize(SizeInfo.Type.CheckViewPaddingTop) + aCheckView.getHeight()/2 + getSize(SizeInfo.Type.CheckViewHeight)/2 - getSize(SizeInfo.Type.CheckViewPaddingBottom));
		
		drawElement.drawUnCheckViewRect(aInvalidateRect, aCheckView.getCaption(), canvas);
		RectObjectPool.releaseRect(aInvalidateRect);
	}

	@Override
	public void drawUndoRedoList(List listView, Canvas canvas) {
		// Multi-select lists use the ordinary list drawing. Only single-select lists get the
		// undo/redo range painting.
		if (!listView.isSingleSelect()) {
			drawList(listView, canvas);
			
		} else {
			View aView;
			Rect aRect;
			Rect aMargin;
			drawElement.drawListBackground(listView, canvas);

			int aSelectedIndex = listView.getSelectedIndex();
			int aPrevCount = listView.getPressedIndex();
			// With no pressed index, every item from 0 through the selected index is painted as
			// selected. Nothing is painted if there is no selection either.
			if (aPrevCount < 0) {
				if (aSelectedIndex >= 0) {
					for (int i = 0; i < aSelectedIndex; i++) {
						aView = listView.getChildAt(i);
						// Children that getChildAt returns as null are skipped.
						if (aView != null) {
							aRect = RectObjectPool.getRect();
							aMargin = RectObjectPool.getRect(listView.getItemMargin(), listView.getItemMargin(), listView.getItemMargin(), listView.getItemMargin());
			
							aRect.left = aView.getLeft();
							aRect.top = aView.getTop();
							aRect.right = aView.getRight();
							aRect.bottom = aView.getBottom();
							
							if (isHnc2015()) {
								drawElement.drawListSelectedItemForHnc2015(aRect, canvas);
							} else {
								drawElement.drawListSelectedItem(aRect, canvas);								
							}
							RectObjectPool.releaseRect(aRect);
							RectObjectPool.releaseRect(aMargin);
						}
			
					}
					aView = listView.getChildAt(aSelectedIndex);
					if (aView != null) {
						aRect = RectObjectPool.getRect();
						aMargin = RectObjectPool.getRect(listView.getItemMargin(), listView.getItemMargin(), listView.getItemMargin(), listView.getItemMargin());
		
						aRect.left = aView.getLeft();
						aRect.top = aView.getTop();
						aRect.right = aView.getRight();
						aRect.bottom = aView.getBottom();
						
						if (isHnc2015()) {
							drawElement.drawListSelectedItemForHnc2015(aRect, canvas);
						} else {
							drawElement.drawListSelectedItem(aRect, canvas);		
						}
						RectObjectPool.releaseRect(aRect);
						RectObjectPool.releaseRect(aMargin);
					}
				}
			} else {
				// The bound is inclusive, so items 0 through the pressed index are painted as
				// pressed.
				for (int i = 0; i <= aPrevCount; i++) {
					aView = listView.getChildAt(i);
					if (aView != null) {
						aRect = RectObjectPool.getRect();
						aMargin = RectObjectPool.getRect(listView.getItemMargin(), listView.getItemMargin(), listView.getItemMargin(), listView.getItemMargin());
	
						aRect.left = aView.getLeft();
						aRect.top = aView.getTop();
						aRect.right = aView.getRight();
						aRect.bottom = aView.getBottom();
						
						if (isHnc2015()) {
							drawElement.drawListPressedItemForHnc2015(aRect, canvas);
						} else {
							drawElement.drawListPressedItem(aRect, canvas);
						}
						RectObjectPool.releaseRect(aRect);
						RectObjectPool.releaseRect(aMargin);
					}
				}
				// The selected item is painted as selected only when it lies beyond the pressed
				// range. Otherwise the pressed painting already covers it.
				if (aPrevCount < aSelectedIndex) {
					aView = listView.getChildAt(aSelectedIndex);
					if (aView != null) {
						aRect = RectObjectPool.getRect();
						aMargin = RectObjectPool.getRect(listView.getItemMargin(), listView.getItemMargin(), listView.getItemMargin(), listView.getItemMargin());
		
						aRect.left = aView.getLeft();
						aRect.top = aView.getTop();
						aRect.right = aView.getRight();
						aRect.bottom = aView.getBottom();
						
						if (isHnc2015()) {
							drawElement.drawListSelectedItemForHnc2015(aRect, canvas);
						} else {
							drawElement.drawListSelectedItem(aRect, canvas);	
						}
						RectObjectPool.releaseRect(aRect);
						RectObjectPool.releaseRect(aMargin);
					}
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.lordedor.androidpc.common.control.skin.ISkin#drawWorksapceItemPanel(com.lordedor.androidpc.common.control.container.Workspace, com.lordedor.androidpc.common.control.panel.Panel, android.graphics.Canvas)
	 */
	@Override
	public void drawWorksapceItemPanel(Workspace aWorkspace, Panel aPanel,
			Canvas aCanvas) {
		Rect aInvalidateRect;
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aPanel.getWidth(), aPanel.getHeight());
		drawElement.drawWorkspaceItemPanelBackground(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);
	}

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
		return left + right;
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

	@Override
	public Size getGridControlMinSize(GridControl control, boolean landscape) {
		// Off the phone UI, the landscape flag and the cell and row counts are ignored. Only the
		// fixed container size plus its paddings is used.
		if (!isPhoneUI()) {
			return new Size(getSize(SizeInfo.Type.GridControlContainerPaddingLeft) + getSize(SizeInfo.Type.GridControlContainerWidth) + getSize(SizeInfo.Type.GridControlContainerPaddingRight),
				getSize(SizeInfo.Type.GridControlContainerPaddingTop) + getSize(SizeInfo.Type.GridControlContainerHeight) + getSize(SizeInfo.Type.GridControlContainerPaddingBottom));
		}

		int width = getSize(SizeInfo.Type.GridControlContainerPaddingLeft) + getSize(SizeInfo.Type.GridControlContainerPaddingRight);
		int height = getSize(SizeInfo.Type.GridControlContainerPaddingTop) + getSize(SizeInfo.Type.GridControlContainerPaddingBottom);

		SizeInfo.Type maxColumnType = landscape ? SizeInfo.Type.GridControlContainerMaxShowColumnLadnscape : SizeInfo.Type.GridControlContainerMaxShowColumnPortrait;
		SizeInfo.Type maxRowType = landscape ? SizeInfo.Type.GridControlContainerMaxShowRowLadnscape : SizeInfo.Type.GridControlContainerMaxShowRowPortrait;

		// With at least two visible columns/rows the size follows the cells, otherwise the container size
		if (2 <= getSize(maxColumnType)) {
			// For example, 4 columns of width 40 with paddings 5+5 give a width of 170.
			width += getSize(SizeInfo.Type.GridControlCellWidth) * getSize(maxColumnType);
		} else {
			width += getSize(SizeInfo.Type.GridControlContainerWidth);
		}

		// This is the same two-or-more rule as for columns, written the other way round. For
		// example, 3 rows of height 30 with paddings 4+4 give 98.
		if (2 > getSize(maxRowType)) {
			height += getSize(SizeInfo.Type.GridControlContainerHeight);
		} else {
			height += getSize(SizeInfo.Type.GridControlCellHeight) * getSize(maxRowType);
		}

		return new Size(width, height);
	}

	/**
	 * 사이즈 값 조회
	 *
	 * @param key Key 타입
	 * @return int
	 */
	@Override
	public int getSize(SizeInfo.Type key) {
		SizeInfo sizeMap = getSizeInfo();
		// The lookup is also keyed by touchMode, so the same Type can give different values in
		// touch mode.
		return sizeMap.get(key, touchMode);
	}

	@Override
	public Rect getGroupBoxPaddingRect() // android:paddingLeft <=> android:paddingRight
		{
			// Outside RTL the rect's left edge gets GroupBoxPaddingRight and its right edge gets
			// GroupBoxPaddingLeft. In RTL both are used as named. Top and bottom never swap.
			return new Rect(getSize(isRTL() ? SizeInfo.Type.GroupBoxPaddingLeft : SizeInfo.Type.GroupBoxPaddingRight), getSize(SizeInfo.Type.GroupBoxPaddingTop), getSize(isRTL() ? SizeInfo.Type.GroupBoxPaddingRight : SizeInfo.Type.GroupBoxPaddingLeft), getSize(SizeInfo.Type.GroupBoxPaddingBottom));
		}

	@Override
	public float getLargeImageMapItemSize() {
		// This reads the sizeInfo field directly, while other methods go through getSizeInfo().
		return this.sizeInfo.getImageMap(SizeInfo.Type.LargeImageMapItemSize);
	}

	@Override
	public int getListComboBitmapMargin() {
		return getSize(SizeInfo.Type.ListComboBitmapMargin);
	}

	@Override
	public int getListComboBitmapSize() {
		return getSize(SizeInfo.Type.ListComboBitmapSize);
	}

	@Override
	public int getListComboItemMargin() {
		return getSize(SizeInfo.Type.ListComboItemMargin);
	}

	@Override
	public int getListComboItemSize() {
		return getSize(SizeInfo.Type.ListComboItemSize);
	}

	@Override
	public Rect getListComboListItemPaddingRect() {
		return new Rect(getSize(SizeInfo.Type.ListComboListItemPaddingLeft), getSize(SizeInfo.Type.ListComboListItemPaddingTop), getSize(SizeInfo.Type.ListComboListItemPaddingRight), getSize(SizeInfo.Type.ListComboListItemPaddingBottom));
	}

	@Override
	public Rect getListComboPadding() {
		return new Rect(getSize(SizeInfo.Type.ListComboPaddingLeft), getSize(SizeInfo.Type.ListComboPaddingTop), getSize(SizeInfo.Type.ListComboPaddingRight), getSize(SizeInfo.Type.ListComboPaddingBottom));
	}

	@Override
	public int getListComboPopupMarginWidth() {
		// This is only the horizontal popup padding, the left plus the right.
		return getSize(SizeInfo.Type.PopupPaddingLeft) + getSize(SizeInfo.Type.PopupPaddingRight);
	}

	@Override
	public Size getListContainerExpanderAreaSize() {
		return new Size(getSize(SizeInfo.Type.ListContainerExpanderWidth), getSize(SizeInfo.Type.ListContainerExpanderHeight));
	}

	@Override
	public Rect getListItemPaddingRect() {
		return new Rect(getSize(SizeInfo.Type.ListItemPaddingLeft), getSize(SizeInfo.Type.ListItemPaddingTop), getSize(SizeInfo.Type.ListItemPaddingRight), getSize(SizeInfo.Type.ListItemPaddingBottom));
	}

	@Override
	public int getMenuBarDefaultMinHeight() {
		// On the phone UI the height is the smaller of the two title heights, and the menubar
		// child range is left out.
		if (isPhoneUI()) {
			return Math.min(getSize(SizeInfo.Type.TitleBarRagnePhoneLandscapeHeight), getSize(SizeInfo.Type.TitleBarRangeHeight));
		} else if (isTouchUI()) {
			// The touch UI uses only the title range, with no menubar child range.
			return getTitleBarRangeHeight();
		} else {
			// Only the desktop layout stacks the menubar child range on top of the title range.
			return getMenubarChildRangeHeight() + getTitleBarRangeHeight();
		}
	}

	@Override
	public Bitmap getMenuBarFileMenuButtonBitmap() {
		// This always returns the phone variant, whatever the UI mode.
		return bitmapInfo.getMenuBarFileMenuButtonPhoneBitmap();
	}

	@Override
	public Bitmap getMenuBarFileMenuButtonSelectedBitmap() {
		return bitmapInfo.getMenuBarFileMenuButtonPhoneSelectedBitmap();
	}

	@Override
	public int getMenuPanelDefaultMinHeight() {
		return getSize(SizeInfo.Type.MenuBarPaddingTop) + getMenubarChildRangeHeight() + getSize(SizeInfo.Type.MenuBarPaddingBottom);
	}

	@Override
	public int getPhoneContextPopupWidth() {
		float imageSize = getSizeInfo().getImageMap(SizeInfo.Type.SmallImageMapItemSize);

		// getSize returns an int, so dividing by 100.0f keeps the fraction. For example, 150
		// becomes 1.5f, not 1.
		float bitmapScalePercent = getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;

		// The image is scaled before the cast to int truncates it. The paddings and margins are
		// added unscaled.
		int bestWidth = (int) (imageSize * bitmapScalePercent) + getSize(SizeInfo.Type.ButtonContextMenuPhoneUIPaddingLeft) + getSize(SizeInfo.Type.ButtonContextMenuPhoneUIPaddingRight) + getSize(SizeInfo.Type.ButtonContextMenuPhoneUIMarginLeft) + getSize(SizeInfo.Type.ButtonContextMenuPhoneUIMarginRight);

		// The result is five times the width of one context button. For example, image 24, scale
		// 150, paddings 4+4 and margins 2+2 give 36+12 = 48, so the method returns 240.
		return 5 * bestWidth;
	}

	@Override
	public Size getProgressMinSize() {
		Size minSize;
		minSize = new Size();

		minSize.setHeight(getSize(SizeInfo.Type.ProgressMinHeight));
		minSize.setWidth(getSize(SizeInfo.Type.ProgressMinWidth));
		return minSize;
	}

	@Override
	public float getSmallImageMapItemSize() {
		return this.sizeInfo.getImageMap(SizeInfo.Type.SmallImageMapItemSize);
	}

	@Override
	public Size getSpinExpanderRangeMinSize(Spin control) {
		Size minSize;
		minSize = new Size(0, 0);
		// Workspace containers always get the workspace expander width. ToolBoxRoot gets it only
		// in the touch UI. The height always stays 0.
		if (control.getContainerType() == Attribute.ContainerType.WorkspaceItem || control.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
			minSize.setWidth(getSize(SizeInfo.Type.WorkspaceSpinExpanderRangeWidth));
		} else if (control.getContainerType() == Attribute.ContainerType.ToolBoxRoot && isTouchUI()) {
			minSize.setWidth(getSize(SizeInfo.Type.WorkspaceSpinExpanderRangeWidth));
		} else {
			minSize.setWidth(getSize(SizeInfo.Type.SpinExpanderRangeWidth));
		}

		return minSize;
	}

	@Override
	public Rect getSpinPaddingRect(Spin control) {
		return new Rect(getSize(SizeInfo.Type.SpinPaddingLeft), getSize(SizeInfo.Type.SpinPaddingTop), getSize(SizeInfo.Type.SpinPaddingRight), getSize(SizeInfo.Type.SpinPaddingBottom));
	}

	@Override
	public Size getSpinUnitSize(Spin control, final String text) {
		// Empty text gives a zero size, skipping the minimum clamps below. Null text throws
		// NullPointerException.
		if (text.length() == 0) {
			return new Size(0, 0);
		}

		// Only the two workspace types use the unit minimum. Unlike getSpinValueSize, ToolBoxRoot
		// falls back to SpinLabelMinWidth here.
		int size = control.getContainerType() != Attribute.ContainerType.WorkspaceItem && control.getContainerType() != Attribute.ContainerType.WorkspaceNavigate ?
			getSize(SizeInfo.Type.SpinLabelMinWidth) : getSize(SizeInfo.Type.WorkspaceSpinUnitMinWidth);

		// The text is measured non-bold at the spin label font size. Each dimension is then raised
		// to at least its minimum.
		Size textBoundSize = getTextBoundSize(text, getSize(SizeInfo.Type.SpinLabelFontSize), false);
		textBoundSize.setWidth(Math.max(textBoundSize.getWidth(), size));
		textBoundSize.setHeight(Math.max(textBoundSize.getHeight(), getSize(SizeInfo.Type.SpinUnitMinHeight)));

		return textBoundSize;
	}

	@Override
	public Size getSpinValueSize(Spin control, final String text) {
		if (text.length() == 0) {
			return new Size(0, 0);
		}

		Size textBoundSize = getTextBoundSize(text, getSize(SizeInfo.Type.SpinLabelFontSize), false);
		// Here ToolBoxRoot also takes the workspace label minimum width.
		int size = control.getContainerType() != Attribute.ContainerType.WorkspaceItem && control.getContainerType() != Attribute.ContainerType.WorkspaceNavigate
			&& control.getContainerType() != Attribute.ContainerType.ToolBoxRoot ? getSize(SizeInfo.Type.SpinLabelMinWidth) : getSize(SizeInfo.Type.WorkspaceSpinLabelMinWidth);

		textBoundSize.setWidth(Math.max(textBoundSize.getWidth(), size));
		textBoundSize.setHeight(Math.max(textBoundSize.getHeight(), getSize(SizeInfo.Type.SpinLabelMinHeight)));
		return textBoundSize;
	}

	@Override
	public int getStatusBarDefaultMinHeight() {
		// The float image size is rounded, not truncated. For example, 24.6 adds 25.
		return getSize(SizeInfo.Type.StatusBarPaddingTop) + getSize(SizeInfo.Type.StatusBarBorderSize) + getSize(SizeInfo.Type.StatusBarChildPaddingTop) + getSize(SizeInfo.Type.StatusBarChildMarginTop)
			+ Math.round(getSmallImageMapItemSize()) + getSize(SizeInfo.Type.StatusBarChildMarginBottom) + getSize(SizeInfo.Type.StatusBarChildPaddingBottom) + getSize(SizeInfo.Type.StatusBarPaddingBottom);
	}

	@Override
	public Size getSymbolCtrlTextViewMinSize(SymbolTextView view) {
		int paddingLeft = getSize(SizeInfo.Type.SymbolCtrlContainerPaddingLeft);
		int textSize = getSize(SizeInfo.Type.SymbolCtrlTextViewSize);
		int paddingRight = getSize(SizeInfo.Type.SymbolCtrlContainerPaddingRight);

		int paddingTop = getSize(SizeInfo.Type.SymbolCtrlContainerPaddingTop);
		int paddingBottom = getSize(SizeInfo.Type.SymbolCtrlContainerPaddingBottom);

		// The text size serves as both width and height, so the content area is square before
		// padding.
		return new Size(paddingLeft + textSize + paddingRight, paddingTop + textSize + paddingBottom);
	}

	@Override
	public int getSymbolCtrlToolTipPreviewCustomOffsetY() {
		return getSize(SizeInfo.Type.SymbolCtrlToolTipPreviewCustomOffsetY);
	}

	@Override
	public int getSymbolCtrlToolTipPreviewHeight() {
		return getSize(SizeInfo.Type.SymbolCtrlToolTipPreviewHeight);
	}

	@Override
	public int getSymbolCtrlToolTipPreviewWidth() {
		return getSize(SizeInfo.Type.SymbolCtrlToolTipPreviewWidth);
	}

	@Override
	public Typeface getSymbolEditTypeface() {
		return drawElement.getSymbolEditTypeface();
	}

	@Override
	public Size getSymbolGridControlMinSize(SymbolGridControl control) {
		int width = getSize(SizeInfo.Type.SymbolCtrlContainerWidth);
		int height = getSize(SizeInfo.Type.SymbolCtrlContainerHeight);

		return new Size(width, height);
	}

	@Override
	public int getTabBorderSize() {
		return getSize(SizeInfo.Type.TabBorderSize);
	}

	@Override
	public Size getTabSelectButtonMinSize() {
		int minHeight = getSize(SizeInfo.Type.TabSelectButtonMinHeight);
		int minWidth = getSize(SizeInfo.Type.TabSelectButtonMinWidth);

		return new Size(minWidth, minHeight);
	}

	@Override
	public Rect getTableRowColItemRect(TableRowColCtrl control, int row, int col) {
		int surplus = getSize(SizeInfo.Type.TableRowColCtrlItemSurplus);
		int size = getSize(SizeInfo.Type.TableRowColCtrlItemSize);

		int paddingLeft = control.getControlPaddingLeft();
		int paddingTop = control.getControlPaddingTop();

		// Surplus is the gap after each item. For example, size 20, surplus 2 and padding 3 at row
		// 1, col 2 give left 47, top 25, right 67 and bottom 45.
		int left = paddingLeft + (col * (size + surplus));
		int top = paddingTop + (row * (size + surplus));
		int right = left + size;
		int bottom = top + size;

		return new Rect(left, top, right, bottom);
	}

	@Override
	public Size getTextBoundSize(final String text, int textSize, boolean bold) {
		Typeface typeface = getTypeface();
		return drawElement.getTextBoundSize(text, typeface, textSize, bold);
	}

	@Override
	public Size getTextViewMinSize(TreeItemTextView view) {
		Size caption;
		// With no caption the width is 0, but the height keeps one font size, so an empty row does
		// not collapse.
		if (view.getCaption() != null) {
			caption = drawElement.getTextViewTextSize(view.getCaption(), getSize(SizeInfo.Type.TextViewFontSize), getTypeface());
		} else {
			caption = new Size(0, getSize(SizeInfo.Type.TextViewFontSize));
		}

		return new Size(getSize(SizeInfo.Type.TextViewPaddingLeft) + caption.getWidth() + getSize(SizeInfo.Type.TextViewPaddingRight),
			getSize(SizeInfo.Type.TextViewPaddingTop) + caption.getHeight() + getSize(SizeInfo.Type.TextViewPaddingBottom));
	}

	@Override
	public int getTitleBarRangeHeight() {
		if (isPhoneUI()) {
			return getSize(SizeInfo.Type.TitleBarRagnePhoneLandscapeHeight);
		}

		return getSize(SizeInfo.Type.TitleBarRangeHeight);
	}

	@Override
	public int getToolBarDefaultMinHeight() {
		return getSize(SizeInfo.Type.ToolBarPaddingTop) + getSize(SizeInfo.Type.ToolBarChildPaddingTop) + getSize(SizeInfo.Type.ToolBarChildMarginTop)
			+ Math.round(this.getSmallImageMapItemSize()) + getSize(SizeInfo.Type.ToolBarChildMarginBottom) + getSize(SizeInfo.Type.ToolBarChildPaddingBottom) + getSize(SizeInfo.Type.ToolBarPaddingBottom);
	}

	@Override
	public int getToolBoxDefaultMinHeight() {
		// The height stacks the icon range and the text range between the top and bottom paddings.
		return getSize(SizeInfo.Type.ToolBoxPaddingTop) + getSize(SizeInfo.Type.ToolBoxChildIconRangeHeight) + getSize(SizeInfo.Type.ToolBoxChildTextRangeHeight) + getSize(SizeInfo.Type.ToolBoxPaddingBottom);
	}

	@Override
	public Point getToolTipOffset(View view) {
		Point offset = new Point();
		// The checks run in order and the first match wins. ColorButton and Spin are tested before
		// the general Button branch, so reordering can change a view's offset.
		if (view instanceof ColorButton) {
			offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_ColorButton));
			offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_ColorButton));
		} else if (ControlUtil.toControl(view) instanceof Spin) {
			offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_Spin));
			offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_Spin));
		} else if (view instanceof Button) {
			Button control = (Button) view;

			// This switches on an enum, so a null container type throws NullPointerException.
			switch (control.getContainerType()) {
				case MenuBarRoot:
				case MenuBarRootItemPanel:
				case Frame:
					offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_ButtonMenuBarRoot));
					offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_ButtonMenuBarRoot));
					break;
				case ToolBarRoot:
					offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_ButtonToolBarRoot));
					offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_ButtonToolBarRoot));
					break;
				case StatusBar:
					offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_ButtonStatusBar));
					offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_ButtonStatusBar));
					break;
				default:
					offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_Button));
					offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_Button));
					break;
			}
		} else if (view instanceof ColorPickerCtrl.ColorPickerCtrlImpl) {
			offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_ColorPicker));
			offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_ColorPicker));
		} else if (view instanceof Label.LabelImpl) {
			// This cast assumes toControl maps a LabelImpl to a Label. Any other result throws
			// ClassCastException.
			Label control = (Label) ControlUtil.toControl(view);
			switch (control.getContainerType()) {
				case Workspace:
					offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_LabelWorkspace));
					offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_LabelWorkspace));
					break;
				case Tab:
					offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_LabelTab));
					offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_LabelTab));
					break;
				default:
					offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_Label));
					offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_Label));
					break;
			}
		} else if (view instanceof TableRowColCtrl) {
			offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_TableRowColCtrl));
			offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_TableRowColCtrl));
		} else if (view instanceof Combo) {
			offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_Combo));
			offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_Combo));
		} else if (view instanceof Edit) {
			offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_Edit));
			offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_Edit));
		} else if (view instanceof ImageView) {
			offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_ImageView));
			offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_ImageView));
		} else if (view instanceof android.widget.Button) {
			offset.setX(getSize(SizeInfo.Type.ToolTipOffsetX_Button));
			offset.setY(getSize(SizeInfo.Type.ToolTipOffsetY_Button));
		}

		return offset;
	}

	@Override
	public Size getTreeItemImageViewMinSize() {
		int width = getSize(SizeInfo.Type.TreeItemImageViewPaddingLeft) + getSize(SizeInfo.Type.TreeItemImageViewControlWidth) + getSize(SizeInfo.Type.TreeItemImageViewPaddingRight);
		int height = getSize(SizeInfo.Type.TreeItemImageViewPaddingTop) + getSize(SizeInfo.Type.TreeItemImageViewControlHeight) + getSize(SizeInfo.Type.TreeItemImageViewPaddingBottom);

		return new Size(width, height);
	}

	@Override
	public Size getTreeLineViewMinSize(TreeLineView view) {
		int treeLineWidth = getSize(SizeInfo.Type.TreeLineWidth);
		int treeLineHeight = getSize(SizeInfo.Type.TreeLineHeight);

		return new Size(treeLineWidth, treeLineHeight);
	}

    //////////////////////////////////////////////////////////////////////////
    //< Workspace
    //////////////////////////////////////////////////////////////////////////
    @Override
    public int getWorkspaceBackgroundColor() {
        return this.colorInfo.getWorkspaceBackgroundColor();
    }

    /**
     * Wide enough for one select button plus its right padding. With width 48 and padding 8, the
     * result is 56.
     */
    @Override
    public int getWorkspaceDefaultMinWidth() {
        return this.getWorkspaceSelectButtonDefaultSize().getWidth() + this.getWorkspaceTabPaddingRight();
    }

    @Override
    public int getWorkspaceNavigateBackgroundColor() {
        return this.colorInfo.getWorkspaceNavigationBackgroundColor();
    }

    @Override
    public int getWorkspaceOverlapSize() {
        return this.getSize(SizeInfo.Type.WorkspaceOverlapSize);
    }

    @Override
    public int getWorkspacePanelRangeWidth() {
        return this.getSize(SizeInfo.Type.WorkspacePanelRangeWidth);
    }

    @Override
    public Size getWorkspaceSelectButtonDefaultSize() {
        return new Size(this.getSize(SizeInfo.Type.WorkspaceButtonDefaultWidth), this.getSize(SizeInfo.Type.WorkspaceButtonDefaultHeight));
    }

    @Override
    public int getWorkspaceTabPaddingBottom() {
        return this.getSize(SizeInfo.Type.WorkspaceButtonPaddingBottom);
    }

    @Override
    public int getWorkspaceTabPaddingRight() {
        return this.getSize(SizeInfo.Type.WorkspaceButtonPaddingRight);
    }

    @Override
    public int getWorkspaceTabPaddingTop() {
        return this.getSize(SizeInfo.Type.WorkspaceButtonPaddingTop);
    }
    //////////////////////////////////////////////////////////////////////////
    //> Workspace
    //////////////////////////////////////////////////////////////////////////

   //////////////////////////////////////////////////////////////////////////
    //< TreeList
    //////////////////////////////////////////////////////////////////////////
    @Override
    public Size getTreeListItemMinSize() {
        return new Size(this.getSize(SizeInfo.Type.TreeListWidth), this.getSize(SizeInfo.Type.TreeListItemHeight));
    }
    
    /**
     * Returns the same fixed minimum for any tree list, whatever argument is passed. The width is
     * shared with the item minimum size.
     */
    @Override
    public Size getTreeListMinSize(TreeList treeList) {
        return new Size(this.getSize(SizeInfo.Type.TreeListWidth), this.getSize(SizeInfo.Type.TreeListHeight));
    }

    /**
     * The inner size is padded on every side. With width 100, left 4 and right 6, the minimum
     * width is 110, and the height adds up the same way.
     */
    @Override
    public Size getTreeListViewMinSize(TreeListView treeListView) {
        return new Size(
                this.getSize(SizeInfo.Type.TreeListViewPaddingLeft) + this.getSize(SizeInfo.Type.TreeListViewWidth) + this.getSize(SizeInfo.Type.TreeListViewPaddingRight),
                this.getSize(SizeInfo.Type.TreeListViewPaddingTop) + this.getSize(SizeInfo.Type.TreeListViewHeight) + this.getSize(SizeInfo.Type.TreeListViewPaddingBottom));
    }
    //////////////////////////////////////////////////////////////////////////
    ///> TreeList
    //////////////////////////////////////////////////////////////////////////

    @Override
    public Attribute.UIType getUIType() {
        // The UI type is resolved lazily on the first call and cached, so later calls never call
        // setUIType() again.
        if (this.uiType == null) {
            this.setUIType();
        }
        return this.uiType;
    }

    /**
     * Matches against each constant's toString(), not its name() or ordinal, and returns the
     * position in values(), or -1 when nothing matches. A null string throws NullPointerException.
     */
    @Override
    public int getUITypeIndex(String  uiTypeValueStr) {
        Attribute.UIType[] uiTypeList = Attribute.UIType.values();
        for (int i = 0; i < uiTypeList.length; i++) {
            if (uiTypeValueStr.equals(uiTypeList[i].toString())) {
                return i;
            }
        }
        return -1;
    }
 
    @Override
    public Attribute.UIType[] getUITypeList() {
        return Attribute.UIType.values();
    }

    @Override
    public int getUndoRedoCtrlHeight() {
        return this.getSize(SizeInfo.Type.UndoRedoCtrlHeight);
    }

    @Override
    public int getUndoRedoCtrlWidth() {
        return this.getSize(SizeInfo.Type.UndoRedoCtrlWidth);
    }

  /**
   * Combo is itself the View, while EditCombo hands out its inner native widget; any other control
   * gets an empty Rect (all zeros) and no layout-direction step.
   */
  @Override
  public Rect getcomboExpanderRightDownAreaRect(final IControl control) {
        View nativeWidget = null;
        if (control instanceof Combo) {
            Combo combo = (Combo) control;
            nativeWidget = combo;
        } else if (control instanceof EditCombo) {
            EditCombo editCombo = (EditCombo) control;
            nativeWidget = editCombo.getNativeWidget();
        }

        int expanderSize = this.getSize(SizeInfo.Type.ButtonRightDownExpanderSize);
        Rect detectedRect = new Rect();

        if (nativeWidget == null) return detectedRect;

        // The expander square sits inset from the bottom-right corner. With width 200, height 40,
        // offset 4 and expander 10, right is 196, bottom is 36 and the rect is (186, 26, 196, 36).
        int rightPoint = nativeWidget.getWidth()
                - this.getSize(SizeInfo.Type.ComboExpanderRightDownOffset);

        int bottomPoint = nativeWidget.getHeight()
                - this.getSize(SizeInfo.Type.ComboExpanderRightDownOffset);

        detectedRect.set(rightPoint - expanderSize, bottomPoint - expanderSize, rightPoint, bottomPoint);
        // The widget's full width and height go along with the rect, so the result depends on the
        // current measured size, which is 0 before layout.
        return applyLayoutDirection(detectedRect, nativeWidget.getWidth(), nativeWidget.getHeight());
    }

    @Override
    public void initActionBar(IControl actionBar) {
        actionBar.setControlPadding(this.getSize(SizeInfo.Type.ActionBarPaddingLeft), this.getSize(SizeInfo.Type.ActionBarPaddingTop), this.getSize(SizeInfo.Type.ActionBarPaddingRight), this.getSize(SizeInfo.Type.ActionBarPaddingBottom));
    }

    @Override
    public void initDrawButton(Button button) {

    }

    @Override
    public void initDrawColorButton(ColorButton colorButton) {

    }

  /**
   * Abbreviation palettes return early with their own left and right padding, so their background
   * color is not set here.
   */
  @Override
  public void initDrawColorPaletteCtrl(ColorPaletteCtrl paletteCtrl) {
        if (paletteCtrl.getPaletteSkinType() == ColorPaletteCtrl.PaletteSkinType.Abbreviation) {
            paletteCtrl.setControlPadding(this.getSize(SizeInfo.Type.ColorPaletteCtrlAbbreviationPaddingLeft), this.getSize(SizeInfo.Type.ColorPaletteCtrlPaddingTop), this.getSize(SizeInfo.Type.ColorPaletteCtrlAbbreviationPaddingRight), this.getSize(SizeInfo.Type.ColorPaletteCtrlPaddingBottom));
            return;
        }
        // In the toolbox UI, palettes outside the workspace get zero horizontal padding. Top and
        // bottom padding stay the same in every branch.
        if (this.isToolBoxUI() && (paletteCtrl.getContainerType() != Attribute.ContainerType.WorkspaceItem && paletteCtrl.getContainerType() != Attribute.ContainerType.WorkspaceNavigate)) {
            paletteCtrl.setControlPadding(0, this.getSize(SizeInfo.Type.ColorPaletteCtrlPaddingTop), 0, this.getSize(SizeInfo.Type.ColorPaletteCtrlPaddingBottom));
        } else {
            paletteCtrl.setControlPadding(this.getSize(SizeInfo.Type.ColorPaletteCtrlPaddingLeft), this.getSize(SizeInfo.Type.ColorPaletteCtrlPaddingTop), this.getSize(SizeInfo.Type.ColorPaletteCtrlPaddingRight), this.getSize(SizeInfo.Type.ColorPaletteCtrlPaddingBottom));
        }

        paletteCtrl.setBackgroundColor(this.colorInfo.getColorPickerCtrlBackgroundColor());
    }

    @Override
    public void initDrawColorPickerCtrl(ColorPickerCtrl colorPickerCtrl) {
        colorPickerCtrl.setControlPadding(this.getSize(SizeInfo.Type.ColorPickerCtrlPaddingLeft), this.getSize(SizeInfo.Type.ColorPickerCtrlPaddingTop), this.getSize(SizeInfo.Type.ColorPickerCtrlPaddingRight), this.getSize(SizeInfo.Type.ColorPickerCtrlPaddingBottom));
        colorPickerCtrl.setBackgroundColor(this.colorInfo.getColorPickerCtrlBackgroundColor());
    }

    @Override
    public void initDrawColorPickerSpectrumColor(View colorPickerSpectrum, Attribute.ContainerType uiType) {
        // Only margin-capable layout params can carry the spectrum insets. Otherwise the view is
        // left as it is.
        if (colorPickerSpectrum.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) colorPickerSpectrum.getLayoutParams();

            int left, right;
            // Unlike the palette check, the plain Workspace container type also takes the
            // workspace insets here.
            if (uiType == Attribute.ContainerType.WorkspaceItem || uiType == Attribute.ContainerType.WorkspaceNavigate || uiType == Attribute.ContainerType.Workspace) {
                left = this.getSize(SizeInfo.Type.WorkspaceColorPickerSpectrumPaddingLeft);
                right = this.getSize(SizeInfo.Type.WorkspaceColorPickerSpectrumPaddingRight);
            } else {
                left = this.getSize(SizeInfo.Type.ColorPickerSpectrumPaddingLeft);
                right = this.getSize(SizeInfo.Type.ColorPickerSpectrumPaddingRight);
            }

            params.setMargins(left, this.getSize(SizeInfo.Type.ColorPickerSpectrumPaddingTop), right, this.getSize(SizeInfo.Type.ColorPickerSpectrumPaddingBottom));
            // The params are assigned again so the view takes up the changed margins and lays
            // itself out anew.
            colorPickerSpectrum.setLayoutParams(params);
        }
    }

    @Override
    public void initDrawCombo(Combo combo) {
        combo.setMaxLimitSize(new Size(this.getSize(SizeInfo.Type.ComboPopupLimitWidth), this.getSize(SizeInfo.Type.ComboPopupLimitHeight)));
    }

    @Override
    public void initDrawDialog(Dialog dialog) {
        dialog.getTitleLayout().setControlPadding(this.getSize(SizeInfo.Type.DialogTitlePaddingLeft), this.getSize(SizeInfo.Type.DialogTitlePaddingTop), this.getSize(SizeInfo.Type.DialogTitlePaddingRight), this.getSize(SizeInfo.Type.DialogTitlePaddingBottom));
        dialog.getBodyParent().setControlPadding(this.getSize(SizeInfo.Type.DialogBodyParentPaddingLeft), this.getSize(SizeInfo.Type.DialogBodyParentPaddingTop), this.getSize(SizeInfo.Type.DialogBodyParentPaddingRight), this.getSize(SizeInfo.Type.DialogBodyParentPaddingBottom));
        dialog.getBackgroundLayout().setControlPadding(this.getSize(SizeInfo.Type.DialogShadowPaddingLeft), this.getSize(SizeInfo.Type.DialogShadowPaddingTop), this.getSize(SizeInfo.Type.DialogShadowPaddingRight), this.getSize(SizeInfo.Type.DialogShadowPaddingBottom));
        // The close button is inset by the border thickness on all four sides.
        dialog.setCloseButtonPadding(this.getSize(SizeInfo.Type.DialogBorderThickness), this.getSize(SizeInfo.Type.DialogBorderThickness), this.getSize(SizeInfo.Type.DialogBorderThickness), this.getSize(SizeInfo.Type.DialogBorderThickness));
    }

    @Override
    public void initDrawEdit(Edit edit) {
        this.initEditPadding(edit);
        edit.setTextSize(this.getSize(SizeInfo.Type.EditTextSize));
    }

    @Override
    public void initDrawEditCombo(EditCombo editCombo) {
        // Null is tolerated here, but initDrawCombo has no such check.
        if (editCombo == null) return;
        editCombo.setMaxLimitSize(new Size(this.getSize(SizeInfo.Type.ComboPopupLimitWidth), this.getSize(SizeInfo.Type.ComboPopupLimitHeight)));
    }

    @Override
    public void initDrawGridControlContainer(GridControl gridControl) {
        gridControl.setControlPadding(this.getSize(SizeInfo.Type.GridControlContainerPaddingLeft), this.getSize(SizeInfo.Type.GridControlContainerPaddingTop), this.getSize(SizeInfo.Type.GridControlContainerPaddingRight), this.getSize(SizeInfo.Type.GridControlContainerPaddingBottom));
        gridControl.setControlMargin(this.getSize(SizeInfo.Type.GridControlContainerMarginLeft), this.getSize(SizeInfo.Type.GridControlContainerMarginTop), this.getSize(SizeInfo.Type.GridControlContainerMarginRight), this.getSize(SizeInfo.Type.GridControlContainerMarginBottom));
    }

  @Override
  public void initDrawGroupBox(GroupBox groupBox) {
    }

   @Override
   public void initDrawLinearPanel(LinearPanel linearPanel) 
{
        // Workspace padding and margin both apply only to bordered workspace panels. A ListView
        // panel changes only its padding, and its margin falls through to the default.
        if ((linearPanel.getContainerType() == Attribute.ContainerType.WorkspaceItem || linearPanel.getContainerType() == Attribute.ContainerType.WorkspaceNavigate)
                && linearPanel.isVisibleBorder()) {
            linearPanel.setControlPadding(this.getSize(SizeInfo.Type.LinearWorkspacePaddingLeft), this.getSize(SizeInfo.Type.LinearWorkspacePaddingTop), this.getSize(SizeInfo.Type.LinearWorkspacePaddingRight), this.getSize(SizeInfo.Type.LinearWorkspacePaddingBottom));
        } else if (linearPanel.getContainerType() == Attribute.ContainerType.ListView) {
            linearPanel.setControlPadding(this.getSize(SizeInfo.Type.ListViewPaddingLeft), this.getSize(SizeInfo.Type.ListViewPaddingTop), this.getSize(SizeInfo.Type.ListViewPaddingRight), this.getSize(SizeInfo.Type.ListViewPaddingBottom));
        } else {
            linearPanel.setControlPadding(this.getSize(SizeInfo.Type.LinearPaddingLeft), this.getSize(SizeInfo.Type.LinearPaddingTop), this.getSize(SizeInfo.Type.LinearPaddingRight), this.getSize(SizeInfo.Type.LinearPaddingBottom));
        }

        if ((linearPanel.getContainerType() == Attribute.ContainerType.WorkspaceItem || linearPanel.getContainerType() == Attribute.ContainerType.WorkspaceNavigate)
                && linearPanel.isVisibleBorder()) {
            linearPanel.setControlMargin(this.getSize(SizeInfo.Type.LinearWorkspaceMarginLeft), this.getSize(SizeInfo.Type.LinearWorkspaceMarginTop), this.getSize(SizeInfo.Type.LinearWorkspaceMarginRight), this.getSize(SizeInfo.Type.LinearWorkspaceMarginBottom));
        } else {
            linearPanel.setControlMargin(this.getSize(SizeInfo.Type.LinearMarginLeft), this.getSize(SizeInfo.Type.LinearMarginTop), this.getSize(SizeInfo.Type.LinearMarginRight), this.getSize(SizeInfo.Type.LinearMarginBottom));
        }
    }

    @Override
    public void initDrawList(List list) {
        // Clears the will-not-draw flag so the list's own onDraw runs.
        list.setWillNotDraw(false);
        list.setItemMargin(this.getSize(SizeInfo.Type.ListItemMargin));

        // The head-specific margin overrides the default one only for styled lists inside a list
        // container head.
        if (list.getStyle() != null)
            if (list.isInListContainerHead())
                list.setItemMargin(this.getSize(SizeInfo.Type.ListInListContainerHeadItemMargin));
    }

    @Override
    public void initDrawListCombo(ListCombo listCombo) {
        
    }

    @Override
    public void initDrawListContainer(ListContainer listContainer) {
        listContainer.setWillNotDraw(false);
        // The footer height is reserved inside the bottom padding. With footer 30 and padding 4,
        // the bottom padding becomes 34.
        listContainer.setControlPadding(this.getSize(SizeInfo.Type.ListContainerPaddingLeft), this.getSize(SizeInfo.Type.ListContainerPaddingTop), this.getSize(SizeInfo.Type.ListContainerPaddingRight), this.getSize(SizeInfo.Type.ListContainerFooterHeight) + this.getSize(SizeInfo.Type.ListContainerPaddingBottom));
    }

    @Override
    public void initDrawListContainerBodyPanel(LinearPanel listContainerBodyPanel, boolean fold, boolean hidden) {
        
        // The fold flag is not read. Only visible workspace body panels get the workspace fold
        // margins on left and right, while top and bottom always use the body panel values.
        if ((listContainerBodyPanel.getContainerType() == Attribute.ContainerType.WorkspaceItem || listContainerBodyPanel.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) && hidden == false) {
            listContainerBodyPanel.setControlMargin(this.getSize(SizeInfo.Type.ListContainerWorkspaceFoldBodyPanelLeft), this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinTop), this.getSize(SizeInfo.Type.ListContainerWorkspaceFoldBodyPanelRight), this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinBottom));
        } else {
            // The margin reuses the body panel padding sizes, so margin and padding match on every
            // side in this branch.
            listContainerBodyPanel.setControlMargin(this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinLeft), this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinTop), this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinRight), this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinBottom));
        }

        listContainerBodyPanel.setControlPadding(this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinLeft), this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinTop), this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinRight), this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinBottom));
    }

    @Override
    public void initDrawMenuBar(MenuBar menuBar) {
        menuBar.getItemPanel().setControlPadding(this.getSize(SizeInfo.Type.MenuBarMenuPaddingLeft), this.getSize(SizeInfo.Type.MenuBarMenuPaddingTop), this.getSize(SizeInfo.Type.MenuBarMenuPaddingRight), this.getSize(SizeInfo.Type.MenuBarMenuPaddingBottom));
    }

    @Override
    public void initDrawPopup(LinearPanel popupContainer, Popup popup) {
        // The padding follows the container type of the control the popup is attached to, which
        // must not be null.
        if (popup.getAttachedTopControl().getContainerType() == Attribute.ContainerType.Combo)
            popupContainer.setControlPadding(this.getSize(SizeInfo.Type.ComboPopupPaddingLeft), this.getSize(SizeInfo.Type.ComboPopupPaddingTop), this.getSize(SizeInfo.Type.ComboPopupPaddingRight), this.getSize(SizeInfo.Type.ComboPopupPaddingBottom));
        else
            popupContainer.setControlPadding(this.getSize(SizeInfo.Type.PopupPaddingLeft), this.getSize(SizeInfo.Type.PopupPaddingTop), this.getSize(SizeInfo.Type.PopupPaddingRight), this.getSize(SizeInfo.Type.PopupPaddingBottom));
    }

    @Override
    public void initDrawProgress(Progress progress) {
        progress.setControlPadding(this.getSize(SizeInfo.Type.ProgressPaddingLeft), this.getSize(SizeInfo.Type.ProgressPaddingTop), this.getSize(SizeInfo.Type.ProgressPaddingRight), this.getSize(SizeInfo.Type.ProgressPaddingBottom));
    }

    @Override
    public void initDrawSlider(Slider slider) {
        slider.setControlPadding(this.getSize(SizeInfo.Type.SliderPaddingLeft), this.getSize(SizeInfo.Type.SliderPaddingTop), this.getSize(SizeInfo.Type.SliderPaddingRight), this.getSize(SizeInfo.Type.SliderPaddingBottom));
    }

    @Override
    public void initDrawSpin(Spin spin) {
        int marginLeft = 0;
        int marginTop = 0;
        int marginRight = 0;
        int marginBottom = 0;

        int paddingLeft = getSize(SizeInfo.Type.SpinPaddingLeft);
        int paddingTop = getSize(SizeInfo.Type.SpinPaddingTop);
        int paddingRight = getSize(SizeInfo.Type.SpinPaddingRight);
        int paddingBottom = getSize(SizeInfo.Type.SpinPaddingBottom);

        // Paddings start as the generic Spin values and are only replaced for touch-UI tool boxes
        // and workspace containers. Tool bar and status bar spins keep the generic paddings but
        // take the tool bar child margins.
        switch (spin.getContainerType()) {
            case ToolBoxRoot:
                // In touch UI, a tool box spin is sized like a workspace spin. In other UIs it
                // uses the generic Spin margins.
                if (isTouchUI()) {
                    marginLeft = getSize(SizeInfo.Type.WorkspaceSpinMarginLeft);
                    marginTop = getSize(SizeInfo.Type.WorkspaceSpinMarginTop);
                    marginRight = getSize(SizeInfo.Type.WorkspaceSpinMarginRight);
                    marginBottom = getSize(SizeInfo.Type.WorkspaceSpinMarginBottom);

                    paddingLeft = getSize(SizeInfo.Type.WorkspaceSpinPaddingLeft);
                    paddingTop = getSize(SizeInfo.Type.WorkspaceSpinPaddingTop);
                    paddingRight = getSize(SizeInfo.Type.WorkspaceSpinPaddingRight);
                    paddingBottom = getSize(SizeInfo.Type.WorkspaceSpinPaddingBottom);
                } else {
                    marginLeft = getSize(SizeInfo.Type.SpinMarginLeft);
                    marginTop = getSize(SizeInfo.Type.SpinMarginTop);
                    marginRight = getSize(SizeInfo.Type.SpinMarginRight);
                    marginBottom = getSize(SizeInfo.Type.SpinMarginBottom);
                }
                break;
            case WorkspaceItem:
            case WorkspaceNavigate:
                marginLeft = getSize(SizeInfo.Type.WorkspaceSpinMarginLeft);
                marginTop = getSize(SizeInfo.Type.WorkspaceSpinMarginTop);
                marginRight = getSize(SizeInfo.Type.WorkspaceSpinMarginRight);
                marginBottom = getSize(SizeInfo.Type.WorkspaceSpinMarginBottom);

                paddingLeft = getSize(SizeInfo.Type.WorkspaceSpinPaddingLeft);
                paddingTop = getSize(SizeInfo.Type.WorkspaceSpinPaddingTop);
                paddingRight = getSize(SizeInfo.Type.WorkspaceSpinPaddingRight);
                paddingBottom = getSize(SizeInfo.Type.WorkspaceSpinPaddingBottom);
                break;
            case ToolBarRoot:
                marginLeft = getSize(SizeInfo.Type.ToolBarChildMarginLeft);
                marginTop = getSize(SizeInfo.Type.ToolBarChildMarginTop);
                marginRight = getSize(SizeInfo.Type.ToolBarChildMarginRight);
                marginBottom = getSize(SizeInfo.Type.ToolBarChildMarginBottom);
                break;
            case StatusBar:
                marginLeft = getSize(SizeInfo.Type.ToolBarChildMarginLeft);
                marginTop = getSize(SizeInfo.Type.ToolBarChildMarginTop);
                marginRight = getSize(SizeInfo.Type.ToolBarChildMarginRight);
                marginBottom = getSize(SizeInfo.Type.ToolBarChildMarginBottom);
                break;
            default:
                marginLeft = getSize(SizeInfo.Type.SpinMarginLeft);
                marginTop = getSize(SizeInfo.Type.SpinMarginTop);
                marginRight = getSize(SizeInfo.Type.SpinMarginRight);
                marginBottom = getSize(SizeInfo.Type.SpinMarginBottom);
                break;
        }

        // Only the margins are mirrored for right-to-left layouts; the paddings keep their left
        // and right values. So with margins 4 and 8, RTL gives left 8 and right 4.
        if(isRTL()) {
            int tmp = marginLeft;
            marginLeft = marginRight;
            marginRight = tmp;
        }
        spin.setControlMargin(marginLeft, marginTop, marginRight, marginBottom);
        spin.setControlPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void initDrawStatusBar(StatusBar statusBar) {
        // The top border size is added to the top padding so content starts below the border. For
        // example, padding 2 plus border 1 gives 3.
        statusBar.setControlPadding(getSize(SizeInfo.Type.StatusBarPaddingLeft),
                getSize(SizeInfo.Type.StatusBarPaddingTop)+getSize(SizeInfo.Type.StatusBarBorderSize),
                getSize(SizeInfo.Type.StatusBarPaddingRight),
                getSize(SizeInfo.Type.StatusBarPaddingBottom));
    }

    @Override
    public void initDrawTab(Tab tab) {
        // The select panel is cast to LinearPanel, so any other panel type throws
        // ClassCastException here.
        LinearPanel selectPanel = (LinearPanel) tab.getSelectPanel();
        if (selectPanel != null) {
            // Tabs with an action button use workspace sizes when the panel border is visible and
            // plain linear sizes otherwise. Tabs without one only get padding, not margin.
            if (tab.getHasActionButton()) {
                if(selectPanel.isVisibleBorder()) {
                    selectPanel.setControlPadding(getSize(SizeInfo.Type.LinearWorkspacePaddingLeft), getSize(SizeInfo.Type.LinearWorkspacePaddingTop),
                            getSize(SizeInfo.Type.LinearWorkspacePaddingRight), getSize(SizeInfo.Type.LinearWorkspacePaddingBottom));
                    selectPanel.setControlMargin(getSize(SizeInfo.Type.LinearWorkspaceMarginLeft), getSize(SizeInfo.Type.LinearWorkspaceMarginTop),
                            getSize(SizeInfo.Type.LinearWorkspaceMarginRight),getSize(SizeInfo.Type.LinearWorkspaceMarginBottom));
                } else {
                    selectPanel.setControlPadding(getSize(SizeInfo.Type.LinearPaddingLeft), getSize(SizeInfo.Type.LinearPaddingTop),
                            getSize(SizeInfo.Type.LinearPaddingRight), getSize(SizeInfo.Type.LinearPaddingBottom));
                    selectPanel.setControlMargin(getSize(SizeInfo.Type.LinearMarginLeft), getSize(SizeInfo.Type.LinearMarginTop),
                            getSize(SizeInfo.Type.LinearMarginRight),getSize(SizeInfo.Type.LinearMarginBottom));
                }
            }
            else {
                selectPanel.setControlPadding(getSize(SizeInfo.Type.TabSelectPanelPaddingLeft), getSize(SizeInfo.Type.TabSelectPanelPaddingTop),
                        getSize(SizeInfo.Type.TabSelectPanelPaddingRight), getSize(SizeInfo.Type.TabSelectPanelPaddingBottom));
            }
        }

        Control itemPanel = tab.getItemPanel();
        if (itemPanel != null) {
            itemPanel.setControlPadding(getSize(SizeInfo.Type.TabItemPanelPaddingLeft), getSize(SizeInfo.Type.TabItemPanelPaddingTop),
                    getSize(SizeInfo.Type.TabItemPanelPaddingRight), getSize(SizeInfo.Type.TabItemPanelPaddingBottom));
        }
    }

    @Override
    public void initDrawTabItem(TabItem tabItem) {
        // Tab items get no skin padding or margin.
        return;
    }

    @Override
    public void initDrawTableRowColCtrl(TableRowColCtrl tabletrlowColCtrl) {
        tabletrlowColCtrl.setControlPadding(getSize(SizeInfo.Type.TableRowColCtrlPaddingLeft), getSize(SizeInfo.Type.TableRowColCtrlPaddingTop),
                getSize(SizeInfo.Type.TableRowColCtrlPaddingRight), getSize(SizeInfo.Type.TableRowColCtrlPaddingBottom));
    }

    @Override
    public void initDrawToolBar(ToolBar toolBar) {
        Control bodyPanel = toolBar.getBodyPanel();
        // A tool bar without a body panel is left untouched. The same rule applies to tool boxes.
        if (null == bodyPanel) {
            return;
        }
        bodyPanel.setControlPadding(getSize(SizeInfo.Type.ToolBarPaddingLeft),
                getSize(SizeInfo.Type.ToolBarPaddingTop),
                getSize(SizeInfo.Type.ToolBarPaddingRight),
                getSize(SizeInfo.Type.ToolBarPaddingBottom));
    }

    @Override
    public void initDrawToolBox(ToolBox toolBox) {
        Control bodyPanel = toolBox.getBodyPanel();
        if (null == bodyPanel) {
            return;
        }
        // The tool box border size is added to the bottom padding, so the bottom row does not
        // overlap the border.
        bodyPanel.setControlPadding(getSize(SizeInfo.Type.ToolBoxPaddingLeft),
                getSize(SizeInfo.Type.ToolBoxPaddingTop),
                getSize(SizeInfo.Type.ToolBoxPaddingRight),
                getSize(SizeInfo.Type.ToolBoxPaddingBottom)+getSize(SizeInfo.Type.ToolBoxBorderSize));
    }

    @Override
    public void initDrawToolTipBackgroundLayer(LinearPanel toolTipBakcgroundLayer) {
        toolTipBakcgroundLayer.setControlPadding(getSize(SizeInfo.Type.ToolTipBackgroundPaddingLeft),
                getSize(SizeInfo.Type.ToolTipBackgroundPaddingTop),
                getSize(SizeInfo.Type.ToolTipBackgroundPaddingRight),
                getSize(SizeInfo.Type.ToolTipBackgroundPaddingBottom));
    }

    @Override
    public void initDrawTreeListView(TreeListView treeListView) {
        treeListView.setControlPadding(getSize(SizeInfo.Type.TreeListViewPaddingLeft), getSize(SizeInfo.Type.TreeListViewPaddingTop),
                getSize(SizeInfo.Type.TreeListViewPaddingRight), getSize(SizeInfo.Type.TreeListViewPaddingBottom));
        treeListView.setControlMargin(getSize(SizeInfo.Type.TreeListViewMarginLeft), getSize(SizeInfo.Type.TreeListViewMarginTop),
                getSize(SizeInfo.Type.TreeListViewMarginRight),getSize(SizeInfo.Type.TreeListViewMarginBottom));
    }

    @Override
    public void initDrawWorkspace(Workspace workspace) {
        int left = getSize(SizeInfo.Type.WorkspacePaddingLeft);
        int right = getSize(SizeInfo.Type.WorkspacePaddingRight);
        int top = getSize(SizeInfo.Type.WorkspacePaddingTop);
        int bottom = getSize(SizeInfo.Type.WorkspacePaddingBottom);

        // The workspace border thickness is added to one side only. In landscape it goes to the
        // leading side: left, or right under RTL. In portrait it goes to the top, and only in
        // phone UI.
        if(isLandspace()) {
            if(isRTL()) {
                right += getSize(SizeInfo.Type.WorkspaceBorderThickness);
            } else {
                left += getSize(SizeInfo.Type.WorkspaceBorderThickness);
            }
        } else {
            if(isPhoneUI()) {
                top += getSize(SizeInfo.Type.WorkspaceBorderThickness);
            }
        }
        workspace.setControlPadding(left, top, right, bottom);

        // getSelectPanel() is dereferenced without a null check, so every workspace must have a
        // select panel. The native widget gets zero horizontal padding and only the workspace tab
        // top and bottom paddings.
        if(workspace.getSelectPanel().getNativeWidget()!=null) {
            if(isRTL()==false) {
                workspace.getSelectPanel().getNativeWidget().setPadding(0, getWorkspaceTabPaddingTop(), 0, getWorkspaceTabPaddingBottom());
            } else {
                workspace.getSelectPanel().getNativeWidget().setPadding(0, getWorkspaceTabPaddingTop(), 0, getWorkspaceTabPaddingBottom());
            }
        }
    }

    @Override
    public void initDrawWorkspaceItem(WorkspaceItem workspace) {
        // The same WorkspaceItemPadding value is used on all four sides.
        workspace.setControlPadding(getSize(SizeInfo.Type.WorkspaceItemPadding), getSize(SizeInfo.Type.WorkspaceItemPadding),
                getSize(SizeInfo.Type.WorkspaceItemPadding), getSize(SizeInfo.Type.WorkspaceItemPadding));
    }

    @Override
    public void initEditPadding(Edit edit) {
        // A null edit is ignored.
        if (edit == null) {
            return;
        }

        // The multiline extra stays 0 for single-line edits. It is added on top of the top and
        // bottom paddings below.
        int multilineTop = 0, multilineBottom = 0;
        if (edit.getMultiline()) {
            multilineTop = getSize(SizeInfo.Type.EditPaddingMultilineTop);
            multilineBottom = getSize(SizeInfo.Type.EditPaddingMultilineBottom);
        }

        if (edit.getVisibleBorder()) {
            // Action bar sizes apply only in phone UI. Action bar edits in other UIs fall through
            // to the general edit padding.
            if (isPhoneUI() && Attribute.ContainerType.ActionBar == edit.getContainerType()) {
                edit.setControlPadding(
                        getSize(SizeInfo.Type.ActionBarEditPaddingLeft),
                        getSize(SizeInfo.Type.ActionBarEditPaddingTop) + multilineTop,
                        getSize(SizeInfo.Type.ActionBarEditPaddingRight),
                        getSize(SizeInfo.Type.ActionBarEditPaddingBottom) + multilineBottom);
            } else {
                edit.setControlPadding(getSize(SizeInfo.Type.EditPaddingLeft), getSize(SizeInfo.Type.EditPaddingTop) + multilineTop,
                        getSize(SizeInfo.Type.EditPaddingRight), getSize(SizeInfo.Type.EditPaddingBottom) + multilineBottom);
            }
        } else {
            // Borderless workspace edits ignore the multiline extra.
            if (Attribute.ContainerType.WorkspaceItem == edit.getContainerType()
                    || Attribute.ContainerType.WorkspaceNavigate == edit.getContainerType()) {
                edit.setControlPadding(getSize(SizeInfo.Type.EditWorkspacePaddingLeft), getSize(SizeInfo.Type.EditWorkspacePaddingTop),
                        getSize(SizeInfo.Type.EditWorkspacePaddingRight), getSize(SizeInfo.Type.EditWorkspacePaddingBottom));
            } else {
                // Other borderless edits get no horizontal padding. A single-line one ends up with
                // 0 on all sides.
                edit.setControlPadding(0, multilineTop, 0, multilineBottom);
            }
        }
    }


    @Override
    public boolean isHnc2015() {
        // True for phone or touch UI. Tool box UI counts as not Hnc2015.
        return isPhoneUI() || isTouchUI();
    }

    @Override
    public boolean isPhoneUI() {
        return getUIType()==Attribute.UIType.Phone100;
    }

    @Override
    public boolean isToolBoxUI() {
        return getUIType()== Attribute.UIType.ToolBox100;
    }

    @Override
    public boolean isTouchMode() {
        return this.touchMode;
    }

    @Override
    public boolean isTouchUI() {
        return getUIType()==Attribute.UIType.Touch100;
    }

    @Override
    public boolean isUITypeChanged() {
        // A pending newUIType always counts as a change. Otherwise the DeX state recorded at
        // creation is compared with the current one.
        boolean result = false;
        if(newUIType !=null) {
            result = true;
        } else {
            result = (isCreatedDeX != DisplayUtil.isDeXMode(context));
        }
        return result;

    }

    @Override
    public void onTrimMemoryUiHidden() {
        // Each holder is optional, and only the present ones are asked to release memory.
        if (drawElement != null) {
            drawElement.onTrimMemoryUiHidden();
        }

        if (bitmapInfo != null) {
            bitmapInfo.onTrimMemoryUiHidden();
        }
    }

    @Override
    public void renewColorPickerPaletteItemWidth(ColorPaletteCtrl colorPaletteCtrl, int loading){
        // The Hnc2015 variant is used whatever the current UI type is.
        renewColorPickerPaletteItemWidthForHnc2015(colorPaletteCtrl,loading);
    }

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


	@Override
	public void setButtonTextSplitInfo(Button button) {		
		if (button.getCaption() == null) {
			button.setTextSplitInfo("", "");
			return;
		}		
		
		// Measures the caption through drawElement on every call, so drawElement must be set
		// before any button is split.
		DebugLog.d("DEV", "buttonSplit // " + button.getCaption() + ", " + drawElement.getTextBoundSize(button.getCaption(), null, getButtonFontSize(button), false).getWidth());		
		
		// Split at the space or slash that gives the most balanced two lines
		int splitIndex = 0;
		// Starts at the full caption length, so any separator that leaves both parts shorter than
		// the whole wins. Ties keep the earlier separator because the test is strict.
		int maxSplitedLength = button.getCaption().length();
		boolean isSlash = false;
		
		for (int i = 0; i < button.getCaption().length(); ++i) {
			if (button.getCaption().charAt(i) == ' ') {
				// For "Line Spacing" (12 chars) the space at 4 gives max(4, 7) = 7 < 12, so the
				// lines become "Line" and "Spacing" and the space itself is dropped.
				int length = Math.max(button.getCaption().substring(0, i).length()
						, button.getCaption().substring(i + 1, button.getCaption().length()).length());
				if (length < maxSplitedLength) {
					splitIndex = i;
					maxSplitedLength = length;
					isSlash = false;
				}
			}
			else if (button.getCaption().charAt(i) == '/') {				
				// The balance length counts the slash with the second part, but the split below
				// keeps the slash at the end of the first line. For "A/B", max(1, 2) = 2 < 3, so
				// splitIndex is 2 and the lines are "A/" and "B".
				int length = Math.max(button.getCaption().substring(0, i).length()
						, button.getCaption().substring(i, button.getCaption().length()).length());

				if (length < maxSplitedLength) {
					splitIndex = i + 1;
					maxSplitedLength = length;
					isSlash = true;
				}				
			}
		}		
		
		// Zero means no split. A leading space also leaves splitIndex at 0, so it puts the whole
		// caption on the first line. A trailing slash yields an empty second line.
		if (splitIndex == 0) {
			button.setTextSplitInfo(button.getCaption(), "");
		}
		else {
			if (isSlash) {				
				button.setTextSplitInfo(button.getCaption().substring(0, splitIndex), button.getCaption().substring(splitIndex, button.getCaption().length()));
			}
			else {
				button.setTextSplitInfo(button.getCaption().substring(0, splitIndex), button.getCaption().substring(splitIndex + 1, button.getCaption().length()));
			}
		}
	}
	
	@Override
	public void setColorInfo(IColorInfo colorInfo) {
		// A null argument is ignored and the previous color info stays in effect.
		if (colorInfo == null) return;

		this.colorInfo = colorInfo;		
		
		// Only forwards to collaborators already present. One set later does not receive this
		// color info from here.
		if (bitmapInfo != null) {
			bitmapInfo.setColorInfo(colorInfo);
		}	
		if (drawElement != null) {
			drawElement.setColorInfo(colorInfo);
		}
	}
	
	@Override
	public void setComboMargin(Combo combo) {
		int paddingLeft = getSize(Type.ComboPaddingLeft);
		int paddingTop = getSize(Type.ComboPaddingTop);
		// The expander's width is added to the right padding only. This padding is not mirrored
		// for RTL below, so the space stays on the right side.
		int paddingRight = getSize(Type.ComboPaddingRight) + getComboExpanderRangeWidth(combo);
		int paddingBottom = getSize(Type.ComboPaddingBottom);

		int marginLeft;
		int marginTop;
		int marginRight;
		int marginBottom;
		
		switch (combo.getContainerType()) {
		case ActionBar:
			marginLeft = getSize(Type.ActionBarComboMarginLeft);
			marginTop = getSize(Type.ActionBarComboMarginTop);
			marginRight = getSize(Type.ActionBarComboMarginRight);
			marginBottom = getSize(Type.ActionBarComboMarginBottom);
			break;			
		case WorkspaceNavigate:
		case WorkspaceItem:
			marginLeft = getSize(Type.WorkspaceComboMarginLeft);
			marginTop = getSize(Type.WorkspaceComboMarginTop);
			marginRight = getSize(Type.WorkspaceComboMarginRight);
			marginBottom = getSize(Type.WorkspaceComboMarginBottom);			
			break;
		case ToolBarRoot:
			marginLeft = getSize(Type.ToolBarComboMarginLeft);
			marginTop = getSize(Type.ToolBarComboMarginTop);
			marginRight = getSize(Type.ToolBarComboMarginRight);
			marginBottom = getSize(Type.ToolBarComboMarginBottom);			
			break;			
		case ToolBoxRoot:
			// In touch UI, tool box combos use the workspace margins instead of the plain combo
			// margins.
			if (isTouchUI() == true) {
				marginLeft = getSize(Type.WorkspaceComboMarginLeft);
				marginTop = getSize(Type.WorkspaceComboMarginTop);
				marginRight = getSize(Type.WorkspaceComboMarginRight);
				marginBottom = getSize(Type.WorkspaceComboMarginBottom);			
			}
			else {
				marginLeft = getSize(Type.ComboMarginLeft);
				marginTop = getSize(Type.ComboMarginTop);
				marginRight = getSize(Type.ComboMarginRight);
				marginBottom = getSize(Type.ComboMarginBottom);			
			}
			break;			
		case StatusBar:
			marginLeft = getSize(Type.StatusBarComboMarginLeft);
			marginTop = getSize(Type.StatusBarComboMarginTop);
			marginRight = getSize(Type.StatusBarComboMarginRight);
			marginBottom = getSize(Type.StatusBarComboMarginBottom);
			break;
		default:
			marginLeft = getSize(Type.ComboMarginLeft);
			marginTop = getSize(Type.ComboMarginTop);
			marginRight = getSize(Type.ComboMarginRight);
			marginBottom = getSize(Type.ComboMarginBottom);
			break;
		}
		
		// Mirrors only the horizontal margins for right-to-left layouts. Top and bottom are
		// unchanged.
		if (isRTL() == true) {
			int tmpmarginLeft = marginLeft;
			marginLeft = marginRight;
			marginRight = tmpmarginLeft;
		}

		combo.setControlMargin(marginLeft, marginTop, marginRight, marginBottom);	
		combo.setControlPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	}	
	
	@Override
	public void setEditComboMargin(EditCombo combo) {
		if (combo == null) {
			return;
		}
		
		int paddingLeft = getSize(Type.EditComboBorderLeft);
		int paddingTop = getSize(Type.EditComboBorderTop);
		int paddingRight = getSize(Type.EditComboBorderRight);
		int paddingBottom = getSize(Type.EditComboBorderBottom);		

		int marginLeft;
		int marginTop;
		int marginRight;
		int marginBottom;
	
		// Unlike setComboMargin, this method has no ActionBar or Workspace case and no RTL swap.
		switch (combo.getContainerType()) {
		case ToolBarRoot:
			marginLeft = getSize(Type.ToolBarComboMarginLeft);
			marginTop = getSize(Type.ToolBarComboMarginTop);
			marginRight = getSize(Type.ToolBarComboMarginRight);
			marginBottom = getSize(Type.ToolBarComboMarginBottom);			
			break;
		case ToolBoxRoot:
			marginLeft = getSize(Type.ToolBoxEditComboMarginLeft);
			marginTop = getSize(Type.ToolBoxEditComboMarginTop);
			marginRight = getSize(Type.ToolBoxEditComboMarginRight);
			marginBottom = getSize(Type.ToolBoxEditComboMarginBottom);			
			break;			
		case StatusBar:
			marginLeft = getSize(Type.StatusBarComboMarginLeft);
			marginTop = getSize(Type.StatusBarComboMarginTop);
			marginRight = getSize(Type.StatusBarComboMarginRight);
			marginBottom = getSize(Type.StatusBarComboMarginBottom);
			break;
		default:
			marginLeft = getSize(Type.ComboMarginLeft);
			marginTop = getSize(Type.ComboMarginTop);
			marginRight = getSize(Type.ComboMarginRight);
			marginBottom = getSize(Type.ComboMarginBottom);
			break;
		}
		
		// The label padding is added on top of the left border width, after the switch, so it
		// applies in every container type.
		paddingLeft += getSize(Type.ComboLabelPaddingLeft);
		
		combo.setControlMargin(marginLeft, marginTop, marginRight, marginBottom);
		combo.setControlPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	}
	
	@Override
	public void setEditMargin(Edit edit) {
		if (edit == null) {
			return;
		}
		
		if (edit.getVisibleBorder()) {
			// ActionBar margins apply only in phone UI. In other UIs an ActionBar edit gets the
			// ordinary edit margins.
			if (isPhoneUI() && (edit.getContainerType() == ContainerType.ActionBar)) {
				edit.setControlMargin(getSize(Type.ActionBarEditMarginLeft), getSize(Type.ActionBarEditMarginTop), getSize(Type.ActionBarEditMarginRight), getSize(Type.ActionBarEditMarginBottom));
			}
			else {
				edit.setControlMargin(getSize(Type.EditMarginLeft), getSize(Type.EditMarginTop), getSize(Type.EditMarginRight), getSize(Type.EditMarginBottom));
			}			
		}
		else {
			// A borderless edit gets no margin at all.
			edit.setControlMargin(0, 0, 0, 0);
		}		
	}
	
	@Override
	public void setGradationSliderMargin(GradationSlider slider) {
		slider.setControlMargin(getSize(Type.GradationSliderMarginLeft), getSize(Type.GradationSliderMarginTop), getSize(Type.GradationSliderMarginRight), getSize(Type.GradationSliderMarginBottom));
	}
	
	@Override
	public void setGroupBoxMargin(GroupBox groupBox, boolean isNoSeparatorsLineEdge) {
		if (groupBox.isSeparator()) {			
			// A separator box without children uses the no-line bottom padding.
			if ((groupBox.getChildElements() != null) && (groupBox.getChildElements().getCount() > 0)) {
				groupBox.setControlPadding(getSize(Type.GroupBoxPaddingLeft), getSize(Type.GroupBoxPaddingTop), getSize(Type.GroupBoxPaddingRight), getSize(Type.GroupBoxPaddingBottom));				
			}
			else {
				groupBox.setControlPadding(getSize(Type.GroupBoxPaddingLeft), getSize(Type.GroupBoxPaddingTop), getSize(Type.GroupBoxPaddingRight), getSize(Type.GroupBoxNoLinePaddingBottom));				
			}
			
			if (groupBox.getCaption() == null) {
				groupBox.setControlMargin(getSize(Type.GroupBoxNonCaptionMarginLeft), getSize(Type.GroupBoxNonCaptionMarginTop), getSize(Type.GroupBoxNonCaptionMarginRight), getSize(Type.GroupBoxNonCaptionMarginBottom));
			}
			else if (groupBox.getContainerType() != ContainerType.WorkspaceItem) {
				groupBox.setControlMargin(getSize(Type.GroupBoxMarginLeft), getSize(Type.GroupBoxMarginTop), getSize(Type.GroupBoxMarginRight), getSize(Type.GroupBoxMarginBottom));				
			}
		}
		else {
			
			if (groupBox.getContainerType() == ContainerType.WorkspaceItem) {
				groupBox.setControlPadding(getSize(Type.GroupBoxNoLineWorkspacePaddingLeft), getSize(Type.GroupBoxNoLineWorkspacePaddingTop), getSize(Type.GroupBoxNoLineWorkspacePaddingRight), getSize(Type.GroupBoxNoLineWorkspacePaddingBottom));
				groupBox.setControlMargin(getSize(Type.GroupBoxNoLineWorkspaceMarginLeft), getSize(Type.GroupBoxNoLineWorkspaceMarginTop), getSize(Type.GroupBoxNoLineWorkspaceMarginRight), getSize(Type.GroupBoxNoLineWorkspaceMarginBottom));
			}
			else {
				// isNoSeparatorsLineEdge controls the leading-side padding and margin. The leading
				// side is the right edge in RTL and the left edge otherwise; without the flag that
				// side is 0.
				if (isRTL() == true) {
					groupBox.setControlPadding(getSize(Type.GroupBoxNoLinePaddingLeft), getSize(Type.GroupBoxNoLinePaddingTop), isNoSeparatorsLineEdge ? getSize(Type.GroupBoxNoLinePaddingRight) : 0, getSize(Type.GroupBoxNoLinePaddingBottom));
					groupBox.setControlMargin(getSize(Type.GroupBoxNoLineMarginLeft), getSize(Type.GroupBoxNoLineMarginTop), isNoSeparatorsLineEdge ? getSize(Type.GroupBoxNoLineMarginRight) : 0, getSize(Type.GroupBoxNoLineMarginBottom));
				}
				else {
					groupBox.setControlPadding(isNoSeparatorsLineEdge ? getSize(Type.GroupBoxNoLinePaddingLeft) : 0, getSize(Type.GroupBoxNoLinePaddingTop), getSize(Type.GroupBoxNoLinePaddingRight), getSize(Type.GroupBoxNoLinePaddingBottom));
					groupBox.setControlMargin(isNoSeparatorsLineEdge ? getSize(Type.GroupBoxNoLineMarginLeft) : 0, getSize(Type.GroupBoxNoLineMarginTop), getSize(Type.GroupBoxNoLineMarginRight), getSize(Type.GroupBoxNoLineMarginBottom));
				}		
			}			
		}		
	}	

	@Override
	public void setListComboMargin(ListCombo listCombo) {
		// A list combo that fills its expander gets zero margin.
		if (listCombo.getExpanderFill() == false) {
			listCombo.setControlMargin(getSize(Type.ListComboMarginLeft), getSize(Type.ListComboMarginTop), getSize(Type.ListComboMarginRight), getSize(Type.ListComboMarginBottom));				
		}
		else {
			listCombo.setControlMargin(0, 0, 0, 0);
		}
	}
	
	@Override
	public void setListContainerExpandImage(ListContainer listContainer, Label label) {
		if ((listContainer == null) || (label == null)) {
			return;
		}
		
		// Needs bitmapInfo to be set. An expanded container shows the fold-down bitmap, a
		// collapsed one the fold-up bitmap.
		if (listContainer.getExpand()) {			
			label.setBitmap(bitmapInfo.getListContainerFoldDownBitmapPhoneUI());			
		}
		else {
			label.setBitmap(bitmapInfo.getListContainerFoldUpBitmapPhoneUI());
		}
	}
	
	@Override
	public void setListMargin(List list) {
		if (list.getContainerType() == ContainerType.ListContainer) 
		{		
			list.setControlPadding(getSize(Type.ListPaddingLeft), getSize(Type.ListPaddingTop), getSize(Type.ListPaddingRight), getSize(Type.ListPaddingBottom));
			list.setControlMargin(getSize(Type.ListContainerChildMarginLeft), getSize(Type.ListContainerChildMarginTop), getSize(Type.ListContainerChildMarginRight), getSize(Type.ListContainerChildMarginBottom));
		}
		else {
			if (list.isInListContainerHead()) {
				// The header padding is symmetric: the left value is reused for the right and the
				// top value for the bottom.
				list.setControlPadding(getSize(Type.ListItemPaddingLeftInHeader), getSize(Type.ListItemPaddingTopInHeader), getSize(Type.ListItemPaddingLeftInHeader), getSize(Type.ListItemPaddingTopInHeader));
				list.setControlMargin(getSize(Type.ListMarginLeft), getSize(Type.ListMarginTop), getSize(Type.ListMarginRight), getSize(Type.ListMarginBottom));				
			}
			else {
				// Lists outside a ListContainer header keep their current padding; only the margin
				// is set.
				list.setControlMargin(getSize(Type.ListMarginLeft), getSize(Type.ListMarginTop), getSize(Type.ListMarginRight), getSize(Type.ListMarginBottom));				
			}
		}
	}
	
	@Override
	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}
	
	@Override
	public void setSliderMargin(Slider slider) {
		slider.setControlMargin(getSize(Type.SliderMarginLeft), getSize(Type.SliderMarginTop), getSize(Type.SliderMarginRight), getSize(Type.SliderMarginBottom));
	}
	
	@Override
	public void setTabPanelPadding(Tab tab) {
		// Tabs in any other container type are left untouched.
		if ((tab.getContainerType() == ContainerType.WorkspaceItem) || (tab.getContainerType() == ContainerType.WorkspaceNavigate)) {
			Control selectPanel = tab.getSelectPanel();
			if (selectPanel != null) {				
				selectPanel.setControlPadding(getSize(Type.TabSelectPanelWorkspacePaddingLeft), getSize(Type.TabSelectPanelWorkspacePaddingTop), getSize(Type.TabSelectPanelWorkspacePaddingRight), getSize(Type.TabSelectPanelWorkspacePaddingBottom));
			}

			Control itemPanel = tab.getItemPanel();
			if (itemPanel != null) {
				itemPanel.setControlPadding(getSize(Type.TabItemPanelWorkspacePaddingLeft), getSize(Type.TabItemPanelWorkspacePaddingTop), getSize(Type.TabItemPanelWorkspacePaddingRight), getSize(Type.TabItemPanelWorkspacePaddingBottom));
			}
		}
	}
	
	@Override
	public void setTabPanelPaddingWithActionButton(Tab tab) {
		if ((tab.getContainerType() == ContainerType.WorkspaceItem) || (tab.getContainerType() == ContainerType.WorkspaceNavigate)) {
			// The select panel must be a LinearPanel, otherwise this cast throws
			// ClassCastException. A select panel with no visible border keeps its current padding
			// and margin.
			LinearPanel selectPanel = (LinearPanel)tab.getSelectPanel();
			if (selectPanel != null) {
				if (selectPanel.isVisibleBorder()) {
					selectPanel.setControlPadding(getSize(Type.LinearWorkspacePaddingLeft), getSize(Type.LinearWorkspacePaddingTop), getSize(Type.LinearWorkspacePaddingRight), getSize(Type.LinearWorkspacePaddingBottom));
					selectPanel.setControlMargin(getSize(Type.LinearWorkspaceMarginLeft), getSize(Type.LinearWorkspaceMarginTop), getSize(Type.LinearWorkspaceMarginRight), getSize(Type.LinearWorkspaceMarginBottom));
				}				
			}

			Control itemPanel = tab.getItemPanel();
			if (itemPanel != null) {
				itemPanel.setControlPadding(getSize(Type.TabItemPanelWorkspacePaddingLeft), getSize(Type.TabItemPanelWorkspacePaddingTop), getSize(Type.TabItemPanelWorkspacePaddingRight), getSize(Type.TabItemPanelWorkspacePaddingBottom));
			}
		}
	}	
	
	@Override
	public void setTouchMode(boolean touchMode) {
		this.touchMode = touchMode;
		// The flag is stored even when drawElement is absent, but then it is not forwarded.
		if (drawElement != null) {
			drawElement.setTouchMode(this.touchMode);
		}
	}	
	
	private Bitmap applyLayoutDirection(Bitmap bitmap) {
		return LayoutDirectionUtil.applyLayoutDirection(bitmap);
	}	
	
	@Override
	public UIType toUIType(int type) {
		UIType[] uiTypeList = getUITypeList();

		for (UIType uiType : uiTypeList) {
			// Returns null for any int that is no ordinal of the listed types, such as a negative
			// value.
			if (uiType.ordinal() == type) {
				return uiTypeList[type];
			}
		}
		
		return null;
	}	
	
	@Override
	public void drawAlphaSlider(Slider slider, int color, Canvas canvas) {
		// The bar is drawn first so the thumb paints over it. The thumb's border color comes from
		// colorInfo, which must already be set.
		drawAlphaSliderBarForHnc2015(slider, color, canvas);
		drawAlphaSliderThumbForHnc2015(slider, color, colorInfo.getSliderBarBorderColor(), canvas);
	}

    public static class BitmapUtil {

        private static Alpha75 alpha75;

        public static Alpha75 getAlpha75() {
            if (null == alpha75) {
                alpha75 = new Alpha75();
            }
            return alpha75;
        }

        public static void destroy() {
            if (null != alpha75) {
                alpha75.destroy();
                alpha75 = null;
            }
        }

        /**
         * Only the color channels are lightened, and the masks keep every table index within
         * 0..255.
         */
        public static int getDisableColor(int color) {
            return getAlpha75().GetAt(color >> 24 & 0xff, color >> 16 & 0xff, color >> 8 & 0xff, color & 0xff);
        }

        public static Bitmap getDisableBitmap(Bitmap bitmap) {
            if (null == bitmap) {
                return null;
            }

            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            Bitmap mutableBitmap = Bitmap.createBitmap(DisplayUtil.getDisplayMetrics(), w, h, bitmap.getConfig());
            Canvas canvas = new Canvas(mutableBitmap);
            // Matching the source density keeps drawBitmap from rescaling the image.
            canvas.setDensity(bitmap.getDensity());

            final Paint paint = new Paint();
            // A fully opaque pixel ends with alpha of about 64.
            float a = .25f;
            float[] matrix = { // Keeps the colors and scales the alpha channel
                    1, 0, 0, 0, 0,
                    0, 1, 0, 0, 0,
                    0, 0, 1, 0, 0,
                    0, 0, 0, a, 0
            };
            ColorMatrix colorscale = new ColorMatrix(matrix);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorscale);
            paint.setColorFilter(colorFilter);

            canvas.drawBitmap(bitmap, 0, 0, paint);

            return mutableBitmap;
        }

        public static Bitmap getOpacityBitmap(Bitmap bitmap, float alpha) {

            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            // Clamped so the alpha scale stays between 0 and 1.
            if (alpha > 1) {
                alpha = 1;
            } else if (alpha < 0) {
                alpha = 0;
            }

            // alpha is treated as transparency, so 0.3 draws the bitmap at 0.7 opacity.
            float drawingAlpha = 1 - alpha;

            Bitmap mutableBitmap = Bitmap.createBitmap(w, h, bitmap.getConfig());
            Canvas canvas = new Canvas(mutableBitmap);
            canvas.setDensity(bitmap.getDensity());

            final Paint paint = new Paint();
            float[] matrix = { // Keeps the colors and scales the alpha channel
                    1, 0, 0, 0, 0,
                    0, 1, 0, 0, 0,
                    0, 0, 1, 0, 0,
                    0, 0, 0, drawingAlpha, 0
            };
            ColorMatrix colorscale = new ColorMatrix(matrix);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorscale);
            paint.setColorFilter(colorFilter);

            canvas.drawBitmap(bitmap, 0, 0, paint);

            return mutableBitmap;
        }

        public static class Alpha75 {
            private int[] alpha = new int[256];

            private Alpha75() {
                // Maps each channel value 0..255 into the lighter range 191..255
                int mul = 255 * 64; // 16320
                // offset equals 191 * 65025, so i = 0 gives 191, i = 255 gives 255, and i = 128
                // gives 14508735 / 65025 = 223.
                int offset = 12419775;

                int div = 255 * 255;

                for (int i = 0; i < 256; i++) {
                    alpha[i] = (i * mul + offset) / div;
                }
            }

            /**
             * The r, g and b values must lie in 0..255 to index the table, and a is passed through
             * unchanged.
             */
            public int GetAt(int a, int r, int g, int b) {
                return (a << 24) + (alpha[r] << 16) + (alpha[g] << 8) + alpha[b];
            }

            /**
             * Afterwards GetAt on this instance throws, but BitmapUtil.getAlpha75 builds a new
             * table.
             */
            public void destroy() {
                alpha = null;
            }
        }
    }
}
