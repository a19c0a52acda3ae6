/*
 * A divider control that takes no keyboard focus and gets its drawing, setup and minimum size from
 * the skin. The inner SeparatorImpl view passes onDraw and onMeasure to the owning Separator. The
 * Separator measures each axis from a cached skin minimum size and the measure spec. setVert picks
 * which axis fills the parent. The cached size is cleared on density change and refreshed on an
 * orientation change for touch UI toolbox roots. The caption is used only as the view's content
 * description.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DebugLog;

public class Separator extends Control {
    /*****************************************************************
     Member Variables
     *****************************************************************/
    private String caption;

    /**
     * Filled lazily by getMinSize, cleared by onChangedDensity and destroy, and refreshed in
     * onConfigurationChanged.
     */
    private Size cachedMinSize;
    /**
     * Set to -1 after a plain string caption, so changeResource then leaves the caption alone.
     */
    private int captionId;
    /**
     * Last seen orientation, compared against new configurations to detect a real rotation.
     */
    private int configOrientation;
    private boolean hideLine = false;

    protected SeparatorImpl nativeWidget;

    private boolean usePadding = true;
    private boolean vert;

    /**
     * Native view that holds its owner until destroy. After that it draws nothing and measures 0
     * by 0.
     */
    public class SeparatorImpl extends View implements IControl.IWidget {

        private Separator owner;

        public SeparatorImpl(final Context context, final Separator owner) {
            super(context);
            this.owner = owner;
        }

        @Override
        public void destroy() {
            owner = null;
        }

        @Override
        public Separator getOwner() {
            return owner;
        }

        @Override
        public void onConfigurationChanged(final Configuration newConfig) {
            super.onConfigurationChanged(newConfig);

            // Refreshes only a cache that already exists, and only for a touch UI in a ToolBoxRoot
            // container whose orientation actually changed. The orientation is recorded in every
            // case.
            if (getOwner() != null) {
                if (cachedMinSize != null) {
                    if (getSkin().isTouchUI()) {
                        if (getContainerType() == Attribute.ContainerType.ToolBoxRoot) {
                            if (configOrientation != newConfig.orientation) {
                                cachedMinSize = getSkin().Separator_getMinSize(getOwner());
                            }
                        }
                    }
                }
            }

            configOrientation = newConfig.orientation;
        }

        @Override
        public void onDraw(final Canvas canvas) {
            Separator owner = getOwner() ;
            if ( owner == null ) {
                return ;
            }
            owner.draw(canvas);
        }

        @Override
        public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
            Separator owner = getOwner();
            if (owner == null) {
                setMeasuredDimension(0, 0);
                return;
            }
            setMeasuredDimension(owner.measureWidth(widthMeasureSpec), owner.measureHeight(heightMeasureSpec));
        }

        @Override
        public boolean performAccessibilityAction(final int action, final Bundle arguments) {
            if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                return false;
            }
            return super.performAccessibilityAction(action, arguments);
        }
    }

    /*****************************************************************
     Constructor
     *****************************************************************/
    public Separator ( final Context context, final ISkin skinCtrl ) {
        super (context, skinCtrl) ;

        View separator = getNativeWidget() ;
        if ( separator == null ) {
            return ;
        }

        setControlWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setControlHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        separator.setLayoutParams(new LinearLayout.LayoutParams(getControlWidth(), getControlHeight()));

        // Records the starting orientation so the first configuration change has a value to
        // compare with.
        configOrientation = getViewContext().getResources().getConfiguration().orientation;

        setControlPadding(0, 0, 0, 0);

        separator.setVisibility(View.VISIBLE);

        // Starts horizontal, filling the width and wrapping the height, before the skin applies
        // its setup.
        setVert(false) ;
        getSkin().Separator_init ( this ) ;
    }

    private Size getMinSize() {
        if (cachedMinSize == null) {
            cachedMinSize = getSkin().Separator_getMinSize(this);
        }
        return cachedMinSize;
    }

    /**
     * UNSPECIFIED gives the skin minimum height, AT_MOST the smaller of the limit and that
     * minimum, and EXACTLY the given size. Example: AT_MOST 40 with a minimum of 2 gives 2.
     */
    private int measureHeight(final int measureSpecHeight) {
        int specMode = View.MeasureSpec.getMode(measureSpecHeight);
        int specSize = View.MeasureSpec.getSize(measureSpecHeight);

        switch (specMode) {
            case View.MeasureSpec.UNSPECIFIED:
                return getMinSize().getHeight();
            case View.MeasureSpec.AT_MOST:
                return Math.min(specSize, getMinSize().getHeight());
            case View.MeasureSpec.EXACTLY:
                return specSize;
        }

        // Reached only for a mode outside the three handled above.
        return 0;
    }

    /**
     * Width follows the same three rules as measureHeight, using the minimum width.
     */
    private int measureWidth(final int measureSpecWidth) {
        int specMode = View.MeasureSpec.getMode(measureSpecWidth);
        int specSize = View.MeasureSpec.getSize(measureSpecWidth);

        switch (specMode) {
            case View.MeasureSpec.UNSPECIFIED:
                return getMinSize().getWidth();
            case View.MeasureSpec.AT_MOST:
                return Math.min(specSize, getMinSize().getWidth());
            case View.MeasureSpec.EXACTLY:
                return specSize;
        }

        return 0;
    }

    @Override
    public void changeResource() {
        // Reloads the caption from its stored id. This does nothing when the id is -1 or 0,
        // because setCaptionById needs a positive id.
        setCaptionById(captionId);
    }

    @Override
    public void destroy() {
        super.destroy();

        caption = null;
        cachedMinSize = null;

        if (nativeWidget != null) {
            // Listeners are cleared before the native view drops its owner and is released.
            setOnClickListener(null);
            setOnTouchListener(null);
            setOnHoverListener(null);
            nativeWidget.destroy();
            nativeWidget = null;
        }
    }

    @Override
    public void doMnemonic() {
        touchedKeyboardFocus ( this, true ) ;
    }

    @Override
    public void draw(final Canvas aCanvas) {
        ISkin skin = getSkin();

        if (skin == null || aCanvas == null) {
            return;
        }

        // An owner-draw hook replaces the skin drawing entirely.
        if(getOwnerDraw() != null)
        {
            getOwnerDraw().paint(this, aCanvas) ;
            return ;
        }

        skin.Separator_draw( this, aCanvas ) ;
    }

    @Override
    public IView findById(int id) {
        // Returns itself on a match. Otherwise it calls createChildElements and still returns
        // null.
        if (getViewId() == id) {
            return this;
        } else {
            createChildElements();
        }
        return null;
    }

    public String getCaption() {
        return caption;
    }

    public int getCaptionId() {
        return captionId;
    }

    @Override
    public boolean getKeyboardFocus() {
        // A separator never reports keyboard focus.
        return false;
    }

    @Override
    public View getNativeWidget() {
        if (nativeWidget == null) {
            nativeWidget = new SeparatorImpl(getViewContext(), this);
        }
        return nativeWidget;
    }

    public boolean getVert () {
        return vert ;
    }

    public boolean isHideLine() {
        return hideLine;
    }

    public boolean isUsePadding() {
        return usePadding;
    }

    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType type) {
        return null;
    }

    @Override
    public void onChangeBTKeyboard(boolean enable) {
    }

    @Override
    public void onChangedDensity() {
        // Re-runs skin setup, then drops the cached size and zeroes the view minimums so the next
        // measure uses the new density.
        if (getSkin() != null) {
            getSkin().Separator_init ( this ) ;
        }

        cachedMinSize = null;
        getNativeWidget().setMinimumWidth(0);
        getNativeWidget().setMinimumHeight(0);
    }

    @Override
    public void onTrimMemoryUiHidden() {

    }

    public void setCaption(String caption) {
        this.caption = caption;
        // A direct caption clears the id so a later changeResource cannot replace it.
        this.captionId = -1;

        View v = getNativeWidget();
        if (v == null) {
            return;
        }

        // A null caption keeps the previous content description.
        if (caption != null) {
            v.setContentDescription(caption);
        }

        this.invalidateView();
    }

    public void setCaptionById(int captionId) {
        // Without a frame listener the string cannot be resolved, so neither the caption nor the
        // id changes.
        if (getFrameListener() == null) {
            return;
        }

        if (captionId > 0) {
            setCaption(getFrameListener().getStringById(getViewContext(), captionId));
            // The id is stored after setCaption because setCaption resets it to -1.
            this.captionId = captionId;
        }
    }

    @Override
    public void setContainerType(final Attribute.ContainerType containerType) {
        super.setContainerType(containerType);
        // Skin setup is re-run because it can depend on the container type.
        getSkin().Separator_init(this);
    }

    public void setHideLine(boolean hideLine) {
        this.hideLine = hideLine;
    }

    @Override
    public void setKeyboardFocus(boolean focus) {

    }

    @Override
    public void setPopupDismissed() {
    }

    public void setUsePadding(boolean usePadding) {
        this.usePadding = usePadding;
    }

    public void setVert ( final boolean b )
    {
        // Sets both the control size and the view size. Vertical wraps the width and fills the
        // height; horizontal does the reverse. Any exception is logged and not rethrown.
        try
        {
            vert = b ;

            if ( vert ) {
                setControlWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
                setControlHeight(LinearLayout.LayoutParams.MATCH_PARENT);

                setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
                setHeight(LinearLayout.LayoutParams.MATCH_PARENT);


            } else {
                setControlWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                setControlHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

                setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        } catch ( Exception e) {
            DebugLog.d ( "Control", "Separator::setVert(" + b + ")Exception : " + e.getMessage()) ;
        }
    }

    @Override
    public void touchedKeyboardFocus(IView sender, boolean focus) {
        // Gaining focus is passed up to the parent with this control as sender. Losing focus is
        // not passed on.
        setKeyboardFocus(focus);

        if (focus && getParentView() != null) {
            getParentView().touchedKeyboardFocus(this, focus);
        }
    }
}
