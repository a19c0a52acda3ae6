/*
 * A TextView that acts as a tree row label inside the app's control framework, with its measuring
 * and drawing done by an ISkin. Size and gravity are kept in fields and applied through
 * LinearLayout.LayoutParams set in the constructor. A touch first goes through dispatchTouchEvent,
 * which asks ScrollManager to block outer scrolling from press to release, then through
 * onTouchEvent. onTouchEvent feeds an optional GestureDetector for long presses, and on a release
 * that did not follow a long press it reports the parent view and its tag to the tree-item
 * listener. It then passes keyboard focus up to the parent IView. destroy drops every reference
 * and calls destroy on the child elements, owner-draw and mnemonic objects it holds.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.lordedor.androidpc.common.control.ScrollManager;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;

import java.util.List;

public class TreeItemTextView extends TextView implements IControl, GestureDetector.OnGestureListener {

    /**
     * Receives the enclosing parent View and that view's tag each time a short tap on this item is
     * released.
     */
    public interface OnTreeItemClickListener {
        void onTreeItemClick(View view, Object userData);
    }

    /**
     * Created only in setOnLongClickListener; while null, touches are not fed to a detector and
     * long presses are not reported.
     */
    private GestureDetector gestureScanner = null;
    /**
     * Set by onLongPress and cleared on every ACTION_DOWN; while true, onTouchEvent releases the
     * scroll block and reports no click on release.
     */
    private boolean onLongPressActive = false;
    private OnLongClickListener longPressListener = null;
    /**
     * Records whether this view currently holds the ScrollManager block, so each
     * EnableDisallowScroll(true) is matched by exactly one EnableDisallowScroll(false).
     */
    private boolean enableDisallowScroll = false;

    private IView parent;
    private Context context;
    private ISkin skin;
    private String caption;
    private IControlListener controlListener;
    private OnTreeItemClickListener treeItemClickListener;
    private IFrameListener frameListener;
    private ChildElements childElements;
    private String command;
    private boolean focus;
    private IUpdater updater;
    private Attribute.ContainerType containerType;
    /**
     * Both start as WRAP_CONTENT and feed only the initial layout params; the setters change the
     * fields, not the params.
     */
    private int controlWidth;
    private int controlHeight;
    /**
     * ORed with horizAlign into the LinearLayout gravity each time either alignment setter runs.
     */
    private int vertAlign = Attribute.VertAlign.Top.getValue();
    private int horizAlign = Attribute.HorizAlign.Left.getValue();
    private IOwnerDraw ownerDraw;
    private IMnemonic mnemonic;
    private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All;

    private boolean doNotCareRtlLayout = false;
    private boolean needReloadRtlImage = false;

    /**
     * setDefaultValues must run before initLayoutParams, which reads controlWidth and
     * controlHeight. The layout params must exist before any margin or alignment call casts them.
     */
    public TreeItemTextView(Context context, ISkin skin) {
        super(context);
        this.context = context;
        this.skin = skin;
        setDefaultValues();
        initLayoutParams();
        setClickable(true);
        setDefaultFocusHighlightEnabled(false);
    }

    /**
     * The cast holds while the layout params are the LinearLayout.LayoutParams set by
     * initLayoutParams, or any other MarginLayoutParams.
     */
    private ViewGroup.MarginLayoutParams getMargin() {
        return (ViewGroup.MarginLayoutParams)getLayoutParams();
    }

    private void initLayoutParams() {
        setLayoutParams(new LinearLayout.LayoutParams(controlWidth, controlHeight));
    }

    /**
     * The height comes from the skin's minimum text-view size, not from the text. EXACTLY takes
     * the spec size. AT_MOST caps the skin height at the spec: a skin height of 48 with AT_MOST 30
     * gives 30. UNSPECIFIED uses the skin height unchanged.
     */
    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(skin.getTextViewMinSize(this).getHeight(), specSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                result = skin.getTextViewMinSize(this).getHeight();
                break;
        }

        return result;
    }

    /**
     * Same rule as measureHeight applied to width: with AT_MOST 200 and a skin width of 120, the
     * result is 120.
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(skin.getTextViewMinSize(this).getWidth(), specSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                result = skin.getTextViewMinSize(this).getWidth();
                break;
        }
        return result;
    }

    private void setDefaultValues() {
        controlWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        controlHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        setControlPadding(0,0,0,0);
        setVisibility(View.VISIBLE);
    }

    @Override
    public void changeResource() {

    }

    /**
     * Runs only when child elements were set and a frame listener exists. It hands this view to
     * the listener, then drops the list so a repeated call does nothing.
     */
    @Override
    public void createChildElements() {
        if(getChildElements() == null) {
            return;
        }

        if(getFrameListener() == null || !(this instanceof IView)) {
            return;
        }

        getFrameListener().createChildControl(this);
        childElements = null;
    }

    /**
     * Both measuring and drawing go through skin, which becomes null here, so the view is not
     * meant to be laid out or drawn after this call.
     */
    @Override
    public void destroy() {
        parent = null;
        context = null;
        skin = null;
        caption = null;
        controlListener = null;
        treeItemClickListener = null;
        frameListener = null;
        if(childElements != null) {
            childElements.destroy();
            childElements = null;
        }
        command = null;
        updater = null;
        if(ownerDraw != null) {
            ownerDraw.destroy();
            ownerDraw = null;
        }

        gestureScanner = null;
        longPressListener = null;

        if(mnemonic != null) {
            mnemonic.destroy();
            mnemonic = null;
        }
    }

    /**
     * DOWN and MOVE take the scroll block only if it is not already held. On MOVE this re-takes a
     * block that onTouchEvent dropped during a long press.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                if(!enableDisallowScroll){
                    ScrollManager.EnableDisallowScroll(true);
                    enableDisallowScroll = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if(!enableDisallowScroll){
                    ScrollManager.EnableDisallowScroll(true);
                    enableDisallowScroll = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if(enableDisallowScroll){
                    ScrollManager.EnableDisallowScroll(false);
                    enableDisallowScroll = false;
                }
                break;
            // ACTION_CANCEL releases the block and is then passed on to super, so onTouchEvent
            // sees the cancel.
            case MotionEvent.ACTION_CANCEL:
                if(enableDisallowScroll){
                    ScrollManager.EnableDisallowScroll(false);
                    enableDisallowScroll = false;
                }
                break;
        }
        // The event always reaches super, whichever action it is, so the normal TextView touch
        // handling still runs.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Acts like a tap as far as focus goes: this view takes keyboard focus and reports it to its
     * parent.
     */
    @Override
    public void doMnemonic() {
        touchedKeyboardFocus((IView) this, true);
    }

    @Override
    public IView findById(int id) {
        // This control has no children to search, so only its own id can match.
        if(getViewId() == id) return this;
        return null;
    }

    public String getCaption() {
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

    @Override
    public int getControlPaddingLeft() {
        // Left and right map to start and end padding, matching setControlPadding's relative
        // padding, so in a right-to-left layout "left" is the right-hand side.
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

    public IFrameListener getFrameListener()
    {
        return frameListener;
    }

    @Override
    public boolean getKeyboardFocus() {
        return focus;
    }

    @Override
    public IMnemonic getMnemonic() {
        return mnemonic;
    }

    /**
     * Adds the mnemonic only while the control is enabled and exactly VISIBLE; INVISIBLE and GONE
     * both leave the list unchanged.
     */
    @Override
    public void getMnemonicList(List<IMnemonic> mnemonicList) {
        if (mnemonic != null
                && getControlEnabled() && getControlVisible() == View.VISIBLE) {
            mnemonicList.add(mnemonic);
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

    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType keyType) {
        return null;
    }

    @Override
    public void onChangeBTKeyboard(boolean isContect) {

    }

    /**
     * Resets both minimums to zero when the display density changes.
     */
    @Override
    public void onChangedDensity() {
        setMinimumWidth(0);
        setMinimumHeight(0);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // The value is not used, because onTouchEvent ignores what gestureScanner returns; the
        // detector still times the long press from the down event.
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // TextView's own drawing is never called, so the skin renders everything, text included.
        skin.drawTextView(this, canvas);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // With no listener set, a long press leaves the flag false and the later release still
        // counts as a click.
        if( null != longPressListener ) {
            onLongPressActive = true;
            longPressListener.onLongClick( TreeItemTextView.this );
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) { }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * The flag is cleared before super runs so that each gesture starts clean. Example: DOWN
     * clears it; holding past the long-press timeout makes onLongPress set it; on UP the block is
     * released and no click is reported. For a short tap, DOWN then UP reports the click and takes
     * focus.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if( MotionEvent.ACTION_DOWN == event.getAction() ) {
            onLongPressActive = false;
        }

        boolean ret = super.onTouchEvent(event);

        if( onLongPressActive ){
            if( enableDisallowScroll ){
                ScrollManager.EnableDisallowScroll(false);
                enableDisallowScroll = false;
            }
        } else {
            if(gestureScanner != null && !onLongPressActive){
                // The detector sees no events once a long press is active, including the final UP.
                gestureScanner.onTouchEvent(event);
            }

            if( MotionEvent.ACTION_UP == event.getAction()) {
                if (getParent() instanceof View) {
                    View parentView = (View) getParent();
                    // treeItemClickListener must be set before the first tap whose parent is a
                    // View, because it is called without a null check.
                    treeItemClickListener.onTreeItemClick(parentView, parentView.getTag());
                    touchedKeyboardFocus((IView) this, true);
                }
            }
        }

        return ret;
    }

    @Override
    public void onTrimMemoryUiHidden() {

    }

    @Override
    public void resetChildElements() {
        childElements = null;
    }

    public void setCaption(String caption) {
        this.caption = caption;
        // A null caption clears the field but keeps the previous content description.
        if(caption != null) setContentDescription(caption);
    }

    @Override
    public void setChildElements(ChildElements childElements) {
        // An empty list, with a count of zero or less, is ignored and the earlier elements stay.
        // The argument must not be null, since getCount is called on it.
        if(childElements.getCount() <= 0) return;
        this.childElements = childElements;
    }

    @Override
    public void setClosePopupByActor(Attribute.ClosePopupByActor actor) {
        closePopupByActor = actor;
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
        // The new value is not pushed into the layout params, so the current layout size does not
        // change.
        controlHeight = height;
    }

    @Override
    public void setControlHorizAlign(int val) {
        // The value is stored whatever isValid returns. The gravity is changed on the existing
        // params object and shows up at the next layout pass.
        Attribute.HorizAlign.isValid(val);
        horizAlign = val;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)getLayoutParams();
        layoutParams.gravity = vertAlign | horizAlign;
    }

    public void setControlListener(IControlListener listener) {
        this.controlListener = listener;
    }

    @Override
    public void setControlMargin(int left, int top, int right, int bottom) {
        getMargin().setMargins(left, top, right, bottom);
    }

    @Override
    public void setControlMinimumHeight(int minHeight) {
        setMinimumHeight(minHeight);
    }

    @Override
    public void setControlMinimumWidth(int minWidth) {
        setMinimumWidth(minWidth);
    }

    @Override
    public void setControlPadding(int left, int top, int right, int bottom) {
        setPaddingRelative(left, top, right, bottom);
    }

    @Override
    public void setControlSelected(boolean selected) {
        super.setSelected(selected);
    }

    @Override
    public void setControlVertAlign(int val) {
        // Same pattern as the horizontal setter: vertAlign is stored whatever isValid returns and
        // ORed with horizAlign into the params' gravity.
        Attribute.VertAlign.isValid(val);
        vertAlign = val;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)getLayoutParams();
        layoutParams.gravity = vertAlign | horizAlign;
    }

    @Override
    public void setControlVisible(int visible) {
        // Visibility is set whatever isValid returns.
        Attribute.Visible.isValid(visible);
        setVisibility(visible);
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
    public void setDoNotCareRtlLayout(boolean flag) {
        doNotCareRtlLayout = flag;
    }

    public void setFrameListener(IFrameListener listener)
    {
        // Once a non-null listener is stored, later calls are ignored; a null can still be
        // replaced by the next call.
        if (frameListener != null) return;
        this.frameListener = listener;
    }

    @Override
    public void setKeyboardFocus(boolean focus) {
        // Only the flag changes; nothing is redrawn here.
        if(this.focus == focus) return;
        this.focus = focus;
    }

    @Override
    public void setMnemonic(IMnemonic mnemonic) {
        this.mnemonic = mnemonic;
    }

    @Override
    public void setNeedReloadRtlImage(boolean flag) {
        needReloadRtlImage = flag;
    }

    /**
     * View's own long-click handling is replaced: super is not called, and the detector is built
     * once using the context kept in the constructor. Passing null keeps the detector, but
     * onLongPress then does nothing.
     */
    @Override
    public void setOnLongClickListener(OnLongClickListener longPressListener) {
        this.longPressListener = longPressListener;
        if( null == gestureScanner ) {
            gestureScanner = new GestureDetector( context, this );
        }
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

    public void setTreeItemClickListener(OnTreeItemClickListener tiListener) {
        treeItemClickListener = tiListener;
    }

    @Override
    public void setUpdater(IUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void setViewId(int id) {
        setId(id);
    }

    /**
     * The view argument is not used. Setting focus to true also passes this view to the parent;
     * false only clears the local flag.
     */
    @Override
    public void touchedKeyboardFocus(IView view, boolean focus) {
        setKeyboardFocus(focus);
        if(focus) {
            IKeyboardSupport parentView = parent;
            if(parentView != null) {
                parentView.touchedKeyboardFocus(this, focus);
            }
        }
    }

    @Override
    public void updateView(int updateType) {
        // Without an updater nothing happens, not even an invalidate.
        if(getUpdater() != null) {
            getUpdater().updateView(this, updateType);
            invalidateView();
        }
    }
}
