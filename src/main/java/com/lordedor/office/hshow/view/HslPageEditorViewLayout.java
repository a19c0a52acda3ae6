package com.lordedor.office.hshow.view;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Int2;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputConnection;
import android.widget.AbsoluteLayout;
import android.widget.Scroller;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.TouchPathDrawer;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.slideshow.HslSlidePreviewTransitionView;
import com.lordedor.office.hshow.utils.RtlUtils;
import com.lordedor.office.hshow.widget.HslMediaScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * The slide content view sits at the bottom, with editing overlays stacked above it. This class is
 * also the InputConnection for text input.
 */
public class HslPageEditorViewLayout extends AbsoluteLayout implements InputConnection {
    public interface EditorListener {
        void invalidateRect2(int left, int top, int right, int bottom);

        void notifyEditStart();

        void onCursorMoved(int left, int top);

        void onDoubleTapped();

        void onTextEditorEnabled(boolean isEditing);

        void onSlideIndexChanged(int pageIndex);

        void onRenderComplete();

        void onMatrixChanged(Matrix matrix, Matrix invert);

        Rect getEditorViewRect();

        void onScrollStart();

        void onLayout(boolean isChanged, int left, int top, int right, int bottom);

        void onHandlerVisibilityChanged(boolean show);

        void onSelectionRectChanged(final float left, final float top, final float right, final float bottom);

        Rect getPageRect(int pageIndex);

        void onClearSelection();

        void onScrollTo(int x, int y, boolean enableEditor);

        void onEditingStarted();

        void onPageChanged(int pageIndex);

        boolean canEditPage();

        void onSizeChanged2(int width, int height);

        void onPageSelected(int pageIndex, int selectionType);

        void onDragEnd();

        void onDragStateChanged(boolean isDragging);

        void onDragRectChanged(float left, float top, float right, float bottom);

        void onRulerUpdated(int viewType, int rulerStyle, int rulerZoom, int viewportSize, int documentSize, int scrollPos);

        void onDrawModeChanged(boolean enabled);

        void onTouchDown(float x, float y);

        void onTouchUp(float x, float y);

    }

    public interface RecognizeHandlerConstructor {
        TouchPathDrawer create();
    }

    public interface ContextMenuListener {

        void onContextMenuClosed();

        void hideContextMenu();

        void onContextMenuItemClick(int actionID, float x, float y, int selectorID, boolean isLocked, boolean startPresentation);
    }

    public interface TrackingToolTipListener {
        void onTrackingToolTip(int type, Point startPoint, Point endPoint, Rect viewRect, RectF objectRect, float scale);
    }

    public interface HoveringToolTipListener {
        void onHoveringToolTip(Point startPoint, Point endPoint, Rect viewRect, RectF objectRect, float scale);
    }

    private static final int DRAG_SHAPE_THRESHOLD = 10;
    private static final int DRAGDROP_BITMAP_WIDTH = 100;
    private static final int DRAGDROP_BITMAP_HEIGHT = 100;
    private static final int DRAG_VELOCITY = 200;
    public static final int SHORTCUT_ALL = 0;
    public static final int SHORTCUT_EDIT = 1;
    public static final int SHORTCUT_SHAPE = 2;
    public static final int SHORTCUT_TABLE = 3;
    public static final int SHORTCUT_CHART = 4;
    public static final int SHORTCUT_SLIDESHOW = 5;
    public static final int SHORTCUT_TABLE_EDIT = 6;
    public static final int SHORTCUT_TABLE_CELL = 7;

    private static final int MOUSE_WHEEL_SCROLL_OFFSET = 30;
    private static final int TAP_TIMEOUT = 120;
    private static final int EDGE_EFFECT_VALUE = 300;
    private static final String TAG = "HslSlidePage";
    private static final int INVALID_POINTER_ID = -1;
    private static final int POPUP_CONTEXTMENU_DELAY = 200;
    private static final int RESUME_THUMBNAIL_THREAD_DELAY = 1000;
    private static final int DELAY_RESUME_CONTENT_THREAD = 500;
    private static final int DELAY_RESET_TEXT_EDITOR_SEND_EVENT = 500;
    private static final int DELAY_END_CONFIGURATION_CHANGED = 2000;
    private static final int DELAY_END_STOP_RESIZE_ANIMATION = 1500;
    private static final int TIME_PAGE_MOVE_ANIMATION = 250;
    public static RecognizeHandlerConstructor mRecognizeHandlerConstructor;
    public boolean ignorePopupMenu = false;
    private ContextMenuListener mContextMenuListener;
    private HoveringToolTipListener mHoveringToolTipListner;
    private TrackingToolTipListener mTrackingToolTipListner;
    private long mAdaptor = 0;
    private int mViewStyle = 0;
    private boolean mDragStarted = false;
    private boolean mIntersectSelectStart = false;
    private boolean mTableCellSelectChanged = false;
    private Rect mViewport = new Rect();
    private Int2 mWorkPageSize = new Int2();
    private Int2 mDefaultPageSize = new Int2();
    private Point mStartDragPoint = new Point();
    private Point mScrollRange = new Point();
    private Point mScrollPage = new Point(0, 0);
    private Rect mBoundFormsRect = new Rect(0, 0, 0, 0);
    private int mWorkingPageIndex = 0;
    private int mPageCount = 0;
    private HslApp mHslApp;
    private PointF mLastTouchDownPoint = new PointF();
    private int mTouchDirection = MODE_VERTICAL_SCROLL;
    private int mOrientation = Configuration.ORIENTATION_UNDEFINED;
    private boolean mIsScaling = false;
    private float mScale = -1.0f;
    private float mFitScale = -1.0f;
    private Rect mInvalidateRect = new Rect();
    private boolean mIsScrollPage = false;
    private int mTouchSlop;
    private Scroller mScroller;
    private GestureDetector mGestureDetector;
    private ScaleGestureHandler mScaleListener;
    protected ScaleGestureDetector mScaleDetector;
    private Handler mHandler;


    private HslSlideContentView mContentView;
    private HslPageMoveView mPageMoveFirstView;
    private HslPageMoveView mPageMoveSecondView;
    private HslPageEditorResizeView mResizeView;
    protected HslTextEditor mTextEditor;
    private HslCommentView mCommentView;
    private HslMediaScreen mHslMediaScreen;
    private EditorListener mListener;

    /**
     * These form a band of 0.2% either side of 1.0.
     */
    public static final float VALID_SCALE_MIN = 0.998f;
    public static final float VALID_SCALE_MAX = 1.002f;

    private static final int MODE_VERTICAL_SCROLL = 1;
    private static final int MODE_HORIZONTAL_SCROLL = 2;
    /**
     * These are percentages of the base zoom ratio, applied in clampScaleFactor.
     */
    private static final float MIN_SCALE_VALUE = 10.0f;
    private static final float MAX_SCALE_VALUE = 400.0f;

    private static final int MESSAGE_TOUCH_LONGPRESS = 1;
    private static final int MESSAGE_UPDATE_RESETPAGE = 2;
    private static final int MESSAGE_TOUCH_DRAGDROP = 3;
    private static final int MESSAGE_LAYOUT_FINISH = 4;
    private static final int MESSAGE_RESET_TEXT_EDITOR_SEND_EVENT = 5;
    private static final int MESSAGE_UPDATE_SCROLLBAR = 6;
    private static final int MESSAGE_RESUME_THUMBNAIL_THREAD = 7;
    private static final int MESSAGE_SET_COMMENT = 9;
    private static final int MESSAGE_SHOW_TEXTEDITORVIEW = 10;
    private static final int MESSAGE_RESIZE_TEXTEDITORVIEW = 11;
    private static final int MESSAGE_SHOW_TEXT_SELECTION_HANDLER = 12;
    private static final int MESSAGE_INVALIDATE_RECT = 13;
    private static final int MESSAGE_UPDATE_CONTENTS = 14;
    private static final int MESSAGE_START_EDGESCROLL = 15;
    private static final int MESSAGE_POPUP_CONTEXTMENU = 16;
    private static final int MESSAGE_CREATE_COMMENT = 17;
    private static final int MESSAGE_RESUME_CONTENT_THREAD = 18;
    private static final int MESSAGE_END_CONFIGURATION_CHANGED = 19;
    private static final int MESSAGE_SHOW_PAGE_TOAST = 20;
    private static final int MESSAGE_INIT_MEDIA_SCREEN = 21;
    private static final int MESSAGE_END_STOP_RESIZE_ANIMATION = 22;

    private boolean mNeedsScroll = false;
    private boolean mIsTextEditing = false;
    private boolean mIsChangeSizeTextEditer = false;
    private boolean mIsShowTextEditor = false;
    private boolean mTouched = false;

    private int mScrollOffset = 0;

    private String mComposingText = null;

    private Map<Integer, Vector<Integer>> mFreeDrawShapeIDs = new HashMap<Integer, Vector<Integer>>();
    private Vector<Integer> mFreeDrawPageIndexes = new Vector<Integer>();

    private ArrayList<Int2> mFreeDrawUndoShapeIDs = new ArrayList<Int2>();
    private ArrayList<Int2> mFreeDrawRedoShapeIDs = new ArrayList<Int2>();
    private int mFreeDrawMode = 0;
    private boolean mIsChangePage = false;
    private boolean mConfigurationChanged = false;
    private boolean mStartAnimation = false;
    private boolean mIsEndResizeAnimation = true;

    private Bitmap mDragDropBitmap = null;
    private boolean mEdgeScrollEnabled = false;

    private boolean mIsProgressingShowText = false;
    private boolean mIsProgressingTextUpdate = false;
    private int mProgressTextUpdate_X = -1;
    private int mProgressTextUpdate_Y = -1;
    private int mProgressTextUpdate_Width = -1;
    private int mProgressTextUpdate_Height = -1;
    private boolean mIsProgressTextResize = false;
    private boolean mProgressRepaintTextResize = false;
    private boolean mIsProgressingScrollPos = false;
    private boolean mIsProgressingEndUpdateResetPage = false;
    private boolean mIsProgressingSetFocusView = false;
    private boolean mProgressingUpdateRuler = false;
    private int mProgressingRulerStyle = 0;
    private int mProgressingRulerZoom = 0;
    private int mProgressingRulerStart = 0;
    private int mProgressingRulerEnd = 0;
    private int mProgressingRulerZeroPoint = 0;
    private int mProgressingRulerDimension = 0;
    private int mProgressingActionID = -1;
    private boolean mIsProgressingKeyboardState = false;
    private boolean mIsProgressingHideTextHandler = false;
    private boolean mIsContainSelectBounds = false;
    private boolean mIsChangePageAutoScroll = false;

    private boolean mIsDoubleTap = false;
    private boolean mStillDown = true;
    private boolean mIsMultiTouch = false;
    private boolean mIsTouchMove = false;
    private boolean mIsScaleEnd = false;

    protected boolean mIsRTL = false;

    /**
     * Holds a raw value until the constructor replaces it with the pixel value.
     */
    private int mDragShapeThreshould = DRAG_SHAPE_THRESHOLD;
    private boolean mMediaClick = false;
    private MotionEvent mTouchDownEvent = null;

    private boolean mInitResetPage = false;
    private boolean mIsCompleteOnDraw = true;

    private boolean mIsTextEditorSendEvent = false;
    private long mActionDownTime = 0;

    private boolean mIsMoveAnimation = false;
    private boolean mIsStartRestoreScale = false;
    private boolean mIsResetCacheSurface = false;
    private boolean mIsNotInvalidateRect = false;
    private boolean mIsShowPageScaleToast = true;
    private boolean mIsResetLayoutToast = false;
    private boolean mIsApplyFreeDraw = false;
    private boolean mIsLastActionByEditText = false;

    private TouchPathDrawer mRecognizeHandler;

    private HashMap<Integer, PointF> mTouchMap = new HashMap<>();

    /**
     * Runs during field initialisation, after super(), so getContext() is already set. The cast
     * requires the layout to be built with an Activity context, otherwise construction throws
     * ClassCastException.
     */
    private final String contextIdentifier = ((Activity) getContext()).toString();
    private int mLastHoverIcon = 0;
    private int mEdgeEffectDirection = 0;
    private LayoutTransition mTransition;
    private Paint mToastPaint;
    private Paint mScaleToastPaint;
    private HslSlidePreviewTransitionView mHslSlidePreviewTransitionView;

    private int mButtonState = 0;

    public HslPageEditorViewLayout(final Context context, final boolean useEditor) {
        super(context, null, android.R.attr.scrollViewStyle);
        // Lets overlays such as selection handles draw outside their child bounds.
        setClipChildren(false);
        setFocusable(true);
        setDefaultFocusHighlightEnabled(false);
        setFocusableInTouchMode(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(true);
        setVerticalScrollBarEnabled(true);

        // Keeps the scrollbars visible instead of fading them out.
        setScrollbarFadingEnabled(false);

        mIsRTL = RtlUtils.isRtlResources(getResources());
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // Uses the double-tap slop, which is wider than the plain touch slop.
        mTouchSlop = configuration.getScaledDoubleTapSlop();
        mScroller = new Scroller(context, new AccelerateInterpolator(1.0f));
        mGestureDetector = new GestureDetector(context, new GestureListener(this));
        mScaleListener = new ScaleGestureHandler();
        mScaleDetector = new ScaleGestureDetector(context, mScaleListener);
        mHandler = new Handler(new MessageCallback());

        setHorizontalScrollBarEnabled(true);
        setVerticalScrollBarEnabled(true);

        // Landscape scrolls pages vertically. Portrait and undefined orientations scroll
        // horizontally.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mTouchDirection = MODE_VERTICAL_SCROLL;
        } else {
            mTouchDirection = MODE_HORIZONTAL_SCROLL;
        }
        mOrientation = orientation;
        setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0));

        // Children are added bottom to top: the content view first, so the page-move, resize,
        // editor, comment and media overlays draw above it.
        mContentView = new HslSlideContentView(context, this);
        LayoutParams params = new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0);
        addView(mContentView, params);

        mPageMoveFirstView = new HslPageMoveView(context);
        params = new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0);
        addView(mPageMoveFirstView, params);
        mPageMoveFirstView.setVisibility(View.GONE);

        mPageMoveSecondView = new HslPageMoveView(context);
        params = new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0);
        addView(mPageMoveSecondView, params);
        mPageMoveSecondView.setVisibility(View.GONE);

        // Without the editor, mResizeView, mTextEditor, mCommentView and mHslMediaScreen stay
        // null, so code that uses them must check first.
        if (useEditor) {
            mResizeView = new HslPageEditorResizeView(context, getBackgroundColor(), this);
            params = new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0);
            addView(mResizeView, params);
            mResizeView.setVisibility(View.GONE);

            mTextEditor = new HslTextEditor(context, this);

            params = new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0);
            params.width = 100;
            params.height = 100;
            mTextEditor.setLayoutParams(params);
            addView(mTextEditor);
            // INVISIBLE rather than GONE keeps the editor laid out at its 100x100 placeholder size
            // while hidden.
            mTextEditor.setVisibility(View.INVISIBLE);
            mTextEditor.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (mListener != null) {
                        // Focus gained or lost by the text editor is reported as a draw-mode
                        // change.
                        mListener.onDrawModeChanged(hasFocus);
                    }
                }
            });

            mCommentView = new HslCommentView(context);
            mCommentView.setListener(new CommentViewCallback());
            mCommentView.setRtlEnabled(mIsRTL);
            addView(mCommentView.getLayout());

            mHslMediaScreen = new HslMediaScreen(context, true);
            params = new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0);
            addView(mHslMediaScreen, params);
            mHslMediaScreen.setVisibility(View.GONE);
            mHslMediaScreen.setListener(new MediaScreenCallback());

            // The recognizer is built only when the static constructor was assigned before this
            // layout is created, and only in editor mode.
            if (mRecognizeHandlerConstructor != null) {
                mRecognizeHandler = mRecognizeHandlerConstructor.create();
                mContentView.setRecognizePaint(mRecognizeHandler.getPaint());
            }
        }

        mIsChangePage = false;
        // Converts the threshold from dips to pixels. With a factor of 3 this gives 30 px.
        mDragShapeThreshould = AndroidUtils.dipToPixelsTyped(context, TypedValue.COMPLEX_UNIT_DIP) * DRAG_SHAPE_THRESHOLD;

        mTransition = new LayoutTransition();
    }

    private void abortFling() {
        if (mScroller != null && !mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
    }

    /**
     * An animation value of 0 does nothing. The preview view is created once and reused on later
     * calls.
     */
    private void addHslSlidePreviewTransitionView(int animation, int interval, int change) {
        if (animation != 0) {
            if (mHslSlidePreviewTransitionView == null) {
                mHslSlidePreviewTransitionView = new HslSlidePreviewTransitionView(getContext(), mViewport);
                mHslSlidePreviewTransitionView.setHslApp(mHslApp);
            }

            // Comments are hidden before the preview starts, so they do not show over the
            // transition.
            hideCommentView(true);
            mHslSlidePreviewTransitionView.setViewSize(mViewport.width(), mViewport.height());
            mHslSlidePreviewTransitionView.initNativeView(mWorkingPageIndex);
            mHslSlidePreviewTransitionView.startTransition(animation, interval, change);
            // The preview view is attached on the next loop pass, once only
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // The index check keeps repeated calls, posted before the first add runs, from
                    // adding the same child twice.
                    if (indexOfChild(mHslSlidePreviewTransitionView) == -1) {
                        LayoutParams params = new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0);
                        // The layout transition is set before addView, so the insertion itself is
                        // animated.
                        setLayoutTransition(mTransition);
                        addView(mHslSlidePreviewTransitionView, params);
                    }
                }
            });
        }
    }

    private void addTransformTrackerInfo(int left, int top, int right, int bottom, float angle) {
        if (mContentView == null) {
            return;
        }
        mContentView.addTrackingRect(left, top, right, bottom, angle);
    }

    private void cancelDragging() {
        // While the app is progressing, the drag is left as it is rather than cancelled.
        if (mHslApp != null && mHslApp.isProgressing()) {
            return;
        }
        // The flag reset, the native cancel and the content-view update happen under HslApp.mLock,
        // so other holders of the lock never see them half done.
        synchronized (HslApp.mLock) {
            mDragStarted = false;
            nativeCancelDragging(mAdaptor);
            if (mContentView != null) {
                mContentView.setDragShapeProperty(false);
            }
        }
    }

    private void cellSelectChanged(int x, int y, int width, int height) {
        if (mContentView == null) {
            return;
        }
        // The cell geometry arguments are not used here. Only the change flag is set and the view
        // is refreshed.
        mTableCellSelectChanged = true;
        mContentView.refresh(true);
        updateView(7);
    }

    /**
     * Limits a pinch step so the resulting scale stays within MIN_SCALE_VALUE..MAX_SCALE_VALUE,
     * both scaled by the base zoom ratio (100 when no app is set). For example, with base 100,
     * mScale 350 and delta 1.2, the result 420 exceeds 400, so the factor becomes 400 / 350 ≈
     * 1.143. Callers must apply the returned factor, not the raw delta.
     */
    private float clampScaleFactor(final float deltaScale) {
        float scaleFactor = deltaScale;
        float baseScale = mHslApp != null ? mHslApp.getBaseZoomRatio() : 100;

        float updatedScale = mScale * scaleFactor;
        // The limits are percentages relative to the base zoom. A base of 200 allows 20..800.
        float maxScaleValue = (baseScale / 100) * MAX_SCALE_VALUE;
        float minScaleValue = (baseScale / 100) * MIN_SCALE_VALUE;

        if (updatedScale < minScaleValue) {
            scaleFactor = minScaleValue / mScale;
        } else if (updatedScale > maxScaleValue) {
            scaleFactor = maxScaleValue / mScale;
        }

        return scaleFactor;
    }

    private void clearContextMenu() {
        // Drops any delayed popup request, so a menu cannot reappear after being hidden.
        mHandler.removeMessages(MESSAGE_POPUP_CONTEXTMENU);
        if (mContextMenuListener != null) {
            mContextMenuListener.hideContextMenu();
        }
    }

    /**
     * Only the latest comment request is delivered, because any pending create message is dropped
     * first. The colour parts go through Color.rgb, so they are opaque and each part is expected
     * in 0..255.
     */
    private void createCommentView(int pageIndex, int commentID, String authorName, String commentText, String commentDate,
                                   int state, int outlineRed, int outlineGreen, int outlineBlue,
                                   int fillRed, int fillGreen, int fillBlue,
                                   int left, int top, int right, int bottom) {
        if (mHandler == null) {
            return;
        }
        mHandler.removeMessages(MESSAGE_CREATE_COMMENT);
        int colorOutline = Color.rgb(outlineRed, outlineGreen, outlineBlue);
        int colorFill = Color.rgb(fillRed, fillGreen, fillBlue);
        Bundle bundle = new Bundle();
        bundle.putInt("index", pageIndex);
        bundle.putInt("authorID", commentID);
        bundle.putString("authorName", authorName);
        bundle.putString("commentText", commentText);
        bundle.putString("commentDate", commentDate);
        bundle.putInt("state", state);
        bundle.putInt("outlineColor", colorOutline);
        bundle.putInt("fillColor", colorFill);
        // The rect is packed in left, top, right, bottom order, and the message handler must read
        // it back in that order.
        bundle.putIntArray("rect", new int[]{left, top, right, bottom});
        Message message = mHandler.obtainMessage(MESSAGE_CREATE_COMMENT, bundle);

        // For state 2 the current comment view is hidden first and creation waits 450 ms. Every
        // other state waits one page-move animation (250 ms).
        if (state == 2) {
            hideCommentView(true);
            mHandler.sendMessageDelayed(message, 450);
        } else {
            mHandler.sendMessageDelayed(message, TIME_PAGE_MOVE_ANIMATION);
        }
    }

    private boolean doEdgeScroll(final int dx, final int dy) {
        // The media screen is reset only when the page actually scrolled.
        if (doScrollPage(dx, dy)) {
            resetMediaScreen();
            return true;
        }
        return false;
    }

    public class CommentViewCallback implements HslCommentView.FocusListener {

        @Override
        public void onEditFocusChanged(boolean hasFocus, int type, Rect rect) {
            // Losing edit focus closes the comment view. Gaining focus leaves it open.
            if (mHandler != null && !hasFocus) {
                hideCommentView(true);
            }
        }
    }

    public class PreviewTransitionCallback implements HslApp.SlidePreviewTransitionListener {

        @Override
        public void onRemovePreviewTransition() {
            removeHslSlidePreviewTransitionView();
        }

        @Override
        public void onAddPreviewTransition(int animation, int interval, int change) {
            addHslSlidePreviewTransitionView(animation, interval, change);
        }

        @Override
        public boolean isPreviewTransitionPlaying() {
            // Returns false when no preview view has been created yet.
            return mHslSlidePreviewTransitionView != null
                    && mHslSlidePreviewTransitionView.isTransitionPlaying();
        }
    }
}
