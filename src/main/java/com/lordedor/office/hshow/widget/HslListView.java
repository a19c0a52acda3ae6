/*
 * Shows a scrolling strip of page thumbnails, vertical or horizontal, that keeps child views only
 * for the items covering the viewport, and mirrors the horizontal strip for right-to-left
 * resources. Touch, fling, mouse, stylus hover and Handler messages all change scrollOffset.
 * refreshList then clamps it, takes the delta since the previous pass, recycles children that left
 * the view, fills gaps from the adapter and lays the children out from childOffset. The Handler
 * runs auto-scroll, long-press drag start, page changes and hover scrolling, and most paths cast
 * the adapter to HslListViewAdapter. A data change sets pendingReset, so the next refresh rebuilds
 * every child at the previous offset.
 */
package com.lordedor.office.hshow.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.PointerIconHelper;
import com.lordedor.office.hshow.utils.RtlUtils;

import java.util.LinkedList;
import java.util.Queue;

public class HslListView extends AdapterView<ListAdapter> {
    /**
     * Set only by setAdapter; refreshList returns early while it is null or empty.
     */
    public ListAdapter listAdapter;

    public boolean initialized = true;
    /**
     * Adapter position just before the first attached child, so -1 means the first child is item
     * 0; getFirstVisiblePosition returns topIndex + 1.
     */
    public int topIndex = -1;
    /**
     * Adapter position one past the last attached child; getLastVisiblePosition returns
     * bottomIndex - 1.
     */
    public int bottomIndex = 0;
    /**
     * Copies of topIndex and bottomIndex from the last normal refresh, skipped on a pending-reset
     * pass, so after a data change they still hold the range shown before it; the pair -1 and 0
     * means nothing was recorded.
     */
    public int anchorPosition = -1;
    public int anchorCount = 0;
    /**
     * Largest scroll distance in pixels, from getMaxVal; it is Integer.MAX_VALUE until a
     * pending-reset pass computes it, so before that no upper clamp applies.
     */
    public int maxScroll = Integer.MAX_VALUE;
    /**
     * Offset the children were last laid out for; refresh compares it with scrollOffset to get the
     * shift for the current pass.
     */
    public int lastScrollOffset;
    /**
     * Requested scroll offset, written by gestures, fling, handler messages and scrollToPosition;
     * refresh clamps it to 0..maxScroll, or to -maxScroll..0 in the right-to-left horizontal
     * layout.
     */
    public int scrollOffset;

    /**
     * Start-edge coordinate of the first attached child, negative while that child is partly
     * scrolled out; adding a child in front lowers it by the child's size, removing one raises it,
     * and each layout pass adds the delta.
     */
    public int childOffset = 0;

    public Scroller scroller;
    /**
     * Detached children waiting to be passed to getView as the reused view; poll returns null when
     * the queue is empty, so getView then gets no view to reuse.
     */
    public Queue recycler = new LinkedList();
    public GestureDetector gestureDetector;
    /**
     * Set by the data observer; the next refresh discards all children and rebuilds them at
     * lastScrollOffset, then clears the flag.
     */
    public boolean pendingReset = false;
    /**
     * True once the long-press message has started a drag; while it is set, dispatchTouchEvent
     * sends moves and up events to the adapter's drag handling instead of scrolling.
     */
    public boolean dragMode = false;
    public Handler handler;
    public boolean vertical = true;
    public boolean multiTouch = false;
    /**
     * True when a drag started with more than one page selected; pointer-down and pointer-up
     * handling is skipped while it is set.
     */
    public boolean dragSelecting = false;
    /**
     * Cached size along the scroll axis of a normal thumbnail and of a layout thumbnail; -1 means
     * not measured, and getMaxVal then measures the next item of that kind.
     */
    public int normalItemSize = -1;
    public int layoutItemSize = -1;
    /**
     * Local coordinates of the last ACTION_DOWN, used for the touch-slop tests and as the drag
     * start point; the raw pair holds the same point in screen coordinates.
     */
    public float downX = 0;
    public float downY = 0;
    public float rawDownX = 0;
    public float rawDownY = 0;
    public int touchSlop = 0;
    /**
     * Button state captured at ACTION_DOWN or ACTION_POINTER_DOWN and checked on ACTION_UP to
     * decide whether a tap opens the context menu.
     */
    public int buttonState = 0;
    /**
     * True between a stylus hover enter and hover exit; hover-move scrolling runs only while it is
     * set.
     */
    public boolean hovering = false;
    public int hoverState = 0; // 0: no scroll, 1: left, 2: right, 3: top, 4: bottom

    public HslListView(Context context, AttributeSet attrs, boolean vertical) {
        // The attrs argument is not forwarded; the scroll view style attribute supplies the
        // default style.
        super(context, null, android.R.attr.scrollViewStyle);
        this.vertical = vertical;
        resetList();
        // The scroller only computes fling positions; refreshList reads them and reposts itself
        // until the fling ends.
        scroller = new Scroller(getContext(), new AccelerateInterpolator(1f));
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        // The Handler has no explicit Looper, so it runs its messages on the thread that built the
        // view.
        handler = new Handler(new MessageCallback());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Only the scroll axis shows a scrollbar; its size and position come from the
        // compute*Scroll* overrides below.
        if (vertical) {
            setHorizontalScrollBarEnabled(false);
            setVerticalScrollBarEnabled(true);
        } else {
            setVerticalScrollBarEnabled(false);
            setHorizontalScrollBarEnabled(true);
        }
    }

    /**
     * Handles the view's message codes: 1 and 2 auto-scroll, 3 starts a drag after a long press, 4
     * and 5 forward page changes and page-number updates, 6 scrolls while a stylus hovers near an
     * edge. Unknown codes return false.
     */
    public class MessageCallback implements Handler.Callback {
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    // Moves the list 8 pixels back; the message then re-posts itself, so it
                    // repeats every 30 ms until removeMessages cancels it, as onDown, pointer-up
                    // and drag end do.
                    setSelectionFromFirst(-8);
                    handler.sendEmptyMessageDelayed(1, 30);
                    break;
                case 2:
                    setSelectionFromFirst(8);
                    handler.sendEmptyMessageDelayed(2, 30);
                    break;
                case 3: {
                    // A long press during a running fling starts no drag.
                    if (scroller.isFinished() == false) {
                        return false;
                    }

                    HslListViewAdapter adapter = (HslListViewAdapter)getAdapter();
                    int firstSelectPos = adapter.getThumbnailTouchIndex();

                    // A drag needs an editable adapter with at least two pages, a touched
                    // thumbnail and no free-draw mode.
                    if (adapter.isReadOnly() || adapter.getCount() <= 1) {
                        return false;
                    }

                    if (firstSelectPos == -1) {
                        return false;
                    }

                    if (adapter.isFreeDrawMode()) {
                        return false;
                    }

                    // dragMode is set before startDragAt is asked, so it is already true when
                    // startDragAt returns false.
                    dragMode = true;

                    dragSelecting = ((adapter.getSelectPageCount() > 1) ? true : false);

                    if (adapter.startDragAt((int)downX, (int)downY, (int)rawDownX, (int)rawDownY) == false) {
                        return false;
                    }
                    // When one page is dragged and it is not the current page, it is selected
                    // first.
                    if (dragSelecting == false) {
                        if (adapter.getCurrentPage() != firstSelectPos) {
                            adapter.selectThumbnail(adapter.getThumbnailTouchIndex(), true);
                        }
                    }
                    break;
                }
                case 4:
                    ((HslListViewAdapter)getAdapter()).changePage(message.arg1, message.arg2);
                    break;
                case 5:
                    ((HslListViewAdapter)getAdapter()).updatePageNumber((View)message.obj, message.arg1);
                    break;
                // Hover scrolling: the offsets from onHoverEvent go to onScroll as scroll
                // distances, for example 0 and 10 dp in pixels moves a vertical list 10 dp
                // forward.
                case 6: {
                    MotionEvent event = (MotionEvent)message.obj;
                    int x = message.arg1;
                    int y = message.arg2;
                    // onScroll reads only the two distances, so the hover event serves as both
                    // start and current event.
                    gestureListener.onScroll(event, event, x, y);
                    break;
                }
                default:
                    return false;
            }
            // Returning true marks the known codes as handled.
            return true;
        }
    }

    public GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        // Stops any running auto-scroll, then onDownEvent stops a fling; returning true lets the
        // detector go on to report scroll and fling.
        public boolean onDown(MotionEvent event) {
            scheduleMessage(1, true);
            scheduleMessage(2, true);
            return HslListView.this.onDownEvent(event);
        }

        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            return HslListView.this.onFlingEvent(event1, event2, velocityX, velocityY);
        }

        // Adds the detector's distance (previous minus current position) to scrollOffset, so
        // dragging a finger up or left moves the list forward. Overshoot past either end goes to
        // the adapter's edge methods before refreshList clamps the offset.
        public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
            // Hover messages and some moves report zero distance; they return before any refresh
            // work.
            if (distanceX == 0 && distanceY == 0) {
                return true;
            }

            HslListViewAdapter adapter = (HslListViewAdapter)getAdapter();

            // Same monitor as setSelectionFromFirst, setScrollBy, onFlingEvent and resetList, so
            // their read-modify-write of scrollOffset cannot interleave.
            synchronized(HslListView.this) {
                scrollOffset += vertical ? (int)distanceY : (int)distanceX;
            }

            // Right-to-left the valid range is -maxScroll..0: with maxScroll 500 an offset of -520
            // calls pullBeginEdge(1020), and an offset of 30 calls pullEndEdge(-30).
            if (isRtlHorizontal()) {
                if (scrollOffset < -maxScroll) {
                    adapter.pullBeginEdge(maxScroll - scrollOffset);

                    if (!adapter.isBeginEdgeFinished()) {
                        adapter.releaseBeginEdge();
                    }

                    adapter.invalidateView();
                }

                if (scrollOffset >= 0) {
                    adapter.pullEndEdge(-scrollOffset);

                    if (!adapter.isEndEdgeFinished()) {
                        adapter.releaseEndEdge();
                    }

                    adapter.invalidateView();
                }
            } else {
                // Left-to-right or vertical: an offset of -12 calls pullBeginEdge(12); with
                // maxScroll 500 an offset of 530 calls pullEndEdge(-30).
                if (scrollOffset < 0) {
                    adapter.pullBeginEdge(-scrollOffset);

                    if (!adapter.isBeginEdgeFinished()) {
                        adapter.releaseBeginEdge();
                    }

                    adapter.invalidateView();
                }

                if (scrollOffset > maxScroll) {
                    adapter.pullEndEdge(maxScroll - scrollOffset);

                    if (!adapter.isEndEdgeFinished()) {
                        adapter.releaseEndEdge();
                    }

                    adapter.invalidateView();
                }
            }

            // The render thread is suspended and resumed right away before the list moves.
            adapter.suspendRenderThread();
            adapter.resumeRenderThread();
            refreshList();
            awakenScrollBars();
            return true;
        }
    };

    /**
     * Right-to-left counterpart of refreshList. The offset lives in -maxScroll..0 and the delta is
     * scrollOffset minus lastScrollOffset, so in both layouts a negative delta means moving
     * further into the list: going from -100 to -140 gives -40.
     */
    public final void refreshListRtl() {
        int screenSize = vertical ? getHeight() : getWidth();
        if (listAdapter == null || listAdapter.getCount() == 0 || screenSize == 0) {
            return;
        }

        // resetList zeroes lastScrollOffset, so it is saved first and restored into scrollOffset;
        // the rebuild then starts from zero and the delta covers the whole offset.
        if (pendingReset) {
            int lastScroll = lastScrollOffset;
            resetList();
            removeAllViewsInLayout();
            scrollOffset = lastScroll;
            maxScroll = getMaxVal();
        }

        // While a fling runs its current position replaces any manually set offset.
        if (scroller.computeScrollOffset()) {
            scrollOffset = vertical ? scroller.getCurrY() : scroller.getCurrX();
        }

        // Reaching either end clamps the offset and stops the fling so it does not keep pushing
        // past the range.
        if (scrollOffset <= -maxScroll) {
            scrollOffset = -maxScroll;
            scroller.forceFinished(true);
        }

        if (scrollOffset >= 0) {
            scrollOffset = 0;
            scroller.forceFinished(true);
        }

        int delta = scrollOffset - lastScrollOffset;
        // Order matters: remove with the old positions plus delta, fill the gaps, then lay out,
        // since fill and remove read child edges that are not yet moved.
        removeNonVisibleChildren(delta);
        fillList(delta);
        positionChildrenRtl(delta);

        // After a rebuild the removal pass runs again with the full offset as its delta.
        if (pendingReset == true) {
            removeNonVisibleChildren(scrollOffset);
        }

        lastScrollOffset = scrollOffset;

        // Anchors are not updated on a rebuild pass, so the data observer can still compare
        // against the range visible before the change.
        if (pendingReset == false) {
            anchorPosition = topIndex;
            anchorCount = bottomIndex;
        } else {
            pendingReset = false;
        }

        // Each unfinished fling posts one more refresh, so the list moves once per posted run
        // until the scroller finishes.
        if (!scroller.isFinished()) {
            post(new Runnable() {
                public void run() {
                    refreshList();
                }
            });
        }
    }

    /**
     * Reads the far edge of the last child and the near edge of the first child from their current
     * layout and passes each with the pending delta to the fill loops. In the right-to-left layout
     * edges are mirrored to distances from the right side, so the same loops work.
     */
    public final void fillList(int delta) {
        View view = getChildAt(getChildCount() - 1);
        int end = 0;
        if (view != null) {
            if (isRtlHorizontal()) {
                end = -(view.getLeft() - getWidth());
            }
            else {
                // Vertical example: last child bottom 600, delta -50, height 640 gives 550 < 640,
                // so fillListEnd appends at least one more item.
                end = (vertical) ? view.getBottom() : view.getRight();
            }
        }
        fillListEnd(end, delta);

        view = getChildAt(0);
        int start = 0;
        if (view != null) {
            if (isRtlHorizontal()) {
                start = -(view.getRight() - getWidth());
            }
            else {
                start = (vertical) ? view.getTop() : view.getLeft();
            }
        }
        fillListStart(start, delta);
    }

    /**
     * Appends items from bottomIndex until the shifted end edge passes the view size or the
     * adapter runs out; rightEdge is the bottom edge in a vertical list. Each child is measured
     * before its size is read.
     */
    public final void fillListEnd(int rightEdge, int delta) {
        if (vertical) {
            while (rightEdge + delta < getHeight() && bottomIndex < listAdapter.getCount()) {
                View view = listAdapter.getView(bottomIndex, (View) recycler.poll(), this);
                addAndMeasureChild(view, -1);
                rightEdge += view.getMeasuredHeight();
                bottomIndex += 1;
            }
        } else {
            while (rightEdge + delta < getWidth() && bottomIndex < listAdapter.getCount()) {
                View view = listAdapter.getView(bottomIndex, (View) recycler.poll(), this);
                addAndMeasureChild(view, -1);
                rightEdge += view.getMeasuredWidth();
                bottomIndex += 1;
            }
        }
    }

    /**
     * Inserts items in front from topIndex down to position 0 while the shifted start edge is
     * still inside the view; childOffset drops by each child's size so positionChildren places it
     * ahead of the old first child.
     */
    public final void fillListStart(int leftEdge, int delta) {
        while (leftEdge + delta > 0 && topIndex >= 0) {
            View view = listAdapter.getView(topIndex, (View) recycler.poll(), this);
            addAndMeasureChild(view, 0);
            leftEdge -= (vertical) ? view.getMeasuredHeight() : view.getMeasuredWidth();
            topIndex -= 1;
            childOffset -= (vertical) ? view.getMeasuredHeight() : view.getMeasuredWidth();
        }
    }

    /**
     * Picks the removal pass for the layout; each removes leading children first and then trailing
     * ones.
     */
    public final void removeNonVisibleChildren(int delta) {
        View view = getChildAt(0);

        if (isRtlHorizontal()) {
            removeNonVisibleChildrenRtl(delta, view);
        }
        else if (vertical) {
            removeNonVisibleChildrenVertical(delta, view);
        }
        else {
            removeNonVisibleChildrenHorizontal(delta, view);
        }
    }

    /*
     * Recycles children scrolled out above the top or below the bottom edge.
     */
    public final void removeNonVisibleChildrenVertical(int delta, View child) {
        // A leading child goes once its bottom after the shift is at or above 0, for example
        // bottom 30 with delta -40 gives -10. The loop stops once childOffset is positive, and
        // each removal adds the child's height to childOffset so the remaining children keep their
        // place.
        while (child != null && child.getBottom() + delta <= 0) {
            if (childOffset > 0) {
                break;
            }
            childOffset += child.getMeasuredHeight();
            recycler.offer(child);
            removeViewInLayout(child);
            topIndex += 1;
            child = getChildAt(0);
        }

        child = getChildAt(getChildCount() - 1);
        // Trailing children go once their shifted top reaches the bottom edge; bottomIndex steps
        // back with each one.
        while (child != null && child.getTop() + delta >= getHeight()) {
            recycler.offer(child);
            removeViewInLayout(child);
            bottomIndex -= 1;
            child = getChildAt(getChildCount() - 1);
        }
    }

    /*
     * Recycles children scrolled out past the left or right edge.
     */
    public final void removeNonVisibleChildrenHorizontal(int delta, View child) {
        // Same rule as the vertical pass using left, right and width: a leading child goes when
        // its shifted right edge is at or left of 0.
        while (child != null && child.getRight() + delta <= 0) {
            if (childOffset > 0) {
                break;
            }
            childOffset += child.getMeasuredWidth();
            recycler.offer(child);
            removeViewInLayout(child);
            topIndex += 1;
            child = getChildAt(0);
        }

        child = getChildAt(getChildCount() - 1);

        while (child != null && child.getLeft() + delta >= getWidth()) {
            recycler.offer(child);
            removeViewInLayout(child);
            bottomIndex -= 1;
            child = getChildAt(getChildCount() - 1);
        }
    }

    /*
     * Recycles children scrolled out in the right-to-left horizontal layout.
     */
    public final void removeNonVisibleChildrenRtl(int delta, View child) {
        // Edges are measured as distances from the right side, as in fillList: width minus left
        // plus delta at or below 0 removes the leading child.
        while (child != null && delta - (child.getLeft() - getWidth()) <= 0) {
            if (childOffset > 0) {
                break;
            }
            childOffset += child.getMeasuredWidth();
            recycler.offer(child);
            removeViewInLayout(child);
            topIndex += 1;
            child = getChildAt(0);
        }

        child = getChildAt(getChildCount() - 1);

        // The trailing test simplifies to right <= delta, with the right edge read before the
        // shift.
        while (child != null && delta - (child.getRight() - getWidth()) >= getWidth()) {
            recycler.offer(child);
            removeViewInLayout(child);
            bottomIndex -= 1;
            child = getChildAt(getChildCount() - 1);
        }
    }

    /*
     * Lays out children from the right edge towards the left.
     */
    public final void positionChildrenRtl(int delta) {
        // Runs only for horizontal lists. Each child's right side is width minus childOffset minus
        // the widths before it: width 800, childOffset -50 and width 200 give the first child
        // 650..850 and the next 450..650.
        if (getChildCount() > 0) {
            if (vertical == false) {
                int rightEdge = getWidth();
                childOffset += delta;

                int curIndex = getVisiblePosition(true);

                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);

                    child.layout(rightEdge - childOffset - child.getMeasuredWidth(), 0, rightEdge - childOffset, child.getMeasuredHeight());

                    rightEdge -= (child.getMeasuredWidth());

                    ((HslListViewAdapter)getAdapter()).updatePageNumber(child, curIndex + i);
                }
            }
        }
    }

    /*
     * Lays out children from the top (or left) edge onwards.
     */
    public final void positionChildren(int delta) {
        // Children are placed end to end from childOffset: with childOffset -30 and 120-pixel
        // items the first spans -30..90 and the second 90..210.
        if (getChildCount() > 0) {
            childOffset += delta;
            int edge = childOffset;

            int curIndex = getVisiblePosition(true);

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);

                if (vertical) {
                    child.layout(0, edge, child.getMeasuredWidth(), edge + child.getMeasuredHeight());
                    edge += child.getMeasuredHeight();
                }
                else {
                    child.layout(edge, 0, edge + child.getMeasuredWidth(), child.getMeasuredHeight());
                    edge += child.getMeasuredWidth();
                }

                ((HslListViewAdapter)getAdapter()).updatePageNumber(child, curIndex + i);
            }
        }
    }

    /**
     * addViewInLayout adds the child without asking for a new layout pass; the child is measured
     * at most the list's size, and the fill loops need this because they read the measured size
     * right away.
     */
    public final void addAndMeasureChild(View child, int index) {
        ViewGroup.LayoutParams params = child.getLayoutParams();

        if (params == null) {
            params = generateDefaultLayoutParams();
        }

        addViewInLayout(child, index, params, true);
        child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
    }

    @Override
    public ListAdapter getAdapter() {
        return listAdapter;
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    public void removeHandlerMessages(int event) {
        handler.removeMessages(event);
    }

    /**
     * Adds y pixels to the current offset and refreshes; it does not select an item. Auto-scroll
     * passes ±8 and the data observer passes a full offset after zeroing scrollOffset.
     */
    public void setSelectionFromFirst(int y) {
        synchronized(this) {
            scrollOffset += y;
        }
        refreshList();
    }

    /**
     * Hit rectangles are in this view's coordinates; children are tested from last to first. A hit
     * on child 2 while topIndex is 4 returns position 7, and a miss returns -1.
     */
    public int pointToPosition(int x, int y) {
        Rect rect = new Rect();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            child.getHitRect(rect);
            if (rect.contains(x, y)) {
                return getFirstVisiblePosition() + i;
            }
        }
        return -1;
    }

    public void setDragMode(boolean dragMode) {
        this.dragMode = dragMode;
    }

    /**
     * Sends an immediate message with x and y as arg1 and arg2, for example code 4 carries the
     * page and mode for changePage.
     */
    public void sendHandlerMessage(int event, int x, int y) {
        handler.sendMessage(handler.obtainMessage(event, x, y));
    }

    /**
     * With cancel true it removes pending messages of that code; otherwise it posts the code after
     * 30 ms for auto-scroll or 1000 ms for the long press, and any other code after 0 ms.
     */
    public void scheduleMessage(int event, boolean cancel) {
        int delayTime = 0;
        switch (event) {
            case 1:
                delayTime = 30;
                break;
            case 2:
                delayTime = 30;
                break;
            case 3:
                delayTime = 1000;
                break;
        }

        if (cancel) {
            handler.removeMessages(event);
        } else {
            handler.sendEmptyMessageDelayed(event, delayTime);
        }
    }

    /**
     * Builds an absolute offset by summing cached item sizes for positions before the target, then
     * refreshes, which clamps it. Moving forward puts the target near the end: first 3, last 7 and
     * target 10 give screenPage 4, so it sums items 0..6 and item 7 becomes first. The sizes come
     * from getMaxVal.
     */
    public void scrollToPosition(int position) {
        if (position < 0) {
            return;
        }

        HslListViewAdapter adapter = (HslListViewAdapter)getAdapter();

        if (adapter == null) {
            return;
        }

        int firstVisiblePos = getFirstVisiblePosition();
        int lastVisiblePos = getLastVisiblePosition();
        boolean direction = (position >= lastVisiblePos) ? true : false; // forward or backward

        scrollOffset = 0;

        if (direction) {
            int screenPage = lastVisiblePos - firstVisiblePos;

            if (screenPage > 0) {
                position = position - screenPage + 1;

                if (position < 0) {
                    position = 0;
                }
            }
        }

        for (int i = 0; i < position; i++) {
            int size = (adapter.isLayoutThumbnail(i)) ? layoutItemSize : normalItemSize;
            scrollOffset += size;
        }

        // The right-to-left layout uses negative offsets for the same distance.
        if (isRtlHorizontal()) {
            scrollOffset = scrollOffset * -1;
        }

        refreshList();
    }

    @Override
    public void scrollBy(int x, int y) {
        // Replaces View scrolling with a move along the list axis; the other axis is ignored.
        setScrollBy((vertical) ? y : x);
    }

    public void setScrollBy(float dy) {
        synchronized(this) {
            // Compound assignment truncates the float sum to int: an offset of 10 plus 2.6 becomes
            // 12.
            scrollOffset += dy;
        }
        HslListViewAdapter adapter = (HslListViewAdapter)getAdapter();
        adapter.suspendRenderThread();
        adapter.resumeRenderThread();
        refreshList();
    }

    /**
     * Range is viewport plus maxScroll so the thumb shows the visible share of the content.
     */
    public int computeHorizontalScrollRange() {
        return getWidth() + getScrollMaxValue();
    }

    public int getScrollMaxValue() {
        return maxScroll;
    }

    public int computeVerticalScrollRange() {
        return getHeight() + getScrollMaxValue();
    }

    public int computeVerticalScrollOffset() {
        return scrollOffset;
    }

    public int computeHorizontalScrollOffset() {
        // Maps -maxScroll..0 to 0..maxScroll for the scrollbar: with maxScroll 500 an offset of
        // -500 gives 0 and an offset of 0 gives 500.
        if (isRtlHorizontal()) {
            return getScrollMaxValue() + scrollOffset;
        }
        else {
            return scrollOffset;
        }
    }

    /**
     * Only advances the scroller; child positions move through refreshList and its posted
     * runnables.
     */
    public void computeScroll() {
        scroller.computeScrollOffset();
    }

    public void showScrollBars() {
        awakenScrollBars();
    }

    /**
     * A secondary-button motion opens the context menu. A vertical list anchors it at the right
     * edge, or at the thumbnail view's left under right-to-left resources. A left-to-right
     * horizontal list anchors it at the editor rectangle's bottom. A right-to-left horizontal list
     * keeps the pointer position.
     */
    public boolean dispatchGenericMotionEvent (MotionEvent event) {
        if (event.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
            HslListViewAdapter adapter = (HslListViewAdapter) getAdapter();

            float lastX = event.getX();
            float lastY = event.getY();

            if (isRtlHorizontal() == false) {
                if (vertical) {
                    lastX = RtlUtils.isRtlResources(getResources()) ? ((HslListViewAdapter) adapter).getThumbnailViewLeft() : getRight();
                }
                else {
                    Rect rtSlider = adapter.getEditorViewRect();

                    if (rtSlider != null) {
                        lastY = rtSlider.bottom;
                    }
                }
            }

            // A stylus skips the menu. Otherwise the touched item becomes the touch index and the
            // menu gets it as a 1-based position, or -1 on a miss.
            if (event.getToolType(0) != MotionEvent.TOOL_TYPE_STYLUS) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                ((HslListViewAdapter)getAdapter()).setThumbnailTouchIndex(pointToPosition(x, y));

                int pos = ((HslListViewAdapter)getAdapter()).getThumbnailTouchIndex();

                pos = pos >= 0 ? pos + 1 : pos;

                ((HslListViewAdapter)getAdapter()).showContextMenu(lastX, lastY, pos, true, true);
            }
        }

        // The event always continues to the default dispatch.
        return super.dispatchGenericMotionEvent(event);
    }

    /**
     * Runs the list's touch state before the children and the gesture detector. The steps are a
     * second finger, finger lift, long-press scheduling and slop checks, then drag routing. An
     * empty adapter makes every event return false.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        HslListViewAdapter adapter = (HslListViewAdapter)getAdapter();

        if (adapter.getCount() == 0) {
            return false;
        }

        // A second finger ends a drag of one page without committing it and records the thumbnail
        // under that finger.
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            buttonState = event.getButtonState();

            if (!dragSelecting) {
                if (dragMode) {
                    dragMode = false;

                    adapter.endDrag(event, false);
                    adapter.refreshItemView(adapter.getThumbnailTouchIndex());
                }

                int x = (int) event.getX(getPointerIndex(event));
                int y = (int) event.getY(getPointerIndex(event));

                adapter.setThumbnailTouchIndex(pointToPosition(x, y));

                multiTouch = true;
            }
        }

        // Lifting the second finger cancels long press and auto-scroll. If the adapter still
        // reports a touch index after clearTouchIndex, that page is added to the selection and
        // changePage is called with mode 2.
        if (action == MotionEvent.ACTION_POINTER_UP) {
            scheduleMessage(3, true);

            if (!dragSelecting) {
                scheduleMessage(1, true);
                scheduleMessage(2, true);

                adapter.clearTouchIndex();

                int g = adapter.getThumbnailTouchIndex();
                if (g >= 0) {
                    adapter.setAddSelectPosition(g);
                    adapter.changePage(g, 2);
                    adapter.refreshItemView(g);
                }
            }
        }

        if (action == MotionEvent.ACTION_UP) {
            scheduleMessage(3, true);

            adapter.clearTouchIndex();

            // Only gestures whose down event did not carry the primary button reach the menu
            // branch; a primary mouse click never opens it here.
            if (buttonState != MotionEvent.BUTTON_PRIMARY) {
                float lastX = event.getX();
                float lastY = event.getY();

                int deltaX = Math.abs((int) (downX - lastX));
                int deltaY = Math.abs((int) (downY - lastY));

                if (vertical) {
                    if (RtlUtils.isRtlResources(getResources())) {
                        Rect rtSlider = adapter.getEditorViewRect();

                        if (rtSlider != null) {
                            lastX = rtSlider.right + getLeft();
                        }
                    } else {
                        lastX = getRight();
                    }
                }
                else {
                    Rect rtSlider = adapter.getEditorViewRect();

                    if (rtSlider != null) {
                        lastY = rtSlider.bottom;
                    }
                }

                // A single pointer that moved less than the touch slop on both axes counts as a
                // tap; the menu selects when several pages are selected or the secondary button
                // was held.
                if (event.getPointerCount() == 1 && deltaX < touchSlop && deltaY < touchSlop) {
                    boolean select = adapter.getSelectPageCount() > 1 ? true : false;

                    if (buttonState == MotionEvent.BUTTON_SECONDARY) {
                        select = true;
                    }

                    int pos = adapter.getThumbnailTouchIndex();

                    pos = pos >= 0 ? pos + 1 : pos;

                    adapter.showContextMenu(lastX, lastY, pos, select, true);
                }
            }

            if (!adapter.isNullBeginEdge()) {
                adapter.releaseEndEdge();
                adapter.releaseBeginEdge();
            }

            // Ending a multi-finger gesture returns early so neither the children nor the detector
            // see this up event.
            if (multiTouch) {
                multiTouch = false;
                return true;
            }
        }

        if (action == MotionEvent.ACTION_CANCEL) {
            scheduleMessage(3, true);
            adapter.clearTouchIndex();

            if (!adapter.isNullBeginEdge()) {
                adapter.releaseEndEdge();
                adapter.releaseBeginEdge();
            }
        }

        if (action == MotionEvent.ACTION_DOWN) {
            buttonState = event.getButtonState();
            downX = event.getX();
            downY = event.getY();

            rawDownX = event.getRawX();
            rawDownY = event.getRawY();

            // Long press: message 3 fires after 1000 ms unless an up, cancel, pointer-up or
            // slop-sized move removes it first.
            scheduleMessage(3, false);
        }

        if (action == MotionEvent.ACTION_MOVE) {
            if (!isDragMode()) {	// Drag모드가 아닐 때만
                float lastX = event.getX();
                float lastY = event.getY();

                int deltaX = Math.abs((int) (downX - lastX));
                int deltaY = Math.abs((int) (downY - lastY));

                if (deltaX >= touchSlop || deltaY >= touchSlop) {
                    scheduleMessage(3, true);
                }
            }
        }

        // In drag mode every event is consumed; up or cancel stops all timers and ends the drag
        // with commit true.
        if (isDragMode()) {
            if (action == MotionEvent.ACTION_MOVE) {
                adapter.handleDragMove(event);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                scheduleMessage(1, true);
                scheduleMessage(2, true);
                scheduleMessage(3, true);

                dragMode = false;

                adapter.endDrag(event, true);
                dragSelecting = false;
            }
            return true;
        }
        else if (adapter.isDragging()) {
            adapter.removeDragView();
        }

        // The bitwise OR makes the gesture detector see every event even when a child already
        // handled it.
        return super.dispatchTouchEvent(event) | gestureDetector.onTouchEvent(event);
    }

    /**
     * Stops a running fling so touching the list freezes it.
     */
    public boolean onDownEvent(MotionEvent event) {
        scroller.forceFinished(true);
        ((HslListViewAdapter)getAdapter()).clearContextMenu();
        return true;
    }

    /**
     * Velocity is negated because a finger moving up or left must raise the offset; the fling
     * bounds match the offset range of each layout, with negative values right-to-left.
     */
    public boolean onFlingEvent(MotionEvent event1, MotionEvent event2, float vX, float vY) {
        synchronized(this) {
            if (vertical) {
                scroller.fling(0, scrollOffset, 0, (int)-vY, 0, 0, 0, maxScroll);
            } else {
                if (isRtlHorizontal()) {
                    scroller.fling(scrollOffset, 0, (int)-vX, 0, -maxScroll, 0, 0, 0);
                }
                else {
                    scroller.fling(scrollOffset, 0, (int)-vX, 0, 0, maxScroll, 0, 0);
                }
            }
        }
        refreshList();
        return true;
    }

    /**
     * Extracts which pointer an ACTION_POINTER_DOWN or UP refers to.
     */
    public final int getPointerIndex(MotionEvent event) {
        return (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }

    /**
     * Forces getMaxVal to measure both item kinds again on its next run.
     */
    public void resetItemSizes() {
        normalItemSize = -1;
        layoutItemSize = -1;
    }

    /**
     * Returns total content length minus the viewport, floored at 0: ten 150-pixel items in a
     * 600-pixel list give 1500 - 600 = 900. It measures item 0 and any item whose kind has no
     * cached size, unconstrained, and adds cached sizes for the rest.
     */
    private int getMaxVal() {
        HslListViewAdapter adapter = (HslListViewAdapter)getAdapter();
        int maxVal = 0;

        int viewSize = vertical ? getHeight() : getWidth();

        for (int i = 0; i < adapter.getCount(); i++) {
            if (i == 0 || (adapter.isLayoutThumbnail(i) && layoutItemSize == -1) || (!adapter.isLayoutThumbnail(i) && normalItemSize == -1)) {
                // The views come straight from the adapter without being attached or recycled; a
                // null view adds nothing.
                View view = adapter.getView(i, null, this);

                if (view == null) {
                    continue;
                }

                int widthMock = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int heightMock = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

                view.measure(widthMock, heightMock);

                if (adapter.isLayoutThumbnail(i)) {
                    int viewItemSize = vertical ? view.getMeasuredHeight() : view.getMeasuredWidth();
                    layoutItemSize = viewItemSize;
                    maxVal += viewItemSize;
                    // A layout thumbnail that follows a normal item clears the layout cache again,
                    // so the next layout thumbnail is measured too.
                    if (i > 0 && !adapter.isLayoutThumbnail(i - 1)) {
                        layoutItemSize = -1;
                    }
                }
                else {
                    int viewItemSize = vertical ? view.getMeasuredHeight() : view.getMeasuredWidth();
                    normalItemSize = viewItemSize;
                    maxVal += viewItemSize;
                    // Measuring a normal item clears the layout cache, so the next layout
                    // thumbnail is measured.
                    layoutItemSize = -1;
                }
            } else {
                maxVal += (adapter.isLayoutThumbnail(i)) ? layoutItemSize : normalItemSize;
            }
        }

        if ((maxVal - viewSize) < 0) {
            return 0;
        }
        else {
            return (maxVal - viewSize);
        }
    }

    public int getVisiblePosition(boolean isStart) {
        if (isStart) {
            return getFirstVisiblePosition();
        }
        else {
            return getLastVisiblePosition();
        }
    }

    @Override
    public int getFirstVisiblePosition() {
        return topIndex + 1;
    }

    @Override
    public int getLastVisiblePosition() {
        return bottomIndex - 1;
    }

    /**
     * True while a fling or programmatic scroll is still moving the list.
     */
    public boolean isScrolling() {
        return !scroller.isFinished();
    }

    public boolean isDragMode() {
        return dragMode;
    }

    public boolean isDragSelecting() {
        return dragSelecting;
    }

    public final boolean isLandscape() {
        return ((getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                ? true : false);
    }

    public boolean isMultiTouch() {
        return multiTouch;
    }

    /**
     * Only horizontal lists mirror; a vertical list keeps top-down order under right-to-left
     * resources.
     */
    public final boolean isRtlHorizontal() {
        if (RtlUtils.isRtlResources(getResources()) && !vertical) {
            return true;
        }

        return false;
    }

    /**
     * Stylus hover auto-scroll. Coordinates are shifted into the parent's frame so they compare
     * directly with this view's edges. A point within 15 pixels of an edge along the scroll axis
     * posts message 6 with a 10 dp step. Every path returns false, so the event is not consumed.
     */
    @Override
    public boolean onHoverEvent(MotionEvent event) {
        int action = event.getAction();

        if (event.getToolType(getPointerIndex(event)) != MotionEvent.TOOL_TYPE_STYLUS) {
            return false;
        }

        int hoverFactor = AndroidUtils.dipToPixels(getContext(), 10);
        float x = getLeft() + event.getX();
        float y = getTop() + event.getY();

        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            hovering = true;
        }
        else if (action == MotionEvent.ACTION_HOVER_EXIT || action == MotionEvent.ACTION_CANCEL) {
            // Leaving or cancelling hover resets the pointer icon and drops pending hover scroll
            // messages.
            hoverState = 0;
            PointerIconHelper.setPointerIcon(2, "HOVERING_SPENICON_DEFAULT");

            handler.removeMessages(6);

            hovering = false;
        }
        else if (action == MotionEvent.ACTION_HOVER_MOVE) {
            // Views 30 pixels or smaller get no hover zones.
            if (getHeight() > 30 && getWidth() > 30 && hovering) {
                int leftEdge = getLeft();
                int topEdge = getTop();
                int rightEdge = getRight();
                int bottomEdge = getBottom();
                boolean hovered = false;
                int scrollX = 0;
                int scrollY = 0;
                int direction = 0;

                int areaFactor = 15;

                if (vertical) {
                    if (y < topEdge + areaFactor) {
                        hovered = true;
                        direction = 3;

                        scrollY = -hoverFactor;
                    }
                    else if (y > bottomEdge - areaFactor) {
                        hovered = true;
                        direction = 4;

                        scrollY = hoverFactor;
                    }
                }
                else {
                    if (x < leftEdge + areaFactor) {
                        hovered = true;
                        direction = 1;

                        scrollX = -hoverFactor;
                    }

                    if (x > rightEdge - areaFactor) {
                        hovered = true;
                        direction = 2;

                        scrollX = hoverFactor;
                    }
                }

                // The pointer icon changes only when the hover direction differs from the last
                // one.
                if (direction != hoverState) {
                    if (direction == 1) {
                        PointerIconHelper.setPointerIcon(2, "HOVERING_SCROLLICON_POINTER_07");
                    }
                    else if (direction == 2) {
                        PointerIconHelper.setPointerIcon(2, "HOVERING_SCROLLICON_POINTER_03");
                    }
                    else if (direction == 3) {
                        PointerIconHelper.setPointerIcon(2, "HOVERING_SCROLLICON_POINTER_01");
                    }
                    else if (direction == 4) {
                        PointerIconHelper.setPointerIcon(2, "HOVERING_SCROLLICON_POINTER_05");
                    }
                    else {
                        PointerIconHelper.setPointerIcon(2, "HOVERING_SPENICON_DEFAULT");
                    }
                }

                hoverState = direction;

                if (hovered == false) {
                    handler.removeMessages(6);
                    return false;
                }

                // Message 6 does not repost itself, so each hover-move inside a zone scrolls one
                // step.
                Message hoverMessage = handler.obtainMessage(6, scrollX, scrollY, event);
                handler.sendMessageDelayed(hoverMessage, 0);
            }
        }

        return false;
    }

    /**
     * Uses the anchors saved before a data change, or the current range when none were recorded.
     */
    private int getPrvFirstVisiblePosition() {
        if (anchorPosition == -1 && anchorCount == 0 ) {
            return getFirstVisiblePosition();
        }

        return anchorPosition + 1;
    }

    private int getPrvLastVisiblePosition() {
        if (anchorPosition == -1 && anchorCount == 0 ) {
            return getLastVisiblePosition();
        }

        return anchorCount - 1;
    }

    /**
     * Runs the refresh cycle for vertical and left-to-right horizontal lists, handing
     * right-to-left ones to refreshListRtl. The offset lives in 0..maxScroll and the delta is
     * lastScrollOffset minus scrollOffset: going from 200 to 260 gives -60, moving children 60
     * pixels toward the start.
     */
    public final void refreshList() {
        if (isRtlHorizontal()) {
            refreshListRtl();
            return;
        }

        int screenSize = vertical ? getHeight() : getWidth();

        if (listAdapter == null || listAdapter.getCount() == 0 || screenSize == 0) {
            return;
        }

        if (pendingReset) {
            int lastScroll = lastScrollOffset;
            resetList();
            removeAllViewsInLayout();
            scrollOffset = lastScroll;
            maxScroll = getMaxVal();
        }

        if (scroller.computeScrollOffset()) {
            scrollOffset = vertical ? scroller.getCurrY() : scroller.getCurrX();

            // When the fling finishes during this pass the render thread is resumed.
            if (scroller.isFinished() == true) {
                HslListViewAdapter adapter = (HslListViewAdapter)listAdapter;

                if (adapter != null) {
                    adapter.resumeRenderThread();
                }
            }
        }

        // The lower clamp runs first, so with maxScroll 0 the offset ends at 0.
        if (scrollOffset <= 0) {
            scrollOffset = 0;
            scroller.forceFinished(true);
        }

        if (scrollOffset >= maxScroll) {
            scrollOffset = maxScroll;
            scroller.forceFinished(true);
        }

        int delta = lastScrollOffset - scrollOffset;
        removeNonVisibleChildren(delta);
        fillList(delta);
        positionChildren(delta);

        // Removal runs again after a rebuild, with the full offset as delta.
        if (pendingReset == true) {
            removeNonVisibleChildren(-scrollOffset);
        }

        lastScrollOffset = scrollOffset;

        if (pendingReset == false) {
            anchorPosition = topIndex;
            anchorCount = bottomIndex;
        } else {
            pendingReset = false;
        }

        if (!scroller.isFinished()) {
            post(new Runnable() {
                public void run() {
                    refreshList();
                }
            });
        }
    }

    /**
     * Resets indexes and offsets under the view's lock but leaves children and the recycler alone;
     * callers remove the views themselves. maxScroll goes back to Integer.MAX_VALUE.
     */
    public final void resetList() {
        synchronized(HslListView.this) {
            topIndex = -1;
            bottomIndex = 0;
            childOffset = 0;
            lastScrollOffset = 0;
            scrollOffset = 0;
            maxScroll = Integer.MAX_VALUE;
        }
    }

    /**
     * Used by setAdapter and onInvalidated. pendingReset is not set, so maxScroll is not
     * recomputed here and keeps its reset value until a data change runs a rebuild pass.
     */
    public final void resetAndRefresh() {
        synchronized(HslListView.this) {
            resetList();
            removeAllViewsInLayout();
            refreshList();
        }
    }

    public DataSetObserver dataObserver = new DataSetObserver() {
        // Rebuilds only when the list axis matches the orientation (vertical in landscape,
        // horizontal in portrait); otherwise it just drops the pending reset.
        public void onChanged() {
            synchronized(HslListView.this) {
                pendingReset = true;
            }

            if ((isLandscape() == true && vertical == true) || (isLandscape() == false && vertical == false)) {
                // At the start of the list, cached item sizes and anchors are cleared so the
                // rebuild measures again.
                if (lastScrollOffset == 0) {
                    normalItemSize = -1;
                    layoutItemSize = -1;

                    anchorPosition = -1;
                    anchorCount = 0;
                }

                if (isDragMode()) {
                    refreshList();
                    return;
                }

                HslListViewAdapter adapter = (HslListViewAdapter)getAdapter();
                // Adapter updates stay locked from the rebuild until the offset is restored.
                adapter.setUpdateLock(true);

                refreshList();

                // The flag is still set only when the refresh returned early, for example at zero
                // size.
                if (pendingReset) {
                    removeNonVisibleChildren(-lastScrollOffset);
                }

                int page = adapter.getCurrentPage();

                // Scroll to the current position when it lies outside the previously visible range
                if (page <= getPrvFirstVisiblePosition() || page >= getPrvLastVisiblePosition()) {
                    scrollToPosition(page);
                }

                // Restores the offset as an absolute value: zeroing first makes
                // setSelectionFromFirst set it to lastScrollOffset.
                scrollOffset = 0;
                setSelectionFromFirst(lastScrollOffset);
                adapter.setUpdateLock(false);

                adapter.refreshVisibleItems();
            } else {
                pendingReset = false;
            }
        }

        // Invalidation resets the list to the start instead of rebuilding at the old offset.
        public void onInvalidated() {
            resetAndRefresh();
        }
    };

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The observer leaves the old adapter so its changes no longer reach this view.
        if (listAdapter != null) {
            listAdapter.unregisterDataSetObserver(dataObserver);
        }
        listAdapter = adapter;
        listAdapter.registerDataSetObserver(dataObserver);

        resetAndRefresh();
    }
}
