/*
 * Bridges a native text-editing engine, reached through the handle mAdaptor, to Android touch,
 * mouse, key and input-method input. Touches pass through onTouchEvent to a GestureDetector whose
 * tap, double-tap and long-press callbacks call native tap methods; keys pass through onKeyPreIme
 * and doShortCut to nativeKeyDown; setComposingText keeps uncommitted text in mComposingText until
 * commitText or a flush. showCaret, showStartHandler and showEndHandler place the CaretView and
 * the PopupWindows of HandleTouchListener, whose drags report back through nativeOnHandleTouch
 * calls. Native calls mostly run under HslApp.mLock, two Handlers time the caret blink, IME
 * selection reports and thumbnail refresh, and setHslApp and initNativeView must run before input
 * takes effect.
 */
package com.lordedor.office.hshow.view;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsoluteLayout;
import com.lordedor.office.hshow.HslApp;
import android.content.ClipData;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputMethodSubtype;
import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.common.HspInputEvent;
import android.os.Bundle;
import android.widget.PopupWindow;
import com.lordedor.office.common.HardKeyboardChecker;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import com.lordedor.office.common.HspCursor;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hshow.HslTouchConfig;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.HapticFeedbackConstants;
import com.lordedor.office.hshow.utils.RtlUtils;
import java.lang.reflect.Method;


public class HslTextEditor extends AbsoluteLayout {
    /**
     * Zero until initNativeView asks the native side for an adaptor, and zero again after destroy
     * frees it. Every native call takes it as its first argument, and initNativeView creates one
     * only while it is zero.
     */
    private long mAdaptor = 0; // ViewAdaptor native pointer > C/C++ pointer
    private CaretView mCaretView; // blink caret view
    /**
     * Uncommitted IME text, or null when there is none. commitText and finishComposingText drop
     * it, setComposingRegion refills it from the document, and UpdateIMESelection stays silent
     * while it is non-null.
     */
    private String mComposingText = null;
    /**
     * Bound to the looper of the thread that builds the view, with MainHandlerCallback acting per
     * message code. Most senders remove a code before sending it again, which collapses a burst of
     * requests into one run.
     */
    private Handler mHandler = new Handler(new MainHandlerCallback());
    /**
     * Kept apart from mHandler so the thumbnail refresh, delayed 3000 ms by update, can be pushed
     * back without touching caret or text messages.
     */
    private Handler mThumbnailHandler = new Handler(new ThumbnailHandlerCallback());
    private ScaleListener mScaleListener;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    /**
     * Set by ACTION_MOVE during text editing; ACTION_UP forwards the release or ends the native
     * touch only while it is set, and ACTION_CANCEL clears it.
     */
    private boolean mIsDragging = false;
    /**
     * Set and cleared by showKeyboard and cleared by right-button handling; showCaretPopup and
     * showTablePopup return early while it is false.
     */
    private boolean mIsShowKeyboard = false; // soft keyboard status
    private boolean mPopupMoved = false;
    /**
     * Point of the last primary touch-down in view coordinates; ACTION_MOVE measures the drag from
     * it against mDoubleTapSlop.
     */
    private PointF mLastTouchDownPoint = new PointF();
    /**
     * Button state of the current gesture, taken at touch-down by onTouchEvent or by a handle's
     * onTouch and reset to -1 on release. After a handle drag it decides the last argument of
     * showContextMenu: true for 0, a finger, or BUTTON_SECONDARY.
     */
    private int mButtonState = 0;
    /**
     * True between a Shift key-down and key-up seen by onKeyDown, onKeyUp or sendKeyEvent. It adds
     * the shift bit 4 to key and touch modifier flags even when the event's own meta state lacks
     * it.
     */
    private boolean mIsShiftPressed = false;
    /**
     * onSingleTap treats a confirmed tap less than 1000 ms after this time as a triple tap and
     * then moves the time forward, so taps keep counting as triple taps while each comes within a
     * second of the previous one.
     */
    private long mDoubleTapTime = 0; // time of the last double tap, 0 if none
    /**
     * Owns the handle and caret PopupWindows and their drag state; it is created once in the
     * constructor.
     */
    private HandleTouchListener mSelectionHandlerMgr;
    /**
     * Set when commitText or setComposingText had to start text editing themselves, cleared when
     * editing was already on. While it is set, onFocusChanged does not pass the change to the
     * superclass.
     */
    private boolean mIsInputKeyEditText = false;
    /**
     * Set by onTouchEvent when a touch-down lands inside the current selection and cleared on
     * release. While set, onLongPress does nothing, so a held press inside a selection is left to
     * the delayed drag-and-drop message.
     */
    private boolean mIsNotLongPress = false;
    /**
     * True from a handled long press until the next touch-down or release; ACTION_UP then skips
     * popupTextContextMenu after a drag.
     */
    private boolean mIsProcessLongPress = false;
    /**
     * Double-tap slop in pixels for this display, reused as the distance a move must exceed before
     * the pending drag-and-drop message is cancelled.
     */
    private int mDoubleTapSlop;
    /**
     * Modifier flags captured at the last touch-down: 4 when Shift was held, otherwise 0.
     * singleTap raises the keyboard only when it is 0, and it is handed to the native tap and
     * touch-down calls in their eventTime parameter.
     */
    private long mTouchFlags = 0;

    /**
     * Starts at -1,-1, which no reported pair can match because negative positions return early,
     * so the first valid selection is always sent; initTextEditor resets it whenever visibility
     * changes.
     */
    private int[] mLastImmUpdateSelection = {-1, -1}; // last selection reported to the IME
    /**
     * Length of the text last returned by getTextBeforeCursor; setComposingRegion substitutes it
     * for the end when asked for the region 0,0.
     */
    private int mLastTextBeforeCursorCount = 0;

    /**
     * Set by onKeyPreIme when BACK comes from a mouse source. The next generic motion event
     * carrying BUTTON_SECONDARY, on the editor or on a handle, clears it and handles the right
     * click.
     */
    private boolean isRButtonDown  = false;

    /**
     * Editor bounds last given to resize. Touch events forwarded to the parent layout are shifted
     * by mX and mY to move them from editor to parent coordinates.
     */
    public int mX, mY, mWidth, mHeight;
    
    private Context mContext;
    private com.lordedor.office.hshow.view.HslPageEditorViewLayout mParentLayout;
    public static final int SHORTCUT_ALL = 0;
    public static final int SHORTCUT_EDIT = 1;
    public static final int SHORTCUT_SHAPE = 2;
    public static final int SHORTCUT_TABLE = 3;
    public static final int SHORTCUT_CHART = 4;
    public static final int SHORTCUT_SLIDESHOW = 5;
    public static final int SHORTCUT_TABLE_EDIT = 6;
    public static final int SHORTCUT_TABLE_CELL = 7;

    private HslApp mHslApp;
    /**
     * Codes for mHandler and mThumbnailHandler. MainHandlerCallback switches on the HSL_MSG_
     * constants near the end of the class, which share these numbers, and several callers send raw
     * numbers: 0 blink, 1 hide caret, 3 redraw text, 5 close popup, 6 drag-and-drop, 7 hide caret
     * popups, 8 report the IME selection.
     */
    private static final int MESSAGE_RUN_BLINK_CARET = 0;
    private static final int MESSAGE_HIDE_CARET = 1;
    private static final int MESSAGE_UPDATE_THUMBNAIL = 2;
    private static final int MESSAGE_INVALIDATE = 3;
    private static final int MESSAGE_CLOSE_POPUP = 5;
    private static final int MESSAGE_TOUCH_DRAGDROP = 6;
    private static final int MESSAGE_HIDE_MIDDLE_POPUP = 7;
    private static final int MESSAGE_UPDATE_IME_SELECTION = 8;
    /**
     * The delay before message 8 runs UpdateIMESelection; showCaret, showStartHandler and
     * showEndHandler pass the same 100 ms as a literal.
     */
    private static final long IME_SELECTION_THROTTLE_MS = 100;

    private static final int SELECTION_HANDLER_START_MODE = 0;
    private static final int SELECTION_HANDLER_END_MODE = 1;

    /**
     * Windows-style virtual key codes. nativeKeyDown receives these values as decimal literals: 8
     * backspace, 9 tab, 13 return, 37 to 40 for left, up, right and down, 46 delete and 65 for A.
     */
    private static final int VK_BACK = 0x08;
    public static final int VK_ESCAPE = 0x1B;
    private static final int VK_RETURN = 0x0D;
    private static final int VK_TAB = 0x09;

    // virtual key codes
    private static final int VK_LEFT = 0x25; //arrow left
    private static final int VK_UP = 0x26; //arrow up
    private static final int VK_RIGHT = 0x27; //arrow right
    private static final int VK_DOWN = 0x28; //arrow down
    private static final int VK_DELETE = 0x2E;

    private static final int VK_A = 0x41;
    private static final int VK_Z = 0x5A;

    /**
     * Modifier bits for nativeKeyDown and the touch calls, which doShortCut and onTouchEvent build
     * as the literals 4L and 8L. Example: Ctrl+Shift+Left gives 8 | 4 = 12.
     */
    private static final int MK_SHIFT = 0x00000004;
    private static final int MK_CONTROL = 0x00000008;
    
    /**
     * View ids of the handle layouts. HandleTouchListener assigns the literals 2 to 12 and onTouch
     * switches on them: 2 cursorLayout, 3 dragHandleLayout, 4 caretStartContent, 5
     * caretEndContent, 6 caretHandleLayout, 7 caretLayout, 8 topHandleLayout, 9
     * bottomHandleLayout, 10 bottomLayout, 11 endLayout, 12 bottomLayout2.
     */
    private static final int ID_SELECTION_HANDLER = 0;
    private static final int ID_VERT_SELECTION_HANDLER = 1;
    private static final int ID_START_HANDLER = 2;
    private static final int ID_END_HANDLER = 3;
    private static final int ID_VERT_START_HANDLER = 4;
    private static final int ID_VERT_END_HANDLER = 5;
    private static final int ID_MIDDLE_HANDLER = 6;
    private static final int ID_VERT_MIDDLE_HANDLER = 7;
    // reverse
    private static final int ID_VERT_REVERSE_START_HANDLER = 8;
    private static final int ID_VERT_REVERSE_END_HANDLER = 9;
    // vert_ mirror
    private static final int ID_VERT_MIRROR_START_HANDLER = 10;
    private static final int ID_VERT_MIRROR_END_HANDLER = 11;
    private static final int ID_VERT_MIRROR_MIDDLE_HANDLER = 12;

    /**
     * Builds the child views and detectors only. The native adaptor comes later from
     * initNativeView and the app from setHslApp, so until both run most methods return early or
     * pass a zero adaptor.
     */
    public HslTextEditor(Context context, com.lordedor.office.hshow.view.HslPageEditorViewLayout parentLayout) {
        super(context, null, android.R.attr.scrollViewStyle);

        mContext = context;
        mParentLayout = parentLayout;
        //----------------------------------------------------------------------------------------
        AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT,
                AbsoluteLayout.LayoutParams.MATCH_PARENT, 0, 0);

        // The caret view fills the editor from 0,0 with MATCH_PARENT, so caretX and caretY are in
        // editor coordinates.
        mCaretView = new CaretView(context, this);
        mCaretView.setLayoutParams(lp);
        addView(mCaretView);
        //----------------------------------------------------------------------------------------
        mGestureDetector = new GestureDetector(context, new GestureListener(this));

        mScaleListener = new ScaleListener();
        mScaleDetector = new ScaleGestureDetector(context, mScaleListener);
        //----------------------------------------------------------------------------------------
        mSelectionHandlerMgr = new HandleTouchListener(HslTextEditor.this);

        mDoubleTapSlop = ViewConfiguration.get(context).getScaledDoubleTapSlop();
    }

    /**
     * Returns the parent layout's own rectangle moved to window coordinates. The handle show
     * methods compare a handle's anchor point with it and dismiss the handle when the point falls
     * outside. Example: a 1080x1500 parent at window position (0,120) gives (0,120,1080,1620).
     */
    private Rect getParentLayoutBounds() {
        final int[] locationOnWindow = new int[2];
        mParentLayout.getLocationInWindow(locationOnWindow);

        final Rect bounds = new Rect(0, 0,
                mParentLayout.getWidth(), mParentLayout.getHeight());
        // Shifts the parent's own size rectangle by its location in the window.
        bounds.offset(locationOnWindow[0], locationOnWindow[1]);
        return bounds;
    }

    private InputMethodManager getImm() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Runs MESSAGE_UPDATE_THUMBNAIL posted by update. Before setHslApp it returns false and leaves
     * the message unhandled; while the app is busy the message is consumed and dropped, not
     * retried.
     */
    public class ThumbnailHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            if (null == mHslApp) {
                return false;
            }
            if (mHslApp.isProgressing()) {
                return true;
            }
            switch (msg.what) {
                case MESSAGE_UPDATE_THUMBNAIL:
                    synchronized (HslApp.mLock) {
                        nativeUpdateThumbnail(mAdaptor);
                    }
                    break;
            }
            return true;
        }
    }

    /**
     * Accepts every pinch so the detector keeps tracking multi-touch, but no scale factor is read,
     * so a pinch changes nothing here.
     */
    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        public boolean onScale(ScaleGestureDetector detector) {
            return true;
        }

        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }

    /**
     * Forwards detector callbacks to the editor's private handlers; scroll and fling return false
     * and do nothing, since moves are handled directly in onTouchEvent.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public HslTextEditor editor;

        public GestureListener(HslTextEditor editor) {
            super();
            this.editor = editor;
        }

        @Override
        public boolean onDown(MotionEvent se) {
            return editor.onDown(se);
        }
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return editor.onSingleTap(e);
        }
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return editor.onDoubleTap(e);
        }
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
        @Override
        public void onLongPress(MotionEvent e) {
            editor.onLongPress(e);
        }

        public boolean onSingleTapUp(MotionEvent e) {
            return editor.onSingleTapUp(e);
        }

    }

    /**
     * onTouchEvent ignores what the gesture detector returns and itself returns true, so false
     * here does not stop later tap or long-press detection.
     */
    private boolean onDown(MotionEvent se) {
        return false;
    }

    private boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * Handles a tap the detector confirmed is not part of a double tap. A secondary button becomes
     * a right click; otherwise the editor takes focus and the tap is a triple tap within 1000 ms
     * of the last double tap, else a single tap that ends the sequence. Example: a double tap at
     * 5000 ms and a confirmed tap at 5600 ms give tripleTap and store 5600, so another tap at 6400
     * ms is again a triple tap.
     */
    private boolean onSingleTap(MotionEvent e) {
        if (!(null == mHslApp)) {
            if (mHslApp.isProgressing()) {
                return false;
            }
        }

        int pointerID = getActionIndex(e);
        float newX = e.getX(pointerID);
        float newY = e.getY(pointerID);

        if (e.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
            return onRButtonDown(pointerID, newX, newY);
        }

        // Focus is requested before the native tap so key and IME input reach this view
        // afterwards.
        requestFocus();

        if (mDoubleTapTime != 0) { //Done Double Tap
            if (e.getEventTime() - mDoubleTapTime < 1000) {
                tripleTap(newX, newY);
                mDoubleTapTime = e.getEventTime();
                return false;

            } else {
                singleTap(pointerID, newX, newY, e.getButtonState());
                mDoubleTapTime = 0;
                return false;
            }
        } else { //Done Single Tap
            singleTap(pointerID, newX, newY, e.getButtonState());
            mDoubleTapTime = 0;
            return false;
        }
    }

    /**
     * Selects on a long press by reusing nativeOnDoubleTap at the pressed point. It is skipped
     * while the app is busy or when the press began inside the current selection, where the held
     * finger is left to the delayed drag-and-drop message.
     */
    private void onLongPress(MotionEvent e)
    {
        if (null != mHslApp) {
            if (mHslApp.isProgressing()) {
                return;
            }
        }
        if (mIsNotLongPress) {
            return;
        }
        mIsProcessLongPress = true;
        // The pending drag-and-drop message from touch-down is removed so the long press does not
        // also start a drag.
        mHandler.removeMessages(MESSAGE_TOUCH_DRAGDROP);
        // Sets the manager's popupSuppressed flag before the selection changes.
        popupTextContextMenu();

        int pointerID = getActionIndex(e);
        float newX = e.getX(pointerID);
        float newY = e.getY(pointerID);
        synchronized (HslApp.mLock) {
            nativeOnDoubleTap(mAdaptor, pointerID, newX, newY); 
        }
    }

    /**
     * Handles a double tap. A secondary-button double tap is a right click; otherwise the keyboard
     * is raised when the app reports it hidden, the time is stored for triple-tap detection in
     * onSingleTap, and the native double-tap result goes back to the detector.
     */
    private boolean onDoubleTap(MotionEvent e)
    {
        if (null != mHslApp) {
            if (mHslApp.isProgressing()) {
                return false;
            }
        }

        int pointerID = getActionIndex(e);
        float newX = e.getX(pointerID);
        float newY = e.getY(pointerID);

        if (e.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
            return onRButtonDown(pointerID, newX, newY);
        }

        popupTextContextMenu();
        if (null != mHslApp) {
            if (!mHslApp.getKeyboardShowState()) {
                showKeyboard(true);
            }
        }

        mDoubleTapTime = e.getEventTime();
        synchronized (HslApp.mLock) {
            return nativeOnDoubleTap(mAdaptor, pointerID, newX, newY);
        }
    }

    /**
     * Runs on every setVisibility: clears the Shift latch and forgets the last IME selection so
     * the next UpdateIMESelection reports even an unchanged position.
     */
    private void initTextEditor() {
        mIsShiftPressed = false;
        mLastImmUpdateSelection[0] = -1;
        mLastImmUpdateSelection[1] = -1;
    }

    /**
     * Extracts the pointer index from the packed action with the pointer mask and shift, which
     * equal the index mask and shift. Example: action 0x0105, a second finger down, gives (0x0105
     * & 0xff00) >> 8 = 1; a plain ACTION_DOWN gives 0.
     */
    private int getActionIndex(MotionEvent e) {
        int actionIndex = (e.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
        return actionIndex;
    }

    /**
     * Moves the caret or selection to a tap point. Shared by confirmed taps and by caret-handle
     * drags, which pass buttonState -1 with ignorePopupMenu raised. The caret rectangle is
     * captured before the native call; when no text is selected afterwards the caret popup is
     * refreshed and the parent is told only if the rectangle changed, otherwise
     * popupTextContextMenu runs.
     */
    private boolean singleTap(int pointerID, float newX, float newY, int buttonState) {
        if (null == mHslApp) {
            return false;
        }
        if (mHslApp.isProgressing()) {
            return false;
        }
        if (!mHslApp.getKeyboardShowState()) {
            // A touch-down with Shift held stores 4 in mTouchFlags, so a Shift-tap leaves the
            // keyboard as it is.
            if (0 == mTouchFlags) {
                showKeyboard(true);
            }
        }

        boolean touched = false;
        // getCaretRect2 returns a new Rect, so this copy keeps the pre-tap position for the
        // comparison below.
        Rect oldCaretRect = mCaretView.getCaretRect2();
        synchronized (HslApp.mLock) {
            touched = nativeOnSingleTap(mAdaptor, pointerID, newX, newY, buttonState, mTouchFlags);
        }

        if (!nativeIsSelectedText(mAdaptor)) {
            showMiddlePopup();
            Rect newCaretRect = mCaretView.getCaretRect2();
            if (!oldCaretRect.equals(newCaretRect)) {
                mParentLayout.onCaretMoved();
            }
            return touched;
        }
        popupTextContextMenu();
        return touched;
    }

    /**
     * Handles the third tap of a sequence: closes the frame's popup, sets the popup flag and lets
     * the native side select at the point. Returns true without acting while the app is busy.
     */
    private boolean tripleTap(float newX, float newY) {
        if (null != mHslApp) {
            if (mHslApp.isProgressing()) {
                return true;
            }
        }

        closePopup();
        popupTextContextMenu();
        synchronized (HslApp.mLock) {
            return nativeOnTripleTap(mAdaptor, newX, newY);
        }
    }

    /**
     * Closes the frame listener's popup under the shared lock; message 5, which doShortCut
     * schedules 100 ms after most keys, also lands here.
     */
    private void closePopup() {
        if (null == mHslApp) {
            return;
        }
        synchronized(HslApp.mLock) {
            mHslApp.getFrameListener().closePopup();
        }
    }

    /**
     * Reports the frame listener's isSelectionLocked state; while it is true doShortCut hands
     * other keys to the frame through onKeyDown2 instead of editing.
     */
    private boolean isExistPopup() {
        if (null == mHslApp) {
            return false;
        }

        HslApp.HslFrameListener listener = mHslApp.getFrameListener();
        synchronized (HslApp.mLock) {
            return listener.isSelectionLocked();
        }
    }

    /**
     * Tells the input method where the caret or selection is. It stays silent while composing text
     * is pending, when the native side reports a negative position, or when the pair equals the
     * last one sent; composing bounds are given as 0,0. Example: with no selection and the caret
     * at 12 it sends (12,12) once, and a repeat call with the caret still at 12 returns early.
     */
    public void UpdateIMESelection() {
        if (mComposingText != null) {
            return;
        }

        InputMethodManager imm = getImm();
        if (imm == null) {
            return;
        }

        int[] scursor = {0,0};
        synchronized(HslApp.mLock) {
	        // Selection and caret are read under the shared lock so both come from one native
	        // state.
	        if (nativeIsSelectedText(mAdaptor)) {
	            scursor = nativeGetSelection(mAdaptor);
	        } else {
	            scursor[1] = scursor[0] = nativeGetCursorPos(mAdaptor);
	        }
        }
        if (scursor[0] < 0 || scursor[1] < 0) {
            return;
        }
        
        if (scursor[0] == mLastImmUpdateSelection[0]
            && scursor[1] == mLastImmUpdateSelection[1]) {
            return;
        }

        try {
            // The parent layout is the view handed to the input method, the same view restartInput
            // and showSoftInput receive elsewhere. A thrown exception is logged and the pair is
            // still remembered below.
            imm.updateSelection(mParentLayout, scursor[0], scursor[1], 0, 0);
        } catch (Exception e) {
            Log.w("HslTextEditor", "Failed to update IME selection", e);
        }
        mLastImmUpdateSelection = scursor;
    }

    /**
     * This and the following methods answer input-method style calls with fixed values: batch
     * edits, meta-key clearing, completions and corrections are not handled here.
     */
    public boolean beginBatchEdit() {
        return false;
    }

    public boolean clearMetaKeyStates(int states) {
        return false;
    }

    public int close() {
        return -1;
    }

    public boolean commitCompletion(CompletionInfo text) {
        return false;
    }

    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        return false;
    }

    /**
     * Inserts committed IME text at the caret. It refuses while hidden or before setHslApp and
     * consumes without inserting in symbol or read-only mode. Editing is started first when off,
     * pending composing text is dropped because the committed text replaces it, handles are hidden
     * and the text goes to the native side.
     */
    public boolean commitText(CharSequence text, int newCursorPosition) {
        if (getVisibility() != VISIBLE) {
            return false;
        }
        if (null == mHslApp) {
            return false;
        }
        if (mHslApp.isInputSymbolMode()) {
            return true;
        }
        if (mHslApp.isReadOnlyMode()) {
            return true;
        }
        // mIsInputKeyEditText records that this call started editing, so onFocusChanged skips the
        // superclass while it is set.
        if (!mHslApp.isTextEditing()) {
            // start text editing before the text is inserted
            mIsInputKeyEditText = true;
            synchronized (HslApp.mLock) {
                mHslApp.onCommandAction(0x00008400);
            }
        } else {
            mIsInputKeyEditText = false;
        }
        if (mComposingText != null) {
            mComposingText = null;
        }
        // A single Unicode space character, such as U+0020 or U+00A0 but not tab or newline, turns
        // auto-hyperlinking on before it is inserted; doShortCut and sendKeyEvent do the same for
        // the Space and Enter keys.
        if (text.length() == 1 && Character.isSpaceChar(text.charAt(0))) {
            nativeSetAutoHyperlink(mAdaptor, true);
        }
        mSelectionHandlerMgr.hideHandlers();
        synchronized (HslApp.mLock) {
            nativeCommitText(mAdaptor, text.toString());
        }
        return true;
    }

    /**
     * Deletes around the caret through the native side. A request for zero characters on both
     * sides returns true without a native call, and a hidden editor refuses with false.
     */
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        if (getVisibility() != VISIBLE) {
            return false;
        }
        if (beforeLength == 0 && afterLength == 0) {
            return true;
        }
        synchronized (HslApp.mLock) {
            return nativeDeleteSurroundingText(mAdaptor, beforeLength, afterLength);
        }
    }

    /**
     * Releases timers and the native adaptor. Pending blink, hide and IME-selection messages are
     * removed before the handlers are dropped; the adaptor is freed with the app's native pointer,
     * so mHslApp must still be set whenever mAdaptor is non-zero, and it is cleared only
     * afterwards.
     */
    public void destroy() {
        if (null != mHandler) {
            mHandler.removeMessages(MESSAGE_RUN_BLINK_CARET);
            mHandler.removeMessages(MESSAGE_HIDE_CARET);
            mHandler.removeMessages(MESSAGE_UPDATE_IME_SELECTION);
            mHandler = null;
        }
        if (null != mThumbnailHandler) {
            mThumbnailHandler.removeMessages(MESSAGE_UPDATE_THUMBNAIL);
            mThumbnailHandler = null;
        }
        if (0 != mAdaptor) {
            nativeDestroyViewAdaptor(mHslApp.getNativePointer(), mAdaptor);
            mAdaptor = 0;
        }
        if (null != mHslApp) {
            mHslApp = null;
        }
    }

   
    /**
     * Completes a mouse right click announced by onKeyPreIme: the first generic motion event with
     * BUTTON_SECONDARY after it clears the latch and runs onRButtonDown at the pointer position.
     * Other events, and right clicks onRButtonDown does not consume, go to the superclass.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if (null != mHslApp) {
            if (mHslApp.isProgressing()) {
                return false;
            }
        }

        if(isRButtonDown) {
            if(event.getButtonState() == MotionEvent.BUTTON_SECONDARY){
                int pointerID = getActionIndex(event);
                float newX = event.getX(pointerID);
                float newY = event.getY(pointerID);

                isRButtonDown = false;

                if(onRButtonDown(pointerID, newX, newY))
                    return true;
            }

        }

        return super.dispatchGenericMotionEvent(event);
    }

    /**
     * Central hardware-key handler, reached from onKeyPreIme and sendKeyEvent on key-down. It
     * tries in order the clipboard key, a swallowed key, Shift alone, Ctrl+Backspace on a table, a
     * locked selection popup, the EISU key, frame commands, then arrows, Enter, Space, Backspace,
     * Delete, Tab, Ctrl+A, Home and End. True means consumed; false lets the key continue to the
     * input method and onKeyDown.
     */
    public boolean doShortCut(int keyCode, KeyEvent event) {
        int metaState = event.getMetaState();

        HspClipboardManager clipboardMgr = HspClipboardManager.getInstance();
        if (clipboardMgr != null) {
            // The clipboard manager's own key opens its extended clipboard with this view as both
            // anchor and paste target; this check runs even before setHslApp.
            if (keyCode == clipboardMgr.getClipboardKeyCode()) {
                clipboardMgr.showClipboardEx(this, this);
                return true;
            }
        }

        if (mHslApp == null) return false;

        // this key is swallowed
        if (keyCode == 238) {
            return true;
        }

        // A Shift key whose event already carries the Shift meta bit returns false, so onKeyDown
        // still sees it and sets mIsShiftPressed.
        if ((metaState & KeyEvent.META_SHIFT_ON) == KeyEvent.META_SHIFT_ON
                && (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT)) {
            return false;
        }

        boolean mIsReadOnly = mHslApp.isReadOnlyMode();

        // Ctrl+Backspace on a single selected table runs a table command and stops. Any other key
        // is handed to the frame while a selection popup is locked; Ctrl+Backspace without a table
        // skips that check and is handled further down.
        if (keyCode == KeyEvent.KEYCODE_DEL && (metaState & KeyEvent.META_CTRL_ON) == KeyEvent.META_CTRL_ON
                && !mIsReadOnly) {
            if (mHslApp.isOneTableSelected()) {
                mHslApp.onCommandAction(33148);
                return true;
            }
        } else {
            if (isExistPopup()) {
                mHslApp.getFrameListener().onKeyDown2(1, keyCode, event);
                return true;
            }
        }

        // same as Hangul / Hanja key
        if (keyCode == KeyEvent.KEYCODE_EISU) {
            // Composing text is committed first so the command sees it. When the command succeeds
            // and leaves a non-empty selected string, that string goes through inputHanja and the
            // input method is restarted so it drops its old state; when the command fails the
            // ToHanjaDlg actor runs instead. In read-only mode the key falls through.
            if (!mIsReadOnly) {
                synchronized (HslApp.mLock) {
                    if (mComposingText != null && !mComposingText.isEmpty()) {
                        flushInputMethod();
                    }
                }
                if (mHslApp.onCommandAction(33875)) {
                    String hanja = mHslApp.getSelectedString(false);
                    if (!hanja.isEmpty()) {
                        mHslApp.inputHanja(hanja);
                        getImm();
                        restartInput(mParentLayout);
                        return true;
                    }
                } else {
                    if (mHslApp.runActor("ToHanjaDlg")) return true;
                }

            }
        }

        // Under the shared lock the frame listener gets first claim on the key, then the table key
        // handler when one table is selected. For keys other than Tab, a key accepted by onKeyUp2
        // flushes composing text and is then replayed through onKeyDown2.
        Object mLock = HslApp.mLock;
        synchronized (mLock) {
            HslApp.HslFrameListener frameListner = mHslApp.getFrameListener();
            if (frameListner.onKeyEventCommand(keyCode, event)) return true;
            if (mHslApp.isSelectedOneTable()) {
                if (frameListner.onKeyDown2(6, keyCode, event))
                    return true;
            }
            if (keyCode != KeyEvent.KEYCODE_TAB) {
                if (frameListner.onKeyUp2(1, keyCode, event)) {
                    flushInputMethod();
                    frameListner.onKeyDown2(1, keyCode, event);
                    return true;
                }
            }
        }

        // Every key that gets this far except Menu pushes back message 5, which closes the frame's
        // popup; removing the pending copy first means a burst of keys closes it once, 100 ms
        // after the last. onMenuPressed removes it.
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            // restart the delayed message
            mHandler.removeMessages(5);
            mHandler.sendEmptyMessageDelayed(5, 100L);
        }

        // Meta state
        long keyMetaflag = 0;

        boolean isCtrl = false;
        // Builds the nativeKeyDown modifiers: 8 for Ctrl, 4 for Shift from the event or from the
        // Shift latch. Only the left Alt bit counts as Alt.
        if ((metaState & KeyEvent.META_CTRL_ON) == KeyEvent.META_CTRL_ON) {
            keyMetaflag |= 8L;
            isCtrl = true;
        }
        boolean isAlt = ((metaState & KeyEvent.META_ALT_LEFT_ON) == KeyEvent.META_ALT_LEFT_ON);
        boolean isShift = ((metaState & KeyEvent.META_SHIFT_ON) == KeyEvent.META_SHIFT_ON);
        if (isShift) keyMetaflag |= 4L;
        else if (mIsShiftPressed) keyMetaflag |= 4L;

        // ARROW
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Shift+Alt+Left and Shift+Alt+Right run commands in editable documents. Otherwise
            // each arrow commits pending composing text, so the caret moves from committed text,
            // and sends virtual key 37 to 40 with the modifiers; arrows are consumed even in
            // read-only mode.
            if (!mIsReadOnly && isShift && isAlt) {
                if (mComposingText != null) {
                    if (!mComposingText.isEmpty()) {
                        flushInputMethod();
                    }
                }
                mHslApp.onCommandAction(33823);
                return true;
            }
            if (mComposingText != null) {
                if (!mComposingText.isEmpty()) {
                    flushInputMethod();
                }
            }
            synchronized (mLock) {
                nativeKeyDown(mAdaptor, 37L, 0, keyMetaflag, true);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (!mIsReadOnly && isShift && isAlt) {
                if (mComposingText != null && !mComposingText.isEmpty()) {
                    flushInputMethod();
                }
                mHslApp.onCommandAction(33824);
                return true;
            }
            if (mComposingText != null) {
                if (!mComposingText.isEmpty()) {
                    flushInputMethod();
                }
            }
            synchronized (mLock) {
                nativeKeyDown(mAdaptor, 39L, 0, keyMetaflag, true);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (mComposingText != null) {
                if (!mComposingText.isEmpty()) {
                    flushInputMethod();
                }
            }
            synchronized (mLock) {
                nativeKeyDown(mAdaptor, 38L, 0, keyMetaflag, true);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (mComposingText != null) {
                if (!mComposingText.isEmpty()) {
                    flushInputMethod();
                }
            }
            synchronized (mLock) {
                nativeKeyDown(mAdaptor, 40L, 0, keyMetaflag, true);
            }
            return true;
        }

        // ENTER, SPACE, BACKSPACE, DEL, TAB
        if (!mIsReadOnly) {
            // Enter and Space only switch on auto-hyperlinking here and fall through to return
            // false, so onKeyDown inserts them afterwards. Plain Backspace also falls through to
            // onKeyDown, which sends virtual key 8.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                nativeSetAutoHyperlink(mAdaptor, true);
            }
            if (keyCode == KeyEvent.KEYCODE_SPACE) {
                nativeSetAutoHyperlink(mAdaptor, true);
            }
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Ctrl+Backspace runs one of two commands, the table one when a single table is
                // selected, and is consumed.
                if (isCtrl) {
                    if (mHslApp.isOneTableSelected()) {
                        mHslApp.onCommandAction(33148);
                    } else {
                        mHslApp.onCommandAction(33860);
                    }
                    return true;
                }
            } else if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
                if (isCtrl) {
                    mHslApp.onCommandAction(33859);
                } else {
                    synchronized (mLock) {
                        nativeKeyDown(mAdaptor, 46L, 0, 0, true);
                    }
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_TAB) {
                if (mComposingText != null) {
                    if (!mComposingText.isEmpty()) {
                        flushInputMethod();
                    }
                }
                synchronized (mLock) {
                    nativeKeyDown(mAdaptor, 9L, 0, keyMetaflag, true);
                }
                return true;
            }
        }

        // SELECT ALL, HOME, END
        if (keyCode == KeyEvent.KEYCODE_A) {
            // Ctrl+A commits composing text and sends virtual key 65 with the Ctrl bit. Home and
            // End send 36 and 35 only without Alt, Ctrl or Shift; with a modifier, as with every
            // key not matched above, the method returns false.
            if (isCtrl) {
                if (mComposingText != null) {
                    if (!mComposingText.isEmpty()) {
                        flushInputMethod();
                    }
                }
                keyMetaflag |= 8L;
                synchronized (mLock) {
                    nativeKeyDown(mAdaptor, 65L, 0, keyMetaflag, true);
                }
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_MOVE_HOME) {
            if (!isAlt && !isCtrl && !isShift) {
                if (mComposingText != null) {
                    if (!mComposingText.isEmpty()) {
                        flushInputMethod();
                    }
                }
                synchronized (mLock) {
                    nativeKeyDown(mAdaptor, 36L, 0, 0, true);
                }
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_MOVE_END) {
            if (!isAlt && !isCtrl && !isShift) {
                if (mComposingText != null) {
                    if (!mComposingText.isEmpty()) {
                        flushInputMethod();
                    }
                }
                synchronized (mLock) {
                    nativeKeyDown(mAdaptor, 35L, 0, 0, true);
                }
                return true;
            }
        }

        return false;
    }

    public boolean endBatchEdit() {
        return false;
    }        // nothing to do

    /**
     * Commits pending composing text to the document. Returns true only when there was non-empty
     * text to commit, which tells flushInputMethod to restart the input method; an empty or absent
     * composition returns false and leaves mComposingText as it was.
     */
    public boolean finishComposingText() {
        if (getVisibility() != View.VISIBLE) return false;

        if (mComposingText != null && !mComposingText.isEmpty()) {
            synchronized (HslApp.mLock) {
                nativeCommitText(mAdaptor, mComposingText);
            }
            mComposingText = null;
            if (mHslApp != null) {
                mHslApp.updateImmediately();
            }
            return true;
        }
        return false;
    }

    /**
     * Flush Android IME buffer to native and restart input.
     */
    public void flushInputMethod() {
        // Restarting only after a real commit keeps the input method's composing state from being
        // reset when nothing changed.
        if (finishComposingText()) {
            restartInput(mParentLayout);
        }
    }

    /**
     * Example: a 2x30 caret at (100,50) gives (100,50,100,80); a 30x2 caret at the same point
     * gives (100,50,130,50).
     */
    public Rect getCaretRect() {
        Rect rect = new Rect(0, 0, 0, 0);
        rect.left = mCaretView.caretX;
        rect.top = mCaretView.caretY;

        // A caret wider than high spans horizontally, otherwise vertically
        if (mCaretView.caretWidth > mCaretView.caretHeight) {
            rect.right = rect.left + mCaretView.caretWidth;
            rect.bottom = rect.top;
        } else {
            rect.right = rect.left;
            rect.bottom = rect.top + mCaretView.caretHeight;
        }
        return rect;
    }

    /**
     * Returns 0, so the input method gets no automatic capitalisation hint.
     */
    public int getCursorCapsMode(int reqModes) {
        return 0;
    }

    /**
     * Gives the input method the whole native text with offset 0, plus the selection or, with
     * none, the caret position as an empty selection. Text and positions are read under one lock
     * so they match; partial offsets are 0 and a null text becomes empty.
     */
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        String text;
        int startOffset;
        int selStart;
        int selEnd;

        synchronized (HslApp.mLock) {
            text = nativeGetText(mAdaptor);
            int[] selection = new int[]{0, 0};
            if (nativeIsSelectedText(mAdaptor)) {
                selection = nativeGetSelection(mAdaptor);
            } else {
                selection[1] = selection[0] = nativeGetCursorPos(mAdaptor);
            }
            startOffset = 0;
            selStart = selection[0];
            selEnd = selection[1];

            if (text == null) {
                text = "";
            }
        }

        ExtractedText extractedText = new ExtractedText();
        extractedText.text = text;
        extractedText.startOffset = startOffset;
        extractedText.selectionStart = selStart;
        extractedText.selectionEnd = selEnd;
        extractedText.partialStartOffset = 0;
        extractedText.partialEndOffset = 0;
        return extractedText;
    }

    public boolean getKeyboardShowState() {
        return mIsShowKeyboard;
    }

    public long getNativePointer() {
        return mAdaptor;
    }

    /**
     * Returns the selected string only while a selection-handle popup is showing; with only a
     * caret popup, with none, or while hidden it returns null.
     */
    public CharSequence getSelectedText(int flags) {
        if (getVisibility() != View.VISIBLE) return null;
        if (mSelectionHandlerMgr.isAnyPopupShowing())
            return mHslApp.getSelectedString(false);

        return null;
    }

    /**
     * A null native result becomes an empty string; a hidden editor returns null.
     */
    public CharSequence getTextAfterCursor(int length, int flags) {
        if (getVisibility() != View.VISIBLE) return null;
        synchronized (HslApp.mLock) {
            String text = nativeGetTextAfterCursor(mAdaptor, length, flags);
            if (text == null) {
                return "";
            } else {
                return text;
            }
        }
    }

    /**
     * Besides answering, remembers the length returned, which setComposingRegion uses for a 0,0
     * region.
     */
    public CharSequence getTextBeforeCursor(int length, int flags) {
        if (getVisibility() != View.VISIBLE) return null;
        String text;
        synchronized (HslApp.mLock) {
            text = nativeGetTextBeforeCursor(mAdaptor, length, flags);
        }
        if (text == null) {
            text = "";
        }
        mLastTextBeforeCursorCount = text.length();
        return text;
    }

    /**
     * Dismisses every popup and clears hasSelection, so a later touch-up or the drag-and-drop
     * message no longer acts on a selection.
     */
    public void hideAllHandler() {
        if (mSelectionHandlerMgr != null) {
            mSelectionHandlerMgr.dismissAllPopups();
            mSelectionHandlerMgr.hasSelection = false;
        }
    }

    /**
     * Dismisses the popups but keeps their shown flags, so refreshHandles can show the same
     * handles again.
     */
    public void hideHandlerTemporarily() {
        if (mSelectionHandlerMgr != null)
            mSelectionHandlerMgr.hideAllMenuPopups();
    }

    /**
     * Dismisses only the selection-handle pairs and clears hasSelection; caret popups stay.
     */
    public void hideSelectionHandler() {
        if (mSelectionHandlerMgr != null) {
            mSelectionHandlerMgr.hideHandlePopups();
        }
    }

    /**
     * Hides the soft keyboard when the input method is active, without touching mIsShowKeyboard,
     * unlike showKeyboard.
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = getImm();
        if (imm != null) {
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
            }
        }
    }

    /**
     * Creates the native adaptor from the parent layout's native pointer; later calls change
     * nothing while the adaptor exists.
     */
    public void initNativeView() {
        if (mAdaptor == 0) {
            mAdaptor = nativeCreateTextEditorViewAdaptor(mParentLayout.getNativePointer());
        }
    }

    /**
     * Declares the view a text editor so input methods may attach to it.
     */
    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    /**
     * On focus loss composing text is committed, the blink loop stopped, the caret hidden through
     * message 1, and the popups hidden with their shown flags kept. While input itself started
     * editing, the superclass is not told about the focus change.
     */
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        if (!focused) {
            flushInputMethod();
            if (mHandler != null) {
                mHandler.removeMessages(0);
                mHandler.sendEmptyMessage(1);
            }
            if (mSelectionHandlerMgr != null)
                mSelectionHandlerMgr.hideAllMenuPopups();
        }
        if (mIsInputKeyEditText) return;// not do focus to this view
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    /**
     * Handles key-downs that doShortCut and the input method left. Symbol mode swallows them. In
     * editable documents Enter and Backspace commit composing text and send virtual keys 13 and 8,
     * and Shift+Space goes to the superclass; any key with a printable character is committed as
     * text, or swallowed in read-only mode.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mHslApp == null) {
            return false;
        }
        if (mHslApp.isInputSymbolMode()) return true;

        HspInputEvent.setMetaState(event.getMetaState());

        if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT
                || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
            // reset on keyUp()
            mIsShiftPressed = true;
        }

        if (!mHslApp.isReadOnlyMode()) {
            if (keyCode == KeyEvent.KEYCODE_SPACE) {
                if (mComposingText != null) {
                    if (!mComposingText.isEmpty()) {
                        flushInputMethod();
                    }
                }
                if ((event.getMetaState() & KeyEvent.META_SHIFT_ON) == KeyEvent.META_SHIFT_ON) {
                    return super.onKeyDown(keyCode, event);
                }
            }

            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (mComposingText != null) {
                    if (!mComposingText.isEmpty()) {
                        flushInputMethod();
                    }
                }
                synchronized (HslApp.mLock) {
                    nativeKeyDown(mAdaptor, 13L, 0, 0, true);
                }
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (mComposingText != null) {
                    if (!mComposingText.isEmpty()) {
                        flushInputMethod();
                    }
                }
                synchronized (HslApp.mLock) {
                    nativeKeyDown(mAdaptor, 8L, 0, 0, true);
                }
                return true;
            }
        }

        // getUnicodeChar gives 0 for keys without a character, and a combining accent sets the
        // high bit, which makes the int negative; both skip the insert.
        int[] code = new int[]{event.getUnicodeChar()};
        if (code[0] > 0) {
            if (!mHslApp.isReadOnlyMode()) {

                // Pending composing text is committed before the typed character so the document
                // keeps typing order.
                if (mComposingText != null) {
                    nativeCommitText(mAdaptor, mComposingText);
                    mComposingText = null;
                    flushInputMethod();
                }
                String tempCode = new String(code, 0, 1);
                // The character goes through commitText, which starts editing and hides the
                // handles exactly as for IME text.
                return commitText(tempCode, tempCode.length());
            } else { // read only mode
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * First look at every key, before the input method. BACK from a mouse is the right button and
     * is latched for the next generic motion event. While composing in a Japanese or Hong Kong
     * Chinese input method, Down, Left, Right, Space and Enter are left to the input method. Other
     * key-downs restart input on a language switch or go through doShortCut.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (mHslApp == null) {
            return false;
        }
        HspInputEvent.setMetaState(event.getMetaState());

        if (mHslApp.isInputSymbolMode()) return true;

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getSource() == InputDevice.SOURCE_MOUSE) {
            isRButtonDown = true;
            return true;
        }

        // check JAPAN or Chinese_Hong_Kong IME
        if (mComposingText != null && !mComposingText.isEmpty()) {
            InputMethodManager imm = getImm();
            if (imm != null) {
                // The language comes from the current subtype's tag, then its locale, then the
                // last used subtype's tag and locale. Both the locale form zh_HK and the tag form
                // zh-HK are matched. Example: a current subtype with no tag and locale ja gives
                // ja.
                InputMethodSubtype currentInputMethodSubtype = imm.getCurrentInputMethodSubtype();
                String lang = "";
                if (currentInputMethodSubtype != null) {
                    lang = currentInputMethodSubtype.getLanguageTag();
                    if (lang == null || lang.isEmpty()) {
                        lang = currentInputMethodSubtype.getLocale();
                        if (lang == null || lang.isEmpty()) {
                            currentInputMethodSubtype = imm.getLastInputMethodSubtype();
                            lang = currentInputMethodSubtype.getLanguageTag();
                            if (lang == null || lang.isEmpty()) {
                                lang = currentInputMethodSubtype.getLocale();
                            }
                        }
                    }
                }

                // Keys outside this set, such as Up, still go on to doShortCut during composition.
                if (lang != null && (lang.equals("ja") || lang.equals("zh_HK") || lang.equals("zh-HK"))) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                            || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_SPACE
                            || keyCode == KeyEvent.KEYCODE_ENTER) {
                        return super.onKeyPreIme(keyCode, event);
                    }
                }
            }
        }

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_LANGUAGE_SWITCH) {
                restartInput(mParentLayout);
            } else {
                event.getMetaState();
                if (mHslApp != null) {
                    if (doShortCut(keyCode, event)) {
                        return true;
                    }
                }
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Clears the Shift latch. With the app set, Menu returns whether the frame is active, so the
     * key is consumed only then.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        HspInputEvent.setMetaState(event.getMetaState());
        if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT
                || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
            mIsShiftPressed = false;
        }

        if (mHslApp != null) {
            synchronized (HslApp.mLock) {
                HslApp.HslFrameListener frameListener = mHslApp.getFrameListener();
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    return frameListener.isFrameActive();
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Cancels the popup-closing message that doShortCut scheduled.
     */
    public void onMenuPressed() {
        mHandler.removeMessages(5);
    }

    /**
     * Passes a hover position, truncated to whole pixels, and the button state to the native side
     * as a mouse move. Returns false without the app or while it is busy.
     */
    public boolean onMouseHoverMove(MotionEvent event, float x, float y) {
        if (mHslApp == null || mHslApp.isProgressing()) return false;
        synchronized (HslApp.mLock) {
            nativeMouseMove(mAdaptor, (int) x, (int) y, event.getButtonState());
        }
        return true;
    }

    /**
     * Runs the paste command between the clipboard manager's start and end calls for clipData.
     */
    public void onPasteInClipboardEx(ClipData clipData) {
        if (mHslApp == null) return;

        HspClipboardManager clipboardMgr = HspClipboardManager.getInstance();

        clipboardMgr.onClipboardExPasteStart(clipData);
        mHslApp.onCommandAction(32938);
        clipboardMgr.onClipboardExPasteEnd();
    }

    /**
     * Handles a right click at x,y: composing text is committed, the parent's context menu
     * cleared, the soft keyboard hidden if flagged shown, and the native side told. Returns true
     * without acting when there is no parent, false while the app is busy.
     */
    public boolean onRButtonDown(int flags, float x, float y) {
        flushInputMethod();
        if (mParentLayout == null) {
            return true;
        }
        if (mHslApp != null && mHslApp.isProgressing())
            return false;

        mParentLayout.onClearContextMenu();

        if (mIsShowKeyboard) {
            InputMethodManager imm = getImm();
            imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
            mIsShowKeyboard = false;
        }

        synchronized (HslApp.mLock) {
            nativeOnRButtonDown(mAdaptor, x, y);
        }
        return true;
    }

    /**
     * Handles touches on the editor body; each event then also reaches the scale detector for
     * multi-touch or the gesture detector otherwise, which produce the tap and long-press
     * callbacks.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        int index = getActionIndex(event);

        final float x = (float) event.getX(index);
        final float y = (float) event.getY(index);

        int[] viewPosition = new int[2];
        mParentLayout.getLocationInWindow(viewPosition);

        // The event is copied because the message may run long after the framework has recycled
        // the original.
        MotionEvent copiedEvent = MotionEvent.obtain(event);
        // Message 6 is armed at touch-down and fires 1500 ms later unless release, a move beyond
        // the slop or a long press removes it; the handler then starts drag-and-drop if a
        // selection exists.
        Message message = mHandler.obtainMessage(6, copiedEvent);

        long mMetaFlag = 0;
        if (mIsShiftPressed) {
            mMetaFlag = 4L;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A secondary-button touch-down stops here and is left to the tap callbacks, which
                // treat BUTTON_SECONDARY as a right click.
                mButtonState = event.getButtonState();
                mIsDragging = false;
                mIsProcessLongPress = false;

                if (mButtonState == MotionEvent.BUTTON_SECONDARY) {
                    break;
                }

                mHandler.removeMessages(6);
                mHandler.sendMessageDelayed(message, 1500L);

                mLastTouchDownPoint.set(x, y);
                // Composing text is committed before the touch can move the caret.
                flushInputMethod();

                if (mHslApp != null) {
                    if (mHslApp.isProgressing()) break;

                    mTouchFlags = mMetaFlag;
                    synchronized (HslApp.mLock) {
                        // A touch-down inside the selection never reaches the native side, so the
                        // selection stays for a possible drag, and long press is disabled for this
                        // gesture.
                        if (nativeIsInSelection(mAdaptor, x, y)) {
                            setNotLongPress(true);
                            break;
                        }
                        nativeOnTouchDown(mAdaptor, index, x, y, mTouchFlags);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Release clears the long-press block and the drag timer. After a drag outside
                // text editing the release goes to the parent as ACTION_POINTER_UP in parent
                // coordinates; during text editing it ends the native touch and, unless a long
                // press was handled, calls popupTextContextMenu when hasSelection is set.
                setNotLongPress(false);
                mHandler.removeMessages(6);
                if (mIsDragging) {
                    mIsDragging = false;
                    if (mHslApp != null) {
                        if (!mHslApp.isTextEditing()) {
                            event.setAction(MotionEvent.ACTION_POINTER_UP);
                            event.setLocation(x + mX, y + mY);
                            mParentLayout.onTouchEvent(event);
                        } else {
                            if (!mHslApp.isProgressing()) {
                                synchronized (HslApp.mLock) {
                                    nativeOnTouchUp(mAdaptor, index, x, y, mMetaFlag);
                                }
                            }

                            if (!mIsProcessLongPress) {
                                if (mSelectionHandlerMgr.hasSelection)
                                    popupTextContextMenu();
                            }
                        }
                    }
                }
                mIsProcessLongPress = false;
                mButtonState = -1;
                break;
            case MotionEvent.ACTION_MOVE:
            {
                // Outside text editing moves go to the parent as ACTION_POINTER_DOWN in parent
                // coordinates plus a hover move; during text editing every move marks a drag and
                // goes to the native side as a mouse move. Example of the slop test: with slop 16
                // the limit is 256, so a move of (10,10) gives 200 and keeps the timer while
                // (12,12) gives 288 and cancels it.
                int deltaX = (int) (x - mLastTouchDownPoint.x);
                int deltaY = (int) (y - mLastTouchDownPoint.y);
                if (mHslApp != null) {
                    if (!mHslApp.isTextEditing()) {
                        event.setAction(MotionEvent.ACTION_POINTER_DOWN);
                        event.setLocation((float) mX + x, (float) mY + y);
                        mParentLayout.onTouchEvent(event);
                        mParentLayout.onMouseHoverMove(event, (float) mX + x, (float) mY + y);
                    } else {
                        // The squared distance is compared with the squared slop, so the timer is
                        // cancelled only once the finger moves farther than mDoubleTapSlop.
                        if ((deltaX * deltaX + deltaY * deltaY) > mDoubleTapSlop * mDoubleTapSlop) {
                            mHandler.removeMessages(6);
                        }

                        mIsDragging = true;

                        if (mHslApp.isProgressing()) break;

                        synchronized (HslApp.mLock) {
                            nativeMouseMove(mAdaptor, (int) x, (int) y, event.getButtonState());
                        }
                    }
                }
            }
            break;
            case MotionEvent.ACTION_CANCEL:
                mIsDragging = false;
                break;
            default:
                break;
        }

        // Multi-touch goes to the scale detector, single touch to the gesture detector
        if (event.getPointerCount() > 1)
            mScaleDetector.onTouchEvent(event);
        else
            mGestureDetector.onTouchEvent(event);

        // Returns true for every action so the view keeps receiving the rest of the gesture.
        return true;
    }

    /******
     * EXTERNAL INPUT KEY EVENT
     ******/

    public boolean sendKeyEvent(KeyEvent event) {

        // Handles key events delivered as whole events. Outside text editing they go to the
        // parent's onKeyPreIme. A key-down runs doShortCut with its meta state published, then in
        // editable documents sends Enter and Backspace as virtual keys 13 and 8 or commits a
        // printable character. Key-up clears the Shift latch; other unhandled events still return
        // true.
        if (getVisibility() != View.VISIBLE) {
            return false;
        }

        HslApp hslApp = mHslApp;
        if (hslApp == null)
            return false;

        if (hslApp.isInputSymbolMode())
            return true;

        boolean lReturnValue = false;

        int keyCode = event.getKeyCode();

        if (!hslApp.isTextEditing())
            return mParentLayout.onKeyPreIme(keyCode, event);

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            HspInputEvent.setMetaState(event.getMetaState());
            lReturnValue = doShortCut(keyCode, event);
            // Meta state is reset right after doShortCut so later readers do not see this event's
            // modifiers.
            HspInputEvent.setMetaState(0);

            if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT
                    || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
                mIsShiftPressed = true;
            }

            if (lReturnValue) {
                return true;
            }

            // view mode
            if (hslApp.isReadOnlyMode()) {
                return false;
            }

            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                synchronized (HslApp.mLock) {
                    nativeSetAutoHyperlink(mAdaptor, true);
                }
                synchronized (HslApp.mLock) {
                    // carriage return
                    nativeKeyDown(mAdaptor, 13, 0, 0, true);
                }
            } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                synchronized (HslApp.mLock) {
                    // backspace
                    nativeKeyDown(mAdaptor, 8, 0, 0, true);
                }
            } else {
                final int codepoint = event.getUnicodeChar();
                if (codepoint > 0) {
                    String s = new String(new int[] { codepoint }, 0, 1);
                    return commitText(s, s.length());
                }
            }

        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT
                    || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
                mIsShiftPressed = false;
            }
        }

        return true;
    }

    /******
     * KEYBOARD SHOW/HIDE
     ******/

    public void showKeyboard(boolean shown) {

        // Raises or lowers the soft keyboard and keeps mIsShowKeyboard in step. Raising is skipped
        // without the app, while the parent's ignorePopupMenu is set during a handle drag, or when
        // the frame locks the keyboard. Read-only documents leave the keyboard alone and only hide
        // caret and handles on a hide request.
        HslApp app = mHslApp;
        InputMethodManager imm;

        // && binds tighter than ||: the early return covers app == null, or a show request while
        // ignorePopupMenu is set.
        if (app == null || shown && mParentLayout.ignorePopupMenu) {
            return;
        }

        boolean isKeyboardLock = false;

        HslApp.HslFrameListener frameListener = app.getFrameListener();
        if (shown && frameListener != null)
            isKeyboardLock = frameListener.isKeyboardLock2();

        if (shown && isKeyboardLock)
            return;

        if (mHslApp.isReadOnlyMode()) {
            if (!shown) {
                showCaret(false, 0, 0, 0, 0, 0);
                hideAllHandler();
            }
        } else {
            imm = getImm();
            // When HardKeyboardChecker.isImeShownWithHardKeyboard is false the soft keyboard is
            // hidden even for a show request, and only mIsShowKeyboard records what was asked for.
            if (!HardKeyboardChecker.isImeShownWithHardKeyboard(mContext)) {
                imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
                if (!shown) {
                    showCaret(false, 0, 0, 0, 0, 0);
                    hideAllHandler();
                    mIsShowKeyboard = false;
                } else {
                    mIsShowKeyboard = true;
                }
            } else {
                if (shown) {
                    if (!mIsShowKeyboard) {
                        // When showSoftInput returns false one retry is posted to the message
                        // queue, and 200 ms later input is restarted on the parent layout.
                        if (!imm.showSoftInput(mParentLayout, 0)) {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    imm.showSoftInput(mParentLayout, 0);
                                }
                            });
                        }

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                restartInput(mParentLayout);
                            }
                        }, 200);

                        mIsShowKeyboard = true;
                    } else {
                        // Already flagged as shown but the app reports the keyboard hidden: it is
                        // requested again with the same retry and restart.
                        if (!mHslApp.getKeyboardShowState()) {
                            if (!imm.showSoftInput(mParentLayout, 0)) {
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        imm.showSoftInput(mParentLayout, 0);
                                    }
                                });

                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    restartInput(mParentLayout);
                                }
                            }, 200);

                        }
                    }
                } else if (mIsShowKeyboard) {
                    // With keep-show set, a hide request restarts input and keeps the keyboard up,
                    // so mIsShowKeyboard stays true; caret and handles are hidden in both cases.
                    if (mHslApp.getVirtualKeyboardKeepShow()) {
                        restartInput(mParentLayout);
                        imm.showSoftInput(mParentLayout, 0);

                    } else {
                        if (imm != null && imm.isActive()) {
                            imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
                        }
                        mIsShowKeyboard = false;
                    }
                    showCaret(false, 0, 0, 0, 0, 0);
                    hideAllHandler();
                }
            }
        }
    }

    public void restartInput(View view) {
        InputMethodManager imm = getImm();
        if (imm != null)
            imm.restartInput(view);
    }

    /**
     * Schedules a text redraw through message 3, which calls the parent's drawText, and with
     * allupdate a thumbnail refresh 3000 ms later. Both are removed before resending, so a burst
     * gives one redraw and the thumbnail waits for 3 s of quiet. Example: calls with allupdate at
     * 0, 1000 and 2500 ms refresh the thumbnail once, at 5500 ms.
     */
    public void update(boolean allupdate) {
        mHandler.removeMessages(3);
        mHandler.sendEmptyMessage(3);
        if (allupdate) {
            mThumbnailHandler.removeMessages(2);
            mThumbnailHandler.sendEmptyMessageDelayed(2, 3000);
        }
    }

    /**
     * Synchronous form of the thumbnail message: returns false without the app and true without
     * refreshing while it is busy.
     */
    public boolean updateThumbnail() {
        HslApp hslApp = mHslApp;
        if (hslApp == null)
            return false;

        if (hslApp.isProgressing())
            return true;
        synchronized (HslApp.mLock) {
            nativeUpdateThumbnail(mAdaptor);
        }

        return true;
    }

    private static native void nativeUpdateThumbnail(long dao);

    public void resetLocation() {
        HslApp hslApp = mHslApp;
        if (hslApp == null || hslApp.isProgressing())
            return;

        synchronized (HslApp.mLock) {
            nativeResetLocation(mAdaptor);
        }
    }

    private static native void nativeResetLocation(long dao);

    /******
     * VIRTUAL KEYBOARD EVENT
     ******/

    private static native int nativeCommitText(long dao, String inputKey);

    private static native boolean nativeDeleteSurroundingText(long dao, int beforeLength, int afterLength);

    /**
     * Marks the last end - start characters before the caret as composing text, whatever the
     * absolute positions. A 0,0 request uses the length of the last getTextBeforeCursor result.
     * Example: after getTextBeforeCursor returned abc, setComposingRegion(0,0) takes end 3, reads
     * those three characters into mComposingText and sets a native region at offset 0 with length
     * 3. A region of the current composing length returns true unchanged; an empty or reversed one
     * returns false.
     */
    public boolean setComposingRegion(int start, int end) {
        HslApp hslApp = mHslApp;
        if (hslApp == null)
            return false;
        if (hslApp.isReadOnlyMode())
            return true;

        if (start == 0 && end == 0) {
            end = mLastTextBeforeCursorCount;
        }

        if (start >= end)
            return false;

        if (mComposingText != null && mComposingText.length() == (end - start)) {
            return true;
        }

        synchronized (HslApp.mLock) {
            mComposingText = nativeGetTextBeforeCursor(mAdaptor, (end - start), 0x0);
            return nativeSetImeComposingRegion(mAdaptor, 0, end - start);
        }
    }

    private static native boolean nativeSetImeComposingRegion(long dao, int start, int length);

    /**
     * Replaces the composing text. Without text editing on, only a final Hangul jamo starts
     * editing; other text, including empty text whose last character defaults to 0, is accepted
     * and dropped. Empty text clears an existing composition by inserting an empty string; text
     * with one of four lam-alef ligatures is rewritten and committed at once, and any other text
     * updates the native composition.
     */
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        if (getVisibility() != View.VISIBLE)
            return false;

        boolean bFixData = false;
        HslApp hslApp = mHslApp;
        if (hslApp == null)
            return false;

        if (hslApp.isInputSymbolMode())
            return true;
        if (hslApp.isReadOnlyMode()) {
            return true;
        }

        if (!hslApp.isTextEditing()) {
            char c = 0;
            if (text.length() > 0) {
                c = text.charAt(text.length() - 1);
            }

            // only Hangul jamo starts text editing here
            if ((c < '\u3131' || c > '\u3163') && (c < '\u1161' || c > '\u1175'))
                return true;

            // The first jamo starts editing through a command, and the flag keeps onFocusChanged
            // from passing the focus change on.
            mIsInputKeyEditText = true;
            synchronized (HslApp.mLock) {
                hslApp.onCommandAction(33792);
            }
        } else {
            mIsInputKeyEditText = false;
        }

        if (mComposingText != null && text.toString().isEmpty()) {
            synchronized (HslApp.mLock) {
                nativeInsertString(mAdaptor, "");
            }
            mComposingText = null;
        } else {

            mComposingText = text.toString();

            // split Arabic lam-alef ligatures into their two letters
            if (mComposingText.contains("\uFEFB")) {
                // U+FEFB becomes lam U+0644 plus alef U+0627, and U+FEF7, U+FEF9 and U+FEF5 become
                // lam plus alef with hamza above, hamza below and madda. Any replacement makes the
                // text be committed through flushInputMethod rather than left composing.
                mComposingText = mComposingText.replace("\uFEFB", "\u0644\u0627");
                bFixData = true;
            }
            if (mComposingText.contains("\uFEF7")) {
                mComposingText = mComposingText.replace("\uFEF7", "\u0644\u0623");
                bFixData = true;
            }
            if (mComposingText.contains("\uFEF9")) {
                mComposingText = mComposingText.replace("\uFEF9", "\u0644\u0625");
                bFixData = true;
            }
            if (mComposingText.contains("\uFEF5")) {
                mComposingText = mComposingText.replace("\uFEF5", "\u0644\u0622");
                bFixData = true;
            }

            // Caret popups are taken down while text is composing.
            mSelectionHandlerMgr.hideCursorMenuPopups();

            if (bFixData) {
                flushInputMethod();
            } else {
                if (mAdaptor != 0) {
                    synchronized (HslApp.mLock) {
                        nativeSetComposingText(mAdaptor, mComposingText);
                    }
                }
            }
        }
        return true;
    }

    private static native int nativeInsertString(long dao, String inputStr);

    private static native void nativeSetComposingText(long dao, String inputKey);

    /**
     * Editor actions are accepted and ignored; the methods down to setSelection report that
     * context-menu actions, cursor updates and selection changes are not handled here.
     */
    public boolean performEditorAction(int editorAction) {
        return true;
    }

    public boolean performContextMenuAction(int id) {
        return false;
    }

    public boolean requestCursorUpdates(int cursorUpdateMode) {
        return false;
    }

    public boolean setSelection(int start, int end) {

        return false;
    }

    private native void nativeDestroyViewAdaptor(long appAdaptor, long dao);

    /**
     * Restarts the blink loop unless text is selected. Message 0 reschedules itself every 500 ms,
     * so the pending copy is removed first to keep a single loop.
     */
    public void resumeCaret() {
        if (!nativeIsSelectedText(mAdaptor)) {
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessage(0);
        }
    }

    private static native void nativeMouseMove(long dao, int x, int y, int meta);

    private static native boolean nativeOnDoubleTap(long dao, int type, float x, float y);

    private static native void nativeOnHandleDoubleTap(long dao);

    private static native void nativeOnHandleLongPress(long dao, int x, int y);

    private static native void nativeOnHandleTouchDown(long dao, int x, int y, boolean bStart);

    private static native boolean nativeOnHandleTouchMove(long dao, int x, int y, boolean bStart);

    private static native void nativeOnHandleTouchUp(long dao);

    private static native boolean nativeOnRButtonDown(long dao, float x, float y);

    private static native boolean nativeOnSingleTap(long dao, int type, float x, float y, int metaState,
            long eventTime);

    private static native boolean nativeOnTouchDown(long dao, int type, float x, float y, long eventTime);

    private static native boolean nativeOnTouchUp(long dao, int type, float x, float y, long eventTime);

    private static native boolean nativeOnTripleTap(long dao, float x, float y);

    /******
     * UTILITIES
     ******/

    public void showCaret(boolean visible, int caretType, int caretX, int caretY, int caretRight, int caretBottom) {
        // Shows or hides the caret. Zero-thickness carets are widened to 2 px, type 0 along x and
        // other types along y; example: type 0 from (100,50) to (100,80) becomes 2 wide and 30
        // high. Showing restarts the blink, refreshes a caret popup that is already up and
        // schedules the IME report; hiding stops the blink, hides the caret through message 1 and
        // drops caret popups. An INVISIBLE editor ignores the call, a GONE one does not.
        if (getVisibility() == View.INVISIBLE) {
            return;
        }

        if (visible) {
            if (caretType > 0) {
                if (caretY == caretBottom) {
                    caretBottom += 2;
                }
            } else {
                if (caretX == caretRight) {
                    caretRight += 2;
                }
            }

            mCaretView.caretType = caretType;
            mCaretView.setCaretBounds(caretX, caretY, (caretRight - caretX), (caretBottom - caretY));
            mCaretView.caretVisible = true;

            mHandler.removeMessages(0);
            mHandler.sendEmptyMessage(0);
            if (mSelectionHandlerMgr.caretHandleWindow.isShowing() || mSelectionHandlerMgr.caretPopup.isShowing()
                    || mSelectionHandlerMgr.cursorWPopup.isShowing()) {
                showMiddlePopup();
            }

            // Removing and resending message 8 delays UpdateIMESelection until 100 ms after the
            // last caret or handle change.
            mHandler.removeMessages(8);
            mHandler.sendEmptyMessageDelayed(8, 100);
        } else {
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessage(1);
            mCaretView.caretVisible = false;
            mSelectionHandlerMgr.hideCursorMenuPopups();
        }
    }

    /**
     * Re-shows the handles from their stored rectangles.
     */
    public void showHandler() {
        if (mSelectionHandlerMgr != null) {
            mSelectionHandlerMgr.refreshHandles();
        }
    }

    /**
     * True makes onLongPress return at once; onTouchEvent sets it for touches inside the selection
     * and clears it on release.
     */
    public void setNotLongPress(boolean isLongPress) {
        mIsNotLongPress = isLongPress;

    }

    public void scrollHandler(int offsetX, int offsetY) {
        if (mSelectionHandlerMgr != null) {
            mSelectionHandlerMgr.moveHandles(offsetX, offsetY);
        }
    }

    public void updateSelectionHandler() {
        if (mSelectionHandlerMgr != null) {
            mSelectionHandlerMgr.moveHandles(0, 0);
        }
    }

    /**
     * Places the handle at the selection start. drawType picks the handle family, and the
     * manager's method names cross over: 0 uses showEndHandle, 3 showTopHandle, 4 showBottomHandle
     * and any other value showGripHandle. Changing family dismisses all popups, with 1, 2 and 5
     * counted as one family. During auto-scroll a handle not being dragged returns before it is
     * placed and before hasSelection and the IME report are set.
     */
    public void showStartHandler(int drawType, int handleX, int handleY, int caretX, int caretWidth, int caretHeight,
            boolean bRTL) {
        // The caret is hidden first so caret and handles are not shown together.
        showCaret(false, 0, 0, 0, 0, 0);
        if (drawType == 0) {
            if (mSelectionHandlerMgr.handleMode != 0) {
                mSelectionHandlerMgr.dismissAllPopups();
            }

            mSelectionHandlerMgr.handleMode = drawType;
            // In right-to-left text the mode-0 start handle follows the right handle's pressed
            // flag, otherwise the left one's.
            if (bRTL) {
                if (!mSelectionHandlerMgr.rightHandlePressed && mSelectionHandlerMgr.isAutoScrolling) {
                    return;
                }
            } else {
                if (!mSelectionHandlerMgr.leftHandlePressed && mSelectionHandlerMgr.isAutoScrolling) {
                    return;
                }
            }
            mSelectionHandlerMgr.showEndHandle(handleX, handleY, caretX, caretWidth, caretHeight, bRTL);

        } else if (drawType == 3) {
            if (mSelectionHandlerMgr.handleMode != 3) {
                mSelectionHandlerMgr.dismissAllPopups();
            }
            mSelectionHandlerMgr.handleMode = drawType;
            if (!mSelectionHandlerMgr.selStartPending && mSelectionHandlerMgr.isAutoScrolling) {
                return;
            }
            mSelectionHandlerMgr.showTopHandle(handleX, handleY, caretX, caretWidth, caretHeight, bRTL);
        } else if (drawType == 4) {
            if (mSelectionHandlerMgr.handleMode != 4) {
                mSelectionHandlerMgr.dismissAllPopups();
            }
            mSelectionHandlerMgr.handleMode = drawType;
            if (!mSelectionHandlerMgr.altStartFixed && mSelectionHandlerMgr.isAutoScrolling) {
                return;
            }
            mSelectionHandlerMgr.showBottomHandle(handleX, handleY, caretX, caretWidth, caretHeight, bRTL);
        } else {
            if (mSelectionHandlerMgr.handleMode != 1 && mSelectionHandlerMgr.handleMode != 2
                    && mSelectionHandlerMgr.handleMode != 5) {
                mSelectionHandlerMgr.dismissAllPopups();
            }
            mSelectionHandlerMgr.handleMode = drawType;
            if (!mSelectionHandlerMgr.leftAnchorPressed && mSelectionHandlerMgr.isAutoScrolling) {
                return;
            }
            mSelectionHandlerMgr.showGripHandle(handleX, handleY, caretX, caretWidth, caretHeight, bRTL);
        }
        mSelectionHandlerMgr.hasSelection = true;
        mHandler.removeMessages(8);
        mHandler.sendEmptyMessageDelayed(8, 100);
    }

    /**
     * Places the handle at the selection end with the same families: 0 uses showStartHandle, 3
     * showMiddleHandle, 4 showEndHandle2 and others showStartHandle2. Only showStartHandler
     * dismisses popups on a family change; this method just records the mode. The auto-scroll rule
     * and the trailing hasSelection and IME steps match.
     */
    public void showEndHandler(int drawType, int handleX, int handleY, int caretX, int caretWidth, int caretHeight,
            boolean bRTL) {
        showCaret(false, 0, 0, 0, 0, 0);
        if (drawType == 0) {
            mSelectionHandlerMgr.handleMode = drawType;
            if (bRTL) {
                if (!mSelectionHandlerMgr.rightHandlePressed && mSelectionHandlerMgr.isAutoScrolling) {
                    return;
                }
            } else {
                if (!mSelectionHandlerMgr.leftHandlePressed && mSelectionHandlerMgr.isAutoScrolling) {
                    return;
                }
            }
            mSelectionHandlerMgr.showStartHandle(handleX, handleY, caretX, caretWidth, caretHeight, bRTL);
        } else if (drawType == 3) {
            mSelectionHandlerMgr.handleMode = drawType;
            if (!mSelectionHandlerMgr.bottomHandlePressed && mSelectionHandlerMgr.isAutoScrolling) {
                return;
            }
            mSelectionHandlerMgr.showMiddleHandle(handleX, handleY, caretX, caretWidth, caretHeight, bRTL);
        } else if (drawType == 4) {
            mSelectionHandlerMgr.handleMode = drawType;
            if (!mSelectionHandlerMgr.altEndFixed && mSelectionHandlerMgr.isAutoScrolling) {
                return;
            }
            mSelectionHandlerMgr.showEndHandle2(handleX, handleY, caretX, caretWidth, caretHeight, bRTL);
        } else {
            mSelectionHandlerMgr.handleMode = drawType;
            if (!mSelectionHandlerMgr.rightAnchorPressed && mSelectionHandlerMgr.isAutoScrolling) {
                return;
            }
            mSelectionHandlerMgr.showStartHandle2(handleX, handleY, caretX, caretWidth, caretHeight, bRTL);
        }
        mSelectionHandlerMgr.hasSelection = true;
        mHandler.removeMessages(8);
        mHandler.sendEmptyMessageDelayed(8, 100);
    }

    public void setHslApp(HslApp hslApp) {
        mHslApp = hslApp;
    }

    /**
     * Returns true when the bounds are unchanged.
     */
    public boolean resize(int x, int y, int w, int h) {
        // The new bounds are stored either way; the result only reports whether they equal the old
        // ones.
        boolean bSameBounds = false;

        if (mX == x && mY == y && mWidth == w && mHeight == h)
            bSameBounds = true;

        mX = x;
        mY = y;
        mWidth = w;
        mHeight = h;

        return bSameBounds;
    }

    public void setPopupTextContextMenu(boolean bSuppress) {
        if (mSelectionHandlerMgr != null) {
            mSelectionHandlerMgr.setPopupSuppressed(bSuppress);
        }
    }

    /**
     * Every visibility change resets the Shift latch and the IME selection cache; becoming visible
     * also lifts popup suppression.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        initTextEditor();
        if (mSelectionHandlerMgr != null && visibility == View.VISIBLE) {
            mSelectionHandlerMgr.setPopupSuppressed(false);
        }
    }

    /**
     * Sets the manager's popupSuppressed flag.
     */
    public void popupTextContextMenu() {
        if (mSelectionHandlerMgr != null) {
            mSelectionHandlerMgr.suppressPopups();
        }
    }

    public boolean reportFullscreenMode(boolean enabled) {
        return false;
    }

    public boolean performPrivateCommand(String action, Bundle data) {
        return false;
    }

    /**
     * Native entry points. Each takes the adaptor from mAdaptor as dao, and callers in this class
     * wrap most of them in HslApp.mLock.
     */
    private native static boolean nativeIsInSelection(long dao, float x, float y);

    private native static float[] nativeGetSelectionStartRect(long dao);

    private native static float[] nativeGetSelectionEndRect(long dao);

    private native static int[] nativeGetSelection(long dao);

    private native static String nativeGetText(long dao);

    private native static String nativeGetSelectedText(long dao);

    private native static int nativeGetCursorPos(long dao);

    private native static String nativeGetTextBeforeCursor(long dao, int length, int flags);

    private native static String nativeGetTextAfterCursor(long dao, int length, int flags);

    private native static boolean nativeIsSelectedText(long dao);

    private native static boolean nativeIsVerticalText(long dao);

    private native static void nativeKeyDown(long dao, long keycode, long repeatCount, long modifiers,
            boolean bPackMessage);

    private native static void nativeSetAutoHyperlink(long dao, boolean bAuto);

    private native static int nativeDeleteString(long dao, boolean bAuto);

    private native static int nativeDrawContent(long dao, Object view, int left, int top, int right, int bottom);

    /**
     * An instance method, unlike the static ones above; returns the new adaptor handle that
     * initNativeView stores.
     */
    private native long nativeCreateTextEditorViewAdaptor(long adaptorId);

    /************************************************************************
     * HANDLE
     ************************************************************************/

    public void showMiddlePopup() {
        // Picks the caret popup by caret type: 0 shows the caret handle below the caret, 3 and 4
        // the table popup to its right, other types the caret popup to its left. Each receives the
        // caret rectangle as left, top, right, bottom.
        if (mCaretView.caretType == 0) {
            mSelectionHandlerMgr.showCursorHandle(mCaretView.caretX, mCaretView.caretY, mCaretView.caretX
                    + mCaretView.caretWidth, mCaretView.caretY + mCaretView.caretHeight);
        } else if (mCaretView.caretType == 3 || mCaretView.caretType == 4) {
            mSelectionHandlerMgr.showTablePopup(mCaretView.caretX, mCaretView.caretY, mCaretView.caretX
                    + mCaretView.caretWidth, mCaretView.caretY + mCaretView.caretHeight);
        } else {
            mSelectionHandlerMgr.showCaretPopup(mCaretView.caretX, mCaretView.caretY, mCaretView.caretX
                    + mCaretView.caretWidth, mCaretView.caretY + mCaretView.caretHeight);
        }
    }

    /**
     * Owns eleven PopupWindows, each holding one rendered selection-handle image in a LinearLayout
     * with an id from 2 to 12, and is the touch and generic-motion listener of all eleven. Show
     * methods place them in window coordinates from rectangles in editor coordinates and remember
     * the rectangles for refreshHandles; onTouch turns a drag of any of them into native handle
     * moves or caret taps, auto-scrolling near the parent's edges.
     */
    public class HandleTouchListener implements View.OnTouchListener, View.OnGenericMotionListener {
        public PopupWindow startHandlePopup;
        public PopupWindow caretHandleWindow;
        public PopupWindow caretPopup;
        public PopupWindow endHandlePopup;
        public PopupWindow tableStartHandlePopup;
        public PopupWindow tableEndHandlePopup;
        public PopupWindow textMenuPopup;
        public PopupWindow cursorWPopup;
        public int popupX;
        public int popupY;
        public int popupWidth;
        public int popupHeight;
        /**
         * Fed every handle touch by onTouch; only its long-press callback acts.
         */
        public GestureDetector gestureDetector;
        public HslTextEditor editor;
        /**
         * Measured size of the handle layout most recently placed; each show method overwrites it,
         * and onTouch reads the current value when computing offsets.
         */
        public int handleSize;
        public int handleHeight;
        public LinearLayout caretHandleLayout;
        public LinearLayout caretLayout;
        public LinearLayout caretStartContent;

        /**
         * Start-side text rectangle in editor coordinates, stored by the start-handle show methods
         * for refreshHandles and for drag offsets; endBounds holds the end side the same way.
         */
        public Rect leftHandleRect;
        public Rect endBounds;

        /**
         * Window positions of each popup's top-left corner, written by the show methods:
         * startPoint for id 2, endPoint 3, caretStartPoint 4, caretEndPoint 5, caretPoint 6,
         * caretPoint2 7, selStartPoint 8, bottomHandlePoint 9, altStartPoint 10, altEndPoint 11
         * and tablePoint 12. onTouch and showContextMenu read them.
         */
        public Point startPoint;
        public Point endPoint;
        public Point caretPoint;
        public Point caretStartPoint;
        public Point caretEndPoint;
        public Point caretPoint2;

        public Point selStartPoint;
        public Point bottomHandlePoint;
        public Point altStartPoint;
        public Point altEndPoint;

        public Point tablePoint;

        /**
         * With HslTouchConfig.flag set, touch-down sets it to 109 dip in pixels, raising the
         * bottom auto-scroll zone by that much; otherwise it stays 0.
         */
        public int menuMode = 0;
        /**
         * Kind of selection the handles were last drawn for, as showStartHandler and showEndHandler
         * receive it: 0 text, 3 and 4 the two table kinds, 1, 2 and 5 the object kinds.
         */
        public int handleMode = 0;
        /**
         * Distance from the finger to the handle's text anchor at touch-down, so later moves
         * report the anchor shifted by the finger's travel rather than the finger itself.
         */
        public int handleOffsetX;
        public int handleOffsetY;

        /**
         * While true a move goes to nativeMouseMove and a release also ends a native touch;
         * release and cancel clear it.
         */
        public boolean isMouseDown = false;
        /**
         * Set when a drag near the top or bottom scrolls the parent; show methods then leave
         * handles that are not being dragged in place. Cleared on release and cancel.
         */
        public boolean isAutoScrolling = false;

        /**
         * Set on the first move of a handle and cleared on release: leftHandlePressed for id 2,
         * rightHandlePressed 3, leftAnchorPressed 4, rightAnchorPressed 5, altStartFixed 8,
         * altEndFixed 9, bottomHandlePressed 10, alt2Pending 11. showStartHandler and
         * showEndHandler read them so only the dragged handle follows during auto-scroll.
         */
        public boolean leftHandlePressed = false;
        public boolean rightHandlePressed = false;
        public boolean leftAnchorPressed = false;
        public boolean rightAnchorPressed = false;
        public boolean caretPressed = false;
        public boolean bottomHandlePressed = false;

        /**
         * Set at touch-down on id 8 and read by showStartHandler for drawType 3.
         */
        public boolean selStartPending = false;

        public boolean altStartFixed = false;
        public boolean altEndFixed = false;
        public boolean alt2Pending = false;

        /**
         * dimmed marks a touch-down on id 2 and endDimmed one on id 3; each makes the partner
         * mode-0 handle draw at half alpha and stay where it is.
         */
        public boolean dimmed = false;
        public boolean endDimmed = false;

        /**
         * Touch-down markers for ids 4, 5, 9, 10, 11 and 12, and cursorVisible for id 7, which
         * also makes showStartHandle2 return and showGripHandle draw dimmed. Release and cancel
         * clear all of them.
         */
        public boolean leftAnchorDown = false;
        public boolean rightAnchorDown = false;
        public boolean cursorVisible = false;
        public boolean bottomHandleDown = false;
        public boolean altStartDown = false;
        public boolean altEndDown = false;
        public boolean alt2Down = false;

        // set once the touched handle has left the position it had at touch down
        public boolean handleReady = false;
        // position of the touched handle at touch down
        public float[] alphaLevels = new float[2];

        /**
         * Handles touches on any handle, told apart by view id. Raw screen coordinates are made
         * frame-relative by subtracting the app's frame origin, then editor-relative by
         * subtracting the editor's window position. Down records the anchor offset and, for
         * selection handles, starts a native handle touch with bStart true on the start side; move
         * drags; up and cancel end the drag and reset the flags.
         */
        public boolean onTouch(View handle, MotionEvent event) {

            int handleId = handle.getId();

            int[] location_textmain = {0, 0};
            int[] location_mainLayout = {0, 0};

            HslTextEditor.this.getLocationInWindow(location_textmain);
            mParentLayout.getLocationInWindow(location_mainLayout);

            // Window locations are read first, but without the app nothing else runs.
            if (mHslApp == null) return false;

            Point zeroPoint = mHslApp.getFrameAbsolutePoint();

            int touch_x = (int)event.getRawX() - zeroPoint.x;
            int touch_y = (int)event.getRawY() - zeroPoint.y;

            int interval_x = touch_x - location_textmain[0];
            int interval_y = touch_y - location_textmain[1];

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {

                    mButtonState = event.getButtonState();

                    if (HslTouchConfig.flag) {
                        if (getResources().getConfiguration().orientation == 2) {
                            menuMode = AndroidUtils.dipToPixelsTyped(getContext(), 109);
                        } else {
                            menuMode = AndroidUtils.dipToPixelsTyped(getContext(), 109);
                        }
                    }

                    // Id 2, the mode-0 start handle. showEndHandle placed startPoint.x at anchor -
                    // 3/4 size + 1/8 size, so adding those back gives the anchor and the offset is
                    // anchor - finger. Example with size 48: startPoint.x = ax - 30, and the
                    // offset is ax - 30 + 36 - 6 - touch_x = ax - touch_x. The y offset makes the
                    // first reported y the middle of the line rectangle.
                    if (handleId == 2) {

                        synchronized (HslApp.mLock) {
                            nativeOnHandleTouchDown(mAdaptor, 0, 0, true);
                        }
                        dimmed = true;

                        Rect bounds = leftHandleRect;
                        bounds = new Rect(bounds.left + location_textmain[0], bounds.top + location_textmain[1],
                                bounds.right + location_textmain[0], bounds.bottom + location_textmain[1]);
                        handleOffsetX = startPoint.x + handleSize / 4 * 3 - handleSize / 8 - touch_x;
                        handleOffsetY = touch_y - bounds.bottom + (bounds.bottom - bounds.top) / 2;

                    } else if (handleId == 3) {

                        synchronized (HslApp.mLock) {
                            nativeOnHandleTouchDown(mAdaptor, 0, 0, false);
                        }
                        endDimmed = true;

                        Rect bounds = endBounds;
                        bounds = new Rect(bounds.left + location_textmain[0], bounds.top + location_textmain[1],
                                bounds.right + location_textmain[0], bounds.bottom + location_textmain[1]);
                        handleOffsetX = endPoint.x + handleSize / 4 + handleSize / 8 - touch_x;
                        handleOffsetY = touch_y - bounds.bottom + (bounds.bottom - bounds.top) / 2;

                    } else if (handleId == 4) {

                        synchronized (HslApp.mLock) {
                            nativeOnHandleTouchDown(mAdaptor, 0, 0, true);
                        }
                        leftAnchorDown = true;

                        Rect bounds = leftHandleRect;
                        bounds = new Rect(bounds.left + location_textmain[0], bounds.top + location_textmain[1],
                                bounds.right + location_textmain[0], bounds.bottom + location_textmain[1]);
                        handleOffsetX = bounds.left + (bounds.right - bounds.left) / 2 - touch_x;
                        handleOffsetY = touch_y - (caretStartPoint.y + handleHeight / 4 * 3);

                    } else if (handleId == 5) {

                        synchronized (HslApp.mLock) {
                            nativeOnHandleTouchDown(mAdaptor, 0, 0, false);
                        }
                        rightAnchorDown = true;

                        Rect bounds = endBounds;
                        bounds = new Rect(bounds.left + location_textmain[0], bounds.top + location_textmain[1],
                                bounds.right + location_textmain[0], bounds.bottom + location_textmain[1]);
                        handleOffsetX = bounds.left - touch_x + (bounds.right - bounds.left) / 2;
                        handleOffsetY = touch_y - (caretEndPoint.y + handleHeight / 4);

                    } else if (handleId == 6) {

                        // Caret handles 6, 7 and 12 start no native handle touch; their drags move
                        // the caret through singleTap.
                        caretPressed = true;

                        float[] bounds = {mCaretView.caretX, mCaretView.caretY,
                                mCaretView.caretX + mCaretView.caretWidth, mCaretView.caretY + mCaretView.caretHeight};
                        Rect rect = new Rect((int)bounds[0] + location_textmain[0], (int)bounds[1] + location_textmain[1],
                                (int)bounds[2] + location_textmain[0], (int)bounds[3] + location_textmain[1]);
                        // caretPoint.x is the caret's left edge minus half the handle, so this
                        // offset brings the reported x back to the caret's left edge, and y to the
                        // caret's vertical middle.
                        handleOffsetX = caretPoint.x + handleSize / 2 - touch_x;
                        handleOffsetY = touch_y - (rect.top + rect.height() / 2);
                    }else if(handleId == 7){

                        cursorVisible = true;

                        float[] bounds = {mCaretView.caretX, mCaretView.caretY,
                                mCaretView.caretX + mCaretView.caretWidth, mCaretView.caretY + mCaretView.caretHeight};
                        Rect rect = new Rect((int)bounds[0] + location_textmain[0], (int)bounds[1] + location_textmain[1],
                                (int)bounds[2] + location_textmain[0], (int)bounds[3] + location_textmain[1]);
                        handleOffsetX = rect.left - touch_x + (rect.right - rect.left) / 2;
                        handleOffsetY = touch_y - (caretPoint2.y + handleHeight / 2);
                    } else if (handleId == 8) {
                        synchronized (HslApp.mLock) {
                            nativeOnHandleTouchDown(mAdaptor, 0, 0, true);
                        }
                        selStartPending = true;

                        Rect bounds = leftHandleRect;
                        bounds = new Rect(bounds.left + location_textmain[0], bounds.top + location_textmain[1],
                                bounds.right + location_textmain[0], bounds.bottom + location_textmain[1]);
                        handleOffsetX = bounds.left + (bounds.right - bounds.left) / 2 - touch_x;
                        handleOffsetY = touch_y - (selStartPoint.y + handleHeight / 4 + handleHeight / 8);

                    } else if (handleId == 9) {
                        synchronized (HslApp.mLock) {
                            nativeOnHandleTouchDown(mAdaptor, 0, 0, false);
                        }
                        bottomHandleDown = true;

                        Rect bounds = endBounds;
                        bounds = new Rect(bounds.left + location_textmain[0], bounds.top + location_textmain[1],
                                bounds.right + location_textmain[0], bounds.bottom + location_textmain[1]);
                        handleOffsetX = bounds.left - touch_x + (bounds.right - bounds.left) / 2;
                        handleOffsetY = touch_y - (bottomHandlePoint.y + handleHeight / 4 * 3 - handleHeight / 8);

                    } else if (handleId == 10) {
                        synchronized (HslApp.mLock) {
                            nativeOnHandleTouchDown(mAdaptor, 0, 0, true);
                        }
                        altStartDown = true;

                        Rect bounds = leftHandleRect;
                        bounds = new Rect(bounds.left + location_textmain[0], bounds.top + location_textmain[1],
                                bounds.right + location_textmain[0], bounds.bottom + location_textmain[1]);
                        handleOffsetX = bounds.left + (bounds.right - bounds.left) / 2 - touch_x;
                        handleOffsetY = touch_y - (altStartPoint.y + handleHeight / 4 * 3 - handleHeight / 8);

                    } else if (handleId == 11) {
                        synchronized (HslApp.mLock) {
                            nativeOnHandleTouchDown(mAdaptor, 0, 0, false);
                        }
                        altEndDown = true;

                        Rect bounds = endBounds;
                        bounds = new Rect(bounds.left + location_textmain[0], bounds.top + location_textmain[1],
                                bounds.right + location_textmain[0], bounds.bottom + location_textmain[1]);
                        handleOffsetX = bounds.left - touch_x + (bounds.right - bounds.left) / 2;
                        handleOffsetY = touch_y - (altEndPoint.y + handleHeight / 4 * 3 - handleHeight / 8 - handleHeight / 4);

                    } else if (handleId == 12) {

                        alt2Down = true;

                        float[] bounds = {mCaretView.caretX, mCaretView.caretY,
                                mCaretView.caretX + mCaretView.caretWidth, mCaretView.caretY + mCaretView.caretHeight};
                        Rect rect = new Rect((int)bounds[0] + location_textmain[0], (int)bounds[1] + location_textmain[1],
                                (int)bounds[2] + location_textmain[0], (int)bounds[3] + location_textmain[1]);
                        handleOffsetX = rect.left - touch_x + (rect.right - rect.left) / 2;
                        handleOffsetY = touch_y - (tablePoint.y + handleHeight / 2);

                    }
                    // The touched handle's current position is stored; handleReady turns true once
                    // a later move finds the handle placed elsewhere.
                    handleReady = false;
                    if (handleId == 2) {
                        alphaLevels[0] = startPoint.x;
                        alphaLevels[1] = startPoint.y;
                    } else if (handleId == 3) {
                        alphaLevels[0] = endPoint.x;
                        alphaLevels[1] = endPoint.y;
                    } else if (handleId == 6) {
                        alphaLevels[0] = caretPoint.x;
                        alphaLevels[1] = caretPoint.y;
                    } else if (handleId == 4) {
                        alphaLevels[0] = caretStartPoint.x;
                        alphaLevels[1] = caretStartPoint.y;
                    } else if (handleId == 5) {
                        alphaLevels[0] = caretEndPoint.x;
                        alphaLevels[1] = caretEndPoint.y;
                    }else if (handleId == 7) {
                        alphaLevels[0] = caretPoint2.x;
                        alphaLevels[1] = caretPoint2.y;
                    }else if(handleId == 8){
                        alphaLevels[0] = selStartPoint.x;
                        alphaLevels[1] = selStartPoint.y;
                    }else if(handleId == 9){
                        alphaLevels[0] = bottomHandlePoint.x;
                        alphaLevels[1] = bottomHandlePoint.y;
                    }else if(handleId == 10){
                        alphaLevels[0] = altStartPoint.x;
                        alphaLevels[1] = altStartPoint.y;
                    }else if(handleId == 11){
                        alphaLevels[0] = altEndPoint.x;
                        alphaLevels[1] = altEndPoint.y;
                    }else if(handleId == 12){
                        alphaLevels[0] = tablePoint.x;
                        alphaLevels[1] = tablePoint.y;
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // y is the finger's height within the parent layout, which picks the top
                    // auto-scroll zone, the bottom one, or plain following.
                    int y = touch_y - location_mainLayout[1];

                    int curTop = getTop();
                    int curBottom = getBottom();
                    int areaTop = mParentLayout.getTop();
                    int areaBottom = mParentLayout.getBottom();

                    boolean doAutoScroll = false;

                    // With a mouse drag in progress the move becomes a native mouse move,
                    // corrected by the same offsets, and nothing else is done.
                    if (isMouseDown) {
                        // buttonState => 1 : Left, 2 : Right, 4 : Center
                        nativeMouseMove(mAdaptor, interval_x + handleOffsetX, interval_y - handleOffsetY, event.getButtonState());
                        mParentLayout.onClearContextMenu();
                        break;

                    } else if (y < handleHeight) {

                        // Top zone: within one handle height of the parent's top, so a 60 px
                        // handle makes the top 60 px the zone. dy is a fixed editor-relative y
                        // near the top edge. While the target one caret height above dy is still
                        // positive, the parent scrolls up by caret height + 20 and the handle
                        // moves to that target; otherwise it moves to dy. Handle 7 scrolls only
                        // when curTop minus the editor's window y is below areaTop plus the
                        // parent's window y, and does not set isAutoScrolling.
                        int dy = areaTop + handleHeight - curTop;
                        int targetY = dy - handleOffsetY - mCaretView.caretHeight;
                        if (targetY > 0) {
                            if (handleId == 7) {
                                if (curTop - location_textmain[1] < areaTop + location_mainLayout[1]) {
                                    doAutoScroll = true;
                                }
                            } else {
                                isAutoScrolling = true;
                                doAutoScroll = true;
                            }

                            if (doAutoScroll) {
                                mParentLayout.doScroll(0, -(mCaretView.caretHeight + 20), false);
                            }
                            if (handleId == 2) {
                                leftHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, true);
                                }
                            } else if (handleId == 3) {
                                rightHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, false);
                                }
                            } else if (handleId == 4) {
                                leftAnchorPressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, true);
                                }
                            } else if (handleId == 5) {
                                rightAnchorPressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, false);
                                }
                            } else if (handleId == 6) {

                                mParentLayout.ignorePopupMenu = true;
                                // Caret handles move the caret with a synthetic tap;
                                // ignorePopupMenu is raised around it so singleTap's showKeyboard
                                // call returns at once.
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, -1);
                                mParentLayout.ignorePopupMenu = false;

                            }else if(handleId == 7){
                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, -1);
                                mParentLayout.ignorePopupMenu = false;

                            } else if (handleId == 8) {
                                altStartFixed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, true);
                                }
                            } else if (handleId == 9) {
                                altEndFixed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, false);
                                }
                            } else if (handleId == 10) {
                                bottomHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, true);
                                }
                            } else if (handleId == 11) {
                                alt2Pending = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, false);
                                }
                            } else if (handleId == 12) {
                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY - mCaretView.caretHeight, -1);
                                mParentLayout.ignorePopupMenu = false;
                            }
                        } else {
                            if (handleId == 2) {
                                leftHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, true);
                                }
                            } else if (handleId == 3) {
                                rightHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, false);
                                }
                            } else if (handleId == 4) {
                                leftAnchorPressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, true);
                                }
                            } else if (handleId == 5) {
                                rightAnchorPressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, false);
                                }
                            } else if (handleId == 6) {

                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY, -1);
                                mParentLayout.ignorePopupMenu = false;

                            } else if(handleId == 7){

                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY, -1);
                                mParentLayout.ignorePopupMenu = false;

                            } else if (handleId == 8) {
                                altStartFixed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, true);
                                }
                            } else if (handleId == 9) {
                                altEndFixed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, false);
                                }
                            } else if (handleId == 10) {
                                bottomHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, true);
                                }
                            } else if (handleId == 11) {
                                alt2Pending = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, false);
                                }
                            } else if (handleId == 12) {
                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY, -1);
                                mParentLayout.ignorePopupMenu = false;
                            }
                        }

                    } else if (y > areaBottom + (handleHeight / 2) - menuMode) {

                        // Bottom zone: below the parent's bottom plus half a handle height minus
                        // menuMode. The target is one caret height further down; while it stays
                        // within the editor's height the parent scrolls down by caret height + 20,
                        // except that handle 2 scrolls only when the end rectangle reaches past
                        // the parent's bottom.
                        int dy = areaBottom + handleHeight / 3 - menuMode - curTop;
                        int targetY = dy - handleOffsetY + mCaretView.caretHeight;
                        if (targetY < curBottom - curTop) {
                            if (handleId == 2) {
                                if (endBounds.bottom + location_textmain[1] > areaBottom + location_mainLayout[1]) {
                                    doAutoScroll = true;
                                }
                            } else {
                                doAutoScroll = true;
                            }
                            if (doAutoScroll) {
                                isAutoScrolling = true;
                                mParentLayout.doScroll(0, (mCaretView.caretHeight + 20), false);
                            }

                            if (handleId == 2) {
                                leftHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, true);
                                }
                            } else if (handleId == 3) {
                                rightHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, false);
                                }
                            } else if (handleId == 4) {
                                leftAnchorPressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, true);
                                }
                            } else if (handleId == 5) {
                                rightAnchorPressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, false);
                                }
                            } else if (handleId == 6) {

                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, -1);
                                mParentLayout.ignorePopupMenu = false;

                            } else if(handleId == 7){

                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, -1);
                                mParentLayout.ignorePopupMenu = false;

                            } else if (handleId == 8) {
                                altStartFixed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, true);
                                }
                            } else if (handleId == 9) {
                                altEndFixed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, false);
                                }
                            } else if (handleId == 10) {
                                bottomHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, true);
                                }
                            } else if (handleId == 11) {
                                alt2Pending = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, false);
                                }
                            } else if (handleId == 12) {
                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY + mCaretView.caretHeight, -1);
                                mParentLayout.ignorePopupMenu = false;
                            }
                        } else {
                            if (handleId == 2) {
                                leftHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, true);
                                }
                            } else if (handleId == 3) {
                                rightHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, false);
                                }
                            } else if (handleId == 4) {
                                leftAnchorPressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, true);
                                }
                            } else if (handleId == 5) {
                                rightAnchorPressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, false);
                                }
                            } else if (handleId == 6) {

                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY, -1);
                                mParentLayout.ignorePopupMenu = false;

                            }else if(handleId == 7){

                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY, -1);
                                mParentLayout.ignorePopupMenu = false;

                            } else if (handleId == 8) {
                                altStartFixed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, true);
                                }
                            } else if (handleId == 9) {
                                altEndFixed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, false);
                                }
                            } else if (handleId == 10) {
                                bottomHandlePressed = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, true);
                                }
                            } else if (handleId == 11) {
                                alt2Pending = true;
                                synchronized (HslApp.mLock) {
                                    nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, dy - handleOffsetY, false);
                                }
                            } else if (handleId == 12) {
                                mParentLayout.ignorePopupMenu = true;
                                singleTap(0, interval_x + handleOffsetX, dy - handleOffsetY, -1);
                                mParentLayout.ignorePopupMenu = false;
                            }
                        }
                    } else {
                        // Away from both edges the handle follows the finger, corrected by the
                        // offsets.
                        if (handleId == 2) {
                            leftHandlePressed = true;
                            synchronized (HslApp.mLock) {
                                nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, interval_y - handleOffsetY, true);
                            }
                        } else if (handleId == 3) {
                            rightHandlePressed = true;
                            synchronized (HslApp.mLock) {
                                nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, interval_y - handleOffsetY, false);
                            }
                        } else if (handleId == 4) {
                            leftAnchorPressed = true;
                            synchronized (HslApp.mLock) {
                                nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, interval_y - handleOffsetY, true);
                            }
                        } else if (handleId == 5) {
                            rightAnchorPressed = true;
                            synchronized (HslApp.mLock) {
                                nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, interval_y - handleOffsetY, false);
                            }
                        } else if (handleId == 6) {

                            mParentLayout.ignorePopupMenu = true;
                            singleTap(0, interval_x + handleOffsetX, interval_y - handleOffsetY, -1);
                            mParentLayout.ignorePopupMenu = false;

                        }else if(handleId == 7){

                            mParentLayout.ignorePopupMenu = true;
                            singleTap(0, interval_x + handleOffsetX, interval_y - handleOffsetY, -1);
                            mParentLayout.ignorePopupMenu = false;

                        } else if (handleId == 8) {
                            altStartFixed = true;
                            synchronized (HslApp.mLock) {
                                nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, interval_y - handleOffsetY, true);
                            }
                        } else if (handleId == 9) {
                            altEndFixed = true;
                            synchronized (HslApp.mLock) {
                                nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, interval_y - handleOffsetY, false);
                            }
                        } else if (handleId == 10) {
                            bottomHandlePressed = true;
                            synchronized (HslApp.mLock) {
                                nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, interval_y - handleOffsetY, true);
                            }
                        } else if (handleId == 11) {
                            alt2Pending = true;
                            synchronized (HslApp.mLock) {
                                nativeOnHandleTouchMove(mAdaptor, interval_x + handleOffsetX, interval_y - handleOffsetY, false);
                            }
                        } else if (handleId == 12) {
                            mParentLayout.ignorePopupMenu = true;
                            singleTap(0, interval_x + handleOffsetX, interval_y - handleOffsetY, -1);
                            mParentLayout.ignorePopupMenu = false;
                        }
                    }
                    // handleReady turns true as soon as the show methods have moved the touched
                    // handle from where it was at touch-down; release passes it to
                    // showContextMenu.
                    if (!handleReady) {
                        if (handleId == 2) {
                            if (alphaLevels[0] != startPoint.x || alphaLevels[1] != startPoint.y) handleReady = true;
                        } else if (handleId == 3) {
                            if (alphaLevels[0] != endPoint.x || alphaLevels[1] != endPoint.y) handleReady = true;
                        } else if (handleId == 6) {
                            if (alphaLevels[0] != caretPoint.x || alphaLevels[1] != caretPoint.y) handleReady = true;
                        } else if (handleId == 4) {
                            if (alphaLevels[0] != caretStartPoint.x || alphaLevels[1] != caretStartPoint.y)
                                handleReady = true;
                        } else if (handleId == 5) {
                            if (alphaLevels[0] != caretEndPoint.x || alphaLevels[1] != caretEndPoint.y)
                                handleReady = true;
                        }else if (handleId == 7) {
                            if (alphaLevels[0] != caretPoint2.x || alphaLevels[1] != caretPoint2.y)
                                handleReady = true;
                        }else if(handleId == 8){
                            if(alphaLevels[0] != selStartPoint.x || alphaLevels[1] != selStartPoint.y)
                                handleReady = true;
                        }else if(handleId == 9){
                            if(alphaLevels[0] != bottomHandlePoint.x || alphaLevels[1] != bottomHandlePoint.y)
                                handleReady = true;
                        }else if(handleId == 10){
                            if(alphaLevels[0] != altStartPoint.x || alphaLevels[1] != altStartPoint.y)
                                handleReady = true;
                        }else if(handleId == 11){
                            if(alphaLevels[0] != altEndPoint.x || alphaLevels[1] != altEndPoint.y)
                                handleReady = true;
                        }else if(handleId == 12){
                            if(alphaLevels[0] != tablePoint.x || alphaLevels[1] != tablePoint.y)
                                handleReady = true;
                        }
                    }

                    // Any open context menu is cleared on every drag step.
                    mParentLayout.onClearContextMenu();

                    // Caret drags ask the app for an immediate view update, since singleTap moved
                    // the caret.
                    if (handleId == 6 || handleId == 7 || handleId == 12) {
                        mHslApp.executeUpdateView();
                    }

                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // Release resets the pressed flags and ends the native handle touch unless
                    // caret handle 6 was held, since that drag never started one. The context menu
                    // then opens beside the showing handle.
                    if (isMouseDown) {
                        synchronized (HslApp.mLock) {
                            nativeOnTouchUp(mAdaptor, 0, 0, 0, 0);
                        }
                    }

                    leftHandlePressed = false;
                    rightHandlePressed = false;
                    leftAnchorPressed = false;
                    rightAnchorPressed = false;
                    altStartFixed = false;
                    altEndFixed = false;
                    bottomHandlePressed = false;
                    alt2Pending = false;

                    if (!caretPressed) {
                        synchronized (HslApp.mLock) {
                            nativeOnHandleTouchUp(mAdaptor);
                        }
                    }

                    isMouseDown = false;
                    isAutoScrolling = false;

                    dimmed = false;

                    endDimmed = false;

                    leftAnchorDown = false;
                    rightAnchorDown = false;
                    caretPressed = false;
                    cursorVisible = false;
                    selStartPending = false;
                    bottomHandleDown = false;
                    altStartDown = false;
                    altEndDown = false;
                    alt2Down = false;

                    showContextMenu(handleReady, (mButtonState == 0 || mButtonState == MotionEvent.BUTTON_SECONDARY));
                    mButtonState = -1;
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    // Cancel ends the native handle touch and clears the down and dimmed flags but
                    // opens no menu.
                    if (isMouseDown) {
                        synchronized (HslApp.mLock) {
                            nativeOnTouchUp(mAdaptor, 0, 0, 0, 0);
                        }
                    }

                    synchronized (HslApp.mLock) {
                        nativeOnHandleTouchUp(mAdaptor);
                    }

                    isMouseDown = false;
                    isAutoScrolling = false;

                    dimmed = false;

                    endDimmed = false;

                    leftAnchorDown = false;
                    rightAnchorDown = false;
                    caretPressed = false;
                    cursorVisible = false;
                    selStartPending = false;
                    bottomHandleDown = false;
                    altStartDown = false;
                    altEndDown = false;
                    alt2Down = false;
                    break;
                }
            }

            // Every event also feeds the long-press detector, which may set handleReady.
            gestureDetector.onTouchEvent(event);

            return true;
        }
        /**
         * Popups and layouts built by the init methods: copyPopup holds caretEndContent,
         * cursorPopup topHandleLayout, bottomHandleWindow bottomHandleLayout, caretStartPopup
         * caretStartContent, bottomPopup bottomLayout and endPopup endLayout.
         */
        public PopupWindow copyPopup, cursorPopup;
        public LinearLayout bottomHandleLayout;
        public PopupWindow bottomHandleWindow;
        public LinearLayout caretEndContent;
        public PopupWindow caretStartPopup, bottomPopup;
        public Rect caretRect;
        public PopupWindow cursorPopup2;
        public LinearLayout dragHandleLayout, topHandleLayout,
                bottomLayout, endLayout, bottomLayout2;
        public PopupWindow endPopup;
        /**
         * Drag and shown flags read by the show methods. cursorHidden, bottomHandleDragging,
         * topHandleDragging, endHidden and bottomCursorDragging each block one handle and dim
         * another. endMenu and endHandleFlipped keep the last type passed for the start and end
         * side, and the shown flags record which handles refreshHandles brings back.
         */
        public boolean cursorHidden = false, bottomHandleDragging = false, topHandleDragging = false, endHidden = false, bottomCursorDragging = false, endMenu = false, endHandleFlipped = false, bottomShown = false, endShown2 = false;
        public boolean caretStartShown = false, caretShown = false, topHandleShown = false;
        public boolean handleOverlap = false;
        /**
         * When set, the next end handle shown inside the parent opens the text or table context
         * menu beside it, and the flag is then cleared.
         */
        public boolean contextMenuPending = false;

        /**
         * End handle for the object modes in copyPopup, id 5, anchored at the left of endBounds,
         * at its bottom or, when type is set, its top. Example with a 48x48 handle, type false,
         * endBounds.left 200, bottom 300, editor at window (0,100) and no scroll: the anchor is
         * (200,400), so caretEndPoint = (200 - 48 + 12 - 5, 400 - 12 - 6) = (159,382).
         */
        public void showStartHandle2(int x, int y, int x2, int y2, int sl,
                                boolean type) {
            if (cursorVisible)
                return;
            caretStartShown = true;
            endHandleFlipped = type;
            measureContentView(5);
            handleSize = caretEndContent.getMeasuredWidth();
            handleHeight = caretEndContent.getMeasuredHeight();
            endBounds.set(x, y, x2, y2);

            int[] offsets = new int[2];
            getLocationInWindow(offsets);
            // The editor's scroll is subtracted so the anchor lands where the content is drawn.
            offsets[0] = offsets[0] - getScrollX();
            offsets[1] = offsets[1] - getScrollY();

            Point mTmpPoint2 = new Point();
            if (type) {
                mTmpPoint2.set(endBounds.left, endBounds.top);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                caretEndPoint.x = mTmpPoint2.x - handleSize + (handleSize / 4) - 5;
                caretEndPoint.y = mTmpPoint2.y - handleHeight / 4 + handleHeight / 8;
            } else {
                mTmpPoint2.set(endBounds.left, endBounds.bottom);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                caretEndPoint.x = mTmpPoint2.x - handleSize + (handleSize / 4) - 5;
                caretEndPoint.y = mTmpPoint2.y - handleHeight / 4 - handleHeight / 8;
            }
            if (cursorHidden) {
                caretEndContent.setAlpha(0.5f);
            } else {
                caretEndContent.setAlpha(1f);

                // The caret popup is dropped so caret and selection handles are not shown
                // together.
                if (caretPopup.isShowing())
                    caretPopup.dismiss();

                Rect covers = getParentLayoutBounds();
                // An anchor outside the parent's window bounds dismisses the handle; inside, the
                // popup is moved or shown with gravity 0, which measures x and y from the window's
                // top-left.
                if (mTmpPoint2.x < covers.left || mTmpPoint2.x > covers.right
                        || mTmpPoint2.y > covers.bottom
                        || mTmpPoint2.y < covers.top) {
                    if (copyPopup.isShowing()) {
                        copyPopup.dismiss();
                    }
                } else {
                    if (copyPopup.isShowing()) {
                        copyPopup.update(caretEndPoint.x, caretEndPoint.y, -2, -2);
                    } else {
                        copyPopup.showAtLocation(editor, 0,
                                caretEndPoint.x, caretEndPoint.y);
                    }

                    if (contextMenuPending) {
                        getLocationInWindow(offsets);
                        // The menu sits 30 px right of and below the handle; subtracting the
                        // window y and adding getTop turns the handle's window y into parent
                        // coordinates.
                        int menuOffsetX = caretEndPoint.x + caretEndContent.getWidth() + 30;
                        int menuOffsetY = caretEndPoint.y - offsets[1] + getTop() + caretEndContent.getHeight() + 30;

                        // 69: text context menu, 70: table context menu
                        if (!mHslApp.isSelectedOneTable()) {
                            mParentLayout.onPopupContextMenu(69,
                                    menuOffsetX, menuOffsetY, 0, true, false);
                        } else {
                            mParentLayout.onPopupContextMenu(70,
                                    menuOffsetX, menuOffsetY, 0, true, false);
                        }
                    }
                    contextMenuPending = false;
                }
            }
        }

        /**
         * Caret popup for caret types other than 0, 3 and 4, in caretPopup, id 7, left of the
         * caret top. Nothing happens until the soft keyboard is flagged shown. Selection handles
         * and the other caret popups are taken down first, and the popup is not shown while the
         * app is busy.
         */
        public void showCaretPopup(int x, int y, int x2, int y2) {
            if(!mIsShowKeyboard || mHslApp == null){
                return;
            }

            hideHandlePopups();

            if (caretHandleWindow.isShowing()) {
                caretHandleWindow.dismiss();
            }
            if (cursorWPopup.isShowing()) {
                cursorWPopup.dismiss();
            }
            caretShown = true;
            measureContentView(7);
            handleSize = caretLayout.getMeasuredWidth();
            handleHeight = caretLayout.getMeasuredHeight();
            caretRect.set(x, y, x2, y2);

            int[] location = new int[2];
            getLocationInWindow(location);
            location[0] = location[0] - getScrollX();
            location[1] = location[1] - getScrollY();

            Point mTmpPoint = new Point();
            mTmpPoint.set(caretRect.left, caretRect.top);
            mTmpPoint.offset(location[0], location[1]);

            if (caretPoint2.x != mTmpPoint.x - handleSize
                    || caretPoint2.y != mTmpPoint.y - handleHeight / 2) {
                caretPoint2.x = mTmpPoint.x - handleSize + (handleSize / 4) - 15;
                caretPoint2.y = mTmpPoint.y - handleHeight / 2;

                if (!mHslApp.isProgressing()) {
                    if (caretPopup.isShowing()) {
                        caretPopup.update(caretPoint2.x, caretPoint2.y, -2,-2);
                    } else {
                        caretPopup.showAtLocation(editor, 0,
                                caretPoint2.x, caretPoint2.y);
                    }
                    // auto-hide the popup after a delay
                    mHandler.removeMessages(7);
                    // Message 7 runs hideCursorMenuPopups; removing it first restarts the 3 s
                    // countdown each time the popup moves.
                    mHandler.sendEmptyMessageDelayed(7, 3000);
                }
            }
        }

        /**
         * End handle for drawType 4 in endPopup, id 11, anchored at the right of endBounds: at its
         * top with an upward shift when type is set, otherwise at its bottom. bottomCursorDragging
         * dims it instead of moving it, and endHidden blocks it.
         */
        public void showEndHandle2(int x, int y, int x2, int y2, int sl, boolean type) {
            if (endHidden)
                return;

            endShown2 = true;
            endHandleFlipped = type;
            measureContentView(11);
            handleSize = endLayout.getMeasuredWidth();
            handleHeight = endLayout.getMeasuredHeight();
            endBounds.set(x, y, x2, y2);

            int[] offsets = new int[2];
            getLocationInWindow(offsets);
            offsets[0] = offsets[0] - getScrollX();
            offsets[1] = offsets[1] - getScrollY();

            Point mTmpPoint2 = new Point();
            if (type) {
                mTmpPoint2.set(endBounds.right, endBounds.top);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                altEndPoint.x = mTmpPoint2.x - handleSize + (handleSize / 4);
                altEndPoint.y = mTmpPoint2.y - handleHeight / 4 * 3 - handleHeight / 8
                        - handleHeight / 4;
            } else {
                mTmpPoint2.set(endBounds.right, endBounds.bottom);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                altEndPoint.x = mTmpPoint2.x - handleSize / 4;
                altEndPoint.y = mTmpPoint2.y - handleHeight / 4 * 3 + handleHeight / 8
                        + handleHeight / 4;
            }
            if (bottomCursorDragging) {
                endLayout.setAlpha(0.5f);
            } else {
                endLayout.setAlpha(1f);
                final Rect covers = getParentLayoutBounds();
                if (mTmpPoint2.x < covers.left || mTmpPoint2.x > covers.right
                        || mTmpPoint2.y > covers.bottom
                        || mTmpPoint2.y < covers.top) {
                    if (endPopup.isShowing()) {
                        endPopup.dismiss();
                    }
                } else {
                    if (endPopup.isShowing()) {
                        endPopup.update(altEndPoint.x, altEndPoint.y, -2, -2);
                    } else {
                        endPopup.showAtLocation(editor, 0,
                                altEndPoint.x, altEndPoint.y);
                    }

                    if (contextMenuPending) {
                        getLocationInWindow(offsets);
                        int menuOffsetX = altEndPoint.x + endLayout.getWidth() + 30;
                        int menuOffsetY = altEndPoint.y - offsets[1] + getTop() + endLayout.getHeight() + 30;

                        if (!mHslApp.isSelectedOneTable()) {
                            mParentLayout.onPopupContextMenu(69,
                                    menuOffsetX, menuOffsetY, 0, true, false);
                        } else {
                            mParentLayout.onPopupContextMenu(70,
                                    menuOffsetX, menuOffsetY, 0, true, false);
                        }
                    }
                    contextMenuPending = false;
                }
            }
        }

        /**
         * Caret popup for caret types 3 and 4 in cursorWPopup, id 12: its left edge sits at the
         * caret's right and it is centred on the caret's top. It needs the keyboard flag as
         * showCaretPopup does and hides after 3 s through message 7.
         */
        public void showTablePopup(int x, int y, int x2, int y2) {

            if(!mIsShowKeyboard || mHslApp == null){
                return;
            }

            hideHandlePopups();

            if (caretHandleWindow.isShowing()) {
                caretHandleWindow.dismiss();
            }
            if (caretPopup.isShowing()) {
                caretPopup.dismiss();
            }

            caretShown = true;
            measureContentView(12);
            handleSize = bottomLayout2.getMeasuredWidth();
            handleHeight = bottomLayout2.getMeasuredHeight();
            caretRect.set(x, y, x2, y2);

            int[] location = new int[2];
            getLocationInWindow(location);
            location[0] = location[0] - getScrollX();
            location[1] = location[1] - getScrollY();

            Point mTmpPoint = new Point();
            mTmpPoint.set(caretRect.right, caretRect.top);
            mTmpPoint.offset(location[0], location[1]);

            if (tablePoint.x != mTmpPoint.x - handleSize
                    || tablePoint.y != mTmpPoint.y - handleHeight / 2) {
                tablePoint.x = mTmpPoint.x;
                tablePoint.y = mTmpPoint.y - handleHeight / 2;

                if (!mHslApp.isProgressing()) {
                    if (cursorWPopup.isShowing()) {
                        cursorWPopup.update(tablePoint.x, tablePoint.y, -2,
                                -2);
                    } else {
                        cursorWPopup.showAtLocation(editor, 0,
                                tablePoint.x, tablePoint.y);
                    }
                    mHandler.removeMessages(7);
                    mHandler.sendEmptyMessageDelayed(7, 3000);
                }
            }
        }

        /**
         * Start handle for drawType 4 in bottomPopup, id 10, anchored at the right of
         * leftHandleRect, at its bottom when type is set, else its top. With endHidden set it is
         * only dimmed and nothing else changes.
         */
        public void showBottomHandle(int x, int y, int x2, int y2, int sl,
                              boolean type) {
            if (bottomCursorDragging)
                return;
            bottomShown = true;
            endMenu = type;
            measureContentView(10);
            handleSize = bottomLayout.getMeasuredWidth();
            handleHeight = bottomLayout.getMeasuredHeight();
            leftHandleRect.set(x, y, x2, y2);

            int[] offsets = new int[2];
            getLocationInWindow(offsets);
            offsets[0] = offsets[0] - getScrollX();
            offsets[1] = offsets[1] - getScrollY();

            Point mTmpPoint2 = new Point();
            if (type) {
                mTmpPoint2.set(leftHandleRect.right, leftHandleRect.bottom);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                altStartPoint.x = mTmpPoint2.x - handleSize + (handleSize / 4);
                altStartPoint.y = mTmpPoint2.y - handleHeight / 4 * 3 - handleHeight / 8;
            } else {
                mTmpPoint2.set(leftHandleRect.right, leftHandleRect.top);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                altStartPoint.x = mTmpPoint2.x - handleSize / 4;
                altStartPoint.y = mTmpPoint2.y - handleHeight / 4 * 3 + handleHeight / 8;
            }
            if (endHidden) {
                bottomLayout.setAlpha(0.5f);
                return;
            }
            bottomLayout.setAlpha(1f);

            if (caretPopup.isShowing())
                caretPopup.dismiss();

            Rect covers = getParentLayoutBounds();
            if (mTmpPoint2.x < covers.left || mTmpPoint2.x > covers.right
                    || mTmpPoint2.y > covers.bottom
                    || mTmpPoint2.y < covers.top) {
                if (bottomPopup.isShowing())
                    bottomPopup.dismiss();
            } else {
                if (bottomPopup.isShowing()) {
                    bottomPopup.update(altStartPoint.x, altStartPoint.y, -2, -2);
                } else
                    bottomPopup.showAtLocation(editor, 0,
                            altStartPoint.x, altStartPoint.y);
            }
        }

        /**
         * End handle for drawType 3 in bottomHandleWindow, id 9, anchored at the right of
         * endBounds; handleOverlap records it as shown for refreshHandles.
         */
        public void showMiddleHandle(int x, int y, int x2, int y2, int sl, boolean type) {
            if (bottomHandleDragging)
                return;
            handleOverlap = true;
            endHandleFlipped = type;
            measureContentView(9);
            handleSize = bottomHandleLayout.getMeasuredWidth();
            handleHeight = bottomHandleLayout.getMeasuredHeight();
            endBounds.set(x, y, x2, y2);

            int[] offsets = new int[2];
            getLocationInWindow(offsets);
            offsets[0] = offsets[0] - getScrollX();
            offsets[1] = offsets[1] - getScrollY();

            Point mTmpPoint2 = new Point();
            if (type) {
                mTmpPoint2.set(endBounds.right, endBounds.bottom);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                bottomHandlePoint.x = mTmpPoint2.x - handleSize / 4;
                bottomHandlePoint.y = mTmpPoint2.y - handleHeight / 4 * 3 - handleHeight / 8
                        + handleHeight / 4;
            } else {
                mTmpPoint2.set(endBounds.right, endBounds.top);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                bottomHandlePoint.x = mTmpPoint2.x - handleSize / 4;
                bottomHandlePoint.y = mTmpPoint2.y - handleHeight / 4 * 3 + handleHeight / 8;
            }
            if (topHandleDragging) {
                bottomHandleLayout.setAlpha(0.5f);
            } else {
                bottomHandleLayout.setAlpha(1f);
                Rect covers = getParentLayoutBounds();
                if (mTmpPoint2.x < covers.left || mTmpPoint2.x > covers.right
                        || mTmpPoint2.y > covers.bottom
                        || mTmpPoint2.y < covers.top) {
                    if (bottomHandleWindow.isShowing())
                        bottomHandleWindow.dismiss();
                } else {
                    if (bottomHandleWindow.isShowing()) {
                        bottomHandleWindow.update(bottomHandlePoint.x,
                                bottomHandlePoint.y, -2, -2);
                    } else
                        bottomHandleWindow.showAtLocation(
                                editor, 0, bottomHandlePoint.x,
                                bottomHandlePoint.y);

                    if (contextMenuPending) {
                        getLocationInWindow(offsets);
                        int menuOffsetX = bottomHandlePoint.x
                                + bottomHandleLayout.getWidth() + 30;
                        int menuOffsetY = bottomHandlePoint.y - offsets[1] + getTop()
                                + bottomHandleLayout.getHeight() + 30;
                        if (!mHslApp.isSelectedOneTable()) {
                            mParentLayout.onPopupContextMenu(69,
                                    menuOffsetX, menuOffsetY, 0, true,
                                    false);
                        } else {
                            mParentLayout.onPopupContextMenu(70,
                                    menuOffsetX, menuOffsetY, 0, true,
                                    false);
                        }
                    }
                    contextMenuPending = false;
                }
            }
        }

        /**
         * Start handle for drawType 3 in cursorPopup, id 8, anchored at the right of
         * leftHandleRect; topHandleShown and handleVisible record it as shown.
         */
        public void showTopHandle(int x, int y, int x2, int y2, int sl, boolean type) {
            if (topHandleDragging)
                return;
            topHandleShown = true;
            handleVisible = true;
            endMenu = type;
            measureContentView(8);
            handleSize = topHandleLayout.getMeasuredWidth();
            handleHeight = topHandleLayout.getMeasuredHeight();
            leftHandleRect.set(x, y, x2, y2);

            int[] offsets = new int[2];
            getLocationInWindow(offsets);
            offsets[0] = offsets[0] - getScrollX();
            offsets[1] = offsets[1] - getScrollY();

            Point mTmpPoint2 = new Point();
            if (type) {
                mTmpPoint2.set(leftHandleRect.right, leftHandleRect.top);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                selStartPoint.x = mTmpPoint2.x - handleSize / 4;
                selStartPoint.y = mTmpPoint2.y - handleHeight / 4 + handleHeight / 8
                        - handleHeight / 4;
            } else {
                mTmpPoint2.set(leftHandleRect.right, leftHandleRect.bottom);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                selStartPoint.x = mTmpPoint2.x - handleSize / 4;
                selStartPoint.y = mTmpPoint2.y - handleHeight / 4 - handleHeight / 8;
            }
            if (bottomHandleDragging) {
                topHandleLayout.setAlpha(0.5f);
                return;
            }
            topHandleLayout.setAlpha(1f);

            if (caretPopup.isShowing())
                caretPopup.dismiss();

            Rect covers = getParentLayoutBounds();
            if (mTmpPoint2.x < covers.left || mTmpPoint2.x > covers.right
                    || mTmpPoint2.y > covers.bottom
                    || mTmpPoint2.y < covers.top) {
                if (cursorPopup.isShowing())
                    cursorPopup.dismiss();
            } else {
                if (cursorPopup.isShowing()) {
                    cursorPopup.update(selStartPoint.x, selStartPoint.y, -2,
                            -2);
                } else
                    cursorPopup.showAtLocation(editor, 0,
                            selStartPoint.x, selStartPoint.y);
            }
        }

        /**
         * Start handle for the object modes in caretStartPopup, id 4, left of leftHandleRect's
         * left edge, at its bottom when type is set, else its top.
         */
        public void showGripHandle(int x, int y, int x2, int y2, int sl, boolean type) {
            if (cursorHidden)
                return;

            caretStartShown = true;

            endMenu = type;
            measureContentView(4);
            handleSize = caretStartContent.getMeasuredWidth();
            handleHeight = caretStartContent.getMeasuredHeight();
            leftHandleRect.set(x, y, x2, y2);

            int[] offsets = new int[2];
            getLocationInWindow(offsets);
            offsets[0] = offsets[0] - getScrollX();
            offsets[1] = offsets[1] - getScrollY();

            Point mTmpPoint2 = new Point();
            if (type) {
                mTmpPoint2.set(leftHandleRect.left, leftHandleRect.bottom);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                caretStartPoint.x = mTmpPoint2.x - handleSize + (handleSize / 4) - 5;
                caretStartPoint.y = mTmpPoint2.y - handleHeight / 4 * 3 - handleHeight / 8;
            } else {
                mTmpPoint2.set(leftHandleRect.left, leftHandleRect.top);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                caretStartPoint.x = mTmpPoint2.x - handleSize + (handleSize / 4) - 5;
                caretStartPoint.y = mTmpPoint2.y - handleHeight / 4 * 3 + handleHeight / 8;
            }
            if (cursorVisible) {
                caretStartContent.setAlpha(0.5f);
                return;
            }
            caretStartContent.setAlpha(1f);

            if (caretPopup.isShowing())
                caretPopup.dismiss();

            Rect covers = getParentLayoutBounds();
            if (mTmpPoint2.x < covers.left || mTmpPoint2.x > covers.right
                    || mTmpPoint2.y > covers.bottom
                    || mTmpPoint2.y < covers.top) {
                if (caretStartPopup.isShowing())
                    caretStartPopup.dismiss();
            } else {
                if (caretStartPopup.isShowing()) {
                    caretStartPopup.update(caretStartPoint.x,
                            caretStartPoint.y, -2, -2);
                } else
                    caretStartPopup.showAtLocation(editor, 0,
                            caretStartPoint.x, caretStartPoint.y);
            }
        }

        /**
         * Builds endHandlePopup around the right selection handle, index 1 of the theme array, at
         * twice its intrinsic size with the image centred. Each init method follows this pattern:
         * a non-focusable popup so focus stays on the editor, clipping off so the handle may
         * extend past the window edge, the reflective window type, a layout id and this listener
         * for touches and generic motion.
         */
        public void createDragHandle(TypedArray array) {
            endHandlePopup = new PopupWindow(HslTextEditor.this, -2, -2, false);
            endHandlePopup.setClippingEnabled(false);
            dragHandleLayout = new LinearLayout(mContext);

            applyOverlayWindowType(endHandlePopup);

            Drawable dragHandleImg = array.getDrawable(1);
            int hW = dragHandleImg.getIntrinsicWidth() * 2;
            int hH = dragHandleImg.getIntrinsicHeight() * 2;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(hW, hH);
            ImageView img = new ImageView(mContext);
            img.setImageDrawable(dragHandleImg);
            img.setScaleType(ImageView.ScaleType.CENTER);
            dragHandleLayout.addView(img, params);
            dragHandleLayout.setId(3);
            dragHandleLayout.setOnTouchListener(this);
            dragHandleLayout.setOnGenericMotionListener(this);
            endHandlePopup.setContentView(dragHandleLayout);
        }

        public LinearLayout cursorLayout;

        /**
         * Builds startHandlePopup around the left handle, index 0, doubled, with id 2.
         */
        public void initStartHandle(TypedArray a)
        {
            Drawable topHandle = a.getDrawable(0);
            int width = topHandle.getIntrinsicWidth()*2;
            int height = topHandle.getIntrinsicHeight()*2;

            startHandlePopup = new PopupWindow(HslTextEditor.this, -2, -2, false);
            startHandlePopup.setClippingEnabled(false);
            cursorLayout = new LinearLayout(mContext);
            applyOverlayWindowType(startHandlePopup);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            ImageView image = new ImageView(mContext);
            image.setImageDrawable(topHandle);
            image.setScaleType(ImageView.ScaleType.CENTER);
            cursorLayout.addView(image, params);
            cursorLayout.setId(2);
            cursorLayout.setOnTouchListener(this);
            cursorLayout.setOnGenericMotionListener(this);
            startHandlePopup.setContentView(cursorLayout);
        }

        /**
         * Builds caretHandleWindow around the middle handle, index 2, doubled, with id 6.
         */
        public void initCaretHandle(TypedArray a)
        {
            Drawable topHandle = a.getDrawable(2);
            int width = topHandle.getIntrinsicWidth()*2;
            int height = topHandle.getIntrinsicHeight()*2;

            caretHandleWindow = new PopupWindow(HslTextEditor.this, -2, -2, false);
            caretHandleWindow.setClippingEnabled(false);
            caretHandleLayout = new LinearLayout(mContext);
            applyOverlayWindowType(caretHandleWindow);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            ImageView image = new ImageView(mContext);
            image.setImageDrawable(topHandle);
            image.setScaleType(ImageView.ScaleType.CENTER);
            caretHandleLayout.addView(image, params);
            caretHandleLayout.setId(6);
            caretHandleLayout.setOnTouchListener(this);
            caretHandleLayout.setOnGenericMotionListener(this);
            caretHandleWindow.setContentView(caretHandleLayout);
        }

        /**
         * Builds endPopup around the left handle rotated 270 degrees about its centre, with id 11.
         * createBitmap with a rotating matrix returns the rotated bounds, so width and height
         * swap: a 22x44 image becomes 44x22 and its layout 88x44.
         */
        public void initUpperHandle(TypedArray a)
        {
            Drawable cursorD = a.getDrawable(0);

            Bitmap handleB = drawableToBitmap(cursorD);

            int bWidth = handleB.getWidth();
            int bHeight = handleB.getHeight();
            Matrix matrix = new Matrix();
            matrix.setRotate(270F, bWidth/2f, bHeight/2f);
            Bitmap uprB = Bitmap.createBitmap(handleB, 0, 0, bWidth, bHeight, matrix, true);

            int width = uprB.getWidth()*2;
            int height = uprB.getHeight()*2;

            endPopup = new PopupWindow(HslTextEditor.this, -2, -2, false);
            endPopup.setClippingEnabled(false);
            endLayout = new LinearLayout(mContext);
            applyOverlayWindowType(endPopup);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            ImageView image = new ImageView(mContext);
            image.setImageBitmap(uprB);
            image.setScaleType(ImageView.ScaleType.CENTER);
            endLayout.addView(image, params);
            endLayout.setId(11);
            endLayout.setOnTouchListener(this);
            endLayout.setOnGenericMotionListener(this);
            endPopup.setContentView(endLayout);
        }

        /**
         * Builds cursorPopup around the left handle rotated 270 degrees, doubled, with id 8.
         */
        public void initTopHandle(TypedArray a)
        {
            Drawable topHandle = a.getDrawable(0);

            Bitmap handleB = drawableToBitmap(topHandle);

            int bWidth = handleB.getWidth();
            int bHeight = handleB.getHeight();
            Matrix matrix = new Matrix();
            matrix.setRotate(270F, bWidth/2f, bHeight/2f);
            Bitmap uprB = Bitmap.createBitmap(handleB, 0, 0, bWidth, bHeight, matrix, true);

            int width = uprB.getWidth()*2;
            int height = uprB.getHeight()*2;
            cursorPopup = new PopupWindow(HslTextEditor.this, -2, -2, false);
            cursorPopup.setClippingEnabled(false);
            topHandleLayout = new LinearLayout(mContext);
            applyOverlayWindowType(cursorPopup);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            ImageView image = new ImageView(mContext);
            image.setImageBitmap(uprB);
            image.setScaleType(ImageView.ScaleType.CENTER);
            topHandleLayout.addView(image, params);
            topHandleLayout.setId(8);
            topHandleLayout.setOnTouchListener(this);
            topHandleLayout.setOnGenericMotionListener(this);
            cursorPopup.setContentView(topHandleLayout);
        }

        /**
         * Builds cursorWPopup around the middle handle rotated 270 degrees, kept at its rotated
         * size without doubling, with id 12.
         */
        public void initTailHandle(TypedArray a)
        {
            Drawable cursorW = a.getDrawable(2);

            Bitmap handleBW = drawableToBitmap(cursorW);

            int bWidth = handleBW.getWidth();
            int bHeight = handleBW.getHeight();
            Matrix matrixW = new Matrix();
            matrixW.setRotate(270F, bWidth/2f, bHeight/2f);
            Bitmap uprBW = Bitmap.createBitmap(handleBW, 0, 0, bWidth, bHeight, matrixW, true);

            int widthW = uprBW.getWidth();
            int heightW = uprBW.getHeight();
            cursorWPopup = new PopupWindow(HslTextEditor.this, -2, -2, false);
            cursorWPopup.setClippingEnabled(false);
            bottomLayout2 = new LinearLayout(mContext);
            applyOverlayWindowType(cursorWPopup);
            ViewGroup.LayoutParams paramsW = new ViewGroup.LayoutParams(widthW, heightW);
            ImageView imageW = new ImageView(mContext);
            imageW.setImageBitmap(uprBW);
            imageW.setScaleType(ImageView.ScaleType.CENTER);
            bottomLayout2.addView(imageW, paramsW);
            bottomLayout2.setId(12);
            bottomLayout2.setOnTouchListener(this);
            bottomLayout2.setOnGenericMotionListener(this);
            cursorWPopup.setContentView(bottomLayout2);
        }

        /**
         * Builds bottomPopup around the right handle rotated 270 degrees, doubled, with id 10.
         */
        public void initLowerHandle(TypedArray a)
        {
            Drawable cursorD2 = a.getDrawable(1);

            Bitmap handleB = drawableToBitmap(cursorD2);

            int bWidth = handleB.getWidth();
            int bHeight = handleB.getHeight();
            Matrix matrix = new Matrix();
            matrix.setRotate(270F, bWidth/2f, bHeight/2f);
            Bitmap uprB = Bitmap.createBitmap(handleB, 0, 0, bWidth, bHeight, matrix, true);

            int width = uprB.getWidth()*2;
            int height = uprB.getHeight()*2;
            bottomPopup = new PopupWindow(HslTextEditor.this, -2, -2, false);
            bottomPopup.setClippingEnabled(false);
            bottomLayout = new LinearLayout(mContext);
            applyOverlayWindowType(bottomPopup);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            ImageView image = new ImageView(mContext);
            image.setImageBitmap(uprB);
            image.setScaleType(ImageView.ScaleType.CENTER);
            bottomLayout.addView(image, params);
            bottomLayout.setId(10);
            bottomLayout.setOnTouchListener(this);
            bottomLayout.setOnGenericMotionListener(this);
            bottomPopup.setContentView(bottomLayout);
        }

        /**
         * Builds copyPopup around the right handle rotated 90 degrees, doubled, with id 5.
         */
        public void initLeftHandle(TypedArray a)
        {
            Drawable cursorD2 = a.getDrawable(1);

            Bitmap handleB = drawableToBitmap(cursorD2);

            int bWidth = handleB.getWidth();
            int bHeight = handleB.getHeight();
            Matrix matrix = new Matrix();
            matrix.setRotate(90F, bWidth/2f, bHeight/2f);
            Bitmap uprB = Bitmap.createBitmap(handleB, 0, 0, bWidth, bHeight, matrix, true);

            int width = uprB.getWidth()*2;
            int height = uprB.getHeight()*2;
            copyPopup = new PopupWindow(HslTextEditor.this, -2, -2, false);
            copyPopup.setClippingEnabled(false);
            caretEndContent = new LinearLayout(mContext);
            applyOverlayWindowType(copyPopup);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            ImageView image = new ImageView(mContext);
            image.setImageBitmap(uprB);
            image.setScaleType(ImageView.ScaleType.CENTER);
            caretEndContent.addView(image, params);
            caretEndContent.setId(5);
            caretEndContent.setOnTouchListener(this);
            caretEndContent.setOnGenericMotionListener(this);
            copyPopup.setContentView(caretEndContent);
        }

        /**
         * Builds caretPopup around the middle handle rotated 90 degrees, kept at its rotated size,
         * with id 7.
         */
        public void initRightHandle(TypedArray a)
        {
            Drawable rhandle = a.getDrawable(2);

            Bitmap handleB = drawableToBitmap(rhandle);

            int bWidth = handleB.getWidth();
            int bHeight = handleB.getHeight();
            Matrix matrix = new Matrix();
            matrix.setRotate(90F, bWidth/2f, bHeight/2f);
            Bitmap uprB = Bitmap.createBitmap(handleB, 0, 0, bWidth, bHeight, matrix, true);

            int width = uprB.getWidth();
            int height = uprB.getHeight();

            caretPopup = new PopupWindow(HslTextEditor.this, -2, -2, false);
            caretPopup.setClippingEnabled(false);
            applyOverlayWindowType(caretPopup);
            caretLayout = new LinearLayout(mContext);
            ImageView image = new ImageView(mContext);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            image.setImageBitmap(uprB);
            image.setScaleType(ImageView.ScaleType.CENTER);
            caretLayout.addView(image, params);
            caretLayout.setId(7);
            caretLayout.setOnTouchListener(this);
            caretLayout.setOnGenericMotionListener(this);
            caretPopup.setContentView(caretLayout);
        }

        /**
         * Builds caretStartPopup around the left handle rotated 90 degrees, doubled, with id 4.
         */
        public void initEndHandle(TypedArray a)
        {
            Drawable endHandle = a.getDrawable(0);

            Bitmap handleB = drawableToBitmap(endHandle);

            int bWidth = handleB.getWidth();
            int bHeight = handleB.getHeight();
            Matrix matrix = new Matrix();
            matrix.setRotate(90F, bWidth/2f, bHeight/2f);
            Bitmap uprB = Bitmap.createBitmap(handleB, 0, 0, bWidth, bHeight, matrix, true);

            int width = uprB.getWidth()*2;
            int height = uprB.getHeight()*2;

            caretStartPopup = new PopupWindow(HslTextEditor.this, -2, -2, false);
            caretStartPopup.setClippingEnabled(false);
            applyOverlayWindowType(caretStartPopup);
            caretStartContent = new LinearLayout(mContext);
            ImageView image = new ImageView(mContext);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            image.setImageBitmap(uprB);
            image.setScaleType(ImageView.ScaleType.CENTER);
            caretStartContent.addView(image, params);
            caretStartContent.setId(4);
            caretStartContent.setOnTouchListener(this);
            caretStartContent.setOnGenericMotionListener(this);
            caretStartPopup.setContentView(caretStartContent);
        }

        /**
         * Builds bottomHandleWindow around the right handle rotated 270 degrees, doubled, with id
         * 9.
         */
        public void initBottomHandle(TypedArray a)
        {
            Drawable lhandle = a.getDrawable(1);

            Bitmap handleB = drawableToBitmap(lhandle);

            int bWidth = handleB.getWidth();
            int bHeight = handleB.getHeight();
            Matrix matrix = new Matrix();
            matrix.setRotate(270F, bWidth/2f, bHeight/2f);
            Bitmap uprB = Bitmap.createBitmap(handleB, 0, 0, bWidth, bHeight, matrix, true);

            int width = uprB.getWidth()*2;
            int height = uprB.getHeight()*2;

            bottomHandleWindow = new PopupWindow(HslTextEditor.this, -2, -2, false);
            bottomHandleWindow.setClippingEnabled(false);
            applyOverlayWindowType(bottomHandleWindow);
            bottomHandleLayout = new LinearLayout(mContext);
            ImageView image = new ImageView(mContext);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            image.setImageBitmap(uprB);
            image.setScaleType(ImageView.ScaleType.CENTER);
            bottomHandleLayout.addView(image, params);
            bottomHandleLayout.setId(9);
            bottomHandleLayout.setOnTouchListener(this);
            bottomHandleLayout.setOnGenericMotionListener(this);
            bottomHandleWindow.setContentView(bottomHandleLayout);
        }

        /**
         * Renders a drawable into a new ARGB_8888 bitmap of its intrinsic size.
         * Bitmap.createBitmap throws for a width or height of 0 or less, so the drawable needs a
         * positive intrinsic size; colour drawables report -1.
         */
        public Bitmap drawableToBitmap(Drawable drawable) {
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }

        // 오른쪽 버튼 처리 후 컨텍스트 메뉴 표시, 호버 시 커서 변경
        @Override
        public boolean onGenericMotion(View v, MotionEvent event){
            // A pending right click from onKeyPreIme is consumed here as in
            // dispatchGenericMotionEvent, but this path hides the keyboard and opens the context
            // menu beside the showing handle instead of calling the native side. Every generic
            // motion event on a handle is consumed.
            if(isRButtonDown && event.getButtonState() == MotionEvent.BUTTON_SECONDARY)
            {
                isRButtonDown = false;

                flushInputMethod();

                if (mParentLayout == null)
                    return true;
                mParentLayout.onClearContextMenu();

                if (mIsShowKeyboard) {
                    InputMethodManager imm = getImm();

                    if (imm !=null && imm.isActive()) {
                        imm.hideSoftInputFromWindow(HslTextEditor.this.getApplicationWindowToken(), 0);
                    }

                    mIsShowKeyboard = false;
                }

                showContextMenu(true, true);
            }

            if(event.getAction() == MotionEvent.ACTION_HOVER_MOVE){
                HspCursor.setCursor(32512);
            }
            return true;
        }
        /**
         * popupSuppressed is set by suppressPopups and setPopupSuppressed. hasSelection is set by
         * the handler show methods and refreshHandles and cleared when handles are hidden;
         * endShown and endHandleShown record the two mode-0 handles.
         */
        public boolean popupSuppressed = false;
        public boolean hasSelection = false;
        public boolean endShown = false;
        public boolean endHandleShown = false;

        /**
         * A long press on any handle while a caret popup is up sends the pressed point, made
         * editor-relative and corrected by the handle offsets, to the native side with haptic
         * feedback, and sets handleReady so the release opens the context menu.
         */
        public class LongPressListener extends GestureDetector.SimpleOnGestureListener {
            @Override
            public void onLongPress(MotionEvent e) {
                if ((caretHandleWindow.isShowing() || caretPopup.isShowing() || cursorWPopup.isShowing())) {
                    int[] ePoint = new int[2];
                    getLocationInWindow(ePoint);
                    Point absEditorPoint = new Point(0, 0);
                    if (mHslApp != null) {
                        absEditorPoint = mHslApp.getFrameAbsolutePoint();
                    }
                    int adjustedX = ((int) e.getRawX()) - absEditorPoint.x;
                    int adjustedY = ((int) e.getRawY()) - absEditorPoint.y;
                    int lpX = adjustedX - ePoint[0];
                    int lpY = adjustedY - ePoint[1];

                    HslTextEditor.this.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    synchronized (HslApp.mLock) {
                        HslTextEditor.nativeOnHandleLongPress(mAdaptor, lpX + handleOffsetX, lpY - handleOffsetY);
                    }

                    handleReady = true;
                }
            }
        }
        public boolean handleVisible = false;

        // Sets the popup's window layout type through reflection, when the method exists.
        public final void applyOverlayWindowType(PopupWindow window) {
            // The value 1999 is handed to the first public method with that name; a failing
            // invocation is printed and the popup keeps its default window type.
            Method[] methods = PopupWindow.class.getMethods();
            for (Method method : methods) {
                if (method.getName().equals("setWindowLayoutType")) {
                    try {
                        method.invoke(window, 1999);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }

        public void suppressPopups() {
            this.popupSuppressed = true;
        }

        public void setPopupSuppressed(boolean suppressed) {
            this.popupSuppressed = suppressed;
        }

        /**
         * Dismisses all eleven popups and clears every shown flag that refreshHandles reads, so it
         * brings none back; hasSelection is left to the caller.
         */
        public void dismissAllPopups() {
            this.startHandlePopup.dismiss();
            this.endHandlePopup.dismiss();
            this.caretHandleWindow.dismiss();
            this.caretStartPopup.dismiss();
            this.copyPopup.dismiss();
            this.caretPopup.dismiss();
            this.cursorPopup.dismiss();
            this.bottomHandleWindow.dismiss();
            this.bottomPopup.dismiss();
            this.endPopup.dismiss();
            this.cursorWPopup.dismiss();
            this.caretStartShown = false;
            this.endShown = false;
            this.endHandleShown = false;
            this.caretShown = false;
            this.handleVisible = false;
            this.handleOverlap = false;
            this.bottomShown = false;
            this.endShown2 = false;
        }

        /**
         * Measures one handle layout, chosen by its view id, against the screen size with AT_MOST,
         * so the show methods can read its measured size before the popup is first shown. Types 0
         * and 2 both measure cursorLayout; a type with no branch measures nothing.
         */
        public void measureContentView(int type) {
            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
            if (type == 0) {
                this.cursorLayout.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 2) {
                this.cursorLayout.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 3) {
                this.dragHandleLayout.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 4) {
                this.caretStartContent.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 5) {
                this.caretEndContent.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 6) {
                this.caretHandleLayout.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 7) {
                this.caretLayout.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 8) {
                this.topHandleLayout.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 9) {
                this.bottomHandleLayout.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 10) {
                this.bottomLayout.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 11) {
                this.endLayout.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            } else if (type == 12) {
                this.bottomLayout2.measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST));
            }
        }

        /**
         * Dismisses the selection-handle popups pair by pair, clearing the shown flags only for
         * pairs that were up, and clears hasSelection; caret popups stay.
         */
        public void hideHandlePopups() {
            if (this.startHandlePopup.isShowing() || this.endHandlePopup.isShowing()) {
                this.endShown = false;
                this.endHandleShown = false;
                this.startHandlePopup.dismiss();
                this.endHandlePopup.dismiss();
            }
            if (this.caretStartPopup.isShowing() || this.copyPopup.isShowing()) {
                this.caretStartShown = false;
                this.caretStartPopup.dismiss();
                this.copyPopup.dismiss();
            }
            if (this.cursorPopup.isShowing() || this.bottomHandleWindow.isShowing()) {
                this.handleVisible = false;
                this.handleOverlap = false;
                this.cursorPopup.dismiss();
                this.bottomHandleWindow.dismiss();
            }
            if (this.bottomPopup.isShowing() || this.endPopup.isShowing()) {
                this.bottomShown = false;
                this.endShown2 = false;
                this.bottomPopup.dismiss();
                this.endPopup.dismiss();
            }
            this.hasSelection = false;
        }

        /**
         * Dismisses handle and caret popups without clearing any shown flag, so refreshHandles can
         * restore them; a showing pair also takes down its related caret popup.
         */
        public void hideAllMenuPopups() {
            if (this.startHandlePopup.isShowing() || this.endHandlePopup.isShowing()) {
                this.startHandlePopup.dismiss();
                this.endHandlePopup.dismiss();
                this.caretHandleWindow.dismiss();
            }
            if (this.caretStartPopup.isShowing() || this.copyPopup.isShowing()) {
                this.caretStartPopup.dismiss();
                this.copyPopup.dismiss();
                this.caretPopup.dismiss();
            }
            if (this.caretHandleWindow.isShowing()) {
                this.caretHandleWindow.dismiss();
                this.startHandlePopup.dismiss();
                this.endHandlePopup.dismiss();
            }
            if (this.caretPopup.isShowing()) {
                this.caretStartPopup.dismiss();
                this.copyPopup.dismiss();
                this.caretPopup.dismiss();
            }
            if (this.cursorPopup.isShowing() || this.bottomHandleWindow.isShowing()) {
                this.cursorPopup.dismiss();
                this.bottomHandleWindow.dismiss();
                this.caretPopup.dismiss();
            }
            if (this.bottomPopup.isShowing() || this.endPopup.isShowing()) {
                this.bottomPopup.dismiss();
                this.endPopup.dismiss();
                this.caretPopup.dismiss();
            }
            if (this.cursorWPopup.isShowing()) {
                this.cursorWPopup.dismiss();
            }
        }

        /**
         * True when any of the eight selection-handle popups is showing; the three caret popups do
         * not count.
         */
        public boolean isAnyPopupShowing() {
            if (this.startHandlePopup.isShowing() || this.endHandlePopup.isShowing()) {
                return true;
            }
            if (this.caretStartPopup.isShowing() || this.copyPopup.isShowing()) {
                return true;
            }
            if (this.cursorPopup.isShowing() || this.bottomHandleWindow.isShowing()) {
                return true;
            }
            if (this.bottomPopup.isShowing() || this.endPopup.isShowing()) {
                return true;
            }
            return false;
        }

        /**
         * Clears caretShown and takes down the three caret popups with their linked handle popups,
         * except while a mouse drag is in progress.
         */
        public void hideCursorMenuPopups() {
            this.caretShown = false;
            if ((this.caretHandleWindow.isShowing()) && !this.isMouseDown) {
                this.caretHandleWindow.dismiss();
                this.startHandlePopup.dismiss();
                this.endHandlePopup.dismiss();
            }
            if ((this.caretPopup.isShowing()) && !this.isMouseDown) {
                this.caretPopup.dismiss();
                this.caretStartPopup.dismiss();
                this.copyPopup.dismiss();
            }
            if ((this.cursorWPopup.isShowing()) && !this.isMouseDown) {
                this.cursorWPopup.dismiss();
            }
        }

        // Opens the context menu beside whichever handle or popup is showing.
        public void showContextMenu(boolean isMouse, boolean hasAdditionalItems) {
            // Caret popups take priority over selection handles, and the first showing popup in
            // each list is used. Right-to-left resources put the menu 70 px left of the popup,
            // clamped at 0; otherwise it goes right of the popup plus padding, 10 px beside a
            // caret popup and 30 px beside a handle. Example: caretPopup at (300,500) with a 40x40
            // layout, editor window y 100 and top 80 gives x = 300 + 40 + 10 = 350 and y = 500 -
            // 100 + 80 + 40 + 10 = 530.
            if (mHslApp != null) {
                int padding = 10;
                Point point = new Point();
                int[] editorLoc = new int[2];
                int[] parentLoc = new int[2];
                getLocationInWindow(editorLoc);
                mParentLayout.getLocationInWindow(parentLoc);

                if (this.caretHandleWindow.isShowing() || this.caretPopup.isShowing() || this.cursorWPopup.isShowing()) {
                    Point refPoint;
                    int popupY;
                    int x = 0, y = 0;

                    if (this.caretHandleWindow.isShowing()) {
                        refPoint = this.caretPoint;
                    } else if (this.caretPopup.isShowing()) {
                        refPoint = this.caretPoint2;
                    } else {
                        refPoint = this.tablePoint;
                    }
                    popupY = refPoint.y;

                    if (RtlUtils.isRtlResources(getResources())) {
                        if (refPoint.x >= 70) {
                            x = refPoint.x - 70;
                        } else {
                            x = 0;
                        }
                    } else {
                        if (this.caretHandleWindow.isShowing()) {
                            x = refPoint.x + this.caretHandleLayout.getWidth();
                        } else if (this.caretPopup.isShowing()) {
                            x = refPoint.x + this.caretLayout.getWidth();
                        } else {
                            x = refPoint.x + this.bottomLayout2.getWidth();
                        }
                        x += padding;
                    }
                    if (this.caretHandleWindow.isShowing()) {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.caretHandleLayout.getHeight();
                    } else if (this.caretPopup.isShowing()) {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.caretLayout.getHeight();
                    } else {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.bottomLayout2.getHeight();
                    }
                    y += padding;

                    if (mHslApp.isSelectedOneTable()) {
                        // The menu id depends on whether one table is selected: 33 or 29 beside a
                        // caret popup, 70 or 69 beside a selection handle below.
                        mParentLayout.onPopupContextMenu(33, x, y, -1, isMouse, hasAdditionalItems);
                    } else {
                        mParentLayout.onPopupContextMenu(29, x, y, -1, isMouse, hasAdditionalItems);
                    }
                } else if (this.startHandlePopup.isShowing() || this.endHandlePopup.isShowing() || this.caretStartPopup.isShowing() || this.copyPopup.isShowing() || this.cursorPopup.isShowing() || this.bottomHandleWindow.isShowing() || this.bottomPopup.isShowing() || this.endPopup.isShowing()) {
                    Point refPoint;
                    if (this.endHandlePopup.isShowing()) {
                        refPoint = this.endPoint;
                    } else if (this.startHandlePopup.isShowing()) {
                        refPoint = this.startPoint;
                    } else if (this.caretStartPopup.isShowing()) {
                        refPoint = this.caretStartPoint;
                    } else if (this.copyPopup.isShowing()) {
                        refPoint = this.caretEndPoint;
                    } else if (this.cursorPopup.isShowing()) {
                        refPoint = this.selStartPoint;
                    } else if (this.bottomHandleWindow.isShowing()) {
                        refPoint = this.bottomHandlePoint;
                    } else if (this.bottomPopup.isShowing()) {
                        refPoint = this.altStartPoint;
                    } else if (this.endPopup.isShowing()) {
                        refPoint = this.altEndPoint;
                    } else {
                        refPoint = point;
                    }
                    int popupY = refPoint.y;
                    int x = refPoint.x;
                    int y;

                    if (RtlUtils.isRtlResources(getResources())) {
                        if (refPoint.x >= 70) {
                            x = refPoint.x - 70;
                        } else {
                            x = 0;
                        }
                    } else {
                        if (this.endHandlePopup.isShowing()) {
                            x = refPoint.x + this.dragHandleLayout.getWidth();
                        } else if (this.caretStartPopup.isShowing()) {
                            x = refPoint.x + this.caretStartContent.getWidth();
                        } else if (this.startHandlePopup.isShowing()) {
                            x = refPoint.x + this.cursorLayout.getWidth();
                        } else if (this.cursorPopup.isShowing()) {
                            x = refPoint.x + this.topHandleLayout.getWidth();
                        } else if (this.bottomHandleWindow.isShowing()) {
                            x = refPoint.x + this.bottomHandleLayout.getWidth();
                        } else if (this.bottomPopup.isShowing()) {
                            x = refPoint.x + this.bottomLayout.getWidth();
                        } else if (this.endPopup.isShowing()) {
                            x = refPoint.x + this.endLayout.getWidth();
                        } else {
                            x = refPoint.x + this.caretEndContent.getWidth();
                        }
                        x += 30;
                    }
                    if (this.endHandlePopup.isShowing()) {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.dragHandleLayout.getHeight();
                    } else if (this.caretStartPopup.isShowing()) {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.caretStartContent.getHeight();
                    } else if (this.startHandlePopup.isShowing()) {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.cursorLayout.getHeight();
                    } else if (this.cursorPopup.isShowing()) {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.topHandleLayout.getHeight();
                    } else if (this.bottomHandleWindow.isShowing()) {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.bottomHandleLayout.getHeight();
                    } else if (this.bottomPopup.isShowing()) {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.bottomLayout.getHeight();
                    } else if (this.endPopup.isShowing()) {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.endLayout.getHeight();
                    } else {
                        y = (popupY - editorLoc[1] + HslTextEditor.this.getTop()) + this.caretEndContent.getHeight();
                    }
                    y += 30;

                    if (mHslApp.isSelectedOneTable()) {
                        mParentLayout.onPopupContextMenu(70, x, y, -1, isMouse, hasAdditionalItems);
                    } else {
                        mParentLayout.onPopupContextMenu(69, x, y, -1, isMouse, hasAdditionalItems);
                    }
                }
            }
        }

        // Re-shows the handles that were visible, depending on whether text is still selected.
        public void refreshHandles() {
            // With a selection the first matching family is restored: mode-0 handles if endShown
            // or endHandleShown, then object handles if caretStartShown, then drawType 3 handles
            // if handleVisible or handleOverlap, then drawType 4 handles if bottomShown or
            // endShown2. Without a selection, or with none of those flags, the caret popup for the
            // caret type returns when caretShown is set and the caret is visible.
            boolean z = HslTextEditor.nativeIsSelectedText(mAdaptor);
            this.hasSelection = z;
            if ((!this.endShown && !this.endHandleShown) || !z) {
                if (this.caretStartShown && z) {
                    showGripHandle(this.leftHandleRect.left, this.leftHandleRect.top, this.leftHandleRect.right, this.leftHandleRect.bottom, 1, this.endMenu);
                    showStartHandle2(this.endBounds.left, this.endBounds.top, this.endBounds.right, this.endBounds.bottom, 1, this.endHandleFlipped);
                } else if ((!this.handleVisible && !this.handleOverlap) || !z) {
                    if ((this.bottomShown || this.endShown2) && z) {
                        if (this.bottomShown) {
                            showBottomHandle(this.leftHandleRect.left, this.leftHandleRect.top, this.leftHandleRect.right, this.leftHandleRect.bottom, 1, this.endMenu);
                        }
                        if (this.endShown2) {
                            showEndHandle2(this.endBounds.left, this.endBounds.top, this.endBounds.right, this.endBounds.bottom, 1, this.endHandleFlipped);
                        }
                    } else if (this.caretShown && mCaretView.caretVisible) {
                        if (mCaretView.caretType == 0) {
                            showCursorHandle(this.caretRect.left, this.caretRect.top, this.caretRect.right, this.caretRect.bottom);
                        } else if (mCaretView.caretType == 3 || mCaretView.caretType == 4) {
                            showTablePopup(this.caretRect.left, this.caretRect.top, this.caretRect.right, this.caretRect.bottom);
                        } else {
                            showCaretPopup(this.caretRect.left, this.caretRect.top, this.caretRect.right, this.caretRect.bottom);
                        }
                    }
                } else {
                    if (this.handleVisible) {
                        showTopHandle(this.leftHandleRect.left, this.leftHandleRect.top, this.leftHandleRect.right, this.leftHandleRect.bottom, 1, this.endMenu);
                    }
                    if (this.handleOverlap) {
                        showMiddleHandle(this.endBounds.left, this.endBounds.top, this.endBounds.right, this.endBounds.bottom, 1, this.endHandleFlipped);
                    }
                }
            } else {
                if (this.endShown) {
                    showEndHandle(this.leftHandleRect.left, this.leftHandleRect.top, this.leftHandleRect.right, this.leftHandleRect.bottom, 1, this.endMenu);
                }
                if (this.endHandleShown) {
                    showStartHandle(this.endBounds.left, this.endBounds.top, this.endBounds.right, this.endBounds.bottom, 1, this.endHandleFlipped);
                }
            }
        }
        public HandleTouchListener(HslTextEditor editor) {
            this.editor = editor;
            // The show methods fill these in place, so they exist before the first handle shows.
            startPoint = new Point();
            endPoint = new Point();
            caretPoint = new Point();
            caretStartPoint = new Point();
            caretEndPoint = new Point();
            caretPoint2 = new Point();
            selStartPoint = new Point();
            bottomHandlePoint = new Point();
            altStartPoint = new Point();
            altEndPoint = new Point();
            tablePoint = new Point();
            leftHandleRect = new Rect();
            caretRect = new Rect();
            endBounds = new Rect();
            // The init methods read the left handle at index 0, the right handle at 1 and the
            // middle (caret) handle at 2, so the theme's selection handles are read in that order.
            TypedArray handles = mContext.obtainStyledAttributes(new int[] {
                    android.R.attr.textSelectHandleLeft, android.R.attr.textSelectHandleRight,
                    android.R.attr.textSelectHandle });
            // All eleven popups are built here from one array, which is recycled afterwards, so no
            // init method may keep it.
            initStartHandle(handles);
            createDragHandle(handles);
            initCaretHandle(handles);
            initUpperHandle(handles);
            initTopHandle(handles);
            initTailHandle(handles);
            initLowerHandle(handles);
            initLeftHandle(handles);
            initRightHandle(handles);
            initEndHandle(handles);
            initBottomHandle(handles);
            handles.recycle();
            // Feeds onTouch's long-press detection on the handles.
            gestureDetector = new GestureDetector(mContext, new LongPressListener());
        }

        /**
         * Start handle of a plain text selection (mode 0): the left handle in startHandlePopup,
         * anchored below the start of the selection, or above it when type is set. Its partner
         * is showStartHandle; while the partner is dragged (endDimmed) this one is drawn dimmed
         * and left where it is.
         */
        public void showEndHandle(int x, int y, int x2, int y2, int sl, boolean type) {
            // While handle 2 is held and the parent is auto-scrolling, the call returns before
            // anything changes. Placement: startPoint.x = anchor - 5/8 of the width; example with
            // a 48x48 handle: x = ax - 36 + 6 = ax - 30, and y is bottom - 12 below the text or
            // top - 48 above it.
            if (dimmed && isAutoScrolling)
                return;
            endShown = true;
            endMenu = type;
            measureContentView(2);
            handleSize = cursorLayout.getMeasuredWidth();
            handleHeight = cursorLayout.getMeasuredHeight();
            leftHandleRect.set(x, y, x2, y2);

            int[] offsets = new int[2];
            getLocationInWindow(offsets);
            offsets[0] = offsets[0] - getScrollX();
            offsets[1] = offsets[1] - getScrollY();

            Point mTmpPoint2 = new Point();
            if (type) {
                mTmpPoint2.set(leftHandleRect.left, leftHandleRect.top);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                startPoint.x = mTmpPoint2.x - handleSize / 4 * 3 + handleSize / 8;
                startPoint.y = mTmpPoint2.y - handleHeight;
            } else {
                mTmpPoint2.set(leftHandleRect.left, leftHandleRect.bottom);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                startPoint.x = mTmpPoint2.x - handleSize / 4 * 3 + handleSize / 8;
                startPoint.y = mTmpPoint2.y - handleHeight / 4;
            }
            if (endDimmed) {
                cursorLayout.setAlpha(0.5f);
                return;
            }
            cursorLayout.setAlpha(1f);

            if (caretPopup.isShowing())
                caretPopup.dismiss();

            Rect covers = getParentLayoutBounds();
            if (mTmpPoint2.x < covers.left || mTmpPoint2.x > covers.right
                    || mTmpPoint2.y > covers.bottom
                    || mTmpPoint2.y < covers.top) {
                if (startHandlePopup.isShowing())
                    startHandlePopup.dismiss();
            } else {
                if (startHandlePopup.isShowing()) {
                    startHandlePopup.update(startPoint.x, startPoint.y, -2, -2);
                } else
                    startHandlePopup.showAtLocation(editor, 0, startPoint.x, startPoint.y);
            }
        }

        /**
         * End handle of a plain text selection (mode 0): the right handle in endHandlePopup,
         * anchored at the end of the selection. Partner of showEndHandle.
         */
        public void showStartHandle(int x, int y, int x2, int y2, int sl, boolean type) {
            // While handle 3 is held during auto-scroll nothing changes, and while handle 2 is
            // held this one is only dimmed. endPoint.x sits 3/8 of the width left of the anchor:
            // with a 48 px handle, ax - 12 - 6 = ax - 18.
            if (endDimmed && isAutoScrolling)
                return;
            endHandleShown = true;
            endHandleFlipped = type;
            measureContentView(3);
            handleSize = dragHandleLayout.getMeasuredWidth();
            handleHeight = dragHandleLayout.getMeasuredHeight();
            endBounds.set(x, y, x2, y2);

            int[] offsets = new int[2];
            getLocationInWindow(offsets);
            offsets[0] = offsets[0] - getScrollX();
            offsets[1] = offsets[1] - getScrollY();

            Point mTmpPoint2 = new Point();
            if (type) {
                mTmpPoint2.set(endBounds.right, endBounds.top);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                endPoint.x = mTmpPoint2.x - handleSize / 4 - handleSize / 8;
                endPoint.y = mTmpPoint2.y - handleHeight;
            } else {
                mTmpPoint2.set(endBounds.right, endBounds.bottom);
                mTmpPoint2.offset(offsets[0], offsets[1]);
                endPoint.x = mTmpPoint2.x - handleSize / 4 - handleSize / 8;
                endPoint.y = mTmpPoint2.y - handleHeight / 4;
            }
            if (dimmed) {
                dragHandleLayout.setAlpha(0.5f);
                return;
            }
            dragHandleLayout.setAlpha(1f);

            if (caretPopup.isShowing())
                caretPopup.dismiss();

            Rect covers = getParentLayoutBounds();
            if (mTmpPoint2.x < covers.left || mTmpPoint2.x > covers.right
                    || mTmpPoint2.y > covers.bottom
                    || mTmpPoint2.y < covers.top) {
                if (endHandlePopup.isShowing())
                    endHandlePopup.dismiss();
            } else {
                if (endHandlePopup.isShowing()) {
                    endHandlePopup.update(endPoint.x, endPoint.y, -2, -2);
                } else
                    endHandlePopup.showAtLocation(editor, 0, endPoint.x, endPoint.y);
            }
        }

        /**
         * Caret handle under a plain text caret (caret type 0), in caretHandleWindow. The other
         * caret popups are taken down first, as showCaretPopup does.
         */
        public void showCursorHandle(int x, int y, int x2, int y2) {
            // The handle is centred under the caret's bottom-left point and overlaps it by a
            // quarter of its height: with a 48x48 handle and the caret bottom-left at window
            // (300,400), caretPoint is (276,388). It is dismissed when that point leaves the
            // parent or while the app is busy.
            if (mHslApp == null) {
                return;
            }
            hideHandlePopups();
            if (caretPopup.isShowing()) {
                caretPopup.dismiss();
            }
            if (cursorWPopup.isShowing()) {
                cursorWPopup.dismiss();
            }
            caretShown = true;
            measureContentView(6);
            handleSize = caretHandleLayout.getMeasuredWidth();
            handleHeight = caretHandleLayout.getMeasuredHeight();
            caretRect.set(x, y, x2, y2);

            int[] location = new int[2];
            getLocationInWindow(location);
            location[0] = location[0] - getScrollX();
            location[1] = location[1] - getScrollY();

            Point mTmpPoint = new Point();
            mTmpPoint.set(caretRect.left, caretRect.bottom);
            mTmpPoint.offset(location[0], location[1]);
            caretPoint.x = mTmpPoint.x - handleSize / 2;
            caretPoint.y = mTmpPoint.y - handleHeight / 4;

            Rect covers = getParentLayoutBounds();
            if (mTmpPoint.x < covers.left || mTmpPoint.x > covers.right
                    || mTmpPoint.y > covers.bottom || mTmpPoint.y < covers.top
                    || mHslApp.isProgressing()) {
                if (caretHandleWindow.isShowing())
                    caretHandleWindow.dismiss();
            } else if (caretHandleWindow.isShowing()) {
                caretHandleWindow.update(caretPoint.x, caretPoint.y, -2, -2);
            } else {
                caretHandleWindow.showAtLocation(editor, 0, caretPoint.x, caretPoint.y);
            }
        }

        /**
         * Follows a scroll of the editor. The handles keep their rects in editor coordinates and
         * are placed from the editor's window position, so laying them out again from the stored
         * rects puts them back on the text; the offsets only tell that the editor moved.
         */
        public void moveHandles(int offsetX, int offsetY) {
            refreshHandles();
        }

        /**
         * Takes every handle and menu popup down, before text is committed.
         */
        public void hideHandlers() {
            hideHandlePopups();
            hideAllMenuPopups();
        }

    }

    /**
     * Child view that draws the caret. caretState is toggled by the blink messages through
     * showCaret2 and hideCaret, while caretVisible is the logical flag set by showCaret and read
     * by refreshHandles. Position and size are in editor coordinates, set by setCaretBounds.
     */
    public class CaretView extends View {
        public final int modeNone = 0;
        public final int modeBlock = 1;
        public HslTextEditor editor;
        public int caretState;
        public int caretX;
        public int caretY;
        public int caretWidth;
        public int caretHeight;
        public int caretType = 0;
        public boolean caretVisible = false;

        /**
         * The view cannot take focus, so keys and input stay with the editor.
         */
        public CaretView(Context context, HslTextEditor hslTextEditor) {
            super(context);
            this.editor = hslTextEditor;

            this.caretState = modeNone;
            this.caretX = 0;
            this.caretY = 0;
            this.caretWidth = 0;
            this.caretHeight = 0;

            this.setFocusable(false);
            this.setFocusableInTouchMode(false);
        }

        /**
         * A new Rect on every call, so callers may keep it as a snapshot.
         */
        public Rect getCaretRect2() {
            Rect rect = new Rect(this.caretX, this.caretY, this.caretX + this.caretWidth, this.caretY + this.caretHeight);
            return rect;
        }

        public void hideCaret() {
            this.caretState = modeNone;
            this.invalidate();
        }

        public boolean isCaretShown() {
            return (this.caretState == modeBlock);
        }

        public void setCaretBounds(int x, int y, int w, int h) {
            this.caretX = x;
            this.caretY = y;
            this.caretWidth = w;
            this.caretHeight = h;
        }

        public void showCaret2() {
            this.caretState = modeBlock;
            this.invalidate();
        }

        // Draws a thin caret: a translucent white outline with a black bar inside.
        @Override
        public void onDraw(Canvas canvas) {
            // Only thin carets are drawn: type 0 when the width is at most 2 px, other types when
            // the height is at most 2 px. A caret at x 0 or y 0 is shifted 1 px inwards so its
            // outline stays inside the view. Example: type 0 at (100,50), 2x30, gives an outline
            // from (99,49) to (103,81) and a bar from (100,50) to (102,80).
            canvas.drawColor(Color.argb(0, 255, 255, 255));
            if (this.caretState == modeBlock) {
                int v = caretType;
                if (v > 0) {
                    if (this.caretHeight <= 2) {
                        Paint p = new Paint();
                        p.setColor(Color.argb(127, 255, 255, 255));
                        p.setStrokeWidth(0);
                        if (this.caretHeight > this.caretWidth) {
                            if (this.caretX == 0) {
                                canvas.drawRect((float) this.caretX, (float) (this.caretY - 1), (float) (this.caretX + this.caretWidth + 2), (float) (this.caretY + this.caretHeight + 1), p);
                            } else {
                                canvas.drawRect((float) (this.caretX - 1), (float) (this.caretY - 1), (float) (this.caretX + this.caretWidth + 1), (float) (this.caretY + this.caretHeight + 1), p);
                            }
                        } else if (this.caretY == 0) {
                            canvas.drawRect(((float) (this.caretX - 1)), ((float) this.caretY), (float) (this.caretX + this.caretWidth + 1), (float) (this.caretY + this.caretHeight + 2), p);
                        } else {
                            canvas.drawRect((float) (this.caretX - 1), (float) (this.caretY - 1), (float) (this.caretX + this.caretWidth), (float) (this.caretY + this.caretHeight + 1), p);
                        }
                        p.setColor(Color.argb(255, 0, 0, 0));
                        p.setStrokeWidth(0);
                        if (this.caretHeight > this.caretWidth) {
                            if (this.caretX == 0) {
                                canvas.drawRect((float) (this.caretX + 1), (float) this.caretY, (float) (this.caretX + this.caretWidth + 1), (float) (this.caretY + this.caretHeight), p);
                            } else {
                                canvas.drawRect((float) this.caretX, (float) this.caretY, (float) (this.caretX + this.caretWidth), (float) (this.caretY + this.caretHeight), p);
                            }
                        } else if (this.caretY == 0) {
                            canvas.drawRect((float) (this.caretX + 1), (float) (this.caretY + 1), (float) (this.caretX + this.caretWidth), (float) (this.caretY + this.caretHeight + 1), p);
                        } else {
                            canvas.drawRect((float) (this.caretX + 1), (float) this.caretY, (float) (this.caretX + this.caretWidth - 1), (float) (this.caretY + this.caretHeight), p);
                        }
                    }
                } else if (this.caretWidth <= 2) {
                    Paint p = new Paint();
                    p.setColor(Color.argb(127, 255, 255, 255));
                    p.setStrokeWidth(0);
                    if (this.caretHeight > this.caretWidth) {
                        if (this.caretX == 0) {
                            canvas.drawRect((float) this.caretX, (float) (this.caretY - 1), (float) (this.caretX + this.caretWidth + 2), (float) (this.caretY + this.caretHeight + 1), p);
                        } else {
                            canvas.drawRect((float) (this.caretX - 1), (float) (this.caretY - 1), (float) (this.caretX + this.caretWidth + 1), (float) (this.caretY + this.caretHeight + 1), p);
                        }
                    } else if (this.caretY == 0) {
                        canvas.drawRect((float) (this.caretX - 1), (float) this.caretY, (float) (this.caretX + this.caretWidth + 1), (float) (this.caretY + this.caretHeight + 2), p);
                    } else {
                        canvas.drawRect((float) (this.caretX - 1), (float) (this.caretY - 1), (float) (this.caretX + this.caretWidth), (float) (this.caretY + this.caretHeight + 1), p);
                    }
                    p.setColor(Color.argb(255, 0, 0, 0));
                    p.setStrokeWidth(0);
                    if (this.caretHeight > this.caretWidth) {
                        if (this.caretX != 0) {
                            canvas.drawRect((float) this.caretX, (float) this.caretY, (float) (this.caretX + this.caretWidth), (float) (this.caretY + this.caretHeight), p);
                        } else {
                            canvas.drawRect((float) (this.caretX + 1), (float) this.caretY, (float) (this.caretX + this.caretWidth + 1), (float) (this.caretY + this.caretHeight), p);
                        }
                    } else if (this.caretY == 0) {
                        canvas.drawRect((float) (this.caretX + 1), (float) (this.caretY + 1), (float) (this.caretX + this.caretWidth), (float) (this.caretY + this.caretHeight + 1), p);
                    } else {
                        canvas.drawRect((float) (this.caretX + 1), (float) this.caretY, (float) (this.caretX + this.caretWidth - 1), (float) (this.caretY + this.caretHeight), p);
                    }
                }
            }
        }
    }
    /**
     * Same numbers as the MESSAGE_ constants, named by what MainHandlerCallback does with them.
     */
    private static final int HSL_MSG_CARET = 0;
    private static final int HSL_MSG_CARET_HIDE = 1;
    private static final int HSL_MSG_UPDATE_TEXT = 3;
    private static final int HSL_MSG_UPDATE_CURSOR_MENU_POPUP = 5;
    private static final int HSL_MSG_REFRESH_CURSOR_MENU_POPUP = 6;
    private static final int HSL_MSG_HIDE_CURSOR_MENU_POPUP = 7;
    private static final int HSL_MSG_UPDATE_IME_SELECTION = 8;
    private static final int HSL_MSG_UPDATE_THUMBNAIL = 2;

    /**
     * Runs mHandler's messages on its looper. Before setHslApp they are left unhandled; while the
     * app is busy they are consumed and dropped, which also ends the blink loop until showCaret or
     * resumeCaret sends message 0 again.
     */
    public class MainHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            if (mHslApp == null) {
                return false;
            }

            if (mHslApp.isProgressing() == true) {
                return true;
            }

            switch (msg.what) {
                case HSL_MSG_CARET :
                    if (getVisibility() != View.VISIBLE) {
                        break;
                    }

                    if (mCaretView == null) {
                        return false;
                    }

                    // Blink the caret by toggling it and rescheduling every 500 ms
                    if (!mHslApp.isReadOnlyMode()) {
                        // Each run flips the caret and sends itself again after 500 ms. In
                        // read-only mode it neither flips nor reschedules, and a hidden editor
                        // also ends the loop.
                        if (mCaretView.isCaretShown()) {
                            mCaretView.hideCaret();
                        } else {
                            mCaretView.showCaret2();
                        }

                        mHandler.sendEmptyMessageDelayed(HSL_MSG_CARET, 500);
                    }
                    break;

                case HSL_MSG_CARET_HIDE :
                    mCaretView.hideCaret();
                    break;

                case HSL_MSG_UPDATE_TEXT :
                    mParentLayout.drawText(true);
                    break;

                case HSL_MSG_HIDE_CURSOR_MENU_POPUP:
                    mSelectionHandlerMgr.hideCursorMenuPopups();
                    break;

                case HSL_MSG_REFRESH_CURSOR_MENU_POPUP :
                    // Reached 1500 ms after a touch-down that was not released, moved past the
                    // slop or long-pressed; drag-and-drop starts only while hasSelection is set.
                    if (mSelectionHandlerMgr.hasSelection) {
                        mParentLayout.startDragDrop(null, true);
                    }
                    break;

                case HSL_MSG_UPDATE_IME_SELECTION : {
                    UpdateIMESelection();
                    break;
                }

                case HSL_MSG_UPDATE_CURSOR_MENU_POPUP:
                    // Sent by doShortCut 100 ms after a key; closes the frame's popup.
                    closePopup();
                    break;

                default :
                    break;
            }
            return true;
        }
    }
}
