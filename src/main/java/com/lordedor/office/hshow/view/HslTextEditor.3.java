package com.lordedor.office.hshow.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsoluteLayout;
import android.widget.PopupWindow;
import com.lordedor.office.common.HardKeyboardChecker;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.hshow.HslApp;

public class HslTextEditor extends AbsoluteLayout {
    private HslApp mHslApp;
    private HslPageEditorViewLayout mParentLayout;
    private Context mContext;
    private CaretView mCaretView;
    /**
     * Native editor handle; 0 means none has been created.
     */
    private long mAdaptor = 0;
    public int mX;
    public int mY;
    public int mWidth;
    public int mHeight;
    private String mComposingText = null;
    private Handler mHandler = new Handler(new MainHandlerCallback());
    private Handler mThumbnailHandler = new Handler(new ThumbnailHandlerCallback());
    private HandleTouchListener mSelectionHandlerMgr;
    private boolean mIsShowKeyboard = false;
    private boolean mIsShiftPressed = false;
    private boolean mIsInputKeyEditText = false;
    private boolean mIsNotLongPress = false;
    private int mLastTextBeforeCursorCount = 0;

    /**
     * Forwards gesture callbacks to the editor.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public HslTextEditor editor;

        public GestureListener(HslTextEditor editor) {
            this.editor = editor;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            return editor.onDoubleTap(event);
        }

        @Override
        public boolean onDown(MotionEvent event) {
            return editor.onDown(event);
        }

        /**
         * Fling and scroll are left unconsumed here.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            editor.onLongPress(event);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        /**
         * GestureDetector delivers this only when no second tap follows, so single taps do not
         * fire ahead of a double tap.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            return editor.onSingleTap(event);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return editor.onSingleTapUp(event);
        }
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
}
