/*
 * Provides a horizontally scrolling panel whose content is one horizontal LinearPanel, hosted in a
 * HorizontalScrollView subclass created once a view context exists. Scrolling is allowed only when
 * the owner enables it and the content is wider than the view, which resetAutoEnableScroll
 * recomputes after each measure. Hovering near either edge starts a Handler loop that shifts the
 * scroll position in fixed steps until an edge is reached or the pointer leaves the edge zone. A
 * press position recorded on touch lets a following scroll close popups through the frame
 * listener, and right-to-left layouts get their scroll offset corrected when sizes change.
 */
package com.lordedor.androidpc.common.control.panel;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.HorizontalScrollView;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.ScrollManager;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;

public class HorizScrollPanel extends ScrollPanel
{
    /**
     * Message codes for the two auto-scroll loops run by AutoScrollHandler.
     */
    private static final int MESSAGE_AUTOSCROLL_LEFT = 1;
    private static final int MESSAGE_AUTOSCROLL_RIGHT = 2;

    private AutoScrollHandler autoScrollHandler = null;
    private boolean           visibleScroll = true;
    /**
     * When false, the scrollbar starts disabled, is enabled on the first scroll and disabled again
     * when the view is hidden.
     */
    private boolean           visibleScrollAtChangedVisible = true;


    public HorizScrollPanel(Context context, ISkin skin)
    {
        super(context, skin);

        // 기본으로 스크롤 바를 표시하지 않고 스크롤이 발생할 때 표시함.
        this.setVisibleScrollAtChangedVisible(false);
    }


    private AutoScrollHandler getAutoScrollHandler()
    {
        // Created on first hover near an edge and reused for every loop after that.
        if ( autoScrollHandler == null ) {
            autoScrollHandler = new AutoScrollHandler(this);
        }
        return autoScrollHandler;
    }

    private int getChildTotalWidth()
    {
        if ( mainPanel == null ) {
            return 0;
        }
        // Measured, not laid-out, width; 0 when there is no content panel.
        return mainPanel.getMeasuredWidth();
    }

    private boolean isVisibleScrollAtChangedVisible()
    {
        return visibleScrollAtChangedVisible;
    }


    /**
     * 메모리 해제
     */
    @Override
    public void destroy()
    {
        super.destroy();

        if ( autoScrollHandler != null ) {
            // Drops every pending auto-scroll message so no loop step runs after destroy, then
            // cuts the handler's link to this panel.
            autoScrollHandler.removeCallbacksAndMessages(null);
            autoScrollHandler.destroy();
            autoScrollHandler = null;
        }
    }

    @Override
    public void draw(Canvas canvas)
    {
    }

    @Override
    public void initMainPanel()
    {
        // Created once; width and height are copied from the control at that moment only.
        if ( mainPanel == null ) {
            LinearPanel panel = new LinearPanel(this.getViewContext(), this.getSkin());
            panel.setVert(false);
            panel.setControlWidth(this.getControlWidth());
            panel.setControlHeight(this.getControlHeight());
            this.setMainPanel(panel);
        }
    }

    public boolean isVisibleScroll()
    {
        return visibleScroll;
    }

    @Override
    public void resetAutoEnableScroll()
    {
        if ( this.isEnableScroll() == false ) {
            autoEnableScroll = false;
            return;
        }

        autoEnableScroll = true; // 자식 폭이 뷰 폭 이하이면 스크롤하지 않음.
        // With no content yet, scrolling stays allowed.
        if ( mainPanel == null ) {
            return;
        }

        int viewWidth = this.getMeasuredWidth();
        int childWidth = mainPanel.getMeasuredWidth();
        // Example: view 400 wide with content 600 keeps scrolling on; content exactly 400 turns it
        // off, since nothing is hidden.
        if ( childWidth <= viewWidth ) {
            autoEnableScroll = false;
        }
    }

    public void setVisibleScroll(boolean visible)
    {
        // Needs the native widget; without it the flag is not stored either.
        ViewGroup nativeWidget = this.getNativeWidget();
        if ( nativeWidget == null ) {
            return;
        }
        this.visibleScroll = visible;
        nativeWidget.setHorizontalScrollBarEnabled(visible);
    }

    public void setVisibleScrollAtChangedVisible(boolean visible)
    {
        ViewGroup nativeWidget = this.getNativeWidget();
        if ( nativeWidget == null ) {
            return;
        }
        this.visibleScrollAtChangedVisible = visible;
        // Writes the same scrollbar switch as setVisibleScroll, so whichever is called last
        // decides whether the bar shows now.
        nativeWidget.setHorizontalScrollBarEnabled(visible);
    }

    @Override
    public ViewGroup getNativeWidget()
    {
        if ( nativeWidget == null ) {
            if ( this.getViewContext() != null ) {
                // Built once on first request; null until a view context exists.
                nativeWidget = new HorizScrollPanelImpl(this.getViewContext(), this);
            }
        }
        return nativeWidget;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////////
    //inner class
    public class HorizScrollPanelImpl extends HorizontalScrollView implements IControl.IWidget
    {
        private HorizScrollPanel owner;
        private boolean init = false;
        private boolean autoScroll = false;
        /**
         * Edge zone width read from the skin on the first hover that needs it; 0 means not read
         * yet.
         */
        private int     autoScrollSize = 0;
        private int     oldLayoutDirection = -1;
        /**
         * Content width at the last right-to-left layout, used to shift the scroll position by the
         * change.
         */
        private int     oldTotalWidth = 0;


        public HorizScrollPanelImpl(Context context, HorizScrollPanel owner)
        {
            super(context);

            this.owner = owner;

            this.setLayoutParams(this.generateDefaultLayoutParams());

            // Starts with no recorded press, so no popup is closed before a real touch.
            owner.resetEventPos();

            oldLayoutDirection = this.getLayoutDirection();

            this.setDefaultFocusHighlightEnabled(false);
            this.setMotionEventSplittingEnabled(false);
        }

        private int getScrollRange()
        {
            HorizScrollPanel owner = this.getOwner();
            if ( owner == null ) {
                return 0;
            }

            if ( owner.getMainPanel() == null ) {
                return 0;
            }

            // Content width minus the inner width (view width less left and right padding),
            // floored at 0; example: content 800, view 500, padding 10 and 10 gives 800 - 480 =
            // 320.
            return Math.max(0, owner.getMainPanel().getWidth() - (owner.getWidth() - owner.getControlPaddingLeft() - owner.getControlPaddingRight()));
        }

        @Override
        public void destroy()
        {
            owner = null;
        }

        @Override
        public void onDraw(Canvas canvas)
        {
            if ( canvas == null ) {
                return;
            }

            HorizScrollPanel owner = this.getOwner();
            if ( owner == null ) {
                return;
            }

            // The scroll view draws first, then the owner may draw on top.
            super.onDraw(canvas);
            owner.draw(canvas);
        }

        @Override
        public boolean onInterceptHoverEvent(MotionEvent event)
        {
            if ( event == null ) {
                return false;
            }

            HorizScrollPanel owner = this.getOwner();
            if ( owner == null ) {
                return false;
            }

            ISkin skin = owner.getSkin();
            if ( skin == null ) {
                return false;
            }

            Control mainPanel = owner.getMainPanel();
            if ( mainPanel == null ) {
                return super.onInterceptHoverEvent(event);
            }

            // Auto scroll applies only while the content is wider than the view.
            if ( owner.getWidth() < mainPanel.getWidth() ) {
                if ( autoScrollSize == 0 ) {
                    autoScrollSize = skin.getSize(SizeInfo.Type.ScrollViewAutoScrollValidRect);
                }
                // Example: with a 30 px zone on a 500 px view, x below 30 starts the left loop and
                // x of 470 or more starts the right loop; autoScroll stops a second loop from
                // being queued while one runs.
                if ( (event.getX() < autoScrollSize) && (autoScroll == false) ) {
                    if ( owner.getAutoScrollHandler().hasMessages(MESSAGE_AUTOSCROLL_LEFT) == false ) {
                        owner.getAutoScrollHandler().sendEmptyMessageDelayed(MESSAGE_AUTOSCROLL_LEFT, 0);
                    }
                    autoScroll = true;
                }
                else if ( (event.getX() >= (owner.getWidth() - autoScrollSize)) && (autoScroll == false) ) {
                    if ( owner.getAutoScrollHandler().hasMessages(MESSAGE_AUTOSCROLL_RIGHT) == false ) {
                        owner.getAutoScrollHandler().sendEmptyMessageDelayed(MESSAGE_AUTOSCROLL_RIGHT, 0);
                    }
                    autoScroll = true;
                }
                else if ( (autoScroll == true)
                        && !((event.getX() < autoScrollSize) && owner.getAutoScrollHandler().hasMessages(MESSAGE_AUTOSCROLL_LEFT))
                        && !((event.getX() >= (owner.getWidth() - autoScrollSize)) && owner.getAutoScrollHandler().hasMessages(MESSAGE_AUTOSCROLL_RIGHT)) ) {
                    if ( owner.getAutoScrollHandler().hasMessages(MESSAGE_AUTOSCROLL_LEFT) == true ) {
                        owner.getAutoScrollHandler().removeMessages(MESSAGE_AUTOSCROLL_LEFT);
                    }
                    if ( owner.getAutoScrollHandler().hasMessages(MESSAGE_AUTOSCROLL_RIGHT) == true ) {
                        owner.getAutoScrollHandler().removeMessages(MESSAGE_AUTOSCROLL_RIGHT);
                    }
                    autoScroll = false;
                }
            }

            // The hover is never consumed here, so children still receive it.
            return super.onInterceptHoverEvent(event);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event)
        {
            if ( event == null ) {
                return false;
            }

            ScrollPanel owner = this.getOwner();
            if ( owner == null ) {
                return false;
            }

            if ( event.getAction() == MotionEvent.ACTION_DOWN ) {
                // The press position is recorded before the enable checks, so it is stored even
                // when scrolling is off.
                owner.setEventPos((int) event.getRawX(), (int) event.getRawY());
            }

            // Returning false leaves the gesture to the children whenever scrolling is off, the
            // content fits, or the touch is inside a child's own scroll area.
            if ( owner.isEnableScroll() == false ) {
                return false;
            }
            if ( owner.isAutoEnableScroll() == false ) {
                return false;
            }

            if ( ScrollManager.isChildScrollRect(owner, event) ) { // 하위 컨테이너 중에 스크롤을 가진 컨테이너 일 경우
                return false;
            }

            return super.onInterceptTouchEvent(event);
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b)
        {
            HorizScrollPanel owner = this.getOwner();
            if ( owner == null ) {
                return;
            }

            super.onLayout(changed, l, t, r, b);

            /*
             * rtl에서는 자식 전체 폭이 변한 만큼 scroll x좌표를 보정함.
             * newScrollX = (getScrollX() - (old width - new width))
             */
            if ( (owner != null) && (owner.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) ) {
                // Example: content shrinking from 900 to 700 with scrollX 400 gives 400 - 200 =
                // 200; on the first such layout oldTotalWidth is 0, so scrollX grows by the whole
                // content width.
                int totalWidth = owner.getChildTotalWidth();
                this.setScrollX(getScrollX() - (oldTotalWidth - totalWidth));
                oldTotalWidth = totalWidth;
            }
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
        {
            HorizScrollPanel owner = this.getOwner();
            if ( owner == null ) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            // With scrolling on, the standard measure runs and the fit check is redone with the
            // new sizes.
            if ( owner.isEnableScroll() == true ) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);

                owner.resetAutoEnableScroll();
                return;
            }

            if ( owner.getMainPanel() == null ) {
                return;
            }

            Panel mainPanel = owner.getMainPanel();
            if ( mainPanel == null ) {
                return;
            }

            // With scrolling off, the view takes the content panel's measured size, so the content
            // is shown whole instead of scrolled.
            mainPanel.measure(widthMeasureSpec, heightMeasureSpec);
            this.setMeasuredDimension(mainPanel.getMeasuredWidth(), mainPanel.getMeasuredHeight());
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt)
        {
            HorizScrollPanel owner = this.getOwner();
            if ( owner == null ) {
                return;
            }

            super.onScrollChanged(l, t, oldl, oldt);

            if ( (owner.isVisibleScroll() == true) && (owner.isVisibleScrollAtChangedVisible() == false) ) {
                // In deferred mode the first scroll turns the scrollbar on.
                this.setHorizontalScrollBarEnabled(true);
            }

            /*
             * 터치 위치 값이 유효할 때 스크롤에 의해서 팝업을 닫음.
             */
            if ( (owner.getFrameListener() != null) && (owner.isCustomScroll() == false) ) {
                // Popups close only when a press was recorded and the scroll is not a custom one;
                // the reset below makes one press close them at most once.
                if ( owner.isValidEventPos() == true ) {
                    owner.getFrameListener().closePopupByScroll(owner.oldEventPos, owner);
                }
            }
            owner.resetEventPos();
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh)
        {
            Panel owner = this.getOwner();
            if ( owner == null ) {
                return;
            }

            super.onSizeChanged(w, h, oldw, oldh);

            // rtl에서는 폭이 변한 만큼 scroll x좌표를 보정함.
            if ( (owner != null) && (owner.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) ) {
                // Example: width shrinking from 500 to 400 raises scrollX by 100, keeping the
                // right edge of the content in the same place.
                this.setScrollX(getScrollX() + (oldw - w));
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event)
        {
            if ( event == null ) {
                return false;
            }

            ScrollPanel owner = this.getOwner();
            if ( owner == null ) {
                return false;
            }

            if ( event.getAction() == MotionEvent.ACTION_DOWN ) {
                // Checked only on press; the later moves of an accepted gesture are always
                // forwarded.
                if ( owner.enableScroll == false ) {
                    return false;
                }
                if ( owner.autoEnableScroll == false ) {
                    return false;
                }
            }
            else if ( event.getAction() == MotionEvent.ACTION_UP ) {
                // A press without a scroll never reaches onScrollChanged, so the position is
                // cleared here to avoid closing popups on a later scroll.
                owner.resetEventPos(); // 스크롤 하지 않고 터치만 하는 경우는 onScrollChanged 함수가 호출되지 않으므로 리셋함.
            }

            // ScrollManager sees every event before the base scroll view handles it.
            ScrollManager.onTouchEvent(owner, event);
            return super.onTouchEvent(event);
        }

        @Override
        public void onVisibilityChanged(View changedView, int visibility)
        {
            if ( changedView == null ) {
                return;
            }
            HorizScrollPanel owner = this.getOwner();
            if ( owner == null ) {
                return;
            }

            super.onVisibilityChanged(changedView, visibility);

            // In deferred mode hiding the view turns the scrollbar off, so it shows again only on
            // the next scroll.
            if ( (owner.isVisibleScroll() == true) && (owner.isVisibleScrollAtChangedVisible() == false) && (visibility != VISIBLE) ) {
                this.setHorizontalScrollBarEnabled(false);
            }
        }

        @Override
        public boolean performAccessibilityAction(int action, Bundle arguments)
        {
            // Accessibility click is refused; every other action goes to the base view.
            if ( action == AccessibilityNodeInfo.ACTION_CLICK ) {
                return false;
            }
            return super.performAccessibilityAction(action, arguments);
        }

        @Override
        public HorizScrollPanel getOwner()
        {
            return owner;
        }
    }

    public class AutoScrollHandler extends Handler
    {
        /**
         * 20 px every 10 ms moves at most about 2000 px per second.
         */
        private static final int AUTOSCROLL_SIZE = 20;
        private static final int MESSAGE_AUTOSCROLL_LOOPTIME = 10;

        private HorizScrollPanel         owner = null;

        public AutoScrollHandler(HorizScrollPanel owner)
        {
            super();
            this.owner= owner;
        }

        public void destroy()
        {
            owner= null;
        }

        @Override
        public void handleMessage(Message msg)
        {
            if ( msg == null ) {
                return;
            }
            // After destroy the owner is null and queued messages are ignored.
            HorizScrollPanel owner = this.owner;
            if ( owner == null ) {
                return;
            }

            ViewGroup nativeWidget = owner.getNativeWidget();
            if ( nativeWidget == null ) {
                return;
            }

            switch ( msg.what ) {
                case MESSAGE_AUTOSCROLL_LEFT:
                    // Clamped at 0 and repeated only while not yet at 0; example: scrollX 35 goes
                    // to 15, then to 0, and the loop stops.
                    int newScrollX = nativeWidget.getScrollX() - AUTOSCROLL_SIZE;
                    if ( newScrollX < 0 ) {
                        newScrollX = 0;
                    }
                    nativeWidget.setScrollX(newScrollX);
                    if ( newScrollX != 0 ) {
                        this.sendEmptyMessageDelayed(MESSAGE_AUTOSCROLL_LEFT, MESSAGE_AUTOSCROLL_LOOPTIME);
                    }
                    break;

                case MESSAGE_AUTOSCROLL_RIGHT:
                    int oldScrollX = nativeWidget.getScrollX();
                    newScrollX = nativeWidget.getScrollX()+AUTOSCROLL_SIZE;
                    nativeWidget.setScrollX(newScrollX);
                    // The loop repeats only while setScrollX actually moved the view, so it ends
                    // once the position stops changing, such as at the right end.
                    if ( oldScrollX != nativeWidget.getScrollX() ) {
                        this.sendEmptyMessageDelayed(MESSAGE_AUTOSCROLL_RIGHT, MESSAGE_AUTOSCROLL_LOOPTIME);
                    }
                    break;
            }
        }
    }

}
