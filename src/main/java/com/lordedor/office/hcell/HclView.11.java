package com.lordedor.office.hcell;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hcell.utils.Logger;
import com.rallario.sdk.suitelib.R;
import java.util.TreeMap;

/**
 * Spreadsheet view that implements InputConnection and turns touch, pinch, key and timer events
 * into calls on the surface view, the row and column headers and the listener.
 */
public class HclView extends FrameLayout implements InputConnection {
    private InputSource mInputSource = null;
    private EditorViewListener mListener = null;
    private HclColHeaderView mColHeaderView = null;
    private HclRowHeaderView mRowHeaderView = null;
    private Rect mViewport = new Rect();
    private Handler mHandler = null;
    public Context mContext = null;
    public HclView mHclView = null;
    public float mMinScale = 0.75f;
    public float mMaxScale = 12.0f;
    /**
     * Committed scale. mScaleScale holds the live absolute scale during a pinch, and both stay
     * within mMinScale..mMaxScale.
     */
    public float mScale = 3.0f;
    public float mScaleScale = 3.0f;
    public boolean mIsScaling = false;
    private boolean mIsTouchUp = true;
    private boolean mTouchDown = false;
    private boolean mIsMouse = false;
    public boolean mIsScrolling = false;
    public boolean mAutoScroll = false;
    private float mVelocityX = 0.0f;
    private float mVelocityY = 0.0f;
    private int mTouchArea = 0;
    private long mEventTime = 0;
    private int mUpdateDelayTime = 0;
    public int mScrollFlag = 0;
    public int mScrollSizeX = 0;
    public int mScrollSizeY = 0;
    private float mMoveX;
    private float mMoveY;
    private int mHitTest;
    private Rect mInvalidateSelRect = new Rect();
    public HclSurfaceView mSurfaceView = null;
    private Thread mScaleThread = null;
    /**
     * Non-zero suppresses full updates. Bit 2 marks an update that was deferred while locked.
     */
    public int mLockInvalidate = 0;
    private UpdateControlListener mUpdateControlListener = null;
    private Bitmap mDragDropBitmap = null;

    public interface EditorViewListener {
        Rect getEditorViewRect();

        void onFlingEnd();

        void onFlingStart();

        void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect);

        void onLayout(boolean changed, int left, int top, int right, int bottom);

        void onScaleChanged(float scale, float inset, float extent);

        void onScroll();

        void onTouchDown(float x, float y);

        void onTouchMove(float x, float y);

        void onTouchUp(float x, float y);

        void onUpdateCellInfo();
    }

    public interface ProgressListener {
        void hideProgress();

        void onProgress(int progress);
    }

    public interface UpdateControlListener {
        void onPercentChanged(String percent);
    }

    public interface ChangeListener {
        void onClear();

        void onChange(int type, int left, int top, int right, int bottom, boolean enabled, boolean visible);
    }

    public class TimerHandlerCallback implements Handler.Callback {
        public TimerHandlerCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            Log.d("App", "runTimer " + msg.what);
            // msg.obj must be a Long or null. A null payload is consumed without running anything.
            Long param = (Long) msg.obj;
            if (param != null) {
                HclView.this.runTimerListener(msg.what, param);
                return true;
            }
            return true;
        }
    }

    /**
     * Maps Android key codes to the codes this view passes on. An entry's action, when present,
     * runs alongside the mapping.
     */
    public class KeyMap {
        public TreeMap keyMap = new TreeMap();

        public KeyMap() {
            // DPAD arrows first switch focusability off on the input source.
            this.keyMap.put(21, new KeyEntry(37, new Runnable() {
                @Override
                public void run() {
                    if (HclView.this.mInputSource != null) {
                        HclView.this.mInputSource.setFocusable2(false);
                    }
                }
            }));
            this.keyMap.put(22, new KeyEntry(39, new Runnable() {
                @Override
                public void run() {
                    if (HclView.this.mInputSource != null) {
                        HclView.this.mInputSource.setFocusable2(false);
                    }
                }
            }));
            this.keyMap.put(19, new KeyEntry(38, new Runnable() {
                @Override
                public void run() {
                    if (HclView.this.mInputSource != null) {
                        HclView.this.mInputSource.setFocusable2(false);
                    }
                }
            }));
            this.keyMap.put(20, new KeyEntry(40, new Runnable() {
                @Override
                public void run() {
                    if (HclView.this.mInputSource != null) {
                        HclView.this.mInputSource.setFocusable2(false);
                    }
                }
            }));
            this.keyMap.put(122, new KeyEntry(36, null));
            this.keyMap.put(123, new KeyEntry(35, null));
            this.keyMap.put(93, new KeyEntry(34, null));
            this.keyMap.put(92, new KeyEntry(33, null));
            // F2 detaches and reattaches the input source.
            this.keyMap.put(132, new KeyEntry(113, new Runnable() {
                @Override
                public void run() {
                    if (HclView.this.mInputSource != null) {
                        HclView.this.mInputSource.onDetachInput();
                        HclView.this.mInputSource.onAttachInput();
                    }
                }
            }));
            this.keyMap.put(140, new KeyEntry(121, null));
            this.keyMap.put(112, new KeyEntry(46, null));
            this.keyMap.put(67, new KeyEntry(8, null));
        }

        public boolean hasKey(int keyCode) {
            return this.keyMap.containsKey(keyCode);
        }

        /**
         * Callers must check hasKey first. An unmapped code makes the lookup return null and
         * throw.
         */
        public void runKeyAction(int keyCode) {
            Runnable action = ((KeyEntry) this.keyMap.get(keyCode)).action;
            if (action != null) {
                action.run();
            }
        }

        public int getKeyCode(int keyCode) {
            return ((KeyEntry) this.keyMap.get(keyCode)).keyCode;
        }

        public class KeyEntry {
            public Runnable action;
            public int keyCode;

            public KeyEntry(int keyCode, Runnable action) {
                this.keyCode = keyCode;
                this.action = action;
            }
        }
    }

    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        public float currentScale;
        public float focusX;
        public float focusY;
        public float initialSpan;

        public ScaleListener() {
            this.initialSpan = 1.0f;
            this.currentScale = 1.0f;
            this.focusX = 0.0f;
            this.focusY = 0.0f;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            HclView.this.mIsScaling = true;
            HclView.this.abortFling();
            // Starts the live scale at the committed one, so it is correct even if the gesture
            // ends before any onScale.
            HclView.this.mScaleScale = HclView.this.mScale;
            // Must use the same span formula as onScale, because the zoom factor there is the
            // ratio of the two results.
            this.initialSpan = (float) Math.sqrt((((float) Math.pow(detector.getCurrentSpanX(), 2.0d)) * detector.getCurrentSpanX()) / 2.0f + (((float) Math.pow(detector.getCurrentSpanY(), 2.0d)) * detector.getCurrentSpanY()) / 2.0f);
            this.focusX = detector.getFocusX();
            this.focusY = detector.getFocusY();
            HclView.this.mSurfaceView.prepareSelectionBitmaps();
            // A pinch cancels the pending touch, so the first finger is not also handled as a tap
            // or drag.
            if (HclView.this.mTouchDown) {
                HclView.this.mTouchDown = false;
                HclView.this.mIsTouchUp = true;
            }
            if (HclView.this.mListener != null) {
                int inset = AndroidUtils.dipToPixelsRounded(HclView.this.mContext, 10);
                HclView.this.mListener.onScaleChanged(HclView.this.mScale, inset, inset * 5);
            }
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float spanRate = (float) Math.sqrt((((float) Math.pow(detector.getCurrentSpanX(), 2.0d)) * detector.getCurrentSpanX()) / 2.0f + (((float) Math.pow(detector.getCurrentSpanY(), 2.0d)) * detector.getCurrentSpanY()) / 2.0f);
            float sf = HclView.this.clampScaleFactor(spanRate / this.initialSpan);
            float fx = detector.getFocusX();
            float fy = detector.getFocusY();
            // Limits are relative to the committed scale. With mScale 3.0, min is 0.75 / 3.0 =
            // 0.25 and max is 12.0 / 3.0 = 4.0.
            float min = HclView.this.mMinScale / HclView.this.mScale;
            float max = HclView.this.mMaxScale / HclView.this.mScale;
            // Skipped when the factor is unchanged or already pinned at a limit, so setZoom and
            // the listeners only run on a real change.
            if (sf == this.currentScale) {
                return true;
            }
            if (sf <= min) {
                if (this.currentScale == min) {
                    return true;
                }
                sf = min;
            }
            if (sf >= max) {
                if (this.currentScale == max) {
                    return true;
                }
                sf = max;
            }
            this.currentScale = sf;
            // With a frozen header on an axis, the zoom focus on that axis is pinned to 0.
            this.focusX = HclView.this.mSurfaceView.getFixedHdrCX() > 0 ? 0.0f : HclView.this.clampScaleFocusX(fx, this.currentScale);
            this.focusY = HclView.this.mSurfaceView.getFixedHdrCY() <= 0 ? HclView.this.clampScaleFocusY(fy, this.currentScale) : 0.0f;
            HclView.this.mSurfaceView.setZoom(this.currentScale, this.focusX, this.focusY);
            // Live absolute scale, e.g. 3.0 * 1.5 = 4.5, used for the percent label until
            // onScaleEnd commits it.
            HclView.this.mScaleScale = HclView.this.mScale * this.currentScale;
            if (HclView.this.mListener != null) {
                int temp = AndroidUtils.dipToPixelsRounded(HclView.this.mContext, 10);
                HclView.this.mListener.onScaleChanged(HclView.this.mScaleScale, temp, temp * 5);
            }
            if (HclView.this.mUpdateControlListener != null) {
                HclView.this.mUpdateControlListener.onPercentChanged(HclView.this.getPercentByScaleFactor(HclView.this.mScaleScale));
            }
            HclView.this.mEventTime = SystemClock.uptimeMillis();
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Commits the relative factor, then tells the listener the gesture is over by passing
            // all zeros.
            HclView.this.doScale(this.currentScale, this.focusX, this.focusY);
            if (HclView.this.mListener != null) {
                HclView.this.mListener.onScaleChanged(0.0f, 0.0f, 0.0f);
            }
            HclView.this.sendMessageUpdateViewAll();
            // Reset so the next gesture's unchanged and limit checks do not compare against this
            // gesture's factor.
            this.initialSpan = 1.0f;
            this.currentScale = 1.0f;
            this.focusX = 0.0f;
            this.focusY = 0.0f;
        }
    }

    public interface KeyboardInputListener {
        void onKeyboardEvent(int keyCode, KeyEvent event);
    }

    public class HandlerCallback implements Handler.Callback {
        public HandlerCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            int scrollRealY;
            int scrollRealX;
            Logger.logVerbose("HclView", "Handle Event" + msg.what);
            switch (msg.what) {
                case 0:
                    HclView.this.mVelocityX = HclView.this.mVelocityY = 0.0f;
                    HclView.this.abortFling();
                    return true;
                case 1:
                    HclView.this.invalidateAll();
                    return true;
                case 2:
                default:
                    return true;
                case 3:
                    HclView.this.invalidateView(0.0f, 0.0f, 0.0f, 0.0f);
                    return true;
                case 4:
                    HclView.this.invalidatePresentationCache(HclView.this.mInvalidateSelRect.left, HclView.this.mInvalidateSelRect.top, HclView.this.mInvalidateSelRect.right, HclView.this.mInvalidateSelRect.bottom);
                    // Cleared after use so the next dirty area is accumulated from empty.
                    HclView.this.mInvalidateSelRect.setEmpty();
                    return true;
                case 5:
                    HclView.this.onTouchLongPress();
                    return true;
                case 6:
                    HclView.this.scrollToSelectedRect(false);
                    return true;
                case 7:
                    // Edge auto-scroll: bits 1/2 scroll left/right, bits 4/8 scroll up/down
                    if ((HclView.this.mScrollFlag & 1) == 1) {
                        scrollRealX = -((int) (HclView.this.mScrollSizeX * HclView.this.mScale));
                    } else if ((HclView.this.mScrollFlag & 2) == 2) {
                        scrollRealX = (int) (HclView.this.mScrollSizeX * HclView.this.mScale);
                    } else {
                        scrollRealX = 0;
                    }
                    if ((HclView.this.mScrollFlag & 4) == 4) {
                        scrollRealY = -((int) (HclView.this.mScrollSizeY * HclView.this.mScale));
                    } else if ((HclView.this.mScrollFlag & 8) == 8) {
                        scrollRealY = (int) (HclView.this.mScrollSizeY * HclView.this.mScale);
                    } else {
                        scrollRealY = 0;
                    }
                    // Replays the last pointer position after each step, so a header or selection
                    // drag keeps extending while the sheet scrolls.
                    if (HclView.this.mScrollFlag != 0) {
                        HclView.this.doScroll(scrollRealX, scrollRealY);
                        int scrollFlag = HclView.this.mScrollFlag;
                        if (HclView.this.mTouchArea == 2) {
                            HclView.this.mColHeaderView.onDragMove(0, HclView.this.mMoveX, HclView.this.mMoveY, 1);
                        } else if (HclView.this.mTouchArea == 1) {
                            HclView.this.mRowHeaderView.onDragMove(0, HclView.this.mMoveX, HclView.this.mMoveY, 1);
                        } else {
                            // Past the frozen header the point is offset by the viewport origin;
                            // inside it, by the layout origin.
                            float scrollX = HclView.this.mMoveX + (HclView.this.mMoveX > ((float) HclView.this.mSurfaceView.getFixedHdrCX()) ? HclView.this.mViewport.left : HclView.this.mSurfaceView.getLayoutOrgX());
                            float scrollY = HclView.this.mMoveY + (HclView.this.mMoveY > ((float) HclView.this.mSurfaceView.getFixedHdrCY()) ? HclView.this.mViewport.top : HclView.this.mSurfaceView.getLayoutOrgY());
                            if (HclView.this.mIsMouse) {
                                HclView.this.onMouseMove(scrollX, scrollY, 1);
                            } else {
                                HclView.this.onTouchMove(0, scrollX, scrollY);
                            }
                        }
                        // Reposts itself every 90 ms only while the move call left the flag
                        // unchanged. Any change ends this loop.
                        if (scrollFlag == HclView.this.mScrollFlag) {
                            HclView.this.mHandler.sendEmptyMessageDelayed(7, 90L);
                        }
                    }
                    return true;
                case 8:
                    HclView.this.showKeyboard();
                    return true;
                case 9:
                    HclView.this.hideKeyboard();
                    return true;
                case 10:
                    // Converts the absolute scale back to a factor relative to the committed one,
                    // e.g. 4.5 / 3.0 = 1.5, with focus at the origin.
                    HclView.this.doScale(HclView.this.mScaleScale / HclView.this.mScale, 0.0f, 0.0f);
                    HclView.this.sendMessageUpdateViewAll();
                    return true;
                case 11:
                    HclView.this.doChangeSelection();
                    return true;
                case 12:
                    HclView.this.doOnChangeSelection();
                    return true;
                case 13:
                    HclView.this.mHclView.awakenScrollBars();
                    HclView.this.mHclView.invalidate();
                    return true;
                case 14:
                    HclView.this.doEdgeScroll(msg.arg1, msg.arg2);
                    return true;
                case 15:
                    HclView.this.doEditChangeUpdate();
                    return true;
                case 16:
                    // While invalidation is locked, bit 2 records that a full update is owed
                    // instead of dropping it.
                    if (HclView.this.mLockInvalidate != 0) {
                        HclView.this.mLockInvalidate |= 2;
                        return true;
                    }
                    HclView.this.sendOnUpdateViewAll(0);
                    return true;
                case 17:
                    if (HclView.this.mListener == null) {
                        return true;
                    }
                    HclView.this.mListener.onUpdateCellInfo();
                    return true;
                case 18:
                    HclView.this.mUpdateDelayTime = 0;
                    return true;
                case 19:
                    // Starts a drag only if the hit test is still 3 and auto-scroll is still on
                    // when the delayed message arrives.
                    if (HclView.this.mHitTest == 3 && HclView.this.mAutoScroll) {
                        HclView.this.startDrag();
                    }
                    return true;
                case 20:
                    HclView.this.mIsScrolling = false;
                    HclView.this.invalidatePresentationCache(0.0f, 0.0f, 0.0f, 0.0f);
                    return true;
                case 21:
                    // msg.obj must be a View. The focused target gets the input restart, otherwise
                    // this view does.
                    View target = (View) msg.obj;
                    if (target.isFocused()) {
                        HclView.this.getImm().restartInput(target);
                    } else {
                        HclView.this.getImm().restartInput(HclView.this);
                    }
                    return true;
                case 22:
                    // Only one scale job at a time. The field is cleared on the UI thread after
                    // endLoading, which lets the next request start. mContext must be an Activity.
                    if (HclView.this.mScaleThread != null) {
                        return true;
                    }
                    HclView.this.mScaleThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            HclView.this.mSurfaceView.beginLoading();
                            ((Activity) HclView.this.mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    HclView.this.setViewScale(true);
                                    HclView.this.mSurfaceView.endLoading();
                                    HclView.this.mScaleThread = null;
                                }
                            });
                        }
                    });
                    HclView.this.mScaleThread.start();
                    return true;
            }
        }
    }

    public class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
        public HclView owner;
        public float doubleTapSlopSquared;
        public float downX = 0.0f;
        public float downY = 0.0f;

        public DoubleTapListener(HclView hclView) {
            this.owner = hclView;
            int mDoubleTapSlop = ViewConfiguration.get(HclView.this.mContext).getScaledDoubleTapSlop();
            // Kept squared so distances compare without a square root.
            this.doubleTapSlopSquared = mDoubleTapSlop * mDoubleTapSlop;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // The first tap's up position is the reference point for the second tap.
            this.downX = e.getX();
            this.downY = e.getY();
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent event) {
            float deltaX = this.downX - event.getX();
            float deltaY = this.downY - event.getY();
            // Only the down of the second tap, within the slop of the first tap's up, goes to the
            // owner. Everything else uses the default handling.
            if ((deltaX * deltaX) + (deltaY * deltaY) >= this.doubleTapSlopSquared || event.getAction() != 0) {
                return super.onDoubleTapEvent(event);
            }
            return this.owner.onDoubleTap(event);
        }
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public HclView hclView;

        public GestureListener(HclView hclView) {
            this.hclView = hclView;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return this.hclView.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            this.hclView.onScroll(e1, e2, distanceX, distanceY);
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            this.hclView.doFling(velocityX, velocityY);
            return false;
        }
    }

    public class ShadowBuilder extends View.DragShadowBuilder {
        public ShadowBuilder(View v) {
            super(v);
        }

        @Override
        public void onDrawShadow(Canvas canvas) {
            Paint mPaint = new Paint();
            mPaint.setColor(1342242560);
            // Hit tests 0 and 1 use the cell icon and 3 uses the individual icon. Any other value
            // keeps the previous bitmap.
            if (HclView.this.mHitTest == 0 || HclView.this.mHitTest == 1) {
                HclView.this.mDragDropBitmap = BitmapFactory.decodeResource(HclView.this.mContext.getResources(), R.drawable.cell_drag_cell);
            } else if (HclView.this.mHitTest == 3) {
                HclView.this.mDragDropBitmap = BitmapFactory.decodeResource(HclView.this.mContext.getResources(), R.drawable.cell_drag_individual);
            }
            if (HclView.this.mDragDropBitmap != null) {
                canvas.drawBitmap(HclView.this.mDragDropBitmap, HclView.this.mDragDropBitmap.getWidth(), HclView.this.mDragDropBitmap.getHeight(), mPaint);
            }
        }

        @Override
        public void onProvideShadowMetrics(Point shadowSize, Point shadowTouchPoint) {
            // Fixed 500 x 500 shadow. The touch point is at x = 500 / 1.5 = 333 and y = 500, on
            // the bottom edge.
            shadowSize.x = 500;
            shadowSize.y = 500;
            shadowTouchPoint.x = (int) (shadowSize.x / 1.5d);
            shadowTouchPoint.y = shadowSize.y;
        }
    }
}
