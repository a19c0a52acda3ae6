/*
 * Implements a skinnable Android button for menu bars, tool bars, tool boxes, popups, dialogs and
 * workspace items, with drawing, hit rectangles and minimum size delegated to an ISkin. Touch,
 * hover and keyboard input are first hit-tested against a command rectangle and a link rectangle.
 * The command part runs the command through the control listener's doActor. The link part opens a
 * popup, or asks the frame listener for workspace navigation, and keeps that popup as focusedPopup
 * so later keys can be forwarded to it. A static lock taken by enterCriticalSection and released
 * later on a background thread stops touch-up actions from running back to back. Bitmaps and
 * captions are remembered by resource id so they can be rebuilt after density, language or
 * memory-trim events.
 */
package com.lordedor.androidpc.common.control.widget;

import java.util.List;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.UpdaterFlag;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.skin.Skin;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.RTLUtils;

/**
 * Registers itself as its own click, touch and long-click listener in the constructor, and
 * receives popup lifecycle callbacks through IPopupListener, which update popupState.
 */
public class Button extends AppCompatButton implements IControl,
		View.OnClickListener, View.OnTouchListener, View.OnLongClickListener, IPopupListener {

	/**
	 * Parent in the control tree. touchedKeyboardFocus passes focus up to it, and
	 * getRootParentView walks up from it looking for an enclosing Dialog.
	 */
	private IView parent;

	/**
	 * Holds a caption split into two lines, as used for ToolBoxRoot buttons, plus the pixel width
	 * of each part. setTextSplitInfo measures the widths, and setTextBoundsByCaption takes the
	 * larger one as the caption width.
	 */
	public class TextSplitInfo {
		/**
		 * Both widths stay 0 unless the instance passes through setTextSplitInfo(TextSplitInfo),
		 * which fills them with the skin's button font size.
		 */
		int textBoundsWidthStr1;
		int textBoundsWidthStr2;
		String str1;
		String str2;

		public TextSplitInfo(String str1, String str2) {
			this.str1 = str1;
			this.str2 = str2;
		}

		public void destroy() {
			str1 = null;
			str2 = null;
		}

		public String getStr1() {
			return str1;
		}

		public String getStr2() {
			return str2;
		}

		public int getTextBoundsWidthStr1(){
			return textBoundsWidthStr1;
		}

		public int getTextBoundsWidthStr2(){
			return textBoundsWidthStr2;
		}
	}

	/**
	 * Alias of this, assigned in the constructor, that the inner TimeHandler and the touch code
	 * use to reach the button.
	 */
	private Button selfObject = null;
	private String caption;
	/**
	 * Caption without the trailing "..." that addEllipsisCaption appended. setCaption derives it
	 * lazily and uses it to put the dots back when the same bare text is set again.
	 */
	private String addedDotsOriginalString = null;
    /**
     * Becomes true once addEllipsisCaption has appended "..." to the caption, which switches on
     * the dot-restoring logic in setCaption.
     */
    private boolean addedDots = false;
	protected ToolTip tooltip = null;
	/**
	 * Resource id of the normal image, or -1 when the bitmap was given directly. A positive id
	 * lets getBitmap, reloadBitmap and onTrimMemoryUiHidden drop the bitmap and decode it again on
	 * demand.
	 */
	private int bitmapId = -1;
	private Bitmap bitmap = null;
	/**
	 * Greyed copy of the normal bitmap, built lazily by getDisableBitmap. Every setter that
	 * changes the normal bitmap clears it so it is rebuilt from the new image.
	 */
	private Bitmap disableBitmap = null;
	private int selectedBitmapId = -1;
	private Bitmap selectedBitmap = null;
	private int pressedBitmapId = -1;
	private Bitmap pressedBitmap = null;
	private int rtlCaptionId = -1;
	private String shortCut = null;
	private Link link;
	private Link toolBoxLink;
	/**
	 * Last MotionEvent action seen from touch or hover. getDrawStatus turns DOWN or MOVE into the
	 * Pressed flag and HOVER_ENTER or HOVER_MOVE into the Hover flag.
	 */
	private int state = MotionEvent.ACTION_UP;
	private boolean toggle = false;
	private boolean checked = false;
	private boolean popupOpened = false;
	private ButtonType buttonType = ButtonType.Flat;
	private HitTestType hitTestType = HitTestType.None;
	private ExpanderDirection expanderDirection = ExpanderDirection.Down;
	private boolean visibleBorder = true;
	private boolean visibleCaption = true;
	private boolean visibleImage = true;
	private boolean isCaptionChanged = false;
	private boolean focus = false;
	/**
	 * When true and the touch lands on the command rectangle, holding the finger repeats the
	 * command. setLongPress only accepts changes while a command is set.
	 */
	private boolean longPress = false;
	/**
	 * Set by the repeat timer each time it runs the command during a long press, and cleared on
	 * touch up when a repeat was still scheduled.
	 */
	private boolean actorExecuted = false;
	private TimeHandler handler = null;
	private boolean occurenceTouchSoundEffect = true;
	private int controlWidth;
	private int controlHeight;
	private int vertAlign = Attribute.VertAlign.Top.getValue();
	private int horizAlign = Attribute.HorizAlign.Left.getValue();
    /**
     * Minimum size from the skin, reused by onMeasure. It is dropped on density change and memory
     * trim, and getMinSize recomputes it when it is null or the caption has changed.
     */
    protected Size cachedMinSize;
	private Attribute.ControlSkinType controlSkinType;
	private IUpdater updater;
	private IMnemonic mnemonic;
	private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All;
	private boolean doNotCareRtlLayout = false;
	private boolean needReloadRtlImage = false;
	private int textBoundsWidth;
	private int textBoundsHeight;
	TextSplitInfo textSplitInfo;
	private Size textBoundsSize;
	private int shortCutBoundsWidth;
	/**
	 * Written by the popup callbacks and polled by the background thread of
	 * leaveCriticalSection(), so it is volatile to keep that thread seeing fresh values.
	 */
	private volatile int popupState = MsgShowPopup;
	/**
	 * Static, so setting it mutes playSoundEffect on every Button at once.
	 */
	public static boolean SILENCE = false;
	/**
	 * Orientation compared with the incoming configuration in onConfigurationChanged to decide
	 * whether text bounds and rectangles must be rebuilt.
	 */
	private int orientation = Configuration.ORIENTATION_UNDEFINED;
	/**
	 * Popup opened from this button that arrow, Enter and Esc keys are forwarded to.
	 * initFocusedPopup(true) closes it through the frame listener, while initFocusedPopup(false)
	 * only forgets it.
	 */
	private Popup focusedPopup = null;
	private boolean imageMaskColor = false;
	/**
	 * Set after a touch up so the hover-enter that follows does not send a second live preview. It
	 * is cleared by the MsgDismissPopup message, by setSkipHoverPreview(false) and on hover exit.
	 */
	private boolean skipHoverPreview = false;
	/**
	 * When true, every image setter except setBitmapWithoutScaling passes the result through
	 * scaleBitmapToSmallSize.
	 */
	private boolean fixImageSizeSmall = false;

	/**
	 * Which part of the button the current pointer or key action refers to. onTouch sets it on
	 * every touch event from the skin's rectangles.
	 */
	public enum HitTestType {
		None, CommandRect, LinkRect
	}

	/**
	 * Flat has no link, Combo has only a link, and TwoPart has both a command part and a link
	 * part. setLink chooses the type.
	 */
	public enum ButtonType {
		Flat, Combo, TwoPart,
	}

	public enum ExpanderDirection {
		None, Right, Left, Up, Down, RightDown;
	}

	protected ISkin skin;
	private String command;
	/**
	 * Filled by skin.setButtonRects. onTouch and onMeasure call it before the rectangles are used,
	 * so the rectangles follow the current size.
	 */
	private Rect commandRect;
	private Rect linkRect;
	private OnTouchedButtonListener touchedButtonListener;
	private OnButtonPopupListener buttonPopupListener;
	/**
	 * Static, so it is shared by every Button. While one button holds it, touch-up actions on all
	 * buttons are ignored until it is released.
	 */
	private static boolean islocked;

	public interface OnButtonPopupListener {
		void onPopupDismiss();
	}

	public interface OnTouchedButtonListener {
		void onBeforeTouchedButton();

		void onAfterTouchedButton();
	}

	/**
	 * MsgShowPopup is used both as a popupState value and as a message code. MsgDismissPopup is
	 * also both a popupState value and the message that clears skipHoverPreview.
	 */
	private static final int MsgShowPopup = 0;
	private static final int MsgDismissPopup = 2;

	public Rect getCommandRect() {
		return commandRect;
	}

	public Rect getLinkRect() {
		return linkRect;
	}

	/**
	 * The command rectangle is tested first, so a point inside both rectangles counts as
	 * CommandRect. A null rectangle is skipped rather than tested.
	 */
	public HitTestType getHitTestType(int x, int y) {
		if (getCommandRect() != null && getCommandRect().contains(x, y))
			return HitTestType.CommandRect;
		if (getLinkRect() != null && getLinkRect().contains(x, y)) {
			return HitTestType.LinkRect;
		}
		return HitTestType.None;
	}

	/**
	 * Steps run in order: defaults set controlWidth and controlHeight to WRAP_CONTENT before
	 * initLayoutParams reads them. The skin then initializes its drawing data and supplies the
	 * background color. Empty rectangles are allocated before any touch can reach the hit test.
	 */
	public Button(Context context, ISkin skin, String command) {
		super(context);
		this.skin = skin;
		selfObject = this;
		this.command = command;
		setDefaultValues();
		initLayoutParams();
		skin.initDrawButton(this);
		super.setBackgroundColor(skin.getColorInfo()
				.getToolboxButtonBackgroundColor());
		commandRect = new Rect();
		linkRect = new Rect();
		connectOnListener();
        setDefaultFocusHighlightEnabled(false);
	}

	/**
	 * Zero padding is applied through setControlPadding, which sets start and end padding rather
	 * than left and right.
	 */
	private void setDefaultValues() {
		controlWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
		controlHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

		setControlPadding(0, 0, 0, 0);
		setVisibility(View.VISIBLE);
	}

	/**
	 * LinearLayout.LayoutParams are required, because setControlHorizAlign and setControlVertAlign
	 * cast to that type to set gravity, and getMargin casts to MarginLayoutParams.
	 */
	private void initLayoutParams() {
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(controlWidth,
				controlHeight);
		setLayoutParams(lp);
	}

	private void connectOnListener() {
		setOnClickListener(this);
		setOnTouchListener(this);
		setOnLongClickListener(this);
	}

	/**
	 * With long press enabled and the finger on the command rectangle, the first PRESSED message
	 * fires after TIMER_TOUCHDOWN_DEFEAT, which is 800 ms. TimeHandler then repeats every 50 ms. A
	 * live preview is sent on every touch down.
	 */
	private void onTouchDownEvent(final Button currentView) {
		if (isLongPress() && getHitTestType() == HitTestType.CommandRect) {
			getTimeHandler().sendEmptyMessageDelayed(PRESSED, TIMER_TOUCHDOWN_DEFEAT);
		}
        sendLivePreview();
	}

    /**
     * 동일 문자열에 대해서 Live Preview를 생성하기 위해서
     * 떨어진 경우를 체크하여서 Cancel을 지정해준다.
     */
    private void cancelLivePreview() {
        LivePreviewData livePreviewData = null;

        Button button = null;
        IFrameListener frameListener = null;
        // Unlike sendLivePreview, an exit is only sent when the frame listener reports live
        // preview as enabled.
        if (getFrameListener() != null && getFrameListener().getLivePreviewEnabled()) {
            frameListener = getFrameListener();
            button = this;
        }

        if (button != null && frameListener != null) {
            livePreviewData = new LivePreviewData();
            livePreviewData.setLivePreviewData(button, LivePreviewData.State.LivePreviewExit, 0, 0);
            frameListener.onPreview(livePreviewData);
        }
    }

    /**
     * Cancels on hover exit or cancel, and on a down or move outside the view. The bounds are
     * inclusive: for a view 100 pixels wide, x = 100 still counts as inside and x = 101 cancels.
     */
    private void checkCancelLivePreview(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            cancelLivePreview();
        } else if ((event.getAction() == MotionEvent.ACTION_DOWN
                || event.getAction() == MotionEvent.ACTION_MOVE)
        && !(x >= 0 && x <= getWidth() && y >= 0 && y <= getHeight())) {
            cancelLivePreview();
        }
    }

	/**
	 * 해당 버튼을 눌렀을 때 LivePerivew 데이터를 전송한다.
	 */
	private void sendLivePreview() {
		LivePreviewData data = null;

		Button button = null;
		IFrameListener frameListener = null;
		// The hover item is sent whenever a frame listener exists, without checking
		// getLivePreviewEnabled.
		if (getFrameListener() != null){
			frameListener = getFrameListener();
			button = this;
		}

		if (button != null && frameListener != null) {
			data = new LivePreviewData();
			data.setLivePreviewData(button, LivePreviewData.State.ButtonHoverItem, LivePreviewData.MakeParam(0, 0), 0);
			frameListener.onPreview(data);
		}
	}


	/**
	 * Interval, in milliseconds, between repeated command runs while a long press is held.
	 */
	private static final int TIMER_PRESSED_INTERVAL = 50;

	public boolean IsActorExecuted() {
		return actorExecuted;
	}

	/**
	 * Returns the live rectangle object for the current hit part, so changes by the caller affect
	 * hit testing. With no hit part it returns a new empty rectangle.
	 */
	public Rect getClickedRect() {
		Rect clickedRect;
		if (getHitTestType() == HitTestType.CommandRect) {
			clickedRect = getCommandRect();
		} else if (getHitTestType() == HitTestType.LinkRect) {
			clickedRect = getLinkRect();
		} else {
			clickedRect = new Rect();
			clickedRect.set(0, 0, 0, 0);
		}
		return clickedRect;
	}

	/**
	 * 터치한 상태를 관리하는 클래스
	 */
	public class TimeHandler extends Handler {

		private TimeHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// The message re-posts itself before running the command, so a held press repeats.
			// Holding for one second gives a first run at 800 ms and further runs about every 50
			// ms after it. Touch up or cancel removes the pending message.
			case PRESSED:
				if (selfObject.isEnabled()) {
					sendEmptyMessageDelayed(PRESSED, TIMER_PRESSED_INTERVAL);
					touchedKeyboardFocus(selfObject, true);
					getControlListener().doActor(getCommand(), selfObject);
					actorExecuted = true;
				} else {
					// If the button was disabled during the hold, the hit part and state are reset
					// to idle and the repetition stops.
					selfObject.setHitTestType(HitTestType.None);
					selfObject.setState(MotionEvent.ACTION_UP);
					removeMessages(PRESSED);
				}
				break;
			// Clears the flag set by setSkipHoverPreview(true), so the next hover-enter sends a
			// live preview again.
			case MsgDismissPopup:
				selfObject.skipHoverPreview = false;
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

        if (orientation != newConfig.orientation) {
            setTextBoundsByCaption();
            skin.setButtonRects(selfObject);
            cachedMinSize = skin.getButtonMinSize(selfObject);
            this.requestLayout();
        }
    }

	/**
	 * Message code for the long-press repeat. TIMER_TOUCHDOWN_DEFEAT is the delay, in
	 * milliseconds, before the first repeat.
	 */
	private static final int PRESSED = 1;
	private static final int TIMER_TOUCHDOWN_DEFEAT = 800;

	/**
	 * Releases the static lock on a new thread after the given delay. Touch-up paths pass 400, so
	 * further touch-up actions on any Button are ignored for roughly 400 ms after one runs.
	 */
	public synchronized void leaveCriticalSection(final long time) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(time);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				setLocked(false);
			}
		}).start();
	}

	/**
	 * Starts a thread that waits while popupState still equals MsgShowPopup and releases the lock
	 * after that. onShowPopup or onDismissPopup must change the state for the wait to end, and
	 * onCreatePopup sets it back to waiting.
	 */
	public synchronized void leaveCriticalSection() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				while (popupState == MsgShowPopup) { }
				setLocked(false);
			}
		}).start();
	}

	/**
	 * Test-and-set of the static lock inside this button's monitor. It returns true only to the
	 * caller that switched the lock on, and that caller must release it through a
	 * leaveCriticalSection overload.
	 */
	public boolean enterCriticalSection() {
		synchronized (this) {
			if (isLocked() == false) {
				setLocked(true);
				return true;
			}
		}
		return false;
	}

	public View getView() {
		return this;
	}

	/**
	 * Drops only the decoded normal image. getBitmap decodes it again if bitmapId is positive.
	 */
	public void deleteBitmap() {
		bitmap = null;
	}

	@Override
	public void destroy() {
		parent = null;
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		if (tooltip != null) {
			tooltip.destroy();
			tooltip = null;
		}
		if (bitmap != null) {
			bitmap = null;
		}
		if (disableBitmap != null) {
			disableBitmap = null;
		}
		if ((selectedBitmap != null)) {
			selectedBitmap = null;
		}
		if ((pressedBitmap != null)) {
			pressedBitmap = null;
		}

		if (toolBoxLink != null) {
			toolBoxLink.destroy();
			toolBoxLink = null;
		}
		if (link != null) {
			link.destroy();
			link = null;
		}
		if (textSplitInfo != null) {
			textSplitInfo.destroy();
			textSplitInfo = null;
		}
		if (childElements != null) {
			childElements.destroy();
			childElements = null;
		}
		skin = null;
		controlListener = null;
		frameListener = null;
		caption = null;
		shortCut = null;
		commandRect = null;
		linkRect = null;
		cachedMinSize = null;

		command = null;
		updater = null;
		if (ownerDraw != null) {
			ownerDraw.destroy();
			ownerDraw = null;
		}
		islocked = false;

		if (mnemonic != null) {
			mnemonic.destroy();
			mnemonic = null;
		}

		setOnClickListener(null);
		setOnTouchListener(null);
		setOnLongClickListener(null);
		setOnButtonTouchedListener(null);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onDraw(Canvas canvas) {
		if (getOwnerDraw() != null) {
			getOwnerDraw().paint(this, canvas);
			return;
		}
		skin.drawButton(this, canvas);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		skin.setButtonRects(selfObject);
		setMeasuredDimension(measureWidth(widthMeasureSpec),
				measureHeight(heightMeasureSpec));
	}

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        setState(event.getAction());
        invalidateView();

        boolean isAccessibility = false;
        if (getFrameListener() != null) {
            isAccessibility = getFrameListener().isTalkBackEnabled();
        }

        if (tooltip != null) {
			// Mouse and stylus hovers drive the tooltip unless TalkBack is on. A hover exit is
			// always forwarded so an open tooltip can hide.
			if (!isAccessibility && (event.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS ||
					event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE)) {
				tooltip.onHover(selfObject, event);
			} else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
				tooltip.onHover(selfObject, event);
			}
        }

        if (!isEnabled()) {
            if (isAccessibility) {
                return super.onHoverEvent(event);
            }
            return false;
        }

        // Hover is ignored while the button is pressed, so a pointer moving over a held button
        // does not open popups or send previews.
        if ((getDrawStatus() & Attribute.DrawStatus.Pressed.getValue()) != 0) {
            if (isAccessibility) {
                return super.onHoverEvent(event);
            }
            return false;
        }

        checkCancelLivePreview(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_HOVER_ENTER:
                // On hover enter inside these containers, the frame listener decides whether a
                // popup opens by hover. When it does, the newest popup becomes focusedPopup with
                // no item focused.
                switch (getContainerType()) {
                    case MenuBar:
                    case ToolBox:
                    case ToolBar:
                    case Popup:
                    case ContextMenu:
                    case MenuBarRoot:
                    case ToolBarRoot:
                    case ToolBoxRoot:
                        if (getFrameListener() != null && getFrameListener()
                                .showPopupByHover(this, this, isPopupOpened())) {
                            setPopupOpened(true);

                            final Popup popup = getFrameListener().getLastPopup(this);
                            if (popup != null) {
                                popup.initFocusedLinkNoItemFocus();
                                this.focusedPopup = popup;
                            }
                            updateView(UpdaterFlag.All.ordinal());
                        }
                        break;
                    default:
                        break;
                }
                if (!skipHoverPreview) {
                    sendLivePreview();
                }
                setSkipHoverPreview(false);
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                // On hover exit, a popup opened from this button is closed only when the pointer
                // has left both the popup and the button. A raw position of exactly (0,0) is
                // treated as unknown, so the popup is forgotten without being closed.
                if (focusedPopup != null) {
                    switch (getContainerType()) {
                        case MenuBar:
                        case ToolBox:
                        case ToolBar:
                        case Popup:
                        case ContextMenu:
                            if (getFrameListener() == null) {
                                break;
                            }

                            float x = event.getRawX();
                            float y = event.getRawY();

                            if (x == 0 && y == 0) {
                                initFocusedPopup(false);
                                break;
                            }

                            {
                                // Example: a popup at screen (200,300) with a measured size of
                                // 150x100 gives the rectangle (200,300)-(350,400). An exit at
                                // (250,350) lies inside it, so the popup stays open.
                                int[] location = new int[2];
                                focusedPopup.getLocationOnScreen(location);
                                Rect rect = new Rect(location[0], location[1],
                                        location[0] + focusedPopup.getMeasuredWidth(),
                                        location[1] + focusedPopup.getMeasuredHeight());
                                if (rect.contains((int) x, (int) y)) {
                                    break;
                                }
                            }
                            {
                                int[] location = new int[2];
                                getLocationOnScreen(location);
                                Rect rect = new Rect(location[0], location[1],
                                        location[0] + getMeasuredWidth(),
                                        location[1] + getMeasuredHeight());
                                if (rect.contains((int) x, (int) y)) {
                                    break;
                                }
                            }
                            initFocusedPopup(true);
                            break;
                        default:
                            break;
                    }
                }
                invalidateView();
                skipHoverPreview = false;
                break;
			default:
				break;
		}

        if (isAccessibility) {
            return super.onHoverEvent(event);
        }
        return false;
    }

    @Override
	public boolean onLongClick(View v) {
		if (longPress) {
			return false;
		}
		if (tooltip != null && tooltip.isEnable()) {
			tooltip.onLongClick(v);
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		setState(event.getAction());
		return super.onTouchEvent(event);
	}

    @Override
	public boolean onTouch(View v, MotionEvent event) {
		Button currentView = (Button) v;
		int action = event.getAction();
		currentView.setState(action);
		invalidateView();
		if (!v.isEnabled()) {
			return true;
		}
        checkCancelLivePreview(event);

		setHitTestType(HitTestType.None);
		skin.setButtonRects(currentView);

		int x = (int) event.getX();
		int y = (int) event.getY();

		Rect commandRect = currentView.getCommandRect();
		// The command rectangle wins when both rectangles contain the point, as in
		// getHitTestType(x, y).
		if (commandRect.contains(x, y)) {
			setHitTestType(HitTestType.CommandRect);
		} else if (currentView.getLinkRect().contains(x, y)) {
			setHitTestType(HitTestType.LinkRect);
		} else {
			setHitTestType(HitTestType.None);
		}
		switch (action) {
		case MotionEvent.ACTION_DOWN: {
			onTouchDownEvent(currentView);
			break;
		}
		case MotionEvent.ACTION_CANCEL: {
			// Cancel stops any long-press repeat, and root and workspace buttons close the popup
			// they opened.
			if (getTimeHandler().hasMessages(PRESSED)) {
				getTimeHandler().removeMessages(PRESSED);
			}
			switch (getContainerType()) {
			case WorkspaceItem:
			case MenuBarRoot:
			case ToolBarRoot:
			case ToolBoxRoot:
				if (isPopupOpened()) {
					getFrameListener().closePopup();
				}
				break;
			default:
				break;
			}
			break;
		}
		case MotionEvent.ACTION_UP: {
			onTouchUpEvent(currentView);
			break;
		}
		}
		return false;
	}

	/**
	 * A handler set to null by destroy is recreated here on a later call.
	 */
	public TimeHandler getTimeHandler() {
		if (handler == null) {
			handler = new TimeHandler();
		}
		return handler;
	}

	private void setLocked(boolean lock) {
		Button.islocked = lock;
	}

	public boolean isLocked() {
		return Button.islocked;
	}

	@Override
	public void createChildElements() {
		if (getChildElements() == null) {
			return;
		}
		if (getFrameListener() != null) {
			getFrameListener().createChildControl(this);
			childElements = null;
		}
	}

	@Override
	public IView findById(int id) {
		if (getViewId() == id) {
			return this;
		}
		createChildElements();
		if (link != null) {
			IView view = link.findById(id);
			if (view != null) {
				return view;
			}
		}
		if (toolBoxLink != null) {
			IView view = toolBoxLink.findById(id);
			if (view != null) {
				return view;
			}
		}
		return null;
	}

	@Override
	public void getMnemonicList(List<IMnemonic> resultList) {
		// Disabled or non-visible buttons do not offer their mnemonic.
		if (mnemonic != null && getControlEnabled()	&& getControlVisible() == View.VISIBLE) {
			resultList.add(mnemonic);
		}
	}

	@Override
	public void doMnemonic() {
		if (getFrameListener() == null) {
			return;
		}
		touchedKeyboardFocus(focusedPopup, true);
		if (getContainerType() == Attribute.ContainerType.MenuBarRoot) {
			if (getToolBoxLink() != null) {
				getFrameListener().changeToolBox(this);
				return;
			}
			if (getButtonType() == ButtonType.Combo && getLink() != null) {
				if (getFrameListener().showPopup(this, this)) {
					setPopupOpened(true);
					final Popup popup = getFrameListener().getLastPopup(this);
					if (popup != null) {
						popup.initFocusedLinkNoItemFocus();
						this.focusedPopup = popup;
					}
                    touchedKeyboardFocus(focusedPopup, true);
                    setFocus(true);
					updateView(UpdaterFlag.All.ordinal());
				}
			}
		} else {
			if (getButtonType() == ButtonType.TwoPart) {
				// A popup that is still showing leaves nothing to do. If popupOpened is set but no
				// popup is tracked, the newest popup is adopted. If there is none, the stale flag
				// is cleared and a new popup opens.
				if (focusedPopup != null) {
					if (focusedPopup.isShowing()){
						return;
					}
				} else if (isPopupOpened()) {
					focusedPopup = getFrameListener().getLastPopup(this);
					if (focusedPopup != null) {
						return;
					}
                    setPopupOpened(false);
                }
				if (getFrameListener() != null && getLink() != null) {
					setPopupOpened(true);
					updateView(UpdaterFlag.All.ordinal());
					invalidateView();

					focusedPopup = getFrameListener().showPopupByKeyboard(this, this);

				}
			} else {
				keyboardProc(IKeyboardSupport.KeyType.Enter);
			}
		}
	}

	/**
	 * The type is decided only here, so setToolBoxLink or setCommand must be called before
	 * setLink. Example: a non-root button with command "Save" and a link becomes TwoPart, one with
	 * no command but a link becomes Combo, and a null link gives Flat.
	 */
	public void setLink(Link link) {
		this.link = link;

		if (getContainerType() == Attribute.ContainerType.MenuBarRoot) {
			if (getToolBoxLink() != null && link != null) {
				setButtonType(ButtonType.TwoPart);
			} else if (getToolBoxLink() == null && link != null) {
				setButtonType(ButtonType.Combo);
			} else {
				setButtonType(ButtonType.Flat);
			}
		} else {
			if (getCommand() != null && getLink() != null) {
				setButtonType(ButtonType.TwoPart);
			} else if (getCommand() == null && getLink() != null) {
				setButtonType(ButtonType.Combo);
			} else {
				setButtonType(ButtonType.Flat);
			}
		}
	}

	/**
	 * May trigger lazy child creation, which can fill link, so callers should read it through this
	 * getter rather than the field.
	 */
	public Link getLink() {
		createChildElements();
		return link;
	}

	public ButtonType getButtonType() {
		return buttonType;
	}

	public void setButtonType(ButtonType buttonType) {
		this.buttonType = buttonType;
	}

	@Override
	public IUpdater getUpdater() {
		return updater;
	}

	@Override
	public void setUpdater(IUpdater updater) {
		this.updater = updater;
		if (updater != null && (getContainerType() == Attribute.ContainerType.Popup
                || getContainerType() == Attribute.ContainerType.ToolBoxRoot
                || getContainerType() == Attribute.ContainerType.ToolBarRoot
                || getContainerType() == Attribute.ContainerType.StatusBar
                || getContainerType() == Attribute.ContainerType.MenuBar
                || getContainerType() == Attribute.ContainerType.ToolBox
                || getContainerType() == Attribute.ContainerType.ToolBar
                || getContainerType() == Attribute.ContainerType.Drawer
                || getContainerType() == Attribute.ContainerType.ContextMenu)) {
			setOnClickListener(null);
		}
	}

	@Override
	public void updateView(int flag) {
		if (getUpdater() != null) {
			getUpdater().updateView(this, flag);
			invalidateView();
		}
	}

	@Override
	public void invalidateView() {
		invalidate();
	}

	@Override
	public void changeResource() {
		if (captionId != -1) {
			isCaptionChanged = true;
			// Clearing the caption first makes setCaption skip its old-versus-new comparison, so
			// addEllipsisCaption can append the dots to the freshly loaded text.
			caption = null;
			setCaptionById(captionId);
			setRtlCaptionId(rtlCaptionId);
			addEllipsisCaption(getCommand());
		}
		if (getNeedReloadRtlImage()) {
			disableBitmap = null;
			setBitmapById(bitmapId);
			setSelectedBitmapById(selectedBitmapId);
		}
		if (childElements == null) {
			if (link != null) {
				link.changeResource();
			}
			if (toolBoxLink != null) {
				toolBoxLink.changeResource();
			}
		}
	}

	@Override
	public synchronized void onDismissPopup() {
		popupState = MsgDismissPopup;
		initFocusedPopup(false);
		if (buttonPopupListener  != null) {
			buttonPopupListener.onPopupDismiss();
		}
	}

	@Override
	public synchronized void onShowPopup() {
		// Any value other than MsgShowPopup ends the wait loop in leaveCriticalSection().
		popupState = 1;
	}

	@Override
	public synchronized void onCreatePopup() {
		popupState = MsgShowPopup;
	}

	public int getPopupState() {
		return popupState;
	}

    @Override
	public void onChangedDensity() {
		skin.initDrawButton(this);
        skin.setButtonRects(this);
        cachedMinSize = null;
        reloadBitmap();

		if (tooltip != null) {
			tooltip.onChangedDensity();
		}
		if (toolBoxLink != null) {
			toolBoxLink.onChangedDensity();
		}
		if (link != null) {
			link.onChangedDensity();
		}
		setMinimumWidth(0);
		setMinimumHeight(0);
	}

	/**
	 * Returns false when a reload still leaves a bitmap at the wrong density. Example: a 320 dpi
	 * image given directly (bitmapId -1) on a 480 dpi display cannot be reloaded, because
	 * setBitmapById ignores ids of 0 or less, so the result is false.
	 */
	public boolean reloadBitmap() {
		boolean result = true;
		disableBitmap = null;
		if (bitmap != null) {
			if(bitmap.getDensity()!= DisplayUtil.getDensityDpi()) {
				setBitmapById(bitmapId);
				result &= (bitmap == null || bitmap.getDensity()==DisplayUtil.getDensityDpi());
			}
		}
		if (selectedBitmap != null) {
			if(selectedBitmap.getDensity()!= DisplayUtil.getDensityDpi()) {
				setSelectedBitmapById(selectedBitmapId);
				result &= (selectedBitmap == null || selectedBitmap.getDensity()==DisplayUtil.getDensityDpi());
			}
		}
		if (pressedBitmap != null) {
			if(pressedBitmap.getDensity()!= DisplayUtil.getDensityDpi()) {
				setPressedBitmapById(pressedBitmapId);
				result &= (pressedBitmap == null || pressedBitmap.getDensity()==DisplayUtil.getDensityDpi());
			}
		}
		return result;
	}

	@Override
	public void onTrimMemoryUiHidden() {
        cachedMinSize = null;
		if (disableBitmap != null) {
			disableBitmap = null;
		}

		if (bitmapId > 0 && bitmap != null) {
			bitmap = null;
		}
		if (selectedBitmapId > 0 && selectedBitmap != null) {
			selectedBitmap = null;
		}

		if (pressedBitmapId > 0 && pressedBitmap != null) {
			pressedBitmap = null;
		}
		if (childElements == null) {
			if (link != null) {
				link.onTrimMemoryUiHidden();
			}
			if (toolBoxLink != null) {
				toolBoxLink.onTrimMemoryUiHidden();
			}
		}
	}

	@Override
	public ISkin getSkin() {
		return skin;
	}

	public void setSkin(ISkin skin) {
		this.skin = skin;
	}

	@Override
	public Context getViewContext() {
		return getContext();
	}

	@Override
	public float getControlX() {
		return getX();
	}

	@Override
	public float getControlY() {
		return getY();
	}

	/**
	 * Returns the configured width, possibly WRAP_CONTENT, not the measured one.
	 */
	@Override
	public int getControlWidth() {
		return controlWidth;
	}

	@Override
	public int getControlMinimumWidth() {
		return getMinimumWidth();
	}

	@Override
	public int getControlMinimumHeight() {
		return getMinimumHeight();
	}

	@Override
	public int getControlHeight() {
		return controlHeight;
	}

	@Override
	public boolean getControlEnabled() {
		return isEnabled();
	}

	@Override
	public float getControlAlpha() {
		return super.getAlpha();
	}

	@Override
	public boolean isControlSelected() {
		return super.isSelected();
	}

	@Override
	public int getControlPaddingLeft() {
		// Left and right map to start and end padding, so they swap sides in an RTL layout.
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
	public int getControlPaddingBottom() {
		return super.getPaddingBottom();
	}

	@Override
	public int getControlHorizAlign() {
		return horizAlign;
	}

	@Override
	public int getControlVertAlign() {
		return vertAlign;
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
	public int getControlMarginBottom() {
		return getMargin().bottomMargin;
	}

	@Override
	public int getControlVisible() {
		return getVisibility();
	}

	@Override
	public Attribute.ContainerType getContainerType() {
		return containerType;
	}

	@Override
	public void setControlWidth(int controlWidth) {
		this.controlWidth = controlWidth;
	}

	@Override
	public void setControlHeight(int controlHeight) {
		this.controlHeight = controlHeight;
	}

	@Override
	public void setControlVisible(int visibility) {
		// An invalid value is only logged and is still applied.
		if (Attribute.Visible.isValid(visibility) == false) {
			DebugLog.d(
					"Control",
					"Button.setControlVisible 메서드에 전달된 align 이 유효하지 않습니다.");
		}
        setVisibility(visibility);
	}

	@Override
	public void setControlEnabled(boolean enabled) {
		setEnabled(enabled);
	}

	@Override
	public void setControlAlpha(float controlAlpha) {
		super.setAlpha(controlAlpha);
	}

	@Override
	public void setControlSelected(boolean selected) {
	    super.setSelected(selected);
	}

	@Override
	public void setControlPadding(int left, int top, int right, int bottom) {
		super.setPaddingRelative(left, top, right, bottom);
	}

	@Override
	public void setControlHorizAlign(int align) {
		// An invalid alignment is only logged and still stored. The layout params must still be
		// LinearLayout.LayoutParams, or the cast throws ClassCastException.
		if (Attribute.HorizAlign.isValid(align) == false) {
			DebugLog.d(
					"Control",
					"Button.setControlHorizAlign 메서드에 전달된 align 이 유효하지 않습니다.");
		}
		this.horizAlign = align;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
		lp.gravity = horizAlign | vertAlign;
	}

	@Override
	public void setControlVertAlign(int align) {
		if (Attribute.VertAlign.isValid(align) == false) {
			DebugLog.d(
					"Control",
					"Button.setControlVertAlign 메서드에 전달된 align 이 유효하지 않습니다.");
		}
		this.vertAlign = align;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
		lp.gravity = horizAlign | vertAlign;
	}

	/**
	 * Requires margin-capable layout params, which initLayoutParams provides.
	 */
	private ViewGroup.MarginLayoutParams getMargin() {
		return (ViewGroup.MarginLayoutParams) getLayoutParams();
	}

	@Override
	public void setControlMargin(int left, int top, int right, int bottom) {
		getMargin().setMargins(left, top, right, bottom);
	}

	@Override
	public void setControlMinimumWidth(int minWidth) {
		setMinimumWidth(minWidth);
	}

	@Override
	public void setControlMinimumHeight(int minHeight) {
		setMinimumHeight(minHeight);
	}

	@Override
	public void setContainerType(Attribute.ContainerType containerType) {
		this.containerType = containerType;
	}

	/**
	 * EXACTLY uses the given size. AT_MOST and UNSPECIFIED both use the skin's minimum size, even
	 * above the AT_MOST limit: with a limit of 40 and a minimum height of 48, the result is 48.
	 */
	public int measureHeight(int measureSpec) {

		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		switch (specMode) {
		case MeasureSpec.EXACTLY: {
			result = specSize;
			break;
		}
		case MeasureSpec.AT_MOST: {
			result = getMinSize().getHeight();
			break;
		}
		case MeasureSpec.UNSPECIFIED: {
			result = getMinSize().getHeight();
			break;
		}
		}
		return result;
	}

	public int measureWidth(int measureSpec) {

		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		switch (specMode) {
		case MeasureSpec.EXACTLY: {
			result = specSize;
			break;
		}
		case MeasureSpec.AT_MOST: {
			result = getMinSize().getWidth();
			break;
		}
		case MeasureSpec.UNSPECIFIED: {
			result = getMinSize().getWidth();
			break;
		}
		}
		return result;
	}

	@Override
	public String getCommand() {
		return command;
	}

	@Override
	public void setCommand(String command) {
		this.command = command;
        addEllipsisCaption(command);
	}

	public IControlListener getControlListener() {
		return controlListener;
	}

	public void setControlListener(IControlListener controlListener) {
		this.controlListener = controlListener;
	}

	public IFrameListener getFrameListener() {
		return frameListener;
	}

    /**
     * The first listener assigned is kept, and later calls return without replacing it.
     */
    public void setFrameListener(IFrameListener frameListener) {
        if (this.frameListener != null) {
            return;
        }
        this.frameListener = frameListener;
    }

	/**
	 * Example: after the ellipsis turned "Open" into "Open...", setCaption("Open") gets the dots
	 * back, while "Close" stays without them. Only a real change marks the caption changed and
	 * requests relayout. The tooltip follows the new text, and captionId is reset so resource
	 * reloads no longer override this text.
	 */
	public void setCaption(String caption) {
		if (this.caption != null && caption != null) {
			if (this.caption.compareTo(caption) != 0) {
				isCaptionChanged = true;
				if (addedDots) {
					// The length check keeps a caption that is just "..." from being stripped to
					// an empty original.
					if ((addedDotsOriginalString == null) && (this.caption.length() > 3)) {
						if (this.caption.substring(this.caption.length() - 3, this.caption.length()).equals("...")) {
							addedDotsOriginalString = this.caption.substring(0, this.caption.length() - 3);
						}
					}
					if((addedDotsOriginalString != null) && addedDotsOriginalString.equals(caption)){
					    caption += "...";
                    }
				}
			}
		}
		this.caption = caption;
		setTextBoundsByCaption();
		if (getIsCaptionChanged() == true) {
			requestLayout();
		}
		if (tooltip == null) {
			if (hasCaption()) {
				setToolTip(true);
			} else {
				setToolTip(false);
			}
		} else {
			tooltip.setCaption(caption);
		}
		// Callers that need to keep the resource id use setCaptionMaintainId, which restores it
		// after this reset.
		captionId = -1;

		if (caption != null) {
			setContentDescription(caption);
		}
	}

	/**
	 * Measures with a fresh Paint, so only the skin font size affects the width, and the height is
	 * always that font size. ToolBoxRoot buttons use the wider of the two split lines, or the full
	 * caption in touch UI landscape. Other buttons measure the caption only when it is set and
	 * visible, and use 0 otherwise.
	 */
	private void setTextBoundsByCaption() {
		if (getContainerType() == Attribute.ContainerType.ToolBoxRoot || (getCaption() != null && getVisibleCaption())) {
			Rect bounds = new Rect();
			Paint textPaint = new Paint();
			textPaint.setStyle(Paint.Style.FILL);
			textPaint.setAntiAlias(true);
			textPaint.setTextSize(getSkin().getButtonFontSize(this));

			if (getContainerType() == Attribute.ContainerType.ToolBoxRoot) {
				// The skin must store a TextSplitInfo here, because the portrait path below reads
				// getTextSplitInfo() without a null check.
				skin.setButtonTextSplitInfo(this);

				if (skin.isTouchUI()) {
					int currentOrientation = getViewContext().getResources().getConfiguration().orientation;
					if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
						if (getCaption() != null) {
							textPaint.getTextBounds(getCaption(), 0, getCaption().length(), bounds);
						}
						setTextBoundsWidth(bounds.width());
						setTextBoundsHeight(getSkin().getButtonFontSize(this));
						return;
					}
				}
				int max = Math.max(getTextSplitInfo().getTextBoundsWidthStr1(), getTextSplitInfo().getTextBoundsWidthStr2());
				setTextBoundsWidth(max);
				setTextBoundsHeight(getSkin().getButtonFontSize(this));
			} else {
				if (getCaption() != null) {
					textPaint.getTextBounds(getCaption(), 0, getCaption().length(), bounds);
				}
				setTextBoundsWidth(bounds.width());
				setTextBoundsHeight(getSkin().getButtonFontSize(this));
			}
		} else {
			setTextBoundsWidth(0);
			setTextBoundsHeight(getSkin().getButtonFontSize(this));
		}
	}

    private void setTextBoundsHeight(int boundsHeight) {
        this.textBoundsHeight = boundsHeight;
    }

    private void setTextBoundsWidth(int boundsWidth) {
        this.textBoundsWidth = boundsWidth;
    }

	/**
	 * Callers must pass a non-null shortcut, and setShortCut only calls this when one is set.
	 */
	private void setShortCutBoundsWidthByCaption() {
		Rect bounds = new Rect();
		Paint textPaint = new Paint();
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(getSkin().getButtonFontSize(this));
		textPaint.getTextBounds(getShortCut(), 0, getShortCut().length(), bounds);
		setShortCutBoundsWidth(bounds.width());
	}

    /**
     * Appends "..." only in MenuBar, ToolBox, ToolBar and Popup containers, and in ContextMenu
     * unless the skin uses the phone menu type. The command must end with "Dlg" or "Ws". Example:
     * command "FileOpenDlg" turns caption "Open" into "Open...".
     */
    private void addEllipsisCaption(String command) {
        if (getContainerType() != null) {
            switch (getContainerType()) {
                case MenuBar:
                case ToolBox:
                case ToolBar:
                case Popup:
                    break;
                case ContextMenu:
                    if (getSkin().getContextMenuType() == Attribute.ContextMenuType.Phone) {
                        return;
                    } else {
                        break;
                    }
                case WorkspaceItem:
                case WorkspaceNavigate:
                    return;
                default:
                    return;
            }
            if ((caption != null) && (getCommand() != null) && (getCommand().length() > 3)) {
                String bandlerCommand = getCommand();
                if (bandlerCommand.substring(bandlerCommand.length() - 3, getCommand().length()).equals("Dlg")
                        || bandlerCommand.substring(bandlerCommand.length() - 2, getCommand().length()).equals("Ws")) {
                    caption += "...";
                    addedDots = true;
                    setTextBoundsByCaption();
                }
            }
        }
    }

	/**
	 * Same suffix test as addEllipsisCaption. "PrintWs" returns true, while "Ws" alone fails the
	 * length check and returns false.
	 */
	public boolean isOpenDialog() {
		if ((command != null) && (command.length() > 3)) {
			return command.substring(command.length() - 3, command.length()).equals("Dlg")
					|| command.substring(command.length() - 2, command.length()).equals("Ws");
		}
		return false;
	}

	public int getTextBoundsWidth() {
		return textBoundsWidth;
	}

	public int getTextBoundsHeight() {
		return textBoundsHeight;
	}

	public int getShortCutBoundsWidth() {
		return shortCutBoundsWidth;
	}

	private Attribute.ContainerType containerType;

	public boolean hasCaption() {
		return (getCaption() != null && getCaption().length() != 0);
	}

	public boolean hasCommand() {
		return (getCommand() != null && getCommand().length() != 0);
	}

	public String getCaption() {
		return caption;
	}

	public boolean hasBitmap() {
		return (getBitmap() != null);
	}

	public boolean hasLink() {
		return (getLink() != null);
	}

	/**
	 * No popup is reported through this method, whatever link is set.
	 */
	public boolean hasPopup() {
		return false;
	}

	private IFrameListener frameListener;

	private IControlListener controlListener;

	/**
	 * caption 의 리소스 ID 를 지정하거나 얻을 때 사용한다. -1 이면 리소스 ID 을 사용하지 않는 경우임
     * 리소스 교체 시 code 에서 사용한 caption 과 language resource 에서 사용된 caption 이 다를 때
     * resource 에서 사용된 ID 의 caption 를 사용해서 호출된 횟수만큼 caption 을 교체해야 해서
     * 리소스 ID 를 별도로 저장해 둔다.
     */
    private int captionId = -1;

	/**
	 * Keeps the resource id across setCaption, so changeResource can still reload the caption from
	 * it.
	 */
	public void setCaptionMaintainId(String caption) {
		int backCaptionId = getCaptionById();
		setCaption(caption);
		captionId = backCaptionId;
	}

	/**
	 * Does nothing without a frame listener or with an id of 0 or less.
	 */
	public void setCaptionById(int name) {
		if (getFrameListener() != null && name > 0) {
			setCaption(getFrameListener().getStringById(getContext(), name));
			captionId = name;
		}
	}

	/**
	 * 해당 캡션이 RTL에서 들어갈 때의 캡션 ID.
     */
    public int getRtlCaptionId() {
		return rtlCaptionId;
	}

	/**
	 * In an RTL layout, the caption text is replaced by the RTL string while the normal captionId
	 * is kept, so changeResource reloads the normal text and then applies the RTL one. In RTL, a
	 * frame listener must already be set.
	 */
	public void setRtlCaptionId(int captionId) {
		rtlCaptionId = captionId;
		if (captionId != -1) {
			if (RTLUtils.isRTLLayout(getViewContext())) {
				int backCaptionId = getCaptionById();
				setCaption(getFrameListener().getStringById(getContext(), captionId));
				this.captionId = backCaptionId;
			}
		}
	}

	public int getCaptionById() {
		return captionId;
	}

	public void setTextBounsSize(Size size) {
		textBoundsSize = size;
	}

	public Size getTextBoundsSize() {
		return textBoundsSize;
	}

	public void setShortCutBoundsWidth(int width) {
		shortCutBoundsWidth = width;
	}

	/**
	 * Masks the color for MenuBarRootItemPanel buttons when imageMaskColor is on, then scales by
	 * the skin percentage (150 gives 1.5) and optionally shrinks the result. The id is reset, so
	 * the image is treated as given directly. The tooltip check uses the argument before scaling.
	 */
	public void setBitmap(Bitmap bitmap) {
		float scale = getSkin().getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
		if (imageMaskColor && getSkin().getColorInfo() != null
				&& getSkin().getBitmapInfo() != null
				&& containerType == Attribute.ContainerType.MenuBarRootItemPanel) {
			int color = getSkin().getColorInfo()
					.getMenuBarItemButtonImageColor();
			bitmap = getSkin().getBitmapInfo().getMaskedBitmap(bitmap, color);
		}
		this.bitmap = DisplayUtil.getScaledBitmap(bitmap, scale);
		disableBitmap = null;
		if (isFixImageSizeSmall()) {
			this.bitmap = scaleBitmapToSmallSize(this.bitmap);
		}
		bitmapId = -1;
		setToolTip(bitmap != null);
	}
	/**
	 * Shrinks only when either side exceeds the skin limit, and the result is square. With a limit
	 * of 24, a 32x16 image becomes 24x24, so the aspect ratio is not kept.
	 */
	private Bitmap scaleBitmapToSmallSize(Bitmap src) {
		if (isFixImageSizeSmall()) {
			int maxTextSize = getSkin().getSize(SizeInfo.Type.ListInListContainerHeadImageSize);
            if (src != null && (src.getWidth() > maxTextSize || src.getHeight() > maxTextSize)) {
				return Bitmap.createScaledBitmap(src, maxTextSize, maxTextSize, true);
			}
		}
		return src;
	}

	/**
	 * setBitmap resets bitmapId to -1, so the id is stored after it for later reloads.
	 */
	public void setBitmapById(int name) {
		if (getFrameListener() != null && name > 0) {
			setBitmap(getFrameListener().getBitmapById(getContext(), name));
			bitmapId = name;
			setToolTip(bitmap != null);
		}
	}

	/**
	 * Copies only the resource id, and the image is loaded again through this button's frame
	 * listener.
	 */
	public void setBitmapById(Button src) {
		if (src == null) {
			return;
		}
		setBitmapById(src.bitmapId);
	}

	/**
	 * No color mask is applied on this path. BitmapFactory.decodeFile returns null for an
	 * unreadable file, which leaves no image.
	 */
	public void setBitmap(String bitmapPath) {
		if (bitmapPath == null) {
			return;
		}
		bitmapId = -1;
        float scale = getSkin().getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
		bitmap = DisplayUtil.getScaledBitmap(
				BitmapFactory.decodeFile(bitmapPath), scale);
		disableBitmap = null;
		if (isFixImageSizeSmall()) {
			bitmap = scaleBitmapToSmallSize(bitmap);
		}
		setToolTip(bitmap != null);
	}

	/**
	 * Skips scaling, masking and the small-size cap, and clears the id, so the image is never
	 * reloaded.
	 */
	public void setBitmapWithoutScaling(Bitmap bitmap) {
		this.bitmap = bitmap;
		disableBitmap = null;
		bitmapId = -1;
		setToolTip(bitmap != null);
	}

	/**
	 * Reloads from bitmapId after a trim or deleteBitmap. With no positive id it returns null.
	 */
	public Bitmap getBitmap() {
		if (bitmap == null) {
			setBitmapById(bitmapId);
		}
		return bitmap;
	}

	/**
	 * Caches the greyed image until the normal bitmap changes.
	 */
	public Bitmap getDisableBitmap() {
		if (disableBitmap == null) {
			disableBitmap = Skin.BitmapUtil.getDisableBitmap(getBitmap());
		}
		return disableBitmap;
	}

	public int getBitmapWidth() {
		if (getBitmap() != null) {
			return getBitmap().getWidth();
		}
		return 0;
	}

	public int getBitmapHeight() {
		if (getBitmap() != null) {
			return getBitmap().getHeight();
		}
		return 0;
	}

	public void setSelectedBitmapById(Button button) {
		if (button == null) {
			return;
		}
		setSelectedBitmapById(button.selectedBitmapId);
	}

	/**
	 * Does nothing without a frame listener or a positive id, and the id is stored after
	 * setSelectedBitmap resets it.
	 */
	public void setSelectedBitmapById(int selectedBitmapId) {
		if (getFrameListener() != null && selectedBitmapId > 0) {
			setSelectedBitmap(getFrameListener().getBitmapById(getContext(), selectedBitmapId));
			this.selectedBitmapId = selectedBitmapId;
		}
	}

	public void setSelectedBitmap(String bitmapPath) {
		if (bitmapPath == null) {
			return;
		}

        float scale = getSkin().getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
		selectedBitmap = DisplayUtil.getScaledBitmap(
				BitmapFactory.decodeFile(bitmapPath), scale);
		if (isFixImageSizeSmall()) {
			selectedBitmap = scaleBitmapToSmallSize(selectedBitmap);
		}
		selectedBitmapId = -1;
	}

	/**
	 * The mask color depends on the container: MenuBarRootItemPanel uses a phone or non-phone
	 * selected color, and WorkspaceTab uses the tab selection color. Other containers get no mask.
	 */
	public void setSelectedBitmap(Bitmap bitmap) {
		float scale = getSkin().getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
		if (imageMaskColor && getSkin().getColorInfo() != null
                && getSkin().getBitmapInfo() != null) {
			if (containerType == Attribute.ContainerType.MenuBarRootItemPanel) {
				int color;
				if (!getSkin().isPhoneUI()) {
					color = getSkin().getColorInfo().getMenuBarItemButtonSelectedImageColor();
				} else {
					color = getSkin().getColorInfo().getMenuBarItemButtonPhoneUISelectedImageColor();
				}
				bitmap = getSkin().getBitmapInfo().getMaskedBitmap(bitmap, color);
			} else if (containerType == Attribute.ContainerType.WorkspaceTab) {
				int color = getSkin().getColorInfo().getWorkspaceTabItemSelectedColor();
				bitmap = getSkin().getBitmapInfo().getMaskedBitmap(bitmap, color);
			}
		}
		selectedBitmap = DisplayUtil.getScaledBitmap(bitmap, scale);
		if (isFixImageSizeSmall()) {
			selectedBitmap = scaleBitmapToSmallSize(selectedBitmap);
		}
		selectedBitmapId = -1;
	}

	/**
	 * Reloads lazily from selectedBitmapId in the same way as getBitmap.
	 */
	public Bitmap getSelectedBitmap() {
		if (selectedBitmap == null) {
			setSelectedBitmapById(selectedBitmapId);
		}
		return this.selectedBitmap;
	}

	public String getShortCut() {
		return shortCut;
	}

	public void setShortCut(String shortCut) {
		this.shortCut = shortCut;
		if (shortCut != null) {
			setShortCutBoundsWidthByCaption();
		}
	}

	public void setPressedBitmapById(Button button) {
		if (button == null) {
			return;
		}
		setPressedBitmapById(button.pressedBitmapId);
	}

	/**
	 * Same id rules as setSelectedBitmapById.
	 */
	public void setPressedBitmapById(int pressedBitmapId) {
		if (getFrameListener() != null && pressedBitmapId > 0) {
			setPressedBitmap(getFrameListener().getBitmapById(getContext(), pressedBitmapId));
			this.pressedBitmapId = pressedBitmapId;
		}
	}

	public void setPressedBitmap(String bitmapPath) {
		if (bitmapPath == null) {
			return;
		}
		float scale = getSkin().getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
		pressedBitmap = DisplayUtil.getScaledBitmap(
				BitmapFactory.decodeFile(bitmapPath), scale);
		if (isFixImageSizeSmall()) {
			pressedBitmap = scaleBitmapToSmallSize(pressedBitmap);
		}
		pressedBitmapId = -1;
	}

    /**
     * The mask applies only to MenuBarRootItemPanel buttons, using the phone or non-phone pressed
     * color.
     */
    public void setPressedBitmap(Bitmap bitmap) {
        float scale = getSkin().getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
        if (imageMaskColor && getSkin().getColorInfo() != null
                && getSkin().getBitmapInfo() != null
                && containerType == Attribute.ContainerType.MenuBarRootItemPanel) {
            int color;
            if (!getSkin().isPhoneUI()) {
                color = getSkin().getColorInfo().getMenuBarItemButtonPressedImageColor();
            } else {
                color = getSkin().getColorInfo().getMenuBarItemButtonPhoneUIPressedImageColor();
            }
            bitmap = getSkin().getBitmapInfo().getMaskedBitmap(bitmap, color);
        }

        pressedBitmap = DisplayUtil.getScaledBitmap(bitmap, scale);
        if (isFixImageSizeSmall()) {
            pressedBitmap = scaleBitmapToSmallSize(pressedBitmap);
        }
        pressedBitmapId = -1;
    }

    /**
     * Reloads lazily from pressedBitmapId in the same way as getBitmap.
     */
    public Bitmap getPressedBitmap() {
        if (pressedBitmap == null){
            setPressedBitmapById(pressedBitmapId);
        }
        return this.pressedBitmap;
    }

	public boolean getVisibleBorder() {
		return visibleBorder;
	}

	public void setVisibleBorder(boolean visible) {
		this.visibleBorder = visible;
	}

	public boolean getVisibleCaption() {
		return visibleCaption;
	}

	/**
	 * Both strings must be non-null, and an empty second line gets width 0.
	 */
	public void setTextSplitInfo(String str1, String str2){
		setTextSplitInfo(new TextSplitInfo(str1, str2));
	}

	public void setTextSplitInfo(TextSplitInfo textSplitInfo) {

		this.textSplitInfo = textSplitInfo;

		Rect bounds = new Rect();
		Paint textPaint = new Paint();
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(getSkin().getButtonFontSize(this));
		// One Rect is reused for both measurements, so each width is read before the next
		// getTextBounds call.
		textPaint.getTextBounds(this.textSplitInfo.str1, 0, this.textSplitInfo.str1.length(), bounds);
		this.textSplitInfo.textBoundsWidthStr1 = bounds.width();
		if (this.textSplitInfo.str2.length() > 0) {
			textPaint.getTextBounds(this.textSplitInfo.str2, 0, this.textSplitInfo.str2.length(), bounds);
			this.textSplitInfo.textBoundsWidthStr2 = bounds.width();
		} else {
			this.textSplitInfo.textBoundsWidthStr2 = 0;
		}
	}

	public TextSplitInfo getTextSplitInfo() {
		return textSplitInfo;
	}

	/**
	 * A tooltip is wanted only when the caption is hidden. setToolTip(true) still also needs a
	 * bitmap and a caption.
	 */
	public void setVisibleCaption(boolean visible) {
		this.visibleCaption = visible;
		if (visible){
			setToolTip(false);
		} else {
			setToolTip(true);
		}
	}

	/**
	 * The tooltip is created once and then only enabled or disabled, never destroyed here, so it
	 * keeps hover routing in onHoverEvent alive.
	 */
	public void setToolTip(boolean enable) {
		if (enable && hasBitmap() && hasCaption() && !getVisibleCaption()) {
			if (tooltip == null) {
				tooltip = new ToolTip(this, false);
			}
			tooltip.setCaption(getCaption());
			tooltip.setEnable(true);
		} else if (tooltip != null) {
			tooltip.setEnable(false);
		}
	}

	public boolean getVisibleImage() {
		return visibleImage;
	}

	/**
	 * ButtonFill skins always hide the image, whatever value is passed.
	 */
	public void setVisibleImage(boolean visibleImage) {
		if (getControlSkinType() == Attribute.ControlSkinType.ButtonFill) {
			visibleImage = false;
		}
		this.visibleImage = visibleImage;
	}

	public boolean getIsCaptionChanged() {
		return isCaptionChanged;
	}

	public void setIsCaptionChanged(boolean isCaptionChanged) {
		this.isCaptionChanged = isCaptionChanged;
	}

	@Override
	public boolean hasFocus() {
		return focus;
	}

	public void setFocus(boolean focus) {
		this.focus = focus;
		invalidateView();
	}

	public boolean isLongPress() {
		return longPress;
	}

	/**
	 * Ignored while no command is set, so link-only buttons never repeat.
	 */
	public void setLongPress(boolean longPress) {
		if (getCommand() != null) {
			this.longPress = longPress;
		}
	}

	@Override
	public boolean getKeyboardFocus() {
		return focus;
	}

	@Override
	public void setKeyboardFocus(boolean focus) {
		setFocus(focus);
	}

	public ToolTip getToolTip() {
		return tooltip;
	}

	public void setTooltip(ToolTip tooltip) {
		this.tooltip = tooltip;
	}

	public boolean getChecked() {
		return checked;
	}

	/**
	 * Clears the hit part, so the next draw shows no pressed half.
	 */
	public void setChecked(boolean checked) {
		this.checked = checked;
		setHitTestType(HitTestType.None);
		invalidateView();
	}

	public boolean isPopupOpened() {
		return popupOpened;
	}

	public void setPopupOpened(boolean popupOpened) {
		this.popupOpened = popupOpened;
	}

	@Override
	public void setPopupDismissed() {
		setPopupOpened(false);
		if (getContainerType() == Attribute.ContainerType.MenuBarRoot && getButtonType() == ButtonType.Combo) {
			setFocus(false);
		}
		invalidateView();
	}

	public boolean isShowShortCut() {
		if (getShortCut() == null) {
			return false;
		}
		if (getSkin().getContextMenuType() == Attribute.ContextMenuType.Phone) {
			return false;
		}
		return true;
	}

	public boolean getToggle() {
		return toggle;
	}

	public void setToggle(boolean toggle) {
		this.toggle = toggle;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * Builds bit flags for the skin. Example: an enabled TwoPart button pressed on its link
	 * rectangle with its popup open gives Normal, Pressed, LinkPressed, PopupOpened and
	 * TwoPartPopupOpened. Selected comes from a checked toggle or a selected MenuBarRootItemPanel
	 * button.
	 */
	public int getDrawStatus() {
		int status = Attribute.DrawStatus.Normal.getValue();
		if (!isEnabled()) {
			status |= Attribute.DrawStatus.Disabled.getValue();
		}
		if (getState() == MotionEvent.ACTION_DOWN || getState() == MotionEvent.ACTION_MOVE) {
			status |= Attribute.DrawStatus.Pressed.getValue();
			if (getButtonType() == ButtonType.TwoPart) {
				switch (getHitTestType()) {
					case LinkRect:
						status |= Attribute.DrawStatus.LinkPressed.getValue();
						break;
					case CommandRect:
						status |= Attribute.DrawStatus.CommandPressed.getValue();
						break;
					default:
						status |= Attribute.DrawStatus.Normal.getValue();
						break;
				}
			}
		}
		if (getState() == MotionEvent.ACTION_HOVER_ENTER || getState() == MotionEvent.ACTION_HOVER_MOVE) {
			status |= Attribute.DrawStatus.Hover.getValue();
			if (getButtonType() == ButtonType.TwoPart) {
				switch (getHitTestType()) {
					case LinkRect:
						status |= Attribute.DrawStatus.LinkHovered.getValue();
						break;
					case CommandRect:
						status |= Attribute.DrawStatus.CommandHovered.getValue();
						break;
					default:
						status |= Attribute.DrawStatus.Normal.getValue();
						break;
				}
			}
		}
		if (hasFocus()) {
			status |= Attribute.DrawStatus.Focus.getValue();
		}
		if (isPopupOpened()) {
			status |= Attribute.DrawStatus.PopupOpened.getValue();
			if (getButtonType() == ButtonType.TwoPart) {
				status |= Attribute.DrawStatus.TwoPartPopupOpened.getValue();
			}
		}
		if (getToggle() && getChecked()) {
			status |= Attribute.DrawStatus.Selected.getValue();
		}
		if (getContainerType() == Attribute.ContainerType.MenuBarRootItemPanel && isSelected()) {
			status |= Attribute.DrawStatus.Selected.getValue();
		}
		return status;
	}

	@Override
	public Attribute.ClosePopupByActor getClosePopupByActor() {
		return closePopupByActor;
	}

	@Override
	public void setClosePopupByActor(Attribute.ClosePopupByActor closePopupByActor) {
		this.closePopupByActor = closePopupByActor;
	}

	public void setActorExecuted(boolean actorExecuted) {
		this.actorExecuted = actorExecuted;
	}

	public boolean isOccurenceTouchSoundEffect() {
		return occurenceTouchSoundEffect;
	}

	public void setOccurenceTouchSoundEffect(boolean occurenceTouchSoundEffect) {
		this.occurenceTouchSoundEffect = occurenceTouchSoundEffect;
	}

	@Override
	public void playSoundEffect(int soundConstant) {
		if (SILENCE) {
			return;
		}
		super.playSoundEffect(soundConstant);
	}

	/**
	 * Returns the nearest Dialog ancestor, or null when none encloses the button.
	 */
	private IView getRootParentView() {
		IView view = getParentView();
		while (view != null) {
			if (view instanceof Dialog) {
				return view;
			}
			view = view.getParentView();
		}
		return null;
	}

	/**
	 * Runs only for a link-rectangle hit that takes the lock. In a dialog with a focused edit and
	 * the soft keyboard shown, it only takes focus. A navigation link requests workspace
	 * navigation, using the caption when no navigation caption is given. Otherwise it opens the
	 * popup and tracks it. The lock is released after 400 ms on every path that took it.
	 */
	public void onTouchUpButtonLinkRect(Button currentView) {
		if (getHitTestType() == HitTestType.LinkRect && enterCriticalSection() == true) {
			if (getLink() == null) {
				leaveCriticalSection(400);
				return;
			}
			if ((getUpdater() != null)
					&& ((currentView.getContainerType() == Attribute.ContainerType.Popup)
							|| (currentView.getContainerType() == Attribute.ContainerType.ToolBoxRoot)
							|| (currentView.getContainerType() == Attribute.ContainerType.ToolBarRoot)
							|| (currentView.getContainerType() == Attribute.ContainerType.StatusBar)
							|| (currentView.getContainerType() == Attribute.ContainerType.MenuBar)
							|| (currentView.getContainerType() == Attribute.ContainerType.ToolBox)
							|| (currentView.getContainerType() == Attribute.ContainerType.ToolBar)
							|| (currentView.getContainerType() == Attribute.ContainerType.ContextMenu)
                            )) {
				// The click sound plays only when an updater is set and the button sits in one of
				// these containers.
				if (isOccurenceTouchSoundEffect() == true) {
				currentView.playSoundEffect(SoundEffectConstants.CLICK);
				}
			}
			IView rootParentView = getRootParentView();
			Dialog dialog = null;
			if (rootParentView instanceof Dialog) {
				dialog = (Dialog) rootParentView;
			}
			if (dialog != null && dialog.getFocusedEdit() != null && getFrameListener() != null
					&& getFrameListener().isShownSoftKeyboard()) {
				currentView.touchedKeyboardFocus(currentView, true);
				initFocusedPopup(false);
			} else if (getLink().getNavigation()) {
				// Navigation
				String navigationCaption = getLink().getNavigationCaption();
				if (navigationCaption == null || navigationCaption.isEmpty()) {
					navigationCaption = getCaption();
				}
				getFrameListener().requestWorkspaceNavigation(this, getLink(), navigationCaption);

			} else if (getFrameListener().showPopup(currentView, this)) {
				setPopupOpened(true);
				// Inside nested popups, the parent popup records this button as its focused
				// control, so keyboard navigation continues from it.
				if (currentView.getContainerType() != Attribute.ContainerType.MenuBarRoot) {
					Popup popup = getFrameListener().getParentPopup(currentView);
					if (popup != null) {
						popup.setFocusedControl(currentView);
					}
				}
				final Popup popup = getFrameListener().getLastPopup(currentView);
				if (popup != null) {
					popup.initFocusedLinkNoItemFocus();
					this.focusedPopup = popup;
				}
				currentView.touchedKeyboardFocus(this.focusedPopup, true);
				updateView(UpdaterFlag.All.ordinal());
			}
			leaveCriticalSection(400);
		}
	}

	/**
	 * Root menu buttons have their own handling. Otherwise a link hit opens the popup, and a
	 * command hit flips a toggle, takes focus, plays the click sound where allowed and runs the
	 * command.
	 */
	private void onTouchUpButton(Button currentView) {
		if (getContainerType() == Attribute.ContainerType.MenuBarRoot
				|| getContainerType() == Attribute.ContainerType.MenuBarRootItemPanel) {
			onTouchUpMenuBarRootButton(currentView);
		} else {
			if (getHitTestType() != HitTestType.None) {
				if (getHitTestType() == HitTestType.LinkRect) {
					onTouchUpButtonLinkRect(currentView);
					return;
				}

				// While the lock is held, the whole tap is ignored, including the toggle flip.
				if (enterCriticalSection() == true) {
					if (getToggle()) {
						if (getChecked()) {
							setChecked(false);
						} else {
							setChecked(true);
						}
					}
					currentView.touchedKeyboardFocus(selfObject, true);
					if (getControlListener() != null) {
						// Without an updater, the sound plays only in popup, menu, tool box, tool
						// bar and context menu containers. With one, root bars and the status bar
						// are included too.
						if (getUpdater() == null) {
							if (((currentView.getContainerType() == Attribute.ContainerType.Popup)
									|| (currentView.getContainerType() == Attribute.ContainerType.MenuBar)
									|| (currentView.getContainerType() == Attribute.ContainerType.ToolBox)
									|| (currentView.getContainerType() == Attribute.ContainerType.ToolBar)
									|| (currentView.getContainerType() == Attribute.ContainerType.ContextMenu))) {
								if (isOccurenceTouchSoundEffect() == true) {
								currentView.playSoundEffect(SoundEffectConstants.CLICK);
								}
							}
						} else if ((currentView.getContainerType() == Attribute.ContainerType.Popup)
								|| (currentView.getContainerType() == Attribute.ContainerType.ToolBoxRoot)
								|| (currentView.getContainerType() == Attribute.ContainerType.ToolBarRoot)
								|| (currentView.getContainerType() == Attribute.ContainerType.StatusBar)
								|| (currentView.getContainerType() == Attribute.ContainerType.MenuBar)
								|| (currentView.getContainerType() == Attribute.ContainerType.ToolBox)
								|| (currentView.getContainerType() == Attribute.ContainerType.ToolBar)
								|| (currentView.getContainerType() == Attribute.ContainerType.ContextMenu)) {
							if (isOccurenceTouchSoundEffect() == true) {
							currentView.playSoundEffect(SoundEffectConstants.CLICK);
							}
						}
						getControlListener().doActor(getCommand(), currentView);
					}
					leaveCriticalSection(400);
				}
			}
		}
	}

    /**
     * Root는 별도 처리 필요
     * @param currentView Button
     * MenuBarRoot 의 Button 을 눌렀을 때
     *
     * HitTestType.LinkRect 가 참이면
     * MenuBarRoot 의 LinkRect 에 만들어진 Popup 을 보이게 하는 분기를 탄다.
     */
    private void onTouchUpMenuBarRootButton(Button currentView) {
        // A toolbox link switches tool boxes. Otherwise the command runs only if the button is
        // enabled, changeWorkspace returns -1, the frame listener's file-menu check is false and
        // the command is non-empty. The && order calls changeWorkspace before the file-menu check
        // and takes the lock last, so a failed condition never leaves the lock held.
        if (getHitTestType() == HitTestType.LinkRect) {
            onTouchUpButtonLinkRect(currentView);
        } else if (getHitTestType() == HitTestType.CommandRect) {
            if (getToolBoxLink() != null) {
                getFrameListener().changeToolBox(currentView);
            } else if (currentView.getControlEnabled() && (getFrameListener().changeWorkspace(currentView, true) == -1)
                    && !getFrameListener().checkFileMenu(currentView)
                    && (getCommand() != null) && (getCommand().compareTo("") != 0) && enterCriticalSection()) {
                touchedKeyboardFocus(selfObject, true);
                getControlListener().doActor(getCommand(), currentView);
                leaveCriticalSection(400);
            }
        }
    }

    /**
     * The before and after listeners surround the action. The action runs only with a frame
     * listener. Leftover repeat messages are removed afterwards, and actorExecuted is reset when a
     * repeat was still scheduled. The hit part is cleared and hover preview is skipped once.
     */
    private void onTouchUpEvent(final Button currentView) {
        cancelLivePreview();
        if (touchedButtonListener != null) {
            touchedButtonListener.onBeforeTouchedButton();
        }
        if (getFrameListener() != null) {
            onTouchUpButton(currentView);
        }
        if (touchedButtonListener != null) {
            touchedButtonListener.onAfterTouchedButton();
        }

        if (getTimeHandler().hasMessages(PRESSED)) {
            getTimeHandler().removeMessages(PRESSED);
            actorExecuted = false;
        }
        setHitTestType(HitTestType.None);
        invalidateView();

        setSkipHoverPreview(true);
    }

	/**
	 * True posts MsgDismissPopup, whose handler clears the flag again, and false cancels that
	 * message before storing the value.
	 */
	private void setSkipHoverPreview(boolean skipHover) {
		if (skipHover) {
			getTimeHandler().sendEmptyMessageAtTime(MsgDismissPopup, 50);
		} else {
			getTimeHandler().removeMessages(MsgDismissPopup);
		}
		skipHoverPreview = skipHover;
	}

	public HitTestType getHitTestType() {
		return hitTestType;
	}

	public void setHitTestType(HitTestType hitTestType) {
		this.hitTestType = hitTestType;
	}

	public void setCommandRect(Rect commandRect) {
		this.commandRect = commandRect;
	}

	public void setLinkRect(Rect linkRect) {
		this.linkRect = linkRect;
	}

	@Override
	public boolean performAccessibilityAction(int action, Bundle bundle) {
		if (action == AccessibilityNodeInfo.ACTION_CLICK) {
			return false;
		}
		return super.performAccessibilityAction(action, bundle);
	}

	public Link getToolBoxLink() {
		createChildElements();
		return toolBoxLink;
	}

	public void setToolBoxLink(Link toolBoxLink) {
		this.toolBoxLink = toolBoxLink;
	}

	public ExpanderDirection getExpanderDirection() {
		return expanderDirection;
	}

	public void setExpanderDirection(ExpanderDirection expanderDirection) {
		this.expanderDirection = expanderDirection;
	}

	@Override
	public ChildElements getChildElements() {
		return childElements;
	}

	@Override
	public void setChildElements(ChildElements childElements) {
		if (this.childElements != null) {
			DebugLog.d("Control",
					"Button.setChildElements 메서드에 childElements 가 null 이 아닙니다.");
		}
		if ((childElements.getCount() <= 0)) {
			return;
		}
		this.childElements = childElements;
	}

	@Override
	public void resetChildElements() {
		this.childElements = null;
	}

	private ChildElements childElements;

	@Override
	public IOwnerDraw getOwnerDraw() {
		return ownerDraw;
	}

	@Override
	public void setOwnerDraw(IOwnerDraw ownerDraw) {
		this.ownerDraw = ownerDraw;
	}

	private IOwnerDraw ownerDraw;


	/**
	 * A caption change forces a fresh skin query and clears the flag, so setCaption followed by
	 * requestLayout picks up the new size on the next measure.
	 */
	public Size getMinSize() {
        if (cachedMinSize == null || getIsCaptionChanged() == true) {
            cachedMinSize = skin.getButtonMinSize(this);
            setIsCaptionChanged(false);
        }
		return cachedMinSize;
	}

	@Override
	public IMnemonic getMnemonic() {
		return mnemonic;
	}

	@Override
	public void setMnemonic(IMnemonic mnemonic) {
		this.mnemonic = mnemonic;
	}

	@Override
	public boolean getDoNotCareRtlLayout() {
		return doNotCareRtlLayout;
	}

	@Override
	public void setDoNotCareRtlLayout(boolean doNotCareRtlLayout) {
		this.doNotCareRtlLayout = doNotCareRtlLayout;
	}

	/**
	 * Reads the link field without lazy child creation, so it returns Undefinded until the link
	 * has been built.
	 */
	public Attribute.ExpandTarget getExpandTarget() {
		if (link != null) {
			if (link.getNavigation()) {
				return Attribute.ExpandTarget.WorkspaceNavigation;
			}
			return Attribute.ExpandTarget.Popup;
		}
		return Attribute.ExpandTarget.Undefinded;
	}

	@Override
	public boolean getNeedReloadRtlImage() {
		return needReloadRtlImage;
	}

	@Override
	public void setNeedReloadRtlImage(boolean needReloadRtlImage) {
		this.needReloadRtlImage = needReloadRtlImage;
	}

	public void setOnButtonTouchedListener(OnTouchedButtonListener listener) {
		this.touchedButtonListener = listener;
	}

	public void setOnButtonPopupListener(OnButtonPopupListener listener) {
		this.buttonPopupListener = listener;
	}

	@Override
	public void touchedKeyboardFocus(IView others, boolean focus) {
		if (containerType != Attribute.ContainerType.ActionBar) {
			this.setKeyboardFocus(focus);
		}
		if (focus) {
			if (parent != null) {
				parent.touchedKeyboardFocus(this, true);
			}
		} else if (focusedPopup != null) {
			focusedPopup.touchedKeyboardFocus(null, false);
			initFocusedPopup(false);
		}
	}

	/**
	 * True closes the popup through the frame listener before forgetting it, and false only
	 * forgets it.
	 */
	private void initFocusedPopup(boolean focus) {
		if (focusedPopup == null) {
			return;
		}
		if (focus) {
			if (frameListener != null) {
				frameListener.closePopup(focusedPopup);
			}
		}
		focusedPopup = null;
	}

	@Override
	public void onChangeBTKeyboard(boolean isEnable) {
        if (childElements == null) {
            if (link != null) {
                link.onChangeBTKeyboard(isEnable);
            }

            if (toolBoxLink != null) {
                toolBoxLink.onChangeBTKeyboard(isEnable);
            }
        }
	}
	public void setImageMaskColor(boolean imageMaskColor) {
		this.imageMaskColor = imageMaskColor;
	}

	public boolean isFixImageSizeSmall() {
		return fixImageSizeSmall;
	}

	public void setFixImageSizeSmall(boolean fixImageSizeSmall) {
		this.fixImageSizeSmall = fixImageSizeSmall;
	}

	public Attribute.ControlSkinType getControlSkinType() {
		return controlSkinType;
	}

	public void setControlSkinType(Attribute.ControlSkinType controlSkinType) {
		this.controlSkinType = controlSkinType;
		if (controlSkinType == Attribute.ControlSkinType.ButtonFill) {
			setVisibleImage(false);
		}
	}

	@Override
	public IView getFocusedView() {
		if (focus == false) {
			return null;
		}
		return focusedPopup;
	}

	@Override
	public void setParentView(IView view) {
		parent = view;
	}

	@Override
	public IView getParentView() {
		return parent;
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
	public int getViewId() {
		return getId();
	}

	@Override
	public void setViewId(int viewId) {
		setId(viewId);
	}

	@Override
	public Object keyboardProc(IKeyboardSupport.KeyType type) {
		boolean needDoActor = false;
		boolean showPopup = false;

		Object rtn = null;
		switch (type) {
			case Init: {
				// Init passes the reset to the tracked popup, closes it and drops this button's
				// focus.
				if (focusedPopup != null) {
					rtn = focusedPopup.keyboardProc(type);
					initFocusedPopup(true);
				}
				setKeyboardFocus(false);
				break;
			}
			case Tab: {
				break;
			}
			case ShiftTab: {
				break;
			}
			case Esc: {
                // Esc closes the tracked popup. In a Dialog container it reports this button as
                // the handler, and elsewhere it passes on the popup's own result.
                if (focusedPopup != null) {
                    Object returnValue = focusedPopup.keyboardProc(type);
                    initFocusedPopup(true);
                    if (getContainerType() == Attribute.ContainerType.Dialog) {
                        rtn = this;
                    } else {
                        rtn = returnValue;
                    }
				}
                break;
			}
			case Space:
			case Enter: {
				switch (this.getContainerType()) {
					case DialogButton: {
						needDoActor = true;
						break;
					}
                    case MenuBar:
					case ToolBox:
					case ToolBar:
					case Popup:
					case ToolBarRoot:
					case ToolBoxRoot:
					case ContextMenu: {
						// Non-TwoPart buttons run the command. A TwoPart button first offers the
						// key to its open popup and runs the command only when the popup returns
						// null.
						if (this.getButtonType() != ButtonType.TwoPart) {
							needDoActor = true;
						} else {
							if (focusedPopup != null) {
								rtn = focusedPopup.keyboardProc(type);
							}
							if (rtn == null) {
								needDoActor = true;
							}
						}
						break;
					}
					case Dialog: {
						if (focusedPopup != null) {
							focusedPopup.keyboardProc(type);
							initFocusedPopup(true);
							return this;
						}
						needDoActor = true;
						break;
					}
					// On MenuBarRoot, Enter acts like a tap on the command rectangle through
					// onTouchUpEvent, unless an open popup handled the key.
					case MenuBarRoot: {
						if (focusedPopup != null) {
							rtn = focusedPopup.keyboardProc(type);
							if (rtn == null) {
								hitTestType = HitTestType.CommandRect;
								onTouchUpEvent(this);
								rtn = this;
							}
						} else {
							hitTestType = HitTestType.CommandRect;
							onTouchUpEvent(this);
							rtn = this;
						}
						break;
					}
					default: {
						break;
					}
				}
				break;
			}
			case Left: {
				switch (this.getContainerType()) {
					case MenuBar:
					case ToolBox:
					case ToolBar:
					case Popup:
					case ContextMenu:
					case ToolBarRoot:
					case ToolBoxRoot: {
						if (focusedPopup != null) {
							rtn = focusedPopup.keyboardProc(type);
							// When the popup does not use Left, it is reset and closed, and focus
							// returns to this button.
							if (rtn == null) {
								focusedPopup.keyboardProc(IKeyboardSupport.KeyType.Init);
								initFocusedPopup(true);
								rtn = this;
							}
						}

						break;
					}
					case MenuBarRoot: {
						if ((focusedPopup != null) && (focusedPopup.isKeyboardFocused())) {
							return focusedPopup.keyboardProc(type);
						}
						break;
					}
					case Dialog: {
						if (focusedPopup != null) {
							showPopup = true;
						}
						break;
					}
					default: {
						break;
					}
				}
				break;
			}
            case Up:
                switch (this.getContainerType()) {
                    case MenuBar:
                    case ToolBox:
                    case ToolBar:
                    case Popup:
                    case ContextMenu:
                        // When the popup does not use the key, it is reset and closed, and the
                        // reset's result is returned.
                        if (focusedPopup != null) {
                            rtn = focusedPopup.keyboardProc(type);
                            if (rtn == null) {
                                rtn = focusedPopup.keyboardProc(IKeyboardSupport.KeyType.Init);
                                initFocusedPopup(true);
                            }
                        }
                        break;
                    case Dialog:
                    case MenuBarRoot:
                    case ToolBarRoot:
                    case ToolBoxRoot:
                    case StatusBar:
                    case WorkspaceItem:
                        showPopup = true;
                        break;
                    default:
                        break;
                }
                break;
			case Right: {
				switch (this.getContainerType()) {
                    case MenuBar:
                    case ToolBox:
                    case ToolBar:
                    case Popup:
                    case ContextMenu: {
						// With no popup, Right asks for a submenu, and ToolBox and ToolBar buttons
						// report the key as handled even without a link. A popup with no attached
						// top control is reset and reopened for this button's link. Otherwise the
						// popup gets the key.
						if (focusedPopup == null) {
							if (getContainerType() == Attribute.ContainerType.ToolBox || getContainerType() == Attribute.ContainerType.ToolBar) {
								rtn = this;
                            }
							showPopup = true;
						} else if ((focusedPopup.getAttachedTopControl() == null) && (this.getLink() != null)) {
							rtn = focusedPopup.keyboardProc(IKeyboardSupport.KeyType.Init);
							initFocusedPopup(true);
							showPopup = true;
						} else {
							return focusedPopup.keyboardProc(type);
						}
						break;
					}
                    case Dialog:
                        if (focusedPopup != null) {
                            showPopup = true;
                        }
                        break;
                    case MenuBarRoot:
                        if ((focusedPopup != null) && (focusedPopup.isKeyboardFocused())) {
                            return focusedPopup.keyboardProc(type);
                        }
                        break;
                    case ToolBarRoot:
                    case ToolBoxRoot: {
                        if (focusedPopup != null) {
                            rtn = focusedPopup.keyboardProc(type);
                        }
                        break;
					}
					default: {
						break;
					}
				}
				break;
			}
			// F10 opens the popup only for MenuBarRoot buttons.
			case F10: {
				switch (this.getContainerType()) {
					case MenuBarRoot: {
						showPopup = true;
						break;
					}
					default: {
						break;
					}
				}
				break;
			}
			case Down: {
				switch (this.getContainerType()) {
                    case MenuBar:
                    case ToolBox:
                    case ToolBar:
                    case Popup:
                    case ContextMenu:
                        if (focusedPopup != null) {
                            rtn = focusedPopup.keyboardProc(type);
                            if (rtn == null) {
                                rtn = focusedPopup.keyboardProc(IKeyboardSupport.KeyType.Init);
                                initFocusedPopup(true);
                            }
                        }
						break;
                    case WorkspaceItem:
                    case MenuBarRoot:
                    case Dialog:
                    case StatusBar:
                        showPopup = true;
                        break;
                    case ToolBarRoot:
                    case ToolBoxRoot:
                        // A root bar with an open popup forwards Down to it first, and with no
                        // popup Down opens one.
                        if (focusedPopup != null) {
                            rtn = focusedPopup.keyboardProc(type);
                            if (rtn == null) {
                                rtn = focusedPopup.keyboardProc(IKeyboardSupport.KeyType.Init);
                                initFocusedPopup(true);
                            }
                            break;
                        }
                        showPopup = true;
                        break;
                    default:
                        break;
                }
				break;
			}
			default: {
				return null;
			}
		}
		// An enabled button flips its toggle and runs a non-empty command. Failing that, a link
		// opens the popup, and otherwise performClick runs. A disabled button only closes its
		// popup and leaves rtn unchanged.
		if (needDoActor == true) {
			if (getControlEnabled()) {
				if (getToggle()) {
					if (getChecked()) {
						setChecked(false);
					} else {
						setChecked(true);
					}
				}
				if (getControlListener() != null && getCommand() != null && getCommand().compareTo("") != 0) {
					getControlListener().doActor(getCommand(), this);
					invalidateView();
					rtn = this;
				} else if (getFrameListener() != null && getLink() != null) {
					showPopup = true;
				} else {
					performClick();
					rtn = this;
				}
			} else {
				initFocusedPopup(true);
			}
		}
		// A popup already showing gets the key. A stale popupOpened flag is checked against the
		// newest popup and cleared if none exists. A new popup opens with the key forwarded so it
		// can focus its first item. If none opens, null marks the key unhandled.
		if (showPopup) {
			if (focusedPopup != null) {
				if (focusedPopup.isShowing()) {
					focusedPopup.keyboardProc(type);
					return this;
				}
			} else if (isPopupOpened()) {
				focusedPopup = getFrameListener().getLastPopup(this);
				if (focusedPopup != null) {
					focusedPopup.keyboardProc(type);
					return this;
				}
				setPopupOpened(false);
			}
			if (getFrameListener() != null && getLink() != null) {
				setPopupOpened(true);
				updateView(UpdaterFlag.All.ordinal());
				invalidateView();
				focusedPopup = getFrameListener().showPopupByKeyboard(this, this);
				if (focusedPopup != null) {
					rtn = focusedPopup.keyboardProc(type);
					if (rtn == null) {
						rtn = this;
					}
				} else {
					return null;
				}
			}
		}
		return rtn;
	}
}
