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
}
