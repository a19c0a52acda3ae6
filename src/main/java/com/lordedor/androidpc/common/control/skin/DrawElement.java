/*
 * Implements IDrawElement by turning widget drawing requests into calls on an IPainter. Skin
 * colors come from an IColorInfo unless the caller passes one. Skin dimensions come from a
 * SizeInfo looked up with the current touch mode, and stock bitmaps come from an IBitmapInfo.
 * Button methods read a status bit set of DrawStatus flags through an if-else chain, and the order
 * of that chain decides which flag wins. Split buttons are filled in two passes, first a main part
 * and then an expander part. Temporary Rect and Paint objects are borrowed from RectObjectPool and
 * PaintObjectPool and handed back after drawing, and right-to-left layouts go through
 * LayoutDirectionUtil. The helpers can be swapped through the setters at any time; destroy
 * releases them, and after that no draw method may be called.
 */
package com.lordedor.androidpc.common.control.skin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

import com.lordedor.androidpc.common.control.TypefaceManager;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.data.Attribute.ControlSkinType;
import com.lordedor.androidpc.common.control.data.Attribute.DrawStatus;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.skin.Skin.BitmapUtil;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.util.PaintObjectPool;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.SymbolTextView;
import com.lordedor.androidpc.common.shared.suite.SharedPathResolver;

/**
 * Keeps no state per control: besides the swappable helpers it holds only the touch-mode flag and
 * the cached font paths, so one instance can serve every widget. Several methods do edit the Rect
 * they receive. A caller that reuses a rect after a draw call must check whether that method moved
 * its edges.
 */
public class DrawElement implements IDrawElement {

    /**
     * Receives most drawing calls. A few methods draw straight on the Canvas instead, using pooled
     * Paint objects, a Path or a GradientDrawable. The rules for corner flags, text placement and
     * measuring belong to the painter, not to this class.
     */
    private IPainter painter;
    /**
     * Source of the skin colors. Methods read a color here at draw time, so replacing the helper
     * through setColorInfo changes the colors of every later draw without any other call.
     */
    private IColorInfo colorInfo;
    /**
     * Read only together with touchMode, mostly through getSize. It is set to null by destroy, and
     * any later size lookup then fails.
     */
    private SizeInfo sizeInfo;
    /**
     * Passed with every SizeInfo lookup. Flipping it through setTouchMode therefore changes radii,
     * border widths and font sizes for all later draws. It starts as false.
     */
    private boolean touchMode;
    /**
     * Supplies stock bitmaps such as the dialog close icon, the workspace expander arrows, the
     * effect highlight and the spectrum pointer. The constructor's instance is built with a null
     * argument until setBitmapInfo replaces it.
     */
    private IBitmapInfo bitmapInfo;

    /**
     * Full paths of the font files. Each one is built and registered with TypefaceManager on its
     * first use by getSymbolCtrlTypeFaceByFontType. A null value means that font type has not been
     * resolved yet.
     */
    private String defaultFontPath = null;
    private String symbolFontPath = null;
    private String stixFontPath = null;
    private String toneAdjustFontPath = null;

    /**
     * Starts with ColorInfoHnc2015 colors, a new SizeInfo and a BitmapInfo built with null. Any of
     * these can be replaced later through the setters. The context is only handed to the color
     * helper.
     */
    public DrawElement(Context context, IPainter painter){
        this.painter = painter;
        this.touchMode = false;
        this.colorInfo = new ColorInfoHnc2015(context);
        this.sizeInfo = new SizeInfo();
        this.bitmapInfo = new BitmapInfo(null);
    }

// draw code start
    @Override
    public void drawActionBarBackground(Rect baseRect, Canvas out) {
        painter.fillRect(baseRect, colorInfo.getExpandActionBarBackgroundColor(), out);
    }

    @Override
    public void drawActionBarBottomLine(Rect baseRect, Canvas out) {
        // Moves the top edge of the caller's rect so that only a strip as thick as the border is
        // filled along the bottom. The caller's Rect keeps this change after the call. For a rect
        // from 0 to 48 and a thickness of 1, the strip runs from 47 to 48.
        int createSize = getSize(SizeInfo.Type.ActionBarBorderThickness);
        baseRect.top = baseRect.bottom - createSize;
        painter.fillRect(baseRect, colorInfo.getExpandActionBarBottomLineColor(), out);
    }

    @Override
    public void drawAnimationGroupBarBackground(Rect baseRect, int fillColor, Canvas out) {
        // Uses the linear-layout corner radii, so group bars share their corner shape with
        // drawLinearBackground and drawLinearBorder.
        int rx = getSize(SizeInfo.Type.LinearRadiusX);
        int ry = getSize(SizeInfo.Type.LinearRadiusY);
        painter.fillRoundRect(baseRect, rx, ry, fillColor, out);
    }

    @Override
    public void drawAnimationListTimeBar(Rect baseRect, int[] timestamps, Canvas out) {
        // Draws the bar straight on the canvas with a pooled Paint. The paint goes back to
        // PaintObjectPool at the end of the method, so an early return added between here and the
        // release would leave it borrowed.
        Paint p = PaintObjectPool.getPaint();
        p.setColor(colorInfo.getAnimationListTimeBarColor());
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);
        out.drawRect(baseRect, p);

        // Each timestamp is an offset from the bar's left edge. Each one gets a white vertical
        // line across the bar's full height, with the time-stamp border width. For left 100 and
        // timestamps {0, 40}, lines go at x 100 and 140. A null array draws only the bar.
        if(timestamps != null){
            for(int ts : timestamps){
                painter.drawLine(baseRect.left + ts, baseRect.top, baseRect.left + ts, baseRect.bottom, Color.WHITE, getSize(SizeInfo.Type.AnimationControlTimeStampBorderSize), out);
            }
        }

        PaintObjectPool.releasePaint(p);
    }

    @Override
    public void drawAnimationListTimeBarRepeatArrow(Rect baseRect, Canvas out) {
        Paint p = PaintObjectPool.getPaint();
        p.setColor(colorInfo.getAnimationListTimeBarColor());
        p.setStyle(Paint.Style.FILL);
        p.setStrokeWidth(getSize(SizeInfo.Type.AnimationControlTimeStampBorderSize));
        p.setAntiAlias(true);

        // Builds a filled triangle. In left-to-right layouts its flat side is the rect's left edge
        // and its tip sits at the middle of the right edge. Right-to-left uses the right edge as
        // the base, so the tip sits on the left. For a rect 0,0,10,10 in left-to-right, the points
        // are (0,0), (0,10) and (10,5).
        Path path = new Path();

        if(!isRTL()){
            path.moveTo(baseRect.left, baseRect.top);
            path.lineTo(baseRect.left, baseRect.bottom);
            path.lineTo(baseRect.right, baseRect.centerY());
            path.lineTo(baseRect.left, baseRect.top);
            path.close();
        } else {
            path.moveTo(baseRect.right, baseRect.top);
            path.lineTo(baseRect.right, baseRect.bottom);
            path.lineTo(baseRect.left, baseRect.centerY());
            path.lineTo(baseRect.right, baseRect.top);
            path.close();
        }

        out.drawPath(path, p);

        PaintObjectPool.releasePaint(p);
    }

    @Override
    public void drawAnimationTimerCurrentBox(Rect baseRect, Canvas out) {
        // Stroke style outlines the rect instead of filling it. Canvas centers a stroke on the
        // rect edges, so half the stroke width falls outside baseRect.
        Paint p = PaintObjectPool.getPaint();
        p.setColor(Color.BLACK);
        p.setStyle(Paint.Style.STROKE);
        p.setAntiAlias(true);
        p.setStrokeWidth(getSize(SizeInfo.Type.AnimationControlTimerRulerCurrentBoxThick));
        out.drawRect(baseRect, p);

        PaintObjectPool.releasePaint(p);
    }

    @Override
    public void drawAnimationTimerSeparator(Rect baseRect, Canvas out) {
        painter.drawLine(baseRect.left, baseRect.top, baseRect.left, baseRect.bottom, Color.BLACK, getSize(SizeInfo.Type.AnimationControlTimeStampBorderSize), out);
    }

    @Override
    public void drawAnimationTimerStampBorder(Rect baseRect, Canvas out) {
        // Only the top and bottom edges are drawn, in the time-stamp border color. The sides stay
        // open so that neighboring stamps can line up.
        int borderSize = getSize(SizeInfo.Type.AnimationControlTimeStampBorderSize);
        int color = colorInfo.getAnimationTimeStampBorderColor();
        painter.drawLine(baseRect.left, baseRect.top, baseRect.right, baseRect.top, color, borderSize, out);
        painter.drawLine(baseRect.left, baseRect.bottom, baseRect.right, baseRect.bottom, color, borderSize, out);
    }

    /**
     * Picks one fill from the status bits. The flags are checked in this order: Disabled, then
     * Pressed, then Hover, then PopupOpened or Selected. A status with both Pressed and Hover
     * therefore draws as pressed. The command-press, link-press and two-part-open cases split the
     * button into a main part and an expander part, and fill each part on its own. The expander
     * part is ButtonExpanderRangeWidth wide at the right end of baseRect.
     */
    @Override
    public void drawButtonBackground(Rect baseRect, int status, Canvas out) {
        int rx = getSize(SizeInfo.Type.ButtonRadiusX);
        int ry = getSize(SizeInfo.Type.ButtonRadiusY);
        int borderSize = getSize(SizeInfo.Type.ButtonBorderThickness);

        // Disabled is checked first and uses the plain background color, so no other flag can
        // change how a disabled button is drawn.
        if((status & DrawStatus.Disabled.getValue()) != 0){
            painter.fillRoundRect(baseRect, rx, ry, colorInfo.getButtonBackgroundColor(), out);

        } else if((status & DrawStatus.Pressed.getValue()) != 0){
            if((status & DrawStatus.CommandPressed.getValue()) != 0){
                // The pooled copy is shrunk to the main part. For a button from 0 to 100 with an
                // expander width of 24, the main part runs from 0 to 76. After the reassignment
                // below, the expander part runs from 76 to 100.
                Rect leftRect = RectObjectPool.getRect(baseRect);
                leftRect.right -= getSize(SizeInfo.Type.ButtonExpanderRangeWidth);

                // The two fills pass complementary corner flags, so only the button's outer
                // corners are rounded and the seam between the parts stays square. In
                // right-to-left layouts the two patterns swap, along with the rect mapped through
                // applyLayoutDirection.
                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getToolbarButtonClickedBackgroundColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getToolbarButtonClickedBackgroundColor(), out);
                }

                // The same pooled rect is reused for the expander part. Its left edge moves to the
                // old right edge, and its right edge goes back to the button's right edge.
                leftRect.left = leftRect.right;
                leftRect.right = baseRect.right;

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getToolbarButtonHoverBackgroundColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getToolbarButtonHoverBackgroundColor(), out);
                }

                RectObjectPool.releaseRect(leftRect);
            }else if((status & DrawStatus.LinkPressed.getValue()) != 0) {
                Rect leftRect = RectObjectPool.getRect(baseRect);
                leftRect.right -= getSize(SizeInfo.Type.ButtonExpanderRangeWidth);

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getToolbarButtonHoverBackgroundColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getToolbarButtonHoverBackgroundColor(), out);
                }

                leftRect.left = leftRect.right;
                leftRect.right = baseRect.right;

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getToolbarButtonClickedBackgroundColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getToolbarButtonClickedBackgroundColor(), out);
                }

                RectObjectPool.releaseRect(leftRect);
            } else {
                // A press with neither the command flag nor the link flag fills the whole button
                // in the clicked color.
                painter.fillRoundRect(baseRect, rx, ry, colorInfo.getToolbarButtonClickedBackgroundColor(), out);
            }

        } else if((status & DrawStatus.Hover.getValue()) != 0){
            // This branch is only reached when Pressed is clear, so a pressed button never shows
            // the hover fill.
            painter.fillRoundRect(baseRect, rx, ry, colorInfo.getToolbarButtonHoverBackgroundColor(), out);

        } else if((status & DrawStatus.PopupOpened.getValue()) != 0 || (status & DrawStatus.Selected.getValue()) != 0){
            // The expander part is drawn as a bordered box. It is first filled with the toggle
            // border color, then inset by the border thickness and filled again with the clicked
            // color. What remains is a ring of border color around the expander.
            if((status & DrawStatus.TwoPartPopupOpened.getValue()) != 0){
                Rect leftRect = RectObjectPool.getRect(baseRect);
                leftRect.right -= getSize(SizeInfo.Type.ButtonExpanderRangeWidth);

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getToolbarButtonHoverBackgroundColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getToolbarButtonHoverBackgroundColor(), out);
                }

                leftRect.left = leftRect.right;
                leftRect.right = baseRect.right;

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getButtonToggleCheckedBorderColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getButtonToggleCheckedBorderColor(), out);
                }

                // The inner radii shrink by the border thickness so the inner curve follows the
                // outer one. For example, radius 6 with border 1 gives 5. A border thicker than
                // the radius would give a negative radius.
                leftRect.inset(borderSize, borderSize);
                int rx2 = rx - borderSize;
                int ry2 = ry - borderSize;

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx2, ry2, true, false, false, true, colorInfo.getToolbarButtonClickedBackgroundColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx2, ry2, false, true, true, false, colorInfo.getToolbarButtonClickedBackgroundColor(), out);
                }

                RectObjectPool.releaseRect(leftRect);

            } else {
                // A selection of the whole button gets the clicked fill plus a full rounded
                // outline in the toggle border color.
                painter.fillRoundRect(baseRect, rx, ry, colorInfo.getToolbarButtonClickedBackgroundColor(), out);
                painter.outlineRoundRect(baseRect, rx, ry, borderSize, colorInfo.getButtonToggleCheckedBorderColor(), out);
            }
        } else {
            painter.fillRoundRect(baseRect, rx, ry, colorInfo.getButtonBackgroundColor(), out);
        }
    }

    /**
     * Square-cornered variant of drawButtonBackground. It checks the same flags, with Focus added
     * after Hover, and fills plain rects. The split uses WorkspaceItemNavigationExpanderSize, and
     * each rect goes through applyLayoutDirection before it is filled. A disabled status, and a
     * status with none of the checked flags, fill nothing.
     */
    @Override
    public void drawButtonBackgroundForHnc2015(Rect baseRect, int status, Canvas out) {
        if( (status & DrawStatus.Disabled.getValue()) != 0){
            applyLayoutDirection(baseRect, out.getWidth(), out.getHeight());
        } else if((status & DrawStatus.Pressed.getValue()) != 0){
            if((status & DrawStatus.CommandPressed.getValue()) != 0){
                Rect leftRect = RectObjectPool.getRect(baseRect);
                // The main part ends one expander size before the right edge. For a right edge at
                // 120 and a size of 20, it ends at 100.
                leftRect.right = baseRect.right - getSize(SizeInfo.Type.WorkspaceItemNavigationExpanderSize);

                Rect leftRect2 = applyLayoutDirection(leftRect, out.getWidth(), out.getHeight());
                painter.fillRect(leftRect2, colorInfo.getButtonPushedBackgroundColor(), out);


                // The expander rect is built by editing the rect returned from
                // applyLayoutDirection: it is stretched from that rect's own right edge to
                // baseRect.right.
                leftRect2.left = leftRect2.right;
                leftRect2.right = baseRect.right;

                Rect leftRect3 = applyLayoutDirection(leftRect2, out.getWidth(), out.getHeight());
                painter.fillRect(leftRect3, colorInfo.getButtonPushedBackground2ndColor(), out);

                RectObjectPool.releaseRect(leftRect3);
            }else if((status & DrawStatus.LinkPressed.getValue()) != 0) {
                Rect leftRect = RectObjectPool.getRect(baseRect);
                leftRect.right = baseRect.right - getSize(SizeInfo.Type.WorkspaceItemNavigationExpanderSize);

                Rect leftRect2 = applyLayoutDirection(leftRect, out.getWidth(), out.getHeight());
                painter.fillRect(leftRect2, colorInfo.getButtonPushedBackground2ndColor(), out);

                leftRect2.left = leftRect2.right;
                leftRect2.right = baseRect.right;

                Rect leftRect3 = applyLayoutDirection(leftRect2, out.getWidth(), out.getHeight());
                painter.fillRect(leftRect3, colorInfo.getButtonPushedBackgroundColor(), out);

                RectObjectPool.releaseRect(leftRect3);
            } else {
                Rect baseRect2 = applyLayoutDirection(baseRect, out.getWidth(), out.getHeight());
                painter.fillRect(baseRect2, colorInfo.getButtonPushedBackgroundColor(), out);
            }

        } else if((status & DrawStatus.Hover.getValue()) != 0){

            Rect baseRect2 = applyLayoutDirection(baseRect, out.getWidth(), out.getHeight());
            painter.fillRect(baseRect2, colorInfo.getButtonHoverBackgroundColor(), out);

        } else if((status & DrawStatus.Focus.getValue()) != 0){

            // Focus without press or hover is drawn the same as hover.
            Rect baseRect2 = applyLayoutDirection(baseRect, out.getWidth(), out.getHeight());
            painter.fillRect(baseRect2, colorInfo.getButtonHoverBackgroundColor(), out);

        } else if((status & DrawStatus.PopupOpened.getValue()) != 0 || (status & DrawStatus.Selected.getValue()) != 0){
            if((status & DrawStatus.TwoPartPopupOpened.getValue()) != 0){

                Rect leftRect = RectObjectPool.getRect(baseRect);
                // The whole button is first filled with the second pushed color. A copy narrowed
                // to the trailing expander strip (left = right minus the expander size) is then
                // filled with the main pushed color on top.
                painter.fillRect(baseRect, colorInfo.getButtonPushedBackground2ndColor(), out);

                leftRect.left = leftRect.right - getSize(SizeInfo.Type.WorkspaceItemNavigationExpanderSize) ;

                Rect leftRect2 = applyLayoutDirection(leftRect, out.getWidth(), out.getHeight());
                painter.fillRect(leftRect2, colorInfo.getButtonPushedBackgroundColor(), out);

                RectObjectPool.releaseRect(leftRect2);

            } else {
                Rect baseRect2 = applyLayoutDirection(baseRect, out.getWidth(), out.getHeight());
                painter.fillRect(baseRect2, colorInfo.getButtonPushedBackgroundColor(), out);
            }
        }
    }

    @Override
    public void drawButtonBorder(Rect baseRect, int color, Canvas out) {
        int rx = getSize(SizeInfo.Type.ButtonRadiusX);
        int ry = getSize(SizeInfo.Type.ButtonRadiusY);
        int borderSize = getSize(SizeInfo.Type.ButtonBorderThickness);

        painter.outlineRoundRect(baseRect, rx, ry, borderSize, color, out);
    }

    @Override
    public void drawButtonImage(Bitmap buttonImage, Rect r, Canvas out) {
        painter.drawImage(buttonImage, r.left, r.top, out);
    }

    @Override
    public void drawButtonImage(Bitmap bitmap, Rect dst, Rect src, Canvas out) {
        painter.drawImage(bitmap, dst, src, out);
    }

    /**
     * Same as the longer overload with autoEllipsize set to false, so text wider than the rect is
     * passed on uncut.
     */
    @Override
    public void drawButtonText(String buttonText, Rect r2, float sizeInPixel, boolean isBold, int textColor, boolean halfHeight, boolean autoTextAlignByLineCount, Typeface typeFace, Canvas out) {
        drawButtonText(buttonText, r2, sizeInPixel, isBold, textColor, halfHeight, autoTextAlignByLineCount, false, typeFace, out);
    }

    /**
     * halfHeight selects vertical centering, and autoTextAlignByLineCount then selects full
     * centering instead of leading alignment. Nothing is drawn when the text, the rect or the
     * canvas is null.
     */
    @Override
    public void drawButtonText(String buttonText, Rect r2, float sizeInPixel, boolean isBold, int textColor, boolean halfHeight, boolean autoTextAlignByLineCount, boolean autoEllipsize, Typeface typeFace, Canvas out) {
        if(buttonText == null || r2 == null || out == null){
            return;
        }

        String appliedText = buttonText;

        // Cut the text to the rect width with an ellipsis when requested.
        if(autoEllipsize){
            appliedText = painter.substringAndEllipsis(buttonText, null, typeFace, isBold, sizeInPixel, r2.width());
        }

        if(halfHeight){
            if(autoTextAlignByLineCount){
                painter.drawTextToCenter(appliedText, null, isBold, r2, textColor, sizeInPixel, typeFace, out);
            } else {
                if(isRTL()) {
                    // For right-to-left leading text, a rect exactly as wide as the measured text
                    // is built at the left of r2. It then goes through applyLayoutDirection with
                    // the canvas size, and the text is vertically centered in the result. For
                    // r2.left 10 and a measured width of 40, the rect spans 10 to 50 before
                    // mapping.
                    Rect r3 = RectObjectPool.getRect(r2.left, r2.top, r2.left + painter.getTextBoundSize(appliedText, null, typeFace, sizeInPixel, isBold).getWidth(), r2.bottom);
                    Rect r4 = applyLayoutDirection(r3, out.getWidth(), out.getHeight());

                    painter.drawTextToVCenter(appliedText, null, isBold, r4, textColor, sizeInPixel, typeFace, out);
                    RectObjectPool.releaseRect(r4);
                }else {
                    painter.drawTextToVCenter(appliedText, null, isBold, r2, textColor, sizeInPixel, typeFace, out);
                }
            }
        } else {
            // Without halfHeight, the text is either centered horizontally or passed to the
            // painter's plain drawText in r2.
            if(autoTextAlignByLineCount){
                painter.drawTextToHCenter(appliedText, null, isBold, r2, textColor, sizeInPixel, typeFace, out);
            } else {
                painter.drawText(appliedText, null, isBold, r2, textColor, sizeInPixel, typeFace, out);
            }
        }
    }

    @Override
    public void drawButtonToogleCheckedBitmap(Bitmap checkedBitmap, Rect current, Canvas out) {
        painter.drawImageToCenter(checkedBitmap, current, out);
    }

    @Override
    public void drawButtonToogleCheckedBitmapPhoneUI(Rect checkRect, Bitmap checkedBitmap, Canvas out) {
        painter.drawImageToCenter(checkedBitmap, checkRect, out);
    }

    @Override
    public void drawCheckBitmap(Rect checkRect, Bitmap checkBitmap, Canvas out) {
        painter.drawImage(checkBitmap, checkRect.left, checkRect.top, out);
    }

    /**
     * checkType 1 draws the check-mark polygon through drawChecked, and checkType 3 draws a filled
     * square. Any other value draws nothing. Both shapes are placed by fractions of the rect, so
     * they keep the same proportions at any size.
     */
    @Override
    public void drawCheckBitmap(Rect checkRect, int checkType, int lineColor, Canvas out) {
        int width = checkRect.width();
        int height = checkRect.height();

        if(checkType == 1){
            drawChecked(checkRect, lineColor, out);
        } else if(checkType == 3){
            // Square mark for the don't-care state
            Paint p = PaintObjectPool.getPaint();
            // setFlags replaces every flag on the pooled paint with anti-aliasing and bitmap
            // filtering. Any flags set on the paint earlier do not carry over.
            p.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            p.setColor(lineColor);

            Path path = new Path();
            // The square's corners sit at 20% and 80% of the rect's width and height. A 20 by 20
            // rect at the origin gets a square from 4 to 16 on both axes. The float results are
            // passed to the Path without rounding.
            path.moveTo(checkRect.left + width * 0.2f, checkRect.top + height * 0.2f);
            path.lineTo(checkRect.left + width * 0.2f, checkRect.top + height * 0.8f);
            path.lineTo(checkRect.left + width * 0.8f, checkRect.top + height * 0.8f);
            path.lineTo(checkRect.left + width * 0.8f, checkRect.top + height * 0.2f);
            path.lineTo(checkRect.left + width * 0.2f, checkRect.top + height * 0.2f);
            path.close();
            out.drawPath(path, p);

            PaintObjectPool.releasePaint(p);
        }
    }

    @Override
    public void drawCheckCaption(Rect baseRect, String checkCaption, int textColor, Typeface typeface, Canvas out) {
        painter.drawTextToVCenter(checkCaption, null, baseRect, textColor, getSize(SizeInfo.Type.CheckFontSize), typeface, out);
    }

    /**
     * The fill comes first and the outline second, so the border is painted over the edge of the
     * fill. The radii and the border thickness come from the check-icon sizes.
     */
    @Override
    public void drawCheckOutline(Rect baseRect, int status, int borderColor, int fillColor, Canvas out) {
        int rx = getSize(SizeInfo.Type.CheckIconRadiusX);
        int ry = getSize(SizeInfo.Type.CheckIconRadiusY);

        painter.fillRoundRect(baseRect, rx, ry, fillColor, out);
        painter.outlineRoundRect(baseRect, rx, ry, getSize(SizeInfo.Type.CheckIconBorderThickness), borderColor, out);
    }

    /**
     * Draws only the border and the square mark over baseRect, using the check-view text color for
     * the mark. The interior is not filled first, so whatever lies under the rect shows around the
     * mark.
     */
    @Override
    public void drawCheckViewDonotCareRect(Rect baseRect, Rect checkImageRect, String text, Canvas out) {
        int rx = getSize(SizeInfo.Type.RoundRectRadiusX);
        int ry = getSize(SizeInfo.Type.RoundRectRadiusY);
        int borderSize = getSize(SizeInfo.Type.ControlBorderThickness);

        painter.outlineRoundRect(baseRect, rx, ry, borderSize, colorInfo.getExpandButtonRectColor(), out);
        drawCheckBitmap(baseRect, 3, colorInfo.getCheckViewTextColor(), out);
    }

    /**
     * Same as the don't-care rect but with check type 1, so the check-mark polygon is drawn
     * instead of the square.
     */
    @Override
    public void drawCheckViewRect(Rect baseRect, String text, Canvas out) {
        int rx = getSize(SizeInfo.Type.RoundRectRadiusX);
        int ry = getSize(SizeInfo.Type.RoundRectRadiusY);
        int borderSize = getSize(SizeInfo.Type.ControlBorderThickness);

        painter.outlineRoundRect(baseRect, rx, ry, borderSize, colorInfo.getExpandButtonRectColor(), out);
        drawCheckBitmap(baseRect, 1, colorInfo.getCheckViewTextColor(), out);
    }

    /**
     * Draws a plus sign in a bordered box: a horizontal bar and a vertical bar, each
     * TreeExpanderIconThickness thick. Each bar stops short of the box edges by that thickness
     * plus the border.
     */
    @Override
    public void drawCollapseButtonRect(Rect baseRect, String text, Canvas out) {
        int rx = getSize(SizeInfo.Type.RoundRectRadiusX);
        int ry = getSize(SizeInfo.Type.RoundRectRadiusY);
        int borderSize = getSize(SizeInfo.Type.ControlBorderThickness);

        painter.fillRect(baseRect, colorInfo.getExpandButtonBackgroundTextColor(), out);
        painter.outlineRoundRect(baseRect, rx, ry, borderSize, colorInfo.getExpandButtonRectColor(), out);

        int scale = getSize(SizeInfo.Type.TreeExpanderIconThickness);
        // For a 20 by 20 box at the origin with thickness 2 and border 1: the horizontal bar spans
        // x 3 to 17 and y 9 to 11, and the vertical bar spans x 9 to 11 and y 3 to 17.
        Rect r2 = RectObjectPool.getRect(baseRect.left + scale + borderSize, baseRect.top + (baseRect.height() - scale) / 2, baseRect.right - scale - borderSize, baseRect.bottom - (baseRect.height() - scale) / 2);
        Rect r3 = RectObjectPool.getRect(baseRect.left + (baseRect.width() - scale) / 2, baseRect.top + scale + borderSize, baseRect.right - (baseRect.width() - scale) / 2, baseRect.bottom - scale -borderSize);

        painter.fillRect(r2, colorInfo.getExpandButtonTextColor(), out);
        painter.fillRect(r3, colorInfo.getExpandButtonTextColor(), out);

        RectObjectPool.releaseRect(r3);
        RectObjectPool.releaseRect(r2);
    }

    @Override
    public void drawColorButtonIndicator(int indicatorColor, Rect buttonRect, Canvas out) {
        // The outline width is fixed at 1 pixel rather than read from SizeInfo.
        painter.fillRect(buttonRect, indicatorColor, out);
        painter.outlineRect(buttonRect, colorInfo.getColorButtonIndicatorBorderColor(), 1, out);
    }

    @Override
    public void drawColorButtonIndicatorNone(Bitmap indicatorNoneImage, Rect indicatorRect, Canvas out) {
        // The source rect covers the whole bitmap, from 0,0 to its width and height. The painter
        // receives it together with the indicator rect.
        Rect imageRect = RectObjectPool.getRect(0, 0, indicatorNoneImage.getWidth(), indicatorNoneImage.getHeight());
        painter.drawImage(indicatorNoneImage, imageRect, indicatorRect, out);
        RectObjectPool.releaseRect(imageRect);
    }

    @Override
    public void drawColorButtonPhoneButtonFillIndicator(boolean needBorder, int indicatorColor, Rect r, Canvas out) {
        // The fill and the optional border use the same item radii. The border is drawn only when
        // needBorder is true, and always after the fill.
        painter.fillRoundRect(r, getSize(SizeInfo.Type.ColorPickerCtrlItemRadiusX), getSize(SizeInfo.Type.ColorPickerCtrlItemRadiusY), indicatorColor, out);
        if(needBorder){
            painter.outlineRoundRect(r, getSize(SizeInfo.Type.ColorPickerCtrlItemRadiusX), getSize(SizeInfo.Type.ColorPickerCtrlItemRadiusY), getSize(SizeInfo.Type.ColorPickerCtrlItemBorderThickness), colorInfo.getColorPickerItemBorderPhoneUIColor(), out);
        }
    }

    @Override
    public void drawColorPickerCheckedBitmap(Rect checkRect, Bitmap checkImage, Canvas out) {
        painter.drawImage(checkImage, checkRect.left, checkRect.top, out);
    }

    @Override
    public void drawColorPickerRoundedItem(int color, Rect baseRect, Canvas out) {
        painter.fillRoundRect(baseRect, getSize(SizeInfo.Type.ColorPickerCtrlItemRadiusX), getSize(SizeInfo.Type.ColorPickerCtrlItemRadiusY), color, out);
    }

    @Override
    public void drawColorPickerRoundedItemBorder(Rect baseRect, int borderSize, Canvas out) {
        painter.outlineRoundRect(baseRect, getSize(SizeInfo.Type.ColorPickerCtrlItemRadiusX), getSize(SizeInfo.Type.ColorPickerCtrlItemRadiusY), borderSize, colorInfo.getColorPickerItemBorderPhoneUIColor(), out);
    }

    @Override
    public void drawColorPickerSpectrumBitmap(Rect rect, Bitmap local2Map, Canvas out) {
        // Canvas.drawBitmap with a source rect covering the whole bitmap and a destination rect
        // stretches the whole spectrum into rect, whatever the bitmap's own size.
        Rect r = RectObjectPool.getRect(0, 0, local2Map.getWidth(), local2Map.getHeight());
        out.drawBitmap(local2Map, r, rect, null);
        RectObjectPool.releaseRect(r);
    }

    @Override
    public void drawColorPickerSpectrumPointer(Point currentPoint, Canvas out) {
        Bitmap colorPickerSpectrumPointer = bitmapInfo.getColorPickerSpectrumPointerBitmap();

        if(colorPickerSpectrumPointer != null){
            // Centers the pointer bitmap on the point using integer halves. A 15-pixel-wide
            // pointer at x 100 is drawn from x 93. When no pointer bitmap is available, nothing is
            // drawn.
            out.drawBitmap(colorPickerSpectrumPointer, currentPoint.getX() - colorPickerSpectrumPointer.getWidth() / 2, currentPoint.getY() - colorPickerSpectrumPointer.getHeight() / 2, null);
        }
    }

    @Override
    public void drawColorPickerSpectrumSliderBackgroundForHnc2015(Rect rect, int[] colors, Canvas out) {
        // The save and restore pair brackets the GradientDrawable draw. GradientDrawable spreads
        // the colors evenly from left to right across rect. The slider outline is drawn after the
        // restore.
        out.save();
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setBounds(rect);
        gradientDrawable.draw(out);
        out.restore();
        painter.outlineRect(rect, colorInfo.getSliderBarBorderColor(), getSize(SizeInfo.Type.SliderBarBorderThickness), out);
    }

    @Override
    public void drawComboBorder(Rect baseRect, int borderColor, Canvas out) {
        painter.outlineRoundRect(baseRect, getSize(SizeInfo.Type.ComboBorderRadiusX), getSize(SizeInfo.Type.ComboBorderRadiusY), getSize(SizeInfo.Type.ComboBorderThickness), borderColor, out);
    }

    @Override
    public void drawComboBottomBorder(Rect baseRect, boolean hasFocus, boolean isEnabled, Canvas out) {
        // Focus wins over the enabled state: a focused combo uses the focused color even when
        // disabled. An unfocused, disabled combo uses the toned-down border color.
        int subColor = isEnabled ? colorInfo.getEditComboToolBoxBottomBorderColor() : BitmapUtil.getDisableColor(colorInfo.getEditComboToolBoxBottomBorderColor());
        int fillColor = hasFocus ? colorInfo.getEditComboToolBoxBottomBorderFocusedColor() : subColor;
        painter.fillRect(baseRect, fillColor, out);
    }

    @Override
    public void drawComboExpanderArea(Rect expanderRect, int state, boolean hasFocus, Canvas out) {
        int bgColor;

        // State values 0 and 2, or any combo that has focus, take the pressed color. Otherwise
        // state values 7 and 9 take the hover color, and every other value takes the plain
        // expander color.
        if((state != 0 && state != 2) && !hasFocus){
            if(state == 9 || state == 7){
                bgColor = colorInfo.getComboBackgroundHoverColor();
            } else {
                bgColor = colorInfo.getComboExpanderBackgroundColor();
            }
        } else {
            bgColor = colorInfo.getComboExpanderBackgroundPressedColor();
        }
    
        boolean isRTL = isRTL();

        // Left-to-right gives the flags false, true, true, false, the pattern the split buttons
        // use for their trailing expander part. Right-to-left gives the complement.
        painter.fillRoundRect(expanderRect, getSize(SizeInfo.Type.ComboBorderRadiusX), getSize(SizeInfo.Type.ComboBorderRadiusY), isRTL, !isRTL, !isRTL, isRTL, bgColor, out);
    }

    @Override
    public void drawComboExpanderAreaForHnc2015(Rect expanderRect, int state, boolean hasFocus, int initColor, Canvas out) {
        // initColor is laid down first, then an overlay color is drawn over it. For states other
        // than 0, 2, 7 and 9 without focus, the overlay stays 0, which is a fully transparent ARGB
        // value.
        painter.fillRect(expanderRect, initColor, out);
        int color = 0;

        if( (state != 0 && state != 2) && !hasFocus){
            if(state == 9 || state == 7){
                color = colorInfo.getComboBackgroundWorkspaceHoverColor();
            }
        } else {
            color = colorInfo.getComboBackgroundWorkspacePressedColor();
        }
        painter.fillRect(expanderRect, color, out);
    }

    @Override
    public void drawDialogBorder(Rect baseRect, Canvas out) {
        painter.outlineRect(baseRect, colorInfo.getDialogBorder(), getSize(SizeInfo.Type.DialogBorderThickness), out);
    }

    @Override
    public void drawDialogBottomLayout(Rect dialogBottomLayoutRect, Canvas out) {
        if(dialogBottomLayoutRect == null || out == null){
            return;
        }

        painter.fillRect(dialogBottomLayoutRect, colorInfo.getDialogBottomLayoutBackgroundColor(), out);

        // After the background fill, the caller's rect is cut down to a strip along its top edge,
        // as thick as the dialog border, and the border color is filled there. The caller's Rect
        // keeps the shortened bottom.
        dialogBottomLayoutRect.bottom = dialogBottomLayoutRect.top + getSize(SizeInfo.Type.DialogBorderThickness);

        painter.fillRect(dialogBottomLayoutRect, colorInfo.getDialogBottomLayoutBorderColor(), out);
    }

    @Override
    public void drawDialogCloseButton(int status, Rect r, Canvas out) {
        int color;
        Bitmap bitmap;
        // The state only chooses the background color: values 0 and 2 get the clicked color, 7 and
        // 9 the hover color, and the rest the normal color. All three branches take the same hover
        // bitmap.
        if(status == 0 || status == 2){
            color = colorInfo.getDialogCloseButtonClickedBackgroundColor();
            bitmap = bitmapInfo.getDialogCloseHoverBitmap();
        } else if(status == 7 || status == 9){
            color = colorInfo.getDialogCloseButtonHoverBackgroundColor();
            bitmap = bitmapInfo.getDialogCloseHoverBitmap();
        } else {
            color = colorInfo.getDialogCloseButtonBackgroundColor();
            bitmap = bitmapInfo.getDialogCloseHoverBitmap();
        }

        painter.fillRect(r, color, out);
        // Centers the bitmap with integer math. In a 40-pixel-wide button, a 24-pixel icon starts
        // 8 pixels in.
        int x = r.left + (r.width() - bitmap.getWidth()) / 2;
        int y = r.top + (r.height() - bitmap.getHeight()) / 2;
        painter.drawImage(bitmap, x, y, out);
    }

    @Override
    public void drawDialogPopupIcon(Rect r, boolean isEnabled, Canvas out) {
        // A disabled popup uses the disabled bitmap from BitmapUtil.getDisableBitmap, and the icon
        // is drawn at the rect's top-left corner without scaling.
        Bitmap dialogIcon = isEnabled ? bitmapInfo.getButtonDialogIcon() : BitmapUtil.getDisableBitmap(bitmapInfo.getButtonDialogIcon());
        painter.drawImage(dialogIcon, r.left, r.top, out);
    }

    @Override
    public void drawDialogTabTitleBackground(Rect tabTitleBackgroundRect, Canvas out) {
        painter.drawBottomLine(tabTitleBackgroundRect, getSize(SizeInfo.Type.TabBorderSize), colorInfo.getTabBorderColor(), out);
    }

    @Override
    public void drawDialogTitleBackground(boolean enabled, Rect r, Canvas out) {
        int originColor = colorInfo.getDialogTitleBackgroundColor();
        // Only the background is toned down when the dialog is disabled. The bottom line keeps the
        // title border color.
        int disableColor = !enabled ? BitmapUtil.getDisableColor(originColor) : originColor;

        painter.fillRect(r, disableColor, out);
        painter.drawBottomLine(r, getSize(SizeInfo.Type.TabBorderSize), colorInfo.getDialogTitleBorderColor(), out);
    }

    @Override
    public void drawDialogTitleCaption(String caption, Rect dialogCaptionLayoutRect, float textSize, Typeface typeface, Canvas out) {
        int textColor = colorInfo.getDialogTitleTextColor();
        painter.drawTextToVCenter(caption, null, dialogCaptionLayoutRect, textColor, textSize, typeface, out);
    }


    @Override
    public void drawDrawerButtonBackground(Rect baseRect, int status, Canvas out) {
        // The radii are zero, so this reuses the rounded-rect calls of the other buttons with
        // square corners.
        int rx = 0;
        int ry = 0;

        if((status & DrawStatus.Disabled.getValue()) != 0){
            painter.fillRoundRect(baseRect, rx, ry, colorInfo.getButtonBackgroundColor(), out);

        } else if((status & DrawStatus.Pressed.getValue()) != 0){
            // There is no LinkPressed branch here, so a link press falls to the whole-button
            // pressed fill. A command press fills both parts with the same drawer pressed color.
            if((status & DrawStatus.CommandPressed.getValue()) != 0){
                Rect leftRect = RectObjectPool.getRect(baseRect);
                leftRect.right -= getSize(SizeInfo.Type.ButtonExpanderRangeWidth);

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getDrawerPressedBackgroundColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getDrawerPressedBackgroundColor(), out);
                }

                leftRect.left = leftRect.right;
                leftRect.right = baseRect.right;

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getDrawerPressedBackgroundColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getDrawerPressedBackgroundColor(), out);
                }

                RectObjectPool.releaseRect(leftRect);
            } else {
                painter.fillRoundRect(baseRect, rx, ry, colorInfo.getDrawerPressedBackgroundColor(), out);
            }

        } else if((status & DrawStatus.Hover.getValue()) != 0){
            painter.fillRoundRect(baseRect, rx, ry, colorInfo.getToolbarButtonHoverBackgroundColor(), out);

        } else {
            painter.fillRoundRect(baseRect, rx, ry, colorInfo.getButtonBackgroundColor(), out);
        }
    }

    @Override
    public void drawDrawerSeparator(Rect separatorRect, Canvas out, boolean isVertical) {
        painter.fillRect(separatorRect, colorInfo.getDrawerSeparatorColor(), out);
    }

    @Override
    public void drawEditActionBarBackground(Rect baseRect, boolean hasFocus, int borderColor, int bgColor, Canvas out) {
        painter.fillRect(baseRect, bgColor, out);

        // Focus only changes the thickness of the bottom line. The color is the one passed in by
        // the caller.
        if(hasFocus){
            painter.drawBottomLine(baseRect, getSize(SizeInfo.Type.EditFocusedBorderSize), borderColor, out);
        } else {
            painter.drawBottomLine(baseRect, getSize(SizeInfo.Type.EditBorderSize), borderColor, out);
        }
    }

    @Override
    public void drawEditBackground(Rect baseRect, boolean hasFocus, int borderColot, int bgColor, Canvas out) {
        int rx = getSize(SizeInfo.Type.EditRadiusX);
        int ry = getSize(SizeInfo.Type.EditRadiusY);

        painter.fillRoundRect(baseRect, rx, ry, bgColor, out);

        // The fill uses the edit radii. The outline thickness switches between the focused and the
        // normal edit border size.
        if(hasFocus) {
            painter.outlineRoundRect(baseRect, rx, ry, getSize(SizeInfo.Type.EditFocusedBorderSize), borderColot, out);
        } else {
            painter.outlineRoundRect(baseRect, rx, ry, getSize(SizeInfo.Type.EditBorderSize), borderColot, out);
        }
    }

    @Override
    public void drawEffectHighlight(Rect effectRect, Attribute.ContainerType containerType, Canvas out) {
        // A null source rect makes Canvas.drawBitmap stretch the whole highlight bitmap into
        // effectRect.
        Bitmap effectHighlightBitmap = bitmapInfo.getEffectHighlightToolBoxBitmap();
        out.drawBitmap(effectHighlightBitmap, null, effectRect, null);
    }

    @Override
    public void drawExpandButtonRect(Rect baseRect, String text, Canvas out) {
        int rx = getSize(SizeInfo.Type.RoundRectRadiusX);
        int ry = getSize(SizeInfo.Type.RoundRectRadiusY);
        int borderSize = getSize(SizeInfo.Type.ControlBorderThickness);

        painter.fillRect(baseRect, colorInfo.getExpandButtonBackgroundTextColor(), out);
        painter.outlineRoundRect(baseRect, rx, ry, borderSize, colorInfo.getExpandButtonRectColor(), out);

        // Draws only the horizontal bar of the plus sign built in drawCollapseButtonRect, which
        // gives a minus sign. For a 20 by 20 box with thickness 2 and border 1, the bar spans x 3
        // to 17 and y 9 to 11.
        int scale = getSize(SizeInfo.Type.TreeExpanderIconThickness);
        Rect r2 = RectObjectPool.getRect(baseRect.left + scale + borderSize, baseRect.top + (baseRect.height() - scale) / 2, baseRect.right - scale - borderSize, baseRect.top + (baseRect.height() + scale) / 2);

        painter.fillRect(r2, colorInfo.getExpandButtonTextColor(), out);

        RectObjectPool.releaseRect(r2);
    }

    @Override
    public void drawExpanderDirectionDown(Rect baseRect, int width, int color, Canvas out) {
        // Builds a downward triangle from rows one pixel high. There are (width + 1) / 2 rows,
        // each two pixels narrower than the row above it. For width 7 there are 4 rows of widths
        // 7, 5, 3 and 1. The triangle is centered in baseRect by integer halves.
        int y = (width + 1) / 2;
        int x0 = baseRect.left + (baseRect.width() - width) / 2;
        int y0 = baseRect.top + (baseRect.height() - y) / 2;
        Paint paint = PaintObjectPool.getPaint();
        paint.setColor(color);
        Rect r = RectObjectPool.getRect();

        for(int i = 0; i < y; i++) {
            r.set(x0 + i, y0 + i, x0 + width - i, y0 + i + 1);
            out.drawRect(r, paint);
        }
        
        RectObjectPool.releaseRect(r);
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void drawExpanderDirectionDown(Rect baseRect, Bitmap bitmap, Canvas out) {
        // Centers the bitmap in baseRect and draws it unscaled. Nothing is drawn when the rect,
        // the bitmap or the canvas is null.
        if(baseRect == null || bitmap == null || out == null){
            return;
        }

        int x = (baseRect.width() - bitmap.getWidth()) / 2 + baseRect.left;
        int y = (baseRect.height() - bitmap.getHeight()) / 2 + baseRect.top;
        painter.drawImage(bitmap, x, y, out);
    }

    @Override
    public void drawExpanderDirectionLeft(Rect baseRect, int width, int color, Canvas out) {
        // Builds a left-pointing triangle from columns one pixel wide. The full-height column sits
        // at the right, and each column to its left is two pixels shorter. For width 7 there are 4
        // columns of heights 7, 5, 3 and 1, with the 1-pixel tip at the far left.
        int x1 = (width + 1) / 2;
        int x0 = baseRect.left + (baseRect.width() - x1) / 2;
        int y0 = baseRect.top + (baseRect.height() - width) / 2;
        Paint paint = PaintObjectPool.getPaint();
        paint.setColor(color);
        Rect r = RectObjectPool.getRect();

        for(int i = 0; i < x1; i++) {
            r.set(x0 + x1 - 1 - i, y0 + i, x0 + x1 - i, y0 + width - i);
            out.drawRect(r, paint);
        }

        RectObjectPool.releaseRect(r);
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void drawExpanderDirectionRight(Rect baseRect, int width, int color, Canvas out) {
        // Mirror of the left arrow: the full-height column is the leftmost, and the columns shrink
        // toward a 1-pixel tip on the right. For width 7 the heights are 7, 5, 3 and 1 from left
        // to right.
        int x1 = (width + 1) / 2;
        int x0 = baseRect.left + (baseRect.width() - x1) / 2;
        int y0 = baseRect.top + (baseRect.height() - width) / 2;
        Paint paint = PaintObjectPool.getPaint();
        paint.setColor(color);
        Rect r = RectObjectPool.getRect();

        for(int i = 0; i < x1; i++) {
            r.set(x0 + i, y0 + i, x0 + 1 + i, y0 + width - i);
            out.drawRect(r, paint);
        }

        RectObjectPool.releaseRect(r);
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void drawExpanderDirectionRightDown(Rect baseRect, int color1, int color2, Canvas out) {
        // Draws a right triangle with one row per pixel of the rect's width. The rows shrink by
        // one pixel each as they go up from the bottom edge, and they are painted with color2. The
        // height used is the width, so the shape is square whatever the rect's height.
        int width = baseRect.width();
        Paint paint1 = PaintObjectPool.getPaint();
        paint1.setColor(color2);

        Paint paint2 = PaintObjectPool.getPaint();
        paint2.setColor(color1);

        Rect r = RectObjectPool.getRect();

        // Left-to-right anchors each row at the right edge. For width 4, right 10 and bottom 10,
        // the rows are x 6 to 10 at y 9, then 7 to 10, 8 to 10 and 9 to 10. Right-to-left anchors
        // the rows at the left edge instead.
        if(isRTL()){
            for(int i = 0; i < width; i++) {
                r.set(baseRect.left, baseRect.bottom - 1 - i, baseRect.right - i, baseRect.bottom - i);
                out.drawRect(r, paint1);
            }

        } else {

            for(int i = 0; i < width; i++) {
                r.set(baseRect.right - width + i, baseRect.bottom - 1 - i, baseRect.right, baseRect.bottom - i);
                out.drawRect(r, paint1);
            }
        }

        RectObjectPool.releaseRect(r);
        PaintObjectPool.releasePaint(paint1);
        PaintObjectPool.releasePaint(paint2);
    }

    @Override
    public void drawExpanderDirectionUp(Rect baseRect, int width, int color, Canvas out) {
        // Upward triangle from rows one pixel high. The widest row sits at the bottom, and each
        // row above it is two pixels narrower. For width 7 there are 4 rows, bottom to top, of
        // widths 7, 5, 3 and 1.
        int x1 = (width + 1) / 2;
        int x0 = baseRect.left + (baseRect.width() - width) / 2;
        int y0 = baseRect.top + (baseRect.height() - x1) / 2;
        Paint paint = PaintObjectPool.getPaint();
        paint.setColor(color);
        Rect r = RectObjectPool.getRect();

        for(int i = 0; i < x1; i++) {
            r.set(x0 + i, y0 + x1 - 1 - i, x0 + width - i, y0 + x1 - i);
            out.drawRect(r, paint);
        }

        RectObjectPool.releaseRect(r);
        PaintObjectPool.releasePaint(paint);
    }

    @Override
    public void drawFrameMenuBarBorder(Rect baseRect, Canvas out) {
        painter.drawBottomLine(baseRect, getSize(SizeInfo.Type.MenuBarToolBoxBorderThickness), colorInfo.getMenuBarToolBoxBorderColor(), out);
    }

    @Override
    public void drawFrameStatusBarBorder(Rect baseRect, Canvas out) {
        // A pooled copy is cut to a strip along the top edge, so the caller's rect is left
        // unchanged, and it is released after the fill.
        Rect r2 = RectObjectPool.getRect(baseRect);
        r2.bottom = r2.top + getSize(SizeInfo.Type.StatusBarBorderSize);
        painter.fillRect(r2, colorInfo.getColorStatusBarBorderColor(), out);
        RectObjectPool.releaseRect(r2);
    }

    @Override
    public void drawFrameTitleText(String title, boolean isBold, float textSizePixel, Rect r2, Typeface typeface, Canvas out) {
        int color = colorInfo.getFrameTitleColor();
        // The title is cut with an ellipsis to the rect's width before it is centered vertically.
        String appliedTitle = painter.substringAndEllipsis(title, null, typeface, isBold, textSizePixel, r2.width());
        painter.drawTextToVCenter(appliedTitle, null, isBold, r2, color, textSizePixel, typeface, out);
    }

    @Override
    public void drawFrameToolBarBorder(Rect baseRect, Canvas out) {
        painter.drawBottomLine(baseRect, getSize(SizeInfo.Type.ToolBarBorderSize), colorInfo.getColorToolBarBorderBottom(), out);
    }

    @Override
    public void drawFrameToolBoxBorder(Rect baseRect, Canvas out) {
        painter.drawBottomLine(baseRect, getSize(SizeInfo.Type.ToolBoxBorderSize), colorInfo.getColorToolBoxBorderColor(), out);
    }

    @Override
    public void drawFrameToolBoxBorderTabletUI(Rect baseRect, Canvas out) {
        // junit's Assert.assertNotNull throws AssertionFailedError when the rect or the canvas is
        // null, so this method fails fast instead of drawing.
        junit.framework.Assert.assertNotNull(baseRect);
        junit.framework.Assert.assertNotNull(out);
        painter.drawBottomLine(baseRect, getSize(SizeInfo.Type.ToolBoxBorderSize), colorInfo.getColorToolBarBorderBottom(), out);
    }

    @Override
    public void drawGradation(Rect baseRect, int[] colors, float[] positions, Canvas out) {
        int rx = getSize(SizeInfo.Type.SliderRadiusX);
        int ry = getSize(SizeInfo.Type.SliderRadiusY);
        int borderColor = colorInfo.getGradationSliderRectColor();
        int borderSize = getSize(SizeInfo.Type.ControlBorderThickness);

        // The gradient is drawn first and the outline second, with the same slider radii, so the
        // border covers the gradient's edge.
        painter.drawGradation(baseRect, rx, ry, colors, positions, out);
        painter.outlineRoundRect(baseRect, rx, ry, borderSize, borderColor, out);
    }

    @Override
    public void drawGradationEndPoint(Point point, int color, boolean isSelected, Canvas out) {
        // Draws a slider marker: a pointed header whose apex is at the top center, with a filled
        // body box below it. Padding and border both use ControlBorderThickness.
        int borderColor = colorInfo.getGradationSliderEndPointRectColor(isSelected);
        int headerWidth = getSize(SizeInfo.Type.GradationEndPointWidth);
        int headerHeight = getSize(SizeInfo.Type.GradationEndPointHeaderHeight);
        int boxPadding = getSize(SizeInfo.Type.ControlBorderThickness);
        int borderSize = getSize(SizeInfo.Type.ControlBorderThickness);

        // The header path is passed to painter.drawPath with the border color and a width of the
        // border thickness. For point (10,20), width 12, header 6 and border 2, the points are
        // (16,20), (11,24), (11,26), (21,26) and (21,24).
        Rect r = RectObjectPool.getRect(point.getX(), point.getY(), point.getX() + headerWidth, point.getY() + headerHeight);
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(r.left + r.width() / 2, r.top);
        path.lineTo(r.left + boxPadding / 2, r.bottom - borderSize);
        path.lineTo(r.left + boxPadding / 2, r.bottom);
        path.lineTo(r.right - boxPadding / 2, r.bottom);
        path.lineTo(r.right - boxPadding / 2, r.bottom - borderSize);
        path.lineTo(r.left + r.width() / 2, r.top);
        path.close();
        painter.drawPath(path, borderColor, boxPadding, out);

        // The body starts one border thickness above the header's bottom, so the two shapes
        // overlap and show no gap. In the example above, with a body height of 10, the body spans
        // x 10 to 22 and y 24 to 34.
        int boxRight = point.getX() + sizeInfo.get(SizeInfo.Type.GradationEndPointWidth, touchMode);
        int boxTop = point.getY() + sizeInfo.get(SizeInfo.Type.GradationEndPointHeaderHeight, touchMode) - getSize(SizeInfo.Type.ControlBorderThickness);
        int boxBottom = boxTop + sizeInfo.get(SizeInfo.Type.GradationEndPointBodyHeight, touchMode);
        r.set(point.getX(), boxTop, boxRight, boxBottom);

        painter.fillRect(r, color, out);
        painter.outlineRect(r, borderColor, boxPadding, out);

        // A selected marker gets a second outline inside the first, inset by the border thickness
        // and drawn in the selected border color.
        if(isSelected){
            borderColor = colorInfo.getGradationSliderSelectedEndPointBorderColor();
            r.inset(borderSize, borderSize);
            painter.outlineRect(r, borderColor, borderSize, out);
        }
        RectObjectPool.releaseRect(r);
    }

    @Override
    public void drawGradationMovePoint(int x, int y, int color, Canvas out) {
        // A moving point is drawn as an unselected end point at (x, y).
        drawGradationEndPoint(new Point(x, y), color, false, out);
    }

    @Override
    public void drawHighlightColorPickerRoundedItem(Rect baseRect, Canvas out) {
        painter.outlineRoundRect(baseRect, getSize(SizeInfo.Type.ColorPickerCtrlItemBorderRadiusX), getSize(SizeInfo.Type.ColorPickerCtrlItemBorderRadiusY), getSize(SizeInfo.Type.ColorPickerCtrlItemBorderThickness), colorInfo.getColorPickerRoundedItemHighlightColor(), out);
    }

    @Override
    public void drawImage(Canvas out, Bitmap image, int x, int y) {
        painter.drawImage(image, x, y, out);
    }

    @Override
    public void drawInnerFocusRect(Rect baseRect, Canvas out){
        int rx = getSize(SizeInfo.Type.ButtonRadiusX);
        int ry = getSize(SizeInfo.Type.ButtonRadiusY);
        painter.outlineRoundRect(baseRect, rx, ry, getSize(SizeInfo.Type.ControlFocusOutlineThickness), colorInfo.getControlFocusOutlineColor(), out);
    }

    @Override
    public void drawLabelBackground(Rect baseRect, Canvas out) {
        painter.fillRect(baseRect, colorInfo.getLabelBackgroundColor(), out);
    }

    @Override
    public void drawLabelCaptionToCenter(String text, Rect baseRect, int fontColor, int fontSize, Typeface typeface, Canvas out) {
        painter.drawTextToCenter(text, null, baseRect, fontColor, fontSize, typeface, out);
    }

    @Override
    public void drawLabelCaptionToHCenter(String text, Rect baseRect, int fontColor, int fontSize, Typeface typeface, Canvas out) {
        painter.drawTextToHCenter(text, null, baseRect, fontColor, fontSize, typeface, out);
    }

    @Override
    public void drawLabelCaptionToVCenter(String text, Rect baseRect, int fontColor, int fontSize, Typeface typeface, Canvas out) {
        painter.drawTextToVCenter(text, null, baseRect, fontColor, fontSize, typeface, out);
    }

    @Override
    public void drawLinearBackground(Rect baseRect, int rx, int ry, Canvas out) {
        painter.fillRoundRect(baseRect, rx, ry, colorInfo.getLinearBackgroundColor(), out);
    }

    @Override
    public void drawLinearBorder(Rect baseRect, Canvas out) {
        int borderSize = getSize(SizeInfo.Type.LinearBorderThickness);
        int rx = getSize(SizeInfo.Type.LinearRadiusX);
        int ry = getSize(SizeInfo.Type.LinearRadiusY);

        painter.outlineRoundRect(baseRect, rx, ry, borderSize, colorInfo.getLinearBorderColor(), out);
    }

    @Override
    public void drawListBackground(List listView, Canvas out) {
        int rx = getSize(SizeInfo.Type.ListBorderRadiusX);
        int ry = getSize(SizeInfo.Type.ListBorderRadiusY);

        // The rect is built in the list view's own coordinates, starting at 0,0, and sized to the
        // view.
        Rect rect = RectObjectPool.getRect(0, 0, listView.getWidth(), listView.getHeight());
        painter.fillRoundRect(rect, rx, ry, colorInfo.getListBackgroundColor(), out);
        RectObjectPool.releaseRect(rect);
    }

    @Override
    public void drawListComboExpanderBackground(Rect expanderRect, int bgColor, Canvas out) {
        // The corner flags are fixed here and are not swapped for right-to-left layouts, unlike
        // drawComboExpanderArea.
        painter.fillRoundRect(expanderRect, getSize(SizeInfo.Type.ListComboRadiusX), getSize(SizeInfo.Type.ListComboRadiusY), false, true, true, false, bgColor, out);
    }

    @Override
    public void drawListComboIconImage(Rect baseRect, Bitmap icon, Canvas out) {
        painter.drawImageToCenter(icon, baseRect, out);
    }

    @Override
    public void drawListContainerBackground(int initColor, Canvas out) {
        // Canvas.drawColor fills the whole current clip, not a rect.
        out.drawColor(initColor);
    }

    @Override
    public void drawListContainerBodyPanelBackground(Rect baseRect, boolean applyBackground, boolean hasFocus, Canvas out) {
        // The workspace color is used only when applyBackground is set and the panel lacks focus.
        // Every other combination uses the plain body panel color.
        int bgColor = applyBackground && !hasFocus ? colorInfo.getListContainerBodyPanelBackgroundColorInWorkspace() : colorInfo.getListContainerBodyPanelBackgroundColor();
        painter.fillRect(baseRect, bgColor, out);
    }

    @Override
    public void drawListContainerCaption(Rect baseRect, Rect iconRect, Bitmap iconBitmap, boolean applyBackground, int state, boolean expanded, Canvas out) {
        // State values 0 and 2 take the pressed color, 7 and 9 the hover color, and the rest the
        // normal color. The corner flags depend only on expanded, and the expanded and collapsed
        // patterns are complements of each other.
        if(state == 0 || state == 2){

            painter.fillRoundRect(baseRect, getSize(SizeInfo.Type.ListContainerCaptionRadiusX), getSize(SizeInfo.Type.ListContainerCaptionRadiusY), !expanded, !expanded, expanded, expanded, colorInfo.getListContainerCaptionPressedBackgroundColor(), out);

        } else if(state == 7 || state == 9){

            painter.fillRoundRect(baseRect, getSize(SizeInfo.Type.ListContainerCaptionRadiusX), getSize(SizeInfo.Type.ListContainerCaptionRadiusY), !expanded, !expanded, expanded, expanded, colorInfo.getListContainerCaptionHoverBackgroundColor(), out);

        } else {
            painter.fillRoundRect(baseRect, getSize(SizeInfo.Type.ListContainerCaptionRadiusX), getSize(SizeInfo.Type.ListContainerCaptionRadiusY), !expanded, !expanded, expanded, expanded, colorInfo.getListContainerCaptionBackgroundColor(), out);
        }

        if(iconBitmap != null && iconRect != null){
            painter.drawImage(iconBitmap, iconRect.left, iconRect.top, out);
        }

        // Reshapes the caller's rect into the underline strip. An expanded caption gets the strip
        // along its top edge and a collapsed one along its bottom edge. The caller's Rect keeps
        // the new shape.
        if(expanded){
            baseRect.bottom = baseRect.top + getSize(SizeInfo.Type.ListContainerCaptionUnderlineThickness);
        } else {
            baseRect.top = baseRect.bottom - getSize(SizeInfo.Type.ListContainerCaptionUnderlineThickness);
        }
        painter.fillRect(baseRect, colorInfo.getListContainerCaptionUnderLineColor(), out);
    }

    @Override
    public void drawListContainerCaptionPhoneUI(Rect baseRect, Rect iconRect, Bitmap iconBitmap, boolean applyBackground, int state, Canvas out) {
        // Only pressed states (0, 2) and hover states (7, 9) get a fill. Any other state leaves
        // the background as it is.
        if(state == 0 || state == 2){
            painter.fillRect(baseRect, colorInfo.getListContainerCaptionPressedBackgroundPhoneUIColor(), out);

        } else if(state == 9 || state == 7){
            painter.fillRect(baseRect, colorInfo.getListContainerCaptionHoverBackgroundPhoneUIColor(), out);
        }

        if(iconBitmap != null && iconRect != null){
            painter.drawImage(iconBitmap, iconRect.left, iconRect.top, out);
        }

        // The caller's rect is always cut to a bottom strip, narrowed by the fold body-panel left
        // and right margins. The strip is filled only when applyBackground is true.
        baseRect.top = baseRect.bottom - getSize(SizeInfo.Type.ListContainerCaptionUnderlineThickness);
        baseRect.left = baseRect.left + getSize(SizeInfo.Type.ListContainerWorkspaceFoldBodyPanelLeft);
        baseRect.right = baseRect.right - getSize(SizeInfo.Type.ListContainerWorkspaceFoldBodyPanelRight);

        int underlineColor = colorInfo.getListContainerCaptionUnderLinePhoneUIColor();
        if(applyBackground){
            painter.fillRect(baseRect, underlineColor, out);
        }
    }

    @Override
    public void drawListPressedItem(Rect baseRect, Canvas out) {
        painter.fillRoundRect(baseRect, getSize(SizeInfo.Type.ListContainerSelectedItemRadiusX), getSize(SizeInfo.Type.ListContainerSelectedItemRadiusY), colorInfo.getListPressedBackgroundColor(), out);

    }

    @Override
    public void drawListPressedItemForHnc2015(Rect baseRect, Canvas out) {
        painter.fillRect(baseRect, colorInfo.getListPressedBackgroundColor(), out);
    }

    @Override
    public void drawListSelectedItem(Rect baseRect, Canvas out) {
        painter.fillRoundRect(baseRect, getSize(SizeInfo.Type.ListContainerSelectedItemRadiusX), getSize(SizeInfo.Type.ListContainerSelectedItemRadiusY), colorInfo.getListSelectedBackgroundColor(), out);
        painter.outlineRoundRect(baseRect, getSize(SizeInfo.Type.ListContainerSelectedItemRadiusX), getSize(SizeInfo.Type.ListContainerSelectedItemRadiusY), getSize(SizeInfo.Type.ListItemSelectedBorderThickness), colorInfo.getListSelectedBorderColor(), out);
    }

    @Override
    public void drawListSelectedItemForHnc2015(Rect baseRect, Canvas out) {
        painter.fillRect(baseRect, colorInfo.getListSelectedBackgroundColor(), out);
    }

    @Override
    public void drawListViewHeaderBackground(Rect headerRect, boolean pressed, Canvas out, boolean last) {
        // Header borders are twice ControlBorderThickness. For a thickness of 1, the lines are 2
        // wide.
        int borderSize = getSize(SizeInfo.Type.ControlBorderThickness) * 2;
        int color = pressed ? colorInfo.getListTopHeaderPressedBackgroundColor() : colorInfo.getListTopHeaderBackgroundColor();

        Rect r;
        r = new Rect(headerRect.left, headerRect.top, headerRect.right, headerRect.bottom);

        if(last) {
            r.right = headerRect.right;
        }

        painter.fillRect(r, color, out);

        int borderColot = colorInfo.getListViewRectColor();

        // A column divider is drawn on the trailing edge, the right edge in left-to-right and the
        // left edge in right-to-left, except for the last header. Every header gets the bottom
        // line.
        if(!last){
            if(isRTL()){
                painter.drawLine(headerRect.left, headerRect.top, headerRect.left, headerRect.bottom, borderColot, borderSize, out);
            } else {
                painter.drawLine(headerRect.right, headerRect.top, headerRect.right, headerRect.bottom, borderColot, borderSize, out);
            }
        }

        painter.drawLine(headerRect.left, headerRect.bottom, headerRect.right, headerRect.bottom, borderColot, borderSize, out);
    }

    @Override
    public void drawListViewItemDivider(Rect baseRect, Canvas out) {
        // The divider uses half the configured divider height, rounded down by integer division. A
        // height of 3 gives a line of width 1.
        int borderSize = getSize(SizeInfo.Type.ListItemListviewDividerHeightSize) / 2;
        int borderColor = colorInfo.getListViewDividerColor();

        painter.drawLine(baseRect.left, baseRect.bottom, baseRect.right, baseRect.bottom, borderColor, borderSize, out);
    }

    @Override
    public void drawListViewPanelBorder(Rect baseRect, Canvas out) {
        int borderSize = getSize(SizeInfo.Type.LinearBorderThickness);
        int rx = 0;
        int ry = 0;
        // The radii are zero, so the panel border is a square outline in the linear border color.
        painter.outlineRoundRect(baseRect, rx, ry, borderSize, colorInfo.getLinearBorderColor(), out);
    }

    @Override
    public void drawListViewResizingLine(float startX, float startY, float stopX, float stopY, Canvas out) {
        int resizingLineColor = colorInfo.getListViewResizingLineColor();
        // This drawLine overload takes no width, so the line width is whatever the painter uses by
        // default.
        painter.drawLine(startX, startY, stopX, stopY, resizingLineColor, out);
    }

    /**
     * Maps baseRect through applyLayoutDirection once, then fills it according to the first
     * matching flag: Selected, then Pressed, Hover, Focus and finally PopupOpened. isMenu selects
     * between two color families, and for menus hasFocus and the skin type refine the choice. A
     * status with none of these flags draws nothing.
     */
    @Override
    public void drawMenuBarItemPanelButton(boolean isMenu, Rect baseRect, int status, boolean hasFocus, Canvas out, Attribute.ControlSkinType skinType) {
        int rx = getSize(SizeInfo.Type.MenuBarChildRadiusX);
        int ry = getSize(SizeInfo.Type.MenuBarChildRadiusY);
        int color;

        Rect r = applyLayoutDirection(baseRect, out.getWidth(), out.getHeight());

        if((status & DrawStatus.Selected.getValue()) != 0) {
            int color2 = isMenu ? (hasFocus ? colorInfo.getMenubarObjectSelectedButtonBackgroundColor() : colorInfo.getMenuBarItemButtonPushedPhoneUIBackgroundColor()) : colorInfo.getMenuBarItemButtonSelectedBackgroudColor();
            painter.fillRoundRect(r, rx, ry, color2, out);

        } else if((status & DrawStatus.Pressed.getValue()) != 0) {
            // For a menu, a DrawerOpener skin always takes the drawer color. Otherwise focus takes
            // the object-selected color, a ReadOnly skin takes the app color, and anything else
            // takes the phone hover color. Items that are not menus use the pushed color.
            color = isMenu ? (skinType == ControlSkinType.DrawerOpener ? colorInfo.getMenubarDrawerSelectedButtonBackgroundColor() : (hasFocus ? colorInfo.getMenubarObjectSelectedButtonBackgroundColor() : (skinType == ControlSkinType.ReadOnly ? colorInfo.getAppColor() : colorInfo.getMenuBarItemButtonHoverPhoneUIBackgroundColor()))) : colorInfo.getMenuBarItemButtonPushedBackgroundColor();
            painter.fillRoundRect(r, rx, ry, color, out);

        } else if((status & DrawStatus.Hover.getValue()) != 0) {
            color = isMenu ? (skinType == ControlSkinType.DrawerOpener ? colorInfo.getMenubarDrawerSelectedButtonBackgroundColor() : (hasFocus ? colorInfo.getMenubarObjectSelectedButtonBackgroundColor() : (skinType == ControlSkinType.ReadOnly ? colorInfo.getAppColor() : colorInfo.getMenuBarItemButtonHoverPhoneUIBackgroundColor()))) : colorInfo.getMenuBarItemButtonHoverBackgroundColor();
            painter.fillRoundRect(r, rx, ry, color, out);

        } else if((status & DrawStatus.Focus.getValue()) != 0){
            // A focused item without a press or hover uses the same choice as a selected item in
            // the menu case, and the pushed color for items that are not menus.
            color = isMenu ? hasFocus ? colorInfo.getMenubarObjectSelectedButtonBackgroundColor() : colorInfo.getMenuBarItemButtonPushedPhoneUIBackgroundColor() : colorInfo.getMenuBarItemButtonPushedBackgroundColor();
            painter.fillRoundRect(r, rx, ry, color, out);

        } else if((status & DrawStatus.PopupOpened.getValue()) != 0) {
            // An opened popup is highlighted only for menu items. Other items draw nothing in this
            // state.
            if(isMenu){
                color = colorInfo.getMenuBarItemButtonPushedPhoneUIBackgroundColor();
                painter.fillRoundRect(r, rx, ry, color, out);
            }
        }
    }

    @Override
    public void drawMenuBarSeparator(Rect separatorRect, Canvas out, boolean isVertical) {
        painter.fillRect(separatorRect, colorInfo.getMenuBarSeparatorColor(), out);
    }

    /**
     * While PopupOpened, the button and its expander are both filled, the expander rounded on the
     * trailing side only. The method then returns before the state colors below. When disabled,
     * both colors go through BitmapUtil.getDisableColor.
     */
    @Override
    public void drawMenubarButton(Rect baseRect, Rect expanderRect, int state, Canvas out, boolean isMainMenu, boolean isEnabled) {
        if((state & DrawStatus.PopupOpened.getValue()) != 0){
            // Button
            Rect r = RectObjectPool.getRect(baseRect);
            int color = colorInfo.getMenubarButtonPopupOpenedBackgroundColor();
            int color2 = !isEnabled ? BitmapUtil.getDisableColor(color) : color;
            painter.fillRoundRect(r, getSize(SizeInfo.Type.MenuBarChildRadiusX), getSize(SizeInfo.Type.MenuBarChildRadiusY), color2, out);

            // Expander
            boolean rtl = isRTL();
            // ltr and ltr2 hold the same value. Together with rtl they give the expander the
            // corner pattern rtl, not rtl, not rtl, rtl, the same one drawComboExpanderArea uses.
            boolean ltr = !rtl;
            boolean ltr2 = !rtl;

            color = colorInfo.getMenubarExpanderPopupOpenedBackgroundColor();
            color2 = !isEnabled ? BitmapUtil.getDisableColor(color) : color;
            painter.fillRoundRect(expanderRect, getSize(SizeInfo.Type.MenuBarChildRadiusX), getSize(SizeInfo.Type.MenuBarChildRadiusY), rtl, ltr, ltr2, rtl, color2, out);

            RectObjectPool.releaseRect(r);

            return;
        }

        // No opened child
        if((state & DrawStatus.Pressed.getValue()) != 0 || (state & DrawStatus.Hover.getValue()) != 0 || (state & DrawStatus.Focus.getValue()) != 0){
            int color = colorInfo.getMenubarButtonPressedBackgroundColor();

            // Menus other than the main menu switch to the object pressed color before the
            // disabled check, so the toned-down color is derived from whichever color applies.
            if(!isMainMenu){
                color = colorInfo.getMenubarObjectPressedButtonBackgroundColor();
            }

            // When disabled, hover draws nothing, while the pressed and focus states draw the
            // toned-down color.
            if(!isEnabled){
                if((state & DrawStatus.Hover.getValue()) != 0){
                    return;
                } else {
                    color = BitmapUtil.getDisableColor(color);
                }
            }
            painter.fillRoundRect(baseRect, getSize(SizeInfo.Type.MenuBarChildRadiusX), getSize(SizeInfo.Type.MenuBarChildRadiusY), color, out);
        }
    }

    /**
     * The popup-opened fill takes precedence and returns early. Otherwise pressed, hover and focus
     * share one color, toned down when disabled.
     */
    @Override
    public void drawMenubarButtonRoot(Rect baseRect, int state, Canvas out, boolean isEnabled) {
        if((state & DrawStatus.PopupOpened.getValue()) != 0){
            int color = colorInfo.getMenuBarButtonRootSelectedColor();
            int color2 = !isEnabled ? BitmapUtil.getDisableColor(color) : color;
            painter.fillRoundRect(baseRect, getSize(SizeInfo.Type.MenuBarChildRadiusX), getSize(SizeInfo.Type.MenuBarChildRadiusY), color2, out);
            return;
        }

        // No opened child
        if((state & DrawStatus.Pressed.getValue()) != 0 || (state & DrawStatus.Hover.getValue()) != 0 || (state & DrawStatus.Focus.getValue()) != 0){
            // Root buttons share one pressed color for press, hover and focus. Unlike
            // drawMenubarButton, a disabled root still draws on hover, using the toned-down color.
            int color = colorInfo.getMenuBarButtonRootPressedColor();
            int color2 = !isEnabled ? BitmapUtil.getDisableColor(color) : color;
            painter.fillRoundRect(baseRect, getSize(SizeInfo.Type.MenuBarChildRadiusX), getSize(SizeInfo.Type.MenuBarChildRadiusY), color2, out);
        }
    }

    @Override
    public void drawMenubarSelectedButton(boolean isMainMenu, Rect baseRect, Rect expanderRect, int state, Canvas out, boolean hasFocus, boolean foucsLost) {
        int rx = getSize(SizeInfo.Type.MenuBarChildRadiusX);
        int ry = getSize(SizeInfo.Type.MenuBarChildRadiusY);

        // Button
        int color = isMainMenu ? colorInfo.getMenubarSelectedButtonBackgroundPhoneUIColor() : colorInfo.getMenubarSelectedButtonBackgroundColor();

        // Losing focus overrides the main or other choice above with the object-selected color.
        if(!hasFocus){
            color = colorInfo.getMenubarObjectSelectedButtonBackgroundColor();
        }

        // When foucsLost is false, main menus take the menu bar background and other menus take
        // the toned-down color. When foucsLost is true, the color chosen above is kept.
        int color2 = !foucsLost ? (isMainMenu ? colorInfo.getMenuBarBackgroundColor() : BitmapUtil.getDisableColor(color)) : color;
        
        painter.fillRoundRect(baseRect, rx, ry, color2, out);

        // Expander
        if((state & DrawStatus.TwoPartPopupOpened.getValue()) != 0){
            boolean rtl = isRTL();
            boolean ltr = !rtl;
            boolean ltr2 = !rtl;

            // The expander is filled only for a two-part opened state, and it is toned down under
            // the same foucsLost condition as the button.
            color = colorInfo.getMenubarSelectedExpanderPopupOpenedBackgroundColor();
            color2 = !foucsLost ? BitmapUtil.getDisableColor(color) : color;
            painter.fillRoundRect(expanderRect, rx, ry, rtl, ltr, ltr2, rtl, color2, out);
        }
    }

    @Override
    public void drawMenubarSelectedButtonForHnc2015(Rect baseRect, int state, Canvas out, boolean isMainMenu, boolean foucsLost) {    
        // Uses the simple root-selected radii. The main menu gets the selected background, and
        // other menus get the object-selected color.
        int rx = getSize(SizeInfo.Type.MenuBarRootSelectedSimpleRadiusX);
        int ry = getSize(SizeInfo.Type.MenuBarRootSelectedSimpleRadiusY);
        int bgColor = colorInfo.getMenubarSelectedButtonBackgroundColor();
        int color = !isMainMenu ? colorInfo.getMenubarObjectSelectedButtonBackgroundColor() : bgColor;
        painter.fillRoundRect(baseRect, rx, ry, color, out);
    }

    @Override
    public void drawOuterFocusRect(Rect baseRect, Canvas out){
        Rect r = RectObjectPool.getRect(baseRect);
        // A negative inset grows the copy outward by FocusRectInset on every side. For an inset of
        // 2, a rect from 10 to 50 becomes 8 to 52.
        r.inset(-getSize(SizeInfo.Type.FocusRectInset), -getSize(SizeInfo.Type.FocusRectInset));

        // In right-to-left layouts the positive inset undoes the growth, so the dashed outline
        // falls exactly on baseRect.
        if(isRTL()){
            r.inset(getSize(SizeInfo.Type.FocusRectInset), getSize(SizeInfo.Type.FocusRectInset));
        }

        int borderColor = colorInfo.getControlFocusRectColor();
        int borderSize = getSize(SizeInfo.Type.FocusRectThickness);

        painter.dashOutlineRect(r, borderColor, borderSize, out);

        RectObjectPool.releaseRect(r);
    }

    @Override
    public void drawPhoneContextButton(Rect baseRect, int status, Canvas out) {
        // The base background is laid down first, so every state below draws on top of it. A
        // disabled button without hover or focus shows only this base.
        painter.fillRect(baseRect, colorInfo.getButtonBackgroundColor(), out);

        // A disabled button shows a hover look only when Hover or Focus is set, using the disabled
        // hover color.
        if((status & DrawStatus.Disabled.getValue()) != 0){
            if((status & DrawStatus.Hover.getValue()) != 0 || (status & DrawStatus.Focus.getValue()) != 0){
                Rect baseRect2 = applyLayoutDirection(baseRect, out.getWidth(), out.getHeight());
                int bgColor = colorInfo.getButtonDisabledHoverBackgroundColor();

                painter.fillRect(baseRect2, bgColor, out);
            }

        } else if((status & DrawStatus.Pressed.getValue()) != 0){
            if((status & DrawStatus.CommandPressed.getValue()) != 0){
                Rect leftRect = RectObjectPool.getRect(baseRect);
                leftRect.right -= getSize(SizeInfo.Type.ButtonExpanderRangeWidth);

                Rect r2 = applyLayoutDirection(leftRect, out.getWidth(), out.getHeight());
                int bgColor = colorInfo.getButtonPushedBackgroundColor();
                painter.fillRect(r2, bgColor, out);

                leftRect.left = leftRect.right;
                leftRect.right = baseRect.right;

                r2 = applyLayoutDirection(leftRect, out.getWidth(), out.getHeight());
                bgColor = colorInfo.getButtonPushedBackground2ndColor();
                painter.fillRect(r2, bgColor, out);

                RectObjectPool.releaseRect(leftRect);

            }else if((status & DrawStatus.LinkPressed.getValue()) != 0) {
                Rect leftRect = RectObjectPool.getRect(baseRect);
                leftRect.right -= getSize(SizeInfo.Type.ButtonExpanderRangeWidth);

                Rect r2 = applyLayoutDirection(leftRect, out.getWidth(), out.getHeight());
                int bgColor = colorInfo.getButtonPushedBackground2ndColor();
                painter.fillRect(r2, bgColor, out);

                leftRect.left = leftRect.right;
                leftRect.right = baseRect.right;

                r2 = applyLayoutDirection(leftRect, out.getWidth(), out.getHeight());
                bgColor = colorInfo.getButtonPushedBackgroundColor();
                painter.fillRect(r2, bgColor, out);

                RectObjectPool.releaseRect(leftRect);

            } else {
                painter.fillRect(baseRect, colorInfo.getButtonPushedBackgroundColor(), out);
            }

        } else if((status & DrawStatus.Hover.getValue()) != 0){
            painter.fillRect(baseRect, colorInfo.getButtonHoverBackgroundColor(), out);

        } else if((status & DrawStatus.Focus.getValue()) != 0){
            painter.fillRect(baseRect, colorInfo.getButtonHoverBackgroundColor(), out);

        } else if((status & DrawStatus.PopupOpened.getValue()) != 0 || (status & DrawStatus.Selected.getValue()) != 0){
            if((status & DrawStatus.TwoPartPopupOpened.getValue()) != 0){
                // For a two-part opened state, only the main part gets the second pushed color.
                // The expander part keeps the base background drawn at the start.
                Rect leftRect = RectObjectPool.getRect(baseRect);
                leftRect.right -= getSize(SizeInfo.Type.ButtonExpanderRangeWidth);

                Rect r2 = applyLayoutDirection(leftRect, out.getWidth(), out.getHeight());
                int bgColor = colorInfo.getButtonPushedBackground2ndColor();
                painter.fillRect(r2, bgColor, out);

                RectObjectPool.releaseRect(leftRect);

            } else {
                Rect r2 = applyLayoutDirection(baseRect, out.getWidth(), out.getHeight());
                int bgColor = colorInfo.getButtonPushedBackground2ndColor();
                painter.fillRect(r2, bgColor, out);
            }
        } else {
            painter.fillRect(baseRect, colorInfo.getButtonBackgroundColor(), out);
        }
    }

    @Override
    public void drawPopupBorder(Rect baseRect, Canvas out, boolean isRound, boolean isThick) {
        int rx;
        int ry;

        if(isRound){
            rx = getSize(SizeInfo.Type.PopupRadiusX);
            ry = getSize(SizeInfo.Type.PopupRadiusY);
        } else {
            rx = 0;
            ry = 0;
        }

        // isThick switches between the two popup border thickness sizes, and isRound switches the
        // radii between the popup radii and zero.
        int borderSize = isThick ? getSize(SizeInfo.Type.PopupBorderThickThickness) : getSize(SizeInfo.Type.PopupBorderThickness);
        int borderColor = colorInfo.getPopupBorderColor();

        painter.outlineRoundRect(baseRect, rx, ry, borderSize, borderColor, out);
    }

    /**
     * The flag order is Disabled, Pressed, Hover, Focus, then PopupOpened. There is no Selected
     * branch, so Selected alone, like an empty status, fills nothing. Split parts here use
     * PopupChildExpanderRangeWidth rather than the button expander width.
     */
    @Override
    public void drawPopupButtonBackground(Rect baseRect, int status, Canvas out) {
        int rx = getSize(SizeInfo.Type.ButtonRadiusX);
        int ry = getSize(SizeInfo.Type.ButtonRadiusY);
        int borderSize = getSize(SizeInfo.Type.ButtonBorderThickness);

        if((status & DrawStatus.Disabled.getValue()) != 0){
            if((status & DrawStatus.Hover.getValue()) != 0 || (status & DrawStatus.Focus.getValue()) != 0){
                Rect baseRect2 = applyLayoutDirection(baseRect, out.getWidth(), out.getHeight());
                int bgColor = colorInfo.getButtonDisabledHoverBackgroundColor();
                painter.fillRoundRect(baseRect2, rx, ry, bgColor, out);
            }

        } else if((status & DrawStatus.Pressed.getValue()) != 0){
            if((status & DrawStatus.CommandPressed.getValue()) != 0){
                Rect leftRect = RectObjectPool.getRect(baseRect);

                // A command press first fills the whole button in the second pushed color. It then
                // covers the main part, narrowed by the child expander width, with the pushed
                // color, rounded only on its outer side.
                painter.fillRoundRect(leftRect, rx, ry, colorInfo.getButtonPushedBackground2ndColor(), out);

                leftRect.right -= getSize(SizeInfo.Type.PopupChildExpanderRangeWidth);

                Rect r2 = applyLayoutDirection(leftRect, out.getWidth(), out.getHeight());
                if(isRTL()){
                    painter.fillRoundRect(r2, rx, ry, false, true, true, false, colorInfo.getButtonPushedBackgroundColor(), out);
                } else {
                    painter.fillRoundRect(r2, rx, ry, true, false, false, true, colorInfo.getButtonPushedBackgroundColor(), out);
                }
                RectObjectPool.releaseRect(r2);

            } else if((status & DrawStatus.LinkPressed.getValue()) != 0) {
                Rect leftRect = RectObjectPool.getRect(baseRect);

                painter.fillRoundRect(leftRect, rx, ry, colorInfo.getButtonPushedBackground2ndColor(), out);

                // A link press narrows the copy to the trailing expander strip (left = right minus
                // the child expander width) and paints it with the pushed color over the
                // second-color fill.
                leftRect.left = leftRect.right - getSize(SizeInfo.Type.PopupChildExpanderRangeWidth);

                Rect r2 = applyLayoutDirection(leftRect, out.getWidth(), out.getHeight());
                if(isRTL()){
                    painter.fillRoundRect(r2, rx, ry, true, false, false, true, colorInfo.getButtonPushedBackgroundColor(), out);
                } else {
                    painter.fillRoundRect(r2, rx, ry, false, true, true, false, colorInfo.getButtonPushedBackgroundColor(), out);
                }
                RectObjectPool.releaseRect(r2);

            } else {
                Rect r2 = applyLayoutDirection(baseRect, out.getWidth(), out.getHeight());
                painter.fillRoundRect(r2, rx, ry, colorInfo.getButtonPushedBackgroundColor(), out);
            }

        } else if((status & DrawStatus.Hover.getValue()) != 0){
            Rect r2 = applyLayoutDirection(baseRect, out.getWidth(), out.getHeight());
            painter.fillRoundRect(r2, rx, ry, colorInfo.getButtonHoverBackgroundColor(), out);
        } else if((status & DrawStatus.Focus.getValue()) != 0){
            Rect r2 = applyLayoutDirection(baseRect, out.getWidth(), out.getHeight());
            painter.fillRoundRect(r2, rx, ry, colorInfo.getButtonHoverBackgroundColor(), out);
        } else if((status & DrawStatus.PopupOpened.getValue()) != 0){
            if((status & DrawStatus.TwoPartPopupOpened.getValue()) != 0){
                // For a two-part opened state, the whole button gets the second pushed color. The
                // expander strip then becomes a bordered box: a border-color fill, and then a
                // pushed-color fill inset by the border.
                Rect leftRect = RectObjectPool.getRect(baseRect);

                painter.fillRoundRect(leftRect, rx, ry, colorInfo.getButtonPushedBackground2ndColor(), out);

                leftRect.left = leftRect.right - getSize(SizeInfo.Type.PopupChildExpanderRangeWidth);

                Rect r2 = applyLayoutDirection(leftRect, out.getWidth(), out.getHeight());
                if(isRTL()){
                    painter.fillRoundRect(r2, rx, ry, true, false, false, true, colorInfo.getButtonToggleCheckedBorderColor(), out);
                } else {
                    painter.fillRoundRect(r2, rx, ry, false, true, true, false, colorInfo.getButtonToggleCheckedBorderColor(), out);
                }

                // The inset and the radius reduction are both applied to the rect returned by
                // applyLayoutDirection. For radius 6 and border 1, the inner fill uses radius 5.
                r2.inset(borderSize, borderSize);

                int rx2 = rx - borderSize;
                int ry2 = ry - borderSize;

                if(isRTL()){
                    painter.fillRoundRect(r2, rx2, ry2, true, false, false, true, colorInfo.getButtonPushedBackgroundColor(), out);
                } else {
                    painter.fillRoundRect(r2, rx2, ry2, false, true, true, false, colorInfo.getButtonPushedBackgroundColor(), out);
                }

                RectObjectPool.releaseRect(r2);

            } else {
                Rect r2 = applyLayoutDirection(baseRect, out.getWidth(), out.getHeight());
                painter.fillRoundRect(r2, rx, ry, colorInfo.getButtonPushedBackgroundColor(), out);
                painter.outlineRoundRect(r2, rx, ry, borderSize, colorInfo.getButtonToggleCheckedBorderColor(), out);
            }
        }
    }

    @Override
    public void drawPopupButtonBackgroundForHnc2015(Rect baseRect, int status, Canvas out) {
        // The base background is filled first, so states that draw nothing more still show it.
        // This includes a disabled button without hover or focus, and an empty status.
        painter.fillRect(baseRect, colorInfo.getButtonBackgroundColor(), out);

        if((status & DrawStatus.Disabled.getValue()) != 0){
            if((status & DrawStatus.Hover.getValue()) != 0 || (status & DrawStatus.Focus.getValue()) != 0){
                Rect baseRect2 = applyLayoutDirection(baseRect, out.getWidth(), out.getHeight());
                int bgColor = colorInfo.getButtonDisabledHoverBackgroundColor();
                painter.fillRect(baseRect2, bgColor, out);
            }

        } else if((status & DrawStatus.Pressed.getValue()) != 0){
            if((status & DrawStatus.CommandPressed.getValue()) != 0){
                Rect leftRect = RectObjectPool.getRect(baseRect);
                leftRect.right = baseRect.right - getSize(SizeInfo.Type.PopupChildExpanderRangeWidth) ;

                Rect leftRect2 = applyLayoutDirection(leftRect, out.getWidth(), out.getHeight());
                painter.fillRect(leftRect2, colorInfo.getButtonPushedBackgroundColor(), out);


                leftRect2.left = leftRect2.right;
                leftRect2.right = baseRect.right;

                Rect leftRect3 = applyLayoutDirection(leftRect2, out.getWidth(), out.getHeight());
                painter.fillRect(leftRect3, colorInfo.getButtonPushedBackground2ndColor(), out);

                RectObjectPool.releaseRect(leftRect3);

            }else if((status & DrawStatus.LinkPressed.getValue()) != 0) {
                Rect leftRect = RectObjectPool.getRect(baseRect);
                leftRect.right = baseRect.right - getSize(SizeInfo.Type.PopupChildExpanderRangeWidth) ;

                Rect leftRect2 = applyLayoutDirection(leftRect, out.getWidth(), out.getHeight());
                painter.fillRect(leftRect2, colorInfo.getButtonPushedBackground2ndColor(), out);

                leftRect2.left = leftRect2.right;
                leftRect2.right = baseRect.right;

                Rect leftRect3 = applyLayoutDirection(leftRect2, out.getWidth(), out.getHeight());
                painter.fillRect(leftRect3, colorInfo.getButtonPushedBackgroundColor(), out);

                RectObjectPool.releaseRect(leftRect3);

            } else {
                Rect baseRect2 = applyLayoutDirection(baseRect, out.getWidth(), out.getHeight());
                painter.fillRect(baseRect2, colorInfo.getButtonPushedBackgroundColor(), out);
            }

        } else if((status & DrawStatus.Hover.getValue()) != 0){

            Rect baseRect2 = applyLayoutDirection(baseRect, out.getWidth(), out.getHeight());
            painter.fillRect(baseRect2, colorInfo.getButtonHoverBackgroundColor(), out);

        } else if((status & DrawStatus.Focus.getValue()) != 0){

            Rect baseRect2 = applyLayoutDirection(baseRect, out.getWidth(), out.getHeight());
            painter.fillRect(baseRect2, colorInfo.getButtonHoverBackgroundColor(), out);

        } else if((status & DrawStatus.PopupOpened.getValue()) != 0){
            if((status & DrawStatus.TwoPartPopupOpened.getValue()) != 0){

                Rect leftRect = RectObjectPool.getRect(baseRect);
                // Like the rounded variant, the whole button gets the second pushed color and the
                // trailing expander strip is then covered with the pushed color.
                painter.fillRect(baseRect, colorInfo.getButtonPushedBackground2ndColor(), out);

                leftRect.left = leftRect.right - getSize(SizeInfo.Type.PopupChildExpanderRangeWidth);

                Rect r2 = applyLayoutDirection(leftRect, out.getWidth(), out.getHeight());
                painter.fillRect(r2, colorInfo.getButtonPushedBackgroundColor(), out);

                RectObjectPool.releaseRect(r2);

            } else {
                Rect baseRect2 = applyLayoutDirection(baseRect, out.getWidth(), out.getHeight());
                painter.fillRect(baseRect2, colorInfo.getButtonPushedBackgroundColor(), out);
            }
        }
    }

    @Override
    public void drawPopupOuterShadow(Rect baseRect, int depth, Canvas out) {
        // A depth of zero returns before the division below, which would otherwise divide by zero.
        if(depth == 0){
            return;
        }

        int destRed = Color.red(colorInfo.getDialogShadowColor());
        int destGreen = Color.green(colorInfo.getDialogShadowColor());
        int destBlue = Color.blue(colorInfo.getDialogShadowColor());
        // The maximum shadow alpha is split into equal integer steps. For a maximum of 60 and a
        // depth of 4, each step is 15. For a maximum of 100 and a depth of 3, each step is 33.
        int destAlpha = colorInfo.getDialogShadowMaxAlpha() / depth;

        Rect r = RectObjectPool.getRect(baseRect);
        // Draws one 1-pixel ring per step. Each ring is inset one pixel further, gets a higher
        // alpha and a smaller radius. For depth 4 the rings have alpha 0, 15, 30 and 45 and radii
        // 4, 3, 2 and 1, so the shadow darkens inward and its outermost ring is fully transparent.
        for(int i = 0; i < depth; i++) {
            r.inset(1, 1);

            int color = Color.argb(destAlpha * i, destRed, destGreen, destBlue);

            painter.outlineRoundRect(r, depth - i, depth - i, 1, color, out);
        }

        RectObjectPool.releaseRect(r);
    }

    @Override
    public void drawProgressForground(Rect baseRect, int fillColor, Canvas out) {
        painter.fillRect(baseRect, fillColor, out);
    }

    @Override
    public void drawRadioBitmap(Bitmap bitmap, Rect bitmapRect, Canvas out) {
        painter.drawImage(bitmap, bitmapRect.left, bitmapRect.top, out);
    }

    @Override
    public void drawRadioInnerCheckedCircle(Rect r2, int innerCircleFillColor, Canvas out) {
        painter.fillEllipse(r2, innerCircleFillColor, out);
    }

    @Override
    public void drawRadioOutlineCircle(Rect r, int borderColor, int initColor, Canvas out) {
        // The ellipse is filled with initColor before the RadioCircleThickness outline, so the
        // border sits over the fill's edge.
        painter.fillEllipse(r, initColor, out);
        painter.outlineEllipse(r, getSize(SizeInfo.Type.RadioCircleThickness), borderColor, out);
    }

    @Override
    public void drawRadioText(String text, Rect r2, int color, Typeface typeface, Canvas out) {
        painter.drawTextToVCenter(text, null, false, r2, color, getSize(SizeInfo.Type.RadioFontSize), typeface, out);
    }

    @Override
    public void drawScrollBar(Rect baseRect, Canvas out) {
        int scrollBarColor = colorInfo.getScrollbarColor();
        painter.fillRect(baseRect, scrollBarColor, out);
    }

    @Override
    public void drawScrollButton(Rect buttonRect, Rect r2, int bgColor, Canvas out) {
        int rx = getSize(SizeInfo.Type.ToolBoxScrollButtonRadiusX);
        int ry = getSize(SizeInfo.Type.ToolBoxScrollButtonRadiusY);
        int borderSize = getSize(SizeInfo.Type.ToolBoxScrollButtonBorderThickness);

        // The whole button rect is first filled with the plain button background. The inner rect
        // r2 then gets the rounded fill and outline.
        painter.fillRect(buttonRect, colorInfo.getButtonBackgroundColor(), out);
        painter.fillRoundRect(r2, rx, ry, bgColor, out);
        painter.outlineRoundRect(r2, rx, ry, borderSize, colorInfo.getToolBoxScrollButtonBorderColor(), out);
    }

    @Override
    public void drawSeparator(Rect baseRect, Canvas out, boolean isVertical) {
        painter.fillRect(baseRect, colorInfo.getSeparatorColor(), out);
    }

    @Override
    public void drawSeparatorBackground(Rect baseRect, Canvas out) {
        painter.fillRect(baseRect, colorInfo.getSeparatorBackgroundColor(), out);
    }

    @Override
    public void drawSeparatorCaptionToVCenter(String text, Rect r2, Typeface typeface, Canvas out) {
        painter.drawTextToVCenter(text, null, r2, Color.BLACK, getSize(SizeInfo.Type.SeparatorFontSize), typeface, out);
    }

    @Override
    public void drawSliderBackground(Rect baseRect, int initColor, Canvas out) {
        painter.fillRoundRect(baseRect, getSize(SizeInfo.Type.SliderRadiusX), getSize(SizeInfo.Type.SliderRadiusY), initColor, out);
    }

    @Override
    public void drawSliderBackground(Rect baseRect, Bitmap background, Canvas out) {
        // The background bitmap is tiled across the rect by the painter, with the slider radii.
        painter.fillTiledImage(background, baseRect, getSize(SizeInfo.Type.SliderRadiusX), getSize(SizeInfo.Type.SliderRadiusY), out);
    }

    @Override
    public void drawSliderBackground(Rect baseRect, int colorStart, int colorStop, Canvas out) {
        painter.fillLinearGradientRoundRect(baseRect, getSize(SizeInfo.Type.SliderRadiusX), getSize(SizeInfo.Type.SliderRadiusY), false, colorStart, colorStop, out);
    }

    @Override
    public void drawSliderBorder(Rect baseRect, int borderColot, Canvas out) {
        painter.outlineRoundRect(baseRect, getSize(SizeInfo.Type.SliderRadiusX), getSize(SizeInfo.Type.SliderRadiusY), getSize(SizeInfo.Type.SliderBarBorderThickness), borderColot, out);
    }

    @Override
    public void drawSliderProgress(Rect progressRect, int progressColor, Canvas out) {
        painter.fillRoundRect(progressRect, getSize(SizeInfo.Type.SliderRadiusX), getSize(SizeInfo.Type.SliderRadiusY), progressColor, out);
    }

    @Override
    public void drawSliderThumb(Rect sliderArea, int thumbColor, Canvas out) {
        // The outline uses its own radius sizes, which can differ from the fill radii.
        painter.fillRoundRect(sliderArea, getSize(SizeInfo.Type.SliderThumbRadiusX), getSize(SizeInfo.Type.SliderThumbRadiusY), thumbColor, out);
        painter.outlineRoundRect(sliderArea, getSize(SizeInfo.Type.SliderThumbRadiusOutlineX), getSize(SizeInfo.Type.SliderThumbRadiusOutlineY), getSize(SizeInfo.Type.SliderThumbBorderThickness), colorInfo.getSliderThumbBorderColor(), out);

    }

    @Override
    public void drawSliderThumbForHnc2015(Rect sliderArea, int borderColor, int thumbColor, Canvas out) {

        // The radius is half the rect height. The circle is filled with borderColor, and a ring of
        // SliderThumbBorderThickness is then drawn in thumbColor.
        painter.fillCircle(sliderArea, sliderArea.height() / 2, borderColor, out);
        painter.outlineCircle(sliderArea, getSize(SizeInfo.Type.SliderThumbBorderThickness), sliderArea.height() / 2, thumbColor, out);

    }

    /**
     * Same structure as drawToolBarButton's split handling, with the button-expander split, but it
     * uses phone UI background colors for the disabled and plain states. A focused control is
     * drawn like hover except inside a Dialog container.
     */
    @Override
    public void drawSmallControlButton(Rect baseRect, Attribute.ContainerType containerType, int status, Canvas out) {
        int rx = getSize(SizeInfo.Type.ToolBarChildRadiusX);
        int ry = getSize(SizeInfo.Type.ToolBarChildRadiusY);
        int borderSize = getSize(SizeInfo.Type.ToolBarChildBorderThickness);

        if((status & DrawStatus.Disabled.getValue()) != 0){

            painter.fillRoundRect(baseRect, rx, ry, colorInfo.getButtonBackgroundPhoneUIColor(), out);

        } else if((status & DrawStatus.Pressed.getValue()) != 0){
            if((status & DrawStatus.CommandPressed.getValue()) != 0){
                Rect leftRect = RectObjectPool.getRect(baseRect);
                leftRect.right -= getSize(SizeInfo.Type.ButtonExpanderRangeWidth);

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getToolbarButtonClickedBackgroundColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getToolbarButtonClickedBackgroundColor(), out);
                }

                leftRect.left = leftRect.right;
                leftRect.right = baseRect.right;

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getToolbarButtonClickedBackground2ndColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getToolbarButtonClickedBackground2ndColor(), out);
                }

                RectObjectPool.releaseRect(leftRect);

            }else if((status & DrawStatus.LinkPressed.getValue()) != 0) {
                Rect leftRect = RectObjectPool.getRect(baseRect);
                leftRect.right -= getSize(SizeInfo.Type.ButtonExpanderRangeWidth);

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getToolbarButtonClickedBackground2ndColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getToolbarButtonClickedBackground2ndColor(), out);
                }

                leftRect.left = leftRect.right;
                leftRect.right = baseRect.right;

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getToolbarButtonClickedBackgroundColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getToolbarButtonClickedBackgroundColor(), out);
                }

                RectObjectPool.releaseRect(leftRect);

            } else {
                painter.fillRoundRect(baseRect, rx, ry, colorInfo.getToolbarButtonClickedBackgroundColor(), out);
            }

        } else if((status & DrawStatus.Hover.getValue()) != 0){
            painter.fillRoundRect(baseRect, rx, ry, colorInfo.getToolbarButtonHoverBackgroundColor(), out);

        } else if((status & DrawStatus.Focus.getValue()) != 0 && containerType != ContainerType.Dialog){
            // A focused control inside a Dialog container skips this fill and falls through to the
            // selected or opened check, and then to the plain fill.
            painter.fillRoundRect(baseRect, rx, ry, colorInfo.getToolbarButtonHoverBackgroundColor(), out);

        } else if((status & DrawStatus.PopupOpened.getValue()) != 0 || (status & DrawStatus.Selected.getValue()) != 0){
            if((status & DrawStatus.TwoPartPopupOpened.getValue()) != 0){
                Rect leftRect = RectObjectPool.getRect(baseRect);
                leftRect.right -= getSize(SizeInfo.Type.ButtonExpanderRangeWidth);

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getToolbarButtonClickedBackground2ndColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getToolbarButtonClickedBackground2ndColor(), out);
                }

                leftRect.left = leftRect.right;
                leftRect.right = baseRect.right;

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getToolbarButtonToggleCheckedBorderColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getToolbarButtonToggleCheckedBorderColor(), out);
                }

                leftRect.inset(borderSize, borderSize);

                int rx2 = rx - borderSize;
                int ry2 = ry - borderSize;

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx2, ry2, true, false, false, true, colorInfo.getToolbarButtonToggleCheckedBackgroundColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx2, ry2, false, true, true, false, colorInfo.getToolbarButtonToggleCheckedBackgroundColor(), out);
                }

                RectObjectPool.releaseRect(leftRect);

            } else{
                // A selected or opened control that is not split gets the toggle background plus
                // an outline in the toggle border color, both on the rect mapped for layout
                // direction.
                painter.fillRoundRect(applyLayoutDirection(baseRect, out.getWidth(), out.getHeight()), rx, ry, colorInfo.getToolbarButtonToggleCheckedBackgroundColor(), out);
                painter.outlineRoundRect(applyLayoutDirection(baseRect, out.getWidth(), out.getHeight()), rx, ry, borderSize, colorInfo.getToolbarButtonToggleCheckedBorderColor(), out);
            }
        } else{
            painter.fillRoundRect(baseRect, rx, ry, colorInfo.getButtonBackgroundPhoneUIColor(), out);
        }
    }

    @Override
    public void drawSpinButtonBackground(Rect baseRect, int fillColor, Canvas out) {
        int rx = getSize(SizeInfo.Type.SpinBorderRadiusX);
        int ry = getSize(SizeInfo.Type.SpinBorderRadiusY);

        painter.fillRoundRect(baseRect, rx, ry, fillColor, out);
    }

    @Override
    public void drawSpinButtonBackgroundHover(Rect baseRect, int fillColor, Canvas out) {
        painter.fillRect(baseRect, fillColor, out);
    }

    @Override
    public void drawSpinButtonBackgroundPushed(Rect baseRect, int fillColor, Canvas out) {
        painter.fillRect(baseRect, fillColor, out);
    }

    @Override
    public void drawSpinButtonBorder(Rect baseRect, int borderColor, Canvas out) {
        int rx = getSize(SizeInfo.Type.SpinBorderRadiusX);
        int ry = getSize(SizeInfo.Type.SpinBorderRadiusY);
        int borderSize = getSize(SizeInfo.Type.SpinBorderSize);

        painter.outlineRoundRect(baseRect, rx, ry, borderSize, borderColor, out);
    }

    @Override
    public void drawSpinButtonExpanderBackground(Rect baseRect, int fillColor, Spin.Direction direction, Canvas out) {
        int rx = getSize(SizeInfo.Type.SpinBorderRadiusX);
        int ry = getSize(SizeInfo.Type.SpinBorderRadiusY);
        // Left rounds one side of the expander and Right rounds the other. Right-to-left swaps the
        // two patterns. Any other direction draws nothing.
        switch(direction){
            case Left:{
                if(isRTL()){
                    painter.fillRoundRect(baseRect, rx, ry, false, true, true, false, fillColor, out);
                } else {
                    painter.fillRoundRect(baseRect, rx, ry, true, false, false, true, fillColor, out);
                }
            } break;

            case Right:{
                if(isRTL()){
                    painter.fillRoundRect(baseRect, rx, ry, true, false, false, true, fillColor, out);
                } else {
                    painter.fillRoundRect(baseRect, rx, ry, false, true, true, false, fillColor, out);
                }
            } break;

            default:{
            } break;
        }
    }

    @Override
    public void drawSpinButtonExpanderBackgroundForHnc2015(Rect baseRect, int fillColor, Canvas out) {
        painter.fillRect(baseRect, fillColor, out);
    }

    @Override
    public void drawSplash(Bitmap splashImage, Canvas out) {
        // The splash bitmap is drawn unscaled at the canvas origin.
        painter.drawImage(splashImage, 0, 0, out);
    }

    @Override
    public void drawSymbolCtrlTextViewPrevViewText(String showText, SymbolTextView.FontType outTextFontType, Rect r, Canvas out) {
        // The preview font size is the base symbol font size plus the zoom rate, added rather than
        // multiplied. Sizes 20 and 8 give 28.
        painter.drawSymbolText(showText, getSymbolCtrlTypeFaceByFontType( outTextFontType), r, colorInfo.getSymbolCtrlZoomFontColor(), getSize(SizeInfo.Type.SymbolCtrlFontSize) + getSize(SizeInfo.Type.SymbolCtrlZoomRate), out);
    }

    @Override
    public void drawSymbolCtrlTextViewText(String showText, SymbolTextView.FontType outTextFontType, Rect r, Canvas out) {
        painter.drawSymbolText(showText, getSymbolCtrlTypeFaceByFontType(outTextFontType), r, colorInfo.getTextViewTextColor(), getSize(SizeInfo.Type.SymbolCtrlFontSize), out);
    }

    @Override
    public void drawTabButtonForHnc2015(Rect baseRect, int color, Canvas out) {
        painter.fillRect(baseRect, color, out);
    }

    @Override
    public void drawTabBackground(Rect rect, Canvas canvas) {
        // do nothing
    }

    @Override
    public void drawTabHoverButton(Rect buttonRect, boolean selected, Canvas out) {
        int rx = getSize(SizeInfo.Type.TabSelectButtonRadiusX);
        int ry = getSize(SizeInfo.Type.TabSelectButtonRadiusY);
        int borderSize = getSize(SizeInfo.Type.TabBorderSize);

        if(selected){
            painter.fillRoundRect(buttonRect, rx, ry, true, true, false, false, colorInfo.getTabBorderColor(), out);

        } else {
            // An unselected tab raises its bottom edge by the border size before the border-color
            // fill, so the lowest strip of the button is left undrawn. A selected tab fills to its
            // full height.
            buttonRect.bottom -= borderSize;
            painter.fillRoundRect(buttonRect, rx, ry, true, true, false, false, colorInfo.getTabBorderHoverColor(), out);
        }

        // Moves three edges inward by the border, keeping the bottom edge, and fills again with
        // radii reduced by the border. This leaves a border on the left, top and right only. The
        // caller's Rect keeps these changes.
        buttonRect.left += borderSize;
        buttonRect.top += borderSize;
        buttonRect.right -= borderSize;


        painter.fillRoundRect(buttonRect, rx - borderSize, ry - borderSize, true, true, false, false, colorInfo.getTabBackgroundHoverColor(), out);
    }

    @Override
    public void drawTabSelectButton(Rect buttonRect, Canvas out) {
        int rx = getSize(SizeInfo.Type.TabSelectButtonRadiusX);
        int ry = getSize(SizeInfo.Type.TabSelectButtonRadiusY);
        int borderSize = getSize(SizeInfo.Type.TabBorderSize);

        // Same border-then-inner-fill pattern as the hover tab, always at full height and with the
        // normal tab background. For a rect 0,0,80,30 and a border of 1, the inner fill covers
        // 1,1,79,30.
        painter.fillRoundRect(buttonRect, rx, ry, true, true, false, false, colorInfo.getTabBorderColor(), out);

        buttonRect.left += borderSize;
        buttonRect.top += borderSize;
        buttonRect.right -= borderSize;

        painter.fillRoundRect(buttonRect, rx - borderSize, ry - borderSize, true, true, false, false, colorInfo.getTabBackgroundColor(), out);
    }

    @Override
    public void drawTabSelectPanelBackground(Rect baseRect, int borderColor, Canvas out) {
        painter.drawBottomLine(baseRect, getSize(SizeInfo.Type.TabBorderSize), borderColor, out);
    }

    @Override
    public void drawTabSeparator(Rect baseRect, Canvas out, boolean isVertical) {
        painter.fillRect(baseRect, colorInfo.getTabSeparatorColor(), out);
    }

    @Override
    public void drawTableRowColItemForHnc2015(Rect baseRect, int initColor, Canvas out) {
        painter.fillRect(baseRect, initColor, out);
    }

    @Override
    public void drawTextViewText(String text, Rect r2, Typeface typeface, Canvas out) {
        // Reads the size straight from sizeInfo with touchMode, which is what getSize does.
        painter.drawTextToVCenter(text, null, r2, colorInfo.getTextViewTextColor(), sizeInfo.get(SizeInfo.Type.TextViewFontSize, touchMode), typeface, out);
    }

    @Override
    public void drawTextViewTextCenter(String text, Rect r2, Canvas out) {
        painter.drawTextToCenter(text, null, r2, colorInfo.getTextViewTextColor(), sizeInfo.get(SizeInfo.Type.TextViewFontSize, touchMode), out);
    }

    @Override
    public void drawTextViewTextRight(String text, Rect r2, Canvas out) {
        painter.drawTextToRight(text, null, r2, colorInfo.getTextViewTextColor(), sizeInfo.get(SizeInfo.Type.TextViewFontSize, touchMode), out);
    }

    /**
     * The flag order is Disabled, Pressed, Hover, then Focus without Selected, then Selected, then
     * everything else. Each of the last three branches first calls drawOpenedToolBarTwoPartButton,
     * which takes over when PopupOpened and TwoPartPopupOpened are both set.
     */
    @Override
    public void drawToolBarButton(Rect baseRect, int status, Canvas out) {
        int rx = getSize(SizeInfo.Type.ToolBarChildRadiusX);
        int ry = getSize(SizeInfo.Type.ToolBarChildRadiusY);
        int borderSize = getSize(SizeInfo.Type.ToolBarChildBorderThickness);

        if((status & DrawStatus.Disabled.getValue()) != 0){
            painter.fillRoundRect(baseRect, rx, ry, colorInfo.getButtonBackgroundColor(), out);

        } else if((status & DrawStatus.Pressed.getValue()) != 0){
            if((status & DrawStatus.CommandPressed.getValue()) != 0){

                Rect leftRect = RectObjectPool.getRect(baseRect);
                leftRect.right -= getSize(SizeInfo.Type.ButtonExpanderRangeWidth);

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getToolbarButtonClickedBackgroundColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getToolbarButtonClickedBackgroundColor(), out);
                }

                leftRect.left = leftRect.right;
                leftRect.right = baseRect.right;

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getToolbarButtonClickedBackground2ndColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getToolbarButtonClickedBackground2ndColor(), out);
                }

                RectObjectPool.releaseRect(leftRect);

            }else if((status & DrawStatus.LinkPressed.getValue()) != 0) {
                Rect leftRect = RectObjectPool.getRect(baseRect);
                leftRect.right -= getSize(SizeInfo.Type.ButtonExpanderRangeWidth);

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getToolbarButtonClickedBackground2ndColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getToolbarButtonClickedBackground2ndColor(), out);
                }

                leftRect.left = leftRect.right;
                leftRect.right = baseRect.right;

                if(isRTL()){
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getToolbarButtonClickedBackgroundColor(), out);
                } else {
                    painter.fillRoundRect(applyLayoutDirection(leftRect, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getToolbarButtonClickedBackgroundColor(), out);
                }

                RectObjectPool.releaseRect(leftRect);

            } else {
                painter.fillRoundRect(baseRect, rx, ry, colorInfo.getToolbarButtonClickedBackgroundColor(), out);
            }

        } else if((status & DrawStatus.Hover.getValue()) != 0){
            painter.fillRoundRect(baseRect, rx, ry, colorInfo.getToolbarButtonHoverBackgroundColor(), out);

        } else if((status & DrawStatus.Focus.getValue()) != 0 && (status & DrawStatus.Selected.getValue()) == 0){
            // Focus without selection gets the hover fill plus the toggle border outline, unless
            // the opened two-part look was already drawn.
            if(drawOpenedToolBarTwoPartButton(baseRect, status, out)) {
                return;
            }

            painter.fillRoundRect(applyLayoutDirection(baseRect, out.getWidth(), out.getHeight()), rx, ry, colorInfo.getToolbarButtonHoverBackgroundColor(), out);
            painter.outlineRoundRect(applyLayoutDirection(baseRect, out.getWidth(), out.getHeight()), rx, ry, borderSize, colorInfo.getToolbarButtonToggleCheckedBorderColor(), out);

        } else if((status & DrawStatus.Selected.getValue()) != 0){
            // A selected button gets the toggle background and the toggle border outline.
            if(drawOpenedToolBarTwoPartButton(baseRect, status, out)) {
                return;
            }

            painter.fillRoundRect(applyLayoutDirection(baseRect, out.getWidth(), out.getHeight()), rx, ry, colorInfo.getToolbarButtonToggleCheckedBackgroundColor(), out);
            painter.outlineRoundRect(applyLayoutDirection(baseRect, out.getWidth(), out.getHeight()), rx, ry, borderSize, colorInfo.getToolbarButtonToggleCheckedBorderColor(), out);

        } else {
            if(drawOpenedToolBarTwoPartButton(baseRect, status, out)) {
                return;
            }

            // With no state flags left, an open popup still gets the toggle look. Otherwise the
            // plain background is used.
            if((status & DrawStatus.PopupOpened.getValue()) != 0){

                painter.fillRoundRect(applyLayoutDirection(baseRect, out.getWidth(), out.getHeight()), rx, ry, colorInfo.getToolbarButtonToggleCheckedBackgroundColor(), out);
                painter.outlineRoundRect(applyLayoutDirection(baseRect, out.getWidth(), out.getHeight()), rx, ry, borderSize, colorInfo.getToolbarButtonToggleCheckedBorderColor(), out);

            } else {
                painter.fillRoundRect(baseRect, rx, ry, colorInfo.getButtonBackgroundColor(), out);
            }
        }
    }

    private boolean drawOpenedToolBarTwoPartButton(Rect baseRect, int status, Canvas out){
        // Returns false without drawing unless both PopupOpened and TwoPartPopupOpened are set.
        // Callers return right after a true result, so no other fill is drawn over this one.
        if((status & DrawStatus.PopupOpened.getValue()) == 0){
            return false;
        }
        if((status & DrawStatus.TwoPartPopupOpened.getValue()) == 0){
            return false;
        }

        int rx = getSize(SizeInfo.Type.ToolBarChildRadiusX);
        int ry = getSize(SizeInfo.Type.ToolBarChildRadiusY);
        int borderSize = getSize(SizeInfo.Type.ToolBarChildBorderThickness);

        Rect r = RectObjectPool.getRect(baseRect);
        // The main part takes the second clicked color, rounded on its outer side. The expander
        // part then gets a border-color fill, and an inset fill in the toggle background, both
        // rounded on the opposite side.
        r.right -= getSize(SizeInfo.Type.ButtonExpanderRangeWidth);

        if(isRTL()){
            painter.fillRoundRect(applyLayoutDirection(r, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getToolbarButtonClickedBackground2ndColor(), out);
        } else {
            painter.fillRoundRect(applyLayoutDirection(r, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getToolbarButtonClickedBackground2ndColor(), out);
        }

        r.left = r.right;
        r.right = baseRect.right;

        if(isRTL()){
            painter.fillRoundRect(applyLayoutDirection(r, out.getWidth(), out.getHeight()), rx, ry, true, false, false, true, colorInfo.getToolbarButtonToggleCheckedBorderColor(), out);
        } else {
            painter.fillRoundRect(applyLayoutDirection(r, out.getWidth(), out.getHeight()), rx, ry, false, true, true, false, colorInfo.getToolbarButtonToggleCheckedBorderColor(), out);
        }

        // The inner fill is inset by the tool bar child border, and its radii shrink by the same
        // amount. For radius 4 and border 1, the inner radius is 3.
        r.inset(borderSize, borderSize);

        int rx2 = rx - borderSize;
        int ry2 = ry - borderSize;

        if(isRTL()){
            painter.fillRoundRect(applyLayoutDirection(r, out.getWidth(), out.getHeight()), rx2, ry2, true, false, false, true, colorInfo.getToolbarButtonToggleCheckedBackgroundColor(), out);
        } else {
            painter.fillRoundRect(applyLayoutDirection(r, out.getWidth(), out.getHeight()), rx2, ry2, false, true, true, false, colorInfo.getToolbarButtonToggleCheckedBackgroundColor(), out);
        }

        RectObjectPool.releaseRect(r);

        return true;
    }

    @Override
    public void drawToolBarSeparator(Rect separatorRect, Canvas out, boolean isVertical) {
        painter.fillRect(separatorRect, colorInfo.getToolBarSeparatorColor(), out);
    }

    @Override
    public void drawToolBoxButton(Rect baseRect, int status, Canvas out) {
        // A disabled button draws nothing. Every other state splits the button vertically: an icon
        // area of ToolBoxChildIconRangeHeight at the top, and the rest below it.
        if((status & DrawStatus.Disabled.getValue()) != 0){
            // A disabled button draws nothing.
        } else {

            int rx = getSize(SizeInfo.Type.ToolBoxChildRadiusX);
            int ry = getSize(SizeInfo.Type.ToolBoxChildRadiusY);
            int borderSize = getSize(SizeInfo.Type.ToolBoxChildBorderThickness);
            int iconHeight = getSize(SizeInfo.Type.ToolBoxChildIconRangeHeight);

            if((status & DrawStatus.Pressed.getValue()) != 0){
                if((status & DrawStatus.CommandPressed.getValue()) != 0){
                    // The top part is rounded only at its upper corners and the bottom part only
                    // at its lower corners. For a button from y 0 to 80 with an icon height of 48,
                    // the parts are 0 to 48 and 48 to 80.
                    Rect topRect = RectObjectPool.getRect(baseRect);
                    topRect.bottom = topRect.top + iconHeight;

                    painter.fillRoundRect(topRect, rx, ry, true, true, false, false, colorInfo.getToolboxButtonClickedBackgroundColor(), out);

                    topRect.top = topRect.bottom;
                    topRect.bottom = baseRect.bottom;
                    painter.fillRoundRect(topRect, rx, ry, false, false, true, true, colorInfo.getToolboxButtonClickedBackground2ndColor(), out);

                    RectObjectPool.releaseRect(topRect);

                }else if((status & DrawStatus.LinkPressed.getValue()) != 0) {
                    Rect topRect = RectObjectPool.getRect(baseRect);
                    topRect.bottom = topRect.top + iconHeight;

                    // A link press swaps the colors of a command press: the icon area gets the
                    // second clicked color and the lower part gets the clicked color.
                    painter.fillRoundRect(topRect, rx, ry, true, true, false, false, colorInfo.getToolboxButtonClickedBackground2ndColor(), out);


                    topRect.top = topRect.bottom;
                    topRect.bottom = baseRect.bottom;

                    painter.fillRoundRect(topRect, rx, ry, false, false, true, true, colorInfo.getToolboxButtonClickedBackgroundColor(), out);

                    RectObjectPool.releaseRect(topRect);

                } else {
                    // A plain press fills the whole button in the clicked color.
                    painter.fillRoundRect(baseRect, rx, ry, colorInfo.getToolboxButtonClickedBackgroundColor(), out);
                }


            } else if((status & DrawStatus.Hover.getValue()) != 0){
                painter.fillRoundRect(baseRect, rx, ry, colorInfo.getToolboxButtonHoverBackgroundColor(), out);

            } else if((status & DrawStatus.Focus.getValue()) != 0 && (status & DrawStatus.Selected.getValue()) == 0){
                // Focus without selection gets the hover fill plus an outline in the toggle border
                // color, unless the opened two-part look was drawn.
                if(drawOpenedToolBoxTwoPartButton(baseRect, status, out)) {
                    return;
                }
                painter.fillRoundRect(baseRect, rx, ry, colorInfo.getToolboxButtonHoverBackgroundColor(), out);
                painter.outlineRoundRect(baseRect, rx, ry, borderSize, colorInfo.getToolboxButtonToggleCheckedBorderColor(), out);

            } else if((status & DrawStatus.Selected.getValue()) != 0){
                if(drawOpenedToolBoxTwoPartButton(baseRect, status, out)) {
                    return;
                }
                painter.fillRoundRect(baseRect, rx, ry, colorInfo.getToolboxButtonToggleCheckedBackgroundColor(), out);
                painter.outlineRoundRect(baseRect, rx, ry, borderSize, colorInfo.getToolboxButtonToggleCheckedBorderColor(), out);

            } else {
                if(drawOpenedToolBoxTwoPartButton(baseRect, status, out)) {
                    return;
                }

                // With no flags left, only an open popup draws, using the hover color. An idle
                // button leaves the area untouched.
                if((status & DrawStatus.PopupOpened.getValue()) != 0){
                    painter.fillRoundRect(baseRect, rx, ry, colorInfo.getToolboxButtonHoverBackgroundColor(), out);
                }
            }
        }
    }

    private boolean drawOpenedToolBoxTwoPartButton(Rect baseRect, int status, Canvas out){
        // Requires both popup flags and returns false otherwise. When both are set, the icon area
        // gets the second clicked color and the lower part becomes a bordered box.
        if((status & DrawStatus.PopupOpened.getValue()) == 0){
            return false;
        }
        if((status & DrawStatus.TwoPartPopupOpened.getValue()) == 0){
            return false;
        }

        int rx = getSize(SizeInfo.Type.ToolBoxChildRadiusX);
        int ry = getSize(SizeInfo.Type.ToolBoxChildRadiusY);
        int borderSize = getSize(SizeInfo.Type.ToolBoxChildBorderThickness);
        int iconHeight = getSize(SizeInfo.Type.ToolBoxChildIconRangeHeight);

        Rect r = RectObjectPool.getRect(baseRect);
        r.bottom = r.top + iconHeight;

        painter.fillRoundRect(r, rx, ry, true, true, false, false, colorInfo.getToolboxButtonClickedBackground2ndColor(), out);

        r.top = r.bottom;
        r.bottom = baseRect.bottom;

        painter.fillRoundRect(r, rx, ry, false, false, true, true, colorInfo.getToolboxButtonToggleCheckedBorderColor(), out);

        // The inner fill of the lower part is inset by the tool box child border, and its radii
        // are reduced by that border.
        r.inset(borderSize, borderSize);

        int rx2 = rx - borderSize;
        int ry2 = ry - borderSize;

        painter.fillRoundRect(r, rx2, ry2, false, false, true, true, colorInfo.getToolboxButtonToggleCheckedBackgroundColor(), out);

        RectObjectPool.releaseRect(r);

        return true;
    }

    @Override
    public void drawToolBoxButtonLandscape(Rect baseRect, int margin, int status, Canvas out) {
        // The landscape tool box button splits horizontally instead: the trailing margin pixels
        // form the second part. Each part goes through applyLayoutDirection and is filled square.
        // A disabled button draws nothing.
        if((status & DrawStatus.Disabled.getValue()) != 0){
            // A disabled button draws nothing.

        } else if((status & DrawStatus.Pressed.getValue()) != 0){
            if((status & DrawStatus.CommandPressed.getValue()) != 0){
                // For a button from x 0 to 200 with a margin of 40, the parts are 0 to 160 and 160
                // to 200.
                Rect r = RectObjectPool.getRect(baseRect);
                r.right = baseRect.right - margin;
                painter.fillRect(applyLayoutDirection(r, out.getWidth(), out.getHeight()), colorInfo.getToolboxButtonClickedBackgroundColor(), out);

                r.left = r.right;
                r.right = baseRect.right;
                painter.fillRect(applyLayoutDirection(r, out.getWidth(), out.getHeight()), colorInfo.getToolboxButtonClickedBackground2ndColor(), out);

                RectObjectPool.releaseRect(r);

            }else if((status & DrawStatus.LinkPressed.getValue()) != 0) {
                // A link press swaps the two colors of a command press.
                Rect topRect = RectObjectPool.getRect(baseRect);
                topRect.right = baseRect.right - margin;
                painter.fillRect(applyLayoutDirection(topRect, out.getWidth(), out.getHeight()), colorInfo.getToolboxButtonClickedBackground2ndColor(), out);


                topRect.left = topRect.right;
                topRect.right = baseRect.right;
                painter.fillRect(applyLayoutDirection(topRect, out.getWidth(), out.getHeight()), colorInfo.getToolboxButtonClickedBackgroundColor(), out);

                RectObjectPool.releaseRect(topRect);

            } else {
                painter.fillRect(baseRect, colorInfo.getToolboxButtonClickedBackgroundColor(), out);
            }

        } else if((status & DrawStatus.Hover.getValue()) != 0){
            painter.fillRect(baseRect, colorInfo.getToolboxButtonHoverBackgroundColor(), out);

        } else if((status & DrawStatus.Focus.getValue()) != 0 && (status & DrawStatus.Selected.getValue()) == 0){
            // Focus without selection uses the hover color unless both popup flags made the split
            // look take over.
            if(drawOpenedToolBoxTwoPartButtonSimpleLandscape(baseRect, margin, status, out)) {
                return;
            }

            painter.fillRect(baseRect, colorInfo.getToolboxButtonHoverBackgroundColor(), out);

        } else if((status & DrawStatus.Selected.getValue()) != 0){
            if(drawOpenedToolBoxTwoPartButtonSimpleLandscape(baseRect, margin, status, out)) {
                return;
            }

            painter.fillRect(baseRect, colorInfo.getToolboxButtonToggleCheckedBackgroundColor(), out);

        } else {
            if(drawOpenedToolBoxTwoPartButtonSimpleLandscape(baseRect, margin, status, out)) {
                return;
            }

            // Only an open popup draws once every other flag is clear.
            if((status & DrawStatus.PopupOpened.getValue()) != 0){
                painter.fillRect(baseRect, colorInfo.getToolboxButtonHoverBackgroundColor(), out);
            }
        }
    }

    private boolean drawOpenedToolBoxTwoPartButtonSimpleLandscape(Rect baseRect, int margin, int status, Canvas out){
        // Requires both PopupOpened and TwoPartPopupOpened. When both are set, the leading part
        // gets the second clicked color and the trailing margin part the toggle background, with
        // no border ring.
        if((status & DrawStatus.PopupOpened.getValue()) == 0){
            return false;
        }
        if((status & DrawStatus.TwoPartPopupOpened.getValue()) == 0){
            return false;
        }

        Rect r = RectObjectPool.getRect(baseRect);
        r.right = baseRect.right - margin;
        painter.fillRect(applyLayoutDirection(r, out.getWidth(), out.getHeight()), colorInfo.getToolboxButtonClickedBackground2ndColor(), out);

        r.left = r.right;
        r.right = baseRect.right;
        painter.fillRect(applyLayoutDirection(r, out.getWidth(), out.getHeight()), colorInfo.getToolboxButtonToggleCheckedBackgroundColor(), out);

        RectObjectPool.releaseRect(r);

        return true;
    }

    @Override
    public void drawToolBoxButtonPortrait(Rect baseRect, int status, Canvas out) {
        // Portrait variant of the tool box button. It uses the same vertical split at the icon
        // height as drawToolBoxButton, but with square fills and no outlines.
        if((status & DrawStatus.Disabled.getValue()) != 0){
            // A disabled button draws nothing.

        } else {

            int iconHeight = getSize(SizeInfo.Type.ToolBoxChildIconRangeHeight);

            if((status & DrawStatus.Pressed.getValue()) != 0){
                if((status & DrawStatus.CommandPressed.getValue()) != 0){
                    // A command press fills the icon area with the clicked color and the area
                    // below with the second clicked color. A link press swaps the two.
                    Rect topRect = RectObjectPool.getRect(baseRect);
                    topRect.bottom = topRect.top + iconHeight;

                    painter.fillRect(topRect, colorInfo.getToolboxButtonClickedBackgroundColor(), out);

                    topRect.top = topRect.bottom;
                    topRect.bottom = baseRect.bottom;
                    painter.fillRect(topRect, colorInfo.getToolboxButtonClickedBackground2ndColor(), out);

                    RectObjectPool.releaseRect(topRect);

                }else if((status & DrawStatus.LinkPressed.getValue()) != 0) {
                    Rect topRect = RectObjectPool.getRect(baseRect);
                    topRect.bottom = topRect.top + iconHeight;

                    painter.fillRect(topRect, colorInfo.getToolboxButtonClickedBackground2ndColor(), out);


                    topRect.top = topRect.bottom;
                    topRect.bottom = baseRect.bottom;

                    painter.fillRect(topRect, colorInfo.getToolboxButtonClickedBackgroundColor(), out);

                    RectObjectPool.releaseRect(topRect);

                } else {
                    painter.fillRect(baseRect, colorInfo.getToolboxButtonClickedBackgroundColor(), out);
                }

            } else if((status & DrawStatus.Hover.getValue()) != 0){
                painter.fillRect(baseRect, colorInfo.getToolboxButtonHoverBackgroundColor(), out);

            } else if((status & DrawStatus.Focus.getValue()) != 0 && (status & DrawStatus.Selected.getValue()) == 0){
                if(drawOpenedToolBoxTwoPartButtonSimplePortrait(baseRect, status, out)) {
                    return;
                }

                painter.fillRect(baseRect, colorInfo.getToolboxButtonHoverBackgroundColor(), out);

            } else if((status & DrawStatus.Selected.getValue()) != 0){
                if(drawOpenedToolBoxTwoPartButtonSimplePortrait(baseRect, status, out)) {
                    return;
                }

                painter.fillRect(baseRect, colorInfo.getToolboxButtonToggleCheckedBackgroundColor(), out);

            } else {
                if(drawOpenedToolBoxTwoPartButtonSimplePortrait(baseRect, status, out)) {
                    return;
                }

                if((status & DrawStatus.PopupOpened.getValue()) != 0){
                    painter.fillRect(baseRect, colorInfo.getToolboxButtonHoverBackgroundColor(), out);
                }
            }
        }
    }

    private boolean drawOpenedToolBoxTwoPartButtonSimplePortrait(Rect baseRect, int status,  Canvas out){
        // Requires both popup flags. When both are set, the icon area gets the second clicked
        // color and the area below the toggle background, without a border ring.
        if((status & DrawStatus.PopupOpened.getValue()) == 0){
            return false;
        }
        if((status & DrawStatus.TwoPartPopupOpened.getValue()) == 0){
            return false;
        }

        int iconHeight = getSize(SizeInfo.Type.ToolBoxChildIconRangeHeight);

        Rect r = RectObjectPool.getRect(baseRect);
        r.bottom = r.top + iconHeight;

        painter.fillRect(r, colorInfo.getToolboxButtonClickedBackground2ndColor(), out);

        r.top = r.bottom;
        r.bottom = baseRect.bottom;

        painter.fillRect(r, colorInfo.getToolboxButtonToggleCheckedBackgroundColor(), out);

        RectObjectPool.releaseRect(r);

        return true;
    }

    @Override
    public void drawToolBoxExpanderSeparator(Rect separatorRect, Canvas out, boolean isVertical) {
        painter.fillRect(separatorRect, colorInfo.getToolBoxExpanderSeparatorColor(), out);
    }

    @Override
    public void drawToolBoxSeparator(Rect separatorRect, Canvas out, boolean isVertical) {
        painter.fillRect(separatorRect, colorInfo.getToolBoxSeparatorColor(), out);
    }

    @Override
    public void drawToolTipBackgroundLayer(Rect tooltipRect, Canvas out) {
        int rx = getSize(SizeInfo.Type.ToolTipRadiusX);
        int ry = getSize(SizeInfo.Type.ToolTipRadiusY);
        int bgColor = colorInfo.getToolTipBackgroundColor();

        painter.fillRoundRect(tooltipRect, rx, ry, bgColor, out);

        // 테두리
        int borderColor = colorInfo.getToolTipBackgroundBorderColor();
        int borderSize = getSize(SizeInfo.Type.ToolTipBorderThickness);
        painter.outlineRoundRect(tooltipRect, rx, ry, borderSize, borderColor, out);
    }

    @Override
    public void drawTreeITemImageViewRect(Bitmap image, Rect baseRect, String text, Canvas out) {
        // Scales the image to the rect's size with filtering on, then draws it at the rect's
        // top-left corner.
        Bitmap izedBitmap = Bitmap.createScaledBitmap(image, baseRect.width(), baseRect.height(), true);
        painter.drawImage(izedBitmap, baseRect.left, baseRect.top, out);
    }

    @Override
    public void drawTreeLineViewBlank(Rect baseRect, Canvas out) {
        // All four flags false is passed to drawLineToCenter for the blank cell. Tree lines use
        // ControlBorderThickness as their width.
        painter.drawLineToCenter(baseRect, colorInfo.getTreeLineViewLineColor(), getSize(SizeInfo.Type.ControlBorderThickness), false, false, false, false, out);
    }

    @Override
    public void drawTreeLineViewBottomRight(Rect baseRect, Canvas out) {
        // The four flags choose which parts drawLineToCenter draws. Each right-to-left variant
        // here swaps the first and third flags and keeps the second and fourth.
        if(!isRTL()){
            painter.drawLineToCenter(baseRect, colorInfo.getTreeLineViewLineColor(), getSize(SizeInfo.Type.ControlBorderThickness), false, false, true, true, out);
        } else {
            painter.drawLineToCenter(baseRect, colorInfo.getTreeLineViewLineColor(), getSize(SizeInfo.Type.ControlBorderThickness), true, false, false, true, out);
        }
    }

    @Override
    public void drawTreeLineViewOnlyRight(Rect baseRect, Canvas out) {
        if(!isRTL()){
            painter.drawLineToCenter(baseRect, colorInfo.getTreeLineViewLineColor(), getSize(SizeInfo.Type.ControlBorderThickness), false, false, true, false, out);
        } else {
            painter.drawLineToCenter(baseRect, colorInfo.getTreeLineViewLineColor(), getSize(SizeInfo.Type.ControlBorderThickness), true, false, false, false, out);
        }
    }

    @Override
    public void drawTreeLineViewTopRight(Rect baseRect, Canvas out) {
        if(!isRTL()){
            painter.drawLineToCenter(baseRect, colorInfo.getTreeLineViewLineColor(), getSize(SizeInfo.Type.ControlBorderThickness), false, true, true, false, out);
        } else {
            painter.drawLineToCenter(baseRect, colorInfo.getTreeLineViewLineColor(), getSize(SizeInfo.Type.ControlBorderThickness), true, true, false, false, out);
        }
    }

    @Override
    public void drawTreeLineViewVertical(Rect baseRect, Canvas out) {
        // Vertical lines pass the same flags in both layout directions, since they have no
        // horizontal part to mirror.
        painter.drawLineToCenter(baseRect, colorInfo.getTreeLineViewLineColor(), getSize(SizeInfo.Type.ControlBorderThickness), false, true, false, true, out);
    }

    @Override
    public void drawTreeLineViewVerticalRight(Rect baseRect, Canvas out) {
        if(!isRTL()){
            painter.drawLineToCenter(baseRect, colorInfo.getTreeLineViewLineColor(), getSize(SizeInfo.Type.ControlBorderThickness), false, true, true, true, out);
        } else {
            painter.drawLineToCenter(baseRect, colorInfo.getTreeLineViewLineColor(), getSize(SizeInfo.Type.ControlBorderThickness), true, true, false, true, out);
        }
    }

    @Override
    public void drawUnCheckViewRect(Rect baseRect, String text, Canvas out) {
        int rx = getSize(SizeInfo.Type.RoundRectRadiusX);
        int ry = getSize(SizeInfo.Type.RoundRectRadiusY);
        int borderSize = getSize(SizeInfo.Type.ControlBorderThickness);

        // Draws only the border, with no fill and no mark, which matches the checked and
        // don't-care rects minus their marks.
        painter.outlineRoundRect(baseRect, rx, ry, borderSize, colorInfo.getExpandButtonRectColor(), out);
    }

    @Override
    public void drawWorkSpaceItemFillButton(Rect baseRect, int arrowAreaWidth, int status, Canvas out) {
        // A disabled button gets the phone UI background. Other states choose workspace item
        // colors, and an idle button also gets the phone UI background.
        if((status & DrawStatus.Disabled.getValue()) != 0){
            painter.fillRect(baseRect, colorInfo.getButtonBackgroundPhoneUIColor(), out);
        } else {
            if((status & DrawStatus.Pressed.getValue()) != 0){
                if((status & DrawStatus.CommandPressed.getValue()) != 0){
                    // A command press cuts the arrow area off the right edge of the caller's rect
                    // before filling. For a rect from 0 to 100 with an arrow area of 30, the fill
                    // covers 0 to 70, and the caller's Rect keeps the new right edge.
                    baseRect.right = baseRect.right - arrowAreaWidth;
                    painter.fillRect(applyLayoutDirection(baseRect, out.getWidth(), out.getHeight()), colorInfo.getWorksapceItemButtonClickedBackgroundPhoneUIColor(), out);

                }else if((status & DrawStatus.LinkPressed.getValue()) != 0) {
                    // A link press keeps only the arrow area: in the same example, the rect
                    // becomes 70 to 100 and stays that way for the caller.
                    baseRect.left = baseRect.right - arrowAreaWidth;
                    painter.fillRect(applyLayoutDirection(baseRect, out.getWidth(), out.getHeight()), colorInfo.getWorksapceItemButtonClickedBackgroundPhoneUIColor(), out);

                } else {
                    painter.fillRect(baseRect, colorInfo.getWorksapceItemButtonClickedBackgroundPhoneUIColor(), out);
                }

            } else if((status & DrawStatus.Hover.getValue()) != 0){

                painter.fillRect(baseRect, colorInfo.getWorksapceItemButtonHoverBackgroundPhoneUIColor(), out);

            } else if((status & DrawStatus.PopupOpened.getValue()) != 0){

                // An open popup without press or hover uses the clicked color.
                painter.fillRect(baseRect, colorInfo.getWorksapceItemButtonClickedBackgroundPhoneUIColor(), out);

            } else{
                painter.fillRect(baseRect, colorInfo.getButtonBackgroundPhoneUIColor(), out);
            }
        }
    }

    @Override
    public void drawWorkspaceExpanderDirectionDown(Rect baseRect, boolean isEnabled, Canvas out) {
        // A disabled expander draws the BitmapUtil disabled version of the same arrow, at the
        // rect's top-left corner without scaling.
        Bitmap bitmap = isEnabled ? bitmapInfo.getWorkspaceItemExpanderArrowDownBitmap() : BitmapUtil.getDisableBitmap(bitmapInfo.getWorkspaceItemExpanderArrowDownBitmap());
        painter.drawImage(bitmap, baseRect.left, baseRect.top, out);
    }

    @Override
    public void drawWorkspaceExpanderDirectionLeft(Rect baseRect, boolean isEnabled, Canvas out) {
        Bitmap bitmap = isEnabled ? bitmapInfo.getWorkspaceItemExpanderArrowLeftBitmap() : BitmapUtil.getDisableBitmap(bitmapInfo.getWorkspaceItemExpanderArrowLeftBitmap());
        painter.drawImage(bitmap, baseRect.left, baseRect.top, out);
    }

    @Override
    public void drawWorkspaceExpanderDirectionRight(Rect baseRect, boolean isEnabled, Canvas out) {
        Bitmap bitmap = isEnabled ? bitmapInfo.getWorkspaceItemExpanderArrowRightBitmap() : BitmapUtil.getDisableBitmap(bitmapInfo.getWorkspaceItemExpanderArrowRightBitmap());
        painter.drawImage(bitmap, baseRect.left, baseRect.top, out);
    }

    @Override
    public void drawWorkspaceItemPanelBackground(Rect baseRect, Canvas out) {
        painter.fillRect(baseRect, colorInfo.getWorkspaceItemBackgroundColor(), out);
    }

    @Override
    public void drawWorkspaceItemTabBackground(Rect baseRect, Canvas out) {
        painter.fillRect(baseRect, colorInfo.getWorkspaceItemTitleBackgroundColor(), out);
        painter.drawBottomLine(baseRect, getSize(SizeInfo.Type.TabBorderSize), colorInfo.getTabBorderColor(), out);
    }

    @Override
    public void drawWorkspaceNavigationExpander(Rect baseRect, boolean isEnabled, Canvas out) {
        Bitmap bitmap = isEnabled ? bitmapInfo.getWorkspaceNavigationExpanderBitmap() : BitmapUtil.getDisableBitmap(bitmapInfo.getWorkspaceNavigationExpanderBitmap());
        // The bitmap itself goes through LayoutDirectionUtil before drawing, while the position
        // stays at the rect's top-left corner.
        painter.drawImage(applyLayoutDirection(bitmap), baseRect.left, baseRect.top, out);
    }

    @Override
    public void drawWorkspaceNavigationHeadPanel(Rect baseRect, Canvas out) {
        painter.fillRect(baseRect, colorInfo.getWorkspaceNavigationHeadPanelBackgroundColor(), out);

        // After the panel fill, the caller's rect is cut to a bottom strip of
        // WorkspaceBorderThickness for the border color. The caller's Rect keeps the new top edge.
        baseRect.top = baseRect.bottom - getSize(SizeInfo.Type.WorkspaceBorderThickness);
        painter.fillRect(baseRect, colorInfo.getWorkspaceSelectPanelBorderColor(), out);
    }

    @Override
    public void drawWorkspaceOuterBorder(Rect baseRect, Canvas out) {
        // A null rect returns without drawing. The canvas is not checked.
        if(baseRect == null){
            return;
        }
        painter.fillRect(baseRect, colorInfo.getWorkspaceBorderColor(), out);
    }

    @Override
    public void drawWorkspaceOverlapShadow(Rect baseRect, Canvas out, boolean isFold) {
        GradientDrawable.Orientation orientation;
        // A folded workspace shades from top to bottom. Otherwise the shade runs from left to
        // right, or from right to left in right-to-left layouts.
        if(isFold){
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        } else {
            orientation = !isRTL() ? GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.RIGHT_LEFT;
        }

        int[] overlapColors = colorInfo.getWorkspaceOverlapColors();

        // The save and restore pair brackets the gradient draw. The overlap colors are spread
        // evenly across baseRect.
        out.save();
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, overlapColors);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setBounds(baseRect);
        gradientDrawable.draw(out);
        out.restore();
    }

    @Override
    public void fillColorPickerCtrl(Rect baseRect, int color, Canvas out) {
        painter.fillRect(baseRect, color, out);
    }

    @Override
    public void fillCombo(Rect comboRect, int state, boolean hasFocus, Canvas out) {
        int bgColor;

        // A combo gets the hover color when it has focus or its state is 0, 2, 7 or 9. Every other
        // unfocused state uses the plain background.
        if(state != 0 && state != 2 && !hasFocus && state != 9 && state != 7){
            bgColor = colorInfo.getComboBackgroundColor();
        } else {
            bgColor = colorInfo.getComboBackgroundHoverColor();
        }

        painter.fillRoundRect(comboRect, getSize(SizeInfo.Type.ComboBorderRadiusX), getSize(SizeInfo.Type.ComboBorderRadiusY), bgColor, out);
    }

    @Override
    public void fillFrameMenuBackground(Rect baseRect, Canvas out) {
        int bgColor = colorInfo.getMenuBarBackgroundColor();
        painter.fillRect(baseRect, bgColor, out);
    }

    @Override
    public void fillFrameMenuBackgroundPhone(Rect baseRect, Canvas out) {
        painter.fillRect(baseRect, colorInfo.getMenuBarBackgroundColorPhoneUI(), out);
    }

    @Override
    public void fillFrameMenuBackgroundSimple(Rect baseRect, Canvas out) {
        painter.fillRect(baseRect, colorInfo.getMenuBarBackgroundColor(), out);
    }

    @Override
    public void fillFrameStatusBarBackground(Rect baseRect, Canvas out) {
        int bgColor = colorInfo.getStatusBarBackgroundColor();
        painter.fillRect(baseRect, bgColor, out);
    }

    @Override
    public void fillFrameToolBarBackground(Rect baseRect, Canvas out) {
        int bgColor = colorInfo.getToolBarBackgroundColor();
        painter.fillRect(baseRect, bgColor, out);
    }

    @Override
    public void fillFrameToolBoxBackground(Rect baseRect, Canvas out) {
        int bgColor = colorInfo.getToolBoxBackgroundColor();
        painter.fillRect(baseRect, bgColor, out);
    }

    @Override
    public void fillFrameWorkspaceBackground(Rect baseRect, Canvas out) {
        painter.fillRect(baseRect, colorInfo.getWorkspaceBackgroundColor(), out);
    }

    @Override
    public void fillFrameWorkspaceItemBackground(Rect baseRect, Canvas out) {
        int bgColor = colorInfo.getWorkspaceItemBackgroundColor();
        painter.fillRect(baseRect, bgColor, out);
    }

    @Override
    public void fillPopupBackground(Rect baseRect, Canvas out) {
        int rx = getSize(SizeInfo.Type.PopupRadiusX);
        int ry = getSize(SizeInfo.Type.PopupRadiusY);

        painter.fillRoundRect(baseRect, rx, ry, colorInfo.getPopupBackgroundColor(), out);
    }

    @Override
    public void fillSymbolCtrlTextViewBackground(Rect baseRect, Canvas out, boolean isFactor) {
        int bgColor = colorInfo.getTextViewBackgroundColor();
        int rectColor = colorInfo.getSymbolCtrlTextViewRectColor();

        // A factor cell gets only the hover fill. Other cells get the painter's drawLine2 with the
        // background color and a thin outline.
        if(isFactor){
            int hoverBgColor = colorInfo.getTextViewBackgroundHoverColor();
            painter.fillRect(baseRect, hoverBgColor, out);

        } else {
            // The outline width is half of ControlBorderThickness by integer division. A thickness
            // of 3 gives 1, and a thickness of 1 gives 0.
            painter.drawLine2(baseRect, bgColor, out);
            painter.outlineRect(baseRect, rectColor, getSize(SizeInfo.Type.ControlBorderThickness) / 2, out);
        }
    }

    @Override
    public void fillSymbolCtrlTextViewFocusedBackground(Rect baseRect, Canvas out) {
        int fillColor = colorInfo.getSymbolCtrlTextViewFocusedColor();
        int rectColor = colorInfo.getSymbolCtrlTextViewFocusedRectColor();

        // The outline is drawn before the fill over the same rect, so the fill is painted last.
        painter.outlineRect(baseRect, rectColor, getSize(SizeInfo.Type.ControlBorderThickness), out);
        painter.fillRect(baseRect, fillColor, out);
    }

    @Override
    public void fillSymbolCtrlTextViewFocusedOutLine(Rect baseRect, Canvas out) {
        int rectColor = colorInfo.getSymbolCtrlTextViewFocusedRectColor();
        painter.outlineRect(baseRect, rectColor, getSize(SizeInfo.Type.ControlBorderThickness), out);
    }

    @Override
    public void fillTextViewBackground(Rect baseRect, Canvas out) {
        int bgColor = colorInfo.getTextViewBackgroundColor();
        painter.fillRect(baseRect, bgColor, out);
    }

    @Override
    public void fillTreeListBackground(Rect baseRect, Canvas out) {
        int bgColor = colorInfo.getTreeListBackgroundColor();
        painter.fillRect(baseRect, bgColor, out);
    }

    @Override
    public void fillTreeListViewBackground(Rect baseRect, Canvas out) {
        int rx = getSize(SizeInfo.Type.RoundRectRadiusX);
        int ry = getSize(SizeInfo.Type.RoundRectRadiusY);
        int borderSize = getSize(SizeInfo.Type.ControlBorderThickness);

        painter.fillRoundRect(baseRect, rx, ry, colorInfo.getTreeListViewBackgroundColor(), out);
        painter.outlineRoundRect(baseRect, rx, ry, borderSize, colorInfo.getTreeListViewBorderColor(), out);
    }

    @Override
    public Size getCheckCaptionTextSize(String caption, Typeface typeface, float textSize) {
        // Measures as not bold, through the painter's regular text measuring.
        return painter.getTextBoundSize(caption, null, typeface, textSize, false);
    }

    @Override
    public Size getSymbolCtrlTextViewTextSize(String text, SymbolTextView.FontType textType, int shortEdgeLength) {
        // shortEdgeLength is passed where the painter takes the size for symbol text measuring.
        return painter.getSymbolTextBoundSize(text, getSymbolCtrlTypeFaceByFontType(textType), shortEdgeLength);
    }

    @Override
    public Typeface getSymbolEditTypeface() {
        // Resolves the Default font type, so the first call registers that font file with
        // TypefaceManager.
        return getSymbolCtrlTypeFaceByFontType(SymbolTextView.FontType.Default);
    }

    @Override
    public Size getTextBoundSize(String text, Typeface typeface, int textSize, boolean bold) {
        // Without a typeface, only the width is measured and the height is the text size itself. A
        // text 21 pixels wide at size 14 gives Size(21, 14). With a typeface, symbol measuring is
        // used and the text size is passed through.
        if(typeface == null){
            int textWidth = painter.getTextBoundSize(text, null, typeface, textSize, bold).getWidth();
            return new Size(textWidth, textSize);
        } else {
            return painter.getSymbolTextBoundSize(text, typeface, textSize);
        }
    }

    @Override
    public Size getTextViewTextSize(String text, int size, Typeface typeFace) {
        return painter.getTextBoundSize(text, null, typeFace, size, false);
    }

    @Override
    public boolean isEllipsisLength(String text, String fontPath, boolean bold, float textSize, float rectWidth) {
        return painter.isEllipsisLength(text, fontPath, bold, textSize, rectWidth);
    }

    @Override
    public boolean isTouchMode() {
        return touchMode;
    }

    @Override
    public void onTrimMemoryUiHidden() {
        // Forwards the trim to each helper that is still set. sizeInfo has no trim hook here and
        // is left as it is.
        if(painter != null){
            painter.onTrimMemoryUiHidden();
        }

        if(colorInfo != null){
            colorInfo.onTrimMemoryUiHidden();
        }

        if(bitmapInfo != null){
            bitmapInfo.onTrimMemoryUiHidden();
        }
    }

    @Override
    public void setBitmapInfo(IBitmapInfo bitmapInfo) {
        // Takes effect for the next draw. The replaced helper is not destroyed by this setter.
        this.bitmapInfo = bitmapInfo;
    }

    @Override
    public void setColorInfo(IColorInfo colorInfo) {
        // Takes effect for the next draw. The replaced color helper is not destroyed here.
        this.colorInfo = colorInfo;
    }

    @Override
    public void setSizeInfo(SizeInfo sizeInfo) {
        // Every later getSize call reads from this SizeInfo. A null value makes the next size
        // lookup fail.
        this.sizeInfo = sizeInfo;
    }

    @Override
    public void setTouchMode(boolean touchMode) {
        // Changes the result of every later getSize call, since each lookup passes this flag.
        this.touchMode = touchMode;
    }
// draw code end

// internal method start
    private void drawChecked(Rect r2, int lineColor, Canvas out) {
        // Draws a filled check-mark polygon on a pooled paint with anti-aliasing and bitmap
        // filtering. All of its points are fractions of the rect.
        Paint p = PaintObjectPool.getPaint();
        p.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        p.setColor(lineColor);

        int width = r2.width();
        int height = r2.height();

        // Six points at 20%, 40% and 80% of the width and height. For a 20 by 20 rect at the
        // origin, they are (4,8), (4,12), (8,16), (16,8), (16,4) and (8,12).
        Path path = new Path();
        path.moveTo(r2.left + width * 0.2f, r2.top + height * 0.4f);
        path.lineTo(r2.left + width * 0.2f, r2.top + height * 0.6f);
        path.lineTo(r2.left + width * 0.4f, r2.top + height * 0.8f);
        path.lineTo(r2.left + width * 0.8f, r2.top + height * 0.4f);
        path.lineTo(r2.left + width * 0.8f, r2.top + height * 0.2f);
        path.lineTo(r2.left + width * 0.4f, r2.top + height * 0.6f);
        path.lineTo(r2.left + width * 0.2f, r2.top + height * 0.4f);
        path.close();
        out.drawPath(path, p);

        PaintObjectPool.releasePaint(p);
    }

    private int getSize(SizeInfo.Type type){
        // Central size lookup. Every dimension depends on the current touchMode, and a null
        // sizeInfo after destroy makes this call fail.
        return sizeInfo.get(type, touchMode);
    }

    private Typeface getSymbolCtrlTypeFaceByFontType(SymbolTextView.FontType outTextFontType) {
        // Maps a font type to a Typeface by file path. outTextFontType must not be null, because a
        // switch on a null enum throws NullPointerException.
        String path = null;

        switch(outTextFontType){
            case Symbol:
            {
                // On the first request for a type, the path is built from the shared fonts
                // directory and registered with TypefaceManager. Later calls reuse the cached path
                // without registering again.
                if(symbolFontPath == null) {
                    symbolFontPath = (SharedPathResolver.resolveFontsPath() + "/" + "HANWings.ttf");
                    TypefaceManager.getInstance().addTypefaceByFilePath(symbolFontPath);
                }

                path = symbolFontPath;
            }
            break;

            case ToneAdjust:
            {
                if(toneAdjustFontPath == null) {
                    toneAdjustFontPath = (SharedPathResolver.resolveFontsPath() + "/" + "LiberationMono-Regular.ttf");
                    TypefaceManager.getInstance().addTypefaceByFilePath(toneAdjustFontPath);
                }

                path = toneAdjustFontPath;
            }
            break;

            case STIX:
            {
                if(stixFontPath == null) {
                    stixFontPath = (SharedPathResolver.resolveFontsPath() + "/" + "STIX-Regular.otf");
                    TypefaceManager.getInstance().addTypefaceByFilePath(stixFontPath);
                }

                path = stixFontPath;
            }
            break;

            case Default:
            {
                if(defaultFontPath == null) {
                    defaultFontPath = (SharedPathResolver.resolveFontsPath() + "/" + "HANBatang.ttf");
                    TypefaceManager.getInstance().addTypefaceByFilePath(defaultFontPath);
                }

                path = defaultFontPath;
            }
            break;
        }

        // Returns the typeface registered for the path, or null when the path stayed unset.
        if(path != null){
            return TypefaceManager.getInstance().getTypefaceByFilePath(path);
        }

        return null;
    }

    private boolean isRTL() {
        // Reads the system layout direction on every call, with no caching, so each draw uses the
        // direction current at that moment.
        return LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL;
    }

    private Rect applyLayoutDirection(Rect in, int parentWidth, int parentHeight){
        // Maps the rect for the layout direction, using the parent size passed in. Callers here
        // pass the canvas width and height.
        return LayoutDirectionUtil.applyLayoutDirection(in, parentWidth, parentHeight);
    }

    private Bitmap applyLayoutDirection(Bitmap bitmap){
        // Same layout-direction mapping, applied to a bitmap.
        return LayoutDirectionUtil.applyLayoutDirection(bitmap);
    }
// internal method end

    @Override
    public void destroy() {
        // Destroys the painter, the color helper and the bitmap helper, then sets them and
        // sizeInfo to null. Any draw or size lookup after this call dereferences a null field.
        DebugLog.d("Control", "DrawElement::destroy call !!!");

        if(painter != null){
            painter.destroy();
            painter = null;
        }

        if(colorInfo != null){
            colorInfo.destroy();
            colorInfo = null;
        }

        // SizeInfo has no destroy hook here, so it is only dropped.
        sizeInfo = null;

        if(bitmapInfo != null){
            bitmapInfo.destroy();
            bitmapInfo = null;
        }

        // Each font path cleared here is rebuilt and registered again on its next lookup.
        if(defaultFontPath != null){
            defaultFontPath = null;
        }
        if(symbolFontPath != null){
            symbolFontPath = null;
        }
        if(toneAdjustFontPath != null){
            toneAdjustFontPath = null;
        }
    }
}
