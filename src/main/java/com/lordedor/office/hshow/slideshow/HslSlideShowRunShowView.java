/*
 * Runs a slide show on screen by driving a native show engine through the handle in mAdaptor. The
 * layout stacks a slide view, a pointer overlay, a transition surface, a media screen and a
 * scrolling toolbar, and mirrors pages, pointers and media onto external displays through a dual
 * view manager. Touch, hover, key and toolbar input become engine calls made under HslApp.mLock,
 * or command actions posted through mHandler and run one at a time on its looper. While
 * mHslApp.isProgressing() is true, many requests are only recorded in flags and lists, and
 * endProgressing replays them in a fixed order. initNativeView creates or re-initializes the
 * engine adaptor, finish ends a show but keeps the adaptor, and destroy frees the adaptor and
 * every helper.
 */
package com.lordedor.office.hshow.slideshow;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.Toast;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.common.PointerIconHelper;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.slideshow.transition.TransitionController2;
import com.lordedor.office.hshow.slideshow.transition.TransitionEffectMapper;
import com.lordedor.office.hshow.utils.RtlUtils;
import com.lordedor.office.hshow.widget.HslMediaScreen;
import com.lordedor.office.hshow.widget.SoundPlayerManager;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class HslSlideShowRunShowView extends AbsoluteLayout {
    /**
     * Break modes for setBreak; each one sends its own command action, and any other value makes
     * setBreak return false without touching the toolbar.
     */
    private static final int BREAK_MODE_BLACK = 1;
    private static final int BREAK_MODE_WHITE = 2;
    /**
     * Ink modes for setInkPen, which maps each of the six values to a command action; ERASE also
     * disables the toolbar erase buttons and, unlike the others, leaves the pointer overlays
     * visible.
     */
    public static final int INK_MODE_ERASE = 6;
    private static final int INK_MODE_ERASER = 5;
    public static final int INK_MODE_MARKERPEN = 4;
    private static final int INK_MODE_MARKERSIGNPEN = 3;
    public static final int INK_MODE_PEN = 1;
    public static final int INK_MODE_SIGNPEN = 2;
    /**
     * What values for mHandler, handled by MessageCallback. The two timer values further down go
     * to TimerHandle instances, which are separate handlers, so MESSAGE_TIMER_LOOP sharing the
     * value 1 with MESSAGE_TOUCH_PREV causes no clash.
     */
    private static final int MESSAGE_IMMERSIVEMODE = 12;
    private static final int MESSAGE_INVALIDATE_ANIMATION = 5;
    private static final int MESSAGE_INVALIDATE_RECT = 4;
    private static final int MESSAGE_ONTIMER = 11;
    private static final int MESSAGE_RENDER_PAGE = 6;
    private static final int MESSAGE_RESUME_ANIMATION = 7;
    private static final int MESSAGE_SHOW_GOTO_NEXT = 9;
    private static final int MESSAGE_SHOW_GOTO_PREVIOUS = 8;
    private static final int MESSAGE_SHOW_GOTO_SELECT_PAGE = 10;
    private static final int MESSAGE_TIMER_LOOP = 1;
    private static final int MESSAGE_TIMER_START = 0;
    private static final int MESSAGE_TOUCH_NEXT = 2;
    private static final int MESSAGE_TOUCH_PREV = 1;
    private static final int MESSAGE_TOUCH_QUITSHOW = 3;
    /**
     * Pointer styles for setPointerType, which passes them to the local overlay and the dual view
     * manager; -1 is also used there and additionally sends a command action before reaching the
     * overlays.
     */
    public static final int PONTER_MODE_ARROW = 1;
    public static final int PONTER_MODE_BATON = 10;
    public static final int PONTER_MODE_BIG_ARROW = 4;
    public static final int PONTER_MODE_CAT = 7;
    public static final int PONTER_MODE_FINGER = 2;
    public static final int PONTER_MODE_LIGHT = 3;
    public static final int PONTER_MODE_MOUSE = 8;
    public static final int PONTER_MODE_NONE = 0;
    public static final int PONTER_MODE_O = 5;
    public static final int PONTER_MODE_SPOT = 11;
    public static final int PONTER_MODE_STAR = 9;
    public static final int PONTER_MODE_UNDERLINE = 12;
    public static final int PONTER_MODE_X = 6;
    /**
     * Compared with mInkType, which onTouchEvent reads from nativeGetSelectPresetInkType at each
     * ACTION_DOWN in ink mode; only the eraser value changes behaviour here, by keeping eraser
     * strokes out of the local pen path.
     */
    private static final int SHOWPRESET_INK_ERASER = 4;
    private static final int SHOWPRESET_INK_MARKPEN = 3;
    private static final int SHOWPRESET_INK_MARKSIGNPEN = 2;
    private static final int SHOWPRESET_INK_PEN = 0;
    private static final int SHOWPRESET_INK_SIGNPEN = 1;
    /**
     * Stamp types for setStamp; any other value makes it return false.
     */
    private static final int STAMP_ERASE = 3;
    private static final int STAMP_MODE_1 = 1;
    private static final int STAMP_MODE_2 = 2;
    /**
     * Compared with mEditorMode, read from the engine at each ACTION_DOWN. PEN alone counts as ink
     * mode; PEN, SPOTLIGHT and STAMP together count as drawing mode, in which double taps and
     * flings are not acted on.
     */
    private static final int STATEEDIT_MODE_ARROW = 2;
    private static final int STATEEDIT_MODE_BREAK = 4;
    private static final int STATEEDIT_MODE_DEFAULT = 1;
    private static final int STATEEDIT_MODE_NULL = 0;
    private static final int STATEEDIT_MODE_PEN = 3;
    private static final int STATEEDIT_MODE_SPOTLIGHT = 5;
    private static final int STATEEDIT_MODE_STAMP = 6;
    private static final String TAG = "RunShowViewLayout";
    /**
     * Set once, from the first page shown after construction, by updateRealResetPage while
     * bIsFirstLoad is still true.
     */
    public String FirstLoadPageGuid;
    /**
     * Page list opened by toolbar item 7; each initNativeView call builds a new one from the
     * current page count.
     */
    private ListView GotoNavigatorListView;
    private HslShowToolbar mHslShowDualToolbar;
    private HslShowToolbar mHslShowToolbar;
    private Toast mToast;
    /**
     * Snapshots of the outgoing and incoming page for a transition. The plain pair is made for
     * every transition and the _obj pair only for dynamic effects; recycleTransitionBitmap frees
     * all four when a transition is prepared and when it ends.
     */
    Bitmap mTransitionNextBitmap;
    Bitmap mTransitionNextBitmap_obj;
    Bitmap mTransitionPreBitmap;
    Bitmap mTransitionPreBitmap_obj;
    /**
     * Parallel lists filled by startTimer while the app is busy: entry i of mTimerInterval is the
     * interval for entry i of mStartTimerID, which endProgressing relies on when it replays the
     * starts.
     */
    private ArrayList<Integer> mStartTimerID = new ArrayList<>();
    private ArrayList<Integer> mTimerInterval = new ArrayList<>();
    private ArrayList<Integer> mStopTimerID = new ArrayList<>();
    /**
     * Handle of the native show adaptor; 0 means none exists, and most methods then return early
     * or do nothing. initNativeView creates it, finish keeps it and destroy releases it.
     */
    private long mAdaptor = 0;
    private DualDisplayManager mShowPresentation = null;
    private boolean mIsBitmapDraw = false;
    private Path mPenDrawPath = new Path();
    private int mViewStyle = 0;
    private int mLayoutWidth = 0;
    private int mLayoutHeight = 0;
    /**
     * -1 until updateRealResetPage reads a page from the engine; finish sets it back to -1.
     * mPageCount is the engine's page count, which includes the closing page, so the last real
     * slide has index mPageCount - 2.
     */
    private int mWorkingPageIndex = -1;
    private int mStartPageIndex = -1;
    private int mPageCount = 0;
    /**
     * Both refreshed from the engine at each ACTION_DOWN; mInkType is forced to 0 whenever the
     * editor mode is not ink.
     */
    private int mEditorMode = 0;
    private int mInkType = 0;
    /**
     * Raw view coordinates of the last touch or hover. In presenter mode the engine and the
     * external displays receive coordinates mapped by mapDeviceToView, while the local pointer
     * overlay and the drag tolerance use these raw values.
     */
    private int mPointerX = 0;
    private int mPointerY = 0;
    /**
     * Where the current touch went down; IsDraging measures movement from this point.
     */
    private int mDownPointerX = 0;
    private int mDownPointerY = 0;
    /**
     * Latched true by IsDraging once the touch leaves the tolerance box, and cleared at
     * ACTION_DOWN and ACTION_UP, so small jitter after a real drag does not turn dragging off.
     */
    private boolean mIsTouchDraging = false;
    /**
     * Together these let at most one nativeSingleTap through per touch sequence: mbShowPressState
     * marks that onShowPress fired, mbRunSingTabAction that a tap was already sent. Both reset at
     * ACTION_DOWN.
     */
    private boolean mbShowPressState = false;
    private boolean mbRunSingTabAction = false;
    /**
     * True while a transition animation runs; touch and hover events are swallowed, and a size
     * change during it only sets mCallReDrawMode.
     */
    private boolean mbTransitionMode = false;
    private boolean mbDynamicType = false;
    private boolean mIsNowShowing = false;
    private boolean mIsCreateBitmap = false;
    private boolean mEnableDualToolbarMode = false;
    private boolean mIsPresenterMode = false;
    /**
     * Set after a page reset completes; until then onLayout and UpdateByDualView skip the bitmap
     * rebuild and page refresh, because there is no page to redraw yet.
     */
    private boolean mIsPageLoaded = false;
    /**
     * Set when the view size changes during a transition; the next updateForceResetPage then
     * rebuilds the bitmaps and redraws before restoring transition mode.
     */
    private boolean mCallReDrawMode = false;
    /**
     * Read by the no-argument updateForceResetPage: while it is true, that method skips the page
     * redraw.
     */
    private boolean mIsUpdateForTransition = false;
    /**
     * Set when an ink stroke ends or a new ink mode is chosen; the next showViewInvalidate then
     * clears the local pen path once, through removeInkData. onTouchEvent clears it at the start
     * of every event it processes, so only the last event of a stroke leaves it set.
     */
    private boolean bIsInkDataClear = false;
    /**
     * True from readyTransitionStart until onTransitionEndNotify; meanwhile invalidation requests
     * are dropped and step navigation messages are ignored.
     */
    private boolean mIsTransitionPlaying = false;
    /**
     * Whether the custom pointer overlay should follow hover; setSystemPointerIcon also uses it to
     * hide the system cursor while the overlay is shown.
     */
    private boolean mPointerEnabled = false;
    /**
     * Set when a finger long press turned on the spot pointer, so that ACTION_UP turns it off
     * again instead of leaving it enabled.
     */
    private boolean mIsLongPress = false;
    private UpdateListener mOnUpdateListener = null;
    private SoundPlayerManager mSoundPlayerManager = null;
    private ArrayList<TimerHandle> mTimeHandle = new ArrayList<>();
    private boolean mIsRTL = false;
    /**
     * Flags and saved arguments for calls made while mHslApp.isProgressing() is true. Each
     * deferring method sets its flag here instead of acting, endProgressing replays the call and
     * clears the flag, and initNativeView and finish clear all of them.
     */
    private boolean mIsCallResetPageForAsync = false;
    private boolean mIsCallInvalidateForAsync = false;
    private boolean mIsCallInitTransitionForAsync = false;
    private boolean mIsCallStartTransitionForAsync = false;
    private int mTransitionIdForAsync = 0;
    private int mTransitionDirForAsync = 0;
    private int mTransitionDurForAsync = 0;
    private boolean mTransitionReverseForAsync = false;
    private boolean mIsCallStartTimerForAsync = false;
    private boolean mIsCallStopTimerForAsync = false;
    private boolean mIsCallQuitRunShowForAsync = false;
    private boolean mIsCallPlayMediaLinkForAsync = false;
    private boolean mIsCallPlaySoundLinkForAsync = false;
    private boolean mIsCallStopSoundLinkForAsync_PlayPre = false;
    private boolean mIsCallStopSoundLinkForAsync_PlayAfter = false;
    private boolean mIsCallStopSoundLinkForAsync_Play_IsChangePage = false;
    private boolean mIsCallMediaControlForAsync = false;
    /**
     * Parallel lists of deferred or retried media links, a shape id with its loop flag at the same
     * index; ids stay unique because every addition checks indexOf first, so a repeated request
     * keeps the first loop flag.
     */
    private ArrayList<Integer> mMediaShapeId = new ArrayList<>();
    private ArrayList<Boolean> mIsMediaSoundLoop = new ArrayList<>();
    /**
     * Parallel lists of deferred sound links: path, loop flag and transition flag share an index,
     * and a path already queued is not added a second time.
     */
    private ArrayList<String> mSoundLinkPath = new ArrayList<>();
    private ArrayList<Boolean> mIsSoundLinkLoop = new ArrayList<>();
    private ArrayList<Boolean> mIsTransition = new ArrayList<>();
    /**
     * Shape ids whose media controls were requested while the app was busy, replayed through
     * showMediaControl.
     */
    private ArrayList<Integer> mMediaControlShapeId = new ArrayList<>();
    /**
     * Lifecycle pause set by onPause and onStop and cleared by onResume; while it is true the
     * handler drops every message and the media and rehearsal getters return null or false. It is
     * separate from isPauseShow, which asks the engine whether the show itself is paused.
     */
    private boolean mIsPauseState = false;
    /**
     * Set when clickPlayButton refused a media link; the queued links are played again after the
     * next full page reset or transition end.
     */
    private boolean mIsNeedReTryPlayMediaLink = false;
    /**
     * True when hiding the media screen actually hid something; onTouchEvent swallows touches
     * until a posted runnable clears it after the redraw.
     */
    private boolean mIsResetVideoScreen = false;
    /**
     * One-shot guard, so rehearsalEnd reaches the listener only on its first call.
     */
    private boolean mIsEnableRehearsalEndMsg = true;
    /**
     * Used by onKeyPreIme: mIsInputKeyDown tracks whether a key-down was processed without its
     * key-up yet, and mIsProcessBluetoothKeyDown that the first key-up has already been checked.
     */
    private boolean mIsProcessBluetoothKeyDown = false;
    private boolean mIsInputKeyDown = false;
    private RunShowListener mListener = null;
    private HslApp mHslApp;
    private HslSlideShowPointerView mPointerView;
    private HslSlideShowView mHslShowView;
    private HslShowDualViewManager mHslShowDualViewMgr;
    private Handler mHandler;
    private GestureDetector mGestureDetector;
    private HslSlideShowTransitionView mHslTransitionView;
    private TransitionController2 mHslTransitionController;
    private Rect mPageDeviceRect;
    /**
     * mShowViewCacheBitmap exists only in presenter mode and receives the page drawn for the
     * external display; mShowViewBitmap is made only when mIsBitmapDraw is true. Both are sized by
     * getViewSize.
     */
    Bitmap mShowViewCacheBitmap;
    Bitmap mShowViewBitmap;
    int mToastWidth = 0;
    /**
     * True until the first updateRealResetPage after construction, which records FirstLoadPageGuid
     * and sends the first-load status notification.
     */
    private boolean bIsFirstLoad = true;

    /**
     * Builds the child stack; later children draw above earlier ones, so the order is slide view,
     * pointer overlay, transition view, media screen and toolbar. mHslApp has to be assigned
     * before createShowToolbar runs, because that method reads isViewer from it.
     */
    public HslSlideShowRunShowView(Context context, HslApp app, SparseArray<Drawable> drawables, View penColorCtrl, View dualPenColorCtrl, DualDisplayManager presentation, boolean isPresenterMode) {
        super(context);
        setFocusable(true);
        setDefaultFocusHighlightEnabled(false);
        setFocusableInTouchMode(true);
        this.mHslApp = app;
        this.mIsPresenterMode = isPresenterMode;
        this.mShowPresentation = presentation;
        // The dual view manager targets display 0 unless presenter mode has a presentation to ask
        // for its display.
        int targetDisplayId = 0;
        if (isPresenterMode && presentation != null) {
            targetDisplayId = this.mShowPresentation.getTargetDisplayId();
        }
        // -1 is MATCH_PARENT for both width and height, placed at the origin; every full-screen
        // child here uses the same parameters.
        LayoutParams lpShowView = new LayoutParams(-1, -1, 0, 0);
        this.mHslShowView = new HslSlideShowView(context, this, isPresenterMode);
        this.mHslShowView.setMediaListener(new MediaScreenCallback());
        addView(this.mHslShowView, lpShowView);
        this.mPointerView = new HslSlideShowPointerView(context);
        LayoutParams lp = new LayoutParams(-1, -1, 0, 0);
        addView(this.mPointerView, lp);
        this.mHslShowDualViewMgr = new HslShowDualViewManager(context, this, targetDisplayId, this.mIsPresenterMode);
        // The null handler makes the detector post its timed callbacks on the current thread's
        // looper; the boolean argument is not used by GestureDetector.
        this.mGestureDetector = new GestureDetector(context, new GestureCallback(this), null, false);
        this.mPageDeviceRect = new Rect();
        createShowToolbar(drawables, penColorCtrl, dualPenColorCtrl, this.mHslApp);
        // Created hidden (8 is GONE) and placed on top of the window in Z order;
        // setVisibilityTranstionView shows it when a transition controller is made.
        this.mHslTransitionView = new HslSlideShowTransitionView(context, this);
        this.mHslTransitionView.setZOrderOnTop(true);
        LayoutParams lpTransitionView = new LayoutParams(-1, -1, 0, 0);
        addView(this.mHslTransitionView, lpTransitionView);
        this.mHslTransitionView.setVisibility(8);
        LayoutParams lpMediaScreen = new LayoutParams(-1, -1, 0, 0);
        addView(this.mHslShowView.getMediaScreen(), lpMediaScreen);
        // createShowToolbar creates a toolbar in both of its branches, so this block runs on every
        // construction.
        if (this.mHslShowToolbar != null) {
            this.mHslShowToolbar.setListener(new ToolbarItemCallback());
            LayoutParams lpToolbar = new LayoutParams(-1, -1, 0, 0);
            // The wrapping scroll view lets its own scrolling see events only while the pen color
            // control is GONE, and returns false from both methods, so it never steals child
            // touches and never consumes an event.
            HorizontalScrollView scrollView = new HorizontalScrollView(getContext()) {
                @Override
                public boolean onInterceptTouchEvent(MotionEvent ev) {
                    if (mHslShowToolbar != null && mHslShowToolbar.getPenColorCtrlVisibility() == 8) {
                        super.onInterceptTouchEvent(ev);
                    }
                    return false;
                }

                @Override
                public boolean onTouchEvent(MotionEvent ev) {
                    if (mHslShowToolbar != null && mHslShowToolbar.getPenColorCtrlVisibility() == 8) {
                        super.onTouchEvent(ev);
                    }
                    return false;
                }
            };
            scrollView.setFocusable(false);
            scrollView.setFocusableInTouchMode(false);
            scrollView.addView(this.mHslShowToolbar);
            scrollView.setScrollbarFadingEnabled(false);
            addView(scrollView, lpToolbar);
            // The dual toolbar gets a listener only in dual toolbar mode, which is also the only
            // mode in which createShowToolbar creates it.
            if (this.mEnableDualToolbarMode) {
                this.mHslShowDualToolbar.setListener(new DualToolbarCallback());
            }
        }
        this.mHslTransitionController = null;
        this.mOnUpdateListener = null;
        // Handler bound to the constructing thread's looper; every MESSAGE_* value except the two
        // timer ones goes through it.
        this.mHandler = new Handler(new MessageCallback());
        this.mShowViewCacheBitmap = null;
        this.mShowViewBitmap = null;
        this.mSoundPlayerManager = new SoundPlayerManager();
        // Initial layout direction; onConfigurationChanged keeps it current. It swaps the previous
        // and next meaning of toolbar buttons and flings.
        this.mIsRTL = RtlUtils.isRtlResources(getResources());
        this.mHslShowView.invalidate();
    }

    /**
     * Forwards gesture detector callbacks to the owning view. Most callbacks return false, so
     * GestureDetector.onTouchEvent reports the event unhandled and onTouchEvent goes on processing
     * it; onFling can return true, which ends processing of that event.
     */
    public class GestureCallback extends GestureDetector.SimpleOnGestureListener {
        public HslSlideShowRunShowView owner;

        public GestureCallback(HslSlideShowRunShowView app) {
            this.owner = null;
            this.owner = app;
        }

        @Override
        public boolean onDoubleTap(MotionEvent ev) {
            if (!HslSlideShowRunShowView.this.IsEditStateDrawingMode()) {
                this.owner.onSingleTapConfirmed(ev);
            }
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (!HslSlideShowRunShowView.this.IsEditStateDrawingMode()) {
                return this.owner.onFling(e1, e2, velocityX, velocityY);
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent ev) {
            if (!HslSlideShowRunShowView.this.IsInkMode() && !HslSlideShowRunShowView.this.mbTransitionMode) {
                if (ev.getToolType(HslSlideShowRunShowView.this.getActionIndex(ev)) == 1) {
                    HslSlideShowRunShowView.this.setPointerType(PONTER_MODE_SPOT);
                    HslSlideShowRunShowView.this.setPointerEnabled(true);
                    HslSlideShowRunShowView.this.mIsLongPress = true;
                }
                if (this.owner.mPointerView != null && !this.owner.mPointerView.getDrawPointer()) {
                    this.owner.mPointerView.setDrawPointer(true);
                    this.owner.mPointerView.invalidate();
                }
                // The external displays are only switched on when their first pointer is not
                // already drawing, to avoid redundant invalidations.
                if (this.owner.mHslShowDualViewMgr != null && !this.owner.mHslShowDualViewMgr.isFirstPointerDrawing()) {
                    this.owner.mHslShowDualViewMgr.setAllPointerVisible(true);
                    this.owner.mHslShowDualViewMgr.invalidateAllPointers();
                }
            }
        }

        @Override
        public void onShowPress(MotionEvent ev) {
            this.owner.onShowPress(ev);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent ev) {
            this.owner.onSingleTapConfirmed(ev);
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent ev) {
            this.owner.onSingleTapUp(ev);
            return false;
        }
    }

    public class MessageCallback implements Handler.Callback {
        public MessageCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (HslSlideShowRunShowView.this.mHslApp == null) {
                return false;
            }
            if (HslSlideShowRunShowView.this.mIsPauseState) {
                return false;
            }
            switch (msg.what) {
                // Page changes set the change-page flag before running their command action;
                // quitting clears it.
                case HslSlideShowRunShowView.MESSAGE_TOUCH_PREV:
                    HslSlideShowRunShowView.this.mHslApp.setShowChangePage(true);
                    HslSlideShowRunShowView.this.mHslApp.onCommandAction(34508);
                    break;
                case HslSlideShowRunShowView.MESSAGE_TOUCH_NEXT:
                    HslSlideShowRunShowView.this.mHslApp.setShowChangePage(true);
                    HslSlideShowRunShowView.this.mHslApp.onCommandAction(34507);
                    break;
                case HslSlideShowRunShowView.MESSAGE_TOUCH_QUITSHOW:
                    HslSlideShowRunShowView.this.mHslApp.setShowChangePage(false);
                    HslSlideShowRunShowView.this.mHslApp.onCommandAction(34501);
                    break;
                case HslSlideShowRunShowView.MESSAGE_INVALIDATE_RECT:
                    HslSlideShowRunShowView.this.showViewInvalidate();
                    break;
                case HslSlideShowRunShowView.MESSAGE_INVALIDATE_ANIMATION:
                    HslSlideShowRunShowView.this.showViewInvalidateAnimation();
                    break;
                case HslSlideShowRunShowView.MESSAGE_RENDER_PAGE:
                    HslSlideShowRunShowView.this.reDrawPage();
                    break;
                case HslSlideShowRunShowView.MESSAGE_RESUME_ANIMATION:
                    HslSlideShowRunShowView.this.resumeAnimation();
                    break;
                // Step navigation is ignored while a transition is playing, so a step pressed
                // during the animation is not queued for later.
                case HslSlideShowRunShowView.MESSAGE_SHOW_GOTO_PREVIOUS:
                    if (!HslSlideShowRunShowView.this.mIsTransitionPlaying) {
                        HslSlideShowRunShowView.this.mHslApp.setShowChangePage(true);
                        HslSlideShowRunShowView.this.mHslApp.onCommandAction(34503);
                    }
                    break;
                case HslSlideShowRunShowView.MESSAGE_SHOW_GOTO_NEXT:
                    if (!HslSlideShowRunShowView.this.mIsTransitionPlaying) {
                        HslSlideShowRunShowView.this.mHslApp.setShowChangePage(true);
                        HslSlideShowRunShowView.this.mHslApp.onCommandAction(34502);
                    }
                    break;
                case HslSlideShowRunShowView.MESSAGE_SHOW_GOTO_SELECT_PAGE:
                    // obj is the Integer page index that goToSelectPage put into the message.
                    HslSlideShowRunShowView.this.postGoToSelectPage(((Integer) msg.obj).intValue());
                    break;
                case HslSlideShowRunShowView.MESSAGE_ONTIMER:
                    // arg1 carries the timer id that onTimer put into the message.
                    HslSlideShowRunShowView.this.onTimerForNativeEngine(msg.arg1);
                    break;
                case HslSlideShowRunShowView.MESSAGE_IMMERSIVEMODE:
                    HslSlideShowRunShowView.this.setImmersiveMode();
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Media screen events routed into this view; getNewVideoListener hands out fresh instances of
     * the same callback.
     */
    public class MediaScreenCallback implements HslMediaScreen.MediaScreenListener {
        public MediaScreenCallback() {
        }

        @Override
        public void onMediaStart() {
            if (HslSlideShowRunShowView.this.mHslApp != null) {
                HslSlideShowRunShowView.this.mHslApp.onBackPressed();
            }
        }

        @Override
        public boolean canStartMedia() {
            // Media cannot start while ink mode is active, so pen strokes over a video do not
            // start it.
            return !HslSlideShowRunShowView.this.IsInkMode();
        }

        @Override
        public void onMediaPlay(int id) {
            if (!(HslSlideShowRunShowView.this.mHslApp == null || HslSlideShowRunShowView.this.mHslShowDualViewMgr == null)) {
                HslSlideShowRunShowView.this.mHslShowDualViewMgr.setAllMediaPosition(id);
            }
        }

        @Override
        public void onPause() {
        }

        @Override
        public Rect getMediaBounds() {
            // Media is bounded by the visible part of the slide view, in the slide view's own
            // coordinates.
            return HslSlideShowRunShowView.this.getShowViewRect();
        }

        @Override
        public void onMediaEnd() {
            // When a media item ends, the page is redrawn through the same coalesced invalidate
            // path used elsewhere, so several endings in a row produce one redraw.
            HslSlideShowRunShowView.this.invalidateRect(0, 0, -1, -1, true);
        }

        @Override
        public void onMediaError() {
            // Taking focus back lets key navigation reach this view again after a media error.
            HslSlideShowRunShowView.this.requestFocus();
        }

        @Override
        public void onStart() {
            if (HslSlideShowRunShowView.this.mHslApp != null) {
                HslSlideShowRunShowView.this.mHslApp.requestAudioFocus();
            }
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            return HslSlideShowRunShowView.this.onKeyDown(keyCode, event);
        }
    }

    public class ToolbarItemCallback implements HslShowToolbar.ToolbarItemListener {
        public ToolbarItemCallback() {
        }

        @Override
        public void onItemClick2(int item) {
            if (HslSlideShowRunShowView.this.mHslApp != null && HslSlideShowRunShowView.this.mHslShowToolbar.isClickAllowed(item)) {
                if (HslSlideShowRunShowView.this.mEnableDualToolbarMode) {
                    HslSlideShowRunShowView.this.mHslShowDualToolbar.setToolbarItemClick(item);
                }
                switch (item) {
                    case 1:
                        HslSlideShowRunShowView.this.quitRunShow();
                        break;
                    case 2:
                        // Items 2 and 3 are the left and right buttons; in right-to-left layouts
                        // their step directions swap.
                        if (HslSlideShowRunShowView.this.mIsRTL) {
                            HslSlideShowRunShowView.this.goToNextStep();
                        } else {
                            HslSlideShowRunShowView.this.goToPrevStep();
                        }
                        break;
                    case 3:
                        if (HslSlideShowRunShowView.this.mIsRTL) {
                            HslSlideShowRunShowView.this.goToPrevStep();
                        } else {
                            HslSlideShowRunShowView.this.goToNextStep();
                        }
                        break;
                    case 4:
                        // Item 4 restores whichever of pen items 9, 10 or 11 was picked last, then
                        // asks the engine whether ink can be erased to set the erase buttons, and
                        // turns the pointer overlay off.
                        int selectItem = HslSlideShowRunShowView.this.mHslShowToolbar.getLastSelectedPenItem();
                        if (selectItem == 9) {
                            HslSlideShowRunShowView.this.setInkPen(HslSlideShowRunShowView.INK_MODE_PEN);
                        } else if (selectItem == 10) {
                            HslSlideShowRunShowView.this.setInkPen(HslSlideShowRunShowView.INK_MODE_SIGNPEN);
                        } else if (selectItem == 11) {
                            HslSlideShowRunShowView.this.setInkPen(HslSlideShowRunShowView.INK_MODE_MARKERPEN);
                        }
                        HslSlideShowRunShowView.this.updateToolbarEraseButton(true);
                        HslSlideShowRunShowView.this.mPointerEnabled = false;
                        break;
                    case 5:
                        HslSlideShowRunShowView.this.setRadioPoint();
                        break;
                    case 6:
                        int selectStamp = HslSlideShowRunShowView.this.mHslShowToolbar.getLastSelectedStampItem();
                        if (selectStamp == 22) {
                            HslSlideShowRunShowView.this.setStamp(HslSlideShowRunShowView.STAMP_MODE_1);
                        } else if (selectStamp == 23) {
                            HslSlideShowRunShowView.this.setStamp(HslSlideShowRunShowView.STAMP_MODE_2);
                        }
                        HslSlideShowRunShowView.this.mPointerEnabled = false;
                        break;
                    case 7:
                        // Item 7 opens the page list; unless the engine reports the show paused,
                        // the current page is checked and scrolled into view, and the dual toolbar
                        // copies the list's visibility.
                        if (!HslSlideShowRunShowView.this.isPauseShow()) {
                            HslSlideShowRunShowView.this.GotoNavigatorListView.setItemChecked(HslSlideShowRunShowView.this.mWorkingPageIndex, true);
                            HslSlideShowRunShowView.this.GotoNavigatorListView.setSelection(HslSlideShowRunShowView.this.mWorkingPageIndex);
                            if (HslSlideShowRunShowView.this.mEnableDualToolbarMode) {
                                HslSlideShowRunShowView.this.mHslShowDualToolbar.setGotoNavigatorPageVisibility(HslSlideShowRunShowView.this.mHslShowToolbar.getGotoNavigatorPageVisibility());
                            }
                        }
                        break;
                    case 9:
                        HslSlideShowRunShowView.this.setInkPen(HslSlideShowRunShowView.INK_MODE_PEN);
                        HslSlideShowRunShowView.this.mPointerEnabled = false;
                        break;
                    case 10:
                        HslSlideShowRunShowView.this.setInkPen(HslSlideShowRunShowView.INK_MODE_SIGNPEN);
                        HslSlideShowRunShowView.this.mPointerEnabled = false;
                        break;
                    case 11:
                        HslSlideShowRunShowView.this.setInkPen(HslSlideShowRunShowView.INK_MODE_MARKERPEN);
                        HslSlideShowRunShowView.this.mPointerEnabled = false;
                        break;
                    case 12:
                        HslSlideShowRunShowView.this.mPointerEnabled = false;
                        break;
                    case 13:
                        HslSlideShowRunShowView.this.setInkPen(HslSlideShowRunShowView.INK_MODE_ERASER);
                        HslSlideShowRunShowView.this.mPointerEnabled = false;
                        break;
                    case 14:
                        HslSlideShowRunShowView.this.setInkPen(HslSlideShowRunShowView.INK_MODE_ERASE);
                        HslSlideShowRunShowView.this.mPointerEnabled = false;
                        break;
                    // Item 15 first resets the pointer with -1, which also sends a command action,
                    // then restores the last pointer picked in the toolbar through setRadioPoint;
                    // item 25 below does the same.
                    case 15:
                        HslSlideShowRunShowView.this.setPointerType(-1);
                        HslSlideShowRunShowView.this.mPointerEnabled = false;
                        HslSlideShowRunShowView.this.setRadioPoint();
                        break;
                    case 16:
                        HslSlideShowRunShowView.this.setPointerType(HslSlideShowRunShowView.PONTER_MODE_SPOT);
                        HslSlideShowRunShowView.this.mPointerEnabled = true;
                        break;
                    case 17:
                        HslSlideShowRunShowView.this.setPointerType(HslSlideShowRunShowView.PONTER_MODE_ARROW);
                        HslSlideShowRunShowView.this.mPointerEnabled = true;
                        break;
                    case 18:
                        HslSlideShowRunShowView.this.setPointerType(HslSlideShowRunShowView.PONTER_MODE_BIG_ARROW);
                        HslSlideShowRunShowView.this.mPointerEnabled = true;
                        break;
                    case 19:
                        HslSlideShowRunShowView.this.setPointerType(HslSlideShowRunShowView.PONTER_MODE_FINGER);
                        HslSlideShowRunShowView.this.mPointerEnabled = true;
                        break;
                    case 20:
                        HslSlideShowRunShowView.this.setPointerType(HslSlideShowRunShowView.PONTER_MODE_CAT);
                        HslSlideShowRunShowView.this.mPointerEnabled = true;
                        break;
                    case 21:
                        HslSlideShowRunShowView.this.setPointerType(HslSlideShowRunShowView.PONTER_MODE_NONE);
                        HslSlideShowRunShowView.this.mPointerEnabled = false;
                        break;
                    case 22:
                        HslSlideShowRunShowView.this.setStamp(HslSlideShowRunShowView.STAMP_MODE_1);
                        HslSlideShowRunShowView.this.mPointerEnabled = false;
                        break;
                    case 23:
                        HslSlideShowRunShowView.this.setStamp(HslSlideShowRunShowView.STAMP_MODE_2);
                        HslSlideShowRunShowView.this.mPointerEnabled = false;
                        break;
                    case 24:
                        HslSlideShowRunShowView.this.setStamp(HslSlideShowRunShowView.STAMP_ERASE);
                        HslSlideShowRunShowView.this.mPointerEnabled = false;
                        break;
                    case 25:
                        HslSlideShowRunShowView.this.setPointerType(-1);
                        HslSlideShowRunShowView.this.mPointerEnabled = false;
                        HslSlideShowRunShowView.this.setRadioPoint();
                        break;
                    // Item 26 copies the pen color control's visibility onto the dual toolbar so
                    // both displays show the same panel.
                    case 26:
                        if (HslSlideShowRunShowView.this.mEnableDualToolbarMode) {
                            HslSlideShowRunShowView.this.mHslShowDualToolbar.setPenColorCtrlVisibility(HslSlideShowRunShowView.this.mHslShowToolbar.getPenColorCtrlVisibility());
                        }
                        HslSlideShowRunShowView.this.mPointerEnabled = false;
                        break;
                    case 27:
                        HslSlideShowRunShowView.this.setBreak(HslSlideShowRunShowView.BREAK_MODE_BLACK);
                        break;
                    default:
                        break;
                }
                // After any item, isPenColorEnable decides the pen color buttons: 1 enables them
                // for pen items and item 15, 2 disables them for the eraser, and 0 leaves them as
                // they are.
                int state = HslSlideShowRunShowView.this.isPenColorEnable(item);
                if (state > 0) {
                    if (state == 1) {
                        HslSlideShowRunShowView.this.mHslShowToolbar.setPenColorButtonsEnabled(true);
                    } else if (state == 2) {
                        HslSlideShowRunShowView.this.mHslShowToolbar.setPenColorButtonsEnabled(false);
                    }
                }
            }
        }
    }

    public class DualToolbarCallback implements HslShowToolbar.ToolbarItemListener {
        public DualToolbarCallback() {
        }

        @Override
        public void onItemClick2(int item) {
            HslApp app = HslSlideShowRunShowView.this.mHslApp;
        }
    }

    /**
     * Lets the transition controller report the end of its animation back to this view.
     */
    public class TransitionCallback implements TransitionController2.OnEndListener {
        public TransitionCallback() {
        }

        @Override
        public void onEnd() {
            HslSlideShowRunShowView.this.onTransitionEndNotify();
        }
    }

    /**
     * Called once at the end of each updateRealResetPage that ran with an adaptor, after the page,
     * media and pointers were updated.
     */
    public interface UpdateListener {
        void onUpdate();
    }

    /**
     * One handler per timer id, registered in mTimeHandle by getTimeHandle. START schedules the
     * first LOOP one interval later, and each LOOP posts MESSAGE_ONTIMER to mHandler and schedules
     * the next LOOP. The chain ends once stopTimer removes the id, because both cases check
     * isExistTimer first. With an interval of 500, ticks arrive about 500, 1000 and 1500 ms after
     * the start.
     */
    public class TimerHandle extends Handler {
        public int timerId;
        public int interval;

        public TimerHandle(int id, int val) {
            this.timerId = id;
            this.interval = val;
        }

        public int getTimerId() {
            return this.timerId;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HslSlideShowRunShowView.MESSAGE_TIMER_START:
                    if (HslSlideShowRunShowView.this.isExistTimer(this.timerId)) {
                        // getTimeHandle returns this same instance while the id stays registered,
                        // so the loop keeps running on one handler.
                        HslSlideShowRunShowView.this.getTimeHandle(this.timerId, this.interval).sendEmptyMessageDelayed(MESSAGE_TIMER_LOOP, (long) this.interval);
                    }
                    break;
                case HslSlideShowRunShowView.MESSAGE_TIMER_LOOP:
                    if (HslSlideShowRunShowView.this.isExistTimer(this.timerId)) {
                        HslSlideShowRunShowView.this.onTimer(HslSlideShowRunShowView.MESSAGE_ONTIMER, this.timerId);
                        HslSlideShowRunShowView.this.getTimeHandle(this.timerId, this.interval).sendEmptyMessageDelayed(MESSAGE_TIMER_LOOP, (long) this.interval);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Host callbacks for rehearsal and immersive mode. rehearsalEnd and updateRehearsalTimeData
     * call mListener directly, so a listener has to be set before rehearsal runs.
     */
    public interface RunShowListener {
        void showRehearsalDialog();

        void enterImmersiveMode();

        void onRehearsalEnd();

        void onRehearsalTimeUpdate();
    }

    /**
     * Engine entry points. Create and destroy take the app's native frame pointer, the rest take
     * mAdaptor as their first argument, and callers in this class mostly wrap them in
     * HslApp.mLock.
     */
    private native long nativeCreateShowViewAdaptor(long j, int i);

    private native void nativeDestroyShowViewAdaptor(long j, long j2);

    private static native boolean nativeDragging(long j, float f, float f2, int i);

    private static native int nativeDrawAnimationContent(long j, Object obj, Object obj2, int i, int i2, boolean z);

    private static native int nativeDrawAnimationContentByBitmap(long j, Object obj, Object obj2, int i, int i2, boolean z);

    private static native int nativeDrawDynamicTransition(long j, Object obj, Object obj2, Object obj3, Object obj4);

    private static native int nativeDrawOnlyAnimation(long j, Object obj);

    private static native int nativeDrawOnlyAnimationByBitmap(long j, Object obj);

    private static native int nativeDrawTransition(long j, Object obj, Object obj2);

    private static native boolean nativeEndDrag(long j, float f, float f2, int i);

    private static native void nativeFinishShowViewAdaptor(long j);

    private static native String nativeGetMediaPath(long j, int i, int i2);

    private static native Rect nativeGetMediaShapeDeviceRect(long j, int i, int i2);

    private static native int[] nativeGetMediaShapes(long j, int i);

    private static native String nativeGetMediaThumbnailPath(long j, int i, int i2);

    private static native String nativeGetNavigatorSlidePageTitle(long j, int i);

    private static native int nativeGetPageCount(long j);

    private static native int[] nativeGetPageDeviceRect(long j);

    private static native String nativeGetPageGUIDString(long j, int i);

    private static native String nativeGetRehearsalSlideTime(long j);

    private static native String nativeGetRehearsalTotalTime(long j);

    private static native int nativeGetSelectPresetInkType(long j);

    private static native int nativeGetStateEditorMode(long j);

    private static native int nativeGetWorkingPageIndex(long j);

    private static native void nativeInitShowViewAdaptor(long j, int i);

    private static native boolean nativeIsEnabledEraseInk(long j);

    private static native boolean nativeIsHideWhenFinish(long j, int i, int i2);

    private static native boolean nativeIsPauseShow(long j);

    private static native boolean nativeIsRepeatOptionMedia(long j, int i, int i2);

    private static native boolean nativeIsVideoShape(long j, int i, int i2);

    private static native void nativeLoadPage(long j);

    private static native boolean nativeMultiDragging(long j, float[] fArr, float[] fArr2, int i, int i2);

    private static native void nativeOnTimerForNativeEngine(long j, int i);

    private static native void nativeOnTransitionEnd(long j);

    private static native void nativePauseAndPrevAnimation(long j);

    private static native boolean nativePointerEnter(long j, float f, float f2, int i);

    private static native boolean nativePointerLeave(long j, float f, float f2, int i);

    private static native int nativeQuitRealRunShow(long j, boolean z);

    private static native void nativeRehearsalEnd(long j, boolean z);

    private static native void nativeRenderPage(long j);

    private static native void nativeResetViewSize(long j);

    private static native void nativeResumeAnimation(long j);

    private static native boolean nativeSingleTap(long j, boolean z);

    private static native boolean nativeStartDrag(long j, float f, float f2, int i);

    /**
     * Reports a drag once the touch leaves a square of 60 dp around the down point; ink mode
     * always counts as dragging so every pen move reaches the engine. At a density of 3 the
     * tolerance is 180 px: a move from (100,100) to (250,150) stays inside, while a move to
     * (300,100) is 200 px away, latches mIsTouchDraging, and later moves count as dragging even if
     * they come back.
     */
    private boolean IsDraging() {
        boolean dragging = true;
        int tolorance = AndroidUtils.dipToPixelsTyped(getContext(), 60);
        if (IsInkMode() || this.mIsTouchDraging) {
            return true;
        }
        if (Math.abs(this.mDownPointerX - this.mPointerX) <= tolorance && Math.abs(this.mDownPointerY - this.mPointerY) <= tolorance) {
            dragging = false;
        }
        this.mIsTouchDraging = dragging;
        return this.mIsTouchDraging;
    }

    /**
     * Drawing mode covers pen, spotlight and stamp; in it, double taps and flings are not acted
     * on.
     */
    private boolean IsEditStateDrawingMode() {
        return this.mEditorMode == STATEEDIT_MODE_PEN || this.mEditorMode == STATEEDIT_MODE_SPOTLIGHT || this.mEditorMode == STATEEDIT_MODE_STAMP;
    }

    private boolean IsInkEraserType() {
        return this.mInkType == SHOWPRESET_INK_ERASER;
    }

    /**
     * Ink mode is the engine's pen editor state, as last read at ACTION_DOWN.
     */
    private boolean IsInkMode() {
        return this.mEditorMode == STATEEDIT_MODE_PEN;
    }

    /**
     * Draws the closing page only: when the working page is the last one, both bitmaps are filled
     * with opaque black (-16777216 is 0xFF000000) and every view draws the show's end. Returning
     * true tells showViewInvalidate and showViewInvalidateAnimation to skip their normal drawing.
     */
    private boolean _DrawNullPage() {
        if (!IsNullPage()) {
            return false;
        }
        if (this.mShowViewBitmap != null) {
            this.mShowViewBitmap.eraseColor(-16777216);
        }
        if (this.mShowViewCacheBitmap != null) {
            this.mShowViewCacheBitmap.eraseColor(-16777216);
        }
        if (this.mHslShowView != null) {
            this.mHslShowView.drawSlideShowEnd();
        }
        if (this.mHslShowDualViewMgr != null) {
            this.mHslShowDualViewMgr.drawAllScreens();
        }
        return true;
    }

    /**
     * Adds a point to the local pen path only in ink mode with a non-eraser preset. Coordinates
     * are truncated to whole pixels, so 10.7 becomes 10.0; the first point starts the path with
     * moveTo and later points extend it with lineTo.
     */
    private void addPenPosition(float x, float y) {
        if (IsInkMode() && !IsInkEraserType()) {
            float _x = (float) ((int) x);
            float _y = (float) ((int) y);
            if (this.mPenDrawPath.isEmpty()) {
                this.mPenDrawPath.moveTo(_x, _y);
            } else {
                this.mPenDrawPath.lineTo(_x, _y);
            }
        }
    }

    /**
     * Clears the local stroke preview once the engine's own rendering of the ink takes over.
     */
    private void clearPenPosData() {
        this.mPenDrawPath.reset();
    }

    /**
     * Sizes come from getViewSize, so in presenter mode they follow the presentation display. The
     * cache bitmap is made only when absent, so callers that need a new size call
     * recycleCacheBitmap first; the show bitmap is created on every call while mIsBitmapDraw is
     * true.
     */
    private void createCacheBitmap() {
        if (this.mIsPresenterMode && this.mShowViewCacheBitmap == null) {
            this.mShowViewCacheBitmap = Bitmap.createBitmap(getViewSize(true), getViewSize(false), Bitmap.Config.ARGB_8888);
            this.mShowViewCacheBitmap.eraseColor(-16777216);
        }
        if (this.mIsBitmapDraw) {
            this.mShowViewBitmap = Bitmap.createBitmap(getViewSize(true), getViewSize(false), Bitmap.Config.ARGB_8888);
            this.mShowViewBitmap.eraseColor(-16777216);
        }
    }

    /**
     * Builds the page list for the toolbar from the engine's page titles and hands it to the
     * toolbar, which shows it as the navigator.
     */
    private void createGotoNavigatorPageCtrl() {
        String title;
        ArrayList<String> myItemList = new ArrayList<>();
        // the last page is the closing empty page and gets no entry
        int last = this.mPageCount - 1;
        for (int i = 0; i < last; i++) {
            title = getNavigatorSlidePageTitle(i);
            // A page without a title is listed by its 1-based number; with a page count of 4 and
            // no titles the list reads 1, 2, 3.
            if (title == null) {
                title = String.valueOf(i + 1);
            }
            myItemList.add(i, title);
        }
        this.GotoNavigatorListView = new ListView(getContext());
        this.GotoNavigatorListView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.simple_list_item_activated_1, myItemList));
        this.GotoNavigatorListView.setTextFilterEnabled(true);
        // Choice mode 1 is CHOICE_MODE_SINGLE, so one page at a time shows as checked.
        this.GotoNavigatorListView.setChoiceMode(1);
        this.GotoNavigatorListView.setItemChecked(this.mWorkingPageIndex, true);
        // A click checks the row at once, then posts the page change and the hiding of the list (8
        // is GONE) so both run after the click dispatch has returned.
        this.GotoNavigatorListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, final View view, final int position, long id) {
                if (HslSlideShowRunShowView.this.mHslApp != null) {
                    HslSlideShowRunShowView.this.GotoNavigatorListView.setItemChecked(position, true);
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            HslSlideShowRunShowView.this.postGoToSelectPage(position);
                            if (HslSlideShowRunShowView.this.mHslShowToolbar != null) {
                                HslSlideShowRunShowView.this.mHslShowToolbar.setGotoNavigatorPageVisibility(8);
                            }
                        }
                    });
                }
            }
        });
        if (this.mHslShowToolbar != null) {
            this.mHslShowToolbar.setGotoNavigatorPageCtrl(this.GotoNavigatorListView);
        }
    }

    /**
     * Makes the show bitmaps once per show; initNativeView and finish clear mIsCreateBitmap so the
     * next show creates them again at its own size.
     */
    private void createShowUseBitmap() {
        if (!this.mIsCreateBitmap) {
            createCacheBitmap();
            this.mIsCreateBitmap = true;
        }
    }

    /**
     * Extracts the pointer index from the action bits (65280 is 0xFF00, the pointer index mask);
     * for action 0x0105, a second pointer going down, this gives 1. Plain DOWN, MOVE and UP give
     * 0.
     */
    private int getActionIndex(MotionEvent ev) {
        return (ev.getAction() & 65280) >> 8;
    }

    // maps MotionEvent tool types (finger, stylus, mouse) to the engine's input types
    private int getInputType(int type) {
        switch (type) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Builds the toast text as current and total slide numbers, offset by the presentation's first
     * slide number and leaving out the closing page. With a first number of 1, working index 0 and
     * a page count of 6, it returns "1/5".
     */
    private String getPageInfo() {
        if (this.mHslApp == null) {
            return null;
        }
        int firstIndex = this.mHslApp.getFirstSlideNum();
        return String.valueOf((this.mWorkingPageIndex + firstIndex) + "/") + String.valueOf((firstIndex + this.mPageCount) - 2);
    }

    /**
     * Looks a timer handler up by id and creates and registers one when absent; the interval is
     * used only on creation, which lets stopTimer pass 0 to reach an existing handler.
     */
    private TimerHandle getTimeHandle(int id, int interval) {
        for (int i = 0; i < this.mTimeHandle.size(); i++) {
            if (id == ((TimerHandle) this.mTimeHandle.get(i)).getTimerId()) {
                return (TimerHandle) this.mTimeHandle.get(i);
            }
        }
        TimerHandle thdl = new TimerHandle(id, interval);
        this.mTimeHandle.add(thdl);
        return thdl;
    }

    /**
     * Returns the swipe direction in degrees with y pointing up, in the range 0 to 360. atan2
     * gives -180 to 180; adding pi, converting and adding 180 adds 360 in total, and the modulo
     * folds it back. A rightward swipe gives 0, an upward one 90, leftward 180 and downward 270.
     */
    private double getFlingAngle(float x1, float y1, float x2, float y2) {
        return ((((Math.atan2((double) (y1 - y2), (double) (x2 - x1)) + 3.141592653589793d) * 180.0d) / 3.141592653589793d) + 180.0d) % 360.0d;
    }

    /**
     * The range is half-open, so 45.0 counts as the start of the upward band, not the end of the
     * rightward band.
     */
    private boolean inRange(double angle, float init, float end) {
        return angle >= ((double) init) && angle < ((double) end);
    }

    /**
     * Puts every deferred-call flag, queue and timer list back to empty for a newly shown page,
     * and hides the media screens; mIsResetVideoScreen records whether the main media screen
     * actually had something to hide.
     */
    private void initPageShowStart() {
        if (this.mAdaptor != 0) {
            this.mIsNowShowing = false;
            this.mIsCallResetPageForAsync = false;
            this.mIsCallInvalidateForAsync = false;
            this.mIsCallInitTransitionForAsync = false;
            this.mIsCallStartTransitionForAsync = false;
            this.mTransitionIdForAsync = 0;
            this.mTransitionDirForAsync = 0;
            this.mTransitionDurForAsync = 0;
            this.mTransitionReverseForAsync = false;
            this.mIsCallStartTimerForAsync = false;
            this.mIsCallStopTimerForAsync = false;
            this.mIsCallQuitRunShowForAsync = false;
            this.mIsCallPlayMediaLinkForAsync = false;
            this.mIsCallPlaySoundLinkForAsync = false;
            this.mIsCallStopSoundLinkForAsync_PlayPre = false;
            this.mIsCallStopSoundLinkForAsync_PlayAfter = false;
            this.mIsCallStopSoundLinkForAsync_Play_IsChangePage = false;
            this.mIsCallMediaControlForAsync = false;
            this.mMediaShapeId.clear();
            this.mIsMediaSoundLoop.clear();
            this.mSoundLinkPath.clear();
            this.mIsSoundLinkLoop.clear();
            this.mIsTransition.clear();
            this.mMediaControlShapeId.clear();
            this.mIsNeedReTryPlayMediaLink = false;
            this.mStartTimerID.clear();
            this.mTimerInterval.clear();
            this.mStopTimerID.clear();
            this.mIsResetVideoScreen = false;
            if (this.mHslShowView != null) {
                this.mIsResetVideoScreen = this.mHslShowView.hideMediaScreen();
            }
            if (this.mHslShowDualViewMgr != null) {
                this.mHslShowDualViewMgr.hideAllMedia();
            }
        }
    }

    /**
     * Prepares a transition. The view is recreated when onTransitionEndNotify released it, the
     * controller is created only when the app is not busy and otherwise left for endProgressing,
     * and the transition bitmaps are freed so createTransitionBitmap makes new ones at the current
     * size.
     */
    private void initTransition() {
        if (this.mHslTransitionView == null) {
            this.mHslTransitionView = new HslSlideShowTransitionView(getContext(), this);
            this.mHslTransitionView.setZOrderOnTop(true);
            LayoutParams lpTransitionView = new LayoutParams(-1, -1, 0, 0);
            addView(this.mHslTransitionView, lpTransitionView);
            this.mHslTransitionView.setVisibility(8);
        }
        this.mHslTransitionView.forceResetDone = false;
        this.mbDynamicType = false;
        this.mIsUpdateForTransition = false;
        if (this.mHslTransitionController == null) {
            if (this.mHslApp == null || this.mHslApp.isProgressing()) {
                this.mIsCallInitTransitionForAsync = true;
            } else {
                setVisibilityTranstionView(true);
                this.mHslTransitionController = new TransitionController2(getContext(), this.mHslTransitionView, new TransitionCallback());
            }
        }
        if (!this.mIsCreateBitmap) {
            createShowUseBitmap();
        }
        recycleTransitionBitmap();
    }

    /**
     * Creates a transition view without adding it to any parent; removeShowDualLayout adds it back
     * to this layout afterwards when needed.
     */
    private void initTransitionViewForDisplayMode(Context context) {
        if (this.mHslTransitionView == null) {
            this.mHslTransitionView = new HslSlideShowTransitionView(context, this);
            this.mHslTransitionView.setZOrderOnTop(true);
            this.mHslTransitionView.setVisibility(8);
            this.mHslTransitionController = null;
        }
    }

    /**
     * Coalesces animation redraws: any pending message is removed before one new message is sent.
     * Unlike invalidateRect, a request made while the app is busy is dropped without being
     * recorded, and during a transition the pending one is cancelled too.
     */
    private void invalidateAnimation(int left, int top, int right, int bottom, boolean isBackgroundDraw) {
        if (this.mHslApp != null && !this.mHslApp.isProgressing()) {
            if (this.mIsTransitionPlaying) {
                this.mHandler.removeMessages(MESSAGE_INVALIDATE_ANIMATION);
                return;
            }
            this.mHandler.removeMessages(MESSAGE_INVALIDATE_ANIMATION);
            Message message = this.mHandler.obtainMessage(MESSAGE_INVALIDATE_ANIMATION, isBackgroundDraw ? 1 : 0, 0);
            this.mHandler.sendMessage(message);
        }
    }

    /**
     * Coalesces full redraws into one pending message. During a transition the pending message is
     * removed and nothing is sent; while the app is busy only a flag is set, and endProgressing
     * sends the redraw later.
     */
    private void invalidateRect(int left, int top, int right, int bottom, boolean isBackgroundDraw) {
        if (this.mIsTransitionPlaying) {
            this.mHandler.removeMessages(MESSAGE_INVALIDATE_RECT);
        } else if (this.mHslApp != null) {
            if (this.mHslApp.isProgressing()) {
                this.mIsCallInvalidateForAsync = true;
                return;
            }
            this.mHandler.removeMessages(MESSAGE_INVALIDATE_RECT);
            Message message = this.mHandler.obtainMessage(MESSAGE_INVALIDATE_RECT, isBackgroundDraw ? 1 : 0, 0);
            this.mHandler.sendMessage(message);
        }
    }

    private boolean isDrawingPointer() {
        return this.mPointerView != null && this.mPointerView.getDrawPointer();
    }

    private boolean isExistTimer(int id) {
        for (int i = 0; i < this.mTimeHandle.size(); i++) {
            if (id == ((TimerHandle) this.mTimeHandle.get(i)).getTimerId()) {
                return true;
            }
        }
        return false;
    }

    private boolean isOnTransition() {
        if (this.mHslTransitionController != null) {
            return this.mHslTransitionController.isAnimating();
        }
        return false;
    }

    /**
     * Maps a toolbar item to the pen color button change: 1 enables the buttons, 2 disables them,
     * 0 leaves them unchanged.
     */
    private int isPenColorEnable(int item) {
        switch (item) {
            case 4:
            case 9:
            case 10:
            case 11:
            case 15:
                return 1;
            case 13:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Turns a horizontal fling into a page change and ignores vertical ones. Dragging from
     * (500,300) to (200,320) gives about 183.8 degrees, a leftward swipe, so left-to-right layouts
     * go to the next page and right-to-left layouts to the previous one. A true result ends
     * onTouchEvent's handling of the event.
     */
    private boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null) {
            return false;
        }
        double angle = getFlingAngle(e1.getX(), e1.getY(), e2.getX(), e2.getY());
        if (inRange(angle, 45.0f, 135.0f)) {
            return false;
        }
        // The rightward band wraps around 0, so it is split into 0 to 45 and 315 to 360.
        if (inRange(angle, 0.0f, 45.0f) || inRange(angle, 315.0f, 360.0f)) {
            if (this.mIsRTL) {
                goToNextPage();
            } else {
                goToPrevPage();
            }
            return true;
        } else if (inRange(angle, 225.0f, 315.0f)) {
            return false;
        } else {
            if (this.mIsRTL) {
                goToPrevPage();
            } else {
                goToNextPage();
            }
            return true;
        }
    }

    /**
     * Records that the press was held long enough for a show-press, which lets onSingleTapUp send
     * the tap right away.
     */
    private boolean onShowPress(MotionEvent e) {
        if (this.mAdaptor != 0) {
            this.mbShowPressState = true;
        }
        return true;
    }

    /**
     * Sends a confirmed single tap to the engine unless one already went out in this touch
     * sequence; a paused show returns false.
     */
    private boolean onSingleTapConfirmed(MotionEvent ev) {
        if (isPauseShow()) {
            return false;
        }
        if (this.mAdaptor == 0 || this.mbRunSingTabAction) {
            return true;
        }
        // Stylus taps (input type 3) are not sent to the engine here, but the tap is still marked
        // as done.
        if (getInputType(ev.getToolType(getActionIndex(ev))) != 3) {
            synchronized (HslApp.mLock) {
                nativeSingleTap(this.mAdaptor, true);
            }
        }
        this.mbRunSingTabAction = true;
        return true;
    }

    /**
     * Sends the tap at finger lift only when a show-press came first; quicker taps wait for
     * onSingleTapConfirmed, and whichever of the two runs first sets mbRunSingTabAction so the
     * other does nothing.
     */
    private boolean onSingleTapUp(MotionEvent e) {
        if (isPauseShow()) {
            return false;
        }
        if (this.mAdaptor == 0 || !this.mbShowPressState || this.mbRunSingTabAction) {
            return true;
        }
        synchronized (HslApp.mLock) {
            nativeSingleTap(this.mAdaptor, true);
        }
        this.mbRunSingTabAction = true;
        return true;
    }

    /**
     * Passes a timer tick from a TimerHandle to mHandler, with the timer id in arg1.
     */
    private void onTimer(int message, int timerId) {
        Message msg = this.mHandler.obtainMessage(message, timerId, 0);
        this.mHandler.sendMessage(msg);
    }

    /**
     * Jumps to a page through a command action whose parameter set carries the index. Nothing
     * happens while paused, when the index is already the working page, or when it is not below
     * mPageCount; the action is released after it runs.
     */
    private void postGoToSelectPage(int pageIndex) {
        if (this.mHslApp != null && !this.mIsPauseState && this.mWorkingPageIndex != pageIndex && pageIndex < this.mPageCount) {
            HslActionWrapper action = this.mHslApp.createAction(35073);
            if (action != null) {
                HncParameterSet parameter;
                parameter = new HncParameterSet(534);
                parameter.setUInt(16385, 8, pageIndex);
                action.runAction(parameter);
                action.release();
            }
        }
    }

    /**
     * Marks the transition as playing before anything else, so invalidations raised while the
     * engine loads the next page are dropped by invalidateRect and invalidateAnimation.
     */
    private void readyTransitionStart(boolean bBackground, int nTransitionType, int nTransitionDirection) {
        this.mIsTransitionPlaying = true;
        initTransition();
        synchronized (HslApp.mLock) {
            nativeLoadPage(this.mAdaptor);
        }
    }

    /**
     * Recycles and nulls both show bitmaps, so createCacheBitmap can build them again, for example
     * after a size change.
     */
    private void recycleCacheBitmap() {
        if (this.mShowViewCacheBitmap != null) {
            this.mShowViewCacheBitmap.recycle();
            this.mShowViewCacheBitmap = null;
        }
        if (this.mShowViewBitmap != null) {
            this.mShowViewBitmap.recycle();
            this.mShowViewBitmap = null;
        }
    }

    /**
     * Each bitmap is recycled and nulled so createTransitionBitmap, which only fills null fields,
     * makes fresh ones.
     */
    private void recycleTransitionBitmap() {
        if (this.mTransitionPreBitmap != null) {
            this.mTransitionPreBitmap.recycle();
            this.mTransitionPreBitmap = null;
        }
        if (this.mTransitionNextBitmap != null) {
            this.mTransitionNextBitmap.recycle();
            this.mTransitionNextBitmap = null;
        }
        if (this.mTransitionPreBitmap_obj != null) {
            this.mTransitionPreBitmap_obj.recycle();
            this.mTransitionPreBitmap_obj = null;
        }
        if (this.mTransitionNextBitmap_obj != null) {
            this.mTransitionNextBitmap_obj.recycle();
            this.mTransitionNextBitmap_obj = null;
        }
    }

    /**
     * Unregistering the id makes the next START or LOOP message for it do nothing, because both
     * check isExistTimer.
     */
    private boolean removeTimer(int id) {
        for (int i = 0; i < this.mTimeHandle.size(); i++) {
            if (id == ((TimerHandle) this.mTimeHandle.get(i)).getTimerId()) {
                this.mTimeHandle.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Handles a key before the input method. A key-down is offered first to the frame listener's
     * command handling and then to onKeyDown2, and the first one that accepts it consumes the
     * event; a key-up only clears mIsInputKeyDown. Anything not consumed goes to the default
     * handling.
     */
    private boolean processKeyPreIme(int keyCode, KeyEvent event) {
        if (this.mHslApp == null) {
            return false;
        }
        HspInputEvent.setMetaState(event.getMetaState());
        int action = event.getAction();
        int hkeyCode = event.getKeyCode();
        if (action == 0) {
            synchronized (HslApp.mLock) {
                HslApp.HslFrameListener frameListener = this.mHslApp.getFrameListener();
                this.mIsInputKeyDown = true;
                if (frameListener.onKeyEventCommand(hkeyCode, event)) {
                    return true;
                } else if (frameListener.onKeyDown2(5, keyCode, event)) {
                    return true;
                }
            }
        } else if (action == 1) {
            synchronized (HslApp.mLock) {
                this.mIsInputKeyDown = false;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Re-applies the last pointer item picked in the toolbar: items 16 to 20 select a style and
     * enable the overlay, item 21 resets to -1 and disables it, and any other value changes
     * nothing.
     */
    private void setRadioPoint() {
        int selectState = this.mHslShowToolbar.getLastSelectedPointItem();
        if (selectState == 16) {
            setPointerType(PONTER_MODE_SPOT);
            this.mPointerEnabled = true;
        } else if (selectState == 17) {
            setPointerType(PONTER_MODE_ARROW);
            this.mPointerEnabled = true;
        } else if (selectState == 18) {
            setPointerType(PONTER_MODE_BIG_ARROW);
            this.mPointerEnabled = true;
        } else if (selectState == 19) {
            setPointerType(PONTER_MODE_FINGER);
            this.mPointerEnabled = true;
        } else if (selectState == 20) {
            setPointerType(PONTER_MODE_CAT);
            this.mPointerEnabled = true;
        } else if (selectState == 21) {
            setPointerType(-1);
            this.mPointerEnabled = false;
        }
    }

    /**
     * With the custom pointer enabled, the system cursor is hidden so only the overlay shows;
     * otherwise the default icon is restored. The argument is true for a mouse and false for a
     * stylus, choosing which icon kind is set.
     */
    private void setSystemPointerIcon(boolean isNeedArrowCursor) {
        if (this.mPointerEnabled) {
            if (isNeedArrowCursor) {
                PointerIconHelper.setPointerIcon(3, "MOUSEICON_TRANSPARENT");
                return;
            } else {
                PointerIconHelper.setPointerIcon(2, "HOVERING_SPENICON_HIDE");
                return;
            }
        }
        if (isNeedArrowCursor) {
            PointerIconHelper.setPointerIcon(3, "MOUSEICON_DEFAULT");
        } else {
            PointerIconHelper.setPointerIcon(2, "HOVERING_SPENICON_DEFAULT");
        }
    }

    /**
     * 0 is VISIBLE and 8 is GONE; visibility is changed only when it differs from the current
     * value.
     */
    private void setVisibilityTranstionView(boolean curtain) {
        if (this.mHslTransitionView == null) {
            return;
        }
        if (curtain) {
            if (this.mHslTransitionView.getVisibility() != 0) {
                this.mHslTransitionView.setVisibility(0);
                this.mHslTransitionView.setVisibility(0);
            }
        } else if (this.mHslTransitionView.getVisibility() != 8) {
            this.mHslTransitionView.setVisibility(8);
        }
    }

    /**
     * Shows the page number toast for the given index, or cancels any toast on the closing page.
     * The previous toast is cancelled first so they never stack; gravity 53 is TOP|RIGHT and 51 is
     * TOP|LEFT, mirrored for right-to-left, 100 px from the top, with duration 0, LENGTH_SHORT.
     */
    private void showCurPageToast(final int index) {
        if (index + 1 == this.mPageCount) {
            if (this.mToast != null) {
                this.mToast.cancel();
            }
        } else if (this.mHslApp != null) {
            Context context = getContext();
            int offset = AndroidUtils.dipToPixelsTyped(context, 10);
            if (this.mToast != null) {
                this.mToast.cancel();
                this.mToast = null;
            }
            this.mToast = Toast.makeText(context, getPageInfo(), 0);
            if (this.mIsRTL) {
                this.mToast.setGravity(51, 0, 100);
            } else {
                this.mToast.setGravity(53, 0, 100);
            }
            this.mToast.show();
        }
    }

    /**
     * Starts or restarts the repeating timer with this id. While the app is busy, the id and
     * interval are queued once and replayed by endProgressing; otherwise a running loop is
     * cancelled first so a restart does not run two chains, and START is sent at once.
     */
    private void startTimer(int id, int millis) {
        if (this.mHslApp != null) {
            if (this.mHslApp.isProgressing()) {
                if (this.mStartTimerID.indexOf(Integer.valueOf(id)) < 0) {
                    this.mStartTimerID.add(Integer.valueOf(id));
                    this.mTimerInterval.add(Integer.valueOf(millis));
                }
                this.mIsCallStartTimerForAsync = true;
                return;
            }
            TimerHandle thdl = getTimeHandle(id, millis);
            if (thdl.hasMessages(MESSAGE_TIMER_LOOP)) {
                thdl.removeMessages(MESSAGE_TIMER_START);
                thdl.removeMessages(MESSAGE_TIMER_LOOP);
            }
            thdl.sendEmptyMessageDelayed(MESSAGE_TIMER_START, 0);
        }
    }

    /**
     * Has the engine draw the outgoing and incoming pages into the transition bitmaps, plus the
     * object layers for dynamic effects chosen by TransitionEffectMapper. The drawing happens even
     * while the app is busy; only the controller start is deferred, with its arguments saved for
     * endProgressing.
     */
    private void startTransition(int nTransitionType, int nTransitionDir, int nTransitionDuration, boolean bReverse) {
        if (this.mAdaptor != 0) {
            TransitionEffectMapper mapper = new TransitionEffectMapper();
            this.mbDynamicType = mapper.isSpecialEffect(nTransitionType);
            createTransitionBitmap(this.mbDynamicType);
            if (this.mbDynamicType) {
                nativeDrawDynamicTransition(this.mAdaptor, this.mTransitionPreBitmap, this.mTransitionNextBitmap, this.mTransitionPreBitmap_obj, this.mTransitionNextBitmap_obj);
            } else {
                nativeDrawTransition(this.mAdaptor, this.mTransitionPreBitmap, this.mTransitionNextBitmap);
            }
            if (this.mHslApp == null || !this.mHslApp.isProgressing()) {
                if (this.mHslTransitionController != null) {
                    switchTransitionMode(true);
                    this.mHslTransitionController.start(this.mTransitionPreBitmap, this.mTransitionNextBitmap, this.mTransitionPreBitmap_obj, this.mTransitionNextBitmap_obj, nTransitionType, nTransitionDir, nTransitionDuration, bReverse);
                }
                return;
            }
            this.mIsCallStartTransitionForAsync = true;
            this.mTransitionIdForAsync = nTransitionType;
            this.mTransitionDirForAsync = nTransitionDir;
            this.mTransitionDurForAsync = nTransitionDuration;
            this.mTransitionReverseForAsync = bReverse;
        }
    }

    /**
     * Outside a busy period, an existing timer has its pending messages removed and is
     * unregistered; an unknown id is ignored.
     */
    private void stopTimer(int id) {
        if (this.mHslApp != null) {
            if (this.mHslApp.isProgressing()) {
                // While busy, a stop is recorded for an id queued to start in mStartTimerID or for
                // a running timer. A stop for any other id made while busy is not recorded.
                // Because starts replay before stops, a timer started and stopped within one busy
                // period ends up stopped.
                if (this.mStartTimerID.indexOf(Integer.valueOf(id)) < 0 && !isExistTimer(id)) {
                    return;
                }
                if (this.mStopTimerID.indexOf(Integer.valueOf(id)) < 0) {
                    this.mStopTimerID.add(Integer.valueOf(id));
                }
                this.mIsCallStopTimerForAsync = true;
            } else if (isExistTimer(id)) {
                TimerHandle thdl = getTimeHandle(id, 0);
                thdl.removeMessages(MESSAGE_TIMER_START);
                thdl.removeMessages(MESSAGE_TIMER_LOOP);
                removeTimer(id);
            }
        }
    }

    /**
     * Leaves transition mode before releasing the controller, so touches are accepted again.
     */
    private void stopTransition() {
        if (this.mHslTransitionController != null) {
            switchTransitionMode(false);
            this.mHslTransitionController.release();
        }
    }

    /**
     * Applies a pen color and width to the slide view, the frame's tab color and the external
     * displays. The main view gets the width scaled to its zoom, the external displays get the raw
     * width; while the app is busy the change is dropped, not deferred.
     */
    private void updatePenProperty(int r, int g, int b, int a, int width) {
        if (!(this.mHslApp == null || this.mHslApp.isProgressing())) {
            if (this.mHslShowView != null) {
                int scaleWidth = this.mHslShowView.scaleSize(width);
                this.mHslShowView.setPenStyle(r, g, b, a, scaleWidth);
            }
            this.mHslApp.getFrameListener().setFrameTabIndex(Color.rgb(r, g, b));
            if (this.mHslShowDualViewMgr != null) {
                this.mHslShowDualViewMgr.setAllPenColor(r, g, b, a, width);
            }
        }
    }

    /**
     * Redraws the local pointer overlay and the pointers on every external display.
     */
    private void updatePointerView() {
        if (this.mPointerView != null) {
            this.mPointerView.invalidate();
        }
        if (this.mHslShowDualViewMgr != null) {
            this.mHslShowDualViewMgr.invalidateAllPointers();
        }
    }

    /**
     * Brings every view in line with the engine's working page and hides pointers. A full refresh
     * (bitmaps, media reset, redraw, page media, media retry, toast) runs unless this is a
     * transition-driven update made while transition mode is on, in which case
     * onTransitionEndNotify does that work. The toolbar and the status notifications are updated
     * in both cases.
     */
    private void updateRealResetPage(boolean isUpdateForTransition) {
        if (this.mHslApp != null) {
            if (this.mAdaptor != 0) {
                this.mWorkingPageIndex = nativeGetWorkingPageIndex(this.mAdaptor);
                if (this.mHslShowView != null) {
                    this.mHslShowView.setPageIndex(this.mWorkingPageIndex);
                }
                if (this.mPointerView != null) {
                    this.mPointerView.setDrawPointer(false);
                    updatePointerView();
                }
                if (this.mHslShowDualViewMgr != null) {
                    this.mHslShowDualViewMgr.setPageIndex(this.mWorkingPageIndex);
                    this.mHslShowDualViewMgr.setAllPointerVisible(false);
                }
                if (!isUpdateForTransition || !this.mbTransitionMode) {
                    if (!this.mIsCreateBitmap) {
                        createShowUseBitmap();
                    }
                    resetMedia();
                    // When a video screen was hidden, the redraw is posted to run after the
                    // current message instead of right away, and the posted runnable then clears
                    // the flag that swallows touches.
                    if (this.mIsResetVideoScreen) {
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                HslSlideShowRunShowView.this.showViewInvalidate();
                                HslSlideShowRunShowView.this.mIsResetVideoScreen = false;
                            }
                        });
                    } else {
                        showViewInvalidate();
                    }
                    if (this.mHslShowView != null) {
                        this.mHslShowView.startPageMedia(this.mIsRTL);
                    }
                    if (this.mHslShowDualViewMgr != null) {
                        this.mHslShowDualViewMgr.startAllMedia(this.mIsRTL);
                    }
                    if (this.mIsNeedReTryPlayMediaLink) {
                        for (int i = 0; i < this.mMediaShapeId.size(); i++) {
                            playMediaLink(((Integer) this.mMediaShapeId.get(i)).intValue(), ((Boolean) this.mIsMediaSoundLoop.get(i)).booleanValue());
                        }
                        this.mIsNeedReTryPlayMediaLink = false;
                    }
                    showCurPageToast(this.mWorkingPageIndex);
                }
                if (this.mOnUpdateListener != null) {
                    this.mOnUpdateListener.onUpdate();
                }
                // pageDispIndex is 1-based; with a page count of 6, index 5 gives 6 and marks the
                // closing page, where pen and stamp are disabled.
                int pageDispIndex = this.mWorkingPageIndex + 1;
                if (this.mHslShowToolbar != null) {
                    boolean bShowPause = isPauseShow();
                    this.mHslShowToolbar.setMainToolbarButtonEnableForEmptyShow(!bShowPause);
                    if (!bShowPause) {
                        if (pageDispIndex == this.mPageCount) {
                            this.mHslShowToolbar.setPenEnabled(false);
                            this.mHslShowToolbar.setStampEnabled(false);
                        } else {
                            this.mHslShowToolbar.setPenEnabled(true);
                            this.mHslShowToolbar.setStampEnabled(!this.mHslApp.isViewer());
                        }
                        // The back-step button is enabled only while the engine allows that
                        // action, and the forward one always is; in right-to-left layouts the two
                        // are swapped.
                        if (this.mIsRTL) {
                            this.mHslShowToolbar.setPrevAndNextEnabled(true, this.mHslApp.isEnabledAction(34503));
                        } else {
                            this.mHslShowToolbar.setPrevAndNextEnabled(this.mHslApp.isEnabledAction(34503), true);
                        }
                    }
                }
            }
            // mIsNowShowing is set, and the notifications sent, even when no adaptor exists yet.
            this.mIsNowShowing = true;
            if (this.bIsFirstLoad) {
                this.FirstLoadPageGuid = getPageGUIDString(this.mWorkingPageIndex);
                this.bIsFirstLoad = false;
                this.mHslApp.slideShowStatusNotify(106, this.mWorkingPageIndex);
            }
            this.mHslApp.slideShowStatusNotify(105, this.mWorkingPageIndex);
        }
    }

    /**
     * Runs the transition-aware page reset, or only records it while the app is busy so
     * endProgressing runs it later.
     */
    private void updateResetPage() {
        if (this.mHslApp != null) {
            if (this.mHslApp.isProgressing()) {
                this.mIsCallResetPageForAsync = true;
                return;
            }
            updateRealResetPage(true);
            this.mIsPageLoaded = true;
        }
    }

    /**
     * With true, the erase buttons follow the engine's answer on whether there is ink to erase, or
     * stay disabled when no adaptor exists; with false they are simply disabled.
     */
    private void updateToolbarEraseButton(boolean isUpdate) {
        if (this.mHslShowToolbar != null && this.mHslApp != null) {
            if (isUpdate) {
                boolean _isEnbledErase = false;
                if (this.mAdaptor != 0) {
                    synchronized (HslApp.mLock) {
                        _isEnbledErase = nativeIsEnabledEraseInk(this.mAdaptor);
                    }
                }
                this.mHslShowToolbar.setErasePenButtonsEnabled(_isEnbledErase);
                return;
            }
            this.mHslShowToolbar.setErasePenButtonsEnabled(isUpdate);
        }
    }

    public HslApp GetHslApp() {
        return this.mHslApp;
    }

    public boolean IsBitmapDraw() {
        return this.mIsBitmapDraw;
    }

    /**
     * True on the closing page. Before initNativeView the index is -1 and the count 0, so this is
     * also true then.
     */
    public boolean IsNullPage() {
        return this.mWorkingPageIndex + 1 == this.mPageCount;
    }

    public boolean IsPresenterMode() {
        return this.mIsPresenterMode;
    }

    /**
     * Applies a size change coming from the external displays; it follows the same path as a size
     * change in onLayout but does not replay media links.
     */
    public void UpdateByDualView() {
        if (this.mAdaptor != 0) {
            synchronized (HslApp.mLock) {
                nativeResetViewSize(this.mAdaptor);
            }
            if (this.mIsPageLoaded) {
                if (this.mbTransitionMode) {
                    this.mCallReDrawMode = true;
                    return;
                }
                recycleCacheBitmap();
                createCacheBitmap();
                updateRealResetPage(false);
            }
        }
    }

    /**
     * Uses the supplied drawables and pen color control when both are given, and a plain toolbar
     * otherwise. mHslApp must already be set, since the stamp button is disabled for viewer apps.
     */
    public void createShowToolbar(SparseArray<Drawable> drawables, View penColorCtrl, View dualPenColorCtrl, HslApp app) {
        if (drawables == null || penColorCtrl == null) {
            this.mHslShowToolbar = new HslShowToolbar(getContext(), app);
            if (this.mEnableDualToolbarMode) {
                this.mHslShowDualToolbar = new HslShowToolbar(getContext(), app);
            }
        } else {
            this.mHslShowToolbar = new HslShowToolbar(getContext(), drawables, app);
            this.mHslShowToolbar.setPenColorCtrl(penColorCtrl);
            if (this.mEnableDualToolbarMode) {
                this.mHslShowDualToolbar = new HslShowToolbar(getContext(), drawables, app);
                this.mHslShowDualToolbar.setPenColorCtrl(dualPenColorCtrl);
            }
        }
        if (this.mHslShowToolbar != null) {
            this.mHslShowToolbar.setStampEnabled(!this.mHslApp.isViewer());
        }
        if (this.mEnableDualToolbarMode && this.mHslShowDualToolbar != null) {
            this.mHslShowDualToolbar.setStampEnabled(!this.mHslApp.isViewer());
        }
    }

    /**
     * Fills only null fields, so repeated transitions reuse bitmaps until recycleTransitionBitmap
     * frees them. Page snapshots start opaque black, while the object layers start fully
     * transparent (0) so drawn objects can be composited over a page.
     */
    public void createTransitionBitmap(boolean bDynamicType) {
        if (this.mTransitionPreBitmap == null) {
            this.mTransitionPreBitmap = Bitmap.createBitmap(getViewSize(true), getViewSize(false), Bitmap.Config.ARGB_8888);
            this.mTransitionPreBitmap.eraseColor(-16777216);
        }
        if (this.mTransitionNextBitmap == null) {
            this.mTransitionNextBitmap = Bitmap.createBitmap(getViewSize(true), getViewSize(false), Bitmap.Config.ARGB_8888);
            this.mTransitionNextBitmap.eraseColor(-16777216);
        }
        if (bDynamicType) {
            if (this.mTransitionPreBitmap_obj == null) {
                this.mTransitionPreBitmap_obj = Bitmap.createBitmap(getViewSize(true), getViewSize(false), Bitmap.Config.ARGB_8888);
                this.mTransitionPreBitmap_obj.eraseColor(0);
            }
            if (this.mTransitionNextBitmap_obj == null) {
                this.mTransitionNextBitmap_obj = Bitmap.createBitmap(getViewSize(true), getViewSize(false), Bitmap.Config.ARGB_8888);
                this.mTransitionNextBitmap_obj.eraseColor(0);
            }
        }
    }

    /**
     * Tears everything down. Pending messages are removed first so no handler callback runs
     * against released parts; the adaptor is destroyed under the lock while mHslApp is still set,
     * because its frame pointer is needed. After this, methods that check mHandler or mHslApp for
     * null return quietly.
     */
    public void destroy() {
        PointerIconHelper.setPointerIcon(3, "MOUSEICON_DEFAULT");
        this.mHandler.removeMessages(MESSAGE_TOUCH_PREV);
        this.mHandler.removeMessages(MESSAGE_TOUCH_NEXT);
        this.mHandler.removeMessages(MESSAGE_SHOW_GOTO_NEXT);
        this.mHandler.removeMessages(MESSAGE_SHOW_GOTO_PREVIOUS);
        this.mHandler.removeMessages(MESSAGE_SHOW_GOTO_SELECT_PAGE);
        this.mHandler.removeMessages(MESSAGE_TOUCH_QUITSHOW);
        this.mHandler.removeMessages(MESSAGE_INVALIDATE_RECT);
        this.mHandler.removeMessages(MESSAGE_INVALIDATE_ANIMATION);
        this.mHandler.removeMessages(MESSAGE_RENDER_PAGE);
        this.mHandler.removeMessages(MESSAGE_RESUME_ANIMATION);
        this.mHandler.removeMessages(MESSAGE_ONTIMER);
        recycleCacheBitmap();
        if (this.mToast != null) {
            this.mToast.cancel();
            this.mToast = null;
        }
        if (this.mHslShowToolbar != null) {
            this.mHslShowToolbar = null;
        }
        if (this.mHslShowView != null) {
            this.mHslShowView.releaseMediaScreen();
            this.mHslShowView = null;
        }
        if (this.mHslShowDualViewMgr != null) {
            this.mHslShowDualViewMgr.releaseAll();
            this.mHslShowDualViewMgr = null;
        }
        if (this.mHslTransitionView != null) {
            this.mHslTransitionView = null;
        }
        if (this.mHslTransitionController != null) {
            this.mHslTransitionController.cancel();
            this.mHslTransitionController = null;
        }
        if (this.mPageDeviceRect != null) {
            this.mPageDeviceRect = null;
        }
        this.mGestureDetector = null;
        if (this.mAdaptor != 0) {
            if (this.mHslApp != null) {
                synchronized (HslApp.mLock) {
                    nativeDestroyShowViewAdaptor(this.mHslApp.getNativeFramePointer(), this.mAdaptor);
                }
            }
            this.mAdaptor = 0;
        }
        if (this.mHandler != null) {
            this.mHandler = null;
        }
        if (this.mHslApp != null) {
            this.mHslApp = null;
        }
        if (this.mTimeHandle != null) {
            int i;
            // Each timer handler drops all its pending START and LOOP messages before the list is
            // cleared, so no tick fires after destroy.
            for (i = 0; i < this.mTimeHandle.size(); i++) {
                ((TimerHandle) this.mTimeHandle.get(i)).removeCallbacksAndMessages(null);
            }
            this.mTimeHandle.clear();
            this.mTimeHandle = null;
        }
        if (this.mSoundPlayerManager != null) {
            this.mSoundPlayerManager.release();
            this.mSoundPlayerManager = null;
        }
    }

    /**
     * Draws only the running animation onto the given surface; returns 0 without a surface or
     * adaptor and while paused.
     */
    public int drawShowAnimation(Surface wrapper) {
        if (this.mAdaptor == 0 || wrapper == null) {
            return 0;
        }
        if (this.mIsPauseState) {
            return 0;
        }
        return nativeDrawOnlyAnimation(this.mAdaptor, wrapper);
    }

    /**
     * Bitmap variant of drawShowAnimation; returns 0 when the show bitmap was never made.
     */
    public int drawShowAnimationByBitmap() {
        if (this.mAdaptor == 0 || this.mIsPauseState || this.mShowViewBitmap == null) {
            return 0;
        }
        return nativeDrawOnlyAnimationByBitmap(this.mAdaptor, this.mShowViewBitmap);
    }

    /**
     * Draws the current page onto the given surface. In presenter mode the cache bitmap is cleared
     * to black first and the engine draws into it too; without a cache bitmap nothing is drawn and
     * 0 is returned.
     */
    public int drawShowContent(Surface wrapper) {
        if (this.mAdaptor == 0 || wrapper == null) {
            return 0;
        }
        if (this.mIsPauseState) {
            return 0;
        }
        if (this.mIsPresenterMode) {
            if (this.mShowViewCacheBitmap == null) {
                return 0;
            }
            this.mShowViewCacheBitmap.eraseColor(-16777216);
        }
        int result;
        synchronized (HslApp.mLock) {
            result = nativeDrawAnimationContent(this.mAdaptor, wrapper, this.mShowViewCacheBitmap, getViewSize(true), getViewSize(false), this.mIsPresenterMode);
        }
        return result;
    }

    /**
     * Bitmap variant of drawShowContent: the show bitmap is cleared to black before each draw so
     * nothing from the previous page remains.
     */
    public int drawShowContentByBitmap() {
        if (this.mAdaptor == 0 || this.mIsPauseState) {
            return 0;
        }
        if (this.mShowViewBitmap == null) {
            return 0;
        }
        this.mShowViewBitmap.eraseColor(-16777216);
        if (this.mIsPresenterMode) {
            if (this.mShowViewCacheBitmap == null) {
                return 0;
            }
            this.mShowViewCacheBitmap.eraseColor(-16777216);
        }
        int result;
        synchronized (HslApp.mLock) {
            result = nativeDrawAnimationContentByBitmap(this.mAdaptor, this.mShowViewBitmap, this.mShowViewCacheBitmap, getViewSize(true), getViewSize(false), this.mIsPresenterMode);
        }
        return result;
    }

    // replays the calls that were deferred while the application was busy
    public void endProgressing() {
        // The controller is created before any deferred transition start, which needs it; a start
        // without a controller is dropped and its saved arguments cleared.
        if (this.mIsCallInitTransitionForAsync) {
            setVisibilityTranstionView(true);
            this.mHslTransitionController = new TransitionController2(getContext(), this.mHslTransitionView, new TransitionCallback());
            this.mIsCallInitTransitionForAsync = false;
        }
        if (this.mIsCallStartTransitionForAsync) {
            if (this.mHslTransitionController != null) {
                switchTransitionMode(true);
                this.mHslTransitionController.start(this.mTransitionPreBitmap, this.mTransitionNextBitmap, this.mTransitionPreBitmap_obj, this.mTransitionNextBitmap_obj, this.mTransitionIdForAsync, this.mTransitionDirForAsync, this.mTransitionDurForAsync, this.mTransitionReverseForAsync);
            }
            this.mIsCallStartTransitionForAsync = false;
            this.mTransitionIdForAsync = 0;
            this.mTransitionDirForAsync = 0;
            this.mTransitionDurForAsync = 0;
            this.mTransitionReverseForAsync = false;
        }
        // Starts replay before stops, so a timer started and then stopped while busy ends up
        // stopped.
        if (this.mIsCallStartTimerForAsync) {
            for (int i = 0; i < this.mStartTimerID.size(); i++) {
                startTimer(((Integer) this.mStartTimerID.get(i)).intValue(), ((Integer) this.mTimerInterval.get(i)).intValue());
            }
            this.mIsCallStartTimerForAsync = false;
        }
        if (this.mIsCallStopTimerForAsync) {
            for (int i2 = 0; i2 < this.mStopTimerID.size(); i2++) {
                stopTimer(((Integer) this.mStopTimerID.get(i2)).intValue());
            }
            this.mIsCallStopTimerForAsync = false;
        }
        // The page reset runs after timers and before the redraw, so the redraw sees the new page.
        if (this.mIsCallResetPageForAsync) {
            updateRealResetPage(true);
            this.mIsPageLoaded = true;
            this.mIsCallResetPageForAsync = false;
        }
        if (this.mIsCallInvalidateForAsync) {
            invalidateRect(0, 0, 0, 0, false);
            this.mIsCallInvalidateForAsync = false;
        }
        if (this.mIsCallPlayMediaLinkForAsync) {
            for (int i3 = 0; i3 < this.mMediaShapeId.size(); i3++) {
                playMediaLink(((Integer) this.mMediaShapeId.get(i3)).intValue(), ((Boolean) this.mIsMediaSoundLoop.get(i3)).booleanValue());
            }
            this.mIsCallPlayMediaLinkForAsync = false;
        }
        // The order of stop and play requests is kept: a stop made before any play was queued runs
        // first, and a stop made after a play was queued runs after it. Stop then play while busy
        // leaves the sound playing; play then stop leaves it stopped.
        if (this.mIsCallStopSoundLinkForAsync_PlayPre) {
            stopSoundLink(this.mIsCallStopSoundLinkForAsync_Play_IsChangePage);
            this.mIsCallStopSoundLinkForAsync_PlayPre = false;
        }
        if (this.mIsCallPlaySoundLinkForAsync) {
            for (int i4 = 0; i4 < this.mSoundLinkPath.size(); i4++) {
                playSoundLink((String) this.mSoundLinkPath.get(i4), ((Boolean) this.mIsSoundLinkLoop.get(i4)).booleanValue(), ((Boolean) this.mIsTransition.get(i4)).booleanValue());
            }
            this.mIsCallPlaySoundLinkForAsync = false;
        }
        if (this.mIsCallStopSoundLinkForAsync_PlayAfter) {
            stopSoundLink(this.mIsCallStopSoundLinkForAsync_Play_IsChangePage);
            this.mIsCallStopSoundLinkForAsync_PlayAfter = false;
        }
        if (this.mIsCallMediaControlForAsync) {
            for (int i5 = 0; i5 < this.mMediaControlShapeId.size(); i5++) {
                showMediaControl(((Integer) this.mMediaControlShapeId.get(i5)).intValue());
            }
            this.mIsCallMediaControlForAsync = false;
        }
        // Quitting is replayed last, so every other deferred call has run before the show ends.
        if (this.mIsCallQuitRunShowForAsync) {
            quitRunShow();
            this.mIsCallQuitRunShowForAsync = false;
        }
    }

    /**
     * Ends a running show: pending messages and the transition are cancelled, every deferred call
     * and queue is cleared, the page index goes back to -1, and toolbar, surfaces and media are
     * reset. The toolbar must exist, because hideToolbars is called on it directly.
     */
    public void finish() {
        this.mHandler.removeMessages(MESSAGE_TOUCH_PREV);
        this.mHandler.removeMessages(MESSAGE_TOUCH_NEXT);
        this.mHandler.removeMessages(MESSAGE_SHOW_GOTO_NEXT);
        this.mHandler.removeMessages(MESSAGE_SHOW_GOTO_PREVIOUS);
        this.mHandler.removeMessages(MESSAGE_SHOW_GOTO_SELECT_PAGE);
        this.mHandler.removeMessages(MESSAGE_TOUCH_QUITSHOW);
        this.mHandler.removeMessages(MESSAGE_INVALIDATE_RECT);
        this.mHandler.removeMessages(MESSAGE_INVALIDATE_ANIMATION);
        this.mHandler.removeMessages(MESSAGE_RENDER_PAGE);
        this.mHandler.removeMessages(MESSAGE_RESUME_ANIMATION);
        this.mHandler.removeMessages(MESSAGE_ONTIMER);
        if (this.mHslTransitionController != null) {
            this.mHslTransitionController.cancel();
            this.mHslTransitionController = null;
        }
        this.mIsNowShowing = false;
        this.mIsCreateBitmap = false;
        this.mIsCallResetPageForAsync = false;
        this.mIsCallInvalidateForAsync = false;
        this.mIsCallInitTransitionForAsync = false;
        this.mIsCallStartTransitionForAsync = false;
        this.mTransitionIdForAsync = 0;
        this.mTransitionDirForAsync = 0;
        this.mTransitionDurForAsync = 0;
        this.mTransitionReverseForAsync = false;
        this.mIsCallStartTimerForAsync = false;
        this.mIsCallStopTimerForAsync = false;
        this.mIsCallQuitRunShowForAsync = false;
        this.mIsCallPlayMediaLinkForAsync = false;
        this.mIsCallPlaySoundLinkForAsync = false;
        this.mIsCallStopSoundLinkForAsync_PlayPre = false;
        this.mIsCallStopSoundLinkForAsync_PlayAfter = false;
        this.mIsCallStopSoundLinkForAsync_Play_IsChangePage = false;
        this.mIsCallMediaControlForAsync = false;
        this.mMediaShapeId.clear();
        this.mIsMediaSoundLoop.clear();
        this.mSoundLinkPath.clear();
        this.mIsSoundLinkLoop.clear();
        this.mIsTransition.clear();
        this.mMediaControlShapeId.clear();
        this.mIsPauseState = false;
        this.mIsNeedReTryPlayMediaLink = false;
        this.mStartTimerID.clear();
        this.mTimerInterval.clear();
        this.mStopTimerID.clear();
        this.mWorkingPageIndex = -1;
        this.mStartPageIndex = -1;
        this.mIsProcessBluetoothKeyDown = false;
        this.mIsInputKeyDown = false;
        this.mHslShowToolbar.hideToolbars();
        if (this.mHslShowView != null) {
            this.mHslShowView.clearSurface();
            this.mHslShowView.resetPageIndex();
            this.mHslShowView.hideMediaScreen();
        }
        if (this.mHslShowDualViewMgr != null) {
            this.mHslShowDualViewMgr.drawAllBlanks();
            this.mHslShowDualViewMgr.resetAllPages();
            this.mHslShowDualViewMgr.hideAllMedia();
        }
        recycleCacheBitmap();
        // finish keeps the adaptor, so initNativeView can re-initialize it instead of creating a
        // new one. The sound manager is released and cleared, after which playSoundLink and
        // stopSoundLink do nothing until initNativeView creates a new one.
        synchronized (HslApp.mLock) {
            nativeFinishShowViewAdaptor(this.mAdaptor);
        }
        if (this.mSoundPlayerManager != null) {
            this.mSoundPlayerManager.release();
            this.mSoundPlayerManager = null;
        }
    }

    /**
     * Requires a presentation manager; it is passed to the constructor and not checked here.
     */
    public int getMainDisplayId() {
        return this.mShowPresentation.getTargetDisplayId();
    }

    /**
     * Returns null without an app or while paused; otherwise the engine supplies the path for that
     * slide and shape.
     */
    public String getMediaPath(int slideIndex, int shapeIndex) {
        if (this.mHslApp == null) {
            return null;
        }
        if (this.mIsPauseState) {
            return null;
        }
        String nativeGetMediaPath;
        synchronized (HslApp.mLock) {
            nativeGetMediaPath = nativeGetMediaPath(this.mAdaptor, slideIndex, shapeIndex);
        }
        return nativeGetMediaPath;
    }

    /**
     * Unlike the neighbouring getters, this one checks for an adaptor rather than an app before
     * asking the engine.
     */
    public Rect getMediaShapeDeviceRect(int slideIndex, int shapeIndex) {
        if (this.mAdaptor == 0) {
            return null;
        }
        if (this.mIsPauseState) {
            return null;
        }
        Rect nativeGetMediaShapeDeviceRect;
        synchronized (HslApp.mLock) {
            nativeGetMediaShapeDeviceRect = nativeGetMediaShapeDeviceRect(this.mAdaptor, slideIndex, shapeIndex);
        }
        return nativeGetMediaShapeDeviceRect;
    }

    public int[] getMediaShapes(int slideIndex) {
        if (this.mHslApp == null) {
            return null;
        }
        if (this.mIsPauseState) {
            return null;
        }
        int[] nativeGetMediaShapes;
        synchronized (HslApp.mLock) {
            nativeGetMediaShapes = nativeGetMediaShapes(this.mAdaptor, slideIndex);
        }
        return nativeGetMediaShapes;
    }

    public String getMediaThumbnailPath(int slideIndex, int shapeIndex) {
        if (this.mHslApp == null) {
            return null;
        }
        if (this.mIsPauseState) {
            return null;
        }
        String nativeGetMediaThumbnailPath;
        synchronized (HslApp.mLock) {
            nativeGetMediaThumbnailPath = nativeGetMediaThumbnailPath(this.mAdaptor, slideIndex, shapeIndex);
        }
        return nativeGetMediaThumbnailPath;
    }

    public String getNavigatorSlidePageTitle(int slideIndex) {
        if (this.mAdaptor != 0) {
            String nativeGetNavigatorSlidePageTitle;
            synchronized (HslApp.mLock) {
                nativeGetNavigatorSlidePageTitle = nativeGetNavigatorSlidePageTitle(this.mAdaptor, slideIndex);
            }
            return nativeGetNavigatorSlidePageTitle;
        }
        return null;
    }

    public HslMediaScreen.MediaScreenListener getNewVideoListener() {
        return new MediaScreenCallback();
    }

    public int getPageCount() {
        return this.mPageCount;
    }

    /**
     * The engine returns left, top, right and bottom in that order. The same Rect instance is
     * filled and returned on every call, so a caller that keeps it sees later values.
     */
    public Rect getPageDeviceRect() {
        int[] pageRect;
        synchronized (HslApp.mLock) {
            pageRect = nativeGetPageDeviceRect(this.mAdaptor);
        }
        this.mPageDeviceRect.left = pageRect[0];
        this.mPageDeviceRect.top = pageRect[1];
        this.mPageDeviceRect.right = pageRect[2];
        this.mPageDeviceRect.bottom = pageRect[3];
        return this.mPageDeviceRect;
    }

    public String getPageGUIDString(int slideIndex) {
        if (this.mIsPauseState) {
            return null;
        }
        return nativeGetPageGUIDString(this.mAdaptor, slideIndex);
    }

    /**
     * Returns the live path that onTouchEvent extends, not a copy; the slide view draws it as the
     * ink preview.
     */
    public Path getPenPath() {
        return this.mPenDrawPath;
    }

    public Point getPointerPosition() {
        return new Point(this.mPointerX, this.mPointerY);
    }

    public String getRehearsalSlideTime() {
        if (this.mHslApp == null) {
            return null;
        }
        if (this.mIsPauseState) {
            return null;
        }
        String nativeGetRehearsalSlideTime;
        synchronized (HslApp.mLock) {
            nativeGetRehearsalSlideTime = nativeGetRehearsalSlideTime(this.mAdaptor);
        }
        return nativeGetRehearsalSlideTime;
    }

    public String getRehearsalTotalTime() {
        if (this.mHslApp == null) {
            return null;
        }
        if (this.mIsPauseState) {
            return null;
        }
        String nativeGetRehearsalTotalTime;
        synchronized (HslApp.mLock) {
            nativeGetRehearsalTotalTime = nativeGetRehearsalTotalTime(this.mAdaptor);
        }
        return nativeGetRehearsalTotalTime;
    }

    /**
     * Returns an empty string when the app is gone, so callers get no null.
     */
    public String getResourceString(String key) {
        if (this.mHslApp == null) {
            return "";
        }
        return this.mHslApp.getResourceString(key);
    }

    /**
     * Builds the layout for one external display: its page view, media screen and pointer view,
     * plus the dual toolbar in dual toolbar mode. For the presentation's target display, the
     * transition view is moved out of this layout into the new one; removeShowDualLayout reverses
     * these steps.
     */
    public AbsoluteLayout getShowDualLayout(int displayId, boolean needConatiner) {
        AbsoluteLayout layout = new AbsoluteLayout(getContext());
        LayoutParams lpLayout = new LayoutParams(-1, -1, 0, 0);
        layout.setLayoutParams(lpLayout);
        if (needConatiner) {
            this.mHslShowDualViewMgr.addContainer(displayId, getContext());
        }
        layout.addView(this.mHslShowDualViewMgr.getDualView(displayId, needConatiner), lpLayout);
        layout.addView(this.mHslShowDualViewMgr.getMediaScreen(displayId, needConatiner), lpLayout);
        layout.addView(this.mHslShowDualViewMgr.getPointerView(displayId, needConatiner), lpLayout);
        if (this.mEnableDualToolbarMode) {
            layout.addView(this.mHslShowDualToolbar);
        }
        if (this.mShowPresentation.getTargetDisplayId() == displayId && this.mHslTransitionView != null) {
            removeView(this.mHslTransitionView);
            layout.addView(this.mHslTransitionView, lpLayout);
        }
        return layout;
    }

    public Rect getShowViewRect() {
        Rect rt = new Rect();
        if (this.mHslShowView != null) {
            this.mHslShowView.getLocalVisibleRect(rt);
        }
        return rt;
    }

    /**
     * Returns 1.0 when the slide view is gone.
     */
    public float getShowViewScale(boolean horizontal) {
        float scale = 1.0f;
        if (this.mHslShowView != null) {
            scale = this.mHslShowView.getScaleRatio(horizontal);
        }
        return scale;
    }

    public boolean getTransitionMode() {
        return this.mbTransitionMode;
    }

    /**
     * In presenter mode with a known, non-zero presentation size, that size is used, for example
     * 1920 for the width of a 1920 by 1080 display. Otherwise the size from the last layout change
     * is used, which stays 0 until onLayout records one.
     */
    public int getViewSize(boolean isWidth) {
        if (this.mIsPresenterMode && this.mShowPresentation != null) {
            Point baseSize = new Point(0, 0);
            this.mShowPresentation.getPresentationSize(baseSize);
            if (!(baseSize.x == 0 || baseSize.y == 0)) {
                return isWidth ? baseSize.x : baseSize.y;
            }
        }
        return isWidth ? this.mLayoutWidth : this.mLayoutHeight;
    }

    public float getViewTransXYValue(boolean horizontal) {
        float scaleOffset = 0.0f;
        if (this.mHslShowView != null) {
            scaleOffset = this.mHslShowView.getScaleOffset(horizontal);
        }
        return scaleOffset;
    }

    public int getWorkingPageIndex() {
        return this.mWorkingPageIndex;
    }

    /**
     * Removing the pending message before sending collapses several quick requests into one page
     * change.
     */
    public void goToNextPage() {
        this.mHandler.removeMessages(MESSAGE_TOUCH_NEXT);
        this.mHandler.sendEmptyMessage(MESSAGE_TOUCH_NEXT);
    }

    public void goToNextStep() {
        if (this.mHandler != null) {
            this.mHandler.removeMessages(MESSAGE_SHOW_GOTO_NEXT);
            this.mHandler.sendEmptyMessage(MESSAGE_SHOW_GOTO_NEXT);
        }
    }

    public void goToPrevPage() {
        if (this.mHandler != null) {
            this.mHandler.removeMessages(MESSAGE_TOUCH_PREV);
            this.mHandler.sendEmptyMessage(MESSAGE_TOUCH_PREV);
        }
    }

    public void goToPrevStep() {
        if (this.mHandler != null) {
            this.mHandler.removeMessages(MESSAGE_SHOW_GOTO_PREVIOUS);
            this.mHandler.sendEmptyMessage(MESSAGE_SHOW_GOTO_PREVIOUS);
        }
    }

    /**
     * A newer request replaces a pending one, and the jump runs after the given delay in
     * milliseconds.
     */
    public void goToSelectPage(int index, int delay) {
        if (this.mHandler != null) {
            this.mHandler.removeMessages(MESSAGE_SHOW_GOTO_SELECT_PAGE);
            Message message = this.mHandler.obtainMessage(MESSAGE_SHOW_GOTO_SELECT_PAGE, Integer.valueOf(index));
            this.mHandler.sendMessageDelayed(message, (long) delay);
        }
    }

    /**
     * The first call creates the adaptor for the given view style and later calls re-initialize
     * the existing one. Without an app no adaptor is created and nothing else is done. Otherwise
     * every per-show flag and queue is reset, the page count is read, views and pointers are
     * reset, and the page list is rebuilt.
     */
    public void initNativeView(int viewStyle, int startIndex) {
        this.mViewStyle = viewStyle;
        this.mStartPageIndex = startIndex;
        if (this.mAdaptor == 0) {
            if (this.mHslApp != null) {
                synchronized (HslApp.mLock) {
                    this.mAdaptor = nativeCreateShowViewAdaptor(this.mHslApp.getNativeFramePointer(), this.mViewStyle);
                }
            }
        } else {
            synchronized (HslApp.mLock) {
                nativeInitShowViewAdaptor(this.mAdaptor, this.mViewStyle);
            }
        }
        if (this.mAdaptor != 0) {
            this.mIsNowShowing = false;
            this.mbTransitionMode = false;
            this.mIsCreateBitmap = false;
            // finish releases the sound manager, so a new one is made for each show.
            if (this.mSoundPlayerManager == null) {
                this.mSoundPlayerManager = new SoundPlayerManager();
            }
            this.mPageCount = nativeGetPageCount(this.mAdaptor);
            this.mbShowPressState = false;
            this.mbRunSingTabAction = false;
            this.mIsCallResetPageForAsync = false;
            this.mIsCallInvalidateForAsync = false;
            this.mIsCallInitTransitionForAsync = false;
            this.mIsCallStartTransitionForAsync = false;
            this.mTransitionIdForAsync = 0;
            this.mTransitionDirForAsync = 0;
            this.mTransitionDurForAsync = 0;
            this.mTransitionReverseForAsync = false;
            this.mIsCallStartTimerForAsync = false;
            this.mIsCallStopTimerForAsync = false;
            this.mIsCallQuitRunShowForAsync = false;
            this.mIsCallPlayMediaLinkForAsync = false;
            this.mIsCallPlaySoundLinkForAsync = false;
            this.mIsCallStopSoundLinkForAsync_PlayPre = false;
            this.mIsCallStopSoundLinkForAsync_PlayAfter = false;
            this.mIsCallStopSoundLinkForAsync_Play_IsChangePage = false;
            this.mIsCallMediaControlForAsync = false;
            this.mMediaShapeId.clear();
            this.mIsMediaSoundLoop.clear();
            this.mSoundLinkPath.clear();
            this.mIsSoundLinkLoop.clear();
            this.mIsTransition.clear();
            this.mMediaControlShapeId.clear();
            this.mIsPauseState = false;
            this.mIsNeedReTryPlayMediaLink = false;
            this.mIsProcessBluetoothKeyDown = false;
            this.mIsInputKeyDown = false;
            this.mStartTimerID.clear();
            this.mTimerInterval.clear();
            this.mStopTimerID.clear();
            if (this.mHslShowView != null) {
                this.mHslShowView.setTotalPageCount(this.mPageCount);
                this.mHslShowView.resetPageIndex();
            }
            if (this.mPointerView != null) {
                this.mPointerView.reset();
                this.mPointerView.setDrawPointer(false);
            }
            if (this.mHslShowDualViewMgr != null) {
                this.mHslShowDualViewMgr.resetAllPages();
                this.mHslShowDualViewMgr.clearAllPointers();
                this.mHslShowDualViewMgr.setAllPointerVisible(false);
            }
            createGotoNavigatorPageCtrl();
        }
    }

    /**
     * Passes the user's choice about keeping ink to the engine when the show quits; nothing
     * happens while paused.
     */
    public void inkSaveDlgForQuitShow(boolean bInkSave) {
        if (!this.mIsPauseState) {
            synchronized (HslApp.mLock) {
                nativeQuitRealRunShow(this.mAdaptor, bInkSave);
            }
        }
    }

    public boolean isDynamicType() {
        return this.mbDynamicType;
    }

    public boolean isHideWhenFinish(int slideIndex, int shapeIndex) {
        if (this.mAdaptor == 0) {
            return false;
        }
        if (this.mIsPauseState) {
            return false;
        }
        boolean nativeIsHideWhenFinish;
        synchronized (HslApp.mLock) {
            nativeIsHideWhenFinish = nativeIsHideWhenFinish(this.mAdaptor, slideIndex, shapeIndex);
        }
        return nativeIsHideWhenFinish;
    }

    public boolean isNowShowing() {
        return this.mIsNowShowing;
    }

    /**
     * Asks the engine whether the show itself is paused, for example during a break; this is
     * separate from the lifecycle flag mIsPauseState.
     */
    public boolean isPauseShow() {
        if (this.mAdaptor == 0) {
            return false;
        }
        boolean nativeIsPauseShow;
        synchronized (HslApp.mLock) {
            nativeIsPauseShow = nativeIsPauseShow(this.mAdaptor);
        }
        return nativeIsPauseShow;
    }

    public boolean isPointerEnabled() {
        return this.mPointerEnabled;
    }

    public boolean isRepeatOptionMedia(int slideIndex, int shapeIndex) {
        if (this.mAdaptor == 0) {
            return false;
        }
        if (this.mIsPauseState) {
            return false;
        }
        boolean nativeIsRepeatOptionMedia;
        synchronized (HslApp.mLock) {
            nativeIsRepeatOptionMedia = nativeIsRepeatOptionMedia(this.mAdaptor, slideIndex, shapeIndex);
        }
        return nativeIsRepeatOptionMedia;
    }

    public boolean isTransitionPlaying() {
        return this.mIsTransitionPlaying;
    }

    public boolean isVideoShape(int slideIndex, int shapeIndex) {
        if (this.mAdaptor == 0) {
            return false;
        }
        if (this.mIsPauseState) {
            return false;
        }
        boolean nativeIsVideoShape;
        synchronized (HslApp.mLock) {
            nativeIsVideoShape = nativeIsVideoShape(this.mAdaptor, slideIndex, shapeIndex);
        }
        return nativeIsVideoShape;
    }

    /**
     * Tracks the layout direction only; without an app the event is not passed to the base class.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (this.mHslApp != null) {
            boolean curIsRTL = RtlUtils.isRtlConfiguration(newConfig);
            if (this.mIsRTL != curIsRTL) {
                this.mIsRTL = curIsRTL;
            }
            super.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Action 8 is ACTION_SCROLL and axis 9 is AXIS_VSCROLL: scrolling the wheel down (a negative
     * value) goes to the next page, and up goes to the previous one.
     */
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (this.mHslApp == null) {
            return false;
        }
        if (event.getAction() == 8) {
            if (event.getAxisValue(9) < 0.0f) {
                goToNextPage();
            } else {
                goToPrevPage();
            }
            return true;
        }
        return super.onGenericMotionEvent(event);
    }

    /**
     * Handles mouse and stylus hover: moves the pointer overlays, sets cursors over media, or
     * passes hover movement to the engine as dragging. During a transition hover is swallowed.
     */
    @Override
    public boolean onHoverEvent(MotionEvent event) {
        if (this.mAdaptor == 0 || this.mHslApp == null || isPauseShow()) {
            return false;
        }
        if (this.mbTransitionMode) {
            return true;
        }
        int action = event.getActionMasked();
        int index = getActionIndex(event);
        float x = event.getX(index);
        float y = event.getY(index);
        this.mPointerX = (int) x;
        this.mPointerY = (int) y;
        // In presenter mode the engine and external displays need slide view coordinates, so the
        // point is mapped, while mPointerX and mPointerY keep the raw values for the local
        // overlay.
        if (this.mIsPresenterMode) {
            PointF pt = new PointF(x, y);
            if (this.mHslShowView != null) {
                this.mHslShowView.mapDeviceToView(pt);
            }
            x = pt.x;
            y = pt.y;
        }
        HslMediaScreen mediaScreen = this.mHslShowView.getMediaScreen();
        int inputType = getInputType(event.getToolType(index));
        // Over a media item the system cursor takes over, a hand for a mouse (input type 4) and
        // the default pen icon otherwise, and the drawn pointers are hidden so they do not cover
        // the media controls.
        if (action == MotionEvent.ACTION_HOVER_MOVE) {
            if (mediaScreen.isMediaPoint(this.mPointerX, this.mPointerY)) {
                if (inputType == 4) {
                    String fingerCursor = this.mHslApp.getOfficeFramework().getCursorPathName("HandFinger");
                    if (!TextUtils.isEmpty(fingerCursor)) {
                        HspCursor.setCursor(fingerCursor);
                    }
                } else {
                    PointerIconHelper.setPointerIcon(2, "HOVERING_SPENICON_DEFAULT");
                }
                if (isDrawingPointer()) {
                    if (this.mPointerView != null) {
                        this.mPointerView.setDrawPointer(false);
                    }
                    if (this.mHslShowDualViewMgr != null) {
                        this.mHslShowDualViewMgr.setAllPointerVisible(false);
                    }
                    updatePointerView();
                }
            } else {
                setSystemPointerIcon(inputType == 4);
                if (this.mPointerEnabled) {
                    if (!(this.mPointerView == null || this.mPointerView.getDrawPointer())) {
                        this.mPointerView.setDrawPointer(true);
                    }
                    if (!(this.mHslShowDualViewMgr == null || this.mHslShowDualViewMgr.isFirstPointerDrawing())) {
                        this.mHslShowDualViewMgr.setAllPointerVisible(true);
                    }
                }
            }
            // With a pointer shown, hover only moves it; otherwise the hover position goes to the
            // engine as a drag with the mapped coordinates.
            if (isDrawingPointer()) {
                if (this.mPointerView != null) {
                    this.mPointerView.setPosition(new Point(this.mPointerX, this.mPointerY));
                }
                if (this.mHslShowDualViewMgr != null) {
                    this.mHslShowDualViewMgr.setAllPointerPosition(new Point((int) x, (int) y));
                }
            } else {
                synchronized (HslApp.mLock) {
                    nativeDragging(this.mAdaptor, x, y, inputType);
                }
            }
        } else if (action == MotionEvent.ACTION_HOVER_ENTER) {
            setSystemPointerIcon(inputType == 4);
            if (mediaScreen.isMediaPoint(this.mPointerX, this.mPointerY)) {
                String handCursor = this.mHslApp.getOfficeFramework().getCursorPathName("HandFinger");
                if (!TextUtils.isEmpty(handCursor)) {
                    HspCursor.setCursor(handCursor);
                }
            }
        } else if (action == MotionEvent.ACTION_HOVER_EXIT) {
            // Leaving the view with a mouse restores the hand over media or the arrow elsewhere; a
            // stylus gets the default pen icon, and any drawn pointer is hidden.
            if (inputType == 4) {
                if (mediaScreen.isMediaPoint(this.mPointerX, this.mPointerY)) {
                    String handCursor = this.mHslApp.getOfficeFramework().getCursorPathName("HandFinger");
                    if (!TextUtils.isEmpty(handCursor)) {
                        HspCursor.setCursor(handCursor);
                    }
                } else {
                    HspCursor.setCursor(32512);
                }
            } else {
                PointerIconHelper.setPointerIcon(2, "HOVERING_SPENICON_DEFAULT");
            }
            if (isDrawingPointer()) {
                if (this.mPointerView != null) {
                    this.mPointerView.setDrawPointer(false);
                }
                if (this.mHslShowDualViewMgr != null) {
                    this.mHslShowDualViewMgr.setAllPointerVisible(false);
                }
                updatePointerView();
            }
        } else {
            setSystemPointerIcon(inputType == 4);
        }
        if (isDrawingPointer()) {
            updatePointerView();
        }
        return true;
    }

    /**
     * Records the meta state for the engine's input handling before the default key handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (this.mHslApp == null) {
            return false;
        }
        HspInputEvent.setMetaState(keyEvent.getMetaState());
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (this.mHslApp == null) {
            return false;
        }
        // a key-up that arrives without its key-down gets a key-down sent first
        if (!this.mIsProcessBluetoothKeyDown && event.getAction() == 1) {
            this.mIsProcessBluetoothKeyDown = true;
            if (!this.mIsInputKeyDown) {
                processKeyPreIme(keyCode, new KeyEvent(0, keyCode));
            }
        }
        return processKeyPreIme(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        if (this.mHslApp == null) {
            return false;
        }
        HspInputEvent.setMetaState(keyEvent.getMetaState());
        return super.onKeyUp(keyCode, keyEvent);
    }

    /**
     * Children are laid out only once an adaptor exists. Each layout also posts the immersive mode
     * message. On a size change the new size is stored and the engine told, and once a page is
     * loaded the bitmaps are rebuilt, the page refreshed and queued media links replayed; during a
     * transition only mCallReDrawMode is set.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (this.mAdaptor != 0) {
            super.onLayout(changed, l, t, r, b);
            if (this.mHslApp != null) {
                setMsgImmersiveMode();
                if (!this.mIsPauseState) {
                    synchronized (HslApp.mLock) {
                        // HslApp.mLock is taken twice here; Java monitors are reentrant, so the
                        // inner block does not block.
                        if (changed) {
                            this.mLayoutWidth = r - l;
                            this.mLayoutHeight = b - t;
                            synchronized (HslApp.mLock) {
                                nativeResetViewSize(this.mAdaptor);
                            }
                            if (this.mIsPageLoaded) {
                                if (this.mbTransitionMode) {
                                    this.mCallReDrawMode = true;
                                } else {
                                    recycleCacheBitmap();
                                    createCacheBitmap();
                                    updateRealResetPage(false);
                                    // Media links that were deferred or refused earlier are tried
                                    // again at the new size.
                                    for (int i = 0; i < this.mMediaShapeId.size(); i++) {
                                        playMediaLink(((Integer) this.mMediaShapeId.get(i)).intValue(), ((Boolean) this.mIsMediaSoundLoop.get(i)).booleanValue());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Simulates three toolbar clicks in order, including items 15 and 25, which reset the pointer
     * and restore the last one picked; always reports the key as handled.
     */
    public boolean onMenuPressed() {
        this.mHslShowToolbar.setToolbarItemClick(8);
        this.mHslShowToolbar.setToolbarItemClick(15);
        this.mHslShowToolbar.setToolbarItemClick(25);
        return true;
    }

    /**
     * Sets the pause flag before pausing the engine's animation, so handler messages arriving
     * meanwhile are dropped.
     */
    public void onPause() {
        this.mIsPauseState = true;
        pauseAnimation();
    }

    public void onResume() {
        this.mIsPauseState = false;
        resumeAnimation();
    }

    /**
     * Marks the view paused without pausing the engine's animation, unlike onPause.
     */
    public void onStop() {
        this.mIsPauseState = true;
    }

    /**
     * Timer id 5678 is handled here by updating the rehearsal time through the listener; every
     * other id goes to the engine. Nothing happens while paused.
     */
    public void onTimerForNativeEngine(int timerId) {
        if (!this.mIsPauseState) {
            if (timerId == 5678) {
                updateRehearsalTimeData();
            } else if (this.mAdaptor != 0) {
                synchronized (HslApp.mLock) {
                    nativeOnTimerForNativeEngine(this.mAdaptor, timerId);
                }
            }
        }
    }

    /**
     * Turns touches into gestures and engine drag calls. Touches are refused while the engine
     * reports the show paused and swallowed during a transition or a video screen reset. Every
     * event is first shown to the toolbars, then to the gesture detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.mAdaptor == 0 || this.mHslApp == null || isPauseShow()) {
            return false;
        }
        if (this.mbTransitionMode || this.mIsResetVideoScreen) {
            return true;
        }
        if (this.mHslShowToolbar != null) {
            this.mHslShowToolbar.onTouchEvent(ev);
            if (this.mHslShowDualToolbar != null && this.mEnableDualToolbarMode) {
                this.mHslShowDualToolbar.onTouchEvent(ev);
            }
        }
        // If the detector reports the event handled, as when onFling changes page, the engine gets
        // no further call for it.
        if (this.mGestureDetector == null || !this.mGestureDetector.onTouchEvent(ev)) {
            int event = ev.getActionMasked();
            int index = getActionIndex(ev);
            float x = ev.getX(index);
            float y = ev.getY(index);
            this.mPointerX = (int) x;
            this.mPointerY = (int) y;
            if (this.mIsPresenterMode) {
                PointF pt = new PointF(x, y);
                if (this.mHslShowView != null) {
                    this.mHslShowView.mapDeviceToView(pt);
                }
                x = pt.x;
                y = pt.y;
            }
            // Cleared for each event so that only the ACTION_UP of an ink stroke leaves it set for
            // the next redraw.
            this.bIsInkDataClear = false;
            int inputType = getInputType(ev.getToolType(index));
            switch (event) {
                // ACTION_DOWN resets the tap and drag tracking, reads the editor mode and ink type
                // from the engine, moves the pointers, starts the local ink path and begins an
                // engine drag. Only a stylus (input type 3) also gets a pointer-enter call.
                case MotionEvent.ACTION_DOWN:
                    this.mbShowPressState = false;
                    this.mbRunSingTabAction = false;
                    this.mIsTouchDraging = false;
                    this.mDownPointerX = this.mPointerX;
                    this.mDownPointerY = this.mPointerY;
                    if (inputType == 3) {
                        synchronized (HslApp.mLock) {
                            nativePointerEnter(this.mAdaptor, x, y, inputType);
                        }
                    }
                    synchronized (HslApp.mLock) {
                        this.mEditorMode = nativeGetStateEditorMode(this.mAdaptor);
                    }
                    if (IsInkMode()) {
                        this.mInkType = nativeGetSelectPresetInkType(this.mAdaptor);
                    } else {
                        this.mInkType = 0;
                    }
                    if (this.mPointerView != null) {
                        this.mPointerView.setPosition(new Point(this.mPointerX, this.mPointerY));
                    }
                    if (this.mHslShowDualViewMgr != null) {
                        this.mHslShowDualViewMgr.setAllPointerPosition(new Point((int) x, (int) y));
                    }
                    // The local pen path uses raw view coordinates, because the slide view draws
                    // it, while the engine gets the mapped ones.
                    addPenPosition(ev.getX(index), ev.getY(index));
                    synchronized (HslApp.mLock) {
                        nativeStartDrag(this.mAdaptor, x, y, inputType);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    addPenPosition(ev.getX(index), ev.getY(index));
                    // Like the other engine calls in this class, this one holds the shared engine
                    // lock.
                    synchronized (HslApp.mLock) {
                        nativeEndDrag(this.mAdaptor, x, y, inputType);
                    }
                    // Lifting the finger hides any drawn pointer; a pointer that a long press
                    // turned on is also reset and disabled. After an ink stroke, the local path is
                    // marked to be cleared on the next redraw.
                    if (isDrawingPointer()) {
                        if (this.mPointerView != null) {
                            this.mPointerView.setDrawPointer(false);
                        }
                        if (this.mHslShowDualViewMgr != null) {
                            this.mHslShowDualViewMgr.setAllPointerVisible(false);
                        }
                        if (this.mIsLongPress) {
                            setPointerType(-1);
                            setPointerEnabled(false);
                            this.mIsLongPress = false;
                        }
                        updatePointerView();
                    } else if (IsInkMode() && !IsInkEraserType()) {
                        this.bIsInkDataClear = true;
                    }
                    if (inputType == 3) {
                        synchronized (HslApp.mLock) {
                            nativePointerLeave(this.mAdaptor, x, y, inputType);
                        }
                    }
                    this.mIsTouchDraging = false;
                    break;
                // With a pointer shown, moves only reposition it. Otherwise, once IsDraging
                // reports a drag, the engine gets either the current point or, for ink with
                // history, the whole batch of historical points in one call.
                case MotionEvent.ACTION_MOVE:
                    if (isDrawingPointer()) {
                        if (this.mPointerView != null) {
                            this.mPointerView.setPosition(new Point(this.mPointerX, this.mPointerY));
                        }
                        if (this.mHslShowDualViewMgr != null) {
                            this.mHslShowDualViewMgr.setAllPointerPosition(new Point((int) x, (int) y));
                            break;
                        }
                    } else if (IsDraging()) {
                        int arraySize = ev.getHistorySize();
                        if (!IsInkMode() || arraySize < 1) {
                            addPenPosition(ev.getX(index), ev.getY(index));
                            synchronized (HslApp.mLock) {
                                nativeDragging(this.mAdaptor, x, y, inputType);
                            }
                            break;
                        }
                        // Historical points are mapped to slide view coordinates only while
                        // external display containers exist.
                        boolean isMapping = this.mHslShowDualViewMgr != null ? this.mHslShowDualViewMgr.getContainerCount() > 0 : false;
                        float[] dx = new float[arraySize];
                        float[] dy = new float[arraySize];
                        for (int j = 0; j < arraySize; j++) {
                            float hx = ev.getHistoricalX(index, j);
                            float hy = ev.getHistoricalY(index, j);
                            addPenPosition(hx, hy);
                            if (isMapping) {
                                PointF ptF = new PointF(hx, hy);
                                if (this.mHslShowView != null) {
                                    this.mHslShowView.mapDeviceToView(ptF);
                                }
                                dx[j] = ptF.x;
                                dy[j] = ptF.y;
                            } else {
                                dx[j] = hx;
                                dy[j] = hy;
                            }
                        }
                        synchronized (HslApp.mLock) {
                            nativeMultiDragging(this.mAdaptor, dx, dy, arraySize, inputType);
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
            // Down, move and up of an ink stroke invalidate the views so the growing local path
            // shows before the engine redraws.
            if (IsInkMode() && !IsInkEraserType() && this.mPenDrawPath != null && !this.mPenDrawPath.isEmpty()) {
                event = ev.getAction();
                if (event == 0 || event == 2 || event == 1) {
                    if (this.mHslShowView != null) {
                        this.mHslShowView.invalidate();
                    }
                    if (this.mHslShowDualViewMgr != null) {
                        this.mHslShowDualViewMgr.invalidateAll();
                    }
                }
            }
            // Each finished ink stroke may add erasable ink, so the erase buttons are refreshed.
            if (IsInkMode() && ev.getAction() == 1) {
                updateToolbarEraseButton(true);
            }
            if (isDrawingPointer()) {
                updatePointerView();
            }
            return true;
        }
        return true;
    }

    /**
     * Runs once per transition, guarded by mIsTransitionPlaying. It leaves transition mode, frees
     * the snapshots and tells the engine before redrawing, then shows the toast, starts page media
     * and retries refused media links. The transition view and controller are released last, and
     * initTransition recreates them for the next transition.
     */
    public void onTransitionEndNotify() {
        if (this.mIsTransitionPlaying) {
            this.mIsTransitionPlaying = false;
            switchTransitionMode(false);
            recycleTransitionBitmap();
            synchronized (HslApp.mLock) {
                nativeOnTransitionEnd(this.mAdaptor);
            }
            invalidateRect(0, 0, -1, -1, true);
            showCurPageToast(nativeGetWorkingPageIndex(this.mAdaptor));
            // The posted runnable clears the flag after the redraw message queued above, so
            // touches stay swallowed until then.
            if (this.mIsResetVideoScreen) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        HslSlideShowRunShowView.this.mIsResetVideoScreen = false;
                    }
                });
            }
            if (this.mHslShowView != null) {
                this.mHslShowView.startPageMedia(this.mIsRTL);
            }
            if (this.mHslShowDualViewMgr != null) {
                this.mHslShowDualViewMgr.startAllMedia(this.mIsRTL);
            }
            if (this.mIsNeedReTryPlayMediaLink) {
                for (int i = 0; i < this.mMediaShapeId.size(); i++) {
                    playMediaLink(((Integer) this.mMediaShapeId.get(i)).intValue(), ((Boolean) this.mIsMediaSoundLoop.get(i)).booleanValue());
                }
                this.mIsNeedReTryPlayMediaLink = false;
            }
            if (this.mHslTransitionView != null) {
                removeView(this.mHslTransitionView);
                this.mHslTransitionView = null;
            }
            if (this.mHslTransitionController != null) {
                this.mHslTransitionController.cancel();
                this.mHslTransitionController = null;
            }
        }
    }

    public void pauseAnimation() {
        if (this.mAdaptor != 0) {
            synchronized (HslApp.mLock) {
                nativePauseAndPrevAnimation(this.mAdaptor);
            }
        }
    }

    /**
     * Returns true when there is no slide view; otherwise the result comes from the slide view's
     * stopMedia.
     */
    public boolean pauseMedia() {
        if (this.mHslShowDualViewMgr != null) {
            this.mHslShowDualViewMgr.playAllMedia();
        }
        if (this.mHslShowView == null) {
            return true;
        }
        return this.mHslShowView.stopMedia();
    }

    /**
     * Action 16 is ACTION_CLICK; accessibility clicks are refused so they do not trigger engine
     * taps.
     */
    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        if (action == 16) {
            return false;
        }
        return super.performAccessibilityAction(action, arguments);
    }

    /**
     * Plays the media of a shape. While the app is busy the request is queued once per id for
     * endProgressing. Otherwise the loop flag is set and the play button pressed; if that press is
     * refused, the id is queued and retried after the next page reset or transition end.
     */
    public void playMediaLink(int selectedIndex, boolean isLoop) {
        if (this.mHslApp != null && this.mHslShowView != null) {
            if (this.mHslApp.isProgressing()) {
                if (this.mMediaShapeId.indexOf(Integer.valueOf(selectedIndex)) < 0) {
                    this.mMediaShapeId.add(Integer.valueOf(selectedIndex));
                    this.mIsMediaSoundLoop.add(Boolean.valueOf(isLoop));
                }
                this.mIsCallPlayMediaLinkForAsync = true;
                return;
            }
            HslMediaScreen mediaScreen = this.mHslShowView.getMediaScreen();
            if (mediaScreen != null) {
                mediaScreen.setMediaLoop(selectedIndex, isLoop);
                if (!mediaScreen.clickPlayButton(selectedIndex)) {
                    if (this.mMediaShapeId.indexOf(Integer.valueOf(selectedIndex)) < 0) {
                        this.mMediaShapeId.add(Integer.valueOf(selectedIndex));
                        this.mIsMediaSoundLoop.add(Boolean.valueOf(isLoop));
                    }
                    this.mIsNeedReTryPlayMediaLink = true;
                }
            }
        }
    }

    /**
     * Plays a sound link, or queues it once per path while busy; empty paths and calls after
     * finish released the sound manager are ignored.
     */
    public void playSoundLink(String link, boolean isLoop, boolean isTransition) {
        if (this.mHslApp != null) {
            if (this.mHslApp.isProgressing()) {
                if (this.mSoundLinkPath.indexOf(link) < 0) {
                    this.mSoundLinkPath.add(link);
                    this.mIsSoundLinkLoop.add(Boolean.valueOf(isLoop));
                    this.mIsTransition.add(Boolean.valueOf(isTransition));
                }
                this.mIsCallPlaySoundLinkForAsync = true;
            } else if (this.mSoundPlayerManager != null && !link.isEmpty()) {
                this.mSoundPlayerManager.play(link, isLoop, isTransition);
            }
        }
    }

    /**
     * Quits through the handler so it runs after pending navigation messages; while the app is
     * busy the quit waits for endProgressing.
     */
    public void quitRunShow() {
        if (this.mHslApp != null) {
            if (this.mHslApp.isProgressing()) {
                this.mIsCallQuitRunShowForAsync = true;
            } else {
                this.mHandler.removeMessages(MESSAGE_TOUCH_QUITSHOW);
                this.mHandler.sendEmptyMessage(MESSAGE_TOUCH_QUITSHOW);
            }
        }
    }

    /**
     * Asks the engine to render the current page again; skipped while paused or without an
     * adaptor.
     */
    public void reDrawPage() {
        if (!this.mIsPauseState && this.mAdaptor != 0) {
            synchronized (HslApp.mLock) {
                nativeRenderPage(this.mAdaptor);
            }
        }
    }

    /**
     * Ends rehearsal with false; rehearsalFinal below passes true.
     */
    public void rehearsalCancel() {
        synchronized (HslApp.mLock) {
            nativeRehearsalEnd(this.mAdaptor, false);
        }
    }

    /**
     * Only the first call reaches the listener, which has to be set.
     */
    public void rehearsalEnd() {
        if (this.mIsEnableRehearsalEndMsg) {
            this.mIsEnableRehearsalEndMsg = false;
            this.mListener.onRehearsalEnd();
        }
    }

    public void rehearsalFinal() {
        synchronized (HslApp.mLock) {
            nativeRehearsalEnd(this.mAdaptor, true);
        }
    }

    public void rehearsalGo() {
        if (this.mHslApp != null) {
            this.mHslApp.onCommandAction(53453);
        }
    }

    public void rehearsalOk() {
        if (this.mHslApp != null) {
            this.mHslApp.onCommandAction(53458);
        }
    }

    public void rehearsalPause() {
        if (this.mHslApp != null) {
            this.mHslApp.onCommandAction(53454);
        }
    }

    public void rehearsalRepeat() {
        if (this.mHslApp != null) {
            this.mHslApp.onCommandAction(53455);
        }
    }

    /**
     * Clears the local ink preview once per finished stroke, after the engine has taken the
     * stroke, and redraws so the preview disappears.
     */
    public void removeInkData() {
        if (this.bIsInkDataClear) {
            clearPenPosData();
            if (this.mHslShowView != null) {
                this.mHslShowView.invalidate();
            }
            if (this.mHslShowDualViewMgr != null) {
                this.mHslShowDualViewMgr.invalidateAll();
            }
            this.bIsInkDataClear = false;
        }
    }

    /**
     * Reverses getShowDualLayout. When the container goes too, the transition view and controller
     * are dropped and a fresh, unattached transition view is made; for the target display it is
     * then added back to this layout.
     */
    public void removeShowDualLayout(AbsoluteLayout dualLayout, int displayId, boolean bRemoveContainer) {
        dualLayout.removeAllViews();
        if (bRemoveContainer) {
            removeTransitionViewForDisplayMode();
            if (this.mHslShowDualViewMgr != null) {
                this.mHslShowDualViewMgr.removeContainer(displayId);
            }
            initTransitionViewForDisplayMode(getContext());
        }
        if (displayId == this.mShowPresentation.getTargetDisplayId() && this.mHslTransitionView != null) {
            addView(this.mHslTransitionView);
        }
    }

    /**
     * Drops the references only; detaching the view from its parent is left to the caller.
     */
    public void removeTransitionViewForDisplayMode() {
        if (this.mHslTransitionView != null) {
            this.mHslTransitionView = null;
        }
        if (this.mHslTransitionController != null) {
            this.mHslTransitionController = null;
        }
    }

    /**
     * Posts one coalesced render request; while the app is busy the request is dropped.
     */
    public void renderPage() {
        if (this.mHslApp != null && !this.mHslApp.isProgressing()) {
            this.mHandler.removeMessages(MESSAGE_RENDER_PAGE);
            Message message = this.mHandler.obtainMessage(MESSAGE_RENDER_PAGE, 0, 0);
            this.mHandler.sendMessage(message);
        }
    }

    /**
     * Hides media on every display; the return value reports whether the main media screen had
     * anything to hide.
     */
    public boolean resetMedia() {
        if (this.mHslShowDualViewMgr != null) {
            this.mHslShowDualViewMgr.hideAllMedia();
        }
        if (this.mHslShowView != null) {
            return this.mHslShowView.hideMediaScreen();
        }
        return false;
    }

    public void resumeAnimation() {
        if (this.mAdaptor != 0) {
            synchronized (HslApp.mLock) {
                nativeResumeAnimation(this.mAdaptor);
            }
        }
    }

    /**
     * Sends the break command, then refreshes the toolbar as a page change would: pen and stamp
     * are off on the closing page, stamp stays off for viewer apps, and the back-step button
     * follows whether that action is allowed.
     */
    public boolean setBreak(int type) {
        if (this.mHslApp == null) {
            return false;
        }
        if (type == BREAK_MODE_BLACK) {
            this.mHslApp.onCommandAction(34465);
        } else if (type == BREAK_MODE_WHITE) {
            this.mHslApp.onCommandAction(34466);
        } else {
            return false;
        }
        boolean bShowPause = isPauseShow();
        this.mHslShowToolbar.setMainToolbarButtonEnableForEmptyShow(!bShowPause);
        if (!bShowPause) {
            if (this.mWorkingPageIndex + 1 == this.mPageCount) {
                this.mHslShowToolbar.setPenEnabled(false);
                this.mHslShowToolbar.setStampEnabled(false);
            } else {
                this.mHslShowToolbar.setPenEnabled(true);
                this.mHslShowToolbar.setStampEnabled(!this.mHslApp.isViewer());
            }
            if (this.mIsRTL) {
                this.mHslShowToolbar.setPrevAndNextEnabled(true, this.mHslApp.isEnabledAction(34503));
            } else {
                this.mHslShowToolbar.setPrevAndNextEnabled(this.mHslApp.isEnabledAction(34503), true);
            }
        }
        return true;
    }

    /**
     * Runs from the handler, so layout passes that post the immersive message in a row cause one
     * call to the listener.
     */
    public void setImmersiveMode() {
        if (this.mListener != null) {
            this.mListener.enterImmersiveMode();
        }
    }

    /**
     * Switches ink mode through a command action and marks the local preview for clearing. Every
     * mode but ERASE also hides drawn pointers, so the pen is not drawn under a pointer.
     */
    public boolean setInkPen(int mode) {
        if (this.mHslApp == null) {
            return false;
        }
        this.bIsInkDataClear = true;
        if (mode == INK_MODE_PEN) {
            this.mHslApp.onCommandAction(34470);
        } else if (mode == INK_MODE_SIGNPEN) {
            this.mHslApp.onCommandAction(34471);
        } else if (mode == INK_MODE_MARKERSIGNPEN) {
            this.mHslApp.onCommandAction(34472);
        } else if (mode == INK_MODE_MARKERPEN) {
            this.mHslApp.onCommandAction(34473);
        } else if (mode == INK_MODE_ERASER) {
            this.mHslApp.onCommandAction(34474);
        } else if (mode == INK_MODE_ERASE) {
            this.mHslApp.onCommandAction(34475);
            updateToolbarEraseButton(false);
        } else {
            return false;
        }
        if (mode != INK_MODE_ERASE && isDrawingPointer()) {
            if (this.mPointerView != null) {
                this.mPointerView.setDrawPointer(false);
            }
            if (this.mHslShowDualViewMgr != null) {
                this.mHslShowDualViewMgr.setAllPointerVisible(false);
            }
            updatePointerView();
        }
        return true;
    }

    public void setListener(RunShowListener listener) {
        this.mListener = listener;
    }

    public void setMsgImmersiveMode() {
        if (this.mHandler != null) {
            this.mHandler.removeMessages(MESSAGE_IMMERSIVEMODE);
            this.mHandler.sendEmptyMessage(MESSAGE_IMMERSIVEMODE);
        }
    }

    /**
     * Invalidates the overlays so the change shows at once.
     */
    public void setPointerEnabled(boolean enabled) {
        this.mPointerEnabled = enabled;
        updatePointerView();
    }

    /**
     * -1 resets the pointer: it sends a command action first and is then passed on to the overlays
     * like any other type.
     */
    public boolean setPointerType(int type) {
        if (this.mHslApp == null) {
            return false;
        }
        if (type == -1) {
            this.mHslApp.onCommandAction(34477);
        }
        if (this.mPointerView != null) {
            this.mPointerView.setPointerType(type);
        }
        if (this.mHslShowDualViewMgr != null) {
            this.mHslShowDualViewMgr.setPointerStyle(type);
        }
        return true;
    }

    public boolean setStamp(int type) {
        if (this.mHslApp == null) {
            return false;
        }
        if (type == STAMP_MODE_1) {
            this.mHslApp.onCommandAction(34493);
        } else if (type == STAMP_MODE_2) {
            this.mHslApp.onCommandAction(34494);
        } else if (type == STAMP_ERASE) {
            this.mHslApp.onCommandAction(34495);
        } else {
            return false;
        }
        return true;
    }

    public void setUpdateListener(UpdateListener update) {
        this.mOnUpdateListener = update;
    }

    /**
     * Prepares the media controls of a shape, or queues the id once while the app is busy.
     */
    public void showMediaControl(int selectedIndex) {
        if (this.mHslApp != null && this.mHslShowView != null) {
            if (this.mHslApp.isProgressing()) {
                if (this.mMediaControlShapeId.indexOf(Integer.valueOf(selectedIndex)) < 0) {
                    this.mMediaControlShapeId.add(Integer.valueOf(selectedIndex));
                }
                this.mIsCallMediaControlForAsync = true;
                return;
            }
            HslMediaScreen mediaScreen = this.mHslShowView.getMediaScreen();
            if (mediaScreen != null) {
                mediaScreen.prepareVideo(selectedIndex);
            }
        }
    }

    public void showRehearsalDlg() {
        if (this.mListener != null) {
            this.mListener.showRehearsalDialog();
        }
    }

    /**
     * Redraws the current page unless it is the closing page. In presenter mode with a ready
     * external container, the main content is drawn for the external display and both cached
     * frames shown; otherwise the slide view draws its own frame. The ink preview is cleared first
     * when a stroke has ended.
     */
    public void showViewInvalidate() {
        if (!_DrawNullPage()) {
            removeInkData();
            if (this.mIsPresenterMode && this.mShowPresentation != null && this.mHslShowDualViewMgr != null && this.mHslShowView != null && this.mShowPresentation.getTargetDisplayId() >= 0 && this.mHslShowDualViewMgr.getContainerCount() > 0 && this.mHslShowDualViewMgr.isMainReady()) {
                this.mHslShowDualViewMgr.drawMainContent();
                this.mHslShowView.drawCacheFrame();
                this.mHslShowDualViewMgr.drawSecondaryCache();
            } else if (this.mHslShowView != null) {
                this.mHslShowView.drawShowContentFrame();
            }
        }
    }

    /**
     * Same selection as showViewInvalidate, but only the animation layer is drawn.
     */
    public void showViewInvalidateAnimation() {
        if (!_DrawNullPage()) {
            removeInkData();
            if (this.mIsPresenterMode && this.mShowPresentation != null && this.mHslShowDualViewMgr != null && this.mShowPresentation.getTargetDisplayId() >= 0 && this.mHslShowDualViewMgr.getContainerCount() > 0 && this.mHslShowDualViewMgr.isMainReady()) {
                this.mHslShowDualViewMgr.drawMainAnimation();
            } else if (this.mHslShowView != null) {
                this.mHslShowView.drawShowAnimationFrame();
            }
        }
    }

    /**
     * Stops sound links, or records the stop while busy as before or after a queued play so
     * endProgressing keeps the order. Only one change-page flag is kept, so the last deferred stop
     * decides it.
     */
    public void stopSoundLink(boolean isChangePage) {
        if (this.mHslApp != null) {
            if (this.mHslApp.isProgressing()) {
                if (this.mIsCallPlaySoundLinkForAsync) {
                    this.mIsCallStopSoundLinkForAsync_PlayAfter = true;
                    this.mIsCallStopSoundLinkForAsync_Play_IsChangePage = isChangePage;
                    return;
                }
                this.mIsCallStopSoundLinkForAsync_PlayPre = true;
                this.mIsCallStopSoundLinkForAsync_Play_IsChangePage = isChangePage;
            } else if (this.mSoundPlayerManager != null) {
                this.mSoundPlayerManager.stop(isChangePage);
            }
        }
    }

    public void switchTransitionMode(boolean transitionMode) {
        this.mbTransitionMode = transitionMode;
    }

    /**
     * Sets the transition flag read by the no-argument overload, then runs it.
     */
    public void updateForceResetPage(boolean isUpdateForTransition) {
        this.mIsUpdateForTransition = isUpdateForTransition;
        updateForceResetPage();
    }

    /**
     * Requires a listener; called for the rehearsal timer id.
     */
    public void updateRehearsalTimeData() {
        this.mListener.onRehearsalTimeUpdate();
    }

    /**
     * Redraws the current page only when the app is not busy, an adaptor exists and no transition
     * is running; the request is not deferred.
     */
    public void updateRenderPage() {
        if (!(this.mHslApp == null || this.mHslApp.isProgressing() || this.mAdaptor == 0 || this.mbTransitionMode)) {
            showViewInvalidate();
        }
    }

    /**
     * Redraws after a forced page change. If a size change came during a transition, the bitmaps
     * are rebuilt and transition mode is left for the redraw, then restored. The page redraw is
     * skipped while mIsUpdateForTransition is true; after a normal redraw the flag is set, so the
     * next call without the flag argument skips it until the overload resets it.
     */
    public void updateForceResetPage() {
        if (this.mAdaptor != 0) {
            if (this.mCallReDrawMode) {
                recycleCacheBitmap();
                createCacheBitmap();
                switchTransitionMode(false);
            }
            if (!this.mIsUpdateForTransition) {
                int curPageIndex = nativeGetWorkingPageIndex(this.mAdaptor);
                if (this.mPointerView != null) {
                    this.mPointerView.setDrawPointer(false);
                }
                if (this.mHslShowView != null) {
                    this.mHslShowView.setPageIndex(curPageIndex);
                }
                if (this.mHslShowDualViewMgr != null) {
                    this.mHslShowDualViewMgr.setPageIndex(curPageIndex);
                    this.mHslShowDualViewMgr.setAllPointerVisible(false);
                }
                showViewInvalidate();
                if (!this.mCallReDrawMode) {
                    this.mIsUpdateForTransition = true;
                }
            }
            if (this.mCallReDrawMode) {
                switchTransitionMode(true);
                this.mCallReDrawMode = false;
            }
        }
    }
}
