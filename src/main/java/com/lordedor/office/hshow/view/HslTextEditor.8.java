package com.lordedor.office.hshow.view;

import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.AbsoluteLayout;
import com.lordedor.office.hshow.HslApp;

public class HslTextEditor extends AbsoluteLayout {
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

    private long mAdaptor = 0;
    private Handler mHandler = new Handler(new MainHandlerCallback());

    private HslApp mHslApp;

    private CaretView mCaretView;
    private HandleTouchListener mSelectionHandlerMgr;

    private HslPageEditorViewLayout mParentLayout;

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

    public class ThumbnailHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            if (mHslApp == null) {
                return false;
            }

            if (mHslApp.isProgressing() == true) {
                return true;
            }

            switch (msg.what) {
                case HSL_MSG_UPDATE_THUMBNAIL :
                    // The native thumbnail update runs under the app-wide HslApp.mLock so it is
                    // serialized with other code holding that lock.
                    synchronized(HslApp.mLock) {
                        nativeUpdateThumbnail(mAdaptor);
                    }
                    break;

                default :
                    break;
            }
            return true;
        }
    }

    /**
     * Gestures are accepted by returning true from onScaleBegin, but scaling has no effect.
     */
    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        public ScaleListener() {
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            return true;
        }
    }

    /**
     * Forwards tap, down and long-press events to the editor given at construction. Scroll and
     * fling return false, leaving them unconsumed.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        // 일반적인 클릭이 일어났을 때
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return editor.onSingleTap(e);
        }

        // 클릭이 일어났을 때
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return editor.onSingleTapUp(e);
        }

        // 더블클릭
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return editor.onDoubleTap(e);
        }

        // 페이지와의 터치 이벤트 발생 시작
        @Override
        public boolean onDown(MotionEvent e) {
            return editor.onDown(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            editor.onLongPress(e);
        }

        // 스크롤 이벤트 무시.
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        // 플링 이벤트 무시.
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        public HslTextEditor editor;

        public GestureListener(HslTextEditor editor) {
            this.editor = editor;
        }
    }

}
