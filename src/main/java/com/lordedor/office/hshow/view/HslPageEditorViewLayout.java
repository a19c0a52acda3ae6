/*
 * Hosts the slide editing surface as a stack of child views over a native view adaptor whose
 * handle is mAdaptor. The children are the page content, two page-move snapshot views and, when
 * built with the editor, a resize preview, an inline text editor, a comment popup and a media
 * overlay. Touch, hover, wheel, key and IME input become native calls, many of them under
 * HslApp.mLock, and private methods that receive page, scale, ruler and text-box values update the
 * state mirrored here. Delayed or coalesced work runs through numbered Handler messages handled by
 * MessageCallback, and while the app is progressing, UI changes are recorded in the
 * mIsProgressing* fields and replayed by endProgressing. setHslApp must come before
 * initNativeView, which creates the adaptor, and destroy releases it.
 */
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
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import android.widget.Toast;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.InputContentInfo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lordedor.androidpc.common.control.ReplaceToast;
import android.view.Surface;
import androidx.core.content.ContextCompat;
import com.rallario.sdk.suitelib.R;
import android.os.BaseBundle;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.content.ClipData;
import android.graphics.Canvas;
import android.text.InputType;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.common.PointerIconHelper;
import android.view.inputmethod.InputMethodManager;
import com.lordedor.office.hshow.HslTouchConfig;
import android.view.accessibility.AccessibilityNodeInfo;


/**
 * The view is its own InputConnection: onCreateInputConnection returns this, and the editing calls
 * forward to mTextEditor only while that editor is VISIBLE, otherwise returning false, null or 0.
 * commitText, setComposingText and sendKeyEvent can also start text editing from a single typed
 * character while the editor is hidden.
 */
public class HslPageEditorViewLayout extends AbsoluteLayout implements InputConnection {
    /**
     * Callbacks to the hosting screen. In this class suspendThreadThumbnailView calls
     * onDoubleTapped, resumeThreadThumbnailView calls onDragEnd, and ScaleGestureHandler.onScale
     * passes the running zoom, accumulated factor and focus point to onDragRectChanged. Many call
     * sites check mListener for null, but the touch handlers call onTouchDown and onTouchUp
     * without a check, so a listener must be set before touches arrive.
     */
    public interface EditorListener {
        void onDrawModeChanged(boolean isDraw);
        void onEditingStarted();
        void onScaleEnded(float scale, float scaleFactor, float focusX, float focusY);
        void onScrollTo(int x, int y, boolean isExtend);
        boolean canEditPage();
        Rect getEditorViewRect();
        void onUserTabTypeChanged(int tabType);
        void onRulerUpdated(int style, int rulerZoom, int start, int end, int zeroPoint, int dimension);
        void onScrollStart();
        void notifyEditStart();
        void onScaleMatrixChanged(Matrix horizontal_scale, Matrix vertical_scale);
        void onLayout(boolean changed, int left, int top, int right, int bottom);
        void onRulerPosUpdated(int x, int y);
        void onDragStateChanged(boolean dragging);
        void onDoubleTapped();
        void onViewSizeChanged(int w, int h, int oldw, int oldh);
        void onScrollOffsetChanged(int offsetX, int offsetY);
        void onTextDirectionChanged(boolean vertical);
        Rect getPageRect(int pageNumber);
        void onTextEditorEnabled(boolean enabled);
        void invalidateRuler(int nPageIndex);
        void onRulerSlideOffsetChanged(int x, int y);
        void onRenderComplete();
        void onDragEnd();
        void onDragRectChanged(float left, float top, float right, float bottom);
        void onTouchDown(float x, float y);
        void onTouchUp(float x, float y);
        void onClearSelection();
    }

    /**
     * Factory for the TouchPathDrawer used in free-draw recognition; it has the same shape as
     * RecognizeHandlerFactory, the type the static hook is declared with.
     */
    public interface RecognizeHandlerConstructor {
        TouchPathDrawer create();
    }

    /**
     * Receives context-menu requests: hideContextMenu comes from clearContextMenu and
     * onClearContextMenu, onContextMenuClosed from resetContextMenu and onResetContextMenu, and
     * onContextMenuItemClick both shows the delayed menu built by popupContextMenu (page index and
     * menu type in the first and fourth slots) and forwards onPopupContextMenu.
     */
    public interface ContextMenuListener {

        void onContextMenuClosed();

        void hideContextMenu();

        void onContextMenuItemClick(int actionID, float x, float y, int selectorID, boolean isLocked, boolean startPresentation);
    }

    /**
     * Fed by trackingToolTip with the editor view rect's top-left as the first point and the
     * native tracking values as the rest.
     */
    public interface TrackingToolTipListener {
        void onSelectionChanged(int selectionType, Point startPoint, Point endPoint, Rect frameRect, RectF boundsInClient, float degree);
    }

    /**
     * Fed by hoveringToolTip; the first point is the editor view rect's top-left, the second the
     * scroll position passed in.
     */
    public interface HoveringToolTipListener {
        void onDragUpdate(Point startPoint, Point endPoint, Rect frameRect, RectF boundsInClient, float degree);
    }

    /**
     * Base drag threshold; the constructor multiplies it by the density helper's result to get
     * mDragShapeThreshould, which dragStarted and the move handler compare with a squared
     * distance.
     */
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
    /**
     * Static hook read by the constructor only when useEditor is true; set it through
     * setRecognizeHandlerConstructor before building a layout, or no recognize handler exists and
     * onTouchEvent skips its free-draw branch.
     */
    public static RecognizeHandlerFactory mRecognizeHandlerConstructor;
    /**
     * When true, a delayed context menu arriving through message 16 is dropped in
     * popupContextMenu(ContextMenuInfo).
     */
    public boolean ignorePopupMenu = false;
    private ContextMenuListener mContextMenuListener;
    private HoveringToolTipListener mHoveringToolTipListner;
    private TrackingToolTipListener mTrackingToolTipListner;
    /**
     * Handle of the native view adaptor: 0 until initNativeView and again after destroy.
     * updateScaleToast, onLayout and destroy test it for 0, while many native calls pass it
     * without a check.
     */
    private long mAdaptor = 0;
    /**
     * View style handed to initNativeView. This class gives 1 (preview transition listener), 3
     * (slide notes created on page change), 4 (page cache zoom read on page change) and 8 (always
     * vertical paging) special handling.
     */
    private int mViewStyle = 0;
    private boolean mDragStarted = false;
    private boolean mIntersectSelectStart = false;
    private boolean mTableCellSelectChanged = false;
    /**
     * Scroll window in document pixels: left/top is the scroll position over pages laid end to
     * end, width/height is the view size set in onLayout. doScroll moves it with offsetTo, which
     * keeps the size.
     */
    private Rect mViewport = new Rect();
    /**
     * Current page size in device pixels at the current zoom, set by resetDevicePageSize;
     * doScrollPage scrolls only when it exceeds the viewport on an axis.
     */
    private Int2 mWorkPageSize = new Int2();
    /**
     * Stride between pages on the scroll axis: page i starts at i times this value in x in
     * horizontal mode or in y in vertical mode; see getPageBound.
     */
    private Int2 mDefaultPageSize = new Int2();
    private Point mStartDragPoint = new Point();
    /**
     * Total scroll extent from resetScrollSize, used for the scroll bars; mScrollPage holds the
     * visible extent, so getScrollLimit is range minus page.
     */
    private Point mScrollRange = new Point();
    private Point mScrollPage = new Point(0, 0);
    /**
     * Bounds of the slide's forms from updateBoundFormsRect; doScale adds the size of a negative
     * left or top to the new scroll offset.
     */
    private Rect mBoundFormsRect = new Rect(0, 0, 0, 0);
    private int mWorkingPageIndex = 0;
    private int mPageCount = 0;
    private HslApp mHslApp;
    private PointF mLastTouchDownPoint = new PointF();
    /**
     * 1 pages vertically, 2 horizontally (see isHorizontalScrollMode). Landscape gives 1, other
     * orientations 2, and view style 8 always 1.
     */
    private int mTouchDirection = MODE_VERTICAL_SCROLL;
    private int mOrientation = Configuration.ORIENTATION_UNDEFINED;
    /**
     * True from the first real pinch step until onScaleEnd; onTouchEvent then feeds only the scale
     * detector, and invalidateRect and resizeTextEditor skip repaints.
     */
    private boolean mIsScaling = false;
    /**
     * Current zoom in percent (getScaleMatrix divides it by 100); -1 until resetDevicePageSize
     * runs. mFitScale is the fit-to-view zoom from native.
     */
    private float mScale = -1.0f;
    private float mFitScale = -1.0f;
    private Rect mInvalidateRect = new Rect();
    /**
     * Set once a gesture or hover edge scroll has moved the page; the release, cancel, dispatch
     * and endEdgeScroll paths then rebuild the media overlay, post a page update and clear it.
     */
    private boolean mIsScrollPage = false;
    /**
     * System double-tap slop in pixels; the tap test on release compares a squared distance with
     * it directly.
     */
    private int mDoubleTapSlop;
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

    public static final float VALID_SCALE_MIN = 0.998f;
    public static final float VALID_SCALE_MAX = 1.002f;

    private static final int MODE_VERTICAL_SCROLL = 1;
    private static final int MODE_HORIZONTAL_SCROLL = 2;
    private static final float MIN_SCALE_VALUE = 10.0f;
    private static final float MAX_SCALE_VALUE = 400.0f;

    /**
     * Message codes handled by MessageCallback. Call sites mostly use the literal numbers, so
     * removeMessages(16) for example matches MESSAGE_POPUP_CONTEXTMENU and sendEmptyMessage(6)
     * matches MESSAGE_UPDATE_SCROLLBAR.
     */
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

    /**
     * Free-draw records: this map lists the shape ids drawn on each page in order,
     * mFreeDrawPageIndexes lists each page that has any in first-drawn order, and the undo and
     * redo lists are stacks of (page, shape id) pairs stored as Int2 x and y.
     */
    private Map<Integer, Vector<Integer>> mFreeDrawShapeIDs = new HashMap<Integer, Vector<Integer>>();
    private Vector<Integer> mFreeDrawPageIndexes = new Vector<Integer>();

    private ArrayList<Int2> mFreeDrawUndoShapeIDs = new ArrayList<Int2>();
    private ArrayList<Int2> mFreeDrawRedoShapeIDs = new ArrayList<Int2>();
    /**
     * 0 is normal editing; 0 and 2 let touches edit (isAvailableEditFreeDraw) and other values
     * route touches to the recognize handler. Any non-zero mode makes changePage apply the drawing
     * first and blocks startDragDrop.
     */
    private int mFreeDrawMode = 0;
    /**
     * True only while changePage is calling the app to switch page; doScroll then never draws
     * smoothly and updateViewUI does nothing.
     */
    private boolean mIsChangePage = false;
    /**
     * True from an orientation change until message 19 clears it 2 s later; onLayout uses it to
     * refocus the editor and clear the selection.
     */
    private boolean mConfigurationChanged = false;
    /**
     * True while a resize animation runs; onLayout then skips native view resizing. Cleared by
     * message 22, setWillChangeLayout, onNotifyShowKeyboard and onConfigurationChanged.
     */
    private boolean mStartAnimation = false;
    /**
     * False between stopResizeAnimation and the endResizeAnimation run it posts, so that method
     * does its work once per animation.
     */
    private boolean mIsEndResizeAnimation = true;

    private Bitmap mDragDropBitmap = null;
    private boolean mEdgeScrollEnabled = false;

    /**
     * Deferral state filled while mHslApp.isProgressing(): each method that cannot act yet stores
     * its arguments or a flag here, startProgressing clears them, and endProgressing replays them
     * in a fixed order.
     */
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
    /**
     * Action id given to startProgressing; endProgressing compares it with fixed ids to decide
     * whether to refresh the editor thumbnail and which keyboard state to restore.
     */
    private int mProgressingActionID = -1;
    private boolean mIsProgressingKeyboardState = false;
    private boolean mIsProgressingHideTextHandler = false;
    /**
     * Result of nativeOnTouchDown: true when the press landed inside the current selection. It
     * enables touch drags in dragStarted and the long-press timer.
     */
    private boolean mIsContainSelectBounds = false;
    private boolean mIsChangePageAutoScroll = false;

    /**
     * Set by onDoubleTap so the following release only cleans up and moves do not start a drag.
     */
    private boolean mIsDoubleTap = false;
    private boolean mStillDown = true;
    private boolean mIsMultiTouch = false;
    private boolean mIsTouchMove = false;
    /**
     * Set when a pinch ends; the next onTouchEvent call clears it and returns false, dropping that
     * one event.
     */
    private boolean mIsScaleEnd = false;

    protected boolean mIsRTL = false;

    private int mDragShapeThreshould = DRAG_SHAPE_THRESHOLD;
    /**
     * True only during MediaScreenCallback.onMediaPlay; selectMediaShape skips rebuilding the
     * media overlay while it is set.
     */
    private boolean mMediaClick = false;
    /**
     * Copy of the last pointer-0 ACTION_DOWN, recycled when replaced and in destroy; the release
     * uses its time to detect a lift within 120 ms of a drag start.
     */
    private MotionEvent mTouchDownEvent = null;

    private boolean mInitResetPage = false;
    /**
     * While false, onKeyPreIme swallows arrow keys; documentChanged, invalidateRect and the
     * repaint messages set it false.
     */
    private boolean mIsCompleteOnDraw = true;

    /**
     * While true, every touch goes to mTextEditor with coordinates shifted into the editor;
     * message 5 clears it 500 ms after the release.
     */
    private boolean mIsTextEditorSendEvent = false;
    /**
     * Time of the previous ACTION_DOWN; a new down within HslTouchConfig.doubleTapTimeout skips
     * the native touch-down.
     */
    private long mActionDownTime = 0;

    /**
     * True from prepareMoveAnimation until the page-slide animation ends; onTouchEvent ignores
     * touches meanwhile.
     */
    private boolean mIsMoveAnimation = false;
    /**
     * Set only while nativeRestoreScale runs, so resetDevicePageSize can raise
     * mIsResetCacheSurface and restoreScale refreshes the page afterwards.
     */
    private boolean mIsStartRestoreScale = false;
    private boolean mIsResetCacheSurface = false;
    /**
     * Set around nativeResetViewSize; resizeTextEditor then queues no repaint messages.
     */
    private boolean mIsNotInvalidateRect = false;
    private boolean mIsShowPageScaleToast = true;
    /**
     * Set by resetLayoutToast: it suppresses the zoom toast in resetDevicePageSize and the toast
     * cancel in onLayout, and makes updateResetPage post the page toast through message 20, which
     * clears it.
     */
    private boolean mIsResetLayoutToast = false;
    /**
     * Set around mHslApp.applyFreeDraw in changePage; invalidateRect returns early while it is
     * set.
     */
    private boolean mIsApplyFreeDraw = false;
    /**
     * True when the current text edit was started by typing a character; showTextEditorView then
     * does not raise the soft keyboard.
     */
    private boolean mIsLastActionByEditText = false;

    private TouchPathDrawer mRecognizeHandler;

    /**
     * Down position of each active pointer keyed by pointer id; release and cancel remove entries,
     * and a pointer must be present for move, tap and cancel handling.
     */
    private HashMap<Integer, PointF> mTouchMap = new HashMap<>();

    /**
     * The initialiser runs in the constructor after super, so building this view with a Context
     * that is not an Activity throws ClassCastException.
     */
    private final String contextIdentifier = ((Activity) getContext()).toString();
    private int mLastHoverIcon = 0;
    /**
     * Edge last pulled by doScrollPage: 0 none, 1 left, 2 top, 3 right, 4 bottom; doFling also
     * resets it to 0.
     */
    private int mEdgeEffectDirection = 0;
    private LayoutTransition mTransition;
    private Paint mToastPaint;
    private Paint mScaleToastPaint;
    private HslSlidePreviewTransitionView mHslSlidePreviewTransitionView;

    /**
     * Button state of the last down or drag, passed to native drag calls; BUTTON_PRIMARY lets a
     * mouse drag start at once.
     */
    private int mButtonState = 0;

    /**
     * Builds the children in z-order: content view at the bottom, the two page-move snapshot views
     * above it, and, when useEditor is true, the resize view, text editor, comment layout and
     * media screen. Without the editor those four stay null, and the methods that use them check
     * for null in many places.
     */
    public HslPageEditorViewLayout(final Context context, final boolean useEditor) {
        super(context, null, android.R.attr.scrollViewStyle);
        setClipChildren(false);
        setFocusable(true);
        setDefaultFocusHighlightEnabled(false);
        setFocusableInTouchMode(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(true);
        setVerticalScrollBarEnabled(true);

        setScrollbarFadingEnabled(false);

        // RTL is read from resources here and refreshed in onConfigurationChanged; it mirrors
        // horizontal page navigation and puts the percent sign first in zoom toasts.
        mIsRTL = RtlUtils.isRtlResources(getResources());
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mDoubleTapSlop = configuration.getScaledDoubleTapSlop();
        // Drives computeScroll; onTouchEvent ignores input while it is still running.
        mScroller = new Scroller(context, new AccelerateInterpolator(1.0f));
        mGestureDetector = new GestureDetector(context, new GestureListener(this));
        mScaleListener = new ScaleGestureHandler();
        mScaleDetector = new ScaleGestureDetector(context, mScaleListener);
        // All delayed and coalesced work goes through this handler and MessageCallback, bound to
        // the looper of the thread that builds the view.
        mHandler = new Handler(new MessageCallback());

        setHorizontalScrollBarEnabled(true);
        setVerticalScrollBarEnabled(true);

        // Landscape lays pages top to bottom, other orientations left to right;
        // onConfigurationChanged repeats this mapping.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mTouchDirection = MODE_VERTICAL_SCROLL;
        } else {
            mTouchDirection = MODE_HORIZONTAL_SCROLL;
        }
        mOrientation = orientation;
        setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0));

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

        if (useEditor) {
            // The resize view gets the same background colour that the page-move snapshots are
            // filled with.
            mResizeView = new HslPageEditorResizeView(context, getBackgroundColor(), this);
            params = new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0);
            addView(mResizeView, params);
            mResizeView.setVisibility(View.GONE);

            mTextEditor = new HslTextEditor(context, this);

            // Placeholder 100x100 bounds; resizeTextEditor replaces the layout params when a text
            // box is reported.
            params = new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0);
            params.width = 100;
            params.height = 100;
            mTextEditor.setLayoutParams(params);
            addView(mTextEditor);
            mTextEditor.setVisibility(View.INVISIBLE);
            // The inline editor's focus goes to the same onDrawModeChanged callback as the
            // layout's own focus in onFocusChanged.
            mTextEditor.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (mListener != null) {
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

            // Created only in editor mode with the static hook set; its paint is handed to the
            // content view for drawing recognized strokes.
            if (mRecognizeHandlerConstructor != null) {
                mRecognizeHandler = mRecognizeHandlerConstructor.create();
                mContentView.setRecognizePaint(mRecognizeHandler.getPaint());
            }
        }

        mIsChangePage = false;
        // With a density factor of 3 the threshold becomes 30.
        mDragShapeThreshould = AndroidUtils.dipToPixelsTyped(context, TypedValue.COMPLEX_UNIT_DIP) * DRAG_SHAPE_THRESHOLD;

        // Installed only while the slide preview transition view is attached and removed again
        // with it.
        mTransition = new LayoutTransition();
    }

    /**
     * Stops a running fling; called at pinch start so computeScroll does not keep moving the
     * viewport during the pinch.
     */
    private void abortFling() {
        if (mScroller != null && !mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
    }

    /**
     * Plays a slide transition preview over the editor; animation 0 does nothing. The preview view
     * is created once and reused until removeHslSlidePreviewTransitionView destroys it. The
     * comment popup is hidden and saved through message 9, and the preview is sized to the
     * viewport and started before it is attached.
     */
    private void addHslSlidePreviewTransitionView(int animation, int interval, int change) {
        if (animation != 0) {
            if (mHslSlidePreviewTransitionView == null) {
                mHslSlidePreviewTransitionView = new HslSlidePreviewTransitionView(getContext(), mViewport);
                mHslSlidePreviewTransitionView.setHslApp(mHslApp);
            }

            hideCommentView(true);
            mHslSlidePreviewTransitionView.setViewSize(mViewport.width(), mViewport.height());
            mHslSlidePreviewTransitionView.initNativeView(mWorkingPageIndex);
            mHslSlidePreviewTransitionView.startTransition(animation, interval, change);
            // The preview view is attached on the next loop pass, once only
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (indexOfChild(mHslSlidePreviewTransitionView) == -1) {
                        LayoutParams params = new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0);
                        setLayoutTransition(mTransition);
                        addView(mHslSlidePreviewTransitionView, params);
                    }
                }
            });
        }
    }

    /**
     * Tracking rectangles collect in the content view until resetTransformTrackerInfo clears them.
     */
    private void addTransformTrackerInfo(int left, int top, int right, int bottom, float angle) {
        if (mContentView == null) {
            return;
        }
        mContentView.addTrackingRect(left, top, right, bottom, angle);
    }

    /**
     * Leaves drag state alone while the app is progressing; otherwise, under the app lock, clears
     * the drag flag, cancels the native drag and turns off the content view's drag-shape property.
     */
    private void cancelDragging() {
        if (mHslApp != null && mHslApp.isProgressing()) {
            return;
        }
        synchronized (HslApp.mLock) {
            mDragStarted = false;
            nativeCancelDragging(mAdaptor);
            if (mContentView != null) {
                mContentView.setDragShapeProperty(false);
            }
        }
    }

    /**
     * The rectangle is not read; the change sets mTableCellSelectChanged, refreshes the content
     * view and sends update type 7 to the app.
     */
    private void cellSelectChanged(int x, int y, int width, int height) {
        if (mContentView == null) {
            return;
        }
        mTableCellSelectChanged = true;
        mContentView.refresh(true);
        updateView(7);
    }

    /**
     * Limits a pinch factor so the resulting zoom stays between 10 and 400 times the base ratio
     * over 100. With base 100 and mScale 350, a factor of 1.5 would give 525, so it becomes
     * 400/350, about 1.143; with base 50 the range is 5 to 200. Without an app the base is taken
     * as 100.
     */
    private float clampScaleFactor(final float deltaScale) {
        float scaleFactor = deltaScale;
        float baseScale = mHslApp != null ? mHslApp.getBaseZoomRatio() : 100;

        float updatedScale = mScale * scaleFactor;
        float maxScaleValue = (baseScale / 100) * MAX_SCALE_VALUE;
        float minScaleValue = (baseScale / 100) * MIN_SCALE_VALUE;

        if (updatedScale < minScaleValue) {
            scaleFactor = minScaleValue / mScale;
        } else if (updatedScale > maxScaleValue) {
            scaleFactor = maxScaleValue / mScale;
        }

        return scaleFactor;
    }

    /**
     * Drops a queued menu (message 16) before hiding any open one, so a pending popup cannot
     * appear after the hide.
     */
    private void clearContextMenu() {
        mHandler.removeMessages(MESSAGE_POPUP_CONTEXTMENU);
        if (mContextMenuListener != null) {
            mContextMenuListener.hideContextMenu();
        }
    }

    /**
     * Queues the comment popup through message 17: state 2 first hides and saves the current popup
     * and waits 450 ms, other states wait TIME_PAGE_MOVE_ANIMATION. A newer request replaces a
     * queued one, and the colours are packed from their RGB parts before storing.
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
        bundle.putIntArray("rect", new int[]{left, top, right, bottom});
        Message message = mHandler.obtainMessage(MESSAGE_CREATE_COMMENT, bundle);

        if (state == 2) {
            hideCommentView(true);
            mHandler.sendMessageDelayed(message, 450);
        } else {
            mHandler.sendMessageDelayed(message, TIME_PAGE_MOVE_ANIMATION);
        }
    }

    /**
     * Step of stylus edge scrolling from message 15; a successful scroll also removes the media
     * overlay.
     */
    private boolean doEdgeScroll(final int dx, final int dy) {
        if (doScrollPage(dx, dy)) {
            resetMediaScreen();
            return true;
        }
        return false;
    }

    /**
     * Hides the comment popup, saving its text through message 9, when its editor loses focus.
     */
    public class CommentViewCallback implements HslCommentView.FocusListener {

        @Override
        public void onEditFocusChanged(boolean hasFocus, int type, Rect rect) {
            if (mHandler != null && !hasFocus) {
                hideCommentView(true);
            }
        }
    }

    /**
     * Connects the app's preview-transition events to adding and removing the preview view here;
     * isTransitionRunning is true only while that view exists and plays.
     */
    public class PreviewTransitionCallback implements HslApp.HslPreviewTransitionListener {

        @Override
        public void endTransitionPlay() {
            removeHslSlidePreviewTransitionView();
        }

        @Override
        public void startTransition(int animation, int interval, int change) {
            addHslSlidePreviewTransitionView(animation, interval, change);
        }

        @Override
        public boolean isTransitionRunning() {
            return mHslSlidePreviewTransitionView != null
                    && mHslSlidePreviewTransitionView.isTransitionPlaying();
        }
    }

    /**
     * Rebuilds the media overlay for the selected media shape. After the progressing check any
     * existing media is removed, so later false returns leave the overlay empty. It returns true
     * only when a media shape with a valid id and path is selected and no dialog shows. The native
     * rect may come flipped and is normalised, e.g. (300,0,100,50) becomes (100,0,300,50). When
     * the page is editable the listener hears that a drag state starts.
     */
    private boolean initMediaScreen(int nPageIndex){
        if(mHslMediaScreen == null) {
            return false;
        }

        if(mHslApp.isProgressing()) {
            return false;
        }

        boolean bCanEditPage = false;
        if(mListener != null) {
            bCanEditPage = mListener.canEditPage();
        }
        resetMediaScreen();
        if (mHslApp.isShowDlg()) {
            return false;
        }

        if (true == isSelectMediaShape()) {
            int nShapeID = nativeGetSelectShapeID(mAdaptor);
            String strMediaPath = nativeGetSelectMediaPath(mAdaptor);
            boolean bRepeatOption = nativeIsRepeatOptionMedia(mAdaptor);
            boolean bIsVideo = isVideoShape();
            if (nShapeID != -1 && strMediaPath != null) {
                Rect mediaRect = nativeGetSelectMediaShapeDeviceRect(mAdaptor);
                if (mediaRect.left > mediaRect.right) {
                    int nLeft = mediaRect.right;
                    mediaRect.right = mediaRect.left;
                    mediaRect.left = nLeft;
                }

                if (mediaRect.top > mediaRect.bottom) {
                    int nTop = mediaRect.bottom;
                    mediaRect.bottom = mediaRect.top;
                    mediaRect.top = nTop;
                }

                mHslMediaScreen.addMedia(nShapeID, strMediaPath, null, mediaRect, bIsVideo, mIsRTL, bRepeatOption,false);
                mHslMediaScreen.setVisibility(VISIBLE);
                if (bCanEditPage) {
                    if(mListener != null) {
                        mListener.onDragStateChanged(true);
                    }
                }
                return true;
            }
        }
        return false;
    }

    private void insertSlideNote(int nSlideIndex) {
        // In note view style 3, moving to a slide without a note creates one by running an app
        // action whose parameter set carries the slide index; the wrapper is released after it
        // runs.
        if (mViewStyle == 3) { // note view
            if (!nativeIsExistSlideNote(mAdaptor, nSlideIndex)) {
                HslActionWrapper actionWrapper = mHslApp.createAction(34212);
                if (actionWrapper != null) {
                    HncParameterSet paramSet = new HncParameterSet(519);
                    paramSet.setUInt(0x4000, 8, nSlideIndex);
                    actionWrapper.runAction(paramSet);
                    actionWrapper.release();
                }
            }
        }
    }

    /**
     * While progressing only a flag is set, and endProgressing calls this again.
     */
    private void hideHandler() {
        if (mHslApp.isProgressing()) {
            mIsProgressingHideTextHandler = true;
        } else {
            if (mTextEditor != null) {
                mTextEditor.hideAllHandler();
            }
        }
    }

    /**
     * Uses the same deferral flag as hideHandler, so a deferred call is replayed by endProgressing
     * as hideHandler, which hides all handlers.
     */
    private void hideSelectionHandler() {
        if (mHslApp.isProgressing()) {
            mIsProgressingHideTextHandler = true;
        } else {
            if (mTextEditor != null) {
                mTextEditor.hideSelectionHandler();
            }
        }
    }

    private Int2 getThumbnailSize(boolean bHorizontal, boolean bScrollMode) {
        int pageWidth = 0;
        int pageHeight = 0;
        return new Int2(pageWidth, pageHeight);
    }

    /**
     * Turns a fast swipe into a page change. The swipe must cover more than 50 px and exceed 200
     * px/s on the scroll axis, and the viewport must sit exactly at the page's scroll limit;
     * pageRect becomes those limits by subtracting the view size. Example: page 2, stride and page
     * height 1000, view height 800 give limits 2000 to 2200, so an upward swipe moves on only when
     * viewport.top is 2200. At the first or last page an edge glow is pulled instead.
     */
    private boolean doFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY){
        int nNewPage = -1;
        boolean result = false;
        if (mHslApp != null) {
            boolean bMovePage = mHslApp.getEnablePageMove();
            if(!bMovePage)
                return false;
        }

        if (e1 == null || e2 == null) {
            return result;
        }

        mEdgeEffectDirection = 0;

        boolean bEffect = false;
        Rect pageRect = getPageBound();
        if(pageRect == null)
            return false;
        pageRect.right = Math.max(0, pageRect.right - getWidth());
        pageRect.bottom = Math.max(0, pageRect.bottom - getHeight());

        if (!isHorizontalScrollMode()) {
            if ((e1.getY() - e2.getY()) > 50 && Math.abs(velocityY) > 200) {
                if (mViewport.top == pageRect.bottom) {
                    if(mWorkingPageIndex >= mPageCount - 1) {     //마지막 페이지인 경우
                        bEffect = true;
                        onPullEndEdgeEffect(300);
                        if(!isFinishedBeginEdgeEffect())
                            onReleaseBeginEdgeEffect();
                    }
                    else {
                        nNewPage = mWorkingPageIndex + 1;
                    }
                }
            }

            else if ((e2.getY() - e1.getY()) > 50 && Math.abs(velocityY) > 200 && mViewport.top == pageRect.top) {
                if (mWorkingPageIndex <= 0) {    //0번페이지의 경우.
                    bEffect = true;
                    onPullBeginEdgeEffect(300);
                    if(!isFinishedEndEdgeEffect())
                        onReleaseEndEdgeEffect();
                }
                else {
                    nNewPage = mWorkingPageIndex - 1;
                }
            }
        }
        else { //horizontal scroll
            // Horizontal swipes go through the navigators, swapped in RTL so a leftward swipe
            // there means the previous page. A navigator's has flag true means the edge was
            // reached and a glow pulled rather than a page chosen.
            if (e1.getX() - e2.getX() > 50 && Math.abs(velocityX) > 200) {
                if(mIsRTL) {
                    PrevPageNavigator prevPageNavigator = new PrevPageNavigator(false, pageRect, -1);
                    prevPageNavigator = prevPageNavigator.moveToPrevPage();
                    if(prevPageNavigator != null) {
                        nNewPage = prevPageNavigator.getPageIndex();
                        bEffect = prevPageNavigator.hasPrev();
                    }
                }
                else {
                    NextPageNavigator nextPageNavigator = new NextPageNavigator(false, pageRect, -1);
                    nextPageNavigator = nextPageNavigator.moveToNextPage();
                    if(nextPageNavigator != null) {
                        nNewPage = nextPageNavigator.getPageIndex();
                        bEffect = nextPageNavigator.hasNext();
                    }
                }
            }
            else if (e2.getX() - e1.getX() > 50 && Math.abs(velocityX) > 200) {
                if(mIsRTL) {
                    NextPageNavigator nextPageNavigator = new NextPageNavigator(false, pageRect, -1);
                    nextPageNavigator = nextPageNavigator.moveToNextPage();
                    if(nextPageNavigator != null) {
                        nNewPage = nextPageNavigator.getPageIndex();
                        bEffect = nextPageNavigator.hasNext();
                    }
                }
                else {
                    PrevPageNavigator prevPageNavigator = new PrevPageNavigator(false, pageRect, -1);
                    prevPageNavigator = prevPageNavigator.moveToPrevPage();
                    if(prevPageNavigator != null) {
                        nNewPage = prevPageNavigator.getPageIndex();
                        bEffect = prevPageNavigator.hasPrev();
                    }
                }
            }
        }
        if (nNewPage != -1) {
            if(mIsTextEditing && (mHslApp != null))
                mHslApp.exitTextEdit();
            changePage(nNewPage, true, true);
            mWorkingPageIndex = nNewPage;
            super.postInvalidate();
            return true;
        }
        // Without a page change, the glow is redrawn only when the zoom is at or below fit.
        if (bEffect && mScale <= mFitScale) {
            if(mContentView != null) {
                mContentView.invalidate();
            }
        }
        return result;
    }

    /**
     * Applies a finished pinch. The old slide offset is mapped through the preview matrix, the
     * native scale is set, and the viewport scrolls to -min(form bound, 0) minus the mapped
     * offset, floored at 0, plus stride times page index on the scroll axis. Example: a mapped x
     * of -300 with forms left 0 gives scroll x 300 inside the page. The inline editor then follows
     * the new zoom.
     */
    private void doScale(float curScale, float deviceScale, float focusx, float focusy) {
        Matrix scaleMatrix = getScaleMatrix(curScale, mViewport.width(), mViewport.height(), focusx, focusy);
        Point preOffset = getSlideOffset(true);
        float[]  preOffsetPts = {preOffset.x, preOffset.y};
        float[]  transfromSlideOffset = {0.0f, 0.0f};
        scaleMatrix.mapPoints(transfromSlideOffset, preOffsetPts);
        mScale = deviceScale;

        nativeSetScale(mAdaptor, mScale, false, false);

        int offsetX = (int) ((Math.min(mBoundFormsRect.left, 0) * -1f) - (transfromSlideOffset[0]));
        int offsetY = (int) ((Math.min(mBoundFormsRect.top, 0) * -1f) - (transfromSlideOffset[1]));
        offsetX = Math.max(offsetX, 0);
        offsetY = Math.max(offsetY, 0);
        if (isHorizontalScrollMode()) {
            offsetX += mDefaultPageSize.x * mWorkingPageIndex;
        } else {
            offsetY += mDefaultPageSize.y * mWorkingPageIndex;
        }
        doScroll(offsetX - mViewport.left, offsetY - mViewport.top, true);
        if(mIsTextEditing) {
            if (mTextEditor != null) {
                mTextEditor.resetLocation();
            }
        }
    }



    /**
     * Scrolls inside the current page by a gesture delta; refused during a shape drag or when the
     * page fits the view on both axes. The target is clamped to the page's scroll limits: with
     * viewport.left 1000 and limits 1000 to 1400, a delta of -50 becomes 0 and 600 becomes 400.
     * The glow shows only when the page overflows on exactly one axis, and mEdgeEffectDirection
     * records which edge. Returns doScroll's result, or false when the clamped delta is zero.
     */
    private boolean doScrollPage(float distanceX, float distanceY) {
        if (mDragStarted) {
            return false;
        }

        if (!(mWorkPageSize.x > mViewport.width() || mWorkPageSize.y > mViewport.height())) {
            return false;
        }

        // originalRect is the live mViewport, not a copy.
        Rect originalRect = mViewport;
        int scrollX = originalRect.left;
        int scrollY = originalRect.top;
        Rect pageBound = getPageBound();
        pageBound.right = Math.max(0, pageBound.right - getWidth());
        pageBound.bottom = Math.max(0, pageBound.bottom - getHeight());

        boolean mIsHorizontalOver = (pageBound.width() > 0) ? true : false;
        boolean mIsVerticalOver = (pageBound.height() > 0) ? true : false;

        int nNewX = (int) distanceX;
        int nNewY = (int) distanceY;
        int nTargetX = scrollX + nNewX;
        int nTargetY = scrollY + nNewY;
        boolean bEdge = false;

        mEdgeEffectDirection = 0;

        if (nTargetX < pageBound.left) {
            nNewX = pageBound.left - scrollX;
        } else if (nTargetX > pageBound.right) {
            nNewX = pageBound.right - scrollX;
        }
        if (nTargetY < pageBound.top) {
            nNewY = pageBound.top - scrollY;
        } else if (nTargetY > pageBound.bottom) {
            nNewY = pageBound.bottom - scrollY;
        }

        if (mIsHorizontalOver && !mIsVerticalOver) {
            //edge effect
            //왼쪾 edge effect
            if (nTargetX < pageBound.left) {
                bEdge = true;
                onPullBeginEdgeEffect(300);
                if(!isFinishedEndEdgeEffect())
                    onReleaseEndEdgeEffect();
                mEdgeEffectDirection = 1;
            }
            else if (nTargetX > pageBound.right){
                bEdge = true;
                onPullEndEdgeEffect(300);
                if(!isFinishedBeginEdgeEffect())
                    onReleaseBeginEdgeEffect();
                mEdgeEffectDirection = 3;
            }
        }

        if (!mIsHorizontalOver && mIsVerticalOver) {
            if (nTargetY < pageBound.top) {
                bEdge = true;
                onPullBeginEdgeEffect(300);
                if(!isFinishedEndEdgeEffect())
                    onReleaseEndEdgeEffect();
                mEdgeEffectDirection = 2;
            }
            else if (nTargetY > pageBound.bottom){
                bEdge = true;
                onPullEndEdgeEffect(300);
                if(!isFinishedBeginEdgeEffect())
                    onReleaseBeginEdgeEffect();
                mEdgeEffectDirection = 4;
            }
        }

        if (bEdge && mContentView != null) {
            mContentView.invalidate();
        }

        if (nNewX != 0 || nNewY != 0) {
            boolean bSuccess = doScroll(nNewX, nNewY, true);

            return bSuccess;
        }
        return false;
    }

    /**
     * While progressing only update type 2 is handed to the app for later; otherwise the media
     * overlay follows the selection, arrow keys are held until the next draw completes, and the
     * work page is refreshed.
     */
    private void documentChanged(int nPage, int action, int nSelectedCount, int nObjectID) {
        if (mHslApp.isProgressing()) {
            mHslApp.setProgressingUpdateView(2);
        } else {
            // UpdateView
            selectMediaShape();
            setCompleteOnDraw(false);
            if(mContentView != null) {
                mContentView.refreshWorkPage(false, true);
            }
            updateView(2);
        }
    }

    /**
     * Current page rectangle in scroll coordinates: it starts at stride times index on the scroll
     * axis and is as large as the current page. Horizontal, index 3, stride 1200, page 1500x900
     * gives (3600,0,5100,900). Callers subtract the view size from right and bottom to get scroll
     * limits.
     */
    private Rect getPageBound() {
        Rect rect = new Rect();
        if (isHorizontalScrollMode()) {
            rect.left = mDefaultPageSize.x * mWorkingPageIndex;
            rect.top = 0;
        } else {
            rect.left = 0;
            rect.top = mDefaultPageSize.y * mWorkingPageIndex;
        }
        rect.right = rect.left + mWorkPageSize.x;
        rect.bottom = rect.top + mWorkPageSize.y;
        return rect;
    }

    /**
     * Scroll position where the working page starts; doScroll and endProgressing subtract it to
     * report page-relative offsets to the listener.
     */
    private Int2 getPageScrollOffset() {
        Int2 offset = new Int2();
        if (isHorizontalScrollMode()) {
            offset.x = mDefaultPageSize.x * mWorkingPageIndex;
            offset.y = 0;
        } else {
            offset.x = 0;
            offset.y = mDefaultPageSize.y * mWorkingPageIndex;
        }
        return offset;
    }

    /**
     * An empty rect without a listener, else whatever the listener returns.
     */
    private Rect getRulerViewRect(int nPage) {
        Rect viewRect = new Rect(0, 0, 0, 0);
        if(mListener != null)
            viewRect = mListener.getPageRect(nPage);
        return viewRect;
    }

    private Rect getCaretRect(){
        if(mTextEditor == null) {
            return new Rect(0, 0 , 0 ,0);
        }
        return mTextEditor.getCaretRect();
    }

    /**
     * Built from the editor's stored position and size fields, not from its laid-out view.
     */
    private Rect getTextEditorViewRect() {
        if(mTextEditor == null)
            return new Rect(0, 0 , 0 ,0);
        return new Rect(mTextEditor.mX, mTextEditor.mY, mTextEditor.mX + mTextEditor.mWidth, mTextEditor.mY + mTextEditor.mHeight);
    }

    /**
     * "Begin" edge effects map to the content view's left edge and "End" ones to its right edge,
     * in vertical paging as well.
     */
    private boolean isFinishedBeginEdgeEffect() {
        if(mContentView == null)
            return false;
        return mContentView.isLeftEdgeFinished();
    }

    private void hoveringToolTip(int nScrollX, int nScrollY, int nLeft, int nTop, int nRight, int nBottom, float nSlideLeft, float nSlideTop, float nSlideRight, float nSlideBottom, float nScale) {
        if(mHoveringToolTipListner != null) {
            Point mScrollPoint = new Point(mListener.getEditorViewRect().left, mListener.getEditorViewRect().top);
            Point mCurPoint = new Point(nScrollX, nScrollY);
            Rect mDragSelectedRect = new Rect(nLeft, nTop, nRight, nBottom);
            RectF mDragInfoRect = new RectF(nSlideLeft, nSlideTop, nSlideRight, nSlideBottom);

            mHoveringToolTipListner.onDragUpdate(mScrollPoint, mCurPoint, mDragSelectedRect, mDragInfoRect, nScale);
        }
    }

    private void invalidateRuler(int nPageIndex) {
        if (mListener != null) {
            mListener.invalidateRuler(nPageIndex);
        }
    }

    /**
     * The rectangle is not read; while editing, the editor updates itself with the forced flag.
     */
    private void invalidateTextEditor(int nLeft, int nTop, int nRight, int nBottom) {
        if (mIsTextEditing) {
            mTextEditor.update(true);
        }
    }

    private int getScrollSize(boolean isHorizontal){
        if(isHorizontal){
            return mScrollRange.x;
        } else {
            return mScrollRange.y;
        }
    }

    /**
     * Highest scroll position on one axis, never negative: a range of 3000 with 800 visible gives
     * 2200.
     */
    private int getScrollLimit(boolean isHorizontal){
        if(isHorizontal){
            return Math.max(0, mScrollRange.x - mScrollPage.x);
        } else {
            return Math.max(0, mScrollRange.y - mScrollPage.y);
        }
    }

    /**
     * Page counter shifted by the document's first slide number: first number 1, index 0, 10 pages
     * gives "1/10".
     */
    private String getPageInfo(){
        int firstSlideNum = mHslApp.getFirstSlideNum();
        return (firstSlideNum+ mWorkingPageIndex) + "/" + (firstSlideNum + mPageCount - 1);
    }

    private Rect getViewPortRect(){
        return getViewport();
    }

    /**
     * Ends stylus edge scrolling. If the page moved, the media overlay and page are refreshed; in
     * any case thumbnail work resumes through message 7 one second later, restarting a pending
     * timer.
     */
    private void endEdgeScroll() {
        mEdgeScrollEnabled = false;
        if (mIsScrollPage) {
            selectMediaShape();

            if(mContentView != null) {
                mContentView.postPageUpdate(1, 0);
            }
            mIsScrollPage = false;
        }
        mHandler.removeMessages(7);
        mHandler.sendEmptyMessageDelayed(7, 1000);
    }

    /**
     * Completes a resize animation once: stopResizeAnimation clears mIsEndResizeAnimation and
     * posts this, and startResizeAnimation calls it for an unfinished earlier animation.
     * Background work resumes, and if the content view was hidden, native resizes its view with
     * editor repaints suppressed, the content view replaces the resize view, and text editing and
     * the media overlay are restored.
     */
    private void endResizeAnimation() {
        if(mIsEndResizeAnimation)
            return;

        if (null == mContentView) {
            return;
        }

        mHslApp.setRunningAbort(false);
        mContentView.resumeBackgroundThreads();
        resumeThreadThumbnailView();

        if (mContentView.getVisibility() != View.VISIBLE) {
            mIsNotInvalidateRect = true;

            synchronized (HslApp.mLock) {
                nativeResetViewSize(mAdaptor, false);
            }
            mIsNotInvalidateRect = false;

            mContentView.setVisibility(View.VISIBLE);
            mResizeView.setVisibility(View.GONE);
            mResizeView.endResize();

            if (mIsTextEditing) {
                drawText(false);
                showTextHandler();
                setFocusTextEditor();
            }
            initMediaScreen(mWorkingPageIndex);
        }
        mIsEndResizeAnimation = true;
    }

    /**
     * Pointer index of the action; a second finger's ACTION_POINTER_DOWN gives 1.
     */
    private int getActionIndex(MotionEvent event){
        return (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }

    /**
     * Decides whether a move starts or continues a native shape drag; a and b are absolute x/y
     * deltas from the previous move point. A mouse primary button starts at once; touch needs the
     * press inside the selection or intersect-select mode and a*a+b*b above mDragShapeThreshould,
     * e.g. threshold 30 and a 4,4 move gives 32. Native drag type 0 starts, 1 continues, 2
     * (dragEnded) finishes. Starting cancels the long-press and drag-drop timers. Refused in
     * recognition free-draw modes and while typing with the keyboard shown.
     */
    private boolean dragStarted(MotionEvent e, int a, int b, float x, float y) {
        if (null == mContentView) {
            return false;
        }

        boolean bCanEditPage = isAvailableEditFreeDraw();
        if (!bCanEditPage) {
            return false;
        }

        if (mIsTextEditing && isShowKeyboard()) {
            return false;
        }
        boolean bDragging = false;

        mButtonState = e.getButtonState();
        if (e.getPointerCount() == 1) {
            if (!mDragStarted) {
                if(mButtonState == MotionEvent.BUTTON_PRIMARY) {
                    synchronized(HslApp.mLock) {
                        bDragging = nativeOnDrag(mAdaptor, x, y, 0, mButtonState);
                        if (nativeIsDragging(mAdaptor)) {
                            mDragStarted = true;
                            mContentView.setDragShapeProperty(true);
                        }
                        if(isSelectMediaShape())
                           resetMediaScreen();
                        mHandler.removeMessages(1);
                        mHandler.removeMessages(3);
                    }
                }
                else {
                    mIntersectSelectStart = mHslApp.isIntersectSelectMode();
                    if (mIsContainSelectBounds || mIntersectSelectStart) {
                        int dif = a * a + b * b;
                        if (dif > mDragShapeThreshould) {   //Drag Threshold보다 높이 올라가면 Start Drag 시작.
                            synchronized(HslApp.mLock) {
                                bDragging = nativeOnDrag(mAdaptor, x, y, 0, mButtonState);
                                if (nativeIsDragging(mAdaptor)) {
                                    mDragStarted = true;
                                    mContentView.setDragShapeProperty(true);
                                }
                                if(isSelectMediaShape())
                                    resetMediaScreen();
                                mHandler.removeMessages(1);
                                mHandler.removeMessages(3);
                            }
                        }
                    }
                }
            }
            else {
                synchronized(HslApp.mLock) {
                    bDragging = nativeOnDrag(mAdaptor, x, y, 1, mButtonState);
                }
            }
        }
        // Once dragging, a single-axis delta above the threshold closes the context menu.
        if(mDragStarted){
            if(a > mDragShapeThreshould || b > mDragShapeThreshould){
                resetContextMenu();
            }
        }
        return bDragging;
    }

    /**
     * Finishes a drag begun in dragStarted with native drag type 2; returns native's result, or
     * false when no drag was active.
     */
    private boolean dragEnded(MotionEvent e, float x, float y) {
        if (null == mContentView) {
            return false;
        }

        boolean bDragging = false;

        if (mDragStarted) {
            mDragStarted = false;
            synchronized(HslApp.mLock) {
                bDragging = nativeOnDrag(mAdaptor, x, y, 2, mButtonState);
            }
            mContentView.setDragShapeProperty(false);
        }

        return bDragging;
    }

    // context menu
    public class ContextMenuInfo {
        /**
         * Values carried by message 16 so the menu shows for the request still queued after 200
         * ms.
         */
        public int pageIndex;
        public int x;
        public int y;
        public int menuType;
        public boolean editable;
        public boolean isLast;

        public ContextMenuInfo(int page, int x, int y, int forType, boolean bEdit, boolean bLast) {
            pageIndex = page;
            this.x = x;
            this.y = y;
            menuType = forType;
            editable = bEdit;
            isLast = bLast;
        }

        public int getX() { return x; }
        public int getY() { return y; }
        public int getMenuType() {return menuType;}
        public int getPageIndex() { return pageIndex; }
        public boolean isEditable() { return editable; }
        public boolean isLast() { return isLast; }
    }

    /**
     * Type of the static mRecognizeHandlerConstructor hook.
     */
    public interface RecognizeHandlerFactory {
        TouchPathDrawer create();
    }

    /***********************************
     * Helper methods
     **********************************/

    private boolean isFinishedEndEdgeEffect() {
        if (mContentView == null) {
            return false;
        }
        return mContentView.isRightEdgeFinished();
    }

    private boolean isNullBeginEdgeEffect() {
        if (mContentView == null) {
            return false;
        }
        return mContentView.isLeftEdgeReleased();
    }

    private boolean isNullEndEdgeEffect() {
        if (mContentView == null) {
            return false;
        }
        return mContentView.isRightEdgeReleased();
    }

    private boolean isReadOnlyMode() {
        // False without an app, so IME input is accepted before setHslApp.
        if (mHslApp == null) {
            return false;
        }
        return mHslApp.isReadOnlyMode();
    }

    private boolean isShowKeyboard() {
        if (mHslApp == null) {
            return false;
        }
        return mHslApp.getKeyboardShowState();
    }

    private boolean isSelectMediaShape() {
        // Queried without the app lock, unlike many native queries here.
        return nativeIsSelectMediaShape(mAdaptor);
    }

    private boolean isVideoShape() {
        return nativeIsVideo(mAdaptor);
    }

    /***********************************
     * EditorView Level event implementation
     **********************************/

    private boolean onDoubleTap(MotionEvent event) {
        // Handles a confirmed double tap from GestureListener. A chart-title double tap (codes 0
        // to 2 from the app) closes the menu and opens the matching title dialog, returning its
        // result; otherwise the tap goes to native and mIsDoubleTap makes the following release
        // only clean up. Refused in recognition free-draw modes and while progressing.
        if(isAvailableEditFreeDraw() == false) {
            return false;
        }

        if(mHslApp != null && mHslApp.isProgressing()) {
            return false;
        }

        clearContextMenu();

        int actionIndex = getActionIndex(event);
        int pointerId = event.getPointerId(actionIndex);
        float xPos = event.getX(actionIndex);
        float yPos = event.getY(actionIndex);
        Object lock = HslApp.mLock;
        int chartTitleDoubleTab = -1;
        synchronized (lock) {
            chartTitleDoubleTab = mHslApp.getChartTitleDoubleTab();
        }
        // A double tap on a chart title opens the matching title dialog instead of the native handling
        if (chartTitleDoubleTab >= 0 && chartTitleDoubleTab <= 2) {
            onResetContextMenu();
            if (chartTitleDoubleTab == 0) {
                return mHslApp.runActor("ChartTitleDlg");
            } else if (chartTitleDoubleTab == 1) {
                return mHslApp.runActor("VertChartAxisTitleDlg");
            } else if (chartTitleDoubleTab == 2) {
                return mHslApp.runActor("HorizChartAxisTitleDlg");
            }
        }
        synchronized (lock) {
            nativeOnDoubleTap(mAdaptor, pointerId, xPos, yPos, event.getButtonState());
            mIsDoubleTap = true;
        }

        return false;
    }

    private boolean onLongPress(MotionEvent e) {
        // Runs from message 1, which a press inside the selection schedules. Only pointer 0
        // counts; if the point is no longer inside the selection bounds, the view takes focus,
        // commits composing text and sends a single tap to native, closing the menu when native
        // handles it. Returns true unless refused.
        if(isAvailableEditFreeDraw() == false) {
            return false;
        }

        if(mDragStarted) {
            return false;
        }

        if(mIsTextEditing && isShowKeyboard()) {
            return false;
        }

        if(mHslApp != null && mHslApp.isProgressing()) {
            return false;
        }

        int actionIndex = getActionIndex(e);
        int pointerId = e.getPointerId(actionIndex);
        if(pointerId != 0) {
            return false;
        }

        float xPos = e.getX(actionIndex);
        float yPos = e.getY(actionIndex);

        synchronized (HslApp.mLock) {
            Point point = new Point((int)xPos, (int)yPos);
            boolean isContains = nativeIsContainSelectBounds(mAdaptor, point);
            if(!isContains) {
                if(isFocusable()) {
                    requestFocus();
                }

                if(mIsTextEditing) {
                    mTextEditor.flushInputMethod();
                }

                if(nativeOnSingleTap(mAdaptor, pointerId, xPos, yPos, false, e.getButtonState())) {
                    resetContextMenu();
                }
            }
        }

        return true;
    }

    /**
     * Cancels a queued menu and tells the listener the menu closed.
     */
    private void resetContextMenu() {
        mHandler.removeMessages(16);

        if(mContextMenuListener != null) {
            mContextMenuListener.onContextMenuClosed();
        }
    }

    /**
     * Native scroll type 0 is horizontal paging and 1 vertical; it must follow mTouchDirection.
     */
    private void setPageScrollType() {
        if(isHorizontalScrollMode()) {
            nativeSetPageScrollType(mAdaptor, 0);
        } else {
            nativeSetPageScrollType(mAdaptor, 1);
        }
    }

    /**
     * First half of the page-slide animation: snapshots the current page into the first page-move
     * view before the page changes; startMoveAnimation later renders the new page into the second.
     */
    private void prepareMoveAnimation(boolean isAnimation) {
        if (mContentView == null || mPageMoveFirstView == null) {
            return;
        }

        mIsMoveAnimation = true;
        mPageMoveFirstView.fillBitmap(getBackgroundColor());
        mContentView.renderPageToBitmap(mPageMoveFirstView.getBitmap());
    }

    /* 슬라이드 편집상태일 때의 스케일(visible).
     */
    private void resetDevicePageSize(int pageWidth, int pageHeight, int defaultWidth, int defaultHeight) {
        // Takes page geometry and zoom. A zoom change of more than 1 resets the cache surface, and
        // during restoreScale marks that a refresh is due; any change shows the zoom toast unless
        // a layout toast is pending, and saves the native scale when typing with the keyboard
        // shown. The page size is stored last.
        mWorkingPageIndex = nativeGetWorkingPageIndex(mAdaptor);
        mDefaultPageSize.x = defaultWidth;
        mDefaultPageSize.y = defaultHeight;

        float currScale = nativeGetScale(mAdaptor);
        mFitScale = nativeGetFitScale(mAdaptor);

        if (mScale != currScale) {
            if(Math.abs(mScale - currScale) > 1) {
                resetCacheSurface();
                if(mIsStartRestoreScale) {
                    mIsResetCacheSurface = true;
                }
            }
            mScale = currScale;
            if(!mIsResetLayoutToast) {
                updateScaleToast(currScale);
            }

            if(mIsTextEditing && isShowKeyboard()) {
                synchronized (HslApp.mLock) {
                    nativeSaveScale(mAdaptor);
                }
            }
        }

        mWorkPageSize.x = pageWidth;
        mWorkPageSize.y = pageHeight;
    }

    /**
     * Scroll extents for the scroll bars: the full size and the visible size on each axis.
     */
    private void resetScrollSize(int logicalRight, int logicalBottom, int progressRight, int progressBottom) {
        mScrollRange.x = logicalRight;
        mScrollRange.y = logicalBottom;

        mScrollPage.x = progressRight;
        mScrollPage.y = progressBottom;
    }

    private void resetTransformTrackerInfo() {
        if(mContentView == null) {
            return;
        }

        mContentView.clearTrackingRects();
    }

    /**
     * Every caller here pulls with the same fixed amount of 300.
     */
    private void onPullBeginEdgeEffect(int move) {
        if(mContentView != null) {
            mContentView.pullLeftEdge(move);
        }
    }

    private void onReleaseBeginEdgeEffect() {
        if(mContentView != null) {
            mContentView.releaseLeftEdge();
        }
    }

    private void onPullEndEdgeEffect(int move) {
        if(mContentView != null) {
            mContentView.pullRightEdge(move);
        }
    }

    private void onReleaseEndEdgeEffect() {
        if(mContentView != null) {
            mContentView.releaseRightEdge();
        }
    }

    /**
     * Popup context menu
     */
    private void popupContextMenu(int pageIndex, int x, int y, int menuType, boolean editable, boolean isLast) {
        // Queues the menu 200 ms later as message 16; a newer request replaces a queued one. While
        // editing text the frame's absolute position is subtracted, and
        // popupContextMenu(ContextMenuInfo) adds screen offsets back when the message fires.
        if(mIsTextEditing) {
            Point point = new Point(0, 0);
            if(mHslApp != null) {
                point = mHslApp.getFrameAbsolutePoint();
            }
            x -= point.x;
            y -= point.y;
        }

        mHandler.removeMessages(16);

        ContextMenuInfo info = new ContextMenuInfo(pageIndex, x, y, menuType, editable, isLast);
        Message msg = mHandler.obtainMessage(16, info);
        mHandler.sendMessageDelayed(msg, 200);
    }

    private void popupMenu(int pageIndex, int x, int y, int width, int height) {
        Toast.makeText(getContext(), "popupMenu", Toast.LENGTH_SHORT).show();
    }

    /**
     * At most one message 2 is queued; it runs updateResetPage when the app is not progressing.
     */
    private void postUpdateResetPage() {
        mHandler.removeMessages(2);
        mHandler.sendEmptyMessage(2);
    }

    /**
     * Skipped while a media click is applied, so the native selection change made from the overlay
     * does not rebuild the overlay itself.
     */
    private void selectMediaShape() {
        if(!mMediaClick) {
            initMediaScreen(mWorkingPageIndex);
        }
    }

    /**
     * Undo helper: removes the shape from its page, pops the newest undo entry (the one
     * undoFreeDraw just read) and drops the page from mFreeDrawPageIndexes when its list empties.
     * The empty list stays in mFreeDrawShapeIDs, so addFreeDrawShapeID later appends to it and
     * re-lists the page.
     */
    private void removeFreeDrawShapeID(int pageIndex, int shapeID){
        Vector<Integer> pageFreeDrawShapeIDs = mFreeDrawShapeIDs.get(pageIndex);
        if (pageFreeDrawShapeIDs == null) {
            return;
        }

        // shapeID 위치를 찾아서 지운다.
        int removePosition = -1;
        // indexOf finds the value; remove(int) below then removes by position.
        removePosition = pageFreeDrawShapeIDs.indexOf((Integer)shapeID);
        if (removePosition != -1) {
            pageFreeDrawShapeIDs.remove(removePosition);
            if (mFreeDrawUndoShapeIDs.size() > 0) {
                mFreeDrawUndoShapeIDs.remove(mFreeDrawUndoShapeIDs.size() - 1);	// 마지막 Element를 지운다
            }

            // 지운 후에 개수가 없으면 해당page에 FreeDraw가 없으면 해당 page의 free draw를 지운다.
            if (pageFreeDrawShapeIDs.size() ==  0) {

                int freeDrawIndex = mFreeDrawPageIndexes.indexOf((Integer)pageIndex);
                if (freeDrawIndex >= 0) {	// 예외처리
                    mFreeDrawPageIndexes.remove(freeDrawIndex);
                }

            }
        }
    }

    /**
     * Detaches and destroys an attached preview view, then 500 ms later asks the app to redraw
     * and, in portrait, to update frame layout type 4. The delayed step runs even when no preview
     * was attached.
     */
    private void removeHslSlidePreviewTransitionView() {
        if (mHslSlidePreviewTransitionView != null && indexOfChild(mHslSlidePreviewTransitionView) != -1) {
            removeView(mHslSlidePreviewTransitionView);
            mHslSlidePreviewTransitionView.finish();
            mHslSlidePreviewTransitionView.destroy();
            mHslSlidePreviewTransitionView = null;
            setLayoutTransition(null);
        }

        if (mHslApp != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mHslApp == null) {
                        return;
                    }

                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        mHslApp.getFrameListener().updateFrameLayout(4);
                    }
                    mHslApp.updateView(0);
                    mHslApp.executeUpdateView();
                }
            }, 500);
        }
    }

    private void setIndentPos(int x, int y, boolean isSetScrollText) {
        if(mListener != null) {
            mListener.onScrollTo(x, y, isSetScrollText);
        }
    }

    /**
     * Applies text-box bounds to the inline editor. While progressing they are stored for
     * endProgressing and only the editor's model is resized, and a false return from resize
     * records that a repaint is owed. Otherwise the layout params are replaced and, when resize
     * returns false, a repaint was asked for or one is owed, a repaint message is queued unless
     * pinching, page scrolling or a native size reset is under way.
     */
    private boolean resizeTextEditor(int left, int top, int w, int h, boolean isInvalidate) {
        if(mTextEditor == null) {
            return false;
        }

        // While progressing, keep the requested bounds so the resize can be applied later
        if(mHslApp.isProgressing()) {
            mIsProgressingTextUpdate = true;
            mProgressTextUpdate_X = left;
            mProgressTextUpdate_Y = top;
            mProgressTextUpdate_Width = w;
            mProgressTextUpdate_Height = h;

            if(!mTextEditor.resize(left, top, w, h)) {
                mIsProgressTextResize = true;
                mProgressRepaintTextResize = isInvalidate;
            }
            return true;
        }

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, left, top);

        lp.width = w;
        lp.height = h;

        mTextEditor.setLayoutParams(lp);
        if(mTextEditor.resize(left, top, lp.width, lp.height) == false || isInvalidate || mIsProgressTextResize) {
            if(isScaling() == false && mIsScrollPage == false && mIsNotInvalidateRect == false) {
                mIsChangeSizeTextEditer = true;
                Bundle data = new Bundle();
                data.putBoolean("erase", true);
                if(mIsProgressTextResize) {
                    data.putBoolean("async", false);
                } else {
                    data.putBoolean("async", true);
                }
                // An owed repaint from a deferred resize upgrades the request to a full refresh.
                if(isInvalidate || mProgressRepaintTextResize) {
                    isInvalidate =  true;
                }

                // Message 13 only invalidates, 14 refreshes the work page; a queued 14 is replaced
                // by another 14, so a pending full refresh is never downgraded.
                mHandler.removeMessages(13);
                if(isInvalidate == false && mHandler.hasMessages(14) == false) {
                    Message msg = mHandler.obtainMessage(13, data);
                    mHandler.sendMessage(msg);
                } else {
                    mHandler.removeMessages(14);
                    Message msg = mHandler.obtainMessage(14, data);
                    mHandler.sendMessage(msg);
                }
            }
        }

        return true;
    }

    /**
     * The media overlay follows the new selection, the content redraws, and update type 1 reaches
     * the app unless a shape drag runs.
     */
    private void selectChanged(int left, int top, int right, int bottom) {
        if(isSelectMediaShape()) {
            selectMediaShape();
        } else {
            resetMediaScreen();
        }

        if(mContentView != null) {
            mContentView.refresh(false);
        }

        if(!mDragStarted) {
            updateView(1);
        }
    }

    private void setRulerSlideOffset(int x, int y) {
        if(mListener != null) {
            mListener.onRulerSlideOffsetChanged(x, y);
        }
    }

    /**
     * Scrolls to an absolute position clamped to 0 through limit+1 on each axis, so with limit
     * 2200 a request of 2500 gives 2201. While progressing only the viewport moves and
     * endProgressing reports the offset. isForceAnimation passes true as doScroll's up flag
     * whatever animate says.
     */
    private void setScrollPos(int x, int y, boolean isForceAnimation, boolean animate) {
        boolean isProgressing;
        if(mHslApp != null && mHslApp.isProgressing()) {
            mIsProgressingScrollPos = true;
            isProgressing = true;
        } else {
            isProgressing = false;
        }

        int scrollX = Math.min(Math.max(0, x), getScrollLimit(true) + 1);
        int scrollY = Math.min(Math.max(0, y), getScrollLimit(false) + 1);

        // While progressing, only move the viewport without scrolling
        if(isProgressing) {
            mViewport.offsetTo(scrollX, scrollY);
            return;
        }

        if(isForceAnimation) {
            doScroll(scrollX - mViewport.left, scrollY - mViewport.top, true);
            return;
        }

        doScroll(scrollX - mViewport.left, scrollY - mViewport.top, animate);
    }

    private void setTextDirection(boolean direction) {
        if(mListener != null) {
            mListener.onTextDirectionChanged(direction);
        }
    }

    private void setUserTabType(int tabType) {
        if(mListener != null) {
            mListener.onUserTabTypeChanged(tabType);
        }
    }

    /**
     * Shows the 200x150 dp comment popup beside its anchor, preferring the native active comment
     * rect. It sits right of the anchor, or left of it when it would cross the viewport's right
     * edge, and its bottom aligns with the anchor's when the anchor is near the viewport bottom.
     * If anchor plus popup still leave the viewport it is shifted back and clamped at 0. Example:
     * viewport 1080 wide, popup 600 px, anchor right 700 gives left = anchor left - 600. The last
     * flag is true only when zoom is not below fit.
     */
    private void showCommentView(int left, int top, String datetime, String author, String text, int commentID, int anchor_l, int anchor_t, int anchor_r, int anchor_b, Context context, int idx, int cnt) {
        if (mCommentView == null) {
            return;
        }

        mCommentView.setContent(mWorkingPageIndex, left, top, datetime, author, text, commentID, idx, cnt);

        int commentWidth = AndroidUtils.dipToPixels(context, 200);
        int commentHeight = AndroidUtils.dipToPixels(context, 150);

        Rect rect = new Rect(anchor_l, anchor_t, anchor_r, anchor_b);

        Rect nativeRect = null;
        if (mHslApp != null) {
            synchronized (HslApp.mLock) {
                nativeRect = nativeGetActiveCommentRect(mAdaptor);
            }
        }
        if (nativeRect != null) {
            rect = nativeRect;
        }

        int commentLeft = rect.right;
        int commentTop = rect.top;
        if ( commentLeft > mViewport.width() - commentWidth) {
            commentLeft = rect.left - commentWidth;
        }
        if ( rect.bottom > mViewport.height() - commentHeight) {
            commentTop	 = rect.bottom - commentHeight ;
        }

        rect.right += commentWidth;

        // Keep the comment view inside the viewport
        if ( !mViewport.contains(rect)) {
            int space;
            space = commentTop + commentHeight - mViewport.height();
            if (space > 0)  commentTop -= space;
            if ( commentTop < 0)			commentTop = 0;

            space = commentLeft + commentWidth - mViewport.width();
            if (space > 0)  commentLeft -= space;
            if ( commentLeft < 0)			commentLeft = 0;
        }
        LayoutParams lp = new LayoutParams(commentWidth, commentHeight, commentLeft, commentTop);

        boolean isVisible = false;
        if (!(mScale < mFitScale)) {
            isVisible = true;
        }

        mCommentView.setVisibilityState(View.VISIBLE, lp, isVisible);
    }

    /**
     * Must be set before layouts are built; see the constructor.
     */
    public static void setRecognizeHandlerConstructor(
            RecognizeHandlerFactory constructor) {
        mRecognizeHandlerConstructor = constructor;
    }

    private void showEndHandler(int x, int y, int startHandlerOffset, int endHandlerOffset, int lineHeight, int direction, boolean isContent) {
        if(mTextEditor != null) {
            mTextEditor.showEndHandler(x, y, startHandlerOffset, endHandlerOffset, lineHeight, direction, isContent);
        }
    }

    private void showCaret(boolean show, int lineHeight, int x, int y, int horizontalScroll, int verticalScroll) {
        if(mTextEditor != null) {
            mTextEditor.showCaret(show, lineHeight, x, y, horizontalScroll, verticalScroll);
        }
    }

    /**
     * Skipped without an app, when toasts are off through setShowPageScaleToast, or when the
     * activity is finishing.
     */
    private void showScaleToast(String pageNo) {
        if(mHslApp != null && mIsShowPageScaleToast) {
            Activity activity = (Activity) getContext();
            if( activity != null && !activity.isFinishing() ) {
                ReplaceToast.show(getContext().getApplicationContext(), pageNo);
            }
        }
    }

    private void showStartHandler(int x, int y, int width, int height, int lineHeight, int rangeDir, boolean textSelection) {
        if(mTextEditor != null) {
            mTextEditor.showStartHandler(x, y, width, height, lineHeight, rangeDir, textSelection);
        }
    }

    private void startEdgeScroll() {
        mEdgeScrollEnabled = true;
    }

    /**
     * Second half of the page-slide animation. The new page is rendered into the second snapshot,
     * then over 250 ms the old snapshot slides out and the new one in along the scroll axis; the
     * direction comes from the content view and flips for horizontal RTL. Vertical, height 1000,
     * flag false: old 0 to 1000, new -1000 to 0. When the old slide ends, both views are hidden on
     * the next loop pass and touches are accepted again.
     */
    private void startMoveAnimation(){
        if (mContentView == null || mPageMoveFirstView == null || mPageMoveSecondView == null) {
            return;
        }
        // 화면 전환 애니메이션 표시
        mPageMoveSecondView.fillBitmap(getBackgroundColor());//렌더 전 비트맵 색 채우기
        mContentView.renderPageToBitmap(mPageMoveSecondView.getBitmap());//새로운 페이지 비트맵에 렌더

        boolean isPrev = mContentView.isMovePageAnimating();
        if(mIsRTL) {
            // RTL 가로 전환일 때는 방향을 반대로 한다.
            if (mTouchDirection != 1) {
                isPrev = !isPrev;
            }
        }

        float startX = 0, endX = 0, startY = 0, endY = 0;
        mPageMoveFirstView.setVisibility(VISIBLE);
        mPageMoveSecondView.setVisibility(VISIBLE);

        if (mTouchDirection == 1) {
            if (!isPrev) {
                endY = mViewport.height();
                startY = 0;
            } else {
                endY = -mViewport.height();
                startY = 0;
            }
        } else {
            if (!isPrev) {
                endX = mViewport.width();
                startX = 0;
            } else {
                endX = -mViewport.width();
                startX = 0;
            }
        }

        final Animation fromAni = new TranslateAnimation(startX, endX, startY, endY);
        fromAni.setDuration(250);
        fromAni.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if( mContentView == null )
                    return;

                mContentView.setMovePage(false, false);
                getSlideOffset(false);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if( mPageMoveFirstView != null )
                            mPageMoveFirstView.setVisibility(GONE);
                        if( mPageMoveSecondView != null )
                            mPageMoveSecondView.setVisibility(GONE);

                        mIsMoveAnimation = false;
                    }
                });
            }
        });

        if (mTouchDirection == 1) {
            if (!isPrev) {
                startY = -mViewport.height();
                endY = 0;
            } else {
                startY = mViewport.height();
                endY = 0;
            }
        } else {
            if (!isPrev) {
                startX = -mViewport.width();
                endX = 0;
            } else {
                startX = mViewport.width();
                endX = 0;
            }
        }

        Animation toAni = new TranslateAnimation(startX, endX, startY, endY);
        toAni.setDuration( 250 );

        mPageMoveFirstView.startAnimation(fromAni);
        mPageMoveSecondView.startAnimation(toAni);
    }

    private void textChanged() {
        // Text changes reach the app as update type 11, selection changes below as type 8.
        mHslApp.updateView(11);
    }

    private void textSelectionChanged() {
        mHslApp.updateView(8);
    }

    private void trackingChanged(int left, int top, int right, int bottom) {
        if( mContentView == null )
            return;

        mContentView.refresh(false);
    }

    private void trackingToolTip(int color, int ptX, int ptY, int rootX, int rootY, int width, int height, float start, float top, float end, float bottom, float distance){
        if(mTrackingToolTipListner != null){
            Point scroll = new Point(mListener.getEditorViewRect().left, mListener.getEditorViewRect().top);

            Point mid = new Point(ptX, ptY);
            Rect Obj = new Rect(rootX, rootY, width, height);
            RectF rect = new RectF(start, top, end, bottom);
            mTrackingToolTipListner.onSelectionChanged(color, scroll, mid, Obj, rect, distance);
        }
    }

    /**
     * Turns position and size into edges: x -100, y 0, width 800, height 600 gives right 700 and
     * bottom 600.
     */
    private void updateBoundFormsRect(int x, int y, int width, int height){
        mBoundFormsRect.left = x;
        mBoundFormsRect.top = y;
        mBoundFormsRect.right = x + width;
        mBoundFormsRect.bottom = y + height;
    }

    /**
     * Finishes a page switch: cache surface reset, index read from native, slide animation run if
     * prepared, media cleared and page toast shown. An animated switch queues a cache render, a
     * plain one marks the change and posts a page update.
     */
    private void updateChangePage(boolean autoScroll) {
        if (mContentView == null) {
            return;
        }
        resetCacheSurface();
        mWorkingPageIndex = nativeGetWorkingPageIndex(mAdaptor);
        mContentView.setPageIndex(mWorkingPageIndex);

        if (mIsMoveAnimation) {
            // 페이지 전환 에니메이션 시작
            startMoveAnimation();
        }

        // 비디오를 초기화
        resetMediaScreen();

        // 페이지 표시 토스트
        showPageToast();

        if (mIsChangePageAutoScroll) {
            mContentView.queueCacheRender();
        } else {
            mContentView.setChangePage(true);
            mContentView.postPageUpdate(1, 0);
        }

        mIsChangePageAutoScroll = false;
    }

    /**
     * Moves an open comment popup after scroll or zoom using the native active comment rect: right
     * of the anchor, pulled up into the viewport, moved left of the anchor when only part fits on
     * the right, or shifted left when already past the right edge, then clamped at 0. refresh
     * re-applies visibility only while the popup has focus.
     */
    private void updateCommentView(boolean refresh) {
		if(mCommentView == null || mHslApp == null) {
			return;
		}

        Rect point = null;
		synchronized (HslApp.mLock) {
			point = nativeGetActiveCommentRect(mAdaptor);
		}
        if (point == null) {
            return;
        }

        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) mCommentView.getLayout().getLayoutParams();
        layoutParams.x = point.right;
        layoutParams.y = point.top;
        point.right = point.right + layoutParams.width;

        if (!mViewport.contains(point)) {
            if (layoutParams.y + layoutParams.height > mViewport.height()) {
                layoutParams.y -= ((layoutParams.y + layoutParams.height) - mViewport.height());
            }
            if (layoutParams.y < 0) {
                layoutParams.y = 0;
            }
            if (layoutParams.x + layoutParams.width > mViewport.width()) {
                if (mViewport.width() > layoutParams.x) {
                    if (mViewport.width() - layoutParams.x < layoutParams.width) {
                        layoutParams.x = point.left - layoutParams.width;
                    }
                } else {
                    layoutParams.x -= layoutParams.x + layoutParams.width - mViewport.width();
                }
            }
            if (layoutParams.x < 0) {
                layoutParams.x = 0;
            }
        }
        mCommentView.getLayout().setLayoutParams(layoutParams);
        if (mCommentView.getLayout().hasFocus() && refresh) {
            mCommentView.setVisibilityState(View.VISIBLE, layoutParams, false);
        }

    }

    private void updateLivePreview() {
        if (mContentView == null ) {
            return;
        }

        mContentView.invalidate();
    }

    /**
     * While progressing the latest ruler values are stored and endProgressing reports them once.
     */
    private void updateRuler(int style, int rulerZoom, int start, int end, int zeroPoint, int dimension) {
        if (mHslApp.isProgressing()) {
            mProgressingRulerStyle = style;
            mProgressingRulerZoom = rulerZoom;
            mProgressingRulerStart = start;
            mProgressingRulerEnd = end;
            mProgressingRulerZeroPoint = zeroPoint;
            mProgressingRulerDimension = dimension;
            mProgressingUpdateRuler = true;
        } else {
            if (mListener != null) {
                mListener.onRulerUpdated(style, rulerZoom, start, end, zeroPoint, dimension);
            }
        }
    }

    private void updateRulerPos(int x, int y) {
        if(mListener != null) {
            mListener.onRulerPosUpdated(x, y);
        }
    }

    /**
     * After a zoom the media overlay is removed and the editor repositioned without a forced
     * update.
     */
    private void updateScalePage() {
        resetMediaScreen();
        if( mIsTextEditing )
            // 스케일을 조정할 때 텍스트 에디터 뷰가 표시되도록 함
            mTextEditor.update(false);
    }

    /**
     * Shows zoom relative to the base ratio: scale 150 with base 100 gives " 150% ", with the
     * percent sign first in RTL. Skipped without an adaptor or open file; the toast is posted to
     * the UI thread.
     */
    private void updateScaleToast(float scale) {
        if( mAdaptor == 0 || !mHslApp.isFileOpen() ) {
            // 닫힌 경우 업데이트 하지 않음
            return;
        }

        int ratio = mHslApp.getBaseZoomRatio();
        final String toastZoomText = String.format(mIsRTL ? " %%%.0f " : " %.0f%% ", scale * (100.0f / ratio));

        Activity activity = (Activity) getContext();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = (Activity) getContext();
                if (activity.isFinishing()) {
                    return;
                }
                showScaleToast(toastZoomText);
            }
        });

    }

    /**
     * Deferred while progressing; otherwise the view takes focus and the app gets update type 6.
     */
    private void updateSetFocusView() {
        if( mHslApp.isProgressing() ) {
            mIsProgressingSetFocusView = true;
        } else {
            requestFocus();
            if (mHslApp != null) {
                mHslApp.updateView(6);
            }
        }
    }

    private void updateThumbnailPage(int thumbNailIndex) {
    }

    /**
     * 편집 모드에서 화면 끝까지 스크롤된 경우 페이지를 이동한다.
     *
     * @param horizontal 가로 Move 사이즈
     * @param vertical 세로 Move 사이즈
     * @return 페이지 이동 여부
     */
    private boolean viewEdgeScrollMoved(int horizontal, int vertical) {
        // Runs when a stylus edge scroll could not move: at the page's scroll limit in the hover
        // direction it switches to the neighbouring page, or pulls a glow at the first or last
        // page. Refused while typing with the keyboard shown or when page moves are disabled.
        // Returns true only when it changed page.
        if(mIsTextEditing && isShowKeyboard()) {
            return false;
        }

        // pageMove가 가능한 상태인지 확인
        if(mHslApp != null && !mHslApp.getEnablePageMove()) {
            return false;
        }
        int newPage =-1;
        Rect bound = getPageBound();
        bound.right = Math.max(bound.right - getWidth(), 0);
        bound.bottom = Math.max(bound.bottom - getHeight(), 0);

        boolean isReachedPageEdge = false;

        if (!isHorizontalScrollMode()) { // Vertical type
            if (vertical > 0) { //다음 페이지
                if (mViewport.top == bound.bottom) {
                    if (mWorkingPageIndex < (mPageCount-1)) {
                        newPage = mWorkingPageIndex + 1;
                        mWorkingPageIndex = newPage;
                    } else {
                        // 마지막 페이지에서는 끝 가장자리 효과를 표시한다.
                        onPullEndEdgeEffect(300);
                        if(!isFinishedBeginEdgeEffect()) {
                            onReleaseBeginEdgeEffect();
                        }
                        isReachedPageEdge = true;
                    }
                }
            } else if (vertical < 0) {
                if (mViewport.top == bound.top) {
                    if (mWorkingPageIndex  > 0) {
                        newPage = mWorkingPageIndex  - 1;
                    } else {
                        onPullBeginEdgeEffect(300);
                        if(!isFinishedEndEdgeEffect()) {
                            onReleaseEndEdgeEffect();
                        }
                        isReachedPageEdge = true;
                    }
                }
            }

        } else { // Horizontal type
            if (horizontal > 0) { //다음 페이지
                if (mIsRTL) {
                    // The navigators start from -1, so getPageIndex stays -1 unless a neighbouring
                    // page exists.
                    PrevPageNavigator navigator = new PrevPageNavigator(false, bound, newPage).moveToPrevPage();
                    newPage = navigator.getPageIndex();
                    isReachedPageEdge = navigator.hasPrev();

                } else {
                    NextPageNavigator navigator = new NextPageNavigator(false, bound, newPage).moveToNextPage();
                    newPage = navigator.getPageIndex();
                    isReachedPageEdge = navigator.hasNext();
                }
            } else if (horizontal < 0) {
                if (mIsRTL) {
                    NextPageNavigator navigator = new NextPageNavigator(false, bound, newPage).moveToNextPage();
                    newPage = navigator.getPageIndex();
                    isReachedPageEdge = navigator.hasNext();
                } else {
                    PrevPageNavigator navigator = new PrevPageNavigator(false, bound, newPage).moveToPrevPage();
                    newPage = navigator.getPageIndex();
                    isReachedPageEdge = navigator.hasPrev();
                }
            }
        }

        if (newPage != -1) {
            changePage(newPage, true, true);

            mWorkingPageIndex = newPage;

            super.postInvalidate();

            return true;
        }


        if(isReachedPageEdge && mContentView != null) {
            mContentView.invalidate();
        }

        return false;
    }

    // ]]

    // [[ public member methods ================================================
    /**
     * 현재 페이지에 자유 그리기 도형 ID를 추가한다.
     * @param shapeId shape id of the new free draw shape
     */
    public void addFreeDrawShapeID(int shapeId) {

        // Records a free-draw shape on the current page through the private overload.
        addFreeDrawShapeID(mWorkingPageIndex, shapeId);
    }

    /**
     * Like the other InputConnection calls here, this forwards only while the inline editor is
     * visible.
     */
    @Override
    public boolean beginBatchEdit() {
        if(mTextEditor == null) {
            return false;
        }

        if( mTextEditor.getVisibility() == VISIBLE ) {
            return mTextEditor.beginBatchEdit();
        }
        return false;
    }

    /**
     * 페이지 변경 가능 여부를 표시
     *
     * @param isNext 다음 페이지로 이동할지 여부
     * @return 페이지 변경 가능여부
     */
    public boolean canChangePage(boolean isNext) {
        // With 5 pages, index 4 has no next page and index 0 no previous one.
        if (isNext) {
            return (mWorkingPageIndex < mPageCount - 1);
        } else {
            return (mWorkingPageIndex > 0);
        }
    }

    /**
     * 페이지 변경시 수행되는 기능을 모아놓은 method<br/>
     * 페이지 전환을 요청하고<br/>
     * 비디오, 텍스트 에디터, 댓글 View를 reset 한다.<br/>
     *
     * @param newPage 이동하고자 하는 page의 index
     * @param forceUpdate 무조건 페이지 전환 작업을 진행할지 여부
     * @param autoScroll 페이지 전환시 움직임의 유무
     */
    public void changePage(int newPage, boolean forceUpdate, boolean autoScroll) {
        // Central page switch, in order: text editing ends (even when newPage is -1), an active
        // free drawing is applied with invalidateRect muted, the index is set, and an animated
        // switch pauses thumbnail work and snapshots the current page before the app moves.
        // mIsChangePage is true during the app call. In note view a missing note is created, and
        // in view style 4 a page without a GUID has its cache zoom read.
        if (mIsTextEditing && mHslApp != null) {
            // 텍스트 에디팅 중인 경우, 먼저 편집모드를 종료한다.
            mHslApp.exitTextEdit();
        }

        int index = newPage;
        if (newPage == -1) {
            return;
        }

        // 필기 확정
        if (getFreeDrawMode() != 0 && mHslApp != null) {
            mIsApplyFreeDraw = true;
            mHslApp.applyFreeDraw();
            mIsApplyFreeDraw = false;
        }

        int oldIndex = mWorkingPageIndex;
        mWorkingPageIndex = index;
        if (autoScroll) {
            suspendThreadThumbnailView();
            // 전환모드일때는 애니메이션 설정한다.
            prepareMoveAnimation(oldIndex <= index);
            if (mContentView != null) {
                mContentView.setMovePage(true, oldIndex <= index);
            }
        }
        mIsChangePageAutoScroll = autoScroll;
        resetMediaScreen();

        if (mCommentView != null) {
            hideCommentView(true);
        }
        insertSlideNote(index);
        if (mViewStyle == 4) {
            String name = getPageGUIDString(index);
            if (name == null || name.isEmpty()) {
                getPageCacheZoom(index);
            }
        }
        mIsChangePage = true;
        mHslApp.changePage(index, forceUpdate, false, autoScroll);
        mIsChangePage = false;
    }

    /**
     * Whether text is being edited is passed as the native release flag.
     */
    public void clearCacheSurface() {
        nativeClearCacheSurface(mAdaptor, mIsTextEditing);
    }

    @Override
    public boolean clearMetaKeyStates(int states) {

        if(mTextEditor == null) {
            return false;
        }

        if( mTextEditor.getVisibility() == VISIBLE ) {
            return mTextEditor.clearMetaKeyStates(states);
        }
        return false;
    }

    public void clearRenderThread() {
        if(mContentView == null) {
            return;
        }

        mContentView.postStopThreads();
    }

    /**
     * 화면에 현재 표시가 되어있는 comment 창을 종료한다.
     */
    public void closeCommentView() {
        // 댓글 View를 닫는다.
        if (mCommentView != null) {
            // State 4 is what this class treats as closed (see isShowCommentView); other states go
            // to hideCommentView, which acts only on state 0.
            if (mCommentView.getState() != 4) {
                hideCommentView(true);
            }
        }
    }

    @Override
    public void closeConnection() {
    }

    /**
     * 페이지를 닫기 위해 View를 제거 해야할 때 호출한다.
     */
    public void closeLayout() {
        // Drops cached page bitmaps and any toast; the native adaptor stays until destroy.
        if (mContentView != null) {
            mContentView.releaseCachedPages();
        }

        // 토스트를 취소한다.
        ReplaceToast.cancel();
    }

    /**
     * IME가 전달한 자동완성을 텍스트 에디터가 보일 때 전달한다.
     */
    @Override
    public boolean commitCompletion(CompletionInfo text) {
        if(mTextEditor == null) {
            return false;
        }

        if( mTextEditor.getVisibility() == VISIBLE ) {
            return mTextEditor.commitCompletion(text);
        }
        return false;
    }

    @Override
    public boolean commitContent(@NonNull InputContentInfo inputContentInfo, int flags, @Nullable Bundle opts) {
        return false;
    }

    @Override
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        if(mTextEditor == null) {
            return false;
        }

        if( mTextEditor.getVisibility() == VISIBLE ) {
            return mTextEditor.commitCorrection(correctionInfo);
        }
        return false;
    }

    /**
     * IME가 입력한 텍스트를 텍스트 에디터로 전달한다.<br/>
     * 텍스트 에디터가 보이지 않을 때 한 글자가 입력되면 텍스트 편집을 시작한다.
     *
     * @param str the text to append to the current text
     * @param newCursorPosition if > 0, new cursor position after inserting text
     */
    @Override
    public boolean commitText(CharSequence str, int newCursorPosition) {
        // Read-only documents swallow text by returning true. With the editor hidden, a single
        // non-zero character asks native to start editing the selection. mIsLastActionByEditText
        // is set before that call so showTextEditorView, if it runs, does not raise the keyboard,
        // and is cleared when native declines. If the editor became visible the character is
        // committed into it.
        if (isReadOnlyMode()) {
            return true;
        }

        if (mTextEditor == null) {
            return false;
        }
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.commitText(str, newCursorPosition);
        }

        if(str.length() == 1 && str.charAt(0) > 0) {
            HslApp.HslFrameListener frameListener = mHslApp.getFrameListener();

            if (frameListener != null) {
                frameListener.closePopup();
            }

            boolean result;
            synchronized (HslApp.mLock) {
                mIsLastActionByEditText = true;
                result = nativeEditText(mAdaptor);
            }
            if (!result) {
                mIsLastActionByEditText = false;
            }

            if (mTextEditor.getVisibility() == VISIBLE) {
                return mTextEditor.commitText(str, newCursorPosition);
            }
        }
        return false;
    }

    /**
     * Compute horizontal offset
     *
     * @return scrollX
     */
    @Override
    public int computeHorizontalScrollOffset() {
        // In RTL the offset counts from the far end: pages after the current one count fully, plus
        // the position inside it. Five pages, index 1, stride 1000, viewport.left 1200 gives 3000
        // + 200 = 3200.
        int offset = mViewport.left;
        if (mIsRTL) {
            Rect rect = getPageBound();
            // 인덱스가 현재 페이지로부터 얼마나 먼지 계산한다.
            int pageRange = mDefaultPageSize.x * (mPageCount - mWorkingPageIndex - 1);

            // 현재 페이지라도 뷰포트의 negative 범위로 rect값이 구해지므로 빼준다.
            pageRange += mViewport.right - mViewport.width() - rect.left;
            offset = pageRange;
        }

        return offset;
    }

    /**
     * Compute horizontal range
     *
     * @return scrollRangeX
     */
    @Override
    public int computeHorizontalScrollRange() {
        return mScrollRange.x;
    }

    /**
     * Advances a fling by scrolling the difference to the Scroller's current position.
     */
    @Override
    public void computeScroll() {
        if (mScroller == null || !mScroller.computeScrollOffset()) {
            return;
        }

        int currX = mScroller.getCurrX();
        int currY = mScroller.getCurrY();
        doScroll(currX - mViewport.left, currY - mViewport.top, true);
    }

    /**
     * Compute vertical offset
     *
     * @return scrollY
     */
    @Override
    public int computeVerticalScrollOffset() {
        return mViewport.top;
    }

    /**
     * Compute vertical range
     *
     * @return scrollRangeY
     */
    @Override
    public int computeVerticalScrollRange() {
        return mScrollRange.y;
    }

    public void createCacheSurface(int widthSubPixel, int heightSubPixel) {
        synchronized (HslApp.mLock) {
            nativeCreateCacheSurface(mAdaptor, widthSubPixel, heightSubPixel);
        }
    }

    /**
     * Path of the page's cache file as kept by the content view, or null without one.
     */
    public String createEditorViewPageCache(int page) {
        String cachePath = null;
        if (mContentView == null)
            return cachePath;

        cachePath = mContentView.getPageCachePath(page);
        return cachePath;
    }

    /**
     * Tears down in order: queued messages are removed first so no delayed message runs on
     * released views, the native adaptor is destroyed while mHslApp still supplies its native
     * pointer, and mHslApp is cleared after that. mHandler is null afterwards, so the layout
     * cannot be reused.
     */
    public void destroy() {
        if (mTouchDownEvent != null) {
            mTouchDownEvent.recycle();
            mTouchDownEvent = null;
        }
        if (mTouchMap != null) {
            mTouchMap.clear();
            mTouchMap = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (mDragDropBitmap != null) {
            mDragDropBitmap.recycle();
            mDragDropBitmap = null;
        }

        if (mRecognizeHandler != null) {
            mRecognizeHandler = null;
        }

        if (mHslMediaScreen != null) {
            mHslMediaScreen.release();
            mHslMediaScreen = null;
        }

        if (mTextEditor != null) {
            mTextEditor.destroy();
            mTextEditor = null;
        }

        if (mCommentView != null) {
            mCommentView = null;
        }

        if (mPageMoveFirstView != null) {
            mPageMoveFirstView.reset();
            mPageMoveFirstView = null;
        }

        if (mPageMoveSecondView != null) {
            mPageMoveSecondView.reset();
            mPageMoveSecondView = null;
        }

        if (mContentView != null) {
            mContentView.release();
            mContentView = null;
        }

        if (mResizeView != null) {
            mResizeView.prepare();
            mResizeView = null;
        }

        mGestureDetector = null;
        mScaleDetector = null;
        mScaleListener = null;

        mScroller = null;
        mListener = null;

        if (mAdaptor != 0) {
            synchronized (HslApp.mLock) {
                nativeDestroyViewAdaptor(mHslApp.getNativePointer(), mAdaptor);
            }
            mAdaptor = 0;
        }

        if (mHslApp != null) {
            mHslApp = null;
        }

        ReplaceToast.cancel();
    }

    /**
     * A lift after a page scroll refreshes the media overlay and page even when a child consumed
     * the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean result = super.dispatchTouchEvent(event);

        if (event.getActionMasked() == MotionEvent.ACTION_UP
                && mIsScrollPage) {
            // 페이지 이동 상태이면 이동한 Page의 Repaint를 진행한다.
            selectMediaShape();
            if(mContentView != null)
                mContentView.postPageUpdate(1, 0);
        }

        return result;
    }

    /**
     * Moves the viewport by a delta, not to a position; refused during a shape drag unless it is
     * an intersect selection, and a zero delta returns false. up false outside a page change asks
     * for smooth drawing and, while editing, moves the inline editor opposite to the scroll. The
     * listener gets the page-relative offset and scroll bars wake through message 6.
     */
    public boolean doScroll(float x, float y, boolean up) {
        if (mDragStarted && !mIntersectSelectStart)
            return false;

        int scrollByX = (int) x;
        int scrollByY = (int) y;

        int xx = mViewport.left;
        int yy = mViewport.top;

        int scallocateX = xx + scrollByX;
        int scallocateY = yy + scrollByY;

        if (scallocateX == xx && scallocateY == yy) {
            return false;
        }

        boolean isSmooth = false;
        if (!up && !mIsChangePage) {
            isSmooth = true;
        }
        
        // mViewport 이동에 따라 textEditor 위치 보정
        if (mIsTextEditing && !up) {
            AbsoluteLayout.LayoutParams param = new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, mTextEditor.mX - scrollByX, mTextEditor.mY - scrollByY);
            mTextEditor.resize(param.x, param.y, mTextEditor.mWidth, mTextEditor.mHeight);
            param.width = mTextEditor.mWidth;
            param.height = mTextEditor.mHeight;
            mTextEditor.setLayoutParams(param);
        }
        
        if (mIsTextEditing) {
            mTextEditor.scrollHandler(-scrollByX, scrollByY);
        }
        
        mViewport.offsetTo(scallocateX, scallocateY);

        final int toPointX = scallocateX;
        final int toPointY = scallocateY;
        if (mContentView != null) {
            mContentView.invalidateIfNotScaling(toPointX, toPointY, isSmooth);
        }
        
        // Listeners receive the viewport position relative to the page scroll offset:
        // viewport left 1200 with page offset 1000 reports 200.
        Int2 offset = getPageScrollOffset();
        int offsetX = mViewport.left - offset.x;
        int offsetY = mViewport.top - offset.y;
        if(mListener != null)
            mListener.onScrollOffsetChanged(offsetX, offsetY);

        super.postInvalidate();

        if (!isScaling() && up) {
            super.postInvalidate();
        }
        
        mHandler.sendEmptyMessage(6);
        
        return true;
    }

    public int drawLivePreview(Bitmap bitmap) {
        synchronized (HslApp.mLock) {
            int result = nativeDrawLivePreview(mAdaptor, bitmap);
            return result;
        }
    }

    /**
     * The editor rect's left and top are shifted by the draw offset relative to the viewport.
     */
    public void drawOnSurface(Surface s, int page, Point offset, int depth) {
        int offsetX = offset.x - mViewport.left;
        int offsetY = offset.y - mViewport.top;
        Rect textRect = new Rect(0, 0, 0, 0);
        if (mTextEditor != null) {
            textRect = new Rect(mTextEditor.mX - offsetX, mTextEditor.mY - offsetY, mTextEditor.mX + mTextEditor.mWidth, mTextEditor.mY + mTextEditor.mHeight);
        }
        boolean keyboardShown = false;
        if (mIsTextEditing) {
            keyboardShown = isShowKeyboard();
        }
        nativeDrawOnSurface(mAdaptor, s, page, offset, depth, mIsTextEditing, textRect, false, keyboardShown);
    }

    /**
     * While editing, one cache draw is allowed after each showTextEditorView(true); later draws
     * return -1 until it is shown again. The draw runs under the lock and clears the app's abort
     * flag.
     */
    public int drawPageAtCache(Bitmap viewBuffer, int page, Int2 offset, String outputPath, boolean fullScreen) {
        if(mIsTextEditing) {
            if(mIsShowTextEditor)
                mIsShowTextEditor = false;
            else
                return -1;
        }

        int retCode = 0;
        synchronized (HslApp.mLock) {
            retCode = nativeDrawPageAtCache(mAdaptor, viewBuffer, page, offset, outputPath, fullScreen);
            mHslApp.setRunningAbort(false);
        }
        return retCode;
    }

    /**
     * The app's draw-edit flag brackets the native draw, and the lock is taken only while a table
     * is selected.
     */
    public int drawPageOnBitmap(Bitmap bitmap, Point offset, final int pageNumber, int overlayMode, boolean fillBackground, boolean drawTextToPageBuffer) {
        int offsetX = offset.x - mViewport.left;
        int offsetY = offset.y - mViewport.top;

        Rect textRect = new Rect(0, 0, 0, 0);
        if (mTextEditor != null) {
            textRect = new Rect(mTextEditor.mX - offsetX, mTextEditor.mY - offsetY, mTextEditor.mX + mTextEditor.mWidth, mTextEditor.mY + mTextEditor.mHeight);
        }

        boolean keyboardShown = false;
        if (mIsTextEditing) {
            keyboardShown = isShowKeyboard();
        }

        if (mHslApp != null) {
            mHslApp.setDrawEdit(true);
        }

        int retCode = 0;

        if(nativeIsTableSelected(mAdaptor)) {
            synchronized (HslApp.mLock) {
                retCode = nativeDrawPageOnBitmap(mAdaptor, bitmap, offset, pageNumber, overlayMode, fillBackground, mIsTextEditing, textRect, drawTextToPageBuffer, keyboardShown);
            }
        }
        else {
            retCode = nativeDrawPageOnBitmap(mAdaptor, bitmap, offset, pageNumber, overlayMode, fillBackground, mIsTextEditing, textRect, drawTextToPageBuffer, keyboardShown);
        }

        if (mHslApp != null) {
            mHslApp.setDrawEdit(false);
        }

        return retCode;
    }

    public boolean drawPageResizeBitmap() {
        if (mContentView == null)
            return false;

        return mContentView.prepareScaleBitmap();
    }

    /**
     * Redraws the editor's text into the native cache at the editor's size, optionally invalidates
     * the content view, then re-places the selection handlers.
     */
    public void drawText(boolean postInvalidate) {
        if (mTextEditor == null) return;

        synchronized (HslApp.mLock) {
            nativeDrawTextAtCache(mAdaptor, 0, 0, mTextEditor.mWidth, mTextEditor.mHeight);
        }

        if (postInvalidate && mContentView != null) mContentView.invalidate();

        mTextEditor.updateSelectionHandler();
    }

    /**
     * Factor back to 100% zoom: at zoom 200 it is 0.5.
     */
    public void drawTextToScaleOnBitmap(Bitmap bitmap) {
        if (!mIsTextEditing) return;

        Point offset = getSlideOffset(true);
        Rect textRect = new Rect(0, 0, 0, 0);
        if (mTextEditor != null) {
            textRect = new Rect(mTextEditor.mX - offset.x, mTextEditor.mY - offset.y, mTextEditor.mX + mTextEditor.mWidth, mTextEditor.mY + mTextEditor.mHeight);
        }
        float scale = 1.0f / (getScale() / 100.0f);
        nativeDrawTextToScaleOnBitmap(mAdaptor, bitmap, scale, textRect);
    }

    /**
     * position is in document pixels; subtracting the viewport places the editor rect relative to
     * it.
     */
    public void drawToScaleOnBitmap(Bitmap bitmap, float scale, Point offset, Point position) {
        int positionX = position.x - mViewport.left;
        int positionY = position.y - mViewport.top;

        Rect textRect = new Rect(0, 0, 0, 0);
        if (mTextEditor != null) {
            textRect = new Rect(mTextEditor.mX - positionX, mTextEditor.mY - positionY, mTextEditor.mX + mTextEditor.mWidth, mTextEditor.mY + mTextEditor.mHeight);
        }
        nativeDrawToScaleOnBitmap(mAdaptor, bitmap, scale, offset, position, mIsTextEditing, textRect);
    }

    public void drawToScaleOnSurface(Surface s, float scale, Point offset, Point position) {
        int positionX = position.x - mViewport.left;
        int positionY = position.y - mViewport.top;
        Rect textRect = new Rect(0, 0, 0, 0);
        if (mTextEditor != null) {
            textRect = new Rect(mTextEditor.mX - positionX, mTextEditor.mY - positionY, mTextEditor.mX + mTextEditor.mWidth, mTextEditor.mY + mTextEditor.mHeight);
        }
        nativeDrawToScaleOnSurface(mAdaptor, s, scale, offset, position, mIsTextEditing, textRect);
    }

    /**
     * The draw-edit flag brackets the native tracking draw.
     */
    public int drawTrackingOnBitmap(Bitmap bitmap, Point position, int trackingMode) {
        if (mHslApp != null) {
            mHslApp.setDrawEdit(true);
        }

        int retCode = nativeDrawTrackingOnBitmap(mAdaptor, bitmap, position, trackingMode);

        if (mHslApp != null) {
            mHslApp.setDrawEdit(false);
        }
        return retCode;
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return false;
    }

    @Override
    public boolean endBatchEdit() {
        if(mTextEditor == null)
            return false;

        if (mTextEditor.getVisibility() == View.VISIBLE) {
            return mTextEditor.endBatchEdit();
        }
        return false;
    }

    public void endMultiSelectionMode() {
        synchronized (HslApp.mLock) {
            mHslApp.endMultiSelectionMode();
        }
    }

    /**
     * Applies the state changes that were postponed while an action was in progress.
     *
     * @return whether a page reset was pending
     */
    public boolean endProgressing() {
        // Replays work deferred while progressing, in order: scroll offset to the listener, focus,
        // page reset, handler hiding, then the editor is shown again with its stored bounds or
        // hidden, the ruler reported and the media overlay rebuilt. Certain action ids skip the
        // thumbnail refresh or restore the keyboard state captured by startProgressing. Flags not
        // cleared here are reset by the next startProgressing. Returns whether a page reset was
        // pending.
        boolean skipTextUpdate = mProgressingActionID == 32931;
        boolean wasResetPagePending = mIsProgressingEndUpdateResetPage;

        if (mIsProgressingScrollPos) {
            Int2 offset = getPageScrollOffset();
            int offsetX = mViewport.left - offset.x;
            int offsetY = mViewport.top - offset.y;
            if (mListener != null)
                mListener.onScrollOffsetChanged(offsetX, offsetY);
        }

        if (mIsProgressingSetFocusView) {
            updateSetFocusView();
            mIsProgressingSetFocusView = false;
        }

        if (mIsProgressingEndUpdateResetPage) {
            updateResetPage(false, false);
            mIsProgressingEndUpdateResetPage = false;
        }

        if (mIsProgressingHideTextHandler) {
            hideHandler();
        }

        if (mIsProgressingShowText) {
            if (mProgressingActionID != 32934 && mProgressingActionID != 32935) {
                showTextEditorView(true, true, !skipTextUpdate);
            } else {
                showTextEditorView(true, mIsProgressingKeyboardState, true);
            }

            if (mIsProgressingTextUpdate) {
                resizeTextEditor(mProgressTextUpdate_X, mProgressTextUpdate_Y, mProgressTextUpdate_Width,
                        mProgressTextUpdate_Height, mProgressRepaintTextResize);
                if (mTextEditor != null) {
                    mTextEditor.update(!skipTextUpdate);
                }
                mIsProgressTextResize = false;
                mProgressRepaintTextResize = false;
            }

            showTextHandler();

            if (!skipTextUpdate && mTextEditor != null) {
                mTextEditor.updateThumbnail();
            }
        } else {
            showTextEditorView(false, false);
        }

        if (mProgressingUpdateRuler) {
            updateRuler(mProgressingRulerStyle, mProgressingRulerZoom, mProgressingRulerStart, mProgressingRulerEnd,
                    mProgressingRulerZeroPoint, mProgressingRulerDimension);
        }

        if (isSelectMediaShape()) {
            selectMediaShape();
        }

        mIsProgressingShowText = false;
        return wasResetPagePending;
    }

    @Override
    public boolean finishComposingText() {
        if (mTextEditor == null)
            return false;

        if (mTextEditor.getVisibility() == View.VISIBLE) {
            return mTextEditor.finishComposingText();
        }
        return false;
    }

    /**
     * Commits composing text in the inline editor while editing.
     */
    public void flushInputMethod() {
        if (mIsTextEditing) {
            mTextEditor.flushInputMethod();
        }
    }

    /**
     * Commits composing text, then leaves text editing.
     */
    public void flushInputMethodAndExitTextEdit() {
        if (mIsTextEditing) {
            mTextEditor.flushInputMethod();
            if (mHslApp != null) {
                mHslApp.exitTextEdit();
            }
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        if (mTextEditor == null)
            return false;

        if (mTextEditor.getVisibility() == View.VISIBLE) {
            return mTextEditor.deleteSurroundingText(beforeLength, afterLength);
        }
        return false;
    }

    @Override
    public int getCursorCapsMode(int reqModes) {
        if (mTextEditor == null)
            return 0;

        if (mTextEditor.getVisibility() == View.VISIBLE) {
            return mTextEditor.getCursorCapsMode(reqModes);
        }
        return 0;
    }

    /**
     * Colour behind page-move snapshots and the resize view.
     */
    public int getBackgroundColor() {
        return ContextCompat.getColor(getContext(), R.color.color_controllib_common1);
    }

    /**
     * Device pixels for 1 cm at the current rendering.
     */
    public float getCmToRender() {
        float cmToPixel = nativeCmToRender(mAdaptor, 1);
        return cmToPixel;
    }

    public Point getDefaultOffset(Int2 pageSize, float scaling) {
        Point offset = nativeGetDefaultOffset(mAdaptor, pageSize, scaling);
        return offset;
    }

    /**
     * Returns the live field; changing it changes this view's page stride.
     */
    public Int2 getDefaultPageSize() {
        return mDefaultPageSize;
    }

    public float getDefaultScale(Int2 pageSize) {
        return nativeGetDefaultScale(mAdaptor, pageSize);
    }

    /**
     * Creates the native adaptor once from the app's frame pointer, so setHslApp must come first;
     * later calls keep the first style. Style 1 registers the preview listener, the editor's
     * native peer is linked, style 8 forces vertical paging and the native scroll type is synced.
     */
    public void initNativeView(int style) {    	
        if (mAdaptor == 0) {
            mAdaptor = nativeCreateViewAdaptor(mHslApp.getNativeFramePointer(), style);
            mViewStyle = style;
        }
        
        if (mViewStyle == 1) {
            SlidePreviewListener listener = new SlidePreviewListener();
            mHslApp.setPreviewTransitionListener(listener, mViewStyle);
        }
        
        if (mTextEditor != null) {
        	mTextEditor.initNativeView();
        	nativeSetTextEditorAdaptor(mAdaptor, mTextEditor.getNativePointer());
        }
        
        if (mViewStyle == 8) {
        	mTouchDirection = 1;
        }
        
        setPageScrollType();
    }
    
    public long getNativePointer() {
        return mAdaptor;
    }
    
    public int getViewStyle() {
        return mViewStyle;
    }
    
    public Rect getViewport() {
        return mViewport;
    }
    
    public float getFitScale() {
        return mFitScale;
    }
    
    public int getTotalPageCount() {
        return mPageCount;
    }
    
    public float getScale()
    {
        return mScale;
    }
    
    public String getPageGUIDString(int index) {    	
        return nativeGetPageGUIDString(mAdaptor, index);
    }
    
    public TouchPathDrawer getRecognize() {
    	return mRecognizeHandler;
    }
    
    public Int2 getSlideSize() {
        Int2 size = new Int2();
        int[] result = nativeGetPageSize(mAdaptor);
        size.x = result[0];
        size.y = result[1];
        return size;
    }
    
    /**
     * A copy, unlike getDefaultPageSize.
     */
    public Int2 getWorkPageSize() {
        return new Int2(mWorkPageSize.x, mWorkPageSize.y);
    }

    /**
     * End of the current page in scroll coordinates: horizontal, stride 1200, index 2, page width
     * 1500 gives x 3900.
     */
    public Int2 getWorkPageSizeAtOffset() {
        Int2 size = new Int2(mWorkPageSize.x, mWorkPageSize.y);
        if (isHorizontalScrollMode()) {
            size.x += mDefaultPageSize.x * mWorkingPageIndex;
        } else {
            size.y += mDefaultPageSize.y * mWorkingPageIndex;
        }
        return size;
    }
    
    public int getWorkPageIndex()
    {
        return mWorkingPageIndex;
    }
    
    public Point getSlideOffset(boolean fixedPosition)
    {
        return nativeGetOffset(mAdaptor, fixedPosition);
    }
    
    public int getViewSize(boolean horizontal) {
        return horizontal ? mViewport.width() : mViewport.height();
    }
    
    public Point getPageOffset(Int2 pageSize, float scale)
    {
        return nativeGetPageOffset(mAdaptor, pageSize, scale);
    }
    
    public PointF getPageCacheOffset(int pageIndex)
    {
        synchronized (HslApp.mLock) {
            return nativeGetPageCacheOffset(mAdaptor, pageIndex);
        }
    }

    public Int2 getPageCacheSize(int pageIndex)
    {
        synchronized (HslApp.mLock) {
            return nativeGetPageCacheSize(mAdaptor, pageIndex);
        }
    }

    public float getPageCacheZoom(int pageIndex)
    {
        synchronized (HslApp.mLock) {
            return nativeGetPageCacheZoom(mAdaptor, pageIndex);
        }
    }

    public Point getScrollPos(Int2 size, float dpi)
    {
        synchronized (HslApp.mLock) {
            return (Point)nativeGetScrollPos(mAdaptor, size, dpi);
        }
    }

    /**
     * Builds the pinch preview matrix. On each axis the net factor is m_orderScale, split into the
     * fit ratio (view over scaled page) pivoted on the view centre and the rest pivoted on the
     * focus passed as workPageMaxWidth and workPageMaxHeight, in an order set by where the fit
     * ratio lies against 1 and m_orderScale. Axis-only matrices go to the listener.
     */
    public Matrix getScaleMatrix(float m_orderScale, float viewWidth, float viewHeight, float workPageMaxWidth, float workPageMaxHeight){
        Matrix mat = new Matrix();
        Matrix horizontalMat = new Matrix();
        Matrix verticalMat = new Matrix();
        Point slideOffset = getSlideOffset(false);
        int[] size = nativeGetPageSize(mAdaptor);
        int width = (int)((float)size[0] * (float)(mScale / 100));
        int height = (int)((float)size[1] * (float)(mScale / 100));
        int left = (int)slideOffset.x;
        int top = (int)slideOffset.y;
        int right = (int)(left + width);
        int bottom = (int)(top + height);

        float xScale = viewWidth / width;
        float yScale = viewHeight / height;
        float checkWidth = viewWidth/2.0f;
        float checkHeight = viewHeight/2.0f;
        // View 1000, page 2000 gives xScale 0.5; with m_orderScale 1.5 the inner else applies and
        // the page scales 1.5 about the focus.
        if (xScale < m_orderScale) {
            if ( 1.0f < xScale) {
                mat.postTranslate(-checkWidth, 0.0f);  
                mat.postScale(xScale, 1.0f);
                mat.postTranslate(checkWidth, 0.0f);
                mat.postTranslate(-workPageMaxWidth, 0.0f);
                mat.postScale(m_orderScale/xScale, 1.0f);
                mat.postTranslate(workPageMaxWidth, 0.0f);
                horizontalMat.postTranslate(-checkWidth, 0.0f);  
                horizontalMat.postScale(xScale, 1.0f);
                horizontalMat.postTranslate(checkWidth, 0.0f);
                horizontalMat.postTranslate(-workPageMaxWidth, 0.0f);
                horizontalMat.postScale(m_orderScale/xScale, 1.0f);
                horizontalMat.postTranslate(workPageMaxWidth, 0.0f);
            } else {
                mat.postTranslate(-workPageMaxWidth, 0.0f);  
                mat.postScale(m_orderScale, 1.0f);
                mat.postTranslate(workPageMaxWidth, 0.0f);
                horizontalMat.postTranslate(-workPageMaxWidth, 0.0f);  
                horizontalMat.postScale(m_orderScale, 1.0f);
                horizontalMat.postTranslate(workPageMaxWidth, 0.0f);
            }
        } else {
            if (1.0f > xScale ) {
                mat.postTranslate(-workPageMaxWidth, 0.0f);  
                mat.postScale(xScale, 1.0f);
                mat.postTranslate(workPageMaxWidth, 0.0f);
                mat.postTranslate(-checkWidth, 0.0f);
                mat.postScale(m_orderScale/xScale, 1.0f);
                mat.postTranslate(checkWidth, 0.0f);
                horizontalMat.postTranslate(-workPageMaxWidth, 0.0f);  
                horizontalMat.postScale(xScale, 1.0f);
                horizontalMat.postTranslate(workPageMaxWidth, 0.0f);
                horizontalMat.postTranslate(-checkWidth, 0.0f);
                horizontalMat.postScale(m_orderScale/xScale, 1.0f);
                horizontalMat.postTranslate(checkWidth, 0.0f);
            } else {
                mat.postTranslate(-checkWidth, 0.0f);
                mat.postScale(m_orderScale, 1.0f);
                mat.postTranslate(checkWidth, 0.0f);
                horizontalMat.postTranslate(-checkWidth, 0.0f);
                horizontalMat.postScale(m_orderScale, 1.0f);
                horizontalMat.postTranslate(checkWidth, 0.0f);
            }
        }
        
        if (yScale < m_orderScale) {
            if ( 1.0f < yScale) {    
				mat.postTranslate(0.0f,-checkHeight);
				mat.postScale(1.0f, yScale);
				mat.postTranslate(0.0f, checkHeight);
            	mat.postTranslate(0.0f,-workPageMaxHeight);
            	mat.postScale(1.0f, m_orderScale/yScale);
            	mat.postTranslate(0.0f, workPageMaxHeight);
				verticalMat.postTranslate(0.0f,-checkHeight);
				verticalMat.postScale(1.0f, yScale);
				verticalMat.postTranslate(0.0f, checkHeight);
            	verticalMat.postTranslate(0.0f,-workPageMaxHeight);
            	verticalMat.postScale(1.0f, m_orderScale/yScale);
            	verticalMat.postTranslate(0.0f, workPageMaxHeight);
            } else {
            	mat.postTranslate(0.0f,-workPageMaxHeight);
            	mat.postScale(1.0f, m_orderScale);
            	mat.postTranslate(0.0f, workPageMaxHeight);
            	verticalMat.postTranslate(0.0f,-workPageMaxHeight);
            	verticalMat.postScale(1.0f, m_orderScale);
            	verticalMat.postTranslate(0.0f, workPageMaxHeight);
            }
        } else {
            if (1.0f > yScale ) {
                mat.postTranslate(0.0f,-workPageMaxHeight);
                mat.postScale(1.0f, yScale);
                mat.postTranslate(0.0f, workPageMaxHeight);
                mat.postTranslate(0.0f,-checkHeight);
                mat.postScale(1.0f, m_orderScale/yScale);
                mat.postTranslate(0.0f, checkHeight);
                verticalMat.postTranslate(0.0f,-workPageMaxHeight);
                verticalMat.postScale(1.0f, yScale);
                verticalMat.postTranslate(0.0f, workPageMaxHeight);
                verticalMat.postTranslate(0.0f,-checkHeight);
                verticalMat.postScale(1.0f, m_orderScale/yScale);
                verticalMat.postTranslate(0.0f, checkHeight);
            } else {
                mat.postTranslate(0.0f,-checkHeight);
                mat.postScale(1.0f, m_orderScale);
                mat.postTranslate(0.0f, checkHeight);
                verticalMat.postTranslate(0.0f,-checkHeight);
                verticalMat.postScale(1.0f, m_orderScale);
                verticalMat.postTranslate(0.0f, checkHeight);
            }
        }
        
        RectF slideRect = new RectF((float)left, (float)top, (float)right, (float)bottom);
        mat.mapRect(slideRect);
        RectF horizontalSlideRect = new RectF((float)left, (float)0, (float)right, (float)0);
        horizontalMat.mapRect(horizontalSlideRect);
        RectF verticalSlideRect = new RectF((float)0, (float)top, (float)0, (float)bottom);
        verticalMat.mapRect(verticalSlideRect);

        float checkLeft = slideRect.left;
        float checkTop = slideRect.top;
        float checkRight = slideRect.right;
        float checkBottom = slideRect.bottom;
        float checkXdist = checkRight - checkLeft; 
        float checkYdist = checkBottom - checkTop; 
        float tempX = 0;
        float tempY = 0;
        // When the page is wider than the view, the mapped page is shifted to close a gap at
        // either side if it still overflows, or centred otherwise: view 1000 and mapped 300 to 900
        // give tempX = 500 - 600 = -100. Pages that fit get no shift.
        if (1.0f > xScale) {
            if ( checkXdist > viewWidth) {            	 
                tempX = (checkLeft > 0.0f)? (0.0f - checkLeft) : 0.0f ;
                if ( checkRight < viewWidth ) {
                    tempX = viewWidth - checkRight;
                }
            } else {
                tempX = checkWidth - (checkLeft + checkXdist/2.0f);
            }
        } 
        if (1.0f > yScale) {
            if ( checkYdist > viewHeight ) {
                tempY = (checkTop > 0.0f)? (0.0f - checkTop) : 0.0f ;
                if ( checkBottom < viewHeight ) {
                    tempY = viewHeight - checkBottom;
                }            
            } else {
                tempY = checkHeight - (checkTop + checkYdist/2.0f);
            }
        }

        mat.postTranslate(tempX, tempY);
        horizontalMat.postTranslate(tempX, 0);
        verticalMat.postTranslate(0, tempY);
        if (mListener != null) {
        	mListener.onScaleMatrixChanged(horizontalMat, verticalMat);	
        }        
        // A copy, so callers may change it.
        return new Matrix(mat);
    }
    
    /**
     * Null while the editor is hidden, telling the IME there is no text.
     */
    @Override
    public CharSequence getSelectedText(int flags) {
        if (mTextEditor == null) {
            return null;
        }
        if (mTextEditor.getVisibility() == View.VISIBLE) {
            return mTextEditor.getSelectedText(flags);
        }
        return null;
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        if (mTextEditor == null) {
            return null;
        }
        if (mTextEditor.getVisibility() == View.VISIBLE) {
            return mTextEditor.getExtractedText(request, flags);
        }
        return null;
    }

    @Override
    public CharSequence getTextBeforeCursor(int n, int flags) {
        if (mTextEditor == null) {
            return null;
        }
        if (mTextEditor.getVisibility() == View.VISIBLE) {
            return mTextEditor.getTextBeforeCursor(n, flags);
        }
        return null;
    }

    @Override
    public CharSequence getTextAfterCursor(int n, int flags) {
        if (mTextEditor == null) {
            return null;
        }
        if (mTextEditor.getVisibility() == View.VISIBLE) {
            return mTextEditor.getTextAfterCursor(n, flags);
        }
        return null;
    }
    
    /**
     * A redraw request. While progressing the app is only told to update later; while pinching
     * nothing happens; the media overlay follows the selection unless dragging; during a free-draw
     * apply it stops. When editing, a repaint message is queued (13 invalidates, 14 refreshes, a
     * queued 14 is kept) unless an editor resize already queued one; otherwise complete refreshes
     * the work page, else it only invalidates.
     */
    public void invalidateRect(int left, int top, int right, int bottom, boolean complete) {
        if (mHslApp == null || mContentView == null) {
            return;
        }
        
        if (mHslApp.isProgressing()) {
            mHslApp.setProgressingUpdateView(2);
            return;
        }

        if (mIsScaling) {
            return;
        }
        if (!mDragStarted) {
            selectMediaShape();
        }
        
        if (mIsApplyFreeDraw) {
            return;
        }
        
        if (mIsTextEditing) {
            if (!mIsChangeSizeTextEditer && (!mIsScaling || mIsScaleEnd)) {
                // During a configuration change the request is downgraded to an invalidate.
                if (mHslApp.getConfigurationChanged()) {
                    complete = false;
                }
                
                BaseBundle b = new Bundle();
                b.putBoolean("erase", complete);
                b.putBoolean("async", false);
                mHandler.removeMessages(13);
                if (complete || mHandler.hasMessages(14)) {
                    mHandler.removeMessages(14);
                    Message msg = mHandler.obtainMessage(14, b);
                    mHandler.sendMessage(msg);
                } else {
                    Message msg = mHandler.obtainMessage(13, b);
                    mHandler.sendMessage(msg);
                }
            }
        } else {
            setCompleteOnDraw(false);
            
            if (complete) {
                mContentView.refreshWorkPage(false, true);
                mHslApp.updateView(2);
            } else {
                mContentView.invalidate();
            }
            mHslApp.updateView(10);
        }
    }
    
    /**
     * Pulls the viewport back when content shrank; direction 0 is horizontal. Page width 1000,
     * viewport 600 wide at left 500, scroll 100: 1000 < 1200 and 500 > 100, so it scrolls left by
     * 100.
     */
    public void invalidateLayout(int direction, int scroll)
    {
        boolean changed = false;
        if (direction == 0) {
            if (mWorkPageSize.x < mViewport.width() + mViewport.left + scroll) {
                if (mViewport.left > scroll) {
                    changed = true;
                }
            }
        } else {
            if (mWorkPageSize.y < mViewport.height() + mViewport.top + scroll) {
                if (mViewport.top > scroll) {
                    changed = true;
                }
            }
        }

        if (changed) {
            if (direction == 0) {
                doScroll(0 - scroll, 0, true);
            } else {
                doScroll(0, 0 - scroll, true);
            }
        }
    }
    
    /**
     * Whether a repaint message (13 or 14) is queued; false after destroy.
     */
    public boolean hasInvalidateRectMessage() {
        return mHandler != null ? mHandler.hasMessages(13) || mHandler.hasMessages(14) : false;
    }
    
    /**
     * False in read-only mode and outside editor mode.
     */
    public boolean hasTextEditorFocus() {
        return mHslApp != null && !mHslApp.isReadOnlyMode() && mTextEditor != null ? mTextEditor.hasFocus() : false;
    }
    
    public int getEdgeEffectDirection() {
    	return mEdgeEffectDirection;
    }

    public class SlidePreviewListener implements HslApp.HslPreviewTransitionListener {
        public SlidePreviewListener() {
        }

        @Override
        public void endTransitionPlay() {
            HslPageEditorViewLayout.this.removeHslSlidePreviewTransitionView();
        }

        @Override
        public void startTransition(int animation, int interval, int change) {
            HslPageEditorViewLayout.this.addHslSlidePreviewTransitionView(animation, interval, change);
        }

        @Override
        public boolean isTransitionRunning() {
            return HslPageEditorViewLayout.this.mHslSlidePreviewTransitionView != null && HslPageEditorViewLayout.this.mHslSlidePreviewTransitionView.isTransitionPlaying();
        }
    }
    
    public int getFreeDrawMode() {
    	return mFreeDrawMode;
    }
    
    /**
     * Modes 0 and 2 let touches edit; other modes hand them to the recognize handler.
     */
    public boolean isAvailableEditFreeDraw() {
    	return ( mFreeDrawMode == 0) || (mFreeDrawMode == 2);
    }
    
    public int getFreeDrawPageCount() {
    	return mFreeDrawPageIndexes.size();
    }
    
    /**
     * freeDrawIndex must not be negative; indexes past the end give -1.
     */
    public int getFreeDrawPageIndex(int freeDrawIndex) {
    	if (mFreeDrawPageIndexes != null && mFreeDrawPageIndexes.size() > freeDrawIndex) {
    		return mFreeDrawPageIndexes.get(freeDrawIndex);
    	}
    	return -1;
    }
    
    public int getFreeDrawShapeCount(int pageIndex) {
    	if (mFreeDrawShapeIDs != null && mFreeDrawShapeIDs.containsKey(pageIndex)) {
    		Vector<Integer> vecShapeIDs = mFreeDrawShapeIDs.get(pageIndex);
    		if (vecShapeIDs != null) {
    			return vecShapeIDs.size();
    		}
    	}
    	return 0;
    }
    
    /**
     * freeDrawIndex must lie inside the page's list; an unknown page gives -1.
     */
    public int getFreeDrawShapeID(int pageIndex, int freeDrawIndex) {
    	int shapeID = -1;
    	if (mFreeDrawShapeIDs == null) {
    		return shapeID;
    	}
    	Vector<Integer> vecShapeIDs = mFreeDrawShapeIDs.get(pageIndex);
    	if (vecShapeIDs != null) {
    		shapeID = vecShapeIDs.get(freeDrawIndex);
    	}
    	return shapeID;
    }
    
    /**
     * Counts every recorded shape, the undo stack's length.
     */
    public int getFreeDrawAllShapeCount() {
		return mFreeDrawUndoShapeIDs.size();
	}
    
    public int getFreeDrawUndoCount() {
    	if (mFreeDrawUndoShapeIDs != null) {
    		return mFreeDrawUndoShapeIDs.size();
    	}
    	return 0;
    }
    
    public int getFreeDrawRedoCount(){
		if (mFreeDrawRedoShapeIDs != null) {
			return mFreeDrawRedoShapeIDs.size();
		}
		return 0;
	}
    
    public void hideMediaController() {
    	resetMediaScreen();
    }
    
    /**
     * Acts only on state 0. An editable popup's text is saved later through message 9 when
     * bActionMessage is true, or at once under the lock, then the popup is hidden. Saving needs
     * mHandler, so nothing is saved after destroy.
     */
    public void hideCommentView(boolean bActionMessage) {
    	if (mCommentView != null && mCommentView.getState() == 0) {
    		if (mCommentView.isEditable()) {
    			if (mHandler != null) {
    				mHandler.removeMessages(9);
    				if (bActionMessage) {
    					BaseBundle b = new Bundle();
        				b.putInt("pageIndex", mCommentView.getPosX());
        				b.putInt("index", mCommentView.getPosY());
        				b.putString("comment", mCommentView.getText());					
        				Message msg = mHandler.obtainMessage(9, b);
        				mHandler.sendMessage(msg);
    				} else {
    					synchronized (HslApp.mLock) {
							nativeSetCommentString(mAdaptor, mCommentView.getText(), mCommentView.getPosX(), mCommentView.getPosY());
						}
    				}
    			}
    		}
    		mCommentView.setVisibilityState(INVISIBLE, null, true);
    	}
    }
    
    public void hideTextHandlerTemporarily(){
    	if (mIsTextEditing) {
    		mTextEditor.hideHandlerTemporarily();
    	}
    }
    
    public boolean hideSoftKeyboard() {
    	if (mIsTextEditing) {
    		mTextEditor.hideSoftKeyboard();
    		return true;
    	}
    	return false;
    }
    
    /**
     * Re-arms updateResetPage for the next document load.
     */
    public void initResetPage() {
    	mInitResetPage = false;
    }

	public boolean isConfigurationChanged() {
		return mConfigurationChanged;
	}

	public boolean isEditContentCommentView() {
		return mCommentView != null && mCommentView.getState() != 4
				&& mCommentView.isEditable();
	}
	
	public boolean isFitScale() {
		return nativeIsFitScale(mAdaptor);
	}

	public boolean isHorizontalScrollMode() {
		return (mTouchDirection == 2);
	}

	public boolean isScaling() {
		return mIsScaling;
	}

	public boolean isScrollPage() {
		return mIsScrollPage;
	}

	public boolean isShowCommentView() {
		return mCommentView != null && mCommentView.getState() != 4;
	}

	public boolean isShowContentCommentView() {
		return mCommentView != null && mCommentView.getState() != 4
				&& !mCommentView.isEditable();
	}

	public void setShowPageScaleToast(boolean isShow) {
		mIsShowPageScaleToast = isShow;
	}
	
	public boolean isStartAnimation() {
		return mStartAnimation;
	}

	public boolean isTextEditing() {
		return mIsTextEditing;
	}

	/**
	 * The resize view exists only in editor mode.
	 */
	public void moveOffsetResizeAnimation(PointF dstPt) {
		mResizeView.updateResize(dstPt);
	}

	public void notifyResetPage() {
		if (mListener != null) {
			mListener.onScrollStart();
		}
	}

	public void notifyUpdateDraw() {
		if (mListener != null) {
			mListener.onEditingStarted();
		}
	}

	public void onCaretMoved() {
		if (mListener != null) {
			mListener.notifyEditStart();
		}
	}

	/**
	 * Requires a context-menu listener; there is no null check.
	 */
	public void onClearContextMenu() {
		mContextMenuListener.hideContextMenu();
	}

	/**
	 * Tracks RTL and orientation. On an orientation change outside progressing, paging follows the
	 * new orientation, background work pauses, the app aborts running work, media is removed and
	 * native scroll type updated. Message 18 resumes background work after 500 ms and message 19
	 * clears mConfigurationChanged after 2000 ms. While progressing mOrientation keeps its old
	 * value.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		mStartAnimation = false;
		boolean isRTL = RtlUtils.isRtlConfiguration(newConfig);
		if (mIsRTL != isRTL) {
			mIsRTL = isRTL;
			if (mCommentView != null) {
				mCommentView.setRtlEnabled(isRTL);
			}
		}

		super.onConfigurationChanged(newConfig);
		if(!mHslApp.isProgressing()) {
			if (mOrientation != newConfig.orientation) {

				if (Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {
					mTouchDirection = 1;
				} else {
					mTouchDirection = 2;
				}

				if (mViewStyle == 8) {
					mTouchDirection = 1;
				}

				if (mContentView != null) {
					mContentView.cancelDelayedMessage();
					mContentView.pauseBackgroundThreads();
					suspendThreadThumbnailView();
				}

				if (mHslApp != null)
					mHslApp.setRunningAbort(true);

				resetMediaScreen();
				synchronized (HslApp.mLock) {
					setPageScrollType();
				}

				mConfigurationChanged = true;
				mOrientation = newConfig.orientation;
				mHandler.removeMessages(18);
				mHandler.sendEmptyMessageDelayed(18, 500);

				mHandler.removeMessages(19);
				mHandler.sendEmptyMessageDelayed(19, 2000);

				if(mTextEditor != null && mIsTextEditing){
					mTextEditor.resumeCaret();
				}
			}
		}
	}

	/**
	 * The connection is this view: multi-line text, no IME action, no extract UI or fullscreen,
	 * plus private options a keyboard may read to hide emoticon input and its toolbar.
	 */
	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		outAttrs.inputType = InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_FLAG_MULTI_LINE;
		outAttrs.imeOptions = EditorInfo.IME_ACTION_NONE
				| EditorInfo.IME_FLAG_NO_EXTRACT_UI
				| EditorInfo.IME_FLAG_NO_FULLSCREEN;
		outAttrs.privateImeOptions = "disableEmoticonInput=true;"
				+ "disableToolbar=true";
		return this;
	}

	public void onDidLayout() {

		if (mContentView == null) {
			return;
		}

		mContentView.postInvalidate();

	}

	/**
	 * Requires the content view.
	 */
	public void onDirtyPage(String path) {
		mContentView.deleteCachedFile(path);
	}

	/**
	 * Accepts every drag. A drop requests permissions when the context is an Activity, then lets
	 * the app handle the clip data, telling it whether the drag came from elsewhere (local state
	 * not this view). DRAG_ENDED clears the app's drag, a shape drag flag and the drag bitmap,
	 * then falls through to the default case.
	 */
	@Override
	public boolean onDragEvent(DragEvent event) {

		switch (event.getAction()) {
		case DragEvent.ACTION_DRAG_STARTED:
			return true;
		case DragEvent.ACTION_DRAG_ENTERED:
		case DragEvent.ACTION_DRAG_LOCATION:
		case DragEvent.ACTION_DRAG_EXITED:
			return super.onDragEvent(event);
		case DragEvent.ACTION_DROP:
			DragAndDropPermissions dad = null;

			if (getContext() instanceof Activity) {
				dad = ((Activity) getContext()).requestDragAndDropPermissions(event);
			}
			ClipData clipData = event.getClipData();
			if (clipData != null) {
				boolean isExternDrop = event.getLocalState() != this;
				mHslApp.activeFrame();

				if (mHslApp.onDragDropped(clipData, isExternDrop)) {
					return true;
				}
			}

			if (dad != null) {
				dad.release();
			}
			return super.onDragEvent(event);
		case DragEvent.ACTION_DRAG_ENDED:
			mHslApp.onEndDrag();
			if (mDragStarted) {
				mDragStarted = false;
				if (mContentView != null) {
					mContentView.setDragShapeProperty(false);
				}
			}
			if (mDragDropBitmap != null) {
				mDragDropBitmap.recycle();
				mDragDropBitmap = null;
			}
		default:
			return super.onDragEvent(event);
		}
	}

	/**
	 * Skipped during a preview animation; returns native's time value and clears the abort flag,
	 * all under the lock.
	 */
	public int onDrawContent(Rect region) {
		synchronized (HslApp.mLock) {
			if (mHslApp.isRunPreviewAnimation()) {
				return 0;
			}

			int spendTime = nativeOnDraw(mAdaptor, mWorkingPageIndex, region,
					mIsTextEditing);

			mHslApp.setRunningAbort(false);
			return spendTime;
		}
	}

	/**
	 * The draw-edit flag brackets the native call.
	 */
	public int onDrawPrepareTrackingShape(Point ptOffset, int history) {
		if (mHslApp != null) {
			mHslApp.setDrawEdit(true);
		}

		int result = nativeDrawPrepareTrackingShape(mAdaptor, ptOffset,
				history);

		if (mHslApp != null) {
			mHslApp.setDrawEdit(false);
		}

		return result;
	}

	public boolean onDrawResizeAnimationCache(Canvas canvas, float scalePer,
			Point ptOffset) {

		if (mContentView == null) {
			return false;
		} else {
			return mContentView.drawZoomedPage(canvas, scalePer, ptOffset);
		}
	}

	@Override
	public void onFocusChanged(boolean gainFocus, int direction,
			Rect previouslyFocusedRect) {

		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		if (mListener != null) {
			mListener.onDrawModeChanged(gainFocus);
		}
	}

	/**
	 * Stylus hover only; other tools return false. A hover within 15 px of a viewport edge picks a
	 * scroll icon and posts message 15 with a 10 dp step after 1 s; leaving the band removes
	 * queued steps. Positions are compared in document pixels: viewport.left 1000 and hover x 5
	 * give 1005 < 1015. Later edge tests set the icon, so a corner shows top or bottom while
	 * scrolling both ways.
	 */
	@Override
	public boolean onHoverEvent(MotionEvent event) {

		boolean isScrollMsg = false;
		int iconType = 0;
		int actionMasked = event.getAction();
		
		int dx = 0;
		int dy = 0;

		if (event.getToolType(getActionIndex(event)) != MotionEvent.TOOL_TYPE_STYLUS)
			return false;

		int SCROLL_HOVER_POINT = AndroidUtils.dipToPixelsTyped(getContext(), 10);
		
		float x = mViewport.left + event.getX();
		float y = mViewport.top + event.getY();
		
		switch (actionMasked) {
		// Hover entry pauses thumbnail work and arms edge scrolling.
		case MotionEvent.ACTION_HOVER_ENTER:
			suspendThreadThumbnailView();
			startEdgeScroll();
			mIsScrollPage = false;
			return false;
		case MotionEvent.ACTION_HOVER_MOVE:

			onMouseHoverMove(event, event.getX(), event.getY());
			
			/* Edge scroll */
			int TOP_END = 15;
			if(mViewport.height() > TOP_END*2 && mViewport.width() > TOP_END*2) {
				int left = mViewport.left;
				int top = mViewport.top;
				int right = mViewport.right;
				int bottom = mViewport.bottom;
				if (x < left + TOP_END) {
					iconType = 1;
					dx = -SCROLL_HOVER_POINT;
					isScrollMsg = true;
				}
				if (x > right - TOP_END) {
					iconType = 2;
					dx = SCROLL_HOVER_POINT;
					isScrollMsg = true;
				}
				if (y < top + TOP_END) {
					iconType = 3;
					dy = -SCROLL_HOVER_POINT;
					isScrollMsg = true;
				}
				if (y > bottom - TOP_END) {
					iconType = 4;
					dy = SCROLL_HOVER_POINT;
					isScrollMsg = true;
				}
				if (iconType != mLastHoverIcon) {
					if (iconType == 1)
						PointerIconHelper.setPointerIcon(MotionEvent.TOOL_TYPE_STYLUS, "HOVERING_SCROLLICON_POINTER_07");
					else if (iconType == 2)
						PointerIconHelper.setPointerIcon(MotionEvent.TOOL_TYPE_STYLUS, "HOVERING_SCROLLICON_POINTER_03");
					else if (iconType == 3)
						PointerIconHelper.setPointerIcon(MotionEvent.TOOL_TYPE_STYLUS, "HOVERING_SCROLLICON_POINTER_01");
					else if (iconType == 4)
						PointerIconHelper.setPointerIcon(MotionEvent.TOOL_TYPE_STYLUS, "HOVERING_SCROLLICON_POINTER_05");
					else
						PointerIconHelper.setPointerIcon(MotionEvent.TOOL_TYPE_STYLUS, "HOVERING_SPENICON_DEFAULT");
				}
				mLastHoverIcon = iconType;
				
				if(isScrollMsg) {
					Message scrollMsg = mHandler.obtainMessage(15, dx, dy);
					mHandler.sendMessageDelayed(scrollMsg, 1000);
				}
				else {
					mHandler.removeMessages(15);
				}
			}
			return false;
		// Leaving resets the icon, drops queued steps and ends edge scrolling.
		case MotionEvent.ACTION_HOVER_EXIT:
		case MotionEvent.ACTION_CANCEL: 
			mLastHoverIcon = 0;
			PointerIconHelper.setPointerIcon(MotionEvent.TOOL_TYPE_STYLUS, "HOVERING_SPENICON_DEFAULT");
			mHandler.removeMessages(15);
			endEdgeScroll();
			return false;
		}
		return false;
	}

	/**
	 * Keys go to the editor while visible; otherwise down and up both pass through onKeyPreIme,
	 * which acts only on ACTION_DOWN.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		if (mTextEditor != null && mTextEditor.getVisibility() == View.VISIBLE) {
			return mTextEditor.onKeyDown(keyCode, keyEvent);
		}

		return onKeyPreIme(keyCode, keyEvent);
	}

	/**
	 * Key handling outside the editor; nothing happens without an app, a frame, or on a locked
	 * page. On key down, arrows are swallowed until drawing completes, then the frame's command
	 * and key handlers (with a cell-selection variant) get first chance. Navigation keys map to
	 * native key codes: unmodified Page Up/Down switch pages, Home/End jump to first and last, and
	 * arrows switch pages only when no shape is selected; the rest go to native. An unmodified
	 * printable key asks native to start text editing.
	 */
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {

		if (mHslApp == null)
			return false;
		HslApp.HslFrameListener frame = mHslApp.getFrameListener();
		if (frame == null)
			return false;
		if (frame.isPageLocked())
			return false;
		if (mTextEditor != null && mTextEditor.getVisibility() == View.VISIBLE) {
			return mTextEditor.onKeyPreIme(keyCode, keyEvent);
		}

		HspInputEvent.setMetaState(keyEvent.getMetaState());

		int action = keyEvent.getAction();
		int hspKeyCode = 0;

		int eventKeyCode = keyEvent.getKeyCode();
		int metaState = keyEvent.getMetaState();

		if (action == KeyEvent.ACTION_DOWN) {
			if (eventKeyCode >= KeyEvent.KEYCODE_DPAD_UP
					&& eventKeyCode <= KeyEvent.KEYCODE_DPAD_RIGHT
					&& !mIsCompleteOnDraw) {
				return true;
			}

			if (frame.onKeyEventCommand(eventKeyCode, keyEvent)) {
				return true;
			}

			if (nativeIsOverOneCellSelected(mAdaptor)) {
				if (frame.onKeyDown2(7, keyCode, keyEvent)) {
					return true;
				}
			}

			if (frame.onKeyDown2(1, keyCode, keyEvent)) {
				return true;
			}

			boolean isCtrlPressed = ((metaState & KeyEvent.META_CTRL_ON) == KeyEvent.META_CTRL_ON);
			boolean isShiftPressed = ((metaState & KeyEvent.META_SHIFT_ON) == KeyEvent.META_SHIFT_ON);

			// Map Android key codes to the key codes of the native editor
			switch (eventKeyCode) {
			case KeyEvent.KEYCODE_DPAD_UP:
				hspKeyCode = 38;
				break;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				hspKeyCode = 40;
				break;
			case KeyEvent.KEYCODE_DPAD_LEFT:
				hspKeyCode = 37;
				break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				hspKeyCode = 39;
				break;
			case KeyEvent.KEYCODE_PAGE_UP:
				hspKeyCode = 33;
				break;
			case KeyEvent.KEYCODE_PAGE_DOWN:
				hspKeyCode = 34;
				break;
			case KeyEvent.KEYCODE_MOVE_HOME:
				hspKeyCode = 36;
				break;
			case KeyEvent.KEYCODE_MOVE_END:
				hspKeyCode = 35;
				break;
			case KeyEvent.KEYCODE_ESCAPE:
				hspKeyCode = 27;
				break;
			case KeyEvent.KEYCODE_FORWARD_DEL:
				hspKeyCode = 46;
				break;
			case KeyEvent.KEYCODE_DEL:
				hspKeyCode = 8;
				break;
			case KeyEvent.KEYCODE_NUMPAD_SUBTRACT:
				hspKeyCode = 109;
				break;
			case KeyEvent.KEYCODE_NUMPAD_ADD:
				hspKeyCode = 107;
				break;
			default:
				hspKeyCode = 0;
			}

			if (hspKeyCode != 0) {
				if (!isCtrlPressed && !isShiftPressed) {
					if (hspKeyCode == 34) {
						
							changePage(true);
	
							return true;
						
					} else if (hspKeyCode == 33) {
						
							changePage(false);
		
							return true;
						
					} else if (hspKeyCode == 36) {
						changePage(0, true, false);
						return true;
					} else if (hspKeyCode == 35) {
						changePage(mPageCount - 1, true, false);
						return true;
					} else if (hspKeyCode == 38) {
						if (!nativeIsSelectShapes(mAdaptor)) {
							changePage(false);
							return true;
						}
					} else if (hspKeyCode == 37) {
						if (!nativeIsSelectShapes(mAdaptor)) {
							changePage(false);
							return true;
						}
					} else if (hspKeyCode == 39) {
						if (!nativeIsSelectShapes(mAdaptor)) {
							changePage(true);
							return true;
						}
					} else if (hspKeyCode == 40) {
						if (!nativeIsSelectShapes(mAdaptor)) {
							changePage(true);
							return true;
						}
					}
				}
				synchronized (HslApp.mLock) {
					boolean isEventHandled = nativeOnKeyEvent(mAdaptor,hspKeyCode,isShiftPressed,isCtrlPressed);
					
					if (isEventHandled) {
						return true;

					}
				}
			}

			if ((hspKeyCode == 0) && !isCtrlPressed && !isShiftPressed) {
				// Only whether a character was typed matters; the character itself is not passed
				// to native.
				int[] unicodeData = {keyEvent.getUnicodeChar()};
				int unicodeChar = unicodeData[0];

				if (unicodeChar > 0) {
					frame.closePopup();

					boolean isEventHandled = false;
					synchronized (HslApp.mLock) {
						mIsLastActionByEditText = true;
						isEventHandled = nativeEditText(mAdaptor);
					}

					if (!isEventHandled)
						mIsLastActionByEditText = false;

				}
			}
		}
		return super.onKeyPreIme(keyCode, keyEvent);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
		if (mTextEditor != null && mTextEditor.getVisibility() == View.VISIBLE) {
			return mTextEditor.onKeyUp(keyCode, keyEvent);
		}

		return onKeyPreIme(keyCode, keyEvent);
	}

	/**
	 * On a change the viewport takes the new size; the first layout, with the viewport still 0x0,
	 * passes true to native. Outside resize animation with an adaptor and open file, native resets
	 * its size with editor repaints suppressed, then text, handlers and comment popup are redrawn,
	 * page index and count synced, and the media overlay rebuilt via message 21 unless a popup is
	 * open. After a configuration change the editor is refocused and selection cleared. The app's
	 * configuration flag is always cleared at the end.
	 */
	@Override
	public void onLayout(boolean changed, int left, int top, int right,
			int bottom) {

		mHandler.removeMessages(4);

		if (changed) {
			boolean isSizeChanged = (mViewport.width() == 0)
					&& (mViewport.height() == 0);

			// viewport 정보 입력
			mViewport.right = mViewport.left + getWidth();
			mViewport.bottom = mViewport.top + getHeight();

			if (mPageMoveFirstView != null)
				mPageMoveFirstView.setViewSize(getWidth(), getHeight(),
						mTouchDirection == 1);

			if (mPageMoveSecondView != null)
				mPageMoveSecondView.setViewSize(getWidth(), getHeight(),
						mTouchDirection == 1);

			if (!isStartAnimation() && mAdaptor != 0 && mHslApp.isFileOpen()) {

				if (!mIsResetLayoutToast)
					ReplaceToast.cancel();
				
				if(!mHslApp.isProgressing()) {					
					synchronized (HslApp.mLock) {

						hideTextHandlerTemporarily();
						mIsNotInvalidateRect = true;

						nativeResetViewSize(mAdaptor, isSizeChanged);

						mIsNotInvalidateRect = false;

						if (mIsTextEditing) {
							drawText(false);
							showTextHandler();
						}
						updateCommentView(true);

					}
				}

				mWorkingPageIndex = nativeGetWorkingPageIndex(mAdaptor);
				mPageCount = nativeGetPageCount(mAdaptor);
				
				if (mContentView != null) {
					mContentView.setPageIndex(mWorkingPageIndex);
				}

				if (mConfigurationChanged) {
					setFocusTextEditor();
				}
				if(mCommentView == null || mCommentView.getState() != 0) {
					mHandler.removeMessages(21);
					mHandler.sendEmptyMessage(21);
				}

				if (mListener != null) {
					mListener.onLayout(changed, left, top, right, bottom);
					if (mConfigurationChanged) {
						mListener.onClearSelection();
					}
				}

			}
		}

		super.onLayout(changed, left, top, right, bottom);
		if (mHslApp != null) {
			mHslApp.setConfigurationChanged(false);
		}
	}

	public void onMenuPressed() {
		if (mTextEditor != null && mTextEditor.getVisibility() == View.VISIBLE) {
			mTextEditor.onMenuPressed();
		}
	}
	
	/**
	 * Stylus hover move; always returns true. Skipped without an app, while progressing, with the
	 * comment popup open or while rendering; otherwise the editor gets the hover when it lies
	 * under the point, and native gets it when the editor does not handle it.
	 */
	public boolean onMouseHoverMove(MotionEvent motionEvent, float x, float y) {
		if (mHslApp == null)
			return true;
		if(mHslApp.isProgressing())
			return true;

		HslCommentView commentView = mCommentView;
		if(commentView != null && commentView.getState() == 0)
			return true;	//통합 메모 컨텍스트 메뉴 표시중 Stylus전달 필요 없음

		if (mHslApp.isRunRenderThread())
			return true;
		
		boolean isHandledByEditText = false;
		if (mIsTextEditing) {
			int[] location = new int[2];
			mTextEditor.getLocationOnScreen(location);
			
			Rect editorRect = new Rect();
			editorRect.left = location[0];
			editorRect.top = location[1];
			editorRect.right = editorRect.left + mTextEditor.getWidth();
			editorRect.bottom = editorRect.top + mTextEditor.getHeight();
			
			if (editorRect.contains((int) x, (int) y)) {
				isHandledByEditText = mTextEditor.onMouseHoverMove(motionEvent, x, y);
			}
		}
		
		if (!isHandledByEditText) {
			synchronized (HslApp.mLock) {
				nativeOnHoverEvent(mAdaptor, x, y, motionEvent.getButtonState());
			}
		}
		return true;
	}

	/**
	 * Frees all cached bitmaps, including both page-move snapshots.
	 */
	public void onRecycleBitmap() {
		if (mContentView != null) {
			mContentView.clearAllCaches();
			if (mPageMoveFirstView != null)
				mPageMoveFirstView.recycleBitmap();
			if (mPageMoveSecondView != null)
				mPageMoveSecondView.recycleBitmap();
		}
	}

	public void onNotifyShowKeyboard() {
		mStartAnimation = false;
	}

	public void onNotifyShowNoteTextView() {
		if (mIsTextEditing && mTextEditor != null)
			mTextEditor.updateSelectionHandler();
	}

	/**
	 * Mouse wheel, consumed while the comment popup is open; while editing native gets it first.
	 * Ctrl makes it a native zoom with wheel flag 8; otherwise each notch scrolls 30 px against
	 * the wheel's sign, sideways with Shift. Going 30 px or more past the page limit switches page
	 * and lands at the adjoining end: vertical, stride and page 1000, view 800, page 2 at top
	 * 2000, wheel up gives 1970, so page 1 is shown at 1200.
	 */
	public boolean onMouseScroll(MotionEvent event) {
		if (mCommentView != null && mCommentView.getState() == 0)
			return true;
		final float prevSpeed = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
		float speed = prevSpeed;
		final int flags = event.getMetaState();
		int captureMouse = 0;
		int down = 0;
		int scroll = 0;

		if ((flags & KeyEvent.META_CTRL_ON) == KeyEvent.META_CTRL_ON) {
			// wheel flag handed to the engine while Ctrl is held
			down = 8;
			captureMouse = 1;
		}
		if ((flags & KeyEvent.META_SHIFT_ON) == KeyEvent.META_SHIFT_ON)
			scroll = 1;

		int pointerIndex = getActionIndex(event);
		final Point sof = new Point((int) event.getX(pointerIndex),
				(int) event.getY(pointerIndex));
		if (mIsTextEditing) {
			synchronized (HslApp.mLock) {
				if (nativeOnMouseWheel(mAdaptor, sof, down, speed)) {
					return true;
				}
			}
		}
		if (captureMouse == 1) {
			boolean ret = false;
			synchronized (HslApp.mLock) {
				ret = nativeOnMouseWheel(mAdaptor, sof, down, speed);
			}
			if(!isAvailableEditFreeDraw())
				mHslApp.updateView(6);
			if (ret && mContentView != null) {
					mContentView.refreshWorkPage(false, false);
			}
		} else {
			if (speed > 0)
				speed = -30;
			else
				speed = +30;

			if (scroll == 1) {
				doScrollPage(speed, 0);
			} else {
				Rect bound = getPageBound();
				bound.right = Math.max(bound.right - getWidth(), 0);
				bound.bottom = Math.max(bound.bottom - getHeight(), 0);
				int left = mViewport.left + (int)speed;
				int top = mViewport.top + (int)speed;
				// scrolling far enough past the page bound moves to the neighbouring page
				if (isHorizontalScrollMode()) {
					if (left < bound.left && bound.left - left >= 30) {
						if (changePage(false)) {
							doScroll(mDefaultPageSize.x * mWorkingPageIndex + (mWorkPageSize.x - getViewSize(true)) - mViewport.left, 0, true);
						}
					} else if (left > bound.right && left - bound.right >= 30) {
						if (changePage(true)) {
							doScroll(mDefaultPageSize.x * mWorkingPageIndex - mViewport.left, 0, true);
						}
					} else {
						doScrollPage(speed, 0);
					}
				} else {
					if (top < bound.top && bound.top - top >= 30) {
						if (changePage(false)) {
							doScroll(0, mDefaultPageSize.y * mWorkingPageIndex + (mWorkPageSize.y - getViewSize(false)) - mViewport.top, true);
						}
					} else if (top > bound.bottom && top - bound.bottom >= 30) {
						if (changePage(true)) {
							doScroll(0, mDefaultPageSize.y * mWorkingPageIndex - mViewport.top, true);
						}
					} else {
						doScrollPage(0, speed);
					}
				}
				
			}
			
			selectMediaShape();
			
			if(mContentView != null)
				mContentView.postPageUpdate(1, 0);
		}
		return true;
	}

	public void onPopupContextMenu(int Command_id, float x, float y,
			int item_id, boolean select_path, boolean isSeteditType) {
		mContextMenuListener.onContextMenuItemClick(Command_id, x, y, item_id, select_path, isSeteditType);
	}

	/**
	 * Right click. Inside the editor it goes to the editor in window coordinates; otherwise native
	 * gets a touch down and, for pointer 0, an immediate right button down and up. Refused in
	 * recognition free-draw modes.
	 */
	public boolean onRButtonDown(int pointerId, float x, float y) {
		if (!isAvailableEditFreeDraw())
			return false;
		if (mIsTextEditing) {
			Rect rect = new Rect();
			rect.set(mTextEditor.mX, mTextEditor.mY, mTextEditor.mWidth + mTextEditor.mX,
					mTextEditor.mHeight + mTextEditor.mY);
			int posX = (int) x;
			int posY = (int) y;
			if (rect.contains(posX, posY)) {
				// the text editor expects window coordinates
				int[] location = new int[2];
				getLocationInWindow(location);
				mTextEditor.onRButtonDown(pointerId, posX + location[0], posY + location[1]);
				return true;
			}
		}
		synchronized (HslApp.mLock) {
			nativeOnTouchDown(mAdaptor, pointerId, x, y, 1);
			if (pointerId == 0) {
				Point point = new Point((int) x, (int) y);
				nativeOnRButtonDown(mAdaptor, point);
				nativeOnRButtonUp(mAdaptor, point);
			}
		}
		return true;
	}

	public void onResetContextMenu() {
		mContextMenuListener.onContextMenuClosed();
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (mListener != null) {
			mListener.onViewSizeChanged(w, h, oldw, oldh);
		}
		super.onSizeChanged(w, h, oldw, oldh);
	}

	/**
	 * Main touch entry. Ignored during page slides, flings or before setup; recognition free-draw
	 * modes give down/move/up/cancel to the recognize handler. During a pinch only the scale
	 * detector sees events, and three or more pointers or the event right after a pinch are
	 * dropped. Each action makes native touch calls and manages the long-press (1) and drag-drop
	 * (3) timers; then two-pointer events go to the scale detector unless dragging, others to the
	 * gesture detector unless a pinch runs.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(mContentView == null)
			return false;
		
		if(mScroller == null)
			return false;
		
		if (mIsMoveAnimation)
			return false;

		if (!mScroller.isFinished()) {
			return false;
		}

		if (!isAvailableEditFreeDraw() && mRecognizeHandler != null) {
			int handlingMotionEvent = event.getAction();
			if (handlingMotionEvent == MotionEvent.ACTION_DOWN
					|| handlingMotionEvent == MotionEvent.ACTION_MOVE
					|| handlingMotionEvent == MotionEvent.ACTION_CANCEL
					|| handlingMotionEvent == MotionEvent.ACTION_UP) {
				boolean result = mRecognizeHandler.handleTouchEvent(event);
				if (result && mRecognizeHandler.getPath() != null
						&& !mRecognizeHandler.getPath().isEmpty()) {
					mContentView.invalidate();
				}
				return result;
			}
		}
		
		int touchCount = event.getPointerCount();
		
		if (isScaling()) {
			mScaleDetector.onTouchEvent(event);
			return true;
		}

		if (touchCount > 2 || mIsScaleEnd) {
			if (mIsScaleEnd)
				mIsScaleEnd = false;
			return false;
		} 
		
		int offsetX = mViewport.left;
		int offsetY = mViewport.top;
		final int actionCode = event.getActionMasked();
		final int pointerIndex = getActionIndex(event);
		int pointerId = event.getPointerId(pointerIndex);
		Integer id = new Integer(pointerId);
		float x = event.getX(pointerIndex);
		float y = event.getY(pointerIndex);
		PointF point = new PointF(x, y);

		// Once a press started native text editing, the whole gesture goes to the editor with
		// coordinates shifted into it; message 5 ends this 500 ms after the release.
		if (mIsTextEditorSendEvent) {
			if (event.getAction() == MotionEvent.ACTION_UP
					|| event.getAction() == MotionEvent.ACTION_CANCEL)
				mHandler.sendEmptyMessageDelayed(5, 500L);
			event.setLocation(x - mTextEditor.mX, y - mTextEditor.mY);
			return mTextEditor.onTouchEvent(event);
		}
		// Both timers carry the same copy of the event, handed to onLongPress or startDragDrop
		// when the message fires.
		MotionEvent savedEvent = MotionEvent.obtain(event);
		final Message msg = mHandler.obtainMessage(1, savedEvent); 
		final Message longPressMsg = mHandler.obtainMessage(3, savedEvent); 

		boolean ret = false;
		mIsLastActionByEditText = false;

		// The first press while unfocused hides the soft keyboard and takes focus.
		if ((actionCode == MotionEvent.ACTION_POINTER_DOWN || actionCode == MotionEvent.ACTION_DOWN)
				&& !hasFocus()) {
			InputMethodManager imm = (InputMethodManager) getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null && imm.isActive())
				imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
			requestFocus();
		}

		switch (actionCode) {
		case MotionEvent.ACTION_MOVE: {
			mTouched = false;
			// Pointer 0 is compared with the last move point: beyond the threshold the long-press
			// and drag-drop timers are cancelled, and outside a double tap the move is offered to
			// dragStarted.
			for (int i = 0; i < touchCount; i++) {
				if (touchCount > 1) {
					int index = event.findPointerIndex(i);
					if (index == -1)
						continue;
					x = event.getX(index);
					y = event.getY(index);
					pointerId = event.getPointerId(index);
				}
				if (mTouchMap.containsKey(id) && pointerId == 0) {

					int dx = Math.abs((int) (x - mLastTouchDownPoint.x));
					int dy = Math.abs((int) (y - mLastTouchDownPoint.y));
					int distance = dx * dx + dy * dy;
					if (distance > mDragShapeThreshould) {
						mHandler.removeMessages(1);
						mHandler.removeMessages(3);
					}

					if (!mIsDoubleTap) {
						dragStarted(event, dx, dy, x, y);
					}
					mLastTouchDownPoint.set(x, y);
					mIsTouchMove = true;
				}
			}
		}
			break;
		case MotionEvent.ACTION_OUTSIDE:
			break;
		// A new gesture: drag-shape drawing off, thumbnail work paused, the drag-drop timer set to
		// 1.5 s and the down point recorded. Native receives the press only if the last down was
		// at least doubleTapTimeout ago and no render thread runs; it reports whether the
		// selection was hit, a primary-button hit may start text editing, and a hit arms the
		// long-press timer.
		case MotionEvent.ACTION_DOWN:
			if(mContentView != null)
				mContentView.setDragShapeProperty(false);
			suspendThreadThumbnailView();
			mIsContainSelectBounds = false;
			mListener.onTouchDown(x, y);
			mHandler.removeMessages(1);
			mHandler.removeMessages(3);

			mButtonState = event.getButtonState();
			mHandler.sendMessageDelayed(longPressMsg, 1500L);
			mStartDragPoint.set(offsetX, offsetY);

			if (mTouchMap.containsKey(id)) {
				mTouchMap.remove(id);
			}

			mTouchMap.put(id, point);

			// A press within doubleTapTimeout of the previous one skips the native touch-down.
			if (HslTouchConfig.doubleTapTimeout <= event.getEventTime()
					- mActionDownTime) {
				if(!mHslApp.isRunRenderThread()){
					synchronized (HslApp.mLock) {
						mIsContainSelectBounds = nativeOnTouchDown(mAdaptor, pointerId, x, y, mButtonState);
						if(mIsContainSelectBounds && mButtonState == MotionEvent.BUTTON_PRIMARY)
							ret = nativeStartTextEditor(mAdaptor, x, y);
					}
					if(mIsContainSelectBounds){
						mHandler.sendMessageDelayed(msg, HslTouchConfig.longPressTimeout);
					}
				} else {
					mHandler.removeMessages(1);
					mHandler.removeMessages(3);
				}
				
			} else {
				if (mIsTextEditorSendEvent) {
					mHandler.removeMessages(5);
				}
			}
			mActionDownTime = event.getEventTime();

			mDragStarted = false;
			mIntersectSelectStart = false;

			mLastTouchDownPoint.set(x, y);

			mIsScrollPage = false;
			
			// In intersect-select mode a press outside the selection leaves text editing.
			if (mIsTextEditing && mHslApp.isIntersectSelectMode()
					&& !mIsContainSelectBounds) {
				mHslApp.exitTextEdit();
			}

			mStillDown = true;
			mIsMultiTouch = false;
			mIsTouchMove = false;

			if(pointerId == 0) {
			    if(mTouchDownEvent != null) {
			        mTouchDownEvent.recycle();
			        mTouchDownEvent = null ;
                }
                mTouchDownEvent = MotionEvent.obtain(event);
            }

			// Native started text editing from this press, so the press itself goes to the editor.
			if (ret && mIsContainSelectBounds) {
				mIsTextEditorSendEvent = true;
				mHandler.removeMessages(1);
				mHandler.removeMessages(3);
				mTextEditor.setNotLongPress(true);
				event.setLocation(x - mTextEditor.mX, y - mTextEditor.mY);
				return mTextEditor.onTouchEvent(event);
			}

			break;
		// An extra finger cancels the timers and is reported to native; ignored in recognition
		// free-draw modes.
		case MotionEvent.ACTION_POINTER_DOWN:
			suspendThreadThumbnailView();
			if (!isAvailableEditFreeDraw())
				break;
			mTouched = true;
			mIsContainSelectBounds = false;
			mListener.onTouchDown(x, y);
			mHandler.removeMessages(1);
			mHandler.removeMessages(3);

			mButtonState = event.getButtonState();

			if (mTouchMap.containsKey(id)) {
				mTouchMap.remove(id);
			}

			mTouchMap.put(id, point);

			if(!mHslApp.isRunRenderThread()){
				synchronized (HslApp.mLock) {
					nativeOnTouchDown(mAdaptor, pointerId, x, y, mButtonState);
				}
			}
			mIsScrollPage = false;
			

			break;
		case MotionEvent.ACTION_HOVER_ENTER:
			break;
		case MotionEvent.ACTION_HOVER_EXIT:
			break;
		// Release handling; nothing happens in recognition free-draw modes.
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
			int buttionState = 0;
			
			if (!isAvailableEditFreeDraw())
				break;

			if (actionCode == MotionEvent.ACTION_UP) {
				mStillDown = false;
				// Lifting the last finger of a multi-finger gesture becomes a cancel instead of a
				// tap.
				if (mIsMultiTouch) {
					mIsMultiTouch = false;
					event.setAction(MotionEvent.ACTION_CANCEL);

					if (mTouchMap.containsKey(id)) {
						mTouchMap.remove(id);
					}

					if (mIsScrollPage) {
						selectMediaShape();
						mContentView.postPageUpdate(1, 0);
						mIsScrollPage = false;
					}

					mHandler.removeMessages(7);
					mHandler.sendEmptyMessageDelayed(7, 1000L);
					
					return true;
				}
				
				// a release shortly after a drag started is sent as a tap-up
				if (pointerId == 0 
						&& mTouchDownEvent != null 
						&& mDragStarted 
						&& (event.getEventTime() - mTouchDownEvent.getEventTime()) < 120) {
					// The drag is cancelled and the release is sent as a tap-up instead of a tap.
					cancelDragging();
					buttionState = 1;
				}
			}
			mHandler.removeMessages(1);
			mHandler.removeMessages(3);

			// Ends a double tap: no tap or drag end is sent, only cleanup.
			if (mIsDoubleTap) {
				mIsDoubleTap = false;
				if (mTouchMap.containsKey(id)) {
					mTouchMap.remove(id);
				}

				mHandler.removeMessages(7);
				mHandler.sendEmptyMessageDelayed(7, 1000L);

				cancelDragging();
				return true;
			}

			mListener.onTouchUp(x, y);

			// The do/while(false) lets break skip the tap when pointer 0 moved past the slop,
			// comparing a squared distance with it. A drag just ended consumes the release, and a
			// non-zero pointer marks a multi-touch tap.
			do {
				if (mTouchMap.containsKey(id)
						&& !mContentView.isWorkPageDrawn()) {
					if (pointerId == 0) {
						ret = dragEnded(event, x, y);
						if (ret) {
							if (mTouchMap.containsKey(id)) {
								mTouchMap.remove(id);
							}
							return true;
						}
					}

					if (pointerId == 0) {
						PointF touchedPoint = mTouchMap.get(id);
						int dx = (int) (x - touchedPoint.x);
						int dy = (int) (y - touchedPoint.y);
						int distance = dx * dx + dy * dy;
						if (distance > mDoubleTapSlop) {
							break;
						}
					} else {
						mIsMultiTouch = true;
						if(mContentView != null)
							mContentView.setDragShapeProperty(false);
					}

					if (!mContentView.isWorkPageDrawn()) {
						if (mIsTextEditing)
							mTextEditor.flushInputMethod();
						if (buttionState != 0) {
							synchronized (HslApp.mLock) {
								nativeOnSingleTapUp(mAdaptor, pointerId, x, y,
										mIsMultiTouch, mButtonState);
								}
						} else {
							synchronized (HslApp.mLock) {
								nativeOnSingleTap(mAdaptor, pointerId, x, y,
										mIsMultiTouch, mButtonState);
								}
						}
					}
				}
			} while (false);

			if (mTouchMap.containsKey(id)) {
				mTouchMap.remove(id);
			}

			if (mIsScrollPage) {
				selectMediaShape();
				if(mIsTextEditing && mTextEditor != null)
					mTextEditor.resetLocation();
				mContentView.postPageUpdate(1, 0);
				mIsScrollPage = false;
			}
			mHandler.removeMessages(7);
			mHandler.sendEmptyMessageDelayed(7, 1000L);
			break;
		// Cancel: timers dropped, native told for a tracked pointer, and a page scroll refreshed.
		case MotionEvent.ACTION_CANCEL:
			mTouched = false;
			mStillDown = false;
			mIsMultiTouch = false;
			mIsTouchMove = false;

			mHandler.removeMessages(1);
			mHandler.removeMessages(3);

			if (mTouchMap.containsKey(id)) {
				synchronized (HslApp.mLock) {
					nativeOnTouchCancel(mAdaptor, pointerId, x, y);
				}
				mTouchMap.remove(id);
			}

			if (mIsScrollPage) {
				selectMediaShape();
				mContentView.postPageUpdate(1, 0);
				mIsScrollPage = false;
			}
			mHandler.removeMessages(7);
			mHandler.sendEmptyMessageDelayed(7, 1000L);
			break;
		}
		
		if(ret) {
            return true;
        }
        if (touchCount > 1 && !mDragStarted)
            mScaleDetector.onTouchEvent(event);
        else if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
		return true;
	}

    /**
     * Pauses all playing media; true when something was playing.
     */
    public boolean pauseMedia() {
        if (mHslMediaScreen != null && mHslMediaScreen.isAnyMediaPlaying()) {
            mHslMediaScreen.pauseAllMedia();
            return true;
        }
        return false;
    }

    /**
     * Accessibility clicks are refused; other actions go to View.
     */
    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        switch (action) {
            case AccessibilityNodeInfo.ACTION_CLICK:
                return false;
            default:
                return super.performAccessibilityAction(action, arguments);
        }
    }

    @Override
    public boolean performContextMenuAction(int id) {
        if (mTextEditor == null)
            return false;
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.performContextMenuAction(id);
        }
        return false;
    }

    @Override
    public boolean performEditorAction(int editorAction) {
        if (mTextEditor == null)
            return false;
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.performEditorAction(editorAction);
        }
        return false;
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        if (mTextEditor == null)
            return false;
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.performPrivateCommand(action, data);
        }
        return false;
    }

    public void popupTextContextMenu() {
        if (mTextEditor != null)
            mTextEditor.popupTextContextMenu();
    }

    public void recycleSurface() {
        if (mContentView == null) {
            return;
        }
        mContentView.clearWorkPage();

    }

    /**
     * Redo: re-adds the newest redo entry, which also pushes it back onto the undo stack, then
     * pops it from redo.
     */
    public void redoFreeDraw() {
        if (mFreeDrawRedoShapeIDs == null || mFreeDrawUndoShapeIDs == null || mFreeDrawShapeIDs == null)
            return;
        if (mFreeDrawRedoShapeIDs.size() == 0)
            return;
        Int2 val = mFreeDrawRedoShapeIDs.get(mFreeDrawRedoShapeIDs.size() - 1);
        addFreeDrawShapeID(val.x, val.y);
        mFreeDrawRedoShapeIDs.remove(mFreeDrawRedoShapeIDs.size() - 1);
        return;
    }

    @Override
    public boolean reportFullscreenMode(boolean enabled) {
        if (mTextEditor == null)
            return false;
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.reportFullscreenMode(enabled);
        }
        return false;
    }

    @Override
    public boolean requestCursorUpdates(int cursorUpdataMode) {
        if (mTextEditor == null)
            return false;
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.requestCursorUpdates(cursorUpdataMode);
        }
        return false;
    }

    public void requestFocusTextEditor() {
        if (mIsTextEditing) {
            mTextEditor.requestFocus();
        }
    }

    /**
     * Resets the native cache surface; callers include page changes and pinch end.
     */
    public void resetCacheSurface() {
        nativeResetCacheSurface(mAdaptor);
    }

    /**
     * Clears all free-draw records, so earlier strokes can no longer be undone through this class.
     */
    public void resetFreeDrawData() {
        if (mFreeDrawUndoShapeIDs != null) {
            mFreeDrawUndoShapeIDs.clear();
        }
        resetFreeDrawRedo();
        if (mFreeDrawShapeIDs != null) {
            mFreeDrawShapeIDs.clear();
        }
        if (mFreeDrawPageIndexes != null) {
            mFreeDrawPageIndexes.clear();
        }
    }

    public void resetFreeDrawRedo() {
        if (mFreeDrawRedoShapeIDs != null) {
            mFreeDrawRedoShapeIDs.clear();
        }
    }

    public void resetLayoutToast() {
        mIsResetLayoutToast = true;
    }

    /**
     * Removes all media and hides the overlay; does nothing outside editor mode.
     */
    public void resetMediaScreen() {
        if (mHslMediaScreen == null)
            return;
        mHslMediaScreen.removeAllMedia();
        mHslMediaScreen.setVisibility(GONE);
    }

    public void resetShapeCache() {
        synchronized (HslApp.mLock) {
            nativeResetShapeCache(mAdaptor);
        }
    }

    public void resetStateEditor() {
        synchronized (HslApp.mLock) {
            nativeResetStateEditor(mAdaptor);
        }
    }

    /**
     * Asks native to restore the saved zoom. mIsStartRestoreScale is set only for that call, so
     * resetDevicePageSize can report a large zoom change through mIsResetCacheSurface; the page is
     * then refreshed and the comment popup moved.
     */
    public void restoreScale() {
        mIsStartRestoreScale = true;
        mIsResetCacheSurface = false;
        synchronized (HslApp.mLock) {
            nativeRestoreScale(mAdaptor);
        }
        mIsStartRestoreScale = false;
        if (mIsResetCacheSurface && mContentView != null) {
            mContentView.refreshWorkPage(false, false);
        }
        updateCommentView(false);
    }

    /**
     * Brings back the soft keyboard for whichever editor has focus, the comment editor first.
     */
    public void restoreSoftInput() {

        if (mCommentView != null && mCommentView.isEditorFocused())
        {
            mCommentView.showKeyboard();
        }
        else if (mTextEditor != null && mTextEditor.hasFocus()) {
            mTextEditor.showKeyboard(true);
        }
    }

    public void resumeRenderThread() {
        if (mContentView == null) {
            return;
        }
        mContentView.postDelayedLoad();
    }

    /**
     * Thumbnail work is paused and resumed through the listener's onDoubleTapped and onDragEnd
     * callbacks.
     */
    public void resumeThreadThumbnailView() {
        if (null != mListener) {
            mListener.onDragEnd();
        }
    }

    /**
     * Saves the native scale, then re-applies mScale.
     */
    public void saveScale() {
        synchronized (HslApp.mLock) {
            nativeSaveScale(mAdaptor);
            nativeSetScale(mAdaptor, mScale, false, false);
        }
    }

    /**
     * View.scrollBy is redirected to scrolling inside the current page; the View's own scroll
     * position stays unchanged.
     */
    @Override
    public void scrollBy(int x, int y) {
        if (mContentView == null) {
            return;
        }
        doScrollPage(x, y);
        selectMediaShape();
        mContentView.postPageUpdate(1, 0);
    }

    /**
     * With the editor hidden the key goes through onKeyPreIme, which may start editing.
     */
    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (mTextEditor == null) return false;
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.sendKeyEvent(event);
        }
        return onKeyPreIme(event.getKeyCode(), event);
    }

    public void setCompleteOnDraw(boolean complete) {
        mIsCompleteOnDraw = complete;
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        if (mTextEditor == null) return false;
        if (isReadOnlyMode()) {
            return true;
        }
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.setComposingRegion(start, end);
        }
        return false;
    }

    /**
     * Same single-character start of editing as commitText; the composing text goes into the
     * editor if it became visible.
     */
    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        if (mTextEditor == null)
            return false;

        if (isReadOnlyMode()) {
            return true;
        }
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.setComposingText(text, newCursorPosition);
        }

        // a single typed character starts text editing on the selected shape
        if (text.length() == 1 && text.charAt(0) > 0) {
            HslApp.HslFrameListener frameListener = mHslApp.getFrameListener();
            if (frameListener != null)
                frameListener.closePopup();

            boolean isEditText = false;
            synchronized (HslApp.mLock) {
                mIsLastActionByEditText = true;
                isEditText = nativeEditText(mAdaptor);
            }
            if (!isEditText) {
                mIsLastActionByEditText = false;
            }

            if (mTextEditor.getVisibility() == VISIBLE) {
                return mTextEditor.setComposingText(text, newCursorPosition);
            }
        }
        return false;
    }

    public void setEditViewVisibilty(int visibility) {
        if (mContentView != null) mContentView.setVisibility(visibility);
    }

    /**
     * The app is told to force the focus request before the editor takes focus.
     */
    public void setFocusTextEditor() {
        if (mIsTextEditing && !mTextEditor.hasFocus()) {
            if (mHslApp != null) {
                mHslApp.setForceRequestFocus(true);
            }
            mTextEditor.requestFocus();
        }
    }

    public void setFreeDrawMode(int mode) {
        mFreeDrawMode = mode;
    }

    /**
     * Propagates the app to every child; must precede initNativeView.
     */
    public void setHslApp(HslApp hslApp) {
        mHslApp = hslApp;

        if (mContentView != null) {
            mContentView.setHslApp(mHslApp);
        }
        if (mCommentView != null) {
            mCommentView.setApp(mHslApp);
        }
        if (mTextEditor != null) {
            mTextEditor.setHslApp(mHslApp);
        }
        if (mHslMediaScreen != null) {
            mHslMediaScreen.setHslApp(mHslApp);
        }

    }

    public void setListener(EditorListener listener) {
        mListener = listener;
    }

    public void setLivePreview(boolean preview) {
        if (mContentView != null)
            mContentView.setLivePreview(preview);
    }

    public void setOnContextMenuListener(ContextMenuListener listener) {
        mContextMenuListener = listener;
    }

    public void setOnHoveringToolTipListner(HoveringToolTipListener listener) {
        mHoveringToolTipListner = listener;
    }

    public void setOnTrackingToolTipListner(TrackingToolTipListener listener) {
        mTrackingToolTipListner = listener;
    }

    public void setPopupTextContextMenu(boolean useToggle) {
        if (mTextEditor == null)
            return;
        mTextEditor.setPopupTextContextMenu(useToggle);
    }

    /**
     * The logical value is converted to device pixels through native first.
     */
    public void setRecognizeProperty(int type, float value) {
        if (mContentView != null) {
            float deviceValue = nativeLogicalToDeviceFloat(mAdaptor, value);
            mContentView.setRecognizeProperty(type, deviceValue);
        }
    }

    @Override
    public boolean setSelection(int start, int end) {
        if (mTextEditor == null)
            return false;
        if (mTextEditor.getVisibility() == VISIBLE) {
            return mTextEditor.setSelection(start, end);
        }
        return false;
    }

    /**
     * Clears mStartAnimation and the app's abort flag if a resize animation is marked running.
     */
    public void setWillChangeLayout() {
        if (mStartAnimation) {
            if (mHslApp != null) {
                mHslApp.setRunningAbort(false);
            }
            mStartAnimation = false;
        }
    }

    public void setWorkPageIndex(int index) {
        mWorkingPageIndex = index;
    }

    public void showMediaController() {
        initMediaScreen(mWorkingPageIndex);
    }

    /**
     * Shows the page counter as a toast and passes it to the app; needs an open file.
     */
    public void showPageToast() {
        if (mHslApp == null || !mHslApp.isFileOpen())
            return;
        String pageInfo = getPageInfo();

        if (mHslApp != null) {
            mHslApp.updatePageInfo(pageInfo);
        }

        ReplaceToast.show(getContext().getApplicationContext(), pageInfo);
    }

    public boolean showTextEditorView(boolean show, boolean showKeyboard) {
        return showTextEditorView(show, showKeyboard, true);
    }

    /**
     * Message 12 shows the handlers and resumes the caret on the handler's thread.
     */
    public void showTextHandler() {
        if (mIsTextEditing) {
            // message 12: show the text handler
            mHandler.sendEmptyMessage(12);
        }
    }

    /**
     * Hands the selection to the app's drag and drop. Without force only pointer 0 pressing inside
     * the selection qualifies; message 3 calls this 1.5 s after a press. Refused in free-draw mode
     * or while progressing; the native shape drag is cancelled before the app starts its drag.
     */
    public void startDragDrop(MotionEvent event, boolean force) {
        if (getFreeDrawMode() != 0)
            return;
        if (mHslApp != null && mHslApp.isProgressing())
            return;

        if (!force) {
            int index = getActionIndex(event);
            int id = event.getPointerId(index);
            if (id != 0)
                return;

            float downX = event.getX(index);
            float downY = event.getY(index);

            boolean isContainBounds = false;
            synchronized (HslApp.mLock) {
                Point tmpDownPoint = new Point((int) downX, (int) downY);
                isContainBounds = nativeIsContainSelectBounds(mAdaptor, tmpDownPoint);
            }

            if (!isContainBounds)
                return;
        }

        cancelDragging();
        mHslApp.onStartDrag(this, null, force);
        return;
    }

    /**
     * Runs before a long operation: clears every deferral flag, records the action id, whether
     * text was being edited and the keyboard state, saves and hides the comment popup
     * synchronously, and removes the media overlay when media is selected.
     */
    public void startProgressing(int actionID) {
        mIsProgressingTextUpdate = false;
        mIsProgressTextResize = false;
        mProgressRepaintTextResize = false;
        mIsProgressingShowText = mIsTextEditing;
        mIsProgressingEndUpdateResetPage = false;
        mIsProgressingScrollPos = false;
        mIsProgressingSetFocusView = false;
        mProgressingActionID = actionID;
        mIsProgressingHideTextHandler = false;
        if (mTextEditor != null) {
            mIsProgressingKeyboardState = mTextEditor.getKeyboardShowState();
        } else {
            mIsProgressingKeyboardState = false;
        }
        mProgressingUpdateRuler = false;
        hideCommentView(false);
        if (isSelectMediaShape()) {
            resetMediaScreen();
        }
    }

    /**
     * Starts a view-resize animation: ends an unfinished one, pauses background work, sets the
     * abort flag and mStartAnimation (onLayout then skips native resizing), hides popup, caret and
     * handlers, and shows the resize view with old and new sizes. The content view is hidden on
     * the next loop pass, after the resize view is visible.
     */
    public void startResizeAnimation(Int2 curSize, Int2 newSize) {
        if (mContentView == null) {
            return;
        }
        if (!mIsEndResizeAnimation) {
            endResizeAnimation();
        }
        // message 22: end of the resize animation
        mHandler.removeMessages(22);

        mContentView.pauseBackgroundThreads();
        suspendThreadThumbnailView();

        mHslApp.setRunningAbort(true);
        mStartAnimation = true;
        resetMediaScreen();
        hideCommentView(false);
        mResizeView.beginResize(curSize, newSize);
        mResizeView.setVisibility(VISIBLE);

        if (mIsTextEditing) {
            mTextEditor.showCaret(false, 0, 0, 0, 0, 0);
        }

        hideTextHandlerTemporarily();

        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mContentView == null) {
                    return;
                }
                mContentView.setVisibility(GONE);
            }
        });
    }

    /**
     * Schedules message 22 to clear mStartAnimation and the abort flag after 1.5 s, and posts
     * endResizeAnimation for the next loop pass.
     */
    public void stopResizeAnimation() {

        mIsEndResizeAnimation = false;
        mHandler.removeMessages(22);
        mHandler.sendEmptyMessageDelayed(22, 1500);

        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                endResizeAnimation();
            }
        });

    }

    public void suspendRenderThread() {
        if (mContentView == null) {
            return;
        }
        mContentView.postSuspendThreads();
    }

    /**
     * See resumeThreadThumbnailView for the callback pairing.
     */
    public void suspendThreadThumbnailView() {
        if (null != mListener) {
            mListener.onDoubleTapped();
        }
    }

    public void unSelectAll() {
        synchronized (HslApp.mLock) {
            nativeUnSelectAll(mAdaptor);
        }
    }

    /**
     * Undo: removes the newest shape from its page and moves the entry to redo. Undo [(0,5),(0,7)]
     * leaves undo [(0,5)], redo [(0,7)] and page 0 holding [5].
     */
    public void undoFreeDraw() {
        if (mFreeDrawRedoShapeIDs == null || mFreeDrawUndoShapeIDs == null || mFreeDrawShapeIDs == null)
            return;
        if (mFreeDrawUndoShapeIDs.size() == 0)
            return;
        Int2 val = mFreeDrawUndoShapeIDs.get(mFreeDrawUndoShapeIDs.size() - 1);
        removeFreeDrawShapeID(val.x, val.y);
        mFreeDrawRedoShapeIDs.add(new Int2(val.x, val.y));
        return;
    }

    /**
     * Skipped while progressing; otherwise native shows its view and the scroll type is synced
     * under the lock.
     */
    public void updateLayout() {
        if (mHslApp.isProgressing()) {
            return;
        }
        synchronized (HslApp.mLock) {
            nativeShowView(mAdaptor);
            setPageScrollType();
        }
    }

    /**
     * Resyncs page index and count. During loading only the first call proceeds until
     * initResetPage; after loading, delayed loading is resumed. While progressing it is deferred
     * when a file is open. Otherwise media is removed and the work page refreshed, asynchronously
     * through message 14 when erasing or directly otherwise, unless skipped; the page counter is
     * updated, a pending layout toast posted for 1 s later, and update type 3 sent.
     */
    public void updateResetPage(final boolean isEraseWorkImage, final boolean isSkipUpdateWorkPage) {

        if (mHslApp == null || mContentView == null) {
            return;
        }

        // 문서 로딩 중 여부를 알 수 있음.
        if (mHslApp.getStartLoadViewProperty() == true) {
            if (mInitResetPage == true) {
                return;
            }
            mInitResetPage = true;
        }


        mWorkingPageIndex = nativeGetWorkingPageIndex(mAdaptor);

        mPageCount = nativeGetPageCount(mAdaptor);

        mContentView.setPageIndex(mWorkingPageIndex);


        if(mHslApp.getStartLoadViewProperty() != true) {
            mContentView.postDelayedLoad();
        }


        if (mHslApp.isProgressing()) {
            if (mHslApp.isFileOpen()) {
                mIsProgressingEndUpdateResetPage = true;
            }
            return;
        }


        resetMediaScreen();
        mIsChangeSizeTextEditer = false;


        if (isSkipUpdateWorkPage == false) {
            if (isEraseWorkImage == true) {
                Bundle args = null;
                args = new Bundle();
                args.putBoolean("erase", true);
                args.putBoolean("async", true);
                mHandler.removeMessages(13);
                mHandler.removeMessages(14);
                Message msg = mHandler.obtainMessage(14, args);
                mHandler.sendMessage(msg);
            } else {
                setCompleteOnDraw(false);
                mContentView.refreshWorkPage(isEraseWorkImage, true);
            }
            if (mIsTextEditing) {
                mTextEditor.update(false);
            }
        }


        // 현 페이지 정보 전달
        String pageInfo = getPageInfo();
        if(mHslApp != null) {
            mHslApp.updatePageInfo(pageInfo);
        }


        if (mIsResetLayoutToast == true) {
            mHandler.removeMessages(20);
            mHandler.sendEmptyMessageDelayed(20, 1000);
        }
        updateView(3);
    }

    /**
     * Requires an app.
     */
    public void updateView(int updateType) {
        mHslApp.updateView(updateType);
    }

    /**
     * Does nothing while changePage is asking the app to switch.
     */
    public void updateViewUI(int updateType) {
        if (mIsChangePage) {
            return;
        }
        updateView(updateType);
    }




    /**
     * Appends the shape to the page's list, creating it on first use, lists the page once in
     * mFreeDrawPageIndexes and pushes (page, shape) on the undo stack.
     */
    private void addFreeDrawShapeID(int page, int shapeID) {
        Vector<Integer> shapeIDs = null;

        if (!mFreeDrawShapeIDs.containsKey(page)) { // => add shapeID on new shapeIDs of page
            if (!mFreeDrawPageIndexes.contains(page)) { // -> 잘못들어 가는걸 방어 로직을 추가함.
                mFreeDrawPageIndexes.add(page);
            }
            shapeIDs = new Vector<Integer>();
            shapeIDs.add(shapeID);
            mFreeDrawShapeIDs.put(page, shapeIDs); // 페이지 번호별로 freeDraw로 생성한 shapeID 목록을 저장함.
            mFreeDrawUndoShapeIDs.add(new Int2(page, shapeID));
        } else {
            shapeIDs = mFreeDrawShapeIDs.get(page);
            if (shapeIDs != null) {
                shapeIDs.add(shapeID);
                mFreeDrawUndoShapeIDs.add(new Int2(page, shapeID)); // freeDraw구간 처리 롤백을 위해 freeDraw명령이 나올때마다 저장함.
                if (!mFreeDrawPageIndexes.contains(page)) { // 중복 추가 방지
                    mFreeDrawPageIndexes.add(page);
                }
            }
        }
    }





    /**
     * Fit zoom for another viewport size, from native under the lock.
     */
    public float getScale(Int2 viewport) {
        synchronized (HslApp.mLock) {
            return nativeGetFitScaleAtSize(mAdaptor, viewport);
        }
    }




    /**
     * While progressing only the request is recorded. Showing when not editing makes the editor
     * visible and focused, raises the keyboard when drawMode is set unless editing began by
     * typing, draws its text and marks the app as editing; forceUpdate refreshes the editor
     * thumbnail. Hiding also drops keyboard and handlers and restarts input on this view. The app
     * gets update type 5 only on a real change. Always returns true.
     */
    public boolean showTextEditorView(boolean show, boolean drawMode, boolean forceUpdate) {

        mIsShowTextEditor = show;

        if (mHslApp.isProgressing()) {
            if (show) {
                mIsProgressingShowText = true;
            } else {
                mIsProgressingShowText = false;
            }
            return true;
        }

        resetContextMenu();

        boolean textEditing = show != mIsTextEditing;

        if (show && !mIsTextEditing) {
            if (mTextEditor != null) {
                mTextEditor.setVisibility(VISIBLE);
                mTextEditor.requestFocus();
                if (drawMode && !mIsLastActionByEditText) {
                    mTextEditor.showKeyboard(drawMode);
                }
            }
            mIsTextEditing = true;
            mNeedsScroll = true;

            drawText(false);
            if (mHslApp != null) {
                mHslApp.setEditText(true);
            }
            if (forceUpdate) {
                mTextEditor.updateThumbnail();
            }

        }

        if (!show) {
            if (mTextEditor != null) {
                mTextEditor.setVisibility(INVISIBLE);
                mTextEditor.showKeyboard(false);
                mTextEditor.hideAllHandler();
                mTextEditor.restartInput(this);
            }
            mIsTextEditing = false;
            mHslApp.setEditText(false);

        }

        if (textEditing) {
            mHslApp.updateView(5) ;
        }

        if (mListener != null) {
            mListener.onTextEditorEnabled(mIsTextEditing);
        }
        return true;
    }


    private int getScrollPos(boolean isHorizontal) {
        return isHorizontal ? mViewport.left : mViewport.top;
    }


    /**
     * Factor from the current zoom to the target: target 100 at zoom 200 gives 0.5.
     */
    public void drawTextToScaleOnBitmap(Bitmap bmp, Point pointOffset, float scale) {
        if (!mIsTextEditing) {
            return;
        }
        Point offset = getSlideOffset(true);
        Rect actRect = new Rect(0, 0, 0, 0);
        if (mTextEditor != null) {
            actRect = new Rect(mTextEditor.mX - offset.x, mTextEditor.mY - offset.y, mTextEditor.mX + mTextEditor.mWidth
                    , mTextEditor.mY + mTextEditor.mHeight);
        }
        float rescale = scale / getScale();

        nativeDrawTextToScaleOnBitmap(mAdaptor, bmp, rescale, actRect);
    }

    /**
     * Shows a queued menu in screen coordinates: with the editor visible, x gets its screen x and
     * y its top; otherwise both get the editor view rect's origin. Dropped when ignorePopupMenu is
     * set or no listener exists.
     */
    private void popupContextMenu(ContextMenuInfo contextMenuInfo) {
        if (contextMenuInfo == null || ignorePopupMenu || mContextMenuListener == null) {
            return;
        }
        int[] location = new int[2];
        int x, y;
        Rect viewRect = mListener.getEditorViewRect();
        x = contextMenuInfo.getX();
        y = contextMenuInfo.getY();
        if (mIsTextEditing && mTextEditor != null && mTextEditor.getVisibility() == VISIBLE) {
            mTextEditor.getLocationOnScreen(location);
            mContextMenuListener.onContextMenuItemClick(contextMenuInfo.getPageIndex(),
                    x + location[0],
                    y + mTextEditor.getTop(),
                    contextMenuInfo.getMenuType(),
                    contextMenuInfo.isEditable(), contextMenuInfo.isLast());
        } else {
            mContextMenuListener.onContextMenuItemClick(contextMenuInfo.getPageIndex(),
                    x + viewRect.left + location[0],
                    y + viewRect.top + location[1],
                    contextMenuInfo.getMenuType(),
                    contextMenuInfo.isEditable(), contextMenuInfo.isLast());
        }
    }


    /**
     * Steps one page without animation; false at the first or last page.
     */
    public boolean changePage(boolean isNext) {
        boolean isChange = false;
        if (isNext) {
            if (mWorkingPageIndex < mPageCount - 1) {
                changePage(mWorkingPageIndex + 1, true, false);
                isChange = true;
            }
        } else {
            if (mWorkingPageIndex > 0) {
                changePage(mWorkingPageIndex - 1, true, false);
                isChange = true;
            }
        }

        return isChange;
    }

    /**
     * Native bindings, each taking the adaptor from nativeCreateViewAdaptor. The static
     * synchronized ones also lock the class object, a lock separate from HslApp.mLock taken around
     * many calls above.
     */
    private static synchronized native void nativeCancelDragging(long adaptor);

    private static native void nativeClearCacheSurface(long adaptor, boolean release);

    private static native float nativeCmToRender(long adaptor, float cm);

    private static native void nativeCreateCacheSurface(long adaptor, int width, int height);

    /**
     * The only instance-level creation call; its result becomes mAdaptor.
     */
    private native long nativeCreateViewAdaptor(long appAdaptor, int viewType);

    private synchronized native void nativeDestroyViewAdaptor(long appAdaptor, long viewAdaptor);

    private static synchronized native int nativeDrawLivePreview(long adaptor, Object bitmap);

    private static native void nativeDrawOnSurface(long adaptor, Object surface, int pageIndex, Point offset,
            int drawType, boolean erase, Rect clipRect, boolean drawText, boolean async);

    private static synchronized native int nativeDrawPageAtCache(long adaptor, Bitmap bitmap, int pageIndex,
            Int2 size, String pageGuid, boolean erase);

    private static native int nativeDrawPageOnBitmap(long adaptor, Object bitmap, Object offset, int pageIndex,
            int drawType, boolean erase, boolean drawText, Rect clipRect, boolean async, boolean thumbnail);

    private static native int nativeDrawPageOnBitmapSize(long adaptor, Object bitmap, Object size, Object offset,
            boolean erase, Rect clipRect, boolean drawText);

    private static native int nativeDrawPrepareTrackingShape(long adaptor, Object bitmap, int trackingType);

    private static native void nativeDrawTextAtCache(long adaptor, int left, int top, int right, int bottom);

    private static native void nativeDrawTextToScaleOnBitmap(long adaptor, Object bitmap, float scale, Rect rect);

    private static native void nativeDrawToScaleOnBitmap(long adaptor, Object bitmap, float scale, Object size,
            Point offset, boolean drawText, Rect rect);

    private static native void nativeDrawToScaleOnSurface(long adaptor, Object surface, float scale, Object size,
            Point offset, boolean drawText, Rect rect);

    private static native int nativeDrawTrackingOnBitmap(long adaptor, Object bitmap, Object offset, int trackingType);

    private static native boolean nativeEditText(long adaptor);

    private static synchronized native Rect nativeGetActiveCommentRect(long adaptor);

    private static native Point nativeGetDefaultOffset(long adaptor, Object viewSize, float scale);

    private static native float nativeGetDefaultScale(long adaptor, Object viewSize);

    private static native float nativeGetFitScale(long adaptor);

    private static native float nativeGetFitScaleAtSize(long adaptor, Object size);

    private static native float[] nativeGetMatrixTransformPoint(long adaptor, int x, int y, float scale,
            Object offset);

    private static native Point nativeGetOffset(long adaptor, boolean isSlide);

    private static native Point nativeGetOffsetToScrollPos(long adaptor, Point scrollPos);

    private static synchronized native PointF nativeGetPageCacheOffset(long adaptor, int pageIndex);

    private static synchronized native Int2 nativeGetPageCacheSize(long adaptor, int pageIndex);

    private static synchronized native float nativeGetPageCacheZoom(long adaptor, int pageIndex);

    private static native int nativeGetPageCount(long adaptor);

    private static native String nativeGetPageGUIDString(long adaptor, int pageIndex);

    private static native Point nativeGetPageOffset(long adaptor, Object viewSize, float scale);

    private static native int[] nativeGetPageSize(long adaptor);

    private static native float nativeGetScale(long adaptor);

    private static native Object nativeGetScrollPos(long adaptor, Object offset, float scale);

    private static native String nativeGetSelectMediaPath(long adaptor);

    private static native Rect nativeGetSelectMediaShapeDeviceRect(long adaptor);

    private static native int nativeGetSelectShapeID(long adaptor);

    private static native int nativeGetWorkingPageIndex(long adaptor);

    private static synchronized native boolean nativeIsContainSelectBounds(long adaptor, Point point);

    private static synchronized native boolean nativeIsDragging(long adaptor);

    private static native boolean nativeIsExistSlideNote(long adaptor, int pageIndex);

    private static native boolean nativeIsFitScale(long adaptor);

    private static synchronized native boolean nativeIsIntersectSelection(long adaptor);

    private static native boolean nativeIsOverOneCellSelected(long adaptor);

    private static native boolean nativeIsRepeatOptionMedia(long adaptor);

    private static native boolean nativeIsSelectMediaShape(long adaptor);

    private static native boolean nativeIsSelectShapes(long adaptor);

    private static native boolean nativeIsTableSelected(long adaptor);

    private static native boolean nativeIsVideo(long adaptor);

    private static native int nativeLogicalToDevice(long adaptor, float value);

    private static native float nativeLogicalToDeviceFloat(long adaptor, float value);

    private static synchronized native boolean nativeOnDoubleTap(long adaptor, int pointerId, float x, float y,
            int buttonState);

    private static synchronized native boolean nativeOnDrag(long adaptor, float x, float y, int dragType,
            int buttonState);

    private static synchronized native int nativeOnDraw(long adaptor, int drawType, Rect rect, boolean erase);

    private static synchronized native boolean nativeOnHoverEvent(long adaptor, float x, float y, int action);

    private static native boolean nativeOnKeyEvent(long adaptor, int keyCode, boolean isShift, boolean isCtrl);

    private static native boolean nativeOnMouseWheel(long adaptor, Point point, int delta, float scale);

    private static synchronized native boolean nativeOnRButtonDown(long adaptor, Point point);

    private static synchronized native boolean nativeOnRButtonUp(long adaptor, Point point);

    private static synchronized native boolean nativeOnSingleTap(long adaptor, int pointerId, float x, float y,
            boolean isMouse, int buttonState);

    private static synchronized native boolean nativeOnSingleTapUp(long adaptor, int pointerId, float x, float y,
            boolean isMouse, int buttonState);

    private static synchronized native boolean nativeOnTouchCancel(long adaptor, int pointerId, float x, float y);

    private static synchronized native boolean nativeOnTouchDown(long adaptor, int pointerId, float x, float y,
            int buttonState);

    private static native int nativeOnTouchHitTest(long adaptor, int x, int y, int[] result, int hitType,
            int tolerance);

    private static synchronized native boolean nativeOnTouchMove(long adaptor, int pointerId, float x, float y);

    private static synchronized native boolean nativeOnTouchUp(long adaptor, int pointerId, float x, float y);

    private static native void nativeResetCacheSurface(long adaptor);

    private static synchronized native int nativeResetShapeCache(long adaptor);

    private static synchronized native int nativeResetStateEditor(long adaptor);

    private static synchronized native void nativeResetViewSize(long adaptor, boolean keepScale);

    private static synchronized native void nativeRestoreScale(long adaptor);

    private static native boolean nativeRunTextEditor(long adaptor);

    private static synchronized native void nativeSaveScale(long adaptor);

    private static synchronized native void nativeSetCommentString(long adaptor, String comment, int index,
            int type);

    private static synchronized native void nativeSetPageScrollType(long adaptor, int scrollType);

    private static native void nativeSetScale(long adaptor, float scale, boolean isFit, boolean redraw);

    private static native void nativeSetSelectStateEditor(long adaptor);

    private static native void nativeSetTextEditorAdaptor(long adaptor, long textEditorAdaptor);

    private static synchronized native void nativeShowView(long adaptor);

    private static native boolean nativeStartTextEditor(long adaptor, float x, float y);

    private static native void nativeUnSelectAll(long adaptor);

    private static synchronized native int nativeUpdate(long adaptor);


    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public HslPageEditorViewLayout layout;

        public GestureListener(HslPageEditorViewLayout paramHslPageEditorViewLayout) {
            this.layout = paramHslPageEditorViewLayout;
        }

        /**
         * Ignored while the work page is being drawn.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (mContentView == null) {
                return false;
            }
            if (mContentView.isWorkPageDrawn()) {
                return false;
            }
            return this.layout.onDoubleTap(e);
        }

        /**
         * Unless read-only, flings with the mouse primary button held are ignored, so mouse drags
         * never change page.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (!isReadOnlyMode()) {
                if (e1 != null && e1.getButtonState() == 1) {
                    return false;
                }
                if (e2 != null && e2.getButtonState() == 1) {
                    return false;
                }
            }
            return this.layout.doFling(e1, e2, velocityX, velocityY);
        }

       /**
        * A drag with the mouse primary button goes straight to native as a drag continuation (type
        * 1), without the app lock. Otherwise the delta scrolls the page; the first successful
        * scroll of a gesture updates the content viewport and pauses thumbnail work, and
        * mIsScrollPage tells release handlers to refresh.
        */
       @Override
       public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
           if (!isReadOnlyMode() && e1 != null && e1.getButtonState() == 1 && e2 != null && e2.getButtonState() == 1) {
               int pointerIndex = getActionIndex(e2);
               float x = e2.getX(pointerIndex);
               float y = e2.getY(pointerIndex);
                return nativeOnDrag(HslPageEditorViewLayout.this.mAdaptor, x, y, 1, 1);
            }
            boolean scroll = this.layout.doScrollPage(distanceX, distanceY);
            if (scroll) {
                if (!HslPageEditorViewLayout.this.mIsScrollPage) {
                    if (mContentView != null) {
                        mContentView.updateViewport();
                    }
                    suspendThreadThumbnailView();
                }
                HslPageEditorViewLayout.this.mIsScrollPage = scroll;
                resetMediaScreen();
            }
            return scroll;
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (!mIsTextEditing && mTextEditor != null) {
                mTextEditor.showKeyboard(false);
            }
            return super.onSingleTapConfirmed(e);
        }
    }


    /**
     * Runs the numbered messages on the handler's thread. Several cases return true at once while
     * the app is progressing, dropping the message rather than retrying it.
     */
    public class MessageCallback implements Handler.Callback {
        public MessageCallback() {}

        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    // delayed long press
                    MotionEvent longPressEvent = (MotionEvent) message.obj;
                    onLongPress(longPressEvent);
                    break;
                // Shows text handlers and resumes the caret.
                case 12:
                    HslTextEditor viewTextEditor = mTextEditor;
                    if (viewTextEditor != null) {
                        viewTextEditor.showHandler();
                        mTextEditor.resumeCaret();
                    }
                    break;
                case 13:
                case 14:
                    // 14 forces a refresh of the working page, 13 only invalidates
                    if (mHslApp != null) {
                        if (mContentView != null) {
                            mIsChangeSizeTextEditer = false;
                            if (mHslApp.isProgressing()) {

                                return true;
                            }
                            setCompleteOnDraw(false);
                            Bundle data5 = (Bundle) message.obj;
                            boolean ucRefreshOrErase5 = data5.getBoolean("erase");
                            if (ucRefreshOrErase5 || message.what == 14) {
                                if (mIsTextEditing) {
                                    drawText(false);
                                }

                                boolean isAsync = data5.getBoolean("async");
                                if (message.what == 14) {
                                    mContentView.refreshWorkPage(isAsync, true);
                                    mHslApp.updateView(2);
                                } else {
                                    mContentView.invalidate();

                                }
                            } else {
                                mContentView.invalidate();
                            }
                            mHslApp.updateView(10);
                        }
                    }
                    break;
                // Coalesced page reset from postUpdateResetPage.
                case 2:
                    if (mHslApp != null) {
                        if (mHslApp.isProgressing()) {
                            return true;
                        }
                    }
                    updateResetPage(false, false);
                    break;
                // Hold long enough on a selection: hand it to drag and drop.
                case 3:
                    if (mHslApp != null) {
                        if (mHslApp.isProgressing()) {
                            return true;
                        }
                    }
                    MotionEvent launcher = (MotionEvent)message.obj;
                    startDragDrop(launcher, false);
                    break;
                // Resumes thumbnail work after scrolling or touching stops.
                case 7:
                    if (mHslApp != null) {
                        if (mHslApp.isProgressing()) {
                            return true;
                        }
                    }
                    resumeThreadThumbnailView();
                    break;
                case 4:
                    if (message.arg1 != 0) {
                        onDidLayout();
                    }
                    break;
                // Ends redirecting touches to the text editor.
                case 5:
                    mIsTextEditorSendEvent = false;
                    break;
                // Shows the scroll bars after doScroll and redraws.
                case 6:
                    awakenScrollBars();
                    postInvalidate();
                    break;
                // One stylus edge-scroll step; the first move updates the viewport and pauses
                // thumbnails, and when the page cannot scroll further a page switch is tried.
                case 15:
                    int distWidth = message.arg1;
                    int distHeight = message.arg2;
                    boolean scrolled = doEdgeScroll(distWidth, distHeight);
                    if (!mIsScrollPage) {
                        if (scrolled) {
                            if (mContentView != null) {
                                mContentView.updateViewport();
                                suspendThreadThumbnailView();
                            }
                        }
                        mIsScrollPage = scrolled;
                    }

                    if(!scrolled){
                        if(viewEdgeScrollMoved(distWidth, distHeight)){
                            mIsScrollPage = false;
                        }
                    }
                    break;
                // Saves a hidden popup's comment text unless read-only.
                case 9:
                    if (mHslApp != null && mHslApp.isReadOnlyMode()) {
                        return false;
                    }
                    Bundle data = (Bundle) message.obj;
                    int slideIndex = data.getInt("pageIndex");
                    int commentIndex = data.getInt("index");
                    String text = data.getString("comment");
                    synchronized (HslApp.mLock) {
                        nativeSetCommentString(mAdaptor, text, slideIndex, commentIndex);
                    }
                    break;
                case 16:
                    if (mHslApp != null) {
                        if (mHslApp.isProgressing()) {
                            return true;
                        }
                    }
                    ContextMenuInfo contextMenuInfo = (ContextMenuInfo) message.obj;
                    popupContextMenu(contextMenuInfo);
                    break;
                // Shows a queued comment popup, leaving text editing first for state 2.
                case 17:
                    Bundle bundle = (Bundle)message.obj;
                    int commentID = bundle.getInt("index");
                    int nAuthorID = bundle.getInt("authorID");
                    String author = bundle.getString("authorName");
                    String commentText = bundle.getString("commentText");
                    String date = bundle.getString("commentDate");
                    int edit = bundle.getInt("state");
                    int etcolor = bundle.getInt("outlineColor");
                    int fill = bundle.getInt("fillColor");
                    int[] rect = bundle.getIntArray("rect");
                    if(edit == 2)
                        flushInputMethodAndExitTextEdit();
                    showCommentView(commentID,nAuthorID,author,commentText, date, edit,rect[0],rect[1],rect[2],rect[3],getContext(),etcolor,fill);
                    break;
                // Resumes background work 500 ms after an orientation change.
                case 18:
                    if(mHslApp != null) {
                        mHslApp.setRunningAbort(false);
                    }
                    if(mContentView != null) {
                        mContentView.resumeBackgroundThreads();
                    }
                    break;
                // Ends the configuration-change window 2 s after it began.
                case 19:
                    if(mHslApp != null)
                        mHslApp.setRunningAbort(false);
                    mConfigurationChanged = false;
                    break;
                // Shows the page toast after a layout reset and clears the layout-toast flag.
                case 20:
                    showPageToast();
                    mIsResetLayoutToast = false;
                    break;
                // Rebuilds the media overlay after layout.
                case 21:
                    initMediaScreen(mWorkingPageIndex);
                    break;
                // Clears the resize animation state 1.5 s after stopResizeAnimation.
                case 22:
                    if(mHslApp != null)
                        mHslApp.setRunningAbort(false);
                    mStartAnimation = false;
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Same behaviour as CommentViewCallback: hides and saves the popup when its editor loses
     * focus.
     */
    public class CommentViewListener implements HslCommentView.FocusListener {
        public CommentViewListener() {}

        @Override
        public void onEditFocusChanged(boolean visible, int index, Rect rect) {
            if (mHandler != null && !visible) {
                hideCommentView(true);
            }
        }
    }

    /**
     * Media overlay callbacks: media never starts by itself, starting calls the app's back
     * handling, playing selects the shape natively, bounds are a copy of the viewport, errors
     * return focus here and keys go through this layout.
     */
    public class MediaScreenCallback implements HslMediaScreen.MediaScreenListener {
        public MediaScreenCallback() {}

        @Override
        public void onMediaStart() {
            if (mHslApp != null) {
                mHslApp.onBackPressed();
            }
        }

        @Override
        public boolean canStartMedia() {
            return false;
        }

        /**
         * The native selection change runs with mMediaClick set, so selectMediaShape ignores it.
         */
        @Override
        public void onMediaPlay(int index) {
            synchronized (HslApp.mLock) {
                // flag the selection as coming from a media click while the native state changes
                mMediaClick = true;
                nativeSetSelectStateEditor(mAdaptor);
                mMediaClick = false;
            }
        }

        @Override
        public Rect getMediaBounds() {
            return new Rect(mViewport);
        }

        @Override
        public void onMediaEnd() {}

        @Override
        public void onMediaError() {
            HslPageEditorViewLayout.this.requestFocus();
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            return HslPageEditorViewLayout.this.onKeyDown(keyCode, event);
        }

        @Override
        public void onPause() {}

        @Override
        public void onStart() {
            if (mHslApp != null) {
                mHslApp.requestAudioFocus();
            }
        }
    }

    /**
     * Same bridge as PreviewTransitionCallback and SlidePreviewListener between app preview events
     * and the preview view.
     */
    public class TransitionPreviewCallback implements HslApp.HslPreviewTransitionListener {
        public TransitionPreviewCallback() {}

        @Override
        public void endTransitionPlay() {
            removeHslSlidePreviewTransitionView();
        }

        @Override
        public void startTransition(int first, int second, int third) {
            addHslSlidePreviewTransitionView(first, second, third);
        }

        @Override
        public boolean isTransitionRunning() {
            return mHslSlidePreviewTransitionView != null
                    && mHslSlidePreviewTransitionView.isTransitionPlaying();
        }
    }

    // slide navigator
    public class PrevPageNavigator {
        /**
         * viewport here holds the page's scroll limits, not mViewport.
         */
        public boolean hasPrev;
        public Rect viewport;
        public int pageIndex;

        public PrevPageNavigator(final boolean hasPrev, final Rect viewport,
                                 final int pageIndex) {
            this.hasPrev = hasPrev;
            this.viewport = viewport;
            this.pageIndex = pageIndex;
        }

        /**
         * At the leading edge (left, or right in RTL) it picks the previous page; on the first
         * page it pulls the leading glow and sets hasPrev, which callers read as edge reached.
         * Elsewhere nothing changes. Always returns itself.
         */
        public PrevPageNavigator moveToPrevPage() {
            // only when the viewport sits at the leading edge of the page
            if (mIsRTL ? mViewport.left == viewport.right : mViewport.left == viewport.left) {
                if (mWorkingPageIndex > 0) {
                    pageIndex = mWorkingPageIndex - 1;
                    return this;
                }
                if (mIsRTL) {
                    onPullEndEdgeEffect(300);
                    if (!isFinishedBeginEdgeEffect()) {
                        onReleaseBeginEdgeEffect();
                    }
                } else {
                    onPullBeginEdgeEffect(300);
                    if (!isFinishedEndEdgeEffect()) {
                        onReleaseEndEdgeEffect();
                    }
                }
                hasPrev = true;
            }

            return this;
        }

        public int getPageIndex() {
            return this.pageIndex;
        }

        public boolean hasPrev() {
            return this.hasPrev;
        }
    }

    public class NextPageNavigator {
        public boolean hasNext;
        public Rect viewport;
        public int pageIndex;

        public NextPageNavigator(final boolean hasNext, final Rect viewport,
                                 final int pageIndex) {
            this.hasNext = hasNext;
            this.viewport = viewport;
            this.pageIndex = pageIndex;
        }

        /**
         * At the trailing edge (right, or left in RTL) it picks the next page; on the last page it
         * pulls the trailing glow and sets hasNext, read by callers as edge reached. Always
         * returns itself.
         */
        public NextPageNavigator moveToNextPage() {
            // only when the viewport sits at the trailing edge of the page
            if (mIsRTL ? mViewport.left == viewport.left : mViewport.left == viewport.right) {
                if (mWorkingPageIndex < mPageCount - 1) {
                    pageIndex = mWorkingPageIndex + 1;
                    return this;
                }
                if (mIsRTL) {
                    onPullBeginEdgeEffect(300);
                    if (!isFinishedEndEdgeEffect()) {
                        onReleaseEndEdgeEffect();
                    }
                } else {
                    onPullEndEdgeEffect(300);
                    if (!isFinishedBeginEdgeEffect()) {
                        onReleaseBeginEdgeEffect();
                    }
                }
                hasNext = true;
            }

            return this;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public boolean hasNext() {
            return this.hasNext;
        }
    }

    /**
     * Pinch handling. accrueScale is the clamped product of all factors since the pinch began;
     * onScale previews it and onScaleEnd applies it through doScale unless it stays within 0.998
     * to 1.002.
     */
    public class ScaleGestureHandler implements ScaleGestureDetector.OnScaleGestureListener {
        public float accrueScale = 1.f;
        public float mFocusX = 0.f;
        public float mFocusY = 0.f;

        public ScaleGestureHandler() {}

        /**
         * Factors within 0.998 to 1.002 are accumulated but do not update the preview. The first
         * real change sets the app's abort flag and mIsScaling. Toast and zoom box show the result
         * against the base ratio: mScale 100, accrue 1.25, base 100 gives " 125% ".
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = detector.getScaleFactor();

            accrueScale *= detector.getScaleFactor();

            mFocusX = detector.getFocusX();
            mFocusY = detector.getFocusY();

            accrueScale = clampScaleFactor( accrueScale );

            float updateScale = mScale * accrueScale;

            if(scale < 1.002f && scale > 0.998f) return true;

            if(mIsScaling == false){
                mHslApp.setRunningAbort(true);
            }

            mIsScaling = true;

            Point point = new Point((int)mFocusX, (int)mFocusY);
            if(mContentView != null) mContentView.updateScaleState(accrueScale, point);

            int baseRatio = mHslApp.getBaseZoomRatio();
            float zoomRatio = 100f / baseRatio * updateScale;

            final String scaleText = String.format(mIsRTL ? " %%%.0f " : " %.0f%% ", zoomRatio);

            Activity activity = (Activity)getContext();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // UI Thread only operation start
                    if(!((Activity) getContext()).isFinishing()){
                        showScaleToast(scaleText);
                    }

                }
            });

            if(mHslApp != null){
                mHslApp.updateZoomCombo(scaleText);

            }

            if(mListener != null) {
                mListener.onDragRectChanged(updateScale, accrueScale, mFocusX, mFocusY);
            }

            return true;
        }

        /**
         * Pinch start: stops a fling, pauses background work, seeds accrueScale with the first
         * clamped factor, starts the content preview, and hides popup, menu, caret, handlers and
         * media.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {

            if(mContentView == null) return false;

            mIsShowPageScaleToast = true;
            abortFling();
            mContentView.pauseBackgroundThreads();
            suspendThreadThumbnailView();
            accrueScale = detector.getScaleFactor();

            mFocusX = detector.getFocusX();
            mFocusY = detector.getFocusY();

            accrueScale = clampScaleFactor( accrueScale );

            Point point = new Point((int)mFocusX, (int)mFocusY);

            mContentView.beginScale( accrueScale, point );
            mContentView.setScalePage(true);


            hideCommentView(false);
            clearContextMenu();

            if(mIsTextEditing){
                mTextEditor.showCaret(false, 0, 0,0, 0, 0 );
                mTextEditor.hideAllHandler();
            }

            resetMediaScreen();

            if(mListener != null) {
                mListener.onRenderComplete();
            }

            return true;
        }

        /**
         * Pinch end. An almost unchanged zoom restores state without rescaling; otherwise the
         * cache surface resets, doScale applies the zoom and the work page is forcibly refreshed.
         * Either way mIsScaleEnd drops the next touch event and the listener gets the final zoom.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

            if(mHslApp != null && mContentView != null){

                float accScale = mScale * accrueScale;

                accrueScale = clampScaleFactor( accrueScale );
                // nearly unchanged scale: restore state without rescaling
                if(accrueScale < 1.002f && accrueScale > 0.998f) {
                    mIsScaling = false;
                    mIsScaleEnd = true;
                    if(mListener != null) {
                        mListener.onScaleEnded( accScale, 1f, mFocusX, mFocusY );
                    }
                    accrueScale = 1.f;
                    mFocusX = 0.f;
                    mFocusY = 0.f;
                    mHslApp.setRunningAbort(false);
                    mContentView.resumeBackgroundThreads();
                    selectMediaShape();
                    mContentView.clearPageCacheFlags();
                    mContentView.invalidate();
                    return;
                }

                resetCacheSurface();
                doScale(accrueScale, accScale, mFocusX, mFocusY);


                updateScalePage();

                mIsScaling = false;
                mIsScaleEnd = true;
                if(mListener != null) {
                    mListener.onScaleEnded( accScale, accrueScale, mFocusX, mFocusY );
                }

                accrueScale = 1.f;
                mFocusX = 0.f;
                mFocusY = 0.f;

                mContentView.forceRefreshWorkPage( true, false );
                mHslApp.setRunningAbort(false);

                mContentView.resumeBackgroundThreads();
                mContentView.clearPageCacheFlags();
                selectMediaShape();
            }
        }
    }
}
