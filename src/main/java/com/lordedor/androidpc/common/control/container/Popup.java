/*
 * Wraps an Android PopupWindow so the control framework can show a floating panel of controls,
 * size it, move it and drive it from the keyboard. Content is nested as main panel, then a
 * vertical scroll panel, then a horizontal scroll, then an inner linear panel. Items go into that
 * inner panel, and the first item added becomes the top control that keyboard navigation walks.
 * PopupImpl carries the window lifecycle: it shows, dismisses, intercepts touches and records the
 * show position. The panel implementations limit measured size, track hover and attachment, and
 * report size changes back to the popup, which keeps its bottom edge fixed when it grows upward.
 * An optional Handler timer asks the PopupManager to dismiss every popup after a delay.
 */
package com.lordedor.androidpc.common.control.container;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.ScrollManager;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.HorizScrollPanel;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.IPopupListener;
import com.lordedor.androidpc.common.control.widget.Link;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Separator;

import java.lang.reflect.Method;
import java.util.List;

public class Popup implements IView {
	private BackgroundLayout scrollPanel;
	private LinearPanel mainPanel;
	/**
	 * Control that currently holds keyboard focus inside the popup, or null when keyboard
	 * navigation is idle; keyboardProc clears it whenever a key yields no result.
	 */
	private IControl focused = null;
	/**
	 * Position of focused in the base panel. Up and Down move it with wrap-around, and
	 * setFocusedIndex resyncs it by identity search.
	 */
	private int focusedIndex = 0;
	protected PopupImpl nativeWidget = null;
	private IFrameListener frameListener;
	private ChildElements childElements;
	private IMnemonic mnemonic;
	private int id;
	private IView parent;
	private IPopupListener popupListener = null;
	private OnStateChangedListener onStateChangedListener = null;
	private OnDismissListener dismissListener = null;
	private boolean focus;
	/**
	 * Stacking order of this popup; keyboardProc and the touch interceptor report it to the
	 * PopupManager as the last requested parent order.
	 */
	private int order;
	private PopupManager popupManager;
	/**
	 * Set false before each show attempt and true only after the show and its bookkeeping finish,
	 * so showAtLocationReturn can report success.
	 */
	private boolean checkShow = false;
	private boolean isVerticalAxisOpposition;
	private int absoluteX;
	private int absoluteY;
	private IControl anchor;
	private Point anchorLocation;
	private boolean attachedToWindow = false;
	private AutoDismissHandler handler;
	private boolean activatedAutoDismiss = false;
	private boolean enabledAutoDismiss = false;
	private int autoDismissDuration;
	/**
	 * The single message code used by the auto-dismiss handler; posting and removing both use it,
	 * so only this popup's timer message is cancelled.
	 */
	private final int messageIdentifier = 0;
	private IControl attachedTopControl;
	/**
	 * Flags held for callers; nothing here reads them.
	 */
	private boolean endPointDismiss;
	private boolean endPointMaintainPopup;
	private boolean hovered = false;
	/**
	 * True once PopupImpl.dismiss runs, and false again after the constructor or a successful
	 * show.
	 */
	private boolean dismissedPopup = true;
	private boolean radiousBorder = true;
	private boolean contextPopup;
	public void setContextPopup(boolean contextPopup) {
		this.contextPopup = contextPopup;
	}

	public boolean isContextPopup() {
		return contextPopup;
	}

	private Size frameSize = null;
	public Size getFrameSizeAtPopup() {
		return frameSize;
	}

	public void setFrameSizeAtPopup(Size size) {
		frameSize = size;
	}
	
	/**
	 * When true, the popup's item controls are referenced rather than owned, so detachAll and
	 * BackgroundLayout.destroy only unlink them from the inner panel.
	 */
	private boolean refControl;
	private boolean disableKeyboardProc = false;
	public void setDisableKeyboardProc(boolean set) {
		disableKeyboardProc = set;
	}
	public boolean getDisableKeyboardProc() {
		return disableKeyboardProc;
	}
	
	/**
	 * mainPanel must exist before PopupImpl is built, because getViewContext reads the context
	 * from mainPanel. The minimum size is then taken from the window background's drawable and
	 * handed to the scroll panel.
	 */
	public Popup(Context context, ISkin skin, PopupManager manager, boolean refControl) {
		popupManager = manager;
		this.refControl = refControl;
		dismissedPopup = false;
		scrollPanel = new BackgroundLayout(context, skin, this);
		mainPanel = new BackgroundPanel(context, skin, this);

		if (getNativeWidget() == null)
			nativeWidget = new PopupImpl(getViewContext(), this);
		float minWidth = getNativeWidget().getBackground().getMinimumWidth();
		float minHeight = getNativeWidget().getBackground().getMinimumHeight();

		setMinLimitSize(new Size((int) minWidth, (int) minHeight));
	}
	
	public interface OnStateChangedListener {
		void onHoverChanged(Popup popup, boolean enabled);
	}

	/**
	 * Matches the top control by exact simple class name, so subclasses of LinearPanel or Link are
	 * not recognised and yield null. A Link contributes its inner panel.
	 */
	private Panel getBasePanel() {
		Panel basePanel = null;
		if(attachedTopControl != null) {
			if(attachedTopControl.getClass().getSimpleName().compareTo("LinearPanel") == 0) {
				basePanel = (LinearPanel)attachedTopControl;
				
			} else if(attachedTopControl.getClass().getSimpleName().compareTo("Link") == 0) {
				basePanel = ((Link)attachedTopControl).getPanel();
			}
		}
		
		return basePanel;
	}
	
	/**
	 * Sends the given key to every item of the base panel and clears each item's keyboard focus;
	 * does nothing if there is no base panel.
	 */
	private void initLinkItem(KeyType type) {
		Panel basePanel = getBasePanel();
		if(basePanel == null) return;
		
		int count = basePanel.getCount();
		for (int i = 0; i < count; ++i) {
			IKeyboardSupport item = (IKeyboardSupport)basePanel.getAt(i);
			if (item != null && (item instanceof IKeyboardSupport)) {
				item.keyboardProc(type);
				item.setKeyboardFocus(false);
			}
		}
	}

	/**
	 * Walks up the parent-view chain from the control and answers true at the first Popup
	 * ancestor; a null control or a chain ending without one gives false.
	 */
	public static boolean isContainedPopup(IControl control) {
		
		if(control == null) return false;
		
		IView parentView = control.getParentView();
		
		while(parentView != null)
		{
			if(parentView instanceof Popup) 
				return true;
			parentView = parentView.getParentView();
		}
		return false;
	}
	
	/**
	 * Identity search over the base panel. If the control is absent or null, focusedIndex keeps
	 * its old value; if it appears more than once, the last match wins.
	 */
	private void setFocusedIndex(IControl control) {
		Panel basePanel = getBasePanel();
		if(basePanel == null) return;
		
		if(basePanel.getItems() != null) {					
			int count = basePanel.getCount();	

			for(int i = 0; i < count; i++) {
				IControl item = basePanel.getAt(i);
				if(item != null && control == item) {
					focusedIndex = i;
				}
			}
		}
	}
	
	/**
	 * Does nothing unless auto-dismiss is enabled. Any pending timer is cancelled first so only
	 * one runs, then a new handler posts the message after autoDismissDuration milliseconds. The
	 * handler is bound to the looper of the calling thread.
	 */
	public void activateAutoDismiss() {
		if (!getEnabledAutoDismiss()) {
			return;
		}

		deactivateAutoDismiss();
		handler = new AutoDismissHandler(popupManager);
		handler.sendEmptyMessageDelayed(messageIdentifier, autoDismissDuration);
		activatedAutoDismiss = true;
	}
	
	/**
	 * Uses the item's own control width and height as the size hint.
	 */
	public void add(IControl item) {
		add(item, item.getControlWidth(), item.getControlHeight());
	}

	/**
	 * Forwarding is skipped while childElements is pending, i.e. before createChildElements has
	 * built the children.
	 */
	@Override
	public void changeResource() {
		if (mainPanel != null && childElements == null) {
			mainPanel.changeResource();
		}
	}

	/**
	 * Destroys the main panel and drops both panel references. Afterwards add, contains, detachAll
	 * and the limit setters return early until a new scroll panel exists.
	 */
	public void clear() {
		if (mainPanel == null) {
			return;
		}
		if (nativeWidget != null) {
			nativeWidget.setContentView(null);
		}
		mainPanel.destroy();
		mainPanel = null;
		scrollPanel = null;
	}

	public boolean contains(IControl item) {
		if (scrollPanel == null) {
			return false;
		}
		return scrollPanel.contains(item);
	}

	/**
	 * Needs both pending child elements and a frame listener. The listener builds the children,
	 * after which the pending set is dropped so they are not built twice.
	 */
	@Override
	public void createChildElements() {
		if (getChildElements() == null) {
			return;
		}
		if (getFrameListener() == null) {
			return;
		}
		getFrameListener().createChild(this);
		childElements = null;
	}

	/**
	 * Cancels the pending timer message and drops the handler; a no-op when no timer was started.
	 */
	public void deactivateAutoDismiss() {
		if (handler == null) {
			return;
		}
		activatedAutoDismiss = false;
		handler.removeMessages(messageIdentifier);
		handler = null;
	}

	/**
	 * The scroll panel is detached from the main panel first. The window is then dismissed while
	 * scrollPanel still exists, because PopupImpl.dismiss calls detachAll. After that the native
	 * widget is unlinked and every panel, listener and reference is released.
	 */
	@Override
	public void destroy() {
		DebugLog.d("Control", "Popup::destroy call !!!");
		if(mainPanel != null)
			mainPanel.detach(scrollPanel);
		if (nativeWidget != null) {
			if (nativeWidget.isShowing()) {
				nativeWidget.dismiss();
			}
			nativeWidget.setTouchInterceptor(null);
			nativeWidget.destroy();
			nativeWidget = null;
		}
		parent = null;
		if (childElements != null) {
			childElements.destroy();
			childElements = null;
		}
		if (mnemonic != null) {
			mnemonic.destroy();
			mnemonic = null;
		}
		focused = null;
		popupManager = null;
		if (mainPanel != null) {
			mainPanel.destroy();
			mainPanel = null;
		}
		if (scrollPanel != null) {
			scrollPanel.destroy();
			scrollPanel = null;
		}
		handler = null;
		frameListener = null;
		popupListener = null;
		onStateChangedListener = null;
		dismissListener = null;
		attachedTopControl = null;
		anchor = null;
		anchorLocation = null;
	}
	
	/**
	 * With referenced controls, only the item list and native child views of the inner panel are
	 * emptied, leaving the controls themselves intact. Otherwise the scroll panel's clear runs.
	 */
	public void detachAll() {
		if (scrollPanel == null) {
			return;
		}
		if (refControl) {
			scrollPanel.panel.getItems().clear();
			scrollPanel.panel.getNativeWidget().removeAllViews();
		} else {
			scrollPanel.clear();
		}
	}
	
	public void dismiss() {
		PopupImpl widget = getNativeWidget();
		if (widget == null) {
			return;
		}
		widget.dismiss();
	}

	@Override
	public void doMnemonic() {
	}

	/**
	 * Child elements are created lazily here so that ids inside not-yet-built children can still
	 * be found.
	 */
	@Override
	public IView findById(int id) {
		if (getViewId() == id)
			return this;
		createChildElements();
		if (mainPanel != null) {
			IView view = mainPanel.findById(id);
			if (view != null)
				return view;
		}
		return null;
	}

	/**
	 * Screen position of the main panel's view; if mainPanel is null the array stays at {0, 0}, so
	 * 0 is returned.
	 */
	public int getAbsoluteX() {
		int widget[] = { 0, 0 };
		getLocationOnScreen(widget);
		return widget[0];
	}

	public int getAbsoluteY() {
		int widget[] = { 0, 0 };
		getLocationOnScreen(widget);
		return widget[1];
	}

	public IControl getAnchor() {
		return anchor;
	}

	public Point getAnchorLocation() {
		return anchorLocation;
	}

	public IControl getAttachedTopControl() {
		return attachedTopControl;
	}

	@Override
	public ChildElements getChildElements() {
		return childElements;
	}

	public boolean getEnabledAutoDismiss() {
		return enabledAutoDismiss;
	}

	public IFrameListener getFrameListener() {
		return frameListener;
	}

	public int getHeight() {
		PopupImpl widget = getNativeWidget();
		if (widget == null) {
			return 0;
		}
		return widget.getHeight();
	}

	@Override
	public boolean getKeyboardFocus() {
		return focus;
	}

	public void getLocationOnScreen(int[] location) {
		if (mainPanel == null) {
			return;
		}
		getMainPanel().getNativeWidget().getLocationOnScreen(location);
	}

	public LinearPanel getMainPanel() {
		return mainPanel;
	}

	/**
	 * A measured height of 0 is taken as never measured, so the panel is measured with zero specs
	 * (unspecified mode) before reading.
	 */
	public int getMeasuredHeight() {
		if (mainPanel == null) {
			return 0;
		}
		if ((mainPanel.getMeasuredHeight() == 0)) {
			mainPanel.measure(0, 0);
		}
		return mainPanel.getMeasuredHeight();
	}

	public int getMeasuredWidth() {
		if (mainPanel == null) {
			return 0;
		}
		if ((mainPanel.getMeasuredWidth() == 0)) {
			mainPanel.measure(0, 0);
		}
		return mainPanel.getMeasuredWidth();
	}

	@Override
	public IMnemonic getMnemonic() {
		return mnemonic;
	}

	@Override
	public void getMnemonicList(List<IMnemonic> list) {
		if (mnemonic != null) {
			list.add(mnemonic);
		}
	}

	public PopupImpl getNativeWidget() {
		return nativeWidget;
	}

	public OnDismissListener getOnDismissListener() {
		return dismissListener;
	}

	public OnStateChangedListener getOnStateChangedListener() {
		return onStateChangedListener;
	}

	public int getOrder() {
		return order;
	}

	@Override
	public IView getParentView() {
		return parent;
	}

	public IPopupListener getPopupListener() {
		return popupListener;
	}

	/**
	 * Position last passed to show or to the four-argument update, not a live screen reading.
	 */
	public int getShowLocationX() {
		return absoluteX;
	}

	public int getShowLocationY() {
		return absoluteY;
	}

	@Override
	public ISkin getSkin() {
		if (mainPanel == null) {
			return null;
		}
		return mainPanel.getSkin();
	}

	public boolean getVerticalAxisOpposition() {
		return isVerticalAxisOpposition;
	}

	@Override
	public Context getViewContext() {
		if (mainPanel == null) {
			return null;
		}
		return mainPanel.getViewContext();
	}

	@Override
	public int getViewId() {
		return id;
	}

	public int getWidth() {
		PopupImpl widget = getNativeWidget();
		if (widget == null) {
			return 0;
		}
		return widget.getWidth();
	}
	
	/**
	 * Resets every base-panel item with Init, then picks index 0 as the focused item without
	 * checking for a Separator. Returns null when the panel is empty or there is no base panel,
	 * and does not grant keyboard focus itself.
	 */
	public IControl initFocusedLinkItem() {
		
		Panel basePanel = getBasePanel();
		if(basePanel == null) return null;
		
		initLinkItem(KeyType.Init);

		focused = null;
		
		if(basePanel.getCount() > 0) {
			focused = basePanel.getAt(0);
		} 
		focusedIndex = 0;
		
		return focused;
	}
	
	public void initFocusedLinkItemFocus() {
		initFocusedLinkItem();
		if (focused != null) {
			focused.setKeyboardFocus(true);
		}
	}

	/**
	 * Resets the items like initFocusedLinkItem but leaves nothing focused and focusedIndex
	 * untouched.
	 */
	public void initFocusedLinkNoItemFocus() {
		initLinkItem(KeyType.Init);
		focused = null;
	}

	@Override
	public void invalidateView() {
		if (mainPanel == null) {
			return;
		}
		mainPanel.invalidateView();
	}

	public boolean isActivatedAutoDismiss() {
		return activatedAutoDismiss;
	}

	public boolean isAttachedToWindow() {
		return attachedToWindow;
	}

	public boolean isDismissedPopup() {
		return dismissedPopup;
	}

	public boolean isEndPointDismiss() {
		return endPointDismiss;
	}

	public boolean isEndPointMaintainPopup() {
		return endPointMaintainPopup;
	}

	public boolean isHovered() {
		return hovered;
	}

	public boolean isKeyboardFocused() {
		return focused != null;
	}

	public boolean isRadiousBorder() {
		return radiousBorder;
	}

	public boolean isShowing() {
		PopupImpl widget = getNativeWidget();
		if (widget == null) {
			return false;
		}
		return widget.isShowing();
	}

	/**
	 * Routes a key either to the focused control or to the popup's own navigation. A non-null
	 * result marks the key as handled. After the switch, a non-null result gives focused keyboard
	 * focus; a null result clears and drops it. Unlisted keys return null at once, skipping that
	 * final step. The popup's order is reported to the manager before any handling.
	 */
	@Override
	public Object keyboardProc(KeyType key) {

		if (disableKeyboardProc) {
			return null;
		}
		
		if (popupManager != null) {
			popupManager.setLastRequestedParentOrder(order);
		}
		Object result = null;
		Popup contextMenu = null;
		switch (key) {
		// Resets and releases the focused control; result stays null, so nothing keeps focus.
		case Init:
			if (focused != null) {
				result = focused.keyboardProc(key);
				focused.setKeyboardFocus(false);
				focused = null;
			}
			break;

		// With nothing focused, the first item is picked. Otherwise the focused control gets the
		// key first, and only if it returns null does focus move to the previous item.
		case Up: {
			
			if(focused == null) {
				initFocusedLinkItem();
				
			} else {
				if (focused.keyboardProc(key) == null) {
					// Keeps a List's previous column index so the newly focused List can continue
					// in the same column.
					int oldColumnWidth = 0;
					if((focused instanceof com.lordedor.androidpc.common.control.widget.List) != false) {
						com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List)focused;
						if(list.getPrevColumnIndex() > 0)
							oldColumnWidth = list.getPrevColumnIndex();
					}
					focused.setKeyboardFocus(false);
					
					Panel basePanel = getBasePanel();
					if(basePanel != null) {						
					
						// Steps backward with wrap-around and skips Separators. Example: 4 items,
						// focusedIndex 0 and a Separator at 3: the index becomes 3, is skipped,
						// then becomes 2.
						while(true) {
		
							if(focusedIndex - 1 < 0)
								focusedIndex = basePanel.getCount() - 1;								
							else 
								focusedIndex--;
							
							focused = basePanel.getAt(focusedIndex);
		
							if( !(focused instanceof Separator))
								break;
						}
		
						if((focused instanceof ListContainer != false)) {
							focused.keyboardProc(key);
							focused.setKeyboardFocus(false);
						} else if((focused instanceof com.lordedor.androidpc.common.control.widget.List) != false) {
							com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List)focused;
							list.setPrevColumnIndex(oldColumnWidth);
							list.keyboardProc(key);
							list.setKeyboardFocus(false);
							
						}
						
						if(focused != null && scrollPanel != null) {
							// Asks the scroll panel to bring the newly focused control into view.
							scrollPanel.requestChildFocus(ControlUtil.toView(basePanel), ControlUtil.toView(focused));
						}
						
					} else {
						// Without a base panel, navigation cannot move, so the control is reset
						// and focus dropped.
						focused.keyboardProc(KeyType.Init);
						focused = null;
					}
				}
			}
			result = focused;
			break;

		}
		
		// Mirror of Up, moving to the next item and wrapping to the start.
		case Down: {

			if(focused == null) {
				initFocusedLinkItem();
				
			} else {
				if (focused.keyboardProc(key) == null) {
					int oldColumnWidth = 0;
					if((focused instanceof com.lordedor.androidpc.common.control.widget.List) != false) {
						com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List)focused;
						if(list.getPrevColumnIndex() > 0)
							oldColumnWidth = list.getPrevColumnIndex();
						
					}
					focused.setKeyboardFocus(false);
					
					Panel basePanel = getBasePanel();
					if(basePanel != null) {
						
						while(true) {
							
							// Wraps once the next index would reach the count. Example: 3 items at
							// index 2: 3 <= 3, so the index becomes 0.
							if(basePanel.getCount() <= (focusedIndex + 1))
								focusedIndex = 0;
							else 
								focusedIndex++;
							
							focused = basePanel.getAt(focusedIndex);
							
							if( !(focused instanceof Separator))
								break;
						}
						
						if((focused instanceof ListContainer != false)) {
							focused.keyboardProc(key);
							focused.setKeyboardFocus(true);
						} else if((focused instanceof com.lordedor.androidpc.common.control.widget.List) != false) {
							com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List)focused;
							list.setPrevColumnIndex(oldColumnWidth);
							list.keyboardProc(key);
							list.setKeyboardFocus(false);
							
						}
						
						
						if(focused != null && scrollPanel != null) {
							scrollPanel.requestChildFocus(ControlUtil.toView(basePanel), ControlUtil.toView(focused));
						}
						
					} else {
						focused.keyboardProc(KeyType.Init);
						focused = null;
					}
				}
			}
			result = focused;
			break;
		}
		
		// With nothing focused, Right starts navigation unless this popup is the manager's context
		// menu, which leaves result null. If a focused control does not handle the key, it keeps
		// focus only while a context menu exists.
		case Right: {
			if (focused == null) {
				if (popupManager != null) {
					contextMenu = popupManager.getContextMenu();
				}
				if (contextMenu != null && contextMenu == this) {
					break;
				}
				result = initFocusedLinkItem();
			} else {
				result = focused.keyboardProc(key);
				if (result == null && popupManager != null
						&& popupManager.hasContextMenu()) {
					result = focused;
				}
			}
			break;
		}

		// With a context menu present, the focused control handles F10 and keeps focus even when
		// it returns null. Otherwise F10 starts navigation at the first item.
		case F10: {
			if (popupManager != null && popupManager.hasContextMenu()) {
				if (focused != null) {
					result = focused.keyboardProc(key);
					if (result == null) {
						result = focused;
					}
				}
			} else {
				result = initFocusedLinkItem();
			}
			break;
		}

		// Resets every item and drops focus. If the frame has an open popup it is closed, and the
		// popup itself is returned as the handled result.
		case Esc:
		case Back: {
			initLinkItem(KeyType.Esc);
			
			focused = null;
			
			if(frameListener != null && frameListener.existPopup()) {
				frameListener.closePopup();
				result = this;
			}
			
			break;
		}

		// Character-entry keys only reach the focused control; with nothing focused the result is
		// null.
		case Num0:
		case Num1:
		case Num2:
		case Num3:
		case Num4:
		case Num5: 
		case Num6:
		case Num7:
		case Num8:
		case Num9:
		case Dot:
		case Plus:
		case Minus:
		case Backspace:
		{
			if (focused != null) {
				result = focused.keyboardProc(key);
			}
			break;
		}

		// Like the entry keys, but the focused control stays focused even if it ignores Space.
		case Space: {
			if (focused != null) {
				result = focused.keyboardProc(key);
				if (result == null) {
					result = focused;
				}
			}
			break;
		}
		
		// Without focus, Left yields nothing. With focus, an unhandled Left still keeps focus only
		// when this popup is the context menu.
		case Left: {
			if (focused == null) {
				if (popupManager != null) {
					contextMenu = popupManager.getContextMenu();
				}
				if (contextMenu != null && contextMenu == this) {
					break;
				}
			} else {
				result = focused.keyboardProc(key);
				if (result == null) {
					if (popupManager != null) {
						contextMenu = popupManager.getContextMenu();
					}
					if (contextMenu != null && contextMenu == this) {
						result = focused;
					}
				}
			}
			break;
		}
		case Tab: {
			if (focused != null) {
				result = focused.keyboardProc(key);
			}
			
			break;
		}
		case ShiftTab: {
			if (focused != null) {
				result = focused.keyboardProc(key);
			}
			
			break;
		}
		// When the focused control returns itself, the item was activated: it is reset, unfocused
		// and index 0 restored. Result is still non-null, but focused is now null, so nothing
		// gains focus afterward.
		case Enter: {
			
			if(focused == null) {
				if (popupManager != null && popupManager.hasContextMenu()) {
					break;
				}
				result = initFocusedLinkItem();

			} else {
				result = focused.keyboardProc(key);
				if(result != null && result == focused) {
					focused.keyboardProc(KeyType.Init);
					focused.setKeyboardFocus(false);
					focused = null;
					focusedIndex = 0;
				}
			}
			
			break;
		}
		default: {
			return null;
		}
		}
		
		if(result != null) {
			if(focused != null) focused.setKeyboardFocus(true);
		} else {
			if(focused != null) focused.setKeyboardFocus(false);
			focused = null; 
		}
		
		return result;
	}

	@Override
	public void onChangeBTKeyboard(boolean connected) {
		if (mainPanel != null && childElements == null) {
			mainPanel.onChangeBTKeyboard(connected);
		}
	}


	/**
	 * Only for popups opening upward: the window moves by the height change so its bottom edge
	 * stays put. Example: oldh 200, h 260 gives moveH 60 and y = current y - 60; shrinking from
	 * 260 to 200 moves y down by 60. Equal heights leave moveH 0, so nothing happens.
	 */
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (isVerticalAxisOpposition) {
			// 높이가 커지면 1, 작아지면 -1
			int moveY = 0;
			// Equal heights also match here, but moveH is then 0 and the move below is skipped.
			if (Math.max(h, oldh) == oldh) {
				moveY = -1;
			} else if (Math.max(h, oldh) == h) {
				moveY = 1;
			}

			int moveH = Math.max(h, oldh) - Math.min(h, oldh);

			if (moveH > 0) {
				if (moveY == 1) {
					int yPos = getAbsoluteY() - moveH;
					this.getNativeWidget().update(getAbsoluteX(), yPos, -1, h, true);
					return;
				}
				if (moveY == -1) {
					int yPos = getAbsoluteY() + moveH;
					this.getNativeWidget().update(getAbsoluteX(), yPos, -1, h, true);
					return;
				}
			}
		}
	}

	@Override
	public void onTrimMemoryUiHidden() {
		if (mainPanel != null && childElements == null) {
			mainPanel.onTrimMemoryUiHidden();
		}
	}
	
	@Override
	public void onChangedDensity() {
		if (mainPanel != null) {
			mainPanel.onChangedDensity();
		}
	}

	@Override
	public void resetChildElements() {
		childElements = null;
	}

	public void resetMeasure() {
		if (mainPanel != null) {
			mainPanel.measure(0, 0);
		}
	}

	public void setAutoDismissDuration(int autoDismissDuration) {
		this.autoDismissDuration = autoDismissDuration;
	}

	/**
	 * Only a non-empty set is kept; null or empty clears the pending children.
	 */
	@Override
	public void setChildElements(ChildElements element) {
		if (element == null) {
			childElements = null;
			return;
		}
		if (element.getCount() > 0) {
			childElements = element;
			return;
		}
		childElements = null;
	}

	public void setEnabledAutoDismiss(boolean enabledAutoDismiss) {
		this.enabledAutoDismiss = enabledAutoDismiss;
	}

	public void setEndPointDismiss(boolean endPointDismiss) {
		this.endPointDismiss = endPointDismiss;
	}

	public void setEndPointMaintainPopup(boolean endPointMaintainPopup) {
		this.endPointMaintainPopup = endPointMaintainPopup;
	}

	/**
	 * Clears keyboard focus on the previous control and updates focusedIndex only when the new
	 * control is found in the base panel.
	 */
	public void setFocusedControl(IControl control) {
		if (focused != null) {
			focused.setKeyboardFocus(false);
		}
		focused = control;
		
		setFocusedIndex(control);
	}

	/**
	 * The listener can be set only once; later calls are logged and ignored. It is passed down to
	 * the scroll panel and its horizontal scroll.
	 */
	public void setFrameListener(IFrameListener listener) {
		if (frameListener != null) {
			DebugLog.d("Control", "FrameListener 는 재지정하면 안됩니다.");
			return;
		}
		frameListener = listener;
		scrollPanel.setFrameListener(listener);
	}

	public void setHeight(int height) {
		PopupImpl widget = getNativeWidget();
		if (widget == null) {
			return;
		}
		widget.setHeight(height);
	}

	@Override
	public void setKeyboardFocus(boolean enable) {
		if (focus == enable) {
			return;
		}
		focus = enable;
	}

	/**
	 * clear() destroys the previous main panel and also drops scrollPanel, so items can no longer
	 * be added through add afterward. setRefMainPanel, by contrast, swaps panels without
	 * destroying the old one.
	 */
	public void setMainPanel(LinearPanel panel) {
		clear();
		mainPanel = panel;
		getNativeWidget().setContentView(panel.getNativeWidget());
		panel.setParentView(this);
	}

	/**
	 * A zero height or zero skin maximum means no cap. Example: requested height 900 with skin
	 * maximum 600 becomes 600. The passed Size object itself is changed before it is stored.
	 */
	public void setMaxLimitSize(Size size) {
		if (scrollPanel == null) {
			return;
		}
		if (size.getHeight() != 0 && getSkin().getSize(SizeInfo.Type.PopupMaxHeight) != 0) {
			size.setHeight(Math.min(size.getHeight(), getSkin().getSize(SizeInfo.Type.PopupMaxHeight)));
		}
		scrollPanel.setMaxLimitSize(size);
		scrollPanel.invalidateView();
	}

	public void setMinLimitSize(Size size) {
		if (scrollPanel == null) {
			return;
		}
		scrollPanel.setMinLimitSize(size);
		scrollPanel.invalidateView();
	}

	@Override
	public void setMnemonic(IMnemonic mnemonic) {
		this.mnemonic = mnemonic;
	}

	public void setOnDismissListener(OnDismissListener listener) {
		PopupImpl popupImpl = getNativeWidget();
		if (popupImpl == null) {
			return;
		}
		dismissListener = listener;
		popupImpl.setOnDismissListener(listener);
	}

	public void setOnStateChangedListener(OnStateChangedListener listener) {
		onStateChangedListener = listener;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setOutsideTouchable(boolean bool) {
		PopupImpl widget = getNativeWidget();
		if (widget == null) {
			return;
		}
		widget.setOutsideTouchable(bool);
	}

	@Override
	public void setParentView(IView view) {
		parent = view;
	}

	public void setPopupListener(IPopupListener popupListener) {
		this.popupListener = popupListener;
	}

	public void setRadiousBorder(boolean radiousBorder) {
		this.radiousBorder = radiousBorder;
	}

	public void setRefMainPanel(LinearPanel panel) {
		mainPanel = panel;
		getNativeWidget().setContentView(panel.getNativeWidget());
		panel.setParentView(this);
	}

	public void setTouchInterceptor(View.OnTouchListener l) {
		PopupImpl widget = getNativeWidget();
		if (widget == null) {
			return;
		}
		widget.setTouchInterceptor(l);
	}

	public void setVerticalAxisOpposition(boolean isVerticalAxisOpposition) {
		this.isVerticalAxisOpposition = isVerticalAxisOpposition;
	}

	@Override
	public void setViewId(int id) {
		this.id = id;
	}
	
	public void setWidth(int width) {
		PopupImpl widget = getNativeWidget();
		if (widget == null) {
			return;
		}
		widget.setWidth(width);
	}

	public void showAtLocation(final Frame frame, final int gravity, final int x,
			final int y) {

		showAtLocation(frame.getNativeWidget(), gravity, x, y);
	}

	/**
	 * Returns true only if the show and its bookkeeping in PopupImpl completed.
	 */
	public boolean showAtLocationReturn(final View anchor, final int gravity,
			final int x, final int y) {

		showAtLocation(anchor, gravity, x, y);
		return checkShow;
	}

	/**
	 * On touch, the parent is told first (it must support IKeyboardSupport) and the touched view
	 * becomes the focused control. On release, keyboard focus is cleared down through the main
	 * panel and the popup's own focus dropped.
	 */
	@Override
	public void touchedKeyboardFocus(IView view, boolean touch) {
		setKeyboardFocus(touch);
		
		if(touch) {
			if(parent != null)
				((IKeyboardSupport)parent).touchedKeyboardFocus(this, true);
			
			if(view != null) this.setFocusedControl((IControl)view);
		} else {
			if(mainPanel != null) {
				mainPanel.touchedKeyboardFocus(null, touch);
				
			}
			
			this.setFocusedControl(null);
		}
		
	}

	/**
	 * Goes through PopupImpl.update, which also records x and y as the show location.
	 */
	public void update(int x, int y, int width, int height) {
		PopupImpl widget = getNativeWidget();
		if (widget == null) {
			return;
		}
		widget.update(x, y, width, height);
	}

	@Override
	public void updateView(int param) {
		if (mainPanel == null) {
			return;
		}
		mainPanel.updateView(param);
	}

	/**
	 * Every item goes at the end of the inner panel. Only the first add, while mainPanel is still
	 * empty, wires the scroll panel into the main panel and sets the window content. It also sizes
	 * the window to that item's width and height and makes that item the top control that keyboard
	 * navigation walks. Later adds only insert.
	 */
	public void add(IControl item, int width, int height) {
		if(item == null || mainPanel == null || scrollPanel == null) {
			return;
		}
		
		scrollPanel.insert(-1, item, width, height);
		
		if(mainPanel.getCount() > 0) {
			return;
		}
		
		mainPanel.add(scrollPanel);
		getNativeWidget().setContentView(mainPanel.getNativeWidget());
		mainPanel.setParentView(this);
		setWidth(width);
		setHeight(height);
		
		attachedTopControl = item;
		
		initLinkItem(KeyType.Init);
		focused = null;
	}

	@Override
	public IControl getFocusedView()
	{
		return focused;
	}

	public void showAtLocation(View view, int gravity, int x, int y) {
		PopupImpl widget = getNativeWidget();
		if (widget == null) {
			return;
		}
		widget.showAtLocation(view, gravity, x, y);
	}

	/**
	 * Vertical scroll panel holding a horizontal scroll around the inner item panel, so content
	 * can scroll both ways. It also stores the size limits its measurement applies.
	 */
	public class BackgroundLayout extends VertScrollPanel {
		private HorizScrollPanel horizontalScroll;
		private LinearPanel panel;
		private Popup popup;
		private Size maxLimitSize;
		private Size minLimitSize;

		public BackgroundLayout(Context context, ISkin skin, Popup popup) {
			super(context, skin);
			maxLimitSize = null;
			minLimitSize = null;
			horizontalScroll = null;
			panel = null;
			this.popup = popup;
			setWillNotDraw(false);
			panel = new LinearPanel(context, skin);
			panel.setControlWidth(-1);
			panel.setControlHeight(-2);
			panel.setWillNotDraw(false);
			HorizScrollPanel scroll = new HorizScrollPanel(context, skin);
			scroll.setControlWidth(-1);
			scroll.setControlHeight(-2);
			scroll.setMainPanel(panel);
			scroll.setVisibleScroll(true);
			scroll.setVisibleScrollAtChangedVisible(true);
			setMainPanel(scroll);
			horizontalScroll = scroll;
			// The panel reference is re-read from the scroll so it points at whatever the
			// horizontal scroll actually holds as its main panel.
			panel = (LinearPanel) scroll.getMainPanel();
			ScrollManager.remove(scroll);
		}

		/**
		 * Used by keyboard navigation to scroll the focused child into view; ignored if no native
		 * view can be created.
		 */
		private void requestChildFocus(View parent, View child) {
			ViewGroup widget = getNativeWidget();
			if (widget == null) {
				return;
			}
			widget.requestChildFocus(parent, child);
		}

		@Override
		public void clear() {
			super.clear();
			horizontalScroll = null;
			panel = null;
		}

		/**
		 * Checks only direct children of the inner panel, by identity.
		 */
		public boolean contains(IControl item) {
			if (item == null || panel == null) {
				return false;
			}
			int count = panel.getCount();
			for (int i = 0; i < count; ++i) {
				if (panel.getAt(i) == item) {
					return true;
				}
			}
			return false;
		}

		@Override
		public ViewGroup getNativeWidget() {
			if (nativeWidget == null && getViewContext() != null) {
				nativeWidget = new BackgroundLayoutImpl(getViewContext(), this);
			}
			return nativeWidget;
		}

		/**
		 * With referenced controls, the inner panel's item list and native views are emptied
		 * before the base destroy runs, so those controls are unlinked rather than torn down with
		 * it.
		 */
		@Override
		public void destroy() {
			if (popup != null) {
				if (popup.refControl && panel != null) {
					panel.getItems().clear();
					panel.getNativeWidget().removeAllViews();
				}
				popup = null;
			}
			super.destroy();
			horizontalScroll = null;
			panel = null;
		}

		@Override
		public void setFrameListener(IFrameListener listener) {
			if (horizontalScroll == null) {
				return;
			}
			super.setFrameListener(listener);
			horizontalScroll.setFrameListener(listener);
		}

		public void setMaxLimitSize(Size size) {
			maxLimitSize = size;
		}

		public void setMinLimitSize(Size size) {
			minLimitSize = size;
		}

		/**
		 * Native view whose measurement applies the popup's minimum and maximum size limits.
		 */
		public class BackgroundLayoutImpl extends VertScrollPanelImpl {
			public BackgroundLayoutImpl(Context context,
					VertScrollPanel verticalScroll) {
				super(context, verticalScroll);
			}

			/**
			 * Content is measured first with the offered sizes but no limit, and may be
			 * re-measured at the phone context-popup width. The result is then capped by
			 * maxLimitSize only where the parent offers AT_MOST and the limit is nonzero, and
			 * finally raised to minLimitSize. Example: content 300x800, limits 400x500, AT_MOST,
			 * no stored height: result 300x500.
			 */
			@Override
			public void onMeasure(int widthMeasureSpec,
					int heightMeasureSpec) {
				final VertScrollPanel panel = getOwner();
				if (panel == null) {
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);
					return;
				}
				Panel mainPanel = panel.getMainPanel();
				if (mainPanel == null) {
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);
					return;
				}
				mainPanel.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.UNSPECIFIED)
						, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.UNSPECIFIED));

				if (mainPanel.getSkin().isPhoneUI()
						&& Popup.this.isContextPopup()
						&& mainPanel.getMeasuredWidth() > mainPanel.getSkin().getPhoneContextPopupWidth()) {
					mainPanel.measure(
							MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(mainPanel.getSkin().getPhoneContextPopupWidth()), MeasureSpec.EXACTLY),
							mainPanel.getMeasuredHeight());
				}

				int maxWidth = mainPanel.getMeasuredWidth();
				int maxHeight = mainPanel.getMeasuredHeight();
				if (maxLimitSize != null) {
					if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST
							&& maxLimitSize.getWidth() != 0 && maxWidth > maxLimitSize.getWidth()) {
						maxWidth = maxLimitSize.getWidth();
					}

					if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
							&& maxLimitSize.getHeight() != 0) {
						// Height stored by the background panel's last measure when the popup does
						// not open upward; zero when nothing was stored.
						int offsetHeight = ((BackgroundPanel)popup.getMainPanel()).mainPanelMesuredH;
						if (offsetHeight != 0
								&& offsetHeight < maxLimitSize.getHeight()
								&& offsetHeight < maxHeight
								&& maxLimitSize.getHeight() < maxHeight) {
							maxHeight = (offsetHeight
									+ popup.getMainPanel().getControlPaddingTop()
									- popup.getMainPanel().getControlPaddingBottom());
						} else {
							if (maxHeight > maxLimitSize.getHeight()) {
								maxHeight = maxLimitSize.getHeight();
							}
						}
					}
				}

				// 최소 사이즈 제한
				if (minLimitSize != null) {
					maxWidth = Math.max(maxWidth, minLimitSize.getWidth());
					maxHeight = Math.max(maxHeight, minLimitSize.getHeight());
				}

				// The horizontal scroll gets the full content height while this view may be
				// shorter, which is what leaves the content scrollable vertically.
				horizontalScroll.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY)
						, MeasureSpec.makeMeasureSpec(mainPanel.getMeasuredHeight(), MeasureSpec.EXACTLY));
				setMeasuredDimension(maxWidth, maxHeight);
				horizontalScroll.resetAutoEnableScroll();
				panel.resetAutoEnableScroll();
			}
		}
	}

	/**
	 * Main panel of the popup. It draws the skin's popup frame, tracks hover state, reports attach
	 * and detach, and feeds size changes back to the popup.
	 */
	public class BackgroundPanel extends LinearPanel {
		private Popup popup;

		private int mainPanelMesuredH = 0;  // 측정된 높이 값을 저장 해 둔다.

		public BackgroundPanel(Context context, ISkin skin, Popup popup) {
			super(context, skin);
			this.popup = popup;
			setWillNotDraw(false);
		}

		/**
		 * Children are drawn first and the skin's popup decoration after, on top. Nothing is drawn
		 * when skin, canvas or popup is missing.
		 */
		@Override
		public void draw(Canvas canvas) {
			ISkin skin = getSkin();
			if (skin == null || canvas == null || popup == null) {
				return;
			}
			super.draw(canvas);
			skin.drawPopup(this, canvas, popup.radiousBorder);
		}

		/**
		 * On release, every item is told to drop keyboard focus; each item must implement
		 * IKeyboardSupport.
		 */
		@Override
		public void touchedKeyboardFocus(IView view, boolean touch) {
			if(touch) {
				if(getParentView() != null)
					getParentView().touchedKeyboardFocus(this, touch);
				
				if(view != null) setFocusedControl((IControl)view);
			} else {
				if (getItems() != null) {			
					for(IControl item : getItems()) {
						IKeyboardSupport keyboardSupport = (IKeyboardSupport)item;
						if(keyboardSupport != null) {
							keyboardSupport.touchedKeyboardFocus(null, false);
						}
					}				
				}
			}
		}
		
		@Override
		public ViewGroup getNativeWidget() {
			if (nativeWidget == null && getViewContext() != null) {
				nativeWidget = new BackgroundPanelImpl(getViewContext(), this);
			}
			return nativeWidget;
		}

		public class BackgroundPanelImpl extends LinearPanelImpl {
			public BackgroundPanelImpl(Context context, LinearPanel linearPanel) {
				super(context, linearPanel);
			}

			/**
			 * For a downward popup, the spec passes through and its size is stored for the outer
			 * measure. For an upward popup, height becomes AT_MOST the root view's measured
			 * height, which needs the view context to be an Activity. A missing owner yields 0, an
			 * unspecified spec of size 0.
			 */
			private int convertHeightMeasureSpec(int heightMeasureSpec) {
				BackgroundPanel owner = (BackgroundPanel) getOwner();
				if (owner == null) {
					return 0;
				}

				if (owner.popup != null && owner.popup.getVerticalAxisOpposition() == false) {

					// 측정된 높이 값을 저장
					mainPanelMesuredH = MeasureSpec.getSize(heightMeasureSpec);

					return heightMeasureSpec;
				}
				return MeasureSpec.makeMeasureSpec(((Activity) BackgroundPanel.this.getViewContext()).getWindow().getDecorView().getRootView()
						.getMeasuredHeight(), MeasureSpec.AT_MOST);
			}

			/**
			 * Hover state changes only on transitions: exit clears it, and the first enter or move
			 * sets it. On entry, menu-type items that the pointer is not over are reset with Init,
			 * keeping their keyboard-focus flag. The listener is told after normal dispatch.
			 */
			@Override
			public boolean dispatchHoverEvent(MotionEvent event) {
				if (event == null) {
					return false;
				}

				BackgroundPanel owner = (BackgroundPanel) getOwner();
				if (owner == null) {
					return false;
				}

				if (owner.popup == null) {
					return false;
				}

				boolean needStateChanged = false;
				switch (event.getAction()) {
				case MotionEvent.ACTION_HOVER_EXIT: {
					needStateChanged = true;
					owner.popup.hovered = false;
					break;
				}
				case MotionEvent.ACTION_HOVER_ENTER:
				case MotionEvent.ACTION_HOVER_MOVE:
					if (!owner.popup.hovered) {
						needStateChanged = true;
						owner.popup.hovered = true;
						Panel mainPanel = owner.popup.getBasePanel();
						if (mainPanel != null) {
							int mainPanelCount = mainPanel.getCount();
							for (int index=0; index<mainPanelCount; ++index){
								IControl item =  mainPanel.getAt(index);
								if (item != null) {
									View view = ControlUtil.toView(item);
									if (view != null) {
										float x = event.getRawX();
										float y = event.getRawY();
										int [] location = new int[2];
										view.getLocationOnScreen(location);
										if ( !(new Rect(location[0], location[1], location[0] + view.getMeasuredWidth(),location[1] + view.getMeasuredHeight() )).contains ((int)x, (int)y )){
											switch (item.getContainerType()){
											case MenuBar:
											case ToolBar:
											case ToolBox:
											case Popup:
											case ContextMenu:
											{
												boolean isSaveKeybordFocis = item.getKeyboardFocus();
												IKeyboardSupport i = (IKeyboardSupport)item;
												i.keyboardProc(KeyType.Init);
												i.setKeyboardFocus(isSaveKeybordFocis);
												break;
											}
											default:
												break;
											}
										}
									}
								}
							}
						}
					}
					break;
				}
				boolean result = super.dispatchHoverEvent(event);
				if (needStateChanged && owner.popup.onStateChangedListener != null) {
					owner.popup.onStateChangedListener.onHoverChanged(owner.popup, owner.popup.hovered);
				}
				return result;
			}

			/**
			 * Marks the popup as attached and notifies the popup listener that it is now shown.
			 */
			@Override
			public void onAttachedToWindow() {
				super.onAttachedToWindow();

				BackgroundPanel owner = (BackgroundPanel) getOwner();
				if (owner == null) {
					return;
				}
				if (owner.popup == null) {
					return;
				}
				owner.popup.attachedToWindow = true;

				if (owner.popup.getPopupListener() != null) {
					owner.popup.getPopupListener().onShowPopup();
				}
			}

			@Override
			public void onDetachedFromWindow() {
				super.onDetachedFromWindow();

				BackgroundPanel owner = (BackgroundPanel) getOwner();
				if (owner != null && owner.popup != null) {
					owner.popup.attachedToWindow = false;
				}
			}

			/**
			 * The skin prepares popup drawing for this owner before each measure.
			 */
			@Override
			public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				BackgroundPanel owner = (BackgroundPanel) getOwner();
				ISkin skin = BackgroundPanel.this.getSkin();
				if (owner == null || skin == null) {
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);
					return;
				}
				if (owner.popup != null) {
					skin.initDrawPopup(owner, owner.popup);
				}
				super.onMeasure(widthMeasureSpec, convertHeightMeasureSpec(heightMeasureSpec));
			}

			/**
			 * The first layout has oldw or oldh equal to 0 and is not forwarded, so only real
			 * resizes move an upward popup.
			 */
			@Override
			public void onSizeChanged(int w, int h, int oldw, int oldh) {
				BackgroundPanel owner = (BackgroundPanel) getOwner();
				if (owner == null) {
					return;
				}

				if (owner.popup != null) {
					if (oldw != 0 && oldh != 0) {
						owner.popup.onSizeChanged(w, h, oldw, oldh);
					}
				}
				super.onSizeChanged(w, h, oldw, oldh);
			}
		}
	}

	/**
	 * PopupWindow that belongs to one Popup until destroy unlinks it; after that, dismiss and show
	 * do nothing.
	 */
	public class PopupImpl extends PopupWindow {
		private Popup popup = null;

		public PopupImpl(Context context, Popup owner) {
			super(context);
			setOutsideTouchable(true);
			this.popup = owner;
			setSplitTouchEnabled(false);

			// A drawable is set as the window background; it is also what the Popup constructor
			// reads the minimum size from.
			Drawable transparentDrawable = new BitmapDrawable();
			setBackgroundDrawable(transparentDrawable);
			// Touch outside the window is handed to the manager with raw screen coordinates and
			// consumed. Any other touch while showing extends the auto-dismiss timer when it is
			// enabled, records this popup's order, and returns false so normal dispatch continues.
			setTouchInterceptor(new View.OnTouchListener() {
				public boolean onTouch(View patent, MotionEvent event) {
					if (patent == null)
						return false;

					if (event == null) {
						return false;
					}
					if (popup == null) {
						return false;
					}
					if (popup.popupManager == null) {
						return false;
					}
					if (!popup.isShowing()) {
						return false;
					}
					if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {

						popup.popupManager.manageLifeCycle(0, popup,
								(int) event.getRawX(), (int) event.getRawY());
						return true;
					}

					if (popup.getEnabledAutoDismiss()) {
						popup.popupManager.extendAutoDismissDuration();
					}

					popup.popupManager
							.setLastRequestedParentOrder(popup.order);
					return false;
				}
			});
			// The window type is set through reflection, searching PopupWindow's public methods by
			// name; only the first match is invoked, and a failure is only printed.
			final Method[] methods = PopupWindow.class.getMethods();
			for (Method method : methods) {
				if (method.getName().equals("setWindowLayoutType")) {
					try {
						method.invoke(this, WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
			}
		}

		public void destroy() {
			popup = null;
		}

		/**
		 * State is updated before the window closes: the dismissed flag, the auto-dismiss timer
		 * and detaching the items. The popup listener is then notified. Exceptions from the
		 * platform dismiss are logged rather than thrown.
		 */
		@Override
		public void dismiss() {
			if (popup == null) {
				return;
			}
			popup.dismissedPopup = true;
			popup.deactivateAutoDismiss();
			popup.detachAll();

			if (popupListener != null)
				popupListener.onDismissPopup();

			try {
				super.dismiss();
			} catch (Exception e) {
				DebugLog.d("Popup", this.getClass().toString() + " :: " + e.getMessage());
			}
		}

		public Popup getPopupVal() {
			return popup;
		}

		/**
		 * Clipping is turned off so the window may extend past the screen edges. If the platform
		 * show throws, the popup is dismissed and checkShow stays false. Otherwise the frame size,
		 * the position, and the anchor's screen location (for Dialog anchors only) are recorded
		 * before checkShow is set true.
		 */
		@Override
		public void showAtLocation(final View anchor, final int gravity,
				final int x, final int y) {
			if (anchor == null || popup == null) {
				return;
			}

			setClippingEnabled(false);
			update();
			popup.checkShow = false;
			try {
				super.showAtLocation(anchor, gravity, x, y);
				popup.dismissedPopup = false;
			} catch (Exception e) {
				DebugLog.d("Popup", this.getClass().toString() + " :: " + e.getMessage());
				dismiss();
				return;
			}

			if (frameListener != null)
				frameSize = frameListener.getFrameAbsoluteSize();

			popup.absoluteX = x;
			popup.absoluteY = y;
			if (anchor instanceof IControl) {
				popup.anchor = ControlUtil.toControl(anchor);
				if (popup.anchor.getContainerType() == Attribute.ContainerType.Dialog) {
					int [] location = new int [2];
					anchor.getLocationOnScreen(location);
					popup.anchorLocation = new Point(location[0],
							location[1]);
				}
			}
			popup.checkShow = true;
		}

		/**
		 * Records the new position so getShowLocationX/Y track moves made through this method.
		 */
		@Override
		public void update(int x, int y, int width, int height) {
			if (popup == null) {
				return;
			}
			super.update(x, y, width, height);
			popup.absoluteX = x;
			popup.absoluteY = y;
		}
	}

	/**
	 * Static, so it keeps no reference to the popup. When the delayed message arrives, every popup
	 * known to the manager is asked to dismiss, not only the one that started the timer.
	 */
	public static class AutoDismissHandler extends Handler {
		private PopupManager popupManager = null;

		public AutoDismissHandler(PopupManager pManager) {
			popupManager = pManager;
		}

		@Override
		public void handleMessage(Message msg) {
			popupManager.requestAllDismiss();
		}
	}
}
