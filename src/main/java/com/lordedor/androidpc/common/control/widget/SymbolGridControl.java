/*
 * Shows a scrollable grid of single-symbol cells, 8 columns on phone UI and 16 otherwise, that
 * reports taps and double taps on a symbol to registered listeners. Captions go into the inner
 * adapter through SetData, and the adapter builds or recycles one SymbolTextView per visible cell.
 * Touch events first go to the GridView for scrolling, then to a GestureDetector for double taps,
 * and are then mapped to a child by hit-testing. The child under the finger gets hover focus and a
 * tooltip preview. Selection is a single adapter index, painted by the skin in onDraw; when it is
 * off screen, the grid scrolls to it in steps driven by the scroll listener and requestLayout.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.RectObjectPool;

import java.util.ArrayList;

public class SymbolGridControl extends GridView implements GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener {

    /**
     * Column count used when the skin does not report phone UI; P_COLUMNS is used otherwise.
     */
    private static final int COLUMNS = 16;
    private static final int P_COLUMNS = 8;
    /**
     * Duration in milliseconds passed to smoothScrollBy when a selected cell is only partly
     * visible.
     */
    private static final int SCROLL_DURATION = 30;
    private static final int NON_INDEX = -1;

    private IView parent = null;
    private Context context = null;
    private ISkin skin = null;
    private int controlWidth, controlHeight;

    private GestureDetector mDetector;
    private SymbolAdapter adapter;

    private SymbolGridControl selfObject;
    /**
     * Adapter position that a pending smooth scroll must bring into view; -1 when no scroll is
     * pending.
     */
    private int reserveScrollToIndexOnSmoothScroll = -1;
    /**
     * True while a scroll started by setSelectedItem is still running; cleared by the scroll
     * listener once the target is visible.
     */
    private boolean activeScrollToPosition = false;
    private OnSymbolCtrlClickListener onOutPutListener = null;
    private OnSymbolCtrlDoubleClickListener onOutPutDoubleClickListener = null;
    private OnFocusedCompleteListener mOnFocusedCompleteListener = null;
    private int mSelectedItemIndex = NON_INDEX + 1; // 최초에 index 0이 선택되도록
    private ToolTip tooltip = null;
    private ToolTipView tooltipView = null;

    /**
     * First visible adapter position at ACTION_DOWN, not the cell under the finger; a different
     * value during ACTION_MOVE means the list scrolled.
     */
    int beginTouchDownIndex = NON_INDEX;
    /**
     * Once set during a gesture, onTouchEvent stops all per-cell hover and tap handling until the
     * next ACTION_DOWN.
     */
    boolean cancelTouchEvent = false;
    /**
     * Set by onDoubleTap, and only for the touch event in which the detector reported the double
     * tap, so onTouchEvent skips its per-cell handling for that event.
     */
    boolean isDoubleTab = false;
    public enum ScrollFit {
        None, FitTop, FitBottom
    }

    /**
     * Records which edge the selected cell is being scrolled toward; any value other than None
     * makes requestLayout restart the smooth scroll.
     */
    private ScrollFit scrollFit = ScrollFit.None;

    public class SymbolTextData {
        private String caption = null;
        private int index = 0;
        public SymbolTextData(String text){
            caption = text;
        }
        public String getCaption() {
            return caption;
        }
        public void destroy() {
            caption = null;
        }
        public int getIndex(){return index;}
    }

    public interface OnSymbolCtrlClickListener {
        void onOutPut(int from, View view);
    }

    public interface OnSymbolCtrlDoubleClickListener {
        void onOutPut(View view);
    }

    public interface OnFocusedCompleteListener {
        void onFocusedComplete(View ev);
    }

    /**
     * Preview cell shown in the tooltip above a touched or hovered symbol; all drawing is left to
     * the skin, and super.onDraw is not called.
     */
    public class ToolTipView extends SymbolTextView {
        public ToolTipView (Context context, ISkin skin) {
            super(context, skin);
            setContainerType(Attribute.ContainerType.SymbolGridToolTip);
            setGravity(Gravity.CENTER);
            setMinimumWidth(skin.getSymbolCtrlToolTipPreviewWidth());
            setMinimumHeight(skin.getSymbolCtrlToolTipPreviewHeight());
        }
        @Override
        public void onDraw (Canvas canvas) {
            SymbolGridControl.this.skin.drawSymbolCtrlToolTipPreview(this, canvas);
        }
    }

    /**
     * Passed to every item view created in getView, so an item's focus-complete event reaches
     * whichever outer listener is set when the event fires.
     */
    private SymbolTextView.OnItemFocusedCompleteListener mOnFocusedComplete = new SymbolTextView.OnItemFocusedCompleteListener() {

        @Override
        public void onFocusedComplete(View view) {
            if (mOnFocusedCompleteListener != null) {
                mOnFocusedCompleteListener.onFocusedComplete(view);
            }
        }
    };

    /**
     * Order matters: the adapter must exist before setAdapter, and the tooltip view must exist
     * before any touch can call showToolTip.
     */
    public SymbolGridControl(IView pParent, Context context, ISkin skin) {
        super(context);
        parent = pParent;
        this.context = context;
        this.skin = skin;
        this.selfObject = this;
        adapter = new SymbolAdapter();
        this.setBackgroundColor(Color.WHITE);
        initGridControl();

        tooltipView = new ToolTipView(context, skin);
        tooltip = new ToolTip(this, false);
        tooltip.setEnableCustomPosition(true);
        tooltip.setIgnoreRTL(true);

        // Column width comes from the skin's minimum cell size queried with no view, so every
        // column has the same fixed width and NO_STRETCH keeps it.
        Size minSize = selfObject.skin.getSymbolCtrlTextViewMinSize(null);

        int column = skin.isPhoneUI() ? P_COLUMNS : COLUMNS;

        int columnWidth = minSize.getWidth();

        this.setAdapter(adapter);
        this.setColumnWidth(columnWidth);
        this.setNumColumns(column);
        this.setStretchMode(GridView.NO_STRETCH);
        // The stock selector is hidden because onDraw paints the selected cell through the skin.
        this.setSelector(new ColorDrawable(Color.TRANSPARENT));
        this.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view,
                    int scrollState) {
                // A pending scroll continues only when scrolling has stopped, a target is
                // reserved, and the scroll came from setSelectedItem.
                if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
                        && reserveScrollToIndexOnSmoothScroll >= 0
                        && activeScrollToPosition) {

                    // If the target is still outside the visible range, the scroll is repeated and
                    // the state is kept; e.g. with 0..63 visible and target 500, another round
                    // runs.
                    if (reserveScrollToIndexOnSmoothScroll < getCount()) {
                        int firstVisibleItem = view.getFirstVisiblePosition();
                        int lastVisibleItem = view.getLastVisiblePosition();
                        if (reserveScrollToIndexOnSmoothScroll < firstVisibleItem
                                || lastVisibleItem < reserveScrollToIndexOnSmoothScroll) {
                            if (prepareSmoothScrollToPosition(reserveScrollToIndexOnSmoothScroll)) {
                                smoothScrollToPosition(reserveScrollToIndexOnSmoothScroll);
                            }
                            return;
                        }
                    }

                    // Reached when the target is visible or now beyond the item count, so the
                    // pending scroll state is cleared.
                    activeScrollToPosition = false;
                    scrollFit = ScrollFit.None;
                    reserveScrollToIndexOnSmoothScroll = -1;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                    int visibleItemCount, int totalItemCount) {
            }
        });

        setDefaultFocusHighlightEnabled(false);
    }

    /**
     * Maps a measure spec to a size: AT_MOST clamps to the smaller value (limit 500, supported 300
     * gives 300), EXACTLY takes the limit, UNSPECIFIED takes the supported size.
     */
    private int getMeasureSize(int measureSpec, int supportedSize) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
        case MeasureSpec.AT_MOST:
            result = Math.min(supportedSize, size);
            break;

        case MeasureSpec.EXACTLY:
            result = size;
            break;

        case MeasureSpec.UNSPECIFIED:
            result = supportedSize;
            break;
        }
        return result;
    }

    /**
     * Returns a child index relative to the first visible position, or -1. The first pass finds
     * the column whose first-row child spans x; the second walks that column by steps of the
     * column count. With 16 columns and x in the third column, children 2, 18, 34 and so on are
     * tested.
     */
    private int getVisiblePosition(int x, int y) {
        Rect viewRect = new Rect();
        int position = -1;
        int col = getNumColumns();
        int i = 0;
        for (i = 0; i < col; i++) {
            SymbolTextView child = (SymbolTextView)getChildAt(i);

            if(child != null) {
                child.getHitRect(viewRect);
                if ((viewRect.left <= x) && (x < viewRect.right))
                    break;
            }
        }

        // The first pass completes without a break when x lies outside every first-row child, so
        // there is no column to search.
        if (i == col) {
            return position;
        } else {
            position = i;
        }

        int lastPosition = getLastVisiblePosition();

        i = position;
        while (i <= lastPosition) {
            SymbolTextView child = (SymbolTextView)getChildAt(i);
            if(child != null) {
                child.getHitRect(viewRect);
                if (viewRect.contains(x, y)) {
                    return i;
                }
            }
            i = i + col;
        }

        return -1;
    }

    private void hideToolTip() {
        tooltip.onHide();
    }

    /**
     * Clears hover focus on every child that has it, so only one cell looks touched after a move
     * or a lift.
     */
    private void hoverUnfocusedAll() {
        SymbolTextView v = null;

        for (int i = 0; i < getChildCount(); i++) {
            v = (SymbolTextView)getChildAt(i);
            if (v != null && v.isHoverFocused()) {
                v.setHoverFocused(false);
                v.invalidate();
            }
        }
    }

    private void initGridControl() {
        if (mDetector == null) {
            // The detector is created once; the same object receives both single-gesture and
            // double-tap callbacks.
            mDetector = new GestureDetector(this.context, this);
            mDetector.setOnDoubleTapListener(this);
        }
        setDefaultValues();
        initLayoutParams();
        setOnHoverListener(mOnHoverListener);
    }

    private void initLayoutParams() {
        ViewGroup.LayoutParams viewGroupLayoutParams = new ViewGroup.LayoutParams(controlWidth, controlHeight);
        setLayoutParams(viewGroupLayoutParams);
    }

    /**
     * Set on the grid itself: the tooltip is hidden when the pointer leaves the whole grid, not
     * when it moves between cells.
     */
    OnHoverListener mOnHoverListener = new OnHoverListener() {
        @Override
        public boolean onHover(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
            case MotionEvent.ACTION_HOVER_EXIT:
                hideToolTip();
                break;
            }
            return false;
        }
    };

    /**
     * Set on each item view in getView. Enter highlights the cell and shows its preview, and exit
     * only removes the highlight. Returning false leaves the event to the rest of the hover
     * dispatch.
     */
    OnHoverListener mOnItemHoverListener = new OnHoverListener() {
        @Override
        public boolean onHover(View v, MotionEvent event) {
            int action = event.getAction();
            SymbolTextView tv = null;

            switch (action) {
            case MotionEvent.ACTION_HOVER_ENTER:
                tv = (SymbolTextView)v;
                tv.setHoverFocused(true);
                tv.invalidate();
                showToolTip((SymbolTextView)v);
                break;
            case MotionEvent.ACTION_HOVER_MOVE:
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                tv = (SymbolTextView)v;
                tv.setHoverFocused(false);
                tv.invalidate();
                break;
            }
            return false;
        }
    };

    /**
     * position is a child index, so the first visible position is added to get the adapter index
     * to select. Listeners, sound and keyboard focus are handled only when a double-click listener
     * is set, and only then is isDoubleTab raised.
     */
    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        int x = (int)ev.getX();
        int y = (int)ev.getY();
        int position = getVisiblePosition(x, y);
        if (position != GridView.INVALID_POSITION) {
            SymbolTextView v = (SymbolTextView)getChildAt(position);
            if (v != null) {
                setSelectedItem(position + getFirstVisiblePosition());
                if (onOutPutDoubleClickListener != null) {
                    playSoundEffect(SoundEffectConstants.CLICK);
                    parent.touchedKeyboardFocus(parent, true);
                    onOutPutDoubleClickListener.onOutPut(v);
                    isDoubleTab = true;
                }
            }
        }
        return false;
    }

    /**
     * The remaining gesture callbacks do nothing and return false, so only double taps are handled
     * through the detector.
     */
    @Override
    public boolean onDoubleTapEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent ev) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent ev) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent ev) {
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent ev) {
        return false;
    }

    /**
     * Sizes are capped by the skin's minimum grid size, but the caller's original modes are passed
     * on, so an AT_MOST parent still constrains GridView's own measuring.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Size minSize = skin.getSymbolGridControlMinSize(this);

        int measuredWidth = getMeasureSize(widthMeasureSpec, minSize.getWidth());
        int measuredHeight = getMeasureSize(heightMeasureSpec, minSize.getHeight());

        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth,
                        MeasureSpec.getMode(widthMeasureSpec)),
                MeasureSpec.makeMeasureSpec(measuredHeight,
                        MeasureSpec.getMode(heightMeasureSpec)));
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // The highlight is drawn only when the selected adapter index is on screen; e.g. first
        // visible 16 and selected 20 gives child 4.
        if(getFirstVisiblePosition() <= mSelectedItemIndex
           && mSelectedItemIndex <= getLastVisiblePosition())
        {
            int selectedItemIndex = mSelectedItemIndex - getFirstVisiblePosition();
            Rect renderRect = null;
            SymbolTextView view = null;

            // The Rect is borrowed from a shared pool and must be released on every path,
            // including when the child is null.
            renderRect = RectObjectPool.getRect();
            view = (SymbolTextView)getChildAt(selectedItemIndex);

            if (view != null) {
                view.getHitRect(renderRect);

                skin.drawSymbolCtrlTextViewFocused(renderRect,view,canvas);
            }

            RectObjectPool.releaseRect(renderRect);
        }
        // Painting the highlight before super.onDraw places it under the item views, which are
        // drawn afterwards.
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = false;
        // Any touch cancels the edge-fit state, so a layout pass during a manual drag does not
        // restart the selection scroll.
        scrollFit = ScrollFit.None;

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            beginTouchDownIndex = getFirstVisiblePosition();
            cancelTouchEvent = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (getFirstVisiblePosition() != beginTouchDownIndex) {
                hoverUnfocusedAll();
                hideToolTip();
                cancelTouchEvent = true;
            }
        }

        // The GridView handles scrolling first, so first visible positions reflect any scroll made
        // by this event.
        if (super.onTouchEvent(ev)) {
            result = true;
        }

        // When the grid has scrolled during this gesture, taps and highlights are suppressed, but
        // the GridView's result is still returned.
        if (cancelTouchEvent)
            return result;

        int x = (int)ev.getX();
        int y = (int)ev.getY();

        // Resetting before the detector runs means a stale flag from an earlier event cannot
        // suppress this event's handling.
        if ( this.isDoubleTab ) {
            this.isDoubleTab = false;
        }
        mDetector.onTouchEvent(ev);
        int position = getVisiblePosition(x, y);
        // Touches outside every cell, or a just-detected double tap, clear highlights and the
        // tooltip but still consume the event.
        if (position == GridView.INVALID_POSITION || this.isDoubleTab) {
            hoverUnfocusedAll();
            hideToolTip();
            return true;
        }

        int action = ev.getAction();
        switch (action) {
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            // CANCEL shares the cleanup but does not count as a tap; only UP selects the cell and
            // notifies the click listener.
            if (action == MotionEvent.ACTION_UP) {
                performSingleTap(ev);
            }
            hoverUnfocusedAll();
            hideToolTip();
            break;
        case MotionEvent.ACTION_DOWN:
        {
            SymbolTextView v = (SymbolTextView)getChildAt(position);
            if (v != null) {
                v.setHoverFocused(true);
                v.invalidate();
                showToolTip(v);
            }
            break;
        }
        case MotionEvent.ACTION_MOVE:
        {
            hoverUnfocusedAll();
            SymbolTextView v = (SymbolTextView)getChildAt(position);
            if (v != null) {
                v.setHoverFocused(true);
                v.invalidate();
                showToolTip(v);
            }
            break;
        }

        default:
            break;
        }

        return true;
    }

    /**
     * Appends count captions to the existing ones rather than replacing them; call clearData first
     * to replace the contents.
     */
    public void SetData(int count ,char[] data){
        adapter.addData(count,data);
    }
    public void SetData(int count ,String[] data){
        adapter.addData(count,data);
    }
    public void clearData (){
        adapter.clear();
    }

    /**
     * After this call the adapter and listeners are gone, so the control must not be touched, laid
     * out or given data again.
     */
    public void destroy() {
        if (adapter != null) {
            adapter.destroy();
            adapter = null;
        }
        parent = null;
        context = null;
        skin = null;
        mDetector = null;
        onOutPutListener = null;
        onOutPutDoubleClickListener = null;
        mOnFocusedCompleteListener = null;
        mOnFocusedComplete = null;
        mOnHoverListener = null;
        mOnItemHoverListener = null;
    }

    /**
     * GridView.setSelection requests a layout, so after prepareSmoothScrollToPosition jumps near a
     * distant target, this override starts the final smooth scroll toward the selected index.
     */
    @Override
    public void requestLayout() {
        super.requestLayout();
        if (activeScrollToPosition && scrollFit != ScrollFit.None) {
            smoothScrollToPosition(mSelectedItemIndex);
        }
    }

    /**
     * Mirrors onDoubleTap for ACTION_UP, and passes 1 as the from value to the click listener.
     */
    private void performSingleTap(MotionEvent ev) {
        int x = (int)ev.getX();
        int y = (int)ev.getY();
        int position = getVisiblePosition(x, y);
        if (position != GridView.INVALID_POSITION) {
            SymbolTextView v = (SymbolTextView)getChildAt(position);
            if (v != null) {
                setSelectedItem(position + getFirstVisiblePosition());
                if (onOutPutListener != null) {
                    playSoundEffect(SoundEffectConstants.CLICK);
                    parent.touchedKeyboardFocus(parent, true);

                    onOutPutListener.onOutPut(1, v);
                }
            }
        }
    }

    /**
     * Centers the preview above the cell; e.g. a cell at x 100, 40 wide, with an 80-wide preview
     * gives offset 100 + 20 - 40 = 80.
     */
    private void showToolTip(SymbolTextView view) {
        int offsetX = 0;

        ViewParent pv = getParent();

        if(pv instanceof android.view.View){
            // offsetX holds the parent's vertical scroll, which is subtracted from the cell's y
            // position below.
            offsetX = ((android.view.View)pv).getScrollY();
        }

        tooltipView.setCaption(view.getCaption());
        tooltipView.invalidateView();

        // The content view is attached only once and then reused; only its caption changes between
        // cells.
        if (tooltip.getContent() == null)
            tooltip.setContent(tooltipView);


        tooltip.setGravity(Gravity.TOP | Gravity.LEFT);
        tooltip.setOffsetX((int)view.getX() + (view.getWidth()/2 - skin.getSymbolCtrlToolTipPreviewWidth()/2));

        tooltip.setOffsetY((int)view.getY() - offsetX - skin.getSymbolCtrlToolTipPreviewHeight() - skin.getSymbolCtrlToolTipPreviewCustomOffsetY());
        tooltip.onShow();
    }

    private void setDefaultValues() {
        controlWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        controlHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getColNum () {
        return getNumColumns();
    }

    /**
     * Rounds up so a partly filled last row counts; e.g. 33 symbols in 16 columns give 3 rows.
     * Zero columns give 0.
     */
    public int getRowNum () {
        int column = getColNum();
        return column > 0 ? (int)Math.ceil((float)adapter.getCount() / (float)column ) : 0;
    }

    public OnSymbolCtrlDoubleClickListener getOnSymbolCtrlDoubleClickListener() {
        return this.onOutPutDoubleClickListener;
    }

    public void setOnSymbolCtrlDoubleClickListener(OnSymbolCtrlDoubleClickListener okListener) {
        this.onOutPutDoubleClickListener = okListener;
    }

    /**
     * Item views already created in getView keep the listener they were given, so setting this
     * late affects only the grid's own tap path and newly created items.
     */
    public void setOnOutPutListener(OnSymbolCtrlClickListener okListener) {
        this.onOutPutListener = okListener;
    }

    public void setOnSymbolCtrlClickListener(OnSymbolCtrlClickListener okListener) {
        this.onOutPutListener = okListener;
    }

    public int getSelectedItemIndex()
    {
        return mSelectedItemIndex;
    }

    /**
     * Buffer is ten rows of items. If the visible range is more than that away from the target,
     * the grid jumps to ten rows before (or after) it and returns false, so the caller skips
     * smoothScrollToPosition. E.g. 16 columns, target 500, last visible 63: setSelection(340).
     */
    private boolean prepareSmoothScrollToPosition(int position) {
        int buffer = getColNum() * 10;
        int fastPosi = position - buffer;
        int lastPosi = buffer + position;

        if (getLastVisiblePosition() < fastPosi || lastPosi < getFirstVisiblePosition()) { // 버퍼 라인을 지난 경우
            if (getLastVisiblePosition() < position) {
                setSelection(fastPosi);
            } else {
                setSelection(lastPosi);
            }
            return false;
        }

        return true;
    }

    /**
     * NON_INDEX clears the selection. Any other index outside 0..count-1 returns false and leaves
     * the selection unchanged.
     */
    public boolean setSelectedItem(int index) {
        if (index == NON_INDEX) {
            mSelectedItemIndex = NON_INDEX;
            invalidate();
            return true;
        }

        if (index >= 0 && adapter.getCount() > index) {
            mSelectedItemIndex = index;
            // An off-screen target reserves a scroll that the scroll listener and requestLayout
            // keep driving until the target is visible.
            if (mSelectedItemIndex < getFirstVisiblePosition() || getLastVisiblePosition() < mSelectedItemIndex) {
                if (getLastVisiblePosition() < mSelectedItemIndex) {
                    scrollFit = ScrollFit.FitBottom;
                } else {
                    scrollFit = ScrollFit.FitTop;
                }
                reserveScrollToIndexOnSmoothScroll = mSelectedItemIndex;
                activeScrollToPosition = true;
                if (prepareSmoothScrollToPosition(reserveScrollToIndexOnSmoothScroll)) {
                    smoothScrollToPosition(mSelectedItemIndex);
                }
            } else {
                scrollFit = ScrollFit.None;
                // A visible cell may still be clipped; e.g. grid height 400 and child bottom 430
                // scroll by 30, while a negative top scrolls up by that amount.
                View child = getChildAt(index - getFirstVisiblePosition());
                if (child != null) {
                    if (child.getTop() < 0) {
                        smoothScrollBy(child.getTop(), SCROLL_DURATION);
                    } else if (getHeight() < child.getBottom()) {
                        smoothScrollBy(child.getBottom() - getHeight(), SCROLL_DURATION);
                    }
                }
            }
            invalidate();
            return true;
        }
        return false;
    }

    /**
     * Selects the first symbol whose caption equals text exactly; returns false and leaves the
     * selection unchanged when none matches.
     */
    public boolean selectItem(String text) {
        int index = adapter.findData(text);
        if (index != -1) {
            setSelectedItem(index);
            return true;
        }
        return false;
    }

    /**
     * Returns an empty string when nothing is selected, since getData returns null for -1 or any
     * out-of-range index.
     */
    @Override
    public String getSelectedItem() {
        SymbolTextData data = adapter.getData(mSelectedItemIndex);
        if (data != null) {
            return data.getCaption();
        }
        return "";
    }

    public void setOnFocusedCompleteListener(OnFocusedCompleteListener listener) {
        mOnFocusedCompleteListener = listener;
    }

    public class SymbolAdapter extends BaseAdapter {

        /**
         * Becomes null after destroy; getCount, getItem and getView check for that and return 0 or
         * null.
         */
        private ArrayList<SymbolTextData> adapterDatas = new ArrayList<SymbolTextData>();

        private SymbolAdapter() {
        }

        /**
         * The index parameter is the number of leading array elements to append; a value larger
         * than the array length throws ArrayIndexOutOfBoundsException partway, leaving earlier
         * elements added.
         */
        public void addData(int index ,char[] data) {
            for(int i = 0; i< index; i++){
                SymbolTextData dt = new SymbolTextData(String.valueOf(data[i]));
                adapterDatas.add(dt);
            }
            notifyDataSetChanged();
        }

        public void addData(int index ,String[] data) {
            for(int i = 0; i< index; i++){
                // String.valueOf turns a null element into the caption "null" rather than failing
                // here.
                SymbolTextData dt = new SymbolTextData(String.valueOf(data[i]));
                adapterDatas.add(dt);
            }
            notifyDataSetChanged();
        }

        public void clear (){
            adapterDatas.clear();
            notifyDataSetChanged();
        }

        private void destroy() {
            if (adapterDatas != null) {
                clear();
                adapterDatas = null;
            }
        }

        /**
         * Returns the position of the first caption equal to text, or -1.
         */
        public int findData(String text) {
            for (SymbolTextData data : adapterDatas) {
                if (data.getCaption().equals(text)) {
                    return adapterDatas.indexOf(data);
                }
            }
            return -1;
        }

        @Override
        public int getCount() {
            if (adapterDatas == null)
                return 0;

            return adapterDatas.size();
        }

        public SymbolTextData getData(int position) {
            return (SymbolTextData)getItem(position);
        }

        @Override
        public Object getItem(int position) {
            if (adapterDatas == null)
                return null;

            // Out-of-range positions, including NON_INDEX, give null instead of throwing, which
            // getSelectedItem and getView rely on.
            if (0 <= position && position < adapterDatas.size())
                return adapterDatas.get(position);
            else
                return null;
        }

        @Override
        public long getItemId(int position) {
            Object obj = getItem(position);
            if (obj instanceof com.lordedor.androidpc.common.control.widget.List.AdapterData)
                return ((com.lordedor.androidpc.common.control.widget.List.AdapterData)obj).getId();
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SymbolTextView textView = null;

            if (adapterDatas == null)
                return null;

            SymbolTextData template = getData(position);
            if (template == null)
                return null;

            // Only new views get listeners and the skin's fixed cell size; recycled views keep the
            // ones they already have.
            if (convertView == null) {

                textView = new SymbolTextView(selfObject.context, selfObject.skin);
                textView.setOnFocusedCompleteListener(mOnFocusedComplete);
                textView.setOnHoverListener(mOnItemHoverListener);
                textView.setOnOutPutListener(onOutPutListener);
                Size minSize = selfObject.skin.getSymbolCtrlTextViewMinSize(textView);
                AbsListView.LayoutParams para = new AbsListView.LayoutParams(minSize.getWidth(), minSize.getHeight());
                textView.setLayoutParams(para);

            } else {
                textView = (SymbolTextView)convertView;
            }

            // Caption and index are set on every call because a recycled view still shows the
            // symbol of its previous position.
            textView.setCaption(template.getCaption());
            textView.setIndex(template.getIndex());

            return textView;
        }
    }

}
