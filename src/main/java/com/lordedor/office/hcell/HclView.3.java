package com.lordedor.office.hcell;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.Scroller;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.office.common.TouchPathDrawer;
import com.lordedor.office.hcell.utils.Logger;

/**
 * @file HclView.java
 * @brief HclView class
 *        editor
 */
public class HclView extends FrameLayout implements InputConnection {
    public HclApp mHclApp = null;
    public HclDoc mHclDoc = null;
    public HclViewLayout mHclLayout = null;
    public Context mContext = null;
    /**
     * Handle passed as the first argument to every native call.
     */
    public long mViewAdaptor = 0;
    public boolean mIsFileOpened = false;
    /**
     * Starting zoom. It is replaced by the native scale when the sheet tabs update with a file
     * open.
     */
    public float mScale = 3.0f;
    public boolean mIsScaling = false;
    public boolean mAutoScroll = false;
    public int mScrollFlag = 0;
    public Scroller mScroller = null;
    public int mRowHeaderWidth = 40;
    public int mColHeaderHeight = 30;
    public HclSurfaceView mSurfaceView = null;
    public boolean mLayoutRTL = false;
    public int mRecognizeMode = 0;
    public int mLockInvalidate = 0;
    public boolean mbMiniView = false;

    private float mDownPointX;
    private float mDownPointY;
    private int mPointerIndex;
    private float mLongPressX;
    private float mLongPressY;
    private EditorViewListener mListener = null;
    private int mHitTest;
    private InputSource mInputSource = null;
    private HclColHeaderView mColHeaderView = null;
    private HclRowHeaderView mRowHeaderView = null;
    private Rect mViewport = new Rect();
    private Handler mHandler = null;

    private boolean mIsTouchUp = true;
    private boolean mTouchDown = false;
    private boolean mTouchMove = false;

    private boolean mDragShapeStarted = false;
    private boolean mIsCopyDrag = false;
    private int mTouchArea = 0;

    /**
     * Movement threshold in pixels on each axis. At its initial 0, any change in position counts
     * as a move.
     */
    private int mDisCheckMove = 0;

    public boolean mIsChangeSelection = false;

    private TouchPathDrawer mRecognizeHandler = null;

    public interface EditorViewListener {
        public void onUpdateCellInfo();
        public void onTouchDown(float x, float y);
        public void onTouchMove(float x, float y);
        public void onTouchUp(float x, float y);
        public void onLayout(boolean changed, int left, int top, int right, int bottom);
        public Rect getEditorViewRect();
        public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect);
        public void onScaleChanged(float oldScale, float newScale, float scaleFactor);
        public void onScroll();

        public void onFlingStart();
        public void onFlingEnd();
    }

    private boolean onDoubleTap(MotionEvent e) {
        // Viewers and non-paying users only get the shape double-tap callback. The native side is
        // never told, and the method returns false.
        if(mHclApp.IsViewer()||!mHclApp.isPaymentUser()) {
            if(mHitTest==3 && getFrameSite() != null) {
                getFrameSite().onShapeDoubleTap();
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
            // Chart form 0, 1 and 2 each open their title dialog. Any other index opens nothing,
            // but the shape double-tap still follows.
            int chartForm = mHclDoc.getChartFormIndex();

            if(chartForm == 0)
            {
                if(getFrameSite() != null)
                    getFrameSite().showDialog("ChartTitleDlg");
            }
            else if(chartForm == 1)
            {
                if(getFrameSite() != null)
                    getFrameSite().showDialog("VertChartAxisTitleDlg");
            }
            else if(chartForm == 2)
            {
                if(getFrameSite() != null)
                    getFrameSite().showDialog("HorizChartAxisTitleDlg");
            }
        }

        if(mHitTest==3) {
            if(getFrameSite() != null)
                getFrameSite().onShapeDoubleTap();
        }
        else {
            if(mInputSource != null) {
                String cellData = getActivedCellText();
                // Cell editing starts only when the active cell has non-empty text.
                if(cellData != null)
                {
                    if(!cellData.isEmpty() || !cellData.equals(""))
                        mInputSource.startCellEdit();
                }
            }
        }

        return ret;
    }


    private boolean onDown(MotionEvent e) {

        // A fling is still running when the next press arrives, so message 0 is posted after 200
        // ms.
        if (!mScroller.isFinished()) {
            mHandler.sendEmptyMessageDelayed(0, 200);
        }

        return true;
    }

    private void onEditChangeUpdate() {
        sendMessageEditChangeUpdate();
    }

    private float onGetDeviceDpi() {
        return mContext.getResources().getDisplayMetrics().density;
    }

    private int onGetViewOffsetX() {
        // The native side takes the offset as the negated viewport origin. A viewport left of 500
        // gives -500.
        return -mViewport.left;
    }

    private int onGetViewOffsetY() {
        return -mViewport.top;
    }

    private int onGetXOffsetFromLayout() {
        return getOffsetFromLayout().x;
    }

    private int onGetXViewSize(boolean fromLayout) {
        // With fromLayout false the row header is excluded. For example, a width of 1080 and a
        // header of 40 gives 1040.
        return getWidth() - (fromLayout ? 0 : mRowHeaderWidth);
    }

    private int onGetYOffsetFromLayout() {
        return getOffsetFromLayout().y;
    }

    private int onGetYViewSize(boolean fromLayout) {
        return getHeight() - (fromLayout ? 0 : mColHeaderHeight);
    }

    private void onHoverMove(float x, float y) {
        if(mLockInvalidate != 0)
            return;

        // Hover is skipped while tiles are still being rendered.
        if(mSurfaceView.getRenderTileCount()!=0)
            return;

        synchronized (mHclApp.mLockNative) {
            nativeOnHoverMove(mViewAdaptor, x, y);
        }
    }

    private void onInvalidatePresentationView(float left, float top, float right, float bottom) {
        if(!isDrawable())
            return;

        if(mLockInvalidate != 0) {
            // While invalidation is locked, the request is not drawn; bit 0x4 of mLockInvalidate
            // is set instead.
            mLockInvalidate |= 0x4;
            return;
        }

        // Converts layout coordinates to surface coordinates by removing the layout origin.
        left -= mSurfaceView.getLayoutOrgX();
        top -= mSurfaceView.getLayoutOrgY();
        right -= mSurfaceView.getLayoutOrgX();
        bottom -= mSurfaceView.getLayoutOrgY();

        Logger.logDebug("HclView", "onInvalidatePresentationView ==> " + left + "," + top + "," + right + "," + bottom);

        // Outside scrolling the cache is invalidated at once; during a scroll the post variant is
        // used.
        if(mScrollFlag==0) {
            invalidatePresentationCache(left, top, right, bottom);
        } else {
            postInvalidatePresentationCache(left, top, right, bottom);
        }
    }

    private void onInvalidateScale(final int zoomX, final int zoomY) {
        if(!isDrawable())
            return;

        // Scale redraws are dropped during a pinch or while the surface is busy.
        if(mIsScaling)
            return;

        if(mSurfaceView.isBusy())
            return;
        Logger.logVerbose("HclView","onInvalidateScale");

        // invalidateScale must run on the UI thread. Calls from other threads are posted through
        // the activity.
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

            // Shape drags need a hit-test result of 1 or 3; 0 means the native hit test found
            // nothing, and the result is reset on every press.
            mDragShapeStarted = (mHitTest==1 || mHitTest==3) ? true : false;
            mAutoScroll = true;

            // The left-button path always turns on auto-scroll. The right-button and touch paths
            // turn it on for a shape only when its hit style is 12, 13 or 15.
            ret = nativeOnLButtonDown(mViewAdaptor, x, y, mDragShapeStarted);
        }

        mDownPointX = x;
        mDownPointY = y;

        if(isEditingFormula()) {
            hideKeyboard();
        }

        return ret;
    }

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

    private boolean onMouseMove(float x, float y, int type) {
        if(mIsScaling)
            return false;

        if(mTouchMove == false) {
            // Mouse moves do nothing until the pointer leaves the threshold box around the press
            // point. The first move beyond it cancels the long-tap timers.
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

    private boolean onRecognizeTouchEvent(MotionEvent ev) {
        boolean ret;

        int action = ev.getAction();

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            // Moves the event into cell-area coordinates by removing the header sizes. This
            // changes the caller's event.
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

    private void onShowContextMenu(final int left, int top, final int right, final int bottom, final int type, final boolean extended, final boolean b) {
        // No context menu while gesture recognition is active.
        if (mRecognizeMode > 0)
            return;

        // A long press on a header goes to the header view, not the cell menu.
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
        // Right edge of the cell area in view pixels. With a header of 40 and a viewport 1000
        // wide, this gives 1041.
        final int opRight = mRowHeaderWidth + (mViewport.right - mViewport.left) + 1;

        // The menu rectangle is clamped below the column header and inside the cell area's right
        // edge.
        int reportTopY = (_reportTopY < mColHeaderHeight) ? mColHeaderHeight : _reportTopY;
        reportRightX = (reportRightX > opRight) ? opRight : reportRightX;

        if (mLayoutRTL)
        {
            // RTL mirrors both edges around opRight. With opRight 1041, left 100 and right 300
            // become 941 and 741.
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

    private boolean onSingleTap(MotionEvent e) {
        int pointerIndex = getActionIndex(e);
        float x = getNativeX(e.getX(pointerIndex), true);
        float y = getNativeY(e.getY(pointerIndex), true);

        synchronized (mHclApp.mLockNative) {
            return nativeOnSingleTap(mViewAdaptor, x, y);
        }

    }

    /**
     * Ignored while a drag or pinch is running, so a second finger cannot restart the hit test in
     * the middle of a gesture.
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
            // Result codes: 1 when the native hit test succeeds, otherwise 0. A shape hit then
            // overrides it with 3 for the selected form, 4 for a widget form and 2 for any other
            // shape.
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

        // A touch inside the current selection always counts as 1, even if a shape was hit.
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
        // Both timers are cancelled once the finger moves past mDisCheckMove, and both are cleared
        // on touch up.
        mHandler.sendEmptyMessageDelayed(5, 500); // Long tap
        mHandler.sendEmptyMessageDelayed(19, 3000);

        if(!isEditingFormula()) {
            finishComposingText();
        }

        boolean ret = false;
        // A hit of 2 gets no native touch down yet. It is sent later, either by the long press (as
        // a drag) or by a touch up without movement (as a plain tap).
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

    private void onTouchLongPress() {

        // Only an unmoved press on an unselected shape, code 2, gets here. That shape is then
        // promoted to a dragged selected shape, code 3.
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

    private boolean onTouchMove(int arg, float x, float y) {
        // No tracking while pinching, or while a selected shape is being copy-dragged.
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

        // The listener hears touch moves only for a hit-test result of 1.
        if (mListener!=null && mHitTest==1) {
            mListener.onTouchMove(x, y);
        }

        return ret;
    }

    private boolean onTouchUp(int arg, float x, float y) {

        // mIsTouchUp starts out true, so touch ups are ignored until it is set to false elsewhere.
        if (mIsTouchUp) {
            return true;  // Do nothing
        }

        // A small drift is snapped back to the down point, so a tap is reported where it began.
        if(needToAdjustTouchSensitivity(x, y)) {
            x = mDownPointX;
            y = mDownPointY;
        }

        mTouchDown = false;

        mHandler.removeMessages(5);
        mHandler.removeMessages(19);

        // This is the deferred native touch down for a tapped code-2 shape, sent with drag off so
        // it acts as a tap and does not start a move.
        if(mTouchMove == false && !mIsScaling && (mHitTest == 2)) {
            synchronized (mHclApp.mLockNative) {
                mDragShapeStarted = true;
                nativeOnTouchDown(mViewAdaptor, arg, x, y, false);
            }
        }

        boolean ret = false;
        synchronized (mHclApp.mLockNative) {
            // A moved gesture cannot also complete as a long tap.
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

    private void onUpdateSheetTab() {

        // Tabs are not refreshed while a save is running.
        if(mHclLayout.isSaving()) {
            return;
        }

        if(mIsFileOpened)
            mScale = nativeGetScale(mViewAdaptor);

        if(mHclLayout.getTabView()!=null)
            mHclLayout.getTabView().updateTabs(this, mViewAdaptor);


        mInputSource.refresh();
    }

    private void postInvalidateView(float left, float top, float right, float bottom) {
        if(mIsScaling)
            return;

        // Bursts of requests collapse into one message 3 after 100 ms; nothing new is posted while
        // message 1 or 3 is pending.
        if (!mHandler.hasMessages(1) && !mHandler.hasMessages(3)) {
            mHandler.sendEmptyMessageDelayed(3, 100);
        }

    }

}
