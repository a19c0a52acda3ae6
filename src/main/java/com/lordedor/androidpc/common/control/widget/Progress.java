/*
 * Wraps an Android ProgressBar as an IControl so the control framework can lay it out, draw it and
 * route keyboard focus through it. Most layout attributes sit in plain fields, and only alignment,
 * margins, padding and visibility reach the view itself. Measuring uses the skin's minimum
 * progress size. Drawing goes to an owner-draw object when one is set, or else to the skin. min
 * and cur are kept apart from the ProgressBar's own progress, while max goes straight to
 * ProgressBar. Child elements are handed to the frame listener once, then dropped.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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

import java.util.List;

public class Progress extends ProgressBar implements IControl{

	private IView parent;
	private ISkin skin;
	private IControlListener controlListener;
	private IFrameListener frameListener;
	private ChildElements childElements;

	// 특성변수
	private String command;
	/**
	 * The width and height setters change only these fields; the layout params take them just
	 * once, in the constructor.
	 */
	private int controlWidth;
	private int controlHeight;
	/**
	 * min and cur are plain fields; setMin and setCur do not change the ProgressBar's progress or
	 * range.
	 */
	private int min = 0;
	private int cur = 0;
	private Attribute.ContainerType containerType = Attribute.ContainerType.None;
	private int vertAlign = Attribute.VertAlign.Top.getValue();
	private int horizAlign = Attribute.HorizAlign.Left.getValue();
	private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All;
	private boolean doNotCareRtlLayout = false;
	private boolean needReloadRtlImage = false;

	// 상태 변수
	private boolean focus = false;

	private IMnemonic mnemonic;
	private IUpdater updater;
	private IOwnerDraw ownerDraw;

	public Progress(Context context, ISkin skin) {
		super(context);
		this.skin = skin;
        controlWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        controlHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
		setControlPadding(0, 0, 0, 0);
		setVisibility(VISIBLE);

		// The margin and alignment methods cast these params to MarginLayoutParams and
		// LinearLayout.LayoutParams, so they rely on this type staying in place.
		setLayoutParams(new LinearLayout.LayoutParams(controlWidth, controlHeight));
		// Runs after the layout params are set, so the skin sees a view with params already
		// attached.
		skin.initDrawProgress(this);

		this.setIndeterminate(false);
		// Moves the ProgressBar's own progress up by one step from its starting value.
		this.incrementProgressBy(1);

        setDefaultFocusHighlightEnabled(false);  // display focus bg, if enabled you using custom focus bg
    }

	private ViewGroup.MarginLayoutParams getMargin() {
		return (ViewGroup.MarginLayoutParams) getLayoutParams();
	}

	/**
	 * EXACTLY takes the spec size, and UNSPECIFIED takes the skin minimum. AT_MOST takes the
	 * larger of the two, e.g. minimum 20 with limit 300 gives 300, and with limit 10 gives 20.
	 * Padding is not added.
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
				result = Math.max(skin.getProgressMinSize().getHeight(), specSize);
				break;
			case MeasureSpec.UNSPECIFIED:
				result = skin.getProgressMinSize().getHeight();
				break;
		}
		return result;
	}

	/**
	 * Same rules for width: skin minimum 100 with an AT_MOST limit of 80 gives 100, and with
	 * EXACTLY 80 gives 80.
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
				result = Math.max(skin.getProgressMinSize().getWidth(), specSize);
				break;
			case MeasureSpec.UNSPECIFIED:
				result = skin.getProgressMinSize().getWidth();
				break;
		}
		return result;
	}

	@Override
	public void changeResource() {
	}

	@Override
	public void createChildElements() {

		// With no pending elements this does nothing. With a frame listener, the listener builds
		// the children and the pending list is dropped so it is built only once. Without a
		// listener the list is kept for a later call.
		if (getChildElements() == null)
			return;
		if (getFrameListener() != null) {
			getFrameListener().createChildControl(this);
			childElements = null;
		}
	}

	@Override
	public void destroy() {
		parent = null;
		skin = null;
		controlListener = null;
		frameListener = null;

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
		// Gives this control keyboard focus and passes it up the parent chain.
		touchedKeyboardFocus(this, true);
	}

	@Override
	public IView findById(int id) {
		// Matches only this control's own id. Any pending child elements are built before
		// returning null.
		if (getViewId() == id)
			return this;
		createChildElements();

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

	@Override
	public int getControlPaddingLeft() {
		// Left and right map to start and end padding, matching setPaddingRelative in
		// setControlPadding, so in a right-to-left layout they swap sides.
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
		return cur;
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
		return super.getMax();
	}

	@Override
	public int getMin() {
		return min;
	}

	@Override
	public IMnemonic getMnemonic() {
		return mnemonic;
	}

	@Override
	public void getMnemonicList(List<IMnemonic> mnemonicList) {
		// Only enabled, VISIBLE controls add their mnemonic, and the list must be non-null.
		if (mnemonic != null && getControlEnabled() == true && getControlVisible() == VISIBLE)
			mnemonicList.add(mnemonic);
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
	public void onChangeBTKeyboard(boolean isChange) {

	}

	@Override
	public void onChangedDensity() {
		// Clears any minimum size, so measuring falls back to the skin minimum and the spec.
		setMinimumWidth(0);
		setMinimumHeight(0);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// super.onDraw is not called, so the ProgressBar's own drawing never runs and the owner
		// draw fully replaces the skin.
		if (getOwnerDraw() != null)
			getOwnerDraw().paint(this, canvas);
		else
			skin.drawProgress(this, canvas);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Padding and the view's minimum width and height play no part here, only the skin
		// minimum.
		setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
	}

	@Override
	public void onTrimMemoryUiHidden() {
	}

	@Override
	public boolean performAccessibilityAction(int action, Bundle arguments) {
		// A click is reported as not handled, and all other actions go to ProgressBar.
		if (action == AccessibilityNodeInfo.ACTION_CLICK) {
			return false;
		}
		else {
			return super.performAccessibilityAction(action, arguments);
		}
	}

	@Override
	public void resetChildElements() {
		childElements = null;
	}

	@Override
	public void setChildElements(ChildElements childElements) {
		// The argument must be non-null, and a list with no entries leaves the current value
		// unchanged.
		if (childElements.getCount() <= 0)
			return;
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
	public void setContainerType(Attribute.ContainerType type) {
		containerType = type;
	}

	@Override
	public void setControlAlpha(float value) {
		super.setAlpha(value);
	}

	@Override
	public void setControlEnabled(boolean enabled) {
		super.setEnabled(enabled);
	}

	@Override
	public void setControlHeight(int height) {
		controlHeight = height;
	}

	@Override
	public void setControlHorizAlign(int value) {
		Attribute.HorizAlign.isValid(value);
		horizAlign = value;
		((LinearLayout.LayoutParams) getLayoutParams()).gravity = horizAlign | vertAlign;
	}

	public void setControlListener(IControlListener listener) {
		controlListener = listener;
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
	public void setControlPadding(int left, int top, int right, int bottom) {
		super.setPaddingRelative(left, top, right, bottom);
	}

	@Override
	public void setControlSelected(boolean selected) {
		super.setSelected(selected);
	}

	@Override
	public void setControlVertAlign(int value) {
		Attribute.VertAlign.isValid(value);
		vertAlign = value;
		((LinearLayout.LayoutParams) getLayoutParams()).gravity = vertAlign | horizAlign;
	}

	@Override
	public void setControlVisible(int value) {
		Attribute.Visible.isValid(value);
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

	public void setCur(int value) {
		cur = value;
	}

	@Override
	public void setDoNotCareRtlLayout(boolean rtl) {
		doNotCareRtlLayout = rtl;
	}

	public void setFrameListener(IFrameListener listener) {
		// Only the first listener set is kept; later calls are ignored until destroy clears the
		// field.
		if (frameListener != null)
			return;
		frameListener = listener;
	}

	@Override
	public void setKeyboardFocus(boolean focus) {
		// The flag is only stored; nothing is notified or redrawn when it changes.
		if (this.focus == focus)
			return;
		this.focus = focus;
	}

	@Override
	public void setMax(int value) {
    	super.setMax(value);
	}

	@Override
	public void setMin(int value) {
		min = value;
	}

	@Override
	public void setMnemonic(IMnemonic m) {
		mnemonic = m;
	}

	@Override
	public void setNeedReloadRtlImage(boolean isNeed) {
		needReloadRtlImage = isNeed;
	}

	@Override
	public void setOwnerDraw(IOwnerDraw owner) {
		ownerDraw = owner;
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
	public void touchedKeyboardFocus(IView view, boolean touched) {
		// Focus moves upward only when it is gained, passing this as the view. Losing focus stays
		// local, and the view argument is not used.
		setKeyboardFocus(touched);
		IKeyboardSupport parent;
		if (touched && (parent = this.parent) != null) {
			parent.touchedKeyboardFocus(this, touched);
		}
	}

	@Override
	public void updateView(int startIndex) {
		// Without an updater nothing is updated or redrawn. With one, the view is invalidated
		// after the update.
		if (getUpdater() != null) {
			getUpdater().updateView(this, startIndex);
			invalidateView();
		}
	}
}
