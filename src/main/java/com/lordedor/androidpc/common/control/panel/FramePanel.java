/*
 * Keeps an ordered list of child popup containers on top of a Panel and adds each one to a
 * FrameLayout that is created only once a view context exists, so the containers stack inside one
 * frame. addContainer needs that native widget; without it the container is dropped and not
 * recorded. clear destroys each non-null container and sets the list to null, and addContainer
 * recreates it, so the panel can be refilled after clearing. Keyboard focus travels up to the
 * parent when gained and down to every item when lost.
 */
package com.lordedor.androidpc.common.control.panel;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.skin.ISkin;

import java.util.ArrayList;

/**
 * 컨테이너(창)를 표현한다.
 */
public class FramePanel extends Panel
{
    /**
     * Kept in add order, so getContainerAt indexes match insertion order; clear and destroy set it
     * to null, so every reader checks for null first.
     */
    private ArrayList<Container> containers      = new ArrayList<Container>();  // 자식(팝업)창들


    /**
     * 생성자
     * @param context 안드로이드 내부에서 사용하는 접근제어 핸들러
     * @param skin 스킨 모듈
     */
    public FramePanel(Context context, ISkin skin)
    {
        super(context, skin);
    }


    /**
     * 자식(팝업)창을 추가한다.
     * @param container 자식(팝업)창
     * @param width 너비
     * @param height 높이
     */
    public void addContainer(Container container, int width, int height)
    {
        if ( container == null ) {
            return;
        }
        // Checked before the list is touched, so the list and the native children stay in step and
        // nothing is recorded while no view context exists.
        ViewGroup nativeWidget = this.getNativeWidget();
        if ( nativeWidget == null ) {
            return;
        }

        // The list is null again after clear or destroy, so it is rebuilt here before the first
        // add.
        if ( this.containers == null ) {
            this.containers = new ArrayList<Container>();
        }
        this.containers.add(container);
        // width and height become the child's layout size; -1 and -2 may be passed as the
        // platform's match-parent and wrap-content constants.
        nativeWidget.addView(ControlUtil.toView(container), width, height);
    }

    /*
     * 자식(팝업)창들을 해제하고 containers 을 null 처리함.
     */
    @Override
    public void clear()
    {
        // The base panel is cleared first, then each container is destroyed, skipping null
        // entries, and the list is dropped.
        super.clear();

        if ( containers != null ) {
            for ( Container container : containers ) {
                if ( container == null ) {
                    continue;
                }
                container.destroy();
            }
            containers.clear();
            containers = null;
        }
    }

    /**
     * 메모리 해제
     */
    @Override
    public void destroy()
    {
        super.destroy();

        this.containers = null;
    }

    /**
     * Leaves the canvas untouched, so this panel adds no drawing of its own.
     */
    @Override
    public void draw(Canvas canvas)
    {
    }

    /**
     * 자식(팝업)창을 리턴한다.
     * @param index 인덱스
     * @return 팝업창, 범위를 벗어나면 null
     */
    public Container getContainerAt(int index)
    {
        if ( containers == null ) {
            return null;
        }
        // Example: with 3 containers, indexes 3 and -1 return null instead of throwing.
        if ( (index < 0) || (index >= containers.size()) ) {
            return null;
        }

        return containers.get(index);
    }

    /**
     * 자식(팝업)창의 갯수를 리턴한다.
     * @return 갯수
     */
    public int getContainerCount()
    {
        /*
         * Container가 있으면 Container 갯수를, 없으면 항목들 카운트를 리턴함.
         */
        if ( (containers != null) && (containers.size() != 0) ) {
            return containers.size();
        }
        // With no container added, or after clear, the count falls back to the panel's ordinary
        // items.
        return super.getCount();
    }

    @Override
    public void onChangedDensity()
    {
        super.onChangedDensity();

        // Each non-null container gets the density change after the base panel has handled it.
        if ( containers != null ) {
            for ( Container container : containers ) {
                if ( container == null ) {
                    continue;
                }
                container.onChangedDensity();
            }
        }
    }

    @Override
    public void touchedKeyboardFocus(IView control, boolean focus)
    {
        this.setKeyboardFocus(focus);
        if ( focus == true ) {
            if ( this.getParentView() != null ) {
                // The parent is told that this panel, not the touched control, now holds focus;
                // the panel then records the touched control as its own focused control.
                this.getParentView().touchedKeyboardFocus(this, focus);
            }

            if ( control != null ) {
                this.setFocusedControl((IControl) control);
            }
        }
        else {
            // On losing focus the control argument is ignored and every non-null item is told to
            // drop focus, so the loss spreads down the tree.
            if ( this.getItems() != null ) {
                for ( IControl child : this.getItems() ) {
                    if ( child == null ) {
                        continue;
                    }
                    child.touchedKeyboardFocus(null, false);
                }
            }
        }
    }

    @Override
    public ViewGroup getNativeWidget()
    {
        // Built once on first request; stays null, and so do callers' results, until a view
        // context is available.
        if ( nativeWidget == null ) {
            if ( this.getViewContext() != null ) {
                nativeWidget = new FramePanelImpl(this.getViewContext(), this);
            }
        }
        return nativeWidget;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////////
    //inner class
    public class FramePanelImpl extends FrameLayout implements IControl.IWidget
    {
        private FramePanel owner;


        public FramePanelImpl(Context context, FramePanel owner)
        {
            super(context);

            this.owner = owner;

            this.setLayoutParams(this.generateDefaultLayoutParams());

            // FrameLayout skips onDraw by default; turning this off lets the view draw.
            this.setWillNotDraw(false);

            this.setDefaultFocusHighlightEnabled(false);
            // With splitting off, a multi-touch gesture is not divided among several children.
            this.setMotionEventSplittingEnabled(false);
        }

        @Override
        public void destroy()
        {
            owner = null;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event)
        {
            // 비활성 상태에서는 이벤트를 처리하지 않음.
            if ( this.isEnabled() == false ) {
                // A disabled panel does not consume the touch, so it is left for other views to
                // handle.
                return false;
            }
            return super.onTouchEvent(event);
        }

        @Override
        public FramePanel getOwner()
        {
            return owner;
        }
    }

}
