/*
 * A slider control that puts a skin, a frame listener and a control listener on top of the
 * platform SeekBar. The constructor fills in defaults and layout params, lets the skin set up the
 * drawables, and registers the slider as its own change listener. Moving the thumb sends the
 * pre-command to the frame listener on each progress change. Releasing the thumb takes keyboard
 * focus up the parent chain and sends the command to the control listener. Size comes from the
 * skin's thumb and bar sizes plus padding, and drawing goes to an owner-draw object if one is set,
 * otherwise to the skin.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.SeekBar;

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
import com.lordedor.androidpc.common.control.util.DebugLog;

import java.util.List;

/**
 * The slider listens to its own SeekBar events, so the callbacks below are the only route from
 * user input to the listeners.
 */
public class Slider extends SeekBar implements IControl, SeekBar.OnSeekBarChangeListener {

    private ChildElements childElements;
    private String command;
    private int controlHeight;
    private int controlWidth;
    private boolean focus;
    private IFrameListener frameListener;
    private IMnemonic mnemonic;
    private IOwnerDraw ownerDraw;
    private IView parent;
    private String preCommand;
    private IControlListener controlListener;
    private IUpdater updater;

    /**
     * Kept only in this field and returned by getMin; nothing here passes it to the SeekBar, so it
     * does not limit the progress values.
     */
    private int min = 0; // 슬라이더 시작값입니다.
    private String snap = null; //슬라이더 눈금 간격입니다.
    /**
     * Holds the raw MotionEvent action of the last touch, written by onTouchEvent before the
     * SeekBar handles the event.
     */
    private int state = MotionEvent.ACTION_UP; //슬라이더 동작 상태입니다.

    private ISkin skin;
    private Attribute.ContainerType containerType = Attribute.ContainerType.None;
    private int vertAlign = Attribute.VertAlign.Top.getValue();
    private int horizAlign = Attribute.HorizAlign.Left.getValue();
    private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All;
    private boolean doNotCareRtlLayout = false;

    private boolean needReloadRtlImage = false;

    /**
     * setDefaultValues must run before initLayoutParams, because the layout params are built from
     * controlWidth and controlHeight. Those are still 0 until the defaults set them to
     * WRAP_CONTENT.
     */
    public Slider(Context context, ISkin skin) {
        super(context);

        this.skin = skin;

        setDefaultValues();
        initLayoutParams();

        // The skin is handed the fully set up view so it can attach its drawables; the skin must
        // not be null here.
        skin.initDrawSlider(this);

        super.incrementProgressBy(1);
        // Registering this object as the listener is what connects onProgressChanged and
        // onStopTrackingTouch to the frame and control listeners.
        super.setOnSeekBarChangeListener(this);

        setDefaultFocusHighlightEnabled(false);
    }

    /**
     * Assumes the layout params are MarginLayoutParams, which holds for the
     * LinearLayout.LayoutParams set in the constructor; other params would throw
     * ClassCastException.
     */
    private ViewGroup.MarginLayoutParams getMargin() {
        return ((ViewGroup.MarginLayoutParams) getLayoutParams());
    }

    /**
     * Height is the padding plus the largest of the bar minimum and both thumb sizes, so the thumb
     * fits in either state. With top and bottom padding 4, a bar minimum of 6 and thumbs of 20 and
     * 24, the result is 4 + 24 + 4 = 32.
     */
    private int getSliderMinHeight() {
        int size = skin.getSize(SizeInfo.Type.SliderThumbNormalSize);
        int size1 = skin.getSize(SizeInfo.Type.SliderThumbSelectedSize);

        return getControlPaddingTop() + Math.max(skin.getSize(SizeInfo.Type.SliderBarMinHeight), Math.max(size, size1)) + getControlPaddingBottom();
    }

    /**
     * Width adds the bar minimum and the larger thumb, so half a thumb fits past each end of the
     * bar. With start and end padding 4, a bar minimum of 100 and thumbs of 20 and 24, the result
     * is 4 + 100 + 24 + 4 = 132.
     */
    private int getSliderMinWidth() {
        int size = skin.getSize(SizeInfo.Type.SliderThumbNormalSize);
        int size1 = skin.getSize(SizeInfo.Type.SliderThumbSelectedSize);

        return getControlPaddingLeft() + skin.getSize(SizeInfo.Type.SliderBarMinWidth) + Math.max(size, size1) + getControlPaddingRight();
    }

    private void initLayoutParams() {
        setLayoutParams(new LinearLayout.LayoutParams(controlWidth, controlHeight));
    }

    /**
     * AT_MOST gives the smaller of the minimum height and the offer, UNSPECIFIED gives the
     * minimum, and EXACTLY gives the offer. With a minimum of 32, AT_MOST 50 gives 32 and AT_MOST
     * 20 gives 20.
     */
    private int measureHeight(int measureSpec) {// 무조건 호출되는 메서드입니다.
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.AT_MOST:
                return Math.min(getSliderMinHeight(), specSize);

            case MeasureSpec.UNSPECIFIED:
                return getSliderMinHeight();

            case MeasureSpec.EXACTLY:
                return specSize;
        }

        // Reached only for a mode outside the three handled above.
        return 0;
    }

    /**
     * Under AT_MOST this takes the smaller of the minimum width and the offered size. With a
     * minimum of 120, an offer of 300 gives 120 and an offer of 80 gives 80.
     */
    private int measureWidth(int measureSpec) {// 무조건 호출되는 메서드입니다.
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.AT_MOST:
                return Math.min(getSliderMinWidth(), specSize);

            case MeasureSpec.UNSPECIFIED:
                return getSliderMinWidth();

            case MeasureSpec.EXACTLY:
                return specSize;
        }

        return 0;
    }

    private void setDefaultValues() {
        controlWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
        controlHeight = LinearLayout.LayoutParams.WRAP_CONTENT;

        setControlPadding(0, 0, 0, 0);
        setVisibility(View.VISIBLE);
    }

    @Override
    public void changeResource() {
    }

    @Override
    public void createChildElements() {
        // Nothing is created unless child elements are pending and a frame listener can build
        // them.
        if (getChildElements() == null || getFrameListener() == null) {
            return;
        }

        getFrameListener().createChildControl(this);/** 새 childElements 객체가 생성됩니다. **/

        // Setting the field to null marks the pending elements as used, so a later findById does
        // not build them again.
        childElements = null;/** 생성이 끝났으므로, 기존 childElements 객체가 해제 됩니다. **/
    }

    @Override
    public void destroy() {
        parent = null;

        skin = null;
        controlListener = null;
        frameListener = null;

        preCommand = null;
        snap = null;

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
        touchedKeyboardFocus(this, true);
    }

    @Override
    public IView findById(int id) {
        if (getViewId() == id) {
            return this;
        } else {
            createChildElements(); //생성되어 있지 않다면, 프레임에서 객체를 생성합니다.
        }
        return null;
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
     * Uses start padding, so in a right-to-left layout this returns the right-hand padding; the
     * Right getter likewise returns the end padding.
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

    public int getCur() {
        return super.getProgress(); // 현재의 슬라이더 진행률을 반환합니다.
    }

    @Override
    public boolean getDoNotCareRtlLayout() {
        return doNotCareRtlLayout;
    }

    @Override
    public IView getFocusedView() {
        return null;
    }

    public IFrameListener getFrameListener() {
        return frameListener;
    }

    @Override
    public boolean getKeyboardFocus() {
        return focus;
    }

    @Override
    public int getMax() {
        return super.getMax(); // 현재 슬라이더의 최대값을 반환합니다.
    }

    @Override
    public int getMin() {
        return min; // 현재 슬라이더의 최소값을 반환합니다.
    }

    @Override
    public IMnemonic getMnemonic() {
        return mnemonic;
    }

    @Override
    public void getMnemonicList(List<IMnemonic> mnemonic) {
        // The mnemonic is offered only while the slider is enabled and VISIBLE, so hidden or
        // disabled sliders cannot be reached by mnemonic.
        if (this.mnemonic != null && getControlEnabled() && getControlVisible() == View.VISIBLE)
            mnemonic.add(this.mnemonic);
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

    public String getPreCommand() {
        return preCommand;
    }

    @Override
    public ISkin getSkin() {
        return skin;
    }

    public String getSnap() {
        return snap; // 슬라이더 눈금 간격을 반환합니다.
    }

    public int getState() {
        return state; // 슬라이더 상태를 반환합니다.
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
    public Object keyboardProc(IKeyboardSupport.KeyType type) {
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onChangeBTKeyboard(boolean isUse) {
    }

    @Override
    public void onChangedDensity() {
        setMinimumWidth(0);
        setMinimumHeight(0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // An owner-draw object takes over drawing completely, and the skin is not called at all.
        if (getOwnerDraw() != null) {
            getOwnerDraw().paint(this, canvas);
            return;
        }

        skin.drawSlider(this, canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The skin sets the margins before measuring. The measured size from super is then
        // replaced by the skin-based size computed below.
        skin.setSliderMargin(this);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This fires for every progress change, including calls to setCur, because fromUser is not
        // checked.
        DebugLog.d("Control", "Slider::onProgressChanged : progress(" + progress + ")");

        if (getFrameListener() != null) {
            getFrameListener().doPreCommand(getPreCommand(), this);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Focus is taken before the command runs, so a listener that reads focus sees the slider
        // as focused. The command is sent once per drag, on release, and not for each step.
        touchedKeyboardFocus(this, true);

        if (getControlListener() != null) {
            getControlListener().doActor(getCommand(), this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        setState(event.getAction());

        return super.onTouchEvent(event);
    }

    @Override
    public void onTrimMemoryUiHidden() {
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        // Accessibility click requests are refused, while other actions such as scrolling go on to
        // the SeekBar.
        if (action == AccessibilityNodeInfo.ACTION_CLICK)
            return false;
        return super.performAccessibilityAction(action, arguments);
    }

    @Override
    public void resetChildElements() {
        childElements = null;
    }

    @Override
    public void setChildElements(ChildElements values) {
        // A set with no entries is ignored and the earlier value stays. A null argument throws
        // NullPointerException when getCount is called.
        if (values.getCount() <= 0) {
            return;
        }

        childElements = values;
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
        // Only stores the value; the layout params built in the constructor are not changed here.
        controlHeight = height;
    }

    @Override
    public void setControlHorizAlign(int align) {
        Attribute.HorizAlign.isValid(align);
        horizAlign = align;
        // Both alignment values are ORed into the gravity each time, so changing one alignment
        // keeps the other. The layout params must be LinearLayout.LayoutParams.
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) getLayoutParams();
        p.gravity = vertAlign | horizAlign;
    }

    public void setControlListener(IControlListener value) {
        controlListener = value;
    }

    @Override
    public void setControlMargin(int left, int top, int right, int bottom) {
        getMargin().setMargins(left, top, right, bottom);
    }

    @Override
    public void setControlMinimumHeight(int value) {
        setMinimumHeight(value);
    }

    @Override
    public void setControlMinimumWidth(int value) {
        setMinimumWidth(value);
    }

    @Override
    public void setControlPadding(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
    }

    @Override
    public void setControlSelected(boolean selected) {
        super.setSelected(selected);
    }

    @Override
    public void setControlVertAlign(int align) {
        Attribute.VertAlign.isValid(align);
        vertAlign = align;
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) getLayoutParams();
        p.gravity = vertAlign | horizAlign;
    }

    @Override
    public void setControlVisible(int visible) {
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

    public void setCur(int curLevel) {
        super.setProgress(curLevel); //슬라이더를 원하는 값으로 직접 맞출시에.
    }

    /**
     * The cast truncates toward zero, so 3.9 becomes 3 and -1.5 becomes -1; setMax(double) and
     * setMin(double) do the same.
     */
    public void setCur(double curLevel) {
        super.setProgress((int) curLevel);
    }

    @Override
    public void setDoNotCareRtlLayout(boolean m) {
        doNotCareRtlLayout = m;
    }

    public void setFrameListener(IFrameListener value) {
        // Once a listener is set, later calls are ignored, so the first listener stays until
        // destroy clears it.
        if (frameListener != null) {
            return;
        }

        frameListener = value;
    }

    @Override
    public void setKeyboardFocus(boolean focus) {
        // Only stores the flag and does not call the platform focus methods. Use
        // touchedKeyboardFocus to tell the parents as well.
        if (this.focus == focus)
            return;

        this.focus = focus;
    }

    @Override
    public void setMax(int max) {
        super.setMax(max); //슬라이더의 최대크기를 결정해줍니다.
    }

    public void setMax(double max) {
        super.setMax((int) max); //슬라이더의 최대크기를 결정해줍니다.
    }

    @Override
    public void setMin(int min) {
        this.min = min; //슬라이더의 최소크기를 결정해줍니다.
    }

    public void setMin(double min) {
        this.min = (int) min;
    }

    @Override
    public void setMnemonic(IMnemonic mnemonic) {
        this.mnemonic = mnemonic;
    }

    @Override
    public void setNeedReloadRtlImage(boolean need) {
        this.needReloadRtlImage = need;
    }

    @Override
    public void setOwnerDraw(IOwnerDraw value) {
        ownerDraw = value;
    }

    @Override
    public void setParentView(IView parent) {
        this.parent = parent;

    }

    @Override
    public void setPopupDismissed() {
    }

    public void setPreCommand(String preCommand) {
        this.preCommand = preCommand;
    }

    public void setSnap(String snap) {
        this.snap = snap;
    }

    public void setState(int state) {
        this.state = state;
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
    public void touchedKeyboardFocus(IView childView, boolean focus) {
        setKeyboardFocus(focus);
        // Gaining focus is passed up through each parent. Losing focus only changes this slider.
        if (focus && parent != null) {
            parent.touchedKeyboardFocus(this, focus);
        }
    }

    @Override
    public void updateView(int reason) {
        // The view is redrawn only when an updater exists; with no updater the call does nothing.
        if (getUpdater() != null) {
            getUpdater().updateView(this, reason);
            invalidateView();
        }
    }
}
