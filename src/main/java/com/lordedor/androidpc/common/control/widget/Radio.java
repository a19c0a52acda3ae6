/*
 * A radio-button control whose native view is an inner RadioButton subclass that passes drawing,
 * measuring, hover and accessibility handling back to its owning Radio. The skin supplies margins,
 * minimum size and painting unless an owner-draw object is set. Clicks and touches record a
 * pressed/hover state. When the radio is not directly inside a RadioPanel but setParentView found
 * a panel, they also clear that panel's checks and check this radio. Captions feed the tooltip and
 * the content description, and in workspace containers they are cropped to the measured width.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.panel.RadioPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;

public class Radio extends Control {

	/**
	 * Keeps a back reference to its Radio; after destroy() clears it, onDraw draws nothing and
	 * onMeasure falls back to the default measurement.
	 */
	public class RadioImpl extends android.widget.RadioButton implements IControl.IWidget {
		private Radio owner;

		public RadioImpl(Context context, Radio owner) {
			super(context);
			this.owner = owner;

			this.setDefaultFocusHighlightEnabled(false); //foucus highlight 를 off 하기 위함
		}

		@Override
        public void destroy() {
			owner = null;
		}

		@Override
		public void onDraw(Canvas canvas) {
			Radio owner = getOwner();
			if (owner == null) {
				return;
			}
			owner.draw(canvas);
		}

		@Override
		public boolean onHoverEvent(MotionEvent event) {
			// TalkBack state comes from the frame listener and counts as off when there is no
			// listener.
			boolean talkBackEnabled = false;
			if(getFrameListener() != null) {
				talkBackEnabled = getFrameListener().isTalkBackEnabled();
			}

			// The tooltip is only driven here for radios with a caption. Without TalkBack,
			// mouse and stylus hovers feed it and a finger only sends the exit. With TalkBack,
			// only the exit is passed on, so the tooltip can close.
			if (Radio.this.tooltip != null && getOwner().hasCaption()) {
				if (!talkBackEnabled) {
					if (event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE) {
						Radio.this.tooltip.onHover(this, event);
					} else if (event.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS) {
						Radio.this.tooltip.onHover(this, event);
					} else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
						Radio.this.tooltip.onHover(this, event);
					}
				} else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
					Radio.this.tooltip.onHover(this, event);
				}
			}

			// The raw hover action overwrites the same state field that touch events write, and a
			// repaint is requested.
			if (isEnabled()) {
				int action = event.getAction();

				Radio.this.setState(action);
				Radio.this.invalidateView();
			}

			// Without TalkBack, false is returned so the hover is not consumed here; with
			// TalkBack, base-class handling is kept.
			if (talkBackEnabled) {
				return super.onHoverEvent(event);
			} else {
				return false;
			}
		}

		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			Radio owner = getOwner();
			if (owner == null) {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				return;
			}

			ISkin skin = owner.getSkin();
			if (skin == null) {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				return;
			}

			// The skin sets the margins on every measure pass, before any size is computed.
			skin.Radio_setMargin(owner);

			// cropCaption reads getMeasuredWidth() before this pass sets it, so it works from the
			// previous measured width. That width is 0 on the first pass, which leaves the caption
			// uncropped.
			if(Radio.this.getContainerType() == Attribute.ContainerType.WorkspaceItem || Radio.this.getContainerType() == Attribute.ContainerType.WorkspaceNavigate){
				cropCaption();
			}

			// Each dimension is the given size under EXACTLY and otherwise the skin's cached
			// minimum.
			setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
		}

		@Override
		public Radio getOwner() {
			return owner;
		}

		@Override
		public boolean performAccessibilityAction(int action, Bundle arguments) {
			// Ignore click requests from accessibility services
			if (action == android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK) {
				return false;
			}

			return super.performAccessibilityAction(action, arguments);
		}
	}

	private String caption;
	/**
	 * Set to -1 by setCaption with a plain string; setCaptionById then ignores it, so
	 * changeResource leaves the caption alone.
	 */
	private int captionId; //for resource
	/**
	 * Not cleared when a later pass resets cropped to false, so read it only while isCropped() is
	 * true.
	 */
	private String croppedCaption;
	private Size cachedMinSize;
	private boolean cropped = false;
	/**
	 * Created lazily by setCaption for a non-empty caption and disabled, not dropped, when the
	 * caption becomes empty.
	 */
	private ToolTip tooltip = null;
	/**
	 * Holds the last MotionEvent action from either touch or hover; starts as ACTION_UP.
	 */
	private int state = MotionEvent.ACTION_UP;
	/**
	 * Set by setRadioGroup, either to the parent itself or to the panel a Panel parent reports.
	 */
	private RadioPanel parentRadioPanel;
	/**
	 * Holds whatever was installed on the native view last; in a Dialog container it is the
	 * wrapper around originClickListener.
	 */
	private View.OnClickListener tempClickListener = null;
	private View.OnClickListener originClickListener = null;
	
	private RadioImpl nativeWidget;

	public Radio(Context context, ISkin skin) {
		super(context, skin);

		// Builds the RadioImpl here if it does not exist yet.
		View widget = getNativeWidget();
		if (widget == null) {
			return;
		}

		setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		widget.setVisibility(View.VISIBLE);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getControlWidth(), getControlHeight());
		widget.setLayoutParams(params);

		getSkin().Radio_init(this);

		// The click handler goes through this class's setOnClickListener, which wraps it if the
		// container type is Dialog at that moment.
		connectListener();
	}

	private void connectListener() {
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RadioImpl radio = (RadioImpl) v;
				if (radio == null) {
					return;
				}

				final Radio owner = radio.getOwner();
				if (owner == null) {
					return;
				}

				// Radios directly inside a RadioPanel skip this branch; otherwise the panel found
				// by setRadioGroup has its checks cleared and this radio is checked.
				IView view = getParentView();
				if (!(view instanceof RadioPanel)) {
					if (parentRadioPanel != null) {
						parentRadioPanel.clearRadioCheck();
						owner.setControlChecked(true);
					}
				}
				Radio.this.invalidateView();

				// The command is dispatched only when both a control listener and a command exist.
				if(getControlListener() != null && getCommand() != null) {
					getControlListener().doActor(getCommand(), owner);
				}
			}
		});

		setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				RadioImpl radio = (RadioImpl) v;
				if (radio == null) {
					return false;
				}

				final Radio owner = radio.getOwner();
				if (owner == null) {
					return false;
				}

				// Every touch action, not only release, is stored as state and followed by a
				// repaint.
				int action = event.getAction();
				owner.setState(action);

				// On release over an enabled radio, keyboard focus is taken and reported up the
				// parent chain before the same group check that onClick performs.
				if (action == MotionEvent.ACTION_UP && owner.getControlEnabled()) {
					owner.touchedKeyboardFocus(owner, true);

					IView view = getParentView();
					if (!(view instanceof RadioPanel)) {
						if (parentRadioPanel != null) {
							parentRadioPanel.clearRadioCheck();
							owner.setControlChecked(true);
						}
					}
				}

				owner.invalidateView();

				// Returning false leaves the event to the view, so the click listener above still
				// fires.
				return false;
			}
		});
	}

	private void cropCaption() {
		ISkin skin = getSkin();
		// Width left for text is the measured width minus both paddings, the button size and the
		// content offset. Example: 300 measured, paddings of 10 each, a 40 button and an 8 offset
		// leave 232 px.
		int captionWidth = getMeasuredWidth() - this.getControlPaddingLeft()
				- skin.getSize(SizeInfo.Type.RadioButtonSize)
				- skin.getSize(SizeInfo.Type.RadioContentOffset)
				- this.getControlPaddingRight();

		setCropped(false);
		if (captionWidth > 0){
			setCropped(false);
			// A null result leaves cropped false; otherwise the shortened text is stored and
			// flagged.
			String cropCaption = ControlExpandUtil.getCroppedCaption(captionWidth, skin.getSize(SizeInfo.Type.RadioFontSize), caption, getTypeface());
			if(cropCaption != null) {
				setCroppedCaption(cropCaption);
				setCropped(true);
			}
		}
	}

	private Size getMinSize() {
		// Computed from the skin and kept until destroy() or a density change.
		if (cachedMinSize == null) {
			ISkin skin = getSkin();
			cachedMinSize = skin.Radio_getMinSize(this);
		}

		return cachedMinSize;
	}

	@Override
	public void changeResource() {
		// Reloads the caption from its resource id; with an id of 0 or -1, nothing changes.
		setCaptionById(captionId);
	}

	@Override
	public void destroy() {
		super.destroy();

		caption = null;
		croppedCaption = null;
		cachedMinSize = null;

		if (tooltip != null) {
			tooltip.destroy();
			tooltip = null;
		}

		tempClickListener = null;
		originClickListener = null;

		nativeWidget = null;
		parentRadioPanel = null;
	}

	@Override
	public void doMnemonic() {
		touchedKeyboardFocus(this, true);
	}

	@Override
	public void draw(Canvas canvas) {
		ISkin skin = getSkin();
		if (skin == null) {
			return;
		}

		if (canvas == null) {
			return;
		}

		if (getOwnerDraw() != null) {
			getOwnerDraw().paint(this, canvas);
		} else {
			skin.Radio_draw(this, canvas);
		}
	}

	@Override
	public IView findById(int id) {
		// Only this control's own id matches; every other id returns null.
		if (getViewId() == id) {
			return this;
		}

		createChildElements();

		return null;
	}

	public String getCaption() {
		return caption;
	}

	public boolean getControlChecked() {
		View widget = getNativeWidget();
		if (widget == null) {
			return false;
		}

		return ((RadioButton) widget).isChecked();
	}

	public String getCroppedCaption() {
		return croppedCaption;
	}

	@Override
	public View getNativeWidget() {
		if (nativeWidget == null) {
			nativeWidget = new RadioImpl(getViewContext(), this);
		}

		return nativeWidget;
	}

	public int getState() {
		return state;
    }

	public ToolTip getTooltip() {
		return tooltip;
	}
    
    public Typeface getTypeface() {
		View widget = getNativeWidget();
    	if (widget == null) {
    		return Typeface.DEFAULT;
    	}

		return ((TextView) widget).getTypeface();
    }

	public boolean hasCaption() {
		return caption != null && caption.length() != 0;
	}

	public boolean isCropped() {
		return cropped;
	}
	
	@Override
	public Object keyboardProc(IKeyboardSupport.KeyType type) {
		// A disabled radio ignores every key and returns null.
		if (getControlEnabled() == false) {
			return null;
		}

		switch(type) {
			case Init: {
				setKeyboardFocus(false);
				break;
			}
			// The arrow keys click the native radio and return null, while Space clicks it and
			// returns this.
			case Left:
			case Up: {
				RadioImpl radio = (RadioImpl)getNativeWidget();
				radio.performClick();
				break;
			}
			case Right:
			case Down: {
				RadioImpl radio = (RadioImpl)getNativeWidget();
				radio.performClick();
				break;
			}
			case Enter: {
				// Outside a Dialog container Enter clicks and returns this; inside one it does
				// nothing and returns null.
				if (getContainerType() != Attribute.ContainerType.Dialog){
					getNativeWidget().performClick();

					return this;
				}

				break;
			}
			case Space: {
				RadioImpl radio = (RadioImpl)getNativeWidget();
				radio.performClick();
				return this;
			}
		}

		return null;
	}

	@Override
	public void onChangeBTKeyboard(boolean enable){

	}

	@Override
	public void onChangedDensity() {
		// Clearing the cache makes the next getMinSize ask the skin again at the new density.
		cachedMinSize = null;
		setControlMinimumWidth(0);
		setControlMinimumHeight(0);
	}

	@Override
	public void onTrimMemoryUiHidden() {

	}

	public void setCaption(String value) {
		caption = value;
		// -1 marks the caption as a literal string, so changeResource will not overwrite it.
		captionId = -1;
		
		View widget = getNativeWidget();
		
		if (caption == null || caption.length() == 0) {
			if (tooltip != null) {
				tooltip.setEnable(false);
			}
		} else {
			if (tooltip == null) {
				tooltip = new ToolTip(widget, false);
			}

			tooltip.setCaption(caption);
			tooltip.setEnable(true);
		}

		// Expose the caption to accessibility services
		if(caption != null) {
			// An empty string still becomes the description; only null leaves the previous
			// description in place.
			widget.setContentDescription(caption);
    	}
	}

	public void setCaptionById(int captionId) {
		if (getFrameListener() == null) {
			return;
		}

		// Ids of 0 or below are ignored. The id is stored after setCaption runs, because
		// setCaption would otherwise leave it at -1.
		if (captionId > 0) {
			setCaption(getFrameListener().getStringById(getViewContext(), captionId));
			this.captionId = captionId;
		}
	}

	public void setControlChecked(boolean value) {
		View widget = getNativeWidget();
		if (widget == null) {
			return;
		}

		((RadioButton) widget).setChecked(value);

		// In a Dialog container the control is repainted explicitly after the check changes.
		if (getContainerType() == Attribute.ContainerType.Dialog) {
			invalidateView();
		}
	}
	
	public void setCropped(boolean value) {
		cropped = value;
	}
	
	public void setCroppedCaption(String value) {
		croppedCaption = value;
	}

	public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
		View widget = getNativeWidget();
		if (widget == null) {
			return;
		}

		((RadioButton) widget).setOnCheckedChangeListener(listener);
	}
	
	@Override
	public void setOnClickListener(View.OnClickListener listener) {
		// In a Dialog container the given listener is wrapped so the native radio is invalidated
		// after it runs; a null listener still gets the wrapper.
		if (getContainerType() == Attribute.ContainerType.Dialog) {
			originClickListener = listener;
			tempClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (originClickListener != null) {
						originClickListener.onClick(v);
					}
					
					RadioImpl radio = (RadioImpl) v;
					radio.invalidate();
				}
			};
		} else {
			tempClickListener = listener;
		}
		
		super.setOnClickListener(tempClickListener);
	}

	@Override
	public void setParentView(IView view) {
		super.setParentView(view);
		// The radio group is found again each time the parent changes, because it depends on the
		// parent.
		setRadioGroup();
	}

	@Override
	public void setPopupDismissed() {

	}

	public void setState(int value) {
		state = value;
	}
    
	public void setTooltip(ToolTip value) {
		tooltip = value;
	}

	@Override
	public void touchedKeyboardFocus(IView view, boolean touched) {
		setKeyboardFocus(touched);
		// Only a touch is forwarded to the parent; a loss of focus stays local.
		if (touched && getParentView() != null) {
			getParentView().touchedKeyboardFocus(this, touched);
		}
	}

	private int measureHeight(int measureSpec) {
		int mode = View.MeasureSpec.getMode(measureSpec);
		int size = View.MeasureSpec.getSize(measureSpec);
		int ret = 0;
		// EXACTLY keeps the given size, while AT_MOST and UNSPECIFIED both use the cached skin
		// minimum, even when the AT_MOST limit is smaller. Any other mode yields 0.
		switch(mode) {
			case View.MeasureSpec.AT_MOST: {
				ret = getMinSize().getHeight();
				break;
			}
			case View.MeasureSpec.EXACTLY: {
				ret = size;
				break;
			}
			case View.MeasureSpec.UNSPECIFIED: {
				ret = getMinSize().getHeight();
				break;
			}
		}

		return ret;
	}

	private int measureWidth(int measureSpec) {
		int mode = View.MeasureSpec.getMode(measureSpec);
		int size = View.MeasureSpec.getSize(measureSpec);
		int ret = 0;
		// Follows the same rules as measureHeight, using the minimum width instead.
		switch(mode) {
			case View.MeasureSpec.AT_MOST: {
				ret = getMinSize().getWidth();
				break;
			}
			case View.MeasureSpec.EXACTLY: {
				ret = size;
				break;
			}
			case View.MeasureSpec.UNSPECIFIED: {
				ret = getMinSize().getWidth();
				break;
			}
		}

		return ret;
	}

	private void setRadioGroup() {
		// A Panel parent reports an enclosing RadioPanel, and a RadioPanel parent is used itself;
		// with any other parent, the previous value is kept.
		if (getParentView() instanceof Panel) {
			parentRadioPanel = ((Panel) getParentView()).getParentRadioPanel();
		} else if (getParentView() instanceof RadioPanel) {
			parentRadioPanel = (RadioPanel) getParentView();
		}

		// Registers this radio with the panel found, whether it is newly set or kept from earlier.
		if (parentRadioPanel != null) {
			parentRadioPanel.setRadio(this);
		}
	}
}
