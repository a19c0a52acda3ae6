/*
 * Draws a short-lived scroll indicator for a target view that is larger than its parent view.
 * scrollBy records the offset and shows the bar. Each onDraw recomputes the bar length and a
 * position scale from the sizes of the target, the parent and this view, then draws through the
 * skin at the offset times that scale. It then posts a delayed message that hides the bar 800 ms
 * later unless another draw cancels it. The target, parent and skin must be set before the first
 * draw, because onDraw reads them directly.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;

public class ScrollBarView extends View {
    private float mBarWidthSize = 0;
    private float mBarHeightSize = 0;
    private float mVerticalRate = 0;
    private float mHorizonRate = 0;
    private float mX = 0f;
    private float mY = 0f;

    /**
     * Reused on every draw. Only some edges are written per direction: left stays 0 when
     * horizontal and top stays 0 when vertical, so the bar starts at the origin before
     * translation.
     */
    private Rect mDefalultBarRect  = new Rect();

    private ISkin mSkin;

    private boolean mIsHorizon = true;
    /**
     * Set by the compute methods and by scrollBy, and reset after each draw.
     */
    private boolean mNeedScrollView = false;
    private boolean mBarVisible = false;

    private View mTargetView = null;
    private View mParentView = null;

    /**
     * Message 1 hides the bar and redraws. It is posted 800 ms after each visible draw.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1: {
                    mBarVisible = false;
                    invalidate();
                    break;
                }
            }
        }
    };

    public ScrollBarView(Context context) {
        super(context);
        initLayout();
    }

    public ScrollBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public ScrollBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public void close() {
        setVisibility(GONE);
    }

    public void computeHorizonScroll() {
        int scrollBarWidth = getWidth();

        if ( mTargetView.getWidth() == 0 ) {
            mBarWidthSize = 0;
            mHorizonRate  = 0;
            mNeedScrollView = false;
            return;
        }

        // Bar length is the parent width scaled from target width to track width, using integer
        // arithmetic. Example: parent 300, track 300, target 900 gives 100 px, and a rate of
        // 300/900 ≈ 0.333.
        mBarWidthSize =  (mParentView.getWidth() * scrollBarWidth) / mTargetView.getWidth();
        mHorizonRate  = ( float )scrollBarWidth / ( float )mTargetView.getWidth();

        // A bar as long as the track means the whole target fits, so no bar is drawn.
        if (mBarWidthSize >= scrollBarWidth) {
            mNeedScrollView = false;
        }
        else {
            mNeedScrollView = true;
        }
    }

    public void computeVerticalScroll() {
        int scrollBarHeight = getHeight();

        if( mTargetView.getHeight() == 0 ) {
            mBarHeightSize = 0;
            mVerticalRate  = 0;
            mNeedScrollView = false;
            return;
        }

        // Same scaling as the horizontal case, using heights: parent 200, track 200, target 800
        // gives a 50 px bar at rate 0.25.
        mBarHeightSize =  (mParentView.getHeight() * scrollBarHeight) / mTargetView.getHeight();
        mVerticalRate  = ( float )scrollBarHeight / ( float )mTargetView.getHeight();

        if( mBarHeightSize >= scrollBarHeight ) {
            mNeedScrollView = false;
        }
        else {
            mNeedScrollView = true;
        }
    }

    public void destroy() {

        mSkin = null;
        mDefalultBarRect = null;
        mTargetView = null;
        mParentView = null;

        if (mHandler != null) {
            // Drops any pending hide message so it cannot call invalidate after teardown.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    public void drawScrollBar(final Canvas canvas, final Rect targetRect) {
        mSkin.drawScrollBar(targetRect, canvas);
    }

    public void initLayout() {
        // Both directions fill the parent.
        if(mIsHorizon) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        else {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {
        float rate;

        if(mIsHorizon) {
            computeHorizonScroll();
            rate = mHorizonRate;
            // Horizontal bar runs along the bottom edge, with its thickness taken from the skin.
            mDefalultBarRect.top = this.getHeight() - mSkin.getSize(SizeInfo.Type.ScrollbarThickness);
            mDefalultBarRect.right = (int)mBarWidthSize;
            mDefalultBarRect.bottom = this.getHeight();
        }
        else {
            computeVerticalScroll();
            rate = mVerticalRate;
            mDefalultBarRect.right = this.getWidth();
            mDefalultBarRect.left = mDefalultBarRect.right - mSkin.getSize(SizeInfo.Type.ScrollbarThickness);
            mDefalultBarRect.bottom = (int)mBarHeightSize;
        }

        // Offsets are mapped into track units by the current direction's rate: a 300 px scroll at
        // rate 0.333 moves the bar 100 px.
        float curX = mX * rate;
        float curY = mY * rate;

        if (mNeedScrollView) {
            if (mBarVisible) {
                // Cancelling and re-posting the hide on every visible draw keeps the bar up while
                // scrolling continues. It disappears 800 ms after the last draw.
                mHandler.removeMessages(1);
                canvas.save();
                canvas.translate(curX, curY);
                drawScrollBar(canvas, mDefalultBarRect);
                canvas.restore();
                mHandler.sendEmptyMessageDelayed(1, 800);
            }
        }

        mNeedScrollView = false;
        super.onDraw(canvas);
    }

    @Override
    public boolean performAccessibilityAction(final int action, final Bundle arguments) {
        // Refuses the click accessibility action by returning false; other actions go to the base
        // view.
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            return false;
        }
        return super.performAccessibilityAction(action, arguments);
    }

    public void scrollBy(final float x, final float y) {
        mBarVisible = true;
        mNeedScrollView = true;
        // Offsets replace the earlier values rather than being added to them.
        mX = x;
        mY = y;
        invalidate();
    }

    public void setDirection(final boolean isHorizon) {
        mIsHorizon = isHorizon;
        initLayout();
    }

    public void setItemView(final View targetView) {
        mTargetView = targetView;
    }

    public void setParentInfo(final View parentView) {
        mParentView = parentView;
    }

    public void setSkinCtrl(final ISkin skinCtrl) {
        mSkin = skinCtrl;
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
