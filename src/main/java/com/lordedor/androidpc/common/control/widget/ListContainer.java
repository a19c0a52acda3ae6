/*
 * Builds a collapsible list section out of three nested panels. A main panel holds a header and a
 * body: the header (HeadPanel) has a caption label, optional head controls and a rotating expand
 * indicator, and the body (BodyPanel) holds the content controls. A header tap, Enter/Space on a
 * focused header, or setExpand changes the expand flag and then calls onExpand. For the DropDown
 * target, onExpand shows or hides the body in place, with an optional slide and rotate animation;
 * for the WorkspaceNavigation target, it detaches the body and passes it to the frame listener.
 * Arrow keys move keyboard focus between the header and the first List in the body. The inner
 * panels share flags with the outer instance: reservedExpandDropDownAnimation is set before an
 * animation and used up in the body's measure pass, and exapndScrolling is set after an expand and
 * used up in the main panel's layout pass to scroll the container into view.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport.KeyType;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.ScrollManager;
import com.lordedor.androidpc.common.control.UpdaterFlag;
import com.lordedor.androidpc.common.control.animation.FoldWorkspaceAnimation;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.data.Attribute.ExpandTarget;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.Grid;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.ListGroup;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.util.RectObjectPool;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds the expand, focus and animation flags that the inner HeadPanel, BodyPanel and
 * ListContainerPanel read and write directly, so those classes depend on this instance until
 * destroy clears the panel references.
 */
public class ListContainer extends CompositeControl {
    /**
     * The same duration is given to the body's FoldWorkspaceAnimation and to the header's
     * RotateAnimation, so the slide and the indicator turn run together;
     * RotateAnimation.setDuration takes milliseconds.
     */
    private static final int ANIMATION_DURATION = 300;

    /**
     * Both panels are created in the constructor and set to null in destroy; most delegating
     * accessors below check for null and fall back to a default result.
     */
    private HeadPanel headPanel = null;
    private BodyPanel bodyPanel = null;

    /**
     * Set when a child reports touch focus through touchedKeyboardFocus and cleared when focus is
     * lost; digit and sign keys are forwarded to it, and getFocusedView returns it only while the
     * header focus flag is set.
     */
    private IControl focusedControl = null;

    /**
     * Read by ListContainerPanelImpl.dispatchVisibilityChanged: when true and the container is
     * collapsed, a visibility change is applied to the main panel's control visibility instead of
     * being dispatched further.
     */
    private boolean blockFoldedVisibleMessage = false;

    /**
     * Container의 header 객체를 반환한다.
     *
     * @return Container의 header 객체
     */
    public LinearPanel getHeader() {
        // Returns the whole HeadPanel typed as LinearPanel, while getHeadPanel below returns only
        // the expand panel inside it.
        return headPanel;
    }

    /**
     * Container header의 expand panel 객체를 반환한다.
     *
     * @return header의 expand panel 객체
     */
    public LinearPanel getHeadPanel() {
        if (headPanel != null) {
            return headPanel.getExpandPanel();
        }
        return null;
    }

    /**
     * Returned by getParentView of both the header and the body, so they report this container as
     * their parent; destroy sets it to null, after which both report no parent.
     */
    private ListContainer selfObject = null;

    /**
     * When false, header touches fall through to default touch handling and Enter/Space on a
     * focused header do not toggle the expand state.
     */
    private boolean enableExpand = true;

    // 펼때 화면 스크롤 조정이 필요한 상황
    private boolean exapndScrolling = false;

    /**
     * Set by BodyPanel.prepareExpandAnimation and cleared either in the next
     * BodyPanelImpl.onMeasure, after the body gets a negative bottom margin, or when the body
     * animation ends.
     */
    private boolean reservedExpandDropDownAnimation = false;

    /**
     * Used only in the body's custom measure path: when true, each child gets the body's exact
     * width spec; when false, children are measured with unspecified width and height.
     */
    private boolean widthFillChildren = true;

    public void setWidthFillChildren(boolean fill) {
        widthFillChildren = fill;
    }

    /**
     * 펼처진 content에 key event를 전달하기 위한 함수
     */
    @Override
    public Object keyboardProc(KeyType keyType) {
        // Only the body's first child is checked, so keyboard navigation reaches a List only when
        // it sits at index 0.
        List list = null;
        if (bodyPanel != null && bodyPanel.getAt(0) instanceof List) {
            list = (List) bodyPanel.getAt(0);
        }
        // The header focus flag and the List's own focus act as two positions; a case returns this
        // when focus ends on the header, the List's result when the key is delegated, and null
        // otherwise.
        switch (keyType) {
            // Resets the keyboard state of every body child and clears the header highlight.
            case Init:
            {
                if (bodyPanel != null) {
                    int count = bodyPanel.getCount();
                    for (int i = 0; i < count; i++) {
                        bodyPanel.getAt(i).keyboardProc(KeyType.Init);
                    }
                }
                if (isFocused()) {
                    setFocused(false);
                }
                return null;
            }
            // From a focused header, focus is dropped; otherwise a focused List gets the key, and
            // an unfocused List makes the header take focus. With no List, nothing happens and
            // null is returned.
            case Left:
            {
                if (isFocused()) {
                    setFocused(false);
                    return null;
                }
                if (list != null) {
                    if (list.isFocused()) return list.keyboardProc(keyType);
                    setFocused(true);
                }
                return null;
            }
            // When expanded, Up goes to the List first; a null result means the List did not keep
            // the move, so focus climbs to the header and this is returned. When collapsed, the
            // header takes focus directly.
            case Up:
            {
                if (isFocused()) {
                    setFocused(false);
                    return null;
                }
                if (getExpand()) {
                    if (list != null) {
                        Object result = list.keyboardProc(keyType);
                        if (result == null) {
                            setFocused(true);
                            return this;
                        }
                        return result;
                    }
                    return null;
                }
                setFocused(true);
                return null;
            }
            // From a focused header, Down drops the header focus and, when expanded, passes the
            // same key to the List, which moves focus from the header into the list.
            case Down:
            {
                if (isFocused()) {
                    setFocused(false);
                    if (getExpand() && list != null) return list.keyboardProc(keyType);
                    return null;
                }
                if (list != null) {
                    if (list.isFocused()) return list.keyboardProc(keyType);
                    setFocused(true);

                    return this;
                }
                return null;
            }
            // Same steps as Left, except that focusing the header here returns this instead of
            // null.
            case Right:
            // 현재 ListContainer가 Down(List)된 상태에서 delegate를 list로 설정.
            {
                if (isFocused()) {
                    setFocused(false);
                    return null;
                }
                if (list != null) {
                    if (list.isFocused()) return list.keyboardProc(keyType);
                    setFocused(true);

                    return this;
                }
                return null;
            }
            // Toggles the expand state only when the header has focus and expanding is enabled,
            // yet still returns this when expanding is disabled; without header focus, the key
            // goes to the List.
            case Enter: //open list ContainerList
            case Space:
            {
                if (isFocused()) {
                    if (getEnableExpand()) setExpand(!getExpand());
                    return this;
                }
                if (list != null) return list.keyboardProc(keyType);
                return null;
            }
            // Number-entry keys skip the header and List logic and go straight to the last touched
            // child, whatever the header focus is.
            case Num0:
            case Num1:
            case Num2:
            case Num3:
            case Num4:
            case Num5:
            case Num6:
            case Num7:
            case Num8:
            case Num9:
            case Dot:
            case Backspace:
            case Plus:
            case Minus:
            {
                if (focusedControl != null) {
                    return focusedControl.keyboardProc(keyType);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * setExpand(boolean, boolean) swaps this flag for the length of one onExpand call and then
     * restores it.
     */
    public void setExpandAnimation(boolean expandAnimation) {
        this.expandAnimation = expandAnimation;
    }

    public boolean isExpandAnimation() {
        return expandAnimation;
    }

    /**
     * With the default true, onExpandDropDown animates the body and indicator unless this is
     * cleared.
     */
    private boolean expandAnimation = true;

    /**
     * ListContainer behavior expand 또는 collapse 설정 유무를 변경한다.
     *
     * @param enable expand 또는 collapse 설정 유무의 bool 값
     */
    public void setEnableExpand(boolean enable) {
        // Returns early when the value does not change; otherwise forces the collapsed state and
        // calls onExpand directly, without the enabled check that setExpand applies.
        if (enableExpand == enable) return;
        enableExpand = enable;
        expand = false;
        onExpand();
    }

    /**
     * expand 또는 collapse 설정 유무의 bool 값을 반환한다.
     *
     * @return expand 또는 collapse 설정 유무의 bool 값
     */
    public boolean getEnableExpand() {
        return enableExpand;
    }

    /**
     * Container에 다른 컨트롤이 있는지 반환한다.
     *
     * @return 다른 컨트롤이 있는지에 대한 bool 값
     */
    public boolean getHasOtherControl() {
        return hasOtherControl;
    }

    /**
     * Container에 다른 컨트롤이 있는지 설정한다.
     */
    public void setHasOtherControl(boolean hasOtherControl) {
        // Also reapplies the skin's body drawing setup, passing whether the target is workspace
        // navigation; when true, BodyPanelImpl.onMeasure uses the default measuring path instead
        // of its own.
        this.hasOtherControl = hasOtherControl;
        boolean workspaceNavigationMode =
                getExpandTarget() == ExpandTarget.WorkspaceNavigation;

        getSkin().initDrawListContainerBodyPanel(getBodyPanel(), hasOtherControl, workspaceNavigationMode);
    }

    private boolean hasOtherControl = false;

    /**
     * The constructor does not call onExpand; ListContainerPanelImpl.onFinishInflate applies this
     * initial state.
     */
    private boolean expand = true;    //초기값은 펼쳐진 상태.

    /**
     * Does nothing while the control is disabled. The animation choice applies only to this one
     * onExpand call, because the previous flag is restored right after, before any posted
     * animation runs.
     */
    public void setExpand(boolean expand, boolean animation) {
        if (getControlEnabled() == false) {
            return;
        }
        boolean oldAnimation = isExpandAnimation();

        setExpandAnimation(animation);
        this.expand = expand;
        onExpand();
        setExpandAnimation(oldAnimation);


        // In navigation mode the flag is set back to false after the request, so getExpand reports
        // collapsed and a later setExpand(true) sends a new navigation request.
        boolean isNavigation = getExpandTarget() == ExpandTarget.WorkspaceNavigation;

        if (isNavigation) {
            this.expand = false;
        }
    }

    /**
     * Container의 behavior 상태값을 설정한다.
     *
     * @param expand Container behavior 상태값에 대한 bool 값
     */
    public void setExpand(boolean expand) {
        setExpand(expand, isExpandAnimation());
    }

    /**
     * 설정된 behavior 상태값에 대한 bool 값을 반환한다.
     *
     * @return behavior 상태값에 대한 bool 값
     */
    public boolean getExpand() {
        return expand;
    }

    /**
     * DropDown by default, so onExpand shows the body in place unless setExpandTarget switches to
     * WorkspaceNavigation.
     */
    private ExpandTarget expandTarget = Attribute.ExpandTarget.DropDown;

    /**
     * Workspace 내부에 WorkspaceItem 형태로 ListContainer를 사용할 경우, 디자인 형태를 결정하기 위해 호출
     *
     * @param target Navigation 디자인으로 할 경우 Attribute.ExpandTarget.WorkspaceNavigation를 파라미터로 설정
     */
    public void setExpandTarget(ExpandTarget target) {
        // Does not call onExpand, so the body stays attached or detached until the next onExpand.
        // Any target other than DropDown removes the header's rotating indicator and puts back the
        // right padding it replaced.
        expandTarget = target;

        boolean isNavigation = getExpandTarget() == ExpandTarget.WorkspaceNavigation;

        getSkin().initDrawListContainerBodyPanel(getBodyPanel(), hasOtherControl, isNavigation);

        if (headPanel != null && target != ExpandTarget.DropDown) {
            headPanel.WithdrawExpandAnimation();
        }
    }

    /**
     * Workspace 내부에 WorkspaceItem으로 ListContainer를 사용할 경우 expandTarget 값을 반환
     *
     * @return expandTarget값 (WorkspaceNavigation | DropDown)
     */
    public ExpandTarget getExpandTarget() {
        return expandTarget;
    }

    private boolean isReverseDraw = false;

    /**
     * true 설정 시 content area의 좌측에 flag를 붙일 수 있도록 drawing을 한다.
     * false 값일 경우에는 content area의 우측에 flag를 붙일 수 있도록 drawing을 한다. (false:default)
     *
     * @param isReverseDraw 아이템들을 REVERSE 방향으로 그리기 설정값
     */
    public void setReverseDraw(boolean isReverseDraw) {
        this.isReverseDraw = isReverseDraw;
    }

    /**
     * true 설정 시 content area의 좌측에 flag를 붙일 수 있도록 drawing을 한다.
     * false 값일 경우에는 content area의 우측에 flag를 붙일 수 있도록 drawing을 한다. (false:default)
     *
     * @return isReverseDraw   아이템들을 REVERSE 방향으로 그리기 설정값
     */
    public boolean isReverseDraw() {
        return isReverseDraw;
    }

    /**
     * Order matters: selfObject and the main panel's back-link are set before the panels are
     * built, and the header is added to the main panel before the body, so the header is its first
     * child.
     */
    public ListContainer(android.content.Context context, ISkin skin) {
        super(context, skin, createMainPanel(context, skin));

        selfObject = this;

        ((ListContainerPanel) getMainPanel()).initListContainer(this);

        skin.initDrawListContainer(this);

        headPanel = new HeadPanel(context, skin, this);
        headPanel.setControlWidth(-1);
        headPanel.setControlHeight(-2);
        getMainPanel().add(headPanel);

        bodyPanel = new BodyPanel(context, skin, this);
        bodyPanel.setControlWidth(-1);
        bodyPanel.setControlHeight(-2);
        getMainPanel().add(bodyPanel);
    }

    /**
     * Static because it runs inside the super constructor call, before any instance field exists;
     * setControlVisible(0) uses Android's View.VISIBLE value, the same kind of value BodyPanelImpl
     * passes through from dispatchVisibilityChanged.
     */
    private static LinearPanel createMainPanel(android.content.Context context, ISkin skin) {
        LinearPanel mainPanel = new ListContainerPanel(context, skin);
        mainPanel.setControlWidth(-1);
        mainPanel.setControlHeight(-2);
        mainPanel.setControlPadding(0, 0, 0, 0);
        mainPanel.setControlVisible(0);
        mainPanel.setWidth(mainPanel.getControlWidth());
        mainPanel.setHeight(mainPanel.getControlHeight());

        return mainPanel;
    }

    /**
     * 해당 컨트롤의 parent container 중에 ListContainer 객체 찾는다.
     *
     * @param child 요청 객체
     * @return ListContainer
     */
    public static ListContainer getParentListContainer(IControl child) {
        // Two cases. If the direct parent maps to a BodyPanel, the grandparent must map to a
        // ListContainer or null is returned. If the parent is a LinearPanel or Grid, the search
        // walks upward and stops at the first ListContainer, at a BodyPanel (returning its owner)
        // or at a non-View parent. Any other parent gives null.
        View childView = ControlUtil.toView(child);

        if (childView == null) return null;
        ViewParent parent = childView.getParent();

        if ((parent instanceof View)) {
            if (ControlUtil.toControl((View) parent) instanceof BodyPanel) {
                if ((parent.getParent() instanceof View) && ControlUtil.toControl((View) parent.getParent()) instanceof ListContainer) {
                    return (ListContainer) ControlUtil.toControl((View) parent.getParent());
                } else {
                    return null;
                }
            } else if ((ControlUtil.toControl((View) parent) instanceof LinearPanel)
                    || (ControlUtil.toControl((View) parent) instanceof Grid)
            ) {
                // The loop starts testing at the grandparent, so the nearest enclosing container
                // wins when containers are nested; it ends because each step climbs one level
                // until getParent stops returning a View.
                for (; ; ) {
                    parent = parent.getParent();

                    if (!(parent instanceof View)) return null;

                    if (ControlUtil.toControl((View) parent) instanceof ListContainer) {
                        return (ListContainer) ControlUtil.toControl((View) parent);
                    } else if (ControlUtil.toControl((View) parent) instanceof BodyPanel) {
                        return ((BodyPanel) ControlUtil.toControl((View) parent)).listContainer;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A collapse never asks for scrolling; an expand asks for it only for the five listed
     * container types.
     */
    private boolean isApproveExapndScrolling() {
        // workspace, toolbox같은 예외적인 형태에서만 화면 스크롤 지원을 해준다.
        if (getExpand()) {
            switch (getContainerType()) {
                case WorkspaceTab:
                case WorkspaceItem:
                case WorkspaceNavigate:
                case ToolBoxRoot:
                case ToolBox:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    private void onExpandDropDown() {
        // Re-adds the body if an earlier navigation request detached it.
        expandLayoutSetup(ExpandTarget.DropDown);

        if (getSkin() == null) return;

        // Stays -2 unless the list group accepts this container's expansion by returning true, in
        // which case -1 is applied below; a collapse tells the group with a null container.
        int newHeight = -2;
        if (getExpand()) {

            // Children are built lazily and only when pending child elements and a frame listener
            // both exist; the navigation path calls createChildElements without these checks.
            if (getChildElements() != null && getFrameListener() != null) {

                createChildElements();
            }

            if (this.listGroup != null && this.listGroup.onExpandContainer(this, true)) {
                newHeight = -1;
            }
        } else {
            if (this.listGroup != null) {
                this.listGroup.onExpandContainer(null, false);
            }
        }
        headPanel.caption.invalidateView();

        // Without animation, the indicator image is refreshed and the body is shown and fully
        // updated, or set to GONE (8) at once. With animation, prepareExpandAnimation shows and
        // updates the body and reserves a negative margin only when expanding; a collapsing body
        // stays visible until onAnimationEnd hides it.
        if (!isExpandAnimation()) {
            headPanel.updateExpandState();

            if (getExpand()) {
                bodyPanel.setControlVisible(0);
                bodyPanel.updateView(UpdaterFlag.All.ordinal());
            } else {
                bodyPanel.setControlVisible(8);
            }

        } else {
            // Both animations start about 20 ms later on the main looper, after this method
            // returns, and exceptions thrown while starting them are logged instead of propagated.
            final Handler delayHandler = new Handler(Looper.getMainLooper());
            bodyPanel.prepareExpandAnimation();

            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        headPanel.startExpandAnimation();
                        bodyPanel.startExpandAnimation();
                    } catch (Exception e) {
                        DebugLog.d("Frame", "ListContainer animation error message " + e.getMessage());
                    }
                }
            }, 20);
        }
        // Height is only written when it differs, so repeated toggles with the same outcome do not
        // set the height again.
        if (getHeight() != newHeight) {
            setControlHeight(newHeight);
            setHeight(newHeight);
        }

        // On collapse, the current width is copied into the width setting when that setting is
        // smaller, e.g. a setting of -2 with a current width of 300 becomes setWidth(300).
        // Workspace types do this only when the frame listener finds a parent popup.
        if (getExpand() == false) {
            if (getContainerType() == Attribute.ContainerType.Workspace
                    || getContainerType() == Attribute.ContainerType.WorkspaceItem
                    || getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
                if (getFrameListener() != null && getFrameListener().getParentPopup(this) != null) {
                    int width = getWidth();

                    if (getControlWidth() < width) {
                        setWidth(width);
                    }
                }
            } else {
                int width = getWidth();

                if (getControlWidth() < width) {
                    setWidth(width);
                }
            }
        }
        invalidateView();
    }

    /**
     * Workspace의 navigation 요청 처리
     */
    private void onExpandNavigation() {
        // Detaches the body so it can be shown elsewhere. On expand it builds the children, makes
        // the body visible and hands it, with the caption, to the frame listener's
        // requestWorkspaceNavigation; on collapse nothing more happens here.
        expandLayoutSetup(ExpandTarget.WorkspaceNavigation);

        if (getExpand()) {
            createChildElements();

            bodyPanel.setControlVisible(0);
            bodyPanel.updateView(UpdaterFlag.All.ordinal());
        }
        if (getFrameListener() != null && getExpand()) {
            getFrameListener().requestWorkspaceNavigation(this, bodyPanel, getCaption());
        }
    }

    /**
     * Single entry point for applying the expand flag; it is also called from setEnableExpand and
     * from ListContainerPanelImpl.onFinishInflate.
     */
    public void onExpand() {
        ExpandTarget expandTarget = getExpandTarget();

        if (expandTarget == Attribute.ExpandTarget.WorkspaceNavigation) {
            onExpandNavigation();
        } else {
            onExpandDropDown();
        }
    }

    /**
     * Attachment is checked on the native view group, so repeated calls neither add the body twice
     * nor detach a body that is not there.
     */
    private void expandLayoutSetup(Attribute.ExpandTarget tast) {
        boolean isAttachedBodyPanel = getMainPanel().getNativeWidget().indexOfChild(bodyPanel.getNativeWidget()) >= 0;

        switch (tast) {
            case DropDown:
                if (!isAttachedBodyPanel) {
                    getMainPanel().add(bodyPanel);
                }
                break;
            case WorkspaceNavigation:
                if (isAttachedBodyPanel) {
                    getMainPanel().detach(bodyPanel);
                }
                break;
        }
    }

    /**
     * A control equal to one already in the body is ignored. A new control gets this container as
     * its parent view, and a List is also registered with the list group when one is set; a group
     * set later does not pick up lists added before it.
     */
    public void add(IControl add) {
        if (bodyPanel == null) return;
        Iterator<IControl> i = bodyPanel.getItems().iterator();

        while (i.hasNext()) {
            if (i.next().equals(add)) {
                return;
            }
        }
        add.setParentView(this);

        bodyPanel.add(add);

        if (add instanceof List) {
            if (listGroup != null) {
                listGroup.attachControl(add, true);
            }
        }
    }

    /**
     * The control goes into the header's expand panel, which is made visible at the same time.
     */
    public void addHead(IControl control) {
        if (headPanel != null) {
            headPanel.attachHeadControl(control);
        }
    }

    public LinearPanel getBodyPanel() {
        return bodyPanel;
    }

    public ListGroup getListGroup() {
        return listGroup;
    }

    public void setListGroup(ListGroup listGroup) {
        this.listGroup = listGroup;
    }

    /**
     * Optional; when set, it is told about every drop-down expand and collapse and can switch the
     * container's height setting.
     */
    private ListGroup listGroup = null;

    @Override
    public void setControlEnabled(boolean enable) {

        // The collapse runs before super.setControlEnabled, while the control still reports
        // enabled, because setExpand returns early on a disabled control.
        if (enable == false) {
            setExpand(false);
        }

        if (headPanel != null) {
            headPanel.setControlEnabled(enable);
        }
        if (bodyPanel != null) {
            bodyPanel.setControlEnabled(enable);
        }

        super.setControlEnabled(enable);
    }

    /**
     * Returns one more than the negated height, e.g. a measured height of 200 gives -199.
     */
    private int getDropDownAnimationMargin(int height) {
        return ((height) * -1) + 1;
    }

    @Override
    public void destroy() {
        // Both panels are detached from the main panel before super.destroy and destroyed
        // separately afterwards; the references are then set to null so later null-checked
        // delegating calls do nothing.
        if (getMainPanel() != null) {
            getMainPanel().detach(bodyPanel);
            getMainPanel().detach(headPanel);
        }

        super.destroy();

        if (headPanel != null) {
            headPanel.destroy();
            headPanel = null;
        }
        if (bodyPanel != null) {
            bodyPanel.destroy();
            bodyPanel = null;
        }
        selfObject = null;
    }

    @Override
    public IControl getFocusedView() {
        // Returns the touched child only while the header focus flag is set.
        if (!isFocused()) return null;
        return focusedControl;
    }

    private boolean focused = false;

    public boolean isFocused() {
        return focused;
    }

    /**
     * Focus 를 설정한다.
     *
     * @param focused focus 설정 여부
     */
    public void setFocused(boolean focused) {
        // The flag is always stored, but the header highlight is left unchanged for WorkspaceItem
        // and WorkspaceNavigate types and after destroy; focus is drawn with the same hover
        // actions that real hovering passes to setState.
        this.focused = focused;

        if (getContainerType() == Attribute.ContainerType.WorkspaceItem || getContainerType() == Attribute.ContainerType.WorkspaceNavigate)
            return;
        if (headPanel == null) return;

        if (focused)
            headPanel.setState(MotionEvent.ACTION_HOVER_MOVE);
        else
            headPanel.setState(MotionEvent.ACTION_HOVER_EXIT);
    }

    @Override
    public boolean getKeyboardFocus() {
        return isFocused();
    }

    @Override
    public void setKeyboardFocus(boolean isClick) {
        // No-op when already in the requested state. With a List at index 0, the requested value
        // is ignored and the header gets the opposite of the List's focus, e.g. a focused List
        // leaves the header unfocused.
        if (isFocused() == isClick) return;
        List list = null;
        if (bodyPanel != null && bodyPanel.getAt(0) instanceof List) {
            list = (List) bodyPanel.getAt(0);
        }
        if (list != null) setFocused(!list.isFocused());
        else setFocused(isClick);
    }

    /**
     * 부모 KeyboardSupport view에서 이벤트 처리를 위해 설정해준다.
     *
     * @param view  요청 뷰
     * @param focus 설정 여부
     */
    @Override
    public void touchedKeyboardFocus(IView view, boolean focus) {
        // On gain, focus is reported upward with this container as the view and the touched view
        // is kept as focusedControl, which requires it to be an IControl; on loss, super is called
        // with null and the reference is cleared.
        setKeyboardFocus(focus);

        if (focus) {
            if (this.getParentView() != null) getParentView().touchedKeyboardFocus(this, true);
            focusedControl = (IControl) view;
        } else {
            super.touchedKeyboardFocus(null, false);
            focusedControl = null;
        }
    }

    public boolean isBlockFoldedVisibleMessage() {
        return blockFoldedVisibleMessage;
    }

    public void setBlockFoldedVisibleMessage(boolean block) {
        blockFoldedVisibleMessage = block;
    }

    @Override
    public void updateView(int which) {
        // The updater runs first, then the header's expand panel is updated only while this
        // control's visibility is VISIBLE (0); the body and other children are updated through
        // super only while expanded.
        if (getUpdater() != null) {
            getUpdater().updateView(this, which);
            invalidateView();
        }
        if (headPanel.getExpandPanel() != null && getControlVisible() == 0) {
            headPanel.getExpandPanel().updateView(which);
        }

        if (getExpand() == false) return;

        super.updateView(which);
    }

    @Override
    public void setFrameListener(IFrameListener frameListener) {
        // Passed to both panels so that the header's caption, expand panel and indicator also
        // receive it.
        super.setFrameListener(frameListener);

        if (headPanel != null) {
            headPanel.setFrameListener(frameListener);
        }
        if (bodyPanel != null) {
            bodyPanel.setFrameListener(frameListener);
        }
    }

    /**
     * Container의 caption 의 문자열을 반환한다.
     *
     * @return Container의 caption 의 문자열
     */
    public String getCaption() {
        if (headPanel != null) {
            return headPanel.getCaption();
        }
        return null;
    }

    /**
     * Container의 caption 내용을 설정한다.
     *
     * @param caption container의 caption에 설정할 문자열
     */
    public void setCaption(String caption) {
        if (headPanel != null) {
            headPanel.setCaption(caption);
        }
    }

    public void setCaptionById(int captionId) {
        if (headPanel != null) {
            headPanel.setCaptionById(captionId);
        }
    }

    /**
     * Container의 cropped caption 내용을 반환한다.
     *
     * @return container의 cropped caption 내용에 대한 문자열
     */
    public String getCroppedCaption() {
        if (headPanel != null) {
            return headPanel.getCroppedCaption();
        }
        return null;
    }

    /**
     * Container의 cropped caption 내용을 설정한다.
     *
     * @param croppedCaption Cropped caption 내용에 설정 할 문자열
     */
    public void setCroppedCaption(String croppedCaption) {
        if (headPanel != null) {
            headPanel.setCroppedCaption(croppedCaption);
        }
    }

    /**
     * Container에 적용되어 있는 bitmap 객체를 반환한다.
     *
     * @return Container에 적용되어 있는 bitmap 객체
     */
    public Bitmap getBitmap() {
        if (headPanel != null) {
            return headPanel.getBitmap();
        }
        return null;
    }

    /**
     * Container의 bitmap image를 설정한다.
     *
     * @param bitmap Container가 표시할 bitmap 객체
     */
    public void setBitmap(Bitmap bitmap) {
        if (headPanel != null) {
            headPanel.setBitmap(bitmap);
        }
    }

    /**
     * Container의 bitmap image를 캐쉬 id로 설정한다.
     *
     * @param id Container가 표시할 bitmap 객체의 resource Id
     */
    public void setBitmapById(int id) {
        if (headPanel != null) {
            headPanel.setBitmapById(id);
        }
    }

    /**
     * 캐쉬 id로 적용된 bitmap image Id를 반환한다.
     *
     * @return 캐쉬 id로 적용된 bitmap image Id
     */
    public int getBitmapById() {
        if (headPanel != null) {
            return headPanel.getBitmapById();
        }
        // Returns -1 once the header has been destroyed.
        return -1;
    }

    public IControl findChildViewFirst() {
        if (bodyPanel != null) return bodyPanel.findChildViewFirst();
        return null;
    }

    @Override
    public void setContainerType(ContainerType containerType) {
        // Pushes the type to both panels and reapplies the body drawing setup. Caption sizing then
        // depends on the skin: without the toolbox UI it always applies; with it, only the two
        // workspace types change, and other types keep their previous caption height.
        super.setContainerType(containerType);

        if (headPanel != null) {
            headPanel.setContainerType(containerType);
        }
        if (bodyPanel != null) {
            bodyPanel.setContainerType(containerType);
        }

        boolean isNavigation = getExpandTarget() == ExpandTarget.WorkspaceNavigation;

        getSkin().initDrawListContainerBodyPanel(getBodyPanel(), hasOtherControl, isNavigation);

        if (getSkin().isToolBoxUI() == false) {
            headPanel.caption.setHeight(-1);
            headPanel.setControlMinimumHeight(getSkin().getSize(SizeInfo.Type.ListContainerCaptionHeight));
        } else {
            if (containerType == ContainerType.WorkspaceItem || containerType == ContainerType.WorkspaceNavigate) {
                headPanel.caption.setHeight(-1);
                headPanel.setControlMinimumHeight(getSkin().getSize(SizeInfo.Type.ListContainerCaptionHeight));
            }
        }
    }

    @Override
    public void changeResource() {
        super.changeResource();

        // Only in navigation mode is the body refreshed here, since in that mode onExpand detaches
        // it from the main panel.
        if (getExpandTarget() == ExpandTarget.WorkspaceNavigation) {
            bodyPanel.changeResource();
        }
    }

    /**
     * Screen density가 바뀔때 동적 변경에 대한 처리를 한다.
     */
    @Override
    public void onChangedDensity() {
        super.onChangedDensity();
        // Running setContainerType again reapplies the skin sizes, such as the caption minimum
        // height, for the new density.
        setContainerType(getContainerType());


        if (getExpandTarget() == ExpandTarget.WorkspaceNavigation) {
            bodyPanel.onChangedDensity();
        }
    }

    @Override
    public void invalidateView() {
        // A collapsed body is not invalidated, since it is hidden or animating shut.
        super.invalidateView();

        if (headPanel != null) headPanel.invalidateView();
        if (getExpand()) {
            if (bodyPanel != null) bodyPanel.invalidateView();
        }
    }

    /**
     * Drawing order: an owner-draw hook replaces everything, then a cached font image, and only
     * otherwise the skin's list-container title drawing.
     */
    public class TitleLabel extends Label {
        private ListContainer listContainer;

        public TitleLabel(Context context, ISkin skin, ListContainer listContainer) {
            super(context, skin);
            this.listContainer = listContainer;
        }

        @Override
        public void draw(Canvas canvas) {
            if (getSkin() == null) return;
            if (canvas == null) return;
            if (getOwnerDraw() != null) {
                getOwnerDraw().paint(this, canvas);
                return;
            }
            if (getFontImageCache() == true) {
                drawFontImage(canvas);
            } else
                getSkin().drawListContainerTitleLabel(listContainer, this, canvas);
        }

        /**
         * Any requested margin is replaced by zero on all sides.
         */
        @Override
        public void setControlMargin(int left, int top, int right, int bottom) {
            super.setControlMargin(0, 0, 0, 0);
        }
    }

    /**
     * The package-visible listContainer field is read by getParentListContainer and BodyPanelImpl;
     * destroy sets it to null, after which draw does nothing.
     */
    public class BodyPanel extends LinearPanel {
        ListContainer listContainer;
        public BodyPanel(android.content.Context context, ISkin skin, ListContainer listContainer) {
            super(context, skin);
            this.listContainer = listContainer;

            // Clears the platform's will-not-draw flag so the view group's own drawing pass runs
            // and the skin can paint the body background.
            setWillNotDraw(false);

            boolean isNavigation = this.listContainer.getExpandTarget() == ExpandTarget.WorkspaceNavigation;
            skin.initDrawListContainerBodyPanel(this, this.listContainer.hasOtherControl, isNavigation);
        }

        @Override
        public void destroy() {
            super.destroy();

            listContainer = null;
        }

        @Override
        public void draw(Canvas canvas) {
            if (listContainer == null) return;

            ISkin skin = getSkin();
            if (skin == null) return;

            if (getOwnerDraw() != null) {
                getOwnerDraw().paint(this, canvas);
                return;
            }
            // front is true only for WorkspaceItem and WorkspaceNavigate types.
            boolean front = true;
            if (getContainerType() != ContainerType.WorkspaceItem) {
                if (getContainerType() != ContainerType.WorkspaceNavigate) {
                    front = false;
                }
            }
            skin.drawListContainerBody(this, front, listContainer.getExpandTarget() == ExpandTarget.WorkspaceNavigation, canvas);
        }

        @Override
        public IView getParentView() {
            return ListContainer.this.selfObject;
        }

        @Override
        public void setControlEnabled(boolean enable) {
            // Passes the outer container's expand flag along with the enabled value to the
            // two-argument overload.
            setControlEnabled(enable, ListContainer.this.expand);
        }

        public class BodyPanelImpl extends LinearPanel.LinearPanelImpl {
            public BodyPanelImpl(android.content.Context context, BodyPanel owner) {
                super(context, owner);
            }

            @Override
            public void dispatchVisibilityChanged(View changedView, int visibility) {
                // When expanded, the new visibility is copied onto the body control; super is
                // never called, so the change is not dispatched further in either state.
                if (ListContainer.this.getExpand()) {
                    BodyPanel bodyPanel = (BodyPanel) getOwner();
                    bodyPanel.setControlVisible(visibility);
                }
            }

            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // The custom path runs only when the container has no other control and the width
                // spec is EXACTLY; any missing owner, skin or container falls back to the default
                // measure.
                BodyPanel bodyPanel = (BodyPanel) getOwner();
                ISkin skin = BodyPanel.this.getSkin();

                if (bodyPanel == null || skin == null)
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                else {
                    ListContainer listContainer = bodyPanel.listContainer;
                    if (listContainer == null)
                        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    else {
                        if (listContainer.hasOtherControl || MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY)
                            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                        else {
                            // Sums visible children's measured heights plus their top and bottom
                            // control margins plus padding. E.g. children 40 and 60, one with
                            // margins 4+4, padding 8+8 gives 124; AT_MOST 100 yields 100, EXACTLY
                            // 150 yields 150, and UNSPECIFIED keeps 124.
                            int height = 0;

                            for (int i = 0; i < getChildCount(); i++) {
                                View child = getChildAt(i);

                                // Every child is measured before the GONE check, so hidden
                                // children are measured too but add nothing to the height.
                                if (bodyPanel.listContainer.widthFillChildren)
                                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                                else
                                    child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                                if (child.getVisibility() == View.GONE)
                                    continue;


                                height += child.getMeasuredHeight();


                                IControl control = ControlUtil.toControl(child);

                                if (control != null) {
                                    int margin = control.getControlMarginTop() + control.getControlMarginBottom();

                                    height += margin;
                                }
                            }
                            height += (getPaddingTop() + getPaddingBottom());


                            int specSize = MeasureSpec.getSize(heightMeasureSpec);
                            int specMode = MeasureSpec.getMode(heightMeasureSpec);

                            int measuredHeight = height;
                            switch (specMode) {
                                case MeasureSpec.AT_MOST:
                                    measuredHeight = Math.min(measuredHeight, specSize); // 자식뷰의 크기과 최대 크기중 작은 것을 선택
                                    break;
                                case MeasureSpec.EXACTLY: // 크기 설정(specSize)된 경우 spec에 설정된 크기를 사용
                                    measuredHeight = specSize;
                                    break;
                            }
                            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight);
                        }

                        // Runs after either measuring path. It gives the body a bottom margin from
                        // getDropDownAnimationMargin of its measured height and clears the
                        // reservation only once the native widget exists.
                        if (reservedExpandDropDownAnimation) {
                            if (ListContainer.this.bodyPanel != null) {
                                if (ListContainer.this.bodyPanel.getNativeWidget() != null) {
                                    ViewGroup.LayoutParams param = ListContainer.this.bodyPanel.getNativeWidget().getLayoutParams();

                                    if (param instanceof ViewGroup.MarginLayoutParams) {
                                        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) param;

                                        p.bottomMargin = getDropDownAnimationMargin(ListContainer.this.bodyPanel.getMeasuredHeight());
                                    }
                                    reservedExpandDropDownAnimation = false;
                                }
                            }
                        }
                    }
                }
            }
        } // class BodyPanelImpl

        @Override
        public IView findById(int id) {
            // Builds any pending child elements first so that ids of lazily created children can
            // be found.
            ListContainer.this.createChildElements();
            return super.findById(id);
        }

        /**
         * Only an expand prepares anything: the body is shown and updated before it is measured
         * with the reserved margin.
         */
        public void prepareExpandAnimation() {
            if (ListContainer.this.getExpand()) {
                setControlVisible(0);
                updateView(UpdaterFlag.All.ordinal());

                reservedExpandDropDownAnimation = true;
            }
        }

        /**
         * Expanding animates the bottom size from the current control bottom margin to 0 with
         * deceleration; collapsing goes from 0 to the negative margin of the measured height with
         * acceleration. At the end the reservation is cleared, and an expand decides whether to
         * scroll while a collapse hides the body with GONE (8).
         */
        public void startExpandAnimation() {
            FoldWorkspaceAnimation animation = new FoldWorkspaceAnimation(getNativeWidget(), ANIMATION_DURATION);
            Animation.AnimationListener listener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    reservedExpandDropDownAnimation = false;

                    if (ListContainer.this.getExpand()) {
                        exapndScrolling = isApproveExapndScrolling();
                    } else {
                        BodyPanel.this.setControlVisible(8);
                    }
                }
            };


            animation.setVert(true);
            animation.setAnimationListener(listener);

            if (ListContainer.this.getExpand() == true) {
                animation.setStartSize(0, getControlMarginBottom());
                animation.setEndSize(0, 0);
                animation.setInterpolator(new DecelerateInterpolator());
            } else {
                animation.setStartSize(0, 0);
                animation.setEndSize(0, getDropDownAnimationMargin(getMeasuredHeight()));
                animation.setInterpolator(new AccelerateInterpolator());
            }
            getNativeWidget().startAnimation(animation);
        }

        @Override
        public android.view.ViewGroup getNativeWidget() {
            // Created lazily once a view context exists, and returns null before then; later calls
            // reuse the same BodyPanelImpl.
            if (nativeWidget == null) {
                if (getViewContext() != null) {
                    nativeWidget = new BodyPanelImpl(getViewContext(), this);
                }
            }
            return nativeWidget;
        }

    }

    /**
     * Listens to the caption's touches so that a tap on the caption toggles the container like a
     * tap on the header.
     */
    public class HeadPanel extends LinearPanel implements View.OnTouchListener {
        private TitleLabel caption = null;
        private LinearPanel expandPanel = null;
        private Label expandState = null;

        /**
         * 초기값은 일반 상태
         */
        private int state = MotionEvent.ACTION_UP;

        /**
         * Holds the last MotionEvent action passed to setState, which the skin uses to draw the
         * header as normal, pressed or hovered.
         */
        private int getState() {
            return state;
        }

        /**
         * Redraws only when the state actually changes.
         */
        private void setState(int state) {
            if (this.state == state) return;
            this.state = state;
            invalidateView();
        }

        private ListContainer listContainer;

        public HeadPanel(android.content.Context context, ISkin skin, ListContainer listContainer) {
            super(context, skin);
            this.listContainer = listContainer;

            Size expandAreaSize = skin.getListContainerExpanderAreaSize();

            setWillNotDraw(false);
            setVert(false);

            setControlMinimumHeight(expandAreaSize.getHeight());
            // Reserves right padding equal to the expander width; PrepareExpandAnimation, called
            // at the end of this constructor, sets it back to zero once the indicator label takes
            // that space.
            setControlPadding(0, 0, expandAreaSize.getWidth(), 0);

            // The cropped caption is computed from the available bounds width, the given maxDepth
            // and the caption's typeface.
            caption = new TitleLabel(context, skin, listContainer) {
                @Override
                public void updateCroppedCaption(int maxDepth, Rect boundsRect) {
                    setCroppedCaption(ControlExpandUtil.getCroppedCaption(boundsRect.width(), maxDepth, getCaption(), HeadPanel.this.caption.getTypeface()));
                }
            };
            caption.setControlWidth(-1);
            caption.setContainerType(ContainerType.ListContainerHead);
            caption.setCropped(true);

            caption.setUseLongClick(true);

            caption.setOnTouchListener(this);

            add(caption);

            expandPanel = new LinearPanel(context, skin);

            expandPanel.setControlWidth(-2);
            expandPanel.setControlHeight(-1);
            expandPanel.setControlVisible(8);
            expandPanel.setControlMinimumHeight(skin.getSize(SizeInfo.Type.ListContainerCaptionHeight));

            // Head controls line up on the trailing side: right for left-to-right layout, left
            // otherwise; attachHeadControl aligns each control the same way.
            if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_LTR) {
                expandPanel.setHorizAlignChildren(Attribute.HorizAlign.Right.getValue());
            } else {
                expandPanel.setHorizAlignChildren(Attribute.HorizAlign.Left.getValue());
            }

            add(expandPanel);

            PrepareExpandAnimation();
        }

        public void PrepareExpandAnimation() {
            // Adds the indicator label only once. The label's setFrameListener override refreshes
            // the expand image every time a listener is assigned, including the call just below.
            if (expandState != null || getSkin() == null) return;

            Size expandAreaSize = getSkin().getListContainerExpanderAreaSize();

            expandState = new Label(getViewContext(), getSkin()) {
                @Override
                public void setFrameListener(IFrameListener frameListener) {
                    super.setFrameListener(frameListener);
                    HeadPanel.this.updateExpandState();
                }
            };

            expandState.setFrameListener(getFrameListener());
            expandState.setControlWidth(expandAreaSize.getWidth());
            expandState.setControlHeight(-1);
            expandState.setContainerType(ContainerType.ListContainerHead);

            add(expandState);

            setControlPadding(0, 0, 0, 0);
        }

        /**
         * Reverses PrepareExpandAnimation: removes the indicator and gives its width back as right
         * padding; it does nothing if the indicator is already gone.
         */
        public void WithdrawExpandAnimation() {
            if (expandState == null || getSkin() == null) return;
            remove(expandState);
            expandState = null;
            Size expandAreaSize = getSkin().getListContainerExpanderAreaSize();
            setControlPadding(0, 0, expandAreaSize.getWidth(), 0);
        }

        public void attachHeadControl(IControl control) {
            if (expandPanel == null) return;
            if (control == null) return;

            if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_LTR) {
                control.setControlHorizAlign(Attribute.HorizAlign.Right.getValue());
            } else {
                control.setControlHorizAlign(Attribute.HorizAlign.Left.getValue());
            }
            expandPanel.add(control);
            expandPanel.setControlVisible(0);
        }

        @Override
        public void setControlEnabled(boolean enable) {
            if (caption != null) {
                caption.setControlEnabled(enable);
            }
            super.setControlEnabled(enable);
        }

        @Override
        public void destroy() {
            // Only the expand panel is detached and destroyed here; the caption and indicator are
            // left to super.destroy.
            if (expandPanel != null) {
                detach(expandPanel);
                expandPanel.destroy();
                expandPanel = null;
            }

            super.destroy();

            listContainer = null;
        }

        /**
         * List의 header를 draw
         */
        @Override
        public void draw(Canvas canvas) {
            if (listContainer == null) return;

            ISkin skin = getSkin();
            if (skin == null) return;

            if (getOwnerDraw() != null) {
                getOwnerDraw().paint(this, canvas);
                return;
            }

            // Drawn as enabled only when both the header and the outer container are enabled.
            boolean enabled = getControlEnabled() && ListContainer.this.getControlEnabled();
            skin.drawListContainerHeader(listContainer, listContainer.getExpand(), getState(), enabled, canvas);
        }

        @Override
        public ViewGroup getNativeWidget() {
            if (nativeWidget == null) {
                if (getViewContext() != null) {
                    nativeWidget = new HeadPanelImpl(getViewContext(), this);
                }
            }
            return nativeWidget;
        }

        /**
         * 자신의 parentView를 반환한다.
         *
         * @return 자신의 parentView 객체
         */
        @Override
        public IView getParentView() {
            return ListContainer.this.selfObject;
        }

        /**
         * Outside the DropDown target the body may be detached from the main panel, so the search
         * falls back to the body directly.
         */
        @Override
        public IView findById(int id) {
            IView retval = super.findById(id);

            if (retval == null) {
                if (ListContainer.this.getExpandTarget() != ExpandTarget.DropDown) {
                    retval = ListContainer.this.bodyPanel.findById(id);
                }
            }

            return retval;
        }

        @Override
        public void onChangedDensity() {
            super.onChangedDensity();

            ISkin skin = getSkin();

            if (skin != null) {
                Size expandAreaSize = skin.getListContainerExpanderAreaSize();

                setControlMinimumHeight(expandAreaSize.getHeight());
                // Keeps the padding rule: zero while the indicator label exists, otherwise the
                // expander width.
                setControlPadding(0, 0, expandState != null ? 0 : expandAreaSize.getWidth(), 0);
            }
        }

        public void setCaption(String caption) {
            this.caption.setCaption(caption);
        }

        public void setCaptionById(int captionId) {
            caption.setCaptionById(captionId);
        }

        @Override
        public void setFrameListener(IFrameListener frameListener) {
            super.setFrameListener(frameListener);

            if (caption != null) {
                caption.setFrameListener(frameListener);
            }
            if (expandPanel != null) {
                expandPanel.setFrameListener(frameListener);
            }
            if (expandState != null) {
                expandState.setFrameListener(frameListener);
            }
        }

        public String getCaption() {
            return caption.getCaption();
        }

        public String getCroppedCaption() {
            return caption.getCroppedCaption();
        }

        public void setCroppedCaption(String croppedCaption) {
            caption.setCroppedCaption(croppedCaption);
        }

        public Bitmap getBitmap() {
            return caption.getBitmap();
        }

        public void setBitmap(Bitmap bitmap) {
            caption.setBitmap(bitmap);
        }

        public void setBitmapById(int bitmapId) {
            caption.setBitmapById(bitmapId);
        }

        public int getBitmapById() {
            return caption.getBitmapById();
        }

        public LinearPanel getExpandPanel() {

            return expandPanel;
        }

        /**
         *  head 부분 터치 처리.
         *
         * @param v view
         * @param event  view onTouch event 정보.
         * @return 항상 false
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Always returns false, so the caption's own touch handling still runs after its event
            // has been forwarded to the header's native onTouchEvent.
            boolean handled = false;

            if (v.equals(caption.getNativeWidget())) {
                // caption의 터치 이벤트를 header에도 전달한다.
                getNativeWidget().onTouchEvent(event);
            }
            return handled;
        }

        public class HeadPanelImpl extends LinearPanelImpl {
            public HeadPanelImpl(android.content.Context context, HeadPanel owner) {
                super(context, owner);
            }

            @Override
            public boolean onHoverEvent(MotionEvent event) {
                // Stores the raw hover action as the draw state, the same values setFocused uses
                // for keyboard highlight.
                HeadPanel headPanel = (HeadPanel) getOwner();

                headPanel.setState(event.getAction());

                return super.onHoverEvent(event);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                HeadPanel headPanel = (HeadPanel) getOwner();

                // Disabled controls and containers with expanding disabled get the default touch
                // behaviour and never toggle.
                if (headPanel.getControlEnabled() == false || ListContainer.this.getControlEnabled() == false) {
                    return super.onTouchEvent(event);
                }
                if (headPanel.getParentView() instanceof ListContainer) {
                    if ((((ListContainer) headPanel.getParentView()).getEnableExpand()) == false) {
                        return super.onTouchEvent(event);
                    }
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        headPanel.setState(event.getAction());
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        headPanel.setState(event.getAction());
                        return true;

                    // The toggle happens only if the release point is inside the header's own
                    // bounds, e.g. on a 300×48 header a release at x=310 does not toggle; the
                    // pooled Rect is returned afterwards.
                    case MotionEvent.ACTION_UP:
                        headPanel.setState(event.getAction());

                        playSoundEffect(SoundEffectConstants.CLICK);

                        Rect rect = RectObjectPool.getRect(0, 0, getWidth(), getHeight());

                        if (rect.contains((int) event.getX(), (int) event.getY())) {
                            headPanel.listContainer.setExpand(!ListContainer.this.getExpand());
                        }

                        RectObjectPool.releaseRect(rect);

                        // Updated on every release, even one outside the header, from the expand
                        // state after any toggle.
                        exapndScrolling = headPanel.listContainer.isApproveExapndScrolling();
                        return true;

                    default:
                        headPanel.setState(event.getAction());
                        return super.onTouchEvent(event);
                }
            }
        }

        /**
         * Both end angles are the same orientation, so expanding turns the indicator back 180
         * degrees one way and collapsing turns it forward 180 degrees the other, around its
         * centre; without an indicator only the image refresh happens.
         */
        public void startExpandAnimation() {
            updateExpandState();

            if (expandState == null || expandState.getNativeWidget() == null) return;

            float toDegree = ListContainer.this.getExpand() == true ? 0.0f : 360.0f;

            Animation rotateAnimat = new RotateAnimation(180.0f, toDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

            rotateAnimat.setDuration(ANIMATION_DURATION);
            expandState.getNativeWidget().startAnimation(rotateAnimat);
        }

        /**
         * The skin chooses the image from the container's state; it is called even when the
         * indicator has been withdrawn, so the skin receives null then.
         */
        public void updateExpandState() {
            ISkin skin = getSkin();

            if (skin != null) {
                skin.setListContainerExpandImage(ListContainer.this, expandState);
            }
        }
    }/** class HeadPanel*/

    /**
     * Static, so it can be built before the ListContainer exists; the constructor links it back
     * through initListContainer, and destroy clears that link.
     */
    public static class ListContainerPanel extends LinearPanel {
        private ListContainer listContainer = null;

        public ListContainerPanel(android.content.Context context, ISkin skin) {
            super(context, skin);
        }

        private void initListContainer(ListContainer listContainer) {
            this.listContainer = listContainer;
        }

        @Override
        public void destroy() {
            super.destroy();
            listContainer = null;
        }

        /**
         *
         * @return ListContainer 객체
         */
        public ListContainer getListContainer() {
            return listContainer;
        }

        @Override
        public android.view.ViewGroup getNativeWidget() {
            if (nativeWidget == null) {
                if (getViewContext() != null) {
                    nativeWidget = new ListContainerPanelImpl(getViewContext(), this);
                }
            }
            return nativeWidget;
        }

        public class ListContainerPanelImpl extends LinearPanel.LinearPanelImpl {
            public ListContainerPanelImpl(android.content.Context context, LinearPanel owner) {
                super(context, owner);
            }

            @Override
            public void onLayout(boolean changed, int l, int t, int r, int b) {
                // After normal layout, when an expand asked for scrolling, it finds the enclosing
                // vertical scroll panel and adds up the tops of the panels returned in the parent
                // chain into offsetY.
                super.onLayout(changed, l, t, r, b);

                ListContainerPanel listContainerPanel = (ListContainerPanel) getOwner();

                if (listContainerPanel != null) {
                    if (listContainerPanel.listContainer != null) {
                        if (listContainerPanel.listContainer.exapndScrolling) {
                            ArrayList<IControl> parentList = new ArrayList<IControl>();
                            VertScrollPanel verticalScroll = ScrollManager.traceParentVerticalScroll(listContainerPanel, parentList);

                            int offsetY = 0;
                            for (IControl currentPanel : parentList) {
                                View panel = ControlUtil.toView(currentPanel);

                                if (panel != null) {
                                    offsetY += panel.getTop();
                                }
                            }

                            if (verticalScroll != null) {
                                // Example: scrollY 0, scroll height 800, container top 500 gives
                                // scrollPositionBottom 300; offsetY 100 with container height 400
                                // gives contentHeight 500; with an extra of 50, 300 > 550 is
                                // false, so scrolling proceeds.
                                int scrollPositionBottom = verticalScroll.getScrollY() + verticalScroll.getHeight() - listContainerPanel.listContainer.getTop();
                                int contentHeight = offsetY + listContainerPanel.listContainer.getHeight();


                                boolean needScrollVisable = true;

                                // 여유 영역을 넘어서면 스크롤하지 않는다.
                                if (scrollPositionBottom > contentHeight + listContainerPanel.getSkin().getSize(SizeInfo.Type.ListContainerExapndVisibleScrollMore)) {
                                    needScrollVisable = false;
                                }

                                if (needScrollVisable) {
                                    Rect rect = RectObjectPool.getRect();

                                    // The target rect spans the container from its top down to its
                                    // bottom or one viewport height, whichever ends first; e.g.
                                    // top 500, bottom 900 and viewport 800 give bottom 900 and
                                    // height 400.
                                    rect.left = listContainerPanel.listContainer.getLeft();
                                    rect.top = listContainerPanel.listContainer.getTop();
                                    rect.right = listContainerPanel.listContainer.getRight();
                                    rect.bottom = listContainerPanel.listContainer.getTop() + verticalScroll.getHeight();
                                    rect.bottom = Math.min(listContainerPanel.listContainer.getTop() + verticalScroll.getHeight()
                                            , listContainerPanel.listContainer.getBottom());

                                    if (rect.height() < verticalScroll.getHeight()) { // 스크롤 영역보다 작으면 좀더 여유있게 보여준다.
                                        // Continuing the example: the offset is min(50, 800 - 400)
                                        // = 50, so the bottom becomes min(950, bottom of the
                                        // scroll panel's main panel).
                                        int offset = Math.min(listContainerPanel.getSkin().getSize(SizeInfo.Type.ListContainerExapndVisibleScrollMore), verticalScroll.getHeight() - rect.height());
                                        rect.bottom = Math.min(rect.bottom + offset, verticalScroll.getMainPanel().getBottom());
                                    }

                                    ScrollManager.setScrollPositionSmoothMove(listContainerPanel.listContainer, rect, true);

                                    RectObjectPool.releaseRect(rect);
                                }
                            }

                            // Cleared whether or not a scroll happened, so each expand scrolls at
                            // most once.
                            listContainerPanel.listContainer.exapndScrolling = false;
                        }
                    }
                }
            }

            @Override
            public void dispatchVisibilityChanged(View changedView, int visibility) {
                // Missing links fall back to normal dispatch; only with blocking on and the
                // container collapsed is the change applied to the panel's control visibility
                // instead.
                ListContainerPanel listContainerPanel = (ListContainerPanel) getOwner();

                if (listContainerPanel == null) {
                    super.dispatchVisibilityChanged(changedView, visibility);
                    return;
                }
                if (listContainerPanel.listContainer == null) {
                    super.dispatchVisibilityChanged(changedView, visibility);
                    return;
                }

                if (listContainerPanel.listContainer.blockFoldedVisibleMessage) {
                    if (listContainerPanel.listContainer.getExpand()) {
                        super.dispatchVisibilityChanged(changedView, visibility);
                    } else
                        listContainerPanel.setControlVisible(visibility);
                } else
                    super.dispatchVisibilityChanged(changedView, visibility);
            }

            @Override
            public void onFinishInflate() {
                // Applies the initial expand state through onExpand once inflation finishes; this
                // assumes the back-link to the container has already been set.
                ListContainerPanel listContainerPanel = (ListContainerPanel) getOwner();

                super.onFinishInflate();
                listContainerPanel.listContainer.onExpand();
            }
        }
    }

}
