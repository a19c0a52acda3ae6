/*
 * Keeps a horizontally scrolling row of menu or toolbox items inside a frame, with left and right
 * scroll buttons over its edges. initScrollPanel wires the inner scroll panel and both buttons
 * together and adds all three as children. The inner panel's measure and scroll callbacks call
 * UpdateScrollButton, which shows a button only while content lies past that side. A button click
 * flattens the item list, finds the first item not fully shown, snaps the target to a nearby
 * Separator, and animates scrollX there. onLayout places the scroll panel and puts each visible
 * button against its edge.
 */
package com.lordedor.androidpc.common.control.panel;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Separator;

import java.util.ArrayList;
import java.util.List;

/**
 * Frame that owns the scroll panel and both buttons; the inner panel and the buttons read
 * prevButton, nextButton and scrollPanel directly, so initScrollPanel must run before the panel is
 * measured, scrolled or hovered.
 */
public class MenuScrollPanel extends FramePanel {
    /**
     * Kept only so initScrollPanel can build the buttons after construction.
     */
    private Context context;
    private InnerScrollPanel scrollPanel;
    private ScrollButton prevButton;
    private ScrollButton nextButton;
    private ISkin skin;

    public MenuScrollPanel(Context context, ISkin skin) {
        super(context, skin);
        this.context = context;
        this.skin = skin;
        setWillNotDraw(false);
    }

    /**
     * Decides each button's visibility from the inner panel's geometry; width is the viewport
     * width that the caller has just measured.
     */
    public void UpdateScrollButton(int width){

        Rect srcScrollPanelRect = new Rect();
        Point srcScrollPanelPoint = new Point();
        // The rect is the clipped on-screen area and the point is the view's unclipped global
        // origin.
        scrollPanel.getNativeWidget().getGlobalVisibleRect(srcScrollPanelRect, srcScrollPanelPoint);

        // The origin lies left of the visible area only when part of the panel is clipped on the
        // left, so content exists to scroll back to.
        if( srcScrollPanelPoint.x < srcScrollPanelRect.left ) {
            prevButton.setControlVisible(View.VISIBLE);
        } else {
            prevButton.setControlVisible(View.GONE);
        }

        // Content width minus scroll offset is how much content lies from the viewport's left edge
        // onward; for example, 900 - 300 = 600 against a 400 viewport leaves 200 hidden on the
        // right, so the next button shows.
        if( (scrollPanel.getMainPanel().getMeasuredWidth()-scrollPanel.getScrollX()) > width ) {
            nextButton.setControlVisible(View.VISIBLE);
        } else {
            nextButton.setControlVisible(View.GONE);
        }
    }

    /**
     * Call once, before layout: it links the inner panel back to this frame, then adds the scroll
     * panel first so the buttons, added later, sit above it.
     */
    public void initScrollPanel(InnerScrollPanel scrollPanel) {
        this.scrollPanel = scrollPanel;
        this.scrollPanel.initMenuScrollPanel(this);

        prevButton = new ScrollButton(context, this.skin, this.scrollPanel, ScrollButton.Direction.Left);
        // Buttons fill the frame's height; their width comes from their own measurement.
        prevButton.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        nextButton = new ScrollButton(context, this.skin, this.scrollPanel, ScrollButton.Direction.Right);
        nextButton.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        add(this.scrollPanel);
        add(prevButton);
        add(nextButton);
    }

    /**
     * Horizontal scroll panel that reports its measure and scroll changes to the owning frame.
     */
    public static class InnerScrollPanel extends HorizScrollPanel {
        /**
         * Target of the latest animationScrollTo call, read when the posted runnable runs, so a
         * later call made before that run wins.
         */
        private int scrollToX = 0;
        public MenuScrollPanel menuScrollPanel;

        public InnerScrollPanel(Context context, ISkin skin) {
            super(context, skin);
        }

        /**
         * Animates to x on the next pass of the view's message queue; duration is half the
         * distance in milliseconds, for example 0 to 400 takes 200 ms, and equal positions give 0
         * ms.
         */
        public void animationScrollTo(int x) {
            scrollToX = x;

            getNativeWidget().post(new Runnable() {
                @Override
                public void run() {
                    int animationDuration = Math.abs(scrollToX - getScrollX())/2;
                    // Animates the native view's scrollX property by name, which drives the view's
                    // own scroll position.
                    ObjectAnimator.ofInt(getNativeWidget(), "scrollX", scrollToX)
                            .setDuration(animationDuration)
                            .start();
                }
            });
        }

        public void initMenuScrollPanel(MenuScrollPanel menuScrollPanel) {
            this.menuScrollPanel = menuScrollPanel;
        }

        /**
         * Creates the native view lazily once a view context exists; before that it returns null.
         */
        public ViewGroup getNativeWidget() {
            if (nativeWidget == null && getViewContext() != null) {
                nativeWidget = new InnerScrollPanelImpl(getViewContext(), this);
            }
            return nativeWidget;
        }

        /**
         * Native view that routes hover and layout callbacks back to the menu frame.
         */
        public class InnerScrollPanelImpl extends HorizScrollPanelImpl {
            public InnerScrollPanelImpl(Context context, InnerScrollPanel owner) {
                super(context, owner);
            }

            /**
             * Returning true while a scroll button is hovered keeps hover events from reaching the
             * items that lie under the buttons.
             */
            @Override
            public boolean onInterceptHoverEvent(MotionEvent event) {

                if (menuScrollPanel.prevButton.isHovered()) {
                    return true;
                }

                if (menuScrollPanel.nextButton.isHovered()) {
                    return true;
                }

                return false;
            }

            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Measures first so the main panel's measured width is current before the button
                // check reads it.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);

                InnerScrollPanel innerScrollPanel = (InnerScrollPanel) getOwner();
                // Skips the update while the panel is not visible, so hidden panels don't toggle
                // their buttons.
                if (innerScrollPanel != null && innerScrollPanel.getControlVisible() == View.VISIBLE) {
                    // The size part of the spec is the width offered by the parent, used as the
                    // viewport width.
                    int width = MeasureSpec.getSize(widthMeasureSpec);
                    menuScrollPanel.UpdateScrollButton(width);
                }
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l,t,oldl,oldt);

                InnerScrollPanel innerScrollPanel = (InnerScrollPanel) getOwner();
                if (innerScrollPanel != null && innerScrollPanel.getControlVisible() == View.VISIBLE) {
                    // Here the view is already measured, so its own measured width serves as the
                    // viewport.
                    int width = getMeasuredWidth();
                    menuScrollPanel.UpdateScrollButton(width);
                }
            }
        }
    }

    /**
     * Arrow button that scrolls the inner panel by a group of items per click, in the direction
     * given at construction.
     */
    public static class ScrollButton extends Button
            implements View.OnClickListener {
        public enum Direction {
            Left,
            Right
        }
        public Direction direction;
        public InnerScrollPanel scrollPanel;
        /**
         * Hover state tracked from hover events only; it is what isHovered reports.
         */
        private boolean hovered;

        public ScrollButton(Context context, ISkin skin, InnerScrollPanel scrollPanel, Direction direction) {
            super(context, skin, null);
            this.scrollPanel = scrollPanel;
            this.direction = direction;
            this.hovered = false;
            // Container type lets the skin size and style this as a toolbox scroll button.
            setContainerType(Attribute.ContainerType.ToolBoxScrollButton);
            setOnClickListener(this);
        }

        /**
         * Flattens items into newItems in order: each item whose class is exactly named
         * LinearPanel and is horizontal is replaced by its own flattened children, and any other
         * item, vertical LinearPanels included, is kept whole. Subclasses with another simple name
         * are not descended into. Returns the same newItems list.
         */
        private List<IControl> getInnerItems(List<IControl> items, List<IControl> newItems) {
            if (items.size() > 0) {
                for (IControl item : items) {
                    if (item.getClass().getSimpleName().compareTo("LinearPanel") == 0) {
                        LinearPanel lp = (LinearPanel) item;
                        if (lp.isVert() == false) {
                            getInnerItems(lp.getItems(), newItems);
                        } else {
                            newItems.add(item);
                        }
                    } else {
                        newItems.add(item);
                    }
                }
            }

            return newItems;
        }

        @Override
        public void onDraw(Canvas canvas) {
            // An owner-draw painter, when set, replaces the skin's drawing entirely.
            if (getOwnerDraw() != null) {
                getOwnerDraw().paint(this, canvas);
            }
            else {
                skin.drawScrollButton(this, direction, canvas);
            }
        }

        @Override
        public boolean isHovered() {
            return hovered;
        }

        @Override
        public boolean onHoverEvent(MotionEvent event) {
            int action = event.getAction();

            // Enter and move mark the button hovered; exit and cancel clear it; any other action
            // leaves the flag as it was.
            switch (action) {
                case MotionEvent.ACTION_HOVER_ENTER:
                case MotionEvent.ACTION_HOVER_MOVE:
                    hovered = true;
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    hovered = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    hovered = false;
                    break;
            }
            return super.onHoverEvent(event);
        }

        @Override
        public void onClick(View v) {
            // In right-to-left layout the items run the other way, so the Left button scrolls
            // forward and the Right one backward.
            boolean isRTL = LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL ? true : false;
            List<IControl> items = scrollPanel.getMainPanel().getItems();
            int size = items.size();

            // Flattening horizontal sub-panels makes each inner item a separate scroll stop.
            if (size > 0) {
                items = getInnerItems(items, new ArrayList<>());
                size = items.size();
            }

            int scrollToX = 0;

            Rect frameRect = new Rect();
            // The button's own on-screen rect, used to test whether an item ends under this
            // button.
            getGlobalVisibleRect(frameRect);

            // Forward branch: scan from the start for the first item not fully shown after at
            // least one fully shown item.
            if( ((isRTL == false) && (direction == Direction.Right)) || ((isRTL == true) && (direction == Direction.Left)) ) {

                int firstViewableIdx = 0;
                boolean viewableOnce = false;
                for( int idx = 0; idx < size ; idx ++ ) {
                    if( items.get(idx).getControlVisible() == View.VISIBLE ) {
                        View view = ControlUtil.toView(items.get(idx));

                        Rect targetRect = new Rect();
                        boolean viewVisible = view.getGlobalVisibleRect(targetRect);
                        // A visible rect narrower than the view means the item is partly clipped.
                        boolean chagneViewWidth = view.getWidth() != targetRect.width();

                        // True when the item's right edge falls strictly inside this button's
                        // horizontal span, so the button covers the item's end.
                        boolean edge = ((targetRect.right > frameRect.left) && (targetRect.right < frameRect.right)) ? true : false;

                        // stop at the first partly shown, hidden or edge item after a fully shown one
                        if( ((chagneViewWidth == true && viewVisible == true) || viewVisible == false || edge == true) && viewableOnce ) {
                            // If no such item is found, the index stays 0.
                            firstViewableIdx = idx;
                            break;
                        }

                        if( viewVisible == true && view.getWidth() == targetRect.width() ) {
                            viewableOnce = true;
                        }
                    }
                }

                View view2;
                // Defaults to the last item; outside the menu bar root, the first Separator at or
                // after firstViewableIdx becomes the target instead, so scrolling stops at group
                // boundaries.
                int nIndex = items.size()-1;

                if( scrollPanel.getContainerType() != Attribute.ContainerType.MenuBarRoot ) {
                    for( int idx = firstViewableIdx ; idx < size ; idx ++ ) {
                        if( items.get(idx) instanceof Separator )
                        {
                            nIndex = idx;
                            break;
                        }
                    }
                }

                // set when a hidden last item is replaced by the nearest visible one
                boolean movedToVisibleItem = false;
                // A GONE last item has no usable position, so the nearest visible item before it
                // is used.
                if( (nIndex == (size -1)) && (items.get(nIndex).getControlVisible() == View.GONE) ) {
                    for( int idx = nIndex; idx > -1 ; idx -- ) {
                        if( items.get(idx).getControlVisible() == View.VISIBLE )
                        {
                            nIndex = idx;
                            movedToVisibleItem = true;
                            break;
                        }
                    }
                }

                view2 = ControlUtil.toView(items.get(nIndex));

                if( isRTL == false ) {
                    if( (nIndex == (size - 1)) || movedToVisibleItem ) {
                        // Scrolling to the last item's right edge asks for the far end of the
                        // content.
                        scrollToX = view2.getRight();
                    } else {
                        // Aligns the target's right edge with the viewport's right edge, minus one
                        // button width so the next button doesn't cover it; the main panel's left
                        // padding is added when the item sits inside a nested panel. For example,
                        // right 700, viewport 400, button 40 gives 340.
                        scrollToX = view2.getRight() - scrollPanel.getMeasuredWidth() + this.getMeasuredWidth() +
                                ((scrollPanel.getItems().size() > 0) && (items.get(nIndex).getParentView() != scrollPanel.getMainPanel()) ? scrollPanel.getMainPanel().getControlPaddingLeft() : 0);
                        if (scrollToX < 0) {
                            scrollToX = 0;
                        }
                    }

                    // Caps the scroll so the first not-fully-shown item starts just right of the
                    // previous button; for example, left 500 and button 40 cap it at 460.
                    if( scrollToX > (ControlUtil.toView(items.get(firstViewableIdx)).getLeft() - this.getMeasuredWidth()) ) {
                        scrollToX = ControlUtil.toView(items.get(firstViewableIdx)).getLeft() - this.getMeasuredWidth();
                    }

                } else {
                    // RTL forward: puts the separator's left edge one button width in from the
                    // left, clamped at 0; with index 0 it stays 0.
                    if( nIndex != 0 ) {
                        scrollToX = view2.getLeft()  - this.getMeasuredWidth();
                        if (scrollToX < 0) {
                            scrollToX = 0;
                        }
                    }

                    // If that leaves firstViewableIdx's right edge beyond the viewport, scrolls
                    // just far enough to show it plus a button width.
                    if( (scrollToX + scrollPanel.getMeasuredWidth()) < ControlUtil.toView(items.get(firstViewableIdx)).getRight() ) {
                        scrollToX = ControlUtil.toView(items.get(firstViewableIdx)).getRight() - scrollPanel.getMeasuredWidth() + this.getMeasuredWidth();
                    }
                }

                scrollPanel.animationScrollTo(scrollToX);
            } else if( ((isRTL == false) && (direction == Direction.Left)) || ((isRTL == true) && (direction == Direction.Right)) ) {
                // Backward branch mirrors the forward one from the end, without the edge test.
                int firstViewableIdx = 0;
                boolean viewableOnce = false;
                for( int idx = (size-1); idx > -1; idx -- ) {
                    if(items.get(idx).getControlVisible()==View.VISIBLE)
                    {
                        View view = ControlUtil.toView(items.get(idx));

                        Rect targetRect = new Rect();
                        boolean viewVisible = view.getGlobalVisibleRect(targetRect);
                        boolean chagneViewWidth = view.getWidth() != targetRect.width();

                        // stop at the first partly shown or hidden item after a fully shown one
                        if( ((chagneViewWidth == true && viewVisible == true) || viewVisible == false) && viewableOnce == true ) {
                            firstViewableIdx = idx;
                            break;
                        }

                        if( viewVisible == true && view.getWidth() == targetRect.width() ) {
                            viewableOnce = true;
                        }
                    }
                }

                View view2;

                int nIndex = 0;
                // Defaults to the first item; outside the menu bar root, the nearest Separator at
                // or before firstViewableIdx is used.
                if( scrollPanel.getContainerType() != Attribute.ContainerType.MenuBarRoot ) {
                    for( int idx = firstViewableIdx ; idx > -1 ; -- idx ) {
                        if( items.get(idx) instanceof Separator )
                        {
                            nIndex = idx;
                            break;
                        }
                    }
                }

                // set when a hidden first item is replaced by the nearest visible one
                boolean movedToVisibleItem = false;
                // A GONE first item is replaced by the first visible one; the scan stops before
                // the last index.
                if( (nIndex == 0) && (items.get(nIndex).getControlVisible() == View.GONE) ) {
                    for( int idx = nIndex; idx < size - 1 ; idx ++ ) {
                        if( items.get(idx).getControlVisible() == View.VISIBLE )
                        {
                            nIndex = idx;
                            movedToVisibleItem = true;
                            break;
                        }
                    }
                }

                view2 = ControlUtil.toView(items.get(nIndex));

                if( isRTL == false ) {
                    if( nIndex != 0 ) {
                        // For example, separator left 300 and button 40 give 260, clamped at 0.
                        scrollToX = view2.getLeft()  - this.getMeasuredWidth();
                        if (scrollToX < 0) {
                            scrollToX = 0;
                        }
                    }

                    // With viewport 400, 260 shows up to 660; if firstViewableIdx ends at 700, it
                    // becomes 700 - 400 + 40 = 340.
                    if( (scrollToX + scrollPanel.getMeasuredWidth()) < ControlUtil.toView(items.get(firstViewableIdx)).getRight() ) {
                        scrollToX = ControlUtil.toView(items.get(firstViewableIdx)).getRight() - scrollPanel.getMeasuredWidth() + this.getMeasuredWidth();
                    }
                } else {
                    // RTL backward uses the same right-edge alignment and cap as the LTR forward
                    // case.
                    if( (nIndex == (size - 1)) || movedToVisibleItem ) {
                        scrollToX = view2.getRight();
                    } else {
                        scrollToX = view2.getRight() - scrollPanel.getMeasuredWidth() + this.getMeasuredWidth() +
                                ((scrollPanel.getItems().size() > 0) && (items.get(nIndex).getParentView() != scrollPanel.getMainPanel()) ? scrollPanel.getMainPanel().getControlPaddingLeft() : 0);
                        if (scrollToX < 0) {
                            scrollToX = 0;
                        }
                    }

                    if( scrollToX > (ControlUtil.toView(items.get(firstViewableIdx)).getLeft() - this.getMeasuredWidth()) ) {
                        scrollToX = ControlUtil.toView(items.get(firstViewableIdx)).getLeft() - this.getMeasuredWidth();
                    }
                }

                scrollPanel.animationScrollTo(scrollToX);
            }

            // Runs the base button's click handling after the scroll starts.
            super.onClick(v);
        }
    }

    @Override
    public ViewGroup getNativeWidget() {
        if (nativeWidget == null && getViewContext() != null) {
            nativeWidget = new MenuScrollPanelImpl(getViewContext(), this);
        }
        return nativeWidget;
    }

    /**
     * Native frame view whose layout places the scroll panel under the two buttons.
     */
    public class MenuScrollPanelImpl extends FramePanelImpl {

        public MenuScrollPanelImpl(Context context, FramePanel frame) {
            super(context, frame);
        }

        /**
         * Lays out only the scroll panel and the two buttons; super.onLayout is not called.
         */
        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {


            // A nonzero l is moved left by the previous button's width; 0 is kept.
            int actualLeftValue = l;
            if( l != 0 ) {
                actualLeftValue = l - prevButton.getMeasuredWidth();
            }
            // Subtracting this view's left edge from r gives its width, for example r 500 minus
            // left 100 is 400.
            int actualRightValue = r - getLeft();

            if( scrollPanel != null ) {
                scrollPanel.layout(l, t, actualRightValue, b);
            }

            // Only a VISIBLE button gets new bounds; a GONE one is not positioned.
            if( prevButton.getControlVisible() == View.VISIBLE ) {

                int actualBottom = b;
                // In toolbox UI or on the menu bar root, the button stops above the bottom border,
                // whose thickness comes from the skin.
                boolean isTopMenuBarPanel = (MenuScrollPanel.this.getSkin().isToolBoxUI() == true) || (scrollPanel.getContainerType() == Attribute.ContainerType.MenuBarRoot);

                if( isTopMenuBarPanel ) {
                    actualBottom = b - MenuScrollPanel.this.getSkin().getSize(SizeInfo.Type.MenuBarToolBoxBorderThickness);
                }
                prevButton.layout(actualLeftValue, t, actualLeftValue + prevButton.getMeasuredWidth() , actualBottom);
            }

            if( nextButton.getControlVisible() == View.VISIBLE ) {

                int actualBottom = b;
                boolean isTopMenuBarPanel = (MenuScrollPanel.this.getSkin().isToolBoxUI() == true) || (scrollPanel.getContainerType() == Attribute.ContainerType.MenuBarRoot);

                if( isTopMenuBarPanel ) {
                    actualBottom = b - MenuScrollPanel.this.getSkin().getSize(SizeInfo.Type.MenuBarToolBoxBorderThickness);
                }
                // The next button is right-aligned to the same right edge the scroll panel uses.
                nextButton.layout(actualRightValue - nextButton.getMeasuredWidth(), t, actualRightValue, actualBottom);
            }

        }
    }

}
