/*
 * Implements a numeric spinner control laid out as one row: a decrease button, a value label, an
 * optional unit label and an increase button. The value is kept as a BigDecimal between min and
 * max. Pressing a step button changes it by the increase amount, and holding the button repeats
 * the step through TimeHandler messages. Releasing a touch on the value or unit label opens a
 * NumberKeyPad popup shared by every Spin. Keypad keys, and digit keys sent through keyboardProc,
 * build a signed decimal string that is applied to the value once it is complete and inside the
 * range. Each change goes to the OnChangeValueListener and then, through changeValue, to the frame
 * listener; draw picks the label caption and hands painting to the skin.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Attribute.ClosePopupByActor;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.data.Attribute.HorizAlign;
import com.lordedor.androidpc.common.control.data.Attribute.VertAlign;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.rallario.sdk.suitelib.R;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class Spin extends LinearPanel {

	/**
	 * Message codes for TimeHandler: one repeats a held step, one hides the range tooltip, and one
	 * sends a delayed change notification.
	 */
	private static final int MESSAGE_TIMER_HANDLE = 1;
	private static final int MESSAGE_VALUERANGETOOLTIP_HIDE = 4;
	private static final int MESSAGE_VALUECHANGE_DELAY = 6;

	/**
	 * A held step button waits TIMER_TOUCHDOWN_DEFEAT (800 ms) after the first step before
	 * repeating, then repeats every TIMER_PRESSED_INTERVAL (50 ms).
	 */
	private static final int TIMER_PRESSED_INTERVAL = 50;
	private static final int TIMER_TOUCHDOWN_DEFEAT = 800;

	/**
	 * getButtonDirection reports Right for the increase button, Left for the decrease button and
	 * Unknown for any other control.
	 */
	public enum Direction {
		Left,
		Up,
		Right,
		Down,
		Unknown
	}

	/**
	 * Native ViewGroup behind Spin: it sends drawing, hover, measuring and touch handling on to
	 * the owning Spin and its child labels.
	 */
	public class SpinImpl extends LinearPanelImpl {
		private final Spin owner;

		public SpinImpl(Context context, Spin owner) {
			super(context, owner);
			this.owner = owner;

			// The width and height come from the owner's fields as they stand when the widget is
			// first created; initLayoutParams replaces them after setDefaultValues has set both to
			// WRAP_CONTENT.
			setLayoutParams( new LinearLayout.LayoutParams( controlWidth, controlHeight ) );
			// Turns off splitting of multi-touch events among the children, so the whole gesture
			// reaches this view's own hit testing.
			setMotionEventSplittingEnabled(false);
		}

		@Override
		public LinearPanel getOwner() {
			return owner;
		}
		
		/**
		 * Runs the owner's draw first, which sets the value caption and asks the skin to paint,
		 * and then the normal ViewGroup drawing.
		 */
		@Override
		public void onDraw(Canvas canvas) {
			LinearPanel owner = this.getOwner();
			if(owner == null)
					return;
			
			owner.draw(canvas);
			
			super.onDraw(canvas);
		}

		/**
		 * A disabled spin consumes hover events. Enter and move set hover to the child under the
		 * pointer. Exit clears hover. The cast to Label holds because SpinButton extends Label, so
		 * all four children are Labels.
		 */
		@Override
		public boolean onHoverEvent(MotionEvent event) {
			if (isEnabled() == false) {
				return true;
			}
			
			final boolean isEnter = (	(event.getAction() == MotionEvent.ACTION_HOVER_ENTER) ||
										(event.getAction() == MotionEvent.ACTION_HOVER_MOVE) );
			
			final  boolean isExit = (event.getAction() == MotionEvent.ACTION_HOVER_EXIT);
			
			// The pooled Rect is reused for every child's bounds and must go back to the pool
			// before returning.
			Rect rect = RectObjectPool.getRect();
			final int childCount = getChildCount();
			for( int i = 0; i < childCount; i++ )
			{
				View v = getChildAt(i);

				rect.left = v.getLeft();
				rect.top = v.getTop();
				rect.right = v.getRight();
				rect.bottom = v.getBottom();

				if (isEnter) {
					if (rect.contains((int) event.getX(), (int) event.getY())) {
						hover = (Label) ControlUtil.toControl(v);
						invalidateView();
					}
				} else if (isExit) {
					hover = null;
					invalidateView();
				}
			}
			RectObjectPool.releaseRect(rect);
			
			return super.onHoverEvent(event);
		}
		
		/**
		 * Measures twice. The first pass gives the children natural sizes. The value label's width
		 * is then raised to at least currentLabelSize (the wider of the min and max texts), and
		 * the unit label is handled the same way. The spin is then measured to exactly the sum of
		 * those widths plus both button widths. Example: skin width 60 and measured 40 give 60,
		 * unit 20, buttons 30 each, total 140.
		 */
		@Override
		public void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
			final Spin owner = (Spin)this.getOwner();
			if(null == owner)
			{
				super.onMeasure( widthMeasureSpec, heightMeasureSpec );
				return;
			}
			
			skin.initDrawSpin(owner);
			
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			
			final int measuredWidthCurrentLabel = Math.max(currentLabelSize.getWidth(), currentLabel.getMeasuredWidth());
			
			// unit label measure
			final int measuredWidthUnitLabel = Math.max(unitLabelSize.getWidth(), unitLabel.getMeasuredWidth());
			unitLabel.setWidth(measuredWidthUnitLabel);
			
			// current label measure
			currentLabel.getNativeWidget().measure(
					MeasureSpec.makeMeasureSpec(measuredWidthCurrentLabel, MeasureSpec.EXACTLY),
					heightMeasureSpec); 
			// The spin's height spec is fixed to the value label's measured height, so the whole
			// row takes the label's height.
			final int measuredHeightCurrentLabel = MeasureSpec.makeMeasureSpec(
					currentLabel.getMeasuredHeight(), MeasureSpec.EXACTLY);
			
			final int expanderRangeWidth = 
					buttonIncrease.getMeasuredWidth() +
					buttonDecrease.getMeasuredWidth();

			// spin measure
			final int expectedWidth = measuredWidthCurrentLabel + measuredWidthUnitLabel + expanderRangeWidth;
			super.onMeasure(MeasureSpec.makeMeasureSpec(expectedWidth, MeasureSpec.EXACTLY),
							measuredHeightCurrentLabel);
		}

		/**
		 * DOWN hit-tests the children and records the pressed one in touched. A step button also
		 * steps once and may start the repeat timer. UP and CANCEL stop repeating unless the
		 * keypad is open. A release inside the pressed label sets contains, which opens or closes
		 * the number keypad below.
		 */
		@Override
		public boolean onTouchEvent( MotionEvent event ) {
			final Spin owner = (Spin)this.getOwner();
			if(isEnabled() == false || owner == null)
			{
				return true;
			}

			// Stores the raw action code, which getState exposes.
			owner.setState(event.getAction());

			Rect rect = new Rect();

			boolean contains = false;
			boolean isConsume = false;

			switch ( event.getAction() ) {
			case MotionEvent.ACTION_DOWN:
				// key press
				final int childCount = getChildCount();
				for( int i = 0; i < childCount; i++ )
				{
					View v = getChildAt(i);
					if(v == ControlUtil.toView(owner.currentLabel) || v == ControlUtil.toView(owner.unitLabel))
					{
						rect.left = v.getLeft();
						rect.top = v.getTop();
						rect.right = v.getRight();
						rect.bottom = v.getBottom();
						if( rect.contains( (int) event.getX(), (int) event.getY() ) ) {
							touched = (Label) ControlUtil.toControl(v);
							invalidateView();
						}
					}
					else if((v == ControlUtil.toView(buttonDecrease)) || (v == ControlUtil.toView(buttonIncrease)))
					{
						rect.left = v.getLeft();
						rect.top = v.getTop();
						rect.right = v.getRight();
						rect.bottom = v.getBottom();
						if( rect.contains( (int) event.getX(), (int) event.getY() ) ) {
							touched = (Label) ControlUtil.toControl(v);

							if (touched.getControlEnabled()){
								playSoundEffect(SoundEffectConstants.CLICK);
								// Leaving input mode makes draw show the formatted value again
								// instead of the typed string.
								setValueChangedByInput(false);
							}

							// The first step happens right away. The repeat is scheduled only if
							// that step changed the value, so pressing at a bound does not start
							// the timer.
							if( onProgressChanged() ) {
								owner.getTimeHandle().sendEmptyMessageDelayed(MESSAGE_TIMER_HANDLE, TIMER_TOUCHDOWN_DEFEAT);
							}
						}
					}
				}

				isConsume = true;
				break;
			case MotionEvent.ACTION_UP:
				// key up
				if( touched == owner.currentLabel )
				{
					for( int i = 0; i < this.getChildCount(); i++ )
					{
						View v = this.getChildAt(i);
						if( v == ControlUtil.toView(owner.currentLabel) )
						{
							// Only a release inside the same label that received the DOWN counts
							// as a click.
							rect.left = owner.currentLabel.getLeft();
							rect.top = owner.currentLabel.getTop();
							rect.right = owner.currentLabel.getRight();
							rect.bottom = owner.currentLabel.getBottom();
							if( rect.contains( (int) event.getX(), (int) event.getY() ) ) {
								playSoundEffect(SoundEffectConstants.CLICK);
								contains = true;
							}
							touchedKeyboardFocus(owner, true);
							break;
						}
					}
				}
				else if( touched == owner.unitLabel )
				{
					for( int i = 0; i < this.getChildCount(); i++ )
					{
						View v = this.getChildAt(i);
						if( v == ControlUtil.toView(owner.unitLabel) )
						{
							rect.left = owner.unitLabel.getLeft();
							rect.top = owner.unitLabel.getTop();
							rect.right = owner.unitLabel.getRight();
							rect.bottom = owner.unitLabel.getBottom();
							if( rect.contains( (int) event.getX(), (int) event.getY() ) ) {
								playSoundEffect(SoundEffectConstants.CLICK);
								contains = true;
							}
							touchedKeyboardFocus(owner, true);
							break;
						}
					}
				}
				else
				{
					// For a step button no hit test is done here; the loop only finds a button
					// child so that focus is requested once.
					for( int i = 0; i < this.getChildCount(); i++ )
					{
						View v = this.getChildAt(i);
						if( (v == ControlUtil.toView(buttonDecrease)) || (v == ControlUtil.toView(buttonIncrease)) ) {
							touchedKeyboardFocus(owner, true);
							break;
						}
					}
				}

				// While the keypad is open the repeat message is left in place.
				if(keypadOpened == false){
					owner.getTimeHandle().removeMessages(MESSAGE_TIMER_HANDLE);
				}
				isConsume = true;

				// Clearing touched makes later onProgressChanged calls return false, which ends
				// any repeat chain still pending.
				touched = null;
				break;
			case MotionEvent.ACTION_CANCEL:
				if(keypadOpened == false)
				{
					owner.getTimeHandle().removeMessages(MESSAGE_TIMER_HANDLE);
					// A cancelled press also clears do-not-care, turns rounding on and commits
					// through changeValue.
					onStopTouch();
				}
				isConsume = true;
				touched = null;
				break;
			default:
				break;
			}

			// A click on a label toggles the keypad: it opens when closed and is dismissed when
			// open.
			if (contains) {
				if (!isKeypadOpened()) {
					Dialog dialog = null;
					IView parent = getParentView();
					// Walks up the parent chain to the nearest Dialog, if there is one.
					while (parent != null) {
						if (parent instanceof Dialog) {
							dialog = (Dialog) parent;
							break;
						}

						parent = parent.getParentView();
					}

					// The keypad is shown unless the spin sits in a Dialog whose frame listener
					// reports the soft keyboard as shown; in that case only focus is requested.
					if (dialog == null ||
							getFrameListener() == null ||
							!getFrameListener().isShownSoftKeyboard() ) {
						// show spin numberpad
						popupManager.requestDismissByAnchor(owner);

						// Starts typing from an empty buffer; setValueChangedByInput(true) later
						// resets it again only when input mode is entered.
						initNumberStingValues();
						setValueChangedByInput(false);

						NumberKeyPad numberKeyPad = getNumberKeypadView();

						if (numberKeyPad != null) {
							// The dot key is enabled only when decimals are allowed, and the sign
							// key only when the range reaches below zero.
							numberKeyPad.setEnabledDotButton(decimal > 0);
							numberKeyPad.setEnabeledSignButton(getMin() < 0);
						}

						popupManager.requestPopup(numberKeyPad , owner, null, false, new Size(0,0), true);
						setKeypadOpened(true);
					}
					else {
						touchedKeyboardFocus(owner,true);
					}
				}
				else if (popupManager != null) {
					popupManager.requestDismissByAnchor(owner);
					setKeypadOpened(false);
				}
			}

			// DOWN, UP and CANCEL are always consumed; other actions, such as MOVE, go to the
			// superclass.
			if (isConsume == true) {
				return true;
			}

			return super.onTouchEvent(event);
		}

	}

	/**
	 * Step button that stores which way it steps; its native widget hands the gesture to the
	 * enclosing SpinImpl.
	 */
	public class SpinButton extends Label {
		Direction direction;

		public SpinButton(Context context, ISkin skin) {
			super(context, skin);
			
			setContainerType( ContainerType.Control );		
			direction = Direction.Unknown;
		}
		
		public Direction getDirection() {
			return direction;
		}
		
		@Override
		public View getNativeWidget() {
			if( nativeWidget == null )
			{
				nativeWidget = new SpinButtonImpl(getViewContext(), this);
			}
			return nativeWidget;
		}
		
		public void setDirection(Direction direction) {
			this.direction = direction;
		}

		public class SpinButtonImpl extends LabelImpl {
			public SpinButtonImpl(Context context, Label owner) {
				super(context, owner);
			}

			/**
			 * Returning false does not claim the gesture, so the touch goes on to
			 * SpinImpl.onTouchEvent, which does the stepping; focus is requested first on behalf
			 * of the outer Spin.
			 */
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				getOwner().touchedKeyboardFocus(Spin.this, true);
				return false;
			}
		}
	}
	
	/**
	 * Keypad popup kept as one static instance. getView points it at whichever Spin asks, and
	 * releaseObject destroys it so that the next getNumberKeypadView builds a new one with that
	 * spin's context and skin.
	 */
	public static class NumberKeyPad extends LinearPanel {
		private Spin parent = null;
		private SpinNumberButton signButton = null;
		private SpinNumberButton dotButton = null;
		private static NumberKeyPad numberKeyPad = null;

		public static void createObject(Context context, ISkin skin) {
			if (numberKeyPad == null) {
				numberKeyPad = new NumberKeyPad(context, skin);
				numberKeyPad.setContainerType(ContainerType.Spin);
			}
		}

		public static NumberKeyPad getView(Spin parent) {
			if (numberKeyPad != null) {
				// The parent is rebound on every request, so key presses always edit the Spin that
				// last fetched the keypad.
				numberKeyPad.parent = parent;
			}

			return numberKeyPad;
		}

		public static void releaseObject() {
			if (numberKeyPad != null ) {
				numberKeyPad.destroy();
				numberKeyPad = null;
			}
		}

		public NumberKeyPad(Context context, ISkin skin) {
			super(context, skin);

			// Builds five horizontal rows: C, +/- and backspace; 7-9; 4-6; 1-3; then 0 and dot.
			LinearPanel[] panels = new LinearPanel[5];
			SpinNumberButton[] spinNumberButton = new SpinNumberButton[10];
			SpinNumberButton spinCButton = null;
			SpinNumberButton spinBackSpaceButton = null;

			setLayoutDirection(0);
			setControlPadding(
					skin.getSize(SizeInfo.Type.SpinKeyPadPaddingLeftTop),
					skin.getSize(SizeInfo.Type.SpinKeyPadPaddingLeftTop),
					skin.getSize(SizeInfo.Type.SpinKeyPadPaddingRightBottom),
					skin.getSize(SizeInfo.Type.SpinKeyPadPaddingRightBottom));

			for(int i=0; i<5; i++)
			{
				panels[i] = new LinearPanel(context,skin);
				panels[i].setVert(false);
			}

			for(int i=0; i<10; i++)
			{
				spinNumberButton[i] = new SpinNumberButton(context,skin,null);
				spinNumberButton[i].setCaption(Integer.toString(i));
				spinNumberButton[i].setSpinNumberButtonType(SpinNumberButtonType.Number);
			}

			// The Zero type makes getMinSize give this button double width, so it can share the
			// last row with the dot key alone.
			spinNumberButton[0].setSpinNumberButtonType(SpinNumberButtonType.Zero);

			spinCButton = new SpinNumberButton(context,skin,null);
			spinCButton.setCaption("C");
			spinCButton.setSpinNumberButtonType(SpinNumberButtonType.Clear);

			signButton = new SpinNumberButton(context,skin,null);
			signButton.setCaption("+/-");
			signButton.setSpinNumberButtonType(SpinNumberButtonType.Sign);

			dotButton = new SpinNumberButton(context,skin,null);
			dotButton.setCaption(".");
			dotButton.setSpinNumberButtonType(SpinNumberButtonType.Dot);

			spinBackSpaceButton = new SpinNumberButton(context,skin,null);
			spinBackSpaceButton.setCaption("←");
			spinBackSpaceButton.setSpinNumberButtonType(SpinNumberButtonType.Backspace);

			panels[0].add(spinCButton);
			panels[0].add(signButton);
			panels[0].add(spinBackSpaceButton);

			panels[1].add(spinNumberButton[7]);
			panels[1].add(spinNumberButton[8]);
			panels[1].add(spinNumberButton[9]);

			panels[2].add(spinNumberButton[4]);
			panels[2].add(spinNumberButton[5]);
			panels[2].add(spinNumberButton[6]);

			panels[3].add(spinNumberButton[1]);
			panels[3].add(spinNumberButton[2]);
			panels[3].add(spinNumberButton[3]);

			panels[4].add(spinNumberButton[0]);
			panels[4].add(dotButton);

			for(int i=0; i<5; i++)
			{
				add(panels[i]);
			}
		}

		@Override
		public void destroy() {
			super.destroy();
			parent = null;
			signButton = null;
			dotButton = null;
		}

		public void setEnabledDotButton(boolean isEnabled) {
			dotButton.setEnabled(isEnabled);
		}

		public void setEnabeledSignButton(boolean isEnabled) {
			signButton.setEnabled(isEnabled);
		}

		/**
		 * Screen position of the keypad, read by showTooptipValueRange to tell whether the keypad
		 * sits above the spin.
		 */
		public void getLocationOnScreen(int[] locations) {
			getNativeWidget().getLocationOnScreen(locations);
		}

		/**
		 * One keypad key. Its type chooses the edit that is applied to the parent Spin's input
		 * buffer when the key is released.
		 */
		public class SpinNumberButton extends Button {
			SpinNumberButtonType spinNumberButtonType;

			public SpinNumberButton(Context context, ISkin skin, String text) {
				super(context, skin, text);

				setContainerType(ContainerType.Spin);
			}

			public SpinNumberButtonType getSpinNumberButtonType() {
				return spinNumberButtonType;
			}

			public void setSpinNumberButtonType(SpinNumberButtonType type) {
				spinNumberButtonType = type;
			}

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				super.onTouch(v, event);

				SpinNumberButton spinNumberButton = (SpinNumberButton)v;

				final int action = event.getAction();
				// Called for every action; it clears the buffer only on the switch from display
				// mode into input mode, so later keys keep adding to it.
				parent.setValueChangedByInput(true);
				switch (action){
					case MotionEvent.ACTION_UP:
							{
							switch (spinNumberButton.getSpinNumberButtonType()) {
								case Number:
								case Zero:
									parent.numberStringProcNumbers(((SpinNumberButton) v).getCaption());
									break;
								case Sign:
									// The sign is kept apart from the digits and is prefixed only
									// when getNumberStringFull assembles the string.
									parent.isPositive = !parent.isPositive;
									break;
								case Clear:
									// Clear empties both digit parts and resets to a positive
									// integer with no dot.
									parent.numberStringInteger = "";
									parent.numberStringFloat = "";
									parent.isDouble = false;
									parent.isPositive = true;
									break;
								case Dot:
									parent.numberStringProcDot();
									break;
								case Backspace:
									parent.numberStringProcBackspace();
									break;
								default:
									break;
							}

							// After any key release the assembled string is tried as the new
							// value; an incomplete string is only shown in the label.
							parent.numberStringProcChangeValue();
							parent.invalidateView();
							break;
						}
				}
				return false;
			}

			//region layout, draw

			@Override
			public Size getMinSize() {
				// Computed once and cached. The zero key's width is two button widths plus the
				// left and right margins; for example, width 40 with margins 4 and 4 gives 88.
				if( cachedMinSize == null ) {

					if (getSpinNumberButtonType() == SpinNumberButtonType.Zero) {
						cachedMinSize = new Size(
								skin.getSize(SizeInfo.Type.SpinNumberButtonWidth) * 2 +
										skin.getSize(SizeInfo.Type.SpinNumberButtonMarginLeft) +
										skin.getSize(SizeInfo.Type.SpinNumberButtonMarginRight),
								skin.getSize(SizeInfo.Type.SpinNumberButtonHeight));
					} else {
						cachedMinSize = new Size(
								skin.getSize(SizeInfo.Type.SpinNumberButtonWidth),
								skin.getSize(SizeInfo.Type.SpinNumberButtonHeight));
					}
				}

				return cachedMinSize;
			}

			//endregion

			@Override
			public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				// The skin places the button rectangles before the width and height are worked out
				// from the specs.
				skin.setButtonRects(this);
				setMeasuredDimension(measureWidth(widthMeasureSpec),
						measureHeight(heightMeasureSpec));
			}
		}
	}

	public enum SpinNumberButtonType {
		Number,
		Zero,
		Sign,
		Dot,
		Clear,
		Backspace
	}

	private NumberKeyPad numberKeyPad = null;

	/**
	 * In progressChanged a true return skips changeValue, while the stepped value stays applied.
	 */
	public interface OnChangeValueListener {
		boolean onChangeValue(Spin spin, double oldValue, double newValue);
	}

	/**
	 * Created on first use by getTimeHandle; the no-argument Handler constructor binds it to the
	 * looper of the thread that makes that first call.
	 */
	public class TimeHandler extends Handler {
		private TimeHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MESSAGE_TIMER_HANDLE: {
					// Keeps stepping every 50 ms while each step changes the value. The chain
					// stops at a bound, where clamping leaves the value unchanged, or once touched
					// has been cleared.
					if( onProgressChanged() ) {
						sendEmptyMessageDelayed(MESSAGE_TIMER_HANDLE, TIMER_PRESSED_INTERVAL);
					}
				}
				break;
				case MESSAGE_VALUERANGETOOLTIP_HIDE:
					if( tooltipValueRange != null )
						tooltipValueRange.onHide();
					break;
				case MESSAGE_VALUECHANGE_DELAY:
					// Runs the commit that numberStringProcChangeValue put off while keys were
					// still coming in.
					changeValue();
					break;
			}
		}
	}

	/**
	 * The range tooltip hides itself 50 000 ms after it was last shown.
	 */
	private final static int VALUERANGETOOLTIP_TIMEOUT = 50000;

	// layout util
	private ChildElements childElements;
	private SpinButton buttonIncrease;
	private SpinButton buttonDecrease;
	private Label currentLabel;
	private Label unitLabel;
	private Label tooltipValueRangeView;

	// control listener
	private IControlListener controlListener;
	private IFrameListener frameListener;
	private IMnemonic mnemonic;
	private ISkin skin;

	private String command;
	private int controlWidth;
	private int controlHeight;
	
	/**
	 * Lower bounds on the label widths used in onMeasure. The value size is the wider and taller
	 * of the formatted min and max; the unit size comes from the unit caption.
	 */
	private Size currentLabelSize = new Size(); 
	private Size unitLabelSize = new Size();

	private PopupManager popupManager;

	/**
	 * Keypad input buffer: isDouble turns on after a dot, isPositive holds the sign, and the two
	 * strings hold the integer and fraction digits. numberStringFull is the assembled text that
	 * draw shows while in input mode.
	 */
	private boolean isDouble = false;
	private boolean isPositive = true;
	private String numberStringFull = "";
	private String numberStringFloat = "";
	private String numberStringInteger = "";

	/**
	 * Set by the arrow keys so that draw shows the stepped value even while input mode is still
	 * on.
	 */
	private boolean drawRealCur = false;

	private ToolTip tooltipValueRange;
	private IOwnerDraw ownerDraw;
	private IUpdater updater;

	/**
	 * touched holds the child pressed between DOWN and UP or CANCEL; hover holds the child under
	 * the hover pointer. The skin reads both through isTouchedControl and isHoverControl.
	 */
	private Label touched = null;
	private Label hover = null;

	/**
	 * Indexed by Unit.ordinal() in setUnit.
	 */
	private final String[] unitArray = Attribute.UnitArray;

	double oldValue = 0.0;

	//region Variables

	private TimeHandler timeHandle = null;
	/**
	 * Lazily created, so every message send and removal goes through this getter.
	 */
	private TimeHandler getTimeHandle() {
		if( timeHandle == null )
			timeHandle = new TimeHandler();

		return timeHandle;
	}

	private Spin selfObject = null;

	private Attribute.Unit unit = Attribute.Unit.None;
	/**
	 * Defaults: range 0 to 100, step 1, one decimal place.
	 */
	private BigDecimal min = new BigDecimal(0);
	private BigDecimal max = new BigDecimal(100);
	private BigDecimal cur = new BigDecimal(0);
	/**
	 * Set to the value before the change in progressChanged, and to the new value in
	 * numberStringProcChangeValue.
	 */
	private BigDecimal beforeCur = new BigDecimal(0);
	private BigDecimal increase = new BigDecimal(1);
	private int decimal = 1;
	private int state = MotionEvent.ACTION_UP;

	/**
	 * When true, setCur stores values unrounded; when false, it rounds them half-up to decimal
	 * places, so with decimal 1 the value 2.35 becomes 2.4.
	 */
	private boolean keepDecimal = true;

	/**
	 * In do-not-care state the label shows doNotCareCaption, both step buttons are enabled, and
	 * the next step jumps to min.
	 */
	private boolean doNotCare = false;
	private String doNotCareCaption = "-";
	private int doNotCareCaptionId = 0;

	// event
	private OnChangeValueListener changeValueListener = null;

	private boolean keypadOpened = false;
	private boolean valueChangedByInput = false;
	private boolean focus = false;
	/**
	 * When set, typed changes are committed 500 ms after the last key instead of at once.
	 */
	private boolean delayValueChange = false;

	private ContainerType containerType = ContainerType.None;
	private int vertAlign = VertAlign.Top.getValue();
	private int horizAlign = HorizAlign.Left.getValue();
	private ClosePopupByActor closePopupByActor = ClosePopupByActor.All;

	//endregion

	public Spin(Context context, ISkin skin, PopupManager popupManager) {
		// skin and the four children must be assigned before rearrayButton, which reads the skin
		// for the button width and inserts the children; the sizes are then computed from the
		// default range.
		super(context, skin);

		selfObject = this;
		this.skin = skin;
		this.popupManager = popupManager;

		buttonIncrease = new SpinButton(context, skin);
		buttonDecrease = new SpinButton(context, skin);

		currentLabel = new Label(context, skin);
		unitLabel = new Label(context, skin);
		currentLabel.setWillNotDraw(false);

		currentLabel.setControlVertAlign(VertAlign.Middle.getValue());
		currentLabel.setControlHorizAlign(HorizAlign.Center.getValue());
		currentLabel.setContainerType(ContainerType.Spin);
		currentLabel.setReLayoutCaption(false);

		unitLabel.setContainerType(ContainerType.Spin);

		buttonIncrease.setDirection(Direction.Right);
		buttonDecrease.setDirection(Direction.Left);

		rearrayButton();

		tooltipValueRangeView = new Label( context, skin );
		tooltipValueRangeView.setControlVertAlign(VertAlign.Middle.getValue());
		tooltipValueRangeView.setControlHorizAlign(HorizAlign.Center.getValue());
		tooltipValueRangeView.setContainerType(ContainerType.ToolTip);

		// The range tooltip is anchored to this spin's native widget, and its content label is
		// filled in by setTooptipValueRangeCaption.
		tooltipValueRange = new ToolTip( this.getNativeWidget(), false );
		tooltipValueRange.setContent(tooltipValueRangeView);

		setDefaultValues();
		initLayoutParams();
		setCurrentLabelSize();
	}

	/**
	 * Clamps into [min, max] and stores the result in cur; with min 0 and max 100, 101 becomes 100
	 * and -3 becomes 0.
	 */
	private void checkCurRange( BigDecimal value )
	{
		if(value.compareTo(max) == 1)
			cur = max;
		else if(value.compareTo(min) == -1)
			cur = min;
		else
			cur = value;
	}

	/**
	 * A typed number is complete only if the part being edited has a digit: "3." is incomplete,
	 * while "3" and "3.5" are complete.
	 */
	private boolean checkNumberString() {
		if (isDouble) {
			if (numberStringFloat.isEmpty()) {
				return false;
			}
		} else {
			if (numberStringInteger.isEmpty()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * A value outside the range is not clamped; instead it turns on do-not-care, so the label
	 * shows the caption rather than the number.
	 */
	private void checkOutOfRange() {
		if (cur.doubleValue() > getMax() || cur.doubleValue() < getMin()) {
			setDoNotCare(true);
		}
		else {
			setDoNotCare(false);
		}
	}

	/**
	 * With decimal > 0 the format string is built in two steps: decimal 2 gives "%.02f", so
	 * 3.14159 prints as "3.14". Decimal 0 drops the fraction, so 2.7 prints as "2". A negative
	 * decimal uses BigDecimal.toString. A formatting failure returns null.
	 */
	private String decimalValueToString(BigDecimal decimalValue) {
		try {
			if (decimal > 0) {
				String formatString = "%%.0%df";
				return String.format(Locale.US, String.format(Locale.US, formatString, decimal), decimalValue.doubleValue());
			} else if (decimal == 0) {
				return String.format(Locale.US, "%d", decimalValue.intValue());
			} else {
				return decimalValue.toString();
			}
		} catch (Exception e) {

		}
		return null;
	}

	/**
	 * Assembles sign, integer digits and, after a dot, fraction digits: negative, "12", dot on and
	 * "5" give "-12.5".
	 */
	private String getNumberStringFull() {
		String numberStringFullReturn = "";

		if (!isPositive) {
			numberStringFullReturn += "-";
		}

		numberStringFullReturn += numberStringInteger;

		if (isDouble) {
			numberStringFullReturn += ".";
			numberStringFullReturn += numberStringFloat;
		}

		return  numberStringFullReturn;
	}

	/**
	 * The native widget gets LinearLayout params here, which the gravity setters below cast back.
	 */
	private void initLayoutParams( ) {
		getNativeWidget().setLayoutParams(new LinearLayout.LayoutParams(controlWidth, controlHeight));
	}
	
	private void initNumberStingValues() {
		numberStringFull = "";
		numberStringFloat = "";
		numberStringInteger = "";
		isDouble = false;
		isPositive = true;
	}

	/**
	 * With no listener this returns false, so progressChanged goes on to commit through
	 * changeValue.
	 */
	private boolean notifyValueChanged(double oldValue, double newValue) {
		if (changeValueListener != null) {
			return changeValueListener.onChangeValue(this, oldValue, newValue);
		} else {
			return false;
		}
	}

	/**
	 * A lone minus sign is cleared first. Then the last fraction digit is removed, or the dot
	 * itself once no fraction digits remain, or else the last integer digit. Example: "12.5" then
	 * "12." then "12" then "1". The range tooltip is shown if what is left falls outside the
	 * range.
	 */
	private void numberStringProcBackspace() {
		if (!isPositive && !isDouble && numberStringInteger.length() == 0) {
			isPositive = true;
		}

		if (isDouble) {
			if (numberStringFloat.length() > 0) {
				numberStringFloat = numberStringFloat.substring(0, numberStringFloat.length() - 1);
			} else {
				numberStringFloat = "";
				isDouble = false;
			}
		} else {
			if (numberStringInteger.length() > 0) {
				numberStringInteger = numberStringInteger
						.substring(0, numberStringInteger.length() - 1);
			} else {
				numberStringInteger = "";
			}
		}

		String numberStringFull = getNumberStringFull();

		// Parsing only when integer digits exist keeps strings such as "-" away from
		// Double.parseDouble.
		if (!numberStringFull.isEmpty() && numberStringInteger.length() > 0) {
			double numberStringFullDouble = Double.parseDouble(numberStringFull);
			if (numberStringFullDouble > getMax() || numberStringFullDouble < getMin()) {
				showTooptipValueRange();
			}
		}
	}

	/**
	 * Applies the typed string if it is complete and within range. Example with range 0 to 100:
	 * typing 1, 5, 0 sets 1, then 15; at "150" it returns early, so cur stays 15 while draw still
	 * shows "150". An incomplete string is only written to the label.
	 */
	private void numberStringProcChangeValue() {
		numberStringFull = getNumberStringFull();

		if (checkNumberString()) {
			// change value
			BigDecimal tempValue = new BigDecimal(numberStringFull);
			oldValue = getCur();

			// Out-of-range input returns before setCur, so the listener and the frame are not
			// notified and cur keeps its previous value.
			if (tempValue.doubleValue() > getMax() || tempValue.doubleValue() < getMin()) {
				return;
			}

			setCur(tempValue);
			beforeCur = tempValue;

			// The listener's result is ignored here, unlike in progressChanged.
			notifyValueChanged(oldValue, tempValue.doubleValue());

			// Each new key removes the pending commit and restarts the 500 ms wait, so only the
			// last value in a burst is committed.
			if (delayValueChange) {
				getTimeHandle().removeMessages(MESSAGE_VALUECHANGE_DELAY);
				getTimeHandle().sendEmptyMessageDelayed(MESSAGE_VALUECHANGE_DELAY, 500);
			} else {
				changeValue();
			}

		} else {
			currentLabel.setCaption(numberStringFull);
		}
	}


	/**
	 * Only the first dot counts; an empty integer part becomes "0", so typing a dot and then 5
	 * reads "0.5".
	 */
	private void numberStringProcDot() {
		if (isDouble == false) {
			isDouble = true;
			if (numberStringInteger.isEmpty()) {
				numberStringInteger = "0";
			}
		}
	}

	/**
	 * Zero is not added to an integer part that is exactly "0", and any other digit replaces that
	 * lone "0". Fraction digits stop at decimal places. Example with decimal 1: 2, dot, 5, 7 gives
	 * "2.5". If the result is out of range the tooltip is shown, while the string is kept.
	 */
	private void numberStringProcNumbers( String numberString ) {
		setDoNotCare( false );
		if ( numberString.equals("0") ) {
			if (!isDouble) {
				if (!numberStringInteger.equals("0")) {
					numberStringInteger += "0";
				}
			} else {
				if (numberStringFloat.length() < decimal) {
					numberStringFloat += "0";
				}
			}

			String numberStringFull = getNumberStringFull();

			if (!numberStringFull.isEmpty()) {
				double numberStringFullDouble = Double.parseDouble(numberStringFull);

				if (numberStringFullDouble > getMax() || numberStringFullDouble < getMin()) {
					showTooptipValueRange();
					return;
				}
			}
		} else {
			if (!isDouble) {
				if (numberStringInteger.equals("0")) {
					numberStringInteger = numberString;
				} else {
					numberStringInteger += numberString;
				}
			} else {
				if (numberStringFloat.length() < decimal) {
					numberStringFloat += numberString;
				}
			}

			String numberStringFull = getNumberStringFull();

			if (!numberStringFull.isEmpty()) {
				double numberStringFullDouble = Double.parseDouble(numberStringFull);

				if (numberStringFullDouble > getMax() || numberStringFullDouble < getMin()) {
					showTooptipValueRange();
				}
			}
		}
	}

	/**
	 * Ends a cancelled press: it leaves do-not-care, turns rounding on for later setCur calls, and
	 * commits.
	 */
	private void onStopTouch() {
		setDoNotCare(false);
		setKeepDecimal(false);
		changeValue();
		invalidateView();
	}

	/**
	 * Steps by increase and clamps, or jumps to min when in do-not-care state. It returns false if
	 * the value did not change. Example with max 100 and step 1: 99.5 becomes 100, then the next
	 * step clamps to 100 again and returns false, which ends the repeat. The listener runs first,
	 * and changeValue follows only if the listener returns false.
	 */
	private boolean progressChanged(boolean isUpKey) {
		BigDecimal tempValue= cur;

		if( getDoNotCare() ) {
			cur = min;
			setDoNotCare(false);
		}
		else {
			if(isUpKey) {
				cur = cur.add(increase);
			}
			else {
				cur = cur.subtract(increase);
			}

			checkCurRange( cur );
		}

		// compareTo ignores scale, so 1.0 and 1.00 count as unchanged.
		if(cur.compareTo(tempValue) == 0)
			return false;

		beforeCur = tempValue;

		if (!notifyValueChanged(tempValue.doubleValue(), cur.doubleValue())) {
			changeValue();
		}

		setButtonEnable();
		return true;
	}

	/**
	 * Rebuilds the children in the order decrease, value, unit, increase. The buttons take the
	 * skin's width at full height. It does nothing until both step buttons exist.
	 */
	private void rearrayButton() {
		if((buttonIncrease != null) && (buttonDecrease != null))
		{
			detachAll();

			Size expanderRange = skin.getSpinExpanderRangeMinSize(this);

			insert(-1, buttonDecrease, expanderRange.getWidth(), LayoutParams.MATCH_PARENT);
			insert(-1, currentLabel, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			insert(-1, unitLabel, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			insert(-1, buttonIncrease, expanderRange.getWidth(), LayoutParams.MATCH_PARENT);

			setVertAlignChildren(VertAlign.Middle.getValue());

			invalidateView();
		}
	}

	/**
	 * When disabled, both buttons are off. In do-not-care state both are on. Otherwise each button
	 * is turned off at its bound: with range 0 to 10 and cur 10, increase is off and decrease is
	 * on.
	 */
	private void setButtonEnable() {
		if( getControlEnabled() == false ) {
			buttonIncrease.setControlEnabled(false);
			buttonDecrease.setControlEnabled(false);
			return ;
		} else if( getDoNotCare() ) {
			buttonIncrease.setControlEnabled(true);
			buttonDecrease.setControlEnabled(true);
			return ;
		}

		if( getCur() >= getMax() ) {
			buttonIncrease.setControlEnabled(false);
		}
		else {
			buttonIncrease.setControlEnabled(true);
		}

		if( getCur() <= getMin() ) {
			buttonDecrease.setControlEnabled(false);
		}
		else {
			buttonDecrease.setControlEnabled(true);
		}
	}

	/**
	 * Applies optional rounding but no clamping; range checks are left to the callers.
	 */
	private void setCur(BigDecimal value) {
		if (keepDecimal == false) {
			cur = value.setScale(decimal, BigDecimal.ROUND_HALF_UP);
		} else {
			cur = value;
		}

		setButtonEnable();
	}


	/**
	 * Sizes the value label for the longer of the two bounds as formatted: with decimal 1, min
	 * -100 and max 5 compare "-100.0" with "5.0".
	 */
	private void setCurrentLabelSize() {
		Size valueMinSize = skin.getSpinValueSize(this, decimalValueToString(min));
		Size valueMaxSize = skin.getSpinValueSize(this, decimalValueToString(max));
		
		currentLabelSize.setWidth( Math.max(valueMinSize.getWidth(), valueMaxSize.getWidth()) );
		currentLabelSize.setHeight( Math.max(valueMinSize.getHeight(), valueMaxSize.getHeight()) );
	}

	/**
	 * setControlPadding here reaches only the value label, because this class overrides it that
	 * way.
	 */
	private void setDefaultValues() {
		controlWidth = LayoutParams.WRAP_CONTENT;
		controlHeight = LayoutParams.WRAP_CONTENT;
		setVert(false);
		setControlPadding(0,0,0,0);	// Spin 내부의 current label 의 패딩을 0으로 한다.
		setControlVisible(View.VISIBLE);
		setWillNotDraw(false);
	}
	
	/**
	 * Fills the tooltip with the range, as Double.toString text when decimals are used and as
	 * truncated ints otherwise. Any failure leaves the old caption in place.
	 */
	private void setTooptipValueRangeCaption() {
		try
		{
			String tooltipStr = getViewContext().getResources().getString(R.string.IDS_AvailableValueRange);
			String valueRangeStr = getDecimal() > 0 ? String.format(tooltipStr, Double.toString(getMin()), Double.toString(getMax()))
											: String.format(tooltipStr, Integer.toString((int) getMin()), Integer.toString((int) getMax()));
			tooltipValueRangeView.setCaption(valueRangeStr);
		} catch(Exception exception) {
			return;
		}
	}

	/**
	 * With a unit, the label gets the skin's text width and the value label's height. Without one,
	 * it is hidden with zero size. When the unit was just removed, the value size is also zeroed
	 * and the label is remeasured at 0, so an old measured width cannot enlarge onMeasure's
	 * result.
	 */
	private void setUnitLabelSize( boolean unitChanged ) {
		if( this.unit != Attribute.Unit.None )
		{
			Size size = skin.getSpinUnitSize(this, unitLabel.getCaption());
			unitLabelSize.setWidth( size.getWidth() );
			unitLabelSize.setHeight( currentLabelSize.getHeight() );
			unitLabel.setControlVisible(View.VISIBLE);
			unitLabel.setHeight( LayoutParams.MATCH_PARENT );
		}
		else
		{
			unitLabelSize.setWidth( 0 );
			unitLabelSize.setHeight( 0 );
			unitLabel.setControlVisible(View.GONE);
			
			if( unitChanged )
			{
				// 가려지는 unit label size 를 update한다.
				currentLabelSize.setWidth( 0 );
				currentLabelSize.setHeight( 0 );

				if( unitLabel.getNativeWidget() != null )
					unitLabel.getNativeWidget().measure(
							View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.AT_MOST),
							View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.AT_MOST));
				unitLabel.setWidth( LayoutParams.WRAP_CONTENT );
			}
		}
	}

	/**
	 * When the keypad is open above the spin, the tooltip is placed above the keypad: spin width
	 * 200, tooltip 120 and x offset 0 give x 40; keypad 300, spin 50, tooltip 30 and y offset 10
	 * give y -390. Otherwise default placement is used. Each call restarts the 50 s hide timer.
	 */
	private void showTooptipValueRange() {
		int numberKeypadViewLocation[] = new int[2];
		getNumberKeypadView().getLocationOnScreen(numberKeypadViewLocation);
		int spinViewLocation[] = new int[2];
		getNativeWidget().getLocationOnScreen(spinViewLocation);

		if (keypadOpened && numberKeypadViewLocation[1] < spinViewLocation[1]) {
			Point toolTipOffset = skin.getToolTipOffset(this.getNativeWidget());

			tooltipValueRange.setEnableCustomPosition(true);
			// A throwaway label with the same caption is used only to measure the tooltip's size.
			Label dummy = new Label(getViewContext(), skin);
			dummy.setCaption(tooltipValueRangeView.getCaption());
			Size tooltipSize = ToolTip.getSize(dummy);

			int x = ((getWidth() - tooltipSize.getWidth()) / 2) + toolTipOffset.getX();
			int y = -(getNumberKeypadView().getHeight() + getHeight() + tooltipSize.getHeight() + Math.abs(toolTipOffset.getY()));

			tooltipValueRange.customPosition.setOffsetX(x);
			tooltipValueRange.customPosition.setOffsetY(y);
		} else {
			tooltipValueRange.setEnableCustomPosition(false);
		}

		getTimeHandle().removeMessages(MESSAGE_VALUERANGETOOLTIP_HIDE);
		getTimeHandle().sendEmptyMessageDelayed(MESSAGE_VALUERANGETOOLTIP_HIDE, VALUERANGETOOLTIP_TIMEOUT);

		if ((tooltipValueRange != null) && (tooltipValueRange.isShow() == false)) {
			tooltipValueRange.onShow();
		}
	}

	/**
	 * Skipped while child elements are still waiting to be created.
	 */
	@Override
	public void changeResource() {
		if (childElements != null) {
			return;
		}

		super.changeResource();
		unitLabel.changeResource();
	}

	/**
	 * Removes any pending delayed commit so it cannot fire a second time, then notifies the frame
	 * listener.
	 */
	public void changeValue() {
		getTimeHandle().removeMessages(MESSAGE_VALUECHANGE_DELAY);

		if(getFrameListener() != null)
			getFrameListener().onChangeValue(this);
	}

	/**
	 * Runs once: the frame listener builds the pending children, and clearing childElements
	 * afterward also lets changeResource and onTrimMemoryUiHidden work again.
	 */
	@Override
	public void createChildElements() {
		if (this.getChildElements() == null)
		{
			return;
		}

		if (this.getFrameListener() == null) {
			return;
		}

		this.getFrameListener().createChildControl(this);
		this.childElements = null;
	}

	/**
	 * Pending handler messages are removed first so that no delayed step, hide or commit runs
	 * against destroyed children. releaseNumberKeypadView frees the static keypad used by every
	 * Spin.
	 */
	@Override
	public void destroy() {
		if (this.timeHandle != null) {
			this.timeHandle.removeCallbacksAndMessages(null);
			this.timeHandle = null;
		}

		skin = null;
		selfObject = null;

		if (this.buttonIncrease != null) {
			this.buttonIncrease.destroy();
			this.buttonIncrease = null;
		}

		if (this.buttonDecrease != null) {
			this.buttonDecrease.destroy();
			this.buttonDecrease = null;
		}

		if (this.currentLabel != null) {
			this.currentLabel.destroy();
			this.currentLabel = null;
		}

		if (this.unitLabel != null) {
			this.unitLabel.destroy();
			this.unitLabel = null;
		}

		if (this.touched != null) {
			this.touched.destroy();
			this.touched = null;
		}

		if (this.hover != null) {
			this.hover.destroy();
			this.hover = null;
		}

		currentLabelSize = null;
		unitLabelSize = null;

		if (this.tooltipValueRange != null) {
			this.tooltipValueRange.destroy();
			this.tooltipValueRange = null;
		}

		if (tooltipValueRangeView != null) {
			tooltipValueRangeView.destroy();
			tooltipValueRangeView = null;
		}

		this.popupManager = null;

		this.releaseNumberKeypadView();
		this.controlListener = null;
		this.frameListener = null;

		if (this.childElements != null)
		{
			this.childElements.destroy();
			this.childElements = null;
		}

		this.command = null;
		this.updater = null;

		if (this.ownerDraw != null) {
			this.ownerDraw.destroy();
			this.ownerDraw = null;
		}

		if (this.mnemonic != null) {
			this.mnemonic.destroy();
			this.mnemonic = null;
		}

		super.destroy();
	}

	@Override
	public void doMnemonic() {
		this.touchedKeyboardFocus(this, true);
	}

	/**
	 * An owner-draw hook replaces painting entirely. Otherwise the caption is the do-not-care
	 * caption if set; else the typed string while in input mode, unless an arrow key asked for the
	 * real value; else the formatted cur.
	 */
	@Override
	public void draw(Canvas canvas) {
		if (this.getOwnerDraw() != null) {
			this.getOwnerDraw().paint(this, canvas);
			return;
		}

		if( currentLabel != null ) {
			String value = decimalValueToString(cur);

			if(getDoNotCare()) {
				currentLabel.setCaption(getDoNotCareCaption());
			}
			else {
				currentLabel.setCaption(value);
				if (isValueChangedByInput() && !drawRealCur) {
					currentLabel.setCaption(numberStringFull);
				}
				else {
					currentLabel.setCaption(value);
				}
			}
		}

		skin.drawSpin(this, canvas);
	}

	/**
	 * Child elements are created on demand before the children are searched.
	 */
	@Override
	public IView findById(int id) {
		if( this.getViewId() == id )
			return this;

		this.createChildElements();
		return super.findById(id);
	}

	/**
	 * The cast is reached only for the two step buttons, which are SpinButtons.
	 */
	public Direction getButtonDirection(IControl control) {
		if(control != buttonIncrease && control != buttonDecrease) {
			return Direction.Unknown;
		}

		return ((SpinButton) control).getDirection();
	}

	@Override
	public ChildElements getChildElements() {
		return childElements;
	}

	@Override
	public ClosePopupByActor getClosePopupByActor() {
		return closePopupByActor;
	}

	@Override
	public String getCommand() {
		return command;
	}

	@Override
	public ContainerType getContainerType() {
		return containerType;
	}

	@Override
	public float getControlAlpha() {
		return getNativeWidget().getAlpha();
	}

	@Override
	public boolean getControlEnabled() {
		return getNativeWidget().isEnabled();
	}

	@Override
	public int getControlHeight() {
		return controlHeight;
	}
	
	@Override
	public int getControlHorizAlign() {
		return horizAlign;
	}

	@Override
	public IControlListener getControlListener() {
		return controlListener;
	}

	/**
	 * The paddings come from the value label, and from the skin once that label has been cleared
	 * by destroy.
	 */
	@Override
	public int getControlPaddingBottom() {
		if (currentLabel == null) {
			return skin.getSpinPaddingRect(this).bottom;
		} else {
			return currentLabel.getControlPaddingBottom();
		}
	}

	@Override
	public int getControlPaddingLeft() {
		if (currentLabel == null) {
			return skin.getSpinPaddingRect(this).left;
		} else {
			return currentLabel.getControlPaddingLeft();
		}
	}

	@Override
	public int getControlPaddingRight() {
		if (currentLabel == null) {
			return skin.getSpinPaddingRect(this).right;
		} else {
			return currentLabel.getControlPaddingRight();
		}
	}

	@Override
	public int getControlPaddingTop() {
		if (currentLabel == null) {
			return skin.getSpinPaddingRect(this).top;
		} else {
			return currentLabel.getControlPaddingTop();
		}
	}

	@Override
	public int getControlVertAlign() {
		return vertAlign;
	}

	@Override
	public int getControlWidth() {
		return controlWidth;
	}

	@Override
	public float getControlX() {
		return getNativeWidget().getX();
	}

	@Override
	public float getControlY() {
		return getNativeWidget().getY();
	}

	/**
	 * Each numeric getter converts its BigDecimal with doubleValue.
	 */
	public double getCur() {
		return cur.doubleValue();
	}

	public String getCurString() {
		return decimalValueToString(cur);
	}

	public int getDecimal() {
		return decimal;
	}

	public boolean getDoNotCare() {
		return doNotCare;
	}

	public String getDoNotCareCaption() {
		return doNotCareCaption;
	}

	public int getDoNotCareCaptionById() {
		return doNotCareCaptionId;
	}

	@Override
	public IFrameListener getFrameListener() {
		return this.frameListener;
	}

	public int getId() {
		if (this.getNativeWidget() == null) {
			return 0;
		}

		return this.getNativeWidget().getId();
	}

	public double getIncrease() {
		return increase.doubleValue();
	}

	public boolean getKeepDecimal() {
		return keepDecimal;
	}

	@Override
	public boolean getKeyboardFocus() {
		return this.focus;
	}

	public double getMax() {
		return max.doubleValue();
	}

	public double getMin() {
		return min.doubleValue();
	}

	@Override
	public IMnemonic getMnemonic() {
		return mnemonic;
	}

	/**
	 * The mnemonic is offered only while the spin is enabled and visible.
	 */
	@Override
	public void getMnemonicList(List<IMnemonic> mnemonicList) {
		if (mnemonic == null) {
			return;
		}

		if (getControlEnabled() == false || getControlVisible() != View.VISIBLE) {
			return;
		}

		mnemonicList.add(mnemonic);
	}

	/**
	 * Binds the shared keypad to this spin, creating it with this spin's context and skin if none
	 * exists.
	 */
	public NumberKeyPad getNumberKeypadView() {
		NumberKeyPad numberKeyPad = NumberKeyPad.getView(this);

		if (numberKeyPad == null) {
			NumberKeyPad.createObject(getViewContext(), skin);
			return NumberKeyPad.getView(this);
		} else {
			return numberKeyPad;
		}
	}

	@Override
	public IOwnerDraw getOwnerDraw() {
		return ownerDraw;
	}

	public int getState() {
		return state;
	}

	public Attribute.Unit getUnit() {
		return unit;
	}

	@Override
	public IUpdater getUpdater() {
		return updater;
	}

	/**
	 * Without a unit this is the value label's bounds. With a unit, the width is both labels
	 * together and the height is the taller one, starting at the unit label if clickUnit and at
	 * the value label otherwise: value at left 30 with width 60 plus a unit of width 20 gives 30
	 * to 110.
	 */
	public Rect getValueRect(boolean clickUnit){

		Rect rect = new Rect();

		if (unit == Attribute.Unit.None) {
			rect.set(currentLabel.getLeft(), currentLabel.getTop(), currentLabel.getRight(), currentLabel.getBottom());
			return rect;
		}

		int width =  currentLabel.getWidth() + unitLabel.getWidth();
		int height = Math.max(currentLabel.getHeight(), unitLabel.getHeight());
		int left = 0;
		int top = 0;
		int right = 0;
		int bottom = 0;

		if(clickUnit){
			left = unitLabel.getLeft();
			top = unitLabel.getTop();
		}else{
			left = currentLabel.getLeft();
			top = currentLabel.getTop();
		}

		right = left + width;
		bottom = top + height;

		rect.set(left,top, right, bottom);
		return rect;
	}

	@Override
	public boolean hasFocus() {
		return focus;
	}

	@Override
	public void invalidateView() {
		super.invalidateView();
		currentLabel.invalidateView();
		unitLabel.invalidateView();
	}

	public boolean isHoverControl( IControl control ) {
		if( hover == null )
		{
			return false;
		}

		if( control == hover )
		{
			return true;
		}

		return false;
	}

	public boolean isKeypadOpened() {
		return keypadOpened;
	}

	/**
	 * Returns true for any control other than the two step buttons, including controls outside
	 * this spin.
	 */
	public boolean isLabelControl(IControl control) {
		if (control == buttonIncrease || control == buttonDecrease) {
			return false;
		}

		return true;
	}

	public boolean isTouchedControl( IControl control ) {
		if( touched == null ) {
			return false;
		}

		if( control == touched ) {
			return true;
		}

		return false;
	}

	public boolean isValueChangedByInput() {
		return valueChangedByInput;
	}

	/**
	 * A disabled spin returns null. Arrow keys step with the real value shown, and digit, dot,
	 * backspace and sign keys edit the typed buffer. Tab, Shift-Tab, Esc and Enter dismiss an open
	 * keypad. Keys it acts on return this; all others return null.
	 */
	@Override
	public Object keyboardProc(IKeyboardSupport.KeyType keyType) {
		if( getControlEnabled() == false )
			return null;
 
		drawRealCur = false;

		switch(keyType) {
			case Up:
			case Down:
			case Space:
			case F10:
				return null;
			case Left:
				drawRealCur = true;
				// Clears the typed buffer so that a digit typed after stepping starts a new
				// number.
				initNumberStingValues();
				progressChanged(false);
				return this;
			case Right:
				drawRealCur = true;
				initNumberStingValues();
				progressChanged(true);
				return this;
			case Tab:
			case ShiftTab:
			case Esc:
			case Enter:
				if (isKeypadOpened() && popupManager != null) {
					popupManager.requestDismissByAnchor(this);
					return this;
				}
				break;
			case Num0:
				setValueChangedByInput(true);
				numberStringProcNumbers("0");
				numberStringProcChangeValue();
				return this;
			case Num1:
				setValueChangedByInput(true);
				numberStringProcNumbers("1");
				numberStringProcChangeValue();
				return this;
			case Num2:
				setValueChangedByInput(true);
				numberStringProcNumbers("2");
				numberStringProcChangeValue();
				return this;
			case Num3:
				setValueChangedByInput(true);
				numberStringProcNumbers("3");
				numberStringProcChangeValue();
				return this;
			case Num4:
				setValueChangedByInput(true);
				numberStringProcNumbers("4");
				numberStringProcChangeValue();
				return this;
			case Num5:
				setValueChangedByInput(true);
				numberStringProcNumbers("5");
				numberStringProcChangeValue();
				return this;
			case Num6:
				setValueChangedByInput(true);
				numberStringProcNumbers("6");
				numberStringProcChangeValue();
				return this;
			case Num7:
				setValueChangedByInput(true);
				numberStringProcNumbers("7");
				numberStringProcChangeValue();
				return this;
			case Num8:
				setValueChangedByInput(true);
				numberStringProcNumbers("8");
				numberStringProcChangeValue();
				return this;
			case Num9:
				setValueChangedByInput(true);
				numberStringProcNumbers("9");
				numberStringProcChangeValue();
				return this;
			case Dot:
				setValueChangedByInput(true);
				numberStringProcDot();
				numberStringProcChangeValue();
				return this;
			case Backspace:
				setValueChangedByInput(true);
				numberStringProcBackspace();
				numberStringProcChangeValue();
				return this;
			case Plus:
				setValueChangedByInput(true);
				isPositive = true;
				numberStringProcChangeValue();
				return this;
			case Minus:
				setValueChangedByInput(true);
				isPositive = false;
				numberStringProcChangeValue();
				return this;
		}

		return null;
	}

	/**
	 * Sizes, tooltip text and layout are recomputed for the new density. The shared keypad is
	 * released so that it is rebuilt with new sizes on next use.
	 */
	@Override
	public void onChangedDensity() {
		setCurrentLabelSize();
		setTooptipValueRangeCaption();
		setUnitLabelSize( true );
		rearrayButton();
		releaseNumberKeypadView();

		super.onChangedDensity();
	}

	/**
	 * A press on the value label never steps; any pressed control other than the increase button
	 * steps down.
	 */
	public boolean onProgressChanged() {
		boolean result = false;

		if( touched == null )
			return false;
		else if( touched == currentLabel )
			return false;

		if( touched == buttonIncrease ) {
			result = progressChanged(true);
		}
		else {
			result = progressChanged(false);
		}

		invalidateView();
		return result;
	}

	@Override
	public void onTrimMemoryUiHidden() {
		if (this.childElements != null) {
			return;
		}

		super.onTrimMemoryUiHidden();
		unitLabel.onTrimMemoryUiHidden();
	}

	public void releaseNumberKeypadView() {
		NumberKeyPad.releaseObject();
	}

	public boolean requestFocus() {
		if (getNativeWidget() == null) {
			return false;
		}

		return getNativeWidget().requestFocus();
	}

	@Override
	public void resetChildElements() {
		this.childElements = null;
	}

	public void setChangeValueListener(OnChangeValueListener listener) {
		changeValueListener = listener;
	}

	/**
	 * An empty element list is ignored, so a set of pending children is never replaced by an empty
	 * one.
	 */
	@Override
	public void setChildElements(ChildElements childElements) {
		if (childElements.getCount() <= 0) {
			return;
		}

		this.childElements = childElements;
	}

	@Override
	public void setClosePopupByActor(
			ClosePopupByActor closePopupByActor) {
		this.closePopupByActor = closePopupByActor;
	}

	@Override
	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * The children are rebuilt, since the skin's button size can depend on the container type.
	 */
	@Override
	public void setContainerType(ContainerType containerType) {
		this.containerType = containerType;
		
		rearrayButton();
	}

	@Override
	public void setControlAlpha(float alpha) {
		getNativeWidget().setAlpha(alpha);
	}

	/**
	 * The two labels are enabled or disabled with the spin. The step buttons follow through
	 * setButtonEnable.
	 */
	@Override
	public void setControlEnabled(boolean enabled) {
		super.setControlEnabled(enabled);
		currentLabel.setControlEnabled(enabled);
		unitLabel.setControlEnabled(enabled);
	}

	@Override
	public void setControlHeight(int controlHeight) {
		this.controlHeight = controlHeight;
	}
	
	/**
	 * Gravity combines both alignments, so the vertical setter and the horizontal setter each keep
	 * the other's value.
	 */
	@Override
	public void setControlHorizAlign(int align) {
		this.horizAlign = align;
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.getNativeWidget().getLayoutParams();
		layoutParams.gravity = vertAlign | horizAlign;
	}

	@Override
	public void setControlListener(IControlListener listener) {
		this.controlListener = listener;
	}

	@Override
	public void setControlPadding(int left, int top, int right, int bottom) {
		if (currentLabel != null) {
			currentLabel.setControlPadding(left, top, right, bottom);
		}
	}

	@Override
	public void setControlVertAlign(int align) {
		this.vertAlign = align;
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.getNativeWidget().getLayoutParams();
		layoutParams.gravity = vertAlign | horizAlign;
	}

	@Override
	public void setControlWidth(int controlWidth) {
		this.controlWidth = controlWidth;
	}

	@Override
	public void setControlX(float x) {
		getNativeWidget().setX(x);
	}

	@Override
	public void setControlY(float y) {
		getNativeWidget().setY(y);
	}

	/**
	 * NaN becomes 0. Double.toString gives the short decimal form, so 0.1 stays 0.1 and not its
	 * binary expansion. The value is not clamped: with range 0 to 100, setCur(150) stores 150 and
	 * turns on do-not-care.
	 */
	public void setCur(double value) {
		if (Double.isNaN(value)) {
			Log.e("Control : Spin", "cur is NaN");
			value = 0.0;
		}

		cur = new BigDecimal(Double.toString(value));
		setCur(cur);

		checkOutOfRange();
	}

	/**
	 * Same as setCur(double), except that the do-not-care state is changed only when
	 * doNotCareCheck is true.
	 */
	public void setCur(double value, boolean doNotCareCheck) {
		if (Double.isNaN(value)) {
			Log.e("Control : Spin", "cur is NaN");
			value = 0.0;
		}

		cur = new BigDecimal(Double.toString(value));
		setCur(cur);

		if (doNotCareCheck) {
			checkOutOfRange();
		}
	}

	/**
	 * A null or empty string sets 0. Unparsable text returns false and leaves cur as it was. No
	 * range or do-not-care check is made.
	 */
	public boolean setCur(String value) {
		if ((value == null) || (value.isEmpty())) {
			cur = new BigDecimal(0);
		} else {
			try {
				cur = new BigDecimal(value);
			} catch (Exception exception) {
				return false;
			}
		}

		setCur(cur);

		return true;
	}

	/**
	 * The label caption is re-formatted at once; min and max keep the scale they were given when
	 * they were set.
	 */
	public void setDecimal(int decimal) {
		try {
			this.decimal = decimal;
			if (currentLabel != null) {
				currentLabel.setCaption( decimalValueToString(cur) );
			}
		} catch (Exception exception) {
			return;
		}
	}

	public void setDelayValueChange(boolean delay) {
		delayValueChange = delay;
	}

	public void setDoNotCare(boolean doNotCare) {
		this.doNotCare = doNotCare;
		setButtonEnable();
	}

	public void setDoNotCareCaption(String doNotCareCaption) {
		if (doNotCareCaption == null) {
			this.doNotCareCaption = "-";
		} else {
			this.doNotCareCaption = doNotCareCaption;
		}
	}

	/**
	 * The id is resolved through the frame listener; without a listener, or with an id of 0 or
	 * less, nothing changes.
	 */
	public void setDoNotCareCaptionById(int stringId) {
		if( getFrameListener() != null )
		{
			if( stringId > 0 )
			{
				setDoNotCareCaption(getFrameListener().getStringById(getViewContext(), stringId));
				doNotCareCaptionId = stringId;
				return ;
			}
		}
	}

	@Override
	public void setFocus(boolean focus) {
		this.focus = focus;

		this.invalidateView();
	}

	/**
	 * Only the first listener is kept; later calls are ignored. The unit label receives the same
	 * listener.
	 */
	@Override
	public void setFrameListener(IFrameListener listener) {
		if (frameListener != null)
		{
			return;
		}

		this.frameListener = listener;

		unitLabel.setFrameListener(getFrameListener());
	}

	public void setIncrease(double value) {
		try {
			this.increase = new BigDecimal(Double.toString(value));
		} catch (Exception exception) {
			return;
		}
	}

	public void setKeepDecimal(boolean keepDecimal) {
		this.keepDecimal = keepDecimal;
	}

	/**
	 * Losing focus leaves input mode and clears the arrow-key flag, so draw shows the formatted
	 * value again.
	 */
	@Override
	public void setKeyboardFocus(boolean focus) {
		setFocus(focus);

		if (focus == false) {
			setValueChangedByInput(false);
			drawRealCur = false;
		}
	}

	public void setKeypadOpened(boolean opened) {
		keypadOpened = opened;
	}

	/**
	 * Rounded half-up to the current decimal places, so setDecimal should be called first; with
	 * decimal 1, 99.96 becomes 100.0. cur is re-rounded but not clamped, and the label size and
	 * tooltip text follow the new bound.
	 */
	public void setMax(double max) {
		try {
			this.max = new BigDecimal(Double.toString(max));
			this.max = this.max.setScale(decimal, BigDecimal.ROUND_HALF_UP);

			setCur(cur);
			setCurrentLabelSize();
			setTooptipValueRangeCaption();
		} catch (Exception exception) {
			return;
		}
	}

	/**
	 * Works the same way as setMax for the lower bound, including the rounding and the refresh of
	 * size and tooltip.
	 */
	public void setMin(double min) {
		try {
			this.min = new BigDecimal(Double.toString(min));
			this.min = this.min.setScale(decimal, BigDecimal.ROUND_HALF_UP);

			this.setCur(cur);
			setCurrentLabelSize();
			setTooptipValueRangeCaption();
		} catch (Exception exception) {
			return;
		}
	}

	@Override
	public void setMnemonic(IMnemonic mnemonic) {
		this.mnemonic = mnemonic;
	}

	@Override
	public void setOwnerDraw(IOwnerDraw ownerDraw) {
		this.ownerDraw = ownerDraw;
	}

	/**
	 * Closing the keypad leaves input mode, so the label goes back to showing cur.
	 */
	@Override
	public void setPopupDismissed() {
		setKeypadOpened(false);
		setValueChangedByInput(false);

		invalidateView();
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * changed is true only on a switch from a unit to None, which is what triggers the size reset
	 * in setUnitLabelSize. Seconds use a string resource; other units use unitArray by ordinal.
	 */
	public void setUnit(Attribute.Unit unit) {
		boolean changed = false;

		if( (this.unit != Attribute.Unit.None) && (unit == Attribute.Unit.None ))
			changed = true;

		this.unit = unit;

		if(unit == Attribute.Unit.Second)
		{
			unitLabel.setCaptionById(R.string.IDS_SPIN_Second);
		}
		else
		{
			unitLabel.setCaption(unitArray[unit.ordinal()]);
		}

		setUnitLabelSize(changed);
	}

	@Override
	public void setUpdater(IUpdater updater) {
		this.updater = updater;
	}

	/**
	 * The buffer is cleared only on the switch into input mode, so a run of keys adds up to one
	 * number.
	 */
	public void setValueChangedByInput(boolean changeByInput) {
		if (valueChangedByInput == false && changeByInput == true) {
			initNumberStingValues();
		}

		valueChangedByInput = changeByInput;
	}

	/**
	 * The children are rebuilt after the orientation changes.
	 */
	@Override
	public void setVert(boolean vert) {
		super.setVert(vert);

		rearrayButton();
	}

	@Override
	public String toString() {
		return decimalValueToString(cur);
	}

	/**
	 * Focus follows popupOpen; when it is true the parent is told that this spin was touched.
	 */
	@Override
	public void touchedKeyboardFocus(IView view, boolean popupOpen) {
		setKeyboardFocus(popupOpen);

		if ((popupOpen == true) && (this.getParentView() != null)) {
			this.getParentView().touchedKeyboardFocus(this, true);
		}
	}

	/**
	 * Nothing happens without an updater; otherwise the updater refreshes this spin and the view
	 * is repainted.
	 */
	@Override
	public void updateView(int valueFlag) {
		if(getUpdater() != null) {
			getUpdater().updateView(this, valueFlag);
			invalidateView();
		}
	}

	/**
	 * Created on first use, and only once a view context exists; before that it returns null.
	 */
	@Override
	public ViewGroup getNativeWidget() {
		if (nativeWidget == null) {
			if (getViewContext() != null) {
				nativeWidget = new SpinImpl(getViewContext(), this);
			}
		}

		return nativeWidget;
	}
}
