/*
 * A tree item's image is shown as a control whose pixels come entirely from the skin, which paints
 * the stored bitmap in onDraw instead of ImageView's own drawable. The generic control properties
 * (size, alignment, margins, padding, visibility, alpha, position) map onto View state and onto
 * the LinearLayout.LayoutParams created at construction. Keyboard focus gained here is passed up
 * through the parent IView, and a mnemonic triggers the same path. Child elements are held only
 * until the frame listener turns them into controls. destroy clears the skin, listeners and
 * parent, and onDraw and the AT_MOST measure path both read the skin.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import java.util.List;

/**
 * Most IControl getters and setters forward straight to the matching View method. The width,
 * height and alignment values are kept in fields of this class.
 */
public class TreeItemImageView extends ImageView implements IControl {
	private ISkin skin;
	private Context context;
	
	/**
	 * setBitmap only stores the bitmap; the view shows it at the next draw, which invalidateView
	 * or updateView requests.
	 */
	private Bitmap bmp;
	/**
	 * Kept only between setChildElements and createChildElements; no member of this class iterates
	 * it.
	 */
	private ChildElements childElements;
	private String command;
	private IControlListener controlListener;
	private IFrameListener frameListener;
	private IUpdater updater;
	private IOwnerDraw ownerDraw;
	private IMnemonic mnemonic;
	private IView parent;
	private boolean focus;

	private Attribute.ContainerType containerType;
	/**
	 * Both start as WRAP_CONTENT and are copied into the LayoutParams once, in the constructor;
	 * setControlWidth and setControlHeight change only these fields.
	 */
	private int controlWidth;
	private int controlHeight;
	/**
	 * The two alignments are ORed into one gravity value, so each alignment setter reuses the
	 * other field's current value.
	 */
	private int vertAlign = Attribute.VertAlign.Top.getValue();
	private int horizAlign = Attribute.HorizAlign.Left.getValue();
	private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All ;
	
	private boolean doNotCareRtlLayout = false;	// RTL layout 대응 안함, 기본값=false
	private boolean needReloadRtlImage = false; // drawable > drawable-ldrlt 을 로딩 필요

	public TreeItemImageView(Context context, ISkin skin) {
		super(context);
		this.context = context;
		this.skin = skin;
		
		// setDefaultValues must run before initLayoutParams, because the LayoutParams are built
		// from controlWidth and controlHeight, which are 0 until then.
		setDefaultValues();
		initLayoutParams();
		setDefaultFocusHighlightEnabled(false);
	}

	/* MarginLayoutParams */
	private ViewGroup.MarginLayoutParams getMargin() {
		// The cast holds for the LinearLayout.LayoutParams set in the constructor, since that
		// class extends MarginLayoutParams; params of any other type would make it throw
		// ClassCastException.
		return (ViewGroup.MarginLayoutParams) getLayoutParams();
	}

	/* Layout Params */
	private void initLayoutParams() {
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(controlWidth, controlHeight);
		setLayoutParams(layoutParams);
	}

	/* 세로 크기를 계산  */
	private int measureHeight(int measureSpec) {
		// Stays 0 if the mode matches none of the three cases.
		int result = 0;

		// Android가 정하는 요구 스펙 : MeasureSpec.EXACTLY / MeasureSpec.AT_MOST / MeasureSpec.UNSPECIFIED
		int mode = MeasureSpec.getMode(measureSpec);
		// 요구한 영역의 사이즈 (Height 값)
		int size = MeasureSpec.getSize(measureSpec);

		switch (mode) {
			case MeasureSpec.EXACTLY:
				// Android 에서 fill_parent, match_parent 로 설정하거나, 구체적인 수치를 지정하면 mode가 MeasureSpec.EXACTLY 로 설정됨
				// 넉넉하게 주어진 size값을 그대로 가져다 쓰면 된다.
				result = size;
				break;
			// The skin's minimum height works as a preferred height capped by the parent: with a
			// skin height of 40 and a limit of 100 the result is 40, and with a limit of 30 it is
			// 30.
			case MeasureSpec.AT_MOST:
				// Android 에서 wrap_content 로 설정하면 mode가 MeasureSpec.AT_MOST 로 설정됨
				// 스킨의 최소 크기와 요구된 크기 중 작은 값을 사용한다.
				result = Math.min(skin.getTreeItemImageViewMinSize().getHeight(), size);
				break;
			case MeasureSpec.UNSPECIFIED :
				// Reuses the height from the previous measure pass, which is 0 on the first pass.
				result = getMeasuredHeight();
				break;
		}
		return result;
	}

	/* 가로 크기를 계산  */
	private int measureWidth(int measureSpec) {
		int result = 0;
		
		// Android가 정하는 요구 스펙 : MeasureSpec.EXACTLY / MeasureSpec.AT_MOST / MeasureSpec.UNSPECIFIED
		int mode = MeasureSpec.getMode(measureSpec);
		// 요구한 영역의 사이즈 (Width 값)
		int size = MeasureSpec.getSize(measureSpec);
		
		switch (mode) {
			case MeasureSpec.EXACTLY:
				// Android 에서 fill_parent, match_parent 로 설정하거나, 구체적인 수치를 지정하면 mode가 MeasureSpec.EXACTLY 로 설정됨
				// 넉넉하게 주어진 size값을 그대로 가져다 쓰면 된다.
				result = size;
				break;
			case MeasureSpec.AT_MOST:
				// Android 에서 wrap_content 로 설정하면 mode가 MeasureSpec.AT_MOST 로 설정됨
				// 스킨의 최소 크기와 요구된 크기 중 작은 값을 사용한다.
				result = Math.min(skin.getTreeItemImageViewMinSize().getWidth(), size);
				break;
			case MeasureSpec.UNSPECIFIED :
				// Reuses the width from the previous measure pass, which is 0 on the first pass.
				result = getMeasuredWidth();
				break;
		}

		return result;
	}

	/* 컨트롤에 사용할 기본값 설정  */
	private void setDefaultValues() {
		controlWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
		controlHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

		// Padding is set as start/end, so in an RTL layout "left" becomes the right edge.
		setControlPadding(0, 0, 0, 0);
		setVisibility(VISIBLE);
	}


	@Override
	public void changeResource() {
	}


	@Override
	public void createChildElements() {
		// Needs both a pending set of children and a listener to build them; otherwise the
		// children are kept for a later call.
		if ( getChildElements() == null || getFrameListener() == null )
			return;

		getFrameListener().createChildControl(this);
		// Dropping the set after handing it over makes a second call do nothing.
		childElements = null;
	}

	@Override
	public void destroy() {
		parent = null;
		context = null;
		skin = null;
		
		if(bmp != null) {
			bmp = null;
		}

		if ( childElements != null )
		{
			childElements.destroy();
			childElements = null;
		}
		command = null;
		updater = null;
		if ( ownerDraw != null )
		{
			ownerDraw.destroy();
			ownerDraw = null;
		}

		controlListener = null;
		frameListener = null;

		if ( mnemonic != null )
		{
			mnemonic.destroy();
			mnemonic = null;
		}
		// Clears ImageView's own drawable; the bitmap drawn by the skin lives in bmp, which is
		// already cleared above.
		setImageBitmap(null);
	}

	@Override
	public void doMnemonic() {
		// A mnemonic takes keyboard focus for this view and reports it to the parent, the same as
		// a focus touch.
		touchedKeyboardFocus(this, true);
	}


	@Override
	public IView findById(int id) {
		// With no child views, only this view's own id can match.
		if ( getViewId() == id )
			return this;

		return null;
	}

	public Bitmap getBitmap() {
		return bmp;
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
		// Read as start/end to match setPaddingRelative, so in an RTL layout this returns the
		// right-hand padding.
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

	public IFrameListener getFrameListener() {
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

	@Override
	public void getMnemonicList(List<IMnemonic> mnemonics) {
		if ( mnemonic != null ) {
			// Disabled views and views that are INVISIBLE or GONE add no mnemonic.
			if (getControlEnabled() == false || getControlVisible() != View.VISIBLE)
				return;
			mnemonics.add(mnemonic);
		}
	}

	@Override
	public boolean getNeedReloadRtlImage() { return needReloadRtlImage; }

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
	public Object keyboardProc(IKeyboardSupport.KeyType key) {
		return null;
	}

	@Override
	public void onChangeBTKeyboard(boolean connected) {

	}

	@Override
	public void onChangedDensity() {
		// Any minimum size set through setControlMinimumWidth or setControlMinimumHeight is
		// dropped here and must be set again for the new density.
		setMinimumWidth(0);
		setMinimumHeight(0);
	}


	@Override
	public void onDraw(Canvas canvas) {
		// super.onDraw is not called, so the drawable set on ImageView is never painted; the skin
		// alone decides what appears.
		skin.drawTreeItemImageView(this, canvas, bmp);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Width and height are resolved on their own, so one axis can be EXACTLY while the other
		// follows the skin's size.
		setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
	}

	@Override
	public void onTrimMemoryUiHidden() {

	}

	@Override
	public void resetChildElements() {
		childElements = null;
	}

	public void setBitmap(Bitmap bmp) {
		this.bmp = bmp;
	}

	@Override
	public void setChildElements(ChildElements childElements) {
		// A set with a count of zero or less is ignored and the earlier set is kept; the argument
		// must not be null, since getCount is called on it.
		if ( childElements.getCount() <= 0 )
			return;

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
	public void setControlEnabled(boolean enabled) {
		super.setEnabled(enabled);
	}

	@Override
	public void setControlHeight(int height) {
		controlHeight = height;
	}

	@Override
	public void setControlHorizAlign(int align) {
		Attribute.HorizAlign.isValid(align);

		horizAlign = align;
		// The gravity is written into the existing LayoutParams object, so it takes effect on the
		// next layout pass.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();

		params.gravity = vertAlign | horizAlign;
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
	public void setControlSelected(boolean selected) {
		super.setSelected(selected);
	}

	@Override
	public void setControlVertAlign(int align) {
		Attribute.VertAlign.isValid(align);

		vertAlign = align;
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();

		params.gravity = vertAlign | horizAlign;
	}

	@Override
	public void setControlVisible(int visibility) {
		Attribute.Visible.isValid(visibility);

		setVisibility(visibility);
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
	public void setDoNotCareRtlLayout(boolean doNotCareRtlLayout) {
		this.doNotCareRtlLayout = doNotCareRtlLayout;
	}

	public void setFrameListener(IFrameListener frameListener) {
		// The first listener set stays; later calls are ignored until destroy clears the field.
		if ( this.frameListener != null )
			return;

		this.frameListener = frameListener;
	}


	@Override
	public void setKeyboardFocus(boolean focus) {
		// Setting the same value again returns early without changing anything.
		if ( this.focus == focus )
			return;
		this.focus = focus;
	}

	@Override
	public void setMnemonic(IMnemonic mnemonic) {
		this.mnemonic = mnemonic;
	}

	@Override
	public void setNeedReloadRtlImage(boolean needReloadRtlImage) {
		this.needReloadRtlImage = needReloadRtlImage;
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
	public void touchedKeyboardFocus(IView actor, boolean focus) {
		setKeyboardFocus(focus);
		// Only gaining focus is reported upward; losing focus changes this view alone, and without
		// a parent the change also stays local.
		if ( focus && parent != null)
			parent.touchedKeyboardFocus(this, focus);
	}

	@Override
	public void updateView(int updateTypeFlag) {
		// With no updater, nothing is updated and no redraw is requested.
		if ( getUpdater() == null )
			return;
		getUpdater().updateView(this, updateTypeFlag);

		// Redraw after the updater has changed this view's state.
		invalidateView();
	}
}
