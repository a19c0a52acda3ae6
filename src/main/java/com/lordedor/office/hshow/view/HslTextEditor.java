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


/**
 * Text editing layer over a page. It hosts the caret view and forwards gestures, IME input and
 * selection changes to the native view adaptor, mostly under HslApp.mLock.
 */
public class HslTextEditor extends AbsoluteLayout {
    /**
     * 0 means no native adaptor. destroy resets it to 0 after releasing it.
     */
    private long mAdaptor = 0; // ViewAdaptor native pointer > C/C++ pointer
    private CaretView mCaretView; // blink caret view
    private String mComposingText = null;
    private Handler mHandler = new Handler(new MainHandlerCallback());
    private Handler mThumbnailHandler = new Handler(new ThumbnailHandlerCallback());
    private ScaleListener mScaleListener;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    private boolean mIsDragging = false;
    private boolean mIsShowKeyboard = false; // soft keyboard status
    private boolean mPopupMoved = false;
    private PointF mLastTouchDownPoint = new PointF();
    private int mButtonState = 0;
    private boolean mIsShiftPressed = false;
    private long mDoubleTapTime = 0; // time of the last double tap, 0 if none
    private HandleTouchListener mSelectionHandlerMgr;
    private boolean mIsInputKeyEditText = false;
    private boolean mIsNotLongPress = false;
    private boolean mIsProcessLongPress = false;
    private int mTouchSlop;
    private long mTouchFlags = 0;

    /**
     * {-1, -1} means nothing has been reported yet. initTextEditor restores it so the next valid
     * selection is always sent.
     */
    private int[] mLastImmUpdateSelection = {-1, -1}; // last selection reported to the IME
    private int mLastTextBeforeCursorCount = 0;

    private boolean isRButtonDown  = false;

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
    private static final int MESSAGE_RUN_BLINK_CARET = 0;
    private static final int MESSAGE_HIDE_CARET = 1;
    private static final int MESSAGE_UPDATE_THUMBNAIL = 2;
    private static final int MESSAGE_INVALIDATE = 3;
    private static final int MESSAGE_CLOSE_POPUP = 5;
    private static final int MESSAGE_TOUCH_DRAGDROP = 6;
    private static final int MESSAGE_HIDE_MIDDLE_POPUP = 7;
    private static final int MESSAGE_UPDATE_IME_SELECTION = 8;
    private static final long IME_SELECTION_THROTTLE_MS = 100;

    private static final int SELECTION_HANDLER_START_MODE = 0;
    private static final int SELECTION_HANDLER_END_MODE = 1;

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

    private static final int MK_SHIFT = 0x00000004;
    private static final int MK_CONTROL = 0x00000008;
    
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

    public HslTextEditor(Context context, com.lordedor.office.hshow.view.HslPageEditorViewLayout parentLayout) {
        super(context, null, android.R.attr.scrollViewStyle);

        mContext = context;
        mParentLayout = parentLayout;
        //----------------------------------------------------------------------------------------
        AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT,
                AbsoluteLayout.LayoutParams.MATCH_PARENT, 0, 0);

        // The caret view covers the whole editor, anchored at 0, 0.
        mCaretView = new CaretView(context, this);
        mCaretView.setLayoutParams(lp);
        addView(mCaretView);
        //----------------------------------------------------------------------------------------
        mGestureDetector = new GestureDetector(context, new GestureListener(this));

        mScaleListener = new ScaleListener();
        mScaleDetector = new ScaleGestureDetector(context, mScaleListener);
        //----------------------------------------------------------------------------------------
        mSelectionHandlerMgr = new HandleTouchListener(HslTextEditor.this);

        // Holds the scaled double-tap slop, not the plain touch slop.
        mTouchSlop = ViewConfiguration.get(context).getScaledDoubleTapSlop();
    }

    private Rect getParentLayoutBounds() {
        final int[] locationOnWindow = new int[2];
        mParentLayout.getLocationInWindow(locationOnWindow);

        final Rect bounds = new Rect(mParentLayout.getLeft(), mParentLayout.getTop(),
                mParentLayout.getRight(), mParentLayout.getBottom());
        // Shifts the parent's layout rectangle by its location in the window.
        bounds.offset(locationOnWindow[0], locationOnWindow[1]);
        return bounds;
    }

    private InputMethodManager getImm() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public class ThumbnailHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // Without an app the message is left unhandled. While progressing it is consumed and
            // dropped, not retried.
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
        /**
         * Scrolls and flings are left unconsumed for other handlers.
         */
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

    private boolean onDown(MotionEvent se) {
        return false;
    }

    private boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    private boolean onSingleTap(MotionEvent e) {
        if (!(null == mHslApp)) {
            if (mHslApp.isProgressing()) {
                return false;
            }
        }

        int pointerID = getActionIndex(e);
        float newX = e.getX(pointerID);
        float newY = e.getY(pointerID);

        // A secondary-button tap is handled as a right click, not a caret placement.
        if (e.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
            return onRButtonDown(pointerID, newX, newY);
        }

        requestFocus();

        // A confirmed tap less than 1000 ms after the last double tap counts as a triple tap. The
        // timestamp is refreshed, so more taps within a second keep triple-tapping.
        if (mDoubleTapTime != 0) { //Done Double Tap
            if (e.getEventTime() - mDoubleTapTime < 1000) {
                tripleTap(newX, newY);
                mDoubleTapTime = e.getEventTime();
                return false;

            } else {
                // An expired double-tap time falls back to an ordinary tap and clears the
                // triple-tap state.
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

    private void onLongPress(MotionEvent e)
    {
        if (null != mHslApp) {
            if (mHslApp.isProgressing()) {
                return;
            }
        }
        // Long press is suppressed entirely while this flag is set.
        if (mIsNotLongPress) {
            return;
        }
        mIsProcessLongPress = true;
        // Cancels a pending drag-drop so that a long press does not also start a drag.
        mHandler.removeMessages(MESSAGE_TOUCH_DRAGDROP);
        popupTextContextMenu();

        int pointerID = getActionIndex(e);
        float newX = e.getX(pointerID);
        float newY = e.getY(pointerID);
        synchronized (HslApp.mLock) {
            // A long press selects the same way a native double tap does at the touch point.
            nativeOnDoubleTap(mAdaptor, pointerID, newX, newY); 
        }
    }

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

        // Recorded before the native call so the next confirmed single tap can be recognised as a
        // triple tap.
        mDoubleTapTime = e.getEventTime();
        synchronized (HslApp.mLock) {
            return nativeOnDoubleTap(mAdaptor, pointerID, newX, newY);
        }
    }

    private void initTextEditor() {
        mIsShiftPressed = false;
        mLastImmUpdateSelection[0] = -1;
        mLastImmUpdateSelection[1] = -1;
    }

    private int getActionIndex(MotionEvent e) {
        // Extracts the pointer index bits from the action. For example, ACTION_POINTER_DOWN for
        // the second finger is 0x0105, which gives index 1. Single-pointer events give 0.
        int actionIndex = (e.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
        return actionIndex;
    }

    private boolean singleTap(int pointerID, float newX, float newY, int buttonState) {
        if (null == mHslApp) {
            return false;
        }
        if (mHslApp.isProgressing()) {
            return false;
        }
        if (!mHslApp.getKeyboardShowState()) {
            // The keyboard is only raised automatically when no touch flags are set.
            if (0 == mTouchFlags) {
                showKeyboard(true);
            }
        }

        boolean touched = false;
        // The caret rectangle is captured before the native tap so a move can be detected
        // afterwards.
        Rect oldCaretRect = mCaretView.getCaretRect2();
        synchronized (HslApp.mLock) {
            touched = nativeOnSingleTap(mAdaptor, pointerID, newX, newY, buttonState, mTouchFlags);
        }

        // With no selection, the middle popup is shown and the parent is notified only if the
        // caret actually moved. With a selection, the text context menu is shown instead.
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

    private void closePopup() {
        if (null == mHslApp) {
            return;
        }
        synchronized(HslApp.mLock) {
            mHslApp.getFrameListener().closePopup();
        }
    }

    private boolean isExistPopup() {
        if (null == mHslApp) {
            return false;
        }

        HslApp.HslFrameListener listener = mHslApp.getFrameListener();
        synchronized (HslApp.mLock) {
            return listener.isSelectionLocked();
        }
    }

    public void UpdateIMESelection() {
        // While text is being composed the IME owns the selection, so nothing is reported until
        // commitText clears the composing text.
        if (mComposingText != null) {
            return;
        }

        InputMethodManager imm = getImm();
        if (imm == null) {
            return;
        }

        int[] scursor = {0,0};
        synchronized(HslApp.mLock) {
	        if (nativeIsSelectedText(mAdaptor)) {
	            scursor = nativeGetSelection(mAdaptor);
	        } else {
	            scursor[1] = scursor[0] = nativeGetCursorPos(mAdaptor);
	        }
        }
        // A negative position from the native side means there is no usable caret. Nothing is sent
        // and the cached pair stays unchanged.
        if (scursor[0] < 0 || scursor[1] < 0) {
            return;
        }
        
        // Only a changed selection is sent. The initial {-1, -1} can never match, because negative
        // positions return earlier.
        if (scursor[0] == mLastImmUpdateSelection[0]
            && scursor[1] == mLastImmUpdateSelection[1]) {
            return;
        }

        try {
            // The composing range is passed as 0, 0 because this point is only reached with no
            // composing text.
            imm.updateSelection(mParentLayout, scursor[0], scursor[1], 0, 0);
        } catch (Exception e) {
            Log.w("HslTextEditor", "Failed to update IME selection", e);
        }
        // Keeps the reported pair so the next call can skip an identical selection. It is stored
        // even when updateSelection threw.
        mLastImmUpdateSelection = scursor;
    }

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

    public boolean commitText(CharSequence text, int newCursorPosition) {
        // A hidden editor refuses input so the IME can route it elsewhere.
        if (getVisibility() != VISIBLE) {
            return false;
        }
        if (null == mHslApp) {
            return false;
        }
        // In symbol or read-only mode the text is reported as consumed but never inserted.
        if (mHslApp.isInputSymbolMode()) {
            return true;
        }
        if (mHslApp.isReadOnlyMode()) {
            return true;
        }
        if (!mHslApp.isTextEditing()) {
            // start text editing before the text is inserted
            mIsInputKeyEditText = true;
            synchronized (HslApp.mLock) {
                mHslApp.onCommandAction(0x00008400);
            }
        } else {
            // Records whether this commit had to start text editing itself.
            mIsInputKeyEditText = false;
        }
        // Committing ends any composition, which re-enables IME selection updates.
        if (mComposingText != null) {
            mComposingText = null;
        }
        // A single space character turns on automatic hyperlink detection before the text reaches
        // the native side.
        if (text.length() == 1 && Character.isSpaceChar(text.charAt(0))) {
            nativeSetAutoHyperlink(mAdaptor, true);
        }
        mSelectionHandlerMgr.hideHandlers();
        synchronized (HslApp.mLock) {
            nativeCommitText(mAdaptor, text.toString());
        }
        return true;
    }

    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        if (getVisibility() != VISIBLE) {
            return false;
        }
        // A zero-length deletion reports success without calling into native code.
        if (beforeLength == 0 && afterLength == 0) {
            return true;
        }
        synchronized (HslApp.mLock) {
            return nativeDeleteSurroundingText(mAdaptor, beforeLength, afterLength);
        }
    }

    /**
     * Queued messages are removed first so no callback runs after teardown. The adaptor is
     * released with the app's native pointer before mHslApp is cleared. mAdaptor is then zeroed so
     * a second destroy does not release it again.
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

   
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if (null != mHslApp) {
            if (mHslApp.isProgressing()) {
                return false;
            }
        }

        // The pending right-button flag is consumed by the first secondary-button event. Unhandled
        // events still go to the default dispatch.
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

    public boolean doShortCut(int keyCode, KeyEvent event) {
        int metaState = event.getMetaState();

        HspClipboardManager clipboardMgr = HspClipboardManager.getInstance();
        if (clipboardMgr != null) {
            // The clipboard key is checked before the mHslApp null test, so it works even with no
            // app attached.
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

        // A Shift key pressed while Shift is already held is not consumed, so it still reaches
        // onKeyDown and onKeyUp.
        if ((metaState & KeyEvent.META_SHIFT_ON) == KeyEvent.META_SHIFT_ON
                && (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT)) {
            return false;
        }

        boolean mIsReadOnly = mHslApp.isReadOnlyMode();

        // Ctrl+Del with one table selected runs the command here. Without a table it falls through
        // to the Ctrl+Del branch further down. Every other key is given to the frame listener
        // first while a popup exists.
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
            if (!mIsReadOnly) {
                synchronized (HslApp.mLock) {
                    // Pending composition is committed first so that the Hanja conversion works on
                    // text already in the document.
                    if (mComposingText != null && !mComposingText.isEmpty()) {
                        flushInputMethod();
                    }
                }
                if (mHslApp.onCommandAction(33875)) {
                    String hanja = mHslApp.getSelectedString(false);
                    // With nothing selected the key is not consumed here and falls through to the
                    // later handling.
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

        Object mLock = HslApp.mLock;
        synchronized (mLock) {
            HslApp.HslFrameListener frameListner = mHslApp.getFrameListener();
            if (frameListner.onKeyEventCommand(keyCode, event)) return true;
            if (mHslApp.isSelectedOneTable()) {
                if (frameListner.onKeyDown2(6, keyCode, event))
                    return true;
            }
            // Tab is kept out of this path so that it reaches the native Tab handling further
            // down.
            if (keyCode != KeyEvent.KEYCODE_TAB) {
                if (frameListner.onKeyUp2(1, keyCode, event)) {
                    // Composition is committed before the frame listener acts on the key, so the
                    // key applies after the typed text.
                    flushInputMethod();
                    frameListner.onKeyDown2(1, keyCode, event);
                    return true;
                }
            }
        }

        // Every key except Menu restarts a 100 ms message 5. It fires only after keys stop
        // arriving, and onMenuPressed cancels it.
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            // restart the delayed message
            mHandler.removeMessages(5);
            mHandler.sendEmptyMessageDelayed(5, 100L);
        }

        // Meta state
        long keyMetaflag = 0;

        boolean isCtrl = false;
        if ((metaState & KeyEvent.META_CTRL_ON) == KeyEvent.META_CTRL_ON) {
            keyMetaflag |= 8L;
            isCtrl = true;
        }
        // Only the left Alt key counts.
        boolean isAlt = ((metaState & KeyEvent.META_ALT_LEFT_ON) == KeyEvent.META_ALT_LEFT_ON);
        boolean isShift = ((metaState & KeyEvent.META_SHIFT_ON) == KeyEvent.META_SHIFT_ON);
        if (isShift) keyMetaflag |= 4L;
        else if (mIsShiftPressed) keyMetaflag |= 4L;

        // ARROW
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Shift+Alt+Left and Shift+Alt+Right run commands instead of moving the caret, and
            // only when the document is editable.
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
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Enter and Space turn on auto hyperlink without consuming the key. Enter is then
                // handled in onKeyDown and Space continues below.
                nativeSetAutoHyperlink(mAdaptor, true);
            }
            if (keyCode == KeyEvent.KEYCODE_SPACE) {
                nativeSetAutoHyperlink(mAdaptor, true);
            }
            // Plain Backspace is not consumed here and is handled in onKeyDown. Ctrl+Backspace
            // always runs a command.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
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
                        // Forward delete is sent with no modifiers, so Shift has no effect on it.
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
            // Home and End are handled only with no modifier. With any modifier they are not
            // consumed.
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
     * This only acts while the view is visible. It returns true only when composing text was
     * committed, and it clears that text so it is not committed twice.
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
        // Input is restarted only when something was committed, so the IME resyncs with the new
        // text.
        if (finishComposingText()) {
            restartInput(mParentLayout);
        }
    }

    /**
     * The result is a line rather than a box. A caret 2 wide and 20 high gives a vertical segment
     * from (x, y) to (x, y + 20).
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

    public int getCursorCapsMode(int reqModes) {
        return 0;
    }

    /**
     * The whole text is always reported from offset 0. Without a selection, start and end both
     * equal the cursor position, and null text becomes "".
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

    public CharSequence getSelectedText(int flags) {
        // Selected text is given to the IME only while a selection popup is showing. Otherwise it
        // returns null.
        if (getVisibility() != View.VISIBLE) return null;
        if (mSelectionHandlerMgr.isAnyPopupShowing())
            return mHslApp.getSelectedString(false);

        return null;
    }

    public CharSequence getTextAfterCursor(int length, int flags) {
        // This returns null when hidden and "" when the native side gives no text.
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

    public CharSequence getTextBeforeCursor(int length, int flags) {
        if (getVisibility() != View.VISIBLE) return null;
        String text;
        synchronized (HslApp.mLock) {
            text = nativeGetTextBeforeCursor(mAdaptor, length, flags);
        }
        if (text == null) {
            text = "";
        }
        // The length is recorded even when it is 0.
        mLastTextBeforeCursorCount = text.length();
        return text;
    }

    public void hideAllHandler() {
        if (mSelectionHandlerMgr != null) {
            mSelectionHandlerMgr.dismissAllPopups();
            mSelectionHandlerMgr.hasSelection = false;
        }
    }

    public void hideHandlerTemporarily() {
        if (mSelectionHandlerMgr != null)
            mSelectionHandlerMgr.hideAllMenuPopups();
    }

    public void hideSelectionHandler() {
        if (mSelectionHandlerMgr != null) {
            mSelectionHandlerMgr.hideHandlePopups();
        }
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = getImm();
        if (imm != null) {
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
            }
        }
    }

    /**
     * The adaptor is created only once and needs mParentLayout already set, since its native
     * pointer is used.
     */
    public void initNativeView() {
        if (mAdaptor == 0) {
            mAdaptor = nativeCreateTextEditorViewAdaptor(mParentLayout.getNativePointer());
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // On focus loss, composition is committed, pending message 0 is replaced by message 1, and
        // menu popups are hidden.
        if (!focused) {
            flushInputMethod();
            if (mHandler != null) {
                mHandler.removeMessages(0);
                mHandler.sendEmptyMessage(1);
            }
            if (mSelectionHandlerMgr != null)
                mSelectionHandlerMgr.hideAllMenuPopups();
        }
        // While mIsInputKeyEditText is set, the superclass never sees focus changes. The cleanup
        // above still runs.
        if (mIsInputKeyEditText) return;// not do focus to this view
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mHslApp == null) {
            return false;
        }
        // Symbol input mode consumes every key.
        if (mHslApp.isInputSymbolMode()) return true;

        HspInputEvent.setMetaState(event.getMetaState());

        if ((keyCode & KeyEvent.KEYCODE_SHIFT_LEFT) == KeyEvent.KEYCODE_SHIFT_LEFT
                || (keyCode & KeyEvent.KEYCODE_SHIFT_RIGHT) == KeyEvent.KEYCODE_SHIFT_RIGHT) {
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
                // After flushing, Shift+Space is left to the superclass.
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

        int[] code = new int[]{event.getUnicodeChar()};
        if (code[0] > 0) {
            if (!mHslApp.isReadOnlyMode()) {

                // Pending composition is committed before the typed character so the two stay in
                // order.
                if (mComposingText != null) {
                    nativeCommitText(mAdaptor, mComposingText);
                    mComposingText = null;
                    flushInputMethod();
                }
                String tempCode = new String(code, 0, 1);
                return commitText(tempCode, tempCode.length());
            } else { // read only mode
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (mHslApp == null) {
            return false;
        }
        HspInputEvent.setMetaState(event.getMetaState());

        if (mHslApp.isInputSymbolMode()) return true;

        // A back key from a mouse is treated as the right button. It is recorded and consumed
        // here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getSource() == InputDevice.SOURCE_MOUSE) {
            isRButtonDown = true;
            return true;
        }

        // check JAPAN or Chinese_Hong_Kong IME
        if (mComposingText != null && !mComposingText.isEmpty()) {
            InputMethodManager imm = getImm();
            if (imm != null) {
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

                if (lang != null && (lang.equals("ja") || lang.equals("zh_HK"))) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                            || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_SPACE
                            || keyCode == KeyEvent.KEYCODE_ENTER) {
                        return super.onKeyPreIme(keyCode, event);
                    }
                }
            }
        }

        // Only key-down events reach doShortCut. The language-switch key only restarts input.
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

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        HspInputEvent.setMetaState(event.getMetaState());
        if ((keyCode & KeyEvent.KEYCODE_SHIFT_LEFT) == KeyEvent.KEYCODE_SHIFT_LEFT
                || (keyCode & KeyEvent.KEYCODE_SHIFT_RIGHT) == KeyEvent.KEYCODE_SHIFT_RIGHT) {
            mIsShiftPressed = false;
        }

        if (mHslApp != null) {
            synchronized (HslApp.mLock) {
                HslApp.HslFrameListener frameListener = mHslApp.getFrameListener();
                // On key-up, Menu is consumed only while the frame is active.
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    return frameListener.isFrameActive();
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    public void onMenuPressed() {
        mHandler.removeMessages(5);
    }

    public boolean onMouseHoverMove(MotionEvent event, float x, float y) {
        if (mHslApp == null || mHslApp.isProgressing()) return false;
        synchronized (HslApp.mLock) {
            nativeMouseMove(mAdaptor, (int) x, (int) y, event.getButtonState());
        }
        return true;
    }

    public void onPasteInClipboardEx(ClipData clipData) {
        if (mHslApp == null) return;

        HspClipboardManager clipboardMgr = HspClipboardManager.getInstance();

        // The paste command runs between the start and end calls so that it can use the given clip
        // data.
        clipboardMgr.onClipboardExPasteStart(clipData);
        mHslApp.onCommandAction(32938);
        clipboardMgr.onClipboardExPasteEnd();
    }

    public boolean onRButtonDown(int flags, float x, float y) {
        // Composition is committed even when the press is then ignored. A missing parent consumes
        // the press, and an app in progress does not.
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

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        int index = getActionIndex(event);

        final float x = (float) event.getX(index);
        final float y = (float) event.getY(index);

        int[] viewPosition = new int[2];
        mParentLayout.getLocationInWindow(viewPosition);

        // The event is copied because the message holding it may be handled up to 1500 ms later,
        // after this dispatch has returned.
        MotionEvent copiedEvent = MotionEvent.obtain(event);
        Message message = mHandler.obtainMessage(6, copiedEvent);

        long mMetaFlag = 0;
        if (mIsShiftPressed) {
            mMetaFlag = 4L;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mButtonState = event.getButtonState();
                mIsDragging = false;
                mIsProcessLongPress = false;

                // A secondary-button press skips touch-down handling. The long-press timer is not
                // started and the pending IME text is not flushed.
                if (mButtonState == MotionEvent.BUTTON_SECONDARY) {
                    break;
                }

                mHandler.removeMessages(6);
                // Message 6 acts as a long-press timer of 1500 ms. It is cancelled on ACTION_UP,
                // or once a move leaves the touch slop.
                mHandler.sendMessageDelayed(message, 1500L);

                mLastTouchDownPoint.set(x, y);
                flushInputMethod();

                if (mHslApp != null) {
                    if (mHslApp.isProgressing()) break;

                    mTouchFlags = mMetaFlag;
                    synchronized (HslApp.mLock) {
                        // A touch inside the current selection does not move the caret natively.
                        // It only flags the gesture as not a long press, so the selection
                        // survives.
                        if (nativeIsInSelection(mAdaptor, x, y)) {
                            setNotLongPress(true);
                            break;
                        }
                        nativeOnTouchDown(mAdaptor, index, x, y, mTouchFlags);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                setNotLongPress(false);
                mHandler.removeMessages(6);
                if (mIsDragging) {
                    mIsDragging = false;
                    if (mHslApp != null) {
                        if (!mHslApp.isTextEditing()) {
                            // The drag ends in the parent as a pointer-up at the same offset,
                            // matching the pointer-down sent during the move.
                            event.setAction(MotionEvent.ACTION_POINTER_UP);
                            event.setLocation(x + mX, y + mY);
                            mParentLayout.onTouchEvent(event);
                        } else {
                            if (!mHslApp.isProgressing()) {
                                synchronized (HslApp.mLock) {
                                    nativeOnTouchUp(mAdaptor, index, x, y, mMetaFlag);
                                }
                            }

                            // The context menu opens only after a drag that was not a long press
                            // and that left a selection.
                            if (!mIsProcessLongPress) {
                                if (mSelectionHandlerMgr.hasSelection)
                                    popupTextContextMenu();
                            }
                        }
                    }
                }
                mIsProcessLongPress = false;
                // -1 marks that no gesture is active until the next ACTION_DOWN.
                mButtonState = -1;
                break;
            case MotionEvent.ACTION_MOVE:
            {
                int deltaX = (int) (x - mLastTouchDownPoint.x);
                int deltaY = (int) (y - mLastTouchDownPoint.y);
                if (mHslApp != null) {
                    if (!mHslApp.isTextEditing()) {
                        // Outside text editing, the move is handed to the parent as a
                        // pointer-down, shifted by mX/mY into the parent's coordinates. Because
                        // the event is changed in place, the detectors below see the rewritten
                        // action and location.
                        event.setAction(MotionEvent.ACTION_POINTER_DOWN);
                        event.setLocation((float) mX + x, (float) mY + y);
                        mParentLayout.onTouchEvent(event);
                        mParentLayout.onMouseHoverMove(event, (float) mX + x, (float) mY + y);
                    } else {
                        // The squared distance is compared with mTouchSlop as it stands. A move of
                        // 3 px along one axis gives 9, which is over a slop of 8 and cancels the
                        // timer.
                        if ((deltaX * deltaX + deltaY * deltaY) > mTouchSlop) {
                            mHandler.removeMessages(6);
                        }

                        // Any move while editing marks a drag, even one inside the slop, so the
                        // next ACTION_UP takes the drag path.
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

        // Touch events are always consumed, so the parent only gets what is forwarded to it above.
        return true;
    }

    /******
     * EXTERNAL INPUT KEY EVENT
     ******/

    public boolean sendKeyEvent(KeyEvent event) {

        if (getVisibility() != View.VISIBLE) {
            return false;
        }

        HslApp hslApp = mHslApp;
        if (hslApp == null)
            return false;

        // Symbol input mode consumes every key without acting on it.
        if (hslApp.isInputSymbolMode())
            return true;

        boolean lReturnValue = false;

        int keyCode = event.getKeyCode();

        // Outside text editing the parent layout decides; its result is returned as is.
        if (!hslApp.isTextEditing())
            return mParentLayout.onKeyPreIme(keyCode, event);

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            HspInputEvent.setMetaState(event.getMetaState());
            // The event's meta state is visible to shortcut handling only. It is reset right
            // after, so later native calls see no modifiers.
            lReturnValue = doShortCut(keyCode, event);
            HspInputEvent.setMetaState(0);

            // The flag set here is cleared by the same test on ACTION_UP, so the pair must stay in
            // step.
            if ((keyCode & KeyEvent.KEYCODE_SHIFT_LEFT) == KeyEvent.KEYCODE_SHIFT_LEFT
                    || (keyCode & KeyEvent.KEYCODE_SHIFT_RIGHT) == KeyEvent.KEYCODE_SHIFT_RIGHT) {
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
                // Auto hyperlink is enabled before the carriage return, each under its own hold of
                // the shared lock.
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
                // Non-printing keys report 0 and fall through to return true. new String(int[])
                // keeps supplementary code points whole, so U+1F600 gives a 2-char string and
                // length 2.
                final int codepoint = event.getUnicodeChar();
                if (codepoint > 0) {
                    String s = new String(new int[] { codepoint }, 0, 1);
                    return commitText(s, s.length());
                }
            }

        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            if ((keyCode & KeyEvent.KEYCODE_SHIFT_LEFT) == KeyEvent.KEYCODE_SHIFT_LEFT
                    || (keyCode & KeyEvent.KEYCODE_SHIFT_RIGHT) == KeyEvent.KEYCODE_SHIFT_RIGHT) {
                mIsShiftPressed = false;
            }
        }

        // In editing mode every key not handled above is still reported as consumed.
        return true;
    }

    /******
     * KEYBOARD SHOW/HIDE
     ******/

    public void showKeyboard(boolean shown) {

        HslApp app = mHslApp;
        InputMethodManager imm;

        // The ignorePopupMenu check applies only to showing, since && binds before ||. Hiding
        // always proceeds when an app is set.
        if (app == null || shown && mParentLayout.ignorePopupMenu) {
            return;
        }

        boolean isKeyboardLock = false;

        HslApp.HslFrameListener frameListener = app.getFrameListener();
        if (shown && frameListener != null)
            isKeyboardLock = frameListener.isKeyboardLock2();

        // A keyboard lock blocks showing only; hiding is never held back by it.
        if (shown && isKeyboardLock)
            return;

        // Read-only mode never touches the input method; it only clears the caret and handles on
        // hide.
        if (mHslApp.isReadOnlyMode()) {
            if (!shown) {
                showCaret(false, 0, 0, 0, 0, 0);
                hideAllHandler();
            }
        } else {
            imm = getImm();
            // Without an IME shown over a hard keyboard the soft input is hidden even for a show
            // request. mIsShowKeyboard then just tracks the requested state.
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
                        // A refused show is retried once on the next message-loop pass. The
                        // restart 200 ms later runs either way.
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
                        // Already marked shown, but the app reports the keyboard hidden: show it
                        // again without touching the flag.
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
                    // Keep-show restarts and reshows the input method instead of hiding it, and
                    // the flag stays true. Caret and handles are hidden in both branches.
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

    public void update(boolean allupdate) {
        // Removing before sending coalesces repeated updates into one pending message 3.
        mHandler.removeMessages(3);
        mHandler.sendEmptyMessage(3);
        if (allupdate) {
            // Thumbnail refresh is debounced. Calls at 0 s, 1 s and 2 s yield a single refresh at
            // 5 s.
            mThumbnailHandler.removeMessages(2);
            mThumbnailHandler.sendEmptyMessageDelayed(2, 3000);
        }
    }

    public boolean updateThumbnail() {
        HslApp hslApp = mHslApp;
        if (hslApp == null)
            return false;

        // While progressing the refresh is skipped but reported as done.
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

    public boolean setComposingRegion(int start, int end) {
        HslApp hslApp = mHslApp;
        if (hslApp == null)
            return false;
        if (hslApp.isReadOnlyMode())
            return true;

        // A (0, 0) region means the span of the last text-before-cursor count.
        if (start == 0 && end == 0) {
            end = mLastTextBeforeCursorCount;
        }

        // Empty or reversed regions are refused.
        if (start >= end)
            return false;

        // A cached composing string of the same length counts as the same region, so native code
        // is not called again.
        if (mComposingText != null && mComposingText.length() == (end - start)) {
            return true;
        }

        synchronized (HslApp.mLock) {
            // Only the length end - start reaches native code. The region is always measured back
            // from the cursor, so (3, 7) fetches and marks the 4 characters before the cursor,
            // whatever the start offset.
            mComposingText = nativeGetTextBeforeCursor(mAdaptor, (end - start), 0x0);
            return nativeSetImeComposingRegion(mAdaptor, 0, end - start);
        }
    }

    private static native boolean nativeSetImeComposingRegion(long dao, int start, int length);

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

            // Records that this input started text editing, not an edit already under way.
            mIsInputKeyEditText = true;
            synchronized (HslApp.mLock) {
                hslApp.onCommandAction(33792);
            }
        } else {
            mIsInputKeyEditText = false;
        }

        // Empty text with a composition in progress clears it in native code and drops the cache.
        // With no composition, empty text falls through and is set as composing text like any
        // other.
        if (mComposingText != null && text.toString().isEmpty()) {
            synchronized (HslApp.mLock) {
                nativeInsertString(mAdaptor, "");
            }
            mComposingText = null;
        } else {

            mComposingText = text.toString();

            // split Arabic lam-alef ligatures into their two letters
            if (mComposingText.contains("\uFEFB")) {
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

            mSelectionHandlerMgr.hideCursorMenuPopups();

            if (bFixData) {
                flushInputMethod();
            } else {
                // Without a native adaptor (0) the composing text is only cached, not sent.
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
     * Editor actions are accepted and ignored; the other input-connection hooks below decline.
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

    public void resumeCaret() {
        // The caret is restarted only when no text is selected.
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
        // Only INVISIBLE skips; a GONE editor still updates caret state.
        if (getVisibility() == View.INVISIBLE) {
            return;
        }

        if (visible) {
            // A zero-size caret is widened by 2 px along its thin axis. Type 0 grows the width (x
            // = right = 10 gives width 2); positive types grow the height.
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
            // The middle popup is repositioned only if one of these is already showing.
            if (mSelectionHandlerMgr.caretHandleWindow.isShowing() || mSelectionHandlerMgr.caretPopup.isShowing()
                    || mSelectionHandlerMgr.cursorWPopup.isShowing()) {
                showMiddlePopup();
            }

            // Message 8 is debounced: only the last request within 100 ms is delivered.
            mHandler.removeMessages(8);
            mHandler.sendEmptyMessageDelayed(8, 100);
        } else {
            // Clearing pending message 0 before sending 1 keeps a queued show from landing after
            // the hide.
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessage(1);
            mCaretView.caretVisible = false;
            mSelectionHandlerMgr.hideCursorMenuPopups();
        }
    }

    public void showHandler() {
        if (mSelectionHandlerMgr != null) {
            mSelectionHandlerMgr.refreshHandles();
        }
    }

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

    public void showStartHandler(int drawType, int handleX, int handleY, int caretX, int caretWidth, int caretHeight,
            boolean bRTL) {
        showCaret(false, 0, 0, 0, 0, 0);
        if (drawType == 0) {
            // A change of handle mode dismisses open popups. During auto-scroll only the pressed
            // or fixed handle is redrawn; the early return keeps the new mode but skips
            // hasSelection and message 8.
            if (mSelectionHandlerMgr.handleMode != 0) {
                mSelectionHandlerMgr.dismissAllPopups();
            }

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
            mSelectionHandlerMgr.showEndHandle(handleX, handleY, caretX, caretWidth, caretHeight, bRTL);

        } else if (drawType == 3) {
            if (mSelectionHandlerMgr.handleMode != 3) {
                mSelectionHandlerMgr.dismissAllPopups();
            }
            mSelectionHandlerMgr.handleMode = drawType;
            if (!mSelectionHandlerMgr.selStartFixed && mSelectionHandlerMgr.isAutoScrolling) {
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
            // Modes 1, 2 and 5 share this branch and switch among themselves without dismissing
            // popups. Any other unlisted value also lands here.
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
     * Unlike showStartHandler, a mode change here never dismisses popups.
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
        boolean bSameBounds = false;

        // The new bounds are stored in every case; the result only reports whether they differed.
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

    @Override
    public void setVisibility(int visibility) {
        // The editor is reinitialised on every visibility change, after the view state is applied.
        // Popups are re-enabled only on VISIBLE.
        super.setVisibility(visibility);
        initTextEditor();
        if (mSelectionHandlerMgr != null && visibility == View.VISIBLE) {
            mSelectionHandlerMgr.setPopupSuppressed(false);
        }
    }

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

    private native long nativeCreateTextEditorViewAdaptor(long adaptorId);

    /************************************************************************
     * HANDLE
     ************************************************************************/

    public void showMiddlePopup() {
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
    }

    /**
     * Draws the text caret for the editor. Its bounds and state are set from outside, and it never
     * takes focus.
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
        /**
         * Chooses both the draw path in onDraw and the popup shown by refreshHandles.
         */
        public int caretType = 0;
        public boolean caretVisible = false;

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
         * Right and bottom are exclusive, following Rect. A zero width or height gives an empty
         * rect.
         */
        public Rect getCaretRect2() {
            Rect rect = new Rect(this.caretX, this.caretY, this.caretX + this.caretWidth, this.caretY + this.caretHeight);
            return rect;
        }

        public void hideCaret() {
            this.caretState = modeNone;
            this.invalidate();
        }

        /**
         * Reads caretState only, not caretVisible.
         */
        public boolean isCaretShown() {
            return (this.caretState == modeBlock);
        }

        /**
         * Does not invalidate. The new bounds appear only after showCaret2 or another redraw.
         */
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
            canvas.drawColor(Color.argb(0, 255, 255, 255));
            // Only modeBlock draws. hideCaret keeps the bounds, so showCaret2 alone brings back
            // the same rectangle.
            if (this.caretState == modeBlock) {
                int v = caretType;
                // Non-zero caret types draw only when caretHeight is at most 2 px. Type 0 and
                // below draw only when caretWidth is at most 2 px. Anything thicker draws nothing.
                if (v > 0) {
                    if (this.caretHeight <= 2) {
                        // Each caret is a half-transparent white rectangle one pixel larger on
                        // each side, with an opaque black bar drawn on top.
                        Paint p = new Paint();
                        p.setColor(Color.argb(127, 255, 255, 255));
                        p.setStrokeWidth(0);
                        if (this.caretHeight > this.caretWidth) {
                            // At x = 0 the outline is shifted right instead of starting at -1, so
                            // it is not cut off at the view edge. For w 2 and h 30 at x 0, the
                            // outline spans 0..4 and the bar spans 1..3. At x 10 they span 9..13
                            // and 10..12.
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
                            // A horizontal bar away from the top edge is inset one pixel on each
                            // side horizontally. For x 10 and w 20, it spans 11..29.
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
    private static final int HSL_MSG_CARET = 0;
    private static final int HSL_MSG_CARET_HIDE = 1;
    private static final int HSL_MSG_UPDATE_TEXT = 3;
    private static final int HSL_MSG_UPDATE_CURSOR_MENU_POPUP = 5;
    private static final int HSL_MSG_REFRESH_CURSOR_MENU_POPUP = 6;
    private static final int HSL_MSG_HIDE_CURSOR_MENU_POPUP = 7;
    private static final int HSL_MSG_UPDATE_IME_SELECTION = 8;
    /**
     * This code is handled only by ThumbnailHandlerCallback; the main callback's switch ignores
     * it.
     */
    private static final int HSL_MSG_UPDATE_THUMBNAIL = 2;

    public class MainHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            // Returning false without an app lets the Handler fall through to its own
            // handleMessage.
            if (mHslApp == null) {
                return false;
            }

            // While a progress operation runs, every message is consumed and dropped. A dropped
            // caret tick is not rescheduled, so blinking stays stopped until a new HSL_MSG_CARET
            // is sent.
            if (mHslApp.isProgressing() == true) {
                return true;
            }

            switch (msg.what) {
                case HSL_MSG_CARET :
                    // Breaking here without rescheduling ends the blink loop while the editor is
                    // hidden.
                    if (getVisibility() != View.VISIBLE) {
                        break;
                    }

                    if (mCaretView == null) {
                        return false;
                    }

                    // Blink the caret by toggling it and rescheduling every 500 ms
                    if (!mHslApp.isReadOnlyMode()) {
                        if (mCaretView.isCaretShown()) {
                            mCaretView.hideCaret();
                        } else {
                            mCaretView.showCaret2();
                        }

                        // Only editable mode reschedules, so in read-only mode one tick leaves the
                        // caret as it is and blinking stops.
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
                    // The popup is rebuilt through startDragDrop only while a selection exists.
                    if (mSelectionHandlerMgr.hasSelection) {
                        mParentLayout.startDragDrop(null, true);
                    }
                    break;

                case HSL_MSG_UPDATE_IME_SELECTION : {
                    UpdateIMESelection();
                    break;
                }

                // Despite the name, this message only closes the popup.
                case HSL_MSG_UPDATE_CURSOR_MENU_POPUP:
                    closePopup();
                    break;

                default :
                    break;
            }
            return true;
        }
    }
}
