/*
 * Draws and handles touch for the row header strip of a spreadsheet view: row numbers, selection
 * highlights, grid lines, hidden-row markers and a resize handle. Each entry in items has a row
 * index, start and end pixels and a state; rows past fixedEnd are shifted down by fixedHeight, and
 * most drawing also adds headerHeight. Touches go to native code through HclView with y mapped by
 * toViewY. For resizing, onDelayedTap picks a row edge and sets pressedIndex, anchorIndex,
 * hoverIndex and startOffset, onDragMove moves startOffset with a tooltip, and onSingleTapAt
 * commits the height through setRowHeight.
 */
package com.lordedor.office.hcell;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.lordedor.office.hcell.utils.ThemeColors;

import java.util.Locale;

public class HclRowHeaderView extends HclHeaderView
{
    public HclRowHeaderView(Context context, boolean scrollable)
    {
        super(context, scrollable);
    }

    /**
     * Returns the item position whose bottom edge lies within sensibility pixels of y and anchors
     * that row; otherwise returns -1, with anchorIndex left on the row whose body contains y. For
     * example, with padding 20 and a bottom at 100, any y between 80 and 120 hits. The tolerance
     * is halved while pointerDown is set.
     */
    private int findRowAt(float y)
    {
        int sensibility = pointerDown ? padding/2 : padding;
        for (int i = 0; i < items.size(); i++)
        {
            int top = Math.max(items.get(i).start, 0);
            int bottom = items.get(i).end;
            if (fixedEnd >= 0 && items.get(i).index > fixedEnd)
            {
                top += fixedHeight;
                bottom += fixedHeight;
            }
            if (y >= bottom + sensibility)
                continue;
            if (y > bottom - sensibility && y < bottom + sensibility)
            {
                // 리사이징을 시작하는 경우
                anchorIndex = items.get(i).index;
                return i;
            }
            if (y >= top && y <= bottom)
                anchorIndex = items.get(i).index;
        }
        return -1;
    }

    private void showRowHeightTooltip()
    {
        if (hoverIndex < 0)
            return;
        // startOffset minus the hovered row's top is the dragged height in pixels, for example 145
        // - 120 = 25, which native converts for display.
        int startRow = (int)(startOffset - items.get(hoverIndex).start);
        String tooltipMessage = null;
        String packageName = context.getPackageName();
        // The message is looked up by resource name at runtime; if it is missing or the lookup
        // throws, no tooltip is shown.
        int resId = context.getResources().getIdentifier("IDS_TOOLTIP_ROWHEIGHT", "string", packageName.toString());
        try {
            tooltipMessage = context.getResources().getString(resId);
        } catch (Exception e) {
        }
        if (tooltipMessage == null || tooltipMessage.isEmpty())
            return;
        double rowPixelToHeight = nativeGetRowPixelToHeight(view.mViewAdaptor, startRow);
        // Locale.US keeps number formatting the same on every device; the format receives the
        // converted height and then the pixel count.
        String message = String.format(Locale.US, tooltipMessage, rowPixelToHeight, startRow);
        view.showToolTip(message, (int)(touchX + boundsWidth/2), (int)touchY + headerHeight);
    }

    /**
     * Draws a one-pixel line across the whole canvas at each row's bottom, shifted by headerHeight
     * and the frozen offset.
     */
    public void drawGridLines(Canvas c)
    {
        float width = c.getWidth();
        paint.setAntiAlias(false);
        paint.setColor(ThemeColors.getControllibCommon2(context));
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(1);
        for (int i = 0; i < items.size(); i++)
        {
            float top = items.get(i).end;
            float offset = headerHeight;
            if (fixedEnd >= 0 && items.get(i).index > fixedEnd)
                offset += fixedHeight;
            // This reduces to the row's end being negative, meaning its bottom edge has scrolled
            // above the strip, so no line is drawn.
            if (top + offset < offset)
                continue;
            c.drawLine(0, top + offset, width, top + offset, paint);
        }
    }

    /**
     * Draws row bottom lines between left and right for rows whose y falls within top to bottom.
     * No headerHeight is added here. The break assumes y grows along items.
     */
    public void drawGridLinesInRange(Canvas c,int left, int top, int right, int bottom)
    {
        paint.setAntiAlias(false);
        paint.setColor(ThemeColors.getControllibCommon2(context));
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(1);
        for (int i = 0; i < items.size(); i++)
        {
            float y = items.get(i).end;
            if (fixedEnd >= 0 && items.get(i).index > fixedEnd)
                y += fixedHeight;
            if ( y < top)
                continue;
            if ( y > bottom)
                break;
            c.drawLine(left, y, right, y, paint);
        }
    }

    /**
     * Maps a header y to a document y: past the fixed header height it adds the viewport top,
     * otherwise the layout origin.
     */
    public final float toViewY(float y)
    {
        return y + (y > view.mSurfaceView.getFixedHdrCY() ? view.getViewport().top : view.mSurfaceView.getLayoutOrgY());
    }

    /**
     * With start true, returns the item's raw start; otherwise returns its end plus headerHeight
     * and any frozen shift. Rows whose bottom lies above the strip are skipped.
     */
    public int getRowPosition(int row, boolean start)
    {
        float y = -1;
        for (int i = 0; i < items.size(); i++)
        {
            float top = items.get(i).start;
            float bottom = items.get(i).end;
            float offset = headerHeight;
            if (fixedEnd >= 0 && items.get(i).index > fixedEnd)
                offset += fixedHeight;
            y = bottom + offset;
            if (y < offset || items.get(i).index != row) continue;
            return start ? (int)top : (int)y;
        }
        // A row beyond the last item gets the last item's adjusted bottom, and any other miss gets
        // -1; items must be non-empty, or get(-1) throws.
        return items.get(items.size()-1).index < row ? (int)y : -1;
    }

    /**
     * While an edge is pressed, draws a 3-pixel theme line across the clip bounds at the dragged
     * y, startOffset plus headerHeight.
     */
    public void drawResizeGuide(Canvas c)
    {
        if (pressedIndex >= 0)
        {
            Rect rect = c.getClipBounds();
            c.save();
            paint.setColor(ThemeColors.getControllibTheme1(context));
            paint.setStyle(Style.STROKE);
            paint.setStrokeWidth(3.0f);
            float startOffsetOffsetAndHeaderHeight = startOffset + headerHeight;
            c.drawLine(rect.left, startOffsetOffsetAndHeaderHeight, rect.right, startOffsetOffsetAndHeaderHeight, paint);
            c.restore();
        }
    }

    /**
     * Paints the background, an all-rows highlight, row numbers coloured by state, bottom lines,
     * hidden-row markers and the resize handle. It also stores the y of the state-2 row's bottom
     * in cachedIndex, which beginTouchAt and onSingleTapAt test touches against.
     */
    public void drawRowHeaders(Canvas canvas)
    {
        if (items.size() == 0)
            return;

        Rect rect = null;
        // In right-to-left layout the strip sits at the view's right edge, starting at the width
        // minus boundsWidth plus one.
        int offsetX = (view.mLayoutRTL ? view.getWidth() - boundsWidth + 1 : 0);
        rect = new Rect(offsetX, 0, offsetX + boundsWidth, maxHeight);

        canvas.save();
        canvas.clipRect(rect);
        canvas.drawRGB(244,244,244);
        canvas.restore();

        boolean drawHighlight = !view.mIsPrintPreview && view.mRecognizeMode == 0;
        boolean rowsSelected = view.isAllRangeSelected();
        Rect selRect = new Rect(offsetX, 0, offsetX + boundsWidth, 0);
        paint.setStyle(Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setStrokeWidth(0);
        cachedIndex = -1;
        // ascent is negative, so minus half of it moves the baseline down to centre digits on the
        // row's middle.
        int textOffset = -(int)(paint.ascent())/2;
        if (drawHighlight && rowsSelected)
        {
            paint.setColor(ThemeColors.getControllibTheme1(context));
            canvas.save();
            canvas.clipRect(offsetX, headerHeight, offsetX + boundsWidth, maxHeight);
            canvas.drawRect(rect, paint);
            canvas.restore();
        }

        for (int i = 0; i < items.size(); i++)
        {
            // State 0 draws plain text. State 1 uses a light fill with theme text, and any other
            // positive state uses the strong fill with white text. Only state 2 marks the handle.
            int type = items.get(i).state;
            float top = items.get(i).start;
            float bottom = items.get(i).end;
            float offset = headerHeight;
            if (fixedEnd >= 0 && items.get(i).index > fixedEnd)
                offset += fixedHeight;
            top += offset;
            bottom += offset;
            // position of the resize handle
            if (type == 2)
                cachedIndex = (int)bottom;
            String text = Integer.toString(items.get(i).index+1);
            int sw = (int)(paint.measureText(text)+0.5);

            canvas.save();
            // Clipping to at least offset stops a row that is partly under the header from
            // painting over it.
            float clipTop = Math.max(top,offset);
            float clipBottom = Math.max(bottom,offset);
            canvas.clipRect(offsetX, clipTop, offsetX + boundsWidth, clipBottom);
            if (drawHighlight && type > 0)
            {
                if (!rowsSelected)
                {
                    paint.setColor(type == 1 ?
                            ThemeColors.getControllibTheme4(context):
                            ThemeColors.getControllibTheme1(context));
                    selRect.top = (int)top;
                    selRect.bottom = (int)bottom;
                    canvas.drawRect(selRect, paint);
                }
                paint.setColor(type == 1 ?
                        ThemeColors.getControllibTheme1(context):
                        ThemeColors.getPresetWhite(context));
            }
            else
            {
                paint.setColor(ThemeColors.getControllibCommon1(context));
            }
            canvas.drawText(text,
                    offsetX + (boundsWidth - sw)/2,
                    top + (bottom - top)/2 + textOffset ,
                    paint);
            canvas.restore();
        }

        paint.setAntiAlias(false);
        paint.setColor(ThemeColors.getControllibCommon2(context));
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(1);
        for (int i = 0; i < items.size(); i++)
        {
            int top = items.get(i).start;
            float bottom = items.get(i).end;
            float offset = headerHeight;
            if (fixedEnd >= 0 && items.get(i).index > fixedEnd)
                offset += fixedHeight;
            bottom += offset;
            if(bottom < offset)
                continue;
            // After the bottom line, a jump in index to the next item, for example index 4
            // followed by 7, marks hidden rows.
            canvas.drawLine(offsetX, bottom, offsetX +boundsWidth-1, bottom, paint);
            //hidden rows, drawing line at an offset of one pixel below the row header
            if(i+1 < items.size() && (items.get(i).index+1) < items.get(i+1).index){
                //increase the thickness of the marker line
                paint.setStrokeWidth(3.0f);
                canvas.drawLine(offsetX, bottom+1, offsetX+boundsWidth-1, bottom+1, paint);
                // reset the stroke width to 1
                paint.setStrokeWidth(1);
            }
        }

        if (items.size() > 0)
        {
            paint.setStrokeWidth(1);
            canvas.drawLine(offsetX, headerHeight-1, offsetX + boundsWidth-1, headerHeight-1, paint);
        }
        if (view.mLayoutRTL)
            canvas.drawLine(offsetX, 0, offsetX, maxHeight, paint);
        else
            canvas.drawLine(boundsWidth-1, 0, boundsWidth-1, maxHeight, paint);
        // The handle is drawn only with highlighting on, a state-2 row present, a bitmap loaded
        // and protection off. It is centred on cachedIndex, extending gap = boundsWidth/4 above
        // and below, so a strip 40 wide gives 10.
        if (drawHighlight && cachedIndex >= 0 && resizeBitmap != null && !view.getEnableProtection() ) {
            paint.setAlpha(200);
            int gap = boundsWidth / 4;
            if(view.mLayoutRTL)
                canvas.drawBitmap(resizeBitmap, new Rect(0, 0, resizeBitmap.getWidth(), resizeBitmap.getHeight()), new Rect(offsetX, cachedIndex-gap, offsetX+(view.mColHeaderHeight/2), cachedIndex+gap+1), paint);
            else
                canvas.drawBitmap(resizeBitmap, new Rect(0, 0, resizeBitmap.getWidth(), resizeBitmap.getHeight()), new Rect(offsetX+gap, cachedIndex-gap, offsetX +gap*3, cachedIndex+gap+1), paint);
            paint.setAlpha(255);
            // Removes headerHeight so later comparisons with touch y use the same space as item
            // positions.
            cachedIndex -= headerHeight;
        }
    }

    public void handleLongPress(boolean pointerDown)
    {
        // The context menu opens only when the long press lands on a row.
        int index = getIndexAt(touchY);
        if (index >= 0)
            showContextMenuAt(pointerDown, touchX, touchY);
    }

    /**
     * Shows the row context menu at x, y unless a range is being picked or y lies outside the
     * items. dividerIndex and dividerEnd remember the range last shown. A repeat call for the same
     * range without pointerDown clears them and returns false instead of showing the menu.
     */
    public boolean showContextMenuAt(boolean pointerDown, float x, float y)
    {
        if (pickRangeMode)
            return false;
        int s = findFirstIndexAt(y);
        int e = findLastIndexAt(y);
        if (s < 0 || s >= items.size())
        {
            dividerIndex = dividerEnd = -1;
            return false;
        }
        if (e < 0 || e >= items.size())
        {
            dividerIndex = dividerEnd = -1;
            return false;
        }

        if (pointerDown || dividerIndex != s || dividerEnd != e)
        {
            x += 1;
            y += 1;
            y += headerHeight;
            // In right-to-left layout, x is mirrored within the strip and headerOffset is removed.
            int offsetX = (view.mLayoutRTL ? (int)(boundsWidth - x - headerOffset) : (int)x);
            view.showContextMenu(offsetX, (int)y, offsetX, (int)y, 21, true, false);
            dividerIndex = s;
            dividerEnd = e;
            return true;
        }
        dividerIndex = dividerEnd = -1;
        return false;
    }

    @Override
    public int getIndexAt(float coord)
    {
        for (int i = 0; i < items.size(); i++)
        {
            int start = items.get(i).start;
            int end = items.get(i).end;
            if (fixedEnd >= 0 && items.get(i).index > fixedEnd)
            {
                start += fixedHeight;
                end += fixedHeight;
            }
            if (coord < start || coord > end)
                continue;
            return i;
        }
        return -1;
    }

    @Override
    public boolean onDoubleTap2(MotionEvent e)
    {
        // Passes -1.0f instead of a pixel size for the anchored row; the tap is consumed even when
        // picking a range or under protection.
        if (!pickRangeMode && !view.getEnableProtection()) {
            setRowHeight(anchorIndex, -1.0f);
        }
        return true;
    }

    @Override
    public boolean onTapAt(float x, float y)
    {
        // findRowAt also updates anchorIndex here; the numeric cursor is used on a row edge and
        // the named row cursor elsewhere.
        if (findRowAt(y) > -1)
            view.setCursor(32645);
        else view.setCursor("CellRow");
        return true;
    }

    @Override
    public boolean beginTouch(float x, float y)
    {
        super.beginTouch(x, y);
        // Sent to native as a right-button press with x -1 and the document y; returning false
        // leaves the event unconsumed.
        HclView.nativeOnRButtonDown(view.mViewAdaptor, -1, toViewY(y));
        view.invalidatePresentationCache(0,0,0,0);
        return false;
    }

    @Override
    public boolean onDragSelect(float x, float y)
    {
        HclView.nativeOnRButtonUp(view.mViewAdaptor, -1, toViewY(y));
        return false;
    }

    @Override
    public boolean beginTouchAt(int pointerId, float x, float y)
    {
        super.beginTouchAt(pointerId, x, y);
        int sensibility = pointerDown ? padding/2 : padding;
        // A touch within sensibility of the drawn handle starts resizing at once, cancelling
        // pending message 1 instead of waiting for the delayed tap.
        if (cachedIndex >= 0
                && touchY > cachedIndex - sensibility
                && touchY < cachedIndex + sensibility)
        {
            handler.removeMessages(1);
            onDelayedTap(pointerDown);
            return false;
        }
        // This reduces to pickRangeMode or no row edge under y; otherwise the touch is left for
        // the delayed-tap resize path.
        if (pickRangeMode || !pickRangeMode && findRowAt(y) < 0)
        {
            HclView.nativeOnTouchDown(view.mViewAdaptor, pointerId, -1, toViewY(y), false);
            view.invalidatePresentationCache(0,0,0,0);
            dragging = true;
            HclView.nativeOnHitTest(view.mViewAdaptor, pointerId, -1, toViewY(y), true);
        }
        return false;
    }

    /**
     * Picks the row edge to resize by scanning items bottom-up and keeping the bottom within
     * sensibility of touchY that is closest. The chosen edge sets pressedIndex, anchorIndex,
     * hoverIndex and startOffset. Nothing happens while picking a range, during a multi-touch
     * range selection, or when the sheet is protected or read-only.
     */
    @Override
    public void onDelayedTap(boolean drawGuide)
    {
        if (pickRangeMode || pointerDown && rangeSelecting
                || view.getEnableProtection() || view.mHclDoc.isReadOnly())
            return;

        int maxDistance = 0;
        int tapped = -1;
        int snapRow = -1;
        int position = -1;
        int sensibility = pointerDown ? padding/2 : padding;
        for (int i = items.size()-1; i >= 0; i--)
        {
            int bottom = items.get(i).end;
            if (fixedEnd >= 0 && items.get(i).index > fixedEnd)
                bottom += fixedHeight;
            if (touchY >= bottom + sensibility)
                continue;
            int distance = Math.abs((int)(touchY - bottom));
            // Until a row is chosen, maxDistance is reset to one past the current distance, so the
            // first row in range qualifies; later rows must be strictly closer.
            if (tapped == -1)
                maxDistance = distance+1;
            if(touchY > bottom - sensibility && touchY < bottom + sensibility && distance < maxDistance)
            {
                snapRow = items.get(i).index;
                // Touching just below an edge followed by a gap, for example index 4 then 7,
                // anchors hidden index 6 while hoverIndex and pressedIndex take the next item, so
                // the drag resizes the last hidden row.
                if (touchY > bottom && i <= items.size()-2)
                {
                    int snapIndex = items.get(i+1).index;
                    if(items.get(i).index + 1 < snapIndex)
                    {
                        snapRow = snapIndex - 1;
                        maxDistance = distance;
                        tapped = i + 1;
                        position = bottom;
                        continue;
                    }
                }
                tapped = i;
                maxDistance = distance;
                position = bottom;
            }
        }
        if (tapped >= 0)
        {
            pressedIndex = items.get(tapped).index;
            anchorIndex = snapRow;
            hoverIndex = tapped;
            startOffset = position;
            view.scrollView(0);
            view.mAutoScroll = false;
            if (drawGuide)
            {
                showRowHeightTooltip();
                view.invalidatePresentationCache(0,0,0,0);
            }
        }
    }

    @Override
    public boolean onDragMove(int pointerId, float x, float y, int rangeflag)
    {
        // This reduces to not yet handled and moved at most smallPadding on both axes; such small
        // moves are ignored, and the first larger move sets tapHandled so later moves pass.
        if (!tapHandled && (tapHandled || !(Math.abs(touchX - x) > smallPadding) && !(Math.abs(touchY - y) > smallPadding)))
            return false;
        tapHandled = true;
        // Without a pressed edge, the move goes to native and auto-scroll is chosen by y: 8 in the
        // bottom band, 4 in the top band above the frozen area, 0 between.
        if (pressedIndex < 0)
        {
            handler.removeMessages(1);
            float Y = toViewY(y);
            HclView.nativeOnTouchMove(view.mViewAdaptor, pointerId, -1, Y);
            view.mAutoScroll = true;
            if (y > boundsHeight - view.mScrollHeight - headerHeight)
                view.scrollView(8);
            else if (y < view.mColHeaderHeight + view.mScrollHeight + fixedHeight - headerHeight)
                view.scrollView(4);
            else
                view.scrollView(0);
            return true;
        }
        // The edge is clamped to the row's top, which is at least 0 and shifted by fixedHeight
        // past the frozen area, so the dragged height never goes negative.
        int start = Math.max(0, items.get(hoverIndex).start);
        if (fixedEnd >= 0 && anchorIndex > fixedEnd)
            start += fixedHeight;
        if (y < start)
            y = start;
        startOffset = y;
        showRowHeightTooltip();
        view.invalidateAll();
        return true;
    }

    @Override
    public boolean onSingleTapAt(int pointerId, float x, float y)
    {
        // Native always gets the touch-up, whether or not a resize was in progress.
        HclView.nativeOnTouchUp(view.mViewAdaptor, pointerId, -1, toViewY(y));
        boolean tapped = false;
        if (pressedIndex >= 0)
        {
            if (tapHandled)
            {
                // Height is edge minus row top plus one, so startOffset 145 and start 120 give 26;
                // the frozen shift is removed because startOffset includes it.
                int size = (int)(startOffset - items.get(hoverIndex).start + 1);
                if (fixedEnd >= 0 && anchorIndex > fixedEnd)
                    size -= fixedHeight;
                setRowHeight(anchorIndex, size);
                tapped = true;
            }
            else if (pointerDown)
            {
                pressedIndex = -1;
                view.invalidateAll();
            }
            else
            {
                pressedIndex = -1;
                // pointerDown is false in this branch, so the full padding is the tolerance.
                int sensibility = pointerDown ? padding/2 : padding;
                boolean appHandled = cachedIndex >= 0 && y > cachedIndex - sensibility && y < cachedIndex + sensibility;
                if (appHandled)
                {
                    showContextMenuAt(true, x, y);
                    tapped = true;
                }
                else
                    view.invalidateAll();
            }
            view.hideToolTip();
        }
        return tapped;
    }

    /**
     * Converts a pixel height to the row height value shown in the tooltip, through the view
     * adaptor.
     */
    private static native double nativeGetRowPixelToHeight(long viewAdaptor, int pixels);
}
