package com.lordedor.office.hcell;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.Scroller;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.common.TouchPathDrawer;
import com.lordedor.office.hcell.utils.LogUtil;

import java.util.ArrayList;

public class HclView extends FrameLayout implements InputConnection {

    public interface UpdateListener {

        void onClose();

        void onModeChanged(int mode);

        void onDocumentChanged();

        void onProgress(int progress);

    }

    public interface ContextMenuListener {

        void hideContextMenu();

        void onContextMenuSelect(int index, int selectedArea, int selectedRow, int selectedCol, int mergedCellStartRow, int mergeCellStartCol, boolean mIsAutoFilterSel);
    }

    public HclApp mHclApp = null;
    private ArrayList<UpdateListener> mUpdateListener;

    public HclView mHclView = null;
    public HclViewLayout mHclLayout = null;

    public Context mContext = null;

    public long mViewAdaptor = 0;

    public boolean mIsFileOpened = false;
    public boolean mIsAbleDrawForOpenning = false;
    public boolean mIsOpenning = false;
    public boolean mIsMeatLowMemory = false;
    public float mDefScale = 3.0F;
    public boolean mIsFling = false;
    public boolean mIsScaling = false;
    public boolean mIsScrolling = false;

    // auto scrolling enabled
    public boolean mAutoScroll = false;
    // current scroll state, 0 when stopped
    public int mScrollFlag = 0;
    public Scroller mScroller = null;

    public int mRowHeaderWidth = 40;
    public int mColHeaderHeight = 30;

    public int mMarginScrollSelected = 0;

    public HclSurfaceView mSurfaceView = null;
    public boolean mLayoutRTL = false;

    public int mRecognizeMode = 0;

    private int mHitTest;
    private float mMoveX;
    private float mMoveY;

    private long mOldSelectedType = 0;
    private InputSource mInputSource = null;
    private ContextMenuListener mContextListener = null;

    private HclColHeaderView mColHeaderView = null;
    private HclRowHeaderView mRowHeaderView = null;
    private Rect mViewport = new Rect();
    private Handler mHandler = null;
    private boolean mIsTouchUp = true;

    private boolean mTouchDown = false;
    private boolean mTouchMove = false;
    private boolean mDragShapeStarted = false;
    private boolean mIsMouse = false;
    private boolean mIsTouchPad = false;

    private GestureDetector mGestureScrollDetector = null;
    private GestureDetector mGestureTapDetector = null;
    private ScaleGestureDetector mScaleDetector = null;

    private int mContentHeight = 0;
    private int mContentWidth = 0;
    private float mPopupPointX;
    private float mPopupPointY;
    private int mTouchArea = 0;

    private Rect mInvalidateSelRect = new Rect();
    private boolean mIsScrollToRight = false;

    private boolean mShiftOn = false;
    private boolean mIsAvailableCellEditing = true;

    private boolean mPickRangeMode = false;

    private TouchPathDrawer mRecognizeHandler = null;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int aciontMask = event.getActionMasked();
        int pointerIndex = getActionIndex(event); // multi-touch
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);

        int toolType = event.getToolType(event.getActionIndex());
        int pCount = event.getPointerCount();

        // Both flags are reset for every event, so a stale mouse or touchpad state never carries
        // over to a finger touch.
        mIsMouse = false;
        mIsTouchPad = false;

        if (mRecognizeHandler != null) {
            // Recognize modes above zero other than 2 take the whole event stream, so header
            // routing, gestures and super.onTouchEvent are all skipped.
            if (mRecognizeMode > 0 && mRecognizeMode != 2) {
                return onRecognizeTouchEvent(event);
            }
        }

        // Focus is left alone in pick-range mode, so picking a range does not take focus from the
        // view that asked for it.
        if (!mPickRangeMode) {
            if (aciontMask == MotionEvent.ACTION_DOWN || aciontMask == MotionEvent.ACTION_UP) {
                setFocusAvailableView();
            }
        }

        if (aciontMask == MotionEvent.ACTION_DOWN || aciontMask == MotionEvent.ACTION_UP) {
            HspInputEvent.setMetaState(event.getMetaState());
        }

        if (toolType == MotionEvent.TOOL_TYPE_MOUSE) {
            // A mouse tool moving with zero pressure is treated as a touchpad, and its moves go to
            // the scroll detector instead of the mouse handlers.
            if (aciontMask == MotionEvent.ACTION_MOVE && event.getPressure() == 0) {
                // pressure == 0 : indirect contact (touch pad)
                mIsTouchPad = true;
            } else {
                mIsMouse = true;
            }
        }

        boolean rbuttonClicked = false;
        // Equality, not a bit test: this is true only when the secondary button is the sole button
        // pressed.
        if (event.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
            rbuttonClicked = true;
        }

        if (isViewer() && (aciontMask == MotionEvent.ACTION_DOWN)) {
            hideKeyboard();
        }

        if (mRecognizeMode == 0 && mIsFileOpened) {
            if (pointerIndex == 0) {
                mMoveX = x;
                // Converts to sheet-area coordinates by removing the headers. In RTL the x axis is
                // mirrored: width 1000, header 40 and x 900 give 1000 - 40 - 900 = 60.
                mMoveY = y - mColHeaderHeight;
                if (mLayoutRTL) {
                    mMoveX = getWidth() - mRowHeaderWidth - mMoveX;
                } else {
                    mMoveX = x - mRowHeaderWidth;
                }
            }

            // The header that got ACTION_DOWN keeps every later event of the gesture through
            // mTouchArea, even after the finger leaves it. 0 is the sheet body, 1 the row header
            // and 2 the column header.
            if (!mHclApp.isIntersectSelection() && mSurfaceView.getRenderTileCount() == 0) {
                if (aciontMask == MotionEvent.ACTION_DOWN) {
                    // Headers are hit-tested only when the column header has a height. Otherwise
                    // every touch goes to the sheet body.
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

            // The popup point must be taken before x and y are overwritten by the converted values
            // below.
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
                if (mIsScaling) {
                    mIsScaling = false;
                }

                // While tiles are still rendering, touches only scroll and are not passed to the
                // hit handlers.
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
                        // Hit tests other than 0 and 1 finish a cancelled gesture as if it were a
                        // release. For 0 and 1 only the pending messages 5 and 19 are dropped.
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

                    // The scroll detector gets the event only when the hit handlers did not
                    // consume it, and only for hit tests 0 and 2.
                    if ((mHitTest == 0 || mHitTest == 2) && !onTouchResult && pCount == 1) {
                        try {
                            if (!mIsMouse) {
                                mGestureScrollDetector.onTouchEvent(event);
                            }
                        } catch (Exception e) {
                            LogUtil.print("HclView", "onTouch Exception" + e);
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

            if (pCount == 2 && !mDragShapeStarted) {
                mHandler.removeMessages(5);
                mHandler.removeMessages(19);
                nativeOnLongTapCancel(mViewAdaptor);
                mScaleDetector.onTouchEvent(event);
            }

            // Taps are not detected while a pinch or a touch move is in progress.
            if (!mIsScaling && !mTouchMove) {
                mGestureTapDetector.onTouchEvent(event);

            }
        } else {
            if (pCount == 2) {
                mHandler.removeMessages(5);
                mHandler.removeMessages(19);
                nativeOnLongTapCancel(mViewAdaptor);
                mScaleDetector.onTouchEvent(event);
            } else if (pCount == 1 && !mIsMouse) {
                mGestureScrollDetector.onTouchEvent(event);
            }
        }

        // The result of super.onTouchEvent is ignored. This method always returns true, so every
        // touch is consumed here.
        super.onTouchEvent(event);

        if (aciontMask == MotionEvent.ACTION_DOWN) {
            mIsTouchUp = false;
            // Editing is turned off on a new touch only when no fling or pinch is still running.
            if (mScroller.isFinished() && !mIsScaling) {
                mInputSource.setEditable(false);
            }
        } else if (aciontMask == MotionEvent.ACTION_UP) {
            mIsTouchUp = true;

            if (mScroller.isFinished() && !mIsScaling) {
                mInputSource.setCapsMode(0);
            }
        } else if (aciontMask == MotionEvent.ACTION_POINTER_DOWN) {
            // For the second pointer, multi-select is forced on around onTouchDown. The value the
            // first native call returned is set back afterwards, so the forced setting lasts only
            // for this call.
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

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        // Accessibility clicks are refused with false instead of being passed to the default
        // handling.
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

    @Override
    public boolean performEditorAction(int editorAction) {
        Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()
                + "::" + new Exception().getStackTrace()[0].getMethodName());

        // Unlike the other logged InputConnection callbacks, editor actions report success.
        return true;
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()
                + "::" + new Exception().getStackTrace()[0].getMethodName());

        return false;
    }

    public void postHideKeyboard() {
        mHandler.removeMessages(8);
        mHandler.removeMessages(9);
        // Pending show and hide requests are dropped first, so the last request wins. Hiding waits
        // 100 ms, while showing is sent at once.
        mHandler.sendEmptyMessageDelayed(9, 100);
    }

    // Posts a delayed full invalidate unless scaling or one is already pending.
    public void postInvalidateAll() {

        // Several calls within 100 ms merge into one invalidate. Nothing is queued while a pinch
        // is in progress.
        if (!mIsScaling && !mHandler.hasMessages(1)) {
            mHandler.sendEmptyMessageDelayed(1, 100);
        }
    }

    public void postInvalidatePresentationCache(float x, float y, float w, float h) {
        if (mIsScaling) {
            return;
        }

        // Requests pile up into one rectangle. Each call restarts the 100 ms delay, so message 4
        // fires only after the calls stop.
        if (mInvalidateSelRect.isEmpty()) {
            mInvalidateSelRect.set((int) x, (int) y, (int) w, (int) h);
        } else {
            mInvalidateSelRect.union((int) x, (int) y, (int) w, (int) h);
        }

        mHandler.removeMessages(4);
        mHandler.sendEmptyMessageDelayed(4, 100);
    }

    public void postOpenDocument(boolean result) {
        mRowHeaderView.setView(this);
        mColHeaderView.setView(this);
        mIsFileOpened = result;
        // Drawing for the opening state stays enabled only when opening failed, and mIsOpenning is
        // cleared only on success.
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

    public void preOpenDocument() {
        mIsFileOpened = false;
        mIsAbleDrawForOpenning = false;
        mIsOpenning = true;
        mIsMeatLowMemory = false;
        mSurfaceView.resetLoadingCount();
        mOldSelectedType = 0;
    }

    /**
     * The list is set to null when empty, so code that adds listeners has to create it again.
     */
    public void removeAllListeners() {
        if (mUpdateListener != null) {
            mUpdateListener.clear();
            mUpdateListener = null;
        }
    }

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

    public void resizeContentSize(boolean isOpenning) {

        // Content extends mDefScale * 1000 past the viewport edge, 3000 px at the default 3.0. It
        // is computed as long and then cast to int.
        long contentWidth = mViewport.right + (long) (mDefScale * 1000.0F);
        long contentHeight = mViewport.bottom + (long) (mDefScale * 1000.0F);

        if (isOpenning) {
            // While a file opens, native code gets a zero size, and the viewport-based size above
            // serves as the minimum.
            nativeUpdateContentSize(mViewAdaptor, 0, 0);
            // set min value, initial content size
            mContentWidth = Math.max(nativeGetContentWidth(mViewAdaptor), (int) contentWidth);
            mContentHeight = Math.max(nativeGetContentHeight(mViewAdaptor), (int) contentHeight);
        } else {
            nativeUpdateContentSize(mViewAdaptor, contentWidth, contentHeight);
            mContentWidth = nativeGetContentWidth(mViewAdaptor);
            mContentHeight = nativeGetContentHeight(mViewAdaptor);
        }

        // Invalidation must run on the UI thread. Off that thread, mContext is cast to Activity,
        // so it has to be one.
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

    public void restartInput(View view) {
        Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()
                + "::" + new Exception().getStackTrace()[0].getMethodName());
        // Repeated calls within 100 ms merge into one restart. The view travels in the message
        // object.
        mHandler.removeMessages(21);
        Message msg = mHandler.obtainMessage(21, view);
        mHandler.sendMessageDelayed(msg, 100);
    }

    /**
     * This locks the view instance, not mLockNative.
     */
    public synchronized void runTimerListener(int id, long data) {
        nativeRunTimerListener(id, data);
    }

    public boolean saveDocument(String path, int extension) {
        return nativeSaveDocument(mViewAdaptor, path, extension);
    }

    /**
     * View scrolling is routed to the sheet's own scroll handling, not the framework scroll
     * offset.
     */
    @Override
    public void scrollBy(int dx, int dy) {
        onScrollBy(dx, dy);
    }

    @Override
    public void scrollTo(int x, int y) {
        onScrollTo(x, y);
    }

    public void scrollToRect(int selCol, int selRow, int endCol, int endRow) {
        // A negative start cell returns without scrolling.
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

        // With frozen panes, a start inside the frozen part never scrolls. Otherwise the usable
        // area begins after the frozen part.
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

        // Adds a margin around the target. Below the margin the start is reflected: with margin
        // 10, start 4 becomes 4 - 6 = -2, and start 20 becomes 10.
        selCol = selCol < mMarginScrollSelected
                ? selCol - (mMarginScrollSelected - selCol) : selCol - mMarginScrollSelected;
        selRow = selRow < mMarginScrollSelected
                ? selRow - (mMarginScrollSelected - selRow) : selRow - mMarginScrollSelected;

        endCol += mMarginScrollSelected;
        endRow += mMarginScrollSelected;

        // When scrolling right, only the end is brought to the right edge. Otherwise the start
        // wins if it lies left of the viewport or is nearer the left edge than the end is to the
        // right edge.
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

        // doScroll may change mIsScrolling, so the caller's scroll state is saved around it.
        boolean isScrolling = mIsScrolling;
        doScroll(dx, dy);
        mIsScrolling = isScrolling;

        // The direction flag applies to one call only.
        mIsScrollToRight = false;
    }

    /**
     * Adjust the viewport to cursor(active cell) position.
     *
     * @param isRight direction to where your viewport scroll toward to selected range.
     */
    public void scrollToSelectedRect(boolean isRight) {

        // scrollToRect reads this flag and clears it after one use.
        mIsScrollToRight = isRight;

        if (isSelectedContainsType(201326592L)) {
            int[] selRect = null;
            synchronized (mHclApp.mLockNative) {
                selRect = nativeSelectedRect(mViewAdaptor);
            }
            // selRect holds four values, passed to onShowRect in order.
            onShowRect(selRect[0], selRect[1], selRect[2], selRect[3]);
        } else {
            synchronized (mHclApp.mLockNative) {
                nativeShowActiveCell(mViewAdaptor);
            }
        }
    }

    /**
     * A new request cancels the one still pending, so only the last delay counts.
     */
    public void scrollToSelectedRectDealy(long delayMillis) {
        mHandler.removeMessages(6);
        mHandler.sendEmptyMessageDelayed(6, delayMillis);
    }

    public void scrollView(int scrollFlag) {
        // Repeating the current flag does nothing, so the timer is not restarted.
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

    @Override
    public boolean sendKeyEvent(KeyEvent event) {

        Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()
                + "::" + new Exception().getStackTrace()[0].getMethodName());

        boolean result = false;
        int keyCode = event.getKeyCode();
        int action = event.getAction();

        if (((keyCode & KeyEvent.KEYCODE_SHIFT_RIGHT) == KeyEvent.KEYCODE_SHIFT_RIGHT)
                || (keyCode & KeyEvent.KEYCODE_SHIFT_LEFT) == KeyEvent.KEYCODE_SHIFT_LEFT) {
            if (action == KeyEvent.ACTION_DOWN) {
                mShiftOn = true;
            } else if (action == KeyEvent.ACTION_UP) {
                mShiftOn = false;
            }
        }

        // Frame shortcuts come first, then the function popup on key down, then the input source.
        // executeKeyEvent runs only when the input source did not handle the key.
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
            // Editing is started before the key reaches the input source, so the key lands in the
            // edit.
            startEditOnKeyEvent(event);

            result = mInputSource.sendKeyEvent(event);
        }

        if (!result) {
            executeKeyEvent(event);
        }

        // Always true, so the input method never handles the key again.
        return true;
    }
}
