/*
 * Wraps an Android LinearLayout as a skinnable panel control. The outer LinearPanel keeps the
 * control settings and the border flag, while the inner LinearPanelImpl is the actual view and is
 * built lazily by getNativeWidget. Orientation, gravity and the view setters all act on that view,
 * so they do nothing until a view context exists. The view hands drawing back to the panel, which
 * asks the skin to paint a border. Child lookups pass through convertIndexToLtrOnRtl, so on a
 * right-to-left system a run of controls that ignore RTL is read in reversed order.
 */
package com.lordedor.androidpc.common.control.panel;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LinearPanel extends Panel {
    /**
     * Whether the skin paints a border; it also decides whether the skin is prepared in onMeasure.
     */
    private boolean visibleBorder = false;

    public LinearPanel(Context context, ISkin skin) {
        super(context, skin);
        initialize(skin);
    }

    private void initialize(ISkin skin) {
        // -2 is the value of WRAP_CONTENT, so a new panel wraps its content in both directions.
        setControlWidth(-2);
        setControlHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        setWidth(getControlWidth());
        setHeight(getControlHeight());

        // Like the other view setters, this only takes effect if getNativeWidget can build the
        // view, which needs a view context.
        setVert(true);

        setControlPadding(0, 0, 0, 0);
        setControlVisible(View.VISIBLE);
    }

    /**
     * Maps a child index to the index that should be read when the system is RTL. Only an index
     * inside a run of neighbouring controls flagged getDoNotCareRtlLayout changes, and it is
     * mirrored within that run. Any other index, an index out of range or a panel with one item
     * comes back unchanged.
     */
    private int convertIndexToLtrOnRtl(int index) {
        if(LayoutDirectionUtil.getCurrentSystemLayoutDirection() != LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL
                || getItems() == null) {
            return index;
        }
        int numberOfItems = getCount();
        if (numberOfItems > 1 && numberOfItems > index) {
            IControl targetControl = getAt(index);
            if (targetControl == null || !targetControl.getDoNotCareRtlLayout()) {
                return index;
            }
            // Collects the whole run around index, stopping in each direction at a control that
            // cares about RTL or at a null one.
            List<Integer> integerList = new ArrayList<Integer>();
            integerList.add(index);
            // startIndex ends on the first preceding control that cares about RTL, or -1
            int startIndex = index - 1;
            for (; startIndex >= 0; startIndex--) {
                IControl iControl = getAt(startIndex);
                if (iControl != null) {
                    if (iControl.getDoNotCareRtlLayout()) {
                        integerList.add(startIndex);
                    } else {
                        break;
                    }
                } else {
                    startIndex = -1;
                    break;
                }
            }
            for (int i = index + 1; i < getCount(); i++) {
                IControl iControl = getAt(i);
                if (iControl != null) {
                    if (iControl.getDoNotCareRtlLayout()) {
                        integerList.add(i);
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
            // Sorts the run in descending order, so the k-th position from the start of the run
            // maps to the k-th largest index.
            Collections.sort(integerList, new Comparator<Integer>() {
                @Override
                public int compare(Integer lhs, Integer rhs) {
                    if (lhs < rhs) {
                        return 1 ;
                    } else if (lhs > rhs) {
                        return -1 ;
                    } else {
                        return 0 ;
                    }
                }
            });
            // Example: with index 2 and a run 2..4 whose left neighbour 1 cares about RTL,
            // startIndex is 1 and the sorted list is [4,3,2]. get(2-1-1) then returns 4, and index
            // 4 gives get(2), which is 2.
            if (startIndex >= 0) {
                return integerList.get(index - startIndex - 1);
            } else {
                // When the backward scan reached 0, a run 0..2 of size 3 maps index 0 to 2 and
                // index 2 to 0.
                return integerList.size() - index - 1;
            }
        }
        return index;
    }

    /**
     * Adds a context-menu entry at index that fills the panel's width (-1, MATCH_PARENT) and wraps
     * its height (-2). The sizes are set on the item first so that insert receives them.
     */
    public void attachContextMenuItem(IControl contextMenuItem, int index) {
        contextMenuItem.setControlWidth(-1);
        contextMenuItem.setControlHeight(-2);
        insert(index, contextMenuItem,
                contextMenuItem.getControlWidth(),
                contextMenuItem.getControlHeight());
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * Passes the index straight to removeAt, without the RTL mapping used by child lookups.
     */
    public void dettachContextMenuItem(int index) {
        removeAt(index);
    }

    /**
     * Called from LinearPanelImpl.onDraw. It paints nothing unless a skin, a canvas and the border
     * flag are all present, and then leaves the painting to the skin.
     */
    @Override
    public void draw(Canvas canvas) {
        ISkin skin = getSkin();
        if (skin == null || canvas == null) {
            return;
        }
        if (!isVisibleBorder()) {
            return;
        }
        skin.drawLinearPanel(this, canvas);
    }

    /**
     * Returns the first child after asking it to build its child elements. An empty panel, a null
     * entry or any exception from the lookup yields null.
     */
    public IControl findChildViewFirst() {
        IControl targetControl;
        try {
            targetControl = getAt(0);

            if(targetControl != null) {
                targetControl.createChildElements();
                return targetControl;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Reports false while no native view exists, even though initialize requests vertical
     * orientation.
     */
    public boolean isVert() {
        LinearLayout linearLayout = (LinearLayout) getNativeWidget();
        if (linearLayout == null) {
            return false;
        }
        return  linearLayout.getOrientation() == LinearLayout.VERTICAL;
    }

    public boolean isVisibleBorder() {
        return visibleBorder;
    }

    /**
     * Sets horizontal gravity on the view; without a native view this does nothing.
     */
    public void setHorizAlignChildren(int horzAlign) {
        Attribute.HorizAlign.isValid(horzAlign);
        LinearLayout linearLayout = (LinearLayout) getNativeWidget();
        if (linearLayout == null) {
            return;
        }
        linearLayout.setHorizontalGravity(horzAlign);
    }

    public void setVert(boolean vert) {
        LinearLayout linearLayout = (LinearLayout) getNativeWidget();
        if (linearLayout == null) {
            return;
        }
        if (vert) {
            linearLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        }
    }

    public void setVertAlignChildren(int vertAlign) {
        Attribute.VertAlign.isValid(vertAlign);

        LinearLayout linearLayout = (LinearLayout) getNativeWidget();
        if (linearLayout == null) {
            return;
        }
        linearLayout.setVerticalGravity(vertAlign);
    }

    /**
     * Only status-bar containers are centred vertically; any other type keeps its current vertical
     * gravity.
     */
    public void setVertAlignChildrenByContainerType () {
        if (getContainerType() == Attribute.ContainerType.StatusBar) {
            setVertAlignChildren(Attribute.VertAlign.Middle.getValue());
        }
    }

    /**
     * setWillNotDraw(false) is passed only while the border is on, which matches the early return
     * in draw.
     */
    public void setVisibleBorder(boolean visibleBorder) {
        this.visibleBorder = visibleBorder;
        if (visibleBorder) {
            setWillNotDraw(false);
        } else {
            setWillNotDraw(true);
        }
    }

    /**
     * Builds the view on first use and reuses it afterwards. It stays null, and is tried again on
     * the next call, while getViewContext returns null.
     */
    @Override
    public ViewGroup getNativeWidget() {
        if (nativeWidget == null) {
            if (getViewContext() != null) {
                nativeWidget = new LinearPanelImpl(getViewContext(), this);
            }
        }
        return nativeWidget;
    }

    /**
     * The real Android view behind the panel; it holds a back reference to its owner until destroy
     * clears it.
     */
    public class LinearPanelImpl extends LinearLayout implements IControl.IWidget {
        private LinearPanel owner;

        public LinearPanelImpl(Context context, LinearPanel owner) {
            super(context);
            this.owner = owner;

            setLayoutParams(generateDefaultLayoutParams());
            setDefaultFocusHighlightEnabled(false);
            // With splitting off, a multi-touch gesture stays on a single child instead of sending
            // its pointers to several children.
            setMotionEventSplittingEnabled(false);
        }

        /**
         * After this, getOwner returns null, so getChildAt returns null and onDraw and onMeasure
         * skip the panel's own logic.
         */
        @Override
        public void destroy() {
            owner = null;
        }

        @Override
        public LinearPanel getOwner() {
            return owner;
        }

        /**
         * Every caller of getChildAt, including the loops in onMeasure, sees the RTL-mapped order.
         */
        @Override
        public View getChildAt(int index) {
            LinearPanel linearPanel = getOwner();
            if (linearPanel == null) {
                return null;
            }

            return super.getChildAt(linearPanel.convertIndexToLtrOnRtl(index));
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            LinearPanel linearPanel = getOwner();
            if (linearPanel == null) {
                return;
            }
            linearPanel.draw(canvas);
        }

        /**
         * Before the normal LinearLayout measuring, lets the skin prepare the border. When
         * hasOneMoreFillableControls finds fill children along the orientation, it gives them all
         * the size of the largest one plus weight 1, so they share the spare space equally.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

            LinearPanel linearPanel = getOwner();
            if (linearPanel == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            ISkin skin = linearPanel.getSkin();
            if (skin == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            if (linearPanel.isVisibleBorder()) {
                skin.initDrawLinearPanel(linearPanel);
            }
            if(!hasOneMoreFillableControls(this, linearPanel.isVert())) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            if (linearPanel.isVert()) {
                int mostExternMeasuredHeight = 0;

                for (int i = 0; i < getChildCount(); i++) {

                    View childView = getChildAt(i);

                    if (childView.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                        // A spec of 0 is UNSPECIFIED, so each fill child reports its natural
                        // height.
                        childView.measure(0, 0);
                        if (childView.getMeasuredHeight() > mostExternMeasuredHeight) {
                            mostExternMeasuredHeight = childView.getMeasuredHeight();
                        }
                    }
                }
                for (int i = 0; i < getChildCount(); i++) {

                    View childView = getChildAt(i);

                    LayoutParams layoutParams = (LayoutParams) childView.getLayoutParams();

                    // Example: fill children measuring 40 and 60 both get height 60 and weight 1.
                    // A fixed child gets weight 0 and keeps its own size.
                    if (layoutParams.height == LayoutParams.MATCH_PARENT) {
                        layoutParams.height = mostExternMeasuredHeight;
                        layoutParams.weight = 1;
                        childView.setLayoutParams(layoutParams);
                    } else {
                        layoutParams.weight = 0;
                        childView.setLayoutParams(layoutParams);
                    }

                }
                // The parent pass now sizes the children from the rewritten params and weights.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {

                // The same two passes as above, applied to widths for a horizontal panel.
                int mostExternMeasuredWidth = 0;

                for (int i = 0; i < getChildCount(); i++) {

                    View childView = getChildAt(i);

                    if (childView.getLayoutParams().width == LayoutParams.MATCH_PARENT) {
                        childView.measure(0, 0);
                        if (childView.getMeasuredWidth() > mostExternMeasuredWidth) {
                            mostExternMeasuredWidth = childView.getMeasuredWidth();
                        }
                    }
                }
                for (int i = 0; i < getChildCount(); i++) {

                    View childView = getChildAt(i);

                    LayoutParams layoutParams = (LayoutParams) childView.getLayoutParams();

                    if (layoutParams.width == LayoutParams.MATCH_PARENT) {
                        layoutParams.width = mostExternMeasuredWidth;
                        layoutParams.weight = 1;
                        childView.setLayoutParams(layoutParams);
                    } else {
                        layoutParams.weight = 0;
                        childView.setLayoutParams(layoutParams);
                    }
                }

                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }

        /**
         * Refuses accessibility clicks by returning false; every other action keeps the default
         * handling.
         */
        @Override
        public boolean performAccessibilityAction(int action, Bundle arguments) {
            if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                return false;
            } else {
                return super.performAccessibilityAction(action, arguments);
            }
        }
    }
}
