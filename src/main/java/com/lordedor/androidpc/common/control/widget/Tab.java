/*
 * Builds a tab control from a vertical root panel that stacks four children: a horizontal scroll
 * strip holding the select panel of tab buttons, a separator, a frame panel holding the tab items,
 * and a row of fixed controls. Every TabItem added gets a matching _SelectButton in the select
 * panel, and that panel may also hold plain action Buttons. The selected index is kept by the
 * select panel and counts those action buttons, so item-panel positions are found by subtracting
 * the action buttons that come before it. Touch, keyboard (Tab, Shift+Tab, Ctrl+Tab) and mnemonic
 * input all end in setSelectTabIndex, which hides the old item, shows the new one, scrolls the
 * strip and notifies listeners. A short slide animation offsets the skin's drawing of the select
 * panel after a tap.
 */
package com.lordedor.androidpc.common.control.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IKeyboardSupport.KeyType;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.ScrollManager;
import com.lordedor.androidpc.common.control.UpdaterFlag;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.FramePanel;
import com.lordedor.androidpc.common.control.panel.HorizScrollPanel;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.RectObjectPool;

import java.util.ArrayList;

public class Tab extends CompositeControl {

	private TabSelectPanel selectPanel;
	private TabScrollPanel scrollPanel;
	private ItemPanel itemPanel;
	private LinearPanel fixedPanel;
	private Separator actionButtonPanelSep;
	/**
	 * Set when add() had to force the only tab item visible because hiding it was refused; the
	 * next visible item added hides that forced one again.
	 */
	private boolean visibleDefaultTabItem = false;
	/**
	 * Visibility given to items that are not selected: INVISIBLE keeps them in layout so the frame
	 * keeps room for them, while the Workspace container types switch it to GONE.
	 */
	private int unselectVisibleMode = View.INVISIBLE;
	/**
	 * When true, new items start GONE instead of INVISIBLE, the separator under the strip is shown
	 * and the skin uses its action-button padding.
	 */
	private boolean hasActionButton = false;
	private OnSelectionChangedListener selectionChangedListener = null;

	/**
	 * Shared by every _SelectButton; it returns false in every case so the button's own touch
	 * handling still runs after the selection change.
	 */
	private View.OnTouchListener touchListener = new View.OnTouchListener() {
		@SuppressLint("ClickableViewAccessibility")
		public boolean onTouch(View v, MotionEvent event) {
			if (v == null || event == null) {
				return false;
			}
			if (v.isEnabled() == false) {
				return false;
			}

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				v.setHovered(true);
				invalidateView();
				break;

			case MotionEvent.ACTION_UP:
				if (selectPanel == null) {
					return false;
				}
				boolean inside = false;
				int clickedIndex = 0;
				// Finds the tapped button's position in the select panel and checks that the
				// release point lies within its bounds; a release outside keeps the current
				// selection.
				for (int i = 0; i < selectPanel.getCount(); i++) {
					IControl ctrl = selectPanel.getAt(i);
                    View temp = ControlUtil.toView(ctrl);
                    if (temp.equals(v)) {
                        clickedIndex = i;
						if (0.0f <= event.getX() && event.getX() < v.getWidth() &&
								0.0f <= event.getY() && event.getY() < v.getHeight()) {
							inside = true;
						}
						break;
					}
				} // end for
				if (inside) {
					// The old index is read before the change so the listener and the slide
					// animation get both ends; setSelectTabIndex runs before the listener is told.
					int oldIndex = getSelectTabIndex();
					setSelectTabIndex(clickedIndex);
					v.setHovered(false);
					notifySelectionChanged(oldIndex, clickedIndex);

					// Distance is old left minus new left, so a move from a button at x=200 to one
					// at x=50 starts the slide at 150 and eases it to 0.
					if (selectPanel != null && selectPanel.panelAnimation != null
							&& selectPanel.getNativeWidget() != null) {
						int oldLeft = 0;
						int newLeft = 0;
						View temp = ControlUtil.toView(getSelectPanel().getAt(
								clickedIndex));
						if (temp != null) {
							newLeft = temp.getLeft();
						}
						temp = ControlUtil.toView(getSelectPanel().getAt(
								oldIndex));
						if (temp != null) {
							oldLeft = temp.getLeft();
						}

						selectPanel.panelAnimation.initialize();
						selectPanel.panelAnimation.setDistance(oldLeft
								- newLeft);
						((View) selectPanel.getNativeWidget())
								.startAnimation(selectPanel.panelAnimation);
					}
					invalidateView();
				} else {
					// don't change select tab index.
					v.setHovered(false);
					invalidateView();
				}
				break;

			case MotionEvent.ACTION_CANCEL:
				v.setHovered(false);
				invalidateView();
				break;
			}
			return false;
		}
	};

	private View.OnHoverListener hoverListener = new View.OnHoverListener() {
		public boolean onHover(View v, MotionEvent event) {
			// Label views get the hover event first so their own hover state still updates.
			if (v instanceof Label.LabelImpl) {
				((Label.LabelImpl) v).onHover(v, event);
			}
			if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER
					|| event.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
				v.setHovered(true);
				invalidateView();
			} else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
				v.setHovered(false);
				invalidateView();
			}

			return false;
		}
	};

	/**
	 * The main panel must exist before super() runs, so it is built by the static createMainPanel
	 * and its back reference to this Tab is set just after.
	 */
	public Tab(Context context, ISkin skin) {
		super(context, skin, createMainPanel(context, skin));
		Tab.TabPanel tp = (Tab.TabPanel) getMainPanel();
		tp.initTab(this);

		selectPanel = new TabSelectPanel(context, skin);
		selectPanel.setControlWidth(LayoutParams.WRAP_CONTENT);
		selectPanel.setControlHeight(LayoutParams.WRAP_CONTENT);
		selectPanel.setVert(false);

		scrollPanel = new TabScrollPanel(context, skin);
		scrollPanel.setControlWidth(LayoutParams.MATCH_PARENT);
		scrollPanel.setControlHeight(LayoutParams.WRAP_CONTENT);
		// The select panel is the scroll panel's content, so long tab rows scroll sideways without
		// a visible scrollbar.
		scrollPanel.setMainPanel(selectPanel);
		scrollPanel.setVisibleScroll(false);

		itemPanel = new ItemPanel(context, skin, this);
		itemPanel.setControlWidth(LayoutParams.MATCH_PARENT);
		itemPanel.setControlHeight(LayoutParams.WRAP_CONTENT);

		fixedPanel = new LinearPanel(context, skin);
		fixedPanel.setControlWidth(LayoutParams.MATCH_PARENT);
		fixedPanel.setControlHeight(LayoutParams.WRAP_CONTENT);
		fixedPanel.setVert(false);
		
		actionButtonPanelSep = new Separator(context, skin);
		actionButtonPanelSep.setControlWidth(LayoutParams.MATCH_PARENT);
		actionButtonPanelSep.setUsePadding(false);
		// The separator starts GONE and is shown only by setHasActionButton(true).
		actionButtonPanelSep.setControlVisible(View.GONE);

		// The skin configures drawing for this Tab before the children are attached, and again on
		// density change.
		skin.initDrawTab(this);

		// Child order here sets the vertical layout: tab strip, separator, item area, fixed
		// controls.
		getMainPanel().add(scrollPanel);
		getMainPanel().add(actionButtonPanelSep);
		getMainPanel().add(itemPanel);
		getMainPanel().add(fixedPanel);
		
	}

	private static LinearPanel createMainPanel(Context context, ISkin skin) {
		TabPanel panel = new TabPanel(context, skin);
		panel.setVert(true);
		panel.setControlWidth(LayoutParams.WRAP_CONTENT);
		panel.setControlHeight(LayoutParams.WRAP_CONTENT);
		// ViewGroups skip their own drawing by default; clearing that flag lets this panel paint
		// the skin's tab background.
		panel.setWillNotDraw(false);
		return panel;
	}

	/**
	 * Returns the next select-panel position after index whose entry is VISIBLE, or -1 if none;
	 * the scan stops at the item count, and 0 is returned if a panel is gone.
	 */
	private int getNextIndex(int index) {
		if (selectPanel == null) {
			return 0;
		}
		if (this.itemPanel == null) {
			return 0;
		}
		int count = this.itemPanel.getCount();
		for (int i = index + 1; i < count; i++) {
			IControl ctrl = this.selectPanel.getAt(i);
			if (ctrl != null && ctrl.getControlVisible() == View.VISIBLE) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Walks back from index - 1 to 0 and returns the first VISIBLE select-panel entry, or -1 when
	 * none is found.
	 */
	private int getPrevIndex(int index) {
		if (selectPanel == null) {
			return 0;
		}
		for (int i = index - 1; i >= 0; i--) {
			IControl ctrl = this.selectPanel.getAt(i);
			if (ctrl != null && ctrl.getControlVisible() == View.VISIBLE) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Recognises the native view backing a Tab's root panel by its owner's type.
	 */
	public static boolean isNativeWidget(View v) {
		if (v == null) {
			return false;
		}
		return v instanceof LinearPanel.LinearPanelImpl
				&& ((LinearPanel.LinearPanelImpl) v).getOwner() instanceof TabPanel;
	}

	private void notifySelectionChanged(int oldIndex, int newIndex) {
		if (this.selectionChangedListener != null) {
			this.selectionChangedListener.onSelectionChanged(this, oldIndex,
					newIndex);
		}
	}

	/**
	 * Adds the item to the item frame and a new select button for it, then decides its visibility
	 * and whether it becomes the first selection.
	 */
	public void add(TabItem item) {
		if (item == null || itemPanel == null || selectPanel == null) {
			return;
		}
		int visible = item.getControlVisible();
		// The item is hidden here whatever its own setting; the caller's visibility was saved
		// above and is applied through setVisibleTabItem below.
		item.setControlVisible(hasActionButton == true ? View.GONE : View.INVISIBLE);
		item.setControlEnabled(getControlEnabled());
		item.setControlWidth(LayoutParams.MATCH_PARENT);
		item.setControlHeight(LayoutParams.WRAP_CONTENT);
		itemPanel.add(item);
		selectPanel.add(item, getControlEnabled());
		
		// Counts select-panel entries that are not _SelectButtons, so count - buttonCount is the
		// number of tab buttons.
		int buttonCount = 0;
		for (int i = 0; i < selectPanel.getCount(); i++) {
			if (selectPanel.getAt(i) instanceof _SelectButton) {
				continue;
			}
			buttonCount++;
		}

		// Hiding is refused when one or fewer entries are visible; for the very first item that
		// refusal forces it visible and records that it was forced.
		if (visible != View.VISIBLE) {
			if (setVisibleTabItem(selectPanel.getCount() - 1 - buttonCount, false) == false) {
				if (selectPanel.getCount() - buttonCount == 1) {
					visibleDefaultTabItem = true;
					item.setControlVisible(View.VISIBLE);
				}
			}
		} else {
			// A visible item arriving after a forced default hides that default, which sits at
			// position buttonCount.
			if (this.visibleDefaultTabItem) {
				setVisibleTabItem(buttonCount, false);
				this.visibleDefaultTabItem = false;
			}
		}

		// When this is the only tab button, it is selected at position buttonCount, just after any
		// action buttons.
		if (selectPanel.getCount() - buttonCount == 1) {
			setSelectTabIndex(buttonCount);
		}
	}
	
	/**
	 * Action buttons go into the same strip as the tab buttons; with hasActionButton set, equal
	 * spacing of the tab buttons is turned off.
	 */
	public void addButtonInSelectPanel(Button button) {
		if(button == null || selectPanel == null) {
			return;
		}
		
		if(hasActionButton)
			selectPanel.setEqualItemInterval(false);
		selectPanel.addButton(button, getControlEnabled());
	}
	
	public void addFixedControl(IControl ctrl) {
		if (ctrl == null || getMainPanel() == null || getFixedPanel() == null) {
			return;
		}
		getFixedPanel().add(ctrl);
	}

	/**
	 * Children are detached from the root and the select panel from the scroll panel before
	 * super.destroy(); each is then destroyed here and its field nulled so the null guards in
	 * other methods return early.
	 */
	@Override
	public void destroy() {
		if (getMainPanel() != null) {
			getMainPanel().detach(scrollPanel);
			getMainPanel().detach(actionButtonPanelSep);
			getMainPanel().detach(itemPanel);
			getMainPanel().detach(fixedPanel);
		}

		if (scrollPanel != null) {
			scrollPanel.detachMainPanel();
		}

		super.destroy();

		if (selectPanel != null) {
			selectPanel.destroy();
			selectPanel = null;
		}

		if (scrollPanel != null) {
			scrollPanel.destroy();
			scrollPanel = null;
		}

		if (itemPanel != null) {
			itemPanel.destroy();
			itemPanel = null;
		}

		if (fixedPanel != null) {
			fixedPanel.destroy();
			fixedPanel = null;
		}

		touchListener = null;
		hoverListener = null;

		selectionChangedListener = null;
	}

	/**
	 * Removes the first item whose view id matches, and the select-panel entry at the same
	 * position.
	 */
	public void detachTabItemById(int itemId) {
		if (itemPanel == null || selectPanel == null) {
			return;
		}

		for (int i = 0; i < itemPanel.getCount(); i++) {
			IView ctrl = itemPanel.getAt(i);
			if (ctrl != null) {
				if (ctrl.getViewId() == itemId) {
					itemPanel.removeAt(i);
					selectPanel.removeAt(i);
					break;
				}
			}
		}
	}

	public void detachTabItemByIndex(int index) {
		if (itemPanel == null || selectPanel == null) {
			return;
		}
		if (0 <= index && itemPanel.getCount() > index) {
			itemPanel.removeAt(index);
			selectPanel.removeAt(index);
		}
	}

	/**
	 * Builds the item's child elements before returning it, so a caller gets a populated item.
	 */
	public TabItem findTabItemById(int itemId) {
		if (itemPanel == null) {
			return null;
		}

		for (int i = 0; i < itemPanel.getCount(); i++) {
			IView ctrl = itemPanel.getAt(i);
			if (ctrl != null) {
				if (ctrl.getViewId() == itemId) {
					TabItem tabItem = (TabItem) ctrl;
					tabItem.createChildElements();
					return tabItem;
				}
			}
		}

		return null;
	}

	public Panel getFixedPanel() {
		return fixedPanel;
	}

	public boolean getHasActionButton() {
		return hasActionButton;
	}

	public Panel getItemPanel() {
		return itemPanel;
	}

	public boolean getKeyboardFocus() {
		return this.focus;
	}

	public Panel getSelectPanel() {
		return selectPanel;
	}

	public int getSelectPanelHeight() {
		int nRet = 0;
		if (selectPanel == null) {
			return 0;
		}
		nRet = selectPanel.getHeight();
		return nRet;
	}

	/**
	 * The value is a select-panel position and counts any action buttons; -1 means no selection or
	 * the panel is destroyed.
	 */
	public int getSelectTabIndex() {
		if (selectPanel == null) {
			return -1;
		}
		return selectPanel.getSelectIndex();
	}

	/**
	 * Returns null when the index is outside the item panel; the cast needs item-panel entries to
	 * be TabItems.
	 */
	public TabItem getSelectedTabItem() {
		int tabIndex = getSelectTabIndex();
		return (TabItem) getTabItem(tabIndex);
	}

	public IControl getTabItem(int index) {
		if (itemPanel == null) {
			return null;
		}
		if (0 <= index && itemPanel.getCount() > index) {
			return itemPanel.getAt(index);
		}
		return null;
	}

	public int getTabItemCount() {
		if (itemPanel == null) {
			return 0;
		}
		return itemPanel.getCount();
	}

	/**
	 * The select panel is invalidated as well because its drawing depends on hover and selection
	 * state changed by the listeners.
	 */
	public void invalidateView() {
		selectPanel.invalidateView();
		super.invalidateView();
	}

	/**
	 * Looks the control up in the item list and checks the select-panel entry at that position.
	 */
	public boolean isVisibleTabitem(IControl ctrl) {
		if (ctrl == null) {
			return false;
		}
		if (itemPanel == null || itemPanel.getItems() == null) {
			return false;
		}

		return isVisibleTabitem(itemPanel.getItems().indexOf(ctrl));
	}

	/**
	 * Returns this when the key was handled inside the Tab and null when focus should leave it, so
	 * the parent can move on.
	 */
	public Object keyboardProc(KeyType type) {
		/*
		 * Focus moves between the selected tab item and the fixed panel, so
		 * the children's keyboardProc(type) is called here directly.
		 */
		IControl focusedCtrl = getFocusedView();
		Control focusedControl = null;
		if (focusedCtrl != null && focusedCtrl instanceof Control) {
			focusedControl = (Control) focusedCtrl;
		}
		Object result = null;

		switch (type) {
		// Tab moves forward: from nothing or from the item area, the selected item gets the key
		// first; when it has no further tab stop, focus passes to the fixed panel.
		case Tab:
			if (focusedCtrl == null) {
				focusedControl = itemPanel;
			}
			if (focusedControl != null) {
				if (focusedControl == itemPanel) {
					// Item Control process
					TabItem item = getSelectedTabItem();
					result = item.keyboardProc(type);
					if (result != null) {
						itemPanel.setFocusedControl(getSelectedTabItem());
					} else {
						// goto fixedPanel tabstop keyboardProc
						focusedControl = fixedPanel;
						result = fixedPanel.keyboardProc(type);
					}
				} else {
					result = focusedControl.keyboardProc(type);
				}
			}
			break;

		// Shift+Tab runs the reverse path, starting in the fixed panel when it has children and
		// falling back to the selected item's tab stops.
		case ShiftTab:
			if (focusedCtrl == null) {
				if (fixedPanel.getCount() > 0) {
					focusedControl = fixedPanel;
				} else {
					focusedControl = itemPanel;
				}
			}
			if (focusedControl != null) {
				if (focusedControl == fixedPanel) {
					result = focusedControl.keyboardProc(type);
					if (result == null) {
						// goto item tabstop keyboardProc
						focusedControl = itemPanel;
						TabItem item = getSelectedTabItem();
						result = item.keyboardProc(type);
						if (result != null) {
							itemPanel.setFocusedControl(getSelectedTabItem());
						}
					}
				} else {
					// goto item tabstop keyboardProc
					focusedControl = itemPanel;
					TabItem item = getSelectedTabItem();
					result = item.keyboardProc(type);
					if (result != null) {
						itemPanel.setFocusedControl(getSelectedTabItem());
					}
				}
			}
			break;

		// Ctrl+Tab selects the next visible tab and wraps to 0 after the last; item focus is
		// cleared so the new page starts unfocused.
		case CtrlTab:
			int oldIndex = getSelectTabIndex();
			int newIndex = getNextIndex(oldIndex);
			if (newIndex == -1) {
				newIndex = 0;
			}
			setSelectTabIndex(newIndex);
			if (focusedCtrl == null) {
				focusedControl = itemPanel;
			}
			if (focusedControl != null && focusedControl == itemPanel) {
				itemPanel.setFocusedControl(null);
			}
			result = this;
			break;

		// Ctrl+Shift+Tab selects the previous visible tab and wraps to the last item-panel
		// position when none is found.
		case CtrlShiftTab:
			int oldIndex2 = getSelectTabIndex();
			int newIndex2 = getPrevIndex(oldIndex2);
			if (newIndex2 == -1 && getItemPanel().getCount() > 0) {
				newIndex2 = getItemPanel().getCount() - 1;
			}
			setSelectTabIndex(newIndex2);
			if (focusedCtrl == null) {
				focusedControl = itemPanel;
			}
			if (focusedControl != null && focusedControl == itemPanel) {
				itemPanel.setFocusedControl(null);
			}
			result = this;
			break;

		default:
			if (focusedControl != null) {
				result = focusedControl.keyboardProc(type);
			}
			break;
		}
		// A handled key records which child holds focus in the root panel; an unhandled one clears
		// it.
		if (result != null) {
			if (getMainPanel() != null) {
				getMainPanel().setFocusedControl(focusedControl);
			}
			result = this;
		} else {
			if (getMainPanel() != null) {
				getMainPanel().setFocusedControl(null);
			}
			result = null;
		}
		return result;
	}

	@Override
	public void onChangedDensity() {
		super.onChangedDensity();
		getSkin().initDrawTab(this);
	}

	/**
	 * Padding is chosen by the skin from hasActionButton, so setHasActionButton should come before
	 * this call for the right padding.
	 */
	@Override
	public void setContainerType(ContainerType type) {
		super.setContainerType(type);
		ISkin skin = getSkin();
		if (skin == null) {
			return;
		}
		if (hasActionButton) {
			skin.setTabPanelPaddingWithActionButton(this);
		} else {
			skin.setTabPanelPadding(this);
		}

		if (selectPanel != null) {
			selectPanel.setContainerType(type);
		}
		// In workspace containers unselected items become GONE, so the item frame sizes to the
		// selected page only.
		if (type == ContainerType.WorkspaceItem || type == ContainerType.Workspace
				|| type == ContainerType.WorkspaceNavigate) {
			unselectVisibleMode = View.GONE;
		}
		if (selectPanel != null) {
			// A WorkspaceItem strip fills the width and splits it evenly between tab buttons;
			// every other type sizes the strip to its content.
			if (type == ContainerType.WorkspaceItem) {
				selectPanel.setWidth(LayoutParams.MATCH_PARENT);
				selectPanel.setEqualItemInterval(true);
			} else {
				selectPanel.setWidth(LayoutParams.WRAP_CONTENT);
			}
		}
	}

	/**
	 * Only the separator changes here; items already added keep the visibility add() gave them.
	 */
	public void setHasActionButton(boolean hasActionBtn) {
		hasActionButton = hasActionBtn;
		if (hasActionBtn == true) {
			actionButtonPanelSep.setControlVisible(View.VISIBLE);
		}
		else {
			actionButtonPanelSep.setControlVisible(View.GONE);
		}
	}

	public void setSelectListener(OnSelectionChangedListener l) {
		this.selectionChangedListener = l;
	}

	/**
	 * Selects by select-panel position; -1 reuses the current position, which scrolls the strip
	 * but changes nothing else.
	 */
	public void setSelectTabIndex(int index) {
		if (this.scrollPanel == null || this.selectPanel == null) {
			return;
		}

		if (index == -1) {
			index = selectPanel.getSelectIndex();
		}

		// Before switching, the strip is scrolled so a neighbour stays in view: the previous
		// visible button if it has scrolled off the left edge, otherwise the next visible entry.
		if (0 <= index && selectPanel.getCount() > index) {
			int tempNext = getPrevIndex(index);
			IControl adjTabItem = null;
			if (tempNext != -1) {
				if (selectPanel.getAt(tempNext) instanceof _SelectButton) {
					_SelectButton selectBtn = (_SelectButton) selectPanel.getAt(tempNext);
					if (selectBtn != null) {
						int left = selectBtn.getLeft() - this.scrollPanel.getScrollX();
						if (left < 0) {
							adjTabItem = selectPanel.getAt(tempNext);
						}
					}
				}
			}

			if (adjTabItem == null) {
				tempNext = getNextIndex(index);
				if (tempNext != -1) {
					adjTabItem = selectPanel.getAt(tempNext);
				}
			}

			if (adjTabItem != null) {
				Rect rect = RectObjectPool.getRect();
				((View) adjTabItem).getHitRect(rect);
				ScrollManager.setScrollPosition(adjTabItem, rect, false);
				RectObjectPool.releaseRect(rect);
			}

			// curIndex counts the entries before the old selection that are not _SelectButtons, so
			// old select position minus curIndex is the old item's position.
			int i = 0;
			int curIndex = 0;
			for (i = 0; i < selectPanel.getSelectIndex(); i++) {
				if (selectPanel.getAt(i) instanceof _SelectButton) {
					continue;
				}
				curIndex++;
			}

			// findIndex counts the same entries before the new index; for a strip [action, tab0,
			// tab1], index 2 gives findIndex 1 and item position 1.
			int findIndex = 0;
			for (i = 0; i < index; i++) {
				if (selectPanel.getAt(i) instanceof _SelectButton) {
					continue;
				}
				findIndex++;
			}

			if (selectPanel.getSelectIndex() != index) {
				// Leaving or entering a WorkspaceTab closes the workspace navigation through the
				// frame listener; the new entry is checked only when no old one exists.
				if (getFrameListener() != null) {
					IControl tabItem = selectPanel.getAt(selectPanel.getSelectIndex());
					if (tabItem == null) {
						tabItem = selectPanel.getAt(index);
					}

					if (tabItem != null && tabItem.getContainerType() == ContainerType.WorkspaceTab) {
						getFrameListener().closeWorkspaceNavigation();
					}
				}
				// unselect and hide the old tabitem
				IControl ctrl = null;
				int oldIndex = selectPanel.getSelectIndex() - curIndex;

				if (0 <= oldIndex) {
					ctrl = itemPanel.getAt(oldIndex);
				}
				if (ctrl != null) {
					ctrl.setControlSelected(false);
					ctrl.setControlVisible(unselectVisibleMode);
				}

				// update and set new tabItem visible
				TabItem selTabItem = (TabItem) itemPanel.getAt(index - findIndex);
				// The new item builds its children if it has any, is shown and is refreshed with
				// every update flag.
				if (selTabItem != null) {
					if (selTabItem.getChildElements() != null) {
						selTabItem.createChildElements();
					}
					selTabItem.setControlSelected(true);
					selTabItem.setControlVisible(View.VISIBLE);
					selTabItem.updateView(UpdaterFlag.All.ordinal());

					// In a WorkspaceItem container an item that has never been measured is
					// measured at the Tab's width with free height before the layout request.
					if (getContainerType() == ContainerType.WorkspaceItem) {
						if (selTabItem.getMeasuredHeight() <= 0) {
							int widthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(),
									MeasureSpec.EXACTLY);
							int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
							selTabItem.measure(widthMeasureSpec, heightMeasureSpec);
						}
						selTabItem.requestLayout();
						itemPanel.invalidateView();
					}
				}

				// The panel's stored index changes only after the item panels are switched, since
				// the mapping above read the old index.
				selectPanel.setSelectIndex(index);
				selectPanel.invalidateView();

				// keyboard hide
				InputMethodManager imm = (InputMethodManager) (this.getViewContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE));
				// Switching tabs hides the soft keyboard so it is not left open for a field that
				// is now hidden.
				if (imm != null) {
					imm.hideSoftInputFromWindow(getNativeWidget().getWindowToken(), 0);
				}
			}
		}
	}

	/**
	 * Maps the control to its position in the item list; a control not found gives -1, which
	 * setSelectTabIndex treats as keeping the current tab.
	 */
	public void setSelectTabItem(IControl ctrl) {
		if (ctrl == null) {
			return;
		}

		if (itemPanel == null || itemPanel.getItems() == null) {
			return;
		}

		setSelectTabIndex(itemPanel.getItems().indexOf(ctrl));
	}

	public boolean setVisibleTabItem(IControl ctrl, boolean visible) {
		if (ctrl == null) {
			return false;
		}

		if (itemPanel == null || itemPanel.getItems() == null) {
			return false;
		}
		return setVisibleTabItem(itemPanel.getItems().indexOf(ctrl), visible);
	}

	/**
	 * Checks the select-panel entry at index; any position outside the panel is reported as not
	 * visible.
	 */
	public boolean isVisibleTabitem(int index) {
		if(selectPanel == null) {
			return false;
		}
		if(itemPanel == null) {
			return false;
		}
		if(index < 0 || selectPanel.getCount() <= index) {
			return false;
		}
		IControl ctrl = selectPanel.getAt(index);
		return ctrl.getControlVisible() == View.VISIBLE;
	}
	
	/**
	 * Returns false for a bad index or for a hide that would leave no visible entry; otherwise
	 * applies the change and returns true.
	 */
	public boolean setVisibleTabItem(int index, boolean visible) {
		if (selectPanel == null) {
			return false;
		}

		if (itemPanel == null) {
			return false;
		}

		if (index < 0 || selectPanel.getCount() <= index) {
			return false;
		}

		// The count covers all visible strip entries, action buttons included.
		int visibleItem = 0;
		for(int i = 0; i < selectPanel.getCount(); i++) {
			IControl ctrl = selectPanel.getAt(i);
			if(ctrl != null && ctrl.getControlVisible() == View.VISIBLE) {
				++visibleItem;
			}
		}
		if((visibleItem <= 1) && (visible == false)) {
			return false;
		}
		
		// Hiding the selected tab first moves the selection to the previous visible entry, or the
		// next one when there is none before it.
		if(getSelectTabIndex() == index) {
			if(visible == false) {
				int nextIndex = getPrevIndex(index);
				setSelectTabIndex(nextIndex != -1 ? nextIndex : getNextIndex(index));
			}
		}

		// A shown item becomes VISIBLE only if selected, else it takes unselectVisibleMode; a
		// hidden tab has both its button and its item GONE.
		IControl item = selectPanel.getAt(index);
		if (item != null) {
			if (visible) {
				item.setControlVisible(View.VISIBLE);
				if (getSelectTabIndex() == index) {
					itemPanel.getAt(index).setControlVisible(View.VISIBLE);
				} else {
					itemPanel.getAt(index).setControlVisible(unselectVisibleMode);
				}
			} else {
				item.setControlVisible(View.GONE);
				itemPanel.getAt(index).setControlVisible(View.GONE);
			}
		}

		selectPanel.invalidateView();
		
		return true;
	}

	/**
	 * Focus gained is passed up to the parent with this Tab as the source and the touched view
	 * becomes the root's focused child; focus lost clears the root's chain.
	 */
	public void touchedKeyboardFocus(IView view, boolean b) {
		if (getMainPanel() == null) {
			return;
		}
		setKeyboardFocus(b);
		if (b == false) {
			getMainPanel().touchedKeyboardFocus(null, false);
		} else {
			if (getParentView() != null) {
				getParentView().touchedKeyboardFocus(this, true);
			}
			if (view != null) {
				getMainPanel().setFocusedControl((IControl) view);
			}
		}
	}

	public void updateView(int updateFlag) {
		if (itemPanel == null) {
			return;
		}

		if (getUpdater() != null) {
			getUpdater().updateView(this, updateFlag);
			invalidateView();
		}
		// itemPanel
		int index = getSelectTabIndex();
		// Only the selected item is refreshed; its item-panel position is the select position
		// minus the action buttons before it.
		int i = 0;
		int curIndex = 0;
		for (i = 0; i < index; i++) {
			if (selectPanel.getAt(i) instanceof _SelectButton) {
				continue;
			}
			curIndex++;
		}
		IView selTabItem = itemPanel.getAt(getSelectTabIndex() - curIndex);
		if (selTabItem != null) {
			selTabItem.updateView(updateFlag);
		}

		// action button
		if (getHasActionButton()) {
			// Action buttons sit in the same strip, so they are picked out as Buttons that are not
			// _SelectButtons.
			index = getSelectPanel().getCount();
			for (int j = 0; j < index; ++j) {
				IView selBtn = selectPanel.getAt(j);
				if (selBtn instanceof Button && !(selBtn instanceof _SelectButton)) {
					selBtn.updateView(updateFlag);
				}
			}
		}
	}

    /**
     * Frame that stacks the tab items; it keeps a reference to the Tab to map the current
     * selection to an item.
     */
    @SuppressLint("ViewConstructor")
    public class ItemPanel extends FramePanel {
		private Tab tab;

		public ItemPanel(Context context, ISkin skin, Tab tab) {
			super(context, skin);
			this.tab = tab;
		}

		public void destroy() {
			super.destroy();
			this.tab = null;
		}

		/**
		 * When the selection is a tab button, the visibility goes to the selected item and this
		 * frame; for strip [action, tab0, tab1] with selection 2, the subtraction gives item 1.
		 */
		public void setControlVisible(int visibled) {
			if (this.tab == null) {
				return;
			}

			if (tab.selectPanel != null) {
				int selectIndex = tab.selectPanel.getSelectIndex();
				int adjSelectIndex = 0;

				if (tab.selectPanel.getAt(selectIndex) instanceof _SelectButton) {
					adjSelectIndex = selectIndex;
					for (int i = 0; i < selectIndex; i++) {
						if (tab.selectPanel.getAt(i) instanceof _SelectButton) {
							continue;
						}
						adjSelectIndex--;
					}
				} else {
					adjSelectIndex = -1;
				}

				// Any other case, including a selection that is an action button or out of range,
				// only changes this frame's own visibility.
				if (0 <= adjSelectIndex && adjSelectIndex < getCount()) {
					IControl selTabItem = getAt(adjSelectIndex);
					if (selTabItem != null) {
						selTabItem.setControlVisible(visibled);
						super.setControlVisible(visibled);
					}
					return;
				}
			}
			super.setControlVisible(visibled);
		}

		@SuppressLint("ViewConstructor")
		public class ItemPanelImpl extends FramePanel.FramePanelImpl {

			public ItemPanelImpl(Context context, FramePanel owner) {
				super(context, owner);
			}
		}

		/**
		 * Creates the native view on first use, and only once a context is available.
		 */
		public ViewGroup getNativeWidget() {
			if (nativeWidget == null) {
				if (getViewContext() != null) {
					nativeWidget = new ItemPanelImpl(getViewContext(), this);
				}
			}
			return nativeWidget;
		}
	}

	/**
	 * Called after a tap changes the selection, with the old and new select-panel positions.
	 */
	public static interface OnSelectionChangedListener {
		void onSelectionChanged(Tab tab, int oldIndex, int newIndex);
	}

	/**
	 * Root vertical panel of a Tab; it draws the skin's tab background under its children.
	 */
	public static class TabPanel extends LinearPanel {
		Tab tab = null;

		public void destroy() {
			super.destroy();
			tab = null;
		}

		public TabPanel(Context context, ISkin skin) {
			super(context, skin);
		}

		private void initTab(Tab tab) {
			this.tab = tab;
		}

		public void draw(Canvas canvas) {
			if (canvas == null) {
				return;
			}
			ISkin skin = getSkin();
			if (skin == null || tab == null) {
				return;
			}

			// An owner-draw handler takes over all painting, children included.
			if (getOwnerDraw() != null) {
				getOwnerDraw().paint(this, canvas);
				return;
			}
			skin.drawTab(tab, canvas);
			super.draw(canvas);
		}

		public Tab getTab() {
			return tab;
		}

		public class TabPanelImpl extends LinearPanel.LinearPanelImpl {

			public TabPanelImpl(Context context, LinearPanel owner) {
				super(context, owner);
			}

			// selection is not passed on to the children
			public void dispatchSetSelected(boolean selected) {
				// Selection on the tab root is not passed on to its children.
				return;
			}
		}

		public ViewGroup getNativeWidget() {
			if (nativeWidget == null) {
					nativeWidget = new TabPanelImpl(getViewContext(), this);
			}
			return nativeWidget;
		}
	}

	/**
	 * Horizontal scroller around the select panel whose native view widens its content to at least
	 * the viewport.
	 */
	public class TabScrollPanel extends HorizScrollPanel {
		public TabScrollPanel(Context context, ISkin skin) {
			super(context, skin);
		}

		public class TabScrollPanelImpl extends HorizScrollPanel.HorizScrollPanelImpl {
			public TabScrollPanelImpl(Context context, HorizScrollPanel owner) {
				super(context, owner);
			}

			public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				HorizScrollPanel p = getOwner();
				if (p == null) {
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);
					return;
				}
				Panel mainPanel = p.getMainPanel();
				if (mainPanel == null) {
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);
					return;
				}

				// After the normal pass, the select panel is measured again at an exact width so
				// it fills the scroller or keeps its own larger width.
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);

				final int mainWidthMeasureSpec;
				{
					int measuredWidth = mainPanel.getMeasuredWidth();
					int measuredParentWidth = p.getMeasuredWidth();
					// With an action button in a WorkspaceItem strip, margins beyond the
					// scroller's are taken off: a 400 wide scroller and 16 of extra margin each
					// side give 368.
					if (hasActionButton && mainPanel.getContainerType() == ContainerType.WorkspaceItem) {
						int leftCalculateWidth = mainPanel.getControlMarginLeft() - p.getControlMarginLeft();
						int rightCalculateWidth = mainPanel.getControlMarginRight() - p.getControlMarginRight();
						measuredParentWidth = measuredParentWidth - leftCalculateWidth - rightCalculateWidth;
					}
					// The larger of the two widths wins, so with content 300 and room 368 the
					// select panel is laid out 368 wide and its height stays as measured.
					int calculatedWidth = Math.max(measuredWidth, measuredParentWidth);
					mainWidthMeasureSpec = MeasureSpec.makeMeasureSpec(calculatedWidth, MeasureSpec.EXACTLY);
				}
				mainPanel.measure(mainWidthMeasureSpec,
						MeasureSpec.makeMeasureSpec(mainPanel.getMeasuredHeight(), MeasureSpec.EXACTLY));
			}
		}

		public ViewGroup getNativeWidget() {
			if (nativeWidget == null) {
				if (getViewContext() != null) {
					nativeWidget = new TabScrollPanelImpl(getViewContext(), this);
				}
			}
			return nativeWidget;
		}
	}

	// SelectButton
	public class _SelectButton extends Button {
		/**
		 * Select-panel position at creation time, used as the target of doMnemonic.
		 */
		private int index = 0;
		/**
		 * Forced width in pixels; zero or below means the button measures itself.
		 */
		private int fixWidth = -1;

		/**
		 * Container type is picked from the strip's type and hasActionButton, which decides how
		 * the skin draws this button.
		 */
		public _SelectButton(Context context, ISkin skin, int index) {
			super(context, skin, null);
			if (hasActionButton
					&& (getSelectPanel().getContainerType() == ContainerType.WorkspaceItem
							|| getSelectPanel().getContainerType() == ContainerType.WorkspaceNavigate)) {
				setContainerType(ContainerType.WorkspaceItem);
				setVisibleBorder(false);
				setImageMaskColor(true);
				this.index = index;
			} else {
				if (getSelectPanel().getContainerType() == ContainerType.WorkspaceItem) {
					setContainerType(ContainerType.WorkspaceTab);
				} else {
					setContainerType(ContainerType.Tab);
				}
				setImageMaskColor(true);
				this.index = index;
			}
		}

		public void doMnemonic() {
			setSelectTabIndex(this.index);
		}

		/**
		 * A positive width measures the button at once, with the width exact and the height capped
		 * at its current measured height.
		 */
		public void setFixWidth(int width) {
			this.fixWidth = width;
			if (this.fixWidth > 0) {
				int widthMeasureSpec = MeasureSpec.makeMeasureSpec(fixWidth, MeasureSpec.EXACTLY);
				int heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST);
				measure(widthMeasureSpec, heightMeasureSpec);
			}
		}

		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			if (this.fixWidth > 0) {
				widthMeasureSpec = MeasureSpec.makeMeasureSpec(fixWidth, MeasureSpec.EXACTLY);
			}
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}

		/**
		 * A button with a bitmap shows no caption.
		 */
		@Override
		public void setBitmap(Bitmap bitmap) {
			super.setBitmap(bitmap);
			if (bitmap != null) {
				setVisibleCaption(false);
			}
		}
	}

	/**
	 * Strip of tab buttons and action buttons; it owns the selected position and the slide
	 * animation the skin reads when drawing.
	 */
	public class TabSelectPanel extends LinearPanel {
		private static final int NON_SELECT = -1;

		private int selectIndex = NON_SELECT;
		private SelectPanelAnimation panelAnimation;
		private boolean equalItemInterval = false;

		public TabSelectPanel(Context context, ISkin skin) {
			super(context, skin);
			setSelectIndex(NON_SELECT);
			setWillNotDraw(false);
			setVert(false);
			panelAnimation = new SelectPanelAnimation(getNativeWidget());
			panelAnimation.setInterpolator(new DecelerateInterpolator());
		}

		/**
		 * The public add and insert entries end in an assertion failure, so entries come only
		 * through the private adders below.
		 */
		public void add(IControl ctrl) {
			junit.framework.Assert.fail();
		}

		private void addButton(Button button, boolean enabled) { 
			button.setControlVertAlign(Attribute.VertAlign.Middle.getValue());
			button.setControlHorizAlign(Attribute.HorizAlign.Center.getValue());
			button.setControlEnabled(enabled);
			super.insert(-1, button, button.getControlWidth(), button.getControlHeight());
		}
		
		/**
		 * Builds a select button from the item's caption, bitmaps and mnemonic, and attaches the
		 * Tab's shared touch and hover listeners.
		 */
		private void add(TabItem item, boolean enabled) {
			if(item == null) {
				return;
			}
			_SelectButton selectBtn = new _SelectButton(getViewContext(), getSkin(), getCount());
			selectBtn.setControlVertAlign(Attribute.VertAlign.Middle.getValue());
			selectBtn.setControlHorizAlign(Attribute.HorizAlign.Center.getValue());
			selectBtn.setFrameListener(item.getFrameListener());

			// A caption id of zero or below means the item's caption text is used.
			if (item.getCaptionId() <= 0) {
				selectBtn.setCaption(item.getCaption());
			} else {
				selectBtn.setCaptionById(item.getCaptionId());
			}

			selectBtn.setBitmapById(item.getBitmapById());
			selectBtn.setSelectedBitmapById(item.getSelectedBitmapById());

			selectBtn.setWillNotDraw(false);

			if (getContainerType() != ContainerType.Dialog) {
				if (item.getCaptionId() <= 0) {
					selectBtn.setCaption(item.getCaption());
				} else {
					selectBtn.setCaptionById(item.getCaptionId());
				}
			}

			selectBtn.setOnTouchListener(touchListener);
			selectBtn.setOnHoverListener(hoverListener);
			selectBtn.setControlEnabled(enabled);

			if (item.getMnemonic() != null) {
				selectBtn.setMnemonic(new Mnemonic(selectBtn, selectBtn.getSkin(), item.getMnemonic().getMnemonicKeys(),
						item.getMnemonic().getMnemonicListener()));
			}

			super.insert(-1, selectBtn, selectBtn.getControlWidth(), selectBtn.getControlHeight());
		}

		public void destroy() {
			super.destroy();
			this.panelAnimation = null;
		}

		public void draw(Canvas canvas) {
			ISkin skin = getSkin();
			if (skin == null || canvas == null) {
				return;
			}

			if (getOwnerDraw() != null) {
				getOwnerDraw().paint(this, canvas);
				return;
			}

			// The skin receives the current slide offset, which is 0 when no animation is running.
			int translateValue = panelAnimation != null ? panelAnimation.getTranslateValue() : 0;
			skin.drawTabSelectPanel(this, canvas, translateValue);
			super.draw(canvas);
		}

		public int getSelectIndex() {
			return selectIndex;
		}

		/**
		 * Returns true when the strip holds any entry that is not a _SelectButton.
		 */
		public boolean hasButtonControl() {
			for (int i = 0; i < getCount(); i++) {
				IControl ctrl = getAt(i);
				if (ctrl instanceof _SelectButton) {
					continue;
				}
				return true;
			}
			return false;
		}

		public void insert(int index, IControl ctrl, int width, int height) {
			junit.framework.Assert.fail();
		}

		/**
		 * In a Dialog container every entry's tooltip is cleared; each entry must be a Button for
		 * the cast.
		 */
		public void setContainerType(ContainerType type) {
			super.setContainerType(type);
			if (type == ContainerType.Dialog) {
				int count = getCount();
				for (int i = 0; i < count; i++) {
					Button btn = (Button) getAt(i);
					if (btn != null) {
						btn.setTooltip((ToolTip)null);
					}
				}
			}
		}

		/**
		 * Gravity is kept LEFT while equal spacing is on; the native view's setGravity enforces
		 * this too.
		 */
		public void setEqualItemInterval(boolean is) {
			if (equalItemInterval != is) {
				equalItemInterval = is;
				if (getNativeWidget() instanceof TabSelectPanelImpl) {
					TabSelectPanelImpl nativeWidget = (TabSelectPanelImpl) getNativeWidget();
					if (equalItemInterval) {
						nativeWidget.setGravity(Gravity.LEFT);
					} else {
						nativeWidget.setGravity(Gravity.NO_GRAVITY);
					}
				}
			}
		}

		/**
		 * The old entry is deselected and the new one selected only when each position is within
		 * the panel, so -1 clears the mark.
		 */
		public void setSelectIndex(int value) {
			if (value != selectIndex) {
				if (0 <= selectIndex && selectIndex < getCount()) {
					IControl selCtrl = getAt(selectIndex);
					selCtrl.setControlSelected(false);
				}

				selectIndex = value;
				if (0 <= selectIndex && selectIndex < getCount()) {
					IControl selCtrl = getAt(selectIndex);
					selCtrl.setControlSelected(true);
				}
			}
		}

		@SuppressLint("ViewConstructor")
		public class TabSelectPanelImpl extends LinearPanel.LinearPanelImpl {

			public TabSelectPanelImpl(Context context, LinearPanel owner) {
				super(context, owner);
			}

			/**
			 * Reused buffer of the visible tab buttons during one measure pass.
			 */
			ArrayList<_SelectButton> visibleList;

			/**
			 * Fixed widths are cleared first so the normal measure sees natural sizes, then the
			 * measured width is split evenly among the visible tab buttons.
			 */
			public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				if (equalItemInterval == true) {
					int count = getChildCount();
					for (int i = 0; i < count; ++i) {
						IControl ctrl = ControlUtil.toControl(getChildAt(i));
						if (ctrl == null) {
							continue;
						}
						if (ctrl instanceof _SelectButton) {
							_SelectButton button = (_SelectButton) ctrl;
							button.setFixWidth(-1);
						}
					}
				}

				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				if (equalItemInterval == true) {
					if (visibleList == null) {
						visibleList = new ArrayList<>();
					}

					int totalMargin = 0;
					for (int i = 0; i < getChildCount(); ++i) {
						View child = getChildAt(i);
						IControl ctrl = ControlUtil.toControl(child);
						if (child.getVisibility() != View.VISIBLE) {
							continue;
						}
						if (ctrl instanceof _SelectButton) {
							_SelectButton button = (_SelectButton) ctrl;
							visibleList.add(button);
							totalMargin += button.getControlMarginLeft() + button.getControlMarginRight();
						}
					}

					// Floats carry the rounding so the last button takes the rest: 100 px over 3
					// buttons gives widths 33, 33 and 34.
					int totalWidth = getMeasuredWidth() - totalMargin;
					float partItemWidth = (float) totalWidth / visibleList.size();
					int posIndex = 0;
					float startPos = 0;
					for (_SelectButton button : visibleList) {
						int newWidth = 0;
						posIndex += 1;
						if (posIndex == visibleList.size()) {
							newWidth = totalWidth - (int) startPos;
							startPos += newWidth;
						} else {
							float value = startPos + partItemWidth;
							newWidth = (int) value - (int) startPos;
							startPos = value;
						}

						button.setFixWidth(newWidth);
					}
					visibleList.clear();
				}
			}

			public void setGravity(int gravity) {
				if (equalItemInterval == true) {
					super.setGravity(Gravity.LEFT);
				}
				else {
					super.setGravity(gravity);
				}
			}
		}

		public ViewGroup getNativeWidget() {
			if (nativeWidget == null) {
				nativeWidget = new TabSelectPanelImpl(getViewContext(), this);
			}
			return nativeWidget;
		}
	}

	/**
	 * Slides the select-panel drawing from distance to 0 over 300 ms; the skin reads
	 * translateValue while drawing.
	 */
	public class SelectPanelAnimation extends Animation {
		private View animatedView;
		private int distance = -1;
		private int translateValue = 0;
		private boolean wasEndedAlready = false;

		public SelectPanelAnimation(View animatedView) {
			setDuration(300);
			this.animatedView = animatedView;
		}

		/**
		 * Each frame sets translateValue to distance times one minus the progress, so 150 at half
		 * time gives 75; the final 0 is applied once, then a relayout is requested.
		 */
		public void applyTransformation(float interpolatedTime, Transformation t) {
			super.applyTransformation(interpolatedTime, t);
			if (interpolatedTime < 1f) {
				translateValue = distance - (int) (distance * interpolatedTime);
				animatedView.requestLayout();
			} else if (!wasEndedAlready) {
				translateValue = 0;
				animatedView.requestLayout();
				wasEndedAlready = true;
			}
		}

		public int getTranslateValue() {
			return translateValue;
		}

		/**
		 * Must be called before each start so the end-of-run reset runs again.
		 */
		public void initialize() {
			wasEndedAlready = false;
		}

		public void setDistance(int value) {
			distance = value;
		}
	}
}
