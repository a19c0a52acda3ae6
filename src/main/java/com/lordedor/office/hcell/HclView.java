package com.lordedor.office.hcell;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.Scroller;
import android.widget.TextView;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.TouchPathDrawer;
import com.lordedor.office.hcell.utils.Logger;
import com.lordedor.office.hcell.widget.HclPopupWindow;
import com.lordedor.office.hcell.widget.HclTooltipView;

import java.util.ArrayList;

public class HclView extends FrameLayout implements InputConnection {

    private static final String TAG        = "HclView";
    private static final boolean       DEBUG      = false;

    public HclApp 		mHclApp         = null;
    public HclDoc 		mHclDoc         = null;
    public HclView		mHclView        = null;
    public HclViewLayout 	mHclLayout      = null;
    public Context            	mContext        = null;
    public long         mViewAdaptor    = 0;

    public boolean    	mIsFileOpened               = false;
    public boolean    	mIsAbleDrawForOpenning      = false;
    public boolean    	mIsOpenning                 = false;
    public boolean    	mIsMeatLowMemory            = false;

    public float       	mMinScale                   = 0.75f;
    public float       	mMaxScale                   = 12f;
    public float       	mDefScale                   = 3f;
    /**
     * Starts at the default zoom of 3, inside the range from mMinScale to mMaxScale.
     */
    public float       	mScale                      = mDefScale;
    public float       	mScaleScale                 = mDefScale;
    public boolean    	mIsPrintPreview             = false;

    public boolean 	mIsFling                    = false;
    public boolean 	mIsScaling                  = false;
    public boolean 	mIsScrolling                = false;
    public boolean 	mAutoScroll                 = false;
    public int  		mScrollFlag                 = 0;

    public Scroller 	mScroller                   = null;

    public int  		mRowHeaderWidth             = 40;
    public int  		mColHeaderHeight            = 30;
    public int  		mScrollWidth                = 40;
    public int  		mScrollHeight               = 40;
    public int  		mMarginScrollSelected       = 0;
    public int  		mScrollSizeX                = 0;
    public int  		mScrollSizeY                = 0;

    public HclSurfaceView    	mSurfaceView                = null;
    public FrameSite2 	mFrameSite                  = null;

    public boolean 	mLayoutRTL                  = false;
    public int  		mRecognizeMode              = 0;
    public int  		mSelectStyle                = 0;
    public boolean    	mAnimationLayout            = false;
    public int  		mLockInvalidate             = 0;
    public boolean    	mDrawingForLoading          = false;
    public boolean    	mbMiniView                  = false;
    public boolean    	mPageMove                   = true;
    public long 		mSelectedType               = 0;
    private long        mOldSelectedType            = 0;

    /**
     * Static, so one factory serves every HclView in the process.
     */
    public static RecognizeHandlerFactory mRecognizeHandlerConstructor;

    private ArrayList<UpdateListener> mUpdateListener;

    private ArrayList<Integer>  mTimerList          = null;
    private Handler             mTimerHandler;

    private EditorViewListener  mListener           = null;
    private InputSource         mInputSource        = null;
    private ContextMenuListener mContextListener    = null;
    private HoveringToolTipListener     mHoveringToolTipListner;
    private HclColHeaderView    mColHeaderView      = null;
    private HclRowHeaderView    mRowHeaderView      = null;

    private Rect mViewport                  = new Rect();           //--!< 전체 View 영역
    private Handler  mHandler               = null;
    private static final int EDGE_SIZE                  = 4;
    private static final int EDGE_DISTANCE              = 10;

    public static final int LOCK_INVALIDATE_NONE            = 0;
    /**
     * Bit flags for mLockInvalidate. While invalidation is locked, the LOCK_CALLED flags can mark
     * which kind of update was asked for, and several can be set at once.
     */
    public static final int LOCK_INVALIDATE                 = 0x00000001;
    public static final int LOCK_CALLED_INVALIDATE_ALL      = 0x00000002;
    public static final int LOCK_CALLED_INVALIDATE_SELECTION= 0x00000004;
    public static final int LOCK_CALLED_CHANGE_SELECTION    = 0x00000008;

    public static final String TYPE_NO_SUGGESTIONS_FOR_SAMSUNG          = "inputType=PredictionOff";
    public static final String TYPE_DISABLE_TOOLBAR_FOR_SAMSUNG         = "disableToolbar=true";
    public static final String TYPE_DISABLE_EMOTICON_INPUT_FOR_SAMSUNG  = "disableEmoticonInput=true";
    private Object mOpenInvalidate  = null;
    /**
     * True while no finger is down, so a gesture starts from the released state.
     */
    private boolean mIsTouchUp      = true;
    private boolean mHasFocus       = false;
    private boolean mTouchDown      = false;
    private boolean mTouchMove      = false;
    private float   mDownPointX     = 0.0f;
    private float   mDownPointY     = 0.0f;
    private float   mMoveX          = 0.0f;
    private float   mMoveY          = 0.0f;
    private float   mLongPressX     = 0.0f;
    private float   mLongPressY     = 0.0f;
    private float   mPopupPointX    = 0.0f;
    private float   mPopupPointY    = 0.0f;
    private int     mPointerIndex   = 0;
    private int     mHitTest;
    private boolean mDragShapeStarted   = false;    //!< Drag가 시작됐는지
    private boolean mIsCopyDrag         = false;
    private boolean mIsMouse            = false;
    private boolean mIsTouchPad         = false;
    private boolean mIsStartEditByKeyboard = false;
    private GestureDetector mGestureScrollDetector = null;
    private GestureDetector mGestureTapDetector = null;
    private ScaleGestureDetector mScaleDetector = null;
    private ScaleListener mScaleListener        = null;
    private float   mVelocityX          = 0.0f;
    private float   mVelocityY          = 0.0f;
    private int     mContentHeight      = 0;
    private int     mContentWidth       = 0;
    private boolean mEditing            = false;
    private int     mTouchArea          = 0;
    private int     mReadEncType        = 0;
    private int     mInputType          = 0;
    private int     mPreScrollerX       = 0;
    private int     mOldScrollX         = 0;
    private int     mOldScrollY         = 0;
    private Rect    mOldLayout          = new Rect();
    private long    mEventTime          = 0;
    private int     mDisCheckMove       = 0;
    private int     mUpdateDelayTime    = 0;
    private int     mWheelScroll        = 50;
    private Rect    mInvalidateSelRect  = new Rect();
    private Thread 	mScaleThread 		= null;
    private int 	mStateHoverIcon 	= 0;
    private boolean mIsRButtonDown      = false;        // mouse right button
    private boolean mIsRunningPickRangeDialog    = false;
    public  boolean mIsChangeSelection    = false;

    private boolean mIsScrollToRight  = false;

    private int      mEdgeDistance;
    private int      mEdgeSize;
    private int      dp1;
    private int      mTouchSlopSquare;

    private KeyMap   mNativeProcessKeyMap;
    private Runnable mFlingChecker;

    public boolean   mIsPreviewRunning = false;
    private boolean mIsPreviewingPrint = false;

    private static final int	MESSAGE_ABORT_SCROLL  = 0;
    private static final int	MESSAGE_INVALIDATE_ALL  = 1;
    private static final int	MESSAGE_INVALIDATE_VIEW = 3;
    private static final int	MESSAGE_INVALIDATE_PRESENTAION_CACHE       = 4;

    private static final int	MESSAGE_TOUCH_LONGPRESS       = 5;
    private static final int	MESSAGE_SCROLL_SELECTED       = 6;
    private static final int    MESSAGE_SCROLL                = 7;
    private static final int    MESSAGE_SHOW_KEYBOARD         = 8;
    private static final int    MESSAGE_HIDE_KEYBOARD         = 9;
    private static final int    MESSAGE_SCALE_END             = 10;
    private static final int    MESSAGE_CHANGE_SELECTION      = 11;
    private static final int    MESSAGE_ON_CHANGE_SELECTION   = 12;
    private static final int	MESSAGE_UPDATE_SCROLLBAR       = 13;
    private static final int	MESSAGE_SCROLL_EDGE       = 14;
    private static final int    MESSAGE_CHANGE_EDIT_UPDATE    = 15;
    private static final int	MESSAGE_UPDATE_APC_VIEW_ALL = 16;
    private static final int	MESSAGE_UPDATE_CELL_INFO = 17;
    private static final int    MESSAGE_DISABLE_UPDATE_DELAYED= 18;
    private static final int    MESSAGE_SHAPE_DRAGNDROP       = 19;
    private static final int    MESSAGE_SCROLL_END     = 20;
    private static final int    MESSAGE_RESTART_INPUT   = 21;
    private static final int    MESSAGE_SET_SCALE   = 22;
    /**
     * One past the highest message id in use.
     */
    private static final int	MESSAGE_COUNT                 = 23;

    private ProgressListener mOnSetProgressListener = null;
    private KeyboardInputListener mOnKeyboardInputListener = null;

    private UpdateControlListener mUpdateControlListener = null;

    private boolean isDragExited    = false;
    private boolean isDragEntered   = false;
    private Bitmap mDragDropBitmap    = null;
    /**
     * Private IME options sent to the keyboard. By default only emoticon input is turned off.
     */
    private String mPrivateImeOptions = TYPE_DISABLE_EMOTICON_INPUT_FOR_SAMSUNG;

    public static final int SCROLL_NONE                 = 0x00;
    /**
     * Scroll directions are bit flags and may be combined. For example, SCROLL_LEFT | SCROLL_TOP
     * is 0x05.
     */
    public static final int SCROLL_LEFT                 = 0x01;
    public static final int SCROLL_RIGHT                = 0x02;
    public static final int SCROLL_TOP                  = 0x04;
    public static final int SCROLL_BOTTOM               = 0x08;

    private static final int HITTEST_CELL               = 0;
    private static final int HITTEST_POINT              = 1;
    private static final int HITTEST_SHAPE              = 2;
    private static final int HITTEST_SELECTED_SHAPE     = 3;
    private static final int HITTEST_WIDGET_SHAPE       = 4;

    private static final int HITTEST_STYLE_INNER        = 12;
    private static final int HITTEST_STYLE_OUTLINE      = 13;
    private static final int HITTEST_STYLE_CONTENTS     = 15;

    private static final int HCLVZM_NORMAL                  = 0;
    private static final int HCLVZM_FIT_SELECT              = 3;

    private static final int SCROLL_SIZE_X              = 25;
    private static final int SCROLL_SIZE_Y              = 15;

    private static final int MAX_FLING_VELOCITY_TOTAL	= 20000;
    private static final int MAX_FLING_VELOCITY_ONCE	= 7000;

    private static final int DRAGDROP_BITMAP_HEIGHT     = 200;
    private static final int DRAGDROP_BITMAP_WIDTH      = 200;

    private static final int SCROLL_HEIGHT              = 40;
    private static final int SCROLL_WIDTH               = 40;


    private static final int DEF_HEADER_WIDTH = 50;
    private static final int DEF_HEADER_HEIGHT = 30;

    private static final int TOUCH_VIEW               = 0;
    private static final int TOUCH_ROW_HEADER         = 1;
    private static final int TOUCH_COL_HEADER         = 2;

    private static final int MARGIN_SCROLL_SELECTED     = 20;
    private static final int DIS_CHECK_MOVE             = 10;
    private static final int DEF_MARGIN_SCROLL          = 1000;
    private static final int ID_SURFACE_VIEW  		= 1020;


    /**
     * Shortcut groups are plain values, not bits. SHORTCUT_TABLE equals SHORTCUT_EDIT |
     * SHORTCUT_SHAPE, so compare them for equality, never with a mask.
     */
    public static final int    SHORTCUT_ALL                 = 0x00000000;
    public static final int    SHORTCUT_EDIT                = 0x00000001;
    public static final int    SHORTCUT_SHAPE		= 0x00000002;
    public static final int    SHORTCUT_TABLE		= 0x00000003;
    public static final int    SHORTCUT_CHART		= 0x00000004;
    public static final int    DRAG_DROP_VIBRATOR_DURATION = 20;   //!< DragDrop 시 에러진동발생 시간
    public static final String 	PT_DRAGDROP_TAG = "HclPivotWS";

    private static final int FUNCTION_POPUP_MAX_ITEMCOUNT = 7;
    private String[] mComboItems; // 콤보박스 list
    private ListPopup mComboBoxPopup = null;
    public HclPopupWindow mPopupList = null;
    private HclPopupWindow mParamTooltip = null;
    private HclTooltipView mParamTooltipView = null;
    private ArrayAdapter<String> mAdapter;
    private ArrayAdapter<String> mFunctionAdapter;
    private View mPopupView = null;

    private boolean mIsEnterKey = false;
    private InputMethodManager mImm = null;
    private boolean mIsAvailableCellEditing = true;
    private boolean mPickRangeMode = false;
    private ToolTipListener mToolTipListner;
    private TouchPathDrawer mRecognizeHandler;
    private boolean mCtrlOn = false;
    private boolean mShiftOn = false;

    // Sizes and places the suggestion popup once its list has been filtered: above the
    // selected cell when there is not enough room below it, otherwise below.
    private Filter.FilterListener mPopupFilterListener = new Filter.FilterListener() {
        @Override
        public void onFilterComplete(int count) {
            if (mPopupView == null || mPopupList == null)
                return;
            if (count == 0) {
                if (mPopupList.isShowing())
                    mPopupList.dismiss();
                return;
            }
            ViewGroup listGroup = mPopupList.getContentViewGroup();
            mPopupList.setScrollEnabled(FUNCTION_POPUP_MAX_ITEMCOUNT < count);
            boolean showAbove;
            int cellHeight;
            int popupHeight;
            if (mPopupView instanceof HclTextEditView) {
                float scale = AndroidUtils.getFontScale(HclView.this.getContext());
                int itemHeight;
                // The measured first row wins and font scaling is dropped. Before any row exists,
                // a 28 dip row times the font scale is assumed. For example, 3 matches at scale 1
                // ask for 84 dip, capped at 7 * 28 = 196 dip.
                if (listGroup.getChildAt(0) != null) {
                    itemHeight = listGroup.getChildAt(0).getMeasuredHeight();
                    scale = 1.0f;
                } else {
                    itemHeight = 28;
                }
                popupHeight = AndroidUtils.dipToPixels(mContext, count * itemHeight * scale);
                int maxHeight = AndroidUtils.dipToPixels(mContext, itemHeight * FUNCTION_POPUP_MAX_ITEMCOUNT * scale);
                Rect selectionRect = getActivedSelectionRect();
                int spaceBelow = mViewport.bottom - selectionRect.bottom;
                int spaceAbove = selectionRect.top - mViewport.top;
                // When the list does not fit below the cell, the roomier side is used. Below wins
                // only if the space above is neither larger than the list nor larger than the
                // space below. Above, the height is clamped to the smaller of the cap and the
                // space above.
                if (spaceBelow < popupHeight) {
                    if (spaceAbove <= popupHeight && spaceAbove <= spaceBelow) {
                        showAbove = false;
                        cellHeight = 0;
                        popupHeight = spaceBelow;
                    } else {
                        cellHeight = selectionRect.height();
                        if (spaceAbove < maxHeight)
                            maxHeight = spaceAbove;
                        if (popupHeight > maxHeight)
                            popupHeight = maxHeight;
                        showAbove = true;
                    }
                    // Whenever the list does not fit below, it may be clipped, so scrolling is
                    // forced on even for seven or fewer rows.
                    mPopupList.setScrollEnabled(true);
                } else {
                    showAbove = false;
                    cellHeight = 0;
                }
            } else {
                showAbove = false;
                cellHeight = 0;
                popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // The list is shown as a drop-down of mPopupView, so the negative offset lifts it over
            // the cell and its own height. A list already showing is moved in place rather than
            // shown again.
            if (showAbove) {
                if (mPopupList.isShowing()) {
                    mPopupList.update(mPopupView, 0, -(cellHeight + popupHeight), -1, popupHeight);
                    return;
                }
                mPopupList.setHeight(popupHeight);
                mPopupList.showAsDropDown(mPopupView, 0, -(popupHeight + cellHeight));
                return;
            }
            if (mPopupList.isShowing()) {
                mPopupList.update(mPopupView, 0, 0, -1, ViewGroup.LayoutParams.WRAP_CONTENT);
                return;
            }
            mPopupList.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupList.showAsDropDown(mPopupView, 0, 0);
        }
    };

    // Starts a formula with the picked function name: "=NAME("
    private AdapterView.OnItemClickListener mFunctionOnClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A picked function starts a formula such as "=SUM(" with the caret after the
            // parenthesis. The edit view and the native edit receive the same text and caret so
            // they stay in step.
            String text = "=" + ((TextView) view).getText().toString() + "(";
            int length = text.length();
            setEqEditText(text, length, length);
            nativeModifyEdit(mViewAdaptor, length, length, text);
        }
    };

    private AdapterView.OnItemClickListener mAutoCompleteOnClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The whole edit text is replaced by the picked entry, caret at the end. The caret
            // ball is hidden after the text changes.
            String text = ((TextView) view).getText().toString();
            int length = text.length();
            setEqEditText(text, length, length);
            nativeModifyEdit(mViewAdaptor, length, length, text);
            mHclLayout.getTextEditView().hideCaretBall();
        }
    };

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public HclView hclView = null;

        public GestureListener(HclView _hclView) {
            hclView = _hclView;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return hclView.onDown(e);
        }

        /**
         * Returning false leaves the event unconsumed by the scroll detector; the view has already
         * acted on it.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            hclView.onScroll(e1, e2, distanceX, distanceY);
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            hclView.doFling(velocityX, velocityY);
            return false;
        }
    }

    public class TimerHandlerCallback implements Handler.Callback {
        public TimerHandlerCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            Log.d("App", "runTimer " + msg.what);
            Long timestamp = (Long) msg.obj;
            if (timestamp != null) {
                HclView.this.runTimerListener(msg.what, timestamp);
            }
            return true;
        }
    }

    public interface EditorViewListener {
        public Rect getEditorViewRect();

        public void onTouchDown(float x, float y);

        public void onScroll();

        public void onTouchMove(float x, float y);

        public void onTouchUp(float x, float y);

        public void onScaleChanged(float scaleFactor, float focusX, float focusY);

        public void onLayout(boolean changed, int l, int t, int r, int b);

        public void onUpdateCellInfo();

        public void onFlingStart();

        public void onFlingEnd();

        public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect);
    }

    public interface ContextMenuListener {
        public void hideContextMenu();

        public void onContextMenuSelect(int id, int fromR, int fromC, int toR, int toC, boolean isText, boolean bIsSheet);
    }

    public interface UpdateControlListener {
        public void onPercentChanged(String val);
    }

    public interface ToolTipListener {
        public void showCellToolTip(int type, String msg, int x, int y);

        public void hideToolTip();

        public void showMessageBox(String message);

        public void showCellInfo(int type, Point direction, Point cellPoint, Rect pointRect, RectF textSize, float rotation);

        public void showPopupAt(View v, String formula, int PopupHeight, int from, int to);

    }

    public interface HoveringToolTipListener {
        public void showHoveringToolTip(Point direction, Point cellPoint, Rect pointRect, RectF textSize, float rotation);
    }

    public interface RecognizeHandlerFactory {
        public TouchPathDrawer create();
    }

    public interface UpdateListener {
        public void onClose();

        public void onProgress(int PageIndex);

        public void onDocumentChanged();

        public void onModeChanged(int m);
    }

    public interface ProgressListener {
        public void onProgress(int progress);

        public void hideProgress();
    }

    public interface KeyboardInputListener {
        void onKeyboardEvent(int keyCode, KeyEvent event);
    }

    public HclView(Context context, boolean subThread) {
        // scrollViewStyle gives this frame the platform scroll view attributes, such as
        // scrollbars, without it being a ScrollView.
        super(context, null, android.R.attr.scrollViewStyle);
        // -1 is 0xFFFFFFFF, opaque white.
        setBackgroundColor(-1);
        setClipChildren(false);
        setFocusable(true);
        setDefaultFocusHighlightEnabled(false);
        setFocusableInTouchMode(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(true);
        setVerticalScrollBarEnabled(true);
        // All fixed sizes are in dip and are converted to pixels once here. Later code works in
        // pixels only.
        mRowHeaderWidth = AndroidUtils.dipToPixelsRounded(context, DEF_HEADER_WIDTH);
        mColHeaderHeight = AndroidUtils.dipToPixelsRounded(context, DEF_HEADER_HEIGHT);
        mScrollWidth = AndroidUtils.dipToPixelsRounded(context, SCROLL_WIDTH);
        mScrollHeight = AndroidUtils.dipToPixelsRounded(context, SCROLL_HEIGHT);
        mMarginScrollSelected = AndroidUtils.dipToPixelsRounded(context, MARGIN_SCROLL_SELECTED);
        mScrollSizeX = AndroidUtils.dipToPixelsRounded(context, SCROLL_SIZE_X);
        mScrollSizeY = AndroidUtils.dipToPixelsRounded(context, SCROLL_SIZE_Y);
        mDisCheckMove = AndroidUtils.dipToPixelsRounded(context, DIS_CHECK_MOVE);
        mEdgeDistance = AndroidUtils.dipToPixelsRounded(context, EDGE_DISTANCE);
        mEdgeSize = AndroidUtils.dipToPixelsRounded(context, EDGE_SIZE);
        dp1 = AndroidUtils.dipToPixelsRounded(context, 1);
        mWheelScroll = AndroidUtils.dipToPixelsRounded(context, 50);

        // The slop is squared once here so that move distances can be compared as dx*dx + dy*dy
        // without a square root. For example, a 16 px slop is stored as 256.
        mTouchSlopSquare = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        mTouchSlopSquare *= mTouchSlopSquare;

        mContext = context;
        mHclView = HclView.this;

        // An accelerate factor of 1 makes scroller animations ease in quadratically.
        mScroller = new Scroller(context, new AccelerateInterpolator(1f));
        mGestureScrollDetector = new GestureDetector(context, new GestureListener(HclView.this));
        mGestureTapDetector = new GestureDetector(context, new DoubleTapListener(HclView.this));
        mScaleListener = new ScaleListener();
        mScaleDetector = new ScaleGestureDetector(context, mScaleListener);
        mTouchArea = TOUCH_VIEW;
        mLockInvalidate = LOCK_INVALIDATE_NONE;

        setScrollbarFadingEnabled(false);
        setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // A multi-line text class allows line breaks to be typed into a cell.
        mInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;

        mHandler = new Handler(new HandlerCallback());

        // The surface view is added first so it fills the frame under any view added later.
        mSurfaceView = new HclSurfaceView(context, HclView.this, Color.WHITE, subThread);
        mSurfaceView.setId(ID_SURFACE_VIEW);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(mSurfaceView, params);

        mRowHeaderView = new HclRowHeaderView(context, true);
        mColHeaderView = new HclColHeaderView(context, false);

        // Each header is offset by the other's size, so the two never overlap in the top left
        // corner.
        mRowHeaderView.setHeaderHeight(mColHeaderHeight);
        mColHeaderView.setHeaderOffset(mRowHeaderWidth);

        mNativeProcessKeyMap = new KeyMap();
        // Polls a running fling every 100 ms. The fling is over when the scroller finishes or its
        // position did not change since the last poll. It then clears the fling and scroll flags
        // and redraws the presentation cache once. It stops polling as soon as mIsFling is cleared
        // elsewhere.
        mFlingChecker = new Runnable() {
            @Override
            public void run() {
                if (mScroller == null)
                    return;
                Logger.logDebug("HclView", "==>flingCheck : " + mOldScrollX + " == " + mScroller.getCurrX() + ", " + mOldScrollY + " == " + mScroller.getCurrY());
                if(!mIsFling) {
                    removeCallbacks(mFlingChecker);
                    return;
                }
                if (mScroller.isFinished() || (mOldScrollX == mScroller.getCurrX() &&
                    mOldScrollY == mScroller.getCurrY())) {
                    mScroller.abortAnimation();
                    mIsFling = false;
                    mIsScrolling = false;
                    invalidatePresentationCache(0, 0, 0, 0);
                    removeCallbacks(mFlingChecker);
                } else {
                    mOldScrollX = mScroller.getCurrX();
                    mOldScrollY = mScroller.getCurrY();
                    HclView.this.postDelayed(mFlingChecker, 100);
                }
            }
        };
        mTimerList = new ArrayList<Integer>();
        mTimerHandler = new Handler(new TimerHandlerCallback());
        setFocusAvailableView();
    }

    /**
     * Stops a running scroller animation only. mPreScrollerX is reset to 0 so the next fling
     * starts from a fresh offset. The fling checker is removed only when a fling was flagged.
     */
    private void abortFling() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
            mPreScrollerX = 0;
            if (mIsFling) {
                mIsFling = false;
                removeCallbacks(mFlingChecker);
            }
        }
    }

}
