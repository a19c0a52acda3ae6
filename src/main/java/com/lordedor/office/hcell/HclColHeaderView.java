/*
 * Draws the spreadsheet's column header strip and turns touches on it into column selection, width
 * resizing and a context menu. Drawing methods walk the shared items list, shifting each start and
 * end by headerOffset, and by fixedWidth past the frozen pane, before mirroring for RTL. A press
 * near a border goes through onDelayedTap, which sets pressedIndex, anchorIndex, hoverIndex and
 * startOffset. onDragMove then moves startOffset, and onSingleTapAt commits the width with
 * setColumnWidth. Other presses are forwarded to native selection calls. drawHeader leaves the
 * resize handle position in cachedIndex, which beginTouchAt and onSingleTapAt read, so hits on the
 * handle depend on a prior draw.
 */
package com.lordedor.office.hcell;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.lordedor.office.hcell.utils.ThemeColors;

import java.util.Locale;

/**
 * Column header strip above the grid. Item x values are header-local. Columns whose index exceeds
 * fixedEnd sit right of the frozen pane and are shifted by fixedWidth; fixedEnd < 0 means nothing
 * is frozen. In RTL layouts x is mirrored against boundsWidth.
 */
public class HclColHeaderView extends HclHeaderView {
    /**
     * Called only by showWidthTooltip with the dragged pixel width; its double result fills the
     * first placeholder of the tooltip string, and the pixel count fills the second.
     */
    private static native double nativeGetColPixelToWidth(long view, int count);

    public HclColHeaderView(Context context, boolean pickRangeMode) {
        super(context, pickRangeMode);
    }

    /**
     * Draws one 1px vertical line per item at its right edge over the full canvas height, using
     * the same offset and RTL mapping as the border pass in drawHeader.
     */
    public void drawGridLines(Canvas canvas) {
        float h = canvas.getHeight();

        paint.setAntiAlias(false);
        paint.setColor(ThemeColors.getControllibCommon2(context));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        for (int i = 0; i < items.size(); i++) {
            float x1 = items.get(i).end;
            float offset = headerOffset;
            if (fixedEnd >= 0 && items.get(i).index > fixedEnd)
                offset += fixedWidth;
            x1 += offset;
            // x1 < offset holds exactly when end is negative, so the column ends before its pane
            // starts; e.g. end -5 with offset 40 gives 35 and is skipped.
            if (x1 < offset)
                continue;
            // x maps to boundsWidth - x - 1, so x = 0 becomes boundsWidth - 1, the last pixel.
            if (view.mLayoutRTL)
                x1 = boundsWidth - x1 - 1;
            canvas.drawLine(x1, 0, x1, h, paint);
        }
    }

    /**
     * Unlike drawGridLines this adds neither headerOffset nor RTL mirroring. It only draws lines
     * whose x lies in [x1, x2], running from y1 to y2.
     */
    public void drawGridLinesInRange(Canvas canvas, int x1, int y1, int x2, int y2) {
        paint.setAntiAlias(false);
        paint.setColor(ThemeColors.getControllibCommon2(context));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        for (int i = 0; i < items.size(); i++) {
            float x = items.get(i).end;
            if (fixedEnd >= 0 && items.get(i).index > fixedEnd)
                x += fixedWidth;
            if (x < x1)
                continue;
            // Stopping at the first x beyond x2 relies on items being ordered by increasing x; a
            // later item with a smaller x would not be drawn.
            if (x > x2)
                break;
            canvas.drawLine(x, y1, x, y2, paint);
        }
    }

    /**
     * With left true this returns the item's start as stored. Otherwise it returns the end,
     * shifted by the pane offset and mirrored in RTL.
     */
    public int getColumnPosition(int col, boolean left) {
        float x2 = -1;
        int offset;
        for (int i = 0; i < items.size(); i++) {
            float x1 = items.get(i).start;
            x2 = items.get(i).end;
            offset = headerOffset;
            if (fixedEnd >= 0 && items.get(i).index > fixedEnd)
                offset += fixedWidth;
            x2 += offset;
            // Scrolled-off columns are skipped, but x2 keeps their shifted value for the fallback
            // below.
            if (x2 < offset)
                continue;
            if (view.mLayoutRTL)
                x2 = boundsWidth - x2 - 1;
            if (items.get(i).index == col) {
                return (int) (left ? x1 : x2);
            }
        }
        // Requires a non-empty items list. A col past the last item's index yields the last
        // computed right edge; a col inside the range with no matching item yields -1.
        return items.get(items.size() - 1).index < col ? (int) x2 : -1;
    }

    public final String buildColumnName(int col, String base) {
        // Bijective base 26, with the leading letters built by recursing on col / 26 - 1 and base
        // placed in front. 0 gives A, 25 gives Z, 26 recurses on 0 and gives AA, and 702 recurses
        // on 26 and gives AAA.
        String name = col > 25 ? buildColumnName(col / 26 - 1, base) : base;
        return name + String.format("%c", (char) ('A' + (col % 26)));
    }

    /**
     * Positions up to getFixedHdrCX are offset by the layout origin; positions beyond it are
     * offset by the viewport's left scroll position.
     */
    public final float toAbsoluteX(float x) {
        return x + (x > view.mSurfaceView.getFixedHdrCX() ? view.getViewport().left : view.mSurfaceView.getLayoutOrgX());
    }

    /**
     * Returns the list position of the item whose right border is strictly within pad of x, or -1.
     * As a side effect, anchorIndex takes the index of the matched item or of the item containing
     * x. With padding 10 and no pointerDown, an end of 100 matches x strictly between 90 and 110.
     */
    public final int findColumnAt(float x) {
        int pad = pointerDown ? padding / 2 : padding;
        for (int i = 0; i < items.size(); i++) {
            // Starts are clamped to 0, so a partly scrolled column contains x from its visible
            // left edge.
            int x1 = Math.max(items.get(i).start, 0);
            int x2 = items.get(i).end;
            if (fixedEnd >= 0 && items.get(i).index > fixedEnd) {
                x1 += fixedWidth;
                x2 += fixedWidth;
            }
            if (x >= x2 + pad)
                continue;
            if (x > x2 - pad && x < x2 + pad) {
                anchorIndex = items.get(i).index;
                return i;
            }
            if (x >= x1 && x <= x2)
                anchorIndex = items.get(i).index;
        }
        return -1;
    }

    /**
     * Draws a 3px guide at startOffset while a border is pressed. In RTL startOffset is already
     * mirrored, so headerOffset is subtracted instead of added.
     */
    public void drawDragLine(Canvas canvas) {
        if (pressedIndex < 0)
            return;

        Rect rc = canvas.getClipBounds();
        canvas.save();
        paint.setColor(ThemeColors.getControllibTheme1(context));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        float x = startOffset + (view.mLayoutRTL ? -headerOffset : headerOffset);
        canvas.drawLine(x, rc.top, x, rc.bottom, paint);

        canvas.restore();
    }

    public void drawHeader(Canvas canvas) {
        if (items.size() == 0)
            return;

        // The background is painted across 0..maxWidth before any item; save and restore keep this
        // clip from limiting later drawing.
        Rect rc = new Rect(0, 0, maxWidth, boundsHeight);
        canvas.save();
        canvas.clipRect(rc);
        canvas.drawRGB(244, 244, 244);
        canvas.restore();

        // Selection colours apply only outside print preview and when mRecognizeMode is 0;
        // otherwise every label uses the plain text colour.
        boolean autoChecked = !view.mIsPrintPreview && view.mRecognizeMode == 0;
        boolean selectedAll = view.isAllRangeSelected();
        Rect r1 = new Rect(0, 0, 0, boundsHeight);

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setStrokeWidth(0);
        // Reset on each draw so that, when no item has state 2, the handle check below fails and
        // no stale position is kept.
        cachedIndex = -1;
        // ascent is negative, so y is the baseline that puts the top of the glyphs padding pixels
        // below the strip's top.
        int y = padding - (int) paint.ascent();
        int x1, x2, offset;
        // When everything is selected the whole strip is filled once, and the per-column fills
        // below are skipped.
        if (autoChecked && selectedAll) {
            paint.setColor(ThemeColors.getControllibTheme1(context));
            canvas.save();
            canvas.clipRect(0, 0, maxWidth, boundsHeight);
            canvas.drawRect(rc, paint);
            canvas.restore();
        }
        for (int i = 0; i < items.size(); i++) {
            int state = items.get(i).state;
            x1 = items.get(i).start;
            x2 = items.get(i).end;
            offset = headerOffset;
            if (fixedEnd >= 0 && items.get(i).index > fixedEnd)
                offset += fixedWidth;
            x1 += offset;
            x2 += offset;

            String text = buildColumnName(items.get(i).index, "");
            int len = (int) (paint.measureText(text) + 0.5);
            canvas.save();
            // Clip edges are clamped to the pane start so a partly scrolled column cannot paint
            // left of its pane.
            float clipLeft = Math.max(x1, offset);
            float clipRight = Math.max(x2, offset);
            // In RTL the edges are mirrored without the -1 used for lines, so x2 ends up left of
            // x1.
            if (view.mLayoutRTL) {
                x1 = boundsWidth - x1;
                x2 = boundsWidth - x2;
                canvas.clipRect(boundsWidth - clipRight, 0, boundsWidth - clipLeft, boundsHeight);
            }
            else
                canvas.clipRect(clipLeft, 0, clipRight, boundsHeight);
            // cachedIndex keeps the drawn right edge of the last item with state 2, where the
            // resize handle is placed.
            if (state == 2) {
                cachedIndex = (int) x2;
            }
            int paintColor = 0;
            // State 1 draws a theme4 fill with theme1 text, and state 2 a theme1 fill with white
            // text. State 0, or highlighting turned off, gives common1 text.
            if (autoChecked && state > 0) {
                if (!selectedAll) {
                    paint.setColor(state == 1 ? ThemeColors.getControllibTheme4(context) : ThemeColors.getControllibTheme1(context));
                    r1.left = (int) Math.min(x1, x2);
                    r1.right = (int) Math.max(x1, x2);
                    canvas.drawRect(r1, paint);
                }
                paintColor = state == 1 ? ThemeColors.getControllibTheme1(context) : ThemeColors.getPresetWhite(context);
            } else {
                paintColor = ThemeColors.getControllibCommon1(context);
            }
            paint.setColor(paintColor);
            // Centres the label: with x1 100, x2 164 and a 20px label, the text starts at 100 +
            // (65 - 20) / 2 = 122.5. In RTL, x2 - x1 is negative and the same formula still
            // centres it.
            canvas.drawText(text, x1 + (x2 - x1 + 1 - len) / 2.0f, y, paint);
            canvas.restore();
        }

        paint.setAntiAlias(false);
        paint.setColor(ThemeColors.getControllibCommon2(context));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        for (int i = 0; i < items.size(); i++) {
            float x = items.get(i).end;
            offset = headerOffset;
            if (fixedEnd >= 0 && items.get(i).index > fixedEnd)
                offset += fixedWidth;
            x += offset;
            if (x < offset)
                continue;
            if (view.mLayoutRTL)
                x = boundsWidth - x - 1;
            canvas.drawLine(x, 0, x, boundsHeight - 1, paint);
            // A thicker line marks a jump in index between neighbouring items, e.g. 3 then 5. It
            // is drawn 1px into the next column's side of the border.
            if (i + 1 < items.size() && items.get(i).index + 1 < items.get(i + 1).index) {
                float x3 = view.mLayoutRTL ? x - 1 : x + 1;
                paint.setStrokeWidth(3);
                canvas.drawLine(x3, 0, x3, boundsHeight - 1, paint);
                // Set back to 1 so the remaining lines stay thin.
                paint.setStrokeWidth(1);
            }
        }
        // Then a line at the pane start (headerOffset - 1, or mirrored in RTL) and the bottom
        // border across maxWidth.
        offset = view.mLayoutRTL ? boundsWidth - headerOffset : headerOffset - 1;
        canvas.drawLine(offset, 0, offset, boundsHeight, paint);
        canvas.drawLine(0, boundsHeight - 1, maxWidth, boundsHeight - 1, paint);

        // The handle appears only when some item had state 2, a bitmap is loaded and protection is
        // off.
        if (autoChecked && cachedIndex >= 0 && resizeBitmap != null && !view.getEnableProtection()) {
            paint.setAlpha(200);
            // The handle covers the middle half of the header height. With boundsHeight = 40, w
            // = 10, so it spans y 10..30 and is 21px wide, centred on the border.
            int w = boundsHeight / 4;
            Rect rs = new Rect(0, 0, resizeBitmap.getWidth(), resizeBitmap.getHeight());
            Rect rd = new Rect(cachedIndex - w, w, cachedIndex + w + 1, w * 3);
            canvas.drawBitmap(resizeBitmap, rs, rd, paint);
            paint.setAlpha(255);
            // Turned back into an unmirrored, header-local x so beginTouchAt and onSingleTapAt can
            // compare it with touch positions.
            cachedIndex = (view.mLayoutRTL ? boundsWidth - cachedIndex : cachedIndex) - headerOffset;
        }
    }

    /**
     * The menu opens only when the press lies on an item; sel is passed through so it can reopen
     * the menu for the same range.
     */
    public void handleLongPress(boolean sel) {
        int idx = getIndexAt(touchX);
        if (idx >= 0)
            showHeaderContextMenu(sel, touchX, touchY);
    }

    /**
     * dividerIndex and dividerEnd remember the range the menu was last opened for. A repeated
     * request for that range without sel clears them and returns false instead of reopening, so
     * alternate calls toggle. The method returns true only when the menu is shown.
     */
    public boolean showHeaderContextMenu(boolean sel, float x, float y) {
        if (pickRangeMode)
            return false;

        if (view.isAllRangeSelected()) {
            // 0 with -1 marks the menu as open for the full selection, so this request closes the
            // state instead.
            if (dividerIndex == 0 && dividerEnd == -1) {
                dividerIndex = -1;
                dividerEnd = -1;
            } else {
                // Converts header-local x to view coordinates by adding headerOffset, or by
                // mirroring in RTL.
                x = view.mLayoutRTL ? (int) (boundsWidth - x - headerOffset) : x + headerOffset;
                view.showContextMenu((int) x, (int) y, (int) x, (int) y, 20, true, false);
                dividerIndex = 0;
                dividerEnd = -1;
                return true;
            }
        } else {
            int x1 = findFirstIndexAt(x);
            int x2 = findLastIndexAt(x);
            // The menu position is nudged one pixel right and down.
            x = x + 1;
            y = y + 1;

            if (x1 >= 0 && x1 < items.size() && x2 >= 0 && x2 < items.size()) {
                if (sel || (dividerIndex != x1) || dividerEnd != x2) {
                    x = view.mLayoutRTL ? (int) (boundsWidth - x - headerOffset) : x + headerOffset;
                    view.showContextMenu((int) x, (int) y, (int) x, (int) y, 22, true, false);
                    dividerIndex = x1;
                    dividerEnd = x2;
                    return true;
                } else {
                    dividerIndex = -1;
                    dividerEnd = -1;
                }
            } else {
                dividerIndex = -1;
                dividerEnd = -1;
            }
        }
        return false;
    }

    /**
     * newWidth is startOffset minus the hovered item's start, e.g. 164 - 100 = 64 px.
     */
    public final void showWidthTooltip() {
        if (hoverIndex >= 0) {
            int newWidth = (int) (startOffset - items.get(hoverIndex).start);

            // Looked up by name at runtime. If the resource is absent, getIdentifier gives 0 and
            // getString throws; the catch turns that into null, so no tooltip is shown.
            int strID = context.getResources()
                    .getIdentifier("IDS_TOOLTIP_COLWIDTH", "string", context.getPackageName().toString());
            String text = null;
            try {
                text = context.getResources().getString(strID);
            } catch (Exception e) {
                text = null;
            }
            if (text == null || text.isEmpty()) {
                return;
            }

            // Locale.US keeps number formatting independent of the device locale.
            text = String.format(Locale.US, text, nativeGetColPixelToWidth(view.mViewAdaptor, newWidth), newWidth);

            // Placed at the touch in view coordinates, half the strip height below it.
            int x = (int) (view.mLayoutRTL ? boundsWidth - touchX : touchX + headerOffset);
            int y = (int) touchY + boundsHeight / 2;
            view.showToolTip(text, x, y);
        }
    }

    /**
     * Returns the first item whose clamped range contains x, with both ends inclusive, so a shared
     * border belongs to the earlier item; returns -1 when none does.
     */
    @Override
    public int getIndexAt(float x) {
        for (int i = 0; i < items.size(); i++) {
            int x1 = Math.max(items.get(i).start, 0);
            int x2 = items.get(i).end;
            if (fixedEnd >= 0 && items.get(i).index > fixedEnd) {
                x1 += fixedWidth;
                x2 += fixedWidth;
            }
            if (x < x1 || x > x2)
                continue;
            return i;
        }
        return -1;
    }

    @Override
    public boolean onDoubleTap2(MotionEvent e) {
        // Returns true even when blocked, so the gesture is consumed either way.
        if (pickRangeMode || view.getEnableProtection())
            return true;

        // anchorIndex holds whatever the last findColumnAt or onDelayedTap stored, so this acts on
        // the column near the preceding touch.
        setColumnWidth(anchorIndex, -1);
        return true;
    }

    @Override
    public boolean onTapAt(float x, float y) {
        int col = -1;

        // A touch within pad of a border gets the numeric cursor; anywhere else gets the named
        // column cursor.
        col = findColumnAt(x);
        if (col > -1) {
            view.setCursor(32644);
        } else {
            view.setCursor("CellCol");
        }

        return true;
    }

    @Override
    public boolean beginTouch(float x, float y) {
        super.beginTouch(x, y);
        // Touches before the strip's start select everything and show the menu. Other touches
        // start a native right-button press at the absolute x, with -1 for y.
        if ((!view.mLayoutRTL && x < 0) || (view.mLayoutRTL && x > boundsWidth)) {
            if (!pickRangeMode) {
                if (!view.isAllRangeSelected())
                    view.setSelectAll();
                showHeaderContextMenu(false, x, y);
            }
        } else {
            HclView.nativeOnRButtonDown(view.mViewAdaptor, toAbsoluteX(x), -1);
            view.invalidatePresentationCache(0, 0, 0, 0);
        }
        return false;
    }

    @Override
    public boolean onDragSelect(float x, float y) {
        // Pairs with the native right-button press started in beginTouch.
        HclView.nativeOnRButtonUp(view.mViewAdaptor, toAbsoluteX(x), -1);
        return false;
    }

    @Override
    public boolean beginTouchAt(int pointerID, float x, float y) {
        super.beginTouchAt(pointerID, x, y);
        int hotArea = pointerDown ? padding / 2 : padding;
        // A touch on the resize handle starts resizing at once: the pending delayed-tap message is
        // dropped and onDelayedTap runs directly.
        if (cachedIndex >= 0 && touchX > cachedIndex - hotArea && touchX < cachedIndex + hotArea) {
            handler.removeMessages(1);
            onDelayedTap(pointerDown);
            return false;
        }

        if (x < 0) {
            if (!pickRangeMode && !view.isAllRangeSelected()) {
                view.setSelectAll();
                // Marks the menu as open for the full selection. A following showHeaderContextMenu
                // call while everything is selected therefore resets the state instead of showing
                // the menu.
                dividerIndex = 0;
                dividerEnd = -1;
            }
        } else if (pickRangeMode || (!pickRangeMode && findColumnAt(x) < 0)) {
            boolean bShift = false;
            HclView.nativeOnTouchDown(view.mViewAdaptor, pointerID, toAbsoluteX(x), -1, bShift);
            view.invalidatePresentationCache(0, 0, 0, 0);
            dragging = true;
            HclView.nativeOnHitTest(view.mViewAdaptor, pointerID, toAbsoluteX(x), -1, true);
        }
        return false;
    }

    @Override
    public void onDelayedTap(boolean pointerDown) {
        // Nothing happens in range-pick mode, when pointerDown and rangeSelecting are both set,
        // under protection, or for read-only documents.
        if (pickRangeMode || (pointerDown && rangeSelecting) || view.getEnableProtection() || view.mHclDoc.isReadOnly())
            return;

        // Scans items from last to first for the border nearest touchX within hotArea, which is
        // halved when pointerDown.
        int hotArea = pointerDown ? padding / 2 : padding;
        int x2;
        int d, clickDelta = 0, minIndex = -1, anchor = -1;
        int maxIndex = items.size() - 1;
        for (int i = maxIndex; i >= 0; i--) {
            x2 = items.get(i).end;
            if (fixedEnd >= 0 && items.get(i).index > fixedEnd)
                x2 += fixedWidth;
            if (touchX >= x2 + hotArea)
                continue;
            d = Math.abs((int) (touchX - x2));
            // Until a border is chosen, clickDelta is reset to d + 1 so the first border in reach
            // always qualifies; later borders must be strictly closer.
            if (minIndex == -1)
                clickDelta = d + 1;
            if (touchX > x2 - hotArea && touchX < x2 + hotArea && d < clickDelta) {
                clickDelta = d;
                anchor = items.get(i).index;
                // startOffset begins on the border itself, mirrored in RTL, so drawDragLine shows
                // the guide there.
                startOffset = view.mLayoutRTL ? (int) (boundsWidth - x2) : x2;
                // && binds tighter than ||, so this tests for a touch on the far side of the
                // border in either layout.
                if (!view.mLayoutRTL && touchX > x2 || view.mLayoutRTL && touchX < x2) {
                    if (i <= maxIndex - 1) {
                        minIndex = i + 1;
                        x2 = items.get(minIndex).index;
                        // x2 now holds the next item's index. With items 3 and 5 and the touch
                        // just past border 3, the next item becomes hoverIndex and anchor becomes
                        // 4; continue keeps minIndex from being overwritten.
                        if (items.get(i).index + 1 < x2) {
                            anchor = x2 - 1;
                            continue;
                        }
                    }
                }
                minIndex = i;
            }
        }
        // pressedIndex, anchorIndex and hoverIndex together mark a resize in progress for
        // onDragMove and onSingleTapAt. Auto scrolling is turned off for the duration.
        if (minIndex >= 0) {
            pressedIndex = items.get(minIndex).index;
            anchorIndex = anchor;
            hoverIndex = minIndex;
            view.scrollView(0);
            view.mAutoScroll = false;
            if (pointerDown) {
                showWidthTooltip();
                view.invalidatePresentationCache(0, 0, 0, 0);
            }
        }
    }

    @Override
    public boolean onDragMove(int pointerID, float x, float y, int flag) {
        // A drag begins once the pointer moves more than smallPadding along either axis, and
        // tapHandled then stays true for the rest of the gesture.
        if (tapHandled || (tapHandled == false &&
                (Math.abs(touchX - x) > smallPadding || Math.abs(touchY - y) > smallPadding))) {
            tapHandled = true;
            // With no border pressed, the move goes to native selection, with auto scroll near the
            // edges.
            if (pressedIndex < 0) {
                handler.removeMessages(1);
                HclView.nativeOnTouchMove(view.mViewAdaptor, pointerID, toAbsoluteX(x), -1);
                view.mAutoScroll = true;
                float scrollPos = x + (view.mLayoutRTL ? -headerOffset : headerOffset);
                // The right zone is the last mScrollWidth pixels; the left zone ends mScrollWidth
                // past the frozen width plus the row header.
                if (scrollPos > boundsWidth - view.mScrollWidth) {
                    view.scrollView(2);
                } else if (scrollPos < fixedWidth + view.mRowHeaderWidth + view.mScrollWidth) {
                    view.scrollView(1);
                } else {
                    view.scrollView(0);
                }
                return true;
            }

            // Clamping x to the hovered column's left edge keeps the dragged width from going
            // negative.
            int min = Math.max(0, items.get(hoverIndex).start);
            if (fixedEnd >= 0 && anchorIndex > fixedEnd)
                min += fixedWidth;
            if (x < min)
                x = min;
            // Stored mirrored in RTL, matching onDelayedTap.
            startOffset = x;
            if (view.mLayoutRTL)
                startOffset = boundsWidth - x;
            showWidthTooltip();
            view.invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    public boolean onSingleTapAt(int pointerID, float x, float y) {
        // The touch-up always reaches native first, ending any selection begun in beginTouchAt.
        HclView.nativeOnTouchUp(view.mViewAdaptor, pointerID, toAbsoluteX(x), -1);
        if (pressedIndex >= 0) {
            boolean ret = false;
            if (tapHandled) {
                // Width is drag end minus column start plus one, e.g. start 100 and startOffset
                // 164 give 65. Columns past the frozen pane drop the fixedWidth that onDragMove
                // added.
                int delta = view.mLayoutRTL ? (int) (boundsWidth - items.get(hoverIndex).start - startOffset + 1) : (int) (startOffset - items.get(hoverIndex).start + 1);
                if (fixedEnd >= 0 && anchorIndex > fixedEnd)
                    delta -= fixedWidth;
                setColumnWidth(anchorIndex, delta);
                ret = true;
            } else {
                if (pointerDown) {
                    pressedIndex = -1;
                    view.invalidateAll();
                } else {
                    pressedIndex = -1;
                    // pointerDown is false in this branch, so hotArea is the full padding.
                    int hotArea = pointerDown ? padding / 2 : padding;
                    if (cachedIndex >= 0 && x > cachedIndex - hotArea && x < cachedIndex + hotArea) {
                        // sel true opens the menu even if it was last opened for the same range.
                        showHeaderContextMenu(true, x, y);
                        ret = true;
                    } else {
                        view.invalidateAll();
                    }
                }
            }
            view.hideToolTip();
            return ret;
        } else if (x < 0) {
            showHeaderContextMenu(false, x, y);
        }
        return false;
    }
}
