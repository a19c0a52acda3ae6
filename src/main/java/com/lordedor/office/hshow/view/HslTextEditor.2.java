package com.lordedor.office.hshow.view;

import android.content.ClipData;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.AbsoluteLayout;
import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.hshow.HslApp;

public class HslTextEditor extends AbsoluteLayout {

    private long mAdaptor = 0;

    //    Logic components
    private HslPageEditorViewLayout mParentLayout;
    private HslApp mHslApp;

    // IME state
    private String mComposingText = null;
    private boolean mIsShowKeyboard = false;
    private int mButtonState = 0;
    private boolean mIsShiftPressed = false;
    private boolean mIsDragging = false;
    private boolean mIsInputKeyEditText = false;
    private boolean isRButtonDown = false;

    // Selection handlers
    private HandleTouchListener mSelectionHandlerMgr;
    private Handler mHandler = new Handler(new MainHandlerCallback());
    private long mTouchFlags = 0;

    private int mTouchSlop;
    public int mX;
    public int mY;

    private PointF mLastTouchDownPoint = new PointF();

    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;
    private CaretView mCaretView;

    private boolean mIsProcessLongPress = false;

    private int mLastTextBeforeCursorCount = 0;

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
}
