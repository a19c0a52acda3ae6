/*
 * Shows a presentation's slides as a vertically scrolling grid of thumbnail cells, with page
 * count, selection, cell rectangles and scale all read from a native adaptor handle. Scrolling,
 * layout and update messages ask the adaptor for the visible page range; resetViewLayoutParam then
 * binds recycled cells to those pages and places each one at its reported rectangle. A background
 * RenderThread loads bitmaps and per-page flags for queued cells and hands each cell back through
 * the Handler. Input is handled here (scrolling, pinch scale, dragging selected pages to a new
 * slot) or passed to native calls under HslApp.mLock, and refreshes requested while the app is
 * progressing are replayed by endProgressing.
 */
package com.lordedor.office.hshow.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Int2;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.AbsoluteLayout;
import android.widget.EdgeEffect;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.common.PointerIconHelper;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslColorUtil;
import com.lordedor.office.hshow.graphics.drawable.OutlineShapeDrawable;
import com.lordedor.office.hshow.slideshow.HslSlidePreviewTransitionView;
import com.lordedor.office.hshow.utils.RtlUtils;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Positions children with AbsoluteLayout params, so every cell's x and y are content coordinates
 * taken straight from the adaptor's rectangles, and scrolling moves all of them together through
 * the view's own scroll position.
 */
public class HslSlidePageSorterView extends AbsoluteLayout {

    /**
     * Builds the input helpers and starts the render thread at once, so each instance owns a
     * running thread until destroy asks it to quit. No native adaptor exists yet: setHslApp and
     * then initNativeView must run before anything reaches native code, and until then mAdaptor
     * stays 0, so onLayout and the cell drawing paths skip their native work.
     */
    public HslSlidePageSorterView(Context context) {
        // The platform scroll view style is passed as the default style attribute, so the
        // attributes of a scroll view, such as its scrollbar settings, apply to this layout.
        super(context, null, android.R.attr.scrollViewStyle);

        setFocusable(true);
        setDefaultFocusHighlightEnabled(false);
        setFocusableInTouchMode(true);

        mScroller = new Scroller(context, new AccelerateInterpolator());

        mGestureListener = new SorterGestureListener (this);

        // Gestures go to SorterGestureListener, which calls back into this view's onSingleTap,
        // onDoubleTap and onFling, and reads and writes the drag and scale flags held here.
        mGestureDetector = new GestureDetector(context, mGestureListener, null, false);

        mScaleListener = new ScaleListener();
        mScaleDetector = new ScaleGestureDetector(context, mScaleListener);

        // The handler is bound to the thread that builds the view, so results that RenderThread
        // posts with MESSAGE_UPDATE_VIEW reach the cells on the UI thread instead of the loader
        // thread.
        mHandler = new Handler(new MessageHandler());

        setBackgroundColor(ContextCompat.getColor(context, R.color.color_controllib_common1));

        setFocusable(true);
        setFocusableInTouchMode(true);

        setClipChildren(false);
        setWillNotDraw(false);

        // mIsRTL is used to mirror x: tap coordinates are flipped before going to native code, and
        // native thumbnail rectangles are flipped before cells are placed.
        mIsRTL= RtlUtils.isRtlResources(getResources());

        mRenderThread = new RenderThread();
        mRenderThread.start();

        mEdgeGlowBegin = new EdgeEffect(context);
        mEdgeGlowEnd = new EdgeEffect(context);

        final ViewConfiguration config = ViewConfiguration.get(context);

        mTouchSlop = config.getScaledTouchSlop();

        mTransition = new LayoutTransition();
        // The threshold is the pixel value of one line size times AUTOSCROLL_GAP: if
        // dipToPixelsTyped returns 2 for it, the threshold is 20 px, and a one-finger move must
        // pass 20 px on both axes before the context menu is reset.
        mResetContextMenuThreshould = AndroidUtils.dipToPixelsTyped(context, LAYOUT_LINE_SIZE)  * AUTOSCROLL_GAP;
    }

    /**
     * Native handle for this view; 0 means not created. initNativeView creates it once, and
     * destroy frees it with the frame pointer from mHslApp and sets it back to 0.
     */
    private long mAdaptor = 0;
    private int mViewStyle = 0;

    // page index -> page GUID
    private Map<Integer,String> mPageMapper = new HashMap<Integer,String>();

    /**
     * Cells bound to a page are in mVisibleItems; cells hidden with GONE and page index -1 wait in
     * mRecycleItems. Cells are never taken out of the view hierarchy here; they only move between
     * these two lists and are shown or hidden.
     */
    private Vector<HslSlideSorterItemLayout> mVisibleItems = new Vector<HslSlideSorterItemLayout>();
    private Vector<HslSlideSorterItemLayout> mRecycleItems = new Vector<HslSlideSorterItemLayout>();
    /**
     * Per-GUID cache of bitmap and page flags. An item whose enabled flag is set must be reloaded:
     * loadThumbnail refreshes it and clears the flag, and onDirtyThumbnail or updateThumbnailPage
     * set it again.
     */
    private HslThumbItems mThumbItems = new HslThumbItems();

    private int mLayoutWidth = 0;
    private int mLayoutHeight = 0;

    private Point mStartDragPoint = new Point();

    /**
     * mScrollRange is the document size and mScrollPage the visible size, both set by
     * resetScrollSize; their difference, never below 0, is the scroll limit that getScrollLimit
     * returns.
     */
    private Point mScrollRange = new Point(0,0);
    private Point mScrollPage = new Point(0,0);
    /**
     * Follows the current scroll position: computeScroll copies it each frame, and onScroll writes
     * it directly before scrolling. The compute*ScrollOffset overrides fall back to the scroller
     * position only while a component is exactly 0.
     */
    private PointF mScrollOffset = new PointF(0, 0);

    /**
     * The working index, page count and selected indexes are refreshed together from the adaptor
     * by the update methods. mSelectPageIndex starts as null, so one of those methods must run
     * before code that walks its length.
     */
    private int mWorkingPageIndex = 0;
    private int mPageCount = 0;
    private int[] mSelectPageIndex = null;
    /**
     * mFindPageIndex is the page under the press found in onShowPress. mInsertIndex is the slot in
     * mMoveViews where the dragged group will land, and it is the index sent to the page move
     * action on drop.
     */
    private int mFindPageIndex = -1;
    private int mInsertIndex = -1;
    /**
     * mIsMoveItem is true while selected pages are being dragged. mIsMoveContainItem becomes true
     * once moveItem has built mMoveViews for the current drag, so the list is built only once per
     * drag.
     */
    private boolean mIsMoveItem = false;
    private boolean mIsMoveContainItem = false;

    private boolean mIsScaleStart = false;
    /**
     * Set while the dragged group animates into its slot. updateChangePage, updateResetPageAll and
     * updateResetPage return early under the lock while it is true, so they do not lay out the
     * cells again in the middle of the animation.
     */
    private boolean mIsNotInvalidate = false;

    /**
     * mScale uses the native zoom scale, starting from DEFAULT_ZOOM_VALUE and kept by
     * clampScaleFactor between MIN_SCALE_VALUE and MAX_SCALE_VALUE. resetScrollSize reads both
     * values back from the adaptor.
     */
    private float mScale = 1.0f;
    private float mFitScale = 1.0f;

    /**
     * Two entries from the adaptor: resetViewLayoutParam binds pages from the first entry up to,
     * but not including, the second.
     */
    private int[] mVisiblePageRange = new int[2];

    private PointF mLastTouchPoint = new PointF();

    private RenderThread mRenderThread = null;
    /**
     * Set by a cell's thumbnail view when it receives touch, so tap-up and long-press play the
     * click sound only for presses that landed on a thumbnail; both clear it afterwards.
     */
    private boolean mIsHslThumbnailViewTouch = false;
    /**
     * Deferred-work flags: each is set when its update runs while HslApp.isProgressing is true,
     * endProgressing replays the work, and startProgressing clears all three.
     */
    private boolean mIsProgressingEndUpdateResetPage = false;
    private boolean mIsProgressingSetFocusView = false;
    private boolean mIsProgressingEndUpdateThumbnailPage = false;
    private boolean mIsRTL = false;

    /**
     * A touch that ends less than this distance from its down point on both axes counts as
     * stationary when onTouchEvent decides whether to open the context menu.
     */
    private int mTouchSlop = 0;
    private int mResetContextMenuThreshould = 0;
    private float mLastMotionX = 0f;
    private float mLastMotionY = 0f;
    /**
     * Button state saved on the down event, so later up and pointer-up handling and native taps
     * use the button that started the gesture.
     */
    private int mButtonState = 0;
    /**
     * Stylus hover state: edge scrolling is active between hover enter and exit. mLastHoverIcon
     * holds the last edge code onHoverEvent chose (0 none, 1 left, 2 right, 3 top, 4 bottom), so
     * the pointer icon is set only when that code changes.
     */
    private boolean mEdgeScrollEnabled = false;
    private int mLastHoverIcon = 0;
    private EdgeEffect mEdgeGlowBegin;
    private EdgeEffect mEdgeGlowEnd;
    private LayoutTransition mTransition;
    private HslSlidePreviewTransitionView mHslSlidePreviewTransitionView;
    private HslApp mHslApp;

    private Scroller mScroller;
    private GestureDetector mGestureDetector;
    private HslSlidePageSorterView.SorterGestureListener mGestureListener;
    private ScaleGestureDetector mScaleDetector;
    private ScaleListener mScaleListener;
    private Handler mHandler;
    private LinkedList<HslSlideSorterItemLayout> mMoveViews;

    /**
     * Zoom value given to the adaptor when it is created and again by updateLayout.
     */
    private final static float DEFAULT_ZOOM_VALUE = 170.0f;

    private final static float MAX_SCALE_VALUE = 200.0f;
    private final static float MIN_SCALE_VALUE = 100.0f;
    /**
     * Selected cells are scaled up by 5% around their centers when a drag starts, and
     * reductionSelectionView scales them back by the same amount.
     */
    private final static float SCALE_MOVE_VIEW = 1.05f;
    /**
     * While a dragged cell is near the top or bottom, the view scrolls AUTOSCROLL_GAP pixels every
     * AUTOSCROLL_DELAY_TIME ms; AUTOSCROLL_EDGE_RANGE is the band in pixels inside the visible
     * area that triggers it.
     */
    private final static int AUTOSCROLL_DELAY_TIME = 30;
    private final static int AUTOSCROLL_GAP = 10;
    private final static int AUTOSCROLL_EDGE_RANGE = 20;
    private final static int BITMAP_TILE_SIZE = 1024;
    /**
     * Pull amount passed to EdgeEffect.onPull each time a scroll reaches either end.
     */
    private final static int EDGE_EFFECT_VALUE = 300;
    private final static int LAYOUT_LINE_SIZE = 1;

    /**
     * Message codes handled by MessageHandler; all run on the UI thread.
     */
    private static final int MESSAGE_INVALIDATE = 0x01;
    private static final int MESSAGE_EDGE_SCROLL_TOP = 0x02;
    private static final int MESSAGE_EDGE_SCROLL_BOTTOM = 0x03;
    private static final int MESSAGE_RESUME_RENDER_THREAD  = 0x04;
    private static final int MESSAGE_SUSPEND_RENDER_THREAD = 0x05;
    private static final int MESSAGE_UPDATE_VIEW = 0x06;
    private static final int MESSAGE_CLEAR_RENDER_THREAD = 0x07;
    private static final int MESSAGE_START_EDGESCROLL = 0x08;

    /**
     * A zero delay still puts the resume message behind the messages already queued, including a
     * suspend sent just before it.
     */
    private static final int SUSPEND_RESUME_THREAD_TIMEOUT = 0;

    private ContextMenuListener mContextMenuListener;


    /**
     * Hands out recycled cells in first-in, first-out order; a null result means none are left,
     * and resetViewLayoutParam then creates and adds a new cell.
     */
    public HslSlideSorterItemLayout dequeueRecycled() {

        if (mRecycleItems.size() == 0) return null;

        HslSlideSorterItemLayout recycled = (HslSlideSorterItemLayout)mRecycleItems.get(0);
        mRecycleItems.remove(0);

        return recycled;
    }

    /**
     * Any pending resume is removed first, so a resume queued earlier cannot cancel this suspend.
     * The pause takes effect at the render thread's next pause check, not in the middle of a load.
     */
    public void suspendRenderThread() {
        mHandler.removeMessages(MESSAGE_RESUME_RENDER_THREAD);
        Message msg = mHandler.obtainMessage(MESSAGE_SUSPEND_RENDER_THREAD, null);
        mHandler.sendMessage(msg);
    }

    /**
     * The resume reaches RenderThread.wakeUp through the handler, which clears the paused flag and
     * notifies the thread.
     */
    public void resumeRenderThread() {
        Message msg = mHandler.obtainMessage(MESSAGE_RESUME_RENDER_THREAD, null);
        mHandler.sendMessageDelayed(msg, SUSPEND_RESUME_THREAD_TIMEOUT);
    }

    /**
     * Empties the render queue on the UI thread through the handler; a cell the thread has already
     * taken is still loaded.
     */
    public void clearRenderThread() {
        Message msg = mHandler.obtainMessage(MESSAGE_CLEAR_RENDER_THREAD, null);
        mHandler.sendMessage(msg);
    }

    /**
     * Scrollbars get their horizontal position from mScrollOffset and, only while that is 0, from
     * the scroller.
     */
    @Override
    public int computeHorizontalScrollOffset() {
        return (mScrollOffset.x != 0) ? (int)mScrollOffset.x : mScroller.getCurrX();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return (int)mScrollRange.x;
    }

    /**
     * The position is copied into mScrollOffset before the scroller's next step is applied, so
     * during a fling mScrollOffset holds the position from the previous frame.
     */
    @Override
    public void computeScroll() {
        mScrollOffset.set(getScrollX(), getScrollY());
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
        }
        super.computeScroll();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return (mScrollOffset.y != 0) ? (int)mScrollOffset.y : mScroller.getCurrY();
    }

    @Override
    public int computeVerticalScrollRange() {
        return (int)mScrollRange.y;
    }

    /**
     * Teardown order matters: requestQuit sets the quit flag and wakes a thread waiting on its
     * queue, and wakeUp frees one held by a pause, so the thread can reach its quit check. Pending
     * messages are removed before the handler is dropped. The adaptor is destroyed with the frame
     * pointer from mHslApp, which is cleared only after that call.
     */
    public void destroy() {

        if (mEdgeGlowBegin != null) mEdgeGlowBegin = null;

        if (mEdgeGlowEnd != null) mEdgeGlowEnd = null;

        if (mRenderThread != null) {
            // The render thread reads mHandler into a local and checks it for null before posting,
            // so a load that finishes after this point posts nothing.
            mRenderThread.requestQuit();
            mRenderThread.wakeUp();
            mRenderThread = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        mGestureDetector = null;
        mScaleDetector = null;
        mScaleListener = null;
        mScroller = null;

        if (mThumbItems != null) {
            mThumbItems.clearItems();
            mThumbItems = null;
        }

        if (mMoveViews != null) {
            mMoveViews.clear();
            mMoveViews = null;
        }

        if (mPageMapper != null) {
            mPageMapper.clear();
            mPageMapper = null;
        }

        if (mVisibleItems != null) {
            for (HslSlideSorterItemLayout item: mVisibleItems) {
                item.recycleThumbnail();
            }
            mVisibleItems.clear();
            mVisibleItems = null;
        }

        if (mRecycleItems != null) {
            for (HslSlideSorterItemLayout item: mRecycleItems) {
                item.recycleThumbnail();
            }
            mRecycleItems.clear();
            mRecycleItems = null;
        }

        if (mAdaptor != 0) {
            nativeDestroyViewAdaptor(mHslApp.getNativeFramePointer(), mAdaptor);
            mAdaptor = 0;
        }

        if (mHslApp != null) {
            mHslApp = null;
        }
    }

    /**
     * Returns whether a reset-page refresh had been deferred. Focus is requested first, then the
     * refresh runs, then the app view update if a thumbnail update was deferred; that last flag is
     * left set here and cleared only by startProgressing.
     */
    public boolean endProgressing() {

        boolean ret = mIsProgressingEndUpdateResetPage;

        if (mIsProgressingSetFocusView) {
            updateSetFocusView();
            mIsProgressingSetFocusView = false;
        }

        if (mIsProgressingEndUpdateResetPage) {
            updateResetPage(false, false);
            mIsProgressingEndUpdateResetPage = false;
        }

        if (mIsProgressingEndUpdateThumbnailPage) {
            if (mHslApp != null) mHslApp.executeUpdateView();
        }

        return ret;
    }

    /**
     * The rectangle is {x, y, width, height} from the adaptor. In RTL, x is mirrored across the
     * view width: width 1000, x 100 and cell width 200 give 1000 - (100 + 200) = 700.
     */
    public int[] getDeviceThumbnailRect(int page) {
        int[] rect = nativeGetDeviceThumbnailRect(mAdaptor, page, true);
        if (mIsRTL) {
            rect[0] = getWidth()-(rect[0] + rect[2]);
        }

        return rect;
    }

    /**
     * Unbinds every visible cell and moves it to the recycle list. The loop runs from the end, so
     * removing an element does not shift the ones still to be visited.
     */
    public void initDatas() {
        for (int i = mVisibleItems.size()-1; i >= 0; --i) {
            HslSlideSorterItemLayout info = mVisibleItems.get(i);
            if (info != null) {
                info.setPageIndex(-1);
                info.setVisibility(View.GONE);
            }
            mRecycleItems.add(info);
            mVisibleItems.remove(info);
        }
    }

    /**
     * Only the first call creates the adaptor; later calls, even with another view style, change
     * nothing. It reads the frame pointer from mHslApp, so setHslApp must have run before it.
     */
    public void initNativeView(int viewStyle) {
        if (mAdaptor == 0) {
            mAdaptor = nativeCreateViewAdaptor(mHslApp.getNativeFramePointer(), viewStyle);
            nativeSetScale(mAdaptor, DEFAULT_ZOOM_VALUE);
            mViewStyle = viewStyle;
        }
    }

    /**
     * The coordinates are not used. While the app is progressing the request is dropped. With
     * immediate set, any pending invalidate is replaced by one with arg1 = 1, which the handler
     * turns into updateResetPageAll; otherwise visible cells are only redrawn, without asking the
     * adaptor for anything.
     */
    public void invalidateRect(int startX, int startY, int endX, int endY, boolean immediate) {

        if ((mHslApp != null) && (mHslApp.isProgressing())) {
            return;
        }

        if (immediate) {
            mHandler.removeMessages(MESSAGE_INVALIDATE);
            Message msg = mHandler.obtainMessage(MESSAGE_INVALIDATE, 1, 0);
            mHandler.sendMessage(msg);
        } else {
            invalidateItem();
        }
    }

    /**
     * RTL is read again from the new configuration before the base class runs. A visible-range
     * refresh (arg1 = 0) then replaces any pending invalidate and runs 50 ms later.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        mIsRTL = RtlUtils.isRtlConfiguration(newConfig);

        super.onConfigurationChanged(newConfig);

        mHandler.removeMessages(MESSAGE_INVALIDATE);
        Message msg = mHandler.obtainMessage(MESSAGE_INVALIDATE, 0, 0);
        mHandler.sendMessageDelayed(msg, 50);
    }

    /**
     * Marks the cached item for reload and flags the cell showing that page for redraw. No render
     * is queued here; the next resetViewLayoutParam queues cells whose item is enabled.
     */
    public void onDirtyThumbnail(String pageGuid) {

        HslThumbItems.ThumbItem item = mThumbItems.getItem(pageGuid);
        if (item != null) item.setEnabled(true);

        HslSlideSorterItemLayout layout = getVisibleItem(pageGuid);
        if (layout != null) layout.setReDraw();
    }

    /**
     * Edge glows are drawn from onDraw, after the layout's own drawing.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        onDrawEdgeEffect(canvas);
    }

    /**
     * Vertical fling only: it starts at the current offset with the velocity negated, because a
     * downward finger fling must move the content toward the top, and it is bounded from 0 to the
     * scroll limit. The render thread, held since onDown, is resumed.
     */
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mScroller.fling(0, (int)mScrollOffset.y, 0, (int) -velocityY, 0, 0, 0, getScrollLimit(false));
        resumeRenderThread();

        return false;
    }

    /**
     * Only tool type 2 is handled; any other returns false at once. The edge tests add getLeft and
     * getTop to both sides, so they measure 15 px from each side of this view. Example: with left
     * 100, hover x 10 gives 110 < 115, so the left edge applies. Later tests override earlier ones
     * for the icon, so a corner shows the top or bottom icon.
     */
    @Override
    public boolean onHoverEvent(MotionEvent ev) {
        int currIcon = 0;
        int actionMasked = ev.getAction();
        int actionIndex = getActionIndex(ev);

        int toolType = ev.getToolType(actionIndex);
        if(toolType != 2) {
            return false;
        }

        int mScrollGap = AndroidUtils.dipToPixelsTyped(getContext(), AUTOSCROLL_GAP);
        float viewX = getLeft() + ev.getX();
        float viewY = getTop() + ev.getY();

        switch(actionMasked) {
            case MotionEvent.ACTION_HOVER_ENTER :
                mEdgeScrollEnabled = true;
                break;
            case MotionEvent.ACTION_HOVER_MOVE :
                // Runs only when the view is larger than 30 px (1.5 times the edge range) in both
                // directions and hover edge scrolling is enabled.
                if(getHeight() > AUTOSCROLL_EDGE_RANGE * 1.5 && getWidth() > AUTOSCROLL_EDGE_RANGE * 1.5 && mEdgeScrollEnabled) {
                    int mScrollX = 0;
                    int mScrollY = 0;
                    int leftEdge = getLeft();
                    int rightEdge = getRight();
                    int topEdge = getTop();
                    int bottomEdge = getBottom();
                    boolean bHoverControl = false;
                    if(viewX < leftEdge + 15) {
                        mScrollX = -mScrollGap;
                        bHoverControl = true;
                        currIcon = 1;
                    }
                    if(viewX > rightEdge - 15) {
                        mScrollX = mScrollGap;
                        bHoverControl = true;
                        currIcon = 2;
                    }
                    if(viewY < topEdge + 15) {
                        mScrollY = -mScrollGap;
                        bHoverControl = true;
                        currIcon = 3;
                    }
                    if(viewY > bottomEdge - 15) {
                        mScrollY = mScrollGap;
                        bHoverControl = true;
                        currIcon = 4;
                    }
                    if(currIcon != mLastHoverIcon) {
                        if(currIcon == 1) {
                            PointerIconHelper.setPointerIcon(2, "HOVERING_SCROLLICON_POINTER_07");
                        } else if(currIcon == 2) {
                            PointerIconHelper.setPointerIcon(2, "HOVERING_SCROLLICON_POINTER_03");
                        } else if(currIcon == 3) {
                            PointerIconHelper.setPointerIcon(2, "HOVERING_SCROLLICON_POINTER_01");
                        } else if(currIcon == 4) {
                            PointerIconHelper.setPointerIcon(2, "HOVERING_SCROLLICON_POINTER_05");
                        } else {
                            PointerIconHelper.setPointerIcon(2, "HOVERING_SPENICON_DEFAULT");
                        }
                    }
                    mLastHoverIcon = currIcon;
                    // Each move inside an edge posts another edge-scroll message 1000 ms later
                    // carrying the scroll amounts and the event; leaving the edges, hover exit and
                    // cancel remove the queued ones.
                    if(bHoverControl) {
                        Message msg = mHandler.obtainMessage(MESSAGE_START_EDGESCROLL, mScrollX, mScrollY, ev);
                        mHandler.sendMessageDelayed(msg, 1000L);
                    } else {
                        mHandler.removeMessages(MESSAGE_START_EDGESCROLL);
                    }
                }
                break;
            case MotionEvent.ACTION_HOVER_EXIT :
            case MotionEvent.ACTION_CANCEL :
                mLastHoverIcon = 0;
                PointerIconHelper.setPointerIcon(2, "HOVERING_SPENICON_DEFAULT");
                mHandler.removeMessages(MESSAGE_START_EDGESCROLL);
                mEdgeScrollEnabled = false;
                break;
            default :
                break;
        }
        return false;
    }

    /**
     * Android keys are mapped to engine codes. Without Shift, the codes from up, left and page up
     * select the previous page, and those from down, right and page down the next, stopping at the
     * first and last page; the home and end codes jump to either end. With Shift, or for other
     * mapped keys, the code goes to native code under the lock, and unmapped keys (0) go to the
     * base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        HspInputEvent.setMetaState(event.getMetaState());
        int nKey = event.getKeyCode();
        int metaState = event.getMetaState();
        boolean bCtrl = (metaState & KeyEvent.META_CTRL_ON) == KeyEvent.META_CTRL_ON;
        boolean bShift = (metaState & KeyEvent.META_SHIFT_ON) == KeyEvent.META_SHIFT_ON;

        // Android key code -> engine key code
        int nHslKey = 0;

        switch (nKey) {
            case KeyEvent.KEYCODE_DPAD_UP:
                nHslKey = 38;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                nHslKey = 40;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                nHslKey = 37;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                nHslKey = 39;
                break;
            case KeyEvent.KEYCODE_MOVE_HOME:
                nHslKey = 36;
                break;
            case KeyEvent.KEYCODE_MOVE_END:
                nHslKey = 35;
                break;
            case KeyEvent.KEYCODE_DEL:
                nHslKey = 8;
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                nHslKey = 8;
                break;
            case KeyEvent.KEYCODE_PAGE_UP:
                nHslKey = 33;
                break;
            case KeyEvent.KEYCODE_PAGE_DOWN:
                nHslKey = 34;
                break;
            case KeyEvent.KEYCODE_NUMPAD_SUBTRACT:
                nHslKey = 109;
                break;
            case KeyEvent.KEYCODE_NUMPAD_ADD :
                nHslKey = 107;
                break;
            case KeyEvent.KEYCODE_ENTER:
                nHslKey = 13;
                break;
            case KeyEvent.KEYCODE_ESCAPE:
                nHslKey = 27;
                break;
        }

        if (!bShift) {
            switch (nHslKey) {
                case 38:
                case 37:
                case 33:
                    // At page 0 the key is consumed with no change, so a previous-page key never
                    // reaches native code or produces index -1.
                    if (mWorkingPageIndex == 0) {
                        return true;
                    }
                    changePage(--mWorkingPageIndex, true);
                    return true;
                case 40:
                case 39:
                case 34:
                    if (mPageCount - 1 == mWorkingPageIndex) {
                        return true;
                    }
                    changePage(++mWorkingPageIndex, true);
                    return true;
                case 36:
                    mWorkingPageIndex = 0;
                    changePage(mWorkingPageIndex, true);
                    return true;
                case 35:
                    mWorkingPageIndex = mPageCount - 1;
                    changePage(mWorkingPageIndex, true);
                    return true;
            }
        }

        if (nHslKey != 0) {
            synchronized(HslApp.mLock) {
                if (nativeOnKeyEvent(mAdaptor, nHslKey, bShift, bCtrl)) {
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);

    }

    /**
     * Key-down events go to the app's frame listener before the input method: first as a command,
     * then to onKeyDown2. Either one can consume the key, and this needs mHslApp to be set.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        HspInputEvent.setMetaState(event.getMetaState());

        int eventAction = event.getAction();
        int eventDeviceKeyCode = event.getKeyCode();

        if (eventAction == KeyEvent.ACTION_DOWN) {
            HslApp.HslFrameListener frameEvent = mHslApp.getFrameListener();
            if (frameEvent.onKeyEventCommand(eventDeviceKeyCode, event)) {
                return true;
            } else if (frameEvent.onKeyDown2(1, keyCode, event)) {
                return true;
            }
        }

        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Only keeps the shared meta state up to date so that later input sees the released modifiers.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        HspInputEvent.setMetaState(event.getMetaState());
        return super.onKeyUp(keyCode, event);
    }

    /**
     * When the bounds change and the adaptor exists, the new size is stored and the adaptor resets
     * its view size before the children are laid out, then a visible-range refresh is queued.
     * mLayoutWidth and mLayoutHeight stay 0 until this runs, and resetViewLayoutParam does nothing
     * while either is 0.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        if (changed) {

            if (mAdaptor != 0) {
                mLayoutWidth = getWidth();
                mLayoutHeight = getHeight();

                synchronized(HslApp.mLock) {
                    nativeResetViewSize(mAdaptor, true);
                }
            }
        }

        super.onLayout(changed, l, t, r, b);

        if (changed) {
            if (mAdaptor != 0) {
                mHandler.removeMessages(MESSAGE_INVALIDATE);
                Message msg = mHandler.obtainMessage(MESSAGE_INVALIDATE, 0, 0);
                mHandler.sendMessage(msg);
            }
        }
    }

    public boolean onMouseHoverMove(MotionEvent ev, float x, float y) {
        return true;
    }

    /**
     * Ctrl sets bit 8 and Shift bit 4 of the engine modifier mask, so both give 12. The vertical
     * wheel value and the pointer position go to native code under the lock, and the event is
     * always reported as consumed.
     */
    public boolean onMouseScroll(MotionEvent ev) {
        float scrollHeight = ev.getAxisValue(MotionEvent.AXIS_VSCROLL);
        int metaState = ev.getMetaState();
        int nHslMetaState = 0;

        if ((metaState & KeyEvent.META_CTRL_ON) == KeyEvent.META_CTRL_ON) {
            nHslMetaState |= 8;
        }
        if ((metaState & KeyEvent.META_SHIFT_ON) == KeyEvent.META_SHIFT_ON) {
            nHslMetaState |= 4;
        }

        int mActionIndex = getActionIndex(ev);
        Point point = new Point((int)ev.getX(mActionIndex), (int)ev.getY(mActionIndex));

        synchronized(HslApp.mLock) {
            nativeOnMouseWheel(mAdaptor, point, nHslMetaState, scrollHeight);
        }

        return true;
    }

    /**
     * Only button type 0 is handled: the down and the up are sent back to back at the same point,
     * as one full right click. Every call returns true.
     */
    public boolean onRButtonDown(int buttonType, float x, float y) {

        synchronized(HslApp.mLock) {

            if (buttonType == 0) {
                Point point = new Point((int)x,(int)y);
                nativeOnRButtonDown(mAdaptor, point);
                nativeOnRButtonUp(mAdaptor, point);
            }
        }

        return true;
    }

    /**
     * Clears the index-to-GUID map and the bitmap cache; cells keep their page index and GUID
     * until the next update rebuilds the map.
     */
    public void onRecycleBitmap() {
        mPageMapper.clear();
        mThumbItems.clearItems();
    }

    /**
     * Skipped while the app is progressing. During a drag the relayout is also skipped, because
     * resetViewLayoutParam would put every cell back at its native rectangle and undo the
     * positions moveItem has set.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

        if ((mHslApp != null) && (mHslApp.isProgressing())) return;

        if (!mIsMoveItem) {
            mVisiblePageRange = nativeGetVisiblePageRange(mAdaptor);
            resetViewLayoutParam(false);
        }

        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Multi-pointer events go to the scale detector. The gesture detector sees events only when no
     * scale is running and mIsScaleStart is clear, and if it consumes one, the method returns at
     * once. Otherwise the raw switch below handles up, pointer-up and move. The result is always
     * true, so the view keeps receiving the whole event stream.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int pointerCount = event.getPointerCount();

        if (pointerCount > 1) mScaleDetector.onTouchEvent(event);

        if (!mScaleDetector.isInProgress()) {
            if (mIsScaleStart) {
                // While the scale flag is set, each event posts a task that clears it one second
                // later, so gestures stay blocked for a while after a pinch ends.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsScaleStart = false;
                    }
                }, 1000);
            } else {
                if (mGestureDetector.onTouchEvent(event)) return true;
            }
        }

        int actionMasked = event.getActionMasked();
        int actionIndex = getActionIndex(event);

        float x = event.getX(actionIndex);
        float y = event.getY(actionIndex);

        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                mButtonState = event.getButtonState();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mButtonState = event.getButtonState();
                break;
            // A lifted extra finger stops auto-scroll, ends a drag, and, unless scaling, sends a
            // native tap with the multi-touch flag when more than one pointer was down. In RTL, x
            // is mirrored: width 1000 and x 100 give 900.
            case MotionEvent.ACTION_POINTER_UP:
                mHandler.removeMessages(MESSAGE_EDGE_SCROLL_TOP);
                mHandler.removeMessages(MESSAGE_EDGE_SCROLL_BOTTOM);

                if (mIsMoveItem) {
                    dropViews();
                    mIsMoveItem = false;
                }

                if (!mIsScaleStart) {
                    synchronized(HslApp.mLock) {
                        nativeOnSingleTap(mAdaptor, actionIndex, mIsRTL ? getWidth() - x : x, y, (pointerCount > 1), mButtonState);
                    }
                }

                resumeRenderThread();
                break;
            case MotionEvent.ACTION_UP:
                mHandler.removeMessages(MESSAGE_EDGE_SCROLL_TOP);
                mHandler.removeMessages(MESSAGE_EDGE_SCROLL_BOTTOM);

                // Touches have no primary button, so finger lifts as well as non-primary mouse
                // clicks pass this test. The context menu opens only when one pointer is down,
                // more than one page is selected, and the pointer stayed within the slop of its
                // down point: with slop 16, a move of 5 and 3 px opens it at the release point,
                // marked as mouse-driven when the secondary button was used.
                if (mButtonState != MotionEvent.BUTTON_PRIMARY) {
                    if ((event.getPointerCount() == 1) && (mSelectPageIndex.length > 1)) {

                        int nXDistance = Math.abs((int)(mLastMotionX - x));
                        int nYDistance = Math.abs((int)(mLastMotionY - y));
                        if (nXDistance < mTouchSlop && nYDistance < mTouchSlop) {
                            popupContextMenu(13, (int)x, (int)y, 0, true, (mButtonState == MotionEvent.BUTTON_SECONDARY) ? true:false);
                        }
                    }
                }
                if (mIsMoveItem) {
                    dropViews();
                    mIsMoveItem = false;
                }

                resumeRenderThread();
                break;
            // A one-finger move past the threshold on both axes resets the context menu. During a
            // drag, the dragged cell moves by the change since the last point; if its bottom goes
            // below the visible bottom minus 20 px, or its top above the visible top plus 20 px,
            // the view scrolls by 10 px within its limits and a repeating message keeps scrolling.
            case MotionEvent.ACTION_MOVE:
                if (pointerCount <= 1) {

                    int nXDistance = Math.abs((int)(mLastMotionX - x));
                    int nYDistance = Math.abs((int)(mLastMotionY - y));

                    if (nXDistance > mResetContextMenuThreshould && nYDistance > mResetContextMenuThreshould) {
                        resetContextMenu();
                    }

                    if (mIsMoveItem) {

                        int xDiff = (int)(x - mLastTouchPoint.x);
                        int yDiff = (int)(y - mLastTouchPoint.y);

                        View findView = getItemLayout(mFindPageIndex);
                        if (findView != null) {

                            LayoutParams lp = (LayoutParams)findView.getLayoutParams();
                            if (lp != null) {

                                moveItem(xDiff, yDiff);
                                mHandler.removeMessages(MESSAGE_EDGE_SCROLL_TOP);
                                mHandler.removeMessages(MESSAGE_EDGE_SCROLL_BOTTOM);

                                int viewBottom = lp.y + lp.height;
                                int scrollBottom = getScrollY() + mScrollPage.y - AUTOSCROLL_EDGE_RANGE;
                                int viewTop = lp.y;
                                int scrollTop = getScrollY() + AUTOSCROLL_EDGE_RANGE;

                                // Example: scrollY 500 and visible height 800 give scrollBottom
                                // 1280; a cell bottom of 1300 scrolls to 510 if the limit allows,
                                // and the cell moves down by the same 10 px so it stays under the
                                // finger.
                                if (viewBottom > scrollBottom) {
                                    int value = Math.min(getScrollY() + AUTOSCROLL_GAP, getScrollLimit(false));
                                    int diff = value - getScrollY();
                                    scrollTo(getScrollX(), value);
                                    mHandler.sendEmptyMessageDelayed(MESSAGE_EDGE_SCROLL_BOTTOM, AUTOSCROLL_DELAY_TIME);
                                    moveItem(0, diff);

                                } else if (viewTop < scrollTop) {
                                    int value = Math.max(getScrollY() - AUTOSCROLL_GAP, 0);
                                    int diff = value - getScrollY();
                                    scrollTo(getScrollX(), value);
                                    mHandler.sendEmptyMessageDelayed(MESSAGE_EDGE_SCROLL_TOP, AUTOSCROLL_DELAY_TIME);
                                    moveItem(0, diff);
                                }

                                // The last point is updated only after the move was applied, so
                                // each later delta counts from the position the cell actually
                                // reached.
                                mLastTouchPoint.set(x, y);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Accessibility click actions are reported as not performed; every other action goes to the
     * base class.
     */
    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {

        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            return false;
        }

        return super.performAccessibilityAction(action, arguments);
    }

    /**
     * Needs a known layout size and a visible range. With allThumbnail, all pages are bound, which
     * drag and scale use so every page has a cell; otherwise only the visible range is bound.
     * Every visible cell is first unbound and recycled, then each mapped page in range takes a
     * recycled or new cell, queues a render if its cache item is missing or enabled, and is placed
     * at its native rectangle.
     */
    public void resetViewLayoutParam(boolean allThumbnail) {

        if (mLayoutWidth == 0 || mLayoutHeight == 0) return;
        if (mVisiblePageRange == null) return;

        int s = 0;
        int e = mPageCount;

        if (!allThumbnail) {
            s = mVisiblePageRange[0];
            e = mVisiblePageRange[1];
        }

        for (int i = mVisibleItems.size()-1; i >= 0; --i) {
            HslSlideSorterItemLayout layout = mVisibleItems.get(i);
            if (layout != null) {
                layout.setVisibility(GONE);
                mRecycleItems.add(layout);
                mVisibleItems.remove(layout);
                layout.setPageIndex(-1);
            }
        }

        for (int i = s; i < e; ++i) {

            String pageGuid = mPageMapper.containsKey(i) ? mPageMapper.get(i) : null;
            HslSlideSorterItemLayout layout;

            if (pageGuid == null) continue;

            // The visible list was just emptied, so this finds a cell only if the same GUID was
            // already bound earlier in this pass.
            if ((layout = getVisibleItem(pageGuid)) == null) {

                if ((layout = dequeueRecycled()) == null) {
                    layout = new HslSlideSorterItemLayout(getContext(), i);
                    addView(layout);
                }

                mVisibleItems.add(layout);
            }

            layout.setVisibility(VISIBLE);
            layout.setPageIndex(i);

            HslThumbItems.ThumbItem item = mThumbItems.getItem(pageGuid);

            if (item != null) {
                if (item.isEnabled()) {
                    HslSlideSorterItemLayout.requestRender(layout);
                }
            } else {
                HslSlideSorterItemLayout.requestRender(layout);
            }

            int[] rect = getDeviceThumbnailRect(i);

            if (rect != null) {
                LayoutParams lp = (LayoutParams) layout.getLayoutParams();
                if (lp == null) {
                    lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0);
                }

                final int space = AndroidUtils.dipToPixelsTyped(getContext(), 15) / 2;
                RtlUtils.setRtlPadding(layout, space, 0, space, 0);

                // A cell already at its rectangle keeps its sizes and skips updateInfo and
                // markDrawn, so its pending render flag stays set until MESSAGE_UPDATE_VIEW calls
                // markDrawn.
                if ((lp.x == rect[0]) && (lp.y == rect[1]) && (lp.width == rect[2]) && (lp.height == rect[3])) {
                    layout.setLayoutParams(lp);
                    continue;
                }


                RelativeLayout.LayoutParams container = new RelativeLayout.LayoutParams(rect[2], rect[3]);
                HslSlideSorterItemLayout.containerOf(layout).setLayoutParams(container);

                int size = AndroidUtils.dipToPixelsTyped(getContext(), 25);

                // The thumbnail is 25 dip smaller than the cell in each direction: a 300 x 200 px
                // cell with 25 dip = 50 px gives a 250 x 150 px thumbnail.
                int thumbW =  rect[2] - size;
                int thumbH = rect[3] - size;
                RelativeLayout.LayoutParams thumbnailContainer = new RelativeLayout.LayoutParams(thumbW, thumbH);
                HslSlideSorterItemLayout.thumbnailOf(layout).setLayoutParams(thumbnailContainer);

                lp.x = rect[0];
                lp.y = rect[1];
                lp.width = rect[2];
                lp.height = rect[3];

                layout.setLayoutParams(lp);
            }

            // markDrawn clears the pending flag at once, so a moved cell shows its page number and
            // cached info without waiting for the render thread.
            layout.updateInfo();
            layout.markDrawn();
        }
    }

    /**
     * Registers this view as a listener for preview transitions. It must run before
     * initNativeView, key handling and any update method, since they read mHslApp.
     */
    public void setHslApp(HslApp hslApp) {
        mHslApp = hslApp;
        mHslApp.setPreviewTransitionListener(new PreviewTransitionCallback(), 2);
    }

    public void setOnContextMenuListener(ContextMenuListener listener) {
        mContextMenuListener = listener;
    }

    /**
     * Clears all deferred-work flags at the start of a progressing phase.
     */
    public void startProgressing() {
        mIsProgressingEndUpdateResetPage = false;
        mIsProgressingSetFocusView = false;
        mIsProgressingEndUpdateThumbnailPage = false;
    }

    /**
     * The adaptor's zoom is reset to the default and its view size recomputed under the lock;
     * mScale is updated only when resetScrollSize reads the scale back.
     */
    public void updateLayout() {
        nativeSetScale(mAdaptor, DEFAULT_ZOOM_VALUE);

        synchronized(HslApp.mLock) {
            nativeResetViewSize(mAdaptor, true);
        }
    }

    public void updateResetPage() {
        updateResetPage(false, false);
    }

    /**
     * Takes the pointer index from the action bits: for a second finger's pointer-down it is 1,
     * and for a plain down or up it is 0.
     */
    private int getActionIndex(MotionEvent event) {
        return (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }

    /**
     * Goes from page index to GUID to visible cell; returns null when the page has no GUID mapped
     * or is not bound to a cell.
     */
    private HslSlideSorterItemLayout getItemLayout(int index) {
        String pageGuid = mPageMapper.containsKey(index) ? mPageMapper.get(index) : null;
        if (pageGuid == null) return null;
        return getVisibleItem(pageGuid);
    }

    /**
     * Scroll limit along one axis: range 3000 and visible 800 give 2200, and content shorter than
     * the view gives 0.
     */
    private int getScrollLimit(boolean horizontal) {
        return horizontal ? Math.max(0, mScrollRange.x - mScrollPage.x) : Math.max(0, mScrollRange.y - mScrollPage.y);
    }

    private int getScrollPos(boolean horizontal) {
        return horizontal ? getScrollX() : getScrollY();
    }

    private int getScrollSize(boolean horizontal) {
        return horizontal ? mScrollRange.x : mScrollRange.y;
    }

    private int getViewSize(boolean horizontal) {
        return horizontal ? mLayoutWidth : mLayoutHeight;
    }

    /**
     * Linear search over visible cells by GUID; pageGuid must not be null.
     */
    private HslSlideSorterItemLayout getVisibleItem(String pageGuid) {

        for (HslSlideSorterItemLayout item : mVisibleItems) {
            if ((item != null) && (pageGuid.equals(item.getPageGUID()))) return item;
        }

        return null;
    }

    private boolean isNullBeginEdgeEffect() {
        return (mEdgeGlowBegin == null) ? true : false;
    }

    private boolean isNullEndEdgeEffect() {
        return (mEdgeGlowEnd == null) ? true : false;
    }

    private boolean isFinishedBeginEdgeEffect() {
        return (mEdgeGlowBegin.isFinished()) ? true : false;
    }

    private boolean isFinishedEndEdgeEffect() {
        return (mEdgeGlowEnd.isFinished()) ? true : false;
    }

    private void onPullBeginEdgeEffect(int deltaDistance) {
        mEdgeGlowBegin.onPull(deltaDistance);
    }

    private void onPullEndEdgeEffect(int deltaDistance) {
        mEdgeGlowEnd.onPull(deltaDistance);
    }

    private void onReleaseBeginEdgeEffect() {
        mEdgeGlowBegin.onRelease();
    }

    private void onReleaseEndEdgeEffect() {
        mEdgeGlowEnd.onRelease();
    }

    /**
     * The top glow is drawn at the canvas origin. For the bottom glow the canvas is moved by
     * (-width, height + scrollY) and rotated 180 degrees around (width, 0), so a point (x, y)
     * lands at (width - x, height + scrollY - y): the glow is upside down along the bottom of the
     * visible area. Each glow asks for another frame while its draw reports it is still animating.
     */
    private void onDrawEdgeEffect(Canvas canvas) {

        boolean keepAnimating;

        if ((mEdgeGlowBegin != null) && (!mEdgeGlowBegin.isFinished())) {

            final int count = canvas.save();
            mEdgeGlowBegin.setSize(getWidth(), getHeight());
            keepAnimating = mEdgeGlowBegin.draw(canvas);
            if (keepAnimating) invalidate();
            canvas.restoreToCount(count);
        }

        if ((mEdgeGlowEnd != null) && (!mEdgeGlowEnd.isFinished())) {
            final int count = canvas.save();
            canvas.translate(-getWidth(), getHeight() + mScrollOffset.y);
            canvas.rotate(180, getWidth(), 0);
            mEdgeGlowEnd.setSize(getWidth(), getHeight());
            keepAnimating = mEdgeGlowEnd.draw(canvas);
            if (keepAnimating) invalidate();
            canvas.restoreToCount(count);
        }
    }

    /**
     * Redraws the visible cells unless the app is progressing; each cell's invalidate also binds
     * its info row again.
     */
    private void invalidateItem() {

        if (((mHslApp == null) || (!mHslApp.isProgressing())) && (mVisiblePageRange != null)) {

            for (HslSlideSorterItemLayout item : mVisibleItems) {
                if (item != null) item.invalidate();
            }
        }
    }

    /**
     * True only when the cache holds a bitmap for the GUID that has not been recycled.
     */
    private boolean isThumbBitmap(String pageGuid) {
        Bitmap bitmap = mThumbItems.getBitmap(pageGuid);
        return (bitmap != null) && (!bitmap.isRecycled());
    }

    /**
     * Smallest selected index, starting from the page count: selection {4, 2, 7} gives 2, and an
     * empty selection gives mPageCount.
     */
    private int getSelectPageMinIndex() {

        int pageIndex = mPageCount;

        for (int i = 0; i < mSelectPageIndex.length; i++) {
            if (pageIndex > mSelectPageIndex[i]) {
                pageIndex = mSelectPageIndex[i];
            }
        }

        return pageIndex;
    }

    /**
     * Marks the page's cached item for reload while holding the cell's lock, queues the cell for
     * rendering, then updates the app view, or marks that update as deferred while progressing.
     * Pages that are not bound to a cell are ignored.
     */
    private void updateThumbnailPage(int pageIndex) {
        HslSlideSorterItemLayout target = getItemLayout(pageIndex);
        if (target != null) {

            HslThumbItems.ThumbItem obj = mHslApp.getThumbItem(target.getPageGUID());

            if (obj != null) {
                synchronized (target) {
                    obj.setEnabled(true);
                }
                HslSlideSorterItemLayout.requestRender(target);
            }

            if (!mHslApp.isProgressing()) {
                if (mHslApp != null) mHslApp.executeUpdateView();
            } else {
                mIsProgressingEndUpdateThumbnailPage = true;
            }
        }
    }

    private void cellSelectChanged(int sheetIndex, int row, int col, int state) {

    }

    private void addTransformTrackerInfo(int left, int top, int right, int bottom, float rotate) {

    }

    /**
     * Shows or hides each selected page's cell; INVISIBLE keeps the cell's place in the layout.
     */
    private void ShowHideSelectionView(boolean bShow) {
        for (int i = 0; i < mSelectPageIndex.length; i++) {
            HslSlideSorterItemLayout layout = getItemLayout(mSelectPageIndex[i]);
            if (layout != null) {
                layout.setShowHideView(bShow);
            }
        }
    }

    /**
     * Enlarges each selected cell by SCALE_MOVE_VIEW around its center over 100 ms, and fillAfter
     * keeps it enlarged after the animation ends.
     */
    private void expandSelectionView() {
        for (int i = 0; i < mSelectPageIndex.length; i++) {
            View layout = getItemLayout(mSelectPageIndex[i]);
            if (layout != null) {
                Animation anim = new ScaleAnimation(1.0f, SCALE_MOVE_VIEW, 1.0f, SCALE_MOVE_VIEW,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(100);
                anim.setFillAfter(true);
                layout.clearAnimation();
                layout.startAnimation(anim);
            }
        }
    }

    /**
     * The reverse of expandSelectionView: from the enlarged size back to 1.0 around the center,
     * kept by fillAfter.
     */
    private void reductionSelectionView() {
        for (int i = 0; i < mSelectPageIndex.length; i++) {
            View layout = getItemLayout(mSelectPageIndex[i]);
            if (layout != null) {
                Animation anim = new ScaleAnimation(SCALE_MOVE_VIEW, 1.0f, SCALE_MOVE_VIEW, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(100);
                anim.setFillAfter(true);
                layout.clearAnimation();
                layout.startAnimation(anim);
            }
        }
    }

    /**
     * Button state is recorded only for down events, so a callback fired later in the gesture
     * keeps the state from the first press. In RTL, x is mirrored before the native tap: width
     * 1000 and x 100 give 900.
     */
    private boolean onSingleTap(MotionEvent event) {
        int actionIndex = getActionIndex(event);
        float x = event.getX(actionIndex);
        float y = event.getY(actionIndex);

        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_POINTER_DOWN) {
            mButtonState = event.getButtonState();
        }

        synchronized(HslApp.mLock) {
            return nativeOnSingleTap(mAdaptor, actionIndex, mIsRTL ? getWidth() - x : x, y, false, mButtonState);
        }
    }

    /**
     * Unlike onSingleTap, this passes the event's current button state and leaves mButtonState
     * unchanged.
     */
    private boolean onDoubleTap(MotionEvent event) {
        int actionIndex = getActionIndex(event);
        float x = event.getX(actionIndex);
        float y = event.getY(actionIndex);

        synchronized(HslApp.mLock) {
            return nativeOnDoubleTap(mAdaptor, actionIndex, mIsRTL ? getWidth() - x : x, y, event.getButtonState());
        }
    }

    /**
     * A zero screen width is ignored. The preview overlay is created once, placed at the current
     * scroll position so it covers the visible area, and added with a layout transition; this
     * view's padding is cleared. It is then sized to the view and started on the working page.
     */
    private void addHslSlidePreviewTransitionView(int screenWidth, int screenHeight, int sourceViewPosition) {

        if (screenWidth == 0) return;

        if (mHslSlidePreviewTransitionView == null) {
            Rect rect = new Rect(getLeft(), getTop(), getRight(), getBottom());
            RtlUtils.setRtlPadding(this, 0, 0, 0, 0);

            mHslSlidePreviewTransitionView = new HslSlidePreviewTransitionView(getContext(), rect);
            mHslSlidePreviewTransitionView.setHslApp(mHslApp);

            if (indexOfChild(mHslSlidePreviewTransitionView) == -1) {
                LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, getScrollX(), getScrollY());
                setLayoutTransition(mTransition);
                addView(mHslSlidePreviewTransitionView, lp);
            }
        }

        closeCommentView();

        mHslSlidePreviewTransitionView.setViewSize(mLayoutWidth, mLayoutHeight);
        mHslSlidePreviewTransitionView.initNativeView(mWorkingPageIndex);
        mHslSlidePreviewTransitionView.startTransition(screenWidth, screenHeight, sourceViewPosition);
    }

    /**
     * Removes and destroys the overlay, then 500 ms later drops the layout transition, updates the
     * frame layout in portrait, and asks the app to update and redraw.
     */
    private void removeHslSlidePreviewTransitionView() {

        if ((mHslSlidePreviewTransitionView != null) && (indexOfChild(mHslSlidePreviewTransitionView) != -1)) {
            removeView(mHslSlidePreviewTransitionView);
            mHslSlidePreviewTransitionView.finish();
            mHslSlidePreviewTransitionView.destroy();
            mHslSlidePreviewTransitionView = null;
        }

        if (mHslApp != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setLayoutTransition(null);
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        mHslApp.getFrameListener().updateFrameLayout(4);
                    }
                    mHslApp.updateView(0);
                    mHslApp.executeUpdateView();
                }
            }, 500);
        }
    }

    /**
     * One grid cell: a page container holds a thumbnail container (padding 5 dip) around the
     * thumbnail view, plus an info row aligned to the bottom. It holds the bound page index and
     * GUID, mNeedsRedraw (GUID changed since the last draw) and mRenderPending (queued for the
     * render thread).
     */
    public class HslSlideSorterItemLayout extends RelativeLayout {

        /**
         * The page index passed in is stored directly; the GUID is set only by setPageIndex, which
         * resetViewLayoutParam calls right after it creates or reuses a cell.
         */
        public HslSlideSorterItemLayout(Context context, int pageIndex) {
            super(context, null);

            setClipChildren(false);
            setWillNotDraw(false);

            int thumbnailEdge = AndroidUtils.dipToPixelsTyped(context, 5);
            int selectionEdge = AndroidUtils.dipToPixelsTyped(context, LAYOUT_LINE_SIZE);
            float cornerRadius = AndroidUtils.dipToPixelsTyped(context, 3);

            mPageIndex = pageIndex;

            // Rounded outline with 3 dip corners and a 1 dip border. Field initializers run before
            // this constructor body, so mBorderColor is already set here.
            selectedDrawable = new OutlineShapeDrawable(new RoundRectShape(new float[] {
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius }, null, null),
                    mBorderColor, Color.TRANSPARENT, selectionEdge);

            mPageContainer = new RelativeLayout( context );
            mThumbnailContainer = new RelativeLayout( context );
            mThumbnailView = new HslThumbnailView(context);

            mThumbnailView.setBackgroundColor( mNormalColor );
            mThumbnailView.setId( 1 );

            mThumbnailContainer.setPadding(thumbnailEdge, thumbnailEdge, thumbnailEdge, thumbnailEdge);
            mThumbnailContainer.addView(mThumbnailView);

            mInfoView = new HslInfoView(context);
            mInfoView.setId(2);

            mPageContainer.addView(mThumbnailContainer);

            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT );
            param.addRule( RelativeLayout.ALIGN_PARENT_LEFT );
            param.addRule( RelativeLayout.ALIGN_PARENT_TOP );
            mThumbnailContainer.setLayoutParams(param);

            mPageContainer.addView(mInfoView);

            RelativeLayout.LayoutParams info = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            info.addRule(ALIGN_PARENT_LEFT);
            info.addRule(ALIGN_PARENT_BOTTOM);
            mInfoView.setLayoutParams(info);

            addView(mPageContainer);

            mPageContainer.setFocusable(false);
        }

        public final OutlineShapeDrawable selectedDrawable;

        public HslThumbnailView mThumbnailView = null;
        public HslInfoView mInfoView = null;
        public RelativeLayout mPageContainer = null;
        public RelativeLayout mThumbnailContainer = null;

        /**
         * Colors are read once for each cell, when it is constructed.
         */
        public int mNormalColor = HslColorUtil.getCommon5Color(getContext());
        public int mSelectedColor = HslColorUtil.getDefaultThemeColor(getContext());
        public int mBorderColor = HslColorUtil.getTheme4Color(getContext());
        public int mPageIndex = -1;
        public boolean mNeedsRedraw = true;
        public String mPageGUID = null;
        public boolean mRenderPending = false;

        public int getPageIndex(){
            return mPageIndex;
        }

        public String getPageGUID(){
            return mPageGUID;
        }

        /**
         * Reads the GUID for the new index from native code. If the cell is already drawn,
         * unbinding (-1) or a missing GUID changes only the index; a different GUID marks a redraw
         * and replaces it; the same GUID, as when page A moves from index 3 to 4, changes only the
         * index. If a redraw is already needed, the new GUID, even null, is always taken.
         */
        public void setPageIndex(int pageIndex) {

            String pageGuid = nativeGetPageGUIDString(mAdaptor, pageIndex);

            if (!mNeedsRedraw) {

                if ((pageIndex == -1) || (pageGuid == null)) {
                    mPageIndex = pageIndex;
                    return;
                }

                if ((mPageGUID == null) || (mPageGUID.compareTo(pageGuid) != 0)) {
                    mNeedsRedraw = true;
                    mPageIndex = pageIndex;
                    mPageGUID = pageGuid;
                    return;
                }

            } else {
                mNeedsRedraw = true;
                mPageIndex = pageIndex;
                mPageGUID = pageGuid;
                return;
            }

            mPageIndex = pageIndex;
        }

        public void setReDraw() {
            mNeedsRedraw = true;
        }

        /**
         * Besides redrawing, the thumbnail and info views are invalidated and the info row is
         * bound again, so page number, color and icons follow the current index and selection.
         */
        @Override
        public void invalidate() {
            mThumbnailView.invalidate();
            mInfoView.invalidate();
            mInfoView.bindThumbnail();
            super.invalidate();
        }

        /**
         * Runs on the render thread. Returns false only for an unbound cell; otherwise true,
         * whether or not anything was loaded. For an item marked for reload, it reads the item's
         * own index, not the cell's, under the lock: it decodes the thumbnail file when a path is
         * returned, reads the animation, hidden and timing values, and clears the reload flag.
         */
        public boolean loadThumbnail() {

            if( mPageGUID == null ) {
                return false;
            }

            if( mPageIndex < 0 ) {
                return false;
            }

            HslThumbItems.ThumbItem item = mThumbItems.getItem(mPageGUID);

            if ((item != null) && (item.isEnabled())) {

                synchronized(HslApp.mLock) {
                    int pageIndex = item.getIndex();
                    String fileName = nativeGetThumbnailPath(mAdaptor, pageIndex, false);

                    if ((fileName != null) && (!fileName.isEmpty())) {
                        item.setLabel(fileName);
                        item.setBitmap(BitmapFactory.decodeFile(fileName));
                    }

                    item.setChecked(nativeIsAnimationTransition(mAdaptor, pageIndex));
                    item.setLocked(nativeIsSlideShowHide(mAdaptor, pageIndex));
                    item.setKey(nativeGetAutoTransitionTime(mAdaptor, pageIndex));
                    item.setEnabled(false);
                }
            }

            return true;
        }

        /**
         * Clears both flags and redraws the cell, which makes bindThumbnail fill the info row.
         */
        public void markDrawn() {
            mNeedsRedraw = false;
            mRenderPending = false;
            invalidate();
        }

        public void updateInfo() {
            mInfoView.refreshPageNumber();
        }

        public void recycleThumbnail() {
            mThumbnailView.recycle();
        }

        /**
         * Marks the cell pending and queues it; nothing happens once the render thread has been
         * released by destroy.
         */
        public final void queueRender() {

            if (HslSlidePageSorterView.this.mRenderThread != null) {
                mRenderPending = true;
                HslSlidePageSorterView.this.mRenderThread.enqueue(this);
            }
        }

        /**
         * Selection is checked on every draw by a linear search, and the outline and background
         * colors are chosen from it.
         */
        @Override
        public void onDraw(Canvas canvas) {

            boolean selected = false;

            for (int i = 0; i < mSelectPageIndex.length; i++) {
                if (mPageIndex == mSelectPageIndex[i]) {
                    selected = true;
                    break;
                }
            }

            if (selected) {
                mThumbnailContainer.setBackgroundDrawable(selectedDrawable);
                mThumbnailView.setBackgroundColor(mSelectedColor);
            } else {
                mThumbnailContainer.setBackgroundDrawable(null);
                mThumbnailView.setBackgroundColor(mNormalColor);
            }

            super.onDraw(canvas);
        }

        /**
         * Hides or shows the page container and the info row; INVISIBLE keeps the cell's layout
         * space.
         */
        public void setShowHideView( boolean bShow ) {
            mPageContainer.setVisibility(bShow ? View.VISIBLE : View.INVISIBLE);
            mInfoView.setVisibility(bShow ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * Static accessors used by the nested views and by the sorter view to read cell fields.
         */
        public static HslThumbnailView thumbnailOf(HslSlideSorterItemLayout item) {
            return item.mThumbnailView;
        }

        public static int normalColorOf(HslSlideSorterItemLayout item) {
            return item.mNormalColor;
        }

        public static int pageIndexOf(HslSlideSorterItemLayout item) {
            return item.mPageIndex;
        }

        public static String pageGUIDOf(HslSlideSorterItemLayout item){
            return item.mPageGUID;
        }

        public static boolean isRenderPending(HslSlideSorterItemLayout item) {
            return item.mRenderPending;
        }

        public static void requestRender(HslSlideSorterItemLayout item) {
            item.queueRender();
        }

        public static RelativeLayout containerOf(HslSlideSorterItemLayout item) {
            return item.mPageContainer;
        }

        /**
         * One horizontal row 16 dip high: page number, animation icon, info text eight heights
         * wide, and visibility icon. The icons and info text start hidden and are shown by
         * bindThumbnail from the cached item.
         */
        public class HslInfoView extends LinearLayout {

            public HslInfoView(Context context){
                super(context);

                setOrientation(HORIZONTAL);

                final int defalutHeight = AndroidUtils.dipToPixelsTyped(getContext(), 16);
                final int defalutTextSize = AndroidUtils.dipToPixelsTyped(getContext(), 8);

                final int defalutMargin = AndroidUtils.dipToPixelsTyped(getContext(), 5);
                final int defalutTextStart = AndroidUtils.dipToPixelsTyped(getContext(), 5);
                final int defalutTextEnd = AndroidUtils.dipToPixelsTyped(getContext(), 3);
                final int defalutIconStart = AndroidUtils.dipToPixelsTyped(getContext(), 2);

                LayoutParams info = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                RtlUtils.setRtlPadding(HslInfoView.this, defalutMargin, 0, defalutMargin, defalutMargin/2);
                setLayoutParams(info);

                LayoutParams pageNumberlayout = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, defalutHeight);
                pageNumberlayout.gravity = Gravity.CENTER;

                mPageNumber = new HslSlidePageThumbnailPageNumberView(context);

                RtlUtils.setRtlPadding(mPageNumber, defalutTextStart, 0, defalutTextEnd, 0);
                mPageNumber.setDefaultTextSize(defalutHeight, defalutTextSize);
                mPageNumber.setLayoutParams(pageNumberlayout);
                mPageNumber.setGravity(Gravity.CENTER_VERTICAL);
                addView(mPageNumber);

                LayoutParams animationIconLayout = new LayoutParams(defalutHeight+defalutIconStart, defalutHeight);

                mAnimationIcon = new ImageView(context);
                RtlUtils.setRtlPadding(mAnimationIcon, defalutIconStart, 0, 0, 0);
                mAnimationIcon.setImageResource(com.rallario.sdk.hshowlib.R.drawable.libshow_show_animation_mark);
                mAnimationIcon.setLayoutParams(animationIconLayout);
                addView(mAnimationIcon);
                mAnimationIcon.setVisibility(View.GONE);

                // Info text width is eight row heights plus the icon start: with 32 px height and
                // 4 px start, 32 * 8 + 4 = 260 px.
                LayoutParams animationTimelayout = new LayoutParams(defalutHeight*8 + defalutIconStart, defalutHeight);

                mInfoText = new HslSlidePageThumbnailPageNumberView(context);
                RtlUtils.setRtlPadding(mInfoText, defalutTextStart, 0, defalutTextEnd, 0);
                mInfoText.setDefaultTextSize(defalutHeight*8 + defalutIconStart, defalutTextSize);
                mInfoText.setLayoutParams(animationTimelayout);
                mInfoText.setGravity(Gravity.CENTER_VERTICAL);
                addView(mInfoText);
                mInfoText.setVisibility(View.GONE);

                LayoutParams showHideIconLayout = new LayoutParams(defalutHeight+defalutIconStart, defalutHeight);

                mViewIcon = new ImageView(context);
                RtlUtils.setRtlPadding(mViewIcon, defalutIconStart, 0, 0, 0);
                mViewIcon.setImageResource(com.rallario.sdk.hshowlib.R.drawable.libshow_show_view_mark);
                mViewIcon.setLayoutParams(showHideIconLayout);
                addView(mViewIcon);
                mViewIcon.setVisibility(View.GONE);
            }

            public int mNormalColor = HslColorUtil.getCommon7Color(getContext());
            public int mSelectedColor = HslColorUtil.getDefaultThemeColor(getContext());

            public String mPageText;
            public ImageView mAnimationIcon = null;
            public HslSlidePageThumbnailPageNumberView mInfoText = null;
            public ImageView mViewIcon = null;
            public HslSlidePageThumbnailPageNumberView mPageNumber = null;

            /**
             * Does nothing while the cell is unbound, the adaptor is missing, or a render is
             * pending, so the previous text stays until markDrawn. The page number is the index
             * plus the first slide number: index 0 with first slide 1 shows "1". An empty key
             * hides the info text, and a null key leaves its visibility unchanged.
             */
            public void bindThumbnail() {

                int pageIndex = HslSlideSorterItemLayout.pageIndexOf(HslSlideSorterItemLayout.this);

                if ((pageIndex < 0) || (pageIndex >= mPageCount)) return;
                if (mAdaptor == 0) return;

                if (HslSlideSorterItemLayout.isRenderPending(HslSlideSorterItemLayout.this)) return;

                mInfoText.setTextColor(mNormalColor);
                mPageNumber.setTextColor(mNormalColor);

                for (int i = 0; i < mSelectPageIndex.length; i++) {
                    if (HslSlideSorterItemLayout.pageIndexOf(HslSlideSorterItemLayout.this) == mSelectPageIndex[i]) {
                        mInfoText.setTextColor(mSelectedColor);
                        mPageNumber.setTextColor(mSelectedColor);
                        break;
                    }
                }

                mPageText = Integer.toString(pageIndex + HslSlidePageSorterView.this.mHslApp.getFirstSlideNum());
                mPageNumber.setText(mPageText);

                HslThumbItems.ThumbItem item = mThumbItems.getItem(HslSlideSorterItemLayout.pageGUIDOf(HslSlideSorterItemLayout.this));
                if (item == null) return;

                if(item.isChecked()) {
                    mAnimationIcon.setVisibility(View.VISIBLE);
                } else {
                    mAnimationIcon.setVisibility(View.GONE);
                }

                String key = item.getKey();
                if( key != null ) {
                    if( !key.isEmpty() ) {
                        mInfoText.setVisibility(View.VISIBLE);
                        mInfoText.setText(key);
                    } else {
                        mInfoText.setVisibility(View.GONE);
                    }
                }

                if( item.isLocked() ) {
                    mViewIcon.setVisibility(View.VISIBLE);
                } else {
                    mViewIcon.setVisibility(View.GONE);
                }
            }

            /**
             * Same guards and numbering as bindThumbnail but touches only the page number; the
             * color is reset to normal and switched to selected on the first match.
             */
            public void refreshPageNumber() {

                int pageIndex = HslSlideSorterItemLayout.pageIndexOf(HslSlideSorterItemLayout.this);

                if ((pageIndex < 0) || (pageIndex >= mPageCount)) return;
                if (mAdaptor == 0) return;

                for (int i = 0; i < mSelectPageIndex.length; i++) {
                    mPageNumber.setTextColor(mNormalColor);
                    if (HslSlideSorterItemLayout.pageIndexOf(HslSlideSorterItemLayout.this) == mSelectPageIndex[i]) {
                        mPageNumber.setTextColor(mSelectedColor);
                        break;
                    }
                }

                mPageText = Integer.toString(pageIndex + HslSlidePageSorterView.this.mHslApp.getFirstSlideNum());

                mPageNumber.setText(mPageText);

                invalidate();
            }
        }

        /**
         * Draws the page: fills its layout size with the stored background color, then, if the
         * cache holds a bitmap, scales it into that rectangle inset by one line width.
         */
        public class HslThumbnailView extends View {

            public int mBackgroundColor = HslSlideSorterItemLayout.normalColorOf(HslSlideSorterItemLayout.this);

            public HslThumbnailView(Context context) {
                super(context);
            }

            @Override
            public void onDraw(Canvas canvas) {

                int pageIndex = HslSlideSorterItemLayout.pageIndexOf(HslSlideSorterItemLayout.this);

                if ((pageIndex < 0) || (pageIndex >= mPageCount)) return;
                if (mAdaptor == 0) return;

                // Uses the layout params size, which resetViewLayoutParam sets to the cell size
                // minus 25 dip.
                LayoutParams lp = (LayoutParams) getLayoutParams();
                Rect rect = new Rect(0, 0, lp.width, lp.height);
                Paint paint = new Paint();
                paint.setColor(mBackgroundColor);

                canvas.drawRect(rect, paint);

                HslThumbItems.ThumbItem item = mThumbItems.getItem(HslSlideSorterItemLayout.pageGUIDOf(HslSlideSorterItemLayout.this));

                if (item != null) {

                    Bitmap bitmap = item.getBitmap();

                    if (bitmap != null) {

                        int space = AndroidUtils.dipToPixelsTyped(getContext(), LAYOUT_LINE_SIZE);

                        rect.inset(space, space);
                        canvas.drawBitmap(bitmap, null, rect, null);
                    }
                }
            }

            public void recycle() {

            }

            /**
             * Stores the color for onDraw instead of setting a background drawable, so the cell's
             * selected and normal colors only change what onDraw fills.
             */
            @Override
            public void setBackgroundColor(int color) {
                mBackgroundColor = color;
            }

            /**
             * Records that the press landed on a thumbnail, for the click sound in the gesture
             * listener.
             */
            @Override
            public boolean onTouchEvent (MotionEvent event) {
                mIsHslThumbnailViewTouch = true;
                return super.onTouchEvent(event);
            }
        }
    }

    /**
     * Turns detector callbacks into sorter actions; most return early while mIsScaleStart is set,
     * and taps go to the outer view's native tap methods.
     */
    public class SorterGestureListener extends GestureDetector.SimpleOnGestureListener {

        public HslSlidePageSorterView sorterView;

        public SorterGestureListener(HslSlidePageSorterView sorterView) {
            this.sorterView = sorterView;
        }

        /**
         * A double tap is sent to native code as a single tap first, then as a double tap.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {

            if (mIsScaleStart) {
                return false;
            }

            sorterView.onSingleTap(e);

            return sorterView.onDoubleTap(e);
        }

        /**
         * Records the down point for the slop and threshold checks, pauses thumbnail loading while
         * the finger is down, stops any fling and auto-scroll, and ends any drag. Returning false
         * lets onTouchEvent go on to its own down case and store the button state.
         */
        @Override
        public boolean onDown(MotionEvent e) {

            if (mIsScaleStart) {
                return false;
            }

            if(e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mLastMotionX = e.getX();
                mLastMotionY = e.getY();
            }

            suspendRenderThread();
            mScroller.forceFinished(true);
            mHandler.removeMessages(MESSAGE_EDGE_SCROLL_TOP);
            mHandler.removeMessages(MESSAGE_EDGE_SCROLL_BOTTOM);
            mIsMoveItem = false;
            mStartDragPoint.set(getScrollX(), getScrollY());

            return false;
        }

        /**
         * No fling during a drag.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            if (mIsMoveItem) return false;

            return sorterView.onFling(e1, e2, velocityX, velocityY);
        }

        /**
         * When not scaling or dragging, a long press becomes a native single tap, loading resumes,
         * and the click plays only if the press was on a thumbnail.
         */
        @Override
        public void onLongPress(MotionEvent e) {

            if ((!mIsScaleStart) && (!mIsMoveItem)) {
                sorterView.onSingleTap(e);

                resumeRenderThread();

                if (mIsHslThumbnailViewTouch) {
                    playSoundEffect(android.view.SoundEffectConstants.CLICK);
                }
                mIsHslThumbnailViewTouch = false;
            }
        }

        /**
         * At the top with the finger moving down (distanceY < 0), the top glow is pulled instead
         * of scrolling; at the limit with the finger moving up, the bottom glow is pulled.
         * Otherwise the offset is clamped: 100 + 30 with limit 120 gives 120.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            if (mIsScaleStart) {
                return false;
            }

            if ( !mIsMoveItem ) {

                if ((mScrollOffset.y == 0) && (distanceY < 0)) {
                    onPullBeginEdgeEffect (EDGE_EFFECT_VALUE);
                    if (isFinishedEndEdgeEffect() == false) {
                        onReleaseEndEdgeEffect();
                    }
                    invalidate();
                    return true;
                }

                if (mScrollOffset.y == getScrollLimit(false) && distanceY > 0) {
                    onPullEndEdgeEffect (EDGE_EFFECT_VALUE);
                    if (isFinishedBeginEdgeEffect() == false) {
                        onReleaseBeginEdgeEffect();
                    }
                    invalidate();
                    return true;
                }

                float offset = mScrollOffset.y + distanceY;
                offset = (offset < 0) ? 0 : offset;
                offset = (offset > getScrollLimit(false)) ? getScrollLimit(false) : offset;

                mScrollOffset.y = offset;
                scrollTo(getScrollX(), (int)mScrollOffset.y);

                return true;
            }
            return false;
        }

        /**
         * A press on a selected page starts a drag, unless every page is selected. The drag lays
         * out all pages so each page has a cell to move, then enlarges the selection; any other
         * press becomes a native tap.
         */
        @Override
        public void onShowPress(MotionEvent e) {

            if (mIsScaleStart) return;

            if (mSelectPageIndex.length != mPageCount) {

                int mActionIndex = getActionIndex(e);
                float x = e.getX(mActionIndex);
                float y = e.getY(mActionIndex);

                mFindPageIndex = nativeFindThumbnailIndex(mAdaptor, (int)x, (int)y);
                if (mFindPageIndex != -1) {

                    for (int i = 0; i < mSelectPageIndex.length; i++) {
                        if (mFindPageIndex == mSelectPageIndex[i]) {
                            mIsMoveItem = true;
                            mIsMoveContainItem = false;
                            mInsertIndex = mFindPageIndex;
                            mLastTouchPoint.x = x;
                            mLastTouchPoint.y = y;
                            break;
                        }
                    }
                }
            }

            if (mIsMoveItem) {
                resetViewLayoutParam(true);
                expandSelectionView();
            } else {
                sorterView.onSingleTap(e);
                resumeRenderThread();
            }
        }

        /**
         * Confirmed single taps go to native code and resume loading; the native result is
         * returned.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            if (mIsScaleStart) {
                return false;
            }

            boolean ret = sorterView.onSingleTap(e);
            resumeRenderThread();
            return ret;
        }

        /**
         * Lifting ends any drag (dropViews), resumes loading, and plays the click only for presses
         * that landed on a thumbnail.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            if (mIsScaleStart) {
                return false;
            }

            if (mIsMoveItem) {
                dropViews();
                mIsMoveItem = false;
            }

            mIsMoveItem = false;
            resumeRenderThread();

            if (mIsHslThumbnailViewTouch) {
                playSoundEffect(android.view.SoundEffectConstants.CLICK);
            }
            mIsHslThumbnailViewTouch = false;
            return true;
        }
    }

    /**
     * Limits the factor so mScale times the factor stays within 100 to 200: mScale 180 and factor
     * 1.2 give 216, so 200 / 180 = 1.111 is used; mScale 110 and factor 0.8 give 88, so 100 / 110
     * is used.
     */
    private float clampScaleFactor( float scaleFactor ) {
        float effectScale = ((mScale*scaleFactor) < MIN_SCALE_VALUE) ? MIN_SCALE_VALUE/mScale : scaleFactor;
        effectScale = ((mScale*effectScale) > MAX_SCALE_VALUE) ? MAX_SCALE_VALUE/mScale : effectScale;
        return effectScale;
    }

    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        public float accScaleFactor = 1.0f;

        /**
         * Each pinch step scales by the clamped factor, sets the native scale under the lock and
         * lays out every page again.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            float scaleFactor = clampScaleFactor(detector.getScaleFactor());

            mScale *= scaleFactor;

            synchronized(HslApp.mLock) {
                nativeSetScale(mAdaptor, mScale);
            }
            resetViewLayoutParam(true);

            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {

            return true;
        }

        /**
         * Clears the scale flag and sets the scale again, then lays out all pages and resets the
         * factor for the next pinch.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

            accScaleFactor = clampScaleFactor(accScaleFactor);
            mScale *= accScaleFactor;

            mIsScaleStart = false;

            synchronized(HslApp.mLock) {
                nativeSetScale(mAdaptor, mScale);
            }

            resetViewLayoutParam(true);

            accScaleFactor = 1.0f;
        }
    }

    /**
     * Loads thumbnails in the background: cells are queued by queueRender, loaded with
     * loadThumbnail, and their results posted to the UI thread. It shares the quit flag, the
     * paused flag and the queue with the UI thread under their locks.
     */
    public class RenderThread extends Thread {

        public boolean quit = false;

        public LinkedList queue = new LinkedList();

        public boolean paused = false;

        public RenderThread() {
            super("HslPageSorterView Render Thread");
        }

        /**
         * Removing first keeps a cell in the queue at most once and moves it to the end; the
         * notify wakes the thread if it waits on an empty queue.
         */
        public void enqueue(final HslSlideSorterItemLayout info) {
            synchronized(queue) {
                queue.remove(info);
                queue.add(info);
                queue.notify();
            }
        }

        /**
         * Sets quit and wakes a thread waiting on an empty queue. A thread waiting on the pause is
         * freed by wakeUp, which destroy calls next.
         */
        public synchronized void requestQuit() {
            quit = true;
            synchronized(queue) {
                queue.notify();
            }
        }

        public synchronized void clearQueue() {

            synchronized(queue) {
                queue.clear();
            }
        }

        public synchronized boolean isQuit() {
            return quit;
        }

        /**
         * Reads the handler once into a local; after destroy it is null and nothing is posted.
         */
        public final void sendThumbnailMessage(HslSlideSorterItemLayout layout) {
            Handler handler = mHandler;
            if (handler == null) return;
            Message msg = handler.obtainMessage(MESSAGE_UPDATE_VIEW, layout);
            handler.sendMessage(msg);
        }

        public void wakeUp() {
            synchronized(this) {
                paused = false;
                this.notify();
            }
        }

        public void holdRendering() {
            synchronized(this) {
                paused = true;
            }
        }

        /**
         * Each pass sleeps 100 ms, so at most ten cells load per second. It waits while paused,
         * waits for a cell, then checks the pause again, so a suspend sent during the queue wait
         * takes effect before the load. A result is posted only if the cell still has the same
         * page index as before the load. An interrupt ends the thread.
         */
        @Override
        public void run() {
            try {
                while (!isQuit()) {

                    Thread.sleep(100);

                    synchronized(this) {
                        while (paused) wait();
                    }

                    if (isQuit()) return;

                    HslSlideSorterItemLayout layout;

                    synchronized(queue) {
                        if (queue.isEmpty() && !quit) {
                            queue.wait();
                        }

                        layout = (HslSlideSorterItemLayout)queue.pollFirst();
                    }

                    synchronized(this) {
                        while (paused) wait();
                    }

                    if (isQuit()) return;

                    if (layout != null) {

                        final int pageNumber = layout.getPageIndex();

                        if (layout.loadThumbnail()) {
                            if ((pageNumber == layout.getPageIndex()) && (isQuit() != true)) {
                                sendThumbnailMessage(layout);
                            }
                        }
                    }
                }
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Runs on the UI thread, so cell and scroll changes from every message are made there.
     */
    public class MessageHandler implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case MESSAGE_INVALIDATE:
                    // Nonzero arg1 means a full rebuild of every page; zero means the visible
                    // range only.
                    if (msg.arg1 != 0) {
                        updateResetPageAll();
                    } else {
                        updateResetPage(false, false);
                    }
                    break;
                // Repeats every 30 ms until removed. The cell moves by the actual scroll change,
                // which is 0 at the top, so it stays under the finger.
                case MESSAGE_EDGE_SCROLL_TOP:
                {
                    int value = Math.max(getScrollY() - AUTOSCROLL_GAP, 0);
                    int diff = value - getScrollY();
                    scrollTo(getScrollX(), value);
                    mHandler.sendEmptyMessageDelayed(MESSAGE_EDGE_SCROLL_TOP, AUTOSCROLL_DELAY_TIME);
                    moveItem(0, diff);
                    break;
                }
                case MESSAGE_EDGE_SCROLL_BOTTOM:
                {
                    int value = Math.min(getScrollY() + AUTOSCROLL_GAP, getScrollLimit(false));
                    int diff = value - getScrollY();
                    scrollTo(getScrollX(), value);
                    mHandler.sendEmptyMessageDelayed(MESSAGE_EDGE_SCROLL_BOTTOM, AUTOSCROLL_DELAY_TIME);
                    moveItem(0, diff);
                    break;
                }
                case MESSAGE_RESUME_RENDER_THREAD:
                    if (mRenderThread != null) {
                        mRenderThread.wakeUp();
                    }
                    break;

                case MESSAGE_SUSPEND_RENDER_THREAD:
                    if (mRenderThread != null) {
                        mRenderThread.holdRendering();
                    }
                    break;

                case MESSAGE_CLEAR_RENDER_THREAD:
                if (mRenderThread != null) {
                    mRenderThread.clearQueue();
                }
                break;

                // Clearing the pending flag and redrawing shows the bitmap and info that the
                // render thread just loaded.
                case MESSAGE_UPDATE_VIEW:
                    if(msg.obj != null ){
                        HslSlideSorterItemLayout layout = (HslSlideSorterItemLayout)msg.obj;

                        if (layout != null) {
                            layout.markDrawn();
                        }
                    }
                    break;
                // Hover edge scroll: arg1 and arg2 are given to onScroll as distances, and
                // onScroll uses only the vertical one.
                case MESSAGE_START_EDGESCROLL:
                    MotionEvent mEvent = (MotionEvent) msg.obj;
                    int mScrollX = msg.arg1;
                    int mScrollY = msg.arg2;
                    SorterGestureListener gestureListener = mGestureListener;

                    if (gestureListener != null) {
                        gestureListener.onScroll(mEvent, mEvent, mScrollX, mScrollY);
                    }
                    break;
                default:
                    return false;
            }

            return true;
        }
    }

    /**
     * Host hooks for showing, clearing and resetting the sorter's context menu.
     */
    public interface ContextMenuListener {
        void onContextMenu(int menuId, float x, float y, int extraValue1, boolean showMultiSelectItems, boolean fromMouseEvent);
        void onClearContextMenu();
        void onResetContextMenu();
    }

    private void resetContextMenu() {
        if(mContextMenuListener != null)
            mContextMenuListener.onResetContextMenu();
    }

    private void showStartHandler(int x, int y, int top, int left, int right, int bottom, boolean isRTL) {

    }

    private void showEndHandler(int x, int y, int top, int left, int right, int bottom, boolean isRTL) {

    }

    private void hoveringToolTip(int viewWidth, int menuItemCount, int a, int b, int c, int isChartTool,
                                 float d, float e, float f, float g, float h) {

    }

    private void trackingToolTip(int viewWidth, int menuItemCount, int pageNumber, int isTable, int c,
                                 int isChartTool, int toolNumber, float d, float e, float f, float g, float h) {

    }

    /**
     * Deferred while progressing. Otherwise it reads the page state under the lock and lays out
     * the visible range without rebuilding the GUID map, then redraws and updates the page label
     * and the app view.
     */
    private void updateChangePage(boolean isbyUser) {

        if (mHslApp.isProgressing()) {
            mIsProgressingEndUpdateResetPage = true;
            return;
        }

        synchronized(HslApp.mLock) {
            if (mIsNotInvalidate) return;
            mWorkingPageIndex = nativeGetWorkingPageIndex(mAdaptor);
            mPageCount = nativeGetPageCount(mAdaptor);
            mSelectPageIndex = nativeGetSelectPageIndex(mAdaptor);
            mVisiblePageRange = nativeGetVisiblePageRange(mAdaptor);
            resetViewLayoutParam(false);
        }

        invalidateItem();

        // Example: working index 2, first slide 1 and 10 pages give "3/10".
        String pageInfo = getPageInfo();

        if (mHslApp != null) mHslApp.updatePageInfo(pageInfo);

        mHslApp.updateView(6);
        if (mHslApp != null) mHslApp.executeUpdateView();
    }

    /**
     * Not deferred while progressing. It rebuilds the GUID map and lays out all pages, not only
     * the visible range.
     */
    private void updateResetPageAll() {

        synchronized(HslApp.mLock) {

            if (mIsNotInvalidate) return;

            mWorkingPageIndex = nativeGetWorkingPageIndex(mAdaptor);
            mPageCount = nativeGetPageCount(mAdaptor);
            mSelectPageIndex = nativeGetSelectPageIndex(mAdaptor);
            mVisiblePageRange = nativeGetVisiblePageRange(mAdaptor);

            updateThumbnailItem();
            resetViewLayoutParam(true);
        }

        invalidateItem();
        mHslApp.updateView(3);
        if (mHslApp != null) mHslApp.executeUpdateView();
    }

    /**
     * Deferred while progressing; otherwise it rebuilds the GUID map, lays out the visible range,
     * and updates the page label and the app view.
     */
    private void updateResetPage(boolean checkRange, boolean checkSelectedPage) {

        if (mHslApp.isProgressing()) {
            mIsProgressingEndUpdateResetPage = true;
            return;
        }

        synchronized(HslApp.mLock) {
            if (mIsNotInvalidate) return;
            mWorkingPageIndex = nativeGetWorkingPageIndex(mAdaptor);
            mPageCount = nativeGetPageCount(mAdaptor);
            mSelectPageIndex = nativeGetSelectPageIndex(mAdaptor);
            mVisiblePageRange = nativeGetVisiblePageRange(mAdaptor);
            updateThumbnailItem();
            resetViewLayoutParam(false);
        }

        invalidateItem();

        String pageInfo = getPageInfo();

        if (mHslApp != null) mHslApp.updatePageInfo(pageInfo);

        mHslApp.updateView(3);
        if (mHslApp != null) mHslApp.executeUpdateView();
    }

    /**
     * diff is read before the map is cleared, so it is negative when pages were removed. An empty
     * cache is filled from scratch; otherwise new GUIDs are added and mark a cleanup, and known
     * ones get their new index and, if their bitmap is loaded, fresh flags.
     */
    private void updateThumbnailItem() {

        int diff = mPageCount - mPageMapper.size();

        mPageMapper.clear();
        boolean noPickPage = (mThumbItems.getItemCount() == 0);

        if (noPickPage) mThumbItems.clearItems();

        boolean needsClean = false;

        for(int m = 0; m < mPageCount; m++) {

            String pageGuid = nativeGetPageGUIDString(mAdaptor, m);

            if (noPickPage) {
                mThumbItems.addItem(pageGuid, m, false, true, false);
            } else if(!mThumbItems.containsItem(pageGuid)) {
                // 새로 들어온 것
                mThumbItems.addItem(pageGuid, m, false, true, false);
                needsClean = true;
            } else {
                mThumbItems.setItemPosition(m, pageGuid); // pick

                if( isThumbBitmap(pageGuid) ) {
                    mThumbItems.updateItem(
                            nativeIsAnimationTransition(mAdaptor, m),
                            nativeIsSlideShowHide(mAdaptor, m),
                            nativeGetAutoTransitionTime(mAdaptor, m),
                            pageGuid);
                }
            }

            mPageMapper.put(m, pageGuid);
        }

        // drop thumbnails whose pages are no longer mapped
        if ((diff < 0) || needsClean) {
            // Cache entries whose GUID is no longer mapped are removed through the app. If pages
            // are only reordered, diff is 0 and nothing is new, so this scan is skipped.
            Iterator iterator = mThumbItems.getItemIterator();

            List removeItems = new ArrayList<String>();
            while(iterator.hasNext()) {
                Map.Entry thumbItem = (Map.Entry) iterator.next();
                String key = (String)thumbItem.getKey();
                if(!mPageMapper.containsValue(key)) {
                    removeItems.add(key);
                }
            }

            for(int p = 0; p < removeItems.size(); p++) {
                mHslApp.removeThumb((String)removeItems.get(p));
            }
        }

        if (mHslApp != null) mHslApp.executeUpdateView();
    }

    private void updateViewUI(int scrollViewLeft) {

    }

    /**
     * Order matters. The layouts first animate to their final slots. Then, when a move animation
     * has started, mIsNotInvalidate blocks refreshes from the native side while the page move
     * action runs, so the animation is not
     * overwritten by a relayout. Queued thumbnail loads are dropped because page indices have
     * changed.
     */
    private void dropViews() {
        // If no selected cell has to move, reArrangeLayoutView never sets mIsNotInvalidate, so
        // refreshes caused by the move action run at once.
        mIsNotInvalidate = false;
        reArrangeLayoutView();
        runPageMoveAction(mInsertIndex);
        clearRenderThread();
    }

    private void selectChanged(int nSheet, int nRow, int nCol, int nState) {

    }

    private void updateLivePreview() {

    }

    private void updateBoundFormsRect(int left, int top, int right, int bottom) {

    }

    /**
     * Deferred while progressing; otherwise takes input focus.
     */
    private void updateSetFocusView() {

        if (mHslApp.isProgressing()) {
            mIsProgressingSetFocusView = true;
            return;
        }

        this.requestFocus();
    }

    private void updateRuler(int rulerFlag, int left, int top, int right, int bottom, int singleLinePos) {

    }

    private void updateRulerPos(int curLeftPos, int curRightPos) {

    }

    private void trackingChanged(int left, int top, int right, int bottom) {

    }

    private void documentChanged(int left, int top, int right, int bottom) {

    }

    private void createCommentView(int infoNumber, int marginLeft, String text, String userType, String logTime, int commentFlag, int initPosX, int initPosY, int showType, int pageNumber, int commentNumber, int nTotalComment, int selectTop, int selectLeft, int selectRight, int selectBottom) {

    }

    private void closeCommentView() {

    }

    private boolean showTextEditorView(boolean command, boolean keyDown) {

        return false;
    }

    private boolean resizeTextEditor(int right, int bottom, int height, int editGrag, boolean col) {
        return false;
    }

    private void textChanged() {

    }

    private void clearContextMenu() {
        if(mContextMenuListener != null)
            mContextMenuListener.onClearContextMenu();
    }

    private Rect getTextEditorViewRect() {

        return null;
    }

    private Rect getViewPortRect() {

        return null;
    }

    private Rect getCaretRect() {

        return null;
    }

    private void textSelectionChanged() {

    }

    private void flushInputMethod() {

    }

    private void setUserTabType(int tabCount) {

    }

    private void showCaret(boolean show, int left, int top, int rigt, int bottom, int numbertype) {

    }

    private void updateSnapperInfo() {

    }

    private void setIndentPos(int tabCount, int firstLinePos, boolean isRTL) {

    }

    private void invalidateTextEditor(int left, int top, int right, int bottom) {

    }

    private void popupMenu(int left, int top, int right, int bottom, int popupType) {

    }

    private void setTextDirection(boolean isRTL) {

    }

    private void hideHandler() {

    }

    private void invalidateRuler(int rulerFlag) {

    }

    private void setRulerSlideOffset(int rulerFlag, int slideWidth) {

    }

    private void resetTransformTrackerInfo() {

    }

    /**
     * -1 is ignored; otherwise the index is stored and the app changes page as a non-preview
     * change.
     */
    public void changePage(int local, boolean fromUser) {

        if (local == -1) return;

        mWorkingPageIndex = local;
        mHslApp.changePage(local, fromUser, false, false);
    }

    private Rect getRulerViewRect(int rulerFlag) {

        return null;
    }

    private void hideSelectionHandler() {

    }

    private void resetDevicePageSize(int left, int top, int right, int bottom) {

    }

    /**
     * Label is current slide over last slide, both offset by the first slide number.
     */
    private String getPageInfo() {

        int firstSlide = mHslApp.getFirstSlideNum();
        String pageInfo = (mWorkingPageIndex + firstSlide)
                + "/"
                + ((firstSlide + mPageCount) - 1);

        return pageInfo;
    }

    /**
     * Stores the document and visible sizes, reads scale and fit scale from the adaptor, and pulls
     * the scroll position back into the new limit: scrollY 2500 with range 3000 and visible 800
     * becomes 2200.
     */
    private void resetScrollSize(int documentWidth, int documentHeight, int visibleWidth, int visibleHeight) {

        mScrollRange.x = documentWidth;
        mScrollRange.y = documentHeight;

        mScrollPage.x = visibleWidth;
        mScrollPage.y = visibleHeight;

        mScale = nativeGetScale(mAdaptor);
        mFitScale = nativeGetFitScale(mAdaptor);

        if (getScrollX() > getScrollLimit(true)) setScrollX(getScrollLimit(true));
        if (getScrollY() > getScrollLimit(false)) setScrollY(getScrollLimit(false));
    }

    /**
     * Clamps both positions to 0 through limit: -50 becomes 0.
     */
    private void setScrollPos(int consumeTh, int isflip, boolean b, boolean a) {

        setScrollX(Math.min(Math.max(0, consumeTh), getScrollLimit(true)));
        setScrollY(Math.min(Math.max(0, isflip), getScrollLimit(false)));
    }

    /**
     * Largest selected index; empty selection gives -1.
     */
    private int getSelectPageMaxIndex() {

        int pageIndex = -1;

        for (int i = 0; i < mSelectPageIndex.length; i++) {
            if (pageIndex < mSelectPageIndex[i]) {
                pageIndex = mSelectPageIndex[i];
            }
        }

        return pageIndex;
    }

    private Int2 getThumbnailSize(boolean width, boolean height) {

        return (new Int2(0, 0));
    }

    // ========================================================================================
    // JNI
    // ========================================================================================

	private native long nativeCreateViewAdaptor(long nativeFrame, int viewStyle );
    /**
     * The static synchronized natives also lock the class object, in addition to HslApp.mLock
     * where the caller holds it.
     */
    private native void nativeDestroyViewAdaptor( long nativeFrame, long adaptor );
    private static native int nativeFindThumbnailIndex(long adaptor, int x, int y);
    private static synchronized native boolean nativeOnDoubleTap(long adaptor, int mActionIndex, float x, float y, int buttonState);
    private static native boolean nativeOnKeyEvent( long adaptor, int nKey, boolean bShift, boolean bCtrl );
    private static native boolean nativeOnMouseWheel(long adaptor, Point clickPoint, int nHslMetaState, float scrollHeight);
    private static synchronized native boolean nativeOnRButtonUp(long mJniAdaptor, Point clickPoint);
    private static synchronized native boolean nativeOnRButtonDown(long mJniAdaptor, Point clickPoint);
    private static synchronized native boolean nativeOnSingleTap(long adaptor, int mActionIndex, float x, float y, boolean isMultiTouch, int buttonState);
    private static synchronized native void nativeSetScale(long adaptor, float f);

    private static synchronized native void nativeResetViewSize(long jniAdaptor, boolean flush);

    private static native float nativeGetFitScale(long adaptor);
    private static native float nativeGetScale(long adaptor);
    private static native int[] nativeGetDeviceFrameThumbnailRect(long adaptor, int sheet, boolean maximizedHeight);
    private static native int[] nativeGetDeviceThumbnailRect(long adaptor, int pageIndex, boolean round);
    private static native int[] nativeGetDeviceVirtualThumbnailRect(long adaptor, int index, boolean mode);
    private static native int[] nativeGetDeviceVirtualThumbnailRectNotInterval(long adaptor, int index, boolean mode);

    private static native int[] nativeGetSelectPageIndex(long adaptor);
    private static native int nativeGetWorkingPageIndex(long adaptor);
    private static native int[] nativeGetVisiblePageRange(long adaptor);
    private static native String nativeGetPageGUIDString(long adaptor, int pageIndex);
    private static synchronized native boolean nativeIsAnimationTransition(long adaptor, int index);
    private static synchronized native boolean nativeIsSlideShowHide(long adaptor, int index);
    private static synchronized native String nativeGetThumbnailPath(long adaptor, int textEditorObj, boolean flag);
    private static synchronized native String nativeGetAutoTransitionTime(long adaptor, int index);
    private static synchronized native void nativeDrawAnimationIcon(long adaptor, Object canvas, int w, int h);
    private static synchronized native void nativeDrawSlideShowHideIcon(long adaptor, Object canvas, int w, int h);
    private static native int nativeGetPageCount( long adaptor );

    /**
     * PreviewTransition 관련하여 start transition / end Transition 관리하기 위한 InnerClass
     */
    public class PreviewTransitionCallback implements HslApp.HslPreviewTransitionListener {

        @Override
        public void endTransitionPlay() {

            removeHslSlidePreviewTransitionView();
        }

        @Override
        public void startTransition(int screenWidth, int screenHeight, int sourceViewPosition) {
            addHslSlidePreviewTransitionView(screenWidth, screenHeight, sourceViewPosition);
        }

        /**
         * True only while an overlay exists and reports that it is playing.
         */
        @Override
        public boolean isTransitionRunning() {

            return (mHslSlidePreviewTransitionView != null) &&
                    (mHslSlidePreviewTransitionView.isTransitionPlaying());
        }
    }

    /**
     * Moves a view by rewriting its AbsoluteLayout x and y each frame instead of applying a
     * drawing transform, so the real layout position moves too. From (100, 200) to (400, 200), the
     * halfway frame sets x to 250.
     */
    public class MoveAnimation extends Animation {

        public Point fromPoint = new Point();

        public Point deltaPoint = new Point();

        public View targetView;

        public MoveAnimation(View view, Point toPoint) {
            targetView = view;
            LayoutParams lp = (LayoutParams)view.getLayoutParams();

            fromPoint.x = lp.x;
            fromPoint.y = lp.y;

            deltaPoint.x = toPoint.x - lp.x;
            deltaPoint.y = toPoint.y - lp.y;
        }

        public boolean hasMovement() {
            return (deltaPoint.x != 0) || (deltaPoint.y != 0);
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation transformation) {
            LayoutParams lp = (LayoutParams)targetView.getLayoutParams();
            lp.x = fromPoint.x+(int)(deltaPoint.x*interpolatedTime);
            lp.y = fromPoint.y+(int)(deltaPoint.y*interpolatedTime);
            targetView.setLayoutParams(lp);
            targetView.requestLayout();
        }
    }

    /**
     * The arguments go in order to onContextMenu as menuId, x, y, extraValue1,
     * showMultiSelectItems and fromMouseEvent.
     */
    private void popupContextMenu(int gestureType, int contextType, int indexInfo, int positionX, boolean isBeginHandle, boolean visibleTop) {
        if(mContextMenuListener != null)
            mContextMenuListener.onContextMenu(gestureType, contextType, indexInfo, positionX, isBeginHandle, visibleTop);
    }

    /**
     * Every slot from minIndex up to, but not including, maxIndex, except the insert slot, sends
     * the cell in that slot of mMoveViews to the native rectangle of that slot over 350 ms; cells
     * already there do not animate.
     */
    private void modifyMoveLayoutView(int minIndex, int maxIndex) {
        for (int i = minIndex; i < maxIndex; ++i) {
            if (i != mInsertIndex) {
                int[] rect = getDeviceThumbnailRect(i);
                HslSlideSorterItemLayout container = mMoveViews.get(i);

                if (container != null) {
                    Point point = new Point(rect[0], rect[1]);
                    MoveAnimation anim = new MoveAnimation(container, point);

                    if (anim.hasMovement()) {
                        anim.setDuration(350);
                        container.clearAnimation();
                        container.startAnimation(anim);
                    }
                }
            }
        }
    }

    /**
     * On the first call of a drag, mMoveViews is built from the unselected cells in page order,
     * and the dragged cell is put in at the insert slot, moved back to the list size if beyond it.
     * The dragged cell is then moved by the delta, every selected cell is stacked on it, and the
     * slot whose rectangle holds its center becomes the insert slot, or the last slot if none
     * does.
     */
    private void moveItem(int x, int y) {

        View findView = getItemLayout(mFindPageIndex);

        if (findView != null) {

            LayoutParams lp = (LayoutParams)findView.getLayoutParams();

            if (lp != null) {

                if (!mIsMoveContainItem) {

                    if (mMoveViews == null) {
                        mMoveViews = new LinkedList<HslSlideSorterItemLayout>();
                    }

                    mMoveViews.clear();
                    findView.bringToFront();

                    mIsMoveContainItem = true;

                    for (int i = 0; i < mPageCount; i++) {
                        if (!isContainSelectPage(i)) {
                            HslSlideSorterItemLayout layout = getItemLayout(i);
                            if (layout != null) mMoveViews.add((HslSlideSorterItemLayout)layout);
                        }
                    }

                    if (mInsertIndex > mMoveViews.size()) {
                        mInsertIndex = mMoveViews.size();
                    }

                    mMoveViews.add(mInsertIndex, (HslSlideSorterItemLayout)findView);
                    modifyMoveLayoutView(getSelectPageMinIndex(), mMoveViews.size());
                }

                lp.x += x;
                lp.y += y;

                for (int i = 0; i < mSelectPageIndex.length; i++) {

                    View layout = getItemLayout(mSelectPageIndex[i]);

                    if (layout != null) {
                        LayoutParams otherLP = (LayoutParams)layout.getLayoutParams();
                        otherLP.x = lp.x;
                        otherLP.y = lp.y;

                        layout.setLayoutParams(otherLP);
                        layout.requestLayout();
                    }
                }

                {
                    int prevInsertIndex = mInsertIndex;
                    boolean changed = false;

                    Point centerPoint = new Point(lp.x + lp.width / 2, lp.y + lp.height / 2);

                    for (int i = 0, m = mMoveViews.size(); i < m; ++i) {

                        int[] rect = nativeGetDeviceVirtualThumbnailRectNotInterval(mAdaptor, i, true);
                        Rect r = new Rect();
                        r.left = rect[0];
                        r.top = rect[1];
                        r.right = r.left + rect[2];
                        r.bottom = r.top + rect[3];

                        if (r.contains(centerPoint.x, centerPoint.y)) {
                            if (mInsertIndex != i) {
                                changed = true;
                            }

                            mInsertIndex = i;
                            break;
                        } else {
                            if (i == m - 1) {
                                if (mInsertIndex != i) changed = true;
                                mInsertIndex = i;
                            }
                        }
                    }

                    // The dragged cell moves from its old slot to the new one, and only the slots
                    // between them animate: from slot 2 to 5, slots 2 through 5 are checked.
                    if (changed) {
                        HslSlideSorterItemLayout item = mMoveViews.remove(prevInsertIndex);

                        mMoveViews.add(mInsertIndex, item);
                        modifyMoveLayoutView(Math.min(prevInsertIndex, mInsertIndex), Math.max(prevInsertIndex, mInsertIndex) + 1);
                    }
                }
            }
        }
    }

    /**
     * On drop, each cell moves to its final slot's rectangle. For the insert slot, every selected
     * cell moves onto that rectangle on a hardware layer, and mIsNotInvalidate stays set until the
     * animation ends; the end handler then refreshes, removes the layer and posts a full relayout.
     */
    private void reArrangeLayoutView() {

        if (mMoveViews == null) return;

        int m = mMoveViews.size();
        MoveAnimation anim;

        for (int index = 0; index < m; ++index) {

            if (index != mInsertIndex) {

                int[] rect = getDeviceThumbnailRect(index);
                HslSlideSorterItemLayout view = mMoveViews.get(index);

                if (view != null) {

                    Point point = new Point(rect[0], rect[1]);
                    anim = new MoveAnimation(view, point);

                    if (anim.hasMovement()) {
                        anim.setDuration(350);
                        view.clearAnimation();
                        view.startAnimation(anim);
                    }
                }
            } else {

                for (int i = 0; i < mSelectPageIndex.length; i++) {

                    int[] rect = getDeviceThumbnailRect(index);
                    HslSlideSorterItemLayout findView = getItemLayout(mSelectPageIndex[i]);

                    if (findView != null) {
                        Point point = new Point(rect[0], rect[1]);
                        anim = new MoveAnimation(findView, point);

                        if (anim.hasMovement()) {
                            anim.setDuration(350);

                            anim.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    mIsNotInvalidate = false;
                                    updateResetPage(false, false);
                                    findView.setLayerType(View.LAYER_TYPE_NONE, null);
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            resetViewLayoutParam(true);
                                        }
                                    });
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });

                            findView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            findView.clearAnimation();
                            mIsNotInvalidate = true;
                            findView.startAnimation(anim);
                        }
                    }
                }
            }

        }
    }

    /**
     * Linear check of whether a page index is in the current selection.
     */
    private boolean isContainSelectPage(int index) {
        for (int i = 0; i < mSelectPageIndex.length; i++) {
            if (index == mSelectPageIndex[i]) return true;
        }

        return false;
    }

    /**
     * The drop slot is sent as the action's target index, together with a second value fixed at 1.
     * The action runs only when isDefault accepts the parameters, and it is released either way.
     */
    private void runPageMoveAction(int toIndex) {

        HslActionWrapper action = mHslApp.createAction(34170);
        HncParameterSet parameterSet = new HncParameterSet(586);

        parameterSet.setInt(16384, 8, toIndex);
        parameterSet.setInt(16387, 6, 1);

        if (action.isDefault(parameterSet)) {
            action.runAction(parameterSet);
        }
        action.release();
    }

    private boolean isEditContentCommentView() {
        return false;
    }

    private boolean isShowCommentView() {
        return false;
    }

    private boolean isShowContentCommentView() {
        return false;
    }
}
