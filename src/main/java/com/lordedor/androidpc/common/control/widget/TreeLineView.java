/*
 * Draws one segment of a tree's connector lines as a leaf view, leaving every paint and every
 * preferred size to an ISkin. It implements IControl mostly by forwarding to the matching View
 * properties, to its layout params, or to plain private fields. onMeasure asks the skin for the
 * preferred size, and onDraw picks one of six skin draw routines from drawType, or the blank one
 * when line mode is off. When the view gains keyboard focus it reports this to its parent chain.
 * Updates run through an optional IUpdater and then trigger a redraw. destroy drops every
 * reference and destroys the child elements, owner-draw and mnemonic it still holds.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;

import java.util.List;

/**
 * A new instance starts in line mode with drawType TREELINE_VERTICAL, so it draws a vertical
 * connector until setDrawLineType or setDrawLineMode changes that.
 */
public class TreeLineView extends View implements IControl {


    public TreeLineView(Context context, ISkin skin) {
        super(context);
        this.context = context;
        this.skin = skin;

        // These skin sizes are only kept as the values that getControlHeight and getControlWidth
        // report. onMeasure never reads them and asks the skin for its tree-line minimum size
        // instead.
        this.setControlHeight(skin.getSize(SizeInfo.Type.TreeLineHeight));
        this.setControlWidth(skin.getSize(SizeInfo.Type.TreeLineWidth));
        // Turns off the platform's default focus highlight, so a focused view shows no system
        // highlight over the skin's drawing.
        this.setDefaultFocusHighlightEnabled(false);
    }

    /**
     * Precondition: the view must already have layout params, and they must be MarginLayoutParams.
     * Before the view is added to a parent getLayoutParams returns null, so every margin getter
     * and setControlMargin would throw NullPointerException; params of another class cause
     * ClassCastException.
     */
    private ViewGroup.MarginLayoutParams getMargin() {
        return (ViewGroup.MarginLayoutParams) this.getLayoutParams();
    }

    /**
     * Converts the parent's height constraint into a measured height. With AT_MOST 40 and a skin
     * minimum height of 24 the result is 24, and with a skin height of 60 it is clamped to 40.
     * EXACTLY returns the spec size unchanged, and UNSPECIFIED returns the skin height.
     */
    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
        case MeasureSpec.AT_MOST:
            result = Math.min(this.skin.getTreeLineViewMinSize(this).getHeight(), specSize);
            break;
        case MeasureSpec.EXACTLY:
            result = specSize;
            break;
        case MeasureSpec.UNSPECIFIED:
            result = this.skin.getTreeLineViewMinSize(this).getHeight();
            break;
        }

        return result;
    }

    /**
     * Mirrors measureHeight on the width axis. For example, AT_MOST 10 with a skin width of 16
     * yields 10.
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
        case MeasureSpec.AT_MOST:
            result = Math.min(this.skin.getTreeLineViewMinSize(this).getWidth(), specSize);
            break;
        case MeasureSpec.EXACTLY:
            result = specSize;
            break;
        case MeasureSpec.UNSPECIFIED:
            result = this.skin.getTreeLineViewMinSize(this).getWidth();
            break;
        }

        return result;
    }

    public void changeResource() {
        
    }

    @Override
    public void createChildElements() {
        // Runs only when child elements are pending and a frame listener is set; otherwise the
        // call does nothing and any pending elements stay in place.
        if(this.getChildElements() == null || this.getFrameListener() == null)
            return;

        // The frame listener builds the children for this view. The reference is cleared
        // afterwards without destroying it, so a second call returns early.
        this.getFrameListener().createChildControl(this);
        this.childElements = null;
    }

    @Override
    public void destroy() {
        // After this call skin is null, so the view must not be measured or drawn again, because
        // both paths dereference the skin.
        this.parent = null;
        this.context = null;
        this.skin = null;

        this.caption = null;

        this.controlListener = null;
        this.frameListener = null;
        // Child elements are destroyed here only if createChildElements or resetChildElements has
        // not already dropped them.
        if(this.childElements != null) {
            this.childElements.destroy();
            this.childElements = null;
        }
        this.command = null;
        this.updater = null;

        if(this.ownerDraw != null) {
            this.ownerDraw.destroy();
            this.ownerDraw = null;
        }

        if(this.mnemonic != null) {
            this.mnemonic.destroy();
            this.mnemonic = null;
        }
    }

    @Override
    public void doMnemonic() {
        // Activating the mnemonic means taking keyboard focus, which also propagates the focus up
        // through the parent chain.
        this.touchedKeyboardFocus(this, true);
    }

    @Override
    public IView findById(int findId) {
        // As a leaf, the view matches only its own id and has no children to search.
        if (this.getViewId() == findId)
            return this;
        else
            return null;
    }

    public String getCaption() {
        return this.caption;
    }

    public ChildElements getChildElements() {
        return this.childElements;
    }

    public Attribute.ClosePopupByActor getClosePopupByActor() {
        return this.closePopupByActor;
    }

    public String getCommand() {
        return this.command;
    }

    public Attribute.ContainerType getContainerType() {
        return this.containerType;
    }

    @Override
    public float getControlAlpha() {
        return super.getAlpha();
    }

    @Override
    public boolean getControlEnabled() {
        return super.isEnabled();
    }

    @Override
    public int getControlHeight() {
        return this.controlHeight;
    }

    @Override
    public int getControlHorizAlign() {
        return this.horizAlign;
    }

    public IControlListener getControlListener() {
        return this.controlListener;
    }

    @Override
    public int getControlMarginBottom() {
        return getMargin().bottomMargin;
    }

    @Override
    public int getControlMarginLeft() {
        return getMargin().leftMargin;
    }

    @Override
    public int getControlMarginRight() {
        return getMargin().rightMargin;
    }

    @Override
    public int getControlMarginTop() {
        return getMargin().topMargin;
    }

    @Override
    public int getControlMinimumHeight() {
        return super.getMinimumHeight();
    }

    @Override
    public int getControlMinimumWidth() {
        return super.getMinimumWidth();
    }

    @Override
    public int getControlPaddingBottom() {
        return super.getPaddingBottom();
    }

    @Override
    public int getControlPaddingLeft() {
        // Reports the relative start padding as "left". In a right-to-left layout this is the
        // padding on the right edge, which matches setControlPadding storing its left argument as
        // start.
        return super.getPaddingStart();
    }

    @Override
    public int getControlPaddingRight() {
        return super.getPaddingEnd();
    }

    @Override
    public int getControlPaddingTop() {
        return super.getPaddingTop();
    }

    @Override
    public int getControlVertAlign() {
        return this.vertAlign;
    }

    @Override
    public int getControlVisible() {
        return super.getVisibility();
    }

    @Override
    public int getControlWidth() {
        return this.controlWidth;
    }

    @Override
    public float getControlX() {
        return super.getX();
    }

    @Override
    public float getControlY() {
        return super.getY();
    }

    public boolean getDoNotCareRtlLayout() {
        return this.doNotCareRtlLayout;
    }

    /**
     * The view holds no child views, so there is never a focused descendant to return.
     */
    @Override
    public IView getFocusedView() {
        return null;
    }

    public IFrameListener getFrameListener() {
        return this.frameListener;
    }

    @Override
    public boolean getKeyboardFocus() {
        return this.focus;
    }

    @Override
    public IMnemonic getMnemonic() {
        return this.mnemonic;
    }

    @Override
    public void getMnemonicList(List<IMnemonic> outMnemonicList) {
        // The mnemonic is offered only while the view is enabled and exactly VISIBLE. INVISIBLE
        // and GONE views both contribute nothing.
        if (this.mnemonic != null && this.getControlEnabled() && this.getControlVisible() == View.VISIBLE)
            outMnemonicList.add(this.mnemonic);
    }

    @Override
    public boolean getNeedReloadRtlImage() {
        return this.needReloadRtlImage;
    }

    public IOwnerDraw getOwnerDraw() {
        return this.ownerDraw;
    }

    @Override
    public IView getParentView() {
        return this.parent;
    }

    @Override
    public ISkin getSkin() {
        return this.skin;
    }

    public IUpdater getUpdater() {
        return this.updater;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public int getViewId() {
        return this.getId();
    }

    @Override
    public void invalidateView() {
        this.invalidate();
    }

    @Override
    public boolean isControlSelected() {
        return this.isSelected();
    }

    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType keyType) {
        // Returning null leaves every key type unhandled by this view.
        return null;
    }

    public void onChangeBTKeyboard(boolean isReady) {

    }

    /**
     * Clears any minimum sizes set through setControlMinimumWidth/Height so that pixel values
     * chosen for the old density are no longer reported. Measurement itself does not depend on
     * them.
     */
    public void onChangedDensity() {
        this.setMinimumWidth(0);
        this.setMinimumHeight(0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Line mode off overrides drawType, so the blank routine is drawn whatever type is set.
        if(!this.drawLineMode) {
            this.skin.drawTreeLineViewBlank(this, canvas);
            return;
        }

        // A drawType outside 0 to 5 matches no case, so nothing at all is drawn, not even the
        // blank background.
        switch(this.drawType) {
        case TREELINE_BLANK:
            this.skin.drawTreeLineViewBlank(this, canvas);
            break;
        case TREELINE_VERTICAL:
            this.skin.drawTreeLineViewVertical(this, canvas);
            break;
        case TREELINE_VERTICAL_RIGHT:
            this.skin.drawTreeLineViewVerticalRight(this, canvas);
            break;
        case TREELINE_ONLY_RIGHT:
            this.skin.drawTreeLineViewOnlyRight(this, canvas);
            break;
        case TREELINE_TOP_RIGHT:
            this.skin.drawTreeLineViewTopRight(this, canvas);
            break;
        case TREELINE_BOTTOM_RIGHT:
            this.skin.drawTreeLineViewBottomRight(this, canvas);
            break;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height are resolved independently, each from its own spec and the same skin
        // minimum size.
        this.setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    public void onTrimMemoryUiHidden() {
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        // A click request is reported as not performed, so accessibility services cannot activate
        // this view. Every other action gets the default View handling.
        if(action == AccessibilityNodeInfo.ACTION_CLICK)
            return false;
        else
            return super.performAccessibilityAction(action, arguments);
    }

    @Override
    public void resetChildElements() {
        this.childElements = null;
    }

    public void setCaption(String caption) {
        this.caption = caption;

        // A null caption is stored, but the previous content description is kept.
        if(caption != null)
            this.setContentDescription(caption);
    }

    public void setChildElements(ChildElements collEle) {
        // An empty collection is ignored and any collection already held is kept. A null argument
        // throws NullPointerException here.
        if(collEle.getCount() <= 0)
            return;

        this.childElements = collEle;
    }

    @Override
    public void setClosePopupByActor(Attribute.ClosePopupByActor closePopupByActor) {
        this.closePopupByActor = closePopupByActor;
    }

    @Override
    public void setCommand(String command) {
        this.command = command;
    }

    @Override
    public void setContainerType(Attribute.ContainerType containerType) {
        this.containerType = containerType;
    }

    @Override
    public void setControlAlpha(float alpha) {
        super.setAlpha(alpha);
    }

    @Override
    public void setControlEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public void setControlHeight(int height) {
        this.controlHeight = height;
    }

    @Override
    public void setControlHorizAlign(int horizAlign) {
        Attribute.HorizAlign.isValid(horizAlign);
        this.horizAlign = horizAlign;

        // The layout params must be LinearLayout.LayoutParams. Gravity is the bitwise OR of both
        // stored alignments, for example Top | Left by default, so setting one axis keeps the
        // other.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) this
                .getLayoutParams();
        param.gravity = this.vertAlign | this.horizAlign;
    }

    public void setControlListener(IControlListener listener) {
        this.controlListener = listener;
    }

    @Override
    public void setControlMargin(int left, int top, int right, int bottom) {
        this.getMargin().setMargins(left, top, right, bottom);
    }

    @Override
    public void setControlMinimumHeight(int minimumHeight) {
        this.setMinimumHeight(minimumHeight);
    }

    @Override
    public void setControlMinimumWidth(int minimumWidth) {
        this.setMinimumWidth(minimumWidth);
    }

    @Override
    public void setControlPadding(int paddingLeft, int paddingTop,
            int paddingRight, int paddingBottom) {
        // The left and right arguments are applied as start and end, so they swap sides under a
        // right-to-left layout direction.
        super.setPaddingRelative(paddingLeft, paddingTop, paddingRight,
                paddingBottom);
    }

    @Override
    public void setControlSelected(boolean selected) {
        super.setSelected(selected);
    }

    @Override
    public void setControlVertAlign(int vertAlign) {
        Attribute.VertAlign.isValid(vertAlign);
        this.vertAlign = vertAlign;

        // Same rule as in setControlHorizAlign: the cast requires LinearLayout.LayoutParams, and
        // the stored horizontal alignment is combined back into gravity.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) this
                .getLayoutParams();
        param.gravity = this.vertAlign | this.horizAlign;
    }

    @Override
    public void setControlVisible(int visible) {
        Attribute.Visible.isValid(visible);

        this.setVisibility(visible);
    }

    @Override
    public void setControlWidth(int width) {
        this.controlWidth = width;
    }

    @Override
    public void setControlX(float x) {
        super.setX(x);
    }

    @Override
    public void setControlY(float y) {
        super.setY(y);
    }

    @Override
    public void setDoNotCareRtlLayout(boolean value) {
        this.doNotCareRtlLayout = value;
    }

    public void setDrawLineMode(boolean enable) {
        this.drawLineMode = enable;
    }

    public void setDrawLineType(int drawType) {
        this.drawType = drawType;
    }

    public void setFrameListener(IFrameListener frameListener) {
        // Only the first non-null listener is accepted, and later calls are ignored. A null
        // argument leaves the field null, so the next call can still set it. destroy clears the
        // field.
        if(this.frameListener != null)
            return;

        this.frameListener = frameListener;
    }

    @Override
    public void setKeyboardFocus(boolean set) {
        if(this.focus == set)
            return;

        this.focus = set;
    }

    @Override
    public void setMnemonic(IMnemonic mnemonic) {
        this.mnemonic = mnemonic;
    }

    @Override
    public void setNeedReloadRtlImage(boolean value) {
        this.needReloadRtlImage = value;
    }

    public void setOwnerDraw(IOwnerDraw duler) {
        this.ownerDraw = duler;
    }

    public void setParentView(IView parent) {
        this.parent = parent;
    }

    public void setPopupDismissed() {

    }

    public void setUpdater(IUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void setViewId(int id) {
        this.setId(id);
    }

    @Override
    public void touchedKeyboardFocus(IView touchedView, boolean keyboardFocus) {
        // Only gaining focus is reported upward, with this view passed as the touched view. Losing
        // focus changes only this view's own flag.
        this.setKeyboardFocus(keyboardFocus);

        if (keyboardFocus) {
            if (this.parent != null)
                this.parent.touchedKeyboardFocus(this, keyboardFocus);
        }
    }

    @Override
    public void updateView(int updaterType) {
        // Without an updater the call does nothing and the view is not redrawn. With one, the view
        // is invalidated after the update so the changes are painted.
        if(this.getUpdater() != null) {
            this.getUpdater().updateView(this, updaterType);
            this.invalidateView();
        }
    }

    /**
     * These values are passed to setDrawLineType, and each one selects the matching skin draw
     * routine in onDraw.
     */
    public static final int TREELINE_BLANK = 0;
    public static final int TREELINE_VERTICAL = 1;
    public static final int TREELINE_VERTICAL_RIGHT = 2;
    public static final int TREELINE_ONLY_RIGHT = 3;
    public static final int TREELINE_TOP_RIGHT = 4;
    public static final int TREELINE_BOTTOM_RIGHT = 5;

    private Context context;
    private ISkin skin;
    private IView parent;
    private String caption;
    private ChildElements childElements;
    private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All;
    private IControlListener controlListener;
    private IFrameListener frameListener;
    private String command;
    private Attribute.ContainerType containerType;
    private int controlHeight;
    private int controlWidth;
    /**
     * Both alignments default to the top-left, and their values are ORed into LinearLayout gravity
     * by the alignment setters.
     */
    private int vertAlign = Attribute.VertAlign.Top.getValue();
    private int horizAlign = Attribute.HorizAlign.Left.getValue();
    private IMnemonic mnemonic;
    private IUpdater updater;
    private IOwnerDraw ownerDraw;

    private boolean focus;
    /**
     * drawType and drawLineMode have package access, so classes in this package can set them
     * directly as well as through the setters.
     */
    int drawType = TREELINE_VERTICAL;
    boolean drawLineMode = true;
    private boolean doNotCareRtlLayout = false;
    private boolean needReloadRtlImage = false;
}
