/*
 * A tree-line view that also works as an IControl. Through the skin it draws optional tree
 * connector lines, then an expand or collapse glyph chosen by state on top of them. Measurement
 * uses a skin minimum size that is cached and cleared on density change. Margin and alignment
 * setters write straight into the view's layout params, so they need the view to have params of
 * the cast type first. Child elements are handed to the frame listener to build controls and are
 * then dropped.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;

public class ExpandButton extends TreeLineView implements IControl {
    /**
     * The three state values read by onDraw; setState accepts any int, and onDraw draws no glyph
     * for other values.
     */
    public static final int EXPAND_STATE_INVISIBLE = 0;
    public static final int EXPAND_STATE_EXPAND = 1;
    public static final int EXPAND_STATE_COLLAPSE = 2;

    private Context context;
    private int controlHeight;
    private int controlWidth;
    private int state = EXPAND_STATE_INVISIBLE;
    /**
     * vertAlign and horizAlign are OR-ed into LinearLayout gravity, so each alignment setter
     * combines its new value with the other's current one.
     */
    private int vertAlign = Attribute.VertAlign.Top.getValue();
    private int horizAlign = Attribute.HorizAlign.Left.getValue();
    /**
     * Filled on first measure and cleared by onChangedDensity, so the next measure asks the skin
     * again.
     */
    private Size cachedMinSize;
    private IFrameListener frameListener;
    private IControlListener controlListener;
    private ISkin skin;

    private IView parent;
    private IOwnerDraw ownerDraw;
    private IUpdater updater;
    private ChildElements childElements;

    private String caption;

    private String command;
    private Attribute.ContainerType containerType;

    public ExpandButton(Context context, ISkin skin) {
        super(context, skin);

        this.context = context;
        this.skin = skin;

        // The control sizes come from the skin at construction; onMeasure does not read them and
        // measures from the skin's minimum size instead.
        setControlHeight(skin.getSize(SizeInfo.Type.ExpandButtonControlHeight));
        setControlWidth(skin.getSize(SizeInfo.Type.ExpandButtonControlWidth));
    }

    /**
     * The cast requires MarginLayoutParams; before the view has layout params, getLayoutParams
     * returns null and every margin getter or setter throws.
     */
    private ViewGroup.MarginLayoutParams getMargin() {
        return (ViewGroup.MarginLayoutParams) this.getLayoutParams();
    }

    private Size getMinSize() {
        if (this.cachedMinSize == null) {
            this.cachedMinSize = this.skin.getExpandButtonMinSize(this);
        }

        return this.cachedMinSize;
    }

    /**
     * Example with a minimum height of 48: EXACTLY 120 gives 120, AT_MOST 120 gives
     * min(48,120)=48, AT_MOST 30 gives 30, and UNSPECIFIED gives 48.
     */
    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result;
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;

            case MeasureSpec.AT_MOST:
                result = Math.min(getMinSize().getHeight(), specSize);
                break;

            case MeasureSpec.UNSPECIFIED:
                result = getMinSize().getHeight();
                break;

            default:
                result = 0;
                break;
        }

        return result;
    }

    /**
     * Mirrors measureHeight for width; under AT_MOST the minimum width is clamped so it never
     * exceeds the parent's bound.
     */
    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result;
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;

            case MeasureSpec.AT_MOST:
                result = Math.min(getMinSize().getWidth(), specSize);
                break;

            case MeasureSpec.UNSPECIFIED:
                result = getMinSize().getWidth();
                break;

            default:
                result = 0;
                break;
        }

        return result;
    }

    public void changeResource() {
    }

    /**
     * Runs only when child elements were set and a listener exists; the listener builds child
     * controls for this control, and the list is then dropped so a repeat call does nothing.
     */
    public void createChildElements() {
        if (getChildElements() == null) {
            return;
        }

        if (getFrameListener() == null) {
            return;
        }

        getFrameListener().createChildControl(this);
        childElements = null;
    }

    /**
     * Owned children and the owner-draw helper are destroyed before their references are cleared,
     * and the base class is torn down last.
     */
    public void destroy() {
        this.parent = null;
        this.context = null;
        this.skin = null;
        this.caption = null;
        this.cachedMinSize = null;
        this.controlListener = null;
        this.frameListener = null;

        if (this.childElements != null) {
            this.childElements.destroy();
            this.childElements = null;
        }

        this.command = null;
        this.updater = null;

        if (this.ownerDraw != null) {
            this.ownerDraw.destroy();
            this.ownerDraw = null;
        }

        super.destroy();
    }

    /**
     * A leaf control: it matches only its own id and returns null for any other.
     */
    public IView findById(int viewId) {
        IView result = null;
        if (getViewId() == viewId) {
            result = this;
        }

        return result;
    }

    public String getCaption() {
        return this.caption;
    }

    public ChildElements getChildElements() {
        return this.childElements;
    }

    public String getCommand() {
        return this.command;
    }

    public Attribute.ContainerType getContainerType() {
        return this.containerType;
    }

    public float getControlAlpha() {
        return super.getAlpha();
    }

    public boolean getControlEnabled() {
        return super.isEnabled();
    }

    public int getControlHeight() {
        return this.controlHeight;
    }

    public int getControlHorizAlign() {
        return this.horizAlign;
    }

    public IControlListener getControlListener() {
        return this.controlListener;
    }

    public int getControlMarginBottom() {
        return getMargin().bottomMargin;
    }

    public int getControlMarginLeft() {
        return getMargin().leftMargin;
    }

    public int getControlMarginRight() {
        return getMargin().rightMargin;
    }

    public int getControlMarginTop() {
        return getMargin().topMargin;
    }

    public int getControlMinimumHeight() {
        return super.getMinimumHeight();
    }

    public int getControlMinimumWidth() {
        return super.getMinimumWidth();
    }

    public int getControlPaddingBottom() {
        return super.getPaddingBottom();
    }

    /**
     * Left and right map to the start and end padding, matching setPaddingRelative in
     * setControlPadding, so in right-to-left layouts "left" is the visual right.
     */
    public int getControlPaddingLeft() {
        return super.getPaddingStart();
    }

    public int getControlPaddingRight() {
        return super.getPaddingEnd();
    }

    public int getControlPaddingTop() {
        return super.getPaddingTop();
    }

    public int getControlVertAlign() {
        return this.vertAlign;
    }

    /**
     * Returns the Android visibility constant unchanged.
     */
    public int getControlVisible() {
        return this.getVisibility();
    }

    public int getControlWidth() {
        return this.controlWidth;
    }

    public float getControlX() {
        return super.getX();
    }

    public float getControlY() {
        return super.getY();
    }

    public IFrameListener getFrameListener() {
        return this.frameListener;
    }

    public IOwnerDraw getOwnerDraw() {
        return this.ownerDraw;
    }

    public IView getParentView() {
        return this.parent;
    }

    public int getState() {
        return this.state;
    }

    public IUpdater getUpdater() {
        return this.updater;
    }

    public Context getViewContext() {
        return this.getContext();
    }

    public int getViewId() {
        return super.getId();
    }

    public void invalidateView() {
        super.invalidate();
    }

    @Override
    public void onChangeBTKeyboard(boolean connected) {

    }

    /**
     * Clearing the cached size and the minimum dimensions makes the next measure pass recompute
     * everything from the skin at the new density.
     */
    @Override
    public void onChangedDensity() {
        this.cachedMinSize = null;
        super.setMinimumWidth(0);
        super.setMinimumHeight(0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // drawType values 0 to 5 pick the connector shape, and other values draw no lines; lines
        // are drawn first so the glyph below paints over them.
        if (super.drawLineMode) {
            switch (super.drawType) {
                case 0:
                    skin.drawTreeLineViewBlank(this, canvas);
                    break;
                case 1:
                    skin.drawTreeLineViewVertical(this, canvas);
                    break;
                case 2:
                    skin.drawTreeLineViewVerticalRight(this, canvas);
                    break;
                case 3:
                    skin.drawTreeLineViewOnlyRight(this, canvas);
                    break;
                case 4:
                    skin.drawTreeLineViewTopRight(this, canvas);
                    break;
                case 5:
                    skin.drawTreeLineViewBottomRight(this, canvas);
                    break;
                default:
                    break;
            }
        }
        // EXPAND_STATE_INVISIBLE draws no button. Unknown states draw no
        // button.
        switch (this.state) {
            case EXPAND_STATE_COLLAPSE:
                skin.drawCollapseButton(this, canvas);
                break;

            case EXPAND_STATE_INVISIBLE:
                break;

            case EXPAND_STATE_EXPAND:
                skin.drawExpandButton(this, canvas);
                break;

            default:
                break;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The two axes are measured independently, each from its own spec and the cached minimum
        // size.
        int measuredWidth = measureWidth(widthMeasureSpec);
        int measuredHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onTrimMemoryUiHidden() {

    }

    @Override
    public void resetChildElements() {
        this.childElements = null;
    }

    public void setCaption(String caption) {
        this.caption = caption;
        // A null caption leaves the previous content description in place.
        if (caption != null) {
            this.setContentDescription(caption);
        }
    }

    public void setChildElements(ChildElements childElements) {
        // The argument must be non-null; an empty set (count <= 0) is ignored and keeps whatever
        // was stored before.
        if (childElements.getCount() <= 0) {
            return;
        }

        this.childElements = childElements;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setContainerType(Attribute.ContainerType type) {
        this.containerType = type;
    }

    public void setControlAlpha(float alpha) {
        super.setAlpha(alpha);
    }

    public void setControlEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    public void setControlHeight(int pixel) {
        this.controlHeight = pixel;
    }

    public void setControlHorizAlign(int value) {
        Attribute.HorizAlign.isValid(value);

        this.horizAlign = value;
        // The parent must supply LinearLayout params; gravity is updated in place as vertAlign |
        // horizAlign.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.getLayoutParams();
        params.gravity = this.vertAlign | this.horizAlign;
    }

    public void setControlListener(IControlListener listener) {
        this.controlListener = listener;
    }

    public void setControlMargin(int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = getMargin();
        params.setMargins(left, top, right, bottom);
    }

    public void setControlMinimumHeight(int pixel) {
        super.setMinimumHeight(pixel);
    }

    public void setControlMinimumWidth(int pixel) {
        super.setMinimumWidth(pixel);
    }

    public void setControlPadding(int left, int top, int right, int bottom) {
        super.setPaddingRelative(left, top, right, bottom);
    }

    public void setControlVertAlign(int value) {
        Attribute.VertAlign.isValid(value);

        this.vertAlign = value;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.getLayoutParams();
        params.gravity = this.vertAlign | this.horizAlign;
    }

    public void setControlVisible(int value) {
        Attribute.Visible.isValid(value);
        this.setVisibility(value);
    }

    public void setControlWidth(int pixel) {
        this.controlWidth = pixel;
    }

    public void setControlX(float pixel) {
        super.setX(pixel);
    }

    public void setControlY(float pixel) {
        super.setY(pixel);
    }

    /**
     * Set-once: a stored non-null listener is never replaced.
     */
    public void setFrameListener(IFrameListener listener) {
        if (this.frameListener != null) {
            return;
        }

        frameListener = listener;
    }

    public void setOwnerDraw(IOwnerDraw ownerDraw) {
        this.ownerDraw = ownerDraw;
    }

    public void setParentView(IView parent) {
        this.parent = parent;
    }

    public void setPopupDismissed() {
    }

    /**
     * Only stores the value; drawing follows the next invalidateView or updateView.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setUpdater(IUpdater updater) {
        this.updater = updater;
    }

    public void setViewId(int id) {
        super.setId(id);
    }

    /**
     * With no updater nothing happens; otherwise the updater applies the change for the given type
     * and the view is then invalidated so it redraws.
     */
    public void updateView(int type) {
        if (getUpdater() != null) {
            getUpdater().updateView(this, type);
            invalidateView();
        }
    }
}
