/*
 * Hosts the interactive spreadsheet sheet. It wraps a native view handle (mViewAdaptor), draws
 * cells through a child HclSurfaceView and draws row and column headers through header views. It
 * is also the IME's InputConnection and forwards text to an InputSource. Touch, mouse, stylus
 * hover, wheel, key and drag-and-drop input is converted from view pixels to native sheet
 * coordinates by getNativeX/getNativeY and passed to native calls under mHclApp.mLockNative.
 * Scroll position and visible size live in mViewport and zoom in mScale; flings run on a Scroller
 * stepped in computeScroll, and pinches preview on the surface until setScale commits them.
 * Deferred and debounced work goes through mHandler messages keyed by small integers, setHclApp
 * must precede any native call, and destroy releases everything for good.
 */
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
import com.lordedor.office.common.HncAction;
import com.lordedor.office.hcell.widget.HclPopupWindow;
import com.lordedor.office.hcell.widget.HclTooltipView;
import java.util.ArrayList;
import android.app.Instrumentation;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Path;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.InputDevice;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.common.PointerIconHelper;
import java.util.Locale;
import android.app.Activity;
import com.lordedor.androidpc.common.control.util.DebugLog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.InputContentInfo;
import com.lordedor.office.common.HncParameterArray;
import com.rallario.sdk.suitelib.R;
import android.graphics.drawable.Drawable;
import android.widget.ListView;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.common.IntMath;
import com.lordedor.office.hcell.widget.HclBackgroundLayout;
import android.content.ClipDescription;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.content.ClipData;
import android.view.accessibility.AccessibilityNodeInfo;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.office.common.HspCursor;
import android.os.Vibrator;
import android.text.Html;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import java.util.TreeMap;


/**
 * A FrameLayout whose constructor adds the HclSurfaceView that paints cells; the headers are not
 * added as children but are drawn through drawHeader. Because it implements InputConnection and
 * onCreateInputConnection returns this, every IME call lands on the overrides here. Those
 * overrides forward to the InputSource set by setInputSource, or start cell editing first.
 */
public class HclView extends FrameLayout implements InputConnection {

    private static final String TAG        = "HclView";
    private static final boolean       DEBUG      = false;

    public HclApp 		mHclApp         = null;
    public HclDoc 		mHclDoc         = null;
    public HclView		mHclView        = null;
    public HclViewLayout 	mHclLayout      = null;
    public Context            	mContext        = null;
    /**
     * Native view handle returned by nativeInit in setHclApp and passed as the first argument of
     * every native call. It is 0 before setHclApp and after destroy. isActivatedCopy,
     * isPasteByCut, isSelectedObject, showActiveCell, showMenu, loadedContent, updateContent and
     * updateContentSize return early on 0; the other callers assume a live handle.
     */
    public long         mViewAdaptor    = 0;

    /**
     * mIsFileOpened and mIsAbleDrawForOpenning together decide isDrawable, which is their OR.
     * preOpenDocument clears both. postOpenDocument sets them as opposites, so after a successful
     * open only the first is true and after a failed one only the second. onInvalidate's open path
     * clears the second when mDrawingForLoading is off.
     */
    public boolean    	mIsFileOpened               = false;
    public boolean    	mIsAbleDrawForOpenning      = false;
    public boolean    	mIsOpenning                 = false;
    public boolean    	mIsMeatLowMemory            = false;

    /**
     * mDefScale is the scale that getScaleByScaleFactor shows as 100%. setDefaultScale replaces
     * all three values and derives the limits as mDefScale/4 and mDefScale*4; with the initial 3
     * that gives exactly the 0.75 and 12 written here. mScale is the committed scale. mScaleScale
     * is the target of a pinch or Ctrl+wheel zoom that is still only previewed.
     */
    public float       	mMinScale                   = 0.75f;
    public float       	mMaxScale                   = 12f;
    public float       	mDefScale                   = 3f;
    public float       	mScale                      = mDefScale;
    public float       	mScaleScale                 = mDefScale;
    public boolean    	mIsPrintPreview             = false;

    /**
     * mIsScaling is true from the start of a pinch or Ctrl+wheel zoom until setViewScale or a
     * same-scale setScale clears it. While it is set, doScroll, invalidatePresentationCache and
     * the touch handlers return early.
     */
    public boolean 	mIsFling                    = false;
    public boolean 	mIsScaling                  = false;
    public boolean 	mIsScrolling                = false;
    public boolean 	mAutoScroll                 = false;
    /**
     * Bit set of SCROLL_LEFT/RIGHT/TOP/BOTTOM chosen by autoScroll and stored by scrollView;
     * message 7 reads it to pick the auto-scroll direction. For example 6 is RIGHT|TOP and 9 is
     * LEFT|BOTTOM. While it is non-zero, doChangeSelection skips the toolbar refresh and
     * onInvalidatePresentationView defers its repaint.
     */
    public int  		mScrollFlag                 = 0;

    public Scroller 	mScroller                   = null;

    /**
     * Header and scroll-zone sizes in pixels; the constructor overwrites these defaults with dip
     * conversions. mScrollWidth/mScrollHeight are the edge bands where a drag triggers
     * auto-scroll, and onLayout shrinks them on small views. mScrollSizeX/Y are the per-step
     * auto-scroll distances before they are multiplied by mScale.
     */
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
    /**
     * Bit set built from the LOCK_* constants. LOCK_INVALIDATE means repaints are held. While they
     * are held, invalidation and selection-change requests only OR in their LOCK_CALLED_* bit, and
     * unlockInvalidate replays them from those bits.
     */
    public int  		mLockInvalidate             = 0;
    public boolean    	mDrawingForLoading          = false;
    public boolean    	mbMiniView                  = false;
    public boolean    	mPageMove                   = true;
    public long 		mSelectedType               = 0;
    /**
     * Selection type seen by the last updaterToolbarState call. The toolbar update is sent only
     * when mSelectedType differs from it, unless forced, and preOpenDocument resets it to 0.
     */
    private long        mOldSelectedType            = 0;

    /**
     * Factory that setRecognizeView uses to build mRecognizeHandler; being static, one factory
     * serves every HclView instance.
     */
    public static RecognizeHandlerFactory mRecognizeHandlerConstructor;

    /**
     * Created lazily by addUpdateListener and set back to null when the last listener is removed,
     * so every broadcaster checks for null before iterating.
     */
    private ArrayList<UpdateListener> mUpdateListener;

    /**
     * Timer ids passed to startTimer, kept so stopAllTimer can remove their pending messages from
     * mTimerHandler; each id appears at most once.
     */
    private ArrayList<Integer>  mTimerList          = null;
    private Handler             mTimerHandler;

    private EditorViewListener  mListener           = null;
    private InputSource         mInputSource        = null;
    private ContextMenuListener mContextListener    = null;
    private HoveringToolTipListener     mHoveringToolTipListner;
    private HclColHeaderView    mColHeaderView      = null;
    private HclRowHeaderView    mRowHeaderView      = null;

    /**
     * left/top is the scroll origin of the cell area in sheet pixels. right/bottom follow from
     * that origin plus the view size minus header width and height, and are recomputed in
     * onLayout, setShowRolColHeading and setHeaderSize. Scrolling moves the rectangle with
     * offsetTo, so its size is kept.
     */
    private Rect mViewport                  = new Rect();           //--!< 전체 View 영역
    private Handler  mHandler               = null;
    /**
     * Hover edge-scroll band and step in dip, converted to mEdgeSize and mEdgeDistance by the
     * constructor.
     */
    private static final int EDGE_SIZE                  = 4;
    private static final int EDGE_DISTANCE              = 10;

    /**
     * Values for mLockInvalidate; each LOCK_CALLED_* bit records which kind of refresh was asked
     * for while repaints were held.
     */
    public static final int LOCK_INVALIDATE_NONE            = 0;
    public static final int LOCK_INVALIDATE                 = 0x00000001;
    public static final int LOCK_CALLED_INVALIDATE_ALL      = 0x00000002;
    public static final int LOCK_CALLED_INVALIDATE_SELECTION= 0x00000004;
    public static final int LOCK_CALLED_CHANGE_SELECTION    = 0x00000008;

    /**
     * Key=value options for EditorInfo.privateImeOptions; the last one seeds mPrivateImeOptions.
     */
    public static final String TYPE_NO_SUGGESTIONS_FOR_SAMSUNG          = "inputType=PredictionOff";
    public static final String TYPE_DISABLE_TOOLBAR_FOR_SAMSUNG         = "disableToolbar=true";
    public static final String TYPE_DISABLE_EMOTICON_INPUT_FOR_SAMSUNG  = "disableEmoticonInput=true";
    /**
     * Handshake object for onInvalidate's open path. It is non-null while the loading thread waits
     * for the UI thread to run onDocumentOpened, and that runnable sets it back to null.
     */
    private Object mOpenInvalidate  = null;
    /**
     * Cleared after an ACTION_DOWN is dispatched and set again after the following ACTION_UP is
     * dispatched. onTouchUp ignores a release while it is true. onScaleBegin sets it to true, so a
     * finger lifted after a pinch never reaches native touch-up.
     */
    private boolean mIsTouchUp      = true;
    private boolean mHasFocus       = false;
    private boolean mTouchDown      = false;
    private boolean mTouchMove      = false;
    /**
     * Point of the last press in native sheet coordinates. Move thresholds and the tap snap in
     * needToAdjustTouchSensitivity measure from here.
     */
    private float   mDownPointX     = 0.0f;
    private float   mDownPointY     = 0.0f;
    /**
     * Last pointer position relative to the cell area, with headers removed and X mirrored in RTL.
     * autoScroll tests it against the edge bands, and message 7 replays it as a move after each
     * auto-scroll step.
     */
    private float   mMoveX          = 0.0f;
    private float   mMoveY          = 0.0f;
    /**
     * Press point saved for the long-press message, which sends the held-back native touch-down
     * there.
     */
    private float   mLongPressX     = 0.0f;
    private float   mLongPressY     = 0.0f;
    /**
     * Last touch in cell-area coordinates without the scroll offset. getNativeToViewX/Y compare it
     * with the frozen header size to decide which offset to subtract.
     */
    private float   mPopupPointX    = 0.0f;
    private float   mPopupPointY    = 0.0f;
    private int     mPointerIndex   = 0;
    /**
     * Classification of the current press using HITTEST_CELL (0), HITTEST_POINT (1), HITTEST_SHAPE
     * (2), HITTEST_SELECTED_SHAPE (3) and HITTEST_WIDGET_SHAPE (4). Values 1 and 3 start a drag.
     * Value 2 holds back the native touch-down until a long press or the release.
     */
    private int     mHitTest;
    private boolean mDragShapeStarted   = false;    //!< Drag가 시작됐는지
    private boolean mIsCopyDrag         = false;
    private boolean mIsMouse            = false;
    private boolean mIsTouchPad         = false;
    private boolean mIsStartEditByKeyboard = false;
    /**
     * mGestureScrollDetector turns drags into onScroll and flings into doFling through
     * GestureListener. mGestureTapDetector only feeds DoubleTapListener.
     */
    private GestureDetector mGestureScrollDetector = null;
    private GestureDetector mGestureTapDetector = null;
    private ScaleGestureDetector mScaleDetector = null;
    private ScaleListener mScaleListener        = null;
    /**
     * Fling velocity accumulated across successive flings by increaseVelocity. It is cleared when
     * a fling ends or when message 0 aborts one.
     */
    private float   mVelocityX          = 0.0f;
    private float   mVelocityY          = 0.0f;
    /**
     * Scrollable size in pixels, reported as the scroll range and used as fling bounds; set by
     * resizeContentSize.
     */
    private int     mContentHeight      = 0;
    private int     mContentWidth       = 0;
    private boolean mEditing            = false;
    /**
     * Part of the view that got the last ACTION_DOWN: TOUCH_VIEW, TOUCH_ROW_HEADER or
     * TOUCH_COL_HEADER. Later events of the same gesture follow it, and message 7 and
     * onShowContextMenu use it to route work to a header view.
     */
    private int     mTouchArea          = 0;
    private int     mReadEncType        = 0;
    private int     mInputType          = 0;
    /**
     * X the Scroller reached on the previous computeScroll frame; 0 means the next frame only
     * records a new delta base.
     */
    private int     mPreScrollerX       = 0;
    /**
     * Scroller position at the previous fling-check poll; an unchanged position on the next poll
     * ends the fling.
     */
    private int     mOldScrollX         = 0;
    private int     mOldScrollY         = 0;
    /**
     * Bounds from the previous onLayout, used to detect a shrink along only one axis.
     */
    private Rect    mOldLayout          = new Rect();
    /**
     * Uptime of the last scroll, zoom or full refresh. Touch downs and moves, arrow keys and wheel
     * events with an earlier event time are discarded.
     */
    private long    mEventTime          = 0;
    /**
     * Movement threshold in pixels (10 dip). Until a press moves farther than this on either axis
     * it counts as stationary and the long press stays armed.
     */
    private int     mDisCheckMove       = 0;
    /**
     * Delay in ms for the debounced messages 1, 11, 12, 15 and 17. It is normally 0;
     * setDelayInvalidate raises it to 100 for one second.
     */
    private int     mUpdateDelayTime    = 0;
    /**
     * Wheel step in pixels (50 dip) before it is multiplied by mScale.
     */
    private int     mWheelScroll        = 50;
    /**
     * Union of the areas posted by postInvalidatePresentationCache; message 4 repaints it and
     * empties it.
     */
    private Rect    mInvalidateSelRect  = new Rect();
    /**
     * Non-null while the message 22 scale job runs; further message 22 requests are dropped until
     * the job finishes.
     */
    private Thread 	mScaleThread 		= null;
    /**
     * Edge the stylus hover last reported: 0 none, 1 left, 2 right, 3 top, 4 bottom.
     */
    private int 	mStateHoverIcon 	= 0;
    private boolean mIsRButtonDown      = false;        // mouse right button
    private boolean mIsRunningPickRangeDialog    = false;
    public  boolean mIsChangeSelection    = false;

    private boolean mIsScrollToRight  = false;

    private int      mEdgeDistance;
    private int      mEdgeSize;
    private int      dp1;
    /**
     * Square of the scaled window touch slop, so distances can be compared without a square root.
     */
    private int      mTouchSlopSquare;

    /**
     * Keys whose down events go straight to native code in executeViewKeyEvent; see KeyMap.
     */
    private KeyMap   mNativeProcessKeyMap;
    /**
     * Polls a running fling every 100 ms and ends it once the Scroller stops moving.
     */
    private Runnable mFlingChecker;

    public boolean   mIsPreviewRunning = false;
    private boolean mIsPreviewingPrint = false;

    /**
     * Message ids for mHandler; HandlerCallback switches on the bare numbers. destroy and onPause
     * remove ids 0 to 22 by looping up to 23, the value of MESSAGE_COUNT.
     */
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
    private static final int	MESSAGE_COUNT                 = 23;

    private ProgressListener mOnSetProgressListener = null;
    private KeyboardInputListener mOnKeyboardInputListener = null;

    private UpdateControlListener mUpdateControlListener = null;

    private boolean isDragExited    = false;
    private boolean isDragEntered   = false;
    private Bitmap mDragDropBitmap    = null;
    private String mPrivateImeOptions = TYPE_DISABLE_EMOTICON_INPUT_FOR_SAMSUNG;

    /**
     * Bits for mScrollFlag; a value can combine one horizontal bit with one vertical bit.
     */
    public static final int SCROLL_NONE                 = 0x00;
    public static final int SCROLL_LEFT                 = 0x01;
    public static final int SCROLL_RIGHT                = 0x02;
    public static final int SCROLL_TOP                  = 0x04;
    public static final int SCROLL_BOTTOM               = 0x08;

    /**
     * Values stored in mHitTest.
     */
    private static final int HITTEST_CELL               = 0;
    private static final int HITTEST_POINT              = 1;
    private static final int HITTEST_SHAPE              = 2;
    private static final int HITTEST_SELECTED_SHAPE     = 3;
    private static final int HITTEST_WIDGET_SHAPE       = 4;

    /**
     * Selected-shape hit styles that turn on auto-scroll when pressed.
     */
    private static final int HITTEST_STYLE_INNER        = 12;
    private static final int HITTEST_STYLE_OUTLINE      = 13;
    private static final int HITTEST_STYLE_CONTENTS     = 15;

    /**
     * zoomMode values handled by invalidateScale: 0 applies the value as a scale, 3 applies it and
     * scrolls to the selection.
     */
    private static final int HCLVZM_NORMAL                  = 0;
    private static final int HCLVZM_FIT_SELECT              = 3;

    /**
     * Auto-scroll step in dip per message 7 tick, before it is multiplied by mScale.
     */
    private static final int SCROLL_SIZE_X              = 25;
    private static final int SCROLL_SIZE_Y              = 15;

    /**
     * Fling limits in pixels per second. One fling is clamped to 7000 and the accumulated velocity
     * to 20000; doFling and increaseVelocity use the same numbers as literals.
     */
    private static final int MAX_FLING_VELOCITY_TOTAL	= 20000;
    private static final int MAX_FLING_VELOCITY_ONCE	= 7000;

    private static final int DRAGDROP_BITMAP_HEIGHT     = 200;
    private static final int DRAGDROP_BITMAP_WIDTH      = 200;

    /**
     * Default edge-band size in dip for drag auto-scroll.
     */
    private static final int SCROLL_HEIGHT              = 40;
    private static final int SCROLL_WIDTH               = 40;


    /**
     * Default header sizes in dip, also used by setShowRolColHeading as literals.
     */
    private static final int DEF_HEADER_WIDTH = 50;
    private static final int DEF_HEADER_HEIGHT = 30;

    /**
     * Values for mTouchArea.
     */
    private static final int TOUCH_VIEW               = 0;
    private static final int TOUCH_ROW_HEADER         = 1;
    private static final int TOUCH_COL_HEADER         = 2;

    /**
     * Margin in dip that scrollToRect leaves around a selection it brings into view.
     */
    private static final int MARGIN_SCROLL_SELECTED     = 20;
    /**
     * Dip threshold converted into mDisCheckMove.
     */
    private static final int DIS_CHECK_MOVE             = 10;
    private static final int DEF_MARGIN_SCROLL          = 1000;
    /**
     * View id given to the surface child.
     */
    private static final int ID_SURFACE_VIEW  		= 1020;


    public static final int    SHORTCUT_ALL                 = 0x00000000;
    public static final int    SHORTCUT_EDIT                = 0x00000001;
    public static final int    SHORTCUT_SHAPE		= 0x00000002;
    public static final int    SHORTCUT_TABLE		= 0x00000003;
    public static final int    SHORTCUT_CHART		= 0x00000004;
    public static final int    DRAG_DROP_VIBRATOR_DURATION = 20;   //!< DragDrop 시 에러진동발생 시간
    /**
     * Clip label that onDragEvent refuses at ACTION_DRAG_STARTED.
     */
    public static final String 	PT_DRAGDROP_TAG = "HclPivotWS";

    /**
     * Rows the function popup shows before it needs scrolling.
     */
    private static final int FUNCTION_POPUP_MAX_ITEMCOUNT = 7;
    /**
     * Items for the combo-box drop-down, filled by SetComboBoxStringItem.
     */
    private String[] mComboItems; // 콤보박스 list
    private ListPopup mComboBoxPopup = null;
    public HclPopupWindow mPopupList = null;
    private HclPopupWindow mParamTooltip = null;
    private HclTooltipView mParamTooltipView = null;
    /**
     * mAdapter backs the combo box and mFunctionAdapter the function-name popup; destroy clears
     * both.
     */
    private ArrayAdapter<String> mAdapter;
    private ArrayAdapter<String> mFunctionAdapter;
    /**
     * Anchor view of the function or autocomplete popup, set by showFunctionPopup.
     */
    private View mPopupView = null;

    private boolean mIsEnterKey = false;
    private InputMethodManager mImm = null;
    /**
     * Cached cell-editing permission, refreshed on window focus by getIsAvailableCellEditing.
     */
    private boolean mIsAvailableCellEditing = true;
    /**
     * While true, touches and window focus do not pull focus to the sheet or the formula edit.
     */
    private boolean mPickRangeMode = false;
    private ToolTipListener mToolTipListner;
    private TouchPathDrawer mRecognizeHandler;
    /**
     * Modifier state tracked from key events by setModifiers and sendKeyEvent. doWheelScroll reads
     * it to choose between zooming and horizontal scrolling.
     */
    private boolean mCtrlOn = false;
    private boolean mShiftOn = false;

    // Sizes and places the suggestion popup once its list has been filtered: above the
    // selected cell when there is not enough room below it, otherwise below.
    private Filter.FilterListener mPopupFilterListener = new Filter.FilterListener() {
        @Override
        public void onFilterComplete(int count) {
            // Nothing can be placed without both an anchor and a popup; showFunctionPopup sets
            // both before it filters.
            if (mPopupView == null || mPopupList == null)
                return;
            // With no matches the popup closes instead of showing an empty list.
            if (count == 0) {
                if (mPopupList.isShowing())
                    mPopupList.dismiss();
                return;
            }
            ViewGroup listGroup = mPopupList.getContentViewGroup();
            // More matches than FUNCTION_POPUP_MAX_ITEMCOUNT need scrolling; placing the popup
            // above the cell may turn scrolling on below.
            mPopupList.setScrollEnabled(FUNCTION_POPUP_MAX_ITEMCOUNT < count);
            boolean showAbove;
            int cellHeight;
            int popupHeight;
            // Only an anchor that is the in-cell HclTextEditView gets a computed height; any other
            // anchor uses WRAP_CONTENT below it.
            if (mPopupView instanceof HclTextEditView) {
                // Popup height is item height times count. A measured first row is in pixels, so
                // scale becomes 1/density and dipToPixels restores the pixel size. With no row
                // yet, 28 dip is assumed and scaled by the font scale. Example: 5 matches with a
                // row measured at 84 px and density 3 give 5*84/3 = 140 dip, which converts back
                // to 420 px.
                float scale = HclView.this.getContext().getResources().getConfiguration().fontScale;
                int itemHeight;
                if (listGroup.getChildAt(0) != null) {
                    itemHeight = listGroup.getChildAt(0).getMeasuredHeight();
                    scale = 1.0f / mContext.getResources().getDisplayMetrics().density;
                } else {
                    itemHeight = 28;
                }
                popupHeight = AndroidUtils.dipToPixels(mContext, count * itemHeight * scale);
                int maxHeight = AndroidUtils.dipToPixels(mContext, itemHeight * FUNCTION_POPUP_MAX_ITEMCOUNT * scale);
                // Compares the free space below and above the active selection inside mViewport
                // with the needed height.
                Rect selectionRect = getActivedSelectionRect();
                int spaceBelow = mViewport.bottom - selectionRect.bottom;
                int spaceAbove = selectionRect.top - mViewport.top;
                // When there is too little room below and above is no better (no larger than the
                // popup and no larger than the space below), the popup stays below and shrinks to
                // the space there. Otherwise it goes above, limited to the space above and to
                // seven rows. Example: 200 px below, 600 px above, popup 420 px and seven rows 588
                // px: it goes above at 420 px.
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
                    // A popup clipped to the free space must scroll even when it has only a few
                    // items.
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
            // The negative y offset lifts the popup from below its anchor by its own height plus
            // the selected cell's height, so when the anchor covers that cell the popup ends at
            // the cell's top.
            if (showAbove) {
                if (mPopupList.isShowing()) {
                    // An open popup is moved and resized in place with update instead of being
                    // shown again.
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
            // Builds "=NAME(" from the tapped row and places the caret after it, both in the
            // formula bar and in the native edit. Example: tapping SUM gives "=SUM(" with the
            // caret at 5.
            String text = "=" + ((TextView) view).getText().toString() + "(";
            int length = text.length();
            setEqEditText(text, length, length);
            nativeModifyEdit(mViewAdaptor, length, length, text);
        }
    };

    /**
     * Replaces the whole edit text with the tapped autocomplete word, puts the caret at its end
     * and hides the in-cell editor's caret ball.
     */
    private AdapterView.OnItemClickListener mAutoCompleteOnClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String text = ((TextView) view).getText().toString();
            int length = text.length();
            setEqEditText(text, length, length);
            nativeModifyEdit(mViewAdaptor, length, length, text);
            mHclLayout.getTextEditView().hideCaretBall();
        }
    };

    /**
     * Bridges mGestureScrollDetector to the outer view: onDown may arm the fling abort, drags go
     * to onScroll and flings go to doFling. onScroll and onFling report the events as unconsumed.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public HclView hclView = null;

        public GestureListener(HclView _hclView) {
            hclView = _hclView;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return hclView.onDown(e);
        }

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

    /**
     * Runs on the looper of the thread that built the view. msg.what is the timer id and msg.obj
     * is the Long that startTimer packed from its nErase argument; a message without that value is
     * consumed but not run.
     */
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

    /**
     * Callbacks the host gets about touches, scrolling, zoom, layout, focus, cell-info changes and
     * flings. getEditorViewRect supplies the origin the tooltip helpers pass on. onScaleChanged
     * receives the new scale with a fixed dip-based position, or all zeros when a pinch ends.
     */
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

    /**
     * Host side of context menus: hideContextMenu is reached from resetContextMenu, and
     * onContextMenuSelect from showContextMenu with view-space bounds.
     */
    public interface ContextMenuListener {
        public void hideContextMenu();

        public void onContextMenuSelect(int id, int fromR, int fromC, int toR, int toC, boolean isText, boolean bIsSheet);
    }

    /**
     * Receives zoom text such as "90%" while a pinch or Ctrl+wheel zoom is previewed.
     */
    public interface UpdateControlListener {
        public void onPercentChanged(String val);
    }

    /**
     * Host UI for cell tooltips, message boxes and cell-info popups; the view converts native
     * positions to view space before calling it.
     */
    public interface ToolTipListener {
        public void showCellToolTip(int type, String msg, int x, int y);

        public void hideToolTip();

        public void showMessageBox(String message);

        public void showCellInfo(int type, Point direction, Point cellPoint, Rect pointRect, RectF textSize, float rotation);

        public void showToolTip(View v, String text, int gravity, int x, int y);

    }

    public interface HoveringToolTipListener {
        public void showHoveringToolTip(Point direction, Point cellPoint, Rect pointRect, RectF textSize, float rotation);
    }

    public interface RecognizeHandlerFactory {
        public TouchPathDrawer create();
    }

    /**
     * Broadcast targets. sendOnPreviousSelectedToolbox fires onClose, sendOnNewFrameUpdateToolbox
     * fires onProgress, sendOnUpdateToolbox fires onDocumentChanged and sendOnUpdateViewAll fires
     * onModeChanged.
     */
    public interface UpdateListener {
        public void onClose();

        public void onProgress(int PageIndex);

        public void onDocumentChanged();

        public void onModeChanged(int m);
    }

    /**
     * Loading-progress sink for onSetProgress; hideProgress is called after the open handshake in
     * onInvalidate.
     */
    public interface ProgressListener {
        public void onProgress(int progress);

        public void hideProgress();
    }

    /**
     * Sees each key that reaches the frame site in doShortCutOnFrameSite, just before the frame
     * site gets it.
     */
    public interface KeyboardInputListener {
        void onKeyboardEvent(int keyCode, KeyEvent event);
    }

    /** The cell text editor as this view drives it: IME traffic, keys, drawing and edit state. */
    public interface InputSource {
        boolean isActive();

        CharSequence getSelectedText2();

        boolean isEditable();

        void setEditable(boolean isEditable);

        boolean commitCorrection(CorrectionInfo info);

        boolean commitText(CharSequence text, int newCursorPosition);

        void refresh();

        boolean deleteSurroundingText(int beforeLength, int afterLength);

        void draw(Canvas canvas);

        void beginEditing();

        boolean endBatchEdit();

        CharSequence getComposingText();

        boolean finishComposingText();

        int getCursorCapsMode(int reqModes);

        CharSequence getTextAfterCursor(int length, int flags);

        CharSequence getTextBeforeCursor(int length, int flags);

        boolean isComposing();

        void flushInputMethod(boolean isEditingFormula);

        void setCapsMode(int inCapsMode);

        void insertSymbolByKoreanConsonant();

        void toggleAbsRel();

        void startCellEdit();

        void onDetachInput();

        void onAttachInput();

        boolean onKeyDown(int keyCode, KeyEvent event);

        boolean onKeyPreIme(int keyCode, KeyEvent event);

        boolean sendKeyEvent(KeyEvent event);

        boolean setComposingRegion(int begin, int end);

        boolean setComposingText(CharSequence text, int newCursorPosition);

        void setSelection(int begin, int end);
    }

    /**
     * Builds the view shell only. setHclApp must follow before any native call because
     * mViewAdaptor is still 0; subThread is passed on to HclSurfaceView.
     */
    public HclView(Context context, boolean subThread) {
        // Uses the platform scroll-view style so the scroll bars fed by the compute*Scroll
        // overrides look like a ScrollView's.
        super(context, null, android.R.attr.scrollViewStyle);
        setBackgroundColor(-1);
        setClipChildren(false);
        setFocusable(true);
        setDefaultFocusHighlightEnabled(false);
        setFocusableInTouchMode(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(true);
        setVerticalScrollBarEnabled(true);
        // All sizes are defined in dip and converted once here; onLayout later recomputes only the
        // scroll bands.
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

        // Squared now so needToAdjustTouchSensitivity can compare squared distances; a slop of 48
        // px becomes 2304.
        mTouchSlopSquare = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        mTouchSlopSquare *= mTouchSlopSquare;

        mContext = context;
        mHclView = HclView.this;

        mScroller = new Scroller(context, new AccelerateInterpolator(1f));
        mGestureScrollDetector = new GestureDetector(context, new GestureListener(HclView.this));
        mGestureTapDetector = new GestureDetector(context, new DoubleTapListener(HclView.this));
        mScaleListener = new ScaleListener();
        mScaleDetector = new ScaleGestureDetector(context, mScaleListener);
        mTouchArea = TOUCH_VIEW;
        mLockInvalidate = LOCK_INVALIDATE_NONE;

        setScrollbarFadingEnabled(false);
        setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        mInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;

        // Handler(Callback) binds to the looper of the constructing thread, so every message case
        // runs there.
        mHandler = new Handler(new HandlerCallback());

        // The surface fills the view and paints cells; headers are drawn through drawHeader rather
        // than added as children.
        mSurfaceView = new HclSurfaceView(context, HclView.this, Color.WHITE, subThread);
        mSurfaceView.setId(ID_SURFACE_VIEW);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(mSurfaceView, params);

        mRowHeaderView = new HclRowHeaderView(context, true);
        mColHeaderView = new HclColHeaderView(context, false);

        // The row header starts below the column header, and the column header starts right of the
        // row header.
        mRowHeaderView.setHeaderHeight(mColHeaderHeight);
        mColHeaderView.setHeaderOffset(mRowHeaderWidth);

        mNativeProcessKeyMap = new KeyMap();
        // Each poll compares the Scroller's position with the previous poll. An unchanged position
        // or a finished Scroller ends flinging and scrolling and repaints the cache; a cleared
        // mIsFling just removes the checker. Otherwise it polls again after 100 ms.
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
        // Takes focus when cell editing is allowed, otherwise hands it to the formula edit.
        setFocusAvailableView();
    }

    /**
     * Stops a running Scroller animation and resets mPreScrollerX to 0 so the next fling starts a
     * fresh delta base. The checker is removed only when a fling was marked.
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

    /**
     * Picks the auto-scroll direction from mMoveX/mMoveY and hands it to scrollView, which does
     * nothing unless the flag changes. It acts only while mAutoScroll is set by a press, a drag or
     * a copy drag.
     */
    private void autoScroll() {
        if (mAutoScroll) {
            // Right band: the last mScrollWidth pixels of the cell area. Example: width 1080, row
            // header 150 and band 120 give mMoveX > 810. Inside it, the top band adds TOP (6), the
            // bottom band adds BOTTOM (10), and otherwise RIGHT (2) is used alone.
            if (mMoveX > getWidth() - mRowHeaderWidth - mScrollWidth) {
                if (mMoveY > mSurfaceView.getFixedHdrCY() && mMoveY < mScrollHeight)
                    scrollView(6);
                else if (mMoveY > getHeight() - mColHeaderHeight - mScrollHeight)
                    scrollView(10);
                else
                    scrollView(2);
            } else if ((mSurfaceView.getFixedHdrCX() <= 0 || mMoveX > mSurfaceView.getFixedHdrCX())
                    && mMoveX < mSurfaceView.getFixedHdrCX() + mScrollWidth) {
                // Left band: just right of any frozen columns, up to mScrollWidth wide. Outside
                // the top band it scrolls LEFT, or LEFT|BOTTOM (9) near the bottom edge; inside
                // the top band it scrolls LEFT|TOP (5).
                if ((mSurfaceView.getFixedHdrCY() > 0 && !(mMoveY > mSurfaceView.getFixedHdrCY()))
                        || !(mMoveY < mScrollHeight)) {
                    if (mMoveY > getHeight() - mColHeaderHeight - mScrollHeight)
                        scrollView(9);
                    else
                        scrollView(1);
                } else
                    scrollView(5);
            } else {
                // Outside both side bands: BOTTOM (8) near the bottom, TOP (4) just below the
                // frozen rows, and 0 elsewhere, which stops the auto-scroll loop.
                if (mMoveY > getHeight() - mColHeaderHeight - mScrollHeight)
                    scrollView(8);
                else if ((mSurfaceView.getFixedHdrCY() <= 0 || mMoveY > mSurfaceView.getFixedHdrCY())
                        && mMoveY < mSurfaceView.getFixedHdrCY() + mScrollHeight)
                    scrollView(4);
                else
                    scrollView(0);
            }
        }
    }

    /**
     * Injects the cancel event into the input stream. sendPointerSync may not be called from the
     * main thread and waits until the event is handled, so it runs on a new thread; any failure is
     * swallowed.
     */
    private void cancelRecognizeEvent(final MotionEvent event) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendPointerSync(event);    //touch cancel
                } catch (Exception e) {
                }
            }
        }).start();
    }

    /**
     * Hover fallback for states where hover is not used. It restores the default pen icon if an
     * edge icon was shown, sets cursor 32512 and lets the base class handle the event.
     * mStateHoverIcon is left as it is.
     */
    private boolean changeHoverIconAndOnHoverEvent(MotionEvent event) {
        if (mStateHoverIcon != 0) {
            PointerIconHelper.setPointerIcon(MotionEvent.TOOL_TYPE_STYLUS, "HOVERING_SPENICON_DEFAULT");
        }
        setCursor(32512);
        return super.onHoverEvent(event);
    }

    /**
     * Limits a relative zoom step so that mScale * factor stays inside [mMinScale, mMaxScale].
     * Example: mScale 3, min 0.75 and factor 0.2 would give 0.6, so the factor becomes 0.25.
     */
    private float clampScaleFactor(float factor) {
        float currentScale = mScale * factor;

        if (currentScale < mMinScale) {
            // Do not allow to zoom-out below the minimum scale.
            factor = mMinScale / mScale;
        } else if (currentScale > mMaxScale) {
            // Do not allow to zoom-in above the maximum scale.
            factor = mMaxScale / mScale;
        }

        return factor;
    }

    /**
     * Only zoom-out focuses are changed. When (left + f) * factor falls left of f, f is replaced
     * by left*factor/(1 - factor), the value at which (left + f) * factor equals f. Example: left
     * 100, factor 0.5 and f 300 give 200 < 300, so f becomes 100.
     */
    private float clampScaleFocusX(float focusX, float factor) {
        if (factor < 1.0f) {
            float prevScreenEnd = (mViewport.left + focusX) * factor;

            if (prevScreenEnd < focusX) {
                focusX = (mViewport.left * factor) / (1 - factor);
            }
        }

        return focusX;
    }

    /**
     * Same rule as clampScaleFocusX, applied to the vertical focus and mViewport.top.
     */
    private float clampScaleFocusY(float focusY, float factor) {
        if (factor < 1.0f) {
            float prevScreenEnd = (mViewport.top + focusY) * factor;

            if (prevScreenEnd < focusY) {
                focusY = (mViewport.top * factor) / (1 - factor);
            }
        }
        return focusY;
    }

    /**
     * Refreshes mSelectedType from native code. Toolbar and cell-info updates are skipped in
     * recognize mode and during auto-scroll, so they follow only a settled selection.
     */
    private void doChangeSelection() {
        if (mIsFileOpened) {
            mSelectedType = nativeGetSelectedTypeAndState(mViewAdaptor);
            if (mRecognizeMode == 0 && mScrollFlag == 0) {
                updaterToolbarState(false);
                sendMessageUpdateCellInfo();
            }
        }
    }

    /**
     * Target of message 14; a zero step in both directions means the hover left the edge.
     */
    private void doEdgeScroll(int x, int y) {
        if (x == 0 && y == 0)
            return;

        doScroll(x, y);
    }

    /**
     * Starts or adjusts a fling. Each velocity is clamped to ±7000 and merged into the accumulated
     * value, which is capped at ±20000. A running fling whose final Y is 0 is not restarted; its
     * remaining time is cut to 80%, so 1000 ms left becomes 800 ms. Otherwise the Scroller flings
     * from the viewport origin with negated velocity, bounded by content size minus viewport size,
     * and computeScroll moves the view each frame.
     */
    private void doFling(float velocityX, float velocityY) {
        if (mIsScaling)
            return;

        int startX = mViewport.left;
        int startY = mViewport.top;
        int maxX = mContentWidth - mViewport.width();
        int maxY = mContentHeight - mViewport.height();

        mIsFling = true;

        post(mFlingChecker);

        mPreScrollerX = 0;

        velocityX = getMaximumFling(velocityX, 7000);
        velocityY = getMaximumFling(velocityY, 7000);

        mVelocityX = increaseVelocity(mVelocityX, velocityX);
        mVelocityY = increaseVelocity(mVelocityY, velocityY);

        if (mListener != null)
            mListener.onFlingStart();

        if (!mScroller.isFinished() && mScroller.getFinalY() == 0) {
            int curDuration = mScroller.getDuration() - mScroller.timePassed();
            mScroller.extendDuration(curDuration - (int) (curDuration * 0.2));
        } else {
            mScroller.fling(startX, startY, (int) -mVelocityX, (int) -mVelocityY, 0, maxX, 0, maxY);
            super.postInvalidate();
        }
    }

    /**
     * Target of message 12: refreshes keyboard state and tells the layout the selection changed
     * before rereading the selection type.
     */
    private void doOnChangeSelection() {
        updateKeyboard();

        mHclLayout.setInChangeSelection();
        doChangeSelection();
    }

    /**
     * Applies a relative factor by calling setScale with mScale * factor and a layout pass.
     */
    private boolean doScale(float factor, float focusX, float focusY) {
        return setScale(mScale * factor, focusX, focusY, true);
    }

    /**
     * Key pipeline run from onKeyPreIme and for IME key events; a true result means the key was
     * consumed. The clipboard key is checked first, then a mouse BACK, then Escape in three
     * contexts. Only after that does the key reach the keyboard listener and the frame site.
     */
    private boolean doShortCutOnFrameSite(int iKeyCode, KeyEvent event) {
        // Modifier flags are updated for every key, including those consumed below.
        setModifiers(event);
        HspClipboardManager clipboardManager = HspClipboardManager.getInstance();

        // The clipboard manager's own key opens its extended clipboard.
        if (null != clipboardManager && iKeyCode == clipboardManager.getClipboardKeyCode()) {
            clipboardManager.showClipboardEx(this, this);
            return true;
        }
        // Without a document or an app nothing further can handle the key.
        if (mHclDoc == null)
            return false;
        if (mHclApp == null)
            return false;
        // A BACK key from a mouse source is treated as the right button, unless the input source
        // is active.
        if (mInputSource != null && iKeyCode == KeyEvent.KEYCODE_BACK
                && event.getSource() == InputDevice.SOURCE_MOUSE) {
            if (mInputSource.isActive()) {
                mInputSource.onKeyDown(iKeyCode, event);
            } else {
                mIsRButtonDown = true;
                mHclLayout.getTabView().setRButtonDown();
            }

            return true;
        }

        // Escape while the input source is active. During a composition it only calls
        // beginEditing. Otherwise it closes the composition, ends in-cell editing or edit mode,
        // refreshes cell info and flushes the input.
        if (mInputSource != null && event.getAction() == KeyEvent.ACTION_DOWN
                && mInputSource.isActive() && iKeyCode == KeyEvent.KEYCODE_ESCAPE) {
            if (!mInputSource.isComposing()) {
                finishComposingText();
                if (isEditingInCell()) {
                    endEdit(false);
                } else if (mHclDoc.isEditingMode()) {
                    mHclDoc.endEditMode(true, false);
                }

                sendMessageUpdateCellInfo();

                flushInput();
            } else {
                mInputSource.beginEditing();
            }
            return true;
        }

        // With an intersecting selection, Escape runs frame-group action 45575, sends native key
        // 27 and schedules a view-wide update; the action's result is returned.
        if (mHclApp.isIntersectSelection() && event.getAction() == KeyEvent.ACTION_DOWN
                && iKeyCode == KeyEvent.KEYCODE_ESCAPE) {
            boolean bResult = mHclApp.ExecuteFrameGroupUIAction(45575, 0, 0);

            // native escape key
            nativeKeyDown(mViewAdaptor, 27, 0);

            sendMessageUpdateViewAll();
            return bResult;
        }

        // With an object selected, Escape sends native key 27 and repaints everything.
        if (mHclDoc.isObjectSelected(-1, true)
                && event.getAction() == KeyEvent.ACTION_DOWN
                && iKeyCode == KeyEvent.KEYCODE_ESCAPE) {
            nativeKeyDown(mViewAdaptor, 27, 0);
            invalidateAll();
            return true;
        }

        // Without a frame site the key is not handled.
        FrameSite2 frameSite = getFrameSite();

        if (null == frameSite) {
            return false;
        }

        // Shift+Space in an active input source is left unhandled and never reaches the frame site.
        if (mInputSource != null && mInputSource.isActive() && (event.getMetaState() & KeyEvent.META_SHIFT_ON) == KeyEvent.META_SHIFT_ON && iKeyCode == KeyEvent.KEYCODE_SPACE) {
            return false;
        }

        if (mOnKeyboardInputListener != null)
            mOnKeyboardInputListener.onKeyboardEvent(iKeyCode, event);

        // The frame site receives the key with type 1.
        return frameSite.onKeyEvent(1, iKeyCode, event);
    }

    /**
     * Paints recognize-mode ink. The path was recorded with events shifted by the header sizes, so
     * a copy is shifted back by the same amount before drawing and the handler's own path is left
     * untouched.
     */
    private void drawPathForRecognizeMode(final Canvas canvas) {
        if (mRecognizeMode == 0)
            return;

        if (mRecognizeHandler == null || mRecognizeHandler.getPath() == null
                || mRecognizeHandler.getPath().isEmpty())
            return;

        Path path = new Path(mRecognizeHandler.getPath());
        path.offset(mRowHeaderWidth, mColHeaderHeight);
        canvas.drawPath(path, mRecognizeHandler.getPaint());
    }

    /**
     * Fallback for key-down events the input source did not take; key-up and other actions return
     * false. A viewer refuses forward delete. With an object selected, keys go to
     * executeShapeKeyEvent. Otherwise mapped keys go to native code, Escape acts only while a copy
     * is active, Enter and Tab move the active cell, and key 212 selects "ToHanjaDlg" only under
     * the Korean default locale.
     */
    private boolean executeKeyEvent(KeyEvent event) {
        Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName());
        int keyCode = event.getKeyCode();
        boolean ret = false;

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isViewer() && keyCode == KeyEvent.KEYCODE_FORWARD_DEL)
                return false;

            if (isSelectedObject()) {
                ret = executeShapeKeyEvent(event, keyCode);
            } else {
                if (mNativeProcessKeyMap.hasKey(keyCode)) {
                    ret = executeViewKeyEvent(keyCode);
                } else {
                    if (keyCode == KeyEvent.KEYCODE_ESCAPE) {
                        ret = onEscapePressed();
                    } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        ret = advanceActiveCellWithKey(false);
                    } else if (keyCode == KeyEvent.KEYCODE_TAB) {
                        ret = advanceActiveCellWithKey(true);
                    } else if (keyCode == 212) {
                        if (Locale.getDefault().equals(Locale.KOREA) || Locale.getDefault().equals(Locale.KOREAN)) {
                            FrameSite2 frameSite = getFrameSite();
                            if (frameSite != null)
                                frameSite.selectFunction("ToHanjaDlg");
                            ret = true;
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Maps arrow keys to app actions under each modifier set: none, Shift, Ctrl, Ctrl+Shift, and
     * Alt for left and right only. Any other arrow combination, such as Alt+Up, is not consumed.
     * Delete and forward delete send native key 46, and every other key returns false.
     */
    private boolean executeShapeKeyEvent(KeyEvent event, int keyCode) {
        final boolean bAlt = event.isAltPressed();
        final boolean bCtrl = event.isCtrlPressed();
        final boolean bShift = event.isShiftPressed();

        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && !bAlt && !bCtrl && !bShift)
            return mHclApp.executeAction(49409);
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && !bAlt && !bCtrl && !bShift)
            return mHclApp.executeAction(49410);
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && !bAlt && !bCtrl && !bShift)
            return mHclApp.executeAction(49411);
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !bAlt && !bCtrl && !bShift)
            return mHclApp.executeAction(49412);
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && !bAlt && !bCtrl && bShift)
            return mHclApp.executeAction(49421);
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && !bAlt && !bCtrl && bShift)
            return mHclApp.executeAction(49422);
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && !bAlt && !bCtrl && bShift)
            return mHclApp.executeAction(49423);
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !bAlt && !bCtrl && bShift)
            return mHclApp.executeAction(49424);
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && bAlt && !bCtrl && !bShift)
            return mHclApp.executeAction(45527);
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && bAlt && !bCtrl && !bShift)
            return mHclApp.executeAction(45528);
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && !bAlt && bCtrl && !bShift)
            return mHclApp.executeAction(45488);
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && !bAlt && bCtrl && !bShift)
            return mHclApp.executeAction(45489);
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && !bAlt && bCtrl && !bShift)
            return mHclApp.executeAction(45490);
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !bAlt && bCtrl && !bShift)
            return mHclApp.executeAction(45491);
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && !bAlt && bCtrl && bShift)
            return mHclApp.executeAction(49417);
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && !bAlt && bCtrl && bShift)
            return mHclApp.executeAction(49418);
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && !bAlt && bCtrl && bShift)
            return mHclApp.executeAction(49419);
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !bAlt && bCtrl && bShift)
            return mHclApp.executeAction(49420);

        if (keyCode != KeyEvent.KEYCODE_FORWARD_DEL && keyCode != KeyEvent.KEYCODE_DEL)
            return false;

        // native delete key
        nativeKeyDown(mViewAdaptor, 46, 0);
        return true;
    }

    /**
     * Executes View keyCode event.
     */
    private boolean executeViewKeyEvent(int keyCode) {
        // Only valid for keys that hasKey accepts, because getKeyCode assumes an entry. The native
        // key goes first, then the entry's action (the arrow entries flush the IME), and then a
        // cell-info refresh is scheduled.
        int nativeKeyCode = mNativeProcessKeyMap.getKeyCode(keyCode);

        nativeKeyDown(mViewAdaptor, nativeKeyCode, 0);
        mNativeProcessKeyMap.runKeyAction(keyCode);

        sendMessageUpdateCellInfo();

        return true;
    }

    /**
     * Converts the native anchor to view coordinates before handing it to the tooltip listener.
     */
    private void floatingToolTip(int dataType, String string, int pointX, int pointY) {
        Logger.logVerbose("HclView", "floatingToolTip(" + pointX + ", " + pointY + ") :" + string);

        if (mToolTipListner != null) {
            int x = (int) getNativeToViewX(pointX);
            int y = (int) getNativeToViewY(pointY);
            mToolTipListner.showCellToolTip(dataType, string, x, y);
        }
    }

    /**
     * Reads from the default parameters of action 54108 whether in-cell editing is allowed: item
     * set 1176, item 0x4001, equal to 1. Without an open document, or in print preview, the cached
     * mIsAvailableCellEditing is returned; a missing action gives false.
     */
    private boolean getIsAvailableCellEditing() {
        if (mIsFileOpened && !mIsPreviewingPrint) {
            final HncAction action = mHclLayout.createAction(54108);
            if (action == null)
                return false;

            HncParameterSet parameterSet = new HncParameterSet(action.getSetId());

            action.isDefault(parameterSet);
            action.release();

            return parameterSet.getItemSet(1176).getInt(0x4001) == 1;
        }

        return mIsAvailableCellEditing;
    }

    /**
     * Symmetric clamp: 9000 with limit 7000 gives 7000, and -9000 gives -7000.
     */
    private float getMaximumFling(float velocity, int limit) {
        if (velocity > (float) limit) {
            return (float) limit;
        } else if (velocity < (float) -limit) {
            return (float) -limit;
        }

        return velocity;
    }

    /**
     * Inverse of getNativeX with scrolling: adds the header size and subtracts a scroll origin.
     * mPopupPointX from the last touch picks the origin: mViewport.left past the frozen columns,
     * the layout origin otherwise. Example: header 150, left 2000 and native 2300 give 450.
     */
    private float getNativeToViewX(float x) {
        return x + mRowHeaderWidth - ((mPopupPointX > mSurfaceView.getFixedHdrCX()) ? mViewport.left : mSurfaceView.getLayoutOrgX());
    }

    /**
     * Same as getNativeToViewX, applied to Y with mPopupPointY, the column header height and
     * mViewport.top.
     */
    private float getNativeToViewY(float y) {
        return y + mColHeaderHeight - ((mPopupPointY > mSurfaceView.getFixedHdrCY()) ? mViewport.top : mSurfaceView.getLayoutOrgY());
    }

    /**
     * Converts a view X to native sheet X. The row header is removed, mirrored in RTL. With
     * scrollPos, points past the frozen columns add mViewport.left and points inside them add the
     * layout origin. Negative results, such as a touch on the header, become 0. Example: LTR,
     * header 150, x 450, no frozen columns and left 2000 give 2300.
     */
    private float getNativeX(float x, boolean scrollPos) {
        if (mLayoutRTL) {
            x = getWidth() - mRowHeaderWidth - x;
        } else {
            x -= mRowHeaderWidth;
        }

        if (scrollPos)
            x += (x > mSurfaceView.getFixedHdrCX()) ? mViewport.left : mSurfaceView.getLayoutOrgX();

        return Math.max(x, 0.0f);
    }

    /**
     * Same as getNativeX for Y, with no RTL mirroring.
     */
    private float getNativeY(float y, boolean scrollPos) {
        y -= mColHeaderHeight;

        if (scrollPos)
            y += (y > mSurfaceView.getFixedHdrCY()) ? mViewport.top : mSurfaceView.getLayoutOrgY();

        return Math.max(y, 0.0f);
    }

    private void hideKeyboard() {
        InputMethodManager imm = getImm();
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * Packs native hover data for the listener. The RectF holds cursor x, cursor y, cursor
     * distance and zoom percent rather than a rectangle, and gridlineWidth goes in the rotation
     * argument. mListener must be set whenever the hover listener is.
     */
    private void hoveringToolTip(int cellPointX, int cellPointY, int cellLeftX, int cellTopY, int cellRightX, int cellBottomY, float mouseCursorX, float mouseCursorY, float cursorDistance, float zoomPercent, float gridlineWidth) {
        if (mHoveringToolTipListner != null) {
            Point cornerPoint = new Point(mListener.getEditorViewRect().left, mListener.getEditorViewRect().top);
            Point cellPoint = new Point(cellPointX, cellPointY);
            Rect cellRect = new Rect(cellLeftX, cellTopY, cellRightX, cellBottomY);
            RectF cursorPoint = new RectF(mouseCursorX, mouseCursorY, cursorDistance, zoomPercent);
            mHoveringToolTipListner.showHoveringToolTip(cornerPoint, cellPoint, cellRect, cursorPoint, gridlineWidth);
        }
    }

    /**
     * Merges a new fling velocity into the accumulated one. A sign change replaces it; this
     * includes starting from 0, whose signum is 0. The same direction adds half the new value, and
     * the result is clamped to ±20000. Examples: 3000 and 2000 give 4000; 3000 and -2000 give
     * -2000; 18000 and 7000 give 21500, clamped to 20000.
     */
    private float increaseVelocity(float velocityOld, float velocityOffset) {
        // Reset if velocity is changed its direction
        if (Math.signum(velocityOld) != Math.signum(velocityOffset)) {
            velocityOld = velocityOffset;
        } else {
            // Increase velocity if the touch moving speed is increased
            velocityOld += (velocityOffset / 2);
        }

        // Clamp the accumulated velocity
        velocityOld = getMaximumFling(velocityOld, 20000);

        return velocityOld;
    }

    /**
     * A busy surface gets a delayed repaint through message 3; otherwise the whole surface
     * refreshes on the UI thread.
     */
    private void invalidateView(float l, float t, float r, float b) {
        if (mSurfaceView.isBusy()) {
            postInvalidateView(l, t, r, b);
        } else {
            mSurfaceView.refreshOnUiThread(true);
        }
    }

    /**
     * True when getClipTypes reports 2 and the first item's URI has a listed video extension.
     * Media-store content URIs are queried for their DATA path, and other URIs use their own path.
     * The text after the last dot is compared ignoring case, so "/sdcard/a.MP4" matches. A path
     * with no dot gives false.
     */
    private boolean isVideoClipData(HspClipboardManager hclClipboardManager) {
        if (hclClipboardManager.getClipTypes() == 2) {
            Uri uri = hclClipboardManager.getClipData().getItemAt(0).getUri();
            String path;

            if (uri == null) {
                return false;
            }

            String scheme = uri.getScheme();
            String authority = uri.getAuthority();

            if (scheme.equals("content") && authority.equals(MediaStore.AUTHORITY)) {
                // "content://media/..."
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = mContext.getContentResolver().query(uri, proj, null, null, null);
                if (cursor == null) {
                    return false;
                }
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return false;
                }
                path = cursor.getString(cursor.getColumnIndex(proj[0]));
                cursor.close();
            } else {
                path = uri.getPath();
            }

            int dot = path.lastIndexOf(".");
            if (dot > 0) {
                String ext = path.substring(dot + 1, path.length()).toLowerCase();
                if (ext.equalsIgnoreCase("avi")
                        || ext.equalsIgnoreCase("mpeg")
                        || ext.equalsIgnoreCase("mpg")
                        || ext.equalsIgnoreCase("mp4")
                        || ext.equalsIgnoreCase("m4v")
                        || ext.equalsIgnoreCase("asf")
                        || ext.equalsIgnoreCase("wmv")
                        || ext.equalsIgnoreCase("3gp")
                        || ext.equalsIgnoreCase("mkv")
                        || ext.equalsIgnoreCase("ts")
                        || ext.equalsIgnoreCase("webm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * GestureDetector reports scroll distances with the opposite sign to fling velocities, so an
     * equal sign means the drag runs against the last fling and the accumulated velocity must be
     * reset.
     */
    private boolean needInitVelocity(float velocityCurrent, float velocityOffset) {
        return Math.signum(velocityCurrent) == Math.signum(velocityOffset);
    }

    /**
     * True when the release lies within the touch slop of the press, compared as squared
     * distances. Example: press (100,100) and release (104,103) give 16 + 9 = 25, under a squared
     * slop of 2304, so the tap is snapped back to the press point.
     */
    private boolean needToAdjustTouchSensitivity(float x, float y) {
        int deltaX = (int) (mDownPointX - x);
        int deltaY = (int) (mDownPointY - y);
        int distance = deltaX * deltaX + deltaY * deltaY;

        return distance < mTouchSlopSquare;
    }

    /**
     * Native selection change. It is ignored before drawing is possible and only recorded while
     * repaints are held. Otherwise header items reload, a header with merged items becomes the
     * touch area (column first), and the frame site is told. Message 12 runs doOnChangeSelection
     * after mUpdateDelayTime, so repeated changes collapse into one.
     */
    private void onChangeSelection() {
        if (!isDrawable())
            return;

        if (mLockInvalidate != 0) {
            mLockInvalidate |= LOCK_CALLED_CHANGE_SELECTION;
            return;
        }

        Logger.logVerbose("HclView", "onChangeSelection");

        updateHeaderInfo();

        if (mColHeaderView.hasMergedItems())
            mTouchArea = 2;
        else if (mRowHeaderView.hasMergedItems())
            mTouchArea = 1;
        else
            mTouchArea = 0;

        mIsChangeSelection = true;

        FrameSite2 hclFrameSite = getFrameSite();
        if (null != hclFrameSite) {
            hclFrameSite.onSelectionChanged();
        }

        mHandler.removeMessages(12);
        mHandler.sendEmptyMessageDelayed(12, mUpdateDelayTime);

    }

    /**
     * Double-tap on the sheet. Viewers and non-paying users only drop a selected shape's
     * selection. Otherwise native code gets the tap. On a selected shape, chart form index 0, 1 or
     * 2 selects "ChartTitleDlg", "VertChartAxisTitleDlg" or "HorizChartAxisTitleDlg", and the
     * selection is cleared. Anywhere else, cell editing starts when the active cell's text is
     * non-null and non-empty.
     */
    private boolean onDoubleTap(MotionEvent e) {
        if(mHclApp.IsViewer()||!mHclApp.isPaymentUser()) {
            if(mHitTest==3 && getFrameSite() != null) {
                getFrameSite().clearSelection();
            }
            return false;
        }

        int pointerIndex = getActionIndex(e);
        float x = getNativeX(e.getX(pointerIndex), true);
        float y = getNativeY(e.getY(pointerIndex), true);

        boolean ret = false;
        synchronized (mHclApp.mLockNative) {
            ret = nativeOnDoubleTap(mViewAdaptor, x, y);
        }

        if( mHitTest==3) {
            int chartForm = mHclDoc.getChartFormIndex();

            if(chartForm == 0)
            {
                if(getFrameSite() != null)
                    getFrameSite().selectFunction("ChartTitleDlg");
            }
            else if(chartForm == 1)
            {
                if(getFrameSite() != null)
                    getFrameSite().selectFunction("VertChartAxisTitleDlg");
            }
            else if(chartForm == 2)
            {
                if(getFrameSite() != null)
                    getFrameSite().selectFunction("HorizChartAxisTitleDlg");
            }
        }

        if(mHitTest==3) {
            if(getFrameSite() != null)
                getFrameSite().clearSelection();
        }
        else {
            if(mInputSource != null) {
                String cellData = getActivedCellText();
                if(cellData != null)
                {
                    if(!cellData.isEmpty() || !cellData.equals(""))
                        mInputSource.startCellEdit();
                }
            }
        }

        return ret;
    }


    /**
     * A press during a fling schedules message 0 after 200 ms to stop it. onScroll removes that
     * message, so a drag that begins within 200 ms lets onScroll decide about the fling instead.
     */
    private boolean onDown(MotionEvent e) {

        if (!mScroller.isFinished()) {
            mHandler.sendEmptyMessageDelayed(0, 200);
        }

        return true;
    }

    private void onEditChangeUpdate() {
        sendMessageEditChangeUpdate();
    }

    /**
     * Returns DisplayMetrics.density, the dip-to-pixel factor, despite the method name.
     */
    private float onGetDeviceDpi() {
        return mContext.getResources().getDisplayMetrics().density;
    }

    /**
     * Negated scroll origin: content is drawn shifted left and up by the viewport origin.
     */
    private int onGetViewOffsetX() {
        return -mViewport.left;
    }

    private int onGetViewOffsetY() {
        return -mViewport.top;
    }

    private int onGetXOffsetFromLayout() {
        return getOffsetFromLayout().x;
    }

    /**
     * View width, minus the row header unless fromLayout is set.
     */
    private int onGetXViewSize(boolean fromLayout) {
        return getWidth() - (fromLayout ? 0 : mRowHeaderWidth);
    }

    private int onGetYOffsetFromLayout() {
        return getOffsetFromLayout().y;
    }

    private int onGetYViewSize(boolean fromLayout) {
        return getHeight() - (fromLayout ? 0 : mColHeaderHeight);
    }

    /**
     * Hover over the sheet reaches native code only when repaints are not held and the surface has
     * no render tiles outstanding.
     */
    private void onHoverMove(float x, float y) {
        if(mLockInvalidate != 0)
            return;

        if(mSurfaceView.getRenderTileCount()!=0)
            return;

        synchronized (mHclApp.mLockNative) {
            nativeOnHoverMove(mViewAdaptor, x, y);
        }
    }

    /**
     * Repaints a native area given relative to the layout origin. While repaints are held it only
     * records LOCK_CALLED_INVALIDATE_SELECTION. During edge auto-scroll the area is merged into
     * the delayed area instead of being repainted at once.
     */
    private void onInvalidatePresentationView(float left, float top, float right, float bottom) {
        if(!isDrawable())
            return;

        if(mLockInvalidate != 0) {
            mLockInvalidate |= LOCK_CALLED_INVALIDATE_SELECTION;
            return;
        }

        left -= mSurfaceView.getLayoutOrgX();
        top -= mSurfaceView.getLayoutOrgY();
        right -= mSurfaceView.getLayoutOrgX();
        bottom -= mSurfaceView.getLayoutOrgY();

        Logger.logDebug("HclView", "onInvalidatePresentationView ==> " + left + "," + top + "," + right + "," + bottom);

        if(mScrollFlag==0) {
            invalidatePresentationCache(left, top, right, bottom);
        } else {
            postInvalidatePresentationCache(left, top, right, bottom);
        }
    }

    /**
     * Native request to redraw after a zoom change. It is skipped while not drawable, during a
     * pinch or while the surface is busy, and the work runs on the main thread, directly if
     * already there.
     */
    private void onInvalidateScale(final int zoomX, final int zoomY) {
        if(!isDrawable())
            return;

        if(mIsScaling)
            return;

        if(mSurfaceView.isBusy())
            return;
        Logger.logVerbose("HclView","onInvalidateScale");

        if (Thread.currentThread().getId() == mContext.getMainLooper().getThread().getId()) {
            invalidateScale(zoomX, zoomY);
        } else {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    invalidateScale(zoomX, zoomY);
                }
            });
        }
    }

    /**
     * Mouse left press. The hit test runs without retry. A cell point or any hit shape is marked
     * as a drag start, auto-scroll is always enabled, and the drag flag goes to native code. The
     * press point is kept for move thresholds, and formula editing hides the soft keyboard.
     */
    private boolean onLButtonDown(float x, float y) {
        mTouchDown = true;
        mTouchMove = false;

        if (mListener!=null) {
            mListener.onTouchDown(x, y);
        }

        boolean ret = false;
        synchronized (mHclApp.mLockNative) {
            mHitTest = nativeOnHitTest(mViewAdaptor, 0, x, y, false) ? 1 : 0;

            if(nativeShapeHasHit(mViewAdaptor)) {
                mHitTest = 3;
            }

            mDragShapeStarted = (mHitTest==1 || mHitTest==3) ? true : false;
            mAutoScroll = true;

            ret = nativeOnLButtonDown(mViewAdaptor, x, y, mDragShapeStarted);
        }

        mDownPointX = x;
        mDownPointY = y;

        if(isEditingFormula()) {
            hideKeyboard();
        }

        return ret;
    }

    /**
     * Mouse left release: native release, listener, then a cell or point release closes the mini
     * view if one was shown.
     */
    private boolean onLButtonUp(float x, float y) {

        boolean ret = false;
        synchronized (mHclApp.mLockNative) {
            ret = nativeOnLButtonUp(mViewAdaptor, x, y);
        }

        if (mListener!=null) {
            mListener.onTouchUp(x, y);
        }

        if(mHitTest==0 || mHitTest==1) {
            if(mbMiniView) {
                mbMiniView = false;

                if(getFrameSite() != null) {
                    getFrameSite().closeMiniView();
                }
            }
        }

        mTouchDown = false;
        mDragShapeStarted = false;

        return ret;
    }

    /**
     * Mouse move. Moves are ignored until the pointer passes mDisCheckMove from the press. The
     * first move beyond it cancels the long-press (5) and drag-start (19) messages and the native
     * long tap. Later moves run autoScroll and go to native code with the button code onTouchEvent
     * passes: 0 none, 1 primary, 2 secondary.
     */
    private boolean onMouseMove(float x, float y, int type) {
        if(mIsScaling)
            return false;

        if(mTouchMove == false) {
            if ((Math.abs(mDownPointX - x) > mDisCheckMove) || (Math.abs(mDownPointY - y) > mDisCheckMove)) {
                mTouchMove = true;

                mHandler.removeMessages(5);
                mHandler.removeMessages(19);
                nativeOnLongTapCancel(mViewAdaptor);
            }
        }

        if(mTouchMove) {
            autoScroll();

            boolean ret = false;
            synchronized (mHclApp.mLockNative) {
                DebugLog.i("HclView", "x:"+x + ", y:"+y);
                ret = nativeOnMouseMove(mViewAdaptor, x, y, type);
            }

            if (mListener!=null && mHitTest==1) {
                mListener.onTouchMove(x, y);
            }

            return ret;
        }

        return false;
    }

    /**
     * Mouse right press. Unlike the left press, auto-scroll is enabled only for shape hits with
     * style 12, 13 or 15.
     */
    private boolean onRButtonDown(float x, float y) {

        boolean ret = false;
        synchronized (mHclApp.mLockNative) {
            mTouchDown = true;
            mTouchMove = false;
            mHitTest = nativeOnHitTest(mViewAdaptor, 0, x, y, false) ? 1 : 0;

            if(nativeShapeHasHit(mViewAdaptor)) {
                mHitTest = 3;

                int shapeHitType = nativeGetShapeHitTestStyle(mViewAdaptor);

                if(shapeHitType == 12 || shapeHitType==13 || shapeHitType==15)
                    mAutoScroll = true;
            }

            mDragShapeStarted = (mHitTest==1 || mHitTest==3) ? true : false;

            ret = nativeOnRButtonDown(mViewAdaptor, x, y);
        }

        if (mListener!=null) {
            mListener.onTouchDown(x, y);
        }

        if(isEditingFormula()) {
            hideKeyboard();
        }

        return ret;
    }

    /**
     * Mouse right release: native release, listener, then press and drag state are cleared.
     */
    private boolean onRButtonUp(float x, float y) {
        boolean ret = false;
        synchronized (mHclApp.mLockNative) {
            ret = nativeOnRButtonUp(mViewAdaptor, x, y);
        }

        if (mListener!=null) {
            mListener.onTouchUp(x, y);
        }

        mTouchDown = false;
        mDragShapeStarted = false;

        return ret;
    }

    /**
     * Touch handling in recognize mode. Coordinates are first shifted into the cell area. A point
     * left of or above the cell area is turned into ACTION_CANCEL, which is also injected into the
     * input stream. A changed path triggers a repaint, and actions other than down, move, cancel
     * and up go to the base class.
     */
    private boolean onRecognizeTouchEvent(MotionEvent ev) {
        boolean ret;

        int action = ev.getAction();

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            ev.offsetLocation(-mRowHeaderWidth, -mColHeaderHeight);

            // Touches that leave the cell area over the headers cancel the recognition
            if(ev.getX()<1 || ev.getY()<1) {
                ev = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), MotionEvent.ACTION_CANCEL, ev.getX(), ev.getY(), ev.getMetaState());
                cancelRecognizeEvent(ev);
            }

            ret = mRecognizeHandler.handleTouchEvent(ev);
            if(ret && mRecognizeHandler.getPath()!=null && !mRecognizeHandler.getPath().isEmpty()) {
                invalidate();
            }

            return ret;
        }
        else {
            return super.onTouchEvent(ev);
        }
    }

    private void onResetContextMenu() {
        resetContextMenu();
    }

    private void onScrollBy(int dx, int dy) {
        doScroll(dx, dy);
    }

    private void onScrollTo(int x, int y) {
        doScrollTo(x, y);
    }

    /**
     * Native context-menu request. A long press in a header goes to that header view on the UI
     * thread. Otherwise the rectangle moves to view coordinates, its top kept below the column
     * header and its right edge at most opRight. In RTL both edges are mirrored across opRight.
     * Example: header 150 and viewport width 900 give opRight 1051; right 1200 becomes 1051, and
     * in RTL left 200 becomes 851.
     */
    private void onShowContextMenu(final int left, int top, final int right, final int bottom, final int type, final boolean extended, final boolean b) {
        if (mRecognizeMode > 0)
            return;

        if(mTouchArea == 1) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mRowHeaderView.handleLongPress(extended);
                }

            });
            return;
        }
        else if(mTouchArea == 2) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mColHeaderView.handleLongPress(extended);
                }

            });
            return;
        }

        final float offsetX = getNativeToViewX(0);
        final float offsetY = getNativeToViewY(0);
        final int _reportTopY = (int) (top + offsetY);
        int reportLeftX = (int) (left + offsetX);
        int reportRightX = (int) (right + offsetX);
        final int reportBottomY = (int) (bottom + offsetY);
        final int opRight = mRowHeaderWidth + (mViewport.right - mViewport.left) + 1;

        int reportTopY = (_reportTopY < mColHeaderHeight) ? mColHeaderHeight : _reportTopY;
        reportRightX = (reportRightX > opRight) ? opRight : reportRightX;

        if (mLayoutRTL)
        {
            int tmpLeftX = reportLeftX;
            int tmpRightX = reportRightX;
            reportLeftX = opRight - tmpLeftX;
            reportRightX = opRight - tmpRightX;
        }

        final int formTop = reportTopY;
        final int formRight = reportRightX;
        final int formLeft = reportLeftX;

        if (Thread.currentThread().getId() == mContext.getMainLooper().getThread().getId()) {
            showContextMenu(formLeft, reportTopY, reportRightX, reportBottomY, type, extended, b);
        } else {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showContextMenu(formLeft, formTop, formRight, reportBottomY, type, extended, b);
                }
            });
        }
    }

    /**
     * Native request to bring a rectangle into view; runs scrollToRect on the UI thread.
     */
    private void onShowRect(float left, float top, float right, float bottom) {
        if(!isDrawable())
            return;

        if (Thread.currentThread().getId() == mContext.getMainLooper().getThread().getId()) {
            scrollToRect((int)left, (int)top, (int)right, (int)bottom);
        }else {
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scrollToRect((int)left, (int)top, (int)right, (int)bottom);
                }
            });
        }
    }

    /**
     * Passes a single tap to native code at the pointer's native position, under the native lock.
     */
    private boolean onSingleTap(MotionEvent e) {
        int pointerIndex = getActionIndex(e);
        float x = getNativeX(e.getX(pointerIndex), true);
        float y = getNativeY(e.getY(pointerIndex), true);

        synchronized (mHclApp.mLockNative) {
            return nativeOnSingleTap(mViewAdaptor, x, y);
        }

    }

    /**
     * Finger press, ignored while a drag or pinch is active. The hit test runs with retry, and an
     * intersecting selection forces HITTEST_POINT. Points and selected shapes start a drag;
     * points, and selected shapes with style 12, 13 or 15, also enable auto-scroll. Message 5
     * (long press) follows in 500 ms and message 19 (drag start) in 3000 ms unless a move cancels
     * them. For an unselected shape (2) the native press is held back.
     */
    private boolean onTouchDown(int pointerIndex, float x, float y) {
        if(mDragShapeStarted)
            return false;

        if(mIsScaling)
            return false;

        mTouchDown = true;
        mTouchMove = false;
        mIsChangeSelection = false;

        synchronized (mHclApp.mLockNative) {
            mHitTest = nativeOnHitTest(mViewAdaptor, pointerIndex, x, y, true) ? 1 : 0;
            if (nativeShapeHasHit(mViewAdaptor)) {
                if(nativeSelectedFormHitTest(mViewAdaptor)) {
                    mHitTest = 3;
                }
                else if (nativeTouchHitTestOnWidgetForm(mViewAdaptor)) {
                    mHitTest = 4;
                }
                else {
                    mHitTest = 2;
                }
            }
        }

        if(mHclApp.isIntersectSelection()) {
            mHitTest = 1;
        }

        mDragShapeStarted = (mHitTest==1 || mHitTest==3) ? true : false;

        if(mHitTest==3) {
            int shapeHitType = nativeGetShapeHitTestStyle(mViewAdaptor);

            if(shapeHitType == 12 || shapeHitType==13 || shapeHitType==15)
                mAutoScroll = true;
        }

        if(mHitTest==1) {
            mAutoScroll = true;
        }

        mDownPointX = x;
        mDownPointY = y;
        mPointerIndex = pointerIndex;

        mLongPressX = x;
        mLongPressY = y;
        mHandler.sendEmptyMessageDelayed(5, 500); // Long tap
        mHandler.sendEmptyMessageDelayed(19, 3000);

        // Any IME composition is closed before the press acts, except while a formula is being
        // edited.
        if(!isEditingFormula()) {
            finishComposingText();
        }

        boolean ret = false;
        if(mHitTest!=2) {
            synchronized (mHclApp.mLockNative) {
                ret = nativeOnTouchDown(mViewAdaptor, pointerIndex, x, y, mDragShapeStarted);
            }

            if (mListener!=null) {
                mListener.onTouchDown(x, y);
            }

        }

        if(isEditingFormula()) {
            hideKeyboard();
        }

        return ret;
    }

    /**
     * Long press on an unselected shape. Native code gets the held-back press with the drag flag
     * at the stored point, the shape is treated as selected (3), and auto-scroll follows its hit
     * style. There is no effect after movement or without an open file.
     */
    private void onTouchLongPress() {

        if(mTouchMove == false && mIsFileOpened && (mHitTest == 2)) {

            mDragShapeStarted = true;

            synchronized (mHclApp.mLockNative) {
                nativeOnTouchDown(mViewAdaptor, mPointerIndex, mLongPressX, mLongPressY, mDragShapeStarted);
            }

            mHitTest = 3;

            int shapeHitType = nativeGetShapeHitTestStyle(mViewAdaptor);

            if(shapeHitType == 12 || shapeHitType==13 || shapeHitType==15)
                mAutoScroll = true;

            if (mListener!=null) {
                mListener.onTouchDown(mLongPressX, mLongPressY);
            }
        }
    }

    /**
     * Finger move, ignored during a pinch and during a copy drag of a selected shape. autoScroll
     * runs first. The first move beyond mDisCheckMove cancels the long press, the drag start and
     * the native long tap, and only after that do moves reach native code. The drag and non-drag
     * paths take the same steps. Only a point press reports moves to the listener.
     */
    private boolean onTouchMove(int arg, float x, float y) {
        if(mIsScaling || (mIsCopyDrag && (mHitTest==3)))
            return false;

        autoScroll();

        boolean ret = false;
        if(mDragShapeStarted) {

            if(mTouchMove == false) {
                if ((Math.abs(mDownPointX - x) > mDisCheckMove) || (Math.abs(mDownPointY - y) > mDisCheckMove)) {
                    mTouchMove = true;

                    mHandler.removeMessages(5);
                    mHandler.removeMessages(19);
                    nativeOnLongTapCancel(mViewAdaptor);
                }
            }

            if(mTouchMove) {
                synchronized (mHclApp.mLockNative) {
                    ret = nativeOnTouchMove(mViewAdaptor, arg, x, y);
                }
            }

        }
        else {
            if(mTouchMove == false) {
                if ((Math.abs(mDownPointX - x) > mDisCheckMove) || (Math.abs(mDownPointY - y) > mDisCheckMove)) {
                    mTouchMove = true;

                    mHandler.removeMessages(5);
                    mHandler.removeMessages(19);
                    nativeOnLongTapCancel(mViewAdaptor);
                }
            }

            if(mTouchMove) {
                synchronized (mHclApp.mLockNative) {
                    ret = nativeOnTouchMove(mViewAdaptor, arg, x, y);
                }
            }
        }

        if (mListener!=null && mHitTest==1) {
            mListener.onTouchMove(x, y);
        }

        return ret;
    }

    /**
     * Finger release, ignored while mIsTouchUp is already set. A release within the slop snaps to
     * the press point so a slight wobble stays a tap. Pending long press and drag start are
     * cancelled. An unmoved unselected shape gets its held-back native press now, so native code
     * sees a full tap. A selection changed by a cell press is scrolled into view, and a cell or
     * point release closes the mini view.
     */
    private boolean onTouchUp(int arg, float x, float y) {

        if (mIsTouchUp) {
            return true;  // Do nothing
        }

        if(needToAdjustTouchSensitivity(x, y)) {
            x = mDownPointX;
            y = mDownPointY;
        }

        mTouchDown = false;

        mHandler.removeMessages(5);
        mHandler.removeMessages(19);

        if(mTouchMove == false && !mIsScaling && (mHitTest == 2)) {
            synchronized (mHclApp.mLockNative) {
                mDragShapeStarted = true;
                nativeOnTouchDown(mViewAdaptor, arg, x, y, false);
            }
        }

        boolean ret = false;
        synchronized (mHclApp.mLockNative) {
            if(mTouchMove)
                nativeOnLongTapCancel(mViewAdaptor);

            ret = nativeOnTouchUp(mViewAdaptor, arg, x, y);
        }

        if(mIsChangeSelection && mHitTest==0)
            scrollToSelectedRect(true);

        if(mHitTest==0 || mHitTest==1) {
            if(mbMiniView) {
                mbMiniView = false;

                if(getFrameSite() != null) {
                    getFrameSite().closeMiniView();
                }
            }
        }

        if (mListener!=null) {
            mListener.onTouchUp(x, y);
        }

        mDragShapeStarted = false;

        return ret;
    }

    /**
     * Sheet-tab change: skipped while saving; otherwise rereads the native scale, reattaches the
     * tab view and refreshes the input source, which must be set.
     */
    private void onUpdateSheetTab() {

        if(mHclLayout.isSaving()) {
            return;
        }

        if(mIsFileOpened)
            mScale = nativeGetScale(mViewAdaptor);

        if(mHclLayout.getTabView()!=null)
            mHclLayout.getTabView().attachView(this, mViewAdaptor);


        mInputSource.refresh();
    }

    /**
     * Posts message 3 after 100 ms unless a full (1) or view (3) repaint is already pending;
     * skipped during a pinch.
     */
    private void postInvalidateView(float left, float top, float right, float bottom) {
        if(mIsScaling)
            return;

        if (!mHandler.hasMessages(1) && !mHandler.hasMessages(3)) {
            mHandler.sendEmptyMessageDelayed(3, 100);
        }

    }
  
  /**
   * mRecognizeMode value meaning that no recognize mode is on.
   */
  public static final int INPUT_NONE               = 0;
  
  /**
   * Shows headers at 50×30 dip or hides them at 0, then resizes the viewport from its current
   * origin and resets both header ranges.
   */
  private void setShowRolColHeading(boolean bShow){
    if(bShow){
      mRowHeaderWidth = AndroidUtils.dipToPixelsRounded(mContext, 50);
      mColHeaderHeight = AndroidUtils.dipToPixelsRounded(mContext, 30);
    }
    else{
      mRowHeaderWidth = 0;
      mColHeaderHeight = 0;
    }
    mViewport.right = mViewport.left + getWidth() - mRowHeaderWidth;
    mViewport.bottom = mViewport.top + getHeight() - mColHeaderHeight;
    
    mRowHeaderView.updateRange(0, 0, mRowHeaderWidth - 1, getHeight());
    mColHeaderView.updateRange(0, 0, getWidth(), mColHeaderHeight - 1);
  }
  
  /**
   * Installs the factory for every view; setRecognizeView uses it later.
   */
  public static void setRecognizeHandlerConstructor(RecognizeHandlerFactory constructor) {
    mRecognizeHandlerConstructor = constructor;
  }
  
  /**
   * An open function popup gets navigation keys before anything else.
   */
  private boolean processKeyOnFunctionPopup(int keyCode) {
    if ( mPopupList != null && mPopupList.isShowing() ) {
      return mPopupList.handleKeyCode(keyCode);
    }
    
    return false;
  }
  
  private void requestFocusEqView() {
    if ( mHclLayout == null )
      return;
    
    if ( mHclLayout.getEqView().getFormulaEdit() != null ) {
      mHclLayout.getEqView().getFormulaEdit().setFocusWithCursor(false);
    }
  }
  
  /**
   * Requires mFrameSite to be set.
   */
  private void runMacro(String macro) {
    mFrameSite.runMacro(macro);
  }

  /**
   * Applies the document's sheet-tab visibility to the layout rules; skipped without an open file
   * or in print preview.
   */
  private void setupSheetTabVisibility() {
    if ( !mIsFileOpened || mIsPreviewingPrint )
      return;
    
    if ( mHclDoc != null && mHclDoc.isShowSheetTabs() ==  false) {
      mHclLayout.resetHclViewRules();
      return ;
    }
    mHclLayout.fixViewRules();
  }
  
  /**
   * Starts in-cell editing on the first printable key. A key whose Unicode character is not
   * newline or tab begins editing for paying users when the input source is idle, editing is
   * allowed and no recognize mode is on; the input is then detached. Returns true for keys without
   * a character, which onKeyDown then may pass to the base class. Example: 'a' (97) may start
   * editing and returns false, while an arrow (0) returns true.
   */
  private boolean startEditOnKeyEvent(KeyEvent event) {
    Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()  + "::" + new Exception().getStackTrace()[0].getMethodName());  
    
    int ch[] = {0};
    ch[0] = event.getUnicodeChar();
    // Only printable characters other than newline and tab may start cell editing. They do so only
    // when the input source is not active and no recognize mode is active.
    if ( ch[0] > 0 && ch[0] != '\n' && ch[0] != '\t' && mHclApp.isPaymentUser()) {
      if ( mInputSource.isActive() == false && isAvailableCellEditing() && mRecognizeMode == INPUT_NONE) {
          mIsStartEditByKeyboard = true;
        if ( mHclApp.isPaymentUser()) {
          startEdit(true, true, true);
        }
        
        mInputSource.onDetachInput();
      }
    }
    
    return ch[0] <= 0;
  }
  
  /**
   * Posts a timer message at now plus milSec, carrying nErase as the Long that
   * TimerHandlerCallback passes to runTimerListener. Starting an id again adds another message
   * without removing the first; the id list holds each id once. Always returns true.
   */
  private boolean startTimer(int type, int milSec, boolean scrollStart, long nErase)
  {
    Message msgTimer = mTimerHandler.obtainMessage(type, 0, 0, nErase);
    mTimerHandler.sendMessageAtTime(msgTimer, (SystemClock.uptimeMillis() + milSec));
    if(!mTimerList.contains(type)){
      mTimerList.add(type);
    }
    return true;
  }
  
  /**
   * Removes the pending messages of every recorded timer; the id list itself is kept.
   */
  private void stopAllTimer(long nErase){
    int nTimer = -1;
    for(int i = 0 ; i < mTimerList.size() ; i++)
    {
      nTimer = mTimerList.get(i);
      mTimerHandler.removeMessages(nTimer);
    }
  }
  
  private void setFocusAvailableView() {
    if ( isAvailableCellEditing() ) {
      requestFocus();
    } else {
      requestFocusEqView();
    }
  }
  
  /**
   * Down events set Ctrl or Shift when their meta bit is on but never clear them; any up event
   * clears both. A later key-down without Shift therefore still sees mShiftOn until some key is
   * released.
   */
  private void setModifiers(KeyEvent event)
  {
    Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()  + "::" + new Exception().getStackTrace()[0].getMethodName());  
    
    int mod = event.getMetaState();
    if (event.getAction() == KeyEvent.ACTION_DOWN)
    {
      if ((mod & KeyEvent.META_CTRL_ON) == KeyEvent.META_CTRL_ON){
        mCtrlOn = true;
      }
      
      if ((mod & KeyEvent.META_SHIFT_ON) == KeyEvent.META_SHIFT_ON){
        mShiftOn = true;
      }
    } else if (event.getAction() == KeyEvent.ACTION_UP) {
      mCtrlOn = false;
      mShiftOn = false;
    }
  }
  
  /**
   * Resets to the minimum scale at the top-left. While the document is still loading the scale is
   * applied by message 22 through a worker and the UI thread; otherwise it is applied at once.
   */
  private void scaleToFitScale() {
    mScale = mMinScale;
    mViewport.offsetTo(0, 0);
    
    if ( mIsAbleDrawForOpenning ) {
      // it is not called paint function , added sendmessage in MessageQueue
      if ( !mHandler.hasMessages(22) ) {
        mHandler.sendEmptyMessage(22);
      }
    } else
      setViewScale(true);
    
  }
  
  
  /**
   * Batch edits are not supported; the IME is told so by the false result.
   */
  @Override
  public boolean beginBatchEdit() {
    Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()  + "::" + new Exception().getStackTrace()[0].getMethodName());  
    
    return false;
  }
  
  @Override
  public boolean clearMetaKeyStates(int states) {
    Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()  + "::" + new Exception().getStackTrace()[0].getMethodName());  
    
    return false;
  }
  
  @Override
  public void closeConnection() {
  }
  
  @Override
  public boolean commitCompletion(CompletionInfo arg0) {
    Log.d("imeDebug", "commitCompletion" + arg0.toString());
    
    Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()  + "::" + new Exception().getStackTrace()[0].getMethodName());  
    
    return false;
  }
  
  /**
   * Without an input source the correction is accepted and dropped.
   */
  @Override
  public boolean commitCorrection(CorrectionInfo info) {
    Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()  + "::" + new Exception().getStackTrace()[0].getMethodName());  
    
    if ( mInputSource == null )
    return true;
    
    return mInputSource.commitCorrection(info);
  }
  
  /**
   * IME text entry. With an idle input source, a lone newline becomes an Enter key press. Any
   * other text first starts in-cell editing when allowed (no pick-range dialog, no recognize mode)
   * and then goes to the input source. Without an input source the text is accepted and dropped.
   */
  @Override
  public boolean commitText(CharSequence text, int newCursorPosition) {
    
    Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()  + "::" + new Exception().getStackTrace()[0].getMethodName());  
    
    if ( mInputSource != null ) {
      // With the input source inactive, a committed newline is turned into an Enter key press and
      // is not passed to the input source.
      if ( mInputSource.isActive() == false 
          && text.equals("\n")) {
        executeKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        return false;
      } else if ( mInputSource.isActive() == false 
          && isAvailableCellEditing() && !mIsRunningPickRangeDialog && mRecognizeMode == INPUT_NONE  ) {
        mIsStartEditByKeyboard = true;
        startEdit(true, true, true);
        mInputSource.onDetachInput();
      }
      
      return mInputSource.commitText(text, newCursorPosition);
    }
    
    return true;
  }
  
  /**
   * Flushes pending IME input before committing, so earlier composition lands first.
   */
  public boolean commitTextWithFlush(CharSequence text, int newCursorPosition) {
    Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()  + "::" + new Exception().getStackTrace()[0].getMethodName());  
    
    if ( mInputSource != null )
      mInputSource.flushInputMethod(false);
    
    return commitText(text, newCursorPosition);
    
  }
  
  @Override
  public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
    return false;
  }
  
  ////////////////////////////////////////////////////////////////////////////////////////
  // Override Functions for View() Class
  ////////////////////////////////////////////////////////////////////////////////////////
  @Override
  public int computeHorizontalScrollOffset() {
    if ( mLayoutRTL ) {
      return mContentWidth - mViewport.left - mViewport.width();
    } else
      return mViewport.left;
  }
  
  @Override
  public int computeHorizontalScrollRange() {
    return mContentWidth;
  }
  

  @Override
  public void computeScroll() {
    if ( mScroller.computeScrollOffset() ) {
      final int currX = mScroller.getCurrX();
      final int currY = mScroller.getCurrY();
      final int top = mViewport.top;
      
      if ( mPreScrollerX == 0 ) 
        mPreScrollerX = currX;
      if ( mLayoutRTL ) {
        doScroll( mPreScrollerX - currX, currY - top);
      } else {
        doScroll( currX - mPreScrollerX, currY - top);
      }
      
      mPreScrollerX = currX; 
      
      if ( mScroller.isFinished() ) {
        mIsFling = mIsScrolling = false;
        invalidatePresentationCache(0, 0, 0, 0);
        
        if ( mListener != null ) 
          mListener.onFlingEnd();
        
        mInputSource.setCapsMode(0);  // reset a flag.
        
        mVelocityX = mVelocityY = 0.0f;
      }
    }
  }
  
  ////////////////////////////////////////////////////////////////////////////////////////
  // END: Override Functions
  ////////////////////////////////////////////////////////////////////////////////////////
  
    
  @Override
  public int computeVerticalScrollOffset() {
    // Vertical scroll offset and range come straight from the viewport and the content height.
    return mViewport.top;
  }
  
  @Override
  public int computeVerticalScrollRange() {
    return mContentHeight;
  }
  
  private void updateKeyboard() {
    // For the selection type that IsSelectedObject tests, the keyboard is hidden unless the input
    // source is active. Otherwise any pending message 9 is dropped.
    if ( isSelectedEqualsType(134217728L) ) {
      if ( mInputSource != null && mInputSource.isActive() == false )
        postHideKeyboard();
      return;
    }
    
    mHandler.removeMessages(9);
  }
  
  /**
   * Native tracking area given as position and size, converted to corners. Example: (10, 20, 30,
   * 40) repaints from 10,20 to 40,60.
   */
  private void updateTrackingChanged(int left, int top, int width, int height) {
    Logger.logVerbose("HclView", "updateTrackingChanged:" + left + "," + top + "," + width + "," + height);

    invalidatePresentationCache(left, top, (left + width), (top + height));
  }
  
  /**
   * Native selection change: repaints the cache and, for an object selection, refreshes the
   * toolbar unless an intersecting selection is active while page moves are allowed.
   */
  private void updateSelectChanged(int startRow, int startCol, int rowLen, int colLen) {
    if( isDrawable() == false) return;
    
    Logger.logVerbose("HclView", "updateSelectChanged:" + startRow + "," + startCol + "," + rowLen + "," + colLen);
    
    invalidatePresentationCache(0, 0, 0, 0);
    
    if ( isSelectedEqualsType(134217728L) ) {
      if ( mHclApp.isIntersectSelection() == false || !mPageMove )
        updaterToolbarState(false);
    }
    
  }
  
  /**
   * Native content change repaints the whole surface.
   */
  private void updateDocumentChanged(int startRow, int startCol, int rowLen, int colLen) {
    Logger.logVerbose("HclView", "updateDocumentChanged:" + startRow + "," + startCol +  "," + rowLen + "," + colLen);

    invalidateView(0, 0, 0, 0); 
    
  }

  /**
   * After a resize, a scale below the new minimum is reset by scaleToFitScale; a zero-width
   * viewport is skipped.
   */
  private void updateScale() {
    if ( mViewport.width() != 0 && mScale < mMinScale) {
      scaleToFitScale();
    }
  }
  
  private void vibrate() {
    performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
  }
  
  /**
   * Packs native tracking data for the cell-info popup; the view origin comes from mListener,
   * which must be set.
   */
  private void trackingToolTip(int resId, int posX, int posY, int cellLeft, int cellTop, int cellRight, int cellBottom,
      float mergeLeft, float mergeTop, float mergeRight, float mergeBottom, float scale) {
    if ( mToolTipListner != null ) {
      Point viewOrigin = new Point(mListener.getEditorViewRect().left, mListener.getEditorViewRect().top);
      Point posInViewport = new Point(posX, posY);
      Rect cellRect = new Rect(cellLeft, cellTop, cellRight, cellBottom);
      RectF mergeRect = new RectF(mergeLeft, mergeTop, mergeRight, mergeBottom);
      mToolTipListner.showCellInfo(resId, viewOrigin, posInViewport, cellRect, mergeRect, scale);
    }
  }
  
  /**
   * Detaches the headers, stops rendering and clears open state; always returns -1.
   */
  public int closeDocument() {
    
    mColHeaderView.setView(null);
    mRowHeaderView.setView(null);
    
    mSurfaceView.stopRendering();
    
    mIsFileOpened = false;
    mIsAbleDrawForOpenning = false;
    mIsMeatLowMemory = false;
    return -1;
  }
  
  public int checkReadPwd(String oldPwd) {
    return nativeCheckReadPassword(mViewAdaptor, oldPwd);
  }
  
  public boolean checkWritePwd(String oldPwd) {
    return nativeCheckWritePassword(mViewAdaptor, oldPwd);
  }
  
  public boolean checkRc4EncPwd(String oldPwd, String rc4Password) {
    return nativeCheckRc4EncPassword(mViewAdaptor, oldPwd, rc4Password);
  }

  /**
   * When drawing during loading, forces the base draw if nothing was drawable yet and pauses
   * surface drawing.
   */
  private void waitDrawingForLoading() {
    if ( mDrawingForLoading ) {
      if ( !isDrawable() )
        onInvalidate(0,0,0,0,true);
      
      mSurfaceView.pauseDrawing();
    }
  }
  
  public String IsUsedMessageBoxAtSave(String oldValue, int type) {
    return nativeIsUsedMessageBoxAtSave(mViewAdaptor, oldValue, type);
  }
  
  /**
   * Equal to isSelectedEqualsType with the cell-selection mask, kept for older callers.
   */
  public boolean IsCellSelected() {
    Logger.logVerbose(HclView.class.getSimpleName(), "IsSelectedObject function is deprecated.\n"
        + "You have to use isSelectedEqualsType(Hcl.HCL_SELECTED_CELL) function.");
    return isSelectedEqualsType(33554432L);
  }
  
  public boolean IsSelectedObject() {
    Logger.logVerbose(HclView.class.getSimpleName(), "IsSelectedObject function is deprecated.\n"
        + "You have to use isSelectedEqualsType(Hcl.HCL_SELECTED_OBJECT) function.");
    return isSelectedEqualsType(134217728L);
  }
  
  public boolean IsSelectedObjectWithTextBox() {
    return isSelectedEqualsType(576460752437641216L);
  }
  
  public boolean IsPivotTableSelected() {
    return mHclDoc != null && mHclDoc.isPivotTableSelected();
  }
  
  public boolean IsSmartTableSelected() {
    return nativeIsSmartTableSelected(mViewAdaptor);
  }
  
  public int GetSelectedType() {
    Logger.logVerbose(HclView.class.getSimpleName(), "nativeGetSelectedType function is deprecated.");
    return nativeGetSelectedType(mViewAdaptor);
  }
  
  public boolean CheckPrintableRangeInSet(HncParameterSet paramSetPageSet) {
    return nativeCheckPrintableRangeInSet(mViewAdaptor, paramSetPageSet.getNativePointer());
  }
  
  public boolean CheckPrintableRange(boolean bSelection){
    return nativeCheckPrintableRange(mViewAdaptor, bSelection);
  }
  
  public boolean PrintPreviewImg(String outputFolderPath, int nPageIndex, int pageIndexCount)  {
    return nativePrintPreviewImg(mViewAdaptor, outputFolderPath, nPageIndex, pageIndexCount);
  };
          
  public int GetPrintPageCount(HncParameterSet paramSetPageSet){
    return nativeGetPrintPageCount(mViewAdaptor, paramSetPageSet.getNativePointer());
  }
  
  public int GetTotalPrintPage(){
    
    return nativeGetTotalPrintPage(mViewAdaptor);
  }
  
  // Shows sub text at a native position, offset to view coordinates.
  public void SetSubText(String title, String text, int left, int top, int right, int bottom) {
    int offsetX = (int) getNativeToViewX(0.0f);
    int offsetY = (int) getNativeToViewY(0.0f);
    int viewLeft = left + offsetX;
    int viewTop = top + offsetY;
    int viewRight = right + offsetX;
    int viewBottom = bottom + offsetY;
    
    if ( getFrameSite() != null )
      getFrameSite().showDialog(title, text, viewLeft, viewTop, viewRight, viewBottom);
  }
  
  /**
   * Debounces message 16, which calls onModeChanged(0) on each update listener 200 ms after the
   * last request, unless repaints are held.
   */
  private void sendMessageUpdateViewAll() {
    mHandler.removeMessages(16);
    mHandler.sendEmptyMessageDelayed(16, 200);
    
  }
  
  /**
   * Applies mScale. Pending surface work is cancelled first. The native scale is set under the
   * native lock and then the surface monitor, in that order. Then the scaling flag clears, the
   * surface refreshes, and mEventTime is bumped so stale events are dropped.
   */
  private void setViewScale(boolean Refresh)
  {
    mSurfaceView.cancelPending();
    if(Refresh)
    {
      synchronized(mHclApp.mLockNative)
      {
        synchronized(mSurfaceView)
        {
          setViewNativeScale(mScale);
        }
      }
    }
    
    mIsScaling = false;
    
    mSurfaceView.refreshOnUiThread(true);
    
    mEventTime = SystemClock.uptimeMillis();
  }
  
  /**
   * Removes one timer's pending messages and forgets its id.
   */
  private void stopTimer(int type){
    mTimerHandler.removeMessages(type);
    mTimerList.remove((Integer)type);
  }
  
  /**
   * Flushes IME input so typed text is committed before the active cell moves; refreshes cell info
   * only when native code moved the cell.
   */
  public boolean advanceActiveCellWithKey(boolean isNext) {
    flushInput();
    if(nativeAdvanceActiveCellWithKey(mViewAdaptor, isNext)){
      sendMessageUpdateCellInfo();
      return true;
    }else{
      return false;
    }
  }
  public boolean advanceActiveCell(boolean isRow, boolean isNext) {
    if(nativeAdvanceActiveCell(mViewAdaptor, isRow, isNext)){
      sendMessageUpdateCellInfo();
      return true;      
    }else{
      return false;
    }
  }
  
  /**
   * Notify change selection 
   */
  public void changeSelection(){
    // Debounced: message 11 runs doChangeSelection after mUpdateDelayTime, collapsing bursts into
    // one update.
    mIsChangeSelection = true;
    mHandler.removeMessages(11);
    mHandler.sendEmptyMessageDelayed(11, mUpdateDelayTime);
  }
  
  
  public HclAbsRelStringInfo changeAbsRel(String input, int origin, int mode) {
    return nativeChangeAbsRel(mViewAdaptor, input, origin, mode);
  }
  
  public void changeEditorAbsRel() {
    mInputSource.toggleAbsRel();
  }
  
  public boolean checkMagicWord() {
    return nativeCheckMagicWord(mViewAdaptor);
  }
  
  public boolean IsMultiSelectMode(){
    return nativeIsMultiSelectMode(mViewAdaptor);
  }
  
  public boolean SetMultiSelectMode(){
    return nativeSetMultiSelectMode(mViewAdaptor);
  }
  
  public boolean IsRangeWholeRowsSelected() {
    return nativeIsRangeWholeRowsSelected(mViewAdaptor);
  }
  
  public boolean IsRangeWholeColumnsSelected() {
    return nativeIsRangeWholeColumnsSelected(mViewAdaptor);
  }
  
  /**
   * Shows the combo-box drop-down at a native position converted to view coordinates and moved 3
   * px lower. The adapter layout depends on whether the scale factor is 1.3 and on the
   * large-layout flag. Without items nothing is shown.
   */
  public void ShowComboBoxWnd(int x, int y, int width, int height, int kind){
    int xPos = 0;
    int yPos = 0;
    
    getViewport();
    xPos = (int) getNativeToViewX(x);
    yPos = (int) getNativeToViewY(y);
    yPos+=3;
    
    createComboBoxWnd(width, height, kind);

    if( mComboItems == null) return; 

    if (AndroidUtils.getScaleFactor(this.getContext()) == 1.3f) {
      //Mondrian
      if(mHclLayout.useLargeLayout){
        mAdapter = new ArrayAdapter<String>(mContext, R.layout.dropdown_item_1line_mondrian_newframe, mComboItems);
      }else{
        mAdapter = new ArrayAdapter<String>(mContext, R.layout.dropdown_item_1line_mondrian, mComboItems);   
      }
    } else {
      if(mHclLayout.useLargeLayout){
        mAdapter = new ArrayAdapter<String>(mContext, R.layout.dropdown_item_1line_newframe, mComboItems);
      }else{
        mAdapter = new ArrayAdapter<String>(mContext, R.layout.dropdown_item_1line, mComboItems);
      }
    }
    
    mComboBoxPopup.setItems(mAdapter);
    mComboBoxPopup.showAtLocation(this, Gravity.NO_GRAVITY, xPos, yPos);

  }

  /**
   * Only acts once the popup exists.
   */
  public void SetComboBoxSelected(int selectIndex) {
    if ( mComboBoxPopup == null ) return;

    mComboBoxPopup.selectItem(selectIndex);
  }
  
  public void HideComboBoxWnd(){
    if (mComboBoxPopup != null ) {
      mComboBoxPopup.dismiss();
    }
  }
  
  /**
   * Reads item array 16385 from the defaults of action 54972 into mComboItems. When that item is
   * absent the previous items stay, and the action is always released.
   */
  public void SetComboBoxStringItem() {
    HclAppAction hclParamSet = mHclLayout.createAction(54972);
    if (hclParamSet != null) {
      HncParameterSet paramSet = new HncParameterSet(hclParamSet.getSetId());
      hclParamSet.isDefault(paramSet);
      if (paramSet.itemExists(16385)) {
        mComboItems = null;
        HncParameterArray paramArray = paramSet.getItemArray(16385);
        int comboCnt = paramArray.getCount();
        mComboItems = new String[comboCnt];
        for(int i=0; i< comboCnt; i++) {
          mComboItems[i] = paramArray.getString(i);
        }
        
      }
      hclParamSet.release();
    }
  }
 
  /**
   * Duplicates are not filtered.
   */
  public void addUpdateListener(UpdateListener listener) {
    if ( mUpdateListener == null )
      mUpdateListener = new ArrayList<UpdateListener>();
    
    mUpdateListener.add(listener);
  }

  public void addUpdateControlListener(UpdateControlListener listener) {
    mUpdateControlListener = listener;
  }
  
  public String[] ShowSTListItems() {
    
    return nativeShowSTListItems(this.mViewAdaptor);
  }

	/**
	 * 콤보 박스 윈도우 생성
	 * @param  viewHeight        윈도우 높이
	 * @param  itemCount         항목 수
	 * @param  textViewHeightDip 항목 높이(dip)
	 */
	public void createComboBoxWnd(int viewHeight, int itemCount, int textViewHeightDip) {
		final HclView hclView = this;
		final Context context = mContext;
		// The popup is built once and later calls only reconfigure it; its initial height is
		// itemCount * 28 dip. A click on a row other than the list's selected position changes the
		// combo selection, and a click on the selected one cancels the drop action. Either way the
		// popup closes.
		if (mComboBoxPopup == null) {
			mComboBoxPopup = new ListPopup(hclView, viewHeight, AndroidUtils.dipToPixelsRounded(context, itemCount * 28));
			HclBackgroundLayout layout = new HclBackgroundLayout(context, Color.BLACK);
			layout.setWillNotDraw(false);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layout.setMinimumHeight(hclView.getHeight());
			layout.setLayoutParams(params);
			final ListView listView = new ListView(context);
			listView.setSelector(R.drawable.dropdown_item_selector);
			listView.setPadding(dp1, dp1, dp1, dp1);
			listView.setDivider(null);
			
			layout.addView(listView, params);
			mComboBoxPopup.setContent(layout, listView);
			mComboBoxPopup.setItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(android.widget.AdapterView<?> parent, View view, 
						int position, long id) {
					if (listView.getSelectedItemPosition() != position) {
				        // 해당 position이 현재 선택된 것과 다를 때만 실제 선택
						hclView.mHclDoc.setComboBoxCurSel(position);
					}
					else {
						hclView.mHclDoc.setComboBoxDropAct(false);
					}
					mComboBoxPopup.dismiss();
				}
			});
		}
		// Size and adapter are applied on every call, the first included.
		mComboBoxPopup.configure(mAdapter, viewHeight, itemCount, textViewHeightDip);

	}

	/*******************************************************************************
	 * InputConnection interface methods implementation [Begin]
	 ******************************************************************************/
	/**
	 * InputSource에서 deleteSurroundingText관련해서 처리하도록 위임
	 */
	@Override
	public boolean deleteSurroundingText(int beforeLength, int afterLength) {

		boolean result = false ;
		if(mInputSource != null) {
			result = mInputSource.deleteSurroundingText(beforeLength, afterLength) ;
		}
		Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName()) ;
		return result ;
	}

	/**
	 * 구현하지 않음. 항상 false를 반환한다.
	 */
	@Override
	public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
		return false;
	}

	/**
	 * 뷰가 잡고 있는 리소스와 native 객체를 해제한다.
	 */
	public void destroy() {
		// Teardown order: pending messages and timers first so no callback touches cleared fields,
		// then child views, adapters and popups, then listeners and references. The native
		// document is closed and its handle freed under the native lock. After destroy the view
		// must get no further calls, since most fields are null.
		if(mHandler != null) {
			for(int i = 0; i < 23; i++) {
				mHandler.removeMessages(i);
			}
			mHandler = null;
		}
		
		if(mTimerHandler != null)
		{
			stopAllTimer(0L);
			mTimerList = null;
			mTimerHandler = null;
		}
		mFlingChecker = null;
		
		mInvalidateSelRect = null;
		
		mScaleThread = null;
		
		if(mColHeaderView != null) {
			mColHeaderView.release();
			mColHeaderView = null;
		}
		
		if(mRowHeaderView != null) {
			mRowHeaderView.release();
			mRowHeaderView = null;
		}
		
		if(mSurfaceView != null){
			mSurfaceView.destroy();
			mSurfaceView = null;
		}
		
		try{
			if(mAdapter != null) {
				mAdapter.clear();
				mAdapter = null;
			}
		} catch(java.lang.RuntimeException e) {
			Log.e("HclView", "mAdapter error");
		}
		
		if(mComboBoxPopup != null)		
		{
			mComboBoxPopup.dismiss();
			mComboBoxPopup = null;
		}
		
		if(mPopupList != null)		
		{
			mPopupList.dismiss();
			mPopupList = null;
		}
		
		if(mFunctionAdapter != null){
			mFunctionAdapter.clear();
			mFunctionAdapter = null;
		}
		
		removeAllListeners();
		mToolTipListner = null;
		mHoveringToolTipListner = null;
		mNativeProcessKeyMap = null;
		
		mOnSetProgressListener = null;
		mOnKeyboardInputListener = null;
		
		mUpdateControlListener = null;

		mScroller = null;
		
		mOpenInvalidate = null;
		mListener = null;
		mInputSource = null;
		mContextListener = null;
		
		mViewport = null;
		
		mGestureScrollDetector = null;
		mGestureTapDetector = null;
		mScaleDetector = null;
		mScaleListener = null;

		mImm = null;
		
		mComboItems = null;
		mPrivateImeOptions = null;
		
		// mHclApp is still set here; it is cleared below.
		synchronized(mHclApp.mLockNative) {
			if(mViewAdaptor != 0) {			
				nativeCloseDocument(mViewAdaptor);
				nativeFini(mViewAdaptor);
				mViewAdaptor = 0;
			}
		}
		
		if(mDragDropBitmap != null) {
			mDragDropBitmap.recycle();
			mDragDropBitmap = null;
		}

		mParamTooltip = null ;
		mParamTooltipView = null ;
		
		mHclApp = null;
		mHclDoc = null;
		mHclView = null;
		mHclLayout = null;
		mContext = null;

		mFrameSite = null;
	}

	public void dismissParamTooltip() {
		if (mParamTooltip != null && mParamTooltip.isShowing()) {
			mParamTooltip.dismiss();
		}
	}

	/**
	 * 마우스 오른쪽 버튼 클릭을 헤더 또는 시트 영역에 전달한다.
	 */
	@Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // Ignored until drawable, while the input source is active, and without window focus. Only
        // a pure secondary-button state counts as a right click. The click is replayed at once as
        // a press and a release: in a header by switching the event's action, on the sheet through
        // the mouse or touch handlers at native coordinates.
        if (!mIsFileOpened && !mIsAbleDrawForOpenning) {
            return super.dispatchGenericMotionEvent(event);
        }
        if (mInputSource.isActive()) {
            return super.dispatchGenericMotionEvent(event);
        }
        if (!hasWindowFocus()) {
            return super.dispatchGenericMotionEvent(event);
        }

        boolean isRButtonDown = (event.getButtonState() == MotionEvent.BUTTON_SECONDARY) ;

        // RButton Down Event
        if(isRButtonDown && mIsFileOpened) {
            // 헤더영역 여부 판단
            int index = getActionIndex(event);
            float x = event.getX(index), y = event.getY(index);

            boolean isMouse = false ;
            if(event.getToolType(event.getActionIndex()) == MotionEvent.TOOL_TYPE_MOUSE) {
                isMouse = true ;
            }

            abortFling();

            HspInputEvent.setMetaState(event.getMetaState());   // HspInputEvent에 대한 meta-state 업데이트(ctrl 등)
            if(! mHclApp.isIntersectSelection()) {
                if(mColHeaderHeight > 0) {
                    if (y <= mColHeaderHeight) {
    					mTouchArea = 2;
                        event.setAction(MotionEvent.ACTION_DOWN);
                        mColHeaderView.handleTouchEvent(event, isMouse, isRButtonDown) ;
                        event.setAction(MotionEvent.ACTION_UP);
                        return mColHeaderView.handleTouchEvent(event, isMouse, isRButtonDown) ;
    				}
    				else if((!mLayoutRTL && x <= mRowHeaderWidth) || 
    						 (mLayoutRTL && x >= (getWidth() - mRowHeaderWidth))) {
    					mTouchArea = 1;
                        event.setAction(MotionEvent.ACTION_DOWN);
                        mRowHeaderView.handleTouchEvent(event, isMouse, isRButtonDown) ;
                        event.setAction(MotionEvent.ACTION_UP);
                        return mRowHeaderView.handleTouchEvent(event, isMouse, isRButtonDown) ;
    				}
    				else {
    					mTouchArea = 0;
    				}
                }
            }


            // mouse 좌표 기준으로 x, y 구함.
            float tx = event.getX(index), ty = event.getY(index);
            x = tx;
            y = ty;
            x = getNativeX(x, isRButtonDown);
            y = getNativeY(y, isRButtonDown);

            if(isMouse) { // 마우스 입력
                onRButtonDown(x, y);
                onRButtonUp(x, y);
            }
            else {
            	onTouchDown(index, x, y);
            	onTouchUp(index, x, y);
            }

            mIsRButtonDown = false;
        }

        return super.dispatchGenericMotionEvent(event);
    }
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName()) ;
		// The four arrow key codes are contiguous in KeyEvent, so the range test covers exactly
		// them.
		int keyCode = event.getKeyCode() ;
		// 마지막 스크롤/줌 이전 시간의 방향키 이벤트는 무시
		if(keyCode >= KeyEvent.KEYCODE_DPAD_UP && keyCode <= KeyEvent.KEYCODE_DPAD_RIGHT
				&& event.getEventTime() < mEventTime) {
			return true ;
        }
            
		return super.dispatchKeyEvent(event) ;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Every touch is swallowed until something can be drawn. Release and cancel events are
		// exempt from the time check below, so a gesture always ends.
		if(!mIsFileOpened && !mIsAbleDrawForOpenning) {
		    return true;
		}
		
		
		if(mRecognizeMode > 0) { // ink 모드 일때는 다른 터치이벤트를 처리하지 않음
			return super.dispatchTouchEvent(event);
		}
		
		int action = event.getActionMasked();
		
		// event time early skip
		// scale 이후에 간혹 순간적으로 touchmove의 time값이 이전 time값이 되는 경우가 있음
		if(event.getEventTime() < mEventTime && (action == MotionEvent.ACTION_DOWN 
				|| action == MotionEvent.ACTION_POINTER_DOWN
				|| action == MotionEvent.ACTION_MOVE) ) {
			Logger.logVerbose("HclView", "Discarded touch event with time earlier than scale");
			return true;
		}
		
		return super.dispatchTouchEvent(event);
	}

	/**
	 * 지연된 재계산을 수행한다.
	 * @param byUser 사용자동작 여부
	 */
	public void doDelayedRecalc(boolean byUser) {
		nativeDoDelayedRecalc(mViewAdaptor, byUser);
	}

	/** 
	  * 키보드를 갱신하고, 선택 타입에 따라 선택 변경 처리 후 뷰 전체를 갱신한다.
      */
	public void doEditChangeUpdate() {
		updateKeyboard();
		if(isSelectedEqualsType(33554432L) 
				|| isSelectedEqualsType(134234112L)) {
			onChangeSelection();
			sendMessageUpdateViewAll();
		}
	}

	/**
	 * @brief 스크롤 처리
	 * @return 위치가 변경되지 않았으면 false
	 */
	public boolean doScroll(int offsetX, int offsetY){
		// Reports true without moving while scaling or before drawing is possible.
		if(mIsScaling || (!mIsFileOpened && !mIsAbleDrawForOpenning)) {
			return true;
		}

		Rect rect = mViewport;
		int l = rect.left;
		int t = rect.top;
		int sceneLeft = 0;
		int sceneTop = 0;

		// The clamp gets 0 as its lower bound and the target itself as its upper bound; no
		// content-size limit is applied here.
		int x = IntMath.clamp(l + offsetX, sceneLeft, l + offsetX);
		int y = IntMath.clamp(t + offsetY, sceneTop, t + offsetY);

		// A move updates the viewport and the surface scroll, sets caps mode 4 on the input source
		// and shows the scroll bars. The view is invalidated directly when awakenScrollBars did
		// not already schedule a redraw, and mEventTime is bumped. The listener hears about every
		// call, including one that does not move.
		if(x != l || y != t) {
			mIsScrolling = true;
			mViewport.offsetTo(x, y);
			mInputSource.setCapsMode(4);
			mSurfaceView.scrollTo(x, y);

			if(!awakenScrollBars())
                super.invalidate();
            else super.postInvalidate();
			if(mListener != null) {
				mListener.onScroll();
			}

			mEventTime = SystemClock.uptimeMillis();
		} else {
			if(mListener != null) {
				mListener.onScroll();
			}
			
			return false;
		}
		
		return true;
	}
	
	/**
	 * Turns an absolute origin into a delta for doScroll; ignored while scaling.
	 */
	public void doScrollTo(int x, int y) {
		if(mIsScaling) {
			return;
		}
		Rect rcScroll = mViewport;
        
        doScroll(x - rcScroll.left, y - rcScroll.top);
        
	}

	/**
	 * 마우스 휠 처리. Ctrl이 눌려 있으면 줌, 아니면 스크롤(Shift면 수평)
	 */
    public void doWheelScroll(MotionEvent event) {
    	
    	// Acts only when the input source is not editable, and stops any fling first.
    	if (mInputSource == null || !mInputSource.isEditable()) {
	    	abortFling();
	    	
	    	// Ctrl alone zooms, unless the input source is active. Each tick moves mScaleScale by
	    	// 0.3 toward the limit, snapping to it within 0.1. Example: 0.9 with minimum 0.75
	    	// gives 0.9 - 0.1 = 0.8 > 0.75, so max(0.6, 0.75) = 0.75. The surface previews the
	    	// zoom at the top-left, and message 10, restarted on each tick, applies it 500 ms
	    	// after the last tick.
	    	if (mCtrlOn && !mShiftOn) {
	    		if (mInputSource == null || !mInputSource.isActive()) {
		    		if (!mIsScaling) {
						mScaleScale = mScale;
					}
					
				    if (event.getAxisValue(MotionEvent.AXIS_VSCROLL) < 0) {
				    	if (mScaleScale - 0.1f > mMinScale) {
				    		mScaleScale = Math.max(mScaleScale - 0.3f, mMinScale);
				    	} else {
				    		mScaleScale = mMinScale;
				    	}
					} 
					else {
						if (mScaleScale + 0.1f < mMaxScale) {
							mScaleScale += 0.3f;
				    	} else {
				    		mScaleScale = mMaxScale;
				    	}
					}

		    		mIsScaling = true;
					float factor = mScaleScale / mScale;
					factor = clampScaleFactor(factor);
					mSurfaceView.setZoom(factor, 0.0f, 0.0f);

					if (mListener != null) {
						int dx = AndroidUtils.dipToPixelsRounded(mContext, 10);
						int dy = 5*dx;
						mListener.onScaleChanged(mScaleScale, dx, dy);
					}
					
					if (mUpdateControlListener != null) {
			    		mUpdateControlListener.onPercentChanged(getPercentByScaleFactor(mScaleScale));
					}
					
					mEventTime = SystemClock.uptimeMillis();
					mHandler.removeMessages(10); // 이전 메시지 있으면 제거
					mHandler.sendEmptyMessageDelayed(10, 500);
	    		}
			} 
			else {
				// Plain wheel scrolling. Wheel ticks during a zoom preview are dropped.
				if(mIsScaling) { // Mouse wheel 로 스크롤중에 Zoom-in/out 되는것 방지
					return;
				}
				int dx = 0, dy = 0;
				// The step is mWheelScroll times mScale: vertical, or horizontal with Shift. A
				// non-negative VSCROLL value scrolls up or left. Example: a 150 px step at scale 3
				// moves 450 px. Editing ends first, and message 20 clears the scrolling state 100
				// ms after the last tick.
				int scroll = (int)(mWheelScroll * mScale);

				if (!mShiftOn) {
					dy = scroll;
				}
				else {
					dx = scroll;
				}
				if (event.getAxisValue(MotionEvent.AXIS_VSCROLL) >= 0) {
					dx = -dx;
					dy = -dy;
				}
				
				if (mHclView.isEditing()) {
					mHclView.endEdit(true);
				}
				
				doScroll(dx, dy);
				
				mHandler.removeMessages(20); // 이전 메시지 있으면 제거
				mHandler.sendEmptyMessageDelayed(20, 100);
    		}
    	}
    }
    
	/**
	 * 뷰 그리기 후 Recognize mode path(pen ink) 그리기
	 * @param canvas
	 */
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);

		drawPathForRecognizeMode(canvas);
	}
	
	/**
	 * 수식입력창 그리기
	 * @param canvas
	 */
	public void drawEditor(Canvas canvas) {
		if (mInputSource != null && isEditingFormula()) {
			mInputSource.draw(canvas);
		}
	}
	
	/**
	 * 그리드 라인을 그리기 합니다.
	 * @param canvas
	 */
	public void drawGridline(Canvas canvas) {
		if (mRowHeaderView.getItemCount() > 0 && mColHeaderView.getItemCount() > 0) {
			if (mHclApp.GetGridLinesVisible()) {
				mRowHeaderView.drawGridLines(canvas);
				mColHeaderView.drawGridLines(canvas);
			}
		}
	}
	
	/**
	 * 헤더 그리기
	 * @param canvas
	 */
	public void drawHeader(Canvas canvas) {
		mSelectStyle = HclView.nativeGetSelectStyle(mViewAdaptor);
		
		mRowHeaderView.drawRowHeaders(canvas);
		mColHeaderView.drawHeader(canvas);
	}
	
	/**
	 * 헤더 사이즈 조절 그리기
	 * @param canvas
	 */
	public void drawHeaderResize(Canvas canvas) {
		mRowHeaderView.drawResizeGuide(canvas);
		mColHeaderView.drawDragLine(canvas);
	}
	
	/**
	 * 이미지를 서피스 뷰의 지정 위치에 그린다.
	 */
	public void drawImage(Drawable drawable, float left, float top) {
		mSurfaceView.setDrawable(drawable, left, top);
	
	}

	/*******************************************************************************
	 * InputConnection interface methods implementation [End]
	 ******************************************************************************/

	/**
	 * InputSource에 위임
	 */
	@Override
	public boolean endBatchEdit() {
		boolean r = false ;
		if(mInputSource != null) {
			r = mInputSource.endBatchEdit() ;	
		}
		Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName()) ;
		return r ;		
	}
	
	public void endEdit(boolean isDirectMode) { 
		nativeEndEdit(mViewAdaptor, isDirectMode);
	}
	
	/**
	 * Enter a defined name, and return if name is valid
	 * @param new_name new defined name
	 * @param ref new defined name refers to
	 */
	public boolean enterDefinedName(String new_name, String ref) {
		boolean rc = nativeEnterDefinedName(mViewAdaptor, new_name, ref);
		if (rc) 
			mSurfaceView.invalidateSafely();
		return rc;
	}
	
	/**
	 * 인쇄 설정값으로 인쇄를 실행한다.
	 * @param pps 인쇄 설정값
	 */		
	public boolean executePrint(HncParameterSet pps) {
		return nativeExecutePrint(mViewAdaptor, pps.getNativePointer()); 
	}
	
	/**
	 * Export the current document.
	 * @param filePath {@code String} Path of the file to be exported.
	 * @param overWriteFlag {@code boolean} Specifies whether overwrite or not.
	 */
	public int exportToPdl(String filePath, boolean overWriteFlag) {
		return nativeExportToPdl(mViewAdaptor, filePath, overWriteFlag);
	}

	/**
	 * 선택 영역을 채운다.
	 */    
	public void fillCell() {
		nativeFillCell(mViewAdaptor);
	}

	public String findCellName(String addr){
		return nativeFindCellName(mViewAdaptor, addr);
	}

	@Override
	public boolean finishComposingText() {
		Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName()) ;
		if(isAvailableCellEditing() && mInputSource != null)
			return mInputSource.finishComposingText() ;
		else return true ;
	}

	/**
	 * 선택 영역의 좌상단 위치로 스크롤한다.
	 */
	public void fitSelectedArea() {
		// selRect[0] and [1] hold the selection's left and top in sheet pixels, despite the names.
		// With frozen panes, a selection starting inside them needs no scroll, and other targets
		// are placed just past the frozen area. Example: no frozen panes, left 500 and selection x
		// 1200 scroll by 700.
		int mRow = 0, mCol = 0;
		synchronized(mHclApp.mLockNative) {
			int[] selRect = nativeSelectedRect(mViewAdaptor);
			
			mRow = selRect[0];
			mCol = selRect[1];
			
		}

		int scrollRow = mSurfaceView.getFixedHdrCX();
		int scrollCol = mSurfaceView.getFixedHdrCY();
		
		Rect viewport = mViewport;
		int currentRow = viewport.left;
		int currentCol = viewport.top;

		if (mSurfaceView.getFixedHdrCX() > 0) {
			if (mRow < scrollRow) {
				return;
			}
			currentRow += mSurfaceView.getFixedHdrCX();
		}

		if (mSurfaceView.getFixedHdrCY() > 0) {
			if (mCol < scrollCol) {
				return;
			}
			currentCol += mSurfaceView.getFixedHdrCY();
		}

		int offsetX = mRow - currentRow;
		int offsetY = mCol - currentCol;
		
		doScroll(offsetX, offsetY);
	}
	
	/**
	 * 입력 내용을 Native로 즉시 전송한다.
	 */
	public void flushInput() {
		if (mInputSource == null) return;

		mInputSource.flushInputMethod(true);
	}
	
	
	/**
	 * 셀 입력 자동완성에 사용할 문자열 리스트를 획득함.
	 */
	public String[] getACStringList() {
		return nativeGetACStringList(mViewAdaptor);
	}
	
	/**
	 * Pointer index taken from the packed action. Example: a second finger's ACTION_POINTER_DOWN
	 * carries index 1, so this returns 1.
	 */
	public int getActionIndex(MotionEvent event) {
		return (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
	}
	
	/**
	 * 활성 셀의 이름(주소)을 획득함.
	 */
	public String getActiveCellName() {
		return nativeGetActiveCellName(mViewAdaptor);
	}
	
	/**
	 * 현재 활성화된 셀의 텍스트를 획득
	 */
	public String getActivedCellText() {
		return nativeGetActivedCellText(mViewAdaptor);
	}
	
	/**
	 * 선택된 개체의 내용 영역 또는 활성 셀 영역을 획득함
	 */
	public Rect getActivedSelectionRect() {
		int[] rect;
		if(isSelectedEqualsType(134217728L))
			rect = HclView.nativeGetSelectionObjContentsRect(mViewAdaptor);
		else rect = HclView.nativeGetActiveCellRect(mViewAdaptor);
		return new Rect(rect[0], rect[1], rect[2], rect[3]);
	}


	/**
	 * 드랍다운 등 child view를 붙이기 위한 parent view를 반환
	 */
	public ViewGroup getAvailableParentView()	{
		return this;
	}
	
	public String[] getCellNames() {
		return nativeGetCellNames(mViewAdaptor);
	}
	
	public HclHeaderView getColHeaderView() {
		return mColHeaderView;
	}
	
	/**
	 * 현재 시트의 첫 셀 레이아웃 오프셋을 반환한다.
	 */
	public Point getCurrSheetOffset() {
		Point point = new Point(0,0);
		
		int[] sheetOffset = nativeGetFirstCellLayoutOffset(mViewAdaptor);
		Logger.logVerbose("HclView", "getCurrSheetOffset:"+ sheetOffset[0] +"," + sheetOffset[1]);
		point.x = sheetOffset[0];
		point.y = sheetOffset[1];
		
		return point;
	}
	
	/**
	 * Reports caps mode 0 without an input source.
	 */
	@Override
	public int getCursorCapsMode(int reqModes) {
		Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName()) ;
		return mInputSource != null ? mInputSource.getCursorCapsMode(reqModes) : 0 ;		
	}
    
    /**
     * Protection is assumed on without a document.
     */
    public boolean getEnableProtection() {
        
        if(mHclDoc == null)
            return true;
        
        return mHclDoc.getEnableSheetProtection();
    }
    
    /**
     * Exposes only the composing text, with the selection covering all of it; without an input
     * source the text is empty.
     */
    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request,
    		int flags) {
    	CharSequence text = null;
    	if (mInputSource != null) {
    		text =  mInputSource.getComposingText();
    	}
    	ExtractedText extractedText = new ExtractedText();
    	extractedText.text = text != null ? text : "";
    	extractedText.startOffset = 0;
    	extractedText.selectionStart = 0;
    	extractedText.selectionEnd = text != null ? text.length() : 0;
    	extractedText.partialStartOffset = 0;
    	extractedText.partialEndOffset = 0;
		return extractedText;
	}
    
    public int getFileType() {
        return nativeGetFileType(mViewAdaptor);
    }

	public FrameSite2 getFrameSite()
    {
        return mFrameSite;
    }

    public HclPopupWindow getFunctionPopup() {
        return mPopupList;
    }

    /**
     * Created on first use and kept until destroy.
     */
    public InputMethodManager getImm() {
	    if(mImm==null){
	        mImm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return mImm;
    }
	
	public int getInputType() {
		return mInputType;
	}
	
    public Point getLastTouchPoint() {
        return new Point(( int )mDownPointX, ( int )mDownPointY);
    }
    public EditorViewListener getListener() {
        return mListener;
    }
    
    public ArrayList< UpdateListener > getListeners() {
        return mUpdateListener;
    }
	
    public int getNativeOffsetLeft() {
		return( int )getNativeToViewX(0);
	}
	
    public String[] getObjectInfoPath(String targetPath)
    {
        return nativeGetObjectPathInfo(mViewAdaptor, targetPath);
	}
	
    public Point getOffset()
    {
        return new Point(mViewport.left, mViewport.top);
	}
	
    /**
     * Viewport origin relative to the layout origin; in RTL, X moves by the viewport width minus
     * the row header.
     */
    public Point getOffsetFromLayout()
    {
        return new Point(mViewport.left - mSurfaceView.getLayoutOrgX()
            + (isRTL() ? (mViewport.width() - mRowHeaderWidth) : 0),
            mViewport.top - mSurfaceView.getLayoutOrgY());
    }

    /**
     * Percent text for a scale, with the sign first in RTL. Example: 2.7 with default 3 gives
     * "90%", or "%90" in RTL.
     */
    public String getPercentByScaleFactor(float scaleFactor) {
        if (mHclView.isRTL())
            return String.format("%%%d", getScaleByScaleFactor(scaleFactor));
        else
            return String.format("%d%%", getScaleByScaleFactor(scaleFactor));
    }

    /**
     * Converts a cell range to pixel edges through the header views; the boolean picks the start
     * or end edge of a cell.
     */
    public Rect getPrintRange(int top, int left, int bottom, int right)
    {
        Rect rect = new Rect();
        rect.left = mColHeaderView.getColumnPosition(left, true);
        rect.top = mRowHeaderView.getRowPosition(top, true);
        rect.right = mColHeaderView.getColumnPosition(right, false);
        rect.bottom = mRowHeaderView.getRowPosition(bottom, false);
        return rect;
    }

    /**
     * 현재 파일의 읽기 암호 정보 얻기.
     * 
     * @param URI
     *            파일경로
     * @return 읽기정보
     */
    public int getReadProtType(String URI)
    {
        return nativeGetReadProtType(mViewAdaptor, URI);
    }
    
    /**
     * 현재 파일의 읽기 암호 얻기
     */
    public String getReadPwd()
    {
        return nativeGetReadPwd(mViewAdaptor);
    }

    public TouchPathDrawer getRecognizeHandler() {
        return mRecognizeHandler;
    }

    public HclHeaderView getRowHeaderView()
    {
        return mRowHeaderView;
    }

    public int getRowHeaderWidth()
    {
        return mRowHeaderWidth;
    }
	
    public float getScale()
    {
        return mScale;
    }

    /**
     * Adds 0.5 and truncates. Example: 2.7 with default 3 gives 90.5, which truncates to 90.
     */
    public int getScaleByScaleFactor(float scaleFactor) {
        return (int) (scaleFactor * 100 / mDefScale + 0.5f);
    }
	
	@Override
	public CharSequence getSelectedText(int flags) {
		Log.d("InputConnection",new Exception().getStackTrace()[1].getClass().getSimpleName()
				+ "::"+ new Exception().getStackTrace()[0].getMethodName());
		// Returns null when there is no input source. A single space is returned when the input
		// source is not active, or when the selection text is null and the default input method's package
		// name contains the checked string. Otherwise it returns the selected text.
		if(mInputSource != null) {
			if(mInputSource.isActive()){
				CharSequence ret = mInputSource.getSelectedText2();
				Log.d("InputConnection",""+ret);
				if(ret!=null)
					return mInputSource.getSelectedText2();
				String defaultIME = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
				if(defaultIME!=null && defaultIME.contains("com.google.android.inputmethod"))   {
					return " ";
				}		
			}else
				return " ";
		}
		
		return null;
	}
	
	/**
	 * Headers are assumed shown without a document.
	 */
	public boolean getShowHeaderState() {
	    if (mHclDoc == null)
	        return true;

		return mHclDoc.getShowRowColHeading();
	}
	
	@Override
	public CharSequence getTextAfterCursor(int length, int flags) {
		Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()
				+ "::" + new Exception().getStackTrace()[0].getMethodName());
		if(mInputSource != null)
			return mInputSource.getTextAfterCursor(length, flags);
		return "";
	}
	
	@Override
	public CharSequence getTextBeforeCursor(int length, int flags) {
		Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()
				+ "::" + new Exception().getStackTrace()[0].getMethodName());
		if(mInputSource != null)
			return mInputSource.getTextBeforeCursor(length, flags);
		return "";
	}

    public Rect getViewport()
    {
        return mViewport;
    }

    /**
     * 현재 파일의 쓰기 암호 정보 얻기
     * 
     * @param URI
     *            파일경로
     * @return 쓰기정보
     */
    public int getWriteProtType(String URI)
    {
        return nativeGetWriteProtType(mViewAdaptor, URI);
    }

    /**
     * 현재 파일의 쓰기 암호 얻기
     */
    public String getWritePwd()
    {
        return nativeGetWritePwd(mViewAdaptor);
    }
	
    public void gotoDefinedName(String URI)
    {
        nativeGotoDefinedName(mViewAdaptor, URI);
	}


    /**
     * True if any autocomplete entry starts with str, ignoring case. Example: "su" matches "SUM".
     */
    public boolean hasACString(String str)
    {
        String[] ACStringList = getACStringList();

        for(String comp : ACStringList)
        {
            if(comp.toLowerCase().startsWith(str.toLowerCase()))
                return true;
        }

        return false;
	}
	
	public void hideToolTip() {
		if(mToolTipListner!=null)
			mToolTipListner.hideToolTip();
	}
	
	public void hideToolTipWnd() {
		if( getFrameSite() != null )
			getFrameSite().hideToolTip();
	}
	
	public void insertParaBreak(){
		mHclLayout.getTextEditView().insertParaBreak();
	}

    public void insertSymbolByKoreanConsonant()
    {
        if(mInputSource == null)
            return;

        mInputSource.insertSymbolByKoreanConsonant();
    }

    /**
     * Full repaint. While repaints are held it only records the request. While the surface is busy
     * it retries through message 1 after 100 ms. Otherwise scroll and fling flags clear, the
     * surface refreshes on the UI thread and mEventTime is bumped.
     */
    public void invalidateAll()
    {
        if (mLockInvalidate != 0) {
            mLockInvalidate |= LOCK_CALLED_INVALIDATE_ALL;
            return;
        }
        
        if (mSurfaceView.isBusy()) {
            postInvalidateAll();
            return;
        }

        mIsScrolling = false;
        mIsFling = false;
        mSurfaceView.refreshOnUiThread(true);

        mEventTime = SystemClock.uptimeMillis();
	}
	
    /**
     * Coordinates are truncated to int; nothing happens during a pinch.
     */
    public void invalidatePresentationCache(float x1, float y1, float x2, float y2)
    {
		if(mIsScaling)
			return;
		
        mSurfaceView.invalidateRect(( int )x1, ( int )y1, ( int )x2, ( int )y2);
	}

    /**
     * Native zoom request where value is a percent, so 150 means scale 1.5. zoomMode 3 sets the
     * scale directly, re-lays out and scrolls to the selection, but only once loading is over.
     * zoomMode 0 uses setScale without a layout pass. The listener always gets the resulting
     * mScale, and nothing happens during print preview.
     */
    public void invalidateScale(int value, int zoomMode)
    {
        if (mIsPreviewingPrint)
            return;

        if (zoomMode == 3) {
            if (!mIsAbleDrawForOpenning) {
                mScale = value / 100.f;

                mSurfaceView.syncLayout(true);

                fitSelectedArea();
            }
        } else if (zoomMode == 0) {
            mIsScaling = true;
            setScale(value / 100.f, 0, 0, false);
        } else {
            Logger.logVerbose("HclView", "비정상적인 zoomMode값이 들어옴, zoomMode : " + zoomMode);
        }

        if (mListener != null) {
            int padding = AndroidUtils.dipToPixelsRounded(mContext, 10);
            mListener.onScaleChanged(mScale, padding, 5 * padding);
        }
    }
	
    public boolean isActivatedCopy()
    {
        if (mViewAdaptor == 0)
			return false;
		
        return nativeIsActivatedCopy(mViewAdaptor);
	}

    public boolean isAllRangeSelected()
    {
        if(mHclDoc == null)
            return false;

        return nativeIsAllRangeSelected( mViewAdaptor );
    }
    
    /**
     * A selected object always counts as editable.
     */
    public boolean isAvailableCellEditing() {
    	if(isSelectedObject())
    		return true;
    	
    	return mIsAvailableCellEditing;
    }
	
    public boolean isDrawable()
    {
        return mIsFileOpened || mIsAbleDrawForOpenning;
	}

    public boolean isEditing()
    {
        return nativeIsEditing(mViewAdaptor);
	}
	
    public boolean isEditingFormula()
    {
        if(mHclDoc == null)
            return false;

        return nativeIsEditingFormula(mViewAdaptor);
    }
    
    public boolean isEditingInCell()
    {
        return nativeIsEditingInCell(mViewAdaptor);
	}

    public boolean isEditingMode()
    {
        return nativeIsEditingMode(mViewAdaptor);
	}
		
    /**
     * True only with no Scroller motion, no pinch and no finger down.
     */
    public boolean isInvalidatable()
    {
        return mScroller.isFinished() && !mIsScaling && mIsTouchUp;
	}

    public boolean isLocaleRtoL() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public boolean isOnCtrl()
    {
        return mCtrlOn;
    }

    public boolean isOnShift()
    {
        return mShiftOn;
    }

    public boolean isOpened()
    {
        return mIsFileOpened;
    }

    public boolean isPasteByCut()
    {
        if (mViewAdaptor == 0)
            return false;

        return nativeIsPasteByCut(mViewAdaptor);
    }

    public boolean isPaymentUser()
    {
        if(mHclApp == null)
            return false;

        return mHclApp.isPaymentUser();
    }

    public boolean isRTL()
    {
        return mLayoutRTL;
    }

    public boolean isRangePickerAvailable()
    {
        return nativeIsRangePickerAvailable(mViewAdaptor);
    }

    public boolean isReadOnly()
    {
        return nativeIsReadOnly(mViewAdaptor);
	}

    public boolean isRunningPickRangeDialog()
    {
        return mIsRunningPickRangeDialog;
    }

    public boolean isScrollable()
    {
        return !mDragShapeStarted;
    }

    /**
     * Any-bit test against all-bits test. Example: with mask 0b0110 and selected type 0b0100,
     * contains is true and equals is false.
     */
    public boolean isSelectedContainsType(long type)
    {
        return (mSelectedType & type) != 0;
    }

    public boolean isSelectedEqualsType(long type)
    {
        return (mSelectedType & type) == type;
    }

    public boolean isSelectedObject()
    {
        Logger.logVerbose("HclView", "isSelectedObject function is deprecated.\nYou have to use isSelectedEqualsType(Hcl.HCL_SELECTED_OBJECT) function.");

        if (mViewAdaptor == 0)
            return false;

        return isSelectedEqualsType(134217728L);
	}
	
    /**
     * Read-and-clear: a second call without a new keyboard start returns false.
     */
    public boolean isStartEditByKeyboard()
    {
        boolean flag = mIsStartEditByKeyboard;
        mIsStartEditByKeyboard = false;
        return flag;
	}
	
    public boolean isTouchDown()
    {
        return mTouchDown;
	}
	
    /**
     * A fixed end of 0 or more in either header means frozen panes.
     */
    public boolean isViewFix()
    {
        return mRowHeaderView.getFixedEnd() >= 0 || mColHeaderView.getFixedEnd() >= 0;
    }

    public boolean isViewer()
    {
        if(mHclApp == null)
            return false;

        return mHclApp.IsViewer();
	}

    /**
     * After loading, pending surface work is cancelled, the tabs are synced and the native scale
     * is read. Content size and scale are refreshed unless updateForLoadedFile is set. The sheet
     * offset is read and then zeroed, so the sheet opens at its top-left.
     */
    public void loadedContent(boolean updateForLoadedFile)
    {
        if(mViewAdaptor == 0)
            return;

        synchronized (mHclApp.mLockNative) {
            mSurfaceView.cancelPending();
        }

        mHclLayout.getTabView().syncSheets(true);

		mScale = nativeGetScale(mViewAdaptor);
		
        if(!updateForLoadedFile)
        {
            updateContentSize();
            updateScale();
        }

        Point offset = getCurrSheetOffset();
        offset.x = offset.y = 0;
        updateSheet(offset, true);
	}

    /**
     * Starts holding repaints and stops any fling. Returns false when the value is already exactly
     * LOCK_INVALIDATE.
     */
    public boolean lockInvalidate()
    {
        if (mLockInvalidate == LOCK_INVALIDATE)
            return false;

        Logger.logVerbose("HclView", "lockInvalidate");
        abortFling();

        mLockInvalidate = LOCK_INVALIDATE;
        return true;
    }
    
    public void modifyEdit(int replaceStart, int replaceEnd, String text)
	{
		nativeModifyEdit( mViewAdaptor, replaceStart, replaceEnd, text );
	}

    @Override
    public boolean onCheckIsTextEditor()
        {
		return super.onCheckIsTextEditor();
	}
	
	/**
	 * Hands this view to the IME as its connection. Sentence capitalisation is switched on, the
	 * sticker and GIF switches are appended to the private options, and the stored options are
	 * updated. Extract UI and fullscreen are turned off. On the first call the IME sees
	 * "disableEmoticonInput=true;disableSticker=true;disableGifKeyboard=true".
	 */
	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()
				+ "::" + new Exception().getStackTrace()[0].getMethodName());
		setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
		outAttrs.inputType = mInputType;
		
		outAttrs.privateImeOptions = mPrivateImeOptions + ";disableSticker=true;disableGifKeyboard=true";
		setPrivateImeOptions("disableSticker=true;disableGifKeyboard=true");
		
		outAttrs.imeOptions |= EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_NONE;
		return this;
	}

    /**
     * Drag and drop onto the sheet. Each event updates mMoveX/mMoveY for auto-scroll and converts
     * its position to native coordinates.
     */
    @Override
    public boolean onDragEvent(DragEvent event)
    {
        if (!mIsFileOpened && !mIsAbleDrawForOpenning)
            return super.onDragEvent(event);

        final int action = event.getAction();
        float currentX = event.getX();
        float currentY = event.getY();

        mMoveX = currentX;
        mMoveY = (currentY - mColHeaderHeight);

        if (isRTL()) {
            mMoveX = getWidth() - mRowHeaderWidth - mMoveX;
        } else {
            mMoveX = (currentX - mRowHeaderWidth);
        }

        float x = getNativeX(currentX, true);
        float y = getNativeY(currentY, true);
        HspClipboardManager clipboardManager = HspClipboardManager.getInstance();
        FrameSite2 frameSite2 = getFrameSite();

        switch (action) {
        case DragEvent.ACTION_DRAG_STARTED:
            ClipDescription clip = event.getClipDescription();
            Logger.logDebug("Drag Message", "ACTION_DRAG_STARTED");

            // A sheet-tab drag is handed to the tab view and a pivot drag is refused; any other
            // drag is accepted and auto-scroll starts.
            if (clip != null) {
                CharSequence cs = clip.getLabel();

                if (cs != null && cs.equals("HclTab")) {
                    mHclLayout.getTabView().handleDragEvent(event);
                    return false;
                } else if (cs != null && cs.equals("HclPivotWS")) {
                    return false;
                }
            }
            mAutoScroll = true;
            return true;

        case DragEvent.ACTION_DRAG_ENTERED:
            Logger.logDebug("Drag Message", "ACTION_DRAG_ENTERED");

            // Entering marks a copy drag, during which onTouchMove ignores selected shapes. It
            // also prepares the frame site for an external drop and resumes the clipboard manager.
            mAutoScroll = true;
            mDragShapeStarted = true;

            isDragEntered = true;
            mIsCopyDrag = true;

            if (frameSite2 == null)
                return false;

            frameSite2.prepareExternalDrop();
            clipboardManager.onResume(mContext);

            return false;

        case DragEvent.ACTION_DRAG_LOCATION:
            Logger.logDebug("Drag Message", "ACTION_DRAG_LOCATION" + false);

            // Positions over the sheet are handled as finger moves.
            return onTouchMove(0, x, y);

        case DragEvent.ACTION_DRAG_ENDED:
            // The end of a drag clears auto-scroll and drag flags whatever the outcome.
            Logger.logDebug("Drag Message", "ACTION_DRAG_ENDED" + false);
            scrollView(0);

            mAutoScroll = false;
            mIsScrolling = false;
            isDragEntered = false;
            isDragExited = false;
            mIsCopyDrag = false;
            clipboardManager.onDragEnded();
            return true;

        case DragEvent.ACTION_DRAG_EXITED:
            Logger.logDebug("Drag Message", "ACTION_DRAG_EXITED");

            // Leaving stops auto-scroll, repaints and cancels the native touch at the exit point.
            scrollView(0);
            mAutoScroll = false;
            mIsScrolling = false;

            invalidatePresentationCache(0, 0, 0, 0);

            boolean result = false;
            synchronized (mHclApp.mLockNative) {
                result = nativeOnTouchCancel(mViewAdaptor, 0, x, y);
            }

            mDragShapeStarted = false;
            isDragExited = true;
            mIsCopyDrag = false;

            return result;

        case DragEvent.ACTION_DROP:
            Logger.logDebug("Drag Message", "ACTION_DROP " + false);

            // A drop ends the touch first. startDrag passes this view as local state, so a null
            // local state marks a drop from another app, which is pasted through action 53509.
            result = onTouchUp(0, x, y);

            scrollView(0);

            mAutoScroll = false;
            mIsScrolling = false;
            mHclApp.activate();
            // A null local state means the drag came from another app. Permissions are requested
            // only when the context is an Activity, and they are released before returning.
            // Video clip data is rejected with a failure message before any paste.
            if (event.getLocalState() == null) { // from Other app
                DragAndDropPermissions dragAndDropPermissions = null;
                if (getContext() instanceof Activity) { // Try This only if the `context` is Activity.
                    dragAndDropPermissions = ((Activity) getContext()).requestDragAndDropPermissions(event);
                }
                clipboardManager.onDragDropped(event.getClipData());

                if (frameSite2 == null) {
                    if (dragAndDropPermissions != null)
                        dragAndDropPermissions.release();
                    return false;
                }

                if (isVideoClipData(clipboardManager)) {
                    frameSite2.showDropFailure(frameSite2.getDropFailureMessage());
                    if (dragAndDropPermissions != null)
                        dragAndDropPermissions.release();
                    return false;
                }

                HclAppAction paste = mHclLayout.createAction(53509);
                if (paste == null) {
                    if (dragAndDropPermissions != null)
                        dragAndDropPermissions.release();
                    return false;
                }

                HncParameterSet parameters = new HncParameterSet(paste.getSetId());

                if (!paste.isDefault(parameters))
                    frameSite2.showDropFailure(frameSite2.getDropFailureMessage());

                if (dragAndDropPermissions != null) {
                    dragAndDropPermissions.release();
                }
                paste.release();
            }

            return result;
        }

        return true;
    }
    
    /**
     * With an active copy, Escape sends native key 27 and repaints; otherwise it is not consumed.
     */
    public boolean onEscapePressed() {
		Log.d("InputConnection",new Exception().getStackTrace()[1].getClass().getSimpleName()
				+ "::"+ new Exception().getStackTrace()[0].getMethodName());
		if(isActivatedCopy()){
			nativeKeyDown(mViewAdaptor, 27, 0);
			invalidateAll();
			return true;
		}
		return false;
	}

    /**
     * The listener hears about focus before the base class handles it.
     */
    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        if (mListener != null)
            mListener.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * Wheel events newer than mEventTime go to doWheelScroll; older ones and other events go to
     * the base class. Before anything is drawable all generic motion is consumed.
     */
    @Override
    public boolean onGenericMotionEvent(MotionEvent event)
    {
        if (!mIsFileOpened && !mIsAbleDrawForOpenning)
            return true;
        
        if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
            switch (event.getAction()) {
            case MotionEvent.ACTION_SCROLL:
                if(event.getEventTime() <= mEventTime)
                    break;

                doWheelScroll(event);
                return true;

            }
        }

        return super.onGenericMotionEvent(event);
    }
	
	/**
	 * Hover from mouse and stylus. The default handling is used during a pinch, before drawing is
	 * possible, while the input source is active but not editable, and in recognize modes other
	 * than 2.
	 */
	@Override
	public boolean onHoverEvent(MotionEvent event) {
		
		int action;

		if (mIsScaling || (!mIsFileOpened && !mIsAbleDrawForOpenning)) {
			return changeHoverIconAndOnHoverEvent(event);
		}
		
		if (mInputSource != null && mInputSource.isActive() && !mInputSource.isEditable()) {
			return changeHoverIconAndOnHoverEvent(event);
		}
		
		if (mRecognizeMode > 0 && mRecognizeMode != 2) {
			return changeHoverIconAndOnHoverEvent(event);
		}
		
		action = event.getAction();
		final int index = getActionIndex(event);
		int toolType = event.getToolType(index);
		final float x = event.getX(index);
		final float y = event.getY(index);
		float nx = getNativeX(x, true);
		float ny = getNativeY(y, true);
		
		// Mouse hover over a header goes to that header's handleDoubleTap; elsewhere it reaches
		// native code. Leaving resets the cursor.
		if (toolType == MotionEvent.TOOL_TYPE_MOUSE) {
			if (action == MotionEvent.ACTION_HOVER_EXIT) {
				setCursor(32512);
				return super.onHoverEvent(event);
			}
			if (mColHeaderHeight > 0) {
				boolean rowHeaderArea = (!mLayoutRTL && x <= mRowHeaderWidth) || (mLayoutRTL && x >= getWidth() - mRowHeaderWidth) ? true : false;
				boolean colHeaderArea = (y <= mColHeaderHeight) ? true : false;
				
				if (!rowHeaderArea && colHeaderArea) {
					return mColHeaderView.handleDoubleTap(event);
				} else if (rowHeaderArea && !colHeaderArea) {
					return mRowHeaderView.handleDoubleTap(event);
				}
			}
			
			onHoverMove(nx, ny);
			return super.onHoverEvent(event);
		}
		
		onHoverMove(nx, ny);

		// Stylus hover near a view edge scrolls, but only in a viewport larger than twice the edge
		// band and not while a drag is moving.
		if (action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_MOVE){
			int size = mEdgeSize * 2;
			if (mViewport.height() > size && mViewport.width() > size) {
				
				if (!mDragShapeStarted || action != MotionEvent.ACTION_HOVER_MOVE) {
					int newState = 0;
					int vx = 0;
					int vy = 0;
					
					// Later tests override the state (bottom over top over right over left), while
					// both steps are kept. Example: edge 12 px and x = 5 give state 1 and a step
					// of -30 px.
					if (x < mEdgeSize) {
						// 왼쪽
						newState = 1;
						vx = -mEdgeDistance;
					}
					if (x > getWidth() - mEdgeSize) {
						// 오른쪽
						newState = 2;
						vx = mEdgeDistance;
					}
					if (y < mEdgeSize) {
						// 위쪽
						newState = 3;
						vy = -mEdgeDistance;
					}
					if (y > (getHeight() - mEdgeSize)) {
						// 아래쪽
						newState = 4;
						vy = mEdgeDistance;
					}
					
					// A new edge only changes the icon and returns. The next hover at the same
					// edge sends message 14 with the step after 1 s, and leaving the edge removes
					// it.
					if (newState != mStateHoverIcon) {
						mStateHoverIcon = newState;
						if (newState == 1) {
							PointerIconHelper.setPointerIcon(2, "HOVERING_SCROLLICON_POINTER_07");
						} else if (newState == 2) {
							PointerIconHelper.setPointerIcon(2, "HOVERING_SCROLLICON_POINTER_03");
						} else if (newState == 3) {
							PointerIconHelper.setPointerIcon(2, "HOVERING_SCROLLICON_POINTER_01");
						} else if (newState == 4) {
							PointerIconHelper.setPointerIcon(2, "HOVERING_SCROLLICON_POINTER_05");							
						} else {
							PointerIconHelper.setPointerIcon(2, "HOVERING_SPENICON_DEFAULT");
						}
						return false;
					}
					
					if (vx != 0 || vy != 0) {
						mHandler.sendMessageDelayed(mHandler.obtainMessage(14, vx, vy), 1000);
					} else {
						mHandler.removeMessages(14);
					}
				}
			}
		} else if (action == MotionEvent.ACTION_HOVER_EXIT) {
			mStateHoverIcon = 0;
			PointerIconHelper.setPointerIcon(2, "HOVERING_SPENICON_DEFAULT");			
			mHandler.removeMessages(14);
		}
		
		return super.onHoverEvent(event);
	}
	/**
	 * Native repaint request. With loadedBase the document-opened handshake runs: off the UI
	 * thread the caller sleeps in 100 ms steps until the runnable clears mOpenInvalidate, and on
	 * the UI thread runOnUiThread runs it at once. The null check keeps a second caller from
	 * starting another handshake meanwhile. Otherwise one full repaint is queued, at the front
	 * with no delay or after mUpdateDelayTime.
	 */
	public void onInvalidate(float left, float top, float right, float bottom, boolean loadedBase)
	{
		Logger.logVerbose("HclView", "onInvalidate" + loadedBase);
		
		if (loadedBase) {
			if (mOpenInvalidate == null) {
				setShowRolColHeading(getShowHeaderState());
				
				mOpenInvalidate = new Object();
				
				((Activity)mContext).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mHclLayout.onDocumentOpened(false);
						
						if (mOpenInvalidate != null) {
							synchronized (mOpenInvalidate) {
								mOpenInvalidate.notify();
								mOpenInvalidate = null;
							}
						}
					}});
				
				while (mOpenInvalidate != null) {
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				if(mDrawingForLoading) {
					if (mOnSetProgressListener != null) {
						mOnSetProgressListener.hideProgress();
					}
				}

				if(!mDrawingForLoading) {
					mIsAbleDrawForOpenning = false;
				}
			}
		} else if (isDrawable()) {
			if (mLockInvalidate != 0) {
				mLockInvalidate |= LOCK_CALLED_INVALIDATE_ALL;
				return;
			}
			Log.i("HclView", "onInvalidate:" + left + "," + top + "," + right + "," + bottom);
			// Invalidate Flag를 체크해서 이전에 요청된 Invalidate 처리가 되지 않았으면, 새로운 Invalidate 처리를 하지 않는다.
			 if (mHandler.hasMessages(1)) 
				 return;
			 
			 if (mUpdateDelayTime == 0) {
				 mHandler.sendMessageAtFrontOfQueue(mHandler.obtainMessage(1));
			 } else {
				 mHandler.sendEmptyMessageDelayed(1, mUpdateDelayTime);
			 }
		}
	}
	
	/**
	 * Hardware key down, passed to the base class before a file is open, for key 238 and for
	 * Shift. An open function popup takes the key next. With an input source, printable keys may
	 * start editing, the input source handles the key, and then executeKeyEvent does. A key
	 * neither takes goes to the base class only if it has no character, so printable keys are
	 * always consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		String TAG = "InputConnection";
		Log.d(TAG, new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName());
		if (!(mIsFileOpened || mIsAbleDrawForOpenning)) {
			return super.onKeyDown(keyCode, event);
		}
		if (!mIsFileOpened) {
			return super.onKeyDown(keyCode, event);
		}
		if (keyCode == 238) return super.onKeyDown(keyCode, event);
		
		if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) 
			return super.onKeyDown(keyCode, event);
		
		if (processKeyOnFunctionPopup(keyCode))  return true;
		boolean editing = false;
		if (mInputSource != null)
		{
			
			editing = startEditOnKeyEvent(event);
			
			if (!mInputSource.onKeyDown(keyCode, event))
			{
				if (executeKeyEvent(event)) {
					return true;
				} else if (editing){
					return super.onKeyDown(keyCode, event);
				}
			}			
			return true;
		}
		return super.onKeyDown(keyCode, event);	
	}	
	
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event)
	{
		String TAG = "InputConnection";
		Log.d(TAG, new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName());

		// Enter is handled here before the IME sees it. While it is active, the input source gets
		// it.
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_ENTER) {
			if (mInputSource != null) {
				if (mInputSource.isActive()) {
					return mInputSource.onKeyPreIme(keyCode, event);
				}
			}

			return executeKeyEvent(event);
		}

		// Switching keyboard language commits pending IME input first.
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_LANGUAGE_SWITCH) {
			flushInput();
		}

		// Down and up events run through the shortcut pipeline before the IME; a true result keeps
		// them from the IME.
		if (event.getAction() != KeyEvent.ACTION_DOWN && event.getAction() != KeyEvent.ACTION_UP) {
			return super.onKeyPreIme(keyCode, event);
		}

		return doShortCutOnFrameSite(keyCode, event);
	}
	
	/**
	 * Layout, skipped during layout animation. On a change, header ranges follow the new bounds
	 * and the viewport keeps its origin with the new size; a width change rechecks the minimum
	 * scale. Edge bands stay 40 dip unless the side is shorter than ten bands, then become one
	 * eighth of it. Example: band 120 px and width 900 give 900 - 240 < 960, so 900*120/960 = 112.
	 */
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		if (mAnimationLayout) {
			return;
		}
		Logger.logVerbose("HclView", "onLayout:" + changed);
		if (changed) {
			mRowHeaderView.updateRange(left, top, left + mRowHeaderWidth - 1, bottom);
			mColHeaderView.updateRange(left, top, right, top + mColHeaderHeight - 1);
			if (mViewAdaptor != 0 && mIsFileOpened) {
				int wd = mViewport.width();
				mViewport.right = mViewport.left + this.getWidth() - mRowHeaderWidth;
				mViewport.bottom = mViewport.top + this.getHeight() - mColHeaderHeight;
				if (wd != mViewport.width()) {
					updateScale();
				}
				if (mListener != null) {
					mListener.onLayout(changed, left, top, right, bottom);
				}
			} else {
				mViewport.right = mViewport.left + this.getWidth() - mRowHeaderWidth;
				mViewport.bottom = mViewport.top + this.getHeight() - mColHeaderHeight;
			}
			
			mScrollWidth = AndroidUtils.dipToPixelsRounded(mContext, 40);
			mScrollHeight = AndroidUtils.dipToPixelsRounded(mContext, 40);
			
			int w = right - left + 1, h = bottom - top + 1;
			if ((w - mScrollWidth * 2) < (mScrollWidth * 8)) {
				mScrollWidth = Math.max(w * mScrollWidth/ (mScrollWidth * 8), 0);
			}
			if ((h - mScrollHeight * 2) < (mScrollHeight * 8)) {
				mScrollHeight = Math.max(h * mScrollHeight / (mScrollHeight * 8), 0);
			}
		}
		
		super.onLayout(changed, left, top, right, bottom);
		
		// 한 방향으로만 레이아웃이 줄어든 경우 선택 영역으로 다시 스크롤
		if (((mOldLayout.left < left || mOldLayout.right > right) && mOldLayout.top == top && mOldLayout.bottom == bottom) ||
			((mOldLayout.top < top || mOldLayout.bottom > bottom) && mOldLayout.left == left && mOldLayout.right == right)) {
			// A shrink along only one axis, such as the bottom rising, scrolls the selection back
			// into view after 100 ms and then counts as no change.
			scrollToSelectedRectDealy(100);
			mEventTime = SystemClock.uptimeMillis();
			changed = false;
		}
		mOldLayout.left = left;
		mOldLayout.top = top;
		mOldLayout.right = right;
		mOldLayout.bottom = bottom;
		
		// Other layout changes rescroll only while editing; either way mEventTime is bumped.
		if (changed) {
			if(mEditing) {
				scrollToSelectedRectDealy(100);
			}
			mEventTime = SystemClock.uptimeMillis();
		}
	}
	
	public void onPasteInClipboardEx(ClipData clip) {
		String TAG = "InputConnection";
		Log.d(TAG, new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName());
		// Video clips paste into the current frame. Other clips go through paste action 53509,
		// with the frame paste used only if that fails. The paste session is closed and the
		// selection refreshed either way.
		HspClipboardManager mgr = HspClipboardManager.getInstance();
		FrameSite2 frameSite2 = getFrameSite();
		
		// clipboard ex 정보를 초기화한다.
		mgr.onClipboardExPasteStart(clip);
		
		// 붙여넣기 - 동영상
		if (isVideoClipData(mgr)) {
			if (frameSite2 != null) frameSite2.pasteToFrame(frameSite2.getCurrentFrame());
		} else if (!mHclApp.executeAction(53509)) {	/* 붙여넣기 - text */
			if (frameSite2 != null) frameSite2.pasteToFrame(frameSite2.getCurrentFrame());
		}
		
		mgr.onClipboardExPasteEnd();
		
		onChangeSelection();
	}
	
	/**
	 * Drops pending messages 0 to 22 and the surface's queue; unlike destroy, the handler itself
	 * is kept.
	 */
	public void onPause() {
		if (mHandler != null) {
			for (int i = 0; i < 23; i++) {
				mHandler.removeMessages(i);
			}
		}
		
		if (mSurfaceView != null) {
			mSurfaceView.cancelMessages();
		}
	}
	
	/**
	 * Drag scrolling from mGestureScrollDetector. Velocities reset when the drag opposes them, the
	 * pending fling abort (message 0) is cancelled, and X is mirrored in RTL. With the Scroller
	 * idle the view scrolls by the drag distance. A touchpad scrolls one wheel step on one axis
	 * instead (horizontal with Shift), negative when either distance is negative.
	 */
	public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		
		if (needInitVelocity(mVelocityX, distanceX)) {
			mVelocityX = 0;
		}
		if (needInitVelocity(mVelocityY, distanceY)) {
			mVelocityY = 0;
		}
		
		int maxScrollY = mContentHeight - getHeight() * 2;
		
		mHandler.removeMessages(0);
		
		if (mLayoutRTL) {
			distanceX = -distanceX;
		}
		
		if (mScroller.isFinished()) {
			
			int dx = (int)distanceX, dy = (int)distanceY;
			
			if (mIsTouchPad) {
				dx = (int)(mWheelScroll * mScale);
				dy = (int)(mWheelScroll * mScale);
				if (mShiftOn) {
					dy = 0;
				} else {
					dx = 0;
				}
				
				if (distanceX < 0 || distanceY < 0) {
					dx = -dx;
					dy = -dy;
				}
			}
			
			doScroll(dx, dy);
		} else {
			// During a fling the drag takes over only when mViewport.top exceeds the content
			// height minus two view heights while vertical velocity is non-zero, or when vertical
			// velocity is zero; otherwise the drag is ignored.
			if ((maxScrollY < mViewport.top) && (mVelocityY != 0) || (mVelocityY == 0) ) {

				abortFling();

				doScroll((int)distanceX, (int)distanceY);
			}
		}
	}
	
	public void onSetProgress(int position)
	{
		if (mOnSetProgressListener == null) {
			return;
		}
		mOnSetProgressListener.onProgress(position);
	}

    /**
     * Main touch entry; the base class always sees the event and the result is always true.
     * Recognize modes other than 2 go to the ink handler. Otherwise the event is classified as
     * touch, mouse or touchpad, header presses are routed, and single-pointer events become press,
     * move, release or cancel in native coordinates. Two pointers can cancel a shape drag and feed
     * the pinch detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int aciontMask = event.getActionMasked();
        int pointerIndex = getActionIndex(event); // multi-touch
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);

        // The tool type uses the platform's action index, which equals pointerIndex.
        int toolType = event.getToolType(event.getActionIndex());
        int pCount = event.getPointerCount();

        mIsMouse = false;
        mIsTouchPad = false;

        if (mRecognizeHandler != null) {
            if (mRecognizeMode > 0 && mRecognizeMode != 2) {
                return onRecognizeTouchEvent(event);
            }
        }

        // Outside pick-range mode, a press or release pulls focus to the sheet or the formula
        // edit.
        if (!mPickRangeMode) {
            if (aciontMask == MotionEvent.ACTION_DOWN || aciontMask == MotionEvent.ACTION_UP) {
                setFocusAvailableView();
            }
        }

        if (aciontMask == MotionEvent.ACTION_DOWN || aciontMask == MotionEvent.ACTION_UP) {
            HspInputEvent.setMetaState(event.getMetaState());
        }

        // A mouse move with zero pressure comes from a touchpad; every other mouse event counts as
        // mouse.
        if (toolType == MotionEvent.TOOL_TYPE_MOUSE) {
            if (aciontMask == MotionEvent.ACTION_MOVE && event.getPressure() == 0) {
                // pressure == 0 : indirect contact (touch pad)
                mIsTouchPad = true;
            } else {
                mIsMouse = true;
            }
        }

        boolean rbuttonClicked = false;
        if (event.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
            rbuttonClicked = true;
        }

        if (isViewer() && (aciontMask == MotionEvent.ACTION_DOWN)) {
            hideKeyboard();
        }

        if (mRecognizeMode == 0 && mIsFileOpened) {
            // Only the first pointer updates the auto-scroll position.
            if (pointerIndex == 0) {
                mMoveX = x;
                mMoveY = y - mColHeaderHeight;
                if (mLayoutRTL) {
                    mMoveX = getWidth() - mRowHeaderWidth - mMoveX;
                } else {
                    mMoveX = x - mRowHeaderWidth;
                }
            }

            // A press in a header makes it the touch area for the whole gesture, and that header
            // handles every event until the next press. Routing is skipped with an intersecting
            // selection or while tiles are still rendering.
            if (!mHclApp.isIntersectSelection() && mSurfaceView.getRenderTileCount() == 0) {
                if (aciontMask == MotionEvent.ACTION_DOWN) {
                    if (mColHeaderHeight > 0) {
                        if (y <= mColHeaderHeight) {
                            abortFling();
                            mTouchArea = 2;
                            return mColHeaderView.handleTouchEvent(event, mIsMouse, rbuttonClicked);
                        } else if ((!mLayoutRTL && x <= mRowHeaderWidth)
                                || (mLayoutRTL && x >= getWidth() - mRowHeaderWidth)) {
                            abortFling();
                            mTouchArea = 1;
                            return mRowHeaderView.handleTouchEvent(event, mIsMouse, rbuttonClicked);
                        }
                    }
                    mTouchArea = 0;
                } else if (mTouchArea == 1) {
                    return mRowHeaderView.handleTouchEvent(event, mIsMouse, rbuttonClicked);
                } else if (mTouchArea == 2) {
                    return mColHeaderView.handleTouchEvent(event, mIsMouse, rbuttonClicked);
                }
            }

            // Popup points keep the unscrolled position for getNativeToViewX/Y.
            mPopupPointX = getNativeX(x, false);
            mPopupPointY = getNativeY(y, false);

            x = getNativeX(x, true);
            y = getNativeY(y, true);

            // ////////////////////
            //
            // Multi-touch
            //
            // ////////////////////
            if (pCount == 2 && !mTouchMove) {
                if (mDragShapeStarted) {
                    synchronized (mHclApp.mLockNative) {
                        mHandler.removeMessages(5);
                        mHandler.removeMessages(19);
                        nativeOnLongTapCancel(mViewAdaptor);
                        nativeOnTouchCancel(mViewAdaptor, pointerIndex, x, y);
                    }
                    scrollView(0);

                    mTouchDown = false;
                    mAutoScroll = false;
                    mIsScrolling = false;
                    mIsFling = false;
                    mDragShapeStarted = false;
                }

            } else if (pCount == 1 && x >= 0 && y >= 0) {
                // Single pointer inside the sheet; a leftover scaling flag is cleared.
                if (mIsScaling) {
                    mIsScaling = false;
                }

                // Native handlers run only when no render tiles are pending; otherwise only drag
                // scrolling is handled.
                if (mSurfaceView.getRenderTileCount() == 0) {
                    boolean onTouchResult = false;
                    if (aciontMask == MotionEvent.ACTION_DOWN) {
                        abortFling();

                        if (mIsMouse) {
                            if (rbuttonClicked) {
                                onTouchResult = onRButtonDown(x, y);
                            } else {
                                onTouchResult = onLButtonDown(x, y);
                            }
                        } else {
                            onTouchResult = onTouchDown(pointerIndex, x, y);
                        }
                    } else if (aciontMask == MotionEvent.ACTION_MOVE) {

                        if (mIsMouse) {
                            if (event.getButtonState() == MotionEvent.BUTTON_PRIMARY) {
                                onTouchResult = onMouseMove(x, y, 1);
                            } else if (event.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
                                onTouchResult = onMouseMove(x, y, 2);
                            } else {
                                onTouchResult = onMouseMove(x, y, 0);
                            }
                        } else if (mIsTouchPad) {
                            onTouchResult = mGestureScrollDetector.onTouchEvent(event);
                        } else {
                            onTouchResult = onTouchMove(pointerIndex, x, y);
                        }

                        if (mHclApp.isIntersectSelection()) {
                            invalidatePresentationCache(0, 0, 0, 0);
                        }

                    } else if (aciontMask == MotionEvent.ACTION_UP) {
                        if (mIsMouse) {
                            if (rbuttonClicked) {
                                onTouchResult = onRButtonUp(x, y);
                            } else {
                                onTouchResult = onLButtonUp(x, y);
                            }
                        } else {
                            onTouchResult = onTouchUp(pointerIndex, x, y);
                        }
                        scrollView(0);
                        mAutoScroll = false;
                        mIsScrolling = false;

                        invalidatePresentationCache(0, 0, 0, 0);

                    } else if (aciontMask == MotionEvent.ACTION_CANCEL) {
                        // A cancel ends a shape press like a release. For a cell or point press
                        // only the pending long press and drag start are dropped.
                        if (mHitTest != 0 && mHitTest != 1) {
                            if (mIsMouse) {
                                if (rbuttonClicked) {
                                    onTouchResult = onRButtonUp(x, y);
                                } else {
                                    onTouchResult = onLButtonUp(x, y);
                                }
                            } else {
                                onTouchResult = onTouchUp(pointerIndex, x, y);
                            }
                            scrollView(0);
                            mAutoScroll = false;
                            mIsScrolling = false;

                            invalidatePresentationCache(0, 0, 0, 0);
                        } else {
                            mHandler.removeMessages(5);
                            mHandler.removeMessages(19);
                        }

                    } else if (aciontMask == MotionEvent.ACTION_POINTER_DOWN) {
                        mHandler.removeMessages(5);
                        mHandler.removeMessages(19);
                        synchronized (mHclApp.mLockNative) {
                            nativeOnLongTapCancel(mViewAdaptor);
                        }
                    }

                    // A cell or unselected-shape press that native code did not consume scrolls
                    // through the gesture detector, except with a mouse.
                    if ((mHitTest == 0 || mHitTest == 2) && !onTouchResult && pCount == 1) {
                        try {
                            if (!mIsMouse) {
                                mGestureScrollDetector.onTouchEvent(event);
                            }
                        } catch (Exception e) {
                            Logger.logError("HclView", "onTouch Exception" + e);
                        }
                    }
                } else {
                    if (pCount == 1) {
                        if (!mIsMouse) {
                            mGestureScrollDetector.onTouchEvent(event);
                        }
                    }
                }
            }

            // Two pointers without a drag feed the pinch detector after cancelling the long press
            // and drag start.
            if (pCount == 2 && !mDragShapeStarted) {
                mHandler.removeMessages(5);
                mHandler.removeMessages(19);
                nativeOnLongTapCancel(mViewAdaptor);
                mScaleDetector.onTouchEvent(event);
            }

            // Taps are examined only when not pinching and not moving.
            if (!mIsScaling && !mTouchMove) {
                mGestureTapDetector.onTouchEvent(event);

            }
        } else {
            // In recognize mode 2, or before a file is open, only pinching and drag scrolling are
            // handled.
            if (pCount == 2) {
                mHandler.removeMessages(5);
                mHandler.removeMessages(19);
                nativeOnLongTapCancel(mViewAdaptor);
                mScaleDetector.onTouchEvent(event);
            } else if (pCount == 1 && !mIsMouse) {
                mGestureScrollDetector.onTouchEvent(event);
            }
        }

        super.onTouchEvent(event);

        // mIsTouchUp changes after dispatch, so onTouchUp sees false during the release it
        // handles. A press outside scrolling or pinching makes the input source non-editable, and
        // a release resets caps mode.
        if (aciontMask == MotionEvent.ACTION_DOWN) {
            mIsTouchUp = false;
            if (mScroller.isFinished() && !mIsScaling) {
                mInputSource.setEditable(false);
            }
        } else if (aciontMask == MotionEvent.ACTION_UP) {
            mIsTouchUp = true;

            if (mScroller.isFinished() && !mIsScaling) {
                mInputSource.setCapsMode(0);
            }
        } else if (aciontMask == MotionEvent.ACTION_POINTER_DOWN) {
            // A second finger's press and release run as multi-select touches: the native flag is
            // set for the call and restored to its previous value.
            if (pCount == 2) {
                boolean _boolRet = nativeSetMultiSelectModeFlag(mViewAdaptor, true);
                onTouchDown(pointerIndex, x, y);
                nativeSetMultiSelectModeFlag(mViewAdaptor, _boolRet);

            }
        } else if (aciontMask == MotionEvent.ACTION_POINTER_UP) {
            if (pCount == 2) {
                boolean _boolRet = nativeSetMultiSelectModeFlag(mViewAdaptor, true);
                onTouchUp(pointerIndex, x, y);
                nativeSetMultiSelectModeFlag(mViewAdaptor, _boolRet);
            }
        }

        return true;

    }

    /**
     * On regaining window focus, editability is reread and tabs reapplied. Focus returns to the
     * sheet unless the formula combo box is open or range picking is on, and the cursor is reset.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        if (hasWindowFocus) {
            mIsAvailableCellEditing = getIsAvailableCellEditing();
            setupSheetTabVisibility();

            if (mHclLayout != null && mHclLayout.getEqView() != null
                    && mHclLayout.getEqView().getFormulaComboBox() != null) {
                if (!mHclLayout.getEqView().getFormulaComboBox().isDropDownShowing()) {
                    if (!mPickRangeMode) {
                        setFocusAvailableView();
                    }
                }
            }

            // reset cursor when focused
            setCursor(32512);
        }
    }

    public int openDocument(String path, int password) {
        return nativeOpenDocument(mViewAdaptor, path, password);
    }

    /**
     * Accessibility clicks are refused.
     */
    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            return false;
        }
        return super.performAccessibilityAction(action, arguments);
    }

    @Override
    public boolean performContextMenuAction(int id) {
        Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()
                + "::" + new Exception().getStackTrace()[0].getMethodName());
        return false;
    }

    /**
     * Editor actions are accepted without doing anything.
     */
    @Override
    public boolean performEditorAction(int editorAction) {
        Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()
                + "::" + new Exception().getStackTrace()[0].getMethodName());

        return true;
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()
                + "::" + new Exception().getStackTrace()[0].getMethodName());

        return false;
    }

    /**
     * Cancels pending show and hide messages, then hides after 100 ms. postShowKeyboard shows at
     * once, so the last caller wins.
     */
    public void postHideKeyboard() {
        mHandler.removeMessages(8);
        mHandler.removeMessages(9);
        mHandler.sendEmptyMessageDelayed(9, 100);
    }

    // Posts a delayed full invalidate unless scaling or one is already pending.
    public void postInvalidateAll() {

        if (!mIsScaling && !mHandler.hasMessages(1)) {
            mHandler.sendEmptyMessageDelayed(1, 100);
        }
    }

    /**
     * Adds an area to the pending repaint and restarts the 100 ms timer of message 4. The last two
     * arguments are used as right and bottom. Example: (10,10,50,50) then (40,40,100,80) give
     * (10,10,100,80).
     */
    public void postInvalidatePresentationCache(float x, float y, float w, float h) {
        if (mIsScaling) {
            return;
        }

        if (mInvalidateSelRect.isEmpty()) {
            mInvalidateSelRect.set((int) x, (int) y, (int) w, (int) h);
        } else {
            mInvalidateSelRect.union((int) x, (int) y, (int) w, (int) h);
        }

        mHandler.removeMessages(4);
        mHandler.sendEmptyMessageDelayed(4, 100);
    }

    /**
     * Attaches the headers. A successful open marks the file opened; a failed one keeps drawing
     * possible and leaves mIsOpenning set.
     */
    public void postOpenDocument(boolean result) {
        mRowHeaderView.setView(this);
        mColHeaderView.setView(this);
        mIsFileOpened = result;
        mIsAbleDrawForOpenning = !result;
        if (result) {
            mIsOpenning = false;
        }
    }

    public void postShowKeyboard() {
        mHandler.removeMessages(8);
        mHandler.removeMessages(9);
        mHandler.sendEmptyMessage(8);
    }

    /**
     * Clears open state before loading, the remembered selection type included.
     */
    public void preOpenDocument() {
        mIsFileOpened = false;
        mIsAbleDrawForOpenning = false;
        mIsOpenning = true;
        mIsMeatLowMemory = false;
        mSurfaceView.resetLoadingCount();
        mOldSelectedType = 0;
    }

    public void removeAllListeners() {
        if (mUpdateListener != null) {
            mUpdateListener.clear();
            mUpdateListener = null;
        }
    }

    /**
     * The list is dropped once it becomes empty.
     */
    public void removeListener(UpdateListener listener) {

        if (mUpdateListener != null) {
            mUpdateListener.remove(listener);

            if (mUpdateListener.size() == 0) {
                mUpdateListener = null;
            }
        }
    }

    @Override
    public boolean reportFullscreenMode(boolean enabled) {
        Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()
                + "::" + new Exception().getStackTrace()[0].getMethodName());

        return false;
    }

    @Override
    public boolean requestCursorUpdates(int cursorUpdateMode) {
        Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()
                + "::" + new Exception().getStackTrace()[0].getMethodName());

        return false;
    }

    public void resetContextMenu() {
        if (mContextListener == null) {
            return;
        }

        mContextListener.hideContextMenu();
    }

    public void resetRowWidth() {
        mRowHeaderView.updateItems();
    }

    /**
     * Content size gets a margin of mDefScale*1000 pixels beyond the viewport's right and bottom
     * edges. Example: default scale 3 and viewport right 3000 give at least 6000. While opening,
     * native content size is first updated with 0,0 and the larger value is kept. Afterwards
     * native code receives the margin size and its result is used. The view then invalidates on
     * the UI thread.
     */
    public void resizeContentSize(boolean isOpenning) {

        long contentWidth = mViewport.right + (long) (mDefScale * 1000.0F);
        long contentHeight = mViewport.bottom + (long) (mDefScale * 1000.0F);

        if (isOpenning) {
            nativeUpdateContentSize(mViewAdaptor, 0, 0);
            // set min value, initial content size
            mContentWidth = Math.max(nativeGetContentWidth(mViewAdaptor), (int) contentWidth);
            mContentHeight = Math.max(nativeGetContentHeight(mViewAdaptor), (int) contentHeight);
        } else {
            nativeUpdateContentSize(mViewAdaptor, contentWidth, contentHeight);
            mContentWidth = nativeGetContentWidth(mViewAdaptor);
            mContentHeight = nativeGetContentHeight(mViewAdaptor);
        }

        if (Thread.currentThread().getId() == mContext.getMainLooper().getThread().getId()) {
            superInvalidate();
        } else {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mHclView != null) {
                        mHclView.superInvalidate();
                    }
                }
            });
        }
    }

    /**
     * Restarts IME input 100 ms after the last call, on the given view if it has focus and on this
     * view otherwise.
     */
    public void restartInput(View view) {
        Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()
                + "::" + new Exception().getStackTrace()[0].getMethodName());
        mHandler.removeMessages(21);
        Message msg = mHandler.obtainMessage(21, view);
        mHandler.sendMessageDelayed(msg, 100);
    }

    /**
     * Synchronized so timer callbacks never overlap.
     */
    public synchronized void runTimerListener(int id, long data) {
        nativeRunTimerListener(id, data);
    }

    public boolean saveDocument(String path, int extension) {
        return nativeSaveDocument(mViewAdaptor, path, extension);
    }

    /**
     * Scroll requests move the viewport; the View's own scroll offsets are left alone.
     */
    @Override
    public void scrollBy(int dx, int dy) {
        onScrollBy(dx, dy);
    }

    @Override
    public void scrollTo(int x, int y) {
        onScrollTo(x, y);
    }

    /**
     * Scrolls the least needed to show a pixel rectangle with mMarginScrollSelected around it; the
     * col/row names hold x/y edges. Negative starts and starts inside frozen panes do nothing. A
     * start inside the margin moves to 2*start - margin. Each axis prefers the start edge unless
     * right-biased. Example: view 1000..1900, margin 60, edges 1950..2100 become 1890..2160; the
     * start is farther off, so dx = 260.
     */
    public void scrollToRect(int selCol, int selRow, int endCol, int endRow) {
        if (selCol < 0 || selRow < 0) {
            return;
        }

        int dx = 0;
        int dy = 0;
        int header_cx = mSurfaceView.getFixedHdrCX();
        int header_cy = mSurfaceView.getFixedHdrCY();

        Rect viewport = this.mViewport;
        int left = viewport.left;
        int top = viewport.top;
        int right = viewport.right;
        int bottom = viewport.bottom;

        if (mSurfaceView.getFixedHdrCX() > 0) {
            if (selCol < header_cx) {
                return;
            }
            left += mSurfaceView.getFixedHdrCX();
        }

        if (mSurfaceView.getFixedHdrCY() > 0) {
            if (selRow < header_cy) {
                return;
            }
            top += mSurfaceView.getFixedHdrCY();
        }

        selCol = selCol < mMarginScrollSelected
                ? selCol - (mMarginScrollSelected - selCol) : selCol - mMarginScrollSelected;
        selRow = selRow < mMarginScrollSelected
                ? selRow - (mMarginScrollSelected - selRow) : selRow - mMarginScrollSelected;

        endCol += mMarginScrollSelected;
        endRow += mMarginScrollSelected;

        if (selCol < left || endCol > right) {
            if (mIsScrollToRight) {
                if (endCol > right) {
                    dx = endCol - right;
                }
            } else {
                if (selCol < left || Math.abs(selCol - left) < Math.abs(endCol - right)) {
                    dx = selCol - left;
                } else if (endCol > right) {
                    dx = endCol - right;
                }
            }
        }

        if (selRow < top || endRow > bottom) {
            if (mIsScrollToRight) {
                if (endRow > bottom) {
                    dy = endRow - bottom;
                }
            } else {
                if (selRow < top || Math.abs(selRow - top) < Math.abs(endRow - bottom)) {
                    dy = selRow - top;
                } else if (endRow > bottom) {
                    dy = endRow - bottom;
                }
            }
        }

        boolean isScrolling = mIsScrolling;
        doScroll(dx, dy);
        mIsScrolling = isScrolling;

        mIsScrollToRight = false;
    }

    /**
     * Adjust the viewport to cursor(active cell) position.
     *
     * @param isRight direction to where your viewport scroll toward to selected range.
     */
    public void scrollToSelectedRect(boolean isRight) {

        mIsScrollToRight = isRight;

        // Selection types in the mask are brought into view by their native rectangle; all others
        // by native showActiveCell.
        if (isSelectedContainsType(201326592L)) {
            int[] selRect = null;
            synchronized (mHclApp.mLockNative) {
                selRect = nativeSelectedRect(mViewAdaptor);
            }
            onShowRect(selRect[0], selRect[1], selRect[2], selRect[3]);
        } else {
            synchronized (mHclApp.mLockNative) {
                nativeShowActiveCell(mViewAdaptor);
            }
        }
    }

    /**
     * Debounces message 6, which scrolls to the selection.
     */
    public void scrollToSelectedRectDealy(long delayMillis) {
        mHandler.removeMessages(6);
        mHandler.sendEmptyMessageDelayed(6, delayMillis);
    }

    /**
     * Changes the auto-scroll direction; passing the current value does nothing. 0 stops scrolling
     * and repaints the cache. Any other value starts message 7 after 100 ms, but only while
     * auto-scroll is enabled, and message 7 then repeats every 90 ms while the flag stays the
     * same.
     */
    public void scrollView(int scrollFlag) {
        if (mScrollFlag != scrollFlag) {
            mScrollFlag = scrollFlag;
        } else {
            return;
        }

        mHandler.removeMessages(7);
        if (mScrollFlag == 0) {
            mIsScrolling = false;

            invalidatePresentationCache(0, 0, 0, 0);
        } else if (mAutoScroll) {
            mHandler.sendEmptyMessageDelayed(7, 100);
        }
    }

    /**
     * Key events sent by the IME. Shift state is tracked first. The shortcut pipeline and the
     * function popup go next, then a printable key may start editing and goes to the input source,
     * and keys it refuses run through executeKeyEvent. Always reports the key as consumed.
     */
    @Override
    public boolean sendKeyEvent(KeyEvent event) {

        Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()
                + "::" + new Exception().getStackTrace()[0].getMethodName());

        boolean result = false;
        int keyCode = event.getKeyCode();
        int action = event.getAction();

        if (keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT
                || keyCode == KeyEvent.KEYCODE_SHIFT_LEFT) {
            if (action == KeyEvent.ACTION_DOWN) {
                mShiftOn = true;
            } else if (action == KeyEvent.ACTION_UP) {
                mShiftOn = false;
            }
        }

        if (doShortCutOnFrameSite(event.getKeyCode(), event)) {
            return true;
        }

        if (action == KeyEvent.ACTION_DOWN) {

            if (processKeyOnFunctionPopup(event.getKeyCode())) {
                return true;
            }
        }

        // default key processing, using KeyListener.
        if (mInputSource != null) {
            startEditOnKeyEvent(event);

            result = mInputSource.sendKeyEvent(event);
        }

        if (!result) {
            executeKeyEvent(event);
        }

        return true;
    }

    /**
     * Debounces message 15, which runs doEditChangeUpdate.
     */
    public void sendMessageEditChangeUpdate() {
        mHandler.removeMessages(15);
        mHandler.sendEmptyMessageDelayed(15, mUpdateDelayTime);
    }

    /**
     * Debounces message 17, which asks the listener to update cell info.
     */
    public void sendMessageUpdateCellInfo() {
        mHandler.removeMessages(17);
        mHandler.sendEmptyMessageDelayed(17, mUpdateDelayTime);
    }

    /**
     * Broadcasts only with an open file, carrying the toolbox id through onProgress.
     */
    public void sendOnNewFrameUpdateToolbox(int toolboxID) {
        if (mIsFileOpened && mUpdateListener != null) {
            ArrayList<UpdateListener> p = mUpdateListener;
            int n = p.size();
            for (int i = 0; i < n; i++) {
                UpdateListener m = p.get(i);
                m.onProgress(toolboxID);
            }
        }
    }

    public void sendOnPreviousSelectedToolbox() {
        if (mIsFileOpened && mUpdateListener != null) {
            ArrayList<UpdateListener> p = mUpdateListener;
            int n = p.size();
            for (int i = 0; i < n; i++) {
                UpdateListener m = p.get(i);
                m.onClose();
            }
        }
    }

    /**
     * Posts onDocumentChanged to every listener on the UI thread; unlike the other broadcasts it
     * does not require an open file.
     */
    public void sendOnUpdateToolbox() {
        if (mUpdateListener != null) {
            Activity activity = (Activity) mContext;
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    ArrayList<UpdateListener> p = mUpdateListener;
                    int n = p.size();
                    for (int i = 0; i < n; i++) {
                        p.get(i).onDocumentChanged();
                    }
                }
            });
        }
    }

    public void sendOnUpdateViewAll(int type) {
        if (mIsFileOpened && mUpdateListener != null) {
            ArrayList<UpdateListener> p = mUpdateListener;
            int n = p.size();
            for (int i = 0; i < n; i++) {
                UpdateListener m = p.get(i);
                m.onModeChanged(type);
            }
        }
    }

    public void setActivedCellText(String s) {
        nativeSetActivedCellText(mViewAdaptor, s);
    }

    /**
     * Without an input source the region is accepted and ignored.
     */
    public boolean setComposingRegion(int start, int end) {
        if (mInputSource != null)
            return mInputSource.setComposingRegion(start, end);

        return true;
    }

    public boolean setComposingText(CharSequence text, int newCursorPosition) {

        Log.d("InputConnection", "" + new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName());

        if (mInputSource != null) {

            // The first composing text starts cell editing only when the input source is not
            // active, the cell is editable, no pick-range dialog is running and recognize mode
            // is off.
            if (!mInputSource.isActive() && isAvailableCellEditing() && !mIsRunningPickRangeDialog && mRecognizeMode == 0) {
                mIsStartEditByKeyboard = true;
                startEdit(true, true, true);
                mInputSource.onDetachInput();
            }

            return mInputSource.setComposingText(text, newCursorPosition);
        }

        return false;
    }

    public void setContextListener(ContextMenuListener listener) {
        mContextListener = listener;
    }

    public void setCursor(int cursor_id) {
        HspCursor.setCursor(cursor_id);
    }

    /**
     * Picks the default scale by screen size: 3.0 from XLarge up, 2.7 from Medium up and 2.4
     * below. It is 1.35 when the app's getDexMode flag is on and DisplayUtil does not report
     * StandaloneMode. The limits become a quarter of it and four times it, so 2.7 gives 0.675 to
     * 10.8, and the app gets the same factor.
     */
    public void setDefaultScale() {
        Attribute.FrameSize fs = DisplayUtil.getCurrentDeviceScreenKind(mContext, true);
        Attribute.DexMode dex = DisplayUtil.getCurrentDexMode(mContext);
        if (mHclApp.getDexMode() && dex != Attribute.DexMode.StandaloneMode)
            mDefScale = 1.35f;
        else if (fs.ordinal() >= Attribute.FrameSize.XLarge.ordinal()) {
            mDefScale = 3.0f;
        } else if (fs.ordinal() >= Attribute.FrameSize.Medium.ordinal()) {
            mDefScale = 2.7f;
        } else {
            mDefScale = 2.4f;
        }

        mMinScale = mDefScale / 4f;
        mMaxScale = mDefScale * 4f;

        mHclApp.SetMagnifyScaleFactor(mDefScale);
    }

    /**
     * For one second, debounced updates wait 100 ms; message 18 then sets the delay back to 0.
     * Pending 16 and 18 are removed first, so each call restarts the window.
     */
    public void setDelayInvalidate() {
        mUpdateDelayTime = 100;
        mHandler.removeMessages(16);
        mHandler.removeMessages(18);
        mHandler.sendEmptyMessageDelayed(18, 1000);
    }

    public void setDoc(HclDoc doc) {
        mHclDoc = doc;
    }

    public void setEditSel(int selStart, int selEnd) {
        nativeSetEditSel(mViewAdaptor, selStart, selEnd);
    }

    public void setEditing(boolean edit) {
        mEditing = edit;
    }

    public void setEditingInCell(boolean inCell) {
        nativeSetEditingInCell(mViewAdaptor, inCell);
    }

    /**
     * Updates the formula bar on the UI thread. Text starting with "=" while the in-cell editor is
     * active reopens the function popup with the rest, so "=SU" filters on "SU", unless the
     * formula bar suppresses listeners.
     */
    public void setEqEditText(String text, final int start, final int end) {
        final String strText = text;

        Activity activity = (Activity) mContext;
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (mHclLayout != null && mHclLayout.getEqView() != null)
                    mHclLayout.getEqView().setCellText(strText, start, end);

                if (strText.startsWith("=") && mHclLayout.getTextEditView().isActivated() && !mHclLayout.getEqView().suppressListener)
                    showFunctionPopup(mHclLayout.getTextEditView(), strText.substring("=".length()), true);
            }
        });
    }

    public void setFrameSite(FrameSite2 frameSite) {
        mFrameSite = frameSite;
    }

    /**
     * Must run before any native call: creates the native view, sets the default scale and
     * registers this view with the app.
     */
    public void setHclApp(HclApp app) {
        mHclApp = app;
        mViewAdaptor = nativeInit(mHclApp.getNativePoint());
        setDefaultScale();
        mHclApp.setCurrentView(this);
    }

    /**
     * Writes one header segment reported by native code; the segment at nSegIdx must already exist
     * in that header's items.
     */
    public void setHclHeaderInfo(boolean bRowHeader, int nSegIdx, int start, int end, int size, int flags) {
        if (bRowHeader) {
            ((HeaderSegment) mRowHeaderView.items.get(nSegIdx)).start = start;
            ((HeaderSegment) mRowHeaderView.items.get(nSegIdx)).end = end;
            ((HeaderSegment) mRowHeaderView.items.get(nSegIdx)).size = size;
            ((HeaderSegment) mRowHeaderView.items.get(nSegIdx)).flags = flags;
        } else {
            ((HeaderSegment) mColHeaderView.items.get(nSegIdx)).start = start;
            ((HeaderSegment) mColHeaderView.items.get(nSegIdx)).end = end;
            ((HeaderSegment) mColHeaderView.items.get(nSegIdx)).size = size;
            ((HeaderSegment) mColHeaderView.items.get(nSegIdx)).flags = flags;
        }
    }

    public void setHclHeaderInfoCapacity(boolean bRowHeader, int nSegCount) {
        if (bRowHeader) {
            mRowHeaderView.setItemCount(nSegCount);
        } else {
            mColHeaderView.setItemCount(nSegCount);
        }
    }

    public void setHclLayout(HclViewLayout viewLayout) {
        mHclLayout = viewLayout;
    }

    public void setHeaderFactor(float scale, float col_f, float row_f) {
        mRowHeaderView.setScale(scale, row_f);
        mColHeaderView.setScale(scale, col_f);
    }

    /**
     * A header hidden at size 0 stays hidden. A shown one takes the new size, and the dependent
     * ranges and viewport width follow.
     */
    public void setHeaderSize(int rowHeaderWidth, int colHeaderHeight) {
        if (mRowHeaderWidth != 0 && mRowHeaderWidth != rowHeaderWidth) {
            mRowHeaderWidth = rowHeaderWidth;
            mRowHeaderView.updateRange(0, 0, mRowHeaderWidth - 1, getHeight());
            mColHeaderView.setHeaderOffset(mRowHeaderWidth);
            mViewport.right = mViewport.left + getWidth() - mRowHeaderWidth;
        }

        if (mColHeaderHeight != 0 && mColHeaderHeight != colHeaderHeight) {
            mColHeaderHeight = colHeaderHeight;
            mColHeaderView.updateRange(0, 0, getWidth(), mColHeaderHeight - 1);
            mRowHeaderView.setHeaderHeight(mColHeaderHeight);
        }
    }

    public void setInputSource(InputSource source) {
        mInputSource = source;
    }


    public void setInputType(int inType, int mask) {

        Log.d("InputConnection", "" + new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName());

        int oldInputType = mInputType;
        mInputType = (inType & mask) | (mInputType & ~mask);

        if (oldInputType == mInputType)
            return;

        mHclLayout.getEqView().setInputType(mInputType);
    }

    public void setListener(EditorViewListener listener) {
        mListener = listener;
    }

    public void setOnHoveringToolTipListner(HoveringToolTipListener hoveringToolTipListner) {
        mHoveringToolTipListner = hoveringToolTipListner;
    }

    public void setOnKeyboardInputListener(KeyboardInputListener listener) {
        mOnKeyboardInputListener = listener;
    }

    public void setOnSetProgressListener(ProgressListener listener) {
        mOnSetProgressListener = listener;
    }

    public void setOnToolTipListner(ToolTipListener tooltipListner) {
        mToolTipListner = tooltipListner;
    }

    public void setOpen(boolean isOpen) {
        mIsFileOpened = isOpen;
    }

    public void setPickRangeMode(boolean mode) {
        mPickRangeMode = mode;
    }

    public void setPreviewingPrint(boolean isPreviewing) {
        mIsPreviewingPrint = isPreviewing;
        if (mIsPreviewingPrint) {
            mLockInvalidate = LOCK_INVALIDATE;
        } else {
            mLockInvalidate = LOCK_INVALIDATE_NONE;
            invalidateAll();
        }
    }

    public void setPrivateImeOptions(String imeOptions) {

        Log.d("InputConnection", "" + new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName());

        if (mPrivateImeOptions.equals(imeOptions))
            return;

        mPrivateImeOptions = "disableEmoticonInput=true;disableToolbar=true;" + imeOptions;
        mHclLayout.getEqView().setPrivateImeOptions(imeOptions);
    }

    public void setRTL(final boolean rtl) {
        mLayoutRTL = rtl;

        Activity activity = (Activity) mContext;
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (rtl)
                    setLayoutDirection(HclView.LAYOUT_DIRECTION_RTL);
                else
                    setLayoutDirection(HclView.LAYOUT_DIRECTION_LTR);
            }
        });
    }

    public void setReadOnly() {
        nativeSetReadOnly(mViewAdaptor);
    }

    public void setReadPwd(String password) {
        nativeSetReadPwd(mViewAdaptor, password);
    }

    public void setRecognizeMode(int mode) {
        if (mRecognizeMode != 0 && mode == 0) {
            mRecognizeMode = mode;
            updateContent();
            mHclLayout.getEqView().setEnableControls(true);
        } else if (mRecognizeMode == 0 &&
                mode != 0) {
            mRecognizeMode = mode;
            abortFling();
            invalidateView(0, 0, 0, 0);
            mHclLayout.getEqView().setEnableControls(false);
        } else
            mRecognizeMode = mode;
    }

    public void setRecognizeView(Context context) {
        if (mRecognizeHandlerConstructor != null)
            mRecognizeHandler = mRecognizeHandlerConstructor.create();
    }

    public void setRunningPickRangeDialog(boolean isRunning) {
        mHclApp.setRunnginPickRangeDialog(isRunning);
        mIsRunningPickRangeDialog = isRunning;
    }

    public void setScale(float scale) {
        mScale = scale;
    }

    public void setSelectAll() {
        mHclApp.executeAction(53584);
        sendMessageUpdateViewAll();
        sendMessageEditChangeUpdate();
    }

    public boolean setSelection(int start, int end) {

        Log.d("InputConnection", "" + new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName());

        if (mInputSource != null) {
            mInputSource.setSelection(start, end);
            return true;
        }

        return false;
    }

    public void setSurfaceViewWillNotDraw(boolean isReset) {
    }

    public void setViewNativeScale(float scale) {
        nativeSetScale(mViewAdaptor, scale);
    }

    public void setWritePwd(String password) {
        nativeSetWritePwd(mViewAdaptor, password);
    }

    public void showActiveCell() {
        if (mViewAdaptor == 0) return;
        nativeShowActiveCell(mViewAdaptor);
    }

    public void showContextMenu(int scrLeft, int scrTop, int scrRight, int scrBottom, int flags, boolean bPaste, boolean bUndo) {
        if (mContextListener == null) return;
        mContextListener.onContextMenuSelect(scrLeft, scrTop, scrRight, scrBottom, flags, bPaste, bUndo);
    }

    public void showDVList(int cellLeft, int cellTop, int cellRight, int cellBottom) {
        Rect viewPort = getViewport();

        int scrCellLeft = (int) getNativeToViewX(0);
        int scrCollTop = (int) getNativeToViewY(0);
        int scrCellRight = viewPort.right - viewPort.left + mRowHeaderWidth + 1;

        cellLeft += scrCellLeft;
        cellRight += scrCellLeft;
        cellTop += scrCollTop;
        cellBottom += scrCollTop;
        cellTop = cellTop >= mColHeaderHeight ? cellTop : mColHeaderHeight;
        cellRight = cellRight <= scrCellRight ? cellRight : scrCellRight;

        if (getFrameSite() != null) {
            getFrameSite().drawHighlight(cellLeft, cellTop, cellRight, cellBottom);
        }
    }

    public String[] showDVListItems() {
        return nativeShowDVListItems(mViewAdaptor);
    }

    public void showFunctionPopup(View view, String function, boolean bFuction) {
        mPopupView = view;
        if (function != null && !function.isEmpty()) {
            if (bFuction && (mPopupList == null || !mPopupList.isShowing())) {
                HclAppAction a = mHclLayout.createAction(54108);
                HncParameterSet p = new HncParameterSet(a.getSetId());
                a.execute(p);
                a.release();
                if (p.getItemSet(1173).getInt(16392) == 0) {
                    return;
                }
            }

            FrameSite2 frameSite = getFrameSite();
            if (frameSite != null) {
                if (mPopupList == null) {
                    mPopupList = new HclPopupWindow(view, 400, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mPopupList.setOutsideTouchable(false);

                    HclBackgroundLayout bgView = new HclBackgroundLayout(mContext, Color.BLACK);
                    bgView.setWillNotDraw(false);
                    ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    bgView.setLayoutParams(p);

                    HclPopupWindow.HclListView listView = mPopupList.getListView();
                    listView.setSelector(R.drawable.dropdown_item_selector);
                    listView.setPadding(dp1, dp1, dp1, dp1);
                    listView.setDivider(null);
                    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    listView.setItemsCanFocus(false);
                    listView.setMaxShowItemCount(7);

                    bgView.addView(listView, p);

                    mPopupList.setupListView(bgView, listView);

                    // Set function name dropdown list to ArrayAdapter.
                    ArrayList<String> functionNameList = frameSite.getFunctionNames();

                    if (AndroidUtils.getScaleFactor(getContext()) == 1.3f)
                        if (mHclLayout.useLargeLayout)
                            mFunctionAdapter = new ArrayAdapter(mContext, R.layout.dropdown_item_1line_mondrian_newframe, functionNameList);
                        else
                            mFunctionAdapter = new ArrayAdapter(mContext, R.layout.dropdown_item_1line_mondrian, functionNameList);
                    else if (mHclLayout.useLargeLayout)
                        mFunctionAdapter = new ArrayAdapter(mContext, R.layout.dropdown_item_1line_newframe, functionNameList);
                    else
                        mFunctionAdapter = new ArrayAdapter(mContext, R.layout.dropdown_item_1line, functionNameList);
                }

                if (bFuction) {
                    mPopupList.setAdapter(mFunctionAdapter);
                    mPopupList.setOnItemClickListener(mFunctionOnClickListener);
                    mPopupList.setHorizontalNav(false);

                    mFunctionAdapter.getFilter().filter(function, mPopupFilterListener);
                } else {
                    String[] autoCompleteWords = getACStringList();

                    ArrayAdapter<String> a;
                    if (AndroidUtils.getScaleFactor(getContext()) == 1.3f)
                        if (mHclLayout.useLargeLayout)
                            a = new ArrayAdapter(mContext, R.layout.dropdown_item_1line_mondrian_newframe, autoCompleteWords);
                        else
                            a = new ArrayAdapter(mContext, R.layout.dropdown_item_1line_mondrian, autoCompleteWords);
                    else if (mHclLayout.useLargeLayout)
                        a = new ArrayAdapter(mContext, R.layout.dropdown_item_1line_newframe, autoCompleteWords);
                    else
                        a = new ArrayAdapter(mContext, R.layout.dropdown_item_1line, autoCompleteWords);

                    mPopupList.setAdapter(a);
                    mPopupList.setOnItemClickListener(mAutoCompleteOnClickListener);
                    mPopupList.setHorizontalNav(true);

                    a.getFilter().filter(function, mPopupFilterListener);
                }
            }

            return;
        }

        if (mPopupList != null && mPopupList.isShowing())
            mPopupList.dismiss();
    }

    public void showHeader(boolean b) {
        if (mHclDoc == null) return;
        mHclDoc.setShowRowColHeading(b);
    }

    public void showKeyboard() {
        if (mFrameSite != null && mFrameSite.isReady() == false)
            return;

        getImm().showSoftInput(this, 0);
    }

    public void showParamTooltip(final boolean show, final String tooltip) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    if (mParamTooltip == null) {
                        mParamTooltipView = new HclTooltipView(mContext, Html.fromHtml(tooltip));
                        mParamTooltip = new HclPopupWindow(mParamTooltipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        mParamTooltip.setOutsideTouchable(false);
                    } else {
                        mParamTooltipView.getTextView().setText(Html.fromHtml(tooltip));
                    }
                    updateParamTooltip(true);
                } else {
                    if (mParamTooltip != null) {
                        if(mParamTooltip.isShowing())
                            mParamTooltip.dismiss();
                    }
                }
            }
        });
    }

    public void updateParamTooltip(boolean show) {
        if(mParamTooltip == null || mParamTooltipView == null)
            return;
        if((show || mParamTooltip.isShowing()) && this.hasWindowFocus()) {
            View formulaEdit = mHclLayout.getEqView().getFormulaEdit();
            if (formulaEdit.isFocused() || mIsAvailableCellEditing == false) {
                if (mParamTooltip.isShowing())
                    mParamTooltip.update(formulaEdit,
                            0,
                            dp1,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                else
                    mParamTooltip.showAsDropDown(formulaEdit,
                            0,
                            dp1);
            } else {
                Rect r = getActivedSelectionRect();
                // The text view is measured unconstrained in both directions, and the measured
                // height is used below.
                mParamTooltipView.getTextView().measure(View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int tooltipHeight = mParamTooltipView.getTextView().getMeasuredHeight();
                int textEditHeight = mHclLayout.getTextEditView().getHeight();
                Rect tooltipSpace = new Rect(r.left, r.top + textEditHeight, mViewport.right, mViewport.bottom);
                if (tooltipSpace.height() < tooltipHeight) {
                    if (mParamTooltip.isShowing())
                        mParamTooltip.update(mHclLayout.getTextEditView(),
                                0,
                                -(tooltipHeight + textEditHeight + (14*dp1)),
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                    else {
                        mParamTooltip.showAsDropDown(mHclLayout.getTextEditView(),
                                0,
                                -(tooltipHeight + textEditHeight + (14*dp1)));
                    }
                } else {
                    if (mParamTooltip.isShowing())
                        mParamTooltip.update(mHclLayout.getTextEditView(),
                                0,
                                dp1,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                    else
                        mParamTooltip.showAsDropDown(mHclLayout.getTextEditView(),
                                0,
                                dp1);
                }
            }
        }
    }

    public void showMenu() {
        if (mViewAdaptor == 0)
            return;
        nativeShowMenu(mViewAdaptor);
    }

    public void showMessageBox(String message) {
        if (mToolTipListner != null) {
            mToolTipListner.showMessageBox(message);
        }
    }

    public void showMiniWndType(boolean miniView) {
        mbMiniView = miniView;
    }

    public void showSTSumList(int left, int top, int right, int bottom) {
        Rect viewport = getViewport();
        int offsetX = (int) getNativeToViewX(0.0f);
        int offsetY = (int) getNativeToViewY(0.0f);
        int maxRight = mRowHeaderWidth + viewport.right - viewport.left + 1;
        int viewLeft = left + offsetX;
        int viewRight = right + offsetX;
        int viewTop = top + offsetY;
        int viewBottom = bottom + offsetY;
        // 열머리글 아래, 시트 오른쪽 끝 안쪽으로 제한한다.
        if (viewTop < mColHeaderHeight) {
            viewTop = mColHeaderHeight;
        }
        if (viewRight <= maxRight) {
            maxRight = viewRight;
        }
        if (getFrameSite() != null) {
            getFrameSite().moveCursor(viewLeft, viewTop, maxRight, viewBottom);
        }
    }

    public void showToolTip(String text, int x, int y) {
        if (mToolTipListner != null) {
            mToolTipListner.showToolTip(mHclView, text, 51, x, y);
        }
    }

    public void showToolTipWnd(String text, int x, int y) {
        if (getFrameSite() != null) {
            int viewX = (int) getNativeToViewX(x);
            int viewY = (int) getNativeToViewY(y);
            getFrameSite().insertFunction(text, viewX, viewY);
        }
    }

    public void startDrag() {
        com.lordedor.office.hcell.utils.Logger.logDebug("Drag Message", "startDrag()");

        HspClipboardManager clipboard = HspClipboardManager.getInstance();
        clipboard.onDragStarted();

        // 셀을 클립보드에 복사
        HclAppAction action = mHclLayout.createAction(53508);
        if (action == null)
            return;

        HncParameterSet parameterSet = new HncParameterSet(action.getSetId());
        action.execute(parameterSet);
        action.release();

        ClipData clipData = clipboard.getClipData();

        try {
            Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(20L);
            }
        } catch (Exception e) {
            // noop
        }

        startDragAndDrop(clipData, new ShadowBuilder(this), this, View.DRAG_FLAG_GLOBAL);
        mAutoScroll = true;
        mIsCopyDrag = true;
    }

    public void startEdit(boolean isInCell, boolean bIsNeedToChangeActiveCell, boolean isFormulaMode) {
        if (mHclApp.IsViewer())
            return;
        scrollToSelectedRect(false);
        mSurfaceView.syncLayout(false);
        nativeStartEdit(mViewAdaptor, isInCell, bIsNeedToChangeActiveCell, isFormulaMode);
    }

    public void superInvalidate() {
        super.invalidate();
    }

    public int unlockInvalidate() {
        int old = mLockInvalidate;
        if( Thread.currentThread().getId() == mContext.getMainLooper().getThread().getId() ) {
            unlockInvalidate(true);
        } else {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    unlockInvalidate(true);
                }
            });
        }
        return old;
    }

    public int unlockInvalidate(boolean refresh) {

        com.lordedor.office.hcell.utils.Logger.logVerbose("HclView", "unlockInvalidate");

        int old = mLockInvalidate;
        mLockInvalidate = LOCK_INVALIDATE_NONE;
        if (refresh) {
            if ((old & LOCK_CALLED_CHANGE_SELECTION) > 0)  {
                onChangeSelection();
            }

            if ((old & LOCK_CALLED_INVALIDATE_ALL) > 0) {
                postInvalidateAll();
                return old;
            }

            if ((old & LOCK_CALLED_INVALIDATE_SELECTION) > 0) {
                postInvalidatePresentationCache(0.0f, 0.0f, 0.0f, 0.0f);
            }
        }

        return old;
    }

    public void updateHeaderInfo() {
        mRowHeaderView.updateItems();
        mColHeaderView.updateItems();
    }

    public void removeListener() {
        mListener = null;
    }

    public void updateContent() {
        if (mViewAdaptor == 0) {
            return;
        }
        changeSelection();
        invalidateAll();
    }

    public void updateContentSize() {
        if (mViewAdaptor == 0) {
            return;
        }
        int oldWidth = mContentWidth;
        resizeContentSize(true);
        if (oldWidth != mContentWidth) {
            // 시트 스케일 정보 업데이트
            updateScale();
            // scroll 정보 업데이트
            updateViewportPosition();
        }
    }

    public void updateSheet(Point position, boolean refresh) {
        mViewport.offsetTo(position.x, position.y);
        setShowRolColHeading(getShowHeaderState());
        mSurfaceView.syncLayout(true);
        changeSelection();
        mSurfaceView.refreshOnUiThread(refresh);
        sendMessageUpdateCellInfo();
        mHandler.sendEmptyMessage(13);
        mEventTime = SystemClock.uptimeMillis();
    }

    public void updateViewportPosition() {
        int maxX = Math.max(mContentWidth - mViewport.width(), 0);
        int maxY = Math.max(mContentHeight - mViewport.height(), 0);
        int x = IntMath.clamp(mViewport.left, 0, maxX);
        int y = IntMath.clamp(mViewport.top, 0, maxY);
        mViewport.offsetTo(x, y);
        mSurfaceView.scrollTo(x, y);
        mEventTime = SystemClock.uptimeMillis();
    }

    /**
     * 선택된 개체에 따라 툴박스 상태를 업데이트한다.
     * @param forced true 이면 선택 타입이 같아도 툴박스를 업데이트한다.
     */
    public void updaterToolbarState(boolean forced) {
        if (mUpdateListener != null) {
            if(mIsPreviewRunning == true || mPageMove == false)
            return;
                
            if( mIsFileOpened == true ) {
                sendOnPreviousSelectedToolbox();
                if (mOldSelectedType != mSelectedType || forced) {
                    sendOnUpdateToolbox();
                }
                mOldSelectedType = mSelectedType;
                if (isSelectedEqualsType(33570816L) == true)
                    sendMessageUpdateViewAll();
            }
        }
    }

    private boolean doScale(float currentScaleFactor) {
        if( mScale == currentScaleFactor ) {
            mIsScaling = false;
            mSurfaceView.refreshOnUiThread(false);
            mEventTime = SystemClock.uptimeMillis();
            return true;
        }

        mScale = currentScaleFactor;

        if( mIsAbleDrawForOpenning ) {
            if( !mHandler.hasMessages(22) ) {
                mHandler.sendEmptyMessage(22);
            }
        } else {
            setViewScale(true);
        }
        return true;
    }

    /**
     * 지정한 핀치의 좌표가 유지되면서 편집기의 시트의 확대/축소를 수행한다.
     * 
     * @param currentScaleFactor 줌 비율
     * @param focusX 스케일 발생 좌표 x
     * @param focusY 스케일 발생 좌표 y
     * @param doLayout needs to re-draw it
     * @return 항상 true
     */
    private boolean setScale(float currentScaleFactor, float focusX, float focusY, boolean doLayout) {

        // 같은 스케일로 요청하면 레이아웃을 호출하지 않는다.
        if (mScale == currentScaleFactor) {
            mIsScaling = false;
            mSurfaceView.refreshOnUiThread(false);
            mEventTime = SystemClock.uptimeMillis();
            return true;
        }

        // 확대/축소 후 새로운 viewport 위치를 계산한다.
        int x = (int) nativeScaleAbsPosOnSheet(mViewAdaptor, mViewport.left + focusX, mScale, currentScaleFactor, false);
        x -= focusX;
        if (x < 0) {
            x = 0;
        }
        int y = (int) nativeScaleAbsPosOnSheet(mViewAdaptor, mViewport.top + focusY, mScale, currentScaleFactor, true);
        y -= focusY;
        if (y < 0) {
            y = 0;
        }

        // 새로운 스케일을 적용한다.
        mScale = currentScaleFactor;
        mViewport.offsetTo(x, y);

        if (mIsAbleDrawForOpenning && doLayout) {
            if (!mHandler.hasMessages(22)) {
                mHandler.sendEmptyMessage(22);
            }
        } else {
            setViewScale(doLayout);
        }
        return true;
    }

    public void changeAbsRel() {
        nativeChangeAbsRelCell(mViewAdaptor);
    }

    public void setCursor(String cursorName) {
        String cursorPathName = mHclApp.getOfficeFramework().getCursorPathName(cursorName);
        if (!TextUtils.isEmpty(cursorPathName)) {
            HspCursor.setCursor(cursorPathName);
        }
    }

    public void drawGridline(Canvas canvas, int left, int top, int right, int bottom) {
        if (mRowHeaderView.getItemCount() > 0 && mColHeaderView.getItemCount() > 0 && mHclApp.GetGridLinesVisible()) {
            mRowHeaderView.drawGridLinesInRange(canvas, left, top, right, bottom);
            mColHeaderView.drawGridLinesInRange(canvas, left, top, right, bottom);
        }
    }

    private native long nativeInit(long viewAdaptor);

    private synchronized native int nativeFini(long viewAdaptor);

    
    private static native boolean nativeCheckWritePassword(long viewAdaptor, String password);
    private static native int nativeCheckReadPassword(long viewAdaptor, String password);

    private static native int nativeGetReadProtType(long viewAdaptor, String password);

    private static native int nativeGetWriteProtType(long viewAdaptor, String password);

    private static native String nativeGetWritePwd(long viewAdaptor);

    private static native void nativeSetWritePwd(long viewAdaptor, String password);

    private static native String nativeGetReadPwd(long viewAdaptor);

    private static native void nativeSetReadPwd(long viewAdaptor, String password);

    private static native void nativeSetReadOnly(long viewAdaptor);

    private static native boolean nativeIsReadOnly(long viewAdaptor);

    private static native String nativeFindCellName(long viewAdaptor, String addr);

    private static native String nativeIsUsedMessageBoxAtSave(long viewAdaptor, String filepath,
            int extnsn);

    private static native boolean nativeCheckMagicWord(long viewAdaptor);

    private static native boolean nativeEndEdit(long viewAdaptor, boolean bCommit);

    private static native boolean nativeAdvanceActiveCell(long viewAdaptor, boolean bRow, boolean bNext);

    private static native int nativeGetContentWidth(long viewAdaptor);

    private static native int nativeGetContentHeight(long viewAdaptor);

    private static native int[] nativeGetActiveCellRect(long viewAdaptor);

    private static native int[] nativeGetSelectionObjContentsRect(long viewAdaptor);

    private static native int[] nativeGetFirstCellLayoutOffset(long viewAdaptor);

    private synchronized native int nativeOpenDocument(long viewAdaptor, String filepath, int saveFormat);

    private static native boolean nativeSaveDocument(long viewAdaptor, String destPath, int saveFormat);

    private static native int nativeCloseDocument(long viewAdaptor);



    private static native void nativeStartEdit(long viewAdaptor, boolean isInCell, boolean bIsNeedToChangeActiveCell, boolean isFormulaMode);

    private static native void nativeKeyDown(long viewAdaptor, int keyCode, int isSpecialKey);

    private static native void nativeUpdateContentSize(long viewAdaptor, long width, long height);

    private static native float nativeGetScale(long viewAdaptor);

    private static native void nativeSetScale(long viewAdaptor, float scale);

    private static native String nativeGetActiveCellName(long viewAdaptor);

    private static native boolean nativeIsMultiSelectMode(long viewAdaptor);

    private static native boolean nativeSetMultiSelectMode(long viewAdaptor);

    private static native boolean nativeSetMultiSelectModeFlag(long viewAdaptor, boolean enable);

    private static native boolean nativeShapeHasHit(long viewAdaptor);

    private static native long nativeGetSelectedTypeAndState(long viewAdaptor);

    private static native int nativeGetSelectedType(long viewAdaptor);

    private static native boolean nativeIsCellSelected(long viewAdaptor);

    private static native boolean nativeIsPasteByCut(long viewAdaptor);
    
    private static native boolean nativeIsSingleCellSelected(long viewAdaptor);

    private static native boolean nativeIsEditingMode(long viewAdaptor);

    private static native boolean nativeIsEditing(long viewAdaptor);
    
    private static native boolean nativeIsEditingInCell(long viewAdaptor);

    private static native boolean nativeIsEditingFormula(long viewAdaptor);

    public static native boolean nativeOnHitTest(long viewAdaptor, int type, float x, float y, boolean retry);

    private static native void nativeSetActivedCellText(long viewAdaptor, String text);

    public static native boolean nativeOnLButtonDown(long viewAdaptor, float docX, float docY, boolean shift);
    public static native boolean nativeOnLButtonUp(long viewAdaptor, float docX, float docY);

    public static native boolean nativeOnRButtonDown(long viewAdaptor, float docX, float docY);
    public static native boolean nativeOnRButtonUp(long viewAdaptor, float docX, float docY);

    public static native boolean nativeOnMouseMove(long viewAdaptor, float docX, float docY, int buttons);

    public static native boolean nativeOnTouchDown(long viewAdaptor, int pid, float docX, float docY, boolean shift);
    public static native boolean nativeOnTouchUp(long viewAdaptor, int pid, float docX, float docY);
    public static native boolean nativeOnTouchMove(long viewAdaptor, int pid, float docX, float docY);

    private static native void nativeRunTimerListener(int timerID, long viewAdaptor);

    private static native boolean nativeOnSingleTap(long viewAdaptor, float docX, float docY);

    private static native boolean nativeOnDoubleTap(long viewAdaptor, float docX, float docY);

    private static native boolean nativeOnLongTap(long viewAdaptor, float docX, float docY);

    private static native void nativeOnLongTapCancel(long viewAdaptor);

    private static native void nativeShowActiveCell(long viewAdaptor);

    private static native boolean nativeOnHoverMove(long viewAdaptor, float docX, float docY);

    private static native boolean nativeOnTouchCancel(long viewAdaptor, int pid, float docX, float docY);

    private static native int nativeScaleAbsPosOnSheet(long viewAdaptor, float xory, float scale, float scale2, boolean y);

    private static native boolean nativeSelectedFormHitTest(long viewAdaptor);

    private static native boolean nativeIsActivatedCopy(long viewAdaptor);

    private static native void nativeSetActivityView(long viewAdaptor, boolean active);

    private static native int nativeExportToPdl(long viewAdaptor, String szPdlFile, boolean bSetFont);

    private static native void nativeGotoDefinedName(long viewAdaptor, String URI);

    private static native boolean nativeEnterDefinedName(long viewAdaptor, String new_name, String ref);

    private static native boolean nativeExecutePrint(long viewAdaptor, long count);

    private static native String[] nativeGetCellNames(long viewAdaptor);

    private static native boolean nativePrintPreviewImg(long viewAdaptor, String filepath, int currentpage, int mPrintType);

    private static native void nativeDoDelayedRecalc(long viewAdaptor, boolean forcedRecalc);

    private static native void nativeFillCell(long viewAdaptor);

    private static native boolean nativeIsSmartTableSelected(long viewAdaptor);

    private static native boolean nativeIsSelectedObjectWithTextBox(long viewAdaptor);

    private static native boolean nativeCheckRc4EncPassword(long viewAdaptor, String fpath, String password);

    private static native int nativeGetSelectStyle(long viewAdaptor);

    private static native int[] nativeSelectedRect(long viewAdaptor);

    private static native String nativeGetActivedCellText(long viewAdaptor);

    private static native boolean nativeCheckPrintableRange(long viewAdaptor, boolean current);

    private static native boolean nativeIsAllRangeSelected(long viewAdaptor);
    
    private static native boolean nativeIsDraggingShape(long viewAdaptor);

    private static native boolean nativeIsRangePickerAvailable( long viewAdaptor );

    private static native boolean nativeCheckPrintableRangeInSet( long viewAdaptor, long printSettingObj );

    private static native boolean nativeIsRangeWholeColumnsSelected( long viewAdaptor );

    private static native boolean nativeIsRangeWholeRowsSelected(long viewAdaptor);

    private static native String[] nativeGetObjectPathInfo(long viewAdaptor, String path);

    private static native boolean nativeAdvanceActiveCellWithKey(long viewAdaptor, boolean isUp);

    private static native HclAbsRelStringInfo nativeChangeAbsRel(long viewAdaptor, String parameter, int start, int count);


    private static native void nativeChangeAbsRelCell(long viewAdaptor);

    private static native String[] nativeShowDVListItems(long viewAdaptor);

    private static native void nativeShowMenu(long viewAdaptor);

    private static native String[] nativeShowSTListItems(long viewAdaptor);

    private static native int nativeGetPrintPageCount(long viewAdaptor, long printSettingObj);

    private static native int nativeGetTotalPrintPage(long viewAdaptor);

    private static native String[] nativeGetACStringList(long viewAdaptor);

    private static native void nativeModifyEdit(long viewAdaptor, int a, int b, String c);

    private static native void nativeSetEditSel(long viewAdaptor, int selStart, int selEnd);

    private static native void nativeSetEditingInCell(long viewAdaptor, boolean inCell);

    private static native boolean nativeTouchHitTestOnWidgetForm(long viewAdaptor);

    private static native int nativeGetFileType(long viewAdaptor);

    private static native int nativeGetShapeHitTestStyle(long viewAdaptor);

    public interface CellEditor {
        boolean isActive();

        CharSequence getText();

        boolean isEmpty();

        boolean commitCorrection(CorrectionInfo correctionInfo);

        boolean commitText(CharSequence text, int newCursorPosition);

        void show();

        boolean deleteSurroundingText(int beforeLength, int afterLength);

        void draw(Canvas canvas);

        void hide();

        boolean endBatchEdit();

        CharSequence getSelectedText();

        boolean finishComposingText();

        void setVisible(boolean visible);

        int getCursorCapsMode(int reqModes);

        CharSequence getTextAfterCursor(int length, int flags);

        CharSequence getTextBeforeCursor(int length, int flags);

        boolean isVisible();

        void setEditing(boolean editing);

        void setCursorPosition(int position);

        void clear();

        void commit();

        void cancel();

        void refresh();

        boolean onKeyDown(int keyCode, KeyEvent event);

        boolean onKeyPreIme(int keyCode, KeyEvent event);

        boolean sendKeyEvent(KeyEvent event);

        boolean setComposingRegion(int start, int end);

        boolean setComposingText(CharSequence text, int newCursorPosition);

        void setSelection(int start, int end);
    }

    public interface TextListener {
        void onText(String text);
    }

    public interface SelectionChangeListener {
        void onSelectionChanged(Point start, Point end, Rect rect, RectF bounds, float scale);
    }

    public interface TouchPathDrawerFactory {
        TouchPathDrawer create();
    }

    public interface RangeListener {
        void onCancel();

        void onSelect(int type, int left, int top, int right, int bottom, boolean first, boolean second);
    }

    public interface ChangeListener {
        void onClear();

        void onChange(int type, int left, int top, int right, int bottom, boolean enabled, boolean visible);
    }

    public class KeyMap {
        public TreeMap keyMap = new TreeMap();

        public KeyMap() {
            this.keyMap.put(21, new KeyEntry(37, new Runnable() {
                @Override
                public void run() {
                    if (HclView.this.mInputSource != null) {
                        HclView.this.mInputSource.flushInputMethod(false);
                    }
                }
            }));
            this.keyMap.put(22, new KeyEntry(39, new Runnable() {
                @Override
                public void run() {
                    if (HclView.this.mInputSource != null) {
                        HclView.this.mInputSource.flushInputMethod(false);
                    }
                }
            }));
            this.keyMap.put(19, new KeyEntry(38, new Runnable() {
                @Override
                public void run() {
                    if (HclView.this.mInputSource != null) {
                        HclView.this.mInputSource.flushInputMethod(false);
                    }
                }
            }));
            this.keyMap.put(20, new KeyEntry(40, new Runnable() {
                @Override
                public void run() {
                    if (HclView.this.mInputSource != null) {
                        HclView.this.mInputSource.flushInputMethod(false);
                    }
                }
            }));
            this.keyMap.put(122, new KeyEntry(36, null));
            this.keyMap.put(123, new KeyEntry(35, null));
            this.keyMap.put(93, new KeyEntry(34, null));
            this.keyMap.put(92, new KeyEntry(33, null));
            this.keyMap.put(132, new KeyEntry(113, new Runnable() {
                @Override
                public void run() {
                    if (HclView.this.mInputSource != null) {
                        HclView.this.mInputSource.onDetachInput();
                        HclView.this.mInputSource.onAttachInput();
                    }
                }
            }));
            this.keyMap.put(140, new KeyEntry(121, null));
            this.keyMap.put(112, new KeyEntry(46, null));
            this.keyMap.put(67, new KeyEntry(8, null));
        }

        public boolean hasKey(int keyCode) {
            return this.keyMap.containsKey(keyCode);
        }

        public void runKeyAction(int keyCode) {
            Runnable action = ((KeyEntry) this.keyMap.get(keyCode)).action;
            if (action != null) {
                action.run();
            }
        }

        public int getKeyCode(int keyCode) {
            return ((KeyEntry) this.keyMap.get(keyCode)).keyCode;
        }

        public class KeyEntry {
            public Runnable action;
            public int keyCode;

            public KeyEntry(int keyCode, Runnable action) {
                this.keyCode = keyCode;
                this.action = action;
            }
        }
    }

    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        public float currentScale;
        public float focusX;
        public float focusY;
        public float initialSpan;

        public ScaleListener() {
            this.initialSpan = 1.0f;
            this.currentScale = 1.0f;
            this.focusX = 0.0f;
            this.focusY = 0.0f;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            HclView.this.mIsScaling = true;
            HclView.this.abortFling();
            HclView.this.mScaleScale = HclView.this.mScale;
            this.initialSpan = (float) Math.sqrt((((float) Math.pow(detector.getCurrentSpanX(), 2.0d)) * detector.getCurrentSpanX()) / 2.0f + (((float) Math.pow(detector.getCurrentSpanY(), 2.0d)) * detector.getCurrentSpanY()) / 2.0f);
            this.focusX = detector.getFocusX();
            this.focusY = detector.getFocusY();
            HclView.this.mSurfaceView.prepareSelectionBitmaps();
            if (HclView.this.mTouchDown) {
                HclView.this.mTouchDown = false;
                HclView.this.mIsTouchUp = true;
            }
            if (HclView.this.mListener != null) {
                int inset = AndroidUtils.dipToPixelsRounded(HclView.this.mContext, 10);
                HclView.this.mListener.onScaleChanged(HclView.this.mScale, inset, inset * 5);
            }
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float spanRate = (float) Math.sqrt((((float) Math.pow(detector.getCurrentSpanX(), 2.0d)) * detector.getCurrentSpanX()) / 2.0f + (((float) Math.pow(detector.getCurrentSpanY(), 2.0d)) * detector.getCurrentSpanY()) / 2.0f);
            float sf = HclView.this.clampScaleFactor(spanRate / this.initialSpan);
            float fx = detector.getFocusX();
            float fy = detector.getFocusY();
            float min = HclView.this.mMinScale / HclView.this.mScale;
            float max = HclView.this.mMaxScale / HclView.this.mScale;
            if (sf == this.currentScale) {
                return true;
            }
            if (sf <= min) {
                if (this.currentScale == min) {
                    return true;
                }
                sf = min;
            }
            if (sf >= max) {
                if (this.currentScale == max) {
                    return true;
                }
                sf = max;
            }
            this.currentScale = sf;
            this.focusX = HclView.this.mSurfaceView.getFixedHdrCX() > 0 ? 0.0f : HclView.this.clampScaleFocusX(fx, this.currentScale);
            this.focusY = HclView.this.mSurfaceView.getFixedHdrCY() <= 0 ? HclView.this.clampScaleFocusY(fy, this.currentScale) : 0.0f;
            HclView.this.mSurfaceView.setZoom(this.currentScale, this.focusX, this.focusY);
            HclView.this.mScaleScale = HclView.this.mScale * this.currentScale;
            if (HclView.this.mListener != null) {
                int temp = AndroidUtils.dipToPixelsRounded(HclView.this.mContext, 10);
                HclView.this.mListener.onScaleChanged(HclView.this.mScaleScale, temp, temp * 5);
            }
            if (HclView.this.mUpdateControlListener != null) {
                HclView.this.mUpdateControlListener.onPercentChanged(HclView.this.getPercentByScaleFactor(HclView.this.mScaleScale));
            }
            HclView.this.mEventTime = SystemClock.uptimeMillis();
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            HclView.this.doScale(this.currentScale, this.focusX, this.focusY);
            if (HclView.this.mListener != null) {
                HclView.this.mListener.onScaleChanged(0.0f, 0.0f, 0.0f);
            }
            HclView.this.sendMessageUpdateViewAll();
            this.initialSpan = 1.0f;
            this.currentScale = 1.0f;
            this.focusX = 0.0f;
            this.focusY = 0.0f;
        }
    }

    public class HandlerCallback implements Handler.Callback {
        public HandlerCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            int scrollRealY;
            int scrollRealX;
            Logger.logVerbose("HclView", "Handle Event" + msg.what);
            switch (msg.what) {
                case 0:
                    HclView.this.mVelocityX = HclView.this.mVelocityY = 0.0f;
                    HclView.this.abortFling();
                    return true;
                case 1:
                    HclView.this.invalidateAll();
                    return true;
                case 2:
                default:
                    return true;
                case 3:
                    HclView.this.invalidateView(0.0f, 0.0f, 0.0f, 0.0f);
                    return true;
                case 4:
                    HclView.this.invalidatePresentationCache(HclView.this.mInvalidateSelRect.left, HclView.this.mInvalidateSelRect.top, HclView.this.mInvalidateSelRect.right, HclView.this.mInvalidateSelRect.bottom);
                    HclView.this.mInvalidateSelRect.setEmpty();
                    return true;
                case 5:
                    HclView.this.onTouchLongPress();
                    return true;
                case 6:
                    HclView.this.scrollToSelectedRect(false);
                    return true;
                case 7:
                    // Edge auto-scroll: bits 1/2 scroll left/right, bits 4/8 scroll up/down
                    if ((HclView.this.mScrollFlag & 1) == 1) {
                        scrollRealX = -((int) (HclView.this.mScrollSizeX * HclView.this.mScale));
                    } else if ((HclView.this.mScrollFlag & 2) == 2) {
                        scrollRealX = (int) (HclView.this.mScrollSizeX * HclView.this.mScale);
                    } else {
                        scrollRealX = 0;
                    }
                    if ((HclView.this.mScrollFlag & 4) == 4) {
                        scrollRealY = -((int) (HclView.this.mScrollSizeY * HclView.this.mScale));
                    } else if ((HclView.this.mScrollFlag & 8) == 8) {
                        scrollRealY = (int) (HclView.this.mScrollSizeY * HclView.this.mScale);
                    } else {
                        scrollRealY = 0;
                    }
                    if (HclView.this.mScrollFlag != 0) {
                        HclView.this.doScroll(scrollRealX, scrollRealY);
                        int scrollFlag = HclView.this.mScrollFlag;
                        if (HclView.this.mTouchArea == 2) {
                            HclView.this.mColHeaderView.onDragMove(0, HclView.this.mMoveX, HclView.this.mMoveY, 1);
                        } else if (HclView.this.mTouchArea == 1) {
                            HclView.this.mRowHeaderView.onDragMove(0, HclView.this.mMoveX, HclView.this.mMoveY, 1);
                        } else {
                            float scrollX = HclView.this.mMoveX + (HclView.this.mMoveX > ((float) HclView.this.mSurfaceView.getFixedHdrCX()) ? HclView.this.mViewport.left : HclView.this.mSurfaceView.getLayoutOrgX());
                            float scrollY = HclView.this.mMoveY + (HclView.this.mMoveY > ((float) HclView.this.mSurfaceView.getFixedHdrCY()) ? HclView.this.mViewport.top : HclView.this.mSurfaceView.getLayoutOrgY());
                            if (HclView.this.mIsMouse) {
                                HclView.this.onMouseMove(scrollX, scrollY, 1);
                            } else {
                                HclView.this.onTouchMove(0, scrollX, scrollY);
                            }
                        }
                        if (scrollFlag == HclView.this.mScrollFlag) {
                            HclView.this.mHandler.sendEmptyMessageDelayed(7, 90L);
                        }
                    }
                    return true;
                case 8:
                    HclView.this.showKeyboard();
                    return true;
                case 9:
                    HclView.this.hideKeyboard();
                    return true;
                case 10:
                    HclView.this.doScale(HclView.this.mScaleScale / HclView.this.mScale, 0.0f, 0.0f);
                    HclView.this.sendMessageUpdateViewAll();
                    return true;
                case 11:
                    HclView.this.doChangeSelection();
                    return true;
                case 12:
                    HclView.this.doOnChangeSelection();
                    return true;
                case 13:
                    HclView.this.mHclView.awakenScrollBars();
                    HclView.this.mHclView.invalidate();
                    return true;
                case 14:
                    HclView.this.doEdgeScroll(msg.arg1, msg.arg2);
                    return true;
                case 15:
                    HclView.this.doEditChangeUpdate();
                    return true;
                case 16:
                    if (HclView.this.mLockInvalidate != 0) {
                        HclView.this.mLockInvalidate |= LOCK_CALLED_INVALIDATE_ALL;
                        return true;
                    }
                    HclView.this.sendOnUpdateViewAll(0);
                    return true;
                case 17:
                    if (HclView.this.mListener == null) {
                        return true;
                    }
                    HclView.this.mListener.onUpdateCellInfo();
                    return true;
                case 18:
                    HclView.this.mUpdateDelayTime = 0;
                    return true;
                case 19:
                    if (HclView.this.mHitTest == 3 && HclView.this.mAutoScroll) {
                        HclView.this.startDrag();
                    }
                    return true;
                case 20:
                    HclView.this.mIsScrolling = false;
                    HclView.this.invalidatePresentationCache(0.0f, 0.0f, 0.0f, 0.0f);
                    return true;
                case 21:
                    View target = (View) msg.obj;
                    if (target.isFocused()) {
                        HclView.this.getImm().restartInput(target);
                    } else {
                        HclView.this.getImm().restartInput(HclView.this);
                    }
                    return true;
                case 22:
                    if (HclView.this.mScaleThread != null) {
                        return true;
                    }
                    HclView.this.mScaleThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            HclView.this.mSurfaceView.beginLoading();
                            ((Activity) HclView.this.mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    HclView.this.setViewScale(true);
                                    HclView.this.mSurfaceView.endLoading();
                                    HclView.this.mScaleThread = null;
                                }
                            });
                        }
                    });
                    HclView.this.mScaleThread.start();
                    return true;
            }
        }
    }

    public class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
        public HclView owner;
        public float doubleTapSlopSquared;
        public float downX = 0.0f;
        public float downY = 0.0f;

        public DoubleTapListener(HclView hclView) {
            this.owner = hclView;
            int mDoubleTapSlop = ViewConfiguration.get(HclView.this.mContext).getScaledDoubleTapSlop();
            this.doubleTapSlopSquared = mDoubleTapSlop * mDoubleTapSlop;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            this.downX = e.getX();
            this.downY = e.getY();
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent event) {
            float deltaX = this.downX - event.getX();
            float deltaY = this.downY - event.getY();
            if ((deltaX * deltaX) + (deltaY * deltaY) >= this.doubleTapSlopSquared || event.getAction() != 0) {
                return super.onDoubleTapEvent(event);
            }
            return this.owner.onDoubleTap(event);
        }
    }

    public class ShadowBuilder extends View.DragShadowBuilder {
        public ShadowBuilder(View v) {
            super(v);
        }

        @Override
        public void onDrawShadow(Canvas canvas) {
            Paint mPaint = new Paint();
            mPaint.setColor(1342242560);
            if (HclView.this.mHitTest == 0 || HclView.this.mHitTest == 1) {
                HclView.this.mDragDropBitmap = BitmapFactory.decodeResource(HclView.this.mContext.getResources(), R.drawable.cell_drag_cell);
            } else if (HclView.this.mHitTest == 3) {
                HclView.this.mDragDropBitmap = BitmapFactory.decodeResource(HclView.this.mContext.getResources(), R.drawable.cell_drag_individual);
            }
            if (HclView.this.mDragDropBitmap != null) {
                canvas.drawBitmap(HclView.this.mDragDropBitmap, HclView.this.mDragDropBitmap.getWidth(), HclView.this.mDragDropBitmap.getHeight(), mPaint);
            }
        }

        @Override
        public void onProvideShadowMetrics(Point shadowSize, Point shadowTouchPoint) {
            shadowSize.x = 500;
            shadowSize.y = 500;
            shadowTouchPoint.x = (int) (shadowSize.x / 1.5d);
            shadowTouchPoint.y = shadowSize.y;
        }
    }
}
