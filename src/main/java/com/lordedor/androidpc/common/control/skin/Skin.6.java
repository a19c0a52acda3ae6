package com.lordedor.androidpc.common.control.skin;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.AnimationList;
import com.lordedor.androidpc.common.control.widget.AnimationTimer;

public class Skin implements ISkin {
    private IColorInfo colorInfo = null;
    private IDrawElement drawElement = null;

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
}
