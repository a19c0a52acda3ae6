/*
 * A tri-state check mark view for the control framework. It holds an integer state (unchecked,
 * checked or don't-care), and on each draw it asks the skin to paint the matching image; its
 * measured size also comes from the skin's minimum check-view size. Most IControl members forward
 * to the underlying Android View or store plain fields, but the alignment and margin setters write
 * into the view's layout params, so those params must already exist before these setters are
 * called. Keyboard focus flows upward: doMnemonic and touchedKeyboardFocus set local focus and
 * then notify the parent view.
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

public class CheckView extends View implements IControl {
    /**
     * State values stored in state and read by onDraw; setState accepts any int, and values other
     * than these three are drawn as checked.
     */
    public static final int CHECKVIEW_STATE_CHECKED = 1;
    public static final int CHECKVIEW_STATE_DONOT_CARE = 2;
    public static final int CHECKVIEW_STATE_UNCHECKED = 0;
    private String caption;
    private ChildElements childElements;
    private String command;
    private Attribute.ContainerType containerType;
    private Context context;
    private int controlHeight;
    private IControlListener controlListener;
    private int controlWidth;
    /**
     * When false, onDraw paints nothing at all, whatever the state; it is package-private, so
     * same-package code can read or set it directly.
     */
    boolean drawCheckBoxMode;
    private boolean focus;
    private IFrameListener frameListener;
    private IMnemonic mnemonic;
    private IOwnerDraw ownerDraw;
    private IView parent;
    private ISkin skin;
    private int state;
    private IUpdater updater;
    private Attribute.ClosePopupByActor closePopupByActor;
    private boolean doNotCareRtlLayout;
    private boolean needReloadRtlImage;

    /**
     * Returns null for every key type, so this view does no key handling of its own.
     */
    public Object keyboardProc(IKeyboardSupport.KeyType keyType) {
        return null;
    }

    public void onChangeBTKeyboard(boolean z) {
    }

    public void onTrimMemoryUiHidden() {
    }

    public void setPopupDismissed() {
    }


    /**
     * Control width and height are read from the skin here, so the ISkin must not be null; state
     * starts unchecked and alignment starts at top-left.
     */
    public CheckView(Context context, ISkin iSkin) {
        super(context);
        this.state = CHECKVIEW_STATE_UNCHECKED;
        this.controlListener = null;
        this.frameListener = null;
        this.mnemonic = null;
        this.updater = null;
        this.focus = false;
        this.containerType = null;
        this.caption = null;
        this.command = null;
        this.ownerDraw = null;
        this.childElements = null;
        this.parent = null;
        this.vertAlign = Attribute.VertAlign.Top.getValue();
        this.horizAlign = Attribute.HorizAlign.Left.getValue();
        this.drawCheckBoxMode = true;
        this.closePopupByActor = Attribute.ClosePopupByActor.All;
        this.doNotCareRtlLayout = false;
        this.needReloadRtlImage = false;
        this.context = context;
        this.skin = iSkin;
        setControlHeight(iSkin.getSize(SizeInfo.Type.CheckViewControlHeight));
        setControlWidth(iSkin.getSize(SizeInfo.Type.CheckViewControlWidth));
        // Disables the platform's default highlight that is drawn over a focused view.
        setDefaultFocusHighlightEnabled(false);
    }

    /**
     * Casts the current layout params, so every margin accessor needs non-null MarginLayoutParams,
     * which exist only once the view has been given layout params.
     */
    private ViewGroup.MarginLayoutParams getMargin() {
        return (ViewGroup.MarginLayoutParams) getLayoutParams();
    }

    /**
     * AT_MOST gives the skin's minimum height capped by the spec, so a minimum of 40 with AT_MOST
     * 30 gives 30. UNSPECIFIED gives the minimum itself, EXACTLY gives the spec size, and any
     * other mode gives 0.
     */
    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            return Math.min(this.skin.getCheckViewMinSize(this).getHeight(), size);
        }
        if (mode == MeasureSpec.UNSPECIFIED) {
            return this.skin.getCheckViewMinSize(this).getHeight();
        }
        if (mode != MeasureSpec.EXACTLY) {
            return 0;
        }
        return size;
    }

    /**
     * Mirrors measureHeight using the skin's minimum width: with a minimum of 24, EXACTLY 50 gives
     * 50, AT_MOST 20 gives 20 and UNSPECIFIED gives 24.
     */
    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            return Math.min(this.skin.getCheckViewMinSize(this).getWidth(), size);
        }
        if (mode == MeasureSpec.UNSPECIFIED) {
            return this.skin.getCheckViewMinSize(this).getWidth();
        }
        if (mode != MeasureSpec.EXACTLY) {
            return 0;
        }
        return size;
    }

    public void changeResource() {
    }

    /**
     * Hands this view to the frame listener to build its child controls, then drops the local
     * reference. It does nothing unless a non-empty set was given to setChildElements and a
     * listener to setFrameListener beforehand, and the dropped ChildElements is not destroyed
     * here.
     */
    public void createChildElements() {
        if (getChildElements() != null && getFrameListener() != null) {
            getFrameListener().createChildControl(this);
            this.childElements = null;
        }
    }

    /**
     * Releases collaborators; after this the skin is null, so the view must not be measured or
     * drawn again. Child elements and the mnemonic are destroyed as well as cleared, while the
     * listener, updater and owner-draw references are only cleared.
     */
    public void destroy() {
        this.parent = null;
        ChildElements childElements = this.childElements;
        if (childElements != null) {
            childElements.destroy();
            this.childElements = null;
        }
        this.context = null;
        this.skin = null;
        this.caption = null;
        this.controlListener = null;
        this.frameListener = null;
        this.command = null;
        this.updater = null;
        this.ownerDraw = null;
        IMnemonic iMnemonic = this.mnemonic;
        if (iMnemonic != null) {
            iMnemonic.destroy();
            this.mnemonic = null;
        }
    }

    public String getCaption() {
        return this.caption;
    }

    /**
     * Forgets the child elements without destroying them, unlike destroy().
     */
    public void resetChildElements() {
        this.childElements = null;
    }

    /**
     * Acts like gaining focus by touch: it sets keyboard focus and passes it on to the parent.
     */
    public void doMnemonic() {
        touchedKeyboardFocus(this, true);
    }

    /**
     * A leaf control, so there is no focused descendant to report.
     */
    public IView getFocusedView() {
        return null;
    }

    public IMnemonic getMnemonic() {
        return this.mnemonic;
    }

    public void setMnemonic(IMnemonic iMnemonic) {
        this.mnemonic = iMnemonic;
    }

    /**
     * Adds this view's mnemonic only when one exists, the view is enabled and its visibility is 0
     * (View.VISIBLE); invisible or gone views add nothing.
     */
    public void getMnemonicList(java.util.List<IMnemonic> list) {
        if (this.mnemonic != null && getControlEnabled() && getControlVisible() == 0) {
            list.add(this.mnemonic);
        }
    }

    public ChildElements getChildElements() {
        return this.childElements;
    }

    /**
     * Empty sets (count 0 or less) are ignored and leave any earlier set in place; passing null
     * throws, because getCount is called on it.
     */
    public void setChildElements(ChildElements childElements) {
        if (childElements.getCount() <= 0) {
            return;
        }
        this.childElements = childElements;
    }

    public Attribute.ClosePopupByActor getClosePopupByActor() {
        return this.closePopupByActor;
    }

    public void setClosePopupByActor(Attribute.ClosePopupByActor closePopupByActor) {
        this.closePopupByActor = closePopupByActor;
    }

    public String getCommand() {
        return this.command;
    }

    public void setCommand(String str) {
        this.command = str;
    }

    public Attribute.ContainerType getContainerType() {
        return this.containerType;
    }

    public void setContainerType(Attribute.ContainerType containerType) {
        this.containerType = containerType;
    }

    public float getControlAlpha() {
        return super.getAlpha();
    }

    public void setControlAlpha(float f) {
        super.setAlpha(f);
    }

    public boolean getControlEnabled() {
        return super.isEnabled();
    }

    public void setControlEnabled(boolean z) {
        super.setEnabled(z);
    }

    public int getControlHeight() {
        return this.controlHeight;
    }

    public void setControlHeight(int i) {
        this.controlHeight = i;
    }

    public int getControlHorizAlign() {
        return this.horizAlign;
    }

    /**
     * Stores the value and rewrites gravity as the OR of the vertical and horizontal alignment.
     * The layout params must be LinearLayout.LayoutParams, or the cast throws.
     */
    public void setControlHorizAlign(int i) {
        Attribute.HorizAlign.isValid(i);
        this.horizAlign = i;
        ((LinearLayout.LayoutParams) getLayoutParams()).gravity = this.vertAlign | this.horizAlign;
    }

    public IControlListener getControlListener() {
        return this.controlListener;
    }

    public void setControlListener(IControlListener iControlListener) {
        this.controlListener = iControlListener;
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

    /**
     * Changes the margin fields in place; the new margins take effect on the next layout pass.
     */
    public void setControlMargin(int left, int top, int right, int bottom) {
        getMargin().setMargins(left, top, right, bottom);
    }

    public int getControlMinimumHeight() {
        return super.getMinimumHeight();
    }

    public void setControlMinimumHeight(int i) {
        super.setMinimumHeight(i);
    }

    public int getControlMinimumWidth() {
        return super.getMinimumWidth();
    }

    public void setControlMinimumWidth(int i) {
        super.setMinimumWidth(i);
    }

    public int getControlPaddingBottom() {
        return super.getPaddingBottom();
    }

    /**
     * Left and right map to start and end padding, so under a right-to-left layout direction the
     * "left" value is the padding on the right side.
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

    /**
     * Stored as relative padding, so left becomes start and right becomes end.
     */
    public void setControlPadding(int left, int top, int right, int bottom) {
        super.setPaddingRelative(left, top, right, bottom);
    }

    public boolean isControlSelected() {
        return super.isSelected();
    }

    public void setControlSelected(boolean z) {
        super.setSelected(z);
    }

    public int getControlVertAlign() {
        return this.vertAlign;
    }

    /**
     * Does the same gravity rewrite as setControlHorizAlign, with the same
     * LinearLayout.LayoutParams requirement.
     */
    public void setControlVertAlign(int i) {
        Attribute.VertAlign.isValid(i);
        this.vertAlign = i;
        ((LinearLayout.LayoutParams) getLayoutParams()).gravity = this.vertAlign | this.horizAlign;
    }

    public int getControlVisible() {
        return getVisibility();
    }

    public void setControlVisible(int i) {
        Attribute.Visible.isValid(i);
        setVisibility(i);
    }

    public int getControlWidth() {
        return this.controlWidth;
    }

    public void setControlWidth(int i) {
        this.controlWidth = i;
    }

    public float getControlX() {
        return super.getX();
    }

    public void setControlX(float f) {
        super.setX(f);
    }

    public float getControlY() {
        return super.getY();
    }

    public void setControlY(float f) {
        super.setY(f);
    }

    public boolean getDoNotCareRtlLayout() {
        return this.doNotCareRtlLayout;
    }

    public void setDoNotCareRtlLayout(boolean z) {
        this.doNotCareRtlLayout = z;
    }

    public boolean getDrawCheckBoxMode() {
        return this.drawCheckBoxMode;
    }

    public void setDrawCheckBoxMode(boolean z) {
        this.drawCheckBoxMode = z;
    }

    public IFrameListener getFrameListener() {
        return this.frameListener;
    }

    /**
     * Only the first non-null listener sticks: once one is set, later calls are ignored, including
     * attempts to clear it with null. While the field is still null, any value, null included, is
     * accepted.
     */
    public void setFrameListener(IFrameListener iFrameListener) {
        if (this.frameListener != null) {
            return;
        }
        this.frameListener = iFrameListener;
    }

    public boolean getKeyboardFocus() {
        return this.focus;
    }

    /**
     * Only records focus. It neither redraws the view nor notifies the parent;
     * touchedKeyboardFocus adds the parent notification.
     */
    public void setKeyboardFocus(boolean z) {
        if (this.focus != z) {
            this.focus = z;
        }
    }

    public boolean getNeedReloadRtlImage() {
        return this.needReloadRtlImage;
    }

    public void setNeedReloadRtlImage(boolean z) {
        this.needReloadRtlImage = z;
    }

    public IOwnerDraw getOwnerDraw() {
        return this.ownerDraw;
    }

    public void setOwnerDraw(IOwnerDraw iOwnerDraw) {
        this.ownerDraw = iOwnerDraw;
    }

    public IView getParentView() {
        return this.parent;
    }

    public void setParentView(IView iView) {
        this.parent = iView;
    }

    public ISkin getSkin() {
        return this.skin;
    }

    public int getState() {
        return this.state;
    }

    /**
     * Any int is stored without checking; invalidate schedules onDraw so the new mark appears.
     */
    public void setState(int i) {
        this.state = i;
        invalidate();
    }

    public IUpdater getUpdater() {
        return this.updater;
    }

    public void setUpdater(IUpdater iUpdater) {
        this.updater = iUpdater;
    }

    public Context getViewContext() {
        return getContext();
    }

    public int getViewId() {
        return getId();
    }

    public void setViewId(int i) {
        setId(i);
    }

    public void invalidateView() {
        invalidate();
    }

    /**
     * Clears the View minimum sizes; measurement does not read them, because it takes sizes from
     * the skin.
     */
    public void onChangedDensity() {
        setMinimumWidth(0);
        setMinimumHeight(0);
    }

    /**
     * Gravity parts that the alignment setters combine; the constructor sets them to top and left.
     */
    private int vertAlign;
    private int horizAlign;

    /**
     * Chooses the skin drawing by state: 0 draws unchecked, 2 draws don't-care, and 1 or any other
     * value draws checked. Unlike ColorButton, no owner-draw hook is consulted.
     */
    public void onDraw(Canvas canvas) {
        if (this.drawCheckBoxMode) {
            int i = this.state;
            if (i == 0) {
                this.skin.drawUnCheckView(this, canvas);
                return;
            } else if (i != 1) {
                if (i != 2) {
                    this.skin.drawCheckView(this, canvas);
                } else {
                    this.skin.drawCheckViewDonotCare(this, canvas);
                }
            } else {
                this.skin.drawCheckView(this, canvas);
            }
        }
    }

    /**
     * Both dimensions come from the skin's minimum check-view size, filtered through the spec
     * modes; padding and the View minimum sizes do not enter the result.
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    public boolean performAccessibilityAction(int action, Bundle bundle) {
        // Click actions requested by accessibility services are ignored.
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            return false;
        }
        return super.performAccessibilityAction(action, bundle);
    }

    /**
     * A null caption clears the field but leaves the previous content description in place for
     * accessibility.
     */
    public void setCaption(String str) {
        this.caption = str;
        if (this.caption != null) {
            setContentDescription(this.caption);
        }
    }

    /**
     * The iView argument is ignored. Focus is passed up only when it is gained (z true) and a
     * parent is set; losing focus stays local to this view.
     */
    public void touchedKeyboardFocus(IView iView, boolean z) {
        setKeyboardFocus(z);
        if (z && this.parent != null) {
            this.parent.touchedKeyboardFocus(this, z);
        }
    }

    /**
     * Without an updater nothing happens, not even a redraw. With one, the updater refreshes this
     * view with i passed through, and then the view is invalidated.
     */
    public void updateView(int i) {
        if (getUpdater() != null) {
            getUpdater().updateView(this, i);
            invalidateView();
        }
    }

    /**
     * Leaf lookup: it matches only its own id and searches no children, even when child elements
     * were set.
     */
    public IView findById(int i) {
        if (getViewId() == i) {
            return this;
        }
        return null;
    }
}
