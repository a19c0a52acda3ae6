package com.lordedor.office.hwp.editor.hwplib;

import android.content.ClipData;
import android.content.ComponentCallbacks2;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hwp.CaretPosition;
import com.lordedor.office.hwp.HwpApp;
import com.lordedor.office.hwp.HwpView;
import java.util.Stack;

public class HwpApcActivity extends ModuleActivity implements ComponentCallbacks2, HspCursor.CursorListener {

    private static long mStaticRef;

    protected float mOffsetX;
    protected float mOffsetY;
    private AutoSaveTask mAutoSaveTask;
    private Handler mHandler;
    private HwpApp mHwpApp;
    private HwpAppListener mHwpAppListener;
    private HwpView mHwpView;
    private EquationEditor mEquationHandler;

    private ShapeDrawController mFreeDrawHandler;
    public boolean mRedoIsEnabled = false;
    public boolean mUndoIsEnabled = false;
    protected CaretPosition mLastPopupPos_Default = null;
    protected CaretPosition mLastPopupPos_SelText = null;
    private boolean mIsActiveEditView = true;

    public class HwpFrameListener implements HwpView.UpdateCallback {

        @Override
        public void updateView(int code) {
            // For code 20, pending message 26 is dropped and the caret handle is hidden. The view
            // refresh is skipped only when undo is enabled and redo is not.
            if (code == 20) {
                mHandler.removeMessages(26);
                mHwpView.setShowCaretHandle(false);
                mHwpView.isPageRenderable();
                if (mUndoIsEnabled && !mRedoIsEnabled) {
                    return;
                }
            }
            delayedUpdateView(20);
        }
    }

    public class HwpViewListener implements HwpView.ViewCallback {

        @Override
        public String getAutosavePath() {
            return HwpApcActivity.this.createAutosaveFullPath();
        }

        @Override
        public void onContextMenuRequest() {
            sendMessageHandleContextMenu(1);
        }

        @Override
        public boolean onKeyShortcut(int keyCode, KeyEvent event) {
            // The back key skips every shortcut handler and is reported as unhandled.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return false;
            }

            boolean result = false;
            Stack<Integer> stack = new Stack<>();
            int selectionType = mHwpView.getSelectionType();
            // Shortcut handlers are tried from the most specific selection context down to the default (0)
            stack.push(0);
            if ((selectionType & 1) != 0) {
                stack.push(1);
            } else if ((selectionType & 0x1ee) != 0) {
                stack.push(2);
                if ((selectionType & 8) != 0) {
                    stack.push(3);
                }
            } else if ((selectionType & 0x10) != 0 || (selectionType & 0x2000) != 0) {
                stack.push(7);
                // When property 21 is on, 8 is pushed last, so it is tried before 7 or 6.
                if (mHwpApp.getBooleanProperty(21)) {
                    stack.push(8);
                }
            } else if (mHwpView.getListType() == 1) {
                stack.push(6);
                if (mHwpApp.getBooleanProperty(21)) {
                    stack.push(8);
                }
            }

            // Popping is last-in first-out, so the most specific handler runs first. With bit 8
            // set the order is 3, 2, then 0. The first handler that returns true stops the loop;
            // if all return false, the result is false.
            while (!stack.isEmpty()) {
                result = doShortCut(stack.pop(), keyCode, event);

                if (result == true) {
                    break;
                }
            }

            return result;
        }

        @Override
        public boolean checkMemoryUses(int size) {
            return HwpApcActivity.this.checkMemoryUses(size, true);
        }

        @Override
        public void onViewIdle() {

        }

        @Override
        public void onScaleChanged(float scale) {
            updateScaleToast(scale);
        }

        @Override
        public void onSelectionUpdate() {
            mHandler.sendEmptyMessage(26);
            int selectionType = mHwpView.getSelectionType();

            // 0x2010 covers the same two bits that select the 7 branch in onKeyShortcut.
            if ((selectionType & 0x2010) != 0) {
                mLastPopupPos_SelText = null;
                mLastPopupPos_Default = mHwpView.getCurrentCaretPos();
                sendMessageHandleContextMenuIfNotDex();
            } else if ((selectionType & 1) != 0) {
                mLastPopupPos_Default = mHwpView.getCurrentCaretPos();
                // A repeat update at the same caret position clears the stored position instead of
                // reopening the menu. Repeated updates at one spot therefore show the menu every
                // other time.
                if (mLastPopupPos_SelText != null && mLastPopupPos_SelText.isSamePosition(mHwpView.getCurrentCaretPos())) {
                    mLastPopupPos_SelText = null;
                } else {
                    mLastPopupPos_SelText = mHwpView.getCurrentCaretPos();
                    sendMessageHandleContextMenuIfNotDex();

                }
            } else {
                mLastPopupPos_SelText = null;
                // With no selection, the menu opens only when the caret has not moved since the
                // last recorded position and the tool type is not 3. Clearing the position means
                // the next update at that spot records it again instead of reopening the menu.
                if (mLastPopupPos_Default != null
                        && mLastPopupPos_Default.isSamePosition(mHwpView.getCurrentCaretPos())
                        && mHwpView.getToolType() != 3) {
                    mLastPopupPos_Default = null;
                    sendMessageHandleContextMenuIfNotDex();
                } else {
                    mLastPopupPos_Default = mHwpView.getCurrentCaretPos();
                }
            }
        }

        @Override
        public void onAutoSave(String filePath) {
            DebugLog.d("saveTest", "doAutosave");

            // Autosave is skipped, not retried, while the view is busy or a progress operation is
            // running. Each run replaces the previous task reference.
            if (mHwpView.isBusy()) {
                return;
            }

            if (isProgressing()) {
                return;
            }
            mAutoSaveTask = new AutoSaveTask(filePath);
            mAutoSaveTask.execute(new Boolean[0]);
        }

        @Override
        public void onDragStart() {
            getHwpView().clearTouchState(0);
            getHwpView().clearTouchState(1);
            boolean isSelection = (mHwpView.getSelectionType() & 1) != 0;
            onStartDrag(mHwpView, null, isSelection);
        }

        @Override
        public void setUpdateEnabled(boolean flag) {
            setUpdateEnable(flag);
        }

        @Override
        public void onViewLayoutChanged() {
            updateScaleToast(mHwpView.getScale());
            mHandler.removeMessages(15);
            mHandler.sendEmptyMessage(15);
            delayedUpdateView(0);

            // After a layout change, the next selection update compares against the current caret,
            // not a stale position.
            mLastPopupPos_SelText = null;
            mLastPopupPos_Default = mHwpView.getCurrentCaretPos();
        }

        @Override
        public boolean isReady() {
            // The view counts as ready only once mStaticRef has reached 2.
            return (mStaticRef >= 2L);
        }

        @Override
        public void onAppStateChanged(boolean isEnabled) {
            mHwpAppListener.setEnabled(isEnabled);
        }

        @Override
        public boolean canEdit() {
            // A null draw or equation handler does not block editing.
            return (mFreeDrawHandler == null || mFreeDrawHandler.getEditMode() == 0) &&
                    (mEquationHandler == null || !mEquationHandler.isEditing()) &&
                    (mIsActiveEditView);
        }

        @Override
        public void onPageUpdate(int page, int total) {
            // The page number and total travel as arg1 and arg2 of message 11.
            Message msg = mHandler.obtainMessage(11, page, total);
            mHandler.sendMessage(msg);
            delayedUpdateView(0);
        }

        @Override
        public boolean isAppListenerEnabled() {
            return mHwpAppListener.isEnabled();
        }

        @Override
        public void onDoubleTap() {
            if ((mHwpView.getSelectionType() & 1) != 0) {
                mLastPopupPos_SelText = mHwpView.getCurrentCaretPos();
            }

            mLastPopupPos_Default = mHwpView.getCurrentCaretPos();
        }

        @Override
        public boolean onDragDropped(ClipData clipData, boolean isSelection) {
            return HwpApcActivity.this.onDragDropped(clipData, isSelection);
        }

        @Override
        public void onEndDrag() {
            HwpApcActivity.this.onEndDrag();
        }

        @Override
        public void onFlingEnd() {
            mHandler.removeMessages(15);
            mHandler.sendEmptyMessage(15);
        }

        @Override
        public void onFlingStart() {
            sendMessageHandleContextMenu(1);
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            sendMessageHandleContextMenu(2);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        }

        @Override
        public void onScroll() {
            mHandler.removeMessages(15);
            // Removing then delaying by 100 ms means continuous scrolling yields one message, sent
            // 100 ms after the last scroll. Touch-up and fling end send it immediately.
            mHandler.sendEmptyMessageDelayed(15, 100);
            // Popup positions are reset only for scrolls the user drives, not during fling or
            // scaling.
            if (!mHwpView.isFlinging() && !mHwpView.isScaling()) {
                mLastPopupPos_SelText = null;
                mLastPopupPos_Default = mHwpView.getCurrentCaretPos();
            }
        }

        @Override
        public void onTouchDown(float x, float y) {
            saveCaretContextMenuState();
            sendMessageHandleContextMenu(1);
        }

        @Override
        public void onTouchMove(float x, float y) {
            mLastPopupPos_SelText = null;
            mLastPopupPos_Default = mHwpView.getCurrentCaretPos();
        }

        @Override
        public void onTouchUp(float x, float y) {
            mOffsetX = x;
            mOffsetY = y;

            mHandler.removeMessages(15);
            mHandler.sendEmptyMessage(15);
        }

        @Override
        public boolean isActorBusy() {
            return isActorRunning();
        }
    }
}
