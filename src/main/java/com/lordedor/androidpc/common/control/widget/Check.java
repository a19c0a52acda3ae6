/*
 * Implements a three-state check box control. Check owns a lazily created CheckImpl, a platform
 * CheckBox that hands drawing, measuring and hover handling back to its owner, while the skin
 * supplies initialisation, margins, minimum size and painting. Clicks, the Space key and Enter
 * outside dialogs all go through the native widget's click, which advances the checked value and
 * then notifies the OnCheckedListener and the control listener with the command. Touch and hover
 * store the latest MotionEvent action as the visual state and invalidate the view. The cached
 * minimum size is dropped on resource change, density change and destroy, and destroy cuts the
 * owner link so the widget stops drawing and ignores hover.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.skin.ISkin;

public class Check extends Control {

	/**
	 * Checked values stored in checked. Only CHECK_ON_STATE maps to a checked platform CheckBox;
	 * the other two both show as unchecked on it.
	 */
	public static final int CHECK_ON_STATE	= 1;
	public static final int CHECK_OFF_STATE	= 2;
	public static final int CHECK_DO_NOT_CARE_STATE	= 3;

	////////////////////////////////////////////////////////////////
	//	INNER CLASS
	////////////////////////////////////////////////////////////////
	//	CheckImpl
	////////////////////////////////////////////////////////////////

	public class CheckImpl extends CheckBox implements IControl.IWidget {

		/**
		 * Back-reference used by every override. It is null after destroy, and each override
		 * checks it before use.
		 */
		private Check owner;
		/*
		 * CheckImpl
		 */
		public CheckImpl(Context context, Check owner) {
			super(context);
			this.owner = owner;
			// No focus highlight and a transparent background, so the skin's painting in onDraw is
			// the only visible content.
			setDefaultFocusHighlightEnabled(false);
			setBackground(new ColorDrawable(Color.TRANSPARENT));
		}

		/*
		 * destroy
		 */
		@Override
		public void destroy() {
			owner = null;
		}

		/*
		 * onDraw
		 * @see android.widget.TextView#onDraw(android.graphics.Canvas)
		 */
		@Override
		public void onDraw(Canvas canvas) {
			// Drawing is delegated entirely to the owner. The CheckBox's own button and text are
			// not painted because super.onDraw is not called.
			Check view = getOwner();
			if (view == null) {
				return;
			}
			view.draw(canvas);
		}

		/*
		 * onHoverEvent
		 * @see android.widget.TextView#onHoverEvent(android.view.MotionEvent)
		 */
		@Override
		public boolean onHoverEvent(MotionEvent event) {
			Check view = getOwner();
			if (view == null) {
				return false;
			}
			// TalkBack status comes from the frame listener; with no listener it counts as off.
			boolean isAccessibilityTalkback = false;
			if (view.getFrameListener() != null) {
				isAccessibilityTalkback = view.getFrameListener().isTalkBackEnabled();
			}
			// The tooltip only gets hover events when the control has a non-empty caption.
			if (view.getTooltip() != null && view.hasCaption() == true) {
				// Without TalkBack, stylus and mouse hovers drive the tooltip and other tool types
				// pass on only their exit event. With TalkBack, only exits are forwarded.
				if (!isAccessibilityTalkback) {
					if (event.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS) {
						view.getTooltip().onHover(this, event);
					} else if (event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE) {
						view.getTooltip().onHover(this, event);
					} else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
						view.getTooltip().onHover(this, event);
					}
				} else {
					if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
						view.getTooltip().onHover(this, event);
					}
				}
			}
			// The raw hover action, such as ACTION_HOVER_ENTER or ACTION_HOVER_EXIT, becomes the
			// state read through getState, but only while the control is enabled.
			if (view.getControlEnabled()) {
				view.setState(event.getAction());
				view.invalidateView();
			}

			// Under TalkBack the CheckBox's own result is returned, which keeps its accessibility
			// hover handling; otherwise the event is reported as unhandled.
			if (isAccessibilityTalkback) {
				return super.onHoverEvent(event);
			} else {
				return false;
			}
		}

		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			Check view = getOwner();
			if (view == null) {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				return;
			}
			// Without a skin, or after destroy, the CheckBox measures itself normally.
			ISkin skin = view.getSkin();
			if (skin == null) {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				return;
			}

			// The skin applies margins before sizing, on every measure pass.
			skin.Check_setMargin(view);

			// Width and height come from the owner's measure methods, which use the skin's minimum
			// size except under EXACTLY.
			setMeasuredDimension(view.measureWidth(widthMeasureSpec), view.measureHeight(heightMeasureSpec));
		}

		@Override
		public boolean performAccessibilityAction(int action, Bundle arguments) {
			switch (action) {
				// An accessibility click is reported as unhandled and never reaches CheckBox's own
				// handling, so it does not toggle the box through this path. Every other action
				// keeps the default behaviour.
				case AccessibilityNodeInfo.ACTION_CLICK:
					return false;
				default:
					return super.performAccessibilityAction(action, arguments);
			}
		}

		/*
		 * getOwner
		 */
		@Override
		public Check getOwner() {
			return this.owner;
		}
	}

	/**
	 * Created on the first getNativeWidget call, including the one from the constructor, and
	 * released in destroy.
	 */
	private CheckImpl nativeWidget;
	private String croppedCaption;
	private ToolTip tooltip = null;
	/**
	 * Last MotionEvent action from touch or hover; it starts at 1 before any event arrives.
	 */
	private int state = 1;
	private String caption;
	/**
	 * One of the CHECK_*_STATE values; the platform CheckBox mirrors it only as on or not on.
	 */
	private int checked;
	private boolean cropped = false;
	/**
	 * Resource id used to reload the caption in changeResource. It is -1 after a plain setCaption,
	 * which makes the reload skip.
	 */
	private int captionId;
	private OnCheckedListener checkedListener;
	/**
	 * Whether a click from off goes to do-not-care instead of on. It is set only through
	 * setControlChecked, and is true just when that value is CHECK_DO_NOT_CARE_STATE.
	 */
	private boolean isAllowDoNotCareState;

	/**
	 * Skin-computed minimum size, filled lazily by getMinSize and cleared on resource change,
	 * density change and destroy.
	 */
	private Size cachedMinSize;

	public interface OnCheckedListener {
		/**
		 * Called after every internal change of the checked value, even when the value is
		 * unchanged. The returned boolean is ignored here.
		 */
		boolean onCheckedChanged(Check check, int checked) ;
	}

	public Check(Context context, ISkin skin) {
		super(context, skin);
		// Creates the CheckImpl; if that yields nothing, the control stays unconfigured.
		View nativeWidgetList = getNativeWidget();
		if (nativeWidgetList == null)
			return;
		setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Layout params are built from the WRAP_CONTENT sizes just stored, so the widget sizes
		// itself through onMeasure.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getControlWidth(), getControlHeight());
		nativeWidgetList.setLayoutParams(params);
		setControlPadding(0,0,0,0);

		nativeWidgetList.setVisibility(View.VISIBLE);
		
		setIsAllowDoNotCareState(false);
		// Off is set through setControlChecked, which also clears the do-not-care flag. No checked
		// listener exists yet, so none is called.
		setControlChecked(CHECK_OFF_STATE);
		
		ISkin ctlSkin = this.getSkin();
		// Skin init runs after the defaults above, and listeners are attached last.
		ctlSkin.Check_init(this);
		connectListener();
	}

	////////////////////////////////////////////////////////////////
	//	connectListener
	////////////////////////////////////////////////////////////////

	private void connectListener() {
		setOnClickListener(new  View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The cast assumes the listener sits on the CheckImpl.
				CheckImpl nativeWidget = (CheckImpl) view;
				if (nativeWidget == null) {
					return;
				}
				Check view1 = nativeWidget.getOwner();
				if (view1 == null) {
					return;
				}
				// 체크상태에 따른 체크 상태값 변경
				int checked = view1.getControlChecked();
				// Click cycle: on goes to off; off goes to do-not-care when allowed, else to on;
				// do-not-care goes to on. After setControlChecked(CHECK_DO_NOT_CARE_STATE),
				// repeated clicks run 3, 1, 2, 3, because setInternalChecked does not touch the
				// flag.
				switch (checked) {
				case CHECK_ON_STATE://체크해제
					view1.setInternalChecked(CHECK_OFF_STATE);
					break;
				case CHECK_OFF_STATE: //체크할 때
					if (view1.getIsAllowDoNotCareState() == true)  {
						view1.setInternalChecked(CHECK_DO_NOT_CARE_STATE);
					}else {
						view1.setInternalChecked(CHECK_ON_STATE);
					}
					break;
				case CHECK_DO_NOT_CARE_STATE:
					view1.setInternalChecked(CHECK_ON_STATE);
					break;
				}

				Check.this.invalidateView();

				//Action Listener Call
				if (Check.this.getControlListener() != null) {
					// The control listener receives the command after the checked listener has
					// already fired inside setInternalChecked.
					Check.this.getControlListener().doActor(Check.this.getCommand(), view1);
				}
			}
		});

		setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				CheckImpl nativeWidget = (CheckImpl) view;
				if (nativeWidget == null) {
					return false;
				}
				Check view1 = nativeWidget.getOwner();
				if (view1 == null) {
					return false;
				}
				int action = motionEvent.getAction();
				// Each touch action becomes the visual state, for example ACTION_DOWN while the
				// finger is pressed.
				view1.setState(action);
				// Only the lift on an enabled control claims keyboard focus, refreshing up the
				// parent chain.
				if (action == MotionEvent.ACTION_UP) {
					if (view1.getControlEnabled()) {
						view1.touchedKeyboardFocus(view1, true);
					}
				}
				view1.invalidateView();
				// Returning false leaves the event to the CheckBox, which is what produces the
				// click handled above.
				return false;
			}

		});
	}
	
	////////////////////////////////////////////////////////////////
	//	getMinSize
	////////////////////////////////////////////////////////////////

	private  Size getMinSize() {
		// The skin is asked once; later calls reuse the result until the cache is cleared.
		if (cachedMinSize == null) {
			cachedMinSize = this.getSkin().Check_getMinSize(this);
		}

		return cachedMinSize;
	}

	////////////////////////////////////////////////////////////////
	//	setInternalChecked
	////////////////////////////////////////////////////////////////
	private void setInternalChecked(int checked) {
		// The value is stored before the native box is synced, so the listener and the redraw see
		// the new value.
		this.checked = checked;
		if (getNativeWidget() != null) {
			CheckBox nativeWidgetList = (CheckBox) getNativeWidget();
			// Values outside the three constants are stored but leave the CheckBox's checked flag
			// as it was.
			switch(checked){
			case CHECK_ON_STATE:
				nativeWidgetList.setChecked(true);
				break;
			case CHECK_OFF_STATE:
			case CHECK_DO_NOT_CARE_STATE:
				nativeWidgetList.setChecked(false);
				break;
			}
		}
		// The listener fires on every call, including the constructor's and the one draw may make.
		if (getOnCheckedListener() != null) {
			getOnCheckedListener().onCheckedChanged(this, this.checked);
		}
		invalidateView();
	}

	////////////////////////////////////////////////////////////////
	//	setIsAllowDoNotCareState
	////////////////////////////////////////////////////////////////
	private void setIsAllowDoNotCareState(boolean value){
		this.isAllowDoNotCareState = value;
	}
	////////////////////////////////////////////////////////////////
	//	changeResource
	////////////////////////////////////////////////////////////////
	
	@Override
	public void changeResource() {
		// After setCaption(String), captionId is -1, so this reload does nothing. In either case
		// the minimum size is recomputed on the next measure.
		this.setCaptionById(captionId);
		cachedMinSize = null;
	}
	
	////////////////////////////////////////////////////////////////
	//	createChildElements
	////////////////////////////////////////////////////////////////	

	@Override
	public void createChildElements() {
		// Needs both child elements and a frame listener. The frame listener builds the child
		// controls before the list is reset.
		if (getChildElements() == null) {
			return;
		}
		if (getFrameListener() == null) {
			return;
		}
		getFrameListener().createChildControl(this);
		resetChildElements();
		return;
	}

	////////////////////////////////////////////////////////////////
	//	destroy
	////////////////////////////////////////////////////////////////
	
	@Override
	public void destroy() {
		super.destroy();
		
		this.caption = null;
		this.croppedCaption = null;
		this.tooltip = null;
		this.cachedMinSize = null;
		this.checkedListener = null;
		
		// Listeners are detached and the owner link is cut. After that, the CheckImpl draws
		// nothing and ignores hover.
		if (this.nativeWidget != null) {
			this.setOnClickListener(null);
			this.setOnTouchListener(null);
			this.setOnHoverListener(null);
			this.nativeWidget.destroy();
			this.nativeWidget = null;
		}		
	}

	////////////////////////////////////////////////////////////////
	//	doMnemonic
	////////////////////////////////////////////////////////////////
	
	@Override
	public void doMnemonic() {
		// A mnemonic only moves keyboard focus to this control; it does not change the checked
		// value.
		touchedKeyboardFocus(this, true);
	}

	////////////////////////////////////////////////////////////////
	//	draw
	////////////////////////////////////////////////////////////////
	
	@Override
	public void draw(Canvas canvas) {
		ISkin skin = this.getSkin();
		if (skin == null) {
			return;
		}
		if (canvas == null) {
			return;
		}
		
		// Indetermined 상태가 허용되지 않으면 해제 상태로 되돌림
		if(this.getIsAllowDoNotCareState()==false){
			if(this.getControlChecked()==Check.CHECK_DO_NOT_CARE_STATE){
				// The reset goes through setControlChecked, so it fires the checked listener from
				// inside draw.
				this.setControlChecked(Check.CHECK_OFF_STATE);
			}
		}
		
		// An owner-draw painter, when set, replaces the skin's drawing completely.
		if (getOwnerDraw() != null) {
			getOwnerDraw().paint(this, canvas);
		} else {
			skin.Check_draw(this, canvas);
		}
		return;
	}

	////////////////////////////////////////////////////////////////
	//	findById
	////////////////////////////////////////////////////////////////
	
	@Override
	public IView findById(int id) {
		// On a miss this calls createChildElements and returns null, so a search never yields
		// anything but this control.
		if (getViewId() == id) {
			return this;
		} else {
		
			createChildElements();
			return null;
		}
	}

	////////////////////////////////////////////////////////////////
	//	getCaption
	////////////////////////////////////////////////////////////////
	
	public String getCaption() {
		return this.caption;
	}
	
	////////////////////////////////////////////////////////////////
	//	getControlChecked
	////////////////////////////////////////////////////////////////
	
	public int getControlChecked() {
		return this.checked;
	}
	
	////////////////////////////////////////////////////////////////
	//	getCroppedCaption
	////////////////////////////////////////////////////////////////
	
	public String getCroppedCaption() {
		return this.croppedCaption;
	}

	////////////////////////////////////////////////////////////////
	//	getIsAllowDoNotCareState
	////////////////////////////////////////////////////////////////
	public boolean getIsAllowDoNotCareState(){
		return isAllowDoNotCareState;
	}
	
	////////////////////////////////////////////////////////////////
	//	getNativeWidget
	////////////////////////////////////////////////////////////////
	
	@Override
	public View getNativeWidget() {
		if (this.nativeWidget == null) {
			this.nativeWidget = new CheckImpl(this.getViewContext(), this);
		}
		return nativeWidget;
	}

	////////////////////////////////////////////////////////////////
	//	getOnCheckedListener
	////////////////////////////////////////////////////////////////
	
	public OnCheckedListener getOnCheckedListener() {
		return this.checkedListener;
	}
	
	////////////////////////////////////////////////////////////////
	//	getState
	////////////////////////////////////////////////////////////////
	
	public int getState() {
		return this.state;
	}
	
	////////////////////////////////////////////////////////////////
	//	getTooltip
	////////////////////////////////////////////////////////////////
	
	public ToolTip getTooltip() {
		return this.tooltip;
	}

	////////////////////////////////////////////////////////////////
	//	hasCaption
	////////////////////////////////////////////////////////////////
	
	public boolean hasCaption() {
		// Null and empty captions both count as none.
		if (this.caption != null && this.caption.length() != 0) {
			return true;
		}
		return false;
	}
	
	////////////////////////////////////////////////////////////////
	//	isCropped
	////////////////////////////////////////////////////////////////
	
	public boolean isCropped() {
		return this.cropped;
	}
	
	////////////////////////////////////////////////////////////////
	//	keyboardProc
	////////////////////////////////////////////////////////////////
	
	@Override
	public Object keyboardProc(IKeyboardSupport.KeyType keyType) {
		// Disabled controls handle no keys; null means the key was not handled.
		if (this.getControlEnabled() == false) {
			return null;
		}
		View checkBox = this.getNativeWidget();
		if (checkBox == null) {
			return null;
		}
		switch(keyType) {
		// Space toggles through performClick, which runs the click listener's cycle. Returning
		// this reports the key as handled.
		case Space:
			checkBox.performClick();
			return this;
		case Enter:
			// Inside a Dialog container, Enter is left unhandled and the method returns null.
			if (this.getContainerType() != Attribute.ContainerType.Dialog) {
				checkBox.performClick();
				return this;
			}
			break;
		default:
			break;
		}
		return null;
	}
	
	///////////////////////////////////////////////////////////////////
	//	measureHeight
	///////////////////////////////////////////////////////////////////
		
	public int measureHeight(int heightSpec) {

		int size = 0;
		int mode = View.MeasureSpec.getMode(heightSpec);
		size = View.MeasureSpec.getSize(heightSpec);
		
		// UNSPECIFIED and AT_MOST both use the skin's minimum height, even above an AT_MOST bound:
		// with a limit of 20 and a minimum of 30 the result is 30. EXACTLY keeps the spec size.
		switch(mode){
		case View.MeasureSpec.UNSPECIFIED:	
			size = this.getMinSize().getHeight();
			break;
		case View.MeasureSpec.AT_MOST:
			size = this.getMinSize().getHeight();
			break;
		case View.MeasureSpec.EXACTLY:
			break;
		default :
			size = 0;
		}
		return size;
		
	}
	
	///////////////////////////////////////////////////////////////////
	//	measureWidth
	///////////////////////////////////////////////////////////////////
	
	// widthSpec : Measure specification in the horizontal dimension.<br>
	// 가로 차원의 Measure specification.
	
	public int measureWidth(int widthSpec) {
		
		int size = 0;
		int mode = View.MeasureSpec.getMode(widthSpec);
		size = View.MeasureSpec.getSize(widthSpec);
		
		// Before the minimum size is cached, the skin is queried once. The mode from the spec
		// is kept, so EXACTLY uses the spec size even on the first measure.
		if (cachedMinSize == null) {
			this.getMinSize();
		}
		
		// With the cache filled above, UNSPECIFIED falls through to AT_MOST, so both return the
		// minimum width. EXACTLY returns the spec size; for example, EXACTLY 200 gives 200.
		switch(mode){
		case View.MeasureSpec.UNSPECIFIED:
			if (cachedMinSize == null) {
				size = this.getMinSize().getWidth();
				break;
			}
		case View.MeasureSpec.AT_MOST:
			size = this.getMinSize().getWidth();
			break;
		case View.MeasureSpec.EXACTLY:
			break;
		default :
			size = 0;
		}

		return size;
	}

	@Override
	public void onChangeBTKeyboard(boolean isConnectedBTKB) {
	}

	@Override
	public void onTrimMemoryUiHidden() {
	}
	
	////////////////////////////////////////////////////////////////
	//	onChangedDensity
	////////////////////////////////////////////////////////////////
	
	@Override
	public void onChangedDensity() {
		// Dropping the cache and the control minimums makes the next measure ask the skin again at
		// the new density.
		this.cachedMinSize = null;
		this.setControlMinimumWidth(0);
		this.setControlMinimumHeight(0);
		return;
	}

	@Override
	public void setPopupDismissed() {
	}
	
	////////////////////////////////////////////////////////////////
	//	setCaption
	////////////////////////////////////////////////////////////////
	
	public void setCaption(String caption) {
		this.caption = caption;
		// Marks the caption as literal text so changeResource will not reload it; setCaptionById
		// restores the id after calling this.
		this.captionId = -1;
		View nativeWidget = this.getNativeWidget();
		if (nativeWidget != null) {
			// A null or empty caption disables an existing tooltip rather than discarding it. A
			// non-empty caption creates the tooltip on first use.
			if (caption == null || caption.length() == 0) {
				if (this.tooltip != null) {
					this.tooltip.setEnable(false);
				}
			} else {
				if (this.tooltip == null) {
					this.tooltip = new ToolTip(nativeWidget, false);
				}
				this.tooltip.setCaption(this.caption);
				this.tooltip.setEnable(true);
			}
			// The content description is updated only for a non-null caption, so null leaves the
			// old description in place.
			if(caption != null){
				nativeWidget.setContentDescription(caption);
			}
		}
	}

	////////////////////////////////////////////////////////////////
	//	setCaptionById
	////////////////////////////////////////////////////////////////
	
	public void setCaptionById(int captionId) {
		if (this.getFrameListener() == null) {
			return;
		}
		// Ids of zero or below are ignored, as is any call without a frame listener. The id is
		// saved after setCaption because setCaption resets it to -1.
		if (captionId > 0) {
			this.setCaption(this.getFrameListener().getStringById(getViewContext(), captionId));
			this.captionId = captionId;
		}
	}

	////////////////////////////////////////////////////////////////
	//	setControlChecked
	////////////////////////////////////////////////////////////////
	
	public void setControlChecked(int checked) {
		// Setting do-not-care turns on the three-way click cycle. Any other value turns it off, so
		// a later click from off goes to on.
		if(checked == CHECK_DO_NOT_CARE_STATE){
			this.setIsAllowDoNotCareState(true);
		}else{
			this.setIsAllowDoNotCareState(false);
		}
		this.setInternalChecked(checked);
	}
	
	////////////////////////////////////////////////////////////////
	//	setCropped
	////////////////////////////////////////////////////////////////
	
	public void setCropped(boolean flag) {
		this.cropped = flag;
	}
	
	////////////////////////////////////////////////////////////////
	//	setCropptedCaption
	////////////////////////////////////////////////////////////////
	
	public void setCropptedCaption(String caption) {
		// Only stores the text; the cropped flag is set separately through setCropped.
		this.croppedCaption = caption;
	}

	////////////////////////////////////////////////////////////////
	//	setOnCheckedListener
	////////////////////////////////////////////////////////////////
	
	public void setOnCheckedListener(OnCheckedListener listener) {
		this.checkedListener = listener;
	}
	
	////////////////////////////////////////////////////////////////
	//	setState
	////////////////////////////////////////////////////////////////
	
	public void setState(int state) {
		this.state = state;
	}

	////////////////////////////////////////////////////////////////
	//	setTooltip
	////////////////////////////////////////////////////////////////
	
	public void setTooltip(ToolTip tooltip) {
		this.tooltip = tooltip;
	}

	@Override
	public void touchedKeyboardFocus(IView control, boolean refresh) {
		// Focus is set on this control and, when refresh is true, the request climbs to the parent
		// with this passed as the control.
		this.setKeyboardFocus(refresh);
		if (refresh == true) {
			if (this.getParentView() != null) {
				this.getParentView().touchedKeyboardFocus(this, refresh);
			}
		}
	}
}
