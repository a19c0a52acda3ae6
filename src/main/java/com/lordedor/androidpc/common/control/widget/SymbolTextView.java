/*
 * A focusable TextView that shows one symbol cell and plugs into the control framework through
 * IControl. It keeps its layout size, alignment, skin, mnemonic, updater and parent in fields that
 * the framework sets and reads back. setCaption stores the text, sets it as the content
 * description and picks a FontType from a single-character caption. onDraw lets TextView draw the
 * text, then hands the view and the hover flag to the skin. Keyboard focus gained through
 * touchedKeyboardFocus is passed up to the parent view. destroy drops the references and destroys
 * the owned child elements, owner draw and mnemonic.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import java.io.UnsupportedEncodingException;
import java.util.List;

public class SymbolTextView extends TextView implements IControl {

    /**
     * Callback type that setOnFocusedCompleteListener stores and destroy clears; nothing in this
     * class invokes it.
     */
    public interface OnItemFocusedCompleteListener {
        void onFocusedComplete(View v);
    }

    private ISkin skin;
    private Context context;
    private String caption;
    private ChildElements childElements;
    private String command;
    private IControlListener controlListener;
    /**
     * Requested layout size, either in pixels or as a LayoutParams constant, read only when
     * initLayoutParams builds the params. Later setControlWidth or setControlHeight calls change
     * what the getters report but leave the installed layout params unchanged.
     */
    private int controlHeight;
    private int controlWidth;
    private Attribute.ContainerType containerType;
    private IMnemonic mnemonic;
    private IOwnerDraw ownerDraw;
    private IFrameListener frameListener;
    private IUpdater updater;
    private IView parent;
    /**
     * Keyboard focus as tracked by the control framework, kept apart from Android's own view
     * focus.
     */
    private boolean focus;
    private boolean mIsFocused = false;
    /**
     * Hover state handed to the skin on every draw; setHoverFocused does not invalidate, so a
     * redraw has to be requested separately for the change to show.
     */
    private boolean mIsHoverFocused = false;

    private boolean doNotCareRtlLayout;
    private boolean needReloadRtlImage;

    /**
     * Each axis is stored on its own so that either alignment setter can rebuild the combined
     * gravity as vertAlign | horizAlign without losing the other axis.
     */
    private int vertAlign = Attribute.VertAlign.Top.getValue();
    private int horizAlign = Attribute.HorizAlign.Left.getValue();

    private int mIndex = 0;
    private FontType fontType = FontType.Default;
    private OnItemFocusedCompleteListener onFocusedCompleteListener = null;
    /**
     * Stored by setOnOutPutListener and cleared by destroy; this class never calls it.
     */
    private SymbolGridControl.OnSymbolCtrlClickListener onOutPutListener = null;

    private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All;

    public SymbolTextView(Context context) {
        super(context);
        this.context = context;
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDefaultValues();
        // Must run after setDefaultValues: the int fields start at 0, so building the params
        // earlier would give a 0 by 0 layout instead of wrap content.
        initLayoutParams();
        setDefaultFocusHighlightEnabled(false);
    }

    /**
     * Same setup as the one-argument constructor, plus a skin; without a skin, onDraw draws only
     * the plain TextView text.
     */
    public SymbolTextView(Context context, ISkin skin) {
        super(context);
        this.context = context;
        this.skin = skin;
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDefaultValues();
        initLayoutParams();
        setDefaultFocusHighlightEnabled(false);
    }

    /**
     * The cast succeeds because initLayoutParams installs LinearLayout.LayoutParams, a
     * MarginLayoutParams subclass. It throws ClassCastException if the params are later replaced
     * with a type that has no margins.
     */
    private ViewGroup.MarginLayoutParams getMargin() {
        return (ViewGroup.MarginLayoutParams) getLayoutParams();
    }

    private void initLayoutParams() {
        setLayoutParams(new LinearLayout.LayoutParams(controlWidth, controlHeight));
    }

    private void setDefaultValues() {
        // wrap content
        controlWidth = -2;
        controlHeight = -2;
    }

    @Override
    public void changeResource() {
    }

    /**
     * Does nothing until both setChildElements and setFrameListener have supplied a value; the
     * frame listener then builds the child controls from the pending elements.
     */
    @Override
    public void createChildElements() {
        if (getChildElements() == null || getFrameListener() == null) {
            return;
        }

        getFrameListener().createChildControl(this);
        // Cleared after creation so that a second call cannot build the same children again.
        childElements = null;
    }

    /**
     * After this call onDraw skips skin drawing and the updater and listeners are gone. The child
     * elements, owner draw and mnemonic are destroyed, not just dropped.
     */
    @Override
    public void destroy() {
        parent = null;
        context = null;
        skin = null;
        caption = null;
        onFocusedCompleteListener = null;
        onOutPutListener = null;
        controlListener = null;
        if (childElements != null) {
            childElements.destroy();
            childElements = null;
        }
        command = null;
        updater = null;
        if (ownerDraw != null) {
            ownerDraw.destroy();
            ownerDraw = null;
        }
        if (mnemonic != null) {
            mnemonic.destroy();
            mnemonic = null;
        }
    }

    @Override
    public void doMnemonic() {
        // A mnemonic hit claims keyboard focus and reports it to the parent, just as a touch does.
        touchedKeyboardFocus(this, true);
    }

    @Override
    public IView findById(int id) {
        // A leaf control with no children, so only its own id can match.
        if (getViewId() == id) {
            return this;
        }
        return null;
    }

    /**
     * Returns the caption after an encode and decode round trip. If the first two chars form a
     * surrogate pair it uses UTF-16; any other caption of two or more chars comes back unchanged.
     * A single char goes through UTF-8, and an empty caption is returned as is. Returns null if
     * the charset is not supported.
     */
    public String getCaption() {
        char[] sourceCaption = caption.toCharArray();
        byte[] captionByte;
        String result;

        if (sourceCaption.length >= 2) {
            // The first char is tested against the high-surrogate range and the second against the
            // low-surrogate range, using the bounds written here.
            if (sourceCaption[0] >= 0xD800 && sourceCaption[0] < 0xDBFF) {
                if (sourceCaption[1] >= 0xDC00 && sourceCaption[1] < 0xDFFF) { // surrogate pair
                    try {
                        captionByte = caption.getBytes("UTF-16");
                        result = new String(captionByte, "UTF-16");
                        return result;

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            }

            return caption;

        }

        // Captions of two or more chars have already returned, so only a one-char caption reaches
        // this block.
        if (sourceCaption.length >= 1) {
            try {
                captionByte = caption.getBytes("UTF-8");
                result = new String(captionByte, "UTF-8");
                return result;

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }

        }

        return caption;
    }

    @Override
    public ChildElements getChildElements() {
        return childElements;
    }

    @Override
    public Attribute.ClosePopupByActor getClosePopupByActor() {
        return closePopupByActor;
    }

    @Override
    public String getCommand() {
        return command;
    }

    @Override
    public Attribute.ContainerType getContainerType() {
        return containerType;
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
        return controlHeight;
    }

    @Override
    public int getControlHorizAlign() {
        return horizAlign;
    }
    public IControlListener getControlListener() {
        return controlListener;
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
        return getMinimumHeight();
    }

    @Override
    public int getControlMinimumWidth() {
        return getMinimumWidth();
    }

    @Override
    public int getControlPaddingBottom() {
        return super.getPaddingBottom();
    }

    /**
     * Left and right map to start and end padding, matching setControlPadding's use of
     * setPaddingRelative. In a right-to-left layout the "left" value is therefore the right-hand
     * padding.
     */
    @Override
    public int getControlPaddingLeft() {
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
        return vertAlign;
    }

    @Override
    public int getControlVisible() {
        return getVisibility();
    }

    @Override
    public int getControlWidth() {
        return controlWidth;
    }

    @Override
    public float getControlX() {
        return super.getX();
    }

    @Override
    public float getControlY() {
        return super.getY();
    }

    @Override
    public boolean getDoNotCareRtlLayout() {
        return doNotCareRtlLayout;
    }

    @Override
    public IView getFocusedView() {
        return null;
    }

    public FontType getFontType() {
        return fontType;
    }

    public IFrameListener getFrameListener() {
        return frameListener;
    }

    public int getIndex() {
        return mIndex;
    }

    @Override
    public boolean getKeyboardFocus() {
        return focus;
    }

    @Override
    public IMnemonic getMnemonic() {
        return mnemonic;
    }

    @Override
    public void getMnemonicList(List<IMnemonic> list) {
        // 0 is View.VISIBLE, so the mnemonic is offered only while the view is both enabled and
        // visible.
        if (mnemonic != null && getControlEnabled() && getControlVisible() == 0) {
            list.add(mnemonic);
        }
    }

    @Override
    public boolean getNeedReloadRtlImage() {
        return needReloadRtlImage;
    }

    @Override
    public IOwnerDraw getOwnerDraw() {
        return ownerDraw;
    }

    @Override
    public IView getParentView() {
        return parent;
    }

    @Override
    public ISkin getSkin() {
        return skin;
    }

    @Override
    public IUpdater getUpdater() {
        return updater;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public int getViewId() {
        return getId();
    }

    @Override
    public void invalidateView() {
        invalidate();
    }

    @Override
    public boolean isControlSelected() {
        return super.isSelected();
    }

    public boolean isHoverFocused() {
        return mIsHoverFocused;
    }

    /**
     * Consumes no keys: returns null for every key type.
     */
    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType type) {
        return null;
    }

    @Override
    public void onChangeBTKeyboard(boolean visibility) {

    }

    /**
     * Resets the minimum size to 0 so that sizes computed for the old density no longer apply; any
     * minimum still needed must be set again.
     */
    @Override
    public void onChangedDensity() {
        setMinimumWidth(0);
        setMinimumHeight(0);
    }
    /**
     * The skin receives this view, so it can read getFontType, getIndex and the caption when
     * drawing over the text.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (skin != null) {
            skin.drawSymbolCtrlTextView(this, canvas, mIsHoverFocused);
        }
    }

    @Override
    public void onTrimMemoryUiHidden() {
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        // An accessibility click is reported as not handled, so ACTION_CLICK does not click this
        // view; every other action goes through TextView as usual.
        if (action == AccessibilityNodeInfo.ACTION_CLICK){
            return false;
        } else {
            return super.performAccessibilityAction(action, arguments);
        }
    }

    @Override
    public void resetChildElements() {
        childElements = null;
    }

    /**
     * A null caption returns early and leaves both the old caption and the old font type in place.
     * Only a single-char caption can get a type other than Default. Example: the single char
     * 0xA71C lies in 0xA71B..0xA71F and gives ToneAdjust, while the same char followed by any
     * other char gives Default.
     */
    public void setCaption(String caption) {
        if (caption == null) {
            return;
        }

        this.caption = caption;
        setContentDescription(caption);
        FontType type = FontType.Default;

        char[] sourceCaptionCharArray = caption.toCharArray();

        if( sourceCaptionCharArray.length == 1) {
            char ch = sourceCaptionCharArray[0];

            if (ch >= 0xF021 && 0xF0FF >= ch) {   // private-use symbol
                type = FontType.Symbol;
            } else if (ch >= 0xA71B && 0xA71F >= ch) {   // A71B ~ A71F : TONE adjust
                type = FontType.ToneAdjust;
            } else if (ch >= 0x2B1B && 0x2B1F >= ch ||  ch >= 0x2B24 && 0x2B54 >= ch) { // STIX Font
                type = FontType.STIX;
            } else if( (ch >= 0x2150 && 0x2152 >= ch) || ch == 0x2189 || ch == 0x058F ) { // fractions and similar characters
                type = FontType.SkipDraw;
            }
        }

        setFontType(type);
    }

    @Override
    public void setChildElements(ChildElements childElements) {
        // An empty set is ignored, and any elements already pending are kept.
        if (childElements.getCount() <= 0) {
            return;
        }

        this.childElements = childElements;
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
    public void setControlEnabled(boolean bool) {
        super.setEnabled(bool);
    }

    @Override
    public void setControlHeight(int height) {
        controlHeight = height;
    }

    @Override
    public void setControlHorizAlign(int align) {
        Attribute.HorizAlign.isValid(align);

        horizAlign = align;
        ((LinearLayout.LayoutParams) getLayoutParams()).gravity = vertAlign | horizAlign;
    }

    public void setControlListener(IControlListener controlListener) {
        this.controlListener = controlListener;
    }

    @Override
    public void setControlMargin(int left, int top, int right, int bottom) {
        getMargin().setMargins(left, top, right, bottom);
    }

    @Override
    public void setControlMinimumHeight(int height) {
        setMinimumHeight(height);
    }

    @Override
    public void setControlMinimumWidth(int width) {
        setMinimumWidth(width);
    }

    @Override
    public void setControlPadding(int left, int top, int right, int bottom) {
        super.setPaddingRelative(left, top, right, bottom);
    }

    @Override
    public void setControlSelected(boolean bool) {
        super.setSelected(bool);
    }

    @Override
    public void setControlVertAlign(int align) {
        Attribute.VertAlign.isValid(align);

        vertAlign = align;
        ((LinearLayout.LayoutParams) getLayoutParams()).gravity = vertAlign | horizAlign;
    }

    @Override
    public void setControlVisible(int value) {
        Attribute.Visible.isValid(value);
        // The value is passed to setVisibility unchanged, so it must be one of View.VISIBLE,
        // INVISIBLE or GONE.
        setVisibility(value);
    }

    @Override
    public void setControlWidth(int width) {
        controlWidth = width;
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
    public void setDoNotCareRtlLayout(boolean doNotCare) {
        doNotCareRtlLayout = doNotCare;
    }

    public void setFontType(FontType fontType) {
        this.fontType = fontType;
    }

    public void setFrameListener(IFrameListener frameListener) {
        // Once a non-null listener is stored, every later call is ignored, including a null that
        // would clear it.
        if (this.frameListener != null) {
            return;
        }

        this.frameListener = frameListener;
    }

    public void setHoverFocused(boolean mIsHoverFocused) {
        this.mIsHoverFocused = mIsHoverFocused;
    }

    public void setIndex(int mIndex) {
        this.mIndex = mIndex;
    }

    @Override
    public void setKeyboardFocus(boolean focus) {
        if (this.focus == focus) {
            return;
        }

        this.focus = focus;
    }

    @Override
    public void setMnemonic(IMnemonic mnemonic) {
        this.mnemonic = mnemonic;
    }

    @Override
    public void setNeedReloadRtlImage(boolean need) {
        needReloadRtlImage = need;
    }

    public void setOnFocusedCompleteListener(OnItemFocusedCompleteListener listener) {
        onFocusedCompleteListener = listener;
    }

    public void setOnOutPutListener(SymbolGridControl.OnSymbolCtrlClickListener listener) {
        onOutPutListener = listener;
    }

    @Override
    public void setOwnerDraw(IOwnerDraw ownerDraw) {
        this.ownerDraw = ownerDraw;
    }

    @Override
    public void setParentView(IView parent) {
        this.parent = parent;
    }

    @Override
    public void setPopupDismissed() {
    }

    @Override
    public void setUpdater(IUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void setViewId(int id) {
        setId(id);
    }

    @Override
    public void touchedKeyboardFocus(IView view, boolean focus) {
        setKeyboardFocus(focus);
        if (focus && parent != null) {
            parent.touchedKeyboardFocus(this, focus);
        }
    }

    @Override
    public void updateView(int state) {
        // With no updater nothing happens; otherwise the updater applies the state and the view is
        // then redrawn.
        if (getUpdater() == null) {
            return;
        }

        getUpdater().updateView(this, state);
        invalidateView();
    }

    /**
     * Drawing category that setCaption picks from a single-char caption; SkipDraw covers the chars
     * in the "fractions and similar characters" branch.
     */
    public enum FontType {
        Default, Symbol, ToneAdjust, STIX, SkipDraw
    }
}
